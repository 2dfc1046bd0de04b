/*
 * Binds an access-control XML element to a Java object that holds an optional boolean verbose
 * attribute and two children, users and roles. The setters and getters hold the state that both
 * directions share. serializeAttributes and serializeElements write that state out, users before
 * roles. The inner Unmarshaller class fills the same fields back in from SAX-style callbacks. It
 * walks a numbered state machine that accepts that same users-then-roles order, and it hands each
 * child's content to a spawned UsersTypeImpl or RolesTypeImpl handler.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.AccessControlType;
import com.renvolin.xmlbinding.xsd.RolesType;
import com.renvolin.xmlbinding.xsd.UsersType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.Util;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

@SuppressWarnings({ "all", "unchecked" })
public class AccessControlTypeImpl implements
		com.renvolin.xmlbinding.xsd.AccessControlType, UnmarshallableObject,
		XMLSerializable, ValidatableObject {

	// True once verbose has been set, either by setVerbose or by parsing. Only then is the
	// attribute written out, so an object that never saw verbose produces no verbose attribute at
	// all, not verbose="false".
	protected boolean has_Verbose;
	protected boolean _Verbose;
	protected RolesType _Roles;
	protected UsersType _Users;
	private static final Grammar schemaFragment;

	static {
		schemaFragment = SchemaFragment.deserialize("");
	}


	// These class handles are cached lazily. Each one is resolved through loadClass the first time
	// it is needed and reused after that.
	static Class primaryInterfaceClass;
	static Class usersTypeImplClass;
	static Class rolesTypeImplClass;

	private static final Class PRIMARY_INTERFACE_CLASS() {
		return ((primaryInterfaceClass == null) ? (primaryInterfaceClass = loadClass(
				"com.renvolin.xmlbinding.xsd.AccessControlType")) : primaryInterfaceClass);
	}

	public boolean isVerbose() {
		return _Verbose;
	}

	// Also marks verbose as present, so setVerbose(false) still causes verbose="false" to be
	// serialized.
	public void setVerbose(final boolean value) {
		_Verbose = value;
		has_Verbose = true;
	}

	public RolesType getRoles() {
		return _Roles;
	}

	public void setRoles(final RolesType value) {
		_Roles = value;
	}

	public UsersType getUsers() {
		return _Users;
	}

	public void setUsers(final UsersType value) {
		_Users = value;
	}

	public ContentHandlerEx getUnmarshaller(
			final UnmarshallingContext context) {
		return (new Unmarshaller(context));
	}

	public Class getPrimaryInterfaceClass() {
		return PRIMARY_INTERFACE_CLASS();
	}

	// When a child is already an Element, it writes its own wrapper element, so only its content
	// is delegated. Otherwise this method opens the users or roles wrapper itself, then writes the
	// child's attributes, closes the attribute list and writes the child's elements. The order of
	// users then roles must match the order the Unmarshaller accepts.
	public void serializeElements(XMLSerializer context)
			throws SAXException {
		if ((_Users instanceof Element)) {
			context.childAsElements(((XMLSerializable) _Users));
		} else {
			context.startElement("http://www.renvolin.com/ns/AccessControl",
					"users");
			context.childAsAttributes(((XMLSerializable) _Users));
			context.endAttributes();
			context.childAsElements(((XMLSerializable) _Users));
			context.endElement();
		}
		if ((_Roles instanceof Element)) {
			context.childAsElements(((XMLSerializable) _Roles));
		} else {
			context.startElement("http://www.renvolin.com/ns/AccessControl",
					"roles");
			context.childAsAttributes(((XMLSerializable) _Roles));
			context.endAttributes();
			context.childAsElements(((XMLSerializable) _Roles));
			context.endElement();
		}
	}

	public void serializeAttributes(XMLSerializer context)
			throws SAXException {
		if (has_Verbose) {
			context.startAttribute("", "verbose");
			// A failed boolean conversion goes to Util.handlePrintConversionException instead of
			// propagating, and the attribute is still closed afterwards.
			try {
				context.text(DatatypeConverter.printBoolean(_Verbose));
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
		return ((primaryInterfaceClass == null) ? (primaryInterfaceClass = loadClass("com.renvolin.xmlbinding.xsd.AccessControlType")) : primaryInterfaceClass);
	}

	public DocumentDeclaration createRawValidator() {
		return new REDocumentDeclaration(schemaFragment);
	}

	// A missing class becomes a NoClassDefFoundError that keeps the ClassNotFoundException as its
	// cause. Callers can therefore treat it as a fatal linkage problem and need no checked
	// handling.
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

	/**
	 * State machine: 0 reads the verbose attribute (1-2), 3-4 the users
	 * element, 5-7 the roles element, 8 hands control back to the parent.
	 */
	public class Unmarshaller extends ContentHandlerEx {

		public Unmarshaller(UnmarshallingContext context) {
			super(context, "---------");
		}

		protected UnmarshallableObject owner() {
			return AccessControlTypeImpl.this;
		}

		/**
		 * Names are compared with ==, so a match depends on the context passing in the same String
		 * instances as these literals. Any element that no case accepts falls out of the nested
		 * loops to super.enterElement.
		 */
		public void enterElement(String ___uri, String ___local, Attributes __atts)
				throws UnreportedException {
			do {
				do {
					do {
						do {
							switch (state) {
							case (8):
								revertToParentFromEnterElement(___uri, ___local,
										__atts);
								return;
							// Opening users pushes its attributes so that the context can look
							// them up while inside it. The matching popAttributes in leaveElement
							// state 4 restores the stack.
							case (0):
								if (("http://www.renvolin.com/ns/AccessControl" == ___uri)
										&& ("users" == ___local)) {
									context.pushAttributes(__atts);
									state = 3;
									return;
								}
								break;
							case (3):
								if (("http://www.renvolin.com/ns/AccessControl" == ___uri)
										&& ("user" == ___local)) {
									// The child handler takes over the user content. When it
									// finishes, leaveChild(4) moves this machine on to state 4, so
									// the next event it expects is the end of users.
									_Users = ((UsersTypeImpl) spawnChildFromEnterElement(((usersTypeImplClass == null) ? (usersTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.UsersTypeImpl")) : usersTypeImplClass), 4, ___uri, ___local,
											__atts));
									return;
								}
								break;
							case (5):
								if (("http://www.renvolin.com/ns/AccessControl" == ___uri)
										&& ("roles" == ___local)) {
									context.pushAttributes(__atts);
									state = 6;
									return;
								}
								break;
							case (6):
								if (("http://www.renvolin.com/ns/AccessControl" == ___uri)
										&& ("role" == ___local)) {
									_Roles = ((RolesTypeImpl) spawnChildFromEnterElement(((rolesTypeImplClass == null) ? (rolesTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.RolesTypeImpl")) : rolesTypeImplClass), 7, ___uri, ___local,
											__atts));
									return;
								}
								break;
							}
							break;
						} while (true);
						break;
					} while (true);
					break;
				} while (true);
				break;
			} while (true);
			super.enterElement(___uri, ___local, __atts);
		}

		/**
		 * The closing tags of users and roles advance the state (4 to 5, and 7 to 8). Any other
		 * closing tag in an unmatched state is passed to super.leaveElement.
		 */
		public void leaveElement(String ___uri, String ___local)
				throws UnreportedException {
			do {
				do {
					do {
						do {
							switch (state) {
							case (4):
								if (("http://www.renvolin.com/ns/AccessControl" == ___uri)
										&& ("users" == ___local)) {
									context.popAttributes();
									state = 5;
									return;
								}
								break;
							case (7):
								if (("http://www.renvolin.com/ns/AccessControl" == ___uri)
										&& ("roles" == ___local)) {
									context.popAttributes();
									state = 8;
									return;
								}
								break;
							case (8):
								revertToParentFromLeaveElement(___uri, ___local);
								return;
							}
							break;
						} while (true);
						break;
					} while (true);
					break;
				} while (true);
				break;
			} while (true);
			super.leaveElement(___uri, ___local);
		}

		public void enterAttribute(String ___uri, String ___local)
				throws UnreportedException {
			do {
				do {
					do {
						do {
							switch (state) {
							case (8):
								revertToParentFromEnterAttribute(___uri, ___local);
								return;
							case (0):
								// The verbose attribute has no namespace, so it is matched with an
								// empty URI. Moving to state 1 makes the next text event parse its
								// value.
								if (("" == ___uri) && ("verbose" == ___local)) {
									state = 1;
									return;
								}
								break;
							}
							break;
						} while (true);
						break;
					} while (true);
					break;
				} while (true);
				break;
			} while (true);
			super.enterAttribute(___uri, ___local);
		}

		public void leaveAttribute(String ___uri, String ___local)
				throws UnreportedException {
			do {
				do {
					do {
						do {
							switch (state) {
							case (8):
								revertToParentFromLeaveAttribute(___uri, ___local);
								return;
							case (2):
								// After the verbose value has been read, goto0 returns the machine
								// to state 0 so that the users element can be accepted next.
								if (("" == ___uri) && ("verbose" == ___local)) {
									goto0();
									return;
								}
								break;
							}
							break;
						} while (true);
						break;
					} while (true);
					break;
				} while (true);
				break;
			} while (true);
			super.leaveAttribute(___uri, ___local);
		}

		/**
		 * Text that arrives in any state other than 1 or 8 is ignored without error. A
		 * RuntimeException raised anywhere in this method is handed to
		 * handleUnexpectedTextException.
		 */
		public void text(String value)
				throws UnreportedException {
			try {
				do {
					do {
						switch (state) {
						case (1):
							try {
								// Whitespace is collapsed before parsing, so " true " becomes
								// "true" and sets _Verbose to true. If the conversion fails, the
								// exception is reported, but the state still advances to 2 so that
								// the closing attribute event is matched.
								_Verbose = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
								has_Verbose = true;
							} catch (Exception e) {
								handleParseConversionException(e);
							}
							state = 2;
							return;
						case (8):
							revertToParentFromText(value);
							return;
						}
						break;
					} while (true);
					break;
				} while (true);
			} catch (RuntimeException e) {
				handleUnexpectedTextException(value, e);
			}
		}

		/**
		 * Runs when a spawned child handler finishes. Return states 4 and 7 correspond to the
		 * users and roles children, and any other value is passed up to super.
		 */
		public void leaveChild(int nextState) throws UnreportedException {
			switch (nextState) {
			case (4):
				state = 4;
				return;
			case (7):
				state = 7;
				return;
			default :
				super.leaveChild(nextState);
				break;
			}
		}

		/**
		 * Looks for an unread verbose attribute among the pushed attributes. If one is found, it
		 * is handed to consumeAttribute, which lets the attribute callbacks process it while the
		 * machine is in state 0.
		 */
		private void goto0()
				throws UnreportedException {
			state = 0;
			int attIdx;
			attIdx = context.getAttribute("", "verbose");
			if (attIdx >= 0) {
				context.consumeAttribute(attIdx);
				return;
			}
		}
	}
}
