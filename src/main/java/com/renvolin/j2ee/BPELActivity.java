/*
 * Abstract base for the nodes of a parsed BPEL process, which form a tree through a parent link
 * and per-kind child lists filled by the package-private add methods. createThisManagedEntity
 * walks this tree depth-first. For each node it takes the next ID from the OracleBPELDescription
 * and builds an ID map from the description's managed entity properties. It then creates a
 * BPEL.ProcessNode managed entity through Repository and adds its wrapper to the process component
 * model. It recurses into partner links, fault, compensation and event handlers, then child
 * activities. Children must be added before the walk, and each parent gets its entity before its
 * children, which the recursion guarantees.
 */
package com.renvolin.j2ee;

import com.renvolin.model.J2EEUtil;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Base class for the different BPEL activity types. Each activity is represented
 * by a managed entity of type BPEL.ProcessNode.
 */
public abstract class BPELActivity {

    private static final String LOG_TAG ="BPELActivity";

    /**
     * Entity type given to Repository for every activity whatever its subclass; the concrete kind
     * goes into bpelActivityTypeID instead.
     */
    private static final String ABSTRACT_TYPE = "BPEL.ProcessNode";

    /**
     * Type constants passed as _type by the subclass constructors; getType reports them only when
     * no pattern is set.
     */
    public static final String ACTIVITY_TYPE_ASSIGN             = "assign";
    public static final String ACTIVITY_TYPE_CATCH              = "catch";
    public static final String ACTIVITY_TYPE_CATCHALL           = "catchAll";
    public static final String ACTIVITY_TYPE_COMPENSATE         = "compensate";
    public static final String ACTIVITY_TYPE_COMPENSATION_HANDLER = "compensationHandler";
    public static final String ACTIVITY_TYPE_EMPTY              = "empty";
    public static final String ACTIVITY_TYPE_EVENT_HANDLER      = "eventHandler";
    public static final String ACTIVITY_TYPE_FAULT_HANDLER      = "faultHandler";
    public static final String ACTIVITY_TYPE_FLOW               = "flow";
    public static final String ACTIVITY_TYPE_INVOKE             = "invoke";
    public static final String ACTIVITY_TYPE_ONALARM            = "onAlarm";
    public static final String ACTIVITY_TYPE_ONMESSAGE          = "onMessage";
    public static final String ACTIVITY_TYPE_ORACLE_EXEC        = "oracleExec";
    public static final String ACTIVITY_TYPE_ORACLE_FLOWN       = "oracleFlowN";
    public static final String ACTIVITY_TYPE_ORACLE_RECEIVE_SIGNAL = "oracleReceiveSignal";
    public static final String ACTIVITY_TYPE_ORACLE_SIGNAL      = "oracleSignal";
    public static final String ACTIVITY_TYPE_OTHERWISE          = "otherwise";
    public static final String ACTIVITY_TYPE_PICK               = "pick";
    public static final String ACTIVITY_TYPE_PROCESS            = "process";
    public static final String ACTIVITY_TYPE_RECEIVE            = "receive";
    public static final String ACTIVITY_TYPE_REPLY              = "reply";
    public static final String ACTIVITY_TYPE_SCOPE              = "scope";
    public static final String ACTIVITY_TYPE_SEQUENCE           = "sequence";
    public static final String ACTIVITY_TYPE_SWITCH             = "switch";
    public static final String ACTIVITY_TYPE_TERMINATE          = "terminate";
    public static final String ACTIVITY_TYPE_THROW              = "throw";
    public static final String ACTIVITY_TYPE_WAIT               = "wait";
    public static final String ACTIVITY_TYPE_WHILE              = "while";


    private String              _type;
    private String              _name;
    private String              _lineNoString;
    private BPELActivity        _parent;
    private int                 _lineNo;
    private String              _pattern;
    private String              _bpelID;
    /**
     * Stays 0 until createThisManagedEntity takes a value from the description's counter.
     */
    private int                 _id;


    /**
     * Stored as the PartnerLinkName property of every activity's value object helper.
     */
    private String              _defaultValue               = "n/a";

    private List                _variablesList              = new ArrayList();
    private List                _correlationSetsList        = new ArrayList();
    private List                _faultHandlersList          = new ArrayList();
    private List                _compensationHandlersList   = new ArrayList();
    private List                _eventHandlersList          = new ArrayList();
    private List                _activityList               = new ArrayList();
    private List                _partnerLinksList           = new ArrayList();

    /**
     * These three stay null until setManagedEntity runs, which createThisManagedEntity does for
     * each node.
     */
    private ManagedEntity              _managedEntity;
    private ManagedEntityWrapper        _managedEntityWrapper;
    private ValueObjectPropertyHelper   _valueObjectPropertyHelper;

    /**
     * Stores the fields common to all activities. If no name is given, the
     * line number is used as name.
     */
    BPELActivity(String type, String name, BPELActivity parent, int lineNo, String bpelID, String pattern) {
        _pattern = pattern;
        _type = type;
        _lineNo = lineNo;
        _bpelID = bpelID;
        _lineNoString = Integer.toString(lineNo);

        if(null == name) {
            _name = _lineNoString;
        } else {
            _name = name;
        }
        _parent = parent;
    }


    public String getType() {
    	// A pattern overrides the fixed type, so a BPELAssign built with pattern "p" reports "p".
    	return (_pattern != null) ? _pattern : _type;
    }

    public String getName() {
        return _name;
    }

    public String getLineNoString() {
        return _lineNoString;
    }

    public int getLineNo() {
        return _lineNo;
    }

    /**
     * Return the activity pattern of this activity.
     * @return the pattern of this activity, or null if none is set.
     */
    public String getPattern() {
        return _pattern;
    }

    private void setID(int id) {
        _id = id;
    }

    public int getID() {
        return _id;
    }

    /**
     * This method returns the BPEL ID of this activity node.
     */
    public String getBPELID() {
        return _bpelID;
    }

    public BPELActivity getParent() {
        return _parent;
    }
    
    void addVariable(BPELVariable variable) {
    	_variablesList.add(variable);
    }
    

    /**
     * This getter and the other list getters return the live list, so a caller's changes alter
     * this activity's children.
     */
    public List getVariableList() {
    	return _variablesList;
    }

    void addCorrelationSet(BPELCorrelationSet cs) {
    	_correlationSetsList.add(cs);
    }
    
    public List getCorrelationSetList() {
    	return _correlationSetsList;
    }
    
    void addActivity(BPELActivity activity) {
    	_activityList.add(activity);
    }
    
    public List getActivityList() {
    	return _activityList;
    }

    void addCompensationHanlder(BPELCompensationHandler compensationHandler) {
    	_compensationHandlersList.add(compensationHandler);
    }
    
    public List getCompensationHandlerList() {
    	return _compensationHandlersList;
    }
    
    void addEventHandler(BPELEventHandler eventHandler) {
    	_eventHandlersList.add(eventHandler);
    }
    
    public List getEventHandlerList() {
    	return _eventHandlersList;
    }

    void addFaultHandler(BPELFaultHandler faultHandler) {
    	_faultHandlersList.add(faultHandler);
    }
    
    public List getFaultHandlerList() {
    	return _faultHandlersList;
    }

    void addPartnerLink(BPELPartnerLink partnerLink) {
        _partnerLinksList.add(partnerLink);
    }

    public List getPartnerLinkList() {
        return _partnerLinksList;
    }
    
    public ManagedEntity getManagedEntity() {
        return _managedEntity;
    }

    public ManagedEntityWrapper getManagedEntityWrapper() {
        return _managedEntityWrapper;
    }

    /**
     * Set the ManagedEntity of this BPELActivity object and add its wrapper to the
     * component model of the BPEL process.
     * @param managedEntity the managed entity of this activity.
     * @param bpelDescription the current bpelDescription model.
     */
    public void setManagedEntity(ManagedEntity managedEntity, OracleBPELDescription bpelDescription) {
		// The entity's entityTypeID property names the value object helper built next.
		String abstractType = managedEntity.getIDProperty("entityTypeID");
		
        _valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
        _valueObjectPropertyHelper.addProperty("Name", getName());
        _valueObjectPropertyHelper.addProperty("PartnerLinkName", _defaultValue);
        _managedEntity = managedEntity;
        _managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity, _valueObjectPropertyHelper);
	// Each call also adds the new wrapper to the process's component model.
	bpelDescription.getBPELProcess().getComponentModel().addContainedManagedEntity(_managedEntityWrapper);
    }
    
    /**
     * Both property adders need setManagedEntity to have run first, because the helper is created
     * there.
     */
    protected void addProperty(String key, String value) {
        _valueObjectPropertyHelper.addProperty(key, value);
    }
    
    protected void addAbsoluteProperty(String key, Object value) {
        _valueObjectPropertyHelper.addAbsoluteProperty(key, value);
    }

    /**
     * Children always get a null custom map, so custom ID overrides apply only to the activity
     * they are passed to, never to its descendants.
     */
    private void  createManagedEntities(List activityList, OracleBPELDescription bpelDescription, BPELActivity parent) {
    	Iterator iterI = activityList.iterator();
    	while(iterI.hasNext()) {
    		BPELActivity activity = (BPELActivity)iterI.next();
    		activity.createThisManagedEntity(null, bpelDescription,parent);
    	}
    }


	/**
     * Build up a ManagedEntity for this Activity object and for all activities,
     * handlers and partner links below it.
     * @param customIDMap custom ID values overriding the ones derived from this activity, or null.
     * @param bpelDescription the current bpelDescription model.
     * @param parent the parent activity, or null for a root activity.
     */
    void createThisManagedEntity(Map customIDMap, 
    					OracleBPELDescription bpelDescription, 
    					BPELActivity parent) {

        // Work on a copy of the description's property map.
        Map idMap = new HashMap(bpelDescription.getManagedEntity().getPropertyMap());
		// The ID is taken before any child is visited, so a parent always draws its ID from the
		// counter before its descendants do.
		setID(bpelDescription.getNextID());
		
		// The BPEL ID falls back to the line number string, e.g. "42"; it must be set here because
		// the label and method IDs below use it.
		if(_bpelID ==null){
			_bpelID=_lineNoString;
		}
		 
		idMap.put("elementID", getName());
		idMap.put("displayNameID", getName());
		
	    idMap.put("bpelProcessNodeID", Integer.toString(getID())); 
	    
	    idMap.put("bpelProcessNodeLabelID"	, getBPELID());	    
	  	// classID copies bpelProcessID. The method ID joins the BPEL ID and the domain, e.g. "42"
	  	// and "default" give "42.default".
	  	idMap.put("classID", idMap.get("bpelProcessID"));
		
		// Assign a method name built from the BPEL ID and the domain ID
	    idMap.put("methodID", getBPELID() + "." + idMap.get("bpelDomainID"));		    
	    
	    // Use the pattern as activity type if one is set
	    if(getPattern() !=null){
	    	idMap.put("bpelActivityTypeID", getPattern());
	    } else {
	    	idMap.put("bpelActivityTypeID", getType());
	    }
 
		if(customIDMap!= null){
			// Custom values override the defaults above, but the parent and tree IDs written below
			// overwrite any custom value under those keys.
			idMap.putAll(customIDMap);
		}

		ManagedEntity parentMe=null;
		// A root activity records "n/a" as its parent node ID.
		if(parent !=null){
			parentMe = parent.getManagedEntity();
			idMap.put("bpelParentProcessNodeID", Integer.toString(parent.getID()));
		} else {
			idMap.put("bpelParentProcessNodeID","n/a");
			
		}
		// Build the tree element ID from the parent's tree element ID
		if(parentMe !=null){
			// Example: parent tree ID "P#3" and this ID 7 give "P#3#7". A parent with no entity
			// yet also takes the root branch below.
			String parentElementID= parentMe.getIDProperty("treeElementID");
		    idMap.put("parentElementID", parentElementID );
		    
		    String treeElementID = parentElementID + '#' + Integer.toString(getID());
		    idMap.put("treeElementID", treeElementID);
		
		} else {

			// Root example: bpelProcessID "proc" and ID 1 give "proc#1".
			String processID= (String) idMap.get("bpelProcessID");
			idMap.put("treeElementID", processID + '#' + Integer.toString(getID()));
		    idMap.put("parentElementID", "n/a");
		}

		// The entity is created in the containing model of the process's component model;
		// setManagedEntity then builds the helper and registers the wrapper.
		setManagedEntity(
         	Repository.getInstance().createManagedEntity(
            idMap, ABSTRACT_TYPE, bpelDescription.getBPELProcess().getComponentModel().getComponentModelManager().getContainingModel()),bpelDescription);
        J2EEUtil.dumpIDMap("BPELActivity", getManagedEntity().getPropertyMap());
        // Records this subclass's name against the new entity's signature.
        ClassRecorder.getInstance().recordClass(getClass().getName(), getManagedEntity().getSignature());
        
        // Create the managed entities of the sub-tree below this activity
    	Iterator iterI = _partnerLinksList.iterator();
    	// Order matters for ID assignment: partner links first, then fault, compensation and event
    	// handlers, and child activities last.
    	while(iterI.hasNext()) {
    		BPELPartnerLink partnerLink = (BPELPartnerLink)iterI.next();
    		partnerLink.createThisManagedEntity(this,bpelDescription);
    	}
    	createManagedEntities(_faultHandlersList,      bpelDescription,this);
    	createManagedEntities(_compensationHandlersList, bpelDescription,this);
    	createManagedEntities(_eventHandlersList, bpelDescription,this);
    	createManagedEntities(_activityList,bpelDescription,this);
    }
}
