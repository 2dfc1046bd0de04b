/*
 * A layout item with the fixed title Header, whose signature is built from its content URI.
 */
package com.renvolin.admin.portal.data;

import java.io.Serializable;

public class Header extends PortalLayoutBase implements Serializable {
   private static final String HEADER_TITLE = "Header";

   private String _contentUri;

   public Header() {
   }

   public Header(String contentUri, String toolTip, int uniqueID) {
      super(HEADER_TITLE, toolTip, uniqueID);
      _contentUri = contentUri;
      // PortalBase.setSignature appends the id, so URI top.jsp with id 7 gives Header/top.jsp7.
      super.setSignature("Header/" + contentUri);
   }

   public String getContentUri() {
      return _contentUri;
   }

   public void setContentUri(String contentUri) {
      this._contentUri = contentUri;
      // Keeps the signature in step with the new URI.
      super.setSignature("Header/" + contentUri);
   }

}
