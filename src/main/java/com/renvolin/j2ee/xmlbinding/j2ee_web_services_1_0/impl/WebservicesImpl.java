/*
 * Binds the webservices descriptor element to a Java object that holds an optional description,
 * display name, small and large icons, an id, and a list of webservice-description children.
 * serializeBody writes the element out in three passes over the same children, for namespace URIs,
 * attributes and body content, each in one fixed order. The inner Unmarshaller is a state machine
 * driven by SAX callbacks that writes directly into the enclosing instance's fields. Its states
 * run from the element start (0, 1), through a run of optional-child checks (4 to 8), to a
 * repeating list state (9) and a finished state (10), where events return to the parent handler.
 */
package com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl;

import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.Description;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.DisplayName;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.LargeIcon;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.SmallIcon;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.Webservices;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class WebservicesImpl implements Webservices, RIElement, JAXBObject,
		UnmarshallableObject, XMLSerializable, IdentifiableObject,
		ValidatableObject {

	protected DisplayName _DisplayName;

	/**
	 * Stays null until _getWebserviceDescription first runs, so the serializers treat a null list
	 * as length 0.
	 */
	protected ListImpl _WebserviceDescription;
	protected Description _Description;
	protected LargeIcon _LargeIcon;
	protected SmallIcon _SmallIcon;
	protected String _Id;
	public static final Class version = (JAXBVersion.class);
	/**
	 * Parsed grammar, cached on the first createRawValidator call and then shared by every
	 * instance.
	 */
	private static Grammar schemaFragment;

	/**
	 * Returns the same bound interface as getPrimaryInterface.
	 */
	private final static Class PRIMARY_INTERFACE_CLASS() {
		return Webservices.class;
	}

	/**
	 * These two methods report the element's qualified name to the JAXB runtime.
	 */
	public String ____jaxb_ri____getNamespaceURI() {
		return "";
	}

	public String ____jaxb_ri____getLocalName() {
		return "webservices";
	}

	public DisplayName getDisplayName() {
		return _DisplayName;
	}

	public void setDisplayName(DisplayName value) {
		_DisplayName = value;
	}

	/**
	 * Creates the backing list on first access, so callers never get null, and then returns the
	 * same instance; changes made through getWebserviceDescription therefore change this object.
	 */
	protected ListImpl _getWebserviceDescription() {
		if (_WebserviceDescription == null) {
			_WebserviceDescription = new ListImpl(new ArrayList());
		}
		return _WebserviceDescription;
	}

	public List getWebserviceDescription() {
		return _getWebserviceDescription();
	}

	public Description getDescription() {
		return _Description;
	}

	public void setDescription(Description value) {
		_Description = value;
	}

	public LargeIcon getLargeIcon() {
		return _LargeIcon;
	}

	public void setLargeIcon(LargeIcon value) {
		_LargeIcon = value;
	}

	public SmallIcon getSmallIcon() {
		return _SmallIcon;
	}

	public void setSmallIcon(SmallIcon value) {
		_SmallIcon = value;
	}

	public String getId() {
		return _Id;
	}

	public void setId(String value) {
		_Id = value;
	}

	/**
	 * Each call returns a new state machine bound to this instance, so the children it parses land
	 * in this object's fields.
	 */
	public UnmarshallingEventHandler createUnmarshaller(
			UnmarshallingContext context) {
		return new Unmarshaller(context);
	}

	public void serializeBody(XMLSerializer context) throws SAXException {
		// idx is the shared starting point, and len is read once, so every pass walks the same
		// number of list entries.
		int idx = 0;
		final int len = ((_WebserviceDescription == null) ? 0
				: _WebserviceDescription.size());
		// The children are visited three times, with childAsURIs before endNamespaceDecls and
		// childAsAttributes before endAttributes, and only then with childAsBody; each pass copies
		// idx into its own cursor.
		context.startElement("", "webservices");
		int idx_2 = idx;
		// A loop starting at i = 1 runs at most once, so it acts as a null check that emits the
		// child only when it is set.
		for (int i = 1; ((i > 0) && (_Description != null)); i--) {
			context.childAsURIs(((JAXBObject) _Description), "Description");
		}
		for (int i = 1; ((i > 0) && (_DisplayName != null)); i--) {
			context.childAsURIs(((JAXBObject) _DisplayName), "DisplayName");
		}
		for (int i = 1; ((i > 0) && (_SmallIcon != null)); i--) {
			context.childAsURIs(((JAXBObject) _SmallIcon), "SmallIcon");
		}
		for (int i = 1; ((i > 0) && (_LargeIcon != null)); i--) {
			context.childAsURIs(((JAXBObject) _LargeIcon), "LargeIcon");
		}
		// When len is 0 (including a null list) the loop body never runs, so get is never called
		// on a null list.
		while (idx_2 != len) {
			context.childAsURIs(((JAXBObject) _WebserviceDescription
					.get(idx_2++)), "WebserviceDescription");
		}
		context.endNamespaceDecls();
		int idx_3 = idx;
		// The id attribute is written only when set; onID registers the value with the serializer,
		// and conversion failures are passed to Util.handlePrintConversionException.
		if (_Id != null) {
			context.startAttribute("", "");
			try {
				context.text(context.onID(this, _Id), "");
			} catch (Exception e) {
				Util.handlePrintConversionException(this, e, context);
			}
			context.endAttribute();
		}
		for (int i = 1; ((i > 0) && (_Description != null)); i--) {
			context.childAsAttributes(((JAXBObject) _Description),
					"Description");
		}
		for (int i = 1; ((i > 0) && (_DisplayName != null)); i--) {
			context.childAsAttributes(((JAXBObject) _DisplayName),
					"DisplayName");
		}
		for (int i = 1; ((i > 0) && (_SmallIcon != null)); i--) {
			context.childAsAttributes(((JAXBObject) _SmallIcon), "SmallIcon");
		}
		for (int i = 1; ((i > 0) && (_LargeIcon != null)); i--) {
			context.childAsAttributes(((JAXBObject) _LargeIcon), "LargeIcon");
		}
		while (idx_3 != len) {
			context.childAsAttributes(((JAXBObject) _WebserviceDescription
					.get(idx_3++)), "WebserviceDescription");
		}
		context.endAttributes();
		// The body order is Description, DisplayName, SmallIcon, LargeIcon, then each
		// WebserviceDescription, which matches the order the Unmarshaller accepts on input.
		for (int i = 1; ((i > 0) && (_Description != null)); i--) {
			context.childAsBody(((JAXBObject) _Description), "Description");
		}
		for (int i = 1; ((i > 0) && (_DisplayName != null)); i--) {
			context.childAsBody(((JAXBObject) _DisplayName), "DisplayName");
		}
		for (int i = 1; ((i > 0) && (_SmallIcon != null)); i--) {
			context.childAsBody(((JAXBObject) _SmallIcon), "SmallIcon");
		}
		for (int i = 1; ((i > 0) && (_LargeIcon != null)); i--) {
			context.childAsBody(((JAXBObject) _LargeIcon), "LargeIcon");
		}
		while (idx != len) {
			context.childAsBody(((JAXBObject) _WebserviceDescription.get(idx++)),
					"WebserviceDescription");
		}
		context.endElement();
	}

	/**
	 * Writes nothing itself; this element's id attribute and its children's attributes are
	 * produced inside serializeBody.
	 */
	public void serializeAttributes(XMLSerializer context) throws SAXException {
		int idx = 0;
		final int len = ((_WebserviceDescription == null) ? 0
				: _WebserviceDescription.size());
	}

	public void serializeURIs(XMLSerializer context) throws SAXException {
		int idx = 0;
		final int len = ((_WebserviceDescription == null) ? 0
				: _WebserviceDescription.size());
	}

	/**
	 * Gives IdentifiableObject the same value as getId.
	 */
	public String ____jaxb____getId() {
		return _Id;
	}

	public Class getPrimaryInterface() {
		return Webservices.class;
	}

	/**
	 * The grammar is deserialized only once and kept in the static field, but each call wraps it
	 * in a new REDocumentDeclaration.
	 */
	public DocumentDeclaration createRawValidator() {
		if (schemaFragment == null) {
			schemaFragment = SchemaDeserializer.deserialize("");
		}
		return new REDocumentDeclaration(schemaFragment);
	}

	// State machine that consumes SAX events for a "webservices" element.
	public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

		public Unmarshaller(UnmarshallingContext context) {
			super(context, "-----------");
		}

		/**
		 * Lets a caller resume the machine at startState instead of the superclass's initial
		 * state.
		 */
		protected Unmarshaller(UnmarshallingContext context, int startState) {
			this(context);
			state = startState;
		}

		public Object owner() {
			return WebservicesImpl.this;
		}

		/**
		 * In each state, continue re-runs the switch on the same event after advancing, so absent
		 * optional children are skipped without consuming anything; break hands the event to
		 * super.enterElement. For example, if display-name follows the start tag, state 4 finds no
		 * description, moves to 5, matches there and spawns the child with return state 6.
		 */
		public void enterElement(String ___uri, String ___local, String ___qname,
				Attributes __atts__) throws SAXException {
			int attIdx;
			do {
				switch (state) {
				case (0):
					if (("webservices" == ___local)
							&& ("" == ___uri)) {
						// Makes the element's attributes available to the getAttribute and
						// eatAttribute calls in state 1.
						context.pushAttributes(__atts__, false);
						state = 1;
						return;
					}
					break;
				case (1):
					// State 1 tries to consume the id attribute and moves to 4 either way; the
					// same step is repeated in leaveElement, leaveAttribute and handleText, so it
					// happens whichever event arrives first.
					attIdx = context.getAttribute("", "");
					if (attIdx >= 0) {
						String attValue = context.eatAttribute(attIdx);
						state = 4;
						eatText1(attValue);
						continue;
					}
					state = 4;
					continue;
				case (4):
					if (("description" == ___local)
							&& ("" == ___uri)) {
						// spawnChildFromEnterElement routes the following events to a
						// DescriptionImpl handler; the 5 is the state this machine resumes in once
						// that child ends.
						_Description = ((DescriptionImpl) spawnChildFromEnterElement(
								(com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.DescriptionImpl.class), 5, ___uri,
								___local, ___qname, __atts__));
						return;
					}
					state = 5;
					continue;
				case (5):
					if (("display-name" == ___local)
							&& ("" == ___uri)) {
						_DisplayName = ((DisplayNameImpl) spawnChildFromEnterElement(
								(com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.DisplayNameImpl.class), 6, ___uri,
								___local, ___qname, __atts__));
						return;
					}
					state = 6;
					continue;
				case (6):
					if (("small-icon" == ___local)
							&& ("" == ___uri)) {
						_SmallIcon = ((SmallIconImpl) spawnChildFromEnterElement(
								(com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.SmallIconImpl.class), 7, ___uri,
								___local, ___qname, __atts__));
						return;
					}
					state = 7;
					continue;
				case (7):
					if (("large-icon" == ___local)
							&& ("" == ___uri)) {
						_LargeIcon = ((LargeIconImpl) spawnChildFromEnterElement(
								(com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.LargeIconImpl.class), 8, ___uri,
								___local, ___qname, __atts__));
						return;
					}
					state = 8;
					continue;
				case (8):
					// State 8 requires a webservice-description, and anything else goes to super;
					// state 9 returns to itself, so each further one is appended to the list.
					if (("webservice-description" == ___local)
							&& ("" == ___uri)) {
						_getWebserviceDescription()
								.add(
										((WebserviceDescriptionImpl) spawnChildFromEnterElement(
												(com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.WebserviceDescriptionImpl.class),
												9, ___uri, ___local, ___qname,
												__atts__)));
						return;
					}
					break;
				case (9):
					if (("webservice-description" == ___local)
							&& ("" == ___uri)) {
						_getWebserviceDescription()
								.add(
										((WebserviceDescriptionImpl) spawnChildFromEnterElement(
												(com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.WebserviceDescriptionImpl.class),
												9, ___uri, ___local, ___qname,
												__atts__)));
						return;
					}
					break;
				// The element is complete, so the event belongs to the parent, and control is
				// reverted to it.
				case (10):
					revertToParentFromEnterElement(___uri, ___local, ___qname,
							__atts__);
					return;
				}
				super.enterElement(___uri, ___local, ___qname, __atts__);
				return;
			} while (true);
		}

		/**
		 * addToIdTable records the value in the context's ID table and returns what is stored in
		 * _Id; conversion errors go to handleParseConversionException.
		 */
		private void eatText1(final String value) throws SAXException {
			try {
				_Id = ((context.addToIdTable(value)));
			} catch (Exception e) {
				handleParseConversionException(e);
			}
		}

		/**
		 * States 4 to 7 fall through because their optional children are absent. Only state 9
		 * accepts the closing webservices tag, which pops the attributes pushed in state 0 and
		 * moves to 10. State 8 has no case, so an end tag arriving before any
		 * webservice-description goes to super.leaveElement.
		 */
		public void leaveElement(String ___uri, String ___local, String ___qname)
				throws SAXException {
			int attIdx;
			do {
				switch (state) {
				case (1):
					attIdx = context.getAttribute("", "");
					if (attIdx >= 0) {
						String attValue = context.eatAttribute(attIdx);
						state = 4;
						eatText1(attValue);
						continue;
					}
					state = 4;
					continue;
				case (4):
					state = 5;
					continue;
				case (5):
					state = 6;
					continue;
				case (6):
					state = 7;
					continue;
				case (7):
					state = 8;
					continue;
				case (9):
					if (("webservices" == ___local)
							&& ("" == ___uri)) {
						context.popAttributes();
						state = 10;
						return;
					}
					break;
				case (10):
					revertToParentFromLeaveElement(___uri, ___local, ___qname);
					return;
				}
				super.leaveElement(___uri, ___local, ___qname);
				return;
			} while (true);
		}

		/**
		 * In state 1 a matching attribute moves to state 2 to await its text; any other attribute
		 * skips ahead to state 4 and re-dispatches.
		 */
		public void enterAttribute(String ___uri, String ___local, String ___qname)
				throws SAXException {
			do {
				switch (state) {
				case (1):
					if ((("" == ___local))
							&& ("" == ___uri)) {
						state = 2;
						return;
					}
					state = 4;
					continue;
				case (4):
					state = 5;
					continue;
				case (5):
					state = 6;
					continue;
				case (6):
					state = 7;
					continue;
				case (7):
					state = 8;
					continue;
				case (10):
					revertToParentFromEnterAttribute(___uri, ___local, ___qname);
					return;
				}
				super.enterAttribute(___uri, ___local, ___qname);
				return;
			} while (true);
		}

		/**
		 * State 3 is reached after the id text is read; closing that attribute moves on to state
		 * 4.
		 */
		public void leaveAttribute(String ___uri, String ___local, String ___qname)
				throws SAXException {
			int attIdx;
			do {
				switch (state) {
				case (1):
					attIdx = context.getAttribute("", "");
					if (attIdx >= 0) {
						String attValue = context.eatAttribute(attIdx);
						state = 4;
						eatText1(attValue);
						continue;
					}
					state = 4;
					continue;
				case (3):
					if ((("" == ___local))
							&& ("" == ___uri)) {
						state = 4;
						return;
					}
					break;
				case (4):
					state = 5;
					continue;
				case (5):
					state = 6;
					continue;
				case (6):
					state = 7;
					continue;
				case (7):
					state = 8;
					continue;
				case (10):
					revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
					return;
				}
				super.leaveAttribute(___uri, ___local, ___qname);
				return;
			} while (true);
		}

		/**
		 * State 2 takes the text as the id value and moves to 3. Text in a state with no case is
		 * dropped by the plain return, and runtime exceptions are passed to
		 * handleUnexpectedTextException.
		 */
		public void handleText(final String value) throws SAXException {
			try {
				int attIdx;
				do {
					switch (state) {
					case (1):
						attIdx = context.getAttribute("", "");
						if (attIdx >= 0) {
							String attValue = context.eatAttribute(attIdx);
							state = 4;
							eatText1(attValue);
							continue;
						}
						state = 4;
						continue;
					case (2):
						state = 3;
						eatText1(value);
						return;
					case (4):
						state = 5;
						continue;
					case (5):
						state = 6;
						continue;
					case (6):
						state = 7;
						continue;
					case (7):
						state = 8;
						continue;
					case (10):
						revertToParentFromText(value);
						return;
					}
					return;
				} while (true);
			} catch (RuntimeException e) {
				handleUnexpectedTextException(value, e);
			}
		}

	}

}
