/*
 * Binds a component-type XML element, with its text body and an optional ID attribute, to a Java
 * object and writes it back out. serializeBody writes the element from the two string fields, and
 * the inner Unmarshaller rebuilds those fields from SAX-style events using an integer state
 * machine. The machine goes from 0 (expecting the start tag) to 1 (checking attributes), through
 * 2–3 when the attribute arrives as separate events, to 4 (expecting text), 5 (expecting the end
 * tag) and 6 (done, so events go back to the parent handler).
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.ComponentType;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;

/**
 * Binding of the component-type element: a text content with an optional ID attribute.
 */
public class ComponentTypeImpl implements ComponentType, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Text body of the element, filled by eatText2 during unmarshalling and written as element
     * text by serializeBody.
     */
    protected String _Content;
    /**
     * ID attribute value; null means serializeBody writes no attribute, and unmarshalling sets it
     * only through the context's ID table.
     */
    protected String _Id;

    public final static Class version = JAXBVersion.class;

    /**
     * Built lazily by createRawValidator and shared by every instance of this class.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private static final Class PRIMARY_INTERFACE_CLASS() {return ComponentType.class;}


    /**
     * These two values form the element name that serializeBody writes and that the Unmarshaller
     * matches against incoming tags.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return  "component-type";
    }

    public java.lang.String getContent() {
        return _Content;
    }

    public void setContent(java.lang.String value) {
        _Content = value;
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ComponentTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Writes the start tag, closes namespace declarations, then any attribute, closes
        // attributes, and finally writes the text body.
        context.startElement("", "component-type");
        context.endNamespaceDecls();
        if (_Id != null) {
            context.startAttribute("", "");
            try {
                // The ID goes through context.onID before being written, so the serializer sees
                // this object together with its ID.
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                // A conversion failure is handed to Util rather than thrown from here.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Left empty because serializeBody already writes the attribute.
     */
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Exposes the same _Id value to the IdentifiableObject interface.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // A missing grammar is deserialized only on a call that finds the static field null; later
        // calls reuse the cached fragment.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            // The string passed to the superclass is used as given.
            super(context, "-------");
        }

        /**
         * Starts the machine at a chosen state instead of the one the one-argument constructor
         * leaves.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Unmarshalled values are written into the enclosing instance, not into a new object.
         */
        public java.lang.Object owner() {
            return ComponentTypeImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // The == test compares references, so a match needs the caller to pass the
                        // same string instances as these literals.
                        if (("component-type" == ___local)&&("" == ___uri)) {
                            // Attributes are pushed here and popped again in leaveElement at state
                            // 5, so the attribute lookups in state 1 run against this element's
                            // attributes.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // A negative index means no ID attribute, so the machine skips straight to
                        // state 4 and _Id keeps its prior value.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final java.lang.String $value$ = context.eatAttribute(attIdx);
                            state = 4;
                            // The state is set to 4 before the value is stored and the loop runs
                            // again, so the same start-tag event is then checked against state 4.
                            eatText1($value$);
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    case  6 :
                        {
                            // In state 6 the element is finished, so the event is handed back to
                            // the parent handler.
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                }
                break;
            }
            // Events that match no state fall through to the superclass.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * addToIdTable registers the value with the context and supplies the string kept in _Id. A
         * failure goes to handleParseConversionException rather than escaping.
         */
        private void eatText1(final java.lang.String $value$)
            throws org.xml.sax.SAXException
        {
            try {
                ComponentTypeImpl.this._Id = context.addToIdTable($value$);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  1 :
                        // An end tag can arrive while still in state 1, so attributes are checked
                        // here too before the tag is handled at state 4.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final java.lang.String $value$ = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value$);
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    case  5 :
                        if (("component-type" == ___local)&&("" == ___uri)) {
                            // Popping here matches the push made on the start tag; the machine
                            // then moves to state 6.
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        {
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  1 :
                        // An attribute with the expected name moves to state 2, where its value
                        // arrives as text.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        // Any other attribute means the ID is absent, so the machine moves on to
                        // state 4 and tests the same event again.
                        state = 4;
                        continue outer;
                    case  6 :
                        {
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    // Closing the ID attribute moves from state 3 to 4, where text is taken as the
                    // element body.
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final java.lang.String $value$ = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value$);
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    case  6 :
                        {
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text is routed by state: in state 2 it becomes the ID and the machine moves to 3, and in
         * state 4 it becomes the body and the machine moves to 5. In state 1 the attributes are
         * checked first and the text is then tried again.
         */
        public void handleText(final java.lang.String $value$)
            throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                outer:
                while (true) {
                    switch (state) {
                        case  2 :
                            {
                                state = 3;
                                eatText1($value$);
                                return ;
                            }
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final java.lang.String attValue = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(attValue);
                                continue outer;
                            }
                            state = 4;
                            continue outer;
                        case  4 :
                            {
                                state = 5;
                                eatText2($value$);
                                return ;
                            }
                        case  6 :
                            {
                                revertToParentFromText($value$);
                                return ;
                            }
                        // Text arriving in states 0, 3 or 5 is dropped without error.
                        default:
                            {
                                return ;
                            }
                    }
                }
            } catch (java.lang.RuntimeException e) {
                // A runtime failure while routing text is passed, along with the text, to
                // handleUnexpectedTextException.
                handleUnexpectedTextException($value$, e);
            }
        }

        /**
         * The body text is stored unchanged with no conversion, so the catch only forwards a
         * failure to handleParseConversionException.
         */
        private void eatText2(final java.lang.String $value$)
            throws org.xml.sax.SAXException
        {
            try {
                ComponentTypeImpl.this._Content = $value$;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
