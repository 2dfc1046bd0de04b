/*
 * Builds a WebLogic-specific application description from the META-INF/weblogic-application.xml
 * found under an archive's path. create first tries the descriptor schema without a namespace and,
 * only if that yields null, retries with the WebLogic 9.0 namespace schema. The 9.0 path walks the
 * declared modules, sending JMS and JDBC entries to helpers that parse each module's own
 * descriptor file. It then gathers library references and context root overrides into maps stored
 * on the caller's J2EE description. Every step signals a missing file or an XML or I/O failure by
 * returning null rather than throwing.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.J2EEApplicationDescriptionIF;
import com.bea.ns.weblogic.x90.JdbcDataSourceDocument;
import com.bea.ns.weblogic.x90.JdbcDataSourceParamsType;
import com.bea.ns.weblogic.x90.JdbcDataSourceType;
import com.bea.ns.weblogic.x90.JmsType;
import com.bea.ns.weblogic.x90.LibraryContextRootOverrideType;
import com.bea.ns.weblogic.x90.LibraryRefType;
import com.bea.ns.weblogic.x90.QueueType;
import com.bea.ns.weblogic.x90.WeblogicApplicationType;
import com.bea.ns.weblogic.x90.WeblogicJmsDocument;
import com.bea.ns.weblogic.x90.WeblogicModuleType;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import noNamespace.WeblogicApplicationDocument;

import org.apache.xmlbeans.XmlException;

/***************************************************************************************
 * Factory to create WebLogic Specific Application descriptions.
 ***************************************************************************************
 */
public class BEAWLSApplicationDescriptionFactory
{
  /**
   * Tag passed with every recorder message written by this factory.
   */
  private static final String LOG_TAG = "BEAWLSApplicationDescriptionFactory";
  /**
   * Appended straight onto the archive path, so an archive path of /apps/shop gives
   * /apps/shop/META-INF/weblogic-application.xml; the leading slash supplies the separator.
   */
  private static final String WLS_DESCRIPTOR_PATH = "/META-INF/weblogic-application.xml";

  //----------------------------------------------------------------------------------------------
  // Constructor - Hidden to prevent creation
  //----------------------------------------------------------------------------------------------
  private BEAWLSApplicationDescriptionFactory()
  {
  }

  /**
   * Resolves a JMS module descriptor against the archive path and parses it as a WebLogic JMS
   * document. It returns a description holding the module name and the application, or null when
   * the file is absent or cannot be parsed.
   */
  private static BEAWLSJMSDescription processJMSModule(String name, String relativePath, J2EEApplicationDescriptionIF j2eeApplicationDescription)
  {
    String fileName = new StringBuffer().append(j2eeApplicationDescription.getArchiveFile().getPath()).append("/").append(relativePath).toString();
    File file= new File(fileName);
    if (file != null && file.exists())
    {
      WeblogicJmsDocument rootDocument = null;
      try
      {
        // Any parse or read failure ends the method with null, so a caller cannot tell a bad file
        // from a missing one.
        rootDocument = WeblogicJmsDocument.Factory.parse(file);
      }
      catch(XmlException e)
      {
        return null;
      }
      catch(IOException e)
      {
        return null;
      }
      //create BEA specific JMS description
      BEAWLSJMSDescription jmsDescription = new BEAWLSJMSDescription(name, j2eeApplicationDescription);
      //process JMS Modules
      JmsType jmsType = rootDocument.getWeblogicJms();
      jmsType.getNotes();
      QueueType[] queues = jmsType.getQueueArray();
      if (queues != null)
      {
        for (int i=0; i<queues.length; i++)
        {
          QueueType queue = queues[i];
          queue.getJndiName();
          queue.getLocalJndiName();
          queue.getSubDeploymentName();
          queue.getName();
          queue.getQuota();
        }
      }
      jmsType.getConnectionFactoryArray();
      return jmsDescription;
    }
    return null;
  }

  /**
   * Same shape as processJMSModule, but for a JDBC data source descriptor: the path is the archive
   * path plus a slash plus the module's relative path, and the result is null on absence or parse
   * failure, otherwise a description carrying the module name.
   */
  private static BEAWLSJDBCDescription processJDBCModule(String name, String relativePath, J2EEApplicationDescriptionIF j2eeApplicationDescription)
  {
    String fileName = new StringBuffer().append(j2eeApplicationDescription.getArchiveFile().getPath()).append("/").append(relativePath).toString();
    File file= new File(fileName);
    if (file != null && file.exists())
    {
      JdbcDataSourceDocument rootDocument = null;
      try
      {
        rootDocument = JdbcDataSourceDocument.Factory.parse(file);
      }
      catch(XmlException e)
      {
        return null;
      }
      catch(IOException e)
      {
        return null;
      }
      //create BEA specific JDBC description
      BEAWLSJDBCDescription jdbcDescription = new BEAWLSJDBCDescription(name, j2eeApplicationDescription);
      //process datasource
      JdbcDataSourceType jdbcDataType = rootDocument.getJdbcDataSource();
      jdbcDataType.getName();
      jdbcDataType.getJdbcDriverParams();
      jdbcDataType.getJdbcXaParams();
      jdbcDataType.getJdbcConnectionPoolParams();
      JdbcDataSourceParamsType dataSourceParamsType = jdbcDataType.getJdbcDataSourceParams();
      dataSourceParamsType.getScope().toString();
      String[] jndiNames = dataSourceParamsType.getJndiNameArray();
      if (jndiNames != null)
      {
        for(int i=0; i<jndiNames.length; i++)
        {
          String jndiName = jndiNames[i];
        }
      }
      return jdbcDescription;
    }
    return null;

  }

  //------------------------------------------------------------------------------------------
  // Parses weblogic-application.xml without a namespace and creates the
  // WebLogic application description.
  //------------------------------------------------------------------------------------------
  private static BEAWLSApplicationDescription processApplication(J2EEApplicationDescriptionIF j2eeApplicationDescription)
  {
    // This full descriptor path also becomes the name given to the resulting description.
    String fileName = new StringBuffer().append(j2eeApplicationDescription.getArchiveFile().getPath()).append(WLS_DESCRIPTOR_PATH).toString();
    File file= new File(fileName);
    if (file != null && file.exists())
    {
      WeblogicApplicationDocument rootDocument = null;
      try
      {
        // A failure here is what lets create fall back to the 9.0 namespace parse.
        rootDocument = WeblogicApplicationDocument.Factory.parse(file);
      }
      catch(XmlException e)
      {
        return null;
      }
      catch(IOException e)
      {
        return null;
      }

      //Create BEA Specific Application Description
      BEAWLSApplicationDescription appDescription = new BEAWLSApplicationDescription(fileName, j2eeApplicationDescription);
      // Logs the whole parsed descriptor as XML text; nothing else is read from it, so the
      // returned description carries only the path and the J2EE description.
      AC.recorder().msg(LOG_TAG, rootDocument.xmlText());
      return appDescription;
    }
    return null;
  }

	//------------------------------------------------------------------------------------------
	// Parses weblogic-application.xml in the WebLogic 9.0 namespace, processes
	// its modules and records library references and context root overrides.
	//------------------------------------------------------------------------------------------
  private static BEAWLSApplicationDescription processApplicationX90(J2EEApplicationDescriptionIF j2eeApplicationDescription)
  {
    // Same descriptor path as processApplication, so when the file is missing both attempts return
    // null.
    String fileName = new StringBuffer().append(j2eeApplicationDescription.getArchiveFile().getPath()).append( WLS_DESCRIPTOR_PATH).toString();
    File inputFile = new File(fileName);
    if( inputFile != null && inputFile.exists() )
    {
      com.bea.ns.weblogic.x90.WeblogicApplicationDocument appDescriptor = null;
      try
      {
        appDescriptor = com.bea.ns.weblogic.x90.WeblogicApplicationDocument.Factory.parse(inputFile);
      }
      catch(XmlException e)
      {
        return null;
      }
      catch(IOException io)
      {
        return null;
      }

      AC.recorder().msg(LOG_TAG, new StringBuffer().append("Descriptor: ").append(appDescriptor).toString());
      //Create BEA Specific Application Description
      BEAWLSApplicationDescription appDescription = new BEAWLSApplicationDescription(fileName, j2eeApplicationDescription);

      WeblogicApplicationType appType = appDescriptor.getWeblogicApplication();

      //Process JMS and JDBC Modules
      if (appType.getModuleArray() != null)
      {
        WeblogicModuleType[] moduleTypes = appType.getModuleArray();
        for (int i=0; i<moduleTypes.length; i++)
        {
          WeblogicModuleType moduleType = moduleTypes[i];
          int type = moduleType.getType().intValue();
          String typeString = moduleType.getType().toString();
          String moduleName = moduleType.getName();
          String modulePath = moduleType.getPath();
          AC.recorder().msg(LOG_TAG, new StringBuffer().append("ModuleName: ").append(moduleName).append("ModuleType: ").append(typeString).append(" ModulePath: ").append(modulePath).append(type).append(typeString).toString());
          // The module type is compared by its string form; anything other than exactly JMS or
          // JDBC only produces a log line.
          if (typeString.equals("JMS"))
          {
            // The helpers resolve modulePath against the archive path, not against the directory
            // that holds weblogic-application.xml.
            processJMSModule(moduleName, modulePath, j2eeApplicationDescription);
          }
          else if (typeString.equals("JDBC"))
          {
            processJDBCModule(moduleName, modulePath, j2eeApplicationDescription);
          }
          else
          {
            AC.recorder().msg(LOG_TAG, "Unable to process this module type.");
          }
        }
      }

      // Library references are stored only when at least one exists; with an empty list the J2EE
      // description keeps whatever it already had. Storing them casts the argument to
      // J2EEApplicationDescription, so any other implementation of the interface throws
      // ClassCastException.
      if (appType.getLibraryRefArray() != null && appType.getLibraryRefArray().length > 0)
      {
        //Process LibraryRefs
        LibraryRefType[] libraryRefTypes = appType.getLibraryRefArray();
        // LinkedHashMap keeps descriptor order keyed by library name; a repeated name replaces the
        // earlier library object but keeps its first position.
        Map libraryRefsMap = new LinkedHashMap();

        for(int i=0; i<libraryRefTypes.length; i++)
        {
          LibraryRefType libraryRefType = libraryRefTypes[i];

          String libraryName = libraryRefType.getLibraryName();
          String specificationVersion = libraryRefType.getSpecificationVersion();
          String implementationVersion = libraryRefType.getImplementationVersion();
          String contextRoot = libraryRefType.getContextRoot();
          boolean exactMatch = libraryRefType.getExactMatch();

          BEAApplicationLibrary appLib = new BEAApplicationLibrary(libraryName, specificationVersion, implementationVersion, contextRoot, exactMatch);
          libraryRefsMap.put(libraryName, appLib);
        }
        ((J2EEApplicationDescription)j2eeApplicationDescription).setBEALibraryRefs(libraryRefsMap);
      }

      if (appType.getLibraryContextRootOverrideArray() != null && appType.getLibraryContextRootOverrideArray().length > 0)
      {
          //process LibraryContextRootOverride
          LibraryContextRootOverrideType[] libraryContextRootOverrideTypes = appType.getLibraryContextRootOverrideArray();
        // Maps each original context root to its override value; a root listed twice keeps the
        // last override, and HashMap does not keep descriptor order.
        Map contextRootOverrideMap = new HashMap();

        for(int i=0; i<libraryContextRootOverrideTypes.length; i++)
        {
          LibraryContextRootOverrideType contextRootOverrideType = libraryContextRootOverrideTypes[i];

          String contextRoot = contextRootOverrideType.getContextRoot();
          String overrideValue = contextRootOverrideType.getOverrideValue();
          contextRootOverrideMap.put(contextRoot,overrideValue);
        }
        ((J2EEApplicationDescription)j2eeApplicationDescription).setBEALibraryContextRootOverride(contextRootOverrideMap);
      }

      // Library references and overrides go onto the J2EE description, not onto this returned
      // object.
      return appDescription;
    }
    return null;
  }

  /**
   * Entry point: returns the WebLogic description for the archive, or null when neither schema
   * parses the descriptor.
   */
  public static BEAWLSApplicationDescription create(J2EEApplicationDescriptionIF j2eeApplicationDescription)
  {
    BEAWLSApplicationDescription appDescription = null;

    AC.recorder().msg(LOG_TAG, new StringBuffer().append("Parsing XML for: ").append(j2eeApplicationDescription.getArchiveFile()).append(File.separator).append(WLS_DESCRIPTOR_PATH).toString());
    // The namespace-less form is tried first; any non-null result stops the fallback, even when
    // the parsed file has no useful content.
    appDescription = processApplication(j2eeApplicationDescription);

    if (appDescription == null)
    {
      appDescription = processApplicationX90(j2eeApplicationDescription);
    }

    if (appDescription != null)
    {
      AC.recorder().msg(LOG_TAG, new StringBuffer().append("Parsing XML successful for: ").append(j2eeApplicationDescription.getArchiveFile()).append(File.separator).append(WLS_DESCRIPTOR_PATH).toString());
    }
    else
    {
      AC.recorder().msg(LOG_TAG, new StringBuffer().append("Parsing XML failed for: ").append(j2eeApplicationDescription.getArchiveFile()).append(File.separator).append(WLS_DESCRIPTOR_PATH).toString());
    }
    return appDescription;
  }
}
