/*
 * Defines a minimal BaseValueObject with one required int property, then checks that validate
 * throws ServiceExecutionException carrying one BusinessError per bad value, and that unknown
 * property names and unknown type names raise PropertyException. The handler for the int type is
 * put into the shared CacheList once, before any test of the class runs.
 */
package com.renvolin.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class BaseValueObjectTest {

    /** A value object with one required numeric property "count". */
    static class Counter extends BaseValueObject {
        /**
         * attributeMetadata is replaced after the super constructor runs, so "count" is the only
         * known property.
         */
        Counter() {
            super("Counter");
            attributeMetadata = new HashMap();
            attributeMetadata.put("count", new PropertyMetadata("count", "int", true));
        }
    }

    @BeforeClass
    public static void registerNumberType() throws ServiceExecutionException {
        // Registers NumberHandler under "int" in the PropertyTypeCache, the type named by the
        // count metadata.
        CacheList.getInstance().putObject("PropertyTypeCache", "int", new NumberHandler());
    }

    private static BusinessError validateExpectingOneError(ValueObject vo) {
        try {
            // fail throws, so the null return is never reached.
            vo.validate();
            fail("validate passed");
            return null;
        } catch (ServiceExecutionException e) {
            List errors = e.getErrorList();
            // Exactly one error is expected, so errors left from an earlier validate would break
            // this.
            assertEquals(1, errors.size());
            return (BusinessError) errors.get(0);
        }
    }

    @Test
    public void validateReportsEachBadValueInTheException() throws ServiceExecutionException {
        Counter counter = new Counter();
        counter.setProperty("count", new Integer(12));
        counter.validate();
        assertEquals(12, counter.getIntProperty("count"));

        // A value with a non-digit is rejected with INVALID_VALUE, and the bad text is the first
        // substitution value.
        counter.setProperty("count", "12a");
        BusinessError error = validateExpectingOneError(counter);
        assertEquals("INVALID_VALUE", error.getKey());
        assertEquals("12a", error.getSubstitutionValues()[0]);

        // the list is cleared on each validate: only the new fault is reported
        counter.setProperty("count", "");
        error = validateExpectingOneError(counter);
        // An empty value counts as missing: REQ_FIELD names the property instead of the value.
        assertEquals("REQ_FIELD", error.getKey());
        assertEquals("count", error.getSubstitutionValues()[0]);
    }

    @Test
    public void unknownPropertiesAndTypesFailWithPropertyException() {
        try {
            new Counter().setProperty("size", "1");
            fail("unknown property accepted");
        } catch (PropertyException expected) {
        }
        try {
            // A type name with no registered handler also throws PropertyException.
            new ArgumentList().convertToObjectFormat("NoSuchType", "1");
            fail("unknown type accepted");
        } catch (PropertyException expected) {
        }
    }
}
