/*
 * Runs a discrete-event simulation over the fifteen minutes ending at startup and writes each
 * simulated event through an EventInsertAdaptor obtained from DataAdaptorFactory. One
 * EventGenerator per size class produces start times and durations from its own Random. testInsert
 * keeps taking the generator with the earliest pending start, so the four streams merge in time
 * order. Each new event is inserted with end time 0 and queued in an OrderedList keyed by its real
 * end time. Before every insert, queued events that end at or before the simulated clock are sent
 * as updates and dropped, and static counters total the inserts and updates.
 */
package com.renvolin.datamanager;

import com.renvolin.dataprovider.EventInsertAdaptor;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

/*
 * Simulates events of several size classes over a time window, inserting
 * each one through an EventInsertAdaptor with randomly chosen attributes,
 * and updating it once its simulated end time has passed.
 */

public class TestEventInsert
{
   private static final String  LOG_TAG = "TestEventInsert";
   private static final String[]  _types = { "small",  "medium",  "large",  "jumbo" };
   // arrival rates, events per millisecond
   private static final double[]  _arrivalMeans = {
      0.0006666666666666666,  // small
      0.0002,                 // medium
      6.666666666666667e-05,  // large
      6.666666666666667e-05   // jumbo
   };
   /**
    * Not variances in the statistical sense: the EventGenerator constructor scales each one into
    * the weight on the exponential part of every gap between arrivals.
    */
   private static final double[] _arrivalVars =  { 0.001, 0.001, 0.001, 0.001 };
   /**
    * Pole of each class's duration distribution in milliseconds; getModifiedGaussian spreads the
    * real durations around it.
    */
   private static final double[]  _durationMids = { 
      100.0,         // small:  0.1 seconds
      10000.0,       // medium: 10 seconds
      900000.0,      // large:  15 minutes
      2073600000.0   // jumbo:  24 days
   };
   /**
    * Passed unchanged as each event's expirationMillis on both insert and update.
    */
   private static final long[]    _expirations = {
      900000L,    // small:  15 min
      7200000L,   // medium: 2 hrs.
      86400000L,  // large:  1 day
      -1L         // jumbo
   };

   private static final String[] _colors =
      { "blue", "green", "red", "purple", "orange", "yellow", "brown", "grey" };
   private static final String[] _shapes = { "circle", "square", "triangle", "octagon" };
   private static final String[] _moods = 
   { "happy", "sad", "ecstatic", "melancholy", "morose", "paranoid", "serene" };

   /**
    * Static counters, so they accumulate over every testInsert call in one run and are printed at
    * its end.
    */
   private static long  _inserted;
   private static long  _updated;

   public static void main(String[] args)
   {
      try
      {
         // The property, log and debug subsystems are initialised before DataManager and are shut
         // down after it once the test returns.
         PropertyFile.init(false);

         Log.init();
         Debug.init();

         DataManager.init();
         DataManager.getInstance();
         DataAdaptorFactory factory = DataAdaptorFactory.getInstance();

         EventInsertAdaptor adaptor = factory.getEventInsertAdaptor("test");

         testInsert(adaptor);
         Util.protectedWait(new Object());

         DataManager.deinit();

         Debug.deinit();
         Log.deinit();
      }
      catch (Exception ex)
      {
         Util.recordException(ex, null);
         System.exit(1);
      }
      System.exit(0);
   }

   private static void testInsert(EventInsertAdaptor adaptor)
      throws SQLException
   {
      // Length of the simulated window; the loop runs on generated timestamps, not the wall clock,
      // so the whole window is processed as fast as the adaptor allows.
      long duration = 15 * 60 * 1000;  // 15 minutes

      Map attributes = new HashMap();
      attributes.put("color", _colors);
      attributes.put("shape", _shapes);
      attributes.put("mood", _moods);

      // The window ends at the current time, so every simulated event is dated within the past
      // fifteen minutes.
      long endTimeMillis = System.currentTimeMillis();
      long startTimeMillis = endTimeMillis - duration;
      System.out.println(
         new StringBuffer()
         .append("startTime ").append(new Date(startTimeMillis).toString())
         .append(" endTime ").append(new Date(endTimeMillis).toString())
         .toString()
      );

      EventGenerator[] generators = new EventGenerator[_types.length];
      for (int k = 0; k < generators.length; k++)
      {
         generators[k] = new EventGenerator(
            _types[k],
            startTimeMillis,
            _arrivalMeans[k],
            _arrivalVars[k],
            _durationMids[k],
            _expirations[k]
         );
         System.out.println(generators[k].toString());
      }

      // Pending events sorted by their simulated end time, waiting to be updated once the clock
      // passes that time.
      OrderedList entryQueue = new OrderedList();

      Random ran = new Random();

      long  now = startTimeMillis;
      // Each pass moves the clock to the earliest scheduled start across all generators, so events
      // from the four streams are handled in start-time order.
      while (now <= endTimeMillis)
      {
         EventGenerator  nextGen = getNextGenerator(generators);
         now = nextGen.getNextEventStart();
         // The first start beyond the window ends the run; that generator's event is never taken,
         // and anything still queued is never updated and is counted in the final queue size.
         if (now > endTimeMillis) break;

         System.out.println("now = " + now);
         // update every queued event whose end time has been reached
         for (Iterator it = entryQueue.iterator(); it.hasNext(); )
         {
            QueueEntry qEntry = (QueueEntry)it.next();
            long endTimeMillis2 = qEntry._key;
            // The queue is ascending by end time, so the first entry still in the future means all
            // the rest are too; an entry ending exactly at now is updated.
            if (endTimeMillis2 > now) break;
            
            Event  event = qEntry._event;
            // The managed entity ID is set to 1 before every adaptor call.
            adaptor.setManagedEntityID(1);
            adaptor.updateEvent(
               event._id,
               event._id,
					event._type,
               event._entityInstanceId,
               event._parentEventId,
               event._parentEventTypeId,
					event._startTimeMillis,
               event._endTimeMillis,
               event._expirationMillis,
               event._eventAttributes
            );
            ++_updated;
				// Removing through the iterator keeps the traversal valid, and an updated event is
				// never sent again.
				it.remove();
         }
         Map  attrMap = randomMap(attributes, ran);
         Event  nextEvent = nextGen.getNextEvent(attrMap);
         adaptor.setManagedEntityID(1);
         // The event is first written with 0 in place of its end time; the real end time is sent
         // later by the update loop above.
         adaptor.setEvent(
            nextEvent._id,
            nextEvent._id,
            nextEvent._type,
            nextEvent._entityInstanceId,
            nextEvent._parentEventId,
            nextEvent._parentEventTypeId,
            nextEvent._startTimeMillis,
            0,
            nextEvent._expirationMillis,
            nextEvent._eventAttributes
         );
         ++_inserted;
         // Keyed by the real end time so the update loop finds it when the clock reaches that
         // point; equal end times stay in insertion order.
         QueueEntry  qEntry = new QueueEntry(nextEvent._endTimeMillis, nextEvent);
         entryQueue.insert(qEntry);
      }

      // Statistics are measured over the whole window, from the generators' common start to
      // endTimeMillis.
      for (int k = 0; k < generators.length; k++)
         generators[k].showStatistics(endTimeMillis);

      System.out.println(
         new StringBuffer()
         .append("inserted ").append(_inserted)
         .append(" updated ").append(_updated)
         .toString()
      );
      System.out.println(
         new StringBuffer()
         .append("At endTime, queueSize = ").append(entryQueue.size())
         .toString()
      );
   }

   /**
    * Picks a random value for each attribute and keeps each attribute independently with
    * probability about 0.7. With three attributes, all are dropped and the map is empty about
    * 0.3^3 = 2.7% of the time. A new map is built on every call, so events never share one.
    */
   private static Map randomMap(Map allAttributes, Random ran)
   {
      Map attrMap = new HashMap();
      for (Iterator it = allAttributes.entrySet().iterator(); it.hasNext(); )
      {
         Map.Entry entry = (Map.Entry)it.next();
         if (ran.nextFloat() < 0.3) continue;
         String  attrName = (String)entry.getKey();
         String[] attrValues = (String[])entry.getValue();
         int  idx = ran.nextInt(attrValues.length);
         attrMap.put(attrName, attrValues[idx]);
      }
      return attrMap;
   }

   /**
    * Linear scan for the smallest pending start; the strict less-than sends ties to the earliest
    * generator in the array, and an empty array yields null.
    */
   private static EventGenerator getNextGenerator(EventGenerator[] generators)
   {
      long minStart = Long.MAX_VALUE;
      EventGenerator  gen = null;
      for (int k = 0; k < generators.length; k++)
      {
         long nextStart = generators[k].getNextEventStart();
         if (nextStart < minStart)
         {
            minStart = nextStart;
            gen = generators[k];
         }
      }
      return gen;
   }

   /**
    * Plain record of one simulated event; the identifier and parent fields keep their "n/a"
    * defaults, since the generator sets only type, times, expiration and attributes.
    */
   private static class Event
   {
      String  _id = "n/a";
      String  _type;
      String  _entityInstanceId = "n/a";
      String  _parentEventId = "n/a";
      String  _parentEventTypeId = "n/a";
      long  _startTimeMillis;
      long  _endTimeMillis;
      long  _expirationMillis;
      Map  _eventAttributes;

      Event(String type, long startTimeMillis,
            long endTimeMillis, long expirationMillis, Map eventAttributes)
      {
         _type = type;
         _startTimeMillis = startTimeMillis;
         _endTimeMillis = endTimeMillis;
         _expirationMillis = expirationMillis;
         _eventAttributes = eventAttributes;
      }
   }

   /**
    * Orders events by a long key, here the event's end time; compareTo throws
    * IllegalArgumentException on null and ClassCastException on any other type.
    */
   private static class QueueEntry implements Comparable
   {
      long  _key;
      Event _event;

      QueueEntry(long key, Event event)
      {
         _key = key;
         _event = event;
      }

      public int compareTo(Object obj)
      {
         if (obj == null)
            throw new IllegalArgumentException("null QueueEntry");

         QueueEntry other = (QueueEntry)obj;

         if (_key < other._key) return -1;
         if (_key > other._key) return 1;
         return 0;
      }

      public String toString() { return String.valueOf(_key); }
   }

   /**
    * Keeps its elements ascending in an ArrayList by binary-search insertion, so iteration yields
    * them sorted; each insert costs O(log n) comparisons plus an O(n) shift.
    */
   private static class OrderedList
   {
      /**
       * Static, so it is shared by every OrderedList; it holds the size last printed by the growth
       * and shrink messages.
       */
      private static int  _reportedSize = 0;

      private final ArrayList  _list;
      private final Comparator  _comparator;

      OrderedList()
      { this(null); }

      OrderedList(Comparator comparator)
      {
         _comparator = comparator;
         _list = new ArrayList();
      }

      public Iterator iterator() { return _list.iterator(); }
      public int size() { return _list.size(); }
      public Object get(int index) { return _list.get(index); }
      public Object remove(int index)
      { 
         Object obj = _list.remove(index);
         int size = _list.size();
         // Prints once the list has shrunk below about two thirds of the last printed size: after
         // printing 30 it next prints at size 19, since 30 > 19*3/2 = 28.
         if (_reportedSize > size * 3 / 2)
         {
            System.out.println("insert: list size " + size);
            _reportedSize = size;
         }
         return obj;
      }

      public void insert(Comparable obj)
      {
         int  low = 0;
         int  high = _list.size();
         // An empty list needs no search.
         if (high == 0)
         {
            _insert(0, obj);
            return;
         }

         // Finds the first position whose element compares greater than obj. With keys
         // [10,20,20,30] and obj 20, mid 2 holds 20 so low becomes 3, then mid 3 holds 30 so high
         // becomes 3, and obj goes in at index 3.
         while (low < high)
         {
            int mid = (low + high) / 2;
            Comparable midObj = (Comparable)_list.get(mid);

            int  result = midObj.compareTo(obj);

            if (result <= 0)
               low = mid + 1;
            else
               high = mid;
         }
         // Equal keys go after the existing ones, so ties keep insertion order.
         _insert(low, obj);
      }

      private void _insert(int index, Object obj)
      {
         _list.add(index, obj);
         int  size = _list.size();
         // Prints when the size grows past 1.5 times the last printed size, with integer division:
         // starting from 0 it prints at sizes 1, 2, 4, 7, 11 and so on.
         if (size > _reportedSize * 3 / 2)
         {
            System.out.println("insert: list size " + size);
            _reportedSize = size;
         }
      }
   }

   /**
    * Produces one size class's events: start times form a chain of random gaps from the window
    * start, and each duration is drawn around _durationMid. It always holds the next start ready,
    * so getNextGenerator can compare generators without consuming an event.
    */
   private static class EventGenerator
   {
      /**
       * Divisor applied to the negative half of the duration Gaussian, so short durations cluster
       * closer to the pole than long ones.
       */
      private final int  SQUEEZE = 5;
      private final String  _type;
      private final long  _startTimeMillis;
      private final double  _gapMean;
      private final double  _gapVar;
      private final double  _durationMid;
      private final long  _expirationMillis;

      private final Random  _ran = new Random();

      private long  _nextStartTime;
      private long  _generated;
      private double  _gapSum;
      private double  _gapSumSq;

      EventGenerator(
         String type,
         long startTimeMillis,
         double arrivalMean,
         double arrivalVar,
         double durationMid,
         long expirationMillis
      )
      {
         _type = type;
         _startTimeMillis = startTimeMillis;
         // The mean gap is the reciprocal of the rate; for small, 1 / 0.000666... = 1500 ms.
         _gapMean = 1 / arrivalMean;
         // Spread of the gap: for small, 1500 * 0.001 / sqrt(0.000666...) ≈ 1.5 / 0.0258 ≈ 58 ms;
         // for medium, 5000 * 0.001 / sqrt(0.0002) ≈ 354 ms.
         _gapVar = _gapMean * arrivalVar / Math.sqrt(arrivalMean);
         _durationMid = durationMid;
         _expirationMillis = expirationMillis;

         // The first start is already one gap past the window start, so no event starts exactly at
         // startTimeMillis.
         _nextStartTime = nextStartAfter(startTimeMillis);
      }

      public long getNextEventStart() { return _nextStartTime; }
      public Event getNextEvent(Map attrMap)
      {
         // Consumes the pending start and schedules the following one at once, so
         // getNextEventStart always reports the event not yet taken.
         long now = _nextStartTime;
         _nextStartTime = nextStartAfter(now);

         // The end time is the start plus a duration from the modified Gaussian; the attribute map
         // passed in is stored as is.
         long  duration = getModifiedGaussian(_durationMid);
         Event  event = new Event(
            _type, now, now + duration, _expirationMillis, attrMap
         );
         ++_generated;
         return event;
      }

      public void showStatistics(long stopTimeMillis)
      {
         System.out.println(toString());
         System.out.println("\tevents " + _generated +
            " over " + (stopTimeMillis - _startTimeMillis) + "ms");
      }

      private long nextStartAfter(long lastStart)
      {
         // With a positive mean and var, as here, randomExp never returns less than the rounded
         // mean; a negative delta is only reported and is still applied.
         long delta = randomExp(_ran, _gapMean, _gapVar);
         if (delta < 0) System.err.println("bad delta: " + delta);
         return lastStart + delta;
      }

		private static long randomExp(Random ran, double mean, double var)
		{
			// For y in (0,1), -log(y) is an exponential sample with mean 1; it is scaled by var,
			// shifted by mean and rounded by adding 0.5 before the cast. For small this gives gaps
			// of at least 1500 ms that average about 1500 + 58 = 1558 ms.
			double y = ran.nextDouble();
			double x = -Math.log(y);
			return (long)(var * x + mean + 0.5);
		}

      // Gaussian around the pole, with the lower side squeezed and kept positive
      private long getModifiedGaussian(double pole)
      {
			// With pole 100, a draw of 1 gives 200, a draw of -1 gives -100 / 5 + 100 = 80, and a
			// draw of -6 gives -20, which the last step reflects to 100 + 20 = 120. Only draws
			// below -SQUEEZE reach that reflection, and the cast truncates toward zero.
			double d = _ran.nextGaussian();
			d *= pole;
			if (d < 0.0) d /= SQUEEZE;
			d += pole;
			if (d < 0.0) d = pole - d;
			return (long)d;
      }

      public String toString()
      {
         StringBuffer sb = new StringBuffer();
         sb.append("type ").append(_type);
         sb.append(" durationMid ").append(_durationMid).append("ms");
         sb.append(" gapMean ").append(_gapMean).append("ms");
         sb.append(" gapVar ").append(_gapVar).append("ms");
         return sb.toString();
      }
   }
}
