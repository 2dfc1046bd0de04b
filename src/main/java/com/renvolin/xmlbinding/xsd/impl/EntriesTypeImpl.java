/*
 * Maps a list of license `entry` elements to Java objects and back. The inner Unmarshaller is a
 * state machine: it reacts to element, attribute and text events, creates an EntryTypeImpl child
 * for each entry and appends it to the shared `entries` list. `serializeElements` walks the same
 * list to write each item out again. Validation uses one grammar loaded by the static initializer,
 * and Class objects are looked up once and then cached in static fields.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.EntriesType;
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

public class EntriesTypeImpl
    implements EntriesType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Live list returned by getEntry; both the unmarshaller and the serializer read and change it,
     * so callers' edits affect what is written out.
     */
    protected ListImpl entries = new ListImpl(new ArrayList());
    private final static Grammar schemaFragment;
    /**
     * Filled in on first use by primaryInterfaceClass or getPrimaryInterface, then reused.
     */
    static Class entriesTypeClass;
    static Class entryTypeImplClass;

    public List getEntry() {
        return entries;
    }

    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return ((UnmarshallableObject) EntriesTypeImpl.this);
        }

        /**
         * States: 0 before the first entry; 1 inside an entry waiting for `name`; 2 after the
         * child has finished; 3 after an entry has closed. Uri and local names are compared with
         * ==, so they must be the same String instances as these literals. Events that no case
         * handles go to the superclass.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    if ((("http://www.renvolin.com/ns/license" == ___uri)&&("entry" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    if ((("http://www.renvolin.com/ns/license" == ___uri)&&("name" == ___local))) {
                        // The child object is added to the list at once. It reports back through
                        // leaveChild with next state 2.
                        EntriesTypeImpl.this.entries.add(((EntryTypeImpl) spawnChildFromEnterElement(((entryTypeImplClass == null)?(entryTypeImplClass = classForName("com.renvolin.xmlbinding.xsd.impl.EntryTypeImpl")):entryTypeImplClass), 2, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
                case  3 :
                    if ((("http://www.renvolin.com/ns/license" == ___uri)&&("entry" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    // In state 3 any element other than another entry is outside this list, so
                    // control goes back to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                // Popping here matches the pushAttributes done when the entry opened, so the
                // attribute stack stays balanced.
                case  2 :
                    if ((("http://www.renvolin.com/ns/license" == ___uri)&&("entry" == ___local))) {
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
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Text is ignored in every state except 3, where the parent handler gets it. Only
         * RuntimeExceptions are caught; they go to handleUnexpectedTextException.
         */
        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                    default:
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Only state 2 is taken over from a finished child; any other value is handled by the
         * superclass.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  2 :
                    state = 2;
                    return ;
                default:
                    super.leaveChild(nextState);
                    return ;
            }
        }

    }

    private static final Class primaryInterfaceClass() {
        return ((entriesTypeClass == null)?(entriesTypeClass = classForName("com.renvolin.xmlbinding.xsd.EntriesType")):entriesTypeClass);
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return primaryInterfaceClass();
    }

    /**
     * Each list item is written either as its own element, when it is an Element, or wrapped in an
     * `entry` element with its attributes first and then its content. For example, with one
     * non-Element item, idx2 goes from 0 to 1 for the attribute pass, and idx goes from 0 to 1
     * after the content pass, which ends the loop.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len1 = entries.size();
        while (idx != len1) {
            if (entries.get(idx) instanceof Element) {
                context.childAsElements(((XMLSerializable) entries.get(idx++)));
            } else {
                context.startElement("http://www.renvolin.com/ns/license", "entry");
                // The copy lets the attribute pass read the same item while idx moves forward only
                // once for that item.
                int idx2 = idx;
                context.childAsAttributes(((XMLSerializable) entries.get(idx2 ++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) entries.get(idx++)));
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len1 = entries.size();
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len1 = entries.size();
    }

    public Class getPrimaryInterface() {
        return ((entriesTypeClass == null)?(entriesTypeClass = classForName("com.renvolin.xmlbinding.xsd.EntriesType")):entriesTypeClass);
    }

    /**
     * Builds a fresh validator over the shared grammar on each call.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    static {
        schemaFragment = SchemaFragment.deserialize("");
    }

    /**
     * Turns a missing class into an unchecked NoClassDefFoundError that keeps the original
     * exception as its cause. Because it is unchecked, the lazy lookups in ternary expressions
     * need no try block.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
