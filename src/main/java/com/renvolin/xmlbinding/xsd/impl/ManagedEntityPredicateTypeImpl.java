package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.ManagedEntityPredicateType;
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

/**
 * A managed entity predicate.
 * 
 */
public class ManagedEntityPredicateTypeImpl implements ManagedEntityPredicateType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Live backing list, written by the unmarshaller and read by serializeElements; getPredicate
     * hands out this same object.
     */
    protected ListImpl _Predicate;
    private final static Grammar schemaFragment;

    static {
        // Runs once when the class loads; every validator that createRawValidator builds shares
        // this grammar.
        schemaFragment = SchemaFragment.deserialize((""));
    }

    public ManagedEntityPredicateTypeImpl() {
        // The list starts empty, so serializeElements writes nothing until items are added.
        _Predicate = new ListImpl(new ArrayList());
    }

    public List getPredicate() {
        return _Predicate;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return (ManagedEntityPredicateType.class);
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // Example with two items, an Element A and a plain B: A writes its own markup, then B is
        // wrapped in a predicate start and end tag; idx1 goes 0, 1, 2 and the loop stops when it
        // equals len1.
        int idx1 = 0;
        int len1 = ((_Predicate.size()));
        while (idx1 != len1) {
            if (_Predicate.get(idx1) instanceof Element) {
                context.childAsElements(((XMLSerializable) _Predicate.get(idx1 ++)));
            } else {
                context.startElement("http://www.renvolin.com/ns/common", "predicate");
                // idx_0 is a throwaway copy, so the same item supplies both the attributes and the
                // element content while idx1 advances only once per item.
                int idx_0 = idx1;
                context.childAsAttributes(((XMLSerializable) _Predicate.get(idx_0 ++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _Predicate.get(idx1 ++)));
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = ((_Predicate.size()));
        while (idx1 != len1) {
            idx1 += 1;
        }
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = ((_Predicate.size()));
        while (idx1 != len1) {
            idx1 += 1;
        }
    }

    public Class getPrimaryInterface() {
        return (ManagedEntityPredicateType.class);
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return (ManagedEntityPredicateTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // States: 0 waits for the first predicate, 1 is inside predicate and waits for key, 2
            // has its child done and waits for the closing tag, 3 is after a closing tag.
            switch (state) {
                case  0 :
                    // The names are compared with ==, so this match depends on the URI and local
                    // name arriving as interned strings.
                    if (("http://www.renvolin.com/ns/common" == ___uri)&&("predicate" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    if (("http://www.renvolin.com/ns/common" == ___uri)&&("key" == ___local)) {
                        // The key element starts a PredicateTypeImpl child that consumes the
                        // events; 2 is the state passed back later through leaveChild.
                        _Predicate.add(((PredicateTypeImpl) spawnChildFromEnterElement((PredicateTypeImpl.class), 2, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
                case  3 :
                    if (("http://www.renvolin.com/ns/common" == ___uri)&&("predicate" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    // In state 3 anything other than another predicate ends the sequence and the
                    // event is replayed to the parent handler.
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
                    if (("http://www.renvolin.com/ns/common" == ___uri)&&("predicate" == ___local)) {
                        // Balances the pushAttributes made when this predicate element opened.
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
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
                    // After a complete predicate, attribute events belong to the parent, so
                    // control is handed back.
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

        public void text(String value)
            throws UnreportedException
        {
            // Only state 3 passes text on, to the parent; in the other states the text is not
            // forwarded anywhere.
            try {
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while handing the text on is routed to the base class
                // handler.
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // Called when the spawned child finishes; state 2 resumes here so leaveElement can
            // accept the closing predicate tag.
            switch (nextState) {
                case  2 :
                    state = 2;
                    return ;
            }
            super.leaveChild(nextState);
        }

    }

}
