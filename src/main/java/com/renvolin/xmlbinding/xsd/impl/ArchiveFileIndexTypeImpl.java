/*
 * Binds one XML element of the archive file index namespace to Java fields, in both directions.
 * Six string attributes (relativePath, name, path, type, displayName, containerName) become string
 * fields, and four wrapped child elements become object fields: Components, ClassPaths, Targets
 * and an optional FileLayout. The inner Unmarshaller is a state machine driven by SAX-style enter,
 * leave and text events. It fills the fields and hands nested content to child objects through the
 * spawn calls, which later report back through leaveChild. The serialize methods write the same
 * attributes and elements back through an XMLSerializer, and createRawValidator checks against one
 * grammar that all instances share.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.ArchiveFileIndexType;
import com.renvolin.xmlbinding.xsd.ClassPaths;
import com.renvolin.xmlbinding.xsd.Components;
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
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The class holds only plain fields with no checks. Which XML shapes are accepted on reading is
 * decided entirely by the Unmarshaller's state numbers, and what is written is decided by the two
 * serialize methods, so a new attribute or child has to be added in both places.
 */
public class ArchiveFileIndexTypeImpl implements ArchiveFileIndexType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * The string fields hold attribute values and stay null when the attribute is absent, which is
     * what makes serializeAttributes leave that attribute out.
     */
    protected String _DisplayName;
    protected String _Type;
    /**
     * Uses the same type as _ClassPaths. The two are told apart only by the wrapper element around
     * them, Targets or ClassPaths, both when reading and when writing.
     */
    protected ClassPaths _Targets;
    protected FileLayout _FileLayout;
    protected ClassPaths _ClassPaths;
    protected String _Path;
    protected Components _Components;
    protected String _ContainerName;
    protected String _Name;
    protected String _RelativePath;
    /**
     * The grammar is built once, when the class is initialized, and every validator made by
     * createRawValidator reads this same instance.
     */
    private static final Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * These are lazily filled caches of Class objects, set on first use by the ternary expressions
     * that call loadClass. Until that first use they are null.
     */
    static java.lang.Class archiveFileIndexTypeClass;
    static java.lang.Class classPathsImplClass;
    static java.lang.Class fileLayoutImplClass;
    static java.lang.Class componentsImplClass;

    /**
     * Returns the cached Class of the bound interface, loading it on the first call. It shares its
     * cache field with getPrimaryInterface, so whichever of the two runs first fills it for both.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (archiveFileIndexTypeClass == null)?(archiveFileIndexTypeClass = loadClass("com.renvolin.xmlbinding.xsd.ArchiveFileIndexType")):archiveFileIndexTypeClass;
    }

    public String getDisplayName() {
        return _DisplayName;
    }

    public void setDisplayName(String value) {
        _DisplayName = value;
    }

    public String getType() {
        return _Type;
    }

    public void setType(String value) {
        _Type = value;
    }

    public ClassPaths getTargets() {
        return _Targets;
    }

    public void setTargets(ClassPaths value) {
        _Targets = value;
    }

    public FileLayout getFileLayout() {
        return _FileLayout;
    }

    /**
     * The value is stored as given. Passing null removes the FileLayout element from serialized
     * output, because serializeElements checks this field for null before writing it.
     */
    public void setFileLayout(FileLayout value) {
        _FileLayout = value;
    }

    public ClassPaths getClassPaths() {
        return _ClassPaths;
    }

    public void setClassPaths(ClassPaths value) {
        _ClassPaths = value;
    }

    public String getPath() {
        return _Path;
    }

    public void setPath(String value) {
        _Path = value;
    }

    public Components getComponents() {
        return _Components;
    }

    public void setComponents(Components value) {
        _Components = value;
    }

    public String getContainerName() {
        return _ContainerName;
    }

    public void setContainerName(String value) {
        _ContainerName = value;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    public String getRelativePath() {
        return _RelativePath;
    }

    public void setRelativePath(String value) {
        _RelativePath = value;
    }

    /**
     * Each call returns a new Unmarshaller bound to this instance, and that Unmarshaller writes
     * parsed values straight into this object's fields.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new ArchiveFileIndexTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes the child elements in a fixed order: Components, ClassPaths, Targets, then
     * FileLayout. This is the same order the Unmarshaller requires when reading. Only FileLayout
     * is guarded by a null check. The other three are cast and passed to the context
     * unconditionally.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // A child that is itself an Element writes its own start and end tags, so only its content
        // is delegated. Otherwise this method writes the wrapper element around it. Within the
        // wrapper it follows the sequence start tag, child attributes, endAttributes, child
        // elements, end tag, so that attributes come before any content.
        if (_Components instanceof javax.xml.bind.Element) {
            context.childAsElements(((XMLSerializable) _Components));
        } else {
            context.startElement("http://www.renvolin.com/ns/archivefileindex", "Components");
            context.childAsAttributes(((XMLSerializable) _Components));
            context.endAttributes();
            context.childAsElements(((XMLSerializable)_Components));
            context.endElement();
        }
        
        if (_ClassPaths instanceof javax.xml.bind.Element) {
            context.childAsElements(((XMLSerializable) _ClassPaths));
        } else {
            context.startElement("http://www.renvolin.com/ns/archivefileindex", "ClassPaths");
            context.childAsAttributes(((XMLSerializable) _ClassPaths));
            context.endAttributes();
            context.childAsElements(((XMLSerializable)_ClassPaths));
            context.endElement();
        }

        if (_Targets instanceof javax.xml.bind.Element) {
            context.childAsElements(((XMLSerializable) _Targets));
        } else {
            context.startElement("http://www.renvolin.com/ns/archivefileindex", "Targets");
            context.childAsAttributes(((XMLSerializable) _Targets));
            context.endAttributes();
            context.childAsElements(((XMLSerializable)_Targets));
            context.endElement();
        }
        
        // FileLayout is optional, so a null field writes nothing. When present, it follows the
        // same Element-or-wrapper rule as the children above.
        if (_FileLayout != null) {
            if (_FileLayout instanceof javax.xml.bind.Element) {
                context.childAsElements(((XMLSerializable) _FileLayout));
            } else {
                context.startElement("http://www.renvolin.com/ns/archivefileindex", "FileLayout");
                context.childAsAttributes(((XMLSerializable) _FileLayout));
                context.endAttributes();
                context.childAsElements(((XMLSerializable)_FileLayout));
                context.endElement();
            }
        }

    }

    /**
     * Writes each non-null string field as an attribute, in the order relativePath, name, path,
     * type, displayName, containerName. Null fields are skipped entirely, so no empty attribute is
     * written.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (_RelativePath!= null) {
            context.startAttribute("", "relativePath");
            try {
                context.text(_RelativePath);
            } catch (Exception e) {
                // A failure while writing the value goes to Util.handlePrintConversionException
                // rather than propagating from here. endAttribute is then still called, so the
                // attribute is closed either way.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Name != null) {
            context.startAttribute("", "name");
            try {
                context.text(_Name);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Path != null) {
            context.startAttribute("", "path");
            try {
                context.text(_Path);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Type != null) {
            context.startAttribute("", "type");
            try {
                context.text(_Type);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_DisplayName != null) {
            context.startAttribute("", "displayName");
            try {
                context.text(_DisplayName);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_ContainerName != null) {
            context.startAttribute("", "containerName");
            try {
                context.text(_ContainerName);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * All attribute values are written inside serializeAttributes, so there is nothing left for
     * this hook to do.
     */
    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Returns the same value as getPrimaryInterfaceClass, using the same cache field.
     */
    public Class getPrimaryInterface() {
        return (archiveFileIndexTypeClass == null)?(archiveFileIndexTypeClass = loadClass("com.renvolin.xmlbinding.xsd.ArchiveFileIndexType")):archiveFileIndexTypeClass;
    }

    /**
     * A new declaration is built on every call, but each one wraps the shared static grammar.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Resolves a class by name for the lazy caches. A missing class is rethrown as
     * NoClassDefFoundError, with the ClassNotFoundException attached as its cause, so callers
     * never need to handle a checked exception.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            // initCause returns Throwable, so the cast is needed to throw the error with its
            // declared type.
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * The reading path runs through numbered states. State 0 reads this element's own attributes
     * and waits for Components. States 7 to 8 cover Components, 10 to 11 cover ClassPaths, 13 to
     * 14 cover Targets, and 16 to 17 cover FileLayout, with 15 as the end state. As an example,
     * the sequence Components, ClassPaths, Targets moves through 0, 7, 8, 9, 10, 11, 12, 13, 14
     * and 15.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------------------------");
        }

        /**
         * The spawn and revert calls use this to reach the object that receives the parsed values.
         */
        protected UnmarshallableObject owner() {
            return ArchiveFileIndexTypeImpl.this;
        }

        /**
         * Any element that does not match the current state falls through to super.enterElement.
         * That includes elements that arrive out of order, such as Targets before ClassPaths.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // The wrapper's attributes are pushed so that the context can access them
                    // while the wrapper is open. The matching popAttributes happens when the
                    // wrapper closes, in leaveElement.
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri)&&("Components" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 7;
                        return ;
                    }
                    break;
                case  7 :
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri)&&("Component" == ___local)) {
                        // The first Component hands parsing to a new ComponentsImpl, with 8 as the
                        // state to resume in. When that child finishes, leaveChild(8) sets state
                        // 8, and state 8 then waits for the Components end tag.
                        _Components = ((ComponentsImpl) spawnChildFromEnterElement(((componentsImplClass == null)?(componentsImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ComponentsImpl")):componentsImplClass), 8, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case  9 :
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri)&&("ClassPaths" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 10;
                        return ;
                    }
                    break;
                case  10 :
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri)&&("ClassPath" == ___local)) {
                        _ClassPaths = ((ClassPathsImpl) spawnChildFromEnterElement(((classPathsImplClass == null)?(classPathsImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ClassPathsImpl")):classPathsImplClass), 11, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case  12 :
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri)&&("Targets" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 13;
                        return ;
                    }
                    break;
                case  13 :
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri)&&("ClassPath" == ___local)) {
                        _Targets = ((ClassPathsImpl) spawnChildFromEnterElement(((classPathsImplClass == null)?(classPathsImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ClassPathsImpl")):classPathsImplClass), 14, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case  15 :
                    // FileLayout is the only optional child. Entering it goes through goto16,
                    // which sets state 16 and also takes the FileLayout element's own pending
                    // attributes.
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri)&&("FileLayout" == ___local)) {
                        context.pushAttributes(__atts);
                        goto16();
                        return ;
                    }
                    // In state 15 anything other than a FileLayout start tag ends this object, and
                    // the event is returned to the parent. The same applies to leaveElement,
                    // enterAttribute, leaveAttribute and text in this state.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                case  16 :
                    // File, Directory and Archive each start a FileLayoutImpl. All three return to
                    // state 17, so the same field holds whichever of them appears.
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri)&&("File" == ___local)) {
                        _FileLayout = ((FileLayoutImpl) spawnChildFromEnterElement(((fileLayoutImplClass == null)?(fileLayoutImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.FileLayoutImpl")):fileLayoutImplClass), 17, ___uri, ___local, __atts));
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri)&&("Directory" == ___local)) {
                        _FileLayout = ((FileLayoutImpl) spawnChildFromEnterElement(((fileLayoutImplClass == null)?(fileLayoutImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.FileLayoutImpl")):fileLayoutImplClass), 17, ___uri, ___local, __atts));
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri)&&("Archive" == ___local)) {
                        _FileLayout = ((FileLayoutImpl) spawnChildFromEnterElement(((fileLayoutImplClass == null)?(fileLayoutImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.FileLayoutImpl")):fileLayoutImplClass), 17, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
            }
            // This point is reached when no case above accepted the element.
            super.enterElement(___uri, ___local, __atts);
        }

        /**
         * The end tag of each wrapper is handled in one of two states. The state before the child
         * (7, 10, 13 or 16) means the wrapper had no child element, so the child object is still
         * created, this time from the leave event. The state after the child (8, 11, 14 or 17)
         * pops the pushed attributes and moves on to the next section.
         */
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  7 :
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri)&&("Components" == ___local)) {
                        _Components = ((ComponentsImpl) spawnChildFromLeaveElement(((componentsImplClass == null)?(componentsImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ComponentsImpl")):componentsImplClass), 8, ___uri, ___local));
                        return ;
                    }
                    break;
                case  8 :
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri)&&("Components" == ___local)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                case  10 :
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri)&&("ClassPaths" == ___local)) {
                        _ClassPaths = ((ClassPathsImpl) spawnChildFromLeaveElement(((classPathsImplClass == null)?(classPathsImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ClassPathsImpl")):classPathsImplClass), 11, ___uri, ___local));
                        return ;
                    }
                    break;
                case  11 :
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri)&&("ClassPaths" == ___local)) {
                        context.popAttributes();
                        state = 12;
                        return ;
                    }
                    break;
                case  13 :
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri)&&("Targets" == ___local)) {
                        _Targets = ((ClassPathsImpl) spawnChildFromLeaveElement(((classPathsImplClass == null)?(classPathsImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ClassPathsImpl")):classPathsImplClass), 14, ___uri, ___local));
                        return ;
                    }
                    break;
                case  14 :
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri)&&("Targets" == ___local)) {
                        context.popAttributes();
                        state = 15;
                        return ;
                    }
                    break;
                // Any end tag seen in state 15 belongs to the parent element, because this object
                // has no more content of its own after Targets and the optional FileLayout.
                case  15 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  16 :
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri)&&("FileLayout" == ___local)) {
                        _FileLayout = ((FileLayoutImpl) spawnChildFromLeaveElement(((fileLayoutImplClass == null)?(fileLayoutImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.FileLayoutImpl")):fileLayoutImplClass), 17, ___uri, ___local));
                        return ;
                    }
                    break;
                case  17 :
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri)&&("FileLayout" == ___local)) {
                        context.popAttributes();
                        // After FileLayout the machine returns to state 15 rather than a new
                        // state. At most one FileLayout is read, and a second one would start
                        // again from state 16 and replace the first.
                        state = 15;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * In state 0 each of the six own attributes moves to its own value state: relativePath 1,
         * name 3, type 5, displayName 18, containerName 20, path 22. The text event then stores
         * the value and advances the state by one.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        state  = 3;
                        return ;
                    }
                    if (("" == ___uri)&&("containerName" == ___local)) {
                        state  = 20;
                        return ;
                    }
                    if (("" == ___uri)&&("type" == ___local)) {
                        state  = 5;
                        return ;
                    }
                    if (("" == ___uri)&&("relativePath" == ___local)) {
                        state  = 1;
                        return ;
                    }
                    if (("" == ___uri)&&("displayName" == ___local)) {
                        state  = 18;
                        return ;
                    }
                    if (("" == ___uri)&&("path" == ___local)) {
                        state  = 22;
                        return ;
                    }
                    break;
                case  15 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                case  16 :
                     // In state 16 the hash, path, size and lastmodified attributes belong to the
                     // FileLayout element, so they are given to a FileLayoutImpl. They do not
                     // reach this object's own path field, which is filled only in state 0.
                     if (("" == ___uri)&&("hash" == ___local)) {
                        _FileLayout = ((FileLayoutImpl) spawnChildFromEnterAttribute(((fileLayoutImplClass == null)?(fileLayoutImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.FileLayoutImpl")):fileLayoutImplClass), 17, ___uri, ___local));
                        return ;
                    }
                    if (("" == ___uri)&&("path" == ___local)) {
                        _FileLayout = ((FileLayoutImpl) spawnChildFromEnterAttribute(((fileLayoutImplClass == null)?(fileLayoutImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.FileLayoutImpl")):fileLayoutImplClass), 17, ___uri, ___local));
                        return ;
                    }
                    if (("" == ___uri)&&("size" == ___local)) {
                        _FileLayout = ((FileLayoutImpl) spawnChildFromEnterAttribute(((fileLayoutImplClass == null)?(fileLayoutImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.FileLayoutImpl")):fileLayoutImplClass), 17, ___uri, ___local));
                        return ;
                    }
                    if (("" == ___uri)&&("lastmodified" == ___local)) {
                        _FileLayout = ((FileLayoutImpl) spawnChildFromEnterAttribute(((fileLayoutImplClass == null)?(fileLayoutImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.FileLayoutImpl")):fileLayoutImplClass), 17, ___uri, ___local));
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local);
        }

        /**
         * Each closing attribute state (2, 4, 6, 19, 21, 23) accepts only the end of the attribute
         * it opened. It then calls goto0, which goes back to state 0 and takes up the next pending
         * attribute.
         */
        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2 :
                    if (("" == ___uri)&&("relativePath" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  4 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  6 :
                    if (("" == ___uri)&&("type" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  15 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                case  19 :
                    if (("" == ___uri)&&("displayName" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  21 :
                    if (("" == ___uri)&&("containerName" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  23 :
                    if (("" == ___uri)&&("path" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Only the value states and state 15 react to text. In any other state the switch matches
         * nothing and the text is dropped without an error.
         */
        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  1 :
                        try {
                            _RelativePath = ((String) value);
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state  = 2;
                        return ;
                    case  3 :
                        try {
                            _Name = ((String) value);
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state  = 4;
                        return ;
                    case  5 :
                        try {
                            _Type = ((String) value);
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state  = 6;
                        return ;
                    // Text seen in state 15 belongs to the parent element, so it is handed back to
                    // the parent.
                    case  15 :
                        revertToParentFromText(value);
                        return ;
                    case  18 :
                        try {
                            _DisplayName = ((String) value);
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state  = 19;
                        return ;
                    case  20 :
                        try {
                            _ContainerName = ((String) value);
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state  = 21;
                        return ;
                    case  22 :
                        try {
                            _Path = ((String) value);
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state  = 23;
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                // A runtime failure anywhere in the switch, including from the revert call, is
                // reported through handleUnexpectedTextException with the offending text.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * A finished child reports the resume state it was given when it was spawned. The four
         * values used here (8, 11, 14 and 17) set that state directly, and any other value goes to
         * the superclass.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  8 :
                    state = 8;
                    return ;
                case  11 :
                    state = 11;
                    return ;
                case  14 :
                    state = 14;
                    return ;
                case  17 :
                    state = 17;
                    return ;
                default:
                    super.leaveChild(nextState);
                    break;
            }
        }

        // Back to the start state, consuming the next pending attribute of this element.
        private void goto0()
            throws UnreportedException
        {
            // The attributes are looked up in the same order that serializeAttributes writes them.
            // Each one found triggers the enterAttribute, text and leaveAttribute path, whose
            // leaveAttribute case calls this method again, so the attributes are taken one per
            // pass.
            state  = 0;
            int idx;
            idx = context.getAttribute("", "relativePath");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "path");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "type");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "displayName");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "containerName");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

        // Enters the FileLayout content state, consuming the next pending attribute of the FileLayout element.
        private void goto16()
            throws UnreportedException
        {
            // Setting state 16 first matters here. A consumed FileLayout attribute arrives in
            // enterAttribute while the state is 16, and that is where it is handed to a
            // FileLayoutImpl.
            state  = 16;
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
