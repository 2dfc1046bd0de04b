/*
 * Builds a BEAWLSWebAppDescription for one web application by reading the WEB-INF/weblogic.xml
 * found under its archive path. create tries four parsers in a fixed order, each bound to a
 * different schema type for the same file, and keeps the first non-null result. The first parser
 * records JSP parameters and turns EJB, resource and resource-environment references into
 * name/JNDI pairs for the module's component. The other three collect only library references.
 * Every parser returns null when the file is missing or its parse throws, and that null is what
 * moves create on to the next parser.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.bea.ns.weblogic.x90.LibraryRefType;
import com.bea.ns.weblogic.x90.WeblogicWebAppType;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import noNamespace.WeblogicWebAppDocument;

import org.apache.xmlbeans.XmlException;

// Specific to Weblogic application servers.
public class BEAWLSWebAppDescriptionFactory
{
  private static final String LOG_TAG = "BEAWLSWebAppDescriptionFactory";
  /**
   * Appended straight to the archive path, so an archive at /apps/shop.war gives
   * /apps/shop.war/WEB-INF/weblogic.xml. java.io.File only finds that file when the archive path
   * names a directory.
   */
  private static final String WLS_DESCRIPTOR_PATH = "/WEB-INF/weblogic.xml" ;
  /**
   * All members are static, so no instance is ever created.
   */
  private BEAWLSWebAppDescriptionFactory()
  { 
  }
  /**
   * Parses with the noNamespace binding. Returns null if the file is absent or parsing throws.
   * Otherwise it returns a description even when the document has no JSP or reference sections, so
   * any file that parses under this binding ends the fallback chain in create.
   */
  private static BEAWLSWebAppDescription processDocument( J2EEWebAppDescription j2eeWebAppDescription ) {
    String fileName = j2eeWebAppDescription.getArchiveFile().getPath() + WLS_DESCRIPTOR_PATH ;
    // Built before the existence check and simply dropped on the null paths, so a missing file
    // leaves no partial state behind.
    BEAWLSWebAppDescription webAppDescription = new BEAWLSWebAppDescription( fileName, j2eeWebAppDescription );
    // Captured once so that every reference mapping below is recorded against the same component
    // of this web module.
    J2EEComponent component = j2eeWebAppDescription.getComponent() ;


      WeblogicWebAppDocument webAppDoc = null;
      File inputFile = new File( fileName );
      if ( inputFile != null && inputFile.exists() )
      {
        try 
        {
          // Neither exception is logged here. The caller logs only the overall success or failure,
          // after all fallbacks have run.
          webAppDoc = WeblogicWebAppDocument.Factory.parse( inputFile );
        }
        catch (XmlException e) 
        {
          return null ;
        }
        catch (IOException e) 
        {
          return null ;
        }
        WeblogicWebAppDocument.WeblogicWebApp weblogicWebApp = webAppDoc.getWeblogicWebApp() ;
 
        // TODO: should we capture this information?
        weblogicWebApp.getContextRoot();
        weblogicWebApp.getDescription() ;
        weblogicWebApp.getWeblogicVersion() ;
        weblogicWebApp.getWlDispatchPolicy() ;

        WeblogicWebAppDocument.WeblogicWebApp.ContainerDescriptor containerDescriptor = weblogicWebApp.getContainerDescriptor() ;
        if (containerDescriptor != null)
        {
        // Unused
          containerDescriptor.getDefaultMimeType();
          containerDescriptor.getIndexDirectoryEnabled() ;
          containerDescriptor.getIndexDirectorySortBy();
          containerDescriptor.getPreferWebInfClasses();
          containerDescriptor.getRedirectContent();
          containerDescriptor.getRedirectContentType();
          containerDescriptor.getRedirectWithAbsoluteUrl();
          containerDescriptor.getServletReloadCheckSecs();
          containerDescriptor.getSessionMonitoringEnabled();
          containerDescriptor.getSingleThreadedServletPoolSize() ;
        }

        // Parameters go into a plain HashMap, so a repeated param name keeps its last value and
        // the declaration order is lost. The map is set on the description even when it holds no
        // entries.
        WeblogicWebAppDocument.WeblogicWebApp.JspDescriptor jspDescriptor = weblogicWebApp.getJspDescriptor() ;
        if (jspDescriptor != null)
        {
          Map jspParamMap = new HashMap();
          WeblogicWebAppDocument.WeblogicWebApp.JspDescriptor.JspParam[] jspParams = jspDescriptor.getJspParamArray() ;
          for ( int i = 0; i < jspParams.length; i++ )
          {
            WeblogicWebAppDocument.WeblogicWebApp.JspDescriptor.JspParam jspParam = jspParams[i];
            String name = jspParam.getParamName() ;
            String value = jspParam.getParamValue() ;

            jspParamMap.put( name, value ) ;
            // Each pair is logged as it is read, which gives a per-parameter trace of what was
            // captured.
            AC.recorder().msg( LOG_TAG, "JSPParam: name: " + name + " value: " + value );
          }
          webAppDescription.setJSPParamMap( jspParamMap );
        }

        WeblogicWebAppDocument.WeblogicWebApp.ServletDescriptor servletDescriptor = weblogicWebApp.getServletDescriptor() ;
        if (servletDescriptor != null)
        {
          // TODO: Need to do something with the servlet descriptor
 
          servletDescriptor.getDestroyAsPrincipalName() ;
          servletDescriptor.getDispatchPolicy() ;
          servletDescriptor.getInitAsPrincipalName() ;
          servletDescriptor.getRunAsPrincipalName() ;
          servletDescriptor.getServletName() ;
        }

        // All three reference kinds take the same path: each becomes a (reference name, JNDI name)
        // pair that is handed with the component to
        // BEAEJBDescriptionFactory.findAndSetComponentDependencyJNDIName.
        WeblogicWebAppDocument.WeblogicWebApp.ReferenceDescriptor refDesc = weblogicWebApp.getReferenceDescriptor() ;
        if (refDesc != null)
        {
          if ( refDesc.getEjbReferenceDescriptionArray() != null )
          {
             // EJB references pair ejb-ref-name with jndi-name.
             WeblogicWebAppDocument.WeblogicWebApp.ReferenceDescriptor.EjbReferenceDescription[] ejbRefDescs = refDesc.getEjbReferenceDescriptionArray() ;
             for (int i = 0; i < ejbRefDescs.length; i++)
             {
               WeblogicWebAppDocument.WeblogicWebApp.ReferenceDescriptor.EjbReferenceDescription ejbRefDesc = ejbRefDescs[i];
               String tmpEJBRefName = ejbRefDesc.getEjbRefName() ;
               String tmpJNDIName = ejbRefDesc.getJndiName();

               BEAEJBDescriptionFactory.findAndSetComponentDependencyJNDIName( component, tmpEJBRefName, tmpJNDIName ) ;
             }

          } 
          if ( refDesc.getResourceDescriptionArray() != null )
          {
            WeblogicWebAppDocument.WeblogicWebApp.ReferenceDescriptor.ResourceDescription[] resDescs = refDesc.getResourceDescriptionArray() ;
             for (int i = 0; i < resDescs.length; i++)
             {
               WeblogicWebAppDocument.WeblogicWebApp.ReferenceDescriptor.ResourceDescription resDesc = resDescs[i];
               String tmpJNDIName = resDesc.getJndiName() ;
               // The locals are read JNDI-first, but the call below still passes the reference
               // name before the JNDI name, as the other two loops do.
               String tmpResRefName = resDesc.getResRefName() ;

               BEAEJBDescriptionFactory.findAndSetComponentDependencyJNDIName( component, tmpResRefName, tmpJNDIName ) ;
             }
          }
          if ( refDesc.getResourceEnvDescriptionArray() != null )
          {
            WeblogicWebAppDocument.WeblogicWebApp.ReferenceDescriptor.ResourceEnvDescription[] resEnvDescs = refDesc.getResourceEnvDescriptionArray() ; 
             for (int i = 0; i < resEnvDescs.length; i++)
             {
               WeblogicWebAppDocument.WeblogicWebApp.ReferenceDescriptor.ResourceEnvDescription resEnvDesc = resEnvDescs[i];
               String tmpJNDIName = resEnvDesc.getJndiName() ;
               // Resource-environment references use res-env-ref-name as the reference name.
               String resEnvRefName = resEnvDesc.getResEnvRefName() ;

               BEAEJBDescriptionFactory.findAndSetComponentDependencyJNDIName( component, resEnvRefName, tmpJNDIName ) ;
             }
          }
        }
      }
      else
      {
        // A missing descriptor gives null rather than an empty description, so create keeps trying
        // the other bindings, and each of them also returns null for the same missing file.
        return null ;
      }
      return webAppDescription ;
  }
  /**
   * Second fallback, using the x90 schema binding, and it gathers only library references. It
   * returns null on a missing file or a parse error. Otherwise it returns a description whose
   * library map is set only when at least one library-ref exists.
   */
  private static BEAWLSWebAppDescription processLibraryRefsX90( J2EEWebAppDescription j2eeWebAppDescription )
  {
    // Library refs in file ${AppName}/WEB-INF/weblogic.xml
    String fileName = j2eeWebAppDescription.getArchiveFile().getPath() + WLS_DESCRIPTOR_PATH ;
    BEAWLSWebAppDescription webAppDescription = new BEAWLSWebAppDescription ( fileName, j2eeWebAppDescription );

    File inputFile = new File( fileName );
    if( inputFile != null && inputFile.exists() )
    {
      com.bea.ns.weblogic.x90.WeblogicWebAppDocument webAppDoc = null;
      try 
      {
        webAppDoc = com.bea.ns.weblogic.x90.WeblogicWebAppDocument.Factory.parse( inputFile );
      }
      catch (XmlException e) 
      {
        return null;
      }
      catch (IOException io) 
      {
        return null;
      }

      WeblogicWebAppType weblogicWebApp = webAppDoc.getWeblogicWebApp();
      // When there are no library-ref entries the map is never set, but a non-null description is
      // still returned, which stops the chain in create.
      if ( weblogicWebApp.getLibraryRefArray() != null && weblogicWebApp.getLibraryRefArray().length > 0 )
      {
        LibraryRefType[] libraryRefTypes = weblogicWebApp.getLibraryRefArray() ;
        // LinkedHashMap keeps declaration order. A repeated library name replaces the earlier
        // value but keeps the position where it was first inserted, and a null name is allowed as
        // a key.
        Map libraryRefsMap = new LinkedHashMap() ;
        for ( int i = 0; i < libraryRefTypes.length; i++ )
        {
          LibraryRefType libraryRefType = libraryRefTypes [i];
          String libraryName = libraryRefType.getLibraryName();
          if ( null != libraryName )
            libraryName = libraryName.trim() ; 
          String specificationVersion = libraryRefType.getSpecificationVersion();
          String implementationVersion = libraryRefType.getImplementationVersion();
          String contextRoot = libraryRefType.getContextRoot();
          boolean exactMatch = libraryRefType.getExactMatch();
          // Only the name is trimmed. The versions and the context root are stored exactly as they
          // appear in the document.
          BEAApplicationLibrary appLib = new BEAApplicationLibrary( libraryName, specificationVersion, implementationVersion, contextRoot, exactMatch );
          libraryRefsMap.put( libraryName, appLib );
        }
        webAppDescription.setBEALibraryRefs( libraryRefsMap ) ;
      }
    }
    else
    {
      return null; 
    }
    return webAppDescription ;
  }
  /**
   * Third fallback: the same library-ref logic as processLibraryRefsX90, against the
   * com.bea.ns.weblogic.weblogicWebApp binding.
   */
  private static BEAWLSWebAppDescription processLibraryRefsWeblogicWebApp( J2EEWebAppDescription j2eeWebAppDescription )
  {
    // Library refs in file ${AppName}/WEB-INF/weblogic.xml
    String fileName = j2eeWebAppDescription.getArchiveFile().getPath() + WLS_DESCRIPTOR_PATH ;
    BEAWLSWebAppDescription webAppDescription = new BEAWLSWebAppDescription ( fileName, j2eeWebAppDescription );

    File inputFile = new File( fileName );
    if( inputFile != null && inputFile.exists() )
    {
      com.bea.ns.weblogic.weblogicWebApp.WeblogicWebAppDocument webAppDoc = null;
      try 
      {
        webAppDoc = com.bea.ns.weblogic.weblogicWebApp.WeblogicWebAppDocument.Factory.parse( inputFile );
      }
      catch (XmlException e) 
      {
        return null;
      }
      catch (IOException io) 
      {
        return null;
      }

      com.bea.ns.weblogic.weblogicWebApp.WeblogicWebAppType weblogicWebApp = webAppDoc.getWeblogicWebApp(); 
      // As in the x90 variant, no library-ref entries means no map is set but a description is
      // still returned.
      if ( weblogicWebApp.getLibraryRefArray() != null && weblogicWebApp.getLibraryRefArray().length > 0 )
      {
        com.bea.ns.weblogic.weblogicWebApp.LibraryRefType[] libraryRefTypes = weblogicWebApp.getLibraryRefArray() ;
        Map libraryRefsMap = new LinkedHashMap() ;
        for ( int i = 0; i < libraryRefTypes.length; i++ )
        {
          com.bea.ns.weblogic.weblogicWebApp.LibraryRefType libraryRefType = libraryRefTypes [i];
          String libraryName = libraryRefType.getLibraryName();
          if ( null != libraryName )
            libraryName = libraryName.trim() ; 
          String specificationVersion = libraryRefType.getSpecificationVersion();
          String implementationVersion = libraryRefType.getImplementationVersion();
          String contextRoot = libraryRefType.getContextRoot();
          boolean exactMatch = libraryRefType.getExactMatch();
          BEAApplicationLibrary appLib = new BEAApplicationLibrary( libraryName, specificationVersion, implementationVersion, contextRoot, exactMatch );
          libraryRefsMap.put( libraryName, appLib );
        }
        webAppDescription.setBEALibraryRefs( libraryRefsMap ) ;
      }
    }
    else
    {
      return null; 
    }
    return webAppDescription ;
  }

  /**
   * Last fallback: the same library-ref logic, against the
   * com.oracle.xmlns.weblogic.weblogicWebApp binding. A null from here means no binding could read
   * the file.
   */
  private static BEAWLSWebAppDescription processLibraryRefsOracle( J2EEWebAppDescription j2eeWebAppDescription )
  {
    // Library refs in file ${AppName}/WEB-INF/weblogic.xml
    String fileName = j2eeWebAppDescription.getArchiveFile().getPath() + WLS_DESCRIPTOR_PATH ;
    BEAWLSWebAppDescription webAppDescription = new BEAWLSWebAppDescription ( fileName, j2eeWebAppDescription );

    File inputFile = new File( fileName );
    if( inputFile != null && inputFile.exists() )
    {
      com.oracle.xmlns.weblogic.weblogicWebApp.WeblogicWebAppDocument webAppDoc = null;
      try 
      {
        webAppDoc = com.oracle.xmlns.weblogic.weblogicWebApp.WeblogicWebAppDocument.Factory.parse( inputFile );
      }
      catch (XmlException e) 
      {
        return null;
      }
      catch (IOException io) 
      {
        return null;
      }

      com.oracle.xmlns.weblogic.weblogicWebApp.WeblogicWebAppType weblogicWebApp = webAppDoc.getWeblogicWebApp(); 
      if ( weblogicWebApp.getLibraryRefArray() != null && weblogicWebApp.getLibraryRefArray().length > 0 )
      {
        com.oracle.xmlns.weblogic.weblogicWebApp.LibraryRefType[] libraryRefTypes = weblogicWebApp.getLibraryRefArray() ;
        Map libraryRefsMap = new LinkedHashMap() ;
        for ( int i = 0; i < libraryRefTypes.length; i++ )
        {
          com.oracle.xmlns.weblogic.weblogicWebApp.LibraryRefType libraryRefType = libraryRefTypes [i];
          String libraryName = libraryRefType.getLibraryName();
          if ( null != libraryName )
            libraryName = libraryName.trim() ; 
          String specificationVersion = libraryRefType.getSpecificationVersion();
          String implementationVersion = libraryRefType.getImplementationVersion();
          String contextRoot = libraryRefType.getContextRoot();
          boolean exactMatch = libraryRefType.getExactMatch();
          BEAApplicationLibrary appLib = new BEAApplicationLibrary( libraryName, specificationVersion, implementationVersion, contextRoot, exactMatch );
          libraryRefsMap.put( libraryName, appLib );
        }
        webAppDescription.setBEALibraryRefs( libraryRefsMap ) ;
      }
    }
    else
    {
      return null; 
    }
    return webAppDescription ;
  }

  /**
   * Entry point. processDocument runs first because only it captures JSP parameters and reference
   * mappings, and the library-ref parsers are tried only when it returns null. A null result means
   * the descriptor is missing or no binding could parse it.
   */
  public static BEAWLSWebAppDescription create( J2EEWebAppDescription j2eeWebAppDescription )
  {
    BEAWLSWebAppDescription webAppDescription = null ;

    // The path is logged before parsing, so a failure further down can be tied to this file.
    AC.recorder().msg( LOG_TAG, "Parsing XML for: " + (j2eeWebAppDescription.getArchiveFile().getPath() + WLS_DESCRIPTOR_PATH)) ;

    webAppDescription = processDocument( j2eeWebAppDescription ) ;
    // Each fallback runs only while the result is still null, so at most one description is built
    // from a file that parses.
    if ( webAppDescription == null )
      webAppDescription = processLibraryRefsX90( j2eeWebAppDescription ) ;
    if ( webAppDescription == null )
      webAppDescription = processLibraryRefsWeblogicWebApp( j2eeWebAppDescription ) ;
    if ( webAppDescription == null )
      webAppDescription = processLibraryRefsOracle( j2eeWebAppDescription ) ;

    // Only the final outcome is logged, not which binding succeeded.
    if ( webAppDescription != null )
      AC.recorder().msg( LOG_TAG, "Parsing XML successful for: " + (j2eeWebAppDescription.getArchiveFile().getPath() + WLS_DESCRIPTOR_PATH)) ;
    else
      AC.recorder().msg( LOG_TAG, "Parsing XML failed for: " + (j2eeWebAppDescription.getArchiveFile().getPath() + WLS_DESCRIPTOR_PATH) );

    return webAppDescription ;
  }
}
