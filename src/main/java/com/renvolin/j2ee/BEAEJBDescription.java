/*
 * Declares an empty class with no state or behavior.
 */
package com.renvolin.j2ee;

public class BEAEJBDescription {
}
