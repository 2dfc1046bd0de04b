/*
 * The jar part of a web application component: what web.xml declares (context params, servlets
 * and their mappings, filters and filter mappings, error pages, welcome files, listeners, tag
 * libraries, session timeout, the EJB and resource references) and the JSR 168/286 portlets of
 * portlet.xml. Servlets are kept by name, so a later servlet of the same name replaces the earlier
 * one. determineDependencies turns the servlets, mappings, filters and tag libraries into managed
 * entities below the component's entity and builds the instrumentables of the servlet, filter and
 * portlet classes.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;
import com.renvolin.model.AC;
import com.renvolin.util.Recorder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Gathers what the descriptor readers pass to the add methods, then builds the model from it in
 * determineDependencies. The add methods only store values and link or check nothing, so every
 * servlet, mapping, filter, tag library and portlet must be added before determineDependencies
 * runs. That method creates entities in a fixed order (servlets, mappings, filters, tag libraries)
 * and only then builds the instrumentables, whose id maps come from those entities. The
 * instrumentables of one run share one class repository, which is closed when the run ends.
 */
public class J2EEWebApp extends J2EEJar {
	private static final String LOG_TAG = "J2EEWebApp";

	private static final String SERVLET_INSTRUMENTABLE = "J2EE.Component.WebApp.Servlet.Instrumentable";
	private static final String WEBAPP_METHOD = "J2EE.Component.WebApp.Instrumentable.Method";
	private static final String FILTER_INSTRUMENTABLE = "J2EE.Component.WebApp.Filter.Instrumentable";
	private static final String PORTLET_INSTRUMENTABLE = "J2EE.Component.WebApp.Portlet.Instrumentable";

	/**
	 * Keyed by parameter name, so a repeated name keeps only the last value added.
	 */
	private Map _contextParams = new HashMap();
	/** servlet name -> J2EEServlet, in the order declared */
	private Map _servlets = new LinkedHashMap();
	private List _servletMappings = new ArrayList();
	private List _filters = new ArrayList();
	private List _filterMappings = new ArrayList();
	private List _errorPages = new ArrayList();
	private List _welcomeFiles = new ArrayList();
	private List _listenerClasses = new ArrayList();
	private List _taglibs = new ArrayList();
	private List _portlets = new ArrayList();
	/**
	 * Stays -1 unless setSessionTimeout is called; the value passed in is stored unchecked.
	 */
	private int _sessionTimeout = -1;

	public J2EEWebApp(String name, J2EEComponent component) {
	    super(name, component);
	}

	public void addContextParam(String name, String value) {
	    _contextParams.put(name, value);
	}

	public String getContextParam(String name) {
	    return (String)_contextParams.get(name);
	}

	public void addServlet(J2EEServlet servlet) {
	    _servlets.put(servlet.getName(), servlet);
	}

	public Collection getServlets() {
	    // Returns the map's live values view, in the order the servlets were first added, so later
	    // additions show through it.
	    return _servlets.values();
	}

	public J2EEServlet getServlet(String name) {
	    return (J2EEServlet)_servlets.get(name);
	}

	public void addServletMapping(J2EEServletMapping servletMapping) {
	    _servletMappings.add(servletMapping);
	}

	public List getServletMapping() {
	    return _servletMappings;
	}

	public void addFilter(J2EEFilter filter) {
	    _filters.add(filter);
	}

	public List getFilters() {
	    return _filters;
	}

	public void addFilterMapping(J2EEFilterMapping filterMapping) {
	    _filterMappings.add(filterMapping);
	}

	public void addErrorPage(J2EEErrorPage errorPage) {
	    _errorPages.add(errorPage);
	}

	public void addWelcomeFile(String welcomeFile) {
	    _welcomeFiles.add(welcomeFile);
	}

	public void addListenerClass(String listenerClass) {
	    _listenerClasses.add(listenerClass);
	}

	public void addTaglib(J2EETaglib taglib) {
	    _taglibs.add(taglib);
	}

	/**
	 * A null list (portlet.xml unreadable) adds nothing.
	 */
	public void addPortlets(List portlets) {
	    if (portlets != null) {
		_portlets.addAll(portlets);
	    }
	}

	public List getPortlets() {
	    return _portlets;
	}

	public void setSessionTimeout(int sessionTimeout) {
	    _sessionTimeout = sessionTimeout;
	}

	public int getSessionTimeout() {
	    return _sessionTimeout;
	}

	public void addWebAppDependencyByRefID(String refID, J2EEComponentDependency dependency) {
	    // The dependency always goes into the ordered list; it is also indexed by id only when
	    // refID is not null.
	    addDependencyByRefID(refID, dependency);
	}

	/**
	 * Runs after the component's entity exists. Servlets and mappings that already have an entity
	 * (synthetic web service and control servlets make their own) are left alone.
	 */
	public void determineDependencies() {
	    AC.recorder().msg(LOG_TAG, "determineDependencies begin:: " + getName());

	    for (Iterator iter = _servlets.values().iterator(); iter.hasNext();) {
		J2EEServlet servlet = (J2EEServlet)iter.next();
		if (servlet.getManagedEntity() == null) {
		    // Each servlet gets a fresh map, which createThisManagedEntity fills with the
		    // component's properties and then overwrites with the servlet's own keys.
		    servlet.createThisManagedEntity(new HashMap());
		}
	    }
	    for (Iterator iter = _servletMappings.iterator(); iter.hasNext();) {
		J2EEServletMapping servletMapping = (J2EEServletMapping)iter.next();
		// A mapping not yet linked is looked up by its servlet name; if no servlet has that name,
		// getServlet returns null and the mapping stays unlinked.
		if (servletMapping.getServlet() == null) {
		    servletMapping.setServlet(getServlet(servletMapping.getServletName()));
		}
		if (servletMapping.getManagedEntity() == null) {
		    servletMapping.createThisManagedEntity(new HashMap());
		}
	    }
	    for (Iterator iter = _filters.iterator(); iter.hasNext();) {
		J2EEFilter filter = (J2EEFilter)iter.next();
		if (filter.getManagedEntity() == null) {
		    filter.createThisManagedEntity();
		}
	    }
	    for (Iterator iter = _taglibs.iterator(); iter.hasNext();) {
		J2EETaglib taglib = (J2EETaglib)iter.next();
		if (taglib.getManagedEntity() == null) {
		    taglib.createThisManagedEntity();
		}
	    }

	    // Reads the flag taken from Model.Component.CreateInstrumentables when the class loaded,
	    // which defaults to true.
	    if (isCreateInstrumentables()) {
		ClassRepository classRepository = createClassRepository();
		try {
		    for (Iterator iter = _servlets.values().iterator(); iter.hasNext();) {
			J2EEServlet servlet = (J2EEServlet)iter.next();
			// A servlet with no entity is skipped, because its entity's property map is the id map
			// the instrumentable needs.
			if (servlet.getManagedEntity() == null) {
			    continue;
			}
			// The superclass walk stops at HttpServlet, and isJsp is true only for servlets of
			// type "JSP".
			createInstrumentables(servlet.getServletClass(), servlet.getManagedEntity().getPropertyMap(),
			    classRepository, SERVLET_INSTRUMENTABLE, "javax.servlet.http.HttpServlet",
			    "JSP".equals(servlet.getType()));
		    }
		    for (Iterator iter = _filters.iterator(); iter.hasNext();) {
			J2EEFilter filter = (J2EEFilter)iter.next();
			// No stop class is given, so only the filter class itself gets an instrumentable.
			createInstrumentables(filter.getFilterClass(), filter.getManagedEntity().getPropertyMap(),
			    classRepository, FILTER_INSTRUMENTABLE, null, false);
		    }
		    for (Iterator iter = _portlets.iterator(); iter.hasNext();) {
			J2EEPortlet portlet = (J2EEPortlet)iter.next();
			// Portlets have no entity of their own, so they use the component entity's properties,
			// and their walk stops at GenericPortlet.
			createInstrumentables(portlet.getClassName(), getComponent().getManagedEntity().getPropertyMap(),
			    classRepository, PORTLET_INSTRUMENTABLE, "javax.portlet.GenericPortlet", false);
		    }
		} finally {
		    // Closing in finally releases the repository even when one of the loops throws.
		    classRepository.close();
		}
	    }

	    AC.recorder().msg(LOG_TAG, "determineDependencies end:: " + getName());
	}

	/**
	 * Instrumentable of one class, and of its superclasses up to stopClassName when one is given.
	 * A class that cannot be loaded is logged and skipped.
	 */
	private void createInstrumentables(String className, Map idMap, ClassRepository classRepository,
	    String abstractType, String stopClassName, boolean isJsp) {
	    // A missing class name, or the "n/a" marker, leaves nothing to load, so nothing is built.
	    if (className == null || className.equals("n/a")) {
		return;
	    }
	    try {
		J2EEWebAppInstrumentable instrumentable =
		    new J2EEWebAppInstrumentable(className, getComponent(), idMap, classRepository,
			abstractType, WEBAPP_METHOD, null, isJsp);
		// Added before the superclass walk, so the class itself comes first in the jar's list and
		// its entity reaches the component first.
		addInstrumentable(instrumentable);

		// The walk needs the loaded class; when getJavaClass is null only the class's own
		// instrumentable is kept. Superclasses get the abstract type with ".Super" added, e.g.
		// "J2EE.Component.WebApp.Filter.Instrumentable.Super".
		if (stopClassName != null && instrumentable.getJavaClass() != null) {
		    Set superClassInstrumentables = J2EEWebAppInstrumentable.createSuperClassInstrumentables(
			instrumentable, getComponent(), idMap, classRepository, stopClassName, null,
			abstractType + ".Super", WEBAPP_METHOD);
		    addInstrumentables(superClassInstrumentables);
		}
	    } catch (Exception ex) {
		// Any exception, including one from the superclass walk, is logged as a warning and the
		// caller goes on with the next class; an instrumentable already added stays in the list.
		AC.recorder().msg(LOG_TAG, "Unable to create Instrumentable for className: " + className);
		AC.recorder();
		Recorder.warn.recordException(ex, LOG_TAG);
	    }
	}

	public void dump() {
	    AC.recorder().msg(LOG_TAG, "dump begin::");
	    // The base dump writes the name, display name, description, each dependency and the
	    // instrumentable count before the web app's own parts.
	    super.dump();
	    AC.recorder().msg(LOG_TAG, "ContextParams: " + _contextParams);
	    for (Iterator iter = _servlets.values().iterator(); iter.hasNext();) {
		((J2EEServlet)iter.next()).dump();
	    }
	    for (Iterator iter = _servletMappings.iterator(); iter.hasNext();) {
		((J2EEServletMapping)iter.next()).dump();
	    }
	    for (Iterator iter = _filters.iterator(); iter.hasNext();) {
		((J2EEFilter)iter.next()).dump();
	    }
	    for (Iterator iter = _errorPages.iterator(); iter.hasNext();) {
		((J2EEErrorPage)iter.next()).dump();
	    }
	    // The welcome files and listener classes are written as whole lists in one line each.
	    AC.recorder().msg(LOG_TAG, "WelcomeFiles: " + _welcomeFiles);
	    AC.recorder().msg(LOG_TAG, "ListenerClasses: " + _listenerClasses);
	    AC.recorder().msg(LOG_TAG, "SessionTimeout: " + _sessionTimeout);
	    AC.recorder().msg(LOG_TAG, "dump end::");
	}
}
