/*
 * Backs the relationTypeType complex type: optional displayName and description strings, single
 * enumerated directionSemantic and relationSemantic elements, a repeated targetEntity list, and a
 * name attribute of XML ID type. No Java fields hold data; every accessor locks monitor(), uses
 * check_orphaned() to confirm the object still belongs to a document, and then reads or edits the
 * matching child in the store returned by get_store(). Plain getters and setters convert to Java
 * strings or Enum constants, while x-prefixed ones expose the underlying XML value objects.
 * Single-valued children are always addressed at index 0 and created on first set, and the two
 * optional ones can also be tested and removed.
 */
package com.renvolin.ns.modelschema.impl;

import com.renvolin.ns.modelschema.DirectionSemanticType;
import com.renvolin.ns.modelschema.RelationSemanticType;
import com.renvolin.ns.modelschema.RelationTypeType;
import com.renvolin.ns.modelschema.TargetEntityType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML relationTypeType.
 *
 * This is a complex type.
 */
public class RelationTypeTypeImpl extends XmlComplexContentImpl implements RelationTypeType
{
    public RelationTypeTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Child element names, all in the schema's namespace; each single-valued one is read and
     * written at index 0 only.
     */
    private static final QName DISPLAYNAME$0 = 
        new QName("http://www.renvolin.com/ns/modelschema", "displayName");
    private static final QName DESCRIPTION$2 = 
        new QName("http://www.renvolin.com/ns/modelschema", "description");
    private static final QName DIRECTIONSEMANTIC$4 = 
        new QName("http://www.renvolin.com/ns/modelschema", "directionSemantic");
    private static final QName RELATIONSEMANTIC$6 = 
        new QName("http://www.renvolin.com/ns/modelschema", "relationSemantic");
    private static final QName TARGETENTITY$8 = 
        new QName("http://www.renvolin.com/ns/modelschema", "targetEntity");
    /**
     * The empty namespace URI means this matches an unqualified name attribute, not one qualified
     * with the schema's namespace.
     */
    private static final QName NAME$10 = 
        new QName("", "name");
    
    
    /**
     * Gets the "displayName" element
     */
    @Override
    public java.lang.String getDisplayName()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looks up the first displayName child; if there is none the getter returns null
            // rather than an empty string, so callers can tell an absent name from a blank one.
            target = (SimpleValue)get_store().find_element_user(DISPLAYNAME$0, 0);
            if(target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "displayName" element
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetDisplayName()
    {
        synchronized(monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Unlike getDisplayName, this returns the XmlString itself or null, and changing it
            // edits the document.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DISPLAYNAME$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "displayName" element
     */
    @Override
    public boolean isSetDisplayName()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Counting instead of fetching makes this true even for an empty displayName element,
            // such as one written as an empty tag.
            return get_store().count_elements(DISPLAYNAME$0) != 0;
        }
    }
    
    /**
     * Sets the "displayName" element
     */
    @Override
    public void setDisplayName(java.lang.String displayName)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the existing element when there is one; only the first call on an object
            // without displayName appends a child, so repeated calls never create duplicates.
            target = (SimpleValue)get_store().find_element_user(DISPLAYNAME$0, 0);
            if(target == null)
            {
                target = (SimpleValue)get_store().add_element_user(DISPLAYNAME$0);
            }
            target.setStringValue(displayName);
        }
    }
    
    /**
     * Sets (as xml) the "displayName" element
     */
    @Override
    public void xsetDisplayName(org.apache.xmlbeans.XmlString displayName)
    {
        synchronized(monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DISPLAYNAME$0, 0);
            if(target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DISPLAYNAME$0);
            }
            // set copies the content of the passed XmlString into this element; the passed object
            // itself is not attached to the document.
            target.set(displayName);
        }
    }
    
    /**
     * Unsets the "displayName" element
     */
    @Override
    public void unsetDisplayName()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Removes the first displayName child; when there was only one, isSetDisplayName then
            // returns false and getDisplayName returns null.
            get_store().remove_element(DISPLAYNAME$0, 0);
        }
    }
    
    /**
     * Gets the "description" element
     */
    @Override
    public java.lang.String getDescription()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DESCRIPTION$2, 0);
            // description follows the same rules as displayName: null when absent, its text
            // otherwise.
            if(target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "description" element
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetDescription()
    {
        synchronized(monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DESCRIPTION$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "description" element
     */
    @Override
    public boolean isSetDescription()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // A non-zero count means at least one description child exists, even if its text is
            // empty.
            return get_store().count_elements(DESCRIPTION$2) != 0;
        }
    }
    
    /**
     * Sets the "description" element
     */
    @Override
    public void setDescription(java.lang.String description)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The first set appends the description element; later sets overwrite the same one.
            target = (SimpleValue)get_store().find_element_user(DESCRIPTION$2, 0);
            if(target == null)
            {
                target = (SimpleValue)get_store().add_element_user(DESCRIPTION$2);
            }
            target.setStringValue(description);
        }
    }
    
    /**
     * Sets (as xml) the "description" element
     */
    @Override
    public void xsetDescription(org.apache.xmlbeans.XmlString description)
    {
        synchronized(monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DESCRIPTION$2, 0);
            if(target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DESCRIPTION$2);
            }
            target.set(description);
        }
    }
    
    /**
     * Unsets the "description" element
     */
    @Override
    public void unsetDescription()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Drops the first description child; once none remain, getDescription returns null.
            get_store().remove_element(DESCRIPTION$2, 0);
        }
    }
    
    /**
     * Gets the "directionSemantic" element
     */
    @Override
    public DirectionSemanticType.Enum getDirectionSemantic()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DIRECTIONSEMANTIC$4, 0);
            // A missing directionSemantic gives null rather than any default constant.
            if(target == null)
            {
                return null;
            }
            // The store's enum value is narrowed to DirectionSemanticType.Enum, the enumeration
            // this element is typed with.
            return (DirectionSemanticType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "directionSemantic" element
     */
    @Override
    public DirectionSemanticType xgetDirectionSemantic()
    {
        synchronized(monitor())
        {
            check_orphaned();
            DirectionSemanticType target = null;
            target = (DirectionSemanticType)get_store().find_element_user(DIRECTIONSEMANTIC$4, 0);
            // Returns the typed XML object, or null when absent, so callers can work with the XML
            // value itself instead of the Enum constant.
            return target;
        }
    }
    
    /**
     * Sets the "directionSemantic" element
     */
    @Override
    public void setDirectionSemantic(DirectionSemanticType.Enum directionSemantic)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-then-add keeps a single directionSemantic element; setting it twice overwrites
            // the value rather than appending another.
            target = (SimpleValue)get_store().find_element_user(DIRECTIONSEMANTIC$4, 0);
            if(target == null)
            {
                target = (SimpleValue)get_store().add_element_user(DIRECTIONSEMANTIC$4);
            }
            target.setEnumValue(directionSemantic);
        }
    }
    
    /**
     * Sets (as xml) the "directionSemantic" element
     */
    @Override
    public void xsetDirectionSemantic(DirectionSemanticType directionSemantic)
    {
        synchronized(monitor())
        {
            check_orphaned();
            DirectionSemanticType target = null;
            target = (DirectionSemanticType)get_store().find_element_user(DIRECTIONSEMANTIC$4, 0);
            if(target == null)
            {
                target = (DirectionSemanticType)get_store().add_element_user(DIRECTIONSEMANTIC$4);
            }
            // Copies the content of the passed DirectionSemanticType into the stored element.
            target.set(directionSemantic);
        }
    }
    
    /**
     * Gets the "relationSemantic" element
     */
    @Override
    public RelationSemanticType.Enum getRelationSemantic()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(RELATIONSEMANTIC$6, 0);
            // The same null-on-absence rule as the other single elements applies here.
            if(target == null)
            {
                return null;
            }
            return (RelationSemanticType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "relationSemantic" element
     */
    @Override
    public RelationSemanticType xgetRelationSemantic()
    {
        synchronized(monitor())
        {
            check_orphaned();
            RelationSemanticType target = null;
            target = (RelationSemanticType)get_store().find_element_user(RELATIONSEMANTIC$6, 0);
            return target;
        }
    }
    
    /**
     * Sets the "relationSemantic" element
     */
    @Override
    public void setRelationSemantic(RelationSemanticType.Enum relationSemantic)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Creates relationSemantic on first use, then stores the given Enum constant's value
            // in it.
            target = (SimpleValue)get_store().find_element_user(RELATIONSEMANTIC$6, 0);
            if(target == null)
            {
                target = (SimpleValue)get_store().add_element_user(RELATIONSEMANTIC$6);
            }
            target.setEnumValue(relationSemantic);
        }
    }
    
    /**
     * Sets (as xml) the "relationSemantic" element
     */
    @Override
    public void xsetRelationSemantic(RelationSemanticType relationSemantic)
    {
        synchronized(monitor())
        {
            check_orphaned();
            RelationSemanticType target = null;
            target = (RelationSemanticType)get_store().find_element_user(RELATIONSEMANTIC$6, 0);
            if(target == null)
            {
                target = (RelationSemanticType)get_store().add_element_user(RELATIONSEMANTIC$6);
            }
            target.set(relationSemantic);
        }
    }
    
    /**
     * Gets array of all "targetEntity" elements
     */
    @Override
    public TargetEntityType[] getTargetEntityArray()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // The store fills this list in document order; copying it into a typed array gives a
            // snapshot whose length does not change if targetEntity children are added or removed
            // later.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(TARGETENTITY$8, targetList);
            TargetEntityType[] result = new TargetEntityType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "targetEntity" element
     */
    @Override
    public TargetEntityType getTargetEntityArray(int i)
    {
        synchronized(monitor())
        {
            check_orphaned();
            TargetEntityType target = null;
            // A null result means i is past the last targetEntity, for example i = 2 with two
            // children, and it becomes IndexOutOfBoundsException.
            target = (TargetEntityType)get_store().find_element_user(TARGETENTITY$8, i);
            if(target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "targetEntity" element
     */
    @Override
    public int sizeOfTargetEntityArray()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Counts only targetEntity children, so it bounds the indexed methods: valid indexes
            // run from 0 to this value minus one.
            return get_store().count_elements(TARGETENTITY$8);
        }
    }
    
    /**
     * Sets array of all "targetEntity" element
     */
    @Override
    public void setTargetEntityArray(TargetEntityType[] targetEntityArray)
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Brings the targetEntity children to the given array's length and contents, appending
            // or dropping children so the result matches the array in order.
            arraySetterHelper(targetEntityArray, TARGETENTITY$8);
        }
    }
    
    /**
     * Sets ith "targetEntity" element
     */
    @Override
    public void setTargetEntityArray(int i, TargetEntityType targetEntity)
    {
        synchronized(monitor())
        {
            check_orphaned();
            TargetEntityType target = null;
            // Replacing at an index requires the element to exist already; to grow the list use
            // addNewTargetEntity or insertNewTargetEntity.
            target = (TargetEntityType)get_store().find_element_user(TARGETENTITY$8, i);
            if(target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(targetEntity);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "targetEntity" element
     */
    @Override
    public TargetEntityType insertNewTargetEntity(int i)
    {
        synchronized(monitor())
        {
            check_orphaned();
            TargetEntityType target = null;
            // Inserts before the element now at i and shifts it and all later ones up by one; with
            // three children, i = 1 puts the new element at index 1 and moves the old ones to 2
            // and 3.
            target = (TargetEntityType)get_store().insert_element_user(TARGETENTITY$8, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "targetEntity" element
     */
    @Override
    public TargetEntityType addNewTargetEntity()
    {
        synchronized(monitor())
        {
            check_orphaned();
            TargetEntityType target = null;
            // Appends after the last targetEntity; the new element is empty until it is filled
            // through the returned object.
            target = (TargetEntityType)get_store().add_element_user(TARGETENTITY$8);
            return target;
        }
    }
    
    /**
     * Removes the ith "targetEntity" element
     */
    @Override
    public void removeTargetEntity(int i)
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Removal shifts later targetEntity children down by one, so removing several by index
            // is easiest from the highest index downwards.
            get_store().remove_element(TARGETENTITY$8, i);
        }
    }
    
    /**
     * Gets the "name" attribute
     */
    @Override
    public java.lang.String getName()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Attributes are found by name alone, with no index, because an element carries at
            // most one attribute of a given name; a missing attribute gives null.
            target = (SimpleValue)get_store().find_attribute_user(NAME$10);
            if(target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" attribute
     */
    @Override
    public org.apache.xmlbeans.XmlID xgetName()
    {
        synchronized(monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlID target = null;
            // Returns the attribute as an XmlID, or null when absent; changes made through it edit
            // the document.
            target = (org.apache.xmlbeans.XmlID)get_store().find_attribute_user(NAME$10);
            return target;
        }
    }
    
    /**
     * Sets the "name" attribute
     */
    @Override
    public void setName(java.lang.String name)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Adds the name attribute only when it is missing, so setName on a fresh object
            // creates it and later calls overwrite its value.
            target = (SimpleValue)get_store().find_attribute_user(NAME$10);
            if(target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(NAME$10);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" attribute
     */
    @Override
    public void xsetName(org.apache.xmlbeans.XmlID name)
    {
        synchronized(monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlID target = null;
            target = (org.apache.xmlbeans.XmlID)get_store().find_attribute_user(NAME$10);
            if(target == null)
            {
                target = (org.apache.xmlbeans.XmlID)get_store().add_attribute_user(NAME$10);
            }
            // Copies the passed XmlID's value into the stored attribute.
            target.set(name);
        }
    }
}
