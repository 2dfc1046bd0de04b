/*
 * Builds a dependency graph of a J2EE application in the shared repository `_model`, drawing on
 * the deployment description, the infrastructure model and a call graph generated per module.
 * analyzeDependency runs the steps in a fixed order. It creates containment vertices, then
 * deployment and resource edges, then impl edges to super classes and declaring methods, then the
 * EJB and web app logical models for every module, and finally maps each module's call graph onto
 * the vertices already present. Every step writes through createVertex, checkAndCreateVertex and
 * addEdge on `_model`, and logs through the recorder of the analysis context held by AC. The run
 * is committed when all steps succeed and aborted on the first exception.
 */
package com.renvolin.model;

import com.renvolin.codeanalysis.J2EEAspect;
import com.renvolin.codeanalysis.MethodCallGraph;
import com.renvolin.codeanalysis.MethodEdge;
import com.renvolin.java.ClassRepository;
import com.renvolin.java.Instrumentable;
import com.renvolin.java.InstrumentableMethod;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.util.ClassMethod;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.SimpleMapPredicate;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.aspectj.acsera.apache.bcel.classfile.JavaClass;
import org.aspectj.acsera.apache.bcel.classfile.Method;

/**
 * Pairs the application descriptor, which answers module and component class lookups, with the
 * dependency repository that every step of the analysis adds vertices and edges to.
 */
public class ArchitectureModelBuilder {
  private static final String LOG_TAG = "ArchitectureModelBuilder";
  
  private J2EEApplicationDescriptor         _desc;
  private J2EEDependencyRepository          _model;
  /**
   * Read once, when the class loads, from the property file and defaults to true. When it is
   * false, modules still get their description, resource and logical models, but no call graph is
   * generated and no call edges are added.
   */
  private static boolean callAnalysis = PropertyFile.getBoolean("ArchitectureModelBuilder.CallAnalysis", true);
  
  public ArchitectureModelBuilder(J2EEApplicationDescriptor desc, J2EEDependencyRepository repo) {
    _desc = desc;
    _model = repo;
  }
  
  /**
   * Roots a new analysis context at the parent directory of the model meta dir, named "Arch", and
   * installs it in AC before anything is logged, because log writes only while AC holds a context.
   * For example, a meta dir of /work/app/meta gives the root /work/app.
   */
  public void analyzeDependency(InfrastructureModel model, J2EEContainerDescriptionIF containerDesc, J2EEDeploymentDescriptionIF desc) {
      AnalysisContext ac = new AnalysisContext(new File(desc.getModelMetaDir()).getParent(), "Arch");
      AC.setAnalysisContext(ac);
      try {
          // An IOException from start is logged to the error log only, and the repository is then
          // left without this context's recorder, because setRecorder is skipped.
          AC.start();
          _model.setRecorder(AC.recorder());
      } catch (IOException e) {
          Log.err.recordException(e, LOG_TAG);
      }
      
      // Used only for the final message, which divides whole milliseconds by 1000 as a long, so
      // 12345 ms prints as "12s", while the per-module messages divide by 1000. and print
      // "12.345s".
      long start = System.currentTimeMillis(); 
      
      try {
          log(true, "Start analysis of application "+desc.getName());
          
        // create vertices according to deployment artifacts
        _createVerticesFromDescription(desc);
        
        // Runs after the containment vertices exist. Its component vertices come from
        // checkAndCreateVertex on the same component property maps that the previous step passed
        // to createVertex.
        _createResourceDependencyModel(model, desc);
        
        // create method impl edges
        _createMethodImplEdges();
      
        // Reassigned for each module when call analysis is on, and stays null when it is off.
        MethodCallGraph graph = null;
        // the main flow of architecture analysis
        for (Iterator it = desc.getModules().values().iterator(); it.hasNext();) {
          long now = System.currentTimeMillis();
          J2EEModuleDescriptionIF moduleDesc = (J2EEModuleDescriptionIF) it.next();
          
          // ejb & webapp complex logical model
          if ("J2EE.ModuleDescription.EJB".equals(moduleDesc.getType())) {
              // Receives the infrastructure model because message-driven beans resolve their
              // destination to a logical resource there.
              _createEJBLogicalModel(model, moduleDesc);
          } else if ("J2EE.ModuleDescription.WebApp".equals(moduleDesc.getType())) {
              _createWebAppLogicalModel(moduleDesc);
          }
          
        }
        
        for (Iterator it = desc.getModules().values().iterator(); it.hasNext();) {
        	long now = System.currentTimeMillis();
            J2EEModuleDescriptionIF moduleDesc = (J2EEModuleDescriptionIF)it.next();
            // The elapsed time in this message is measured from now, taken just above, so it
            // reflects only the time spent between those two statements.
            log(false, "Start architecture analysis of module "+moduleDesc.getName()+" in "+
                    (System.currentTimeMillis()-now)/1000.+"s");
            

              // get instrumentable targets 
              List todos = moduleDesc.getInstrumentableTargets();
            // get classpath list 
              List allCP = new ArrayList(moduleDesc.getFullClassPaths());
              // Puts the instrumentable targets ahead of the module's full class path, so they
              // come first in the combined list. For example, targets [a.jar] and class path
              // [b.jar, c.jar] give [a.jar, b.jar, c.jar].
              allCP.addAll(0, todos);
            
              // collect the component classes that are not module classes
              J2EEApplicationDescriptor.J2EEModule appModule = _desc.getModule(moduleDesc.getName());
              // Gathers every class listed by a component of this module but absent from the
              // module's own class set. With component classes {A, B} and module classes {A}, only
              // B is added. The result is a set, so a class listed by several components appears
              // once.
              Iterator appComponentIt = appModule.componentCache.values().iterator();
              Set instrumentables = new HashSet();
              while (appComponentIt.hasNext()) {
                  J2EEApplicationDescriptor.J2EEComponent appComponent = 
                      (J2EEApplicationDescriptor.J2EEComponent)appComponentIt.next();
                  Set classes = new HashSet(appComponent.classes.keySet());
                  classes.removeAll(appModule.classes);
                  instrumentables.addAll(classes);
              }
              
              // Called with the combined path before the generator processes the module, so the
              // module is set up with the same class path the generator receives.
              moduleDesc.prepareForArchitectureAnalysis(allCP);
          
          // analyze the module
          if (callAnalysis) {
            // generate call graph
        	ArchiveCallGraphGenerator generator = 
        		new ArchiveCallGraphGenerator(Collections.singletonList(J2EEAspect.JAR), allCP);
            // The generator receives the J2EE aspect jar as its only aspect, the combined class
            // path, the targets and the extra component classes, and returns the method call graph
            // for this module.
            graph = generator.process(moduleDesc, todos, instrumentables);
            
            // Passes false for forceModule, which _analyzeModule does not read.
            _analyzeModule(moduleDesc.getName(), graph, false);
          }
        
          	log(false, "Completed architecture analysis of module "+moduleDesc.getName()+" in "+
        		(System.currentTimeMillis()-now)/1000.+"s");
        }
        
        log(true, "Completed architecture analysis of application "+desc.getName()+" in "+
                (System.currentTimeMillis()-start)/1000+"s");
        // Reached only when every module finished without throwing. Any exception skips this
        // commit and all modules after the failing one.
        AC.commit(true);
        
      } catch (Exception e) {
          // Records the exception in the analysis recorder and in the error log, then detaches the
          // recorder from the repository before aborting, so the repository no longer points at
          // the aborted context.
          AC.recorder().recordException(e, LOG_TAG);
          Log.err.recordException(e, LOG_TAG);
          _model.setRecorder(null);
          AC.abort();
      }
    }

    /*
     * Analyze call graph of the specified module
     * 
     * Find the model considering the following:
     * 
     * 1) impl edge 2) multi module 3) multi component
     */
    private void _analyzeModule(String moduleName, MethodCallGraph callGraph, boolean forceModule) {

        // get root call graph
        Iterator edgeIt = callGraph
                .edgeSet().iterator();
        // Collects every method that occurs as a source or a target of some edge. After the edge
        // loop, it tells which call graph vertices still need a lookup.
        Set processed = new HashSet();
        while (edgeIt.hasNext()) {
            MethodEdge call = (MethodEdge) edgeIt.next();
            // Only matters when no destination vertex exists. Impl edges then get a new
            // non-instrumentable method vertex keyed by the application name, while other edges
            // search again with the class type.
            boolean isImplEdge = call.getType().equals(J2EEDependencyRepository.JAVA_IMPL_EDGE);
            ClassMethod sourceMethod = (ClassMethod) call.getSource();
            ClassMethod targetMethod = (ClassMethod) call.getTarget();
            // Both ends are marked before any lookup, so a method counts as processed even when no
            // vertex or edge results from it.
            processed.add(sourceMethod);
            processed.add(targetMethod);

            // 1. find source
            List sourceMethods = _model.getBestMatchVerticesForClassMethod(moduleName, null, sourceMethod.getClassName(),
                    sourceMethod.getMethodName(), true);
            // 2. find destination
            List destMethods = _model.getBestMatchVerticesForClassMethod(moduleName, null, targetMethod.getClassName(),
                    targetMethod.getMethodName(), true);
            // 3. create edge
            if (sourceMethods.size() > 0) {
                // First case: at least one source vertex matched in the module. An edge goes from
                // each source to each destination, and the destinations are resolved again per
                // source when the first lookup found none.
                Iterator sourceIt = sourceMethods.iterator();
                while (sourceIt.hasNext()) {
                    J2EEDependencyVertex source = (J2EEDependencyVertex) sourceIt.next();
                    // The class type of the target's class, taken from the call graph's class type
                    // map. It is null when the call graph has no entry for that class, and it is
                    // passed on to the lookups with the longer argument list.
                    String api = (String) callGraph.getClassTypes().get(targetMethod.getClassName());
                    // When the first lookup found no destination, the targets are resolved again
                    // for each source, in that source's own component.
                    List sourceDests = destMethods;
                    // sourceDests starts again from destMethods for every source, so a list
                    // resolved for one source's component is never reused for the next source.
                    if (sourceDests.size() == 0) {
                        if (isImplEdge)
                            sourceDests = _model.createNonInstrumentableMethod(_desc.getName(), targetMethod.getClassName(),
                                    targetMethod.getMethodName(), api);
                        else
                            sourceDests = _model.getBestMatchVerticesForClassMethod(moduleName, source.getComponentId(), targetMethod
                                    .getClassName(), targetMethod.getMethodName(), api, false, true);
                    }
                    Iterator destIt = sourceDests.iterator();
                    while (destIt.hasNext()) {
                        J2EEDependencyVertex dest = (J2EEDependencyVertex) destIt.next();
                        J2EEDependencyEdge edge = new J2EEDependencyEdge(source, dest, call.getType());
                        // The same-class check runs only when the source knows its class, module
                        // and component. Otherwise the edge is added with a warning and no check.
                        if (source.getClassName() != null && source.getModuleId() != null && source.getComponentId() != null) {
                            // check to see if same class should be in same module and component
                            if (source.getClassName().equals(dest.getClassName())
                                    && (!source.getModuleId().equals(dest.getModuleId()) 
                                            || !source.getComponentId().equals(dest.getComponentId()))) {
                                // Skips an edge between two vertices of the same class that differ
                                // in module or component. For example, Foo in m1/c1 to Foo in
                                // m1/c2 is skipped, Foo in m1/c1 to Foo in m1/c1 is added, and Foo
                                // to Bar is always added.
                                log(false, "Warning: expecting same for module for classes, " + edge + " in module " + moduleName + ", skipped");
                                // Moves on to the next destination of the same source, not to the
                                // next source.
                                continue;
                            }
                            _model.addEdge(edge);
                        }
                        else {
                            log(false, "Warning: potential ambiguity in source method " + source
                                    + ". Model it anyway");
                            _model.addEdge(edge);
                        }
                    }
                }// end foreach source
            } 
            else if (destMethods.size() > 0) {
                // Second case: no source matched but destinations did. For each destination, the
                // source method is looked up again inside that destination's component, using the
                // source class's type from the call graph.
                Iterator destIt = destMethods.iterator();
                while (destIt.hasNext()) {
                    J2EEDependencyVertex dest = (J2EEDependencyVertex) destIt.next();
                    String api = (String) callGraph.getClassTypes().get(sourceMethod.getClassName());
                    // Reassigns the outer sourceMethods list for each destination, so only the
                    // sources found in the current destination's component get edges to it.
                    sourceMethods = _model.getBestMatchVerticesForClassMethod(moduleName, dest.getComponentId(), sourceMethod
                            .getClassName(), sourceMethod.getMethodName(), api, false, true);
                    Iterator sourceIt = sourceMethods.iterator();
                    while (sourceIt.hasNext()) {
                        J2EEDependencyVertex source = (J2EEDependencyVertex) sourceIt.next();
                        J2EEDependencyEdge edge = new J2EEDependencyEdge(source, dest, call.getType());

                            // check to see if same class should be in same module and component
                            if (source.getClassName().equals(dest.getClassName())
                                    && (!source.getModuleId().equals(dest.getModuleId()) 
                                            || !source.getComponentId().equals(dest.getComponentId()))) {
                                log(false, "Warning: expecting same for module for classes, " + edge + " in module " + moduleName + ", skipped");
                                continue;
                            }
                            _model.addEdge(edge);


                    }
                }// end foreach dest
            } 
            else {
                // Third case: neither end matched with the first lookups. The source is searched
                // across the whole module, with no component, using its class type and the longer
                // argument list.
                String api = (String) callGraph.getClassTypes().get(sourceMethod.getClassName());
                sourceMethods = _model.getBestMatchVerticesForClassMethod(moduleName, null,
                        sourceMethod.getClassName(), sourceMethod.getMethodName(), api, false, true);
                Iterator sourceIt = sourceMethods.iterator();
                while (sourceIt.hasNext()) {
                    J2EEDependencyVertex source = (J2EEDependencyVertex) sourceIt.next();
                    // api is reused, now holding the target class's type for the destination
                    // lookup.
                    api = (String) callGraph.getClassTypes().get(targetMethod.getClassName());

                    // Resolves destinations separately for each source. Impl edges create a
                    // non-instrumentable method under the application name. Other edges look in
                    // the source's own module id and component, which can differ from moduleName.
                    if (isImplEdge)
                        destMethods = _model.createNonInstrumentableMethod(_desc.getName(), targetMethod.getClassName(), targetMethod
                                .getMethodName(), api);
                    else
                        destMethods = _model.getBestMatchVerticesForClassMethod(source.getModuleId(), source.getComponentId(),
                                targetMethod.getClassName(), targetMethod.getMethodName(), api, false, true);
                    
                    Iterator destIt = destMethods.iterator();
                    while (destIt.hasNext()) {
                        J2EEDependencyVertex dest = (J2EEDependencyVertex) destIt.next();
                        J2EEDependencyEdge edge = new J2EEDependencyEdge(source, dest, call.getType());
                        // check to see if same class should be in same module and component
                        if (source.getClassName().equals(dest.getClassName())
                                && (!source.getModuleId().equals(dest.getModuleId()) 
                                        || !source.getComponentId().equals(dest.getComponentId()))) {
                            log(false, "Warning: expecting same for module for classes, " + edge + " in module " + moduleName + ", skipped");
                            continue;
                        }
                        _model.addEdge(edge);
                     }
                }// end foreach source
            }
        } // end foreach call
        
        // let's also deal with all the unprocessed vertices
        Iterator vertexIt = callGraph.vertexSet().iterator();
        // Methods of the call graph that never appeared in any edge still get the same module-wide
        // best-match lookup used for sources in the third case, with their class type. The
        // returned list is discarded.
        while (vertexIt.hasNext()) {
            ClassMethod method = (ClassMethod)vertexIt.next();
            if (!processed.contains(method)) {
                String api = (String) callGraph.getClassTypes().get(method.getClassName());
                _model.getBestMatchVerticesForClassMethod(moduleName, null, method.getClassName(),
                         method.getMethodName(), api, false, true);
                
            }
        }

    }
    
    /*
     * all containment and import relationships
     */
    private void _createVerticesFromDescription(J2EEDeploymentDescriptionIF desc) {
        // Creates the root vertex of the deployment with no parent. Each level below is created
        // with the name of the vertex one level up as its parent: deployment, module, component,
        // instrumentable, instrumentable method.
        J2EEDependencyVertex deploymentDescVertex = _model.createVertex(
                desc.getManagedEntity().getPropertyMap(), null);
        for (Iterator it = desc.getModules().values().iterator(); it.hasNext();) {
            // for each module
            J2EEModuleDescriptionIF module = (J2EEModuleDescriptionIF) it.next();
            J2EEDependencyVertex moduleVertex = _model.createVertex(
                    module.getManagedEntity().getPropertyMap(), deploymentDescVertex.getName());
            for (Iterator componentIt = module.getComponents().iterator(); componentIt.hasNext();) {
                // for each component
                J2EEComponentIF component = (J2EEComponentIF) componentIt.next();
                J2EEDependencyVertex comVertex = _model.createVertex(
                        component.getManagedEntity().getPropertyMap(), moduleVertex.getName());
                for (Iterator instrIt = component.getInstrumentables().iterator(); instrIt.hasNext();) {
                    // for each instrumentable
                    Instrumentable instrumentable = (Instrumentable) instrIt.next();
                    J2EEDependencyVertex instrVertex = _model.createVertex(instrumentable
                            .getManagedEntity().getPropertyMap(), comVertex.getName());
                    for (Iterator methodIt = instrumentable.getInstrumentableMethods()
                            .iterator(); methodIt.hasNext();) {
                        // for each instrumentable.method
                        InstrumentableMethod instrMethod = (InstrumentableMethod) methodIt.next();
                        _model.createVertex(instrMethod
                                .getManagedEntity().getPropertyMap(), instrVertex.getName());
                    }
                }
            }
        }
        // Contained managed entities are created under the parent name that the repository derives
        // from their own property map, rather than under a vertex from the loop above.
        for (Iterator it = desc.getContainedManagedEntities().iterator(); it.hasNext();) {
            Object entityObj = it.next();
            if (entityObj instanceof ManagedEntityWrapper) {
                ManagedEntity entity = ((ManagedEntityWrapper) entityObj).getManagedEntity();
                String parentName = _model.getParentVertexName(entity.getPropertyMap(), false);
                J2EEDependencyVertex entityVertex = _model.createVertex(entity.getPropertyMap(), parentName);
                // Only entities of type J2EE.Component.Dependency get a DEPLOYMENT edge from their
                // component. The module and component are found by the ids stored on the new
                // vertex. When either name is unknown, the vertex is kept without an edge.
                if (entityVertex.getJ2EEType().equals("J2EE.Component.Dependency")) {
                    // investigate deployment relationship
                    // each component can have deployment dependencies
                    J2EEModuleDescriptionIF module = desc.getModuleByName(entityVertex.getModuleId());
                    if (module != null) {
                        J2EEComponentIF component = module.getComponentByName(entityVertex.getComponentId());
                        if (component != null) {
                            // Reaches the component vertex through its property map with no parent
                            // name, the same map the containment loop above passed to
                            // createVertex.
                            J2EEDependencyVertex comVertex = _model.checkAndCreateVertex(component.getManagedEntity()
                                .getPropertyMap(), null);

                            // create component to dependency edge
                            J2EEDependencyEdge edge = new J2EEDependencyEdge(comVertex, entityVertex, "DEPLOYMENT");
                            _model.addEdge(edge);
                        }
                    }
                }
            } else {
                // Objects that are not ManagedEntityWrapper instances are only reported to the
                // recorder, and no vertex is created for them.
                AC.recorder().msg(LOG_TAG, 
                        "Expecting ManagedEntityWrapper in J2EEDeploymentDescription.getContainedManagedEntities(), found "+
                        entityObj);
            }
        }
    }
    
    /*
     * Resource dependency model mapping to actual logical resource dependency 
     * Component -> Resource -> Resolved reference -> Logical resource
     */
    private void _createResourceDependencyModel(InfrastructureModel model, J2EEDeploymentDescriptionIF desc) {
        
        // Each module is handled in two parts. First come the dependencies declared in each
        // component's jar. Then come the web app resource dependencies, which are mapped to the
        // resources that resolve them.
        for (Iterator it = desc.getModules().values().iterator(); it.hasNext();) {
            J2EEModuleDescriptionIF module = (J2EEModuleDescriptionIF)it.next();
            
            // EJB and resource
            for ( Iterator componentIt = module.getComponents().iterator(); componentIt.hasNext();) {
                J2EEComponentIF component = (J2EEComponentIF)componentIt.next();
                for (Iterator depIt = component.getJar().getDependencies().iterator(); depIt.hasNext();) {
                    J2EEComponentDependencyIF dep = (J2EEComponentDependencyIF)depIt.next();
                    
                    // A dependency resolved by another component, such as an EJB reference,
                    // becomes a component-to-component DEPLOYMENT edge, and the resource path
                    // below is skipped for it.
                    J2EEComponentIF depCom = dep.getResolvingComponent();
                    if (depCom != null) {
                        // EJB or MDB dependency
                        // create edge from the component to the resolving component
                        
                        J2EEDependencyVertex comSource = 
                            _model.checkAndCreateVertex(
                                    component.getManagedEntity().getPropertyMap(), null);
                        
                        J2EEDependencyVertex comDest = 
                            _model.checkAndCreateVertex(
                                depCom.getManagedEntity().getPropertyMap(), null);
                        
                        
                        J2EEDependencyEdge comEdge = new J2EEDependencyEdge(comSource,
                                comDest, "DEPLOYMENT");
                        _model.addEdge(comEdge);
                        
                        continue;
                    }
                    
                    // resource dependency
                    J2EEDependencyVertex comSource = 
                        _model.checkAndCreateVertex(
                                component.getManagedEntity().getPropertyMap(), null);
                    // Works on a copy of the dependency's property map. The copy is used both as
                    // the destination vertex's ids and as input to resource resolution.
                    Map depMap = new HashMap(dep.getManagedEntity().getPropertyMap());
                    
                    J2EEDependencyVertex comDest = 
                        _model.checkAndCreateVertex(
                            depMap, null);
                    J2EEDependencyEdge comEdge = new J2EEDependencyEdge(comSource,
                            comDest, "DEPLOYMENT");
                    _model.addEdge(comEdge);
                    
                    // component -> dependency -> logical resource
                    ManagedEntity resourceEntity = resolveResourceByDependency(model, depMap);
                    if (resourceEntity != null) {
                        J2EEDependencyVertex resource = 
                            _model.checkAndCreateVertex(
                                    resourceEntity.getPropertyMap(), null);

                        J2EEDependencyEdge edge = new J2EEDependencyEdge(resource,
                                comDest, "LOGICAL_IMPL");
                        _model.addEdge(edge);
                    }
                }        
            }
            

            // Web App
            // map the dependent resources of the module to their resolving resources
            J2EEApplicationDescriptor.J2EEModule appModule = _desc.getModule(module.getName());
            Map resourceDeps = module.getAllConsumerResourceDependencies();
            for (Iterator depIt = resourceDeps.values().iterator(); depIt.hasNext();) {
                J2EEWebAppResourceDependencyIF resDep = (J2EEWebAppResourceDependencyIF)depIt.next();
                // Only dependencies that name a resolving resource are modeled. An unresolved one
                // adds nothing.
                if (resDep.getResolvingResourceDescription() != null) {
                    J2EEWebAppResourceDescriptionIF src, dst;
                    src = resDep.getDependentResourceDescription();
                    dst = resDep.getResolvingResourceDescription();
                    
                    String srcComId=null, destComId=null;
                    String srcType = null, destType=null;
                    if (src != null && dst != null && appModule != null) {
                        J2EEApplicationDescriptor.J2EEComponent srcCom = 
                            _desc.getComponentOfClass(appModule.id, src.getClassName());
                        J2EEApplicationDescriptor.J2EEComponent dstCom =
                            _desc.getComponentOfClass(appModule.id, dst.getClassName());
                        // A class that belongs to no component of the module gets the component id
                        // "n/a".
                        srcComId = (srcCom==null?"n/a":srcCom.id);
                        destComId = (dstCom==null?"n/a":dstCom.id);
                        
                        // The type comes from the owning component's class map. A class without a
                        // component or without an entry gets NON_INSTRUMENTABLE. For example, a
                        // filter class listed in component web1 with type X gives type X, while an
                        // unlisted class gives "n/a" and NON_INSTRUMENTABLE.
                        if (srcCom != null)
                            srcType = (String)srcCom.classes.get(src.getClassName());
                        if (srcType == null) srcType = "NON_INSTRUMENTABLE";
                        
                        if (dstCom != null)
                            destType = (String)dstCom.classes.get(dst.getClassName());
                        if (destType == null) destType = "NON_INSTRUMENTABLE";
                        
                        
                        // get to the real logical identity of the resource
                        String srcId = (src.getClassName()==null? src.getRelativeName() : src.getClassName());
                        String destId = (dst.getClassName()==null? dst.getRelativeName() : dst.getClassName());
                        
                        
                        // The id is passed both as the fourth and the sixth argument, with null in
                        // the fifth. In the message-driven bean call below, the fifth argument
                        // carries the method name, so these vertices have none.
                        J2EEDependencyVertex comSource = 
                            _model.checkAndCreateVertex(
                                    _model.createIDMap(srcType, module.getName(), srcComId, srcId, null, srcId), null);
                        
                        J2EEDependencyVertex comDest = 
                            _model.checkAndCreateVertex(
                                _model.createIDMap(destType, module.getName(), destComId, destId, null, destId), null);
                        
                        J2EEDependencyEdge comEdge = new J2EEDependencyEdge(comSource,
                                comDest, "DEPLOYMENT");
                        _model.addEdge(comEdge);
                    }
                }
            }

        }
        
    }
    
    /**
     * Maps four reference types to infrastructure entity types: a data source, a JMS queue (to
     * J2EE.JMS.Destination), a JMS topic and a mail session. Any other reference type leaves the
     * target type null, so only an http reference name can still resolve. The reference name
     * prefers referenceJNDINameID over referenceID.
     */
    protected ManagedEntity resolveResourceByDependency(InfrastructureModel model, Map dependencyMap) {
        String refType = (String)dependencyMap.get("referenceTypeID");
        String targetType = null;
        if (refType.equals("javax.sql.DataSource")) {
            targetType = "J2EE.JDBC.TxDataSource";
        } else if (refType.equals("javax.jms.Queue")) {
            targetType = "J2EE.JMS.Destination";
        } else if (refType.equals("javax.jms.Topic")) {
            targetType = "J2EE.JMS.Topic";
        } else if (refType.equals("javax.mail.Session")) {
            targetType = "J2EE.Mail.Session";
        } 
        
        String refName = (String)dependencyMap.get("referenceJNDINameID");
        if (refName == null) 
            refName = (String)dependencyMap.get("referenceID");
        String resourceId = (String)dependencyMap.get("resourceID");
        
        return resolveResource(model, targetType, refName, resourceId);
        
    }

    private ManagedEntity resolveResource(InfrastructureModel model, String targetType, 
            String refName, String resourceId) {
        ManagedEntity resource = null;
        if (refName.startsWith("http://")){
            // this is a servlet web service mapping, try to reflect it as service 
            ManagedEntity entity = model.getEntityForURL(refName);
            // Only URL entities typed as servlet mappings and carrying a serviceID lead to a
            // service lookup. Other URL results fall through to a null result.
            if (entity != null && "J2EE.Jar.WebApp.ServletMapping".equals(entity.getIDProperty("entityTypeID"))) {
                String serviceID = entity.getIDProperty("serviceID");
                if (serviceID != null) {
                    String entityType = null;
                    // The suffix is matched without a dot, so any service id ending in those three
                    // letters picks the corresponding container type. For example, an id ending in
                    // "jpd" selects the JPD container type.
                    if (serviceID.endsWith("jws")) {
                        entityType = "BEA.Control.Container.JWS";
                    } else if (serviceID.endsWith("jpd")) {
                        entityType = "BEA.Control.Container.JPD";
                    } else if (serviceID.endsWith("jpf")) {
                        entityType = "BEA.Control.Container.JPF";
                    } 
                    if (entityType != null) {
                        // Queries by the mapping's resource, domain, application and service ids
                        // plus the chosen type.
                        Map idMap = new HashMap();
                        idMap.put("resourceID", entity.getIDProperty("resourceID"));
                        idMap.put("domainID", entity.getIDProperty("domainID"));
                        idMap.put("applicationID", entity.getIDProperty("applicationID"));
                        idMap.put("serviceID", serviceID);
                        idMap.put("entityTypeID", entityType);
                        Map results = model.getManagedEntityByIDMap(entityType, idMap, null);
                        if (results.size()>0) {
                            // When several entities match, the first one in the iteration order of
                            // the result map's values is used.
                            resource = (ManagedEntity)results.values().iterator().next();
                        } else {
                            log(false, "Expecting jws/jpd/jpf entity with attrs "+idMap);
                        }
                    } else {
                        log(false, "Expecting jws/jpd/jpf type mapping in "+entity.getPropertyMap());
                    }
                }
            }
        } else if (targetType != null) {
            boolean isDataSourceType = false;
            // The query always carries resourceID. Data sources add the reference name as
            // dataSourceID, and the three messaging and mail types add it as elementID. Any other
            // type returns null before querying.
            Map queryContext = new HashMap();
            queryContext.put("resourceID", resourceId);
            if (targetType.equals("J2EE.JDBC.TxDataSource")) {
                queryContext.put("dataSourceID", refName);
                isDataSourceType = true;
            } else if (targetType.equals("J2EE.JMS.Destination")){
                queryContext.put("elementID", refName);
            } else if (targetType.equals("J2EE.JMS.Topic")){
                queryContext.put("elementID", refName);
            } else if (targetType.equals("J2EE.Mail.Session")){
                queryContext.put("elementID", refName);
            } else {
                // can not find type for the resource
                return null;
            }
            Map results = model.getManagedEntityByIDMap(targetType, queryContext, null);
            // When a data source query finds nothing, the query is retried with the alternate data
            // source type and the same ids.
            if (results.size() == 0 && isDataSourceType) {
                // fall back to the IBM data source type
                results = model.getManagedEntityByIDMap("IBM.J2EE.JDBC.DataSource", queryContext, null);
            }
            // Unlike the service path above, only an exact single match is accepted. Several
            // matches are logged as ambiguous and give null.
            if (results.size() == 1) {
                resource = (ManagedEntity)results.values().iterator().next();
            } else if (results.size() > 1) {
                log(false, "Ambiguous reference for "+targetType+queryContext.toString());
            } else {
                // no data found
                log(false, "Unable to find referenced resource "+refName+":"+targetType);
            }
        }
        return resource;
    }


    
    /*
     * privately created 'impl' edges
     */
    private void _createMethodImplEdges() {
        
        // Walks a copied list of the vertex set, so the vertices created inside the loop don't
        // change the collection being iterated and are never visited themselves.
        for (Iterator it = new ArrayList(_model.getVertexSet()).iterator();it.hasNext();) {
            // create vertices for super classes and methods
            J2EEDependencyVertex vertex = (J2EEDependencyVertex)it.next();
            Map vertexIdMap = vertex.getIDMap();
            
            // attaching super class vertices to the method
            String superClass = (String)vertexIdMap.get("superClassID");
            String mid = (String)vertexIdMap.get("methodID");
            // A class vertex with super class info gets, for each method vertex of the super class
            // in the same module and component, a copy renamed to its own class and parented to
            // the class vertex. An impl edge goes from that copy to the super method. For example,
            // B extends A with A.foo in m1/c1 gives B.foo under B and the edge B.foo to A.foo.
            if (superClass != null && mid == null) {
                // this is a class with super class info
                String classId = (String)vertexIdMap.get("classID");
                String comId = (String)vertexIdMap.get("componentID");
                String moduleId = (String)vertexIdMap.get("moduleID");
                Map idMap = new HashMap();
                idMap.put("classID", superClass);
                idMap.put("componentID", comId);
                idMap.put("moduleID", moduleId);
                List methods = _model.findVerticesByPredicate(new SimpleMapPredicate(idMap));
                for (Iterator methodIt = methods.iterator(); methodIt.hasNext();) {
                    J2EEDependencyVertex v = (J2EEDependencyVertex)methodIt.next();
                    String method = (String)v.getIDMap().get("methodID");
                    // Entries without a methodID, such as the super class vertex itself, are
                    // skipped.
                    if (method !=null) {
                        // j2ee method
                        Map implMap = new HashMap(v.getIDMap());
                        implMap.put("classID", classId);
                        J2EEDependencyVertex impl = _model.createVertex(implMap, vertex.getName());
                        J2EEDependencyEdge edge = new J2EEDependencyEdge(
                                impl, v, J2EEDependencyRepository.JAVA_IMPL_EDGE);
                        _model.addEdge(edge);
                    }
                }
            }
            
            // attaching concrete method vertices to the interface
            String declaringClassId = (String)vertexIdMap.get("declaringClassID");
            String classId = (String)vertexIdMap.get("classID");
            if (declaringClassId != null && 
                    !declaringClassId.equals(classId) &&
                    mid != null) {
                String moduleId = (String)vertexIdMap.get("moduleID");
                String componentId = (String)vertexIdMap.get("componentID");
                
                Map idMap = new HashMap();
                
                // find the declaring method
                List declaringMethod = _model.getBestMatchVerticesForClassMethod(moduleId, componentId,
                        declaringClassId,mid, true );
                
                if (declaringMethod.size() == 1) {
                    J2EEDependencyVertex theMethod = (J2EEDependencyVertex)declaringMethod.get(0);
                    J2EEDependencyEdge edge = new J2EEDependencyEdge(vertex, theMethod, 
                            J2EEDependencyRepository.JAVA_IMPL_EDGE);
                    _model.addEdge(edge);
                } else {
                    log(false, "Warning: expecting exactly one declaring method "+
                            moduleId+":"+componentId+":"+declaringClassId+":"+mid+" for "+vertex.getName()+
                            ", found "+declaringMethod);
                }
            }
        }
    }
    
    // EJB logical model
    // localhome/home -> impl: vertex: potentially multiple
    // remote/local -> methods: vertex: 1
    
    private void _createEJBLogicalModel(InfrastructureModel model, J2EEModuleDescriptionIF moduleDesc) {
        // for EJB jars
        // extract all the methods from the interfaces of EJB
        
        for (Iterator componentIt = moduleDesc.getComponents().iterator(); componentIt.hasNext();) {
            J2EEComponentIF component = (J2EEComponentIF)componentIt.next();
            // The component's jar is cast to the EJB view, which every component of an EJB module
            // is expected to provide.
            J2EEEjbIF ejb = (J2EEEjbIF)component.getJar();
            
            // A message-driven bean gets an onMessage vertex, a dependency vertex for its
            // destination JNDI name, and a CALL edge from the dependency to onMessage. It skips
            // the class repository modeling below.
            if (component.getType().equals("J2EE.Component.EJB.MessageDriven")) {
                // handle MDB special case
                // destination --> MDB onMessage
                // destination --> jndi name --> resource.
                
                ManagedEntity me = component.getManagedEntity();
                if (me != null) {
                    String destination = (String)me.getPropertyMap().get("destinationJndiNameID");
                    if (destination != null) {
                        // Created only when the component has a managed entity with a destination
                        // JNDI name. Otherwise the bean adds nothing and the loop continues.
                        J2EEDependencyVertex mdb = _model.createVertex(_model.createIDMap(
                                "J2EE.Component.EJB.Instrumentable.Method", moduleDesc.getName(), component.getName(), 
                                ejb.getEjbClass(), "onMessage", ejb.getEjbClass()+".onMessage()"), null);
                        
                        
                        // create destination -> mdb dependency
                        Map comMap = component.getManagedEntity().getPropertyMap();
                        // Builds the ids of a J2EE.Component.Dependency entity from the
                        // component's own resource, module and component ids, with the destination
                        // as referenceID.
                        Map dep = new HashMap();
                        dep.put("entityTypeID", "J2EE.Component.Dependency");
                        dep.put("resourceID", comMap.get("resourceID"));
                        dep.put("moduleID", comMap.get("moduleID"));
                        dep.put("componentID", comMap.get("componentID"));
                        dep.put("referenceID", destination);
                        J2EEDependencyVertex dest = _model.checkAndCreateVertex(dep, null);
                        J2EEDependencyEdge edge = new J2EEDependencyEdge(dest, mdb, J2EEDependencyRepository.CALL_EDGE);
                        _model.addEdge(edge);
                        
                        // resolve the dependency
                        // component -> dependency -> logical resource
                        ManagedEntity resourceEntity = resolveResource(model, "J2EE.JMS.Destination", destination, (String)comMap.get("resourceID"));
                        if (resourceEntity != null) {
                            J2EEDependencyVertex resource = 
                                _model.checkAndCreateVertex(
                                        resourceEntity.getPropertyMap(), null);

                            edge = new J2EEDependencyEdge(resource,
                                    dest, "LOGICAL_IMPL");
                            _model.addEdge(edge);
                        }
        
                    }
                }
                continue;
            }
            
            // Each component gets its own class repository. The finally block closes it even when
            // modeling throws, and nothing is modeled for a bean without an ejb class.
            final ClassRepository repository = ejb.createClassRepository();
            try {
                if (ejb.getEjbClass()!=null) {
                    // Remote and local business interfaces link each interface method to the bean
                    // method of the same name. An interface that is null or empty is skipped.
                    if (ejb.getRemote() != null && ejb.getRemote().length()>0) {
                        modelEjbImpl(moduleDesc.getName(), component.getName(), ejb.getEjbClass(), ejb.getRemote(), repository);
                    }
                    if (ejb.getLocal()!=null && ejb.getLocal().length()>0) {
                        modelEjbImpl(moduleDesc.getName(), component.getName(), ejb.getEjbClass(), ejb.getLocal(), repository);
                    }
                    // Home interfaces link each home method to the bean method with the "ejb"
                    // prefix. The generated stub of a home, when present, is modeled with no
                    // prefix, so its methods keep the home method names.
                    if (ejb.getLocalHome() !=null && ejb.getLocalHome().length()>0) {
                        modelHomeImpl(moduleDesc.getName(), component.getName(), ejb.getEjbClass(), ejb.getLocalHome(), repository, "ejb");
                        if (ejb.getLocalHomeStub() != null)
                            // model the stub class as delegate
                            modelHomeImpl(moduleDesc.getName(), component.getName(), ejb.getLocalHomeStub(), ejb.getLocalHome(), repository, null);
                    }
                    if (ejb.getHome() != null && ejb.getHome().length()>0) {
                        modelHomeImpl(moduleDesc.getName(), component.getName(), ejb.getEjbClass(), ejb.getHome(), repository, "ejb");
                        if (ejb.getHomeStub() != null)
                            // model the stub class as delegate
                            modelHomeImpl(moduleDesc.getName(), component.getName(), ejb.getHomeStub(), ejb.getHome(), repository, null);
                    }
                    // Bean methods, including those of each superclass, get vertices before the
                    // generated classes are processed. modelGeneratedEjb searches for the bean's
                    // method vertices under the bean class id.
                    modelEjbMethods(moduleDesc.getName(), component.getName(), ejb.getEjbClass(), repository);
                    for (Iterator it = ejb.getEjbSuperclasses().iterator(); it.hasNext();) {
                        Instrumentable instr = (Instrumentable)it.next();
                        modelEjbMethods(moduleDesc.getName(), component.getName(), instr.getClassName(), repository);
                    }
                    // generated wrapper classes
                    for (Iterator it = ejb.getGeneratedClasses().iterator(); it.hasNext();) {
                        String className = (String)it.next();
                        modelGeneratedEjb(moduleDesc.getName(), component.getName(), className, ejb.getEjbClass(), repository);
                    }
                }
                
            } finally {
                repository.close();
            }
            
        }
        
    }
    
    /**
     * For each method of the interface, adds one vertex under the interface class vertex and one
     * bean method vertex with the same name, plus a LOGICAL_IMPL edge from the bean method to the
     * interface method. Any exception is only logged, and the methods processed before it stay in
     * the model.
     */
    private void modelEjbImpl(String moduleName, String compName, String ejbClass, String intf, ClassRepository repository) {
        try {
            JavaClass javaClass = repository.getJavaClass(intf);
             
            // generate the ejb class node in the graph
            Map baseMap = new HashMap();
            baseMap.put("moduleID", moduleName);
            baseMap.put("componentID", compName);
            baseMap.put("ejbClassID", ejbClass);
            baseMap.put("classID", intf);
            baseMap.put("entityTypeID", "EJB_NON_INSTRUMENTABLE");
            
            J2EEDependencyVertex nonInstrumentable = 
                _model.checkAndCreateVertex(baseMap, null);
            
            Method[] methods = javaClass.getMethods();
            for (int i=0; i<methods.length; i++) {
                Map idMap = new HashMap(baseMap);
                // Overloaded methods share a name, so each overload produces the same pair of id
                // maps.
                String methodName = methods[i].getName();
                idMap.put("methodID", methodName);
                idMap.put("entityTypeID", "EJB_NON_INSTRUMENTABLE_METHOD");
                
                J2EEDependencyVertex method = _model.createVertex(idMap, nonInstrumentable.getName());
                
                
                // The bean side drops ejbClassID and entityTypeID and switches classID to the
                // bean. For example, interface Cart with method add and bean CartBean give the
                // interface vertex classID Cart, methodID add, and the bean vertex classID
                // CartBean, methodID add, with the edge CartBean.add to Cart.add.
                idMap = new HashMap(baseMap);
                idMap.remove("ejbClassID");
                idMap.remove("entityTypeID");
                idMap.put("classID", ejbClass);
                idMap.put("methodID", methodName);
                
                J2EEDependencyVertex ejbMethod = _model.checkAndCreateVertex(idMap, "EJB_NON_INSTRUMENTABLE_METHOD");
                J2EEDependencyEdge edge = new J2EEDependencyEdge(ejbMethod, method, "LOGICAL_IMPL");
                _model.addEdge(edge);
                log(false, "Modeling interface class logical edge "+edge);
             }
        } catch (Exception e) {
            log(false, "Cannot modeling logical methods from ejb interface to bean : "+e.getMessage()+
                    ". Just model the create method");
            
        }
        
    } // modelEjbImpl  
    
    /**
     * Copies every method vertex found for the bean class onto the generated class and links each
     * copy to the bean method with LOGICAL_IMPL. The bean class is loaded from the repository
     * first, but the loaded class is not used.
     */
    private void modelGeneratedEjb(String moduleName, String compName, String generated, 
            String ejbClass, ClassRepository repository) {
        try {
            repository.getJavaClass(ejbClass);
             
            // generate the ejb class node in the graph
            Map baseMap = new HashMap();
            baseMap.put("moduleID", moduleName);
            baseMap.put("componentID", compName);
            baseMap.put("classID", ejbClass);
            
            // some methods are implemented in generated classes,
            Map generatedClass = new HashMap(baseMap);
            generatedClass.put("classID", generated);
            // The generated class gets its own vertex with the same module and component, typed
            // EJB_NON_INSTRUMENTABLE.
            _model.checkAndCreateVertex(generatedClass, "EJB_NON_INSTRUMENTABLE");
            
            // The search predicate is the bean's module, component and class ids plus methodID
            // "$".
            baseMap.put("methodID", "$");
            List ejbMethods  = _model.findVerticesByPredicate(new SimpleMapPredicate(baseMap));
            for (int i=0; i<ejbMethods.size(); i++) {
                J2EEDependencyVertex ejbMethod = (J2EEDependencyVertex)ejbMethods.get(i);
                // Each copy keeps all ids of the bean method but takes the generated class as
                // classID and the non-instrumentable method type.
                Map inheritedMethod = new HashMap(ejbMethod.getIDMap());
                inheritedMethod.put("classID", generated);
                inheritedMethod.put("entityTypeID", "EJB_NON_INSTRUMENTABLE_METHOD");
                J2EEDependencyVertex method = _model.checkAndCreateVertex(inheritedMethod, null);
                J2EEDependencyEdge edge = 
                    new J2EEDependencyEdge(method, 
                            ejbMethod, "LOGICAL_IMPL");
                _model.addEdge(edge);
                log(false, "Modeling generated class logical edge "+edge);
             }
             
        } catch (Exception e) {
            log(false, "Cannot modeling logical methods from ejb interface to bean : "+e.getMessage()+
                    ". Just model the create method");
            
        }
        
    } // modelGeneratedEjb
    
    /**
     * Adds a class vertex for the given class, where ejbClassID and classID are the same, and one
     * method vertex per method of the loaded class. A failure to load or model is only logged.
     */
    private void modelEjbMethods(String moduleName, String compName, String ejbClass, ClassRepository repository) {
         try {
            JavaClass javaClass = repository.getJavaClass(ejbClass);
             
            // generate the ejb class node in the graph
            Map baseMap = new HashMap();
            baseMap.put("moduleID", moduleName);
            baseMap.put("componentID", compName);
            baseMap.put("ejbClassID", ejbClass);
            baseMap.put("classID", ejbClass);
            
            _model.checkAndCreateVertex(baseMap, "EJB_NON_INSTRUMENTABLE");
            
            Method[] methods = javaClass.getMethods();
            for (int i=0; i<methods.length; i++) {
                Map idMap = new HashMap(baseMap);
                String methodName = methods[i].getName();
                idMap.put("methodID", methodName);
                
                _model.checkAndCreateVertex(idMap, "EJB_NON_INSTRUMENTABLE_METHOD");
             }
        } catch (Exception e) {
            log(false, "Cannot modeling logical methods from ejb interface to bean : "+e.getMessage()+
                    ". Just model the create method");
            
       }
        
    } //modelEjbMethods 
    
    /**
     * For each home method, creates the home method vertex and the bean method vertex, with the
     * name prefixed when a prefix is given, and a LOGICAL_IMPL edge from bean to home. For
     * example, with prefix "ejb", create maps to ejbCreate and findByKey to ejbFindByKey. With a
     * null prefix, names are unchanged.
     */
    private void modelHomeImpl(String moduleName, String compName, String ejbClass, String homeClass, 
            ClassRepository repository, String prefix) {
        try {
            JavaClass javaClass = repository.getJavaClass(homeClass);
            Method[] methods = javaClass.getMethods();
            for (int i=0; i<methods.length; i++) {
                Map idMap = new HashMap();
                String methodName = methods[i].getName();
                // home method
                idMap.put("moduleID", moduleName);
                idMap.put("componentID", compName);
                idMap.put("classID", homeClass);
                idMap.put("methodID", methodName);
                idMap.put("entityTypeID", "J2EE.Component.EJB.Instrumentable.Method");
                J2EEDependencyVertex method = _model.checkAndCreateVertex(idMap, null);// for now type not specified
                
                // implementation method
                idMap = new HashMap(idMap);
                idMap.put("classID", ejbClass);
                String ejbMethodName = (prefix != null? 
                        prefix+Character.toUpperCase(methodName.charAt(0))+methodName.substring(1) 
                        : methodName);
                idMap.put("methodID", ejbMethodName);
                J2EEDependencyVertex ejbMethod = _model.checkAndCreateVertex(idMap, null);// for now type not specified
                J2EEDependencyEdge edge = new J2EEDependencyEdge(ejbMethod, method, "LOGICAL_IMPL");
                _model.addEdge(edge);
                log(false, "Modeling logical edge "+edge);
            }
        } catch (Exception e) {
            log(false, "Cannot modeling logical methods from ejb home to bean : "+e.getMessage()+
                    ". Just model the create method");
            // model only ejbCreate -> create
            
            Map idMap = new HashMap();
            // implementation method
            idMap.put("moduleID", moduleName);
            // The fallback adds only ejbCreate to create on the given class. It runs after any
            // exception, including one in the middle of the loop, so it comes on top of the
            // methods already modeled.
            idMap.put("componentID", compName);
            idMap.put("classID", ejbClass);
            idMap.put("methodID", "ejbCreate");
            idMap.put("entityTypeID", "J2EE.Component.EJB.Instrumentable.Method");
            J2EEDependencyVertex ejbCreate = _model.checkAndCreateVertex(idMap, null);
                
            // home method
            idMap = new HashMap(idMap);
            idMap.put("classID", homeClass);
            idMap.put("methodID", "create");

            J2EEDependencyVertex create = _model.checkAndCreateVertex(idMap, null);
            J2EEDependencyEdge edge = new J2EEDependencyEdge(ejbCreate, create, "LOGICAL_IMPL");
            _model.addEdge(edge);
        }
    
    } // modelHomeImpl
    
    /*
     *  logical model of the web application: relates the struts action
     *  methods to the process method of the action servlet with 'call' edges
     */
    private void _createWebAppLogicalModel(J2EEModuleDescriptionIF moduleDesc) {
        // for each module 
        // find all action vertices, relate them to process method
        Map idMap = new HashMap();
        // Finds every vertex of the Struts ActionServlet class typed as a servlet instrumentable
        // in this module. Each one gets a process method vertex in its component and a CALL edge
        // from process to every action execute method of that component.
        idMap.put("moduleID", moduleDesc.getName());
        idMap.put("entityTypeID", "J2EE.Component.WebApp.Servlet.Instrumentable");
        idMap.put("classID", "org.apache.struts.action.ActionServlet");
        List vertices = _model.findVerticesByPredicate(new SimpleMapPredicate(idMap));
        Set actionMethods = new HashSet();
        // The methodID entry of the action query holds this set rather than a single string.
        actionMethods.add("execute");
        for (Iterator it = vertices.iterator(); it.hasNext();) {
            J2EEDependencyVertex vertex = (J2EEDependencyVertex)it.next();
            Map processMap = new HashMap();
            processMap.put("moduleID", moduleDesc.getName());
            processMap.put("componentID", vertex.getIDMap().get("componentID"));
            processMap.put("classID", "org.apache.struts.action.ActionServlet");
            processMap.put("methodID", "process");
            // Reached through checkAndCreateVertex with the NON_INSTRUMENTABLE_METHOD type, once
            // for each ActionServlet vertex found.
            J2EEDependencyVertex processMethod = 
                _model.checkAndCreateVertex(processMap, "NON_INSTRUMENTABLE_METHOD");
    
            // now find all the actions
            Map actionIdMap = new HashMap();
            actionIdMap.put("moduleID", moduleDesc.getName());
            actionIdMap.put("componentID", vertex.getIDMap().get("componentID"));
            actionIdMap.put("methodID", actionMethods);
            actionIdMap.put("entityTypeID", "Apache.Struts.Action.Instrumentable.Method");
            List actions = _model.findVerticesByPredicate(new SimpleMapPredicate(actionIdMap));
            for (Iterator actionIt = actions.iterator(); actionIt.hasNext();) {
                J2EEDependencyVertex actionMethod = (J2EEDependencyVertex)actionIt.next();
    
                // The CALL edge runs from the servlet's process method to the action method, the
                // same direction as the method calls in the call graph.
                J2EEDependencyEdge edge = new J2EEDependencyEdge(processMethod, actionMethod, 
                        J2EEDependencyRepository.CALL_EDGE);
                _model.addEdge(edge);
            }
    
        }
    } // _createWebAppLogicalModel
    
    /**
     * Drops the message when AC has no analysis context. Otherwise it always goes to the recorder,
     * and also to the info log when toManagerLog is true.
     */
    private void log(boolean toManagerLog, String message) {
        if (AC.ac() != null) {
            AC.recorder().msg(LOG_TAG, message);
            if (toManagerLog) Log.info.msg(LOG_TAG, message);
        }
    }
  
}
