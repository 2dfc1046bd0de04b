/*
 * Loads and creates the XML files that hold SLO definitions through the JAXB data tree handler.
 * load reads and checks the file through the superclass, then registers the SLODefs root in
 * DataRoot under "slo-" followed by an id for the file name. create builds an empty SLODefs with
 * entity match configs and an event list, writes it and then loads it back. The ids for file names
 * live in static state shared by every instance.
 */
package com.renvolin.slo;

import com.renvolin.xmlbinding.xsd.SLODefs;
import com.renvolin.xpath.DataRoot;
import com.renvolin.xpath.DataTreeException;
import com.renvolin.xpath.JAXBDataTreeHandler;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBException;

public class SLOConfigDataHandler extends JAXBDataTreeHandler {
    private static final String LOG_TAG =
                          SLOConfigDataHandler.class.getName();

    public final static String SLO_ROOT_NAME = "slo";

    /**
     * This is the next id to hand out; it grows by one for each file name not seen before.
     */
    private static int _fileID = 0;
    private static Map _fileIDMap = new HashMap();

    private String _fileName;

    public SLOConfigDataHandler (File file)
       throws DataTreeException, IOException {
        super(file);
         /*
         * Save the file name so it can be used later
         */
        _fileName = file.getName();
    }

    /**
     *  Read and validate the file, dump it if verbose, and register
     *  it in the data tree.
     */
    public void load () throws DataTreeException, IOException {

        //  Read and validate the file
        super.load();

        // The root is assumed to be an SLODefs; a file with a different root element would fail
        // this cast.
        SLODefs slos = (SLODefs)getRoot();

        if ( slos.isVerbose() ) dumpSLOs(slos);

        //  Register the data tree
        DataRoot.register("slo-"
                          + getFileID(_fileName), slos);

    }

    /**
     *  Create a new SLO file
     */
    public static SLOConfigDataHandler create (File file)
           throws DataTreeException, IOException {
        SLOConfigDataHandler handler
              = new SLOConfigDataHandler(file);
        try {
            SLODefs sloDefs = getObjectFactory()
                                      .createSLODefs();
            sloDefs.setEntityMatchConfigs(
                        getObjectFactory()
                               .createEntityMatchConfigsType());
            sloDefs.setEventList(getObjectFactory()
                                      .createEventListType());
            // The new tree is placed directly in the inherited root, so store() writes it to the
            // file and load() then reads it back and registers it.
            handler._root = sloDefs;
            handler.store();
            handler.load();
        }
        catch(JAXBException e) {
            // JAXBException is wrapped in an unchecked exception, so callers see only
            // DataTreeException, IOException or a RuntimeException.
            throw new RuntimeException(e);
        }
        return handler;
    }

    private void dumpSLOs (SLODefs slos) {

    }

    /**
     * Ids are keyed by the bare file name, not its path. For example, "a.xml" gets "0", "b.xml"
     * gets "1", and "a.xml" again gets "0", even when it comes from another directory.
     */
    public static String getFileID (String fileName) {
        String id = (String)_fileIDMap.get(fileName);

        if (id == null) {
            id = String.valueOf(_fileID++);
            _fileIDMap.put(fileName,id);
        }

        return id;
    }
}
