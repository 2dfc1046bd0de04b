/*
 * A compiled regular expression paired with an integer weight, ordered by ascending weight so
 * sorted collections list lower weights first.
 */
package com.renvolin.javaagent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class WeightedPattern implements Comparable {
  
  private int weight;
  private Pattern pattern;
  
  WeightedPattern(int weight, String regex, int flags) {
    this.weight= weight;
    pattern= Pattern.compile(regex, flags);
  }

  
  public Matcher matcher(CharSequence input) {
    return pattern.matcher(input);
  }

  public int compareTo(Object obj) {
    if (obj instanceof WeightedPattern) {
      WeightedPattern that= (WeightedPattern) obj;
      // Equal weights compare as 0, so sorted sets treat such patterns as duplicates.
      return this.weight - that.weight;
    }
    throw new ClassCastException("Can't compare " + this.getClass().getName() + " with " + obj.getClass().getName());
  }
  
}
