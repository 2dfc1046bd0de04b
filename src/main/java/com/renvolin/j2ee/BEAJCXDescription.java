/*
 * Abstract base for BEA Java control descriptions. It supplies helpers that pick entries out of
 * class annotation maps, keyed by annotation name with each value a map from attribute key to
 * value, and helpers that write class and method annotations to the recorder. A static counter
 * numbers each instance as it is constructed, for logging.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;
import com.renvolin.model.AC;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/*
 * utility functionality for each J2EE BEA JC (Java Control)
 * such as @jws:/@jpf:/@jcs:/etc.
 *
 */
public abstract class BEAJCXDescription extends BEAControlDescription
{
		private static final String LOG_TAG = "BEAJCXDescription";
		/**
		 * Must be assigned before dumpClassAnnotations runs, because that method iterates it
		 * without a null check.
		 */
		protected Map _classAnnotationValueMap;
		
	/** Constructor */
	public BEAJCXDescription(String name, String classPath, ClassRepository classRepository,
							   J2EEEjbDescription containerEJBDescription, J2EEWebAppDescription webAppDescription, int controlTypeID)
	{
		super(name, classPath, classRepository, containerEJBDescription, webAppDescription, controlTypeID);
		// The shared static counter is incremented before it is logged, so the first instance logs
		// 1.
		AC.recorder().msg(LOG_TAG, "Created a " + LOG_TAG + ": " + ++_count);
	}

	/** Utility to return a map of the requested annotations found in the given annotation map */
	protected Map getAnnotationValues(String[] annotations, Map classAnnotationsMap)
	{
		// The result is always a new, non-null map, and a null annotation map gives an empty one.
		Map importedAnnotations = new HashMap();
		if (classAnnotationsMap != null)
		{
			// Only requested annotations that are present are copied: asking for {"a","b"} when
			// only "a" exists returns a map with just "a".
			for (int i = 0; i < annotations.length; ++i)
			{
				Map annotationValueMap = (Map) classAnnotationsMap.get(annotations[i]);
				if (annotationValueMap != null)
					{ importedAnnotations.put(annotations[i], annotationValueMap); }
			}
		}
		return importedAnnotations;
	}
	
	/** Utility; call getAnnotationValues w/ the class annotation map of this control */
	protected Map getClassAnnotationValues(String[] annotations)
		{ return getAnnotationValues(annotations, getAnnotations().getClassAnnotationMap()); }
	

	/** Utility; parse the map to locate the value for a particular annoation and attribute key */
	protected String getAnnotationValueByKey(Map installedClassAnnotationValueMap, String annotation, String key)
	{
		// Returns null when either the annotation or the key is absent, and the outer map must not
		// be null.
		Map iamap = (Map) installedClassAnnotationValueMap.get(annotation);
		String value = null;
		if (iamap != null) { value = (String) iamap.get(key); }
		return value;
	}
	
	/**
	 * Class annotations are written before method annotations.
	 */
	protected void dumpAnnotations() { dumpClassAnnotations(); dumpMethodAnnotations(); }
	
	/** Utility to output the annotations in a readable manner to the recorder */
	protected void dumpClassAnnotations()
	{
		AC.recorder().msg(LOG_TAG, "ClassAnnotations: ");
		Iterator iterI = _classAnnotationValueMap.entrySet().iterator();
		while (iterI.hasNext())
		{
			Map.Entry entry = (Map.Entry) iterI.next();
			String annotationName = (String) entry.getKey();
			Map annotationValue = (Map) entry.getValue();
			AC.recorder().msg(LOG_TAG, "\tAnnotationName: " + annotationName);
			// A null attribute map logs the annotation name with no keys under it.
			if (annotationValue != null)
			{
				Iterator iterJ = annotationValue.entrySet().iterator();
				while (iterJ.hasNext())
				{
					Map.Entry subEntry = (Map.Entry) iterJ.next();
					String key = (String) subEntry.getKey();
					Object value = subEntry.getValue();
					String text = value.toString();
					AC.recorder().msg(LOG_TAG, "\t\tKey: " + key + " Value: " + text);
				}
			}
		}
	}
	
	/** Utility to output the annotations in a readable manner to the recorder */
	protected void dumpMethodAnnotations()
	{
		AC.recorder().msg(LOG_TAG, "MethodAnnotations: ");
		// Only instrumentable methods are listed, and each one shows its annotation names with
		// their attribute keys and values nested beneath.
		Iterator iterI = getInstrumentableMethods().iterator();
		while (iterI.hasNext())
		{
			BEAControlMethod method = (BEAControlMethod) iterI.next();
			AC.recorder().msg(LOG_TAG, "\tMethod: " + method.getMethodName());
			// Methods with no annotation map log only their name.
			if (method.getAnnotationMap() != null)
			{
				Iterator iterJ = method.getAnnotationMap().entrySet().iterator();
				while (iterJ.hasNext())
				{
					Map.Entry entry = (Map.Entry) iterJ.next();
					String annotationName = (String) entry.getKey();
					Map annotationValue = (Map) entry.getValue();
					AC.recorder().msg(LOG_TAG, "\t\tAnnoationName: " + annotationName);
					if (annotationValue != null)
					{
						Iterator iterK = annotationValue.entrySet().iterator();
						while (iterK.hasNext())
						{
							Map.Entry subEntry = (Map.Entry) iterK.next();
							String key = (String) subEntry.getKey();
							Object value = subEntry.getValue();
							String text = value.toString();
							AC.recorder().msg(LOG_TAG, "\t\t\tKey: " + key + " Value: " + text);
						}
					}
				}
			}
		}
	}
	
	// count created instances of BEAJCXDescription
	private static int _count = 0;
}
