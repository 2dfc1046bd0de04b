/*
 * Keeps an in-memory catalogue of SLO blackouts loaded from XML files in a configured directory,
 * and answers which blackouts apply at a given moment. getInstance creates the single instance and
 * loads every .xml file there in sorted name order. Each file that parses and passes schema
 * validation is cached by file name as a document. Each of its blackout elements becomes an
 * SLOBlackout keyed by "fileName-guid". getSLOBlackouts filters these by time period, SLO
 * selection and entity predicates. Add, update and delete edit the cached document, save it, then
 * rebuild or remove the map entry, so file and map stay in step.
 */
package com.renvolin.slo.blackout;

import com.renvolin.common.v1.EntitySelectionType;
import com.renvolin.common.v1.PredicateType;
import com.renvolin.configuration.ConfigurationManager;
import com.renvolin.configuration.EntitySelection;
import com.renvolin.model.meta.ManagedEntityPredicate;
import com.renvolin.model.meta.Repository;
import com.renvolin.slo.DefaultTimePeriod;
import com.renvolin.slo.SLOMetaData;
import com.renvolin.slo.TimePeriod;
import com.renvolin.slobo.v1.BlackoutType;
import com.renvolin.slobo.v1.BlackoutsDocument;
import com.renvolin.slobo.v1.BlackoutsType;
import com.renvolin.slobo.v1.PeriodType;
import com.renvolin.slobo.v1.SLOSelectionType;
import com.renvolin.uiprovider.MEUtil;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public class SLOBlackoutManager {

  private static final String LOG_TAG = SLOBlackoutManager.class.getName();
  /**
   * Property key read by getBlackoutDir, with DEFAULT_BLACKOUT_DIR passed as the fallback value;
   * either is taken relative to PropertyFile.getHome().
   */
  private static final String PROPERTY_BLACKOUT_DIR =
      "SLOBlackoutManager.BlackoutDirectory";
  private static final String DEFAULT_BLACKOUT_DIR =
      "config/sloblackout";

  /**
   * HashMap[blackout.getID() -> SLOBlackout]
   */
  private Map _blackoutMap = new HashMap();
  /**
   * HashMap[File Name -> BlackoutsDocument]
   */
  private Map _metaDataMap = new HashMap();

  /**
   * Sorted plain file names, not paths, found at load time; createNewFile appends to it and
   * re-sorts it.
   */
  private List _blackoutFiles;

  private static SLOBlackoutManager _instance = null;

  private SLOBlackoutManager() {

  }

  /**
   * init runs while the class lock is held, so a second caller of getInstance waits until loading
   * has finished.
   */
  public static synchronized SLOBlackoutManager getInstance() {
    if (_instance == null) {
      _instance = new SLOBlackoutManager();
      _instance.init();
    }
    return _instance;
  }

  /**
   * An IOException is only logged, so the instance is still returned with whatever was loaded.
   */
  protected void init() {
    try {
      loadBlackoutFiles();
    } catch (IOException e) {
      Log.err.msg(LOG_TAG, e.getMessage());
    }
  }

  /**
   * Files are processed in the sorted order from getFileList, each through processBlackoutConfig,
   * which fills both caches.
   */
  private void loadBlackoutFiles() throws IOException {

    String dirName = getBlackoutDir();
    _blackoutFiles = getFileList(dirName);
    Iterator iter = _blackoutFiles.iterator();
    while (iter.hasNext()) {
      String fileName = (String)iter.next();
      processBlackoutConfig(dirName, fileName);
    }

  }

  /**
   * Get a list of all XML files in config directory.
   * @param dirName
   * @return List[0..n -> filename]
   */
  private List getFileList(String dirName) {
    // File.list returns null when the directory is missing or cannot be read, so that case yields
    // an empty list. The name check is lowercased first, so "A.XML" is accepted too.
    List fileList = new ArrayList();
    File dir = new File(dirName);
    String[] files = dir.list(new FilenameFilter() {
      public boolean accept(File dir, String name) {
        name = name.toLowerCase();
        return name.endsWith(".xml");
      }
    });
    if (files != null) {
      for (int i = 0; i < files.length; i++) {
        fileList.add(files[i]);
      }
      Collections.sort(fileList);
    }
    return fileList;
  }

  /**
   * Returns null when the file does not exist or fails validation. If parsing throws, xml is never
   * assigned, so null is returned after logging.
   */
  private BlackoutsDocument parseXml(String xmlFilePath) {
    File xmlFile = new File(xmlFilePath);
    BlackoutsDocument xml = null;

    try {
      if (!xmlFile.exists()) {
        return xml;
      }

      XmlOptions parseOptions = new XmlOptions();
      // Line numbers are kept so the XmlError entries logged below can report line and column.
      parseOptions.setLoadLineNumbers();
      xml = BlackoutsDocument.Factory.parse(xmlFile, parseOptions);

      XmlOptions validateOptions = new XmlOptions();
      ArrayList errorList = new ArrayList();
      // The validator adds each XmlError to errorList, which the loop below logs before the file
      // is rejected.
      validateOptions.setErrorListener(errorList);

      if (!xml.validate(validateOptions)) {
        Log.err.msg(LOG_TAG, "xml error");
        for (int i = 0; i < errorList.size(); i++) {
          XmlError error = (XmlError) errorList.get(i);
          Log.err.msg(LOG_TAG, new StringBuffer().append("Line: ").append(error.getLine()).append(", Column: ").append(error.getColumn()).toString());
          Log.err.msg(LOG_TAG, new StringBuffer().append("Message: ").append(error.getMessage()).toString());
        }
        return null;
      }
    } catch (XmlException e) {
      Log.err.recordException(e, LOG_TAG);
    } catch (IOException e) {
      Log.err.recordException(e, LOG_TAG);
    }
    return xml;
  }

  /**
   * Parse the XML file and verify the blackout
   * against the definitive XML schema
   * @param path the directory of the XML file
   * @param fileName the name of the XML file
   */
  private synchronized void processBlackoutConfig(String path, String fileName) {
    // Built as directory + "/" + name, the same join getBlackoutDir uses.
    BlackoutsDocument xml = parseXml(new StringBuffer().append(path).append("/").append(fileName).toString());
    if (xml == null) {
      return;
    }

    // Cached before the contents are checked, so a valid file with no blackouts is still found by
    // getBlackoutsDocument and getBlackoutXmlByGUID without reparsing.
    _metaDataMap.put(fileName, xml);

    BlackoutsType blackoutsType = xml.getBlackouts();
    if (blackoutsType == null) {
      return;
    }

    BlackoutType [] blackoutType = blackoutsType.getBlackoutArray();
    if (blackoutType == null) {
      return;
    }

    for (int i = 0; i < blackoutType.length; i++) {

      SLOBlackout blackout = createBlackout(fileName, blackoutType[i]);
      // Two elements in one file with the same GUID share an ID, so the later one replaces the
      // earlier in the map.
      _blackoutMap.put(blackout.getID(), blackout);
    }
  }

  /**
   * Builds the runtime blackout from an XML element. The file name becomes the source ID, so getID
   * gives "fileName-guid". Filters go through processEntitySelection, SLO selections keep their
   * file and name, and the period stays null when the element has none.
   */
  private SLOBlackout createBlackout(String fileName, BlackoutType blackoutType) {
    // -- Process Blackout
    SLOBlackout blackout = new SLOBlackout();
    blackout.setSourceID(fileName);
    blackout.setGUID(blackoutType.getGuid());
    blackout.setDisplayName(blackoutType.getDisplayName());
    blackout.setDescription(blackoutType.getDescription());

    // -- Process EntitySelection
    EntitySelectionType [] esType = blackoutType.getEntitySelectionArray();
    if (esType != null) {
      for (int j = 0; j < esType.length; j++) {
        EntitySelection es = processEntitySelection(esType[j]);
        blackout.addEntitySelection(es);
      }
    }

    // -- Process SLOSelection
    SLOSelectionType [] ssType = blackoutType.getSLOSelectionArray();
    if (ssType != null) {
      for (int j = 0; j < ssType.length; j++) {

        SLOSelection ss =  new SLOSelection(ssType[j].getFile(),
                                            ssType[j].getName());
        blackout.addSLOSelection(ss);
      }
    }

    // -- Process PeriodType
    PeriodType periodType = blackoutType.getPeriod();
    if (periodType != null) {
      // Each period field is turned into an int; reoccuring is passed as its string form, or null
      // when absent.
      int year = periodType.getYear().intValue();
      int month = periodType.getMonth().intValue();
      int date = periodType.getDate().intValue();
      int hour = periodType.getHour().intValue();
      int minute = periodType.getMinute().intValue();
      int duration = periodType.getDuration().intValue();

      String reoccuring = (periodType.getReoccuring() != null) ?
          periodType.getReoccuring().toString() : null;
      DefaultTimePeriod period =
          new DefaultTimePeriod(year,
                                month,
                                date,
                                hour,
                                minute,
                                duration,
                                reoccuring);
      blackout.setBlackoutPeriod(period);
    }


    return blackout;
  }

  /**
   * Turns each filter predicate into key -> set of values, so key "host" with values "a","b","a"
   * becomes host -> {"a","b"}. A key that appears twice keeps only its last predicate's values.
   */
  private EntitySelection processEntitySelection(EntitySelectionType esType) {

    String entityType = esType.getEntityType();
    Map filterMap = new HashMap();
    PredicateType[] predicates = esType.getFilterArray();
    if (predicates != null) {
      for (int i = 0; i < predicates.length; i++) {
        String key = predicates[i].getKey();
        String[] value = predicates[i].getValueArray();
        Set valueSet = new HashSet();
        for (int j = 0; j < value.length; j++) {
          valueSet.add(value[j]);
        }
        filterMap.put(key, valueSet);
      }
    }
    return new EntitySelection(entityType,
        filterMap,
        esType.getTargetChildren());
  }

  /**
   * A fresh list, so callers may reorder or trim it without touching the map, though the
   * SLOBlackout objects are shared.
   */
  public synchronized List getAllSLOBlackouts() {
    List list = new ArrayList();
    list.addAll(_blackoutMap.values());
    return list;
  }

  /**
   * Get list of active blackouts. This will encompass the current time stamp,
   * the SLO and the MEs to which the SLOs are active
   *
   * @param sloMetadata - SLO that needs to match blackout. Null if just
   *                      to match ME
   * @param predicateMap - MEs that need to match blackout. Null if just
   *                      to match SLO
   * @param timestamp - timestamp in ms
   * @return List[0...n -> SLOBlackout]
   */
  public synchronized List getSLOBlackouts(SLOMetaData sloMetadata,
                                           Map predicateMap,
                                           long timestamp) {

    // A blackout is kept when its period covers timestamp, and each non-empty selection list has
    // at least one match. A blackout with neither list set therefore applies to every SLO and
    // entity during its period.
    List list = new ArrayList();
    Iterator iter = _blackoutMap.values().iterator();
    while(iter.hasNext()) {

      SLOBlackout blackout = (SLOBlackout)iter.next();
      TimePeriod period = blackout.getBlackoutPeriod();
      // The period is checked first, so selections are only evaluated for blackouts active at
      // timestamp.
      if (period.isInTimePeriod(timestamp)) {

        List sloSelectionList = blackout.getSLOSelectionList();
        List entitySelectionList = blackout.getEntitySelectionList();

        // Check if SLO matches
        if ((sloSelectionList != null) && (sloSelectionList.size() > 0)) {

          boolean matched = false;
          Iterator iter2 = sloSelectionList.iterator();
          while(iter2.hasNext()) {

            SLOSelection ss = (SLOSelection)iter2.next();
            if (ss.match(sloMetadata)) {
              matched = true;
              break;
            }
          }
          // No SLO match was found
          if (matched == false) {
            continue;
          }         
        }

        // Check if ME matches
        if ((entitySelectionList != null) && (entitySelectionList.size() > 0)) {

          boolean matched = false;
          Iterator iter2 = entitySelectionList.iterator();
          while(iter2.hasNext()) {

            // -- setup predicate for SLO Blackout's ME
            EntitySelection es = (EntitySelection)iter2.next();
            // Builds the predicate map from the selection's composite key context, keeping only
            // keys the repository lists as metric keys for the entity type. If the repository
            // returns null, all keys are kept. Context {host, port} with metric keys {host} gives
            // {host, entityTypeID}.
            Map selectionMap = MEUtil.getCompositeKeyContext(es);
            Map map = new HashMap();
            Set metricKeys =
                Repository.getInstance().getMetricKeys(es.getEntityType());
            for (Iterator iter3 = selectionMap.entrySet().iterator();
                 iter3.hasNext();) {

              Map.Entry entry = (Map.Entry)iter3.next();
              String key = (String)entry.getKey();
              if ((metricKeys != null) && !(metricKeys.contains(key))) {
                continue;
              }
              map.put(key, entry.getValue());
            }
            // Put after the loop, so entityTypeID always overrides a same-named key from the
            // context.
            map.put("entityTypeID", es.getEntityType());
            ManagedEntityPredicate managedEntityPredicate =
                new ManagedEntityPredicate(map);

            if (managedEntityPredicate.matches(predicateMap)) {
              matched = true;
              break;
            }
          }
          // No ME match was found
          if (matched == false) {
            continue;
          }
        }

        // It was within the time period and either the SLO and/or ME matched
        list.add(blackout);
      }
    }

    return list;
  }

  /**
   * Writes a document with an empty root element and does nothing if the file already exists. The
   * document is not cached here; getBlackoutsDocument parses it on first use. A name outside the
   * blackout directory makes getBlackoutFile throw, which is only logged.
   */
  public synchronized void createNewFile(String fileName) {
    BlackoutsDocument doc = BlackoutsDocument.Factory.newInstance();
    doc.addNewBlackouts();
    try {
      File file = getBlackoutFile(fileName);
      if (file.exists()) {
        return;
      }
      doc.save(file);
      _blackoutFiles.add(fileName);
      // Re-sorting keeps the list in the same order getFileList produces.
      Collections.sort(_blackoutFiles);
    } catch (IOException e) {
      Log.recordException(e, LOG_TAG);
    }
  }
  public synchronized List getBlackoutFiles() {
    return _blackoutFiles;
  }

  /**
   * The id has the form produced by SLOBlackout.getID, "fileName-guid".
   */
  public synchronized SLOBlackout getBlackoutByID(String id) {
    return (SLOBlackout)_blackoutMap.get(id);
  }

  /**
   * First matches the id against cached file names, so "a-b.xml-g1" gives file "a-b.xml" and GUID
   * "g1". Otherwise splits at the first "-". The id must then contain "-", or substring throws.
   */
  public synchronized XmlObject getBlackoutXmlByID(String id) {
    Iterator iter = _metaDataMap.keySet().iterator();
    while (iter.hasNext()) {
      String name = (String)iter.next();
      String prefix = name + "-";
      if (id.startsWith(prefix)) {
        // A file-name match whose GUID is not found does not stop the search; other names and then
        // the split below are still tried.
        XmlObject found = getBlackoutXmlByGUID(name, id.substring(prefix.length()));
        if (found != null) {
          return found;
        }
      }
    }
    // The fallback also reads only the cache through getBlackoutXmlByGUID, so a file not yet in
    // _metaDataMap yields null.
    int idx = id.indexOf("-");
    String fileName = id.substring(0, idx);
    String guid = id.substring(idx+1);
    return getBlackoutXmlByGUID(fileName, guid);
  }

  /**
   * Returns true when displayName is free in the file, using an exact, case-sensitive match. A
   * file that cannot be located or parsed also returns true. May parse and cache the file through
   * getBlackoutsDocument.
   */
  public synchronized boolean checkBlackoutName(String fileName,
                                                String displayName) {

    BlackoutsDocument doc = getBlackoutsDocument(fileName);
    if (doc == null) {
      return true;
    }
    BlackoutsType blackoutsType = doc.getBlackouts();
    if (blackoutsType != null) {
      BlackoutType[] blackoutType = blackoutsType.getBlackoutArray();
      if (blackoutType != null) {
        for (int i = 0; i < blackoutType.length; i++){
          if (displayName.equals(blackoutType[i].getDisplayName())) {
              return false;
          }
        }
      }
    }
    return true;

  }

  /**
   * Reads only _metaDataMap and never parses, unlike getBlackoutsDocument. Returns null when the
   * file is not cached or no element has that GUID.
   */
  public synchronized XmlObject getBlackoutXmlByGUID(String fileName, String guid) {
    BlackoutsDocument doc = (BlackoutsDocument)_metaDataMap.get(fileName);
    if (doc != null) {
      BlackoutsType blackoutsType = doc.getBlackouts();
      if (blackoutsType != null) {
        BlackoutType[] blackoutType = blackoutsType.getBlackoutArray();
        if (blackoutType != null) {
          for (int i = 0; i < blackoutType.length; i++){
            if (blackoutType[i].getGuid().equals(guid)) {
              return blackoutType[i];
            }
          }
        }
      }
    }
    return null;
  }

  /**
   * Returns the cached document or parses and caches it on first use. Returns null when the name
   * resolves outside the blackout directory, or the file is missing or invalid. It is not
   * synchronized itself, but every caller is reached from a synchronized method.
   */
  private BlackoutsDocument getBlackoutsDocument(String filename) {
    XmlObject o = (XmlObject)_metaDataMap.get(filename);
    if (o == null) {
      File file;
      try {
        file = getBlackoutFile(filename);
      } catch (IOException e) {
        Log.err.recordException(e, LOG_TAG);
        return null;
      }
      o = parseXml(file.getPath());
      if (o != null) {
        _metaDataMap.put(filename, o);
      }
    }
    return (BlackoutsDocument)o;
  }


  public synchronized void updateBlackout(String fileName,
                                          BlackoutType blackoutXml)
      throws IOException {

    // The file is written before the map is rebuilt, so an IOException from saving leaves the map
    // unchanged.
    updateBlackoutToFile(fileName, blackoutXml);
    SLOBlackout blackout = createBlackout(fileName, blackoutXml);
    _blackoutMap.put(blackout.getID(), blackout);
  }

  public synchronized void addBlackout(String fileName,
                                       BlackoutType blackoutXml)
      throws IOException {

    // Get GUID
    String guid = ConfigurationManager.getInstance().getGUID();
    // Overwrites any GUID already on blackoutXml, which the caller therefore sees changed, before
    // it is written and used for the map key.
    blackoutXml.setGuid(guid);

    addBlackoutToFile(fileName, blackoutXml);
    SLOBlackout blackout = createBlackout(fileName, blackoutXml);
    _blackoutMap.put(blackout.getID(), blackout);

  }

  public synchronized void deleteBlackout(String fileName, String guid)
      throws IOException {

    deleteBlackoutFromFile(fileName, guid);
    // Builds the same "fileName-guid" key as SLOBlackout.getID.
    _blackoutMap.remove(new StringBuffer().append(fileName).append("-").append(guid).toString());
  }


  private void updateBlackoutToFile(String fileName,
                                    BlackoutType blackoutXml)
      throws IOException {

    File file = getBlackoutFile(fileName);
    BlackoutsDocument xml = getBlackoutsDocument(fileName);
    BlackoutsType blackouts = xml.getBlackouts();
    BlackoutType[] array = blackouts.getBlackoutArray();
    for (int i = 0; i < array.length; i++) {
      if (array[i].getGuid().equals(blackoutXml.getGuid())) {
        // Copies the contents of blackoutXml into every element whose GUID matches.
        array[i].set(blackoutXml);
      }
    }
    xml.save(file);

  }

  private void addBlackoutToFile(String fileName,
                                 BlackoutType blackoutXml)
      throws IOException {

    File file = getBlackoutFile(fileName);
    BlackoutsDocument xml = getBlackoutsDocument(fileName);
    BlackoutsType blackouts = xml.getBlackouts();
    // Appends an empty element at the end of the list, which set then fills with a copy of
    // blackoutXml.
    BlackoutType blackout = blackouts.addNewBlackout();
    blackout.set(blackoutXml);
    xml.save(file);
  }

  private void deleteBlackoutFromFile(String fileName, String guid)
      throws IOException {
    File file = getBlackoutFile(fileName);
    BlackoutsDocument xml = getBlackoutsDocument(fileName);
    BlackoutsType blackouts = xml.getBlackouts();
    BlackoutType [] array = blackouts.getBlackoutArray();
    for (int i = 0; i < array.length; i++) {
      if (array[i].getGuid().equals(guid)) {
        // Removes only the first element with the GUID, and the file is saved only when one was
        // found.
        blackouts.removeBlackout(i);
        xml.save(file);
        return;
      }
    }

  }

  /**
   * Both paths are made canonical, so "../x.xml" or an absolute path elsewhere resolves outside
   * dir and throws. A separator is appended to the base so a sibling like "sloblackout2/x.xml"
   * does not pass the prefix check. A name that resolves to dir itself, such as ".", is rejected
   * as well.
   */
  private File getBlackoutFile(String fileName) throws IOException {
    File dir = new File(getBlackoutDir()).getCanonicalFile();
    File file = new File(dir, fileName).getCanonicalFile();
    String base = dir.getPath();
    if (!base.endsWith(File.separator)) {
      base = base + File.separator;
    }
    if (!file.getPath().startsWith(base)) {
      throw new IOException("File is not in blackout directory: " + fileName);
    }
    return file;
  }

  private String getBlackoutDir() {
    // With home "/opt/app" and no property set this gives "/opt/app/config/sloblackout"; the
    // property value is always appended after home.
    return new StringBuffer().append(PropertyFile.getHome()).append("/").append(PropertyFile.getString(PROPERTY_BLACKOUT_DIR, DEFAULT_BLACKOUT_DIR)).toString();
  }

}
