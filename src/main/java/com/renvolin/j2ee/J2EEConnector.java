/*
 * Holds the implementation and interface class names of a connector archive as set from its
 * descriptor. determineDependencies turns each configured class into an instrumentable, sharing
 * one class repository that is closed when done. The connector never resolves EJB dependencies, so
 * it contributes instrumentables but no dependency targets.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;
import com.renvolin.model.AC;
import com.renvolin.util.Recorder;

public class J2EEConnector extends J2EEJar {
	private static final String LOG_TAG = "J2EEConnector";

	private String _type;

	private String _connectionFactoryImplClass;
	private String _connectionFactoryInterface;

	private String _connectionImplClass;
	private String _connectionInterface;

	private String _managedConnectionFactoryClass;
	private String _resourceAdapterClass;

	public J2EEConnector(String name) {
	    super(name);
	}

	public J2EEConnector(String name, J2EEComponent component) throws IllegalArgumentException {
	    super(name, component);
	}

	public void setType(String type) {
	    _type = type;
	}

	public String getType() {
	    return _type;
	}

	public void setConnectionFactoryImplClass(String className) {
	    _connectionFactoryImplClass = className;
	}

	public String getConnectionFactoryImplClass() {
	    return _connectionFactoryImplClass;
	}

	public void setConnectionFactoryInterface(String className) {
	    _connectionFactoryInterface = className;
	}

	public String getConnectionFactoryInterface() {
	    return _connectionFactoryInterface;
	}

	public void setConnectionImplClass(String className) {
	    _connectionImplClass = className;
	}

	public String getConnectionImplClass() {
	    return _connectionImplClass;
	}

	public void setConnectionInterface(String className) {
	    _connectionInterface = className;
	}

	public String getConnectionInterface() {
	    return _connectionInterface;
	}

	public void setManagedConnectionFactoryClass(String className) {
	    _managedConnectionFactoryClass = className;
	}

	public String getManagedConnectionFactoryClass() {
	    return _managedConnectionFactoryClass;
	}

	public void setResourceAdapterClass(String className) {
	    _resourceAdapterClass = className;
	}

	public String getResourceAdapterClass() {
	    return _resourceAdapterClass;
	}

	public void determineDependencies() {
	    AC.recorder().msg(LOG_TAG, "determineDependencies begin::");

	    // When instrumentables are not wanted, no class repository is opened and nothing is added.
	    if (isCreateInstrumentables()) {
		ClassRepository classRepository = createClassRepository();
		// The finally block closes the repository even if an instrumentable constructor throws
		// part-way.
		try {

		    // Resource adapter class...
		    if (getResourceAdapterClass() != null) {
			// Only the resource adapter class is guarded, so its failure is logged and the other
			// classes are still processed. A failure on any of the other three classes propagates
			// after the repository is closed.
			try {
			    J2EEInstrumentable resourceAdatperClassInstrumenatble
				= new J2EEConnectorInstrumentable(getResourceAdapterClass(), getComponent(), classRepository);
			    addInstrumentable(resourceAdatperClassInstrumenatble);
			} catch (Exception ex) {
			    AC.recorder();
			    // Logged at warn level so that a missing resource adapter class does not abort the
			    // analysis.
			    Recorder.warn.recordException(ex, LOG_TAG);
			}
		    }
		
		    // Connection Implementation class...
		    if (getConnectionImplClass() != null) {
			// Instrumentables are added in a fixed order: resource adapter, connection
			// implementation, connection factory implementation, then managed connection factory.
			J2EEInstrumentable connectionImplClassInstrumenatble
			    = new J2EEConnectorInstrumentable(getConnectionImplClass(), getComponent(), classRepository);
			addInstrumentable(connectionImplClassInstrumenatble);
		    }

		    // Connection Factory Implementation class...
		    if (getConnectionFactoryImplClass() != null) {
			J2EEInstrumentable connectionFactoryImplClass
			    = new J2EEConnectorInstrumentable(getConnectionFactoryImplClass(), getComponent(), classRepository);
			addInstrumentable(connectionFactoryImplClass);
		    }

		    // Managed Connection Factory class...
		    if (getManagedConnectionFactoryClass() != null) {
			J2EEInstrumentable managedConnectionFactoryClass
			    = new J2EEConnectorInstrumentable(getManagedConnectionFactoryClass(), getComponent(), classRepository);
			addInstrumentable(managedConnectionFactoryClass);
		    }
		} finally {
		    classRepository.close();
		}
	    }

	    AC.recorder().msg(LOG_TAG, "determineDependencies end::");
	}

	/**
	 * Always false, so no connector ever satisfies an EJB dependency.
	 */
	public boolean resolves(J2EEEjbComponentDependency compDep) {
	    return false;
	}

	public void dump() {
	    AC.recorder().msg(LOG_TAG, "dump begin::");

	    super.dump();

	    AC.recorder().msg(LOG_TAG, "dump end::");
	}
}
