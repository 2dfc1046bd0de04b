/*
 * Binds an element that carries an optional path attribute and repeated Archive, Directory and
 * File child elements in the archivefileindex namespace. Reading goes through the inner
 * Unmarshaller. It is an event-driven state machine that fills _Path and the three lists, spawning
 * an ArchiveEntryImpl, DirEntryImpl or FileEntryImpl handler for each child element. Writing goes
 * through serializeAttributes and serializeElements, which read the same fields. The getters
 * return those same lists, so entries a caller adds are written out, and createRawValidator checks
 * against the grammar in schemaFragment.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.FileLayout;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.marshaller.Util;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.ValidatableObject;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class FileLayoutImpl implements FileLayout, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Value of the path attribute; it stays null when the attribute is absent, and null makes
     * serializeAttributes leave the attribute out.
     */
    protected String _Path;
    /**
     * Entries for Archive child elements, filled with ArchiveEntryImpl objects during
     * unmarshalling; serializeElements casts every item to XMLSerializable, so any other kind of
     * item fails there.
     */
    protected ListImpl _Archive = new ListImpl(new ArrayList());
    /**
     * Entries for Directory child elements, filled with DirEntryImpl objects; the same
     * XMLSerializable rule applies when writing.
     */
    protected ListImpl _Directory = new ListImpl(new ArrayList());
    /**
     * Entries for File child elements, filled with FileEntryImpl objects; the same XMLSerializable
     * rule applies when writing.
     */
    protected ListImpl _File = new ListImpl(new ArrayList());
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Class objects resolved by name on first use and cached here. The caching is not
     * synchronized, so concurrent first uses may each call loadClass before one result is stored.
     */
    static Class fileLayoutClass;
    static Class archiveEntryImplClass;
    static Class dirEntryImplClass;
    static Class fileEntryImplClass;

    /**
     * Resolves the FileLayout interface once and reuses the cached Class afterwards; a missing
     * class surfaces as NoClassDefFoundError from loadClass.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (fileLayoutClass == null) ? (fileLayoutClass = loadClass("com.renvolin.xmlbinding.xsd.FileLayout")) : fileLayoutClass;
    }

    public String getPath() {
        return _Path;
    }

    public void setPath(String value) {
        _Path = value;
    }

    /**
     * Returns the field itself rather than a copy, so changes by the caller alter what
     * serializeElements writes.
     */
    public List getArchive() {
        return _Archive;
    }

    public List getDirectory() {
        return _Directory;
    }

    public List getFile() {
        return _File;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes all Archive entries first, then all Directory entries, then all File entries,
     * whatever order they were read in. For example, entries read as File, Archive, File come out
     * as Archive, File, File. For each entry, the child's attributes are emitted between
     * startElement and endAttributes, and its element content follows before endElement.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        for (int i = 0; i < _Archive.size(); i++) {
            context.startElement("http://www.renvolin.com/ns/archivefileindex", "Archive");
            context.childAsAttributes((XMLSerializable) _Archive.get(i));
            context.endAttributes();
            context.childAsElements((XMLSerializable) _Archive.get(i));
            context.endElement();
        }
        for (int i = 0; i < _Directory.size(); i++) {
            context.startElement("http://www.renvolin.com/ns/archivefileindex", "Directory");
            context.childAsAttributes((XMLSerializable) _Directory.get(i));
            context.endAttributes();
            context.childAsElements((XMLSerializable) _Directory.get(i));
            context.endElement();
        }
        for (int i = 0; i < _File.size(); i++) {
            context.startElement("http://www.renvolin.com/ns/archivefileindex", "File");
            context.childAsAttributes((XMLSerializable) _File.get(i));
            context.endAttributes();
            context.childAsElements((XMLSerializable) _File.get(i));
            context.endElement();
        }
    }

    /**
     * Emits path only when it is non-null. A failure while writing its text goes to
     * Util.handlePrintConversionException instead of propagating, and endAttribute still runs
     * afterwards, so the attribute is closed either way.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (_Path != null) {
            context.startAttribute("", "path");
            try {
                context.text(_Path);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Empty because this type has no attribute bodies of its own to write.
     */
    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Returns the same lazily loaded Class as getPrimaryInterfaceClass, since both implemented
     * interfaces ask for it.
     */
    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Builds a new validator declaration from the shared schemaFragment grammar on every call.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Wraps the checked ClassNotFoundException in a NoClassDefFoundError that keeps it as the
     * cause, so callers in initialisers and switch cases need no throws clause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * State machine over parse events for one element of this type. State 0 is the element content
     * and 1 is inside the path attribute. States 2, 4 and 6 follow the start tag of an Archive,
     * Directory or File child, before its handler exists. States 3, 5 and 7 follow that child's
     * return and wait for its end tag. Names are compared with ==, so the context must pass the
     * same String instances as these literals or nothing matches.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Returns the enclosing object, whose fields this handler fills.
         */
        protected UnmarshallableObject owner() {
            return (FileLayoutImpl.this);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    int attIdx;
                    // A still-pending path attribute is consumed before any element event is acted
                    // on. The event is then replayed to whichever handler the context now names as
                    // current, so the attribute is handled ahead of child content.
                    attIdx = context.getAttribute("", "path");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, __atts);
                        return;
                    }
                    // On a child start tag, its attributes are pushed so the child handler can
                    // read them, and the state moves to 2. Consuming one of the listed attributes
                    // then starts the child. If none of them is present, the child is spawned by
                    // the next event instead.
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri) && ("Archive" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 2;
                        consumeStartAttribute(new String[] {"hash", "path", "size", "lastmodified"});
                        return;
                    }
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri) && ("Directory" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 4;
                        consumeStartAttribute(new String[] {"hash", "path", "size", "lastmodified"});
                        return;
                    }
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri) && ("File" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 6;
                        consumeStartAttribute(new String[] {"path", "size", "lastmodified", "hash"});
                        return;
                    }
                    // Any other element ends this element's content, and the same event goes back
                    // to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                case 2:
                    // Spawns the child handler, adds its entry to the list at once, and asks to
                    // resume in state 3 when the child finishes (see leaveChild).
                    _Archive.add((ArchiveEntryImpl) spawnChildFromEnterElement((archiveEntryImplClass == null) ? (archiveEntryImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ArchiveEntryImpl")) : archiveEntryImplClass, 3, ___uri, ___local, __atts));
                    return;
                case 4:
                    _Directory.add((DirEntryImpl) spawnChildFromEnterElement((dirEntryImplClass == null) ? (dirEntryImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.DirEntryImpl")) : dirEntryImplClass, 5, ___uri, ___local, __atts));
                    return;
                case 6:
                    _File.add((FileEntryImpl) spawnChildFromEnterElement((fileEntryImplClass == null) ? (fileEntryImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.FileEntryImpl")) : fileEntryImplClass, 7, ___uri, ___local, __atts));
                    return;
            }
            // States without a case here, such as 1 or 3, leave the event to the superclass.
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    int attIdx;
                    // As in enterElement, a pending path attribute is handled before the end tag
                    // is replayed to the current handler.
                    attIdx = context.getAttribute("", "path");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local);
                        return;
                    }
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
                case 2:
                    // An Archive with no consumed attribute and no content reaches its end tag
                    // still in state 2, so the end tag itself triggers the spawn.
                    _Archive.add((ArchiveEntryImpl) spawnChildFromLeaveElement((archiveEntryImplClass == null) ? (archiveEntryImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ArchiveEntryImpl")) : archiveEntryImplClass, 3, ___uri, ___local));
                    return;
                case 3:
                    // Only the matching Archive end tag pops the attributes pushed in enterElement
                    // and returns to state 0; any other end tag breaks out to the superclass.
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri) && ("Archive" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    break;
                case 4:
                    _Directory.add((DirEntryImpl) spawnChildFromLeaveElement((dirEntryImplClass == null) ? (dirEntryImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.DirEntryImpl")) : dirEntryImplClass, 5, ___uri, ___local));
                    return;
                case 5:
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri) && ("Directory" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    break;
                case 6:
                    _File.add((FileEntryImpl) spawnChildFromLeaveElement((fileEntryImplClass == null) ? (fileEntryImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.FileEntryImpl")) : fileEntryImplClass, 7, ___uri, ___local));
                    return;
                case 7:
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri) && ("File" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    // The path attribute moves the machine to state 1, where text fills _Path; any
                    // other attribute in state 0 is handed back to the parent.
                    if (("" == ___uri) && ("path" == ___local)) {
                        state = 1;
                        return;
                    }
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
                case 2:
                    // An attribute of a freshly started child, such as the one
                    // consumeStartAttribute consumed, spawns that child's handler.
                    _Archive.add((ArchiveEntryImpl) spawnChildFromEnterAttribute((archiveEntryImplClass == null) ? (archiveEntryImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ArchiveEntryImpl")) : archiveEntryImplClass, 3, ___uri, ___local));
                    return;
                case 4:
                    _Directory.add((DirEntryImpl) spawnChildFromEnterAttribute((dirEntryImplClass == null) ? (dirEntryImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.DirEntryImpl")) : dirEntryImplClass, 5, ___uri, ___local));
                    return;
                case 6:
                    _File.add((FileEntryImpl) spawnChildFromEnterAttribute((fileEntryImplClass == null) ? (fileEntryImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.FileEntryImpl")) : fileEntryImplClass, 7, ___uri, ___local));
                    return;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    // In state 0 an attribute end belongs to the parent.
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
                case 1:
                    // Closing path returns to element content, so child elements can follow.
                    if (("" == ___uri) && ("path" == ___local)) {
                        state = 0;
                        return;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case 0:
                        int attIdx;
                        attIdx = context.getAttribute("", "path");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        revertToParentFromText(value);
                        return;
                    case 1:
                        try {
                            // Text in state 1 is the path attribute's value, stored without
                            // conversion.
                            _Path = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                    case 2:
                        // Text right after a child's start tag starts that child's handler.
                        _Archive.add((ArchiveEntryImpl) spawnChildFromText((archiveEntryImplClass == null) ? (archiveEntryImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ArchiveEntryImpl")) : archiveEntryImplClass, 3, value));
                        return;
                    case 4:
                        _Directory.add((DirEntryImpl) spawnChildFromText((dirEntryImplClass == null) ? (dirEntryImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.DirEntryImpl")) : dirEntryImplClass, 5, value));
                        return;
                    case 6:
                        _File.add((FileEntryImpl) spawnChildFromText((fileEntryImplClass == null) ? (fileEntryImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.FileEntryImpl")) : fileEntryImplClass, 7, value));
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        // Hands the first of the named attributes of the element just entered to the child that
        // the attribute event spawns; the child takes the rest of its attributes itself.
        private void consumeStartAttribute(String[] names)
            throws UnreportedException
        {
            // Names are tried in array order, and the loop stops at the first one present. File
            // lists path first, so a File carrying both path and hash has path consumed. When none
            // is present nothing is consumed.
            for (int i = 0; i < names.length; i++) {
                int idx = context.getAttribute("", names[i]);
                if (idx >= 0) {
                    context.consumeAttribute(idx);
                    return;
                }
            }
        }

        /**
         * Called when a spawned child handler finishes, with the state given to spawnChild. Values
         * 3, 5 and 7 set the matching wait-for-end-tag state, and any other value goes to the
         * superclass.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case 3:
                    state = 3;
                    return;
                case 5:
                    state = 5;
                    return;
                case 7:
                    state = 7;
                    return;
            }
            super.leaveChild(nextState);
        }

    }

}
