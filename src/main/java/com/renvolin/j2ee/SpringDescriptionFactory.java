/*
 * Finds the Spring bean configuration files of a web application and feeds them to the bean model
 * parsers, producing one SpringDescription. create gathers candidate paths from each servlet's
 * default file and from the contextConfigLocation parameter. When the archive is an unpacked
 * directory, it also scans every .xml file beneath it. createBeanDescriptor parses each candidate
 * without validation to decide whether it is a Spring document and whether it uses the DTD or a
 * schema. A shared list of visited paths lets the directory scan skip files already seen, and
 * processConfigFile tries the parsers in turn on each Spring file.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SpringDescriptionFactory
{
    private static final String LOG_TAG = "SpringDescriptionFactory";

    private static boolean trace = false;

    static
    {
        // Read once at class load from the Spring.trace property, defaulting to false.
        trace = PropertyFile.getBoolean("Spring.trace", false);
    }

    /**
     * Process given config file 
     */
    private static boolean processConfigFile(
            String completePath,
            SpringDescription springDescription)
    {
        File file = new File(completePath);
        if (!file.exists() || file.isDirectory())
        {
            AC.recorder().err.msg(LOG_TAG,"processing xml skipped. reason - file does not exist or is a directory. file:" + completePath);
            return false;
        }
            
        Throwable throwableDtdModel10 = null;
        Throwable throwableDtdModel20 = null;
        Throwable throwableXsdModel20 = null;
        Throwable throwableXsdModel25 = null;
        // Parsers run in the order DTD 1.0, DTD 2.0, schema 2.0, schema 2.5, and each runs only
        // while none before it has returned true. A file handled by the first parser is therefore
        // never read by the others, and each failure is stored rather than rethrown so later
        // parsers still get their turn.
        boolean processed = false;
        try
        {
            processed = SpringBeansDtdModel10.process(file,springDescription);
        }
        catch(Exception e)
        {
            throwableDtdModel10 = e;
        }
        try
        {
            if (!processed || null != throwableDtdModel10)
            {
                processed = SpringBeansDtdModel20.process(file,springDescription);
            }
        }
        catch(Throwable t)
        {
            throwableDtdModel20 = t;
        }
        try
        {
            if (!processed || null != throwableDtdModel20)
            {
                processed = SpringBeansModel20.process(file,springDescription);
            }
        }
        catch(Throwable t)
        {
            throwableXsdModel20 = t;
        }
        try
        {
            if (!processed || null != throwableXsdModel20)
            {
                processed = SpringBeansModel25.process(file,springDescription);
            }
        }
        catch(Throwable t)
        {
            throwableXsdModel25 = t;
        }

        // One success is enough, and any failures from earlier parsers are then dropped without
        // being logged.
        if (processed)
        {
            AC.recorder().info.msg(LOG_TAG,"processing xml successful. file:" + completePath);
            return true;
        }
        AC.recorder().err.msg(LOG_TAG,"processing xml failed. file:" + completePath);                
        if (null != throwableDtdModel10 || null != throwableDtdModel20 || null != throwableXsdModel20 || null != throwableXsdModel25)
        {
            AC.recorder().err.msg(LOG_TAG,"processing xml failed. exceptions for 10 and 20 below - filename:" + completePath);                
            // Stored failures are recorded from the last parser tried back to the first.
            if (null != throwableXsdModel25)
                AC.recorder().recordException(throwableXsdModel25,LOG_TAG);
            if (null != throwableXsdModel20)
                AC.recorder().recordException(throwableXsdModel20,LOG_TAG);
            if (null != throwableDtdModel20)
                AC.recorder().recordException(throwableDtdModel20,LOG_TAG);
            if (null != throwableDtdModel10)
                AC.recorder().recordException(throwableDtdModel10,LOG_TAG);                    
            return false;
        }
        return false;
    }


    public static SpringDescription create(J2EEWebAppDescription webAppDescription)
    {
        // Holds descriptors confirmed as Spring documents, in the order found: configured
        // locations first, then the directory scan.
        ArrayList beanDescriptorList = new ArrayList();
        // Holds complete paths, which addSpringConfigFiles compares against absolute paths to skip
        // files it has already seen.
        ArrayList configFilesList = new ArrayList(); //Keeps track of config files we have already processed.

        J2EEWebApp webApp = (J2EEWebApp) webAppDescription.getComponent().getJar();
        // Uses fixed display, file and relative names; the description is returned and registered
        // only when at least one file was processed.
        SpringDescription description = new SpringDescription("Spring", "Spring", "/", webAppDescription);
            
        boolean processed = false;                
        ArchiveFile archiveFile  = webAppDescription.getArchiveFile();
        // Each configured location is joined onto this archive path to form the path that is
        // parsed from disk.
        String basePath = archiveFile.getPath();
            
        /*
         Configuration files are picked up from:
         - <servlet-name>-servlet.xml
         - names specified in context param 'contextConfigLocation'
         - any other .xml file found below the archive root directory
         
         Any configuration file whose root node is labeled <beans> is treated as 
         spring config file.
         */
         
        //add default config files from servlets               
        List configLocations = new ArrayList();
        Iterator servletIterator = webApp.getServlets().iterator();
        while (servletIterator.hasNext())
        {
            J2EEServlet servlet  = (J2EEServlet) servletIterator.next(); 
            // For a servlet named dispatcher, this yields the separator followed by WEB-INF and
            // dispatcher-servlet.xml, joined by Java5AnnotationUtils.appendFilePaths.
            String configFile = File.separator + Java5AnnotationUtils.appendFilePaths("WEB-INF",servlet.getName() + "-servlet.xml");
            configLocations.add(configFile);
        }

        //add config files from context parameter
        String configLocationString = webApp.getContextParam("contextConfigLocation");
        if ( configLocationString!=null )
        {
            // The tokenizer splits on commas, semicolons and whitespace, so "a.xml,b.xml" and
            // "a.xml b.xml" both give two entries.
            StringTokenizer st = new StringTokenizer(configLocationString, ",; \t\n");
            while (st.hasMoreElements())
            {
                String element = (String)st.nextElement() ;
                configLocations.add(element);
            }                
        }         
        
        Iterator configLocationIterator = configLocations.iterator();
        while (configLocationIterator.hasNext())
        {
            String configFile = (String) configLocationIterator.next();            
            String completePath = Java5AnnotationUtils.appendFilePaths(basePath, configFile);
    
            InputStream inputStream = null;
            try
            {
                // The stream only confirms that the entry exists in the archive; the parse below
                // reads completePath from disk instead.
                inputStream = archiveFile.getEntryInputStream(configFile);
                if (null == inputStream)
                {
                    AC.recorder().msg(LOG_TAG,"Could not create InputStream for file: "+completePath);
                    continue;
                }
                inputStream.close();
            }
            catch (FileNotFoundException e)
            {
                AC.recorder().msg(LOG_TAG,"FileNotFound: "+completePath);
                continue;                    
            }
            catch (IOException e)
            {
                AC.recorder().msg(LOG_TAG,"IOException creating InputStream for: "+completePath);
                continue;                    
            }
            SpringBeanDescriptorInfo beanDescriptorInfo = createBeanDescriptor(completePath);
            // Recorded before the null check, so a file that failed to parse is still marked as
            // seen.
            configFilesList.add(completePath);
            if (null == beanDescriptorInfo)
            {
                continue;
            }
            if (beanDescriptorInfo.isSpringDocument())
            {
                beanDescriptorList.add(beanDescriptorInfo);
                // Spring documents are always dumped; other files are dumped only when tracing.
                beanDescriptorInfo.dump();
            }
            if (trace && !beanDescriptorInfo.isSpringDocument())
            {
                beanDescriptorInfo.dump();
            }            
        }
        
        String rootPath = archiveFile.getPath();

        File file = new File(rootPath);
        // The scan applies only when the archive path is an unpacked directory; otherwise only the
        // configured locations count.
        if (file.exists() && file.isDirectory())
        {
            addSpringConfigFiles(beanDescriptorList,configFilesList,file);
        }
        Iterator itr = beanDescriptorList.iterator();
        while(itr.hasNext())
        {
            SpringBeanDescriptorInfo beanDescriptorInfo = (SpringBeanDescriptorInfo) itr.next();
            boolean status = processConfigFile(beanDescriptorInfo.getFilename(),description);
            // processed latches to true after the first file that succeeds, so later failures
            // don't reset it, and every file is still handed to processConfigFile.
            if (!processed)
            {
                processed = status;
            }
        }
        if (processed)
        {
            // The consumer is registered only on success; otherwise nothing is registered and null
            // is returned.
            webAppDescription.addResourceConsumer(description);
            return description;
        }
        return null;
    }
    
    private static SpringBeanDescriptorInfo createBeanDescriptor(String filename)
    {
        // Returns null on any parse or inspection error. Otherwise it returns a descriptor whose
        // Spring flag may still be false when nothing identified the file.
        SpringBeanDescriptorInfo beanDescriptorInfo = new SpringBeanDescriptorInfo(filename);
        try
        {
            DOMParser parser = new DOMParser();
                

                // Validation, DTD grammar loading, external DTD loading and namespace processing
                // are all off. Parsing therefore fetches no DTD, and attribute names keep their
                // prefix, as in xsi:schemaLocation.
                parser.setFeature("http://xml.org/sax/features/validation", false);
                parser.setFeature("http://apache.org/xml/features/validation/schema", false);
                parser.setFeature("http://apache.org/xml/features/nonvalidating/load-dtd-grammar", false);
                parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                parser.setFeature("http://xml.org/sax/features/namespaces", false);
                parser.setFeature("http://apache.org/xml/features/dom/defer-node-expansion", true);
                // Lets the parser carry on past well-formedness errors instead of stopping at the
                // first one.
                parser.setFeature("http://apache.org/xml/features/continue-after-fatal-error", true);
                
            if (trace)AC.recorder().info.msg(LOG_TAG,"Creating bean descriptor for file:" + filename);
            parser.parse(filename);
            Document document = parser.getDocument();                        
            // A first child named beans, in any case, marks the file as Spring. A file that starts
            // with a doctype fails this test and relies on the DTD check below.
            if (document.getFirstChild().getNodeName().equalsIgnoreCase("beans"))
            {
                beanDescriptorInfo.setSpringDocument(true);
                if (trace)AC.recorder().info.msg(LOG_TAG,"document defines Spring Beans");
            }                        
            Node node = document.getFirstChild();
            if (node instanceof DocumentType)
            {
                try {
                    DocumentType docType = (DocumentType) node ;
                    // A doctype whose system id contains the Spring beans DTD address marks the
                    // file as a DTD-based Spring document and returns at once.
                    if ( -1 < docType.getSystemId().indexOf("http://www.springframework.org/dtd/spring-beans.dtd"))
                    {
                        if (trace)AC.recorder().info.msg(LOG_TAG,"document defines Spring Beans using DTD");
                        beanDescriptorInfo.setDTD(true);
                        beanDescriptorInfo.setSpringDocument(true);
                        return beanDescriptorInfo;
                    }                   
                }
                catch(Throwable t)
                {
                    // Any error while checking the doctype, such as one with no system id, gives
                    // null, just as a parse failure does.
                    AC.recorder().err.msg(LOG_TAG,"Failed to create SpringBeanDescriptorInfo - reason:"+ t.getMessage() +" filename:" + filename+ " enable trace for stacktrace");
                    if (trace)AC.recorder().err.recordException(t,LOG_TAG);
                    return null;
                }
            }
            NodeList nodeList = document.getChildNodes();
            int n = 0;
            // Only the first top-level element named exactly beans is examined, and the loop
            // breaks after it even if no schema attribute matched.
            for(n = 0;n < nodeList.getLength();n++)
            {
                node = nodeList.item(n);
                if (node.getNodeName().equals("beans"))
                {                    
                    NamedNodeMap attribs = node.getAttributes();
                    if (null == attribs)
                    {
                        return beanDescriptorInfo ;
                    }                    

                    int i = 0;
                    for(i = 0;i < attribs.getLength();i++)
                    {
                        Node attrib = attribs.item(i);
                        String name = attrib.getNodeName();
                        String value = attrib.getNodeValue();
                        if (trace)AC.recorder().info.msg(LOG_TAG,"attribute name:" + name);
                        if (trace)AC.recorder().info.msg(LOG_TAG,"attribute value:" + value);
                        // For example, an xsi:schemaLocation value containing
                        // /spring-beans-2.0.xsd sets DTD to false and the schema version to 2.0,
                        // then returns.
                        if (name.equalsIgnoreCase("xsi:schemaLocation") && -1 < value.indexOf("/spring-beans-2.0.xsd"))
                        {
                            if (trace)AC.recorder().info.msg(LOG_TAG,"document defines Spring Beans using 2.0 schema");
                            beanDescriptorInfo.setDTD(false);
                            beanDescriptorInfo.setSchemaVersion("2.0");
                            beanDescriptorInfo.setSpringDocument(true);
                            return beanDescriptorInfo;
                        }
                            
                        if (name.equalsIgnoreCase("xsi:schemaLocation") && -1 < value.indexOf("/spring-beans-2.5.xsd"))
                        {
                            if (trace)AC.recorder().info.msg(LOG_TAG,"document defines Spring Beans using 2.5 schema");
                            beanDescriptorInfo.setDTD(false);
                            beanDescriptorInfo.setSchemaVersion("2.5");
                            beanDescriptorInfo.setSpringDocument(true);
                            return beanDescriptorInfo;
                        }
                    }
                    break;
                }
            }
        }
        catch(Throwable t)
        {
            AC.recorder().err.msg(LOG_TAG,"Failed to create SpringBeanDescriptorInfo - reason:"+ t.getMessage() +" filename:" + filename+ " enable trace for stacktrace");
            if (trace)AC.recorder().err.recordException(t,LOG_TAG);
            return null;
        }        
        // Reached when no DTD or schema matched, so the Spring flag reflects only the first-child
        // check.
        return beanDescriptorInfo;
    }
    private static void addSpringConfigFiles(List beanDescriptorList, List configFiles,File dir)
    {
        // Walks the directory depth-first, recursing into each subdirectory as it is met, and adds
        // a descriptor for every unseen .xml file that is a Spring document. dir.list returns null
        // for an unreadable directory, which then adds nothing.
        String[] filenames = dir.list();
        if (null != filenames)
        {
            String dirPath = dir.getAbsolutePath() + File.separator;
            int n = 0;
            for(n = 0;n < filenames.length;n++)
            {
                String filename = filenames[n];
                File file = new File(dirPath+filename);
                if (file.isDirectory())
                {
                    addSpringConfigFiles(beanDescriptorList, configFiles,file);
                    continue;
                }
                if (!file.exists())
                    continue;
                if (!file.isFile())
                    continue;
                // The suffix check is case sensitive, so a file ending in .XML is skipped.
                if (!file.getAbsolutePath().endsWith(".xml"))
                    continue;
                String absolutePath  = file.getAbsolutePath();
                if (configFiles.contains(absolutePath))
                    continue;
                
                SpringBeanDescriptorInfo beanDescriptorInfo = createBeanDescriptor(absolutePath);
                if (null == beanDescriptorInfo)
                {
                    AC.recorder().err.msg(LOG_TAG,"Failed to create SpringBeanDescriptorInfo - reason: unable to determine spring descriptor version. absolutePath="+absolutePath);
                    Log.err.msg(LOG_TAG,"Failed to create SpringBeanDescriptorInfo - reason: unable to determine spring descriptor version. absolutePath="+absolutePath);
                    // Skipping here lets the scan go on with the remaining entries in this
                    // directory.
                    continue;
                }
                if (beanDescriptorInfo.isSpringDocument())
                {
                    beanDescriptorList.add(beanDescriptorInfo);
                    beanDescriptorInfo.dump();
                }
                if (trace && !beanDescriptorInfo.isSpringDocument())
                {
                    beanDescriptorInfo.dump();
                }                            
                // Each inspected path is added here, so a later visit to the same path skips it.
                configFiles.add(absolutePath);
            }
        }
    }        
        
}
