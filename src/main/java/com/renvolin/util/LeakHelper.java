/*
 * Tracks objects through weak references so that instances still alive long after use can be
 * spotted, grouped by the type they match. trace names an object after the first com.renvolin stack
 * frame or a given name. It finds the registered type the object is an instance of, adding a
 * DefaultLogger for its concrete class if none matches, and hands the object to that type's
 * LeakHelper. Every five minutes a shared Timer task asks each helper to drop cleared references
 * and report the survivors through its Logger. Static state changes only inside synchronized
 * static methods, and each helper's track map is also locked because the timer thread reads it.
 */
package com.renvolin.util;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

//----------------------------------------------------------------------------------------
/**
 * Trace objects and find possible leaks.
 * Intented for instance tracking of internal collections.
 * Maintained separately for each class type to simplify instance tracing.
 * 
 */
//----------------------------------------------------------------------------------------
public class LeakHelper
  {
  /**
   * Tag passed to every Debug and Log call made by this class and its loggers.
   */
  private static final String LOG_TAG = "LeakHelper";
  //----------------------------------------------------------------------------------------
  private static final String[] DUMMY_STRING_ARRAY = new String[0];
  /**
   * Empty array given to toArray as the type argument, so the key set comes back as Class[].
   */
  private static final Class[] DUMMY_CLASS_ARRAY = new Class[0];
  /**
   * Cleared while a trace is in progress, so a nested trace call on the same thread returns at
   * once instead of recursing.
   */
  private static boolean _enabled = true;
  /**
   * Created by the first setLogger call, which the static block makes during class initialization.
   */
  private static Timer _timer;
  /**
   * Maps each registered Class to the LeakHelper that owns its tracked instances.
   */
  private static Map _repositoryMap = new HashMap();
  /**
   * Snapshot of the registry keys, rebuilt on each setLogger so trace can scan an array; its order
   * follows the HashMap and is unspecified.
   */
  private static Class[] _classes = DUMMY_CLASS_ARRAY;

//----------
// Cached class lookups for java.util.Map and java.util.Collection.
//----------
static Class mapClass;
/**
 * Both fields start null and are filled by the static block's first lookup.
 */
static Class collectionClass;

//----------------------------------------------------------------------------------------
/**
 * Register the default loggers for maps and collections.
 */
//----------------------------------------------------------------------------------------
static
  {
  // Field initializers run before this block, so the registry starts empty and the first setLogger
  // below starts the timer.
  _repositoryMap = new HashMap();
  // Map and Collection are registered at class load, so any map or collection object passed to
  // trace goes to a size-reporting logger.
  setLogger((mapClass == null ? mapClass = loadClass("java.util.Map") : mapClass), new MapLogger());
  setLogger((collectionClass == null ? collectionClass = loadClass("java.util.Collection") : collectionClass), new CollectionLogger());
  }

//----------------------------------------------------------------------------------------
/**
 * Set the logger implementation for a specific class.
 * 
 * @param clazz The class for which the logger is registered.
 */
/*----------------------------------------------------------------------------------------*/
public synchronized static void setLogger(Class clazz, Logger logger)
  {
  // Registering a class again replaces its helper, which drops every instance already tracked for
  // that class.
  LeakHelper helper = new LeakHelper(clazz.getName(), logger);
  _repositoryMap.put(clazz, helper);
  // The array is rebuilt after every put so that trace sees the new class on its next scan.
  _classes = (Class[]) _repositoryMap.keySet().toArray(DUMMY_CLASS_ARRAY);
  
  //----------
  // Initialize our timer wheel if we need it.  It will bubble the task out to
  // every registered logger.
  //----------
  if (_timer == null)
    {
    _timer = new Timer(true);
    TimerTask tt = new TraceTimerTask();
    // Both the first delay and the period are 300000 ms, which is five minutes.
    _timer.schedule(tt, 300000, 300000);
    }
  } // setLogger()

//----------------------------------------------------------------------------------------
/**
 * Track an object for possible leaks.
 * The object is identified by its caller element name, which is the topmost stack
 * frame from an renvolin class.
 * 
 * @param obj The object for to trace.
 */
//----------------------------------------------------------------------------------------
public synchronized static void trace(Object obj)
  {
  String traceName = null;
  // Element 0 is this method, because the exception is created here, so the scan starts at 1, the
  // direct caller.
  StackTraceElement[] stack = ((new Exception()).getStackTrace());
  for (int k = 1; k < stack.length; k++) {
      String trace = stack[k].toString();
      // StackTraceElement.toString gives class, method, file and line, so each call site becomes
      // its own name, such as "com.renvolin.util.Foo.bar(Foo.java:42)".
      if (trace.startsWith("com.renvolin.")) {
          traceName = trace;
          break;
      }
  }
  // When no com.renvolin frame exists, the direct caller's frame is used instead.
  if (traceName == null)
    traceName = stack[1].toString();
  
  trace(obj, traceName);
  } // trace()

//----------------------------------------------------------------------------------------
/**
 * Track an object for possible leaks.
 * 
 * @param obj The object to track.
 * @param name Some name for tracking.
 */
//----------------------------------------------------------------------------------------
public synchronized static void trace(Object obj, String name)
  {
  //----------
  // Guard against reentrant tracing while a trace is already in progress.
  //----------
  if (!_enabled)
    return;
  // Because the method is synchronized, only a call from the same thread, made by code run below,
  // can arrive while the flag is false.
  _enabled = false;

  Class clazz = null;
  try {

  //----------
  // Iterate over each of our registered classes. Search all up the class
  // hiearchy chain until we find a match.
  //----------
  int k = 0;
  // First match wins: an object that is both a Map and a Collection goes to whichever class comes
  // first in the array.
  for (; k < _classes.length; k++)
    {
    if (_classes[k].isInstance(obj))
      {
      clazz = _classes[k];
      break;
      }
    } // for k

  // A null obj matches no class and then fails at getClass below; the Throwable catch records that
  // failure.
  if (clazz == null)
    {
    //----------
    // If we get here, then create a default logger implementation
    // to track the instances.
    //----------
    clazz = obj.getClass();
    Debug.warn.msg(LOG_TAG, "Creating default logger for ", clazz.getName());
    // The new helper is keyed by the concrete class, so later objects of that class or its
    // subclasses match it through isInstance.
    setLogger(clazz, new DefaultLogger());
    }
  
  LeakHelper helper = (LeakHelper) _repositoryMap.get(clazz);
  helper.track(obj, name);
    
  } // try
  catch (Throwable t)
    {
    // Any failure is recorded here rather than thrown back to the caller of trace.
    Log.recordException(t, LOG_TAG);
    }
  finally
    {
    // Re-enabling in finally keeps tracing working after a failure; without it every later trace
    // would return at once.
    _enabled = true;
    }
  } // trace()
  
//----------------------------------------------------------------------------------------
//----------------------------------------------------------------------------------------
private String _className;
/**
 * Base name to Counter, giving each call site its own run of instance numbers.
 */
private Map _nameMap;
/**
 * Numbered instance name to WeakReference; the TreeMap keeps names in string order.
 */
private Map _trackMap;
/**
 * Formats each instance line and the summary for the class this helper serves.
 */
private Logger _logger;


//----------------------------------------------------------------------------------------
/**
 * Perform timed tracing.
 */
//----------------------------------------------------------------------------------------
private static class TraceTimerTask extends TimerTask
  {
  /**
   * Runs on the Timer thread every five minutes and makes each registered helper report in turn.
   */
  public void run()
    {
    try
      {
      Object[] helpers;
      synchronized (LeakHelper.class)
        {
        helpers = _repositoryMap.values().toArray();
        }
      for (int k = 0; k < helpers.length; k++)
        {
        LeakHelper helper = (LeakHelper) helpers[k];
        helper.log();
        }
      }
    catch (Throwable t)
      {
      // Catching everything keeps the task alive, since an exception escaping run would cancel the
      // Timer and stop all later reports.
      Log.recordException(t, LOG_TAG);
      }
    }
  }


//----------------------------------------------------------------------------------------
// Create a new instance.
//----------------------------------------------------------------------------------------
private LeakHelper(String className, Logger logger)
  {
  _className = className;
  _logger = logger;
  _nameMap = new HashMap();
  _trackMap = new TreeMap();
  }


//----------------------------------------------------------------------------------------
// Track the instance.
//----------------------------------------------------------------------------------------
private void track(Object obj, String name)
  {
  try
    {
    // Called only from trace, which holds the class lock, so this map is not locked separately.
    Counter counter = (Counter) _nameMap.get(name);
    if (counter == null)
      {
      counter = new Counter();
      _nameMap.put(name, counter);
      }

    // Post-increment numbers instances from 0, so the third object from one site gets suffix ":2";
    // in string order ":10" sorts before ":2".
    name = name + ":" + counter.value++;
    
    // Locked because log reads and prunes this map on the Timer thread.
    synchronized (_trackMap)
      {
      // The weak reference lets the object be collected despite tracking; its entry is then
      // removed on the next log.
      _trackMap.put(name, new WeakReference(obj));
      Debug.info.msg(LOG_TAG, "registered: ", name);
      }
    }
  catch (Throwable t)
    {
    t.printStackTrace();
    }
  } // track()


//----------------------------------------------------------------------------------------
// Update and log our tracking entries.
//----------------------------------------------------------------------------------------
private void log()
  {
  try
    {
    // Holding the lock across both passes keeps track from adding entries between pruning and
    // reporting.
    synchronized (_trackMap)
      {
      //----------
      // First, scan our map and look for any dereferenced instances.
      //----------
      Iterator trackIterator = _trackMap.entrySet().iterator();
  
      while (trackIterator.hasNext())
        {
        Map.Entry en = (Map.Entry) trackIterator.next();
        String instanceName = (String) en.getKey();
        WeakReference instanceEntry = (WeakReference) en.getValue();
        
        //----------
        // If we find any dereferenced instances, then remove them from the map.
        //----------
        if (instanceEntry.get() == null)
          {
          Debug.info.msg(LOG_TAG, "deregistered: ", instanceName);
          // Removing through the iterator is what allows deletion during iteration without
          // ConcurrentModificationException.
          trackIterator.remove();
          }
        }

      //----------
      // Now, log all of the progress.
      //----------
      String[] keys =  (String[]) _trackMap.keySet().toArray(DUMMY_STRING_ARRAY);
      // Keys are copied out so the report walks a fixed list of names.
      Arrays.sort(keys);

      int totalEntries = 0;
      for (int k = 0; k < keys.length; k++)
        {
        String instanceName = keys[k];
        WeakReference instanceEntry = (WeakReference) _trackMap.get(instanceName);
        // A reference cleared after the first pass is still reported; the map and collection
        // loggers count a missing referent as size 0.
        totalEntries += _logger.logInstance(instanceName, instanceEntry);
        }
      
      // keys.length counts instances still alive after pruning; totalEntries is the sum of the
      // sizes the logger returned.
      _logger.logSummary(_className, keys.length, totalEntries);
      }
    }
  catch (Throwable t)
    {
    Log.recordException(t, LOG_TAG);
    }
  } // log()


//----------------------------------------------------------------------------------------
private static class Counter
  {
  /**
   * Starts at 0 and changes only through track's post-increment.
   */
  int value;
  }

//----------------------------------------------------------------------------------------
/**
 * Interface for tracing the instance state. Each implementation can handle
 * different trace semantics.
 */
//----------------------------------------------------------------------------------------
public static interface Logger
  {
  /**
   * Log the instance.
   * 
   * @param instanceName The name of the instance.
   * @param weakRef Weak reference to the instance.
   * @return The number of entries or whatever is in the instance.
   */
  public int logInstance(String instanceName, WeakReference weakRef);
  
  /**
   * Log the collection summary.
   * 
   * @param className The name of the traced class.
   * @param numberOfInstances Number of tracked instances.
   * @param totalEntries Aggregate number of entries in the collection.
   */
  public void logSummary(String className, int numberOfInstances, 
      int totalEntries);
  }

//----------------------------------------------------------------------------------------
/**
 * Memory logger for java.util.Map
 * 
 */
//----------------------------------------------------------------------------------------
private static class MapLogger implements Logger
  {
  //----------------------------------------------------------------------------------------
  //----------------------------------------------------------------------------------------
  public int logInstance(String instanceName, WeakReference weakRef)
    {
    // Size stays 0 if the map has been collected, so a cleared entry adds nothing to the total.
    int size = 0;
    Map map = (Map) weakRef.get();
    if (map != null)
      size = map.size();
    Debug.info.msg(LOG_TAG, Util.numericField(size, 6, ' '), "  ", instanceName);
    return (size);
    } // logInstance()

  //----------------------------------------------------------------------------------------
  //----------------------------------------------------------------------------------------
  public void logSummary(String className, int numberOfInstances, 
    int totalEntries)
    {
    Debug.info.msg(LOG_TAG, className, ": total ", numberOfInstances, 
      " total entries: ", totalEntries);
    } // logSummary()

  //----------------------------------------------------------------------------------------
  }

//----------------------------------------------------------------------------------------
/**
 * Memory logger for java.util.Collection.
 * 
 */
//----------------------------------------------------------------------------------------
private static class CollectionLogger implements Logger
  {
  //----------------------------------------------------------------------------------------
  //----------------------------------------------------------------------------------------
  public int logInstance(String instanceName, WeakReference instanceEntry)
    {
    // Mirrors the map logger for Collection; a collected referent counts as 0.
    int size = 0;
    Collection col = (Collection) instanceEntry.get();
    if (col != null)
      size = col.size();
    Debug.info.msg(LOG_TAG, Util.numericField(size, 6, ' '), "  ", instanceName);
    return (size);
    } // logInstance()

  //----------------------------------------------------------------------------------------
  //----------------------------------------------------------------------------------------
  public void logSummary(String className, int numberOfInstances, 
    int totalEntries)
    {
    Debug.info.msg(LOG_TAG, className, ": total ", numberOfInstances, 
      " total entries: ", totalEntries);
    } // logSummary()

  //----------------------------------------------------------------------------------------
  }

  //----------------------------------------------------------------------------------------
  // Load a class by name, throwing NoClassDefFoundError if it is not found.
  //----------------------------------------------------------------------------------------
  static Class loadClass(String name)
  {
      try
      {
          // Class.forName loads through this class's loader and initializes the named class.
          return Class.forName(name);
      }
      catch (ClassNotFoundException e)
      {
          // The checked exception is wrapped in an Error, since the static initializer that calls
          // this cannot throw checked exceptions; the cause is kept.
          throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
  }

  //----------------------------------------------------------------------------------------
  // Default logger for debugging purposes.
  //----------------------------------------------------------------------------------------
  private static class DefaultLogger implements Logger
    {
    public int logInstance(String instanceName, WeakReference instanceEntry)
      {
      // Objects of unregistered types have no size, so each line gets blank padding where a count
      // would go and the method returns 0.
      Debug.info.msg(LOG_TAG, "      ", "  ", instanceName);
      return (0);
      }

    public void logSummary(String className, int numberOfInstances,
        int totalEntries)
      {
      // totalEntries is left out because logInstance above always returns 0, so the sum is always
      // 0.
      Debug.info.msg(LOG_TAG, className, ": total instances: ", numberOfInstances);
      }
    }

  }

//----------------------------------------------------------------------------------------
