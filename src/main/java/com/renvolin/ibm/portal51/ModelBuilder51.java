/*
 * A ModelBuilder subclass that adds only its own private log tag.
 */
package com.renvolin.ibm.portal51;

import com.renvolin.ibm.portal.ModelBuilder;

public class ModelBuilder51 extends ModelBuilder
{
 private static final String LOG_TAG = "ModelBuilder51";
} // End of class
