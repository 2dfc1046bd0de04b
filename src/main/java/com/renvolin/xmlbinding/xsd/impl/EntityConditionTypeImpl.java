/*
 * Binds a list of context keys in the rule namespace to and from XML. On input, the inner
 * Unmarshaller opens a contextKey wrapper and hands its key child to a spawned ContextKeyTypeImpl
 * unmarshaller, whose result is appended to _ContextKey. When no further wrapper follows, it
 * passes control back to the parent. serializeElements writes the list out again in order. Class
 * lookups are cached lazily in static fields, and the grammar used by createRawValidator is built
 * once at class load.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.EntityConditionType;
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

public class EntityConditionTypeImpl implements EntityConditionType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Items in document order. One is appended per contextKey wrapper read, and they are written
     * back in the same order.
     */
    protected ListImpl _ContextKey;
    private static final Grammar schemaFragment;
    /**
     * Null until PRIMARY_INTERFACE_CLASS or getPrimaryInterface first loads it.
     */
    static Class entityConditionTypeClass;
    /**
     * Null until the unmarshaller first spawns a key child.
     */
    static Class contextKeyTypeImplClass;

    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        if(entityConditionTypeClass == null)
            entityConditionTypeClass = classForName("com.renvolin.xmlbinding.xsd.EntityConditionType");
        return entityConditionTypeClass;
    }

    /**
     * Hands out the field itself, so additions made through it are serialized by
     * serializeElements.
     */
    public List getContextKey()
    {
        return _ContextKey;
    }

    public EntityConditionTypeImpl()
    {
        _ContextKey = new ListImpl(new ArrayList());
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass()
    {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Length is read once, and an empty list produces no output. With three plain items, idx runs
     * 0, 1, 2, 3 and emits three contextKey wrappers, while Element items are written as
     * themselves without a wrapper.
     */
    public void serializeElements(XMLSerializer serializer)
      throws SAXException
    {
        int idx = 0;
        int len = _ContextKey.size();
        while(idx != len)
            if(_ContextKey.get(idx) instanceof Element)
            {
                serializer.childAsElements((XMLSerializable)_ContextKey.get(idx++));
            } else
            {
                serializer.startElement("http://www.renvolin.com/ns/rule", "contextKey");
                // attrIdx reads the same item for attributes, leaving idx to advance once per item
                // so the loop stops at len.
                int attrIdx = idx;
                serializer.childAsAttributes((XMLSerializable)_ContextKey.get(attrIdx++));
                serializer.endAttributes();
                // Content follows endAttributes, because attributes cannot be added after it.
                serializer.childAsElements((XMLSerializable)_ContextKey.get(idx++));
                serializer.endElement();
            }
    }

    public void serializeAttributes(XMLSerializer serializer)
      throws SAXException
    {
        int idx = 0;
        int len = _ContextKey.size();
    }

    public void serializeAttributeBodies(XMLSerializer serializer)
      throws SAXException
    {
        int idx = 0;
        int len = _ContextKey.size();
    }

    public Class getPrimaryInterface()
    {
        if(entityConditionTypeClass == null)
            entityConditionTypeClass = classForName("com.renvolin.xmlbinding.xsd.EntityConditionType");
        return entityConditionTypeClass;
    }

    public DocumentDeclaration createRawValidator()
    {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Rethrows a missing class as an unchecked NoClassDefFoundError with the original cause
     * attached.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
        }
    }

    /**
     * Executed once when the class loads. All validators created later share this schemaFragment.
     */
    static
    {
        schemaFragment = SchemaFragment.deserialize("");
    }

    /**
     * States: 0 awaiting a wrapper, 1 inside one, 2 after the key child returned, 3 after the
     * wrapper closed.
     */
    public class Unmarshaller extends ContentHandlerEx
    {

        protected UnmarshallableObject owner()
        {
            return EntityConditionTypeImpl.this;
        }

        public void enterElement(String uri, String local, Attributes atts)
          throws UnreportedException
        {
            switch(state)
            {
            default:
                break;

            // Pushed attributes stay on the context until the matching close in state 2 pops them.
            case 0:
                if("http://www.renvolin.com/ns/rule" == uri && "contextKey" == local)
                {
                    context.pushAttributes(atts);
                    state = 1;
                    return;
                }
                break;

            case 1:
                if("http://www.renvolin.com/ns/rule" == uri && "key" == local)
                {
                    // The child unmarshaller handles the whole key subtree, and its object is
                    // stored immediately. Control comes back through leaveChild(2).
                    _ContextKey.add((ContextKeyTypeImpl)spawnChildFromEnterElement(contextKeyTypeImplClass != null ? contextKeyTypeImplClass : (contextKeyTypeImplClass = classForName("com.renvolin.xmlbinding.xsd.impl.ContextKeyTypeImpl")), 2, uri, local, atts));
                    return;
                }
                break;

            // A further contextKey wrapper loops back to state 1, so repeated wrappers all land in
            // one list.
            case 3:
                if("http://www.renvolin.com/ns/rule" == uri && "contextKey" == local)
                {
                    context.pushAttributes(atts);
                    state = 1;
                    return;
                }
                // Any other element means this content is over, and the event is forwarded to the
                // parent.
                revertToParentFromEnterElement(uri, local, atts);
                return;
            }
            super.enterElement(uri, local, atts);
        }

        public void leaveElement(String uri, String local)
          throws UnreportedException
        {
            switch(state)
            {
            default:
                break;

            // After the child returns, only the closing wrapper is handled here. Any other end tag
            // goes to the base handler.
            case 2:
                if("http://www.renvolin.com/ns/rule" == uri && "contextKey" == local)
                {
                    context.popAttributes();
                    state = 3;
                    return;
                }
                break;

            // Any end tag in state 3 belongs to the parent.
            case 3:
                revertToParentFromLeaveElement(uri, local);
                return;
            }
            super.leaveElement(uri, local);
        }

        /**
         * Attribute events are redirected to the parent only in state 3.
         */
        public void enterAttribute(String uri, String local)
          throws UnreportedException
        {
            switch(state)
            {
            case 3:
                revertToParentFromEnterAttribute(uri, local);
                return;
            }
            super.enterAttribute(uri, local);
        }

        public void leaveAttribute(String uri, String local)
          throws UnreportedException
        {
            switch(state)
            {
            case 3:
                revertToParentFromLeaveAttribute(uri, local);
                return;
            }
            super.leaveAttribute(uri, local);
        }

        /**
         * Text in states 0 to 2 is silently dropped. Errors raised while forwarding text are
         * reported through handleUnexpectedTextException.
         */
        public void text(String value)
          throws UnreportedException
        {
            try
            {
                switch(state)
                {
                case 3:
                    revertToParentFromText(value);
                    break;
                }
            }
            catch(RuntimeException e)
            {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * State 2 is the only return point registered by the spawn in enterElement. Other values
         * go to the base class.
         */
        public void leaveChild(int nextState)
          throws UnreportedException
        {
            switch(nextState)
            {
            case 2:
                state = 2;
                return;
            }
            super.leaveChild(nextState);
        }

        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "----");
        }
    }

}
