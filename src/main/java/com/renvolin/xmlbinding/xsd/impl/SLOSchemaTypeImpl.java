/*
 * Binds an XML element carrying an optional boolean verbose attribute and two optional child
 * wrappers, managedEntities and exclusiveTypes, to Java fields. Marshalling runs through
 * serializeAttributes and serializeElements, which write the attribute first and then the wrappers
 * from the stored fields. Unmarshalling runs through the inner Unmarshaller state machine, which
 * is driven by enterElement, text and leaveElement events and fills the same fields. Nested
 * wrapper content is parsed by child handler objects whose classes are resolved by name and cached
 * in static fields.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.sun.xml.bind.WhiteSpaceProcessor;

public class SLOSchemaTypeImpl implements com.renvolin.xmlbinding.xsd.SLOSchemaType,
	com.sun.xml.bind.unmarshaller.UnmarshallableObject,
	com.sun.xml.bind.serializer.XMLSerializable,
	com.sun.xml.bind.validator.ValidatableObject {
	/**
	 * Records whether verbose was supplied, either by setVerbose or by parsing.
	 * serializeAttributes writes the attribute only while this is true.
	 */
	protected boolean has_Verbose;
	protected boolean _Verbose;
	protected com.renvolin.xmlbinding.xsd.SLOAbstractTypesType _ExclusiveTypes;
	protected com.renvolin.xmlbinding.xsd.SLOManagedEntitiesType _ManagedEntities;

	/**
	 * Returns false when verbose was never set; only has_Verbose tells that case apart from an
	 * explicit false.
	 */
	public boolean isVerbose() {
		return _Verbose;
	}

	/**
	 * Also marks the value as present, so after this call the verbose attribute is written even
	 * when the value is false.
	 */
	public void setVerbose(boolean value) {
		_Verbose = value;
		has_Verbose = true;

	}

	public com.renvolin.xmlbinding.xsd.SLOAbstractTypesType getExclusiveTypes() {
		return _ExclusiveTypes;
	}

	public void setExclusiveTypes(
			com.renvolin.xmlbinding.xsd.SLOAbstractTypesType value) {
		_ExclusiveTypes = ((com.renvolin.xmlbinding.xsd.SLOAbstractTypesType) value);

	}

	public com.renvolin.xmlbinding.xsd.SLOManagedEntitiesType getManagedEntities() {
		return _ManagedEntities;
	}

	public void setManagedEntities(
			com.renvolin.xmlbinding.xsd.SLOManagedEntitiesType value) {
		_ManagedEntities = ((com.renvolin.xmlbinding.xsd.SLOManagedEntitiesType) value);

	}

	/**
	 * Each call returns a new handler bound to this instance, and that handler writes parsed
	 * values straight into this object's fields.
	 */
	public com.sun.xml.bind.unmarshaller.ContentHandlerEx getUnmarshaller(
			com.sun.xml.bind.unmarshaller.UnmarshallingContext context) {
		return new SLOSchemaTypeImpl.Unmarshaller(context);
	}

	public Class getPrimaryInterfaceClass() {
		return PRIMARY_INTERFACE_CLASS();
	}

	/**
	 * Writes managedEntities before exclusiveTypes and skips null fields. A child that is itself a
	 * javax.xml.bind.Element writes its own tag; otherwise the wrapper tag is opened here, the
	 * child's attributes and then its elements are written inside it, and the tag is closed.
	 */
	public void serializeElements(com.sun.xml.bind.serializer.XMLSerializer context)
			throws org.xml.sax.SAXException {
		if (_ManagedEntities != null) {
			if (_ManagedEntities instanceof javax.xml.bind.Element) {
				context.childAsElements(((com.sun.xml.bind.serializer.XMLSerializable) _ManagedEntities));
			} else {
				context.startElement("http://www.renvolin.com/ns/sloschema",
						"managedEntities");
				context.childAsAttributes(((com.sun.xml.bind.serializer.XMLSerializable) _ManagedEntities));
				context.endAttributes();
				context.childAsElements(((com.sun.xml.bind.serializer.XMLSerializable) _ManagedEntities));
				context.endElement();
			}
		}
		if (_ExclusiveTypes != null) {
			if (_ExclusiveTypes instanceof javax.xml.bind.Element) {
				context.childAsElements(((com.sun.xml.bind.serializer.XMLSerializable) _ExclusiveTypes));
			} else {
				context.startElement("http://www.renvolin.com/ns/sloschema",
						"exclusiveTypes");
				context.childAsAttributes(((com.sun.xml.bind.serializer.XMLSerializable) _ExclusiveTypes));
				context.endAttributes();
				context.childAsElements(((com.sun.xml.bind.serializer.XMLSerializable) _ExclusiveTypes));
				context.endElement();
			}
		}
	}

	/**
	 * Writes verbose in the empty namespace, formatted by printBoolean. A conversion failure is
	 * passed to handlePrintConversionException rather than propagated from here.
	 */
	public void serializeAttributes(com.sun.xml.bind.serializer.XMLSerializer context)
			throws org.xml.sax.SAXException {
		if (has_Verbose == true) {
			context.startAttribute("", "verbose");
			try {
				context.text(javax.xml.bind.DatatypeConverter
						.printBoolean(_Verbose));
			} catch (Exception e) {
				com.sun.xml.bind.marshaller.Util
						.handlePrintConversionException(this, e, context);
			}
			context.endAttribute();
		}
	}

	/**
	 * The only attribute is written whole in serializeAttributes, so there is nothing left to
	 * write here.
	 */
	public void serializeAttributeBodies(
			com.sun.xml.bind.serializer.XMLSerializer context)
			throws org.xml.sax.SAXException {
	}

	public Class getPrimaryInterface() {
		return PRIMARY_INTERFACE_CLASS();
	}

	/**
	 * Builds a new validator declaration from the shared static grammar on every call.
	 */
	public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
		return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
	}

	private final static com.sun.msv.grammar.Grammar schemaFragment = SchemaFragment
			.deserialize("");
	static Class sloSchemaTypeClass;
	static Class sloAbstractTypesTypeImplClass;
	static Class sloManagedEntitiesTypeImplClass;

	/**
	 * Loads the interface class on the first call and stores it in sloSchemaTypeClass, so later
	 * calls reuse it.
	 */
	private final static Class PRIMARY_INTERFACE_CLASS() {
		if (sloSchemaTypeClass == null) {
			sloSchemaTypeClass = classForName("com.renvolin.xmlbinding.xsd.SLOSchemaType");
		}
		return sloSchemaTypeClass;
	}

	/**
	 * State 0 is between items. States 1 and 2 are inside exclusiveTypes, before and after its
	 * child object. States 3 and 4 are the same for managedEntities. States 5 and 6 are inside the
	 * verbose attribute, before and after its text.
	 */
	public class Unmarshaller extends com.sun.xml.bind.unmarshaller.ContentHandlerEx {
		public Unmarshaller(
				com.sun.xml.bind.unmarshaller.UnmarshallingContext context) {
			super(context,
					"-------");
		}

		protected com.sun.xml.bind.unmarshaller.UnmarshallableObject owner() {
			return SLOSchemaTypeImpl.this;
		}

		/**
		 * In state 0, a wrapper start pushes its attributes and moves to state 1 or 3, and any
		 * other element hands control back to the parent. In state 1 or 3, the expected inner
		 * element spawns the matching child handler with a return state of 2 or 4. Unmatched
		 * events fall through to super.
		 */
		public void enterElement(String ___uri, String ___local,
				org.xml.sax.Attributes __atts)
				throws com.sun.xml.bind.unmarshaller.UnreportedException {
			switch (this.state) {
			case (0):
				if (("http://www.renvolin.com/ns/sloschema"
						== ___uri) && ("managedEntities" == ___local)) {
					context.pushAttributes(__atts);
					this.state = 3;
					return;
				}
				if (("http://www.renvolin.com/ns/sloschema"
						== ___uri) && ("exclusiveTypes" == ___local)) {
					context.pushAttributes(__atts);
					this.state = 1;
					return;
				}
				this.revertToParentFromEnterElement(___uri, ___local, __atts);
				return;
			case (2):
				break;
			case (3):
				if (("http://www.renvolin.com/ns/sloschema"
						== ___uri) && ("managedEntity" == ___local)) {
					// The child class is resolved on first use and then cached in the static
					// field.
					_ManagedEntities = ((com.renvolin.xmlbinding.xsd.impl.SLOManagedEntitiesTypeImpl) spawnChildFromEnterElement(((sloManagedEntitiesTypeImplClass == null) ? (sloManagedEntitiesTypeImplClass = SLOSchemaTypeImpl.classForName("com.renvolin.xmlbinding.xsd.impl.SLOManagedEntitiesTypeImpl")) : sloManagedEntitiesTypeImplClass), 4, ___uri, ___local, __atts));
					return;
				}
				break;
			case (4):
				break;
			case (1):
				if (("http://www.renvolin.com/ns/sloschema"
						== ___uri) && ("abstractType" == ___local)) {
					_ExclusiveTypes = ((com.renvolin.xmlbinding.xsd.impl.SLOAbstractTypesTypeImpl) spawnChildFromEnterElement(((sloAbstractTypesTypeImplClass == null) ? (sloAbstractTypesTypeImplClass = SLOSchemaTypeImpl.classForName("com.renvolin.xmlbinding.xsd.impl.SLOAbstractTypesTypeImpl")) : sloAbstractTypesTypeImplClass), 2, ___uri, ___local, __atts));
					return;
				}
				break;
			default:
				break;
			}
			super.enterElement(___uri, ___local, __atts);
		}

		/**
		 * In state 2 or 4, the closing wrapper pops the attributes pushed at entry and returns to
		 * state 0. In state 1 or 3, a wrapper that closes with no inner element still spawns a
		 * child from the leave event, so the field is assigned here as well.
		 */
		public void leaveElement(String ___uri, String ___local)
				throws com.sun.xml.bind.unmarshaller.UnreportedException {
			switch (this.state) {
			case (0):
				this.revertToParentFromLeaveElement(___uri, ___local);
				return;
			case (2):
				if (("http://www.renvolin.com/ns/sloschema"
						== ___uri) && ("exclusiveTypes" == ___local)) {
					context.popAttributes();
					this.goto0();
					return;
				}
				break;
			case (3):
				if (("http://www.renvolin.com/ns/sloschema"
						== ___uri) && ("managedEntities" == ___local)) {
					_ManagedEntities = ((com.renvolin.xmlbinding.xsd.impl.SLOManagedEntitiesTypeImpl) spawnChildFromLeaveElement(((sloManagedEntitiesTypeImplClass == null) ? (sloManagedEntitiesTypeImplClass = SLOSchemaTypeImpl.classForName("com.renvolin.xmlbinding.xsd.impl.SLOManagedEntitiesTypeImpl")) : sloManagedEntitiesTypeImplClass), 4, ___uri, ___local));
					return;
				}
				break;
			case (4):
				if (("http://www.renvolin.com/ns/sloschema"
						== ___uri) && ("managedEntities" == ___local)) {
					context.popAttributes();
					this.goto0();
					return;
				}
				break;
			case (1):
				if (("http://www.renvolin.com/ns/sloschema"
						== ___uri) && ("exclusiveTypes" == ___local)) {
					_ExclusiveTypes = ((com.renvolin.xmlbinding.xsd.impl.SLOAbstractTypesTypeImpl) spawnChildFromLeaveElement(((sloAbstractTypesTypeImplClass == null) ? (sloAbstractTypesTypeImplClass = SLOSchemaTypeImpl.classForName("com.renvolin.xmlbinding.xsd.impl.SLOAbstractTypesTypeImpl")) : sloAbstractTypesTypeImplClass), 2, ___uri, ___local));
					return;
				}
				break;
			default:
				break;
			}
			super.leaveElement(___uri, ___local);
		}

		/**
		 * Only verbose in the empty namespace is recognized, and only in state 0; any other
		 * attribute there is handed back to the parent.
		 */
		public void enterAttribute(String ___uri, String ___local)
				throws com.sun.xml.bind.unmarshaller.UnreportedException {
			switch (this.state) {
			case (0):
				if (("" == ___uri) && ("verbose" == ___local)) {
					this.state = 5;
					return;
				}
				this.revertToParentFromEnterAttribute(___uri, ___local);
				return;
			default:
				break;
			}
			super.enterAttribute(___uri, ___local);
		}

		public void leaveAttribute(String ___uri, String ___local)
				throws com.sun.xml.bind.unmarshaller.UnreportedException {
			switch (this.state) {
			case (0):
				this.revertToParentFromLeaveAttribute(___uri, ___local);
				return;
			case (6):
				if (("" == ___uri) && ("verbose" == ___local)) {
					this.goto0();
					return;
				}
				break;
			default:
				break;
			}
			super.leaveAttribute(___uri, ___local);
		}

		/**
		 * In state 5 the text is whitespace-collapsed before parsing, so " true " becomes "true"
		 * and sets _Verbose to true. A parse failure goes to handleParseConversionException, but
		 * the state still moves to 6 so leaveAttribute matches. Runtime exceptions raised in any
		 * state go to handleUnexpectedTextException.
		 */
		public void text(String value)
				throws com.sun.xml.bind.unmarshaller.UnreportedException {
			try {
				switch (this.state) {
				case (0):
					this.revertToParentFromText(value);
					return;
				case (5):
					try {
						_Verbose = javax.xml.bind.DatatypeConverter
								.parseBoolean(WhiteSpaceProcessor
										.collapse(value));
						has_Verbose = true;
					} catch (Exception e) {
						this.handleParseConversionException(e);
					}
					state = 6;
					break;
				default:
					break;
				}
				;
				return;
			} catch (RuntimeException e) {
				handleUnexpectedTextException(value, e);
			}
		}

		/**
		 * Child handlers report their return state here. Only 2 and 4, the post-child states of
		 * the two wrappers, are accepted; anything else goes to super.
		 */
		public void leaveChild(int nextState)
				throws com.sun.xml.bind.unmarshaller.UnreportedException {
			switch (nextState) {
			case (2):
				this.state = 2;
				return;
			case (4):
				this.state = 4;
				return;
			default:
				break;
			}
			super.leaveChild(nextState);
		}

		/**
		 * Resets to state 0, then checks the context for a pending verbose attribute. A
		 * non-negative index means one is pending and it is consumed; a negative index means there
		 * is none.
		 */
		private void goto0()
				throws com.sun.xml.bind.unmarshaller.UnreportedException {
			this.state = 0;
			int idx = context.getAttribute("", "verbose");
			if (idx >= 0) {
				context.consumeAttribute(idx);
				return;
			}
		}
	}

	/**
	 * Turns a ClassNotFoundException into an unchecked NoClassDefFoundError that keeps the
	 * original exception as its cause.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

}
