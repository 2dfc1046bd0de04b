/*
 * Binds a complex type that pairs a repeated "role" token element with an optional "permission"
 * attribute of PermissionType. Role operations come in String and XmlToken forms over the same
 * children. Indexed reads and overwrites throw when the position is empty, and insert or add
 * create new elements. The attribute is read with a fallback to the schema's default value, while
 * isSetPermission reports only an explicitly present attribute. Every call locks the shared
 * monitor and checks attachment first.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.PermissionType;
import com.renvolin.ui.v1.UIRolesType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML type.
 *
 * This is a complex type.
 */
public class UIRolesTypeImpl extends XmlComplexContentImpl implements UIRolesType
{
    public UIRolesTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Roles are elements in the schema's target namespace.
     */
    private static final QName ROLE$0 =  new QName("http://www.renvolin.com/ui/v1", "role");
    /**
     * The attribute name has an empty namespace, so it matches only an unprefixed "permission"
     * attribute on this element.
     */
    private static final QName PERMISSION$2 =  new QName("", "permission");

/**
 * Gets array of all "role" elements
 */
    public String[] getRoleArray()
    {
      synchronized (monitor())
      {
        check_orphaned();
        List<SimpleValue> targetList = new ArrayList<SimpleValue>();
        // Roles are gathered in document order. The result is an empty array when there are none,
        // never null.
        get_store().find_all_element_users(ROLE$0, targetList);
        String[] result = new String[targetList.size()];
        for (int i = 0, len = targetList.size() ; i < len ; i++)
          result[i] = targetList.get(i).getStringValue();
        return result;
      }
    }

/**
 * Gets ith "role" element
 */
    public String getRoleArray(int i)
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        SimpleValue target = null;
        // With roles "admin", "viewer", i = 1 returns "viewer", and i = 2 throws below.
        target = (SimpleValue) get_store().find_element_user(ROLE$0, i);
        if (target == null)
        {
          throw new IndexOutOfBoundsException();
        }
        return target.getStringValue();
      }
    }

/**
 * Gets (as xml) array of all "role" elements
 */
    public XmlToken[] xgetRoleArray()
    {
      synchronized (monitor())
      {
        check_orphaned();
        List<XmlToken> targetList = new ArrayList<XmlToken>();
        get_store().find_all_element_users(ROLE$0, targetList);
        // These entries are the document's own nodes, unlike the String snapshot from
        // getRoleArray.
        XmlToken[] result = new XmlToken[targetList.size()];
        targetList.toArray(result);
        return result;
      }
    }

/**
 * Gets (as xml) ith "role" element
 */
    public XmlToken xgetRoleArray(int i)
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        XmlToken target = null;
        target = (XmlToken)get_store().find_element_user(ROLE$0, i);
        if (target == null)
        {
          throw new IndexOutOfBoundsException();
        }
        return target;
      }
    }

/**
 * Returns number of "role" element
 */
    public int sizeOfRoleArray()
    {
      synchronized (monitor())
      {
        check_orphaned();
        return get_store().count_elements(ROLE$0);
      }
    }

/**
 * Sets array of all "role" element
 */
    public void setRoleArray(String[] roleArray)
    {
      synchronized (monitor())
      {
        check_orphaned();
        // This replaces every existing "role" element with one per array entry, in array order.
        arraySetterHelper(roleArray, ROLE$0);
      }
    }

/**
 * Sets ith "role" element
 */
    public void setRoleArray(int i, String role)
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        SimpleValue target = null;
        // An index past the last role throws rather than appending. Use addRole or insertRole to
        // grow the list.
        target = (SimpleValue) get_store().find_element_user(ROLE$0, i);
        if (target == null)
        {
          throw new IndexOutOfBoundsException();
        }
        target.setStringValue(role);
      }
    }

/**
 * Sets (as xml) array of all "role" element
 */
    public void xsetRoleArray(XmlToken[]roleArray)
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Token-node form of the replace-all above.
        arraySetterHelper(roleArray, ROLE$0);
      }
    }

/**
 * Sets (as xml) ith "role" element
 */
    public void xsetRoleArray(int i, XmlToken role)
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        XmlToken target = null;
        target = (XmlToken)get_store().find_element_user(ROLE$0, i);
        if (target == null)
        {
          throw new IndexOutOfBoundsException();
        }
        // The element at index i keeps its position and takes the given token's content.
        target.set(role);
      }
    }

/**
 * Inserts the value as the ith "role" element
 */
    public void insertRole(int i, String role)
    {
      synchronized (monitor())
      {
        check_orphaned();
        // The new element's text is written at once, with no null check on the store result.
        SimpleValue target = 
          (SimpleValue)get_store().insert_element_user(ROLE$0, i);
        target.setStringValue(role);
      }
    }

/**
 * Appends the value as the last "role" element
 */
    public void addRole(String role)
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        SimpleValue target = null;
        // This always appends, so duplicate role names are kept as separate elements.
        target = (SimpleValue) get_store().add_element_user(ROLE$0);
        target.setStringValue(role);
      }
    }

/**
 * Inserts and returns a new empty value (as xml) as the ith "role" element
 */
    public XmlToken insertNewRole(int i)
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        XmlToken target = null;
        // The inserted role is empty until set through the returned node.
        target = (XmlToken)get_store().insert_element_user(ROLE$0, i);
        return target;
      }
    }

/**
 * Appends and returns a new empty value (as xml) as the last "role" element
 */
    public XmlToken addNewRole()
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        XmlToken target = null;
        target = (XmlToken)get_store().add_element_user(ROLE$0);
        return target;
      }
    }

/**
 * Removes the ith "role" element
 */
    public void removeRole(int i)
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Roles after index i shift down by one.
        get_store().remove_element(ROLE$0, i);
      }
    }

/**
 * Gets the "permission" attribute
 */
    public PermissionType.Enum getPermission()
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        SimpleValue target = null;
        // An attribute written explicitly on this element takes precedence over any schema
        // default.
        target = (SimpleValue)get_store().find_attribute_user(PERMISSION$2);
        if (target == null)
        {
          // If the attribute is absent, the schema default is used. So this can return a value
          // while isSetPermission returns false.
          target = (SimpleValue)get_default_attribute_value(PERMISSION$2);
        }
        if (target == null)
        {
          // Null only when the attribute is absent and no default is declared.
          return null;
        }
        return (PermissionType.Enum)target.getEnumValue();
      }
    }

/**
 * Gets (as xml) the "permission" attribute
 */
    public PermissionType xgetPermission()
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        PermissionType target = null;
        target = (PermissionType)get_store().find_attribute_user(PERMISSION$2);
        if (target == null)
        {
          // This uses the same default fallback as getPermission, so a non-null result does not
          // prove the attribute is present.
          target = (PermissionType)get_default_attribute_value(PERMISSION$2);
        }
        return target;
      }
    }

/**
 * True if has "permission" attribute
 */
    public boolean isSetPermission()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // This checks explicit presence only, and a schema default does not count.
        return get_store().find_attribute_user(PERMISSION$2) != null;
      }
    }

/**
 * Sets the "permission" attribute
 */
    public void setPermission(PermissionType.Enum permission)
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(PERMISSION$2);
        if (target == null)
        {
          // The attribute is created on first set, and later sets overwrite it in place.
          target = (SimpleValue)get_store().add_attribute_user(PERMISSION$2);
        }
        target.setEnumValue(permission);
      }
    }

/**
 * Sets (as xml) the "permission" attribute
 */
    public void xsetPermission(PermissionType permission)
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        PermissionType target = null;
        target = (PermissionType)get_store().find_attribute_user(PERMISSION$2);
        if (target == null)
        {
          // Token-node form of setPermission, with the same create-if-absent rule.
          target = (PermissionType)get_store().add_attribute_user(PERMISSION$2);
        }
        target.set(permission);
      }
    }

/**
 * Unsets the "permission" attribute
 */
    public void unsetPermission()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // After removal, getPermission falls back to the schema default again.
        get_store().remove_attribute(PERMISSION$2);
      }
    }
}
