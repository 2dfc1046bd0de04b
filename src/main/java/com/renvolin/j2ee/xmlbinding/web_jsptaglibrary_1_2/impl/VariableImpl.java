/*
 * Binds the "variable" element of the JSP tag library descriptor namespace to an object that keeps
 * its children, in document order, in one lazily created list. The inner Unmarshaller reads SAX
 * events through a numbered state machine and appends one child object to that list for each
 * recognised subelement. serializeBody writes the same list back out in three passes. Validation
 * wraps a grammar that is deserialized on first use and cached in a static field shared by all
 * instances.
 */
package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl;

import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Variable;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class VariableImpl
    implements Variable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds every child in the order it was read. It stays null until _getContent first runs, so
     * readers that skip that method must allow for null.
     */
    protected ListImpl _Content;
    public final static Class version = (JAXBVersion.class);
    /**
     * Cached for the whole class by createRawValidator and filled on the first call only.
     */
    private static Grammar schemaFragment;
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return Variable.class;
    }

    /**
     * Together with the next method, this names the element this object stands for: the namespace
     * URI plus the local name "variable".
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "http://java.sun.com/JSP/TagLibraryDescriptor";
    }

    public String ____jaxb_ri____getLocalName() {
        return "variable";
    }

    /**
     * Creates the backing list on first access. Every later call, including the unmarshaller's
     * adds, gets the same instance, so getContent exposes live content rather than a snapshot.
     */
    protected ListImpl _getContent() {
        if (_Content == null) {
            _Content = new ListImpl(new ArrayList());
        }
        return _Content;
    }

    public List getContent() {
        return this._getContent();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new VariableImpl.Unmarshaller(context);
    }

    /**
     * Walks the content list three times, each time restarting at index 0. The first pass writes
     * namespace URIs, ended by endNamespaceDecls. The second writes attributes, ended by
     * endAttributes. The third writes the body. Each pass writes entry 0 and then at most four
     * more, stopping early when the index reaches contentLength. With three children, entry 0 goes
     * first, the loop writes 1 and 2, and it stops at index 3.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int contentLength = (_Content == null)?0:_Content.size();
        context.startElement("http://java.sun.com/JSP/TagLibraryDescriptor", "variable");
        int ____jaxb_ri____log_idx = idx;
        context.childAsURIs(((JAXBObject) _Content.get(____jaxb_ri____log_idx++)), "Content");
        for (int ____jaxb_ri____log_i = 4; ((____jaxb_ri____log_i > 0)&&(____jaxb_ri____log_idx!= contentLength)); --____jaxb_ri____log_i) {
            context.childAsURIs(((JAXBObject) _Content.get(____jaxb_ri____log_idx++)), "Content");
        }
        context.endNamespaceDecls();
        // Resets to the start so the attribute pass sees the same entries the URI pass did.
        ____jaxb_ri____log_idx = idx;
        context.childAsAttributes(((JAXBObject) _Content.get(____jaxb_ri____log_idx++)), "Content");
        for (int ____jaxb_ri____log_i = 4; ((____jaxb_ri____log_i > 0)&&(____jaxb_ri____log_idx!= contentLength)); --____jaxb_ri____log_i) {
            context.childAsAttributes(((JAXBObject) _Content.get(____jaxb_ri____log_idx++)), "Content");
        }
        context.endAttributes();
        // The body pass advances idx itself, since no later pass needs it.
        context.childAsBody(((JAXBObject) _Content.get(idx++)), "Content");
        for (int ____jaxb_ri____log_i = 4; ((____jaxb_ri____log_i > 0)&&(idx!= contentLength)); --____jaxb_ri____log_i) {
            context.childAsBody(((JAXBObject) _Content.get(idx++)), "Content");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int contentLength = (_Content == null)?0:_Content.size();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int contentLength = (_Content == null)?0:_Content.size();
    }

    public Class getPrimaryInterface() {
        return (Variable.class);
    }

    /**
     * Deserializes the grammar only while the static cache is null, then builds a new
     * REDocumentDeclaration around it on every call.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = (SchemaDeserializer.deserialize(("")));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Drives unmarshalling of one variable element. State 0 waits for the start tag. State 1
     * requires name-given or name-from-attribute. States 2 to 5 each accept one optional child in
     * a fixed order: variable-class, declare, scope, description. State 6 waits for the end tag,
     * and state 7 hands every further event back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Lets a caller start the machine part-way through, at startState, rather than at the
         * state set by the other constructor.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing VariableImpl, whose content list this handler fills.
         */
        public Object owner() {
            return (VariableImpl.this);
        }

        /**
         * Element names are compared with ==, so a match happens only when the context passes the
         * very same String instances as these literals, as interned strings are.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        if (("variable" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            // The attributes are pushed here and popped in leaveElement when the
                            // matching end tag arrives in state 6.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    // No else branch moves past state 1, so a name child is required: any other
                    // element falls through to the superclass.
                    case  1 :
                        if (("name-given" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            // The number 2 passed with the child class is the state this handler
                            // continues from after the child, so the optional children are tried
                            // next.
                            _getContent().add(((NameGivenImpl) spawnChildFromEnterElement((NameGivenImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            if (("name-from-attribute" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                                _getContent().add(((NameFromAttributeImpl) spawnChildFromEnterElement((NameFromAttributeImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                                return ;
                            }
                        }
                        break;
                    // For example, given <variable><name-given/><scope/></variable>, the scope
                    // start tag arrives in state 2. It is not variable-class, so state becomes 3.
                    // It is not declare, so state becomes 4. It matches scope, and the child
                    // resumes this handler at state 5.
                    case  2 :
                        if (("variable-class" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            _getContent().add(((VariableClassImpl) spawnChildFromEnterElement((VariableClassImpl.class), 3, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            state = 3;
                        }
                        // continue re-runs the switch with the same element, so one event can skip
                        // several absent optional children before it is matched.
                        continue;
                    case  3 :
                        if (("declare" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            _getContent().add(((DeclareImpl) spawnChildFromEnterElement((DeclareImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            state = 4;
                        }
                        continue;
                    case  4 :
                        if (("scope" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            _getContent().add(((ScopeImpl) spawnChildFromEnterElement((ScopeImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            state = 5;
                        }
                        continue;
                    case  5 :
                        if (("description" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            _getContent().add(((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            state = 6;
                        }
                        continue;
                    // Once the element has closed, events belong to the parent handler and are
                    // passed back to it.
                    case  7 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            // Reached only when no state accepted the element.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * An end tag in states 2 to 5 means the remaining optional children are absent, so the
         * state runs forward to 6, where only the end of variable is accepted.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  2 :
                        state = 3;
                        continue;
                    case  3 :
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        if (("variable" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            context.popAttributes();
                            state = 7;
                            return ;
                        }
                        break;
                    case  7 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * An attribute event in states 2 to 5 likewise skips the remaining optional children. In
         * state 6 it falls to the superclass.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  2 :
                        state = 3;
                        continue;
                    case  3 :
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  7 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Mirrors enterAttribute: optional states are skipped, and state 7 defers to the parent.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  2 :
                        state = 3;
                        continue;
                    case  3 :
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  7 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text runs through the same skipping of optional states. Any RuntimeException raised
         * while doing so is passed with the text to handleUnexpectedTextException instead of
         * propagating.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  2 :
                            state = 3;
                            continue;
                        case  3 :
                            state = 4;
                            continue;
                        case  4 :
                            state = 5;
                            continue;
                        case  5 :
                            state = 6;
                            continue;
                        case  7 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
