/*
 * Holds a WSRP producer record as a serializable bean: object ID, title, description, registration
 * handle and state, and the URLs for portlet management, registration, service description and
 * WSDL, all as strings. Setters store values unchanged. getTitle and getDescription substitute
 * {untitled} and "" for null, while every other getter can return null. tabbedToString prints the
 * raw fields, so the dump shows null where those two getters would substitute. Default
 * serialization carries all nine fields.
 */
package com.renvolin.ibm.portal;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class WSRPProducerInfo extends Info implements Serializable {
	
	/**
	 * None of the nine fields has an initializer, so all start null.
	 */
	private String      objectID             ; 
	private String      description          ; 
	private String      portletmanagementURL ; 
	private String      registrationHandle   ; 
	/**
	 * Kept as an opaque string; nothing here parses or validates it.
	 */
	private String      registrationState    ; 
	private String      registrationURL      ; 
	private String      serviceDescriptionURL; 
	private String      title                ; 
	private String      wsdlURL             ; 
	          
    public WSRPProducerInfo() {
    	
    }
    

    public String getObjectID() {
        return objectID;
    }

    public void setObjectID(String objectID) {
        this.objectID = objectID;
    }

    /**
     * Returns "" for null, so callers need no null check.
     */
    public String getDescription() {
        if(null != this.description)
            return description;
        else
            return "";
    }

    public void setDescription(String description) {
        this.description = description;
        
    }

    public String getPortletmanagementURL() {
        return portletmanagementURL;
    }

    public void setPortletmanagementURL(String portletmanagementURL) {
        this.portletmanagementURL = portletmanagementURL;
    }

    public String getRegistrationHandle() {
        return registrationHandle;
    }

    public void setRegistrationHandle(String registrationHandle) {
        this.registrationHandle = registrationHandle;
    }

    public String getRegistrationState() {
        return registrationState;
    }

    public void setRegistrationState(String registrationState) {
        this.registrationState = registrationState;
    }

    public String getRegistrationURL() {
        return registrationURL;
    }

    public void setRegistrationURL(String registrationURL) {
        this.registrationURL = registrationURL;
    }

    public String getServiceDescriptionURL() {
        return serviceDescriptionURL;
    }

    public void setServiceDescriptionURL(String serviceDescriptionURL) {
        this.serviceDescriptionURL = serviceDescriptionURL;
    }

    /**
     * Only null becomes {untitled}; an empty title is returned unchanged.
     */
    public String getTitle() {
        if(null != title)
            return title;
        else
            return "{untitled}";
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWsdlURL() {
        return wsdlURL;
    }

    public void setWsdlURL(String wsdlURL) {
        this.wsdlURL = wsdlURL;
    }
    
  

    
    /**
     * Labels are padded with spaces so their values line up. Entries appear in a fixed order:
     * object ID, description, title, the portlet management URL, then the registration values and
     * remaining URLs.
     */
    public String tabbedToString(int numtabs){
        StringBuffer sb = new StringBuffer();

        sb.append(tabString(numtabs));
        sb.append("WSRPProducerInfo: ");
        sb.append(ENTRY_SEPERATOR);
        
        sb.append(tabString(numtabs));
        sb.append("ObjectID             : '" + objectID + "'");
        sb.append(ENTRY_SEPERATOR);
        
        sb.append(tabString(numtabs));
        sb.append("Description          : '" + description + "'");
        sb.append(ENTRY_SEPERATOR);
        
        sb.append(tabString(numtabs));
        sb.append("Title                : '" + title + "'");
        sb.append(ENTRY_SEPERATOR);
        
        sb.append(tabString(numtabs));
        sb.append("PortletManagementURL : '" + portletmanagementURL + "'");
        sb.append(ENTRY_SEPERATOR);
        
        sb.append(tabString(numtabs));
        sb.append("RegistrationHandle    : '" + registrationHandle + "'");
        sb.append(ENTRY_SEPERATOR);
        
        sb.append(tabString(numtabs));
        sb.append("RegistrationState     : '" + registrationState + "'");
        sb.append(ENTRY_SEPERATOR);
        
        sb.append(tabString(numtabs));
        sb.append("RegistrationURL       : '" + registrationURL + "'");
        sb.append(ENTRY_SEPERATOR);
        
        sb.append(tabString(numtabs));
        sb.append("ServiceDescriptionURL : '" + serviceDescriptionURL + "'");
        sb.append(ENTRY_SEPERATOR);
        
        sb.append(tabString(numtabs));
        // This last line gets no ENTRY_SEPERATOR, so the returned string ends right after the
        // closing quote of the WSDL URL.
        sb.append("WsdlURL              : '" + wsdlURL + "'");
        
        return  sb.toString();
    }

    /**
     * Both hooks delegate to default serialization, which writes and reads all nine fields.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();  
    }
    private void readObject(ObjectInputStream in ) throws IOException, ClassNotFoundException {
        in.defaultReadObject();  
    }
    
  	

}
