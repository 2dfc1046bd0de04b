/*
 * Binds the init-param element of a JSP tag library descriptor to an object holding a parameter
 * name, a parameter value and an optional description. Reading goes through the inner
 * Unmarshaller, a state machine driven by SAX-style events that fills the three fields through
 * child handlers. Writing goes through serializeBody, which walks the same children in three
 * passes. createRawValidator builds a schema validator from a grammar cached across instances. The
 * serializer writes children in the order the unmarshaller accepts them: name, value, then
 * description.
 */
package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl;

import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Description;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.InitParam;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.ParamName;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.ParamValue;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class InitParamImpl
    implements InitParam, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Child objects are set through the setters or by the unmarshaller; _Description stays null
     * when the element has none, and serialization then skips it.
     */
    protected Description _Description;
    protected ParamName _ParamName;
    protected ParamValue _ParamValue;
    /**
     * Points at JAXBVersion, so the version constant there is reachable from this class.
     */
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2 .impl.JAXBVersion.class);
    /**
     * Grammar shared by all instances; it is filled on the first createRawValidator call and
     * reused afterwards.
     */
    private static Grammar schemaFragment = null;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return InitParam.class;
    }

    /**
     * This namespace and the local name below match the ones the unmarshaller tests in states 0
     * and 4 and the ones serializeBody writes.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "http://java.sun.com/JSP/TagLibraryDescriptor";
    }

    public String ____jaxb_ri____getLocalName() {
        return "init-param";
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = value;
    }

    public ParamName getParamName() {
        return _ParamName;
    }

    public void setParamName(ParamName value) {
        _ParamName = value;
    }

    public ParamValue getParamValue() {
        return _ParamValue;
    }

    public void setParamValue(ParamValue value) {
        _ParamValue = value;
    }

    /**
     * Each call returns a fresh handler bound to this instance, so parsed children land in this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new InitParamImpl.Unmarshaller(context);
    }

    /**
     * Writes the element in three passes (namespace URIs, then attributes, then body content),
     * visiting the same children in the same order each time and closing each pass with the
     * matching serializer call.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://java.sun.com/JSP/TagLibraryDescriptor", "init-param");
        context.childAsURIs(((JAXBObject) _ParamName), "ParamName");
        context.childAsURIs(((JAXBObject) _ParamValue), "ParamValue");
        {
            int i;
            i = 1;
            // The counter starts at 1 and drops to 0 after one turn, so the body runs exactly
            // once, and the description is written only when it is non-null.
            loop: do {
                if (i <= 0) {
                    break;
                }
                if (_Description!= null) {
                    context.childAsURIs(((JAXBObject) _Description), "Description");
                }
                i -= 1;
            } while (true);
        }
        // Ends the namespace pass; the attributes of this element and its children follow.
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _ParamName), "ParamName");
        context.childAsAttributes(((JAXBObject) _ParamValue), "ParamValue");
        {
            int i;
            i = 1;
            loop: do {
                if (i <= 0) {
                    break;
                }
                if (_Description!= null) {
                    context.childAsAttributes(((JAXBObject) _Description), "Description");
                }
                i -= 1;
            } while (true);
        }
        // Ends the attribute pass before any child content is written.
        context.endAttributes();
        context.childAsBody(((JAXBObject) _ParamName), "ParamName");
        context.childAsBody(((JAXBObject) _ParamValue), "ParamValue");
        {
            int i;
            i = 1;
            loop: do {
                if (i <= 0) {
                    break;
                }
                if (_Description!= null) {
                    context.childAsBody(((JAXBObject) _Description), "Description");
                }
                i -= 1;
            } while (true);
        }
        context.endElement();
    }

    /**
     * Nothing is written here; serializeBody already emits this element's tags and its children's
     * URIs and attributes.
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
        return com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2 .InitParam.class;
    }

    /**
     * The grammar is deserialized only while the static field is null; every call then wraps the
     * shared grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * The handler tracks progress through init-param in state. State 0 is before the start tag, 1
     * awaits param-name, 2 awaits param-value, and 3 is where an optional description may appear.
     * State 4 awaits the end tag, and in state 5 events are handed back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------");
        }

        /**
         * Lets a caller start partway through the state machine instead of at state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance whose fields this handler fills.
         */
        public Object owner() {
            return InitParamImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    // The == tests compare references, so they match only when the event supplies
                    // the same String instances as these literals.
                    if ((("init-param" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri))) {
                        // Saves the start tag's attributes; they are popped again when the end tag
                        // is seen in state 4.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    if ((("param-name" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri))) {
                        // A child handler builds the ParamNameImpl; 2 is passed along as the state
                        // that next expects param-value.
                        _ParamName = ((ParamNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2 .impl.ParamNameImpl.class), 2, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
                case  2 :
                    if ((("param-value" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri))) {
                        _ParamValue = ((ParamValueImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2 .impl.ParamValueImpl.class), 3, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
                case  3 :
                    // The description is optional. For any other element the state moves to 4 and
                    // the event falls through to the superclass handling.
                    if ((("description" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri))) {
                        _Description = ((DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2 .impl.DescriptionImpl.class), 4, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    state = 4;
                    break;
                case  5 :
                    // Once the element is closed, further events belong to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // the optional description may be skipped, so state 3 falls through to state 4
            while (true) {
                // The loop lets state 3 become 4 and re-examine the same end tag; every other path
                // returns on its first pass.
                switch (state) {
                    case  3 :
                        state = 4;
                        continue;
                    case  4 :
                        if ((("init-param" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri))) {
                            // Matches the pushAttributes call made at the start tag in state 0.
                            context.popAttributes();
                            state = 5;
                            return ;
                        }
                        break;
                    case  5 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                // Any other state, or an end tag other than init-param in state 4, goes to the
                // superclass handling.
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * In state 3 an attribute event means no description follows, so the state moves to 4
         * before the superclass sees the event.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    state = 4;
                    break;
                case  5 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * As in enterAttribute, state 3 is closed off to 4 before the superclass handles the
         * event.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    state = 4;
                    break;
                case  5 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in state 3 moves the state to 4, and in state 5 it goes to the parent; in other
         * states it is not acted on. A RuntimeException is passed with the text to
         * handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                switch (state) {
                    case  3 :
                        state = 4;
                        break;
                    case  5 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
