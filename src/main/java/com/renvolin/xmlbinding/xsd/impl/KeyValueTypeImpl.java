/*
 * Binds a pair of strings to XML. serializeElements writes them as a "key" element and then a
 * "value" element in the configuration namespace, and the nested Unmarshaller reads those same two
 * elements back into _Key and _Value. No attributes are involved in either direction. The
 * interface class is resolved through loadClass on first use and kept in a static field that both
 * getPrimaryInterfaceClass and getPrimaryInterface read. createRawValidator wraps the grammar that
 * is deserialized once when the class initializes.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.marshaller.Util;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

@SuppressWarnings({ "unchecked", "all" })
public class KeyValueTypeImpl implements com.renvolin.xmlbinding.xsd.KeyValueType, UnmarshallableObject, XMLSerializable, ValidatableObject {
	
	protected String _Key;
	protected String _Value;
	private static final Grammar schemaFragment = SchemaFragment.deserialize("");
	static Class keyValueTypeClass;	
	// Loads the interface on the first call and returns the cached class after that; if the
	// interface is missing, loadClass raises NoClassDefFoundError.
	private final static Class PRIMARY_INTERFACE_CLASS(){
		if(keyValueTypeClass == null){
			keyValueTypeClass = loadClass("com.renvolin.xmlbinding.xsd.KeyValueType");
		}
		return keyValueTypeClass;
	}

	public String getKey() {
		return _Key;
	}
	
	public void setKey(String value) {
		_Key =  value;	
	}
	
	public String getValue() {
		return _Value;
	}
	
	public void setValue(String value) {
		_Value =  value;	
	}
	
	public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
		return new KeyValueTypeImpl.Unmarshaller(context);
	}
	
	
	public Class getPrimaryInterfaceClass() {
		return PRIMARY_INTERFACE_CLASS();
	}
	
	
	public void serializeElements(XMLSerializer context)
		throws SAXException
	{
		// Key is written before value, the same order the Unmarshaller expects. Each element gets
		// endAttributes before its text because it carries no attributes.
		context.startElement("http://www.renvolin.com/ns/configuration", "key");
		context.endAttributes();
		try {
			context.text(_Key);
		} catch (Exception e) {
			// A failed text conversion is handed to Util, and endElement still runs afterwards, so
			// start and end tags stay paired.
			Util.handlePrintConversionException(this, e, context);
		}
		context.endElement();
		context.startElement("http://www.renvolin.com/ns/configuration", "value");
		context.endAttributes();
		try {
			context.text(_Value);
		} catch (Exception e) {
			Util.handlePrintConversionException(this, e, context);
		}
		context.endElement();
	}

	
	public void serializeAttributes(XMLSerializer context)
		throws SAXException
	{
		// Nothing to write here, because both fields are serialized as child elements.
		;
	}

	
	public void serializeAttributeBodies(XMLSerializer context)
		throws SAXException
	{
		;
	}

	
	public Class getPrimaryInterface() {
		// The same lazy caching as PRIMARY_INTERFACE_CLASS, written as one expression: it re-reads
		// the static field and loads the class only when that field is null.
		return ((keyValueTypeClass = com.renvolin.xmlbinding.xsd.impl.KeyValueTypeImpl.keyValueTypeClass)!= null)?keyValueTypeClass:(keyValueTypeClass = loadClass("com.renvolin.xmlbinding.xsd.KeyValueType"));
	}
	
	
	public DocumentDeclaration createRawValidator() {
		return new REDocumentDeclaration(schemaFragment);
	}
	
	// Wraps the checked ClassNotFoundException in an unchecked NoClassDefFoundError and keeps it
	// as the cause, so callers need no throws clause.
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
	
	// State machine: reads the "key" element, then the "value" element, then hands control back to the parent.
	public class Unmarshaller
		extends ContentHandlerEx
	{
		
		
		public Unmarshaller(UnmarshallingContext context) {
			super(context, "-------");
		}
		
		protected UnmarshallableObject owner() {
			// Gives the base handler the enclosing instance, whose fields text() fills in.
			return KeyValueTypeImpl.this;
		}
		
		public void enterElement(String ___uri, String ___local, Attributes __atts)
			throws UnreportedException
		{
			// States are 0 for expecting <key>, 1 for key text, 2 for </key>, 3 for <value>, 4 for
			// value text, 5 for </value>, and 6 for done. Any event that doesn't match its state
			// falls through to the superclass handler.
			switch (state) {
				case 0:
					if (("http://www.renvolin.com/ns/configuration" == ___uri)&&("key" == ___local)) {
						context.pushAttributes(__atts);
						state = 1;
						return ;
					}
					break;
				case 3:
					if (("http://www.renvolin.com/ns/configuration" == ___uri)&&("value" == ___local)) {
						context.pushAttributes(__atts);
						state = 4;
						return ;
					}
					break;
				case 6:
					// After both elements have been read, the next event belongs to the enclosing
					// content, so it goes back to the parent handler.
					revertToParentFromEnterElement(___uri, ___local, __atts);
					return ;
			}
			super.enterElement(___uri, ___local, __atts);
		}
		
		public void leaveElement(String ___uri, String ___local)
			throws UnreportedException
		{
			switch (state) {
				case 2:
					if (("http://www.renvolin.com/ns/configuration" == ___uri)&&("key" == ___local)) {
						// Pops the attributes pushed at the matching start tag, which keeps the
						// context's attribute stack balanced.
						context.popAttributes();
						state = 3;
						return ;
					}
					break;
				case 5:
					if (("http://www.renvolin.com/ns/configuration" == ___uri)&&("value" == ___local)) {
						context.popAttributes();
						state = 6;
						return ;
					}
					break;
				case 6:
					revertToParentFromLeaveElement(___uri, ___local);
					return ;
			}
			super.leaveElement(___uri, ___local);
		}
		
		public void enterAttribute(String ___uri, String ___local)
			throws UnreportedException
		{
			switch (state) {
				case 6:
					revertToParentFromEnterAttribute(___uri, ___local);
					return ;
			}
			super.enterAttribute(___uri, ___local);
		}
		
		public void leaveAttribute(String ___uri, String ___local)
			throws UnreportedException
		{
			switch (state) {
				case 6:
					revertToParentFromLeaveAttribute(___uri, ___local);
					return ;
			}
			super.leaveAttribute(___uri, ___local);
		}
		
		public void text(String value)
			throws UnreportedException
		{
			try {
				// Only a text event moves state from 1 to 2 or from 4 to 5. For an empty
				// <key></key>, state stays 1, so the end tag misses case 2 and goes to
				// super.leaveElement. Text that arrives in states 0, 2, 3 or 5 matches no case and
				// has no effect.
				switch (state) {
					case 1:
						try {
							_Key = value;
						} catch (Exception e) {
							handleParseConversionException(e);
						}
						state = 2;
						return ;
					case 4:
						try {
							_Value = value;
						} catch (Exception e) {
							handleParseConversionException(e);
						}
						state = 5;
						return ;
					case 6:
						revertToParentFromText(value);
						return ;
				}
			}catch (RuntimeException e) {
				// Covers runtime failures from any branch, including the revert to the parent, and
				// reports them along with the text that was being handled.
				handleUnexpectedTextException(value, e);
			}
		}
		
	}
	

}
