/*
 * Keeps up to four MetricControl entries in fixed buckets and returns the one that matches a given
 * combination of entry point and context. Each added control is first swapped for its cached
 * instance from the shared registry. It is then stored in every bucket whose bit mask it fully
 * contains; when a bucket is already taken, the control whose bits differ least from the mask
 * wins. Serialization writes only registry cache IDs, so reading needs a registry that holds the
 * same entries to resolve them.
 */
package com.renvolin.common;

import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class MetricControlList implements Serializable
   {
   private static final String LOG_TAG = "MetricControlList";
   private static final boolean _trace = PropertyFile.getBoolean ("MetricControlList.Trace");
   
   public static final MetricControlList EMPTY_METRICCONTROLLIST = new MetricControlList();
   public static final MetricControlRegistry mcRegistry = MetricControlRegistry.getInstance();
   
   private static final int NBUCKETS = 4;
   /**
    * In binary the bucket masks are 1010, 0110, 1001 and 0101; their positions match the index
    * that getMetricControl computes.
    */
   private static int[] opControls = {10, 6, 9, 5};
   
   // --- working structure
   private transient MetricControl[] metricControls = new MetricControl[NBUCKETS];
   
   /**
    * Counts filled buckets, not distinct controls: one control placed in two buckets counts twice,
    * and replacing a control leaves the count unchanged.
    */
   private transient int size;
   
   public MetricControlList addMetricControl (MetricControl mc)
      {
      mc = mcRegistry.getCached (mc);
      
      int opControl = mc.getOpControl();
      for ( int k = 0; k < NBUCKETS ; k++ )
         {
         int bucketOpControl = opControls[k];
         // A control fits a bucket only if it has every mask bit set; for example, op-control 14
         // (1110) fits buckets 0 and 1 but not 2 or 3.
         if ( (opControl & bucketOpControl) == bucketOpControl )
            {
            MetricControl bucketMC = metricControls[k];
            if ( bucketMC == null )
               {
               metricControls[k] = mc;
               size++;
               }
               
             else
               {
               int oldMatchCount = matchCount (bucketMC.getOpControl(), bucketOpControl);
               int newMatchCount = matchCount (opControl, bucketOpControl);
               String action = null;
               // The test is strictly greater, so on a tie the existing control stays. Example for
               // mask 10: the old control 15 scores -2 (xor 5) and the new control 10 scores 0, so
               // the new one replaces it.
               if ( newMatchCount > oldMatchCount )
                  {
                  metricControls[k] = mc;
                  Debug.warn.msg (LOG_TAG, "addMetricControl, replacing bucket ", k, " old ", bucketMC.toString(), " new ", mc.toString()); 
                  }
            
               else
                  Debug.warn.msg (LOG_TAG, "addMetricControl, retaining bucket ", k, " old ", bucketMC.toString(), " new ", mc.toString());
               }
            }
         }
         
      return this;
      }
   
   // --- negative count of bits that differ from the target; 0 is an exact match
   private int matchCount (int argOpControl, int targetOpControl)
      {
      if ( argOpControl == targetOpControl )
         return 0;
         
      // After the xor only the differing bits remain; the loop clears them from the low end and
      // subtracts one for each.
      argOpControl ^= targetOpControl;
      
      int count = 0;
      int bit = 1;
      while ( argOpControl != 0 )
         {
         if ( (argOpControl & bit) != 0 )
            {
            argOpControl &= ~bit;
            count--;
         }
         
         bit <<= 1;
      }
      
      return count;
      }
   
   public MetricControl getMetricControl (boolean isEntryPoint, boolean hasContext)
      {
      // Entry point adds 2 and context adds 1, giving bucket 0 to 3; the result is null if no
      // control fitted that bucket.
      int idx = (isEntryPoint ? 2 : 0) | (hasContext  ? 1 : 0);
      return metricControls[idx];
      }
      
   public boolean isMatchingEventType (String eventType)
      {
      for ( int k = 0; k < NBUCKETS ; k++ )
         {
         MetricControl mc = metricControls[k];
         if ( mc != null )
            {
            // Every non-null bucket is checked, and a control held in two buckets is simply
            // checked twice.
            List eventTypeList = mc.getEventTypes();
            if (  (eventTypeList != null) && eventTypeList.contains (eventType) )
               return true;
            }
         }
         
      return false;
   }
   
   public int size()
      {
      return size;
      }
      
   public boolean equals (Object obj)
      {
      if (obj == this)
         return true;
         
      if ( ! (obj instanceof MetricControlList) )
         return false;
         
      MetricControlList other = (MetricControlList ) obj;
      for ( int k = 0; k < NBUCKETS ; k++ )
         {
         MetricControl thisMC = metricControls[k];
         MetricControl otherMC = other.metricControls[k];
         if ( thisMC == null )
            {
            if ( otherMC != null )
               return false;
            }
         
         else
            {
            if ( (otherMC == null) || ! thisMC.equals (otherMC) )
               return false;
            }
         }

     return true;
     }
   
   public int hashCode()
      {
      return Arrays.hashCode (metricControls);
      }
   
   public String toString()
      {
      // Always emits three ';' separators, leaving an empty segment for each empty bucket.
      StringBuffer sb = new StringBuffer();
      for ( int k = 0; k < NBUCKETS ; k++ )
         {
         if ( k > 0 )
            sb.append (';');
            
         MetricControl mc = metricControls[k];
         if ( mc != null )
            mc.appendString (sb);
         }
      
      return sb.toString();
   }
   
   private void writeObject (ObjectOutputStream out) throws IOException
      {
      try
         {
         out.defaultWriteObject();
         // The bucket count is written first so that readObject can reject a stream with a
         // different layout; -1 marks an empty bucket.
         out.writeInt (NBUCKETS);
         for ( int k = 0; k < NBUCKETS ; k++ )
            {
            MetricControl mc = metricControls[k];
            if (mc == null)
               out.writeInt (-1);
            else
               {
               int ID = mcRegistry.getCacheID (mc);
               out.writeInt (ID);
               }
            }
            
         return;     
         }
      
      catch ( IOException ioe )
         {
         Log.recordException (ioe, LOG_TAG);
         throw ioe;
         }
      }
   
   private void readObject (ObjectInputStream in) throws IOException, ClassNotFoundException
      {
      try
         {
         in.defaultReadObject();
         int nbuckets = in.readInt();
         if  ( nbuckets != NBUCKETS )
            throw new IOException ("bad bucket count, expecting " + NBUCKETS + ", got " + nbuckets);
            
         // Field initializers do not run when this class is deserialized, so the transient array
         // is null here and must be allocated; size also starts at 0 and is counted again below.
         metricControls = new MetricControl[NBUCKETS];
         for ( int k = 0; k < NBUCKETS ; k++ )
            {
            int ID = in.readInt();
            if ( ID < 0 )
               metricControls[k] = null;
            else
               {
               MetricControl mc = mcRegistry.getCached (ID);
               // An ID with no registry entry stops deserialization; the handler below logs the
               // exception and then rethrows it.
               if ( mc == null)
                  throw (new IOException ("no MetricControl fro ID " + ID));
                  
               metricControls[k] = mc;
               size++;
               }
            }
        return;
         }
      
      catch ( IOException ioe )
         {
         Log.recordException (ioe, LOG_TAG);
         throw ioe;
         }
      }
   
   // ---  end of MetricControlList class
   }
