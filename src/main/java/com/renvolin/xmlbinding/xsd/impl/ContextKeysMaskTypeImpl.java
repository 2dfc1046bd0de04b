/*
 * Binds a list of contextKey elements in the modelschema namespace to a Java list, reading them
 * through a SAX-driven state machine and writing them back through an XMLSerializer. Unmarshaller
 * moves through states 0 to 3. A contextKey start tag enters state 1, where a
 * ContextKeyRefTypeImpl child is built from an attribute or from text. The child hands control
 * back in state 2, and the matching end tag leads to state 3, where either another contextKey
 * starts or control returns to the parent handler. Parsed children accumulate in _ContextKey,
 * which serializeElements walks in order to rebuild the XML.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.ContextKeysMaskType;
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

public class ContextKeysMaskTypeImpl implements ContextKeysMaskType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * getContextKey returns this field itself, so anything a caller adds changes what
     * serializeElements writes; the unmarshaller appends each parsed child here in document order.
     */
    protected ListImpl _ContextKey;
    /**
     * One grammar shared by all instances; createRawValidator wraps it in a new declaration on
     * each call.
     */
    private static final Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Class caches stay null until first use, when classForName fills them; later lookups reuse
     * the stored value.
     */
    static Class class$com$renvolin$xmlbinding$xsd$ContextKeysMaskType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ContextKeyRefTypeImpl;

    public ContextKeysMaskTypeImpl()
    {
        _ContextKey = new ListImpl(new ArrayList());
    }

    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        // Class.forName runs only while the cache is null, so repeated calls cost one field read;
        // getPrimaryInterface repeats the same lookup.
        return class$com$renvolin$xmlbinding$xsd$ContextKeysMaskType != null ? class$com$renvolin$xmlbinding$xsd$ContextKeysMaskType : (class$com$renvolin$xmlbinding$xsd$ContextKeysMaskType = classForName("com.renvolin.xmlbinding.xsd.ContextKeysMaskType"));
    }

    public List getContextKey()
    {
        return _ContextKey;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass()
    {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // Each item is written in one of two ways: an Element writes its own tag, while any other
        // item is cast to XMLSerializable and wrapped in a contextKey tag built here. For example,
        // a list of two non-Element items yields two contextKey elements, and an item of neither
        // kind fails with ClassCastException.
        int idx = 0;
        for(int len = _ContextKey.size(); idx != len; idx++)
            if(_ContextKey.get(idx) instanceof Element)
            {
                context.childAsElements((XMLSerializable)_ContextKey.get(idx));
            } else
            {
                // The child's attributes must be emitted before endAttributes and its content
                // after it; both calls target the item at idx.
                context.startElement("http://www.renvolin.com/ns/modelschema", "contextKey");
                int idx2 = idx;
                context.childAsAttributes((XMLSerializable)_ContextKey.get(idx2++));
                context.endAttributes();
                context.childAsElements((XMLSerializable)_ContextKey.get(idx));
                context.endElement();
            }

    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        for(int len = _ContextKey.size(); idx != len; idx++);
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        for(int len = _ContextKey.size(); idx != len; idx++);
    }

    public Class getPrimaryInterface()
    {
        return class$com$renvolin$xmlbinding$xsd$ContextKeysMaskType != null ? class$com$renvolin$xmlbinding$xsd$ContextKeysMaskType : (class$com$renvolin$xmlbinding$xsd$ContextKeysMaskType = classForName("com.renvolin.xmlbinding.xsd.ContextKeysMaskType"));
    }

    public DocumentDeclaration createRawValidator()
    {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError with the original kept as its cause, so
     * the unchecked error can leave the static accessors without a throws clause.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

	/**
	 * Bound to one enclosing instance, so parsed children go straight into that instance's
	 * _ContextKey; the inherited state field decides which events each method accepts.
	 */
	public class Unmarshaller extends ContentHandlerEx
	{

	    protected UnmarshallableObject owner()
	    {
	        return ContextKeysMaskTypeImpl.this;
	    }

	    public void enterElement(String ___uri, String ___local, Attributes __atts)
	        throws UnreportedException
	    {
	        switch(state)
	        {
	        case 0:
	            // == compares references, so this matches only when the parser passes the same
	            // String instances as these literals; the attributes are pushed so goto1 can look
	            // them up.
	            if("http://www.renvolin.com/ns/modelschema" == ___uri && "contextKey" == ___local)
	            {
	                context.pushAttributes(__atts);
	                goto1();
	                return;
	            }
	            break;

	        case 3:
	            if("http://www.renvolin.com/ns/modelschema" == ___uri && "contextKey" == ___local)
	            {
	                context.pushAttributes(__atts);
	                goto1();
	                return;
	            }
	            // In state 3 any element other than another contextKey ends the list and is passed
	            // back to the parent handler.
	            revertToParentFromEnterElement(___uri, ___local, __atts);
	            return;
	        }
	        super.enterElement(___uri, ___local, __atts);
	    }

	    public void leaveElement(String ___uri, String ___local)
	        throws UnreportedException
	    {
	        switch(state)
	        {
	        // The end tag is accepted only after the child has returned in state 2; popping
	        // balances the push made at the start tag.
	        case 2:
	            if("http://www.renvolin.com/ns/modelschema" == ___uri && "contextKey" == ___local)
	            {
	                context.popAttributes();
	                state = 3;
	                return;
	            }
	            break;

	        // After a complete contextKey, any end tag belongs to the enclosing element.
	        case 3:
	            revertToParentFromLeaveElement(___uri, ___local);
	            return;
	        }
	        super.leaveElement(___uri, ___local);
	    }

	    public void enterAttribute(String ___uri, String ___local)
	        throws UnreportedException
	    {
	        switch(state)
	        {
	        case 1:
	            // Either attribute spawns a ContextKeyRefTypeImpl child that will report back with
	            // next state 2; the child is added to the list as soon as it is created.
	            if("" == ___uri && "optional" == ___local)
	            {
					_ContextKey.add(((ContextKeyRefTypeImpl)spawnChildFromEnterAttribute(ContextKeysMaskTypeImpl.class$com$renvolin$xmlbinding$xsd$impl$ContextKeyRefTypeImpl != null ? ContextKeysMaskTypeImpl.class$com$renvolin$xmlbinding$xsd$impl$ContextKeyRefTypeImpl : (ContextKeysMaskTypeImpl.class$com$renvolin$xmlbinding$xsd$impl$ContextKeyRefTypeImpl = ContextKeysMaskTypeImpl.classForName("com.renvolin.xmlbinding.xsd.impl.ContextKeyRefTypeImpl")), 2, ___uri, ___local)));
	                return;
	            }
	            if("" == ___uri && "defaultValue" == ___local)
	            {
					_ContextKey.add(((ContextKeyRefTypeImpl)spawnChildFromEnterAttribute(ContextKeysMaskTypeImpl.class$com$renvolin$xmlbinding$xsd$impl$ContextKeyRefTypeImpl != null ? ContextKeysMaskTypeImpl.class$com$renvolin$xmlbinding$xsd$impl$ContextKeyRefTypeImpl : (ContextKeysMaskTypeImpl.class$com$renvolin$xmlbinding$xsd$impl$ContextKeyRefTypeImpl = ContextKeysMaskTypeImpl.classForName("com.renvolin.xmlbinding.xsd.impl.ContextKeyRefTypeImpl")), 2, ___uri, ___local)));
	                return;
	            }
	            break;

	        case 3:
	            revertToParentFromEnterAttribute(___uri, ___local);
	            return;
	        }
	        super.enterAttribute(___uri, ___local);
	    }

	    public void leaveAttribute(String ___uri, String ___local)
	        throws UnreportedException
	    {
	        switch(state)
	        {
	        default:
	            break;

	        case 3:
	            revertToParentFromLeaveAttribute(___uri, ___local);
	            return;
	        }
	        super.leaveAttribute(___uri, ___local);
	    }

	    public void text(String value)
	        throws UnreportedException
	    {
	        try
	        {
	            switch(state)
	            {
	            // When goto1 found neither attribute, the state is still 1 on text, and the child
	            // is built from that text instead.
	            case 1:
	                _ContextKey.add(((ContextKeyRefTypeImpl)spawnChildFromText(ContextKeysMaskTypeImpl.class$com$renvolin$xmlbinding$xsd$impl$ContextKeyRefTypeImpl != null ? ContextKeysMaskTypeImpl.class$com$renvolin$xmlbinding$xsd$impl$ContextKeyRefTypeImpl : (ContextKeysMaskTypeImpl.class$com$renvolin$xmlbinding$xsd$impl$ContextKeyRefTypeImpl = ContextKeysMaskTypeImpl.classForName("com.renvolin.xmlbinding.xsd.impl.ContextKeyRefTypeImpl")), 2, value)));
	                return;

	            case 3:
	                revertToParentFromText(value);
	                return;
	            }
	            // Text in states 0 and 2 is dropped without error.
	            return;
	        }
	        catch(RuntimeException e)
	        {
	            // Runtime failures while handling text, such as a failed cast of the spawned
	            // child, go to handleUnexpectedTextException instead of propagating.
	            handleUnexpectedTextException(value, e);
	        }
	    }

	    public void leaveChild(int nextState)
	        throws UnreportedException
	    {
	        switch(nextState)
	        {
	        // Next state 2 means the child finished the contextKey content; any other value is
	        // left to the superclass.
	        case 2:
	            state = 2;
	            return;
	        }
	        super.leaveChild(nextState);
	    }

	    /**
	     * Sets state 1, then consumes at most one attribute, checking optional before
	     * defaultValue; with neither present it stays in state 1 and waits for text.
	     */
	    private void goto1()
	        throws UnreportedException
	    {
	        state = 1;
	        int idx;
	        if((idx = context.getAttribute("", "optional")) >= 0)
	        {
	            context.consumeAttribute(idx);
	            return;
	        }
	        if((idx = context.getAttribute("", "defaultValue")) >= 0)
	        {
	            context.consumeAttribute(idx);
	            return;
	        } else
	        {
	            return;
	        }
	    }

	    public Unmarshaller(UnmarshallingContext context)
	    {
	        super(context, "----");
	    }
	}

}
