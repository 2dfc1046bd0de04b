/*
 * Binds one ejb-relation XML element to a Java object. The object holds an optional description,
 * an optional relation name, two relationship roles and an id string. serializeBody writes the
 * children in three passes: namespace URIs, then attributes, then body content, with each pass
 * closed before the next begins. The inner Unmarshaller is a state machine fed by parser events.
 * It walks the expected child order, fills the outer object's fields and registers the id with the
 * unmarshalling context. createRawValidator builds a validator from a grammar that is cached in a
 * static field after the first call.
 */
package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl;

import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Description;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbRelation;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbRelationName;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbRelationshipRole;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Each runtime interface maps to members here: the element name for RIElement, createUnmarshaller
 * for UnmarshallableObject, the serialize methods for XMLSerializable, the id getter for
 * IdentifiableObject and createRawValidator for ValidatableObject.
 */
public class EjbRelationImpl implements EjbRelation, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    protected Description _Description;
    /**
     * Filled from the second ejb-relationship-role child, which the unmarshaller reads in state 7.
     */
    protected EjbRelationshipRole _EjbRelationshipRole2;
    protected EjbRelationName _EjbRelationName;
    /**
     * Filled from the first ejb-relationship-role child, which the unmarshaller reads in state 6.
     */
    protected EjbRelationshipRole _EjbRelationshipRole;
    /**
     * Holds the value returned by the context's id table during unmarshalling, and is written back
     * through onID when serializing.
     */
    protected String _Id;
    public final static Class version = (JAXBVersion.class);
    /**
     * Static, so every instance shares it; it stays null until the first createRawValidator call
     * fills it.
     */
    private static Grammar schemaFragment;

    /**
     * Returns the same class object as getPrimaryInterface.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return EjbRelation.class;
    }

    /**
     * The empty namespace URI and this local name match what serializeBody writes and what state 0
     * of the unmarshaller accepts.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "ejb-relation";
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = value;
    }

    public EjbRelationshipRole getEjbRelationshipRole2() {
        return _EjbRelationshipRole2;
    }

    public void setEjbRelationshipRole2(EjbRelationshipRole value) {
        _EjbRelationshipRole2 = value;
    }

    public EjbRelationName getEjbRelationName() {
        return _EjbRelationName;
    }

    public void setEjbRelationName(EjbRelationName value) {
        _EjbRelationName = value;
    }

    public EjbRelationshipRole getEjbRelationshipRole() {
        return _EjbRelationshipRole;
    }

    public void setEjbRelationshipRole(EjbRelationshipRole value) {
        _EjbRelationshipRole = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * The inner class is non-static, so the returned handler writes parsed values straight into
     * this instance's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new EjbRelationImpl.Unmarshaller(context);
    }

    /**
     * Children always go in the order Description, EjbRelationName, first role, second role, and
     * each pass repeats that order. The URI pass must end before endNamespaceDecls, the attribute
     * pass before endAttributes, and the body pass before endElement.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "ejb-relation");
// The loop body runs at most once, since i starts at 1 and drops to 0. When the field is null, the
// break leaves the labeled block, so an absent optional child emits nothing.
label0:
        {
            for (int i = 1; i > 0; i--) {
                if (_Description == null) {
                    break label0;
                }
                context.childAsURIs((JAXBObject) _Description, "Description");
            }

        }
label1:
        {
            for (int i = 1; i > 0; i--) {
                if (_EjbRelationName == null) {
                    break label1;
                }
                context.childAsURIs((JAXBObject) _EjbRelationName, "EjbRelationName");
            }

        }
        // The two roles are passed without a null check, unlike the two optional children above.
        context.childAsURIs((JAXBObject) _EjbRelationshipRole, "EjbRelationshipRole");
        context.childAsURIs((JAXBObject) _EjbRelationshipRole2, "EjbRelationshipRole2");
        context.endNamespaceDecls();
        // The id attribute is written only when _Id is set. onID receives this object and the id,
        // and any conversion failure is passed to Util.handlePrintConversionException instead of
        // leaving this method through the catch.
        if (_Id != null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
// The second pass collects the attributes that each child adds to this start tag.
label3:
        {
            for (int i = 1; i > 0; i--) {
                if (_Description == null) {
                    break label3;
                }
                context.childAsAttributes((JAXBObject) _Description, "Description");
            }

        }
label4:
        {
            for (int i = 1; i > 0; i--) {
                if (_EjbRelationName == null) {
                    break label4;
                }
                context.childAsAttributes((JAXBObject) _EjbRelationName, "EjbRelationName");
            }

        }
        context.childAsAttributes((JAXBObject) _EjbRelationshipRole, "EjbRelationshipRole");
        context.childAsAttributes((JAXBObject) _EjbRelationshipRole2, "EjbRelationshipRole2");
        // endAttributes closes the start tag, so nothing can add attributes once the body pass
        // begins.
        context.endAttributes();
label5:
        {
            for (int i = 1; i > 0; i--) {
                if (_Description == null) {
                    break label5;
                }
                context.childAsBody((JAXBObject) _Description, "Description");
            }

        }
label6:
        {
            for (int i = 1; i > 0; i--) {
                if (_EjbRelationName == null) {
                    break label6;
                }
                context.childAsBody((JAXBObject) _EjbRelationName, "EjbRelationName");
            }

        }
        context.childAsBody((JAXBObject) _EjbRelationshipRole, "EjbRelationshipRole");
        context.childAsBody((JAXBObject) _EjbRelationshipRole2, "EjbRelationshipRole2");
        context.endElement();
    }

    /**
     * This element writes its own tag and attributes inside serializeBody, so this hook and
     * serializeURIs emit nothing.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Returns the same field as getId, for the identifiable-object contract.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return EjbRelation.class;
    }

    /**
     * The grammar is deserialized only when the static field is still null. After that, each call
     * wraps the cached grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the ejb-relation start tag; 1 looks up the id among the pushed
     * attributes; 2 and 3 read an id delivered as attribute events; 4 and 5 accept the optional
     * description and name; 6 and 7 expect the two roles; 8 waits for the end tag; 9 returns
     * control to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Sets the state directly, replacing whatever state the public constructor leaves.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the outer object whose fields this handler fills.
         */
        public Object owner() {
            return EjbRelationImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // In the loop, a state that does not match can move forward and continue, so the same
            // event is checked again at the next state. A break passes the event to
            // super.enterElement.
            while (true) {
                switch (state) {
                case 0: // '\0'
                    // The == comparisons match only if the caller passes interned name strings,
                    // because the literals are interned.
                    if (("ejb-relation" == ___local) && ("" == ___uri)) {
                        // The attributes stay pushed so state 1 can look up the id. State 8 pops
                        // them at the end tag.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return;
                    }
                    break;

                case 1: // '\001'
                    {
                        // If the id attribute is present, it is removed from the pushed set and
                        // stored through eatText1. In both cases the state moves to 4 and the same
                        // element is examined again. For example, if ejb-relation-name follows
                        // directly, state 4 fails to match and moves to 5, and state 5 spawns the
                        // name child.
                        int attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                        } else {
                            state = 4;
                        }
                        continue;
                    }

                case 4: // '\004'
                    if (("description" == ___local) && ("" == ___uri)) {
                        // Hands the element to a new DescriptionImpl unmarshaller, with 5 as the
                        // state to resume in once that child ends.
                        _Description = (com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts);
                        return;
                    }
                    // The description is optional, so a different element skips to state 5 with
                    // the same event.
                    state = 5;
                    continue;

                case 5: // '\005'
                    if (("ejb-relation-name" == ___local) && ("" == ___uri)) {
                        _EjbRelationName = (com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbRelationNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbRelationNameImpl.class), 6, ___uri, ___local, ___qname, __atts);
                        return;
                    }
                    state = 6;
                    continue;

                case 6: // '\006'
                    if (("ejb-relationship-role" == ___local) && ("" == ___uri)) {
                        _EjbRelationshipRole = (com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbRelationshipRoleImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbRelationshipRoleImpl.class), 7, ___uri, ___local, ___qname, __atts);
                        return;
                    }
                    // States 6 and 7 have no skip, so any other element reaches
                    // super.enterElement; both roles are required.
                    break;

                case 7: // '\007'
                    if (("ejb-relationship-role" == ___local) && ("" == ___uri)) {
                        _EjbRelationshipRole2 = (com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbRelationshipRoleImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbRelationshipRoleImpl.class), 8, ___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;

                // Once the element has closed, further events are passed back to the parent
                // handler.
                case 9: // '\t'
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;

                default:
                    break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * The id is stored as returned by the context's id table. Conversion errors go to
         * handleParseConversionException.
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
         * States 1, 4 and 5 skip forward as in enterElement. An end tag that arrives in state 6 or
         * 7, before both roles are read, falls through to super.leaveElement.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                case 1: // '\001'
                    {
                        int attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                        } else {
                            state = 4;
                        }
                        continue;
                    }

                case 4: // '\004'
                    state = 5;
                    continue;

                case 5: // '\005'
                    state = 6;
                    continue;

                case 8: // '\b'
                    // Only the matching ejb-relation end tag completes the element; any other end
                    // tag in state 8 goes to super.leaveElement.
                    if (("ejb-relation" != ___local) || ("" != ___uri)) {
                        break;
                    }
                    context.popAttributes();
                    state = 9;
                    return;

                case 9: // '\t'
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;

                default:
                    break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * A matching attribute in state 1 moves to state 2, so the next text event is taken as the
         * id. Any other attribute makes the id absent, and the state advances to 4.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                case 1: // '\001'
                    if (("" == ___local) && ("" == ___uri)) {
                        state = 2;
                        return;
                    }
                    state = 4;
                    continue;

                case 4: // '\004'
                    state = 5;
                    continue;

                case 5: // '\005'
                    state = 6;
                    continue;

                case 9: // '\t'
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;

                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return;
                }
            }
        }

        /**
         * State 3 is left only by the end of the id attribute; this moves the machine to 4, ready
         * for child elements.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                case 3: // '\003'
                    if (("" == ___local) && ("" == ___uri)) {
                        state = 4;
                        return;
                    }
                    break;

                case 1: // '\001'
                    {
                        int attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                        } else {
                            state = 4;
                        }
                        continue;
                    }

                case 4: // '\004'
                    state = 5;
                    continue;

                case 5: // '\005'
                    state = 6;
                    continue;

                case 9: // '\t'
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;

                default:
                    break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * In state 2 the text is the id value. Setting state 3 first means the following
         * leaveAttribute finds the expected state.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                    case 2: // '\002'
                        state = 3;
                        eatText1(value);
                        return;

                    case 1: // '\001'
                        {
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                            } else {
                                state = 4;
                            }
                            continue;
                        }

                    case 4: // '\004'
                        state = 5;
                        continue;

                    case 5: // '\005'
                        state = 6;
                        continue;

                    case 9: // '\t'
                        revertToParentFromText(value);
                        return;

                    // Text in other states, such as whitespace between child elements, is dropped
                    // without error.
                    default:
                        return;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
                return;
            }
        }

    }

}
