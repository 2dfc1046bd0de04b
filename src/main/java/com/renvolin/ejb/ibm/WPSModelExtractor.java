/*
 * Provides shared state and logging for portal model extraction. An error flag and an exception
 * list collect failures until resetError is called. Messages can go to three optional sinks: the
 * AC recorder, System.out/System.err, and the agent Log, and each sink is gated by its own flag.
 * initACRecorder must succeed before logMessage, logException, logPerf and logPerfMsg write to the
 * recorder, and closeACRecorder commits it and drops it. Failures are caught and recorded rather
 * than rethrown, so callers check hasErrorOccurred and getExceptionsList afterwards.
 */
package com.renvolin.ejb.ibm;

import com.renvolin.common.Version;
import com.renvolin.ibm.portal.ClassInfo;
import com.renvolin.model.AC;
import com.renvolin.model.AnalysisContext;
import com.renvolin.util.ArchiveDir;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Recorder;
import com.renvolin.util.ServerLogHelper;
import com.ibm.websphere.management.AdminServiceFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.management.MBeanServer;
import javax.management.ObjectName;

public abstract class WPSModelExtractor
{
    /**
     * Static, so every instance uses the tag passed to the most recent constructor; it is prefixed
     * to every message this class writes.
     */
    protected static String LOG_TAG = "";
    
    /**
     * Stays null until it is assigned; while it is null, getPrebuiltPortalModels hands out an
     * empty map instead.
     */
    protected Map virtualPortalModels = null;
    protected HashMap pageInstanceMap = new HashMap();
    /**
     * Day-first timestamp pattern with milliseconds, used as the prefix of lines written to
     * System.out and System.err.
     */
    private SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SSS");
    protected Recorder recorder = null;
    protected AnalysisContext ac = null; 
    
    /**
     * Holds every Throwable this class catches, in the order caught; only resetError clears it,
     * and errorOccurred is set alongside each addition.
     */
    protected ArrayList exceptionsList = new ArrayList();
    protected boolean errorOccurred = false;
    protected ArrayList portletDescriptors =  null;
    protected ArrayList contentRoots = null;
    
    /**
     * These flags are read on every log call: the two agent flags route messages to Log and the
     * system flag routes them to the console.
     */
    protected boolean isAgentLogEnabled = false;
    protected boolean logExceptionsToAgentLog = false;
    protected boolean isSystemLogEnabled = false;
    /**
     * Set only after every step of initACRecorder has completed; while it is false the recorder is
     * never touched.
     */
    protected boolean isACRecorderInitialzed = false;
    protected boolean isPerfLoggingEnabled = false;
    protected long perfMarker = 1;

    /**
     * Because LOG_TAG is static, this assignment changes the tag for all instances, not just this
     * one.
     */
    protected WPSModelExtractor(String logtag)
    {
        LOG_TAG = logtag;
        portletDescriptors =  null;
    }
    
    public boolean hasErrorOccurred() { return errorOccurred; }
    public ArrayList getExceptionsList()
    {
        return exceptionsList;
    }
    /**
     * Clears both the list and the flag, so a later hasErrorOccurred reports only failures that
     * happen after this call.
     */
    public void resetError()
    {
        this.exceptionsList.clear();
        this.errorOccurred = false;
    }

    
    /**
     * Never returns null: while no models are stored, each call returns a new empty map, so
     * changes made to that map are not kept.
     */
    public Map getPrebuiltPortalModels()
    {
        if(null == virtualPortalModels)
        {
            return new HashMap();
        }
        return virtualPortalModels;
    }
    
    
    public boolean isAgentLogEnabled()
    {
        return isAgentLogEnabled;
    }
    public void setAgentLogEnabled(boolean agentLogEnabled)throws Exception
    {
        this.isAgentLogEnabled = agentLogEnabled;
        // The change is announced through Log whether logging is being turned on or off.
        Log.info.msg(LOG_TAG, " isLoggingEnabled set to " + isAgentLogEnabled);
    }
    
    public boolean isSystemLogEnabled()
    {
    	return isSystemLogEnabled;
    }
    public void setSystemLogEnabled(boolean systemLogEnabled)
    {
    	this.isSystemLogEnabled = systemLogEnabled;
        // The confirmation goes straight to System.out whatever the new value is.
        System.out.println(LOG_TAG + " isSystemLogEnabled=" + isSystemLogEnabled);
    }
    
    public boolean isLogExceptionsToAgentLog()
    {
    	return logExceptionsToAgentLog;
    }
    public void setLogExceptionsToAgentLog(boolean logExceptionsToAgentLog) throws Exception
    {
    	this.logExceptionsToAgentLog = logExceptionsToAgentLog;
        Log.info.msg(LOG_TAG, " logExceptionsToAgentLog=" + logExceptionsToAgentLog);
    }
    public void setPerfLogEnabled(boolean value)
    {
        this.isPerfLoggingEnabled = value;
    }
    public boolean isPerfLoggingEnabled()
    {
        return this.isPerfLoggingEnabled;
    }
    
    /**
     * Builds a fixed version map with DeployerBuildID from Version. appServerName is always put,
     * even when it is null, because getLocalServerName records its own failures and returns null
     * instead of throwing.
     */
    public Map getProperties()
    {
        Map propMap = new HashMap();
        propMap.put("majorVersion", "1");
        propMap.put("minorVersion", "0");
        
        Version version = Version.getInstance();
        String deployerBuildID = version.toString();
        
        propMap.put("DeployerBuildID", deployerBuildID);
        
        try
        {
        	String serverName = getLocalServerName();
            propMap.put("appServerName", serverName);
        }
        catch(Throwable ex)
        {
           this.errorOccurred = true;
            exceptionsList.add(ex);
            Log.warn.msg(LOG_TAG, ex.getMessage());
            if(logExceptionsToAgentLog)
            {
                Log.err.recordException(ex, LOG_TAG);
            }
            if(isSystemLogEnabled)
            {
                ex.printStackTrace(System.out);
            }
        }

        return propMap;
    }

	/**
	 * Writes only when system logging is on, sending the tag, " PERF-" and the message to
	 * System.out.
	 */
	protected void appendLogMessage(String fullMsg)
	{
		if(!isSystemLogEnabled)
		{
			return;
		}
		
		Date date = Calendar.getInstance().getTime(); 
		String dateStamp  = dateFormatter.format (date);
		StringBuffer sb = new StringBuffer(LOG_TAG);
		sb.append(" PERF-");
		sb.append(fullMsg);
		
		System.out.println(sb);
	}
    
    /**
     * Throws and catches a fixed exception to exercise the same recording path as real failures;
     * afterwards hasErrorOccurred is true and the list holds one more entry.
     */
    public void testException()
    {
        try
        {
            throw new Exception("Exception created to test exception handling");
        }
        catch(Throwable ex)
        {
            this.errorOccurred = true;
            exceptionsList.add(ex);
            Log.warn.msg(LOG_TAG, ex.getMessage());
            if(logExceptionsToAgentLog)
            {
                Log.err.recordException(ex, LOG_TAG);
            }
            if(isSystemLogEnabled)
            {
                ex.printStackTrace(System.out);
            }
        }
    }
    
    /**
     * True when the was.install.root system property is set to any value; false when it is absent.
     */
    public boolean isWebSphereAppServer()
    {
        String wasroot = System.getProperty("was.install.root");
        if(wasroot != null)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

	
	/**
	 * Queries the WebSphere MBean server for MBeans matching type=Server and reads the name
	 * attribute of the first match. Returns null when nothing matches or when any step throws; the
	 * throwable is recorded and logged, not rethrown.
	 */
	public String getLocalServerName()
	{
		String serverName = null;
		try
		{
	        MBeanServer mbs = AdminServiceFactory.getMBeanFactory().getMBeanServer();
	        ObjectName     nd = new ObjectName("WebSphere:type=Server,*");
	        Set objectNameSet         = mbs.queryNames(nd, null);
	
	        if (objectNameSet != null && objectNameSet.size()>0) 
	        {
	        	// A Set has no defined order, so when there are several Server MBeans the one
	        	// chosen is whichever toArray puts first.
	        	ObjectName serverMBean = (ObjectName)objectNameSet.toArray()[0];
	           	serverName = (String)mbs.getAttribute(serverMBean, "name");
	        }
		}
		catch(Throwable ex)
		{
            this.errorOccurred = true;
            exceptionsList.add(ex);
            Log.warn.msg(LOG_TAG, ex.getMessage());
            if(logExceptionsToAgentLog)
            {
                Log.err.recordException(ex, LOG_TAG);
            }
            if(isSystemLogEnabled)
            {
                ex.printStackTrace(System.out);
            }
        }
        return serverName;
	}
	
	
    /**
     * Returns numTab tab characters, so 3 gives three tabs; a count of zero or less gives an empty
     * string.
     */
    protected String tabbedString(int numTab)
    {
        StringBuffer sb = new StringBuffer();
        for(int i = 0; i < numTab; ++i)
        {
            sb.append("\t");
        }
        return sb.toString();
    }
    
    public HashMap getClassInfo(ArrayList classnames)
    {
        // Every element must be a String, or toArray into the String[] throws ArrayStoreException;
        // a null list throws NullPointerException.
        return ClassInfo.getSourceLocation((String[])classnames.toArray(new String[classnames.size()]));
    }
	
	/**
	 * Like getPrebuiltPortalModels, this never returns null; it returns a new empty list while
	 * contentRoots is unset.
	 */
	public ArrayList getContentRoots() {
		if(null == contentRoots)
		{
			return new ArrayList();
		}
		return contentRoots;
	}	
    
    /**
     * Writes to the recorder only, and only when both the recorder and perf logging are on;
     * otherwise the message is dropped.
     */
    protected void logPerfMsg(String msg)
    {
        // If AC Recorder not initialized or perf logging not enabled, just return
        if(!(isACRecorderInitialzed && isPerfLoggingEnabled) )
        {
            return;
        }
        recorder.info.msg(LOG_TAG, "PERF-"  + msg);
    }
	
    /**
     * Initialises PropertyFile, the archive directory and an AnalysisContext rooted at the server
     * log directory, registers the context with AC, starts AC and keeps its recorder. The flag is
     * set last, so a throw at any step leaves it false and the logging methods stay away from the
     * recorder.
     */
    public void initACRecorder()
	{
	    try
        {
	        System.out.println("WPSModel51Extractor - initACRecorder()");
	        PropertyFile.init(false);
	        ArchiveDir.init(ServerLogHelper.getLogDir());
	        String logDir = ServerLogHelper.getLogDir();
	        ac = new AnalysisContext(logDir, "portal");

	        AC.setAnalysisContext(ac);
	        System.out.println("WPSModel51Extractor - initACRecorder() - setAnalysisContext");
	        AC.start();
	
	        recorder = AC.recorder();

	        isACRecorderInitialzed = true;
	        // This message also reaches the recorder, because the flag was set just before.
	        logMessage(INFO, "WPSModel51Extractor - AC Recorder Initialization - Successful");
        }
        catch(Throwable t)
        {
            isACRecorderInitialzed = false;
            // When system logging is off, logMessage will not print, so the failure is printed
            // here directly; when it is on, logMessage prints it instead.
            if(!isSystemLogEnabled)
            {
                System.out.println("WPSModel51Extractor - AC Recorder Initialization - Failed");
                t.printStackTrace(System.out);
            }
            logMessage(ERROR, "WPSModel51Extractor - AC Recorder Initialization - Failed");
            logException(t);
        }
	}
    
    /**
     * Commits the analysis context through AC and releases ac and recorder, but does nothing if
     * initACRecorder never succeeded; a commit failure is added to the exception list.
     */
    public void closeACRecorder()
	{
	    try 
        {
    	    if(isACRecorderInitialzed)
    	    {
                AC.commit(ac, true); 
                isACRecorderInitialzed = false;
                ac = null;
                recorder = null;
    	    }
        } 
        catch (Throwable ex) 
        {
        	this.errorOccurred = true;
            exceptionsList.add(ex);
            if(isSystemLogEnabled)
            {
        		System.out.println("WPSModel51Extractor - AC Recorder Commit - Failed");
        		ex.printStackTrace(System.err);
        	}
            if(logExceptionsToAgentLog)
            {
        		Log.err.msg(LOG_TAG, "WPSModel51Extractor - AC Recorder Commit - Failed");
        		Log.recordException(ex, LOG_TAG);
        	}
        }        
	}    
    
	/**
	 * Sends msg to every enabled sink: the recorder if it is initialised, the console if system
	 * logging is on, and Log if either agent flag is on. Any level other than WARN (2) or ERROR
	 * (3) counts as INFO, so 1 and 7 both log as info.
	 */
	protected void logMessage(int logLevel, String msg)
	{
		if(isACRecorderInitialzed)
		{
			if(WARN == logLevel)
			{
	            recorder.warn.msg(LOG_TAG, msg);
			}
			else if(ERROR == logLevel)
			{
	            recorder.err.msg(LOG_TAG, msg);
			}
			else // info is the default
			{
	            recorder.info.msg(LOG_TAG, msg);
			}
		}
		
    	if(isSystemLogEnabled)
    	{
    		String logLevelStr = "";
			if(WARN == logLevel)
			{
				logLevelStr = "WARN";
			}
			else if(ERROR == logLevel)
			{
				logLevelStr = "ERROR";
			}
			else // info is the default
			{
				logLevelStr = "INFO";
			}

            Date date = Calendar.getInstance().getTime(); 
			String dateStamp  = dateFormatter.format (date);
			
			// ERROR lines go to System.err and all others to System.out, each as comma-separated
			// timestamp, tag, level and message.
			if(ERROR == logLevel)
            {
                System.err.println(dateStamp + "," + LOG_TAG + "," + logLevelStr + "," + msg);
            }
            else
            {
                System.out.println(dateStamp + "," + LOG_TAG + "," + logLevelStr + "," + msg);
    		}
    	}
    	
    	if(isAgentLogEnabled || logExceptionsToAgentLog)
    	{
			if(WARN == logLevel)
			{
				Log.warn.msg(LOG_TAG, msg);
			}
			else if(ERROR == logLevel)
			{
				Log.err.msg(LOG_TAG, msg);
			}
			else // info is the default
			{
				Log.info.msg(LOG_TAG, msg);
			}
    	}
	}
	
	/**
	 * Records t in the error state first, so it is kept even when every sink is off, then writes
	 * it to each enabled sink.
	 */
	protected void logException(Throwable t)
	{
		this.errorOccurred = true;
		exceptionsList.add(t);
		if(isACRecorderInitialzed)
		{
			recorder.err.recordException(t, LOG_TAG);
		}
		
    	if(isSystemLogEnabled)
    	{
            Date date = Calendar.getInstance().getTime(); 
			String dateStamp  = dateFormatter.format (date);
			// The header line goes to System.out, but the stack trace goes to System.err.
			System.out.println(dateStamp + "," + LOG_TAG + ", exception below");
			t.printStackTrace(System.err);
    	}
    	
    	if(isAgentLogEnabled || logExceptionsToAgentLog)
    	{
			Log.err.recordException(t, LOG_TAG);
    	}
		
	}
	
    /**
     * Same gating as logPerfMsg, except the prefix is "Perf-".
     */
    protected void logPerf(String msg)
    {
        // If perf logging not enabled, just return
        if(!(isPerfLoggingEnabled) )
        {
            return;
        }
        else  if(isACRecorderInitialzed)
        {
            recorder.info.msg(LOG_TAG, "Perf-"  + msg);
        }
    }
    
    /**
     * Level codes accepted by logMessage; any other value falls back to INFO.
     */
    protected static int INFO = 1;
    protected static int WARN = 2;
    protected static int ERROR = 3;
	
}
