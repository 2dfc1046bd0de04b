/*
 * Holds one bean read from a Spring descriptor and turns it into a managed entity in the model
 * repository. A parser builds it from the bean's name, id, class, description and parent and hands
 * it to its SpringDescription. Later, createThisManagedEntity builds the entity's ID map from the
 * description's own properties and creates the entity. setManagedEntity then wraps that entity and
 * registers the wrapper with the same SpringDescription. The entity and wrapper getters return
 * null until that happens.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.J2EEUtil;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.HashMap;
import java.util.Map;

public class SpringBean {
    private static final String LOG_TAG= "SpringBean";

    private static final String ABSTRACT_TYPE = "Spring.Bean";
    private SpringDescription _springDescription;
    private ManagedEntity _managedEntity;
    private ManagedEntityWrapper _managedEntityWrapper;
    private ValueObjectPropertyHelper _valueObjectPropertyHelper;

    private String _name;
    private String _id;
    private String _className;
    private String _parent;
    private String _description;


    /**
     * Name and id each fall back to the other, so a bean with only id "a" also gets name "a". If
     * both are null, an error is logged but the object is still built with null values.
     */
    SpringBean(String name, String id, String className, String description, String parent, SpringDescription springDescription) {
        this._name = (name != null) ? name : id;
        this._id = (id != null) ? id : name;
        if (this._name == null || this._id == null) {
            AC.recorder().err.msg(LOG_TAG, "name: " + _name + " id: " + _id);
        }
        this._className = className;
        this._description = description;
        this._parent = parent;

        this._springDescription = springDescription;
    }

    public String getName() {
        return _name;
    }

    public String getID() {
        return _id;
    }

    public String getClassName() {
        return _className;
    }

    public String getDescription() {
        return _description;
    }

    public String getParent() {
        return _parent;
    }

    public SpringDescription getSpringDescription() {
        return _springDescription;
    }

    public ManagedEntity getManagedEntity() {
        return _managedEntity;
    }

    public ManagedEntityWrapper getManagedEntityWrapper() {
        return _managedEntityWrapper;
    }

    /**
     * Expects the entity to carry an entityTypeID property, whose value types the property helper
     * that exposes Name, ID and Class to the wrapper. Each call replaces the entity and adds
     * another wrapper to the SpringDescription.
     */
    public void setManagedEntity(ManagedEntity managedEntity) {
        String abstractType = managedEntity.getIDProperty("entityTypeID");
        _valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
        _valueObjectPropertyHelper.addProperty("Name", getName());
        _valueObjectPropertyHelper.addProperty("ID", getID());
        _valueObjectPropertyHelper.addProperty("Class", getClassName());

        _managedEntity = managedEntity;
        _managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity, _valueObjectPropertyHelper);
        _springDescription.addContainedManagedEntity(_managedEntityWrapper);
    }

    boolean createThisManagedEntity() {
        String className = this.getClassName();
        if (null == className) {
            AC.recorder().err.msg(LOG_TAG, "Failed to create managed entity. className is missing");
            return false;
        }

        // Copies the description's property map so the bean's own IDs can be added without
        // changing the parent's map. Keys already present there, such as elementID, are
        // overwritten.
        Map idMap = new HashMap(_springDescription.getManagedEntity().getPropertyMap());
        idMap.put("elementID" , getName() );
        idMap.put("displayNameID", getName());
        idMap.put("springBeanID", getID() );
        idMap.put("classID" , className);

        setManagedEntity(Repository.getInstance().createManagedEntity(idMap, ABSTRACT_TYPE, _springDescription.getMetaSourceIF()));

        J2EEUtil.dumpIDMap(LOG_TAG, this.getManagedEntity().getPropertyMap());

        ClassRecorder.getInstance().recordClass(this.getClass().getName(), this.getManagedEntity().getSignature());

        return true;
    }

}
