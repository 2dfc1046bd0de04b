/*
 * Builds every color, flavor and shape combination as a property map and gives each new
 * combination a sequential integer ID through a TwoWayMap. It then checks that a HashMap copy of
 * each map has the same hash code. A second pass rebuilds the same combinations, confirms each ID
 * can be found again and adds the found maps to a KeySchemaCache, which is then queried for purple
 * entries. The static fields are shared by both passes, so the second pass only finds IDs that the
 * first one stored.
 */
package com.renvolin.util;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class TestPropertyMap {

   /**
    * Last ID handed out; it is pre-incremented before use, so on a fresh run the first combination
    * gets 1 and the 6*4*3 = 72 combinations get 1 through 72.
    */
   private static int maxID = 0;
   private static TwoWayMap meMap;
   private static KeySchemaCache cache;

   private static final String LOG_TAG = "TestPropertyMap";

   private static String [] colors = { "red", "blue", "yellow", "green",
                                       "orange", "purple"                };
   private static String [] flavors = { "sweet", "sour", "bitter", "salty" };
   private static String [] shapes = { "round", "square", "triangle" };

   public static void main (String [] astrArgs)
      {
      try
          {
          PropertyFile.init(false);
          Log.init();
          meMap = new TwoWayMap();
          cache = new KeySchemaCache();
          PropertyMapFactory pmf = PropertyMapFactory.getInstance("test");

          PropertyMap propertyList = pmf.newMap();
          // Nested loops visit all 72 combinations, and every map gets the same three keys, so
          // only the values differ.
          for (int i = 0; i < colors.length; i++)
              for (int j = 0; j < flavors.length; j++)
                  for (int k = 0; k < shapes.length; k++)
                     {
                     Map propMap = (Map) pmf.newMap();
                     propMap.put("color", colors[i]);
                     propMap.put("flavor", flavors[j]);
                     propMap.put("shape", shapes[k]);
                     int     ID = meMap.getInt(propMap);
                     // Any result that is not positive counts as absent, and a fresh ID is
                     // allocated for it.
                     if (ID > 0)
                        {
                        System.out.println("Existing ID " + ID + " for " + Util.mapToString(propMap));
                        }
                     else
                        {
                        ID = ++maxID;
                        meMap.put(propMap, ID);
                        System.out.println("Created ID " + ID + " for " + Util.mapToString(propMap));
                        if (meMap.getInt(propMap) != ID)
                           System.err.println("Can't find created ID " + ID);
                        }

                     // A java.util.Map's hashCode is defined as the sum of its entries' hash
                     // codes, so a HashMap copy with the same entries is expected to match. On a
                     // mismatch both maps' entries are printed with their hash codes and the XOR
                     // of them.
                     Map newMap = new HashMap (propMap);
                     if (newMap.hashCode() != propMap.hashCode())
                        {
                        System.err.println("Hashcode mismatch: hashMap " + newMap.hashCode() + " propMap " + propMap.hashCode());
                        int xor = 0;
                        Iterator iter = newMap.entrySet().iterator();
                        while (iter.hasNext())
                           {
                           Map.Entry e = (Map.Entry) iter.next();
                           System.out.println("HashMap.Entry " + e.getKey() + "=" + e.getValue() + " " + e.hashCode());
                           xor ^= e.hashCode();
                           }
                        System.out.println("HashMap.hashCode " + xor);
                        xor = 0;
                        iter = propMap.entrySet().iterator();
                        while (iter.hasNext())
                           {
                           Map.Entry e = (Map.Entry) iter.next();
                           System.out.println("PropMap.Entry " + e.getKey() + "=" + e.getValue() + " " + e.hashCode());
                           xor ^= e.hashCode();
                           }
                        System.out.println("PropMap.hashCode " + xor);
                        }
                     // Every combination has the same three keys, so each putAll overwrites the
                     // previous values; after the loops propertyList holds color=purple,
                     // flavor=salty, shape=triangle.
                     propertyList.putAll(propMap);
                     }

          // Shapes are nested outside flavors here, so the same 72 combinations are visited in a
          // different sequence while keys are still put in color, flavor, shape order.
          for (int i = 0; i < colors.length; i++)
              for (int j = 0; j < shapes.length; j++)
                  for (int k = 0; k < flavors.length; k++)
                     {
                     PropertyMap propMap = pmf.newMap();
                     propMap.put("color", colors[i]);
                     propMap.put("flavor", flavors[k]);
                     propMap.put("shape", shapes[j]);
                     int     ID = meMap.getInt(propMap);
                     if (ID < 0)
                        {
                        System.out.println("ID not found: " + Util.mapToString(propMap));
                        ID = meMap.getInt(propMap);
                        }
                     else
                        cache.addMap(propMap);
                     }

          // Twelve of the 72 combinations (4 flavors times 3 shapes) have color purple; the count
          // printed is whatever the cache returns for this predicate.
          SimpleMapPredicate smp = new SimpleMapPredicate();
          smp.setPredicate("color", "purple");
          Collection matches = cache.findMatches(smp);
          System.out.println("Cache matches: " + matches.size());
          Iterator cacheIter = matches.iterator();
          while (cacheIter.hasNext())
             {
             Map cacheMap = (Map) cacheIter.next();
             System.out.println(Util.mapToString(cacheMap));
             }
          // Takes the first match and removes its entries one at a time through the entry-set
          // iterator; if findMatches returned nothing, next() throws NoSuchElementException, which
          // the catch below records.
          PropertyMap pmap = (PropertyMap) matches.iterator().next();
          Iterator entries = pmap.entrySet().iterator();
          while (entries.hasNext())
             {
             Map.Entry pair = (Map.Entry) entries.next();
             entries.remove();
             }
          }
       catch (Throwable x)
          {
          Util.recordException(x, LOG_TAG);
          }
      }

   }
