/*
 * Binds a list of ClassPath entries, each written and read as a ClassPath element in the
 * archivefileindex namespace, whose value attribute carries the entry. serializeElements walks the
 * shared _ClassPath list and wraps every entry that is not already an Element in that element
 * before writing its attributes and content. The inner Unmarshaller tracks one element at a time:
 * state 0 is between entries, state 1 is inside an open ClassPath element, and state 2 follows a
 * finished child. Each entry is built by a spawned ClassPathImpl unmarshaller, which hands control
 * back through leaveChild with state 2.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.ClassPaths;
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
 * Implementation of ClassPaths.
 */
public class ClassPathsImpl
    implements ClassPaths, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * This live list is returned directly by getClassPath, so a caller's edits change what is
     * serialized. Entries are cast to XMLSerializable when written.
     */
    protected ListImpl _ClassPath = new ListImpl(new ArrayList());
    private static final Grammar schemaFragment = SchemaFragment.deserialize("");
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ClassPaths.class;
    }

    public List getClassPath() {
        return this._ClassPath;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new ClassPathsImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return com.renvolin.xmlbinding.xsd.impl.ClassPathsImpl.PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // idx advances once per entry, and in the wrapped case that happens in the call that
        // writes the entry's elements, so the loop stops when idx reaches len. Example: two
        // non-Element entries give two ClassPath elements, each with its attributes and then its
        // content, and idx goes 0, 1, 2.
        int idx = 0;
        int len = this._ClassPath.size();
        while (idx!= len) {
            // An entry that is itself an Element supplies its own start and end tags, so it is
            // written as it is, without the wrapper.
            if (this._ClassPath.get(idx) instanceof Element) {
                context.childAsElements(((XMLSerializable) this._ClassPath.get(idx ++)));
            } else {
                context.startElement("http://www.renvolin.com/ns/archivefileindex", "ClassPath");
                // idx_0 reads the same entry for the attribute pass without moving idx. The
                // element pass below does the single increment.
                int idx_0 = idx;
                context.childAsAttributes(((XMLSerializable) this._ClassPath.get(idx_0 ++)));
                // Closes the attribute list of the wrapper element before its child content is
                // written.
                context.endAttributes();
                context.childAsElements(((XMLSerializable) this._ClassPath.get(idx ++)));
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = this._ClassPath.size();
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = this._ClassPath.size();
    }

    public Class getPrimaryInterface() {
        return ClassPaths.class;
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(com.renvolin.xmlbinding.xsd.impl.ClassPathsImpl.schemaFragment);
    }

    /**
     * Reads a sequence of ClassPath elements into _ClassPath and delegates each entry's value to a
     * ClassPathImpl child.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---");
        }

        protected UnmarshallableObject owner() {
            return ClassPathsImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            int action = 0;
outer:
            while (true) {
                switch (state) {
                    case 0:
                        // Only a ClassPath element in the namespace starts an entry, as action 2.
                        // Anything else in state 0 means the list has ended, and the event goes
                        // back to the parent.
                        action = ((("http://www.renvolin.com/ns/archivefileindex" == ___uri)&&("ClassPath" == ___local))?2 :0);
                        break outer;
                    default:
                        super.enterElement(___uri, ___local, __atts);
                        return;
                }
            }
            switch (action) {
                case  2:
                    // The element's attributes are pushed so they can be looked up while the
                    // element is open, and they are popped when it closes in state 2. A
                    // non-negative index from getAttribute means value is present, and only then
                    // is it consumed.
                    context.pushAttributes(__atts);
                    state = 1;
                    int idx = context.getAttribute("", "value");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                    }
                    break;
                default:
                    super.revertToParentFromEnterElement(___uri, ___local, __atts);
                    break;
            }
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            int action = 0;
outer:
            while (true) {
                switch (state) {
                    case 0:
                        // Action 0 in state 0 means an end tag that closes the enclosing element,
                        // so it goes back to the parent.
                        action = 0;
                        break outer;
                    case  1:
                        // In state 1 the ClassPath element is ending before any value attribute
                        // was handled. A ClassPathImpl child is still spawned from the end tag and
                        // added, returning with state 2.
                        if (("http://www.renvolin.com/ns/archivefileindex" == ___uri)&&("ClassPath" == ___local)) {
                            action = 1;
                            break outer;
                        }
                        super.leaveElement(___uri, ___local);
                        return;
                    case  2:
                        // In state 2 the child has already finished, so this end tag closes the
                        // entry itself.
                        if (("http://www.renvolin.com/ns/archivefileindex" == ___uri)&&("ClassPath" == ___local)) {
                            action = 2;
                            break outer;
                        }
                        super.leaveElement(___uri, ___local);
                        return;
                    default:
                        super.leaveElement(___uri, ___local);
                        return;
                }
            }
            switch (action) {
                case  1:
                    _ClassPath.add(((com.renvolin.xmlbinding.xsd.impl.ClassPathImpl) spawnChildFromLeaveElement(com.renvolin.xmlbinding.xsd.impl.ClassPathImpl.class, 2, ___uri, ___local)));
                    break;
                case  2:
                    // Popping here balances the push in enterElement, and state 0 makes the
                    // handler ready for the next entry.
                    context.popAttributes();
                    state = 0;
                    break;
                default:
                    super.revertToParentFromLeaveElement(___uri, ___local);
                    break;
            }
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            int action = 0;
outer:
            while (true) {
                switch (state) {
                    case 0:
                        action = 0;
                        break outer;
                    case  1:
                        // A value attribute inside the open ClassPath element spawns a
                        // ClassPathImpl unmarshaller for it. The 2 passed along is the state that
                        // leaveChild restores when that child finishes.
                        if ((___local == "value")&&(___uri == "")) {
                            action = 1;
                            break outer;
                        }
                        super.enterAttribute(___uri, ___local);
                        return;
                    default:
                        super.enterAttribute(___uri, ___local);
                        return;
                }
            }
            switch (action) {
                case  1:
                    _ClassPath.add(((com.renvolin.xmlbinding.xsd.impl.ClassPathImpl) spawnChildFromEnterAttribute(com.renvolin.xmlbinding.xsd.impl.ClassPathImpl.class, 2, ___uri, ___local)));
                    break;
                default:
                    // Action stays 0 only in state 0, where an attribute cannot start an entry, so
                    // it belongs to the parent.
                    super.revertToParentFromEnterAttribute(___uri, ___local);
                    break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            // Attribute ends in state 0 belong to the parent, and in other states the base class
            // handles them. The loop body returns on its first pass.
            while (true) {
                switch (state) {
                    case 0:
                        super.revertToParentFromLeaveAttribute(___uri, ___local);
                        return;
                    default:
                        super.leaveAttribute(___uri, ___local);
                        return;
                }
            }
        }

        public void text(String $value)
            throws UnreportedException
        {
            try {
                // Text between entries goes back to the parent, and text inside an entry is
                // dropped. The loop body runs only once.
                while (true) {
                    switch (state) {
                        case 0:
                            super.revertToParentFromText($value);
                            break;
                        default:
                            break;
                    }
                    return;
                }
            } catch (RuntimeException e) {
                super.handleUnexpectedTextException($value, e);
            }
        }

        /**
         * Runs when a spawned ClassPathImpl unmarshaller finishes. Return state 2 is handled here,
         * and any other value goes to the base class.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            while (true) {
                switch (nextState) {
                    case  2:
                        state = 2;
                        return;
                    default:
                        super.leaveChild(nextState);
                        return;
                }
            }
        }

    }

}
