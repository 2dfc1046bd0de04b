/*
 * Binds the faces-config "application" element to an object holding an ordered list of child
 * binding objects plus an optional ID string. serializeBody writes that state back out as one
 * element through XMLSerializer, walking the content list three times (namespaces, attributes,
 * body). The inner Unmarshaller rebuilds the same state from SAX-style callbacks as a small state
 * machine: it consumes the ID attribute, appends one child object per recognised child element,
 * and hands control back to its parent once the closing tag is seen. createRawValidator supplies a
 * schema grammar that is deserialized once and shared by every instance.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.Application;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializer;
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

/**
 * Implements the runtime contracts for reading, writing, validating and identifying the element;
 * _Content and _Id are the only per-instance state, and the Unmarshaller writes both directly.
 */
public class ApplicationImpl implements Application, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject{

    /**
     * Holds the children in document order, with types mixed; it stays null until something calls
     * _getContent, and serialization treats null as an empty list.
     */
    protected ListImpl _Content;
    /**
     * Set either through setId or by the Unmarshaller from the ID attribute after passing through
     * the context's ID table.
     */
    protected String _Id;
    public final static Class version = (JAXBVersion.class);
    

	/**
	 * Static, so the grammar is deserialized by the first createRawValidator call on any instance
	 * and reused by every later one.
	 */
	private static Grammar schemaFragment;
	
	private final static Class PRIMARY_INTERFACE_CLASS() {
		return (Application.class);
	}
	
	public String ____jaxb_ri____getNamespaceURI() {
		return "";
	}


	/**
	 * The same local name is matched by the Unmarshaller and written by serializeBody.
	 */
	public String ____jaxb_ri____getLocalName() {
		return "application";
	}
	
	/**
	 * Creates the ArrayList-backed list on first access, so getContent and the Unmarshaller both
	 * add to this one list instance.
	 */
	protected ListImpl _getContent() {
		if ((_Content) == null) {
			_Content = new ListImpl(new ArrayList());
		}
		return _Content;
	}

	/**
	 * @return
	 *     always non-null
	 */
	public List getContent() {
		return _getContent();
	}

	/**
	 * @return
	 *     possibly null
	 */
	public String getId() {
		return _Id;
	}

	/**
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setId(String value) {
		_Id = value;
	}

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * The call order to the serializer matters: namespace URIs must be reported before
     * endNamespaceDecls, attributes before endAttributes, and body content only after that.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int i_1 = 0;
        // Reads the field rather than calling _getContent, so serializing an object that never had
        // content does not allocate a list; with null, total_1 is 0 and all three loops are
        // skipped.
        int total_1 = _Content == null?0:_Content.size();
        context.startElement("", "application");
        // Each pass gets its own index starting from the same value, because the same children
        // must be visited once per phase; for two children, every loop visits index 0 and then 1.
        int i_uri = i_1;
        while (i_uri != total_1) {
            context.childAsURIs(((JAXBObject)_Content.get(i_uri++)), "Content");
        }
        context.endNamespaceDecls();
        int i_att = i_1;
        // The attribute is written only when an ID is set; a null _Id produces no attribute at
        // all.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // The ID goes through context.onID before being written, and any conversion
                // failure is passed to Util.handlePrintConversionException rather than leaving
                // this method directly.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Children may add attributes to this element, so they are visited here, before
        // endAttributes closes the start tag.
        while (i_att != total_1) {
            context.childAsAttributes(((JAXBObject)_Content.get(i_att++)), "Content");
        }
        context.endAttributes();
        // This last pass reuses i_1, which has stayed at its start value until now, to emit each
        // child's body in list order.
        while (i_1 != total_1) {
            context.childAsBody(((JAXBObject)_Content.get(i_1++)), "Content");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int total_2 = _Content == null?0:_Content.size();
        int i_2 = 0;
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int total_3 = _Content == null?0:_Content.size();
        int i_3 = 0;
    }

    /**
     * Returns the same field as getId; this is the accessor the IdentifiableObject contract uses.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return (Application.class);
    }

    /**
     * Each call wraps the shared grammar in a new REDocumentDeclaration, so callers get a separate
     * declaration while the grammar itself is built only while the static field is null.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Drives unmarshalling through the integer state field: 0 waits for the start tag, 1 looks for
     * the ID attribute, 2 and 3 handle that attribute when it arrives as separate events, 4 and 5
     * accept child elements, and 6 means the element is complete.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a handler begin at a given state rather than at whatever state the single-argument
         * constructor leaves.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Children spawned by this handler are attached to the enclosing ApplicationImpl, not to
         * the handler.
         */
        public Object owner() {
            return ApplicationImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // States that only move the machine forward use continue to re-run the switch with the
            // same event; cases that break fall through to the superclass handler.
            while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared with ==, so a match needs the very String instances
                        // of these literals, which means the caller must pass interned names.
                        if (("application" == ___local)&&("" == ___uri)) {
                            // The attributes are pushed so that state 1 can look up and consume
                            // the ID attribute from them.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // A negative index means the attribute is absent; either way the machine
                        // moves to 4 and the same start-tag event is re-run there as a child
                        // element.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String attValue = context.eatAttribute(attIdx);
                            state = 4;
                            // The state is advanced before the value is stored, so the machine has
                            // already left state 1 if the conversion reports an error.
                            eatText1(attValue);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        if (("action-listener" == ___local)&&("" == ___uri)) {
                            // States 4 and 5 accept the same nine element names in any order and
                            // any number; each match spawns a child handler that resumes this one
                            // in state 5 and appends the child at once. For example,
                            // message-bundle followed by locale-config gives the content list
                            // [MessageBundleImpl, LocaleConfigImpl].
                            _getContent().add(((ActionListenerImpl) spawnChildFromEnterElement((ActionListenerImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("default-render-kit-id" == ___local)&&("" == ___uri)) {
                            _getContent().add(((DefaultRenderKitIdImpl) spawnChildFromEnterElement((DefaultRenderKitIdImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("message-bundle" == ___local)&&("" == ___uri)) {
                            _getContent().add(((MessageBundleImpl) spawnChildFromEnterElement((MessageBundleImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("navigation-handler" == ___local)&&("" == ___uri)) {
                            _getContent().add(((NavigationHandlerImpl) spawnChildFromEnterElement((NavigationHandlerImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("view-handler" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ViewHandlerImpl) spawnChildFromEnterElement((ViewHandlerImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("state-manager" == ___local)&&("" == ___uri)) {
                            _getContent().add(((StateManagerImpl) spawnChildFromEnterElement((StateManagerImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("property-resolver" == ___local)&&("" == ___uri)) {
                            _getContent().add(((PropertyResolverImpl) spawnChildFromEnterElement((PropertyResolverImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("variable-resolver" == ___local)&&("" == ___uri)) {
                            _getContent().add(((VariableResolverImpl) spawnChildFromEnterElement((VariableResolverImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("locale-config" == ___local)&&("" == ___uri)) {
                            _getContent().add(((LocaleConfigImpl) spawnChildFromEnterElement((LocaleConfigImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // An unrecognised name in state 4 is retried in state 5, and if it fails
                        // there too it reaches the superclass handler.
                        state = 5;
                        continue;
                    case  5 :
                        if (("action-listener" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ActionListenerImpl) spawnChildFromEnterElement((ActionListenerImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("default-render-kit-id" == ___local)&&("" == ___uri)) {
                            _getContent().add(((DefaultRenderKitIdImpl) spawnChildFromEnterElement((DefaultRenderKitIdImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("message-bundle" == ___local)&&("" == ___uri)) {
                            _getContent().add(((MessageBundleImpl) spawnChildFromEnterElement((MessageBundleImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("navigation-handler" == ___local)&&("" == ___uri)) {
                            _getContent().add(((NavigationHandlerImpl) spawnChildFromEnterElement((NavigationHandlerImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("view-handler" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ViewHandlerImpl) spawnChildFromEnterElement((ViewHandlerImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("state-manager" == ___local)&&("" == ___uri)) {
                            _getContent().add(((StateManagerImpl) spawnChildFromEnterElement((StateManagerImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("property-resolver" == ___local)&&("" == ___uri)) {
                            _getContent().add(((PropertyResolverImpl) spawnChildFromEnterElement((PropertyResolverImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("variable-resolver" == ___local)&&("" == ___uri)) {
                            _getContent().add(((VariableResolverImpl) spawnChildFromEnterElement((VariableResolverImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("locale-config" == ___local)&&("" == ___uri)) {
                            _getContent().add(((LocaleConfigImpl) spawnChildFromEnterElement((LocaleConfigImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    // Once the element has closed, any further event belongs to the parent, so it
                    // is handed back instead of being processed here.
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Stores the attribute text through context.addToIdTable and keeps whatever it returns as
         * _Id; a failing conversion goes to handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * For an empty <application/>: the start tag leaves state 1, this event then cascades
         * through 1 to 4 to 5, matches the closing name, pops the attributes and ends in 6.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ai;
            while (true) {
                switch (state) {
                    // A closing tag can arrive before any child, so the ID attribute still has to
                    // be consumed here.
                    case  1 :
                        ai = context.getAttribute("", "");
                        if (ai >= 0) {
                            String value = context.eatAttribute(ai);
                            state = 4;
                            eatText1(value);
                        } else {
                            state = 4;
                        }
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  5 :
                        if (("application" == ___local)&&("" == ___uri)) {
                            // Balances the pushAttributes made when the start tag was accepted in
                            // state 0.
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles the path where the ID attribute arrives as separate attribute events: a matching
         * name moves to 2, its text moves to 3, and the closing event moves on to 4.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        // Any other attribute name skips the ID and continues with the child
                        // states, which fall through to the superclass.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ai;
            while (true) {
                switch (state) {
                    case  1 :
                        ai = context.getAttribute("", "");
                        if (ai >= 0) {
                            String value = context.eatAttribute(ai);
                            state = 4;
                            eatText1(value);
                        } else {
                            state = 4;
                        }
                        continue;
                    // Closes the separately delivered ID attribute once its text has been read in
                    // state 2.
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  4 :
                        state = 5;
                        continue;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text matters only in state 2, where it is the ID value; text in states 1, 4 or 5 is
         * consumed by moving forward and then dropped by the default case.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int ai;
                do {
                    switch (state) {
                        // Trace with no ID attribute: state 1 becomes 4, execution falls into case
                        // 4, which sets 5 and breaks; the loop re-enters the switch and the
                        // default case returns.
                        case  1 :
                            ai = context.getAttribute("", "");
                            if (ai >= 0) {
                                String attValue = context.eatAttribute(ai);
                                state = 4;
                                eatText1(attValue);
                                // This break leaves only the switch, so the do-while re-enters it
                                // with state 4.
                                break;
                            } else {
                                state = 4;
                            }
                            // falls through to the handling of state 4
                        case  4 :
                            state = 5;
                            break;
                        // The machine moves to 3 before storing the value, so leaveAttribute can
                        // close the attribute even if the conversion reports an error.
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return ;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        default:
                            return ;
                    }
                } while (true);
            } catch (RuntimeException e) {
                // Runtime failures raised while handling the text are routed to
                // handleUnexpectedTextException together with the text that caused them.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
