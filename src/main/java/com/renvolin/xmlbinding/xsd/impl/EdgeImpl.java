/*
 * Binds an edge made of four optional unqualified XML attributes (type, source, dest, edgeSource),
 * kept as strings, plus a list of attribute child elements in the dependencygraph namespace, each
 * read into an EdgeAttributeImpl. The nested Unmarshaller uses states 1 to 4 while one of the four
 * XML attributes is being read. State 5 follows an attribute child's start tag, and state 6
 * follows the return of that child's EdgeAttributeImpl handler while its end tag is awaited. In
 * state 0, element and text events first consume any XML attributes still pending, in the order
 * type, source, dest, edgeSource. serializeAttributes writes the four strings, and
 * serializeElements writes each list entry as its own attribute element.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.Edge;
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
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.ValidatableObject;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class EdgeImpl implements Edge, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * These four fields mirror the XML attributes of the same names; null means absent, and
     * serializeAttributes then omits that attribute.
     */
    protected String _Type;
    protected String _Source;
    protected String _Dest;
    protected String _EdgeSource;
    /**
     * Starts as an empty list and is never reassigned. Entries must be XMLSerializable, because
     * serializeElements casts each one.
     */
    protected ListImpl _Attribute = new ListImpl(new ArrayList());
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    static Class edgeClass;
    /**
     * Cached Class for EdgeAttributeImpl, loaded the first time an attribute child is spawned.
     */
    static Class edgeAttributeImplClass;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        // Lazily caches the Edge interface class.
        return (edgeClass == null) ? (edgeClass = loadClass("com.renvolin.xmlbinding.xsd.Edge")) : edgeClass;
    }

    public String getType() {
        return _Type;
    }

    public void setType(String value) {
        _Type = value;
    }

    public String getSource() {
        return _Source;
    }

    public void setSource(String value) {
        _Source = value;
    }

    public String getDest() {
        return _Dest;
    }

    public void setDest(String value) {
        _Dest = value;
    }

    public String getEdgeSource() {
        return _EdgeSource;
    }

    public void setEdgeSource(String value) {
        _EdgeSource = value;
    }

    /**
     * Returns the field itself, not a copy. Items a caller adds are serialized, and items added
     * during unmarshalling show up in the caller's reference.
     */
    public List getAttribute() {
        return _Attribute;
    }

    /**
     * A new handler on each call, filling this object's fields and list.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes one attribute element per list entry, in list order. An entry that is not
     * XMLSerializable fails the cast with ClassCastException.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        for (int i = 0; i < _Attribute.size(); i++) {
            context.startElement("http://www.renvolin.com/ns/dependencygraph", "attribute");
            // Must come before endAttributes so the entry's own attributes land in this element's
            // start tag; its children follow after.
            context.childAsAttributes((XMLSerializable) _Attribute.get(i));
            context.endAttributes();
            context.childAsElements((XMLSerializable) _Attribute.get(i));
            context.endElement();
        }
    }

    /**
     * Writes the four attributes in the fixed order type, source, dest, edgeSource, each only when
     * non-null.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (_Type != null) {
            context.startAttribute("", "type");
            try {
                context.text(_Type);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Source != null) {
            context.startAttribute("", "source");
            try {
                context.text(_Source);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Dest != null) {
            context.startAttribute("", "dest");
            try {
                context.text(_Dest);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_EdgeSource != null) {
            context.startAttribute("", "edgeSource");
            try {
                context.text(_EdgeSource);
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
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * A new declaration per call over the shared fragment.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Converts a missing class into a NoClassDefFoundError with the original exception as cause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * States 1 to 4 read type, source, dest and edgeSource; 5 and 6 frame an attribute child.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        protected UnmarshallableObject owner() {
            return (EdgeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    int attIdx;
                    // In state 0, one pending XML attribute is consumed per pass, and the element
                    // event is re-sent to the current handler. With type and dest present, the
                    // passes consume type (filling _Type), then dest, and only then check the
                    // element itself.
                    attIdx = context.getAttribute("", "type");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, __atts);
                        return;
                    }
                    attIdx = context.getAttribute("", "source");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, __atts);
                        return;
                    }
                    attIdx = context.getAttribute("", "dest");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, __atts);
                        return;
                    }
                    attIdx = context.getAttribute("", "edgeSource");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, __atts);
                        return;
                    }
                    // An attribute child's start tag pushes its attributes and waits in state 5
                    // for the first event inside it.
                    if (("http://www.renvolin.com/ns/dependencygraph" == ___uri) && ("attribute" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 5;
                        return;
                    }
                    // Any other element ends the edge's content and goes back to the parent.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                case 5:
                    // The first event inside an attribute child creates an EdgeAttributeImpl
                    // handler. leaveChild(6) later resumes this one. The object is appended to
                    // _Attribute at once, so list order follows document order.
                    _Attribute.add((EdgeAttributeImpl) spawnChildFromEnterElement((edgeAttributeImplClass == null) ? (edgeAttributeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.EdgeAttributeImpl")) : edgeAttributeImplClass, 6, ___uri, ___local, __atts));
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
                    // Pending XML attributes are also consumed here, since an edge with no
                    // children can end before any element or text event arrives.
                    attIdx = context.getAttribute("", "type");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local);
                        return;
                    }
                    attIdx = context.getAttribute("", "source");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local);
                        return;
                    }
                    attIdx = context.getAttribute("", "dest");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local);
                        return;
                    }
                    attIdx = context.getAttribute("", "edgeSource");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local);
                        return;
                    }
                    // With every XML attribute consumed, the edge's own end tag goes back to the
                    // parent.
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
                case 5:
                    // An empty child such as <attribute/> gives an end tag as its first inside
                    // event and still yields a list entry.
                    _Attribute.add((EdgeAttributeImpl) spawnChildFromLeaveElement((edgeAttributeImplClass == null) ? (edgeAttributeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.EdgeAttributeImpl")) : edgeAttributeImplClass, 6, ___uri, ___local));
                    return;
                case 6:
                    // The child's end tag pops the attributes pushed in state 5 and returns to 0,
                    // ready for another attribute child.
                    if (("http://www.renvolin.com/ns/dependencygraph" == ___uri) && ("attribute" == ___local)) {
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
                    // Only unqualified attributes match (empty URI, compared by reference); a
                    // namespaced type attribute falls to revertToParentFromEnterAttribute.
                    if (("" == ___uri) && ("type" == ___local)) {
                        state = 1;
                        return;
                    }
                    if (("" == ___uri) && ("source" == ___local)) {
                        state = 2;
                        return;
                    }
                    if (("" == ___uri) && ("dest" == ___local)) {
                        state = 3;
                        return;
                    }
                    if (("" == ___uri) && ("edgeSource" == ___local)) {
                        state = 4;
                        return;
                    }
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
                case 5:
                    // An XML attribute as the first event inside an attribute child also starts
                    // its EdgeAttributeImpl.
                    _Attribute.add((EdgeAttributeImpl) spawnChildFromEnterAttribute((edgeAttributeImplClass == null) ? (edgeAttributeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.EdgeAttributeImpl")) : edgeAttributeImplClass, 6, ___uri, ___local));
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
                case 1:
                    // Each reading state leaves only on its own attribute's end; a mismatch falls
                    // through to super.leaveAttribute.
                    if (("" == ___uri) && ("type" == ___local)) {
                        state = 0;
                        return;
                    }
                    break;
                case 2:
                    if (("" == ___uri) && ("source" == ___local)) {
                        state = 0;
                        return;
                    }
                    break;
                case 3:
                    if (("" == ___uri) && ("dest" == ___local)) {
                        state = 0;
                        return;
                    }
                    break;
                case 4:
                    if (("" == ___uri) && ("edgeSource" == ___local)) {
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
                        // Same consume-and-resend pass as for element events, so every pending XML
                        // attribute is read before text is handled.
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        attIdx = context.getAttribute("", "source");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        attIdx = context.getAttribute("", "dest");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        attIdx = context.getAttribute("", "edgeSource");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        revertToParentFromText(value);
                        return;
                    case 1:
                        try {
                            // Attribute text is stored as is; an empty attribute gives "", not
                            // null.
                            _Type = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                    case 2:
                        try {
                            _Source = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                    case 3:
                        try {
                            _Dest = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                    case 4:
                        try {
                            _EdgeSource = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                    case 5:
                        // Text as the first event inside an attribute child, as in
                        // <attribute>x</attribute>, also spawns and appends an EdgeAttributeImpl.
                        _Attribute.add((EdgeAttributeImpl) spawnChildFromText((edgeAttributeImplClass == null) ? (edgeAttributeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.EdgeAttributeImpl")) : edgeAttributeImplClass, 6, value));
                        return;
                }
            } catch (RuntimeException e) {
                // RuntimeExceptions from any branch are reported with the offending text.
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // Only 6, the resume state passed to every spawn call above, is handled here; other
            // values go to ContentHandlerEx.
            switch (nextState) {
                case 6:
                    state = 6;
                    return;
            }
            super.leaveChild(nextState);
        }

    }

}
