/*
 * Models the root of the deployment descriptor: the list of enterprise beans plus jar-wide
 * description, redeploy, warning, security, idempotency and isolation settings. Repeated children
 * are exposed only as untyped Lists with no setters, while single children use wrapper types with
 * getter and setter pairs. The Lists declare no element type, so readers cast each entry to the
 * interface they expect.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

import java.util.List;

public interface WeblogicEjbJar {

    /*
    "weblogic-enterprise-bean"
    */
    public List getWeblogicEnterpriseBean();
    
    /*
    "descriptionType"
    "description"
    */
    public Description getDescription();

    public void setDescription(Description description);
    
    /*
    "enable-bean-class-redeployType"
    "enable-bean-class-redeploy"
    */
    public EnableBeanClassRedeploy getEnableBeanClassRedeploy();

    public void setEnableBeanClassRedeploy(EnableBeanClassRedeploy enableBeanClassRedeploy);
    
    /*
    "disable-warningType"
    */
    public List getDisableWarning();
    
    /*
    "security-roleType"
    */    
    public List getSecurityRoleAssignment();
    
    /*
    "security-permissionType"
    "security-permission"
    */
    public SecurityPermission getSecurityPermission();
    
    /**
     * Only one security permission is held here, unlike the list-valued role assignments above and
     * below.
     */
    public void setSecurityPermission(SecurityPermission permission);
    
    /*
    "idempotent-methodsType"
    "idempotent-methods"
    */
    public IdempotentMethods getIdempotentMethods();

    public void setIdempotentMethods(IdempotentMethods idempotentMethods);

    /*
    "transaction-isolationType"
    */
    public List getTransactionIsolation();
    
    /*
    runAsRoleAssignmentType
    security-role-assignmentType
    weblogic-enterprise-bean
    */
    public List getRunAsRoleAssignment();
}
