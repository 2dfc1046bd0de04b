/*
 * Acts as a resource consumer of type "Default" that resolves each of its recorded resource
 * dependencies against a map holding every consumer's resource descriptions. A dependency whose
 * description is found gets that description attached. Any other dependency is added to the
 * unresolved dependencies. There is no shared state beyond what the superclass keeps.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Represents all the resouce file type that we have not taken into consideration...
 * The reason is that we may not be affected by them, or we don't yet know yet what they represent
 * (i.e. we don't have access to them in an AppScape compliant manner: for example in an EJBJar
 * we don't know yet what is a tld file, so we don't know if it represents a TagLib).
 * We must treat DefaultResourceConsumer as a "Mappable" if we decide to include these files into 
 * our model...
 * There is no alloc/dealloc considerations here!
 */
public class J2EEWebAppDefaultResourceConsumer extends J2EEWebAppResourceConsumer {

	private static final String LOG_TAG = "J2EEWebAppDefaultResourceConsumer";

	private static final Map _emptyMap = new HashMap();

	J2EEWebAppDefaultResourceConsumer(String fileName, String relativePath, J2EEWebAppDescription webAppDescription) {
		super("Default", fileName, relativePath, webAppDescription);
	}

	//
	// Public Methods
	//

	public void resolveLocalDependencies(Map allConsumerResourceDescriptionMap) {

		Iterator iterI = getResourceDependencies().values().iterator();

		while (iterI.hasNext()) {

			J2EEWebAppResourceDependency resDep = (J2EEWebAppResourceDependency)iterI.next(); 

			J2EEWebAppResourceDescription webAppResourceDescription = null;
			String relativeName = resDep.getResourceRelativeName();
			String fileName = resDep.getFileName();

			AC.recorder().msg(LOG_TAG, "J2EEWebAppDefaultResourceConsumer uri: " + getURI() + " resolving relativeName: " + relativeName);

			// For names ending in .do, the extension is removed with
			// StrutsAction.removeStrutsActionExtension. The stripped local names feed the log
			// messages below, while the lookup receives resDep itself.
			if (relativeName.endsWith(".do")) {
				relativeName = StrutsAction.removeStrutsActionExtension(relativeName);
				fileName = StrutsAction.removeStrutsActionExtension(fileName);
			}

			// get dep Descr
			webAppResourceDescription = resolveResourceDependency(resDep, allConsumerResourceDescriptionMap);
			// Each dependency ends in exactly one of two states: a resolving description is set on
			// it, or it is recorded as unresolved.
			if (webAppResourceDescription != null) {
				// If found got it
				AC.recorder().msg(LOG_TAG, "Resolved dependency for: " + relativeName);
				resDep.setResolvingResourceDescription(webAppResourceDescription);
			} else {
				// Else add into unresolved res dev map
				AC.recorder().msg(LOG_TAG, "Could not resolve depedency for: " + relativeName);
				addUnresolvedResourceDependency(resDep);
			}
		}
	}
}
