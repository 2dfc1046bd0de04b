/*
 * Binds a JSP tag library descriptor's validator element to an object that holds a validator
 * class, a list of init parameters and an optional description, and converts it both ways. The
 * nested Unmarshaller walks SAX events through a small state machine. It hands each child element
 * to a child handler and stores the result directly in the enclosing object's fields.
 * serializeBody writes the same fields back out in three passes, first namespace URIs, then
 * attributes, then element content. createRawValidator builds a validator from a schema grammar
 * that is deserialized once and kept in a static field shared by all instances.
 */
package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl;

import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Description;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.ValidatorClass;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.XmlValidator;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The three protected fields are the only instance state: the unmarshaller assigns them directly
 * and serializeBody reads them directly, without going through the accessors.
 */
public class XmlValidatorImpl implements XmlValidator, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected Description _Description;
    protected ListImpl _InitParam;
    protected ValidatorClass _ValidatorClass;
    public final static Class version = (JAXBVersion.class);
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS()
    {
        return (XmlValidator.class);
    }

    /**
     * Together with ____jaxb_ri____getLocalName, this gives the qualified element name that
     * serializeBody writes and that the unmarshaller matches in states 0 and 4.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "http://java.sun.com/JSP/TagLibraryDescriptor";
    }

    public String ____jaxb_ri____getLocalName() {
        return "validator";
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = ((Description) value);
    }

    /**
     * Creates the backing list on first use, so the getter never returns null. serializeBody reads
     * the field instead and treats a null list as empty, so it allocates nothing just to write
     * nothing.
     */
    protected ListImpl _getInitParam() {
        if (_InitParam == null) {
            _InitParam = new ListImpl(new ArrayList());
        }
        return _InitParam;
    }

    /**
     * Returns the held list itself rather than a copy, so items a caller adds are serialized, and
     * items the unmarshaller adds are visible here.
     */
    public List getInitParam() {
        return this._getInitParam();
    }

    public ValidatorClass getValidatorClass() {
        return _ValidatorClass;
    }

    public void setValidatorClass(ValidatorClass value) {
        _ValidatorClass = ((ValidatorClass) value);
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new XmlValidatorImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx0 = 0;
        // The count is taken once. Each of the three passes below rewinds idx0 and stops at this
        // count, so a list of two init-params emits indexes 0 and 1 in every pass.
        int len0 = ((_InitParam) == null) ? 0 : _InitParam.size();
        context.startElement("http://java.sun.com/JSP/TagLibraryDescriptor", "validator");
            idx0 = 0;
            // Children are visited as validator-class, each init-param, then description. The same
            // order repeats in all three passes, so the serializer sees matching sequences.
            context.childAsURIs(((JAXBObject) _ValidatorClass), "ValidatorClass");
            while (idx0!= len0) {
                context.childAsURIs(((JAXBObject) _InitParam.get(idx0++)), "InitParam");
            }
            // This loop runs exactly once, with idx1 going from 1 to 0. The description is skipped
            // when null because it is optional, while validator-class is always passed.
            for (int idx1 = 1; (idx1 > 0); --idx1) {
                if (_Description!= null) {
                    context.childAsURIs(((JAXBObject) _Description), "Description");
                }
            }
        // Ends the namespace-declaration phase. Attributes are written after this call and before
        // endAttributes.
        context.endNamespaceDecls();
            idx0 = 0;
            context.childAsAttributes(((JAXBObject) _ValidatorClass), "ValidatorClass");
            while (idx0!= len0) {
                context.childAsAttributes(((JAXBObject) _InitParam.get(idx0++)), "InitParam");
            }
            for (int idx1 = 1; (idx1 > 0); --idx1) {
                if (_Description!= null) {
                    context.childAsAttributes(((JAXBObject) _Description), "Description");
                }
            }
        context.endAttributes();
            // The final pass writes each child's element content, then endElement closes
            // validator.
            idx0 = 0;
            context.childAsBody(((JAXBObject) _ValidatorClass), "ValidatorClass");
            while (idx0!= len0) {
                context.childAsBody(((JAXBObject) _InitParam.get(idx0++)), "InitParam");
            }
            for (int idx1 = 1; (idx1 > 0); --idx1) {
                if (_Description!= null) {
                    context.childAsBody(((JAXBObject) _Description), "Description");
                }
            }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx0 = 0;
        int len0 = ((_InitParam) == null) ? 0 : _InitParam.size();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx0 = 0;
        int len0 = ((_InitParam) == null) ? 0 : _InitParam.size();
    }

    public Class getPrimaryInterface() {
        return (XmlValidator.class);
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only on the first call and cached statically. Every call
        // wraps the shared grammar in a new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((
 "" 
));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 awaits the validator start tag, 1 awaits validator-class, 2 and 3 accept
     * init-params, 3 also accepts description, 4 awaits the validator end tag, and 5 means done,
     * with further events returned to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------");
        }

        /**
         * Lets a handler begin in a given state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return XmlValidatorImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
L:
            do {
                switch (this.state) {
                    case  0 :
                        // The strings are compared with ==, so a match needs the event's strings
                        // to be the same instances as these interned literals. Equal but distinct
                        // strings do not match.
                        if (("validator" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            // Attributes pushed here are popped on the matching end tag in state
                            // 4, which keeps the context's attribute stack balanced.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        if (("validator-class" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            // The child handler takes over the validator-class subtree. The 2 is
                            // the state this handler resumes in when that child ends.
                            XmlValidatorImpl.this._ValidatorClass = ((ValidatorClassImpl) spawnChildFromEnterElement((ValidatorClassImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  2 :
                        if (("init-param" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            XmlValidatorImpl.this._getInitParam().add(((InitParamImpl) spawnChildFromEnterElement((InitParamImpl.class), 3, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // Anything other than init-param in state 2 means the list is finished or
                        // empty. The state moves to 3 and the same event is examined again. For
                        // example, a description right after validator-class goes from 2 to 3 and
                        // is then matched.
                        state = 3;
                        continue L;
                    case  3 :
                        if (("init-param" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            XmlValidatorImpl.this._getInitParam().add(((InitParamImpl) spawnChildFromEnterElement((InitParamImpl.class), 3, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("description" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            // Description resumes in state 4, so at most one is taken. A second
                            // description reaches state 4, where no case matches, and falls to the
                            // superclass.
                            XmlValidatorImpl.this._Description = ((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 4, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 4;
                        continue L;
                    case  5 :
                        // Once validator has closed, later events belong to the parent, so control
                        // and the event go back to it.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            } while (true);
            // Events that no state accepts are handled by the superclass.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
L:
            do {
                switch (this.state) {
                    // An end tag in state 2 or 3 means the optional children are absent, so the
                    // state steps forward to 4. Trace for a validator holding only
                    // validator-class: the child ends in state 2, then 2 goes to 3, 3 goes to 4,
                    // the attributes are popped, and the state becomes 5.
                    case  2 :
                        state = 3;
                        continue L;
                    case  3 :
                        state = 4;
                        continue L;
                    case  4 :
                        if (("validator" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            context.popAttributes();
                            state = 5;
                            return ;
                        }
                        break;
                    case  5 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            } while (true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // This skips states the same way leaveElement does. The recursive call re-dispatches
            // the event after each step until state 4, which has no case and goes to the
            // superclass.
            switch (this.state) {
                case  2 :
                    state = 3;
                    enterAttribute(___uri, ___local, ___qname);
                    return ;
                case  3 :
                    state = 4;
                    enterAttribute(___uri, ___local, ___qname);
                    return ;
                case  5 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Same stepping as enterAttribute, applied to the end of an attribute.
            switch (this.state) {
                case  2 :
                    state = 3;
                    leaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  3 :
                    state = 4;
                    leaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  5 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            // RuntimeExceptions raised while text is processed go to handleUnexpectedTextException
            // instead of propagating.
            try {
                switch (this.state) {
                    // States 2 and 3 step forward and re-dispatch as the other handlers do. In
                    // states 0, 1 and 4 no case matches and nothing else follows the switch, so
                    // the text is dropped.
                    case  2 :
                        state = 3;
                        handleText(value);
                        return ;
                    case  3 :
                        state = 4;
                        handleText(value);
                        return ;
                    case  5 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
