package com.renvolin.model.infrastructure;
import com.renvolin.model.ManagedEntityGraph;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ModelValueObject;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.util.Log;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Turns entities of a managed entity graph into concrete metric entries. Three flags change its
 * output: _trace adds count logging, _trackWLIUserMethods adds matching callee metrics for JWS
 * operations, and _useXMLRules widens the list of J2EE instrumentables.
 */
public class InstrumentationManager implements EntityEventProcessor, ModelValueObject {

    private boolean _trace;

    private boolean _trackWLIUserMethods;
    private boolean _useXMLRules;

    /**
     * Gathers the four control container types and handles each container in turn. Every container
     * gets the persistent instrumentation step, and then its child entities get callee and indexed
     * caller metrics chosen by its type. concreteMetrics is filled in place, and idMap is only
     * passed on to the graph lookups.
     */
    private void processBEAControlContainers(ManagedEntity subjectEntity, ManagedEntityGraph graph,
            Set concreteMetrics, Map idMap) {
        List controlContainerList = new ArrayList();

        // Containers are handled grouped by type in this order: JPD, JPF, JWS, JCS.
        controlContainerList.addAll(graph.getManagedEntitiesByType("BEA.Control.Container.JPD", idMap));
        controlContainerList.addAll(graph.getManagedEntitiesByType("BEA.Control.Container.JPF", idMap));
        controlContainerList.addAll(graph.getManagedEntitiesByType("BEA.Control.Container.JWS", idMap));
        controlContainerList.addAll(graph.getManagedEntitiesByType("BEA.Control.Container.JCS", idMap));

        if (controlContainerList.size() > 0) {
            for (int i = 0; i < controlContainerList.size(); i++) {
                ModelManagedEntityWrapper managedEntityWrapper = (ModelManagedEntityWrapper) controlContainerList
                        .get(i);

                // The type name picks both the property key and the branch below. A JCS container,
                // for example, reads the property named by its type name followed by ".ClassName".
                String entityType = managedEntityWrapper.getManagedEntity().getType().getName();
                // className is used only in the log line below.
                String className = (String) managedEntityWrapper.getProperty(
                        entityType + ".ClassName");

                Log.info.msg("InstrumentationManager", "Instrumenting abstractType: " + entityType + " className: " + className);

                // This runs for every container before its type branch, so a container still gets
                // it when the child lookup returns null or the type matches no branch.
                processPersistentInstrumentable(managedEntityWrapper, concreteMetrics);

                List methodList = null;
                if (entityType.equals("BEA.Control.Container.JWS")) {
                    methodList = graph.getDirectChildren(managedEntityWrapper,
                            "BEA.Control.Container.PublicOperation");
                    // A null child list skips every metric for this container type. An empty list
                    // passes the check and only results in calls with nothing to iterate.
                    if (methodList != null) {
                        // Child counts are logged only when _trace is set, and the metrics are
                        // built either way.
                        if (_trace) {
                            Log.info.msg("InstrumentationManager", "BEA.Control.Container.JWS methods: " + methodList.size());
                        }

                        // Each call pairs the generic Java callee metric with the target metric
                        // for this child type. Response time and visit count are always added as a
                        // pair.
                        createCalleeMetaObjects(
                                methodList, 
                                concreteMetrics, 
                                "Metric.Code.Java.Callee.ResponseTime",
                                "Metric.BEA.Control.Container.PublicOperation.ResponseTime",
                                null);

                        createCalleeMetaObjects(
                                methodList, 
                                concreteMetrics, 
                                "Metric.Code.Java.Callee.VisitCount",
                                "Metric.BEA.Control.Container.PublicOperation.VisitCount",
                                null);

                        // All four branches that add indexed caller metrics use the same
                        // PublicOperation.IndexedCall names, so renaming one of them changes JWS
                        // operations, JPF actions, JPF exceptions and JCS operations together.
                        createIndexedCallerMetaObjects(
                                methodList, 
                                concreteMetrics, 
                                "Metric.Code.Java.Callee.ResponseTime",
                                "Metric.BEA.Control.Container.PublicOperation.IndexedCall.ResponseTime");

                        createIndexedCallerMetaObjects(
                                methodList, 
                                concreteMetrics, 
                                "Metric.Code.Java.Callee.VisitCount",
                                "Metric.BEA.Control.Container.PublicOperation.IndexedCall.VisitCount");

                        // Only JWS containers get this step, and only when _trackWLIUserMethods is
                        // set. It ties the public operations to the EJB instrumentable method
                        // metrics.
                        if (_trackWLIUserMethods) {
                            // The public method of the generated control
                            // calls a
                            // J2EE Instrumentable component
                            createMatchingCalleeMetaObject(
                                    methodList, 
                                    concreteMetrics, 
                                    "Metric.Code.Java.Callee.ResponseTime",
                                    "Metric.J2EE.Component.EJB.Instrumentable.Method.ResponseTime");

                            createMatchingCalleeMetaObject(
                                    methodList, 
                                    concreteMetrics, 
                                    "Metric.Code.Java.Callee.VisitCount",
                                    "Metric.J2EE.Component.EJB.Instrumentable.Method.VisitCount");
                            
                            createMatchingCalleeMetaObject(methodList, concreteMetrics,
                                    "Metric.Code.Java.Callee.ResponseTime",
                                    "Metric.J2EE.Component.EJB.Instrumentable.Method.ResponseTime");

                            createMatchingCalleeMetaObject(methodList, concreteMetrics,
                                    "Metric.Code.Java.Callee.VisitCount",
                                    "Metric.J2EE.Component.EJB.Instrumentable.Method.VisitCount");
                        }
                    }
                } else if (entityType.equals("BEA.Control.Container.JPD")) {
                    // Process nodes are the children of a JPD container. They get callee metrics
                    // only, with no indexed caller metrics.
                    methodList = graph.getDirectChildren(managedEntityWrapper,
                            "BEA.ProcessNode");
                    if (methodList != null) {
                        if (_trace) {
                            Log.info.msg("InstrumentationManager", "BEA.Control.Container.JPD methods: " + methodList.size());
                        }

                        createCalleeMetaObjects(
                                methodList, 
                                concreteMetrics, 
                                "Metric.Code.Java.Callee.ResponseTime",
                                "Metric.J2EE.ProcessNode.ResponseTime", 
                                null);

                        createCalleeMetaObjects(
                                methodList, 
                                concreteMetrics, 
                                "Metric.Code.Java.Callee.VisitCount",
                                "Metric.J2EE.ProcessNode.VisitCount", 
                                null);
                    }
                } else if (entityType.equals("BEA.Control.Container.JPF")) {
                    methodList = graph.getDirectChildren(managedEntityWrapper,
                            "BEA.Control.Container.JPF.Action");
                    if (methodList != null) {
                        if (_trace) {
                            Log.info.msg("InstrumentationManager", "BEA.Control.Container.JPF actions: " + methodList.size());
                        }

                        createCalleeMetaObjects(
                                methodList, 
                                concreteMetrics, 
                                "Metric.Code.Java.Callee.ResponseTime",
                                "Metric.J2EE.BEA.PageFlowController.Action.ResponseTime", 
                                null);

                        createCalleeMetaObjects(
                                methodList, 
                                concreteMetrics, 
                                "Metric.Code.Java.Callee.VisitCount",
                                "Metric.J2EE.BEA.PageFlowController.Action.VisitCount", 
                                null);

                        createIndexedCallerMetaObjects(
                                methodList, 
                                concreteMetrics, 
                                "Metric.Code.Java.Callee.ResponseTime",
                                "Metric.BEA.Control.Container.PublicOperation.IndexedCall.ResponseTime");

                        createIndexedCallerMetaObjects(
                                methodList, 
                                concreteMetrics, 
                                "Metric.Code.Java.Callee.VisitCount",
                                "Metric.BEA.Control.Container.PublicOperation.IndexedCall.VisitCount");
                    }

                    // methodList is reused here. JPF actions and JPF exceptions are looked up on
                    // their own, so a null action list does not skip the exception metrics.
                    methodList = graph.getDirectChildren(managedEntityWrapper,
                            "BEA.Control.Container.JPF.Exception");

                    if (methodList != null) {
                        if (_trace) {
                            Log.info.msg("InstrumentationManager", "BEA.Control.Container.JPF exceptions: " + methodList.size());
                        }

                        createCalleeMetaObjects(
                                methodList, 
                                concreteMetrics, 
                                "Metric.Code.Java.Callee.ResponseTime",
                                "Metric.J2EE.BEA.PageFlowController.Exception.ResponseTime", 
                                null);

                        createCalleeMetaObjects(
                                methodList, 
                                concreteMetrics, 
                                "Metric.Code.Java.Callee.VisitCount",
                                "Metric.J2EE.BEA.PageFlowController.Exception.VisitCount", 
                                null);

                        createIndexedCallerMetaObjects(
                                methodList, 
                                concreteMetrics, 
                                "Metric.Code.Java.Callee.ResponseTime",
                                "Metric.BEA.Control.Container.PublicOperation.IndexedCall.ResponseTime");

                        createIndexedCallerMetaObjects(
                                methodList, 
                                concreteMetrics, 
                                "Metric.Code.Java.Callee.VisitCount",
                                "Metric.BEA.Control.Container.PublicOperation.IndexedCall.VisitCount");
                    }
                } else if (entityType.equals("BEA.Control.Container.JCS")) {
                    // JCS looks up the same child type as JWS but writes to different target
                    // metric names, and it never does the matching callee step.
                    methodList = graph.getDirectChildren(managedEntityWrapper,
                            "BEA.Control.Container.PublicOperation");
                    if (methodList != null) {
                        if (_trace) {
                            Log.info.msg("InstrumentationManager", "BEA.Control.Container.JCS methods: " + methodList.size());
                        }
                        createCalleeMetaObjects(
                                methodList, 
                                concreteMetrics, 
                                "Metric.Code.Java.Callee.ResponseTime",
                                "Metric.J2EE.BEA.Control.ResponseTime", 
                                null);

                        createCalleeMetaObjects(
                                methodList, 
                                concreteMetrics, 
                                "Metric.Code.Java.Callee.VisitCount",
                                "Metric.J2EE.BEA.Control.VisitCount", 
                                null);

                        createIndexedCallerMetaObjects(
                                methodList, 
                                concreteMetrics, 
                                "Metric.Code.Java.Callee.ResponseTime",
                                "Metric.BEA.Control.Container.PublicOperation.IndexedCall.ResponseTime");

                        createIndexedCallerMetaObjects(
                                methodList, 
                                concreteMetrics, 
                                "Metric.Code.Java.Callee.VisitCount",
                                "Metric.BEA.Control.Container.PublicOperation.IndexedCall.VisitCount");
                    }
                }
            }
        }
    }

    /**
     * Returns a new list that joins the entities of every listed type in the order of the calls.
     * Nothing here removes duplicates.
     */
    private List getJ2eeInstrumentatibles(ManagedEntityGraph graph,
            Map idMap) {
        List j2eeInstrumentableList = new ArrayList();

        // ****************** EJBs ******************
        j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("J2EE.Component.EJB.Session.Instrumentable", idMap));
        j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("J2EE.Component.EJB.Entity.Instrumentable", idMap));

        j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("J2EE.Component.EJB.Session.Home.Instrumentable", idMap));
        j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("J2EE.Component.EJB.Entity.Home.Instrumentable", idMap));

        j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("J2EE.Component.EJB.Session.LocalHome.Instrumentable", idMap));
        j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("J2EE.Component.EJB.Entity.LocalHome.Instrumentable", idMap));

        j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("J2EE.Component.EJB.Home.Stub.Instrumentable", idMap));
        j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("J2EE.Component.EJB.LocalHome.Stub.Instrumentable", idMap));

        j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("J2EE.Component.EJB.Session.Instrumentable.Super", idMap));
        j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("J2EE.Component.EJB.Entity.Instrumentable.Super", idMap));
        j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("J2EE.Component.EJB.MessageDriven.Instrumentable", idMap));

        // ****************** Servlets ******************
        j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("J2EE.Component.WebApp.Servlet.Instrumentable", idMap));
        j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("J2EE.Component.WebApp.Servlet.Instrumentable.Super", idMap));        
        // ****************** Portlets ******************
        j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("J2EE.Component.WebApp.Portlet.Instrumentable", idMap));
        j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("J2EE.Component.WebApp.Portlet.Instrumentable.Super", idMap));

        // ****************** Filters ******************
        j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("J2EE.Component.WebApp.Filter.Instrumentable", idMap));

        // ****************** Struts ******************
        j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("Apache.Struts.Action.Instrumentable", idMap));
        j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("Apache.Struts.Action.Instrumentable.Super", idMap));


        // ****************** Web Services End Points ******************
        
        j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("WebService.PortComponent", idMap));

        // Beehive page flow containers are always included, whatever the value of _useXMLRules.
        j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("Beehive.Control.Container.JPF", idMap));

        // With this flag set, the JPF and JPD container types are listed here as well as in
        // processBEAControlContainers. JPF.Exception is a child type there but a top level entry
        // here.
        if (_useXMLRules) {
            j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("BEA.Control.Container.JPF", idMap));
            j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("BEA.Control.Container.JPD", idMap));

            j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("BEA.Control.Container.JPF.Exception", idMap));

            j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("BEA.Portal", idMap));

            j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("BEA.PortalDesktop", idMap));

            j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("BEA.PortalBook", idMap));
            j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("BEA.PortalPage", idMap));
            j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("BEA.PortalPortlet", idMap));
            j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("BEA.PortalHeader", idMap));
            j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("BEA.PortalFooter", idMap));

            // Websphere
            j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("IBM.Portal", idMap));
            j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("IBM.VirtualPortal", idMap));

            j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("IBM.PortalLabel", idMap));
            j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("IBM.PortalPage", idMap));
            j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("IBM.PortalPortlet", idMap));
            j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("IBM.PortalHeader", idMap));
            j2eeInstrumentableList.addAll(graph.getManagedEntitiesByType("IBM.PortalFooter", idMap));

        }
        return j2eeInstrumentableList;
    }

    /**
     * Builds the instrumentable list first and then hands it to processJ2eeInstrumentables
     * together with concreteMetrics. Because of that, the value of _useXMLRules at the time of the
     * call decides which types are processed.
     */
    private void processJ2eeMetricsList(ManagedEntityGraph graph, Set concreteMetrics, Map idMap) {
        List j2eeInstrumentableList = getJ2eeInstrumentatibles(graph, idMap);
        processJ2eeInstrumentables(j2eeInstrumentableList, concreteMetrics);
    }
}
