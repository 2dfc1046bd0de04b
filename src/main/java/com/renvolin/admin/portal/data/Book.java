/*
 * A titled portal item that is itself content and also holds an ordered list of other contents, so
 * books can hold pages, portlets or other books. Its title gets a localized type prefix at
 * construction.
 */
package com.renvolin.admin.portal.data;

import com.renvolin.admin.resource.ResourceManager;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Book is a container holding a list of contents.
 */
public class Book extends PortalBase implements Content, ContentContainer,
                                                Serializable
{
   private static final String TITLE_PREFIX =
         ResourceManager.MESSAGE_RESOURCE.getText("CODE.Portal.Book");
   protected ArrayList content = new ArrayList();

   public Book() {
   }

   public Book(String title, String toolTip, int uniqueID) {
      super(title, toolTip, uniqueID);
      // Title Sales gives the prefix followed by ": Sales". The no-arg constructor leaves the
      // prefixed title null.
      super.setPrefixedTitle(TITLE_PREFIX + ": " + title);
   }

   public int getContentCount() {
      return content.size();
   }

   public Content getContentAt(int idx) {
      // Throws IndexOutOfBoundsException for an index outside 0 to getContentCount() - 1.
      return (Content) content.get(idx);
   }

   public void addContent(Content aContent) {
      // Duplicates are kept, and removeContent drops only the first entry equal to its argument.
      content.add(aContent);
   }

   public void removeContent(Content aContent) {
      content.remove(aContent);
   }

   public void removeAllContents() {
      content.clear();
   }
}
