/*
 * Binds one flow-node record between XML and a Java object that holds six strings and one nested
 * flow-model object. serializeElements writes the fields as child elements through an
 * XMLSerializer. signature, whatis and classname are always written; the other four are written
 * only when non-null. Reading goes the other way through the inner Unmarshaller, a state machine
 * that is fed enter, text and leave events and stores each element's text in the matching field.
 * The Unmarshaller requires signature, whatis and classname first and in that order, and then
 * accepts the optional elements in any order.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.XmlFlowModelSchema;
import com.renvolin.xmlbinding.xsd.XmlFlowNodeSchema;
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

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Serves the runtime as unmarshalling owner, serialization source and validation target; the
 * getters and setters do no checks, so every property may hold null.
 */
public class XmlFlowNodeSchemaImpl
    implements XmlFlowNodeSchema, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Set by setFlowModelSchema or by the Unmarshaller when it spawns an XmlFlowModelSchemaImpl
     * child; serializeElements casts it to XMLSerializable, so any other value fails with
     * ClassCastException when written.
     */
    protected XmlFlowModelSchema _FlowModelSchema;
    protected String _DisplayName;
    protected String _Classname;
    protected String _Signature;
    protected String _Description;
    protected String _TypeID;
    protected String _Whatis;

    public XmlFlowModelSchema getFlowModelSchema()
    {
        return _FlowModelSchema;
    }

    public void setFlowModelSchema(XmlFlowModelSchema value)
    {
        _FlowModelSchema = value;
    }

    public String getDisplayName()
    {
        return _DisplayName;
    }

    public void setDisplayName(String value)
    {
        _DisplayName = value;
    }

    public String getClassname()
    {
        return _Classname;
    }

    public void setClassname(String value)
    {
        _Classname = value;
    }

    public String getSignature()
    {
        return _Signature;
    }

    public void setSignature(String value)
    {
        _Signature = value;
    }

    public String getDescription()
    {
        return _Description;
    }

    public void setDescription(String value)
    {
        _Description = value;
    }

    public String getTypeID()
    {
        return _TypeID;
    }

    public void setTypeID(String value)
    {
        _TypeID = value;
    }

    public String getWhatis()
    {
        return _Whatis;
    }

    public void setWhatis(String value)
    {
        _Whatis = value;
    }

    /**
     * Each call returns a new inner handler bound to this instance, so parsed values land in this
     * object's fields.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    /**
     * Looks the interface up by name on first use and caches it in xmlFlowNodeSchemaClass;
     * getPrimaryInterface does the same lookup inline and shares that cache.
     */
    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        return (xmlFlowNodeSchemaClass == null) ? (xmlFlowNodeSchemaClass = class$("com.renvolin.xmlbinding.xsd.XmlFlowNodeSchema")): xmlFlowNodeSchemaClass;
    }

    public Class getPrimaryInterfaceClass()
    {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes signature, whatis and classname, then displayName, description, typeID and
     * flowModelSchema. The Unmarshaller accepts only that order for the first three, so reordering
     * them yields output this class cannot read back.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // Every text element follows this pattern: open with an empty namespace, close the
        // attribute list, write the value, then close; a conversion failure goes to
        // Util.handlePrintConversionException, and if that returns, the element is closed.
        context.startElement("", "signature");
        context.endAttributes();
        try {
            context.text(_Signature);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "whatis");
        context.endAttributes();
        try {
            context.text(_Whatis);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "classname");
        context.endAttributes();
        try {
            context.text(_Classname);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // Null optional fields are skipped entirely, so an absent value produces no element rather
        // than an empty one.
        if (_DisplayName!= null) {
            context.startElement("", "displayName");
            context.endAttributes();
            try {
                context.text(_DisplayName);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Description!= null) {
            context.startElement("", "description");
            context.endAttributes();
            try {
                context.text(_Description);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_TypeID!= null) {
            context.startElement("", "typeID");
            context.endAttributes();
            try {
                context.text(_TypeID);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_FlowModelSchema!= null) {
            // A value that is itself an Element writes its own enclosing tag, so only its content
            // is delegated; otherwise a flowModelSchema wrapper is opened here, and the child
            // supplies its attributes before endAttributes and its elements after.
            if ((_FlowModelSchema instanceof Element)) {
                context.childAsElements(((XMLSerializable) _FlowModelSchema));
            } else {
                context.startElement("", "flowModelSchema");
                context.childAsAttributes(((XMLSerializable) _FlowModelSchema));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _FlowModelSchema));
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (xmlFlowNodeSchemaClass == null)?(xmlFlowNodeSchemaClass = class$("com.renvolin.xmlbinding.xsd.XmlFlowNodeSchema")):xmlFlowNodeSchemaClass;
    }

    /**
     * Each call builds a new REDocumentDeclaration around the same static schemaFragment grammar.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Resolves a class by name and turns ClassNotFoundException into a NoClassDefFoundError whose
     * cause is the original exception, so callers handle no checked exception.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw ((NoClassDefFoundError) new NoClassDefFoundError().initCause(e));
        }
    }

    /**
     * Built once when the class initialises and used by every createRawValidator call.
     */
    private static final Grammar schemaFragment = SchemaFragment.deserialize("");

    /**
     * States run from 0 to 17. States 0 to 8 cover signature, whatis and classname, three states
     * each: expect the start tag, the text, then the end tag. State 9 is the hub after classname:
     * each optional element leaves it and returns to it on its end tag, and any other event at 9
     * is handed back to the parent handler.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------------------");
        }

        /**
         * The enclosing instance is the object whose fields this handler fills.
         */
        protected UnmarshallableObject owner() {
            return XmlFlowNodeSchemaImpl.this;
        }

        /**
         * Only start tags with an empty namespace URI match; a start tag that fits no case for the
         * current state falls through to super.enterElement.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    if (("" == ___uri)&&("signature" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    if (("" == ___uri)&&("whatis" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 4;
                        return ;
                    }
                    break;
                case  6 :
                    if (("" == ___uri)&&("classname" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 7;
                        return ;
                    }
                    break;
                // At the hub each optional start tag enters its own sub-sequence; for example,
                // displayName goes to 16, its text to 17 and its end tag back to 9, so optional
                // elements may repeat and a later value overwrites an earlier one.
                case  9 :
                    if (("" == ___uri)&&("displayName" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 16;
                        return ;
                    }
                    if (("" == ___uri)&&("typeID" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 10;
                        return ;
                    }
                    if (("" == ___uri)&&("flowModelSchema" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 12;
                        return ;
                    }
                    if (("" == ___uri)&&("description" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 14;
                        return ;
                    }
                    // Any other start tag at the hub lies outside this object, so the event goes
                    // to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                case  12 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        // A name element inside flowModelSchema starts a child
                        // XmlFlowModelSchemaImpl handler, whose object is stored at once; 13 is
                        // the state to resume in when the child finishes, delivered through
                        // leaveChild.
                        _FlowModelSchema = ((XmlFlowModelSchemaImpl) spawnChildFromEnterElement((xmlFlowModelSchemaImplClass == null)?(xmlFlowModelSchemaImplClass = class$("com.renvolin.xmlbinding.xsd.impl.XmlFlowModelSchemaImpl")):xmlFlowModelSchemaImplClass, 13, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        /**
         * Each end tag is accepted only in the state reached after that element's text, and it
         * pops the attributes pushed by the matching start tag, which keeps the context's
         * attribute stack balanced.
         */
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2 :
                    if (("" == ___uri)&&("signature" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  5 :
                    if (("" == ___uri)&&("whatis" == ___local)) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case  8 :
                    if (("" == ___uri)&&("classname" == ___local)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                // An end tag at the hub closes the enclosing element, so it belongs to the parent.
                case  9 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  11 :
                    if (("" == ___uri)&&("typeID" == ___local)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                // State 13 is reached only through leaveChild after the nested flow-model handler
                // returns; the flowModelSchema end tag then goes back to the hub.
                case  13 :
                    if (("" == ___uri)&&("flowModelSchema" == ___local)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                case  15 :
                    if (("" == ___uri)&&("description" == ___local)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                case  17 :
                    if (("" == ___uri)&&("displayName" == ___local)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * Attributes go to the parent at the hub and to the default handling in every other state;
         * none is stored on this object.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  9 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local);
                    return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  9 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local);
                    return ;
            }
        }

        /**
         * Text in a state that expects it is stored unchanged and moves on to the matching end-tag
         * state; text in any state not listed, such as 0 or 2, is ignored without error, and a
         * RuntimeException raised here goes to handleUnexpectedTextException.
         */
        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  1 :
                        try {
                            _Signature = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                    case  4 :
                        try {
                            _Whatis = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 5;
                        return ;
                    case  7 :
                        try {
                            _Classname = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 8;
                        break;
                    case  9 :
                        revertToParentFromText(value);
                        return ;
                    case  10 :
                        try {
                            _TypeID = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 11;
                        return ;
                    case  14 :
                        try {
                            _Description = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 15;
                        return ;
                    case  16 :
                        try {
                            _DisplayName = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 17;
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Only return state 13, which the flowModelSchema child spawn sets, is handled here; any
         * other value goes to the superclass.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  13 :
                    state = 13;
                    return ;
                default:
                    super.leaveChild(nextState);
                    return ;
            }
        }

    }

    /**
     * Cached Class objects, null until the first lookup through class$.
     */
    static Class xmlFlowNodeSchemaClass;
    static Class xmlFlowModelSchemaImplClass;

}
