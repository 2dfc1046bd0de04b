/*
 * Holds two references to other bound objects plus an optional nested key-values object, and maps
 * them to firstEntity, secondEntity and entityKeyValues elements in the empty namespace. On
 * output, the two references are written as ID strings taken from the referenced objects, and the
 * nested object writes its own attributes and content. On input, the inner state machine does not
 * resolve ID text on the spot. It queues a patcher on the unmarshalling context, which sets the
 * field when the context runs it. The content of entityKeyValues is handed to a spawned
 * MIPEntityKeyValuesTypeImpl handler. Any field left null is skipped on output.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.MIPAssociationMatchType;
import com.renvolin.xmlbinding.xsd.MIPEntityKeyValuesType;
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

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MIPAssociationMatchTypeImpl implements MIPAssociationMatchType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Typed as Object because it holds whatever object the ID lookup returns. On output it must
     * implement IdentifiableObject, or the cast fails.
     */
    protected Object _FirstEntity;
    protected Object _SecondEntity;
    /**
     * Filled by the child handler during unmarshalling; null means the element is left out on
     * output.
     */
    protected MIPEntityKeyValuesType _EntityKeyValues;
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    static Class mIPAssociationMatchTypeClass;
    /**
     * Lazily filled cache of the nested implementation class, used when spawning the child
     * handler.
     */
    static Class mIPEntityKeyValuesTypeImplClass;

    /**
     * Loads the MIPAssociationMatchType interface class on the first call and reuses the cached
     * value after that.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (mIPAssociationMatchTypeClass == null) ? (mIPAssociationMatchTypeClass = loadClass("com.renvolin.xmlbinding.xsd.MIPAssociationMatchType")) : mIPAssociationMatchTypeClass;
    }

    public Object getFirstEntity() {
        return _FirstEntity;
    }

    /**
     * Stores the object as given; nothing about it is checked until serialization casts it.
     */
    public void setFirstEntity(Object value) {
        _FirstEntity = value;
    }

    public Object getSecondEntity() {
        return _SecondEntity;
    }

    public void setSecondEntity(Object value) {
        _SecondEntity = value;
    }

    public MIPEntityKeyValuesType getEntityKeyValues() {
        return _EntityKeyValues;
    }

    public void setEntityKeyValues(MIPEntityKeyValuesType value) {
        _EntityKeyValues = value;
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
        // The reference is written by ID, not by content. The field is cast to IdentifiableObject,
        // its ID goes through context.onIDREF, and the result becomes the element text. A failing
        // cast or ID lookup is caught and reported through Util.handlePrintConversionException,
        // and endElement still runs, so the element is closed either way.
        if (_FirstEntity != null) {
            context.startElement("", "firstEntity");
            context.endAttributes();
            try {
                context.text(context.onIDREF(((com.sun.xml.bind.marshaller.IdentifiableObject) _FirstEntity).____jaxb____getId()));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // Writes the second reference as an ID in the same way as firstEntity.
        if (_SecondEntity != null) {
            context.startElement("", "secondEntity");
            context.endAttributes();
            try {
                context.text(context.onIDREF(((com.sun.xml.bind.marshaller.IdentifiableObject) _SecondEntity).____jaxb____getId()));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // Unlike the references, the nested object is serialized in full: its attributes before
        // endAttributes, then its child elements.
        if (_EntityKeyValues != null) {
            context.startElement("", "entityKeyValues");
            context.childAsAttributes((XMLSerializable) _EntityKeyValues);
            context.endAttributes();
            context.childAsElements((XMLSerializable) _EntityKeyValues);
            context.endElement();
        }
    }

    /**
     * This type has no attributes of its own, so the attribute passes write nothing.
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
        return PRIMARY_INTERFACE_CLASS();
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Wraps ClassNotFoundException in an unchecked NoClassDefFoundError that keeps the cause, so
     * the lazy class lookups need no throws clause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * States: 0 between elements, 1 inside firstEntity, 2 inside secondEntity, 3 just inside
     * entityKeyValues before its child handler exists, and 4 after that child handler has
     * returned. Each of the three elements leads back to 0 on its end tag.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        protected UnmarshallableObject owner() {
            return (MIPAssociationMatchTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    // Each recognized start tag pushes its attributes before changing state, so
                    // the matching end tag in leaveElement can pop them. An unrecognized element
                    // in state 0 ends this object's content and goes back to the parent.
                    if (("" == ___uri) && ("firstEntity" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return;
                    }
                    if (("" == ___uri) && ("secondEntity" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 2;
                        return;
                    }
                    if (("" == ___uri) && ("entityKeyValues" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 3;
                        return;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                case 3:
                    // The first event inside entityKeyValues creates the
                    // MIPEntityKeyValuesTypeImpl handler with resume state 4 and stores the new
                    // object at once. The child fills its fields as it consumes the later events.
                    _EntityKeyValues = (MIPEntityKeyValuesTypeImpl) spawnChildFromEnterElement((mIPEntityKeyValuesTypeImplClass == null) ? (mIPEntityKeyValuesTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.MIPEntityKeyValuesTypeImpl")) : mIPEntityKeyValuesTypeImplClass, 4, ___uri, ___local, __atts);
                    return;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
                case 1:
                    // End tags in states 1 and 2 pop the attributes pushed at the start tag and
                    // return to 0. A mismatched name falls through to the base class.
                    if (("" == ___uri) && ("firstEntity" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    break;
                case 2:
                    if (("" == ___uri) && ("secondEntity" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    break;
                case 3:
                    // An empty entityKeyValues element ends while still in state 3. A child is
                    // still spawned and stored, which yields a non-null object with no content.
                    _EntityKeyValues = (MIPEntityKeyValuesTypeImpl) spawnChildFromLeaveElement((mIPEntityKeyValuesTypeImplClass == null) ? (mIPEntityKeyValuesTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.MIPEntityKeyValuesTypeImpl")) : mIPEntityKeyValuesTypeImplClass, 4, ___uri, ___local);
                    return;
                case 4:
                    // Closing entityKeyValues after the child has returned pops its attributes and
                    // goes back to state 0.
                    if (("" == ___uri) && ("entityKeyValues" == ___local)) {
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
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
                case 3:
                    // An attribute as the first item inside entityKeyValues also starts the child
                    // handler.
                    _EntityKeyValues = (MIPEntityKeyValuesTypeImpl) spawnChildFromEnterAttribute((mIPEntityKeyValuesTypeImplClass == null) ? (mIPEntityKeyValuesTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.MIPEntityKeyValuesTypeImpl")) : mIPEntityKeyValuesTypeImplClass, 4, ___uri, ___local);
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
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case 0:
                        revertToParentFromText(value);
                        return;
                    case 1:
                        try {
                            // The text is copied into a final local so the anonymous Runnable can
                            // capture it. The Runnable is registered with addPatcher rather than
                            // run now, so the lookup happens when the context runs its patchers.
                            // That lets an ID refer to an object the parser has not reached yet.
                            // The ID is whitespace-collapsed first, so text such as "  a1 " is
                            // looked up as "a1".
                            final String ___id = value;
                            context.addPatcher(new Runnable() {
                                public void run() {
                                    _FirstEntity = context.getObjectFromId(com.sun.xml.bind.WhiteSpaceProcessor.collapse(___id));
                                }
                            });
                        } catch (Exception e) {
                            // Errors raised while registering the patcher are reported as parse
                            // conversion errors. A failure inside run happens later and is not
                            // covered by this catch.
                            handleParseConversionException(e);
                        }
                        return;
                    case 2:
                        try {
                            // Resolves the ID in the same deferred way as for firstEntity and
                            // assigns the result to the second reference.
                            final String ___id = value;
                            context.addPatcher(new Runnable() {
                                public void run() {
                                    _SecondEntity = context.getObjectFromId(com.sun.xml.bind.WhiteSpaceProcessor.collapse(___id));
                                }
                            });
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                    case 3:
                        // Text directly inside entityKeyValues starts the child handler, with that
                        // text as its first event.
                        _EntityKeyValues = (MIPEntityKeyValuesTypeImpl) spawnChildFromText((mIPEntityKeyValuesTypeImplClass == null) ? (mIPEntityKeyValuesTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.MIPEntityKeyValuesTypeImpl")) : mIPEntityKeyValuesTypeImplClass, 4, value);
                        return;
                }
            } catch (RuntimeException e) {
                // Runtime exceptions from any branch go to handleUnexpectedTextException together
                // with the text that caused them.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * The child handler reports back with the resume state it was given when spawned. Only 4
         * is registered here, which moves to the state where the closing entityKeyValues tag is
         * expected.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case 4:
                    state = 4;
                    return;
            }
            super.leaveChild(nextState);
        }

    }

}
