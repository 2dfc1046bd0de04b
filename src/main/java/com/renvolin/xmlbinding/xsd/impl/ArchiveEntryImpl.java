/*
 * Binds an ArchiveEntry to XML by handing all real work to CompositeEntryImpl. The serialize
 * methods call the superclass directly, and validation wraps one grammar that is loaded once into
 * a static field. The inner Unmarshaller is a small state machine. In state 0 the first event of
 * any kind starts a CompositeEntryImpl.Unmarshaller with 1 as the state to resume in,
 * leaveChild(1) moves to state 1, and in state 1 each further event is handed back to the
 * enclosing handler.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.ArchiveEntry;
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

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implementation of {@link ArchiveEntry}.
 */
public class ArchiveEntryImpl
        extends CompositeEntryImpl
        implements ArchiveEntry, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ArchiveEntry.class;
    }

    /**
     * Each call builds a new handler tied to this instance through owner(), so parsed inherited
     * content lands in this object's CompositeEntryImpl fields.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Returns the same class as getPrimaryInterface below, ArchiveEntry.class, through the static
     * helper.
     */
    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Adds no output of its own, so an ArchiveEntry serializes exactly as its CompositeEntryImpl
     * part does; the two attribute methods below work the same way.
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

    public Class getPrimaryInterface() {
        return ArchiveEntry.class;
    }

    /**
     * Static, so it is deserialized once when the class loads and shared by every validator
     * created below.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");

    /**
     * Builds a new declaration on each call, but every one wraps the same shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
            extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext _context) {
            // Passes the context and the given string to ContentHandlerEx unchanged.
            super(_context, "--");
        }

        protected UnmarshallableObject owner() {
            return ArchiveEntryImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException
        {
            // State 0 means nothing has been read yet; state 1 means the inherited content has
            // finished.
            switch (state) {
                case  0 :
                {
                    // Uses == on strings, so a match needs the URI and name to be the very same
                    // String instances as these literals.
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri) && ("File" == ___local)) {
                        spawnSuperClassFromEnterElement(new CompositeEntryImpl.Unmarshaller(context), 1, ___uri, ___local, __atts);
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri) && ("Directory" == ___local)) {
                        spawnSuperClassFromEnterElement(new CompositeEntryImpl.Unmarshaller(context), 1, ___uri, ___local, __atts);
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri) && ("Archive" == ___local)) {
                        spawnSuperClassFromEnterElement(new CompositeEntryImpl.Unmarshaller(context), 1, ___uri, ___local, __atts);
                        return ;
                    }
                    // This fallback makes the same call as the three matches above, so in state 0
                    // every element goes to the superclass handler. For example, both "Archive"
                    // and an unknown name end up there, and parsing resumes in state 1.
                    spawnSuperClassFromEnterElement(new CompositeEntryImpl.Unmarshaller(context), 1, ___uri, ___local, __atts);
                    return ;
                }
                case  1 :
                {
                    // Once the inherited content is done, this type expects nothing more, so the
                    // element is given back to the parent handler to process.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                }
                default:
                {
                    // Any state other than 0 or 1 is left to the base class.
                    super.enterElement(___uri, ___local, __atts);
                    return ;
                }
            }
        }

        public void leaveElement(String ___uri, String ___local)
                throws UnreportedException
        {
            switch (state) {
                case  0 :
                {
                    // A closing tag in state 0 is also treated as the start of inherited content,
                    // with state 1 as the resume point.
                    spawnSuperClassFromLeaveElement(new CompositeEntryImpl.Unmarshaller(context), 1, ___uri, ___local);
                    return ;
                }
                case  1 :
                {
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                }
                default:
                {
                    super.leaveElement(___uri, ___local);
                    return ;
                }
            }
        }

        public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException
        {
            switch (state) {
                case  0 :
                {
                    // In state 0 each of the four known attributes, and any other attribute, is
                    // passed to the superclass handler the same way.
                    if (("" == ___uri) && ("hash" == ___local)) {
                        spawnSuperClassFromEnterAttribute(new CompositeEntryImpl.Unmarshaller(context), 1, ___uri, ___local);
                        return ;
                    }
                    if (("" == ___uri) && ("path" == ___local)) {
                        spawnSuperClassFromEnterAttribute(new CompositeEntryImpl.Unmarshaller(context), 1, ___uri, ___local);
                        return ;
                    }
                    if (("" == ___uri) && ("size" == ___local)) {
                        spawnSuperClassFromEnterAttribute(new CompositeEntryImpl.Unmarshaller(context), 1, ___uri, ___local);
                        return ;
                    }
                    if (("" == ___uri) && ("lastmodified" == ___local)) {
                        spawnSuperClassFromEnterAttribute(new CompositeEntryImpl.Unmarshaller(context), 1, ___uri, ___local);
                        return ;
                    }
                    spawnSuperClassFromEnterAttribute(new CompositeEntryImpl.Unmarshaller(context), 1, ___uri, ___local);
                    return ;
                }
                case  1 :
                {
                    // In state 1 attributes belong to the enclosing element, so they are handed
                    // back up.
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                }
                default:
                {
                    super.enterAttribute(___uri, ___local);
                    return ;
                }
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException
        {
            switch (state) {
                case  0 :
                {
                    spawnSuperClassFromLeaveAttribute(new CompositeEntryImpl.Unmarshaller(context), 1, ___uri, ___local);
                    return ;
                }
                case  1 :
                {
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                }
                default:
                {
                    super.leaveAttribute(___uri, ___local);
                    return ;
                }
            }
        }

        public void text(String value)
                throws UnreportedException
        {
            // Errors raised while the delegate handles text are caught below and passed to
            // handleUnexpectedTextException instead of escaping as raw runtime exceptions.
            try {
                switch (state) {
                    case  0 :
                    {
                        spawnSuperClassFromText(new CompositeEntryImpl.Unmarshaller(context), 1, value);
                        return ;
                    }
                    case  1 :
                    {
                        revertToParentFromText(value);
                        return ;
                    }
                    default:
                    {
                        // In states other than 0 and 1 the text is dropped without any call.
                        return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * The child handler started in state 0 reports back the resume state it was given, which
         * is 1. Storing that value makes the next event take the revert-to-parent branch.
         */
        public void leaveChild(int nextState)
                throws UnreportedException
        {
            switch (nextState) {
                case  1 :
                {
                    state = 1;
                    return ;
                }
                default:
                {
                    // Resume states this class never handed out are left to the base class.
                    super.leaveChild(nextState);
                    return ;
                }
            }
        }

        /**
         * Resets the state to 0, then consumes at most one attribute: the first one found in the
         * order hash, path, size, lastmodified. For example, if path and size are both present,
         * only path is consumed. If none is present, only the state changes.
         */
        private void goto0()
                throws UnreportedException
        {
            state = 0;
            int idx = context.getAttribute("", "hash");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "path");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "size");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "lastmodified");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

    }

}
