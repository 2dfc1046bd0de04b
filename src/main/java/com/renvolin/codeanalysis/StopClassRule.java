/*
 * Decides, and caches per class name, whether a BCEL class is a stop class. A matching include
 * prefix makes it not a stop class and ends the check. Otherwise a matching exclude prefix makes
 * it one. Otherwise it is one when it implements or extends any of the given stop classes. The
 * constructor precomputes, for each prefix list, the shortest prefix length and the set of
 * prefixes cut to that length, so isStopClass can skip a full prefix scan when a name's leading
 * characters match none of them.
 */
package com.renvolin.codeanalysis;

import com.renvolin.model.AC;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.aspectj.acsera.apache.bcel.classfile.JavaClass;

public class StopClassRule {
    private static final String LOG_TAG = "StopClassRule";
    private List _includeClassPrefixes;
    private List _excludeClassPrefixes;
    /**
     * Elements are cast to JavaClass; interfaces among them are tested with implementationOf,
     * other classes with instanceOf.
     */
    private List _stopClassInterfaces;
    /**
     * Maps class name to a Boolean result; once a name is stored, later calls return it without
     * checking or logging again.
     */
    private Map _stopClasses = new HashMap();
    private Set _includePrefixChecks = new HashSet();
    private Set _excludePrefixChecks = new HashSet();
    /**
     * Length of the shortest include prefix; stays Integer.MAX_VALUE for an empty list, so no name
     * is long enough to be cut and every name reaches the empty full scan.
     */
    private int includeLength = Integer.MAX_VALUE;
    private int excludeLength = Integer.MAX_VALUE;

    public StopClassRule(List includePrefixes, List excludePrefixes, List stopClassInterfaces) {
        _includeClassPrefixes = includePrefixes;
        _excludeClassPrefixes = excludePrefixes;
        _stopClassInterfaces = stopClassInterfaces;
        // build include prefix checks
        Iterator it = includePrefixes.iterator();
        while (it.hasNext()) {
            String p = (String)it.next();
            if (p.length() < includeLength) includeLength = p.length();
        }
        it = includePrefixes.iterator();
        while (it.hasNext()) {
            String p = (String)it.next();
            if (p.length() >= includeLength ) {
                _includePrefixChecks.add(p.substring(0, includeLength));
            }
        }
        // build exclude prefix checks
        it = excludePrefixes.iterator();
        while (it.hasNext()) {
            String p = (String)it.next();
            if (p.length() < excludeLength) excludeLength = p.length();
        }
        it = excludePrefixes.iterator();
        while (it.hasNext()) {
            String p = (String)it.next();
            if (p.length() >= excludeLength) {
                _excludePrefixChecks.add(p.substring(0, excludeLength));
            }
        }
        // debug
        AC.recorder().msg(LOG_TAG, "Include length = " + includeLength + " exclude length = " + excludeLength);
    }

    public boolean isStopClass(JavaClass javaClass) {
        long now = System.currentTimeMillis();
        boolean done = false;
        boolean result = false;
        
        String className = javaClass.getClassName();
        if( _stopClasses.containsKey(className)) {
            return ((Boolean)_stopClasses.get(className)).booleanValue();
        }
        // check the include prefix
        String prefix = null;
        // A name no longer than the cut length gets a null prefix, which forces the full scan
        // instead of the set lookup. With length 6, org.foo.X cuts to org.fo, which is not in the
        // checks, so the include list is skipped; com.abc.X cuts to com.ab and is scanned.
        if (className.length() > includeLength) {
            prefix = className.substring(0, includeLength);
        }
        if (prefix == null || _includePrefixChecks.contains(prefix)) {
            Iterator it = _includeClassPrefixes.iterator();
            while (it.hasNext()) {
                String p = (String)it.next();
                if (className.startsWith(p)) {
                    AC.recorder().msg(LOG_TAG, "Found include class prefix match for " + className);
                    result = false;
                    done = true;
                    break;
                }
            }
        }
        // check the exclude prefix
        prefix = null;
        if (className.length() > excludeLength) {
            prefix = className.substring(0, excludeLength);
        }
        // Skipped once an include prefix has matched, so include wins over exclude.
        if (!done && (prefix == null || _excludePrefixChecks.contains(prefix))) {
            Iterator it = _excludeClassPrefixes.iterator();
            while (it.hasNext()) {
                String p = (String)it.next();
                if (className.startsWith(p)) {
                    AC.recorder().msg(LOG_TAG, "Found exclude class prefix match for " + className);
                    result = true;
                    done = true;
                    break;
                }
            }
        }
        // check the stop class interfaces and superclasses
        if( !done ) {
            Iterator it = _stopClassInterfaces.iterator();
            while( it.hasNext() ) {
                JavaClass stopClass = (JavaClass)it.next();
                if( stopClass.isInterface() ) {
                    if( javaClass.implementationOf(stopClass) ) {
                        AC.recorder().msg(LOG_TAG, "Found interface class match for " + className);
                        result = true;
                        done = true;
                        break;
                    }
                }
                else if( javaClass.instanceOf(stopClass) ) {
                    AC.recorder().msg(LOG_TAG, "Found subclass match for " + className);
                    result = true;
                    done = true;
                    break;
                }
            }
        }

        AC.recorder().msg(LOG_TAG, "Stopclass check in " + (System.currentTimeMillis() - now) + "ms");
        // Cached even when nothing matched, as false.
        _stopClasses.put(className, result);
        return result;
    }
}
