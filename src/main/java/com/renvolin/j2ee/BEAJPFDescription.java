/*
 * Reads the pageflow's view-properties annotation and builds a flow graph model from it, alongside
 * the pageflow's managed entity and its actions and exception handlers. The constructor fixes the
 * order of work: managed entity, public operations and callbacks, actions and exception handlers,
 * an index of method calls, the servlet mapping, then the flow graph. Building the graph takes two
 * passes over the parsed pageflow objects. Nodes are made first and stored by their operand
 * string. Edges are then resolved against that map, and the finished model is stored as the
 * "FlowGraph" property.
 */
package com.renvolin.j2ee;

import com.renvolin.admin.ViewContext;
import com.renvolin.admin.graph.data.GraphNodeData;
import com.renvolin.admin.graph.data.GraphPolylineEdgeData;
import com.renvolin.java.ClassRepository;
import com.renvolin.model.AC;
import com.renvolin.model.J2EEUtil;
import com.renvolin.uiprovider.ContextKeysHTMLFormat;
import com.renvolin.uiprovider.FlowGraphModel;
import com.renvolin.uiprovider.FlowGraphNodeDef;
import com.renvolin.uiprovider.UIProviderManager;
import com.renvolin.util.PropertyFile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import noNamespace.PageflowObjectDocument;
import noNamespace.PropertyDocument;
import noNamespace.ViewPropertiesDocument;

import org.apache.xmlbeans.XmlException;

///////////////////////////////////////////////////////////////////////////////
//
//
//  BEAJPFDescription
//
//
///////////////////////////////////////////////////////////////////////////////

public class BEAJPFDescription extends BEAControlContainer {

    private static final String LOG_TAG = "BEAJPFDescription";

    ///////////////////////////////////////////
    //
    //  Instance variables 
    //
    ///////////////////////////////////////////

    //
    //  Contain BEAControlContainerMethod objects
    //

    private Map _actionMap = new HashMap();
    /**
     * Filled by addException from createActions and keyed by fully qualified method name, the same
     * key the action map uses.
     */
    private Map _exceptionMap = new HashMap();

    private Map _forwardMap = new HashMap();

    //  Source of ids for graph nodes and edges
    private static int _idCounter = 0;

    /**
     * These are the verb prefixes of pageflow object ids, the text before the first ':'. action,
     * page, external-jpf and pageflow mark node entries, and every other verb is read as an edge
     * entry.
     */
    public static final String OBJECT_TYPE_ACTION           = "action";
    private static final String OBJECT_TYPE_ACTION_WITH_FORM = "action-with-form";
    private static final String OBJECT_TYPE_PAGE            = "page";
    private static final String OBJECT_TYPE_EXTERNAL_JPF    = "external-jpf";
    private static final String OBJECT_TYPE_PAGEFLOW        = "pageflow";

    private static final String OBJECT_TYPE_ACTION_CALL     = "action-call";

    private static final String OBJECT_TYPE_FORWARD         = "forward";


    private static final String OBJECT_TYPE_FORM_BEAN_PROP  = "formbeanprop";
    private static final String OBJECT_TYPE_FORM_BEAN       = "formbean";


    private static final String OBJECT_TYPE_CONTROL         = "control";
    private static final String OBJECT_TYPE_EXIT            = "exit";
    private static final String OBJECT_TYPE_RETURN_TO       = "return-to";

    private static final String ICON_BEGIN = "beginicon.gif";

    /**
     * Within this class, only the action-with-form entry is read, to swap the schema's icon on an
     * action node that carries a form operand.
     */
    private static final Map _objectTypeToIconMap = new HashMap();

    static {
        _objectTypeToIconMap.put(OBJECT_TYPE_ACTION,         "actionIcon.gif");
        _objectTypeToIconMap.put(OBJECT_TYPE_ACTION_WITH_FORM, "actionIcon.gif");
        _objectTypeToIconMap.put(OBJECT_TYPE_PAGE,           "page-32.gif");
        _objectTypeToIconMap.put(OBJECT_TYPE_EXTERNAL_JPF,   "page-group-32.gif");
    }

    private static final Map _objectTypeToIntegerMap;

    private static final int NODE_TYPE_ACTION = 1;
    private static final int NODE_TYPE_PAGE  = 2;
    private static final int NODE_TYPE_EXTERNAL_JPF=2;

    static {
        _objectTypeToIntegerMap = new HashMap();
        _objectTypeToIntegerMap.put(OBJECT_TYPE_ACTION,         new Integer(NODE_TYPE_ACTION));
        _objectTypeToIntegerMap.put(OBJECT_TYPE_PAGE,           new Integer(NODE_TYPE_PAGE));
        _objectTypeToIntegerMap.put(OBJECT_TYPE_EXTERNAL_JPF,   new Integer(NODE_TYPE_EXTERNAL_JPF));

    }

    /**
     * A single formatter shared by all instances, which turns an id map into HTML tooltip text.
     */
    private static ContextKeysHTMLFormat _ckHTMLFormat;

    static {
        _ckHTMLFormat = ContextKeysHTMLFormat.getInstance();
    }
                

    /**
     * Read from the property file once for each instance. While it is false, no graph node gets
     * tooltip text.
     */
    private boolean _contextInToolTips = PropertyFile.getBoolean("UIProvider.ContextInToolTips", false);

    /**
     * Set in the constructor before createThisManagedEntity runs, because that method puts this
     * value into the entity's id map.
     */
    private String _portalPortletContentID;



    /**
     * Keyed by the operand string of each node id, such as "login.do#LoginForm". Edge endpoints
     * are looked up with keys built in that same form.
     */
    private Map _graphNodeMap = new HashMap();
    private List _graphNodes = new ArrayList();
    private List _graphEdges = new ArrayList();

    /**
     * The node for the "begin" action. It stays null when the pageflow has no such node.
     */
    private GraphNodeData _selectedNode;
    private String _layout;
    private Object _componentModel;

    private FlowGraphModel _flowGraphModel;
    


    ///////////////////////////////////////////
    //
    //  Constructors
    //
    ///////////////////////////////////////////

    public BEAJPFDescription(String name, 
			    String classPath, 
			    ClassRepository classRepository, 
			    J2EEEjbDescription containerEJBDescription,
			    String persistentEJBPath,
			    J2EEWebAppDescription webAppDescription,
                BEAWLWProject project) {

        // The type "JPF" and extension ".jpf" go to the container base before any of the steps
        // below run.
        super("JPF", ".jpf", name, classPath, classRepository, 
            containerEJBDescription, persistentEJBPath, webAppDescription, project);

        // This must come before createThisManagedEntity on the next line, which reads the field.
        _portalPortletContentID = createPortalPortletContentID(".jpf");


        

	    // The entity has to exist before actions and exception handlers are built, because each of
	    // them registers itself as contained in this container.
	    createThisManagedEntity();
	    createPublicOperationsAndCallbacks();

	    //  Cache actions by name

	    createActions();

	    //  Cache all for building index of method calls.

	    Map allMethods = new HashMap();
	    // The maps are merged in order, so on a duplicate key an action replaces a callback, and a
	    // callback replaces a public operation.
	    allMethods.putAll(getPublicOperations());
	    allMethods.putAll(getCallbacks());
	    allMethods.putAll(getActions());

	    // Every method the pageflow exposes is indexed together, so calls into actions are indexed
	    // as well.
	    createIndexedMethodCalls(allMethods);

	    //  Associate name with servlet class

	    createServletMapping("BEA.Pageflow");
	    // This runs after createActions, because action nodes are matched to entries in _actionMap
	    // by method name.
	    createFlowGraph();

	    //  Release resources that are no longer needed

	    releaseResources();
    }

    /**
     * Splits on every '@', so "a@b@c" gives ["a","b","c"].
     */
    private String[] getOperands(String operandsString){
        return operandsString.split("@");
    }
    /**
     * Parses comma-separated integers, so "10,20,30" gives {10,20,30}. StringTokenizer skips empty
     * tokens, which means "10,,20" gives {10,20} and "" gives an empty array. A token that is not
     * a number throws NumberFormatException.
     */
    private int[] stringCoordsToInt(String coordsString){
        StringTokenizer st = new StringTokenizer(coordsString, ",");
        int[] coordsArray = new int[st.countTokens()];
        
        int i = 0;
        while (st.hasMoreElements()){
            coordsArray[i++] = Integer.parseInt(st.nextToken());
        }
        return coordsArray;
    }
    /**
     * The "FlowGraph" property is added in only some cases. It is skipped when the schema is
     * missing, when the view-properties string is empty, or when it fails to parse. A missing
     * annotation or attribute still adds a model, with no nodes and no edges.
     */
    private void createFlowGraph() {
                       

        // cache the FlowGraphSchema //
        Map flowGraphSchemaMap = UIProviderManager.getInstance().getFlowGraphSchemaMap();
        String schemaName = "FlowGraphSchema.BEA.Pageflow";
        Map flowGraphSchemaNodeMap = (Map)flowGraphSchemaMap.get(schemaName);
        // Returning here means no "FlowGraph" property is added for this pageflow.
        if(null == flowGraphSchemaNodeMap){
            AC.recorder().msg(LOG_TAG, "No FlowGraphSchema for name: " + schemaName);
            
            return; 
        }


        /// get the code viewProperties string if there is one // 

        String viewProperties = null;


        /// get the annotations from the managed entity //

        Map attributeMap = (Map) getAnnotations().getClassAnnotationMap().get("jpf:view-properties");
        // This case and the missing-attribute case below skip graph building but still fall
        // through to create an empty model at the end.
        if (null == attributeMap) {
            AC.recorder()
                .msg(
                    LOG_TAG,
                    "unable to find view properties for pageflow: "
                        + getName());
        } else {
            viewProperties = (String) attributeMap.get("view-properties");
            if (null == viewProperties) {
                AC.recorder()
                    .msg(
                        LOG_TAG,
                        "unable to find view properties for pageflow: "
                            + getName());
            } else {
                //////////////////////////////////////
                //  GenerateViewModel
                //////////////////////////////////////
                ViewPropertiesDocument viewPropertiesDoc = null;
                AC.recorder().msg(
                LOG_TAG,
                "viewProperties length: " + viewProperties.length());

                // An empty string returns before the model is created, unlike a missing
                // annotation.
                if(0 == viewProperties.length()) return;

                

                // On a parse failure the exception is recorded and the method returns without
                // adding a model.
                try {
                    viewPropertiesDoc =
                        ViewPropertiesDocument.Factory.parse(viewProperties);
                } catch (XmlException ex) {
                    AC.recorder().recordException(ex, LOG_TAG);
                    return;
                }
                PageflowObjectDocument.PageflowObject[] pageflowObjects = viewPropertiesDoc.getViewProperties().getPageflowObjectArray();

                ////////////////////////////
                // foreach PageflowObject //
                ////////////////////////////

                List nodeMetadata = new ArrayList();
                List edgeMetadata = new ArrayList();
                // The first pass only sorts objects into node and edge lists, so every node exists
                // before any edge looks up its endpoints.
                for (int i = 0; i < pageflowObjects.length; i++) {
                    PageflowObjectDocument.PageflowObject pageflowObject =
                        pageflowObjects[i];
                    String id = pageflowObject.getId();
                    AC.recorder().msg(LOG_TAG, "JPF ID: " + id);
                    // Every id must contain ':'. The verb is the text before the first one and the
                    // operands are everything after it.
                    int index = id.indexOf(':');
                    String verbString = id.substring(0, index);
                    id.substring(index+1, id.length());
                    
                    // pageflow entries are kept as node metadata but are dropped in the node pass,
                    // so they never become edges.
                    if(    verbString.equals(OBJECT_TYPE_ACTION)
                        || verbString.equals(OBJECT_TYPE_PAGE)
                        || verbString.equals(OBJECT_TYPE_EXTERNAL_JPF)
                        || verbString.equals(OBJECT_TYPE_PAGEFLOW)){
                        nodeMetadata.add(pageflowObject);
                    } else {
                        edgeMetadata.add(pageflowObject);
                    }
                }

                //////////////////////
                // Create GraphNodes //
                //////////////////////

                Iterator iterI = nodeMetadata.iterator();
                // Second pass: this builds one node for each action, page and external-jpf entry.
                while(iterI.hasNext()){
                    PageflowObjectDocument.PageflowObject pageflowObject = (PageflowObjectDocument.PageflowObject)iterI.next();

                 
                    String id = pageflowObject.getId();
                    AC.recorder().msg(LOG_TAG, "JPF ID: " + id);
                    int index = id.indexOf(':');
                    String verbString = id.substring(0, index);
                    String operandsString = id.substring(index+1, id.length());

                    // create the GraphNode //
                    GraphNodeData flowGraphNode = null;


                    // The node definition is fetched before the skip below. The three displayed
                    // verbs must each have an entry in the schema, because nodeDef is dereferenced
                    // right after.
                    FlowGraphNodeDef nodeDef = (FlowGraphNodeDef)flowGraphSchemaNodeMap.get(verbString);

                    //  We will only create nodes for action, page and external-jpf entries for now
                    if(    !verbString.equals(OBJECT_TYPE_ACTION)
                        && !verbString.equals(OBJECT_TYPE_PAGE)
                        && !verbString.equals(OBJECT_TYPE_EXTERNAL_JPF)){
                        // Skipping here also means pageflow entries get no node id, no map key and
                        // no viewContext.
                        continue;  // pageflow and other types are not displayed within the graph
                    }


                    String centerIcon = nodeDef.getCenterGraphic();
                    int type = nodeDef.getType();
                    String displayName = null;
                    Map idMap = null;  // reusable for viewContext and for toolTips
                    boolean begin = false;


                    String firstOperand = operandsString; // will be split if more than one operand
                    String secondOperand = null;

                    //////////////////////////////////////////
                    // Simple Operand -- usually 1 or 2 ops //
                    //////////////////////////////////////////
                    // split the operands //
                    int firstOperandEnd = operandsString.indexOf('#');
                    // The operands are split at the first '#' only. For example,
                    // "login.do#LoginForm" gives first "login.do" and second "LoginForm", while
                    // "index.jsp" stays as a single operand.
                    if(-1 != firstOperandEnd){
                        // split the operand list //
                        firstOperand = operandsString.substring(0, firstOperandEnd);
                        secondOperand = operandsString.substring(firstOperandEnd+1,operandsString.length());
                    }


                    // Example: "login.do" gives the display name "login", which is then matched
                    // against action method names.
                    if(firstOperand.endsWith(".do")){  // handle an action node //
                        displayName = firstOperand.substring(0, firstOperand.length()-".do".length());
                        // The begin action gets its own icon and becomes the selected node of the
                        // model.
                        if(displayName.equals("begin")){
                            centerIcon = ICON_BEGIN;
                            begin = true;
                        }
                        
                        
                        // The match is on the short method name, not on the fully qualified key of
                        // _actionMap, and the first match wins. If nothing matches, idMap stays
                        // null and the node falls back to a context built from its raw id.
                        boolean found = false;
                        Iterator actionIter = _actionMap.values().iterator();
                        while(actionIter.hasNext()){

                            BEAJPFActionMethod method = (BEAJPFActionMethod)actionIter.next();
                            
                            // check if the name matches //
                            if(displayName.equals(method.getMethodName())){
                                idMap = method.getManagedEntity().getPropertyMap();
                                found = true;
                                break;   // short circuit the search here
                            }                          
                        }
                        // This runs after the begin check, so "begin.do#Form" shows the form icon
                        // but is still the selected node.
                        if(null != secondOperand)centerIcon = (String)_objectTypeToIconMap.get(OBJECT_TYPE_ACTION_WITH_FORM);

                    } else if(firstOperand.endsWith(".jpf")){  // handle an external page flow //

                        // parse the name
                        displayName = firstOperand.substring(0, firstOperand.length()-".jpf".length());
                        // strip the leading slash if there is one
                        if(displayName.startsWith("/")){
                            // Example: "/sub/Other.jpf" gives "sub/Other". External pageflow nodes
                            // leave idMap null.
                            displayName = displayName.substring(1,displayName.length());
                        }
                        
                        
                    } else {
                        // must be a page so parse the name

                      displayName = firstOperand;
                      // The map is copied so the keys added below do not change the pageflow
                      // entity's own property map.
                      idMap = new HashMap(getManagedEntity().getPropertyMap());


                      String packageName = getPackageName();
                      String fullyQualifiedPageName = packageName.replace('.','/');
                      // Example: package "com.foo" and page "index.jsp" give "/com/foo/index.jsp".
                      fullyQualifiedPageName = '/' +fullyQualifiedPageName + '/' + displayName;

                                            
                      
                      idMap.put("portalPortletID", "portlet_1");
                      idMap.put("displayNameID", fullyQualifiedPageName);

                      // the following mappings are needed to 
                      // qualify the jsp
                      idMap.put("methodID", "_jspService"); // part of ConcreteName
                      idMap.put("entityTypeID", "BEA.PortalPortlet");
                      String controlContainerID = (String)idMap.get("controlContainerID");
                      // controlContainerID is read from the copied map before the name is built.
                      // For example, web app "app" and container id "X" give "app%X#_jspService",
                      // which is stored as both concreteNameID and elementID.
                      String concreteNameID = getWebAppName() + '%' + controlContainerID + '#' + "_jspService";
                      idMap.put("concreteNameID", concreteNameID); // requires controlContainerID, "_jspService"
                      
                      idMap.put("elementID", concreteNameID);
                      
                    }

                    // _idCounter is static, so node and edge ids keep rising across all instances
                    // instead of starting again at zero for each graph.
                    flowGraphNode = new GraphNodeData(_idCounter++, type, verbString, null, centerIcon, null, false, 0);

                    if(begin) _selectedNode = flowGraphNode;

                    // add the tooltipText if there is a valid id mapping //
                                        
                    if(null != idMap && _contextInToolTips){
                        flowGraphNode.setTooltipText(_ckHTMLFormat.format(idMap));
                    }

                    // apply the displayName to the lower center label //
                    flowGraphNode.setLowerCenterLabel(displayName);


                    // Only "x" and "y" are used. A value that is not an integer throws
                    // NumberFormatException, and any other property name is logged and ignored.
                    PropertyDocument.Property[] properties = pageflowObject.getPropertyArray();
                    for(int j=0;j < properties.length;j++){
                        PropertyDocument.Property property = properties[j];
                        String propName = property.getName();
                        String propValue = property.getValue();
                        if(propName.equals("x")){
                            int x=Integer.parseInt(propValue);
                            flowGraphNode.setX(x);
                        } else if(propName.equals("y")){
                            int y = Integer.parseInt(propValue);
                            flowGraphNode.setY(y);
                        }
                        else{
                            AC.recorder().msg(LOG_TAG, "Unexpected property name: " +  propName + " value:" + propValue);
                        }
                        
                    }
                    
                    
                    // need the x,y and id context mapping //
                    // create the viewContext and add it to the GraphNode //
                    ViewContext viewContext = new ViewContext();
                    // When _contextInToolTips is set, the tooltip set above is replaced here with
                    // text built from the query-context copy.
                    if(idMap != null){
                        Map queryContext = new HashMap(idMap); // make a copy
                        J2EEUtil.dumpIDMap(LOG_TAG, queryContext);
                        viewContext.setQueryContext(queryContext);
                        if(_contextInToolTips){
                            flowGraphNode.setTooltipText(_ckHTMLFormat.format(queryContext));
                        }
                    } else {
                        // This branch covers external-jpf nodes and action nodes with no matching
                        // action method. They get the pageflow's own context, keyed by the full
                        // id.
                        Map queryContext = new HashMap(getManagedEntity().getPropertyMap());
                        // Example: the id "external-jpf:/sub/Other.jpf" becomes processNodeID,
                        // displayNameID and elementID together.
                        String idString = String.valueOf(id);
                        queryContext.put("processNodeID", idString);
                        queryContext.put("displayNameID", idString);
                        queryContext.put("elementID", idString);  //  also give the JPF an elementID in case this becomes the selected element


                        J2EEUtil.dumpIDMap(LOG_TAG, queryContext);
                        viewContext.setQueryContext(queryContext);
                        if(_contextInToolTips){
                            flowGraphNode.setTooltipText(_ckHTMLFormat.format(queryContext));
                        }
                    }
                    flowGraphNode.setViewContext(viewContext);

                    // add operation list //
                    List operationList = nodeDef.getOperationList();
                    flowGraphNode.setOperationList(operationList);

                    //////////////////
                    // add the node //
                    //////////////////

                    AC.recorder().msg(LOG_TAG, "_graphNodeMap key: " + operandsString);
                    // The key is the whole operand string, form part included. A duplicate key
                    // replaces the map entry, but both nodes stay in _graphNodes.
                    _graphNodeMap.put(operandsString, flowGraphNode);
                    _graphNodes.add(flowGraphNode);
                   
                }    

                ////////////////////
                // Create Edges  //
                ///////////////////
                
                Iterator iterI1 = edgeMetadata.iterator();
                // Third pass: action-call and forward entries become polyline edges. The remaining
                // edge verbs add nothing to the graph.
                while(iterI1.hasNext()){
                    PageflowObjectDocument.PageflowObject pageflowObject = (PageflowObjectDocument.PageflowObject)iterI1.next();
                    String id = pageflowObject.getId();
                    int index = id.indexOf(':');
                    String verbString = id.substring(0, index);
                    String operandsString = id.substring(index+1, id.length());

                    // The operands must have at least four '@' parts. Parts 1 and 3 each give the
                    // text after their first ':'. For example, "x@a:login.do@y@p:index.jsp" gives
                    // source "login.do" and destination "index.jsp".
                    if(verbString.equals(OBJECT_TYPE_ACTION_CALL)){
                        String[] operands = operandsString.split("@");
                        String[] sourceOperands = operands[1].split(":");
                        String[] destOperands = operands[3].split(":");
                        
                        String sourceName = sourceOperands[1];
                        String destName = destOperands[1];
                        

                        GraphNodeData sourceNode = (GraphNodeData)_graphNodeMap.get(sourceName);
                        GraphNodeData destNode = (GraphNodeData)_graphNodeMap.get(destName);

                        // If either endpoint is missing, no edge is made and the missing side is
                        // logged.
                        if(sourceNode != null && destNode != null){
                            PropertyDocument.Property[] properties = pageflowObject.getPropertyArray();
                        
                            int[] elbowsX = null;
                            int[] elbowsY = null;
                            String label = null;

                            // Unlike the node properties, property names other than elbowsX,
                            // elbowsY and label are silently ignored here.
                            for(int i = 0; i < properties.length; i++){
                                PropertyDocument.Property property = properties[i];
                                String name = property.getName();
                                String value = property.getValue();

                                if("elbowsX".equals(name)){

                                    elbowsX = stringCoordsToInt(value);
                                } else if("elbowsY".equals(name)){
                                    elbowsY = stringCoordsToInt(value);
                                } else if("label".equals(name)){
                                    label = value;
                                }
                            }

                            // elbowsX, elbowsY and label stay null when the properties do not
                            // supply them.
                            GraphPolylineEdgeData edge = new GraphPolylineEdgeData(_idCounter++, 0, sourceNode, destNode, false, 0, null, null, elbowsX, elbowsY);
                            edge.setLabel(label);
                            _graphEdges.add(edge);
                        } else {
                            if(sourceNode == null) AC.recorder().msg(LOG_TAG, "Could not find source node in nodeMap, name: " + sourceName);
                            if(destNode == null) AC.recorder().msg(LOG_TAG, "Could not find source node in nodeMap, name: " + destName);
                        }
                    } else if(verbString.equals(OBJECT_TYPE_FORWARD)){
                        // Forward ids are split on every '#'. Only four or five parts are
                        // accepted.
                        String[] operands = operandsString.split("#");
                        String sourceName = null;
                        String destName = null;
                        String formName = null;
                        String[] sourceOperands;


                        // Example: "f#x#index.jsp#y@a:login.do" gives destination "index.jsp" and
                        // source "login.do".
                        if(operands.length == 4){
                            destName = operands[2];
                            sourceOperands = operands[3].split("@");
                            String[] sourceOperands1 = sourceOperands[1].split(":");
                            sourceName = sourceOperands1[1];
                        } else if(operands.length == 5) {
                            destName = operands[2];
                            sourceOperands = operands[3].split("@");
                            String[] sourceOperands1 = sourceOperands[1].split(":"); // sourceNode
                            
                            // the source node key carries the form name after '#'
                            sourceName = sourceOperands1[1] + '#' + operands[4].substring(0,operands[4].length()-1);
                            formName = null;

                        } else {
                            // Any other part count skips this entry without failing the rest of
                            // the graph.
                            AC.recorder().msg(LOG_TAG, "Skipping forward: " + operandsString);
                            continue;
                        }

                        GraphNodeData sourceNode = (GraphNodeData)_graphNodeMap.get(sourceName);
                        GraphNodeData destNode = (GraphNodeData)_graphNodeMap.get(destName);

                        if(sourceNode != null && destNode != null){
                            PropertyDocument.Property[] properties = pageflowObject.getPropertyArray();
                        
                            int[] elbowsX = null;
                            int[] elbowsY = null;
                            String label = null;

                            for(int i = 0; i < properties.length; i++){
                                PropertyDocument.Property property = properties[i];
                                String name = property.getName();
                                String value = property.getValue();
                            

                                if("elbowsX".equals(name)){

                                    elbowsX = stringCoordsToInt(value);
                                } else if("elbowsY".equals(name)){
                                    elbowsY = stringCoordsToInt(value);
                                } else if("label".equals(name)){
                                    label = value;
                                }
                            }

                            GraphPolylineEdgeData edge = new GraphPolylineEdgeData(_idCounter++, 0, sourceNode, destNode, false, 0, null, null, elbowsX, elbowsY);
                            edge.setLabel(label);

                            // The tooltip shows the lookup keys, for example
                            // "login.do->index.jsp".
                            edge.setToolTipText(sourceName + "->" + destName);
                            _graphEdges.add(edge);
                       } else { 
                            if(sourceNode == null) AC.recorder().msg(LOG_TAG, "Could not find source node in nodeMap, name: " + sourceName);
                            if(destNode == null) AC.recorder().msg(LOG_TAG, "Could not find source node in nodeMap, name: " + destName);
                        }
                        


                    } else if(verbString.equals(OBJECT_TYPE_CONTROL)){
                        // control entries are split but add no edge. return-to, exit, formbean and
                        // formbeanprop add nothing either.
                        String[] operands = operandsString.split("#");

                        String[] destNameOperands = operands[0].split(":");

                    } else if(verbString.equals(OBJECT_TYPE_RETURN_TO)){

                    } else if(verbString.equals(OBJECT_TYPE_EXIT)){

                    } else if(verbString.equals(OBJECT_TYPE_FORM_BEAN)){

                    } else if(verbString.equals(OBJECT_TYPE_FORM_BEAN_PROP)){

                    }
 
                }
                
                

            }
        }


	    // This is reached both after a full build and after a missing annotation or attribute, and
	    // in the second case the node and edge lists are empty.
	    _layout = Integer.toString(1);

	    // The selected node is null when no "begin.do" node was made.
	    _flowGraphModel = new FlowGraphModel(_graphNodes, _graphEdges, _selectedNode, _layout);

        addProperty("FlowGraph", _flowGraphModel);
    }


    ////////////////////////////////////////////////////
	//
	//  getMethodsBySemantic
	//
	////////////////////////////////////////////////////
	
	public Map getMethodsBySemantic(String semantic) {
        // The live maps are returned rather than copies, so callers see actions added later.
        // Unrecognised semantics are passed to the base class.
        if (semantic.equals("BEA.Control.Container.JPF.Action")) {
            return _actionMap;
        } else if (semantic.equals("BEA.Control.Container.JPF.Exception")) {
            return _exceptionMap;
        } else {
            return super.getMethodsBySemantic(semantic);
        }
    }

    /**
     * All classes in the container are scanned, and each annotated method is registered through
     * addAction or addException.
     */
    protected void createActions() {

        //  jpf:action methods become actions,
        //  jpf:exception-handler methods become exceptions

        Iterator iterI = getAllClassesMap().values().iterator();
        while (iterI.hasNext()) {

            BEAControlClassInfo classInfo = (BEAControlClassInfo) iterI.next();
            BEAClassFileAnnotations annotations = classInfo.getAnnotations();
            Map allMethodAnnotationsMap = annotations.getAllMethodAnnotationsMap();

            Iterator iterJ = allMethodAnnotationsMap.entrySet().iterator();
            while (iterJ.hasNext()) {
                Map.Entry entry = (Map.Entry) iterJ.next();
                String methodName = (String) entry.getKey();
                Map methodMap = (Map) entry.getValue();

                // The check is if/else, so a method carrying both annotations becomes an action
                // only.
                if (methodMap.containsKey("jpf:action")) {
                    AC.recorder().msg(LOG_TAG, "Creating BEAJPFAction for class: " + classInfo.getName() + " method: " + methodName);
                    BEAJPFActionMethod action = new BEAJPFActionMethod(methodName, classInfo, this, false);

                    addAction(action);

                } else if(methodMap.containsKey("jpf:exception-handler")){
                    AC.recorder().msg(LOG_TAG, "Creating BEAJPFException for class: " + classInfo.getName() + " method: " + methodName);                    
                    BEAJPFExceptionMethod action = new BEAJPFExceptionMethod(methodName, classInfo, this, false);
                    addException(action);
                }
            }
        }

    }

     /**
      * The map and the instrumentable-method registration are updated together. A repeated fully
      * qualified name replaces the map entry, but it is still registered again.
      */
     public void addAction(BEAControlContainerMethod action) {
        _actionMap.put(action.getFullyQualifiedMethodName(), action);
        addInstrumentableMethod(action);
    }

    public Map getActions() {
        return _actionMap;
    }

    public void addException(BEAControlContainerMethod exception) {
        _exceptionMap.put(exception.getFullyQualifiedMethodName(), exception);

        addInstrumentableMethod(exception);
    }

    public Map getExceptions() {
        return _exceptionMap;
    }

    ///////////////////////////////////////////
	//
	//  createThisManagedEntity
	//  
	//////////////////////////////////////////

	protected void createThisManagedEntity() {

	    // The base entity's id map gets the portlet content id computed in the constructor.
	    Map customIDMap = new HashMap();
	    customIDMap.put("portalPortletContentID", _portalPortletContentID);

        super.createThisManagedEntity(customIDMap);

    }


}
