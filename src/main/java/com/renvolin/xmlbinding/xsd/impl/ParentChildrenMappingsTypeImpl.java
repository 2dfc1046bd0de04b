/*
 * Binds the parentChildrenMappings element to a Java object that holds a list of mapping children
 * and an optional verbose flag. An inner state-machine handler fills the object during
 * unmarshalling. It reads the verbose attribute, then for each parentChildrenMapping wrapper it
 * spawns a child handler on the nested parent element and appends the result to the list.
 * Serialization walks the same list and flag back out, writing verbose only when it was explicitly
 * set. The list and the has_Verbose/_Verbose pair are the state shared by the getter, setter,
 * handler and serializer.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.Util;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implementation of the <tt>parentChildrenMappings</tt> element decl.
 */
public class ParentChildrenMappingsTypeImpl implements com.renvolin.xmlbinding.xsd.ParentChildrenMappingsType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds one entry per parentChildrenMapping wrapper read. The getter returns this field
     * itself, so callers change the same list that the unmarshaller appends to and the serializer
     * reads.
     */
    protected ListImpl _ParentChildrenMapping = new ListImpl(new java.util.ArrayList());
    /**
     * Getter of the property <tt>ParentChildrenMapping</tt>
     */
    public java.util.List getParentChildrenMapping() {
        return _ParentChildrenMapping;
    }

    /**
     * Records whether verbose was given, either by setVerbose or by parsing the attribute. This
     * lets isVerbose fall back to the default and lets serializeAttributes omit an unset
     * attribute.
     */
    protected boolean has_Verbose;
    protected boolean _Verbose;
    /**
     * Getter of the property <tt>Verbose</tt>
     */
    public boolean isVerbose() {
        if (!has_Verbose) {
            // When no value was set, this yields the schema default by running the literal "false"
            // through the same whitespace collapse and boolean parse used for attribute text, so
            // it returns false.
            return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(DatatypeConverterImpl.installHook("false")));
        } else {
            return _Verbose;
        }
    }

    /**
     * Setter of the property <tt>Verbose</tt>
     * 
     * @param value    * Allowed object is:
     *    boolean
     */
    public void setVerbose(boolean value) {
        _Verbose = value;
        has_Verbose = true;
    }

    public class Unmarshaller
        extends com.sun.xml.bind.unmarshaller.ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        protected UnmarshallableObject owner() {
            return ParentChildrenMappingsTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // States are 0 (idle, between wrappers), 1 (inside the verbose attribute awaiting
            // text), 2 (verbose text read), 3 (inside a wrapper awaiting parent) and 4 (parent
            // child finished).
            switch (state) {
                case  0 :
                    // Names are compared with ==, so this matches only when the incoming uri and
                    // local name are the very same String instances as these literals.
                    if (("http://www.renvolin.com/ns/pcmapping" == ___uri)&&("parentChildrenMapping" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 3;
                        return ;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                case  3 :
                    if (("http://www.renvolin.com/ns/pcmapping" == ___uri)&&("parent" == ___local)) {
                        // The child handler takes over the parent element and later calls
                        // leaveChild(4), which moves this handler on to state 4. Each wrapper
                        // therefore contributes exactly one list entry.
                        _ParentChildrenMapping.add(((ParentChildrenMappingTypeImpl) spawnChildFromEnterElement(((Class) ParentChildrenMappingTypeImpl.class), 4, ___uri, ___local, __atts)));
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
                case  4 :
                    // Closing the wrapper pops the attributes pushed on entry and returns to state
                    // 0, so another parentChildrenMapping wrapper can follow and add another
                    // entry.
                    if (("http://www.renvolin.com/ns/pcmapping" == ___uri)&&("parentChildrenMapping" == ___local)) {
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
                    if (("" == ___uri)&&("verbose" == ___local)) {
                        state = 1;
                        return ;
                    }
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local);
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                case  2 :
                    if (("" == ___uri)&&("verbose" == ___local)) {
                        goto0();
                        return ;
                    }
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
                        return ;
                    case  1 :
                        try {
                            // A value that fails to parse is passed to
                            // handleParseConversionException and leaves has_Verbose unchanged.
                            // State still advances to 2 so that leaveAttribute can close normally.
                            _Verbose = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                            has_Verbose = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // Only next state 4 is known here, because that is the only value passed to
            // spawnChildFromEnterElement.
            switch (nextState) {
                case  4 :
                    state = 4;
                    return ;
                default:
                    super.leaveChild(nextState);
            }
        }

        /**
         * Returns to the initial state, consuming a pending <tt>verbose</tt> attribute if there is one.
         */
        private void goto0()
            throws UnreportedException
        {
            state = 0;
            // If the context still holds a verbose attribute, it is consumed now and drives the
            // 0→1→2→0 path through enterAttribute, text and leaveAttribute.
            int idx = context.getAttribute("", "verbose");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

    }


    private final static Class PRIMARY_INTERFACE_CLASS() {
        return com.renvolin.xmlbinding.xsd.ParentChildrenMappingsType.class;
    }

    public com.sun.xml.bind.unmarshaller.ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        {
            int idx = 0;
            final int len = _ParentChildrenMapping.size();
            // The loop advances idx exactly once per entry in either branch, so it stops when idx
            // reaches len. An empty list writes nothing.
            while (idx!= len) {
                if (_ParentChildrenMapping.get(idx) instanceof Element) {
                    context.childAsElements(((XMLSerializable) _ParentChildrenMapping.get((idx ++))));
                } else {
                    // Entries that are not Element instances get a parentChildrenMapping wrapper
                    // written around them, which mirrors the structure the unmarshaller expects.
                    context.startElement("http://www.renvolin.com/ns/pcmapping", "parentChildrenMapping");
                    {
                        // A copy of idx is used to fetch the entry for its attributes, so the same
                        // entry is fetched again below for its elements and idx is incremented
                        // only there.
                        int idx_0 = idx;
                        context.childAsAttributes(((XMLSerializable) _ParentChildrenMapping.get((idx_0 ++))));
                    }
                    context.endAttributes();
                    context.childAsElements(((XMLSerializable) _ParentChildrenMapping.get((idx ++))));
                    context.endElement();
                }
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        final int len = _ParentChildrenMapping.size();
        if (has_Verbose) {
            context.startAttribute("", "verbose");
            try {
                // printBoolean writes the canonical form. A conversion failure is reported through
                // Util.handlePrintConversionException, and the attribute is still closed
                // afterwards.
                context.text(DatatypeConverter.printBoolean(_Verbose));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        final int len = _ParentChildrenMapping.size();
    }

    public Class getPrimaryInterface() {
        return com.renvolin.xmlbinding.xsd.ParentChildrenMappingsType.class;
    }

        private static final Grammar schemaFragment =SchemaFragment.deserialize("");
    /**
     * Each call wraps the shared static grammar in a new regular-expression document declaration
     * for raw validation of this type.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

}
