/*
 * Binds a list of filter entries to XML: `serializeElements` writes the `_Filter` list out, the
 * inner `Unmarshaller` rebuilds it from SAX events, and `createRawValidator` checks it against a
 * grammar fragment. Each non-`Element` entry is written inside its own `filter` element of the
 * export namespace. When reading, each such element yields one `FilterImpl` child, which is
 * appended to the same list. The `Unmarshaller` is a state machine on `state`: 0 between filters,
 * 1 inside a `filter` start tag, 2 once its child is built. Class objects are loaded lazily and
 * cached in static fields shared by all instances.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.FiltersType;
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

public class FiltersTypeImpl implements FiltersType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Starts empty for each instance and is handed out live by `getFilter`, so changes callers
     * make to it are what `serializeElements` later writes.
     */
    protected ListImpl _Filter;
    /**
     * Built once when the class loads; each `createRawValidator` call wraps this same grammar in a
     * new `REDocumentDeclaration`.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");

    public FiltersTypeImpl() {
        _Filter = new ListImpl(new ArrayList());
    }

    /**
     * Loads the `FiltersType` interface on first use and keeps it in `filtersTypeClass`, so later
     * calls skip the `Class.forName` lookup.
     */
    private static final Class primaryInterfaceClass() {
        return (filtersTypeClass == null)?(filtersTypeClass = loadClass("com.renvolin.xmlbinding.xsd.FiltersType")):filtersTypeClass;
    }

    public List getFilter() {
        return _Filter;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return primaryInterfaceClass();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // Loops until `idx` reaches the size read once up front; each pass advances `idx` by
        // exactly one entry.
        int idx = 0;
        int len = _Filter.size();
        while (idx!= len) {
            // An `Element` entry writes its own tag, so it is emitted directly with no `filter`
            // wrapper around it.
            if ((_Filter.get(idx)instanceof Element)) {
                context.childAsElements(((XMLSerializable) _Filter.get(idx ++)));
                continue;
            }
            context.startElement("http://www.renvolin.com/ns/export", "filter");
            // `idx_0` copies `idx` so the attribute pass reads the same entry without moving the
            // cursor. With one non-`Element` entry, both passes read index 0 and `idx` ends at 1.
            int idx_0 = idx;
            context.childAsAttributes(((XMLSerializable) _Filter.get(idx_0 ++)));
            context.endAttributes();
            context.childAsElements(((XMLSerializable) _Filter.get(idx ++)));
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Filter.size();
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Filter.size();
    }

    public Class getPrimaryInterface() {
        return (filtersTypeClass == null)?(filtersTypeClass = loadClass("com.renvolin.xmlbinding.xsd.FiltersType")):filtersTypeClass;
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns a missing class into `NoClassDefFoundError` with the `ClassNotFoundException` as its
     * cause, so callers need not handle a checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    static Class filtersTypeClass;
    static Class filterImplClass;

    /**
     * Drives reading through `state`: a `filter` start tag moves 0 to 1, building the child moves
     * 1 to 2, and the end tag moves 2 back to 0, ready for the next `filter`.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---");
        }

        protected UnmarshallableObject owner() {
            return FiltersTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // Names are compared with `==`, so a match needs the very same `String`
                    // instance as the literal, not merely equal text.
                    if (("filter" == ___local)&&("http://www.renvolin.com/ns/export" == ___uri)) {
                        // The attributes stay pushed while the child is built so that `goto_1` and
                        // the child can consume them; they are popped in state 2.
                        context.pushAttributes(__atts);
                        goto_1();
                        return ;
                    }
                    // Any other element in state 0 ends the list, and the event is handed back to
                    // the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                default:
                    super.enterElement(___uri, ___local, __atts);
                    return ;
            }
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  1 :
                    // A `filter` closing while still in state 1 had neither `key` nor `values`, so
                    // the child is spawned from the end tag instead, again resuming at state 2.
                    if (("filter" == ___local)&&("http://www.renvolin.com/ns/export" == ___uri)) {
                        _Filter.add(((FilterImpl) spawnChildFromLeaveElement(((filterImplClass == null)?(filterImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.FilterImpl")):filterImplClass), 2, ___uri, ___local)));
                        return ;
                    }
                    break;
                case  2 :
                    if (("filter" == ___local)&&("http://www.renvolin.com/ns/export" == ___uri)) {
                        // Balances the push made on entry, and resetting to 0 lets another
                        // `filter` sibling follow.
                        context.popAttributes();
                        state = 0;
                        return ;
                    }
                    break;
                default:
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                case  1 :
                    // Either attribute starts a `FilterImpl` child that reads the rest of the
                    // element; 2 is the state to resume at once the child finishes.
                    if (("values" == ___local)&&("" == ___uri)) {
                        _Filter.add(((FilterImpl) spawnChildFromEnterAttribute(((filterImplClass == null)?(filterImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.FilterImpl")):filterImplClass), 2, ___uri, ___local)));
                        return ;
                    }
                    if (("key" == ___local)&&("" == ___uri)) {
                        _Filter.add(((FilterImpl) spawnChildFromEnterAttribute(((filterImplClass == null)?(filterImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.FilterImpl")):filterImplClass), 2, ___uri, ___local)));
                        return ;
                    }
                    break;
                default:
                    break;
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
                default:
                    super.leaveAttribute(___uri, ___local);
                    return ;
            }
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  0 :
                        revertToParentFromText(value);
                        break;
                    default:
                        // Text inside a `filter`, in state 1 or 2, is ignored.
                        return ;
                }
            } catch (RuntimeException e) {
                // A runtime failure while handling text is reported through the context rather
                // than escaping the SAX callback.
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                // Only state 2 is a valid return point from a child; other values are left to the
                // base class.
                case  2 :
                    state = 2;
                    return ;
                default:
                    super.leaveChild(nextState);
                    return ;
            }
        }

        // Enters state 1 and consumes the first pending "key" or "values" attribute, if any.
        private void goto_1()
            throws UnreportedException
        {
            state = 1;
            int idx = context.getAttribute("", "key");
            if (idx>= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            // `key` is checked before `values`, and at most one attribute is consumed per call.
            idx = context.getAttribute("", "values");
            if (idx>= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

    }

}
