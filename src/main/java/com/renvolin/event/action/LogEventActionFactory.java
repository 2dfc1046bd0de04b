/*
 * Supplies an event action that appends event messages to a rolling log file through log4j.
 * getInstance makes a new action on each call. On its first invoke with an action map, the action
 * binds a logger named after that event's ID to a rolling file appender sized from the map. Each
 * invoke then writes the map's Message after placeholder substitution through
 * ConfigureActionMessage.
 */
package com.renvolin.event.action;

import com.renvolin.event.RenvolinEvent;
import com.renvolin.event.EventAction;
import com.renvolin.event.EventActionFactory;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.Util;

import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.RollingFileAppender;

public class LogEventActionFactory implements EventActionFactory 
{

  public EventAction getInstance()
  {
    return new LogEventAction();
  }

  class LogEventAction implements EventAction 
  {
    private static final String LOG_TAG = "LogEventAction";
    Logger _logger;
    /**
     * Set after the first setup attempt, even if the appender could not be created, so later
     * events reuse the first event's logger and file settings.
     */
    boolean _initialized;
    ConfigureActionMessage mp = new ConfigureActionMessage();
 
    public void invoke(RenvolinEvent event, Map actionMap)
    {
      Debug.info.msg(LOG_TAG, "LogEventAction: ", event.getEventID());
      if (actionMap != null)
      {
        Debug.info.msg(LOG_TAG, "LogEventAction: ", Util.mapToString(actionMap));
        if(!_initialized)
        {
          Debug.info.msg(LOG_TAG, "LogEventAction: Intializing...");
          String guid = event.getEventID();
          String filename = (String)actionMap.get("Filename");
          _logger = Logger.getLogger(guid);
          if(_logger == null)
          {
            Log.err.msg(LOG_TAG, "Logger not initialized.");
            return;
          }
          else
          {
            // log4j returns the same logger for the same name, so checking for an appender of that
            // name keeps a repeat setup from adding a second appender to the file.
            if(_logger.getAppender(guid) == null)
            {          
              String maxFileSize = (String)actionMap.get("MaxFileSize");
              String maxFilesStr = (String)actionMap.get("MaxFiles");
              // Parsed outside the try, so a missing or non-numeric MaxFiles throws out of invoke.
              Integer maxFiles = new Integer(maxFilesStr);
              // Each line holds the date, the message and a newline; the file is opened for
              // appending.
              PatternLayout layout = new PatternLayout("%d %m %n");
              try
              {
                RollingFileAppender appender = new RollingFileAppender(layout, filename, true);
                appender.setMaxFileSize(maxFileSize);
                appender.setMaxBackupIndex(maxFiles.intValue());
                appender.setName(guid);
                _logger.addAppender(appender);
                _logger.setLevel(Level.ALL);
              }
              catch(Exception ex)
              {
                Log.err.msg(LOG_TAG,"FileAppender Caught Exception:"+ex);
                Log.recordException(ex, LOG_TAG);
              }
            }
            _initialized = true;
          }
        }
        String msg = (String)actionMap.get("Message");
        String transMsg = mp.transformMessage(msg,event);
        _logger.info(transMsg);
      } 
      else 
      {
         Debug.err.msg(LOG_TAG, "LogEventAction: actionMap is Empty");
      }
    }

    public void shutdown()
    {
    }

    public int hashCode()
    {
      return this.getClass().hashCode();
    }
     
    /**
     * Every LogEventAction equals every other, which matches hashCode, since that depends only on
     * the class.
     */
    public boolean equals(Object obj)
    {
      return obj instanceof LogEventAction;
    }

    public java.lang.String toString()
    {
      return "LogEventAction";
    }

  }


}
