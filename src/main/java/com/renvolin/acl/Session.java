package com.renvolin.acl;

import com.renvolin.uiprovider.UIMetadata;
import com.renvolin.uiprovider.metadata.UIMetaDataManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A logged-on user's session, found by its ID (RenvolinSessionManager): the user, the locale,
 * the home window view of the user's role, the user's UI metadata (built on first use and again
 * after updateUI) and data the views keep between requests.
 */
public class Session {

    private String _sessionID;
    private User _user;
    private Locale _locale;
    private String _homeWindowView;
    private long _lastAccessTime;
    private UIMetadata _uiMetadata;
    private Map _sessionData = new HashMap();

    Session(String sessionID, User user, Locale locale, String homeWindowView) {
        _sessionID = sessionID;
        _user = user;
        _locale = locale;
        _homeWindowView = homeWindowView;
        _lastAccessTime = System.currentTimeMillis();
    }

    public String getSessionID() {
        return _sessionID;
    }

    public User getUser() {
        return _user;
    }

    public Locale getLocale() {
        return _locale;
    }

    public String getHomeWindowView() {
        return _homeWindowView;
    }

    public void setLastAccessTime(long lastAccessTime) {
        _lastAccessTime = lastAccessTime;
    }

    public synchronized UIMetadata getUIMetadata() {
        if (_uiMetadata == null) {
            _uiMetadata = UIMetaDataManager.getInstance().getUIMetaData(_user.getUserid());
        }
        return _uiMetadata;
    }

    /**
     * Drops the UI metadata so the next getUIMetadata rebuilds it with the views as they are now.
     */
    synchronized void updateUI() {
        _uiMetadata = null;
    }

    public synchronized Object getSessionData(String key) {
        return _sessionData.get(key);
    }

    public synchronized void putSessionData(String key, Object value) {
        _sessionData.put(key, value);
    }
}
