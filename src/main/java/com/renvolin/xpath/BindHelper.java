/*
 * Converts between lists of JAXB binding objects (MappingType and PredicateType key/value pairs)
 * and plain Maps, and builds a JXPath filter expression from a predicate map. The list-to-map
 * methods fill and return the caller's map. The map-to-list methods clear and refill the caller's
 * list with objects made by the JAXBDataTreeHandler object factory. predicateTypeListToMap gives
 * each key a sorted Set, which is what mapToPredicateTypeList expects and a Collection that
 * xpathFromPredicateMap accepts.
 */
package com.renvolin.xpath;

import com.renvolin.xmlbinding.xsd.MappingType;
import com.renvolin.xmlbinding.xsd.PredicateType;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.bind.JAXBException;

public class BindHelper {

    /**
     * Entries are put in list order, so a key that appears twice keeps the value of its later
     * entry.
     */
    public static Map mappingTypeListToMap(List mappingTypeList, Map map) {
        for (Iterator it = mappingTypeList.iterator(); it.hasNext();) {
            MappingType mappingType = (MappingType) it.next();
            map.put(mappingType.getKey(), mappingType.getValue());
        }
        return map;
    }

    public static List mapToMappingTypeList(Map map, List mappingTypeList) {
        try {
            // The list is emptied first so it ends up mirroring the map; keys must be Strings, and
            // values are stored by toString(), with null kept as null.
            mappingTypeList.clear();
            for (Iterator it = map.entrySet().iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry) it.next();
                MappingType mappingType =
                    JAXBDataTreeHandler.getObjectFactory().createMappingType();
                mappingType.setKey((String) entry.getKey());
                String value = entry.getValue() == null ? null : entry.getValue().toString();
                mappingType.setValue(value);
                mappingTypeList.add(mappingType);
            }
            return mappingTypeList;
        } catch (JAXBException e) {
            throw new RuntimeException(e);
        }
    }

    public static Map predicateTypeListToMap(List predicateTypeList, Map map) {
        for (Iterator it = predicateTypeList.iterator(); it.hasNext();) {
            PredicateType predicateType = (PredicateType) it.next();
            // Copying into a TreeSet sorts and de-duplicates the values, so b, a, b becomes {a,
            // b}; the elements must be mutually Comparable.
            map.put(predicateType.getKey(), new TreeSet(predicateType.getValue()));
        }
        return map;
    }

    public static List mapToPredicateTypeList(Map map, List predicateTypeList) {
        try {
            predicateTypeList.clear();
            for (Iterator it = map.entrySet().iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry) it.next();
                PredicateType predicateType =
                    JAXBDataTreeHandler.getObjectFactory().createPredicateType();
                predicateType.setKey((String) entry.getKey());
                // Each map value must be a Set; its elements are copied into the list held by the
                // new PredicateType, after clearing that list.
                Set valueSet = (Set) entry.getValue();
                predicateType.getValue().clear();
                predicateType.getValue().addAll(valueSet);
                predicateTypeList.add(predicateType);
            }
            return predicateTypeList;
        } catch (JAXBException e) {
            throw new RuntimeException(e);
        }
    }

    private static void appendPredicate(StringBuffer sb, String prefix, String key, String value) {
        sb.append(prefix);
        sb.append("[key=");
        sb.append(xpathLiteral(key));
        sb.append("]/value=");
        sb.append(xpathLiteral(value));
    }

    /**
     * Picks an XPath string literal that can hold s: single quotes if s has none, else double
     * quotes if it has none, else a concat() that puts each single quote inside double quotes. For
     * example a'b"c becomes concat('a',"'",'b"c'). A null s is first turned into the text null.
     */
    private static String xpathLiteral(String s) {
        s = String.valueOf(s);
        if (s.indexOf('\'') < 0) {
            return "'" + s + "'";
        }
        if (s.indexOf('"') < 0) {
            return "\"" + s + "\"";
        }
        StringBuffer lit = new StringBuffer("concat('");
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\'') {
                lit.append("',\"'\",'");
            } else {
                lit.append(c);
            }
        }
        lit.append("')");
        return lit.toString();
    }

    /**
     * Converts the given predicate map to a corresponding JXPath with the given  prefix
     * 
     * For example, predicateMap=
     * key    value
     * k1     v1
     * k2     v2
     * 
     * The returned Xpath would be:
     * 
     * (prefix[key='k1']/value='*' or prefix[key='k1']/value='v1') and (prefix[key='k2']/value='*' or prefix[key='k2']/value='v2')
     * 
     * Basic idea is that each entity (k1, v1) (k1, v2) (k1, *) is an expression
     * that is ANDed with other entities but  ORed  with
     * other entities  for the same key..
     * Keys whose values contain '*' or are empty are left out.
     * Note that predicateMap accepts both single and multiple values for the same key.
     */
    public static String xpathFromPredicateMap(Map predicateMap, String prefix) {
        StringBuffer sb = new StringBuffer();
        boolean firstTime = true;

        for (Iterator it = predicateMap.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey();
            Object valueObj = entry.getValue();
            // A single non-collection value is treated as a one-element collection, so a map of
            // String to String works as well as a map of String to Set.
            Collection values = (valueObj instanceof Collection)
                ? (Collection) valueObj
                : Collections.singleton(valueObj);
            // A key whose values include the wildcard, or are empty, adds no condition at all, so
            // it matches everything; an empty map therefore yields an empty string.
            if (values.contains("*") || values.isEmpty()) {
                continue;
            }
            if (!firstTime) {
                sb.append(" and ");
            } else {
                firstTime = false;
            }
            sb.append('(');
            // an entry stored with value '*' matches any requested value
            appendPredicate(sb, prefix, key, "*");
            for (Iterator it1 = values.iterator(); it1.hasNext();) {
                // For k1 with values {v1, v2} and prefix p this builds (p[key='k1']/value='*' or
                // p[key='k1']/value='v1' or p[key='k1']/value='v2'); each value must be a String.
                String value = (String) it1.next();
                sb.append(" or ");
                appendPredicate(sb, prefix, key, value);
            }
            sb.append(')');
        }
        return sb.toString();
    }

}
