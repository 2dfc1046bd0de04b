/*
 * Binds the weblogic-query XML element to a Java object with eight child values, reading it from
 * SAX events and writing it back out. The inner Unmarshaller is a numbered state machine. It walks
 * the children in a fixed order, stores each one it meets in the outer object's fields, and passes
 * over absent optional ones by advancing its state. serializeBody writes the same children in the
 * same order in three passes: namespace URIs, then attributes, then body. Reading and writing must
 * therefore agree on that child order. createRawValidator supplies a grammar for checking content;
 * the grammar is built once and shared by all instances.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.CachingName;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.Description;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.GroupName;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.IncludeUpdates;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.MaxElements;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.QueryMethod;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.SqlSelectDistinct;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.WeblogicQl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.WeblogicQuery;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class WeblogicQueryImpl implements WeblogicQuery, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Each child field is filled either by its setter or directly by the Unmarshaller.
     * serializeBody null-checks every field except _QueryMethod and leaves out any that is null.
     */
    protected IncludeUpdates _IncludeUpdates;
    protected GroupName _GroupName;
    protected WeblogicQl _WeblogicQl;
    protected Description _Description;
    protected SqlSelectDistinct _SqlSelectDistinct;
    protected QueryMethod _QueryMethod;
    protected CachingName _CachingName;
    protected MaxElements _MaxElements;
    public final static Class version = (JAXBVersion.class);

    /**
     * Gives, from a static context, the same class that getPrimaryInterface returns.
     */
    private static Class PRIMARY_INTERFACE_CLASS() {
        return WeblogicQuery.class;
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * The same local name that serializeBody writes as the start tag and that the Unmarshaller
     * matches in states 0 and 9.
     */
    public java.lang.String ____jaxb_ri____getLocalName() {
        return "weblogic-query";
    }

    public IncludeUpdates getIncludeUpdates() {
        return _IncludeUpdates;
    }

    public void setIncludeUpdates(IncludeUpdates value) {
        _IncludeUpdates = value;
    }

    public GroupName getGroupName() {
        return _GroupName;
    }

    public void setGroupName(GroupName value) {
        _GroupName = value;
    }

    public WeblogicQl getWeblogicQl() {
        return _WeblogicQl;
    }

    public void setWeblogicQl(WeblogicQl value) {
        _WeblogicQl = value;
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = value;
    }

    public SqlSelectDistinct getSqlSelectDistinct() {
        return _SqlSelectDistinct;
    }

    public void setSqlSelectDistinct(SqlSelectDistinct value) {
        _SqlSelectDistinct = value;
    }

    public QueryMethod getQueryMethod() {
        return _QueryMethod;
    }

    public void setQueryMethod(QueryMethod value) {
        _QueryMethod = value;
    }

    public CachingName getCachingName() {
        return _CachingName;
    }

    public void setCachingName(CachingName value) {
        _CachingName = value;
    }

    public MaxElements getMaxElements() {
        return _MaxElements;
    }

    public void setMaxElements(MaxElements value) {
        _MaxElements = value;
    }

    /**
     * Each call builds a new handler tied to this instance, so the children it reads are stored in
     * this object's fields rather than in a fresh one.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new WeblogicQueryImpl.Unmarshaller(context);
    }

    /**
     * Each child is visited three times, once in each pass, in the order description,
     * query-method, weblogic-ql, group-name, caching-name, max-elements, include-updates,
     * sql-select-distinct. Reordering one pass without the others would split a child's URIs,
     * attributes and body across different positions.
     */
    public void serializeBody(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException {
        context.startElement("", "weblogic-query");
        // The loop body runs exactly once, with i going from 1 to 0. Only the null check decides
        // whether Description is written, so a null field produces no output at all.
        for (int i = 1; (i> 0); i--) {
            if (_Description!= null) {
                context.childAsURIs(((JAXBObject) _Description), "Description");
            }
        }
        // QueryMethod has no null check in any pass, so it is treated as always present. This
        // matches the Unmarshaller, whose state 2 has no branch for skipping it.
        context.childAsURIs(((JAXBObject) _QueryMethod), "QueryMethod");
        for (int i = 1; (i> 0); i--) {
            if (_WeblogicQl!= null) {
                context.childAsURIs(((JAXBObject) _WeblogicQl), "WeblogicQl");
            }
        }
        for (int i = 1; (i> 0); i--) {
            if (_GroupName!= null) {
                context.childAsURIs(((JAXBObject) _GroupName), "GroupName");
            }
        }
        for (int i = 1; (i> 0); i--) {
            if (_CachingName!= null) {
                context.childAsURIs(((JAXBObject) _CachingName), "CachingName");
            }
        }
        for (int i = 1; (i> 0); i--) {
            if (_MaxElements!= null) {
                context.childAsURIs(((JAXBObject) _MaxElements), "MaxElements");
            }
        }
        for (int i = 1; (i> 0); i--) {
            if (_IncludeUpdates!= null) {
                context.childAsURIs(((JAXBObject) _IncludeUpdates), "IncludeUpdates");
            }
        }
        for (int i = 1; (i> 0); i--) {
            if (_SqlSelectDistinct!= null) {
                context.childAsURIs(((JAXBObject) _SqlSelectDistinct), "SqlSelectDistinct");
            }
        }
        // The three passes follow the shape of an XML start tag. endNamespaceDecls closes the
        // namespace declarations before any attribute is emitted, and endAttributes closes the
        // attributes before any content.
        context.endNamespaceDecls();
        for (int i = 1; (i> 0); i--) {
            if (_Description!= null) {
                context.childAsAttributes(((JAXBObject) _Description), "Description");
            }
        }
        context.childAsAttributes(((JAXBObject) _QueryMethod), "QueryMethod");
        for (int i = 1; (i> 0); i--) {
            if (_WeblogicQl!= null) {
                context.childAsAttributes(((JAXBObject) _WeblogicQl), "WeblogicQl");
            }
        }
        for (int i = 1; (i> 0); i--) {
            if (_GroupName!= null) {
                context.childAsAttributes(((JAXBObject) _GroupName), "GroupName");
            }
        }
        for (int i = 1; (i> 0); i--) {
            if (_CachingName!= null) {
                context.childAsAttributes(((JAXBObject) _CachingName), "CachingName");
            }
        }
        for (int i = 1; (i> 0); i--) {
            if (_MaxElements!= null) {
                context.childAsAttributes(((JAXBObject) _MaxElements), "MaxElements");
            }
        }
        for (int i = 1; (i> 0); i--) {
            if (_IncludeUpdates!= null) {
                context.childAsAttributes(((JAXBObject) _IncludeUpdates), "IncludeUpdates");
            }
        }
        for (int i = 1; (i> 0); i--) {
            if (_SqlSelectDistinct!= null) {
                context.childAsAttributes(((JAXBObject) _SqlSelectDistinct), "SqlSelectDistinct");
            }
        }
        // From here on only content is written. Each present child emits its own element in the
        // same order the Unmarshaller expects in states 1 to 8.
        context.endAttributes();
        for (int i = 1; (i> 0); i--) {
            if (_Description!= null) {
                context.childAsBody(((JAXBObject) _Description), "Description");
            }
        }
        context.childAsBody(((JAXBObject) _QueryMethod), "QueryMethod");
        for (int i = 1; (i> 0); i--) {
            if (_WeblogicQl!= null) {
                context.childAsBody(((JAXBObject) _WeblogicQl), "WeblogicQl");
            }
        }
        for (int i = 1; (i> 0); i--) {
            if (_GroupName!= null) {
                context.childAsBody(((JAXBObject) _GroupName), "GroupName");
            }
        }
        for (int i = 1; (i> 0); i--) {
            if (_CachingName!= null) {
                context.childAsBody(((JAXBObject) _CachingName), "CachingName");
            }
        }
        for (int i = 1; (i> 0); i--) {
            if (_MaxElements!= null) {
                context.childAsBody(((JAXBObject) _MaxElements), "MaxElements");
            }
        }
        for (int i = 1; (i> 0); i--) {
            if (_IncludeUpdates!= null) {
                context.childAsBody(((JAXBObject) _IncludeUpdates), "IncludeUpdates");
            }
        }
        for (int i = 1; (i> 0); i--) {
            if (_SqlSelectDistinct!= null) {
                context.childAsBody(((JAXBObject) _SqlSelectDistinct), "SqlSelectDistinct");
            }
        }
        // Closes the weblogic-query element opened by startElement at the top. Every path through
        // this method reaches this call unless a child throws SAXException first.
        context.endElement();
    }

    /**
     * Adds nothing, because this element has no attributes of its own. Its children's attributes
     * are produced from serializeBody through childAsAttributes.
     */
    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException {
    }

    /**
     * Adds nothing, because the namespace URIs that children need are declared from serializeBody
     * through childAsURIs.
     */
    public void serializeURIs(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException {
    }

    public Class getPrimaryInterface() {
        return WeblogicQuery.class;
    }

    /**
     * Shared by all instances and filled in on the first createRawValidator call. Later calls
     * reuse the cached grammar.
     */
    private static Grammar schemaFragment;

    /**
     * The grammar is deserialized once. Each call still returns a new REDocumentDeclaration, so
     * callers never share validator state, only the grammar beneath it.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * An inner (non-static) class, so it writes straight into the enclosing object's fields. Its
     * state field tracks position in the child sequence. State 0 waits for the opening tag, states
     * 1 to 8 match one child each in document order, state 9 waits for the closing tag, and state
     * 10 hands every further event back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * The fixed string is handed to the base class unchanged.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------");
        }

        /**
         * this(context) runs first and sets up the base class, then the given state replaces the
         * starting one. This lets a handler resume partway through the sequence.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing object that this handler fills.
         */
        public Object owner() {
            return WeblogicQueryImpl.this;
        }

        /**
         * Each case either consumes the element, or advances past an optional child and uses
         * continue to test the same element against the next state. For example, with state 1 and
         * a query-method element arriving, case 1 does not match description, so state becomes 2;
         * the loop repeats, case 2 matches, and a QueryMethodImpl child is spawned.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        // The names are compared with ==, by reference. A match therefore needs
                        // the parser to pass the very same String instances as these literals,
                        // such as interned names.
                        if (("weblogic-query" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // description is optional. Any other element moves to state 2 and is
                        // tested again there rather than being rejected here.
                        if (("description" == ___local)&&("" == ___uri)) {
                            // The number passed, 2 here, is the state that follows this child in
                            // the sequence. Each optional child passes the number of the next
                            // state in the same way.
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            state = 2;
                            continue;
                        }
                    case  2 :
                        // No else branch: a different element in state 2 drops out of the switch
                        // and goes to the base class, because query-method cannot be skipped.
                        if (("query-method" == ___local)&&("" == ___uri)) {
                            _QueryMethod = ((QueryMethodImpl) spawnChildFromEnterElement((QueryMethodImpl.class), 3, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  3 :
                        if (("weblogic-ql" == ___local)&&("" == ___uri)) {
                            _WeblogicQl = ((WeblogicQlImpl) spawnChildFromEnterElement((WeblogicQlImpl.class), 4, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            state = 4;
                            continue;
                        }
                    case  4 :
                        if (("group-name" == ___local)&&("" == ___uri)) {
                            _GroupName = ((GroupNameImpl) spawnChildFromEnterElement((GroupNameImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            state = 5;
                            continue;
                        }
                    case  5 :
                        if (("caching-name" == ___local)&&("" == ___uri)) {
                            _CachingName = ((CachingNameImpl) spawnChildFromEnterElement((CachingNameImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            state = 6;
                            continue;
                        }
                    case  6 :
                        if (("max-elements" == ___local)&&("" == ___uri)) {
                            _MaxElements = ((MaxElementsImpl) spawnChildFromEnterElement((MaxElementsImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            state = 7;
                            continue;
                        }
                    case  7 :
                        if (("include-updates" == ___local)&&("" == ___uri)) {
                            _IncludeUpdates = ((IncludeUpdatesImpl) spawnChildFromEnterElement((IncludeUpdatesImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            state = 8;
                            continue;
                        }
                    case  8 :
                        if (("sql-select-distinct" == ___local)&&("" == ___uri)) {
                            _SqlSelectDistinct = ((SqlSelectDistinctImpl) spawnChildFromEnterElement((SqlSelectDistinctImpl.class), 9, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            state = 9;
                            continue;
                        }
                    // Once the closing tag has been seen, any further element belongs to the
                    // parent, so control is returned to it.
                    case  10 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached for states with no match: state 0 with a different element, state 2
                // without query-method, and state 9, which has no case here. The base class
                // decides what happens to the element.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * End tags let every optional child still pending be skipped. States 1 and 3 to 8 each
         * step forward until state 9 checks for the weblogic-query end tag. State 2 has no case,
         * so an end tag arriving there goes to the base class.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    // The cases form a chain. For example, an end tag in state 6 moves through 7
                    // and 8 to 9 within one call before being matched.
                    case  1 :
                        state = 2;
                        continue;
                    case  3 :
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  7 :
                        state = 8;
                        continue;
                    case  8 :
                        state = 9;
                        continue;
                    // popAttributes balances the pushAttributes call made on entry in state 0.
                    // State 10 then marks this element as complete.
                    case  9 :
                        if (("weblogic-query" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 10;
                            return ;
                        }
                        break;
                    case  10 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * No state accepts an attribute directly. States 1 and 3 to 8 skip forward to 9, and the
         * attribute then goes to the base class. For example, an attribute in state 4 passes
         * through 5, 6, 7 and 8 to 9 and is then forwarded.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        state = 2;
                        continue;
                    case  3 :
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  7 :
                        state = 8;
                        continue;
                    case  8 :
                        state = 9;
                        continue;
                    case  10 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Follows the same cascade as enterAttribute. Only state 10 reverts to the parent, and
         * every other path ends in the base class.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        state = 2;
                        continue;
                    case  3 :
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  7 :
                        state = 8;
                        continue;
                    case  8 :
                        state = 9;
                        continue;
                    case  10 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text skips pending optional children in the same way as the other events. Unlike them,
         * text arriving in states 0, 2 or 9 is not passed to the base class.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  1 :
                            state = 2;
                            continue;
                        case  3 :
                            state = 4;
                            continue;
                        case  4 :
                            state = 5;
                            continue;
                        case  5 :
                            state = 6;
                            continue;
                        case  6 :
                            state = 7;
                            continue;
                        case  7 :
                            state = 8;
                            continue;
                        case  8 :
                            state = 9;
                            continue;
                        case  10 :
                            revertToParentFromText(value);
                            return ;
                    }
                    // Exits the while loop, so text in a state without a case is dropped without
                    // any call.
                    break;
                }
            } catch (RuntimeException e) {
                // Any RuntimeException from the loop, including one raised by
                // revertToParentFromText, is passed here together with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
