/*
 * Maps a "beans" XML element onto a Java object that keeps five optional string attributes and an
 * ordered list of child objects, and converts it in both directions. serializeBody writes the
 * element through an XMLSerializer in a fixed sequence: start tag, the children's namespace
 * declarations, its own attributes, the children's attributes, then the children's bodies. The
 * inner Unmarshaller is a state machine driven by element, attribute and text events. It fills the
 * enclosing object's fields and content list, spawns handlers for child elements, and hands
 * control back to its parent after the closing tag. Both directions share the same fields, where
 * null means an attribute is absent, and createRawValidator builds a grammar-based validator from
 * a grammar created once per class.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans.impl;

import com.renvolin.j2ee.xmlbinding.spring_beans.Beans;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.unmarshaller.DatatypeDeserializer;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.relaxng.datatype.Datatype;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * One instance is what the runtime reads into, writes from and validates, because it implements
 * the property interface together with the element-naming, unmarshalling, serialization and
 * validation roles.
 */
public class BeansImpl implements Beans, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Each attribute field holds the attribute text or null. serializeBody emits an attribute only
     * when its field is non-null, and the Unmarshaller leaves a field untouched when the attribute
     * is absent from the input.
     */
    protected String _DefaultInitMethod;
    protected String _DefaultLazyInit;
    /**
     * Created on first use by _getContent, so it stays null for an object that never had children;
     * serializeBody treats null as an empty list.
     */
    protected ListImpl _Content;
    protected String _DefaultDestroyMethod;
    protected String _DefaultDependencyCheck;
    protected String _DefaultAutowire;
    public final static Class version = (JAXBVersion.class);
    /**
     * Datatypes consulted by handleText: 0 and 1 for default-lazy-init, 2 to 5 for
     * default-dependency-check, and 6 to 10 for default-autowire. All of them are assigned in the
     * static block.
     */
    private final static Datatype datatype0;
    private final static Datatype datatype1;
    private final static Datatype datatype2;
    private final static Datatype datatype3;
    private final static Datatype datatype4;
    private final static Datatype datatype5;
    private final static Datatype datatype6;
    private final static Datatype datatype7;
    private final static Datatype datatype8;
    private final static Datatype datatype9;
    private final static Datatype datatype10;
    /**
     * Built on the first createRawValidator call and reused by every instance after that.
     */
    private static Grammar schemaFragment;

    /**
     * Static counterpart of getPrimaryInterface, returning the same interface class.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return Beans.class;
    }

    /**
     * Namespace part of the element name, paired with getLocalName. serializeBody writes the
     * element with the same namespace and local name, and Unmarshaller state 0 accepts only that
     * pair.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "beans";
    }

    /**
     * Gets the value of the defaultInitMethod property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefaultInitMethod() {
        return _DefaultInitMethod;
    }

    /**
     * Sets the value of the defaultInitMethod property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefaultInitMethod(String value) {
        // Stores the value exactly as passed. Unlike values read by the Unmarshaller, it gets no
        // whitespace normalisation, and null drops the attribute from serialized output.
        _DefaultInitMethod = value;
    }

    /**
     * Gets the value of the defaultLazyInit property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefaultLazyInit() {
        return _DefaultLazyInit;
    }

    /**
     * Sets the value of the defaultLazyInit property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefaultLazyInit(String value) {
        // Values read from XML arrive here already collapsed by eatDefaultLazyInit1 or
        // eatDefaultLazyInit2, while a value set directly is kept exactly as passed.
        _DefaultLazyInit = value;
    }

    /**
     * Creating the list lazily means getContent and the Unmarshaller's adds always see the same
     * non-null object. After the first call, every later call returns that same instance.
     */
    protected ListImpl _getContent() {
        if (_Content == null) {
            _Content = new ListImpl(new ArrayList());
        }
        return _Content;
    }

    /**
     * Returns the live content list rather than a copy, so additions and removals by the caller
     * change what the next serializeBody call writes. Each element must be a JAXBObject, because
     * serialization casts it.
     */
    public List getContent() {
        return this._getContent();
    }

    /**
     * Gets the value of the defaultDestroyMethod property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefaultDestroyMethod() {
        return _DefaultDestroyMethod;
    }

    /**
     * Sets the value of the defaultDestroyMethod property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefaultDestroyMethod(String value) {
        _DefaultDestroyMethod = value;
    }

    /**
     * Gets the value of the defaultDependencyCheck property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefaultDependencyCheck() {
        return _DefaultDependencyCheck;
    }

    /**
     * Sets the value of the defaultDependencyCheck property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefaultDependencyCheck(String value) {
        _DefaultDependencyCheck = value;
    }

    /**
     * Gets the value of the defaultAutowire property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefaultAutowire() {
        return _DefaultAutowire;
    }

    /**
     * Sets the value of the defaultAutowire property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefaultAutowire(String value) {
        _DefaultAutowire = value;
    }

    /**
     * Because Unmarshaller is an inner class, the new handler writes straight into this instance's
     * fields and content list.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new BeansImpl.Unmarshaller(context);
    }

    /**
     * The serializer needs a strict order: every namespace declaration before endNamespaceDecls,
     * every attribute before endAttributes, and only then the child bodies. That is why the
     * content list is walked three times, once per phase.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        // The length is taken once. With no list it is 0 and all three loops are skipped; with
        // three children, each loop visits indexes 0, 1 and 2.
        int len = ((_Content == null)? 0 :_Content.size());
        context.startElement("", "beans");
        // Separate copies of the start index let each of the first two passes begin at 0, leaving
        // idx itself for the final body pass.
        int idx_1 = idx;
        Object common;
        common = _DefaultLazyInit;
        if (common!= null) {
            common = _DefaultLazyInit;
        }
        common = _DefaultAutowire;
        if (common!= null) {
            common = _DefaultAutowire;
        }
        common = _DefaultDependencyCheck;
        if (common!= null) {
            common = _DefaultDependencyCheck;
        }
        // Each child declares the namespaces it needs here. A list element that is not a
        // JAXBObject makes the cast throw ClassCastException.
        for (; idx_1 != len; idx_1 += 1) {
            context.childAsURIs(((JAXBObject) _Content.get(idx_1)), "Content");
        }
        // Closes the namespace-declaration phase; the attribute calls below must come after it.
        context.endNamespaceDecls();
        int idx_2 = idx;
        common = _DefaultDestroyMethod;
        if (common!= null) {
            // Attributes are written in a fixed sequence (destroy method, lazy-init, init method,
            // autowire, dependency-check), the same sequence in which the Unmarshaller looks for
            // them.
            context.startAttribute("", "default-destroy-method");
            try {
                context.text(_DefaultDestroyMethod, "DefaultDestroyMethod");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        common = _DefaultLazyInit;
        if (common!= null) {
            context.startAttribute("", "default-lazy-init");
            // The labelled do-while(false) lets each branch leave with break, straight to
            // endAttribute. Because the field is declared String and was checked non-null, the
            // first instanceof test succeeds.
            _return: do {
                common = _DefaultLazyInit;
                if (common instanceof String) {
                    try {
                        context.text(_DefaultLazyInit, "DefaultLazyInit");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                    break;
                }
                common = _DefaultLazyInit;
                if (common instanceof String) {
                    try {
                        context.text(_DefaultLazyInit, "DefaultLazyInit");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                    break;
                }
                // Reached only when no branch matched; it reports the value and the property name
                // to the serializer context.
                Util.handleTypeMismatchError(context, this, "DefaultLazyInit", common);
            } while (false);
            context.endAttribute();
        }
        common = _DefaultInitMethod;
        if (common!= null) {
            context.startAttribute("", "default-init-method");
            try {
                context.text(_DefaultInitMethod, "DefaultInitMethod");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        common = _DefaultAutowire;
        if (common!= null) {
            context.startAttribute("", "default-autowire");
            // Five alternatives, one for each datatype test of default-autowire in handleText. As
            // with lazy-init, the first one matches a non-null String.
            _return: do {
                common = _DefaultAutowire;
                if (common instanceof String) {
                    try {
                        context.text(_DefaultAutowire, "DefaultAutowire");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                    break;
                }
                common = _DefaultAutowire;
                if (common instanceof String) {
                    try {
                        context.text(_DefaultAutowire, "DefaultAutowire");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                    break;
                }
                common = _DefaultAutowire;
                if (common instanceof String) {
                    try {
                        context.text(_DefaultAutowire, "DefaultAutowire");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                    break;
                }
                common = _DefaultAutowire;
                if (common instanceof String) {
                    try {
                        context.text(_DefaultAutowire, "DefaultAutowire");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                    break;
                }
                common = _DefaultAutowire;
                if (common instanceof String) {
                    try {
                        context.text(_DefaultAutowire, "DefaultAutowire");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                    break;
                }
                Util.handleTypeMismatchError(context, this, "DefaultAutowire", common);
            } while (false);
            context.endAttribute();
        }
        common = _DefaultDependencyCheck;
        if (common!= null) {
            context.startAttribute("", "default-dependency-check");
            // Four alternatives, one for each datatype test of default-dependency-check in
            // handleText, and again the first matches.
            _return: do {
                common = _DefaultDependencyCheck;
                if (common instanceof String) {
                    try {
                        context.text(_DefaultDependencyCheck, "DefaultDependencyCheck");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                    break;
                }
                common = _DefaultDependencyCheck;
                if (common instanceof String) {
                    try {
                        context.text(_DefaultDependencyCheck, "DefaultDependencyCheck");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                    break;
                }
                common = _DefaultDependencyCheck;
                if (common instanceof String) {
                    try {
                        context.text(_DefaultDependencyCheck, "DefaultDependencyCheck");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                    break;
                }
                common = _DefaultDependencyCheck;
                if (common instanceof String) {
                    try {
                        context.text(_DefaultDependencyCheck, "DefaultDependencyCheck");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                    break;
                }
                Util.handleTypeMismatchError(context, this, "DefaultDependencyCheck", common);
            } while (false);
            context.endAttribute();
        }
        // Children add their own attributes to this element's start tag, after its five
        // attributes.
        for (; idx_2 != len; idx_2 += 1) {
            context.childAsAttributes(((JAXBObject) _Content.get(idx_2)), "Content");
        }
        // Ends the attribute phase; from here on only body content may be written.
        context.endAttributes();
        // idx is still 0 here because the two earlier passes used copies. This pass therefore
        // covers the whole list and writes each child's element content in list order.
        for (; idx != len; idx += 1) {
            context.childAsBody(((JAXBObject) _Content.get(idx)), "Content");
        }
        context.endElement();
    }

    /**
     * Writes nothing to the context, since this element's attributes and its children's attributes
     * are all emitted from serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_Content == null)? 0 :_Content.size());
    }

    /**
     * Likewise writes nothing, since the children's namespace declarations are issued in the first
     * pass of serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_Content == null)? 0 :_Content.size());
    }

    public Class getPrimaryInterface() {
        return Beans.class;
    }

    /**
     * The grammar is deserialized only while schemaFragment is null and is shared afterwards. A
     * new REDocumentDeclaration is wrapped around it on each call.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    static {
        // Every datatype slot gets the XML Schema token type instance. This happens during class
        // initialization, so it is done before any Unmarshaller, which needs an enclosing
        // instance, can call handleText.
        datatype10 = com.sun.msv.datatype.xsd.TokenType.theInstance;
        datatype9 = com.sun.msv.datatype.xsd.TokenType.theInstance;
        datatype8 = com.sun.msv.datatype.xsd.TokenType.theInstance;
        datatype7 = com.sun.msv.datatype.xsd.TokenType.theInstance;
        datatype6 = com.sun.msv.datatype.xsd.TokenType.theInstance;
        datatype5 = com.sun.msv.datatype.xsd.TokenType.theInstance;
        datatype4 = com.sun.msv.datatype.xsd.TokenType.theInstance;
        datatype3 = com.sun.msv.datatype.xsd.TokenType.theInstance;
        datatype2 = com.sun.msv.datatype.xsd.TokenType.theInstance;
        datatype1 = com.sun.msv.datatype.xsd.TokenType.theInstance;
        datatype0 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    }

    /**
     * State machine that reads the beans element, its attributes and its child elements.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Creates a handler bound to the shared unmarshalling context. The state field it inherits
         * is driven by the event methods below.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------------------");
        }

        /**
         * Lets a caller start the machine at a chosen state. The delegating constructor runs
         * first, so startState overwrites whatever state it set.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object this handler fills, which is the enclosing BeansImpl instance.
         */
        public Object owner() {
            return BeansImpl.this;
        }

        /**
         * Each event is matched against the current state: continue re-examines the same event in
         * a new state, return means the event was consumed, and leaving the switch hands it to the
         * base class. For example, with <beans default-init-method="x"><bean/></beans>, state 0
         * takes the start tag and moves to 1. The bean start tag then walks through 1, 4, 7 (which
         * stores "x"), 10, 13, 16 and 17, where a BeanImpl child is spawned and added to the
         * content list, continuing in 18.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        // String == compares identity, so names match only when the caller passes
                        // the same String instances as these literals, such as interned names.
                        if (("beans" == ___local)&&("" == ___uri)) {
                            // Makes the start tag's attributes available to the getAttribute
                            // lookups in states 1 to 13; leaveElement pops them again when the
                            // element closes.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  16 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            // A description child is accepted only here: at most once, and before
                            // any other child. 17 is passed as the state to continue in
                            // afterwards.
                            _getContent().add(((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 17, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // Without a description, the same event is re-examined at state 17 instead
                        // of being consumed.
                        state = 17;
                        continue;
                    case  17 :
                        // Children may be import, alias or bean in any mix. Each one passes 18 as
                        // the state to continue in, and state 18 offers the same three choices, so
                        // any number may follow.
                        if (("import" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ImportImpl) spawnChildFromEnterElement((ImportImpl.class), 18, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("alias" == ___local)&&("" == ___uri)) {
                            _getContent().add(((AliasImpl) spawnChildFromEnterElement((AliasImpl.class), 18, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("bean" == ___local)&&("" == ___uri)) {
                            _getContent().add(((BeanImpl) spawnChildFromEnterElement((BeanImpl.class), 18, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 18;
                        continue;
                    case  18 :
                        if (("import" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ImportImpl) spawnChildFromEnterElement((ImportImpl.class), 18, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("alias" == ___local)&&("" == ___uri)) {
                            _getContent().add(((AliasImpl) spawnChildFromEnterElement((AliasImpl.class), 18, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("bean" == ___local)&&("" == ___uri)) {
                            _getContent().add(((BeanImpl) spawnChildFromEnterElement((BeanImpl.class), 18, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // Any other element after the children goes to the base class's
                        // enterElement.
                        break;
                    case  19 :
                        // After the closing tag, every event is handed back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  1 :
                        // Attributes are picked up at the first event after the start tag,
                        // whatever kind it is; that is why this block repeats in leaveElement,
                        // leaveAttribute and handleText. An empty <beans
                        // default-destroy-method="a"/> therefore still stores "a" when its end tag
                        // arrives.
                        attIdx = context.getAttribute("", "default-destroy-method");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            // The next state is set before storing, so a conversion failure
                            // reported from eatDefaultDestroyMethod still leaves the machine past
                            // this attribute.
                            state = 4;
                            eatDefaultDestroyMethod($value);
                        } else {
                            state = 4;
                        }
                        continue;
                    case  4 :
                        attIdx = context.getAttribute("", "default-lazy-init");
                        if (attIdx >= 0) {
                            // default-lazy-init is handed to context.consumeAttribute instead of
                            // being read here. Its text is checked and stored in handleText state
                            // 5, and the triggering event is then re-sent to the context's current
                            // handler.
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 7;
                        continue;
                    case  7 :
                        attIdx = context.getAttribute("", "default-init-method");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 10;
                            eatDefaultInitMethod($value);
                        } else {
                            state = 10;
                        }
                        continue;
                    case  10 :
                        attIdx = context.getAttribute("", "default-autowire");
                        if (attIdx >= 0) {
                            // Autowire text is checked and stored in handleText state 11;
                            // dependency-check text, below, is handled in state 14.
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 13;
                        continue;
                    case  13 :
                        attIdx = context.getAttribute("", "default-dependency-check");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 16;
                        continue;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            } while (true);
        }

        /**
         * WhiteSpaceProcessor.replace turns each tab, carriage return and line feed into a space
         * without trimming, so a tab between "a" and "b" becomes one space and a trailing space
         * stays. A conversion failure goes to handleParseConversionException instead of
         * propagating.
         */
        private void eatDefaultDestroyMethod(final String $value)
            throws SAXException
        {
            try {
                _DefaultDestroyMethod = (WhiteSpaceProcessor.replace($value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Applies the same replace normalisation as the destroy method and stores the result in
         * the init-method field.
         */
        private void eatDefaultInitMethod(final String $value)
            throws SAXException
        {
            try {
                _DefaultInitMethod = (WhiteSpaceProcessor.replace($value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Only state 18 accepts the closing beans tag. States 16 and 17 just advance, so an
         * element without children can close, and states 1 to 13 first pick up any pending
         * attributes.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  18 :
                        if (("beans" == ___local)&&("" == ___uri)) {
                            // Pairs with pushAttributes in enterElement state 0; state 19 then
                            // routes all further events to the parent.
                            context.popAttributes();
                            state = 19;
                            return ;
                        }
                        break;
                    case  19 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        attIdx = context.getAttribute("", "default-destroy-method");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatDefaultDestroyMethod($value);
                        } else {
                            state = 4;
                        }
                        continue;
                    case  4 :
                        attIdx = context.getAttribute("", "default-lazy-init");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 7;
                        continue;
                    case  7 :
                        attIdx = context.getAttribute("", "default-init-method");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 10;
                            eatDefaultInitMethod($value);
                        } else {
                            state = 10;
                        }
                        continue;
                    case  10 :
                        attIdx = context.getAttribute("", "default-autowire");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 13;
                        continue;
                    case  13 :
                        attIdx = context.getAttribute("", "default-dependency-check");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 16;
                        continue;
                    case  16 :
                        state = 17;
                        continue;
                    // With no description and no children, the end tag walks 16, 17 and 18 and is
                    // then accepted there.
                    case  17 :
                        state = 18;
                        continue;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        /**
         * In each attribute slot, a matching name moves to that attribute's value state (2, 5, 8,
         * 11 or 14), and any other name skips to the next slot. An attribute is therefore matched
         * only while its slot has not yet been passed.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  1 :
                        if (("default-destroy-method" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  19 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  16 :
                        state = 17;
                        continue;
                    case  17 :
                        state = 18;
                        continue;
                    case  10 :
                        if (("default-autowire" == ___local)&&("" == ___uri)) {
                            state = 11;
                            return ;
                        }
                        state = 13;
                        continue;
                    case  13 :
                        if (("default-dependency-check" == ___local)&&("" == ___uri)) {
                            state = 14;
                            return ;
                        }
                        state = 16;
                        continue;
                    case  4 :
                        if (("default-lazy-init" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return ;
                        }
                        state = 7;
                        continue;
                    case  7 :
                        if (("default-init-method" == ___local)&&("" == ___uri)) {
                            state = 8;
                            return ;
                        }
                        state = 10;
                        continue;
                    // Covers state 0, the value states and state 18, where no further attribute of
                    // this element is accepted.
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            } while (true);
        }

        /**
         * States 3, 6, 9, 12 and 15 close an attribute only when the name matches, then move on to
         * the next slot. A different name breaks out to the base class.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  12 :
                        if (("default-autowire" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        break;
                    case  3 :
                        if (("default-destroy-method" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "default-destroy-method");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatDefaultDestroyMethod($value);
                        } else {
                            state = 4;
                        }
                        continue;
                    case  19 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  15 :
                        if (("default-dependency-check" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        }
                        break;
                    case  16 :
                        state = 17;
                        continue;
                    case  17 :
                        state = 18;
                        continue;
                    case  6 :
                        if (("default-lazy-init" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  4 :
                        attIdx = context.getAttribute("", "default-lazy-init");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 7;
                        continue;
                    case  9 :
                        if (("default-init-method" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        break;
                    case  7 :
                        attIdx = context.getAttribute("", "default-init-method");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 10;
                            eatDefaultInitMethod($value);
                        } else {
                            state = 10;
                        }
                        continue;
                    case  10 :
                        attIdx = context.getAttribute("", "default-autowire");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 13;
                        continue;
                    case  13 :
                        attIdx = context.getAttribute("", "default-dependency-check");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 16;
                        continue;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        public void handleText(final String $value)
            throws SAXException
        {
            int attIdx;
            do {
                try {
                    switch (state) {
                        case  11 :
                            // Datatypes 6 to 10 are tried in order, and the first that accepts the
                            // text decides which store method runs. Text accepted by none returns
                            // without storing and leaves the state at 11.
                            if (BeansImpl.datatype6 .isValid($value, null)) {
                                state = 12;
                                eatDefaultAutowire1($value);
                                return ;
                            }
                            if (BeansImpl.datatype7 .isValid($value, null)) {
                                state = 12;
                                eatDefaultAutowire2($value);
                                return ;
                            }
                            if (BeansImpl.datatype8 .isValid($value, null)) {
                                state = 12;
                                eatDefaultAutowire3($value);
                                return ;
                            }
                            if (BeansImpl.datatype9 .isValid($value, null)) {
                                state = 12;
                                eatDefaultAutowire4($value);
                                return ;
                            }
                            if (BeansImpl.datatype10 .isValid($value, null)) {
                                state = 12;
                                eatDefaultAutowire5($value);
                                return ;
                            }
                            return ;
                        // Text of default-destroy-method; state 3 then waits for the matching
                        // leaveAttribute.
                        case  2 :
                            state = 3;
                            eatDefaultDestroyMethod($value);
                            return ;
                        case  1 :
                            attIdx = context.getAttribute("", "default-destroy-method");
                            if (attIdx >= 0) {
                                final String attValue = context.eatAttribute(attIdx);
                                state = 4;
                                eatDefaultDestroyMethod(attValue);
                            } else {
                                state = 4;
                            }
                            continue;
                        case  19 :
                            revertToParentFromText($value);
                            return ;
                        case  14 :
                            // Datatypes 2 to 5 are tried in order, and the first that accepts
                            // stores the value and moves to 15. Otherwise nothing is stored and
                            // the state stays at 14.
                            if (BeansImpl.datatype2 .isValid($value, null)) {
                                state = 15;
                                eatDefaultDependencyCheck1($value);
                                return ;
                            }
                            if (BeansImpl.datatype3 .isValid($value, null)) {
                                state = 15;
                                eatDefaultDependencyCheck2($value);
                                return ;
                            }
                            if (BeansImpl.datatype4 .isValid($value, null)) {
                                state = 15;
                                eatDefaultDependencyCheck3($value);
                                return ;
                            }
                            if (BeansImpl.datatype5 .isValid($value, null)) {
                                state = 15;
                                eatDefaultDependencyCheck4($value);
                                return ;
                            }
                            return ;
                        // Text between children is ignored in state 18, and state 6 below likewise
                        // ignores text after the lazy-init value.
                        case  18 :
                            return ;
                        case  17 :
                            state = 18;
                            continue;
                        case  16 :
                            state = 17;
                            continue;
                        case  13 :
                            attIdx = context.getAttribute("", "default-dependency-check");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text($value);
                                return ;
                            }
                            state = 16;
                            continue;
                        case  10 :
                            attIdx = context.getAttribute("", "default-autowire");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text($value);
                                return ;
                            }
                            state = 13;
                            continue;
                        case  8 :
                            state = 9;
                            // Text of default-init-method; state 9 waits for the matching
                            // leaveAttribute.
                            eatDefaultInitMethod($value);
                            return ;
                        case  7 :
                            attIdx = context.getAttribute("", "default-init-method");
                            if (attIdx >= 0) {
                                final String attValue = context.eatAttribute(attIdx);
                                state = 10;
                                eatDefaultInitMethod(attValue);
                            } else {
                                state = 10;
                            }
                            continue;
                        case  6 :
                            return ;
                        case  5 :
                            // Lazy-init text accepted by datatype 0 or 1 is stored and the state
                            // moves to 6. Any other text is dropped, leaving the state at 5.
                            if (BeansImpl.datatype0 .isValid($value, null)) {
                                state = 6;
                                eatDefaultLazyInit1($value);
                                return ;
                            }
                            if (BeansImpl.datatype1 .isValid($value, null)) {
                                state = 6;
                                eatDefaultLazyInit2($value);
                                return ;
                            }
                            return ;
                        case  4 :
                            attIdx = context.getAttribute("", "default-lazy-init");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text($value);
                                return ;
                            }
                            state = 7;
                            continue;
                        default:
                            return ;
                    }
                } catch (RuntimeException e) {
                    // Runtime failures from a datatype test or a store are reported through
                    // handleUnexpectedTextException, and the event ends here instead of looping
                    // again.
                    handleUnexpectedTextException($value, e);
                    return ;
                }
            } while(true);
        }

        /**
         * collapse turns each whitespace run into one space and trims both ends, so "  x   y " is
         * stored as "x y".
         */
        private void eatDefaultLazyInit1(final String $value)
            throws SAXException
        {
            try {
                _DefaultLazyInit = (WhiteSpaceProcessor.collapse($value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatDefaultLazyInit2(final String $value)
            throws SAXException
        {
            try {
                _DefaultLazyInit = (WhiteSpaceProcessor.collapse($value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * All four dependency-check store methods apply the same collapse. handleText picks one
         * according to which datatype test passes first.
         */
        private void eatDefaultDependencyCheck1(final String $value)
            throws SAXException
        {
            try {
                _DefaultDependencyCheck = (WhiteSpaceProcessor.collapse($value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatDefaultDependencyCheck2(final String $value)
            throws SAXException
        {
            try {
                _DefaultDependencyCheck = (WhiteSpaceProcessor.collapse($value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatDefaultDependencyCheck3(final String $value)
            throws SAXException
        {
            try {
                _DefaultDependencyCheck = (WhiteSpaceProcessor.collapse($value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatDefaultDependencyCheck4(final String $value)
            throws SAXException
        {
            try {
                _DefaultDependencyCheck = (WhiteSpaceProcessor.collapse($value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * All five autowire store methods likewise store the collapsed text; for example, " a  b"
         * becomes "a b".
         */
        private void eatDefaultAutowire1(final String $value)
            throws SAXException
        {
            try {
                _DefaultAutowire = (WhiteSpaceProcessor.collapse($value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatDefaultAutowire2(final String $value)
            throws SAXException
        {
            try {
                _DefaultAutowire = (WhiteSpaceProcessor.collapse($value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatDefaultAutowire3(final String $value)
            throws SAXException
        {
            try {
                _DefaultAutowire = (WhiteSpaceProcessor.collapse($value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatDefaultAutowire4(final String $value)
            throws SAXException
        {
            try {
                _DefaultAutowire = (WhiteSpaceProcessor.collapse($value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatDefaultAutowire5(final String $value)
            throws SAXException
        {
            try {
                _DefaultAutowire = (WhiteSpaceProcessor.collapse($value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
