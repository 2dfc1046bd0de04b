/*
 * Holds the description of one dependency edge: two integer type codes, the source and target
 * names and types, and a flag telling whether the edge has been added. The getType code and both
 * names can be changed by subclasses or same-package code, while the source type, target type and
 * edge type stay fixed after construction.
 */
package com.renvolin.model;

public class EdgeInfo {
    private int _type;
    private String _sourceName;
    private String _sourceType;
    private String _targetName;
    private String _targetType;
    private int _edgeType;
    private boolean _added = false;
    
    public static final int FULLNAME_BOTH = 1;
    
    public static final int FULLNAME_SOURCE = 2;
    
    public static final int FULLNAME_TARGET = 3;
    
    public static final int FULLNAME_NEITHER = 4;
    		
    /**
     * The first argument becomes getType and the last becomes getEdgeType; the added flag always
     * starts false.
     */
    public EdgeInfo(int edgeType, String srcName, String srcType,
    		String tarName, String tarType, int typeEdge)       
    {
       _type = edgeType;
       _sourceName = srcName;
       _sourceType = srcType;
       _targetName = tarName;
       _targetType = tarType;
       _edgeType = typeEdge;
       _added = false;
    }
    
    public int getType() { return _type; }
	protected void setType(int type) { this._type = type; }

	public String getSourceName() { return _sourceName; }
	protected void setSourceName(String name) { this._sourceName = name; }
	
	public String getSourceType() { return _sourceType; }
	public String getTargetName() { return _targetName; }
	protected void setTargetName(String targName) { this._targetName = targName; }
	
	public String getTargetType() { return _targetType; }	
	public int getEdgeType() { return _edgeType; }
    
	protected boolean isAdded() {return _added;}
    protected void added(boolean isAdded) { _added = isAdded; }
    
    /**
     * Builds four lines: the added status, the source type and name, the target type and name,
     * then the edge type, which has no trailing newline.
     */
    public String toString() {
    	
    	StringBuffer buff = new StringBuffer();
    	
    	if (_added)
    		buff.append("Edge has been added\n");
    	else
    		buff.append("Edge has not been added\n");
    	    	
    	buff.append("Source Type: " + _sourceType + " :: " + _sourceName + "\n");
    	buff.append("Target Type: " + _targetType + " :: " + _targetName + "\n");
    	buff.append("Edge Type: " + _edgeType);
    	
    	return buff.toString();
    	
    }
}
