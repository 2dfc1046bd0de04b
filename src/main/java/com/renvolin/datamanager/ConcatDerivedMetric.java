/*
 * Derives one metric value by packing two long values into a single long. The type-checked and
 * ID-checked public overloads both validate their arguments through the superclass and then share
 * one private packing routine.
 */
package com.renvolin.datamanager;

import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.sql.SQLException;

public class ConcatDerivedMetric extends AbstractDerivedMetric {
    private static final String LOG_TAG = "ConcatDerivedMetric";
    private static final boolean debug =
        PropertyFile.getBoolean("ConcatDerivedMetric.debug", false);

    protected ConcatDerivedMetric(String abstractType, String argType0,
                                  String argType1) {
        super(abstractType, argType0, argType1);
    }

    public String getDerivationRule() {
        return "concat";
    }

    /**
     * Checks the argument types against the ones given to the constructor, then packs the two
     * values in that order: value0 goes into the high part and value1 into the low part.
     */
    public long getMetricValue(String argType0, long value0, String argType1,
                               long value1) {
        super.checkArgTypes(argType0, argType1);
        return getMetricValue(value0, value1);
    }

    public long getMetricValue(int argID0, long value0, int argID1,
                               long value1) throws SQLException {
        super.checkArgIDs(argID0, argID1);
        return getMetricValue(value0, value1);
    }

    // packs the high part above bit 31 and the low 30 bits of the low part
    private long getMetricValue(long highPart, long lowPart) {
        // Out-of-range parts are only logged as errors and are still packed.
        if (highPart > 0x3FFFFFFF)
            Log.err.msg(LOG_TAG, "illegal high part ", highPart);
        if (lowPart > 0x3FFFFFFF)
            Log.err.msg(LOG_TAG, "illegal low part ", lowPart);
        // The mask keeps bits 0 to 29 of the low part, bit 30 stays zero, and the high part starts
        // at bit 31. For example, high 2 and low 5 give 4294967296 | 5 = 4294967301.
        long result = (highPart << 31) | (lowPart & 0x3FFFFFFF);
        if (debug)
            Debug.info.msg(LOG_TAG, super.getAbstractType(), " ", highPart,
                           "#", lowPart, " = ", result);
        return result;
    }
}
