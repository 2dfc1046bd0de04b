/*
 * Loads a table from config/slo.config under the home directory that maps placeholder text to a
 * source name, and rewrites message text by replacing each placeholder with that source's value
 * from an event. The constructor fills _sloMap once, and transformMessage walks it for every
 * message. Each value comes from an event field (ID, type, start or end time) or from one or all
 * entries of the event's attribute or managed-entity map. dumpAllValues only writes an event's
 * contents to the debug log.
 */
package com.renvolin.event.action;

import com.renvolin.event.RenvolinEvent;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Matcher;

public class ConfigureActionMessage {
  
  private String _sloConfig;
  /**
   * Maps placeholder key to source name; readFile fills it and every transformMessage call reads
   * it. A repeated key keeps the last line's value.
   */
  private Map _sloMap;
  
  private final String LOG_TAG = "MsgProcess";
  /**
   * Set from Event.Action.trace; makes transformMessage log each entry and the message before and
   * after rewriting.
   */
  boolean _trace = false;

  /**
   * Builds <home>/config/slo.config and reads it at once, so each instance holds the table as it
   * was at construction.
   */
  ConfigureActionMessage() 
  { 
    _trace = PropertyFile.getBoolean("Event.Action.trace", false);
    String renvolinHome = PropertyFile.getHome();
    _sloConfig = renvolinHome + File.separator + "config" + File.separator + "slo.config";
    _sloMap = new HashMap();
    readFile();
  }

  public void print(String tag, Map m)
  {
    Collection entries = m.entrySet();
    Iterator it = entries.iterator();
    while(it.hasNext())
    {
      Map.Entry e = (Map.Entry) it.next();
      Debug.info.msg(LOG_TAG, "Key="+e.getKey()+" Value="+e.getValue());
    }
  }

  /**
   * Logs the ID, type, both property maps, the three times as raw milliseconds and the action map;
   * a null map still logs its Begin and End markers with nothing between.
   */
  public void dumpAllValues(RenvolinEvent event)
  {
    // Dump ID..
    String eventID =  event.getEventID();
    Debug.info.msg(LOG_TAG, "eventID="+eventID);
    // Dump Type
    String eventType = event.getEventType();
    Debug.info.msg(LOG_TAG, "eventType="+eventType);
    // Dump Event Attributes
    Map m = event.getEventAttributes();
    Debug.info.msg(LOG_TAG, "Event Attributes Begin ...");
    if(m != null)
    {
      print(LOG_TAG, m);
    }
    Debug.info.msg(LOG_TAG, "Event Attributes End ...");
    // Managed Entity Map
    Debug.info.msg(LOG_TAG, "Managed Entities Begin ...");
    Map m2 = event.getManagedEntityPropertyMap();
    if(m2 != null)
    {
      print(LOG_TAG, m2);
    }
    Debug.info.msg(LOG_TAG, "Managed Entities End ...");
    // Start Time
    long startTime = event.getEventStartTimeMillis();
    // End Time
    long endTime = event.getEventEndTimeMillis();
    // Expiration Time
    long expTime = event.getEventExpirationMillis();
    Debug.info.msg(LOG_TAG, "startTime="+startTime);
    Debug.info.msg(LOG_TAG, "endTime="+endTime);
    Debug.info.msg(LOG_TAG, "expirationTime="+expTime);
    // Action Map
    Debug.info.msg(LOG_TAG, "Action Map Begin ...");
    Map m3 = event.getActionMap();
    if(m3 != null)
    {
      print(LOG_TAG, m3);
    }
    Debug.info.msg(LOG_TAG, "Action Map End ...");

  }

  /** Reads "key value" pairs, one per line, from the slo.config file. */
  public void readFile()
  {
    FileInputStream fstream = null;
    DataInputStream in = null;
    
    try
    {
      fstream = new FileInputStream(_sloConfig);
      in = new DataInputStream(fstream);
       
      // A missing or unreadable file ends in the catch below, leaving the table with whatever
      // lines were read, possibly none.
      for(; in.available() !=0 ;)
      {
        String line = in.readLine();
        Debug.info.msg(LOG_TAG, line);
        // Runs of tabs and spaces act as one separator, and only lines with exactly two tokens are
        // kept, so blank lines or values containing spaces are logged as errors.
        StringTokenizer st = new StringTokenizer(line,"\t ");
        if(st.countTokens() == 2)
        {
          _sloMap.put(st.nextToken(), st.nextToken());
        }
        else
          Log.err.msg(LOG_TAG, "Error:"+line);
      }
      in.close();
    }
    catch (Exception ex)
    {
      Log.err.msg(LOG_TAG, "File input error");
      Log.recordException(ex, LOG_TAG);
    }
    finally
    {
      try { if(fstream != null) fstream.close(); } catch (Exception e) {}
    }
  }

  /** Replaces each configured key in the message with the event value it maps to. */
  public String transformMessage(String msg, RenvolinEvent event) 
  {
    // Any exception, such as a malformed table entry, returns this unchanged message rather than a
    // partly rewritten one.
    String origMsg = msg;
    
    try
    {    
      Collection entries = _sloMap.entrySet();
      Iterator it = entries.iterator();
      Map evntAttr = event.getEventAttributes();
      Map meProp = event.getManagedEntityPropertyMap();
      // A missing attribute or entity map counts as empty, so EventAttributes.* and Entity.*
      // lookups find nothing instead of throwing.
      if(evntAttr == null)
        evntAttr = Collections.EMPTY_MAP;
      if(meProp == null)
        meProp = Collections.EMPTY_MAP;
    
      while(it.hasNext())
      {
        Map.Entry e = (Map.Entry) it.next();
        if(_trace)
          Debug.info.msg(LOG_TAG, "Key = "+e.getKey()+", Value = "+e.getValue());
        String key = (String) e.getKey();
        // The key is used as a regular expression, and the added backslash escapes its first
        // character. For the line "$Host EventAttributes.host" the pattern is \$Host, which
        // matches the literal text $Host; the rest of the key keeps its regex meaning.
        key =  "\\"+key;
        
        String value = (String) e.getValue();
      
        // The six field sources need the whole value to equal the name; TextStartTime and
        // TextEndTime use Date.toString in the JVM's default time zone, while StartTime and
        // EndTime insert decimal milliseconds.
        if(value.matches("EventID"))
        {
          String eventID = event.getEventID();
          msg = msg.replaceAll(key,Matcher.quoteReplacement(eventID));
        }
        if(value.matches("EventType"))
        {
          String eventType = event.getEventType();
          msg = msg.replaceAll(key,Matcher.quoteReplacement(eventType)) ;
        }
        if(value.matches("TextStartTime"))
        {
          long startTime = event.getEventStartTimeMillis();
          String startTimeText = (new java.util.Date(startTime)).toString();
          msg = msg.replaceAll(key,startTimeText);
        }
        if(value.matches("TextEndTime"))
        {
          long endTime = event.getEventEndTimeMillis();
          String endTimeText = (new java.util.Date(endTime)).toString();
          msg = msg.replaceAll(key,endTimeText);
        }
        if(value.matches("StartTime"))
        {
          long startTime = event.getEventStartTimeMillis();
          msg = msg.replaceAll(key, String.valueOf(startTime));
        }
        if(value.matches("EndTime"))
        {
          long endTime = event.getEventEndTimeMillis();
          msg = msg.replaceAll(key,String.valueOf(endTime));
        }
        if(value.startsWith("EventAttributes"))
        {
          // The value is split on dots and its second part names the attribute, so
          // "EventAttributes.host" looks up host. A value with no second part throws, and the
          // original message is returned.
          StringTokenizer stValue = new StringTokenizer(value,".");
          stValue.nextToken();
          String evntVal = stValue.nextToken();
          if(evntVal.matches("\\*"))
          {
            Iterator evntIter = evntAttr.entrySet().iterator();
            // Builds a block that starts with a newline and holds one name=value line per
            // attribute; an empty or absent map gives just the newline.
            String evntAtrrStr = "\n";
            while(evntIter.hasNext())
            {
                Map.Entry entry = (Map.Entry)evntIter.next();
                String ky = (String) entry.getKey();
                String val = (String) entry.getValue();
                evntAtrrStr += ky+"="+val+"\n";
            }            
            // The key must contain a dot. Its first two dot-separated parts are rejoined with an
            // escaping backslash instead of the dot, so the key $All.* becomes the pattern \$All\*
            // and matches the text $All* in the message.
            StringTokenizer stKey = new StringTokenizer(key,".");
            String s1 = stKey.nextToken();
            String s2 = stKey.nextToken();
            key = s1+"\\"+s2;
            msg = msg.replaceAll(key,Matcher.quoteReplacement(evntAtrrStr));
          }
          else
          {
            // An absent attribute or entity property leaves its placeholder in the message
            // untouched.
            String val = (String) evntAttr.get(evntVal);
            if(val != null)
              msg = msg.replaceAll(key,Matcher.quoteReplacement(val));
          }
        }
        // Same lookup as above, but against the managed-entity property map.
        if(value.startsWith("Entity"))
        {
          StringTokenizer st = new StringTokenizer(value, ".");
          st.nextToken();
          String meVal = st.nextToken();
          if(meVal.matches("\\*"))
          {
            Iterator meIter = meProp.entrySet().iterator();
            String meStr = "\n";
            while(meIter.hasNext())
            {
                Map.Entry entry = (Map.Entry)meIter.next();
                String ky = (String) entry.getKey();
                String val = (String) entry.getValue();
                meStr += ky+"="+val+"\n";
            }
            StringTokenizer stKey = new StringTokenizer(key,".");
            String s1 = stKey.nextToken();
            String s2 = stKey.nextToken();
            key = s1+"\\"+s2;
            msg = msg.replaceAll(key,Matcher.quoteReplacement(meStr));
          }
          else
          {
            String val = (String) meProp.get(meVal);
            if(val != null)
              msg = msg.replaceAll(key,Matcher.quoteReplacement(val));
          }
        }
      }
    }
    catch(Exception ex)
    {
      Log.err.msg(LOG_TAG, "transformMessage caught exception");
      Log.recordException(ex, LOG_TAG);
      return origMsg;
    }
    if(_trace)
    {
      Debug.info.msg(LOG_TAG, "Original Message="+origMsg);
      Debug.info.msg(LOG_TAG, "Transformed Message="+msg);
    }  
    return msg;           

  }
  /**
   * Returns the table itself, so changes made through it change what later transformMessage calls
   * substitute.
   */
  public Map getSloProperty()
  {
    return _sloMap;
  }
}
