/*
 * Wraps a node with three single-occurrence child elements: key and commonKey, which hold
 * ContextKeyValuesType enumeration values, and targetEntityType, which holds a token string. Each
 * child has a plain getter and setter that work on Java values, and an x-prefixed pair that works
 * on the typed XMLBeans object. Every accessor addresses index 0 of its element name in the store.
 * Getters return null when the child is missing, while setters create the child on first write and
 * overwrite it afterwards. All access is serialized on monitor() and rejected by check_orphaned()
 * once the node is detached.
 */
package com.renvolin.ns.modelschema.impl;

public class VirtualKeyTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.renvolin.ns.modelschema.VirtualKeyType 
{
	
	/**
	 * Every lookup with these names passes index 0, so only the first occurrence of each element
	 * is ever read or written.
	 */
	private static final javax.xml.namespace.QName KEY$0 =
            new javax.xml.namespace.QName("http://www.renvolin.com/ns/modelschema", "key");
	private static final javax.xml.namespace.QName TARGETENTITYTYPE$2 =
            new javax.xml.namespace.QName("http://www.renvolin.com/ns/modelschema", "targetEntityType");
	private static final javax.xml.namespace.QName COMMONKEY$4 =
            new javax.xml.namespace.QName("http://www.renvolin.com/ns/modelschema", "commonKey");
	
	public VirtualKeyTypeImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }
    
	
	/**
     * Gets the "key" element
     */
    public com.renvolin.ns.modelschema.ContextKeyValuesType.Enum getKey() {
		synchronized (monitor()) {
			check_orphaned();

			org.apache.xmlbeans.SimpleValue target = null;

			// Index 0 selects the first key child. A null from the store means the element is
			// absent, and it yields a null enum rather than an exception.
			target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(KEY$0, 0);

			if (target == null) {
				return null;
			}

			// getEnumValue returns the generic StringEnumAbstractBase, which is cast here to the
			// ContextKeyValuesType constant.
			return (com.renvolin.ns.modelschema.ContextKeyValuesType.Enum)target.getEnumValue();
		}
	}

	/**
     * Gets (as xml) the "key" element
     */
    public com.renvolin.ns.modelschema.ContextKeyValuesType xgetKey() {
		synchronized (monitor()) {
			check_orphaned();

			com.renvolin.ns.modelschema.ContextKeyValuesType target = null;

			// Returns the typed element itself, or null when it is absent. Unlike setKey, this
			// never adds an element.
			target = (com.renvolin.ns.modelschema.ContextKeyValuesType)get_store().find_element_user(KEY$0, 0);

			return target;
		}
	}

	/**
     * Sets the "key" element
     */
    public void setKey(com.renvolin.ns.modelschema.ContextKeyValuesType.Enum key) {
		synchronized (monitor()) {
			check_orphaned();

			org.apache.xmlbeans.SimpleValue target = null;

			target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(KEY$0, 0);

			// Find-or-create keeps a single key element across repeated calls instead of appending
			// duplicates.
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(KEY$0);
			}

			target.setEnumValue(key);
		}
	}

	/**
     * Sets (as xml) the "key" element
     */
    public void xsetKey(com.renvolin.ns.modelschema.ContextKeyValuesType key) {
		synchronized (monitor()) {
			check_orphaned();

			com.renvolin.ns.modelschema.ContextKeyValuesType target = null;

			target = (com.renvolin.ns.modelschema.ContextKeyValuesType)get_store().find_element_user(KEY$0, 0);

			if (target == null) {
				target = (com.renvolin.ns.modelschema.ContextKeyValuesType)get_store().add_element_user(KEY$0);
			}

			// set copies the argument's value into this node's own key element.
			target.set(key);
		}
	}

	/**
     * Gets the "targetEntityType" element
     */
    public java.lang.String getTargetEntityType() {
		synchronized (monitor()) {
			check_orphaned();

			org.apache.xmlbeans.SimpleValue target = null;

			// Reads the first targetEntityType child.
			target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TARGETENTITYTYPE$2, 0);

			if (target == null) {
				// A missing element gives null, distinct from any stored text.
				return null;
			}

			return target.getStringValue();
		}
	}

	/**
     * Gets (as xml) the "targetEntityType" element
     */
    public org.apache.xmlbeans.XmlToken xgetTargetEntityType() {
		synchronized (monitor()) {
			check_orphaned();

			org.apache.xmlbeans.XmlToken target = null;

			// The typed XmlToken view of the same element that getTargetEntityType reads as text;
			// null when absent.
			target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(TARGETENTITYTYPE$2, 0);

			return target;
		}
	}

	/**
     * Sets the "targetEntityType" element
     */
    public void setTargetEntityType(java.lang.String targetEntityType) {
		synchronized (monitor()) {
			check_orphaned();

			org.apache.xmlbeans.SimpleValue target = null;

			target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TARGETENTITYTYPE$2, 0);

			// Creates targetEntityType on the first write only; later writes replace its text.
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TARGETENTITYTYPE$2);
			}

			target.setStringValue(targetEntityType);
		}
	}

	/**
     * Sets (as xml) the "targetEntityType" element
     */
    public void xsetTargetEntityType(org.apache.xmlbeans.XmlToken targetEntityType) {
		synchronized (monitor()) {
			check_orphaned();

			org.apache.xmlbeans.XmlToken target = null;

			target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(TARGETENTITYTYPE$2, 0);

			// Same find-or-create as the string setter, but the value is copied in through the
			// XmlToken view.
			if (target == null) {
				target = (org.apache.xmlbeans.XmlToken)get_store().add_element_user(TARGETENTITYTYPE$2);
			}

			target.set(targetEntityType);
		}
	}

	/**
     * Gets the "commonKey" element
     */
    public com.renvolin.ns.modelschema.ContextKeyValuesType.Enum getCommonKey() {
		synchronized (monitor()) {
			check_orphaned();

			org.apache.xmlbeans.SimpleValue target = null;

			// commonKey uses the same enumeration type as key but has its own element name, so
			// setting one never touches the other.
			target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMMONKEY$4, 0);

			if (target == null) {
				return null;
			}

			return (com.renvolin.ns.modelschema.ContextKeyValuesType.Enum)target.getEnumValue();
		}
	}

	/**
     * Gets (as xml) the "commonKey" element
     */
    public com.renvolin.ns.modelschema.ContextKeyValuesType xgetCommonKey() {
		synchronized (monitor()) {
			check_orphaned();

			com.renvolin.ns.modelschema.ContextKeyValuesType target = null;

			// Returns null when commonKey is absent; nothing is created.
			target = (com.renvolin.ns.modelschema.ContextKeyValuesType)get_store().find_element_user(COMMONKEY$4, 0);

			return target;
		}
	}

	/**
     * Sets the "commonKey" element
     */
    public void setCommonKey(com.renvolin.ns.modelschema.ContextKeyValuesType.Enum commonKey) {
		synchronized (monitor()) {
			check_orphaned();

			org.apache.xmlbeans.SimpleValue target = null;

			target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMMONKEY$4, 0);

			// Adds commonKey only when missing, keeping at most one commonKey element written
			// through this class.
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COMMONKEY$4);
			}

			target.setEnumValue(commonKey);
		}
	}

	/**
     * Sets (as xml) the "commonKey" element
     */
    public void xsetCommonKey(com.renvolin.ns.modelschema.ContextKeyValuesType commonKey) {
		synchronized (monitor()) {
			check_orphaned();

			com.renvolin.ns.modelschema.ContextKeyValuesType target = null;

			target = (com.renvolin.ns.modelschema.ContextKeyValuesType)get_store().find_element_user(COMMONKEY$4, 0);

			if (target == null) {
				target = (com.renvolin.ns.modelschema.ContextKeyValuesType)get_store().add_element_user(COMMONKEY$4);
			}

			// Copies the given ContextKeyValuesType value into the existing or newly added
			// commonKey element.
			target.set(commonKey);
		}
	}
    
    
}
