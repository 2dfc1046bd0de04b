/*
 * Binds a handler element to a Java object and writes it back out. The fields hold its children:
 * four optional single children, two required ones, and three repeating ones kept in lists that
 * are created on first use. serializeBody makes three passes over the same children in a fixed
 * order: namespace URIs, then attributes, then element bodies. The inner Unmarshaller is a state
 * machine that fills the same fields as parse events arrive, in the order description,
 * display-name, small-icon, large-icon, handler-name, handler-class, init-param, soap-header,
 * soap-role. The id value is registered in the context's id table when read and passed through
 * onID when written.
 */
package com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl;

import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.Description;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.DisplayName;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.Handler;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.HandlerClass;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.HandlerName;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.LargeIcon;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.SmallIcon;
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

public class HandlerImpl implements Handler, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    protected DisplayName _DisplayName;
    protected Description _Description;
    /**
     * Backing list for init-param children. It stays null until _getInitParam first runs, and the
     * serializers count a null list as empty, so writing never creates it.
     */
    protected ListImpl _InitParam;
    protected HandlerName _HandlerName;
    protected HandlerClass _HandlerClass;
    protected ListImpl _SoapRole;
    protected LargeIcon _LargeIcon;
    protected SmallIcon _SmallIcon;
    protected ListImpl _SoapHeader;
    /**
     * The handler's id string. eatText1 sets it during unmarshalling from the value the id table
     * returns, and serializeBody writes it as an attribute only when it is non-null.
     */
    protected java.lang.String _Id;
    public final static Class version = (JAXBVersion.class);
    /**
     * Grammar shared by every instance because it is static. createRawValidator builds it on its
     * first call and reuses it afterwards.
     */
    private static Grammar schemaFragment;

    /**
     * Returns the same interface class as getPrimaryInterface.
     */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (Handler.class);
    }

    /**
     * Together with the local name below, this is the same namespace string and name that
     * serializeBody passes to startElement and that state 0 of the unmarshaller matches.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "handler";
    }

    public DisplayName getDisplayName() {
        return _DisplayName;
    }

    public void setDisplayName(DisplayName value) {
        _DisplayName = value;
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = value;
    }

    /**
     * Creates the list on first call and then returns that same instance every time, so the list
     * handed out by getInitParam is live: elements a caller adds are written by serializeBody.
     */
    protected ListImpl _getInitParam() {
        if (_InitParam == null) {
            _InitParam = new ListImpl(new ArrayList());
        }
        return _InitParam;
    }

    public List getInitParam() {
        return _getInitParam();
    }

    public HandlerName getHandlerName() {
        return _HandlerName;
    }

    public void setHandlerName(HandlerName value) {
        _HandlerName = value;
    }

    public HandlerClass getHandlerClass() {
        return _HandlerClass;
    }

    public void setHandlerClass(HandlerClass value) {
        _HandlerClass = value;
    }

    /**
     * Same lazy creation as _getInitParam, here for soap-role children, which the unmarshaller
     * also appends to.
     */
    protected ListImpl _getSoapRole() {
        if (_SoapRole == null) {
            _SoapRole = new ListImpl(new ArrayList());
        }
        return _SoapRole;
    }

    public List getSoapRole() {
        return _getSoapRole();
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

    /**
     * Same lazy creation, for soap-header children.
     */
    protected ListImpl _getSoapHeader() {
        if (_SoapHeader == null) {
            _SoapHeader = new ListImpl(new ArrayList());
        }
        return _SoapHeader;
    }

    public List getSoapHeader() {
        return _getSoapHeader();
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    /**
     * The returned handler is an inner instance bound to this object, so the parse events it
     * receives fill this object's fields (see owner()).
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.HandlerImpl.Unmarshaller(context);
    }

    /**
     * Writes the element in three passes that must stay in the same child order: childAsURIs, then
     * endNamespaceDecls, then childAsAttributes, then endAttributes, then childAsBody, then
     * endElement. Each while (__m > 0) block runs its body once, because the block ends in an
     * unconditional break. The idx counters are reset to zero between passes because each list
     * loop uses them up.
     */
    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_7;
        // A null list counts as length 0, so writing does not create the list. Each length is read
        // once here and reused by all three passes.
        int len_7 = (_InitParam == null)?0 :_InitParam.size();
        int idx_10;
        int len_10 = (_SoapRole == null)?0 :_SoapRole.size();
        int idx_11;
        int len_11 = (_SoapHeader == null)?0 :_SoapHeader.size();
        // The handler element is opened before any child pass, so every child's namespaces,
        // attributes and bodies are emitted inside it.
        context.startElement("", "handler");
        idx_7 = 0;
        idx_10 = 0;
        idx_11 = 0;
        int __m = 1;
        while (__m > 0) {
            if (_Description!= null) {
                context.childAsURIs(((JAXBObject) _Description), "Description");
            }
            break;
        }
        __m = 1;
        while (__m > 0) {
            if (_DisplayName!= null) {
                context.childAsURIs(((JAXBObject) _DisplayName), "DisplayName");
            }
            break;
        }
        __m = 1;
        while (__m > 0) {
            if (_SmallIcon!= null) {
                context.childAsURIs(((JAXBObject) _SmallIcon), "SmallIcon");
            }
            break;
        }
        __m = 1;
        while (__m > 0) {
            if (_LargeIcon!= null) {
                context.childAsURIs(((JAXBObject) _LargeIcon), "LargeIcon");
            }
            break;
        }
        // Unlike the four optional children above, these two are passed without a null check; the
        // unmarshaller likewise has no skip path for them in states 8 and 9.
        context.childAsURIs(((JAXBObject) _HandlerName), "HandlerName");
        context.childAsURIs(((JAXBObject) _HandlerClass), "HandlerClass");
        // The lists are written in the order init-param, soap-header, soap-role, which is the
        // sequence the unmarshaller accepts. The counter numbering does not follow that order. For
        // example, with two init params idx_7 takes the values 0 and 1 and the loop stops at 2.
        while (idx_7!= len_7) {
            context.childAsURIs(((JAXBObject) _InitParam.get(idx_7++)), "InitParam");
        }
        while (idx_11!= len_11) {
            context.childAsURIs(((JAXBObject) _SoapHeader.get(idx_11++)), "SoapHeader");
        }
        while (idx_10!= len_10) {
            context.childAsURIs(((JAXBObject) _SoapRole.get(idx_10++)), "SoapRole");
        }
        // Closes the namespace-declaration phase. The counters are then rewound so the attribute
        // pass walks the lists from the start again.
        context.endNamespaceDecls();
        idx_7 = 0;
        idx_10 = 0;
        idx_11 = 0;
        // onID is given this object and the id before the id text is written. Any conversion
        // exception is passed to Util.handlePrintConversionException instead of escaping from this
        // method.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Second pass: each child contributes its attributes, in the same order as the URI pass.
        __m = 1;
        while (__m > 0) {
            if (_Description!= null) {
                context.childAsAttributes(((JAXBObject) _Description), "Description");
            }
            break;
        }
        __m = 1;
        while (__m > 0) {
            if (_DisplayName!= null) {
                context.childAsAttributes(((JAXBObject) _DisplayName), "DisplayName");
            }
            break;
        }
        __m = 1;
        while (__m > 0) {
            if (_SmallIcon!= null) {
                context.childAsAttributes(((JAXBObject) _SmallIcon), "SmallIcon");
            }
            break;
        }
        __m = 1;
        while (__m > 0) {
            if (_LargeIcon!= null) {
                context.childAsAttributes(((JAXBObject) _LargeIcon), "LargeIcon");
            }
            break;
        }
        context.childAsAttributes(((JAXBObject) _HandlerName), "HandlerName");
        context.childAsAttributes(((JAXBObject) _HandlerClass), "HandlerClass");
        while (idx_7!= len_7) {
            context.childAsAttributes(((JAXBObject) _InitParam.get(idx_7++)), "InitParam");
        }
        while (idx_11!= len_11) {
            context.childAsAttributes(((JAXBObject) _SoapHeader.get(idx_11++)), "SoapHeader");
        }
        while (idx_10!= len_10) {
            context.childAsAttributes(((JAXBObject) _SoapRole.get(idx_10++)), "SoapRole");
        }
        // Ends the attribute phase. The counters are rewound again for the body pass.
        context.endAttributes();
        idx_7 = 0;
        idx_10 = 0;
        idx_11 = 0;
        // Third pass: each child writes its own element content, in the same order as the two
        // passes before it.
        __m = 1;
        while (__m > 0) {
            if (_Description!= null) {
                context.childAsBody(((JAXBObject) _Description), "Description");
            }
            break;
        }
        __m = 1;
        while (__m > 0) {
            if (_DisplayName!= null) {
                context.childAsBody(((JAXBObject) _DisplayName), "DisplayName");
            }
            break;
        }
        __m = 1;
        while (__m > 0) {
            if (_SmallIcon!= null) {
                context.childAsBody(((JAXBObject) _SmallIcon), "SmallIcon");
            }
            break;
        }
        __m = 1;
        while (__m > 0) {
            if (_LargeIcon!= null) {
                context.childAsBody(((JAXBObject) _LargeIcon), "LargeIcon");
            }
            break;
        }
        context.childAsBody(((JAXBObject) _HandlerName), "HandlerName");
        context.childAsBody(((JAXBObject) _HandlerClass), "HandlerClass");
        while (idx_7!= len_7) {
            context.childAsBody(((JAXBObject) _InitParam.get(idx_7++)), "InitParam");
        }
        while (idx_11!= len_11) {
            context.childAsBody(((JAXBObject) _SoapHeader.get(idx_11++)), "SoapHeader");
        }
        while (idx_10!= len_10) {
            context.childAsBody(((JAXBObject) _SoapRole.get(idx_10++)), "SoapRole");
        }
        context.endElement();
    }

    /**
     * The handler's own id attribute is emitted inside serializeBody, so this method and
     * serializeURIs only compute lengths and reset counters and write nothing to the context.
     */
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_7;
        int len_7 = (_InitParam == null)?0 :_InitParam.size();
        int idx_10;
        int len_10 = (_SoapRole == null)?0 :_SoapRole.size();
        int idx_11;
        int len_11 = (_SoapHeader == null)?0 :_SoapHeader.size();
        idx_7 = 0;
        idx_10 = 0;
        idx_11 = 0;
    }

    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_7;
        int len_7 = (_InitParam == null)?0 :_InitParam.size();
        int idx_10;
        int len_10 = (_SoapRole == null)?0 :_SoapRole.size();
        int idx_11;
        int len_11 = (_SoapHeader == null)?0 :_SoapHeader.size();
        idx_7 = 0;
        idx_10 = 0;
        idx_11 = 0;
    }

    /**
     * Returns the same _Id as getId; this is the id accessor declared by IdentifiableObject.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return (Handler.class);
    }

    /**
     * Event-driven parser for one handler element. State 0 waits for the start tag. State 1 reads
     * the id from the pushed attributes. States 2 and 3 take the id when it arrives as separate
     * attribute events. States 4 to 13 walk the children in order, and state 14 means the element
     * is finished. In each event method, a case that skips an optional child sets the next state
     * and uses continue to re-dispatch the same event. A case that consumes the event breaks out
     * of mainSwitch. Any other event falls out of the switch to the superclass.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------------");
        }

        /**
         * Starts the machine at a given state instead of the one set by the superclass
         * constructor.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing HandlerImpl, which is the object these events fill.
         */
        public Object owner() {
            return (HandlerImpl.this);
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
mainSwitch:
            while (true) {
                switch (state) {
                    // First event after the start tag. It looks the id up among the attributes
                    // pushed in state 0 and consumes it if present. Either way the state moves to
                    // 4 and the same event is re-dispatched, so a description start tag arriving
                    // here is then matched in state 4.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                        } else {
                            state = 4;
                        }
                        continue mainSwitch;
                    // soap-header repeats by resuming in 12 after each child, and soap-role moves
                    // to 13. Any other element ends the header run and is checked again in 13.
                    case  12 :
                        if (("soap-header" == ___local)&&("" == ___uri)) {
                            _getSoapHeader().add(((SoapHeaderImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.SoapHeaderImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                            break mainSwitch;
                        }
                        if (("soap-role" == ___local)&&("" == ___uri)) {
                            _getSoapRole().add(((SoapRoleImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.SoapRoleImpl.class), 13, ___uri, ___local, ___qname, __atts)));
                            break mainSwitch;
                        }
                        state = 13;
                        continue mainSwitch;
                    // Only soap-role is accepted now. Anything else falls to super.enterElement.
                    case  13 :
                        if (("soap-role" == ___local)&&("" == ___uri)) {
                            _getSoapRole().add(((SoapRoleImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.SoapRoleImpl.class), 13, ___uri, ___local, ___qname, __atts)));
                            break mainSwitch;
                        }
                        break;
                    // The handler element has ended, so this event belongs to the parent and is
                    // handed back.
                    case  14 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        break mainSwitch;
                    // display-name is optional. spawnChildFromEnterElement is given 6 as the state
                    // to resume in once the child element ends, and on a mismatch the event moves
                    // on to state 6 without consuming anything.
                    case  5 :
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _DisplayName = ((DisplayNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            break mainSwitch;
                        }
                        state = 6;
                        continue mainSwitch;
                    // small-icon and, in state 7, large-icon are optional in the same way as
                    // display-name.
                    case  6 :
                        if (("small-icon" == ___local)&&("" == ___uri)) {
                            _SmallIcon = ((SmallIconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.SmallIconImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            break mainSwitch;
                        }
                        state = 7;
                        continue mainSwitch;
                    case  7 :
                        if (("large-icon" == ___local)&&("" == ___uri)) {
                            _LargeIcon = ((LargeIconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.LargeIconImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            break mainSwitch;
                        }
                        state = 8;
                        continue mainSwitch;
                    // handler-name is required: there is no skip to state 9, so any other element
                    // falls to super.enterElement.
                    case  8 :
                        if (("handler-name" == ___local)&&("" == ___uri)) {
                            _HandlerName = ((HandlerNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.HandlerNameImpl.class), 9, ___uri, ___local, ___qname, __atts));
                            break mainSwitch;
                        }
                        break;
                    // handler-class is required in the same way. After it the machine resumes in
                    // 10.
                    case  9 :
                        if (("handler-class" == ___local)&&("" == ___uri)) {
                            _HandlerClass = ((HandlerClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.HandlerClassImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            break mainSwitch;
                        }
                        break;
                    // The first init-param is optional. Once one is read the machine resumes in
                    // 11, which accepts further ones.
                    case  10 :
                        if (("init-param" == ___local)&&("" == ___uri)) {
                            _getInitParam().add(((InitParamImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.InitParamImpl.class), 11, ___uri, ___local, ___qname, __atts)));
                            break mainSwitch;
                        }
                        state = 11;
                        continue mainSwitch;
                    // Another init-param stays in 11, and a soap-header jumps to 12. For example,
                    // the sequence init-param, init-param, soap-role goes 10 to 11, 11 to 11, and
                    // then soap-role is unmatched here, so the state becomes 12, where it is taken
                    // and the machine moves to 13.
                    case  11 :
                        if (("init-param" == ___local)&&("" == ___uri)) {
                            _getInitParam().add(((InitParamImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.InitParamImpl.class), 11, ___uri, ___local, ___qname, __atts)));
                            break mainSwitch;
                        }
                        if (("soap-header" == ___local)&&("" == ___uri)) {
                            _getSoapHeader().add(((SoapHeaderImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.SoapHeaderImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                            break mainSwitch;
                        }
                        state = 12;
                        continue mainSwitch;
                    // description is optional. If it is absent, the same event is re-checked as a
                    // possible display-name in state 5.
                    case  4 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            break mainSwitch;
                        }
                        state = 5;
                        continue mainSwitch;
                    // Matches the handler start tag itself. pushAttributes saves its attributes so
                    // state 1 can read the id; the matching popAttributes is in leaveElement state
                    // 13.
                    case  0 :
                        if (("handler" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            break mainSwitch;
                        }
                        break;
                }
                // Events that no state accepts are passed to the superclass, then the loop ends.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * Registers the value in the context's id table and stores the returned string in _Id.
         * Conversion failures go to handleParseConversionException rather than propagating
         * directly.
         */
        private void eatText1(final java.lang.String $value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable($value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * An end tag walks forward through the optional states until state 13, where the handler
         * end tag is matched. For example, after handler-class the machine is in 10, so the end
         * tag goes 10 to 11 to 12 to 13 and is matched there. States 8 and 9 are absent, so an end
         * tag before handler-name or handler-class reaches super.leaveElement.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int attIdx;
mainSwitch:
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                        } else {
                            state = 4;
                        }
                        continue mainSwitch;
                    case  12 :
                        state = 13;
                        continue mainSwitch;
                    case  13 :
                        // Pops the attributes pushed in state 0 and moves to 14, so later events
                        // are handed to the parent.
                        if (("handler" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 14;
                            break mainSwitch;
                        }
                        break;
                    case  5 :
                        state = 6;
                        continue mainSwitch;
                    case  6 :
                        state = 7;
                        continue mainSwitch;
                    case  7 :
                        state = 8;
                        continue mainSwitch;
                    case  10 :
                        state = 11;
                        continue mainSwitch;
                    case  11 :
                        state = 12;
                        continue mainSwitch;
                    case  14 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        break mainSwitch;
                    case  4 :
                        state = 5;
                        continue mainSwitch;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * An attribute event advances through the optional child states just as a start tag does.
         * State 13 breaks out to the superclass.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
mainSwitch:
            while (true) {
                switch (state) {
                    case  12 :
                        state = 13;
                        continue mainSwitch;
                    case  13 :
                        break;
                    case  14 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        break mainSwitch;
                    case  5 :
                        state = 6;
                        continue mainSwitch;
                    case  6 :
                        state = 7;
                        continue mainSwitch;
                    case  7 :
                        state = 8;
                        continue mainSwitch;
                    case  10 :
                        state = 11;
                        continue mainSwitch;
                    case  11 :
                        state = 12;
                        continue mainSwitch;
                    case  4 :
                        state = 5;
                        continue mainSwitch;
                    // If this attribute event is the id attribute, state 2 waits for its text in
                    // handleText. Otherwise the id is taken as absent and the event is
                    // re-dispatched in state 4.
                    case  1 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            break mainSwitch;
                        }
                        state = 4;
                        continue mainSwitch;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int attIdx;
mainSwitch:
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                        } else {
                            state = 4;
                        }
                        continue mainSwitch;
                    case  12 :
                        state = 13;
                        continue mainSwitch;
                    case  5 :
                        state = 6;
                        continue mainSwitch;
                    // State 3 follows the id text. The matching leave-attribute event returns the
                    // machine to state 4, where children begin.
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            break mainSwitch;
                        }
                        break;
                    case  6 :
                        state = 7;
                        continue mainSwitch;
                    case  7 :
                        state = 8;
                        continue mainSwitch;
                    case  10 :
                        state = 11;
                        continue mainSwitch;
                    case  11 :
                        state = 12;
                        continue mainSwitch;
                    case  14 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        break mainSwitch;
                    case  4 :
                        state = 5;
                        continue mainSwitch;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Text advances through the optional states like the other events. In state 2 it is the id
         * value, stored through eatText1. Any RuntimeException thrown while handling text is
         * passed to handleUnexpectedTextException.
         */
        public void handleText(final java.lang.String value)
            throws SAXException
        {
            try {
mainSwitch:
                while (true) {
                    switch (state) {
                        case  12 :
                            state = 13;
                            continue mainSwitch;
                        case  5 :
                            state = 6;
                            continue mainSwitch;
                        case  2 :
                            state = 3;
                            eatText1(value);
                            break mainSwitch;
                        case  6 :
                            state = 7;
                            continue mainSwitch;
                        case  7 :
                            state = 8;
                            continue mainSwitch;
                        case  10 :
                            state = 11;
                            continue mainSwitch;
                        case  11 :
                            state = 12;
                            continue mainSwitch;
                        case  14 :
                            revertToParentFromText(value);
                            break mainSwitch;
                        case  4 :
                            state = 5;
                            continue mainSwitch;
                        // Same id lookup as in enterElement state 1. It is reached when text
                        // arrives before any child element.
                        case  1 :
                            final int $attIdx = context.getAttribute("", "");
                            if ($attIdx >= 0) {
                                final String $value = context.eatAttribute($attIdx);
                                state = 4;
                                eatText1($value);
                            } else {
                                state = 4;
                            }
                            continue mainSwitch;
                    }
                    // Unlike the other event methods, text that no state accepts is not passed to
                    // the superclass; the loop simply ends.
                    break mainSwitch;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

    /**
     * Deserializes the grammar only on the first call and caches it in the static field. Each call
     * still returns a new REDocumentDeclaration wrapping that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

}
