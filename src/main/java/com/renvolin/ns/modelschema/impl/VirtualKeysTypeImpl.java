/*
 * Holds a repeatable list of contextKey children, each a VirtualKeyType node, stored in the
 * XMLBeans store under one element name. Accessors read the list as an array or by position, count
 * it, replace it wholesale or per index, and insert, append or remove entries. Each accessor runs
 * under the monitor() lock after check_orphaned(). Indexes count only contextKey children, so
 * valid positions run from 0 to sizeOfContextKeyArray() minus one.
 */
package com.renvolin.ns.modelschema.impl;

public class VirtualKeysTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.renvolin.ns.modelschema.VirtualKeysType 
{
	
	private static final javax.xml.namespace.QName CONTEXTKEY$0 =
            new javax.xml.namespace.QName("http://www.renvolin.com/ns/modelschema", "contextKey");
	
	public VirtualKeysTypeImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }
    
	
	/**
     * Gets array of all "contextKey" elements
     */
    public com.renvolin.ns.modelschema.VirtualKeyType[] getContextKeyArray() {
		synchronized (monitor()) {
			check_orphaned();

			java.util.List targetList = new java.util.ArrayList();
			// Collects the contextKey children in document order; none yields a zero-length array
			// rather than null.
			get_store().find_all_element_users(CONTEXTKEY$0, targetList);
			com.renvolin.ns.modelschema.VirtualKeyType[] result = new com.renvolin.ns.modelschema.VirtualKeyType[targetList.size()];

			targetList.toArray(result);

			return result;
		}
	}

	/**
     * Gets ith "contextKey" element
     */
    public com.renvolin.ns.modelschema.VirtualKeyType getContextKeyArray(int i) {
		synchronized (monitor()) {
			check_orphaned();

			com.renvolin.ns.modelschema.VirtualKeyType target = null;

			// With three contextKey children, i = 3 finds nothing, and the next check throws
			// IndexOutOfBoundsException instead of returning null.
			target = (com.renvolin.ns.modelschema.VirtualKeyType)get_store().find_element_user(CONTEXTKEY$0, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			return target;
		}
	}

	/**
     * Returns number of "contextKey" element
     */
    public int sizeOfContextKeyArray() {
		synchronized (monitor()) {
			check_orphaned();

			return get_store().count_elements(CONTEXTKEY$0);
		}
	}

	/**
     * Sets array of all "contextKey" element
     */
    public void setContextKeyArray(com.renvolin.ns.modelschema.VirtualKeyType[] array) {
		synchronized (monitor()) {
			check_orphaned();
			// Makes the contextKey list match the array, so an empty array clears every entry.
			arraySetterHelper(array, CONTEXTKEY$0);
		}
	}

	/**
     * Sets ith "contextKey" element
     */
    public void setContextKeyArray(int i, com.renvolin.ns.modelschema.VirtualKeyType value) {
		synchronized (monitor()) {
			check_orphaned();

			com.renvolin.ns.modelschema.VirtualKeyType target = null;

			// The slot must already exist; this setter never appends a missing contextKey.
			target = (com.renvolin.ns.modelschema.VirtualKeyType)get_store().find_element_user(CONTEXTKEY$0, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			// Overwrites the VirtualKeyType at i with the contents of value, keeping its position.
			target.set(value);
		}
	}

	/**
     * Inserts and returns a new empty value (as xml) as the ith "contextKey"
     * element
     */
    public com.renvolin.ns.modelschema.VirtualKeyType insertNewContextKey(int i) {
		synchronized (monitor()) {
			check_orphaned();

			com.renvolin.ns.modelschema.VirtualKeyType target = null;

			// Returns the newly placed VirtualKeyType, with no key, targetEntityType or commonKey
			// set, for the caller to fill in.
			target = (com.renvolin.ns.modelschema.VirtualKeyType)get_store().insert_element_user(CONTEXTKEY$0, i);

			return target;
		}
	}

	/**
     * Appends a new empty value (as xml) as the last "contextKey"
     * element
     */
    public com.renvolin.ns.modelschema.VirtualKeyType addNewContextKey() {
		synchronized (monitor()) {
			check_orphaned();

			com.renvolin.ns.modelschema.VirtualKeyType target = null;

			// The appended entry's getters return null until its children are set through its own
			// setters.
			target = (com.renvolin.ns.modelschema.VirtualKeyType)get_store().add_element_user(CONTEXTKEY$0);

			return target;
		}
	}

	/**
     * Removes the ith "contextKey" element
     */
    public void removeContextKey(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// Later entries shift down by one, so a forward loop that removes by index skips
			// items; remove from the highest index downward.
			get_store().remove_element(CONTEXTKEY$0, i);
		}
	}
    
    
}
