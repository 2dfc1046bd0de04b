/*
 * Builds an enterprise model of WebLogic portals from deployment-descriptor definitions that a
 * subclass loads into portalWebAppDefs through getWLPModel(). processPortalDB() is the entry
 * point: it loads the definitions, dumps them, then buildModel() walks each portal web app through
 * portal, desktop, shell, header and footer, book, page, layout, placeholder and portlet. At each
 * level two parallel objects are made: a BEAPortal* management object attached to its parent
 * container, and a GUI model object (Portal, Desktop, Book, Page, Portlet…) linked to it through
 * setGUIModelObject. Lookups depend on two pieces of shared state: the J2EEWebAppDescription map
 * given at construction, and portalDescriptionMap, which is reset for each web app. GUI ids come
 * from idCounter, which restarts at zero for each build and increases in creation order.
 */
package com.renvolin.bea.portal;

import com.renvolin.admin.portal.data.Book;
import com.renvolin.admin.portal.data.ContentContainer;
import com.renvolin.admin.portal.data.Desktop;
import com.renvolin.admin.portal.data.Footer;
import com.renvolin.admin.portal.data.Header;
import com.renvolin.admin.portal.data.Layout;
import com.renvolin.admin.portal.data.Page;
import com.renvolin.admin.portal.data.PlaceHolder;
import com.renvolin.admin.portal.data.Portal;
import com.renvolin.admin.portal.data.Portlet;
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
import com.renvolin.j2ee.BEAPortal;
import com.renvolin.j2ee.BEAPortalAbstractPortlet;
import com.renvolin.j2ee.BEAPortalBookX;
import com.renvolin.j2ee.BEAPortalContentContainerX;
import com.renvolin.j2ee.BEAPortalDescription;
import com.renvolin.j2ee.BEAPortalDesktop;
import com.renvolin.j2ee.BEAPortalFooterX;
import com.renvolin.j2ee.BEAPortalHeaderX;
import com.renvolin.j2ee.BEAPortalPageX;
import com.renvolin.j2ee.BEAPortalPortletX;
import com.renvolin.j2ee.BEAPortalProxyPortlet;
import com.renvolin.j2ee.BEAPortalShell;
import com.renvolin.j2ee.BEAWSRPProducerRegistryDescription;
import com.renvolin.j2ee.J2EEWebAppDescription;
import com.renvolin.j2ee.WSRPProducer;
import com.renvolin.mips.jmx.bea.SSLIdentity;
import com.renvolin.model.AC;
import com.renvolin.model.J2EEContainer;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Recorder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import javax.naming.Context;

import weblogic.jndi.Environment;

/**
 * The abstract class which represents the model of a portal configuration.
 * The concrete implementation class must implement the getWLPModel() abstract method in order to obtain
 * the WLP model (the deployment descriptors, DDs). The enterprise model is then built from it by buildModel().
 */
public abstract class PortalConfiguration {
    /** The name of the weblogic J2EE INITIAL_CONTEXT_FACTORY. */
  final protected String WEBLOGIC_INITIAL_CONTEXT_FACTORY = "weblogic.jndi.WLInitialContextFactory";
    /** The standard tag for the PortalFramework log. */
  static protected String LOG_TAG = "PortalConfiguration";
  /** The value "contentUri=\"" that is used when parsing the PD MARKUP tags for the contentUri. */
  static protected String contentURITag = "contentUri=\"";

  /** The WebApp name that is shared by all the WLPortals symbolized by this PortalConfiguration. */
  protected String portalAppName;

  /** The J2EEWebAppDescriptions keyed by web app name; used to find the description of each portal web app. */
  protected Map portalWebAppDescriptionMap;
  /**
   * The BEA.Portal resource consumers of the web app currently being processed.
   * Used to look up the portlets referenced by portlet definitions.
   */
  protected Map portalDescriptionMap;

  /** The J2EE plumbing from which the WLPortal is discovered. */
  protected J2EEContainer j2eeContainer;

  /**
   * This flag is set to true if the PortalModel is based on a 9.2 portal.
   */
  protected boolean is92 = false;

  /**
   * Array holding all the PortalWebAppDefs.
   */
  protected PortalWebAppDef portalWebAppDefs[] = {};

  /** Portal Framework db pool name */
  protected String portalFrameworkDbPoolName = "portalFrameworkPool";

  /**
   * Name given to the WSRP producer registry description created for each portal web app.
   */
  protected static String FAKE_WSRP_PRODUCER_REGISTRY_FILE_NAME = "portalConfigDB";

  /**
   * The property file value for turning Portal IDs to lower case.
   */
  private static boolean _portalIDToLower = PropertyFile.getBoolean(LOG_TAG + ".PortalIDToLower", false);

  /** Counter for the ids of the GUI model objects; reset at each buildModel(). */
  private int idCounter;

    /**
     * Creates a new PortalConfiguration object.
     * For use by sub-classes.
     */
  protected PortalConfiguration() {
  }



  /**
   * Creates a new PortalConfiguration object.
   * @param aPortalAppName the WebApp name under which the portal descriptors are packaged.
   * @param aPortalWebAppDescriptionMap the Deployment Descriptor MBeans for a WebApp.
   * @param aJ2EEContainer the J2EE artifact in which the wlportal resides.
   */
  public PortalConfiguration(String aPortalAppName, Map aPortalWebAppDescriptionMap, J2EEContainer aJ2EEContainer) {
    // The description map is keyed by web app name; buildModel() also tries the name with ".war"
    // appended and the name without its leading "/" when looking entries up.
    portalAppName = aPortalAppName;
    portalWebAppDescriptionMap = aPortalWebAppDescriptionMap;
    j2eeContainer = aJ2EEContainer;
  }

  /**
   * Get the name of the WebApp under which the external representative of this portal is (unit-)deployed.
   * @return the name of the WebApp unit under which this portal is deployed.
   */
  public String getPortalAppName() {
    // This name is only stored and returned; buildModel() takes each web app's name from its
    // PortalWebAppDef, not from here.
    return portalAppName;
  }


  /**
   * Gets the WLP model
   * Requests retrieval of the WLP model in the DD form.
   * Once the deployed descriptors are retrieved the enterprise system model is built.
   */
  public void processPortalDB() {
    // Any Throwable is logged rather than propagated, so a failing getWLPModel() skips both the
    // dump and buildModel() and leaves the model unbuilt without telling the caller.
    try {
      getWLPModel();
      DefACDumper.dumpModel(LOG_TAG, portalAppName, portalWebAppDefs);
      buildModel();
    } catch (Throwable t) {
      AC.recorder().recordException(t,  LOG_TAG);
    }
  }


  /**
   * Reads the WLP model of the portal application (the deployment descriptor definitions of its
   * portal web applications) without building the enterprise model from it.
   */
  public PortalWebAppDef[] readPortalModel() throws Exception {
    getWLPModel();
    return portalWebAppDefs;
  }


  /**
   * Gets the WLP model in the DD form.
   *
   * The WLP model is held in the portalWebAppDefs property.
   * @throws Exception for configuration problems that need special per-sub-class handling
   */
  protected abstract void getWLPModel() throws Exception ;


  /**
    * Build the model
    * This builds the model assuming that the DDs and WSRP DDs are inplace
    */
   protected void buildModel() {
     // These locals are reassigned for every web app and portal in the loops below; they are not
     // carried over as results.
     PortalDef pds[] = null;
     DesktopDef desktopDefs[] = null;
     BookDef primaryBookDef = null;
     // Restarting at zero means GUI ids are unique only within one build; calling buildModel()
     // twice reuses the same ids for the second set of objects.
     idCounter = 0;

    try {
      AC.recorder().info.msg(LOG_TAG, "%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
      AC.recorder().info.msg(LOG_TAG, "%%%%%%%%%%%% PORTAL WEB APPS COUNT = " + portalWebAppDefs.length + " %%%%%%%%%%%%%%%%%%%%%%%");
      // portalWebAppDefs starts as an empty array, so if the subclass loaded nothing this loop
      // runs zero times and only the count line is logged.
      for (int i=0; i<portalWebAppDefs.length;  i++) {
        DefACDumper.dump(LOG_TAG, portalWebAppDefs[i]);



        // The name from the definitions is the key for the description map; the fallbacks below
        // handle maps that were keyed differently.
        String webappName = portalWebAppDefs[i].getPortalWebAppName();

          //Get J2EEWebAppDescription list
          J2EEWebAppDescription webAppDescription = (J2EEWebAppDescription)portalWebAppDescriptionMap.get(webappName);
          // First fallback: look for the same name with ".war" appended. A warning is logged only
          // when that lookup succeeds, so the altered key shows up in the log.
          if (webAppDescription == null) {
            // try a different naming scheme w/ ".war" appended
            webAppDescription = (J2EEWebAppDescription)portalWebAppDescriptionMap.get(webappName + ".war");
            if (null != webAppDescription) {
              AC.recorder().warn.msg(LOG_TAG, "WebAppName=" + webappName + ". But used " + webappName + ".war as webappName to retrieve J2EEWebAppDescription from portalWebAppDescriptionMap");
            }
          }
          // Second fallback, tried only after the first has failed: drop a leading "/" (for
          // example "/portal" becomes "portal"). The length check rules out a bare "/", which
          // would leave an empty key. Unlike the first fallback, this warning is logged even when
          // the lookup still fails.
          if ((webAppDescription == null) && webappName.startsWith("/") && (webappName.length()>1)) {
            // try a different naming scheme w/o leading "/"
            String webappNameWithoutSlash = webappName.substring(1);
            webAppDescription = (J2EEWebAppDescription)portalWebAppDescriptionMap.get(webappNameWithoutSlash);
            AC.recorder().warn.msg(LOG_TAG, "WebAppName=" + webappName + ". But used " + webappNameWithoutSlash + " as webappName to retrieve J2EEWebAppDescription from portalWebAppDescriptionMap");
          }
          // A web app with no description is skipped and the loop moves on. For 9.2 portals this
          // is only a warning, because the message tells readers to watch for a separate "Portal
          // Model Creation Failed" error.
          if (webAppDescription == null) {
            if (is92) {
              AC.recorder().warn.msg(LOG_TAG, "Model Creation Failed. Could not find J2EEWebAppDescription for webApp: " + webappName + " GCS: Ignore message unless manager log contains ERROR messages that begin with 'Portal Model Creation Failed'");
            } else {
              AC.recorder().err.msg(LOG_TAG, "Model Creation Failed. Could not find J2EEWebAppDescription for webApp: " + webappName);
            }
          } else {
            // Get Map of BEAPortalDescriptions for associated web app
            portalDescriptionMap = null;
            // portalDescriptionMap was cleared just above, so processPortlet() never sees the
            // previous web app's map. It is set only when the "BEA.Portal" consumers are found,
            // and processPortlet() searches those consumers when resolving portlet files.
            Map beaPortalDescriptions = webAppDescription.getResourceConsumersByType("BEA.Portal");
            // Without any BEA.Portal consumers, this web app's producers and portals are not
            // modelled at all.
            if (beaPortalDescriptions.size() == 0) {
              AC.recorder().err.msg(LOG_TAG, "Did not find portal descriptions for webAppName: " + webappName);
            } else {
              portalDescriptionMap = beaPortalDescriptions;

              // Process the WSRP producers of this portal WebApp.
              WSRPProducerDef[] wsrpProducerDefs = portalWebAppDefs[i].getWsrpProducerDefs();
              for (int j=0; j<wsrpProducerDefs.length; j++) {
                WSRPProducerDef wsrpProducerDef = wsrpProducerDefs[j];
                DefACDumper.dump(LOG_TAG, wsrpProducerDef);
              }
              createWsrpProducers(wsrpProducerDefs, webAppDescription);

              // now process portal definitions in the associate PortalWebAppDef
              pds = portalWebAppDefs[i].getPortalDefinitions();

              AC.recorder().info.msg(LOG_TAG, "------- PORTAL WEBAPP NAME: " + webappName + " [ PORTAL COUNT : " + pds.length + " ] -----------");

              // process portal definitions
              for (int j=0; j<pds.length; j++) {
                PortalDef portalDef = pds[j];
                DefACDumper.dump(LOG_TAG, portalDef);
                // Worked example for the parsing below: with the path "/app[sales]", pind is 4,
                // substring(4) is "[sales]" whose ']' sits at 6, so eind is 10 and substring(5,
                // 10) yields "sales". The path must contain '[' and a later ']'.
                String bracketedPortalPath = pds[j].getPortalPath();
                // the portal name is the text between the first '[' and the following ']' of the portal path
                int pind= bracketedPortalPath.indexOf('[');
                int bind = pind;
                int eind = bind + bracketedPortalPath.substring(pind, bracketedPortalPath.length()).indexOf(']');
                String portalPathName = bracketedPortalPath.substring(bind+1, eind);

                String beaPortalName = portalPathName.trim();
                String enterprisePortalName = beaPortalName;
                // The enterprise name is lowercased for 9.2 portals or when the PortalIDToLower
                // property is true. The BEA relative name keeps its original case either way, so
                // only the enterprise-facing id changes.
                if (is92 || (_portalIDToLower)) {
                  enterprisePortalName = portalPathName.trim().toLowerCase();
                }
                String beaPortalRelativeName = portalPathName.trim();
                String beaPortalWebAppName = webappName.trim();
                // The new portal description is registered as a resource consumer of the web app,
                // and the portal and its description are linked both ways with setPortal.
                BEAPortalDescription beaPortalDescription = new BEAPortalDescription(enterprisePortalName, beaPortalRelativeName, beaPortalWebAppName, webAppDescription);
                webAppDescription.addResourceConsumer(beaPortalDescription);
                BEAPortal beaPortal = new BEAPortal(beaPortalDescription);
                beaPortalDescription.setPortal(beaPortal);
                String beaPortalHierarchy = "[Bea Entity - Portal | (portalPath) " + portalDef.getPortalPath() + "]";
                String portalModelHierarchy = "[Entity - Portal | (name) " + beaPortal.getName() + "]";
                AC.recorder().info.msg(LOG_TAG, "Model Entity Created - Portal");
                AC.recorder().info.msg(LOG_TAG, "Model Hierarchy=" + portalModelHierarchy);
                AC.recorder().info.msg(LOG_TAG, "Model Hierarchy (bea)=" + beaPortalHierarchy);
                beaPortal.dump();

                // Process Desktops
                desktopDefs = pds[j].getDesktopDefinitions();
                AC.recorder().info.msg(LOG_TAG, "------- PORTAL : " + pds[j].getPortalPath() + " [ DESKTOP COUNT : " + desktopDefs.length  + " ] -----------");
                for (int k=0; k<desktopDefs.length; k++) {
                  DesktopDef desktopDef = desktopDefs[k];
                  DefACDumper.dump(LOG_TAG, desktopDef);

                  // the desktop name is the text between the last '[' and the following ']' of the definition id
                  String desktopName = "";
                  // The desktop name uses the last '[' rather than the first. For example,
                  // "[p][home]" gives pind 3, substring(3) is "[home]" with ']' at 5, so eind is 8
                  // and the name is "home".
                  String desktopDefId = desktopDef.getDefinitionId();
                  pind = desktopDefId.lastIndexOf('[');
                  bind = pind;
                  eind = bind + desktopDefId.substring(pind, desktopDefId.length()).indexOf(']');
                  desktopName = desktopDefId.substring(bind+1, eind);
                  BEAPortalDesktop beaPortalDesktop = new BEAPortalDesktop(desktopName.trim(), beaPortal);
                  beaPortal.addDesktop(beaPortalDesktop);

                  // A fresh Portal GUI object is made for every desktop, each with its own id, so
                  // a portal with two desktops yields two Portal GUI objects with the same names.
                  // The third argument joins the trimmed web app name and relative name with '/'.
                  Portal portalGUIModel = new Portal(enterprisePortalName, webappName, beaPortalWebAppName.trim() + '/' + beaPortalRelativeName.trim(), enterprisePortalName, idCounter++);
                  beaPortalDesktop.setGUIModel(portalGUIModel);

                  // The title must be non-null because it is trimmed directly; the description
                  // falls back to that trimmed title when the definition has none.
                  String title = desktopDef.getTitle().trim();
                  String description = title;
                  if (desktopDef.getDescription() != null) {
                    description = desktopDef.getDescription().trim();
                  }
                  Desktop desktopModel = new Desktop(title, description, idCounter++);
                  portalGUIModel.setDesktop(desktopModel);
                  beaPortalDesktop.setGUIModelObject(desktopModel);

                  String desktopModelHierarchy = portalModelHierarchy + " -> [Entity - Desktop | (name) " + beaPortalDesktop.getName() + "]";
                  String beaDesktopModelHierarchy = beaPortalHierarchy + " -> [Entity - Desktop | (definitionId)" + desktopDef.getDefinitionId() + "]";
                  AC.recorder().info.msg(LOG_TAG, "Model Entity Created - Desktop");
                  AC.recorder().info.msg(LOG_TAG, "Model Hierarchy=" + desktopModelHierarchy);
                  AC.recorder().info.msg(LOG_TAG, "Model Hierarchy (bea)=" + beaDesktopModelHierarchy);
                  beaPortalDesktop.dump();

                  // shell
                  ShellDef shellDef = desktopDef.getShellDef();
                  String shellFile = shellDef.getShellFile();
                  String shellWebAppName = shellDef.getWebAppName();

                  MarkupDef markupDef = shellDef.getMarkupDef();
                  DefACDumper.dump(LOG_TAG, markupDef);

                  // The shell's begin markup is searched for a contentUri attribute. When one is
                  // found, a header is created under the desktop; when none is found, only a log
                  // line records that.
                  String beginXML = markupDef.getBeginXml();
                  AC.recorder().info.msg(LOG_TAG, "HeaderXML: " + beginXML);
                  // getXMLAttributeValue returns null when the tag or its closing quote is
                  // missing, and that null is what skips header creation.
                  String headerURI = getXMLAttributeValue(contentURITag, beginXML);
                  if (headerURI != null) {
                    headerURI = headerURI.trim();
                    BEAPortalHeaderX beaPortalHeader = new BEAPortalHeaderX(headerURI, "Header", beaPortalDesktop);
                    beaPortalDesktop.addContent(beaPortalHeader);
                    Header headerModel = new Header(headerURI, headerURI, idCounter++);
                    desktopModel.setHeader(headerModel);
                    beaPortalHeader.setGUIModelObject(headerModel);
                    String headerModelHierarchy = desktopModelHierarchy + " -> [Entity - Header | (name) " + beaPortalHeader.getName() + "]";
                    String beaHeaderModelHirarchy = beaDesktopModelHierarchy + " -> [Entity - Shell | (definitionId)" + shellDef.getShellDefinitionId() + "]" + " -> [Entity - Markup | (definitionId)" + markupDef.getMarkupDefinitionId() + "]";
                    AC.recorder().info.msg(LOG_TAG, "Model Entity Created - Header");
                    AC.recorder().info.msg(LOG_TAG, "Model Hierarchy=" + headerModelHierarchy);
                    AC.recorder().info.msg(LOG_TAG, "Model Hierarchy (bea)=" + beaHeaderModelHirarchy);
                    beaPortalHeader.dump();
                  } else {
                    AC.recorder().info.msg(LOG_TAG, "HeaderURI is null");
                  }

                  // The footer is handled in the same way as the header, but from the shell's end
                  // markup.
                  String endXML = markupDef.getEndXml();
                  AC.recorder().info.msg(LOG_TAG, "FooterXML: " + endXML);
                  String footerURI = getXMLAttributeValue(contentURITag, endXML);
                  if (footerURI != null) {
                    footerURI = footerURI.trim();
                    BEAPortalFooterX beaPortalFooter = new BEAPortalFooterX(footerURI, "Footer", beaPortalDesktop);
                    beaPortalDesktop.addContent(beaPortalFooter);
                    Footer footerModel = new Footer(footerURI, footerURI, idCounter++);
                    desktopModel.setFooter(footerModel);
                    beaPortalFooter.setGUIModelObject(footerModel);
                    String footerModelHierarchy = desktopModelHierarchy + " -> [Entity - Footer | (name) " + beaPortalFooter.getName() + "]";
                    String beaFooterModelHirarchy = beaDesktopModelHierarchy + " -> [Entity - Shell | (definitionId)" + shellDef.getShellDefinitionId() + "]" + " -> [Entity - Markup | (definitionId)" + markupDef.getMarkupDefinitionId() + "]";
                    AC.recorder().info.msg(LOG_TAG, "Model Entity Created - Footer");
                    AC.recorder().info.msg(LOG_TAG, "Model Hierarchy=" + footerModelHierarchy);
                    AC.recorder().info.msg(LOG_TAG, "Model Hierarchy (bea)=" + beaFooterModelHirarchy);
                    beaPortalFooter.dump();
                  } else {
                    AC.recorder().info.msg(LOG_TAG, "FooterURI is null");
                  }

                  // A shell object is created and set on the desktop every time, whether or not a
                  // header or footer was found.
                  BEAPortalShell beaPortalShell = new BEAPortalShell(beaPortalDesktop);
                  beaPortalDesktop.setShell(beaPortalShell);
                  String shellModelHierarchy = desktopModelHierarchy + " -> [Entity - Shell | (name) " + beaPortalShell.getName() + "]";
                  String beaShellModelHirarchy = beaDesktopModelHierarchy + " -> [Entity - Shell | (definitionId)" + shellDef.getShellDefinitionId() + "]";
                  AC.recorder().info.msg(LOG_TAG, "Model Entity Created - Shell");
                  AC.recorder().info.msg(LOG_TAG, "Model Hierarchy=" + shellModelHierarchy);
                  AC.recorder().info.msg(LOG_TAG, "Model Hierarchy (bea)=" + beaShellModelHirarchy);
                  beaPortalShell.dump();

                  // Every desktop is expected to have a primary book; processPrimaryBook()
                  // dereferences it at once and recursively builds all nested books, pages and
                  // portlets.
                  primaryBookDef = desktopDef.getPrimaryBook();
                  // process primary book and dependent secondary books, pages and portlets
                  processPrimaryBook(webAppDescription, primaryBookDef, beaPortalDesktop, desktopModel, desktopModelHierarchy, beaDesktopModelHierarchy);

                } // desktopDefs
                // This writes back the same array that was read, so the definition objects are
                // left as they were.
                pds[j].setDesktopDefinitions(desktopDefs);
              } // pds
              portalWebAppDefs[i].setPortalDefinitions(pds);
            }
          }
        }
    } catch (Exception e) {
      // One exception ends the whole build, so web apps after the failing one are not modelled;
      // objects already added to descriptions remain in place.
      AC.recorder().recordException(e, LOG_TAG);
    }
  } // buildModel


  /** Create the WSRPProducers for WebAppName
   * @param wsrpProducerDefs the array of WSRPProducerDef objects to convert
   * @param webAppDescription The MBean that describes the web app the producers are added to.
   * */
  protected void createWsrpProducers(WSRPProducerDef[] wsrpProducerDefs, J2EEWebAppDescription webAppDescription) throws Exception {
    // One registry description with this fixed name is created per web app, even when the producer
    // array is empty.
    String beaWSRPProducerRegistryDescriptionName = FAKE_WSRP_PRODUCER_REGISTRY_FILE_NAME;
    // create a fake BEAWSRPProducerRegistryDescription for this WebApp
    BEAWSRPProducerRegistryDescription beaWSRPProducerRegistryDescription = new BEAWSRPProducerRegistryDescription(beaWSRPProducerRegistryDescriptionName, webAppDescription);
    for (int j=0; j<wsrpProducerDefs.length; j++) {
      WSRPProducerDef wsrpProducerDef = wsrpProducerDefs[j];
      // Each producer definition is copied field by field into a WSRPProducer, including its five
      // service endpoint URLs, and added to the registry in array order.
      WSRPProducer wsrpProducer = new WSRPProducer(wsrpProducerDefs[j].getDescription(), wsrpProducerDefs[j].getProducerHandle(), wsrpProducerDefs[j].getRegistrationHandle(), wsrpProducerDefs[j].isRequiresRegistration(), wsrpProducerDefs[j].getVendor());
      wsrpProducer.setMarkupServiceUrl(wsrpProducerDefs[j].getMarkupPortUrl());
      wsrpProducer.setManagementServiceUrl(wsrpProducerDefs[j].getPortletManagementPortUrl());
      wsrpProducer.setRegistrationServiceUrl(wsrpProducerDefs[j].getRegistrationPortUrl());
      wsrpProducer.setServiceDescriptionUrl(wsrpProducerDefs[j].getServiceDescriptionPortUrl());
      wsrpProducer.setWSDLUrl(wsrpProducerDefs[j].getWsdlUrl());
      beaWSRPProducerRegistryDescription.addProducer(wsrpProducer);
      AC.recorder().info.msg(LOG_TAG, "Added to ProducerRegistry. BEAWSRPProducerRegistryDescription relativeName=" + beaWSRPProducerRegistryDescription.getRelativeName() + "  WSRPProducer handle=" + wsrpProducer.getHandle());
      wsrpProducer.dump();
    }
    beaWSRPProducerRegistryDescription.dump();
    // The registry is attached to the web app only after all producers are added, so a failure
    // partway through leaves this web app without a registry.
    webAppDescription.addBEAWSRPProducerRegistryDescription(beaWSRPProducerRegistryDescription);
  } // createWsrpProducers




  /**
    * Get the value of an attribute of the input xml string
    * <p>
    * @param tag The tag that is in front of the value, including the opening quote; case sensitive.
    * @param xml The String to search for the tag.
    * @return the value of the attribute up to the next quote (which may contain preceding and succeeding whitespace); otherwise, returns null
    */
  protected String getXMLAttributeValue(String tag, String xml) {

    // Worked example: with tag contentUri=" and xml <m contentUri="/hdr.jsp" a="1">, start moves
    // past the 12-character tag, the remainder begins /hdr.jsp" and its first quote is at 8, so
    // the result is "/hdr.jsp".
    String result = null;
    String tmp;
    // The search is case-sensitive and finds only the first occurrence; a later attribute with the
    // same tag is never read.
    int start = xml.indexOf(tag);
    if (start == -1) {
      return result;
    }
    // The value starts right after the tag, which already includes the opening quote, so the quote
    // is not part of the result.
    start += tag.length();
    int end = -1;
    tmp = xml.substring(start, xml.length());
    // Without a closing quote the method returns null rather than the rest of the string. An empty
    // value such as contentUri="" returns "", which callers treat as found.
    end = tmp.indexOf('\"');
    if (end == -1) {
      return result;
    }
    result = tmp.substring(0, end);
    return result;
  } // getXMLAttributeValue


  /**
    * Process Primary Book - grab Page and Book definitions from this primary book definition.
    * Create an instance of BEAPortalBook. Add to desktop portal model (beaPortalDesktop.addContent).
    * <p>
    * @param webAppDescription the description information from the application server
    * @param primaryBookDef the DD primary book node
    * @param beaPortalDesktop the JMX model node
    * @param desktopModel the GUI model node
    * @param desktopModelHierarchy the hierarchy of the GUI model
    * @param desktopBeaModelHierarchy the hierarchy of the JMX model
    * @return BookDef the bookView that was processed
    */
  protected BookDef processPrimaryBook(J2EEWebAppDescription webAppDescription, BookDef primaryBookDef, BEAPortalDesktop beaPortalDesktop,
      Desktop desktopModel, String desktopModelHierarchy, String desktopBeaModelHierarchy
      ) {
   // The label is trimmed and used as the book's id; the instance id is read here only to feed the
   // hierarchy log built below.
   DefACDumper.dump(LOG_TAG, primaryBookDef);
   String id = primaryBookDef.getDefinitionLabel().trim();
   String instanceId = primaryBookDef.getInstanceId();
   String title = primaryBookDef.getTitle().trim();
   // A title of "N/A" in any case is replaced by the definition label, so both the BEA book and
   // the GUI book get a usable name.
   if (title.equalsIgnoreCase("N/A")) title=id;
   BEAPortalBookX beaPortalBook = new BEAPortalBookX(id, title, beaPortalDesktop);
   beaPortalDesktop.addContent(beaPortalBook);
   // The primary book is set as the desktop's single book, whereas nested books are added as
   // content of their container.
   Book bookModel = new Book(title, title, idCounter++);
   desktopModel.setBook(bookModel);
   beaPortalBook.setGUIModelObject(bookModel);
   String bookModelHierarchy = desktopModelHierarchy + " -> [Entity - Book | (name) " + beaPortalBook.getName() + "]";
   String beaBookModelHirarchy = desktopBeaModelHierarchy + " -> [Entity - Book | (definitionId) " + primaryBookDef.getDefinitionId() + " | (instanceId) " + primaryBookDef.getInstanceId() +"]";
   AC.recorder().info.msg(LOG_TAG, "Model Entity Created - Book (Primary Book)");
   AC.recorder().info.msg(LOG_TAG, "Model Hierarchy=" + bookModelHierarchy);
   AC.recorder().info.msg(LOG_TAG, "Model Hierarchy (bea)=" + beaBookModelHirarchy);
   beaPortalBook.dump();

   // Child books are processed before child pages, so GUI ids and content order put a book's
   // sub-books ahead of its pages.
   if (primaryBookDef.getBookCount() > 0) {
     processBooks(webAppDescription, primaryBookDef.getChildBookDefs(), beaPortalBook, bookModel, bookModelHierarchy, beaBookModelHirarchy);
   }

   // Pages recurse through their layouts and placeholders, which can hold further books, so deep
   // nesting produces deep mutual recursion among these methods.
   if (primaryBookDef.getPageCount() > 0) {
     processPages(webAppDescription, primaryBookDef.getChildPageDefs(),  beaPortalBook, bookModel, bookModelHierarchy, beaBookModelHirarchy);
   }
   return primaryBookDef;
 } // processPrimaryBook



 /**
   * Process Book from primary book child
   * Return  BookDef book view
   * <p>
  * @param webAppDescription the description information from the application server
  * @param bookDef the DD book node
  * @param bookContainer the JMX model node
  * @param bookContainerModel the GUI model node
  * @param bookContainerModelHierarchy the hierarchy of the GUI model
  * @param beaBookContainerModelHirarchy the hierarchy of the JMX model
   * @return BookDef the bookView that was processed
   */
  protected BookDef processBook(J2EEWebAppDescription webAppDescription, BookDef bookDef, BEAPortalContentContainerX bookContainer,
      ContentContainer bookContainerModel, String bookContainerModelHierarchy, String beaBookContainerModelHirarchy) {
    // Same steps as processPrimaryBook() except that the new book is added as content of any
    // container (book, page or placeholder), not set as the desktop's book.
    DefACDumper.dump(LOG_TAG, bookDef);
    String id = bookDef.getDefinitionLabel().trim();
    String title = bookDef.getTitle().trim();
    // The same "N/A" rule as the primary book: the trimmed definition label stands in for a
    // placeholder title.
    if (title.equalsIgnoreCase("N/A")) title=id;
    BEAPortalBookX beaPortalBook = new BEAPortalBookX(id, title, bookContainer);
    AC.recorder().info.msg(LOG_TAG, "BEAPortalObject type=PortalBook name=" + beaPortalBook.getName() + " displayName=" + beaPortalBook.getDisplayName());
    // The BEA book is attached to the BEA container, while the GUI book goes into
    // bookContainerModel. For books reached through placeholders these differ, because the BEA
    // parent is the page and the GUI parent is the placeholder.
    bookContainer.addContent(beaPortalBook);
    Book bookModel = new Book(title, title, idCounter++);
    bookContainerModel.addContent(bookModel);
    beaPortalBook.setGUIModelObject(bookModel);
    String bookModelHierarchy = bookContainerModelHierarchy + " -> [Entity - Book | (name) " + beaPortalBook.getName() + "]";
    String beaBookModelHirarchy = beaBookContainerModelHirarchy + " -> [Entity - Book | (definitionId) " + bookDef.getDefinitionId() + " | (instanceId) " + bookDef.getInstanceId() + "]";
    AC.recorder().info.msg(LOG_TAG, "Model Entity Created - Book");
    AC.recorder().info.msg(LOG_TAG, "Model Hierarchy=" + bookModelHierarchy);
    AC.recorder().info.msg(LOG_TAG, "Model Hierarchy (bea)=" + beaBookModelHirarchy);
    beaPortalBook.dump();


    // Sub-books come before pages here too, matching the primary book order.
    if (bookDef.getBookCount() > 0) {
      processBooks(webAppDescription, bookDef.getChildBookDefs(), beaPortalBook, bookModel, bookModelHierarchy, beaBookModelHirarchy);
    }

    if (bookDef.getPageCount() > 0) {
      processPages(webAppDescription, bookDef.getChildPageDefs(), beaPortalBook, bookModel, bookModelHierarchy, beaBookModelHirarchy);
    }
    return bookDef;
  } // processBook



  /**
   * Process Books
   * Return  BookDef[]
   * <p>
   * @param webAppDescription the description information from the application server
   * @param bookDefs the DD book node
   * @param beaPortalContentContainer the JMX model node
   * @param contentContainerModel the GUI model node
   * @param contentContainerModelHierarchy the hierarchy of the GUI model
   * @param beaContentContainerModelHirarchy the hierarchy of the JMX model
   * @return BookDef[] the bookDefs that were processed
   */
  protected BookDef[] processBooks(J2EEWebAppDescription webAppDescription, BookDef[] bookDefs,
      BEAPortalContentContainerX beaPortalContentContainer, ContentContainer contentContainerModel, String contentContainerModelHierarchy, String beaContentContainerModelHirarchy) {
    // The result has the same length as the input; a null input entry is skipped and leaves null
    // at the same index in the result.
    BookDef[] bookNewDefs = new BookDef[bookDefs.length];
    BookDef bookDef;
    for (int bookViewIdx=0; bookViewIdx<bookDefs.length; bookViewIdx++) {
      bookDef = bookDefs[bookViewIdx];
      // A null book entry is skipped, so neither a BEA nor a GUI object is created for it.
      if (bookDef != null) {
        bookNewDefs[bookViewIdx] = processBook(webAppDescription, bookDef, beaPortalContentContainer, contentContainerModel, contentContainerModelHierarchy, beaContentContainerModelHirarchy);
      }
    }
    return bookNewDefs;
  } // processBooks





  /**
   * Process Pages
   * Return PageDef[] pageDefs
   * <p>
   * @param webAppDescription the description information from the application server
   * @param pageDefs the DD page node
   * @param beaPortalContentContainer the JMX model node
   * @param contentContainerModel  the GUI model node
   * @param contentContainerModelHierarchy the hierarchy of the GUI model
   * @param beaContentContainerModelHirarchy the hierarchy of the JMX model
   * @return PageDef[] the PageDefs that were processed
   */
  protected PageDef[] processPages(J2EEWebAppDescription webAppDescription, PageDef[] pageDefs,
      BEAPortalContentContainerX beaPortalContentContainer, ContentContainer contentContainerModel, String contentContainerModelHierarchy, String beaContentContainerModelHirarchy) {
    // Unlike processBooks(), page entries are not checked for null before processPage() is called.
    PageDef pageDef;
    for (int pageViewIdx=0; pageViewIdx<pageDefs.length; pageViewIdx++) {
      pageDef = pageDefs[pageViewIdx];
      DefACDumper.dump(LOG_TAG, pageDef);
      processPage(webAppDescription, pageDef, beaPortalContentContainer, contentContainerModel, contentContainerModelHierarchy, beaContentContainerModelHirarchy);
    }
    return pageDefs;
  } // processPages


  /**
   * Process Page
   * Create an instance of BEAPortalPageX and add it to the content container.
   * <p>
   * @param webAppDescription the description information from the application server
   * @param pageDef the DD page node
   * @param beaPortalContentContainer the JMX model node
   * @param contentContainerModel the GUI model node
   * @param contentContainerModelHierarchy the hierarchy of the GUI model
   * @param beaContentContainerModelHirarchy the hierarchy of the JMX model
   */
  protected void processPage(J2EEWebAppDescription webAppDescription, PageDef pageDef,
      BEAPortalContentContainerX beaPortalContentContainer, ContentContainer contentContainerModel, String contentContainerModelHierarchy, String beaContentContainerModelHirarchy) {
    DefACDumper.dump(LOG_TAG, pageDef);

    // Page titles are used as given after trimming, with no "N/A" fallback, so the title must be
    // non-null.
    String id = pageDef.getDefinitionLabel().trim();
    String title = pageDef.getTitle().trim();
    BEAPortalPageX beaPortalPage = new BEAPortalPageX(id, title, beaPortalContentContainer);
    beaPortalContentContainer.addContent(beaPortalPage);
    AC.recorder().info.msg(LOG_TAG, "BEAPortalObject type=PortalPage name=" + beaPortalPage.getName() + " displayName=" + beaPortalPage.getDisplayName()) ;
    Page pageModel = new Page(title, title, idCounter++);
    contentContainerModel.addContent(pageModel);
    beaPortalPage.setGUIModelObject(pageModel);
    String pageModelHierarchy = contentContainerModelHierarchy + " -> [Entity - Page | (name) " + beaPortalPage.getName() + "]";
    String beaPageModelHierarchy = beaContentContainerModelHirarchy + " -> [Entity - Page | (definitionId) " + pageDef.getDefinitionId() + " | (instanceId) " + pageDef.getInstanceId() + "]";
    AC.recorder().info.msg(LOG_TAG, "Model Entity Created - Page");
    AC.recorder().info.msg(LOG_TAG, "Model Hierarchy=" + pageModelHierarchy);
    AC.recorder().info.msg(LOG_TAG, "Model Hierarchy (bea)=" + beaPageModelHierarchy);
    beaPortalPage.dump();
    // The layout is processed before child books, so content from placeholders is added to the
    // page before books that hang directly off the page.
    processLayout(webAppDescription, pageDef.getLayout(), beaPortalPage, pageModel, pageModelHierarchy, beaPageModelHierarchy);

    // Books attached directly to a page are added as page content, alongside any portlets and
    // books that came in through the layout placeholders.
    if (pageDef.getBookCount() > 0) {
      processBooks(webAppDescription, pageDef.getChildBookDefs(), beaPortalPage, pageModel, pageModelHierarchy, beaPageModelHierarchy);
    }

    return;
  } // processPage


  /**
   * Process Layout
   * Create the Layout GUI model of a page and process its placeholders.
   * <p>
   * @param webAppDescription the description information from the application server
   * @param layoutDef the DD layout node
   * @param beaPortalContentContainer the JMX model node
   * @param pageModel the GUI model page
   * @param pageModelHierarchy the hierarchy of the GUI model
   * @param beaPageModelHierachy the hierarchy of the JMX model
   */
  protected void processLayout(J2EEWebAppDescription webAppDescription, LayoutDef layoutDef,
      BEAPortalContentContainerX beaPortalContentContainer, Page pageModel, String pageModelHierarchy, String beaPageModelHierachy) {

    // The layout gets only a column count and placeholders; the layout itself gets no BEA object,
    // so its placeholder contents are attached to the page's BEA container.
    DefACDumper.dump(LOG_TAG, layoutDef);
    MarkupDef markupDef = layoutDef.getMarkupDef();
    DefACDumper.dump(LOG_TAG, markupDef);

    // extract the number of columns for the page: the text between the first and the last quote
    String xmlString = markupDef.getBeginXml();
    // The column count is the text between the first and last double quote of the begin markup.
    // For example, <layout columns="3"> gives "3" and therefore 3 columns.
    int columnsStartIndex = xmlString.indexOf('\"');
    int columnsEndIndex = xmlString.lastIndexOf('\"');
    int numberColumns = 1; // default
    // When the markup has several quoted attributes, the span between the first and last quote
    // includes inner quotes, parsing fails, and the count stays 1.
    if ((-1 != columnsStartIndex) && (-1 != columnsEndIndex)) {
      String numberColumnsString = xmlString.substring(columnsStartIndex+1, columnsEndIndex);
      try {
        numberColumns = Integer.parseInt(numberColumnsString);
      } catch (NumberFormatException x) {
        AC.recorder().info.msg(LOG_TAG, "processLayout: Number format exception parsing: " + numberColumnsString);
      }
    } else {
      AC.recorder().warn.msg(LOG_TAG, "processLayout: xml string missing quotes. using columns=1. start:" + columnsStartIndex + " end:" + columnsEndIndex + " rawString:" + xmlString);
    }

    String title = layoutDef.getTitle(); // the title is not used for the layout
    if (title != null) title.trim();

    // The layout always replaces the page's layout. The GUI hierarchy string is passed on
    // unchanged, so GUI log paths skip the layout level while the BEA path records it.
    Layout layoutModel = new Layout(numberColumns);
    pageModel.setLayout(layoutModel);
    String beaLayoutModelHierarchy = beaPageModelHierachy + " -> [Entity - Layout | (definitionId) " + layoutDef.getLayoutDefinitionId() + "]";

    // A layout with no placeholders produces a Layout with only its column count.
    if (layoutDef.getPlaceholderCount() > 0) {
      processPlaceholders(webAppDescription, layoutDef.getPlaceHolderDefs(), beaPortalContentContainer, layoutModel, pageModelHierarchy, beaLayoutModelHierarchy);
    }

    return;
  } // processLayout


  /**
    * Process placeholders - associate portal book data with layout object
    * <p>
    * @param webAppDescription the description information from the application server
    * @param placeholderDefs the placeholder definitions in the DDs
    * @param beaPortalContentContainer the JMX model node
    * @param layoutModel the GUI model layout
    * @param pageModelHierarchy the hierarchy of the GUI model
    * @param beaPageModelHierachy the hierarchy of the JMX model
    */
   protected void processPlaceholders(J2EEWebAppDescription webAppDescription,
       PlaceholderDef[] placeholderDefs, BEAPortalContentContainerX beaPortalContentContainer,
       Layout layoutModel, String pageModelHierarchy, String beaPageModelHierachy) {

     PlaceholderDef placeholderDef;
     PlaceableDef placeableDef;
     // Each placeholder gets its own GUI object, which is added to the layout in definition order;
     // books and portlets inside it use that placeholder as their GUI container.
     for (int i=0; i<placeholderDefs.length; i++) {
       placeholderDef = placeholderDefs[i];
       PlaceHolder placeholderModel = new PlaceHolder();
       // The width stays 100 unless a width="…%" attribute parses cleanly. Because parseInt throws
       // before assigning, a failed parse keeps 100 instead of a partial value.
       int percent = 100; // default
       // Parse the width percentage from the markup view

       MarkupDef markupDef = placeholderDef.getMarkupView();
       DefACDumper.dump(LOG_TAG, markupDef);
       String rawString = markupDef.getBeginXml();
       String startString = "width=\"";
       // Worked example: from <ph width="30%"> the text after width=" is 30%">, the last '%' is at
       // 2, and the parsed width is 30. A later '%' in the markup would pull extra text in, fail
       // parsing, and keep 100.
       int start = rawString.indexOf(startString);
       try {
         if (start != -1) {
            rawString = rawString.substring(start+startString.length(), rawString.length());
            int end = rawString.lastIndexOf('%');
            if (end != -1) {
              String percentString = rawString.substring(0, end);
              percent = Integer.parseInt(percentString);
            }
          }
       } catch (Exception x) {
         AC.recorder().info.msg(LOG_TAG, "processPlaceholders: unable to parse: " + rawString);
       }
       // The width is set and the placeholder added even when parsing failed, so every placeholder
       // definition appears in the layout.
       placeholderModel.setWidthPercent(percent);
       layoutModel.addPlaceHolder(placeholderModel);
       // The placeholder's position in the array stands in for an id in the BEA hierarchy log,
       // because placeholders have no definition id here.
       String beaPlaceholderModelHierarchy = beaPageModelHierachy + " -> [Entity - Placeholder | (countId) " + i + "]";

       if (placeholderDef.getPlaceableCount() > 0) {
         PlaceableDef[] placeableDefs = placeholderDef.getPlaceableViews();
         for (int j=0; j<placeableDefs.length; j++) {
           placeableDef = placeableDefs[j];
           DefACDumper.dump(LOG_TAG, placeableDefs[j]);

           // Placeables are dispatched by their runtime type: books recurse through processBook(),
           // portlets go to processPortlet(), and anything else is logged as an error and skipped.
           if (placeableDef instanceof BookDef) {
             BookDef bookDef = (BookDef)placeableDef;
             processBook(webAppDescription, bookDef, beaPortalContentContainer, placeholderModel, pageModelHierarchy, beaPlaceholderModelHierarchy);
           } else if (placeableDef instanceof PortletDef) {

             PortletDef designatedPortletDef = (PortletDef)placeableDef;
             processPortlet(webAppDescription, designatedPortletDef, beaPortalContentContainer, placeholderModel, pageModelHierarchy, beaPlaceholderModelHierarchy);

           } else { // Neither BookDef nor PortletDef
             AC.recorder().err.msg(LOG_TAG, "Unknown PlaceableInstance: " + placeableDef);
           }
         } // placeables
       } // placeables
     }// placeholders
     return;
   } // processPlaceholders




  /**
   * Process portlet into the JMX model
   * <p>
   * @param webAppDescription the description information from the application server
   * @param portletDef the DD portlet node
   * @param beaPortalContentContainer the JMX model node
   * @param contentContainerModel the GUI model node
   * @param contentContainerModelHierarchy the hierarchy of the GUI model
   * @param beaContentContainerModelHirarchy the hierarchy of the JMX model
   * @return the portletDef that was processed
   */
  protected PortletDef processPortlet(J2EEWebAppDescription webAppDescription, PortletDef portletDef,
      BEAPortalContentContainerX beaPortalContentContainer, ContentContainer contentContainerModel,
      String contentContainerModelHierarchy, String beaContentContainerModelHirarchy) {
    DefACDumper.dump(LOG_TAG, portletDef);

    // The label and title are trimmed when present; the null checks below supply "n/a" for any
    // missing value.
    String id = (portletDef.getDefinitionLabel() == null) ? null : portletDef.getDefinitionLabel().trim();
    String title = (portletDef.getTitle() == null) ? null : portletDef.getTitle().trim();
    String uri = portletDef.getContentUri();
    if ((uri == null) || (title == null) || (id == null)) {
      AC.recorder().info.msg(LOG_TAG, "DDD Something is null");
      if (uri == null) {uri = "n/a";}
      if (title == null) {title = "n/a";}
      if (id == null) {id = "n/a";}
    }
    // The portlet file is the first lookup key; when it is missing, only a warning is logged and
    // the search below still runs.
    String portletKey = portletDef.getPortletFile();
    if (portletKey != null) {
      AC.recorder().info.msg(LOG_TAG,  "Loading portlet file: " + portletKey);
    } else {
      AC.recorder().warn.msg(LOG_TAG,  "No portlet file for definitionLabel: " + id);
    }
    BEAPortalAbstractPortlet beaPortlet = null;

    // look up the portlet by its portlet file in the web apps of the portal descriptions
    for(Iterator iterI = portalDescriptionMap.values().iterator(); iterI.hasNext(); ) {
      BEAPortalDescription beaPortalDescription = (BEAPortalDescription)iterI.next();
      beaPortlet = beaPortalDescription.getWebAppDescription().getBEAPortlet(portletKey);
      // Stopping at the first match means that when several web apps hold the same portlet file,
      // which one is used depends on map order.
      if (beaPortlet != null) {break;} // any version of the portlet will do.
    }

    // otherwise look it up by definition label; failing that, define a proxy if there is a producer handle
    if (null == beaPortlet) {
      // Second lookup: the definition label, searched only within the current web app.
      beaPortlet = webAppDescription.getBEAPortlet(id);
    }
    // Third step, used only when both lookups fail and the producer handle is non-empty: a WSRP
    // proxy portlet is created from the definition's producer and portlet handles.
    if ((null == beaPortlet) &&  (null!=portletDef.getProducerHandle()) && (0<portletDef.getProducerHandle().length())) {
      boolean isProxytoCachedConsumer = false;
      boolean forkRender = false;
      // The two flags above are always false for proxies created here; only the producer-offered
      // flag comes from the definition.
      boolean isOfferedByProducer = portletDef.isProducerOfferedPortlet();
      String producerHandle = portletDef.getProducerHandle();
      String portletHandle = portletDef.getPortletHandle();
      String version= "n/a";
      // create the proxy and add it to the set of known portlets
      BEAPortalProxyPortlet beaProxyPortlet = new BEAPortalProxyPortlet(title, id, isProxytoCachedConsumer, forkRender, isOfferedByProducer, producerHandle, portletHandle, version, webAppDescription);
      // The proxy is registered with the web app description, and the method carries on with it as
      // the found portlet, so the instance code below runs for it.
      beaProxyPortlet.setRelativePathName(id.trim());
      webAppDescription.addBEAPortlet(beaProxyPortlet);
      beaPortlet = beaProxyPortlet;

      String proxyModelHierarchy = " [Entity - Proxy Portlet (wsrp) | (name) " + beaProxyPortlet.getName() + "]";
      String beaPortletModelHierarchy = beaContentContainerModelHirarchy + " -> [Entity - Portlet | (definitionId) " + portletDef.getDefinitionId() + " | (instanceId) " + portletDef.getInstanceId() + "]";
      AC.recorder().info.msg(LOG_TAG, "Model Entity Created - Portlet");
      AC.recorder().info.msg(LOG_TAG, "Model Hierarchy=" + proxyModelHierarchy);
      AC.recorder().info.msg(LOG_TAG, "Model Hierarchy (bea)=" + beaPortletModelHierarchy);
      beaProxyPortlet.dump();
    }

    // if a (native or proxy) portlet was found, create the portlet instance
    if (beaPortlet != null) {
      // The instance id joins the definition label and instance label, for example "stock" and "1"
      // become "stock_1", so several instances of one portlet get distinct names.
      id = id + "_" + portletDef.getInstanceLabel();

      BEAPortalPortletX beaPortalPortlet = new BEAPortalPortletX(id, title, uri, beaPortlet, beaPortalContentContainer);
      AC.recorder().info.msg(LOG_TAG, "BEAPortalObject type="+beaPortlet.getType() + " name=" + beaPortlet.getName() + " description=" + beaPortlet.getDescription());
      beaPortalContentContainer.addContent(beaPortalPortlet);
      // The GUI portlet takes its name from the BEA instance's display name rather than the raw
      // id, and takes its URI from the definition.
      Portlet portletModel = new Portlet(beaPortalPortlet.getDisplayName(), uri, title, idCounter++);
      contentContainerModel.addContent(portletModel);
      beaPortalPortlet.setGUIModelObject(portletModel);
      String portletModelHierarchy = contentContainerModelHierarchy + " -> [Entity - Portlet | (name) " + beaPortalPortlet.getName() + "]";
      String beaPortletModelHierarchy = beaContentContainerModelHirarchy + " -> [Entity - Portlet | (definitionId) " + portletDef.getDefinitionId() + " | (instanceId) " + portletDef.getInstanceId() + "]";
      AC.recorder().info.msg(LOG_TAG, "Model Entity Created - Portlet");
      AC.recorder().info.msg(LOG_TAG, "Model Hierarchy=" + portletModelHierarchy);
      AC.recorder().info.msg(LOG_TAG, "Model Hierarchy (bea)=" + beaPortletModelHierarchy);
      beaPortalPortlet.dump();

    } else {
      // With no native or proxy portlet, no instance and no GUI object are created; only this
      // warning remains.
      AC.recorder().warn.msg(LOG_TAG, "Could not find portlet instance for portlet definitionLabel=" + id);
    }
    return portletDef;
  } // processPortlet


  /**
   * Returns is 92.
   * @return boolean
   */
  public boolean isIs92() {
    // When true, this flag lowercases enterprise portal names and turns a missing web app
    // description into a warning instead of an error.
    return is92;
  }


  /**
   * Sets is 92.
   * @param is92 The is92 to set
   */
  public void setIs92(boolean is92) {
    // Set this before processPortalDB() runs, because buildModel() reads it while naming portals.
    this.is92 = is92;
  }

  /**
    * Create initial context to the WebLogic server, with the given username, password and protocol
    * Return the Context object if succeeded
    * @param username
    * @param password
    * @param protocol i.e., t3
    * @param hostname
    * @param portnumber
    * @param portalFrameworkDbPoolname
    * @return the initial context
    * @throws Exception
    */
   protected Context createIntialContext(String username, String password,
      String protocol, String hostname,
      String portnumber,
      String portalFrameworkDbPoolname) throws Exception {

    Environment env = null;
    Context initialContext = null;
    StringBuffer sb = new StringBuffer(protocol + "://");
    sb.append(hostname.trim());
    sb.append(":");
    sb.append(portnumber.trim());
    String providerUrl = sb.toString();

    AC.recorder().info.msg(LOG_TAG, "Provider URL: \"" + providerUrl + "\"");

    env = new Environment();
    env.setProviderUrl(providerUrl);
    env.setSecurityPrincipal(username);
    env.setSecurityCredentials(password);

    // An SSL identity is applied to the environment only when SSLIdentity judges the URL to be an
    // SSL connection; plain URLs get only the principal and credentials.
    if (SSLIdentity.isSSLConnection(providerUrl)) {
      SSLIdentity sslIdentity = new SSLIdentity();
      sslIdentity.setIdentity(env);
    }

    // The factory name is added to the context after it has been created, so it does not take part
    // in creating this context.
    initialContext = env.getInitialContext();
    initialContext.addToEnvironment("java.naming.factory.initial", WEBLOGIC_INITIAL_CONTEXT_FACTORY);

    return initialContext;
  }




  /**
   * Both lists start empty and are handed out by the getters below as live references, so callers
   * that add to them change this object's state.
   */
  private ArrayList modeledWebApps = new ArrayList();
  private ArrayList unmodeledWebApps = new ArrayList();

  public ArrayList getModeledWebApps()   { return modeledWebApps;   }
  public ArrayList getUnmodeledWebApps() { return unmodeledWebApps; }
    
}
