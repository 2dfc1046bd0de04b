/*
 * Links one role name to a run-as principal name; both halves are wrapper objects set through
 * independent setters.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface RunAsRoleAssignment {

    /*
    "run-as-role-nameType"
    "role-name"
    */
    public RoleName getRoleName();

    public void setRoleName(RoleName roleName);

    /*
    "run-as-principal-nameType"
    "run-as-principal-name"
    */
    public RunAsPrincipalName getRunAsPrincipalName();

    public void setRunAsPrincipalName(RunAsPrincipalName runAsPrincipalName);
}
