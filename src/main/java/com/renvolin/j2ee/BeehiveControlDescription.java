/*
 * Describes a Beehive control inside a web app as an instrumentable, recording its numeric type, a
 * type name, its project, and an optional service ID and operation list. The type name comes from
 * BEAJCXDescriptionFactory by type ID and falls back to the class name when that lookup gives
 * null. The project ID is the web app description's name. createThisManagedEntity adds the control
 * IDs to the entity and registers the control's own wrapper among its contained entities.
 */
package com.renvolin.j2ee;

import com.renvolin.admin.Operation;
import com.renvolin.java.ClassRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BeehiveControlDescription extends BeehiveInstrumentable {
  public static final String RESOURCE_SUFFIX = "Resource";
    
  private static final String LOG_TAG = "BeehiveControlDescription";
  private J2EEEjbDescription _containerEJBDescription;
  private int _controlTypeID;
  private String _controlTypeName;
  private String _projectID;
  /**
   * Stays null until the first addOperation call, so getOperationList can return null.
   */
  private List/*<Operation>*/ _operationList;
  private String _serviceID;
    
    public BeehiveControlDescription(String name,
                                     String classPath,
                                     ClassRepository classRepository,
                                     J2EEEjbDescription containerEJBDescription,
                                     J2EEWebAppDescription webAppDescription,
                                     int controlTypeID
                                     ) 
    {
        super(name, classPath, classRepository, webAppDescription);
        _containerEJBDescription = containerEJBDescription;
        _controlTypeID = controlTypeID;
        _controlTypeName = BEAJCXDescriptionFactory.getControlClassName(controlTypeID);
        if (_controlTypeName == null)
          _controlTypeName = getClassName();
        _projectID = webAppDescription.getName();
    }

    public int getControlTypeID() {
      return _controlTypeID;
    }

    /**
     * Does not recompute _controlTypeName; call setControlTypeName as well to keep the two in
     * step.
     */
    public void setControlTypeID(int typeId) {
      _controlTypeID = typeId; 
    }

    public String getControlTypeName() {
      return _controlTypeName;
    }

    protected void createPublicOperationsAndCallbacks(String[] constrParamSignatures) {
    }
    
    public List getOperationList() {
    	return _operationList;
    }
    
    public void addOperation(Operation operation) 
    {
    	if (_operationList == null)
    		_operationList = new ArrayList();
    	_operationList.add(operation);
    }
    
    public void setServiceID(String serviceID) {
    	_serviceID = serviceID;
    }
    
    public String getServiceID() {
    	return _serviceID;
    }

    public void setControlTypeName(String typeName) {
      _controlTypeName = typeName;
    }

    protected void createResourceDependency(String ID, String ejbName, String ejbLink) {
    	// The dependency belongs to the web app component and takes the given reference name and
    	// type; it gets an entity with no extra IDs and is listed as contained by this control.
    	J2EEResourceDependency resourceDependency = new J2EEResourceDependency(ID, getWebAppDescription().getComponent());    	
    	resourceDependency.setRefName(ejbName);
    	resourceDependency.setRefType(ejbLink);

    	resourceDependency.createThisManagedEntity(null);
      addContainedManagedEntity(resourceDependency.getManagedEntityWrapper());
    }

    /**
     * Final, so subclasses cannot change which IDs are added; the caller's map is modified in
     * place, and the wrapper and ClassName property are added only after the superclass call.
     */
    protected final void createThisManagedEntity(Map customIDMap, String abstractType)  {
        customIDMap.put("controlID", getClassName());
        customIDMap.put("controlTypeID", _controlTypeName);
        customIDMap.put("projectID", _projectID);
        customIDMap.put("componentTypeID", "J2EE.Component.WebApp");
        super.createThisManagedEntity(customIDMap, abstractType);
    	addContainedManagedEntity(getManagedEntityWrapper());
    	addProperty("ClassName", _controlTypeName);
    }
    
  }
