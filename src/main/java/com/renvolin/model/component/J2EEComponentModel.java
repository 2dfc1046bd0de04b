/*
 * Builds the component model for one J2EE application entity. init works out the application name,
 * then gets a deployment description either by static analysis on the container or from an EAR
 * file, and runs dependency analysis for static builds. It then adds the described managed
 * entities to the containing model. setLoadFromFile and setComponentModelFile must be called
 * before init to select file mode, and the description stays held until
 * getAndReleaseDeploymentDescription hands it off and clears the field.
 */
package com.renvolin.model.component;

import com.renvolin.mips.jmx.DeploymentDescriptionHelper;
import com.renvolin.model.AC;
import com.renvolin.model.AnalysisAbortException;
import com.renvolin.model.ComponentModel;
import com.renvolin.model.ComponentModelManager;
import com.renvolin.model.J2EEContainer;
import com.renvolin.model.J2EEDeploymentDescriptionIF;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityEvent;
import com.renvolin.model.RepresentativeContainerState;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaSourceIF;
import com.renvolin.util.ClassRecorder;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class J2EEComponentModel extends ComponentModel {
   private static final String LOG_TAG = "J2EEComponentModel";
   
   /**
    * Read once when the class loads and defaulting to false; these flags decide whether statically
    * built entities are persisted for IBM and for all other application types.
    */
   private static boolean _persistIBMEntities = PropertyFile.getBoolean(
         "PersistModel.PersistEntities.IBM", false);
   private static boolean _persistBEAEntities = PropertyFile.getBoolean(
         "PersistModel.PersistEntities.BEA", false);
   
   /**
    * Package-private; init sets it only when a description was built and dependency analysis did
    * not abort.
    */
   J2EEDeploymentDescriptionIF _deploymentDescription;
   private boolean _loadFromFile = false;
   private String _componentModelFile;
   private RepresentativeContainerState _containerState;
   private Map _librariesMap;
   
   public J2EEComponentModel(String name, String type, InfrastructureModel containingModel,
         ComponentModelManager componentModelManager, ManagedEntityWrapper contextEntityWrapper,
         RepresentativeContainerState containerState, Map librariesMap) {
      super(name, type, containingModel, componentModelManager, contextEntityWrapper);
      _containerState = containerState;
      _librariesMap = librariesMap;
   }

   public void setLoadFromFile() {
      _loadFromFile = true;
   }
   
   public void setComponentModelFile(String componentModelFile) {
      _componentModelFile = componentModelFile;
   }
   
   /**
    * Build a J2EEDeploymentDescription for this component model if loading from a file otherwise
    * try to load from automatic discovery
    */
   @Override
   public void init() {
      
      ManagedEntity me = this.getContextEntityWrapper().getManagedEntity();
      Log.info.msg(LOG_TAG, "Creating component model for the following ManagedEntity: ");
      ManagedEntity.dumpIDMap(LOG_TAG, me.getPropertyMap());
      String type = me.getType().getName();
      boolean persistEntities;
      // Any type other than IBM.J2EE.Application falls back to the BEA setting.
      if( type.equals("IBM.J2EE.Application")){
         persistEntities = _persistIBMEntities;
      }else{ 
         persistEntities =  _persistBEAEntities;
      }
      String appName;
      // The name comes from the IBM display name, from the J2EE.ApplicationConfig.Name property
      // for other types, or in file mode from the text before the first '.' of the file name part
      // (or the whole value if it has none), so shop.ear gives shop.
      if (!_loadFromFile) {
         if (type.equals("IBM.J2EE.Application")) {
            appName =  me.getDisplayName();
         } else {
            appName = (String)this.getContainingModel().getModelManager().
            getProperty(me, "J2EE.ApplicationConfig.Name");
         }
      } else {
         int sep = Math.max(_componentModelFile.lastIndexOf('/'), _componentModelFile.lastIndexOf('\\'));
         int dot = _componentModelFile.indexOf('.', sep + 1);
         appName = dot < 0 ? _componentModelFile : _componentModelFile.substring(0, dot);
      }
      
      J2EEContainer j2eeContainer = _containerState.getContainer();
      
      // create the base idmap
      Map baseIDMap = new HashMap();
      baseIDMap.put("infrastructureID", j2eeContainer.getIDMap().get("infrastructureID"));
      baseIDMap.put("resourceID", j2eeContainer.getIDMap().get("resourceID"));
      baseIDMap.put("applicationID", me.getIDProperty("applicationID"));
      baseIDMap.put("containerID", me.getIDProperty("containerID"));
      J2EEDeploymentDescriptionIF deploymentDescription = null;
      
      if (deploymentDescription == null) {
         Log.info.msg(LOG_TAG, "Attempt to get DeploymentDescription through static analysis. Name is: "
               +appName);
         if (!_loadFromFile) {
            boolean forceInclude = true;
            deploymentDescription = (J2EEDeploymentDescriptionIF)j2eeContainer.getComponentProvider().
            buildDeploymentDescription(forceInclude, appName, baseIDMap, _containerState,
                  this.getContainingModel(), _librariesMap);
         } else {
            deploymentDescription = (J2EEDeploymentDescriptionIF)j2eeContainer.getComponentProvider().
            buildDeploymentDescriptionFromEar(_componentModelFile, baseIDMap, _containerState,
                  this.getContainingModel(), _librariesMap);
         }
         
         // A null description leaves the model untouched and init returns without committing or
         // clearing the analysis context.
         if (deploymentDescription != null) {
            // log whether static analysis constructed the deployment description or
            // we obtained it from unmarshalling it
            String buildType = "Unmarshalled Model";
            if (deploymentDescription.isStaticBuild()) {
              buildType = "Static Analysis";
            }
            Log.info.msg(LOG_TAG, "DeploymentDescription created from " + buildType +
                  " Name is: " + deploymentDescription.getName());
            // Only statically built descriptions get dependency analysis; unmarshalled ones go
            // straight to adding entities.
            if (deploymentDescription.isStaticBuild()) {
              Log.info.msg(LOG_TAG, "Determining component dependencies for" +
                    " deploymentDescription name: " +
                    deploymentDescription.getName());
               try {
                  AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentModel", null, 
                     "determineComponentDependencies for "+appName);
                  deploymentDescription.determineComponentDependencies(this.getContainingModel(), 
                     j2eeContainer);
                  AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentModel", null, "Completed");
               } catch (AnalysisAbortException ex) {
                  Log.info.msg(LOG_TAG, 
                  "AnalysisAbortException during: deploymentDescription.determineComponentDependencies. Analysis aborted");
                  Log.recordException(ex, LOG_TAG);
                  AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentModel", null, "AnalysisAbortException", ex);
                  // On abort the event is closed with the exception and init returns: no entities
                  // are added, _deploymentDescription stays unset and no commit happens.
                  return;
               } catch (RuntimeException ex) {
                  // reset the analysis context if an exception occurred so 
                  // system recovers 
                  this.getContainingModel().setAnalysisContext(null);
                  Log.recordException(ex, LOG_TAG);
                  throw ex;
               }
              Log.info.msg(LOG_TAG, "Completed determineComponentDependencies for" +
                    " deploymentDescription named: " +
                    deploymentDescription.getName());
            }   
            
            // set the J2EEDeploymentDescriptionIF on this model
            _deploymentDescription = deploymentDescription;
           
            // add the contained ManageEntities
            List containedManagedEntityList = deploymentDescription.getContainedManagedEntities();
            // In file mode every contained entity is copied through the managed entity graph with
            // an ID map holding only this entity's applicationID, so the added entities belong to
            // the current application rather than the one recorded in the file.
            if (_loadFromFile) {
               List newContainedManagedEntityList = new ArrayList();
               String applicationID = (String)baseIDMap.get("applicationID");
               for (int i = 0; i < containedManagedEntityList.size(); i++) {
                  ManagedEntityWrapper mew = (ManagedEntityWrapper)containedManagedEntityList.get(i);
                  Map idMap = new HashMap();
                  idMap.put("applicationID", applicationID);
                  MetaSourceIF source = mew.getManagedEntity().getType().getSource();
                  ManagedEntityWrapper newMew = 
                     this.getContainingModel().getManagedEntityGraph().copyManagedEntityWrapper(mew, idMap, source);
                  newContainedManagedEntityList.add(newMew);
               }
               containedManagedEntityList = newContainedManagedEntityList;
            }
            this.addContainedManagedEntities(containedManagedEntityList);
            AC.recorder().msg(LOG_TAG, "Added "+containedManagedEntityList.size()+" entities to model.");
            
            Log.info.msg(LOG_TAG, "Post ComponentModel build: "+appName+" :: "+Util.getMemoryStats( ));
            AC.recorder().msg(LOG_TAG, "Post ComponentModel build: "+appName+" :: "+Util.getMemoryStats( ));

            // Persistence needs three conditions: the vendor flag is on, the model came from
            // discovery rather than a file, and the description came from static analysis.
            if(persistEntities && !_loadFromFile  && deploymentDescription.isStaticBuild()) {
           // persist the ManagedEntities
              DeploymentDescriptionHelper.persistEntities(
                 _containerState.getContainer(), 
                 deploymentDescription, this.getContainingModel());
            } 
                                  
            ClassRecorder.getInstance().showStatistics();
            // The commit is told whether this was a static build; the analysis context is then
            // cleared, as it is on a runtime failure.
            AC.commit(deploymentDescription.isStaticBuild());                  
            this.getContainingModel().setAnalysisContext(null);
         } 

      }

   }      

   public void shutdown() {
   }
   
   public void processEntityEvent(ModelManagedEntityEvent event,
      ManagedEntityWrapper subjectEntityWrapper) {  
   }
   
   /**
    * Only J2EE.DeploymentDescription.Name is answered, with the model's name; every other key
    * gives null.
    */
   public Object getProperty(String propertyName) {
      
      if (propertyName.equals("J2EE.DeploymentDescription.Name")) {
         return this.getName();
      }
      // no other properties to return at this time
      return null;
   }
   
   public J2EEDeploymentDescriptionIF getDeploymentDescription() {
      return _deploymentDescription;
   }
   
   /**
    * Release the deployment description to allow the gc to collect
    * it.
    */
   protected J2EEDeploymentDescriptionIF getAndReleaseDeploymentDescription() {
     // After this call getDeploymentDescription returns null until init sets the field again.
     J2EEDeploymentDescriptionIF tmpDeploymentDescription = _deploymentDescription;
      _deploymentDescription = null;
      return tmpDeploymentDescription;
   }
   
}
