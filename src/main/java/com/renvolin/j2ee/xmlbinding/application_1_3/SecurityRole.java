package com.renvolin.j2ee.xmlbinding.application_1_3;

/**
 *          The security-role element contains the definition of a security
 *          role.  The definition consists of a description of the
 *          security role, and the security role name.
 *          <p/>
 *          Used in: application
 *          <p/>
 *          Example:
 *          <p/>
 *          <security-role>
 *          <description>
 *          This role includes all employees who are authorized
 *          to access the employee service application.
 *          </description>
 *          <role-name>employee</role-name>
 *          </security-role>
 *          
 */
public interface SecurityRole
{
    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link Description}
     */
    Description getDescription();

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link Description}
     */
    void setDescription(Description value);

    /**
     * Gets the value of the roleName property.
     * 
     * @return
     *     possible object is
     *     {@link RoleName}
     */
    RoleName getRoleName();

    /**
     * Sets the value of the roleName property.
     * 
     * @param value
     *     allowed object is
     *     {@link RoleName}
     */
    void setRoleName(RoleName value);

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String}
     */
    String getId();

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     */
    void setId(String value);

}
