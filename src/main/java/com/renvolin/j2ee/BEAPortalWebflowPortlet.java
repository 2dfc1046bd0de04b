/*
 * Portlet whose content is a webflow, with a content URI plus header and footer URIs fixed at
 * construction and the type fixed to the Webflow content string.
 */
package com.renvolin.j2ee;

public class BEAPortalWebflowPortlet extends BEAPortalAbstractPortlet
{
  private String _contentURI;
  private String _headerURI;
  private String _footerURI;
  
  public  BEAPortalWebflowPortlet( String name, String definitionLabel,
                                  boolean allowsUserEdit, 
                                  boolean showDefaultContent, boolean offered, String contentURI,
                                  String headerURI, String footerURI, J2EEWebAppDescription webAppDescription)
  {
    // The content URI is also handed to the base class while the class name stays null.
    super( name, definitionLabel, allowsUserEdit, showDefaultContent, 
            "BEA.Portal.Portlet.Content.Webflow", contentURI, null, offered, webAppDescription);
    _contentURI = contentURI;
    _headerURI  = headerURI;
    _footerURI  = footerURI;
        
  }  // endMethod

  public String getHeaderURI()
  {
    return _headerURI;
  }
  /**
   * Returns the copy kept here, which is the constructor argument since this class never changes
   * it.
   */
  public String getContentURI()
  {
    return _contentURI;
  }
  public String getFooterURI()
  {
    return _footerURI;
  }
}  // endClass
