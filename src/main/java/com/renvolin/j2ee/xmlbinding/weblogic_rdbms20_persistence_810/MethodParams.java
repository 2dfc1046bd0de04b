package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810;

import java.util.List;

public interface MethodParams {

    List getMethodParam();
}
