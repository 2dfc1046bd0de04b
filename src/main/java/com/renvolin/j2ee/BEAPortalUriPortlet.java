/*
 * Portlet for URI content, built either from just a web app description or from a
 * BEAPortalUriContent whose getters supply type, URI, class name and web app.
 */
package com.renvolin.j2ee;

public class BEAPortalUriPortlet extends BEAPortalAbstractPortlet
{

  public  BEAPortalUriPortlet( J2EEWebAppDescription webAppDescription)
  {
    super( webAppDescription);

  }  // endMethod

  public  BEAPortalUriPortlet( String name, String definitionLabel, boolean allowsUserEdit, 
                                  boolean showDefaultContent, boolean offered, BEAPortalUriContent uriContent)
  {
    // uriContent must be non-null; its class name equals its content URI.
    super( name, definitionLabel, allowsUserEdit, showDefaultContent, uriContent.getType(), 
            uriContent.getContentURI(), uriContent.getClassName(), offered, uriContent.getWebAppDescription());
  }  // endMethod
  
  

}  // endClass
