package com.renvolin.admin.client;

import com.renvolin.admin.commonclient.ClientEventQueue;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Singleton registry which maintains a thread safe hashtable of UserInfo objects. The "key" to the hash table is the
 * session key and the value is the UserInfo object. Therefore, once session key is provided, we have the complete
 * UserInfo.
 */
public final class SessionManager {

	private static SessionManager registry = null;
	private Hashtable userHash = null;

    // Client event queues keyed by session
    private Hashtable eventQueue = null;

	
	/**
	 * Synchronized, so concurrent first calls share a single instance.
	 */
	public synchronized static SessionManager getInstance() {
		if (registry == null) 
			registry = new SessionManager();
		return (registry);
	}
	
	
	private SessionManager() {
		super();
		userHash = new Hashtable();
        eventQueue = new Hashtable();
	}

	/**
	 * Register the user in to the Registry under the given session key, unless that session is already registered.
	 * Valid user requests must provide this session key.
	 */
	public boolean register(String user, String session, String client, boolean isApplication) {
		boolean status = false;
		
		// Hashtable rejects null keys, so a null session throws NullPointerException here and in
		// every other lookup.
		UserInfo anInfo = (UserInfo)userHash.get(session);
		if(anInfo == null) {
			// Construct UserInfo object and add to hash
			UserInfo info = new UserInfo(user, session, client, isApplication);
			userHash.put(session, info);

            // Create an event queue if we do not have one for this session yet
            Object userEventQ = eventQueue.get(session);
            // An existing queue for the session is kept, not replaced.
            if(userEventQ == null) {
                eventQueue.put(session, new com.renvolin.admin.commonclient.ClientEventQueue());
            }

			status = true; 
		}

		debug();
		// False when the session was already registered; the existing UserInfo is kept and not
		// updated.
		return (status);

	}

	/**
	 * Remove the user from the Registry
	 */
	public boolean unregister(String session) {
        // Removing an unknown session is a no-op; the result is always true.
        userHash.remove(session);
        eventQueue.remove(session);

		debug();
        return true;
	}
	
	public void debug() {
		GuiDebug.debug("Number of event Q: " + eventQueue.size());
		GuiDebug.debug("Number of user sessions: " + userHash.size());
	}
	
	public boolean isValidUser(String user, String session, String client, boolean isApplication) {
		boolean status = false;
		// Get User from hash
		UserInfo info = (UserInfo)userHash.get(session);
		if(info != null) {		
			if( info.isValid(user, session, client, isApplication)) {
				status = true;
			}
		}
		return (status);
	}

	public UserInfo[] getUsers() {
		UserInfo users[] = new UserInfo[userHash.size()];
		Enumeration keys = userHash.keys();
		int i=0;
		while(keys != null && keys.hasMoreElements()) {
			Object key = keys.nextElement();
			UserInfo user = (UserInfo)userHash.get(key);
			users[i++] = user;
		}
		return (users);
	}
	
	public UserInfo getUserInfo(String session) {
		return (UserInfo)userHash.get(session);
	}

    public ClientEventQueue getEventQueue(String session) {
        debug();
        // Null when the session is not registered.
        return (ClientEventQueue)eventQueue.get(session);
    }
	
}
