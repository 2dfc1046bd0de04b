/*
 * Describes one control used by a web application and resolves its type name from a numeric type
 * ID. It scans every interface class of the control and turns annotated methods into
 * data-transform methods, callbacks or public operations. It builds the control's managed entity
 * with IDs scoped to the containing web app and project. Operations, a service ID and resource
 * dependencies are attached afterwards through setters and adders.
 */
package com.renvolin.j2ee;

import com.renvolin.admin.Operation;
import com.renvolin.java.ClassRepository;
import com.renvolin.model.AC;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.aspectj.acsera.apache.bcel.classfile.JavaClass;
import org.aspectj.acsera.apache.bcel.classfile.Method;

public class BEAControlDescription extends BEAInstrumentable {

   private static final String LOG_TAG = "BEAControlDescription";
   public static final String RESOURCE_SUFFIX = "Resource";
   private String _projectID;
   private String _controlTypeName;
   private int _controlTypeID;
   /**
    * Data-transform methods keyed by fully qualified method name; only
    * createPublicOperationsAndCallbacks fills this map.
    */
   private Map _dataTransformerMap = new HashMap();
   private J2EEEjbDescription _containerEJBDescription;
   /**
    * Created on the first addOperation, so getOperationList returns null until an operation has
    * been added.
    */
   private List _operationList;

   public BEAControlDescription(String controlClassName,
                                String containerClassName,
                                ClassRepository classRepository,
                                J2EEEjbDescription containerEJBDescription,
                                J2EEWebAppDescription containerWebAppDescription,int controlTypeID)
   {
      super(controlClassName,containerClassName,classRepository,containerWebAppDescription);
      _containerEJBDescription = containerEJBDescription;
      
      _controlTypeID = controlTypeID;
      // Falls back to this description's class name when the factory has no name for the type ID.
      _controlTypeName = BEAJCXDescriptionFactory.getControlClassName(controlTypeID);
      if(_controlTypeName == null) {
         _controlTypeName = this.getClassName();
      }
      
      // The project ID is the containing web app's name and becomes the projectID entry in the
      // control's ID map.
      _projectID = containerWebAppDescription.getName();
   }
   
   public int getControlTypeID() {
      return _controlTypeID;
   }
   
   public void setControlTypeID(int controlTypeID) {
      _controlTypeID = controlTypeID;
   }
   
   public String getControlTypeName() {
      return _controlTypeName;
   }
   
   protected void createPublicOperationsAndCallbacks(String[] annotationMask)
   {
      Iterator allInterfaces = getAllClassesMap().values().iterator();
      // Method names already turned into entities. The first interface that yields an accepted
      // entity for a name wins, and the same name in later interfaces is skipped.
      Set handledPublicOperations = new HashSet();

      while (allInterfaces.hasNext()) {
         BEAControlClassInfo classInfo = (BEAControlClassInfo)allInterfaces.next();
      
         BEAClassFileAnnotations classFileAnnotations = classInfo.getAnnotations();

         Map allAnnotationsForClassFile = classFileAnnotations.getAllMethodAnnotationsMap();
        
         String interfaceClassName = classInfo.getFullyQualifiedClassName();
         boolean isCallback = false;

         // Interfaces whose qualified name ends in $Callback produce callbacks instead of public
         // operations.
         if(interfaceClassName.endsWith("$Callback")) {
            isCallback = true;
         }

         JavaClass interfaceClass = null;

         try
         {
            interfaceClass = getClassRepository().getJavaClass(interfaceClassName);
         }
        catch (IOException e)
        {
           AC.recorder().recordException(e,LOG_TAG);
           // A class that cannot be loaded is recorded and skipped, and the remaining interfaces
           // are still processed.
           continue;
        }
      
        Method[] methods = interfaceClass.getMethods();
      
        if(methods != null && methods.length > 0) {
           for(int ii=0;ii<methods.length;ii++) {
              Method method = methods[ii];
               
              String methodName = method.getName();

              if(!handledPublicOperations.contains(methodName)){
                 
                 BEADTFMethod dtfMethod = null;         
                
                 
                 // Annotations for this method name in this class file; null leaves the filtered
                 // map empty. A method with no accepted annotation is not marked handled, so the
                 // same name in a later interface can still produce an entity.
                 Map methodAnnotationsForClass = (Map)allAnnotationsForClassFile.get(methodName);
                 // A TreeMap keeps the accepted annotations sorted by name, which gives their
                 // flattened display metadata a stable order.
                 Map annotationsForThisMethod = new TreeMap();

                 if(methodAnnotationsForClass != null) {
                    /*
                     * Only use the annotation names that are in the mask
                     */
                    if(annotationMask != null) {
                       boolean foundAnnotationInMask = false;
                       
                       // Example: with mask {a} and method annotations a and b, only a is kept.
                       // With no overlap the map stays empty and no entity is created.
                       for(int jj=0;jj<annotationMask.length; jj++) {
                          
                          String curAnnotation = annotationMask[jj];

                          if(methodAnnotationsForClass.containsKey(curAnnotation)) {
                              foundAnnotationInMask = true;
                              annotationsForThisMethod.put(curAnnotation,
                                                           methodAnnotationsForClass.get(curAnnotation));
                          }
                       }      
                    } else {
                       annotationsForThisMethod.putAll(methodAnnotationsForClass);
                    }
                 }

                 // Only create a method entity if there is an accepted annotation
                 if(annotationsForThisMethod.size() != 0) {
                    // This test reads the unfiltered annotations, so a method carrying
                    // dtf:transform or dtf:xquery-function becomes a data-transform method even
                    // when the mask kept only other names. It also runs before the callback test,
                    // so it wins on callback interfaces too.
                    if(methodAnnotationsForClass != null &&
                       (methodAnnotationsForClass.containsKey("dtf:transform") ||
                        methodAnnotationsForClass.containsKey("dtf:xquery-function"))) {
                       AC.recorder().msg(LOG_TAG,"Creating BEADTFMethod for class: " + classInfo.getName() +
                                         " method: " + methodName);
                      
                       dtfMethod = new BEADTFMethod(methodName,classInfo,this,annotationsForThisMethod);
                       // Registered both in the transformer map and as an instrumentable method.
                       _dataTransformerMap.put(dtfMethod.getFullyQualifiedMethodName(),dtfMethod);
                       addInstrumentableMethod(dtfMethod);
                    } else if(isCallback) {
                    
                       AC.recorder().msg(LOG_TAG,"Creating BEAControlCallback for class: " + classInfo.getName() +
                                         " method: " + methodName);
                      
                       BEAControlCallback curCallback = new BEAControlCallback(methodName,classInfo,this,
                                                                               annotationsForThisMethod);
                       addCallback(curCallback);
                    } else {
                    
                       AC.recorder().msg(LOG_TAG,"Creating BEAControlPublicOperation for class: " + classInfo.getName() +
                                         " method: " + methodName);
                       BEAControlPublicOperation curOperation = new BEAControlPublicOperation(methodName,classInfo,this,annotationsForThisMethod);                  
                       addPublicOperation(curOperation);
                    }

                    // Skip methods of the same name found in later classes
                    handledPublicOperations.add(methodName);
                 }
              }
           }
        }
      }
   }

   public List getOperationList() {
      return _operationList;
   }

   public void addOperation(Operation operation) {
      if(_operationList == null) {
         _operationList = new ArrayList();
      }

      _operationList.add(operation);
   }

   private String _serviceID;

   public void setServiceID(String serviceID) {
      _serviceID = serviceID;
   }

   public String getServiceID()  {
      return _serviceID;
   }
   
   public void setControlTypeName(String controlTypeName) {
      _controlTypeName = controlTypeName;
   }
   
   protected void createResourceDependency(String refName,String resourceName,String resourceType) {
      // The dependency is scoped to the web app's component. refName names the dependency itself,
      // while resourceName and resourceType become its ref name and ref type. Its entity is
      // created with a null object type before its wrapper is added to this control.
      J2EEResourceDependency resourceDependency = new J2EEResourceDependency(refName,this.getWebAppDescription().getComponent());
      resourceDependency.setRefName(resourceName);
      resourceDependency.setRefType(resourceType);
      resourceDependency.createThisManagedEntity(null);
      this.addContainedManagedEntity(resourceDependency.getManagedEntityWrapper());
   }

   /**
    * Controls are identified in the context of their containing Web Application
    * and are qualified by project id
    */
   protected final void createThisManagedEntity(Map idMap,String objectType) {
       // These four IDs are written into the caller's map before the superclass creates the
       // entity, so they overwrite any keys of the same name the caller put there.
       idMap.put("controlID",this.getClassName());
       idMap.put("controlTypeID",_controlTypeName);
       idMap.put("projectID",_projectID);
       idMap.put("componentTypeID","J2EE.Component.WebApp");

       super.createThisManagedEntity(idMap,objectType);
       this.addContainedManagedEntity(this.getManagedEntityWrapper());

       // ClassName holds the control type name, which equals this description's class name only
       // when the factory lookup fell back to it.
       this.addProperty("ClassName",_controlTypeName);
    }
   
}
