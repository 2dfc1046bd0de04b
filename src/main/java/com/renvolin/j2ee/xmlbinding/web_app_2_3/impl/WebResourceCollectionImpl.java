/*
 * Maps the web-resource-collection element (empty namespace) to a Java object and back. Its
 * children are kept in fields: one web-resource name, an optional description, two lazily created
 * lists of url-pattern and http-method objects, and an ID string. serializeBody writes them out in
 * three passes over the same children (namespace URIs, then attributes, then body), in the order
 * name, description, url patterns, http methods. The inner Unmarshaller rebuilds them from parse
 * events through a numbered state machine that writes straight into the enclosing instance's
 * fields. createRawValidator builds its validator from one grammar held in a static field shared
 * by all instances.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3.impl;

import com.renvolin.j2ee.xmlbinding.web_app_2_3.Description;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.WebResourceCollection;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.WebResourceName;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.XMLSerializer;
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

public class WebResourceCollectionImpl
    implements WebResourceCollection, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Created on first access through _getHttpMethod, so null means the list was never read or
     * added to; serialization treats null as an empty list.
     */
    protected ListImpl _HttpMethod;
    protected Description _Description;
    /**
     * Follows the same lazy rule as _HttpMethod; the unmarshaller appends url-pattern children
     * here in document order.
     */
    protected ListImpl _UrlPattern;
    /**
     * Filled by the unmarshaller through the context's ID table; serializeBody registers it with
     * onID again when writing.
     */
    protected String _Id;
    protected WebResourceName _WebResourceName;
    public final static java.lang.Class version = (JAXBVersion.class);
    /**
     * Static, so the grammar deserialized by createRawValidator is built once and reused by every
     * instance of this class.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (WebResourceCollection.class);
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "web-resource-collection";
    }

    /**
     * Creates the backing list on first call so callers and the unmarshaller can add to it; the
     * getter hands out this same object, so changes made through it show up in later
     * serialization.
     */
    protected ListImpl _getHttpMethod() {
        if (_HttpMethod == null) {
            _HttpMethod = new ListImpl(new ArrayList());
        }
        return _HttpMethod;
    }

    public List getHttpMethod() {
        return _getHttpMethod();
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = value;
    }

    protected ListImpl _getUrlPattern() {
        if (_UrlPattern == null) {
            _UrlPattern = new ListImpl(new ArrayList());
        }
        return _UrlPattern;
    }

    public List getUrlPattern() {
        return _getUrlPattern();
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public WebResourceName getWebResourceName() {
        return _WebResourceName;
    }

    public void setWebResourceName(WebResourceName value) {
        _WebResourceName = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new WebResourceCollectionImpl.Unmarshaller(context);
    }

    /**
     * Writes the element in the order the serializer requires: start tag, a URI pass over the
     * children, endNamespaceDecls, an attribute pass plus the ID attribute, endAttributes, then
     * the body pass and endElement.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Sizes are read once up front, and a null list counts as zero so nothing is created just
        // to serialize. With two url patterns and no http methods, len_2 = 2 and len_1 = 0, so the
        // http-method loops never run.
        int idx_1 = 0;
        int len_1;
        if (_HttpMethod == null) {
            len_1 = 0;
        } else {
            len_1 = _HttpMethod.size();
        }
        int idx_2 = 0;
        int len_2;
        if (_UrlPattern == null) {
            len_2 = 0;
        } else {
            len_2 = _UrlPattern.size();
        }
        context.startElement("", "web-resource-collection");
        // Each pass needs its own cursor starting at zero, so the URI and attribute passes work on
        // copies and leave idx_1 and idx_2 untouched for the body pass.
        int idx_1u = idx_1;
        int idx_2u = idx_2;
        // The name is passed on unconditionally, while the description below is skipped when null.
        context.childAsURIs(((JAXBObject) _WebResourceName), "WebResourceName");
        // With zIndex starting at 1 the loop body runs at most once: it visits the description if
        // present and breaks out otherwise, acting as a single optional check.
        int zIndex = 1;
        for (; zIndex > 0; zIndex --) {
            if (_Description!= null) {
                context.childAsURIs(((JAXBObject) _Description), "Description");
            } else {
                break;
            }
        }
        // Post-incrementing inside get walks indexes 0 to len_2 - 1; with len_2 = 0 the condition
        // is false at once and nothing is visited.
        for (; idx_2u!= len_2; ) {
            context.childAsURIs(((JAXBObject) _UrlPattern.get(idx_2u ++)), "UrlPattern");
        }
        for (; idx_1u!= len_1; ) {
            context.childAsURIs(((JAXBObject) _HttpMethod.get(idx_1u ++)), "HttpMethod");
        }
        // Namespace declarations must be closed before any attribute is started.
        context.endNamespaceDecls();
        int idx_1a = idx_1;
        int idx_2a = idx_2;
        // The ID attribute is written only when set; onID registers this object under the ID and
        // returns the text to print, and any exception from that conversion is handed to
        // Util.handlePrintConversionException.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Children get the attribute pass in the same order as the URI pass, after this element's
        // own ID attribute.
        context.childAsAttributes(((JAXBObject) _WebResourceName), "WebResourceName");
        zIndex = 1;
        for (; zIndex > 0; zIndex --) {
            if (_Description!= null) {
                context.childAsAttributes(((JAXBObject) _Description), "Description");
            } else {
                break;
            }
        }
        for (; idx_2a!= len_2; ) {
            context.childAsAttributes(((JAXBObject) _UrlPattern.get(idx_2a ++)), "UrlPattern");
        }
        for (; idx_1a!= len_1; ) {
            context.childAsAttributes(((JAXBObject) _HttpMethod.get(idx_1a ++)), "HttpMethod");
        }
        // Once attributes are closed the body pass runs, using idx_1 and idx_2, which are still at
        // zero.
        context.endAttributes();
        context.childAsBody(((JAXBObject) _WebResourceName), "WebResourceName");
        zIndex = 1;
        for (; zIndex > 0; zIndex --) {
            if (_Description!= null) {
                context.childAsBody(((JAXBObject) _Description), "Description");
            } else {
                break;
            }
        }
        for (; idx_2!= len_2; ) {
            context.childAsBody(((JAXBObject) _UrlPattern.get(idx_2 ++)), "UrlPattern");
        }
        for (; idx_1!= len_1; ) {
            context.childAsBody(((JAXBObject) _HttpMethod.get(idx_1 ++)), "HttpMethod");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_1 = 0;
        int len_1;
        if (_HttpMethod == null) {
            len_1 = 0;
        } else {
            len_1 = _HttpMethod.size();
        }
        int idx_2 = 0;
        int len_2;
        if (_UrlPattern == null) {
            len_2 = 0;
        } else {
            len_2 = _UrlPattern.size();
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx_1 = 0;
        int len_1;
        if (_HttpMethod == null) {
            len_1 = 0;
        } else {
            len_1 = _HttpMethod.size();
        }
        int idx_2 = 0;
        int len_2;
        if (_UrlPattern == null) {
            len_2 = 0;
        } else {
            len_2 = _UrlPattern.size();
        }
    }

    /**
     * Returns the same value as getId, for the runtime's ID handling.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return (WebResourceCollection.class);
    }

    /**
     * Builds an MSV validator from this class's schema fragment,
     * deserializing the fragment on first use.
     */
    public DocumentDeclaration createRawValidator() {
        // Deserialization happens only while the static field is null; later calls reuse that
        // grammar and just wrap it in a fresh REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((
                ""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event handler that fills the enclosing instance during unmarshalling. Its state field tracks
     * the position: 0 awaits the start tag, 1 looks up the ID attribute among the pushed
     * attributes, 2 and 3 handle it when it arrives as separate attribute events, 4 awaits
     * web-resource-name, 5 the optional description, 6 and 7 url-patterns, 8 http-methods or the
     * end tag, and 9 means the element is finished. Events no state accepts fall through to the
     * superclass.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Starts the machine at a given state instead of whatever the single-argument constructor
         * leaves in state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, the object that receives the parsed children.
         */
        public Object owner() {
            return WebResourceCollectionImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // The do/while with continue lets one event pass through several states: a case that
            // cannot use the event advances state and retries, and break leaves the loop and hands
            // the event to the superclass.
            do {
                switch (state) {
                    case  0:
                        if (("web-resource-collection" == ___local)&&("" == ___uri)) {
                            // Attributes are pushed so state 1 can look up and consume the ID
                            // attribute; leaveElement pops them at the end tag in state 8.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1:
                        // If the attribute is present it is consumed and stored through eatText1,
                        // otherwise parsing goes on without an ID; either way the same event is
                        // retried in state 4.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4:
                        if (("web-resource-name" == ___local)&&("" == ___uri)) {
                            // The numeric argument is the state this handler continues from once
                            // the child finishes, so after a name the machine sits at 5, where a
                            // description may follow.
                            _WebResourceName = ((WebResourceNameImpl) spawnChildFromEnterElement(WebResourceNameImpl.class, 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  5:
                        if (("description" == ___local)&&("" == ___uri)) {
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement(DescriptionImpl.class, 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // No description, so the event is retried as a url-pattern. For children
                        // name, url-pattern, url-pattern, http-method: the first url-pattern
                        // arrives in state 5, misses here, moves to 6 and spawns with 7; the
                        // second is added in state 7 and stays at 7; the http-method in 7 spawns
                        // with 8.
                        state = 6;
                        continue;
                    case  6:
                        if (("url-pattern" == ___local)&&("" == ___uri)) {
                            _getUrlPattern().add(((UrlPatternImpl) spawnChildFromEnterElement(UrlPatternImpl.class, 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 7;
                        continue;
                    case  7:
                        // State 7 takes further url-patterns (staying at 7) or the first
                        // http-method (moving to 8); anything else drops to state 8.
                        if (("url-pattern" == ___local)&&("" == ___uri)) {
                            _getUrlPattern().add(((UrlPatternImpl) spawnChildFromEnterElement(UrlPatternImpl.class, 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("http-method" == ___local)&&("" == ___uri)) {
                            _getHttpMethod().add(((HttpMethodImpl) spawnChildFromEnterElement(HttpMethodImpl.class, 8, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 8;
                        continue;
                    case  8:
                        if (("http-method" == ___local)&&("" == ___uri)) {
                            _getHttpMethod().add(((HttpMethodImpl) spawnChildFromEnterElement(HttpMethodImpl.class, 8, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  9:
                        // After the element has ended, any further event belongs to the parent, so
                        // control reverts to it.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            } while (true);
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // addToIdTable records the value in the context's ID table and its return becomes
                // _Id; conversion errors go to handleParseConversionException.
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    // An end tag in states 5 to 7 means the optional children are absent, so the
                    // machine skips forward until state 8 can check for the closing tag.
                    case  5:
                        state = 6;
                        continue;
                    case  6:
                        state = 7;
                        continue;
                    case  7:
                        state = 8;
                        continue;
                    case  8:
                        // Only the matching end tag finishes the element; popping here balances
                        // the pushAttributes done in state 0.
                        if (("web-resource-collection" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break;
                    case  9:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            } while (true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  1:
                        // A matching attribute event in state 1 moves to 2, where handleText reads
                        // the value; leaveAttribute in state 3 then moves on to 4.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  5:
                        state = 6;
                        continue;
                    case  6:
                        state = 7;
                        continue;
                    case  7:
                        state = 8;
                        continue;
                    case  9:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            } while (true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  3:
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  5:
                        state = 6;
                        continue;
                    case  6:
                        state = 7;
                        continue;
                    case  7:
                        state = 8;
                        continue;
                    case  9:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                do {
                    switch (state) {
                        case  1:
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        // State 2 means the ID attribute's text is arriving; it is stored and
                        // state 3 waits for leaveAttribute.
                        case  2:
                            state = 3;
                            eatText1(value);
                            return ;
                        case  5:
                            state = 6;
                            continue;
                        case  6:
                            state = 7;
                            continue;
                        case  7:
                            state = 8;
                            continue;
                        case  9:
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                } while (true);
            } catch (RuntimeException e) {
                // RuntimeExceptions raised while handling the text, including from the state steps
                // and ID conversion, are routed here with the text that caused them.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
