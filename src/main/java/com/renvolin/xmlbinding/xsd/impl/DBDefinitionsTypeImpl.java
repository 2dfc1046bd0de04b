/*
 * Maps a list of dbDefinition entries to and from XML in the dbschema namespace. During
 * unmarshalling, the inner Unmarshaller state machine fills _DbDefinition with one
 * DBDefinitionTypeImpl per dbDefinition element. During serialization, serializeElements reads
 * that list back and wraps each entry in its own dbDefinition tag. The primary interface class and
 * the child implementation class are loaded by name on first use and cached in static fields.
 * createRawValidator builds a validator from a grammar that is deserialized once, when the class
 * is initialized.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.DBDefinitionsType;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.ValidatableObject;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DBDefinitionsTypeImpl
    implements DBDefinitionsType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds the DBDefinitionTypeImpl entries added by the Unmarshaller, and may also hold
     * javax.xml.bind.Element entries. getDbDefinition returns this same list, so changes made by
     * callers reach serialization.
     */
    protected ListImpl _DbDefinition;

    public List getDbDefinition() {
        return _DbDefinition;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new DBDefinitionsTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _DbDefinition.size();
        while (idx!= len) {
            // An Element entry writes its own tag, so it is serialized as elements with no added
            // wrapper.
            if (_DbDefinition.get(idx) instanceof javax.xml.bind.Element) {
                context.childAsElements(((XMLSerializable) _DbDefinition.get(idx++)));
                continue;
            } else {
                context.startElement("http://www.renvolin.com/ns/dbschema", "dbDefinition");
                // Any other entry gets a dbDefinition wrapper: its attributes must be written
                // before endAttributes and its children after it. idx_0 reads the same entry, so
                // idx advances only once per entry. For example, two plain entries produce two
                // dbDefinition elements, and the loop ends when idx reaches 2.
                int idx_0 = idx;
                context.childAsAttributes(((XMLSerializable) _DbDefinition.get(idx_0++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _DbDefinition.get(idx++)));
                context.endElement();
            }
        }
    }

    /**
     * This type has no attributes of its own, because each entry's attributes are written inside
     * its wrapper in serializeElements.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _DbDefinition.size();
        while (idx!= len) {
            idx += 1;
        }
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _DbDefinition.size();
        while (idx!= len) {
            idx += 1;
        }
    }

    /**
     * Loads the interface on first use and caches it in the static field that getPrimaryInterface
     * also fills.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ((dbDefinitionsTypeClass == null)?(dbDefinitionsTypeClass = loadClass("com.renvolin.xmlbinding.xsd.DBDefinitionsType")):dbDefinitionsTypeClass);
    }

    public Class getPrimaryInterface() {
        return ((dbDefinitionsTypeClass == null)?(dbDefinitionsTypeClass = loadClass("com.renvolin.xmlbinding.xsd.DBDefinitionsType")):dbDefinitionsTypeClass);
    }

    /**
     * Each call wraps the one static grammar in a new declaration.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    private final static com.sun.msv.grammar.Grammar schemaFragment = SchemaFragment.deserialize("");
    static Class dbDefinitionsTypeClass;
    static Class dbDefinitionTypeImplClass;

    public DBDefinitionsTypeImpl() {
        super();
        _DbDefinition = new ListImpl(new ArrayList());
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turns the checked lookup failure into an unchecked error that keeps the original
            // exception as its cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * State machine that unmarshals a sequence of dbDefinition elements.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return DBDefinitionsTypeImpl.this;
        }

        /**
         * States: 0 is before the first dbDefinition, 1 is inside a dbDefinition start tag before
         * its content, 2 is after the child object returns, and 3 is after a complete
         * dbDefinition. Names are compared with ==, so they match only when the passed strings are
         * the same instances as the literals.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  3 :
                    if (("http://www.renvolin.com/ns/dbschema" == ___uri)&&("dbDefinition" == ___local)) {
                        context.pushAttributes(((Attributes) __atts));
                        goto1();
                        return ;
                    }
                    // In state 3, any other element ends the sequence, and the same event is
                    // handed back to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                case  1 :
                    if (("http://www.renvolin.com/ns/dbschema" == ___uri)&&("displayName" == ___local)) {
                        // The displayName element hands the rest of the dbDefinition content to a
                        // new DBDefinitionTypeImpl handler. That handler is added to the list at
                        // once and, when it finishes, resumes this handler through leaveChild with
                        // state 2.
                        _DbDefinition.add(((DBDefinitionTypeImpl) spawnChildFromEnterElement(((dbDefinitionTypeImplClass == null)?(dbDefinitionTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.DBDefinitionTypeImpl")):dbDefinitionTypeImplClass), 2, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
                case  0 :
                    if (("http://www.renvolin.com/ns/dbschema" == ___uri)&&("dbDefinition" == ___local)) {
                        context.pushAttributes(((Attributes) __atts));
                        goto1();
                        return ;
                    }
                    // In state 0 only dbDefinition is accepted, so at least one entry must come
                    // first; anything else goes to the base class.
                    break;
            }
            {
                super.enterElement(___uri, ___local, __atts);
                return ;
            }
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            int instanceState = state;
            switch (instanceState) {
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  2 :
                    if (("http://www.renvolin.com/ns/dbschema" == ___uri)&&("dbDefinition" == ___local)) {
                        // Pops the attributes pushed when this dbDefinition opened, which keeps
                        // the context stack balanced, then moves to state 3, where another
                        // dbDefinition or the parent's next event may follow.
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                case  1 :
                    // A name attribute with no namespace in state 1 also starts the child. A
                    // dbDefinition whose first content is its name attribute therefore still
                    // yields one list entry.
                    if (("" == ___uri)&&("name" == ___local)) {
                        _DbDefinition.add(((DBDefinitionTypeImpl) spawnChildFromEnterAttribute(((dbDefinitionTypeImplClass == null)?(dbDefinitionTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.DBDefinitionTypeImpl")):dbDefinitionTypeImplClass), 2, ___uri, ___local)));
                        return ;
                    }
                    break;
            }
            {
                super.enterAttribute(___uri, ___local);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    break;
                default:
                    super.leaveAttribute(___uri, ___local);
                    break;
            }
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                // Text is ignored in every state but 3; in state 3 it belongs to the parent.
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        break;
                    default:
                        return ;
                }
            } catch (RuntimeException e) {
                // A runtime failure while passing text on goes to handleUnexpectedTextException
                // instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // Only return state 2, the state given when the child was spawned, is handled here;
            // any other value goes to the base class.
            switch (nextState) {
                case  2 :
                    state = 2;
                    return ;
            }
            super.leaveChild(nextState);
        }

        // Enters state 1 and consumes the "name" attribute if present.
        private void goto1()
            throws UnreportedException
        {
            // Sets state 1 before looking up the name attribute. aidx is negative when the
            // attribute is absent, and then nothing is consumed.
            state = 1;
            int aidx = context.getAttribute("", "name");
            if (aidx >= 0) {
                context.consumeAttribute(aidx);
                return ;
            }
        }

    }

}
