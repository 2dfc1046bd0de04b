/*
 * Keeps a service's name, version, start time and state in one map keyed by the SS_ constants.
 * setAttribute replaces a value only with one of the same class, and logs the change. toString
 * renders the four core entries through a static buffer shared by all instances.
 */
package com.renvolin.common;

import com.renvolin.util.Debug;
import com.renvolin.util.Util;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public class ServiceStatus implements Serializable
{
    public static final String SS_NAME       = "Name";
    public static final String SS_VERSION    = "Version";
    public static final String SS_STARTTIME  = "StartTime";
    public static final String SS_STATE      = "State";
    public static final String SS_LICENSE    = "License";
    
    //////// Private Constants
    private static final String LOG_TAG = "ServiceStatus";

    //////// Private Fields

    private static final StringBuffer _sb = new StringBuffer();

    /**
     * Filled with four entries by the constructor; any key may be added later through
     * setAttribute.
     */
    private final HashMap _statusMap;

    ////////  Public Constructors

    public ServiceStatus( String name,
                          Version version,
                          Date startTime,
                          String state )
    {
        _statusMap = new HashMap();
        _statusMap.put( SS_NAME,      name );
        _statusMap.put( SS_VERSION,   version );
        _statusMap.put( SS_STARTTIME, startTime );
        _statusMap.put( SS_STATE,     state );
    }

    ////////  Public Methods

    public String  getAttribute(String key)
    {
        // Throws NullPointerException when the key is absent or its value is null.
        return _statusMap.get(key).toString();
    }
    public String  getName()               { return (String)  _statusMap.get(SS_NAME);      }
    public Version getVersion()            { return (Version) _statusMap.get(SS_VERSION);   }
    public Date    getStartTime()          { return (Date)    _statusMap.get(SS_STARTTIME); }
    public String  getState()              { return (String)  _statusMap.get(SS_STATE);     }
  
    public void setAttribute( String key, Object value ) {
        Object oldValue = _statusMap.get(key);
        if ( oldValue != null ) {
            // The class must match exactly, so a subclass instance is rejected. A key with no
            // value or a null value accepts any class.
            if ( value.getClass() != oldValue.getClass() ) {
                throw new IllegalArgumentException
                    ( "ServiceStatus: Class mismatch, expected " +
                      oldValue.getClass().getName() + " got " +
                      value.getClass().getName() );
            }
            String name = (String) _statusMap.get(SS_NAME);
            Debug.info.msg( LOG_TAG, name, ": ", key, " was ", oldValue.toString(),
                            " now ", value.toString() );
        }
        _statusMap.put(key, value);
    }

    public void setState( String state )
    {
        setAttribute(SS_STATE, state);
    }

    public String toString()
    {
        // The buffer is static and shared by every instance, so building under its lock keeps
        // concurrent calls from mixing output.
        synchronized ( _sb ) {
            _sb.setLength(0);
            // Only the first entry gets no separator, giving a result such as
            // "Name=svc,Version=…,StartTime=…,State=…".
            append( _sb, SS_NAME,       null );
            append( _sb, SS_VERSION,    "," );
            append( _sb, SS_STARTTIME,  "," );
            append( _sb, SS_STATE,      "," );
            return Util.sbToString( _sb );
        }
    }

    ////////  Private Methods

    private void append( StringBuffer sb, String keyName, String separator )
    {
        if ( separator != null )
            sb.append( separator );
        Object value = _statusMap.get(keyName);
        sb.append( keyName );
        sb.append( "=" );
        // A null value for any of the four core keys makes toString throw NullPointerException.
        sb.append( value.toString() );
    }

}
