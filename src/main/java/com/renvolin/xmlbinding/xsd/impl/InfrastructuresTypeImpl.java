package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.InfrastructuresType;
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
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class InfrastructuresTypeImpl implements InfrastructuresType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    protected String _Name;
    /**
     * Starts empty and is returned by getInfrastructure as the live list, so callers' additions
     * are what serializeElements later writes.
     */
    protected ListImpl _Infrastructure;
    private static final Grammar schemaFragment;
    /**
     * Lazily filled caches of Class objects, resolved on first use through class$ and reused
     * afterwards.
     */
    static Class class$com$renvolin$xmlbinding$xsd$InfrastructuresType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$InfrastructureTypeImpl;

    public InfrastructuresTypeImpl() {
        _Infrastructure = new ListImpl(new ArrayList());
    }

    public String getName() {
        return _Name;
    }

    public void setName(String _Name) {
        this._Name = _Name;
    }

    public List getInfrastructure() {
        return _Infrastructure;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext _ctx) {
        return new Unmarshaller(_ctx);
    }

    public Class getPrimaryInterfaceClass() {
        return (class$com$renvolin$xmlbinding$xsd$InfrastructuresType != null) ? class$com$renvolin$xmlbinding$xsd$InfrastructuresType : (class$com$renvolin$xmlbinding$xsd$InfrastructuresType = class$("com.renvolin.xmlbinding.xsd.InfrastructuresType"));
    }

    /**
     * Walks the list once, advancing idx by exactly one entry per pass; an empty list breaks out
     * at once and writes nothing.
     */
    public void serializeElements(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = _Infrastructure.size();
        do {
            if (idx == len) {
                break;
            }
            // An entry that is an Element writes its own enclosing element; any other entry gets
            // an infrastructure wrapper written here. For example, a list [e, t] where only e is
            // an Element gives e's output followed by an infrastructure element holding t's
            // attributes and content.
            if (_Infrastructure.get(idx) instanceof Element) {
                context.childAsElements((XMLSerializable) _Infrastructure.get(idx++));
            } else {
                context.startElement("http://www.renvolin.com/ns/configuration", "infrastructure");
                // idx_0 is a copy so the attributes and the content both come from the same entry
                // while idx itself advances only once.
                int idx_0 = idx;
                context.childAsAttributes((XMLSerializable) _Infrastructure.get(idx_0++));
                context.endAttributes();
                context.childAsElements((XMLSerializable) _Infrastructure.get(idx++));
                context.endElement();
            }
        } while (true);
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = _Infrastructure.size();
        // A null name writes no attribute at all; a failure to print the value is passed to
        // Util.handlePrintConversionException instead of being thrown directly.
        if (_Name != null) {
            context.startAttribute("", "name");
            try {
                context.text(_Name);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = _Infrastructure.size();
    }

    /**
     * Resolves the interface class once and caches it in the static field for later calls.
     */
    public Class getPrimaryInterface() {
        return (class$com$renvolin$xmlbinding$xsd$InfrastructuresType != null) ? class$com$renvolin$xmlbinding$xsd$InfrastructuresType : (class$com$renvolin$xmlbinding$xsd$InfrastructuresType = class$("com.renvolin.xmlbinding.xsd.InfrastructuresType"));
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns a missing class into a NoClassDefFoundError that keeps the ClassNotFoundException as
     * its cause.
     */
    static Class class$(String x0) {
        try {
            return Class.forName(x0);
        } catch (ClassNotFoundException x1) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x1);
        }
    }

    static {
        // Deserialized once at class initialization and shared by every validator that
        // createRawValidator builds.
        schemaFragment = SchemaFragment.deserialize("");
    }

    /**
     * States: 0 is the start, 4 and 5 surround the name attribute's text, 1 is inside an
     * infrastructure element, 2 is after its child has finished, and 3 has seen at least one
     * infrastructure element and may accept another or hand control back to the parent.
     */
    public class Unmarshaller extends ContentHandlerEx {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------");
        }

        protected UnmarshallableObject owner() {
            return InfrastructuresTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException {
            int __state = state;
            switch (__state) {
                // The infrastructure element's attributes are pushed here and popped in
                // leaveElement state 2, so these two calls must stay paired.
                case 0: {
                    if (("http://www.renvolin.com/ns/configuration" == ___uri)
                            && ("infrastructure" == ___local)) {
                        context.pushAttributes(__atts);
                        goto1();
                        return;
                    }
                }
                break;
                // After a completed infrastructure element another one restarts the cycle; any
                // other element ends this object and goes to the parent.
                case 3: {
                    if (("http://www.renvolin.com/ns/configuration" == ___uri)
                            && ("infrastructure" == ___local)) {
                        context.pushAttributes(__atts);
                        goto1();
                        return;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                }
                // Inside an infrastructure element, a resource element belongs to a new
                // InfrastructureTypeImpl child, which is told to return to state 2 when it
                // finishes.
                case 1: {
                    if (("http://www.renvolin.com/ns/configuration" == ___uri)
                            && ("resource" == ___local)) {
                        _Infrastructure.add(((InfrastructureTypeImpl) spawnChildFromEnterElement(((InfrastructuresTypeImpl.class$com$renvolin$xmlbinding$xsd$impl$InfrastructureTypeImpl != null) ? InfrastructuresTypeImpl.class$com$renvolin$xmlbinding$xsd$impl$InfrastructureTypeImpl : (InfrastructuresTypeImpl.class$com$renvolin$xmlbinding$xsd$impl$InfrastructureTypeImpl = InfrastructuresTypeImpl.class$("com.renvolin.xmlbinding.xsd.impl.InfrastructureTypeImpl"))),
                                2, ___uri, ___local, __atts)));
                        return;
                    }
                }
                break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
                throws UnreportedException {
            int __state = state;
            switch (__state) {
                // Once in state 3, every closing tag belongs to the parent, including this
                // object's own end tag.
                case 3: {
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
                }
                case 2: {
                    if (("http://www.renvolin.com/ns/configuration" == ___uri)
                            && ("infrastructure" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;
                }
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException {
            int __state = state;
            switch (__state) {
                case 3: {
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
                }
                // Only the name attribute is accepted before the first infrastructure element; it
                // moves to state 4 to wait for its text.
                case 0: {
                    if (("" == ___uri) && ("name" == ___local)) {
                        state = 4;
                        return;
                    }
                    break;
                }
                // Attributes met inside an infrastructure element are not stored here: they start
                // a new child object, the same as a resource element does.
                case 1: {
                    if (("" == ___uri) && ("name" == ___local)) {
                        _Infrastructure.add(((InfrastructureTypeImpl) spawnChildFromEnterAttribute(((InfrastructuresTypeImpl.class$com$renvolin$xmlbinding$xsd$impl$InfrastructureTypeImpl != null) ? InfrastructuresTypeImpl.class$com$renvolin$xmlbinding$xsd$impl$InfrastructureTypeImpl : (InfrastructuresTypeImpl.class$com$renvolin$xmlbinding$xsd$impl$InfrastructureTypeImpl = InfrastructuresTypeImpl.class$("com.renvolin.xmlbinding.xsd.impl.InfrastructureTypeImpl"))),
                                2, ___uri, ___local)));
                        return;
                    }
                    if (("" == ___uri) && ("enabled" == ___local)) {
                        _Infrastructure.add(((InfrastructureTypeImpl) spawnChildFromEnterAttribute(((InfrastructuresTypeImpl.class$com$renvolin$xmlbinding$xsd$impl$InfrastructureTypeImpl != null) ? InfrastructuresTypeImpl.class$com$renvolin$xmlbinding$xsd$impl$InfrastructureTypeImpl : (InfrastructuresTypeImpl.class$com$renvolin$xmlbinding$xsd$impl$InfrastructureTypeImpl = InfrastructuresTypeImpl.class$("com.renvolin.xmlbinding.xsd.impl.InfrastructureTypeImpl"))),
                                2, ___uri, ___local)));
                        return;
                    }
                }
                break;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException {
            int __state = state;
            switch (__state) {
                case 5: {
                    if (("" == ___uri) && ("name" == ___local)) {
                        goto0();
                        return;
                    }
                    break;
                }
                case 3: {
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
                }
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
                throws UnreportedException {
            int __state = state;
            try {
                switch (__state) {
                    case 3: {
                        revertToParentFromText(value);
                        return;
                    }
                    // Collapses whitespace, so "  a   b " is stored as "a b"; the state moves to 5
                    // even if conversion fails, so leaveAttribute can still match.
                    case 4: {
                        try {
                            _Name = WhiteSpaceProcessor.collapse(value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 5;
                        break;
                    }
                    // Text in any other state is ignored.
                    default: {
                        return;
                    }
                }
            } catch (RuntimeException e_0) {
                handleUnexpectedTextException(value, e_0);
            }
        }

        /**
         * The children spawned in states 1 only ever ask to return to state 2; other values go to
         * the base class.
         */
        public void leaveChild(int nextState)
                throws UnreportedException {
            int __state = nextState;
            switch (__state) {
                case 2: {
                    state = 2;
                    return;
                }
            }
            super.leaveChild(__state);
        }

        /**
         * Returns to the start state and consumes the name attribute if the context still holds
         * one.
         */
        private void goto0()
                throws UnreportedException {
            state = 0;
            int idx = context.getAttribute("", "name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
        }

        /**
         * Enters the infrastructure element's content and consumes at most one pending attribute
         * per call, checking enabled before name.
         */
        private void goto1()
                throws UnreportedException {
            state = 1;
            int idx = context.getAttribute("", "enabled");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
        }
    }


}
