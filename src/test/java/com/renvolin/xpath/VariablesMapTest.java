package com.renvolin.xpath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.jxpath.JXPathContext;
import org.apache.commons.jxpath.JXPathException;
import org.junit.Test;

public class VariablesMapTest {

    @Test
    public void queryContextValuesAreXPathVariables() {
        Map queryContext = new HashMap();
        queryContext.put("userid", "admin");
        JXPathContext context = DataRoot.getContext(new VariablesMap(queryContext));
        assertEquals("admin", context.getValue("$userid"));

        // the map is used live: a value put after the context was made is seen
        queryContext.put("max", new Integer(3));
        assertEquals(Boolean.TRUE, context.getValue("$max > 2"));

        try {
            context.getValue("$undefined");
            fail("undefined variable read");
        } catch (JXPathException expected) {
        } catch (IllegalArgumentException expected) {
        }
    }
}
