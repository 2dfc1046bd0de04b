/*
 * Binds one configuration-schema model element to Java fields and back: a descriptor name, a
 * descriptor file, an ID-valued name attribute and a list of objects referenced by IDREF. Reading
 * runs through the inner Unmarshaller, a state machine that moves from 0 to 11 as SAX events
 * arrive in the fixed order name attribute, descriptorName, descriptorFile, mipList. List entries
 * are not resolved while parsing; each IDREF token queues a patcher, and the unmarshalling context
 * later runs it to look up the object by ID and append it. Writing emits the attribute through
 * serializeAttributes and the three child elements through serializeElements, writing mipList as
 * the IDs of its entries. Validators wrap a grammar that is deserialized once when the class
 * loads.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.ModelType;
import com.sun.msv.grammar.Grammar;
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
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The ID of an instance is its _Name, so other objects that point at this one by IDREF are
 * resolved through the name attribute.
 */
public class ModelTypeImpl implements ModelType, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    protected String _DescriptorFile;
    /**
     * getMipList hands out this field itself, so callers edit the list in place; when writing,
     * every entry is cast to IdentifiableObject, so any other kind of entry makes
     * serializeElements throw ClassCastException.
     */
    protected ListImpl _MipList = new ListImpl(new ArrayList());
    protected String _DescriptorName;
    protected String _Name;
    /**
     * Built during class initialization and shared by every declaration that createRawValidator
     * returns.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Stays null until primaryInterfaceClass or getPrimaryInterface first asks for it, then holds
     * the loaded ModelType interface.
     */
    static Class modelTypeClass;

    private static final Class primaryInterfaceClass() {
        return (modelTypeClass == null)?(modelTypeClass = classForName("com.renvolin.xmlbinding.xsd.ModelType")):modelTypeClass;
    }

    public String getDescriptorFile() {
        return _DescriptorFile;
    }

    public void setDescriptorFile(String value) {
        _DescriptorFile = value;
    }

    public List getMipList() {
        return _MipList;
    }

    public String getDescriptorName() {
        return _DescriptorName;
    }

    public void setDescriptorName(String value) {
        _DescriptorName = value;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return primaryInterfaceClass();
    }

    /**
     * Writes descriptorName, descriptorFile and mipList in the same order that the Unmarshaller's
     * states expect when reading. An exception from any text call goes to
     * Util.handlePrintConversionException with this object as the source, rather than propagating
     * straight out of the method.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx = ((0));
        int len = (_MipList.size());
        context.startElement("http://www.renvolin.com/ns/configschema", "descriptorName");
        context.endAttributes();
        try {
            context.text(_DescriptorName);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("http://www.renvolin.com/ns/configschema", "descriptorFile");
        context.endAttributes();
        try {
            context.text(_DescriptorFile);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("http://www.renvolin.com/ns/configschema", "mipList");
        int idx_1 = idx;
        while (idx_1!= len) {
            try {
                idx_1 += 1;
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
        context.endAttributes();
        // Each entry's ID goes through context.onIDREF and is written as its own text call; with
        // two entries named a and b, idx goes 0, 1, 2, and the loop stops when it equals len.
        while (idx!= len) {
            try {
                context.text(context.onIDREF(((IdentifiableObject) _MipList.get(idx ++)).____jaxb____getId()));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = ((0));
        int len = (_MipList.size());
        // The attribute is written only when a name is set; passing it through context.onID tells
        // the serializer that this value is an ID.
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

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx = ((0));
        int len = (_MipList.size());
    }

    /**
     * Supplies the ID used in IDREF lists, which is the name, so it is null when no name was set.
     */
    public String ____jaxb____getId() {
        return _Name;
    }

    public Class getPrimaryInterface() {
        return (modelTypeClass == null)?(modelTypeClass = classForName("com.renvolin.xmlbinding.xsd.ModelType")):modelTypeClass;
    }

    /**
     * Each call creates a new declaration, but all of them share the one static grammar.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError that keeps the original
     * as its cause, so the lazy getters need not declare a checked exception.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Reading states: 0 start, 1 inside the name attribute, 2 after its text, 3 and 4 inside
     * descriptorName, 5 waiting for descriptorFile, 6 and 7 inside it, 8 waiting for mipList, 9
     * before its first text, 10 after it, 11 finished. In state 11 each event goes back to the
     * parent handler. Any other event that does not fit the current state goes to the base class.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------LL-");
        }

        protected UnmarshallableObject owner() {
            return ModelTypeImpl.this;
        }

        /**
         * Only the element expected in the current state moves the machine on; the attributes are
         * pushed here so that the matching pop in leaveElement keeps the context's attribute stack
         * balanced.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    if ((("http://www.renvolin.com/ns/configschema" == ___uri)&&("descriptorName" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 3;
                        return ;
                    }
                    break;
                case  5 :
                    if ((("http://www.renvolin.com/ns/configschema" == ___uri)&&("descriptorFile" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 6;
                        return ;
                    }
                    break;
                case  8 :
                    if ((("http://www.renvolin.com/ns/configschema" == ___uri)&&("mipList" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 9;
                        return ;
                    }
                    break;
                case  11 :
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        /**
         * Each closing tag is accepted only after its text has moved the state to 4, 7 or 10, so
         * an empty element never reaches these branches and is passed to the base class.
         */
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  4 :
                    if ((("http://www.renvolin.com/ns/configschema" == ___uri)&&("descriptorName" == ___local))) {
                        context.popAttributes();
                        state = 5;
                        return ;
                    }
                    break;
                case  7 :
                    if ((("http://www.renvolin.com/ns/configschema" == ___uri)&&("descriptorFile" == ___local))) {
                        context.popAttributes();
                        state = 8;
                        return ;
                    }
                    break;
                case  10 :
                    if ((("http://www.renvolin.com/ns/configschema" == ___uri)&&("mipList" == ___local))) {
                        context.popAttributes();
                        state = 11;
                        return ;
                    }
                    break;
                case  11 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * Only the unqualified name attribute, and only in state 0, is recognized; a namespaced
         * attribute with the same local name falls through to the base class.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    if ((("" == ___uri)&&("name" == ___local))) {
                        state = 1;
                        return ;
                    }
                    break;
                case  11 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        /**
         * After the name text (state 2), closing the attribute sends the machine back to state 0
         * through goto0, where descriptorName is expected.
         */
        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2 :
                    if ((("" == ___uri)&&("name" == ___local))) {
                        goto0();
                        return ;
                    }
                    break;
                case  11 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Text arriving in a state that is not listed here, such as 0 or 5, is dropped without
         * error. Any RuntimeException from the switch goes to handleUnexpectedTextException.
         */
        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  1 :
                        try {
                            // The name has its whitespace collapsed before it goes into the ID
                            // table, so "  m1  " is stored and later looked up as "m1"; the
                            // descriptor values below are stored as given.
                            _Name = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                    case  3 :
                        try {
                            _DescriptorName = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 4;
                        return ;
                    case  6 :
                        try {
                            _DescriptorFile = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 7;
                        return ;
                    case  9 :
                        try {
                            // The first text chunk moves the machine from 9 to 10, and later
                            // chunks stay in 10; in both cases the reference is looked up only
                            // when the context runs the patcher, not during parsing.
                            context.addPatcher(new Patcher9(value));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 10;
                        return ;
                    case  10 :
                        try {
                            context.addPatcher(new Patcher10(value));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 10;
                        return ;
                    case  11 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Returns to state 0 and, if the context still reports a name attribute at a non-negative
         * index, consumes it; a negative index means there is nothing more to do.
         */
        private void goto0()
            throws UnreportedException
        {
            state = 0;
            int idx = context.getAttribute("", "name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

        /**
         * Keeps the raw text; run collapses its whitespace, asks the context for the object with
         * that ID and appends the result to _MipList. Patcher9 below does the same for the first
         * chunk, so entries appear in the order the patchers run.
         */
        private class Patcher10
            implements Runnable
        {

            private final String value;

            Patcher10(String _value) {
                super();
                this.value = _value;
            }

            public void run() {
                _MipList.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
            }

        }


        /**
         * Made for the first chunk of mipList text, in state 9; its run method matches
         * Patcher10's.
         */
        private class Patcher9
            implements Runnable
        {

            private final String value;

            Patcher9(String _value) {
                super();
                this.value = _value;
            }

            public void run() {
                _MipList.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
            }

        }

    }

}
