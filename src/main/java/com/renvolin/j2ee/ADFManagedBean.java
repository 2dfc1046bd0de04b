/*
 * Represents a managed bean declared in a task flow configuration, holding its class name, scope
 * and owning ADFDescription on top of the shared task flow entity state. Construction validates
 * class name and scope and keeps "n/a" for blank values, and the public constructor also records
 * the document and task flow the bean was defined in. During dependency resolution the bean builds
 * its ManagedEntity from the owning task flow's entity properties plus its class name, and
 * setManagedEntity then wraps that entity and adds it to the description.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.util.Recorder;

import java.util.HashMap;
import java.util.Map;

public class ADFManagedBean extends ADFTaskFlowEntity
{
  private static final String ADF_TASKFLOW_MANAGED_BEAN_TYPE = "ADF.Taskflow.ManagedBean";
  private ADFDescription adfDescription;
  /**
   * Stays "n/a" when the constructor receives a null or blank class name, so this field never
   * holds null; scope follows the same rule.
   */
  private String className = "n/a";
  private String scope = "n/a";

  private static final String LOG_TAG = "ADFManagedBean";

  public ADFManagedBean(final String webCenterAppType, final String name,
                        final String className, final String scope,
                        final ADFDescription adfDescription,
                        final ADFTaskFlow adfTaskFlow, final J2EEWebAppDescription webAppDescription,
                        final String originalTaskFlowReferenceDoc,
                        final String originaltaskFlowReferenceID)
  {
    // Validation is left to the private constructor; the source definition document and id are
    // recorded afterwards, and clone passes them on.
    this(webCenterAppType, name, className,scope, adfDescription, adfTaskFlow, webAppDescription);
    setTaskFlowSourceDefinitionDoc(originalTaskFlowReferenceDoc);
    setTaskFlowSourceDefinitionId(originaltaskFlowReferenceID);
  }

  private ADFManagedBean(final String webCenterAppType, final String name, final String className, final String scope, final ADFDescription adfDescription, final ADFTaskFlow adfTaskFlow, final J2EEWebAppDescription webAppDescription)
  {
    super("ADFManagedBean", webCenterAppType, "ADFManagedBean", name, "n/a", "n/a", adfTaskFlow, webAppDescription);
    // A blank value is only logged as a warning, showing the raw value given; construction goes on
    // with the "n/a" default.
    if (null == className || 0 == className.trim().length()) {
      AC.recorder();
      Recorder.warn.msg(LOG_TAG, new StringBuffer().append("Invalid Entity value - className is null or empty string. name: ").
                               append(name).append(" className:").append(className).append(" taskFlowSourceDefinitionDoc:").append((null == adfTaskFlow ? "adfTaskFlow=null" : adfTaskFlow.getTemplateReferenceDoc())).
                               append(" taskFlowSourceDefinitionId:").append((null == adfTaskFlow ? "adfTaskFlow=null" : adfTaskFlow.getTemplateReferenceId())).
                               append(" scope:").append(scope).toString());
    } else {
      this.className = className;
    }
    if (null == scope || 0 == scope.trim().length()) {
      AC.recorder();
      Recorder.warn.msg(LOG_TAG, new StringBuffer().append("Invalid Entity value - scope is null or empty string. name: ").
                               append(name).append(" className:").append(className).append(" taskFlowSourceDefinitionDoc:").append((null == adfTaskFlow ? "adfTaskFlow=null" : adfTaskFlow.getTemplateReferenceDoc())).
                               append(" taskFlowSourceDefinitionId:").append((null == adfTaskFlow ? "adfTaskFlow=null" : adfTaskFlow.getTemplateReferenceId())).
                               append(" scope:").append(scope).toString());
    } else {
      this.scope = scope;
    }
    this.adfDescription = adfDescription;
  }

  /**
   * Builds the copy through the public constructor, so description, task flow and web app
   * description are shared, not copied; a field already at "n/a" passes validation again without a
   * warning since it is not blank.
   */
  public Object clone() {
    ADFManagedBean clonedADFManagedBean = new ADFManagedBean(getWebCenterAppTypeID(), getName(), className, scope, adfDescription, getAdfTaskFlow(), getWebAppDescription(), getTaskFlowSourceDefinitionDoc(), getTaskFlowSourceDefinitionId());
    return clonedADFManagedBean;
  }

  public String getClassName()
  {
    return className;
  }

  public String getScope()
  {
    return scope;
  }

  public ADFDescription getAdfDescription()
  {
    return adfDescription;
  }

  public void setAdfDescription(final ADFDescription adfDescription)
  {
    this.adfDescription = adfDescription;
  }

  /**
   * Requires adfDescription to be set, because the wrapper is added to it; the value object
   * carries the bean's name and class name under the entity's entityTypeID.
   */
  public void setManagedEntity(final ManagedEntity managedEntity) {
  
    final String abstractType = managedEntity.getIDProperty("entityTypeID");
    this.valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
    valueObjectPropertyHelper.addProperty("Name",getName());
    valueObjectPropertyHelper.addProperty("ClassName",getClassName());
    this.managedEntity = managedEntity;
    
    this.managedEntityWrapper = new ModelManagedEntityWrapper(managedEntity, valueObjectPropertyHelper);
    adfDescription.addContainedManagedEntity(managedEntityWrapper);
  
  }
  
  /**
   * This method is called to allow ADFManagedBean to call createThisManagedEntity()
   */

  public void resolveLocalDependencies(final Map allConsumerResourceDescriptionMap) {
    createThisManagedEntity();
  }
  
    /**
     *  Creates the ManagedEntity for this bean from the owning task flow's ManagedEntity properties
     *  plus the bean's class name.
     */

  void createThisManagedEntity() {

    final ADFTaskFlow adfTaskFlow = getAdfTaskFlow();
    // The task flow's ManagedEntity must exist first, so the task flow has to be resolved before
    // its beans; otherwise both objects are dumped and no entity is created.
    final ManagedEntity taskFlowManagedEntity = adfTaskFlow.getManagedEntity();
    if (null == taskFlowManagedEntity) {
      AC.recorder();
      Recorder.err.msg(LOG_TAG, "Failed to create ManagedEntity for ADFEntity - TaskFlow ManagedEntity is null. TaskFlow and ADFEnity below");
      adfTaskFlow.dump();
      dump();
      return;
    }
    // The property map is copied so that getIDMap and the classID entry do not alter the task
    // flow's own entity properties.
    Map idMap = new HashMap(taskFlowManagedEntity.getPropertyMap());
    idMap = getIDMap(idMap);
    // Put last, so the bean's class name overrides any classID carried over from the task flow
    // properties.
    idMap.put("classID", getClassName());
    createThisManagedEntity(idMap, ADF_TASKFLOW_MANAGED_BEAN_TYPE);
  }


  
  public void dump()
  {
    AC.recorder().msg(LOG_TAG, "dump begin::");
    dump(LOG_TAG);
    AC.recorder().msg(LOG_TAG, new StringBuffer().append("className      : ").append(className).toString());
    AC.recorder().msg(LOG_TAG, new StringBuffer().append("scope          : ").append(scope).toString());
    AC.recorder().msg(LOG_TAG, "dump end::");
  }

}
