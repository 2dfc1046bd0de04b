/*
 * Common fields for portal items: title, prefixed title, tooltip, icon, numeric id, operation
 * list, view context and a signature string. Each field has a plain getter and setter, except the
 * signature, whose setter appends the current id to the text it is given.
 */
package com.renvolin.admin.portal.data;

import com.renvolin.admin.ViewContext;

import java.io.Serializable;
import java.util.List;

/**
 * PortalBase contains some information which can be used by Portlet, Book
 * and PortalLayoutBase, which is the base class for Page, Header, etc.
 */
public class PortalBase implements Serializable {
   private String _title;  // Title of the panel
   private String _prefixedTitle; // Title with a type prefix
   private ViewContext _viewContext;
   private List _operationList;
   private String _icon;
   private String _toolTip;
   private int _id;
   private String _signature;

   /**
    * Leaves every field null or 0.
    */
   protected PortalBase() {}

   public PortalBase(String title, String toolTip, int id) {
      _title = title;
      _toolTip = toolTip;
      _id = id;
      // Built directly rather than through setSignature, with the same result: title Home and id 3
      // give Home3.
      _signature = title + id; // signature = title + id
   }

   public ViewContext getViewContext() {
      return _viewContext;
   }

   public void setViewContext(ViewContext viewContext) {
      _viewContext = viewContext;
   }

   public int getId() {
      return _id;
   }

   public void setId(int id) {
      _id = id;
   }

   public String getTitle() {
      return _title;
   }

   public void setTitle(String title) {
      _title = title;
   }

   public List getOperationList() {
      return _operationList;
   }

   public void setOperationList(List operationList) {
      _operationList = operationList;
   }

   public String getIcon() {
      return _icon;
   }

   public void setIcon(String icon) {
      _icon = icon;
   }

   public String getToolTip() {
      return _toolTip;
   }

   public void setToolTip(String toolTip) {
      _toolTip = toolTip;
   }

   public String getPrefixedTitle() {
      return _prefixedTitle;
   }

   public void setPrefixedTitle(String prefixedTitle) {
      this._prefixedTitle = prefixedTitle;
   }

   public String getSignature() {
      return _signature;
   }

   public void setSignature(String signature) {
      this._signature = signature;
      // Appends the id held at this moment, so text Header/a with id 7 gives Header/a7. A later
      // setId leaves the stored signature unchanged, and repeated calls replace the signature
      // rather than accumulate.
      this._signature += _id;
   }
}
