/*
 * Binds an XML button action complex type to Java. It adds the closeWindow, defaultButton and
 * actionCmd child elements to what ActionControlTypeImpl provides. Each element is treated as
 * appearing at most once, and reads and writes always address the first occurrence, index 0, in
 * the backing store. Accessors lock the document monitor and call check_orphaned before touching
 * the store. Plain setters turn Java values into the element's text, while the x-methods pass
 * schema-typed XML objects. The boolean getters return false when their element is missing, so the
 * isSet methods are the only way to tell an absent element from an explicit false.
 */
package com.renvolin.ui.v1.impl;

import org.apache.xmlbeans.SimpleValue;

/**
 * An XML ButtonActionType.
 *
 * This is a complex type.
 */
public class ButtonActionTypeImpl extends com.renvolin.ui.v1.impl.ActionControlTypeImpl implements com.renvolin.ui.v1.ButtonActionType
{
    public ButtonActionTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * These element names carry the schema's target namespace, so unqualified elements with the
     * same local names do not match them.
     */
    private static final javax.xml.namespace.QName CLOSEWINDOW$0 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "closeWindow");
    private static final javax.xml.namespace.QName DEFAULTBUTTON$2 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "defaultButton");
    private static final javax.xml.namespace.QName ACTIONCMD$4 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "actionCmd");
    
    
    /**
     * Gets the "closeWindow" element
     */
    @Override
    public boolean getCloseWindow()
    {
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, before any store lookup
            // is attempted.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 selects the first closeWindow child, and every accessor here ignores any
            // later duplicates.
            target = (SimpleValue)get_store().find_element_user(CLOSEWINDOW$0, 0);
            if (target == null)
            {
                // An absent element reads as false, so a button with no closeWindow child behaves
                // as if closeWindow were set to false.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "closeWindow" element
     */
    @Override
    public org.apache.xmlbeans.XmlBoolean xgetCloseWindow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CLOSEWINDOW$0, 0);
            // Returns null when the element is absent, unlike getCloseWindow, which maps absence
            // to false.
            return target;
        }
    }
    
    /**
     * True if has "closeWindow" element
     */
    @Override
    public boolean isSetCloseWindow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts occurrences instead of fetching one, so any count above zero, including
            // duplicates, reports true.
            return get_store().count_elements(CLOSEWINDOW$0) != 0;
        }
    }
    
    /**
     * Sets the "closeWindow" element
     */
    @Override
    public void setCloseWindow(boolean closeWindow)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CLOSEWINDOW$0, 0);
            if (target == null)
            {
                // Adds the element when it is missing. For example, setCloseWindow(false) makes
                // isSetCloseWindow true even though getCloseWindow still reads false.
                target = (SimpleValue)get_store().add_element_user(CLOSEWINDOW$0);
            }
            target.setBooleanValue(closeWindow);
        }
    }
    
    /**
     * Sets (as xml) the "closeWindow" element
     */
    @Override
    public void xsetCloseWindow(org.apache.xmlbeans.XmlBoolean closeWindow)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CLOSEWINDOW$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(CLOSEWINDOW$0);
            }
            // The stored XmlBoolean receives a copy of the argument's value; the argument object
            // is not inserted.
            target.set(closeWindow);
        }
    }
    
    /**
     * Unsets the "closeWindow" element
     */
    @Override
    public void unsetCloseWindow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the occurrence at index 0. If two closeWindow children existed, the
            // second would then be the one that the getters read.
            get_store().remove_element(CLOSEWINDOW$0, 0);
        }
    }
    
    /**
     * Gets the "defaultButton" element
     */
    @Override
    public boolean getDefaultButton()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DEFAULTBUTTON$2, 0);
            if (target == null)
            {
                // An absent element reads as false, the same as getCloseWindow. Use
                // isSetDefaultButton to tell absence apart from an explicit false.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "defaultButton" element
     */
    @Override
    public org.apache.xmlbeans.XmlBoolean xgetDefaultButton()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(DEFAULTBUTTON$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "defaultButton" element
     */
    @Override
    public boolean isSetDefaultButton()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports true for one or more defaultButton children.
            return get_store().count_elements(DEFAULTBUTTON$2) != 0;
        }
    }
    
    /**
     * Sets the "defaultButton" element
     */
    @Override
    public void setDefaultButton(boolean defaultButton)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DEFAULTBUTTON$2, 0);
            if (target == null)
            {
                // Creates the defaultButton element on the first set, which flips
                // isSetDefaultButton to true whatever value is written.
                target = (SimpleValue)get_store().add_element_user(DEFAULTBUTTON$2);
            }
            target.setBooleanValue(defaultButton);
        }
    }
    
    /**
     * Sets (as xml) the "defaultButton" element
     */
    @Override
    public void xsetDefaultButton(org.apache.xmlbeans.XmlBoolean defaultButton)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(DEFAULTBUTTON$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(DEFAULTBUTTON$2);
            }
            // Copies the argument's value into the stored element.
            target.set(defaultButton);
        }
    }
    
    /**
     * Unsets the "defaultButton" element
     */
    @Override
    public void unsetDefaultButton()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes just the first defaultButton child.
            get_store().remove_element(DEFAULTBUTTON$2, 0);
        }
    }
    
    /**
     * Gets the "actionCmd" element
     */
    @Override
    public java.lang.String getActionCmd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ACTIONCMD$4, 0);
            if (target == null)
            {
                // A missing actionCmd yields null; string elements have no false-style fallback.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "actionCmd" element
     */
    @Override
    public org.apache.xmlbeans.XmlToken xgetActionCmd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            // Returns the stored element as an XmlToken, or null when there is no actionCmd child.
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(ACTIONCMD$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "actionCmd" element
     */
    @Override
    public boolean isSetActionCmd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports true for one or more actionCmd children.
            return get_store().count_elements(ACTIONCMD$4) != 0;
        }
    }
    
    /**
     * Sets the "actionCmd" element
     */
    @Override
    public void setActionCmd(java.lang.String actionCmd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ACTIONCMD$4, 0);
            if (target == null)
            {
                // Adds the actionCmd element on the first set; later sets overwrite its text in
                // place.
                target = (SimpleValue)get_store().add_element_user(ACTIONCMD$4);
            }
            target.setStringValue(actionCmd);
        }
    }
    
    /**
     * Sets (as xml) the "actionCmd" element
     */
    @Override
    public void xsetActionCmd(org.apache.xmlbeans.XmlToken actionCmd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(ACTIONCMD$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlToken)get_store().add_element_user(ACTIONCMD$4);
            }
            // Copies the given token's value into the existing or newly added element.
            target.set(actionCmd);
        }
    }
    
    /**
     * Unsets the "actionCmd" element
     */
    @Override
    public void unsetActionCmd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first actionCmd child.
            get_store().remove_element(ACTIONCMD$4, 0);
        }
    }
}
