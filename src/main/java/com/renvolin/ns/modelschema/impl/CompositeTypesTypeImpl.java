/*
 * Implements a complex XML element that holds a repeated, namespaced complexType child and an
 * optional unqualified domain attribute typed as an ID. Every accessor locks the shared monitor()
 * and calls check_orphaned() before it reaches the backing store. The store is the single source
 * of truth, so no state is cached in fields. Index-based methods address children by zero-based
 * position among the complexType elements only. Domain accessors come in two forms: string
 * accessors go through SimpleValue, and x-prefixed accessors return or take the XmlID object
 * itself.
 */
package com.renvolin.ns.modelschema.impl;

import com.renvolin.ns.modelschema.CompositeTypeType;
import com.renvolin.ns.modelschema.CompositeTypesType;

import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class CompositeTypesTypeImpl extends XmlComplexContentImpl implements CompositeTypesType {
	/**
	 * The child element is matched by namespace and local name, while the attribute uses the empty
	 * namespace, so an unqualified domain attribute matches.
	 */
	private static final javax.xml.namespace.QName COMPLEX_TYPE$0 = new javax.xml.namespace.QName("http://www.renvolin.com/ns/modelschema", "complexType");
	private static final javax.xml.namespace.QName DOMAIN$2 = new javax.xml.namespace.QName("", "domain");

	public CompositeTypesTypeImpl(SchemaType composites) {
		super(composites);
	}

	/**
	 * Builds a new array on each call, holding the child objects found in document order; later
	 * structural changes do not resize an array already returned.
	 */
	public CompositeTypeType[] getComplexTypeArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(COMPLEX_TYPE$0, targetList);
			CompositeTypeType[] result = new CompositeTypeType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * The store returns null for an index past the end, and that case is turned into
	 * IndexOutOfBoundsException. For example, with two children, index 2 throws.
	 */
	public CompositeTypeType getComplexTypeArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			CompositeTypeType target = null;
			target = (CompositeTypeType) get_store().find_element_user(COMPLEX_TYPE$0, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	public int sizeOfComplexTypeArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(COMPLEX_TYPE$0);
		}
	}

	/**
	 * Replaces the whole run of complexType children with the contents of the array, in array
	 * order.
	 */
	public void setComplexTypeArray(CompositeTypeType[] array) {
		synchronized (monitor()) {
			check_orphaned();
			arraySetterHelper(array, COMPLEX_TYPE$0);
		}
	}

	public void setComplexTypeArray(int i, CompositeTypeType complexType) {
		synchronized (monitor()) {
			check_orphaned();
			CompositeTypeType target = null;
			target = (CompositeTypeType) get_store().find_element_user(COMPLEX_TYPE$0, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			// Copies the given value into the existing child at position i instead of swapping the
			// object, so references already held to that child stay attached.
			target.set(complexType);
		}
	}

	/**
	 * Inserts a new, empty child before position i and returns it for the caller to fill.
	 */
	public CompositeTypeType insertNewComplexType(int i) {
		synchronized (monitor()) {
			check_orphaned();
			CompositeTypeType target = null;
			target = (CompositeTypeType) get_store().insert_element_user(COMPLEX_TYPE$0, i);
			return target;
		}
	}

	public CompositeTypeType addNewComplexType() {
		synchronized (monitor()) {
			check_orphaned();
			CompositeTypeType target = null;
			target = (CompositeTypeType) get_store().add_element_user(COMPLEX_TYPE$0);
			return target;
		}
	}

	public void removeComplexType(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(COMPLEX_TYPE$0, i);
		}
	}

	/**
	 * Returns null when the attribute is absent, so null means unset here rather than an empty
	 * value.
	 */
	public java.lang.String getDomain() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(DOMAIN$2);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	public org.apache.xmlbeans.XmlID xgetDomain() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlID target = null;
			target = (org.apache.xmlbeans.XmlID) get_store().find_attribute_user(DOMAIN$2);
			return target;
		}
	}

	public boolean isSetDomain() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(DOMAIN$2) != null;
		}
	}

	public void setDomain(java.lang.String domain) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(DOMAIN$2);
			if (target == null) {
				// Creates the attribute the first time a value is set; later calls overwrite it in
				// place.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(DOMAIN$2);
			}
			target.setStringValue(domain);
		}
	}

	public void xsetDomain(org.apache.xmlbeans.XmlID domain) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlID target = null;
			target = (org.apache.xmlbeans.XmlID) get_store().find_attribute_user(DOMAIN$2);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlID) get_store().add_attribute_user(DOMAIN$2);
			}
			target.set(domain);
		}
	}

	public void unsetDomain() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the attribute, after which getDomain and xgetDomain return null and
			// isSetDomain returns false.
			get_store().remove_attribute(DOMAIN$2);
		}
	}
}
