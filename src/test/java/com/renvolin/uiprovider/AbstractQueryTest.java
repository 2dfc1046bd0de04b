package com.renvolin.uiprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

/**
 * How a query definition's context keys turn the context of a request into the query context.
 */
public class AbstractQueryTest {

    private static QueryDef def(Map keys) {
        QueryDef def = new QueryDef("q");
        def.setContextKeys(Collections.singletonMap("QUERY_CONTEXT", keys));
        return def;
    }

    private static Map context(String key, Object value) {
        Map queryContext = new HashMap();
        queryContext.put(key, value);
        return Collections.singletonMap("QUERY_CONTEXT", queryContext);
    }

    @Test
    public void contextValueWinsAndDefinitionValueFillsIn() {
        Map keys = new LinkedHashMap();
        keys.put("resourceID", "*");
        keys.put("domainID", "*");
        Map result = AbstractQuery.createQueryContext(def(keys), context("resourceID", "r1"));

        assertEquals("r1", result.get("resourceID"));
        assertEquals("*", result.get("domainID"));
    }

    /** A context key mask ("?" values) only names the keys to take. */
    @Test
    public void onlyKeysOfTheDefinitionAreTaken() {
        Map keys = new HashMap();
        keys.put("resourceID", "?");
        keys.put("nodeID", "?");
        Map context = new HashMap((Map) context("other", "x").get("QUERY_CONTEXT"));
        context.put("nodeID", "n1");
        Map result = AbstractQuery.createQueryContext(def(keys), Collections.singletonMap("QUERY_CONTEXT", context));

        assertEquals(Collections.singletonMap("nodeID", "n1"), result);
    }

    @Test
    public void missingRequiredKeyGivesNoContext() {
        Map keys = new HashMap();
        keys.put("resourceID", null);
        QueryDef def = def(keys);
        def.setRequiredKeys(Collections.singleton("resourceID"));

        assertNull(AbstractQuery.createQueryContext(def, context("other", "x")));
        assertEquals("r1", AbstractQuery.createQueryContext(def, context("resourceID", "r1")).get("resourceID"));
    }

    @Test
    public void excludedKeyIsDropped() {
        QueryDef def = new QueryDef("q");
        def.setExcludedKeys(Collections.singleton("nodeID"));
        Map flat = new HashMap();
        flat.put("nodeID", "n");
        flat.put("resourceID", "r");
        // a context without a QUERY_CONTEXT map is the query context itself
        Map result = AbstractQuery.createQueryContext(def, flat);

        assertEquals(Collections.singletonMap("resourceID", "r"), result);
    }

    @Test
    public void mappedKeyTakesValueOfItsSource() {
        Map keys = new HashMap();
        keys.put("parentID", null);
        QueryDef def = def(keys);
        def.setContextMapping(Collections.singletonMap("elementID", "parentID"));

        assertEquals("e7", AbstractQuery.createQueryContext(def, context("elementID", "e7")).get("parentID"));
    }
}
