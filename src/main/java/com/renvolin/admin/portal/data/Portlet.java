package com.renvolin.admin.portal.data;

import java.io.Serializable;

public class Portlet extends PortalBase implements Content, Serializable {
   public String _contentUri;

   public Portlet() {
   }

   /**
    * Constructor.
    *
    * @param title The title of the panel
    * @param toolTip The tooltip of the panel
    * @param uniqueID The uniqueID of the panel
    */
   public Portlet(String title, String contentUri, String toolTip, int uniqueID) {
      // With title "News", uri "n.jsp" and id 5, the signature is "News/n.jsp5".
      super(title, toolTip, uniqueID);
      _contentUri = contentUri;
      super.setSignature(title + "/" + contentUri);
   }

   public String getContentUri() {
      return _contentUri;
   }

   public void setContentUri(String contentUri) {
      _contentUri = contentUri;
      // Uses the current title, so a later setTitle alone leaves the signature unchanged.
      super.setSignature(this.getTitle() + "/" + contentUri);
   }
}
