/*
 * Pairs one role name with a raw List of principal names and no setter.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

import java.util.List;

public interface SecurityRoleAssignment{
  List  getPrincipalName();
  RoleName  getRoleName();
  void setRoleName(RoleName value);
}
