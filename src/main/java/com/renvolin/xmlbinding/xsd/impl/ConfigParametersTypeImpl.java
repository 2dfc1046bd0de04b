/*
 * Binds an XML element holding an optional name element and a sequence of configParameter elements
 * to a Java object, and writes the object back out. Serialization emits the name first, when it is
 * set, and then each list entry, either as its own element or wrapped in a configParameter
 * element. The inner Unmarshaller is a state machine fed by parser callbacks. It reads the name in
 * states 1 and 2, and in states 3 and 4 it spawns a KeyValueTypeImpl child that it appends to the
 * shared _ConfigParameter list. Validation uses a grammar that is deserialized once when the class
 * loads.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.ConfigParametersType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.marshaller.Util;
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

public class ConfigParametersTypeImpl implements ConfigParametersType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Null means no name element is written; while unmarshalling, a later name element replaces an
     * earlier one.
     */
    protected String _Name;
    /**
     * Holds entries of two kinds: those that implement Element are serialized as complete
     * elements, and the rest are wrapped in a configParameter element.
     */
    protected ListImpl _ConfigParameter;
    private static final Grammar schemaFragment = SchemaFragment.deserialize((""));

    public ConfigParametersTypeImpl() {
        // Created up front so that getConfigParameter never returns null and the unmarshaller can
        // append to the list directly.
        this._ConfigParameter = new ListImpl(new ArrayList());
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (com.renvolin.xmlbinding.xsd.ConfigParametersType.class);
    }

    /**
     * Returns the live list rather than a copy, so the caller's changes are what gets serialized.
     */
    public List getConfigParameter() {
        return this._ConfigParameter;
    }

    public String getName() {
        return this._Name;
    }

    public void setName(String value) {
        this._Name = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new ConfigParametersTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return (PRIMARY_INTERFACE_CLASS());
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int id = 0;
        int idx = 0;
        int len = this._ConfigParameter.size();
        // When _Name is null the name element is skipped entirely; there is no empty placeholder.
        if (this._Name!= null) {
            context.startElement("http://www.renvolin.com/ns/configuration", "name");
            context.endAttributes();
            try {
                context.text(this._Name);
            } catch (Exception e) {
                // A conversion failure is passed to Util for reporting, and endElement still runs
                // so the element stays closed.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // Each branch advances idx exactly once, so the loop ends when idx equals len. For
        // example, with [a (an Element), b (not an Element)], a is written as its own element and
        // idx becomes 1. Then b is written inside configParameter, first as attributes and then as
        // content, and idx becomes 2, which stops the loop.
        while (idx!= len) {
            if (this._ConfigParameter.get(idx) instanceof Element) {
                context.childAsElements(((XMLSerializable) this._ConfigParameter.get(idx ++)));
            } else {
                context.startElement("http://www.renvolin.com/ns/configuration", "configParameter");
                // id copies idx so that the attributes and the content below come from the same
                // entry; only idx's increment moves the loop on.
                id = idx;
                context.childAsAttributes(((XMLSerializable) this._ConfigParameter.get(id ++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) this._ConfigParameter.get(idx ++)));
                context.endElement();
            }
        }
    }

    /**
     * No attributes are written for this element itself; the list size is read but not emitted.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int id = 0;
        int idx = 0;
        int len = this._ConfigParameter.size();
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int id = 0;
        int idx = 0;
        int len = this._ConfigParameter.size();
    }

    public Class getPrimaryInterface() {
        return ConfigParametersType.class;
    }

    /**
     * Each call builds a new declaration over the single shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        protected UnmarshallableObject owner() {
            return (ConfigParametersTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // State 0 expects name or configParameter, 1 and 2 are inside name, 3 is inside
            // configParameter before key, and 4 is after the key child.
            switch (this.state) {
                case  0:
                    // The strings are compared by reference, so the uri and local name must arrive
                    // as interned strings or the match fails.
                    if (("http://www.renvolin.com/ns/configuration" == ___uri)&&("name" == ___local)) {
                        context.pushAttributes(__atts);
                        this.state = 1;
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/configuration" == ___uri)&&("configParameter" == ___local)) {
                        context.pushAttributes(__atts);
                        this.state = 3;
                        return ;
                    }
                    // Any other element in state 0 ends this object's content, and the event is
                    // handed back to the parent handler.
                    this.revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                case  3:
                    if (("http://www.renvolin.com/ns/configuration" == ___uri)&&("key" == ___local)) {
                        // The new child becomes the handler for the key subtree; the 4 is the
                        // state that is resumed through leaveChild when the child finishes.
                        ConfigParametersTypeImpl.this._ConfigParameter.add(((KeyValueTypeImpl) spawnChildFromEnterElement((KeyValueTypeImpl.class), 4, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
            }
            // Events that no case matches go to the base handler.
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (this.state) {
                case  0:
                    this.revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  2:
                    if (("http://www.renvolin.com/ns/configuration" == ___uri)&&("name" == ___local)) {
                        context.popAttributes();
                        this.state = 0;
                        return ;
                    }
                    break;
                // Returning to state 0 lets another configParameter or name element follow.
                case  4:
                    if (("http://www.renvolin.com/ns/configuration" == ___uri)&&("configParameter" == ___local)) {
                        context.popAttributes();
                        this.state = 0;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (this.state) {
                // Attributes are not handled here in state 0, so the event goes back to the
                // parent.
                case  0:
                    this.revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (this.state) {
                case  0:
                    this.revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (this.state) {
                    case  0:
                        this.revertToParentFromText(value);
                        return ;
                    // The text is stored as-is without conversion. Moving to state 2 means any
                    // later text inside name is not taken as the name, because text in any state
                    // without a case is dropped silently.
                    case  1:
                        try {
                            ConfigParametersTypeImpl.this._Name = value;
                        } catch (Exception e) {
                            this.handleParseConversionException(e);
                        }
                        this.state = 2;
                        return ;
                }
            } catch (RuntimeException e) {
                this.handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // Only resumption into state 4, after a key child, is handled here; any other state
            // goes to the base class.
            switch (nextState) {
                case  4:
                    this.state = 4;
                    return ;
            }
            super.leaveChild(nextState);
        }

    }

}
