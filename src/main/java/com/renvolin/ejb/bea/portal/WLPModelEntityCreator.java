/*
 * Converts WebLogic Portal model objects into the flat DTO types of the portal model package, with
 * one static factory per DTO. These objects are views, definitions, instances and WSRP producer
 * info. Each factory creates an empty DTO, copies identifiers, labels, URIs and the localized
 * title and description from its argument, and turns identifiers into strings. The methods keep no
 * state, and the only call between them is the placeholder factory handing its markup view to the
 * MarkupView overload of createMarkupDef. Most reads are not null-checked, so a missing definition
 * or localization resource ends in a NullPointerException, while optional identifiers and the menu
 * are checked and left unset when absent.
 */
package com.renvolin.ejb.bea.portal;

import com.renvolin.bea.portal.model.BookDef;
import com.renvolin.bea.portal.model.DesktopDef;
import com.renvolin.bea.portal.model.LayoutDef;
import com.renvolin.bea.portal.model.MarkupDef;
import com.renvolin.bea.portal.model.PageDef;
import com.renvolin.bea.portal.model.PlaceholderDef;
import com.renvolin.bea.portal.model.PortalDef;
import com.renvolin.bea.portal.model.PortalWebAppDef;
import com.renvolin.bea.portal.model.PortletDef;
import com.renvolin.bea.portal.model.ShellDef;
import com.renvolin.bea.portal.model.WSRPProducerDef;
import com.bea.netuix.application.definition.BookDefinition;
import com.bea.netuix.application.definition.DesktopDefinition;
import com.bea.netuix.application.definition.MarkupDefinition;
import com.bea.netuix.application.definition.PageDefinition;
import com.bea.netuix.application.definition.PortalDefinition;
import com.bea.netuix.application.definition.PortletDefinition;
import com.bea.netuix.application.identifier.LayoutDefinitionId;
import com.bea.netuix.application.identifier.MarkupDefinitionId;
import com.bea.netuix.application.identifier.PortalPath;
import com.bea.netuix.application.identifier.ShellDefinitionId;
import com.bea.netuix.application.instance.PortletInstance;
import com.bea.netuix.application.localization.definition.LocalizationResource;
import com.bea.netuix.application.view.BookView;
import com.bea.netuix.application.view.LayoutView;
import com.bea.netuix.application.view.MarkupView;
import com.bea.netuix.application.view.MenuView;
import com.bea.netuix.application.view.PageView;
import com.bea.netuix.application.view.PlaceholderView;
import com.bea.netuix.application.view.PortletView;
import com.bea.netuix.application.view.ShellView;
import com.bea.wsrp.config.ProducerInfo;

/**
 * Factory for DTO objects built from WebLogic Portal model entities.
 * 
 */
public class WLPModelEntityCreator {
	public static final String LOG_TAG = "WLPModelEntityCreator";

	/*********************************************************************************
	 * Methods
	 *********************************************************************************/

	/**
	 * DTO class <i>BookDef</i> factory.
	 * 
	 * @param bookView WLP BookView
	 * @return BookDef DTO object
	 */
	public static BookDef createBookDef(BookView bookView) {
		BookDef bookRet = new BookDef();

		// The book instance id is stored twice: here as the toString of the view's instance id,
		// and below as the raw getId of the id held by the book instance.
		bookRet.setInstanceId(bookView.getBookInstanceId().toString());

		// handle menu definition
		MenuView menuView = bookView.getMenuView();
		// A book without a menu leaves the menu id, title and description unset. When a menu
		// exists, its definition is read without a check, and if its localization resource is
		// missing only the menu id is filled.
		if (null != menuView) {
			bookRet.setMenuDefinitionId(menuView.getMenuDefinitionId().toString());
			LocalizationResource menuRes = menuView.getMenuDefinition()
					.getLocalizationResource();
			if (null != menuRes ) {
				bookRet.setMenuTitle(menuRes.getTitle());
				bookRet.setMenuDescription(menuRes.getDescription());
			}
		}

		// handle book definition
		BookDefinition bookDefinition = bookView.getBookDefinition();
		// Unlike the menu, the book definition and its localization resource are read without null
		// checks, so a missing one throws NullPointerException.
		bookRet.setDefinitionId(bookDefinition.getBookDefinitionId()
				.toString());
		bookRet.setTitle(bookDefinition.getLocalizationResource()
				.getTitle());
		bookRet.setDescription(bookDefinition.getLocalizationResource()
				.getDescription());
		bookRet.setDefinitionLabel(bookDefinition.getDefinitionLabel());
		bookRet.setBookInstanceId(bookView.getBookInstance()
				.getBookInstanceId().getId());
		
		return bookRet;
	}

	/**
	 * Only wraps the given web-app name; no lookup or check is done.
	 */
	public static PortalWebAppDef createPortalWebAppDef(String portalWebAppName) {
		return new PortalWebAppDef(portalWebAppName);
	}

	/**
	 * Two portal paths are stored: the one the definition reports, and the portalPath argument in
	 * a separate field, kept as given even if the two differ.
	 */
	public static PortalDef createPortalDef(PortalPath portalPath, PortalDefinition portalConf) {
		PortalDef portalDefInfo = new PortalDef();

		portalDefInfo.setPortalPath(portalConf.getPortalPath().toString());

		portalDefInfo.setPortalWebAppName(portalConf.getWebAppName());

		portalDefInfo.setContextUri(portalConf.getContentUri());

		portalDefInfo.setTitle(portalConf.getLocalizationResource().getTitle());

		portalDefInfo.setDescription(portalConf.getLocalizationResource().getDescription());

		// input PortalPath
		portalDefInfo.setPortalPathFromDefinitionManager(portalPath.toString());

		return portalDefInfo;
	}

	/**
	 * Every identifier and the localization resource are dereferenced without checks, so any
	 * missing one throws NullPointerException. The desktop and portal paths are both taken from
	 * the desktop definition id rather than from separate getters.
	 */
	public static DesktopDef createDesktopDef(DesktopDefinition desktopConf) {
		DesktopDef desktopDefInfo = new DesktopDef();

		desktopDefInfo
				.setDefinitionId(desktopConf.getDesktopDefinitionId().toString());

		desktopDefInfo.setPrimaryBookDefinitionId(desktopConf
				.getBookDefinitionId().toString());

		desktopDefInfo
				.setPrimaryBookInstanceId(desktopConf
						.getBookInstanceId().toString());

		desktopDefInfo.setLookAndFeelDefinitionId(desktopConf
				.getLookAndFeelDefinitionId().toString());

		desktopDefInfo.setMarkupDefinitionId(desktopConf
				.getMarkupDefinitionId().toString());

		// This call runs after the earlier setPrimaryBookInstanceId and replaces its value, so the
		// stored primary book instance id comes from getPrimaryInstanceId.
		desktopDefInfo.setPrimaryBookInstanceId(desktopConf
				.getPrimaryInstanceId().toString());

		desktopDefInfo.setShellDefinitionId(desktopConf
				.getShellDefinitionId().toString());

		desktopDefInfo.setTitle(desktopConf.getLocalizationResource()
				.getTitle());
		desktopDefInfo.setDescription(desktopConf
				.getLocalizationResource().getDescription());

		desktopDefInfo.setDesktopPath(desktopConf.getDesktopDefinitionId()
				.getDesktopPath().toString());
		desktopDefInfo.setPortalPath(desktopConf.getDesktopDefinitionId()
				.getPortalPath().toString());

		return desktopDefInfo;
	}

	/**
	 * Copies the shell file and web-app name as returned. The shell definition id is set only when
	 * the view has one, as the decimal string of its numeric id, so an id of 7 becomes "7".
	 */
	public static ShellDef createShellDef(ShellView shellView) {
		ShellDef shellDefInfo = new ShellDef();
		
		shellDefInfo.setShellFile(shellView.getShellFile());
		shellDefInfo.setWebAppName(shellView.getWebAppName());
		ShellDefinitionId shellDefinitionId = shellView.getShellDefinitionId();
		if (null != shellDefinitionId) {
			shellDefInfo.setShellDefinitionId(Integer.toString(shellDefinitionId.getId()));
		}
		
		return shellDefInfo;
	}

	/**
	 * Copies the XML fragments, file, name, type and web-app name unchanged. The definition id is
	 * converted as in createShellDef and left unset when absent.
	 */
	public static MarkupDef createMarkupDef(MarkupDefinition markupDef) {
		MarkupDef markupDefInfo = new MarkupDef();

		markupDefInfo.setBeginXml(markupDef.getBeginXml());
		markupDefInfo.setEndXml(markupDef.getEndXml());
		markupDefInfo.setMarkupFile(markupDef.getMarkupFile());
		markupDefInfo.setName(markupDef.getName());
		markupDefInfo.setType(markupDef.getType());
		markupDefInfo.setWebAppName(markupDef.getWebAppName());

		MarkupDefinitionId markupDefinitionId = markupDef.getMarkupDefinitionId();
		if (null != markupDefinitionId) {
			markupDefInfo.setMarkupDefinitionId(Integer.toString(markupDefinitionId.getId()));
		}

		return markupDefInfo;
	}

	/**
	 * Same mapping as the MarkupDefinition overload but read from a MarkupView, and the web-app
	 * name is not copied here.
	 */
	public static MarkupDef createMarkupDef(MarkupView markupView) {
		MarkupDef markupDefInfo = new MarkupDef();

		markupDefInfo.setBeginXml(markupView.getBeginXml());
		markupDefInfo.setEndXml(markupView.getEndXml());
		markupDefInfo.setMarkupFile(markupView.getMarkupFile());
		markupDefInfo.setName(markupView.getName());
		markupDefInfo.setType(markupView.getType());

		MarkupDefinitionId markupDefinitionId = markupView.getMarkupDefinitionId();
		if (null != markupDefinitionId) {
			markupDefInfo.setMarkupDefinitionId(Integer.toString(markupDefinitionId.getId()));
		}

		return markupDefInfo;
	}

	/**
	 * Ids come from the view, while title, description and label come from its page definition. A
	 * view without a definition or localization resource throws NullPointerException.
	 */
	public static PageDef createPageDef(PageView pageView) {

		PageDefinition pageDef = pageView.getPageDefinition();

		PageDef pageDefInfo = new PageDef();
		pageDefInfo.setDefinitionId(pageView.getPageDefinitionId().toString());

		pageDefInfo.setInstanceId(pageView.getPageInstanceId().toString());

		pageDefInfo.setTitle(pageDef.getLocalizationResource().getTitle());

		pageDefInfo.setDescription(pageDef.getLocalizationResource()
				.getDescription());

		pageDefInfo.setDefinitionLabel(pageDef.getDefinitionLabel());

		return pageDefInfo;
	}

	/**
	 * DTO class <i>LayoutDef</i> factory.
	 * 
	 * @param layoutView WLP LayoutView
	 * @return LayoutDef DTO object
	 */
	public static LayoutDef createLayoutDef(LayoutView layoutView) {

		// Only the layout definition id, as a decimal string and only when present, and the view's
		// title are carried over.
		LayoutDef layoutInfo = new LayoutDef();

		LayoutDefinitionId layoutDefinitionId = layoutView.getLayoutDefinitionId();
		if (null != layoutDefinitionId) {
			layoutInfo.setLayoutDefinitionId(Integer.toString(layoutDefinitionId.getId()));
		}


		layoutInfo.setTitle(layoutView.getTitle());

		return layoutInfo;

	}

	/**
	 * DTO class <i>PlaceholderDef</i> factory.
	 * 
	 * @param placeholderView WLP PlaceholderView
	 * @return PlaceholderDef DTO object
	 */
	public static PlaceholderDef createPlaceholderViewDef(
			PlaceholderView placeholderView) {

		// The markup view is converted through the MarkupView overload of createMarkupDef, which
		// reads the view's fields directly, so a null markup view makes that call throw.
		PlaceholderDef placeholderInfo = new PlaceholderDef();

		MarkupDef markupViewInfo = WLPModelEntityCreator
		.createMarkupDef(placeholderView.getMarkupView());
		placeholderInfo.setMarkupView(markupViewInfo);
		return placeholderInfo;

	}

	/**
	 * DTO class <i>PortletDef</i> factory.
	 * 
	 * @param portletView WLP PortletView
	 * @return Portlet DTO object
	 */
	public static PortletDef createPortletDef(PortletView portletView) {

		// Definition ids, URIs, files and the instance label come from the view, while title,
		// description and definition label come from the portlet definition fetched here.
		PortletDefinition portletDef = portletView.getPortletDefinition();

		PortletDef portletDefInfo = new PortletDef();
		portletDefInfo
				.setDefinitionId(portletView.getPortletDefinitionId().toString());

		portletDefInfo.setContentUri(portletView.getContentUri());

		portletDefInfo.setInstanceId(portletView.getPortletInstanceId().toString());

		portletDefInfo.setBackingFile(portletView.getBackingFile());

		portletDefInfo.setEditUri(portletView.getEditUri());

		portletDefInfo.setHelpUri(portletView.getHelpUri());

		portletDefInfo.setPortletFile(portletView.getPortletFile());

		// producer information is taken from the portlet instance

		try {
			portletDefInfo.setPortletHandle(portletView.getPortletHandle());
		} catch (Throwable t) {
			// ignored: the portlet handle stays unset
		}
		// The portlet instance is not null-checked, so a view without one fails on the next line
		// with NullPointerException.
		PortletInstance pi = portletView.getPortletInstance();

		portletDefInfo.setProducerHandle(pi.getProducerHandle());

		portletDefInfo.setProducerOfferedPortlet(pi
				.isProducerOfferedPortlet());

		portletDefInfo.setTitle(portletDef.getLocalizationResource()
				.getTitle());

		portletDefInfo.setDescription(portletDef.getLocalizationResource()
				.getDescription());

		portletDefInfo.setInstanceLabel(portletView.getInstanceLabel());

		portletDefInfo.setDefinitionLabel(portletDef.getDefinitionLabel());

		return portletDefInfo;
	}

	/**
	 * DTO class <i>WSRPProducerDef</i> factory.
	 * 
	 */

	public static WSRPProducerDef createWSRPProducerDef(String webappName,
			ProducerInfo producerInfo) {
		// Copies the producer's id, handle, description, vendor, registration handle and endpoint
		// URLs unchanged. The web-app name comes from the caller, not from ProducerInfo.
		WSRPProducerDef wsrpProducerInfo = new WSRPProducerDef();
		wsrpProducerInfo.setWebappName(webappName);
		wsrpProducerInfo.setProducerHandle(producerInfo.getProducerHandle());
		wsrpProducerInfo.setProducerId(producerInfo.getId());
		wsrpProducerInfo.setDescription(producerInfo.getDescription());
		wsrpProducerInfo.setVendor(producerInfo.getVendor());
		wsrpProducerInfo.setRegistrationHandle(producerInfo
				.getRegistrationHandle());
		wsrpProducerInfo.setWsdlUrl(producerInfo.getWsdlUrl());
		wsrpProducerInfo.setServiceDescriptionPortUrl(producerInfo
				.getServiceDescriptionPortUrl());
		wsrpProducerInfo.setMarkupPortUrl(producerInfo.getMarkupPortUrl());
		wsrpProducerInfo.setRegistrationPortUrl(producerInfo
				.getRegistrationPortUrl());
		wsrpProducerInfo.setPortletManagementPortUrl(producerInfo
				.getPortletManagementPortUrl());
		wsrpProducerInfo.setRequiresRegistration(producerInfo.isRegistered());

		return wsrpProducerInfo;
	}

}
