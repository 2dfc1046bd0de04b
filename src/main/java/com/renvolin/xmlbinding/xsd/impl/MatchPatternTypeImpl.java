/*
 * Binds an XML content model made of repeated matchEntry elements to a live list of entries, and
 * converts it both ways. The nested Unmarshaller is a state machine that reads SAX-style events,
 * spawns one MatchEntryTypeImpl child per entry, and appends it to _MatchEntry. serializeElements
 * walks that same list to write the entries back out. createRawValidator checks content against a
 * grammar built once for the class. Class references are looked up by name on first use and cached
 * in static fields shared by both primary-interface accessors.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.MatchPatternType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MatchPatternTypeImpl implements MatchPatternType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds the entries in document order; filled by the Unmarshaller, read by serializeElements,
     * and handed out unchanged by getMatchEntry.
     */
    protected ListImpl _MatchEntry;
    private static final Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Cached by loadClass on first use; stays null until then.
     */
    static Class matchPatternTypeClass;
    static Class matchEntryTypeImplClass;

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        if (matchPatternTypeClass == null) {
            matchPatternTypeClass = loadClass("com.renvolin.xmlbinding.xsd.MatchPatternType");
        }
        return matchPatternTypeClass;
    }
    
    public MatchPatternTypeImpl() {
        // Each instance starts with an empty list, so serializing a fresh object writes no
        // elements.
        _MatchEntry = new ListImpl(new ArrayList());
    }

    /**
     * Gets the value of the matchEntry property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the matchEntry property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMatchEntry().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link com.renvolin.xmlbinding.xsd.MatchEntryType }
     * 
     * 
     */
    public List getMatchEntry() {
        return _MatchEntry;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        // The handler is an inner instance bound to this object, so every entry it reads is added
        // to this object's list.
        return new MatchPatternTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _MatchEntry.size();
        while (idx!= len) {
            // An entry that is already a complete Element writes its own wrapper, so only its
            // children are emitted here.
            if (_MatchEntry.get(idx)instanceof Element) {
                context.childAsElements(((XMLSerializable) _MatchEntry.get(idx++)));
            } else {
                context.startElement("http://www.renvolin.com/ns/modelschema", "matchEntry");
                // Attributes are written from a copy of the index so that the same entry is used
                // again for its children; idx itself moves forward only once. For example, with
                // one plain entry, idx_2 goes from 0 to 1 while idx is still 0, then idx becomes 1
                // and the loop ends.
                int idx_2 = idx;
                context.childAsAttributes(((XMLSerializable) _MatchEntry.get(idx_2++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _MatchEntry.get(idx++)));
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        _MatchEntry.size();
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        _MatchEntry.size();
    }

    public java.lang.Class getPrimaryInterface() {
        if (matchPatternTypeClass == null) {
            matchPatternTypeClass = loadClass("com.renvolin.xmlbinding.xsd.MatchPatternType");
        }
        return matchPatternTypeClass;
    }

    public DocumentDeclaration createRawValidator() {
        // A new declaration is created on every call, but all of them share the one static
        // grammar.
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Loads a class by name, turning a missing class into a {@link NoClassDefFoundError}
     * that carries the original exception as its cause.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // initCause returns Throwable, so the cast is needed to throw it as an Error.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            // Returns the enclosing object, the one whose list this handler fills.
            return MatchPatternTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // States: 0 waits for the first matchEntry start tag, 1 is inside a matchEntry, 2
            // means its child has finished, and 3 means an entry has closed and another may
            // follow.
            switch (state) {
                case  0:
                    // Names are compared with ==, so a match needs the very same String instances
                    // as these literals, not just equal text.
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("matchEntry" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    break;
                case  1:
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("abstractTypeRef" == ___local)) {
                        // The child is unmarshalled by its own handler; when it finishes,
                        // leaveChild is called with 2, which moves this handler to state 2.
                        _MatchEntry.add(((MatchEntryTypeImpl) spawnChildFromEnterElement((((matchEntryTypeImplClass == null)?(matchEntryTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.MatchEntryTypeImpl")):matchEntryTypeImplClass)), 2, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
                case  3:
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("matchEntry" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    // After at least one complete entry, any other start tag is outside this
                    // content, so control returns to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2:
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("matchEntry" == ___local)) {
                        // Balances the pushAttributes call made when this matchEntry opened.
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3:
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3:
                    // In state 3 this content is finished, so attributes are handed back to the
                    // parent.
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
                case  3:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                // Text in states other than 3 falls out of the switch and is dropped without
                // reaching the superclass.
                switch (state) {
                    case  3:
                        revertToParentFromText(value);
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                // A RuntimeException raised while handing text to the parent is reported through
                // this handler instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // Only 2 is a return state used by this handler; any other value goes to the
            // superclass.
            switch (nextState) {
                case  2:
                    state = 2;
                    return ;
            }
            super.leaveChild(nextState);
        }

    }

}
