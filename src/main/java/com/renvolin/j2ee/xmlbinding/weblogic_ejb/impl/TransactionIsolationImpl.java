/*
 * Binds the transaction-isolation element to a Java object for JAXB; as the unmarshaller reads it,
 * the element has one isolation-level child followed by one or more method children. The inner
 * Unmarshaller, created by createUnmarshaller, consumes SAX events and fills the outer instance's
 * isolation level and method list in document order. serializeBody writes the same children back
 * in that order over three passes. The method list is created lazily, and getMethod and the
 * serializer share it. createRawValidator builds MSV validators over a statically cached grammar.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_ejb.IsolationLevel;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.TransactionIsolation;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer;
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
 * Isolation level for a set of ejb methods.
 *
 */
public class TransactionIsolationImpl implements TransactionIsolation, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Set from the isolation-level element. Each serializer pass writes it before the methods.
     */
    protected IsolationLevel _IsolationLevel;
    /**
     * Holds the method children in document order. It stays null until _getMethod is first called,
     * and the serializer treats null as an empty list without creating one.
     */
    protected ListImpl _Method;
    public final static Class version = (com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.JAXBVersion.class);
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS()
    {
        return ((Class) TransactionIsolation.class);
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "transaction-isolation";
    }

    public IsolationLevel getIsolationLevel() {
        return _IsolationLevel;
    }

    public void setIsolationLevel(IsolationLevel value) {
        _IsolationLevel = value;
    }

    /**
     * Creates the list on first use. getMethod returns this same object, so adding through it
     * changes what gets serialized.
     */
    protected ListImpl _getMethod() {
        if (_Method == null) {
            _Method = new ListImpl(new ArrayList());
        }
        return _Method;
    }

    public List getMethod() {
        return this._getMethod();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx2 = 0;
        // The size is read once before writing, and with null the loops run zero times. For two
        // methods, each pass visits indices 0 and 1 and stops when the index reaches 2.
        int len2 = (_Method == null)?0 :_Method.size();
        context.startElement("", "transaction-isolation");
        // Each earlier pass copies the starting index, because the body pass advances idx2 itself.
        int idx_1 = (idx2);
        // The isolation level precedes the methods in every pass, matching the element order the
        // unmarshaller requires.
        context.childAsURIs(((JAXBObject) _IsolationLevel), "IsolationLevel");
        while (idx_1 != len2) {
            context.childAsURIs(((JAXBObject) _Method.get(idx_1 ++)), "Method");
        }
        // All of every child's namespace declarations must be out before this call, and all
        // attributes before endAttributes, hence three separate walks.
        context.endNamespaceDecls();
        int idx_3 = (idx2);
        context.childAsAttributes(((JAXBObject) _IsolationLevel), "IsolationLevel");
        while (idx_3 != len2) {
            context.childAsAttributes(((JAXBObject) _Method.get(idx_3 ++)), "Method");
        }
        context.endAttributes();
        context.childAsBody(((JAXBObject) _IsolationLevel), "IsolationLevel");
        while (idx2 != len2) {
            context.childAsBody(((JAXBObject) _Method.get(idx2 ++)), "Method");
        }
        context.endElement();
    }

    /**
     * Writes nothing. This element's output, including its children's attributes and namespaces,
     * goes out through serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx2 = 0;
        int len2 = (_Method == null)?0 :_Method.size();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx2 = 0;
        int len2 = (_Method == null)?0 :_Method.size();
    }

    public Class getPrimaryInterface() {
        return ((Class) TransactionIsolation.class);
    }

    /**
     * The grammar is deserialized once into the shared static field, and each call wraps it in a
     * new declaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State 0 is before the start tag, 1 expects isolation-level, 2 expects the first method, 3
     * accepts more methods or the end tag, and 4 is done.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        /**
         * Lets a caller resume parsing from a given state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        public Object owner() {
            return TransactionIsolationImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // No retry loop is needed here, since no state is skipped over, so each event is
            // either matched or passed on once.
            switch (this.state) {
                case  0 :
                    if (("transaction-isolation" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        this.state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    if (("isolation-level" == ___local)&&("" == ___uri)) {
                        // The child parses isolation-level and this handler resumes in state 2, so
                        // a method is the only element accepted next.
                        _IsolationLevel = ((IsolationLevelImpl) spawnChildFromEnterElement((IsolationLevelImpl.class),2, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
                case  2 :
                    if (("method" == ___local)&&("" == ___uri)) {
                        // The first method moves the handler to state 3.
                        _getMethod().add(((MethodImpl) spawnChildFromEnterElement((MethodImpl.class),3, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    break;
                case  3 :
                    if (("method" == ___local)&&("" == ___uri)) {
                        // Further methods stay in state 3, and each is appended in document order.
                        // For example, three method elements give a list of size 3.
                        _getMethod().add(((MethodImpl) spawnChildFromEnterElement((MethodImpl.class),3, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    break;
                case  4 :
                    // The element is complete, so the event goes back to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Anything unmatched, such as a method before isolation-level or a second
            // isolation-level, goes to the base class.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (this.state) {
                case  3 :
                    // The end tag is accepted only in state 3, so at least one method must precede
                    // it. Popping here balances the push made for the start tag.
                    if (("transaction-isolation" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        this.state = 4;
                        return ;
                    }
                    break;
                case  4 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Only the finished state hands attribute events back to the parent. Every other state
            // passes them to the base class.
            switch (this.state) {
                case  4 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (this.state) {
                case  4 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                // Only state 4 forwards text. In every other state the text is dropped, so
                // whitespace between children has no effect.
                switch (this.state) {
                    case  4 :
                        revertToParentFromText(value);
                        break;
                }
            } catch (RuntimeException e) {
                // A runtime error raised while handling text goes to the base class rather than
                // propagating.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
