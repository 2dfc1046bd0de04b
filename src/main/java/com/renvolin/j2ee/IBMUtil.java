/*
 * String helpers for ${name} placeholders. getVar finds the first placeholder, substituteVarValue
 * replaces every copy of a named one, and the two resolve methods repeat both steps until a value
 * has no placeholder left or one cannot be looked up (or leads back to itself). A value is
 * written back only once it is fully resolved, so a partly resolvable value keeps its original
 * text and the method returns false.
 */
package com.renvolin.j2ee;

import com.renvolin.util.Log;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class IBMUtil
{

    private static final String LOG_TAG = "IBMUtil";

    /**
     * returns the name of the first ${...} variable in srcString, or null if there is none
     */
    public static String getVar(String srcString)
    {
        // Only the first '$' is considered, and the name runs from two characters after it (past
        // '${') up to the next '}'. Example: "a${b}c" has '$' at 1, giving var "b}c" with '}' at
        // 1, so the result is "b". If there is no '}' after the '$', the result is null.
        int startIndex = srcString.indexOf('$');
        if (startIndex != -1 && startIndex + 2 <= srcString.length())
        {
            String var = srcString.substring(startIndex + 2, srcString.length());

            int endIndex = var.indexOf('}');
            if (endIndex != -1)
            {
                var = var.substring(0, endIndex);
                return var;
            }
        }

        return null;
    }

    /**
     * replaces every occurrence of ${varName} in targetString with varValue
     */
    public static String substituteVarValue(String targetString, String varName, String varValue)
    {
        String targetVar = "${" + varName + "}";
        String result = targetString;
        // Each pass rebuilds the string around the first remaining occurrence and then searches
        // again from the start, so every copy is replaced. Example: ("x${h}/${h}", "h", "/opt")
        // gives "x/opt/${h}" and then "x/opt//opt".
        int startIndex = targetString.indexOf(targetVar);
        while (startIndex != -1)
        {

            String firstHalf = targetString.substring(0, startIndex);
            String secondHalf = targetString.substring(startIndex + targetVar.length(), targetString.length());

            result = firstHalf + varValue + secondHalf;

            targetString = result;
            startIndex = targetString.indexOf(targetVar);
        }
        return result;
    }

    /**
     * resolves variable references in targetVariablesByNameMap
     *
     * @param targetVariablesByNameMap name-value pairs to be resolved
     * @param externalVariablesMap name-value pairs used for variable resolving
     * @param updatedMap resolved name-value pairs
     *
     * @return true if all values of targetVariablesByNameMap are resolved
     */

    public static boolean resolveVariableReferences(Map targetVariablesByNameMap, Map externalVariablesMap, Map updatedMap)
    {

        boolean everythingResolved = true;
        Iterator iter = targetVariablesByNameMap.entrySet().iterator();
        while (iter.hasNext())
        {
            Map.Entry entry = (Map.Entry)iter.next();
            String key = (String)entry.getKey();
            String value = (String)entry.getValue();

            // Null values are skipped with a warning and do not make everythingResolved false.
            if (value == null)
            {
                Log.warn.msg(LOG_TAG, "resolveVariableReferences: value is null, key:" + key);
                continue;
            }

            // A value with no placeholder never enters the loop, so it stays in
            // targetVariablesByNameMap and is not copied to updatedMap.
            String var = getVar(value);

            while (var != null)
            {
                // Lookup order is the target map itself, then the external map, then values
                // already moved into updatedMap. A value taken from the target map may itself
                // contain placeholders; getVar finds these in the substituted text and resolves
                // them in later passes.
                String varValue = (String)targetVariablesByNameMap.get(var);
                if (varValue == null && externalVariablesMap != null)
                {
                    // fall back to the external variables
                    varValue = (String)externalVariablesMap.get(var);
                }
                if (varValue == null)
                {
                    varValue = (String)updatedMap.get(var);
                }

                if (varValue == null)
                {
                    // The loop ends and the placeholder is left as is. The partly substituted
                    // local value is discarded, so the entry keeps its original text in the target
                    // map.
                    everythingResolved = false;
                    var = null; // skip var substitute
                }
                else if (refersTo(var, varValue, targetVariablesByNameMap, externalVariablesMap, updatedMap, new HashSet()))
                {
                    // A value that leads back to its own placeholder can never be fully resolved,
                    // so the entry keeps its original text as above.
                    everythingResolved = false;
                    var = null; // skip var substitute
                }
                else
                {
                    value = substituteVarValue(value, var, varValue);
                    var = getVar(value);
                    if (var == null)
                    {
                        // A fully resolved entry moves from the target map to updatedMap. Removing
                        // through the iterator is what allows the map to change during the
                        // iteration, and it makes the value available to later entries through the
                        // updatedMap lookup.
                        updatedMap.put(key, value);
                        iter.remove();
                    }
                }
            }
        }
        return everythingResolved;
    }

    /**
     * returns true if value refers to ${name}, directly or through the values it refers to
     */
    private static boolean refersTo(String name, String value, Map targetMap, Map externalMap, Map updatedMap, Set visited)
    {
        int index = value.indexOf("${");
        while (index != -1)
        {
            int end = value.indexOf('}', index + 2);
            if (end == -1)
            {
                return false;
            }
            String ref = value.substring(index + 2, end);
            if (ref.equals(name))
            {
                return true;
            }
            if (visited.add(ref))
            {
                String refValue = (String)targetMap.get(ref);
                if (refValue == null && externalMap != null)
                {
                    refValue = (String)externalMap.get(ref);
                }
                if (refValue == null)
                {
                    refValue = (String)updatedMap.get(ref);
                }
                if (refValue != null && refersTo(name, refValue, targetMap, externalMap, updatedMap, visited))
                {
                    return true;
                }
            }
            index = value.indexOf("${", end + 1);
        }
        return false;
    }

    /**
     * resolves variable references in list
     * @return true if all list elements are resolved
     */

    public static boolean resolveVarList(List varList, Map variablesMap)
    {

        boolean everythingResolved = true;

        for (int i = 0; i < varList.size(); i++)
        {

            String value = (String)varList.get(i);

            String var = getVar(value);

            while (var != null)
            {
                // The same loop with a single lookup map. An element is replaced in place only
                // once no placeholder remains; otherwise it keeps its original text and the result
                // becomes false.
                String varValue = (String)variablesMap.get(var);
                if (varValue == null)
                {
                    everythingResolved = false;
                    var = null; // skip var substitute
                }
                else if (refersTo(var, varValue, variablesMap, null, variablesMap, new HashSet()))
                {
                    everythingResolved = false;
                    var = null; // skip var substitute
                }
                else
                {
                    value = substituteVarValue(value, var, varValue);
                    var = getVar(value);
                    if (var == null)
                    {
                        varList.set(i, value);
                    }
                }
            }
        }
        return everythingResolved;
    }

}
