/*
 * The first getInstance call runs the constructor, which lists the directory's files whose
 * lower-cased names end in ".xml", sorts them and loads each in turn into one shared list. Loading
 * parses with line numbers, validates, and logs every validation error with its line before
 * throwing IllegalStateException; parse and read failures also become IllegalStateException. Such
 * an exception leaves getInstance without an instance, so a later call reads the directory again.
 * A missing directory only logs a warning and leaves no configurations.
 */
package com.renvolin.mcconfig;

import com.renvolin.mcconfig.v1.MCConfigType;
import com.renvolin.mcconfig.v1.McConfigsDocument;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Singleton that loads the monitoring configurations (the XMLBeans mcconfig.v1 binding) from every
 * *.xml file of MCManager.MCConfigDirectory (default config/mcconfig under the home directory),
 * in file name order. A file that does not validate stops the load.
 */
public class MCManager {

    private static final String LOG_TAG = "MCManager";

    private static MCManager _instance;

    /**
     * Filled only while the constructor runs; nothing changes it afterwards.
     */
    private final List _mcConfigs = new ArrayList();

    private MCManager() {
        String dir = PropertyFile.getString("MCManager.MCConfigDirectory",
            PropertyFile.getHome() + File.separator + "config" + File.separator + "mcconfig");
        File[] files = new File(dir).listFiles(new FilenameFilter() {
            public boolean accept(File d, String name) {
                return name.toLowerCase().endsWith(".xml");
            }
        });
        // listFiles returns null when the path is not a readable directory, which ends
        // construction with an empty list.
        if (files == null) {
            Log.warn.msg(LOG_TAG, "No monitoring configuration directory " + dir);
            return;
        }
        // File.compareTo compares whole pathnames; all files share one directory, so this is file
        // name order, with case handling that depends on the platform.
        Arrays.sort(files);
        for (int i = 0; i < files.length; i++) {
            load(files[i]);
        }
        Log.info.msg(LOG_TAG, "Loaded " + _mcConfigs.size() + " monitoring configurations from " + dir);
    }

    /**
     * Synchronized so only one thread builds the instance and all callers then share it.
     */
    public static synchronized MCManager getInstance() {
        if (_instance == null) {
            _instance = new MCManager();
        }
        return _instance;
    }

    private void load(File file) {
        try {
            XmlOptions parseOptions = new XmlOptions();
            // Needed so that error.getLine below can report where each validation error sits.
            parseOptions.setLoadLineNumbers();
            McConfigsDocument doc = McConfigsDocument.Factory.parse(file, parseOptions);
            List errors = new ArrayList();
            XmlOptions validateOptions = new XmlOptions();
            validateOptions.setErrorListener(errors);
            // A file's configurations are added only after the whole document validates, so an
            // invalid file contributes none of them.
            if (!doc.validate(validateOptions)) {
                for (Iterator it = errors.iterator(); it.hasNext();) {
                    XmlError error = (XmlError) it.next();
                    Log.err.msg(LOG_TAG, file + " line " + error.getLine() + ": " + error.getMessage());
                }
                throw new IllegalStateException("Invalid monitoring configuration file " + file);
            }
            // A document without the root element contributes nothing and raises no error.
            if (doc.getMcConfigs() != null) {
                MCConfigType[] configs = doc.getMcConfigs().getMcConfigArray();
                for (int i = 0; i < configs.length; i++) {
                    _mcConfigs.add(new MCConfig(configs[i]));
                }
            }
        } catch (XmlException e) {
            throw new IllegalStateException("Cannot parse " + file + ": " + e.getMessage());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file + ": " + e.getMessage());
        }
    }

    /**
     * The configurations in load order.
     */
    public synchronized List getAllMCConfigs() {
        // A read-only view of the live list; since the list only changes during construction, the
        // view stays stable.
        return Collections.unmodifiableList(_mcConfigs);
    }
}
