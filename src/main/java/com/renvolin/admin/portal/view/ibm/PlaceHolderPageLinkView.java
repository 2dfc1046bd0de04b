package com.renvolin.admin.portal.view.ibm;

// SKELETON
public class PlaceHolderPageLinkView implements java.io.Serializable {
}
