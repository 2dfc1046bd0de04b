/*
 * Backs the complex type that keeps one content view's state as child elements in the cvd/v1
 * namespace: a view name, a time context, a view context, a tabbed-view flag, a context display
 * name and a last selected tab name. Each property uses the same pattern: take the node's monitor,
 * check the node is still attached, then find, count, append or remove the first child with that
 * property's QName in the XMLBeans store. Plain get and set methods convert to and from Java
 * values, while the x-prefixed ones work with XMLBeans typed values. This class holds no fields
 * besides the QNames, so the store is the only state and every call sees the latest edit.
 */
package com.renvolin.cvd.v1.impl;

import com.renvolin.cvd.v1.ContentViewDataType;
import com.renvolin.vc.v1.TimeContextType;
import com.renvolin.vc.v1.ViewContextType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML contentViewDataType.
 */
public class ContentViewDataTypeImpl extends XmlComplexContentImpl implements ContentViewDataType {

	/**
	 * The qname.
	 */
	private static final QName CONTENT_VIEW_NAME$0 = new QName("http://www.renvolin.com/cvd/v1", "contentViewName");

	/**
	 * The qname.
	 */
	private static final QName TIME_CONTEXT$2 = new QName("http://www.renvolin.com/cvd/v1", "timeContext");

	/**
	 * The qname.
	 */
	private static final QName VIEW_CONTEXT$4 = new QName("http://www.renvolin.com/cvd/v1", "viewContext");

	/**
	 * The qname.
	 */
	private static final QName TABBED_VIEW$6 = new QName("http://www.renvolin.com/cvd/v1", "tabbedView");

	/**
	 * The qname.
	 */
	private static final QName CONTEXT_DISPLAY_NAME$8 = new QName("http://www.renvolin.com/cvd/v1", "contextDisplayName");

	/**
	 * The qname.
	 */
	private static final QName LAST_SELECTED_TAB_NAME$10 = new QName("http://www.renvolin.com/cvd/v1", "lastSelectedTabName");

	/**
	 * Instantiates a new content view data type impl.
	 *
	 * @param sType the s type
	 */
	public ContentViewDataTypeImpl(SchemaType sType) {
		// The schema type is handed to the XMLBeans base class, which uses it to type this node
		// and its children.
		super(sType);
	}

	/** (non-Javadoc)
	 * @see com.renvolin.cvd.v1.ContentViewDataType#getContentViewName()
	 */
	public String getContentViewName() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Index 0 selects the first contentViewName child; if several exist, the others are
			// never read by these accessors.
			target = (SimpleValue) get_store().find_element_user(CONTENT_VIEW_NAME$0, 0);
			if (target == null) {
				// A missing element is reported as null rather than an empty string, so callers
				// can tell an absent name from a blank one.
				return null;
			}
			return target.getStringValue();
		}
	}

	/** (non-Javadoc)
	 * @see com.renvolin.cvd.v1.ContentViewDataType#xgetContentViewName()
	 */
	public XmlString xgetContentViewName() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			// Unlike the plain getter, this returns the typed node held in the store, so changes
			// made through it land in the document; it is null when the element is absent.
			target = (XmlString) get_store().find_element_user(CONTENT_VIEW_NAME$0, 0);
			return target;
		}
	}

	/**
	 * (non-Javadoc)
	 * @see com.renvolin.cvd.v1.ContentViewDataType#isSetContentViewName()
	 */
	public boolean isSetContentViewName() {
		synchronized (monitor()) {
			check_orphaned();
			// Presence is tested by count alone, so an element with empty text still counts as
			// set.
			return get_store().count_elements(CONTENT_VIEW_NAME$0) != 0;
		}
	}

	/**
	 * (non-Javadoc)
	 * @see com.renvolin.cvd.v1.ContentViewDataType#setContentViewName(java.lang.String)
	 */
	public void setContentViewName(String contentViewName) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(CONTENT_VIEW_NAME$0, 0);
			if (target == null) {
				// The element is appended only when missing, so a second call overwrites the value
				// instead of adding another contentViewName child.
				target = (SimpleValue) get_store().add_element_user(CONTENT_VIEW_NAME$0);
			}
			// The string becomes the element's text content; the returned node is not kept, so the
			// next getter call finds it again through the store.
			target.setStringValue(contentViewName);
		}
	}

	/**
	 * (non-Javadoc)
	 * @see com.renvolin.cvd.v1.ContentViewDataType#xsetContentViewName(org.apache.xmlbeans.XmlString)
	 */
	public void xsetContentViewName(XmlString contentViewName) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(CONTENT_VIEW_NAME$0, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(CONTENT_VIEW_NAME$0);
			}
			// The argument's value is written into the found or created element; the argument node
			// itself is not placed in the document.
			target.set(contentViewName);
		}
	}

	/**
	 * (non-Javadoc)
	 * @see com.renvolin.cvd.v1.ContentViewDataType#unsetContentViewName()
	 */
	public void unsetContentViewName() {
		synchronized (monitor()) {
			check_orphaned();
			// Only the first contentViewName child, at index 0, is removed; afterwards
			// isSetContentViewName is false unless another one exists.
			get_store().remove_element(CONTENT_VIEW_NAME$0, 0);
		}
	}

	/** (non-Javadoc)
	 * @see com.renvolin.cvd.v1.ContentViewDataType#getTimeContext()
	 */
	public TimeContextType getTimeContext() {
		synchronized (monitor()) {
			check_orphaned();
			TimeContextType target = null;
			// The nested node comes from the store, so a caller can edit its children in place and
			// the edits become part of this document.
			target = (TimeContextType) get_store().find_element_user(TIME_CONTEXT$2, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * (non-Javadoc)
	 * @see com.renvolin.cvd.v1.ContentViewDataType#isSetTimeContext()
	 */
	public boolean isSetTimeContext() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(TIME_CONTEXT$2) != 0;
		}
	}

	/**
	 * (non-Javadoc)
	 * @see com.renvolin.cvd.v1.ContentViewDataType#setTimeContext(com.renvolin.vc.v1.TimeContextType)
	 */
	public void setTimeContext(TimeContextType timeContext) {
		synchronized (monitor()) {
			check_orphaned();
			TimeContextType target = null;
			target = (TimeContextType) get_store().find_element_user(TIME_CONTEXT$2, 0);
			if (target == null) {
				// Creating the element only when none exists keeps a single timeContext child
				// under repeated set calls.
				target = (TimeContextType) get_store().add_element_user(TIME_CONTEXT$2);
			}
			target.set(timeContext);
		}
	}

	/**
	 * (non-Javadoc)
	 * @see com.renvolin.cvd.v1.ContentViewDataType#addNewTimeContext()
	 */
	public TimeContextType addNewTimeContext() {
		synchronized (monitor()) {
			check_orphaned();
			TimeContextType target = null;
			// Each call appends another timeContext element without checking for an existing one,
			// while getTimeContext and setTimeContext keep working on the first.
			target = (TimeContextType) get_store().add_element_user(TIME_CONTEXT$2);
			return target;
		}
	}

	/**
	 * (non-Javadoc)
	 * @see com.renvolin.cvd.v1.ContentViewDataType#unsetTimeContext()
	 */
	public void unsetTimeContext() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first timeContext child, so a following getTimeContext returns the next
			// one if several were added, otherwise null.
			get_store().remove_element(TIME_CONTEXT$2, 0);
		}
	}

	/** (non-Javadoc)
	 * @see com.renvolin.cvd.v1.ContentViewDataType#getViewContext()
	 */
	public ViewContextType getViewContext() {
		synchronized (monitor()) {
			check_orphaned();
			ViewContextType target = null;
			// The lookup matches the time context accessors, with a null result meaning no
			// viewContext child is present.
			target = (ViewContextType) get_store().find_element_user(VIEW_CONTEXT$4, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * (non-Javadoc)
	 * @see com.renvolin.cvd.v1.ContentViewDataType#isSetViewContext()
	 */
	public boolean isSetViewContext() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(VIEW_CONTEXT$4) != 0;
		}
	}

	/**
	 * (non-Javadoc)
	 * @see com.renvolin.cvd.v1.ContentViewDataType#setViewContext(com.renvolin.vc.v1.ViewContextType)
	 */
	public void setViewContext(ViewContextType viewContext) {
		synchronized (monitor()) {
			check_orphaned();
			ViewContextType target = null;
			target = (ViewContextType) get_store().find_element_user(VIEW_CONTEXT$4, 0);
			if (target == null) {
				// Find-or-create means setViewContext on an empty node adds exactly one
				// viewContext child and then writes into it.
				target = (ViewContextType) get_store().add_element_user(VIEW_CONTEXT$4);
			}
			target.set(viewContext);
		}
	}

	/**
	 * (non-Javadoc)
	 * @see com.renvolin.cvd.v1.ContentViewDataType#addNewViewContext()
	 */
	public ViewContextType addNewViewContext() {
		synchronized (monitor()) {
			check_orphaned();
			ViewContextType target = null;
			// As with addNewTimeContext, no existing child is checked, so repeated calls produce
			// several viewContext elements.
			target = (ViewContextType) get_store().add_element_user(VIEW_CONTEXT$4);
			return target;
		}
	}

	/**
	 * (non-Javadoc)
	 * @see com.renvolin.cvd.v1.ContentViewDataType#unsetViewContext()
	 */
	public void unsetViewContext() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(VIEW_CONTEXT$4, 0);
		}
	}

	/** (non-Javadoc)
	 * @see com.renvolin.cvd.v1.ContentViewDataType#getTabbedView()
	 */
	public boolean getTabbedView() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Unlike the other properties, tabbedView has no isSet or unset method here, so once
			// written the element stays and its presence shows only through xgetTabbedView being
			// non-null.
			target = (SimpleValue) get_store().find_element_user(TABBED_VIEW$6, 0);
			if (target == null) {
				// A missing tabbedView element reads as false, the same as an explicit false; for
				// example, a freshly created node with no children returns false.
				return false;
			}
			return target.getBooleanValue();
		}
	}

	/** (non-Javadoc)
	 * @see com.renvolin.cvd.v1.ContentViewDataType#xgetTabbedView()
	 */
	public XmlBoolean xgetTabbedView() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(TABBED_VIEW$6, 0);
			return target;
		}
	}

	/**
	 * (non-Javadoc)
	 * @see com.renvolin.cvd.v1.ContentViewDataType#setTabbedView(boolean)
	 */
	public void setTabbedView(boolean tabbedView) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(TABBED_VIEW$6, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(TABBED_VIEW$6);
			}
			// The primitive is written as the element's boolean value, replacing whatever value
			// the first tabbedView child held.
			target.setBooleanValue(tabbedView);
		}
	}

	/**
	 * (non-Javadoc)
	 * @see com.renvolin.cvd.v1.ContentViewDataType#xsetTabbedView(org.apache.xmlbeans.XmlBoolean)
	 */
	public void xsetTabbedView(XmlBoolean tabbedView) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(TABBED_VIEW$6, 0);
			if (target == null) {
				target = (XmlBoolean) get_store().add_element_user(TABBED_VIEW$6);
			}
			// The typed value is written into the single tabbedView element, which is created on
			// first use exactly as in setTabbedView.
			target.set(tabbedView);
		}
	}

	/** (non-Javadoc)
	 * @see com.renvolin.cvd.v1.ContentViewDataType#getContextDisplayName()
	 */
	public String getContextDisplayName() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(CONTEXT_DISPLAY_NAME$8, 0);
			if (target == null) {
				// An absent contextDisplayName gives null, not an empty string.
				return null;
			}
			return target.getStringValue();
		}
	}

	/** (non-Javadoc)
	 * @see com.renvolin.cvd.v1.ContentViewDataType#xgetContextDisplayName()
	 */
	public XmlString xgetContextDisplayName() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(CONTEXT_DISPLAY_NAME$8, 0);
			return target;
		}
	}

	/**
	 * (non-Javadoc)
	 * @see com.renvolin.cvd.v1.ContentViewDataType#isSetContextDisplayName()
	 */
	public boolean isSetContextDisplayName() {
		synchronized (monitor()) {
			check_orphaned();
			// True as soon as one contextDisplayName child exists, whatever its text.
			return get_store().count_elements(CONTEXT_DISPLAY_NAME$8) != 0;
		}
	}

	/**
	 * (non-Javadoc)
	 * @see com.renvolin.cvd.v1.ContentViewDataType#setContextDisplayName(java.lang.String)
	 */
	public void setContextDisplayName(String contextDisplayName) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(CONTEXT_DISPLAY_NAME$8, 0);
			if (target == null) {
				// Appending only when the lookup fails keeps at most one contextDisplayName
				// element under repeated set calls.
				target = (SimpleValue) get_store().add_element_user(CONTEXT_DISPLAY_NAME$8);
			}
			target.setStringValue(contextDisplayName);
		}
	}

	/**
	 * (non-Javadoc)
	 * @see com.renvolin.cvd.v1.ContentViewDataType#xsetContextDisplayName(org.apache.xmlbeans.XmlString)
	 */
	public void xsetContextDisplayName(XmlString contextDisplayName) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(CONTEXT_DISPLAY_NAME$8, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(CONTEXT_DISPLAY_NAME$8);
			}
			target.set(contextDisplayName);
		}
	}

	/**
	 * (non-Javadoc)
	 * @see com.renvolin.cvd.v1.ContentViewDataType#unsetContextDisplayName()
	 */
	public void unsetContextDisplayName() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes only the first contextDisplayName child; isSetContextDisplayName turns false
			// once none remain.
			get_store().remove_element(CONTEXT_DISPLAY_NAME$8, 0);
		}
	}

	/** (non-Javadoc)
	 * @see com.renvolin.cvd.v1.ContentViewDataType#getLastSelectedTabName()
	 */
	public String getLastSelectedTabName() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Reads the first lastSelectedTabName child; with no such child the method returns
			// null at once.
			target = (SimpleValue) get_store().find_element_user(LAST_SELECTED_TAB_NAME$10, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/** (non-Javadoc)
	 * @see com.renvolin.cvd.v1.ContentViewDataType#xgetLastSelectedTabName()
	 */
	public XmlString xgetLastSelectedTabName() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(LAST_SELECTED_TAB_NAME$10, 0);
			// Returns the stored typed node or null, so callers can check presence and read the
			// value in one call.
			return target;
		}
	}

	/**
	 * (non-Javadoc)
	 * @see com.renvolin.cvd.v1.ContentViewDataType#isSetLastSelectedTabName()
	 */
	public boolean isSetLastSelectedTabName() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(LAST_SELECTED_TAB_NAME$10) != 0;
		}
	}

	/**
	 * (non-Javadoc)
	 * @see com.renvolin.cvd.v1.ContentViewDataType#setLastSelectedTabName(java.lang.String)
	 */
	public void setLastSelectedTabName(String lastSelectedTabName) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(LAST_SELECTED_TAB_NAME$10, 0);
			if (target == null) {
				// Created on first set and reused afterwards, so the stored tab name is simply
				// overwritten on later calls.
				target = (SimpleValue) get_store().add_element_user(LAST_SELECTED_TAB_NAME$10);
			}
			target.setStringValue(lastSelectedTabName);
		}
	}

	/**
	 * (non-Javadoc)
	 * @see com.renvolin.cvd.v1.ContentViewDataType#xsetLastSelectedTabName(org.apache.xmlbeans.XmlString)
	 */
	public void xsetLastSelectedTabName(XmlString lastSelectedTabName) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(LAST_SELECTED_TAB_NAME$10, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(LAST_SELECTED_TAB_NAME$10);
			}
			target.set(lastSelectedTabName);
		}
	}

	/**
	 * (non-Javadoc)
	 * @see com.renvolin.cvd.v1.ContentViewDataType#unsetLastSelectedTabName()
	 */
	public void unsetLastSelectedTabName() {
		synchronized (monitor()) {
			check_orphaned();
			// Removing the first lastSelectedTabName child makes getLastSelectedTabName return
			// null again when it was the only one.
			get_store().remove_element(LAST_SELECTED_TAB_NAME$10, 0);
		}
	}
}
