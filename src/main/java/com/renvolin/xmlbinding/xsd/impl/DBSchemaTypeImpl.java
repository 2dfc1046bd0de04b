/*
 * Maps an XML element carrying an optional boolean "verbose" attribute and an optional nested
 * "dbDefinitions" element onto Java fields, and writes those fields back out as XML. Serialization
 * is split into serializeAttributes and serializeElements, which emit only what has been set. The
 * inner Unmarshaller is a state machine driven by element, attribute and text events: 0 is the
 * resting state, 1 is inside dbDefinitions, 2 follows the nested child, 3 awaits verbose text and
 * 4 follows it. The has_Verbose flag is shared by the setter, the parser and the serializer.
 */
package com.renvolin.xmlbinding.xsd.impl;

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

public class DBSchemaTypeImpl implements com.renvolin.xmlbinding.xsd.DBSchemaType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Distinguishes "never set" from an explicit false, since _Verbose alone cannot tell them
     * apart.
     */
    protected boolean has_Verbose;
    protected boolean _Verbose;
    protected com.renvolin.xmlbinding.xsd.DBDefinitionsType _DbDefinitions;
    /**
     * Built once when the class loads and shared by every instance; createRawValidator wraps it on
     * each call.
     */
    private static final com.sun.msv.grammar.Grammar schemaFragment = SchemaFragment.deserialize((""));

    /**
     * Primary interface class that UnmarshallableObject implements.
     * 
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return com.renvolin.xmlbinding.xsd.DBSchemaType.class;
    }

    public boolean isVerbose() {
        return _Verbose;
    }

    public void setVerbose(boolean value) {
        _Verbose = value;
        // Setting the flag makes even a false value get written, for example setVerbose(false)
        // yields verbose="false".
        has_Verbose = true;
    }

    public com.renvolin.xmlbinding.xsd.DBDefinitionsType getDbDefinitions() {
        return _DbDefinitions;
    }

    public void setDbDefinitions(com.renvolin.xmlbinding.xsd.DBDefinitionsType value) {
        // No presence flag here: null is what makes serializeElements write nothing.
        _DbDefinitions = value;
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
        if (_DbDefinitions!= null) {
            // An Element value writes its own wrapper tag, so only its content is requested;
            // otherwise the wrapper is written here.
            if (_DbDefinitions instanceof javax.xml.bind.Element) {
                context.childAsElements(((XMLSerializable) _DbDefinitions));
            } else {
                context.startElement("http://www.renvolin.com/ns/dbschema", "dbDefinitions");
                // The child's attributes must be written before endAttributes closes the start
                // tag, and its content after.
                context.childAsAttributes(((XMLSerializable) _DbDefinitions));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _DbDefinitions));
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // If verbose was never set, no attribute is written at all.
        if (has_Verbose) {
            context.startAttribute("", "verbose");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_Verbose));
            } catch (Exception e) {
                // A conversion failure is passed to Util instead of being thrown, and endAttribute
                // below still closes the attribute.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Has no body, because no attribute of this type needs a separate body pass.
     */
    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return com.renvolin.xmlbinding.xsd.DBSchemaType.class;
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            // The handler begins in state 0.
            super(context, "-----");
        }

        protected UnmarshallableObject owner() {
            return DBSchemaTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes attrs)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // These are == comparisons, so they match only when the caller passes the very
                    // same String instances as these literals.
                    if ((("http://www.renvolin.com/ns/dbschema" == ___uri)&&("dbDefinitions" == ___local))) {
                        // Saves the element's attributes on the context until the matching end tag
                        // in state 2 pops them.
                        context.pushAttributes(attrs);
                        state = 1;
                        return ;
                    }
                    revertToParentFromEnterElement(___uri, ___local, attrs);
                    return ;
                case  1 :
                    if ((("http://www.renvolin.com/ns/dbschema" == ___uri)&&("dbDefinition" == ___local))) {
                        // A child handler takes over, and its object is stored at once; when it
                        // finishes, leaveChild(2) resumes this handler in state 2.
                        _DbDefinitions = ((com.renvolin.xmlbinding.xsd.impl.DBDefinitionsTypeImpl) spawnChildFromEnterElement((com.renvolin.xmlbinding.xsd.impl.DBDefinitionsTypeImpl.class), 2, ___uri, ___local, attrs));
                        return ;
                    }
                    break;
            }
            // Events that no case matched are left to the base class.
            super.enterElement(___uri, ___local, attrs);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // An end tag in state 0 closes this object's own element, so control goes back
                    // to the parent.
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  2 :
                    if ((("http://www.renvolin.com/ns/dbschema" == ___uri)&&("dbDefinitions" == ___local))) {
                        context.popAttributes();
                        // Pops before resetting, so the push and pop made for dbDefinitions stay
                        // balanced.
                        goto0();
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // The attribute's value arrives later through text, which state 3 waits for.
                    if ((("" == ___uri)&&("verbose" == ___local))) {
                        state = 3;
                        return ;
                    }
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                case  4 :
                    // Only the end of the verbose attribute is accepted after its value has been
                    // read.
                    if ((("" == ___uri)&&("verbose" == ___local))) {
                        goto0();
                        return ;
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
                    case  0 :
                        revertToParentFromText(value);
                        return ;
                    case  3 :
                        try {
                            // Whitespace is collapsed before parsing, so " true " becomes "true"
                            // and sets _Verbose to true.
                            _Verbose = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                            has_Verbose = true;
                        } catch (Exception e) {
                            // On failure has_Verbose stays unchanged, yet the state still moves to
                            // 4 so that leaveAttribute can match.
                            handleParseConversionException(e);
                        }
                        state = 4;
                        return ;
                    default:
                        // Text in any other state is dropped without error.
                        return ;
                }
            } catch (RuntimeException e) {
                // Runtime failures from the reverts and conversions above are routed to the
                // handler instead of escaping.
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // State 2 is the only state a child returns to; any other value goes to the base
            // class.
            switch (nextState) {
                case  2 :
                    state = 2;
                    return ;
            }
            super.leaveChild(nextState);
        }

        // Back to the initial state, consuming a pending "verbose" attribute if there is one.
        private void goto0()
            throws UnreportedException
        {
            state = 0;
            int attIdx = context.getAttribute("", "verbose");
            // A negative index means no pending "verbose" attribute, so nothing is consumed.
            if (attIdx >= 0) {
                context.consumeAttribute(attIdx);
            }
        }

    }

}
