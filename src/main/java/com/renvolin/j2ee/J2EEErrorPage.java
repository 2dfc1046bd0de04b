/*
 * Holds one error-page entry: an error code or exception type and the location to use. All three
 * are stored as given, read through getters, and written to the recorder by dump.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;

public class J2EEErrorPage
{
    private String _errorCode;
    private String _exceptionType;
    private String _location;
    private static final String LOG_TAG = "J2EEErrorPage";
    
    public J2EEErrorPage( String errorCode, String exceptionType, String location )
    {
        _errorCode = errorCode;
        _exceptionType = exceptionType;
        _location = location;
    }
    
    public String getErrorCode()
    {
        return _errorCode;
    }
    
    public String getExceptionType()
    {
        return _exceptionType;
    }
    
    public String getLocation()
    {
        return _location;
    }
    
    
    public void dump()
    {
        AC.recorder().msg( LOG_TAG, "dump begin::" );
        AC.recorder().msg( LOG_TAG, "ErrorCode: " + _errorCode );
        AC.recorder().msg( LOG_TAG, "ExceptionType: "+ _exceptionType );
        AC.recorder().msg( LOG_TAG, "Location: "+ _location );    
        AC.recorder().msg( LOG_TAG, "dump end::" );
    }
}
