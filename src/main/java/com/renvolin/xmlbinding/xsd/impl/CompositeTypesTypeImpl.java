/*
 * Binds an XML element that carries an optional domain attribute and a list of complexType
 * children in the modelschema namespace to a Java object, and writes it back out. Unmarshalling
 * runs through the inner Unmarshaller, a SAX-driven state machine that stores the domain as an ID
 * and appends one CompositeTypeTypeImpl per complexType to the shared _ComplexType list.
 * serializeAttributes and serializeElements write those same two fields out again. The domain
 * value also serves as the object's identifier, both in the ID table and through
 * ____jaxb____getId.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.CompositeTypesType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.marshaller.Util;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implementation of an interface that has multiple 'complexType' elements.
 */

public class CompositeTypesTypeImpl implements CompositeTypesType, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

	// -- Field Members ----------------------------------------------------------

	protected String _Domain;
	/**
	 * Holds the bound complexType entries in document order; unmarshalling appends to it,
	 * serializeElements reads it, and getComplexType returns this same list object, so callers'
	 * edits change what is serialized.
	 */
	protected ListImpl _ComplexType = new ListImpl(new ArrayList());

	private static final Grammar schemaFragment = SchemaFragment
			.deserialize("");

	// -- Constructors -----------------------------------------------------------

	public CompositeTypesTypeImpl() {
	}

	// -- Property accessor methods  ----------------------------------------------

	public String getDomain() {
		return _Domain;
	}
	/**
	 * The domain is also this object's ID, so setting it changes what ____jaxb____getId reports.
	 */
	public void setDomain(String _domain) {
		_Domain = _domain;
	}
	public List getComplexType() {
		return _ComplexType;
	}
	/**
	 * Each call gives a fresh state machine tied to this instance, so parsed values land in this
	 * object's fields.
	 */
	public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
		return new Unmarshaller(context);
	}
	public Class getPrimaryInterfaceClass() {
		return PRIMARY_INTERFACE_CLASS();
	}
	/**
	 * Resolves the CompositeTypesType interface on first use and caches it in the static
	 * compositeTypesTypeClass for later calls.
	 */
	private final static Class PRIMARY_INTERFACE_CLASS() {
		return (compositeTypesTypeClass == null) ? (compositeTypesTypeClass = loadClass("com.renvolin.xmlbinding.xsd.CompositeTypesType")) : compositeTypesTypeClass;
	}
	public void serializeElements(XMLSerializer context)
			throws SAXException {
		// Each branch advances idx exactly once, so the loop ends when idx reaches len; an Element
		// item writes its own tag, while any other item is wrapped in a complexType element.
		int idx = 0;
		int len = _ComplexType.size();
		while (idx!=len) {
			if (_ComplexType.get(idx) instanceof Element) {
				context.childAsElements((XMLSerializable)_ComplexType.get(idx++));
			} else {
				context.startElement("http://www.renvolin.com/ns/modelschema", "complexType");
				// idx2 lets the attribute pass read the current item without moving idx, so one
				// wrapper's attributes and content come from the same entry; at idx 0 both calls
				// use item 0, and idx becomes 1 only after the content call.
				int idx2 = idx;
				context.childAsAttributes((XMLSerializable)_ComplexType.get(idx2++));
				// Attributes must be closed before any child content is written.
				context.endAttributes();
				context.childAsElements((XMLSerializable)_ComplexType.get(idx++));
				context.endElement();
			}
		}
	}
	public void serializeAttributes(XMLSerializer context)
			throws SAXException {
		int idx = 0;
		int len = _ComplexType.size();
		// A null domain writes no attribute at all.
		if (_Domain != null) {
			context.startAttribute("", "domain");
			try {
				// onID sends the value through the serializer's ID handling, the counterpart of
				// addToIdTable during unmarshalling; conversion failures are reported through Util
				// instead of being thrown.
				context.text(context.onID(_Domain));
			} catch (Exception e) {
				Util.handlePrintConversionException(this, e, context);
			}
			context.endAttribute();
		}
	}
	public void serializeAttributeBodies(XMLSerializer context)
			throws SAXException {
		int idx = 0;
		int len = _ComplexType.size();
	}

	/**
	 * Returns null when no domain was set.
	 */
	public String ____jaxb____getId() {
		return _Domain;
	};
	public Class getPrimaryInterface() {
		return (compositeTypesTypeClass == null) ? (compositeTypesTypeClass = loadClass("com.renvolin.xmlbinding.xsd.CompositeTypesType")) : compositeTypesTypeClass;
	}

	/**
	 * Each call wraps the shared static grammar in a new declaration.
	 */
	public DocumentDeclaration createRawValidator() {
		return new REDocumentDeclaration(schemaFragment);
	}

	// -- Inner-class definitions  -----------------------------------------------

	public class Unmarshaller extends ContentHandlerEx {
		/**
		 * Returning to state 0 also consumes a domain attribute if the context still reports one.
		 */
		private void goto0()

		throws UnreportedException {
			state = 0;
			int idx = context.getAttribute("", "domain");
			if (idx>=0) {
				context.consumeAttribute(idx);
			}
		}
		/**
		 * State 3 is where a name attribute, or a usageSemantic, displayName or description
		 * element, starts a CompositeTypeTypeImpl; a name attribute is consumed on entry.
		 */
		private void goto3()

		throws UnreportedException {
			state = 3;
			int idx = context.getAttribute("", "name");
			if (idx>=0) {
				context.consumeAttribute(idx);
			}
		}
		public Unmarshaller(UnmarshallingContext context) {
			super(context, "------");
		}
		protected UnmarshallableObject owner() {
			return CompositeTypesTypeImpl.this;
		}
		/**
		 * Flow for one entry: state 0 or 5, then a complexType start leads to 3, a spawned child
		 * returns via leaveChild to 4, and the complexType end leads to 5; in state 5 any other
		 * element hands control back to the parent handler.
		 */
		public void enterElement(String ___uri, String ___local, Attributes __atts)
				throws UnreportedException {
			switch(state) {
			case 3:
				if (("http://www.renvolin.com/ns/modelschema" == ___uri)
						&& ("usageSemantic" == ___local)) {
					// The child is spawned with next state 4, so leaveChild(4) resumes this
					// handler once the child finishes.
					_ComplexType.add((CompositeTypeTypeImpl)spawnChildFromEnterElement((compositeTypeTypeImplClass == null) ? (compositeTypeTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.CompositeTypeTypeImpl")) : compositeTypeTypeImplClass,4,___uri, ___local, __atts));
					return;
				}
				if (("http://www.renvolin.com/ns/modelschema" == ___uri)
						&& ("displayName" == ___local)) {
					_ComplexType.add((CompositeTypeTypeImpl)spawnChildFromEnterElement((compositeTypeTypeImplClass == null) ? (compositeTypeTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.CompositeTypeTypeImpl")) : compositeTypeTypeImplClass,4,___uri, ___local, __atts));
					return;
				}
				if (("http://www.renvolin.com/ns/modelschema" == ___uri)
						&& ("description" == ___local)) {
					_ComplexType.add((CompositeTypeTypeImpl)spawnChildFromEnterElement((compositeTypeTypeImplClass == null) ? (compositeTypeTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.CompositeTypeTypeImpl")) : compositeTypeTypeImplClass,4,___uri, ___local, __atts));
					return;
				}
				break;
			case 5:
				if ("http://www.renvolin.com/ns/modelschema" == ___uri) {
					if ("complexType" == ___local) {
						// Attributes stay pushed for the child to read until leaveElement pops
						// them at the matching complexType end.
						context.pushAttributes(__atts);
						goto3();
						return;
					}
				}
				revertToParentFromEnterElement(___uri, ___local, __atts);
				return;
			case 0:
				if ("http://www.renvolin.com/ns/modelschema" == ___uri) {
					if ("complexType" == ___local) {
						context.pushAttributes(__atts);
						goto3();
						return;
					}
				}
				break;
			}
			// Events not matched in the current state go to the base class.
			super.enterElement(___uri, ___local, __atts);
		}
		public void leaveElement(String ___uri, String ___local)
				throws UnreportedException {
			switch (state) {
			case 5:
				revertToParentFromLeaveElement(___uri, ___local);
				return;
			case 4:
				if ("http://www.renvolin.com/ns/modelschema" == ___uri) {
					if ("complexType" == ___local) {
						context.popAttributes();
						// State 5 accepts another complexType or returns to the parent.
						state = 5;
						return;
					}
				}
				break;
			}
			super.leaveElement(___uri, ___local);
		}
		public void enterAttribute(String ___uri, String ___local)
				throws UnreportedException {
			switch(state) {
			case 5:
				revertToParentFromEnterAttribute(___uri, ___local);
				return;
			case 3:
				if ("" == ___uri) {
					if ("name" == ___local) {
						_ComplexType.add((CompositeTypeTypeImpl)spawnChildFromEnterAttribute((compositeTypeTypeImplClass == null) ? (compositeTypeTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.CompositeTypeTypeImpl")) : compositeTypeTypeImplClass,4,___uri, ___local));
						return;
					}
				}
				break;
			// Domain handling goes 0 to 1 on the attribute start, 1 to 2 on its text, and 2 back
			// to 0 on its end.
			case 0:
				if ("" == ___uri) {
					if ("domain" == ___local) {
						state = 1;
						return;
					}
				}
				break;
			}
			super.enterAttribute(___uri, ___local);
		}
		public void leaveAttribute(String ___uri, String ___local)
				throws UnreportedException {
			switch (state) {
			case 5:
				revertToParentFromLeaveAttribute(___uri, ___local);
				return;
			case 2:
				if ("" == ___uri) {
					if ("domain" == ___local) {
						goto0();
						return;
					}
				}
				break;
			}
			super.leaveAttribute(___uri, ___local);
		}
		public void text(String value)
				throws UnreportedException {

			try {
				switch (state) {
				case 5:
					revertToParentFromText(value);
					return;
				case 1:
					try {
						// Whitespace is collapsed before the value is registered as an ID; for
						// example "  a   b " becomes "a b".
						_Domain = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
					} catch (Exception e) {
						handleParseConversionException(e);
					}
					// The state moves to 2 even when conversion failed, so leaveAttribute still
					// finds the state it expects.
					state = 2;
					break;
				}
			} catch (RuntimeException e) {
				// Text arriving in any state other than 1 or 5 is ignored; runtime failures from
				// either branch go to the unexpected-text handler instead of propagating.
				handleUnexpectedTextException(value, e);
			}
		}
		public void leaveChild(int nextState)
				throws UnreportedException {
			// Only a return to state 4 is handled here, because that is the next state every
			// spawned child is given.
			switch (nextState) {
			case 4:
				state = 4;
				return;
			default:

				super.leaveChild(nextState);
			}
		}
	}

	/**
	 * Caches filled on first use from loadClass results.
	 */
	static Class compositeTypesTypeClass;
	static Class compositeTypeTypeImplClass;

	/**
	 * A missing class surfaces as NoClassDefFoundError with the ClassNotFoundException as its
	 * cause, so callers never face a checked exception.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
