/*
 * Wraps an XML document whose single root element, contentViewData in the cvd/v1 namespace, holds
 * a ContentViewDataType. Every accessor takes the node's monitor, checks that the node is still
 * attached, and then works on the root child through the XMLBeans store. The getter returns the
 * first such child or null. The setter reuses that child or creates it before writing, and the add
 * method always appends a new one.
 */
package com.renvolin.cvd.v1.impl;

import com.renvolin.cvd.v1.ContentViewDataDocument;
import com.renvolin.cvd.v1.ContentViewDataType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 */
public class ContentViewDataDocumentImpl extends XmlComplexContentImpl implements ContentViewDataDocument {

	/**
	 * The qname.
	 */
	private static final QName CONTENT_VIEW_DATA$0 = new QName("http://www.renvolin.com/cvd/v1", "contentViewData");

	/**
	 * Instantiates a new content view data document impl.
	 *
	 * @param sType the s type
	 */
	public ContentViewDataDocumentImpl(SchemaType sType) {
		// The schema type goes straight to the XMLBeans base class, which uses it to type this
		// node.
		super(sType);
	}

	/** (non-Javadoc)
	 * @see com.renvolin.cvd.v1.ContentViewDataDocument#getContentViewData()
	 */
	public ContentViewDataType getContentViewData() {
		synchronized (monitor()) {
			check_orphaned();
			ContentViewDataType target = null;
			target = (ContentViewDataType) get_store().find_element_user(CONTENT_VIEW_DATA$0, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * (non-Javadoc)
	 * @see com.renvolin.cvd.v1.ContentViewDataDocument#setContentViewData(com.renvolin.cvd.v1.ContentViewDataType)
	 */
	public void setContentViewData(ContentViewDataType contentViewData) {
		synchronized (monitor()) {
			check_orphaned();
			ContentViewDataType target = null;
			target = (ContentViewDataType) get_store().find_element_user(CONTENT_VIEW_DATA$0, 0);
			if (target == null) {
				// The element is created only when none exists, so repeated set calls never add a
				// second root child.
				target = (ContentViewDataType) get_store().add_element_user(CONTENT_VIEW_DATA$0);
			}
			target.set(contentViewData);
		}
	}

	/**
	 * (non-Javadoc)
	 * @see com.renvolin.cvd.v1.ContentViewDataDocument#addNewContentViewData()
	 */
	public ContentViewDataType addNewContentViewData() {
		synchronized (monitor()) {
			check_orphaned();
			ContentViewDataType target = null;
			// There is no lookup first, so a second call adds another root element beside the
			// first, while the getter keeps returning the one at index 0.
			target = (ContentViewDataType) get_store().add_element_user(CONTENT_VIEW_DATA$0);
			return target;
		}
	}
}
