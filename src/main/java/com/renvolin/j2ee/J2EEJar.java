/*
 * Base for the archive part of a component (web app, EJB, connector). It keeps the jar's names,
 * the component it belongs to, its dependencies on other components and resources (in the order
 * added, and also by the XML id of the reference that declared them), the instrumentables found
 * in it and the classes the readers register as the component's (class name -> the entity type
 * the class stands for). Subclasses fill these while parsing and in determineDependencies.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;
import com.renvolin.java.Instrumentable;
import com.renvolin.model.AC;
import com.renvolin.model.J2EEJarIF;
import com.renvolin.util.FileUtil;
import com.renvolin.util.PropertyFile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class J2EEJar implements J2EEJarIF {
	private static final String LOG_TAG = "J2EEJar";

	/**
	 * Read once when the class loads: whether the jars build instrumentables for their classes.
	 */
	private static final boolean _createInstrumentables =
	    PropertyFile.getBoolean("Model.Component.CreateInstrumentables", true);

	private String _name;
	private String _displayName;
	private String _description;
	private J2EEComponent _component;

	private List _dependencies = new ArrayList();
	private Map _dependenciesByRefID = new HashMap();
	private List _instrumentables = new ArrayList();
	/** class name -> context (the entity type the class stands for) */
	private Map _componentClasses = new HashMap();
	private Map _specialManagedEntityProperties;

	public J2EEJar(String name) {
	    _name = name;
	}

	public J2EEJar(String name, J2EEComponent component) throws IllegalArgumentException {
	    if (component == null) {
		throw new IllegalArgumentException("component is null for jar: " + name);
	    }
	    _name = name;
	    _component = component;
	}

	public String getName() {
	    return _name;
	}

	public void setDisplayName(String displayName) {
	    _displayName = displayName;
	}

	/**
	 * Falls back to the jar name when no display name was given.
	 */
	public String getDisplayName() {
	    if (_displayName == null || _displayName.length() == 0) {
		return _name;
	    }
	    return _displayName;
	}

	public void setDescription(String description) {
	    _description = description;
	}

	public String getDescription() {
	    return _description;
	}

	public J2EEComponent getComponent() {
	    return _component;
	}

	public InstrumentableComponent getContainingInstrumentableComponent() {
	    return _component;
	}

	// Dependencies...

	public void addDependency(J2EEComponentDependency dependency) {
	    _dependencies.add(dependency);
	}

	/**
	 * Adds the dependency and remembers it under the id of the descriptor element that declared
	 * it, so vendor binding files, which point at references by id, can find it again.
	 */
	public void addDependencyByRefID(String refID, J2EEComponentDependency dependency) {
	    addDependency(dependency);
	    if (refID != null) {
		_dependenciesByRefID.put(refID, dependency);
	    }
	}

	public J2EEComponentDependency getDependencyByRefID(String refID) {
	    return (J2EEComponentDependency)_dependenciesByRefID.get(refID);
	}

	public List getDependencies() {
	    return _dependencies;
	}

	// Instrumentables...

	public boolean isCreateInstrumentables() {
	    return _createInstrumentables;
	}

	/**
	 * Opens a class repository on the full class path of the jar's module. The caller closes it.
	 */
	public ClassRepository createClassRepository() {
	    J2EEModuleDescription moduleDescription =
		(J2EEModuleDescription)_component.getModuleDescription();
	    return new ClassRepository(FileUtil.toPathString(moduleDescription.getFullClassPaths()));
	}

	/**
	 * Keeps the instrumentable and registers its entity with the component, whose methods' entities
	 * its instrumentable already registered.
	 */
	public void addInstrumentable(Instrumentable instrumentable) {
	    _instrumentables.add(instrumentable);
	    _component.addContainedManagedEntity(((J2EEInstrumentable)instrumentable).getManagedEntityWrapper());
	}

	public void addInstrumentables(Collection instrumentables) {
	    for (Iterator iter = instrumentables.iterator(); iter.hasNext();) {
		addInstrumentable((Instrumentable)iter.next());
	    }
	}

	public List getInstrumentables() {
	    return _instrumentables;
	}

	public void addComponentClass(String className, String context) {
	    _componentClasses.put(className, context);
	}

	public Map getComponentClasses() {
	    return _componentClasses;
	}

	// Managed entity add-ins...

	public void setSpecialManagedEntityProperties(Map specialIDMap) {
	    _specialManagedEntityProperties = specialIDMap;
	}

	/**
	 * Extra id properties (vendor names and the like) merged into the component's entity.
	 */
	public Map getSpecialManagedEntityProperties() {
	    return _specialManagedEntityProperties;
	}

	/**
	 * Subclasses build their instrumentables and contained entities here.
	 */
	public void determineDependencies() {
	}

	public void dump() {
	    AC.recorder().msg(LOG_TAG, "dump begin::");
	    AC.recorder().msg(LOG_TAG, "Name: " + _name);
	    AC.recorder().msg(LOG_TAG, "DisplayName: " + getDisplayName());
	    AC.recorder().msg(LOG_TAG, "Description: " + _description);
	    for (Iterator iter = _dependencies.iterator(); iter.hasNext();) {
		((J2EEComponentDependency)iter.next()).dump();
	    }
	    AC.recorder().msg(LOG_TAG, "Instrumentables: " + _instrumentables.size());
	    AC.recorder().msg(LOG_TAG, "dump end::");
	}
}
