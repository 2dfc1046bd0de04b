/*
 * Binds the markup element to Java and back: MarkupImpl holds its name attribute and its view,
 * configure, edit and help children, writes them out through an XMLSerializer, and builds an
 * Unmarshaller that fills the same fields from SAX-style events. serializeBody emits the element
 * in the serializer's fixed order: namespace URIs of each child, then the name attribute and child
 * attributes, then child bodies, writing configure, edit and help only when they are set. The
 * nested Unmarshaller walks states 0 to 9 in this order: start tag, name attribute, required view,
 * optional configure, edit and help, end tag, and finally it hands control back to its parent.
 * createRawValidator shares one lazily built grammar across all instances.
 */
package com.renvolin.j2ee.xmlbinding.portlet_1_1.impl;

import com.renvolin.j2ee.xmlbinding.portlet_1_1.Configure;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.Edit;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.Help;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.Markup;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.View;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MarkupImpl implements Markup, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Child values; the unmarshaller requires a view child, while _Configure, _Edit and _Help stay
     * null when their elements are absent and serializeBody then skips them.
     */
    protected View _View;
    protected Help _Help;
    /**
     * Filled from the name attribute by eatText1 and written back as that attribute by
     * serializeBody.
     */
    protected String _Name;
    protected Edit _Edit;
    protected Configure _Configure;
    public final static Class version = JAXBVersion.class;
    /**
     * Parsed grammar cached by createRawValidator; built on the first call and reused by every
     * later call from any instance.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return Markup.class;
    }

    /**
     * The namespace and local name returned here match those tested in state 0 of the Unmarshaller
     * and passed to startElement in serializeBody, so a change to one must be made in all three.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "markup";
    }

    public View getView() {
        return _View;
    }

    public void setView(View value) {
        _View = value;
    }

    public Help getHelp() {
        return _Help;
    }

    public void setHelp(Help value) {
        _Help = value;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    public Edit getEdit() {
        return _Edit;
    }

    public void setEdit(Edit value) {
        _Edit = value;
    }

    public Configure getConfigure() {
        return _Configure;
    }

    public void setConfigure(Configure value) {
        _Configure = value;
    }

    /**
     * Each call returns a fresh handler bound to this instance, so unmarshalled values land in
     * this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The serializer needs the namespace URIs of all children before any attribute, so each
        // child is visited three times (here for URIs, below for attributes, then for body
        // content), always in the order view, configure, edit, help.
        context.startElement("", "markup");
        context.childAsURIs(((JAXBObject) _View), "View");
        {
            // The once counter makes the loop a guarded single emission: it runs one time when
            // _Configure is non-null and not at all when it is null; the same shape repeats for
            // edit and help in every pass.
            int configureOnce = 1;
            while (((configureOnce> 0)&&(_Configure!= null))) {
                context.childAsURIs(((JAXBObject) _Configure), "Configure");
                configureOnce -= 1;
            }
        }
        {
            int editOnce = 1;
            while (((editOnce> 0)&&(_Edit!= null))) {
                context.childAsURIs(((JAXBObject) _Edit), "Edit");
                editOnce -= 1;
            }
        }
        {
            int helpOnce = 1;
            while (((helpOnce> 0)&&(_Help!= null))) {
                context.childAsURIs(((JAXBObject) _Help), "Help");
                helpOnce -= 1;
            }
        }
        // Closes the namespace phase; attributes may only be started after this call.
        context.endNamespaceDecls();
        context.startAttribute("", "name");
        // A failure converting the name to text is passed to Util.handlePrintConversionException
        // instead of propagating directly, and endAttribute still runs afterwards.
        try {
            context.text(((String) _Name), "Name");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.childAsAttributes(((JAXBObject) _View), "View");
        {
            int configureOnce = 1;
            while (((configureOnce> 0)&&(_Configure!= null))) {
                context.childAsAttributes(((JAXBObject) _Configure), "Configure");
                configureOnce -= 1;
            }
        }
        {
            int editOnce = 1;
            while (((editOnce> 0)&&(_Edit!= null))) {
                context.childAsAttributes(((JAXBObject) _Edit), "Edit");
                editOnce -= 1;
            }
        }
        {
            int helpOnce = 1;
            while (((helpOnce> 0)&&(_Help!= null))) {
                context.childAsAttributes(((JAXBObject) _Help), "Help");
                helpOnce -= 1;
            }
        }
        // After endAttributes only child content may follow, so the body pass has to come last,
        // before endElement.
        context.endAttributes();
        context.childAsBody(((JAXBObject) _View), "View");
        {
            int configureOnce = 1;
            while (((configureOnce> 0)&&(_Configure!= null))) {
                context.childAsBody(((JAXBObject) _Configure), "Configure");
                configureOnce -= 1;
            }
        }
        {
            int editOnce = 1;
            while (((editOnce> 0)&&(_Edit!= null))) {
                context.childAsBody(((JAXBObject) _Edit), "Edit");
                editOnce -= 1;
            }
        }
        {
            int helpOnce = 1;
            while (((helpOnce> 0)&&(_Help!= null))) {
                context.childAsBody(((JAXBObject) _Help), "Help");
                helpOnce -= 1;
            }
        }
        context.endElement();
    }

    /**
     * Both are empty because this element's own namespace declarations and attributes are all
     * written inside serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    @Override
    public Class getPrimaryInterface() {
        return Markup.class;
    }

    /**
     * The grammar is deserialized only on the first call and kept in the static field; each call
     * still wraps it in a new REDocumentDeclaration, so validators are not shared between calls.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    // State machine that reads <markup name="..."> with view, optional configure, edit and help children.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Lets a caller resume the state machine at a given state rather than at 0; the state is
         * set after the main constructor has run.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing MarkupImpl, the object whose fields this handler fills.
         */
        public Object owner() {
            return MarkupImpl.this;
        }

        @Override
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // Each case either consumes the event and returns, or moves to a later state and loops
            // with continue to test the same element again; a break hands the event to the base
            // class handler.
            int attIdx;
            while (true) {
                switch (state) {
                    // State 9 means the end tag has been seen, so any further element belongs to
                    // the parent handler.
                    case  9 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case  7 :
                        // Help is optional: a matching child is read by a spawned HelpImpl handler
                        // that resumes this one in state 8; any other element skips to state 8 and
                        // is tested again there.
                        if ((("help" == ___local)&&("" == ___uri))) {
                            _Help = ((HelpImpl) spawnChildFromEnterElement((HelpImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return;
                        } else {
                            state = 8;
                            continue;
                        }
                    case  6 :
                        if ((("edit" == ___local)&&("" == ___uri))) {
                            _Edit = ((EditImpl) spawnChildFromEnterElement((EditImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return;
                        } else {
                            state = 7;
                            continue;
                        }
                    // View is required: state 4 has no skip branch, so any other element here goes
                    // to the base class handler.
                    case  4 :
                        if ((("view" == ___local)&&("" == ___uri))) {
                            _View = ((ViewImpl) spawnChildFromEnterElement((ViewImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case  5 :
                        if ((("configure" == ___local)&&("" == ___uri))) {
                            _Configure = ((ConfigureImpl) spawnChildFromEnterElement((ConfigureImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return;
                        } else {
                            state = 6;
                            continue;
                        }
                    // State 1 follows the start tag. The name attribute was saved by
                    // pushAttributes, so the first later event pulls it out with eatAttribute,
                    // stores it, jumps to state 4 and dispatches the same event again; if the
                    // attribute is absent, the event goes to the base class handler.
                    case  1 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        break;
                    // pushAttributes keeps this tag's attributes on the context until
                    // popAttributes runs in state 8 of leaveElement.
                    case  0 :
                        if ((("markup" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * Passes the raw attribute value through WhiteSpaceProcessor.replace before storing it in
         * _Name; a conversion failure goes to handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Name = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        @Override
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // An end tag in state 5, 6 or 7 means the remaining optional children are absent, so
            // the state steps forward one at a time until state 8 can match it; for example,
            // </markup> right after view goes 5, 6, 7, 8, then 9.
            while (true) {
                switch (state) {
                    case  9 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  8 :
                        // Only the matching end tag closes this element; popAttributes balances
                        // the push done in state 0 of enterElement.
                        if ((("markup" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 9;
                            return;
                        }
                        break;
                    case  7 :
                        state = 8;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  1 :
                        // Same name pickup as in enterElement, for an end tag that directly
                        // follows the start tag; <markup name="x"/> thus reaches state 4 and, with
                        // no view, goes to the base class handler.
                        int attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        @Override
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Handles a name attribute reported as events instead of through pushAttributes: state
            // 1 moves to 2, handleText reads the value there, and leaveAttribute completes it in
            // state 3.
            while (true) {
                switch (state) {
                    case  9 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case  7 :
                        state = 8;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  1 :
                        if ((("name" == ___local)&&("" == ___uri))) {
                            state = 2;
                            return;
                        }
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        @Override
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  9 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case  7 :
                        state = 8;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    // State 3 is reached only after handleText has consumed the name value in
                    // state 2.
                    case  3 :
                        if ((("name" == ___local)&&("" == ___uri))) {
                            state = 4;
                            return;
                        }
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        @Override
        public void handleText(String value)
            throws SAXException
        {
            // A RuntimeException raised while handling text is routed to
            // handleUnexpectedTextException together with the text.
            try {
                while (true) {
                    int attIdx;
                    switch (state) {
                        case  9 :
                            revertToParentFromText(value);
                            return;
                        // Value of an attribute announced by enterAttribute; the state moves to 3
                        // first, so that leaveAttribute then treats the attribute as complete.
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return;
                        case  7 :
                            state = 8;
                            continue;
                        case  6 :
                            state = 7;
                            continue;
                        case  5 :
                            state = 6;
                            continue;
                        case  1 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            break;
                    }
                    // Text in a state without a case, such as whitespace between children in state
                    // 4 or 8, leaves the switch and is ignored by this handler.
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
