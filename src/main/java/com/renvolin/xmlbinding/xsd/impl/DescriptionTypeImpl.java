/*
 * Reads and writes a content model made of an unqualified name attribute and an optional
 * displayName child element in the description namespace, keeping both as strings. The nested
 * Unmarshaller is a state machine fed element, attribute and text events by the unmarshalling
 * context. State 0 waits for content, state 1 reads the name attribute's text into _Name, and
 * state 2 reads the displayName text into _DisplayName; each goes back to 0 when its item ends.
 * For output, serializeAttributes writes the attribute and serializeElements the child. Either is
 * skipped when its field is null, and the attribute pass has to run while the owning start tag is
 * still open.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.DescriptionType;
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

public class DescriptionTypeImpl implements DescriptionType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Holds the name attribute's value; null means it was absent, and serializeAttributes then
     * writes no attribute.
     */
    protected String _Name;
    protected String _DisplayName;
    /**
     * One grammar fragment shared by every instance; createRawValidator wraps it in a new
     * declaration on each call.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Cache for the bound interface's Class, filled on first use by PRIMARY_INTERFACE_CLASS and
     * reused afterwards.
     */
    static Class descriptionTypeClass;

    /**
     * Loads the interface class lazily through loadClass, so the lookup cost is paid only on the
     * first call.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (descriptionTypeClass == null) ? (descriptionTypeClass = loadClass("com.renvolin.xmlbinding.xsd.DescriptionType")) : descriptionTypeClass;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    public String getDisplayName() {
        return _DisplayName;
    }

    public void setDisplayName(String value) {
        _DisplayName = value;
    }

    /**
     * Each call returns a new handler tied to this instance, so every value it reads lands in this
     * object's fields.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Returns the same cached Class as getPrimaryInterface.
     */
    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // A null _DisplayName writes nothing, so an unset value and a missing element come out the
        // same. An empty string still writes an empty displayName element.
        if (_DisplayName != null) {
            context.startElement("http://www.renvolin.com/ns/description", "displayName");
            // Closes the displayName start tag with no attributes before its text is written.
            context.endAttributes();
            try {
                context.text(_DisplayName);
            } catch (Exception e) {
                // A print failure goes to Util.handlePrintConversionException with this object as
                // the source. If that returns, endElement still runs, so the start and end tags
                // stay balanced.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // Writes name as an unqualified attribute (empty namespace URI), and only when it is set.
        if (_Name != null) {
            context.startAttribute("", "name");
            try {
                context.text(_Name);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Left empty; the single attribute is written whole, value included, by serializeAttributes.
     */
    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Builds a new REDocumentDeclaration object on each call, all over the one shared
     * schemaFragment.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError carrying it as cause,
     * so the lazy lookups need no throws clause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * An inner class, so each handler writes straight into its enclosing DescriptionTypeImpl. The
     * switches test the state counter inherited from ContentHandlerEx.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---");
        }

        /**
         * Tells ContentHandlerEx which object this handler fills.
         */
        protected UnmarshallableObject owner() {
            return (DescriptionTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    int attIdx;
                    // In state 0, a name attribute still unconsumed on the current element is
                    // consumed first. The attribute path then runs: enterAttribute moves to state
                    // 1, text stores _Name, and leaveAttribute returns to 0. After that the
                    // element event is re-sent to context.getCurrentHandler(), which may by then
                    // be another handler.
                    attIdx = context.getAttribute("", "name");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, __atts);
                        return;
                    }
                    // Names are compared with ==, so a match needs the very String instances the
                    // literals are, such as interned names supplied by the context.
                    if (("http://www.renvolin.com/ns/description" == ___uri) && ("displayName" == ___local)) {
                        // The child's attributes are pushed so they stay apart from the owner's
                        // until leaveElement pops them in state 2.
                        context.pushAttributes(__atts);
                        state = 2;
                        return;
                    }
                    // Any other element ends this type's content, so control and the same event go
                    // back to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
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
                    // When the owning element has no children, its end tag can be the first event
                    // here. The name attribute is therefore consumed at this point too, or _Name
                    // would stay null.
                    attIdx = context.getAttribute("", "name");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local);
                        return;
                    }
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
                case 2:
                    // Only the displayName end tag returns to state 0; any other end tag in state
                    // 2 falls through to super.leaveElement.
                    if (("http://www.renvolin.com/ns/description" == ___uri) && ("displayName" == ___local)) {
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
                    if (("" == ___uri) && ("name" == ___local)) {
                        // State 1 means the next text event carries the name attribute's value.
                        state = 1;
                        return;
                    }
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    // A leaveAttribute seen in state 0 belongs to an enclosing element, so it is
                    // passed back to the parent.
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
                case 1:
                    if (("" == ___uri) && ("name" == ___local)) {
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
                        // Same consume-then-resend step as for element events, so text arriving
                        // before the name is read still fills _Name first.
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        revertToParentFromText(value);
                        return;
                    case 1:
                        try {
                            // Stored as is, with no trimming or conversion; an empty attribute
                            // gives "", not null.
                            _Name = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                    case 2:
                        try {
                            // Each text call overwrites the field, so if the content arrives in
                            // several pieces only the last piece is kept.
                            _DisplayName = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                }
            } catch (RuntimeException e) {
                // RuntimeExceptions from any state above, the re-sent events included, go to
                // handleUnexpectedTextException along with the text that caused them.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
