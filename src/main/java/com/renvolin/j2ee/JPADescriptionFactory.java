/*
 * Reads the persistence.xml entry of a module's archive and turns each persistence unit in it into
 * a JPADescription. create opens the entry stream through the module's ArchiveFile and hands it to
 * processJPA. processJPA parses the stream with the XMLBeans PersistenceDocument and copies each
 * unit's strings, properties and class list. A file that can't be opened gives null, while one
 * that can't be parsed gives an empty list, so callers must handle both results.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;
import com.sun.java.xml.ns.persistence.PersistenceDocument;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.XmlException;

/** Creates JPADescriptions for a J2EE Module
  */
public class JPADescriptionFactory
{
    //
    // Private members
    //
    private static final String LOG_TAG = "JPADescriptionFactory";

    /**
     * Looked up as an entry name at the archive root; the archive path is prefixed to it only for
     * log messages.
     */
    private final static String DEFAULT_CONFIG_FILE = "persistence.xml";

    /** Parses a persistence.xml stream into one JPADescription per
     * persistence unit.
     *
     * @returns an empty list if the stream cannot be parsed
    */
    private static List processJPA(
        InputStream inputStream)
    {
        PersistenceDocument persistenceDocument = null;

        List jpaDescriptions = new ArrayList();

        // Either kind of parse error is recorded and ends processing with the empty list, so no
        // exception reaches the caller.
        try
        {
            persistenceDocument = PersistenceDocument.Factory.parse(
                inputStream);
        }
        catch (IOException e)
        {
            AC.recorder().recordException(e, LOG_TAG);
            return jpaDescriptions;
        }
        catch (XmlException e)
        {
            AC.recorder().recordException(e, LOG_TAG);
            return jpaDescriptions;
        }

        PersistenceDocument.Persistence persistence = persistenceDocument.getPersistence();

        // A document without a persistence root yields the empty list.
        if (persistence == null)
        {
            return jpaDescriptions;
        }

        PersistenceDocument.Persistence.PersistenceUnit[] persistenceUnits = persistence.getPersistenceUnitArray();

        if (persistenceUnits == null || persistenceUnits.length <= 0)
        {
            return jpaDescriptions;
        }

        // Builds one description per unit, in document order. A unit with no properties or classes
        // still gets a description, with empty collections.
        for(int i=0;i<persistenceUnits.length;i++)
        {
            PersistenceDocument.Persistence.PersistenceUnit persistenceUnit = persistenceUnits[i];

            String name = persistenceUnit.getName();
            String description = persistenceUnit.getDescription();
            // The JTA data source is the one stored as the description's plain data source.
            String dataSource = persistenceUnit.getJtaDataSource();
            String nonJtaDataSource = persistenceUnit.getNonJtaDataSource();
            String provider = persistenceUnit.getProvider();
            
            JPADescription jpaDescription =
                new JPADescription(name, description,
                dataSource, nonJtaDataSource, provider);

            // Get properties now
            PersistenceDocument.Persistence.PersistenceUnit.Properties properties = persistenceUnit.getProperties();

            if (properties != null)
            {
                PersistenceDocument.Persistence.PersistenceUnit.Properties.Property[] props = properties.getPropertyArray();

                if (props != null && props.length > 0)
                {
                    for(int j=0;j<props.length;j++)
                    {
                        PersistenceDocument.Persistence.PersistenceUnit.Properties.Property prop = props[j];

                        String propName = prop.getName();
                        String propValue = prop.getValue();

                        jpaDescription.addProperty(propName, propValue);
                    }
                }
            }

            // Get the Class elements now
            String[] classes = persistenceUnit.getClass1Array();

            if (classes != null && classes.length > 0)
            {
                for (int j=0;j<classes.length;j++)
                {
                    String className = classes[j];

                    jpaDescription.addClass(className);
                }
            }
            jpaDescriptions.add(jpaDescription);
        }

        return jpaDescriptions;
    }

    public static List create(J2EEModuleDescription moduleDescription)
    {
        ArchiveFile archiveFile = moduleDescription.getArchiveFile();
        // Stays null on every early return below, so a missing or unopenable file is reported as
        // null rather than as an empty list.
        List jpaDescriptions = null;
        
        String basePath = archiveFile.getPath();
        
        String configFile = DEFAULT_CONFIG_FILE;
        // Used only in log text; the lookup itself uses the bare entry name.
        String completePath = basePath + File.separator + configFile;
        InputStream inputStream = null;

        try
        {
            inputStream = archiveFile.getEntryInputStream(configFile);
            if (inputStream == null)
            {
                AC.recorder().msg(LOG_TAG, "Could not create InputStream for file: " + completePath);
                return jpaDescriptions;
            }
        }
        catch (FileNotFoundException e)
        {
            AC.recorder().msg(LOG_TAG, "FileNotFound: " + completePath);
            return jpaDescriptions;
        }
        catch(IOException e)
        {
            AC.recorder().msg(LOG_TAG, "IOException creating InputStream for: " + completePath);
            return jpaDescriptions;
        }

        // Once the stream is open, the result is always a list, possibly empty.
        try
        {
            jpaDescriptions = processJPA(inputStream);
        }
        finally
        {
            try
            {
                inputStream.close();
            }
            catch (IOException e)
            {
                AC.recorder().recordException(e, LOG_TAG);
            }
        }

        return jpaDescriptions;
    }
}
