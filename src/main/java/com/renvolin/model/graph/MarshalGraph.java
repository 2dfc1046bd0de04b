/*
 * Writes a list of managed entity wrappers into a zip file holding one XML document, built through
 * JAXB binding objects. doMarshal is the entry point. It skips the write when the graph feature is
 * off or the stored entity count already equals the list size. Otherwise marshalEntities picks a
 * file name, turns each wrapper into a persisted vertex with its ID values and typed properties,
 * and streams the XML into the zip. Normal runs rotate over at most five numbered files, while
 * dynamicMarshal switches this instance to one per-domain file. Counters and the geographic key
 * filter build up across every entity this instance writes.
 */
package com.renvolin.model.graph;

import com.renvolin.admin.portal.data.Portal;
import com.renvolin.model.MIPManagedEntityWrapper;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.MarshalApp;
import com.renvolin.model.MarshalUtil;
import com.renvolin.model.ModelManagedEntityEvent;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.uiprovider.FlowGraphModel;
import com.renvolin.util.Base64;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.xmlbinding.xsd.GraphManagedEntity;
import com.renvolin.xmlbinding.xsd.NameValue;
import com.renvolin.xmlbinding.xsd.ObjectFactory;
import com.renvolin.xmlbinding.xsd.PersistGraph;
import com.renvolin.xmlbinding.xsd.PersistValueProperty;
import com.renvolin.xmlbinding.xsd.PersistVertex;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/**
 * The class MarshalGraph marshals a managed entity graph to a file.
 * 
 */
public class MarshalGraph
{
    private ObjectFactory _objFactory = null;
    /**
     * Tallies per name, filled by increment for entity types, entity classes and property names.
     */
    private HashMap _localCounters = new HashMap();
    /**
     * Base for every file name; dynamicMarshal replaces it for the rest of this instance's life.
     */
    private String _filenameBase = "Entities";
    private boolean _usingManagedEntityGraph;
    private String _metadataDir;
    private String _localCopy;
    private List _entities;
    private long _startTime;
    /**
     * When true the file name is fixed, and no rotation or deletion happens.
     */
    private boolean _singleCopy = false;
    /**
     * Set only by the rotating path of getFilename.
     */
    private String _fileName = null;
    /**
     * One filter serves all entities, so for each geographic key it remembers the first value
     * seen.
     */
    private GeographicKeyFilter _filter = new GeographicKeyFilter();

    private static final String LOG_TAG = "MarshalGraph";

    public MarshalGraph()
    {
        // Read once, so changing the property later does not affect an existing instance.
        _usingManagedEntityGraph = PropertyFile.getBoolean("Model.BuildManagedEntityGraph", true);
    }

    private void deleteOldestFile()
    {
        // Long.MAX_VALUE doubles as the nothing-found mark, checked before deleting.
        long moddate = Long.MAX_VALUE;
        File modfile = null;
        File dir = new File(_metadataDir);
        // Relies on the directory existing; getFilename creates it before calling this.
        File[] files = dir.listFiles();
        // Scans all matching zips for the smallest lastModified; on a tie, the first file found is
        // kept.
        for (int i = 0; i < files.length; i++)
        {
            if (MarshalUtil.isThisZipFile(files[i].getName(), _filenameBase))
            {
                File file = files[i];
                if (file.lastModified() < moddate)
                {
                    moddate = file.lastModified();
                    modfile = file;
                }
            }
        }
        if (moddate != Long.MAX_VALUE)
            modfile.delete();
    }

    private File findNewestFile()
    {
        File dir = new File(_metadataDir);
        File[] files = dir.listFiles();
        // Starting at zero means a file reporting a zero timestamp is never picked.
        long moddate = 0L;
        File modfile = null;
        for (int i = 0; i < files.length; i++)
        {
            if (MarshalUtil.isThisZipFile(files[i].getName(), _filenameBase))
            {
                File file = files[i];
                // newest file
                if (file.lastModified() > moddate)
                {
                    moddate = file.lastModified();
                    modfile = file;
                }
            }
        }
        return modfile;
    }

    private String nextAvailableFile()
    {
        String directory = _metadataDir;
        File modfile = findNewestFile();
        if (modfile != null)
        {
            long moddate = modfile.lastModified();
            if (moddate != 0L)
            {
                // the digit before ".zip" selects the next file in the rotation
                char index = modfile.getName().charAt(modfile.getName().length() - 5);
                // Digits 0 to 3 step up by one and 4 wraps to 0, so a newest Entities2.zip gives
                // Entities3.zip; any other character, or no file at all, falls through to the 0
                // name.
                if (index == '0')
                    return (new File(directory, _filenameBase + "1.zip")).getAbsolutePath();
                if (index == '1')
                    return (new File(directory, _filenameBase + "2.zip")).getAbsolutePath();
                if (index == '2')
                    return (new File(directory, _filenameBase + "3.zip")).getAbsolutePath();
                if (index == '3')
                    return (new File(directory, _filenameBase + "4.zip")).getAbsolutePath();
                if (index == '4')
                    return (new File(directory, _filenameBase + "0.zip")).getAbsolutePath();
            }
        }
        return (new File(directory, _filenameBase + "0.zip")).getAbsolutePath();
    }

    private String getFilename()
    {
        // Single-copy mode returns before the directory is created and leaves _fileName as it was.
        if (_singleCopy)
        {
            return (new File(_metadataDir, _filenameBase + ".zip")).getAbsolutePath();
        }

        int count = 0;
        File dir = new File(_metadataDir);
        // Created first so that listFiles returns an array even on the first run.
        dir.mkdirs();
        File[] files = dir.listFiles();
        for (int i = 0; i < files.length; i++)
        {
            if (MarshalUtil.isThisZipFile(files[i].getName(), _filenameBase))
            {
                count++;
            }
        }
        // Clamped to 1..5; the cap of 5 matches the five names nextAvailableFile cycles through.
        int max = PropertyFile.getInt("PersistModel.MaxModels", 5);
        if (max > 5)
        {
            max = 5;
        }

        if (max <= 0)
        {
            max = 1;
        }
        // Deletes oldest files until one slot is free: with max 2 and two files present, one
        // deletion leaves one file, and the new name follows the newest survivor.
        for (; count >= max; count--)
            deleteOldestFile();
        _fileName = nextAvailableFile();
        return _fileName;
    }

    public String getSourceFileName()
    {
        return _fileName;
    }

 
    public boolean dynamicMarshal(String metadataDir, List entities, InfrastructureModel model, String resource )
    {
        // Needs a non-empty list; the first entity alone decides the domain for the whole file.
        ManagedEntityWrapper event = (ManagedEntityWrapper)entities.get(0);
        ManagedEntity managedEntity = event.getManagedEntity();
        String domain = managedEntity.getIDProperty("domainID");
        // A missing domain ID returns before any state changes.
        if (domain == null)
            return false;
        // These two assignments stay in force for later calls on this instance; for example,
        // resource R and domain D give Domain_R_D_Entities.zip.
        _filenameBase = "Domain_" + resource + "_" + domain + "_" + "Entities";
        _singleCopy = true;
        return doMarshal(metadataDir, null, entities, model);
    }

    public boolean doMarshal(String metadataDir, String localCopy, List entities, InfrastructureModel model)
    {

        if (model == null || !_usingManagedEntityGraph)
        {
            return false;
        }
        _startTime = System.currentTimeMillis();
        _metadataDir = metadataDir;
        _localCopy = localCopy;
        _entities = entities;

        UnmarshalGraph unmarshal = new UnmarshalGraph();
        // Equal counts are taken to mean nothing new to write, so no file is created and false is
        // returned.
        int entityCount = unmarshal.getEntityCount(metadataDir, localCopy, entities, model);
        if (entityCount == _entities.size())
        {
            return false;
        }
        return marshalEntities();
    }

    private boolean marshalEntities()
    {
        // Chosen before marshalling, so rotation may already have deleted an old file even if this
        // write later fails.
        String zipfile = getFilename();
        try
        {
            // The binding context is rebuilt on each call from the package name.
            JAXBContext jc = JAXBContext.newInstance("com.renvolin.xmlbinding.xsd");
            _objFactory = new ObjectFactory();
            PersistGraph local = buildPersistGraph(_entities);
            if (_localCopy != null)
            {
                local.setAppModel(MarshalApp.buildAppModel(_localCopy));
            }
            local.setModelSchemaVersion(Repository.getInstance().getModelSchemaVersion());
            Marshaller m = jc.createMarshaller();
            // XML is indented only when this property is set; by default it is compact.
            if (PropertyFile.getBoolean("PersistModel.FormatOutput", false))
            {
                m.setProperty("jaxb.formatted.output", Boolean.TRUE);
            }
            String xmlfile = zipfile;
            int index = xmlfile.lastIndexOf(File.separator);
            // Keeps only the last path segment and swaps a trailing .zip for .xml, so
            // /m/Entities3.zip gives the entry Entities3.xml.
            xmlfile = xmlfile.substring(index + 1).replaceFirst("\\.zip$", ".xml");
            File destFile = new File(zipfile);
            File destinationParent = destFile.getParentFile();
            destinationParent.mkdirs();
            ByteArrayOutputStream byteout = new ByteArrayOutputStream(180240);
            // The whole document is built in memory first, so the zip is written in one pass.
            m.marshal(local, byteout);

            FileOutputStream fileout = new FileOutputStream(zipfile);
            try
            {
                ZipOutputStream zipout= new ZipOutputStream(fileout);
                zipout.setLevel(Deflater.DEFAULT_COMPRESSION);
                zipout.putNextEntry(new ZipEntry(xmlfile));
                byte[] buffer = byteout.toByteArray();
                zipout.write(buffer, 0, byteout.size());
                zipout.closeEntry();
                // Closing the zip stream writes its directory; the finally block still closes the
                // file stream if an entry write throws.
                zipout.close();
            }
            finally
            {
                fileout.close();
            }
            long current_time = System.currentTimeMillis();
            Log.info.msg(LOG_TAG, "Marshaled: " + _entities.size() + " entities in: " + (current_time - _startTime) +
                    " milliseconds into: " + zipfile);
        }
        catch (JAXBException je)
        {
            // JAXB failures log as errors and I/O failures as info; both return false and nothing
            // is rethrown.
            Log.err.msg(LOG_TAG, "JAXB Exception: " + je);
            return false;
        }
        catch (IOException io)
        {
            Log.info.msg(LOG_TAG, "Could not open file " + zipfile + " :: exception is: " + io);
            return false;
        }
        Log.info.msg(LOG_TAG, "Created model for graph");
        return true;
    }

    private PersistGraph buildPersistGraph(List remote)
    {
        PersistGraph local = null;
        try
        {
            local = _objFactory.createPersistGraph();
            // Stored as Date.toString text, which uses the default time zone.
            local.setDate((new Date()).toString());
            addVertices(remote, local);
        }
        catch (JAXBException je)
        {
            Log.recordException(je, "In buildPersistGraph");
        }
        return local;
    }

    private void addVertices(List remote, PersistGraph local)
    {
        for (int i = 0; i < remote.size(); i++)
        {
            Object obj = remote.get(i);
            ManagedEntityWrapper wrapper = null;
            // List items may be events carrying a wrapper or wrappers themselves; anything else
            // fails the cast.
            if (obj instanceof ModelManagedEntityEvent)
            {
                wrapper = ((ModelManagedEntityEvent)obj).getManagedEntityWrapper();
            }
            else
            {
                wrapper = (ManagedEntityWrapper)obj;
            }
            // A null wrapper adds a null vertex to the list rather than being skipped.
            local.getVertices().add(buildPersistVertex(wrapper));
        }
    }

    private PersistVertex buildPersistVertex(ManagedEntityWrapper wrapper)
    {
        if (wrapper == null)
        {
            return null;
        }
        PersistVertex local = null;
        try
        {
            local = _objFactory.createPersistVertex();
            local.setManagedEntityClass(wrapper.getClass().getName());
            local.setManagedEntity(buildGraphManagedEntity(wrapper.getManagedEntity()));
            Map propertyMap = null;
            if (wrapper instanceof ModelManagedEntityWrapper)
            {
                ModelManagedEntityWrapper modelWrapper = (ModelManagedEntityWrapper)wrapper;
                // Only model wrappers contribute properties; names come from the map keys, but
                // values are fetched through getProperty.
                propertyMap = modelWrapper.getPropertyMap();
                if (propertyMap != null)
                {
                    for (Iterator iter = propertyMap.entrySet().iterator(); iter.hasNext();)
                    {
                        Map.Entry entry = (Map.Entry)iter.next();
                        String propertyName = (String)entry.getKey();
                        Object propertyValue = ((ModelManagedEntityWrapper)wrapper).getProperty(propertyName);
                        local.getProperties().add(buildPersistValueProperty(propertyName, propertyValue));
                    }
                }
            }
            else if (wrapper instanceof MIPManagedEntityWrapper)
            {
            }
            // Counts one per vertex under the entity type name.
            increment(wrapper.getManagedEntity().getType().getName());
        }
        catch (JAXBException je)
        {
            Log.recordException(je, "In buildPersistVertex");
        }
        return local;
    }

    private PersistValueProperty buildPersistValueProperty(String name, Object property)
    {
        PersistValueProperty local = null;

        try
        {
            local = _objFactory.createPersistValueProperty();
            local.setName(name);
            increment(name);
            // Value type is checked before name, so a String or Integer under a flow-graph or
            // portal name is stored as that plain type.
            if (property instanceof String)
            {
                local.setType("String");
                local.setStrType((String)property);
            }
            else if (property instanceof Integer)
            {
                local.setType("Integer");
                Integer i = (Integer)property;
                local.setIntType(i.intValue());
            }
            else if (name.equals("BEA.Control.Container.JPF.FlowGraph") ||
                    name.equals("BEA.Control.Container.JPD.FlowGraph") ||
                    name.equals("ADF.Taskflow.Taskflow.FlowGraph") ||
                    name.equals("Apache.Struts.Description.FlowGraph"))
            {
                // now we have to marshal the topology for this type.
                FlowGraphModel model = (FlowGraphModel)property;
                ByteArrayOutputStream byteout = null;
                ObjectOutputStream out = null;
                try
                {
                    byteout = new ByteArrayOutputStream(32656);
                    out = new ObjectOutputStream(byteout);
                    // Java serialization of the model, then Base64 text, so the model and
                    // everything it references must be Serializable; a failure prints the trace
                    // and leaves the property with only its name.
                    out.writeObject(model);
                    out.close();
                    byte[] buffer = byteout.toByteArray();
                    Base64 encode = new Base64();
                    local.setType("FlowGraphModel");
                    local.setFlowGraphModel(encode.encode(buffer));
                }
                catch (IOException ex)
                {
                    ex.printStackTrace();
                }
            }
            else if (name.equals("BEA.PortalDesktop.GUIModel"))
            {
                // The cast throws ClassCastException, which is not caught here, if the value is
                // not a Portal.
                Portal model = (Portal)property;
                ByteArrayOutputStream byteout = null;
                ObjectOutputStream out = null;
                try
                {
                    byteout = new ByteArrayOutputStream(32656);
                    out = new ObjectOutputStream(byteout);
                    out.writeObject(model);
                    out.close();
                    byte[] buffer = byteout.toByteArray();
                    Base64 encode = new Base64();
                    local.setType("GUIModel");
                    local.setPortal(encode.encode(buffer));
                }
                catch (IOException ex)
                {
                    ex.printStackTrace();
                }
            }
            else
            {
                // Unrecognised values keep only their name and this type tag; the value itself is
                // not written.
                local.setType("Object");
            }
        }
        catch (JAXBException je)
        {
            Log.recordException(je, "In buildBeaPortalNode");
        }
        return local;
    }

    private GraphManagedEntity buildGraphManagedEntity(ManagedEntity remote)
    {
        if (remote == null)
        {
            return null;
        }
        GraphManagedEntity local = null;
        try
        {
            local = _objFactory.createGraphManagedEntity();
            increment(remote.getClass().getName());
             // Geographic keys arrive here already replaced by the filter's marker, which is
             // non-empty and so is written.
             Map fromMap = _filter.filterNonModelKeys(remote.getPropertyMap());
            buildIdMap(local.getIdMap(), fromMap);
        }
        catch (JAXBException je)
        {
            Log.recordException(je, "In buildXmlManagedEntity");
        }
        return local;
    }

    private void tryId(List toList, String property, Map fromMap)
    {
        try
        {
            // Values must be Strings; any other type throws ClassCastException, which the JAXB
            // catch does not stop. Null and empty strings produce no entry.
            String str = (String)fromMap.get(property);
            if (str == null || str.equals(""))
            {
                return;
            }
            NameValue nv = _objFactory.createNameValue();
            nv.setName(property);
            nv.setValue(str);
            toList.add(nv);
        }
        catch (JAXBException je)
        {
            Log.recordException(je, "In tryId");
        }
    }

    private void buildIdMap(List toList, Map fromMap)
    {
        // Only keys listed by ManagedEntity.getKeys are written, in that order; other map entries
        // are dropped.
        for (Iterator keys = ManagedEntity.getKeys(); keys.hasNext();)
        {
            String id = (String)keys.next();
            tryId(toList, id, fromMap);
        }
    }

    private void increment(String name)
    {
        // A name's first sighting stores 1, the next 2, and so on.
        Integer old_value = (Integer)_localCounters.get(name);
        int new_value = 1;
        if (old_value != null)
            new_value = old_value.intValue() + 1;
        _localCounters.put(name, new Integer(new_value));
    }

}
