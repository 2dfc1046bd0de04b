/*
 * Holds an ordered list of component objects and binds it to XML in three ways: it writes the list
 * as elements, checks it against a static schema grammar, and rebuilds it from parse events.
 * Unmarshaller is a state machine. State 0 is outside a Component element. State 1 means a
 * Component start tag was seen and its content is still pending. State 2 means a ComponentImpl
 * child has been built and the Component end tag is awaited. Serialization reads _Component, and
 * unmarshalling appends to that same list.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import java.util.ArrayList;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ComponentsImpl implements com.renvolin.xmlbinding.xsd.Components, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Backed by an ArrayList from the constructor and handed out directly by getComponent, so
     * callers' edits show up in the next serialization.
     */
    protected com.sun.xml.bind.util.ListImpl _Component;
    /**
     * Built once per class and shared by every instance; createRawValidator wraps it anew on each
     * call.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return com.renvolin.xmlbinding.xsd.Components.class;
    }

    /**
     * Returns the live list, not a copy.
     */
    public java.util.List getComponent() {
        return _Component;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Each entry must implement XMLSerializable, or the casts below throw ClassCastException. The
     * size is read once, so adding or removing entries during the loop breaks the idx != len exit
     * test. For a list [e, c] where only e is an Element, e writes its own tag, while c is wrapped
     * as <Component attrs>children</Component>.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Component.size();
        while (idx!= len) {
            // An Element entry supplies its own start and end tags, so it is written as-is and not
            // wrapped.
            if (_Component.get(idx) instanceof Element) {
                context.childAsElements((XMLSerializable) _Component.get(idx ++));
                continue;
            }
            context.startElement("http://www.renvolin.com/ns/archivefileindex", "Component");
            {
                int idx_3 = idx;
                context.childAsAttributes((XMLSerializable) _Component.get(idx_3++));
            }
            // Attributes must be closed before child content is written inside the Component tag.
            context.endAttributes();
            context.childAsElements((XMLSerializable) _Component.get(idx++));
            context.endElement();
        }
    }

    /**
     * Writes nothing; each entry's attributes are written inside its own Component wrapper by
     * serializeElements.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Component.size();
    }

    /**
     * Like serializeAttributes, this emits no output for the list itself.
     */
    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Component.size();
    }

    public ComponentsImpl() {
        _Component = new com.sun.xml.bind.util.ListImpl(new ArrayList());
    }

    public Class getPrimaryInterface() {
        return com.renvolin.xmlbinding.xsd.Components.class;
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

        /**
         * Lets the base handler find the outer instance that this handler fills.
         */
        protected UnmarshallableObject owner() {
            return ComponentsImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // In state 0, only a Component element in the shown namespace is accepted; any other
            // element hands control back to the parent handler.
            switch (state) {
                case  0 :
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri)&&("Component" == ___local)) {
                        // Pushes the attributes so the leaveElement path for state 2 can pop them
                        // when the Component end tag closes.
                        context.pushAttributes(__atts);
                        state = 1;
                        {
                            // The four attribute checks run in order, and only the first one
                            // present is consumed before returning.
                            int idx = context.getAttribute("", "name");
                            if (idx >= 0) {
                                {
                                    context.consumeAttribute(idx);
                                }
                                return ;
                            }
                        }
                        {
                            int idx = context.getAttribute("", "indexName");
                            if (idx >= 0) {
                                {
                                    context.consumeAttribute(idx);
                                }
                                return ;
                            }
                        }
                        {
                            int idx = context.getAttribute("", "displayName");
                            if (idx >= 0) {
                                {
                                    context.consumeAttribute(idx);
                                }
                                return ;
                            }
                        }
                        {
                            int idx = context.getAttribute("", "type");
                            if (idx >= 0) {
                                {
                                    context.consumeAttribute(idx);
                                }
                                return ;
                            }
                        }
                        return ;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                case  1 :
                    // A Classes child of the Component starts a new ComponentImpl. It is appended
                    // to the list, and control comes back through leaveChild with state 2.
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri)&&("Classes" == ___local)) {
                        _Component.add(((ComponentImpl) spawnChildFromEnterElement(ComponentImpl.class, 2, ___uri, ___local, __atts)));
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
                    // Matches the pushAttributes in enterElement and returns to state 0, so a
                    // following Component sibling can start another entry.
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri)&&("Component" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        return ;
                    }
                    break;
                case  0 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  1 :
                    // The Component ended with no Classes child or attribute having built an
                    // entry, so an entry is built from the end tag itself and appended.
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri)&&("Component" == ___local)) {
                        _Component.add(((ComponentImpl) spawnChildFromLeaveElement(ComponentImpl.class, 2, ___uri, ___local)));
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
                case  1 :
                    // Any of the four recognised attributes on the Component start tag begins a
                    // ComponentImpl child. The same child then handles the rest of the element.
                    if (("" == ___uri)&&("displayName" == ___local)) {
                        _Component.add(((ComponentImpl) spawnChildFromEnterAttribute(ComponentImpl.class, 2, ___uri, ___local)));
                        return ;
                    }
                    if (("" == ___uri)&&("type" == ___local)) {
                        _Component.add(((ComponentImpl) spawnChildFromEnterAttribute(ComponentImpl.class, 2, ___uri, ___local)));
                        return ;
                    }
                    if (("" == ___uri)&&("indexName" == ___local)) {
                        _Component.add(((ComponentImpl) spawnChildFromEnterAttribute(ComponentImpl.class, 2, ___uri, ___local)));
                        return ;
                    }
                    if (("" == ___uri)&&("name" == ___local)) {
                        _Component.add(((ComponentImpl) spawnChildFromEnterAttribute(ComponentImpl.class, 2, ___uri, ___local)));
                        return ;
                    }
                    break;
                case  0 :
                    // An attribute arriving outside a Component belongs to an enclosing element,
                    // so the parent handler takes it.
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
                    // Only state 0 has a special case; in every other state the attribute end goes
                    // to the base handler.
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                // Text in state 0 goes to the parent. In states 1 and 2 this method drops the text
                // without calling the base handler.
                switch (state) {
                    case  0 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                // A RuntimeException thrown while handing off the text is passed to
                // handleUnexpectedTextException instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // Every spawn call above passes 2 as the next state, so a finished child always leaves
            // the handler waiting for the Component end tag. Any other value is deferred to the
            // base class.
            switch (nextState) {
                case  2 :
                    state = 2;
                    return ;
            }
            super.leaveChild(nextState);
        }

    }

}
