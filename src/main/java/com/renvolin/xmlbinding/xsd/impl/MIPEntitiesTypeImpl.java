/*
 * Turns XML that holds a repeated mipEntity element into a live list of child objects, and writes
 * that list back out as XML. Reading runs through the inner Unmarshaller, which is a state
 * machine. A mipEntity start tag moves it from state 0 or 3 to state 1. In state 1 the first
 * recognised child tag, or a name or rediscover attribute, spawns a MIPEntityTypeImpl handler, and
 * that handler's object is appended to the shared _MipEntity list. When the child returns, the
 * state becomes 2, and the closing tag sets state 3. From state 3, any other event hands control
 * back to the parent. Writing walks the same list, and validation uses a grammar held in a static
 * field.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.MIPEntitiesType;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;

import java.util.List;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MIPEntitiesTypeImpl implements MIPEntitiesType, com.sun.xml.bind.unmarshaller.UnmarshallableObject, com.sun.xml.bind.serializer.XMLSerializable, com.sun.xml.bind.validator.ValidatableObject {

    /**
     * Single store for the mipEntity property, shared by the unmarshaller (which appends to it),
     * serializeElements (which reads it) and getMipEntity (which returns it).
     */
    protected com.sun.xml.bind.util.ListImpl _MipEntity = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
    /**
     * Loaded once for the class and shared by every validator that createRawValidator builds.
     */
    private static final com.sun.msv.grammar.Grammar schemaFragment = SchemaFragment.deserialize("");

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (MIPEntitiesType.class);
    }

    /**
     * Gets the value of the mipEntity property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot.
     *
     * @return {@link List} object of type {@link com.renvolin.xmlbinding.xsd.MIPEntityType}
     */
    public List getMipEntity() {
        // Hands out the field itself, so adding or removing through the result changes what this
        // object later serializes.
        return _MipEntity;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = _MipEntity.size();
        // Each pass consumes exactly one entry. An entry that is an Element already carries its
        // own tag, so it is written as it is. Any other entry gets a mipEntity wrapper.
        while (idx1 != len1) {
            if (!(_MipEntity.get(idx1) instanceof Element)) {
                context.startElement("", "mipEntity");
                // The copy lets the attribute pass read the same entry without moving idx1. With
                // two plain entries, the first pass writes entry 0's attributes and then its
                // content, and ends with idx1 at 1.
                int idx_0 = idx1;
                context.childAsAttributes(((XMLSerializable) _MipEntity.get(idx_0++)));
                // Closes the start tag after the attribute pass so that the element pass writes
                // nested content rather than more attributes.
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _MipEntity.get(idx1++)));
                context.endElement();
            } else {
                context.childAsElements(((XMLSerializable) _MipEntity.get(idx1++)));
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = _MipEntity.size();
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = _MipEntity.size();
    }

    public Class getPrimaryInterface() {
        return (MIPEntitiesType.class);
    }

    public DocumentDeclaration createRawValidator() {
        // Builds a new declaration on each call, over the one shared grammar.
        return new REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            // Names the enclosing object as the one this handler fills.
            return (MIPEntitiesTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // State 1 means a mipEntity tag is open and its content has not begun. State 2 means
            // its child handler has returned. State 3 means an entry has closed, and another entry
            // may follow or the parent may take over.
            switch (state) {
                case  3 :
                    if (("" == ___uri)&&("mipEntity" == ___local)) {
                        // The pushed attributes stay available to goto1 and to the spawned child.
                        // The pop in leaveElement, state 2, keeps one pop for each push.
                        context.pushAttributes(__atts);
                        { goto1(); }
                        return;
                    }
                    // After a closed entry, any element other than mipEntity ends this list and
                    // goes to the parent.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                case  0 :
                    if (("" == ___uri)&&("mipEntity" == ___local)) {
                        context.pushAttributes(__atts);
                        { goto1(); }
                        return;
                    }
                    break;
                case  1 :
                    if (("" == ___uri)&&("key" == ___local)) {
                        // The child is added to the list at once, before it is filled. The
                        // argument 2 is the state that leaveChild restores when the child hands
                        // back control.
                        _MipEntity.add(((MIPEntityTypeImpl) spawnChildFromEnterElement((MIPEntityTypeImpl.class), 2, ___uri, ___local, __atts)));
                        return;
                    }
                    if (("" == ___uri)&&("containeeRelation" == ___local)) {
                        _MipEntity.add(((MIPEntityTypeImpl) spawnChildFromEnterElement((MIPEntityTypeImpl.class), 2, ___uri, ___local, __atts)));
                        return;
                    }
                    if (("" == ___uri)&&("container" == ___local)) {
                        _MipEntity.add(((MIPEntityTypeImpl) spawnChildFromEnterElement((MIPEntityTypeImpl.class), 2, ___uri, ___local, __atts)));
                        return;
                    }
                    if (("" == ___uri)&&("mipEntityKeys" == ___local)) {
                        _MipEntity.add(((MIPEntityTypeImpl) spawnChildFromEnterElement((MIPEntityTypeImpl.class), 2, ___uri, ___local, __atts)));
                        return;
                    }
                    break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
                case  2 :
                    if (("" == ___uri)&&("mipEntity" == ___local)) {
                        context.popAttributes();
                        // Moving to state 3 lets another mipEntity start, or lets the next event
                        // return to the parent.
                        state = 3;
                        return;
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
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
                case  1 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        // An entry whose first item is a name or rediscover attribute starts its
                        // child from that attribute instead of from an element.
                        _MipEntity.add(((MIPEntityTypeImpl) spawnChildFromEnterAttribute((MIPEntityTypeImpl.class), 2, ___uri, ___local)));
                        return;
                    }
                    if (("" == ___uri)&&("rediscover" == ___local)) {
                        _MipEntity.add(((MIPEntityTypeImpl) spawnChildFromEnterAttribute((MIPEntityTypeImpl.class), 2, ___uri, ___local)));
                        return;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  3 :
                        // Text that follows a closed entry belongs to the parent.
                        revertToParentFromText(value);
                        return;
                }
                // text in any other state is ignored
                return;
            } catch (RuntimeException e) {
                // Runtime errors raised while handling text go to the base handler's reporting
                // instead of escaping as they are.
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  2 :
                    // Only a child spawned with next state 2 is resumed here; any other value goes
                    // to the base class.
                    state = 2;
                    return;
            }
            super.leaveChild(nextState);
        }

        private void goto1()
            throws UnreportedException
        {
            // The state is set before the attributes are looked at. At most one of the two is
            // consumed, and name wins. If both are present, only name's index is consumed.
            state = 1;
            int idx = context.getAttribute("", "name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
            } else {
                idx = context.getAttribute("", "rediscover");
                if (idx >= 0) {
                    context.consumeAttribute(idx);
                }
            }
        }

    }

}
