package com.renvolin.model.component;

import com.renvolin.ejb.common.OracleBPELProcessData;
import com.renvolin.mips.jmx.JMXContainer;

import java.rmi.RemoteException;
import java.util.Properties;

/**
 * Reads the BPEL domains, processes and process models of one server through its deployer, which
 * looks them up over JNDI with the given factory, URL and credentials.
 */
public class OracleBPELInfo {

    private final JMXContainer _container;
    private final String _password;
    private final Properties _context = new Properties();

    /**
     * Settings left null are not passed to the JNDI context.
     */
    public OracleBPELInfo(JMXContainer container, String jndiFactory, String jndiURL,
                          String username, String password) {
        _container = container;
        _password = password;
        put("java.naming.factory.initial", jndiFactory);
        put("java.naming.provider.url", jndiURL);
        put("java.naming.security.principal", username);
        put("java.naming.security.credentials", password);
    }

    private void put(String key, String value) {
        if (value != null) {
            _context.setProperty(key, value);
        }
    }

    public String[] getOracleBPELDomainIDs() throws RemoteException {
        return _container.getOracleBPELDomainIDs(_password, _context);
    }

    public OracleBPELProcessData[] getProcesses(String domainID) throws RemoteException {
        return _container.getOracleBPELProcessData(domainID, _password, _context);
    }

    /**
     * The process model XML of one revision of a process.
     */
    public String getProcessModel(String domainID, String processID, String revisionTag)
            throws RemoteException {
        return _container.getOracleBPELProcessModelXML(domainID, processID, revisionTag, _password, _context);
    }
}
