/*
 * Turns XML strings into ViewContext and ContentViewData objects through XMLBeans-generated
 * document types. Each xmlTo method parses, validates against the schema, logs the XML and any
 * errors on failure and returns null, and otherwise hands the typed root to the matching to
 * method. Those converters walk the generated types, copy scalar fields, and recurse into nested
 * time contexts, view contexts and maps, skipping optional parts that are absent.
 */
package com.renvolin.uiprovider;

import com.renvolin.admin.ContentViewData;
import com.renvolin.admin.TimeContext;
import com.renvolin.admin.ViewContext;
import com.renvolin.cvd.v1.ContentViewDataDocument;
import com.renvolin.cvd.v1.ContentViewDataType;
import com.renvolin.util.Log;
import com.renvolin.vc.v1.ContextMapEntryType;
import com.renvolin.vc.v1.ContextMapType;
import com.renvolin.vc.v1.MapEntryType;
import com.renvolin.vc.v1.MapType;
import com.renvolin.vc.v1.TimeContextType;
import com.renvolin.vc.v1.ViewContextDocument;
import com.renvolin.vc.v1.ViewContextType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public class UIXmlUtil {
	
	private static final String LOG_TAG = "UIXmlUtil";
    
	/*
	 * Get ViewContext from XML String 
	 */
	public static ViewContext xmlToViewContext(final String xml) {
		
        XmlOptions parseOptions = new XmlOptions();
        // Line numbers are loaded during parsing so that validation errors can report the line and
        // column where they occur.
        parseOptions.setLoadLineNumbers();

        ViewContextDocument doc = null;
        try {
        	doc = ViewContextDocument.Factory.parse(xml, parseOptions); 
        }
        catch (XmlException e) {
        	Log.recordException(e, LOG_TAG);
            Log.err.msg(LOG_TAG, xml);
            return null;
        }        
        
        XmlOptions validateOptions = new XmlOptions();
        ArrayList errorList = new ArrayList();
        // XMLBeans appends each validation problem to this list as an XmlError, which the failure
        // branch below reads back.
        validateOptions.setErrorListener(errorList);
        
        // Parsing only checks well-formedness, so schema validation is a separate step; a document
        // that parses but fails validation also yields null.
        if (!doc.validate(validateOptions)) {
        	Log.err.msg(LOG_TAG, "xml error");
            Log.err.msg(LOG_TAG, xml);

            for (int i=0; i<errorList.size(); i++) {
                XmlError error = (XmlError) errorList.get(i);
                Log.err.msg(LOG_TAG, "Line: " + error.getLine() + ", Column: " + error.getColumn());
                Log.err.msg(LOG_TAG, "Message: " + error.getMessage());
            }
            return null;
        }     
       
        ViewContextType vcType = doc.getViewContext();
        
        return toViewContext(vcType);
	}
	
	public static ContentViewData xmlToContentViewData(final String xml) {
		
        XmlOptions parseOptions = new XmlOptions();
        parseOptions.setLoadLineNumbers();

        ContentViewDataDocument doc = null;
        try {
        	doc = ContentViewDataDocument.Factory.parse(xml, parseOptions); 
        }
        catch (XmlException e) {
        	Log.recordException(e, LOG_TAG);
            Log.err.msg(LOG_TAG, xml);
            return null;
        }        
        
        XmlOptions validateOptions = new XmlOptions();
        ArrayList errorList = new ArrayList();
        validateOptions.setErrorListener(errorList);
        
        if (!doc.validate(validateOptions)) {
        	Log.err.msg(LOG_TAG, "xml error");
            Log.err.msg(LOG_TAG, xml);

            for (int i=0; i<errorList.size(); i++) {
                XmlError error = (XmlError) errorList.get(i);
                Log.err.msg(LOG_TAG, "Line: " + error.getLine() + ", Column: " + error.getColumn());
                Log.err.msg(LOG_TAG, "Message: " + error.getMessage());
            }
            return null;
        }     
       
        ContentViewDataType cvdType = doc.getContentViewData();
        
        return toContentViewData(cvdType);
	}	
	
	/**
	 * Time context, parameters and context map are optional and left unset when absent, while cell
	 * index is read unconditionally.
	 */
	public static ViewContext toViewContext(final ViewContextType vcType) {
		ViewContext viewContext = new ViewContext();
        
        TimeContextType tcType = vcType.getTimeContext();
        if (tcType != null) {
        	viewContext.setTimeContext(toTimeContext(tcType));
        }
        viewContext.setCellIndex(vcType.getCellIndex().intValue());
        
        viewContext.setContentViewMetadataName(vcType.getContentViewMetadataName());
        viewContext.setTargetViewPaneName(vcType.getTargetViewPaneName());
        viewContext.setNodeID(vcType.getNodeID());
        
        MapType paramMapType = vcType.getParameters();
        if (paramMapType != null) {
        	Map parameters = toMap(paramMapType);
            viewContext.setParameters(parameters);
        }
        
        ContextMapType contextMapType = vcType.getContextMap();
        if (contextMapType != null) {
            Map contextMap = toContextMap(contextMapType);
            // Each entry of the converted context map is copied under its key, with its value cast
            // to a Map because toContextMap stores the result of toMap there.
            Iterator iter = contextMap.entrySet().iterator();
            while (iter.hasNext())
            {
                Map.Entry entry = (Map.Entry) iter.next();
                viewContext.setContext((String) entry.getKey(), (Map) entry.getValue());
            }
        }
        
        return viewContext;
	}
	
	public static ContentViewData toContentViewData(final ContentViewDataType cvdType) {
		ContentViewData contentViewData = new ContentViewData();
		
		contentViewData.setContentViewName(cvdType.getContentViewName());
		contentViewData.setContextDisplayName(cvdType.getContextDisplayName());
		contentViewData.setTabbedView(cvdType.getTabbedView());
		// The last selected tab name is assigned straight to a field, unlike the other properties,
		// which go through setters.
		contentViewData.lastSelectedTabName = cvdType.getLastSelectedTabName();
		
		TimeContextType tcType = cvdType.getTimeContext();
        if (tcType != null) {
        	contentViewData.setTimeContext(toTimeContext(tcType));
        }
        
        ViewContextType vcType = cvdType.getViewContext();
        if (vcType != null) {
        	contentViewData.setViewContext(toViewContext(vcType));
        }
        
        return contentViewData;
	}	

	/**
	 * Copies the start time, end time and slot count from their XML number wrappers into
	 * primitives, narrowing start and end to long and slots to int.
	 */
	public static TimeContext toTimeContext(final TimeContextType tcType) {
		long startTime = tcType.getStartTime().longValue();
		long endTime 	= tcType.getEndTime().longValue();
		int slots 	= tcType.getSlots().intValue();
		
		return new TimeContext(startTime, endTime, slots);
	}	
	
	/**
	 * Builds a HashMap whose values are either strings or nested maps converted recursively; a
	 * null argument gives null rather than an empty map.
	 */
	public static Map toMap(final MapType mapType) {
		if (mapType == null) {
			return null;
		}
		
		Map map = new HashMap();
		
		MapEntryType[] entries = mapType.getEntryArray();
		for (int i=0; i<entries.length; i++) {
			String key = entries[i].getKey();
			String value = entries[i].getValue();
			MapType mapType2 = entries[i].getMapValue();
			
			// A plain string value takes precedence, so an entry holding both a value and a nested
			// map keeps only the string.
			if (value != null) {
				map.put(key, value);
			}
			else if (mapType2 != null) {
				Map map2 = toMap(mapType2);
				map.put(key, map2);
			}
			else { // value is null
				// An entry with neither a value nor a nested map is still recorded, mapping its
				// key to null; with duplicate keys the later entry replaces the earlier one.
				map.put(key, null);
			}
		}
		return map;
	}	
	
	/**
	 * Maps each context key to the map converted from its entry; an entry without a value ends up
	 * with a null map because toMap returns null for null input.
	 */
	public static Map toContextMap(final ContextMapType contextMapType) {
		if (contextMapType == null) {
			return null;
		}
		
		Map map = new HashMap();
		
		ContextMapEntryType[] entries = contextMapType.getEntryArray();
		for (int i=0; i<entries.length; i++) {
			String key = entries[i].getKey();
			MapType mapType = entries[i].getValue();
			Map metricsMap = toMap(mapType);
			map.put(key, metricsMap);
		}
		return map;
	}

}
