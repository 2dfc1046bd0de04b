/*
 * Stores the annotations found in one class file in three nested maps: one for the class, one per
 * method and one per field. It can also log them. Each map is keyed by annotation name and then by
 * attribute key. The per-method and per-field getters create an empty map on first request and
 * return the stored map itself, so callers fill the structure by writing into the maps they get
 * back.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class BEAClassFileAnnotations {
    private static final String LOG_TAG = "BEAClassFileAnnotations";
    
    private String _className;
    
    private Map _classAnnotationMap; // ===> Map<String annotationName, Map <String key, Object value>>  ===> class annotations
    private Map _methodAnnotationMap; // ===> Map<String methodName, Map<String annotationName, Map <String key, Object value>>>   ===> methods annotations
    private Map _fieldAnnotationMap; // ===> Map<String fieldName, Map<String annotationName, Map <String key, Object value>>>   ===> fields annotations
    
    BEAClassFileAnnotations(String className) {
        _classAnnotationMap = new HashMap();
        _methodAnnotationMap = new HashMap();
        _fieldAnnotationMap = new HashMap();
        _className = className;
    }
    
    Map getClassAnnotationMap() {
        return _classAnnotationMap;
    }
    
    /**
     * This lookup has a side effect. Asking for an unknown method adds an empty entry, which then
     * appears in getAllMethodAnnotationsMap and in dump's count even with no annotations.
     * getFieldAnnotationMapByName behaves the same way for fields.
     */
    Map getMethodAnnotationMapByName(String methodName) {
        Map methodMap = null;
        methodMap = (Map) _methodAnnotationMap.get(methodName);
        if (methodMap == null) {
            methodMap = new HashMap();
            _methodAnnotationMap.put(methodName, methodMap);
        }
        return methodMap;
    }
    
    /**
     * Returns the live map rather than a copy, so changes made through it change this object.
     */
    Map getAllMethodAnnotationsMap() {
        return _methodAnnotationMap;
    }
    
    Map getFieldAnnotationMapByName(String fieldName) {
        Map fieldMap = null;
        fieldMap = (Map) _fieldAnnotationMap.get(fieldName);
        if (fieldMap == null) {
            fieldMap = new HashMap();
            _fieldAnnotationMap.put(fieldName, fieldMap);
        }
        return fieldMap;
    }
    
    Map getAllFieldAnnotationsMap() {
        return _fieldAnnotationMap;
    }

	/**
	 * Expects a two-level map from annotation name to attribute map. Outer keys must be Strings
	 * and values must be Maps, or the casts throw ClassCastException. Attribute values are logged
	 * through string concatenation, so any type is accepted.
	 */
	public void dumpAnnotationMap(Map annotationMap) {
        Set annotationSet = annotationMap.entrySet();
		Iterator annotationIterator = annotationSet.iterator();
		while (annotationIterator.hasNext()) {
			Map.Entry annotationEntry = (Map.Entry) annotationIterator.next();
			String annotationName = (String) annotationEntry.getKey();
			AC.recorder().msg(LOG_TAG, "\tAnnotationName: " + annotationName);
            Map attributeMap = (Map) annotationEntry.getValue();
			Set attributeSet = attributeMap.entrySet();
			Iterator attributeIterator = attributeSet.iterator();
			while(attributeIterator.hasNext()) {
				Map.Entry attributeEntry = (Map.Entry) attributeIterator.next();
                String name = (String) attributeEntry.getKey();
                Object value = attributeEntry.getValue();
		    	AC.recorder().msg(LOG_TAG, "\t\tName: " + name + " Value: " + value);
			}
		}
    }
    
    /**
     * Logs the class annotations first, then each method's and each field's annotations. The order
     * follows HashMap iteration, so the listing order is not guaranteed.
     */
    public void dump() {
        AC.recorder().msg(LOG_TAG, "BEAClassFileAnnotations::begin");
        AC.recorder().msg(LOG_TAG, "ClassAnnotations: " + _classAnnotationMap.size());
        dumpAnnotationMap(_classAnnotationMap);
        AC.recorder().msg(LOG_TAG, "MethodAnnotations: " + _methodAnnotationMap.size());
        Set methodSet = _methodAnnotationMap.entrySet();
        Iterator methodIterator = methodSet.iterator();
        while (methodIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) methodIterator.next();
            String methodName = (String)entry.getKey();
            Map methodMap = (Map)entry.getValue();
            AC.recorder().msg(LOG_TAG, "MethodName: " + methodName);
            dumpAnnotationMap(methodMap);
        }
        AC.recorder().msg(LOG_TAG, "FieldAnnotations: " + _fieldAnnotationMap.size());
        Set fieldSet = _fieldAnnotationMap.entrySet();
        Iterator fieldIterator = fieldSet.iterator();
        while (fieldIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) fieldIterator.next();
            String fieldName = (String)entry.getKey();
            Map fieldMap = (Map)entry.getValue();
            AC.recorder().msg(LOG_TAG, "FieldName: " + fieldName);
            dumpAnnotationMap(fieldMap);
        }
        AC.recorder().msg(LOG_TAG, "BEAClassFileAnnotations::end");
    }
}
