package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.RendererClass;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class RendererClassImpl implements RendererClass, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /** Implements com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.RendererClass */
    protected String _Content;
    /** Implements com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.RendererClass */
    protected String _Id;

    public static final Class version = JAXBVersion.class;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return RendererClass.class;
        }  //-- final Class PRIMARY_INTERFACE_CLASS() 
    ////////////////////////////////////////////////////////////////////////
    // RIELement interface
    ////////////////////////////////////////////////////////////////////////
    /** Get the namespace URI of this element. */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
        }  //-- String ____jaxb_ri____getNamespaceURI()

    /** Get the local name of this element */
    public String ____jaxb_ri____getLocalName() {
        return "renderer-class";
        }  //-- String ____jaxb_ri____getLocalName()

    /** Get the contents of the element */
    public String getContent() {
        return _Content;
        }  //-- String getContent()

    /** Set the contents of the element */
    public void setContent(final String value) {
        _Content = value;
        }  //-- void setContent(final String value) 
    ////////////////////////////////////////////////////////////////////////
    // JAXBObject interface.
    ////////////////////////////////////////////////////////////////////////
    /* get/set for the id ID as String */
    public String getId() {
        return _Id;
        }  //-- String getId()

    /* get/set for the id ID as String */
    public void setId(final String value) {
        _Id = value;
        }  //-- void setId(final String value) 
    /** Create a new unmarshaller of this element.
     * This method is for the JAXB RI use.
     * Application code should not directly call this.  
     */
    public UnmarshallingEventHandler createUnmarshaller(final UnmarshallingContext context) {
        return new Unmarshaller(context);
        }  //-- public UnmarshallingEventHandler createUnmarshaller(final UnmarshallingContext context) 
    /** Called by the JAXB RI when this object needs to produce this element. */
    public void serializeBody(final XMLSerializer context) throws SAXException {
        context.startElement("", "renderer-class");
        context.endNamespaceDecls();
        if (_Id != null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
                }
              catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
                }  //-- try-catch
            context.endAttribute();
            }  //-- if
        context.endAttributes();
        try {
            context.text(_Content, "Content");
            }
          catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
            }  //-- try-catch
        context.endElement();
        }  //-- void serializeBody(final XMLSerializer context) throws SAXException 
    /** Called by the JAXB RI when this object needs to produce attributes. */
    public void serializeAttributes(final XMLSerializer context) throws SAXException {
        }  //-- void serializeAttributes(final XMLSerializer context) throws SAXException 
    /** Called by the JAXB RI when child namespace delcarations needs to be produced. */
    public void serializeURIs(final XMLSerializer context) throws SAXException {
        }  //-- void serializeURIs(final XMLSerializer context) throws SAXException 
    ////////////////////////////////////////////////////////////////////////
    // IdentifiableObject interface 
    ////////////////////////////////////////////////////////////////////////
    /** Returns the "ID" of this object. This method is used by the JAXB RI to obtain IDs. */
    public String ____jaxb____getId() {
        return _Id;
        }  //-- String ____jaxb____getId()

    ////////////////////////////////////////////////////////////////////////
    // Methods called by JAXBContextImpl.
    ////////////////////////////////////////////////////////////////////////
    /** Returns the "leaf" interface of this object.
     * <p>
     *  This method is used by the JAXB RI to determine the leaf interface that this
     *  object implements.
     */
    public Class getPrimaryInterface() {
        return RendererClass.class;
        }  //-- Class getPrimaryInterface()

    /** Create a fragment validator using this object as a start symbol.
     * This method is for the JAXB RI's internal use.
     */
    public DocumentDeclaration createRawValidator() {
        if( schemaFragment == null ) {
            schemaFragment = SchemaDeserializer.deserialize(
                 ""
                );
        }
        return new REDocumentDeclaration(schemaFragment);
        }  //-- DocumentDeclaration createRawValidator() 
    private static Grammar schemaFragment;
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {


        public Unmarshaller(final UnmarshallingContext context) {
            super(context, "-------");
            }  //-- public Unmarshaller(final UnmarshallingContext context) 
        protected Unmarshaller(final UnmarshallingContext context, final int startState) {
            this(context);
            state = startState;
            }  //-- protected Unmarshaller(final UnmarshallingContext context, final int startState) 
        public Object owner() {
            return RendererClassImpl.this;
            }  //-- public Object owner() 
        public void enterElement(final String ___uri, final String ___local, final String ___qname, final Attributes __atts)
                throws SAXException {
            int attIdx;
            while (true) {
            switch (state) {
                case 0:
                    if (("renderer-class" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                        }  //-- if
                    break;
                case 1:
                    // consume the id attribute, if present, before moving on to the content
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        final String v = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1(v);
                        continue;
                        }  //-- if
                    state = 4;
                    continue;
                case 6:
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }  //-- switch 
            super.enterElement(___uri, ___local, ___qname, __atts);
            return ;
            }  //-- while
            }  //-- public void enterElement(final String ___uri, final String ___local, final String ___qname, final Attributes __atts) throws SAXException 
        private void eatText1(final String value)
                throws SAXException {
            try {
                RendererClassImpl.this._Id = context.addToIdTable(value);
                }
              catch (Exception e) {
                handleParseConversionException(e);
                }  //-- try-catch
            }  //-- private void eatText1(final String value) throws SAXException 

        public void leaveElement(final String ___uri, final String ___local, final String ___qname)
                throws SAXException {
            int attIdx;
            while (true) {
            switch (state) {
                case 1:
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        final String v = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1(v);
                        continue;
                        }  //-- if
                    state = 4;
                    continue;
                case 5:
                    if (("renderer-class" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 6;
                        return ;
                        }  //-- if
                    break;
                case 6:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                }  //-- switch 
            super.leaveElement(___uri, ___local, ___qname);
            return ;
            }  //-- while
            }  //-- public void leaveElement(final String ___uri, final String ___local, final String ___qname) throws SAXException 
        public void enterAttribute(final String ___uri, final String ___local, final String ___qname)
                throws SAXException {
            while (true) {
            switch (state) {
                case 1:
                    if (("renderer-class" == ___local)&&("" == ___uri)) {
                        state = 2;
                        return ;
                        }  //-- if
                    state = 4;
                    continue;
                case 6:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                }  //-- switch 
            super.enterAttribute(___uri, ___local, ___qname);
            return ;
            }  //-- while
            }  //-- public void enterAttribute(final String ___uri, final String ___local, final String ___qname) throws SAXException 

        public void leaveAttribute(final String ___uri, final String ___local, final String ___qname)
                throws SAXException {
            int attIdx;
            while (true) {
            switch (state) {
                case 1:
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        final String v = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1(v);
                        continue;
                        }  //-- if
                    state = 4;
                    continue;
                case 3:
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 4;
                        return ;
                        }  //-- if
                    break;
                case 6:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                }  //-- switch 
            super.leaveAttribute(___uri, ___local, ___qname);
            return ;
            }  //-- while
            }  //-- public void leaveAttribute(final String ___uri, final String ___local, final String ___qname) throws SAXException 
        public void handleText(final String value)
                throws SAXException {
            try {
                int attIdx;
                while (true) {
                switch (state) {
                    case 1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                            }  //-- if
                        state = 4;
                        continue;
                    case 2:
                        state = 3;
                        eatText1(value);
                        return ;
                   case 4:
                        state = 5;
                        eatText2(value);
                        return ;
                    case 6:
                        revertToParentFromText(value);
                        return ;
                    }  //-- switch 
                return ;
                }  //-- while
                }
              catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
                }  //-- try-catch
            }  //-- public void handleText(final String value) throws SAXException 
     
        private void eatText2(final String value)
                throws SAXException {
            try {
                RendererClassImpl.this._Content = value;
                }
              catch (Exception e) {
                handleParseConversionException(e);
                }  //-- try-catch
            }  //-- private void eatText2(final String value) throws SAXException 
        }  //-- RendererClassImpl.Unmarshaller 
    }
