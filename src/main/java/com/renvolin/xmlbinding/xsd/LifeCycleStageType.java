/*
 * Gives a life cycle stage a lifetime and a grain, both as BigInteger.
 */
package com.renvolin.xmlbinding.xsd;

import java.math.BigInteger;

public interface LifeCycleStageType {

    BigInteger getLifeTime();
    void setLifeTime(BigInteger value);
    BigInteger getGrain();
    void setGrain(BigInteger value);

}
