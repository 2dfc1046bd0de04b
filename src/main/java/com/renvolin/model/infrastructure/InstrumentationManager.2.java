package com.renvolin.model.infrastructure;

import com.renvolin.mip.InstrumentationSpec;
import com.renvolin.mip.OperationSpec;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ModelValueObject;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaClass;
import com.renvolin.model.meta.MetaObject;
import com.renvolin.model.meta.Metadata;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.Log;
import com.renvolin.xmlbinding.xsd.MeasurementType;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Among other things, builds the concrete instrumentation meta objects for indexed callers,
// matching callees, persistent instrumentable methods, OS metrics and application-specific
// JMX metrics.
public class InstrumentationManager
    implements EntityEventProcessor, ModelValueObject {

    /**
     * Keyed by specKey. A put with an existing key replaces the earlier spec.
     */
    private Map _operationSpecs = new HashMap();
    private boolean _trace;
    private int _globalSamplingRateSeconds;
    /**
     * Static and shared by all instances. It filters which metric types
     * collectApplicationSpecificJMXMetrics keeps.
     */
    public static Set _applicationMetrics;


    /**
     * Adds one concrete metric per IndexedCall child of each method. A method with no IndexedCall
     * children adds nothing. All metrics of one method share its callerSpec and application.
     */
    private void  createIndexedCallerMetaObjects(
        List methodList,
        Set concreteMetricsMap,
        String concreteType,
        String abstractType)  {

        for (int i=0; i<methodList.size(); i++) {

            ModelManagedEntityWrapper methodWrapper =
                        (ModelManagedEntityWrapper) methodList.get(i);

            String methodType = methodWrapper.getManagedEntity().getType().getName();
            if (_trace) {
                Log.info.msg("InstrumentationManager", "MethodName: " +
                             methodWrapper.getProperty(methodType+".MethodName"));

            }

            /*
            There can be multiple MetaObject instances associated with a given Method, one per
            IndexedCall child, each having its own field reference type, index and called method name.
             */
            String packageName =
                (String) methodWrapper.getProperty(methodType+".PackageName");
            // A null or empty package yields "Cls#m" with no leading dot. Package "a.b" with class
            // "Cls" and method "m" gives callerSpec "a.b.Cls#m".
            if (packageName == null || packageName.length()==0) {
                packageName = "";
            } else {
                packageName+=".";
            }

            String className =
                (String) methodWrapper.getProperty(methodType+".ClassName");

            String methodName =
                (String) methodWrapper.getProperty(methodType+".MethodName");

            String callerSpec =
                packageName + className + '#' + methodName;

            List indexedCalls =
                 _containingModel.getManagedEntityGraph().getDirectChildren(methodWrapper,
                     "BEA.Control.Container.IndexedCall");
            if (_trace) {
                Log.info.msg("InstrumentationManager", "IndexedCalls: " + indexedCalls.size());
            }


            for (int j=0; j<indexedCalls.size(); j++)  {

                ModelManagedEntityWrapper indexedMethodWrapper =
                              (ModelManagedEntityWrapper) indexedCalls.get(j);

                String type = indexedMethodWrapper.getManagedEntity().getType().getName();
                if (_trace) {
                    Log.info.msg(
                            "InstrumentationManager",
                            "IndexedMethodName: " +
                            indexedMethodWrapper.getProperty(type+".FullyQualifiedIndexName") + " type: " + type);
                }

                Integer index =
                    (Integer) indexedMethodWrapper.getProperty(type+".Index");
                // Index must be non-null here. Example: index 3, field reference type "Foo",
                // called method "bar" gives calleeSpec "3/Foo#bar".
                String indexString = index.toString();
                String calleeSpec = indexString+'/'+
                         indexedMethodWrapper.getProperty(type+".FieldReferenceType") + '#'+
                         indexedMethodWrapper.getProperty(type+ ".CalledMethodName");

                // The empty first argument leaves the concrete metric without an explicit ID,
                // unlike the OS metrics, which get one built from the node ID.
                MetaObject concreteMetric = Repository.getInstance().createMetaObject(
                        "",
                        concreteType,
                        abstractType,
                        _containingModel);

                concreteMetric.addProperty(
                    "application",
                    (String)methodWrapper.getProperty(methodType+".AppName"));

                concreteMetric.addProperty(
                    "callee",
                    calleeSpec);

                concreteMetric.addProperty(
                    "caller",
                    callerSpec);

                concreteMetric.addProperty(
                    "type",
                     "probepoint");

                if (_trace) {
                    Log.info.msg("InstrumentationManager", "calleeSpec: " + calleeSpec);
                    Log.info.msg("InstrumentationManager", "callerSpec: " + callerSpec);
                }
                //copy method's idMap
                Map idMap = new HashMap( indexedMethodWrapper.getManagedEntity().getPropertyMap());
                // The copy leaves the indexed call's own property map untouched. The metric's
                // identification keeps every property except these three IDs.
                idMap.remove("elementID");
                idMap.remove("containerID");
                idMap.remove("nodeID");

                //create idMap. Add entity props
                concreteMetric.setManagedEntityProperties(idMap);
                if (_trace) {
                    ManagedEntity.dumpIDMap("InstrumentationManager", concreteMetric.getManagedEntityProperties());
                }

                concreteMetricsMap.add(concreteMetric);
            }

        }

    }

    /*
    For each method, look up the methods of the entity instrumentables incident to its containers
    and create a concrete metric for every instrumentable method with the same name.
     */
    private void  createMatchingCalleeMetaObject(
        List methodList,
        Set concreteMetricsMap,
        String concreteType,
        String abstractType)  {

        for (int i=0; i<methodList.size(); i++) {
            ModelManagedEntityWrapper method =
                (ModelManagedEntityWrapper) methodList.get(i);
            String methodType = method.getManagedEntity().getType().getName();
            if (_trace) {
                Log.info.msg("InstrumentationManager", "MethodName: " +
                             method.getProperty(methodType+".MethodName"));

            }

             //Get Containers of this method
            List containers = _containingModel.getManagedEntityGraph()
                              .getDirectParents(method.getManagedEntity());
            for (int j=0; j<containers.size(); j++) {
                ManagedEntity container = (ManagedEntity) containers.get(j);
                //Get Instrumentables
                List ejbs = _containingModel.getManagedEntityGraph().
                            getIncidentEntities(container, "J2EE.Component.EJB.Entity.Instrumentable");

                for (int k=0; k<ejbs.size(); k++) {
                    ModelManagedEntityWrapper inst =
                        (ModelManagedEntityWrapper) ejbs.get(k);

                    String instType = inst.getManagedEntity().getType().getName();

                    if (_trace) {
                        Log.info.msg("InstrumentationManager", "Instrumentable name: " +
                                     inst.getProperty(instType+".FullyQualifiedClassName"));
                    }
                    //Get Methods of this instrumentable
                    List ejbMethods = _containingModel.getManagedEntityGraph().
                             getAllChildren(inst.getManagedEntity());
                    for (int l=0; l<ejbMethods.size(); l++) {
                        ModelManagedEntityWrapper instMethod =
                            (ModelManagedEntityWrapper) ejbMethods.get(l);

                        String instMethodType = instMethod.getManagedEntity().getType().getName();

                        if (_trace) {
                            Log.info.msg("InstrumentationManager", "Method fullyQualifiedMethodName: " +
                                         instMethod.getProperty(instMethodType+".FullyQualifiedMethodName"));
                        }

                        //compare method names
                        String methodName =
                            (String) method.getProperty(methodType+".MethodName");
                        String instMethodName =
                            (String) instMethod.getProperty(instMethodType+".MethodName");
                        // A null MethodName on the outer method throws here. A null on the
                        // instrumentable method only fails the match.
                        if (methodName.equals(instMethodName)) {
                            //handle only ResponseTime and VisitCount
                            if ((   abstractType.equals("Metric.J2EE.Component.EJB.Instrumentable.Method.ResponseTime") ||
                                    abstractType.equals("Metric.J2EE.Component.EJB.Instrumentable.Method.VisitCount"))) {
                                // Only session and entity instrumentables produce metrics. The
                                // callee is ClassName#MethodName with no package, and no caller
                                // property is set, unlike indexed-caller metrics.
                                if( (instType.equals("J2EE.Component.EJB.Session.Instrumentable") ||
                                     instType.equals("J2EE.Component.EJB.Entity.Instrumentable"))) {
                                    String calleeSpec = ((String)instMethod.getProperty(instMethodType+".ClassName")) + '#'+
                                                        ((String)instMethod.getProperty(instMethodType+".MethodName"));
                                    MetaObject concreteMetric = Repository.getInstance().createMetaObject(
                                        "",
                                        concreteType,
                                        abstractType,
                                        _containingModel);

                                    // The application comes from the matched instrumentable
                                    // method, not from the outer method.
                                    concreteMetric.addProperty(
                                        "application",
                                        (String)instMethod.getProperty(instMethodType+".AppName"));

                                    concreteMetric.addProperty(
                                        "callee",
                                        calleeSpec);


                                    concreteMetric.addProperty(
                                        "type",
                                         "probepoint");

                                    if (_trace) {
                                        Log.info.msg("InstrumentationManager", "calleeSpec: " + calleeSpec);
                                    }
                                    //copy method's idMap
                                    Map idMap = new HashMap( instMethod.getManagedEntity().getPropertyMap());
                                    idMap.remove("elementID");
                                    idMap.remove("containerID");
                                    idMap.remove("nodeID");
                                    //create idMap. Add entity props
                                    concreteMetric.setManagedEntityProperties(idMap);
                                    if (_trace) {
                                        ManagedEntity.dumpIDMap("InstrumentationManager", concreteMetric.getManagedEntityProperties());
                                    }
                                    concreteMetricsMap.add(concreteMetric);
                            }
                        }
                    }
                }
            }
        }
    }
}

    /**
     * Each ejbLoad or ejbStore method of an entity instrumentable under parentWrapper yields two
     * metrics, response time and visit count. Other methods yield none, and a null MethodName
     * throws at the comparison.
     */
    private void processPersistentInstrumentable(ManagedEntityWrapper parentWrapper,
                                                 Set concreteMetricsMap) {
        List vertices = _containingModel.getManagedEntityGraph()
                        .getDirectChildren(parentWrapper, "J2EE.Component.EJB.Entity.Instrumentable", 2);
        for (int j=0; j<vertices.size(); j++) {
            //Get Instrumentables
                    ManagedEntityWrapper instWrapper =
                        (ManagedEntityWrapper) vertices.get(j);
        List methodWrappers = _containingModel.getManagedEntityGraph()
                        .getDirectChildren(instWrapper);
        for (int i=0; i<methodWrappers.size(); i++) {
            ManagedEntityWrapper instMethod = (ManagedEntityWrapper) methodWrappers.get(i);
                    String instMethodType = instMethod.getManagedEntity().getType().getName();

                        if (_trace) {
                            Log.info.msg("InstrumentationManager", "Method fullyQualifiedMethodName: " +
                                         instMethod.getProperty(instMethod.getManagedEntity(), instMethodType+".FullyQualifiedMethodName"));
                        }

                        //compare method names
                        String methodName =
                            (String) instMethod.getProperty(instMethod.getManagedEntity(), instMethodType+".MethodName");
                        if (methodName.equals("ejbLoad") || methodName.equals("ejbStore")) {
                            // parentWrapper is passed as the container. Its properties and display
                            // name form the base of the metric's identification.
                            createPersistentInstrumentableMetaObject(instMethod, concreteMetricsMap,
                                         "Metric.Code.Java.Callee.ResponseTime",
                                         "Metric.J2EE.Component.EJB.Instrumentable.Method.ResponseTime",
                                         parentWrapper);
                            createPersistentInstrumentableMetaObject(instMethod, concreteMetricsMap,
                                         "Metric.Code.Java.Callee.VisitCount",
                                         "Metric.J2EE.Component.EJB.Instrumentable.Method.VisitCount",
                                         parentWrapper);
                        }
                    }
        }
    }


        /**
         * The callee is ClassName#MethodName, for example "OrderBean#ejbLoad". The identification
         * merges the container's and the method's properties.
         */
        private void createPersistentInstrumentableMetaObject(
        ManagedEntityWrapper instMethod,
        Set concreteMetricsMap,
        String concreteType,
        String abstractType,
        ManagedEntityWrapper container)  {
            String instMethodType = instMethod.getManagedEntity().getType().getName();
            if (_trace) {
                Log.info.msg("InstrumentationManager", "createPersistentInstrumentableMetaObject: Method fullyQualifiedMethodName: " +
                             instMethod.getProperty(instMethod.getManagedEntity(), instMethodType+".FullyQualifiedMethodName"));
            }

            String className =
                (String) instMethod.getProperty(instMethod.getManagedEntity(),instMethodType+".ClassName");
            String methodName =
                (String) instMethod.getProperty(instMethod.getManagedEntity(),instMethodType+".MethodName");
            String calleeSpec = className + '#'+ methodName;

                                    MetaObject concreteMetric = Repository.getInstance().createMetaObject(
                                        "",
                                        concreteType,
                                        abstractType,
                                        _containingModel);

                                    concreteMetric.addProperty(
                                        "application",
                                        (String)instMethod.getProperty(instMethod.getManagedEntity(),instMethodType+".AppName"));

                                    concreteMetric.addProperty(
                                        "callee",
                                        calleeSpec);


                                    concreteMetric.addProperty(
                                        "type",
                                         "probepoint");

                                    if (_trace) {
                                        Log.info.msg("InstrumentationManager", "calleeSpec: " + calleeSpec);
                                    }

            //create idMap. Add entity props of container
            Map idMap = new HashMap( container.getManagedEntity().getPropertyMap());
            //add method props
            idMap.putAll(instMethod.getManagedEntity().getPropertyMap());
            //add entity identification

            String operation = null;
            // Any name other than ejbLoad maps to "store". The only caller passes just ejbLoad or
            // ejbStore. Example: container display name "Order" with ejbStore gives displayNameID
            // "Order#store".
            if (methodName.equals("ejbLoad")) {
                    operation = "load";
            } else {
                    operation = "store";
            }
            String displayNameID =
                    container.getManagedEntity().getDisplayName() + '#' + operation;

            idMap.put("displayNameID", displayNameID);
            idMap.put("entityTypeID", "J2EE.EJB.Entity");
            //take out elementID, containerID and nodeID
            idMap.remove("elementID");
                                    idMap.remove("containerID");
                                    idMap.remove("nodeID");
            concreteMetric.setManagedEntityProperties(idMap);
            if (_trace) {
                ManagedEntity.dumpIDMap("InstrumentationManager", concreteMetric.getManagedEntityProperties());
            }
            concreteMetricsMap.add(concreteMetric);
    }





    /**
     * Each entry is an abstract type. creatOSMetricMetaObjects builds one concrete ID per entry
     * and node.
     */
    private static final String[] _osMetricAbstractTypes =
        { "Metric.OS.CPU.Usage",
          "Metric.OS.Disk.Usage",
          "Metric.OS.Memory.Usage"};

    /**
     * Creates three metrics per node: CPU, disk and memory usage. Example: node "n1" gives the ID
     * "Metric.OS.CPU.Usage:n1", used both as the name and as the concrete type.
     */
    private void creatOSMetricMetaObjects(String nodeID, Map idMap, Set concreteMetricsSet) {

      if (_trace) {
          Log.info.msg("InstrumentationManager", "creatOSMetricMetaObjects: nodeID: " + nodeID);
      }
      for (int i=0; i<_osMetricAbstractTypes.length; i++) {
              String abstractType = _osMetricAbstractTypes[i];
              String concreteID = abstractType+":"+nodeID;
                  MetaObject concreteMetric = Repository.getInstance().createMetaObject(
                      concreteID,
                      concreteID,
                      abstractType,
                      _containingModel);

              // The caller's idMap is passed to each of the three metrics as is.
              concreteMetric.setManagedEntityProperties(idMap);
              if (_trace) {
                  ManagedEntity.dumpIDMap("InstrumentationManager", concreteMetric.getManagedEntityProperties());
              }
              concreteMetricsSet.add(concreteMetric);
      }


  }


    /**
     * For each configured measurement operation, creates the application metrics configured for
     * the given resource and sends an operation spec for them.
     * @param applicationID
     * @param resourceID
     */
    private void collectApplicationSpecificJMXMetrics(
        String applicationID,
        String resourceID) {
        // This one map is mutated in the loop and handed to every kept metric in turn, not copied
        // per metric here.
        Map idMap = new HashMap();
        idMap.put("applicationID", applicationID);
        idMap.put("resourceID", resourceID);
        Metadata mipMetadata = _containingModel.getModelManager().getMetadata();
        Metadata requiredMetadata = Repository.getInstance().getRequiredMetadata();
        // Only metric classes present both in the model manager's metadata and in the repository's
        // required metadata are considered.
        Metadata intersection = mipMetadata.intersection(requiredMetadata);
        Metadata metricMetadata = intersection.extractByUsageSemantic("metric");
        Set measurementOperations = _containingModel.getModelManager().
                                                     getConfiguredOperations("OperationType.Measurement");

        // One set is created before the loop and filled by every measurement operation. Each
        // InstrumentationSpec is built with this set as it stands at that point.
        Set targetConcreteMetrics = new HashSet();
        // With no configured measurement operations, nothing is created or sent.
        if (measurementOperations != null) {
            Iterator iterI = measurementOperations.iterator();
            while (iterI.hasNext()) {
                MeasurementType measurement = (MeasurementType)iterI.next();
                Map metaClassesByResourceIDMap = metricMetadata.getMetaClassesByResourceID();
                // An operation is skipped when there is no metric metadata for this resource. No
                // spec is sent for it.
                if (metaClassesByResourceIDMap == null) {
                    continue;
                }
                Map metaClasses = (Map)metaClassesByResourceIDMap.get(resourceID);
                if (metaClasses == null) {
                    continue;
                }
                // Restricts metric creation to this resource's meta classes.
                Metadata metadata = new Metadata();
                metadata.addMetaClasses(metaClasses);
                Set concreteMetrics = Repository.getInstance().
                    createMetaObjectsFromMetricType(measurement.getMetrics(),
                                                    metadata,
                                                    _containingModel);
                Iterator iterK = concreteMetrics.iterator();
                while (iterK.hasNext()) {
                    MetaObject metaObject =
                        (MetaObject)iterK.next();
                    String targetType = metaObject.getMetaType().getName();
                    // Only types listed in the static _applicationMetrics set are kept. The set
                    // must be non-null by the time a metric reaches this check.
                    if (!_applicationMetrics.contains(targetType)) {
                        continue;
                    }
                    // find out entity meta type
                  MetaClass entityMC =
                      Repository.getInstance().getEntityMetaClassForPropertyType(targetType);
                    // When no entity meta class is found, the error is logged and the metric is
                    // still kept. It gets idMap as it stands, which may hold an entityTypeID put
                    // for an earlier metric.
                    if (entityMC == null) {
                        Log.err.msg("InstrumentationManager",
                             "ModelSchema does not have entity for metric: " + targetType);
                    } else {
                        String entityTypeID = entityMC.getName();
                        idMap.put("entityTypeID", entityTypeID);
                        idMap.put("resourceID", resourceID);

                    }
                    metaObject.setManagedEntityProperties(idMap);
                    targetConcreteMetrics.add(metaObject);
                } // end iteration over concrete metrics
                // create operation request specific to this application and resource
                String specKey =
                    "InfrastructureModel.configured#InstrumentationManager#ApplicationSpecificJMXMetrics#" +
                    applicationID + '#' + resourceID;
                // The spec is registered and given its InstrumentationSpec before it is sent, so
                // the model receives it with its metrics attached.
                OperationSpec os = new OperationSpec(specKey, _globalSamplingRateSeconds, null, null, _containingModel);
                _operationSpecs.put(specKey, os);
                InstrumentationSpec is = new InstrumentationSpec(specKey, targetConcreteMetrics, os);
                os.addInstrumentationSpec(is);
                _containingModel.sendOperationSpec(os);
            } // end iteration over measurement operations
        } // end if configured measurements exist
    }



    public ManagedEntity getManagedEntity() {return _managedEntity;}

    private InfrastructureModel _containingModel;
    private ManagedEntity _managedEntity;
    private ManagedEntityWrapper _managedEntityWrapper;
    protected ValueObjectPropertyHelper _valueObjectPropertyHelper;

    public ManagedEntityWrapper getManagedEntityWrapper() { return _managedEntityWrapper;}
    /**
     * Always returns null, whatever the property name.
     */
    public Object getProperty(String propertyName) {
        return null;
    }

    /**
     * The caller's map is copied, so baseIDMap is not changed. elementID and displayNameID
     * override any values it already had. _containingModel must be set before this runs.
     */
    private void createThisManagedEntity(Map baseIDMap) {
        // The helper is created first because the wrapper built below is given it.
        _valueObjectPropertyHelper = new ValueObjectPropertyHelper("J2EE.InstrumentationManager");
        Map idMap = new HashMap(baseIDMap);
        idMap.put("elementID", "InstrumentationManager");
        idMap.put("displayNameID", "InstrumentationManager");
        ManagedEntity newMe =
                Repository.getInstance().createManagedEntity(idMap,
                                                             "J2EE.InstrumentationManager",
                                                             _containingModel);
        _managedEntity = newMe;
        _managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity,
                                                              _valueObjectPropertyHelper);
    }




}
