package com.renvolin.model;

import com.renvolin.util.PropertyFile;

import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Class used to record known events for later analysis. This class is used for
 * measurements and relies on a configuration variable to determine whether it
 * will record events or not. Default is false.
 * 
 * Optional information, when present, can help delete older 'real' events per
 * configuration variable AnalysisEvent.MinimumRecordingTime. This feature is
 * not yet implemented.
 */
public class AnalysisEvent
{
    private static final String LOG_TAG = "AnalysisEvent";
    /**
     * This state is static, so every instance writes into the same event list, in the order calls
     * arrive.
     */
    static AnalysisEvent _instance = null;
    static List _data = new ArrayList();

    static int _minimumReportingTime = 0;
    static boolean _recordTimes = false;

    /*
    * Reads the recording configuration.
    */
    public AnalysisEvent()
    {
        // Each new instance reloads these settings into the static fields, so the latest
        // instance's configuration applies to all instances.
        _minimumReportingTime =
            PropertyFile.getInt("AnalysisEvent.MinimumRecordingTime", 0);

        _recordTimes = PropertyFile.getBoolean("AnalysisEvent.RecordTimes", false);
    }

    /**
     * Events are kept in memory, so there is nothing to start.
     */    
    public void start(
        String rootDir,
        String dirName,
        String fileNamePattern,
        int maxLogFiles)
    {
    }

    /**
    * This method returns the only instance of this class that will exist
    * in the current JVM.
    *
    * @return A reference to the only instance of this class.
    */
    public static synchronized AnalysisEvent getInstance()
    {
        if (_instance == null)
        {
        // Create the one and only instance for this JVM
        _instance = new AnalysisEvent();
        }
        return _instance;
    }

    /**
    * This method is used to record an occurrence of a "start" event.
    * 
    * @param msgTag A msgTag to help the human reader confirm a particular event. 
    * Must not be <code>null</code>.
    * @param eventType An indication of the type of this event. Events of the
    * same type generally have summary statistics available 
    * @param idMap A map containing information that identifies this event
    * @param msg A message to record for this event
    */
    public void beginEvent(String msgTag, String eventType, Map idMap, String msg)
    {
        // Recording is off unless AnalysisEvent.RecordTimes is true; when it is off, every record
        // and dump call returns at once.
        if (!_recordTimes)
        {
            return;
        }

        // The stored message is msgTag, " :: " and msg. For example "Load :: started". The idMap
        // is not kept.
        _data.add(
            new EventData(
                true,
                eventType,
                new StringBuffer()
                    .append(msgTag)
                    .append(" :: ")
                    .append(msg)
                    .toString()));
    }

    /**
    * This method is used to record the occurrence of an "end" event.
    * 
    * @param msgTag A msgTag to help the human reader confirm a particular event. 
    * Must not be <code>null</code>.
    *    
    * @param eventType An indication of the type of this event. Events
    * of the same type generally have summary statistics available after
    * processing using this class
    *    
    * @param idMap A map containing information that helps identify this event.
    * For example, Map may contain data acquisition specific keys that can be
    * used in the future to determined whether this set of events represents
    * a mutually exclusive scenario.
    * 
    * @param status A user-specified status indicator to be added to the log
    * 
    */
    public void endEvent(String msgTag, String eventType, 
        Map idMap, String status)
    {
        if (!_recordTimes)
        {
            return;
        }

        // An end event keeps idMap and status but no message; msgTag is dropped.
        _data.add(new EventData(false, eventType, idMap, status));
    }

    /**
    * This method is used to record the end of an event during which an
    * exception occurred.
    * 
    * @param msgTag A msgTag to help the human reader confirm a particular event. 
    * Must not be <code>null</code>.
    * 
    * @param eventType An indication of the type of this event. Events
    * of the same type generally have summary statistics available for time
    * and status after processing using this class
    *    
    * @param status A user-specified status indicator to be added to the log
    * 
    * @param exception Exception thrown during this event. It is not recorded.
    */
    public void endEvent(String msgTag, String eventType, 
        Map idMap, String status, Exception exception)
    {
        if (!_recordTimes)
        {
            return;
        }

        // The status is stored as the event's status and msgTag as its message. The
        // exception itself is not stored.
        EventData data = new EventData(false, eventType, idMap, status);
        data.setMessage(msgTag);
        _data.add(data);    
        
        // If the update fails, it is assumed that a corresponding event has
        // been recorded through another method.
        try
        {
            AC.recorder().msg(LOG_TAG,
                new StringBuffer()
                    .append(data.getMessage())
                    .append(" reported status ")
                    .append(status)
                    .toString());        
        }
        catch (Exception e)
        {
            // Ignore
        }
    }

    public void dump()
    {
        if (!_recordTimes)
        {
            return;
        }
        // The output file is the home directory plus a path with forward slash separators. Each dump
        // overwrites the previous file.
        String filename = new StringBuffer()
            .append(PropertyFile.getHome())
            .append("/tmp/AnalysisEvent.txt")
            .toString();
        
        try
        {
            FileWriter fw = new FileWriter(filename);
            try
            {
                fw.write("Recorded event data\n");
                
                for (int i = 0; i < _data.size(); i++)
                {
                    EventData data = (EventData) _data.get(i);
                    fw.write(new StringBuffer().append(data.toString()).append("\n").toString());
                }
            }
            finally
            {
                fw.close();
            }
        }
        catch (IOException e)
        {
            // A write failure is only printed to standard output; the in-memory events are left as
            // they are.
            System.out.println(
                new StringBuffer()
                    .append("Cannot write to ")
                    .append(filename).toString());
        }    
    }

    private static class EventData
    {
        private boolean _begin;
        private long _eventTime;
        private String _eventType;
        private String _message;
        private String _status;
        private Map _idMap; 
        
        /**
         * Used for begin events. The time is stamped at construction,
         * not when the event is later written out.
         */
        EventData(boolean begin, String eventType, String message)
        {
            _begin = begin;
            _eventType = eventType;
            _eventTime = System.currentTimeMillis();
            _message = message;
        }
        
        EventData(boolean begin, String eventType, Map idMap, String status)
        {
            _begin = begin;
            _eventType = eventType;
            _eventTime = System.currentTimeMillis();
            _status = status;
            _idMap = idMap;
        }

        void setEventtTime(long eventTime)
        {
            _eventTime = eventTime;
        }

        long getEventTime()
        {
            return _eventTime;
        }

        void setMessage(String message)
        {
            _message= message;
        }

        String getMessage()
        {
            return _message;
        }

        void setStatus(String status)
        {
            _status = status;
        }

        String getStatus()
        {
            return _status;
        }

        void setIDMap(Map idMap)
        {
            _idMap = idMap;
        }

        Map getIDMap()
        {
            return _idMap;
        }

        public String toString()
        {
             // Times are printed in milliseconds relative to the first recorded event. If the
             // first event is at 1000 and this one is at 1250, the output says "occurred at 250".
             // The list must not be empty.
             long startTime = ((EventData) _data.get(0)).getEventTime();
             if (_begin)
             {
                return new StringBuffer()
                    .append("Begin event ")
                    .append(_eventType)
                    .append(" occurred at ")
                    .append(_eventTime - startTime)
                    .append(" with message ")
                    .append(_message)
                    .toString();
             }
             else
             {
                return new StringBuffer()
                    .append("End event   ")
                    .append(_eventType)
                    .append(" occurred at ")
                    .append(_eventTime - startTime)
                    .append(" with status ")
                    .append(_status)
                    .toString();
             }
        }
    }
}
