/*
 * Maps a derivedTypeType node onto typed accessors for four child elements, derivationFunction, a
 * repeated simpleTypeRef, and optional unitType and unit, plus a name attribute held as an XmlID.
 * Each property has two forms: the plain methods pass Java strings through SimpleValue, while the
 * x-prefixed methods return or accept the store's typed XmlString, XmlToken or XmlID objects. All
 * access runs under the store's shared monitor after check_orphaned. Single-valued setters create
 * the element or attribute on the first write, so the getters return null only until then.
 */
package com.renvolin.ns.modelschema.impl;

import com.renvolin.ns.modelschema.DerivedTypeType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML derivedTypeType.
 *
 * This is a complex type.
 */
public class DerivedTypeTypeImpl extends XmlComplexContentImpl implements DerivedTypeType
{
    /**
     * Element names for the child properties; the accessors below look up children by these names,
     * not by their position in the content model.
     */
    private static final QName DERIVATIONFUNCTION$0 = 
        new QName("http://www.renvolin.com/ns/modelschema", "derivationFunction");
    private static final QName SIMPLETYPEREF$2 = 
        new QName("http://www.renvolin.com/ns/modelschema", "simpleTypeRef");
    private static final QName UNITTYPE$4 = 
        new QName("http://www.renvolin.com/ns/modelschema", "unitType");
    private static final QName UNIT$6 = 
        new QName("http://www.renvolin.com/ns/modelschema", "unit");
    /**
     * Unlike the element names above, name is read and written with the store's attribute methods.
     */
    private static final QName NAME$8 = 
        new QName("", "name");
    
    public DerivedTypeTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Reads only the first derivationFunction child at index 0 and returns null when none exists,
     * so callers must handle absence even though no isSet method is offered for it.
     */
    public java.lang.String getDerivationFunction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DERIVATIONFUNCTION$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Returns the stored XmlString object rather than its text, or null when the element is
     * absent; it never creates the element.
     */
    public XmlString xgetDerivationFunction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(DERIVATIONFUNCTION$0, 0);
            return target;
        }
    }
    
    /**
     * Find-or-create: reuses child 0 if it exists and appends one otherwise, so repeated calls
     * update a single element instead of adding more.
     */
    public void setDerivationFunction(java.lang.String derivationFunction)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DERIVATIONFUNCTION$0, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(DERIVATIONFUNCTION$0);
            }
            target.setStringValue(derivationFunction);
        }
    }
    
    public void xsetDerivationFunction(org.apache.xmlbeans.XmlString derivationFunction)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(DERIVATIONFUNCTION$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(DERIVATIONFUNCTION$0);
            }
            target.set(derivationFunction);
        }
    }
    
    /**
     * Converts each simpleTypeRef child to its string text in document order; the result is an
     * empty array when there are none.
     */
    public java.lang.String[] getSimpleTypeRefArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();            
            get_store().find_all_element_users(SIMPLETYPEREF$2, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Throws IndexOutOfBoundsException when the store finds no child at i; for example, i = 1 with
     * a single simpleTypeRef.
     */
    public java.lang.String getSimpleTypeRefArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SIMPLETYPEREF$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Returns the same children as getSimpleTypeRefArray, but as the stored XmlToken objects
     * instead of strings.
     */
    public XmlToken[] xgetSimpleTypeRefArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();            
            get_store().find_all_element_users(SIMPLETYPEREF$2, targetList);
            XmlToken[] result = new XmlToken[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    public XmlToken xgetSimpleTypeRefArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().find_element_user(SIMPLETYPEREF$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    public int sizeOfSimpleTypeRefArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SIMPLETYPEREF$2);
        }
    }
    
    /**
     * Hands the whole array to arraySetterHelper under SIMPLETYPEREF$2, so only the simpleTypeRef
     * children are affected.
     */
    public void setSimpleTypeRefArray(java.lang.String[] simpleTypeRefArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(simpleTypeRefArray, SIMPLETYPEREF$2);
        }
    }
    
    /**
     * Only rewrites an existing entry; to grow the list, use insertSimpleTypeRef or
     * addSimpleTypeRef.
     */
    public void setSimpleTypeRefArray(int i, java.lang.String simpleTypeRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SIMPLETYPEREF$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(simpleTypeRef);
        }
    }
    
    public void xsetSimpleTypeRefArray(XmlToken[] simpleTypeRefArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(simpleTypeRefArray, SIMPLETYPEREF$2);
        }
    }
    
    public void xsetSimpleTypeRefArray(int i, XmlToken simpleTypeRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().find_element_user(SIMPLETYPEREF$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(simpleTypeRef);
        }
    }
    
    /**
     * Creates a new child before position i and sets its text within one locked block; for
     * example, inserting x at 0 into [a, b] gives [x, a, b].
     */
    public void insertSimpleTypeRef(int i, java.lang.String simpleTypeRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().insert_element_user(SIMPLETYPEREF$2, i);
            target.setStringValue(simpleTypeRef);
        }
    }
    
    /**
     * Appends after the last simpleTypeRef and sets its text; unlike addNewSimpleTypeRef, it
     * returns nothing.
     */
    public void addSimpleTypeRef(java.lang.String simpleTypeRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().add_element_user(SIMPLETYPEREF$2);
            target.setStringValue(simpleTypeRef);
        }
    }
    
    /**
     * Returns the inserted XmlToken still empty, for the caller to fill in.
     */
    public XmlToken insertNewSimpleTypeRef(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().insert_element_user(SIMPLETYPEREF$2, i);
            return target;
        }
    }
    
    public XmlToken addNewSimpleTypeRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().add_element_user(SIMPLETYPEREF$2);
            return target;
        }
    }
    
    /**
     * Removes child i, and the later indices shift down by one.
     */
    public void removeSimpleTypeRef(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SIMPLETYPEREF$2, i);
        }
    }
    
    /**
     * unitType is optional: this returns null when it is absent, and isSetUnitType can check for
     * absence before reading.
     */
    public java.lang.String getUnitType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(UNITTYPE$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    public XmlToken xgetUnitType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().find_element_user(UNITTYPE$4, 0);
            return target;
        }
    }
    
    /**
     * Counts the unitType children rather than fetching one; any nonzero count means the property
     * is set.
     */
    public boolean isSetUnitType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(UNITTYPE$4) != 0;
        }
    }
    
    /**
     * After this call isSetUnitType is true, because a missing element is appended before its text
     * is written.
     */
    public void setUnitType(java.lang.String unitType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(UNITTYPE$4, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(UNITTYPE$4);
            }
            target.setStringValue(unitType);
        }
    }
    
    public void xsetUnitType(XmlToken unitType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().find_element_user(UNITTYPE$4, 0);
            if (target == null)
            {
                target = (XmlToken)get_store().add_element_user(UNITTYPE$4);
            }
            target.set(unitType);
        }
    }
    
    /**
     * Removes only the unitType child at index 0, which leaves the property unset when at most one
     * exists.
     */
    public void unsetUnitType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(UNITTYPE$4, 0);
        }
    }
    
    /**
     * Follows the same optional-element pattern as unitType, applied to the unit element.
     */
    public java.lang.String getUnit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(UNIT$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    public XmlToken xgetUnit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().find_element_user(UNIT$6, 0);
            return target;
        }
    }
    
    /**
     * True whenever at least one unit child exists.
     */
    public boolean isSetUnit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(UNIT$6) != 0;
        }
    }
    
    public void setUnit(java.lang.String unit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(UNIT$6, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(UNIT$6);
            }
            target.setStringValue(unit);
        }
    }
    
    public void xsetUnit(XmlToken unit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().find_element_user(UNIT$6, 0);
            if (target == null)
            {
                target = (XmlToken)get_store().add_element_user(UNIT$6);
            }
            target.set(unit);
        }
    }
    
    /**
     * Removes the unit child at index 0, after which getUnit returns null if it was the only one.
     */
    public void unsetUnit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(UNIT$6, 0);
        }
    }
    
    /**
     * name is an attribute, so it is found with find_attribute_user, which takes no index.
     */
    public java.lang.String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(NAME$8);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Returns the stored attribute typed as XmlID, or null when the attribute is missing.
     */
    public org.apache.xmlbeans.XmlID xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlID target = null;
            target = (org.apache.xmlbeans.XmlID)get_store().find_attribute_user(NAME$8);
            return target;
        }
    }
    
    /**
     * Adds the attribute on the first write; this class offers no unset method for name.
     */
    public void setName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(NAME$8);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(NAME$8);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Typed counterpart of setName: if the attribute is absent, it is created as an XmlID before
     * its value is set.
     */
    public void xsetName(org.apache.xmlbeans.XmlID name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlID target = null;
            target = (org.apache.xmlbeans.XmlID)get_store().find_attribute_user(NAME$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlID)get_store().add_attribute_user(NAME$8);
            }
            target.set(name);
        }
    }
}
