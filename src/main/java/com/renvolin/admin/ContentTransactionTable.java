package com.renvolin.admin;

/**
 * Cell element for a transaction table; it carries only the view context and operations of every
 * element.
 */
public class ContentTransactionTable extends ContentViewElement implements java.io.Serializable {
    /** The transactions, one a row (ContentTransactionTableViewProvider) */
    private com.renvolin.dataprovider.ResultData resultData;

    public com.renvolin.dataprovider.ResultData getResultData() {
        return resultData;
    }

    public void setResultData(com.renvolin.dataprovider.ResultData resultData) {
        this.resultData = resultData;
    }
}
