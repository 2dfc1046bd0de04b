/*
 * Binds an XML element type to a Java object with three properties: an entity-match configuration
 * child, an event-list child and an optional boolean verbose attribute. Getters and setters hold
 * the values in fields, and a has_ flag records whether verbose was set explicitly, so a default
 * can be reported and the attribute left out when unset. Serialization writes the verbose
 * attribute, then the two children in a fixed order. The inner Unmarshaller is a state machine
 * driven by enter, leave and text events; it fills the same fields and hands control back to the
 * parent once the event list closes.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.validator.ValidatableObject;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the binding interface plus the runtime's unmarshalling, serialization and validation
 * contracts, so one instance can be read from XML, written to XML and validated.
 */
public class SLODefTypeImpl implements com.renvolin.xmlbinding.xsd.SLODefType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected com.renvolin.xmlbinding.xsd.EventListType _EventList;
    /**
     * Becomes true only through setVerbose or an unmarshalled verbose attribute; while it is
     * false, isVerbose and serializeAttributes ignore _Verbose.
     */
    protected boolean has_Verbose;
    protected boolean _Verbose;
    protected com.renvolin.xmlbinding.xsd.EntityMatchConfigsType _EntityMatchConfigs;
    /**
     * Grammar used by createRawValidator; it is deserialized once when the class loads and shared
     * by all instances.
     */
    private static final com.sun.msv.grammar.Grammar schemaFragment = SchemaFragment.deserialize((""));
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return com.renvolin.xmlbinding.xsd.SLODefType.class;
    }

    public com.renvolin.xmlbinding.xsd.EventListType getEventList() {
        return _EventList;
    }

    public void setEventList(com.renvolin.xmlbinding.xsd.EventListType value) {
        _EventList = value;
    }

    public boolean isVerbose() {
        // With no explicit value, the default comes from collapsing whitespace in the literal and
        // parsing it, so an unset instance reports false.
        if (!has_Verbose) {
            return DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(com.sun.xml.bind.DatatypeConverterImpl.installHook(("false"))));
        } else {
            return _Verbose;
        }
    }

    /**
     * Setting the value marks it as present, so it is serialized even when it is false.
     */
    public void setVerbose(boolean value) {
        _Verbose = value;
        has_Verbose = true;
    }

    public com.renvolin.xmlbinding.xsd.EntityMatchConfigsType getEntityMatchConfigs() {
        return _EntityMatchConfigs;
    }

    public void setEntityMatchConfigs(com.renvolin.xmlbinding.xsd.EntityMatchConfigsType value) {
        _EntityMatchConfigs = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Children are written in the order the Unmarshaller expects, entityMatchConfigs before
     * eventList; swapping them would produce documents it does not accept.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // A value that is itself an Element writes its own wrapper tag, so only its content is
        // requested; otherwise this method opens entityMatchConfigs, emits the child's attributes,
        // ends the attribute section and then writes the child's content.
        if (_EntityMatchConfigs instanceof Element) {
            context.childAsElements(((XMLSerializable) _EntityMatchConfigs));
        } else {
            context.startElement("", "entityMatchConfigs");
            context.childAsAttributes(((XMLSerializable) _EntityMatchConfigs));
            context.endAttributes();
            context.childAsElements(((XMLSerializable) _EntityMatchConfigs));
            context.endElement();
        }
        // Applies the same wrapping rule as above to the eventList child.
        if (_EventList instanceof Element) {
            context.childAsElements(((XMLSerializable) _EventList));
        } else {
            context.startElement("", "eventList");
            context.childAsAttributes(((XMLSerializable) _EventList));
            context.endAttributes();
            context.childAsElements(((XMLSerializable) _EventList));
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // The attribute is emitted only when explicitly set; an unset flag leaves it out, and
        // readers fall back to the false default.
        if (has_Verbose) {
            context.startAttribute("", "verbose");
            try {
                context.text(DatatypeConverter.printBoolean(_Verbose));
            } catch (Exception e) {
                // A printing failure goes to the runtime handler instead of ending the method, and
                // endAttribute still runs afterwards.
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Each call builds a new validator declaration over the shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 before entityMatchConfigs, 1 inside it, 2 after its child object returns, 3
     * awaiting eventList, 4 inside it, 5 after its child returns, 6 done; 7 and 8 bracket the text
     * of the verbose attribute. Events not matched in the current state fall through to the base
     * handler.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------");
        }

        protected UnmarshallableObject owner() {
            return SLODefTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared with ==, which matches only when the parser supplies
                        // the same String instances as these literals, such as interned strings.
                        if (("entityMatchConfigs" == ___local)&&("" == ___uri)) {
                            // The wrapper's attributes are pushed so goto1 can look them up and
                            // consume them; the matching pop happens when state 2 sees the closing
                            // tag.
                            context.pushAttributes(__atts);
                            goto1();
                            return;
                        }
                        break;
                    // Once the event list has closed, any further element belongs to the parent,
                    // so control is handed back.
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, __atts);
                        return;
                    case  1 :
                        if (("entityMatchConfig" == ___local)&&("" == ___uri)) {
                            // A nested entityMatchConfig start means the configs object begins; a
                            // child unmarshaller is spawned with return state 2, and leaveChild
                            // moves here once it finishes.
                            SLODefTypeImpl.this._EntityMatchConfigs = ((EntityMatchConfigsTypeImpl) spawnChildFromEnterElement(com.renvolin.xmlbinding.xsd.impl.EntityMatchConfigsTypeImpl.class, 2, ___uri, ___local, __atts));
                            return;
                        }
                        break;
                    case  3 :
                        if (("eventList" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts);
                            // Unlike the first wrapper, no attribute lookup follows the push here.
                            state = 4;
                            return;
                        }
                        break;
                    case  4 :
                        if (("event" == ___local)&&("" == ___uri)) {
                            SLODefTypeImpl.this._EventList = ((EventListTypeImpl) spawnChildFromEnterElement(com.renvolin.xmlbinding.xsd.impl.EventListTypeImpl.class, 5, ___uri, ___local, __atts));
                            return;
                        }
                        break;
                }
                break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local);
                        return;
                    case  1 :
                        // Closing entityMatchConfigs while still in state 1 means the wrapper was
                        // empty; a child is still spawned so _EntityMatchConfigs is set, and it
                        // returns to state 2.
                        if (("entityMatchConfigs" == ___local)&&("" == ___uri)) {
                            SLODefTypeImpl.this._EntityMatchConfigs = ((EntityMatchConfigsTypeImpl) spawnChildFromLeaveElement(com.renvolin.xmlbinding.xsd.impl.EntityMatchConfigsTypeImpl.class, 2, ___uri, ___local));
                            return;
                        }
                        break;
                    case  2 :
                        if (("entityMatchConfigs" == ___local)&&("" == ___uri)) {
                            // Balances the push made when the wrapper was entered.
                            context.popAttributes();
                            state = 3;
                            return;
                        }
                        break;
                    case  4 :
                        if (("eventList" == ___local)&&("" == ___uri)) {
                            // Handles an empty eventList wrapper the same way, returning to state
                            // 5.
                            SLODefTypeImpl.this._EventList = ((EventListTypeImpl) spawnChildFromLeaveElement(com.renvolin.xmlbinding.xsd.impl.EventListTypeImpl.class, 5, ___uri, ___local));
                            return;
                        }
                        break;
                    case  5 :
                        if (("eventList" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            // State 6 is terminal; each later event is passed back to the parent.
                            state = 6;
                            return;
                        }
                        break;
                }
                break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local);
                        return;
                    case  1 :
                        if (("verbose" == ___local)&&("" == ___uri)) {
                            // A verbose attribute seen inside the entityMatchConfigs wrapper is
                            // forwarded to a spawned configs child, which returns to state 2.
                            SLODefTypeImpl.this._EntityMatchConfigs = ((EntityMatchConfigsTypeImpl) spawnChildFromEnterAttribute(com.renvolin.xmlbinding.xsd.impl.EntityMatchConfigsTypeImpl.class, 2, ___uri, ___local));
                            return;
                        }
                        break;
                    case  0 :
                        if (("verbose" == ___local)&&("" == ___uri)) {
                            // State 7 waits for the attribute's text; text then moves to 8, and
                            // leaveAttribute goes back to state 0 through goto0.
                            state = 7;
                            return;
                        }
                        break;
                }
                break;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local);
                        return;
                    case  8 :
                        if (("verbose" == ___local)&&("" == ___uri)) {
                            goto0();
                            return;
                        }
                        break;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                // Text arriving in a state with no case is ignored; runtime errors thrown while
                // handling text are reported through handleUnexpectedTextException.
                switch (state) {
                    case  6 :
                        revertToParentFromText(value);
                        return;
                    case  7 :
                        try {
                            // Example: the text " true " collapses to "true", parses to true and
                            // sets has_Verbose; a conversion failure goes to
                            // handleParseConversionException, and the state still advances to 8.
                            SLODefTypeImpl.this._Verbose = DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                            SLODefTypeImpl.this.has_Verbose = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 8;
                        break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // Return states 2 and 5 are the ones this type passes when spawning children; any
            // other value is delegated to the base class.
            switch (nextState) {
                case  2 :
                    state = 2;
                    break;
                case  5 :
                    state = 5;
                    break;
                default:
                    super.leaveChild(nextState);
                    break;
            }
        }

        /**
         * Resets to state 0 and, if a verbose attribute is still pending in the context, asks the
         * context to consume it; a negative index means none is left.
         */
        private void goto0()
            throws UnreportedException
        {
            int attIdx;
            state = 0;
            attIdx = context.getAttribute("", "verbose");
            if (attIdx >= 0) {
                context.consumeAttribute(attIdx);
                return ;
            }
        }

        /**
         * Performs the same lookup as goto0 but settles in state 1, so a verbose attribute on the
         * entityMatchConfigs wrapper is handled by the state-1 branch of enterAttribute.
         */
        private void goto1()
            throws UnreportedException
        {
            int attIdx;
            state = 1;
            attIdx = context.getAttribute("", "verbose");
            if (attIdx >= 0) {
                context.consumeAttribute(attIdx);
                return ;
            }
        }

    }

}
