/*
 * Binds the caching-element XML element to an object holding one CmrField, an optional GroupName
 * and a list of nested caching-element objects, and writes that object back out. For writing,
 * serializeBody walks the children three times in a fixed order: namespace URIs first, then
 * attributes, then body content. For reading, the inner Unmarshaller acts as a state machine
 * driven by SAX-style events. It moves through states 0 to 5 as the start tag, cmr-field,
 * group-name and nested elements arrive, spawns a child handler for each child, and gives control
 * back to its parent at state 5.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.CachingElement;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.CmrField;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.GroupName;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializer;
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

public class CachingElementImpl
    implements CachingElement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected CmrField _CmrField;
    /**
     * Optional: null means there is no group-name, and each serialization pass emits it only when
     * it is non-null.
     */
    protected GroupName _GroupName;
    /**
     * Nested caching-element children in document order. The field stays null until first accessed
     * through _getCachingElement, and serializeBody treats null as an empty list.
     */
    protected ListImpl _CachingElement;
    public final static Class version = (JAXBVersion.class);
    /**
     * Grammar shared by all instances, built on the first call to createRawValidator and reused
     * after that.
     */
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return CachingElement.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "caching-element";
    }

    public CmrField getCmrField() {
        return _CmrField;
    }

    public void setCmrField(CmrField value) {
        _CmrField = value;
    }

    public GroupName getGroupName() {
        return _GroupName;
    }

    public void setGroupName(GroupName value) {
        _GroupName = value;
    }

    /**
     * Creates the backing list on first access so that getCachingElement and the unmarshaller
     * never see null. Later calls return the same instance.
     */
    protected ListImpl _getCachingElement() {
        if (_CachingElement == null) {
            _CachingElement = new ListImpl(new ArrayList());
        }
        return _CachingElement;
    }

    /**
     * Returns the stored list itself, so elements a caller adds to it are the ones serializeBody
     * writes.
     */
    public List getCachingElement() {
        return _getCachingElement();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new CachingElementImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // idx is the start index for every pass, and len is read once before any output is
        // written. With two nested elements, each pass visits indexes 0 and 1 and stops at 2.
        int idx = 0;
        int len = (_CachingElement == null)?0 :_CachingElement.size();
        context.startElement("", "caching-element");
        // Each pass needs its own copy of the start index because each loop consumes its counter;
        // with a single shared counter, the later passes would find nothing left to write.
        int idx_0 = idx;
        context.childAsURIs(((JAXBObject) _CmrField), "CmrField");
        {
            // This loop runs at most once, and only when a group name is set, which is how the
            // optional child gets emitted. The same shape repeats in the attribute pass and the
            // body pass.
            for (int idx_1 = 1; (idx_1 >0)&&(_GroupName!= null); idx_1 --) {
                context.childAsURIs(((JAXBObject) _GroupName), "GroupName");
            }
            while (idx_0 != len) {
                context.childAsURIs(((JAXBObject) _CachingElement.get(idx_0 ++)), "CachingElement");
            }
        }
        // All namespace declarations must be reported before endNamespaceDecls, and all attributes
        // before endAttributes, so the three passes cannot be merged or reordered.
        context.endNamespaceDecls();
        int idx_2 = idx;
        context.childAsAttributes(((JAXBObject) _CmrField), "CmrField");
        {
            for (int idx_3 = 1; (idx_3 >0)&&(_GroupName!= null); idx_3 --) {
                context.childAsAttributes(((JAXBObject) _GroupName), "GroupName");
            }
            while (idx_2 != len) {
                context.childAsAttributes(((JAXBObject) _CachingElement.get(idx_2 ++)), "CachingElement");
            }
        }
        context.endAttributes();
        context.childAsBody(((JAXBObject) _CmrField), "CmrField");
        {
            for (int idx_4 = 1; (idx_4 >0)&&(_GroupName!= null); idx_4 --) {
                context.childAsBody(((JAXBObject) _GroupName), "GroupName");
            }
            // The body pass uses idx itself. It runs last, so using up idx here leaves no other
            // pass short.
            while (idx!= len) {
                context.childAsBody(((JAXBObject) _CachingElement.get(idx ++)), "CachingElement");
            }
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = (_CachingElement == null)?0 :_CachingElement.size();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = (_CachingElement == null)?0 :_CachingElement.size();
    }

    public Class getPrimaryInterface() {
        return CachingElement.class;
    }

    /**
     * The grammar is deserialized only once, but each call wraps it in a new
     * REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Handler for one caching-element. State 0 waits for the start tag, 1 for cmr-field, 2 for the
     * optional group-name, and 3 and 4 for nested caching-element children. State 5 means the
     * element is finished and events go back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------");
        }

        /**
         * Starts the handler in the given state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        /**
         * Returns the enclosing object, which is the object this handler fills in.
         */
        public Object owner() {
            return CachingElementImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // lunch records which optional state failed to match, so the loop can move past that
            // state and retry the same event; -1 means none failed.
            int lunch = -1;
            outer:
            while (true) {
                switch (this.state) {
                    case  5 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  4 :
                        // Strings compared with == match only when they are the very same
                        // instance, as interned strings are, not merely when their text is equal.
                        if (("caching-element" == ___local)&&("" == ___uri)) {
                            // A nested element is handed to a new child handler. Passing 4 as the
                            // state to continue in keeps this handler at state 4, so any number of
                            // sibling elements can follow.
                            _getCachingElement().add(((CachingElementImpl) spawnChildFromEnterElement((CachingElementImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        lunch = 4;
                        break;
                    case  3 :
                        if (("caching-element" == ___local)&&("" == ___uri)) {
                            // From state 3, the first nested element also leaves this handler
                            // continuing in state 4.
                            _getCachingElement().add(((CachingElementImpl) spawnChildFromEnterElement((CachingElementImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        lunch = 3;
                        break;
                    case  2 :
                        if (("group-name" == ___local)&&("" == ___uri)) {
                            // The 3 passed along is the next state, where nested caching-element
                            // children are accepted after the group name.
                            _GroupName = ((GroupNameImpl) spawnChildFromEnterElement((GroupNameImpl.class), 3, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        lunch = 2;
                        break;
                    case  0 :
                        if (("caching-element" == ___local)&&("" == ___uri)) {
                            // The start tag's attributes are pushed here and popped by the close
                            // tag in state 4, so the push and pop always come in pairs.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        // In state 0 anything but the start tag, and in state 1 anything but
                        // cmr-field, falls through to the base class handling.
                        break outer;
                    case  1 :
                        if (("cmr-field" == ___local)&&("" == ___uri)) {
                            // The 2 passed along leads to the state that checks for the optional
                            // group-name next.
                            _CmrField = ((CmrFieldImpl) spawnChildFromEnterElement((CmrFieldImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break outer;
                    default:
                        break outer;
                }
                // Optional parts are skipped by moving to the next state and re-running the switch
                // with the same event. For example, a nested caching-element seen in state 2 moves
                // the handler to 3, where it matches.
                if (lunch == 2) {
                    state = 3;
                    continue;
                }
                if (lunch == 3) {
                    state = 4;
                    continue;
                }
                // State 4 has nothing optional left to skip, so an element that does not match
                // goes to the base class.
                if (lunch == 4) {
                    break outer;
                }
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int lunch = -1;
            outer:
            while (true) {
                switch (this.state) {
                    case  5 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        // Only the closing caching-element ends this element. It pops the
                        // attributes pushed at the start tag and sets state 5.
                        if (("caching-element" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 5;
                            return ;
                        }
                        break outer;
                    case  3 :
                        lunch = 3;
                        break;
                    // Closing while group-name or nested elements are still expected skips them:
                    // state 2 becomes 3, then 4, where the close tag is accepted.
                    case  2 :
                        lunch = 2;
                        break;
                    default:
                        break outer;
                }
                if (lunch == 2) {
                    state = 3;
                    continue;
                }
                if (lunch == 3) {
                    state = 4;
                    continue;
                }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int lunch = -1;
            outer:
            while (true) {
                // No state accepts attributes. States 2 and 3 advance to 4, and, as in every state
                // except 5, the event then goes to the base class.
                switch (this.state) {
                    case  5 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        lunch = 3;
                        break;
                    case  2 :
                        lunch = 2;
                        break;
                    default:
                        break outer;
                }
                if (lunch == 2) {
                    state = 3;
                    continue;
                }
                if (lunch == 3) {
                    state = 4;
                    continue;
                }
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int lunch = -1;
            outer:
            while (true) {
                // Same advance as in enterAttribute: states 2 and 3 step to 4, and the event then
                // goes to the base class.
                switch (this.state) {
                    case  5 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        lunch = 3;
                        break;
                    case  2 :
                        lunch = 2;
                        break;
                    default:
                        break outer;
                }
                if (lunch == 2) {
                    state = 3;
                    continue;
                }
                if (lunch == 3) {
                    state = 4;
                    continue;
                }
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                int lunch = -1;
                outer:
                while (true) {
                    // Text advances the optional states in the same way, but no state consumes it.
                    // Unmatched text leaves the loop and is dropped without reaching the base
                    // class.
                    switch (this.state) {
                        case  5 :
                            revertToParentFromText(value);
                            return ;
                        case  3 :
                            lunch = 3;
                            break;
                        case  2 :
                            lunch = 2;
                            break;
                        default:
                            break outer;
                    }
                    if (lunch == 2) {
                        state = 3;
                        continue;
                    }
                    if (lunch == 3) {
                        state = 4;
                        continue;
                    }
                }
            } catch (RuntimeException e) {
                // Runtime exceptions raised while handling text are routed to
                // handleUnexpectedTextException instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
