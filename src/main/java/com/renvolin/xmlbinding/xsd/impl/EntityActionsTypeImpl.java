/*
 * Binds a list of entity actions in the model namespace to and from XML. On input, the inner
 * Unmarshaller state machine opens an entityAction wrapper and hands its event child to a spawned
 * EntityActionTypeImpl unmarshaller, whose result is appended to _EntityAction. When the next
 * element is not another wrapper, it returns control to the parent. serializeElements walks the
 * same list in order to write it back. The Class lookups are cached in static fields on first use,
 * and the grammar behind createRawValidator is built once when the class loads.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.EntityActionsType;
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

public class EntityActionsTypeImpl implements EntityActionsType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Items in document order. The unmarshaller appends one per entityAction wrapper, and
     * serializeElements writes them back in the same order.
     */
    protected ListImpl _EntityAction;
    private static final Grammar schemaFragment;
    /**
     * Starts null and is filled by the first call to PRIMARY_INTERFACE_CLASS or
     * getPrimaryInterface.
     */
    static Class entityActionsTypeClass;
    /**
     * Starts null and is filled by the first event element the unmarshaller meets in state 1.
     */
    static Class entityActionTypeImplClass;

    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        if(entityActionsTypeClass == null)
            entityActionsTypeClass = classForName("com.renvolin.xmlbinding.xsd.EntityActionsType");
        return entityActionsTypeClass;
    }

    /**
     * Returns the field itself, not a snapshot, so callers' changes to this list are what
     * serializeElements later writes.
     */
    public List getEntityAction()
    {
        return _EntityAction;
    }

    public EntityActionsTypeImpl()
    {
        _EntityAction = new ListImpl(new ArrayList());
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
     * Iterates over a length read once before the loop, so an empty list writes nothing. For two
     * non-Element items, idx goes 0, 1, 2 and two entityAction wrappers are written.
     */
    public void serializeElements(XMLSerializer serializer)
      throws SAXException
    {
        int idx = 0;
        int len = _EntityAction.size();
        while(idx != len)
            if(_EntityAction.get(idx) instanceof Element)
            {
                serializer.childAsElements((XMLSerializable)_EntityAction.get(idx++));
            } else
            {
                serializer.startElement("http://www.renvolin.com/ns/model", "entityAction");
                // A separate counter reads the same item for its attributes, so idx advances
                // exactly once per item in either branch and the loop ends when idx reaches len.
                int attrIdx = idx;
                serializer.childAsAttributes((XMLSerializable)_EntityAction.get(attrIdx++));
                serializer.endAttributes();
                // Attributes must be closed with endAttributes before child content is written.
                serializer.childAsElements((XMLSerializable)_EntityAction.get(idx++));
                serializer.endElement();
            }
    }

    public void serializeAttributes(XMLSerializer serializer)
      throws SAXException
    {
        int idx = 0;
        int len = _EntityAction.size();
    }

    public void serializeAttributeBodies(XMLSerializer serializer)
      throws SAXException
    {
        int idx = 0;
        int len = _EntityAction.size();
    }

    public Class getPrimaryInterface()
    {
        if(entityActionsTypeClass == null)
            entityActionsTypeClass = classForName("com.renvolin.xmlbinding.xsd.EntityActionsType");
        return entityActionsTypeClass;
    }

    public DocumentDeclaration createRawValidator()
    {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError that
     * keeps the cause. The lazy getters and the unmarshaller can therefore call it without
     * declaring an exception.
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
     * Runs once at class load, so every createRawValidator call shares the same schemaFragment.
     */
    static
    {
        schemaFragment = SchemaFragment.deserialize("");
    }

    /**
     * Inner class so that owner() and the case 1 branch can reach the enclosing instance's list.
     * States: 0 before a wrapper, 1 inside a wrapper, 2 after its child finished, 3 after a
     * wrapper closed.
     */
    public class Unmarshaller extends ContentHandlerEx
    {

        protected UnmarshallableObject owner()
        {
            return EntityActionsTypeImpl.this;
        }

        public void enterElement(String uri, String local, Attributes atts)
          throws UnreportedException
        {
            switch(state)
            {
            default:
                break;

            case 0:
                // An opening wrapper saves its attributes on the context. leaveElement pops them
                // when the wrapper closes.
                if("http://www.renvolin.com/ns/model" == uri && "entityAction" == local)
                {
                    context.pushAttributes(atts);
                    state = 1;
                    return;
                }
                break;

            case 1:
                if("http://www.renvolin.com/ns/model" == uri && "event" == local)
                {
                    // The spawned child unmarshaller owns the event subtree. It returns through
                    // leaveChild with 2, and its object is added to the list right away.
                    _EntityAction.add((EntityActionTypeImpl)spawnChildFromEnterElement(entityActionTypeImplClass != null ? entityActionTypeImplClass : (entityActionTypeImplClass = classForName("com.renvolin.xmlbinding.xsd.impl.EntityActionTypeImpl")), 2, uri, local, atts));
                    return;
                }
                break;

            case 3:
                // Another wrapper after a closed one starts the next item, so consecutive
                // entityAction elements accumulate in one list.
                if("http://www.renvolin.com/ns/model" == uri && "entityAction" == local)
                {
                    context.pushAttributes(atts);
                    state = 1;
                    return;
                }
                // Anything else in state 3 ends this object's content and is replayed to the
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

            case 2:
                // Only the closing wrapper is accepted once the child is done. It pops the
                // attributes pushed when the wrapper opened.
                if("http://www.renvolin.com/ns/model" == uri && "entityAction" == local)
                {
                    context.popAttributes();
                    state = 3;
                    return;
                }
                break;

            case 3:
                revertToParentFromLeaveElement(uri, local);
                return;
            }
            super.leaveElement(uri, local);
        }

        /**
         * Only state 3 passes attribute events to the parent; the other states fall to the base
         * handler.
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
         * Text is ignored in states 0 to 2. In state 3 it is passed to the parent, and a
         * RuntimeException from that path goes to handleUnexpectedTextException.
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
         * Resumes at state 2 when the spawned event unmarshaller returns. Any other state value is
         * left to the base class.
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
