/*
 * Binds the no-namespace "ref" element and its three optional attributes: local, bean and parent.
 * serializeBody writes the element back out with whichever fields are non-null. The inner
 * Unmarshaller is a state machine fed by element, attribute and text events from an
 * UnmarshallingContext, and it writes straight into the outer instance's fields. bean and parent
 * are stored as whitespace-replaced strings. local is an ID reference that a patcher registered
 * with the context resolves into an object later. createRawValidator lazily builds a grammar,
 * keeps it in a static field shared by every instance, and wraps it for validation.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans.impl;

import com.renvolin.j2ee.xmlbinding.spring_beans.Ref;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.IdentifiableObject;

import org.xml.sax.Attributes;

public class RefImpl implements Ref, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds the object that the local ID reference points to, not the ID text. serializeBody turns
     * it back into an ID through onIDREF.
     */
    protected java.lang.Object _Local;
    protected java.lang.String _Bean;
    protected java.lang.String _Parent;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.spring_beans.impl.JAXBVersion.class);

    /**
     * Built on the first createRawValidator call and then reused by every later call on any
     * instance.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return Ref.class;
    }

    /**
     * Together with the next method, reports the same empty namespace and "ref" local name that
     * serializeBody writes and the Unmarshaller matches.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "ref";
    }

    public java.lang.Object getLocal() {
        return this._Local;
    }

    public void setLocal(java.lang.Object value) {
        _Local = value;
    }

    public java.lang.String getBean() {
        return this._Bean;
    }

    public void setBean(java.lang.String value) {
        _Bean = value;
    }

    public java.lang.String getParent() {
        return this._Parent;
    }

    public void setParent(java.lang.String value) {
        _Parent = value;
    }

    /**
     * Each call returns a new handler bound to this instance, so parsing one element fills the
     * fields of the object that created the handler.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Events go in a fixed order: start the element, close namespace declarations, write
     * attributes, end attributes, end the element. Attributes are written in the order local,
     * bean, parent, the same order the Unmarshaller consumes them.
     */
    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "ref");
        context.endNamespaceDecls();
        // A null field leaves its attribute out, so an instance with all three fields null
        // serializes as an empty ref element.
        if ((_Local)!= null) {
            context.startAttribute("", "local");
            try {
                // If _Local is not an IdentifiableObject, the cast throws inside the try, and the
                // exception goes to handlePrintConversionException instead of escaping.
                context.text(context.onIDREF(((IdentifiableObject)_Local)), "Local");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if ((_Bean)!= null) {
            context.startAttribute("", "bean");
            try {
                context.text(((java.lang.String) _Bean), "Bean");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if ((_Parent)!= null) {
            context.startAttribute("", "parent");
            try {
                context.text(((java.lang.String) _Parent), "Parent");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        context.endElement();
    }

    /**
     * Empty because serializeBody already writes this element's attributes itself.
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
        return Ref.class;
    }

    /**
     * The first call deserializes the grammar and caches it in schemaFragment. Every call returns
     * a new REDocumentDeclaration over that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * State meanings, as traced through the handlers: 0 waits for the start tag. 1, 4 and 7 look
     * for local, bean and parent in turn. 2, 5 and 8 wait for that attribute's text, and 3, 6 and
     * 9 wait for its end. 10 waits for the end tag, and 11 hands control back to the parent
     * handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------------");
        }

        /**
         * Lets a caller resume the machine at a given state instead of at state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return RefImpl.this;
        }

        /**
         * Names are compared with ==, so a match depends on the context passing the same interned
         * strings as these literals.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // The start tag's attributes are pushed so that states 1, 4 and 7 can take
                        // them out with getAttribute and eatAttribute.
                        if (("ref" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // An absent attribute is not an error. The state moves on to 4 either way,
                        // and the loop re-dispatches so that bean and parent are checked in the
                        // same call.
                        attIdx = context.getAttribute("", "local");
                        if (attIdx>= 0) {
                            final java.lang.String attValue = context.eatAttribute(attIdx);
                            state = 4;
                            eatText3(attValue);
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    // State 10 has no case here, so a child element inside ref, which arrives once
                    // all attributes are consumed, falls through to the superclass handler.
                    case  4 :
                        attIdx = context.getAttribute("", "bean");
                        if (attIdx>= 0) {
                            final java.lang.String attValue = context.eatAttribute(attIdx);
                            state = 7;
                            eatText2(attValue);
                            continue outer;
                        }
                        state = 7;
                        continue outer;
                    case  7 :
                        attIdx = context.getAttribute("", "parent");
                        if (attIdx>= 0) {
                            final java.lang.String attValue = context.eatAttribute(attIdx);
                            state = 10;
                            eatText1(attValue);
                            continue outer;
                        }
                        state = 10;
                        continue outer;
                    case  11 :
                        // After the end tag, any further element event belongs to the enclosing
                        // handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * replace turns each tab, newline or carriage return into a space without trimming. For
         * example, "a\nb" is stored as "a b".
         */
        private void eatText1(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Parent = ((java.lang.String) WhiteSpaceProcessor.replace(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Uses the same replace rule as eatText1, applied to _Bean.
         */
        private void eatText2(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Bean = ((java.lang.String) WhiteSpaceProcessor.replace(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Resolution is deferred through a patcher because the referenced ID may be declared later
         * in the document. getObjectFromId runs only when the context invokes the patcher.
         */
        private void eatText3(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                context.addPatcher(new Runnable() {


                    public void run() {
                        // collapse also trims and merges runs of spaces, so " beanA " is looked up
                        // as "beanA".
                        _Local = ((java.lang.Object) context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                });
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * With no child content, the end tag can arrive while the machine is still in state 1, 4
         * or 7. These cases drain any remaining pushed attributes before state 10 matches the end
         * tag.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "local");
                        if (attIdx>= 0) {
                            final java.lang.String attValue = context.eatAttribute(attIdx);
                            state = 4;
                            eatText3(attValue);
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    case  4 :
                        attIdx = context.getAttribute("", "bean");
                        if (attIdx>= 0) {
                            final java.lang.String attValue = context.eatAttribute(attIdx);
                            state = 7;
                            eatText2(attValue);
                            continue outer;
                        }
                        state = 7;
                        continue outer;
                    case  7 :
                        attIdx = context.getAttribute("", "parent");
                        if (attIdx>= 0) {
                            final java.lang.String attValue = context.eatAttribute(attIdx);
                            state = 10;
                            eatText1(attValue);
                            continue outer;
                        }
                        state = 10;
                        continue outer;
                    case  10 :
                        if (("ref" == ___local)&&("" == ___uri)) {
                            // Pops the attributes pushed at the start tag, so the context's
                            // attribute stack stays balanced for the enclosing element.
                            context.popAttributes();
                            state = 11;
                            return ;
                        }
                        break;
                    case  11 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles attributes that arrive as separate events instead of through the pushed set. A
         * name that does not match the expected attribute skips ahead, so local, bean, parent is
         * the only accepted order.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  1 :
                        if (("local" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue outer;
                    case  4 :
                        if (("bean" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return ;
                        }
                        state = 7;
                        continue outer;
                    case  7 :
                        if (("parent" == ___local)&&("" == ___uri)) {
                            state = 8;
                            return ;
                        }
                        state = 10;
                        continue outer;
                    case  11 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    // Reached in states 0, 2, 3, 5, 6, 8, 9 and 10, where no attribute is
                    // expected.
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        /**
         * States 3, 6 and 9 close the attribute whose text was just consumed, moving to the check
         * for the next attribute or to 10. States 1, 4 and 7 first drain pushed attributes, as the
         * other handlers do.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "local");
                        if (attIdx>= 0) {
                            final java.lang.String attValue = context.eatAttribute(attIdx);
                            state = 4;
                            eatText3(attValue);
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    case  3 :
                        if (("local" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  4 :
                        attIdx = context.getAttribute("", "bean");
                        if (attIdx>= 0) {
                            final java.lang.String attValue = context.eatAttribute(attIdx);
                            state = 7;
                            eatText2(attValue);
                            continue outer;
                        }
                        state = 7;
                        continue outer;
                    case  6 :
                        if (("bean" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  7 :
                        attIdx = context.getAttribute("", "parent");
                        if (attIdx>= 0) {
                            final java.lang.String attValue = context.eatAttribute(attIdx);
                            state = 10;
                            eatText1(attValue);
                            continue outer;
                        }
                        state = 10;
                        continue outer;
                    case  9 :
                        if (("parent" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        break;
                    case  11 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in states 2, 5 and 8 is the value of an attribute that arrived as an event. It goes
         * to eatText3, eatText2 or eatText1, and the state advances to wait for that attribute's
         * end.
         */
        public void handleText(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                outer:
                while (true) {
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "local");
                            if (attIdx>= 0) {
                                final java.lang.String attValue = context.eatAttribute(attIdx);
                                state = 4;
                                eatText3(attValue);
                                continue outer;
                            }
                            state = 4;
                            continue outer;
                        case  2 :
                            state = 3;
                            eatText3(value);
                            return ;
                        case  4 :
                            attIdx = context.getAttribute("", "bean");
                            if (attIdx>= 0) {
                                final java.lang.String attValue = context.eatAttribute(attIdx);
                                state = 7;
                                eatText2(attValue);
                                continue outer;
                            }
                            state = 7;
                            continue outer;
                        case  5 :
                            state = 6;
                            eatText2(value);
                            return ;
                        case  7 :
                            attIdx = context.getAttribute("", "parent");
                            if (attIdx>= 0) {
                                final java.lang.String attValue = context.eatAttribute(attIdx);
                                state = 10;
                                eatText1(attValue);
                                continue outer;
                            }
                            state = 10;
                            continue outer;
                        case  8 :
                            state = 9;
                            eatText1(value);
                            return ;
                        case  11 :
                            revertToParentFromText(value);
                            return ;
                        // Text in any other state, such as whitespace between events, is dropped
                        // without error.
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
