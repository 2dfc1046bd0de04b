/*
 * Holds an ordered list of method-param children and converts it to and from XML. The list lives
 * in _MethodParam, created lazily by _getMethodParam, which both the public getter and the
 * Unmarshaller use, so entries added through either show up in serializeBody. Reading runs a state
 * machine in the inner Unmarshaller: 0 before the method-params start tag, 1 right after it, 2
 * while accepting more method-param children or the end tag, and 3 once the element is closed.
 * Each child start tag hands parsing to a new MethodParamImpl handler whose object is appended to
 * the list.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.MethodParams;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.util.ListImpl;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MethodParamsImpl implements MethodParams, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Null until first requested; serialization treats null as an empty list, so an untouched
     * object writes an empty method-params element.
     */
    protected ListImpl _MethodParam;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.JAXBVersion.class);

    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (MethodParams.class);
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "method-params";
    }

    /**
     * Creates the list on first use and returns the same instance afterwards, so repeated calls
     * share one list.
     */
    protected ListImpl _getMethodParam() {
        if (_MethodParam == null) {
            _MethodParam = new ListImpl(new ArrayList());
        }
        return _MethodParam;
    }

    /**
     * Returns the backing list itself rather than a copy: adding or removing through it changes
     * what serializeBody writes.
     */
    public List getMethodParam() {
        return _getMethodParam();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new MethodParamsImpl.Unmarshaller(context);
    }

    /**
     * Each child's namespace declarations must be gathered before endNamespaceDecls, its
     * attributes before endAttributes, and its body after both, so the list is walked three times
     * in that order. With two children, for example, six calls reach them: two childAsURIs, two
     * childAsAttributes, two childAsBody. Every entry is cast to JAXBObject, so a list element of
     * any other type makes the cast throw ClassCastException.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        final int idx1 = 0;
        // Size is read once and all three loops run to this count, so the list must not change
        // while serialization is in progress.
        final int len1 = ((_MethodParam == null)? 0 :_MethodParam.size());
        context.startElement("", "method-params");
        int idx_0 = idx1;
        while (idx_0!= len1) {
            context.childAsURIs(((JAXBObject) _MethodParam.get(idx_0++)), "MethodParam");
        }
        context.endNamespaceDecls();
        int idx_1 = idx1;
        while (idx_1!= len1) {
            context.childAsAttributes(((JAXBObject) _MethodParam.get(idx_1++)), "MethodParam");
        }
        context.endAttributes();
        int idx_2 = idx1;
        while (idx_2!= len1) {
            context.childAsBody(((JAXBObject) _MethodParam.get(idx_2++)), "MethodParam");
        }
        context.endElement();
    }

    /**
     * No attributes are written at this level; the children's attributes are emitted from within
     * serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        final int idx1 = 0;
        final int len1 = ((_MethodParam == null)? 0 :_MethodParam.size());
    }

    /**
     * Likewise writes nothing; child namespace declarations are emitted from within serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        final int idx1 = 0;
        final int len1 = ((_MethodParam == null)? 0 :_MethodParam.size());
    }

    public java.lang.Class getPrimaryInterface() {
        return (MethodParams.class);
    }

    /**
     * The grammar is built once into the static schemaFragment and shared; each call wraps it in a
     * new declaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        public java.lang.Object owner() {
            return MethodParamsImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            // The loop lets a case change state and continue, re-dispatching the same event under
            // the new state; every path ends in a return.
            while (true) {
                switch (state) {
                    case  0 :
                        if (("method-params" == ___local)&&("" == ___uri)) {
                            // Pushed attributes stay on the context until popAttributes at the
                            // matching method-params end tag.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        if (("method-param" == ___local)&&("" == ___uri)) {
                            // The spawned child handler parses the method-param element itself;
                            // the 2 passed is the state in which this handler accepts further
                            // children or its own end tag.
                            _getMethodParam().add(((MethodParamImpl) spawnChildFromEnterElement((MethodParamImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // no (more) child elements: fall through to the closing state
                        state = 2;
                        continue;
                    case  2 :
                        // State 2 accepts any number of further method-param children; any other
                        // start tag breaks out to the superclass handler.
                        if (("method-param" == ___local)&&("" == ___uri)) {
                            _getMethodParam().add(((MethodParamImpl) spawnChildFromEnterElement((MethodParamImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  3 :
                        // After the end tag, events belong to the enclosing element and are passed
                        // back to the parent.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    // An end tag in state 1 means the element had no children; moving to 2 and
                    // retrying lets an empty method-params close with the list left null. Trace:
                    // start tag sets 1, end tag sets 2, and the retried match pops attributes and
                    // sets 3.
                    case  1 :
                        state = 2;
                        continue;
                    case  2 :
                        // The end tag must name method-params; popping here balances the push made
                        // on the start tag.
                        if (("method-params" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            // Attribute events in state 1 move to 2 and retry, but state 2 has no attribute case,
            // so they reach the superclass handler unless the element is finished.
            while (true) {
                switch (state) {
                    case  1 :
                        state = 2;
                        continue;
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        state = 2;
                        continue;
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(final java.lang.String value)
            throws SAXException
        {
            // Text right after the start tag moves the machine to 2; text in states 0 or 2, such
            // as text between children, falls out of the switch and is ignored. Runtime exceptions
            // go to handleUnexpectedTextException.
            try {
                while (true) {
                    switch (state) {
                        case  1 :
                            state = 2;
                            continue;
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                    }
                    return ;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
