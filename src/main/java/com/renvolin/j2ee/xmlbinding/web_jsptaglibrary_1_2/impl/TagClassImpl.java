/*
 * Binds a tag-class element in the JSP tag library descriptor namespace to an object holding its
 * text content and an optional identifier. serializeBody writes the element, the identifier
 * attribute and the text through an XMLSerializer. The inner Unmarshaller is a state machine fed
 * by the UnmarshallingContext's events, and it writes _Id and _Content straight into the enclosing
 * instance. createRawValidator builds one schema grammar shared by all instances and wraps it in a
 * new validator declaration on each call.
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
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * One instance is the data holder, its own serializer and the owner of the unmarshaller that fills
 * it.
 */
public class TagClassImpl
    implements com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.TagClass, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Null until setContent is called or a text event arrives while the unmarshaller is in state
     * 4; it is stored without trimming or conversion.
     */
    protected String _Content;
    /**
     * When unmarshalled this holds the value returned by addToIdTable, so it is registered in the
     * context's ID table; when serialized it passes through onID.
     */
    protected String _Id;
    public final static Class version = (JAXBVersion.class);

    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Returns the same interface class as getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.TagClass.class);
    }

    /**
     * The namespace and local name returned here and by the next method are the same pair that
     * serializeBody writes and the unmarshaller matches.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "http://java.sun.com/JSP/TagLibraryDescriptor";
    }

    public String ____jaxb_ri____getLocalName() {
        return "tag-class";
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

    /**
     * Each call creates a fresh state machine bound to this instance, so parsing writes into this
     * object rather than a new one.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new TagClassImpl.Unmarshaller(context);
    }

    /**
     * The serializer expects this order: start the element, close namespace declarations, write
     * attributes, close attributes, then write content and end the element.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://java.sun.com/JSP/TagLibraryDescriptor", "tag-class");
        context.endNamespaceDecls();
        // A null identifier writes no attribute at all, not an empty one.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID lets the serializer record the identifier and returns the text to write;
                // conversion failures go to Util instead of being thrown.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Left empty because serializeBody already writes the element together with its attribute.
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
     * Returns the same field as getId, for the IdentifiableObject contract.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.TagClass.class);
    }

    /**
     * The grammar is built only on the first call while the static field is still null; later
     * calls reuse it and create only a new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                "" );
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine that reads a tag-class element: 0 = before the element,
     * 1-3 = id attribute, 4-5 = text content, 6 = done.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume parsing at a given state instead of the default one.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Gives the runtime the enclosing TagClassImpl as the object that was built.
         */
        public Object owner() {
            return (TagClassImpl.this);
        }

        /**
         * Example trace for an element with the attribute and body text "a.B": here state 0
         * matches and moves to 1; handleText in state 1 consumes the attribute, sets _Id and moves
         * to 4, then state 4 stores "a.B" in _Content and moves to 5; leaveElement in state 5
         * moves to 6.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException
        {
            String localName = ___local;
            String uri = ___uri;
            String $runtime$;
            int $ai;
            do {
                switch (state) {
                    case 6:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return;
                }
                switch (state) {
                    case 1:
                        // getAttribute gives a negative index when the attribute is absent, and
                        // eatAttribute removes it so it is not read a second time.
                        $ai = context.getAttribute("", "");
                        if ($ai >= 0) {
                            $runtime$ = context.eatAttribute($ai);
                            state = 4;
                            eatText1($runtime$);
                            // continue re-dispatches the same event in state 4, where no case here
                            // matches, so it reaches super.enterElement.
                            continue;
                        }
                        state = 4;
                        continue;
                    case 0:
                        if (("tag-class" == localName)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == uri)) {
                            // The pushed attributes stay visible to getAttribute until
                            // popAttributes runs in leaveElement's state 5.
                            context.pushAttributes(attrs, true);
                            state = 1;
                            return;
                        }
                        break;
                }
                break;
            } while(true);
            super.enterElement(___uri, ___local, ___qname, attrs);
        }

        /**
         * addToIdTable registers the value in the context's ID table; conversion errors go to
         * handleParseConversionException instead of stopping the parse.
         */
        private void eatText1(String $value$)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable($value$);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * An element that closes in state 1 still has its attribute consumed, but after moving to
         * 4 no case matches, so the event goes to super.leaveElement.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            String uri = ___uri;
            String localName = ___local;
            String $runtime$;
            int $ai;
            do {
                switch (state) {
                    case 6:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                switch (state) {
                    case 5:
                        if (("tag-class" == localName)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == uri)) {
                            // Pairs with the pushAttributes call in enterElement and must run
                            // before state 6, which hands later events to the parent.
                            context.popAttributes();
                            state = 6;
                            return;
                        }
                        break;
                    case 1:
                        $ai = context.getAttribute("", "");
                        if ($ai >= 0) {
                            $runtime$ = context.eatAttribute($ai);
                            state = 4;
                            eatText1($runtime$);
                            continue;
                        }
                        state = 4;
                        continue;
                }
                break;
            } while(true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * In state 1 the expected attribute moves to 2 to await its value; any other attribute
         * moves to 4 and is re-dispatched, where it reaches super.enterAttribute.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            String localName = ___local;
            String uri = ___uri;
            do {
                switch (state) {
                    case 6:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case 1:
                        if (("" == localName)&&("" == uri)) {
                            state = 2;
                            return;
                        }
                        state = 4;
                        continue;
                }
                break;
            } while(true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * State 3 is reached only after the attribute's text was read in state 2; closing that
         * attribute moves to 4 for the body text.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            String uri = ___uri;
            String localName = ___local;
            String $runtime$;
            int $ai;
            do {
                switch (state) {
                    case 6:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case 1:
                        $ai = context.getAttribute("", "");
                        if ($ai >= 0) {
                            $runtime$ = context.eatAttribute($ai);
                            state = 4;
                            eatText1($runtime$);
                            continue;
                        }
                        state = 4;
                        continue;
                    case 3:
                        if (("" == localName)&&("" == uri)) {
                            state = 4;
                            return;
                        }
                        break;
                }
                break;
            } while(true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * State 2 takes the text as the attribute value, and state 4 takes it as element content;
         * a RuntimeException from any branch goes to handleUnexpectedTextException instead of
         * being thrown.
         */
        public void handleText(String value)
            throws SAXException
        {
            String $runtime$;
            int $ai;
            try {
                do {
                    switch (state) {
                        case 6:
                            revertToParentFromText(value);
                            return;
                    }
                    switch (state) {
                        case 2:
                            // The state moves to 3 before eatText1 so that the following
                            // leaveAttribute matches state 3.
                            state = 3;
                            eatText1(value);
                            return;
                        case 1:
                            $ai = context.getAttribute("", "");
                            if ($ai >= 0) {
                                $runtime$ = context.eatAttribute($ai);
                                state = 4;
                                eatText1($runtime$);
                                continue;
                            }
                            state = 4;
                            continue;
                        case 4:
                            state = 5;
                            eatText2(value);
                            return;
                    }
                    break;
                } while(true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the body text as received; a second text event arrives in state 5, where no case
         * matches.
         */
        private void eatText2(String $value$)
            throws SAXException
        {
            try {
                _Content = $value$;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
