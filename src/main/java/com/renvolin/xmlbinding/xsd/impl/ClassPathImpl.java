/*
 * Binds a ClassPath value held in one unqualified attribute named value, and both writes and reads
 * that attribute. Serialization emits the attribute only when the stored string is non-null, and
 * produces no child elements or attribute bodies. Reading goes through the inner Unmarshaller, a
 * small state machine over the inherited state field. State 0 waits for the value attribute, state
 * 1 expects its text, and state 2 expects the attribute's end, after which it goes back to 0.
 * Events that do not fit the current state are handed back to the parent handler or to the base
 * class.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.ClassPath;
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

/**
 * Implementation of ClassPath.
 */
public class ClassPathImpl
    implements ClassPath, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds the attribute text. Null means no attribute, and serializeAttributes then writes
     * nothing.
     */
    protected String _Value;
    /**
     * One grammar is shared by every instance, and createRawValidator wraps it in a new
     * declaration on each call.
     */
    private static final Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Supplies the ClassPath interface to getPrimaryInterfaceClass.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ClassPath.class;
    }

    public String getValue() {
        return this._Value;
    }

    public void setValue(String value) {
        this._Value = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new ClassPathImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return com.renvolin.xmlbinding.xsd.impl.ClassPathImpl.PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // An unset value produces no attribute at all, so there is nothing to start or end.
        if (this._Value!= null) {
            context.startAttribute("", "value");
            try {
                // A failure while printing the text goes to Util.handlePrintConversionException
                // instead of ending the method. endAttribute still runs afterwards, so the start
                // and end calls stay paired.
                context.text(((String) this._Value));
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
        return ClassPath.class;
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(com.renvolin.xmlbinding.xsd.impl.ClassPathImpl.schemaFragment);
    }

    /**
     * Parses one ClassPath from attribute events. owner() ties the parsed text back to the
     * enclosing instance, and the state field moves from 0 to 1, then 2, then back to 0.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---");
        }

        protected UnmarshallableObject owner() {
            return ClassPathImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
// Only state 0 hands an element start back to the parent, because this binding has no child
// elements. States 1 and 2 leave the event to the base class.
outer:
            while (true) {
                switch (state) {
                    case 0:
                        break outer;
                    default:
                        super.enterElement(___uri, ___local, __atts);
                        return;
                }
            }
            super.revertToParentFromEnterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
// As with element starts, an element end in state 0 means this object is finished and goes back to
// the parent.
outer:
            while (true) {
                switch (state) {
                    case 0:
                        break outer;
                    default:
                        super.leaveElement(___uri, ___local);
                        return;
                }
            }
            super.revertToParentFromLeaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            int action = 0;
outer:
            while (true) {
                switch (state) {
                    case 0:
                        // In state 0 only the unqualified value attribute is accepted, as action
                        // 1. Any other attribute sends the event back to the parent.
                        action = ((("" == ___uri)&&("value" == ___local))?1 :0);
                        break outer;
                    default:
                        super.enterAttribute(___uri, ___local);
                        return;
                }
            }
            switch (action) {
                case  1:
                    // State 1 makes the next text call store the attribute text.
                    state = 1;
                    break;
                default:
                    super.revertToParentFromEnterAttribute(___uri, ___local);
                    break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    super.revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
                case  2:
                    // State 2 means the text has been read. The matching end of value returns the
                    // handler to 0, and the context marks the attribute consumed when it is found
                    // at a non-negative index.
                    if (("" == ___uri)&&("value" == ___local)) {
                        state = 0;
                        int idx = context.getAttribute("", "value");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                        }
                        return;
                    }
                    super.leaveAttribute(___uri, ___local);
                    return;
                default:
                    super.leaveAttribute(___uri, ___local);
                    return;
            }
        }

        public void text(String $value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case 0:
                        // In state 0, text does not belong to this object and goes back to the
                        // parent. In state 2 there is no case, so text is ignored.
                        super.revertToParentFromText($value);
                        break;
                    case 1:
                        try {
                            // The text is stored as it is, with no conversion. The catch only
                            // passes a failure on to handleParseConversionException, and the state
                            // moves to 2 either way.
                            _Value = $value;
                        } catch (Exception e) {
                            super.handleParseConversionException(e);
                        }
                        state = 2;
                        break;
                }
            } catch (RuntimeException e) {
                super.handleUnexpectedTextException($value, e);
            }
        }

    }

}
