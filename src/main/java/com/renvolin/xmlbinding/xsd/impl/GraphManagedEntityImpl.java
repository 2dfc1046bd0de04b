/*
 * Binds an XML element with any number of `idMap` children and an optional `type` child to a Java
 * object holding a type reference and a list of entries. `serializeElements` writes the list first
 * and then the type, wrapping each value in its tag unless the value is itself an `Element`. The
 * inner `Unmarshaller` reads the same structure back as a state machine, handing each nested
 * `name` element to a child unmarshaller and resuming through `leaveChild`. Class objects needed
 * for this are loaded by name through `loadClass` and cached in static fields shared with the
 * inner class. `createRawValidator` builds a validator from the static grammar.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.GraphManagedEntity;
import com.renvolin.xmlbinding.xsd.GraphMetaClass;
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

public class GraphManagedEntityImpl
    implements GraphManagedEntity, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Left null until a `type` element is unmarshalled or `setType` is called; when null,
     * `serializeElements` writes no `type` element.
     */
    protected GraphMetaClass _Type;
    /**
     * The unmarshaller appends one entry per `idMap` element in document order, and
     * `serializeElements` casts every entry to `XMLSerializable`, so entries of other types would
     * fail there.
     */
    protected ListImpl _IdMap = new ListImpl(new ArrayList());
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    // lazily loaded class caches
    static Class graphManagedEntityClass;
    /**
     * Filled on first use by the conditional expressions in `Unmarshaller.enterElement`, then
     * reused for later child spawns.
     */
    static Class graphMetaClassImplClass;
    static Class nameValueImplClass;

    /**
     * Loads the interface class on the first call and returns the cached value afterwards;
     * `getPrimaryInterface` repeats the same lookup.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (graphManagedEntityClass == null?(graphManagedEntityClass = loadClass("com.renvolin.xmlbinding.xsd.GraphManagedEntity")):graphManagedEntityClass);
    }

    public GraphMetaClass getType() {
        return _Type;
    }

    public void setType(GraphMetaClass value) {
        _Type = value;
    }

    public List getIdMap() {
        return _IdMap;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new GraphManagedEntityImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * The `idMap` entries are written before `type`, matching the order the unmarshaller accepts
     * in state 0.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        {
            int ____idmap_index = (int) 0;
            int ____idmap_size = (int)_IdMap.size();
            // Each branch advances the index exactly once through the post-increment inside `get`,
            // so the loop ends after `size` iterations. For example, two non-`Element` entries
            // produce two `<idMap>` wrappers.
            while (____idmap_index!= ____idmap_size) {
                if (_IdMap.get(____idmap_index) instanceof Element) {
                    context.childAsElements(((XMLSerializable) _IdMap.get(____idmap_index++)));
                } else {
                    context.startElement("", "idMap");
                    // The copy lets the attribute pass read the same entry without moving the loop
                    // index. Attributes and child elements of one entry therefore come from the
                    // same object.
                    int idx_0 = ____idmap_index;
                    context.childAsAttributes(((XMLSerializable) _IdMap.get(idx_0++)));
                    context.endAttributes();
                    context.childAsElements(((XMLSerializable) _IdMap.get(____idmap_index++)));
                    context.endElement();
                }
            }
        }
        if (_Type!= null) {
            // An `Element` value writes its own start and end tags, so wrapping it in `type` would
            // nest the tag twice.
            if (_Type instanceof Element) {
                context.childAsElements(((XMLSerializable) _Type));
            } else {
                context.startElement("", "type");
                context.childAsAttributes(((XMLSerializable) _Type));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _Type));
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int ____idmap_size = (int)_IdMap.size();
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int ____idmap_size = (int)_IdMap.size();
    }

    public Class getPrimaryInterface() {
        return (graphManagedEntityClass == null?(graphManagedEntityClass = loadClass("com.renvolin.xmlbinding.xsd.GraphManagedEntity")):graphManagedEntityClass);
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Rethrows a missing class as an unchecked `NoClassDefFoundError` with the original exception
     * as cause, so the lazy lookups need no `throws` clause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * States: 0 is between children, 1 is inside `type` awaiting `name`, 2 is after the type's
     * child has finished, 3 is inside `idMap` awaiting `name`, and 4 is after the entry's child
     * has finished.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        protected UnmarshallableObject owner() {
            return GraphManagedEntityImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case 0: {
                    // The wrapper's attributes are pushed so the spawned child can read them;
                    // `leaveElement` pops them in state 2 or 4.
                    if (("" == ___uri)&&("idMap" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 3;
                        return ;
                    }
                    if (("" == ___uri)&&("type" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    // Any other element in state 0 means this object is complete, so the event is
                    // passed back to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                }
                case 1: {
                    if (("" == ___uri)&&("name" == ___local)) {
                        // The `name` element is handed to a new `GraphMetaClassImpl` unmarshaller,
                        // and 2 is the state to resume in once that child finishes. A second
                        // `type` element replaces the earlier value.
                        _Type = ((GraphMetaClassImpl) spawnChildFromEnterElement((GraphManagedEntityImpl.graphMetaClassImplClass == null?(GraphManagedEntityImpl.graphMetaClassImplClass = GraphManagedEntityImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.GraphMetaClassImpl")):GraphManagedEntityImpl.graphMetaClassImplClass), (int) 2, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                }
                case 3: {
                    if (("" == ___uri)&&("name" == ___local)) {
                        // The same delegation as for `type`, but it resumes in state 4 and appends
                        // rather than replaces, so three `idMap` elements yield three list
                        // entries.
                        _IdMap.add(((NameValueImpl) spawnChildFromEnterElement((GraphManagedEntityImpl.nameValueImplClass == null?(GraphManagedEntityImpl.nameValueImplClass = GraphManagedEntityImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.NameValueImpl")):GraphManagedEntityImpl.nameValueImplClass), (int) 4, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
                }
            }
            // Elements not accepted in the current state go to the superclass handler.
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 0: {
                    // An end tag in state 0 belongs to the enclosing element, so control returns
                    // to the parent.
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                }
                case 2: {
                    if (("" == ___uri)&&("type" == ___local)) {
                        // Balances the push made when the `type` element was entered, before going
                        // back to state 0 for further children.
                        context.popAttributes();
                        state = 0;
                        return ;
                    }
                    break;
                }
                case 4: {
                    if (("" == ___uri)&&("idMap" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        return ;
                    }
                    break;
                }
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    // Attributes are only handed off in state 0; in any other state the superclass
                    // handles them.
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                // Only state 0 reacts to text, handing it to the parent; in other states the text
                // is ignored.
                switch (state) {
                    case 0: {
                        revertToParentFromText(value);
                        return ;
                    }
                }
            } catch (RuntimeException e) {
                // Runtime failures while processing text are routed to the context's
                // unexpected-text handler instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // `nextState` is the value given to `spawnChildFromEnterElement`, so a finished child
            // leaves this handler in state 2 or 4, where `leaveElement` expects the closing
            // wrapper tag.
            switch (nextState) {
                case 2: {
                    state = 2;
                    return ;
                }
                case 4: {
                    state = 4;
                    return ;
                }
            }
            super.leaveChild(nextState);
        }

    }

}
