/*
 * Binds an optional nested match object and an optional assign string to match and assign elements
 * in the empty namespace. On output, match is written first by letting the nested object write its
 * own attributes and content, and assign follows as plain text. On input, the inner Unmarshaller
 * spawns a MIPAssociationMatchTypeImpl handler for the content of match and copies the text of
 * assign straight into its field. The two fields are the only state both directions share.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.MIPAssociationMatchType;
import com.renvolin.xmlbinding.xsd.MIPAssociationType;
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

public class MIPAssociationTypeImpl implements MIPAssociationType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Holds the nested match. On output it is cast to XMLSerializable, so any value set here must
     * implement that interface.
     */
    protected MIPAssociationMatchType _Match;
    protected String _Assign;
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    static Class mIPAssociationTypeClass;
    /**
     * Lazily filled cache of the match implementation class, used when spawning the child handler.
     */
    static Class mIPAssociationMatchTypeImplClass;

    /**
     * Loads the MIPAssociationType interface class once and reuses the cached value on later
     * calls.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (mIPAssociationTypeClass == null) ? (mIPAssociationTypeClass = loadClass("com.renvolin.xmlbinding.xsd.MIPAssociationType")) : mIPAssociationTypeClass;
    }

    public MIPAssociationMatchType getMatch() {
        return _Match;
    }

    /**
     * Stores the value as given; setting null drops the match element from the output.
     */
    public void setMatch(MIPAssociationMatchType value) {
        _Match = value;
    }

    public String getAssign() {
        return _Assign;
    }

    public void setAssign(String value) {
        _Assign = value;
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
        // match is written before assign whatever order the fields were set in. Its attributes
        // must be written before endAttributes and its child elements after.
        if (_Match != null) {
            context.startElement("", "match");
            context.childAsAttributes((XMLSerializable) _Match);
            context.endAttributes();
            context.childAsElements((XMLSerializable) _Match);
            context.endElement();
        }
        // A failure while writing the assign text is reported through
        // Util.handlePrintConversionException, and endElement still closes the element.
        if (_Assign != null) {
            context.startElement("", "assign");
            context.endAttributes();
            try {
                context.text(_Assign);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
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
        return PRIMARY_INTERFACE_CLASS();
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Converts ClassNotFoundException to an unchecked NoClassDefFoundError with the cause
     * attached.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * States: 0 between elements, 1 just inside match before the child handler exists, 2 after the
     * child has returned, and 3 inside assign. Because assign holds plain text, no state waits for
     * a child handler of assign.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return (MIPAssociationTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    // A match start tag leads to state 1 and an assign start tag to state 3, each
                    // after pushing its attributes for the matching pop. Any other element in
                    // state 0 ends this object's content and goes back to the parent.
                    if (("" == ___uri) && ("match" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return;
                    }
                    if (("" == ___uri) && ("assign" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 3;
                        return;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                case 1:
                    // The first event inside match creates the MIPAssociationMatchTypeImpl handler
                    // with resume state 2 and stores the object at once, before its content has
                    // been read.
                    _Match = (MIPAssociationMatchTypeImpl) spawnChildFromEnterElement((mIPAssociationMatchTypeImplClass == null) ? (mIPAssociationMatchTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.MIPAssociationMatchTypeImpl")) : mIPAssociationMatchTypeImplClass, 2, ___uri, ___local, __atts);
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
                    // An empty match element ends while still in state 1. A child is spawned
                    // anyway, so _Match becomes a non-null object with no fields set.
                    _Match = (MIPAssociationMatchTypeImpl) spawnChildFromLeaveElement((mIPAssociationMatchTypeImplClass == null) ? (mIPAssociationMatchTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.MIPAssociationMatchTypeImpl")) : mIPAssociationMatchTypeImplClass, 2, ___uri, ___local);
                    return;
                case 2:
                    // After the child returns, only the closing match tag is accepted. It pops the
                    // attributes and returns to 0.
                    if (("" == ___uri) && ("match" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    break;
                case 3:
                    // Closing assign pops its attributes and returns to state 0.
                    if (("" == ___uri) && ("assign" == ___local)) {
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
                case 1:
                    // An attribute as the first item inside match also starts the child handler.
                    _Match = (MIPAssociationMatchTypeImpl) spawnChildFromEnterAttribute((mIPAssociationMatchTypeImplClass == null) ? (mIPAssociationMatchTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.MIPAssociationMatchTypeImpl")) : mIPAssociationMatchTypeImplClass, 2, ___uri, ___local);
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
                        // Text directly inside match goes to the new child handler as its first
                        // event.
                        _Match = (MIPAssociationMatchTypeImpl) spawnChildFromText((mIPAssociationMatchTypeImplClass == null) ? (mIPAssociationMatchTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.MIPAssociationMatchTypeImpl")) : mIPAssociationMatchTypeImplClass, 2, value);
                        return;
                    case 3:
                        try {
                            // assign text is stored unchanged, and a repeated assign element
                            // replaces the earlier value.
                            _Assign = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                }
            } catch (RuntimeException e) {
                // Runtime exceptions from any branch go to handleUnexpectedTextException with the
                // text that caused them.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Only resume state 2 is registered by this handler, so any other value returned by a
         * child goes to the base class.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case 2:
                    state = 2;
                    return;
            }
            super.leaveChild(nextState);
        }

    }

}
