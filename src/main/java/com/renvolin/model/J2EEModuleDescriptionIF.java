package com.renvolin.model;

import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaSourceIF;

import java.util.List;
import java.util.Map;

/**
 * Describes one deployable module, its components and the managed entities it contains.
 */
public interface J2EEModuleDescriptionIF extends ArchiveContainerIF
{
  /**
   * All type values share the "J2EE.ModuleDescription." prefix and are compared as exact strings.
   */
  public final static String TYPE_EJB = "J2EE.ModuleDescription.EJB";
  public final static String TYPE_WEBAPP = "J2EE.ModuleDescription.WebApp";
  public final static String TYPE_CONNECTOR =
    "J2EE.ModuleDescription.Connector";
  public final static String TYPE_JAVACLIENT =
    "J2EE.ModuleDescription.JavaClient";
  public final static String TYPE_APPLICATION =
    "J2EE.ModuleDescription.Application";

  /**
  * Method getMetaSourceIF
  * 
  * @return MetaSourceIF
  */
  public MetaSourceIF getMetaSourceIF();

  /**
   * Method getDeploymentDescription
   * 
   * @return J2EEDeploymentDescriptionIF
   */
  public J2EEDeploymentDescriptionIF getDeploymentDescription();

  /**
   * Method getDescription
   * 
   * @return String
   */
  public String getDescription();

  /**
   * Method getDisplayName
   * 
   * @return String
   */
  public String getDisplayName();

  /**
   * Method getArchiveFile
   * 
   * @return ArchiveFile
   */
  public ArchiveFile getArchiveFile();

  /**
   * Method getComponents
   * 
   * @return List
   */
  public List getComponents();

  /**
   * Method getManagedEntity
   * 
   * @return ManagedEntity
   */
  public ManagedEntity getManagedEntity();

  /**
   * Method getManagedEntityWrapper
   * 
   * @return ModelManagedEntityWrapper
   */
  public ModelManagedEntityWrapper getManagedEntityWrapper();

  /**
   * Method setDeploymentDescription
   * 
   * @param deploymentDescription
   */
  public void setDeploymentDescription(J2EEDeploymentDescriptionIF deploymentDescription);

  /**
   * Method addContainedManagedEntity
   * 
   * @param entityWrapper
   */
  public void addContainedManagedEntity(ManagedEntityWrapper entityWrapper);

  /**
   * Method getAllConsumerResourceDependencies
   * 
   * @return Map
   */
  public Map getAllConsumerResourceDependencies();

  /**
   * Method prepareForArchitectureAnalysis
   * 
   * @param artifactMetaManagedEntities
   */
  public void prepareForArchitectureAnalysis(List artifactMetaManagedEntities);

  /**
   * Return entities contained within this J2EEModuleDescriptionIF
   * 
   * @return List of DbLoggable entities contained here-in.
   */
  public List getContainedManagedEntities();

  /**
   * Method getComponentByName name must be full component name
   * 
   * @param name
   * @return component or null
   */
  public J2EEComponentIF getComponentByName(String name);

}
