/*
 * Binds an element holding an event string and an optional entity list to and from XML in one
 * namespace. Serialization writes an event element whose text is the string, then the list either
 * as its own element or wrapped here in an entityList element. Unmarshalling runs through the
 * inner Unmarshaller, a state machine that fills the outer object's two fields as parse callbacks
 * arrive and hands nested entity content to a spawned EntityListTypeImpl. Validation builds a
 * checker from a grammar fragment held in a static field.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.EntityActionType;
import com.renvolin.xmlbinding.xsd.EntityListType;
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
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class EntityActionTypeImpl implements EntityActionType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Filled from the event element's whitespace-collapsed text during unmarshalling, or by
     * setEvent.
     */
    protected String _Event;
    protected EntityListType _EntityList;
    /**
     * One grammar shared by every instance, built once in the static block; createRawValidator
     * wraps it per call.
     */
    private static final Grammar schemaFragment;
    /**
     * Lazily cached by PRIMARY_INTERFACE_CLASS and getPrimaryInterface; with no synchronization,
     * concurrent first calls may each run loadClass, which resolves the same name.
     */
    static Class entityActionTypeClass;
    /**
     * Lazily cached the first time the unmarshaller meets an entity element and must spawn the
     * list's own handler.
     */
    static Class entityListTypeImplClass;

    static {
        schemaFragment = SchemaFragment.deserialize("");
    }

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return entityActionTypeClass==null?(entityActionTypeClass = loadClass("com.renvolin.xmlbinding.xsd.EntityActionType")):entityActionTypeClass;
    }

    public String getEvent() {
        return _Event;
    }

    public void setEvent(String value) {
        _Event = value;
    }

    public EntityListType getEntityList() {
        return _EntityList;
    }

    public void setEntityList(EntityListType value) {
        _EntityList = value;
    }

    /**
     * Each call returns a fresh handler bound to this instance, so parsed values land directly in
     * this object's fields.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * The list value is cast to XMLSerializable, so a list object set through setEntityList must
     * implement it or a ClassCastException follows.
     */
    public void serializeElements(XMLSerializer context)
            throws SAXException
    {
        context.startElement("http://www.renvolin.com/ns/model", "event");
        context.endAttributes();
        // A conversion failure goes to Util.handlePrintConversionException; if that handler
        // returns, the event element is still closed below.
        try {
            context.text(_Event);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        if (_EntityList != null) {
            // A list that is itself an Element writes its own wrapping tag, so only its content is
            // emitted here; otherwise this class writes the entityList wrapper.
            if (_EntityList instanceof Element) {
                context.childAsElements(((XMLSerializable) _EntityList));
            } else {
                context.startElement("http://www.renvolin.com/ns/model", "entityList");
                // The child's attributes must be written before endAttributes closes the start
                // tag, and its child elements only after.
                context.childAsAttributes(((XMLSerializable) _EntityList));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _EntityList));
                context.endElement();
            }
        }
    }

    /**
     * The type has no attributes of its own, so both attribute passes emit nothing.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException
    {
    }

    public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return entityActionTypeClass==null?(entityActionTypeClass = loadClass("com.renvolin.xmlbinding.xsd.EntityActionType")):entityActionTypeClass;
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    // Resolves a class by name, turning a missing class into NoClassDefFoundError
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The ClassNotFoundException is kept as the cause, so the missing name stays visible
            // in the stack trace.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * States run 0 to 1 on entering event, 1 to 2 on its text, 2 to 3 on leaving it, 3 to 4 on
     * entering entityList, 4 to a spawned child on entity, back in 5 after the child, then 5 to 3
     * on leaving entityList.
     */
    public class Unmarshaller
            extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------");
        }

        protected UnmarshallableObject owner() {
            return EntityActionTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // The == tests compare references, so they match when the incoming uri and
                    // local name are the same interned String instances as these literals.
                    if ("http://www.renvolin.com/ns/model"== ___uri && "event" == ___local) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    break;
                case  4 :
                    if ("http://www.renvolin.com/ns/model"== ___uri && "entity" == ___local) {
                        // The spawned child takes over the events; when it finishes, leaveChild is
                        // called with 5, the state this handler resumes in.
                        EntityActionTypeImpl.this._EntityList = ((EntityListTypeImpl) spawnChildFromEnterElement((entityListTypeImplClass == null?(entityListTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityListTypeImpl")):entityListTypeImplClass), 5,___uri, ___local, __atts));
                        return ;
                    }
                    else {
                        break;
                    }
                case  3 :
                    if ("http://www.renvolin.com/ns/model"== ___uri && "entityList" == ___local) {
                        context.pushAttributes(__atts);
                        state = 4;
                        return ;
                    }
                    else {
                        // In state 3 this object is complete, so any other element belongs to the
                        // parent, which receives the same event.
                        revertToParentFromEnterElement(___uri, ___local, __atts);
                        return ;
                    }
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
                throws UnreportedException
        {
            switch (state) {
                case  5 :
                    if ("http://www.renvolin.com/ns/model"== ___uri && "entityList" == ___local) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    // Leaving any element in state 3 means the enclosing element is closing, which
                    // the parent must handle.
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  2 :
                    if ("http://www.renvolin.com/ns/model"== ___uri && "event" == ___local) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException
        {
            switch (state) {
                case  3 :
                    // An attribute in state 3 can only belong to the parent's element.
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local);
                    return ;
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
                    return ;
            }
        }

        public void text(String value)
                throws UnreportedException
        {
            try {
                switch (state) {
                    // As with elements, text in state 3 belongs to the parent.
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        try {
                            // Collapsing trims and reduces inner whitespace runs, so "  on   save
                            // " is stored as "on save".
                            EntityActionTypeImpl.this._Event = ((String) WhiteSpaceProcessor.collapse(value));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        // The state advances even after a conversion failure once the handler
                        // returns, so parsing continues with the closing tag.
                        state = 2;
                        return ;
                    default:
                        // Text in any other state, such as whitespace between elements, is
                        // ignored.
                        return ;
                }
            }
            catch (RuntimeException e) {
                // Runtime failures from either branch, including those while reverting to the
                // parent, are reported through the context with the offending text.
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
                throws UnreportedException
        {
            // Only 5 is a resume state this handler sets up; any other value is passed to the base
            // class.
            switch (nextState) {
                case  5 :
                    state = 5;
                    return ;
                default:
                    super.leaveChild(nextState);
                    return ;
            }
        }

    }

}
