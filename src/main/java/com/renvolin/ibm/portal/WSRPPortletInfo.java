/*
 * Holds a WSRP portlet record as a serializable bean: its object ID, a group ID, a portlet handle,
 * a producer object ID, a producer offered handle and a consumerConfigured flag. Getters and
 * setters pass values through unchanged, with no null substitution. tabbedToString prints each
 * value as a quoted, labelled line. Default serialization carries all six fields.
 */
package com.renvolin.ibm.portal;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class WSRPPortletInfo extends Info implements Serializable {
	
	/**
	 * The string fields have no initializers, so each is null until its setter runs.
	 */
	private String      objectID;
	private String      groupID;         
	private String      portletHandle; 
	/**
	 * Stored exactly as given; this class neither looks up nor checks the producer it names.
	 */
	private String 		producerObjectID;
	private String 		producerOfferedHandle;
	/**
	 * Stays false until setConsumerConfigured(true) is called.
	 */
	private boolean  	consumerConfigured;   
	
           
    public WSRPPortletInfo() { 
    	
    }
    
    
    
    public String getObjectID() {
        return objectID;
    }

    public void setObjectID(String objectID) {
        this.objectID = objectID;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getPortletHandle() {
        return portletHandle;
    }

    public void setPortletHandle(String portletHandle) {
        this.portletHandle = portletHandle;
    }

    public String getProducerObjectID() {
        return producerObjectID;
    }

    public void setProducerObjectID(String producerObjectID) {
        this.producerObjectID = producerObjectID;
    }

    public String getProducerOfferedHandle() {
        return producerOfferedHandle;
    }

    public void setProducerOfferedHandle(String producerOfferedHandle) {
        this.producerOfferedHandle = producerOfferedHandle;
    }

    public boolean isConsumerConfigured() {
        return consumerConfigured;
    }

    public void setConsumerConfigured(boolean consumerConfigured) {
        this.consumerConfigured = consumerConfigured;
    }
    
    /**
     * Every line except the last ends with ENTRY_SEPERATOR, so the returned text stops right after
     * the ConsumerConfigured value. A caller that appends more must add its own separator first.
     */
    public String tabbedToString(int numtabs){
        StringBuffer sb = new StringBuffer();

        sb.append(tabString(numtabs));
        sb.append("WSRPPortletInfo: ");
        sb.append(ENTRY_SEPERATOR);
        
        sb.append(tabString(numtabs));
        sb.append("ObjectID                         : '" + objectID + "'");
        sb.append(ENTRY_SEPERATOR);
        
        sb.append(tabString(numtabs));
        sb.append("GroupID                          : '" + groupID + "'");
        sb.append(ENTRY_SEPERATOR);
        
        sb.append(tabString(numtabs));
        sb.append("PortletHandle                    : '" + portletHandle + "'");
        sb.append(ENTRY_SEPERATOR);
        
        sb.append(tabString(numtabs));
        sb.append("ProducerObjectID                 : '" + producerObjectID + "'");
        sb.append(ENTRY_SEPERATOR);
        
        sb.append(tabString(numtabs));
        sb.append("ProducerOfferedHandle            : '" + producerOfferedHandle + "'");
        sb.append(ENTRY_SEPERATOR);
        
        sb.append(tabString(numtabs));
        // The flag is printed as TRUE or FALSE.
        sb.append("ConsumerConfigured               : '" + (consumerConfigured == true ? "TRUE" : "FALSE") + "'");
   
        return  sb.toString();
    }

    
    /**
     * Both hooks delegate to default serialization. With no serialVersionUID declared, changing
     * the fields breaks reading of older streams.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();  
    }
    private void readObject(ObjectInputStream in ) throws IOException, ClassNotFoundException {
        in.defaultReadObject();  
    }
    
    
    
}
