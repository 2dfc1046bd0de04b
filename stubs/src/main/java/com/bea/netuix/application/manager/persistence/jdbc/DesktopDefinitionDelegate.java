/*
 * Stand-in for com.bea.netuix.application.manager.persistence.jdbc.DesktopDefinitionDelegate of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.manager.persistence.jdbc;

import com.bea.netuix.application.definition.DesktopDefinition;
import com.bea.netuix.application.manager.CustomizationContext;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the desktop definitions of a web application from the portal framework database over
 * the connection it is given. The framework's tables are not documented, so this host holds the
 * definitions each database has been given (the database of a connection is its catalog) and
 * gives back those of a web application in the order they were added.
 */
public class DesktopDefinitionDelegate {
    private static final Map definitionsByConnection = new HashMap();

    public static synchronized void addDesktopDefinition(Connection conn, String webappId, DesktopDefinition definition) throws java.sql.SQLException {
        Map byWebapp = (Map) definitionsByConnection.computeIfAbsent(conn.getCatalog(), c -> new HashMap());
        ((List) byWebapp.computeIfAbsent(webappId, w -> new ArrayList())).add(definition);
    }

    public static synchronized DesktopDefinition[] getDesktopDefinitions(Connection conn, CustomizationContext customizationContext, String webappId) throws java.sql.SQLException {
        Map byWebapp = (Map) definitionsByConnection.getOrDefault(conn.getCatalog(), new HashMap());
        return (DesktopDefinition[]) ((List) byWebapp.getOrDefault(webappId, new ArrayList())).toArray(new DesktopDefinition[0]);
    }
}
