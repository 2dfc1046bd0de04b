/*
 * Binds a graph operation XML element to Java objects: it holds an action, rules, an optional
 * integer precedence and a name, writes them out as XML and reads them back from SAX events.
 * Output goes through serializeAttributes for precedence and name, then serializeElements for
 * action followed by rules. Input is handled by the inner Unmarshaller, a numbered state machine
 * that reads the precedence and name attributes, then an action element, then a rules element. It
 * hands their contents to ActionImpl and RulesImpl children and stores the results directly in the
 * enclosing object's fields.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.Util;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class GraphOperationImpl implements com.renvolin.xmlbinding.xsd.GraphOperation, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected com.renvolin.xmlbinding.xsd.Action _Action;
    /**
     * Tells an explicit precedence of 0 apart from no precedence at all; the attribute is written
     * only while this is true.
     */
    protected boolean has_Precedence;
    protected int _Precedence;
    protected String _Name;
    protected com.renvolin.xmlbinding.xsd.Rules _Rules;
    /**
     * One grammar instance shared by every validator that createRawValidator builds.
     */
    private static final com.sun.msv.grammar.Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Lazily filled caches for Class.forName lookups, shared by all instances; null means the
     * class has not been loaded yet.
     */
    static Class graphOperationClass;
    static Class rulesImplClass;
    static Class actionImplClass;

    public com.renvolin.xmlbinding.xsd.Action getAction() {
        return _Action;
    }

    public void setAction(com.renvolin.xmlbinding.xsd.Action value) {
        _Action = value;
    }

    public int getPrecedence() {
        return _Precedence;
    }

    public void setPrecedence(int value) {
        _Precedence = value;
        // Any value, including 0, marks the precedence as present for serialization.
        has_Precedence = true;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    public com.renvolin.xmlbinding.xsd.Rules getRules() {
        return _Rules;
    }

    public void setRules(com.renvolin.xmlbinding.xsd.Rules value) {
        _Rules = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new GraphOperationImpl.Unmarshaller(context);
    }

    /**
     * Loads the GraphOperation interface on the first call and caches it in graphOperationClass;
     * getPrimaryInterface repeats the same lookup inline.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ((graphOperationClass == null)?(graphOperationClass = loadClass("com.renvolin.xmlbinding.xsd.GraphOperation")):graphOperationClass);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // An Element value writes its own start and end tags, so only its content is delegated;
        // any other value is wrapped in an action element whose attributes and children come from
        // the value.
        if (_Action instanceof Element) {
            context.childAsElements(((XMLSerializable) _Action));
        } else {
            context.startElement("http://www.renvolin.com/ns/graphoperation", "action");
            context.childAsAttributes(((XMLSerializable) _Action));
            // All childAsAttributes output must come before endAttributes, and all child content
            // after it.
            context.endAttributes();
            context.childAsElements(((XMLSerializable) _Action));
            context.endElement();
        }
        // Rules are written after action, the same order the unmarshaller requires when reading.
        if (_Rules instanceof Element) {
            context.childAsElements(((XMLSerializable) _Rules));
        } else {
            context.startElement("http://www.renvolin.com/ns/graphoperation", "rules");
            context.childAsAttributes(((XMLSerializable) _Rules));
            context.endAttributes();
            context.childAsElements(((XMLSerializable) _Rules));
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (has_Precedence) {
            context.startAttribute("", "precedence");
            try {
                // printInt gives the XML Schema lexical form, for example 3 becomes "3"; any
                // conversion failure goes to Util.handlePrintConversionException.
                context.text(((DatatypeConverter.printInt(_Precedence))));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // A null name writes no attribute at all, not an empty one.
        if (_Name!= null) {
            context.startAttribute("", "name");
            try {
                context.text(((_Name)));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return ((graphOperationClass == null)?(graphOperationClass = loadClass("com.renvolin.xmlbinding.xsd.GraphOperation")):graphOperationClass);
    }

    /**
     * Each call wraps the shared schemaFragment in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    // Resolves a class by name, turning a missing class into a NoClassDefFoundError.
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // initCause keeps the ClassNotFoundException as the cause, because
            // NoClassDefFoundError has no constructor that takes a cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    // State machine that builds a GraphOperationImpl from SAX events.
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------");
        }

        /**
         * Returns the enclosing instance, which is the object these SAX events fill in.
         */
        protected UnmarshallableObject owner() {
            return GraphOperationImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // States: 0 reads graph operation attributes, 1 is inside action, 2 has finished the
            // action content, 3 follows action, 4 is inside rules, 5 has finished the rules
            // content, 6 is done, and 7 to 10 read the name and precedence values.
            switch (state) {
            case  0:
                // The == operator compares references, so these checks match only when the URI and
                // local name are the same String instances as the literals.
                if (("http://www.renvolin.com/ns/graphoperation" == ___uri)&&("action" == ___local)) {
                    // The pushed attributes let goto1 find type or config; they are popped when
                    // action closes in state 2.
                    context.pushAttributes(__atts);
                    goto1();
                    return ;
                }
                break;
            case  3:
                if (("http://www.renvolin.com/ns/graphoperation" == ___uri)&&("rules" == ___local)) {
                    context.pushAttributes(__atts);
                    state = 4;
                    return ;
                }
                break;
            case  4:
                if (("http://www.renvolin.com/ns/graphoperation" == ___uri)&&("rule" == ___local)) {
                    // The first rule element starts a RulesImpl child from this same event; when
                    // that child ends, leaveChild moves to state 5.
                    GraphOperationImpl.this._Rules = ((RulesImpl) spawnChildFromEnterElement((((rulesImplClass == null)?(rulesImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.RulesImpl")):rulesImplClass)), 5, ___uri, ___local, __atts));
                    return ;
                }
                break;
            case  6:
                // Once both action and rules are done, every further event belongs to the parent
                // and is handed back to it.
                revertToParentFromEnterElement(___uri, ___local, __atts);
                return ;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
            case  1:
                if (("http://www.renvolin.com/ns/graphoperation" == ___uri)&&("action" == ___local)) {
                    // Reaching the end tag while still in state 1 means action had neither type
                    // nor config; an ActionImpl is still created from this event and resumes at
                    // state 2.
                    GraphOperationImpl.this._Action = ((ActionImpl) spawnChildFromLeaveElement((((actionImplClass == null)?(actionImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ActionImpl")):actionImplClass)), 2, ___uri, ___local));
                    return ;
                }
                break;
            case  2:
                if (("http://www.renvolin.com/ns/graphoperation" == ___uri)&&("action" == ___local)) {
                    // This balances the push made on entering action.
                    context.popAttributes();
                    state = 3;
                    return ;
                }
                break;
            case  4:
                if (("http://www.renvolin.com/ns/graphoperation" == ___uri)&&("rules" == ___local)) {
                    // A rules element without any rule child still yields a RulesImpl, created
                    // here from the end tag.
                    GraphOperationImpl.this._Rules = ((RulesImpl) spawnChildFromLeaveElement((((rulesImplClass == null)?(rulesImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.RulesImpl")):rulesImplClass)), 5, ___uri, ___local));
                    return ;
                }
                break;
            case  5:
                if (("http://www.renvolin.com/ns/graphoperation" == ___uri)&&("rules" == ___local)) {
                    context.popAttributes();
                    state = 6;
                    return ;
                }
                break;
            case  6:
                revertToParentFromLeaveElement(___uri, ___local);
                return ;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
            case  1:
                if (("" == ___uri)&&("type" == ___local)) {
                    // A type or config attribute consumed by goto1 lands here and starts the
                    // ActionImpl child, which continues reading the action element.
                    GraphOperationImpl.this._Action = ((ActionImpl) spawnChildFromEnterAttribute((((actionImplClass == null)?(actionImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ActionImpl")):actionImplClass)), 2, ___uri, ___local));
                    return ;
                }
                if (("" == ___uri)&&("config" == ___local)) {
                    GraphOperationImpl.this._Action = ((ActionImpl) spawnChildFromEnterAttribute((((actionImplClass == null)?(actionImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ActionImpl")):actionImplClass)), 2, ___uri, ___local));
                    return ;
                }
                break;
            case  0:
                if (("" == ___uri)&&("precedence" == ___local)) {
                    // The attribute's value arrives next through text in state 9.
                    state = 9;
                    return ;
                }
                if (("" == ___uri)&&("name" == ___local)) {
                    state = 7;
                    return ;
                }
                break;
            case  6:
                revertToParentFromEnterAttribute(___uri, ___local);
                return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
            case  8:
                if (("" == ___uri)&&("name" == ___local)) {
                    // Going through goto0 picks up the next unread precedence or name attribute,
                    // if there is one.
                    goto0();
                    return ;
                }
                break;
            case  10:
                if (("" == ___uri)&&("precedence" == ___local)) {
                    goto0();
                    return ;
                }
                break;
            case  6:
                revertToParentFromLeaveAttribute(___uri, ___local);
                return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                // Text that arrives in any state not listed below falls out of the switch and is
                // ignored.
                switch (state) {
                case  7:
                    try {
                        GraphOperationImpl.this._Name = ((String) value);
                    } catch (Exception e) {
                        handleParseConversionException(e);
                    }
                    state = 8;
                    return ;
                case  9:
                    try {
                        // collapse trims and folds whitespace first, so " 42 " parses to 42; if
                        // parsing fails, has_Precedence keeps its old value.
                        GraphOperationImpl.this._Precedence = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(((String) value)));
                        GraphOperationImpl.this.has_Precedence = true;
                    } catch (Exception e) {
                        handleParseConversionException(e);
                    }
                    // The state advances even after a failed conversion, so the matching
                    // leaveAttribute in state 10 still lines up.
                    state = 10;
                    return ;
                case  6:
                    revertToParentFromText(value);
                    return ;
                }
            } catch (RuntimeException e) {
                // A RuntimeException from any case, including the hand-back to the parent, is
                // reported along with the offending text.
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // Called when a spawned child ends, with the next state given at spawn time: 2 after
            // an ActionImpl, 5 after a RulesImpl.
            switch (nextState) {
            case  2:
                state = 2;
                return ;
            case  5:
                state = 5;
                return ;
            }
            super.leaveChild(nextState);
        }

        private void goto1()
            throws UnreportedException
        {
            state = 1;
            int idx;
            // Only one attribute is consumed per call, and config is checked before type.
            if (((idx = context.getAttribute("", "config"))>= 0)) {
                context.consumeAttribute(idx);
                return ;
            }
            if (((idx = context.getAttribute("", "type"))>= 0)) {
                context.consumeAttribute(idx);
                return ;
            }
        }

        private void goto0()
            throws UnreportedException
        {
            state = 0;
            int idx;
            // Example: name="x" precedence="3" consumes precedence first (states 9, 10), then
            // returns here and consumes name (states 7, 8), then finds nothing more and stays in
            // 0.
            if (((idx = context.getAttribute("", "precedence"))>= 0)) {
                context.consumeAttribute(idx);
                return ;
            }
            if (((idx = context.getAttribute("", "name"))>= 0)) {
                context.consumeAttribute(idx);
                return ;
            }
        }

    }

}
