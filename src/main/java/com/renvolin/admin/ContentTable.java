package com.renvolin.admin;

import com.renvolin.dataprovider.ResultData;

/**
 * Cell element of a table: the query result it shows.
 */
public class ContentTable extends ContentViewElement implements java.io.Serializable {

    private ResultData resultData;

    public ContentTable(ResultData resultData) {
        this.resultData = resultData;
    }

    public ResultData getResultData() {
        return resultData;
    }

    /**
     * The number of rows of the result, 0 without one.
     */
    public int getRowCount() {
        return resultData == null ? 0 : resultData.getTotalCount();
    }
}
