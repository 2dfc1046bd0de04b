/*
 * Binds a list of strings to a run of unqualified action elements, one string for each element.
 * Serialization walks the list in order, and the inner Unmarshaller appends each action's
 * collapsed text to the same list. Reading loops through states 0, 1 and 2 for each action, and
 * returns control to the parent handler at the first event in state 0 that is not an action start.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.EventActionsType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.Util;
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

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class EventActionsTypeImpl implements EventActionsType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Backing list that getAction returns directly, so the caller's additions and removals change
     * what serializeElements writes.
     */
    protected ListImpl _Action = new ListImpl(new ArrayList());
    /**
     * Grammar loaded once when the class initializes and shared by every validator from
     * createRawValidator.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Cache for the EventActionsType interface class; null until the first lookup.
     */
    static Class eventActionsTypeClass = null;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        if ((eventActionsTypeClass == null)) {
            eventActionsTypeClass = loadClass("com.renvolin.xmlbinding.xsd.EventActionsType");
            return eventActionsTypeClass;
        } else {
            return eventActionsTypeClass;
        }
    }

    public List getAction() {
        return _Action;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new EventActionsTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes one action element per entry; with entries "a" and "b" the output is an action
     * element with text a, then one with text b, and an empty list writes nothing.
     */
    public void serializeElements(XMLSerializer context)
            throws SAXException {
        int idx_0 = 0;
        int len_0 = this._Action.size();
        while ((idx_0!= len_0)) {
            context.startElement("", "action");
            int idx_1 = idx_0;
            try {
                idx_1++;
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttributes();
            try {
                // Each entry is cast to String, and idx_0 moves forward here, which is the only
                // thing that ends the loop.
                context.text(((String) this._Action.get(idx_0++)));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int idx_0 = 0;
        this._Action.size();
    }

    public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException {
        int idx_0 = 0;
        this._Action.size();
    }

    /**
     * Shares the eventActionsTypeClass cache with PRIMARY_INTERFACE_CLASS.
     */
    public Class getPrimaryInterface() {
        if ((eventActionsTypeClass == null)) {
            eventActionsTypeClass = loadClass("com.renvolin.xmlbinding.xsd.EventActionsType");
            return eventActionsTypeClass;
        } else {
            return eventActionsTypeClass;
        }
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * A missing class becomes a NoClassDefFoundError with the ClassNotFoundException as its cause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * State 0 sits between actions, 1 is inside an action waiting for text, and 2 waits for the
     * action end tag before going back to 0.
     */
    public class Unmarshaller extends ContentHandlerEx {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---");
        }

        protected UnmarshallableObject owner() {
            return EventActionsTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException {
            switch (state) {
                case  0 :
                    // Action must be in no namespace; any other element in state 0 ends the list
                    // and goes to the parent handler.
                    if ((___uri == "")
                    && (___local == "action")) {
                        context.pushAttributes(__atts);
                        state = 1; /* 1 */
                    } else {
                        revertToParentFromEnterElement(___uri, ___local, __atts);
                        return;
                    }
                    break;
                default:
                    super.enterElement(___uri, ___local, __atts);
                    return;
            }
        }

        public void leaveElement(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                // An end tag in state 0 closes the enclosing element, so control goes back to the
                // parent.
                case  0 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
                case  2 :
                    if ((___uri == "")
                    && (___local == "action")) {
                        context.popAttributes();
                        // Going back to 0 rather than to a final state is what lets any number of
                        // action elements repeat.
                        state = 0; /* 0 */
                    } else {
                        super.leaveElement(___uri, ___local);
                        return;
                    }
                    break;
                default:
                    super.leaveElement(___uri, ___local);
            }
        }

        public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                // Attribute events in state 0 belong to the enclosing element and go to the
                // parent.
                case  0 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    break;
                default:
                    super.enterAttribute(___uri, ___local);
                    return;
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    break;
                default:
                    super.leaveAttribute(___uri, ___local);
                    return;
            }
        }

        public void text(String value)
                throws UnreportedException {
            try {
                switch (state) {
                    case  0 :
                        revertToParentFromText(value);
                        break;
                    // Text is whitespace-collapsed before it is appended, so "  x   y " is stored
                    // as "x y".
                    case  1 :
                        try {
                            EventActionsTypeImpl.this._Action.add(WhiteSpaceProcessor.collapse(value));
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        // State moves to 2 even when conversion fails, so the end tag is still
                        // matched.
                        state = 2; /* 2 */
                        break;
                }
            } catch (RuntimeException e) {
                // Runtime errors from any branch are reported as unexpected text instead of being
                // thrown.
                handleUnexpectedTextException(value, e);
            }
        }

    }
}
