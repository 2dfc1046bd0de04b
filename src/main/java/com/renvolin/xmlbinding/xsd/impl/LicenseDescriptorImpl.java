/*
 * Binds the licenseDescriptor element in the license namespace to the LicenseDescriptorType
 * content it inherits, and adds only the element wrapper around that content. Serialization writes
 * the start tag, lets the superclass write the attributes and child content, then closes the tag.
 * Unmarshalling runs the inner Unmarshaller as a state machine: state 0 waits for the start tag,
 * state 1 hands the entries child to the superclass unmarshaller, state 2 waits for the end tag,
 * and state 3 returns every later event to the parent handler. Validation wraps a static grammar
 * fragment in a document declaration, and the interface class is loaded lazily into a shared
 * static field.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class LicenseDescriptorImpl extends com.renvolin.xmlbinding.xsd.impl.LicenseDescriptorTypeImpl implements com.renvolin.xmlbinding.xsd.LicenseDescriptor, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Deserialized once when the class is initialized, then shared by every validator that
     * createRawValidator builds.
     */
    private static final Grammar schemaFragment = SchemaFragment.deserialize("");

    public String ____jaxb_ri____getNamespaceURI() {
        return "http://www.renvolin.com/ns/license";
    }

    public String ____jaxb_ri____getLocalName() {
        return "licenseDescriptor";
    }

    public LicenseDescriptorImpl() {
        super();
    }

    /**
     * Shared cache for the loaded interface class. It stays null until the first call to
     * PRIMARY_INTERFACE_CLASS or getPrimaryInterface, and either method fills it.
     */
    static Class cachedLicenseDescriptorClass;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (cachedLicenseDescriptorClass == null?(cachedLicenseDescriptorClass = com.renvolin.xmlbinding.xsd.impl.LicenseDescriptorImpl.class$("com.renvolin.xmlbinding.xsd.LicenseDescriptor")):cachedLicenseDescriptorClass);
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new LicenseDescriptorImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return com.renvolin.xmlbinding.xsd.impl.LicenseDescriptorImpl.PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // Attributes must be written between startElement and endAttributes, and child elements
        // only after endAttributes, so these calls must stay in this order.
        context.startElement("http://www.renvolin.com/ns/license", "licenseDescriptor");
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElements(context);
        context.endElement();
    }

    /**
     * Left empty because serializeElements already writes this element's tag and its attributes
     * itself.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (cachedLicenseDescriptorClass == null?(cachedLicenseDescriptorClass = com.renvolin.xmlbinding.xsd.impl.LicenseDescriptorImpl.class$("com.renvolin.xmlbinding.xsd.LicenseDescriptor")):cachedLicenseDescriptorClass);
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Rethrows a missing class as an unchecked NoClassDefFoundError with the original exception as
     * its cause, so callers need not declare ClassNotFoundException.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    public class Unmarshaller
        extends com.sun.xml.bind.unmarshaller.ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return com.renvolin.xmlbinding.xsd.impl.LicenseDescriptorImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    if ((("http://www.renvolin.com/ns/license" == ___uri)&&("licenseDescriptor" == ___local))) {
                        // Attributes are pushed here and popped in leaveElement at state 2, so
                        // each start tag is balanced by one pop at its end tag.
                        context.pushAttributes(__atts);
                        {
                            state = 1;
                            return ;
                        }
                    }
                    break;
                case  1 :
                    if ((("http://www.renvolin.com/ns/license" == ___uri)&&("entries" == ___local))) {
                        // The superclass unmarshaller reads the entries content, and 2 is the
                        // state it passes back through leaveChild when it finishes.
                        spawnSuperClassFromEnterElement((new LicenseDescriptorTypeImpl.Unmarshaller(context)), 2, ___uri, ___local, __atts);
                        return ;
                    }
                    break;
                case  3 :
                    // Once the element has closed, any further event belongs to the enclosing
                    // handler, so it is passed up unchanged.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
            }
            // Events that match no case, such as an unexpected element in state 0 or 1, fall
            // through to the base handler.
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2 :
                    if ((("http://www.renvolin.com/ns/license" == ___uri)&&("licenseDescriptor" == ___local))) {
                        context.popAttributes();
                        {
                            state = 3;
                            return ;
                        }
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local);
                    break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local);
                    break;
            }
        }

        /**
         * Only state 3 forwards text; in the other states the switch has no matching case and
         * nothing is done with the value here.
         */
        public void text(String $value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  3 :
                        revertToParentFromText($value);
                        return ;
                }
            } catch (RuntimeException e) {
                // A runtime failure while forwarding text is handed to
                // handleUnexpectedTextException along with the value, instead of propagating.
                handleUnexpectedTextException($value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // For example, when the entries child finishes with nextState 2, state becomes 2 so
            // the next end tag can close licenseDescriptor; any other value goes to the base
            // handler.
            switch (nextState) {
                case  2 :
                    {
                        state = 2;
                        return ;
                    }
            }
            super.leaveChild(nextState);
        }

    }

}
