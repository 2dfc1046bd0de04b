/*
 * Builds and activates one measurement operation spec from the configured measurements each time
 * the model manager reports a configuration change. startService narrows the manager's metadata to
 * the required metric metadata. performMetricCollection then walks every configured measurement
 * against every resource in that metadata and creates concrete metric objects. It drops the
 * excluded metrics, tags the rest with entity type and resource IDs, and hands them all to the
 * model manager in a single spec at the global sampling rate. Earlier specs are deactivated before
 * each rebuild and on stopService, so at most one spec from this model is active.
 */
package com.renvolin.model.metric;

import com.renvolin.configuration.ModelConfig;
import com.renvolin.mip.InstrumentationSpec;
import com.renvolin.mip.OperationSpec;
import com.renvolin.model.ConfigurationChangeEvent;
import com.renvolin.model.MMEvent;
import com.renvolin.model.MMModelIF;
import com.renvolin.model.Model;
import com.renvolin.model.ModelManagedEntityEvent;
import com.renvolin.model.infrastructure.InstrumentationManager;
import com.renvolin.model.meta.MetaClass;
import com.renvolin.model.meta.MetaObject;
import com.renvolin.model.meta.MetaSourceIF;
import com.renvolin.model.meta.Metadata;
import com.renvolin.model.meta.Repository;
import com.renvolin.service.ServiceData;
import com.renvolin.service.ServiceExecutionException;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.xmlbinding.xsd.MeasurementType;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MetricModel extends Model
{

    private static final String LOG_TAG = "MetricModel";
    private static final String NAME_PREFIX = "MetricModel.";
    private static final String SPEC_CONFIGURED =
        NAME_PREFIX + "configured";

    /**
     * When true, metrics whose type name is in InstrumentationManager._applicationMetrics are left
     * out of collection; the property defaults to false.
     */
    private boolean _requestApplicationSpecificMetrics;
    /**
     * Holds only the metadata that is both provided and required and marked with the "metric"
     * usage semantic; it stays null until startService runs.
     */
    private Metadata _metricMetadata;
    /**
     * Specs this model has activated, keyed by spec name; only SPEC_CONFIGURED is ever stored, and
     * the map is emptied on every rebuild and on stop.
     */
    private Map _operationSpecs = new HashMap();
    /**
     * Sampling interval in seconds for the collection spec, read once at construction, 15 when the
     * property is absent.
     */
    private int _globalSamplingRateSeconds;

    public MetricModel(String instanceName, ModelConfig modelConfig, MMModelIF mmModelIF)
    {
        super(instanceName, modelConfig, mmModelIF);
        _requestApplicationSpecificMetrics = PropertyFile.getBoolean(
            "InstrumentationManager.RequestApplicationSpecificMetrics", false);
        _globalSamplingRateSeconds = PropertyFile.getInt("Model.GlobalSamplingRateSeconds", 15);

    }

    /**
     * Clearing after deactivation keeps a second call, such as stopService after a rebuild, from
     * deactivating the same spec twice.
     */
    private void deactivateAllOperationSpecs() {
        Iterator iter = _operationSpecs.values().iterator();
        while (iter.hasNext()) {
            OperationSpec os =
                (OperationSpec) iter.next();
            getModelManager().deactivateOperationSpec(os);
        }
        _operationSpecs.clear();
    }

    /**
     * Needs startService to have set _metricMetadata first, because the loop below reads it for
     * every measurement.
     */
    private void performMetricCollection() {
        deactivateAllOperationSpecs();
        Set measurementOperations = getModelManager().
            getConfiguredOperations("OperationType.Measurement");
        // the metrics themselves become targets
        Set targetConcreteMetrics = new HashSet();
        // If the manager returns null, the old spec stays deactivated and nothing replaces it; an
        // empty set still activates a spec, with no targets.
        if (measurementOperations != null) {
            Iterator iterI = measurementOperations.iterator();
            while (iterI.hasNext()) {
                MeasurementType measurement =
                    (MeasurementType) iterI.next();
                Map metaClassesByResourceID =
                    _metricMetadata.getMetaClassesByResourceID();
                Iterator resIter = metaClassesByResourceID.entrySet().iterator();
                while (resIter.hasNext()) {
                    Map.Entry entry =
                        (Map.Entry) resIter.next();
                    String resourceID = (String) entry.getKey();
                    Map metaClasses = (Map) entry.getValue();
                    // Scoping the metadata to one resource means the metric objects created below
                    // come only from that resource's classes, so they can be tagged with its
                    // resourceID.
                    Metadata metadata = new Metadata();
                    metadata.addMetaClasses(metaClasses);
                    Map javaMIPMetaClasses = new HashMap();
                    Iterator metaClassIter =
                        metaClasses.values().iterator();
                    while (metaClassIter.hasNext()) {
                        MetaClass mc =
                            (MetaClass) metaClassIter.next();
                        MetaSourceIF source = mc.getSource();
                        String sourceType = source.getSourceType();
                        String sourceID = source.getSourceID();
                        String sourceName = source.getSourceName();
                        // Any source type containing "Java" anywhere in it counts; these class
                        // names feed the skip check further down.
                        if (sourceType.indexOf("Java") != -1) {
                            javaMIPMetaClasses.put(mc.getName(), mc);
                        }
                    }
                    // One concrete metric set is created per pair of measurement and resource, so
                    // two measurements over three resources give six calls.
                    Set concreteMetrics =
                        Repository.getInstance().
                        createMetaObjectsFromMetricType(measurement.getMetrics(),
                                                        metadata, this);
                    Iterator iterJ = concreteMetrics.iterator();
                    while (iterJ.hasNext()) {
                        MetaObject mo =
                            (MetaObject) iterJ.next();
                        // skip application specific metrics when the property is enabled
                        if (_requestApplicationSpecificMetrics == true &&
                            InstrumentationManager._applicationMetrics.contains(mo.getMetaType().
                                                                                getName()) == true) {
                            continue;
                        }
                        // The metric type is the relevant parameter.
                        // The property map of the managedentity already contains an entry by def.
                        // to the infrastructure id
                        // We need to know then the entity type and add the resource id
                        String metricType = mo.getMetaType().getName();
                        // hack alert: if the metric is provided by a java mip then don't collect it
                        if (javaMIPMetaClasses.containsKey(metricType)) {
                            continue;
                        }
                        // The entity type that owns this metric type as a property becomes the
                        // entityTypeID; metrics with no owning entity are logged and skipped.
                        MetaClass entityMC =
                            Repository.getInstance().getEntityMetaClassForPropertyType(metricType);
                        if (entityMC == null) {
                            Log.err.msg(LOG_TAG,
                                        "ModelSchema does not have entity for metric: " +
                                        metricType);
                            continue;
                        }
                        String entityTypeID = entityMC.getName();
                        // Copies the existing properties so entries already there survive, then
                        // adds entityTypeID and resourceID. For example, an entity type "X" and
                        // resource "r1" give the old map plus those two keys.
                        Map idMap = new HashMap(mo.getManagedEntityProperties());
                        idMap.put("entityTypeID", entityTypeID);
                        idMap.put("resourceID", resourceID);
                        mo.setManagedEntityProperties(idMap);
                        targetConcreteMetrics.add(mo);
                    }
                }
            }

            // All targets from every measurement and resource share this one spec and its sampling
            // rate.
            OperationSpec os =
                new OperationSpec(
                    SPEC_CONFIGURED, _globalSamplingRateSeconds, null, null, this);
            _operationSpecs.put(SPEC_CONFIGURED, os);
            InstrumentationSpec is =
                new InstrumentationSpec(SPEC_CONFIGURED, targetConcreteMetrics, os);
            os.addInstrumentationSpec(is);
            getModelManager().activateOperationSpec(os);
        }
    }

    public void init() {
    }

    public void shutdown() {
    }

    /**
     * The intersection keeps only metadata both supplied by the manager and required by the
     * repository; filtering by "metric" then gives what performMetricCollection iterates.
     */
    public void startService() {
        Metadata mipMetadata = getModelManager().getMetadata();
        Metadata requiredMetadata =
            Repository.getInstance().getRequiredMetadata();
        Metadata intersection =
            mipMetadata.intersection(requiredMetadata);
        _metricMetadata =
            intersection.extractByUsageSemantic("metric");
    }

    public void stopService() {
        deactivateAllOperationSpecs();
    }

    public void postMIPEvent(ModelManagedEntityEvent event) {
    }

    /**
     * Only configuration changes trigger a full rebuild; every other manager event is ignored.
     */
    public void postMMEvent(MMEvent event) {
        if (event instanceof ConfigurationChangeEvent) {
            performMetricCollection();
        }
    }

    public void executeClientService(ServiceData serviceData) throws
        ServiceExecutionException {
    }

    /**
     * Answers only the metric-name key with this model's name; any other key yields null.
     */
    public Object getProperty(String propertyName) {
        if (propertyName.equals("Renvolin.Model.Metric.Name")) {
            return getName();
        }
        return null;
    }

}
