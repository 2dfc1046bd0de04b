/*
 * Implements a complex XML element whose only content is a repeated, namespaced managedEntityRef
 * child holding token text. Each accessor locks monitor(), calls check_orphaned(), and then works
 * on the backing store, which holds all state. Two parallel views are offered: plain String
 * accessors read and write through SimpleValue, and x-prefixed accessors hand out the XmlToken
 * child objects themselves. Positions are zero-based among managedEntityRef children.
 */
package com.renvolin.ns.modelschema.impl;

import com.renvolin.ns.modelschema.ContainedEntitiesType;

import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ContainedEntitiesTypeImpl extends XmlComplexContentImpl implements ContainedEntitiesType {
	private static final javax.xml.namespace.QName MANAGEDENTITYREF$0 = new javax.xml.namespace.QName("http://www.renvolin.com/ns/modelschema", "managedEntityRef");

	public ContainedEntitiesTypeImpl(SchemaType entity) {
		super(entity);
	}

	public String[] getManagedEntityRefArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(MANAGEDENTITYREF$0, targetList);
			String[] result = new String[targetList.size()];
			// Converts each found child to its string value, so the array holds copies of the text
			// rather than live nodes; editing it does not change the document.
			for (int i = 0, len = targetList.size(); i < len; i++)
				result[i] = ((SimpleValue) targetList.get(i)).getStringValue();
			return result;
		}
	}

	public String getManagedEntityRefArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(MANAGEDENTITYREF$0, i);
			// A missing child at index i means i is out of range; for example, with three refs,
			// index 3 throws.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target.getStringValue();
		}
	}

	/**
	 * Unlike the String form, this array holds the live XmlToken children, so setting a value on
	 * an element changes the document.
	 */
	public XmlToken[] xgetManagedEntityRefArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(MANAGEDENTITYREF$0, targetList);
			XmlToken[] result = new XmlToken[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	public XmlToken xgetManagedEntityRefArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			XmlToken target = null;
			target = (XmlToken) get_store().find_element_user(MANAGEDENTITYREF$0, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	public int sizeOfManagedEntityRefArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(MANAGEDENTITYREF$0);
		}
	}

	public void setManagedEntityRefArray(String[] stringArray) {
		synchronized (monitor()) {
			check_orphaned();
			// Replaces every existing managedEntityRef child with one child per string, in array
			// order.
			arraySetterHelper(stringArray, MANAGEDENTITYREF$0);
		}
	}

	public void setManagedEntityRefArray(int i, String entityRef) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(MANAGEDENTITYREF$0, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			// Overwrites the text of the existing child at position i; the element itself stays in
			// place.
			target.setStringValue(entityRef);
		}
	}

	public void xsetManagedEntityRefArray(XmlToken[] entityRefArray) {
		synchronized (monitor()) {
			check_orphaned();
			arraySetterHelper(entityRefArray, MANAGEDENTITYREF$0);
		}
	}

	public void xsetManagedEntityRefArray(int i, XmlToken entityRef) {
		synchronized (monitor()) {
			check_orphaned();
			XmlToken target = null;
			target = (XmlToken) get_store().find_element_user(MANAGEDENTITYREF$0, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			// Copies the token's value into the existing child instead of inserting the passed
			// object.
			target.set(entityRef);
		}
	}

	/**
	 * Creates the element first and then sets its text; with an index past the end, the failure
	 * comes from the store's insert_element_user call.
	 */
	public void insertManagedEntityRef(int i, String entityRef) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = (org.apache.xmlbeans.SimpleValue) get_store().insert_element_user(MANAGEDENTITYREF$0, i);
			target.setStringValue(entityRef);
		}
	}

	/**
	 * Appends the new element after all existing refs and then sets its text.
	 */
	public void addManagedEntityRef(String entityRef) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(MANAGEDENTITYREF$0);
			target.setStringValue(entityRef);
		}
	}

	/**
	 * Returns an empty token child inserted before position i, for the caller to fill in.
	 */
	public XmlToken insertNewManagedEntityRef(int i) {
		synchronized (monitor()) {
			check_orphaned();
			XmlToken target = null;
			target = (XmlToken) get_store().insert_element_user(MANAGEDENTITYREF$0, i);
			return target;
		}
	}

	public XmlToken addNewManagedEntityRef() {
		synchronized (monitor()) {
			check_orphaned();
			XmlToken target = null;
			target = (XmlToken) get_store().add_element_user(MANAGEDENTITYREF$0);
			return target;
		}
	}

	/**
	 * Removes the child at position i, which shifts every later ref down by one index.
	 */
	public void removeManagedEntityRef(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(MANAGEDENTITYREF$0, i);
		}
	}
}
