/*
 * Binds a rule carrying two optional string attributes, type and config, to and from XML. Both
 * values live in two fields shared by the getters and setters, by serializeAttributes, which
 * writes each non-null one as an attribute, and by the inner unmarshaller, which fills them while
 * parsing. That unmarshaller moves through states 0 to 4: entering an attribute picks a branch,
 * text stores its value, and leaving the attribute returns to state 0. Validation wraps one
 * grammar built when the class loads.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.Rule;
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
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class RuleImpl implements Rule, UnmarshallableObject, XMLSerializable, ValidatableObject {

    protected String _Type;
    protected String _Config;
    /**
     * Built once when the class loads and reused by every declaration that createRawValidator
     * creates.
     */
    private static final Grammar schemaFragment = SchemaFragment.deserialize("");
    static Class ruleClass;

    /**
     * Resolves the Rule interface on first use and caches it in ruleClass, so later calls skip the
     * lookup; a missing class surfaces as NoClassDefFoundError from loadClass.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        if (ruleClass != null) {
            return ruleClass;
        } else {
            return ruleClass = loadClass("com.renvolin.xmlbinding.xsd.Rule");
        }
    }

    public String getType() {
        return _Type;
    }

    public void setType(String value) {
        _Type = value;
    }

    public String getConfig() {
        return _Config;
    }

    public void setConfig(String value) {
        _Config = value;
    }

    /**
     * The handler is an inner instance bound to this object, so the values it parses are written
     * straight into this object's fields.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes nothing: all of this object's data is emitted as attributes by serializeAttributes.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // Type is written before config, and a null field emits no attribute at all, so an unset
        // value and an absent attribute look the same in the output.
        if (_Type!= null) {
            context.startAttribute("", "type");
            try {
                context.text(_Type);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            // Reached after the conversion handler runs, keeping start and end calls paired as
            // long as the handler returns instead of throwing.
            context.endAttribute();
        }
        if (_Config!= null) {
            context.startAttribute("", "config");
            try {
                context.text(_Config);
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

    /**
     * Each call wraps the shared grammar in a new declaration object.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class loadClass(String className) {
        Class theClass;
        try {
            theClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The checked exception becomes an error that keeps the original exception as its
            // cause, so callers need no throws clause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
        return theClass;
    }

    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        protected UnmarshallableObject owner() {
            return RuleImpl.this;
        }

        /**
         * In state 0 a child element is not handled here, so control goes back to the parent
         * handler; every other state defers to the base class.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            outer: while (true) {
                switch (state) {
                    case  0 :
                        break outer;
                    default:
                        super.enterElement(___uri, ___local, __atts);
                        return;
                }
            }
            revertToParentFromEnterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            outer: while (true) {
                switch (state) {
                    case  0 :
                        break outer;
                    default:
                        super.leaveElement(___uri, ___local);
                        return;
                }
            }
            revertToParentFromLeaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            outer: while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared with ==, so a match needs the very same String
                        // instances as these literals, such as interned ones. Config leads to
                        // state 1 and type to state 3, each waiting for the value text; any other
                        // attribute hands control back to the parent.
                        if (("" == ___uri)&&("config" == ___local)) {
                            state = 1;
                            return ;
                        }
                        if (("" == ___uri)&&("type" == ___local)) {
                            state = 3;
                            return ;
                        }
                        break outer;
                    default:
                        super.enterAttribute(___uri, ___local);
                        return;
                }
            }
            revertToParentFromEnterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            // The switches run in turn: state 2 closes only a config attribute and state 4 only a
            // type attribute, and a mismatched name falls through to the base class. For example,
            // leaving type while in state 2 matches neither case and ends in super.leaveAttribute.
            outer: while (true) {
                switch (state) {
                    case  0 :
                        break outer;
                    case  2 :
                        {
                            if (("" == ___uri)&&("config" == ___local)) {
                                goto0();
                                return ;
                            }
                            break;
                        }
                }
                switch (state) {
                    case  0 :
                        break outer;
                    case  4 :
                        {
                            if (("" == ___uri)&&("type" == ___local)) {
                                goto0();
                                return ;
                            }
                            break;
                        }
                }
                switch (state) {
                    default:
                        super.leaveAttribute(___uri, ___local);
                        return;
                }
            }
            revertToParentFromLeaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                outer: while (true) {
                    switch (state) {
                        case  0 :
                            break outer;
                        case  1 :
                            {
                                try {
                                    // Stored as given with no conversion; state 2 then waits for
                                    // the config attribute to close.
                                    _Config = value;
                                } catch (Exception e) {
                                    handleParseConversionException(e);
                                }
                                state = 2;
                                return ;
                            }
                    }
                    switch (state) {
                        case  0 :
                            break outer;
                        case  3 :
                            {
                                try {
                                    // Likewise stored unconverted; state 4 waits for the type
                                    // attribute to close.
                                    _Type = value;
                                } catch (Exception e) {
                                    handleParseConversionException(e);
                                }
                                state = 4;
                                return ;
                            }
                    }
                    // Text arriving in any state other than 0, 1 and 3, such as a second text in
                    // state 2, is dropped without effect.
                    return ;
                }
                revertToParentFromText(value);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        // Back to the initial state; consume the next pending attribute, if any.
        private void goto0() throws UnreportedException {
            // State is reset before the lookup, so a consumed attribute is handled from state 0.
            // Type is checked before config, and at most one pending attribute is consumed per
            // call.
            state = 0;
            int idx = context.getAttribute("", "type");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "config");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

    }

}
