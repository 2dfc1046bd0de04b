/*
 * Binds an element with unrestricted content, keeping child elements and text together in one list
 * in document order. The inner Unmarshaller stays in state 0, adding each wildcard child element
 * and each accepted text chunk to that list. The serialize methods walk the same list, sending
 * serializable entries to the serializer as children and strings as text. Validation wraps a
 * schema fragment, deserialized once, in a new verifier declaration per call.
 */
package com.renvolin.xmlbinding.xsd.impl;

public class AnyTypeImpl implements com.renvolin.xmlbinding.xsd.AnyType, com.sun.xml.bind.unmarshaller.UnmarshallableObject, com.sun.xml.bind.serializer.XMLSerializable, com.sun.xml.bind.validator.ValidatableObject
{

	/**
	 * Mixed content list, created in the constructor and returned as is by getContent, so changes
	 * a caller makes to it change what is marshalled. Entries must be XMLSerializable objects or
	 * Strings; any other entry makes each serialize method throw.
	 */
	protected com.sun.xml.bind.util.ListImpl _Content;

	public AnyTypeImpl()
	{
		super();
		_Content = new com.sun.xml.bind.util.ListImpl (new java.util.ArrayList());
	}

	public java.util.List getContent()
	{
		return _Content;
	}

	public com.sun.xml.bind.unmarshaller.ContentHandlerEx getUnmarshaller( com.sun.xml.bind.unmarshaller.UnmarshallingContext context )
	{
		return new com.renvolin.xmlbinding.xsd.impl.AnyTypeImpl.Unmarshaller( context);
	}

	public Class getPrimaryInterfaceClass()
	{
		return com.renvolin.xmlbinding.xsd.AnyType.class;
	}

	public void serializeElements(com.sun.xml.bind.serializer.XMLSerializer context )
		throws org.xml.sax.SAXException
	{
		// The index moves only inside the branch that handles an entry, so each entry is visited
		// once, and the loop stops at the size read before it starts. Example: content [elementA,
		// "hi"] sends elementA as child elements, then the text "hi".
		int idx = 0;
		int len = _Content.size();
		while( idx != len )
		{
			Object o = _Content.get(idx);
			if(o instanceof com.sun.xml.bind.serializer.XMLSerializable) {
				context.childAsElements(((com.sun.xml.bind.serializer.XMLSerializable) _Content.get(idx++)) );
				continue;
			}
			if(o instanceof String) {
				try {
					context.text(((String) _Content.get(idx++)));
				} catch (Exception e) {
					// The increment runs in the argument before text is called, so after a
					// conversion failure is reported the loop has already moved past this entry.
					com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this,e,context);
				}
			} else {
				throw new org.xml.sax.SAXException("type mismatch error");
			}
		}
	}

	public void serializeAttributes(com.sun.xml.bind.serializer.XMLSerializer context )
		throws org.xml.sax.SAXException
	{
		int idx = 0;
		int len = _Content.size();
		// Children are visited in the same order as the element pass, so each child adds its
		// attributes in document order.
		while( idx != len )
		{
			Object o = _Content.get(idx);
			if(o instanceof com.sun.xml.bind.serializer.XMLSerializable) {
				context.childAsAttributes(((com.sun.xml.bind.serializer.XMLSerializable) _Content.get(idx++)) );
				continue;
			}
			if(o instanceof String) {
				try {
					// Strings add nothing to the attribute pass; only the index moves, so later
					// children can still add their attributes.
					idx++;
				} catch (Exception e) {
					com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this,e,context);
				}
			} else {
				throw new org.xml.sax.SAXException("type mismatch error");
			}
		}
	}

	public void serializeAttributeBodies(com.sun.xml.bind.serializer.XMLSerializer context )
		throws org.xml.sax.SAXException
	{
		int idx = 0;
		int len = _Content.size();
		while( idx != len )
		{
			Object o = _Content.get(idx);
			if(o instanceof com.sun.xml.bind.serializer.XMLSerializable) {
				context.childAsAttributeBodies(((com.sun.xml.bind.serializer.XMLSerializable) _Content.get(idx++)) );
				continue;
			}
			if(o instanceof String) {
				try {
					context.text(((String) _Content.get(idx++)));
				} catch (Exception e) {
					com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this,e,context);
				}
			} else {
				throw new org.xml.sax.SAXException("type mismatch error");
			}
		}
	}

	private static final Class primaryInterfaceClass() { return com.renvolin.xmlbinding.xsd.AnyType.class; }

	/**
	 * Same class as getPrimaryInterfaceClass, reached through a private static helper.
	 */
	public Class getPrimaryInterface() { return primaryInterfaceClass(); }

	private static final org.relaxng.datatype.Datatype textDatatype = DatatypeFragment.deserialize("");

	private static final com.sun.msv.grammar.Grammar schemaFragment = SchemaFragment.deserialize("");

	public com.sun.msv.verifier.DocumentDeclaration createRawValidator()
	{
		return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
	}

	/**
	 * Non-static inner class, so it writes into the enclosing instance's list, and owner() returns
	 * that instance.
	 */
	public class Unmarshaller extends com.sun.xml.bind.unmarshaller.ContentHandlerEx
	{


		public Unmarshaller( com.sun.xml.bind.unmarshaller.UnmarshallingContext context )
		{
			super(context,"-");
		}

		protected com.sun.xml.bind.unmarshaller.UnmarshallableObject owner() { return AnyTypeImpl.this; }

		public void enterElement(String ___uri, String ___local, org.xml.sax.Attributes __atts)
			throws com.sun.xml.bind.unmarshaller.UnreportedException
		{
			// State 0 is the only state this handler defines; any other state falls through to the
			// superclass.
			switch (state) {
			case (0) :
				{
					// any child element is taken as wildcard content
					javax.xml.bind.Element co = spawnWildcard(0, ___uri, ___local, __atts);
					// Only a non-null result from spawnWildcard is added to the content.
					if (co != null) {
						AnyTypeImpl.this._Content.add(co);
					}
				}
				break;
			default:
				super.enterElement(___uri, ___local, __atts);
				break;
				}
		}

		public void leaveElement(String ___uri, String ___local)
			throws com.sun.xml.bind.unmarshaller.UnreportedException
		{
			switch (state) {
			case (0) :
				// In state 0 an end tag closes this element's content, so control goes back to the
				// parent handler.
				revertToParentFromLeaveElement(___uri, ___local);
				break;
			default:
				super.leaveElement(___uri, ___local);
				break;
				}
		}

		public void enterAttribute(String ___uri, String ___local)
			throws com.sun.xml.bind.unmarshaller.UnreportedException
		{
			switch (state) {
			case (0) :
				// An attribute event is not taken as content here; the parent handler receives it.
				revertToParentFromEnterAttribute(___uri, ___local);
				break;
			default:
				super.enterAttribute(___uri, ___local);
				break;
				}
		}

		public void leaveAttribute(String ___uri, String ___local)
			throws com.sun.xml.bind.unmarshaller.UnreportedException
		{
			switch (state) {
			case (0) :
				revertToParentFromLeaveAttribute(___uri, ___local);
				break;
			default:
				super.leaveAttribute(___uri, ___local);
				break;
				}
		}

		public void text(java.lang.String value)
			throws com.sun.xml.bind.unmarshaller.UnreportedException
		{
			try {
				switch (state) {
				case (0) :
					// Text is kept only if the datatype accepts it; rejected text goes to the
					// parent handler. State stays 0, so later text and elements keep being added.
					if (com.renvolin.xmlbinding.xsd.impl.AnyTypeImpl.textDatatype.isValid(value, context)) {
						try {
							AnyTypeImpl.this._Content.add(value);
						} catch (java.lang.Exception e) {
							handleParseConversionException(e);
						}
						state = 0;
						break;
					}
					revertToParentFromText(value);
					break;
				default:
					break;
					}
				return;
			} catch (java.lang.RuntimeException runtimeException) {
				// Runtime exceptions from the datatype check or the list are reported through
				// handleUnexpectedTextException instead of propagating.
				handleUnexpectedTextException(value,runtimeException);
			}
		}

		public void leaveChild(int nextState)
			throws com.sun.xml.bind.unmarshaller.UnreportedException
		{
			// When a spawned child finishes with next state 0, collection resumes here; other
			// states go to the superclass.
			switch (nextState) {
			case (0) :
				state = 0;
				break;
			default:
				super.leaveChild(nextState);
				break;
				}
		}
	}
}
