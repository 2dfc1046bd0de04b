/*
 * Binds a vertex with three kinds of child, all in no namespace: an optional text element
 * managedEntityClass, an optional nested managedEntity object, and a repeated properties element
 * holding nested objects. serializeElements writes them in that fixed order and delegates the
 * nested objects to their own serializers. The inner Unmarshaller reads them back with a six-state
 * SAX handler that spawns GraphManagedEntityImpl and PersistValuePropertyImpl handlers for the
 * nested content and writes straight into the enclosing object's fields. It returns to state 0
 * after each child, so it accepts children in any order and any number.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.GraphManagedEntity;
import com.renvolin.xmlbinding.xsd.PersistVertex;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.marshaller.Util;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.ValidatableObject;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class PersistVertexImpl implements PersistVertex, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Text of managedEntityClass. When it is null, no element is written.
     */
    protected String _ManagedEntityClass;
    /**
     * serializeElements casts this to XMLSerializable, so a value passed to setManagedEntity must
     * implement that interface as well as GraphManagedEntity. The unmarshaller stores a
     * GraphManagedEntityImpl here, and a second managedEntity element replaces the first.
     */
    protected GraphManagedEntity _ManagedEntity;
    /**
     * Backed by an ArrayList and returned as is by getProperties, so callers edit this list in
     * place. Each entry is cast to XMLSerializable when serialized. Unmarshalling appends entries
     * and keeps any that already exist.
     */
    protected ListImpl _Properties = new ListImpl(new ArrayList());
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Lazily filled caches of Class objects: the PersistVertex interface and the two child
     * implementation classes that the unmarshaller spawns.
     */
    static Class persistVertexClass;
    static Class graphManagedEntityImplClass;
    static Class persistValuePropertyImplClass;

    /**
     * Loads the interface Class by name on the first call and returns the cached value after that.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (persistVertexClass == null) ? (persistVertexClass = loadClass("com.renvolin.xmlbinding.xsd.PersistVertex")) : persistVertexClass;
    }

    public String getManagedEntityClass() {
        return _ManagedEntityClass;
    }

    public void setManagedEntityClass(String value) {
        _ManagedEntityClass = value;
    }

    public GraphManagedEntity getManagedEntity() {
        return _ManagedEntity;
    }

    public void setManagedEntity(GraphManagedEntity value) {
        _ManagedEntity = value;
    }

    /**
     * Returns the field itself. There is no setter, so the list is changed only through this
     * reference.
     */
    public List getProperties() {
        return _Properties;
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
        if (_ManagedEntityClass != null) {
            context.startElement("", "managedEntityClass");
            context.endAttributes();
            try {
                context.text(_ManagedEntityClass);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // The child's attributes go through childAsAttributes before endAttributes and its
        // elements through childAsElements afterwards, so the nested object supplies both parts of
        // its wrapper element.
        if (_ManagedEntity != null) {
            context.startElement("", "managedEntity");
            context.childAsAttributes((XMLSerializable) _ManagedEntity);
            context.endAttributes();
            context.childAsElements((XMLSerializable) _ManagedEntity);
            context.endElement();
        }
        // Each entry gets its own properties wrapper, so two entries give two properties elements
        // in a row and an empty list gives none.
        for (int i = 0; i < _Properties.size(); i++) {
            context.startElement("", "properties");
            context.childAsAttributes((XMLSerializable) _Properties.get(i));
            context.endAttributes();
            context.childAsElements((XMLSerializable) _Properties.get(i));
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Resolves a class by name and turns a missing class into an unchecked NoClassDefFoundError
     * that carries the original cause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * State 0 sits between children and 1 is inside managedEntityClass. States 2 and 4 are just
     * inside managedEntity and properties, before the child handler has started. States 3 and 5
     * follow that child handler and wait for the wrapper's end tag.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------");
        }

        protected UnmarshallableObject owner() {
            return (PersistVertexImpl.this);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    // Names are compared by reference with ==, so they match only when the runtime
                    // passes the same String instances as these literals.
                    if (("" == ___uri) && ("managedEntityClass" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return;
                    }
                    if (("" == ___uri) && ("managedEntity" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 2;
                        return;
                    }
                    if (("" == ___uri) && ("properties" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 4;
                        return;
                    }
                    // Any other element in state 0 ends the vertex content and is handed to the
                    // parent handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                case 2:
                    // The first event inside managedEntity spawns a GraphManagedEntityImpl
                    // handler, passes it this event and stores the object it returns.
                    // leaveChild(3) arrives when that handler finishes.
                    _ManagedEntity = (GraphManagedEntityImpl) spawnChildFromEnterElement((graphManagedEntityImplClass == null) ? (graphManagedEntityImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.GraphManagedEntityImpl")) : graphManagedEntityImplClass, 3, ___uri, ___local, __atts);
                    return;
                case 4:
                    // For properties, each spawned PersistValuePropertyImpl is appended to the
                    // list at once, before its content has been read. leaveChild(5) follows when
                    // it is done.
                    _Properties.add((PersistValuePropertyImpl) spawnChildFromEnterElement((persistValuePropertyImplClass == null) ? (persistValuePropertyImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.PersistValuePropertyImpl")) : persistValuePropertyImplClass, 5, ___uri, ___local, __atts));
                    return;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
                case 1:
                    if (("" == ___uri) && ("managedEntityClass" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    break;
                case 2:
                    // An end tag straight after the managedEntity start still goes through a
                    // spawned child, so an empty element stores a GraphManagedEntityImpl instead
                    // of leaving the field null.
                    _ManagedEntity = (GraphManagedEntityImpl) spawnChildFromLeaveElement((graphManagedEntityImplClass == null) ? (graphManagedEntityImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.GraphManagedEntityImpl")) : graphManagedEntityImplClass, 3, ___uri, ___local);
                    return;
                case 3:
                    // The matching wrapper end tag pops the attributes pushed at entry and returns
                    // to state 0 for the next child.
                    if (("" == ___uri) && ("managedEntity" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    break;
                case 4:
                    // In the same way, an empty properties element still appends one
                    // PersistValuePropertyImpl.
                    _Properties.add((PersistValuePropertyImpl) spawnChildFromLeaveElement((persistValuePropertyImplClass == null) ? (persistValuePropertyImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.PersistValuePropertyImpl")) : persistValuePropertyImplClass, 5, ___uri, ___local));
                    return;
                case 5:
                    // Only the properties end tag closes state 5. Any other name breaks to the
                    // superclass default.
                    if (("" == ___uri) && ("properties" == ___local)) {
                        context.popAttributes();
                        state = 0;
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
                case 0:
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
                case 2:
                    // An attribute on the wrapper element also starts the child handler, so
                    // attributes are read by the spawned object and not by this one.
                    _ManagedEntity = (GraphManagedEntityImpl) spawnChildFromEnterAttribute((graphManagedEntityImplClass == null) ? (graphManagedEntityImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.GraphManagedEntityImpl")) : graphManagedEntityImplClass, 3, ___uri, ___local);
                    return;
                case 4:
                    _Properties.add((PersistValuePropertyImpl) spawnChildFromEnterAttribute((persistValuePropertyImplClass == null) ? (persistValuePropertyImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.PersistValuePropertyImpl")) : persistValuePropertyImplClass, 5, ___uri, ___local));
                    return;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            // Only state 0 hands attribute ends to the parent. Attribute ends inside a wrapper are
            // seen by the spawned child handler.
            switch (state) {
                case 0:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                // Text in states 3 and 5 matches no case and is ignored.
                switch (state) {
                    case 0:
                        revertToParentFromText(value);
                        return;
                    case 1:
                        try {
                            // Element text is stored unconverted, and each text event in state 1
                            // overwrites the previous one.
                            _ManagedEntityClass = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                    case 2:
                        _ManagedEntity = (GraphManagedEntityImpl) spawnChildFromText((graphManagedEntityImplClass == null) ? (graphManagedEntityImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.GraphManagedEntityImpl")) : graphManagedEntityImplClass, 3, value);
                        return;
                    case 4:
                        _Properties.add((PersistValuePropertyImpl) spawnChildFromText((persistValuePropertyImplClass == null) ? (persistValuePropertyImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.PersistValuePropertyImpl")) : persistValuePropertyImplClass, 5, value));
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Called with the state given at spawn time: 3 after managedEntity content and 5 after a
         * property. These move the handler to the states that wait for the end tag; any other
         * value goes to the default.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case 3:
                    state = 3;
                    return;
                case 5:
                    state = 5;
                    return;
            }
            super.leaveChild(nextState);
        }

    }

}
