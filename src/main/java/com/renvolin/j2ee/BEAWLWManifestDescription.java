/*
 * Holds the projects, control containers and controls gathered for one application's workshop
 * manifest, each kept in a map keyed by name or ID. When determineDependencies is called as a
 * deployment-description consumer, it matches each project to the web-app module with the same
 * name. It then builds the project's top-level components and passes this object to
 * BEAControlUtil, so that findings can be reported back through it. Containers are then resolved
 * against the control map in repeated passes. Only after that are the resolved controls written as
 * properties onto each control reference's entity wrapper.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.J2EEApplicationDescriptionIF;
import com.renvolin.model.J2EEDeploymentDescriptionConsumer;
import com.renvolin.model.J2EEDeploymentDescriptionIF;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.util.Recorder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** 
 * This class keeps an in-memory representation of the WebLogic Workshop manifest 
 */
public class BEAWLWManifestDescription implements J2EEDeploymentDescriptionConsumer, BEAControlUtil.AddControlInfo
{
  private static final String LOG_TAG = "BEAWLWManifestDescription";

  // This is the relative manifest path from the project level.
  private String _relativeName ;
  /**
   * Supplies the archive path for the classpath and receives contained managed entities through
   * addContainedManagedEntity.
   */
  private J2EEApplicationDescriptionIF _appDescription ;
  /**
   * Computed once in the constructor and reused when loading container info for every top-level
   * component.
   */
  private String _applicationClassPath;

  // Map of BEAWLWProject elements representing a web application project clusters, keyed by name field.
  private Map _projectMap = new HashMap();   

  // Map of containers, keyed by ID field 
  private Map _controlContainerMap = new HashMap();

  // Map of the controls, keyed by ID field  
  private Map _controlMap = new HashMap();

  /**
   * appDescription, its deployment description and its archive file must all be non-null, since
   * they are dereferenced here to compute the classpath.
   */
  public BEAWLWManifestDescription( String relativeName, J2EEApplicationDescriptionIF appDescription)
  {
    this._relativeName = relativeName ;
    this._appDescription = appDescription ;

    // Get the application's classpath (used for loading control classes)
    _applicationClassPath = BEAControlUtil.getProjectClassPath( appDescription.getDeploymentDescription().getArchiveFile().getPath() );
  }
  public String getRelativeName() 
  {
    return _relativeName ;
  }
  /**
   * Returns the live container map. Before determineDependencies it holds only containers added
   * directly; afterwards it holds the union of every resolution pass.
   */
  public Map getPersistentEntities()
  {
    return _controlContainerMap ;
  }
  public J2EEApplicationDescriptionIF getApplicationDescription() 
  {
    return _appDescription ;
  }
  /**
   * Keyed by project name, so a second project with the same name silently replaces the first.
   */
  void addProject( BEAWLWProject wlwProject)
  {
    _projectMap.put( wlwProject.getName(), wlwProject ) ;
  }

  public BEAWLWProject getProjectByName ( String name ) 
  {
    return (BEAWLWProject) _projectMap.get(name) ; 
  }
  public Map getProjects()
  {
    return _projectMap ;
  }
  /**
   * A duplicate ID is only logged; the new container still replaces the old one.
   */
  public void addControlContainer( BEAControlContainer controlContainer )
  {
    String id = controlContainer.getID() ;
    if ( _controlContainerMap.containsKey(id))
    {
       AC.recorder().msg( LOG_TAG, "ERROR control container: " + controlContainer.getFullyQualifiedClassName() + " already in _controlContainerMap" ); 
    }
    _controlContainerMap.put( id, controlContainer );
  }

  /** Associate BEAContainerFieldDescription and BEAControlReference instances
    * for every container in the given map.
    */
  private void resolveContainerFieldReferences( Map controlContainerMap )
  {
    // Resolves only the containers in the given map. Each container sees the full control map and
    // this batch, and gets this manifest so it can add further containers.
    Iterator iterI = controlContainerMap.values().iterator();
    while ( iterI.hasNext())
    {
      BEAControlContainer controlContainer = (BEAControlContainer) iterI.next() ;
      controlContainer.resolveContainerFieldReferences( _controlMap, controlContainerMap, this );
    }
  }
  /** 
    *  Top level method to resolve ContainerFieldDescription and ControlReference
    *  field references.  Containers added while resolving are processed
    *  in further passes until no new containers are added.
    */
  private void resolveContainerFieldReferences()
  {
    // Determine the BEAControlContainers that we have and get the references 
    // to the controls that they reference.
    //
    // Processing the entries of _controlContainerMap may add new
    // containers (through addControlContainer).
    // For proper processing, we must first process the entries
    // in _controlContainerMap, and then any container instances
    // added to the BEAWLWManifestDescription as a result of processing.
    Map totalContainerMap = new HashMap();
    // Takes a snapshot of the current containers, then swaps in an empty map. Anything added
    // during a pass then lands in the fresh map and can be told apart from what was already
    // processed.
    Map remainingContainerMap = new HashMap( _controlContainerMap ) ;
    _controlContainerMap = new HashMap() ;

    // Example: starting with A and B, where resolving A adds C. Pass one resolves A and B, total
    // becomes {A,B} and remaining becomes {C}. Pass two resolves C, which adds nothing, so the
    // loop ends.
    do
    {
      resolveContainerFieldReferences ( remainingContainerMap ) ;  

      totalContainerMap.putAll( remainingContainerMap ) ;

      remainingContainerMap.clear() ; 
      remainingContainerMap.putAll( _controlContainerMap ) ; 
      _controlContainerMap.clear() ; 
    } while ( remainingContainerMap.size() > 0 ) ;
    // Restores the complete set, so later steps and getPersistentEntities see every container from
    // every pass.
    _controlContainerMap = totalContainerMap ;
  }
  /**
   * A duplicate control ID is only logged; the last control added wins.
   */
  public void addControl( BEAControlDescription control )
  {
    String id = control.getID() ;
    if ( _controlMap.containsKey(id))
    {
      AC.recorder().msg( LOG_TAG, "ERROR control : " + control.getFullyQualifiedClassName() + " already in _controlMap" ); 
    }
    _controlMap.put( id, control );
  }
  private void processProject( BEAWLWProject project, J2EEWebAppDescription webAppDescription ) 
  {
    // The project's own managed entity is created before any of its components are examined.
    project.createThisManagedEntity( webAppDescription);

    // Only consumers registered under the "Apache.Struts" type are considered; a null map skips
    // straight to the existing top-level components.
    Map strutsConsumerMap = webAppDescription.getResourceConsumersByType("Apache.Struts");
    if ( strutsConsumerMap != null ) 
    {
      Iterator iterI = strutsConsumerMap.values().iterator();
      while ( iterI.hasNext() )
      {
	Object description = iterI.next();
        if ( description instanceof StrutsDescription )
        {
	  StrutsDescription strutsDescription = (StrutsDescription) description;
          // Only pageflow Struts descriptions become top-level components, typed "JPF" and keyed
          // by controller class name, so repeats of one class collapse into one entry.
          if ( strutsDescription.isPageflow())
          {
            BEAWLWTopLevelComponent top = new BEAWLWTopLevelComponent( strutsDescription.getPageflowControllerClass() , "JPF", project );
	    project.getTopLevelComponents().put( top.getClassName(), top ) ;
          }
        }
        else if ( description instanceof J2EEWebAppResourceConsumer )
        {
	  J2EEWebAppResourceConsumer appResourceConsumer = (J2EEWebAppResourceConsumer) description; 
   	  AC.recorder(); Recorder.err.msg( LOG_TAG, "Expected StrutsDescription. Found class : " 
            + appResourceConsumer.getClass().getName() 
            + " DisplayName:" + appResourceConsumer.getDisplayName()   
            + " FileName:" + appResourceConsumer.getFileName()   
            + " RelativePath:" + appResourceConsumer.getRelativePath()   
          );
        }
        else 
	{
  	  AC.recorder(); Recorder.err.msg( LOG_TAG, "Expected StrutsDescription. Found class : " + description.getClass().getName() );
        }
      }
   }
  
   // Covers every top-level component of the project, both those it already had and the JPF ones
   // just added.
   Iterator iterI = project.getTopLevelComponents().values().iterator();
   while ( iterI.hasNext() )
   {
     BEAWLWTopLevelComponent component = (BEAWLWTopLevelComponent) iterI.next() ;
     String type= component.getComponentType() ;
     String className = component.getClassName() ;

     // Passes this manifest, an AddControlInfo, so container and control information can come back
     // through this object.
     BEAControlUtil.getTopLevelContainerInfo( webAppDescription, project, className, _applicationClassPath, type, this );
   }
  }

  /** At this point in time, we have the resolution linking the dependencies
    * between the persistent entities.  We want to update 
    * the deployment description to reflect this.
    * Just update whatever reference properties exist. 
    */
  private void updateDeploymentDescriptionGraph ( InfrastructureModel containingModel )
  {
    // Must run after resolution, since it reads the control each reference was resolved to.
    Iterator iterI = _controlContainerMap.values().iterator();
    while ( iterI.hasNext() )
    {
      BEAControlContainer controlContainer = (BEAControlContainer) iterI.next();
      // iterate through the control references
      Iterator iterJ = controlContainer.getControlReferences().values().iterator();
      while ( iterJ.hasNext() )
      {
        BEAControlReference controlReference = (BEAControlReference) iterJ.next();
        BEAControlDescription controlDescription = controlReference.getResolvingControl();  
        // An unresolved reference is logged and left without the two properties; processing
        // continues with the next reference.
        if ( controlDescription == null )
        {
          AC.recorder().msg( LOG_TAG, "ERROR No resolving reference for: " + controlContainer.getName() + " referenceType :" +controlReference.getReferenceType()  );
        }
        else
        {
          // Assumes every control reference is wrapped in a ModelManagedEntityWrapper; any other
          // wrapper type would throw a ClassCastException here.
          ModelManagedEntityWrapper wrapper = (ModelManagedEntityWrapper) controlReference.getManagedEntityWrapper();

          // Copies the resolving control's elementID as InstrumentableName and its entityTypeID as
          // InstrumentableClass.
          wrapper.getValueObjectPropertyHelper().addProperty( "InstrumentableName", controlDescription.getManagedEntity().getIDProperty("elementID"));
          wrapper.getValueObjectPropertyHelper().addProperty( "InstrumentableClass", controlDescription.getManagedEntity().getIDProperty("entityTypeID"));
        }
      }
    }
  }

  /** This is part of the J2EEDeploymentDescriptionConsumer interface.
    * At this point, we link the _projectMap projects to the
    * web application modules of the deployment description
    * based on the project name.
    */

  public void determineDependencies( J2EEDeploymentDescriptionIF deploymentDescription, InfrastructureModel containingModel )
  {
    // Each project is checked against every module. A project is processed once per module that is
    // a web-app type, has the exact same name and is a J2EEWebAppDescription; a project with no
    // match is never processed.
    Iterator iterI = _projectMap.values().iterator(); 
    while ( iterI.hasNext() ) 
    {
      BEAWLWProject project = (BEAWLWProject) iterI.next();
      String projectName = project.getName() ;

      Iterator iterJ = deploymentDescription.getModules().values().iterator();
      while ( iterJ.hasNext() )
      {
        J2EEModuleDescription moduleDescription = (J2EEModuleDescription) iterJ.next();
        if ( moduleDescription.getType().equals("J2EE.ModuleDescription.WebApp"))
        {
          if (  moduleDescription.getName().equals(projectName))
          {
            if ( moduleDescription instanceof J2EEWebAppDescription )
              processProject( project, (J2EEWebAppDescription) moduleDescription );
          }
        }
      }
    }
    // Do the controls in two steps.  First, resolve the container field references,
    // then update the control references with the resolved control definitions.
    //
    resolveContainerFieldReferences() ;

    // Runs only after all projects are processed and containers resolved, because it reads the
    // controls the resolution step linked.
    updateDeploymentDescriptionGraph( containingModel ) ;
  }
  /**
   * Forwards to the application description, so entities found here are registered with the
   * application.
   */
  void addContainedManagedEntity( ManagedEntityWrapper managedEntityWrapper )
  {
    _appDescription.addContainedManagedEntity( managedEntityWrapper ) ;
  }
  /**
   * Logs this object, then each project's own dump, between begin and end markers.
   */
  public void dump()
  {
    AC.recorder().msg( LOG_TAG, "BEAWLWManifestDescription begin::");

    // Dump this object first
    AC.recorder().msg( LOG_TAG, toString() );

    Iterator iterI = _projectMap.values().iterator(); 
    while ( iterI.hasNext() ) 
    {
      BEAWLWProject project = (BEAWLWProject) iterI.next();
      project.dump();
    }
    AC.recorder().msg( LOG_TAG, "BEAWLWManifestDescription end::");
  }
  public String toString() 
  {
    // Only the relative name is included, not the maps.
    return new StringBuffer().append( "relativeName: ").append(_relativeName).toString();
  }
}
