/*
 * Describes Struts-based portlet content: a content URI, an error URI and a module name, with the
 * type fixed to the Struts content string and no class name. createPortlet turns it into a
 * BEAPortalStrutsPortlet.
 */
package com.renvolin.j2ee;

public class BEAPortalStrutsContent extends BEAPortalAbstractContent
{
  private String _moduleName;

  public BEAPortalStrutsContent( String contentURI, String errorURI, String moduleName, J2EEWebAppDescription webAppDescription)
  {
    super( contentURI, errorURI, "BEA.Portal.Portlet.Content.Struts", null, webAppDescription);
    _moduleName = moduleName;
  }  // endMethod

  BEAPortalAbstractPortlet createPortlet( String name, String definitionLabel, boolean allowsUserEdit, 
                                          boolean showDefaultContent, boolean offered)
  {
    // Passing this lets the portlet copy type, content URI, class name and web app from this
    // content; the module name is not carried over.
    return( new BEAPortalStrutsPortlet( name, definitionLabel, allowsUserEdit, showDefaultContent, offered, this));
  } // endMethod
  
  public String getModuleName()
  {
    return _moduleName;
  }
  
}
