/*
 * Maps an XML type with a "factory" child element, an "exportedEntities" child element and a
 * "name" attribute onto three Java properties, and converts in both directions. For output, the
 * serializer calls serializeAttributes for "name" and serializeElements for the two children. For
 * input, the inner Unmarshaller is a state machine driven by element, attribute and text
 * callbacks, and it writes straight into the fields of the enclosing instance. The value of "name"
 * is also registered as this object's ID, both when it is read and when it is written.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.ExportedEntitiesType;
import com.renvolin.xmlbinding.xsd.FlowModelType;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.marshaller.Util;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;

public class FlowModelTypeImpl implements FlowModelType, UnmarshallableObject, XMLSerializable, IdentifiableObject, com.sun.xml.bind.validator.ValidatableObject
{

    /**
     * Text of the "factory" child element; null means the element is neither set nor written.
     */
    protected String _Factory;
    /**
     * Nested child object; it must also implement XMLSerializable because serializeElements casts
     * it to that type.
     */
    protected ExportedEntitiesType _ExportedEntities;
    /**
     * Value of the "name" attribute, which also serves as this object's ID through
     * ____jaxb____getId.
     */
    protected String _Name;
    private final static com.sun.msv.grammar.Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Lazily filled caches for loadClass results, shared by all instances.
     */
    static java.lang.Class flowModelTypeClass;
    static java.lang.Class exportedEntitiesTypeImplClass;

    private static java.lang.Class  PRIMARY_INTERFACE_CLASS() {
        // Loads the interface on first use and caches it, so later calls skip Class.forName.
        return flowModelTypeClass= (flowModelTypeClass == null)?(flowModelTypeClass = loadClass("com.renvolin.xmlbinding.xsd.FlowModelType")):flowModelTypeClass;
    }

    public String getFactory() {
        return _Factory;
    }

    public void setFactory(String value) {
        _Factory = value;
    }

    public ExportedEntitiesType getExportedEntities() {
        return _ExportedEntities;
    }

    public void setExportedEntities(ExportedEntitiesType value) {
        _ExportedEntities = value;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new FlowModelTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes "factory" before "exportedEntities", and the unmarshaller accepts the children in the
     * same order. A null field writes nothing.
     */
    public void serializeElements(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (_Factory!= null) {
            context.startElement("http://www.renvolin.com/ns/model", "factory");
            context.endAttributes();
            try {
                context.text(_Factory);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_ExportedEntities!= null) {
            // A child that is itself an Element writes its own wrapper tag. Otherwise this method
            // opens "exportedEntities" and asks the child for its attributes and then its
            // elements.
            if (_ExportedEntities instanceof Element) {
                context.childAsElements(((XMLSerializable) _ExportedEntities));
            } else {
                context.startElement("http://www.renvolin.com/ns/model", "exportedEntities");
                context.childAsAttributes(((XMLSerializable) _ExportedEntities));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _ExportedEntities));
                context.endElement();
            }
        }
    }

    /**
     * Writes the "name" attribute through context.onID, which lets the serializer record the value
     * as an ID.
     */
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (_Name!= null) {
            context.startAttribute("", "name");
            try {
                context.text(context.onID(_Name));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * There are no attribute bodies to write, because "name" is written completely in
     * serializeAttributes.
     */
    public void serializeAttributeBodies(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public String ____jaxb____getId() {
        return _Name;
    }

    public Class getPrimaryInterface() {
        return (com.renvolin.xmlbinding.xsd.FlowModelType.class);
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns a missing class into a NoClassDefFoundError whose cause is the original
     * ClassNotFoundException, so callers need not handle a checked exception.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Tracks its position in the "state" field. State 0 waits for the next child or attribute,
     * states 3 and 4 are inside "name", states 5 and 6 are inside "factory", and states 1 and 2
     * are inside "exportedEntities".
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        protected UnmarshallableObject owner() {
            return FlowModelTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // Unmatched input in states other than 0 falls through to super.enterElement, which
            // handles the unexpected element.
            switch (state) {
                case  0 :
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("factory" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 5;
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("exportedEntities" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    // In state 0, an element this type does not know belongs to the parent, so
                    // control returns to it.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                default:
                    break;
                case  1 :
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("exportedEntity" == ___local)) {
                        // The nested element is handed to a new ExportedEntitiesTypeImpl. When
                        // that child finishes, leaveChild is called with 2, so the closing
                        // "exportedEntities" tag is then matched in state 2.
                        _ExportedEntities = ((ExportedEntitiesTypeImpl) spawnChildFromEnterElement(((exportedEntitiesTypeImplClass == null)?(exportedEntitiesTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ExportedEntitiesTypeImpl")):exportedEntitiesTypeImplClass), 2, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                default:
                    break;
                case  2 :
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("exportedEntities" == ___local)) {
                        // Drops the attributes pushed when the element opened, which keeps the
                        // context's attribute stack balanced.
                        context.popAttributes();
                        goto0();
                        return ;
                    }
                    break;
                case  6 :
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("factory" == ___local)) {
                        context.popAttributes();
                        goto0();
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
                case  0 :
                    // Only an unqualified "name" is accepted. Any other attribute in state 0 is
                    // handed back to the parent.
                    if (("" == ___uri)&&("name" == ___local)) {
                        state = 3;
                        return ;
                    }
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                default:
                    break;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            // State 4 is reached only after the text of "name" is read, so an empty attribute ends
            // up in the default branch.
            switch (state) {
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                case  4 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                default:
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  0 :
                        revertToParentFromText(value);
                        break;
                    // Text that arrives in states without a text slot (1, 2, 4 and 6) is dropped
                    // silently.
                    default:
                        return ;
                    case  3 :
                        try {
                            // Collapses whitespace before the value is stored and registered as an
                            // ID, so " a  b " becomes "a b". The state advances to 4 even when the
                            // conversion fails.
                            _Name = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 4;
                        return ;
                    case  5 :
                        try {
                            // Whitespace is collapsed the same way here, and the state moves to 6
                            // whether or not the conversion succeeds.
                            _Factory = WhiteSpaceProcessor.collapse(value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 6;
                        return ;
                }
            } catch (RuntimeException e) {
                // Any runtime failure during a state transition is reported through
                // handleUnexpectedTextException instead of being thrown out of text.
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // Only return state 2, coming from the exportedEntities child, is handled here; any
            // other value goes to the superclass.
            switch (nextState) {
                case  2 :
                    state = 2;
                    return ;
                default:
                    break;
            }
            super.leaveChild(nextState);
        }

        // back to the initial state, consuming a pending "name" attribute if there is one
        private void goto0()
            throws UnreportedException
        {
            state = 0;
            // A lookup result below zero means no pending "name" attribute, and state 0 then waits
            // for the next child element or the end of the parent.
            int idx = context.getAttribute("", "name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

    }

}
