/*
 * A ModelBuilder subclass that adds only its own private log tag.
 */
package com.renvolin.ibm.portal6;

import com.renvolin.ibm.portal.ModelBuilder;

public class ModelBuilder6 extends ModelBuilder
{
 private static final String LOG_TAG = "ModelBuilder6";
} // End of class
