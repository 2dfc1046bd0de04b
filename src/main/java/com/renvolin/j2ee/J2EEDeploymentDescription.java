/*
 * Models one deployed J2EE archive, either an application (EAR) or a standalone module, as a
 * managed entity in an InfrastructureModel, and drives dependency analysis over the modules it
 * holds. The constructors first build the entity's identity from the base ID map and look up the
 * owning Resource. Callers then register modules, consumers and extra managed entities.
 * determineComponentDependencies runs a fixed sequence: a pre phase that may pull in new modules,
 * each module's main phase, every consumer, then a post phase. The class-path methods merge the
 * container's paths, the application's library paths and the loose jars in an exploded EAR root.
 */
package com.renvolin.j2ee;

import com.renvolin.configuration.Resource;
import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;
import com.renvolin.model.J2EEApplicationDescriptionIF;
import com.renvolin.model.J2EEComponentIF;
import com.renvolin.model.J2EEContainer;
import com.renvolin.model.J2EEDeploymentDescriptionConsumer;
import com.renvolin.model.J2EEDeploymentDescriptionIF;
import com.renvolin.model.J2EEModuleDescriptionIF;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.Model;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ModelValueObject;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaSourceIF;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The collections are plain HashMap, HashSet and ArrayList instances with no synchronization, so
 * one instance should be driven by one thread at a time.
 */
public class J2EEDeploymentDescription implements J2EEDeploymentDescriptionIF
{
   /**
    * The only two accepted package formats; setPackageFormat rejects any other value while the
    * object is being constructed.
    */
   public static final int PACKAGE_FORMAT_JAR = 1;
   public static final int PACKAGE_FORMAT_EXPLODED = 2;

   /**
    * Only the Log messages in addContainedManagedEntity use this tag; the other messages pass the
    * class name as a literal.
    */
   private static final String LOG_TAG = "J2EEDeploymentDescription";

   /**
    * Validated and assigned once in the constructor through setPackageFormat.
    */
   private int _packageFormat;
   /**
    * True for the application constructor and false for the module constructor; dump() uses it to
    * decide whether to dump the application description.
    */
   private boolean _isApplication;
   private ArchiveFile _archiveFile;
   private String _name;
   /**
    * Must hold "resourceID", "applicationID" and "infrastructureID"; both the constructor and
    * createThisManagedEntity read from it, so a null map throws NullPointerException during
    * construction.
    */
   private Map _baseIDMap;
   /**
    * Null for module-form descriptions; it is passed unchanged to Repository.createManagedEntity.
    */
   private MetaSourceIF _metaSourceIF;
   private ManagedEntity _managedEntity;
   /**
    * setManagedEntity(ManagedEntity) rebuilds this wrapper, while the two-argument setter replaces
    * it without registering it as a contained entity.
    */
   private ModelManagedEntityWrapper _managedEntityWrapper;
   private ValueObjectPropertyHelper _valueObjectPropertyHelper;
   private J2EEApplicationDescriptionIF _j2eeApplicationDescription;
   /**
    * Modules are keyed by module name, so adding a second module with the same name replaces the
    * first; HashMap iteration gives the analysis phases no fixed module order.
    */
   private Map _j2eeModules = new HashMap();
   /**
    * Staging list for modules handed over through addModulesForPrePhase;
    * preDetermineComponentDependencies clears it, drains it into _j2eeModules and clears it again.
    */
   private List _j2eeModulesAddedForPrePhase = new ArrayList();
   /**
    * Keyed by each consumer's relative name, so a later consumer with the same relative name
    * replaces the earlier one.
    */
   private Map _deploymentDescriptionConsumerMap = new HashMap();
   /**
    * A set, so wrappers that compare equal are stored once; getContainedManagedEntities hands out
    * copies of it.
    */
   private Set _containedManagedEntityList = new HashSet();
   private Map _persistedConsumerMap = new HashMap();
   private boolean _unmarshalEquivalent = false;
   private boolean _staticBuild = true;
   private String _localCopy;
   private String _metadataDir;
   private String _fileName;
   private Model _containingModel;
   private Resource _resource;
   private J2EEContainer _container;
   private Set _apiCallers = new HashSet();
   private Map _containerGeneratedDescriptorsArchiveFileMap = new HashMap();
   /**
    * Read once from the property file at the end of construction; it only decides whether
    * duplicate managed entities are logged as errors.
    */
   private boolean _trace;

   /**
    * Constructor
    * 
    * @param con J2EEContainer
    * @param name String
    * @param packageFormat int
    * @param archiveFile ArchiveFile
    * @param baseIDMap Map
    * @param metaSourceIF MetaSourceIF
    * @param j2eeApplicationDescription J2EEApplicationDescriptionIF
    * @param containingModel Model
    * @param isApplication boolean
    */
   private J2EEDeploymentDescription(
      J2EEContainer con,
      String name,
      int packageFormat,
      ArchiveFile archiveFile,
      Map baseIDMap,
      MetaSourceIF metaSourceIF,
      J2EEApplicationDescriptionIF j2eeApplicationDescription,
      Model containingModel,
      boolean isApplication)
   {
      // The fields must be assigned before createThisManagedEntity runs, because it reads
      // _baseIDMap, _name (through getName) and _metaSourceIF; calling it earlier would build the
      // ID map from nulls.
      _container = con;
      _name = name;
      // An unknown format throws IllegalArgumentException here, before the managed entity is
      // created.
      setPackageFormat(packageFormat);
      _archiveFile = archiveFile;
      _baseIDMap = baseIDMap;
      _metaSourceIF = metaSourceIF;
      _j2eeApplicationDescription = j2eeApplicationDescription;
      _containingModel = containingModel;
      _isApplication = isApplication;
      // _trace is still false at this point because it is only assigned below, so duplicates
      // reported for the description's own wrapper are never traced.
      createThisManagedEntity();
      // The cast means a containingModel that is not an InfrastructureModel throws
      // ClassCastException; the resource is found by the same resourceID that goes into the
      // entity's ID map.
      _resource =
         ((InfrastructureModel) _containingModel).getResourceByID(
            (String) _baseIDMap.get("resourceID"));
      _trace = PropertyFile.getBoolean("J2EEDeploymentDescription.Trace", false);
   }

   /**
    * Constructor for application Deployment Description
    * 
    * @param con J2EEContainer
    * @param name String
    * @param packageFormat int
    * @param archiveFile ArchiveFile
    * @param baseIDMap Map
    * @param metaSourceIF MetaSourceIF
    * @param j2eeApplicationDescription J2EEApplicationDescriptionIF
    * @param containingModel Model
    */
   public J2EEDeploymentDescription(
      J2EEContainer con,
      String name,
      int packageFormat,
      ArchiveFile archiveFile,
      Map baseIDMap,
      MetaSourceIF metaSourceIF,
      J2EEApplicationDescriptionIF j2eeApplicationDescription,
      Model containingModel)
   {
      // Application form: delegates with isApplication set to true, so dump() also dumps the
      // application description.
      this(
         con,
         name,
         packageFormat,
         archiveFile,
         baseIDMap,
         metaSourceIF,
         j2eeApplicationDescription,
         containingModel,
         true);
   }

   /**
    * Constructor for module Deployment Description
    * 
    * @param con J2EEContainer
    * @param name String
    * @param packageFormat int
    * @param archiveFile ArchiveFile
    * @param baseIDMap Map
    * @param containingModel Model
    */
   public J2EEDeploymentDescription(
      J2EEContainer con,
      String name,
      int packageFormat,
      ArchiveFile archiveFile,
      Map baseIDMap,
      Model containingModel)
   {
      // Module form: there is no meta source and no application description, so the class-path
      // methods skip the application parts and dump() skips the application dump.
      this(con, name, packageFormat, archiveFile, baseIDMap, null, null, containingModel, false);
   }

   /**
    * Gets the container
    * 
    * @return J2EEContainer container
    */
   public J2EEContainer getContainer()
   {
      return _container;
   }

   /**
    * Gets the reference to the containing model.
    *
    * @return com.renvolin.model.Model
    */
   public Model getContainingModel()
   {
      return _containingModel;
   }

   /**
    * Gets the resource
    * 
    * @return Resource resource
    */
   public Resource getResource()
   {
      return _resource;
   }

   /**
    * Gets the method return the type of this deployment description.
    *
    * @return the type of this deployment description.
    */
   public final String getType()
   {
      // The same constant is returned for both the application and the module form.
      return "J2EE.DeploymentDescription.EAR";
   }

   /**
    * Sets the name of the (ear) meta-data model.
    *
    * @param localCopy String
    */
   public void setLocalCopy(String localCopy)
   {
      // getModelMetaDir uses this value as the parent directory of "metadata".
      _localCopy = localCopy;
   }

   /**
    * Gets the name of the (ear) meta-data archive.
    *
    * @return String
    */
   public String getLocalCopy()
   {
      return _localCopy;
   }

   /**
    * Sets the name of the (ear) meta-data file.
    *
    * @param fileName String
    */
   public void setFileName(String fileName)
   {
      _fileName = fileName;
   }

   /**
    * Sets the determiner of this deployment description was static built.
    *
    * @param staticBuild boolean
    */
   public void setStaticBuild(boolean staticBuild)
   {
      _staticBuild = staticBuild;
   }

   /**
    * Determiner of this deployment description was static built.
    *
    * @return boolean
    */
   public boolean isStaticBuild()
   {
      return _staticBuild;
   }

   /**
    * Determines if the (ear) meta-data model is unmarshal equivalent.
    *
    * @return boolean
    */
   public boolean isUnmarshalEquivalent()
   {
      return _unmarshalEquivalent;
   }

   /**
    * Sets the determiner of if the (ear) meta-data model is unmarshal equivalent.
    *
    * @param unmarshalEquivalent boolean
    */
   public void setUnmarshalEquivalent(boolean unmarshalEquivalent)
   {
      _unmarshalEquivalent = unmarshalEquivalent;
   }

   /**
    * Sets the managed entity for this J2EE deplpyment description.
    *
    * @param managedEntity ManagedEntity
    * @param managedEntityWrapper ModelManagedEntityWrapper
    */
   public void setManagedEntity(
      ManagedEntity managedEntity,
      ModelManagedEntityWrapper managedEntityWrapper)
   {
      // Unlike the one-argument overload, this neither builds a property helper nor adds the
      // wrapper to the contained entities.
      _managedEntity = managedEntity;
      _managedEntityWrapper = managedEntityWrapper;
   }

   /**
    * Sets the managed entity for this J2EE deplpyment description.
    *
    * @param managedEntity ManagedEntity
    */
   public void setManagedEntity(ManagedEntity managedEntity)
   {
      // Builds a property helper for the entity's type name carrying the description name as
      // "Name", wraps the entity with it and registers the wrapper. The constructor already calls
      // this through createThisManagedEntity, so a second call registers another wrapper unless it
      // compares equal to the first.
      String abstractType = managedEntity.getType().getName();

      _valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
      _valueObjectPropertyHelper.addProperty("Name", _name);

      _managedEntity = managedEntity;

      _managedEntityWrapper =
         new ModelManagedEntityWrapper(_managedEntity, _valueObjectPropertyHelper);

      // Registering the description's own wrapper means getContainedManagedEntities always returns
      // it alongside the module wrappers.
      addContainedManagedEntity(_managedEntityWrapper);
   }

   /**
    * Gets the wrapped model managed entity object for this J2EE deplpyment description.
    *
    * @return ModelManagedEntityWrapper
    */
   public ModelManagedEntityWrapper getManagedEntityWrapper()
   {
      return _managedEntityWrapper;
   }

   /**
    * Adds a module association with this deployment description to this deployment description.
    * 
    * @param module J2EEModuleDescription
    */
   public void addModule(J2EEModuleDescription module)
   {
      // Module names are also compared with file names in getNonModuleJarsInEarRoot and
      // resolveClassPathForModule. For example, a module named "ejb.jar" hides the root file
      // ejb.jar from the instrumentable targets.
      _j2eeModules.put(module.getName(), module);
   }

   /**
    * Retrieve the modles associated with this deployment description.
    * 
    * @return Map of modules
    */
   public Map getModules()
   {
      // Returns the live map rather than a copy, so changes made by callers alter the modules that
      // every phase visits.
      return _j2eeModules;
   }

   /**
    * Add a set of modules associated during the PRE_DETERMINE component dependencies phase.
    * 
    * @param modules - The list of modules to be added.
    */
   public void  addModulesForPrePhase( List modules) {
       // Only effective while the pre phase is running. preDetermineComponentDependencies clears
       // this list before visiting the modules, so anything added before that call is discarded.
       _j2eeModulesAddedForPrePhase.addAll(modules);
   }
   
   /**
    * Gets a module by name from the deployment description, NULL if not found.
    * 
    * @param name String
    * @return J2EEModuleDescriptionIF module 
    */
   public J2EEModuleDescriptionIF getModuleByName(String name)
   {
      // Returns null when no module has this exact name.
      return (J2EEModuleDescription) _j2eeModules.get(name);
   }

   /**
    * Gets the name for this deployment description.
    *
    * @return String
    */
   public String getName()
   {
      return _name;
   }

   /**
    * Gets the archive file for this deployment description.
    *
    * @return ArchiveFile
    */
   public ArchiveFile getArchiveFile()
   {
      return _archiveFile;
   }

   /**
    * Gets the meta data directory for this deployment description.
    *
    * @return String
    */
   public String getMetadataDir()
   {
      return _metadataDir;
   }

   /**
    * Sets the meta data directory for this deployment description.
    *
    * @param metadataDir String
    */
   public void setMetadataDir(String metadataDir)
   {
      _metadataDir = metadataDir;
   }

   /**
    * Gets the application description for this deployment description.
    *
    * @return J2EEApplicationDescriptionIF
    */
   public J2EEApplicationDescriptionIF getApplicationDescription()
   {
      return _j2eeApplicationDescription;
   }

   /**
    * Adds a deployment description consumer for this deployment description
    *
    * @param consumer J2EEDeploymentDescriptionConsumer
    */
   public void addDeploymentDescriptionConsumer(J2EEDeploymentDescriptionConsumer consumer)
   {
      // The relative name is read once, at insertion time, to form the key.
      _deploymentDescriptionConsumerMap.put(consumer.getRelativeName(), consumer);
   }

   /**
    * Associates a persisted consumer with the given name.
    * 
    * @param name String
    * @param object ModelValueObject
    */
   public void addPersistedConsumer(String name, ModelValueObject object)
   {
      _persistedConsumerMap.put(name, object);
   }

   /**
    * Gets a copy of the list of contained managed entities within this managed entity.
    *
    * @return List
    */
   public List getContainedManagedEntities()
   {
      // Returns a fresh ArrayList, so callers may modify it freely; its order follows HashSet
      // iteration and is unspecified.
      return new ArrayList(_containedManagedEntityList);
   }

   /**
    * Clears the contained managed entities within this managed entity.
    *
    */
   public void clearContainedManagedEntities(){
     _containedManagedEntityList.clear();
   }
   
   /**
    * Adds a contained managed entity within this managed entity.
    *
    * @param entityList List
    */
   public void addContainedManagedEntities(List entityList)
   {
      // Set semantics drop wrappers equal to ones already present. Unlike
      // addContainedManagedEntity, this path skips the duplicate bookkeeping lists.
      _containedManagedEntityList.addAll(entityList);
   }

   //DEBUG
   private List _recordNames = new ArrayList();
   /**
    * These lists only collect duplicates found by addContainedManagedEntity. List.contains is a
    * linear scan, so checking each new entity costs time proportional to the number already added.
    */
   private List _duplicateRecordNames = new ArrayList();
   private List _duplicateManagedEntityList = new ArrayList();
   private List _managedEntityList = new ArrayList();


   /**
    * Adds a contained managed entity within this managed entity.
    *
    * @param managedEntityWrapper ManagedEntityWrapper
    */
   public void addContainedManagedEntity(ManagedEntityWrapper managedEntityWrapper)
   {
      // Runs three independent checks: a type-plus-elementID key, the wrapper itself and the
      // wrapped entity. Only the wrapper check decides membership in _containedManagedEntityList;
      // the other two checks only record and report.
      boolean wasInContainedList = false;

      //DEBUG - Unique Key check
      String rname = managedEntityWrapper.getManagedEntity().getType().getName() +"::::"+managedEntityWrapper.getManagedEntity().getIDProperty("elementID");
      // The key is the type name, "::::" and the elementID property, for example
      // "J2EE.DeploymentDescription::::app.ear". A repeated key is reported, but the wrapper still
      // goes on to the checks below.
      if (_recordNames.contains(rname))
      {     
         AC.recorder().msg("J2EEDeploymentDescription","Duplicate managed entity element name: " + rname);
         _duplicateRecordNames.add(rname);
      }
      else
      {
         _recordNames.add(rname);
      }

      //DEBUG - No duplicate managed entity wrapper
      if (_containedManagedEntityList.contains(managedEntityWrapper))
      {
         // The wrapper is already present, so the set is left unchanged; the flag lets the entity
         // check below tell a repeated wrapper apart from a new wrapper around a known entity.
         AC.recorder().msg("J2EEDeploymentDescription","Duplicate managed entity wrapper: " + managedEntityWrapper.getManagedEntity().getType().getName() +"::"+managedEntityWrapper.getManagedEntity().getSignature());
         wasInContainedList = true;
      }
      else
      {
         _containedManagedEntityList.add(managedEntityWrapper);
      }
      
      //DEBUG - No duplicate managed entity
      if (_managedEntityList.contains(managedEntityWrapper.getManagedEntity()))
      {
         if (_trace)
            Log.err.msg(LOG_TAG, "Duplicate managed entity: " + managedEntityWrapper.getManagedEntity().getType().getName() +"::"+managedEntityWrapper.getManagedEntity().getSignature());
         
         _duplicateManagedEntityList.add(managedEntityWrapper.getManagedEntity());
         // Reached when a new wrapper wraps an entity seen before; for example, wrapping one
         // entity twice stores two wrappers and logs this info line once.
         if (!wasInContainedList)
            Log.info.msg(LOG_TAG, "Duplicate managed entity was not a duplicate MEWrapper");
      }
      else
      {
         _managedEntityList.add(managedEntityWrapper.getManagedEntity());
      }
      
   }

   /**
    * Sets the file format associated with this deployment description.
    *  
    * @param packageFormat int
    */
   private void setPackageFormat(int packageFormat)
   {
      // Any value other than 1 or 2, such as 0 or 3, is rejected.
      if (!(packageFormat == PACKAGE_FORMAT_JAR || packageFormat == PACKAGE_FORMAT_EXPLODED))
      {
         throw new IllegalArgumentException("Package format value illegal");
      }

      _packageFormat = packageFormat;
   }

   /**
    * Determines the dependencies for all update consumers.
    * 
    * @param containingModel InfrastructureModel
    */
   public void determineConsumerDependencies(InfrastructureModel containingModel)
   {
      // Each consumer gets this description and the model; the order of consumers is unspecified
      // because they come from a HashMap.
      Iterator consumerIter = _deploymentDescriptionConsumerMap.values().iterator();

      while (consumerIter.hasNext())
      {
         J2EEDeploymentDescriptionConsumer consumer =
            (J2EEDeploymentDescriptionConsumer) consumerIter.next();
         consumer.determineDependencies(this, containingModel);
      }
   }

   /**
    * Prepares the component level dependencies for determination of modules and components associated
    * with this particular deployment description.
    * 
    * @param containingModel InfrastructureModel
    * @param container J2EEContainer
    */
   public void preDetermineComponentDependencies(InfrastructureModel containingModel, J2EEContainer container)
   {
      // The service models are fetched once and shared by every module in both loops.
      Map services = containingModel.getServiceModels();

      AC.recorder().msg(
         "J2EEDeploymentDescription",
         "preDetermineComponentDependencies for: " + this.getName() + " begin:");

      // Clearing first discards staged modules left from an earlier run or from
      // addModulesForPrePhase calls made outside this phase.
      _j2eeModulesAddedForPrePhase.clear();
      // Modules that discover further modules stage them through addModulesForPrePhase instead of
      // adding them to _j2eeModules. Changing the HashMap while its values are being iterated
      // would make the iterator throw ConcurrentModificationException.
      Iterator iter = _j2eeModules.values().iterator();
      while (iter.hasNext())
      {
         J2EEModuleDescription module = (J2EEModuleDescription) iter.next();
         module.preDetermineComponentDependencies(services, container);
      }    
      //Process any newly added module.
      for (int i = 0; i < _j2eeModulesAddedForPrePhase.size(); i++) {
          J2EEModuleDescription module = (J2EEModuleDescription) _j2eeModulesAddedForPrePhase.get(i);
          
          AC.recorder().msg(
                  "J2EEDeploymentDescription",
                  "preDetermineComponentDependencies processing newly added module: " + module.getName() + " begin.");
          
          module.preDetermineComponentDependencies(services,container);
          // A staged module whose name matches an existing module replaces it in the map.
          this.addModule(module);
          
          AC.recorder().msg(
                  "J2EEDeploymentDescription",
                  "preDetermineComponentDependencies processing newly added module: " + module.getName() + " end.");
          
      }
      // Cleared so that a later pre phase does not process the same staged modules again.
      _j2eeModulesAddedForPrePhase.clear();
      AC.recorder().msg(
              "J2EEDeploymentDescription",
              "preDetermineComponentDependencies for: " + this.getName() + " end.");
   }
   
   /**
    * Determines the component level dependencies for determination of modules and components associated
    * with this particular deployment description.
    * 
    * @param containingModel InfrastructureModel
    * @param container J2EEContainer
    */
   public void determineComponentDependencies(InfrastructureModel containingModel, J2EEContainer container)
   {
      // The phase order is: pre phase (which may add modules), each module's main phase,
      // consumers, then post phase. Consumers therefore see every module already resolved.
      preDetermineComponentDependencies(containingModel, container);
      
      Map services = containingModel.getServiceModels();

      AC.recorder().msg(
         "J2EEDeploymentDescription",
         "determineComponentDependencies for: " + this.getName() + " begin:");

      AC.event().beginEvent(
         "J2EEDeploymentDescription",
         "Event.Analysis.DeploymentDescription",
         null,
         "determineComponentDependencies(j2eeModules)");

      Iterator iter = _j2eeModules.values().iterator();
      while (iter.hasNext())
      {
         J2EEModuleDescription module = (J2EEModuleDescription) iter.next();
         module.determineComponentDependencies(services, container);
         // Each module's wrapper is registered only after its main phase, so repeated analysis
         // runs register the same wrappers again and trigger the duplicate reports in
         // addContainedManagedEntity.
         addContainedManagedEntity(module.getManagedEntityWrapper());
      }

      AC.event().endEvent(
         "J2EEDeploymentDescription",
         "Event.Analysis.DeploymentDescription",
         null,
         "Completed");

      AC.event().beginEvent(
         "J2EEDeploymentDescription",
         "Event.Analysis.DeploymentDescription",
         null,
         "determineConsumerDependencies");

      // Runs after the module loop, so consumers can rely on component dependencies already being
      // determined.
      determineConsumerDependencies(containingModel);

      AC.event().endEvent(
         "J2EEDeploymentDescription",
         "Event.Analysis.DeploymentDescription",
         null,
         "Completed");

      AC.recorder().msg(
         "J2EEDeploymentDescription",
         "determineComponentDependencies for: " + this.getName() + " end.");
      
      // The post phase runs only after every consumer has finished.
      postDetermineComponentDependencies(containingModel, container);
   }

   /**
    * Determines any necessary additional dependencies after the primary dependencies have been
    * determined for the components of the this deployment description.
    * 
    * @param containingModel InfrastructureModel
    * @param container J2EEContainer
    */
   public void postDetermineComponentDependencies(InfrastructureModel containingModel, J2EEContainer container)
   {
      Map services = containingModel.getServiceModels();

      AC.recorder().msg(
          "J2EEDeploymentDescription",
          "postDetermineComponentDependencies for: " + this.getName() + " begin:");
      
      // Only modules in _j2eeModules at this point are visited, including those merged in during
      // the pre phase.
      Iterator iter = _j2eeModules.values().iterator();
      while (iter.hasNext())
      {
         J2EEModuleDescription module = (J2EEModuleDescription) iter.next();
         module.postDetermineComponentDependencies(services, container);
      }

      AC.recorder().msg(
          "J2EEDeploymentDescription",
          "postDetermineComponentDependencies for: " + this.getName() + " end.");
   
   }
   
   /**
    * Dumps the component level dependencies for the container dependency analysis to console.
    */
   public void dumpComponentDependencies()
   {
      // Makes several separate passes over all modules, restarting the module iterator for each
      // report section.
      AC.recorder().msg(
         "J2EEDeploymentDescription",
         "dumpComponentDependencies for: " + this.getName() + " begin:");

      Iterator moduleIter = _j2eeModules.values().iterator();

      AC.recorder().msg(
         "J2EEDeploymentDescription",
         "Components which do not support other components:");

      while (moduleIter.hasNext())
      {
         J2EEModuleDescription module = (J2EEModuleDescription) moduleIter.next();
         Iterator componentIter = module.getComponents().iterator();
         while (componentIter.hasNext())
         {
            J2EEComponent component = (J2EEComponent) componentIter.next();

            // Components that support no other component are listed here; the same condition later
            // selects the roots of the dependency trees.
            if (component.getSupportedComponents().size() == 0)
            {
               AC.recorder().msg(
                  "J2EEDeploymentDescription",
                  "Name: " + component.getName() + " ModuleType: " + module.getType());
            }
         }
      }

      AC.recorder().msg(
         "J2EEDeploymentDescription",
         "Components which support other components:");

      moduleIter = _j2eeModules.values().iterator();

      while (moduleIter.hasNext())
      {

         J2EEModuleDescription module = (J2EEModuleDescription) moduleIter.next();
         Iterator componentIter = module.getComponents().iterator();
         while (componentIter.hasNext())
         {
            J2EEComponent component = (J2EEComponent) componentIter.next();

            if (component.getSupportedComponents().size() != 0)
            {
               AC.recorder().msg(
                  "J2EEDeploymentDescription",
                  "Name: "
                     + component.getName()
                     + " ModuleType: "
                     + module.getType()
                     + " supports: ");

               Iterator supportedIter = component.getSupportedComponents().values().iterator();
               while (supportedIter.hasNext())
               {
                  J2EEComponent suppComp = (J2EEComponent) supportedIter.next();

                  AC.recorder().msg(
                     "J2EEDeploymentDescription",
                     "\tName: "
                        + suppComp.getName()
                        + " ModuleType: "
                        + suppComp.getModuleDescription().getType());
               }
            }
         }
      }

      AC.recorder().msg("J2EEDeploymentDescription", "Components which use other components:");

      moduleIter = _j2eeModules.values().iterator();
      while (moduleIter.hasNext())
      {
         J2EEModuleDescription module = (J2EEModuleDescription) moduleIter.next();
         Iterator componentIter = module.getComponents().iterator();
         while (componentIter.hasNext())
         {
            J2EEComponent component = (J2EEComponent) componentIter.next();
            // Whether a component uses others is judged by the dependency list of its jar, not by
            // its own data.
            if (component.getJar().getDependencies().size() != 0)
            {
               AC.recorder().msg(
                  "J2EEDeploymentDescription",
                  "Name: "
                     + component.getName()
                     + " ModuleType: "
                     + module.getType()
                     + " depends on: ");
               Iterator dependencyIter = component.getJar().getDependencies().iterator();
               while (dependencyIter.hasNext())
               {
                  J2EEComponentDependency compDep =
                     (J2EEComponentDependency) dependencyIter.next();
                  J2EEComponentIF resolvingComponent = compDep.getResolvingComponent();

                  // An unresolved dependency prints its own dump instead of a resolving
                  // component's name.
                  if (resolvingComponent != null)
                  {
                     AC.recorder().msg(
                        "J2EEDeploymentDescription",
                        "\tName: "
                           + resolvingComponent.getName()
                           + " ModuleType: "
                           + resolvingComponent.getModuleDescription().getType());
                  }
                  else
                  {
                     compDep.dump();
                  }
               }
            }
         }
      }

      AC.recorder().msg(
         "J2EEDeploymentDescription",
         "Components which do NOT used other components:");
      moduleIter = _j2eeModules.values().iterator();
      while (moduleIter.hasNext())
      {
         J2EEModuleDescription module = (J2EEModuleDescription) moduleIter.next();
         Iterator componentIter = module.getComponents().iterator();
         while (componentIter.hasNext())
         {
            J2EEComponent component = (J2EEComponent) componentIter.next();
            if (component.getJar().getDependencies().size() == 0)
            {
               AC.recorder().msg(
                  "J2EEDeploymentDescription",
                  "Name: " + component.getName() + " ModuleType: " + module.getType());
            }
         }
      }

      AC.recorder().msg("J2EEDeploymentDescription", "All components:");
      moduleIter = _j2eeModules.values().iterator();

      while (moduleIter.hasNext())
      {
         J2EEModuleDescription module = (J2EEModuleDescription) moduleIter.next();
         Iterator componentIter = module.getComponents().iterator();
         while (componentIter.hasNext())
         {
            J2EEComponent component = (J2EEComponent) componentIter.next();
            AC.recorder().msg(
               "J2EEDeploymentDescription",
               "Name: " + component.getName() + " ModuleType: " + module.getType());
         }
      }

      AC.recorder().msg("J2EEDeploymentDescription", "All component dependencies:");

      moduleIter = _j2eeModules.values().iterator();

      while (moduleIter.hasNext())
      {
         J2EEModuleDescription module = (J2EEModuleDescription) moduleIter.next();
         Iterator componentIter = module.getComponents().iterator();
         while (componentIter.hasNext())
         {
            J2EEComponent component = (J2EEComponent) componentIter.next();
            AC.recorder().msg(
               "J2EEDeploymentDescription",
               "Name: "
                  + component.getName()
                  + " ModuleType: "
                  + module.getType()
                  + "("
                  + component.getJar().getDependencies().size()
                  + ")");

            Iterator dependencyIter = component.getJar().getDependencies().iterator();
            while (dependencyIter.hasNext())
            {
               J2EEComponentDependency compDep = (J2EEComponentDependency) dependencyIter.next();
               compDep.dump();
            }
         }
      }

      //DEBUG   
      AC.recorder().msg("J2EEDeploymentDescription", "Dumping dependency graphs:");
      
      moduleIter = _j2eeModules.values().iterator();

      //Map to keep track of the dumped components i.e. in the tree already to prevent infinite loop
      Map uniqueMap = new HashMap();

      while (moduleIter.hasNext())
      {
         J2EEModuleDescription module = (J2EEModuleDescription) moduleIter.next();
         Iterator componentIter = module.getComponents().iterator();
         while (componentIter.hasNext())
         {
            // Cleared for every root, so each tree is printed in full; a component shared by two
            // roots appears under both.
            uniqueMap.clear();
            J2EEComponent component = (J2EEComponent) componentIter.next();
            // Only components that support nothing start a tree, so a component supported by some
            // other component appears only as a descendant.
            if (component.getSupportedComponents().size() == 0)              
               dumpComponentDependenciesRecursive(component, 0, uniqueMap);
         }
      }
      
      //ENDDEBUG
      AC.recorder().msg(
          "J2EEDeploymentDescription",
          "dumpComponentDependencies for: " + this.getName() + " end.");

   }      
   /**
    * Prints the component indented by one tab per level, marks its name as visited, then recurses
    * into each resolved dependency at level+1. For example, with A depending on B and B depending
    * on A, A prints at level 0 and B at level 1, and A is skipped. Because marking is by name,
    * different components that share a name are also treated as already visited.
    */
   private void dumpComponentDependenciesRecursive(J2EEComponentIF component, int level, Map uniqueMap)
   {
      J2EEModuleDescriptionIF module = component.getModuleDescription();
      
      uniqueMap.put(component.getName(), component);
      
      StringBuffer sb = new StringBuffer();
      for (int i=0; i < level; i++) {
         sb.append("\t");
      }
      AC.recorder().msg(
         "J2EEDeploymentDescription",
         sb.toString() + "Name: " + component.getName() + " ModuleType: " + module.getType()
            + "("
            + component.getJar().getDependencies().size()
            + ")");

      List dependencies = component.getJar().getDependencies();
      Iterator dependencyIter = dependencies.iterator();
      while (dependencyIter.hasNext())
      {
         J2EEComponentDependency compDep = (J2EEComponentDependency) dependencyIter.next();
         
         J2EEComponentIF resolvingComponent = compDep.getResolvingComponent();
         // Unresolved dependencies are reported and dumped but never recursed into.
         if (resolvingComponent == null) { 
            AC.recorder().msg("J2EEDeploymentDescription","Unresolved dependency:");
            compDep.dump();
            continue;
         }
         else {
            if (uniqueMap.get(resolvingComponent.getName()) != null) {
               //AVOID INFINITE LOOP
               continue;
            }
         }
         dumpComponentDependenciesRecursive(resolvingComponent, level+1, uniqueMap);
      }
   }
   
   
   /**
    * Dumps the deployment description and its components to console.
    */
   public void dump()
   {
      AC.recorder().msg("J2EEDeploymentDescription", "dump begin:: ");
      AC.recorder().msg(
         "J2EEDeploymentDescription",
         "DeploymentDescription: "
            + _name
            + " isApplication: "
            + _isApplication
            + " archiveFile name: "
            + _archiveFile.getName());

      // Only the application form has an application description; the module form passes null for
      // it.
      if (_isApplication)
      {
         _j2eeApplicationDescription.dump();
      }

      if (_j2eeModules.size() != 0)
      {
         Iterator iter = _j2eeModules.values().iterator();
         while (iter.hasNext())
         {
            J2EEModuleDescription module = (J2EEModuleDescription) iter.next();
            module.dump();
         }

      }

      AC.recorder().msg("J2EEDeploymentDescription", "dump end:: ");
   }

   /**
    * Creates the Managed Entity for this J2EE Deployment Description.
    */
   public void createThisManagedEntity()
   {
      // The ID map copies three IDs from the base map and uses the description name as both
      // elementID and displayNameID. Calling this again creates a new entity, replaces
      // _managedEntity and registers a further wrapper.
      Map idMap = new HashMap();
      idMap.put("applicationID", _baseIDMap.get("applicationID"));
      idMap.put("infrastructureID", _baseIDMap.get("infrastructureID"));
      idMap.put("resourceID", _baseIDMap.get("resourceID"));
      idMap.put("elementID", getName());
      idMap.put("displayNameID", getName());

      // The entity is created with type "J2EE.DeploymentDescription" and the meta source, which is
      // null for the module form; setManagedEntity then wraps and registers it.
      setManagedEntity(
         Repository.getInstance().createManagedEntity(
            idMap,
            "J2EE.DeploymentDescription",
            _metaSourceIF));

      // Pairs this class's name with the new entity's signature.
      ClassRecorder.getInstance().recordClass(
         this.getClass().getName(),
         _managedEntity.getSignature());
   }

   /**
    * Gets the Managed Entity for this J2EE Deployment Description.
    *
    * @return ManagedEntity
    */
   public ManagedEntity getManagedEntity()
   {
      return _managedEntity;
   }

   /**
    * Gets supported class paths and this and each application runtime supporting jar for this deployment description.
    *
    * @return List
    */
   public List getSupportingClassPaths()
   {
      // Copies the container's paths and inserts the application library paths at index 0, so the
      // libraries come first. For example, container [c1] and libraries [l1, l2] give [l1, l2,
      // c1]; the result cannot be modified.
      List supportingPaths = new ArrayList(_container.getClassPathListForApplication(this));

      if (getApplicationDescription() != null)
      {
         supportingPaths.addAll(
            0,
            getApplicationDescription().getLibClassPaths());
      }

      return Collections.unmodifiableList(supportingPaths);
   }

   /**
    * Retrieves the jar files in the ear root directory
    * which are not modules contained within the ear.
    *
    * @return A list of jar file locations.
    */
   private List getNonModuleJarsInEarRoot()
   {
      // Lists the archive path only when it is a directory, as in an exploded EAR; a packaged
      // archive yields an empty list. The suffix match is case-sensitive, and files named like a
      // module are excluded. For example, a.jar, ejb.jar and web.war with module "ejb.jar" give
      // only a.jar.
      List jars = new ArrayList();
      String earBasePath = getArchiveFile().getPath();
      Map moduleMap = getModules();

      File libDir = new File(earBasePath);
      if (libDir.exists() && libDir.isDirectory())
      {
         File[] files = libDir.listFiles();
         // File.listFiles returns null on an I/O error; a warning is logged and the empty list is
         // returned.
         if (files != null)
         {
            for (int i = 0; i < files.length; i++)
            {
               File file = files[i];
               String fileName = file.getName();
               if (fileName.endsWith(".jar") && !moduleMap.containsKey(fileName))
               {
                  jars.add(file.getAbsolutePath());
               }
            }
         }
         else
         {
            Log.warn.msg(
               "J2EEDeploymentDescription",
               "Expecting list of files but get null for ",
               libDir.toString());
         }
      }
      return jars;
   }

   /**
    * Gets all instrumentable targets for this and each application runtime jar for this deployment description.
    *
    * @return List
    */
   public List getInstrumentableTargets()
   {
      // Loose root jars come first and the application's own targets are appended; the module form
      // contributes only the root jars.
      List targets = new ArrayList(getNonModuleJarsInEarRoot());

      if (getApplicationDescription() != null)
      {
         targets.addAll(getApplicationDescription().getInstrumentableTargets());
      }
      return Collections.unmodifiableList(targets);
   }

   /**
    * Resolves a class path entry of a module against the ear's APP-INF/lib directory and root.
    *
    * @param module J2EEModuleDescriptionIF
    * @param classPath String  
    * @return the absolute path of the resolved entry, or null if it cannot be resolved
    */
   public String resolveClassPathForModule(J2EEModuleDescriptionIF module, String classPath)
   {
      // Tries <archive>/APP-INF/lib/<classPath> first, then <archive>/<classPath>. For example,
      // "util.jar" resolves to the APP-INF/lib copy whenever that copy exists, even if the root
      // also has one.
      File appInfLibFile =
         new File(
            getArchiveFile().getPath()
               + File.separator
               + "APP-INF"
               + File.separator
               + "lib"
               + File.separator
               + classPath);

      File rootFile = new File(getArchiveFile().getPath(), classPath);

      if (appInfLibFile.exists())
      {
         return appInfLibFile.getAbsolutePath();
      }
      else if (rootFile.exists())
      {
         return rootFile.getAbsolutePath();
      }
      else
      {
         if (_j2eeModules.get(classPath) != null)
         {
            appInfLibFile = new File(getArchiveFile().getPath(), classPath);

            if ((new File(getArchiveFile().getPath(), classPath)).exists())
            {
               return appInfLibFile.getAbsolutePath();
            }
         }

         // Unresolvable entries are logged and yield null, so callers must check the result.
         Log.warn.msg(
            "J2EEDeploymentDescription",
            "Unable to resolve classpath ",
            classPath,
            " for module ",
            module.getName());
         return null;
      }
   }

   /**
    * Gets all instrumentable targets and runtime libraries needed to support this application.
    *
    * @return List
    */
   public List getFullClassPaths()
   {
      // Instrumentable targets are placed first, followed by the supporting paths. For example,
      // targets [t1] and supporting [l1, c1] give [t1, l1, c1]; the list cannot be modified.
      List fullPaths = new ArrayList(getSupportingClassPaths());
      fullPaths.addAll(0, getInstrumentableTargets());

      return Collections.unmodifiableList(fullPaths);
   }

   /**
    * Gets the api callers for this deployment description.
    *
    * @return Set
    */
   public Set getAPICallers()
   {
      // Returns the live set, not a copy.
      return _apiCallers;
   }

   /**
    * Adds the specified api caller to this deployment description.
    *
    * @param apiCaller Map
    */
   public void addAPICaller(Map apiCaller)
   {
      // Each caller is a Map stored in a HashSet, where Map equality compares entries, so two
      // callers with identical entries are stored once.
      _apiCallers.add(apiCaller);
   }

   /**
    * Gets the directory of the model meta-data.
    *
    * @return String
    */
   public String getModelMetaDir()
   {
      // With no local copy set, File(null, "metadata") acts like new File("metadata") and resolves
      // against the working directory.
      return new File(getLocalCopy(), "metadata").getAbsolutePath();
   }

   /**
    * Returns null when no descriptors archive was recorded for the jar name.
    */
   public ArchiveFile  getContainerGeneratedDescriptors(String jarName) {
      return (ArchiveFile)_containerGeneratedDescriptorsArchiveFileMap.get(jarName);
   }

   public void  addContainerGeneratedArchiveFile(String jarName,ArchiveFile containerGeneratedArchiveFile) {
      // A second archive for the same jar name replaces the first.
      _containerGeneratedDescriptorsArchiveFileMap.put(jarName,containerGeneratedArchiveFile);
   }
   
   
}
