package com.renvolin.admin.portal.data.ibm;

/**
 * A place holder of a portal page of the IBM portal server layout.
 */
public class IBMPlaceHolder extends com.renvolin.admin.portal.data.PlaceHolder implements java.io.Serializable {

}
