/*
 * Static helpers that compute one-sided differences between two sets, or between the key sets of
 * two maps, and that add or remove map entries in bulk. Results are written into collections the
 * caller supplies; those are only added to, never cleared, and the inputs being compared are left
 * unchanged.
 */
package com.renvolin.mips.jmx;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

// The purpose of this class is to provide general set operation functions simply to minimize code duplication

public class SetOperations {

    /**
     * Private so the class, which holds only static helpers, cannot be instantiated.
     */
    private SetOperations() {
        
    }
    
    /**
     * Example: original {a, b} and updated {b, c} add a to diffOriginal and c to diffNew; b is in
     * both and goes to neither. Membership uses each set's contains, so equals and hashCode decide
     * it.
     */
    public static void computeSetDifference(Set original, Set updated, Set diffOriginal, Set diffNew) {
        // We'll add items from original to diffOriginal if they don't exist in updated
        Iterator iterI = original.iterator();
        
        while (iterI.hasNext()) {
            Object o = iterI.next();
            
            if (updated.contains(o)) {
                continue;
            }
            
            diffOriginal.add(o);
        }
        
        // Find new items, ie items that exist in updated but not in original
        iterI = updated.iterator();
        while (iterI.hasNext()) {
            Object o = iterI.next();
                
            if (original.contains(o)) {
                continue;
            }
            
            diffNew.add(o);
        }
    }
    
    /**
     * Only keys are compared: a key in both maps with different values appears in neither output.
     * Each output entry keeps the value from the map where the key was found.
     */
    public static void computeSetDifference(Map original, Map updated, Map diffOriginal, Map diffNew) {
        // Add entries from original to diffOriginal if their keys don't exist in updated
        Iterator iterI = original.entrySet().iterator();

        while (iterI.hasNext()) {
            Map.Entry entry = (Map.Entry) iterI.next();
            
            if (updated.containsKey(entry.getKey())) {
                continue;
            }
            
            diffOriginal.put(entry.getKey(), entry.getValue());
        }
        
        // Find new items, ie items that exist in updated but not in original
        iterI = updated.entrySet().iterator();
        while (iterI.hasNext()) {
            Map.Entry entry = (Map.Entry) iterI.next();  
            
            if (original.containsKey(entry.getKey())) {
                continue;
            }
            
            diffNew.put(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Every key of operand is removed from original; keys original lacks are ignored and operand's
     * values are never compared.
     */
    public static void removeEntries(Map original, Map operand) {
        Iterator iter = operand.keySet().iterator();
        
        while(iter.hasNext()) {
            Object key = iter.next();
            original.remove(key);
        }
    }
    
    /**
     * Shared keys take operand's value, overwriting what original held.
     */
    public static void addEntities(Map original, Map operand) {
        original.putAll(operand);
    }
}
