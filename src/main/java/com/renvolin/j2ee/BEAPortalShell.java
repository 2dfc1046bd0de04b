/*
 * Represents the shell of one portal desktop, linking back to that desktop and forward to a body
 * that is set later and is null until then. It takes its name and display name from the desktop
 * when built and has no local dependencies to resolve.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.util.ClassRecorder;

import java.util.Map;

public class BEAPortalShell extends BEAPortalObject
{

  private static final String LOG_TAG = "BEAPortalShell";  
  private static final String BEA_PORTAL_SHELL_TYPE   = "BEA.PortalShell";
  
  /**
   * Package-visible, so other classes in this package can read or replace the desktop without
   * setDesktop.
   */
  BEAPortalDesktop _desktop;
  private BEAPortalBody _body;

  public  BEAPortalShell( BEAPortalDesktop portalDesktop)
  {
    // The desktop name serves as both name and display name; portalDesktop must be non-null
    // because its getters run inside the super call.
    super( portalDesktop.getName(), null, portalDesktop.getName(), portalDesktop.getWebAppDescription());
    _desktop = portalDesktop;
    // Registers this class under the desktop name with the ClassRecorder singleton.
    ClassRecorder.getInstance().recordClass( this.getClass().getName(), portalDesktop.getName());
  }  // endMethod

  
  public void setBody( BEAPortalBody body)
  {
    _body = body;
  }  // endMethod

  public BEAPortalBody getBody()
  {
    return _body;
  }  // endMethod  
  
  public void setDesktop( BEAPortalDesktop desktop)
  {
    _desktop = desktop;
  }  // endMethod

  public BEAPortalDesktop getDesktop()
  {
    return _desktop;
  }  // endMethod  


  /**
   * The map is ignored, so a shell adds no resource dependencies.
   */
  public void resolveLocalDependencies( Map allConsumerResourceDescriptionMap )
  {
    // Does nothing
  }  // endMethod

  
  public void dump()
  {
    AC.recorder().msg( LOG_TAG, "dump begin::");
    AC.recorder().msg( LOG_TAG, "Name           : " + getName());
    AC.recorder().msg( LOG_TAG, "Display name   : " + getDisplayName());
    AC.recorder().msg( LOG_TAG, "dump end::");

  }  // endMethod

  
}   // endClass
