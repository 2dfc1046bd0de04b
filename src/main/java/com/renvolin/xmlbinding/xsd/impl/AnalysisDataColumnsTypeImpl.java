/*
 * Maps a sequence of analysis-namespace column elements to and from a list of objects. The inner
 * Unmarshaller reads SAX events as a small state machine. It creates one
 * AnalysisDataColumnTypeImpl per column, through a child handler, and appends it to the _Column
 * list. serializeElements walks that same list to write each entry back out. Class objects are
 * looked up by name on first use and cached in static fields, and validation builds on a grammar
 * deserialized once when the class loads.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.AnalysisDataColumnsType;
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

public class AnalysisDataColumnsTypeImpl
    implements AnalysisDataColumnsType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * The list that getColumn hands out as is, with no copy: the unmarshaller appends to it and
     * serializeElements reads it, so edits made through getColumn are what gets written.
     */
    protected ListImpl _Column = new ListImpl(new ArrayList());
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Both Class caches stay null until classForName first fills them, so a name lookup happens
     * only on first use.
     */
    static java.lang.Class analysisDataColumnsTypeClass;
    static java.lang.Class analysisDataColumnTypeImplClass;

    private static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        if (analysisDataColumnsTypeClass == null) {
            analysisDataColumnsTypeClass = classForName("com.renvolin.xmlbinding.xsd.AnalysisDataColumnsType");
        }
        return analysisDataColumnsTypeClass;
    }

    public List getColumn() {
        return _Column;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new AnalysisDataColumnsTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx0 = 0;
        int len0 = _Column.size();
        while (idx0 != len0) {
            // Entries that are themselves Element objects write their own element, while other
            // entries are wrapped in a column element here.
            if (_Column.get(idx0) instanceof Element) {
                context.childAsElements(((XMLSerializable) _Column.get(idx0++)));
            } else {
                context.startElement("http://www.renvolin.com/ns/analysis", "column");
                // A second index lets the attributes and the body both come from the same entry
                // while idx0 advances only once; at idx0 = 2, item 2 supplies both parts and idx0
                // then becomes 3.
                int idx_0 = idx0;
                context.childAsAttributes(((XMLSerializable) _Column.get(idx_0++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _Column.get(idx0++)));
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = _Column.size();
        while (idx1 != len1) {
            idx1 += 1;
        }
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx2 = 0;
        int len2 = _Column.size();
        while (idx2 != len2) {
            idx2 += 1;
        }
    }

    public Class getPrimaryInterface() {
        return (AnalysisDataColumnsType.class);
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * A missing class surfaces as NoClassDefFoundError with the ClassNotFoundException as its
     * cause.
     */
    static java.lang.Class classForName(java.lang.String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable t) {
            // Goes through rethrow so the error leaves this method unchecked and unchanged.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable>RuntimeException rethrow(Throwable t)
        throws T
    {
        // The unchecked cast to T lets a checked throwable escape without a throws clause, and the
        // RuntimeException return type lets callers write throw rethrow(t).
        throw ((T) t);
    }

    //
    // UNMARSHALLER IMPLEMENTATION
    //

    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return (AnalysisDataColumnsTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // States run 0 before the first column, 1 inside a column, 2 after its child finished,
            // and 3 after a column closed; for example, column, name, end of column, column gives
            // 0 to 1, child, 2, 3, 1.
            switch (state) {
                case  0 :
                    if (("http://www.renvolin.com/ns/analysis" == ___uri)&&("column" == ___local)) {
                        // The column's attributes are kept on the context's stack while the child
                        // reads the element, and they are popped when the column closes in state
                        // 2.
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    if (("http://www.renvolin.com/ns/analysis" == ___uri)&&("name" == ___local)) {
                        // The name element starts a child unmarshaller whose result is appended at
                        // once; when the child is done, leaveChild(2) moves this handler on.
                        _Column.add(((AnalysisDataColumnTypeImpl) spawnChildFromEnterElement(((AnalysisDataColumnsTypeImpl.analysisDataColumnTypeImplClass == null)?(AnalysisDataColumnsTypeImpl.analysisDataColumnTypeImplClass = AnalysisDataColumnsTypeImpl.classForName("com.renvolin.xmlbinding.xsd.impl.AnalysisDataColumnTypeImpl")):AnalysisDataColumnsTypeImpl.analysisDataColumnTypeImplClass), 2, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
                case  3 :
                    if (("http://www.renvolin.com/ns/analysis" == ___uri)&&("column" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    // Anything other than another column after a closed one ends this list, and
                    // the event is handed back to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
            }
            // Events that match no state fall through to the base class.
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2 :
                    if (("http://www.renvolin.com/ns/analysis" == ___uri)&&("column" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    // In state 3 any closing element belongs to the enclosing content, so it goes
                    // back to the parent.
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
                    // After the last column, attribute events belong to the parent.
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local);
                    break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local);
                    break;
            }
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  3 :
                        // Only state 3 forwards text, here to the parent; text in other states
                        // goes nowhere.
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                // Runtime errors raised while forwarding text are reported through the base
                // handler's text error path.
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                // The child was started with 2 as its return state, so this is where parsing
                // resumes after each column's content.
                case  2 :
                    state = 2;
                    break;
                default:
                    super.leaveChild(nextState);
                    break;
            }
        }

    }

}
