/*
 * Describes portal content that carries a producer handle, a portlet handle and a group ID on top
 * of the URIs kept by BEAPortalAbstractContent. The one-argument constructor leaves all three
 * handles null.
 */
package com.renvolin.j2ee;

public class BEAPortalProxyContent extends BEAPortalAbstractContent
{

  private String _producerHandle;
  private String _portletHandle;
  private String _groupID;
  
  public  BEAPortalProxyContent( J2EEWebAppDescription webAppDescription)
  {
    super( webAppDescription);

  }  // endMethod

  public  BEAPortalProxyContent( String contentURI, String errorURI, String backingFile, String producerHandle, 
                                  String portletHandle, String groupID,
                                  J2EEWebAppDescription webAppDescription)
  {
    // The class name slot is passed as null, so only the URIs, backingFile and web app description
    // reach the base class.
    super( contentURI, errorURI, backingFile, null, webAppDescription);
    _producerHandle = producerHandle;
    _portletHandle  = portletHandle;
    _groupID        = groupID;
  }  // endMethod

  
  public String getProducerHandle()
  {
    return _producerHandle;
  }

  public String portletHandle()
  {
    return _portletHandle;
  }

  public String getGroupdID()
  {
    return _groupID;
  }

  /**
   * Always throws UnsupportedOperationException, so unlike the Struts and URI contents this
   * content is never turned into a portlet through createPortlet.
   */
  BEAPortalAbstractPortlet createPortlet( String name, String definitionLabel, boolean allowsUserEdit, 
                                          boolean showDefaultContent, boolean offered)
  {
    throw( new UnsupportedOperationException());
  }
  
  
}  // endClass
