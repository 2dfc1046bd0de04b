/*
 * Holds the JNDI resource names of the WebLogic Portal managers and WSRP services and builds full
 * lookup names from them. composeRemoteName joins an application name and a resource name with one
 * of two namespace infixes. It picks the WSRP infix for the three WSRP resource names and the
 * netuix infix for every other name.
 */
package com.renvolin.ejb.bea.portal;

public class WLPNetuixJndi {
	
	/*********************************************************************************
	 * Constants
	 *********************************************************************************/
	/** Manager names */
	public static final String PORTAL_CUSTIMIZATION_MANAGER = "PortalCustomizationManager";
	public static final String LOCALIZATION_MANAGER = "LocalizationManager";
	public static final String SHELL_DEFINITION_MANAGER = "ShellDefinitionManager";
	public static final String MARKUP_DEFINITION_MANAGER = "MarkupDefinitionManager";
	public static final String PORTLET_DEFINITION_MANAGER = "PortletDefinitionManager";
	public static final String LOOK_AND_FEEL_DEFINITION_MANAGER = "LookAndFeelDefinitionManager";
	public static final String PAGE_DEFINITION_MANAGER = "PageDefinitionManager";
	public static final String BOOK_DEFINITION_MANAGER = "BookDefinitionManager";
	public static final String DESKTOP_DEFINITION_MANAGER = "DesktopDefinitionManager";
	public static final String PORTLET_CATEGORY_MANAGER = "PortletCategoryManager";
	public static final String PORTAL_DEFINITION_MANAGER = "PortalDefinitionManager";
	public static final String PORTAL_PRESENTATION_MANAGER = "PortalPresentationManager";	
	
	/** WSRP types */
	public static final String PROXY_PORTLET_PERSISTENCE_MANAGER = "ProxyPortletPersistenceManager";
	public static final String PRODUCER_PERSISTENCE_MANAGER = "ProducerPersistenceManager";
	public static final String CONSUMER_REGISTRATION_SERVICE = "ConsumerRegistrationService";	
	
	/*********************************************************************************
	 * Private Constants
	 *********************************************************************************/
	/** WLP Namespace prefix */
	private static final String BEA_NETUIX = ".BEA_netuix.";
	private static final String BEA_WSRP = ".BEA_wsrp.";
	
	/*********************************************************************************
	 * Methods
	 *********************************************************************************/
	
	/**
	 * Compose WebLogic Portal JNDI name from appName (e.g weblogic.portal)
	 * and resource name (e.g. "PortletDefinitionManager")
	 * 
	 * @param appName application name part
	 * @param resourceName resource name part
	 * @return  Composed JNDI name
	 */
	public static String composeRemoteName(String appName, String resourceName){
		// The test compares the untrimmed resourceName, so only an exact match selects .BEA_wsrp.,
		// and both parts are trimmed only when joined. For example, " weblogic.portal " with
		// "ProducerPersistenceManager" yields
		// "weblogic.portal.BEA_wsrp.ProducerPersistenceManager", and with
		// "PortletDefinitionManager" yields "weblogic.portal.BEA_netuix.PortletDefinitionManager".
		// A null resourceName or appName throws NullPointerException.
		if ( resourceName.equals(WLPNetuixJndi.PROXY_PORTLET_PERSISTENCE_MANAGER)  ||
				resourceName.equals(WLPNetuixJndi.PRODUCER_PERSISTENCE_MANAGER) ||
				resourceName.equals(WLPNetuixJndi.CONSUMER_REGISTRATION_SERVICE))
			return new StringBuffer().append(appName.trim()).append(BEA_WSRP).append(resourceName.trim()).toString();
		else
			return new StringBuffer().append(appName.trim()).append(BEA_NETUIX).append(resourceName.trim()).toString();
	}
		
}
