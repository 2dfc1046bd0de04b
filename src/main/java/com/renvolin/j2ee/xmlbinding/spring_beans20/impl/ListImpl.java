/*
 * Binds the "list" element in the empty namespace to a Java object and back. Parsing runs through
 * the inner Unmarshaller, a numbered state machine. It reads the value-type attribute into
 * _ValueType and the merge attribute into _Merge, then appends each child element (bean, ref,
 * idref, value, null, list, set, map or props) to the lazily created content list in document
 * order. serializeBody walks that same content list three times: once for namespace declarations,
 * once for attributes and once for bodies, writing this element's own two attributes before the
 * children's attribute pass. The setters, the unmarshaller and serializeBody all share the same
 * three fields, so values set by hand are exactly what gets printed.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans20.impl;

import com.renvolin.j2ee.xmlbinding.spring_beans20.List;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.unmarshaller.DatatypeDeserializer;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;

import org.relaxng.datatype.Datatype;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the public List binding interface together with the runtime contracts:
 * createUnmarshaller for reading, the XMLSerializable methods for writing, and createRawValidator
 * for validation.
 */
public class ListImpl implements List, RIElement, JAXBObject,
        UnmarshallableObject, XMLSerializable, ValidatableObject
{
    /**
     * Merge attribute text as read, collapsed by the unmarshaller or stored as given by setMerge;
     * null means the attribute is absent, and serializeBody then writes no merge attribute.
     */
    protected String _Merge;
    /**
     * Value-type attribute text after whitespace replacement by the unmarshaller; null leaves the
     * attribute out of the output.
     */
    protected String _ValueType;
    /**
     * Child objects in document order; stays null until _getContent is first called, and
     * serializeBody counts a null list as zero children.
     */
    protected com.sun.xml.bind.util.ListImpl _Content;
    public static final java.lang.Class version = JAXBVersion.class;
    /**
     * XML Schema token type that the unmarshaller checks merge text against in state 5 before
     * storing it.
     */
    private final static Datatype datatype0 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static Datatype datatype1 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static Datatype datatype2 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    /**
     * Schema grammar built on the first createRawValidator call and kept for every later call on
     * any instance.
     */
    private static Grammar schemaFragment;

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS()
    {
        // Reports the same interface as getPrimaryInterface.
        return com.renvolin.j2ee.xmlbinding.spring_beans20.List.class;
    }

    public String ____jaxb_ri____getNamespaceURI()
    {
        // Empty namespace URI; with the local name "list" this is the element that state 0 of the
        // unmarshaller accepts and that serializeBody opens.
        return "";
    }

    public String ____jaxb_ri____getLocalName()
    {
        return "list";
    }

    public String getMerge()
    {
        return _Merge;
    }

    /**
     * Stores the value exactly as given, without the whitespace collapsing the unmarshaller
     * applies to parsed merge text.
     */
    public void setMerge(String value)
    {
        _Merge = value;
    }

    public String getValueType()
    {
        return _ValueType;
    }

    /**
     * Stores the value exactly as given; only parsed value-type text goes through whitespace
     * replacement.
     */
    public void setValueType(String value)
    {
        _ValueType = value;
    }

    protected com.sun.xml.bind.util.ListImpl _getContent()
    {
        // The list is created on first use, so an object with no children holds no list until
        // something asks for it. The ArrayList backing keeps insertion order, which is the order
        // serializeBody writes children in.
        if (_Content == null)
        {
            _Content = new com.sun.xml.bind.util.ListImpl(
                    new ArrayList<Object>());
        }
        return _Content;
    }

    public java.util.List getContent()
    {
        // Returns the live list held in _Content rather than a copy, so children added through it
        // are the ones serializeBody writes.
        return ((java.util.List) (_getContent()));
    }

    public UnmarshallingEventHandler createUnmarshaller(
            UnmarshallingContext context)
    {
        // Each call builds a new handler bound to this object; the handler writes parsed values
        // straight into this instance's fields.
        return new ListImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context) throws SAXException
    {
        int idx = 0;
        // The length is read once, before any output. Null content counts as zero, so serializing
        // never creates the list. Each of the three loops below runs from index 0 up to this
        // length.
        final int contentLength = (_Content == null) ? 0 : _Content.size();
        // The serializer is driven in a fixed order: namespace declarations, then attributes, then
        // body. Each child is therefore visited once per phase.
        context.startElement("", "list");
        int idx_3 = idx;
        if (_Merge != null)
        {
            Object value = _Merge;
        }
        // First pass: each child contributes its namespace URIs before endNamespaceDecls closes
        // that phase.
        for (; idx_3 != contentLength; idx_3++)
        {
            context.childAsURIs(((JAXBObject) _Content.get(idx_3)), "Content");
        }
        context.endNamespaceDecls();
        int idx_4 = idx;
        // Value-type is written only when non-null. A failure while printing the text goes to
        // Util.handlePrintConversionException and is not thrown from here.
        if (_ValueType != null)
        {
            context.startAttribute("", "value-type");
            try
            {
                context.text(((String) _ValueType), "ValueType");
            }
            catch (Exception ex)
            {
                Util.handlePrintConversionException(this, ex, context);
            }
            context.endAttribute();
        }
        // Merge is written only when non-null, as an unqualified attribute named "merge".
        if (_Merge != null)
        {
            context.startAttribute("", "merge");
            Object value_1 = _Merge;
            if (value_1 instanceof String)
            {
                try
                {
                    context.text(((String) _Merge), "Merge");
                }
                catch (Exception ex)
                {
                    Util.handlePrintConversionException(this, ex, context);
                }
            }
            else
            {
                if (value_1 instanceof String)
                {
                    try
                    {
                        context.text(((String) _Merge), "Merge");
                    }
                    catch (Exception ex)
                    {
                        Util.handlePrintConversionException(this, ex, context);
                    }
                }
                else
                {
                    if (value_1 instanceof String)
                    {
                        try
                        {
                            context.text(((String) _Merge), "Merge");
                        }
                        catch (Exception ex)
                        {
                            Util.handlePrintConversionException(this, ex,
                                    context);
                        }
                    }
                    else
                    {
                        Util.handleTypeMismatchError(context, this, "Merge",
                                value_1);
                    }
                }
            }
            context.endAttribute();
        }
        // Second pass: each child takes part in the attribute phase, which must be finished before
        // endAttributes is called.
        for (; idx_4 != contentLength; idx_4++)
        {
            context.childAsAttributes(((JAXBObject) _Content.get(idx_4)),
                    "Content");
        }
        context.endAttributes();
        // Third pass writes each child's body in list order, so children appear in the output in
        // the same order as in the content list, e.g. [ValueImpl, RefImpl] gives a value element
        // followed by a ref element.
        for (; idx != contentLength; idx++)
        {
            context.childAsBody(((JAXBObject) _Content.get(idx)), "Content");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context) throws SAXException
    {
        int idx = 0;
        final int contentLength = (_Content == null) ? 0 : _Content.size();
    }

    public void serializeURIs(XMLSerializer context) throws SAXException
    {
        int idx = 0;
        final int contentLength = (_Content == null) ? 0 : _Content.size();
    }

    public java.lang.Class getPrimaryInterface()
    {
        return com.renvolin.j2ee.xmlbinding.spring_beans20.List.class;
    }

    public DocumentDeclaration createRawValidator()
    {
        // The grammar is deserialized only once; each call still returns a new
        // REDocumentDeclaration built over that shared grammar.
        if (schemaFragment == null)
        {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Parses one list element as a state machine. State 0 waits for the start tag. State 1 reads
     * value-type from the pushed attributes, and states 2 and 3 are inside a value-type attribute
     * event. State 4 looks for merge, and states 5 and 6 are inside a merge attribute event. State
     * 7 is the first child position, state 8 accepts further children or the end tag, and state 9
     * forwards every event to the parent.
     */
    public class Unmarshaller
              extends AbstractUnmarshallingEventHandlerImpl
    {
        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "----------");
        }

        /**
         * Lets a caller resume parsing at a given state; the public constructor leaves state at
         * the superclass's initial value.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState)
        {
            this(context);
            state = startState;
        }

        public java.lang.Object owner()
        {
            // The enclosing ListImpl is the object that every eatText method writes into.
            return ListImpl.this;
        }

        @Override
        public void enterElement(final String ___uri, final String ___local,
                final String ___qname, final org.xml.sax.Attributes __atts)
                throws SAXException
        {
            // Cases that only change state use continue, so one event can pass through several
            // states (for example 1, 4, 7, 8) until some case consumes it. A break hands the
            // element to super.enterElement as unexpected.
            while (true)
            {
                switch (state)
                {
                    default:
                        break;
                    // spawnChildFromEnterElement creates a child handler for the given class with
                    // 8 as the state to come back to once that child ends. This is why any number
                    // of children can follow one another. Each result is appended to the end of
                    // the content list, e.g. <list><value/><ref/></list> yields [ValueImpl,
                    // RefImpl].
                    case (8):
                        if (("bean" == ___local)&&("" == ___uri))
                        {
                            _getContent().add(
                                    ((BeanImpl) spawnChildFromEnterElement(
                                            BeanImpl.class, 8, ___uri, ___local,
                                            ___qname, __atts)));
                            return;
                        }
                        if (("ref" == ___local)&&("" == ___uri))
                        {
                            _getContent().add(
                                    ((RefImpl) spawnChildFromEnterElement(
                                            RefImpl.class, 8, ___uri, ___local,
                                            ___qname, __atts)));
                            return;
                        }
                        if (("idref" == ___local)&&("" == ___uri))
                        {
                            _getContent().add(
                                    ((IdrefImpl) spawnChildFromEnterElement(
                                            IdrefImpl.class, 8, ___uri, ___local,
                                            ___qname, __atts)));
                            return;
                        }
                        if (("value" == ___local)&&("" == ___uri))
                        {
                            _getContent().add(
                                    ((ValueImpl) spawnChildFromEnterElement(
                                            ValueImpl.class, 8, ___uri, ___local,
                                            ___qname, __atts)));
                            return;
                        }
                        if (("null" == ___local)&&("" == ___uri))
                        {
                            _getContent().add(
                                    ((NullImpl) spawnChildFromEnterElement(
                                            NullImpl.class, 8, ___uri, ___local,
                                            ___qname, __atts)));
                            return;
                        }
                        if (("list" == ___local)&&("" == ___uri))
                        {
                            _getContent().add(
                                    ((ListImpl) spawnChildFromEnterElement(
                                            ListImpl.class, 8, ___uri, ___local,
                                            ___qname, __atts)));
                            return;
                        }
                        if (("set" == ___local)&&("" == ___uri))
                        {
                            _getContent().add(
                                    ((SetImpl) spawnChildFromEnterElement(
                                            SetImpl.class, 8, ___uri, ___local,
                                            ___qname, __atts)));
                            return;
                        }
                        if (("map" == ___local)&&("" == ___uri))
                        {
                            _getContent().add(
                                    ((MapImpl) spawnChildFromEnterElement(
                                            MapImpl.class, 8, ___uri, ___local,
                                            ___qname, __atts)));
                            return;
                        }
                        if (("props" == ___local)&&("" == ___uri))
                        {
                            _getContent().add(
                                    ((PropsImpl) spawnChildFromEnterElement(
                                            PropsImpl.class, 8, ___uri, ___local,
                                            ___qname, __atts)));
                            return;
                        }
                        break;
                    // The first child position accepts the same nine elements as state 8. Anything
                    // else moves to 8 and is tried again there, reaching super.enterElement if it
                    // is still not recognised.
                    case (7):
                        if (("bean" == ___local)&&("" == ___uri))
                        {
                            _getContent().add(
                                    ((BeanImpl) spawnChildFromEnterElement(
                                            BeanImpl.class, 8, ___uri, ___local,
                                            ___qname, __atts)));
                            return;
                        }
                        if (("ref" == ___local)&&("" == ___uri))
                        {
                            _getContent().add(
                                    ((RefImpl) spawnChildFromEnterElement(
                                            RefImpl.class, 8, ___uri, ___local,
                                            ___qname, __atts)));
                            return;
                        }
                        if (("idref" == ___local)&&("" == ___uri))
                        {
                            _getContent().add(
                                    ((IdrefImpl) spawnChildFromEnterElement(
                                            IdrefImpl.class, 8, ___uri, ___local,
                                            ___qname, __atts)));
                            return;
                        }
                        if (("value" == ___local)&&("" == ___uri))
                        {
                            _getContent().add(
                                    ((ValueImpl) spawnChildFromEnterElement(
                                            ValueImpl.class, 8, ___uri, ___local,
                                            ___qname, __atts)));
                            return;
                        }
                        if (("null" == ___local)&&("" == ___uri))
                        {
                            _getContent().add(
                                    ((NullImpl) spawnChildFromEnterElement(
                                            NullImpl.class, 8, ___uri, ___local,
                                            ___qname, __atts)));
                            return;
                        }
                        if (("list" == ___local)&&("" == ___uri))
                        {
                            _getContent().add(
                                    ((ListImpl) spawnChildFromEnterElement(
                                            ListImpl.class, 8, ___uri, ___local,
                                            ___qname, __atts)));
                            return;
                        }
                        if (("set" == ___local)&&("" == ___uri))
                        {
                            _getContent().add(
                                    ((SetImpl) spawnChildFromEnterElement(
                                            SetImpl.class, 8, ___uri, ___local,
                                            ___qname, __atts)));
                            return;
                        }
                        if (("map" == ___local)&&("" == ___uri))
                        {
                            _getContent().add(
                                    ((MapImpl) spawnChildFromEnterElement(
                                            MapImpl.class, 8, ___uri, ___local,
                                            ___qname, __atts)));
                            return;
                        }
                        if (("props" == ___local)&&("" == ___uri))
                        {
                            _getContent().add(
                                    ((PropsImpl) spawnChildFromEnterElement(
                                            PropsImpl.class, 8, ___uri, ___local,
                                            ___qname, __atts)));
                            return;
                        }
                        state = 8;
                        continue;
                    case (9):
                        // After the end tag has been seen, every later event belongs to the
                        // parent's handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname,
                                __atts);
                        return;
                    case (4):
                        // If merge is among the pushed attributes, it is consumed here and the
                        // same element event is re-sent to the context's current handler, so the
                        // event is processed again after the attribute has been handled. Without
                        // merge, parsing moves straight on to children.
                        int aidx = context.getAttribute("", "merge");
                        if (aidx >= 0)
                        {
                            context.consumeAttribute(aidx);
                            context.getCurrentHandler().enterElement(___uri, ___local,
                                    ___qname, __atts);
                            return;
                        }
                        state = 7;
                        continue;
                    case (1):
                        // Value-type is taken directly from the attributes pushed in state 0. The
                        // state is already 4 when eatText1 runs, so parsing continues with merge
                        // even if conversion fails. Example: for <list
                        // value-type="int"><value/></list>, the value start tag arrives in state
                        // 1, "int" is stored, and the walk goes on through 4.
                        int idx_1 = context.getAttribute("", "value-type");
                        if (idx_1 >= 0)
                        {
                            final String value = context.eatAttribute(idx_1);
                            state = 4;
                            eatText1(value);
                            continue;
                        }
                        state = 4;
                        continue;
                    case (0):
                        if (("list" == ___local)&&("" == ___uri))
                        {
                            // The element's attributes are pushed so that states 1 and 4 can look
                            // them up by name; the matching popAttributes happens when the end tag
                            // arrives in state 8.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        private void eatText1(final String value) throws SAXException
        {
            try
            {
                // Replace turns each tab, carriage return or line feed into a space but keeps
                // length and leading spaces, so "a\tb" becomes "a b".
                ListImpl.this._ValueType = WhiteSpaceProcessor.replace(value);
            }
            catch (Exception e)
            {
                // Conversion failures are reported through the handler's parse-conversion path
                // instead of propagating to the caller.
                handleParseConversionException(e);
            }
        }

        @Override
        public void leaveElement(final String ___uri, final String ___local,
                final String ___qname) throws SAXException
        {
            // Example of an empty element: for <list/> the end tag arrives in state 1, passes
            // through 4 and 7 to 8, pops the attributes and ends in state 9. Content stays null,
            // and getContent would then return a new empty list.
            while (true)
            {
                switch (state)
                {
                    default:
                        break;
                    case (8):
                        if (("list" == ___local)&&("" == ___uri))
                        {
                            // Popping here balances the pushAttributes from state 0. State 9 then
                            // sends every following event to the parent.
                            context.popAttributes();
                            state = 9;
                            return;
                        }
                        break;
                    case (9):
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case (7):
                        state = 8;
                        continue;
                    // Same merge lookup as in enterElement; a list with attributes but no children
                    // can reach this point on its end tag.
                    case (4):
                        int aidx = context.getAttribute("", "merge");
                        if (aidx >= 0)
                        {
                            context.consumeAttribute(aidx);
                            context.getCurrentHandler().leaveElement(___uri, ___local,
                                    ___qname);
                            return;
                        }
                        state = 7;
                        continue;
                    case (1):
                        int idx_1 = context.getAttribute("", "value-type");
                        if (idx_1 >= 0)
                        {
                            final String value = context.eatAttribute(idx_1);
                            state = 4;
                            eatText1(value);
                            continue;
                        }
                        state = 4;
                        continue;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        @Override
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
        {
            // Attribute events arrive while value-type or merge are being consumed. State 1 moves
            // to 2 on value-type, so the next text is its value, and state 4 moves to 5 on merge.
            // Any other attribute name steps on to the next state and is tried again there.
            while (true)
            {
                switch (state)
                {
                    default:
                        // States with no attribute of their own delegate to the superclass, which
                        // handles the attribute as unexpected.
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                    case (9):
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case (7):
                        state = 8;
                        continue;
                    case (1):
                        if (("value-type" == ___local)&&("" == ___uri))
                        {
                            state = 2;
                            return;
                        }
                        state = 4;
                        continue;
                    case (4):
                        if (("merge" == ___local)&&("" == ___uri))
                        {
                            state = 5;
                            return;
                        }
                        state = 7;
                        continue;
                }
            }
        }

        @Override
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
        {
            while (true)
            {
                switch (state)
                {
                    default:
                        break;
                    // The end of the merge attribute moves to the first child position.
                    case (6):
                        if (("merge" == ___local)&&("" == ___uri))
                        {
                            state = 7;
                            return;
                        }
                        break;
                    case (9):
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case (7):
                        state = 8;
                        continue;
                    case (4):
                        int aidx = context.getAttribute("", "merge");
                        if (aidx >= 0)
                        {
                            context.consumeAttribute(aidx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local,
                                    ___qname);
                            return;
                        }
                        state = 7;
                        continue;
                    case (3):
                        // The end of the value-type attribute moves on to look for merge.
                        if (("value-type" == ___local)&&("" == ___uri))
                        {
                            state = 4;
                            return;
                        }
                        break;
                    case (1):
                        int idx_2 = context.getAttribute("", "value-type");
                        if (idx_2 >= 0)
                        {
                            final String value = context.eatAttribute(idx_2);
                            state = 4;
                            eatText1(value);
                            continue;
                        }
                        state = 4;
                        continue;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        @Override
        public void handleText(final String value) throws SAXException
        {
            try
            {
                int idx_2 = 0;
                int aidx = 0;
                while (true)
                {
                    switch (state)
                    {
                        // Text in any state not listed here, such as whitespace between children
                        // in state 8, is dropped silently.
                        default:
                            return;
                        case (9):
                            // Text after the end tag belongs to the parent.
                            revertToParentFromText(value);
                            return;
                        case (7):
                            state = 8;
                            continue;
                        case (5):
                            // Merge text is stored only when it passes a token check. The state
                            // moves to 6 so that leaveAttribute can close the merge attribute.
                            if (datatype0.isValid(value, null))
                            {
                                state = 6;
                                eatText2(value);
                                return;
                            }
                            if (datatype1.isValid(value, null))
                            {
                                state = 6;
                                eatText3(value);
                                return;
                            }
                            if (datatype2.isValid(value, null))
                            {
                                state = 6;
                                eatText4(value);
                                return;
                            }
                            return;
                        case (4):
                            // Same re-dispatch as in enterElement: after merge is consumed, the
                            // current handler receives this text again.
                            aidx = context.getAttribute("", "merge");
                            if (aidx >= 0)
                            {
                                context.consumeAttribute(aidx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            state = 7;
                            continue;
                        case (2):
                            // State 2 is inside the value-type attribute. Its text is stored
                            // through eatText1, and state 3 then waits for the attribute to end.
                            state = 3;
                            eatText1(value);
                            return;
                        case (1):
                            // Text arriving before any child still triggers the value-type lookup,
                            // and the text then flows on through state 4.
                            idx_2 = context.getAttribute("", "value-type");
                            if (idx_2 >= 0)
                            {
                                final String value_1 = context.eatAttribute(idx_2);
                                state = 4;
                                eatText1(value_1);
                                continue;
                            }
                            state = 4;
                            continue;
                    }
                }
            }
            catch (RuntimeException e)
            {
                // A runtime exception from any state is turned into an unexpected-text report that
                // carries the offending text.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(final String value) throws SAXException
        {
            try
            {
                // Collapse also trims both ends and joins runs of whitespace into one space, so "
                // true \n" is stored as "true".
                ListImpl.this._Merge = WhiteSpaceProcessor.collapse(value);
            }
            catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatText3(final String value) throws SAXException
        {
            try
            {
                // Stores merge text in the same collapsed form as eatText2.
                ListImpl.this._Merge = WhiteSpaceProcessor.collapse(value);
            }
            catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatText4(final String value) throws SAXException
        {
            try
            {
                // Stores merge text in the same collapsed form as eatText2, with failures going to
                // the same conversion handler.
                ListImpl.this._Merge = WhiteSpaceProcessor.collapse(value);
            }
            catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }
    }
}
