/*
 * Maps a list of rule elements in the graph-operation namespace to and from RuleImpl objects held
 * in one shared list. The nested Unmarshaller is a small state machine. State 0 waits for a rule
 * start tag, and state 1 hands the rule over to a spawned RuleImpl child, which reports back
 * through leaveChild into state 2. The matching end tag then returns it to state 0, so further
 * rules are added to the same list. Serialization walks that list in order, and Class objects are
 * looked up lazily and cached in static fields.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.Rules;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class RulesImpl implements Rules, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Backs getRule; unmarshalling appends RuleImpl entries in document order and
     * serializeElements writes them back in the same order.
     */
    protected ListImpl _Rule;
    private final static Grammar schemaFragment;
    // Lazily resolved class references
    static Class rulesClass;
    static Class ruleImplClass;

    /**
     * Resolves the Rules interface on first call and caches it in rulesClass, so later calls skip
     * Class.forName; getPrimaryInterface repeats the same lookup.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ((rulesClass == null)?(rulesClass = classForName("com.renvolin.xmlbinding.xsd.Rules")):rulesClass);
    }

    public RulesImpl() {
        super();
        _Rule = new ListImpl(new ArrayList());
    }

    /**
     * Returns the live list rather than a copy, so entries a caller adds are the ones serialized.
     */
    public List getRule() {
        return _Rule;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return ((ContentHandlerEx) new RulesImpl.Unmarshaller(context));
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
            throws SAXException
    {
        final int len = _Rule.size();
        // Entries that are Element write their own tag, so they go out through childAsElements
        // alone, while other entries get a rule wrapper written here. For a list [a, b] where only
        // b is an Element, the output is a wrapped in a rule tag, followed by b as it is.
        for (int idx = 0; idx != len; ) {
            if ((_Rule.get(idx) instanceof Element)) {
                context.childAsElements(((XMLSerializable) _Rule.get(idx)));
                idx += 1;
            } else {
                context.startElement("http://www.renvolin.com/ns/graphoperation", "rule");
                // Attributes must be emitted before endAttributes closes the start tag, and child
                // content only after it, so these three calls must keep this order.
                context.childAsAttributes(((XMLSerializable) _Rule.get(idx)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _Rule.get(idx)));
                idx += 1;
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException
    {
        for (int len = _Rule.size(), idx = 0; idx != len; idx += 1);
    }

    public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException
    {
        for (int len = _Rule.size(), idx = 0; idx != len; idx += 1);
    }

    public Class getPrimaryInterface() {
        return ((rulesClass == null)?(rulesClass = classForName("com.renvolin.xmlbinding.xsd.Rules")):rulesClass);
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Wraps the checked ClassNotFoundException in a NoClassDefFoundError that carries the cause,
     * so the lazy lookups in ternary expressions need no try block.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    static {
        // Runs once when the class loads; every validator from createRawValidator is built over
        // this one shared grammar.
        schemaFragment = SchemaFragment.deserialize("");
    }

    /**
     * Declared as an inner class so it can append to the enclosing object's _Rule list; state
     * starts at 0, and goto1 and leaveChild set the other values.
     */
    public class Unmarshaller
            extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---");
        }

        protected UnmarshallableObject owner() {
            return RulesImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException
        {
            switch (state) {
                case 0:
                    // Names are compared by identity, so a match depends on the context passing
                    // interned strings equal to these literals.
                    if (("http://www.renvolin.com/ns/graphoperation" == ___uri) && ("rule" == ___local)) {
                        // The pushed attributes are what goto1 and the spawned child read and
                        // consume; they are popped again when the rule end tag arrives in state 2.
                        context.pushAttributes(__atts);
                        goto1();
                        return;
                    }
                    // In state 0, any start tag other than rule ends this list, so the event is
                    // handed back to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                default:
                    super.enterElement(___uri, ___local, __atts);
                    break;
            }
            return;
        }

        public void leaveElement(String ___uri, String ___local)
                throws UnreportedException
        {
            switch (state) {
                case 0:
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
                case 1:
                    if (("http://www.renvolin.com/ns/graphoperation" == ___uri) && ("rule" == ___local)) {
                        // If the rule closes while still in state 1, a RuleImpl is spawned from
                        // the end tag and added, with 2 passed as the state to resume in after the
                        // child finishes.
                        RulesImpl.this._Rule.add(((RuleImpl) spawnChildFromLeaveElement(((ruleImplClass == null)?(ruleImplClass = classForName("com.renvolin.xmlbinding.xsd.impl.RuleImpl")):ruleImplClass), 2, ___uri, ___local)));
                        return;
                    }
                    super.leaveElement(___uri, ___local);
                    break;
                case 2:
                    if (("http://www.renvolin.com/ns/graphoperation" == ___uri) && ("rule" == ___local)) {
                        // Pops the attributes pushed at the start tag and goes back to state 0, so
                        // a following sibling rule is added to the same list.
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    super.leaveElement(___uri, ___local);
                    break;
                default:
                    super.leaveElement(___uri, ___local);
                    break;
            }
            return;
        }

        public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException
        {
            switch (state) {
                case 0:
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
                case 1:
                    // Seeing a config or type attribute in state 1 means the rule content has
                    // begun; a RuleImpl child takes over the event and is appended to the list.
                    if (("" == ___uri) && ("config" == ___local)) {
                        RulesImpl.this._Rule.add(((RuleImpl) spawnChildFromEnterAttribute(((ruleImplClass == null)?(ruleImplClass = classForName("com.renvolin.xmlbinding.xsd.impl.RuleImpl")):ruleImplClass), 2, ___uri, ___local)));
                        return;
                    }
                    if (("" == ___uri) && ("type" == ___local)) {
                        RulesImpl.this._Rule.add(((RuleImpl) spawnChildFromEnterAttribute(((ruleImplClass == null)?(ruleImplClass = classForName("com.renvolin.xmlbinding.xsd.impl.RuleImpl")):ruleImplClass), 2, ___uri, ___local)));
                        return;
                    }
                    super.enterAttribute(___uri, ___local);
                    break;
                default:
                    super.enterAttribute(___uri, ___local);
                    break;
            }
            return;
        }

        public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException
        {
            switch (state) {
                case 0:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
                default:
                    super.leaveAttribute(___uri, ___local);
                    break;
            }
            return;
        }

        public void text(String value)
                throws UnreportedException
        {
            try {
                switch (state) {
                    case 0:
                        // In state 0, text lies outside the list and is passed to the parent; in
                        // any other state this handler drops it.
                        revertToParentFromText(value);
                        return;
                    default:
                        break;
                }
                return;
            } catch (RuntimeException e) {
                // A RuntimeException raised while handling text goes to the base handler's report
                // path instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
                throws UnreportedException
        {
            // Only resume state 2 is recognised here, and it is the value passed when spawning
            // RuleImpl children; any other value falls through to the base class.
            switch (nextState) {
                case 2:
                    state = 2;
                    return;
                default:
                    super.leaveChild(nextState);
                    break;
            }
            return;
        }

        // Enter state 1 and consume the first rule attribute present
        private void goto1()
                throws UnreportedException
        {
            int idx;
            state = 1;
            // Checks type before config and consumes at most one of them; if neither is present,
            // state 1 simply waits for the next attribute or end-tag event.
            idx = context.getAttribute("", "type");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "config");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
        }

    }

}
