/*
 * Stores the guarantee as free string content; no allowed values are checked here.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3;

public interface TransportGuarantee {

    java.lang.String getContent();

    void setContent(java.lang.String value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
