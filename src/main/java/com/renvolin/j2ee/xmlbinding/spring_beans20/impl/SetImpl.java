/*
 * Binds the XML set element, in no namespace, to a Java object and back. An instance holds two
 * optional attribute values, value-type and merge, and a lazily created list of child objects.
 * serializeBody writes them to an XMLSerializer in separate passes for namespace URIs, attributes
 * and body. The inner Unmarshaller rebuilds them from SAX-style events through a numbered state
 * machine: it reads value-type before merge, then accepts any number of bean, ref, idref, value,
 * null, list, set, map and props children, each parsed by its own handler and appended to the
 * shared content list. A static schema fragment backs the validator that createRawValidator
 * returns.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans20.impl;

import com.renvolin.j2ee.xmlbinding.spring_beans20.Set;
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
import java.util.List;

import org.relaxng.datatype.Datatype;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the Set content interface together with the runtime hooks for unmarshalling,
 * serializing and validating; getPrimaryInterface and PRIMARY_INTERFACE_CLASS both name Set as the
 * public type.
 */
public class SetImpl implements Set, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Merge attribute text after whitespace collapse when it comes from the unmarshaller; null
     * means the attribute is absent, and serializeBody then leaves it out.
     */
    protected String _Merge;
    /**
     * Value-type attribute text after whitespace replace when unmarshalled; null means absent, and
     * no attribute is written.
     */
    protected String _ValueType;
    /**
     * Child objects in document order; stays null until _getContent is first called, and
     * serializeBody treats null as an empty list without creating one.
     */
    protected com.sun.xml.bind.util.ListImpl _Content;
    public static final Class version = com.renvolin.j2ee.xmlbinding.spring_beans20.impl.JAXBVersion.class;
    /**
     * Token datatypes that handleText uses to check merge text before it is stored.
     */
    private final static org.relaxng.datatype.Datatype ___dt0 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static org.relaxng.datatype.Datatype ___dt1 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static org.relaxng.datatype.Datatype ___dt2 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    /**
     * Shared by all instances and filled on the first createRawValidator call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return com.renvolin.j2ee.xmlbinding.spring_beans20.Set.class;
    }

    /**
     * With the next method, gives the element name this object binds to: local name set in the
     * empty namespace.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "set";
    }

    public java.lang.String getMerge() {
        return _Merge;
    }

    /**
     * Stores the value as given, with no whitespace processing or datatype check; only the
     * unmarshaller applies collapse.
     */
    public void setMerge(java.lang.String value) {
        _Merge = ((java.lang.String) value);
    }

    public java.lang.String getValueType() {
        return _ValueType;
    }

    public void setValueType(java.lang.String value) {
        _ValueType = ((java.lang.String) value);
    }

    /**
     * Creates the backing list on first use, so objects with no children hold no list; every later
     * call returns the same instance, so additions made through it persist.
     */
    protected com.sun.xml.bind.util.ListImpl _getContent() {
        if (_Content == null) {
            _Content = new com.sun.xml.bind.util.ListImpl(new ArrayList());
        }
        return _Content;
    }

    /**
     * Returns the live list rather than a copy, so callers that add to it change what
     * serializeBody writes; serializeBody casts every element to JAXBObject, so entries must
     * implement it.
     */
    public List getContent() {
        return _getContent();
    }

    /**
     * Each call returns a new handler bound to this instance, so parsed values are written into
     * this object and not into a fresh one.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SetImpl.Unmarshaller(context);
    }

    /**
     * Writes the element in this order: start tag, each child's namespace URIs, end of namespace
     * declarations, this element's attributes, each child's attributes, end of attributes, each
     * child's body, end tag. Each pass over the content list walks its own index from zero to
     * len3, so all three passes see every child.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx3 = 0;
        // Calling size on a null list would throw, so an object never given children counts as
        // empty and serialization allocates no list.
        int len3 = (_Content == null) ? 0 : _Content.size();
        context.startElement("", "set");
        int idx = idx3;
        if (_Merge!= null) {
            Object toPrint = _Merge;
        }
        // First pass: each child is asked for the namespace URIs it needs before the declarations
        // are closed below.
        while (idx!= len3) {
            context.childAsURIs(((JAXBObject) _Content.get(idx++)), "Content");
        }
        // Closes the namespace-declaration phase; all attribute writes come after this call.
        context.endNamespaceDecls();
        int idx5 = idx3;
        if (_ValueType!= null) {
            // Value-type is written before merge, the same order in which the unmarshaller reads
            // them. A conversion failure goes to Util.handlePrintConversionException instead of
            // propagating directly from this method.
            context.startAttribute("", "value-type");
            try {
                context.text(((java.lang.String) _ValueType), "ValueType");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The merge attribute is written only when set; a null value leaves it out of the start
        // tag.
        if (_Merge!= null) {
            context.startAttribute("", "merge");
            Object toPrint = _Merge;
            if (toPrint instanceof java.lang.String) {
                try {
                    context.text(((java.lang.String) _Merge), "Merge");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else
            if (toPrint instanceof java.lang.String) {
                try {
                    context.text(((java.lang.String) _Merge), "Merge");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else
            if (toPrint instanceof java.lang.String) {
                try {
                    context.text(((java.lang.String) _Merge), "Merge");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                Util.handleTypeMismatchError(context, this, "Merge", toPrint);
            }
            context.endAttribute();
        }
        // Second pass: children may add attributes to this element's start tag, after its own
        // value-type and merge.
        while (idx5 != len3) {
            context.childAsAttributes(((JAXBObject) _Content.get(idx5++)), "Content");
        }
        context.endAttributes();
        // Third pass: writes each child as nested content in list order, which for unmarshalled
        // objects is document order.
        while (idx3 != len3) {
            context.childAsBody(((JAXBObject) _Content.get(idx3++)), "Content");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx3 = 0;
        int len3 = (_Content == null) ? 0 : _Content.size();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx3 = 0;
        int len3 = (_Content == null) ? 0 : _Content.size();
    }

    /**
     * Reports Set as the public interface this class implements.
     */
    public Class getPrimaryInterface() {
        return (com.renvolin.j2ee.xmlbinding.spring_beans20.Set.class);
    }

    /**
     * Returns a new verifier declaration on each call, all built over the one cached grammar.
     */
    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized once and kept in the static field for all later calls and
        // instances.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // State machine that builds a SetImpl from SAX events of a <set> element.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Lets a caller start the state machine part way, for example at 1, which skips the
         * start-tag check of state 0; state is assigned after the other constructor runs, so it
         * overrides any value set there.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the object being filled, tying the handler to the instance that created it.
         */
        public Object owner() {
            return SetImpl.this;
        }

        /**
         * States: 0 waits for the set start tag; 1 and 4 look for value-type and merge; 2, 3, 5
         * and 6 are inside those attributes; 7 and 8 accept child elements; 9 means the end tag
         * has been seen and control goes back to the parent. Each case either handles the event
         * and returns, or changes state and loops to examine the same event again.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                case  0 :
                    // Names are compared by reference with string literals, so a match needs the
                    // very same interned string instance.
                    if (("set" == ___local)&&("" == ___uri)) {
                        // Saves this element's attributes so states 1 and 4 can look value-type
                        // and merge up by name.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                // A child start tag at state 7: each recognised name spawns a handler of that
                // type, appends the object it returns to the content list, and passes 8 as the
                // state this handler resumes in when the child ends.
                case  7 :
                    if (("bean" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.BeanImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.BeanImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("ref" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.RefImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.RefImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("idref" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.IdrefImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.IdrefImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("value" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.ValueImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.ValueImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("null" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.NullImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.NullImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("list" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.ListImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.ListImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    // A nested set gets its own SetImpl handler, so sets can nest to any depth.
                    if (("set" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.SetImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.SetImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("map" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.MapImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.MapImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("props" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.PropsImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.PropsImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    // Unknown name: moves to 8 and loops, where the same names are checked again;
                    // failing there too, the loop breaks and the base class gets the event.
                    state = 8;
                    continue;
                case  1 :
                    // Value-type is read straight from the saved attributes rather than through
                    // attribute events; whether it is present or not, the next step is the merge
                    // check at state 4.
                    attIdx = context.getAttribute("", "value-type");
                    if (attIdx >= 0) {
                        final String $value = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1($value);
                    } else {
                        state = 4;
                    }
                    continue;
                case  4 :
                    // When merge is present the attribute is consumed, and the same start-tag
                    // event is re-sent to whichever handler is current, so it is handled again
                    // from the state that consumption left behind instead of being lost.
                    attIdx = context.getAttribute("", "merge");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    // No merge attribute: go straight to child content with the same event.
                    state = 7;
                    continue;
                // Children after the first: the same nine names, each spawned handler returning
                // here to 8, so any number can follow in any mix.
                case  8 :
                    if (("bean" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.BeanImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.BeanImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("ref" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.RefImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.RefImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("idref" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.IdrefImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.IdrefImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("value" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.ValueImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.ValueImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("null" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.NullImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.NullImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("list" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.ListImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.ListImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("set" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.SetImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.SetImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("map" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.MapImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.MapImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("props" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.PropsImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.PropsImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    // Anything else breaks out of the loop and is passed to the base class.
                    break;
                // After the end tag, any further event belongs to the parent, so control is handed
                // back with this event.
                case  9 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
                break;
            } while (true);
            // Reached only when no case consumed the start tag.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores value-type with whitespace replace: each tab, carriage return and line feed
         * becomes a space, but nothing is trimmed, so "a", tab, "b", space is kept as "a b ".
         * Conversion failures go to handleParseConversionException.
         */
        private void eatText1(final String $value)
            throws SAXException
        {
            try {
                _ValueType = ((java.lang.String) WhiteSpaceProcessor.replace($value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Mirrors enterElement for end tags: states 1, 4 and 7 advance as before, so an empty set
         * element still has its attributes read (1 to 4 to 7 to 8) before state 8 closes it.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                case  7 :
                    state = 8;
                    continue;
                case  1 :
                    attIdx = context.getAttribute("", "value-type");
                    if (attIdx >= 0) {
                        final String $value = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1($value);
                    } else {
                        state = 4;
                    }
                    continue;
                case  4 :
                    attIdx = context.getAttribute("", "merge");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    state = 7;
                    continue;
                case  8 :
                    // Releases the attributes saved at state 0, pairing that push with this pop,
                    // before marking the element finished.
                    if (("set" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                case  9 :
                    // A further end tag after state 9 belongs to the parent, so it is passed up.
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                }
                break;
            } while (true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Used when attributes arrive as separate events: value-type moves to 2 and merge to 5, so
         * handleText knows which value follows; an attribute of another name skips on to the next
         * check with the same event.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                case  1 :
                    if (("value-type" == ___local)&&("" == ___uri)) {
                        state = 2;
                        return ;
                    }
                    // Not value-type: fall through to the merge check at state 4.
                    state = 4;
                    continue;
                case  7 :
                    state = 8;
                    continue;
                case  4 :
                    if (("merge" == ___local)&&("" == ___uri)) {
                        state = 5;
                        return ;
                    }
                    state = 7;
                    continue;
                case  9 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                }
                break;
            } while (true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 3 and 6 close the value-type and merge attributes, landing on 4 and 7; the other
         * cases repeat the same advancing steps as enterElement.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                case  7 :
                    state = 8;
                    continue;
                case  1 :
                    attIdx = context.getAttribute("", "value-type");
                    if (attIdx >= 0) {
                        final String $value = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1($value);
                    } else {
                        state = 4;
                    }
                    continue;
                case  4 :
                    attIdx = context.getAttribute("", "merge");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    state = 7;
                    continue;
                case  9 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  3 :
                    if (("value-type" == ___local)&&("" == ___uri)) {
                        state = 4;
                        return ;
                    }
                    break;
                case  6 :
                    if (("merge" == ___local)&&("" == ___uri)) {
                        state = 7;
                        return ;
                    }
                    break;
                }
                break;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text is routed by state: at 2 it is the value-type value, at 5 the merge value; states
         * 1, 4 and 7 advance as in the other handlers before the text is examined again. Runtime
         * exceptions go to handleUnexpectedTextException instead of propagating.
         */
        public void handleText(final String $value)
            throws SAXException
        {
            try {
                int attIdx;
                do {
                    switch (state) {
                    case  7 :
                        state = 8;
                        continue;
                    // Value-type text arriving as an attribute event is stored, and state 3 then
                    // waits for that attribute to close.
                    case  2 :
                        state = 3;
                        eatText1($value);
                        return ;
                    case  1 :
                        attIdx = context.getAttribute("", "value-type");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                        } else {
                            state = 4;
                        }
                        continue;
                    case  9 :
                        revertToParentFromText($value);
                        return ;
                    // Merge text is stored only when it passes a token datatype check; state 6
                    // then waits for the merge attribute to close.
                    case  5 :
                        if (___dt0 .isValid($value, null)) {
                            state = 6;
                            eatText2($value);
                            return ;
                        } else {
                            if (___dt1 .isValid($value, null)) {
                                state = 6;
                                eatText3($value);
                                return ;
                            } else {
                                if (___dt2 .isValid($value, null)) {
                                    state = 6;
                                    eatText4($value);
                                    return ;
                                }
                            }
                        }
                        // If no check passes, the text is not stored and the state stays at 5.
                        return ;
                    // Same re-dispatch as in enterElement, here with the text event sent to the
                    // current handler after merge is consumed.
                    case  4 :
                        attIdx = context.getAttribute("", "merge");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text($value);
                            return ;
                        }
                        state = 7;
                        continue;
                    }
                    break;
                } while (true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException($value, e);
            }
        }

        /**
         * Stores merge with whitespace collapse: tabs and line breaks become spaces, runs of
         * spaces shrink to one, and both ends are trimmed, so two spaces, "true", a line feed and
         * a space become "true". Conversion failures go to handleParseConversionException.
         */
        private void eatText2(final String $value)
            throws SAXException
        {
            try {
                _Merge = ((java.lang.String) WhiteSpaceProcessor.collapse($value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Called from handleText when the text passes the second datatype check; stores the
         * collapsed text as the merge value.
         */
        private void eatText3(final String $value)
            throws SAXException
        {
            try {
                _Merge = ((java.lang.String) WhiteSpaceProcessor.collapse($value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Called from handleText when the text passes the third datatype check; stores the
         * collapsed text as the merge value.
         */
        private void eatText4(final String $value)
            throws SAXException
        {
            try {
                _Merge = ((java.lang.String) WhiteSpaceProcessor.collapse($value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
