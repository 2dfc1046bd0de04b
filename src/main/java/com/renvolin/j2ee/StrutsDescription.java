/*
 * Models one Struts module of a J2EE web application and builds a flow graph of its global
 * forwards, actions and JSPs, laid out on a grid. Forwards and form beans are registered while the
 * configuration is read. resolveLocalDependencies then, for non-pageflow modules, creates managed
 * entities and instrumentables for the actions, resolves resource dependencies against the other
 * consumers, and calls placeNodesOnGrid. Placement follows each entity's forwards and dependencies
 * recursively through createDestGraphNodes, while PageFlowGrid keeps the cursor cell and a
 * path-to-node map so each path gets one node and later visits become edges. The node and edge
 * lists end up in a FlowGraphModel stored as the "FlowGraph" property.
 */
package com.renvolin.j2ee;

import com.renvolin.admin.ViewContext;
import com.renvolin.admin.graph.data.GraphEdgeData;
import com.renvolin.admin.graph.data.GraphNodeData;
import com.renvolin.admin.graph.data.GridGraphNodeData;
import com.renvolin.java.ClassRepository;
import com.renvolin.model.AC;
import com.renvolin.uiprovider.ContextKeysHTMLFormat;
import com.renvolin.uiprovider.FlowGraphModel;
import com.renvolin.uiprovider.FlowGraphNodeDef;
import com.renvolin.uiprovider.UIProviderManager;
import com.renvolin.util.PropertyFile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class StrutsDescription extends J2EEWebAppResourceConsumer {

   private static final String LOG_TAG = "StrutsDescription";

   public static final String UNDEFINED_URI = "/NoPageflowControllerURIAvailable";
   public static final String UNDEFINED_PAGEFLOW_CONTROLLER = "NoPageflowControllerAvailable";

   /**
    * Method names passed as the include set to every action instrumentable. The static block fills
    * it with "execute" only.
    */
   private static Set _actionMethodInlcudeSet;

   /**
    * Keyed by forward path. Being a TreeMap, global forwards are iterated, and so placed on the
    * grid, in sorted path order.
    */
   private Map _forwardMap = new TreeMap();
   /**
    * Keyed by form bean name, so a later bean with the same name replaces the earlier one.
    */
   private Map _formBeanMap = new HashMap();
   private String _pageflowControllerClass;
   private boolean _isPageflow;
   private String _portlet;

   /**
    * One counter shared by the root grid node, every graph node and every edge, so IDs are unique
    * across all three within this description.
    */
   private int _idCounter;

   private Map _graphNodeMap = new HashMap();
  
   /**
    * Filled by createGraphNode and createGraphEdge during placeNodesOnGrid, then handed to the
    * FlowGraphModel.
    */
   private List _graphNodes = new ArrayList();
   private List _graphEdges = new ArrayList();
   private GraphNodeData _selectedNode;
   private String _layout;
   private FlowGraphModel _flowGraphModel;

   /**
    * Resolved dependency targets keyed by their relative name. This map can hold paths that are
    * also actions; _strutsJspNodeCleanedMap is the copy with those paths removed.
    */
   private Map _strutsJspNodeMap = new HashMap();
   /**
    * Actions keyed by relative name. An action is added only if its instrumentable step did not
    * throw.
    */
   private Map _strutsActionNodeMap = new HashMap();
   private Map _strutsJspNodeCleanedMap = new HashMap();
   /**
    * While false, global forwards get no node of their own; their targets are placed with no
    * incoming edge from the forward.
    */
   private boolean placeForwardsOnGrid = false;
   /**
    * Forward paths already expanded. This keeps a forward that resolves back to itself from
    * recursing forever.
    */
   private ArrayList _processedStrutsGlobalForwardsList = new ArrayList();

   private static final int LAYOUT_STYLE_GRID = 3;
	
   private static ContextKeysHTMLFormat _ckHTMLFormat;
   /**
    * Read once per instance; when true, each node with a view context gets its query context
    * rendered as HTML for its tooltip.
    */
   private boolean _contextInToolTips = 
      PropertyFile.getBoolean("UIProvider.ContextInToolTips", false);

   static { 
 
      _actionMethodInlcudeSet = new HashSet();
      _actionMethodInlcudeSet.add("execute");

      _ckHTMLFormat = ContextKeysHTMLFormat.getInstance();
   }

   /**
    * Package-private; registers the consumer under the "Apache.Struts" type. A true isPageflow
    * makes resolveLocalDependencies return at once.
    */
   StrutsDescription(String displayName, String fileName, String relativePath, 
      J2EEWebAppDescription webAppDescription, boolean isPageflow) {
   
      super("Apache.Struts", fileName, relativePath, webAppDescription);
      setDisplayName(displayName);
      _isPageflow = isPageflow;
   }

   public void setPortlet(String portlet) {

      _portlet = portlet;
   }

   public String getPortlet() {

      return _portlet;
   }

   public void setPageflowControllerClass(String pageflowControllerClass) { 
   
      _pageflowControllerClass = pageflowControllerClass;
   }
 
   public String getPageflowControllerClass() {

      return _pageflowControllerClass;
   }

   public void addForward(StrutsForward forward) {
   
      // A forward with the same path as an earlier one replaces it in the map. The dependency
      // below is still added to the forward's resource description.
      _forwardMap.put(forward.getPath(), forward);

      // createResourceDependency can return null, and then no dependency is registered.
      J2EEWebAppResourceDependency resDep = 
         forward.createResourceDependency(getRelativePath());
      if(resDep != null) {
         forward.getResourceDescription().addResourceDependency(resDep);
      }
   }

   public Map getForwards() { 
   
      return _forwardMap;
   }

   public void addFormBean(StrutsFormBean formBean) {
   
      // Duplicate names overwrite; see _formBeanMap.
      _formBeanMap.put(formBean.getFormBeanName(), formBean);

   }

   public Map getFormBeans() {

      return _formBeanMap;
   }

   /**
    * Must run after all resource descriptions and dependencies are registered, because it reads
    * them all and then builds the graph in one pass. The class repository opened here is closed in
    * the finally block, even when the schema lookup returns early.
    */
   public void resolveLocalDependencies(Map allConsumerResourceDescsriptionMap) {

      // A pageflow's configuration becomes its BEA.Pageflow entity, whose Description property (this
      // description) the pageflow flow model manager builds the pageflow's flow model from.
      if(isPageflow()) {
         createThisManagedEntity("BEA.Pageflow");
         addProperty("Description", this);
         // Its forwards resolve as a module's do: the flow model's edges follow the resolved targets.
         resolveForwards(allConsumerResourceDescsriptionMap);
         return;
      }

      // Creates this module's managed entity before the actions are processed. The action view
      // contexts and JSP query contexts below copy property maps from managed entities.
      createThisManagedEntity("Apache.Struts.Description");  

      ClassRepository classRepository = 
         ((J2EEWebApp)getWebAppDescription().getComponent().getJar()).createClassRepository();
         
      try {

         Map flowGraphSchemaMap = UIProviderManager.getInstance().getFlowGraphSchemaMap();
         
         String schemaName = "FlowGraphSchema.BEA.Struts";
			
         // With no schema there are no node definitions to draw with, so the method logs and
         // returns before resolving anything or building a graph.
         Map flowGraphSchemaNodeMap = (Map)flowGraphSchemaMap.get(schemaName);
         if(flowGraphSchemaNodeMap == null) {

            AC.recorder().msg(LOG_TAG, "No FlowGraphSchema for name: " + schemaName);
            return;
         }
					
/*
 RESOLVE DEPENDENCIES. RUN TIME STUFF
*/
			
         for(Iterator iterI = getResourceDescriptions().values().iterator(); iterI.hasNext();) {
            J2EEWebAppResourceDescription webAppResourceDescription = 
               (J2EEWebAppResourceDescription)iterI.next();
            // Only StrutsAction descriptions take part in the action pass. Each one gets its own
            // managed entity, which is added as a contained entity of this module.
            if(webAppResourceDescription instanceof StrutsAction) {

               StrutsAction action = (StrutsAction)webAppResourceDescription;
               action.createThisManagedEntity();

               addContainedManagedEntity(action.getManagedEntityWrapper());

               String className = action.getActionClass();
  					
               // Instrumentables are built only when the jar asks for them. The "$JSPForward$"
               // marker class is skipped, but its action is still placed in _strutsActionNodeMap.
               if(getWebAppDescription().getComponent().getJar().isCreateInstrumentables() && 
                  !isPageflow() && !className.equals("$JSPForward$")) {
							
                  try {

                     J2EEWebAppInstrumentable webAppClassInstrumenatble = 
                        new J2EEWebAppInstrumentable(className, getWebAppDescription().getComponent(),
                           action.getManagedEntity().getPropertyMap(), 
                           classRepository, "Apache.Struts.Action.Instrumentable", 
                           "Apache.Struts.Action.Instrumentable.Method", _actionMethodInlcudeSet);

                     getWebAppDescription().getComponent().getJar().addInstrumentable(webAppClassInstrumenatble);

                     // Adds instrumentables for the superclasses of the action class up to
                     // "org.apache.struts.action.Action", using the same "execute" include set.
                     Set superClassInstrumentables = J2EEWebAppInstrumentable.createSuperClassInstrumentables(
                        webAppClassInstrumenatble, getWebAppDescription().getComponent(), 
                        action.getManagedEntity().getPropertyMap(), 
                        classRepository, "org.apache.struts.action.Action", 
                        _actionMethodInlcudeSet, "Apache.Struts.Action.Instrumentable.Super", 
                        "Apache.Struts.Action.Instrumentable.Method");

                     getWebAppDescription().getComponent().getJar().addInstrumentables(superClassInstrumentables);
                  }
                  catch(Exception ex) {

                     AC.recorder().msg(LOG_TAG, 
						 "Unable to create Instrumentable for className: " + className);
                     // Skipping the rest of the loop body leaves this action out of
                     // _strutsActionNodeMap, so it gets no graph node. Its managed entity was
                     // already added above.
                     continue;
                  }
               }

               _strutsActionNodeMap.put(action.getRelativeName(), action);
            }
         }


         resolveForwards(allConsumerResourceDescsriptionMap);
         // Runs after both passes because placement needs the complete action and JSP maps.
         placeNodesOnGrid(flowGraphSchemaNodeMap);
			
         // The layout is always the grid style, stored as its string form "3".
         _layout = Integer.toString(LAYOUT_STYLE_GRID);

         _flowGraphModel = new FlowGraphModel(_graphNodes, _graphEdges,
             _selectedNode, _layout);

         addProperty("FlowGraph", _flowGraphModel);
      }
      finally {

         // Runs on every exit path, including the early return when the schema is missing.
         classRepository.close();

      }
   }
	
   /**
    * Resolves the dependencies of the module's resources (the targets of its forwards) against the other consumers.
    */
   private void resolveForwards(Map allConsumerResourceDescsriptionMap) {

      for(Iterator iterI = getResourceDependencies().values().iterator(); iterI.hasNext();) {
         J2EEWebAppResourceDependency resDep = (J2EEWebAppResourceDependency)iterI.next();
				
         String relativeName = resDep.getResourceRelativeName();
         String fileName = resDep.getFileName();
				
         AC.recorder().msg(LOG_TAG, "StrutsDescription uri: " + getURI() + 
					" resolving relativeName: " + relativeName);
					
         // Action URIs are resolved without the ".do" suffix, so that they match the action
         // names. Both the relative name and the file name are stripped.
         if(relativeName.endsWith(".do")) {
                                            
            relativeName = StrutsAction.removeStrutsActionExtension(relativeName);
            fileName = StrutsAction.removeStrutsActionExtension(fileName); 
         }
		
         // A resolved target records this module as a dependent and becomes a candidate graph
         // node, whatever kind of description it is.
         J2EEWebAppResourceDescription webAppResourceDescription = resolveResourceDependency(
					resDep, allConsumerResourceDescsriptionMap, relativeName, fileName);
         if(webAppResourceDescription != null) {
           
            AC.recorder().msg(LOG_TAG, "Resolved dependency for: " + relativeName);
				   					
            webAppResourceDescription.addDependentResource(
						resDep.getDependentResourceDescription());

            resDep.setResolvingResourceDescription(webAppResourceDescription);
            _strutsJspNodeMap.put(webAppResourceDescription.getRelativeName(),webAppResourceDescription);
         }
         else {
				
            AC.recorder().msg(LOG_TAG, "Could not resolve depedency for: " + relativeName);
            // Unresolved dependencies are kept for reporting and never reach the graph.
            addUnresolvedResourceDependency(resDep);
         }
      }
   }

   private void createThisManagedEntity(String abstractType) {

      Map idMap = getWebAppDescription().getComponent().getManagedEntity().getPropertyMap();     
      // Works on a copy, so the component's own property map is left unchanged. The module's
      // display name and relative name fill both the generic IDs and the pageflow/struts IDs.
      Map customIDMap = new HashMap(idMap);
      customIDMap.put("displayNameID", getDisplayName());
      customIDMap.put("elementID", getRelativeName());

      customIDMap.put("pageflowID", getDisplayName());
      customIDMap.put("strutsModuleID", getRelativeName());
		
      String prefix = getRelativePath();
      // A module at the application root has an empty relative path, and that is recorded as "."
      // instead.
      if("".equals(prefix)) {
         prefix = ".";
      }

      customIDMap.put("strutsPrefixID", prefix);
      
      // The portlet ID is added only when setPortlet gave one.
      if(_portlet != null) {       
         customIDMap.put("portletID", _portlet);
      }
        
      createThisManagedEntity(customIDMap, abstractType);
   }
	
   public boolean isPageflow() {

      return _isPageflow;
   }
	
	
   /**
    * Builds the whole graph in three top-level passes: global forwards, then actions, then JSPs.
    * Each top-level entity starts with no source node and then pulls in its reachable targets
    * recursively. A path already placed during an earlier recursion is skipped here, so it is
    * never drawn twice.
    */
   private void placeNodesOnGrid(Map flowGraphSchemaNodeMap) {

      String path = null;	
      Iterator itr = null;
      Iterator itrJsps = null;
      Iterator itr1 = null;
      Iterator itrActions = null;

/*
  IF AN ACTION AND A DUPLICATE JSP WITH THE
  SAME PATH LIKE - "/MaintenanceEntry" 
  THEN DO NOT CREATE SEPARATE BOXES
*/

      itr = _strutsJspNodeMap.keySet().iterator();    
      while(itr.hasNext()) {
    
         path = (String) itr.next();
   
         // Removes JSP-map entries whose path is also an action, so that path becomes one action
         // box and not two.
         if(_strutsActionNodeMap.containsKey(path)) {
            continue;
         }
         _strutsJspNodeCleanedMap.put(path, _strutsJspNodeMap.get(path));
      }

      dumpStrutsEntities();

      // The root is a grid container without a border. Every node is placed in one of its cells,
      // and every edge is attached to it.
      GridGraphNodeData root = new GridGraphNodeData( );

      root.setDrawBorder(false);

      PageFlowGrid pageFlowGrid = new PageFlowGrid(root);

      // The root takes the first ID, 0 on a fresh instance, before any child node or edge.
      root.setID(_idCounter++);

      _graphNodes.add(root);

      // Starts the grid at one row and one column, moving both available indexes from -1 to 0.
      root.addRow();
      pageFlowGrid.availableRowsIndex++;

      root.addColumn();
      pageFlowGrid.availableColsIndex++;

      int rowIndex = 0;
      int colIndex = 0;

      AC.recorder().info.msg(LOG_TAG, "TOTAL Entity=" +
          (_forwardMap.keySet().size() + 
          _strutsJspNodeCleanedMap.keySet().size() + 
          _strutsActionNodeMap.keySet().size()) + 
          " Global Forward=" + _forwardMap.keySet().size() +
          " JSP=" + _strutsJspNodeCleanedMap.keySet().size() + 
          " Action= " + _strutsActionNodeMap.keySet().size());

      StrutsForward strutsForward = null;

      // Forwards are visited in sorted key order. Each one is expanded with a null source, so its
      // first target has no incoming edge.
      itr1 = _forwardMap.keySet().iterator();    
      while(itr1.hasNext()) {
         
         strutsForward = (StrutsForward) _forwardMap.get(itr1.next());
         
         createStrutsGlobalForward(flowGraphSchemaNodeMap, 
				strutsForward.getPath(), null, pageFlowGrid);
		
         // Starts a new row only when the current row already holds more than minCol nodes;
         // otherwise the next entity carries on in the same row.
         pageFlowGrid.moveToNewLine();
      } // END OF GLOBAL FORWARD

      itrActions = _strutsActionNodeMap.keySet().iterator();    
      while(itrActions.hasNext()) {

         // Paths reached earlier through a forward or a dependency are already in
         // nodeDataOnGridMap and are skipped at top level.
         path = (String) itrActions.next();
      
         // TAKE CARE OF DUPLICATE JSP AND ACTION WITH SAME ID
         if(pageFlowGrid.nodeDataOnGridMap.containsKey(path)) {
            continue;
         }  

         // A null source means the action node gets no incoming edge, but edges are still created
         // to its forward targets.
         createStrutsAction(flowGraphSchemaNodeMap, path, null, pageFlowGrid);
         
         pageFlowGrid.moveToNewLine();
      }

      itrJsps = _strutsJspNodeCleanedMap.keySet().iterator();    
      while(itrJsps.hasNext()) {

         path = (String) itrJsps.next();

         // TAKE CARE OF DUPLICATE JSP AND ACTION WITH SAME ID
         if(pageFlowGrid.nodeDataOnGridMap.containsKey(path)) {
            continue;
         }  

         // Any JSP still unplaced at this point is reachable from no forward or action already
         // drawn, so it starts its own chain.
         createStrutsJsp(flowGraphSchemaNodeMap, path, null, pageFlowGrid);
      
         pageFlowGrid.moveToNewLine();
      }
   }// END- placeNodesOnGrid(map)


   /**
    * Places a JSP (or another resolved resource) and its dependencies, or, when the path is
    * already on the grid, only links sourceNode to the existing node. That early return is what
    * ends cycles between pages and actions.
    */
   private void createStrutsJsp(Map flowGraphSchemaNodeMap, 
		String path, GridGraphNodeData sourceNode, 
		PageFlowGrid pageFlowGrid) {

      J2EEWebAppResourceDescription webAppResourceDescription = 
               (J2EEWebAppResourceDescription)_strutsJspNodeCleanedMap.get(path);
      
      // With a null sourceNode, createGraphEdge only logs, so a top-level revisit adds nothing.
      if(pageFlowGrid.nodeDataOnGridMap.containsKey(path)) {

         createGraphEdge(sourceNode, 
            (GridGraphNodeData)pageFlowGrid.nodeDataOnGridMap.get(path), pageFlowGrid, "JSP");

         return;
      }

      ViewContext viewContext = new ViewContext();

      // Only real JSP descriptions get class and method IDs in their query context; other
      // resources reuse this module's entity properties unchanged.
      if(webAppResourceDescription instanceof J2EEJSPDescription) {

         J2EEJSPDescription jspDescription = (J2EEJSPDescription)
            _strutsJspNodeCleanedMap.get(path);

         String displayName = jspDescription.getName();
         String className = jspDescription.getClassName();
				
         // If no class name was recorded, it is derived from the web app's JSP package prefix and
         // deployment descriptor.
         if(className == null) {
            // CLASS NOT GENERATED AT COMPILE TIME - COMPUTE THE CLASSNAME
					
            String prefix = webAppResourceDescription.getWebAppDescription().getJSPPackagePrefix();

            className = jspDescription.computeCompiledClassName(prefix,
               webAppResourceDescription.getWebAppDescription()
                  .getDeploymentDescription().getResource());
					
            // If the class name still can't be derived, the literal "n/a" is used, so classID is
            // never null.
            if(className == null) {
               // WE CANNOT COMPUTE JSP CLASS NAME
               className = "n/a";
            }
         }
				
         // Starts from a copy of this module's entity properties and then overrides the display,
         // class and method IDs.
         HashMap idMap = new HashMap(getManagedEntity().getPropertyMap());
         idMap.put("displayNameID", displayName);
         idMap.put("classID", className);
         idMap.put("methodID", "_jspService");
			
         viewContext.setQueryContext(idMap);
      }
      else {

         Map queryContext = new HashMap(getManagedEntity().getPropertyMap());
         viewContext.setQueryContext(queryContext);
      }

      // The node is put in nodeDataOnGridMap inside createGraphNode before the dependencies below
      // are followed, so a dependency leading back here only adds an edge.
      GridGraphNodeData jspNode = createGraphNode("page", 
			flowGraphSchemaNodeMap, pageFlowGrid, 
			"Action", path, 
			webAppResourceDescription.getRelativeName(), 
			viewContext, true);
		
      createGraphEdge(sourceNode, jspNode, pageFlowGrid, "JSP");

      //resolve dependency for this JSP - sub links
      Map webAppResourceDescMap = webAppResourceDescription.getResourceDependencies();
      Iterator resDepItr = webAppResourceDescMap.keySet().iterator();
      J2EEWebAppResourceDependency resourceDependency = null;


      // Each dependency is tried under its full path and under a form with this resource's
      // relative path removed; createDestGraphNodes uses the second form only for an action
      // lookup.
      while(resDepItr.hasNext()) {
               
         resourceDependency = (J2EEWebAppResourceDependency)webAppResourceDescMap.get(resDepItr.next());
         String pathOfDependent = resourceDependency.getResourceRelativeName();

/*
 Strip the relative context path and pass it on recursively
*/
         String pathOfDependentWithRelativePathRemoved = pathOfDependent;
         int index = 0;

         // If the relative path occurs anywhere in the dependent path and the dependent path is
         // longer, its first relative-path-length characters are dropped. For example, relative
         // path "/admin" and "/admin/list" give "/list". With an empty relative path both forms
         // stay the same.
         if(webAppResourceDescription.getRelativePath().length() > 0) {
            index = pathOfDependent.indexOf(webAppResourceDescription.getRelativePath());

            if( index> -1 && (pathOfDependent.length() > webAppResourceDescription.getRelativePath().length())) {           
               
               pathOfDependentWithRelativePathRemoved = pathOfDependent.substring(
                  webAppResourceDescription.getRelativePath().length());
            }
         }
         createDestGraphNodes(flowGraphSchemaNodeMap, pageFlowGrid, 
			"JSP", jspNode, pathOfDependent, pathOfDependentWithRelativePathRemoved);
      } 
   }


	
   /**
    * Places an action node, or only links sourceNode to it when it is already on the grid. Unlike
    * JSPs, its view context sets both query and entity context from the action's own managed
    * entity.
    */
   private void createStrutsAction(Map flowGraphSchemaNodeMap, 
		String path, GridGraphNodeData sourceNode, 
		PageFlowGrid pageFlowGrid) {

      StrutsAction strutsAction = (StrutsAction)_strutsActionNodeMap.get(path);
		
      if(pageFlowGrid.nodeDataOnGridMap.containsKey(path)) {

         createGraphEdge(sourceNode, 
            (GridGraphNodeData)pageFlowGrid.nodeDataOnGridMap.get(path), 
			pageFlowGrid, "Action");

         return;
      }

      ViewContext viewContext = new ViewContext();
		
      // Each context gets its own copy, so the two maps are not shared with each other or with the
      // managed entity.
      viewContext.setQueryContext(new HashMap(strutsAction.getManagedEntity().getPropertyMap()));
      viewContext.setEntityContext(new HashMap(strutsAction.getManagedEntity().getPropertyMap()));

      GridGraphNodeData actionNode = createGraphNode(
		"action", flowGraphSchemaNodeMap, 
          pageFlowGrid, "Action", path, 
         strutsAction.getRelativeName(), 
         viewContext, true);
		
      createGraphEdge(sourceNode, actionNode, pageFlowGrid, "Action");

      // Each local forward of the action is expanded with the action node as source; no stripped
      // path is passed, so only full-path lookups apply.
      Map strutsForwards = strutsAction.getForwards();

      String forwardPath;

      for(Iterator itr = strutsForwards.keySet().iterator(); itr.hasNext();) {

         StrutsForward strutsForward = (StrutsForward)strutsForwards.get(itr.next());
         forwardPath = strutsForward.getPath();
        
         createDestGraphNodes(flowGraphSchemaNodeMap, pageFlowGrid, "Action", 
          	actionNode, forwardPath, null);
     } 
   }

   /**
    * Finds what a target path refers to and places it, in fixed priority: JSP map, then action
    * map, then action map by stripped path, then global forwards. A path found in none of them is
    * only logged, so no node or edge is made for it. A path that is both a JSP and an action
    * cannot occur here, because the cleaned JSP map excludes action paths.
    */
   private void createDestGraphNodes(Map flowGraphSchemaNodeMap, 
		PageFlowGrid pageFlowGrid, String srcType, GridGraphNodeData srcNode, 
		String destPath, String destPathWithRelativePathRemoved){

      String label = "";
      String srcID = "NULL";
      String srcInfo = "";

      if( null != srcNode) {

         srcInfo = " src id=" + srcNode.getID() +  " type=" + srcType + " label=" + srcNode.getLowerCenterLabel();
      }
      else srcInfo = "src is null";

      //1. SEARCH JSP MAP
      if(_strutsJspNodeCleanedMap.containsKey(destPath)) {
         
         AC.recorder().info.msg(LOG_TAG, 
             "Creating Dest Graph Nodes:" + srcInfo + " dest path=" + destPath + " TYPE-JSP");
				
         createStrutsJsp(flowGraphSchemaNodeMap, destPath, srcNode, pageFlowGrid);
      }
      //2. SEARCH ACTION MAP
      else if(_strutsActionNodeMap.containsKey(destPath)) {
         
         AC.recorder().info.msg(LOG_TAG, 
             "Creating Dest Graph Nodes:" + srcInfo + " dest path=" + destPath + " TYPE-ACTION");
				
         createStrutsAction(flowGraphSchemaNodeMap, destPath, srcNode, pageFlowGrid);
      }
      // BOTH JSP & ACTION CAN HAVE THE SAME RELATIVE PATH WITHOUT THE HEAD "/"
      // IF THE PATH CONTEXT HAS THE HEAD THEN WE ARE UNABLE TO IDENTIFY THE TYPE OF THE CHILD
      else if((null != destPathWithRelativePathRemoved) && _strutsActionNodeMap.containsKey(destPathWithRelativePathRemoved)) {
         
         AC.recorder().info.msg(LOG_TAG, 
             "Creating Dest Graph Nodes:" + srcInfo + " dest path=" + destPath + 
             " - DestPathWithRelativePathRemoved=" + destPathWithRelativePathRemoved + " - TYPE - ACTION");
				
         createStrutsAction(flowGraphSchemaNodeMap, destPathWithRelativePathRemoved, srcNode, pageFlowGrid);
      }
      //3. SEARCH GLOBAL FORWARD MAP
      else if(_forwardMap.containsKey(destPath)) {
         
         AC.recorder().info.msg(LOG_TAG, 
             "Creating Dest Graph Nodes:" + srcInfo + " dest path=" + destPath + " TYPE-GLOBAL FORWARD");
				
         createStrutsGlobalForward(flowGraphSchemaNodeMap, destPath, srcNode, pageFlowGrid);
      }
      else {
	
         AC.recorder().info.msg(LOG_TAG, 
             "Creating Dest Graph Nodes:" + srcInfo + " dest path=" + destPath + " TYPE-UNKNOWN");
      }
   }// END -  private void createDestGraphNodes(.)

   //STRUTS GLOBAL FORWARD
   private void createStrutsGlobalForward(Map flowGraphSchemaNodeMap, String path, 
		GridGraphNodeData sourceNode, PageFlowGrid pageFlowGrid) {

      // The path must be a key of _forwardMap; callers check this before calling.
      GridGraphNodeData destNode = null;
   
      // forwardPath equals path, because _forwardMap is keyed by the forward's own path.
      StrutsForward strutsForward = (StrutsForward)_forwardMap.get(path);
      String forwardPath = strutsForward.getPath();

      // AVOID INFINITE LOOPS HERE.
      if(_processedStrutsGlobalForwardsList.contains(forwardPath)){
		
         return;
      }
      else {

         _processedStrutsGlobalForwardsList.add(forwardPath);
      }

      // When enabled, the forward gets its own "external-jpf" node without operations and becomes
      // the source for its target.
      if(placeForwardsOnGrid) {

         if(pageFlowGrid.nodeDataOnGridMap.containsKey(path)) {

            createGraphEdge(sourceNode, 
				(GridGraphNodeData)pageFlowGrid.nodeDataOnGridMap.get(path), 
				pageFlowGrid, "Global Forward");
					  
            return;
         }
      
         destNode = createGraphNode("external-jpf", 
			flowGraphSchemaNodeMap, pageFlowGrid, 
			"Global Forward", path, 
			strutsForward.getPath(), null, false);
      
         createGraphEdge(sourceNode, destNode, pageFlowGrid, "Global Forward");      
      
         // With forwarding nodes disabled, sourceNode stays the caller's node, so the target links
         // straight to it. If forwardPath is in no JSP or action map, the lookup reaches
         // _forwardMap again; the processed list then stops the second call, so a self-referring
         // forward ends without a node.
         sourceNode = destNode;
      }
	
/*
 CREATE CHILDREN OF forwardPath - NEW PATH
*/
      createDestGraphNodes(flowGraphSchemaNodeMap, pageFlowGrid, 
			"Global Forward", sourceNode, forwardPath, null);
   }

   /**
    * Edges need both ends. A null source, used for every top-level entity, gives no edge and is
    * only logged.
    */
   private void createGraphEdge(GridGraphNodeData srcNode, 
		GridGraphNodeData destNode, PageFlowGrid pageFlowGrid, String destType) {

      if(null == srcNode) {
         
         AC.recorder().info.msg(LOG_TAG, 
            "Edge Created ID= not created - src is null. dest: " + 
            "ID= " + destNode.getID() + " path=" + destNode.getLowerCenterLabel());
         return;
      }

      // Edge IDs come from the same counter as node IDs, so an edge never shares an ID with a
      // node.
      GraphEdgeData edge = new GraphEdgeData(_idCounter++, srcNode, destNode);
		
      // Each edge is kept both on the root grid, for drawing, and in _graphEdges, for the model.
      pageFlowGrid.root.addChildEdge(edge) ;
   
      _graphEdges.add(edge);
      
      AC.recorder().info.msg(LOG_TAG, 
          "Edge Created ID=" + edge.getID() + " src: ID=" + srcNode.getID() + " label=" + srcNode.getLowerCenterLabel() + 
          " dest: " + "ID= " + destNode.getID() + " label=" + destNode.getLowerCenterLabel() + " destType=Struts " + destType);
   }



/**
 * Creates a node from the schema entry for nodeDefType, puts it in the next grid cell and
 * registers it under path. The schema must define the type, since its definition is used without a
 * null check.
 */
private GridGraphNodeData createGraphNode(String nodeDefType, Map flowGraphSchemaNodeMap, 
		PageFlowGrid pageFlowGrid, String strutsNodeType, String path, String label, 
		ViewContext viewContext, boolean setOperationsList) { 

      FlowGraphNodeDef nodeDef = (FlowGraphNodeDef)flowGraphSchemaNodeMap.get(nodeDefType);
		
      GridGraphNodeData graphNode = new GridGraphNodeData();

      // The truncation rule and the missing border are the same for every Struts node.
      graphNode.setTruncationRule(1);
	
      graphNode.setDrawBorder(false);

      graphNode.setID(_idCounter++);      
		
      graphNode.setCenterGraphic(nodeDef.getCenterGraphic());
		
      graphNode.setLowerCenterLabel(label);
		
      if(null != viewContext) {
      
         graphNode.setViewContext(viewContext);

         // The tooltip is set only when a view context is given and the ContextInToolTips property
         // was true at construction.
         if(_contextInToolTips) {

            graphNode.setTooltipText( _ckHTMLFormat.format(viewContext.getQueryContext()) );
         }
      }

      // Global forward nodes pass false, so they have no operations; action and page nodes take
      // the schema's operation list.
      if(setOperationsList == true) {
      
         List operationList = nodeDef.getOperationList();
         graphNode.setOperationList(operationList);
      }

      // Must run before placing, so a full row wraps to column 0 of the next row first.
      pageFlowGrid.determinePosition();

      // colIndex is post-incremented, so the cursor moves past the cell just filled.
      pageFlowGrid.root.setValueAt(graphNode,pageFlowGrid.rowIndex, pageFlowGrid.colIndex++);

      // Each placed node adds one column to the root and moves availableColsIndex forward to
      // match.
      pageFlowGrid.root.addColumn();
      pageFlowGrid.availableColsIndex++;
		
      // The registration that later calls check to turn repeat visits into edges.
      pageFlowGrid.nodeDataOnGridMap.put(path, graphNode);
      
      _graphNodes.add(graphNode);
      
      AC.recorder().info.msg(LOG_TAG, 
          "Node Created ID=" + graphNode.getID() + " StrutsNodeType=" +  strutsNodeType + 
          " Path=" + path + " Label=" + label);
			
      return graphNode;
}//end of createGraphNode

/**
 * Cursor and bookkeeping for filling the root grid. It is an inner class and is meant to be
 * mutated directly by the enclosing placement code.
 */
class PageFlowGrid {
   
   /**
    * A row wraps once colIndex reaches maxCol, so a row holds five nodes at most. moveToNewLine
    * only breaks a row when it holds more than minCol nodes.
    */
   public int maxCol = 5;
   public int minCol = 2;
   public int rowIndex = 0;
   public int colIndex = 0;
   public int availableRowsIndex = -1;
   /**
    * Index of the last row or column known to exist on the root; -1 before the first is added.
    */
   public int availableColsIndex = -1;
   /**
    * Path to placed node. It is shared by every lookup so a path is drawn once.
    */
   public HashMap  nodeDataOnGridMap = new HashMap();
   public HashMap  jspGridGraphNodeDataOnGrid = new HashMap();
   public GridGraphNodeData root;
   
   PageFlowGrid(GridGraphNodeData root) {
   
      this.root = root;
   }
   
   /**
    * Makes sure the cell at the cursor exists before placing. After a row wraps, it asks for more
    * rows, rowIndex + 1 - availableRowsIndex of them, and then reads the index back from the
    * root's row count. For example, with availableRowsIndex 0 and rowIndex now 1, it asks for 2
    * rows.
    */
   public void determinePosition() {
      if ( colIndex >= maxCol ) {
         colIndex = 0;
         // After wrapping, colIndex is 0, so columns are added only while the root has no column 0
         // yet.
         if ( availableColsIndex < (colIndex + 1 )) {
            root.addColumns(colIndex + 1 - availableColsIndex);
            availableColsIndex = root.getColumnCount() - 1;
         }
   
         rowIndex++;
         if ( availableRowsIndex < ( rowIndex + 1 )) {
            root.addRows(rowIndex + 1 - availableRowsIndex);
            availableRowsIndex = root.getRowCount() - 1;
         }
      }
   }
   
   public void moveToNewLine() {
      // Example: after one node on a fresh row colIndex is 1, so no new row is made; after three
      // nodes it is 3, which is greater than 2, so a row is added and the cursor moves to its
      // first column.
      if ( minCol < colIndex) {
         root.addRow();
         availableRowsIndex++;
            
         rowIndex++;
         colIndex = 0;
      }
   }
}

   /**
    * Logs the global forward, cleaned JSP and action paths before placement, in each map's own
    * iteration order.
    */
   private void dumpStrutsEntities() {

      Iterator itr = null;     
      Iterator itrJsps = null;
      Iterator itr1 = null;

      String path = "";

      AC.recorder().info.msg(LOG_TAG, "STRUTS GLOBAL FORWARD LIST");
      itr = _forwardMap.keySet().iterator();    
      while(itr.hasNext()) {
    
         path = (String) itr.next();   
         AC.recorder().info.msg(LOG_TAG, "Struts FORWARD Path=" + path); 
      }

      AC.recorder().info.msg(LOG_TAG, "STRUTS JSP LIST");
      itrJsps = _strutsJspNodeCleanedMap.keySet().iterator();    
      while(itrJsps.hasNext()) {

         path = (String) itrJsps.next();
         AC.recorder().info.msg(LOG_TAG, "Struts JSP Path=" + path);         
      } 

      AC.recorder().info.msg(LOG_TAG, "STRUTS ACTION LIST");
      itr1 = _strutsActionNodeMap.keySet().iterator();    
      while(itr1.hasNext()) {

         path = (String) itr1.next();
         AC.recorder().info.msg(LOG_TAG, "Struts ACTION Path=" + path);         
      } 
   }
}
