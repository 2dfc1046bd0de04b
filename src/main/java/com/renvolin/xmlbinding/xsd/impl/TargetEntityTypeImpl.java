/*
 * Binds one schema content model to a Java object: a targetEntityType text element followed by an
 * optional relationKeys element whose content is handled by a RelationKeyMapTypeImpl.
 * serializeElements writes that content in the same order the inner Unmarshaller expects to read
 * it. The Unmarshaller is a state machine over the instance fields. It fills _TargetEntityType
 * from text and hands relationKey content to a spawned child handler, whose result becomes
 * _RelationKeys. Once its own content is done, it passes any further events back to the parent
 * handler. Class objects are resolved by name on first use and cached in static fields, and the
 * validation grammar is built once when the class is initialized.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.RelationKeyMapType;
import com.renvolin.xmlbinding.xsd.TargetEntityType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.WhiteSpaceProcessor;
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

public class TargetEntityTypeImpl implements TargetEntityType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Stays null when no relationKeys element was read or set, and serializeElements then writes
     * nothing for it.
     */
    protected RelationKeyMapType _RelationKeys;
    /**
     * When unmarshalled this holds whitespace-collapsed text, so "  Order \n  Line " is stored as
     * "Order Line".
     */
    protected String _TargetEntityType;
    private static final Grammar schemaFragment;
    /**
     * These stay null until first needed, then hold the Class objects returned by loadClass.
     */
    static Class targetEntityTypeClass;
    static Class relationKeyMapTypeImplClass;

    public RelationKeyMapType getRelationKeys() {
        return _RelationKeys;
    }

    public void setRelationKeys(RelationKeyMapType value) {
        _RelationKeys = value;
    }

    public String getTargetEntityType() {
        return _TargetEntityType;
    }

    public void setTargetEntityType(String value) {
        _TargetEntityType = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes targetEntityType before relationKeys, matching the order the Unmarshaller states
     * accept.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://www.renvolin.com/ns/modelschema", "targetEntityType");
        context.endAttributes();
        try {
            context.text(_TargetEntityType);
        } catch (Exception e) {
            // A conversion failure is passed to Util instead of propagating, and the element is
            // still closed on the next line.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        if (_RelationKeys != null) {
            // A value that is itself an Element writes its own tags, so only its content is
            // requested. Otherwise this code writes the relationKeys wrapper and asks the value
            // for its attributes before endAttributes and its children after.
            if ((_RelationKeys) instanceof Element) {
                context.childAsElements((XMLSerializable)_RelationKeys);
            } else {
                context.startElement("http://www.renvolin.com/ns/modelschema", "relationKeys");
                context.childAsAttributes((XMLSerializable)_RelationKeys);
                context.endAttributes();
                context.childAsElements((XMLSerializable)_RelationKeys);
                context.endElement();
            }
        }
    }

    /**
     * The type has no attributes of its own, so this and serializeAttributeBodies write nothing.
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
        return (com.renvolin.xmlbinding.xsd.TargetEntityType.class);
    }

    /**
     * Each call returns a new declaration over the single grammar built in the static initializer.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Resolves the interface by name once and caches it, yielding the same interface that
     * getPrimaryInterface names by class literal.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        if (targetEntityTypeClass == null) {
            targetEntityTypeClass = loadClass("com.renvolin.xmlbinding.xsd.TargetEntityType");
        }
        return targetEntityTypeClass;
    }

    public class Unmarshaller
        extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------");
        }

        protected UnmarshallableObject owner() {
            return TargetEntityTypeImpl.this;
        }

        /**
         * States: 0 before targetEntityType, 1 inside it awaiting text, 2 after its text, 3 after
         * it closes, 4 inside relationKeys, 5 after the child handler returns.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("targetEntityType" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    break;
                // From state 3 only relationKeys continues this object, and any other element
                // means its content has ended, so the event goes to the parent handler.
                case  3 :
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("relationKeys" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 4;
                        return ;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                case  4 :
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("relationKey" == ___local)) {
                        // The relationKey element and what follows are handed to a new
                        // RelationKeyMapTypeImpl handler. The 5 given here comes back through
                        // leaveChild once that handler finishes.
                        _RelationKeys = ((RelationKeyMapTypeImpl) spawnChildFromEnterElement((relationKeyMapTypeImplClass == null)?(relationKeyMapTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.RelationKeyMapTypeImpl")):relationKeyMapTypeImplClass, 5, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
            }
            // Events that no case accepted fall through to the base class handling.
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2 :
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("targetEntityType" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  5 :
                    // The closing relationKeys tag pops the attributes pushed on entering state 4
                    // and returns to state 3, where trailing content is given back to the parent.
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("relationKeys" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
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
                // After targetEntityType closes, attribute events belong to the parent, and
                // likewise in leaveAttribute.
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

        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  1 :
                        try {
                            // If this conversion fails, handleParseConversionException is told,
                            // but the state still moves to 2 so the closing tag can be matched.
                            _TargetEntityType = WhiteSpaceProcessor.collapse(value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    default:
                        break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException from any text case is handled together with the offending
                // text value.
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // Only 5 is handled here because it is the sole next state passed when spawning a
            // child.
            switch (nextState) {
                case  5 :
                    state = 5;
                    return ;
                default:
                    super.leaveChild(nextState);
                    break;
            }
        }

    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The checked exception is rethrown as an Error with its cause kept, so callers can
            // use loadClass inside expressions without a throws clause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    static {
        // This runs once at class initialization, and every validator created by
        // createRawValidator shares the resulting grammar.
        schemaFragment = SchemaFragment.deserialize("");
    }

}
