/*
 * Binds the struts-config root element to a Java object. Its fields hold the optional single
 * children, two lazily created lists hold the repeated message-resources and plug-in children, and
 * a string holds the id attribute. serializeBody writes the object back out in three passes over
 * one fixed child order: namespace URIs, then attributes, then body content, all between
 * startElement and endElement. The inner Unmarshaller is a state machine driven by
 * enter/leave/text callbacks. It fills the same fields, spawns child handlers for nested elements
 * and hands control back to its parent once the closing tag is seen. createRawValidator supplies a
 * validator built from a grammar cached in a static field.
 */
package com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl;

import com.renvolin.j2ee.xmlbinding.struts_config_1_1.ActionMappings;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.Controller;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.DataSources;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.FormBeans;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.GlobalExceptions;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.GlobalForwards;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.StrutsConfig;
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
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Combines the generated interface with runtime hooks for element naming, unmarshalling,
 * serialization, id lookup and validation. All state lives in the protected fields below, and the
 * inner Unmarshaller writes those fields directly.
 */
public class StrutsConfigImpl
    implements StrutsConfig, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Single optional children stay null until they are set or unmarshalled, and every
     * serialization pass skips a null child.
     */
    protected GlobalForwards _GlobalForwards;
    /**
     * Repeated children; the list stays null until first accessed through _getMessageResources,
     * and serializeBody treats null as an empty list.
     */
    protected ListImpl _MessageResources;
    protected DataSources _DataSources;
    protected ListImpl _PlugIn;
    protected GlobalExceptions _GlobalExceptions;
    protected ActionMappings _ActionMappings;
    protected Controller _Controller;
    /**
     * The id attribute: during unmarshalling it holds the string returned by context.addToIdTable,
     * and during serialization it is passed through context.onID.
     */
    protected String _Id;
    protected FormBeans _FormBeans;
    public final static Class version = JAXBVersion.class;
    /**
     * Grammar used for validation. It is deserialized on the first createRawValidator call and
     * then shared by later calls and by all instances.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return StrutsConfig.class;
    }

    /**
     * The namespace and local name returned here match what Unmarshaller state 0 and
     * serializeBody's startElement use, so all three must change together.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "struts-config";
    }

    public GlobalForwards getGlobalForwards() {
        return _GlobalForwards;
    }

    public void setGlobalForwards(GlobalForwards value) {
        _GlobalForwards = value;
    }

    /**
     * Creates the backing list on first use so that getMessageResources never returns null and the
     * unmarshaller can append to it. Callers get the same list object, so additions through the
     * returned List change what serializeBody writes.
     */
    protected ListImpl _getMessageResources() {
        if (_MessageResources == null) {
            _MessageResources = new ListImpl(new ArrayList());
        }
        return _MessageResources;
    }

    public List getMessageResources() {
        return _getMessageResources();
    }

    public DataSources getDataSources() {
        return _DataSources;
    }

    public void setDataSources(DataSources value) {
        _DataSources = value;
    }

    /**
     * Same lazy creation as _getMessageResources, for plug-in items; getPlugIn and the
     * unmarshaller's states 11 and 12 share this list.
     */
    protected ListImpl _getPlugIn() {
        if (_PlugIn == null) {
            _PlugIn = new ListImpl(new ArrayList());
        }
        return _PlugIn;
    }

    public List getPlugIn() {
        return _getPlugIn();
    }

    public GlobalExceptions getGlobalExceptions() {
        return _GlobalExceptions;
    }

    public void setGlobalExceptions(GlobalExceptions value) {
        _GlobalExceptions = value;
    }

    public ActionMappings getActionMappings() {
        return _ActionMappings;
    }

    public void setActionMappings(ActionMappings value) {
        _ActionMappings = value;
    }

    public Controller getController() {
        return _Controller;
    }

    public void setController(Controller value) {
        _Controller = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public FormBeans getFormBeans() {
        return _FormBeans;
    }

    public void setFormBeans(FormBeans value) {
        _FormBeans = value;
    }

    /**
     * Returns a new handler whose callbacks write into this instance's fields rather than into a
     * new object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new StrutsConfigImpl.Unmarshaller(context);
    }

    /**
     * Children appear in a fixed order: data-sources, form-beans, global-exceptions,
     * global-forwards, action-mappings, controller, then every message-resources item and every
     * plug-in item. The same order repeats in each of the three passes and matches the order the
     * Unmarshaller accepts.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Each pass keeps its own index copy because its while loop advances that counter. The
        // list lengths are read once here, at entry.
        int _MessageResourcesIdx = 0;
        int _MessageResourcesLen = ((_MessageResources == null)? 0 :(_MessageResources.size()));
        int _PlugInIdx = 0;
        int _PlugInLen = ((_PlugIn == null)? 0 :(_PlugIn.size()));
        context.startElement("", "struts-config");
        int _output_PlugInIdx = _PlugInIdx;
        int _output_MessageResourcesIdx = _MessageResourcesIdx;
        // Each __i loop runs its body exactly once: __i starts at 1, is decremented to 0, and the
        // condition then fails.
        int __i = 1;
        while (__i >0) {
            if (_DataSources != null) {
                // Lets the child report the namespace URIs it needs, passing the property name
                // along with the child.
                context.childAsURIs(((JAXBObject) _DataSources), "DataSources");
            }
            __i = (__i- 1);
        }
        __i = 1;
        while (__i >0) {
            if (_FormBeans != null) {
                context.childAsURIs(((JAXBObject) _FormBeans), "FormBeans");
            }
            __i = (__i- 1);
        }
        __i = 1;
        while (__i >0) {
            if (_GlobalExceptions != null) {
                context.childAsURIs(((JAXBObject) _GlobalExceptions), "GlobalExceptions");
            }
            __i = (__i- 1);
        }
        __i = 1;
        while (__i >0) {
            if (_GlobalForwards != null) {
                context.childAsURIs(((JAXBObject) _GlobalForwards), "GlobalForwards");
            }
            __i = (__i- 1);
        }
        __i = 1;
        while (__i >0) {
            if (_ActionMappings != null) {
                context.childAsURIs(((JAXBObject) _ActionMappings), "ActionMappings");
            }
            __i = (__i- 1);
        }
        __i = 1;
        while (__i >0) {
            if (_Controller != null) {
                context.childAsURIs(((JAXBObject) _Controller), "Controller");
            }
            __i = (__i- 1);
        }
        // Walks the list from index 0 up to the length captured at entry. For example, with two
        // items, childAsURIs is called for indexes 0 and 1 and the loop stops when the index
        // reaches 2. Every item must be a JAXBObject, or the cast throws.
        while (_output_MessageResourcesIdx!= _MessageResourcesLen) {
            context.childAsURIs(((JAXBObject)(_MessageResources.get(_output_MessageResourcesIdx ++))), "MessageResources");
        }
        while (_output_PlugInIdx!= _PlugInLen) {
            context.childAsURIs(((JAXBObject)(_PlugIn.get(_output_PlugInIdx ++))), "PlugIn");
        }
        // Namespace URIs from every child are gathered before this call, and attributes are only
        // started after it.
        context.endNamespaceDecls();
        int _output_PlugInIdx1 = _PlugInIdx;
        int _output_MessageResourcesIdx1 = _MessageResourcesIdx;
        // The id attribute is written only when set. context.onID receives this object and the id,
        // and its returned string is emitted as the attribute text. A conversion failure goes to
        // Util.handlePrintConversionException instead of propagating from here.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Second pass: each child contributes its attributes, in the same order as the namespace
        // pass.
        __i = 1;
        while (__i >0) {
            if (_DataSources != null) {
                context.childAsAttributes(((JAXBObject) _DataSources), "DataSources");
            }
            __i = (__i- 1);
        }
        __i = 1;
        while (__i >0) {
            if (_FormBeans != null) {
                context.childAsAttributes(((JAXBObject) _FormBeans), "FormBeans");
            }
            __i = (__i- 1);
        }
        __i = 1;
        while (__i >0) {
            if (_GlobalExceptions != null) {
                context.childAsAttributes(((JAXBObject) _GlobalExceptions), "GlobalExceptions");
            }
            __i = (__i- 1);
        }
        __i = 1;
        while (__i >0) {
            if (_GlobalForwards != null) {
                context.childAsAttributes(((JAXBObject) _GlobalForwards), "GlobalForwards");
            }
            __i = (__i- 1);
        }
        __i = 1;
        while (__i >0) {
            if (_ActionMappings != null) {
                context.childAsAttributes(((JAXBObject) _ActionMappings), "ActionMappings");
            }
            __i = (__i- 1);
        }
        __i = 1;
        while (__i >0) {
            if (_Controller != null) {
                context.childAsAttributes(((JAXBObject) _Controller), "Controller");
            }
            __i = (__i- 1);
        }
        while (_output_MessageResourcesIdx1 != _MessageResourcesLen) {
            context.childAsAttributes(((JAXBObject)(_MessageResources.get(_output_MessageResourcesIdx1 ++))), "MessageResources");
        }
        while (_output_PlugInIdx1 != _PlugInLen) {
            context.childAsAttributes(((JAXBObject)(_PlugIn.get(_output_PlugInIdx1 ++))), "PlugIn");
        }
        // Closes the attribute list of the start tag; the child bodies follow.
        context.endAttributes();
        // Third pass: the child elements themselves are written.
        __i = 1;
        while (__i >0) {
            if (_DataSources != null) {
                context.childAsBody(((JAXBObject) _DataSources), "DataSources");
            }
            __i = (__i- 1);
        }
        __i = 1;
        while (__i >0) {
            if (_FormBeans != null) {
                context.childAsBody(((JAXBObject) _FormBeans), "FormBeans");
            }
            __i = (__i- 1);
        }
        __i = 1;
        while (__i >0) {
            if (_GlobalExceptions != null) {
                context.childAsBody(((JAXBObject) _GlobalExceptions), "GlobalExceptions");
            }
            __i = (__i- 1);
        }
        __i = 1;
        while (__i >0) {
            if (_GlobalForwards != null) {
                context.childAsBody(((JAXBObject) _GlobalForwards), "GlobalForwards");
            }
            __i = (__i- 1);
        }
        __i = 1;
        while (__i >0) {
            if (_ActionMappings != null) {
                context.childAsBody(((JAXBObject) _ActionMappings), "ActionMappings");
            }
            __i = (__i- 1);
        }
        __i = 1;
        while (__i >0) {
            if (_Controller != null) {
                context.childAsBody(((JAXBObject) _Controller), "Controller");
            }
            __i = (__i- 1);
        }
        // The body pass reuses the original index variables. They are still 0 here because the
        // earlier passes advanced only their own copies.
        while (_MessageResourcesIdx!= _MessageResourcesLen) {
            context.childAsBody(((JAXBObject)(_MessageResources.get(_MessageResourcesIdx ++))), "MessageResources");
        }
        while (_PlugInIdx!= _PlugInLen) {
            context.childAsBody(((JAXBObject)(_PlugIn.get(_PlugInIdx ++))), "PlugIn");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int _MessageResourcesIdx = 0;
        int _MessageResourcesLen = ((_MessageResources == null)? 0 :(_MessageResources.size()));
        int _PlugInIdx = 0;
        int _PlugInLen = ((_PlugIn == null)? 0 :(_PlugIn.size()));
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int _MessageResourcesIdx = 0;
        int _MessageResourcesLen = ((_MessageResources == null)? 0 :(_MessageResources.size()));
        int _PlugInIdx = 0;
        int _PlugInLen = ((_PlugIn == null)? 0 :(_PlugIn.size()));
    }

    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return StrutsConfig.class;
    }

    /**
     * The stored grammar is deserialized only while the static field is still null. Every call
     * then wraps the cached grammar in a new REDocumentDeclaration, so each validator gets its own
     * declaration but all share one grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State 0 waits for the struts-config start tag, and state 1 looks for the id in the pushed
     * attributes. States 2 and 3 handle an id delivered as separate attribute events. States 4 to
     * 9 accept at most one of each single child, in order. States 10 and 11 accept
     * message-resources, and 11 and 12 accept plug-in. State 13 (12 + 1) follows the end tag and
     * forwards every later event to the parent. A callback with nothing to consume advances a
     * skippable state and loops with continue, so one event can walk through several states.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------------");
        }

        /**
         * Lets a caller resume parsing partway through the element by overriding the state after
         * normal construction.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, which is the object all callbacks populate.
         */
        public Object owner() {
            return StrutsConfigImpl.this;
        }

        /**
         * Each state either consumes the start tag or skips past an optional child and retries via
         * continue. States that cannot match break out to super.enterElement. For example, a
         * plug-in tag arriving in state 4 skips states 4 to 10, then state 11 spawns a PlugInImpl
         * handler with return state 12, and every single-valued field stays null.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        // Attributes are pushed so that state 1 and the other callbacks can look
                        // up the id; leaveElement's state 12 pops them when the end tag arrives.
                        if (("struts-config" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // When the id attribute is present it is consumed here. The state moves to
                        // 4 before the value is stored, and the loop then retries the same start
                        // tag as a possible first child.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        if (("data-sources" == ___local)&&("" == ___uri)) {
                            // spawnChildFromEnterElement hands the event to a new child handler.
                            // The 5 is the state this handler continues in once the child returns
                            // control, so a second data-sources tag is not accepted afterwards.
                            _DataSources = ((DataSourcesImpl) spawnChildFromEnterElement((DataSourcesImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 5;
                        continue;
                    case  5 :
                        if (("form-beans" == ___local)&&("" == ___uri)) {
                            _FormBeans = ((FormBeansImpl) spawnChildFromEnterElement((FormBeansImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        if (("global-exceptions" == ___local)&&("" == ___uri)) {
                            _GlobalExceptions = ((GlobalExceptionsImpl) spawnChildFromEnterElement((GlobalExceptionsImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 7;
                        continue;
                    case  7 :
                        if (("global-forwards" == ___local)&&("" == ___uri)) {
                            _GlobalForwards = ((GlobalForwardsImpl) spawnChildFromEnterElement((GlobalForwardsImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 8;
                        continue;
                    case  8 :
                        if (("action-mappings" == ___local)&&("" == ___uri)) {
                            _ActionMappings = ((ActionMappingsImpl) spawnChildFromEnterElement((ActionMappingsImpl.class), 9, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        if (("controller" == ___local)&&("" == ___uri)) {
                            _Controller = ((ControllerImpl) spawnChildFromEnterElement((ControllerImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 10;
                        continue;
                    case  10 :
                        if (("message-resources" == ___local)&&("" == ___uri)) {
                            // Unlike the single children, repeated items are appended to the
                            // lazily created list. Return state 11 lets further message-resources
                            // items or a first plug-in follow.
                            _getMessageResources().add(((MessageResourcesImpl) spawnChildFromEnterElement((MessageResourcesImpl.class), 11, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 11;
                        continue;
                    case  11 :
                        if (("message-resources" == ___local)&&("" == ___uri)) {
                            // In state 11, another message-resources keeps the state at 11, while
                            // the first plug-in moves it to 12. From then on only plug-in tags are
                            // taken, so a message-resources tag after a plug-in reaches
                            // super.enterElement.
                            _getMessageResources().add(((MessageResourcesImpl) spawnChildFromEnterElement((MessageResourcesImpl.class), 11, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("plug-in" == ___local)&&("" == ___uri)) {
                            _getPlugIn().add(((PlugInImpl) spawnChildFromEnterElement((PlugInImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        if (("plug-in" == ___local)&&("" == ___uri)) {
                            _getPlugIn().add(((PlugInImpl) spawnChildFromEnterElement((PlugInImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // Any tag other than plug-in in state 12 falls through to
                        // super.enterElement.
                        break;
                    case  12 +1 :
                        // After the end tag, events belong to the enclosing element, so they go to
                        // the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                break;
            } while(true);
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the id as returned by context.addToIdTable. A conversion failure goes to
         * handleParseConversionException instead of the caller.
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
         * On an end tag, states 4 to 11 skip forward to state 12, where only the struts-config end
         * tag is accepted. It pops the attributes pushed in state 0 and moves to 13. For example,
         * an empty struts-config element goes 1, 4, 5 and on to 12, then 13, within a single call,
         * with the id check in state 1 still run.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    // The id check also runs here, so an id is picked up even when no child
                    // element precedes the end tag.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  7 :
                        state = 8;
                        continue;
                    case  8 :
                        state = 9;
                        continue;
                    case  9 :
                        state = 10;
                        continue;
                    case  10 :
                        state = 11;
                        continue;
                    case  11 :
                        state = 12;
                        continue;
                    case  12 :
                        if (("struts-config" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 12 +1;
                            return ;
                        }
                        break;
                    case  12 +1 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                break;
            } while(true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles an id that arrives as separate attribute events rather than through the pushed
         * set. In state 1 the matching name moves the state to 2, handleText stores the value and
         * moves to 3, and leaveAttribute's state 3 finishes at 4. Any other attribute in state 1
         * skips through to 12; state 12 is not listed, so the attribute falls to
         * super.enterAttribute.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  1 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  7 :
                        state = 8;
                        continue;
                    case  8 :
                        state = 9;
                        continue;
                    case  9 :
                        state = 10;
                        continue;
                    case  10 :
                        state = 11;
                        continue;
                    case  11 :
                        state = 12;
                        continue;
                    case  12 +1 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                break;
            } while(true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Mirrors enterAttribute. State 3 is reached only after handleText has stored the id, and
         * the matching attribute end returns there without passing the event on.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  7 :
                        state = 8;
                        continue;
                    case  8 :
                        state = 9;
                        continue;
                    case  9 :
                        state = 10;
                        continue;
                    case  10 :
                        state = 11;
                        continue;
                    case  11 :
                        state = 12;
                        continue;
                    case  12 +1 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                break;
            } while(true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in state 2 is the id value. In states 1 and 4 to 11 the handler advances as in the
         * other callbacks. In state 0, 3, 12 or any other unlisted state, the default case drops
         * the text. A RuntimeException raised while handling goes to handleUnexpectedTextException
         * together with the text.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                do {
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        // Moving to 3 before storing lets the following leaveAttribute finish the
                        // id sequence even if conversion of the value fails.
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return ;
                        case  4 :
                            state = 5;
                            continue;
                        case  5 :
                            state = 6;
                            continue;
                        case  6 :
                            state = 7;
                            continue;
                        case  7 :
                            state = 8;
                            continue;
                        case  8 :
                            state = 9;
                            continue;
                        case  9 :
                            state = 10;
                            continue;
                        case  10 :
                            state = 11;
                            continue;
                        case  11 :
                            state = 12;
                            continue;
                        case  12 +1 :
                            revertToParentFromText(value);
                            return ;
                        default:
                            return ;
                    }
                } while(true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
