/*
 * Cache policy: a cache time held as an arbitrary-size BigInteger plus a replacement policy
 * string.
 */
package com.renvolin.xmlbinding.xsd;

import java.math.BigInteger;

public interface CachePolicyType {

    BigInteger getCacheTime();
    void setCacheTime(BigInteger value);
    String getReplacementPolicy();
    void setReplacementPolicy(String value);

}
