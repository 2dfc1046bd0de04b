/*
 * Portlet for Struts content, built either bare from a web app description or with its type, URI
 * and class name copied from a BEAPortalStrutsContent.
 */
package com.renvolin.j2ee;

public class BEAPortalStrutsPortlet extends BEAPortalAbstractPortlet
{

  public  BEAPortalStrutsPortlet( J2EEWebAppDescription webAppDescription)
  {
    super( webAppDescription);
  }  // endMethod

  public  BEAPortalStrutsPortlet( String name, String definitionLabel, boolean allowsUserEdit, 
                                  boolean showDefaultContent, boolean offered, BEAPortalStrutsContent strutsContent)
  {
    // strutsContent must be non-null; its getters supply every base value except the name, label
    // and flags.
    super( name, definitionLabel, allowsUserEdit, showDefaultContent, 
            strutsContent.getType(), strutsContent.getContentURI(), strutsContent.getClassName(), 
            offered, strutsContent.getWebAppDescription());
  }  // endMethod
  
  
}  // endClass
