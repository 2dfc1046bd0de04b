package com.renvolin.admin;

import com.renvolin.service.BaseValueObject;

import java.io.Serializable;

/**
 * Answer to a logon: the session the manager opened, its timeout (milliseconds, 0 for none) and
 * the window view to open first (null for the default one).
 */
public class AuthenticationResponse extends BaseValueObject implements Serializable {

    private String sessionID;
    private long sessionTimeout;
    private String windowViewName;

    public AuthenticationResponse(String sessionID, long sessionTimeout, String windowViewName) {
        super("AuthenticationResponse");
        this.sessionID = sessionID;
        this.sessionTimeout = sessionTimeout;
        this.windowViewName = windowViewName;
    }

    public String getSessionID() {
        return sessionID;
    }

    public long getSessionTimeout() {
        return sessionTimeout;
    }

    public String getWindowViewName() {
        return windowViewName;
    }
}
