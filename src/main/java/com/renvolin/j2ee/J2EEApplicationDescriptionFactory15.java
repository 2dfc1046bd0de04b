/*
 * Reads META-INF/application.xml with XMLBeans against the Java EE javaee schema types and is the
 * second parser J2EEApplicationDescriptionFactory.create tries, after the JAXB parse. processEar
 * loads the archive's descriptor file, treating a document with no namespace as javaee, and builds
 * a J2EEApplicationDescription. It then adds one J2EEApplicationModule per ejb, web or connector
 * module and per java module that has a non-empty path. The two static helpers join repeated
 * display-name and description elements into single strings. A null result tells the caller to try
 * its next parser.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;
import com.renvolin.model.meta.MetaSourceIF;
import com.sun.java.xml.ns.javaee.ApplicationDocument;
import com.sun.java.xml.ns.javaee.ApplicationType;
import com.sun.java.xml.ns.javaee.DescriptionType;
import com.sun.java.xml.ns.javaee.DisplayNameType;
import com.sun.java.xml.ns.javaee.ModuleType;
import com.sun.java.xml.ns.javaee.PathType;
import com.sun.java.xml.ns.javaee.WebType;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public class J2EEApplicationDescriptionFactory15
{

   private static final String LOG_TAG = "J2EEApplicationDescriptionFactory15";
   /**
    * The same path string as J2EEApplicationDescriptionFactory's private constant; the two must
    * stay equal for both parsers to read the same entry.
    */
   protected static final String APPLICATION_DESCRIPTOR_PATH = "META-INF/application.xml";

   /**
    * No instances are ever made; processEar and the helpers are static.
    */
   private J2EEApplicationDescriptionFactory15()
   {
   }

   /**
    * Returns null when the descriptor file is null or absent, or when XMLBeans throws XmlException
    * while parsing. Unlike the j2ee parser, this one runs no schema validation after the parse.
    */
   public static J2EEApplicationDescription processEar(ArchiveFile  archiveFile,
         Map baseIDMap, MetaSourceIF metaSourceIF) throws IOException
   {
       String moduleName = archiveFile.getRelativePath();
       File inputFile = null;

       inputFile = archiveFile.getEntryFile(APPLICATION_DESCRIPTOR_PATH);

       if (inputFile == null || !inputFile.exists() )
       {
           return null;
       }
       XmlOptions options = new XmlOptions();
       Map substNamespaces = new HashMap();
       // Only documents with no namespace are remapped to javaee here; the j2ee namespace has no
       // entry in this map.
       substNamespaces.put("","http://java.sun.com/xml/ns/javaee");
       options.setLoadSubstituteNamespaces(substNamespaces);
       ApplicationDocument applicationDoc = null;
       try {
           applicationDoc = ApplicationDocument.Factory.parse(inputFile,options);
       } catch (XmlException ex)
       {
           // A parse failure ends this attempt quietly with null, so create goes on to its j2ee
           // parser.
           return null;
       }
       ApplicationType applicationDescriptor = applicationDoc.getApplication();
       // Repeated display-name elements are joined in order with no separator; an empty array
       // gives "".
       String displayName = getDisplayName(applicationDescriptor.getDisplayNameArray());
       J2EEApplicationDescription j2eeApplicationDescription = new J2EEApplicationDescription(displayName,
                                                           moduleName, archiveFile,baseIDMap,metaSourceIF);
       String description = getDescription(applicationDescriptor.getDescriptionArray());
       j2eeApplicationDescription.setDescription(description);
       AC.recorder().msg(LOG_TAG,"Description: " + description);

       ModuleType[] moduleArray = applicationDescriptor.getModuleArray();


       J2EEApplicationModule j2eeApplicationModule;
        // For each module, the first non-null of ejb, web, connector and java decides which kind
        // of J2EEApplicationModule is built.
        for (int i = 0; i < moduleArray.length; i++)
       {
            ModuleType module = moduleArray[i];
            if (module.getEjb() != null)
            {
                String ejb = module.getEjb().getStringValue();
                j2eeApplicationModule = new J2EEApplicationModule(J2EEApplicationModule.MODULE_TYPE_EJB);
                j2eeApplicationModule.setEjb(ejb);
                AC.recorder().msg(LOG_TAG,"Ejb: " + ejb);
                j2eeApplicationDescription.addModule(j2eeApplicationModule);
            }
            else if (module.getWeb() != null)
            {
                WebType web = module.getWeb();
                j2eeApplicationModule = new J2EEApplicationModule(J2EEApplicationModule.MODULE_TYPE_WEB);

                // The URI is set before the context root because setWebContextRoot derives the
                // root from the URI when given null.
                PathType webUri = web.getWebUri();
                if (webUri != null)
                {
                     j2eeApplicationModule.setWebUri(webUri.getStringValue());
                     AC.recorder().msg(LOG_TAG,"Web.WebUri: " + webUri.getStringValue());
                }
                com.sun.java.xml.ns.javaee.String contextRoot = web.getContextRoot();
                if (contextRoot != null)
                {
                     j2eeApplicationModule.setWebContextRoot(contextRoot.getStringValue());
                     AC.recorder().msg(LOG_TAG,"Web.ContextRoot: " + contextRoot.getStringValue());
                }
                else
                {
                     j2eeApplicationModule.setWebContextRoot(null);
                }
                j2eeApplicationDescription.addModule(j2eeApplicationModule);

            }
            else if (module.getConnector() != null)
            {
                PathType connector = module.getConnector();
                j2eeApplicationModule = new J2EEApplicationModule(J2EEApplicationModule.MODULE_TYPE_CONNECTOR);
                if (connector != null)
                {
                     j2eeApplicationModule.setConnector(connector.getStringValue());
                }
                AC.recorder().msg(LOG_TAG,"Connector: " + connector.getStringValue());
                j2eeApplicationDescription.addModule(j2eeApplicationModule);
            }
            else if (module.getJava() != null)
            {
                PathType javaPath = module.getJava();
                // Kept only when the path text is non-null and non-empty; otherwise a skip message
                // is logged and no module is added.
                if(null != javaPath && null != javaPath.getStringValue() && 0 != javaPath.getStringValue().length())
                {
                    j2eeApplicationModule = new J2EEApplicationModule(J2EEApplicationModule.MODULE_TYPE_JAVA);
                    j2eeApplicationModule.setJava(javaPath.getStringValue());
                    AC.recorder().msg(LOG_TAG,"Java: " + javaPath.getStringValue());
                    j2eeApplicationDescription.addModule(j2eeApplicationModule);
                }
                else if (null == javaPath)
                {
                    AC.recorder().msg(LOG_TAG,"Java: null " + "- skipped adding module. Module name not found in application.xml.");
                }
                else
                {
                    AC.recorder().msg(LOG_TAG,"Java: " + javaPath.getStringValue() + " - skipped adding module. Module name not found in application.xml.");
                }
            }
            else
            {
                // No kind getter returned a value; the module is logged with the archive's
                // relative path and dropped.
                AC.recorder().msg(LOG_TAG,"Missing module type in " + moduleName);
            }
       }
       return j2eeApplicationDescription;
   }

    /**
     * Concatenates all description values in array order with no separator; an empty array returns
     * "", never null.
     */
    static String getDescription(DescriptionType[] descriptionArray)
    {
        String description = "";
        for (int i = 0; i < descriptionArray.length; i++)
        {
            description = description + descriptionArray[i].getStringValue();
        }
        return description;
    }

    /**
     * For example, display names "Order" and "Entry" give "OrderEntry"; an empty array returns "".
     */
    static String getDisplayName(DisplayNameType[] displayNameArray)
    {
        String displayName = "";
        for (int i = 0; i < displayNameArray.length; i++)
        {
            displayName = displayName + displayNameArray[i].getStringValue();
        }
        return displayName;
    }

}
