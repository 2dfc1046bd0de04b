/*
 * Binds the statement XML element, whose only content is an optional profiling-enabled child held
 * as a ProfilingEnabled object. The inner Unmarshaller runs a four-state machine over SAX-style
 * events. When it meets the child's start tag it hands parsing to a ProfilingEnabledImpl handler
 * and stores the result in the enclosing object. serializeBody asks the serializer for the child's
 * namespace URIs, attributes and body in three separate passes, each skipped when the child is
 * null. createRawValidator builds a validator from a statically cached schema fragment.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ProfilingEnabled;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Statement;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class StatementImpl
    implements Statement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Optional child; when null no profiling-enabled element is written, and each spawned child
     * from the unmarshaller replaces it.
     */
    protected ProfilingEnabled _ProfilingEnabled;
    public final static Class version = (com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.JAXBVersion.class);
    /**
     * Shared by all instances and filled on the first createRawValidator call.
     */
    private static Grammar schemaFragment;
    
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return Statement.class;
    }
    
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }
    
    public String ____jaxb_ri____getLocalName() {
        return "statement";
    }
    
    public ProfilingEnabled getProfilingEnabled() {
        return _ProfilingEnabled;
    }
    
    public void setProfilingEnabled(ProfilingEnabled value) {
        _ProfilingEnabled = value;
    }
    
    /**
     * Returns a fresh handler tied to this instance, so a parsed child is stored in this object's
     * field.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new StatementImpl.Unmarshaller(context);
    }
    
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "statement");
        // idx counts the children a pass may still emit. It starts at 1 and drops to 0 once the
        // child is written, so there is at most one profiling-enabled per pass. A non-null child
        // traces 1 to 0 in each pass; a null child leaves idx at 1 and nothing is emitted.
        int idx = 1;
        if (idx > 0) {
            Object childObject = _ProfilingEnabled;
            if (childObject!= null) {
                idx -= 1;
                // This pass has to come before endNamespaceDecls closes the declaration phase.
                context.childAsURIs((JAXBObject) childObject, "ProfilingEnabled");
            }
        }
        context.endNamespaceDecls();
        idx = 1;
        if (idx > 0) {
            Object childObject = _ProfilingEnabled;
            if (childObject!= null) {
                idx -= 1;
                // The second pass sits between endNamespaceDecls and endAttributes, for whatever
                // attributes the child contributes.
                context.childAsAttributes((JAXBObject) childObject, "ProfilingEnabled");
            }
        }
        context.endAttributes();
        idx = 1;
        if (idx > 0) {
            Object childObject = _ProfilingEnabled;
            if (childObject!= null) {
                idx -= 1;
                // The last pass writes the child's own content inside the statement body, before
                // the end tag.
                context.childAsBody((JAXBObject) childObject, "ProfilingEnabled");
            }
        }
        context.endElement();
    }
    
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }
    
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }
    
    public Class getPrimaryInterface() {
        return Statement.class;
    }
    
    /**
     * Deserializes only while the cache is null; every call returns a new REDocumentDeclaration
     * over the shared fragment.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }
    
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return StatementImpl.this;
        }

        /**
         * State 0 waits for the statement start tag. State 1 is inside it, where profiling-enabled
         * may appear. State 2 follows the optional child and accepts only the closing tag. In
         * state 3 events go back to the parent. Names are compared with ==, so only the same
         * String instances as these literals match.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            outer: while (true) {
                switch (state) {
                    case  0 :
                        if (("statement" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break outer;
                    case  1 :
                        if (("profiling-enabled" == ___local)&&("" == ___uri)) {
                            // Parsing moves to a new ProfilingEnabledImpl handler, with 2 passed
                            // as the state to take up here afterwards.
                            _ProfilingEnabled = ((ProfilingEnabledImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ProfilingEnabledImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // Any other start tag means the child is absent. The state moves to 2 and
                        // the loop re-dispatches the same event; state 2 has no case for it, so it
                        // reaches the superclass.
                        state = 2;
                        continue outer;
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    default:
                        break outer;
                }
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer: while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    // Leaving in state 1 skips the optional child and retries as state 2. For
                    // <statement/> the trace is: enter to 1, leave to 2, closing tag matched,
                    // popAttributes, state 3.
                    case  1 :
                        state = 2;
                        continue outer;
                    case  2 :
                        if (("statement" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break outer;
                    default:
                        break outer;
                }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer: while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    // Attribute events in state 1 likewise rule out the child and reach the
                    // superclass from state 2.
                    case  1 :
                        state = 2;
                        continue outer;
                    default:
                        break outer;
                }
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer: while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case  1 :
                        state = 2;
                        continue outer;
                    default:
                        break outer;
                }
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in state 1 also rules out the child; after the move to state 2 the loop finds no
         * case and returns. Text is thus ignored, as it is in states 0 and 2. RuntimeExceptions go
         * to handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                outer: while (true) {
                    switch (state) {
                        case  3 :
                            revertToParentFromText(value);
                            return;
                        case  1 :
                            state = 2;
                            continue outer;
                    }
                    return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
