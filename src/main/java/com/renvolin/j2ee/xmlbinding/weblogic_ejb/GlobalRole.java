/*
 * Declares no members; implementing it adds nothing beyond the type itself.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface GlobalRole {

}
