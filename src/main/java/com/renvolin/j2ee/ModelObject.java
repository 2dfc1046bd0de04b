/*
 * Base for model nodes that form a parent tree sharing one ComponentModel. Each node is bound once
 * to a ManagedEntity, which is wrapped with extra properties and registered in that shared model.
 * Subclasses supply the ID and the create and resolve steps.
 */
package com.renvolin.j2ee;

import com.renvolin.model.ComponentModel;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;

public abstract class ModelObject {
    private final ComponentModel _model;
    private final ModelObject _parent;
    private ManagedEntity _managedEntity;
    private ManagedEntityWrapper _managedEntityWrapper;
    private ValueObjectPropertyHelper _valueObjectPropertyHelper;

    public ModelObject(ComponentModel model) {
        _parent = null;
        _model = model;
    }

    /**
     * A child takes its parent's model, so the whole tree registers entities in the same
     * ComponentModel; the parent must not be null.
     */
    public ModelObject(ModelObject parent) {
        _parent = parent;
        _model = parent._model;
    }

    public ManagedEntity getManagedEntity() {
        return _managedEntity;
    }

    public ManagedEntityWrapper getManagedEntityWrapper() {
        return _managedEntityWrapper;
    }

    public void setManagedEntity(ManagedEntity managedEntity) {

        // The wrapper is only assigned below, so a second call throws and each object can be bound
        // to an entity just once.
        if (_managedEntityWrapper != null) {
            throw new IllegalStateException("ManagedEntity has been set before");
        }
        String abstractType = managedEntity.getIDProperty("entityTypeID");
        // The helper is keyed on the entity's own entityTypeID, and its Name property comes from
        // the subclass's getID.
        _valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);

        //Add extended properties
        _valueObjectPropertyHelper.addProperty("Name", getID());

        _managedEntity = managedEntity;
        _managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity, _valueObjectPropertyHelper);

        _model.addContainedManagedEntity(_managedEntityWrapper);
    }

    public abstract String getID();

    public abstract void createThisManagedEntity();

    public abstract void resolveDependencies();

    public ComponentModel getModel() {
        return _model;
    }

    public ModelObject getParent() {
        return _parent;
    }

    public String getLogTag() {
        return this.getClass().getName();
    }

    /**
     * Maps null or empty strings to "n/a", so "" becomes "n/a" while "x" comes back unchanged.
     */
    public String checkOptionalValue(String value) {
        if (value == null || value.length() <= 0) {
            return "n/a";
        }
        return value;
    }
}
