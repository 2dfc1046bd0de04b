/*
 * getContains, getFilterBy and getAsscociation return three separate raw Lists of relations, none
 * with a setter.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface MIPRelationsType {

    List getContains();
    List getFilterBy();
    List getAsscociation();

}
