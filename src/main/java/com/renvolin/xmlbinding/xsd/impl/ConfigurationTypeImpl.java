/*
 * Holds a configuration's optional boolean verbose flag and optional infrastructures child, and
 * turns them into XML and back in the configuration namespace. Because a primitive boolean cannot
 * be null, has_Verbose records whether verbose was ever set or read, and only then is the
 * attribute written. The Unmarshaller has four states: 0 between items, 1 reading verbose text, 2
 * spawning an InfrastructuresTypeImpl child and 3 waiting for the infrastructures end tag. In
 * state 0 it consumes any verbose attribute still pending before handling an element, end tag or
 * text event, and replays that event through the context's current handler.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.ConfigurationType;
import com.renvolin.xmlbinding.xsd.InfrastructuresType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.marshaller.Util;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.validator.ValidatableObject;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ConfigurationTypeImpl implements ConfigurationType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Meaningful only when has_Verbose is true; otherwise it holds the default false and is never
     * written.
     */
    protected boolean _Verbose;
    /**
     * Set by setVerbose and by a successful parse; nothing here clears it again.
     */
    protected boolean has_Verbose;
    protected InfrastructuresType _Infrastructures;
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    static Class configurationTypeClass;
    static Class infrastructuresTypeImplClass;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (configurationTypeClass == null) ? (configurationTypeClass = loadClass("com.renvolin.xmlbinding.xsd.ConfigurationType")) : configurationTypeClass;
    }

    public boolean isVerbose() {
        return _Verbose;
    }

    /**
     * Marks the flag as present, so setVerbose(false) still writes verbose="false" instead of
     * leaving the attribute out.
     */
    public void setVerbose(boolean value) {
        _Verbose = value;
        has_Verbose = true;
    }

    public InfrastructuresType getInfrastructures() {
        return _Infrastructures;
    }

    public void setInfrastructures(InfrastructuresType value) {
        _Infrastructures = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // Null means no infrastructures element is written.
        if (_Infrastructures != null) {
            context.startElement("http://www.renvolin.com/ns/configuration", "infrastructures");
            context.childAsAttributes((XMLSerializable) _Infrastructures);
            context.endAttributes();
            context.childAsElements((XMLSerializable) _Infrastructures);
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // For example, with has_Verbose false nothing is written even though isVerbose returns
        // false; after setVerbose(true) the attribute is written as true.
        if (has_Verbose) {
            context.startAttribute("", "verbose");
            try {
                // A print failure goes to Util.handlePrintConversionException, and endAttribute
                // below still runs.
                context.text(DatatypeConverter.printBoolean(_Verbose));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    public class Unmarshaller
        extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return (ConfigurationTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    int attIdx;
                    // A pending verbose attribute is consumed and the event replayed, so the
                    // attribute is read before any element.
                    attIdx = context.getAttribute("", "verbose");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, __atts);
                        return;
                    }
                    if (("http://www.renvolin.com/ns/configuration" == ___uri) && ("infrastructures" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 2;
                        // The name attribute of infrastructures is consumed now, so the child
                        // spawned in state 2 receives it as an attribute event.
                        consumeStartAttribute(new String[] {"name"});
                        return;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                case 2:
                    // The child fills the new InfrastructuresTypeImpl and returns with
                    // leaveChild(3).
                    _Infrastructures = (InfrastructuresTypeImpl) spawnChildFromEnterElement((infrastructuresTypeImplClass == null) ? (infrastructuresTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.InfrastructuresTypeImpl")) : infrastructuresTypeImplClass, 3, ___uri, ___local, __atts);
                    return;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    int attIdx;
                    attIdx = context.getAttribute("", "verbose");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local);
                        return;
                    }
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
                case 2:
                    // An empty infrastructures element still spawns a child, so the field ends up
                    // non-null.
                    _Infrastructures = (InfrastructuresTypeImpl) spawnChildFromLeaveElement((infrastructuresTypeImplClass == null) ? (infrastructuresTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.InfrastructuresTypeImpl")) : infrastructuresTypeImplClass, 3, ___uri, ___local);
                    return;
                case 3:
                    // Pops the attributes pushed on entry and returns to state 0.
                    if (("http://www.renvolin.com/ns/configuration" == ___uri) && ("infrastructures" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    // In state 0 only the unqualified verbose attribute is taken; other attributes
                    // go to the parent.
                    if (("" == ___uri) && ("verbose" == ___local)) {
                        state = 1;
                        return;
                    }
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
                case 2:
                    _Infrastructures = (InfrastructuresTypeImpl) spawnChildFromEnterAttribute((infrastructuresTypeImplClass == null) ? (infrastructuresTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.InfrastructuresTypeImpl")) : infrastructuresTypeImplClass, 3, ___uri, ___local);
                    return;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
                case 1:
                    if (("" == ___uri) && ("verbose" == ___local)) {
                        state = 0;
                        return;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case 0:
                        int attIdx;
                        attIdx = context.getAttribute("", "verbose");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        revertToParentFromText(value);
                        return;
                    case 1:
                        try {
                            // Whitespace is collapsed before parsing, so " true " parses the same
                            // as "true". has_Verbose is set only after parsing returns; if parsing
                            // throws, the flag is unchanged and the error goes to
                            // handleParseConversionException.
                            _Verbose = DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                            has_Verbose = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                    case 2:
                        // Text directly inside infrastructures also spawns the child, which
                        // receives that text.
                        _Infrastructures = (InfrastructuresTypeImpl) spawnChildFromText((infrastructuresTypeImplClass == null) ? (infrastructuresTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.InfrastructuresTypeImpl")) : infrastructuresTypeImplClass, 3, value);
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        // Hands the first of the named attributes of the element just entered to the child that
        // the attribute event spawns; the child takes the rest of its attributes itself.
        private void consumeStartAttribute(String[] names)
            throws UnreportedException
        {
            for (int i = 0; i < names.length; i++) {
                int idx = context.getAttribute("", names[i]);
                if (idx >= 0) {
                    context.consumeAttribute(idx);
                    return;
                }
            }
        }

        /**
         * Only state 3 is expected from the finished infrastructures child; other values go to the
         * base class.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case 3:
                    state = 3;
                    return;
            }
            super.leaveChild(nextState);
        }

    }

}
