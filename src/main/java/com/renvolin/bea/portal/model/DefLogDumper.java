/*
 * Writes the fields of portal model objects to the info log for diagnostics, one line per field,
 * through a set of static dump overloads, one per model type. The compiler picks the overload from
 * the argument's declared type. The PlaceableDef overload instead tests the runtime type and
 * forwards to the book or portlet overload. Most dumps log a banner and then lines prefixed with
 * the object's id or path, so interleaved output from several objects can be told apart. Nothing
 * is stored between calls.
 */
package com.renvolin.bea.portal.model;

import com.renvolin.util.Log;

public class DefLogDumper {

    /**
     * The id is read before anything is logged, so a null bookDef throws NullPointerException with
     * no banner written. Only the scalar string fields are logged; the child arrays, counts,
     * instance number and desktop link are not.
     */
    public static void dump (String iLogTag, BookDef iBookDef) {
      final String logTag = iLogTag;
      final BookDef bookDef = iBookDef;
      final String id = bookDef.getDefinitionId();

        Log.info.msg(logTag, "========== BOOK INFO ================");
        // Each value is wrapped in single quotes so an empty string, trailing spaces or the "N/A"
        // default from BookDef stay visible. A book with id B1 yields lines such as: Book B1 -
        // TITLE = 'Home'.
        Log.info.msg(logTag, "Book " + id + " - DEFINITION ID       = '" + id + "'");
        Log.info.msg(logTag, "Book " + id + " - DEFINITION LABEL    = '" + bookDef.getDefinitionLabel() + "'");
        Log.info.msg(logTag, "Book " + id + " - LABEL               = '" + bookDef.getLabel() + "'");
        Log.info.msg(logTag, "Book " + id + " - INSTANCE ID         = '" + bookDef.getInstanceId() + "'");
        Log.info.msg(logTag, "Book " + id + " - PRESENTATION ID     = '" + bookDef.getPresentationId() + "'");
        Log.info.msg(logTag, "Book " + id + " - TITLE               = '" + bookDef.getTitle() + "'");
        Log.info.msg(logTag, "Book " + id + " - DESC                = '" + bookDef.getDescription() + "'");
        Log.info.msg(logTag, "Book " + id + " - UNIQUE ID           = '" + bookDef.getUniqueId() + "'");
        Log.info.msg(logTag, "Book " + id + " - MENU ID             = '" + bookDef.getMenuDefinitionId() + "'");
        Log.info.msg(logTag, "Book " + id + " - MENU TITLE          = '" + bookDef.getMenuTitle() + "'");
        Log.info.msg(logTag, "Book " + id + " - MENU DESCRIPTION    = '" + bookDef.getMenuDescription() + "'");
    }

  
  /**
   * Same pattern as the book dump: the definition id is read first, so a null desktop fails before
   * the banner, and the id prefixes every line.
   */
  public static void dump(String iLogTag, DesktopDef iDesktopDef) {
    final String logTag = iLogTag;
    final DesktopDef desktopDef = iDesktopDef;
    final String id = desktopDef.getDefinitionId();

      Log.info.msg(logTag, "========== DESKTOP INFO ================");
      Log.info.msg(logTag, "Desktop - " +id+" - DEFINITION ID               = '" + id + "'");
      Log.info.msg(logTag, "Desktop - " +id+" - TITLE                       = '" + desktopDef.getTitle() + "'");
      Log.info.msg(logTag, "Desktop - " +id+" - DESCRIPTION                 = '" + desktopDef.getDescription() + "'");
      Log.info.msg(logTag, "Desktop - " +id+" - PRIMARY BOOK DEFINITION ID  = '" + desktopDef.getPrimaryBookDefinitionId() + "'");
      Log.info.msg(logTag, "Desktop - " +id+" - PRIMARY BOOK INSTANCE ID    = '" + desktopDef.getPrimaryBookInstanceId() + "'");
      Log.info.msg(logTag, "Desktop - " +id+" - LOOK AND FEEL DEFINITION ID = '" + desktopDef.getLookAndFeelDefinitionId() + "'");
      Log.info.msg(logTag, "Desktop - " +id+" - MARKUP DEFINITION ID        = '" + desktopDef.getMarkupDefinitionId() + "'");
      Log.info.msg(logTag, "Desktop - " +id+" - PRIMARY DESKTOP INSTANCE ID = '" + desktopDef.getPrimaryDesktopInstanceId() + "'");
      Log.info.msg(logTag, "Desktop - " +id+" - SHELL DEFINITION ID         = '" + desktopDef.getShellDefinitionId() + "'");
      // Booleans are spelled TRUE or FALSE inside quotes to match the layout of the string fields
      // around them.
      Log.info.msg(logTag, "Desktop - " +id+" - ISGLOBAL                    = '" + (desktopDef.isGlobal() ? "TRUE":"FALSE") + "'");
      Log.info.msg(logTag, "Desktop - " +id+" - ISTEMPLATE                  = '" + (desktopDef.isTemplate() ? "TRUE":"FALSE") + "'");
      Log.info.msg(logTag, "Desktop - " +id+" - TEMPLATE ID                 = '" + desktopDef.getTemplateId() + "'");
  }
  
  
  /**
   * Mirrors the first eight lines of the book dump for a page, without the menu fields.
   */
  public static void dump(String iLogTag, PageDef iPageDef) {
    final String logTag = iLogTag;
    final PageDef pageDef = iPageDef;
    final String id = pageDef.getDefinitionId();
    
      Log.info.msg(logTag, "========== PAGE INFO ================");
      Log.info.msg(logTag, "Page " +id+" - DEFINITION ID       = '" + id + "'");
      Log.info.msg(logTag, "Page " +id+" - DEFINITION LABEL    = '" + pageDef.getDefinitionLabel() + "'");
      Log.info.msg(logTag, "Page " +id+" - LABEL               = '" + pageDef.getLabel() + "'");
      Log.info.msg(logTag, "Page " +id+" - INSTANCE ID         = '" + pageDef.getInstanceId() + "'");
      Log.info.msg(logTag, "Page " +id+" - PRESENTATION ID     = '" + pageDef.getPresentationId() + "'");
      Log.info.msg(logTag, "Page " +id+" - TITLE               = '" + pageDef.getTitle() + "'");
      Log.info.msg(logTag, "Page " +id+" - DESC                = '" + pageDef.getDescription() + "'");
      Log.info.msg(logTag, "Page " +id+" - UNIQUE ID           = '" + pageDef.getUniqueId() + "'");
  }
  
  
  /**
   * A portal is keyed by its path rather than an id, so the path prefixes each line and is also
   * logged as a field of its own.
   */
  public static void dump(String iLogTag, PortalDef iPortalDef) {

    final String logTag = iLogTag;
    final PortalDef portalDef = iPortalDef;
    final String portalpath = portalDef.getPortalPath();

      Log.info.msg(logTag, "========== PORTAL DEFINITION INFO ================");
      Log.info.msg(logTag, "Portal - " +portalpath+" - PORTAL WEBAPP NAME = '" + portalDef.getPortalWebAppName() + "'" );
      Log.info.msg(logTag, "Portal - " +portalpath+" - PORTAL CONTEXT URI = '" + portalDef.getContextUri() + "'" );
      Log.info.msg(logTag, "Portal - " +portalpath+" - PORTAL PATH        = '" + portalpath + "'" );
      Log.info.msg(logTag, "Portal - " +portalpath+" - PORTAL TITLE       = '" + portalDef.getTitle() + "'" );
      Log.info.msg(logTag, "Portal - " +portalpath+" - PORTAL DESCRIPTION = '" + portalDef.getDescription() + "'" );
  }
  
  
  /**
   * Writes a single line with no banner, unlike the other dumps that use an id prefix.
   */
  public static void dump(String iLogTag, PortalWebAppDef iPortalWebAppDef) {
    final String logTag = iLogTag;
    final PortalWebAppDef portalWebAppDef = iPortalWebAppDef;
    final String id = portalWebAppDef.getPortalWebAppName();
    
      Log.info.msg(logTag, "PortalWebApp - " +id+" - PORTAL WEBAPP NAME = '" + id + "'" );
  }
  
  
  /**
   * The definition id is read before the banner, so a null portlet fails before anything is
   * logged.
   */
  public static void dump(String iLogTag, PortletDef iPortletDef) {
    
    final String logTag = iLogTag;
    final PortletDef portletDef = iPortletDef;
    final String id = portletDef.getDefinitionId();

      Log.info.msg(logTag, "========== PORTLET INFO ================");
      Log.info.msg(logTag, "Portlet " +id+" - DEFINITION ID       = '" + id + "'");
      Log.info.msg(logTag, "Portlet " +id+" - CURRENT CONTEXT URI = '" + portletDef.getCurrentContextUri() + "'");
      // The text CONTEXT URI is printed beside the value from getContentUri, while the line above
      // carries getCurrentContextUri.
      Log.info.msg(logTag, "Portlet " +id+" - CONTEXT URI         = '" + portletDef.getContentUri() + "'");
      Log.info.msg(logTag, "Portlet " +id+" - TITLE               = '" + portletDef.getTitle() + "'");
      Log.info.msg(logTag, "Portlet " +id+" - DESC                = '" + portletDef.getDescription() + "'");
      Log.info.msg(logTag, "Portlet " +id+" - DEFINITION LABEL    = '" + portletDef.getDefinitionLabel() + "'");
      Log.info.msg(logTag, "Portlet " +id+" - FOOTER URI          = '" + portletDef.getFooterUri() + "'");
      Log.info.msg(logTag, "Portlet " +id+" - HEADER URI          = '" + portletDef.getHeaderUri() + "'");
      Log.info.msg(logTag, "Portlet " +id+" - INSTANCE ID         = '" + portletDef.getInstanceId() + "'");
      // The line headed LABEL shows getInstanceLabel; the definition label is logged separately
      // above.
      Log.info.msg(logTag, "Portlet " +id+" - LABEL               = '" + portletDef.getInstanceLabel() + "'");
      Log.info.msg(logTag, "Portlet " +id+" - PORTLET URI         = '" + portletDef.getPortletUri() + "'");
      Log.info.msg(logTag, "Portlet " +id+" - WEBFLOW NAME        = '" + portletDef.getWebflowName() + "'");
      Log.info.msg(logTag, "Portlet " +id+" - UNIQUE ID           = '" + portletDef.getUniqueId() + "'");
      Log.info.msg(logTag, "Portlet " +id+" - BACKINGFILE         = '" + portletDef.getBackingFile() + "'");
      Log.info.msg(logTag, "Portlet " +id+" - EDIT URI            = '" + portletDef.getEditUri() + "'");
      Log.info.msg(logTag, "Portlet " +id+" - HELP URI            = '" + portletDef.getHelpUri() + "'");
      Log.info.msg(logTag, "Portlet " +id+" - PORTLET FILE        = '" + portletDef.getPortletFile() + "'");
      Log.info.msg(logTag, "Portlet " +id+" - PORTLET HANDLE      = '" + portletDef.getPortletHandle() + "'");
  }

  
  /**
   * The producer id is an int, so string concatenation prints it in decimal in every line prefix,
   * e.g. WSRPProducer - 7 -.
   */
  public static void dump(String iLogTag, WSRPProducerDef iWSRPProducerDef) {

    final String logTag = iLogTag;
    final WSRPProducerDef wsrpProducerDef = iWSRPProducerDef;
    final int id = wsrpProducerDef.getProducerId();

      Log.info.msg(logTag, "========== WSRPProducer INFO ================");
      Log.info.msg(logTag, "WSRPProducer - " +id+" - PRODUCER ID                  = '" + id + "'");
      Log.info.msg(logTag, "WSRPProducer - " +id+" - PRODUCERHANDLE               = '" + wsrpProducerDef.getProducerHandle() + "'" );
      Log.info.msg(logTag, "WSRPProducer - " +id+" - DESCRIPTION                  = '" + wsrpProducerDef.getDescription() + "'" );
      Log.info.msg(logTag, "WSRPProducer - " +id+" - VENDOR                       = '" + wsrpProducerDef.getVendor() + "'" );
      Log.info.msg(logTag, "WSRPProducer - " +id+" - REGISTRATION HANDLE          = '" + wsrpProducerDef.getRegistrationHandle() + "'" );
      Log.info.msg(logTag, "WSRPProducer - " +id+" - WSDL URL                     = '" + wsrpProducerDef.getWsdlUrl() + "'" );
      Log.info.msg(logTag, "WSRPProducer - " +id+" - SERVICE DESCRIPTION PORT URL = '" + wsrpProducerDef.getServiceDescriptionPortUrl() + "'" );
      Log.info.msg(logTag, "WSRPProducer - " +id+" - MARKUP PORT URL              = '" + wsrpProducerDef.getMarkupPortUrl() + "'" );
      Log.info.msg(logTag, "WSRPProducer - " +id+" - REGISTRATION PORT URL        = '" + wsrpProducerDef.getRegistrationPortUrl() + "'" );
      Log.info.msg(logTag, "WSRPProducer - " +id+" - PORTLET MANAGEMENT PORT URL  = '" + wsrpProducerDef.getPortletManagementPortUrl() + "'" );
      // Rendered as TRUE or FALSE like the desktop flags, so the log shows a word rather than
      // Java's true or false.
      Log.info.msg(logTag, "WSRPProducer - " +id+" - REGISTRATION REQUIRED        = '" + (wsrpProducerDef.isRequiresRegistration() ? "TRUE":"FALSE") + "'" );
  }

  
  
  /**
   * Unlike the id-prefixed dumps, markup, layout and shell use bare name=value lines with no
   * quotes and no prefix. The banner is logged before the first getter runs, so a null argument
   * leaves a banner followed by a NullPointerException.
   */
  public static void dump(String iLogTag, MarkupDef iMarkupDef) {
    
    final String logTag = iLogTag;
    final MarkupDef markupDef = iMarkupDef;
      Log.info.msg(logTag, "========== MarkupDef INFO ================");
      Log.info.msg(logTag, "beginXml               ="+markupDef.getBeginXml());
      Log.info.msg(logTag, "endXml                 ="+markupDef.getEndXml());
      Log.info.msg(logTag, "markupFile             ="+markupDef.getMarkupFile());
      Log.info.msg(logTag, "name                   ="+markupDef.getName());
      Log.info.msg(logTag, "type                   ="+markupDef.getType());
      Log.info.msg(logTag, "webAppName             ="+markupDef.getWebAppName());
  }

  
  public static void dump(String iLogTag, LayoutDef iLayoutDef) {
    
    final String logTag = iLogTag;
    final LayoutDef layoutDef = iLayoutDef;
      Log.info.msg(logTag, "========== LayoutDef INFO ================");
      Log.info.msg(logTag, "title                  ="+layoutDef.getTitle());
      // The count is concatenated as returned by getPlaceholderCount.
      Log.info.msg(logTag, "placeholderCount       ="+layoutDef.getPlaceholderCount());
  }

  
  /**
   * Picks the more specific dump at run time, because a caller holding only a PlaceableDef would
   * otherwise reach no type-specific overload. Any other implementation gets a single line naming
   * its runtime class.
   */
  public static void dump(String iLogTag, PlaceableDef iPlaceableDef) {
    
    final String logTag = iLogTag;
    final PlaceableDef placeableDef = iPlaceableDef;
      Log.info.msg(logTag, "========== PlaceableDef INFO ================");
      // BookDef is tested first, so an object that passed both tests would be dumped as a book.
      if( placeableDef instanceof com.renvolin.bea.portal.model.BookDef ) {
        BookDef bookDef = (BookDef)placeableDef;
            // The cast is what sends the call to the BookDef overload; passing placeableDef uncast
            // would resolve back to this method and recurse until StackOverflowError.
            dump( logTag, bookDef );
      } else
      if( placeableDef instanceof com.renvolin.bea.portal.model.PortletDef ) {
        // Same reason as the book branch: without the cast the call would choose this PlaceableDef
        // overload again.
        PortletDef portletDef = (PortletDef)placeableDef;
            dump( logTag, portletDef );
      } else {
        // A null argument fails both instanceof tests and reaches this line, where getClass throws
        // NullPointerException after the banner has been logged.
        Log.info.msg( logTag, "Unable to dump data for PlaceableDef classtype="+placeableDef.getClass().getName());
      }
 }

  /**
   * Follows the bare name=value layout of the markup dump, with its banner logged before any
   * getter runs.
   */
  public static void dump(String iLogTag, ShellDef iShellDef) {
    
    final String logTag = iLogTag;
    final ShellDef shellDef = iShellDef;
      Log.info.msg(logTag, "========== ShellDef INFO ================");
      Log.info.msg(logTag, "shellFile                  ="+shellDef.getShellFile());
      Log.info.msg(logTag, "webAppName                 ="+shellDef.getWebAppName());
  }



}
