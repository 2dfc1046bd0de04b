/*
 * Test stand-in for the JDBC-ODBC bridge, which Java no longer has: jdbc:odbc:<dsn> is the MariaDB
 * database <dsn> on 127.0.0.1:3306 (root, no password, created when missing) in MSSQL mode, which
 * reads the [bracketed] names the ODBC exports write.
 */
package sun.jdbc.odbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class JdbcOdbcDriver implements Driver {

    static {
        try {
            DriverManager.registerDriver(new JdbcOdbcDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public Connection connect(String url, Properties info) throws SQLException {
        return acceptsURL(url) ? DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/" + url.substring(10)
            + "?createDatabaseIfNotExist=true&sessionVariables=sql_mode=MSSQL", "root", "") : null;
    }

    public boolean acceptsURL(String url) {
        return url.startsWith("jdbc:odbc:");
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    public int getMajorVersion() {
        return 1;
    }

    public int getMinorVersion() {
        return 0;
    }

    public boolean jdbcCompliant() {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
