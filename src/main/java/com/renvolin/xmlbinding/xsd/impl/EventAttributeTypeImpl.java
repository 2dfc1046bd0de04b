/*
 * Binds one event attribute, held as two strings (a name and a display name), to and from XML in
 * the modelschema namespace. serializeElements writes a name element and then a displayName
 * element, and writes no attributes. The inner Unmarshaller is a state machine that expects that
 * same order. It fills the two fields of the enclosing instance as their text arrives, and once
 * both elements are closed it hands every further event back to its parent handler.
 * createRawValidator builds a validator from the class's deserialized schema grammar.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.EventAttributeType;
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

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class EventAttributeTypeImpl
    implements EventAttributeType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected String _DisplayName;
    protected String _Name;
    /**
     * Deserialized once when the class loads and shared by every validator that createRawValidator
     * builds.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize((
        ""));
    /**
     * Lazily filled cache of the EventAttributeType interface Class; it stays null until
     * primaryInterfaceClass or getPrimaryInterface first loads it.
     */
    static Class eventAttributeTypeClass;

    /**
     * Loads the interface through classForName on the first call and stores it in the static
     * field, so later calls return the cached Class without another lookup.
     */
    private final static Class primaryInterfaceClass() {
        return ((EventAttributeTypeImpl.eventAttributeTypeClass == null)?(EventAttributeTypeImpl.eventAttributeTypeClass = classForName("com.renvolin.xmlbinding.xsd.EventAttributeType")):EventAttributeTypeImpl.eventAttributeTypeClass);
    }

    /**
     * Gets the value of the displayName property.
     * @return returns property of this element.
     */
    public String getDisplayName() {
        return _DisplayName;
    }

    /**
     * Sets the <code>displayName</code> property of this class.
     * @see #getDisplayName()
     */
    public void setDisplayName(String value) {
        _DisplayName = value;
    }

    /**
     * Gets the value of the name property.
     * @return returns property of this element.
     */
    public String getName() {
        return _Name;
    }

    /**
     * Sets the <code>name</code> property of this class.
     * @see #getName()
     */
    public void setName(String value) {
        _Name = value;
    }

    /**
     * Gets a {@link ContentHandlerEx} object to unmarshal fragments of this class.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        // Each call builds a fresh handler bound to this instance, so parsed values land in this
        // object's fields.
        return new EventAttributeTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return primaryInterfaceClass();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // Order matters: the Unmarshaller below accepts name only before displayName, so swapping
        // these two blocks would write XML that it rejects.
        context.startElement("http://www.renvolin.com/ns/modelschema", "name");
        // No attributes are written, so the start tag is closed right away, before the text
        // content.
        context.endAttributes();
        try {
            context.text(_Name);
        } catch (Exception e) {
            // A failure converting the value is passed to Util together with this object and the
            // context rather than escaping the block, and the end tag below is still written.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("http://www.renvolin.com/ns/modelschema", "displayName");
        context.endAttributes();
        try {
            context.text(_DisplayName);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * The type has no XML attributes, so both attribute passes write nothing.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Same lazy lookup as primaryInterfaceClass, sharing the same cache field.
     */
    public Class getPrimaryInterface() {
        return ((EventAttributeTypeImpl.eventAttributeTypeClass == null)?(EventAttributeTypeImpl.eventAttributeTypeClass = classForName("com.renvolin.xmlbinding.xsd.EventAttributeType")):EventAttributeTypeImpl.eventAttributeTypeClass);
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class classForName(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                // A missing class becomes a NoClassDefFoundError with the lookup failure as its
                // cause.
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable t_0) {
            // Any Throwable, including that error, leaves through rethrow; because rethrow
            // declares a RuntimeException return, the caller can write throw and the compiler sees
            // no missing return.
            throw rethrow(t_0);
        }
    }

    private static <T extends Throwable >RuntimeException rethrow(Throwable t)
        throws T
    {
        // The cast to T is unchecked after erasure, so t is thrown unchanged whatever its type,
        // and the method never returns normally.
        throw ((T) t);
    }

    /**
     * Tracks progress in the inherited state field: 0 waits for name, 1 for its text, 2 for its
     * end tag, 3 for displayName, 4 for its text, 5 for its end tag, and 6 means both elements are
     * done.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        protected UnmarshallableObject owner() {
            // Parsed values go into the enclosing instance, the one that getUnmarshaller created
            // this handler for.
            return ((UnmarshallableObject) EventAttributeTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // Only the start tag expected in the current state advances it; any other start tag in
            // states 0 and 3, and any start tag in other states, goes to the superclass.
            switch (state) {
                case  0:
                    if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("name" == ___local))) {
                        // The child element's attributes are pushed so the matching leaveElement
                        // can pop them and keep the context stack balanced.
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    break;
                case  3:
                    if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("displayName" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 4;
                        return ;
                    }
                    break;
                case  6:
                    // After displayName closes, this object is complete, so the event is handed
                    // back to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            // Closing name with no text seen leaves state at 1, which no case here matches, so
            // that leaveElement goes to the superclass.
            switch (state) {
                case  2:
                    if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("name" == ___local))) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  5:
                    if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("displayName" == ___local))) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case  6:
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  6:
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
                case  6:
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
                // Text in states 0, 2, 3 or 5 matches no case and is dropped without effect.
                switch (state) {
                    case  1:
                        try {
                            // Whitespace is collapsed: text "  big   red " is stored as "big red",
                            // with leading and trailing spaces dropped and inner runs joined into
                            // one space.
                            _Name = WhiteSpaceProcessor.collapse(value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        // If handleParseConversionException returns, state still advances, so the
                        // parse goes on to the closing tag.
                        state = 2;
                        return ;
                    case  4:
                        try {
                            // Unlike name, display text is stored exactly as received, spaces
                            // included.
                            _DisplayName = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 5;
                        return ;
                    case  6:
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                // A RuntimeException from any case, including the parent's handling in state 6, is
                // routed to handleUnexpectedTextException along with the offending text.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
