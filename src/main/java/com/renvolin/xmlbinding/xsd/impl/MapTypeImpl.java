package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.MapType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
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

/**
 * <p>Java class for MapType complex type.
 * 
 */
public class MapTypeImpl implements MapType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Live list shared by getEntry, the unmarshaller and serializeElements; entries are stored in
     * document order.
     */
    protected ListImpl _Entry;
    private final static Grammar schemaFragment;

    static {
        // Runs once per class load; createRawValidator wraps this one grammar for every validator
        // it creates.
        schemaFragment = SchemaFragment.deserialize((""));
    }

    public MapTypeImpl() {
        // An empty list means serializeElements emits no entry elements at all.
        _Entry = new ListImpl(new ArrayList());
    }

    /**
     * Gets the value of the entry property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the Jaxb object.
     * This is why there is not a <CODE>set</CODE> method for the entry property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getEntry().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link MappingType}
     * 
     * 
     */
    public List getEntry() {
        return _Entry;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return MapType.class;
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // Example: for [MappingA, MappingB] where neither is an Element, the loop writes two entry
        // wrappers, each with its item's attributes and content, and idx1 reaches len1 = 2.
        int idx1 = 0;
        int len1 = ((_Entry.size()));
        while (idx1 != len1) {
            if (_Entry.get(idx1) instanceof Element) {
                context.childAsElements(((XMLSerializable) _Entry.get(idx1++)));
            } else {
                context.startElement("http://www.renvolin.com/ns/common", "entry");
                // The copy lets childAsAttributes and childAsElements read the same item while
                // idx1 moves on by exactly one.
                int idx_0 = idx1;
                context.childAsAttributes(((XMLSerializable) _Entry.get(idx_0++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _Entry.get(idx1++)));
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = ((_Entry.size()));
        while (idx1 != len1) {
            idx1 += 1;
        }
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = ((_Entry.size()));
        while (idx1 != len1) {
            idx1 += 1;
        }
    }

    public Class getPrimaryInterface() {
        return MapType.class;
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---");
        }

        protected UnmarshallableObject owner() {
            return MapTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // States: 0 is between entries, 1 is inside entry and waits for key, 2 has the mapping
            // done and waits for the closing entry tag.
            switch (state) {
                case  0 :
                    // Matching uses reference equality on the strings, so it relies on interned
                    // names.
                    if (("http://www.renvolin.com/ns/common" == ___uri)&&("entry" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    // Any other element in state 0 means the entries are over, even when none was
                    // read, so the parent takes the event.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                case  1 :
                    if (("http://www.renvolin.com/ns/common" == ___uri)&&("key" == ___local)) {
                        // The mapping child reads from key onward; 2 is the state it returns to
                        // through leaveChild.
                        _Entry.add(((MappingTypeImpl) spawnChildFromEnterElement((MappingTypeImpl.class), 2, ___uri, ___local, __atts)));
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
                case  2 :
                    if (("http://www.renvolin.com/ns/common" == ___uri)&&("entry" == ___local)) {
                        // Pops the attributes pushed when the entry opened, then returns to 0 so
                        // further entries can follow.
                        context.popAttributes();
                        state = 0;
                        return ;
                    }
                    break;
                case  0 :
                    // A closing tag in state 0 belongs to the enclosing element, so the parent
                    // handles it.
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // Attributes seen between entries belong to the parent element.
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  0 :
                        // Only between entries is text passed to the parent; in states 1 and 2 it
                        // is not forwarded.
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                // Runtime failures while passing text on go to the base class handler.
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  2 :
                    // Restores state 2 once the MappingTypeImpl child has finished, so the closing
                    // entry tag can be matched.
                    state = 2;
                    return ;
            }
            super.leaveChild(nextState);
        }

    }

}
