/*
 * Gives typed access to the repeating filter child elements of one XML complex value, each child
 * being an EntityFilterType held in the underlying XMLBeans store. Every method locks the shared
 * document monitor, checks that the object is still attached, and then reads or edits the store
 * under the single element name in FILTER$0, so the store, not this object, holds the list.
 * Indexed getters and setters fail on a missing position, while insert and add create fresh empty
 * children for callers to fill.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.EntityFilterType;
import com.renvolin.ui.v1.EntityFiltersType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class EntityFiltersTypeImpl extends XmlComplexContentImpl implements EntityFiltersType
{

    /**
     * Qualified element name that every store lookup in this class uses; changing it points all
     * accessors at a different child element.
     */
    private static final QName FILTER$0 = new QName("http://www.renvolin.com/ui/v1", "filter");

    public EntityFiltersTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    public EntityFilterType[] getFilterArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // Collects the children in document order into a new array, which is empty, never
            // null, when no filter exists; its elements are the live store objects, so edits
            // through them change the document.
            get_store().find_all_element_users(FILTER$0, targetList);
            EntityFilterType[] result = new EntityFilterType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    public EntityFilterType getFilterArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EntityFilterType target = null;
            target = (EntityFilterType) get_store().find_element_user(FILTER$0, i);
            // A null lookup means i lies outside 0..size-1, and it becomes an
            // IndexOutOfBoundsException instead of being returned.
            if(target == null)
                throw new IndexOutOfBoundsException();
            else
                return target;
        }
    }

    public int sizeOfFilterArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(FILTER$0);
        }
    }

    public void setFilterArray(EntityFilterType filterArray[])
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole run of filter children with the array's contents in one step,
            // under the same lock.
            arraySetterHelper(filterArray, FILTER$0);
        }
    }

    public void setFilterArray(int i, EntityFilterType entityfiltertype)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EntityFilterType target = null;
            target = (EntityFilterType) get_store().find_element_user(FILTER$0, i);
            // Copies the argument's content into the existing child at i through set, so the child
            // object callers already hold stays the one in the document.
            if(target == null)
                throw new IndexOutOfBoundsException();
            else
                target.set(entityfiltertype);
        }
    }

    public EntityFilterType insertNewFilter(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EntityFilterType target = null;
            // Creates an empty filter at position i, ahead of the child that was there; the
            // returned object is the new child to populate.
            target = (EntityFilterType) get_store().insert_element_user(FILTER$0, i);
            return target;
        }
    }

    public EntityFilterType addNewFilter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EntityFilterType target = null;
            target = (EntityFilterType) get_store().add_element_user(FILTER$0);
            return target;
        }
    }

    public void removeFilter(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(FILTER$0, i);
        }
    }
}
