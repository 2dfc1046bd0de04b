/*
 * Binds an XML element holding an optional dbms text child followed by a dbmsConfigs child to a
 * Java object, in both directions, on the com.sun.xml.bind runtime. The two fields hold the bound
 * content. Writing goes through serializeElements, which emits dbms and then dbmsConfigs. Reading
 * goes through the inner Unmarshaller, a state machine driven by SAX-style callbacks that fills
 * the same fields of its enclosing instance. It hands dbmsConfig content to a spawned
 * DBMSConfigsTypeImpl and returns control to the parent handler once dbmsConfigs closes.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.DBConfigType;
import com.renvolin.xmlbinding.xsd.DBMSConfigsType;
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
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the binding interface plus the runtime's unmarshalling, serializing and validation
 * contracts, so the runtime can drive one instance through all three.
 */
public class DBConfigTypeImpl
    implements DBConfigType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Whitespace-collapsed text of the dbms element; null means the element is omitted on output.
     */
    protected String _Dbms;
    /**
     * Child object bound to dbmsConfigs, set by the unmarshaller when a child handler is spawned
     * or by setDbmsConfigs.
     */
    protected DBMSConfigsType _DbmsConfigs;
    /**
     * Grammar handed to every validator created by createRawValidator.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Class objects resolved lazily on first use and then cached; both start null.
     */
    static java.lang.Class dbConfigTypeClass;
    static java.lang.Class dbmsConfigsTypeImplClass;

    /**
     * Looks up DBConfigType by name once and caches it in dbConfigTypeClass, so later calls skip
     * Class.forName.
     */
    private static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        if (dbConfigTypeClass == null) {
            dbConfigTypeClass = loadClass("com.renvolin.xmlbinding.xsd.DBConfigType");
            return dbConfigTypeClass;
        } else {
            return dbConfigTypeClass;
        }
    }

    public String getDbms() {
        return _Dbms;
    }

    public void setDbms(String value) {
        _Dbms = value;
    }

    public DBMSConfigsType getDbmsConfigs() {
        return _DbmsConfigs;
    }

    public void setDbmsConfigs(DBMSConfigsType value) {
        _DbmsConfigs = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new DBConfigTypeImpl.Unmarshaller(context);
    }

    public java.lang.Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes dbms first and dbmsConfigs second, the same order the unmarshaller accepts, since
     * after dbms it returns to state 0 and after dbmsConfigs it hands back to the parent.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        if (_Dbms!= null) {
            context.startElement("http://www.renvolin.com/ns/dbconfig", "dbms");
            context.endAttributes();
            try {
                context.text(_Dbms);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // A child that is itself an Element writes its own start and end tags. Otherwise this
        // method wraps the child's attributes and elements in a dbmsConfigs tag it opens here.
        if (_DbmsConfigs instanceof Element) {
            context.childAsElements(((XMLSerializable) _DbmsConfigs));
        } else {
            context.startElement("http://www.renvolin.com/ns/dbconfig", "dbmsConfigs");
            context.childAsAttributes(((XMLSerializable) _DbmsConfigs));
            context.endAttributes();
            context.childAsElements(((XMLSerializable) _DbmsConfigs));
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Returns the same cached class as PRIMARY_INTERFACE_CLASS, by the same lazy lookup.
     */
    public java.lang.Class getPrimaryInterface() {
        if (dbConfigTypeClass == null) {
            dbConfigTypeClass = loadClass("com.renvolin.xmlbinding.xsd.DBConfigType");
            return dbConfigTypeClass;
        } else {
            return dbConfigTypeClass;
        }
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns a checked ClassNotFoundException into an unchecked NoClassDefFoundError and keeps the
     * original as the cause, so callers need no throws clause.
     */
    static java.lang.Class loadClass(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Tracks parse position in the inherited state field: 0 start, 4 inside dbms, 5 after dbms
     * text, 1 inside dbmsConfigs, 2 after its child, 3 done.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------");
        }

        protected UnmarshallableObject owner() {
            return DBConfigTypeImpl.this;
        }

        /**
         * Events that match none of the cases fall through to the superclass handler.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // dbmsConfigs may arrive without a preceding dbms, so dbms is optional.
                    if (("http://www.renvolin.com/ns/dbconfig" == ___uri)&&("dbmsConfigs" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/dbconfig" == ___uri)&&("dbms" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 4;
                        return ;
                    }
                    break;
                case  1 :
                    // On the first dbmsConfig, a DBMSConfigsTypeImpl handler takes over parsing.
                    // It resumes this handler through leaveChild with state 2.
                    if (("http://www.renvolin.com/ns/dbconfig" == ___uri)&&("dbmsConfig" == ___local)) {
                        _DbmsConfigs = ((DBMSConfigsTypeImpl) spawnChildFromEnterElement((((dbmsConfigsTypeImplClass == null)?(dbmsConfigsTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.DBMSConfigsTypeImpl")):dbmsConfigsTypeImplClass)), 2, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                // Once dbmsConfigs has closed, any further element belongs to the parent, so
                // control is handed back there.
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  1 :
                    if (("http://www.renvolin.com/ns/dbconfig" == ___uri)&&("dbmsConfigs" == ___local)) {
                        // An empty dbmsConfigs still gets a child object: the child is spawned on
                        // the closing tag, with the same resume state 2.
                        _DbmsConfigs = ((DBMSConfigsTypeImpl) spawnChildFromLeaveElement((((dbmsConfigsTypeImplClass == null)?(dbmsConfigsTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.DBMSConfigsTypeImpl")):dbmsConfigsTypeImplClass)), 2, ___uri, ___local));
                        return ;
                    }
                    break;
                case  2 :
                    // Pops the attributes pushed when dbmsConfigs opened, keeping the context's
                    // attribute stack balanced.
                    if (("http://www.renvolin.com/ns/dbconfig" == ___uri)&&("dbmsConfigs" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                // Closing dbms returns to state 0, where dbmsConfigs may still follow.
                case  5 :
                    if (("http://www.renvolin.com/ns/dbconfig" == ___uri)&&("dbms" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * Only state 3 hands attributes back to the parent; every other state defers to the
         * superclass.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local);
                    return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local);
                    return ;
            }
        }

        /**
         * Text outside states 3 and 4 is dropped without effect.
         */
        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    case  4 :
                        try {
                            // Collapses runs of whitespace and trims the ends, for example "
                            // oracle\n  " becomes "oracle".
                            _Dbms = WhiteSpaceProcessor.collapse(value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        // Moves on to state 5 even when conversion failed, so the closing dbms tag
                        // is still matched.
                        state = 5;
                        return ;
                    default:
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Called when a spawned child handler finishes. The only resume state this class issues is
         * 2, and any other value goes to the superclass.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  2 :
                    state = 2;
                    return ;
                default:
                    super.leaveChild(nextState);
                    return ;
            }
        }

    }

}
