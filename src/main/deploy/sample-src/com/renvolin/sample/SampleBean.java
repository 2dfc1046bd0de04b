/*
 * Stateless session bean whose only business method reads the database's current time through the
 * data source bound as jdbc/SampleDS; the container's lifecycle callbacks are empty, as the bean
 * keeps no state.
 */
package com.renvolin.sample;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/** The sample stateless session bean; the server's naming gives its data source. */
public class SampleBean implements SessionBean {

    public String databaseTime() {
        try {
            DataSource dataSource = (DataSource) new InitialContext().lookup("jdbc/SampleDS");
            try (Connection c = dataSource.getConnection(); Statement st = c.createStatement();
                 ResultSet rs = st.executeQuery("SELECT NOW()")) {
                // The cursor starts before the first row, so it must move onto the single row
                // NOW() returns before column 1 can be read.
                rs.next();
                return rs.getString(1);
            }
        } catch (NamingException | SQLException e) {
            throw new EJBException(e.toString());
        }
    }

    public void ejbCreate() {
    }

    public void ejbRemove() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public void setSessionContext(SessionContext context) {
    }
}
