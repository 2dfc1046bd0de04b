/*
 * Holds one theme's descriptor values as a serializable bean: identity, resource root, title,
 * description, locales, supported locales, markups, a default skin object ID, a default locale and
 * four flags. Setters store values unchanged, and getters return the fields as stored with no null
 * substitution. tabbedToString turns the values into labelled lines, each ending with the
 * inherited ENTRY_SEPERATOR. Default Java serialization writes and reads every field declared
 * here.
 */
package com.renvolin.ibm.portal;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ThemeDescriptorInfo extends Info implements Serializable {
    

	
	/**
	 * These six strings start as "". defaultSkinObjectID, defaultLocale and supportedLocales start
	 * null, and the booleans start false.
	 */
	private String                      objectID            =   "";
    private String                      resourceRoot        =   "";
    private String                      title               =   "";
    private String                      description         =   "";
    private String                      locales             =   "";
    private String                      markups             =   "";
    private boolean                     isDefault;
    private boolean                     isActive;
    private String                      defaultSkinObjectID;
    private String                      defaultLocale;
    
    private boolean                     isStored;
    private boolean                     isSystem;
    
    /**
     * Kept separately from locales. Both are opaque strings here and are printed on separate
     * lines.
     */
    private String                      supportedLocales;
    
    
    
    public String getDefaultLocale() {
		return defaultLocale;
	}

	public void setDefaultLocale(String defaultLocale) {
		this.defaultLocale = defaultLocale;
	}

	public String getDefaultSkinObjectID() {
		return defaultSkinObjectID;
	}

	/**
	 * Stores the value exactly as given, with no check or normalisation.
	 */
	public void setDefaultSkinObjectID(String defaultSkinObjectID) {
		
		this.defaultSkinObjectID = defaultSkinObjectID;
	}

	/**
	 * Title and description come through getters that return the fields unchanged, so a null value
	 * still prints as the text null. Markups never appears in this output.
	 */
	public String tabbedToString(int numtabs){
        StringBuffer sb = new StringBuffer();

        sb.append(tabString(numtabs));
        sb.append("ThemeDescriptorInfo: ");
        sb.append(ENTRY_SEPERATOR);
        
        sb.append(tabString(numtabs));
        sb.append("ObjectID            : '" + getObjectID()        + "'");
        sb.append(ENTRY_SEPERATOR);
        
        sb.append(tabString(numtabs));
        sb.append("DefaultSkinObjectId : '" + this.defaultSkinObjectID           + "'");
        sb.append(ENTRY_SEPERATOR);
        
        sb.append(tabString(numtabs));
        sb.append("DefaultLocale       : '" + this.defaultLocale           + "'");
        sb.append(ENTRY_SEPERATOR);
        

          
        sb.append(tabString(numtabs));
        sb.append("ResourceRoot        : '" + getResourceRoot()    + "'");
        sb.append(ENTRY_SEPERATOR);
        
        sb.append(tabString(numtabs));
        sb.append("Tile                : '" + getTitle()           + "'");
        sb.append(ENTRY_SEPERATOR);
        
        sb.append(tabString(numtabs));
        sb.append("Description         : '" + getDescription()     + "'");
        sb.append(ENTRY_SEPERATOR);
        
        sb.append(tabString(numtabs));
        // Flags are rendered as the words TRUE or FALSE.
        sb.append("isDefault           : '" + (isDefault() == true ? "TRUE" : "FALSE") + "'");
        sb.append(ENTRY_SEPERATOR);
        
        sb.append(tabString(numtabs));
        sb.append("isActive            : '" + (isActive() == true ? "TRUE" : "FALSE") + "'");
        sb.append(ENTRY_SEPERATOR);
        sb.append(tabString(numtabs));
        sb.append("isStored        : '" + (isStored() == true  ? "TRUE" : "FALSE") + "'");
        sb.append(ENTRY_SEPERATOR);
        
        sb.append(tabString(numtabs));
        sb.append("isSystem        : '" + (isSystem() == true  ? "TRUE" : "FALSE") + "'");
        sb.append(ENTRY_SEPERATOR);
        
        sb.append(tabString(numtabs));
        // The locale strings are printed without surrounding quotes, so an empty value leaves
        // nothing after the label.
        sb.append("Locales             : " +    locales + "");
        sb.append(ENTRY_SEPERATOR);
        
        sb.append(tabString(numtabs));
        sb.append("SupportedLocales      : " + this.supportedLocales + "");
        sb.append(ENTRY_SEPERATOR);
          
        
        
        
        return  sb.toString();
    }

	/**
	 * Both hooks delegate to default serialization. No serialVersionUID is declared, so changing
	 * the set of fields makes previously serialized instances unreadable.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();  
    }
    private void readObject(ObjectInputStream in ) throws IOException, ClassNotFoundException {
        in.defaultReadObject();  
    }
    
    public ThemeDescriptorInfo() { }

    /**
     * Returns the field as stored, so it can be null after setDescription(null).
     */
    public String getDescription() {
        return description;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isDefault() {
        return isDefault;
    }


    public String getObjectID() {
        return objectID;
    }

    public String getResourceRoot() {
        return resourceRoot;
    }

    public String getLocales() {
        return locales;
    }

    /**
     * No placeholder is used here: a null title is returned unchanged.
     */
    public String getTitle() {
        return title;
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


    public void setObjectID(String objectID) {
        this.objectID = objectID;
    }

    public void setResourceRoot(String resourceRoot) {
        this.resourceRoot = resourceRoot;
    }
    
    public void setLocales(String locales) {
        this.locales = locales;
    }
    

    
    
    public void setTitle(String title) {
        this.title = title;
    }


    public String getMarkups() {
        return markups;
    }

    public void setMarkups(String markups) {
        this.markups = markups;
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
	
	
	public String getSupportedLocales() {
		return supportedLocales;
	}

	public void setSupportedLocales(String supportedLocales) {
		this.supportedLocales = supportedLocales;
	}


}
