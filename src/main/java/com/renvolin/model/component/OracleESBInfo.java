package com.renvolin.model.component;

import com.renvolin.j2ee.OracleESBSystemDescription;
import com.renvolin.j2ee.OracleESBSystemDescriptionFactory;
import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.model.AC;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the ESB systems and service definitions of one ESB console through the server's deployer,
 * which performs console actions in the server's JVM. The protocol "https" selects the secured
 * console. A failed action is logged and answers null.
 */
public class OracleESBInfo {

    private static final String LOG_TAG = "OracleESBInfo";

    private final JMXContainer _container;
    private final String _protocol;
    private final String _host;
    private final String _port;
    private final String _username;
    private final String _password;

    public OracleESBInfo(JMXContainer container, String protocol, String host, String port,
                         String username, String password) {
        _container = container;
        _protocol = protocol;
        _host = host;
        _port = port;
        _username = username;
        _password = password;
    }

    public String getHost() {
        return _host;
    }

    public String getPort() {
        return _port;
    }

    /**
     * The console's metadata document: every system with its service groups and services.
     */
    public String getServicesXML() {
        return perform("ExploreServices", new HashMap());
    }

    /**
     * The definition of one service, or null when the console has none.
     */
    public String getServiceXML(String guid) {
        HashMap props = new HashMap();
        props.put("guid", guid);
        return perform("GetServiceXML", props);
    }

    /**
     * One entry per system of the metadata document, named as the system descriptions that
     * OracleESBSystemDescriptionFactory reads from it; empty when the console does not answer.
     */
    public List getSystems() {
        List systems = new ArrayList();
        String xml = getServicesXML();
        if (xml == null) {
            return systems;
        }
        Map systemsByGUID = new LinkedHashMap();
        OracleESBSystemDescriptionFactory.processMetadata(xml, new HashMap(), new HashMap(), new HashMap(),
            new HashMap(), systemsByGUID);
        Iterator iter = systemsByGUID.values().iterator();
        while (iter.hasNext()) {
            systems.add(new ESBSystemEntry(((OracleESBSystemDescription) iter.next()).getName()));
        }
        return systems;
    }

    private String perform(String action, HashMap props) {
        try {
            int port = Integer.parseInt(_port.trim());
            if ("https".equalsIgnoreCase(_protocol)) {
                return _container.getOracleSecureESBPerformAction(_host, port, _username, _password, props, action, null);
            }
            return _container.getOracleESBPerformAction(_host, port, _username, _password, props, action, null);
        } catch (Exception ex) {
            AC.recorder().warn.msg(LOG_TAG, "ESB console action " + action + " failed on " + _host + ":" + _port);
            AC.recorder().warn.recordException(ex, LOG_TAG);
            return null;
        }
    }

    /**
     * One ESB system of the console.
     */
    public static class ESBSystemEntry {

        private final String _name;

        public ESBSystemEntry(String name) {
            _name = name;
        }

        public String getName() {
            return _name;
        }
    }
}
