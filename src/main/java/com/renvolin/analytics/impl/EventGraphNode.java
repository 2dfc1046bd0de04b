/*
 * An event-tree node that copies an EventEntry's identity, attributes and times and stores the
 * event's duration. Children come either by re-adding each of the source's children or as a copied
 * array of child indices. Equality and hashing depend only on the event ID.
 */
package com.renvolin.analytics.impl;

import com.renvolin.util.EventEntry;

public class EventGraphNode extends EventEntry {

	private String ev_root_trans_id;
	private String ev_parent_event_id;
	private String ev_entity_instance_id_type;
	private String ev_parent_event_type;
	private int ev_duration;	
    private int[] childIndex = null;
    
    /**
     * Child entries are added one by one through addChild, and childIndex stays null.
     */
    public EventGraphNode(EventEntry _nAttr){
    	super(_nAttr.getEventID(),
    			_nAttr.getEventType(),
    			_nAttr.getStackIndex(),
    			_nAttr.getEventKeyMap(),
    			_nAttr.getMEAttributes(),
    			_nAttr.getEventAttributes(),
    			_nAttr.getStartTime(),
    			_nAttr.getEndTime());

    	int nChild = _nAttr.getChildCount();
    	for(int k=0; k<nChild; k++){
    		EventEntry child = _nAttr.getChild(k);
    		addChild(child);
    	}
    	
    	// Duration is the end time minus the start time, narrowed to int. A difference outside the
    	// int range wraps.
    	this.ev_duration = (int)(_nAttr.getEndTime()-_nAttr.getStartTime());
    }

    /**
     * The index array is copied, so later changes to the caller's array do not reach this node. No
     * children are added, and a null array leaves childIndex null.
     */
    public EventGraphNode(EventEntry _nAttr, int[] _childIndex){
        super(_nAttr.getEventID(),
        	_nAttr.getEventType(),
			_nAttr.getStackIndex(),
    		_nAttr.getEventKeyMap(),
    		_nAttr.getMEAttributes(),
			_nAttr.getEventAttributes(),
			_nAttr.getStartTime(),
			_nAttr.getEndTime());
        if(_childIndex!=null){
        	int nChild = _childIndex.length;
        	childIndex = new int[nChild];
        	System.arraycopy(_childIndex,0,childIndex,0,nChild);        	
        }
        this.ev_duration = (int)(_nAttr.getEndTime()-_nAttr.getStartTime());
    }

    /**
     * Returns the stored array itself, so changes to it alter this node.
     */
    public int[] getChIndices(){
    	return childIndex;
    }
    
	public void setEv_root_trans_id(String _ev_root_trans_id){
		ev_root_trans_id  = _ev_root_trans_id;
	}
	
	public String getEv_root_trans_id(){
		return(ev_root_trans_id);
	}
	
	public void setEv_parent_event_id(String _ev_parent_event_id){
		ev_parent_event_id = _ev_parent_event_id;
	}
	
	public String getEv_parent_event_id(){
		return(ev_parent_event_id);
	}
	
	public void setEv_entity_instance_id_type(String _ev_entity_instance_id_type){
		ev_entity_instance_id_type = _ev_entity_instance_id_type;
	}
	
	public String getEv_entity_instance_id_type(){
		return(ev_entity_instance_id_type);
	}
	
	public void setEv_parent_event_type(String _ev_parent_event_type){
		ev_parent_event_type = _ev_parent_event_type;
	}
	
	public String getEv_parent_event_type(){
		return(ev_parent_event_type);
	}
	
	public void setEv_duration(int _ev_duration){
		ev_duration = _ev_duration;
	}
	
	public int getEv_duration(){
		return(ev_duration);
	}		

	/**
	 * Consistent with equals because both use only the event ID. The other fields and the children
	 * play no part.
	 */
	public int hashCode(){
		String eventID = getEventID();
		int h = eventID.hashCode(); 
		return(h);
	}
 
	public boolean equals(Object Obj){
		if(Obj instanceof EventGraphNode){
			EventGraphNode EGN = (EventGraphNode)Obj;
			String otherID = EGN.getEventID();
			return(otherID == this.getEventID() || (otherID != null && otherID.equals(this.getEventID())));
		}
		else return(false);
	}       
	  
}
