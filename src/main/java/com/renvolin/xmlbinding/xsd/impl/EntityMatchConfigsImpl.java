/*
 * Binds the entityMatchConfigs element in the emc namespace to a Java object, adding element-level
 * unmarshalling, serialization and validation on top of the type class it extends. An inner state
 * machine matches the element's start tag and hands the nested entityMatchConfig children and the
 * verbose attribute to the parent type's unmarshaller. Once the end tag is consumed, it returns
 * control to the enclosing handler. Serialization wraps the parent type's attributes and content
 * inside the element tag. The primary interface class is loaded on first use and cached in a
 * static field.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.EntityMatchConfigs;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.RIElement;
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

/**
 * Java content class for the entityMatchConfigs element declaration.
 */
public class EntityMatchConfigsImpl extends com.renvolin.xmlbinding.xsd.impl.EntityMatchConfigsTypeImpl implements
		EntityMatchConfigs, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject {

	/**
	 * Deserialized once when the class loads and shared by every validator that createRawValidator
	 * builds.
	 */
	private static final Grammar schemaFragment = SchemaFragment.deserialize("");

	public String ____jaxb_ri____getNamespaceURI() {
		return "http://www.renvolin.com/ns/emc";
	}

	public String ____jaxb_ri____getLocalName() {
		return "entityMatchConfigs";
	}

	public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
		return new EntityMatchConfigsImpl.Unmarshaller(context);
	}

	public Class getPrimaryInterfaceClass() {
		return PRIMARY_INTERFACE_CLASS();
	}

	static private final Class PRIMARY_INTERFACE_CLASS() {
		// Loads the class on the first call and returns the cached value afterwards;
		// getPrimaryInterface fills the same cache.
		return entityMatchConfigsClass == null ? (entityMatchConfigsClass = loadClass("com.renvolin.xmlbinding.xsd.EntityMatchConfigs")) : entityMatchConfigsClass;
	}

	/**
	 * State machine that unmarshals the entityMatchConfigs element.
	 */
	public class Unmarshaller extends ContentHandlerEx {

		public Unmarshaller(UnmarshallingContext context) {
			super(context, "----");
		}

		protected UnmarshallableObject owner() {
			return EntityMatchConfigsImpl.this;
		}

		public void enterElement(String ___uri, String ___local, Attributes __atts) throws UnreportedException {
			// States run 0 before the start tag, 1 inside the element, 2 after the parent type's
			// content is done, and 3 after the end tag.
			switch (state) {
			case 1:
				if (("" == ___uri) && ("entityMatchConfig" == ___local)) {
					// The parent type's unmarshaller takes over the child element and, when
					// finished, reports 2 through leaveChild.
					spawnSuperClassFromEnterElement(new EntityMatchConfigsTypeImpl.Unmarshaller(context), 2, ___uri, ___local, __atts);
					return;
				}
				break;
			case 3:
				// In state 3 this element is complete, so every further event belongs to the
				// enclosing handler.
				revertToParentFromEnterElement(___uri, ___local, __atts);
				return;
			case 0:
				if (("http://www.renvolin.com/ns/emc" == ___uri) && ("entityMatchConfigs" == ___local)) {
					// These attributes stay pushed until the matching end tag pops them in state
					// 2.
					context.pushAttributes(__atts);
					goto1();
					return;
				}
				break;
			}
			super.enterElement(___uri, ___local, __atts);
		}

		public void leaveElement(String ___uri, String ___local) throws UnreportedException {
			switch (state) {
			case 2:
				if (("http://www.renvolin.com/ns/emc" == ___uri) && ("entityMatchConfigs" == ___local)) {
					context.popAttributes();
					state = 3;
					return;
				}
				break;
			case 1:
				if (("http://www.renvolin.com/ns/emc" == ___uri) && ("entityMatchConfigs" == ___local)) {
					// An end tag still in state 1 also passes through the parent type's
					// unmarshaller, which hands back state 2.
					spawnSuperClassFromLeaveElement(new EntityMatchConfigsTypeImpl.Unmarshaller(context), 2, ___uri, ___local);
					return;
				}
				break;
			case 3:
				revertToParentFromLeaveElement(___uri, ___local);
				return;
			}
			super.leaveElement(___uri, ___local);
		}

		public void enterAttribute(String ___uri, String ___local) throws UnreportedException {
			switch (state) {
			case 3:
				revertToParentFromEnterAttribute(___uri, ___local);
				return;
			case 1:
				if (("" == ___uri) && ("verbose" == ___local)) {
					// The verbose attribute is handled by the parent type's unmarshaller, not by
					// this class.
					spawnSuperClassFromEnterAttribute(new EntityMatchConfigsTypeImpl.Unmarshaller(context), 2, ___uri, ___local);
					return;
				}
				break;
			}
			super.enterAttribute(___uri, ___local);
		}

		public void leaveAttribute(String ___uri, String ___local) throws UnreportedException {
			switch (state) {
			case 3:
				revertToParentFromLeaveAttribute(___uri, ___local);
				return;
			default:
				super.leaveAttribute(___uri, ___local);
				break;
			}
		}

		public void text(String $value) throws UnreportedException {
			// Text in any state other than 3 is ignored without calling the base class; runtime
			// errors while forwarding go to handleUnexpectedTextException.
			try {
				switch (state) {
				case 3:
					revertToParentFromText($value);
					return;
				}
			} catch (RuntimeException e) {
				handleUnexpectedTextException($value, e);
			}
		}

		public void leaveChild(int nextState) throws UnreportedException {
			switch (nextState) {
			// Only the spawned parent unmarshaller returns 2; any other value is left to the base
			// class.
			case 2:
				state = 2;
				break;
			default:
				super.leaveChild(nextState);
				break;
			}
		}

		private void goto1() throws UnreportedException {
			state = 1;
			// A negative index means verbose is absent, and the state simply stays 1.
			int idx = context.getAttribute("", "verbose");
			if (idx >= 0) {
				context.consumeAttribute(idx);
				return;
			}
		}
	}

	public void serializeElements(XMLSerializer context) throws SAXException {

		context.startElement("http://www.renvolin.com/ns/emc", "entityMatchConfigs");
		// Attributes come from the parent type and must all be written before endAttributes closes
		// the start tag.
		super.serializeAttributes(context);
		context.endAttributes();
		super.serializeElements(context);
		context.endElement();
	}

	/**
	 * Left empty because this element writes its attributes inside serializeElements.
	 */
	public void serializeAttributes(XMLSerializer context) throws SAXException {

	}

	public void serializeAttributeBodies(XMLSerializer context) throws SAXException {

	}

	public Class getPrimaryInterface() {
		return entityMatchConfigsClass == null ? (entityMatchConfigsClass = loadClass("com.renvolin.xmlbinding.xsd.EntityMatchConfigs")) : entityMatchConfigsClass;
	}

	public DocumentDeclaration createRawValidator() {
		// Each call builds a new validator over the shared grammar fragment.
		return new REDocumentDeclaration(schemaFragment);
	}

	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			// The checked exception is rethrown as an error, keeping it as the cause.
			NoClassDefFoundError error = new NoClassDefFoundError();
			error.initCause(e);
			throw error;
		}
	}

	/**
	 * Set by whichever of PRIMARY_INTERFACE_CLASS or getPrimaryInterface runs first.
	 */
	static Class entityMatchConfigsClass;
}
