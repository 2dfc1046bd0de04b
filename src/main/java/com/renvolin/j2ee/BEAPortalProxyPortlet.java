/*
 * Describes a portlet whose content is reached through a producer handle and portlet handle pair
 * plus an optional group ID. The three values are set only by the constructor and become the
 * custom ID map handed to the base class when the managed entity is created. dump writes them,
 * with the inherited fields, to the recorder.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;

import java.util.HashMap;
import java.util.Map;

public class BEAPortalProxyPortlet extends BEAPortalAbstractPortlet
{
  public static final String LOG_TAG = "BEAPortalProxyPortlet";
  private String _producerHandle;
  private String _portletHandle;
  private String _groupID;
  
  public  BEAPortalProxyPortlet( String name, String definitionLabel, boolean allowsUserEdit, 
                                  boolean showDefaultContent, boolean offered, String producerHandler, 
                                  String portletHandle, String groupID, J2EEWebAppDescription webAppDescription)
  {
    // The type is fixed to the WSRP content string and both content URI and class name are null,
    // so the handles are this portlet's only identity.
    super( name, definitionLabel, allowsUserEdit, showDefaultContent, 
            "BEA.Portal.Portlet.Content.WSRP", null, null, offered, webAppDescription);
    _producerHandle = producerHandler;
    _portletHandle  = portletHandle;
    _groupID        = groupID;
        
  }  // endMethod

  public String getProducerHandler()
  {
    return _producerHandle;
  }

  public String getPortletHandle()
  {
    return _portletHandle;
  }

  public String getGroupID()
  {
    return _groupID;
  }
  
  
  void createThisManagedEntity()
  {
    Map customIDMap = new HashMap();
    customIDMap.put( "wsrpProducerHandleID",  _producerHandle);
    customIDMap.put( "wsrpPortletHandleID", _portletHandle);
    // A null group ID is replaced in the field itself, not just in the map, so getGroupID and dump
    // return n/a once this method has run.
    if( null == _groupID )
    {
      _groupID = "n/a";
    }  // endIf
    customIDMap.put( "wsrpGroupID", _groupID);
    super.createThisManagedEntity( customIDMap);
  }  // endMethod


  
  /**
   * Each line goes to the shared recorder under LOG_TAG between begin and end markers.
   */
  public void dump()
  {
    AC.recorder().msg( LOG_TAG, "dump begin::");
    AC.recorder().msg( LOG_TAG, "Name              : " + getName());
    AC.recorder().msg( LOG_TAG, "ContentURI        : " + getContentURI());
    AC.recorder().msg( LOG_TAG, "Definition label  : " + getDefinitionLabel());
    AC.recorder().msg( LOG_TAG, "Desciption        : " + getDescription());
    AC.recorder().msg( LOG_TAG, "GroupId           : " + getGroupID());
    AC.recorder().msg( LOG_TAG, "Offered           : " + getOffered());
    AC.recorder().msg( LOG_TAG, "Portlet handle    : " + getPortletHandle());
    AC.recorder().msg( LOG_TAG, "Producer handle   : " + getProducerHandler());
    AC.recorder().msg( LOG_TAG, "Relative Pathname : " + getRelativePathName());
    AC.recorder().msg( LOG_TAG, "Type              : " + getType());
    AC.recorder().msg( LOG_TAG, "dump end::");

  }
  
}
