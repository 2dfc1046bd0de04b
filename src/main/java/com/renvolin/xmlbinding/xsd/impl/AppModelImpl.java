/*
 * Binds an application record (a name, a date, a size, an optional hash, an MD5 flag and three
 * lists of nested file, directory and jar entries) to and from XML. Getters and setters hold the
 * values in protected fields. The inner Unmarshaller fills those same fields as parse events
 * arrive, walking a numbered state machine from name through date, size, the optional hash and
 * createdWithMD5 into a repeating list section. serializeElements walks the fields in the matching
 * order to write the elements back out. createRawValidator checks content against a grammar that
 * is deserialized once when the class loads.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.AppModel;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.Util;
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

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the public AppModel interface plus the runtime contracts for unmarshalling,
 * serialization and validation, so one instance serves all three paths.
 */
public class AppModelImpl
    implements AppModel, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected boolean _CreatedWithMD5;
    protected long _Date;
    protected String _Hash;
    /**
     * Holds the jar entries and is returned as is by getJarList; every entry is cast to
     * XMLSerializable when serialized, so each one must implement it.
     */
    protected ListImpl _JarList = new ListImpl(new ArrayList());
    protected long _Size;
    protected String _Name;
    protected ListImpl _FileList = new ListImpl(new ArrayList());
    /**
     * The has_ flags record whether the matching primitive was set by a setter or parsed from XML,
     * since a default 0 or false cannot otherwise be told apart from a real value; nothing in this
     * class clears them.
     */
    protected boolean has_CreatedWithMD5;
    protected boolean has_Date;
    protected boolean has_Size;
    protected ListImpl _DirectoryList = new ListImpl(new ArrayList());
    /**
     * Grammar shared by every instance, built in the static initializer and wrapped by
     * createRawValidator.
     */
    private static final Grammar schemaFragment;
    /**
     * Class handles are loaded lazily through classForName and cached here; null means not yet
     * loaded.
     */
    static Class appModelClass = null;
    static Class appFileImplClass = null;
    static Class appJarImplClass = null;
    static Class appDirectoryImplClass = null;

    /**
     * Loads the AppModel interface on the first call and returns the cached handle afterwards;
     * getPrimaryInterface shares the same cache field.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return appModelClass != null ? appModelClass : (appModelClass = classForName("com.renvolin.xmlbinding.xsd.AppModel"));
    }

    public String getHash() {
        return _Hash;
    }

    public void setHash(String value) {
        _Hash = value;
    }

    public boolean isCreatedWithMD5() {
        return _CreatedWithMD5;
    }

    /**
     * Unlike setName and setHash, the primitive setters also raise their has_ flag so the value
     * counts as present.
     */
    public void setCreatedWithMD5(boolean value) {
        _CreatedWithMD5 = value;
        has_CreatedWithMD5 = true;
    }

    /**
     * Returns the backing list itself rather than a copy, so changes made by the caller alter what
     * serializeElements writes.
     */
    public List getJarList() {
        return _JarList;
    }

    public long getSize() {
        return _Size;
    }

    public void setSize(long value) {
        _Size = value;
        has_Size = true;
    }

    public List getFileList() {
        return _FileList;
    }

    public long getDate() {
        return _Date;
    }

    public void setDate(long value) {
        _Date = value;
        has_Date = true;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    public List getDirectoryList() {
        return _DirectoryList;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes child elements in schema order: name, date, size, hash only when non-null,
     * createdWithMD5, then every file entry, every directory entry and every jar entry. Date, size
     * and the flag are written whether or not their has_ flag is set, so an untouched instance
     * emits date 0, size 0 and false.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // Each list gets its own index and length pair, and each length is read once up front, so
        // the loops expect the lists to stay unchanged while serialization runs.
        int i = 0;
        int len = _JarList.size();
        int i0 = 0;
        int len0 = _FileList.size();
        int i1 = 0;
        int len1 = _DirectoryList.size();
        context.startElement("", "name");
        context.endAttributes();
        // Conversion failures are passed to Util.handlePrintConversionException instead of
        // propagating, and the closing endElement still runs afterwards.
        try {
            context.text(_Name);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "date");
        context.endAttributes();
        try {
            context.text(DatatypeConverter.printLong(_Date));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "size");
        context.endAttributes();
        try {
            context.text(DatatypeConverter.printLong(_Size));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        if (_Hash!= null) {
            context.startElement("", "hash");
            context.endAttributes();
            try {
                context.text(_Hash);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        context.startElement("", "createdWithMD5");
        context.endAttributes();
        try {
            context.text(DatatypeConverter.printBoolean(_CreatedWithMD5));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // Entries that are javax.xml.bind.Element are handed over whole. Any other entry gets a
        // fileList wrapper written here, with that entry's attributes emitted before endAttributes
        // and its elements after.
        while (i0!= len0) {
            if (_FileList.get(i0) instanceof Element) {
                context.childAsElements(((XMLSerializable) _FileList.get(i0++)));
            } else {
                context.startElement("", "fileList");
                // idx copies i0 so the attribute pass reads the same entry without moving the
                // loop; only the following childAsElements call advances i0.
                int idx = i0;
                context.childAsAttributes(((XMLSerializable) _FileList.get(idx++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _FileList.get(i0++)));
                context.endElement();
            }
        }
        while (i1!= len1) {
            if (_DirectoryList.get(i1) instanceof Element) {
                context.childAsElements(((XMLSerializable) _DirectoryList.get(i1++)));
            } else {
                context.startElement("", "directoryList");
                int idx = i1;
                context.childAsAttributes(((XMLSerializable) _DirectoryList.get(idx++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _DirectoryList.get(i1++)));
                context.endElement();
            }
        }
        while (i!= len) {
            if (_JarList.get(i) instanceof Element) {
                context.childAsElements(((XMLSerializable) _JarList.get(i++)));
            } else {
                context.startElement("", "jarList");
                int idx = i;
                context.childAsAttributes(((XMLSerializable) _JarList.get(idx++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _JarList.get(i++)));
                context.endElement();
            }
        }
    }

    /**
     * Writes no attributes, because all of the model's data is carried by child elements.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int i = 0;
        int len = _JarList.size();
        int i0 = 0;
        int len0 = _FileList.size();
        int i1 = 0;
        int len1 = _DirectoryList.size();
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int i = 0;
        int len = _JarList.size();
        int i0 = 0;
        int len0 = _FileList.size();
        int i1 = 0;
        int len1 = _DirectoryList.size();
    }

    public Class getPrimaryInterface() {
        return appModelClass != null ? appModelClass : (appModelClass = classForName("com.renvolin.xmlbinding.xsd.AppModel"));
    }

    /**
     * Creates a fresh validator declaration over the shared grammar on each call; the grammar
     * itself is not rebuilt.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns a missing class into NoClassDefFoundError and keeps the ClassNotFoundException as its
     * cause, so callers need no checked-exception handling.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    static {
        // Runs once at class initialization, and every validator created later reuses this
        // grammar.
        schemaFragment = SchemaFragment.deserialize("");
    }

    /**
     * Event handler that rebuilds an AppModelImpl from XML. state holds the position in the
     * expected sequence: 0 name, 3 date, 6 size, 9 hash or createdWithMD5, and 12 the list
     * section. The numbers in between mark an open element that is waiting for its text or its end
     * tag.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------------------");
        }

        /**
         * Tells the base handler which object receives the parsed values, namely the enclosing
         * instance.
         */
        protected UnmarshallableObject owner() {
            return AppModelImpl.this;
        }

        /**
         * Matches a start tag against the current state, pushes its attributes and moves to the
         * state that waits for text. Names are compared with ==, so a match needs the very same
         * String instance as the literal, not just equal text. Tags that fit no case fall through
         * to the base class.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0:
                    if (("" == ___uri)&&("name" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    break;
                case  3:
                    if (("" == ___uri)&&("date" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 4;
                        return ;
                    }
                    break;
                case  6:
                    if (("" == ___uri)&&("size" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 7;
                        return ;
                    }
                    break;
                case  9:
                    // At state 9 both createdWithMD5 and hash are accepted. Hash leads to 19 and,
                    // after its end tag, back to 9, so hash is optional and comes before
                    // createdWithMD5.
                    if (("" == ___uri)&&("createdWithMD5" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 10;
                        return ;
                    }
                    if (("" == ___uri)&&("hash" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 19;
                        return ;
                    }
                    break;
                case  12:
                    // State 12 is the open-ended tail: fileList, directoryList and jarList may
                    // each appear any number of times and in any order. Any other tag ends this
                    // object and is passed to the parent handler.
                    if (("" == ___uri)&&("fileList" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 13;
                        return ;
                    }
                    if (("" == ___uri)&&("directoryList" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 17;
                        return ;
                    }
                    if (("" == ___uri)&&("jarList" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 15;
                        return ;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                case  13:
                    // A name tag inside fileList starts a nested AppFileImpl.
                    // spawnChildFromEnterElement receives this start tag along with 14, the state
                    // to resume at, and the child is added to _FileList at once.
                    if (("" == ___uri)&&("name" == ___local)) {
                        if (appFileImplClass == null) {
                            appFileImplClass = (classForName("com.renvolin.xmlbinding.xsd.impl.AppFileImpl"));
                        }
                        _FileList.add(((AppFileImpl) spawnChildFromEnterElement(appFileImplClass, 14, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
                case  15:
                    if (("" == ___uri)&&("name" == ___local)) {
                        if (appJarImplClass == null) {
                            appJarImplClass = (classForName("com.renvolin.xmlbinding.xsd.impl.AppJarImpl"));
                        }
                        _JarList.add(((AppJarImpl) spawnChildFromEnterElement(appJarImplClass, 16, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
                case  17:
                    if (("" == ___uri)&&("name" == ___local)) {
                        if (appDirectoryImplClass == null) {
                            appDirectoryImplClass = (classForName("com.renvolin.xmlbinding.xsd.impl.AppDirectoryImpl"));
                        }
                        _DirectoryList.add(((AppDirectoryImpl) spawnChildFromEnterElement(appDirectoryImplClass, 18, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        /**
         * Closes the element opened in enterElement. The first switch picks an action number from
         * the state, and the second pops the attributes pushed at the start tag and advances. For
         * example, leaving size in state 8 gives action 2, pops, and moves to 9. An action of -1
         * means no match and goes to the base class.
         */
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            int action0 = (-1);
            switch (state) {
                case  2:
                    if (("" == ___uri)&&("name" == ___local)) {
                        action0 = 0;
                        break;
                    }
                    break;
                case  5:
                    if (("" == ___uri)&&("date" == ___local)) {
                        action0 = 1;
                        break;
                    }
                    break;
                case  8:
                    if (("" == ___uri)&&("size" == ___local)) {
                        action0 = 2;
                        break;
                    }
                    break;
                case  11:
                    if (("" == ___uri)&&("createdWithMD5" == ___local)) {
                        action0 = 4;
                        break;
                    }
                    break;
                case  12:
                    // At 12 an end tag belongs to the enclosing element, so this object is
                    // complete and control returns to the parent.
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  14:
                    if (("" == ___uri)&&("fileList" == ___local)) {
                        action0 = 6;
                        break;
                    }
                    break;
                case  16:
                    if (("" == ___uri)&&("jarList" == ___local)) {
                        action0 = 8;
                        break;
                    }
                    break;
                case  18:
                    if (("" == ___uri)&&("directoryList" == ___local)) {
                        action0 = 7;
                        break;
                    }
                    break;
                case  20:
                    if (("" == ___uri)&&("hash" == ___local)) {
                        action0 = 3;
                        break;
                    }
                    break;
            }
            // Several actions share a target: ending createdWithMD5 or any list wrapper lands on
            // 12, and ending size or hash lands on 9.
            switch (action0) {
                case  1:
                    context.popAttributes();
                    state = 6;
                    break;
                case  2:
                    context.popAttributes();
                    state = 9;
                    break;
                case  8:
                    context.popAttributes();
                    state = 12;
                    break;
                case  3:
                    context.popAttributes();
                    state = 9;
                    break;
                case  4:
                    context.popAttributes();
                    state = 12;
                    break;
                case  0:
                    context.popAttributes();
                    state = 3;
                    break;
                case  7:
                    context.popAttributes();
                    state = 12;
                    break;
                case  6:
                    context.popAttributes();
                    state = 12;
                    break;
                default:
                    super.leaveElement(___uri, ___local);
                    break;
            }
        }

        /**
         * Attributes go to the parent only at state 12, where this object is already complete; in
         * other states the base class handles them.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  12:
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local);
                    break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  12:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local);
                    break;
            }
        }

        /**
         * Stores element text according to state and moves to the matching end-tag state. Numeric
         * and boolean values are whitespace-collapsed before parsing, so " 42 " yields 42, while
         * name and hash are stored exactly as given. Text in any state not listed here has no
         * effect.
         */
        public void text(String $value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  1:
                        try {
                            _Name = (($value));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                    case  4:
                        try {
                            // has_Date is raised only after a successful parse. On failure the
                            // handler is notified and the state still advances to 5, leaving the
                            // previous value in place.
                            _Date = (javax.xml.bind.DatatypeConverter.parseLong(WhiteSpaceProcessor.collapse($value)));
                            has_Date = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 5;
                        return ;
                    case  7:
                        try {
                            _Size = (javax.xml.bind.DatatypeConverter.parseLong(WhiteSpaceProcessor.collapse($value)));
                            has_Size = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 8;
                        return ;
                    case  10:
                        try {
                            _CreatedWithMD5 = (javax.xml.bind.DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse($value)));
                            has_CreatedWithMD5 = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 11;
                        return ;
                    case  12:
                        revertToParentFromText($value);
                        return ;
                    case  19:
                        try {
                            _Hash = (($value));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 20;
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException($value, e);
            }
        }

        /**
         * Called when a spawned child finishes. Only the return states 14, 16 and 18 given at
         * spawn time are accepted here; any other value goes to the base class.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  14:
                    state = 14;
                    break;
                case  16:
                    state = 16;
                    break;
                case  18:
                    state = 18;
                    break;
                default:
                    super.leaveChild(nextState);
                    break;
            }
        }

    }

}
