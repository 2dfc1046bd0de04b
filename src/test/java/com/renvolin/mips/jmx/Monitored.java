package com.renvolin.mips.jmx;

import com.renvolin.service.ManagerHome;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * Test helper: what a running manager (ManagerHome) has stored about a resource it monitors, read
 * from its data store.
 */
public final class Monitored {

    private Monitored() {
    }

    /** Rows of the metric with a value of at least min, of the resource's entities. */
    public static int metricRows(ManagerHome home, String resource, String metric, int min) throws Exception {
        try (Connection c = connect(home)) {
            PreparedStatement st = c.prepareStatement("SELECT COUNT(*) FROM " + ManagerHome.metricSamples(c)
                + " m JOIN derived_ids d ON m.metric_abstract_id = d.element_id JOIN managed_entities e ON e.me_id = m.me_id"
                + " WHERE d.element_name = ? AND m.metric_value >= ? AND e.key_name = 'resourceID' AND e.key_value = ?");
            st.setString(1, metric);
            st.setInt(2, min);
            st.setString(3, resource);
            try (ResultSet rs = st.executeQuery()) {
                rs.next();
                return rs.getInt(1);
            }
        } catch (java.sql.SQLException notYet) {
            return 0; // the data store or its tables are not there yet
        }
    }

    /**
     * Whether the application of the resource has been analysed: an Event.Modeling.Analyzed whose
     * model metadata directory holds the application's deployment description model.
     */
    public static boolean analysed(ManagerHome home, String resource, String application) throws Exception {
        try (Connection c = connect(home);
             PreparedStatement st = c.prepareStatement("SELECT ev_attributes FROM event_j2ee WHERE ev_type = 'Event.Modeling.Analyzed'");
             ResultSet rs = st.executeQuery()) {
            while (rs.next()) {
                String attributes = rs.getString(1);
                String dir = attributes.replaceAll("(?s).*modelMetadataDir=([^,]*).*", "$1");
                if (attributes.contains("/" + resource + "/apps/" + application + "/") && new File(dir, application + ".xml").isFile()) {
                    return true;
                }
            }
        } catch (java.sql.SQLException notYet) {
            // the data store or its tables are not there yet
        }
        return false;
    }

    private static Connection connect(ManagerHome home) throws java.sql.SQLException {
        return DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/" + home.dbName, "root", "");
    }
}
