/*
 * Exposes the repeating managedEntity children of one XMLBeans element as a zero-based indexed
 * array in document order. Every method locks the store monitor and calls check_orphaned() before
 * touching the store, and indices count only managedEntity children.
 */
package com.renvolin.ns.modelschema.impl;

import com.renvolin.ns.modelschema.EntityType;
import com.renvolin.ns.modelschema.ManagedEntitiesType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ManagedEntitiesTypeImpl extends XmlComplexContentImpl implements ManagedEntitiesType {
    private static final QName MANAGED_ENTITY_QNAME = new QName("http://www.renvolin.com/ns/modelschema", "managedEntity");

    public ManagedEntitiesTypeImpl(SchemaType sType) {
        super(sType);
    }

    @Override
    public EntityType[] getManagedEntityArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List<EntityType> targetList = new java.util.ArrayList<EntityType>();
            // Gathers the live entity objects; the returned array is a fresh snapshot whose length
            // is fixed, while each element still refers into the document.
            get_store().find_all_element_users(MANAGED_ENTITY_QNAME, targetList);
            EntityType[] result = new EntityType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    @Override
    public EntityType getManagedEntityArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            EntityType target = null;
            target = (EntityType) get_store().find_element_user(MANAGED_ENTITY_QNAME, i);
            // A null lookup means i is at or beyond the entity count; with one entity, only i = 0
            // succeeds.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    @Override
    public int sizeOfManagedEntityArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Zero when no managedEntity children exist.
            return get_store().count_elements(MANAGED_ENTITY_QNAME);
        }
    }

    @Override
    public void setManagedEntityArray(EntityType[] managedEntityArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Makes the child count equal the array length and copies each given entity into the
            // child at the same position.
            arraySetterHelper(managedEntityArray, MANAGED_ENTITY_QNAME);
        }
    }

    @Override
    public void setManagedEntityArray(int i, EntityType managedEntity) {
        synchronized (monitor()) {
            check_orphaned();
            EntityType target = null;
            target = (EntityType) get_store().find_element_user(MANAGED_ENTITY_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Copies the argument's content over the existing entity at i; it never appends.
            target.set(managedEntity);
        }
    }

    @Override
    public EntityType insertNewManagedEntity(int i) {
        synchronized (monitor()) {
            check_orphaned();
            EntityType target = null;
            // Inserts a new empty entity before the one now at i, shifting it and all later
            // entities up by one.
            target = (EntityType) get_store().insert_element_user(MANAGED_ENTITY_QNAME, i);
            return target;
        }
    }

    @Override
    public EntityType addNewManagedEntity() {
        synchronized (monitor()) {
            check_orphaned();
            EntityType target = null;
            // Appends an empty entity at the end for the caller to populate.
            target = (EntityType) get_store().add_element_user(MANAGED_ENTITY_QNAME);
            return target;
        }
    }

    @Override
    public void removeManagedEntity(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later entities shift down by one, so indices held from before the call go stale.
            get_store().remove_element(MANAGED_ENTITY_QNAME, i);
        }
    }
}
