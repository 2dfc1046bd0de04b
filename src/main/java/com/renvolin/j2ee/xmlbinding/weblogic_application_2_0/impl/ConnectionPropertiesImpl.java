/*
 * Binds the connection-properties element to a Java object with four optional single children
 * (user name, password, URL, driver class name) and a repeatable list of connection params.
 * Serialization writes the element in three passes over one fixed child order, and the inner
 * Unmarshaller rebuilds the fields from SAX-style events through a numbered state machine. Both
 * directions use the same order: user-name, password, url, driver-class-name, then any number of
 * connection-params. A child written out of that order would no longer be matched by the state
 * machine. The list field is created lazily and shared by the getter, the serializer and the
 * unmarshaller.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ConnectionProperties;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.DriverClassName;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Password;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Url;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.UserName;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.util.ListImpl;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Holds the bound values directly and serves both the serializer and the unmarshalling context.
 * The element name reported by the two ____jaxb_ri____ methods is the one the state machine
 * matches at state 0 and at the end tag.
 */
public class ConnectionPropertiesImpl implements
		ConnectionProperties, RIElement, JAXBObject, UnmarshallableObject,
		XMLSerializable, ValidatableObject {

	protected Password _Password;
	protected Url _Url;
	protected DriverClassName _DriverClassName;
	protected UserName _UserName;
	/**
	 * Stays null until first requested through _getConnectionParams. Code that reads the field
	 * directly must treat null as an empty list, as the serializer does.
	 */
	protected ListImpl _ConnectionParams;
	public final static Class version = JAXBVersion.class;
	/**
	 * Grammar shared by all instances; it is built on the first createRawValidator call and reused
	 * afterwards.
	 */
	private static com.sun.msv.grammar.Grammar schemaFragment;

	private static final Class PRIMARY_INTERFACE_CLASS() {
		return ConnectionProperties.class;
	}

	public String ____jaxb_ri____getNamespaceURI() {
		return "";
	}

	public String ____jaxb_ri____getLocalName() {
		return "connection-properties";
	}

	public Password getPassword() {
		return _Password;
	}

	/**
	 * @param value allowed object is {@link Password }
	 */
	public void setPassword(Password value) {
		_Password = value;
	}

	public Url getUrl() {
		return _Url;
	}

	/**
	 * @param value allowed object is {@link Url }
	 */
	public void setUrl(Url value) {
		_Url = value;
	}

	public DriverClassName getDriverClassName() {
		return _DriverClassName;
	}

	/**
	 * @param value allowed object is {@link DriverClassName }
	 */
	public void setDriverClassName(DriverClassName value) {
		_DriverClassName = value;
	}

	public UserName getUserName() {
		return _UserName;
	}

	/**
	 * @param value allowed object is {@link UserName }
	 */
	public void setUserName(UserName value) {
		_UserName = value;
	}

	/**
	 * Creates the backing list on first use, so callers never see null; a fresh object with no
	 * params gets an empty list here.
	 */
	protected ListImpl _getConnectionParams() {
		if (_ConnectionParams == null) {
			_ConnectionParams = new ListImpl((new ArrayList<Object>()));
		}
		return _ConnectionParams;
	}

	/**
	 * Returns the live list held in the field, so adding or removing through it changes what
	 * serializeBody writes. Entries must be JAXBObject instances, since serialization casts each
	 * one.
	 */
	public List getConnectionParams() {
		return _getConnectionParams();
	}

	public UnmarshallingEventHandler createUnmarshaller(
			UnmarshallingContext context) {
		return new ConnectionPropertiesImpl.Unmarshaller(context);
	}

	/**
	 * Writes the whole element itself: the start tag, then the namespace URIs, attributes and body
	 * of each child, then the end tag.
	 */
	public void serializeBody(XMLSerializer context) throws SAXException {
		int idx4 = 0;
		// The size is read once up front. A null list counts as zero, so no list is created just
		// to serialize.
		int len4 = (_ConnectionParams == null) ? 0 : _ConnectionParams.size();
		context.startElement("", "connection-properties");
		// each pass (URIs, attributes, body) walks the connection params with its own index
		int idx_0 = idx4;
		// Null single children are skipped in every pass, so an unset field produces no child
		// element.
		if (_UserName != null) {
			context.childAsURIs(((JAXBObject) _UserName),
					"UserName");
		}
		if (_Password != null) {
			context.childAsURIs(((JAXBObject) _Password),
					"Password");
		}
		if (_Url != null) {
			context.childAsURIs(((JAXBObject) _Url), "Url");
		}
		if (_DriverClassName != null) {
			context.childAsURIs(((JAXBObject) _DriverClassName),
					"DriverClassName");
		}
		while (idx_0 != len4) {
			context.childAsURIs(
					((JAXBObject) _ConnectionParams.get(idx_0++)),
					"ConnectionParams");
		}
		// Namespace declarations must be closed before any attribute is written, and attributes
		// before body content, so these three passes cannot be merged or reordered.
		context.endNamespaceDecls();
		int idx_1 = idx4;
		if (_UserName != null) {
			context.childAsAttributes(((JAXBObject) _UserName),
					"UserName");
		}
		if (_Password != null) {
			context.childAsAttributes(((JAXBObject) _Password),
					"Password");
		}
		if (_Url != null) {
			context.childAsAttributes(((JAXBObject) _Url), "Url");
		}
		if (_DriverClassName != null) {
			context.childAsAttributes(((JAXBObject) _DriverClassName),
					"DriverClassName");
		}
		while (idx_1 != len4) {
			context.childAsAttributes(
					((JAXBObject) _ConnectionParams.get(idx_1++)),
					"ConnectionParams");
		}
		context.endAttributes();
		if (_UserName != null) {
			context.childAsBody(((JAXBObject) _UserName), "UserName");
		}
		if (_Password != null) {
			context.childAsBody(((JAXBObject) _Password), "Password");
		}
		if (_Url != null) {
			context.childAsBody(((JAXBObject) _Url), "Url");
		}
		if (_DriverClassName != null) {
			context.childAsBody(((JAXBObject) _DriverClassName),
					"DriverClassName");
		}
		// The body pass advances idx4 itself, since the two earlier passes worked on copies of it.
		while (idx4 != len4) {
			context.childAsBody(
					((JAXBObject) _ConnectionParams.get(idx4++)),
					"ConnectionParams");
		}
		context.endElement();
	}

	public void serializeAttributes(XMLSerializer context)
			throws SAXException {
		int idx4 = 0;
		int len4 = (_ConnectionParams == null) ? 0 : _ConnectionParams.size();
	}

	public void serializeURIs(XMLSerializer context) throws SAXException {
		int idx4 = 0;
		int len4 = (_ConnectionParams == null) ? 0 : _ConnectionParams.size();
	}

	public Class getPrimaryInterface() {
		return ConnectionProperties.class;
	}

	/**
	 * Each call wraps the cached grammar in a new declaration; only the first call pays for
	 * deserializing it.
	 */
	public DocumentDeclaration createRawValidator() {
		if (schemaFragment == null) {
			schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer
					.deserialize("");
		}
		return new com.sun.msv.verifier.regexp.REDocumentDeclaration(
				schemaFragment);
	}

	/**
	 * Tracks progress through connection-properties in state. State 0 waits for the start tag,
	 * states 1 to 5 each wait for one optional child in order, state 6 accepts further
	 * connection-params or the end tag, and state 7 means the element is finished and events go
	 * back to the parent.
	 */
	public class Unmarshaller extends
			AbstractUnmarshallingEventHandlerImpl {

		public Unmarshaller(UnmarshallingContext context) {
			super(context, "--------");
		}

		/**
		 * Lets a handler start at a given state instead of 0, so it can resume partway through the
		 * sequence.
		 */
		protected Unmarshaller(UnmarshallingContext context, int state) {
			this(context);
			this.state = state;
		}

		public Object owner() {
			return ConnectionPropertiesImpl.this;
		}

		/**
		 * An element that does not fit the current state moves the state forward and retries the
		 * loop, so optional children may be absent. Example: for <connection-properties><url/>,
		 * the start tag moves the state from 0 to 1. The url element then fails at states 1 and 2,
		 * matches at 3, and the child is spawned with 4 as the state for what follows.
		 */
		public void enterElement(String ___uri, String ___local, String ___qname,
								 Attributes __atts) throws SAXException {
			do {
				switch (state) {
				case (7):
					revertToParentFromEnterElement(___uri, ___local, ___qname,
							__atts);
					return;
				case (2):
					if (("password" == ___local)&&("" == ___uri)) {
						_Password = ((PasswordImpl) spawnChildFromEnterElement((PasswordImpl.class), 3, ___uri,
								___local, ___qname, __atts));
						return;
					}
					state = 3;
					continue;
				case (3):
					if (("url" == ___local)&&("" == ___uri)) {
						_Url = ((UrlImpl) spawnChildFromEnterElement((UrlImpl.class), 4, ___uri, ___local,
								___qname, __atts));
						return;
					}
					state = 4;
					continue;
				// In state 6 the only accepted child is another connection-params. It keeps the
				// state at 6, so the list can grow without limit; anything else goes to the base
				// handler.
				case (6):
					if (("connection-params" == ___local)&&("" == ___uri)) {
						_getConnectionParams().add(((ConnectionParamsImpl)spawnChildFromEnterElement(((ConnectionParamsImpl.class)),6,___uri,___local,___qname,__atts)));
						return;
					}
					break;
				case (4):
					if (("driver-class-name" == ___local)&&("" == ___uri)) {
						_DriverClassName = ((DriverClassNameImpl) spawnChildFromEnterElement(
								(DriverClassNameImpl.class),
								5,
								___uri,
								___local,
								___qname,
								__atts));
						return;
					}
					state = 5;
					continue;
				case (1):
					if (("user-name" == ___local)&&("" == ___uri)) {
						_UserName = ((UserNameImpl) spawnChildFromEnterElement((UserNameImpl.class), 2, ___uri, ___local,
								___qname, __atts));
						return;
					}
					state = 2;
					continue;
				case (5):
					// The first connection-params also passes 6, so any later ones are handled by
					// the state 6 branch.
					if (("connection-params" == ___local)&&("" == ___uri)) {
						_getConnectionParams().add(((ConnectionParamsImpl)spawnChildFromEnterElement(((ConnectionParamsImpl.class)),6,___uri,___local,___qname,__atts)));
						return;
					}
					state = 6;
					continue;
				case (0):
					if (("connection-properties" == ___local)&&("" == ___uri)) {
						// Attributes pushed here are popped when the matching end tag is seen in
						// leaveElement.
						context.pushAttributes(__atts, false);
						state = 1;
						return;
					}
					break;
				}
				super.enterElement(___uri, ___local, ___qname, __atts);
				return;
			} while (true);
		}

		/**
		 * End tags in states 1 to 5 step forward to 6, so an element missing some optional
		 * children still reaches the closing check. Example: an empty <connection-properties/>
		 * enters state 1, then on its end tag runs from 1 to 6 in turn, matches, pops its
		 * attributes and reaches 7.
		 */
		public void leaveElement(String ___uri, String ___local, String ___qname)
				throws SAXException {
			do {
				switch (state) {
				default:
					break;
				case (5):
					state = 6;
					continue;
				case (4):
					state = 5;
					continue;
				case (3):
					state = 4;
					continue;
				case (2):
					state = 3;
					continue;
				case (1):
					state = 2;
					continue;
				case (0):
					break;
				case (6):
					if (("connection-properties" == ___local)&&("" == ___uri)) {
						context.popAttributes();
						state = 7;
						return;
					}
					break;
				case (7):
					revertToParentFromLeaveElement(___uri, ___local, ___qname);
					return;
				}
				super.leaveElement(___uri, ___local, ___qname);
				return;
			} while (true);
		}

		/**
		 * Attributes also push states 1 to 5 forward to 6. From 6 or 0 they go to the base
		 * handler, and from 7 to the parent.
		 */
		public void enterAttribute(String ___uri, String ___local, String ___qname)
				throws SAXException {
			do {
				switch (state) {
				case (5):
					state = 6;
					continue;
				case (4):
					state = 5;
					continue;
				case (3):
					state = 4;
					continue;
				case (2):
					state = 3;
					continue;
				case (1):
					state = 2;
					continue;
				case (7):
					revertToParentFromEnterAttribute(___uri,___local, ___qname);
					return;
				default:
					break;
				}
				super.enterAttribute(___uri, ___local, ___qname);
				return;
			} while (true);
		}

		/**
		 * Uses the same transitions as enterAttribute, so the state after an attribute ends
		 * matches the state after it started.
		 */
		public void leaveAttribute(String ___uri, String ___local, String ___qname)
				throws SAXException {
			do {
				switch (state) {
				case (5):
					state = 6;
					continue;
				case (4):
					state = 5;
					continue;
				case (3):
					state = 4;
					continue;
				case (2):
					state = 3;
					continue;
				case (1):
					state = 2;
					continue;
				case (7):
					revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
					return;
				default:
					break;
				}
				super.leaveAttribute(___uri, ___local, ___qname);
				return;
			} while (true);
		}

		/**
		 * Text in states 1 to 5 advances the state to 6 and is then dropped, as is text in states
		 * 0 or 6. Only state 7 forwards text, to the parent.
		 */
		public void handleText(String value) throws SAXException {
			try {
				do {
					switch (state) {
					case (5):
						state = 6;
						continue;
					case (4):
						state = 5;
						continue;
					case (3):
						state = 4;
						continue;
					case (2):
						state = 3;
						continue;
					case (1):
						state = 2;
						continue;
					case (7):
						revertToParentFromText(value);
						return;
					default:
						return;
					}
				} while (true);
			} catch (RuntimeException e) {
				// A RuntimeException raised while handling the text, including one from the parent
				// in state 7, is passed on together with the text instead of escaping.
				handleUnexpectedTextException(value, e);
				return;
			}
		}

	}

}
