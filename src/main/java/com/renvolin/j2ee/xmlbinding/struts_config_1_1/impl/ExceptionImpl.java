/*
 * Binds the exception element of a Struts 1.1 configuration file to a Java object and converts it
 * in both directions. Eight string attributes and four child slots (icon, display-name,
 * description and a repeated set-property list) live in protected fields that the accessors read
 * and write directly. serializeBody writes the element in three passes over those fields:
 * namespace URIs, then attributes, then child bodies, closing the element last. The inner
 * Unmarshaller is a state machine driven by SAX-style events. It stores each value into the
 * enclosing object's fields and hands each child element to a child handler, taking attributes in
 * the order key, handler, type, scope, className, path, bundle, id, and children in the order
 * icon, display-name, description, set-property.
 */
package com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl;

import com.renvolin.j2ee.xmlbinding.struts_config_1_1.Description;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.DisplayName;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.Icon;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Besides the generated interface, implements the runtime contracts this class fills in:
 * createUnmarshaller for reading, serializeBody for writing, ____jaxb____getId for identity and
 * createRawValidator for validation.
 */
public class ExceptionImpl implements com.renvolin.j2ee.xmlbinding.struts_config_1_1.Exception, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    protected DisplayName _DisplayName;
    protected String _Type;
    protected String _Key;
    protected Description _Description;
    /**
     * Holds SetProperty children in document order. It stays null until _getSetProperty first
     * runs, and the serializers read a null list as length zero, so writing an object never
     * creates the list.
     */
    protected ListImpl _SetProperty;
    protected String _Path;
    protected Icon _Icon;
    protected String _Handler;
    protected String _Scope;
    protected String _ClassName;
    /**
     * Read from the id attribute through context.addToIdTable and written back through
     * context.onID, so the value passes through the context's ID handling in both directions;
     * ____jaxb____getId also returns it.
     */
    protected String _Id;
    protected String _Bundle;
    public final static Class version = (JAXBVersion.class);

    /**
     * Returns the same interface class that getPrimaryInterface reports.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return com.renvolin.j2ee.xmlbinding.struts_config_1_1.Exception.class;
    }

    /**
     * Gets the value of the displayName property.
     *
     * @return
     *     possible object is
     *     {@link com.renvolin.j2ee.xmlbinding.struts_config_1_1.DisplayName }
     */
    public DisplayName getDisplayName() {
        return _DisplayName;
    }

    /**
     * Sets the value of the displayName property.
     *
     * @param value
     *     allowed object is
     *     {@link com.renvolin.j2ee.xmlbinding.struts_config_1_1.DisplayName }
     */
    public void setDisplayName(DisplayName value) {
        _DisplayName = value;
    }

    /**
     * Gets the value of the type property.
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getType() {
        return _Type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setType(String value) {
        _Type = value;
    }

    /**
     * Gets the value of the key property.
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getKey() {
        return _Key;
    }

    /**
     * Sets the value of the key property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setKey(String value) {
        _Key = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return
     *     possible object is
     *     {@link com.renvolin.j2ee.xmlbinding.struts_config_1_1.Description }
     */
    public Description getDescription() {
        return _Description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value
     *     allowed object is
     *     {@link com.renvolin.j2ee.xmlbinding.struts_config_1_1.Description }
     */
    public void setDescription(Description value) {
        _Description = value;
    }

    /**
     * Creates the backing list on the first call, so getSetProperty and the unmarshaller never see
     * null; the list is a ListImpl wrapped around a fresh ArrayList.
     */
    protected ListImpl _getSetProperty() {
        if (_SetProperty == null) {
            _SetProperty = new ListImpl(new ArrayList());
        }
        return _SetProperty;
    }

    /**
     * Gets the value of the setProperty property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * There is no set method for the setProperty property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getSetProperty().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link com.renvolin.j2ee.xmlbinding.struts_config_1_1.SetProperty }
     *
     *
     */
    public List getSetProperty() {
        return this._getSetProperty();
    }

    /**
     * Gets the value of the path property.
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getPath() {
        return _Path;
    }

    /**
     * Sets the value of the path property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setPath(String value) {
        _Path = value;
    }

    /**
     * Gets the value of the icon property.
     *
     * @return
     *     possible object is
     *     {@link Icon }
     */
    public Icon getIcon() {
        return _Icon;
    }

    /**
     * Sets the value of the icon property.
     *
     * @param value
     *     allowed object is
     *     {@link Icon }
     */
    public void setIcon(Icon value) {
        _Icon = value;
    }

    /**
     * Gets the value of the handler property.
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getHandler() {
        return _Handler;
    }

    /**
     * Sets the value of the handler property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setHandler(String value) {
        _Handler = value;
    }

    /**
     * Gets the value of the scope property.
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getScope() {
        return _Scope;
    }

    /**
     * Sets the value of the scope property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setScope(String value) {
        _Scope = value;
    }

    /**
     * Gets the value of the className property.
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getClassName() {
        return _ClassName;
    }

    /**
     * Sets the value of the className property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setClassName(String value) {
        _ClassName = value;
    }

    /**
     * Gets the value of the id property.
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getId() {
        return _Id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setId(String value) {
        _Id = value;
    }

    /**
     * Gets the value of the bundle property.
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getBundle() {
        return _Bundle;
    }

    /**
     * Sets the value of the bundle property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setBundle(String value) {
        _Bundle = value;
    }

    /**
     * Returns a new Unmarshaller bound to this instance; its eatText methods and child spawns fill
     * this object's fields rather than building a separate one.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ExceptionImpl.Unmarshaller(context);
    }

    /**
     * Writes the whole exception element, driving the XMLSerializer in a fixed order:
     * startElement, the namespace URIs of every child, endNamespaceDecls, this element's
     * attributes, then each child's attributes, endAttributes, each child's body, and endElement.
     * Every pass visits the children in the order the unmarshaller expects them: icon,
     * display-name, description, then set-property entries by index.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx;
        int len;
        idx = 0;
        // A null list counts as zero entries, so the list loops below run zero times and do not
        // create the list through _getSetProperty.
        len = ((_SetProperty == null)?0 :_SetProperty.size());
        context.startElement("", "exception");
        // each pass (URIs, attributes, body) walks the set-property list from the start
        int idxUris = idx;
        // This loop starts at 1 and breaks on success, so it runs at most once and acts as a plain
        // null check: the icon contributes its URIs only when set. The same one-pass loops follow
        // for display name and description in every pass.
        int idx_25 = 1;
        while (idx_25 > 0) {
            if (_Icon != null) {
                // Lets the icon declare any namespaces it needs before the start tag is closed.
                context.childAsURIs(((JAXBObject) _Icon), "Icon");
                break;
            }
            idx_25 -= 1;
        }
        int idx_26 = 1;
        while (idx_26 > 0) {
            if (_DisplayName != null) {
                context.childAsURIs(((JAXBObject) _DisplayName), "DisplayName");
                break;
            }
            idx_26 -= 1;
        }
        int idx_27 = 1;
        while (idx_27 > 0) {
            if (_Description != null) {
                context.childAsURIs(((JAXBObject) _Description), "Description");
                break;
            }
            idx_27 -= 1;
        }
        // Walks the list from index 0 up to len; with 3 entries it visits 0, 1 and 2. len was
        // taken once before the passes, so all three passes cover the same entries.
        while (idxUris!= len) {
            context.childAsURIs(((JAXBObject) _SetProperty.get(idxUris++)), "SetProperty");
        }
        // Closes the namespace pass. Every childAsURIs call must come before this point and every
        // attribute after it.
        context.endNamespaceDecls();
        int idxAttributes = idx;
        // key and type are written unconditionally. handler, scope, className, path, bundle and id
        // are each guarded by a null check and skipped when unset.
        context.startAttribute("", "key");
        try {
            context.text(_Key, "Key");
        } catch (Exception e) {
            // A conversion failure is passed to Util.handlePrintConversionException along with
            // this object and the context instead of escaping the method; every attribute value
            // below is wrapped the same way.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_Handler!= null) {
            context.startAttribute("", "handler");
            try {
                context.text(_Handler, "Handler");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "type");
        try {
            context.text(_Type, "Type");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_Scope!= null) {
            context.startAttribute("", "scope");
            try {
                context.text(_Scope, "Scope");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_ClassName!= null) {
            context.startAttribute("", "className");
            try {
                context.text(_ClassName, "ClassName");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Path!= null) {
            context.startAttribute("", "path");
            try {
                context.text(_Path, "Path");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Bundle!= null) {
            context.startAttribute("", "bundle");
            try {
                context.text(_Bundle, "Bundle");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The id is not written as stored: context.onID receives this object and _Id, and its
        // result is what goes out as the attribute text.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Child attribute pass. Each present child may add to this element's start tag, in the
        // same child order as the URI pass, before endAttributes closes it.
        int idx_28 = 1;
        while (idx_28 > 0) {
            if (_Icon != null) {
                context.childAsAttributes(((JAXBObject) _Icon), "Icon");
                break;
            }
            idx_28 -= 1;
        }
        int idx_29 = 1;
        while (idx_29 > 0) {
            if (_DisplayName != null) {
                context.childAsAttributes(((JAXBObject) _DisplayName), "DisplayName");
                break;
            }
            idx_29 -= 1;
        }
        int idx_30 = 1;
        while (idx_30 > 0) {
            if (_Description != null) {
                context.childAsAttributes(((JAXBObject) _Description), "Description");
                break;
            }
            idx_30 -= 1;
        }
        // Uses its own index copy, starting at 0. Reusing idxUris would start at len and skip
        // every entry.
        while (idxAttributes!= len) {
            context.childAsAttributes(((JAXBObject) _SetProperty.get(idxAttributes++)), "SetProperty");
        }
        // After this call no more attributes can be added; only child bodies follow.
        context.endAttributes();
        int idx_31 = 1;
        while (idx_31 > 0) {
            if (_Icon != null) {
                context.childAsBody(((JAXBObject) _Icon), "Icon");
                break;
            }
            idx_31 -= 1;
        }
        int idx_32 = 1;
        while (idx_32 > 0) {
            if (_DisplayName != null) {
                context.childAsBody(((JAXBObject) _DisplayName), "DisplayName");
                break;
            }
            idx_32 -= 1;
        }
        int idx_33 = 1;
        while (idx_33 > 0) {
            if (_Description != null) {
                context.childAsBody(((JAXBObject) _Description), "Description");
                break;
            }
            idx_33 -= 1;
        }
        // The body pass consumes idx itself because it is the last pass. That is why the earlier
        // passes worked on the copies idxUris and idxAttributes and left idx at 0 until now.
        while (idx!= len) {
            context.childAsBody(((JAXBObject) _SetProperty.get(idx++)), "SetProperty");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx;
        int len;
        idx = 0;
        len = ((_SetProperty == null)?0 :_SetProperty.size());
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx;
        int len;
        idx = 0;
        len = ((_SetProperty == null)?0 :_SetProperty.size());
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Local name of the bound element: the same name serializeBody starts and the Unmarshaller
     * tests for in states 0 and 29.
     */
    public String ____jaxb_ri____getLocalName() {
        return "exception";
    }

    /**
     * Exposes _Id as this object's identifier; it is null when no id attribute was read or set.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    /**
     * Returns the generated Exception interface that this class implements.
     */
    public Class getPrimaryInterface() {
        return com.renvolin.j2ee.xmlbinding.struts_config_1_1.Exception.class;
    }

    /**
     * Shared by all instances and filled on the first createRawValidator call.
     */
    private static Grammar schemaFragment;

    /**
     * Deserializes the schema grammar once and caches it in the static field. Each call then wraps
     * the cached grammar in a new REDocumentDeclaration, so every validator is a separate object
     * over the shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event-driven reader for one exception element, tracking progress in the inherited int state.
     * 0 is before the start tag. 1, 4, 7, 10, 13, 16, 19 and 22 wait for key, handler, type,
     * scope, className, path, bundle and id in turn, and the two states after each one mark that
     * attribute's text as not yet read or already read. 25 to 29 read the optional children, and
     * 30 follows the end tag.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------------------------");
        }

        /**
         * Starts the handler in a chosen state. The assignment comes after this(context), so
         * nothing the superclass constructor sets can override it.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Identifies the enclosing ExceptionImpl as the object this handler fills.
         */
        public Object owner() {
            return ExceptionImpl.this;
        }

        /**
         * Handles a child start tag. Each loop pass either consumes the event and returns, or
         * moves state forward and continues so the same event is retried in the next state; a
         * state with no match breaks out to the superclass handler. Pending attributes of the
         * exception element are also drained here, because a child start tag can arrive before
         * they were read.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int ___found = -1;
            while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared with ==, which compares references, so a match relies
                        // on the context passing the same interned String instances as these
                        // literals.
                        if (("exception" == ___local)&&("" == ___uri)) {
                            // Stores the element's attributes in the context so that later events
                            // can find them by name with getAttribute and consume them with
                            // eatAttribute.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // key is required. If it is missing, the switch breaks and the event goes
                        // to the superclass instead of moving on.
                        ___found = context.getAttribute("", "key");
                        if (___found >= 0) {
                            String ___valueStr = context.eatAttribute(___found);
                            // State moves to 4 before the value is stored, and continue then
                            // re-runs the switch so the same start tag is checked against handler
                            // next.
                            state = 4;
                            eatText6(___valueStr);
                            continue;
                        }
                        break;
                    case  4 :
                        ___found = context.getAttribute("", "handler");
                        if (___found >= 0) {
                            String ___valueStr = context.eatAttribute(___found);
                            state = 7;
                            eatText1(___valueStr);
                            continue;
                        }
                        // handler is optional. When it is absent, the machine moves to the type
                        // state without consuming anything.
                        state = 7;
                        continue;
                    case  7 :
                        ___found = context.getAttribute("", "type");
                        if (___found >= 0) {
                            String ___valueStr = context.eatAttribute(___found);
                            state = 10;
                            eatText4(___valueStr);
                            continue;
                        }
                        // Like key, type is required, and a miss breaks to the superclass.
                        break;
                    case  10 :
                        // scope, className, path and bundle repeat the optional pattern: consume
                        // the attribute if present, otherwise move to the next waiting state.
                        ___found = context.getAttribute("", "scope");
                        if (___found >= 0) {
                            String ___valueStr = context.eatAttribute(___found);
                            state = 13;
                            eatText5(___valueStr);
                            continue;
                        }
                        state = 13;
                        continue;
                    case  13 :
                        ___found = context.getAttribute("", "className");
                        if (___found >= 0) {
                            String ___valueStr = context.eatAttribute(___found);
                            state = 16;
                            eatText7(___valueStr);
                            continue;
                        }
                        state = 16;
                        continue;
                    case  16 :
                        ___found = context.getAttribute("", "path");
                        if (___found >= 0) {
                            String ___valueStr = context.eatAttribute(___found);
                            state = 19;
                            eatText8(___valueStr);
                            continue;
                        }
                        state = 19;
                        continue;
                    case  19 :
                        ___found = context.getAttribute("", "bundle");
                        if (___found >= 0) {
                            String ___valueStr = context.eatAttribute(___found);
                            state = 22;
                            eatText2(___valueStr);
                            continue;
                        }
                        state = 22;
                        continue;
                    case  22 :
                        // Looks up the id attribute under the same name pair used for it
                        // throughout this handler and in serializeBody; when found, eatText3
                        // registers its value.
                        ___found = context.getAttribute("", "");
                        if (___found >= 0) {
                            String ___valueStr = context.eatAttribute(___found);
                            state = 25;
                            eatText3(___valueStr);
                            continue;
                        }
                        state = 25;
                        continue;
                    case  25 :
                        // Each optional child is tried once, in order. A different tag skips the
                        // slot and is re-tested against the next one; a description tag, for
                        // example, passes through 25 and 26 and is taken at 27.
                        if (("icon" == ___local)&&("" == ___uri)) {
                            // spawnChildFromEnterElement creates the child and lets it take over.
                            // The 26 argument is the state to continue from, the same one the else
                            // branch would reach, so a second icon is not accepted into this slot.
                            _Icon = ((IconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.IconImpl.class), 26, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            state = 26;
                            continue;
                        }
                    case  26 :
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _DisplayName = ((DisplayNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.DisplayNameImpl.class), 27, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            state = 27;
                            continue;
                        }
                    case  27 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.DescriptionImpl.class), 28, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            state = 28;
                            continue;
                        }
                    case  28 :
                        if (("set-property" == ___local)&&("" == ___uri)) {
                            // The first set-property is taken at 28 and every later one at 29,
                            // which returns to 29 itself, so any number of entries are appended in
                            // document order.
                            _getSetProperty().add(((SetPropertyImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.SetPropertyImpl.class), 29, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            state = 29;
                            continue;
                        }
                    case  29 :
                        // Only set-property is accepted here; any other tag, including a late
                        // icon, breaks to the superclass.
                        if (("set-property" == ___local)&&("" == ___uri)) {
                            _getSetProperty().add(((SetPropertyImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.SetPropertyImpl.class), 29, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    // Once the end tag has been seen, a further start tag belongs to the parent,
                    // so control is handed back to it.
                    case  30 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached on break: any state without a match, including a missing required
                // attribute, passes the event to the superclass.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Stores handler after WhiteSpaceProcessor.replace, which turns each tab, line feed and
         * carriage return into a space without trimming; a tab between two words becomes one
         * space. Conversion errors go to handleParseConversionException. eatText2, 4, 5, 6, 7 and
         * 8 do the same for bundle, type, scope, key, className and path.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                ExceptionImpl.this._Handler = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                ExceptionImpl.this._Bundle = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Unlike the other eatText methods, this one applies no whitespace processing. The value
         * is handed to context.addToIdTable, and the returned string is what is stored in _Id.
         */
        private void eatText3(String value)
            throws SAXException
        {
            try {
                ExceptionImpl.this._Id = (context.addToIdTable(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(String value)
            throws SAXException
        {
            try {
                ExceptionImpl.this._Type = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText5(String value)
            throws SAXException
        {
            try {
                ExceptionImpl.this._Scope = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText6(String value)
            throws SAXException
        {
            try {
                ExceptionImpl.this._Key = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText7(String value)
            throws SAXException
        {
            try {
                ExceptionImpl.this._ClassName = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText8(String value)
            throws SAXException
        {
            try {
                ExceptionImpl.this._Path = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles an end tag. An empty element with only key and type reaches this method in state
         * 1. key is eaten (1 to 4), handler is absent (7), type is eaten (10), and the remaining
         * optional attributes are skipped (13 through 25). The empty child slots then run 25 to
         * 29, and the matching end tag pops the attributes and sets 30.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ___found = -1;
            while (true) {
                switch (state) {
                    case  1 :
                        // Pending attributes are drained with the same steps as in enterElement,
                        // because the end tag may be the first event after the start tag.
                        ___found = context.getAttribute("", "key");
                        if (___found >= 0) {
                            String ___valueStr = context.eatAttribute(___found);
                            state = 4;
                            eatText6(___valueStr);
                            continue;
                        }
                        break;
                    case  4 :
                        ___found = context.getAttribute("", "handler");
                        if (___found >= 0) {
                            String ___valueStr = context.eatAttribute(___found);
                            state = 7;
                            eatText1(___valueStr);
                            continue;
                        }
                        state = 7;
                        continue;
                    case  7 :
                        ___found = context.getAttribute("", "type");
                        if (___found >= 0) {
                            String ___valueStr = context.eatAttribute(___found);
                            state = 10;
                            eatText4(___valueStr);
                            continue;
                        }
                        break;
                    case  10 :
                        ___found = context.getAttribute("", "scope");
                        if (___found >= 0) {
                            String ___valueStr = context.eatAttribute(___found);
                            state = 13;
                            eatText5(___valueStr);
                            continue;
                        }
                        state = 13;
                        continue;
                    case  13 :
                        ___found = context.getAttribute("", "className");
                        if (___found >= 0) {
                            String ___valueStr = context.eatAttribute(___found);
                            state = 16;
                            eatText7(___valueStr);
                            continue;
                        }
                        state = 16;
                        continue;
                    case  16 :
                        ___found = context.getAttribute("", "path");
                        if (___found >= 0) {
                            String ___valueStr = context.eatAttribute(___found);
                            state = 19;
                            eatText8(___valueStr);
                            continue;
                        }
                        state = 19;
                        continue;
                    case  19 :
                        ___found = context.getAttribute("", "bundle");
                        if (___found >= 0) {
                            String ___valueStr = context.eatAttribute(___found);
                            state = 22;
                            eatText2(___valueStr);
                            continue;
                        }
                        state = 22;
                        continue;
                    case  22 :
                        ___found = context.getAttribute("", "");
                        if (___found >= 0) {
                            String ___valueStr = context.eatAttribute(___found);
                            state = 25;
                            eatText3(___valueStr);
                            continue;
                        }
                        state = 25;
                        continue;
                    // No further children can start, so each empty optional slot is skipped until
                    // state 29 can test for the end tag.
                    case  25 :
                        state = 26;
                        continue;
                    case  26 :
                        state = 27;
                        continue;
                    case  27 :
                        state = 28;
                        continue;
                    case  28 :
                        state = 29;
                        continue;
                    case  29 :
                        // At 29 only the exception end tag is expected; any other end tag breaks
                        // to the superclass.
                        if (("exception" == ___local)&&("" == ___uri)) {
                            // Releases the attribute set pushed in enterElement, pairing with that
                            // push.
                            context.popAttributes();
                            state = 30;
                            return ;
                        }
                        break;
                    // After completion, an end tag belongs to the parent's element, so the parent
                    // handles it.
                    case  30 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles attributes reported one at a time as events rather than pulled from the pushed
         * set. A matching name moves to that attribute's inside state (key 1 to 2, handler 4 to 5
         * and so on) so that handleText knows where the value goes. A non-matching optional
         * attribute is skipped by moving on, while a miss on key or type breaks to the superclass.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        // Entering key moves to state 2, where handleText stores the value and
                        // sets 3; leaveAttribute at 3 then moves to 4.
                        if (("key" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        break;
                    case  4 :
                        if (("handler" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return ;
                        }
                        // Any other attribute here means handler is absent, so the state moves on
                        // and the same attribute is retried against type.
                        state = 7;
                        continue;
                    case  7 :
                        if (("type" == ___local)&&("" == ___uri)) {
                            state = 8;
                            return ;
                        }
                        break;
                    case  10 :
                        if (("scope" == ___local)&&("" == ___uri)) {
                            state = 11;
                            return ;
                        }
                        state = 13;
                        continue;
                    case  13 :
                        if (("className" == ___local)&&("" == ___uri)) {
                            state = 14;
                            return ;
                        }
                        state = 16;
                        continue;
                    case  16 :
                        if (("path" == ___local)&&("" == ___uri)) {
                            state = 17;
                            return ;
                        }
                        state = 19;
                        continue;
                    case  19 :
                        if (("bundle" == ___local)&&("" == ___uri)) {
                            state = 20;
                            return ;
                        }
                        state = 22;
                        continue;
                    case  22 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 23;
                            return ;
                        }
                        state = 25;
                        continue;
                    // Attribute events cannot fill a child slot, so the slots are skipped; state
                    // 29 has no case here and falls through to the superclass.
                    case  25 :
                        state = 26;
                        continue;
                    case  26 :
                        state = 27;
                        continue;
                    case  27 :
                        state = 28;
                        continue;
                    case  28 :
                        state = 29;
                        continue;
                    case  30 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Closes an attribute event. States 3, 6, 9, 12, 15, 18, 21 and 24 check the closing name
         * and move to the next attribute's waiting state. The waiting states also drain the pushed
         * set here, as in the other handlers.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ___found = -1;
            while (true) {
                switch (state) {
                    case  1 :
                        ___found = context.getAttribute("", "key");
                        if (___found >= 0) {
                            String ___valueStr = context.eatAttribute(___found);
                            state = 4;
                            eatText6(___valueStr);
                            continue;
                        }
                        break;
                    case  3 :
                        if (("key" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  4 :
                        ___found = context.getAttribute("", "handler");
                        if (___found >= 0) {
                            String ___valueStr = context.eatAttribute(___found);
                            state = 7;
                            eatText1(___valueStr);
                            continue;
                        }
                        state = 7;
                        continue;
                    case  6 :
                        if (("handler" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  7 :
                        ___found = context.getAttribute("", "type");
                        if (___found >= 0) {
                            String ___valueStr = context.eatAttribute(___found);
                            state = 10;
                            eatText4(___valueStr);
                            continue;
                        }
                        break;
                    case  9 :
                        if (("type" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        break;
                    case  10 :
                        ___found = context.getAttribute("", "scope");
                        if (___found >= 0) {
                            String ___valueStr = context.eatAttribute(___found);
                            state = 13;
                            eatText5(___valueStr);
                            continue;
                        }
                        state = 13;
                        continue;
                    case  12 :
                        if (("scope" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        break;
                    case  13 :
                        ___found = context.getAttribute("", "className");
                        if (___found >= 0) {
                            String ___valueStr = context.eatAttribute(___found);
                            state = 16;
                            eatText7(___valueStr);
                            continue;
                        }
                        state = 16;
                        continue;
                    case  15 :
                        if (("className" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        }
                        break;
                    case  16 :
                        ___found = context.getAttribute("", "path");
                        if (___found >= 0) {
                            String ___valueStr = context.eatAttribute(___found);
                            state = 19;
                            eatText8(___valueStr);
                            continue;
                        }
                        state = 19;
                        continue;
                    case  18 :
                        if (("path" == ___local)&&("" == ___uri)) {
                            state = 19;
                            return ;
                        }
                        break;
                    case  19 :
                        ___found = context.getAttribute("", "bundle");
                        if (___found >= 0) {
                            String ___valueStr = context.eatAttribute(___found);
                            state = 22;
                            eatText2(___valueStr);
                            continue;
                        }
                        state = 22;
                        continue;
                    case  21 :
                        if (("bundle" == ___local)&&("" == ___uri)) {
                            state = 22;
                            return ;
                        }
                        break;
                    case  22 :
                        ___found = context.getAttribute("", "");
                        if (___found >= 0) {
                            String ___valueStr = context.eatAttribute(___found);
                            state = 25;
                            eatText3(___valueStr);
                            continue;
                        }
                        state = 25;
                        continue;
                    case  24 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 25;
                            return ;
                        }
                        break;
                    // As in enterAttribute, child slots are skipped; state 29 has no case here, so
                    // the event reaches the superclass.
                    case  25 :
                        state = 26;
                        continue;
                    case  26 :
                        state = 27;
                        continue;
                    case  27 :
                        state = 28;
                        continue;
                    case  28 :
                        state = 29;
                        continue;
                    case  30 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Receives character data. In an inside state (2, 5, 8, 11, 14, 17, 20, 23) the text is
         * the attribute value: the matching eatText method stores it and the state moves to the
         * value-read state. Waiting states first drain pending attributes from the pushed set.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int ___found = -1;
                while (true) {
                    switch (state) {
                        // Cases come in pairs: the inside state stores the event text directly,
                        // and the waiting state next to it pulls the value from the pushed set.
                        case  2 :
                            state = 3;
                            eatText6(value);
                            return ;
                        case  1 :
                            ___found = context.getAttribute("", "key");
                            if (___found >= 0) {
                                String ___valueStr = context.eatAttribute(___found);
                                state = 4;
                                eatText6(___valueStr);
                                continue;
                            }
                            // Without key, the text is ignored and the state stays at 1; the other
                            // handlers pass such an event to the superclass instead. State 7 does
                            // the same when type is missing.
                            return ;
                        case  5 :
                            state = 6;
                            eatText1(value);
                            return ;
                        case  4 :
                            ___found = context.getAttribute("", "handler");
                            if (___found >= 0) {
                                String ___valueStr = context.eatAttribute(___found);
                                state = 7;
                                eatText1(___valueStr);
                                continue;
                            }
                            state = 7;
                            continue;
                        case  8 :
                            state = 9;
                            eatText4(value);
                            return ;
                        case  7 :
                            ___found = context.getAttribute("", "type");
                            if (___found >= 0) {
                                String ___valueStr = context.eatAttribute(___found);
                                state = 10;
                                eatText4(___valueStr);
                                continue;
                            }
                            return ;
                        case  11 :
                            state = 12;
                            eatText5(value);
                            return ;
                        case  10 :
                            ___found = context.getAttribute("", "scope");
                            if (___found >= 0) {
                                String ___valueStr = context.eatAttribute(___found);
                                state = 13;
                                eatText5(___valueStr);
                                continue;
                            }
                            state = 13;
                            continue;
                        case  14 :
                            state = 15;
                            eatText7(value);
                            return ;
                        case  13 :
                            ___found = context.getAttribute("", "className");
                            if (___found >= 0) {
                                String ___valueStr = context.eatAttribute(___found);
                                state = 16;
                                eatText7(___valueStr);
                                continue;
                            }
                            state = 16;
                            continue;
                        case  17 :
                            state = 18;
                            eatText8(value);
                            return ;
                        case  16 :
                            ___found = context.getAttribute("", "path");
                            if (___found >= 0) {
                                String ___valueStr = context.eatAttribute(___found);
                                state = 19;
                                eatText8(___valueStr);
                                continue;
                            }
                            state = 19;
                            continue;
                        case  20 :
                            state = 21;
                            eatText2(value);
                            return ;
                        case  19 :
                            ___found = context.getAttribute("", "bundle");
                            if (___found >= 0) {
                                String ___valueStr = context.eatAttribute(___found);
                                state = 22;
                                eatText2(___valueStr);
                                continue;
                            }
                            state = 22;
                            continue;
                        // An id value from an attribute event also goes through eatText3, and so
                        // through the ID table, just as a pulled value does.
                        case  23 :
                            state = 24;
                            eatText3(value);
                            return ;
                        case  22 :
                            ___found = context.getAttribute("", "");
                            if (___found >= 0) {
                                String ___valueStr = context.eatAttribute(___found);
                                state = 25;
                                eatText3(___valueStr);
                                continue;
                            }
                            state = 25;
                            continue;
                        case  25 :
                            state = 26;
                            continue;
                        case  26 :
                            state = 27;
                            continue;
                        case  27 :
                            state = 28;
                            continue;
                        case  28 :
                            state = 29;
                            continue;
                        case  30 :
                            revertToParentFromText(value);
                            return ;
                        // Text in any other state, including 0 and 29, is ignored.
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // A runtime exception from any state is reported through
                // handleUnexpectedTextException with the text that caused it, instead of
                // propagating directly.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
