/*
 * Keeps a process-wide table of user preferences under a fixed set of keys, loaded from and saved
 * to the server. The single instance is built on first use: it asks the event URL for the server
 * status, derives a storage name from the service name, and reads the stored table under that name
 * from the data URL. Callers then add or look up entries and call save to send the whole table
 * back; reset drops the instance so the next getInstance reloads from the server.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.KeyValue;
import com.renvolin.admin.UserDataRequestResponse;
import com.renvolin.common.ServiceStatus;

import java.awt.Component;
import java.awt.Frame;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JOptionPane;

public class UserPreferenceManager {
    /**
     * These two names are the only keys addPreference accepts.
     */
    public static final String TREE_VIEW = "JTree";
    public static final String TREE_VIEW_DATA = "TreeView";

    private static final String fileName = "userpref.ser";

    private String outputFileName = null;
    Vector knownViews;
    private static UserPreferenceManager ourInstance;
    private Hashtable userPrefs ;

    /**
     * Synchronized so concurrent first callers get a single instance; the first call blocks on the
     * server requests the constructor makes.
     */
    public synchronized static UserPreferenceManager getInstance() {
        if (ourInstance == null) {
            ourInstance = new UserPreferenceManager();
        }
        return ourInstance;
    }

    public synchronized static void reset() {
        ourInstance = null;
    }

    private UserPreferenceManager() {
        String prefix = "";
        boolean hasError = false;
        HttpRequest request = new HttpRequest(ReferenceHolder.getInstance().getUserInfo(),
                "serverStatus", null);
        Frame frame = JOptionPane.getRootFrame();
        HttpReply status = GuiUtil.getReplyData(request,
                                ReferenceHolder.getInstance().getEventUrl(), frame);

        // If the status request fails or returns nothing, the prefix stays empty and the storage
        // name becomes _userpref.ser.
        if (status == null || !status.status.equals("SUCCESS")) {
            hasError = true;
        }

        if (!hasError && status.status.equals("SUCCESS")) {
            ServiceStatus serviceStatus = (ServiceStatus) status.data;
            String name = serviceStatus.getName();

            // Replaces every slash so the service name fits in a file name; for example a name of
            // app/main gives app_main_userpref.ser.
            if (name != null) {
                StringBuffer buf = new StringBuffer(name);
                for (int i=0; i < name.length(); i ++) {
                    char ch = buf.charAt(i);
                    if (ch == '/') {
                        buf.setCharAt(i, '_');
                    }
                }
                name = buf.toString();
                prefix = name;
            }
        }

        // outputFileName must be set before read runs, since read sends it as the name of the data
        // to fetch.
        String userPrefFile = prefix + "_" + fileName;
        outputFileName = userPrefFile;
        knownViews = new Vector();
        knownViews.add(UserPreferenceManager.TREE_VIEW);
        knownViews.add(UserPreferenceManager.TREE_VIEW_DATA);
        userPrefs = read();
        if (userPrefs == null) {
            userPrefs = new Hashtable();
        }
    }

    /**
     * Rejects any key outside knownViews with a RuntimeException. A null value is skipped, which
     * keeps it away from Hashtable.put, which throws on null values; the earlier value for that
     * key stays.
     */
    public void addPreference(String prefName, Object view) {
        boolean known = knownViews.contains(prefName);
        if (!known) {
            throw new RuntimeException("Unknow user preference. " +
                    "Can not save the preference: " + prefName);
        }

        if (view != null) {
            userPrefs.put(prefName, view);
        }
    }

    /**
     * Returns null for a key never stored, including a known key after a failed read.
     */
    public Object getPreference(String prefName) {
        return userPrefs.get(prefName);
    }

    /**
     * Sends the whole table under outputFileName as saveUserData to the data URL. Failures are
     * only logged, including a null reply whose status access throws, so the caller cannot tell
     * whether the save worked.
     */
    public void save(Component owner) {
        try {
            KeyValue reqData = new KeyValue(outputFileName, userPrefs);
            HttpRequest request = new HttpRequest(ReferenceHolder.getInstance().getUserInfo(),
                                                "saveUserData", reqData);
            HttpReply reply = GuiUtil.getReplyData(request,
                                                ReferenceHolder.getInstance().getDataUrl(), owner);
            if (reply.status.equals("FAILED")) {
                GuiDebug.debug("[ERROR] Failed to save custom view data.");
            }
        } catch (Throwable t) {
            GuiDebug.debug("[ERROR] Got exception when trying to save custom view data to the server.");
            GuiDebug.debug(t);
        }
    }

    /**
     * Returns null when the server reports FAILED or any exception occurs; otherwise the reply
     * data must be a UserDataRequestResponse whose user data is a Hashtable. The applet from
     * ReferenceHolder is passed as the owner component.
     */
    private Hashtable read() {
        Hashtable prefs = null;
        try {
            HttpRequest request = new HttpRequest(ReferenceHolder.getInstance().getUserInfo(),
                    "readUserData", outputFileName);
            HttpReply reply = GuiUtil.getReplyData(request, 
                    ReferenceHolder.getInstance().getDataUrl(),
                    ReferenceHolder.getInstance().getApplet());
            if (reply.status.equals("FAILED")) {
                return null;
            }

            UserDataRequestResponse r = (UserDataRequestResponse) reply.data;
            prefs = (Hashtable) r.getUserData();
        } catch (Throwable t) {
            GuiDebug.debug("Exception when trying to read the user preferences");
            GuiDebug.debug(t);
        }
        return prefs;
    }
}
