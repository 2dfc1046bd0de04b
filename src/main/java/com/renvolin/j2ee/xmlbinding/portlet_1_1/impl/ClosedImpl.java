/*
 * Binds the empty <closed> element, which carries no fields, so reading and writing it only check
 * or emit the tag itself. The inner Unmarshaller accepts <closed>, waits for its end tag, and then
 * gives every later SAX event back to the parent handler. serializeBody writes the start tag,
 * closes the namespace and attribute phases with nothing in them, and ends the element.
 * createRawValidator wraps a grammar that is deserialized once into a static field.
 */
package com.renvolin.j2ee.xmlbinding.portlet_1_1.impl;

import com.renvolin.j2ee.xmlbinding.portlet_1_1.Closed;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ClosedImpl implements Closed, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public final static Class version = (JAXBVersion.class);
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (Closed.class);
    }

    /**
     * This name pair is what serializeBody writes and what enterElement and leaveElement match.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "closed";
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ClosedImpl.Unmarshaller(context);
    }

    /**
     * There are no children or attributes, yet endNamespaceDecls and endAttributes are still
     * called, in the same order CacheImpl uses, so each phase is closed before endElement.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "closed");
        context.endNamespaceDecls();
        context.endAttributes();
        context.endElement();
    }

    /**
     * Empty because <closed> adds no attributes or URIs to a parent's output.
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
        return (Closed.class);
    }

    /**
     * Each call returns a new declaration object, but every one of them wraps the one grammar held
     * in schemaFragment.
     */
    public DocumentDeclaration createRawValidator() {
        // the grammar is deserialized once and shared by all instances
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine for the empty &lt;closed&gt; element:
     * 0 = before &lt;closed&gt;, 1 = expecting &lt;/closed&gt;, 2 = done, hand back to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---");
        }

        /**
         * Lets a caller resume the machine at a given state instead of at the start.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (ClosedImpl.this);
        }

        /**
         * Only <closed> in state 0 is consumed here, and any element in state 2 goes back to the
         * parent. Everything else reaches the base class, including a child element inside
         * <closed> while in state 1. The == comparisons need the same String instances as the
         * literals.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int action0 = - 1;
            int action1 = - 1;
            switch (state) {
                case  0 :
                    if (("closed" == ___local)&&("" == ___uri)) {
                        action0 = 0;
                    }
                    break;
                case  2 :
                    action1 = 0;
                    break;
            }
            switch (action1) {
                case  0 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            switch (action0) {
                case  0 :
                    // This push is paired with the popAttributes in leaveElement, which keeps the
                    // context's attribute stack balanced across the element.
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Trace for <closed></closed>: the start tag moves the state from 0 to 1 and pushes
         * attributes. This end tag pops them and moves to 2. The next event, such as the parent's
         * own end tag, is then reverted to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = - 1;
            int action1 = - 1;
            switch (state) {
                case  1 :
                    if (("closed" == ___local)&&("" == ___uri)) {
                        action0 = 0;
                    }
                    break;
                case  2 :
                    action1 = 0;
                    break;
            }
            switch (action1) {
                case  0 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            switch (action0) {
                case  0 :
                    context.popAttributes();
                    state = 2;
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Attributes are handled only in state 2, where they belong to the parent; in states 0 and
         * 1 the base class gets them.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = - 1;
            switch (state) {
                case  2 :
                    action0 = 0;
                    break;
            }
            switch (action0) {
                case  0 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = - 1;
            switch (state) {
                case  2 :
                    action0 = 0;
                    break;
            }
            switch (action0) {
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in states 0 and 1, such as whitespace inside <closed>, is ignored with no call at
         * all. A RuntimeException thrown while reverting is sent to handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int action0 = - 1;
                switch (state) {
                    case  2 :
                        action0 = 0;
                        break;
                }
                switch (action0) {
                    case  0 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
