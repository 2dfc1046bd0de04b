/*
 * Holds a list of binding entries and converts it to and from XML. The Unmarshaller inner class is
 * a state machine fed by SAX-style callbacks: each "binding" element with an "abstractType" child
 * adds one MIPBindingTypeImpl to the list, and events it does not accept go back to the parent
 * handler. serializeElements writes the list out again, and createRawValidator builds a validator
 * from the stored grammar fragment.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.MIPBindingsType;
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

public class MIPBindingsTypeImpl
    implements MIPBindingsType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Shared by serialization and unmarshalling: getBinding returns this same list object and the
     * Unmarshaller appends to it.
     */
    protected ListImpl _Binding;
    /**
     * Grammar read once when the class loads and reused by every validator that createRawValidator
     * returns.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize(
"");
    /**
     * Cached Class objects, filled in on first use through class$ so that each class is looked up
     * by name only once.
     */
    static java.lang.Class class$com$renvolin$xmlbinding$xsd$MIPBindingsType;
    static java.lang.Class class$com$renvolin$xmlbinding$xsd$impl$MIPBindingTypeImpl;

    public MIPBindingsTypeImpl() {
        _Binding = new ListImpl(new ArrayList());
    }

    private static java.lang.Class primaryInterfaceClass() {
        return (class$com$renvolin$xmlbinding$xsd$MIPBindingsType == null)?(class$com$renvolin$xmlbinding$xsd$MIPBindingsType = class$("com.renvolin.xmlbinding.xsd.MIPBindingsType")):class$com$renvolin$xmlbinding$xsd$MIPBindingsType;
    }

    public List getBinding() {
        return _Binding;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public java.lang.Class getPrimaryInterfaceClass() {
        return primaryInterfaceClass();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // Each branch advances idx_2 by exactly one, so the loop stops after the number of entries
        // present when it began.
        int idx_2 = 0;
        int len_2 = _Binding.size();
        while (idx_2 != len_2) {
            // Entries that are already Elements write their own tags, so they are passed through
            // without a wrapper.
            if (_Binding.get(idx_2) instanceof Element) {
                context.childAsElements(((XMLSerializable) _Binding.get(idx_2 ++)));
            } else {
                // Other entries get an unqualified "binding" wrapper, and the entry provides both
                // the attributes and the content of that wrapper.
                context.startElement("", "binding");
                // A copy of the index lets the attribute pass and the content pass read the same
                // entry while idx_2 moves forward only once.
                int idx_3 = idx_2;
                context.childAsAttributes(((XMLSerializable) _Binding.get(idx_3 ++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _Binding.get(idx_2 ++)));
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_2 = 0;
        int len_2 = _Binding.size();
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx_2 = 0;
        int len_2 = _Binding.size();
    }

    /**
     * Same lazy lookup as primaryInterfaceClass, with the same shared cache field.
     */
    public java.lang.Class getPrimaryInterface() {
        return (class$com$renvolin$xmlbinding$xsd$MIPBindingsType == null)?(class$com$renvolin$xmlbinding$xsd$MIPBindingsType = class$("com.renvolin.xmlbinding.xsd.MIPBindingsType")):class$com$renvolin$xmlbinding$xsd$MIPBindingsType;
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError, keeping
     * the original exception as its cause.
     */
    static java.lang.Class class$(java.lang.String className) {
        java.lang.Class class_;
        try {
            class_ = java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException x) {
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(x);
        }
        return class_;
    }

    /**
     * States: 0 = before a binding, 1 = inside a binding element,
     * 2 = after its child, 3 = after a complete binding.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return MIPBindingsTypeImpl.this;
        }

        /**
         * Example trace for two bindings: start binding (0 to 1), start abstractType (spawns the
         * child), the child ends (2), end binding (3), start binding (back to 1). A state or
         * element that does not match here goes to the base class.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // The == check compares references, so a match happens only when the caller
                    // passes the same String instances as these literals, such as interned ones.
                    if (("" == ___uri)&&("binding" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    if (("" == ___uri)&&("abstractType" == ___local)) {
                        // The child handler parses the abstractType element and its object goes
                        // into the list at once. The 2 is the state that leaveChild receives when
                        // the child handler finishes.
                        MIPBindingsTypeImpl.this._Binding.add(((MIPBindingTypeImpl) spawnChildFromEnterElement((class$com$renvolin$xmlbinding$xsd$impl$MIPBindingTypeImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$MIPBindingTypeImpl = class$("com.renvolin.xmlbinding.xsd.impl.MIPBindingTypeImpl")):class$com$renvolin$xmlbinding$xsd$impl$MIPBindingTypeImpl, 2, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
                case  3 :
                    if (("" == ___uri)&&("binding" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    // In state 3 a complete binding has been read, so any other element ends this
                    // object and the parent handler takes the event.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2 :
                    if (("" == ___uri)&&("binding" == ___local)) {
                        // Removes the attributes that were pushed when this binding started, so
                        // pushes and pops stay paired.
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    // After a complete binding, the closing tag belongs to the enclosing element,
                    // so the event passes to the parent.
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3 :
                    // Attributes reach this object only after its content is done, so they belong
                    // to the parent.
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Text is dropped in every state but 3, where it is passed to the parent. Runtime failures
         * from that hand-off go to handleUnexpectedTextException.
         */
        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    default:
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Only return state 2, the one given when the abstractType child was spawned, is handled
         * here. Any other value goes to the base class.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  2 :
                    state = 2;
                    return ;
            }
            super.leaveChild(nextState);
        }

    }

}
