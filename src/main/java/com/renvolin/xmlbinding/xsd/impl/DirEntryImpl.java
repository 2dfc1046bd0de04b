/*
 * Binds one XML directory entry to a Java object: its content is read, written and checked
 * entirely through the CompositeEntryImpl superclass. Unmarshalling runs through the inner
 * Unmarshaller, a two-state machine. In state 0, any first event (element, attribute, text or end)
 * is handed to a new CompositeEntryImpl.Unmarshaller, with 1 as the state to resume in. When that
 * child finishes, leaveChild(1) moves to state 1, where the next event is passed back to the
 * parent unmarshaller. Serialization delegates to the superclass, and validation uses a grammar
 * held in one static field shared by all instances.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.validator.ValidatableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Adds no fields of its own in this code, so its data and behaviour come from CompositeEntryImpl.
 */
public class DirEntryImpl extends com.renvolin.xmlbinding.xsd.impl.CompositeEntryImpl implements com.renvolin.xmlbinding.xsd.DirEntry, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Built once when the class loads and shared by every instance; createRawValidator wraps this
     * same grammar each time.
     */
    private static final com.sun.msv.grammar.Grammar schemaFragment = SchemaFragment.deserialize("");

    /**
     * Each call returns a fresh state machine whose owner is this instance, so parsed content is
     * stored on the object that was asked.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new DirEntryImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return (PRIMARY_INTERFACE_CLASS());
    }

    /**
     * Pure delegation: a directory entry writes exactly what CompositeEntryImpl writes, and the
     * two attribute methods below do the same.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        super.serializeElements(context);
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        super.serializeAttributes(context);
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        super.serializeAttributeBodies(context);
    }

    /**
     * Returns the same cached Class as getPrimaryInterfaceClass, since both go through
     * PRIMARY_INTERFACE_CLASS.
     */
    public Class getPrimaryInterface() {
        return (PRIMARY_INTERFACE_CLASS());
    }

    /**
     * A new validator object is made per call, but all of them share the static grammar.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Lazy lookup: the first call resolves the interface by name and stores it in dirEntryClass,
     * and later calls return the stored value.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ((dirEntryClass == null)?(dirEntryClass = classForName("com.renvolin.xmlbinding.xsd.DirEntry")):dirEntryClass);
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError, keeping the original
     * as its cause, so callers need no throws clause.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
    /**
     * Null until PRIMARY_INTERFACE_CLASS first runs.
     */
    static Class dirEntryClass;

    /**
     * A non-static inner class, so owner() can return the enclosing DirEntryImpl that receives the
     * unmarshalled data.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--");
        }

        protected UnmarshallableObject owner() {
            return (DirEntryImpl.this);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // State 0 means nothing has been handed to the superclass yet, and state 1 means the
            // superclass part is done. Any other value is left to ContentHandlerEx.
            int ___state = this.state;
            switch (___state) {
                case  0 :
                    // Every branch of this chain spawns the same superclass unmarshaller with
                    // resume state 1. For example, a "Directory" element and an unknown element
                    // both end up in the call at the end of the chain.
                    if ((("http://www.renvolin.com/ns/archivefileindex" == ___uri)&&("File" == ___local))) {
                        spawnSuperClassFromEnterElement(new CompositeEntryImpl.Unmarshaller(context), 1, ___uri, ___local, __atts);
                    } else {
                        if ((("http://www.renvolin.com/ns/archivefileindex" == ___uri)&&("Directory" == ___local))) {
                            spawnSuperClassFromEnterElement(new CompositeEntryImpl.Unmarshaller(context), 1, ___uri, ___local, __atts);
                        } else {
                            if ((("http://www.renvolin.com/ns/archivefileindex" == ___uri)&&("Archive" == ___local))) {
                                spawnSuperClassFromEnterElement(new CompositeEntryImpl.Unmarshaller(context), 1, ___uri, ___local, __atts);
                            } else {
                                spawnSuperClassFromEnterElement(new CompositeEntryImpl.Unmarshaller(context), 1, ___uri, ___local, __atts);
                            }
                        }
                    }
                    break;
                case  1 :
                    // The superclass part has already been read, so the element belongs to an
                    // enclosing object and is returned to the parent.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    break;
                default:
                    super.enterElement(___uri, ___local, __atts);
                    break;
            }
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            int ___state = this.state;
            switch (___state) {
                case  0 :
                    // Even an immediate end tag goes to the superclass unmarshaller first, so its
                    // handling of empty content still applies.
                    spawnSuperClassFromLeaveElement(new CompositeEntryImpl.Unmarshaller(context), 1, ___uri, ___local);
                    break;
                case  1 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    break;
                default:
                    super.leaveElement(___uri, ___local);
                    break;
            }
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            int ___state = this.state;
            switch (___state) {
                case  0 :
                    // As with elements, the four named attributes and any other attribute all take
                    // the same path into the superclass unmarshaller.
                    if ((("" == ___uri)&&("hash" == ___local))) {
                        spawnSuperClassFromEnterAttribute(new CompositeEntryImpl.Unmarshaller(context), 1, ___uri, ___local);
                    } else {
                        if ((("" == ___uri)&&("path" == ___local))) {
                            spawnSuperClassFromEnterAttribute(new CompositeEntryImpl.Unmarshaller(context), 1, ___uri, ___local);
                        } else {
                            if ((("" == ___uri)&&("size" == ___local))) {
                                spawnSuperClassFromEnterAttribute(new CompositeEntryImpl.Unmarshaller(context), 1, ___uri, ___local);
                            } else {
                                if ((("" == ___uri)&&("lastmodified" == ___local))) {
                                    spawnSuperClassFromEnterAttribute(new CompositeEntryImpl.Unmarshaller(context), 1, ___uri, ___local);
                                } else {
                                    spawnSuperClassFromEnterAttribute(new CompositeEntryImpl.Unmarshaller(context), 1, ___uri, ___local);
                                }
                            }
                        }
                    }
                    break;
                case  1 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    break;
                default:
                    super.enterAttribute(___uri, ___local);
                    break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            int ___state = this.state;
            switch (___state) {
                case  0 :
                    spawnSuperClassFromLeaveAttribute(new CompositeEntryImpl.Unmarshaller(context), 1, ___uri, ___local);
                    break;
                case  1 :
                    // In state 1, the end of the attribute is passed back to the parent.
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    break;
                default:
                    super.leaveAttribute(___uri, ___local);
                    break;
            }
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                int ___state = this.state;
                // This switch has no default, so text arriving in any state other than 0 or 1 is
                // silently ignored.
                switch (___state) {
                    case  0 :
                        spawnSuperClassFromText(new CompositeEntryImpl.Unmarshaller(context), 1, value);
                        break;
                    case  1 :
                        revertToParentFromText(value);
                        break;
                }
            }
            catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // The child unmarshaller reports the state it was spawned with. Only 1 belongs to this
            // class, and other values go to the superclass.
            switch (nextState) {
                case  1 :
                    this.state = 1;
                    break;
                default:
                    super.leaveChild(nextState);
                    break;
            }
        }

        /**
         * Resets to state 0 and consumes at most one attribute, checked in the order hash, path,
         * size, lastmodified. The first one present is consumed and the rest are left.
         */
        private void goto0()
            throws UnreportedException
        {
            int idx;
            state = 0;
            idx = context.getAttribute("", "hash");
            if (idx >= 0) {
                context.consumeAttribute(idx);
            } else {
                idx = context.getAttribute("", "path");
                if (idx >= 0) {
                    context.consumeAttribute(idx);
                } else {
                    idx = context.getAttribute("", "size");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                    } else {
                        idx = context.getAttribute("", "lastmodified");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                        }
                    }
                }
            }
        }

    }

}
