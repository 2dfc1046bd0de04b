/*
 * PatternMatchPredicate checks a property map against the predicate's keys, where each key has a
 * set of accepted value patterns, and counts how many keys match. A pattern may use * as a
 * wildcard. A value set holding "*" accepts any value, even a missing one, and a set holding "$"
 * accepts any value that is present. The rank of a predicate comes from the repository's entity
 * path for its entity type. The rank is cached until the predicate is modified, and compareTo
 * orders predicates by it.
 */
package com.renvolin.model.meta;

import com.renvolin.util.Debug;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*========================================================================
* Classname:		PatternMatchPredicate
* Description:	Pattern matching extensions to Predicate
*========================================================================*/
public class PatternMatchPredicate extends ManagedEntityPredicate implements Comparable
{
   private static final String LOG_TAG = "PatternMatchPredicate";
   /**
    * A value of -1 means the rank has not been computed yet. getRank fills it in and
    * checkModifiable clears it.
    */
   private long _rank = -1;

   /*========================================================================
   * Construct
   *========================================================================*/
   public
   PatternMatchPredicate()
   {
   }

   /*========================================================================
   * Construct
   *========================================================================*/
   public
   PatternMatchPredicate(Map propertyMap)
   {
      super(propertyMap);
   }

   /*========================================================================
   * Compute number of predicate matches
   *========================================================================*/
   public int
   getMatchCount(Map propertyMap,
                 boolean failFast,
                 String logTag)
   {
      // After this call, _keys and _valueSets are read in step by index, so _valueSets[k] holds
      // the accepted values for _keys[k].
      checkSetKeys(_predicateMap);
      int matches = 0;
      for (int k=0; k<_keys.length; k++) {
         //Do lookup on key
         String keyName = _keys[k];
         //Get the set of accepted values
         Set valueSet = _valueSets[k];
         // "*" counts as a match without looking the key up, so it succeeds even when the map
         // lacks the key.
         if (valueSet.contains("*")) {
            matches++;
            if (logTag != null) Debug.info.msg(logTag, "getMatchCount: match ", keyName, " = ", "*");
         } else {
            String s = (String)propertyMap.get(keyName);
            // When failFast is false, a missing key is simply skipped and the loop goes on to
            // count the remaining keys.
            if (s == null) {
               if (logTag != null) Debug.info.msg(logTag, "getMatchCount: noMatch ", keyName, " not found");
               if (failFast) {
                  return matches;
               }
            } else {
               boolean contained = contains(valueSet, s);
               // "$" accepts any present value, but it is tested only after the null check, so a
               // missing key still fails.
               boolean hardwc = valueSet.contains("$");
               if (contained || hardwc) {
                  if (logTag != null) {
                     String v = contained ? s : "$";
                     Debug.info.msg(logTag, "getMatchCount: match ", keyName, " = ", v);
                  }
                  matches++;
               } else if (failFast) {
                  if (logTag != null) Debug.info.msg(logTag, "getMatchCount: noMatch ", keyName, " != ", s);
                  return matches;
               }
            }
         }

      }
      // With failFast set, finishing the loop means every key matched, so this trace check
      // confirms that matches equals the key count.
      if (_trace && failFast && matches != _keys.length) {
         throw new IllegalArgumentException("matches not same as keys.length: " +matches+ " != " +_keys.length);
      }
      return matches;
   }

   /*========================================================================
   * Pattern matching tests membership of s in a set of patterns
   *========================================================================*/
   private boolean
   contains(Set valueSet,
            String s)
   {
      Iterator iter = valueSet.iterator();
      while (iter.hasNext()) {
         String pattern = (String)iter.next();
         if (match(pattern, s)) {
            return true;
         }
      }
      return false;
   }

   /*========================================================================
   * Pattern matching supports wildcard patterns
   *========================================================================*/
   private boolean
   match(String pattern,
         String s)
   {
      pattern = toRegexPattern(pattern);
      Pattern p = Pattern.compile(pattern);
      Matcher m = p.matcher(s);
      return m.matches();
   }

   /*========================================================================
   * Convert simple pattern to regex pattern
   *========================================================================*/
   private String
   toRegexPattern(String pattern)
   {
      // Dots are escaped and each * becomes .*, so "host*.lan" becomes "host.*\.lan". The pattern
      // must then match the whole value, because Matcher.matches is used.
      pattern = pattern.replaceAll("\\.", "\\\\.");
      pattern = pattern.replaceAll("\\*", ".*");
      return pattern;
   }

   /*========================================================
   * invalidate the cached rank whenever the predicate
   * is about to be modified
   *========================================================*/
   protected void
   checkModifiable()
   {
      super.checkModifiable();
      // Any change to the predicate can change which keys it holds, so the cached rank is cleared
      // here.
      _rank = -1;
   }

   /*============================================================================
   * Get predicate rank (larger number is more specific)
   *============================================================================*/
   public long
   getRank()
   {
      if (_rank >= 0) {
         return _rank;
      }
      String entityType = getEntityType();
      // The path runs from the top entity type down to entityType. Each level of it owns one bit
      // of the rank.
      List entityPath = Repository.getInstance().getEntityPathAsList(entityType);
      _rank = 0;
      int i = 0;
      //Iterate over each entity name from top of tree to bottom...
      Iterator iter = entityPath.iterator();
      while (iter.hasNext()) {
         String entityType2 = (String)iter.next();
         Set keys = Repository.getInstance().getEntityContributionKeys(entityType2);
         Set set = new HashSet(_predicateMap.keySet());
         //Keep only the predicate keys contributed by this entity type
         set.retainAll(keys);
         //If we have an intersection then we add the power of 2 for this level
         if (set.size() > 0) {
            // Bit i is set when the predicate uses a key contributed at level i. For the path [A,
            // B, C] with keys contributed by A and C, the rank is 1 + 4 = 5. A key from a deeper
            // level therefore outranks any mix of keys from the levels above it.
            _rank += 1<<i;
         }
         i++;
      }
      return _rank;
   }

   /*============================================================================
   * Comparator method using ranking
   *============================================================================*/
   public int
   compareTo(Object o)
   {
      PatternMatchPredicate predicate = (PatternMatchPredicate) o;
      // Predicates sort in ascending order of rank, so the least specific comes first in a sorted
      // list.
      return (int) (getRank() - predicate.getRank());
   }

}
