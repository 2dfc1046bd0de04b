package com.renvolin.parser.sql;

import org.axiondb.AxionCommand;
import org.axiondb.AxionException;
import org.axiondb.parser.AxionSqlParser;

/**
 * Parses one SQL statement and returns its canonical text: keywords and names in upper case,
 * single spaces and every literal value replaced by a "?" parameter, so that statements that
 * differ only in their values or layout give the same text. The statement is parsed by the Axion
 * SQL parser and written back by its command visitor.
 */
public class SqlParser {
    private final AxionSqlParser _parser = new AxionSqlParser();

    public SqlParser() {
    }

    /**
     * @param sql one SQL statement
     * @return the canonical text of the statement
     * @throws AxionException if the statement cannot be parsed or has no canonical form
     */
    public String parse(String sql) throws AxionException {
        AxionCommand command = _parser.parse(sql);
        StringBuffer sb = new StringBuffer();
        command.visit(sb);
        return sb.toString();
    }
}
