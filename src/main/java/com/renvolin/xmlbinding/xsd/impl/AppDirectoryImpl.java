/*
 * Binds an XML directory record, made of a name, a numeric date and any number of file and nested
 * directory entries, to a Java object and converts it in both directions. Reading runs through the
 * inner Unmarshaller state machine. It fills the same fields the getters expose and hands each
 * fileList or directoryList body to a newly spawned child object. serializeElements walks those
 * fields in the same order to write them back out, and createRawValidator checks against the
 * grammar held in schemaFragment. Nested directories reuse this class, so both reading and writing
 * recurse down the tree.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.AppDirectory;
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

public class AppDirectoryImpl implements AppDirectory, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds file entries in document order; getFileList returns this list itself, so callers edit
     * it in place and serializeElements writes whatever it then contains.
     */
    protected ListImpl _FileList = new ListImpl(new ArrayList());
    /**
     * Set by setDate and by a successful parse of the date text, and never cleared here;
     * serializeElements writes the date regardless, so a never-set date goes out as 0.
     */
    protected boolean has_Date;
    protected long _Date;
    protected String _Name;
    /**
     * Holds nested directories, each an AppDirectoryImpl when filled by the unmarshaller;
     * getDirectoryList returns this list directly.
     */
    protected ListImpl _DirectoryList = new ListImpl(new ArrayList());
    private static final Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Each of these is filled by class$ on first use and then reused, so the lookup by name is
     * skipped on later calls.
     */
    static Class appDirectoryClass;
    static Class appDirectoryImplClass;
    static Class appFileImplClass;

    /**
     * Resolves the AppDirectory interface, loading it on the first call.
     */
    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        return (appDirectoryClass == null ? (appDirectoryClass = class$("com.renvolin.xmlbinding.xsd.AppDirectory")) : appDirectoryClass);
    }

    public List getFileList()
    {
        return _FileList;
    }


    public long getDate()
    {
        return _Date;
    }


    /**
     * Also marks the date as present, which setting the field directly would not.
     */
    public void setDate(long value)
    {
        _Date = value;
        has_Date = true;
    }

    public String getName()
    {
        return _Name;
    }


    /**
     * A null value is stored as given.
     */
    public void setName(String value)
    {
        _Name = value;
    }

    public List getDirectoryList()
    {
        return _DirectoryList;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context)
    {
        return new AppDirectoryImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass()
    {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes name, then date, then every file entry, then every directory entry, which is the
     * order the Unmarshaller accepts; reading the output back needs name before date and both
     * before any list item.
     */
    public void serializeElements(XMLSerializer context)
            throws SAXException
    {
        int fileIdx = 0;
        int fileLen = _FileList.size();
        int dirIdx = 0;
        int dirLen = _DirectoryList.size();
        context.startElement("", "name");
        context.endAttributes();
        try
        {
            context.text(_Name);
        }
        catch(Exception e)
        {
            // A conversion failure is handed to Util instead of ending the whole write.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "date");
        context.endAttributes();
        try
        {
            // printLong gives plain decimal text, for example 1024 becomes "1024".
            context.text(DatatypeConverter.printLong(_Date));
        }
        catch(Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        do
        {
            if(fileIdx == fileLen)
                break;
            // An item that is itself an Element writes its own enclosing tag, so only its content
            // is emitted. Any other item gets a fileList wrapper here, with its attributes written
            // before endAttributes closes the start tag and its child elements after.
            if((_FileList.get(fileIdx) instanceof Element))
            {
                context.childAsElements((XMLSerializable)_FileList.get(fileIdx++));
            } else
            {
                context.startElement("", "fileList");
                int fileAttrIdx = fileIdx;
                context.childAsAttributes((XMLSerializable)_FileList.get(fileAttrIdx++));
                context.endAttributes();
                context.childAsElements((XMLSerializable)_FileList.get(fileIdx++));
                context.endElement();
            }
        } while(true);
        do
        {
            if(dirIdx == dirLen)
                break;
            // Same element-or-wrap rule as the file loop, with directoryList as the wrapper name.
            if((_DirectoryList.get(dirIdx) instanceof Element))
            {
                context.childAsElements((XMLSerializable)_DirectoryList.get(dirIdx++));
            } else
            {
                context.startElement("", "directoryList");
                int dirAttrIdx = dirIdx;
                context.childAsAttributes((XMLSerializable)_DirectoryList.get(dirAttrIdx++));
                context.endAttributes();
                context.childAsElements((XMLSerializable)_DirectoryList.get(dirIdx++));
                context.endElement();
            }
        } while(true);
    }


    /**
     * Emits nothing, so a directory carries no attributes of its own.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException
    {
        int fileIdx = 0;
        _FileList.size();
        int dirIdx = 0;
        _DirectoryList.size();
    }

    public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException
    {
        int fileIdx = 0;
        _FileList.size();
        int dirIdx = 0;
        _DirectoryList.size();
    }

    public Class getPrimaryInterface()
    {

        return (appDirectoryClass == null ? (appDirectoryClass = class$("com.renvolin.xmlbinding.xsd.AppDirectory")) : appDirectoryClass);
    }

    /**
     * Each call builds a new declaration over the shared static grammar.
     */
    public DocumentDeclaration createRawValidator()
    {
        return new REDocumentDeclaration(schemaFragment);
    }

    // State machine: name, then date, then any number of fileList / directoryList children.
    public class Unmarshaller extends ContentHandlerEx
    {

        protected UnmarshallableObject owner()
        {
            return AppDirectoryImpl.this;
        }

        public void enterElement(String uri, String local, Attributes atts)
                throws UnreportedException
        {
            switch(state)
            {
                case 0: // '\0'
                    // State 0 expects the name start tag; its attributes are pushed so the
                    // matching pop in leaveElement keeps the context stack balanced.
                    if("" == uri && "name" == local)
                    {
                        context.pushAttributes(atts);
                        state = 1;
                        return;
                    }
                    break;

                case 3: // '\003'
                    if("" == uri && "date" == local)
                    {
                        context.pushAttributes(atts);
                        state = 4;
                        return;
                    }
                    break;

                // State 6 is the repeating point after date. A fileList or directoryList start
                // opens another item, and any other start tag means this directory is finished, so
                // the same event is passed back to the parent handler.
                case 6: // '\006'
                    if("" == uri && "directoryList" == local)
                    {
                        context.pushAttributes(atts);
                        state = 9;
                        return;
                    }
                    if("" == uri && "fileList" == local)
                    {
                        context.pushAttributes(atts);
                        state = 7;
                        return;
                    }
                    revertToParentFromEnterElement(uri, local, atts);
                    return;

                case 7: // '\007'
                    if("" == uri && "name" == local)
                    {
                        // The item's first element is its own name, so that event goes to a new
                        // AppFileImpl unmarshaller; when it finishes, leaveChild is called with 8,
                        // which then waits for the fileList end tag.
                        _FileList.add((AppFileImpl)spawnChildFromEnterElement((appFileImplClass == null ? (appFileImplClass = class$("com.renvolin.xmlbinding.xsd.impl.AppFileImpl")) : appFileImplClass), 8, uri, local, atts));
                        return;
                    }
                    break;

                case 9: // '\t'
                    if("" == uri && "name" == local)
                    {
                        // A nested directory recurses through a fresh AppDirectoryImpl and returns
                        // through state 10.
                        _DirectoryList.add((AppDirectoryImpl)spawnChildFromEnterElement((appDirectoryImplClass == null ? (appDirectoryImplClass = class$("com.renvolin.xmlbinding.xsd.impl.AppDirectoryImpl")) : appDirectoryImplClass), 10, uri, local, atts));
                        return;
                    }
                    break;
            }
            // Any event not matched above goes to the base handler.
            super.enterElement(uri, local, atts);
        }

        /**
         * End tags are matched in state 2 after name, 5 after date, 8 after a file item and 10
         * after a directory item. Each pops the attributes pushed at its start and moves on, with
         * state 6 as the loop point. In state 6 an end tag belongs to the enclosing element, so it
         * is forwarded to the parent.
         */
        public void leaveElement(String uri, String local)
                throws UnreportedException
        {
            switch(state)
            {
                case 2: // '\002'
                    if("" == uri && "name" == local)
                    {
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;

                case 5: // '\005'
                    if("" == uri && "date" == local)
                    {
                        context.popAttributes();
                        state = 6;
                        return;
                    }
                    break;

                case 6: // '\006'
                    revertToParentFromLeaveElement(uri, local);
                    return;

                case 8: // '\b'
                    if("" == uri && "fileList" == local)
                    {
                        context.popAttributes();
                        state = 6;
                        return;
                    }
                    break;

                case 10: // '\n'
                    if("" == uri && "directoryList" == local)
                    {
                        context.popAttributes();
                        state = 6;
                        return;
                    }
                    break;
            }
            super.leaveElement(uri, local);
        }

        /**
         * Only in state 6 does an attribute event belong to the parent and get forwarded;
         * elsewhere the base class handles it.
         */
        public void enterAttribute(String uri, String local)
                throws UnreportedException
        {
            switch(state)
            {
                case 6: // '\006'
                    revertToParentFromEnterAttribute(uri, local);
                    return;

                default:
                    super.enterAttribute(uri, local);
                    break;
            }
        }

        public void leaveAttribute(String uri, String local)
                throws UnreportedException
        {
            switch(state)
            {
                case 6: // '\006'
                    revertToParentFromLeaveAttribute(uri, local);
                    return;

                default:
                    super.leaveAttribute(uri, local);
                    break;
            }
        }

        /**
         * Text is consumed in states 1 and 4, and the state advances after conversion even when
         * conversion fails, so the following end tag still matches.
         */
        public void text(String pcdata)
                throws UnreportedException
        {
            try
            {
                switch(state)
                {
                    case 1: // '\001'
                        try
                        {
                            _Name = pcdata;
                        }
                        catch(Exception e)
                        {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return;

                    case 4: // '\004'
                        try
                        {
                            // Whitespace is collapsed before parsing, for example "  1024 "
                            // becomes "1024" and then 1024L; has_Date stays unchanged when parsing
                            // throws.
                            _Date = DatatypeConverter.parseLong(WhiteSpaceProcessor.collapse(pcdata));
                            has_Date = true;
                        }
                        catch(Exception e)
                        {
                            handleParseConversionException(e);
                        }
                        state = 5;
                        return;
                    // Text in state 5 or any state not listed is dropped.
                    case 5:
                    default:
                        return;

                    case 6: // '\006'
                        revertToParentFromText(pcdata);
                        return;
                }
            }
            catch(RuntimeException e)
            {
                // A runtime failure outside the conversion blocks, such as one raised while
                // forwarding to the parent in state 6, is reported as unexpected text.
                handleUnexpectedTextException(pcdata, e);
            }
        }

        /**
         * Called when a spawned child finishes. Only the two return states given at spawn time, 8
         * and 10, are taken here; any other goes to the base class.
         */
        public void leaveChild(int nextState)
                throws UnreportedException
        {
            switch(nextState)
            {
                case 8: // '\b'
                    state = 8;
                    return;

                case 10: // '\n'
                    state = 10;
                    return;
            }
            super.leaveChild(nextState);
        }

        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "-----------");
        }
    }

    /**
     * Loads a class by name; a missing class becomes a NoClassDefFoundError that carries the
     * original exception as its cause.
     */
    static Class class$(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(e);
        }
    }
}
