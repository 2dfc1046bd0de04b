/*
 * Describes a JCS control: it passes the "JCS" kind and ".jcs" extension to BEAControlContainer,
 * builds the managed entity and the public operations and callbacks, then reads icon, version and
 * control-annotations file settings from the class-level annotations.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;
import com.renvolin.model.AC;

import java.util.HashMap;
import java.util.Map;

public class BEAJCSDescription extends BEAControlContainer
{
	private static final String LOG_TAG = "BEAJCSDescription";
	private String _icon16;
	private String _icon32;
	private String _version;
	private String _controlAnnotationsFile;
	
	public BEAJCSDescription(
		String name,
		String classPath,
		ClassRepository classRepository,
		J2EEEjbDescription containerEJBDescription,
		String persistentEJBPath,
		J2EEWebAppDescription webAppDescription,
		BEAWLWProject project)
	{
		super("JCS", ".jcs", name, classPath, classRepository, containerEJBDescription, persistentEJBPath, webAppDescription, project);
		HashMap temp = new HashMap();
		// The managed entity and the operations are built before any annotation lookup, and the
		// lookups use the base class's annotations.
		createThisManagedEntity(temp);
		createPublicOperationsAndCallbacks();
		
		// parse the class information
		// @jcs:jc-jar
		Map map = (Map) getAnnotations().getClassAnnotationMap().get("jcs:jc-jar");
		// A missing annotation is only logged, and the fields it would set stay null.
		if (map == null)
			{ AC.recorder().msg(LOG_TAG, "unable to find jcs:jc-jar annotation for JCSDescription: " + getName()); }
		else
		{
			_icon16 = (String) map.get("icon-16");
			_icon32 = (String) map.get("icon-32");
			_version = (String) map.get("version");
		}

		// @jcs:control-annotations
		map = (Map) getAnnotations().getClassAnnotationMap().get("jcs:control-annotations");
		if (map == null)
			{ AC.recorder().msg(LOG_TAG, "unable to find jcs:control-annotations annotation for JCSDescription: " + getName()); }
		else
		{
			_controlAnnotationsFile = (String) map.get("file");
		}
		// This runs after every annotation lookup in the constructor.
		releaseResources();
	}
  
	/**
	 * Replaces whatever version was read from the jcs:jc-jar annotation.
	 */
	public void setVersion(String v) { _version = v; }
}
