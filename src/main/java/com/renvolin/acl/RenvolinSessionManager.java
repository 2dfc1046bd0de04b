package com.renvolin.acl;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The sessions of logged-on users by session ID. ServiceController makes a request's session the
 * current session of the thread that serves it (setCurrentSession), so the services reach it
 * through getCurrentSession.
 */
public class RenvolinSessionManager {

    private static RenvolinSessionManager _instance;
    private static ThreadLocal _currentSession = new ThreadLocal();

    private Map _sessions = new HashMap();

    private RenvolinSessionManager() {
    }

    public static synchronized RenvolinSessionManager getInstance() {
        if (_instance == null) {
            _instance = new RenvolinSessionManager();
        }
        return _instance;
    }

    public static void setCurrentSession(Session session) {
        _currentSession.set(session);
    }

    public static Session getCurrentSession() {
        return (Session) _currentSession.get();
    }

    /**
     * A new session with a new random ID for a user who has logged on.
     */
    public synchronized Session createSession(User user, Locale locale, String homeWindowView) {
        Session session = new Session(UUID.randomUUID().toString(), user, locale, homeWindowView);
        _sessions.put(session.getSessionID(), session);
        return session;
    }

    /**
     * Null for an unknown or removed ID.
     */
    public synchronized Session getSession(String sessionID) {
        return (Session) _sessions.get(sessionID);
    }

    public synchronized void removeSession(String sessionID) {
        _sessions.remove(sessionID);
    }

    /**
     * Removes every session of the user.
     */
    public synchronized void removeSessions(String userid) {
        for (Iterator it = _sessions.values().iterator(); it.hasNext(); ) {
            Session session = (Session) it.next();
            if (session.getUser().getUserid().equals(userid)) {
                it.remove();
            }
        }
    }

    /**
     * After a view was added, changed or shared: every session rebuilds its UI metadata on next
     * use, since shared views reach other users too.
     */
    public synchronized void updateSessionUI() {
        for (Iterator it = _sessions.values().iterator(); it.hasNext(); ) {
            ((Session) it.next()).updateUI();
        }
    }
}
