/*
 * Binds a type whose only content is a "name" attribute, kept in _Name. Serialization writes that
 * attribute and no child elements. The nested Unmarshaller reads it back from SAX-style callbacks
 * driven by an UnmarshallingContext, moving from state 0 to 1 on entering the attribute, to 2 when
 * its text arrives, and back to 0 when it ends. Events in state 0 that are not this attribute are
 * handed back to the parent handler. Both interface getters share the lazily cached apiClass.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.marshaller.Util;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.validator.ValidatableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ApplyEntityRuleTypeImpl implements
		com.renvolin.xmlbinding.xsd.ApplyEntityRuleType, UnmarshallableObject,
		XMLSerializable, ValidatableObject {

	protected String _Name;
	private final static com.sun.msv.grammar.Grammar schemaFragment = SchemaFragment
			.deserialize("");
	/**
	 * Filled on the first call to primaryInterfaceClass or getPrimaryInterface and reused after
	 * that.
	 */
	static Class apiClass;

	private final static Class primaryInterfaceClass() {
		return (apiClass == null) ? (apiClass = classForName("com.renvolin.xmlbinding.xsd.ApplyEntityRuleType"))
				: apiClass;
	}

	public String getName() {
		return _Name;
	}

	public void setName(String value) {
		_Name = value;
	}

	public com.sun.xml.bind.unmarshaller.ContentHandlerEx getUnmarshaller(
			UnmarshallingContext context) {
		return new Unmarshaller(context);
	}

	public Class getPrimaryInterfaceClass() {
		return primaryInterfaceClass();
	}

	/**
	 * Nothing is written here because the type has no element content.
	 */
	public void serializeElements(XMLSerializer context) throws SAXException {
	}

	/**
	 * The attribute text is _Name as it stands. If text throws, the exception goes to
	 * Util.handlePrintConversionException, and endAttribute still runs when that handler returns.
	 */
	public void serializeAttributes(XMLSerializer context) throws SAXException {
		context.startAttribute("", "name");

		try {
			context.text(_Name);
		}

		catch (Exception e) {
			Util.handlePrintConversionException(this, e, context);
		}
		context.endAttribute();
	}

	public void serializeAttributeBodies(XMLSerializer context)
			throws SAXException {
	}

	/**
	 * States: 0 = outside the "name" attribute, 1 = inside it awaiting its
	 * value, 2 = value read, awaiting the end of the attribute.
	 */
	public class Unmarshaller extends ContentHandlerEx {

		public Unmarshaller(UnmarshallingContext context) {
			super(context, "---");
		}

		protected UnmarshallableObject owner() {
			return ApplyEntityRuleTypeImpl.this;
		}

		public void enterElement(String ___uri, String ___local, Attributes __atts)
				throws UnreportedException {
			switch (this.state) {
			case 0:
				// In state 0 this handler expects nothing more, so the element is returned to the
				// enclosing handler.
				revertToParentFromEnterElement(___uri, ___local, __atts);
				return;
			}
			super.enterElement(___uri, ___local, __atts);
		}

		public void leaveElement(String ___uri, String ___local)
				throws UnreportedException {
			switch (this.state) {
			case 0:
				revertToParentFromLeaveElement(___uri, ___local);
				return;
			}
			super.leaveElement(___uri, ___local);
		}

		public void enterAttribute(String ___uri, String ___local)
				throws UnreportedException {
			switch (this.state) {
			case 0:
				// Only the attribute with an empty namespace and the local name "name" is accepted
				// here, and any other one goes back to the parent.
				if (("" == ___uri) && ("name" == ___local)) {
					this.state = 1;
					return;
				}
				revertToParentFromEnterAttribute(___uri, ___local);
				return;
			}
			super.enterAttribute(___uri, ___local);
		}

		public void leaveAttribute(String ___uri, String ___local)
				throws UnreportedException {
			switch (this.state) {
			case 0:
				revertToParentFromLeaveAttribute(___uri, ___local);
				return;
			case 2:
				// Once the value has been read, the handler returns to state 0 and marks the
				// context's copy of the attribute as consumed. If the context does not find it
				// (idx < 0), the handler simply returns.
				if (("" == ___uri) && ("name" == ___local)) {
					this.state = 0;
					int idx = context.getAttribute("", "name");
					if (idx >= 0) {
						context.consumeAttribute(idx);
						return;
					}
					return;
				}
			}
			super.leaveAttribute(___uri, ___local);
		}

		public void text(String $value) throws UnreportedException {
			try {
				switch (this.state) {
				case 0:
					revertToParentFromText($value);
					return;
				case 1:
					try {
						// The raw text is stored unchanged, without any conversion.
						_Name = $value;
					}

					catch (Exception e) {
						handleParseConversionException(e);
					}
					// In state 2 no case matches, so a further text event before leaveAttribute is
					// ignored.
					this.state = 2;
					return;
				}
			}

			catch (RuntimeException e) {
				// A runtime failure, including one raised while reverting to the parent, is
				// reported along with the text that caused it.
				handleUnexpectedTextException($value, e);
			}
		}

	}

	public Class getPrimaryInterface() {
		return (apiClass == null) ? (apiClass = classForName("com.renvolin.xmlbinding.xsd.ApplyEntityRuleType"))
				: apiClass;
	}

	/**
	 * Each call builds a new validator over the shared static schemaFragment.
	 */
	public DocumentDeclaration createRawValidator() {
		return new REDocumentDeclaration(schemaFragment);
	}

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// The checked exception becomes an error that keeps the original as its cause, so the
			// cached getters declare no throws.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

}
