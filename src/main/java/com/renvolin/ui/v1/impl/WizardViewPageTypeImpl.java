/*
 * Wraps a wizard view page as a repeated contentView element holding token text, offering each
 * entry both as a Java String and as an XmlToken. The String methods convert text through
 * SimpleValue, while the x-prefixed methods hand out or set XmlToken values directly; both act on
 * the same elements, so they can be mixed. All access runs under the monitor lock after
 * check_orphaned, and positions are zero-based among contentView elements only.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.WizardViewPageType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML wizard view page.
 *
 * This is a complex type.
 */
public class WizardViewPageTypeImpl extends XmlComplexContentImpl implements WizardViewPageType {
	private static final QName CONTENTVIEW = new QName("http://www.renvolin.com/ui/v1", "contentView");

	public WizardViewPageTypeImpl(SchemaType sType) {
		super(sType);
	}

	public String[] getContentViewArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(CONTENTVIEW, targetList);
			String[] result = new String[targetList.size()];
			// Each element is converted to its text one by one, since the store holds XML values
			// rather than Strings.
			for (int i = 0, len = targetList.size(); i < len; i++) {
				result[i] = ((SimpleValue) targetList.get(i)).getStringValue();
			}
			return result;
		}
	}

	public String getContentViewArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(CONTENTVIEW, i);
			// An index past the end yields null from the store and becomes
			// IndexOutOfBoundsException.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target.getStringValue();
		}
	}

	public XmlToken[] xgetContentViewArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(CONTENTVIEW, targetList);
			XmlToken[] result = new XmlToken[targetList.size()];
			// No conversion here: the found elements are returned as XmlToken objects in document
			// order.
			targetList.toArray(result);
			return result;
		}
	}

	public XmlToken xgetContentViewArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			XmlToken target = null;
			target = (XmlToken) get_store().find_element_user(CONTENTVIEW, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	public int sizeOfContentViewArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(CONTENTVIEW);
		}
	}

	public void setContentViewArray(String[] contentViewArray) {
		synchronized (monitor()) {
			check_orphaned();
			// Replaces all contentView elements with one per given string.
			arraySetterHelper(contentViewArray, CONTENTVIEW);
		}
	}

	public void setContentViewArray(int i, String contentView) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(CONTENTVIEW, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			// Overwrites the text of an existing entry; unlike insertContentView it never adds
			// one.
			target.setStringValue(contentView);
		}
	}

	public void xsetContentViewArray(XmlToken[] contentViewArray) {
		synchronized (monitor()) {
			check_orphaned();
			// Replaces all contentView elements with the given token values.
			arraySetterHelper(contentViewArray, CONTENTVIEW);
		}
	}

	public void xsetContentViewArray(int i, XmlToken contentView) {
		synchronized (monitor()) {
			check_orphaned();
			XmlToken target = null;
			target = (XmlToken) get_store().find_element_user(CONTENTVIEW, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(contentView);
		}
	}

	public void insertContentView(int i, String contentView) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// An empty element is created before position i and then given its text; inserting at
			// 0 into ["a","b"] gives [contentView,"a","b"].
			target = (SimpleValue) get_store().insert_element_user(CONTENTVIEW, i);
			target.setStringValue(contentView);
		}
	}

	public void addContentView(String contentView) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Appends after the last entry, so the list always grows by one.
			target = (SimpleValue) get_store().add_element_user(CONTENTVIEW);
			target.setStringValue(contentView);
		}
	}

	public XmlToken insertNewContentView(int i) {
		synchronized (monitor()) {
			check_orphaned();
			XmlToken target = null;
			// Returns the new empty token for the caller to fill, unlike insertContentView, which
			// sets the text itself.
			target = (XmlToken) get_store().insert_element_user(CONTENTVIEW, i);
			return target;
		}
	}

	public XmlToken addNewContentView() {
		synchronized (monitor()) {
			check_orphaned();
			XmlToken target = null;
			target = (XmlToken) get_store().add_element_user(CONTENTVIEW);
			return target;
		}
	}

	public void removeContentView(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// Later entries shift down one place after the removal.
			get_store().remove_element(CONTENTVIEW, i);
		}
	}
}
