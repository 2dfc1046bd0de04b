/*
 * Binds the xml element, which holds an optional parser-factory child followed by any number of
 * entity-mapping children. serializeBody walks both children three times, once each for namespace
 * declarations, attributes and body content, and each time it visits the parser factory first and
 * then the mappings in list order. The inner Unmarshaller is a state machine fed by the
 * unmarshalling context. It hands each recognised child to a spawned child handler, stores the
 * result in _ParserFactory or appends it to the entity-mapping list, and resumes in the state
 * given to the spawn call. The list is created lazily, and the schema fragment is shared by all
 * instances and built on first use.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ParserFactory;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Xml;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.util.ListImpl;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class XmlImpl implements Xml, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Null until first needed through _getEntityMapping; serializeBody treats null as an empty
     * list, so an object whose mappings were never touched writes none.
     */
    protected ListImpl _EntityMapping;
    protected ParserFactory _ParserFactory;
    public static final Class version = JAXBVersion.class;
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return Xml.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "xml";
    }

    /**
     * Creates the list on first access and then keeps returning that same object, so additions
     * made through getEntityMapping or by the unmarshaller all land in the list that serializeBody
     * later writes.
     */
    protected ListImpl _getEntityMapping() {
        if (_EntityMapping == null) {
            _EntityMapping = new ListImpl(new ArrayList());
        }
        return _EntityMapping;
    }

    public List getEntityMapping() {
        return _getEntityMapping();
    }

    public ParserFactory getParserFactory() {
        return _ParserFactory;
    }

    public void setParserFactory(ParserFactory value) {
        _ParserFactory = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.XmlImpl.Unmarshaller(context);
    }

    /**
     * The length is read once, before the three passes, so the list must not change while
     * serializing. A null list gives length 0, which keeps every loop from calling get. Each
     * ___cnt loop runs its body exactly once. Example: with a parser factory and two mappings,
     * each of the three passes visits the factory, then index 0, then index 1.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int ___i0 = 0;
        int ___len0 = ((_EntityMapping == null)?0 :_EntityMapping.size());
        context.startElement("", "xml");
        // The first two passes step a copy of the start index, reset to 0 between them; the last
        // pass advances ___i0 itself.
        int ___idx_0 = ___i0;
        for (int ___cnt_1 = 1; ___cnt_1 > 0; ___cnt_1 --) {
            if (_ParserFactory!= null) {
                context.childAsURIs(((JAXBObject) _ParserFactory), "ParserFactory");
            }
        }
        for (; ___idx_0 != ___len0; ___idx_0 ++) {
            context.childAsURIs(((JAXBObject) _EntityMapping.get(___idx_0)), "EntityMapping");
        }
        // Every child's URI pass has to come before this call, and every attribute pass before
        // endAttributes, because the serializer closes each phase in turn and body content comes
        // last.
        context.endNamespaceDecls();
        ___idx_0 = ___i0;
        for (int ___cnt_2 = 1; ___cnt_2 > 0; ___cnt_2 --) {
            if (_ParserFactory!= null) {
                context.childAsAttributes(((JAXBObject) _ParserFactory), "ParserFactory");
            }
        }
        for (; ___idx_0 != ___len0; ___idx_0 ++) {
            context.childAsAttributes(((JAXBObject) _EntityMapping.get(___idx_0)), "EntityMapping");
        }
        context.endAttributes();
        for (int ___cnt_3 = 1; ___cnt_3 > 0; ___cnt_3 --) {
            if (_ParserFactory!= null) {
                context.childAsBody(((JAXBObject) _ParserFactory), "ParserFactory");
            }
        }
        for (; ___i0 != ___len0; ___i0 ++) {
            context.childAsBody(((JAXBObject) _EntityMapping.get(___i0)), "EntityMapping");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int ___i0 = 0;
        int ___len0 = ((_EntityMapping == null)?0 :_EntityMapping.size());
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int ___i0 = 0;
        int ___len0 = ((_EntityMapping == null)?0 :_EntityMapping.size());
    }

    public Class getPrimaryInterface() {
        return com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Xml.class;
    }

    /**
     * The grammar is deserialized only while the static field is null and is then reused; each
     * call still returns a new declaration around it.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        /**
         * Starts the machine at a given state; chaining to the public constructor first sets the
         * context before the state is overridden.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return XmlImpl.this;
        }

        /**
         * The loop lets a state that skips an optional part move on and look at the same event
         * again through continue; a break leaves the switch, passes the event to the superclass
         * and returns. Example: for xml holding two entity-mapping children, the start tag moves 0
         * to 1. The first child is not parser-factory, so state 1 moves to 2 and retries; state 2
         * matches and spawns a child that resumes in 3. The second child is matched in state 3.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        if (("xml" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        if (("parser-factory" == ___local)&&("" == ___uri)) {
                            // Passing 2 makes this handler resume in state 2 once the
                            // parser-factory child ends, so a second parser-factory is never
                            // accepted.
                            _ParserFactory = ((ParserFactoryImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ParserFactoryImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // optional parser-factory is absent
                        state = 2;
                        // Re-examines the same tag in state 2, so an entity-mapping that directly
                        // follows the start tag is still matched.
                        continue;
                    case  2 :
                        if (("entity-mapping" == ___local)&&("" == ___uri)) {
                            // Resumes in state 3 after the first mapping, so later mappings are
                            // taken by the next case and a parser-factory after them is no longer
                            // accepted.
                            _getEntityMapping().add(((EntityMappingImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.EntityMappingImpl.class), 3, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        if (("entity-mapping" == ___local)&&("" == ___uri)) {
                            _getEntityMapping().add(((EntityMappingImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.EntityMappingImpl.class), 3, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // Any other element after the mappings is not part of this content and
                        // goes to the superclass handler.
                        break;
                    case  4 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * States 1 and 2 skip the optional children, so an end tag for an xml element with neither
         * child still reaches state 3 and is accepted there. The pop pairs with the push made in
         * state 0, and state 4 hands later events to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        state = 2;
                        continue;
                    case  2 :
                        state = 3;
                        continue;
                    case  3 :
                        if (("xml" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 4;
                            return ;
                        }
                        break;
                    case  4 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Attribute events in state 1 or 2 first advance past the optional parts to state 3; from
         * there, and in state 0, they go to the superclass.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        state = 2;
                        continue;
                    case  2 :
                        state = 3;
                        continue;
                    case  4 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        state = 2;
                        continue;
                    case  2 :
                        state = 3;
                        continue;
                    case  4 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        /**
         * Text advances states 1 and 2 to 3 in the same way, and in state 0 or 3 it is ignored
         * without error; a RuntimeException is passed to handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  1 :
                            state = 2;
                            continue;
                        case  2 :
                            state = 3;
                            continue;
                        case  4 :
                            revertToParentFromText(value);
                            return ;
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
