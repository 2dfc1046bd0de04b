/*
 * Binds a container element holding a list of entityMatchConfig entries and an optional boolean
 * verbose attribute, converting between XML and Java objects. Unmarshalling runs through the inner
 * Unmarshaller, a state machine driven by enter/leave/text events, which fills the
 * _EntityMatchConfig list and the verbose fields of the enclosing instance. Marshalling goes the
 * other way: serializeAttributes writes verbose only when it was set, and serializeElements writes
 * each list item. createRawValidator builds a validator from the static grammar fragment, and
 * needed Class objects are loaded by name and cached in static fields.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.EntityMatchConfigsType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.DatatypeConverterImpl;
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

public class EntityMatchConfigsTypeImpl
    implements EntityMatchConfigsType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds entries in document order; an item that is an Element is written as it is, and any
     * other item is wrapped in an entityMatchConfig tag on output.
     */
    protected ListImpl _EntityMatchConfig = new ListImpl(new ArrayList());
    /**
     * Records whether verbose was set, by setVerbose or by parsing; isVerbose and
     * serializeAttributes both branch on it.
     */
    protected boolean has_Verbose;
    protected boolean _Verbose;
    private final static Grammar schemaFragment;
    /**
     * Cached Class objects, filled on first use through loadClass so that later lookups skip
     * Class.forName.
     */
    static Class entityMatchConfigsTypeClass;
    static Class entityMatchConfigTypeImplClass;

    static {

        schemaFragment = SchemaFragment.deserialize("");

    }

    /**
     * Returns the cached interface class, loading it by name on the first call.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ((entityMatchConfigsTypeClass = ((entityMatchConfigsTypeClass)!= null)?entityMatchConfigsTypeClass:loadClass("com.renvolin.xmlbinding.xsd.EntityMatchConfigsType")));
    }

    public List getEntityMatchConfig() {
        return _EntityMatchConfig;
    }

    public boolean isVerbose() {
        // When unset, the default comes from parsing the literal "false" after whitespace
        // collapse, so a fresh instance reports false yet writes no verbose attribute.
        if (!has_Verbose) {
            return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(DatatypeConverterImpl.installHook("false")));
        } else {
            return _Verbose;
        }
    }

    /**
     * Setting verbose, even to false, raises has_Verbose, so the attribute is written on every
     * later marshal.
     */
    public void setVerbose(boolean value) {
        _Verbose = value;
        has_Verbose = true;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new EntityMatchConfigsTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // The loop stops on idx != len, so each branch must advance idx by exactly one per item.
        // Example: for [element a, plain b], a goes through childAsElements, then b becomes
        // <entityMatchConfig> carrying b's attributes and b's children.
        int idx = 0;
        int len = _EntityMatchConfig.size();
        while (idx!= len) {
            if (_EntityMatchConfig.get(idx) instanceof Element) {
                context.childAsElements(((XMLSerializable) _EntityMatchConfig.get(idx++)));
            } else {
                context.startElement("", "entityMatchConfig");
                int idx_1 = idx;
                // idx_1 lets the same item be read for its attributes without moving idx; the next
                // get(idx++) reads that item again for its body and steps past it.
                context.childAsAttributes(((XMLSerializable) _EntityMatchConfig.get(idx_1++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _EntityMatchConfig.get(idx++)));
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _EntityMatchConfig.size();
        // Only a flagged value is written, so an unset verbose produces no attribute at all.
        if (has_Verbose) {
            context.startAttribute("", "verbose");
            try {
                context.text(DatatypeConverter.printBoolean(_Verbose));
            } catch (Exception e) {
                // Conversion failures are handed to Util together with this object and the
                // serializer instead of propagating from here.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _EntityMatchConfig.size();
    }

    public Class getPrimaryInterface() {
        return ((entityMatchConfigsTypeClass = ((entityMatchConfigsTypeClass)!= null)?entityMatchConfigsTypeClass:loadClass("com.renvolin.xmlbinding.xsd.EntityMatchConfigsType")));
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Wraps ClassNotFoundException as an unchecked NoClassDefFoundError with the original as its
     * cause, so the lookups above need no checked handling.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * States: 0 waits for an entry or the verbose attribute, 1 expects verbose text, 2 expects the
     * end of verbose, 3 is inside an entityMatchConfig start tag, 4 waits for that tag to close.
     * Being an inner class, it writes the enclosing instance's fields directly.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        protected UnmarshallableObject owner() {
            return EntityMatchConfigsTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // Names are compared by reference, so a match needs the event source to pass
                    // interned strings.
                    if (("" == ___uri)&&("entityMatchConfig" == ___local)) {
                        // The attributes stay pushed while the entry is open so goto3 and the
                        // child can look up guid; leaveElement in state 4 pops them.
                        context.pushAttributes(__atts);
                        goto3();
                        return ;
                    }
                    // Any other event in state 0 ends this object's content and hands the event
                    // back to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                case  3 :
                    if (("" == ___uri)&&("displayName" == ___local)) {
                        // A displayName start means the entry's content begins; a new
                        // EntityMatchConfigTypeImpl takes over the events and, when done, comes
                        // back through leaveChild with next state 4.
                        _EntityMatchConfig.add(((EntityMatchConfigTypeImpl) spawnChildFromEnterElement(((entityMatchConfigTypeImplClass == null)?(entityMatchConfigTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityMatchConfigTypeImpl")):entityMatchConfigTypeImplClass), 4, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  4 :
                    // Closing the entry pops the attributes pushed on entry, and goto0 returns to
                    // accepting another entry.
                    if (("" == ___uri)&&("entityMatchConfig" == ___local)) {
                        context.popAttributes();
                        goto0();
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    if (("" == ___uri)&&("verbose" == ___local)) {
                        state = 1;
                        return ;
                    }
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                case  3 :
                    if (("" == ___uri)&&("guid" == ___local)) {
                        // A guid attribute also starts the child, so an entry whose first content
                        // is that attribute is handed over the same way as with displayName.
                        _EntityMatchConfig.add(((EntityMatchConfigTypeImpl) spawnChildFromEnterAttribute(((entityMatchConfigTypeImplClass == null)?(entityMatchConfigTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityMatchConfigTypeImpl")):entityMatchConfigTypeImplClass), 4, ___uri, ___local)));
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                case  2 :
                    // The end of verbose is accepted only after its text has been read in state 1.
                    if (("" == ___uri)&&("verbose" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String $value)
            throws UnreportedException
        {
            // A RuntimeException from either branch, including one raised while reverting to the
            // parent, is passed to handleUnexpectedTextException with the offending text.
            try {
                switch (state) {
                    case  0 :
                        revertToParentFromText($value);
                        break;
                    case  1 :
                        try {
                            // Example: " true " collapses to "true" and parses to true; on a parse
                            // failure the error goes to handleParseConversionException and the
                            // state still moves to 2.
                            _Verbose = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse($value));
                            has_Verbose = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException($value, e);
            }
        }

        /**
         * Only next state 4, reported when an entry child finishes, is handled here; any other
         * value goes to the base class.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  4 :
                    state = 4;
                    return ;
            }
            super.leaveChild(nextState);
        }

        private void goto3()
            throws UnreportedException
        {
            state = 3;
            // A non-negative index means guid is present among the pushed attributes, and it is
            // consumed while the state is 3; a negative index leaves the state at 3 with nothing
            // consumed.
            int idx = context.getAttribute("", "guid");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

        private void goto0()
            throws UnreportedException
        {
            state = 0;
            // In the same way, a pending verbose attribute is consumed once the state is back at
            // 0, which is where enterAttribute accepts it.
            int idx = context.getAttribute("", "verbose");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

    }

}
