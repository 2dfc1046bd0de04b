/*
 * Carries one URL mapping record as plain strings: its own object ID, a resource object ID, a
 * label, a parent, a parent object ID and a parameters string. Callers fill it through setters and
 * read it back through getters or the tabbedToString dump. Default Java serialization carries all
 * six fields.
 */
package com.renvolin.ibm.portal;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class URLMappingInfo extends Info implements Serializable {
	
	/**
	 * None of these fields has an initializer, so each starts null until its setter runs.
	 */
	private String objectID;
	private String resourceObjectID;
	private String label;
	private String parent;
	private String parentObjectID;
	/**
	 * parameters is one opaque string; nothing here parses or splits it.
	 */
	private String parameters;
	   
   
    /**
	 * @return Returns the parameters.
	 */
	public String getParameters() {
		return parameters;
	}
	/**
	 * @param parameters The parameters to set.
	 */
	public void setParameters(String parameters) {
		this.parameters = parameters;
	}
	public URLMappingInfo() {
       
    }
    
    
  
	/**
	 * A null label becomes "". tabbedToString, however, reads the field directly and prints null
	 * in that case.
	 */
	public String getLabel() {
        if(null != this.label) 
            return label; 
        else
            return "";
    }
    public void setLabel(String label) {
        this.label = label;
    }
    public String getParent() {
        return parent;
    }
    public void setParent(String parent) {
        this.parent = parent;
    }
    public String getParentObjectID() {
        return parentObjectID;
    }
    public void setParentObjectID(String parentObjectID) {
        this.parentObjectID = parentObjectID;
    }
   
    
    /**
     * Both hooks delegate to default serialization, which handles all six fields.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();  
    }
    private void readObject(ObjectInputStream in ) throws IOException, ClassNotFoundException {
        in.defaultReadObject();  
    }

        
    /**
     * Every line, header included, starts with tabString(numtabs) and ends with ENTRY_SEPERATOR.
     * Values are wrapped in single quotes, and unset fields appear as null.
     */
    public String tabbedToString(int numtabs){
        StringBuffer sb = new StringBuffer();

        sb.append(tabString(numtabs));
        sb.append("URLMappingInfo: ");
        sb.append(ENTRY_SEPERATOR);
        
        sb.append(tabString(numtabs));
        sb.append("ObjectID: '" + getObjectID() + "'");
        sb.append(ENTRY_SEPERATOR);
        
        
        sb.append(tabString(numtabs));
        sb.append("ResourceObjectID: '" + getResourceObjectID() + "'");
        sb.append(ENTRY_SEPERATOR);
        
        sb.append(tabString(numtabs));
        sb.append("label: '" + this.label + "'");
        sb.append(ENTRY_SEPERATOR);
        
        sb.append(tabString(numtabs));
        sb.append("parent: '" +  getParent() + "'");
        sb.append(ENTRY_SEPERATOR);
        
        sb.append(tabString(numtabs));
        sb.append("parentObjectID: '" + getParentObjectID() + "'");
        sb.append(ENTRY_SEPERATOR);
        
        sb.append(tabString(numtabs));
        sb.append("parameters: '" + getParameters() + "'");
        sb.append(ENTRY_SEPERATOR);
        
        return  sb.toString();
    }

    public String getObjectID() {
        return objectID;
    }

    public void setObjectID(String objectID) {
        this.objectID = objectID;
    }

    public String getResourceObjectID() {
        return resourceObjectID;
    }

    public void setResourceObjectID(String resourceObjectID) {
        this.resourceObjectID = resourceObjectID;
    }
   
    
}
