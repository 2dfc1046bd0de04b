/*
 * Binds the security-permission XML element: an optional Description child followed by a required
 * SecurityPermissionSpec child, each held in a field with a plain getter and setter. Reading runs
 * through the inner Unmarshaller, a state machine fed by SAX-style events. It spawns a child
 * handler for each of the two children and hands control back to its parent once the closing tag
 * is seen. serializeBody writes the two children in the same order the unmarshaller accepts them,
 * so its output reads back through the same states. createRawValidator shares one lazily built
 * grammar across all instances through a static field.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_ejb.Description;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.SecurityPermission;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.SecurityPermissionSpec;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SecurityPermissionImpl implements SecurityPermission, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Required child, set by the unmarshaller in state 2. serializeBody writes it with no null
     * check, unlike _Description.
     */
    protected SecurityPermissionSpec _SecurityPermissionSpec;
    /**
     * Optional child that is never assigned when the input has no description element;
     * serializeBody skips it while it is null.
     */
    protected Description _Description;
    public final static Class version = (JAXBVersion.class);
    /**
     * Built on the first createRawValidator call and reused by every instance after that, since
     * the field is static.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return SecurityPermission.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "security-permission";
    }

    public SecurityPermissionSpec getSecurityPermissionSpec() {
        return this._SecurityPermissionSpec;
    }

    public void setSecurityPermissionSpec(SecurityPermissionSpec value) {
        this._SecurityPermissionSpec = value;
    }

    public Description getDescription() {
        return this._Description;
    }

    public void setDescription(Description value) {
        this._Description = value;
    }

    /**
     * Each call returns a fresh handler bound to this object, so the parsed children are stored
     * straight into this instance's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SecurityPermissionImpl.Unmarshaller(context);
    }

    /**
     * Serializes in the three passes the XMLSerializer steps through: namespace URIs, then
     * attributes after endNamespaceDecls, then element bodies after endAttributes. Each pass
     * visits Description before SecurityPermissionSpec, which matches the order the unmarshaller
     * accepts.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // items_ caps the optional child at one write per pass. With _Description set, the loop
        // runs once and drops items_ to 0; with it null, the loop never runs.
        int items_ = 1;
        context.startElement("", "security-permission");
        while (((items_ >0)&&(this._Description) != null)) {
            context.childAsURIs(((JAXBObject)this._Description), "Description");
            --items_;
        }
        context.childAsURIs(((JAXBObject)this._SecurityPermissionSpec), "SecurityPermissionSpec");
        context.endNamespaceDecls();
        // Reset so that the attribute pass, and below it the body pass, each get their own single
        // visit of the optional child.
        items_ = 1;
        while (((items_ >0)&&(this._Description) != null)) {
            context.childAsAttributes(((JAXBObject)this._Description), "Description");
            --items_;
        }
        context.childAsAttributes(((JAXBObject)this._SecurityPermissionSpec), "SecurityPermissionSpec");
        context.endAttributes();
        items_ = 1;
        while (((items_ >0)&&(this._Description) != null)) {
            context.childAsBody(((JAXBObject)this._Description), "Description");
            --items_;
        }
        context.childAsBody(((JAXBObject)this._SecurityPermissionSpec), "SecurityPermissionSpec");
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return SecurityPermission.class;
    }

    /**
     * Deserializes the grammar only while the static cache is still null. Every call then wraps
     * the grammar in a new REDocumentDeclaration, so each caller gets its own declaration object.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Handler states: 0 waits for the opening tag, 1 allows an optional description, 2 requires
     * security-permission-spec, and 3 waits for the closing tag. State 4 means done, and every
     * further event is handed back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        /**
         * Lets a handler start in a given state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        public Object owner() {
            return SecurityPermissionImpl.this;
        }

        /**
         * The while/continue loop lets a state change re-dispatch the same event. Any event that
         * no case accepts goes to the base class.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            while (true) {
                switch (this.state) {
                    case  0 :
                        // The element's attributes are pushed here and popped on the matching
                        // leaveElement in state 3, which keeps the context's attribute stack
                        // balanced.
                        if (("security-permission" == ___local)&&("" == ___uri)) {
                            this.context.pushAttributes(__atts, false);
                            this.state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            // Spawns a DescriptionImpl handler for the child element. The 2 is the
                            // state this handler resumes in once that child finishes, so at most
                            // one description is accepted.
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.DescriptionImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // Any other element means the description was omitted, so the handler
                        // moves to state 2 and re-runs the same event there. For example, a
                        // security-permission-spec start tag arriving in state 1 is handled as it
                        // would be in state 2.
                        this.state = 2;
                        continue;
                    case  2 :
                        if (("security-permission-spec" == ___local)&&("" == ___uri)) {
                            // The child resumes this handler in state 3, where only the closing
                            // security-permission tag is accepted.
                            _SecurityPermissionSpec = ((SecurityPermissionSpecImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.SecurityPermissionSpecImpl.class), 3, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    // After the closing tag this handler is finished, so the event belongs to the
                    // enclosing element's handler.
                    case  4 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (this.state) {
                    // An end tag in state 1 skips the optional description. State 2 has no
                    // leaveElement case, so the event then reaches the base class.
                    case  1 :
                        this.state = 2;
                        continue;
                    case  3 :
                        // Matched closing tag: pops the attributes pushed in state 0 and marks the
                        // element complete.
                        if (("security-permission" == ___local)&&("" == ___uri)) {
                            this.context.popAttributes();
                            this.state = 4;
                            return ;
                        }
                        break;
                    case  4 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (this.state) {
                    // As in leaveElement, state 1 first skips the optional description. Attributes
                    // in any state other than 4 then go to the base class.
                    case  1 :
                        this.state = 2;
                        continue;
                    case  4 :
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
            while (true) {
                switch (this.state) {
                    case  1 :
                        this.state = 2;
                        continue;
                    case  4 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text in state 1 skips the description, as other events do. Text in states 0, 2 and 3
         * matches no case and is dropped without reaching the base class.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (this.state) {
                        case  1 :
                            this.state = 2;
                            continue;
                        case  4 :
                            revertToParentFromText(value);
                            return ;
                    }
                    return ;
                }
            } catch (RuntimeException e) {
                // Runtime exceptions thrown while handling text are passed to
                // handleUnexpectedTextException instead of escaping this method.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
