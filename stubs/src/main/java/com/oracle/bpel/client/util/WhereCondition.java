/*
 * Stand-in for com.oracle.bpel.client.util.WhereCondition (BPEL process manager client library, not served by a public registry): an SQL where
 * clause with positional parameters, held for the server to evaluate.
 */
package com.oracle.bpel.client.util;

import java.util.HashMap;
import java.util.Map;

public class WhereCondition {
    private final String clause;
    private final Map params = new HashMap();

    public WhereCondition(String clause) {
        this.clause = clause;
    }

    public void setString(int index, String value) {
        params.put(Integer.valueOf(index), value);
    }
}
