/*
 * Binds the stateful-session-clustering element, which has no namespace, to an object holding up
 * to five optional child values, and converts it both ways. Reading goes through the inner
 * Unmarshaller, a state machine that fills the fields as matching child elements arrive in a fixed
 * order. Writing goes through serializeBody, which emits the same children in that same order and
 * skips any field left null. The getters and setters share those fields with both paths.
 * createRawValidator supplies a grammar-based validator for the object.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_ejb.HomeCallRouterClassName;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.HomeIsClusterable;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.HomeLoadAlgorithm;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.ReplicationType;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.StatefulSessionClustering;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.UseServersideStubs;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class StatefulSessionClusteringImpl implements StatefulSessionClustering, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

	/**
	 * Each child field stays null when its element is absent. serializeBody writes nothing for a
	 * null field, and the Unmarshaller sets a field only when it meets that field's element.
	 */
	protected HomeLoadAlgorithm _HomeLoadAlgorithm;
	protected UseServersideStubs _UseServersideStubs;
	protected HomeIsClusterable _HomeIsClusterable;
	protected ReplicationType _ReplicationType;
	protected HomeCallRouterClassName _HomeCallRouterClassName;

	public static final java.lang.Class version = (JAXBVersion.class);

	private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
		return StatefulSessionClustering.class;
	}

	/**
	 * This and the local name below name the element stateful-session-clustering in the empty
	 * namespace, the same names the Unmarshaller checks and serializeBody writes.
	 */
	public java.lang.String ____jaxb_ri____getNamespaceURI() {
		return "";
	}

	public java.lang.String ____jaxb_ri____getLocalName() {
		return "stateful-session-clustering";
	}

	public HomeLoadAlgorithm getHomeLoadAlgorithm() {
		return _HomeLoadAlgorithm;
	}

	public void setHomeLoadAlgorithm(HomeLoadAlgorithm value) {
		_HomeLoadAlgorithm = ((HomeLoadAlgorithm) value);
	}

	public UseServersideStubs getUseServersideStubs() {
		return _UseServersideStubs;
	}

	public void setUseServersideStubs(UseServersideStubs value) {
		_UseServersideStubs = ((UseServersideStubs) value);
	}

	public HomeIsClusterable getHomeIsClusterable() {
		return _HomeIsClusterable;
	}

	public void setHomeIsClusterable(HomeIsClusterable value) {
		_HomeIsClusterable = ((HomeIsClusterable) value);
	}

	public ReplicationType getReplicationType() {
		return _ReplicationType;
	}

	public void setReplicationType(ReplicationType value) {
		_ReplicationType = ((ReplicationType) value);
	}

	public HomeCallRouterClassName getHomeCallRouterClassName() {
		return _HomeCallRouterClassName;
	}

	public void setHomeCallRouterClassName(HomeCallRouterClassName value) {
		_HomeCallRouterClassName = ((HomeCallRouterClassName) value);
	}

	/**
	 * Returns a new handler bound to this instance, so the fields it fills belong to the object
	 * this method was called on.
	 */
	public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
		return new StatefulSessionClusteringImpl.Unmarshaller(context);
	}

	/**
	 * Writes the element in three passes over the same five children: first namespace URIs, then
	 * attributes, then bodies. Each pass takes the children in the order HomeIsClusterable,
	 * HomeLoadAlgorithm, HomeCallRouterClassName, UseServersideStubs, ReplicationType, which is
	 * the order the Unmarshaller accepts them in.
	 */
	public void serializeBody(XMLSerializer context) throws SAXException {
		int x;
		context.startElement("", "stateful-session-clustering");
		// Each counter block runs its body exactly once, since x is set to 1 and decremented at
		// once. A null field is skipped in every pass.
		x = 1;
		if (x > 0) {
			x--;
			if (_HomeIsClusterable != null) {
				context.childAsURIs(((JAXBObject) _HomeIsClusterable), "HomeIsClusterable");
			}
		}
		x = 1;
		if (x > 0) {
			x--;
			if (_HomeLoadAlgorithm != null) {
				context.childAsURIs(((JAXBObject) _HomeLoadAlgorithm), "HomeLoadAlgorithm");
			}
		}
		x = 1;
		if (x > 0) {
			x--;
			if (_HomeCallRouterClassName != null) {
				context.childAsURIs(((JAXBObject) _HomeCallRouterClassName), "HomeCallRouterClassName");
			}
		}
		x = 1;
		if (x > 0) {
			x--;
			if (_UseServersideStubs != null) {
				context.childAsURIs(((JAXBObject) _UseServersideStubs), "UseServersideStubs");
			}
		}
		x = 1;
		if (x > 0) {
			x--;
			if (_ReplicationType != null) {
				context.childAsURIs(((JAXBObject) _ReplicationType), "ReplicationType");
			}
		}
		// Closes the namespace pass, so every childAsURIs call must come before this call and the
		// attribute pass after it.
		context.endNamespaceDecls();
		x = 1;
		if (x > 0) {
			x--;
			if (_HomeIsClusterable != null) {
				context.childAsAttributes(((JAXBObject) _HomeIsClusterable), "HomeIsClusterable");
			}
		}
		x = 1;
		if (x > 0) {
			x--;
			if (_HomeLoadAlgorithm != null) {
				context.childAsAttributes(((JAXBObject) _HomeLoadAlgorithm), "HomeLoadAlgorithm");
			}
		}
		x = 1;
		if (x > 0) {
			x--;
			if (_HomeCallRouterClassName != null) {
				context.childAsAttributes(((JAXBObject) _HomeCallRouterClassName), "HomeCallRouterClassName");
			}
		}
		x = 1;
		if (x > 0) {
			x--;
			if (_UseServersideStubs != null) {
				context.childAsAttributes(((JAXBObject) _UseServersideStubs), "UseServersideStubs");
			}
		}
		x = 1;
		if (x > 0) {
			x--;
			if (_ReplicationType != null) {
				context.childAsAttributes(((JAXBObject) _ReplicationType), "ReplicationType");
			}
		}
		// Marks the end of the attribute phase. After it, the child bodies are written in the same
		// child order.
		context.endAttributes();
		x = 1;
		if (x > 0) {
			x--;
			if (_HomeIsClusterable != null) {
				context.childAsBody(((JAXBObject) _HomeIsClusterable), "HomeIsClusterable");
			}
		}
		x = 1;
		if (x > 0) {
			x--;
			if (_HomeLoadAlgorithm != null) {
				context.childAsBody(((JAXBObject) _HomeLoadAlgorithm), "HomeLoadAlgorithm");
			}
		}
		x = 1;
		if (x > 0) {
			x--;
			if (_HomeCallRouterClassName != null) {
				context.childAsBody(((JAXBObject) _HomeCallRouterClassName), "HomeCallRouterClassName");
			}
		}
		x = 1;
		if (x > 0) {
			x--;
			if (_UseServersideStubs != null) {
				context.childAsBody(((JAXBObject) _UseServersideStubs), "UseServersideStubs");
			}
		}
		x = 1;
		if (x > 0) {
			x--;
			if (_ReplicationType != null) {
				context.childAsBody(((JAXBObject) _ReplicationType), "ReplicationType");
			}
		}
		context.endElement();
	}

	/**
	 * Left empty because the element writes no attributes or namespace URIs of its own;
	 * serializeBody passes those of its children.
	 */
	public void serializeAttributes(XMLSerializer context) throws SAXException {
	}

	public void serializeURIs(XMLSerializer context) throws SAXException {
	}

	public java.lang.Class getPrimaryInterface() {
		return (StatefulSessionClustering.class);
	}

	private static Grammar schemaFragment;

	/**
	 * The grammar is deserialized on the first call and kept in the static field. Later calls only
	 * wrap the cached grammar in a new REDocumentDeclaration.
	 */
	public DocumentDeclaration createRawValidator() {
		if (schemaFragment == null) {
			schemaFragment = SchemaDeserializer.deserialize("");
		}
		return new REDocumentDeclaration(schemaFragment);
	}

	// State machine over the optional child elements, taken in schema order.
	public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

		public Unmarshaller(UnmarshallingContext context) {
			super(context, "--------");
		}

		/**
		 * Lets a caller start the machine at a given state instead of the initial one. The state
		 * is assigned after the main constructor has run.
		 */
		protected Unmarshaller(UnmarshallingContext context, int startState) {
			this(context);
			state = startState;
		}

		/**
		 * Returns the enclosing instance, the object whose fields this handler fills.
		 */
		public Object owner() {
			return StatefulSessionClusteringImpl.this;
		}

		/**
		 * States 1 to 5 each stand for one optional child, in order. When the incoming element is
		 * not the one for the current state, the case sets the next state and falls through, so
		 * absent children are skipped. Example: in state 1, use-serverside-stubs fails cases 1, 2
		 * and 3, leaving state 4, then matches in case 4, and the first three fields stay null.
		 * Names are compared with ==, so they match only when the parser passes the same String
		 * instances as these literals.
		 */
		public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts) throws SAXException {
			int action0_state = state;
			switch (action0_state) {
			case 0:
				if (("stateful-session-clustering" == ___local) && ("" == ___uri)) {
					// The attributes pushed here are popped in leaveElement when the closing tag
					// is seen, so the two calls must stay paired.
					context.pushAttributes(__atts, false);
					state = 1;
					return;
				}
				break;

			case 1:
				if (("home-is-clusterable" == ___local) && ("" == ___uri)) {
					// The child handler is given 2, the next state, so after home-is-clusterable
					// only later children are accepted.
					_HomeIsClusterable = ((HomeIsClusterableImpl) spawnChildFromEnterElement((HomeIsClusterableImpl.class), 2, ___uri, ___local, ___qname, __atts));
					return;
				} else {
					state = 2;
				}

			case 2:
				if (("home-load-algorithm" == ___local) && ("" == ___uri)) {
					_HomeLoadAlgorithm = ((HomeLoadAlgorithmImpl) spawnChildFromEnterElement((HomeLoadAlgorithmImpl.class), 3, ___uri, ___local, ___qname, __atts));
					return;
				} else {
					state = 3;
				}

			case 3:
				if (("home-call-router-class-name" == ___local) && ("" == ___uri)) {
					_HomeCallRouterClassName = ((HomeCallRouterClassNameImpl) spawnChildFromEnterElement((HomeCallRouterClassNameImpl.class), 4, ___uri, ___local, ___qname, __atts));
					return;
				} else {
					state = 4;
				}

			case 4:
				if (("use-serverside-stubs" == ___local) && ("" == ___uri)) {
					_UseServersideStubs = ((UseServersideStubsImpl) spawnChildFromEnterElement((UseServersideStubsImpl.class), 5, ___uri, ___local, ___qname, __atts));
					return;
				} else {
					state = 5;
				}

			case 5:
				if (("replication-type" == ___local) && ("" == ___uri)) {
					_ReplicationType = ((ReplicationTypeImpl) spawnChildFromEnterElement((ReplicationTypeImpl.class), 6, ___uri, ___local, ___qname, __atts));
					return;
				} else {
					// No child matched, so state 6 is set and the break hands the element to the
					// base handler.
					state = 6;
				}
				break;

			case 7:
				// State 7 means the closing tag has been consumed, so any further event goes back
				// to the parent handler.
				revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
				return;

			}
			super.enterElement(___uri, ___local, ___qname, __atts);
		}

		/**
		 * A closing tag in states 1 to 5 means the remaining children are absent. The fall-through
		 * advances to state 6, where only this element's own end tag is accepted. Any other end
		 * tag in state 6 goes to the base handler.
		 */
		public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname) throws SAXException {
			int action1_state = state;
			switch (action1_state) {
			case 1:
				state = 2;

			case 2:
				state = 3;

			case 3:
				state = 4;

			case 4:
				state = 5;

			case 5:
				state = 6;

			case 6:
				if (("stateful-session-clustering" == ___local) && ("" == ___uri)) {
					context.popAttributes();
					state = 7;
					return;
				}
				break;

			case 7:
				revertToParentFromLeaveElement(___uri, ___local, ___qname);
				return;

			}
			super.leaveElement(___uri, ___local, ___qname);
		}

		/**
		 * An attribute in states 1 to 5 skips the remaining children to state 6 and is then passed
		 * to the base handler. States 0 and 6 reach the base handler through the default branch.
		 */
		public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname) throws SAXException {
			int action2_state = state;
			switch (action2_state) {
			case 1:
				state = 2;

			case 2:
				state = 3;

			case 3:
				state = 4;

			case 4:
				state = 5;

			case 5:
				state = 6;
				super.enterAttribute(___uri, ___local, ___qname);
				return;

			case 7:
				revertToParentFromEnterAttribute(___uri, ___local, ___qname);
				return;

			default:
				super.enterAttribute(___uri, ___local, ___qname);
				return;

			}
		}

		/**
		 * Mirrors enterAttribute: skips to state 6 before delegating, and hands states 0 and 6 to
		 * the base handler unchanged.
		 */
		public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname) throws SAXException {
			int action3_state = state;
			switch (action3_state) {
			case 1:
				state = 2;

			case 2:
				state = 3;

			case 3:
				state = 4;

			case 4:
				state = 5;

			case 5:
				state = 6;
				super.leaveAttribute(___uri, ___local, ___qname);
				return;

			case 7:
				revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
				return;

			default:
				super.leaveAttribute(___uri, ___local, ___qname);
				return;

			}
		}

		/**
		 * Text in states 1 to 5 skips the remaining children to state 6 and is otherwise dropped,
		 * as is text in states 0 and 6 through the default branch. A RuntimeException raised while
		 * handling the text goes to handleUnexpectedTextException.
		 */
		public void handleText(java.lang.String value) throws SAXException {
			try {
				int action4_state = state;
				switch (action4_state) {
				case 1:
					state = 2;

				case 2:
					state = 3;

				case 3:
					state = 4;

				case 4:
					state = 5;

				case 5:
					state = 6;
					return;

				case 7:
					revertToParentFromText(value);
					return;

				default:
					return;

				}
			} catch (RuntimeException e) {
				handleUnexpectedTextException(value, e);
			}
		}

	}

}
