/*
 * Binds a repeated componentModelManager element to a list, reading it from SAX events and writing
 * it back out. The inner Unmarshaller is a state machine over int states 0 to 3: it opens a
 * componentModelManager element, creates a ComponentModelManagerTypeImpl child for its content and
 * adds it to the list, then closes the element. From state 3 it either accepts another
 * componentModelManager or returns control to the parent handler. serializeElements walks the same
 * list, and createRawValidator builds a validator from the static schema grammar.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.ComponentModelManagersType;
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

public class ComponentModelManagersTypeImpl implements ComponentModelManagersType, UnmarshallableObject, XMLSerializable, ValidatableObject {
    /**
     * Returns the bound interface directly, unlike getPrimaryInterface, which resolves the same
     * type by name and caches it.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (ComponentModelManagersType.class);
    }

    /**
     * Its state field moves through these steps: 0 before the first element, 1 inside an element
     * waiting for content, 2 after a child has finished, 3 after an element has closed.
     */
    public class Unmarshaller
            extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return ComponentModelManagersTypeImpl.this;
        }

        /**
         * An event matched by no case falls through to super.enterElement.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException
        {
            switch (state) {
                case  0 :

                    // States 0 and 3 both lead here, so several consecutive componentModelManager
                    // elements each yield one list entry.
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("componentModelManager" == ___local)) {
                        context.pushAttributes(__atts);
                        goto1();
                        return ;
                    }
                    break;
                case  1 :

                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("factory" == ___local)) {
                        // The child starts in state 1 with return state 2, and the child class is
                        // loaded once and cached in a static field. For example, two factory
                        // children inside one element would add two list entries.
                        _ComponentModelManager.add(((ComponentModelManagerTypeImpl) spawnChildFromEnterElement((((componentModelManagerTypeImplClass == null)?(componentModelManagerTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ComponentModelManagerTypeImpl")):componentModelManagerTypeImplClass)), 2, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
                case  3 :

                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("componentModelManager" == ___local)) {
                        context.pushAttributes(__atts);
                        goto1();
                        return ;
                    }
                    // Any other element in state 3 belongs to the parent, so the event is passed
                    // upward and this handler stops.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
                throws UnreportedException
        {
            switch (state) {
                case  2 :

                    // Popping here balances the pushAttributes call made when the element was
                    // entered.
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("componentModelManager" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :

                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException
        {
            switch (state) {
                case  1 :

                    // An unqualified name attribute also starts a child, so an element carrying
                    // only a name still produces a list entry.
                    if (("" == ___uri)&&("name" == ___local)) {
                        _ComponentModelManager.add(((ComponentModelManagerTypeImpl) spawnChildFromEnterAttribute((((componentModelManagerTypeImplClass == null)?(componentModelManagerTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ComponentModelManagerTypeImpl")):componentModelManagerTypeImplClass)), 2, ___uri, ___local)));
                        return ;
                    }
                    break;
                case  3 :

                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException
        {
            switch (state) {
                case  3 :

                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Text is silently dropped in every state except 3, where it goes to the parent.
         */
        public void text(String value)
                throws UnreportedException
        {
            try {
                switch (state) {
                    case  3 :

                        revertToParentFromText(value);
                        return ;
                }
                return ;
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
                throws UnreportedException
        {
            // A child returning with next state 2 puts this handler in state 2, where only the
            // closing tag is accepted.
            switch (nextState) {
                case  2 :

                    state = 2;
                    return ;
            }
            super.leaveChild(nextState);
        }

        // Enters state 1 and consumes a pending "name" attribute, if any.
        private void goto1()
                throws UnreportedException
        {
            // The state is set before the attribute lookup, so a name attribute handled after
            // consumption is seen under state 1. A negative cookie means no such attribute, and
            // the state change alone applies.
            state = 1;
            int __cookie__ = context.getAttribute("", "name");
            if (__cookie__ >= 0) {
                context.consumeAttribute(__cookie__);
                return ;
            }
        }

    }



    /**
     * Holds every unmarshalled child in document order, and the getter returns this same live
     * list.
     */
    protected ListImpl _ComponentModelManager = new ListImpl(new ArrayList());
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    static Class componentModelManagersTypeClass;
    static Class componentModelManagerTypeImplClass;

    public List getComponentModelManager() {
        return _ComponentModelManager;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Each branch advances ___i exactly once, so the loop ends when ___i reaches the list size.
     * For example, with [a, b] where only a is an Element, a is written as its own elements and b
     * is wrapped in a componentModelManager element.
     */
    public void serializeElements(com.sun.xml.bind.serializer.XMLSerializer context)
            throws SAXException
    {
        int ___i = 0;
        int ___size = _ComponentModelManager.size();
        while (___i!= ___size) {
            if (_ComponentModelManager.get(___i) instanceof Element) {
                context.childAsElements(((XMLSerializable) _ComponentModelManager.get((___i++))));
            } else {
                context.startElement("http://www.renvolin.com/ns/model", "componentModelManager");
                // A separate index reads the attribute pass, so ___i is advanced only by the
                // element pass below.
                int ___idx = ___i;
                context.childAsAttributes(((XMLSerializable) _ComponentModelManager.get(___idx++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _ComponentModelManager.get((___i++))));
                context.endElement();
            }
        }
    }

    public void serializeAttributes(com.sun.xml.bind.serializer.XMLSerializer context)
            throws SAXException
    {
        int ___i = 0;
        _ComponentModelManager.size();
    }

    public void serializeAttributeBodies(com.sun.xml.bind.serializer.XMLSerializer context)
            throws SAXException
    {
        int ___i = 0;
        _ComponentModelManager.size();
    }

    public Class getPrimaryInterface() {
        return (((componentModelManagersTypeClass == null)?(componentModelManagersTypeClass = loadClass("com.renvolin.xmlbinding.xsd.ComponentModelManagersType")):componentModelManagersTypeClass));
    }

    /**
     * Creates a new declaration over the shared static grammar on each call.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * A missing class is rethrown as NoClassDefFoundError with the original exception as its
     * cause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
