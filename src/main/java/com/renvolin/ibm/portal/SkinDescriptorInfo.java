/*
 * Holds one skin's descriptor values as a serializable bean: object ID, resource root, title,
 * description, locales, markups, an int type, a default locale and four flags. Callers fill it
 * through setters and read it back through getters. tabbedToString renders the values as labelled
 * lines, each prefixed with the inherited tabString(numtabs) and ended with the inherited
 * ENTRY_SEPERATOR. Only getTitle and getDescription replace null; every other getter returns its
 * field exactly as stored.
 */
package com.renvolin.ibm.portal;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SkinDescriptorInfo extends Info implements Serializable {
    
	/**
	 * The six string fields start as "", so a new instance reports empty values rather than null.
	 * Only a setter given null can make one of them null.
	 */
	private String                      objectID            =   "";
    private String                      resourceRoot        =   "";
    private String                      title               =   "";
    private String                      description         =   "";
    private String                      locales             =   "";
    private String                      markups             =   "";
    /**
     * The flags start false and type starts at 0 until set. defaultLocale starts null, and
     * tabbedToString then prints it as the text null.
     */
    private boolean                     isDefault;
    private boolean                     isActive;
    private int                         type;
    private String                      defaultLocale;
    private boolean                     isStored;
    private boolean                     isSystem;
    
    
    
    /**
     * Title, description, type and defaultLocale are read straight from the fields, not through
     * getters. So a null title prints as null here, while getTitle would return {untitled}.
     */
    public String tabbedToString(int numtabs){
        StringBuffer sb = new StringBuffer();

        sb.append(tabString(numtabs));
        sb.append("SkinDescriptorInfo: ");
        sb.append(ENTRY_SEPERATOR);
        
        sb.append(tabString(numtabs));
        sb.append("ObjectID        : '" + getObjectID()        + "'");
        sb.append(ENTRY_SEPERATOR);
        
        sb.append(tabString(numtabs));
        sb.append("ResourceRoot    : '" + getResourceRoot()    + "'");
        sb.append(ENTRY_SEPERATOR);
        
        sb.append(tabString(numtabs));
        sb.append("Tile            : '" + this.title           + "'");
        sb.append(ENTRY_SEPERATOR);
        
        sb.append(tabString(numtabs));
        sb.append("Description     : '" + this.description     + "'");
        sb.append(ENTRY_SEPERATOR);
        
        sb.append(tabString(numtabs));
        sb.append("Type            : '" + this.type       + "'"); 
        sb.append(ENTRY_SEPERATOR);

        sb.append(tabString(numtabs));
        sb.append("Default Locale  : '" + this.defaultLocale       + "'"); 
        sb.append(ENTRY_SEPERATOR);
        
        
        sb.append(tabString(numtabs));
        // Flags are spelled out as TRUE or FALSE rather than Java's lower-case true and false.
        sb.append("isDefault       : '" + (isDefault() == true ? "TRUE" : "FALSE") + "'");
        sb.append(ENTRY_SEPERATOR);
        
        sb.append(tabString(numtabs));
        sb.append("isActive        : '" + (isActive() == true  ? "TRUE" : "FALSE") + "'");
        sb.append(ENTRY_SEPERATOR);
        
        sb.append(tabString(numtabs));
        sb.append("isStored        : '" + (isStored() == true  ? "TRUE" : "FALSE") + "'");
        sb.append(ENTRY_SEPERATOR);
        
        sb.append(tabString(numtabs));
        sb.append("isSystem        : '" + (isSystem() == true  ? "TRUE" : "FALSE") + "'");
        sb.append(ENTRY_SEPERATOR);
        
  
        sb.append(tabString(numtabs));
        sb.append("Locales         : '" +    getLocales() + "'");
        sb.append(ENTRY_SEPERATOR);
          
        sb.append(tabString(numtabs));
        sb.append("Markups         : '" + getMarkups() + "'");
        sb.append(ENTRY_SEPERATOR);
        
        return  sb.toString();
    }

    
    /**
     * Java serialization finds these hooks by their exact private signatures, and both simply
     * delegate to the default mechanism. With no serialVersionUID declared, the runtime computes
     * one from the class shape, so adding or removing fields stops older streams from being read.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();  
    }
    private void readObject(ObjectInputStream in ) throws IOException, ClassNotFoundException {
        in.defaultReadObject();  
    }
    
    public SkinDescriptorInfo() { }
  

    
	public String getDefaultLocale() {
		return defaultLocale;
	}

	public void setDefaultLocale(String defaultLocale) {
		this.defaultLocale = defaultLocale;
	}
    
    /**
     * The value is stored and printed as given; no range or meaning is enforced here.
     */
    public int getType() {
		return type;
	}



	public void setType(int type) {
		this.type = type;
	}



	/**
	 * Returns "" instead of null, so callers can concatenate or compare without a null check. The
	 * field is null only after setDescription(null).
	 */
	public String getDescription() {
        if(null != this.description) 
            return description; 
        else
            return "";
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public String getLocales() {
        return locales;
    }

    
    
    public String getMarkups() {
        return markups;
    }
    public String getObjectID() {
        return objectID;
    }

    public String getResourceRoot() {
        return resourceRoot;
    }
    /**
     * Only null is replaced with the placeholder {untitled}; an empty title is returned unchanged.
     */
    public String getTitle() {
        if(null != title) 
            return title; 
        else
            return "{untitled}";
            
    }

    public void setDescription(String description) {
        this.description = description;
    }
    
    public void setActive(boolean active) {
        this.isActive = active;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }
    
    public void setLocales(String locales) {
        this.locales = locales;
    }
    
    
    public void setMarkups(String markups) {
        this.markups = markups;
    }
    public void setObjectID(String objectID) {
        this.objectID = objectID;
    }

    public void setResourceRoot(String resourceRoot) {
        this.resourceRoot = resourceRoot;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isStored() {
        return isStored;
    }

    public void setStored(boolean stored) {
        isStored = stored;
    }

    
    
    public boolean isSystem() {
        return isSystem;
    }

    
    public void setSystem(boolean system) {
        isSystem = system;
    }
}
