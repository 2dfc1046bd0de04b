/*
 * Describes portal content reached by a URI, with the type fixed to the URI content string;
 * createPortlet wraps it in a BEAPortalUriPortlet that copies its values.
 */
package com.renvolin.j2ee;

public class BEAPortalUriContent extends BEAPortalAbstractContent
{
  public  BEAPortalUriContent( J2EEWebAppDescription webAppDescription)
  {
    super( webAppDescription);

  }  // endMethod

  public  BEAPortalUriContent( String contentURI, String errorURI, 
                                J2EEWebAppDescription webAppDescription)
  {
    // createClassName is static because it runs inside the super call, before this object's fields
    // are set. For example, a content URI of /portlets/x.jsp also becomes the class name.
    super( contentURI, errorURI, "BEA.Portal.Portlet.Content.Uri", createClassName( contentURI), 
            webAppDescription);
  }  // endMethod

  // The content URI is used as the class name unchanged
  private static String createClassName( String contentURI)
  {
    return( contentURI);
  }  // endMethod
  
  BEAPortalAbstractPortlet createPortlet( String name, String definitionLabel, boolean allowsUserEdit, 
                                          boolean showDefaultContent, boolean offered)
  {
    return( new BEAPortalUriPortlet( name, definitionLabel, allowsUserEdit, showDefaultContent, offered, this));
  } // endMethod
  

}  // endClass
