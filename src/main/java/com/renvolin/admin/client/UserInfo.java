/*
 * Carries the identity of a logged-in client: user ID, session ID, client name and whether it runs
 * as an application, plus a password, locale and servlet session ID that are set separately. Other
 * classes in this package pass the current instance into each HttpRequest, and isValid checks an
 * incoming identity against the stored one.
 */
package com.renvolin.admin.client;

import java.io.Serializable;
import java.util.Locale;

/**
 * This class records information of the user who has logged into the system.
 */
public class UserInfo implements Serializable {
    protected String userID;
    protected String password;
    protected String sessionID;
    protected String clientName;
    protected boolean isApplication = false;
    protected Locale locale;
    protected String jsessionId;

    /**
     * Leaves password, locale and jsessionId null until their setters run.
     */
    public UserInfo(String user, String session, String client, boolean isApplication) {
        this.userID = user;
        this.sessionID = session;
        this.clientName = client;
        this.isApplication = isApplication;
    }

    public UserInfo(String user, String session, String client, boolean isApplication,
                    String jsessionId) {
        this.userID = user;
        this.sessionID = session;
        this.clientName = client;
        this.isApplication = isApplication;
        this.jsessionId = jsessionId;
    }

    /**
     * Matches only the four identity fields; password, locale and jsessionId play no part. Throws
     * NullPointerException if userID, sessionID or clientName is null here, and returns false when
     * any string argument is null.
     */
    boolean isValid(String user, String session, String client, boolean isApplication) {
        if (this.userID.equals(user) && this.sessionID.equals(session) &&
            this.clientName.equals(client) && this.isApplication == isApplication) {
            return true;
        }
        return false;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public boolean isApplication() {
        return isApplication;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public Locale getLocale() {
        return locale;
    }

    public void setJSessionID(String jsessionId) {
        this.jsessionId = jsessionId;
    }

    public String getJSessionID() {
        return jsessionId;
    }

    public String toString() {
        return debugString();
    }
    
    /**
     * Leaves out password, locale and jsessionId, and labels clientName as clientAddress.
     */
    public String debugString() {
        return getClass().getName() + "=" + "[user=" + userID + ", " + "sessionID=" + sessionID +
                ", " + "clientAddress=" + clientName + ", " + "isApplication=" +
                isApplication + "]";
    }
}
