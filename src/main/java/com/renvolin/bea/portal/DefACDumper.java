/*
 * Logs a portal definition model through Recorder.info, one message per property, under a log tag
 * the caller supplies. The overloaded dump methods each print a banner and then the fields of a
 * single definition object. dumpModel and the dumpAll overloads walk the object graph from web
 * apps through portals, desktops, books, pages, layouts and placeholders, calling dump at each
 * node. The dumpAll methods pass along a parentContext string that grows at each level, so each
 * node's output is preceded by a line naming the path that led to it. The class holds no state:
 * every method is static and its only effect is log output.
 */
package com.renvolin.bea.portal;

import com.renvolin.bea.portal.model.BookDef;
import com.renvolin.bea.portal.model.DesktopDef;
import com.renvolin.bea.portal.model.LayoutDef;
import com.renvolin.bea.portal.model.MarkupDef;
import com.renvolin.bea.portal.model.PageDef;
import com.renvolin.bea.portal.model.PlaceableDef;
import com.renvolin.bea.portal.model.PlaceholderDef;
import com.renvolin.bea.portal.model.PortalDef;
import com.renvolin.bea.portal.model.PortalWebAppDef;
import com.renvolin.bea.portal.model.PortletDef;
import com.renvolin.bea.portal.model.ShellDef;
import com.renvolin.bea.portal.model.WSRPProducerDef;
import com.renvolin.model.AC;
import com.renvolin.util.Recorder;

/**
 * Has no fields; all output goes to Recorder.info, and logTag is the only way a caller groups the
 * lines.
 */
public class DefACDumper {

	/**
	 * Prints the BookDef banner, then the book's identity, presentation and menu fields, each as a
	 * quoted value. Every line is prefixed with the definition id, so lines from different books
	 * stay apart when they are interleaved in one log.
	 */
	public static void dump(String logTag, BookDef def) {
	AC.recorder();
	Recorder.info.msg(logTag, "========== BookDef ================");

		// The banner above is logged even for null input, so a null still leaves a marked entry in
		// the log rather than nothing.
		if (null == def) {
		AC.recorder();
		Recorder.info.msg(logTag, "No def to dump. BookDef is null");
		return;
		}

	// Read once and used both as the prefix and as the first value. If it is null, string
	// concatenation renders it as the text null, giving lines such as "Book null - DEFINITION ID =
	// 'null'".
	String definitionId = def.getDefinitionId();

	AC.recorder();
	Recorder.info.msg(logTag, "Book " + definitionId + " - DEFINITION ID       = '" + definitionId + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Book " + definitionId + " - DEFINITION LABEL    = '" + def.getDefinitionLabel() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Book " + definitionId + " - LABEL               = '" + def.getLabel() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Book " + definitionId + " - INSTANCE ID         = '" + def.getInstanceId() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Book " + definitionId + " - PRESENTATION ID     = '" + def.getPresentationId() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Book " + definitionId + " - TITLE               = '" + def.getTitle() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Book " + definitionId + " - DESC                = '" + def.getDescription() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Book " + definitionId + " - UNIQUE ID           = '" + def.getUniqueId() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Book " + definitionId + " - MENU ID             = '" + def.getMenuDefinitionId() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Book " + definitionId + " - MENU TITLE          = '" + def.getMenuTitle() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Book " + definitionId + " - MENU DESCRIPTION    = '" + def.getMenuDescription() + "'");

	}


	/**
	 * Same pattern as the book dump, with a "Desktop - id -" prefix. It covers the desktop's own
	 * ids plus the ids of the primary book, look and feel, markup and shell it refers to. A reader
	 * can match these ids against the MarkupDef, ShellDef and BookDef dumps that dumpModel prints
	 * next.
	 */
	public static void dump(String logTag, DesktopDef def) {
	AC.recorder();
	Recorder.info.msg(logTag, "========== DesktopDef ================");

		if (null == def) {
		AC.recorder();
		Recorder.info.msg(logTag, "No def to dump. DesktopDef is null");
		return;
		}

	final String definitionId = def.getDefinitionId();

	AC.recorder();
	Recorder.info.msg(logTag, "Desktop - " + definitionId + " - DEFINITION ID               = '" + definitionId + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Desktop - " + definitionId + " - TITLE                       = '" + def.getTitle() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Desktop - " + definitionId + " - DESCRIPTION                 = '" + def.getDescription() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Desktop - " + definitionId + " - PRIMARY BOOK DEFINITION ID  = '" + def.getPrimaryBookDefinitionId() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Desktop - " + definitionId + " - PRIMARY BOOK INSTANCE ID    = '" + def.getPrimaryBookInstanceId() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Desktop - " + definitionId + " - LOOK AND FEEL DEFINITION ID = '" + def.getLookAndFeelDefinitionId() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Desktop - " + definitionId + " - MARKUP DEFINITION ID        = '" + def.getMarkupDefinitionId() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Desktop - " + definitionId + " - PRIMARY DESKTOP INSTANCE ID = '" + def.getPrimaryDesktopInstanceId() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Desktop - " + definitionId + " - SHELL DEFINITION ID         = '" + def.getShellDefinitionId() + "'");
	AC.recorder();
	// Booleans are spelled out as TRUE or FALSE instead of Java's default true/false text,
	// matching the upper-case labels.
	Recorder.info.msg(logTag, "Desktop - " + definitionId + " - ISGLOBAL                    = '" + (def.isGlobal() ? "TRUE" : "FALSE") + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Desktop - " + definitionId + " - ISTEMPLATE                  = '" + (def.isTemplate() ? "TRUE" : "FALSE") + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Desktop - " + definitionId + " - TEMPLATE ID                 = '" + def.getTemplateId() + "'");

	}


	/**
	 * Page counterpart of the book dump: identity, presentation, title, description and unique id,
	 * all prefixed by the definition id. It does not descend into the layout or child books;
	 * dumpAll(PageDef) does that.
	 */
	public static void dump(String logTag, PageDef def) {
	AC.recorder();
	Recorder.info.msg(logTag, "========== PageDef ================");

		if (null == def) {
		AC.recorder();
		Recorder.info.msg(logTag, "No def to dump. PageDef is null");
		return;
		}

	final String definitionId = def.getDefinitionId();

	AC.recorder();
	Recorder.info.msg(logTag, "Page " + definitionId + " - DEFINITION ID       = '" + definitionId + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Page " + definitionId + " - DEFINITION LABEL    = '" + def.getDefinitionLabel() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Page " + definitionId + " - LABEL               = '" + def.getLabel() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Page " + definitionId + " - INSTANCE ID         = '" + def.getInstanceId() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Page " + definitionId + " - PRESENTATION ID     = '" + def.getPresentationId() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Page " + definitionId + " - TITLE               = '" + def.getTitle() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Page " + definitionId + " - DESC                = '" + def.getDescription() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Page " + definitionId + " - UNIQUE ID           = '" + def.getUniqueId() + "'");

	}


	/**
	 * Portals are keyed by portal path rather than a definition id, so the path is both the line
	 * prefix and one of the printed values.
	 */
	public static void dump(String logTag, PortalDef def) {
	AC.recorder();
	Recorder.info.msg(logTag, "========== PortalDef ================");

		if (null == def) {
		AC.recorder();
		Recorder.info.msg(logTag, "No def to dump. PortalDef is null");
		return;
		}

	// Both the path held by the PortalDef and the one from getPortalPathFromDefinitionManager are
	// logged, so any difference between them shows side by side.
	final String portalPath = def.getPortalPath();

	AC.recorder();
	Recorder.info.msg(logTag, "Portal - " + portalPath + " - PORTAL WEBAPP NAME                  = '" + def.getPortalWebAppName() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Portal - " + portalPath + " - PORTAL CONTEXT URI                  = '" + def.getContextUri() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Portal - " + portalPath + " - PORTAL PATH                         = '" + portalPath + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Portal - " + portalPath + " - PORTAL PATH FROM DEFINITION MANAGER = '" + def.getPortalPathFromDefinitionManager() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Portal - " + portalPath + " - PORTAL TITLE                        = '" + def.getTitle() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Portal - " + portalPath + " - PORTAL DESCRIPTION                  = '" + def.getDescription() + "'");
	 
	}


	/**
	 * Only the web app name is printed; the WSRP producers and portals under a web app are logged
	 * by dumpModel instead.
	 */
	public static void dump(String logTag, PortalWebAppDef def) {
	AC.recorder();
	Recorder.info.msg(logTag, "========== PortalWebAppDef ================");

		if (null == def) {
		AC.recorder();
		Recorder.info.msg(logTag, "No def to dump. PortalWebAppDef is null");
		return;
		}

	final String portalWebAppName = def.getPortalWebAppName();

	AC.recorder();
	Recorder.info.msg(logTag, "PortalWebApp - " + portalWebAppName + " - PORTAL WEBAPP NAME = '" + portalWebAppName + "'");

	}


	/**
	 * Longest field list of the dump family. It logs ids, labels, the URIs, the webflow name,
	 * backing file, portlet file, and the portlet and producer handles, one line each, with the
	 * definition id as prefix.
	 */
	public static void dump(String logTag, PortletDef def) {
	AC.recorder();
	Recorder.info.msg(logTag, "========== PortletDef ================");

		if (null == def) {
		AC.recorder();
		Recorder.info.msg(logTag, "No def to dump. PortletDef is null");
		return;
		}

	final String definitionId = def.getDefinitionId();

	AC.recorder();
	Recorder.info.msg(logTag, "Portlet " + definitionId + " - DEFINITION ID       = '" + definitionId + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Portlet " + definitionId + " - CURRENT CONTEXT URI = '" + def.getCurrentContextUri() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Portlet " + definitionId + " - CONTEXT URI         = '" + def.getContentUri() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Portlet " + definitionId + " - TITLE               = '" + def.getTitle() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Portlet " + definitionId + " - DESC                = '" + def.getDescription() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Portlet " + definitionId + " - DEFINITION LABEL    = '" + def.getDefinitionLabel() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Portlet " + definitionId + " - FOOTER URI          = '" + def.getFooterUri() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Portlet " + definitionId + " - HEADER URI          = '" + def.getHeaderUri() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Portlet " + definitionId + " - INSTANCE ID         = '" + def.getInstanceId() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Portlet " + definitionId + " - LABEL               = '" + def.getInstanceLabel() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Portlet " + definitionId + " - PORTLET URI         = '" + def.getPortletUri() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Portlet " + definitionId + " - WEBFLOW NAME        = '" + def.getWebflowName() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Portlet " + definitionId + " - UNIQUE ID           = '" + def.getUniqueId() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Portlet " + definitionId + " - BACKINGFILE         = '" + def.getBackingFile() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Portlet " + definitionId + " - EDIT URI            = '" + def.getEditUri() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Portlet " + definitionId + " - HELP URI            = '" + def.getHelpUri() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Portlet " + definitionId + " - PORTLET FILE        = '" + def.getPortletFile() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Portlet " + definitionId + " - PORTLET HANDLE      = '" + def.getPortletHandle() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Portlet " + definitionId + " - PRODUCER HANDLE      = '" + def.getProducerHandle() + "'");

	}


	/**
	 * The producer id is an int, so unlike the string-keyed dumps its prefix can never render as
	 * null. A producer with id 7 yields lines such as "WSRPProducer - 7 - PRODUCER ID = '7'".
	 */
	public static void dump(String logTag, WSRPProducerDef def) {
	AC.recorder();
	Recorder.info.msg(logTag, "========== WSRPProducerDef ================");

		if (null == def) {
		AC.recorder();
		Recorder.info.msg(logTag, "No def to dump. WSRPProducerDef is null");
		return;
		}

	final int producerId = def.getProducerId();

	AC.recorder();
	Recorder.info.msg(logTag, "WSRPProducer - " + producerId + " - PRODUCER ID                  = '" + producerId + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "WSRPProducer - " + producerId + " - PRODUCERHANDLE               = '" + def.getProducerHandle() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "WSRPProducer - " + producerId + " - DESCRIPTION                  = '" + def.getDescription() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "WSRPProducer - " + producerId + " - VENDOR                       = '" + def.getVendor() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "WSRPProducer - " + producerId + " - REGISTRATION HANDLE          = '" + def.getRegistrationHandle() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "WSRPProducer - " + producerId + " - WSDL URL                     = '" + def.getWsdlUrl() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "WSRPProducer - " + producerId + " - SERVICE DESCRIPTION PORT URL = '" + def.getServiceDescriptionPortUrl() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "WSRPProducer - " + producerId + " - MARKUP PORT URL              = '" + def.getMarkupPortUrl() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "WSRPProducer - " + producerId + " - REGISTRATION PORT URL        = '" + def.getRegistrationPortUrl() + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "WSRPProducer - " + producerId + " - PORTLET MANAGEMENT PORT URL  = '" + def.getPortletManagementPortUrl() + "'");
	AC.recorder();
	// Uses the same TRUE/FALSE spelling as the desktop flags.
	Recorder.info.msg(logTag, "WSRPProducer - " + producerId + " - REGISTRATION REQUIRED        = '" + (def.isRequiresRegistration() ? "TRUE" : "FALSE") + "'");

	}



	/**
	 * The markup, layout and shell dumps use a plain "name =value" layout with no prefix or
	 * quotes. Their lines therefore rely on the context line that dumpAll or dumpModel logs just
	 * before them to show which parent they belong to.
	 */
	public static void dump(String logTag, MarkupDef def) {
	AC.recorder();
	Recorder.info.msg(logTag, "========== MarkupDef ================");

		if (null == def) {
		AC.recorder();
		Recorder.info.msg(logTag, "No def to dump. MarkupDef is null");
		return;
		}

	AC.recorder();
	// beginXml and endXml are each concatenated into a single message, so a large markup fragment
	// produces one long log line.
	Recorder.info.msg(logTag, "markupDefinitionId     =" + def.getMarkupDefinitionId() + "");
	AC.recorder();
	Recorder.info.msg(logTag, "beginXml               =" + def.getBeginXml() + "");
	AC.recorder();
	Recorder.info.msg(logTag, "endXml                 =" + def.getEndXml() + "");
	AC.recorder();
	Recorder.info.msg(logTag, "markupFile             =" + def.getMarkupFile() + "");
	AC.recorder();
	Recorder.info.msg(logTag, "name                   =" + def.getName() + "");
	AC.recorder();
	Recorder.info.msg(logTag, "type                   =" + def.getType() + "");
	AC.recorder();
	Recorder.info.msg(logTag, "webAppName             =" + def.getWebAppName() + "");
	}


	/**
	 * Prints only the layout's own id, title and placeholder count; dumpAll(LayoutDef) walks the
	 * markup and placeholders it holds.
	 */
	public static void dump(String logTag, LayoutDef def) {
	AC.recorder();
	Recorder.info.msg(logTag, "========== LayoutDef ================");

		if (null == def) {
		AC.recorder();
		Recorder.info.msg(logTag, "No def to dump. LayoutDef is null");
		return;
		}

	AC.recorder();
	Recorder.info.msg(logTag, "layoutDefinitionId     =" + def.getLayoutDefinitionId() + "");
	AC.recorder();
	Recorder.info.msg(logTag, "title                  =" + def.getTitle() + "");
	AC.recorder();
	Recorder.info.msg(logTag, "placeholderCount       =" + def.getPlaceholderCount() + "");

	}


	 /**
	  * Dispatches on the runtime type. The PlaceableDef banner is printed first, then BookDef and
	  * PortletDef instances go to their own overloads, which print their own banner, so a book
	  * shows two banners. Unlike dumpAll(PlaceableDef), this does not descend into child books or
	  * pages.
	  */
	 public static void dump(String logTag, PlaceableDef def) {
	AC.recorder();
	Recorder.info.msg(logTag, "========== PlaceableDef ================");

		if (null == def) {
		AC.recorder();
		Recorder.info.msg(logTag, "No def to dump. PlaceableDef is null");
		return;
		}

	else if (def instanceof BookDef) {
	    // The cast is required because Java picks an overload from the static type at compile
	    // time. Without it the call would resolve back to this method and recurse without end.
	    dump(logTag, (BookDef) def);
	    }
	else if (def instanceof PortletDef) {
	    dump(logTag, (PortletDef) def);
	    }
	 else {
	 AC.recorder();
	  // Any other PlaceableDef subtype is reported by its class name instead of failing, so the
	  // dump goes on past unknown node kinds.
	  Recorder.info.msg(logTag, "Unable to dump data for classtype=" + def.getClass().getName() + "");
	  }

	}


	/**
	 * Logs the shell's own fields only; dumpAll(ShellDef) logs its markup.
	 */
	public static void dump(String logTag, ShellDef def) {
	AC.recorder();
	Recorder.info.msg(logTag, "========== ShellDef ================");

		if (null == def) {
		AC.recorder();
		Recorder.info.msg(logTag, "No def to dump. ShellDef is null");
		return;
		}

	AC.recorder();
	Recorder.info.msg(logTag, "ShellDefinitionId      =" + def.getShellDefinitionId() + "");
	AC.recorder();
	Recorder.info.msg(logTag, "ShellFile              =" + def.getShellFile() + "");
	AC.recorder();
	Recorder.info.msg(logTag, "WebAppName             =" + def.getWebAppName() + "");

	}


	// Walks web apps -> WSRP producers and portals -> desktops -> markup, shell and books
	public static void dumpModel(String logTag, String portalAppName, PortalWebAppDef[] portalWebAppDefs) {

	  // A null array ends the call after one message, without any of the start and end markers
	  // logged below.
	  if (null == portalWebAppDefs) {
		AC.recorder();
		Recorder.info.msg(logTag, "No model to dump. portalWebAppDefs are null");
		return;
	    }

	AC.recorder();
	Recorder.info.msg(logTag, "Model dump - start. dump context - portalAppName='" + portalAppName + "'");

		// Holds the name of the most recent non-null web app. It is declared outside the loop
		// because the end marker after the loop reuses it.
		String webAppName = "";

		// Null entries are skipped silently, here and in every nested array below. An empty array
		// logs only the model start and end markers plus the web-app end marker with webAppName
		// ''.
		for (int i = 0; i < portalWebAppDefs.length; i++) {
		  PortalWebAppDef portalWebAppDef = portalWebAppDefs[i];
			if (null != portalWebAppDef) {
			webAppName = portalWebAppDef.getPortalWebAppName();

			AC.recorder();
			Recorder.info.msg(logTag, "PortalWebAppDef dump - start. dump context - portalAppName='" + portalAppName + "' webAppName='" + webAppName + "'");

			AC.recorder();
			Recorder.info.msg(logTag, "WsrpProducerDefs dump - start. dump context - portalAppName='" + portalAppName + "' webAppName='" + webAppName + "'");
			// Producers are logged before the portals of the same web app. Each producer gets a
			// context line naming the app and web app before its own dump.
			WSRPProducerDef [] wsrpProducerDefs = portalWebAppDef.getWsrpProducerDefs();

			if (null != wsrpProducerDefs) {
			  for (int j=0; j < wsrpProducerDefs.length; j++) {
			   WSRPProducerDef wsrpProducerDef = wsrpProducerDefs[j];
				if (null != wsrpProducerDef) {
				AC.recorder();
				Recorder.info.msg(logTag, "WsrpProducerDef dump context - portalAppName='" + portalAppName + "' webAppName='" + webAppName + "'");
				dump(logTag, wsrpProducerDef);
				}
			  }
			}

			AC.recorder();
			Recorder.info.msg(logTag, "WsrpProducerDefs dump - end. dump context - portalAppName='" + portalAppName + "' webAppName='" + webAppName + "'");

			// For each portal the order is: context line, portal fields, a DesktopDefs start
			// marker, every desktop, then the matching end marker, so the markers nest by portal.
			final PortalDef [] portalDefs = portalWebAppDef.getPortalDefinitions();
			AC.recorder();
			Recorder.info.msg(logTag, "PortalDefs dump - start. dump context - portalAppName='" + portalAppName + "' webAppName='" + webAppName + "'");

			if (null != portalDefs) {
			  for (int j=0; j < portalDefs.length; j++) {
			   PortalDef portalDef = portalDefs[j];
				if (null != portalDef) {
				AC.recorder();
				Recorder.info.msg(logTag, "PortalDefs dump context - portalPath='" + portalDef.getPortalPath() + "' portalAppName='" + portalAppName + "' webAppName='" + webAppName + "'");
				dump(logTag, portalDef);

				AC.recorder();
				Recorder.info.msg(logTag, "DesktopDefs dump - start. dump context - portalPath='" + portalDef.getPortalPath() + "' portalAppName='" + portalAppName + "' webAppName='" + webAppName + "'");
				// Each desktop's output follows a fixed order. It logs the desktop fields, its
				// markup, its shell with the shell's markup, each book from getBookDefinitions
				// with its whole subtree, and last the primary book subtree.
				final DesktopDef [] desktopDefs = portalDef.getDesktopDefinitions();

				if (null != desktopDefs) {
					for (int k=0; k < desktopDefs.length; k++) {
					final DesktopDef desktopDef = desktopDefs[k];

						if (null != desktopDef) {
						AC.recorder();
						Recorder.info.msg(logTag, "DesktopDef dump context- desktopPath='" + desktopDef.getDesktopPath() + "' portalPath='" + portalDef.getPortalPath() + "' portalAppName='" + portalAppName + "' webAppName='" + webAppName + "'");
						dump(logTag, desktopDef);

						// Passed to dump with no null check, because dump itself logs a banner and
						// a no-def line for null, which makes a missing markup visible.
						final MarkupDef markupDef = desktopDef.getMarkupDefintion();
						dump(logTag, markupDef);

						// dumpAll(ShellDef) also logs for a null shell. The desktop's definition
						// id becomes the root of the context string.
						final ShellDef shellDef = desktopDef.getShellDef();
						dumpAll(logTag, shellDef, "desktop (defId)->" +desktopDef.getDefinitionId());

						// Each non-null book is walked recursively, starting from the context
						// "desktop (defId)->" plus the desktop's definition id; desktop d1 gives
						// "desktop (defId)->d1".
						final BookDef [] bookDefs = desktopDef.getBookDefinitions();

							if (null != bookDefs) {
								for (int l=0; l < bookDefs.length; l++) {
								final BookDef bookDef = bookDefs[l];

									if (null != bookDef) {
									dumpAll(logTag, bookDef, "desktop (defId)->" + desktopDef.getDefinitionId());
									}
								}
							}

						// The primary book is walked apart from the book list. If the same object
						// also appears in getBookDefinitions, its subtree is logged twice, once
						// under each context string.
						final BookDef bookDef = desktopDef.getPrimaryBook();
							if (null != bookDef) {
							dumpAll(logTag, bookDef, "Primary Book of desktop (instanceId)->" + desktopDef.getDefinitionId());
							}
						}
					}
				}
				AC.recorder();
				Recorder.info.msg(logTag, "DesktopDefs dump - end. dump context - portalPath='" + portalDef.getPortalPath() + "' portalAppName='" + portalAppName + "' webAppName='" + webAppName + "'");
				}
			  }
			}
			AC.recorder();
			Recorder.info.msg(logTag, "PortalDefs dump - end. dump context - portalAppName='" + portalAppName + "' webAppName='" + webAppName + "'");
		}
	  }

	// Logged once after the loop, not once per web app, so it carries the name of the last
	// non-null web app, or '' when none was seen.
	AC.recorder();
	Recorder.info.msg(logTag, "PortalWebAppDef dump - end. dump context - portalAppName='" + portalAppName + "' webAppName='" + webAppName + "'");
	AC.recorder();
	Recorder.info.msg(logTag, "Model dump - end. dump context - portalAppName='" + portalAppName + "'");
}



	/**
	 * Logs the parent context and calls dump even when def is null, so a missing shell is
	 * recorded. Only the markup step needs a non-null shell.
	 */
	public static void dumpAll(String logTag, ShellDef def, String parentContext) {
	AC.recorder();
	Recorder.info.msg(logTag, "ShellDef dump parent - " + parentContext);
	dump(logTag, def);

		// The shell's markup goes to dump with no null check of its own, so a null markup still
		// prints the MarkupDef banner and the no-def line.
		if (null != def) {
		MarkupDef shellDefMarkupDef = def.getMarkupDef();
		AC.recorder();
		Recorder.info.msg(logTag, "MarkupDef dump context - " + parentContext + " shell (defId)->" + def.getShellDefinitionId());
		dump(logTag, shellDefMarkupDef);
		}

	}



	/**
	 * Walks a book subtree depth first: the book's fields, then every child book, then every child
	 * page. Each level appends " book (instanceId)->" plus this book's instance id to
	 * parentContext. So a page in book b1 under desktop d1 receives "desktop (defId)->d1 book
	 * (instanceId)->b1".
	 */
	public static void dumpAll(String logTag, BookDef def, String parentContext) {

  		// Unlike dumpAll(ShellDef), a null book returns without logging anything.
  		if(null == def) {
  		return;
  		}

	AC.recorder();
	Recorder.info.msg(logTag, "BookDef dump parent - " + parentContext);
	dump(logTag, def);

	// show childs of the book
		BookDef [] childBooks = def.getChildBookDefs();
		// The null test sits in the loop condition, so a null child array behaves like an empty
		// one.
		for (int i=0; null != childBooks && i<childBooks.length; i++) {
		final BookDef childBook = childBooks[i];

			if (null != childBook) {
			// Recursion depth equals the nesting depth of books and pages. Nothing records visited
			// nodes, so a book reached by more than one path is logged once per path.
			dumpAll(logTag, childBook, parentContext + " book (instanceId)->" + def.getInstanceId());
			}
		}

		// Pages are walked after all child books, so in the log a book's pages follow the complete
		// output of its sub-books.
		PageDef [] childPageDefs = def.getChildPageDefs();
		for (int i=0; null != childPageDefs && i<childPageDefs.length; i++) {
		final PageDef childPageDef = childPageDefs[i];

			if (null != childPageDef) {
			dumpAll(logTag, childPageDef, parentContext + " book (instanceId)->" + def.getInstanceId());
			}
		}

	}

	/**
	 * A page logs its fields, then its layout subtree, then its child books. Book and page walks
	 * call each other's dumpAll, so nesting of any depth is followed.
	 */
	public static void dumpAll(String logTag, PageDef def, String parentContext) {

	  if (null == def) {
	  return;
	  }

	AC.recorder();
	Recorder.info.msg(logTag, "PageDef dump parent - " + parentContext);
	dump(logTag, def);

	// The layout walk receives the context with " page (instanceId)->" plus this page's instance
	// id appended.
	LayoutDef layoutDef = def.getLayout();

	if (null != layoutDef) {
	dumpAll(logTag, layoutDef, parentContext + " page (instanceId)->" + def.getInstanceId());
	}

	// Uses the same null-tolerant loop as the book walk; these books restart the book/page
	// recursion one level deeper.
	BookDef [] bookDefs = def.getChildBookDefs();
	 for (int i=0; null != bookDefs && i<bookDefs.length; i++) {
	 final BookDef bookDef = bookDefs[i];

		if (null !=  bookDef) {
		dumpAll(logTag, bookDef, parentContext + " page (instanceId)->" + def.getInstanceId());
		}
	 }

	}

	/**
	 * Logs the layout's fields, then its own markup, then for each placeholder its markup view and
	 * the placeables it holds. Everything below gets " layoutDef (defId)->" plus the layout id in
	 * its context, but not the placeholder's position, so placeables from different placeholders
	 * share one context.
	 */
	public static void dumpAll(String logTag, LayoutDef def, String parentContext) {

	  if (null == def) {
	  return;
	  }

	AC.recorder();
	Recorder.info.msg(logTag, "LayoutDef dump parent - " + parentContext);
	dump(logTag, def);

	// A null markup is skipped here, unlike desktop and shell markup, so a layout without markup
	// leaves no MarkupDef banner.
	final MarkupDef markupDef = def.getMarkupDef();
	if (null != markupDef) {
	AC.recorder();
	Recorder.info.msg(logTag, "MarkDef dump parent - " + parentContext + " layoutDef (defId)->" + def.getLayoutDefinitionId());
	dump(logTag, markupDef);
	}

	// A null placeholder array or null entry is skipped. A placeholder's markup view is logged
	// under a "PlaceholderDef dump parent" line, followed by the MarkupDef banner from dump.
	PlaceholderDef [] placeholderDefs = def.getPlaceHolderDefs();
	  for (int i=0; null != placeholderDefs && i<placeholderDefs.length; i++) {
	  final PlaceholderDef placeholderDef = placeholderDefs[i];

		if (null != placeholderDef) {

		MarkupDef placeholderMarkupDef = placeholderDef.getMarkupView();
			if (null !=  placeholderMarkupDef) {
			AC.recorder();
			Recorder.info.msg(logTag, "PlaceholderDef dump parent - " + parentContext + " layoutDef (defId)->" + def.getLayoutDefinitionId());
			dump(logTag, placeholderMarkupDef);
			}

		// Placeables go through dumpAll(PlaceableDef), so a book placed in a layout recurses into
		// its full subtree, while a portlet logs only its own fields.
		PlaceableDef [] placeableDefs = placeholderDef.getPlaceableViews();
			for (int j=0; null != placeableDefs && j<placeableDefs.length; j++) {
			final PlaceableDef placeableDef = placeableDefs[j];

				if (null != placeableDef) {
				dumpAll(logTag, placeableDef, parentContext + " layoutDef (defId)->" + def.getLayoutDefinitionId());
				}
			}
		}
	 }
	}


	/**
	 * Recursive counterpart of dump(PlaceableDef), and it prints no PlaceableDef banner. A book
	 * receives the incoming parentContext unchanged, and the book walk then extends it for its
	 * children.
	 */
	public static void dumpAll(String logTag, PlaceableDef def, String parentContext) {

	 if (null == def) {
	 return;
	 }

	if (def instanceof BookDef)
		   {
		dumpAll(logTag, (BookDef) def, parentContext);
		}

	else if (def instanceof PortletDef)
		  {
		// Portlets are leaves here: one parent-context line, then the portlet's fields.
		AC.recorder();
		Recorder.info.msg(logTag, "PortletDef dump parent - " + parentContext);
		dump(logTag, (PortletDef) def);
		}

	 else {
	 // An unknown placeable kind is named by its class and skipped, so the walk continues with the
	 // remaining placeables.
	 AC.recorder();
	 Recorder.info.msg(logTag, "Unable to dump data for classtype=" + def.getClass().getName() + "");
	 }

	}


}
