/*
 * Binds an XML element carrying three optional string attributes, methodName, pointcut and
 * className, to a Java object and back. Serialization writes each non-null field as an attribute
 * with no namespace. The inner Unmarshaller class runs a small state machine that stores attribute
 * text into the same three fields of the enclosing instance. The setters, the serializer and the
 * unmarshaller therefore all share those fields. Validation wraps the statically held grammar in a
 * regular-expression document declaration.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.Method;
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

@SuppressWarnings("unchecked")
public class MethodImpl implements Method, UnmarshallableObject, XMLSerializable, ValidatableObject {

	/**
	 * Each field stays null until it is set or unmarshalled, and a null field is left out when
	 * serializing.
	 */
	protected String _MethodName;
	protected String _Pointcut;
	protected String _ClassName;

	private final static Grammar schemaFragment = SchemaFragment.deserialize("");
	/**
	 * PRIMARY_INTERFACE_CLASS and getPrimaryInterface both fill this cache on first use and return
	 * the cached Class afterwards.
	 */
	static Class primaryInterfaceClassCache;
	private final static Class PRIMARY_INTERFACE_CLASS() {
		return (primaryInterfaceClassCache == null) ? (primaryInterfaceClassCache = loadClass("com.renvolin.xmlbinding.xsd.Method")) : primaryInterfaceClassCache;
	}
	
	public String getMethodName() {
		return _MethodName;
	}

	public void setMethodName(String value) {
		_MethodName = value;
	}

	public String getPointcut() {
		return _Pointcut;
	}

	public void setPointcut(String value) {
		_Pointcut = value;
	}

	public String getClassName() {
		return _ClassName;
	}

	public void setClassName(String value) {
		_ClassName = value;
	}

	public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
		return new MethodImpl.Unmarshaller(context);
	}

	public Class getPrimaryInterfaceClass() {
		return PRIMARY_INTERFACE_CLASS();
	}

	/**
	 * No child elements are written because all content travels in attributes.
	 */
	public void serializeElements(XMLSerializer context)
			throws SAXException {
	}

	/**
	 * Attributes are emitted in the order pointcut, methodName, className. A conversion failure
	 * goes to Util.handlePrintConversionException, and endAttribute still runs unless that handler
	 * throws.
	 */
	public void serializeAttributes(XMLSerializer context)
			throws SAXException {
		if (_Pointcut != null) {
			context.startAttribute("", "pointcut");
			try {
				context.text(_Pointcut);
			} catch (Exception e) {
				Util.handlePrintConversionException(this, e, context);
			}
			context.endAttribute();
		}
		if (_MethodName != null) {
			context.startAttribute("", "methodName");
			try {
				context.text(_MethodName);
			} catch (Exception e) {
				Util.handlePrintConversionException(this, e, context);
			}
			context.endAttribute();
		}
		if (_ClassName != null) {
			context.startAttribute("", "className");
			try {
				context.text(_ClassName);
			} catch (Exception e) {
				Util.handlePrintConversionException(this, e, context);
			}
			context.endAttribute();
		}
	}

	public void serializeAttributeBodies(XMLSerializer context)
			throws SAXException {
	}

	public Class getPrimaryInterface() {
		return (primaryInterfaceClassCache == null) ? (primaryInterfaceClassCache = loadClass("com.renvolin.xmlbinding.xsd.Method")) : primaryInterfaceClassCache;
	}

	public DocumentDeclaration createRawValidator() {
		return new REDocumentDeclaration(schemaFragment);
	}

	/**
	 * A missing class surfaces as NoClassDefFoundError, with the ClassNotFoundException as its
	 * cause.
	 */
	static Class loadClass(String className) { 
		try { 
			return Class.forName(className); 
		} catch (ClassNotFoundException e) { 
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e); 
		} 
	} 

	/**
	 * In state 0 the handler waits for an attribute. The className attribute moves it from 1 to 2,
	 * pointcut from 3 to 4, and methodName from 5 to 6. For example, enterAttribute("",
	 * "pointcut") sets state 3, text("x") stores "x" in _Pointcut and sets state 4, and
	 * leaveAttribute("", "pointcut") calls goto0.
	 */
	public class Unmarshaller
			extends ContentHandlerEx {

		public Unmarshaller(UnmarshallingContext context) {
			super(context, "-------");
		}

		protected UnmarshallableObject owner() {
			return MethodImpl.this;
		}

		/**
		 * In state 0, element events are handed back to the parent handler; in any other state the
		 * base class handles them.
		 */
		public void enterElement(String ___uri, String ___local, Attributes __atts)
				throws UnreportedException {
			switch (state) {
			case 0:
				revertToParentFromEnterElement(___uri, ___local, __atts);
				return ;
			}
			super.enterElement(___uri, ___local, __atts);
		}

		public void leaveElement(String ___uri, String ___local)
				throws UnreportedException {
			switch (state) {
			case 0:
				revertToParentFromLeaveElement(___uri, ___local);
				return ;
			}
			super.leaveElement(___uri, ___local);
		}

		public void enterAttribute(String ___uri, String ___local)
				throws UnreportedException {
			switch (state) {
			case 0:
				// The == operator compares references, so a name matches only when the caller
				// passes the very String instances of these literals, such as interned strings.
				// Any other attribute seen in state 0 is handed to the parent.
				if (("" == ___uri)&&("methodName" == ___local)) {
					state = 5;
					return ;
				}
				if (("" == ___uri)&&("pointcut" == ___local)) {
					state = 3;
					return ;
				}
				if (("" == ___uri)&&("className" == ___local)) {
					state = 1;
					return ;
				}
				revertToParentFromEnterAttribute(___uri, ___local);
				return ;
			}
			super.enterAttribute(___uri, ___local);
		}

		public void leaveAttribute(String ___uri, String ___local)
				throws UnreportedException {
			switch (state) {
			case 0:
				revertToParentFromLeaveAttribute(___uri, ___local);
				return ;
			// In states 2, 4 and 6, only leaving the attribute just read returns to state 0. Any
			// other name breaks out to the base class.
			case  2:
				if (("" == ___uri)&&("className" == ___local)) {
					goto0();
					return ;
				}
				break;
			case  4:
				if (("" == ___uri)&&("pointcut" == ___local)) {
					goto0();
					return ;
				}
				break;
			case  6:
				if (("" == ___uri)&&("methodName" == ___local)) {
					goto0();
					return ;
				}
				break;
			}
			super.leaveAttribute(___uri, ___local);
		}

		/**
		 * A RuntimeException from any branch is passed to handleUnexpectedTextException together
		 * with the text.
		 */
		public void text(String value)
				throws UnreportedException {
			try {
				switch (state) {
				case 0:
					revertToParentFromText(value);
					return ;
				case 1:
					try {
						_ClassName = ((String) value);
					} catch (Exception e) {
						handleParseConversionException(e);
					}
					state = 2;
					return ;
				case 3:
					try {
						_Pointcut = ((String) value);
					} catch (Exception e) {
						handleParseConversionException(e);
					}
					state = 4;
					return ;
				case 5:
					try {
						_MethodName = ((String) value);
					} catch (Exception e) {
						handleParseConversionException(e);
					}
					state = 6;
					return ;
				}
			} catch (RuntimeException e) {
				handleUnexpectedTextException(value, e);
			}
		}

		/**
		 * State is reset to 0 first so that a following attribute can start a new cycle. Lookup
		 * order is pointcut, methodName, className, and at most one attribute, the first with a
		 * non-negative index, is consumed per call.
		 */
		private void goto0()
				throws UnreportedException {
			{
				state = 0;
				int idx = (context).getAttribute("", "pointcut");
				if (idx >= 0) {
					(context).consumeAttribute(idx);
					return ;
				}
				idx = (context).getAttribute("", "methodName");
				if (idx >= 0) {
					(context).consumeAttribute(idx);
					return ;
				}
				idx = (context).getAttribute("", "className");
				if (idx >= 0) {
					(context).consumeAttribute(idx);
					return ;
				}
				return ;
			}
		}

	}

}
