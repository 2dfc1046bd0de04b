/*
 * Binds the SLOSchema element in the sloschema namespace to its Java type, reusing the supertype
 * for the element's attributes and content. Serialization wraps the supertype's output in this
 * element's start and end tags. The inner Unmarshaller is a state machine over the shared state
 * field. State 0 expects the root start tag, and state 1 follows it and takes a "verbose"
 * attribute. Child elements and attributes go to a supertype unmarshaller, which returns this
 * handler to state 2. Closing the root from state 2 moves it to state 3, after which every event
 * is handed back to the parent handler.
 */
package com.renvolin.xmlbinding.xsd.impl;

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

public class SLOSchemaImpl
    extends com.renvolin.xmlbinding.xsd.impl.SLOSchemaTypeImpl
    implements com.renvolin.xmlbinding.xsd.SLOSchema, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * This namespace and the local name below are the same pair that serializeElements writes and
     * the Unmarshaller matches.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "http://www.renvolin.com/ns/sloschema";
    }

    public String ____jaxb_ri____getLocalName() {
        return "SLOSchema";
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return com.renvolin.xmlbinding.xsd.SLOSchema.class;
    }

    /**
     * Each call builds a new handler whose owner() is this instance, so parsed content is stored
     * into this object.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new com.renvolin.xmlbinding.xsd.impl.SLOSchemaImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Attributes must all be written before endAttributes and before any child content, so the
     * supertype's attributes come first, then its elements, then the closing tag.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://www.renvolin.com/ns/sloschema", "SLOSchema");
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElements(context);
        context.endElement();
    }

    /**
     * Left empty because this element's attributes are written from serializeElements through the
     * supertype.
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
        return com.renvolin.xmlbinding.xsd.SLOSchema.class;
    }

    /**
     * Built once when the class loads and shared by every declaration that createRawValidator
     * returns.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");

    /**
     * Each call wraps the shared grammar in a new declaration, so validators don't share
     * verification state.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return SLOSchemaImpl.this;
        }

        /**
         * The first switch picks an action from the current state and the tag, and the second runs
         * it; action -1 means no match and falls through to the base class.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            int UNKNOWN = -1;
            int action0 = UNKNOWN;
            switch (this.state) {
                case  0 :
                    // In state 0 only the SLOSchema start tag in this namespace is accepted.
                    if (("http://www.renvolin.com/ns/sloschema" == ___uri)&&("SLOSchema" == ___local)) {
                        action0 = 1;
                    }
                    break;
                case  1 :
                    // In state 1 either managedEntities or exclusiveTypes starts the content that
                    // the supertype parses.
                    if (("http://www.renvolin.com/ns/sloschema" == ___uri)&&("managedEntities" == ___local)) {
                        action0 = 2;
                    } else {
                        if (("http://www.renvolin.com/ns/sloschema" == ___uri)&&("exclusiveTypes" == ___local)) {
                            action0 = 2;
                        }
                    }
                    break;
                // State 3 means the root element has already closed, so any further start tag
                // belongs to the parent.
                case  3 :
                    action0 = 3;
                    break;
            }
            switch (action0) {
                case  1 :
                    // Attributes are pushed before enterRootState so that its getAttribute lookup
                    // can see them; leaveElement pops them when the root closes in state 2.
                    this.context.pushAttributes(__atts);
                    enterRootState();
                    return;
                case  -1 :
                    super.enterElement(___uri, ___local, __atts);
                    break;
                case  2 :
                    // The supertype handler takes this event, and when it finishes, leaveChild(2)
                    // sets this handler to state 2.
                    spawnSuperClassFromEnterElement(new SLOSchemaTypeImpl.Unmarshaller(context), 2, ___uri, ___local, __atts);
                    return;
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
            }
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            int UNKNOWN = -1;
            int action0 = UNKNOWN;
            switch (this.state) {
                case  1 :
                    // A root that closes in state 1 with no child elements is still handed to the
                    // supertype handler, with return state 2.
                    if (("http://www.renvolin.com/ns/sloschema" == ___uri)&&("SLOSchema" == ___local)) {
                        action0 = 2;
                    }
                    break;
                case  2 :
                    // In state 2 the root's end tag pops the attributes pushed on entry and marks
                    // parsing of this element as finished.
                    if (("http://www.renvolin.com/ns/sloschema" == ___uri)&&("SLOSchema" == ___local)) {
                        this.context.popAttributes();
                        this.state = 3;
                        return;
                    }
                    break;
                case  3 :
                    action0 = 3;
                    break;
            }
            switch (action0) {
                case  -1 :
                    super.leaveElement(___uri, ___local);
                    break;
                case  2 :
                    spawnSuperClassFromLeaveElement(new SLOSchemaTypeImpl.Unmarshaller(context), 2, ___uri, ___local);
                    return;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
            }
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            int UNKNOWN = -1;
            int action0 = UNKNOWN;
            switch (this.state) {
                case  1 :
                    // Only the unqualified "verbose" attribute is recognised in state 1, and it is
                    // parsed by the supertype handler.
                    if (("" == ___uri)&&("verbose" == ___local)) {
                        action0 = 2;
                    }
                    break;
                case  3 :
                    action0 = 3;
                    break;
            }
            switch (action0) {
                case  2 :
                    spawnSuperClassFromEnterAttribute(new SLOSchemaTypeImpl.Unmarshaller(context), 2, ___uri, ___local);
                    return;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
                case  -1 :
                    super.enterAttribute(___uri, ___local);
                    break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            int UNKNOWN = -1;
            int action0 = UNKNOWN;
            switch (this.state) {
                case  3 :
                    action0 = 3;
                    break;
            }
            // Only state 3 is handled here, and every other state defers to the base class.
            switch (action0) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
                default:
                    super.leaveAttribute(___uri, ___local);
                    return;

            }
        }

        /**
         * Text in states 0 to 2 is dropped without error, and only state 3 passes it on.
         */
        public void text(String $value)
            throws UnreportedException
        {
            try {
                int UNKNOWN = -1;
                int action0 = UNKNOWN;
                switch (this.state) {
                    case  3 :
                        action0 = 3;
                        break;
                }
                switch (action0) {
                    case  3 :
                        revertToParentFromText($value);
                        return;
                    default:
                        return;

                }
            } catch (RuntimeException e) {
                // A runtime exception thrown while handling text is reported through the base
                // class rather than escaping the parser.
                handleUnexpectedTextException($value, e);
            }
        }

        /**
         * Called when a spawned child handler finishes; 2 is the only return state that this class
         * spawns with, and any other value goes to the base class.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            int UNKNOWN = -1;
            int action0 = UNKNOWN;
            switch (nextState) {
                case  2 :
                    action0 = 2;
                    break;
            }
            switch (action0) {
                case  2 :
                    this.state = 2;
                    return;
                case  -1 :
                    super.leaveChild(nextState);
                    break;
            }
        }

        /**
         * Marks the root start tag as seen and consumes "verbose" if present; a negative index
         * from getAttribute means the attribute is absent, and the handler stays in state 1 either
         * way.
         */
        private void enterRootState()
            throws UnreportedException
        {
            this.state = 1;
            int idx_0 = this.context.getAttribute("", "verbose");
            if (idx_0 >= 0) {
                this.context.consumeAttribute(idx_0);
                return ;
            }
        }

    }

}
