/*
 * Static entry points that build, cache and look up dependency models for applications.
 * analyzeDependency builds a fresh repository through ArchitectureModelBuilder. It then records in
 * the deployment description every caller of methods found under the Hibernate API vertices.
 * getRepository returns a cached repository keyed by resource id and application name, and loads
 * and caches one only when asked. getTopologyModel keeps one shared topology model and rebuilds it
 * whenever the managed entity table's size differs from its size at the last build.
 */
package com.renvolin.model;

import com.renvolin.datamanager.ManagedEntityTable;
import com.renvolin.datamanager.ManagedEntityTableFactory;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.util.Log;
import com.renvolin.util.MRUCacheMap;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.SimpleMapPredicate;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBException;

public class ArchitectureModelManager
{

    private static String LOG_TAG = "ArchitectureModelManager";

    /**
     * Read once at class load from the property named after the log tag, with a default of 10.
     */
    private static int CACHED_MODEL_LIMIT = PropertyFile.getInt(
        LOG_TAG + ".CachedModelLimit", 10);

    /**
     * Repositories keyed by model name, such as "R1.App", sized by CACHED_MODEL_LIMIT and shared
     * by all callers.
     */
    private static MRUCacheMap _modelCache = new MRUCacheMap(CACHED_MODEL_LIMIT);

    /**
     * Table size at the last topology build. Because it starts at zero, an empty table with the
     * test flag off returns tModel before any model has been built.
     */
    private static long topModelVersion = 0;

    private static TopologyModel tModel;

    private static ManagedEntityTable _meTable = ManagedEntityTableFactory.getInstance();

    /**
     * All members are static, so no instance is ever needed.
     */
    private ArchitectureModelManager()
    {
        super();
    }

    public static J2EEDependencyRepository analyzeDependency(
        InfrastructureModel model,
        J2EEApplicationDescriptor descriptor,
        J2EEContainerDescriptionIF containerDesc,
        J2EEDeploymentDescriptionIF desc)
        throws JAXBException, IOException
    {
        J2EEDependencyRepository rep = new J2EEDependencyRepository(model, descriptor,
            descriptor.getName());
        ArchitectureModelBuilder builder = new ArchitectureModelBuilder(descriptor, rep);
        builder.analyzeDependency(model, containerDesc, desc);

        // Only the Hibernate API name is searched for callers here.
        addAPICallers(rep, desc, Collections
            .singletonList("J2EE.API.Hibernate"));

        return rep;
    }

    /**
     * Walks four levels: API vertex, its child class vertices, their child method vertices, then
     * the source of each incoming edge. Each caller edge adds one map with API_Name, classID and
     * methodID. A method that calls two API methods is therefore added twice.
     */
    private static void addAPICallers(
        J2EEDependencyRepository rep,
        J2EEDeploymentDescriptionIF desc,
        List apiNames)
    {
        Iterator apiIt = apiNames.iterator();

        while (apiIt.hasNext())
        {
            String apiName = (String) apiIt.next();

            Map pred = new HashMap();

            pred.put("entityTypeID", apiName);

            List vertices = rep.findVerticesByPredicate(new SimpleMapPredicate(pred));

            Iterator it = vertices.iterator();

            while (it.hasNext())
            {
                J2EEDependencyVertex apiVertex = (J2EEDependencyVertex) it.next();

                Iterator classIt = rep.getGraph().getVerticesWithParent(
                    apiVertex.getName()).iterator();

                while (classIt.hasNext())
                {
                    J2EEDependencyVertex classVertex = (J2EEDependencyVertex) classIt
                        .next();

                    Iterator methodIt = rep.getGraph().getVerticesWithParent(
                        classVertex.getName()).iterator();

                    while (methodIt.hasNext())
                    {
                        J2EEDependencyVertex methodVertex = (J2EEDependencyVertex) methodIt.next();

                        List callers = rep.getGraph().incomingEdgesOf(methodVertex);

                        Iterator callerIt = callers.iterator();

                        while (callerIt.hasNext())
                        {
                            J2EEDependencyEdge callerEdge = (J2EEDependencyEdge) callerIt.next();

                            J2EEDependencyVertex caller = (J2EEDependencyVertex) callerEdge
                                .getSource();

                            Map m = new HashMap();
    
                            m.put("API_Name", apiName);
                            m.put("classID", caller.getClassName());
                            m.put("methodID", caller.getMethod());

                            desc.addAPICaller(m);
                        }
                    }
                }
            }
        }
    }

    public static J2EEDependencyRepository getRepository(
        InfrastructureModel model,
        J2EEApplicationDescriptor desc,
        Map containingEntity,
        boolean load)
    {
        String resId = (String) containingEntity.get("resourceID");

        String modelName = null;

        if (resId != null)
        {
            // With resource id "R1" and application "App" the key is "R1.App".
            modelName = new StringBuffer().append(resId).append(".").append(
                desc.getName()).toString();
        }
        else
        {
            Log.err.msg(LOG_TAG, new StringBuffer().append(
                "Missing resource id in containing entity ").append(resId).toString());

            // Without a resource id the bare application name is the key, so two resources
            // deploying the same application share one cache entry.
            modelName = desc.getName();
        }

        J2EEDependencyRepository rep = (J2EEDependencyRepository) _modelCache.get(modelName);

        if (rep != null)
        {
            return rep;
        }

        // With load false, a cache miss returns null without touching the cache.
        if (load)
        {
            try
            {
                rep = new J2EEDependencyRepository(model, desc, modelName);

                rep.loadDependency(containingEntity);

                _modelCache.put(modelName, rep);
            }
            catch (Exception e)
            {
                // Any load failure yields null and nothing is cached, so the next call with load
                // true tries again.
                rep = null;

                
                Log.err.msg(LOG_TAG,
                    new StringBuffer()
                        .append("Cannot load architecture model for ")
                        .append(modelName).toString());
                
                Log.err.recordException(e, LOG_TAG);
            }
        }

        return rep;
    }

    public static TopologyModel getTopologyModel(InfrastructureModel model)
    {
        if (_meTable != null)
        {
            // The model is reused only while the table size is unchanged and TEST_TOPOLOGY is off;
            // with the flag on, every call rebuilds.
            if ((topModelVersion == _meTable.size()) && !InfrastructureModel.TEST_TOPOLOGY)
            {
                return tModel;
            }

            J2EEApplicationDescriptor desc = null;

            tModel = new TopologyModel();

            // Size is read before the build, so the stored version matches the table as it was
            // when the build began.
            int size = _meTable.size();

            // Analyze dependencies to build the topology model
            TopologyModelBuilder builder = new TopologyModelBuilder(tModel);

            builder.analyzeDependency(model, null, null);
                                            
            topModelVersion = size;

            return tModel;
        }

        // No entity table from the factory means no topology model.
        return null;
    }

}
