/*
 * Models a Beehive NetUI page flow in a web application. It records forwards and form beans, loads
 * the controller class through the web app's class repository, logs what its Java 5 annotations
 * declare, and gathers the Struts actions among its resources. Private grid methods then place
 * forwards, actions and JSPs as nodes on a grid graph and join them with edges. These methods are
 * mutually recursive: createDestGraphNodes picks a creator by which map holds a path, and each
 * creator calls back into it for that node's own targets. Recursion ends because a node is
 * registered by path before its targets are followed, and because each global forward is handled
 * only once.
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

/**
 * Consumer resource registered under the "Apache.Struts" type; the maps and lists below are
 * per-instance state filled by the add methods and resolveLocalDependencies, then read by the grid
 * layout.
 */
public class BeehiveNetUIPageflowDescription extends J2EEWebAppResourceConsumer {
	private static final String LOG_TAG = "BeehiveNetUIPageflowDescription";
	public static final String UNDEFINED_URI = "/NoPageflowControllerURIAvailable";
	public static final String UNDEFINED_PAGEFLOW_CONTROLLER = "NoPageflowControllerAvailable";
	/**
	 * Filled once in the static block with the single name execute.
	 */
	private static Set _actionMethodInlcudeSet = new HashSet();

	/**
	 * Forwards keyed by their path; a TreeMap, so layout visits them in sorted path order, and a
	 * later forward with the same path replaces the earlier one.
	 */
	private Map _forwardMap = new TreeMap();
	/**
	 * Form beans keyed by form bean name; a later bean with the same name replaces the earlier
	 * one.
	 */
	private Map _formBeanMap = new HashMap();

	private String _pageflowControllerClass;

	//Flow graph objects
	private int _idCounter;
	private Map _graphNodeMap = new HashMap();
	/**
	 * Every grid node created, the root included, in creation order; _graphEdges below does the
	 * same for edges.
	 */
	private List _graphNodes = new ArrayList();
	private List _graphEdges = new ArrayList();
	private GraphNodeData _selectedNode;

	private String _layout;
	private FlowGraphModel _flowGraphModel;

	/**
	 * JSP descriptions keyed by path; placeNodesOnGrid copies from it only the paths that are not
	 * also action keys.
	 */
	private Map _strutsJspNodeMap = new HashMap();	
	/**
	 * Struts actions keyed by relative name, filled near the end of resolveLocalDependencies.
	 */
	private Map _strutsActionNodeMap = new HashMap();
	/**
	 * JSPs minus any path that is also an action; createDestGraphNodes checks this map before the
	 * action map, so without the cleaning such a path would be drawn as a JSP.
	 */
	private Map _strutsJspNodeCleanedMap = new HashMap();

	/**
	 * When false, global forwards get no node of their own and their targets are linked straight
	 * from whichever node referred to the forward.
	 */
	private boolean placeForwardsOnGrid = false;
	
	/**
	 * Forward paths already handled; createStrutsGlobalForward returns at once on a repeat, which
	 * also ends the forward-to-itself recursion through createDestGraphNodes.
	 */
	private ArrayList _processedStrutsGlobalForwardsList = new ArrayList();

	/**
	 * One shared formatter that renders a query context map as tooltip HTML.
	 */
	private static ContextKeysHTMLFormat _ckHTMLFormat;
	/**
	 * Read once per instance from the property file, defaulting to false; when true, every node
	 * given a view context also gets its query context as a tooltip.
	 */
	private boolean _contextInToolTips = PropertyFile.getBoolean("UIProvider.ContextInToolTips", false);

	static {
		_actionMethodInlcudeSet.add("execute");
		_ckHTMLFormat = ContextKeysHTMLFormat.getInstance();
	}
	
	/**
	 * Package-private; passes the fixed type "Apache.Struts" to the superclass and sets the
	 * display name only after super returns.
	 */
	BeehiveNetUIPageflowDescription(String displayName, String fileName, String relativePath, J2EEWebAppDescription webAppDescription) {
		super("Apache.Struts", fileName, relativePath, webAppDescription);
		setDisplayName(displayName);
	}

	public void setPageflowControllerClass(String pageflowControllerClass)	{
		_pageflowControllerClass = pageflowControllerClass;
	}

	public String getPageflowControllerClass() {
		return _pageflowControllerClass;
	}

	/**
	 * Stores the forward by path, then asks it for a dependency relative to this consumer's path
	 * and, only when one is returned, registers it on the forward's target resource.
	 */
	public void addForward(StrutsForward forward) {
		_forwardMap.put(forward.getPath(), forward);
		J2EEWebAppResourceDependency resDep = forward.createResourceDependency(getRelativePath());
		if(resDep != null) {
			forward.getResourceDescription().addResourceDependency(resDep);
		}
	}

	/**
	 * Returns the internal map itself, so changes made by a caller are seen by later layout.
	 */
	public Map getForwards() {
		return _forwardMap;
	}

	public void addFormBean(StrutsFormBean formBean) {
		_formBeanMap.put(formBean.getFormBeanName(), formBean);
	}

 	public Map getFormBeans() {
		return _formBeanMap;
	}

	/**
	 * Loads the controller class and registers a BeehiveJPFDescription for it, then logs the
	 * controller, action and control annotations, and finally collects the Struts actions among
	 * the resources. Each failure step returns early, which leaves the later steps undone.
	 */
	public void resolveLocalDependencies(Map allConsumerResourceDescsriptionMap) {
		// The component's jar must be a J2EEWebApp, or the cast throws ClassCastException.
		ClassRepository classRepository = 
			((J2EEWebApp)getWebAppDescription().getComponent().getJar()).
				createClassRepository();
		JavaClass javaClass = null;		
		String pageflowClassName = getPageflowControllerClass();			
		// An IOException while loading the class is logged as a warning and the page flow is not
		// modeled at all.
		try {
			javaClass = classRepository.getJavaClass(pageflowClassName);			
		} catch (IOException ex) {
			AC.recorder().warn.recordException(ex, BeehiveNetUIPageflowDescription.LOG_TAG);
			AC.recorder().warn.msg(BeehiveNetUIPageflowDescription.LOG_TAG, "Not modeling " + pageflowClassName);			
			return;
		}
		
		// A class that cannot be resolved is an error, and nothing is added for this page flow.
		if(javaClass == null) {
			AC.recorder().err.msg(BeehiveNetUIPageflowDescription.LOG_TAG, "Failed to resolve JavaClass: " + pageflowClassName);			
			return;
		}

		BeehiveJPFDescription jpfDescription = new BeehiveJPFDescription(pageflowClassName,
			"", classRepository, null, null, getWebAppDescription(), null);
		// Added before any annotation is read, so the contained entity remains even if a later
		// step returns early.
		addContainedManagedEntity(jpfDescription.getManagedEntityWrapper());

		Method[] methods = javaClass.getMethods();
		String[] methodNames = new String[methods.length];

		for(int i = 0; i < methods.length; i++)	{
			Method method = methods[i];
			methodNames[i] = method.getName();
		}

		Java5ClassFileAnnotations java5Annotations = Java5ClassFileAnnotationsFactory.getAnnotations(javaClass);
		Map classAnnotationMap = java5Annotations.getClassAnnotationMap();

		// Class annotations are keyed by annotation type name, and each value is a list of
		// descriptors; for the three names handled here, a descriptor's value is a list of maps
		// from member name to string.
		List descriptorList = (List)classAnnotationMap.get("org.apache.beehive.netui.pageflow.annotations.Jpf$Controller");
		if(descriptorList != null) {
			Iterator descriptorIterator = descriptorList.iterator();
			while(descriptorIterator.hasNext()) {
				Java5AnnotationDescriptor descriptor = (Java5AnnotationDescriptor) descriptorIterator.next();
				String descriptorName = descriptor.getName();
				if(descriptorName.equals("simpleActions")) {
					List valueList = (List) descriptor.getValue();
					Iterator valueIterator = valueList.iterator();
					while(valueIterator.hasNext())	{
						Map valueMap = (Map) valueIterator.next();
						String path = (String)valueMap.get("path");
						String name = (String)valueMap.get("name");
						AC.recorder().msg(BeehiveNetUIPageflowDescription.LOG_TAG, new StringBuffer().append("Name: ").append(name).append(" Path: ").append(path).toString());
					}
				} else if(descriptorName.equals("sharedFlowRefs")) {
					List valueList = (List) descriptor.getValue();
					Iterator valueIterator = valueList.iterator();
					while(valueIterator.hasNext())	{
						Map valueMap = (Map) valueIterator.next();
						String type = (String)valueMap.get("type");
                        String name = (String)valueMap.get("name");
                        AC.recorder().msg(BeehiveNetUIPageflowDescription.LOG_TAG, new StringBuffer().append("Name: ").append(name).append(" Type: ").append(type).toString());
					}
				} else if(descriptorName.equals("catches"))	{                    
					List valueList = (List) descriptor.getValue();
					Iterator valueIterator = valueList.iterator();
					while(valueIterator.hasNext()) {
						Map valueMap = (Map) valueIterator.next();
						String type = (String)valueMap.get("type");
						String method = (String)valueMap.get("method");
						AC.recorder().msg(BeehiveNetUIPageflowDescription.LOG_TAG, new StringBuffer().append("Method: ").append(method).append(" Type: ").append(type).toString());
					}
				} else { 
					AC.recorder().info.msg(BeehiveNetUIPageflowDescription.LOG_TAG, new StringBuffer().append("Unknown descriptor name: ").append(descriptorName).toString());
				}
			}
		} else {
			// A missing controller annotation is logged as an error, but processing goes on to the
			// method and field annotations.
			AC.recorder().err.msg(BeehiveNetUIPageflowDescription.LOG_TAG, "Controller attribute not found!!!");
		}						

		// Retrieving Action mapping.
		Map methodAnnotionMap = java5Annotations.getAllMethodAnnotationsMap();
		// Method annotations map a method name to a map from annotation type to a descriptor list;
		// only descriptors named forwards are read, and each entry is logged.
		if(methodAnnotionMap.size() > 0) {
			Iterator methodEntryIterator = methodAnnotionMap.entrySet().iterator();
			while(methodEntryIterator.hasNext())	{
				Map.Entry entry = (Map.Entry) methodEntryIterator.next();
				String methodName = (String)entry.getKey();				
				Map valueMap = (Map)entry.getValue();
				Iterator attributeIterator = valueMap.entrySet().iterator();
				while(attributeIterator.hasNext()) {
					Map.Entry attributeEntry = (Map.Entry) attributeIterator.next();
					String attributeName = (String)attributeEntry.getKey();
					// An annotation other than Jpf$Action is logged, but its descriptors are still
					// scanned for forwards.
					if(!attributeName.equals("org.apache.beehive.netui.pageflow.annotations.Jpf$Action")) {
						AC.recorder().info.msg(BeehiveNetUIPageflowDescription.LOG_TAG, new StringBuffer().append("Unexpected annotation: ").append(attributeName).toString());
					}
					List valueList = (List)attributeEntry.getValue();
					Iterator descriptorIterator = valueList.iterator();
					while(descriptorIterator.hasNext()) {
						Java5AnnotationDescriptor descriptor = (Java5AnnotationDescriptor) descriptorIterator.next();
						String descriptorName = descriptor.getName();
						if(descriptorName.equals("forwards")) {
							List forwardList = (List)descriptor.getValue();
							Iterator forwardIterator = forwardList.iterator();
							while(forwardIterator.hasNext()) {
								Map forwardValues = (Map)forwardIterator.next();
								String path = (String)forwardValues.get("path");
								String name = (String)forwardValues.get("name");
								AC.recorder().msg(BeehiveNetUIPageflowDescription.LOG_TAG, new StringBuffer().append("Name: ").append(name).append(" Path: ").append(path).toString());								
							}
							AC.recorder().msg(BeehiveNetUIPageflowDescription.LOG_TAG, "Name: " + " Path: " );
						}
					}
				} 			
			 }
		}

		// Retrieving control var mapping.
		Map fieldAnnotionMap = java5Annotations.getAllFieldAnnotationsMap();
		// Field annotations have the same shape as the method ones and are scanned the same way.
		if(fieldAnnotionMap.size() > 0) {
			Iterator fieldEntryIterator = fieldAnnotionMap.entrySet().iterator();
			while(fieldEntryIterator.hasNext()) {
				Map.Entry entry = (Map.Entry) fieldEntryIterator.next();
				String fieldName = (String)entry.getKey();
				Map valueMap = (Map)entry.getValue();
				Iterator attributeIterator = valueMap.entrySet().iterator();
				while(attributeIterator.hasNext()) {
					Map.Entry attributeEntry = (Map.Entry) attributeIterator.next();
					String attributeName = (String)attributeEntry.getKey();
					// A field annotation other than Control is logged, and its descriptors are
					// still scanned.
					if(!attributeName.equals("org.apache.beehive.controls.api.bean.Control")) {
						AC.recorder().msg(BeehiveNetUIPageflowDescription.LOG_TAG, new StringBuffer().append("not a control reference").append(attributeName).toString());
					}
					List valueList = (List)attributeEntry.getValue();					
					Iterator descriptorIterator = valueList.iterator();
					while(descriptorIterator.hasNext()) {						
						Java5AnnotationDescriptor descriptor = (Java5AnnotationDescriptor) descriptorIterator.next();
						String descriptorName = descriptor.getName();						
						if(descriptorName.equals("forwards")) {
							List forwardList = (List)descriptor.getValue();

							Iterator forwardIterator = forwardList.iterator();
							while(forwardIterator.hasNext()) {
								Map forwardValues = (Map)forwardIterator.next();
								String path = (String)forwardValues.get("path");
								String name = (String)forwardValues.get("name");
								AC.recorder().msg(BeehiveNetUIPageflowDescription.LOG_TAG, new StringBuffer().append("Name: ").append(name).append(" Path: ").append(path).toString());
							}
							AC.recorder().msg(BeehiveNetUIPageflowDescription.LOG_TAG, "Name: " + " Path: " );
						}						
					}
				} 			
			 }
		}
		
		// The schema map is keyed by schema name; its values map node definition types such as
		// page, action and external-jpf to FlowGraphNodeDef objects.
		Map flowGraphSchemaMap = UIProviderManager.getInstance().getFlowGraphSchemaMap();

		String schemaName = "FlowGraphSchema.BEA.Struts";
				
		Map flowGraphSchemaNodeMap = (Map)flowGraphSchemaMap.get(schemaName);
		
		// Without the schema the method returns before the actions are collected, so
		// _strutsActionNodeMap stays empty.
		if(flowGraphSchemaNodeMap == null) {
			AC.recorder().msg(BeehiveNetUIPageflowDescription.LOG_TAG, new StringBuffer().append("No FlowGraphSchema for name: ").append(schemaName).toString());
			return;
		}
		
		List actions = new ArrayList();
		Iterator resourceIterator = getResourceDescriptions().values().iterator();
		
		while(resourceIterator.hasNext()) {
			J2EEWebAppResourceDescription webAppResourceDescription = (J2EEWebAppResourceDescription)resourceIterator.next();
			// Only resources that are StrutsAction instances are kept; all other resource
			// descriptions are skipped.
			if(webAppResourceDescription instanceof StrutsAction) {
				StrutsAction action = (StrutsAction)webAppResourceDescription;
				actions.add(action);
				// Keyed by relative name, which is also the path the grid methods look up; a
				// second action with the same name replaces the first.
				_strutsActionNodeMap.put(action.getRelativeName(), action);
			}
		}
		// The count is logged only when at least one action was found.
		if(actions.size() > 0) {
			AC.recorder().msg(BeehiveNetUIPageflowDescription.LOG_TAG, new StringBuffer().append("# Actions: ").append(actions.size()).toString());
		}
	
	}

	/**
	 * Builds the ID map for this entity from a copy of the component entity's properties, so the
	 * component's own map is left unchanged.
	 */
	private void createThisManagedEntity() {
		Map idMap = getWebAppDescription().getComponent().
			getManagedEntity().getPropertyMap();
		Map customIDMap = new HashMap(idMap);

		customIDMap.put("displayNameID", getDisplayName());
		customIDMap.put("elementID", getRelativeName());
		customIDMap.put("pageflowID", getDisplayName());
		customIDMap.put("strutsModuleID", getRelativeName());
		String prefix = getRelativePath();	
		// An empty relative path becomes "."; for example, a module at the web app root gets
		// strutsPrefixID ".", while "/admin" is kept as is.
		if("".equals(prefix)) {
			prefix = ".";
		}
		customIDMap.put("strutsPrefixID", prefix);

		createThisManagedEntity(customIDMap, "Apache.Struts.Description");
	}

	/**
	 * Lays out the whole graph: global forwards first, then any actions not yet placed, then any
	 * JSPs not yet placed, each top-level group followed by a possible line break.
	 */
	private void placeNodesOnGrid(Map flowGraphSchemaNodeMap)	{
		// *******************Initialization Section************************
		// Cleaning the strutsJSP list of entries which apear in Struts Action.
        Iterator itr = _strutsJspNodeMap.keySet().iterator();
        String path = "";
        while(itr.hasNext())	{
        	path = (String)itr.next();
        	// A JSP path that is also an action key is left out of the cleaned map.
        	if(_strutsActionNodeMap.containsKey(path)) {
        		continue;
        	} else {
        		_strutsJspNodeCleanedMap.put(path,_strutsJspNodeMap.get(path));
        	}
        }
        // Cleaning of JSPs complete at this point.
		dumpStrutsEntities();
		
		// The root is the borderless grid container that holds every other node and every edge.
		GridGraphNodeData root = new GridGraphNodeData();
		root.setDrawBorder(false);
		PageFlowGrid pageFlowGrid = new PageFlowGrid(root);
		
		// The root takes the next ID from the counter that is shared with all nodes and edges.
		root.setID(_idCounter++);
		_graphNodes.add(root);
		
		// Starts with one row and one column; each available index moves from -1 to 0 to match.
		root.addRow();
		pageFlowGrid.availableRowsIndex++;
		root.addColumn();
		pageFlowGrid.availableColsIndex++;
		
        int rowIndex = 0;
        int colIndex = 0;

        AC.recorder().info.msg(BeehiveNetUIPageflowDescription.LOG_TAG, new StringBuffer().append("TOTAL Entity=").append(_forwardMap.keySet().size()).append(_strutsJspNodeCleanedMap.keySet().size()).append(_strutsActionNodeMap.keySet().size()).append(" Global Forward=").append(_forwardMap.keySet().size()).append(" JSP=").append(_strutsJspNodeCleanedMap.keySet().size()).append(" Action= ").append(_strutsActionNodeMap.keySet().size()).toString());
        // Global forwards are visited in sorted path order, each with no source node.
        Iterator itrForwards = _forwardMap.keySet().iterator();
        StrutsForward strutsForward = null;
        while((itrForwards.hasNext())) {
        	strutsForward = (StrutsForward)_forwardMap.get(itrForwards.next());
        	createStrutsGlobalForward(flowGraphSchemaNodeMap, strutsForward.getPath(), null, pageFlowGrid);        	
        	// After each top-level group the grid may start a new row; see moveToNewLine.
        	pageFlowGrid.moveToNewLine();
        }
        
        Iterator itrActions = _strutsActionNodeMap.keySet().iterator();
        while(itrActions.hasNext()) {
        	path = (String)itrActions.next();
        	// Actions already placed as targets of earlier forwards are skipped, so each path gets
        	// only one node.
        	if(pageFlowGrid.nodeDataOnGridMap.containsKey(path)) {
        		continue;        		
        	}        	
        	createStrutsAction(flowGraphSchemaNodeMap, path, null, pageFlowGrid);
        	pageFlowGrid.moveToNewLine();
        }
        
        // JSPs go last, so only those not reached from a forward or action are placed here.
        Iterator itrJsps = _strutsJspNodeCleanedMap.keySet().iterator();
        while(itrJsps.hasNext()) {
        	path = (String)itrJsps.next();
        	if(pageFlowGrid.nodeDataOnGridMap.containsKey(path)) {
        		continue;        		
        	}

        	createStrutsJsp(flowGraphSchemaNodeMap, path, null, pageFlowGrid);
        	pageFlowGrid.moveToNewLine();     	
        }        
	}

	/**
	 * Places the JSP at path, or only links to it if it is already on the grid, and then follows
	 * its resource dependencies recursively.
	 */
	private void createStrutsJsp(Map flowGraphSchemaNodeMap, String path, GridGraphNodeData sourceNode, PageFlowGrid pageFlowGrid) {
		J2EEWebAppResourceDescription webAppResourceDescription = (J2EEWebAppResourceDescription)_strutsJspNodeCleanedMap.get(path);
		// An already placed path gets just the edge from sourceNode; nothing is re-placed and its
		// dependencies are not walked again.
		if(pageFlowGrid.nodeDataOnGridMap.containsKey(path)) {
		    createGraphEdge(sourceNode, (GridGraphNodeData)pageFlowGrid.nodeDataOnGridMap.get(path), pageFlowGrid,"JSP");
		    return;  
		}
		
		GridGraphNodeData jspNode;
		ViewContext viewContext = new ViewContext();
		// A J2EEJSPDescription gets its display name, class name and the method _jspService added
		// to a copy of this page flow's properties; any other resource gets a plain copy.
		if(webAppResourceDescription instanceof J2EEJSPDescription) {
			J2EEJSPDescription jspDescription = (J2EEJSPDescription)_strutsJspNodeCleanedMap.get(path);
			String displayName = jspDescription.getName();
			String className = jspDescription.getClassName();
			HashMap idMap = new HashMap(getManagedEntity().getPropertyMap());
			idMap.put("displayNameID", displayName);
			idMap.put("classID", className);
			idMap.put("methodID", "_jspService");
			viewContext.setQueryContext(idMap);
		} else  {
			Map queryContext = new HashMap(getManagedEntity().getPropertyMap());
			viewContext.setQueryContext(queryContext);
		}
		// createGraphNode registers path on the grid before the dependencies below are walked, so
		// a cycle that comes back to this JSP ends at the check above.
		jspNode = createGraphNode("page", flowGraphSchemaNodeMap, pageFlowGrid, "Action", path, webAppResourceDescription.getRelativeName(), viewContext, true);
		
		// Adding start to JSP edge to the graph.
        createGraphEdge(sourceNode, jspNode, pageFlowGrid, "JSP");

        // Creating edges for the dependencies.
		Map webAppResourceDescMap = webAppResourceDescription.getResourceDependencies();
		Iterator resDepItr = webAppResourceDescMap.keySet().iterator();
		J2EEWebAppResourceDependency resourceDependency;
		String pathOfDependent;
		String pathOfDependentWithRelativePathRemoved;
		while(resDepItr.hasNext()) {
			resourceDependency = (J2EEWebAppResourceDependency)webAppResourceDescMap.get(resDepItr.next());
			pathOfDependent = resourceDependency.getResourceRelativeName();
			pathOfDependentWithRelativePathRemoved = pathOfDependent;
			// Strips this resource's relative path for the action lookup; with relative path
			// "/shop" and dependent "/shop/cart.do", the second candidate is "/cart.do". A
			// dependent no longer than the prefix keeps its full path.
			if(webAppResourceDescription.getRelativePath().length() > 0) {
				int index = pathOfDependent.indexOf(webAppResourceDescription.getRelativePath());
				if(index > -1 && (pathOfDependent.length() > webAppResourceDescription.getRelativePath().length())) {
					pathOfDependentWithRelativePathRemoved = (pathOfDependent.substring(webAppResourceDescription.getRelativePath().length()));
				}
			}
			// Both the full path and the stripped path go to createDestGraphNodes, which tries
			// them in its own order.
			createDestGraphNodes(flowGraphSchemaNodeMap, pageFlowGrid, "JSP", jspNode, pathOfDependent, pathOfDependentWithRelativePathRemoved);
		}
	}

	/**
	 * Places the action at path, or only links to it if it is already on the grid, then follows
	 * each of its forwards. The action must be in _strutsActionNodeMap, because strutsAction is
	 * used below without a null check.
	 */
	private void createStrutsAction(Map flowGraphSchemaNodeMap, String path, GridGraphNodeData sourceNode, PageFlowGrid pageFlowGrid) {
		StrutsAction strutsAction = (StrutsAction)_strutsActionNodeMap.get(path);

		if(pageFlowGrid.nodeDataOnGridMap.containsKey(path)) {
		    createGraphEdge(sourceNode, (GridGraphNodeData)pageFlowGrid.nodeDataOnGridMap.get(path), pageFlowGrid, "Action");
		    return;
		}

		GridGraphNodeData actionNode;
		ViewContext viewContext = new ViewContext();		
		// Query context and entity context get separate copies of the same property map, so
		// changing one does not change the other.
		viewContext.setQueryContext(new HashMap(strutsAction.getManagedEntity().getPropertyMap()));
		viewContext.setEntityContext(new HashMap(strutsAction.getManagedEntity().getPropertyMap()));
			
        actionNode = createGraphNode("action", flowGraphSchemaNodeMap, pageFlowGrid, "Action", path, strutsAction.getRelativeName(), viewContext, true);
		
        // Adding start to action edge to the graph.
        createGraphEdge(sourceNode, actionNode, pageFlowGrid, "Action");

		// Forward paths are passed without a stripped variant, so only exact matches in the maps
		// are followed.
		Map strutsForwards = strutsAction.getForwards();
		Iterator itr = strutsForwards.keySet().iterator();
		String forwardPath;
		StrutsForward strutsForward = null;
		while((itr.hasNext())) {
			strutsForward = (StrutsForward)strutsForwards.get(itr.next());
			forwardPath = strutsForward.getPath();
			createDestGraphNodes(flowGraphSchemaNodeMap, pageFlowGrid, "Action", actionNode, forwardPath, null);
		}
	}
	
	/**
	 * Chooses what a target path is by trying, in order: cleaned JSPs by full path, actions by
	 * full path, actions by stripped path, then global forwards. The first match decides, and the
	 * matching creator links srcNode to the target.
	 */
	private void createDestGraphNodes(Map flowGraphSchemaNodeMap, PageFlowGrid pageFlowGrid, String srcType, GridGraphNodeData srcNode, String destPath, String destPathWithRelativePathRemoved) {
		// Create dest node if necessary,
		// create edge from start to dest.
		// rule -
		// if JSP - create JSP node.
		// Leading Relative Path is removed for the matching.
		
		String label = "";
		String srcID = "NULL";
		String srcInfo = "";
		if(null != srcNode) {
			srcInfo = new StringBuffer().append(" src id=").append(srcNode.getID()).append(" type=").append(srcType).append(" label=").append(srcNode.getLowerCenterLabel()).toString();
		} else {
			srcInfo = "src is null";
		}
		
		// JSPs are tried first; because of the cleaning in placeNodesOnGrid, such a path is never
		// also an action.
		if(_strutsJspNodeCleanedMap.containsKey(destPath)) {
			AC.recorder().info.msg(BeehiveNetUIPageflowDescription.LOG_TAG, new StringBuffer().append("Creating Dest Graph Nodes:").append(srcInfo).append(" dest path=").append(destPath).append(" TYPE-JSP").toString());
			createStrutsJsp(flowGraphSchemaNodeMap, destPath, srcNode, pageFlowGrid);			
		} else if(_strutsActionNodeMap.containsKey(destPath))	{
			AC.recorder().info.msg(BeehiveNetUIPageflowDescription.LOG_TAG, new StringBuffer().append("Creating Dest Graph Nodes:").append(srcInfo).append(" dest path=").append(destPath).append(" TYPE-ACTION").toString());
			createStrutsAction(flowGraphSchemaNodeMap, destPath, srcNode, pageFlowGrid);
		} else if(null != destPathWithRelativePathRemoved && _strutsActionNodeMap.containsKey(destPathWithRelativePathRemoved)) {
			AC.recorder().info.msg(BeehiveNetUIPageflowDescription.LOG_TAG, new StringBuffer().append("Creating Dest Graph Nodes:").append(srcInfo).append(" dest path=").append(destPath).append(" - DestPathWithRelativePathRemoved=").append(destPathWithRelativePathRemoved).append(" - TYPE - ACTION").toString());
			createStrutsAction(flowGraphSchemaNodeMap, destPathWithRelativePathRemoved, srcNode, pageFlowGrid);			
		} else if(_forwardMap.containsKey(destPath)) {
			AC.recorder().info.msg(BeehiveNetUIPageflowDescription.LOG_TAG, new StringBuffer().append("Creating Dest Graph Nodes:").append(srcInfo).append(" dest path=").append(destPath).append(" TYPE-GLOBAL FORWARD").toString());
			createStrutsGlobalForward(flowGraphSchemaNodeMap, destPath, srcNode, pageFlowGrid);
		} else {
			AC.recorder().info.msg(BeehiveNetUIPageflowDescription.LOG_TAG, new StringBuffer().append("Creating Dest Graph Nodes:").append(srcInfo).append(" dest path=").append(destPath).append(" TYPE-UNKNOWN").toString());			
		}		
	}

	/**
	 * Handles each global forward once. It places the forward as a node only when
	 * placeForwardsOnGrid is set, and otherwise links its target directly from sourceNode.
	 */
	private void createStrutsGlobalForward(Map flowGraphSchemaNodeMap, String path, GridGraphNodeData sourceNode, PageFlowGrid pageFlowGrid) {
		GridGraphNodeData destNode;
		StrutsForward strutsForward = (StrutsForward)_forwardMap.get(path);
		String forwardPath = strutsForward.getPath();

		// A forward reached a second time is dropped at once, so any later source gets no edge to
		// it or to its target.
		if(_processedStrutsGlobalForwardsList.contains(forwardPath)) {
			return;
		}

        _processedStrutsGlobalForwardsList.add(forwardPath);

        if(placeForwardsOnGrid) {
    		if(pageFlowGrid.nodeDataOnGridMap.containsKey(path)) {
    		    createGraphEdge(sourceNode, (GridGraphNodeData)pageFlowGrid.nodeDataOnGridMap.get(path), pageFlowGrid, "Global Forward");
    		    return;
    		}
    		
    		// Forward nodes use the external-jpf definition, with no view context and no
    		// operations list.
    		destNode = createGraphNode("external-jpf", flowGraphSchemaNodeMap, pageFlowGrid, "Global Forward", path, strutsForward.getPath(), null, false);      					
    		
            // Adding start to forward edge to the graph.
            createGraphEdge(sourceNode, destNode, pageFlowGrid, "Global Forward");
    
    		// The forward node becomes the source, so its target hangs from the forward rather
    		// than from the original referrer.
    		sourceNode = destNode;   
        }

		// forwardPath equals the map key, so if it is only a forward this call comes back here and
		// stops at the processed check.
		createDestGraphNodes(flowGraphSchemaNodeMap, pageFlowGrid, "Global Forward", sourceNode, forwardPath, null);
	}
	
	/**
	 * Adds an edge from srcNode to destNode under the grid root and in _graphEdges; a null source
	 * produces no edge, only a log line.
	 */
	private void createGraphEdge(GridGraphNodeData srcNode, GridGraphNodeData destNode, PageFlowGrid pageFlowGrid, String destType) {
		if(null == srcNode) {
			AC.recorder().info.msg(BeehiveNetUIPageflowDescription.LOG_TAG, new StringBuffer().append("Edge Created ID= not created - src is null").append(". dest: ").append("ID= ").append(destNode.getID()).append(" path=").append(destNode.getLowerCenterLabel()).toString());
			return;
		}
		// Edges draw IDs from the same counter as nodes, so no edge ID equals a node ID.
		GraphEdgeData edge = new GraphEdgeData(_idCounter++, srcNode, destNode);
		pageFlowGrid.root.addChildEdge(edge);
		_graphEdges.add(edge);
		
		AC.recorder().info.msg(BeehiveNetUIPageflowDescription.LOG_TAG, new StringBuffer().append("Edge Created ID=").append(edge.getID()).append(" src: ").append("ID=").append(srcNode.getID()).append(" label=").append(srcNode.getLowerCenterLabel()).append(" dest: ").append("ID= ").append(destNode.getID()).append(" label=").append(destNode.getLowerCenterLabel()).append(" destType=Struts ").append(destType).toString());

	}

	/**
	 * Builds a node from the schema definition named nodeDefType, places it at the next grid cell,
	 * and registers it by path. The definition must exist in flowGraphSchemaNodeMap, because its
	 * graphic is read without a null check.
	 */
	private GridGraphNodeData createGraphNode(String nodeDefType, Map flowGraphSchemaNodeMap, PageFlowGrid pageFlowGrid, String strutsNodeType, String path, String label, ViewContext viewContext, boolean setOperationsList) {
		// Set Label, ID, OperationList and ViewContext.
		// Create node in graph Model; populate x, y based on the last value.
		FlowGraphNodeDef nodeDef = (FlowGraphNodeDef)flowGraphSchemaNodeMap.get(nodeDefType);
		GridGraphNodeData graphNode = new GridGraphNodeData();
		graphNode.setTruncationRule(1);
		graphNode.setDrawBorder(false);
		// IDs come from the counter shared with edges and the root.
		graphNode.setID(_idCounter++);
		graphNode.setCenterGraphic(nodeDef.getCenterGraphic());
		graphNode.setLowerCenterLabel(label);
		if(null != viewContext) {
			graphNode.setViewContext(viewContext);
			// The tooltip is set only when a view context exists and the property enables it.
			if(_contextInToolTips) {
				graphNode.setTooltipText(_ckHTMLFormat.format(viewContext.getQueryContext()));
			}			
		}
		// Only JSP and action nodes ask for the schema's operations list; forward nodes do not.
		if(setOperationsList) {
			List operationList = nodeDef.getOperationList();
			graphNode.setOperationList(operationList);
		}

		// Wraps to a new row first if the current row is full, so the cell written below always
		// lies inside the grid.
		pageFlowGrid.determinePosition();
		// colIndex is read and then incremented, so the next node goes one cell to the right.
		pageFlowGrid.root.setValueAt(graphNode, pageFlowGrid.rowIndex, pageFlowGrid.colIndex++);
		// Each placement also appends a column to the root, and availableColsIndex follows it.
		pageFlowGrid.root.addColumn();
		pageFlowGrid.availableColsIndex++;
			        		
		// Matching with Graph Node Entity.
		pageFlowGrid.nodeDataOnGridMap.put(path, graphNode);
		// Registration by path happens before any caller walks this node's targets, which is what
		// lets a revisit end at the already-placed check.
		_graphNodes.add(graphNode);
		
		AC.recorder().info.msg(BeehiveNetUIPageflowDescription.LOG_TAG, new StringBuffer().append("Node Created ID=").append(graphNode.getID()).append(" StrutsNodeType=").append(strutsNodeType).append(" Path=").append(path).append(" Label=").append(label).toString());
		return graphNode;
	}

	/**
	 * Cursor state for filling the root grid, left to right and then downward; the available
	 * indexes hold the last row and column index the root is known to have.
	 */
	class PageFlowGrid {
		/**
		 * A row wraps once it holds maxCol nodes, and moveToNewLine breaks a row only after more
		 * than minCol nodes.
		 */
		public int maxCol = 5;
		public int minCol = 2;
		
		public int rowIndex = 0;
		public int colIndex = 0;

		/**
		 * -1 means the root has no rows or columns yet.
		 */
		public int availableRowsIndex = -1;
		public int availableColsIndex = -1;
		
		/**
		 * Path to placed node; this map is how every creator detects that a path is already on the
		 * grid.
		 */
		public HashMap nodeDataOnGridMap = new HashMap();
		public HashMap jspGridGraphNodeDataOnGrid = new HashMap();
		
		public GridGraphNodeData root;
		
		PageFlowGrid(GridGraphNodeData gridRoot) {
			root = gridRoot;
		}
		
		/**
		 * Only when colIndex reaches maxCol, it resets to column 0 and moves down a row, adding
		 * rows or columns if the available indexes fall short. For example, with colIndex 5,
		 * rowIndex 0 and availableRowsIndex 0, rowIndex becomes 1, 2 rows are added, and
		 * availableRowsIndex is re-read from the row count.
		 */
		public void determinePosition() {
			// Update rows and cols index.
			if(colIndex >= maxCol) {
				colIndex = 0;
				if(availableColsIndex < (colIndex + 1)) {
					root.addColumns((colIndex + 1) - availableColsIndex);
					availableColsIndex = root.getColumnCount() - 1;
				}
				rowIndex++;
				if(availableRowsIndex < (rowIndex + 1)) {
					root.addRows((rowIndex + 1) - availableRowsIndex);
					availableRowsIndex = root.getRowCount() - 1;
				}			
			}
		}		
		
		/**
		 * Breaks only a row holding more than minCol nodes. For example, after three nodes
		 * (colIndex 3) a row is added and the cursor moves to column 0 of the next row; after two
		 * nodes the next group keeps filling the same row.
		 */
		public void moveToNewLine() {
			if(minCol < colIndex) {
				root.addRow();
				availableRowsIndex++;
				rowIndex++;
				colIndex = 0;
			}
		}
	}

	/**
	 * Logs every forward path, cleaned JSP path and action path at info level, in the maps'
	 * iteration order.
	 */
	private void dumpStrutsEntities() {
        String path = "";
		AC.recorder().info.msg(BeehiveNetUIPageflowDescription.LOG_TAG, "STRUTS GLOBAL FORWARD LIST");
        Iterator itr = _forwardMap.keySet().iterator();
        while(itr.hasNext())	{
        	path = (String)itr.next();
			AC.recorder().info.msg(BeehiveNetUIPageflowDescription.LOG_TAG, new StringBuffer().append("Struts FORWARD Path=").append(path).toString());
        }
		AC.recorder().info.msg(BeehiveNetUIPageflowDescription.LOG_TAG, "STRUTS JSP LIST");
        Iterator itrJsps = _strutsJspNodeCleanedMap.keySet().iterator();
        while(itrJsps.hasNext()) {
        	path = (String)itrJsps.next();
            AC.recorder().info.msg(BeehiveNetUIPageflowDescription.LOG_TAG, new StringBuffer().append("Struts JSP Path=").append(path).toString());        	
        }                
        AC.recorder().info.msg(BeehiveNetUIPageflowDescription.LOG_TAG, "STRUTS ACTION LIST");
        Iterator itrActions = _strutsActionNodeMap.keySet().iterator();
        while(itrActions.hasNext()) {
        	path = (String)itrActions.next();
            AC.recorder().info.msg(BeehiveNetUIPageflowDescription.LOG_TAG, new StringBuffer().append("Struts ACTION Path=").append(path).toString());        	
        }        
	}
}
