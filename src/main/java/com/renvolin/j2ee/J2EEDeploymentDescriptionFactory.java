/*
 * Declares an empty public class with no fields or methods.
 */
package com.renvolin.j2ee;

public class J2EEDeploymentDescriptionFactory  {
}
