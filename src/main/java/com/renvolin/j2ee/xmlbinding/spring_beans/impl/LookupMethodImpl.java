/*
 * Binds a lookup-method XML element with optional bean and name attributes to a plain object, in
 * both directions. serializeBody writes the object's fields out as the element and its attributes.
 * The inner Unmarshaller is a state machine driven by SAX-style events: it matches the start tag,
 * pulls the bean and then the name attribute (whitespace-replaced) into the outer object's fields,
 * and closes on the end tag. After that it hands every later event back to its parent.
 * createRawValidator supplies a grammar for validation, built once and shared by all instances.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans.impl;

import com.renvolin.j2ee.xmlbinding.spring_beans.LookupMethod;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.WhiteSpaceProcessor;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class LookupMethodImpl implements LookupMethod, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds the bean attribute value, or null when the attribute is absent, in which case
     * serializeBody writes no bean attribute; _Name below follows the same rule for the name
     * attribute.
     */
    protected String _Bean;
    protected String _Name;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.spring_beans.impl.JAXBVersion.class);
    
    /**
     * Shared by every instance; stays null until the first createRawValidator call fills it, and
     * later calls reuse it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment = null;
    
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (LookupMethod.class);
    }
    
    /**
     * These two methods report the element's qualified name; the same literals are matched by the
     * Unmarshaller and written by serializeBody, so all of them must change together.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }
    
    public String ____jaxb_ri____getLocalName() {
        return "lookup-method";
    }
    
    public String getBean() {
        return _Bean;
    }
    
    public void setBean(String value) {
        _Bean = value;
    }
    
    public String getName() {
        return _Name;
    }
    
    public void setName(String value) {
        _Name = value;
    }
    
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new LookupMethodImpl.Unmarshaller(context);
    }
    
    /**
     * Writes the start tag, closes namespace declarations, then emits bean before name, skipping
     * any that is null; endAttributes must come after the last attribute and before endElement.
     * For example, bean "a" and name null yield one bean attribute and no name attribute.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "lookup-method");
        context.endNamespaceDecls();
        // The field is read once into a local, so the null check and the written text use the same
        // value.
        String m_Bean = _Bean;
        if (m_Bean!= null) {
            context.startAttribute("", "bean");
            try {
                context.text(((String) m_Bean), "Bean");
            } catch (Exception e) {
                // A conversion failure is passed to the handler instead of stopping here; if the
                // handler returns, endAttribute still closes the attribute.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        String m_Name = _Name;
        if (m_Name!= null) {
            context.startAttribute("", "name");
            try {
                context.text(((String) m_Name), "Name");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        context.endElement();
    }
    
    /**
     * Writes nothing because this element's attributes are emitted from inside serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        ;
    }
    
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        ;
    }
    
    public java.lang.Class getPrimaryInterface() {
        return (LookupMethod.class);
    }
    
    /**
     * Each call returns a new declaration object, but all of them wrap the one cached grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }
    
    /**
     * States: 0 waits for the start tag, 1 and 4 look for bean and name, 2–3 and 5–6 are inside an
     * attribute event for bean and name, 7 waits for the end tag, and 8 is done. States only move
     * forward, so bean is always taken before name.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {
        
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------");
        }
        
        /**
         * Lets a caller resume the machine at a given state; the public constructor runs first,
         * then the state is overwritten.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }
        
        /**
         * Identifies the outer object that this handler fills; eatText1 and eatText2 write
         * straight into its fields.
         */
        public Object owner() {
            return LookupMethodImpl.this;
        }
        
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  8:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case  0:
                        // On a matching start tag, the attributes are pushed so that states 1 and
                        // 4 can later find them by name in the context.
                        if (("lookup-method" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    // If bean is present among the pushed attributes, it is consumed and stored;
                    // if it is absent, the machine still moves to state 4. The state is set before
                    // eatText2 runs, so the machine has already advanced when any conversion error
                    // is handled. The loop then reruns with the new state.
                    case  1:
                        attIdx = context.getAttribute("", "bean");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText2($value);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4:
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 7;
                            eatText1($value);
                            continue;
                        }
                        state = 7;
                        continue;
                }
                // Reached when the current state has no case for this event, or the tag did not
                // match in state 0. The base class decides what happens next.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }
        
        /**
         * Stores the name value after whitespace replacement, which turns each tab, carriage
         * return and line feed into a space; for example, "my\tname" becomes "my name". eatText2
         * does the same for bean.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                _Name = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
        
        private void eatText2(final String value)
            throws SAXException
        {
            try {
                _Bean = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * States 1 and 4 drain any attributes not yet read, so an empty element with no attributes
         * still passes through 1, 4 and 7 on its end tag before closing.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  8:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  1:
                        attIdx = context.getAttribute("", "bean");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText2($value);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4:
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 7;
                            eatText1($value);
                            continue;
                        }
                        state = 7;
                        continue;
                    case  7:
                        if (("lookup-method" == ___local)&&("" == ___uri)) {
                            // Popping the attributes balances the push done in enterElement; state
                            // 8 then sends every further event to the parent handler.
                            context.popAttributes();
                            state = 8;
                            return;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }
        
        /**
         * When the attribute is not the one the state expects, the machine skips to the next state
         * and retries. A name attribute with no bean therefore goes 1, then 4, then 5.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  8:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case  1:
                        if (("bean" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return;
                        }
                        state = 4;
                        continue;
                    case  4:
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return;
                        }
                        state = 7;
                        continue;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }
        
        /**
         * States 3 and 6 end the bean and name attribute events and advance to 4 and 7. States 1
         * and 4 drain pushed attributes in the same way as in the other event methods.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  8:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case  3:
                        if (("bean" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case  1:
                        attIdx = context.getAttribute("", "bean");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText2($value);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  6:
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return;
                        }
                        break;
                    case  4:
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 7;
                            eatText1($value);
                            continue;
                        }
                        state = 7;
                        continue;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }
        
        /**
         * Text in state 2 or 5 is the value of the current attribute. Text arriving in states 0,
         * 3, 6 or 7 is dropped without calling the base class. A RuntimeException raised while
         * handling text is passed, together with the text, to handleUnexpectedTextException.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  8:
                            revertToParentFromText(value);
                            return;
                        case  2:
                            state = 3;
                            eatText2(value);
                            return;
                        case  5:
                            state = 6;
                            eatText1(value);
                            return;
                        case  1:
                            attIdx = context.getAttribute("", "bean");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                state = 4;
                                eatText2($value);
                                continue;
                            }
                            state = 4;
                            continue;
                        case  4:
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                state = 7;
                                eatText1($value);
                                continue;
                            }
                            state = 7;
                            continue;
                    }
                    return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }
        
    }
    
}
