/*
 * Holds one call record: caller class and method, instance class, method, entry point and its
 * type, a numeric id, and a reference timestamp. It can be built empty, from explicit values, or
 * by splitting a delimited line. Equality and hashCode use every field except refTS, while
 * ordering uses meID alone.
 */
package com.renvolin.analytics.impl;

public class TruncManagedEntity implements Comparable {

	private int meID;
	private String callerClassID;
	private String callerMethodID;
	private String instanceClassID;
	private String methodID;
	private long refTS;
	private int hCode;
	private String entryPointID;
	private String entryPointTypeID;
	
	
	public TruncManagedEntity(){
		meID = 0;
		callerClassID = new String ();
		callerMethodID = new String ();
		instanceClassID = new String ();
		methodID = new String ();
		entryPointID = new String ();
		entryPointTypeID = new String ();
		refTS = 0L;
	}
	
	/**
	 * Every string argument is copied, so a null argument throws NullPointerException.
	 */
	public TruncManagedEntity( int _meID, String _callerClassID, 
										String _callerMethodID,
										String _instanceClassID, String _methodID, 
										String _epID, String _epTypeID,long _refTS){
		meID = _meID;
		refTS = _refTS;
		callerClassID = new String (_callerClassID);
		callerMethodID = new String (_callerMethodID);
		instanceClassID = new String (_instanceClassID);
		methodID = new String (_methodID);
		entryPointID = new String (_epID);
		entryPointTypeID = new String (_epTypeID);
		
		// XOR of the field hashes and meID; two fields holding the same text cancel each other out
		// of the result.
		hCode=callerClassID.hashCode()^callerMethodID.hashCode()^
				instanceClassID.hashCode()^methodID.hashCode()^
				entryPointID.hashCode()^entryPointTypeID.hashCode()^meID;
	}
	
	// fields in order: meID, callerClassID, callerMethodID, instanceClassID,
	// methodID, entryPointID, entryPointTypeID, refTS
	public TruncManagedEntity(String strData, String delim){
		// String.split treats delim as a regular expression, and fewer than eight fields make the
		// index reads below throw.
		String[] curData = strData.split(delim);
		
		// Throws NumberFormatException when the id or timestamp field is not numeric.
		meID = new Integer(curData[0]);
		refTS = new Long(curData[7]);
		callerClassID = curData[1];
		callerMethodID = curData[2];
		instanceClassID = curData[3];
		methodID = curData[4];
		entryPointID = curData[5];
		entryPointTypeID = curData[6];
		
		hCode=callerClassID.hashCode()^callerMethodID.hashCode()^
				instanceClassID.hashCode()^methodID.hashCode()^
				entryPointID.hashCode()^entryPointTypeID.hashCode()^meID;
	}
	
	public String getEntryPointID(){
		return entryPointID;
	}
	
	public String getEntryPointTypeID(){
		return entryPointTypeID;
	}
	
	/**
	 * hashCode is computed from the current fields, so it stays consistent with equals after these setters.
	 */
	public void setMethodID(String _methodID){
		methodID = new String (_methodID);
	}
	
	public void setCallerMethodID(String _methodID){
		callerMethodID = new String (_methodID);
	}
	
	/**
	 * Changes the result of equals and hashCode, so an entity already stored in a hash-based
	 * collection should not be changed this way.
	 */
	public void setcallerClassID(String _classID){
		callerClassID = new String (_classID);
	}
	
	public int hashCode(){
		return callerClassID.hashCode()^callerMethodID.hashCode()^
				instanceClassID.hashCode()^methodID.hashCode()^
				entryPointID.hashCode()^entryPointTypeID.hashCode()^meID;
	}
	
	public int getmeID(){
		return meID;
	}
	public long getrefTS(){
		return refTS;
	}
	
	public String getCallerClassID(){
		return callerClassID ;
	}
	
	public String getCallerMethodID(){
		return callerMethodID ;
	}
	
	public String getInstanceClassID(){
		return instanceClassID ;
	}
	
	public String getMethodID(){
		return methodID ;
	}
	
	
	
	public boolean equals(Object _mngdEnt){
		
		// The cast throws ClassCastException for any other type, and a null argument makes the
		// field comparison below throw NullPointerException.
		TruncManagedEntity other= (TruncManagedEntity)_mngdEnt;
		// refTS is not part of the identity
		if((meID==other.getmeID())&(callerClassID.equals(other.
				callerClassID))&(callerMethodID.equals(other.callerMethodID))&
				(instanceClassID.equals(other.instanceClassID))&
				(methodID.equals(other.methodID))&entryPointID.equals(other.entryPointID)
					&entryPointTypeID.equals(other.entryPointTypeID)) return true;
		return false;
	}
	
	public int compareTo(Object o){
		TruncManagedEntity trme = (TruncManagedEntity) o;
		// Orders by meID only, so two entities with the same meID but different other fields
		// compare as 0 while equals returns false.
		return (meID < trme.getmeID() ? -1
				: (meID == trme.getmeID() ? 0 : 1)); 
	}
	
}
