/*
 * Holds one portlet's definition as a serializable bean and, through PlaceableDef, supplies the
 * title, description and definition label a placeholder exposes. Most fields are URI or file
 * strings (content, header, footer, edit, help, the portlet file, the backing file) plus several
 * ids and labels. The class keeps them side by side and never derives one from another. Two
 * further fields, producerOfferedPortlet and producerHandle, are declared after the initializer
 * and get no "N/A" default.
 */
package com.renvolin.bea.portal.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public class PortletDef extends Def implements PlaceableDef, Serializable
{
    private static final String LOG_TAG               = "PortletDef";
    private String  definitionId;
    private String  currentContextUri;
	private String  contentUri;
	private String  title;
	private String  description;
	private String  definitionLabel;
	private String  footerUri;
	private String  headerUri;
	private String  instanceId;
	private String  instanceLabel;
	private String  portletUri;
	private String  webflowName;
    private String  uniqueId;
    private String backingFile;
    private String editUri;
    private String helpUri;
    private String portletFile;
    private String portletHandle;

    {
        // Sets all eighteen strings to "N/A" on each new object before the empty constructor body
        // runs. "N/A" is an ordinary value, so a caller cannot tell it apart from a real value of
        // "N/A" passed to a setter.
        definitionId               = "N/A";
        currentContextUri          = "N/A";
        contentUri                 = "N/A";
        title                      = "N/A";
        description                = "N/A";
        definitionLabel            = "N/A";
        footerUri                  = "N/A";
        headerUri                  = "N/A";
        instanceId                 = "N/A";
        instanceLabel              = "N/A";
        portletUri                 = "N/A";
        webflowName                = "N/A";
        uniqueId                   = "N/A";
        backingFile                = "N/A";
        editUri                    = "N/A";
        helpUri                    = "N/A";
        portletFile                = "N/A";
        portletHandle              = "N/A";
    }
	/**
	 * Declared after the initializer block and never assigned there, so it starts false;
	 * producerHandle likewise starts null, not "N/A".
	 */
	private boolean producerOfferedPortlet;

	/**
	 * Shares its name with the producerHandle of WSRPProducerDef; nothing in these classes matches
	 * one against the other, so any link between them is kept by callers.
	 */
	private String  producerHandle;  
    

    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
       out.defaultWriteObject();
    }
 
   /**
    * Rebuilds the object from the stream without running the initializer, so "N/A" values survive
    * a round trip only because writeObject wrote them.
    */
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException{
       in.defaultReadObject();
   }

	public PortletDef()
	{	
	}

	public String getContentUri()
	{
		return contentUri;
	}

	public void setContentUri(String aContentUri)
	{
		contentUri = aContentUri;
	}

	public String getCurrentContextUri()
	{
		return currentContextUri;
	}

	public void setCurrentContextUri(String aCurrentContextUri)
	{
		currentContextUri = aCurrentContextUri;
	}

	public String getDefinitionId()
	{
		return definitionId;
	}

	public void setDefinitionId(String aDefinitionId)
	{
		definitionId = aDefinitionId;
	}

	/**
	 * Together with getTitle and getDescription this fulfils PlaceableDef; these three are what a
	 * PlaceholderDef's items expose through the interface.
	 */
	public String getDefinitionLabel()
	{
		return definitionLabel;
	}

	public void setDefinitionLabel(String aDefinitionLabel)
	{
		definitionLabel = aDefinitionLabel;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String aDescription)
	{
		description = aDescription;
	}

	public String getFooterUri()
	{
		return footerUri;
	}

	public void setFooterUri(String aFooterUri)
	{
		footerUri = aFooterUri;
	}

	public String getHeaderUri()
	{
		return headerUri;
	}

	public void setHeaderUri(String aHeaderUri)
	{
		headerUri = aHeaderUri;
	}

	public String getInstanceId()
	{
		return instanceId;
	}

	public void setInstanceId(String aInstanceId)
	{
		instanceId = aInstanceId;
	}

	public String getInstanceLabel()
	{
		return instanceLabel;
	}

	public void setInstanceLabel(String aInstanceLabel)
	{
		instanceLabel = aInstanceLabel;
	}

	public String getPortletUri()
	{
		return portletUri;
	}

	public void setPortletUri(String aPortletUri)
	{
		portletUri = aPortletUri;
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String aTitle)
	{
		title = aTitle;
	}

	public String getUniqueId()
	{
		return uniqueId;
	}

	public void setUniqueId(String aUniqueId)
	{
		uniqueId = aUniqueId;
	}

	public String getWebflowName()
	{
		return webflowName;
	}

	public void setWebflowName(String aWebflowName)
	{
		webflowName = aWebflowName;
	}
    public String getBackingFile()
    {
        return backingFile;
    }

    public void setBackingFile(String aBackingFile)
    {
        backingFile = aBackingFile;
    }
    public String getEditUri()
    {
        return editUri;
    }

    public void setEditUri(String aEditUri)
    {
        editUri = aEditUri;
    }
    public String getHelpUri()
    {
        return helpUri;
    }

    public void setHelpUri(String aHelpUri)
    {
        helpUri = aHelpUri;
    }

    public String getPortletFile()
    {
        return portletFile;
    }

    public void setPortletFile(String aPortletFile)
    {
        portletFile = aPortletFile;
    }

    public String getPortletHandle()
    {
        return portletHandle;
    }

    public void setPortletHandle(String aPortletHandle)
    {
        portletHandle = aPortletHandle;
    }


    public boolean isProducerOfferedPortlet()
    {
        return producerOfferedPortlet;
    }

    public void setProducerOfferedPortlet(boolean producerOfferedPortlet)
    {
        this.producerOfferedPortlet = producerOfferedPortlet;
    }

    /**
     * Returns null, not "N/A", until set, so a caller that treats "N/A" as a value never set must
     * also handle null here.
     */
    public String getProducerHandle()
    {
        return producerHandle;
    }

    public void setProducerHandle(String producerHandle)
    {
        this.producerHandle = producerHandle;
    }

    /**
     * Static accessor; LOG_TAG is not serialized, because static fields never are.
     */
    public static String getLogTag() {
        return LOG_TAG;
    }
    public String tabbedToString(int numTabs)
    {
        return "";
        
    }
}
