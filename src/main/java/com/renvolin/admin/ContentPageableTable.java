package com.renvolin.admin;

import com.renvolin.dataprovider.ResultData;

/**
 * Cell element of a table shown page by page: the query result it shows.
 */
public class ContentPageableTable extends ContentViewElement implements java.io.Serializable {

    private ResultData resultData;

    public ContentPageableTable(ResultData resultData) {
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
