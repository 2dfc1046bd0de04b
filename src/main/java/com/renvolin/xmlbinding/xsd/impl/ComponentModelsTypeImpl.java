/*
 * Binds an XML list type to Java, where each item of componentModel is either a
 * javax.xml.bind.Element or a ComponentModelTypeImpl, all held in one ListImpl. serializeElements
 * writes that list back out as XML. The inner Unmarshaller receives SAX-style enter and leave
 * callbacks and fills the same list through a small numbered state machine, spawning a
 * ComponentModelTypeImpl child for each componentModel element. createRawValidator builds
 * validators from a grammar loaded once per class. Interface and implementation Class objects are
 * resolved by name on first use and cached in static fields shared by all instances.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.ComponentModelsType;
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

import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ComponentModelsTypeImpl implements ComponentModelsType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Backing list shared by the getter, serialization and the Unmarshaller; the getter hands out
     * this same object, so changes made through it are what later gets serialized.
     */
    protected ListImpl _ComponentModel;

    /**
     * Loaded once at class initialization and shared by every validator that createRawValidator
     * builds.
     */
    private final static com.sun.msv.grammar.Grammar schemaFragment = (com.sun.msv.grammar.Grammar) SchemaFragment.deserialize("");

    /**
     * Returns the cached ComponentModelsType class, resolving it by name on the first call;
     * getPrimaryInterface repeats the same lookup.
     */
    static private Class PRIMARY_INTERFACE_CLASS() {
        return ((com.renvolin.xmlbinding.xsd.impl.ComponentModelsTypeImpl.componentModelsTypeClass!= null)?com.renvolin.xmlbinding.xsd.impl.ComponentModelsTypeImpl.componentModelsTypeClass :(com.renvolin.xmlbinding.xsd.impl.ComponentModelsTypeImpl.componentModelsTypeClass = com.renvolin.xmlbinding.xsd.impl.ComponentModelsTypeImpl.classForName("com.renvolin.xmlbinding.xsd.ComponentModelsType")));
    }

    public ComponentModelsTypeImpl() {
        // Starts empty so getComponentModel never returns null and the Unmarshaller can add items
        // straight away.
        _ComponentModel = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
    }

    public List getComponentModel() {
        return _ComponentModel;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return ((ContentHandlerEx) new com.renvolin.xmlbinding.xsd.impl.ComponentModelsTypeImpl.Unmarshaller(context));
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // Walks the list once, in order. An item that is a javax.xml.bind.Element serializes
        // itself, wrapper included. Any other item is wrapped here in a componentModel element,
        // with its attributes written before endAttributes and its content after. For a list
        // [element E, item C], the output is E's own XML followed by a componentModel element
        // carrying C's attributes and children.
        int idx1 = 0;
        int len1 = _ComponentModel.size();
        while (idx1 != len1) {
            if (_ComponentModel.get(idx1) instanceof javax.xml.bind.Element) {
                context.childAsElements(((XMLSerializable) _ComponentModel.get(idx1++)));
            } else {
                context.startElement("http://www.renvolin.com/ns/model", "componentModel");
                // Reads the same item as idx1 for the attribute pass; only idx1 moves the loop
                // forward.
                int idx = idx1;
                context.childAsAttributes(((XMLSerializable) _ComponentModel.get(idx++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _ComponentModel.get((idx1 ++))));
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = _ComponentModel.size();
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = _ComponentModel.size();
    }

    public Class getPrimaryInterface() {
        return ((com.renvolin.xmlbinding.xsd.impl.ComponentModelsTypeImpl.componentModelsTypeClass!= null)?com.renvolin.xmlbinding.xsd.impl.ComponentModelsTypeImpl.componentModelsTypeClass :(com.renvolin.xmlbinding.xsd.impl.ComponentModelsTypeImpl.componentModelsTypeClass = com.renvolin.xmlbinding.xsd.impl.ComponentModelsTypeImpl.classForName("com.renvolin.xmlbinding.xsd.ComponentModelsType")));
    }

    public DocumentDeclaration createRawValidator() {
        // Each call returns a new validator over the shared grammar.
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns a missing class into a NoClassDefFoundError that keeps the ClassNotFoundException as
     * its cause, so callers need no checked-exception handling.
     */
    static java.lang.Class classForName(java.lang.String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Lazily filled caches; null means the class has not been looked up yet.
     */
    static java.lang.Class componentModelsTypeClass;
    static java.lang.Class componentModelTypeImplClass;
//
// Unmarshaller for the componentModel elements of this type.
//
public class Unmarshaller
    extends ContentHandlerEx
{


    public Unmarshaller(UnmarshallingContext context) {
        super(context, "----");
    }

    /**
     * Ties the base handler to the enclosing instance whose list this unmarshaller fills.
     */
    protected UnmarshallableObject owner() {
        return (com.renvolin.xmlbinding.xsd.impl.ComponentModelsTypeImpl.this);
    }

    public void enterElement(String ___uri, String ___local, Attributes __atts)
        throws UnreportedException
    {
        // States: 0 before the first componentModel; 1 inside its start tag, awaiting content; 2
        // after a child item has returned; 3 after a componentModel end tag, where another item
        // may start or the parent takes over. Names are compared with ==, so a match needs the
        // caller to pass the same String instances as these literals.
        switch (state) {
            case  0 :
                if (("http://www.renvolin.com/ns/model" == ___uri)&&("componentModel" == ___local)) {
                    context.pushAttributes(__atts);
                    startComponentModel();
                    return ;
                }
                break;
            case  1 :
                if (("http://www.renvolin.com/ns/model" == ___uri)&&("factory" == ___local)) {
                    // Passes the factory element to a new ComponentModelTypeImpl child, which is
                    // added to the list at once, with 2 as the state to return to when the child
                    // is done.
                    _ComponentModel.add(((ComponentModelTypeImpl) spawnChildFromEnterElement(((com.renvolin.xmlbinding.xsd.impl.ComponentModelsTypeImpl.componentModelTypeImplClass!= null)?com.renvolin.xmlbinding.xsd.impl.ComponentModelsTypeImpl.componentModelTypeImplClass :(com.renvolin.xmlbinding.xsd.impl.ComponentModelsTypeImpl.componentModelTypeImplClass = com.renvolin.xmlbinding.xsd.impl.ComponentModelsTypeImpl.classForName("com.renvolin.xmlbinding.xsd.impl.ComponentModelTypeImpl"))), 2, ___uri, ___local, __atts)));
                    return ;
                }
                if (("http://www.renvolin.com/ns/model" == ___uri)&&("exportedEntities" == ___local)) {
                    _ComponentModel.add(((ComponentModelTypeImpl) spawnChildFromEnterElement(((com.renvolin.xmlbinding.xsd.impl.ComponentModelsTypeImpl.componentModelTypeImplClass!= null)?com.renvolin.xmlbinding.xsd.impl.ComponentModelsTypeImpl.componentModelTypeImplClass :(com.renvolin.xmlbinding.xsd.impl.ComponentModelsTypeImpl.componentModelTypeImplClass = com.renvolin.xmlbinding.xsd.impl.ComponentModelsTypeImpl.classForName("com.renvolin.xmlbinding.xsd.impl.ComponentModelTypeImpl"))), 2, ___uri, ___local, __atts)));
                    return ;
                }
                break;
            case  3 :
                if (("http://www.renvolin.com/ns/model" == ___uri)&&("componentModel" == ___local)) {
                    context.pushAttributes(__atts);
                    startComponentModel();
                    return ;
                }
                revertToParentFromEnterElement(___uri, ___local, __atts);
                return ;
        }
        super.enterElement(___uri, ___local, __atts);
    }

    public void leaveElement(String ___uri, String ___local)
        throws UnreportedException
    {
        switch (state) {
            case  1 :
                // An empty componentModel still yields an item, because the end tag is passed to a
                // new child with return state 2.
                if (("http://www.renvolin.com/ns/model" == ___uri)&&("componentModel" == ___local)) {
                    _ComponentModel.add(((ComponentModelTypeImpl) spawnChildFromLeaveElement(((com.renvolin.xmlbinding.xsd.impl.ComponentModelsTypeImpl.componentModelTypeImplClass!= null)?com.renvolin.xmlbinding.xsd.impl.ComponentModelsTypeImpl.componentModelTypeImplClass :(com.renvolin.xmlbinding.xsd.impl.ComponentModelsTypeImpl.componentModelTypeImplClass = com.renvolin.xmlbinding.xsd.impl.ComponentModelsTypeImpl.classForName("com.renvolin.xmlbinding.xsd.impl.ComponentModelTypeImpl"))), 2, ___uri, ___local)));
                    return ;
                }
                break;
            case  2 :
                if (("http://www.renvolin.com/ns/model" == ___uri)&&("componentModel" == ___local)) {
                    // Pops the attributes pushed when this componentModel started, which keeps the
                    // attribute stack balanced, then moves to 3.
                    context.popAttributes();
                    state = 3;
                    return ;
                }
                break;
            case  3 :
                // After the last item, any event other than a new componentModel belongs to the
                // parent, so control returns to it.
                revertToParentFromLeaveElement(___uri, ___local);
                return ;
        }
        super.leaveElement(___uri, ___local);
    }

    public void enterAttribute(String ___uri, String ___local)
        throws UnreportedException
    {
        switch (state) {
            case  1 :
                // A name attribute in state 1 also starts the child item, so an item exists even
                // before any child element arrives.
                if (("" == ___uri)&&("name" == ___local)) {
                    _ComponentModel.add(((ComponentModelTypeImpl) spawnChildFromEnterAttribute(((com.renvolin.xmlbinding.xsd.impl.ComponentModelsTypeImpl.componentModelTypeImplClass!= null)?com.renvolin.xmlbinding.xsd.impl.ComponentModelsTypeImpl.componentModelTypeImplClass :(com.renvolin.xmlbinding.xsd.impl.ComponentModelsTypeImpl.componentModelTypeImplClass = com.renvolin.xmlbinding.xsd.impl.ComponentModelsTypeImpl.classForName("com.renvolin.xmlbinding.xsd.impl.ComponentModelTypeImpl"))), 2, ___uri, ___local)));
                    return ;
                }
                break;
            case  3 :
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
        try {
            // Text is handled only in state 3, where it is passed to the parent; in other states
            // nothing is done with it. A RuntimeException thrown while passing it on goes to
            // handleUnexpectedTextException.
            switch (state) {
                case  3 :
                    revertToParentFromText(value);
                    return ;
            }
        } catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

    public void leaveChild(int nextState)
        throws UnreportedException
    {
        // 2 is the only return state this handler gives its children; any other value goes to the
        // base class.
        switch (nextState) {
            case  2 :
                state = 2;
                return ;
        }
        super.leaveChild(nextState);
    }

    private void startComponentModel()
        throws UnreportedException
    {
        int attIdx;
        // Sets state 1 before looking at attributes. If a name attribute is present it is consumed
        // here; without one, state 1 waits for a factory or exportedEntities element or the end
        // tag.
        state = 1;
        if ((attIdx = context.getAttribute("", "name"))>= 0) {
            context.consumeAttribute(attIdx);
            return ;
        }
    }

}

}
