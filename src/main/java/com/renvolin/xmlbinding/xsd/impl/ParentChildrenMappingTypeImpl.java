/*
 * Maps an XML fragment in the pcmapping namespace to this object and back: one parent element,
 * then child and sibling elements, each holding plain text. Serialization reads the three fields
 * in a fixed order, while the inner Unmarshaller fills the same fields as a state machine driven
 * by element, attribute and text events. The getters return the stored lists themselves, so a
 * caller's additions to them are exactly what serializeElements later writes. Validation uses a
 * grammar shared by all instances.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.ParentChildrenMappingType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.Util;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ParentChildrenMappingTypeImpl implements ParentChildrenMappingType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Texts of the sibling elements in document order; filled by the Unmarshaller in state 4 and
     * written after every child element.
     */
    protected ListImpl _Sibling;
    /**
     * Text of the parent element; null until setParent is called or the unmarshaller reads the
     * parent text.
     */
    protected String _Parent;
    /**
     * Texts of the child elements in document order; filled by the Unmarshaller in state 6.
     */
    protected ListImpl _Child;
    /**
     * Built once when the class loads and shared by every instance; in this class it is read only
     * by createRawValidator.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Lazily filled cache of the interface Class, shared by PRIMARY_INTERFACE_CLASS and
     * getPrimaryInterface; both check it for null first, so after the first lookup it is simply
     * returned.
     */
    static Class primaryInterfaceClassCache;

    private static java.lang.Class PRIMARY_INTERFACE_CLASS()
    {
        if (primaryInterfaceClassCache == null)
        {
            primaryInterfaceClassCache = (loadClass("com.renvolin.xmlbinding.xsd.ParentChildrenMappingType"));
            return primaryInterfaceClassCache;
        } else
        {
            return primaryInterfaceClassCache;
        }
    }

    /**
     * Both lists start empty, so a fresh object serializes only its parent element.
     */
    public ParentChildrenMappingTypeImpl()
    {
        _Sibling = new ListImpl(new ArrayList());
        _Child = new ListImpl(new ArrayList());
    }

    public List getSibling()
    {
        return _Sibling;
    }

    public String getParent()
    {
        return _Parent;
    }

    public void setParent(String value)
    {
        _Parent = value;
    }

    public List getChild()
    {
        return _Child;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context)
    {
        return new ParentChildrenMappingTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass()
    {
        return (PRIMARY_INTERFACE_CLASS());
    }

    /**
     * Writes parent, then every child, then every sibling; for example parent "a", children
     * ["b","c"] and no siblings give <parent>a</parent><child>b</child><child>c</child>. Children
     * always precede siblings here, whatever order they arrived in.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx_sibling = 0;
        int len_sibling = _Sibling.size();
        int idx_child = 0;
        int len_child = _Child.size();
        context.startElement("http://www.renvolin.com/ns/pcmapping", "parent");
        context.endAttributes();
        try
        {
            context.text(_Parent);
        } catch (Exception e)
        {
            // A failed text conversion is reported through Util instead of propagating, and the
            // element is still closed on the next line.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // Stops once the index reaches the size read at entry; an empty list writes nothing.
        do
        {
            if (idx_child == len_child)
            {
                break;
            }
            context.startElement("http://www.renvolin.com/ns/pcmapping", "child");
            // The index is copied before it is incremented, so get(i) reads the element that was
            // just opened.
            int i = idx_child;
            idx_child++;
            context.endAttributes();
            try
            {
                context.text(((String) _Child.get(i)));
            } catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        } while (true);
        do
        {
            if (idx_sibling == len_sibling)
            {
                break;
            }
            context.startElement("http://www.renvolin.com/ns/pcmapping", "sibling");
            int i = idx_sibling;
            idx_sibling++;
            context.endAttributes();
            try
            {
                context.text(((String) _Sibling.get(i)));
            } catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        } while (true);
    }

    /**
     * Writes nothing, because none of this type's values are attributes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_sibling = 0;
        int len_sibling = _Sibling.size();
        int idx_child = 0;
        int len_child = _Child.size();
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx_sibling = 0;
        int len_sibling = _Sibling.size();
        int idx_child = 0;
        int len_child = _Child.size();
    }

    public Class getPrimaryInterface()
    {
        if (primaryInterfaceClassCache == null)
        {
            primaryInterfaceClassCache = (loadClass("com.renvolin.xmlbinding.xsd.ParentChildrenMappingType"));
            return primaryInterfaceClassCache;
        } else
        {
            return primaryInterfaceClassCache;
        }
    }

    /**
     * Each call wraps the shared grammar in a new declaration, so validators do not share state.
     */
    public DocumentDeclaration createRawValidator()
    {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError that keeps it as the
     * cause, so callers need no catch block.
     */
    static java.lang.Class loadClass(java.lang.String className)
    {
        try
        {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e)
        {
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * States: 0 expects parent; 1 awaits parent text; 2 awaits the parent end tag; 3 accepts child
     * or sibling in any order or leaves; 6/7 and 4/5 are the text and end-tag states of child and
     * sibling.
     */
    public class Unmarshaller extends com.sun.xml.bind.unmarshaller.ContentHandlerEx
    {

        protected com.sun.xml.bind.unmarshaller.UnmarshallableObject owner()
        {
            return (com.renvolin.xmlbinding.xsd.impl.ParentChildrenMappingTypeImpl.this);
        }

        public Unmarshaller(com.sun.xml.bind.unmarshaller.UnmarshallingContext _ctx)
        {
            super(_ctx, "--------");
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (super.state)
            {
            case 3: // '\003'
                // Element names are compared with == rather than equals, by reference.
                if ("http://www.renvolin.com/ns/pcmapping" == ___uri && "child" == ___local)
                {
                    context.pushAttributes(__atts);
                    super.state = 6;
                    return;
                }
                if ("http://www.renvolin.com/ns/pcmapping" == ___uri && "sibling" == ___local)
                {
                    context.pushAttributes(__atts);
                    super.state = 4;
                    return;
                } else
                {
                    // In state 3 any other element ends this object's content, so the event is
                    // handed back to the enclosing handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                }

            case 0: // '\0'
                if ("http://www.renvolin.com/ns/pcmapping" == ___uri && "parent" == ___local)
                {
                    context.pushAttributes(__atts);
                    super.state = 1;
                    return;
                }
                break;
            }
            // Unmatched elements in the other states go to the base class.
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (super.state)
            {
            case 7: // '\007'
                if ("http://www.renvolin.com/ns/pcmapping" == ___uri && "child" == ___local)
                {
                    context.popAttributes();
                    super.state = 3;
                    return;
                }
                break;

            case 5: // '\005'
                if ("http://www.renvolin.com/ns/pcmapping" == ___uri && "sibling" == ___local)
                {
                    context.popAttributes();
                    super.state = 3;
                    return;
                }
                break;

            // Every closing tag that fits returns to state 3 and pops the attributes pushed when
            // the element opened.
            case 2: // '\002'
                if ("http://www.renvolin.com/ns/pcmapping" == ___uri && "parent" == ___local)
                {
                    context.popAttributes();
                    super.state = 3;
                    return;
                }
                break;

            case 3: // '\003'
                // An end tag in state 3 belongs to the enclosing element, so control reverts to
                // the parent handler.
                revertToParentFromLeaveElement(___uri, ___local);
                return;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (super.state)
            {
            // An attribute seen after this object's content also belongs to the enclosing element.
            case 3: // '\003'
                revertToParentFromEnterAttribute(___uri, ___local);
                return;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (super.state)
            {
            case 3: // '\003'
                revertToParentFromLeaveAttribute(___uri, ___local);
                return;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Stores collapsed text: runs of whitespace become one space and the ends are trimmed, so
         * "  x   y " is stored as "x y".
         */
        public void text(String value)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            try
            {
                switch (super.state)
                {
                case 3: // '\003'
                    revertToParentFromText(value);
                    return;

                case 1: // '\001'
                    try
                    {
                        _Parent = (WhiteSpaceProcessor.collapse(value));
                    } catch (java.lang.Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    // The state advances even when conversion fails, so the matching end tag is
                    // still accepted in state 2.
                    super.state = 2;
                    break;

                case 6: // '\006'
                    try
                    {
                        _Child.add(WhiteSpaceProcessor.collapse(value));
                    } catch (java.lang.Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    super.state = 7;
                    break;

                case 4: // '\004'
                    try
                    {
                        _Sibling.add(WhiteSpaceProcessor.collapse(value));
                    } catch (java.lang.Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    super.state = 5;
                    break;
                }
                // Text in states 0, 2, 5 and 7 falls through here and is ignored.
                return;
            } catch (java.lang.RuntimeException e)
            {
                // A runtime failure, including one from the revert in state 3, is passed on
                // together with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }
    }

}
