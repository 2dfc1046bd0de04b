/*
 * Stand-in for org.axiondb.AxionCommand of Axion (axion:axion 1.0-M3-dev, served by Maven Central)
 * as extended in the patched Axion build the product was written against. It declares the same
 * methods as the served interface, which the command classes of the served jar implement, plus
 * visit(StringBuffer): it writes the canonical SQL text of the parsed command (see
 * CanonicalSqlWriter). This copy must come before the axion jar on the class path.
 */
package org.axiondb;

import java.sql.ResultSet;

import org.axiondb.jdbc.AxionResultSet;

public interface AxionCommand {
    boolean execute(Database db) throws AxionException;

    int executeUpdate(Database db) throws AxionException;

    AxionResultSet executeQuery(Database db) throws AxionException;

    ResultSet getResultSet();

    int getEffectedRowCount();

    void bind(int index, Object value) throws AxionException;

    void clearBindings() throws AxionException;

    /**
     * Appends the canonical SQL text of this command to buf: keywords and names in upper case,
     * single spaces, and every literal value written as a "?" parameter, so that statements that
     * differ only in their values or layout give the same text.
     * @throws AxionException for a kind of command that has no canonical form
     */
    default void visit(StringBuffer buf) throws AxionException {
        new CanonicalSqlWriter(buf).writeCommand(this);
    }
}
