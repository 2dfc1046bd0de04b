/*
 * Holds a live list of event attributes and binds it to a sequence of attribute elements in the
 * modelschema namespace. serializeElements walks the list in order and writes each item either
 * through childAsElements alone or wrapped in an attribute element. The inner Unmarshaller reads
 * one or more attribute elements. For each one it starts an EventAttributeTypeImpl child handler
 * on the inner name element, appends that child object to the list, and resumes when control comes
 * back to it. Events after the last attribute are handed back to the parent handler.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.EventAttributesType;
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

public class EventAttributesTypeImpl
    implements EventAttributesType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Created at construction and never reassigned, so getAttribute returns this same list, and
     * edits made through it are what gets serialized.
     */
    protected ListImpl _Attribute = new ListImpl(new ArrayList());
    private final static Grammar schemaFragment = SchemaFragment.deserialize((
        ""));
    static Class eventAttributesTypeClass;
    /**
     * Lazily loaded Class of EventAttributeTypeImpl, passed to spawnChildFromEnterElement so the
     * child handler builds that type.
     */
    static Class eventAttributeTypeImplClass;

    private final static Class primaryInterfaceClass() {
        return ((EventAttributesTypeImpl.eventAttributesTypeClass == null)?(EventAttributesTypeImpl.eventAttributesTypeClass = classForName("com.renvolin.xmlbinding.xsd.EventAttributesType")):EventAttributesTypeImpl.eventAttributesTypeClass);
    }

    /**
     * Gets the value of the attribute property.
     * This accessor never returns null. The list is live.
     * @return returns List of Object each of which represents the property of this element.
     */
    public List getAttribute() {
        // Returns the field itself rather than a copy, so callers edit the bound content directly.
        return _Attribute;
    }

    /**
     * Gets a {@link ContentHandlerEx} object to unmarshal fragments of this class.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new EventAttributesTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return primaryInterfaceClass();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        {
            int __i = 0;
            int __length = _Attribute.size();
            // __i advances by exactly one per pass in either branch, so the loop ends when it
            // reaches the size read before the loop; items added after that read are not visited.
            while (__i!= __length) {
                // An item that is an Element is written with childAsElements alone, with no
                // wrapper tag.
                if (_Attribute.get(__i) instanceof Element) {
                    context.childAsElements(((XMLSerializable) _Attribute.get((__i ++))));
                } else {
                    // Any other item is wrapped in an attribute element: its attributes go on the
                    // start tag, then its child elements go inside.
                    context.startElement("http://www.renvolin.com/ns/modelschema", "attribute");
                    // currentIndex is a copy, so the attribute pass reads item __i without moving
                    // __i; the element pass then reads the same item and advances. With __i at 2,
                    // both calls read item 2 and __i ends at 3.
                    int currentIndex = __i;
                    context.childAsAttributes(((XMLSerializable) _Attribute.get((currentIndex ++))));
                    context.endAttributes();
                    context.childAsElements(((XMLSerializable) _Attribute.get((__i ++))));
                    context.endElement();
                }
            }
        }
    }

    /**
     * Attributes belong to the wrapper elements written in serializeElements, so nothing is
     * written at this level; the size call has no effect on output.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        {
            int __i = 0;
            _Attribute.size();
        }
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        {
            int __i = 0;
            _Attribute.size();
        }
    }

    public Class getPrimaryInterface() {
        return ((EventAttributesTypeImpl.eventAttributesTypeClass == null)?(EventAttributesTypeImpl.eventAttributesTypeClass = classForName("com.renvolin.xmlbinding.xsd.EventAttributesType")):EventAttributesTypeImpl.eventAttributesTypeClass);
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class classForName(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                // A missing class surfaces as a NoClassDefFoundError carrying the
                // ClassNotFoundException as its cause, and is then thrown unchecked through
                // rethrow.
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable t_0) {
            throw rethrow(t_0);
        }
    }

    private static <T extends Throwable >RuntimeException rethrow(Throwable t)
        throws T
    {
        // Unchecked cast under erasure: t is thrown as it is, and nothing is ever returned.
        throw ((T) t);
    }

    /**
     * States: 0 waits for the first attribute start, 1 for its name element, 2 for the attribute
     * end tag after the child returns, and 3 sits between attributes, where another attribute
     * loops back to 1 and anything else ends this list.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return ((UnmarshallableObject) EventAttributesTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0:
                    if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("attribute" == ___local))) {
                        // Pushed here and popped when the same attribute element closes in state
                        // 2.
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    break;
                case  1:
                    if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("name" == ___local))) {
                        // The name element is not consumed here: the child handler receives this
                        // start tag and fills a new EventAttributeTypeImpl, which is appended at
                        // once, before its fields are set. The 2 is the state this handler resumes
                        // in when the child hands control back.
                        _Attribute.add(((EventAttributeTypeImpl) spawnChildFromEnterElement((EventAttributesTypeImpl.eventAttributeTypeImplClass == null)?(EventAttributesTypeImpl.eventAttributeTypeImplClass = classForName("com.renvolin.xmlbinding.xsd.impl.EventAttributeTypeImpl")):EventAttributesTypeImpl.eventAttributeTypeImplClass, 2, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
                case  3:
                    if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("attribute" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    } else {
                        // Any start tag other than attribute after a completed entry means the
                        // list is over, so the event is passed to the parent.
                        revertToParentFromEnterElement(___uri, ___local, __atts);
                        return ;
                    }
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2:
                    if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("attribute" == ___local))) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3:
                    // In state 3 every end tag is passed to the parent, since this handler has no
                    // open element left.
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3:
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local);
                    break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local);
                    break;
            }
        }

        public void text(String text)
            throws UnreportedException
        {
            try {
                switch (state) {
                    // Text is acted on only between attributes, where it goes to the parent; in
                    // other states it matches no case and is dropped.
                    case  3:
                        revertToParentFromText(text);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(text, e);
            }
        }

        /**
         * Receives the resume state given to spawnChildFromEnterElement; 2 means the child
         * returned from inside an attribute element, so the next expected event is that element's
         * end tag.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  2:
                    state = 2;
                    return ;
                default:
                    // This handler spawns children only with 2, so any other value is left to the
                    // superclass.
                    super.leaveChild(nextState);
                    break;
            }
        }

    }

}
