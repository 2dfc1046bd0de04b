/*
 * Binds a list of managed entity entries to and from XML in the modelschema namespace. The nested
 * Unmarshaller is a state machine driven by SAX-style callbacks. It appends one EntityTypeImpl
 * child to _ManagedEntity for each managedEntity element it reads, then hands control back to the
 * parent when a different node arrives. serializeElements walks the same list to write it back
 * out. The two class-lookup methods cache their results in static fields that are filled on first
 * use.
 */
package com.renvolin.xmlbinding.xsd.impl;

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

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ManagedEntitiesTypeImpl implements com.renvolin.xmlbinding.xsd.ManagedEntitiesType, com.sun.xml.bind.unmarshaller.UnmarshallableObject, com.sun.xml.bind.serializer.XMLSerializable, com.sun.xml.bind.validator.ValidatableObject {
	/**
	 * Holds the bound entries. The unmarshaller adds EntityTypeImpl children here, and
	 * serializeElements reads them back in index order.
	 */
	protected ListImpl _ManagedEntity = new ListImpl(new ArrayList());
	private final static Grammar schemaFragment = SchemaFragment.deserialize("");

    static Class managedEntitiesTypeClass;
    /**
     * Loads the interface class once and caches it in managedEntitiesTypeClass. Later calls return
     * the cached value.
     */
    private static final Class primaryInterfaceClass() {
        return (managedEntitiesTypeClass == null)?(managedEntitiesTypeClass = loadClass("com.renvolin.xmlbinding.xsd.ManagedEntitiesType")):managedEntitiesTypeClass;
    }
    /**
     * Returns the live list, not a copy, so a caller's additions or removals show up directly in
     * the next serialization.
     */
    public List getManagedEntity() {
        return _ManagedEntity;
	}

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) { return new Unmarshaller(context); }
    /**
     * States: 0 means nothing read yet; 1 means inside a managedEntity start tag before its child
     * is created; 2 means the child is finished; 3 means after a complete managedEntity, where
     * only another managedEntity keeps this handler in control.
     */
    public class Unmarshaller extends ContentHandlerEx {
        public Unmarshaller(UnmarshallingContext context) { super(context, "----"); }
        protected UnmarshallableObject owner() { return ManagedEntitiesTypeImpl.this; }
        public void enterElement(String $__uri, String $__local, Attributes $attrs) throws UnreportedException {

            switch(state) {
            case 0 :
                // The attributes are pushed here and popped when the same element closes in state
                // 2, so each push is paired with one pop.
                if(( $__uri=="http://www.renvolin.com/ns/modelschema" )&&( $__local=="managedEntity" )) {
                    // found a child "managedEntity".
                    context.pushAttributes($attrs);
                    enterManagedEntityState();
                    return;
                }
                break;
            case 1 :
                // Any of extends, description, key or displayName begins an entity's content. Each
                // one spawns a new EntityTypeImpl that resumes this handler at state 2 when it
                // finishes. For example, <managedEntity><key/>…</managedEntity> adds exactly one
                // child.
                if(( $__uri=="http://www.renvolin.com/ns/modelschema" )&&( $__local=="extends" )) {
                    // found a child "extends".

                    // create a child object
						_ManagedEntity.add(
								(EntityTypeImpl) spawnChildFromEnterElement(
										(entityTypeImplClass == null) ? (entityTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityTypeImpl")) : entityTypeImplClass,
										2,
										$__uri,$__local,$attrs));
                    return;
                } else
                if(( $__uri=="http://www.renvolin.com/ns/modelschema" )&&( $__local=="description" )) {
                    // found a child "description".

                    // create a child object
						_ManagedEntity.add(
								(EntityTypeImpl) spawnChildFromEnterElement(
										(entityTypeImplClass == null) ? (entityTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityTypeImpl")) : entityTypeImplClass,
										2,
										$__uri,$__local,$attrs));
                    return;
                } else
                if(( $__uri=="http://www.renvolin.com/ns/modelschema" )&&( $__local=="key" )) {
                    // found a child "key".

                    // create a child object
						_ManagedEntity.add(
								(EntityTypeImpl) spawnChildFromEnterElement(
										(entityTypeImplClass == null) ? (entityTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityTypeImpl")) : entityTypeImplClass,
										2,
										$__uri,$__local,$attrs));
                    return;
                } else
                if(( $__uri=="http://www.renvolin.com/ns/modelschema" )&&( $__local=="displayName" )) {
                    // found a child "displayName".

                    // create a child object
						_ManagedEntity.add(
								(EntityTypeImpl) spawnChildFromEnterElement(
										(entityTypeImplClass == null) ? (entityTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityTypeImpl")) : entityTypeImplClass,
										2,
										$__uri,$__local,$attrs));
                    return;
                }
                break;
            case 3 :
                // A repeated managedEntity loops back through state 1, so N sibling elements
                // produce N list entries.
                if(( $__uri=="http://www.renvolin.com/ns/modelschema" )&&( $__local=="managedEntity" )) {
                    // found a child "managedEntity".
                    context.pushAttributes($attrs);
                    enterManagedEntityState();
                    return;
                } else {
                // Any other element ends this list, and the event is passed back to the parent
                // handler.
                revertToParentFromEnterElement($__uri,$__local,$attrs);
                return;
                }
            }
            super.enterElement($__uri,$__local,$attrs);
        }
        public void leaveElement(String $__uri, String $__local) throws UnreportedException {

            switch(state) {
            // Once at least one entry is complete, a closing tag belongs to the parent.
            case 3 :
                revertToParentFromLeaveElement($__uri,$__local);
                return;
            case 2 :
                if(( $__uri=="http://www.renvolin.com/ns/modelschema" )&&( $__local=="managedEntity" )) {
                    // un-marshalling managedEntity is completed.
                    context.popAttributes();
                    // Moving to state 3 lets a following managedEntity sibling be accepted or the
                    // parent take over.
                    state = 3;
                    return;
                }
                break;
            }
            super.leaveElement($__uri,$__local);
        }
        public void enterAttribute(String $__uri, String $__local) throws UnreportedException {

            switch(state) {
            case 3 :
                revertToParentFromEnterAttribute($__uri,$__local);
                return;
            case 1 :
		            // A name attribute read in state 1 also starts the child, so an entity can
		            // begin with its attribute rather than an element.
		            if(( $__uri=="" )&&( $__local=="name" )) {
		                // found a child "name".

		                // create a child object
		                    _ManagedEntity.add(
		                            (EntityTypeImpl) spawnChildFromEnterAttribute(
		                                    (entityTypeImplClass == null) ? (entityTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityTypeImpl")) : entityTypeImplClass,
		                                    2,
		                                    $__uri,$__local));
		                return;
		            }
            }
            super.enterAttribute($__uri,$__local);
        }
        public void leaveAttribute(String $__uri, String $__local) throws UnreportedException {

            switch(state) {
            case 3 :
                revertToParentFromLeaveAttribute($__uri,$__local);
                return;
            default :
                super.leaveAttribute($__uri,$__local);
            }
        }
        public void text(String $value) throws UnreportedException {
            try {
                // Text in states 0, 1 and 2 falls through this switch and returns without any
                // action. Only state 3 forwards text to the parent.
                switch(state) {
                case 3 :
                    revertToParentFromText($value);
                    return;
                }
            } catch (RuntimeException e) {
                // A RuntimeException thrown while passing text to the parent is routed to
                // handleUnexpectedTextException instead of escaping.
                handleUnexpectedTextException($value, e);
            }
        }
        public void leaveChild(int nextState) throws UnreportedException {
            switch(nextState) {
            // The spawned EntityTypeImpl returns here with the next state it was given, which is
            // 2, when it finishes.
            case 2 :
                // we are completing the processing for managedEntity.
                // simply make a note of this and do nothing.
                state = 2;
                return;
            }
            super.leaveChild(nextState);
        }
        private void enterManagedEntityState() throws UnreportedException {
            int attIdx;
            // The state is set to 1 before the attribute is consumed. In state 1, enterAttribute
            // turns a name attribute into a new EntityTypeImpl child.
            state = 1;
                    // take care of attributes
                    attIdx = context.getAttribute("","name");
                    // A negative index means the element has no name attribute, so nothing is
                    // consumed.
                    if(attIdx>=0) {
                        context.consumeAttribute(attIdx);
		            }
		    	return;
        }
    }
    public Class getPrimaryInterfaceClass() {
        return primaryInterfaceClass();
    }
	public void serializeElements(XMLSerializer context) throws SAXException {
		int idx = 0;
		final int totalLength_ManagedEntity = _ManagedEntity.size();
		// idx advances by exactly one per iteration in both branches, so the loop stops at the
		// size captured before it started.
		while (idx != totalLength_ManagedEntity) {
			// Items that implement javax.xml.bind.Element already carry their own tag, so they are
			// written directly without a wrapper.
			if (_ManagedEntity.get(idx) instanceof javax.xml.bind.Element) {
				context.childAsElements(
						(XMLSerializable) _ManagedEntity.get(idx++));
			} else {
				context.startElement("http://www.renvolin.com/ns/modelschema", "managedEntity");
				// idx2 copies idx so the same item supplies both the attributes and the content,
				// while idx itself advances only once. For example, two plain items give two
				// managedEntity elements, each written as start tag, attributes, content, end tag.
				int idx2 = idx;
				context.childAsAttributes(
						(XMLSerializable)
						_ManagedEntity.get(idx2++));
				// Attributes have to be closed before any child content is written.
				context.endAttributes();
				context
					.childAsElements(
						(XMLSerializable) _ManagedEntity.get(idx++));
				context.endElement();
			}
		}
	}
	public void serializeAttributes(XMLSerializer context) throws SAXException {
		int idx = 0;
		final int totalLength_ManagedEntity = _ManagedEntity.size();
	}
	public void serializeAttributeBodies(XMLSerializer context) throws SAXException {
		int idx = 0;
		final int totalLength_ManagedEntity = _ManagedEntity.size();
	}
    public Class getPrimaryInterface() {
        // Uses the same cache as primaryInterfaceClass, so both methods return the same Class
        // object.
        return (managedEntitiesTypeClass == null)?(managedEntitiesTypeClass = loadClass("com.renvolin.xmlbinding.xsd.ManagedEntitiesType")):managedEntitiesTypeClass;
    }
    public DocumentDeclaration createRawValidator() {
        // Builds a new validator declaration over the shared static grammar on each call.
        return new REDocumentDeclaration(schemaFragment);
    }
    /**
     * Lazily filled cache for the child implementation class, used by every spawn call in the
     * Unmarshaller.
     */
    static Class entityTypeImplClass;
    static Class loadClass(String className) {
        try{
            return Class.forName(className);
        }catch(ClassNotFoundException e){
            // The checked ClassNotFoundException becomes an unchecked error, with the original
            // exception kept as its cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
