/*
 * Loads, caches and edits XmlBeans UI-definition documents: the global files in a configured
 * directory, one shared file, and one file under each user's home. Every global document is parsed
 * once at start and added to a base repository. Per-user metadata copies that repository and then
 * adds the shared document and the user's own document. Each edit looks up the cached document for
 * a path, changes it in memory and saves the whole document back to that path, so the cache and
 * the disk stay in step. Shared views are filtered per user, either by owner or by the role sets
 * listed for each permission.
 */
package com.renvolin.uiprovider.metadata;

import com.renvolin.acl.AccessControlManager;
import com.renvolin.acl.UserDataManager;
import com.renvolin.ui.v1.ChartsType;
import com.renvolin.ui.v1.ContentViewType;
import com.renvolin.ui.v1.ContentViewsType;
import com.renvolin.ui.v1.CustomChartDefType;
import com.renvolin.ui.v1.CustomTableDefType;
import com.renvolin.ui.v1.TabbedViewType;
import com.renvolin.ui.v1.TablesType;
import com.renvolin.ui.v1.UiDefsDocument;
import com.renvolin.uiprovider.UIMetadata;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Singleton whose instance state is the document cache, the base repository and the resolved file
 * paths; the methods that read or change the cache are synchronized on the instance.
 */
public class UIMetaDataManager {

	private static final String LOG_TAG = "UIMetaDataManager";
	
    private final static String PROPERTY_UI_DIR = "ConfigurationManager.UIDirectory";
    private final static String DEFAULT_UI_DIR = "config/ui";
    private final static String PROPERTY_UI_FILE = "ConfigurationManager.UIFile";
    private final static String PROPERTY_SHARED_UI_FILE = "ConfigurationManager.SharedUIFile";
    private final static String DEFAULT_UI_FILE = "ui.xml";
    private final static String DEFAULT_SHARED_UI_FILE = "ui-shared.xml";

    /**
     * Created and initialised once, inside the class-level lock held by getInstance.
     */
    private static UIMetaDataManager _instance;
    /**
     * Maps each full file path to its parsed document. Global, shared and user files all share
     * this one map. A path whose parse failed maps to null, so the next lookup parses that file
     * again.
     */
    private Map _metaDataMap = new HashMap();
    /**
     * Full paths of the global files, with the main UI file always at index 0.
     */
    private List _globalFiles = null;
    /**
     * Full path of the shared UI file. It is kept out of the global list, so shared views reach a
     * repository only through getUIMetaData(userID).
     */
    private String _sharedFile = null;

    /**
     * Base repository that holds the global documents only, in the order they were loaded.
     */
    private UIXmlBeanRepository _repository = null;
    
    /**
     * Built from the base repository on first request and reused after that.
     */
    private UIMetadata _uiMetadata = null;
    
    /**
     * Because the method is synchronized on the class, a second caller waits until init has
     * finished and never sees a half-built instance.
     */
    public static synchronized UIMetaDataManager getInstance() {
        if(_instance == null) {
            _instance = new UIMetaDataManager();
            _instance.init();
        }        
        return _instance;
    }

    /**
     * Builds the directory path as home + "/" + dir + "/". For example, a home of "/opt/app" with
     * the default dir gives "/opt/app/config/ui/", and the main file becomes
     * "/opt/app/config/ui/ui.xml".
     */
    private void init() {
        _repository = new UIXmlBeanRepository();
        String configPath = new StringBuffer().append(PropertyFile.getHome())
				.append("/").append(
						PropertyFile.getString(PROPERTY_UI_DIR, DEFAULT_UI_DIR))
		                .append("/").toString();
        String uixmlFile = new StringBuffer().append(configPath).append(
				PropertyFile.getString(PROPERTY_UI_FILE, DEFAULT_UI_FILE))
				.toString();

		_sharedFile = new StringBuffer().append(configPath).append(
				PropertyFile.getString(PROPERTY_SHARED_UI_FILE, DEFAULT_SHARED_UI_FILE))
				.toString();
		
		// getFileList returns bare sorted names, so each one is prefixed with the directory here.
		// Without that prefix the remove calls below would not match uixmlFile or _sharedFile.
		List files = getFileList(configPath);
		for (int i = 0; i < files.size(); i++)
			files.set(i, new StringBuffer().append(configPath).append(
					files.get(i)).toString());
		// Example: a directory holding a.xml, ui-shared.xml and ui.xml gives [a.xml,
		// ui-shared.xml, ui.xml]. After the two removes and the insert the list is [ui.xml,
		// a.xml]. The main file is inserted even when it is not on disk, and parseXml then creates
		// it.
		files.remove(uixmlFile);
		files.remove(_sharedFile);
		files.add(0, uixmlFile);
		setGlobalMetaDataFiles(files);        
    }

    
    /**
     * Parses each file in list order, caches it by path and adds its root to the base repository,
     * so repository order follows the file order.
     */
    private void setGlobalMetaDataFiles(List fileNames) {
        _globalFiles = fileNames;
        
        Iterator iter = fileNames.iterator();
        while(iter.hasNext()) {
            String fileName = (String)iter.next();
            XmlObject xml = parseXml(fileName);
            _metaDataMap.put(fileName, xml);
            _repository.addXmlRootObject(xml);
        }
        
    }
    
    public synchronized UIMetadata getUIMetaData() {
        if(_uiMetadata == null) {
            _uiMetadata = new UIMetadata(_repository);
        }
        return _uiMetadata;
    }

    /**
     * Builds a new repository on every call and does not cache it. Roots are added in the order
     * global, then shared, then the user's own, so the user's document is layered last.
     */
    public synchronized UIMetadata getUIMetaData(String userID) {
        UIXmlBeanRepository userRepository = new UIXmlBeanRepository();
        userRepository.importRepository(_repository);
        
        // Add Shared Views
        XmlObject sharedxml = getSharedUIXmlObject();
        if(sharedxml != null)
        	userRepository.addXmlRootObject(sharedxml);
        
        // Add User Views
        XmlObject xml = getUIXmlObject(userID);
        if(xml != null)
            userRepository.addXmlRootObject(xml);
        
        return new UIMetadata(userRepository);
    }
    
    /**
     * Parses lazily and keys the cache by the user's full path. Because parseXml creates an empty
     * file when none exists, a user's first lookup leaves a ui.xml in their home.
     */
    public synchronized XmlObject getUIXmlObject(String userID) {
        String fileName = getFileName(userID);
        XmlObject xml = (XmlObject)_metaDataMap.get(fileName);
        if(xml == null) {
            xml = parseXml(fileName);
            _metaDataMap.put(fileName, xml);
        }
        return xml;
    }

    /**
     * Returns the shared UI definitions, loading them on first use.
     */
    public synchronized XmlObject getSharedUIXmlObject() {
        XmlObject xml = (XmlObject)_metaDataMap.get(_sharedFile);
        if(xml == null) {
            xml = parseXml(_sharedFile);
            _metaDataMap.put(_sharedFile, xml);
        }
        return xml;
    }

    /**
     * Reads templates from the base repository only, so shared and user documents add none.
     */
    public XmlObject[] getTemplateXml() {
        Collection templates = _repository.getViewTemplates();
        return (XmlObject[])templates.toArray(new XmlObject[templates.size()]);
    }

    /**
     * Covers the user's own file only. Returns null when that file could not be parsed.
     */
    public XmlObject[] getViewXml(String userID) {
        XmlObject xml = getUIXmlObject(userID);
        if(xml == null) {
            return null;
        }
        return UIXmlBeanRepository.getViews(xml);
    }

    public XmlObject[] getTabbedViewXml(String userID) {
        XmlObject xml = getUIXmlObject(userID);
        if(xml == null) {
            return null;
        }
        return UIXmlBeanRepository.getTabbedViews(xml);
    }

	/**
	 * Returns the shared views the user holds the given permission on.
	 * @param permission
	 *            view permission type to check
	 */
	public XmlObject[] getSharedViewXml(String userID, String permission) {
		// Returns null when there is no shared document or it holds no views. When views exist but
		// none pass the check, it returns an empty array instead.
		XmlObject xml = getSharedUIXmlObject();
		if (xml == null)
			return null;

		XmlObject[] views = UIXmlBeanRepository.getViews(xml);
		if (views == null)
			return null;

		List viewList = new ArrayList();
		for (int i = 0; i < views.length; i++) {
			if (hasPermission(views[i], userID, permission))
				viewList.add(views[i]);
		}
		return (XmlObject[]) viewList.toArray(new XmlObject[] {});
	}

	/**
	 * Returns the shared tabbed views the user holds the given permission on.
	 * @param permission
	 *            view permission type to check
	 */
	public XmlObject[] getSharedTabbedViewXml(String userID, String permission) {
		// Same filtering as getSharedViewXml, applied to tabbed views.
		XmlObject xml = getSharedUIXmlObject();
		if (xml == null)
			return null;

		XmlObject[] views = UIXmlBeanRepository.getTabbedViews(xml);
		if (views == null)
			return null;

		List viewList = new ArrayList();
		for (int i = 0; i < views.length; i++) {
			if (hasPermission(views[i], userID, permission))
				viewList.add(views[i]);
		}
		return (XmlObject[]) viewList.toArray(new XmlObject[] {});
	}

    /**
     * Return owner of the shared view
     */
	public String getOwner(XmlObject xml) {
		return XmlBeansUtil.getChildValue(xml, "owner");
	}

	/**
	 * PRECONDITION: xml is shared view or tabbed view
	 * @param xml shared view or tabbed view
	 * @param permission permission type to check
	 */
	public boolean hasPermission(XmlObject xml, String userID, String permission) {
		// The owner holds every permission, whatever the role lists say. A missing owner value
		// never matches, but userID itself must be non-null.
		String owner = getOwner(xml);
		if (userID.equals(owner))
			return true;

		Map rolesMap = getRoles(xml);
		// Looks up the roles by the exact permission string. If no roles entry names that
		// permission, access is denied before AccessControlManager is asked.
		Set roleSet = (Set) rolesMap.get(permission);
		if (roleSet == null)
			return false;

		return AccessControlManager.hasPermission(userID, roleSet);
	}

    /**
     * @return Map of permission String -> Set of role strings
     */
	private Map getRoles(XmlObject xml) {

		// Each roles child adds its child values under its permission attribute, and a repeated
		// permission merges into one set. For example, two roles elements with permission "read",
		// holding a and b, give read -> {a, b}.
		Map rolesMap = new HashMap();
		List list = XmlBeansUtil.getChildren(xml, "roles");

		Iterator iter = list.iterator();
		while (iter.hasNext()) {
			XmlObject rolesObj = (XmlObject) iter.next();

			// Get roles String value
			Set roles = new HashSet();
			roles.addAll(XmlBeansUtil.getChildrenValues(rolesObj));

			// Get permission String value
			String permission = XmlBeansUtil.getAttributeValue(rolesObj,
					"permission");

			// Append the roles to the permission
			Set set = (Set) rolesMap.get(permission);
			if (set == null)
				rolesMap.put(permission, roles);
			else
				set.addAll(roles);
		}
		return rolesMap;
	}

    /**
     * An existing file is parsed and validated. Validation errors are logged but the document is
     * still returned and used. A missing file gets a new document with an empty uiDefs root, which
     * is saved at once so later edits have a file to write. A parse failure returns null. If
     * saving the new document fails, the in-memory document is still returned.
     */
    private XmlObject parseXml(String xmlFilePath) {
        File xmlFile = new File(xmlFilePath);
        XmlObject xml = null;
        try {
            if (xmlFile.exists()) {
                XmlOptions parseOptions = new XmlOptions();
                // Line numbers must be recorded while parsing so that getLine and getColumn on
                // validation errors below report real positions.
                parseOptions.setLoadLineNumbers(); 
                xml = (XmlObject) UiDefsDocument.Factory.parse(xmlFile,
                        parseOptions);
                XmlOptions validateOptions = new XmlOptions();
                ArrayList errorList = new ArrayList();
                validateOptions.setErrorListener(errorList);
                if (!xml.validate(validateOptions)) {
                    Log.err.msg(LOG_TAG, "xml error");
                    for (int i = 0; i < errorList.size(); i++) {
                        XmlError error = (XmlError) errorList.get(i);
                        Log.err.msg(LOG_TAG, new StringBuffer().append("Line: ")
                                .append(error.getLine()).append(", Column: ")
                                .append(error.getColumn()).toString());
                        Log.err.msg(LOG_TAG, new StringBuffer()
                                .append("Message: ").append(error.getMessage())
                                .toString());
                    }
                }
            } else {
                xml = UiDefsDocument.Factory.newInstance();
                ((UiDefsDocument) xml).addNewUiDefs();
                xml.save(xmlFile);
            }
        } catch (XmlException e) {
            Log.err.recordException(e, LOG_TAG);
        } catch (IOException e) {
            Log.err.recordException(e, LOG_TAG);
        }
        return xml;
    }

    /**
     * Deletes an object from the given xml file.
     * @throws IOException
     */
    public synchronized void deleteXmlObject(String fileName, String namespace, String path, 
            String name) throws IOException {
        
        // The query is namespace + path + "[@name='" + name + "']". For example, a path of
        // "//view" and a name of "Sales" end in "//view[@name='Sales']". Every match is removed,
        // and the file is saved even when nothing matched.
        UiDefsDocument xml = getUiDefsDocument(fileName);
        String queryExpression = new StringBuffer().append(namespace)
                .append(path).append("[@name='").append(name).append("']").toString();
        XmlObject [] results = xml.selectPath(queryExpression);
        
        if (results != null) {
            for (int i = 0; i < results.length; i++) {
                // Each match is removed through its own cursor, and the cursor is disposed
                // straight after removeXml.
                XmlCursor cursor = results[i].newCursor();
                cursor.removeXml();
                cursor.dispose();
            }
        }
        
        xml.save(new File(fileName));
    }
    
    /**
     * Add a custom Table to a given fileName.
     * @throws IOException
     */
    public synchronized void addCustomTable(String filename, CustomTableDefType table) throws IOException {
        // Creates the tables container if it is absent. It then copies the existing tables into an
        // array one slot longer and replaces the whole list. For example, with 2 tables the new
        // one goes to index 2 of a 3-slot array.
        UiDefsDocument xml = getUiDefsDocument(filename);        
        
        TablesType tables = xml.getUiDefs().getTables();
        if(tables == null) {
            tables = xml.getUiDefs().addNewTables();
        }
        
        CustomTableDefType [] array = tables.getCustomTableArray();        
        if(array==null) {
            array = new CustomTableDefType [] {table};
        } else {
            CustomTableDefType [] newArray = 
                new CustomTableDefType[array.length+1];
            System.arraycopy(array, 0, newArray, 0, array.length);
            newArray[array.length] = table;
            array = newArray;
        }
        
        // getTables is fetched again here, and it is non-null because the container was created
        // above when missing.
        xml.getUiDefs().getTables().setCustomTableArray(array);        
        xml.save(new File(filename));
    }

    /**
     * Add a Custom Chart to a given file
     * @throws IOException
     */
    public synchronized void addCustomChart(String filename, CustomChartDefType chart) throws IOException {
        // Same append-by-copy as addCustomTable, applied to the charts container.
        UiDefsDocument xml = getUiDefsDocument(filename);        
        
        ChartsType charts = xml.getUiDefs().getCharts();
        if(charts == null) {
            charts = xml.getUiDefs().addNewCharts();
        }
        
        CustomChartDefType [] array = charts.getCustomChartArray();        
        if(array==null) {
            array = new CustomChartDefType [] {chart};
        } else {
            CustomChartDefType [] newArray = 
                new CustomChartDefType[array.length+1];
            System.arraycopy(array, 0, newArray, 0, array.length);
            newArray[array.length] = chart;
            array = newArray;
        }
        
        xml.getUiDefs().getCharts().setCustomChartArray(array);        
        xml.save(new File(filename));
    }
    
    /**
     * Uses the same cache as getUIXmlObject, so reads and writes for a path act on one in-memory
     * document. Returns null when parsing failed or the cached object is not a UiDefsDocument.
     */
    private UiDefsDocument getUiDefsDocument(String filename) {
        XmlObject xml = (XmlObject)_metaDataMap.get(filename);
        if(xml == null) {
            xml = parseXml(filename);
            _metaDataMap.put(filename, xml);
        }
        
        if(xml instanceof UiDefsDocument) {
            return (UiDefsDocument)xml;
        }
        return null;
    }

    /**
     * Changes the cached user document and saves it, so the next getDashboardView returns the new
     * name without parsing again.
     */
    public synchronized void setDashboardView(String userID, String viewName) throws IOException {
        String fileName = getFileName(userID);
        UiDefsDocument xml = getUiDefsDocument(fileName);
        xml.getUiDefs().setDashboardView(viewName);     
        xml.save(new File(fileName));
    }
    
    public synchronized String getDashboardView(String userID) {
        String fileName = getFileName(userID);
        UiDefsDocument xml = getUiDefsDocument(fileName);
        return xml.getUiDefs().getDashboardView(); 
    }

    /**
     * Returns true when the name is free. Both plain and tabbed views are searched, so a name must
     * be unique across the two kinds.
     */
    public synchronized boolean checkViewName(String userID, String viewName) {
        String fileName = getFileName(userID);
        return !viewNameExists(fileName, viewName);
    }
    
    public synchronized boolean checkSharedViewName(String viewName) {
        return !viewNameExists(_sharedFile, viewName);
    }

    
    private boolean viewNameExists(String fileName, String viewName) {
        UiDefsDocument xml = getUiDefsDocument(fileName);
        ContentViewsType views = xml.getUiDefs().getViews();
        // With no views container there are no names to clash with.
        if(views == null) return false;
        ContentViewType [] array = views.getViewArray();
        for(int i=0; i<array.length; i++) {
            if(array[i].getName().equals(viewName)) return true;
        }
        TabbedViewType [] array2 = views.getTabbedViewArray();
        for(int i=0; i<array2.length; i++) {
            if(array2[i].getName().equals(viewName)) return true;
        }
        return false;        
    }
    
    /**
     * Update an existing view with the specified view XML.
     * @throws IOException 
     */
    public synchronized void updateView(String userID, String viewName, ContentViewType viewXml) throws IOException {
        String fileName = getFileName(userID);        
        updateViewToFile(fileName, viewName, viewXml);
    }

    public synchronized void updateTabbedView(String userID, String viewName, TabbedViewType viewXml) throws IOException {
        String fileName = getFileName(userID);        
        updateTabbedViewToFile(fileName, viewName, viewXml);
    }

    public synchronized void updateSharedView(String userID, String viewName, ContentViewType viewXml) throws IOException {
        updateViewToFile(_sharedFile, viewName, viewXml);
    }
    
    public synchronized void updateSharedTabbedView(String userID, String viewName, TabbedViewType viewXml) throws IOException {
        updateTabbedViewToFile(_sharedFile, viewName, viewXml);
    }
    
    /**
     * Replaces, in place, the content of every plain view with a matching name. When nothing
     * matches, the document is unchanged but is still saved.
     */
    private void updateViewToFile(String fileName, String viewName, ContentViewType viewXml) throws IOException {
        UiDefsDocument xml = getUiDefsDocument(fileName);
        ContentViewsType views = xml.getUiDefs().getViews();
        ContentViewType [] array = views.getViewArray();
        for(int i=0; i<array.length; i++) {
            if(array[i].getName().equals(viewName)) {
                array[i].set(viewXml);
            }
        }
        xml.save(new File(fileName));
    }

    /**
     * Same as updateViewToFile, applied to tabbed views.
     */
    private void updateTabbedViewToFile(String fileName, String viewName, TabbedViewType viewXml) throws IOException {
        UiDefsDocument xml = getUiDefsDocument(fileName);
        ContentViewsType views = xml.getUiDefs().getViews();
        TabbedViewType [] array = views.getTabbedViewArray();
        for(int i=0; i<array.length; i++) {
            if(array[i].getName().equals(viewName)) {
                array[i].set(viewXml);
            }
        }
        xml.save(new File(fileName));
    }
    
    public synchronized void deleteView(String userID, String viewName) throws IOException {
        String fileName = getFileName(userID);
        deleteViewFromFile(fileName, viewName);
    }
    public synchronized void deleteTabbedView(String userID, String viewName) throws IOException {
        String fileName = getFileName(userID);
        deleteTabbedViewFromFile(fileName, viewName);
    }
    public synchronized void deleteSharedView(String userID, String viewName) throws IOException {
        deleteViewFromFile(_sharedFile, viewName);
    }
    public synchronized void deleteSharedTabbedView(String userID, String viewName) throws IOException {
        deleteTabbedViewFromFile(_sharedFile, viewName);
    }
    
    /**
     * Removes only the first matching view and saves only when something was removed. Returning
     * straight away matters because, after removeView, the indices in the array no longer line up
     * with the document.
     */
    private void deleteViewFromFile(String fileName, String viewName) throws IOException {
        UiDefsDocument xml = getUiDefsDocument(fileName);
        ContentViewsType views = xml.getUiDefs().getViews();
        if(views == null) return;
        ContentViewType [] array = views.getViewArray();
        for(int i=0; i<array.length; i++) {
            if(array[i].getName().equals(viewName)) {
                views.removeView(i);
                xml.save(new File(fileName));
                return;
            }
        }
    }
    
    /**
     * Same first-match removal as deleteViewFromFile, applied to tabbed views.
     */
    private void deleteTabbedViewFromFile(String fileName, String viewName) throws IOException {
        UiDefsDocument xml = getUiDefsDocument(fileName);
        ContentViewsType views = xml.getUiDefs().getViews();
        if(views == null) return;
        TabbedViewType [] array = views.getTabbedViewArray();
        for(int i=0; i<array.length; i++) {
            if(array[i].getName().equals(viewName)) {
                views.removeTabbedView(i);
                xml.save(new File(fileName));
                return;
            }
        }
    }

    /**
     * Appends without checking for a duplicate name; checkViewName is the separate test for that.
     */
    public synchronized void addView(String userID, ContentViewType view) throws IOException {
        String fileName = getFileName(userID);
        addViewToFile(fileName, view);        
    }

    public synchronized void addTabbedView(String userID, TabbedViewType view) throws IOException {
        String fileName = getFileName(userID);
        addTabbedViewToFile(fileName, view);        
    }
    
    public synchronized void addSharedView(String userID, ContentViewType view) throws IOException {
        addViewToFile(_sharedFile, view);
    }
    
    public synchronized void addSharedTabbedView(String userID, TabbedViewType view) throws IOException {
        addTabbedViewToFile(_sharedFile, view);
    }
    
    /**
     * Creates the views container when absent, then appends a new view element whose content is
     * copied from the argument.
     */
    private void addViewToFile(String fileName, ContentViewType view) throws IOException {
        UiDefsDocument xml = getUiDefsDocument(fileName);
        ContentViewsType views = xml.getUiDefs().getViews();
        if(views==null) {
            views = xml.getUiDefs().addNewViews();
        }
        views.addNewView().set(view);
        xml.save(new File(fileName));        
    }

    private void addTabbedViewToFile(String fileName, TabbedViewType view) throws IOException {
        UiDefsDocument xml = getUiDefsDocument(fileName);
        ContentViewsType views = xml.getUiDefs().getViews();
        if(views==null) {
            views = xml.getUiDefs().addNewViews();
        }
        views.addNewTabbedView().set(view);
        xml.save(new File(fileName));        
    }
    
    /**
     * Always uses the default file name, not the configured one. For example, a user home of
     * "/data/u1" gives "/data/u1/ui.xml" on a system whose separator is "/".
     */
    private String getFileName(String userID) {
        String userHome = UserDataManager.getInstance().getUserHome(userID);
        return new StringBuffer().append(userHome).append(File.separator).append(DEFAULT_UI_FILE).toString();
    }
    

    /**
     * Keeps names ending in ".xml" in any letter case and sorts them, so global load order is
     * alphabetical. When the directory is missing or cannot be listed, list returns null and the
     * result is an empty list.
     */
    private List getFileList (String dirName) {
		List fileList = new ArrayList();
		File dir = new File(dirName);
		String[] files = dir.list(new FilenameFilter() {
			public boolean accept(File dir, String name) {
				name = name.toLowerCase();
				return (name.endsWith(".xml"));
			}
		});
		if (files != null) {
			for (int i = 0; i < files.length; i++)
				fileList.add(files[i]);
			Collections.sort(fileList);
		}
		return fileList;
	}    
    
}
