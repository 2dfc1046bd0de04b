/*
 * Holds fixed build and release details for the application and exposes them through one shared
 * instance, plus evaluation-expiration data kept in static fields. The private constructor calls
 * the same getters that main and other callers use, so the summary string built once there always
 * matches the individual values. Every getter except the release level checks whether BUILD_ID is
 * null and returns either the stamped build values or placeholder defaults. The static initializer
 * parses the expiration date and builds the HTML expiration message when the class loads, before
 * any instance exists.
 */
package com.renvolin.ejb.Deployer;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Version implements Serializable {
    public static final String MGR_COPYRIGHT = "Grid Control Copyright © 2008, Oracle. All rights reserved.";
    public static final String AGENT_COPYRIGHT = "Grid Control Agent Copyright © 2008, Oracle. All rights reserved.";
    
    private static final long serialVersionUID = 1L;

    private static final int MAJOR_LEVEL = 11;    
    private static final int MINOR_LEVEL = 1;
    private static final String DEFAULT_RELEASE = "development";
    private static final String DEFAULT_OTHER = "N/A";
        

    private static final String RELEASE        = "release";
    private static final String BUILD_ID       = "EMGC11-10894";
    private static final String DATE_STAMP     = "Mar 12 2010 15:05:18";
    private static final String BUILD_MACHINE  = "B-8";
    private static final String BUILDER       = "uid=500(Administrator)";
    private static Version _version;
    
    private final String _versionStr;
    private String _level = null;
    
    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static Version getInstance(){
        if(_version == null) {
            _version = new Version();
        }
        return _version;
    }
    
    /**
     * Prints each getter's value on its own line between blank lines, so the build details can be
     * read from the command line.
     */
    public static final void main(String[] args) {
        Version version = Version.getInstance();
        
        System.out.println();
        System.out.println("Release level:  " + version.getReleaseLevel());
        System.out.println("Release type:  " + version.getReleaseType());
        System.out.println("Build ID:  " + version.getBuildID());
        System.out.println("Build date:  " + version.getBuildDate());
        System.out.println("Build machine:  " + version.getBuildMachine());
        System.out.println("Builder:  " + version.getBuilder());
        System.out.println();
    }
    
    /**
     * Joins release level, release type, build ID, build date, build machine and builder with
     * single spaces. For example, the string starts with "11.1 release" and the other stamped
     * values follow. The result is fixed for the instance's lifetime.
     */
    private Version() {
        StringBuffer sb = new StringBuffer();
        sb.append(getReleaseLevel());
        sb.append(' ');
        sb.append(getReleaseType());
        sb.append(' ');
        
        String buildID = getBuildID();
        if(buildID != null) {
            sb.append(buildID);
            sb.append(' ');
        }

        sb.append(getBuildDate());
        sb.append(' ');
        sb.append(getBuildMachine());
        sb.append(' ');
        sb.append(getBuilder());
        
        _versionStr = sb.toString();
    }
    
    public final String toString() {
        return _versionStr;
    }
    
    /**
     * Builds the level once from the two numeric constants, so 11 and 1 give "11.1", and caches it
     * in _level for later calls.
     */
    public String getReleaseLevel() {
        if (_level == null) {
            _level = MAJOR_LEVEL + "." + MINOR_LEVEL;
        }
        return _level;
    }
    
    /**
     * When BUILD_ID is set the type is "release"; only a null BUILD_ID gives "development".
     */
    public String getReleaseType() {
        return (BUILD_ID == null) ? DEFAULT_RELEASE : RELEASE;
    }
    
    public String getBuildID() {
        return (BUILD_ID == null) ? DEFAULT_OTHER : BUILD_ID;
    }
    
    /**
     * Like the machine and builder getters, this falls back to "N/A" when BUILD_ID is null rather
     * than testing its own constant.
     */
    public String getBuildDate() {
        return (BUILD_ID == null) ? DEFAULT_OTHER : DATE_STAMP;
    }
    
    public String getBuildMachine() {
        return (BUILD_ID == null) ? DEFAULT_OTHER : BUILD_MACHINE;
    }
    
    public String getBuilder() {
        return (BUILD_ID == null) ? DEFAULT_OTHER : BUILDER;
    }

    private static final SimpleDateFormat _simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy");
    private static final String _exprDateString = "01/10/2005";
    private static String _expirationDateString = "Evaluation expiration date: " + _exprDateString;
    private static Date _expirationDate;
    private static String _expirationMsg;
    
    static {
        // If parsing fails, the stack trace is printed and _expirationDate stays null, so
        // getExpirationDate then returns null.
        try {
            _expirationDate = _simpleDateFormat.parse(_exprDateString);
        }
         catch(ParseException ex) {
            ex.printStackTrace();
        }    
        
        _expirationMsg = "<html>" +
           "<body>" +
             "<h1>Thank you for your interest in using Renvolin Manager.</h1> " +
             "<p>Your software needs to be updated. Please go to Renvolin download center and download the <br>" +
             "latest version of QuickVision.</p>" +
           "</body>" +
         "</html>";
    }    

    /**
     * Always returns true, as does isJMXLocalHost; neither makes any host check.
     */
    public boolean isManagerLocalHost() {
        return true;
    }

    public boolean isJMXLocalHost() {
        return true;
    }
     
    public Date getExpirationDate() {
        return _expirationDate;
    }
     
    /**
     * Returns the prefixed label text, not a formatted form of _expirationDate.
     */
    public String getExpirationDateString() {
        return _expirationDateString;
    }

    public String getExpirationMsg() {
        return _expirationMsg;
    }
}
