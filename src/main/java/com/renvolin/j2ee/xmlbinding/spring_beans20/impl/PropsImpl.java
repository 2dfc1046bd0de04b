/*
 * Binds a props XML element to a Java object that holds a list of child prop objects and an
 * optional merge attribute string, and converts it in both directions. serializeBody writes the
 * element in three passes over the same list: first each child's namespace declarations, then the
 * merge attribute and each child's attributes, then each child's body. Unmarshalling is done by
 * the inner Unmarshaller, a state machine fed parser events, which writes straight into the outer
 * object's fields through PropsImpl.this. The prop list is created lazily, so a null _Prop is read
 * as an empty list.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans20.impl;

import com.renvolin.j2ee.xmlbinding.spring_beans20.Props;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.XMLSerializer;

public class PropsImpl implements Props, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.XMLSerializable, com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.ValidatableObject
{

    /**
     * Child prop objects in document order; stays null until _getProp first runs, so code that
     * must not allocate treats null as size zero.
     */
    protected com.sun.xml.bind.util.ListImpl _Prop;
    /**
     * Raw merge attribute text after whitespace collapsing; null means the attribute is omitted
     * when serializing.
     */
    protected String _Merge;
    public final static java.lang.Class version = (JAXBVersion.class);
    /**
     * The three datatypes below are tried in order by handleText in state 2 to accept the merge
     * attribute's text.
     */
    private final static org.relaxng.datatype.Datatype ___dt0 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static org.relaxng.datatype.Datatype ___dt1 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static org.relaxng.datatype.Datatype ___dt2 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    /**
     * Grammar for validation, built on the first createRawValidator call and reused by later
     * calls.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (Props.class);
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Local name that enterElement and leaveElement match to start and end this element.
     */
    public String ____jaxb_ri____getLocalName() {
        return "props";
    }

    /**
     * Creates an ArrayList-backed ListImpl on first use and returns that same instance on every
     * later call, so additions by callers or the unmarshaller persist in this object.
     */
    protected com.sun.xml.bind.util.ListImpl _getProp() {
        if (_Prop == null) {
            _Prop = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _Prop;
    }

    /**
     * Hands out the stored list itself, so changes made through it become the content that
     * serializeBody writes.
     */
    public java.util.List getProp() {
        return this._getProp();
    }

    public String getMerge() {
        return _Merge;
    }

    public void setMerge(String value) {
        _Merge = value;
    }

    /**
     * The handler is bound to this instance, so parsed values fill this object rather than a new
     * one.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new PropsImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        // Size is read once and used as the bound for all three passes, so the list must not
        // change during serialization; a null list gives zero without allocating it.
        int len = ((_Prop == null)? 0 :_Prop.size());
        context.startElement("", "props");
        int idx_0 = idx;
        if (_Merge!= null) {
            Object value = _Merge;
        }
        // First pass: every child's namespace declarations must be emitted before
        // endNamespaceDecls closes them.
        while (idx_0 != len) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Prop.get(idx_0++)), "Prop");
        }
        context.endNamespaceDecls();
        int idx_1 = idx;
        // The merge attribute is written only when set, before the children's attributes.
        if (_Merge != null) {
            context.startAttribute("", "merge");
            Object value0 = _Merge;
            if (value0 instanceof String) {
                try {
                    // Conversion failures are passed to the shared Util handler instead of
                    // escaping from this method.
                    context.text(((_Merge)), "Merge");
                } catch (java.lang.Exception e) {
                    com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (value0 instanceof String) {
                    try {
                        context.text((((String)_Merge)), "Merge");
                    } catch (java.lang.Exception e) {
                        com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (value0 instanceof String) {
                        try {
                            context.text((((String)_Merge)), "Merge");
                        } catch (java.lang.Exception e) {
                            com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.Util.handleTypeMismatchError(context, this, "Merge", value0);
                    }
                }
            }
            context.endAttribute();
        }
        // Second pass: child attributes go after merge and before endAttributes closes the start
        // tag.
        while (idx_1 != len) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Prop.get(idx_1++)), "Prop");
        }
        context.endAttributes();
        // Third pass restarts from index 0 and writes child bodies in list order; with two props,
        // each child is visited once per pass, six calls in total.
        while (idx != len) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Prop.get(idx++)), "Prop");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = ((_Prop == null)? 0 :_Prop.size());
    }

    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = ((_Prop == null)? 0 :_Prop.size());
    }

    public java.lang.Class getPrimaryInterface() {
        return (Props.class);
    }

    /**
     * Each call wraps the cached grammar in a new document declaration, so the parse cost is paid
     * only on the first call.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 awaits the props start tag; 1 is inside it with attributes pushed; 2 is inside
     * merge awaiting its text; 3 has the text and awaits the attribute's end; 4 expects a first
     * prop; 5 takes further props or the end tag; 6 is finished and returns events to the parent.
     */
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a parent resume this handler at a chosen state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return PropsImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            int ___fst = (state);
            switch (___fst) {
                case  0 :
                    if (("props" == ___local)&&("" == ___uri)) {
                        // Pushing the attributes lets state 1 look up merge on whatever event
                        // arrives next.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    // getting attribute merge
                    attIdx = context.getAttribute("", "merge");
                    // If merge is present it is consumed first, and the same event is then sent
                    // again to the current handler so it is processed in the state that follows.
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    // Without a merge attribute, skips to state 4 and falls through so this same
                    // element is tested as a first prop.
                    state = 4;
                    // fall through to next state
                case  4 :
                    if (("prop" == ___local)&&("" == ___uri)) {
                        // Spawns a PropImpl handler that resumes this one in state 5, so any
                        // number of props can follow.
                        _getProp().add(((PropImpl) spawnChildFromEnterElement((PropImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    // A non-prop element in state 4 is retried in state 5, which leaves it to the
                    // base class if it also fails to match there.
                    state = 5;
                    // fall through to next state
                case  5 :
                    if (("prop" == ___local)&&("" == ___uri)) {
                        _getProp().add(((PropImpl) spawnChildFromEnterElement((PropImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    break;
                case  6 :
                    // After the end tag, events belong to the enclosing element and go back to the
                    // parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Events no state accepts are left to the base handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            int ___fst = (state);
            switch (___fst) {
                case  1 :
                    // getting attribute merge
                    attIdx = context.getAttribute("", "merge");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    state = 4;
                    // fall through to next state
                case  4 :
                    state = 5;
                    // fall through to next state
                case  5 :
                    // popAttributes balances the push made at the start tag; the element is then
                    // complete.
                    if (("props" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case  6 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int ___fst = (state);
            switch (___fst) {
                case  1 :
                    // Entering merge moves to state 2, where handleText expects its value.
                    if (("merge" == ___local)&&("" == ___uri)) {
                        state = 2;
                        return ;
                    }
                    state = 4;
                    // fall through to next state
                case  4 :
                    // Any other attribute ends the chance for merge, and the event is passed on to
                    // the base handler.
                    state = 5;
                    break;
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            int ___fst = (state);
            switch (___fst) {
                case  1 :
                    // getting attribute merge
                    attIdx = context.getAttribute("", "merge");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    state = 4;
                    // fall through to next state
                case  4 :
                    state = 5;
                    break;
                case  6 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  3 :
                    // After the merge text, leaving the attribute moves to state 4, where props
                    // may begin.
                    if (("merge" == ___local)&&("" == ___uri)) {
                        state = 4;
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws org.xml.sax.SAXException
        {
            try {
                int ___fst = (state);
                int attIdx;
                switch (___fst) {
                    case  1 :
                        // getting attribute merge
                        attIdx = context.getAttribute("", "merge");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        state = 4;
                        // fall through to next state
                    case  4 :
                        // Text arriving when merge has been handled or is absent only advances to
                        // state 5; its content is not stored.
                        state = 5;
                        return ;
                    case  6 :
                        revertToParentFromText(value);
                        return ;
                    case  2 :
                        // State is set to 3 before storing, so leaveAttribute can then accept the
                        // end of merge.
                        if (___dt0 .isValid(value, null)) {
                            state = 3;
                            eatText1(value);
                            return ;
                        }
                        if (___dt1 .isValid(value, null)) {
                            state = 3;
                            eatText2(value);
                            return ;
                        }
                        if (___dt2 .isValid(value, null)) {
                            state = 3;
                            eatText3(value);
                            return ;
                        }
                        break;
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime failures while handling text are reported through the base handler
                // rather than thrown as is.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(String value)
            throws org.xml.sax.SAXException
        {
            try {

                // Collapsing trims the ends and turns each run of whitespace into one space, so "
                // a   b " is stored as "a b".
                _Merge = (com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                // Conversion errors are reported through the base handler and leave _Merge
                // unchanged.
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Merge = (com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Merge = (com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
