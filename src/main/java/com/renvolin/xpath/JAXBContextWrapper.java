/*
 * Builds a JAXB context from the binding package's context path, then one configured unmarshaller,
 * one marshaller and, when possible, one validator, which the getters return unchanged. Whether
 * the context carries a schema grammar decides both whether unmarshalling validates and whether a
 * validator exists. Validation events during unmarshalling go to a handler that logs each one and
 * stops the operation on errors.
 */
package com.renvolin.xpath;

import com.renvolin.util.Log;
import com.sun.xml.bind.marshaller.NamespacePrefixMapper;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.ValidationEvent;
import javax.xml.bind.ValidationEventHandler;
import javax.xml.bind.ValidationEventLocator;
import javax.xml.bind.Validator;

/**
 * Holds one JAXB context for the com.renvolin.xmlbinding.xsd package, with its unmarshaller,
 * marshaller and validator created once and reused.
 */
public class JAXBContextWrapper {

    private static final String LOG_TAG = JAXBContextWrapper.class.getName();
    private static final String XSD_BINDING_CLASS = "com.renvolin.xmlbinding.xsd";

    private JAXBContext _jaxbContext;
    private Unmarshaller _unmarshaller;
    private Marshaller _marshaller;
    private Validator _validator;

    public JAXBContextWrapper() throws JAXBException {
        super();
        _jaxbContext = JAXBContext.newInstance(XSD_BINDING_CLASS);

        _unmarshaller = _jaxbContext.createUnmarshaller();
        _unmarshaller.setEventHandler(new CustomEventHandler());
        // Validation problems during unmarshal are reported to CustomEventHandler. The binding must
        // carry its schema grammar to validate; without one, the files are read unvalidated.
        boolean hasGrammar = hasGrammar();
        _unmarshaller.setValidating(hasGrammar);

        _marshaller = _jaxbContext.createMarshaller();
        _marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        // This indent property is specific to the reference implementation's marshaller; with
        // formatted output on, nested elements are indented by two spaces.
        _marshaller.setProperty("com.sun.xml.bind.indentString", "  ");
        _validator = hasGrammar ? _jaxbContext.createValidator() : null;
    }

    private boolean hasGrammar() {
        try {
            ((com.sun.xml.bind.DefaultJAXBContextImpl) _jaxbContext).getGrammar();
            return true;
        } catch (JAXBException e) {
            Log.warn.msg(LOG_TAG, "No schema grammar in " + XSD_BINDING_CLASS + " (" + e.getMessage()
                    + "): configuration files are read without validation");
            return false;
        }
    }

    public JAXBContext getJAXBContext() {
        return _jaxbContext;
    }

    public Unmarshaller getUnmarshaller() {
        return _unmarshaller;
    }

    public Marshaller getMarshaller() {
        return _marshaller;
    }

    /** Null when the binding carries no schema grammar to validate against. */
    public Validator getValidator() {
        return _validator;
    }

    private static class CustomEventHandler implements ValidationEventHandler {

        public boolean handleEvent(ValidationEvent event) {
            boolean retValue = true;

            String severity = "WARNING";

            // Warnings return true so unmarshalling carries on; errors and fatal errors return
            // false, which makes JAXB abort the operation with an exception.
            if (event.getSeverity() == ValidationEvent.ERROR) {
                severity = "ERROR";
                retValue = false;
            } else if (event.getSeverity() == ValidationEvent.FATAL_ERROR) {
                severity = "FATAL_ERROR";
                retValue = false;
            }

            ValidationEventLocator locator = event.getLocator();
            // Every event is logged at error level, warnings included, with the severity word in
            // the message to tell them apart.
            Log.err.msg(LOG_TAG, "[" + severity + "] Line " + locator.getLineNumber() + ": " +
                               event.getMessage());

            return retValue;

        }
    }

    class NamespacePrefixMapperImpl extends NamespacePrefixMapper {

        /**
         * Fixed prefixes are given for the schema-instance namespace (xsi) and two configuration
         * namespaces (cfg and acl); any other namespace keeps the prefix the marshaller suggests.
         */
        public String getPreferredPrefix(String namespaceUri, String suggestion,
                                         boolean requirePrefix) {
            if (XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI.equals(namespaceUri)) {
                return "xsi";
            } else if ("http://www.vendor.example/ns/configuration".equals(namespaceUri)) {
                return "cfg";
            } else if ("http://www.vendor.example/ns/AccessControl".equals(namespaceUri)) {
                return "acl";
            } else {
                return suggestion;
            }
        }

        public String[] getPreDeclaredNamespaceUris() {
            // No extra namespace declarations are forced onto the root element.
            return new String[0];
        }
    }

}
