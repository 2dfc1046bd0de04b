/*
 * Stand-in for com.bea.wsrp.services.persistence.internal.jdbc.ProducerPersistenceDelegate of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.wsrp.services.persistence.internal.jdbc;

import com.bea.wsrp.config.ProducerInfo;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the WSRP producers registered for a web application from the portal database over the
 * connection it is given. The WSRP tables are not documented, so this host holds the producers
 * each database has been given and gives back those of a web application in the
 * order they were added; the database of a connection is its catalog.
 */
public class ProducerPersistenceDelegate {
    private static final Map producersByConnection = new HashMap();

    public static synchronized void addProducer(Connection conn, String webappName, ProducerInfo producer) throws java.sql.SQLException {
        Map byWebapp = (Map) producersByConnection.computeIfAbsent(conn.getCatalog(), c -> new HashMap());
        ((List) byWebapp.computeIfAbsent(webappName, w -> new ArrayList())).add(producer);
    }

    public static synchronized ProducerInfo[] getAllProducers(Connection conn, String webappName) throws java.sql.SQLException {
        Map byWebapp = (Map) producersByConnection.getOrDefault(conn.getCatalog(), new HashMap());
        return (ProducerInfo[]) ((List) byWebapp.getOrDefault(webappName, new ArrayList())).toArray(new ProducerInfo[0]);
    }
}
