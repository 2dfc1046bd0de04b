/*
 * Reads an archive's META-INF/application.xml into a J2EEApplicationDescription that holds one
 * J2EEApplicationModule for each declared ejb, web, connector or java module. create is the public
 * entry and tries three parsers in turn. The first is a JAXB unmarshal against the application_1_3
 * binding. The second is J2EEApplicationDescriptionFactory15's XMLBeans parse in the javaee
 * namespace. The last is an XMLBeans parse in the j2ee namespace. Each parser returns null when
 * the descriptor is absent or will not parse, which passes control to the next, and the first
 * non-null result is returned.
 */
package com.renvolin.j2ee;

import com.renvolin.j2ee.xmlbinding.application_1_3.Application;
import com.renvolin.j2ee.xmlbinding.application_1_3.Connector;
import com.renvolin.j2ee.xmlbinding.application_1_3.ContextRoot;
import com.renvolin.j2ee.xmlbinding.application_1_3.Ejb;
import com.renvolin.j2ee.xmlbinding.application_1_3.Java;
import com.renvolin.j2ee.xmlbinding.application_1_3.Module;
import com.renvolin.j2ee.xmlbinding.application_1_3.Web;
import com.renvolin.j2ee.xmlbinding.application_1_3.WebUri;
import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;
import com.renvolin.model.meta.MetaSourceIF;
import com.renvolin.util.XmlUtil;
import com.sun.java.xml.ns.j2Ee.ApplicationDocument;
import com.sun.java.xml.ns.j2Ee.ApplicationType;
import com.sun.java.xml.ns.j2Ee.DescriptionType;
import com.sun.java.xml.ns.j2Ee.DisplayNameType;
import com.sun.java.xml.ns.j2Ee.ModuleType;
import com.sun.java.xml.ns.j2Ee.PathType;
import com.sun.java.xml.ns.j2Ee.WebType;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public class J2EEApplicationDescriptionFactory
{

    private static final String LOG_TAG = "J2EEApplicationDescriptionFactory";
    /**
     * Entry path looked up inside the archive by every parser; J2EEApplicationDescriptionFactory15
     * declares the same string separately, so a change must be made in both.
     */
    private static final String APPLICATION_DESCRIPTOR_PATH = "META-INF/application.xml";

    /**
     * No instances are ever made; every method is static.
     */
    private J2EEApplicationDescriptionFactory()
    {
    }

    /**
     * First strategy: opens the descriptor entry as a stream and unmarshals it with JAXB into the
     * application_1_3 Application binding, then walks its module list. It returns null, so create
     * falls through, when the entry is missing (FileNotFoundException or a null stream) or the XML
     * fails to unmarshal; any other IOException propagates to the caller.
     */
    private static J2EEApplicationDescription processEar(ArchiveFile archiveFile,
            Map baseIDMap, MetaSourceIF metaSourceIF) throws IOException
    {
        final InputStream inputStream;
        try
        {
            inputStream =
                    archiveFile.getEntryInputStream(APPLICATION_DESCRIPTOR_PATH);
        } catch (FileNotFoundException ex) 
        {
            // A missing entry is not an error at this stage; null only tells create to try its
            // next parser.
            return null;
        }
        if (inputStream == null)
        {
            return null;
        }

        Application applicationDescriptor = null;
        try
        {
            // The context is built from the binding package name, so only documents that package
            // maps can unmarshal; anything else raises JAXBException and ends in null.
            JAXBContext jc =
                JAXBContext.newInstance("com.renvolin.j2ee.xmlbinding.application_1_3");
            Unmarshaller unmarshaller = jc.createUnmarshaller();
            applicationDescriptor =
                (Application) unmarshaller.unmarshal(XmlUtil.getSAXSource(inputStream));
        }
        catch (JAXBException ex)
        {
            AC.recorder().msg(LOG_TAG, "not a valid application_1_3 xml.");
            return null;
        }
        finally
        {
            // Runs on every exit from the try, including the JAXBException return, so the entry
            // stream is closed before null goes back to create.
            inputStream.close();
        }

        // The archive's relative path is passed to the description as its module name and is also
        // used in the missing-type log message below.
        String moduleName = archiveFile.getRelativePath();
        String displayName =
            XmlUtil.getContent(applicationDescriptor.getDisplayName());
        J2EEApplicationDescription j2eeApplicationDescription =
                new J2EEApplicationDescription(displayName,moduleName,archiveFile,
                    baseIDMap,metaSourceIF);

        String description =
            XmlUtil.getContent(applicationDescriptor.getDescription());
        j2eeApplicationDescription.setDescription(description);
        AC.recorder().msg(LOG_TAG,"Description: " + description);

        // The list is raw, so each element is cast to Module; getConnectorEjbJavaWeb returns the
        // single chosen child, and its runtime class picks which kind of J2EEApplicationModule is
        // built.
        List lst = applicationDescriptor.getModule();
        Iterator  iter = lst.iterator();
        J2EEApplicationModule j2eeApplicationModule;
        while ( iter.hasNext() )
        {
            Module module = (Module) iter.next();
            Object obj = module.getConnectorEjbJavaWeb();
            if (obj instanceof Ejb)
            {
                // The ejb text is stored as returned, with no null or empty check, unlike the java
                // branch below.
                String ejb = ((Ejb)obj).getContent();

                j2eeApplicationModule =
                        new J2EEApplicationModule(
                            J2EEApplicationModule.MODULE_TYPE_EJB);

                j2eeApplicationModule.setEjb(ejb);
                AC.recorder().msg(LOG_TAG,"Ejb: " + ejb);
                j2eeApplicationDescription.addModule(j2eeApplicationModule);
            }
            else if (obj instanceof Web)
            {
                Web web = (Web)obj;
                j2eeApplicationModule =
                        new J2EEApplicationModule(
                              J2EEApplicationModule.MODULE_TYPE_WEB);

                // The web URI is set before the context root because setWebContextRoot falls back
                // to the URI when given null; the URI setter is called only when its element is
                // present.
                WebUri webUri = web.getWebUri();
                if (webUri != null)
                {
                      j2eeApplicationModule.setWebUri(
                          XmlUtil.getContent(webUri));
                      AC.recorder().msg(
                          LOG_TAG,
                          "Web.WebUri: " + XmlUtil.getContent(webUri));
                }
                ContextRoot contextRoot = web.getContextRoot();
                if (contextRoot != null)
                {
                    j2eeApplicationModule.setWebContextRoot(
                        XmlUtil.getContent(contextRoot));
                    AC.recorder().msg(
                        LOG_TAG,
                        "Web.ContextRoot: "
                            + XmlUtil.getContent(contextRoot));
                }
                else
                {
                    j2eeApplicationModule.setWebContextRoot(null);
                }
                j2eeApplicationDescription.addModule(j2eeApplicationModule);
            }
            else if (obj instanceof Connector)
            {
                String connector = XmlUtil.getContent((Connector)obj);
                j2eeApplicationModule =
                        new J2EEApplicationModule(
                                J2EEApplicationModule.MODULE_TYPE_CONNECTOR);

                j2eeApplicationModule.setConnector(connector);
                AC.recorder().msg(LOG_TAG,"Connector: " + connector);
                j2eeApplicationDescription.addModule(j2eeApplicationModule);
            }
            else if (obj instanceof Java)
            {
                // A java module whose text comes back null is logged and skipped, so it never
                // reaches the description; that log line then reads "Java: null".
                final String javaPath = XmlUtil.getContent((Java)obj);
                if(null != javaPath)
                {
                    j2eeApplicationModule =
                            new J2EEApplicationModule(
                                   J2EEApplicationModule.MODULE_TYPE_JAVA);

                    j2eeApplicationModule.setJava(javaPath);
                    AC.recorder().msg(
                        LOG_TAG,
                        "Java: "
                                + javaPath);
                    j2eeApplicationDescription.addModule(j2eeApplicationModule);
                }
                else
                {
                    AC.recorder().msg(
                            LOG_TAG,
                            "Java: " + javaPath + " - skipped adding module. Module name not found in application.xml.");
                }

            }
            else
            {
                // A module whose choice matched none of the four kinds is logged with the
                // archive's relative path and dropped; continue moves on to the next entry.
                AC.recorder().msg(
                    LOG_TAG,
                    "Missing module type in "
                        + moduleName);
                continue;
            }
        }
        return j2eeApplicationDescription;
    }
    /**
     * Third strategy, reached only after the JAXB parse and the javaee parse have both returned
     * null. It parses the descriptor file with XMLBeans against the j2ee schema types. Documents
     * with no namespace or with the javaee namespace are loaded as if they were in the j2ee
     * namespace, so one binding reads all three. It returns null when the entry file is missing or
     * XMLBeans throws XmlException.
     */
    private static J2EEApplicationDescription processEar_1(ArchiveFile archiveFile,
                         Map baseIDMap, MetaSourceIF metaSourceIF)
                             throws IOException
   {
       String moduleName = archiveFile.getRelativePath();
       File inputFile = null;

       // This parser needs a File rather than a stream; a null or non-existent file ends the
       // attempt with null.
       inputFile = archiveFile.getEntryFile(APPLICATION_DESCRIPTOR_PATH);

       if (inputFile == null || !inputFile.exists() )
       {
           return null;
       }
       XmlOptions options = new XmlOptions();
       Map substNamespaces = new HashMap();
       // Substitution happens at load time: the empty key covers documents with no namespace, and
       // the javaee key lets a newer descriptor be read through the j2ee types.
       substNamespaces.put("","http://java.sun.com/xml/ns/j2ee");
       substNamespaces.put("http://java.sun.com/xml/ns/javaee","http://java.sun.com/xml/ns/j2ee");
       options.setLoadSubstituteNamespaces(substNamespaces);
       ApplicationDocument applicationDoc = null;
       try {
           applicationDoc = ApplicationDocument.Factory.parse(inputFile,options);
           // Validation is advisory: a failure logs one message, then each collected error as a
           // warning, but the parsed document is still used.
           XmlOptions validateOptions = new XmlOptions();
           ArrayList errorList = new ArrayList();
           validateOptions.setErrorListener(errorList);

           if (!applicationDoc.validate(validateOptions))
           {
               AC.recorder().msg(LOG_TAG,"not valid application_1.4 xml");
               for(int i = 0; i < errorList.size(); i++)
               {
                   AC.recorder().warn.msg(LOG_TAG,errorList.get(i).toString());
               }
           }
         }
       catch (XmlException ex)
       {
           // Only a parse failure aborts this attempt; a null here makes create report that
           // parsing failed.
           return null;
       }
       ApplicationType applicationDescriptor = applicationDoc.getApplication();
       // The schema allows repeated display names and descriptions; the helpers join all values in
       // document order with no separator, so "Shop" and "App" give "ShopApp", and an empty array
       // gives "".
       String displayName = getDisplayName(applicationDescriptor.getDisplayNameArray());
       J2EEApplicationDescription j2eeApplicationDescription = new J2EEApplicationDescription(displayName,
                                                           moduleName, archiveFile,baseIDMap,metaSourceIF);
       String description = getDescription(applicationDescriptor.getDescriptionArray());
       j2eeApplicationDescription.setDescription(description);
       AC.recorder().msg(LOG_TAG,"Description: " + description);

       // Unlike the JAXB choice, each ModuleType exposes a separate getter per kind, so the first
       // non-null of ejb, web, connector and java decides the kind.
       ModuleType[] moduleArray = applicationDescriptor.getModuleArray();


       J2EEApplicationModule j2eeApplicationModule;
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
                // As in the JAXB branch, the URI is set before the context root so that a null
                // context root can fall back to it.
                j2eeApplicationModule = new J2EEApplicationModule(J2EEApplicationModule.MODULE_TYPE_WEB);

                PathType webUri = web.getWebUri();
                if (webUri != null)
                {
                     j2eeApplicationModule.setWebUri(webUri.getStringValue());
                     AC.recorder().msg(LOG_TAG,"Web.WebUri: " + webUri.getStringValue());
                }
                com.sun.java.xml.ns.j2Ee.String contextRoot = web.getContextRoot();
                if (contextRoot != null)
                {
                     j2eeApplicationModule.setWebContextRoot(contextRoot.getStringValue());
                     AC.recorder().msg(LOG_TAG,"Web.ConextRoot: " + contextRoot.getStringValue());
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
                // A java module is kept only when its path text is non-null and non-empty;
                // otherwise a skip message is logged and no module is added.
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
                // No kind getter returned a value; the entry is logged with the archive path and
                // not added.
                AC.recorder().msg(LOG_TAG,"Missing module type in " + moduleName);
            }
       }
       return j2eeApplicationDescription;
   }

      /**
       * Joins every description value in array order with no separator; an empty array returns "",
       * never null.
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
     * Same joining as getDescription: the values "My" and "Store" give "MyStore", and an empty
     * array gives "".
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
    /**
     * Each parser runs only when the one before it returned null, so a descriptor that JAXB
     * accepts is never read by XMLBeans. If all three return null, the failure is logged and null
     * is returned. An IOException from any step propagates immediately and skips the remaining
     * parsers.
     */
    public static J2EEApplicationDescription create(ArchiveFile  archiveFile,
            Map baseIDMap, MetaSourceIF metaSourceIF) throws IOException
    {
        J2EEApplicationDescription j2eeApplicationDescription = null;
        // The logged path is the archive path, the platform separator and the descriptor path, for
        // example "/apps/shop.ear/META-INF/application.xml" on Unix.
        AC.recorder().msg(LOG_TAG,"Parsing XML for: "+archiveFile.getPath()+File.separator+APPLICATION_DESCRIPTOR_PATH);
        j2eeApplicationDescription = processEar(  archiveFile,baseIDMap,metaSourceIF );
        if ( j2eeApplicationDescription == null )
        {
            j2eeApplicationDescription =   J2EEApplicationDescriptionFactory15.processEar(  archiveFile,baseIDMap,metaSourceIF);
        }
        if ( j2eeApplicationDescription == null )
        {
            j2eeApplicationDescription = processEar_1(  archiveFile,baseIDMap,metaSourceIF );
        }

        if (j2eeApplicationDescription != null)
        {
            AC.recorder().msg(LOG_TAG,"XML Parsing successful for: "+archiveFile.getPath()+File.separator+APPLICATION_DESCRIPTOR_PATH);
        }
        else
        {
            AC.recorder().msg(LOG_TAG,"XML Parsing failed for: "+archiveFile.getPath()+File.separator+APPLICATION_DESCRIPTOR_PATH);
        }
        return j2eeApplicationDescription;
    }
}
