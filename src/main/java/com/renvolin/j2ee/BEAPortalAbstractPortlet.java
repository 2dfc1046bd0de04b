/*
 * Holds one portal portlet's settings and turns them into a managed entity of type
 * BEA.PortalPortlet.Content. The full constructor fixes name, label, flags, validated type,
 * content URI and class name, and setters then add backing file, relative path and description.
 * createThisManagedEntity builds an ID map from the web application's component entity plus these
 * values, asks the repository for an entity, and passes it to setManagedEntity. That method
 * snapshots the properties and hands a wrapper to the web application, so setters must run before
 * entity creation for their values to be captured.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.J2EEUtil;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * This represents a BEA Portal Portlet.
 * 
 *  
 */
public class BEAPortalAbstractPortlet {
    private static final String LOG_TAG = "BEAPortalabstractPortlet";
    /**
     * Entity type passed to the repository for every portlet created by this class.
     */
    private static final String ABSTRACT_TYPE = "BEA.PortalPortlet.Content";

    // BEAPortalAbstractPortlet properties
    private String _name;
    private String _definitionLabel;
    private boolean _forkable;
    private boolean _forkRender;
    private String _type;
    private String _backingFile;
    private String _description;
    private String _relativePathName;
    // Properties from _content
    private String _contentURI;
    private String _className;
    private boolean _offered;

    private J2EEWebAppDescription _webAppDescription;
    private ManagedEntity _managedEntity;
    private ModelManagedEntityWrapper _managedEntityWrapper;
    private ValueObjectPropertyHelper _valueObjectPropertyHelper;

    /**
     * Leaves every portlet field null or false; createThisManagedEntity on such an instance would
     * put a null label, name and type into the ID map.
     */
    public BEAPortalAbstractPortlet(J2EEWebAppDescription webAppDescription) {
        _webAppDescription = webAppDescription;

    }

    /**
     * Creates a new Portlet.
     * 
     * @param name
     *            The name of the portlet.
     * @param definitionLabel
     *            The definition label of the portlet.
     * @param forkable
     *            Flag indicating whether or not to make portlet forkable.
     * @param forkRender
     *            Flag indicating whether or not to set the forkRender flag in
     *            the portlet.
     * @param type
     *            the type of the portlet's content.
     * @param className
     *            the class name of the portlet's content.
     * @param webAppDescription 
     */
    public BEAPortalAbstractPortlet(String name, String definitionLabel, 
            boolean forkable, boolean forkRender, String type, 
            String contentUri, String className, boolean offered, 
            J2EEWebAppDescription webAppDescription) {
        // A null or empty name falls back to the definition label; for example, name "" with label
        // "myPortlet" gives name "myPortlet".
        if (null == name || 0 == name.length()) {
            // Fall back to the definition label when no name is given.
            _name = definitionLabel;
        } else {
            _name = name;
        }
        _definitionLabel = definitionLabel;
        _forkable = forkable;
        _forkRender = forkRender;

        // Same check as the content classes: the type must be one of the BEAPortalAbstractContent
        // constants, and null throws NullPointerException.
        if (!BEAPortalAbstractContent.validateType(type)) {
            throw new IllegalArgumentException("Invalid type: " + type);
        }
        _type = type;

        _contentURI = contentUri;
        _className = className;
        _offered = offered;

        _webAppDescription = webAppDescription;
    }

    /**
     * @return Returns the name.
     */
    public String getName() {
        return _name;
    }

    /**
     * @return Returns the definitionLabel.
     */
    public String getDefinitionLabel() {
        return _definitionLabel;
    }

    /**
     * @return Returns whether or not the portlet is forkable.
     */
    public boolean isForkable() {
        return _forkable;
    }

    /**
     * @return Returns whether or not the portlet is to set forkRender set in
     *         attrubute element.
     */
    public boolean isForkRender() {
        return _forkRender;
    }

    /**
     * @return Returns the type.
     */
    public String getType() {
        return _type;
    }

    /**
     * Sets the backing file.
     * 
     * @param elementID
     *            The backing file to set.
     */
    public void setBackingFile(String elementID) {
        _backingFile = elementID;
    }

    /**
     * @return Returns the backingFile.
     */
    public String getBackingFile() {
        return _backingFile;
    }

    /**
     * @param theString
     *            the value of the description field.
     */
    public void setDescription(String theString) {
        _description = theString;
    }

    /**
     * @return The value of the description field.
     */
    public String getDescription() {
        return _description;
    }

    /**
     * @return Returns the contentURI.
     */
    public String getContentURI() {
        return _contentURI;
    }

    /**
     * @return Returns the name of the class to be generated for this portlet.
     */
    public String getClassName() {
        return _className;
    }

    /**
     * @return Returns whether or not the portlet has been set to be offered.
     */
    public boolean getOffered() {
        return _offered;
    }

    /**
     * @param relativePathName
     *            The relative path name to set.
     */
    public void setRelativePathName(String relativePathName) {
        _relativePathName = relativePathName;
    }

    /**
     * @return the relative path name.
     */
    public String getRelativePathName() {
        return _relativePathName;
    }

    public ManagedEntity getManagedEntity() {
        return _managedEntity;
    }

    public void setManagedEntity(ManagedEntity managedEntity) {
        String entityName = managedEntity.getType().getName();
        // The helper is named after the entity's type and filled with the field values at this
        // moment, so later setter calls do not change what it holds; description is not among
        // them.
        _valueObjectPropertyHelper = new ValueObjectPropertyHelper(entityName);
        _valueObjectPropertyHelper.addProperty("Name", getName());
        _valueObjectPropertyHelper.addProperty("DefinitionLabel",
                getDefinitionLabel());
        _valueObjectPropertyHelper.addProperty("Forkable", Boolean
                .toString(isForkable()));
        _valueObjectPropertyHelper.addProperty("ForkRender", Boolean
                .toString(isForkRender()));
        _valueObjectPropertyHelper.addProperty("Type", getType());
        _valueObjectPropertyHelper.addProperty("BackingFile",
                getBackingFile());
        _valueObjectPropertyHelper.addProperty("RelativePathName",
                getRelativePathName());
        _valueObjectPropertyHelper.addProperty("ContentURI", getContentURI());
        _valueObjectPropertyHelper.addProperty("ClassName", getClassName());
        _valueObjectPropertyHelper.addProperty("Offered", Boolean
                .toString(getOffered()));

        // The entity is stored before the wrapper is built, so getManagedEntity returns it; the
        // wrapper pairs the entity with the property snapshot and is handed to the web application
        // description.
        _managedEntity = managedEntity;
        _managedEntityWrapper = new ModelManagedEntityWrapper(
                _managedEntity, _valueObjectPropertyHelper);
        _webAppDescription
                .addContainedManagedEntity(_managedEntityWrapper);
    }

    /**
     * Convenience form with no custom ID entries.
     */
    void createThisManagedEntity() {
        createThisManagedEntity(Collections.EMPTY_MAP);
    }

    protected void createThisManagedEntity(Map customIDMap) {
        // compute ID for the resource
        Map idMap = null;
        try {
            // Copies the component entity's properties so later puts never change the component's
            // own map; if the web application has no component or entity, the resulting
            // NullPointerException lands in the catch below.
            idMap = new HashMap(_webAppDescription.getComponent().getManagedEntity().getPropertyMap());
            // Custom entries are applied before the fixed keys, so a customIDMap cannot override
            // elementID, displayNameID or the other keys set below.
            idMap.putAll(customIDMap);
            // elementID and portalPortletID both use the definition label, while displayNameID
            // uses the name, which may itself be the label after the constructor fallback.
            idMap.put("elementID",
                    _definitionLabel);
            idMap.put("displayNameID", _name);
            idMap.put("portalPortletID", _definitionLabel);
            // relativePathNameID is null unless setRelativePathName ran first; HashMap accepts the
            // null value.
            idMap.put("relativePathNameID", _relativePathName);
            // A missing content URI or class name is stored as "n/a", so both keys are always
            // present with a non-null value.
            if (_contentURI != null) {
                idMap.put("portalPortletContentID", _contentURI);
            } else {
                // placeholder value when there is no content URI
                idMap.put("portalPortletContentID", "n/a");
            }
            idMap.put("portalPortletTypeID",
                    getType());
            if (_className != null) {
                idMap.put(
                        "referenceClassID", getClassName());
            } else {
                // placeholder value when there is no class name
                idMap.put(
                        "referenceClassID", "n/a");
            }
            // create managed entity
            ManagedEntity createdManagedEntity = null;
            createdManagedEntity = Repository.getInstance().createManagedEntity(
                    idMap, ABSTRACT_TYPE,
                    _webAppDescription.getMetaSourceIF());
            // setManagedEntity snapshots the properties and registers the wrapper before the ID
            // map is dumped and the class is recorded against the new entity's signature.
            setManagedEntity(createdManagedEntity);
            J2EEUtil.dumpIDMap(LOG_TAG, _managedEntity.getPropertyMap());
            ClassRecorder.getInstance().recordClass(this.getClass().getName(),
                    _managedEntity.getSignature());
        } catch (RuntimeException e) {
            AC.recorder().err.msg(LOG_TAG,
                    "Exception occured while creating managed entity for name="
                    + _name + " description=" + _description
                    + " defintionLabel=" + _definitionLabel);
            AC.recorder().err.recordException(e, LOG_TAG);
            // idMap is null only if the failure happened while copying the component's properties.
            if (null != idMap) {
                J2EEUtil.dumpIDMap(LOG_TAG, idMap);
            }
        }
    }
}
