/*
 * Fixed set of step categories, each pairing a display name with a numeric code; the private
 * constructor limits instances to the three constants, so identity comparison works.
 */
package com.renvolin.javaagent;

public class StepType {
	public static final StepType GENERIC_REQUEST=new StepType("GENERIC_REQUEST",1);
    public static final StepType SERVLET_REQUEST=new StepType("SERVLET_REQUEST",100);
    public static final StepType EJB_REQUEST=new StepType("EJB_REQUEST",200);
    
    private String _typeName;
    public int _code;
    
    private StepType(String typeName,int code)
    {
    	this._typeName=typeName;
    	_code=code;
    }
    
    public String toString(){
    	return _typeName;
    }
    
    public int getCode()
    {
    	return _code;
    }
	
}
