/*
 * Wraps a list of window views as repeated windowView child elements in the XML store, read and
 * edited by zero-based index. Each method holds the monitor lock and checks the object is still
 * attached to its store before acting, so concurrent callers on one document see each change
 * whole.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.WindowViewType;
import com.renvolin.ui.v1.WindowViewsType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML list of window views.
 *
 * This is a complex type.
 */
public class WindowViewsTypeImpl extends XmlComplexContentImpl implements WindowViewsType {
	private static final QName WINDOWVIEW = new QName("http://www.renvolin.com/ui/v1", "windowView");

	public WindowViewsTypeImpl(SchemaType sType) {
		super(sType);
	}

	public WindowViewType[] getWindowViewArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(WINDOWVIEW, targetList);
			// Sized from the found list, so views come back in document order and an empty list
			// yields a zero-length array.
			WindowViewType[] result = new WindowViewType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	public WindowViewType getWindowViewArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			WindowViewType target = null;
			target = (WindowViewType) get_store().find_element_user(WINDOWVIEW, i);
			// With 3 views, index 3 finds nothing and throws IndexOutOfBoundsException instead of
			// returning null.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	public int sizeOfWindowViewArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(WINDOWVIEW);
		}
	}

	public void setWindowViewArray(WindowViewType[] windowViewArray) {
		synchronized (monitor()) {
			check_orphaned();
			// Replaces all windowView elements with those in the array.
			arraySetterHelper(windowViewArray, WINDOWVIEW);
		}
	}

	public void setWindowViewArray(int i, WindowViewType windowView) {
		synchronized (monitor()) {
			check_orphaned();
			WindowViewType target = null;
			target = (WindowViewType) get_store().find_element_user(WINDOWVIEW, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			// Copies the given view's content into the element already at i; it never appends, so
			// i must be below sizeOfWindowViewArray().
			target.set(windowView);
		}
	}

	public WindowViewType insertNewWindowView(int i) {
		synchronized (monitor()) {
			check_orphaned();
			WindowViewType target = null;
			// Inserts an empty view before position i and returns it for the caller to fill.
			target = (WindowViewType) get_store().insert_element_user(WINDOWVIEW, i);
			return target;
		}
	}

	public WindowViewType addNewWindowView() {
		synchronized (monitor()) {
			check_orphaned();
			WindowViewType target = null;
			// Appends an empty view after the last one.
			target = (WindowViewType) get_store().add_element_user(WINDOWVIEW);
			return target;
		}
	}

	public void removeWindowView(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// Later views shift down one place after the removal.
			get_store().remove_element(WINDOWVIEW, i);
		}
	}
}
