/*
 * Exposes the repeated property child elements of a properties element as an indexed list backed
 * by the XMLBeans store. Each method locks the document monitor and checks that the object is
 * still attached before it reads or changes the store. All indices count property elements in
 * document order. Whole-array reads and writes work on snapshots, while the indexed methods
 * address single elements in place.
 */
package com.renvolin.ns.modelschema.impl;

import com.renvolin.ns.modelschema.PropertiesType;
import com.renvolin.ns.modelschema.PropertyType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class PropertiesTypeImpl extends XmlComplexContentImpl implements PropertiesType {

    private static final QName PROPERTY = new QName("http://www.renvolin.com/ns/modelschema", "property");


    public PropertiesTypeImpl(SchemaType sType) {
        super(sType);
    }


    /**
     * Builds a new array on every call, so it does not grow or shrink when properties are later
     * added or removed.
     */
    public PropertyType[] getPropertyArray() {
        synchronized (monitor()) {
            check_orphaned();
            List xgetList = new ArrayList();
            get_store().find_all_element_users(PROPERTY, xgetList);
            PropertyType[] result = new PropertyType[xgetList.size()];
            xgetList.toArray(result);
            return result;
        }
    }


    /**
     * Throws IndexOutOfBoundsException when no property exists at i, for example i = 2 with two
     * properties, instead of returning null.
     */
    public PropertyType getPropertyArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            PropertyType target = null;
            target = (PropertyType) get_store().find_element_user(PROPERTY, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    public int sizeOfPropertyArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(PROPERTY);
        }
    }


    /**
     * Passes the whole array to arraySetterHelper, which makes the property sequence match the
     * array.
     */
    public void setPropertyArray(PropertyType[] propertyArray) {
        synchronized (monitor()) {
            check_orphaned();
            arraySetterHelper(propertyArray, PROPERTY);
        }
    }


    public void setPropertyArray(int i, PropertyType property) {
        synchronized (monitor()) {
            check_orphaned();
            PropertyType target = null;
            target = (PropertyType) get_store().find_element_user(PROPERTY, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(property);
        }
    }


    /**
     * Inserts an empty property at position i, so the element previously at i moves to i + 1;
     * addNewProperty appends after the last one instead.
     */
    public PropertyType insertNewProperty(int i) {
        synchronized (monitor()) {
            check_orphaned();
            PropertyType target = null;
            target = (PropertyType) get_store().insert_element_user(PROPERTY, i);
            return target;
        }
    }


    public PropertyType addNewProperty() {
        synchronized (monitor()) {
            check_orphaned();
            PropertyType target = null;
            target = (PropertyType) get_store().add_element_user(PROPERTY);
            return target;
        }
    }


    /**
     * Removes the property at i and shifts later ones down by one, so removing several in a loop
     * needs a descending index.
     */
    public void removeProperty(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(PROPERTY, i);
        }
    }

}
