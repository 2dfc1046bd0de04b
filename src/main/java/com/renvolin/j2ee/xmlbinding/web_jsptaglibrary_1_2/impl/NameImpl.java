/*
 * Binds one element named name in the JSP tag library descriptor namespace to a Java object that
 * holds its text content and an optional id. serializeBody writes the element back out: start tag,
 * the id attribute when set, the text, then the end tag. The inner Unmarshaller is a state machine
 * driven by SAX-style events from an UnmarshallingContext. As events arrive it fills _Id and
 * _Content of the enclosing instance, and once the element closes it hands every later event back
 * to the parent handler. createRawValidator supplies a grammar-backed declaration for validation,
 * using one lazily built grammar shared by all instances.
 */
package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl;

import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the Name interface plus the runtime hooks for unmarshalling, serialization, id lookup
 * and validation; both fields stay null until a setter or the unmarshaller fills them.
 */
public class NameImpl implements com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Name, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Element text; null until set, and serializeBody passes it to context.text even when it is
     * null.
     */
    protected String _Content;
    /**
     * Optional id; when it is null, serializeBody writes no attribute at all.
     */
    protected String _Id;
    public final static Class version = (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.JAXBVersion.class);

    /**
     * Grammar shared by every instance, built on the first createRawValidator call and reused
     * afterwards.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Returns the same Name interface as getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Name.class;
    }

    /**
     * The namespace and local name reported here match the ones the Unmarshaller checks and
     * serializeBody writes, so all three must change together.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "http://java.sun.com/JSP/TagLibraryDescriptor";
    }

    public String ____jaxb_ri____getLocalName() {
        return "name";
    }

    public String getContent() {
        return _Content;
    }

    public void setContent(String value) {
        _Content = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new NameImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The start tag and namespace declarations are closed before any attribute is written.
        context.startElement("http://java.sun.com/JSP/TagLibraryDescriptor", "name");
        context.endNamespaceDecls();
{
// The id is passed through context.onID before printing; an exception from that step or from the
// print goes to Util.handlePrintConversionException instead of aborting serialization.
if ( _Id!= null ) {
context.startAttribute("", "");
try {
context.text(context.onID(this, _Id), "");
} catch (Exception e) {
Util.handlePrintConversionException(this, e, context);
}
context.endAttribute();
}
}
        // Closes the attribute list so that what follows is written as element text.
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Empty because serializeBody writes the id attribute itself.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Id exposed for IdentifiableObject; it reads the same field as getId.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Name.class);
    }

    public DocumentDeclaration createRawValidator() {
        // The first call deserializes the grammar into the static field and later calls reuse it;
        // each call still returns a new declaration that wraps it.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
 "" ));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine over the element: 0 waits for the start tag, 1 has pushed its attributes, 2
     * and 3 are inside the id attribute before and after its value, 4 expects text, 5 has read the
     * text, and 6 is done and forwards everything to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume at a given state instead of 0; the state is set only after the base
         * constructor has run.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing NameImpl, which is the object that parseId and parseContent fill.
         */
        public Object owner() {
            return NameImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int idx_2;
            switch (state) {
                case  1 :
                    {
                        // Any event that arrives in state 1 first consumes the id from the pushed
                        // attributes, if present, so the id is read whether or not attribute
                        // events arrive; this enterElement then still falls through to the base
                        // handler, because state 4 takes no child element.
                        idx_2 = context.getAttribute("", "");
                        if (idx_2 >= 0) {
                            String tmp = context.eatAttribute(idx_2);
                            state = 4;
                            parseId(tmp);
                            break;
                        }
                        state = 4;
                        break;
                    }
                case  4 :
                    {
                        break;
                    }
                case  6 :
                    {
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                case  0 :
                    {
                        // String == compares references, so this matches only when the caller
                        // passes String instances identical to these literals, such as interned
                        // ones.
                        if (("name" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            // Attributes are pushed here and popped in leaveElement state 5, so
                            // the two must stay paired.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    }
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void parseId(String value)
            throws SAXException
        {
            try {
                // Stores the value returned by addToIdTable, not the raw text; a failure goes to
                // handleParseConversionException and leaves _Id unchanged.
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int idx_2;
            switch (state) {
                case  6 :
                    {
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                case  1 :
                    {
                        // Handles an element with no text: the pending id is still consumed, and
                        // then the event goes to the base handler because only state 5 can close
                        // the element.
                        idx_2 = context.getAttribute("", "");
                        if (idx_2 >= 0) {
                            String tmp = context.eatAttribute(idx_2);
                            state = 4;
                            parseId(tmp);
                            break;
                        }
                        state = 4;
                        break;
                    }
                case  4 :
                    {
                        break;
                    }
                case  5 :
                    {
                        // Closing tag: pops the attributes pushed on entry and moves to state 6 so
                        // that later events go to the parent.
                        if (("name" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  4 :
                    {
                        break;
                    }
                case  1 :
                    {
                        // A matching attribute event moves to state 2, where the next text is the
                        // attribute's value; any other attribute drops to state 4 and is passed to
                        // the base handler.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        break;
                    }
                case  6 :
                    {
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    }
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int idx_2;
            switch (state) {
                case  4 :
                    {
                        break;
                    }
                case  6 :
                    {
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                case  1 :
                    {
                        idx_2 = context.getAttribute("", "");
                        if (idx_2 >= 0) {
                            String tmp = context.eatAttribute(idx_2);
                            state = 4;
                            parseId(tmp);
                            break;
                        }
                        state = 4;
                        break;
                    }
                case  3 :
                    {
                        // Ends the id attribute opened in enterAttribute; state 4 then waits for
                        // the element text.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    }
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            int idx_2;
            try {
                // state 1 moves on to state 4 and handles the same text again
                while (true) {
                    switch (state) {
                        // Example: the events enterElement, enterAttribute, text "a",
                        // leaveAttribute, text "b", leaveElement go through states 0, 1, 2, 3, 4,
                        // 5, 6, so "a" becomes the id and "b" becomes the content.
                        case  2 :
                            {
                                state = 3;
                                parseId(value);
                                return ;
                            }
                        case  6 :
                            {
                                revertToParentFromText(value);
                                return ;
                            }
                        case  4 :
                            {
                                // Only one text event is taken as content; text that arrives in
                                // states 0, 3 or 5 matches no case and returns without effect.
                                state = 5;
                                parseContent(value);
                                return ;
                            }
                        case  1 :
                            {
                                idx_2 = context.getAttribute("", "");
                                if (idx_2 >= 0) {
                                    String tmp = context.eatAttribute(idx_2);
                                    state = 4;
                                    parseId(tmp);
                                    continue;
                                }
                                state = 4;
                                continue;
                            }
                    }
                    return ;
                }
            } catch (RuntimeException e) {
                // A runtime exception from the loop is reported together with the text that caused
                // it through handleUnexpectedTextException.
                handleUnexpectedTextException(value, e);
            }
        }

        private void parseContent(String value)
            throws SAXException
        {
            try {
                // The value is stored as is, with no conversion; as in parseId, the catch sends
                // any failure to handleParseConversionException.
                _Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
