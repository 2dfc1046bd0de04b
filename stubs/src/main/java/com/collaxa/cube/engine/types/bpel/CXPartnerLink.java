/*
 * Stand-in for com.collaxa.cube.engine.types.bpel.CXPartnerLink (server library, not served by a public registry); members the monitoring code calls only.
 */
package com.collaxa.cube.engine.types.bpel;

public interface CXPartnerLink {
    String getName();
    javax.xml.namespace.QName getPartnerRolePortTypeQName();
    javax.xml.namespace.QName getPartnerRoleServiceQName();
}
