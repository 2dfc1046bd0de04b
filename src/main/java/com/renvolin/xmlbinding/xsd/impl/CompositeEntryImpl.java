/*
 * Holds a composite index entry: the fields inherited from EntryImpl plus three lists of
 * Directory, File and Archive children. Writing starts in serializeElements. It lets EntryImpl
 * emit its part first, then writes every list item, wrapping it in its element unless the item is
 * itself an Element. Reading runs through the inner Unmarshaller, a state machine. It first hands
 * events to an EntryImpl.Unmarshaller. It then pushes each child element's attributes, creates a
 * DirEntryImpl, FileEntryImpl or ArchiveEntryImpl on the first event inside that element, adds it
 * to the matching list, and pops the attributes at the end tag.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.CompositeEntry;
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
 * Combines the EntryImpl binding with unmarshalling, serialization and validation support; all
 * three paths read or write the same three list fields.
 */
public class CompositeEntryImpl
        extends EntryImpl
        implements CompositeEntry, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * ArchiveEntryImpl children; the Unmarshaller adds to it only in states 6 and 7, and
     * serializeElements writes it last.
     */
    protected ListImpl _Archive;
    /**
     * DirEntryImpl children, added while the Unmarshaller is in state 4 and written first by
     * serializeElements.
     */
    protected ListImpl _Directory;
    /**
     * FileEntryImpl children, added while the Unmarshaller is in state 2 and written between the
     * Directory and Archive items.
     */
    protected ListImpl _File;
    /**
     * One grammar is shared by every instance; createRawValidator wraps it in a new declaration
     * each time rather than rebuilding it.
     */
    private final static Grammar schemaFragment;

    static {
        // Runs once when the class initialises; an exception here becomes an
        // ExceptionInInitializerError and leaves the class unusable.
        schemaFragment = SchemaFragment.deserialize("");
    }

    /**
     * Each list starts empty rather than null, so the getters and the serializer can use size()
     * and add() straight away.
     */
    public CompositeEntryImpl() {
        this._Archive = new ListImpl(new ArrayList());
        this._Directory = new ListImpl(new ArrayList());
        this._File = new ListImpl(new ArrayList());
    }

    /**
     * Returns the field itself, so items added through the returned list are the ones
     * serializeElements later writes.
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

    /**
     * A new handler per call, bound to this instance through the inner class, so parsed children
     * land in this object's lists.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Same cached interface class as getPrimaryInterface.
     */
    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes the child content in a fixed order: inherited content, then every Directory item,
     * then every File item, then every Archive item. With list sizes Archive 1, Directory 2 and
     * File 0, the output is two Directory elements followed by one Archive element. The order is
     * not the order in which the lists were filled.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = this._Archive.size();
        int idx_0 = 0;
        int len_0 = this._Directory.size();
        int idx_1 = 0;
        int len_1 = this._File.size();
        // Inherited element content must come before the children, so the super call precedes the
        // three loops.
        super.serializeElements(context);
        // Each loop stops when the index reaches the size read at the top of the method.
        while (idx_0!= len_0) {
            // An item that is an Element writes its own start and end tags, so only its content is
            // requested and no wrapper is added.
            if ((this._Directory.get(idx_0)instanceof Element)) {
                context.childAsElements(((XMLSerializable) this._Directory.get(idx_0++)));
            } else {
                // Other items get a Directory wrapper in the index namespace; their attributes
                // must be written before endAttributes, and their content only after it.
                context.startElement("http://www.renvolin.com/ns/archivefileindex", "Directory");
                // A copy of the index lets the same item be read twice, once for attributes and
                // once for content, while idx_0 advances only once per item.
                int idx_2 = idx_0;
                context.childAsAttributes(((XMLSerializable) this._Directory.get(idx_2++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) this._Directory.get(idx_0++)));
                context.endElement();
            }
        }
        // Same pattern as the Directory loop, using the File wrapper and the idx_1 index.
        while (idx_1!= len_1) {
            if ((this._File.get(idx_1)instanceof Element)) {
                context.childAsElements(((XMLSerializable) this._File.get(idx_1++)));
            } else {
                context.startElement("http://www.renvolin.com/ns/archivefileindex", "File");
                int idx_3 = idx_1;
                context.childAsAttributes(((XMLSerializable) this._File.get(idx_3++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) this._File.get(idx_1++)));
                context.endElement();
            }
        }
        // Archive items come last, with the same Element check and the same wrapper steps as the
        // other two lists.
        while (idx!= len) {
            if ((this._Archive.get(idx)instanceof Element)) {
                context.childAsElements(((XMLSerializable) this._Archive.get(idx++)));
            } else {
                context.startElement("http://www.renvolin.com/ns/archivefileindex", "Archive");
                int idx_4 = idx;
                context.childAsAttributes(((XMLSerializable) this._Archive.get(idx_4++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) this._Archive.get(idx++)));
                context.endElement();
            }
        }
    }

    /**
     * Writes no attributes of its own; the three lists appear only as child elements, so only the
     * inherited EntryImpl attributes are emitted.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = this._Archive.size();
        int idx_0 = 0;
        int len_0 = this._Directory.size();
        int idx_1 = 0;
        int len_1 = this._File.size();
        super.serializeAttributes(context);
    }

    /**
     * As with serializeAttributes, only the inherited attribute values are written.
     */
    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = this._Archive.size();
        int idx_0 = 0;
        int len_0 = this._Directory.size();
        int idx_1 = 0;
        int len_1 = this._File.size();
        super.serializeAttributeBodies(context);
    }

    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Loads the CompositeEntry interface on first use and keeps it in a static field, so later
     * calls skip the lookup.
     */
    private static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return compositeEntryClass == null ? compositeEntryClass = ((java.lang.Class) (loadClass(("com.renvolin.xmlbinding.xsd.CompositeEntry")))): compositeEntryClass;
    }

    /**
     * Each call returns a fresh declaration over the shared schemaFragment, so validators do not
     * share any per-run state.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Lazily filled class caches; each is set the first time the matching lookup runs and is
     * reused after that.
     */
    private static java.lang.Class compositeEntryClass;
    private static java.lang.Class dirEntryImplClass;
    private static java.lang.Class archiveEntryImplClass;
    private static java.lang.Class fileEntryImplClass;

    /**
     * Resolves a class by name for the caches above; a missing class is reported as an error
     * rather than a checked exception.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The original ClassNotFoundException is kept as the cause, so the failing class name
            // stays visible in the stack trace.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Event handler that fills the outer object. State 0 delegates to the EntryImpl handler, which
     * returns in state 1. In state 1, a File, Directory or Archive start tag moves to state 2, 4
     * or 6. In those states, the first attribute, child element or end tag spawns a child object
     * with return state 3, 5 or 7. A matching end tag in 3, 5 or 7 pops the attributes and returns
     * to state 1.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Points the base handler at the outer instance, which is the object this handler is
         * filling.
         */
        protected UnmarshallableObject owner() {
            return CompositeEntryImpl.this;
        }

        /**
         * Chooses a transition from the current state and the element name. Any case that neither
         * returns nor matches falls through to super.enterElement.
         */
        public void enterElement(String ___uri, String ___local, Attributes ___atts)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // Names are compared with ==, so callers must pass String instances identical
                    // to these literals, such as interned ones; an equal but separate String
                    // matches nothing.
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri) && ("File" == ___local)) {
                        spawnSuperClassFromEnterElement(new EntryImpl.Unmarshaller(context), 1, ___uri, ___local, ___atts);
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri) && ("Directory" == ___local)) {
                        spawnSuperClassFromEnterElement(new EntryImpl.Unmarshaller(context), 1, ___uri, ___local, ___atts);
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri) && ("Archive" == ___local)) {
                        spawnSuperClassFromEnterElement(new EntryImpl.Unmarshaller(context), 1, ___uri, ___local, ___atts);
                        return ;
                    }
                    // In state 0 every start tag goes to the EntryImpl handler, whatever its name.
                    // That handler processes the inherited content and comes back through
                    // leaveChild(1).
                    spawnSuperClassFromEnterElement(new EntryImpl.Unmarshaller(context), 1, ___uri, ___local, ___atts);
                    return ;
                case  1 :
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri) && ("File" == ___local)) {
                        // The attributes are pushed before the goto call, because that call looks
                        // them up through the context. They stay pushed until the matching end tag
                        // in state 3 pops them.
                        context.pushAttributes(___atts);
                        goto2();
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri) && ("Directory" == ___local)) {
                        context.pushAttributes(___atts);
                        goto4();
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri) && ("Archive" == ___local)) {
                        context.pushAttributes(___atts);
                        goto6();
                        return ;
                    }
                    // A start tag that is not one of the three child names does not belong to this
                    // object, so the event goes back to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___atts);
                    return ;
                // Inside a Directory element, a nested File, Directory or Archive start tag
                // creates the DirEntryImpl. That object receives the tag, and this handler resumes
                // in state 5 once it finishes.
                case  4 :
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri) && ("File" == ___local)) {
                        _Directory.add(((DirEntryImpl) spawnChildFromEnterElement(((dirEntryImplClass == null )?(dirEntryImplClass = ((java.lang.Class) (loadClass(("com.renvolin.xmlbinding.xsd.impl.DirEntryImpl"))))):dirEntryImplClass), 5, ___uri, ___local, ___atts)));
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri) && ("Directory" == ___local)) {
                        _Directory.add(((DirEntryImpl) spawnChildFromEnterElement(((dirEntryImplClass == null )?(dirEntryImplClass = ((java.lang.Class) (loadClass(("com.renvolin.xmlbinding.xsd.impl.DirEntryImpl"))))):dirEntryImplClass), 5, ___uri, ___local, ___atts)));
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri) && ("Archive" == ___local)) {
                        _Directory.add(((DirEntryImpl) spawnChildFromEnterElement(((dirEntryImplClass == null )?(dirEntryImplClass = ((java.lang.Class) (loadClass(("com.renvolin.xmlbinding.xsd.impl.DirEntryImpl"))))):dirEntryImplClass), 5, ___uri, ___local, ___atts)));
                        return ;
                    }
                    break;
                // Inside an Archive element, any of the three nested tags creates the
                // ArchiveEntryImpl, with state 7 as the state to resume in.
                case  6 :
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri) && ("File" == ___local)) {
                        _Archive.add(((ArchiveEntryImpl) spawnChildFromEnterElement(((archiveEntryImplClass == null )?(archiveEntryImplClass = ((java.lang.Class) (loadClass(("com.renvolin.xmlbinding.xsd.impl.ArchiveEntryImpl"))))):archiveEntryImplClass), 7, ___uri, ___local, ___atts)));
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri) && ("Directory" == ___local)) {
                        _Archive.add(((ArchiveEntryImpl) spawnChildFromEnterElement(((archiveEntryImplClass == null )?(archiveEntryImplClass = ((java.lang.Class) (loadClass(("com.renvolin.xmlbinding.xsd.impl.ArchiveEntryImpl"))))):archiveEntryImplClass), 7, ___uri, ___local, ___atts)));
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri) && ("Archive" == ___local)) {
                        _Archive.add(((ArchiveEntryImpl) spawnChildFromEnterElement(((archiveEntryImplClass == null )?(archiveEntryImplClass = ((java.lang.Class) (loadClass(("com.renvolin.xmlbinding.xsd.impl.ArchiveEntryImpl"))))):archiveEntryImplClass), 7, ___uri, ___local, ___atts)));
                        return ;
                    }
                    break;
            }
            // Events that match no case are passed to the base ContentHandlerEx behaviour.
            super.enterElement(___uri, ___local, ___atts);
        }

        /**
         * Handles end tags; the same three-part state layout as enterElement applies.
         */
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // An end tag seen before any content is still handed to the EntryImpl handler,
                    // so the inherited part gets its chance to finish.
                    spawnSuperClassFromLeaveElement(new EntryImpl.Unmarshaller(context), 1, ___uri, ___local);
                    return ;
                case  1 :
                    // In state 1 this object's content is complete, so the end tag belongs to the
                    // parent.
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  2 :
                    // A File element with no attributes and no children reaches its end tag still
                    // in state 2. The FileEntryImpl is created from the end tag itself, so an
                    // empty File element still adds an item to _File.
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri) && ("File" == ___local)) {
                        _File.add(((FileEntryImpl) spawnChildFromLeaveElement(((fileEntryImplClass == null )?(fileEntryImplClass = ((java.lang.Class) (loadClass(("com.renvolin.xmlbinding.xsd.impl.FileEntryImpl"))))):fileEntryImplClass), 3, ___uri, ___local)));
                        return ;
                    }
                    break;
                case  3 :
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri) && ("File" == ___local)) {
                        // Balances the pushAttributes done at the File start tag, then returns to
                        // state 1 to accept the next sibling.
                        context.popAttributes();
                        state = 1;
                        return ;
                    }
                    break;
                case  4 :
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri) && ("Directory" == ___local)) {
                        // An empty Directory element likewise still produces a DirEntryImpl, with
                        // 5 as the state to resume in.
                        _Directory.add(((DirEntryImpl) spawnChildFromLeaveElement(((dirEntryImplClass == null )?(dirEntryImplClass = ((java.lang.Class) (loadClass(("com.renvolin.xmlbinding.xsd.impl.DirEntryImpl"))))):dirEntryImplClass), 5, ___uri, ___local)));
                        return ;
                    }
                    break;
                case  5 :
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri) && ("Directory" == ___local)) {
                        // Pops the attributes pushed at the Directory start tag.
                        context.popAttributes();
                        state = 1;
                        return ;
                    }
                    break;
                case  6 :
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri) && ("Archive" == ___local)) {
                        // An empty Archive element still produces an ArchiveEntryImpl, resuming in
                        // state 7.
                        _Archive.add(((ArchiveEntryImpl) spawnChildFromLeaveElement(((archiveEntryImplClass == null )?(archiveEntryImplClass = ((java.lang.Class) (loadClass(("com.renvolin.xmlbinding.xsd.impl.ArchiveEntryImpl"))))):archiveEntryImplClass), 7, ___uri, ___local)));
                        return ;
                    }
                    break;
                case  7 :
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri) && ("Archive" == ___local)) {
                        // Pops the attributes pushed at the Archive start tag, then returns to
                        // state 1.
                        context.popAttributes();
                        state = 1;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * Handles attribute events. In states 2, 4 and 6 these come from the attribute that the
         * goto methods pass to consumeAttribute.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // Only unqualified attributes (empty namespace URI) named hash, path, size or
                    // lastmodified are recognised; they are the same four names the goto methods
                    // search for.
                    if (("" == ___uri) && ("hash" == ___local)) {
                        spawnSuperClassFromEnterAttribute(new EntryImpl.Unmarshaller(context), 1, ___uri, ___local);
                        return ;
                    }
                    if (("" == ___uri) && ("path" == ___local)) {
                        spawnSuperClassFromEnterAttribute(new EntryImpl.Unmarshaller(context), 1, ___uri, ___local);
                        return ;
                    }
                    if (("" == ___uri) && ("size" == ___local)) {
                        spawnSuperClassFromEnterAttribute(new EntryImpl.Unmarshaller(context), 1, ___uri, ___local);
                        return ;
                    }
                    if (("" == ___uri) && ("lastmodified" == ___local)) {
                        spawnSuperClassFromEnterAttribute(new EntryImpl.Unmarshaller(context), 1, ___uri, ___local);
                        return ;
                    }
                    // In state 0 any attribute, listed or not, goes to the EntryImpl handler,
                    // which resumes this one in state 1.
                    spawnSuperClassFromEnterAttribute(new EntryImpl.Unmarshaller(context), 1, ___uri, ___local);
                    return ;
                case  1 :
                    // An attribute arriving in state 1 is not part of this object's content, so it
                    // goes back to the parent.
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                case  2 :
                    if (("" == ___uri) && ("hash" == ___local)) {
                        // The first recognised attribute inside a File element creates the
                        // FileEntryImpl, which reads the rest; this handler resumes in state 3
                        // when leaveChild(3) arrives.
                        _File.add(((FileEntryImpl) spawnChildFromEnterAttribute(((fileEntryImplClass == null )?(fileEntryImplClass = ((java.lang.Class) (loadClass(("com.renvolin.xmlbinding.xsd.impl.FileEntryImpl"))))):fileEntryImplClass), 3, ___uri, ___local)));
                        return ;
                    }
                    if (("" == ___uri) && ("path" == ___local)) {
                        _File.add(((FileEntryImpl) spawnChildFromEnterAttribute(((fileEntryImplClass == null )?(fileEntryImplClass = ((java.lang.Class) (loadClass(("com.renvolin.xmlbinding.xsd.impl.FileEntryImpl"))))):fileEntryImplClass), 3, ___uri, ___local)));
                        return ;
                    }
                    if (("" == ___uri) && ("size" == ___local)) {
                        _File.add(((FileEntryImpl) spawnChildFromEnterAttribute(((fileEntryImplClass == null )?(fileEntryImplClass = ((java.lang.Class) (loadClass(("com.renvolin.xmlbinding.xsd.impl.FileEntryImpl"))))):fileEntryImplClass), 3, ___uri, ___local)));
                        return ;
                    }
                    if (("" == ___uri) && ("lastmodified" == ___local)) {
                        _File.add(((FileEntryImpl) spawnChildFromEnterAttribute(((fileEntryImplClass == null )?(fileEntryImplClass = ((java.lang.Class) (loadClass(("com.renvolin.xmlbinding.xsd.impl.FileEntryImpl"))))):fileEntryImplClass), 3, ___uri, ___local)));
                        return ;
                    }
                    break;
                case  4 :
                    if (("" == ___uri) && ("hash" == ___local)) {
                        // Inside a Directory element, the first recognised attribute creates the
                        // DirEntryImpl, with return state 5.
                        _Directory.add(((DirEntryImpl) spawnChildFromEnterAttribute(((dirEntryImplClass == null )?(dirEntryImplClass = ((java.lang.Class) (loadClass(("com.renvolin.xmlbinding.xsd.impl.DirEntryImpl"))))):dirEntryImplClass), 5, ___uri, ___local)));
                        return ;
                    }
                    if (("" == ___uri) && ("path" == ___local)) {
                        _Directory.add(((DirEntryImpl) spawnChildFromEnterAttribute(((dirEntryImplClass == null )?(dirEntryImplClass = ((java.lang.Class) (loadClass(("com.renvolin.xmlbinding.xsd.impl.DirEntryImpl"))))):dirEntryImplClass), 5, ___uri, ___local)));
                        return ;
                    }
                    if (("" == ___uri) && ("size" == ___local)) {
                        _Directory.add(((DirEntryImpl) spawnChildFromEnterAttribute(((dirEntryImplClass == null )?(dirEntryImplClass = ((java.lang.Class) (loadClass(("com.renvolin.xmlbinding.xsd.impl.DirEntryImpl"))))):dirEntryImplClass), 5, ___uri, ___local)));
                        return ;
                    }
                    if (("" == ___uri) && ("lastmodified" == ___local)) {
                        _Directory.add(((DirEntryImpl) spawnChildFromEnterAttribute(((dirEntryImplClass == null )?(dirEntryImplClass = ((java.lang.Class) (loadClass(("com.renvolin.xmlbinding.xsd.impl.DirEntryImpl"))))):dirEntryImplClass), 5, ___uri, ___local)));
                        return ;
                    }
                    break;
                case  6 :
                    if (("" == ___uri) && ("hash" == ___local)) {
                        // Inside an Archive element, the first recognised attribute creates the
                        // ArchiveEntryImpl, with return state 7.
                        _Archive.add(((ArchiveEntryImpl) spawnChildFromEnterAttribute(((archiveEntryImplClass == null )?(archiveEntryImplClass = ((java.lang.Class) (loadClass(("com.renvolin.xmlbinding.xsd.impl.ArchiveEntryImpl"))))):archiveEntryImplClass), 7, ___uri, ___local)));
                        return ;
                    }
                    if (("" == ___uri) && ("path" == ___local)) {
                        _Archive.add(((ArchiveEntryImpl) spawnChildFromEnterAttribute(((archiveEntryImplClass == null )?(archiveEntryImplClass = ((java.lang.Class) (loadClass(("com.renvolin.xmlbinding.xsd.impl.ArchiveEntryImpl"))))):archiveEntryImplClass), 7, ___uri, ___local)));
                        return ;
                    }
                    if (("" == ___uri) && ("size" == ___local)) {
                        _Archive.add(((ArchiveEntryImpl) spawnChildFromEnterAttribute(((archiveEntryImplClass == null )?(archiveEntryImplClass = ((java.lang.Class) (loadClass(("com.renvolin.xmlbinding.xsd.impl.ArchiveEntryImpl"))))):archiveEntryImplClass), 7, ___uri, ___local)));
                        return ;
                    }
                    if (("" == ___uri) && ("lastmodified" == ___local)) {
                        _Archive.add(((ArchiveEntryImpl) spawnChildFromEnterAttribute(((archiveEntryImplClass == null )?(archiveEntryImplClass = ((java.lang.Class) (loadClass(("com.renvolin.xmlbinding.xsd.impl.ArchiveEntryImpl"))))):archiveEntryImplClass), 7, ___uri, ___local)));
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local);
        }

        /**
         * Only states 0 and 1 handle attribute ends here; in the other states the child object
         * created on attribute entry receives them.
         */
        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    spawnSuperClassFromLeaveAttribute(new EntryImpl.Unmarshaller(context), 1, ___uri, ___local);
                    return ;
                case  1 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Text follows the same split as the other events. A RuntimeException thrown while
         * handling it is passed to handleUnexpectedTextException instead of escaping.
         */
        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  0 :
                        // Unlike state 1, this branch uses break, but nothing follows the switch
                        // inside the try, so the effect matches a return.
                        spawnSuperClassFromText(new EntryImpl.Unmarshaller(context), 1, value);
                        break;
                    case  1 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Called when a spawned handler finishes. Only return states 1, 3, 5 and 7 are known here;
         * any other value goes to the base class.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  1 :
                    state = 1;
                    return ;
                case  3 :
                    state = 3;
                    return ;
                case  5 :
                    state = 5;
                    return ;
                case  7 :
                    state = 7;
                    return ;
            }
            super.leaveChild(nextState);
        }

        /**
         * Enters state 2 and looks through the pushed attributes in a fixed order: hash, path,
         * size, lastmodified. Only the first one found is consumed, and that event triggers the
         * FileEntryImpl creation in enterAttribute. If none is present, nothing happens until the
         * next element event or the end tag.
         */
        private void goto2()
            throws UnreportedException
        {
            state = 2;
            int idx;
            idx = context.getAttribute("", "hash");
            // A negative index means the attribute is absent, so the search moves on to the next
            // name.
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

        /**
         * Same search as goto2, but it enters state 4, so the consumed attribute creates a
         * DirEntryImpl instead.
         */
        private void goto4()
            throws UnreportedException
        {
            state = 4;
            int idx;
            idx = context.getAttribute("", "hash");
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

        private void goto0()
            throws UnreportedException
        {
            state = 0;
            int idx;
            idx = context.getAttribute("", "hash");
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

        /**
         * Same search as goto2, but it enters state 6, so the consumed attribute creates an
         * ArchiveEntryImpl.
         */
        private void goto6()
            throws UnreportedException
        {
            state = 6;
            int idx;
            idx = context.getAttribute("", "hash");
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
