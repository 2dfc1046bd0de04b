package com.renvolin.analytics.impl;

import java.util.Objects;

/**
 * A node's identity is its instance class, method, entry point and entry point type IDs. meID,
 * degrees, index, mValue and vCount are state outside equality.
 */
public class CallGraphNode {                  // Will contain a Node of an graph as an object
	
	private int meID;
	private String instanceClassID;   // Instance ClassID of this particular node
	private String methodID;          // MethodID corresponding to this node
	private String entryPointID;
	private String entryPointTypeID;  // To contain ID tag to identify a Node
	private int degIn;                // Will contain the number of edged whose terminal is this node
	private int degOut;               // Will contain the number of edged whose initial point is this node
	private int hCode;
	private int indEx;                // Will be used to index this Node with respect to adjacency matrix
	private boolean entryPoint;       // Will contain true if this node is also an enrtyPoint
	private double mValue;            // Will contain the mathex value of this node
	private double vCount;            // Will contain the number of visits occured to this node
	
	
	/**
	 * entryPointID and entryPointTypeID stay null and hCode stays 0 here.
	 */
	public CallGraphNode(){ 					// Default constructor
		instanceClassID = "";
		methodID = "";
		degIn = 0;
		degOut = 0;
		indEx = 0;
		mValue = 0;
		vCount = 0;
		meID = 0;
	}
	
	public CallGraphNode(int _meID, String _instClassID, String _methodID, String _epID, String _epTypeID){
		instanceClassID = new String(_instClassID);
		methodID = new String (_methodID);
		entryPointID = new String (_epID);
		entryPointTypeID = new String(_epTypeID);
		degIn = 0;
		degOut = 0;
		indEx = 0;
		entryPoint = false;
		// The hash XORs the same four strings compared in equals and is computed once. All four
		// IDs must be non-null, since new String(null) throws NullPointerException.
		hCode = instanceClassID.hashCode() ^ methodID.hashCode() ^ entryPointID.hashCode() ^ entryPointTypeID.hashCode();
		mValue = 0;
		vCount = 0;
		meID = _meID;
	}
	
	public CallGraphNode(CallGraphNode cgNode){  // Constructor by cloning
		instanceClassID = cgNode.get_instanceClassID();
		methodID = cgNode.get_methodID();
		entryPointID = cgNode.getEntryPointID();
		entryPointTypeID = cgNode.getEntryPointTypeID();
		degIn = cgNode.getDegIn();
		degOut = cgNode.getDegOut();
		indEx = cgNode.getIndex();
		entryPoint = cgNode.getEntryPoint();
		// The hash is recomputed from the copied IDs, so it equals the source's hash when the
		// source was built with all four IDs.
		hCode = instanceClassID.hashCode() ^ methodID.hashCode() ^ Objects.hashCode(entryPointID) ^ Objects.hashCode(entryPointTypeID);
		
		mValue = cgNode.getMValue();
		vCount = cgNode.getVCount();
		meID = cgNode.get_meID();
	}
	
	public int get_meID(){
		return meID;
	}

	
	public String getEntryPointID(){
		return entryPointID;
	}
	
	public String getEntryPointTypeID(){
		return entryPointTypeID;
	}
	
	public void setIndex(int _ind){
		indEx = _ind;
	}
	
	public void setDegIn(int _degIn){
		degIn = _degIn;
	}
	
	public void setDegOut(int _degOut){
		degOut = _degOut;
	}
	
	public void setEntryPoint(boolean _ePoint){
		entryPoint = _ePoint;
	}
	
	/**
	 * hCode is not recomputed here, so methodID must not change while the node is a key in a hash
	 * collection.
	 */
	public void setMethodID(String _methodID){
		methodID = new String(_methodID);
	}
	
	public void setMEID(int _meID){
		meID = _meID;
	}
	
	public boolean getEntryPoint(){
		return entryPoint;
	}
	
	public int getIndex(){
		return indEx;
	}

		
	public void setMValue(double _mValue){
		mValue = _mValue;
	}
	
	public double getMValue(){
		return mValue;
	}
	
	public void setVCount(double _vC){
		vCount = _vC;
	}
	
	public double getVCount(){
		return vCount;
	}
	
	
	public String get_instanceClassID(){
		return instanceClassID;
	}
	
	public String get_methodID(){
		return methodID;
	}
	
	public int hashCode(){
		return hCode;
	}
	
	public int getDegIn(){
		return degIn;
	}
	
	public int getDegOut(){
		return degOut;
	}
	
	public boolean equals(Object _callGraphNode) {
		if(_callGraphNode instanceof CallGraphNode){
			CallGraphNode other = (CallGraphNode) _callGraphNode;
			return instanceClassID.equals(other.get_instanceClassID()) && methodID.equals(other.get_methodID()) && Objects.equals(entryPointID, other.getEntryPointID()) && Objects.equals(entryPointTypeID, other.getEntryPointTypeID());
		} else {
			return false;
		}
	}


}
