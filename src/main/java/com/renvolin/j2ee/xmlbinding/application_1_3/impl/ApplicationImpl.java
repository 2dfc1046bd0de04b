/*
 * Binds an XML element named "application" with an empty namespace URI to Java fields and back.
 * Its children are an optional icon, a required display name, an optional description, a list of
 * modules and a list of security roles, and the element also carries an ID value. serializeBody
 * writes the element in three passes over the children in that same fixed order: namespace URIs,
 * then attributes, then body content. The inner Unmarshaller is a state machine driven by element,
 * attribute and text events. Each state accepts the next expected child, passes that child's
 * events to a child handler and resumes in a given state, and state 10 hands later events back to
 * the parent handler.
 */
package com.renvolin.j2ee.xmlbinding.application_1_3.impl;

import com.renvolin.j2ee.xmlbinding.application_1_3.Application;
import com.renvolin.j2ee.xmlbinding.application_1_3.Description;
import com.renvolin.j2ee.xmlbinding.application_1_3.DisplayName;
import com.renvolin.j2ee.xmlbinding.application_1_3.Icon;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.XMLSerializer;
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

public class ApplicationImpl implements com.renvolin.j2ee.xmlbinding.application_1_3.Application, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Required child: serializeBody passes it to the serializer with no null check, unlike _Icon
     * and _Description.
     */
    protected DisplayName _DisplayName;
    /**
     * Stays null until _getModule creates it, and serializeBody counts a null list as zero entries
     * without creating it.
     */
    protected ListImpl _Module;
    protected Description _Description;
    protected Icon _Icon;
    protected ListImpl _SecurityRole;
    /**  Value of the ID attribute of this element.  */
    protected String _Id;
    public final static Class version = JAXBVersion.class;

    /**
     * Single place that names the interface returned by getPrimaryInterface.
     */
    private static Class PRIMARY_INTERFACE_CLASS() {
        return com.renvolin.j2ee.xmlbinding.application_1_3.Application.class;
    }

    /** 
     * get the namespace URI of this element
     */
    public String ____jaxb_ri____getNamespaceURI() {
        // The unmarshaller tests for this same empty URI on every element it accepts.
        return "";
    }

    /** 
     * get the local name of this element
     */
    public String ____jaxb_ri____getLocalName() {
        return "application";
    }

    public DisplayName getDisplayName() {
        return _DisplayName;
    }

    public void setDisplayName(DisplayName value) {
        _DisplayName = value;
    }

    /**
     * Creates the list on first use, so every later call returns the same instance.
     */
    protected ListImpl _getModule() {
        if (_Module == null) {
            _Module = new ListImpl(new ArrayList());
        }
        return _Module;
    }

    /**
     * Returns the very object held in _Module, so items added through it are what serializeBody
     * later writes.
     */
    public List getModule() {
        return _getModule();
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = value;
    }

    public Icon getIcon() {
        return _Icon;
    }

    public void setIcon(Icon value) {
        _Icon = value;
    }

    /**
     * Same lazy creation as _getModule, for the security-role list.
     */
    protected ListImpl _getSecurityRole() {
        if (_SecurityRole == null) {
            _SecurityRole = new ListImpl(new ArrayList());
        }
        return _SecurityRole;
    }

    public List getSecurityRole() {
        return _getSecurityRole();
    }

    /**  Value of the ID attribute of this element.  */
    public String getId() {
        return _Id;
    }

    /**  Value of the ID attribute of this element.  */
    public void setId(String value) {
        _Id = value;
    }


//
//
// Unmarshaller implementation
//
//

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.renvolin.j2ee.xmlbinding.application_1_3.impl.ApplicationImpl.Unmarshaller(context);
    }


//
//
// Serializer implementation
//
//

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // idx/len track modules and idx_0/len_0 track security roles. A null list gives a length
        // of 0, so its loops run zero times.
        int idx = 0;
        int len = ((_Module == null)? 0 :(_Module.size()));
        int idx_0 = 0;
        int len_0 = ((_SecurityRole == null)? 0 :(_SecurityRole.size()));
        context.startElement("", "application");
        // Each pass needs its own cursor copies because the while loops advance them. The URI pass
        // uses idx_1/idx_2, the attribute pass uses idx_4/idx_5, and the body pass uses the
        // originals last.
        int idx_1 = idx_0;
        int idx_2 = idx;
        // Runs at most once: i starts at 1 and is decremented to 0, so the icon is visited only
        // when it is non-null.
        for (int i = 1; (i >= 1)&&(_Icon!= null); -- i) {
            context.childAsURIs(((JAXBObject) _Icon), "Icon");
        }
        context.childAsURIs(((JAXBObject) _DisplayName), "DisplayName");
        for (int i_3 = 1; (i_3 >= 1)&&(_Description!= null); -- i_3) {
            context.childAsURIs(((JAXBObject) _Description), "Description");
        }
        // With 3 modules, idx_2 takes the values 0, 1 and 2, and the loop stops when it reaches 3.
        while (idx_2!= len) {
            context.childAsURIs(((JAXBObject) _Module.get(idx_2++)), "Module");
        }
        while (idx_1!= len_0) {
            context.childAsURIs(((JAXBObject) _SecurityRole.get(idx_1++)), "SecurityRole");
        }
        // The serializer receives these calls in a strict order: child URIs, endNamespaceDecls,
        // attributes, endAttributes, body, endElement. Moving a block would break that sequence.
        context.endNamespaceDecls();
        int idx_4 = idx_0;
        int idx_5 = idx;
        // The ID attribute is written only when set, and its text is whatever context.onID returns
        // for this object and value. Conversion errors go to Util.handlePrintConversionException
        // instead of escaping the method.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Second pass, over the same children in the same order, this time with childAsAttributes.
        for (int i_6 = 1; (i_6 >= 1)&&(_Icon!= null); -- i_6) {
            context.childAsAttributes(((JAXBObject) _Icon), "Icon");
        }
        context.childAsAttributes(((JAXBObject) _DisplayName), "DisplayName");
        for (int i_7 = 1; (i_7 >= 1)&&(_Description!= null); -- i_7) {
            context.childAsAttributes(((JAXBObject) _Description), "Description");
        }
        while (idx_5!= len) {
            context.childAsAttributes(((JAXBObject) _Module.get(idx_5++)), "Module");
        }
        while (idx_4!= len_0) {
            context.childAsAttributes(((JAXBObject) _SecurityRole.get(idx_4++)), "SecurityRole");
        }
        context.endAttributes();
        // Third pass writes the children's body content. It consumes idx and idx_0 directly
        // because no later code reads them.
        for (int i_8 = 1; (i_8 >= 1)&&(_Icon!= null); -- i_8) {
            context.childAsBody(((JAXBObject) _Icon), "Icon");
        }
        context.childAsBody(((JAXBObject) _DisplayName), "DisplayName");
        for (int i_9 = 1; (i_9 >= 1)&&(_Description!= null); -- i_9) {
            context.childAsBody(((JAXBObject) _Description), "Description");
        }
        while (idx!= len) {
            context.childAsBody(((JAXBObject) _Module.get(idx++)), "Module");
        }
        while (idx_0!= len_0) {
            context.childAsBody(((JAXBObject) _SecurityRole.get(idx_0++)), "SecurityRole");
        }
        context.endElement();
    }

    /**
     * Emits nothing: the ID attribute and every child's attribute and URI pass are written from
     * inside serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_Module == null)? 0 :(_Module.size()));
        int idx_0 = 0;
        int len_0 = ((_SecurityRole == null)? 0 :(_SecurityRole.size()));
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_Module == null)? 0 :(_Module.size()));
        int idx_0 = 0;
        int len_0 = ((_SecurityRole == null)? 0 :(_SecurityRole.size()));
    }

    /**
     * Returns the same value as getId.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    /** 
     * get the most derived interface implemented by this class
     */
    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

// ValidatableObject implementation
    private static Grammar schemaFragment;

    /**
     * The grammar is deserialized once and kept in a static field shared by all instances. Each
     * call wraps that grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) { schemaFragment = SchemaDeserializer.deserialize(""); }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the start tag; 1 looks for the ID among the pushed attributes; 2 and 3
     * handle an ID delivered as attribute events; 4 optional icon; 5 display-name; 6 optional
     * description; 7 first module; 8 more modules or a security role; 9 more security roles or the
     * end tag; 10 finished.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------");
        }

        /**
         * The public constructor runs first and sets state 0, then state is overwritten with
         * startState.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        /**
         * The ApplicationImpl whose fields this handler fills in.
         */
        public Object owner() {
            return ApplicationImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // re-dispatch the event after each state transition until it is consumed
            while (true) {
                switch (this.state) {
                    case  0 :
                        // == matches only when the event supplies the same String instances as
                        // these literals, not merely equal text.
                        if ((("application" == ___local)&&("" == ___uri))) {
                            // The attributes are pushed so that state 1 can look up and consume
                            // the ID. They are popped when the end tag is matched in state 9.
                            context.pushAttributes(__atts, false);
                            this.state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // If the attribute is found, it is consumed and stored through eatText1.
                        // In both branches the state moves to 4 and the same event is dispatched
                        // again.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String tmp = context.eatAttribute(attIdx);
                            this.state = 4;
                            eatText1(tmp);
                            continue;
                        } else {
                            this.state = 4;
                            continue;
                        }
                    case  4 :
                        // Icon is optional: any other element moves to state 5 without being
                        // consumed and is tested there as display-name. The int passed to
                        // spawnChildFromEnterElement is the state this handler continues in once
                        // the child has its events, 5 here.
                        if ((("icon" == ___local)&&("" == ___uri))) {
                            (ApplicationImpl.this)._Icon = ((IconImpl) spawnChildFromEnterElement((IconImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            this.state = 5;
                            continue;
                        }
                    case  5 :
                        // No fallback: any element other than display-name breaks out to
                        // super.enterElement.
                        if ((("display-name" == ___local)&&("" == ___uri))) {
                            (ApplicationImpl.this)._DisplayName = ((DisplayNameImpl) spawnChildFromEnterElement((DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  6 :
                        if ((("description" == ___local)&&("" == ___uri))) {
                            (ApplicationImpl.this)._Description = ((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            this.state = 7;
                            continue;
                        }
                    case  7 :
                        // State 7 requires a first module. State 8 passes 8 as the next state, so
                        // three modules in a row keep the handler in 8.
                        if ((("module" == ___local)&&("" == ___uri))) {
                            (ApplicationImpl.this)._getModule().add(((ModuleImpl) spawnChildFromEnterElement((ModuleImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  8 :
                        if ((("module" == ___local)&&("" == ___uri))) {
                            (ApplicationImpl.this)._getModule().add(((ModuleImpl) spawnChildFromEnterElement((ModuleImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            // A security-role met in state 8 is added directly. Any other element
                            // moves to 9, where only security-role is accepted before control
                            // reaches the base handler.
                            if ((("security-role" == ___local)&&("" == ___uri))) {
                                (ApplicationImpl.this)._getSecurityRole().add(((SecurityRoleImpl) spawnChildFromEnterElement((SecurityRoleImpl.class), 9, ___uri, ___local, ___qname, __atts)));
                                return ;
                            }
                            this.state = 9;
                            continue;
                        }
                    case  9 :
                        if ((("security-role" == ___local)&&("" == ___uri))) {
                            (ApplicationImpl.this)._getSecurityRole().add(((SecurityRoleImpl) spawnChildFromEnterElement((SecurityRoleImpl.class), 9, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  10 :
                        // After the end tag, further events are handed back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached through break when no state accepted the event; the base handler deals
                // with it.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Stores in _Id the string that context.addToIdTable returns for this value. Conversion
         * errors go to handleParseConversionException rather than propagating.
         */
        private void eatText1(String value) throws SAXException {
            try {
                (ApplicationImpl.this)._Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * An end tag skips the optional states 4, 6 and 8. For example, </application> right after
         * the modules moves state 8 to 9, and then state 9 matches it.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (this.state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String tmp = context.eatAttribute(attIdx);
                            this.state = 4;
                            eatText1(tmp);
                            continue;
                        } else {
                            this.state = 4;
                            continue;
                        }
                    case  4 :
                        this.state = 5;
                        continue;
                    case  6 :
                        this.state = 7;
                        continue;
                    case  8 :
                        this.state = 9;
                        continue;
                    case  9 :
                        if ((("application" == ___local)&&("" == ___uri))) {
                            // Balances the pushAttributes call made in state 0.
                            context.popAttributes();
                            // State 10 makes every further event revert to the parent handler.
                            this.state = 10;
                            return ;
                        }
                        break;
                    case  10 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * A matching attribute in state 1 moves to 2, so handleText then treats the text as the
         * ID. Any other attribute skips the ID by moving to 4 and re-dispatching.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (this.state) {
                    case  1 :
                        if ((("" == ___local)&&("" == ___uri))) {
                            this.state = 2;
                            return ;
                        } else {
                            this.state = 4;
                            continue;
                        }
                    case  4 :
                        this.state = 5;
                        continue;
                    case  6 :
                        this.state = 7;
                        continue;
                    case  8 :
                        this.state = 9;
                        continue;
                    case  10 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (this.state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String tmp = context.eatAttribute(attIdx);
                            this.state = 4;
                            eatText1(tmp);
                            continue;
                        } else {
                            this.state = 4;
                            continue;
                        }
                    // State 3 follows the ID text, and the matching closing attribute event
                    // returns the handler to 4.
                    case  3 :
                        if ((("" == ___local)&&("" == ___uri))) {
                            this.state = 4;
                            return ;
                        }
                        break;
                    case  4 :
                        this.state = 5;
                        continue;
                    case  6 :
                        this.state = 7;
                        continue;
                    case  8 :
                        this.state = 9;
                        continue;
                    case  10 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * All RuntimeExceptions raised while dispatching go to handleUnexpectedTextException
         * together with the text that caused them.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (this.state) {
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String tmp = context.eatAttribute(attIdx);
                                this.state = 4;
                                eatText1(tmp);
                                continue;
                            } else {
                                this.state = 4;
                                continue;
                            }
                        case  2 :
                            // The state changes before eatText1 runs, so a conversion error
                            // reported there still leaves the handler waiting for the closing
                            // attribute event.
                            this.state = 3;
                            eatText1(value);
                            return ;
                        case  4 :
                            this.state = 5;
                            continue;
                        case  6 :
                            this.state = 7;
                            continue;
                        case  8 :
                            this.state = 9;
                            continue;
                        case  10 :
                            revertToParentFromText(value);
                            return ;
                        // Text in states 0, 3, 5, 7 and 9 is dropped silently and never reaches
                        // the base handler.
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
