/*
 * Maps a step name to a StepType by testing it against each pattern in the TreeMap, in that map's
 * key order, and caches the result per name. Every matching pattern overwrites the result, so the
 * last match in iteration order wins. A name that matches nothing returns null and is not cached,
 * so it is tested again on every call.
 */
package com.renvolin.javaagent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * This class is used to map a step's name to a type.
 */
class NameToTypeMapper {

    private static WeightedPattern servletPattern 
        = new WeightedPattern(1, "^.*servlet.*$", 2);

    private static WeightedPattern ejbPattern 
        = new WeightedPattern(2, "^.*ejb.*$", 2);


    private static Map patterns = new TreeMap();
    private static Map alreadyMapped = new HashMap();

    static {
        patterns.put(servletPattern, StepType.SERVLET_REQUEST);
        patterns.put(ejbPattern, StepType.EJB_REQUEST);
    }

    static StepType map(String stepName) {

        StepType result = (StepType) alreadyMapped.get(stepName);
        if (result == null) {
            Iterator it = patterns.keySet().iterator();
            while (it.hasNext()) {
                WeightedPattern pattern = (WeightedPattern) it.next();
                if (pattern.matcher(stepName).matches()) {
                    result = (StepType) patterns.get(pattern);
                    alreadyMapped.put(stepName, result);
                }
            }
        }
        return result;
    }
}
