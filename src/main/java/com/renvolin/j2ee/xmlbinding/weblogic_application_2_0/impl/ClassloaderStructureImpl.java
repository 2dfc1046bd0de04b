/*
 * Binds a classloader-structure element that holds a list of module-ref children followed by a
 * list of nested classloader-structure elements, so the type can form a tree. Both lists are
 * created lazily and shared by the public getters, serializeBody and the inner Unmarshaller, which
 * appends each child it spawns. serializeBody walks both lists once per output phase: namespace
 * URIs, then attributes, then body, each in module-ref then classloader-structure order. The
 * Unmarshaller is a state machine. State 0 waits for the start tag, 1 accepts module-ref, 2
 * accepts both child kinds, 3 accepts only nested structures, and 4 means the end tag has been
 * consumed.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ClassloaderStructure;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer;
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

public class ClassloaderStructureImpl implements com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ClassloaderStructure, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Stays null until _getModuleRef first creates it. serializeBody treats null as an empty list
     * and casts each element to JAXBObject when writing.
     */
    protected ListImpl _ModuleRef;
    /**
     * Follows the same lazy rule as _ModuleRef. It holds nested instances of this class, added by
     * the Unmarshaller in states 2 and 3.
     */
    protected ListImpl _ClassloaderStructure;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ClassloaderStructure.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "classloader-structure";
    }

    /**
     * Creates the backing list on the first call, so callers and the Unmarshaller always receive a
     * non-null list. Later calls return that same instance, so anything added through it stays in
     * this object.
     */
    protected ListImpl _getModuleRef() {
        if (_ModuleRef == null) {
            _ModuleRef = new ListImpl(new ArrayList());
        }
        return _ModuleRef;
    }

    /**
     * Returns the field itself, so adding to the returned list changes what serializeBody writes.
     */
    public List getModuleRef() {
        return this._getModuleRef();
    }

    /**
     * Same lazy creation as _getModuleRef; the Unmarshaller calls this to append nested
     * structures.
     */
    protected ListImpl _getClassloaderStructure() {
        if (_ClassloaderStructure == null) {
            _ClassloaderStructure = new ListImpl(new ArrayList());
        }
        return _ClassloaderStructure;
    }

    public List getClassloaderStructure() {
        return this._getClassloaderStructure();
    }

    /**
     * Each call builds a new handler whose spawned children are appended to this instance's lists.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ClassloaderStructureImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        ListImpl contentRawListInstead;
        int idx_2;
        int len_1;
        ListImpl contentRawListInstead_0;
        int idx_3;
        int len_2;
        // Lengths are taken up front, and a null list counts as 0. The loops below then run zero
        // times and never dereference the null field.
        contentRawListInstead = this._ModuleRef;
        idx_2 = 0;
        len_1 = contentRawListInstead == null ? 0 : contentRawListInstead.size();
        contentRawListInstead_0 = this._ClassloaderStructure;
        idx_3 = 0;
        len_2 = contentRawListInstead_0 == null ? 0 : contentRawListInstead_0 .size();
        context.startElement("", "classloader-structure");
        // Separate index copies let the same lists be walked once per phase. The phases are URIs,
        // then attributes after endNamespaceDecls, then body content after endAttributes.
        int idx_0 = idx_2;
        int idx_1 = idx_3;
        for (; idx_0 != len_1; ) {
            context.childAsURIs(((JAXBObject) this._ModuleRef.get(idx_0++)), "ModuleRef");
        }
        while (idx_1!= len_2) {
            context.childAsURIs(((JAXBObject) this._ClassloaderStructure.get(idx_1++)), "ClassloaderStructure");
        }
        context.endNamespaceDecls();
        int idx_4 = idx_2;
        int idx_5 = idx_3;
        for (; idx_4 != len_1; ) {
            context.childAsAttributes(((JAXBObject) this._ModuleRef.get(idx_4++)), "ModuleRef");
        }
        while (idx_5!= len_2) {
            context.childAsAttributes(((JAXBObject) this._ClassloaderStructure.get(idx_5++)), "ClassloaderStructure");
        }
        context.endAttributes();
        // The body pass advances idx_2 and idx_3 directly, since nothing reads them afterwards.
        // Module-ref children are written before nested structures, the same order the
        // Unmarshaller accepts.
        for (; idx_2 != len_1; ) {
            context.childAsBody(((JAXBObject) this._ModuleRef.get(idx_2++)), "ModuleRef");
        }
        while (idx_3 != len_2) {
            context.childAsBody(((JAXBObject) this._ClassloaderStructure.get(idx_3++)), "ClassloaderStructure");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        ListImpl contentRawListInstead;
        int idx_2;
        int len_1;
        ListImpl contentRawListInstead_0;
        int idx_3;
        int len_2;
        contentRawListInstead = this._ModuleRef;
        idx_2 = 0;
        len_1 = contentRawListInstead == null ? 0 : contentRawListInstead.size();
        contentRawListInstead_0 = this._ClassloaderStructure;
        idx_3 = 0;
        len_2 = contentRawListInstead_0 == null ? 0 : contentRawListInstead_0 .size();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        ListImpl contentRawListInstead;
        int idx_2;
        int len_1;
        ListImpl contentRawListInstead_0;
        int idx_3;
        int len_2;
        contentRawListInstead = this._ModuleRef;
        idx_2 = 0;
        len_1 = contentRawListInstead == null ? 0 : contentRawListInstead.size();
        contentRawListInstead_0 = this._ClassloaderStructure;
        idx_3 = 0;
        len_2 = contentRawListInstead_0 == null ? 0 : contentRawListInstead_0 .size();
    }

    public Class getPrimaryInterface() {
        return ClassloaderStructure.class;
    }

    private static Grammar schemaFragment = null;

    /**
     * The parsed Grammar is cached in the static schemaFragment on the first call and shared by
     * all instances. Every call still wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    public final static Class version = (JAXBVersion.class);

    /**
     * Tracks progress through one classloader-structure element in the inherited state field. Each
     * event method loops, so a state can advance without consuming the event and then retry it in
     * the next state.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        /**
         * Overrides the state after normal construction, so a handler can begin partway through
         * the element instead of at the start tag.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ClassloaderStructureImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            loop:
            do {
                switch (state) {
                    case  0 :
                        // On the start tag in state 0, the attributes are pushed onto the context.
                        // They stay there until leaveElement pops them in state 3.
                        if ((("classloader-structure" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break ;
                    case  3 :
                        if ((("classloader-structure" == ___local)&&("" == ___uri))) {
                            // State 3 recognizes only further nested structures. A module-ref
                            // after a nested structure matches nothing here and falls through to
                            // super.enterElement.
                            ClassloaderStructureImpl.this._getClassloaderStructure().add(((ClassloaderStructureImpl) spawnChildFromEnterElement((ClassloaderStructureImpl.class), 3, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break ;
                    case  1 :
                        {
                            // State 1 is entered right after the start tag. Any element other than
                            // module-ref moves the state to 2 and is retried there without being
                            // consumed.
                            if ((("module-ref" == ___local)&&("" == ___uri))) {
                                ClassloaderStructureImpl.this._getModuleRef().add(((ModuleRefImpl) spawnChildFromEnterElement((ModuleRefImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                                return ;
                            }
                            state = 2;
                            continue loop;
                        }
                    case  4 :
                        // State 4 means this element is finished, so the event belongs to the
                        // parent and is handed back to it.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  2 :
                        {
                            // State 2 takes both child kinds: a module-ref is taken here, and so
                            // is a following classloader-structure. An unknown name moves the
                            // state to 3 and is retried there.
                            if ((("module-ref" == ___local)&&("" == ___uri))) {
                                ClassloaderStructureImpl.this._getModuleRef().add(((ModuleRefImpl) spawnChildFromEnterElement((ModuleRefImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                                return ;
                            }
                            if ((("classloader-structure" == ___local)&&("" == ___uri))) {
                                ClassloaderStructureImpl.this._getClassloaderStructure().add(((ClassloaderStructureImpl) spawnChildFromEnterElement((ClassloaderStructureImpl.class), 3, ___uri, ___local, ___qname, __atts)));
                                return ;
                            }
                            state = 3;
                            continue loop;
                        }
                }
                break ;
            } while (true);
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * End tags skip through states 1 and 2 to reach 3, which lets a childless element close.
         * For <classloader-structure/>, the start moves 0 to 1, and the end moves 1 to 2 to 3,
         * matches, pops the attributes and sets 4.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            loop:
            do {
                switch (state) {
                    case  1 :
                        state = 2;
                        continue loop;
                    case  2 :
                        state = 3;
                        continue loop;
                    case  3 :
                        if ((("classloader-structure" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 4;
                            return ;
                        }
                        break ;
                    case  4 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break ;
            } while (true);
            // An end tag that matches no case, such as one arriving in state 0, goes to the base
            // handler.
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * No attributes are recognized here. States 1 and 2 skip to 3, which has no case, so every
         * attribute arriving in states 0 to 3 reaches super.enterAttribute.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            loop:
            do {
                switch (state) {
                    case  1 :
                        state = 2;
                        continue loop;
                    case  2 :
                        state = 3;
                        continue loop;
                    case  4 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break ;
            } while (true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Mirrors enterAttribute, so attribute ends follow the same path.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            loop:
            do {
                switch (state) {
                    case  1 :
                        state = 2;
                        continue loop;
                    case  2 :
                        state = 3;
                        continue loop;
                    case  4 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break ;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in state 1 or 2 skips forward to 3. States 0 and 3 have no case, so the loop exits
         * and the text is not stored. A RuntimeException thrown during these transitions goes to
         * handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                loop:
                do {
                    switch (state) {
                        case  1 :
                            state = 2;
                            continue loop;
                        case  2 :
                            state = 3;
                            continue loop;
                        case  4 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break ;
                } while (true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
