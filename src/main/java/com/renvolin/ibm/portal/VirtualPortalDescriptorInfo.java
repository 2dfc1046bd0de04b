/*
 * Holds a virtual portal's object ID, title, description, realm and an int lpid as a serializable
 * bean. getTitle and getDescription replace null with {untitled} and "". tabbedToString reads the
 * raw fields, so it prints null for unset values. All fields start null or 0 and change only
 * through setters.
 */
package com.renvolin.ibm.portal;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class VirtualPortalDescriptorInfo extends Info implements Serializable {

	private String      objectID;
    private String      title;
    private String      description;
    private String      realm;
    /**
     * Reads as 0 when never set; no range is checked.
     */
    private int         lpid;
    
    public VirtualPortalDescriptorInfo() {

    }
    
    

    /**
     * Only null is replaced with {untitled}; an empty string is returned as is.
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

    public String getDescription() {
        if(null != this.description) 
            return description; 
        else
            return "";
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRealm() {
        return realm;
    }

    public void setRealm(String realm) {
        this.realm = realm;
    }

    public int getLpid() {
        return lpid;
    }

    public void setLpid(int lpid) {
        this.lpid = lpid;
    }

    public String getObjectID() {
        return objectID;
    }

    public void setObjectID(String objectID) {
        this.objectID = objectID;
    }

  
    
    /**
     * Each line is prefixed with tabString(numtabs) and ends with ENTRY_SEPERATOR.
     */
    public String tabbedToString(int numtabs){
        StringBuffer sb = new StringBuffer();

        sb.append(tabString(numtabs));
        sb.append("VirtualPortalDescriptorInfo: ");
        sb.append(ENTRY_SEPERATOR);
        
        sb.append(tabString(numtabs));
        sb.append("ObjectID     : '" + objectID + "'");
        sb.append(ENTRY_SEPERATOR);
        
        sb.append(tabString(numtabs));
        // The Title and LPID labels contain literal tab characters from the \t escapes.
        sb.append("Title\t    : '" +  title + "'");
        sb.append(ENTRY_SEPERATOR);
        
        sb.append(tabString(numtabs));
        sb.append("Description  : '" + description + "'");
        sb.append(ENTRY_SEPERATOR);
        
        sb.append(tabString(numtabs));
        sb.append("LPID\t        : '" + lpid + "'");
        sb.append(ENTRY_SEPERATOR);
        
        sb.append(tabString(numtabs));
        sb.append("Realm        : '" + realm + "'");
        sb.append(ENTRY_SEPERATOR);
        
        return  sb.toString();
    }

    

    /**
     * Both hooks delegate to default serialization, which writes and reads all five fields.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();  
    }
    private void readObject(ObjectInputStream in ) throws IOException, ClassNotFoundException {
        in.defaultReadObject();  
    }
    
   
}
