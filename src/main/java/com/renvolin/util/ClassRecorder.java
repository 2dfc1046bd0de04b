/*
 * Collects debug statistics about saved model objects: how many were recorded per class name, and
 * which signatures were recorded more than once. One lazily created instance is shared, and if the
 * ShowSavedClasses debug property was false when it was created, every method returns at once.
 * Both recordClass overloads update the same three maps, and showStatistics passes the results to
 * AC.recorder().msg.
 */
package com.renvolin.util;

import com.renvolin.model.AC;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaClass;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

public class ClassRecorder {
    private static final String LOG_TAG = "ClassRecorder";
    private static ClassRecorder _instance;

    /**
     * _counters maps class name to a count kept as a decimal string, _names maps each signature to
     * the first class recorded with it, and _duplicates maps a repeated signature to the last
     * class that repeated it.
     */
    private HashMap _counters = null;
    private HashMap _names = null;
    private HashMap _duplicates = null;
    
    private static boolean _showSavedClasses;

    private ClassRecorder() {
        _counters = new HashMap();
        _names = new HashMap();
        _duplicates = new HashMap();
    }

    /**
     * The property is read only once, when the instance is created, so later changes to it have no
     * effect.
     */
    public static synchronized ClassRecorder getInstance() {
        if (_instance == null) {
            _instance = new ClassRecorder();
            _showSavedClasses = PropertyFile.getBoolean("PersistModel.ShowSavedClasses.Debug", false);
        }
        return _instance;
    }

    public void recordClass(ManagedEntity me, MetaClass type) {
    	if (!_showSavedClasses) {
    		return;
    	}
        String classname = type.getName();
        // Example: a first record for "X" stores "1", and the next parses "1" and stores "2".
        String old_value = (String) _counters.get(classname);
        int new_value;
        if (old_value == null) {
            new_value = 1;
        } else {
            new_value = 1 + Integer.parseInt(old_value);
        }
        String str = String.valueOf(new_value);
        _counters.put(classname, str);
        
        String signature = me.getSignature();
        // Example: recording class A with signature s and then class B with s keeps s -> A in
        // _names and puts s -> B in _duplicates; a third repeat overwrites that entry.
        if (_names.containsKey(signature)) {
            AC.recorder().msg(LOG_TAG, "For class: " + classname +
            									" signature already exists: "  + signature);
            _duplicates.put(signature, classname);
        } else {
            _names.put(signature, classname);
        }
    }

    public void recordClass(String classname, String signature) {
    	if (!_showSavedClasses) {
    		return;
    	}
        String old_value = (String) _counters.get(classname);
        int new_value;
        if (old_value == null) {
            new_value = 1;
        } else {
            new_value = 1 + Integer.parseInt(old_value);
        }
        String str = String.valueOf(new_value);
        _counters.put(classname, str);
        
        // For this one fixed class name, every recorded signature is also logged, not only
        // repeated ones.
        if (classname.equals("com.renvolin.j2ee.J2EEApplicationDescription")) {
            AC.recorder().msg(LOG_TAG, "For class: " + classname +
            									" signature: "  + signature);
        }
        
        if (_names.containsKey(signature)) {
            AC.recorder().msg(LOG_TAG, "For class: " + classname +
            									" signature already exists: "  + signature);
            _duplicates.put(signature, classname);
        } else {
            _names.put(signature, classname);
        }
    }

    public void showStatistics() {
    	if (!_showSavedClasses) {
    		return;
    	}
        AC.recorder().msg(LOG_TAG, "Following are counts of classes");
        Set keyset = _counters.keySet();
        Vector v = new Vector(keyset);
    	// Class names are printed in alphabetical order; duplicates below follow the HashMap's
    	// unspecified order.
    	Collections.sort(v);
        Iterator iter = v.iterator();
        while (iter.hasNext()) {
            String name = (String) iter.next();
            AC.recorder().msg(LOG_TAG, name + " :: "  + _counters.get(name));
        }
        
        iter = _duplicates.keySet().iterator();
        if (!iter.hasNext()) {
        	AC.recorder().msg(LOG_TAG, "There were no duplicate classes");
        	return;
        }
        AC.recorder().msg(LOG_TAG, "Following are duplicate classes of which there were: " + _duplicates.size());
        while (iter.hasNext()) {
        	String signature = (String) iter.next();
            AC.recorder().msg(LOG_TAG, _duplicates.get(signature) + " :: " + signature);
        }
    }

}
