/*
 * Binds the ejb-reference-description element, which holds one ejb-ref-name child followed by one
 * jndi-name child, to two fields that hold those child objects. The inner Unmarshaller steps
 * through states 0 to 4. The start tag moves it to 1; ejb-ref-name is handed to a spawned
 * EjbRefNameImpl handler with 2 as the next state; jndi-name is handed to a JndiNameImpl handler
 * with 3; and the end tag moves it to 4, after which events go back to the parent. serializeBody
 * writes the two children in the same order, taking each through the namespace, attribute and body
 * phases in turn. createRawValidator caches its grammar in a static field on first use.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_ejb.EjbRefName;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.EjbReferenceDescription;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.JndiName;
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

public class EjbReferenceDescriptionImpl implements EjbReferenceDescription, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Child objects filled by the unmarshaller or by the setters; both stay null until set.
     * serializeBody casts each one to JAXBObject, so any value assigned here must implement that
     * interface.
     */
    protected JndiName _JndiName;
    protected EjbRefName _EjbRefName;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.JAXBVersion.class);
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (EjbReferenceDescription.class);
    }

    /**
     * Together with the local-name getter, gives (empty namespace, ejb-reference-description), the
     * name that serializeBody writes and the unmarshaller matches.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "ejb-reference-description";
    }

    public JndiName getJndiName() {
        return _JndiName;
    }

    public void setJndiName(JndiName _JndiName) {
        this._JndiName = _JndiName;
    }

    public EjbRefName getEjbRefName() {
        return _EjbRefName;
    }

    public void setEjbRefName(EjbRefName _EjbRefName) {
        this._EjbRefName = _EjbRefName;
    }

    /**
     * The handler is bound to this instance, so the children it builds are stored in this object's
     * fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new EjbReferenceDescriptionImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Each child is visited once per phase: namespace URIs before endNamespaceDecls,
        // attributes before endAttributes, and bodies before endElement, because everything in the
        // start tag has to be emitted before any content. In every phase EjbRefName comes first
        // and JndiName second, the order the unmarshaller accepts.
        context.startElement("", "ejb-reference-description");
        context.childAsURIs(((JAXBObject) _EjbRefName), "EjbRefName");
        context.childAsURIs(((JAXBObject) _JndiName), "JndiName");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _EjbRefName), "EjbRefName");
        context.childAsAttributes(((JAXBObject) _JndiName), "JndiName");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _EjbRefName), "EjbRefName");
        context.childAsBody(((JAXBObject) _JndiName), "JndiName");
        context.endElement();
    }

    /**
     * Empty: nothing is contributed here, or by serializeURIs below; all output comes from
     * serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (EjbReferenceDescription.class);
    }

    /**
     * The grammar is deserialized only on the first call, and each call wraps it in a new
     * REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 before the start tag, 1 expecting ejb-ref-name, 2 expecting jndi-name, 3 expecting
     * the end tag, 4 done. No state here accepts jndi-name before ejb-ref-name, so the order is
     * fixed.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        /**
         * Sets state after the public constructor has run, so a caller can start the machine at a
         * chosen state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return EjbReferenceDescriptionImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // Traced example: for an ejb-reference-description holding ejb-ref-name then
            // jndi-name, this method acts in states 0, 1 and 2, and leaveElement later moves the
            // machine from 3 to 4.
            int action0 = -1;
            int action1 = 0;
            switch (state) {
                case  1 :
                    // Names are compared with ==, so a match needs the same String instances as
                    // these literals, not merely equal text.
                    if (("ejb-ref-name" == ___local)&&("" == ___uri)) {
                        action0 = 1;
                    }
                    break;
                case  4 :
                    action0 = 3;
                    break;
                case  2 :
                    if (("jndi-name" == ___local)&&("" == ___uri)) {
                        action0 = 2;
                    }
                    break;
                case  0 :
                    if (("ejb-reference-description" == ___local)&&("" == ___uri)) {
                        action0 = 0;
                        action1 = 1;
                    }
                    break;
            }
            switch (action0) {
                case  0 :
                    // Saves the start tag's attributes for this element; leaveElement pops them
                    // when the matching end tag arrives in state 3.
                    context.pushAttributes(__atts, false);
                    state = action1;
                    return;
                case  1 :
                    // Hands the ejb-ref-name element to a new EjbRefNameImpl handler, passing 2,
                    // the state that next accepts jndi-name, and keeps the returned object as this
                    // element's child.
                    _EjbRefName = ((EjbRefNameImpl)spawnChildFromEnterElement((EjbRefNameImpl.class),2, ___uri, ___local, ___qname, __atts));
                    return;
                case  2 :
                    // Does the same for jndi-name with a JndiNameImpl handler, passing 3, the
                    // state that next accepts the end tag.
                    _JndiName = ((JndiNameImpl)spawnChildFromEnterElement((JndiNameImpl.class),3, ___uri, ___local, ___qname, __atts));
                    return;
                case  3 :
                    // After the element has closed, any start tag belongs to the parent, so
                    // control is handed back.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                default:
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    return;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = -1;
            int action1 = 0;
            switch (state) {
                // The end tag closes the element only in state 3, after both children; an end tag
                // that arrives while a child is still missing falls through to the superclass.
                case  3 :
                    if (("ejb-reference-description" == ___local)&&("" == ___uri)) {
                        action0 = 0;
                        action1 = 4;
                    }
                    break;
                case  4 :
                    action0 = 1;
                    break;
            }
            switch (action0) {
                case  0 :
                    context.popAttributes();
                    state = action1;
                    return;
                case  1 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                default:
                    super.leaveElement(___uri, ___local, ___qname);
                    return;
            }
        }

        /**
         * The element has no attributes of its own: only state 4 hands the event to the parent,
         * and every other state goes to the superclass.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = -1;
            switch (state) {
                case  4 :
                    action0 = 0;
                    break;
            }
            switch (action0) {
                case  0 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = -1;
            switch (state) {
                case  4 :
                    action0 = 0;
                    break;
            }
            switch (action0) {
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            // Only state 4 handles text, by passing it to the parent; text in any other state,
            // such as whitespace between the two children, is dropped by this method.
            int action0 = -1;
            try {
                switch (state) {
                    case  4 :
                        action0 = 0;
                        break;
                }
                switch (action0) {
                    case  0 :
                        revertToParentFromText(value);
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
                return;
            }
        }

    }

}
