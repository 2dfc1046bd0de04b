/*
 * Represents the top-level document whose root element is viewSummary, giving get, set and add
 * access to that root through the store. Like the element classes, each call locks the shared
 * monitor and checks the object is still attached before it reads or changes the root.
 */
package com.renvolin.vs.v1.impl;

import com.renvolin.vs.v1.ViewSummaryDocument;
import com.renvolin.vs.v1.ViewSummaryType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one viewSummary element.
 *
 * This is a complex type.
 */
public class ViewSummaryDocumentImpl extends XmlComplexContentImpl
    implements ViewSummaryDocument {
    /**
     * Qualified name of the root element; all three accessors use it.
     */
    private static final javax.xml.namespace.QName VIEWSUMMARY$0 =
        new javax.xml.namespace.QName("http://www.renvolin.com/vs/v1", "viewSummary");

    public ViewSummaryDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Gets the "viewSummary" element
     */
    public ViewSummaryType getViewSummary() {
        synchronized (monitor()) {
            check_orphaned();
            ViewSummaryType target = null;
            target = (ViewSummaryType)get_store()
                         .find_element_user(VIEWSUMMARY$0, 0);

            // A document that has no root yet yields null here.
            if (target == null) {
                return null;
            }

            return target;
        }
    }

    /**
     * Sets the "viewSummary" element
     */
    public void setViewSummary(ViewSummaryType viewSummary) {
        synchronized (monitor()) {
            check_orphaned();

            ViewSummaryType target = null;
            target = (ViewSummaryType)get_store()
                         .find_element_user(VIEWSUMMARY$0, 0);

            // The root is created only when missing, so setting it twice still leaves one root.
            if (target == null) {
                target = (ViewSummaryType)get_store()
                             .add_element_user(VIEWSUMMARY$0);
            }

            target.set(viewSummary);
        }
    }

    /**
     * Appends and returns a new empty "viewSummary" element
     */
    public ViewSummaryType addNewViewSummary() {
        synchronized (monitor()) {
            check_orphaned();

            ViewSummaryType target = null;
            // Appends without checking for an existing root; on a document that already has one,
            // getViewSummary keeps returning the first.
            target = (ViewSummaryType)get_store().add_element_user(VIEWSUMMARY$0);

            return target;
        }
    }
}
