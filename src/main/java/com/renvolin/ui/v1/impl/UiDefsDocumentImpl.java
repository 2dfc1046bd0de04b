/*
 * Wraps a document whose content is a "uiDefs" element of UIDefType. The getter returns that
 * element or null. setUiDefs writes into the existing element or first creates one, and
 * addNewUiDefs appends a fresh empty one. Each call locks the shared monitor and checks that the
 * object is still attached.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.UIDefType;
import com.renvolin.ui.v1.UiDefsDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one uiDefs element.
 *
 * This is a complex type.
 */
public class UiDefsDocumentImpl extends XmlComplexContentImpl implements UiDefsDocument
{
    public UiDefsDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName UIDEFS$0 =  new QName("http://www.renvolin.com/ui/v1", "uiDefs");

/**
 * Gets the "uiDefs" element
 */
    public UIDefType getUiDefs()
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        UIDefType target = null;
        // Only the first "uiDefs" child is consulted. Null means the document has none yet.
        target = (UIDefType)get_store().find_element_user(UIDEFS$0, 0);
        if (target == null)
        {
          return null;
        }
        return target;
      }
    }

/**
 * Sets the "uiDefs" element
 */
    public void setUiDefs(UIDefType uiDefs)
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        UIDefType target = null;
        target = (UIDefType)get_store().find_element_user(UIDEFS$0, 0);
        if (target == null)
        {
          // The element is created when absent, so the set below always has a target.
          target = (UIDefType)get_store().add_element_user(UIDEFS$0);
        }
        target.set(uiDefs);
      }
    }

/**
 * Appends and returns a new empty "uiDefs" element
 */
    public UIDefType addNewUiDefs()
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        UIDefType target = null;
        // This appends without checking for an existing "uiDefs", unlike setUiDefs, which reuses
        // the first one.
        target = (UIDefType)get_store().add_element_user(UIDEFS$0);
        return target;
      }
    }
}
