/*
 * Binds one taglib element of the JSP tag library 1.1 namespace to a Java object whose fields hold
 * child objects for tlibversion, jspversion, shortname, uri and info, a list of tag children, and
 * an id string. serializeBody writes the element through an XMLSerializer in three passes over the
 * same children in the same fixed order: namespace URIs, then attributes, then body content. The
 * inner Unmarshaller rebuilds the fields from SAX-style callbacks. It walks an integer state
 * through the children in that order, hands each child element to a spawned child handler, and
 * resumes at the next state. Serialization and unmarshalling both read and write the same
 * protected fields directly.
 */
package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl;

import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Info;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Jspversion;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Shortname;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Taglib;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Tlibversion;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Uri;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Each field stays null until a setter or the Unmarshaller fills it. serializeBody emits the
 * optional children only when they are non-null, but passes tlibversion and shortname without any
 * null check.
 */
public class TaglibImpl
    implements Taglib, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    protected Tlibversion _Tlibversion;
    protected Jspversion _Jspversion;
    protected Shortname _Shortname;
    /**
     * Created on first use by _getTag. Code that only reads it, such as serializeBody, treats null
     * as an empty list.
     */
    protected ListImpl _Tag;
    protected Uri _Uri;
    /**
     * Filled during unmarshalling from the value returned by context.addToIdTable, and written
     * back out through context.onID during serialization.
     */
    protected String _Id;
    protected Info _Info;
    public final static Class version = (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.JAXBVersion.class);
    /**
     * Built on the first call to createRawValidator and then shared by every instance, because the
     * field is static.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (Taglib.class);
    }

    /**
     * Together with the local name below, this is the same namespace and name pair that
     * Unmarshaller state 0 requires before it accepts an element.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd";
    }

    public String ____jaxb_ri____getLocalName() {
        return "taglib";
    }

    public Tlibversion getTlibversion() {
        return _Tlibversion;
    }

    public void setTlibversion(Tlibversion value) {
        _Tlibversion = value;
    }

    public Jspversion getJspversion() {
        return _Jspversion;
    }

    public void setJspversion(Jspversion value) {
        _Jspversion = value;
    }

    public Shortname getShortname() {
        return _Shortname;
    }

    public void setShortname(Shortname value) {
        _Shortname = value;
    }

    /**
     * Creating the list lazily means callers never get null, and every call returns the same list.
     * Items added through getTag are therefore the ones serializeBody later writes.
     */
    protected ListImpl _getTag() {
        if (_Tag == null) {
            _Tag = new ListImpl(new ArrayList());
        }
        return _Tag;
    }

    /**
     * Returns the live backing list rather than a snapshot, so changes made by the caller change
     * this object.
     */
    public List getTag() {
        return _getTag();
    }

    public Uri getUri() {
        return _Uri;
    }

    public void setUri(Uri value) {
        _Uri = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public Info getInfo() {
        return _Info;
    }

    public void setInfo(Info value) {
        _Info = value;
    }

    /**
     * Each call creates a fresh handler bound to this instance, so whatever the handler parses is
     * stored directly in this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new TaglibImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Three separate cursors are taken from this zero, one per pass. Each pass therefore
        // visits every tag from index 0, and the body pass advances tagIndex itself.
        int tagIndex = 0;
        int tagCount;
        // A list that was never created counts as zero tags, so none of the three while loops
        // runs.
        tagCount = ((_Tag == null)?0 :_Tag.size());
        context.startElement("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd", "taglib");
        int contentTagIndex = tagIndex;
        // This first pass only gathers namespace URIs. The children are visited in schema order,
        // which the attribute and body passes repeat.
        context.childAsURIs(((JAXBObject) _Tlibversion), "Tlibversion");
        // The loop body runs at most once: i starts at 1 and drops to 0 after one pass. It runs
        // only when _Jspversion is non-null, so it acts as a guarded single emission.
        for (int i = 1; i> 0 &&(_Jspversion!= null); i --) {
            context.childAsURIs(((JAXBObject) _Jspversion), "Jspversion");
        }
        context.childAsURIs(((JAXBObject) _Shortname), "Shortname");
        for (int i = 1; i> 0 &&(_Uri!= null); i --) {
            context.childAsURIs(((JAXBObject) _Uri), "Uri");
        }
        for (int i = 1; i> 0 &&(_Info!= null); i --) {
            context.childAsURIs(((JAXBObject) _Info), "Info");
        }
        // With three tags, this calls childAsURIs for indexes 0, 1 and 2 and stops when
        // contentTagIndex equals tagCount.
        while (contentTagIndex!= tagCount) {
            context.childAsURIs(((JAXBObject) _Tag.get(contentTagIndex ++)), "Tag");
        }
        // Namespace declarations must be closed before any attribute is started, which is why the
        // URI pass comes first.
        context.endNamespaceDecls();
        int attributeTagIndex = tagIndex;
        // The attribute is written only when an id is set. Any exception raised while onID
        // converts the value goes to Util.handlePrintConversionException, and endAttribute still
        // runs afterwards.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The attribute pass gives each child a chance to contribute attributes to this element,
        // in the same order as the URI pass.
        context.childAsAttributes(((JAXBObject) _Tlibversion), "Tlibversion");
        for (int i = 1; i> 0 &&(_Jspversion!= null); i --) {
            context.childAsAttributes(((JAXBObject) _Jspversion), "Jspversion");
        }
        context.childAsAttributes(((JAXBObject) _Shortname), "Shortname");
        for (int i = 1; i> 0 &&(_Uri!= null); i --) {
            context.childAsAttributes(((JAXBObject) _Uri), "Uri");
        }
        for (int i = 1; i> 0 &&(_Info!= null); i --) {
            context.childAsAttributes(((JAXBObject) _Info), "Info");
        }
        while (attributeTagIndex!= tagCount) {
            context.childAsAttributes(((JAXBObject) _Tag.get(attributeTagIndex ++)), "Tag");
        }
        // After endAttributes, only element content may follow, so the body pass comes last.
        context.endAttributes();
        context.childAsBody(((JAXBObject) _Tlibversion), "Tlibversion");
        for (int i = 1; i> 0 &&(_Jspversion!= null); i --) {
            context.childAsBody(((JAXBObject) _Jspversion), "Jspversion");
        }
        context.childAsBody(((JAXBObject) _Shortname), "Shortname");
        for (int i = 1; i> 0 &&(_Uri!= null); i --) {
            context.childAsBody(((JAXBObject) _Uri), "Uri");
        }
        for (int i = 1; i> 0 &&(_Info!= null); i --) {
            context.childAsBody(((JAXBObject) _Info), "Info");
        }
        // The body pass uses the original tagIndex cursor, which was not touched by the two
        // earlier passes.
        while (tagIndex!= tagCount) {
            context.childAsBody(((JAXBObject) _Tag.get(tagIndex ++)), "Tag");
        }
        // Closes the element opened by startElement at the top of this method.
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int tagIndex = 0;
        int tagCount = ((_Tag == null)?0 :_Tag.size());
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int tagIndex = 0;
        int tagCount = ((_Tag == null)?0 :_Tag.size());
    }

    /**
     * Returns the same value as getId. This is the identity that IdentifiableObject exposes to the
     * marshaller.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return (Taglib.class);
    }

    /**
     * The grammar is deserialized only once, but each call wraps it in a new
     * REDocumentDeclaration, so separate validations share the grammar and not the declaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * A state machine over the taglib content. State 0 waits for the taglib start tag and 1 looks
     * for the attribute that becomes _Id. States 2 and 3 cover the inside of that attribute, and 4
     * requires tlibversion. States 5, 7 and 8 are the optional jspversion, uri and info, and 6
     * requires shortname. State 9 requires a first tag, 10 accepts further tags or the closing
     * tag, and in 11 the element is finished.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------------");
        }

        /**
         * Lets a caller resume this handler at a given state instead of the default one.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            // Child handlers and the context use this to reach the enclosing object that is being
            // filled.
            return (TaglibImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            String attValue;
            // Within this loop, continue re-dispatches the same event in the new state, return
            // consumes it, and break passes it to the superclass handler.
            while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared by reference with ==, so a match requires the caller
                        // to pass the very String instances held by these literals, for example
                        // interned names.
                        if (("taglib" == ___local)&&("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd" == ___uri)) {
                            // The attributes are kept on the context so that state 1 can look up
                            // and consume them. They are popped again when the closing taglib tag
                            // arrives in state 10.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    case  1 :
                        // If the attribute is present, it is consumed and stored through eatText1.
                        // Either way the state becomes 4, and continue re-handles the current
                        // start tag there.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            attValue = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(attValue);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        if (("tlibversion" == ___local)&&("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd" == ___uri)) {
                            // The child handler parses tlibversion, and control returns to this
                            // handler in state 5 once that child ends.
                            _Tlibversion = ((TlibversionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.TlibversionImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case  5 :
                        // jspversion is optional. For example, a shortname start tag arriving in
                        // state 5 moves to state 6 and is matched there on the next loop turn.
                        if (("jspversion" == ___local)&&("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd" == ___uri)) {
                            _Jspversion = ((JspversionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.JspversionImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        if (("shortname" == ___local)&&("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd" == ___uri)) {
                            _Shortname = ((ShortnameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.ShortnameImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case  7 :
                        if (("uri" == ___local)&&("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd" == ___uri)) {
                            _Uri = ((UriImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.UriImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        state = 8;
                        continue;
                    case  8 :
                        if (("info" == ___local)&&("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd" == ___uri)) {
                            _Info = ((InfoImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.InfoImpl.class), 9, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        // State 9 requires at least one tag. Each tag spawned from here or from
                        // state 10 returns to state 10, so any number of further tags is accepted.
                        if (("tag" == ___local)&&("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd" == ___uri)) {
                            _getTag().add(((TagImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.TagImpl.class), 10, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        break;
                    case  10 :
                        if (("tag" == ___local)&&("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd" == ___uri)) {
                            _getTag().add(((TagImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.TagImpl.class), 10, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        break;
                    case  11 :
                        // This element is complete, so the event belongs to the enclosing handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * Registers the value in the context's id table and stores what the table returns.
         * Conversion errors go to handleParseConversionException instead of propagating.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * An end tag reaching an optional state means that child was absent, so states 5, 7 and 8
         * step forward until state 10 can match the closing taglib tag. In state 9 the end tag is
         * not accepted and goes to the superclass, because no tag child was seen.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String attValue;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            attValue = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(attValue);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  7 :
                        state = 8;
                        continue;
                    case  8 :
                        state = 9;
                        continue;
                    case  10 :
                        // Popping here pairs with the pushAttributes call made in state 0.
                        if (("taglib" == ___local)&&("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd" == ___uri)) {
                            context.popAttributes();
                            state = 11;
                            return;
                        }
                        break;
                    case  11 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * In state 1, the attribute that becomes _Id moves to state 2 to wait for its text. Any
         * other attribute skips to state 4 and is re-dispatched there.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return;
                        }
                        state = 4;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  7 :
                        state = 8;
                        continue;
                    case  8 :
                        state = 9;
                        continue;
                    case  11 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String attValue;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            attValue = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(attValue);
                            continue;
                        }
                        state = 4;
                        continue;
                    // The end of the attribute whose text was read in state 2 returns to state 4,
                    // where tlibversion is expected.
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case  5 :
                        state = 6;
                        continue;
                    case  7 :
                        state = 8;
                        continue;
                    case  8 :
                        state = 9;
                        continue;
                    case  11 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Text in state 2 is the attribute value: it is stored as _Id, and the state moves to 3 to
         * await the end of the attribute.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            String attValue;
            try {
                while (true) {
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                attValue = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(attValue);
                                continue;
                            }
                            state = 4;
                            continue;
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return;
                        case  5 :
                            state = 6;
                            continue;
                        case  7 :
                            state = 8;
                            continue;
                        case  8 :
                            state = 9;
                            continue;
                        case  11 :
                            revertToParentFromText(value);
                            return;
                    }
                    // Text arriving in any state not listed here leaves the loop without changing
                    // state or calling the superclass.
                    break;
                }
            } catch (RuntimeException e) {
                // A runtime failure while handling the text is reported through
                // handleUnexpectedTextException together with the offending value.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
