/*
 * Holds one query element (an optional description, a query method, an optional result type
 * mapping, an EJB QL child and an optional ID) and converts it to and from XML. Reading goes
 * through the inner Unmarshaller, a state machine driven by SAX-style events. It creates each
 * child in document order and stores it into the fields of the outer instance that created it.
 * Writing goes through serializeBody, which visits the same children in the same order three
 * times: namespace URIs, then attributes, then body content. createRawValidator builds a grammar
 * once and shares it among all instances for validation.
 */
package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl;

import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Description;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbQl;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Query;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.QueryMethod;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.ResultTypeMapping;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Plain data holder with no invariants of its own; any field may be null until set or filled by
 * unmarshalling.
 */
public class QueryImpl implements Query, RIElement, JAXBObject, UnmarshallableObject, com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.XMLSerializable, IdentifiableObject, ValidatableObject {

    protected EjbQl _EjbQl;
    protected Description _Description;
    protected ResultTypeMapping _ResultTypeMapping;
    protected QueryMethod _QueryMethod;
    protected String _Id;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.JAXBVersion.class);

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (Query.class);
    }

    /**
     * Namespace and local name that identify this element to the binding runtime; serializeBody
     * writes the same name when it opens the element.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "query";
    }

    public EjbQl getEjbQl() {
        return _EjbQl;
    }

    /**
     * Setters store the given reference without checks; nulls reach serializeBody as they are.
     */
    public void setEjbQl(EjbQl value) {
        _EjbQl = value;
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = value;
    }

    public ResultTypeMapping getResultTypeMapping() {
        return _ResultTypeMapping;
    }

    public void setResultTypeMapping(ResultTypeMapping value) {
        _ResultTypeMapping = value;
    }

    public QueryMethod getQueryMethod() {
        return _QueryMethod;
    }

    public void setQueryMethod(QueryMethod value) {
        _QueryMethod = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * The handler is an inner instance bound to this object, so every child it parses is written
     * into this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new QueryImpl.Unmarshaller(context);
    }

    /**
     * The order of children here matches the order the Unmarshaller accepts: description,
     * query-method, result-type-mapping, ejb-ql.
     */
    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "query");
        // The __i countdown runs the body at most once, and only for a non-null child, so it acts
        // as an if: __i is 1, 1>0 passes and __i drops to 0, then 0>0 fails.
        int __i = 1;
        while (((__i--)>0)&&(_Description!= null)) {
            context.childAsURIs(((JAXBObject) _Description), "Description");
        }
        // Query method and EJB QL are passed on without a null check, unlike the two optional
        // children.
        context.childAsURIs(((JAXBObject) _QueryMethod), "QueryMethod");
        __i = 1;
        while (((__i--)>0)&&(_ResultTypeMapping!= null)) {
            context.childAsURIs(((JAXBObject) _ResultTypeMapping), "ResultTypeMapping");
        }
        context.childAsURIs(((JAXBObject) _EjbQl), "");
        // Namespace declarations are closed after the URI pass and before any attribute is
        // started.
        context.endNamespaceDecls();
        // The ID attribute is written only when an ID is set, and its text goes through
        // context.onID first.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        __i = 1;
        while (((__i--)>0)&&(_Description!= null)) {
            context.childAsAttributes(((JAXBObject) _Description), "Description");
        }
        context.childAsAttributes(((JAXBObject) _QueryMethod), "QueryMethod");
        __i = 1;
        while (((__i--)>0)&&(_ResultTypeMapping!= null)) {
            context.childAsAttributes(((JAXBObject) _ResultTypeMapping), "ResultTypeMapping");
        }
        context.childAsAttributes(((JAXBObject) _EjbQl), "");
        // After attributes are closed, the third pass writes the children's element content.
        context.endAttributes();
        __i = 1;
        while (((__i--)>0)&&(_Description!= null)) {
            context.childAsBody(((JAXBObject) _Description), "Description");
        }
        context.childAsBody(((JAXBObject) _QueryMethod), "QueryMethod");
        __i = 1;
        while (((__i--)>0)&&(_ResultTypeMapping!= null)) {
            context.childAsBody(((JAXBObject) _ResultTypeMapping), "ResultTypeMapping");
        }
        context.childAsBody(((JAXBObject) _EjbQl), "");
        context.endElement();
    }

    /**
     * Empty because this element writes its own URIs and attributes inside serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Reports the same value as getId, for ID handling by the marshaller.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return Query.class;
    }

    /**
     * The grammar is deserialized on the first call and cached in the static field; each call
     * still wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize(
                ""
            );
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;

    // Unmarshalling state machine for the query element.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Lets a caller resume the machine from a given state instead of the one set by the base
         * constructor.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (QueryImpl.this);
        }

        /**
         * State 0 expects the query start tag, 1 reads the ID attribute, 4 and 6 are the optional
         * description and result-type-mapping, 5 and 7 need query-method and ejb-ql, 8 waits for
         * the end tag, and 9 hands events back to the parent.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            // A continue re-examines the same event in a new state; with no description, state 4
            // moves to 5 and the loop then matches query-method.
            while (true) {
                switch (state) {
                    case  0 :
                        if (("query" == ___local)&&("" == ___uri)) {
                            // Attributes pushed here are popped when the closing query tag arrives
                            // in state 8.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  9 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  4 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            // The child parses the element, and this handler resumes in the given
                            // state (here 5) once the child is done.
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 5;
                        continue;
                    case  1 :
                        // If the ID attribute is present its value is consumed and stored; either
                        // way the machine moves to state 4 and re-dispatches the current event.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                        } else {
                            state = 4;
                        }
                        continue;
                    case  5 :
                        if (("query-method" == ___local)&&("" == ___uri)) {
                            // query-method is required, so any other element in state 5 falls
                            // through to the base class handler.
                            _QueryMethod = ((QueryMethodImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.QueryMethodImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  7 :
                        if (("ejb-ql" == ___local)&&("" == ___uri)) {
                            _EjbQl = ((EjbQlImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbQlImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  6 :
                        if (("result-type-mapping" == ___local)&&("" == ___uri)) {
                            // Without a result-type-mapping element, state 6 moves to 7, so the
                            // same event is then tested as ejb-ql.
                            _ResultTypeMapping = ((ResultTypeMappingImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.ResultTypeMappingImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 7;
                        continue;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        private void eatText1(final String $value)
            throws SAXException
        {
            try {
                // The ID is recorded in the context's ID table, and the returned value is stored;
                // conversion errors go to handleParseConversionException.
                _Id = ((String)(java.lang.String) context.addToIdTable($value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * An end tag lets the optional states 4 and 6 skip ahead; for example, an end tag in state
         * 6 moves to 7, which has no case here, so the base class receives it.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  9 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        state = 5;
                        continue;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                        } else {
                            state = 4;
                        }
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  8 :
                        if (("query" == ___local)&&("" == ___uri)) {
                            // Balances the pushAttributes done when the start tag was accepted in
                            // state 0.
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * In state 1 the ID attribute moves to state 2 to wait for its text, while any other
         * attribute skips to state 4 and is re-dispatched.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        } else {
                            state = 4;
                            continue;
                        }
                    case  9 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        state = 5;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  3 :
                        // State 3 follows the ID text, and closing that attribute moves on to the
                        // description step.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  9 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                        } else {
                            state = 4;
                        }
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * State 2 takes the text as the ID value, while text in any state without a case is
         * ignored by the default branch.
         */
        public void handleText(String $value)
            throws org.xml.sax.SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  2 :
                            state = 3;
                            eatText1($value);
                            return ;
                        case  9 :
                            revertToParentFromText($value);
                            return ;
                        case  1 :
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String $value2 = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1($value2);
                            } else {
                                state = 4;
                            }
                            // After state 1 resolves to 4, the loop moves on to 5, which has no
                            // case here, so the text is dropped.
                            continue;
                        case  4 :
                            state = 5;
                            continue;
                        case  6 :
                            state = 7;
                            continue;
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // A runtime failure while handling text is reported with the offending text via
                // handleUnexpectedTextException.
                handleUnexpectedTextException($value, e);
            }
        }

    }

}
