/*
 * Keeps four repeatable child-element lists (simpleType, derivedType, compositeType and
 * relationType) plus an optional domain attribute. No Java fields hold this content; every value
 * lives in the XMLBeans store reached through get_store(). Each list has the same set of
 * accessors: whole-array get and set, indexed get and set, count, insert, append and remove. Each
 * accessor addresses children by element QName and by position within that name only. Every method
 * first takes the monitor() lock and then calls check_orphaned(), so access is serialized per
 * document and fails on a detached node. The domain attribute can be read and written either as a
 * plain string or as an XmlID, and both forms share one attribute slot.
 */
package com.renvolin.ns.modelschema.impl;

public class TypesTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.renvolin.ns.modelschema.TypesType 
{
	
	/**
	 * These element names are the keys for every store lookup. All four lists share one namespace,
	 * so each call selects only children with that exact local name, even when the different kinds
	 * are interleaved in the document.
	 */
	private static final javax.xml.namespace.QName SIMPLETYPE$0 =
            new javax.xml.namespace.QName("http://www.renvolin.com/ns/modelschema", "simpleType");
	private static final javax.xml.namespace.QName DERIVEDTYPE$2 =
            new javax.xml.namespace.QName("http://www.renvolin.com/ns/modelschema", "derivedType");
	private static final javax.xml.namespace.QName COMPOSITETYPE$4 =
            new javax.xml.namespace.QName("http://www.renvolin.com/ns/modelschema", "compositeType");
	private static final javax.xml.namespace.QName RELATIONTYPE$6 =
            new javax.xml.namespace.QName("http://www.renvolin.com/ns/modelschema", "relationType");
	/**
	 * Only the attribute calls (find_attribute_user, add_attribute_user, remove_attribute) use
	 * this name, so domain never collides with the four element lists.
	 */
	private static final javax.xml.namespace.QName DOMAIN$8 =
            new javax.xml.namespace.QName("", "domain");
	
	/**
	 * Only forwards the schema type to the base class; this class keeps no per-instance Java state
	 * of its own.
	 */
	public TypesTypeImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }
    
	
	/**
     * Gets array of all "simpleType" elements
     */
    public com.renvolin.ns.modelschema.SimpleTypeType[] getSimpleTypeArray() {
		// The lock is held across both the lookup and the array copy, so the returned array is one
		// consistent snapshot even if another thread edits the same document.
		synchronized (monitor()) {
			// check_orphaned throws when this node is no longer attached to its document, so no
			// store access happens on a detached object.
			check_orphaned();

			java.util.List targetList = new java.util.ArrayList();
			// find_all_element_users fills the list in document order. The array is sized from the
			// list, so a node with no simpleType children yields a zero-length array, never null.
			get_store().find_all_element_users(SIMPLETYPE$0, targetList);
			com.renvolin.ns.modelschema.SimpleTypeType[] result = new com.renvolin.ns.modelschema.SimpleTypeType[targetList.size()];

			targetList.toArray(result);

			return result;
		}
	}

	/**
     * Gets ith "simpleType" element
     */
    public com.renvolin.ns.modelschema.SimpleTypeType getSimpleTypeArray(int i) {
		synchronized (monitor()) {
			check_orphaned();

			com.renvolin.ns.modelschema.SimpleTypeType target = null;

			// Position i counts only simpleType children, so i = 0 is the first simpleType even if
			// derivedType or other siblings come before it.
			target = (com.renvolin.ns.modelschema.SimpleTypeType)get_store().find_element_user(SIMPLETYPE$0, i);

			// The store returns null when there is no simpleType at position i; for example, with
			// three children any i of 3 or more lands here. That case is reported as
			// IndexOutOfBoundsException instead of returning null.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			return target;
		}
	}

	/**
     * Returns number of "simpleType" element
     */
    public int sizeOfSimpleTypeArray() {
		synchronized (monitor()) {
			check_orphaned();

			// Counts only children named simpleType. The valid indexes for the indexed accessors
			// run from 0 to this count minus one.
			return get_store().count_elements(SIMPLETYPE$0);
		}
	}

	/**
     * Sets array of all "simpleType" element
     */
    public void setSimpleTypeArray(com.renvolin.ns.modelschema.SimpleTypeType[] array) {
		synchronized (monitor()) {
			check_orphaned();
			// arraySetterHelper makes the simpleType children match the array, so passing an empty
			// array removes them all. Other child kinds and the domain attribute are untouched.
			arraySetterHelper(array, SIMPLETYPE$0);
		}
	}

	/**
     * Sets ith "simpleType" element
     */
    public void setSimpleTypeArray(int i, com.renvolin.ns.modelschema.SimpleTypeType value) {
		synchronized (monitor()) {
			check_orphaned();

			com.renvolin.ns.modelschema.SimpleTypeType target = null;

			// Unlike setDomain, the indexed setter never creates a missing element: the slot at i
			// must already exist, or the call throws.
			target = (com.renvolin.ns.modelschema.SimpleTypeType)get_store().find_element_user(SIMPLETYPE$0, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			// set copies the contents of value into the existing element, so the element keeps its
			// position among its siblings.
			target.set(value);
		}
	}

	/**
     * Inserts and returns a new empty value (as xml) as the ith "simpleType"
     * element
     */
    public com.renvolin.ns.modelschema.SimpleTypeType insertNewSimpleType(int i) {
		synchronized (monitor()) {
			check_orphaned();

			com.renvolin.ns.modelschema.SimpleTypeType target = null;

			// The new element is placed at position i among the simpleType children. The caller
			// gets it back empty and must fill it through the returned object.
			target = (com.renvolin.ns.modelschema.SimpleTypeType)get_store().insert_element_user(SIMPLETYPE$0, i);

			return target;
		}
	}

	/**
     * Appends a new empty value (as xml) as the last "simpleType" element
     */
    public com.renvolin.ns.modelschema.SimpleTypeType addNewSimpleType() {
		synchronized (monitor()) {
			check_orphaned();

			com.renvolin.ns.modelschema.SimpleTypeType target = null;

			// add_element_user places the new simpleType after the existing ones, so its index
			// equals the count taken just before the call.
			target = (com.renvolin.ns.modelschema.SimpleTypeType)get_store().add_element_user(SIMPLETYPE$0);

			return target;
		}
	}

	/**
     * Removes the ith "simpleType" element
     */
    public void removeSimpleType(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// Removal is by position among simpleType children only, and later ones shift down by
			// one. To remove several, iterate from the highest index downward.
			get_store().remove_element(SIMPLETYPE$0, i);
		}
	}

	/**
     * Gets array of all "derivedType" elements
     */
    public com.renvolin.ns.modelschema.DerivedTypeType[] getDerivedTypeArray() {
		synchronized (monitor()) {
			check_orphaned();

			java.util.List targetList = new java.util.ArrayList();
			// Same document-order collection as for simpleType, but filtered on the derivedType
			// name.
			get_store().find_all_element_users(DERIVEDTYPE$2, targetList);
			com.renvolin.ns.modelschema.DerivedTypeType[] result = new com.renvolin.ns.modelschema.DerivedTypeType[targetList.size()];

			targetList.toArray(result);

			return result;
		}
	}

	/**
     * Gets ith "derivedType" element
     */
    public com.renvolin.ns.modelschema.DerivedTypeType getDerivedTypeArray(int i) {
		synchronized (monitor()) {
			check_orphaned();

			com.renvolin.ns.modelschema.DerivedTypeType target = null;

			// A missing derivedType at i becomes IndexOutOfBoundsException, just as in the
			// simpleType accessor.
			target = (com.renvolin.ns.modelschema.DerivedTypeType)get_store().find_element_user(DERIVEDTYPE$2, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			return target;
		}
	}

	/**
     * Returns number of "derivedType" element
     */
    public int sizeOfDerivedTypeArray() {
		synchronized (monitor()) {
			check_orphaned();

			// Independent of the other lists: adding a simpleType does not change this count.
			return get_store().count_elements(DERIVEDTYPE$2);
		}
	}

	/**
     * Sets array of all "derivedType" element
     */
    public void setDerivedTypeArray(com.renvolin.ns.modelschema.DerivedTypeType[] array) {
		synchronized (monitor()) {
			check_orphaned();
			arraySetterHelper(array, DERIVEDTYPE$2);
		}
	}

	/**
     * Sets ith "derivedType" element
     */
    public void setDerivedTypeArray(int i, com.renvolin.ns.modelschema.DerivedTypeType value) {
		synchronized (monitor()) {
			check_orphaned();

			com.renvolin.ns.modelschema.DerivedTypeType target = null;

			// The derivedType slot must already exist; use addNewDerivedType or
			// insertNewDerivedType to create one first.
			target = (com.renvolin.ns.modelschema.DerivedTypeType)get_store().find_element_user(DERIVEDTYPE$2, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			target.set(value);
		}
	}

	/**
     * Inserts and returns a new empty value (as xml) as the ith "derivedType"
     * element
     */
    public com.renvolin.ns.modelschema.DerivedTypeType insertNewDerivedType(int i) {
		synchronized (monitor()) {
			check_orphaned();

			com.renvolin.ns.modelschema.DerivedTypeType target = null;

			target = (com.renvolin.ns.modelschema.DerivedTypeType)get_store().insert_element_user(DERIVEDTYPE$2, i);

			return target;
		}
	}

	/**
     * Appends a new empty value (as xml) as the last "derivedType"
     * element
     */
    public com.renvolin.ns.modelschema.DerivedTypeType addNewDerivedType() {
		synchronized (monitor()) {
			check_orphaned();

			com.renvolin.ns.modelschema.DerivedTypeType target = null;

			// The appended derivedType follows all existing ones, after any that
			// insertNewDerivedType placed.
			target = (com.renvolin.ns.modelschema.DerivedTypeType)get_store().add_element_user(DERIVEDTYPE$2);

			return target;
		}
	}

	/**
     * Removes the ith "derivedType" element
     */
    public void removeDerivedType(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// Shifts later derivedType entries down by one.
			get_store().remove_element(DERIVEDTYPE$2, i);
		}
	}

	/**
     * Gets array of all "compositeType" elements
     */
    public com.renvolin.ns.modelschema.CompositeTypeType[] getCompositeTypeArray() {
		synchronized (monitor()) {
			check_orphaned();

			java.util.List targetList = new java.util.ArrayList();
			// Returns only compositeType children, in document order; an empty result is a
			// zero-length array.
			get_store().find_all_element_users(COMPOSITETYPE$4, targetList);
			com.renvolin.ns.modelschema.CompositeTypeType[] result = new com.renvolin.ns.modelschema.CompositeTypeType[targetList.size()];

			targetList.toArray(result);

			return result;
		}
	}

	/**
     * Gets ith "compositeType" element
     */
    public com.renvolin.ns.modelschema.CompositeTypeType getCompositeTypeArray(int i) {
		synchronized (monitor()) {
			check_orphaned();

			com.renvolin.ns.modelschema.CompositeTypeType target = null;

			// Index i counts compositeType children only.
			target = (com.renvolin.ns.modelschema.CompositeTypeType)get_store().find_element_user(COMPOSITETYPE$4, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			return target;
		}
	}

	/**
     * Returns number of "compositeType" element
     */
    public int sizeOfCompositeTypeArray() {
		synchronized (monitor()) {
			check_orphaned();

			return get_store().count_elements(COMPOSITETYPE$4);
		}
	}

	/**
     * Sets array of all "compositeType" element
     */
    public void setCompositeTypeArray(com.renvolin.ns.modelschema.CompositeTypeType[] array) {
		synchronized (monitor()) {
			check_orphaned();
			// Replaces the whole compositeType list; an empty array clears it.
			arraySetterHelper(array, COMPOSITETYPE$4);
		}
	}

	/**
     * Sets ith "compositeType" element
     */
    public void setCompositeTypeArray(int i, com.renvolin.ns.modelschema.CompositeTypeType value) {
		synchronized (monitor()) {
			check_orphaned();

			com.renvolin.ns.modelschema.CompositeTypeType target = null;

			target = (com.renvolin.ns.modelschema.CompositeTypeType)get_store().find_element_user(COMPOSITETYPE$4, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			// Overwrites the existing compositeType element in place rather than adding one.
			target.set(value);
		}
	}

	/**
     * Inserts and returns a new empty value (as xml) as the ith "compositeType"
     * element
     */
    public com.renvolin.ns.modelschema.CompositeTypeType insertNewCompositeType(int i) {
		synchronized (monitor()) {
			check_orphaned();

			com.renvolin.ns.modelschema.CompositeTypeType target = null;

			// Returns the new, empty compositeType for the caller to fill in.
			target = (com.renvolin.ns.modelschema.CompositeTypeType)get_store().insert_element_user(COMPOSITETYPE$4, i);

			return target;
		}
	}

	/**
     * Appends a new empty value (as xml) as the last "compositeType"
     * element
     */
    public com.renvolin.ns.modelschema.CompositeTypeType addNewCompositeType() {
		synchronized (monitor()) {
			check_orphaned();

			com.renvolin.ns.modelschema.CompositeTypeType target = null;

			target = (com.renvolin.ns.modelschema.CompositeTypeType)get_store().add_element_user(COMPOSITETYPE$4);

			return target;
		}
	}

	/**
     * Removes the ith "compositeType" element
     */
    public void removeCompositeType(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// Later compositeType entries move down one position.
			get_store().remove_element(COMPOSITETYPE$4, i);
		}
	}

	/**
     * Gets array of all "relationType" elements
     */
    public com.renvolin.ns.modelschema.RelationTypeType[] getRelationTypeArray() {
		synchronized (monitor()) {
			check_orphaned();

			java.util.List targetList = new java.util.ArrayList();
			// Same pattern again, keyed on the relationType name.
			get_store().find_all_element_users(RELATIONTYPE$6, targetList);
			com.renvolin.ns.modelschema.RelationTypeType[] result = new com.renvolin.ns.modelschema.RelationTypeType[targetList.size()];

			targetList.toArray(result);

			return result;
		}
	}

	/**
     * Gets ith "relationType" element
     */
    public com.renvolin.ns.modelschema.RelationTypeType getRelationTypeArray(int i) {
		synchronized (monitor()) {
			check_orphaned();

			com.renvolin.ns.modelschema.RelationTypeType target = null;

			// Null from the store means no relationType at i; it is turned into an exception,
			// never returned.
			target = (com.renvolin.ns.modelschema.RelationTypeType)get_store().find_element_user(RELATIONTYPE$6, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			return target;
		}
	}

	/**
     * Returns number of "relationType" element
     */
    public int sizeOfRelationTypeArray() {
		synchronized (monitor()) {
			check_orphaned();

			return get_store().count_elements(RELATIONTYPE$6);
		}
	}

	/**
     * Sets array of all "relationType" element
     */
    public void setRelationTypeArray(com.renvolin.ns.modelschema.RelationTypeType[] array) {
		synchronized (monitor()) {
			check_orphaned();
			// Replaces every relationType child with the array's contents.
			arraySetterHelper(array, RELATIONTYPE$6);
		}
	}

	/**
     * Sets ith "relationType" element
     */
    public void setRelationTypeArray(int i, com.renvolin.ns.modelschema.RelationTypeType value) {
		synchronized (monitor()) {
			check_orphaned();

			com.renvolin.ns.modelschema.RelationTypeType target = null;

			target = (com.renvolin.ns.modelschema.RelationTypeType)get_store().find_element_user(RELATIONTYPE$6, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			// Requires an existing relationType at i; never creates one.
			target.set(value);
		}
	}

	/**
     * Inserts and returns a new empty value (as xml) as the ith "relationType"
     * element
     */
    public com.renvolin.ns.modelschema.RelationTypeType insertNewRelationType(int i) {
		synchronized (monitor()) {
			check_orphaned();

			com.renvolin.ns.modelschema.RelationTypeType target = null;

			target = (com.renvolin.ns.modelschema.RelationTypeType)get_store().insert_element_user(RELATIONTYPE$6, i);

			return target;
		}
	}

	/**
     * Appends a new empty value (as xml) as the last "relationType"
     * element
     */
    public com.renvolin.ns.modelschema.RelationTypeType addNewRelationType() {
		synchronized (monitor()) {
			check_orphaned();

			com.renvolin.ns.modelschema.RelationTypeType target = null;

			// The appended relationType is empty until the caller sets its content.
			target = (com.renvolin.ns.modelschema.RelationTypeType)get_store().add_element_user(RELATIONTYPE$6);

			return target;
		}
	}

	/**
     * Removes the ith "relationType" element
     */
    public void removeRelationType(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// Removal shifts later relationType entries down by one.
			get_store().remove_element(RELATIONTYPE$6, i);
		}
	}

	/**
     * Gets the "domain" attribute
     */
    public java.lang.String getDomain() {
		synchronized (monitor()) {
			check_orphaned();

			org.apache.xmlbeans.SimpleValue target = null;

			// find_attribute_user returns null when the attribute is absent. That null is passed
			// on, so callers can tell an absent domain from one that has a value.
			target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DOMAIN$8);

			if (target == null) {
				return null;
			}

			return target.getStringValue();
		}
	}

	/**
     * Gets (as xml) the "domain" attribute
     */
    public org.apache.xmlbeans.XmlID xgetDomain() {
		synchronized (monitor()) {
			check_orphaned();

			org.apache.xmlbeans.XmlID target = null;

			// Returns the XmlID view of the same attribute that getDomain reads as text, or null
			// when it is absent. No attribute is created.
			target = (org.apache.xmlbeans.XmlID)get_store().find_attribute_user(DOMAIN$8);

			return target;
		}
	}

	/**
     * True if has "domain" attribute
     */
    public boolean isSetDomain() {
		synchronized (monitor()) {
			check_orphaned();

			// A pure presence test: the attribute counts as set whatever its value.
			return get_store().find_attribute_user(DOMAIN$8) != null;
		}
	}

	/**
     * Sets the "domain" attribute
     */
    public void setDomain(java.lang.String domain) {
		synchronized (monitor()) {
			check_orphaned();

			org.apache.xmlbeans.SimpleValue target = null;

			target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DOMAIN$8);

			// Creates the attribute on the first write and overwrites it on later writes, so
			// setDomain works whether or not isSetDomain was true.
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DOMAIN$8);
			}

			target.setStringValue(domain);
		}
	}

	/**
     * Sets (as xml) the "domain" attribute
     */
    public void xsetDomain(org.apache.xmlbeans.XmlID domain) {
		synchronized (monitor()) {
			check_orphaned();

			org.apache.xmlbeans.XmlID target = null;

			target = (org.apache.xmlbeans.XmlID)get_store().find_attribute_user(DOMAIN$8);

			// Same find-or-create as setDomain, but the value is stored through the XmlID view.
			if (target == null) {
				target = (org.apache.xmlbeans.XmlID)get_store().add_attribute_user(DOMAIN$8);
			}

			// set copies the value of the given XmlID into this node's attribute.
			target.set(domain);
		}
	}

	/**
     * Unsets the "domain" attribute
     */
    public void unsetDomain() {
		synchronized (monitor()) {
			check_orphaned();
			// After this call, getDomain and xgetDomain return null and isSetDomain returns false,
			// until setDomain or xsetDomain recreates the attribute.
			get_store().remove_attribute(DOMAIN$8);
		}
	}
    
    
}
