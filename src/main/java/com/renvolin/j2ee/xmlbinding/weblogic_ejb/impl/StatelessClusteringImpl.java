/*
 * Binds the stateless-clustering XML element to an object with eight optional child elements, each
 * held in its own field and exposed through a getter and setter pair. Reading goes through the
 * inner Unmarshaller, a state machine driven by SAX-style events that fills the enclosing object's
 * fields in a fixed child order. Writing goes through serializeBody, which emits the same children
 * in the same order. Both directions share the eight fields, so a null field means the child was
 * absent on input and is left out on output. createRawValidator supplies a schema grammar for
 * validation that is built once and shared by all instances.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_ejb.HomeCallRouterClassName;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.HomeIsClusterable;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.HomeLoadAlgorithm;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.StatelessBeanCallRouterClassName;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.StatelessBeanIsClusterable;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.StatelessBeanLoadAlgorithm;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.StatelessBeanMethodsAreIdempotent;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.StatelessClustering;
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

/**
 * Implements the JAXB reference implementation runtime contracts so the runtime can unmarshal,
 * serialize and validate it. The element name and namespace it reports must match the literals
 * checked in Unmarshaller.enterElement and written in serializeBody.
 */
public class StatelessClusteringImpl implements StatelessClustering, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {
	
	/**
	 * Each child field stays null until its element is read or its setter is called. serializeBody
	 * writes a child only when its field is non-null, so setting a field to null drops that child
	 * from the output.
	 */
	protected StatelessBeanCallRouterClassName _StatelessBeanCallRouterClassName;
	protected HomeLoadAlgorithm _HomeLoadAlgorithm;
	protected UseServersideStubs _UseServersideStubs;
	protected HomeIsClusterable _HomeIsClusterable;
	protected StatelessBeanIsClusterable _StatelessBeanIsClusterable;
	protected HomeCallRouterClassName _HomeCallRouterClassName;
	protected StatelessBeanMethodsAreIdempotent _StatelessBeanMethodsAreIdempotent;
	protected StatelessBeanLoadAlgorithm _StatelessBeanLoadAlgorithm;
	public final static Class version = (JAXBVersion.class);
	/**
	 * Shared by all instances and filled lazily on the first createRawValidator call.
	 */
	private static Grammar schemaFragment;
	
	private static final Class PRIMARY_INTERFACE_CLASS() {
		return StatelessClustering.class;
	}
	
	/**
	 * Must agree with the namespace passed to startElement in serializeBody and with the namespace
	 * compared in the Unmarshaller, or read and written documents would not match.
	 */
	public String ____jaxb_ri____getNamespaceURI() {
		return "";
	}
	
	public String ____jaxb_ri____getLocalName() {
		return "stateless-clustering";
	}
	
	public StatelessBeanCallRouterClassName getStatelessBeanCallRouterClassName() {
		return _StatelessBeanCallRouterClassName;
	}
	
	public void setStatelessBeanCallRouterClassName(StatelessBeanCallRouterClassName value) {
		_StatelessBeanCallRouterClassName = value;
	}
	
	public HomeLoadAlgorithm getHomeLoadAlgorithm() {
		return _HomeLoadAlgorithm;
	}
	
	public void setHomeLoadAlgorithm(HomeLoadAlgorithm value) {
		_HomeLoadAlgorithm = value;
	}
	
	public UseServersideStubs getUseServersideStubs() {
		return _UseServersideStubs;
	}
	
	public void setUseServersideStubs(UseServersideStubs value) {
		_UseServersideStubs = value;
	}
	
	public HomeIsClusterable getHomeIsClusterable() {
		return _HomeIsClusterable;
	}
	
	public void setHomeIsClusterable(HomeIsClusterable value) {
		_HomeIsClusterable = value;
	}
	
	public StatelessBeanIsClusterable getStatelessBeanIsClusterable() {
		return _StatelessBeanIsClusterable;
	}
	
	public void setStatelessBeanIsClusterable(StatelessBeanIsClusterable value) {
		_StatelessBeanIsClusterable = value;
	}
	
	public HomeCallRouterClassName getHomeCallRouterClassName() {
		return _HomeCallRouterClassName;
	}
	
	public void setHomeCallRouterClassName(HomeCallRouterClassName value) {
		_HomeCallRouterClassName = value;
	}
	
	public StatelessBeanMethodsAreIdempotent getStatelessBeanMethodsAreIdempotent() {
		return _StatelessBeanMethodsAreIdempotent;
	}
	
	public void setStatelessBeanMethodsAreIdempotent(StatelessBeanMethodsAreIdempotent value) {
		_StatelessBeanMethodsAreIdempotent = value;
	}
	
	public StatelessBeanLoadAlgorithm getStatelessBeanLoadAlgorithm() {
		return _StatelessBeanLoadAlgorithm;
	}
	
	public void setStatelessBeanLoadAlgorithm(StatelessBeanLoadAlgorithm value) {
		_StatelessBeanLoadAlgorithm = value;
	}
	
	/**
	 * Each call builds a fresh handler bound to this instance, so the fields it sets belong to the
	 * object on which createUnmarshaller was called.
	 */
	public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
		return new Unmarshaller(context);
	}
	
	/**
	 * Writes the element in the serializer's phases: the namespace URIs of every present child,
	 * then the end of namespace declarations, then their attributes, then the end of the attribute
	 * list, then each child's body, and finally the end tag. The child order in every phase
	 * matches the state order the Unmarshaller walks through, so output read back fills the same
	 * fields.
	 */
	public void serializeBody(XMLSerializer context)
			throws SAXException {
		context.startElement("", "stateless-clustering");
		// Each loop runs at most once. With i = 1 and a non-null field the body runs, i drops to 0
		// and the test fails. With a null field the body never runs. This first phase lets each
		// present child contribute namespace URIs before declarations are closed.
		for ( int ____jaxb____i=1;____jaxb____i>0&&(_HomeIsClusterable!= null);____jaxb____i-- ) {
			context.childAsURIs((JAXBObject) _HomeIsClusterable, "HomeIsClusterable");
		}
		for ( int ____jaxb____i=1;____jaxb____i>0&&(_HomeLoadAlgorithm!= null);____jaxb____i-- ) {
			context.childAsURIs((JAXBObject) _HomeLoadAlgorithm, "HomeLoadAlgorithm");
		}
		for ( int ____jaxb____i=1;____jaxb____i>0&&(_HomeCallRouterClassName!= null);____jaxb____i-- ) {
			context.childAsURIs((JAXBObject) _HomeCallRouterClassName, "HomeCallRouterClassName");
		}
		for ( int ____jaxb____i=1;____jaxb____i>0&&(_UseServersideStubs!= null);____jaxb____i-- ) {
			context.childAsURIs((JAXBObject) _UseServersideStubs, "UseServersideStubs");
		}
		for ( int ____jaxb____i=1;____jaxb____i>0&&(_StatelessBeanIsClusterable!= null);____jaxb____i-- ) {
			context.childAsURIs((JAXBObject) _StatelessBeanIsClusterable, "StatelessBeanIsClusterable");
		}
		for ( int ____jaxb____i=1;____jaxb____i>0&&(_StatelessBeanLoadAlgorithm!= null);____jaxb____i-- ) {
			context.childAsURIs((JAXBObject) _StatelessBeanLoadAlgorithm, "StatelessBeanLoadAlgorithm");
		}
		for ( int ____jaxb____i=1;____jaxb____i>0&&(_StatelessBeanCallRouterClassName!= null);____jaxb____i-- ) {
			context.childAsURIs((JAXBObject) _StatelessBeanCallRouterClassName, "StatelessBeanCallRouterClassName");
		}
		for ( int ____jaxb____i=1;____jaxb____i>0&&(_StatelessBeanMethodsAreIdempotent!= null);____jaxb____i-- ) {
			context.childAsURIs((JAXBObject) _StatelessBeanMethodsAreIdempotent, "StatelessBeanMethodsAreIdempotent");
		}
		// Must come after every childAsURIs call and before any childAsAttributes call, closing
		// the URI phase.
		context.endNamespaceDecls();
		// Second phase: the same eight children in the same order, now contributing attributes.
		for ( int ____jaxb____i=1;____jaxb____i>0&&(_HomeIsClusterable!= null);____jaxb____i-- ) {
			context.childAsAttributes((JAXBObject) _HomeIsClusterable, "HomeIsClusterable");
		}
		for ( int ____jaxb____i=1;____jaxb____i>0&&(_HomeLoadAlgorithm!= null);____jaxb____i-- ) {
			context.childAsAttributes((JAXBObject) _HomeLoadAlgorithm, "HomeLoadAlgorithm");
		}
		for ( int ____jaxb____i=1;____jaxb____i>0&&(_HomeCallRouterClassName!= null);____jaxb____i-- ) {
			context.childAsAttributes((JAXBObject) _HomeCallRouterClassName, "HomeCallRouterClassName");
		}
		for ( int ____jaxb____i=1;____jaxb____i>0&&(_UseServersideStubs!= null);____jaxb____i-- ) {
			context.childAsAttributes((JAXBObject) _UseServersideStubs, "UseServersideStubs");
		}
		for ( int ____jaxb____i=1;____jaxb____i>0&&(_StatelessBeanIsClusterable!= null);____jaxb____i-- ) {
			context.childAsAttributes((JAXBObject) _StatelessBeanIsClusterable, "StatelessBeanIsClusterable");
		}
		for ( int ____jaxb____i=1;____jaxb____i>0&&(_StatelessBeanLoadAlgorithm!= null);____jaxb____i-- ) {
			context.childAsAttributes((JAXBObject) _StatelessBeanLoadAlgorithm, "StatelessBeanLoadAlgorithm");
		}
		for ( int ____jaxb____i=1;____jaxb____i>0&&(_StatelessBeanCallRouterClassName!= null);____jaxb____i-- ) {
			context.childAsAttributes((JAXBObject) _StatelessBeanCallRouterClassName, "StatelessBeanCallRouterClassName");
		}
		for ( int ____jaxb____i=1;____jaxb____i>0&&(_StatelessBeanMethodsAreIdempotent!= null);____jaxb____i-- ) {
			context.childAsAttributes((JAXBObject) _StatelessBeanMethodsAreIdempotent, "StatelessBeanMethodsAreIdempotent");
		}
		// Closes the attribute phase, so the children's bodies written next land inside the
		// element's content.
		context.endAttributes();
		for ( int ____jaxb____i=1;____jaxb____i>0&&(_HomeIsClusterable!= null);____jaxb____i-- ) {
			context.childAsBody((JAXBObject) _HomeIsClusterable, "HomeIsClusterable");
		}
		for ( int ____jaxb____i=1;____jaxb____i>0&&(_HomeLoadAlgorithm!= null);____jaxb____i-- ) {
			context.childAsBody((JAXBObject) _HomeLoadAlgorithm, "HomeLoadAlgorithm");
		}
		for ( int ____jaxb____i=1;____jaxb____i>0&&(_HomeCallRouterClassName!= null);____jaxb____i-- ) {
			context.childAsBody((JAXBObject) _HomeCallRouterClassName, "HomeCallRouterClassName");
		}
		for ( int ____jaxb____i=1;____jaxb____i>0&&(_UseServersideStubs!= null);____jaxb____i-- ) {
			context.childAsBody((JAXBObject) _UseServersideStubs, "UseServersideStubs");
		}
		for ( int ____jaxb____i=1;____jaxb____i>0&&(_StatelessBeanIsClusterable!= null);____jaxb____i-- ) {
			context.childAsBody((JAXBObject) _StatelessBeanIsClusterable, "StatelessBeanIsClusterable");
		}
		for ( int ____jaxb____i=1;____jaxb____i>0&&(_StatelessBeanLoadAlgorithm!= null);____jaxb____i-- ) {
			context.childAsBody((JAXBObject) _StatelessBeanLoadAlgorithm, "StatelessBeanLoadAlgorithm");
		}
		for ( int ____jaxb____i=1;____jaxb____i>0&&(_StatelessBeanCallRouterClassName!= null);____jaxb____i-- ) {
			context.childAsBody((JAXBObject) _StatelessBeanCallRouterClassName, "StatelessBeanCallRouterClassName");
		}
		for ( int ____jaxb____i=1;____jaxb____i>0&&(_StatelessBeanMethodsAreIdempotent!= null);____jaxb____i-- ) {
			context.childAsBody((JAXBObject) _StatelessBeanMethodsAreIdempotent, "StatelessBeanMethodsAreIdempotent");
		}
		// Closes the tag opened by startElement at the top of this method.
		context.endElement();
	}
	
	/**
	 * Left empty because this element's start tag, attributes and children are all written inside
	 * serializeBody.
	 */
	public void serializeAttributes(XMLSerializer context)
			throws SAXException {
	}
	
	public void serializeURIs(XMLSerializer context)
			throws SAXException {
	}
	
	public Class getPrimaryInterface() {
		return StatelessClustering.class;
	}
	
	/**
	 * The grammar is deserialized only while the static cache is null. Each call then wraps the
	 * shared grammar in a new REDocumentDeclaration.
	 */
	public DocumentDeclaration createRawValidator() {
		if (schemaFragment == null) {
			schemaFragment = SchemaDeserializer.deserialize((
				""));
		}
		return new REDocumentDeclaration(schemaFragment);
	}
	
	/**
	 * Tracks progress through the element with an integer state. State 0 awaits the opening tag,
	 * states 1 through 8 each await one optional child in serialization order, state 9 awaits the
	 * closing tag, and state 10 means the element is complete and events go back to the parent
	 * handler. An event that does not fit the current state moves the state forward and is
	 * retried, which is how absent children are skipped.
	 */
	public class Unmarshaller
			extends AbstractUnmarshallingEventHandlerImpl
	{
		
	
		public Unmarshaller(UnmarshallingContext context) {
			super(context, "-----------");
		}
		
		/**
		 * Lets a caller resume at a given state. States outside 0 to 10 reach only the default
		 * branches below.
		 */
		protected Unmarshaller(UnmarshallingContext context, int startState) {
			this(context);
			state = startState;
		}
		
		/**
		 * The enclosing instance is the object whose fields this handler fills.
		 */
		public Object owner() {
			return StatelessClusteringImpl.this;
		}
		
		@Override
		public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
				throws SAXException {
			// The loop lets a state that cannot use the tag advance and re-examine the same tag.
			// Each pass either returns or raises the state by one, so it ends within ten passes.
			// For example, a use-serverside-stubs tag arriving in state 1 moves through states 2
			// and 3 and is taken in state 4, leaving the first three child fields null.
			while (true) {
				switch (state) {
					case  0:
						// Names are compared with ==, so a match relies on the caller passing the
						// same String instances as these literals. The attributes pushed here are
						// popped when the matching end tag arrives in state 9.
						if (("stateless-clustering" == ___local)&&("" == ___uri)) {
							context.pushAttributes(__atts, false);
							state = 1;
							return ;
						}
						break;
					case  1:
						if (("home-is-clusterable" == ___local)&&("" == ___uri)) {
							// The child handler takes over the nested element. The state number
							// passed along is the one following this child, 2 here, and each later
							// case passes its own successor the same way.
							_HomeIsClusterable = ((HomeIsClusterableImpl) spawnChildFromEnterElement((HomeIsClusterableImpl.class), 2, ___uri, ___local, ___qname, __atts));
							return ;
						}
						state = 2;
						continue;
					case  2:
						if (("home-load-algorithm" == ___local)&&("" == ___uri)) {
							_HomeLoadAlgorithm = ((HomeLoadAlgorithmImpl) spawnChildFromEnterElement((HomeLoadAlgorithmImpl.class), 3, ___uri, ___local, ___qname, __atts));
							return ;
						}
						state = 3;
						continue;
					case  3:
						if (("home-call-router-class-name" == ___local)&&("" == ___uri)) {
							_HomeCallRouterClassName = ((HomeCallRouterClassNameImpl) spawnChildFromEnterElement((HomeCallRouterClassNameImpl.class), 4, ___uri, ___local, ___qname, __atts));
							return ;
						}
						state = 4;
						continue;
					case  4:
						if (("use-serverside-stubs" == ___local)&&("" == ___uri)) {
							_UseServersideStubs = ((UseServersideStubsImpl) spawnChildFromEnterElement((UseServersideStubsImpl.class), 5, ___uri, ___local, ___qname, __atts));
							return ;
						}
						state = 5;
						continue;
					case  5:
						if (("stateless-bean-is-clusterable" == ___local)&&("" == ___uri)) {
							_StatelessBeanIsClusterable = ((StatelessBeanIsClusterableImpl) spawnChildFromEnterElement((StatelessBeanIsClusterableImpl.class), 6, ___uri, ___local, ___qname, __atts));
							return ;
						}
						state = 6;
						continue;
					case  6:
						if (("stateless-bean-load-algorithm" == ___local)&&("" == ___uri)) {
							_StatelessBeanLoadAlgorithm = ((StatelessBeanLoadAlgorithmImpl) spawnChildFromEnterElement((StatelessBeanLoadAlgorithmImpl.class), 7, ___uri, ___local, ___qname, __atts));
							return ;
						}
						state = 7;
						continue;
					case  7:
						if (("stateless-bean-call-router-class-name" == ___local)&&("" == ___uri)) {
							_StatelessBeanCallRouterClassName = ((StatelessBeanCallRouterClassNameImpl) spawnChildFromEnterElement((StatelessBeanCallRouterClassNameImpl.class), 8, ___uri, ___local, ___qname, __atts));
							return ;
						}
						state = 8;
						continue;
					case  8:
						if (("stateless-bean-methods-are-idempotent" == ___local)&&("" == ___uri)) {
							_StatelessBeanMethodsAreIdempotent = ((StatelessBeanMethodsAreIdempotentImpl) spawnChildFromEnterElement((StatelessBeanMethodsAreIdempotentImpl.class), 9, ___uri, ___local, ___qname, __atts));
							return ;
						}
						state = 9;
						continue;
					// The element is already closed, so this tag belongs to the parent and control
					// is handed back.
					case  10:
						revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
						return ;
					default:
						break;
				}
				// Reached from state 0 without the opening tag and from state 9, which accepts no
				// child element. Both hand the event to the base class.
				super.enterElement(___uri, ___local, ___qname, __atts);
				return ;
			}
		}
		
		@Override
		public void leaveElement(String ___uri, String ___local, String ___qname)
				throws SAXException {
			// An end tag seen in states 1 through 8 means the remaining optional children are
			// absent, so the state climbs to 9, where only the stateless-clustering end tag is
			// accepted.
			while (true) {
				switch (state) {
					case  1:
						state = 2;
						continue;
					case  2:
						state = 3;
						continue;
					case  3:
						state = 4;
						continue;
					case  4:
						state = 5;
						continue;
					case  5:
						state = 6;
						continue;
					case  6:
						state = 7;
						continue;
					case  7:
						state = 8;
						continue;
					case  8:
						state = 9;
						continue;
					case  9:
						if (("stateless-clustering" == ___local)&&("" == ___uri)) {
							// Balances the pushAttributes from state 0 before the element is
							// marked complete.
							context.popAttributes();
							state = 10;
							return ;
						}
						break;
					case  10:
						revertToParentFromLeaveElement(___uri, ___local, ___qname);
						return ;
					default:
						break;
				}
				super.leaveElement(___uri, ___local, ___qname);
				return ;
			}
		}
		
		@Override
		public void enterAttribute(String ___uri, String ___local, String ___qname)
				throws SAXException {
			// Attribute events skip the remaining child states the same way end tags do. In states
			// 0 and 9 they go to the base class, and in state 10 they go to the parent.
			while (true) {
				switch (state) {
					case  1:
						state = 2;
						continue;
					case  2:
						state = 3;
						continue;
					case  3:
						state = 4;
						continue;
					case  4:
						state = 5;
						continue;
					case  5:
						state = 6;
						continue;
					case  6:
						state = 7;
						continue;
					case  7:
						state = 8;
						continue;
					case  8:
						state = 9;
						continue;
					case  10:
						revertToParentFromEnterAttribute(___uri, ___local, ___qname);
						return ;
					default:
						super.enterAttribute(___uri, ___local, ___qname);
						return ;
				}
			}
		}
		
		@Override
		public void leaveAttribute(String ___uri, String ___local, String ___qname)
				throws SAXException {
			// Mirrors enterAttribute: states 1 through 8 climb to 9, state 10 hands back to the
			// parent, and other states defer to the base class.
			while (true) {
				switch (state) {
					case  1:
						state = 2;
						continue;
					case  2:
						state = 3;
						continue;
					case  3:
						state = 4;
						continue;
					case  4:
						state = 5;
						continue;
					case  5:
						state = 6;
						continue;
					case  6:
						state = 7;
						continue;
					case  7:
						state = 8;
						continue;
					case  8:
						state = 9;
						continue;
					case  10:
						revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
						return ;
					default:
						super.leaveAttribute(___uri, ___local, ___qname);
						return ;
				}
			}
		}
		
		@Override
		public void handleText(String value)
				throws SAXException {
			// Text in states 1 through 8 also skips forward to state 9, and in state 10 it is
			// passed to the parent.
			try {
				while (true) {
					switch (state) {
						case  1:
							state = 2;
							continue;
						case  2:
							state = 3;
							continue;
						case  3:
							state = 4;
							continue;
						case  4:
							state = 5;
							continue;
						case  5:
							state = 6;
							continue;
						case  6:
							state = 7;
							continue;
						case  7:
							state = 8;
							continue;
						case  8:
							state = 9;
							continue;
						case  10:
							revertToParentFromText(value);
							return ;
						// Text in states 0 and 9, or in any unlisted state, is dropped without
						// error.
						default:
							return ;
					}
				}
			} catch (RuntimeException e) {
				// A RuntimeException raised while the text is handled is passed, together with the
				// text, to handleUnexpectedTextException instead of propagating.
				handleUnexpectedTextException(value, e);
				return ;
			}
		}
		
	}
	
}
