package com.renvolin.model.infrastructure;

import com.renvolin.common.MetricControl;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ModelValueObject;
import com.renvolin.util.Log;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class InstrumentationManager implements EntityEventProcessor, ModelValueObject {
    /**
     * This model supplies the managed-entity graph whose direct children are treated as an
     * instrumentable's methods.
     */
    private InfrastructureModel   _containingModel;

    // Creates callee meta objects for the methods of each J2EE instrumentable,
    // choosing the metric names by the instrumentable's entity type.
    private void processJ2eeInstrumentables(List j2eeInstrumentableList, Set concreteMetrics)
    {
        // metric settings passed to every callee meta object created below
        MetricControl  mx = new MetricControl();
        // One MetricControl is built before the loop and passed to every createCalleeMetaObjects
        // call, for every instrumentable and both metric kinds.
        mx.reportIfAnyContext(true);
        mx.reportIfAnyPoint(true);
        mx.metricResponseTime(true);
        mx.metricResponseTimeMin(true);
        mx.metricResponseTimeMax(true);
        mx.metricVisitCount(true);
        mx.addDerivedError("java.lang.Throwable");

        Iterator iterI = j2eeInstrumentableList.iterator();

        while(iterI.hasNext()) {
            // Every element of the list must be a ModelManagedEntityWrapper, or the cast throws
            // ClassCastException.
            ModelManagedEntityWrapper instWrapper =
                    (ModelManagedEntityWrapper) iterI.next();

            List methodWrappers =
                    _containingModel.getManagedEntityGraph().getDirectChildren(instWrapper);
            // Only a null child list skips the instrumentable. An empty list still goes through
            // the excluded-class check and the dispatch below.
            if (methodWrappers == null) continue;

            // skip instrumentables whose class is on this fixed list
            String className = instWrapper.getManagedEntity().getIDProperty("classID");
            // This exclusion runs before the type dispatch, so these classes are skipped whatever
            // their type and no warning is logged for them. classID must be present, since equals
            // is called on it.
            if (className.equals("com.bea.netuix.servlets.manager.UIServlet") ||
                    className.equals("com.ibm.wps.engine.Servlet") ||
                    className.equals("org.apache.jsp._Default")) {
                continue;
            }

            String entityType = instWrapper.getManagedEntity().getType().getName();
            // The Session, Entity, Stub and MessageDriven branches all produce the same EJB method
            // metric pair. A type added to any of them gets exactly those names.
            if (entityType.equals("J2EE.Component.EJB.Session.Instrumentable") ||
                entityType.equals("J2EE.Component.EJB.Session.LocalHome.Instrumentable") ||
                entityType.equals("J2EE.Component.EJB.Session.Home.Instrumentable") ||
                entityType.equals("J2EE.Component.EJB.Session.Instrumentable.Super")) {

                //create response time and visit count metrics on each of the methods
                createCalleeMetaObjects(methodWrappers, concreteMetrics,
                        "Metric.Code.Java.Callee.ResponseTime",
                        "Metric.J2EE.Component.EJB.Instrumentable.Method.ResponseTime",mx);

                createCalleeMetaObjects(methodWrappers, concreteMetrics,
                        "Metric.Code.Java.Callee.VisitCount",
                        "Metric.J2EE.Component.EJB.Instrumentable.Method.VisitCount",mx);
            } else if
                (entityType.equals("J2EE.Component.EJB.Entity.Instrumentable") ||
                entityType.equals("J2EE.Component.EJB.Entity.LocalHome.Instrumentable") ||
                entityType.equals("J2EE.Component.EJB.Entity.Home.Instrumentable") ||
                entityType.equals("J2EE.Component.EJB.Entity.Instrumentable.Super")) {

                //create response time and visit count metrics on each of the methods
                createCalleeMetaObjects(methodWrappers, concreteMetrics,
                        "Metric.Code.Java.Callee.ResponseTime",
                        "Metric.J2EE.Component.EJB.Instrumentable.Method.ResponseTime",mx);

                createCalleeMetaObjects(methodWrappers, concreteMetrics,
                        "Metric.Code.Java.Callee.VisitCount",
                        "Metric.J2EE.Component.EJB.Instrumentable.Method.VisitCount",mx);

            } else if (
                entityType.equals("J2EE.Component.EJB.LocalHome.Stub.Instrumentable") ||
                entityType.equals("J2EE.Component.EJB.Home.Stub.Instrumentable")) {

            //create response time and visit count metrics on each of the stub methods
              createCalleeMetaObjects(methodWrappers, concreteMetrics,
                      "Metric.Code.Java.Callee.ResponseTime",
                      "Metric.J2EE.Component.EJB.Instrumentable.Method.ResponseTime",mx);

              createCalleeMetaObjects(methodWrappers, concreteMetrics,
                      "Metric.Code.Java.Callee.VisitCount",
                      "Metric.J2EE.Component.EJB.Instrumentable.Method.VisitCount",mx);

            } else if (entityType.equals("J2EE.Component.EJB.MessageDriven.Instrumentable")) {

                //create response time and visit count metrics on each of the methods
                createCalleeMetaObjects(methodWrappers, concreteMetrics,
                        "Metric.Code.Java.Callee.ResponseTime",
                        "Metric.J2EE.Component.EJB.Instrumentable.Method.ResponseTime",mx);

                createCalleeMetaObjects(methodWrappers, concreteMetrics,
                        "Metric.Code.Java.Callee.VisitCount",
                        "Metric.J2EE.Component.EJB.Instrumentable.Method.VisitCount",mx);

            } else if(entityType.equals("J2EE.Component.WebApp.Servlet.Instrumentable")){

                // Children are kept only when their display name exactly matches one of the four
                // entry names. If none match, an empty list is still passed on.
                Iterator iter = methodWrappers.iterator();
                List servletMethodWrappers = new ArrayList();
                //only the servlet entry methods are measured
                while (iter.hasNext()){
                  // Children are read only as ManagedEntityWrapper, which is enough for getting
                  // the display name.
                  ManagedEntityWrapper myWrapper = (ManagedEntityWrapper) iter.next();
                  String displayName = myWrapper.getManagedEntity().getDisplayName();
                  if (displayName.equals("doGet") || displayName.equals("doPost") ||
                      displayName.equals("_jspService") || displayName.equals("service")) {
                      servletMethodWrappers.add(myWrapper);
                  }
                }
                createCalleeMetaObjects(servletMethodWrappers, concreteMetrics,
                    "Metric.Code.Java.Callee.ResponseTime",
                    "Metric.J2EE.Component.WebApp.Instrumentable.Method.ResponseTime",mx);

                createCalleeMetaObjects(servletMethodWrappers, concreteMetrics,
                        "Metric.Code.Java.Callee.VisitCount",
                        "Metric.J2EE.Component.WebApp.Instrumentable.Method.VisitCount",mx);
            } else if(entityType.equals("J2EE.Component.WebApp.Servlet.Instrumentable.Super")) {

              // This filter and both metric names are the same as in the plain servlet branch, so
              // both types yield the same metrics.
              Iterator iter = methodWrappers.iterator();
              List servletMethodWrappers = new ArrayList();
              //only the servlet entry methods are measured
              while (iter.hasNext()){
                ManagedEntityWrapper myWrapper = (ManagedEntityWrapper) iter.next();
                String displayName = myWrapper.getManagedEntity().getDisplayName();
                if (displayName.equals("doGet") || displayName.equals("doPost") ||
                    displayName.equals("_jspService") || displayName.equals("service")) {
                    servletMethodWrappers.add(myWrapper);
                }
              }
              createCalleeMetaObjects(servletMethodWrappers, concreteMetrics,
                  "Metric.Code.Java.Callee.ResponseTime",
                  "Metric.J2EE.Component.WebApp.Instrumentable.Method.ResponseTime",mx);

              createCalleeMetaObjects(servletMethodWrappers, concreteMetrics,
                      "Metric.Code.Java.Callee.VisitCount",
                      "Metric.J2EE.Component.WebApp.Instrumentable.Method.VisitCount",mx);

            } else if(entityType.equals("Apache.Struts.Action.Instrumentable")){

                // Plain and Super Struts actions get identical metric names. The same holds for
                // the portlet pairs.
                createCalleeMetaObjects(methodWrappers, concreteMetrics,
                    "Metric.Code.Java.Callee.ResponseTime",
                    "Metric.Apache.Struts.Action.Instrumentable.Method.ResponseTime",mx);

                createCalleeMetaObjects(methodWrappers, concreteMetrics,
                        "Metric.Code.Java.Callee.VisitCount",
                        "Metric.Apache.Struts.Action.Instrumentable.Method.VisitCount",mx);

            } else if(entityType.equals("Apache.Struts.Action.Instrumentable.Super")){

              createCalleeMetaObjects(methodWrappers, concreteMetrics,
                  "Metric.Code.Java.Callee.ResponseTime",
                  "Metric.Apache.Struts.Action.Instrumentable.Method.ResponseTime",mx);

              createCalleeMetaObjects(methodWrappers, concreteMetrics,
                      "Metric.Code.Java.Callee.VisitCount",
                      "Metric.Apache.Struts.Action.Instrumentable.Method.VisitCount",mx);

            } else if(entityType.equals("J2EE.Component.WebApp.Filter.Instrumentable")){

                createCalleeMetaObjects(methodWrappers, concreteMetrics,
                    "Metric.Code.Java.Callee.ResponseTime",
                    "Metric.J2EE.Component.WebApp.Filter.Instrumentable.Method.ResponseTime",mx);

                createCalleeMetaObjects(methodWrappers, concreteMetrics,
                        "Metric.Code.Java.Callee.VisitCount",
                        "Metric.J2EE.Component.WebApp.Filter.Instrumentable.Method.VisitCount",mx);

            } else if(entityType.equals("J2EE.Component.WebApp.Portlet.Instrumentable")){

                createCalleeMetaObjects(methodWrappers, concreteMetrics,
                    "Metric.Code.Java.Callee.ResponseTime",
                    "Metric.J2EE.Component.WebApp.Portlet.Instrumentable.Method.ResponseTime",mx);

                createCalleeMetaObjects(methodWrappers, concreteMetrics,
                        "Metric.Code.Java.Callee.VisitCount",
                        "Metric.J2EE.Component.WebApp.Portlet.Instrumentable.Method.VisitCount",mx);

            } else if(entityType.equals("J2EE.Component.WebApp.Portlet.Instrumentable.Super")){

                createCalleeMetaObjects(methodWrappers, concreteMetrics,
                    "Metric.Code.Java.Callee.ResponseTime",
                    "Metric.J2EE.Component.WebApp.Portlet.Instrumentable.Method.ResponseTime",mx);

                createCalleeMetaObjects(methodWrappers, concreteMetrics,
                        "Metric.Code.Java.Callee.VisitCount",
                        "Metric.J2EE.Component.WebApp.Portlet.Instrumentable.Method.VisitCount",mx);

            } else if(entityType.equals("Beehive.Control.Container.JPF")){

                // Beehive page flow containers map to the PageFlowController Action metric names,
                // not to an Instrumentable.Method name.
                createCalleeMetaObjects(methodWrappers, concreteMetrics,
                        "Metric.Code.Java.Callee.ResponseTime",
                        "Metric.J2EE.Beehive.PageFlowController.Action.ResponseTime",mx);

                createCalleeMetaObjects(methodWrappers, concreteMetrics,
                        "Metric.Code.Java.Callee.VisitCount",
                        "Metric.J2EE.Beehive.PageFlowController.Action.VisitCount",mx);

            } else if (entityType.equals("WebService.PortComponent")) {

                //find the port type of the web service
                Map idMap = instWrapper.getManagedEntity().getPropertyMap();
                // Port components must carry referenceTypeID. A missing entry gives null here, and
                // the equals call below would then throw.
                String refType = (String) idMap.get("referenceTypeID");

                //ignore if the refertype is BEA_JPD or BEA_JWS
                if (!(refType.equals("WebService.PortComponent.BEA_JPD") ||
                    refType.equals("WebService.PortComponent.BEA_JWS"))) {
                    createCalleeMetaObjects(methodWrappers, concreteMetrics,
                            "Metric.Code.Java.Callee.ResponseTime",
                            "Metric.J2EE.WebService.PortComponent.Method.ResponseTime",mx);

                    createCalleeMetaObjects(methodWrappers, concreteMetrics,
                            "Metric.Code.Java.Callee.VisitCount",
                            "Metric.J2EE.WebService.PortComponent.Method.VisitCount",mx);
                }

            } else {
                // An unrecognised type is logged and skipped, and the loop goes on with the next
                // instrumentable.
                Log.warn.msg("InstrumentationManager",
                        "No metaObjects created for type: " +
                        instWrapper.getManagedEntity().getType().getName());
            }
        }
     }


}
