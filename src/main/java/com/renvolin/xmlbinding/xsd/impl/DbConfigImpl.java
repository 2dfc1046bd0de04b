/*
 * Binds the dbConfig root element to the content type it inherits, adding the element's name, a
 * serialization wrapper, a validator and a SAX-driven unmarshaller. Serialization opens the
 * element, lets the superclass write attributes and then child content, and closes it.
 * Unmarshalling is a state machine: state 0 waits for the root start tag, state 1 hands the first
 * dbmsConfigs or dbms child to the superclass unmarshaller, state 2 waits for the root end tag,
 * and state 3 passes every later event back to the enclosing handler. Two accessors share a lazily
 * filled cache of the primary interface class.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.DbConfig;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DbConfigImpl extends DBConfigTypeImpl implements DbConfig, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Built once at class load and reused by every validator that createRawValidator returns.
     */
    private static final Grammar schemaFragment;
    /**
     * Starts null and is filled on first use by PRIMARY_INTERFACE_CLASS or getPrimaryInterface.
     */
    static java.lang.Class primaryInterfaceClass;

    static {
        schemaFragment = SchemaFragment.deserialize("");
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "http://www.renvolin.com/ns/dbconfig";
    }

    public String ____jaxb_ri____getLocalName() {
        return "dbConfig";
    }

    /**
     * Loads the interface by name on the first call and returns the cached Class afterwards.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (primaryInterfaceClass == null) ? (primaryInterfaceClass = loadClass("com.renvolin.xmlbinding.xsd.DbConfig")): primaryInterfaceClass;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new DbConfigImpl . Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // The superclass attributes must be written before endAttributes, and the child elements
        // only after it.
        context.startElement("http://www.renvolin.com/ns/dbconfig", "dbConfig");
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElements(context);
        context.endElement();
    }

    /**
     * Empty because the root element's attributes are already written inside serializeElements.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (primaryInterfaceClass == null)?(primaryInterfaceClass = loadClass("com.renvolin.xmlbinding.xsd.DbConfig")):primaryInterfaceClass;
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    // Resolves a class by name, turning a missing class into a linkage error
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // initCause returns Throwable, hence the cast; the ClassNotFoundException stays
            // attached as the cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Tracks progress through the root element in the inherited state field; each handler acts on
     * the states it expects and passes other events to the base class.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return ((UnmarshallableObject) DbConfigImpl.this);
        }

        public void enterElement(String __uri, String __local, Attributes attrs)
            throws UnreportedException
        {
            // State 0 accepts only the dbConfig start tag, and state 1 accepts only a dbmsConfigs
            // or dbms start tag.
            switch (state) {
                case  0:
                    // Names are compared by identity, so a match needs the context to pass the
                    // same interned strings as these literals.
                    if ((("http://www.renvolin.com/ns/dbconfig" == __uri)&&("dbConfig" == __local))) {
                        // Paired with popAttributes when the closing dbConfig tag arrives in state
                        // 2.
                        context.pushAttributes(((Attributes) attrs));
                        state = 1;
                        return ;
                    }
                    break;
                case  1:
                    if ((("http://www.renvolin.com/ns/dbconfig" == __uri)&&("dbmsConfigs" == __local))) {
                        // The superclass unmarshaller takes over from this start tag and, when
                        // done, reports 2 through leaveChild as the state to resume in.
                        spawnSuperClassFromEnterElement((new DBConfigTypeImpl . Unmarshaller(context)), 2, __uri, __local, ((Attributes) attrs));
                        return ;
                    }
                    if ((("http://www.renvolin.com/ns/dbconfig" == __uri)&&("dbms" == __local))) {
                        spawnSuperClassFromEnterElement((new DBConfigTypeImpl . Unmarshaller(context)), 2, __uri, __local, ((Attributes) attrs));
                        return ;
                    }
                    break;
                case  3:
                    revertToParentFromEnterElement(__uri, __local, ((Attributes) attrs));
                    return ;
            }
            // An event that matches no case falls through to the base handler.
            super.enterElement(__uri, __local, ((Attributes) attrs));
        }

        public void leaveElement(String __uri, String __local)
            throws UnreportedException
        {
            switch (state) {
                case  2:
                    if ((("http://www.renvolin.com/ns/dbconfig" == __uri)&&("dbConfig" == __local))) {
                        context.popAttributes();
                        // State 3 marks the root element as finished.
                        state = 3;
                        return ;
                    }
                    break;
                case  3:
                    // Once the element is finished, end tags belong to the enclosing handler.
                    revertToParentFromLeaveElement(__uri, __local);
                    return ;
            }
            super.leaveElement(__uri, __local);
        }

        public void enterAttribute(String __uri, String __local)
            throws UnreportedException
        {
            switch (state) {
                case  3:
                    revertToParentFromEnterAttribute(__uri, __local);
                    return ;
                default:
                    super.enterAttribute(__uri, __local);
                    return ;
            }
        }

        public void leaveAttribute(String __uri, String __local)
            throws UnreportedException
        {
            switch (state) {
                case  3:
                    revertToParentFromLeaveAttribute(__uri, __local);
                    return ;
                default:
                    super.leaveAttribute(__uri, __local);
                    return ;
            }
        }

        public void text(String $value)
            throws UnreportedException
        {
            // Only state 3 acts on text, passing it to the parent; a RuntimeException raised there
            // goes to handleUnexpectedTextException.
            try {
                switch (state) {
                    case  3:
                        revertToParentFromText(((String) $value));
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(((String) $value), e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // The spawned superclass unmarshaller returns with 2, so that value resumes here and
            // any other value goes to the base class.
            switch (nextState) {
                case  2:
                    this.state = 2;
                    break;
                default:
                    super.leaveChild(nextState);
            }
        }

    }

}
