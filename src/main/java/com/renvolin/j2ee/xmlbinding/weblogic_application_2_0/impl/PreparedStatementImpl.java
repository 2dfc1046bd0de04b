/*
 * Binds the prepared-statement XML element to a Java object with six optional child values and
 * converts it in both directions. On output, serializeBody opens the element and runs three passes
 * over the non-null children: namespace declarations, then attributes, then body content, each
 * pass in the same fixed child order. On input, the inner Unmarshaller is a state machine driven
 * by SAX-style events. It accepts the opening tag, then at most one of each child in that same
 * order, then the closing tag, and it writes each parsed child straight into the enclosing
 * object's fields. createRawValidator supplies a grammar-based validator built from a lazily
 * cached grammar.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.CacheProfilingThreshold;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.CacheSize;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.CacheType;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.MaxParameterLength;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ParameterLoggingEnabled;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.PreparedStatement;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ProfilingEnabled;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

public class PreparedStatementImpl implements PreparedStatement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Each of the six child fields is optional. Null means the child element is absent, and
     * serializeBody then skips it in all three passes. The unmarshaller assigns these fields
     * directly as children are parsed.
     */
    protected CacheSize _CacheSize;
    protected ParameterLoggingEnabled _ParameterLoggingEnabled;
    protected ProfilingEnabled _ProfilingEnabled;
    protected CacheProfilingThreshold _CacheProfilingThreshold;
    protected MaxParameterLength _MaxParameterLength;
    protected CacheType _CacheType;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.JAXBVersion.class);
    /**
     * Grammar shared by all instances. It stays null until the first createRawValidator call
     * builds it, and every later call reuses it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (PreparedStatement.class);
    }

    /**
     * The namespace and local name reported here are the same pair that serializeBody writes and
     * that the unmarshaller matches for the outer element, so changing one means changing the
     * others.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "prepared-statement";
    }

    /**
     * The getters and setters read and assign the field directly with no checks. Setting null
     * removes that child from the serialized output.
     */
    public CacheSize getCacheSize() {
        return _CacheSize;
    }

    public void setCacheSize(CacheSize value) {
        _CacheSize = value;
    }

    public ParameterLoggingEnabled getParameterLoggingEnabled() {
        return _ParameterLoggingEnabled;
    }

    public void setParameterLoggingEnabled(ParameterLoggingEnabled value) {
        _ParameterLoggingEnabled = value;
    }

    public ProfilingEnabled getProfilingEnabled() {
        return _ProfilingEnabled;
    }

    public void setProfilingEnabled(ProfilingEnabled value) {
        _ProfilingEnabled = value;
    }

    public CacheProfilingThreshold getCacheProfilingThreshold() {
        return _CacheProfilingThreshold;
    }

    public void setCacheProfilingThreshold(CacheProfilingThreshold value) {
        _CacheProfilingThreshold = value;
    }

    public MaxParameterLength getMaxParameterLength() {
        return _MaxParameterLength;
    }

    public void setMaxParameterLength(MaxParameterLength value) {
        _MaxParameterLength = value;
    }

    public CacheType getCacheType() {
        return _CacheType;
    }

    public void setCacheType(CacheType value) {
        _CacheType = value;
    }

    /**
     * Each call returns a new inner Unmarshaller bound to this instance, so the children it parses
     * land in this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new PreparedStatementImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Opens the element. Every non-null child then goes through three passes, and the passes
        // keep the same child order.
        context.startElement("", "prepared-statement");
        // Each of these loops runs its body once when the field is non-null and not at all when it
        // is null, because the counter starts at 1 and drops to 0 after the first pass. This first
        // pass lets each child declare namespace URIs before endNamespaceDecls closes them off.
        for (int _6 = 1; (_6 >0)&&(_ProfilingEnabled!= null); --_6) {
            context.childAsURIs(((JAXBObject) _ProfilingEnabled), "ProfilingEnabled");
        }
        for (int _7 = 1; (_7 >0)&&(_CacheProfilingThreshold!= null); --_7) {
            context.childAsURIs(((JAXBObject) _CacheProfilingThreshold), "CacheProfilingThreshold");
        }
        for (int _8 = 1; (_8 >0)&&(_CacheSize!= null); --_8) {
            context.childAsURIs(((JAXBObject) _CacheSize), "CacheSize");
        }
        for (int _9 = 1; (_9 >0)&&(_ParameterLoggingEnabled!= null); --_9) {
            context.childAsURIs(((JAXBObject) _ParameterLoggingEnabled), "ParameterLoggingEnabled");
        }
        for (int _10 = 1; (_10 >0)&&(_MaxParameterLength!= null); --_10) {
            context.childAsURIs(((JAXBObject) _MaxParameterLength), "MaxParameterLength");
        }
        for (int _11 = 1; (_11 >0)&&(_CacheType!= null); --_11) {
            context.childAsURIs(((JAXBObject) _CacheType), "CacheType");
        }
        // Namespace declarations must all be emitted before any attribute, so this call sits
        // between the URI pass and the attribute pass.
        context.endNamespaceDecls();
        // Attribute pass: the same six children in the same order, each given a chance to add
        // attributes to the still-open element before endAttributes.
        for (int _18 = 1; (_18 >0)&&(_ProfilingEnabled!= null); --_18) {
            context.childAsAttributes(((JAXBObject) _ProfilingEnabled), "ProfilingEnabled");
        }
        for (int _19 = 1; (_19 >0)&&(_CacheProfilingThreshold!= null); --_19) {
            context.childAsAttributes(((JAXBObject) _CacheProfilingThreshold), "CacheProfilingThreshold");
        }
        for (int _20 = 1; (_20 >0)&&(_CacheSize!= null); --_20) {
            context.childAsAttributes(((JAXBObject) _CacheSize), "CacheSize");
        }
        for (int _21 = 1; (_21 >0)&&(_ParameterLoggingEnabled!= null); --_21) {
            context.childAsAttributes(((JAXBObject) _ParameterLoggingEnabled), "ParameterLoggingEnabled");
        }
        for (int _22 = 1; (_22 >0)&&(_MaxParameterLength!= null); --_22) {
            context.childAsAttributes(((JAXBObject) _MaxParameterLength), "MaxParameterLength");
        }
        for (int _23 = 1; (_23 >0)&&(_CacheType!= null); --_23) {
            context.childAsAttributes(((JAXBObject) _CacheType), "CacheType");
        }
        // After endAttributes no more attributes can be added. The body pass writes each non-null
        // child as content in the order ProfilingEnabled, CacheProfilingThreshold, CacheSize,
        // ParameterLoggingEnabled, MaxParameterLength, CacheType. This matches the order the
        // unmarshaller accepts them in states 1 through 6.
        context.endAttributes();
        for (int _24 = 1; (_24 >0)&&(_ProfilingEnabled!= null); --_24) {
            context.childAsBody(((JAXBObject) _ProfilingEnabled), "ProfilingEnabled");
        }
        for (int _25 = 1; (_25 >0)&&(_CacheProfilingThreshold!= null); --_25) {
            context.childAsBody(((JAXBObject) _CacheProfilingThreshold), "CacheProfilingThreshold");
        }
        for (int _26 = 1; (_26 >0)&&(_CacheSize!= null); --_26) {
            context.childAsBody(((JAXBObject) _CacheSize), "CacheSize");
        }
        for (int _27 = 1; (_27 >0)&&(_ParameterLoggingEnabled!= null); --_27) {
            context.childAsBody(((JAXBObject) _ParameterLoggingEnabled), "ParameterLoggingEnabled");
        }
        for (int _28 = 1; (_28 >0)&&(_MaxParameterLength!= null); --_28) {
            context.childAsBody(((JAXBObject) _MaxParameterLength), "MaxParameterLength");
        }
        for (int _29 = 1; (_29 >0)&&(_CacheType!= null); --_29) {
            context.childAsBody(((JAXBObject) _CacheType), "CacheType");
        }
        context.endElement();
    }

    /**
     * This method and serializeURIs both do nothing, because the element's namespaces, attributes
     * and content are all written from within serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (PreparedStatement.class);
    }

    /**
     * Builds a validator from the grammar. The grammar is deserialized only on the first call and
     * cached in schemaFragment, so later calls only wrap the cached grammar in a new
     * REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (PreparedStatementImpl.schemaFragment == null) {
            PreparedStatementImpl.schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
 "" ));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(PreparedStatementImpl.schemaFragment);
    }

    /**
     * State machine over parse events. State 0 waits for the opening tag, and states 1 to 6 each
     * offer one optional child. State 7 waits for the closing tag. State 8 means this element is
     * done and events go back to the parent handler. As an inner class, it writes its results into
     * the enclosing instance's fields.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------");
        }

        /**
         * Lets a caller resume at a given state. The public constructor runs first, and then state
         * is overwritten with startState.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing PreparedStatementImpl that this handler fills.
         */
        public java.lang.Object owner() {
            return PreparedStatementImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            // The loop lets a state that does not match move on to the next state and retry the
            // same event through continue. A break leaves the loop and hands the event to the
            // superclass handler.
            do {
                switch(state) {
                    case  0 :
                        // pushAttributes saves the opening tag's attributes on the context.
                        // leaveElement pops them in state 7, so the push and the pop must stay
                        // paired.
                        if (("prepared-statement" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // On a matching child, parsing is handed to a new child object, and the
                        // number passed (2 here) is the state this handler resumes in once that
                        // child finishes. Example: input holding only cache-size starts in state 1
                        // and fails the profiling-enabled test, so it moves to state 2. It fails
                        // again and moves to state 3, then matches and spawns the child with
                        // return state 4.
                        if (("profiling-enabled" == ___local)&&("" == ___uri)) {
                            _ProfilingEnabled = ((ProfilingEnabledImpl) spawnChildFromEnterElement((ProfilingEnabledImpl.class),2,___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 2;
                        continue;
                    case  2 :
                        if (("cache-profiling-threshold" == ___local)&&("" == ___uri)) {
                            _CacheProfilingThreshold = ((CacheProfilingThresholdImpl) spawnChildFromEnterElement((CacheProfilingThresholdImpl.class),3,___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        if (("cache-size" == ___local)&&("" == ___uri)) {
                            _CacheSize = ((CacheSizeImpl) spawnChildFromEnterElement((CacheSizeImpl.class),4,___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        if (("parameter-logging-enabled" == ___local)&&("" == ___uri)) {
                            _ParameterLoggingEnabled = ((ParameterLoggingEnabledImpl) spawnChildFromEnterElement((ParameterLoggingEnabledImpl.class),5,___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 5;
                        continue;
                    case  5 :
                        if (("max-parameter-length" == ___local)&&("" == ___uri)) {
                            _MaxParameterLength = ((MaxParameterLengthImpl) spawnChildFromEnterElement((MaxParameterLengthImpl.class),6,___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        if (("cache-type" == ___local)&&("" == ___uri)) {
                            _CacheType = ((CacheTypeImpl) spawnChildFromEnterElement((CacheTypeImpl.class),7,___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // State 7 has no case here, so any element after the last optional child
                        // reaches the superclass handler instead of being accepted out of order.
                        // For example, cache-size appearing after cache-type ends up there.
                        state = 7;
                        continue;
                    // In state 8 the element is complete, so the event belongs to the parent and
                    // is handed back to it.
                    case  8 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            } while (true);
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            // All children are optional, so an end tag in states 1 to 6 skips forward state by
            // state until state 7. Only this element's own closing tag is accepted there, and any
            // other end tag falls to the superclass handler.
            do {
                switch(state) {
                    case  1 :
                        state = 2;
                        continue;
                    case  2 :
                        state = 3;
                        continue;
                    case  3 :
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  7 :
                        if (("prepared-statement" == ___local)&&("" == ___uri)) {
                            // Pops the attributes that were pushed when the opening tag was
                            // accepted in state 0.
                            context.popAttributes();
                            state = 8;
                            return ;
                        }
                        break;
                    case  8 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            } while (true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            // Attribute events in states 1 to 6 advance to state 7 the same way that end tags do.
            // State 0 and state 7 have no case, so they go to the superclass handler.
            do {
                switch(state) {
                    case  1 :
                        state = 2;
                        continue;
                    case  2 :
                        state = 3;
                        continue;
                    case  3 :
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  8 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            } while (true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            // Mirrors enterAttribute: states 1 to 6 skip forward, state 8 hands back to the
            // parent, and every other state uses the superclass handler.
            do {
                switch(state) {
                    case  1 :
                        state = 2;
                        continue;
                    case  2 :
                        state = 3;
                        continue;
                    case  3 :
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  8 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            // Text in states 1 to 6 advances to state 7. States 0 and 7 have no case and, unlike
            // the other events, make no superclass call, so the text is dropped. A
            // RuntimeException raised while handling the text is passed, with the text, to
            // handleUnexpectedTextException.
            try {
                do {
                    switch(state) {
                        case  1 :
                            state = 2;
                            continue;
                        case  2 :
                            state = 3;
                            continue;
                        case  3 :
                            state = 4;
                            continue;
                        case  4 :
                            state = 5;
                            continue;
                        case  5 :
                            state = 6;
                            continue;
                        case  6 :
                            state = 7;
                            continue;
                        case  8 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                } while (true);
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
