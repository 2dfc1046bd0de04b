/*
 * Logs each servlet session lifecycle event with the session id: creation, destruction, activation
 * and passivation. It changes no session state.
 */
package com.renvolin.admin;

import com.renvolin.util.Log;

import javax.servlet.http.HttpSessionActivationListener;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

public class RenvolinSessionListener implements HttpSessionListener,HttpSessionActivationListener {

	/**
	 * Shared by every log call so these lines can be filtered together.
	 */
	static final String LOG_TAG="RenvolinSessionListener";
    
    public void sessionCreated(HttpSessionEvent hse) {
   		hse.getSession();
   		Log.info.msg(LOG_TAG,"SessionCreated: "+hse.getSession().getId());
    }

    public void sessionDestroyed(HttpSessionEvent hse) {
   		Log.info.msg(LOG_TAG,"SessionDestroyed: "+hse.getSession().getId());
    }


    public void sessionDidActivate(HttpSessionEvent hse) {
   		Log.info.msg(LOG_TAG,"SessionDidActivate: "+hse.getSession().getId());
    }

    public void sessionWillPassivate(HttpSessionEvent hse) {
		Log.info.msg(LOG_TAG,"SessionWillPassivate: "+hse.getSession().getId());
    }
}
