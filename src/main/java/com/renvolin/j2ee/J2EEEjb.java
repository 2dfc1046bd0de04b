/*
 * The jar part of one enterprise bean: its ejb-name, bean class and interfaces as read from
 * ejb-jar.xml or from EJB 3 annotations, its env entries, and the references it makes (kept as
 * dependencies by the id of the declaring element). resolves tells whether this bean is the
 * target of an EJB reference. determineDependencies builds the instrumentables of the bean class
 * and its superclasses, typed by the instrumentable type given at construction (for example
 * "J2EE.Component.EJB.Session.Instrumentable").
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;
import com.renvolin.model.AC;
import com.renvolin.model.J2EEEjbIF;
import com.renvolin.util.Recorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class J2EEEjb extends J2EEJar implements J2EEEjbIF {
	private static final String LOG_TAG = "J2EEEjb";

	private static final String METHOD_ABSTRACT_TYPE = "J2EE.Component.EJB.Instrumentable.Method";

	private String _ejbType;
	private String _ejbName;
	private String _ejbClass;
	private String _home;
	private String _remote;
	private String _local;
	private String _localHome;
	private String _jarName;
	private String _ejbVersion = J2EEEJBInstrumentable.EJB_VERSION_2X;

	/** env-entry-name -> J2EEEnvEntry */
	private Map _envEntryMap = new HashMap();
	/** EJB 3 injections (@EJB) by reference name */
	private Map _java5Ejbs = new HashMap();
	private List _java5Resources = new ArrayList();
	private List _java5DestinationQueues = new ArrayList();
	/** instrumentables of the bean class's superclasses, built by determineDependencies */
	private List _ejbSuperclasses = new ArrayList();
	/** container-generated classes and home stubs: none of the descriptor readers finds them, so the model gets none */
	private List _generatedClasses = new ArrayList();
	private String _homeStub;
	private String _localHomeStub;

	/**
	 * @param ejbType the abstract type of the bean class instrumentable
	 */
	public J2EEEjb(String name, String ejbType, J2EEComponent component) {
	    super(name, component);
	    _ejbType = ejbType;
	}

	public String getEjbType() {
	    return _ejbType;
	}

	public void setEjbName(String ejbName) {
	    _ejbName = ejbName;
	}

	public String getEjbName() {
	    return _ejbName;
	}

	public void setEjbClass(String ejbClass) {
	    _ejbClass = ejbClass;
	}

	public String getEjbClass() {
	    return _ejbClass;
	}

	public void setHome(String home) {
	    _home = home;
	}

	public String getHome() {
	    return _home;
	}

	public void setRemote(String remote) {
	    _remote = remote;
	}

	public String getRemote() {
	    return _remote;
	}

	public void setLocal(String local) {
	    _local = local;
	}

	public String getLocal() {
	    return _local;
	}

	public void setLocalHome(String localHome) {
	    _localHome = localHome;
	}

	public String getLocalHome() {
	    return _localHome;
	}

	public String getHomeStub() {
	    return _homeStub;
	}

	public String getLocalHomeStub() {
	    return _localHomeStub;
	}

	public List getGeneratedClasses() {
	    return _generatedClasses;
	}

	public List getEjbSuperclasses() {
	    return _ejbSuperclasses;
	}

	public void setJarName(String jarName) {
	    _jarName = jarName;
	}

	public String getJarName() {
	    return _jarName;
	}

	public void setEjbVersion(String ejbVersion) {
	    _ejbVersion = ejbVersion;
	}

	public void addEnvEntry(J2EEEnvEntry entry) {
	    _envEntryMap.put(entry.getName(), entry);
	}

	public Map getEnvEntryMap() {
	    return _envEntryMap;
	}

	public void addEJBDependencyByRefID(String refID, J2EEComponentDependency dependency) {
	    addDependencyByRefID(refID, dependency);
	}

	// EJB 3 annotations...

	public void addJava5Ejb(Java5AnnotationEjb java5AnnotationEjb) {
	    String key = java5AnnotationEjb.getName();
	    if (key == null || key.length() == 0) {
		key = java5AnnotationEjb.getBeanInterface();
	    }
	    _java5Ejbs.put(key, java5AnnotationEjb);
	}

	public void addJava5Ejbs(Java5AnnotationEjb[] java5AnnotationEjbs) {
	    for (int i = 0; (java5AnnotationEjbs != null) && (i < java5AnnotationEjbs.length); i++) {
		addJava5Ejb(java5AnnotationEjbs[i]);
	    }
	}

	public Map getJava5Ejbs() {
	    return _java5Ejbs;
	}

	public void addJava5Resource(Java5AnnotationResource java5AnnotationResource) {
	    _java5Resources.add(java5AnnotationResource);
	}

	public void addJava5Resources(Java5AnnotationResource[] java5AnnotationResources) {
	    for (int i = 0; (java5AnnotationResources != null) && (i < java5AnnotationResources.length); i++) {
		addJava5Resource(java5AnnotationResources[i]);
	    }
	}

	public void addJava5DesinationQueue(Java5AnnotationDestinationQueue destinationQueue) {
	    _java5DestinationQueues.add(destinationQueue);
	}

	/**
	 * True when this bean is the target of the reference. An ejb-link names the bean, optionally
	 * after "path#" ("orders.jar#CartBean"); without a link the reference matches on the home or
	 * component interface it names (local references carry the local interfaces in the same
	 * fields).
	 */
	public boolean resolves(J2EEEjbComponentDependency compDep) {
	    String link = compDep.getLink();
	    if (link != null && link.length() > 0) {
		String beanName = link;
		int index = link.lastIndexOf('#');
		if (index != -1) {
		    beanName = link.substring(index + 1);
		    String jarPath = link.substring(0, index);
		    if (_jarName != null && !jarPath.endsWith(_jarName)) {
			return false;
		    }
		}
		return beanName.equals(_ejbName);
	    }

	    String home = compDep.getHome();
	    if (home != null && (home.equals(_home) || home.equals(_localHome))) {
		return true;
	    }
	    String remote = compDep.getRemote();
	    return remote != null && (remote.equals(_remote) || remote.equals(_local));
	}

	/**
	 * Builds the instrumentable of the bean class and of its superclasses.
	 */
	public void determineDependencies() {
	    AC.recorder().msg(LOG_TAG, "determineDependencies begin:: " + _ejbName);

	    if (isCreateInstrumentables() && _ejbClass != null) {
		J2EEComponent component = getComponent();
		Map idMap = component.getManagedEntity().getPropertyMap();
		ClassRepository classRepository = createClassRepository();
		try {
		    J2EEEJBInstrumentable ejbClassInstrumentable =
			new J2EEEJBInstrumentable(_ejbClass, component, idMap, classRepository,
			    _ejbType, null, METHOD_ABSTRACT_TYPE, _ejbVersion);
		    addInstrumentable(ejbClassInstrumentable);

		    Set superClassInstrumentables =
			J2EEEJBInstrumentable.createSuperClassInstrumentables(ejbClassInstrumentable,
			    component, idMap, classRepository, "java.lang.Object", null,
			    _ejbType + ".Super", METHOD_ABSTRACT_TYPE, _ejbVersion);
		    addInstrumentables(superClassInstrumentables);
		    _ejbSuperclasses.addAll(superClassInstrumentables);
		} catch (Exception ex) {
		    // A bean class missing from the class path is logged; the bean keeps its
		    // dependencies.
		    AC.recorder();
		    Recorder.warn.recordException(ex, LOG_TAG);
		} finally {
		    classRepository.close();
		}
	    }

	    AC.recorder().msg(LOG_TAG, "determineDependencies end:: " + _ejbName);
	}

	public void dump() {
	    AC.recorder().msg(LOG_TAG, "dump begin::");
	    super.dump();
	    AC.recorder().msg(LOG_TAG, "EjbName: " + _ejbName);
	    AC.recorder().msg(LOG_TAG, "EjbClass: " + _ejbClass);
	    AC.recorder().msg(LOG_TAG, "Home: " + _home);
	    AC.recorder().msg(LOG_TAG, "Remote: " + _remote);
	    AC.recorder().msg(LOG_TAG, "LocalHome: " + _localHome);
	    AC.recorder().msg(LOG_TAG, "Local: " + _local);
	    AC.recorder().msg(LOG_TAG, "dump end::");
	}
}
