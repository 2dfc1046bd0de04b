/*
 * Describes a connector module and registers its own managed entity as soon as it is built.
 * lookupDependency scans the jars of its components for one that resolves an EJB dependency.
 */
package com.renvolin.j2ee;

import com.renvolin.model.ArchiveFile;
import com.renvolin.model.meta.MetaSourceIF;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class J2EEConnectorDescription extends J2EEModuleDescription {
	public J2EEConnectorDescription(String displayName, String name, ArchiveFile archiveFile,
	    Map baseIDMap, MetaSourceIF metaSourceIF) {
	    super(displayName, name, "J2EE.ModuleDescription.Connector", baseIDMap, metaSourceIF);

	    setArchiveFile(archiveFile);
	    // Add this Managed Entity to the repository.
	    createThisManagedEntity(null);
	}

	public J2EEConnector lookupDependency(J2EEEjbComponentDependency compDep) {
	    List components = getComponents();

	    Iterator iter = components.iterator();
	    while (iter.hasNext()) {
		J2EEComponent comp = (J2EEComponent)iter.next();
		// Assumes every component's jar is a J2EEConnector and is set; otherwise this throws. The
		// first match is returned, and null is returned when none match.
		J2EEConnector connector = (J2EEConnector)comp.getJar();
		if (connector.resolves(compDep)) {
		    return connector;
		}
	    }

	    return null;
	}
}
