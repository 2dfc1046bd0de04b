/*
 * Finds a WebLogic web-services deployment descriptor inside a module's archive by handing a fixed
 * list of candidate relative paths to Java5AnnotationUtils.findRelativeName, then parses it with
 * up to three schema models and converts the result into the generic J2EE web-service description
 * types. For web apps without that descriptor, a fallback builds a synthetic BEA description from
 * oracle-webservices.xml plus the standard webservices.xml. Separate entry points build a one-port
 * description from @WebService annotation data, and read the first endpoint context path for a
 * synthetic web app. Everything is static and keeps no state between calls. Every step reports
 * through AC.recorder() and the Recorder err, warn and info channels.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;
import com.renvolin.util.Recorder;
import com.bea.ns.weblogic.x90.PortComponentType;
import com.bea.ns.weblogic.x90.WeblogicWebservicesDocument;
import com.bea.ns.weblogic.x90.WebserviceAddressType;
import com.bea.ns.weblogic.x90.WebserviceDescriptionType;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import org.apache.xmlbeans.XmlException;

/**
 * Static-only factory: every entry point is a static method, and the private constructor below
 * stops instances from being created.
 */
public class BEAJ2EEWebServiceDescriptionFactory
{
  private static final String LOG_TAG = "BEAJ2EEWebServiceDescriptionFactory";
  private static final String WEBLOGIC_WEBSERVICE_DESCRIPTOR_FILENAME = "weblogic-webservices.xml";
  /**
   * Public, so other classes can name the EJB-module location; it differs from the web-app path
   * only in META-INF versus WEB-INF.
   */
  public static final String WEBLOGIC_WEBSERVICE_EJB_DESCRIPTOR_PATH = "/META-INF/weblogic-webservices.xml";
  private static final String WEBLOGIC_WEBSERVICE_WEBAPP_DESCRIPTOR_PATH = "/WEB-INF/weblogic-webservices.xml";

  private BEAJ2EEWebServiceDescriptionFactory() {}

  // Tries the 9.0 schema first, then the v1 schema, then the Oracle-namespaced v1 schema.
  private static BEAJ2EEWebServiceDescription processDocument(ArchiveFile archiveFile, String relativeName, J2EEModuleDescription moduleDescription)
  {
    // Each model returns null when it does not accept the document, and that null is what moves
    // the chain on to the next model; the method returns null when all three reject it.
    BEAJ2EEWebServiceDescription webServiceDescription = null;
    // A new model object is created on every call, so no parse state carries over between
    // documents.
    BEAJ2EEWebservicesModelX90 wsProcessorX90 = new BEAJ2EEWebservicesModelX90();
    webServiceDescription = wsProcessorX90.processDocument(archiveFile, relativeName, moduleDescription);
    if (null != webServiceDescription) {
      return webServiceDescription;
    }

    BEAJ2EEWebservicesModelWeblogicWebservicesV1 wsModelV1 = new BEAJ2EEWebservicesModelWeblogicWebservicesV1();
    webServiceDescription = wsModelV1.processDocument(archiveFile, relativeName, moduleDescription);

    // The Oracle-namespace model runs only when both the 9.0 and the V1 models have returned null.
    if (null == webServiceDescription)
    {
      BEAJ2EEWebservicesModelWeblogicWebservicesV1Ora wsModelV1Ora = new BEAJ2EEWebservicesModelWeblogicWebservicesV1Ora();
      webServiceDescription = wsModelV1Ora.processDocument(archiveFile, relativeName, moduleDescription);
    }

    return webServiceDescription;
  }

  /**
   * Web-app entry point: parses weblogic-webservices.xml when one is located, otherwise tries the
   * Oracle fallback; returns null when neither produces a description.
   */
  public static J2EEWebServiceDescription create(J2EEWebAppDescription j2eeWebAppDescription) {
    ArchiveFile archiveFile = null;

    // When the module is flagged to use container-generated descriptors, that archive is searched
    // instead of the module's own; the other entry points choose the archive the same way.
    if (j2eeWebAppDescription.isUseContainerGeneratedDescriptors())
      archiveFile = j2eeWebAppDescription.getContainerGeneratedDescriptorArchiveFile();
    else
    {
      archiveFile = j2eeWebAppDescription.getArchiveFile();
    }
    // Candidates are WEB-INF then META-INF at the archive root, then the same two under a
    // directory named after the module; for a module named "shop" the third entry is
    // File.separator + "shop/WEB-INF/weblogic-webservices.xml".
    String[] relativePaths = { WEBLOGIC_WEBSERVICE_WEBAPP_DESCRIPTOR_PATH, WEBLOGIC_WEBSERVICE_EJB_DESCRIPTOR_PATH, 
      File.separator + j2eeWebAppDescription.getName() + WEBLOGIC_WEBSERVICE_WEBAPP_DESCRIPTOR_PATH, 
      File.separator + j2eeWebAppDescription.getName() + WEBLOGIC_WEBSERVICE_EJB_DESCRIPTOR_PATH };
    // A null result means no candidate was located, which sends control to the Oracle fallback
    // branch.
    String beaWsRelativePath = Java5AnnotationUtils.findRelativeName(archiveFile, relativePaths);

    J2EEWebServiceDescription webServiceDescription = null;
    BEAJ2EEWebServiceDescription beaWebServiceDescription = null;

    if (null != beaWsRelativePath)
    {
      String filename = archiveFile.getAbsoluteFileName(beaWsRelativePath);

      AC.recorder().msg("BEAJ2EEWebServiceDescriptionFactory", "Parsing XML for: " + filename);

      // Catching Throwable means any failure inside the three models, Errors included, is only
      // recorded: the description stays null and the "failed" message is logged instead of the
      // exception reaching the caller.
      try {
        beaWebServiceDescription = processDocument(archiveFile, beaWsRelativePath, j2eeWebAppDescription);
      } catch (Throwable e) {
        AC.recorder();
        Recorder.err.recordException(e, "BEAJ2EEWebServiceDescriptionFactory");
      }

      // Conversion to the generic description happens only when a model accepted the file;
      // otherwise the result stays null.
      if (null != beaWebServiceDescription) {
        webServiceDescription = J2EEWebServiceDescriptionFactory.create(j2eeWebAppDescription, beaWebServiceDescription);
      }

      if (webServiceDescription != null)
        AC.recorder().msg("BEAJ2EEWebServiceDescriptionFactory", "Parsing XML successful for: " + filename); 
      else {
        AC.recorder();
        Recorder.err.msg("BEAJ2EEWebServiceDescriptionFactory", "Parsing XML failed for: " + filename);
      }
    }
    else {
      AC.recorder();
      Recorder.warn.msg("BEAJ2EEWebServiceDescriptionFactory", "Parsing XML skipped for " + 
        "weblogic-webservices.xml" + " - File not found location. Base Path:" + archiveFile.getPath() + 
        " relativePaths:" + Java5AnnotationUtils.arrayToString(relativePaths));

      // A missing WebLogic descriptor is not final for web apps: the Oracle path may still yield a
      // description, or null.
      webServiceDescription = processForOracleWebservicesDesciptors(j2eeWebAppDescription);
    }

    return webServiceDescription;
  }

  /**
   * Continues only when the J2EE webservices.xml is present,
   * OracleJ2EEWebServiceDescriptionFactory.hasDescriptor reports false, and oracle-webservices.xml
   * is still located at one of the three paths below. It then builds a BEA port for every generic
   * port component.
   */
  private static J2EEWebServiceDescription processForOracleWebservicesDesciptors(J2EEWebAppDescription j2eeWebAppDescription)
  {
    J2EEWebServiceDescription j2EEWebServiceDescription = null;
    ArchiveFile archiveFile = null;

    if (j2eeWebAppDescription.isUseContainerGeneratedDescriptors())
      archiveFile = j2eeWebAppDescription.getContainerGeneratedDescriptorArchiveFile();
    else
    {
      archiveFile = j2eeWebAppDescription.getArchiveFile();
    }
    boolean hasJ2eeWebServices = J2EEWebServiceDescriptionFactory.hasDescriptor(j2eeWebAppDescription, archiveFile);
    boolean hasOracleWebServices = OracleJ2EEWebServiceDescriptionFactory.hasDescriptor(archiveFile);

    // Example: both checks true returns null here before any path lookup or logging, so nothing is
    // created for such a module.
    if ((hasJ2eeWebServices) && (hasOracleWebServices)) {
      return null;
    }

    // Candidates are WEB-INF, the archive root, then META-INF.
    String[] relativePaths = { "/WEB-INF/oracle-webservices.xml", "/oracle-webservices.xml", "/META-INF/oracle-webservices.xml" };
    String oraWsRelativePath = Java5AnnotationUtils.findRelativeName(archiveFile, relativePaths);
    if (null == oraWsRelativePath)
    {
      AC.recorder();
      Recorder.info.msg("BEAJ2EEWebServiceDescriptionFactory", "Skipped processing for oracle-webservices.xml " + 
        " Not found oracle-webservices.xml. Base Path:" + archiveFile.getPath() + 
        " relativePaths:" + Java5AnnotationUtils.arrayToString(relativePaths));

      return null;
    }

    // Tested after the Oracle lookup, so this log line is reached only when oracle-webservices.xml
    // was found but the standard descriptor was not.
    if (!hasJ2eeWebServices)
    {
      AC.recorder();
      Recorder.info.msg("BEAJ2EEWebServiceDescriptionFactory", "Skipped processing for OracleWebservices Descriptors. Reason - Found oracle-webservices.xml but failed to find webservices.xml");

      return null;
    }
    AC.recorder();
    Recorder.info.msg("BEAJ2EEWebServiceDescriptionFactory", "Found oracle-webservices.xml. creating synthetic BEAJ2EEWebServiceDescription as weblogic-webservices.xml was not found");

    // The web app's context root becomes the context path of every synthetic port.
    String contextPath = j2eeWebAppDescription.getContextRoot();

    // The synthetic description starts with no ports; it is passed as the resolver below before
    // the loop adds its port components to this same instance.
    BEAJ2EEWebServiceDescription beaWebServiceDescription = new BEAJ2EEWebServiceDescription(j2eeWebAppDescription);

    // The casts pick the overload that returns the value object, not the J2EEWebServiceDescription
    // overload used in create.
    J2EEWebServiceDescriptionValueObject wsDescValueObj = J2EEWebServiceDescriptionFactory.create((J2EEModuleDescription) j2eeWebAppDescription, (J2EEWebServiceResolver) beaWebServiceDescription);

    if (wsDescValueObj == null) {
      AC.recorder();
      Recorder.err.msg("BEAJ2EEWebServiceDescriptionFactory", "Creating synthetic BEAJ2EEWebServiceDescription as weblogic-webservices.xml failed");

      return null;
    }

    Map portComponentMap = wsDescValueObj.getPortComponentMap();

    // No port components means nothing to synthesize, so nothing is registered with the web app.
    if (0 == portComponentMap.size()) {
      return null;
    }
    for (Iterator portComponentItr = portComponentMap.values().iterator(); portComponentItr.hasNext(); ) {
      J2EEWebServiceDescriptionValueObject.PortComponent j2eePortComponent = (J2EEWebServiceDescriptionValueObject.PortComponent)portComponentItr.next();
      BEAJ2EEWebServiceDescription.PortComponent beaPortComponent = new BEAJ2EEWebServiceDescription.PortComponent(j2eePortComponent.getName());

      beaPortComponent.setContextPath(contextPath);

      // The service URI is a slash plus the generic port's web-service-description name; for a
      // description named "OrderService" it becomes "/OrderService".
      beaPortComponent.setServiceURI("/" + j2eePortComponent.getWebServiceDescriptionName());

      beaWebServiceDescription.addPortComponent(beaPortComponent);

      AC.recorder();
      Recorder.info.msg("BEAJ2EEWebServiceDescriptionFactory", "Added oracle portComponent to BEAJ2EEWebServiceDescription. portComponent:name" + beaPortComponent.getName() + " serviceURI:" + beaPortComponent.getServiceURI() + " contextPath:" + beaPortComponent.getContextPath());
    }

    String shortName = "webservices.xml";
    String longName = "";
    // shortName is passed for both of the first two arguments and an empty string for the third.
    j2EEWebServiceDescription = new J2EEWebServiceDescription(shortName, shortName, longName, j2eeWebAppDescription, wsDescValueObj);

    // Registration with the web app happens only on this success path; every early return leaves
    // the web app unchanged.
    j2eeWebAppDescription.addResourceConsumer(j2EEWebServiceDescription);

    return j2EEWebServiceDescription;
  }

  /**
   * Locates weblogic-webservices.xml and returns the first endpoint context path found in it,
   * trying the 9.0 namespace and then the Oracle namespace; returns null when nothing is found.
   * isWebApp only decides whether failures are logged as errors or as info.
   */
  public static String getContextPathForSyntheticWebApp(ArchiveFile archiveFile, String uri, J2EEModuleDescription j2EEModuleDescription)
  {
    boolean isWebApp = j2EEModuleDescription.getType().equals("J2EE.ModuleDescription.WebApp");

    // The fifth candidate uses the archive's own separator and the given uri, META-INF only; for
    // uri "ws.jar" it is separator + "ws.jar/META-INF/weblogic-webservices.xml".
    String[] relativePaths = { WEBLOGIC_WEBSERVICE_WEBAPP_DESCRIPTOR_PATH, WEBLOGIC_WEBSERVICE_EJB_DESCRIPTOR_PATH, 
      File.separator + j2EEModuleDescription.getName() + WEBLOGIC_WEBSERVICE_WEBAPP_DESCRIPTOR_PATH, 
      File.separator + j2EEModuleDescription.getName() + WEBLOGIC_WEBSERVICE_EJB_DESCRIPTOR_PATH, 
      archiveFile.getFileSeparator() + uri + WEBLOGIC_WEBSERVICE_EJB_DESCRIPTOR_PATH };
    String beaWsRelativePath = Java5AnnotationUtils.findRelativeName(archiveFile, relativePaths);

    if (null == beaWsRelativePath) {
      if (isWebApp) {
        AC.recorder();
        Recorder.err.msg("BEAJ2EEWebServiceDescriptionFactory", "Failed to determine contextPath for synthetic webapp. - File not found location. Base Path:" + archiveFile.getPath() + 
          " relativePaths:" + Java5AnnotationUtils.arrayToString(relativePaths));
      } else {
        AC.recorder();
        Recorder.info.msg("BEAJ2EEWebServiceDescriptionFactory", "Failed to determine contextPath for synthetic webapp. - File not found location. Base Path:" + archiveFile.getPath() + 
          " relativePaths:" + Java5AnnotationUtils.arrayToString(relativePaths));
      }

      return null;
    }

    // Built the same way the parsing helpers build their path, so the logged name matches the file
    // they open.
    String fileName = archiveFile.getPath() + beaWsRelativePath;

    AC.recorder().msg("BEAJ2EEWebServiceDescriptionFactory", "Determining ContextPath for synthetic web app using archivePath:" + fileName);

    String syntheticWebappContentPath = null;

    syntheticWebappContentPath = getContextPathFromBEAWebServices90(archiveFile, beaWsRelativePath, isWebApp);

    // The Oracle namespace is tried only when the 9.0 pass gave no path, whether from a parse
    // failure or from ports without addresses; the V1 schema used by processDocument is not tried
    // here.
    if (null == syntheticWebappContentPath)
    {
      syntheticWebappContentPath = getContextPathFromBEAWebServicesOraNs(archiveFile, beaWsRelativePath, isWebApp);
    }

    if (null == syntheticWebappContentPath) {
      if (isWebApp) {
        AC.recorder();
        Recorder.err.msg("BEAJ2EEWebServiceDescriptionFactory", "Failed to determine contextPath for synthetic webapp. No ContextPath found for any webservices in file:" + fileName);
      } else {
        AC.recorder();
        Recorder.info.msg("BEAJ2EEWebServiceDescriptionFactory", "Unable to determine contextPath for synthetic webapp. Setting contextPath='n/a'. No ContextPath found for any webservices in file:" + fileName);
      }

    }

    return syntheticWebappContentPath;
  }

  /**
   * Module entry point: like the web-app create, but it returns the value object, has no Oracle
   * fallback, and has no try block, so an exception thrown inside processDocument propagates to
   * the caller.
   */
  public static J2EEWebServiceDescriptionValueObject create(J2EEModuleDescription j2eeModuleDesc)
  {
    ArchiveFile archiveFile = null;

    if (j2eeModuleDesc.isUseContainerGeneratedDescriptors())
      archiveFile = j2eeModuleDesc.getContainerGeneratedDescriptorArchiveFile();
    else
    {
      archiveFile = j2eeModuleDesc.getArchiveFile();
    }
    String[] relativePaths = { WEBLOGIC_WEBSERVICE_WEBAPP_DESCRIPTOR_PATH, WEBLOGIC_WEBSERVICE_EJB_DESCRIPTOR_PATH, 
      File.separator + j2eeModuleDesc.getName() + WEBLOGIC_WEBSERVICE_WEBAPP_DESCRIPTOR_PATH, 
      File.separator + j2eeModuleDesc.getName() + WEBLOGIC_WEBSERVICE_EJB_DESCRIPTOR_PATH };
    String beaWsRelativePath = Java5AnnotationUtils.findRelativeName(archiveFile, relativePaths);

    J2EEWebServiceDescriptionValueObject webServiceDescription = null;

    if (null != beaWsRelativePath)
    {
      String filename = archiveFile.getAbsoluteFileName(beaWsRelativePath);

      AC.recorder().msg("BEAJ2EEWebServiceDescriptionFactory", "Parsing XML for: " + filename);

      BEAJ2EEWebServiceDescription beaWebServiceDescription = processDocument(archiveFile, beaWsRelativePath, j2eeModuleDesc);

      if (beaWebServiceDescription != null) {
        webServiceDescription = J2EEWebServiceDescriptionFactory.create(j2eeModuleDesc, beaWebServiceDescription);
      }

      // A located file that no model accepts is logged as a failure, and null is returned.
      if (webServiceDescription != null)
        AC.recorder().msg("BEAJ2EEWebServiceDescriptionFactory", "Parsing XML successful for: " + filename); 
      else {
        AC.recorder();
        Recorder.err.msg("BEAJ2EEWebServiceDescriptionFactory", "Parsing XML failed for: " + filename);
      }
    }
    else {
      AC.recorder();
      Recorder.warn.msg("BEAJ2EEWebServiceDescriptionFactory", "Parsing XML skipped for " + 
        "weblogic-webservices.xml" + " - File not found. Base Path:" + archiveFile.getPath() + 
        " relativePaths:" + Java5AnnotationUtils.arrayToString(relativePaths));
    }

    return webServiceDescription;
  }

  /**
   * Builds a description with exactly one port component from annotation values, using the web
   * app's context root as its context path.
   */
  public static BEAJ2EEWebServiceDescription createFromAnnotations(Java5AnnotationWebService wsAnnotation, J2EEWebAppDescription webAppDescription)
  {
    String serviceURI = null;
    BEAJ2EEWebServiceDescription webServiceDescription = new BEAJ2EEWebServiceDescription(webAppDescription);

    String portComponentName = wsAnnotation.getPortName();
    // An empty port name counts as missing; with name "Order" the fallback is "OrderPort". The
    // name is built from getName(), while the log records both serviceName and name.
    if ((null == portComponentName) || (0 == portComponentName.length())) {
      portComponentName = wsAnnotation.getName() + "Port";

      AC.recorder();
      Recorder.warn.msg("BEAJ2EEWebServiceDescriptionFactory", "(@ws)portName not defined in wsAnnotation. Using serviceName+'Port' serviceName:" + wsAnnotation.getServiceName() + " name:" + wsAnnotation.getName());
    }

    BEAJ2EEWebServiceDescription.PortComponent portComponent = new BEAJ2EEWebServiceDescription.PortComponent(portComponentName);

    String contextPath = webAppDescription.getContextRoot();

    serviceURI = wsAnnotation.getServiceUri();
    // serviceUri takes precedence and serviceName is used when it is null or empty.
    if ((null == serviceURI) || (0 == serviceURI.length())) {
      serviceURI = wsAnnotation.getServiceName();
    }
    // Ensures a leading slash: "Orders" becomes "/Orders", while "/Orders" is kept as it is.
    if (!serviceURI.startsWith("/")) {
      serviceURI = "/" + serviceURI;
    }

    portComponent.setContextPath(contextPath);
    portComponent.setServiceURI(serviceURI);

    webServiceDescription.addPortComponent(portComponent);

    return webServiceDescription;
  }

  // Returns null when the file is missing or cannot be parsed.
  private static WeblogicWebservicesDocument createDocumentWebServices90(ArchiveFile archiveFile, String relativeName) {
    // Plain concatenation, so relativeName must begin with a separator, as every candidate in this
    // class does.
    String targetFileName = archiveFile.getPath() + relativeName;
    WeblogicWebservicesDocument webServicesDocument = null;

    File file = new File(targetFileName);
    // Checking existence first returns null for a missing file before the parser is called.
    if (!file.exists()) {
      return webServicesDocument;
    }
    try
    {
      // XMLBeans rejects a document whose root element is not this schema's, so a file in another
      // namespace also ends as null here, which is what lets callers move on to the Oracle
      // variant.
      webServicesDocument = WeblogicWebservicesDocument.Factory.parse(file);
    } catch (XmlException e) {
    }
    catch (IOException e) {
    }
    return webServicesDocument;
  }

  /**
   * Returns the context path of the first port that has a service-endpoint-address, or null when
   * the file does not parse, has no root element, has no descriptions or has no such port.
   */
  private static String getContextPathFromBEAWebServices90(ArchiveFile archiveFile, String relativeName, boolean isWebApp)
  {
    WeblogicWebservicesDocument document = null;

    String syntheticWebappContentPath = null;

    String fileName = archiveFile.getPath() + relativeName;

    AC.recorder().msg("BEAJ2EEWebServiceDescriptionFactory", "Parsing XML for: " + fileName);

    document = createDocumentWebServices90(archiveFile, relativeName);

    // A parse failure is an error for web apps but only info for other module types.
    if (null == document) {
      if (isWebApp) {
        AC.recorder();
        Recorder.err.msg("BEAJ2EEWebServiceDescriptionFactory", "Failed to determine contextPath for synthetic webapp. Failed to parse file:" + fileName);
      } else {
        AC.recorder();
        Recorder.info.msg("BEAJ2EEWebServiceDescriptionFactory", "Unable to determine contextPath for synthetic webapp. Setting contextPath='n/a'. Failed to parse file:" + fileName);
      }

      return null;
    }

    // A document without the root element skips the scan and returns null without logging.
    if (document.getWeblogicWebservices() != null)
    {
      WebserviceDescriptionType[] webServiceDescriptionTypeArray = document.getWeblogicWebservices().getWebserviceDescriptionArray();

      // An empty description list is reported on its own, then null is returned.
      if (0 == webServiceDescriptionTypeArray.length) {
        if (isWebApp) {
          AC.recorder();
          Recorder.err.msg("BEAJ2EEWebServiceDescriptionFactory", "Failed to determine contextPath for synthetic webapp. No webservice description found. File:" + fileName);
        } else {
          AC.recorder();
          Recorder.info.msg("BEAJ2EEWebServiceDescriptionFactory", "Unable to determine contextPath for synthetic webapp. Setting contextPath='n/a'. No ContextPath found for any webservices in file:" + fileName);
        }

        return null;
      }

      // The first context path found wins; later ones are only reported.
      for (int i = 0; i < webServiceDescriptionTypeArray.length; i++) {
        WebserviceDescriptionType webServiceDescriptionType = webServiceDescriptionTypeArray[i];

        PortComponentType[] portComponentTypeArray = webServiceDescriptionType.getPortComponentArray();
        for (int j = 0; j < portComponentTypeArray.length; j++) {
          PortComponentType portComponentType = portComponentTypeArray[j];

          // Ports without a service-endpoint-address contribute nothing. Example: ports without an
          // address, with "/ctx1", and with "/ctx2" return "/ctx1" and log a warning for "/ctx2".
          WebserviceAddressType webServiceAddressType = portComponentType.getServiceEndpointAddress();
          if (webServiceAddressType != null)
          {
            String contextPath = webServiceAddressType.getWebserviceContextpath().getStringValue();

            if (null == syntheticWebappContentPath) {
              syntheticWebappContentPath = contextPath;

              AC.recorder().msg("BEAJ2EEWebServiceDescriptionFactory", "contextPath for synthetic webapp - will use : " + syntheticWebappContentPath);
            }
            else
            {
              AC.recorder();
              Recorder.warn.msg("BEAJ2EEWebServiceDescriptionFactory", "contextPath for synthetic webapp - found others context paths: " + contextPath);
            }
          }
        }

      }

    }

    return syntheticWebappContentPath;
  }

  // Returns null when the file is missing or cannot be parsed.
  private static com.oracle.xmlns.weblogic.weblogicWebservices.WeblogicWebservicesDocument createDocumentBEAWebServicesOraNs(ArchiveFile archiveFile, String relativeName)
  {
    String targetFileName = archiveFile.getPath() + relativeName;
    com.oracle.xmlns.weblogic.weblogicWebservices.WeblogicWebservicesDocument webServicesDocument = null;

    File file = new File(targetFileName);
    if (!file.exists()) {
      return webServicesDocument;
    }
    try
    {
      webServicesDocument = com.oracle.xmlns.weblogic.weblogicWebservices.WeblogicWebservicesDocument.Factory.parse(file);
    } catch (XmlException e) {
    }
    catch (IOException e) {
    }
    return webServicesDocument;
  }

  /**
   * Mirrors getContextPathFromBEAWebServices90 step for step, with the same null results and log
   * severities, for the Oracle-namespace descriptor types.
   */
  private static String getContextPathFromBEAWebServicesOraNs(ArchiveFile archiveFile, String relativeName, boolean isWebApp)
  {
    String fileName = archiveFile.getPath() + relativeName;

    AC.recorder().msg("BEAJ2EEWebServiceDescriptionFactory", "Determining ContextPath for synthetic web app using archivePath:" + fileName);

    String syntheticWebappContentPath = null;
    com.oracle.xmlns.weblogic.weblogicWebservices.WeblogicWebservicesDocument document = null;

    AC.recorder().msg("BEAJ2EEWebServiceDescriptionFactory", "Parsing XML for: " + fileName);

    document = createDocumentBEAWebServicesOraNs(archiveFile, relativeName);

    // Parse failures, including a file written in the 9.0 namespace, end here with null.
    if (null == document) {
      if (isWebApp) {
        AC.recorder();
        Recorder.err.msg("BEAJ2EEWebServiceDescriptionFactory", "Failed to determine contextPath for synthetic webapp. Failed to parse file:" + fileName);
      } else {
        AC.recorder();
        Recorder.info.msg("BEAJ2EEWebServiceDescriptionFactory", "Unable to determine contextPath for synthetic webapp. Setting contextPath='n/a'. Failed to parse file:" + fileName);
      }

      return null;
    }

    // A document without the root element returns null without logging.
    if (document.getWeblogicWebservices() != null)
    {
      com.oracle.xmlns.weblogic.weblogicWebservices.WebserviceDescriptionType[] webServiceDescriptionTypeArray = document.getWeblogicWebservices().getWebserviceDescriptionArray();

      if (0 == webServiceDescriptionTypeArray.length) {
        if (isWebApp) {
          AC.recorder();
          Recorder.err.msg("BEAJ2EEWebServiceDescriptionFactory", "Failed to determine contextPath for synthetic webapp. No webservice description found. File:" + fileName);
        } else {
          AC.recorder();
          Recorder.info.msg("BEAJ2EEWebServiceDescriptionFactory", "Unable to determine contextPath for synthetic webapp. Setting contextPath='n/a'. No ContextPath found for any webservices in file:" + fileName);
        }

        return null;
      }

      // The first context path found wins; later ones are only reported.
      for (int i = 0; i < webServiceDescriptionTypeArray.length; i++) {
        com.oracle.xmlns.weblogic.weblogicWebservices.WebserviceDescriptionType webServiceDescriptionType = webServiceDescriptionTypeArray[i];

        com.oracle.xmlns.weblogic.weblogicWebservices.PortComponentType[] portComponentTypeArray = webServiceDescriptionType.getPortComponentArray();
        for (int j = 0; j < portComponentTypeArray.length; j++) {
          com.oracle.xmlns.weblogic.weblogicWebservices.PortComponentType portComponentType = portComponentTypeArray[j];

          // Only ports that have an endpoint address count; the first one sets the result and any
          // later ones are logged as warnings.
          com.oracle.xmlns.weblogic.weblogicWebservices.WebserviceAddressType webServiceAddressType = portComponentType.getServiceEndpointAddress();
          if (webServiceAddressType != null)
          {
            String contextPath = webServiceAddressType.getWebserviceContextpath().getStringValue();

            if (null == syntheticWebappContentPath) {
              syntheticWebappContentPath = contextPath;

              AC.recorder().msg("BEAJ2EEWebServiceDescriptionFactory", "contextPath for synthetic webapp - will use : " + syntheticWebappContentPath);
            }
            else
            {
              AC.recorder();
              Recorder.warn.msg("BEAJ2EEWebServiceDescriptionFactory", "contextPath for synthetic webapp - found others context paths: " + contextPath);
            }
          }
        }

      }

    }

    // Null when no port in any description carried an endpoint address.
    return syntheticWebappContentPath;
  }
}
