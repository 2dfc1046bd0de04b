/*
 * Binds the dbSchema element by wrapping the content of the DBSchemaTypeImpl superclass in that
 * element, for both marshalling and unmarshalling. The inner Unmarshaller matches the start tag
 * and lets a superclass unmarshaller fill the inherited fields of this same object. It then waits
 * for the end tag and returns control to its parent, so one instance takes exactly one dbSchema
 * element. serializeElements mirrors this path. The element name appears in the RIElement getters,
 * the serializer and the unmarshaller, and all three must agree.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.DbSchema;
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
import com.sun.xml.bind.validator.ValidatableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DbSchemaImpl extends DBSchemaTypeImpl implements DbSchema, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject {

    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    static Class dbSchemaClass;

    /**
     * These two getters report the element's qualified name; serializeElements writes the same
     * namespace and local name, and the unmarshaller matches them.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "http://www.renvolin.com/ns/dbschema";
    }

    public String ____jaxb_ri____getLocalName() {
        return "dbSchema";
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (dbSchemaClass == null) ? (dbSchemaClass = loadClass("com.renvolin.xmlbinding.xsd.DbSchema")) : dbSchemaClass;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new DbSchemaImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://www.renvolin.com/ns/dbschema", "dbSchema");
        // The superclass's attributes land on this element because they are written between
        // startElement and endAttributes.
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElements(context);
        context.endElement();
    }

    /**
     * Empty because, as a whole element, this object adds no attributes to an enclosing element;
     * its own attributes are written inside its tag by serializeElements.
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
        return PRIMARY_INTERFACE_CLASS();
    }

    public DocumentDeclaration createRawValidator() {
        // Each call builds a new declaration over the static grammar, which is deserialized only
        // when first used.
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Converts the checked exception into an unchecked Error that keeps the cause, so the
            // lazy Class lookup needs no try block.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    public class Unmarshaller
        extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return (DbSchemaImpl.this);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // State 0 means before the start tag and state 1 means after it, before any content.
            // State 2 means the superclass unmarshaller has finished, and state 3 means after the
            // end tag. For a dbSchema element followed by the parent's next tag, the trace is 0→1,
            // then spawn, then leaveChild(2) gives 2, the end tag gives 3, and the next tag
            // reverts to the parent.
            switch (state) {
                case 0:
                    if (("http://www.renvolin.com/ns/dbschema" == ___uri) && ("dbSchema" == ___local)) {
                        // The pushed attributes let the superclass unmarshaller read them;
                        // popAttributes at the end tag balances this.
                        context.pushAttributes(__atts);
                        state = 1;
                        consumeStartAttribute(new String[] {"verbose"});
                        return;
                    }
                    // In state 0 a tag that is not dbSchema is handed to the superclass handler,
                    // not to the parent.
                    break;
                case 1:
                    // Because it is created inside this inner class, Java binds the superclass
                    // unmarshaller to this same DbSchemaImpl, so it fills the inherited fields. It
                    // returns through leaveChild(2).
                    spawnSuperClassFromEnterElement(new DBSchemaTypeImpl.Unmarshaller(context), 2, ___uri, ___local, __atts);
                    return;
                case 3:
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 1:
                    // An empty dbSchema element still runs the superclass unmarshaller, which
                    // starts on the end tag.
                    spawnSuperClassFromLeaveElement(new DBSchemaTypeImpl.Unmarshaller(context), 2, ___uri, ___local);
                    return;
                case 2:
                    if (("http://www.renvolin.com/ns/dbschema" == ___uri) && ("dbSchema" == ___local)) {
                        context.popAttributes();
                        // State 3 is final for this element: every later event goes back to the
                        // parent, so this unmarshaller never takes a second dbSchema.
                        state = 3;
                        return;
                    }
                    break;
                case 3:
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 1:
                    spawnSuperClassFromEnterAttribute(new DBSchemaTypeImpl.Unmarshaller(context), 2, ___uri, ___local);
                    return;
                case 3:
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 3:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            // A RuntimeException raised while text is handled goes to
            // handleUnexpectedTextException. Text in states 0 and 2 matches no case and is not
            // passed on.
            try {
                switch (state) {
                    case 1:
                        spawnSuperClassFromText(new DBSchemaTypeImpl.Unmarshaller(context), 2, value);
                        return;
                    case 3:
                        revertToParentFromText(value);
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        // Hands the first of the named attributes of the element just entered to the child that
        // the attribute event spawns; the child takes the rest of its attributes itself.
        private void consumeStartAttribute(String[] names)
            throws UnreportedException
        {
            for (int i = 0; i < names.length; i++) {
                int idx = context.getAttribute("", names[i]);
                if (idx >= 0) {
                    context.consumeAttribute(idx);
                    return;
                }
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // State 2 is the return state given to the superclass unmarshaller, and the only one
            // handled here.
            switch (nextState) {
                case 2:
                    state = 2;
                    return;
            }
            super.leaveChild(nextState);
        }

    }

}
