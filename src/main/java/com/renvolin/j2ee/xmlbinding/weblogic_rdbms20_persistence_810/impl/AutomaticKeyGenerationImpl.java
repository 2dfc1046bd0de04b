/*
 * Holds the generator-type, generator-name and key-cache-size children of an
 * automatic-key-generation element, and converts between that object and XML. The inner
 * Unmarshaller is a state machine driven by SAX-style callbacks. It matches the opening tag, hands
 * each child element to a spawned child handler, skips optional children that are absent, and
 * after the closing tag passes control back to its parent. serializeBody writes the same children
 * in the order generator-type, generator-name, key-cache-size, over separate namespace, attribute
 * and body passes. The setters and the unmarshaller both write the same three protected fields.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.AutomaticKeyGeneration;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.GeneratorName;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.GeneratorType;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.KeyCacheSize;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class AutomaticKeyGenerationImpl implements AutomaticKeyGeneration, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Optional child: serializeBody writes it only when it is non-null, and the unmarshaller
     * leaves it unset when key-cache-size is absent.
     */
    protected KeyCacheSize _KeyCacheSize;
    /**
     * Required child: serializeBody passes it to the serializer with no null check, and
     * unmarshaller state 1 accepts only a generator-type element.
     */
    protected GeneratorType _GeneratorType;
    /**
     * Optional child, handled like the key cache size: written only when non-null, and left unset
     * when generator-name is absent.
     */
    protected GeneratorName _GeneratorName;
    public final static java.lang.Class version = (JAXBVersion.class);
    /**
     * Grammar shared by all instances, built on the first createRawValidator call and reused
     * afterwards.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS()
    {
        return (AutomaticKeyGeneration.class);
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "automatic-key-generation";
    }

    public KeyCacheSize getKeyCacheSize() {
        return _KeyCacheSize;
    }

    public void setKeyCacheSize(KeyCacheSize value) {
        _KeyCacheSize = value;
    }

    public GeneratorType getGeneratorType() {
        return _GeneratorType;
    }

    public void setGeneratorType(GeneratorType value) {
        _GeneratorType = value;
    }

    public GeneratorName getGeneratorName() {
        return _GeneratorName;
    }

    public void setGeneratorName(GeneratorName value) {
        _GeneratorName = value;
    }

    /**
     * Each call returns a fresh handler in state 0. It is bound to this instance, so parsed
     * children land in its fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AutomaticKeyGenerationImpl.Unmarshaller(context);
    }

    /**
     * Children are visited three times, once per serializer phase: namespace URIs, then
     * attributes, then body content. endNamespaceDecls and endAttributes close the first two
     * phases, so moving a call across those markers would emit it in the wrong phase.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "automatic-key-generation");
        context.childAsURIs(((JAXBObject) this._GeneratorType), "GeneratorType");
        // The loop body runs exactly once, because i starts at 1 and the loop stops at 0. The null
        // check makes generator-name optional in the output.
        for (int i = 1; (i> 0); i--) {
            if (_GeneratorName != null) {
                context.childAsURIs(((JAXBObject) this._GeneratorName), "GeneratorName");
            }
        }
        for (int i = 1; (i> 0); i--) {
            if (_KeyCacheSize != null) {
                context.childAsURIs(((JAXBObject) this._KeyCacheSize), "KeyCacheSize");
            }
        }
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) this._GeneratorType), "GeneratorType");
        for (int i = 1; (i> 0); i--) {
            if (_GeneratorName != null) {
                context.childAsAttributes(((JAXBObject) this._GeneratorName), "GeneratorName");
            }
        }
        for (int i = 1; (i> 0); i--) {
            if (_KeyCacheSize != null) {
                context.childAsAttributes(((JAXBObject) this._KeyCacheSize), "KeyCacheSize");
            }
        }
        context.endAttributes();
        context.childAsBody(((JAXBObject) this._GeneratorType), "GeneratorType");
        for (int i = 1; (i> 0); i--) {
            if (_GeneratorName != null) {
                context.childAsBody(((JAXBObject) this._GeneratorName), "GeneratorName");
            }
        }
        for (int i = 1; (i> 0); i--) {
            if (_KeyCacheSize != null) {
                context.childAsBody(((JAXBObject) this._KeyCacheSize), "KeyCacheSize");
            }
        }
        context.endElement();
    }

    /**
     * Empty because the element carries no attributes of its own; the children's attributes are
     * emitted inside serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (AutomaticKeyGeneration.class);
    }

    /**
     * Only the grammar is cached; each call wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the opening automatic-key-generation tag, 1 for generator-type, 2 for an
     * optional generator-name, 3 for an optional key-cache-size, and 4 for the closing tag. State
     * 5 means this element is done, and every further event is passed to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------");
        }

        /**
         * Lets a handler resume at a given state instead of 0, overwriting the state set by the
         * public constructor.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (AutomaticKeyGenerationImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException
        {
            do {
                switch (state) {
                    case  0 :
                        if (("automatic-key-generation" == ___local)&&("" == ___uri)) {
                            // Attributes are pushed here and popped in leaveElement state 4, so
                            // the two calls must stay paired.
                            context.pushAttributes(attrs, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        if (("generator-type" == ___local)&&("" == ___uri)) {
                            // The child handler takes over the following events. The value 2 is
                            // passed as the state this handler resumes in once generator-type is
                            // complete.
                            _GeneratorType = ((GeneratorTypeImpl) spawnChildFromEnterElement((GeneratorTypeImpl.class), 2, ___uri, ___local, ___qname, attrs));
                            return ;
                        }
                        break;
                    case  2 :
                        if (("generator-name" == ___local)&&("" == ___uri)) {
                            _GeneratorName = ((GeneratorNameImpl) spawnChildFromEnterElement((GeneratorNameImpl.class), 3, ___uri, ___local, ___qname, attrs));
                            return ;
                        }
                        // No generator-name, so fall through to state 3 and re-examine the same
                        // element there. For example, a key-cache-size directly after
                        // generator-type still matches.
                        state = 3;
                        continue;
                    case  3 :
                        if (("key-cache-size" == ___local)&&("" == ___uri)) {
                            _KeyCacheSize = ((KeyCacheSizeImpl) spawnChildFromEnterElement((KeyCacheSizeImpl.class), 4, ___uri, ___local, ___qname, attrs));
                            return ;
                        }
                        // Neither optional child matched. State 4 has no case in this switch, so
                        // the element reaches super.enterElement.
                        state = 4;
                        continue;
                    case  5 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return ;
                }
                // Reached for any element that does not match in states 0, 1 or 4.
                super.enterElement(___uri, ___local, ___qname, attrs);
                break;
            } while (true);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    // An end tag when generator-name or key-cache-size was not seen advances
                    // through 3 to 4, so the closing tag is then matched.
                    case  2 :
                        state = 3;
                        continue;
                    case  5 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        // Only the matching closing tag finishes the element; any other end tag in
                        // state 4 goes to super.leaveElement.
                        if (("automatic-key-generation" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 5;
                            return ;
                        }
                        break;
                    case  3 :
                        state = 4;
                        continue;
                    case  0 :
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    // Attribute events step past the missing optional children the same way end
                    // tags do, moving from 2 to 3 to 4.
                    case  3 :
                        state = 4;
                        continue;
                    case  2 :
                        state = 3;
                        continue;
                    case  5 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  3 :
                        state = 4;
                        continue;
                    case  2 :
                        state = 3;
                        continue;
                    case  5 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                do {
                    // Text in states 2 and 3 advances to state 4. In states 0, 1 and 4 no case
                    // matches and the loop exits with no action, so the text is dropped.
                    switch (state) {
                        case  3 :
                            state = 4;
                            continue;
                        case  2 :
                            state = 3;
                            continue;
                        case  5 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                } while (true);
            } catch (RuntimeException e) {
                // Runtime errors raised while handling text go to the superclass's text-error
                // handler instead of propagating directly.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
