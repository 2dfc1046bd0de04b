/*
 * Wraps one repeating child, entitySelection, as an indexed array over the XMLBeans store
 * inherited from XmlComplexContentImpl. Each method locks monitor() and calls check_orphaned()
 * before it reads or changes the store. Indexes count only entitySelection children, and a missing
 * one at a given index turns into IndexOutOfBoundsException.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.common.v1.EntitySelectionType;
import com.renvolin.ui.v1.EntitySelectionListType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML entitySelectionListType(@http://www.renvolin.com/ui/v1).
 *
 * This is a complex type.
 */
public class EntitySelectionListTypeImpl extends XmlComplexContentImpl implements EntitySelectionListType
{

	private static final QName ENTITYSELECTION$0 = new QName("http://www.renvolin.com/ui/v1", "entitySelection");

	public EntitySelectionListTypeImpl(SchemaType sType)
	{
		super(sType);
	}

	/**
	 * Copies the children into a new array, which is zero-length when there are none. The array
	 * does not track later changes to the document.
	 */
	public EntitySelectionType[] getEntitySelectionArray()
	{
		synchronized (monitor())
		{
			check_orphaned();
			EntitySelectionType[] result = new EntitySelectionType[0];
			List<EntitySelectionType> list = new ArrayList<EntitySelectionType>();
			get_store().find_all_element_users(ENTITYSELECTION$0, list);
			return list.toArray(result);
		}
	}

	public EntitySelectionType getEntitySelectionArray(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			EntitySelectionType target = null;
			target = (EntitySelectionType) get_store().find_element_user(ENTITYSELECTION$0, i);
			if (target == null)
			{
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	public int sizeOfEntitySelectionArray()
	{
		synchronized (monitor())
		{
			check_orphaned();
			return get_store().count_elements(ENTITYSELECTION$0);
		}
	}

	/**
	 * Replaces the whole entitySelection sequence through the base-class helper, so the child
	 * count then matches the array length.
	 */
	public void setEntitySelectionArray(EntitySelectionType[] entitySelectionArray)
	{
		synchronized (monitor())
		{
			check_orphaned();
			arraySetterHelper(entitySelectionArray, ENTITYSELECTION$0);
		}
	}

	/**
	 * Overwrites an existing child and never appends. With one child, i = 1 throws.
	 */
	public void setEntitySelectionArray(int i, EntitySelectionType entitySelection)
	{
		synchronized (monitor())
		{
			check_orphaned();
			EntitySelectionType target = null;
			target = (EntitySelectionType) get_store().find_element_user(ENTITYSELECTION$0, i);
			if (target == null)
			{
				throw new IndexOutOfBoundsException();
			}
			target.set(entitySelection);
		}
	}

	/**
	 * Inserts an empty child at i and shifts later ones down, returning the live object for the
	 * caller to fill.
	 */
	public EntitySelectionType insertNewEntitySelection(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			EntitySelectionType target = null;
			target = (EntitySelectionType) get_store().insert_element_user(ENTITYSELECTION$0, i);
			return target;
		}
	}

	public EntitySelectionType addNewEntitySelection()
	{
		synchronized (monitor())
		{
			check_orphaned();
			EntitySelectionType target = null;
			target = (EntitySelectionType) get_store().add_element_user(ENTITYSELECTION$0);
			return target;
		}
	}

	/**
	 * After removal, later children move down one index.
	 */
	public void removeEntitySelection(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			get_store().remove_element(ENTITYSELECTION$0, i);
		}
	}
}
