/*
 * Binds a list of property entries to and from XML in a model-schema namespace. Unmarshalling runs
 * through the inner Unmarshaller, a small state machine: a "property" element moves it from state
 * 0 to 1, and a reference element or the "optional" attribute then creates a PropertyTypeImpl
 * child. That child is appended to _Property and the handler resumes in state 2, and closing
 * "property" resets it to 0 so the next entry can follow. serializeElements walks the same list to
 * write it back, and createRawValidator builds a validator from the static grammar.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.PropertiesType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class PropertiesTypeImpl implements PropertiesType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

	/**
	 * Holds the entries in document order; serializeElements also accepts items that implement
	 * Element, which it writes without a property wrapper.
	 */
	protected ListImpl _Property;
	private final static Grammar schemaFragment = SchemaFragment.deserialize("");
	/**
	 * Lazily filled class caches shared by all instances, loaded through loadClass on first use.
	 */
	static java.lang.Class propertiesTypeClass;
	static java.lang.Class propertyTypeImplClass;

	/**
	 * Loads PropertiesType once and reuses the cached Class afterwards; getPrimaryInterface does
	 * the same lookup on the same field.
	 */
	private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
		return (propertiesTypeClass == null)?(propertiesTypeClass = loadClass("com.renvolin.xmlbinding.xsd.PropertiesType")):propertiesTypeClass;
	}

	public PropertiesTypeImpl() {
		super();
		_Property = new ListImpl(new java.util.ArrayList());
	}

	public java.util.List getProperty() {
		return _Property;
	}

	public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
		return new PropertiesTypeImpl.Unmarshaller(context);
	}

	public java.lang.Class getPrimaryInterfaceClass() {
		return PRIMARY_INTERFACE_CLASS();
	}

	public void serializeElements(XMLSerializer context)
		throws SAXException
	{
		int ___idx = 0;
		int ___cnt = _Property.size();
		// Each pass consumes exactly one list item, so the loop ends when ___idx reaches the size
		// read before the loop. For example, two plain entries yield two property elements, while
		// an Element entry is written directly with no wrapper.
		while (___idx != ___cnt) {
			if (_Property.get(___idx) instanceof Element) {
				context.childAsElements(((XMLSerializable) _Property.get(___idx ++)));
				continue;
			}
			context.startElement("http://www.renvolin.com/ns/modelschema", "property");
			// A copy of the index is used for the attribute pass, so the same item is then
			// serialized again as element content before ___idx advances.
			int ___idx_1 = ___idx;
			context.childAsAttributes(((XMLSerializable) _Property.get(___idx_1 ++)));
			context.endAttributes();
			context.childAsElements(((XMLSerializable) _Property.get(___idx ++)));
			context.endElement();
		}
	}

	/**
	 * Writes no attributes; everything this type outputs comes from serializeElements.
	 */
	public void serializeAttributes(XMLSerializer context)
		throws SAXException
	{
		int ___idx = 0;
		int ___cnt = _Property.size();
	}

	public void serializeAttributeBodies(XMLSerializer context)
		throws SAXException
	{
		int ___idx = 0;
		int ___cnt = _Property.size();
	}

	public java.lang.Class getPrimaryInterface() {
		return (propertiesTypeClass == null)?(propertiesTypeClass = loadClass("com.renvolin.xmlbinding.xsd.PropertiesType")):propertiesTypeClass;
	}

	public DocumentDeclaration createRawValidator() {
		return new REDocumentDeclaration(schemaFragment);
	}

	/**
	 * Turns a missing class into a NoClassDefFoundError that carries the original exception as its
	 * cause, so callers need not handle a checked exception.
	 */
	static java.lang.Class loadClass(java.lang.String className) {
		try {
			return java.lang.Class.forName(className);
		} catch (java.lang.ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

	public class Unmarshaller
		extends ContentHandlerEx
	{


		public Unmarshaller(UnmarshallingContext context) {
			super(context, "---");
		}

		protected UnmarshallableObject owner() {
			return PropertiesTypeImpl.this;
		}

		public void enterElement(java.lang.String ___uri, java.lang.String ___local, Attributes __atts)
			throws UnreportedException
		{
			// State 0 expects a new property element and hands anything else back to the parent
			// handler; state 1 expects one of the three reference elements, each parsed as a
			// PropertyTypeImpl that resumes in state 2.
			switch (state) {
				case  0 :
					// Names are compared with ==, so a match needs the very String instances of
					// these literals, such as interned names.
					if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("property" == ___local))) {
						// The attributes pushed here stay on the context until leaving the
						// matching property element pops them.
						context.pushAttributes(__atts);
						goto1();
						return ;
					} else {
						revertToParentFromEnterElement(___uri, ___local, __atts);
						return ;
					}
				case  1 : 
					if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("relationTypeRef" == ___local))) {
						_Property.add(((PropertyTypeImpl) spawnChildFromEnterElement(((propertyTypeImplClass == null)?(propertyTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.PropertyTypeImpl")):propertyTypeImplClass), 2, ___uri, ___local, __atts)));
						return ;
					} else {
						if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("simpleTypeRef" == ___local))) {
							_Property.add(((PropertyTypeImpl) spawnChildFromEnterElement(((propertyTypeImplClass == null)?(propertyTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.PropertyTypeImpl")):propertyTypeImplClass), 2, ___uri, ___local, __atts)));
							return ;
						} else {
							if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("compositeTypeRef" == ___local))) {
								_Property.add(((PropertyTypeImpl) spawnChildFromEnterElement(((propertyTypeImplClass == null)?(propertyTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.PropertyTypeImpl")):propertyTypeImplClass), 2, ___uri, ___local, __atts)));
								return ;
							}
						}
					}
			}
			super.enterElement(___uri, ___local, __atts);
		}

		public void leaveElement(java.lang.String ___uri, java.lang.String ___local)
			throws UnreportedException
		{
			switch (state) {
				case  0 :
					revertToParentFromLeaveElement(___uri, ___local);
					return ;
				case  2 :
					// Only closing property in state 2 ends the entry, returning to 0 so another
					// property or the parent's content may follow.
					if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("property" == ___local))) {
						context.popAttributes();
						state = 0;
						return ;
					}
			}
			super.leaveElement(___uri, ___local);
		}

		public void enterAttribute(java.lang.String ___uri, java.lang.String ___local)
			throws UnreportedException
		{
			switch (state) {
				case  0 :
					revertToParentFromEnterAttribute(___uri, ___local);
					return ;
				case  1 :
					// An optional attribute seen in state 1 also starts a PropertyTypeImpl child,
					// which is added as its own list entry.
					if ((("" == ___uri)&&("optional" == ___local))) {
						_Property.add(((PropertyTypeImpl) spawnChildFromEnterAttribute(((propertyTypeImplClass == null)?(propertyTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.PropertyTypeImpl")):propertyTypeImplClass), 2, ___uri, ___local)));
						return ;
					}
			}
			super.enterAttribute(___uri, ___local);
		}

		public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local)
			throws UnreportedException
		{
			switch (state) {
				case  0 :
					revertToParentFromLeaveAttribute(___uri, ___local);
					return ;
				default: 
					super.leaveAttribute(___uri, ___local);
			}
		}

		public void text(java.lang.String value)
			throws UnreportedException
		{
			// Text is handled only in state 0, where it goes back to the parent; a
			// RuntimeException while doing so is passed to handleUnexpectedTextException.
			try {
				switch (state) {
					case  0 :
						revertToParentFromText(value);
						return ;
				}
			} catch (RuntimeException e) {
				handleUnexpectedTextException(value, e);
			}
		}

		public void leaveChild(int nextState)
			throws UnreportedException
		{
			// Every child spawned by this handler asks for state 2, which is taken here; other
			// values go to the base class.
			switch (nextState) {
				case  2 :
					state = 2;
					return ;
				default: 
					super.leaveChild(nextState);
					return ;
			}
		}

		// Enters state 1 and consumes the "optional" attribute if the element carries one.
		private void goto1()
			throws UnreportedException
		{
			int idx;
			state = 1;
			idx = context.getAttribute("", "optional");
			if (idx >= 0) {
				context.consumeAttribute(idx);
				return ;
			}
		}

	}

}
