/*
 * Maps one XML complex element onto Java accessors that read and write the XMLBeans type store
 * inherited from XmlComplexContentImpl. The two repeating children, contextKeyMappings and
 * contextKeys, are exposed as indexed arrays. Five optional single children each get a get, isSet,
 * set, addNew and unset group, and the name attribute is offered both as a plain string and as an
 * XmlID. Every method locks monitor() and calls check_orphaned() before it touches get_store(), so
 * calls on one document run one at a time and fail once the object is detached. Each accessor
 * finds its data only through one of the QName constants, so a wrong constant makes that accessor
 * see nothing.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.AbstractTypesType;
import com.renvolin.ui.v1.ContextKeyMappingsType;
import com.renvolin.ui.v1.ContextKeysType;
import com.renvolin.ui.v1.EntityFiltersType;
import com.renvolin.ui.v1.EntityQueryType;
import com.renvolin.ui.v1.PropertiesType;
import com.renvolin.ui.v1.PropertyTypesType;
import com.renvolin.ui.v1.RelationTypesType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML entityQueryType(@http://www.renvolin.com/ui/v1).
 *
 * This is a complex type.
 */
public class EntityQueryTypeImpl extends XmlComplexContentImpl implements EntityQueryType
{

	/**
	 * Every child element is qualified with the same namespace URI, and lookups compare the full
	 * QName. A child written without that namespace is invisible to these accessors even if its
	 * local name matches.
	 */
	private static final QName CONTEXTKEYMAPPINGS$0 = new QName("http://www.renvolin.com/ui/v1", "contextKeyMappings");
	private static final QName CONTEXTKEYS$2 = new QName("http://www.renvolin.com/ui/v1", "contextKeys");
	private static final QName PROPERTIES$4 = new QName("http://www.renvolin.com/ui/v1", "properties");
	private static final QName ABSTRACTTYPES$6 = new QName("http://www.renvolin.com/ui/v1", "abstractTypes");
	private static final QName PROPERTYTYPES$8 = new QName("http://www.renvolin.com/ui/v1", "propertyTypes");
	private static final QName RELATIONTYPES$10 = new QName("http://www.renvolin.com/ui/v1", "relationTypes");
	private static final QName ENTITYFILTERS$12 = new QName("http://www.renvolin.com/ui/v1", "entityFilters");
	/**
	 * The attribute QName has an empty namespace URI, so it matches an unqualified name attribute,
	 * not one qualified with the element namespace.
	 */
	private static final QName NAME$14 = new QName("", "name");

	/**
	 * The schema type goes to the base class, whose store uses it when the add and insert calls
	 * below create typed child objects. This class sets no instance fields of its own.
	 */
	public EntityQueryTypeImpl(SchemaType sType)
	{
		super(sType);
	}

	/**
	 * Gathers every contextKeyMappings child into a new array. A document with none gives a
	 * zero-length array rather than null, and the array does not follow later inserts or removals.
	 */
	public ContextKeyMappingsType[] getContextKeyMappingsArray()
	{
		synchronized (monitor())
		{
			check_orphaned();
			// The zero-length array only tells toArray which element type to use. With three
			// children, toArray allocates and returns a new array of length three.
			ContextKeyMappingsType[] result = new ContextKeyMappingsType[0];
			List<ContextKeyMappingsType> list = new ArrayList<ContextKeyMappingsType>();
			get_store().find_all_element_users(CONTEXTKEYMAPPINGS$0, list);
			return list.toArray(result);
		}
	}

	/**
	 * The index counts only contextKeyMappings children and starts at zero. With two children, i =
	 * 2 finds nothing, and the null from the store is turned into IndexOutOfBoundsException.
	 */
	public ContextKeyMappingsType getContextKeyMappingsArray(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			ContextKeyMappingsType target = null;
			target = (ContextKeyMappingsType) get_store().find_element_user(CONTEXTKEYMAPPINGS$0, i);
			if (target == null)
			{
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	public int sizeOfContextKeyMappingsArray()
	{
		synchronized (monitor())
		{
			check_orphaned();
			return get_store().count_elements(CONTEXTKEYMAPPINGS$0);
		}
	}

	/**
	 * Hands the whole array to the base-class helper, which replaces the existing
	 * contextKeyMappings children so their count then equals the array length.
	 */
	public void setContextKeyMappingsArray(ContextKeyMappingsType[] contextKeyMappingsArray)
	{
		synchronized (monitor())
		{
			check_orphaned();
			arraySetterHelper(contextKeyMappingsArray, CONTEXTKEYMAPPINGS$0);
		}
	}

	/**
	 * Overwrites the content of an existing child in place and never appends. With two children, i
	 * = 2 throws instead of growing the list.
	 */
	public void setContextKeyMappingsArray(int i, ContextKeyMappingsType contextKeyMappings)
	{
		synchronized (monitor())
		{
			check_orphaned();
			ContextKeyMappingsType target = null;
			target = (ContextKeyMappingsType) get_store().find_element_user(CONTEXTKEYMAPPINGS$0, i);
			if (target == null)
			{
				throw new IndexOutOfBoundsException();
			}
			target.set(contextKeyMappings);
		}
	}

	/**
	 * Inserts an empty child at position i and pushes later contextKeyMappings one place down. No
	 * index check is made here, so out-of-range handling is up to the store.
	 */
	public ContextKeyMappingsType insertNewContextKeyMappings(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			ContextKeyMappingsType target = null;
			target = (ContextKeyMappingsType) get_store().insert_element_user(CONTEXTKEYMAPPINGS$0, i);
			return target;
		}
	}

	/**
	 * Appends an empty child after the last contextKeyMappings and returns the live object.
	 * Callers fill that object in place instead of passing a value in.
	 */
	public ContextKeyMappingsType addNewContextKeyMappings()
	{
		synchronized (monitor())
		{
			check_orphaned();
			ContextKeyMappingsType target = null;
			target = (ContextKeyMappingsType) get_store().add_element_user(CONTEXTKEYMAPPINGS$0);
			return target;
		}
	}

	/**
	 * Later children move down one index after the removal, so a loop that removes by index must
	 * run from the end or re-read the size.
	 */
	public void removeContextKeyMappings(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			get_store().remove_element(CONTEXTKEYMAPPINGS$0, i);
		}
	}

	/**
	 * Same array pattern as contextKeyMappings, applied to the separate contextKeys list; the two
	 * lists never share indexes.
	 */
	public ContextKeysType[] getContextKeysArray()
	{
		synchronized (monitor())
		{
			check_orphaned();
			ContextKeysType[] result = new ContextKeysType[0];
			List<ContextKeysType> list = new ArrayList<ContextKeysType>();
			get_store().find_all_element_users(CONTEXTKEYS$2, list);
			return list.toArray(result);
		}
	}

	public ContextKeysType getContextKeysArray(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			ContextKeysType target = null;
			target = (ContextKeysType) get_store().find_element_user(CONTEXTKEYS$2, i);
			if (target == null)
			{
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	public int sizeOfContextKeysArray()
	{
		synchronized (monitor())
		{
			check_orphaned();
			return get_store().count_elements(CONTEXTKEYS$2);
		}
	}

	public void setContextKeysArray(ContextKeysType[] contextKeysArray)
	{
		synchronized (monitor())
		{
			check_orphaned();
			arraySetterHelper(contextKeysArray, CONTEXTKEYS$2);
		}
	}

	public void setContextKeysArray(int i, ContextKeysType contextKeys)
	{
		synchronized (monitor())
		{
			check_orphaned();
			ContextKeysType target = null;
			target = (ContextKeysType) get_store().find_element_user(CONTEXTKEYS$2, i);
			if (target == null)
			{
				throw new IndexOutOfBoundsException();
			}
			target.set(contextKeys);
		}
	}

	public ContextKeysType insertNewContextKeys(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			ContextKeysType target = null;
			target = (ContextKeysType) get_store().insert_element_user(CONTEXTKEYS$2, i);
			return target;
		}
	}

	public ContextKeysType addNewContextKeys()
	{
		synchronized (monitor())
		{
			check_orphaned();
			ContextKeysType target = null;
			target = (ContextKeysType) get_store().add_element_user(CONTEXTKEYS$2);
			return target;
		}
	}

	public void removeContextKeys(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			get_store().remove_element(CONTEXTKEYS$2, i);
		}
	}

	/**
	 * Reads only the first properties child. The result is null when none exists, so callers must
	 * check for null or call isSetProperties first.
	 */
	public PropertiesType getProperties()
	{
		synchronized (monitor())
		{
			check_orphaned();
			PropertiesType target = null;
			target = (PropertiesType) get_store().find_element_user(PROPERTIES$4, 0);
			if (target == null)
			{
				return null;
			}
			return target;
		}
	}

	/**
	 * Counts the matching children instead of fetching one; any count above zero means set.
	 */
	public boolean isSetProperties()
	{
		synchronized (monitor())
		{
			check_orphaned();
			return get_store().count_elements(PROPERTIES$4) != 0;
		}
	}

	/**
	 * Reuses the first properties child if one exists and appends one otherwise, then copies the
	 * argument's content into it. Calling this twice leaves a single child.
	 */
	public void setProperties(PropertiesType properties)
	{
		synchronized (monitor())
		{
			check_orphaned();
			PropertiesType target = null;
			target = (PropertiesType) get_store().find_element_user(PROPERTIES$4, 0);
			if (target == null)
			{
				target = (PropertiesType) get_store().add_element_user(PROPERTIES$4);
			}
			target.set(properties);
		}
	}

	/**
	 * Appends without looking for an existing properties child. Use it only while isSetProperties
	 * is false; to replace existing content, use setProperties.
	 */
	public PropertiesType addNewProperties()
	{
		synchronized (monitor())
		{
			check_orphaned();
			PropertiesType target = null;
			target = (PropertiesType) get_store().add_element_user(PROPERTIES$4);
			return target;
		}
	}

	/**
	 * Removes index 0, the same child that getProperties reads.
	 */
	public void unsetProperties()
	{
		synchronized (monitor())
		{
			check_orphaned();
			get_store().remove_element(PROPERTIES$4, 0);
		}
	}

	/**
	 * abstractTypes follows the optional single-child pattern of properties, keyed by its own
	 * QName.
	 */
	public AbstractTypesType getAbstractTypes()
	{
		synchronized (monitor())
		{
			check_orphaned();
			AbstractTypesType target = null;
			target = (AbstractTypesType) get_store().find_element_user(ABSTRACTTYPES$6, 0);
			if (target == null)
			{
				return null;
			}
			return target;
		}
	}

	public boolean isSetAbstractTypes()
	{
		synchronized (monitor())
		{
			check_orphaned();
			return get_store().count_elements(ABSTRACTTYPES$6) != 0;
		}
	}

	/**
	 * Find-or-add, then copy, so repeated calls keep one abstractTypes child.
	 */
	public void setAbstractTypes(AbstractTypesType abstractTypes)
	{
		synchronized (monitor())
		{
			check_orphaned();
			AbstractTypesType target = null;
			target = (AbstractTypesType) get_store().find_element_user(ABSTRACTTYPES$6, 0);
			if (target == null)
			{
				target = (AbstractTypesType) get_store().add_element_user(ABSTRACTTYPES$6);
			}
			target.set(abstractTypes);
		}
	}

	public AbstractTypesType addNewAbstractTypes()
	{
		synchronized (monitor())
		{
			check_orphaned();
			AbstractTypesType target = null;
			target = (AbstractTypesType) get_store().add_element_user(ABSTRACTTYPES$6);
			return target;
		}
	}

	public void unsetAbstractTypes()
	{
		synchronized (monitor())
		{
			check_orphaned();
			get_store().remove_element(ABSTRACTTYPES$6, 0);
		}
	}

	/**
	 * propertyTypes uses the same optional single-child pattern; null means the child is absent.
	 */
	public PropertyTypesType getPropertyTypes()
	{
		synchronized (monitor())
		{
			check_orphaned();
			PropertyTypesType target = null;
			target = (PropertyTypesType) get_store().find_element_user(PROPERTYTYPES$8, 0);
			if (target == null)
			{
				return null;
			}
			return target;
		}
	}

	public boolean isSetPropertyTypes()
	{
		synchronized (monitor())
		{
			check_orphaned();
			return get_store().count_elements(PROPERTYTYPES$8) != 0;
		}
	}

	/**
	 * Reuses the first propertyTypes child or appends one, then copies the argument's content in.
	 */
	public void setPropertyTypes(PropertyTypesType propertyTypes)
	{
		synchronized (monitor())
		{
			check_orphaned();
			PropertyTypesType target = null;
			target = (PropertyTypesType) get_store().find_element_user(PROPERTYTYPES$8, 0);
			if (target == null)
			{
				target = (PropertyTypesType) get_store().add_element_user(PROPERTYTYPES$8);
			}
			target.set(propertyTypes);
		}
	}

	public PropertyTypesType addNewPropertyTypes()
	{
		synchronized (monitor())
		{
			check_orphaned();
			PropertyTypesType target = null;
			target = (PropertyTypesType) get_store().add_element_user(PROPERTYTYPES$8);
			return target;
		}
	}

	public void unsetPropertyTypes()
	{
		synchronized (monitor())
		{
			check_orphaned();
			get_store().remove_element(PROPERTYTYPES$8, 0);
		}
	}

	/**
	 * relationTypes follows the same pattern; only the first matching child is ever read.
	 */
	public RelationTypesType getRelationTypes()
	{
		synchronized (monitor())
		{
			check_orphaned();
			RelationTypesType target = null;
			target = (RelationTypesType) get_store().find_element_user(RELATIONTYPES$10, 0);
			if (target == null)
			{
				return null;
			}
			return target;
		}
	}

	public boolean isSetRelationTypes()
	{
		synchronized (monitor())
		{
			check_orphaned();
			return get_store().count_elements(RELATIONTYPES$10) != 0;
		}
	}

	/**
	 * Find-or-add before set, so this never adds a second relationTypes child.
	 */
	public void setRelationTypes(RelationTypesType relationTypes)
	{
		synchronized (monitor())
		{
			check_orphaned();
			RelationTypesType target = null;
			target = (RelationTypesType) get_store().find_element_user(RELATIONTYPES$10, 0);
			if (target == null)
			{
				target = (RelationTypesType) get_store().add_element_user(RELATIONTYPES$10);
			}
			target.set(relationTypes);
		}
	}

	public RelationTypesType addNewRelationTypes()
	{
		synchronized (monitor())
		{
			check_orphaned();
			RelationTypesType target = null;
			target = (RelationTypesType) get_store().add_element_user(RELATIONTYPES$10);
			return target;
		}
	}

	public void unsetRelationTypes()
	{
		synchronized (monitor())
		{
			check_orphaned();
			get_store().remove_element(RELATIONTYPES$10, 0);
		}
	}

	/**
	 * entityFilters follows the same pattern and returns null when the child is absent.
	 */
	public EntityFiltersType getEntityFilters()
	{
		synchronized (monitor())
		{
			check_orphaned();
			EntityFiltersType target = null;
			target = (EntityFiltersType) get_store().find_element_user(ENTITYFILTERS$12, 0);
			if (target == null)
			{
				return null;
			}
			return target;
		}
	}

	public boolean isSetEntityFilters()
	{
		synchronized (monitor())
		{
			check_orphaned();
			return get_store().count_elements(ENTITYFILTERS$12) != 0;
		}
	}

	/**
	 * Reuses or appends the single entityFilters child, then copies the argument's content into
	 * it.
	 */
	public void setEntityFilters(EntityFiltersType entityFilters)
	{
		synchronized (monitor())
		{
			check_orphaned();
			EntityFiltersType target = null;
			target = (EntityFiltersType) get_store().find_element_user(ENTITYFILTERS$12, 0);
			if (target == null)
			{
				target = (EntityFiltersType) get_store().add_element_user(ENTITYFILTERS$12);
			}
			target.set(entityFilters);
		}
	}

	/**
	 * Appends without checking isSetEntityFilters, so call it only when no entityFilters child
	 * exists yet.
	 */
	public EntityFiltersType addNewEntityFilters()
	{
		synchronized (monitor())
		{
			check_orphaned();
			EntityFiltersType target = null;
			target = (EntityFiltersType) get_store().add_element_user(ENTITYFILTERS$12);
			return target;
		}
	}

	/**
	 * Removes the first entityFilters child, the one the getter and setter work on.
	 */
	public void unsetEntityFilters()
	{
		synchronized (monitor())
		{
			check_orphaned();
			get_store().remove_element(ENTITYFILTERS$12, 0);
		}
	}

	/**
	 * Returns the attribute's text. Null means the attribute is absent, which differs from an
	 * empty value.
	 */
	public java.lang.String getName()
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(NAME$14);
			if (target == null)
			{
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Returns the live XmlID object for the attribute, or null when it is absent, with no
	 * exception in that case.
	 */
	public XmlID xgetName()
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlID target = null;
			target = (XmlID) get_store().find_attribute_user(NAME$14);
			return target;
		}
	}

	/**
	 * Creates the attribute on first use, then stores the string in it, so a missing attribute is
	 * never an error here.
	 */
	public void setName(java.lang.String name)
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(NAME$14);
			if (target == null)
			{
				target = (SimpleValue) get_store().add_attribute_user(NAME$14);
			}
			target.setStringValue(name);
		}
	}

	/**
	 * Adds the attribute if it is missing, then copies the value of the given XmlID into it
	 * through set.
	 */
	public void xsetName(XmlID name)
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlID target = null;
			target = (XmlID) get_store().find_attribute_user(NAME$14);
			if (target == null)
			{
				target = (XmlID) get_store().add_attribute_user(NAME$14);
			}
			target.set(name);
		}
	}
}
