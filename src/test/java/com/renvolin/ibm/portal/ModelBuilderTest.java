package com.renvolin.ibm.portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import com.renvolin.util.PropertyFile;

import org.junit.Test;

/**
 * The page hierarchy of a portal built from the page instances the portal model EJB returns,
 * keyed by object id: content roots are the pages whose content parent is "null", every other page
 * in the model hangs under its content parent, and pages out of the model are left alone.
 */
public class ModelBuilderTest {

  private static PageInstanceInfo page(HashMap pages, String id, String contentParent) {
    PageInstanceInfo p = new PageInstanceInfo();
    p.setObjectID(id);
    p.setContentParentObjectID(contentParent);
    pages.put(id, p);
    return p;
  }

  @Test
  public void pagesHangUnderTheirContentParentsAndRootsAreCollectedOnce() throws Exception {
    PropertyFile.init(new HashMap());
    boolean verbose = ModelBuilder.isVerboseLoggingEnabled;
    ModelBuilder.isVerboseLoggingEnabled = false;
    try {
      HashMap pages = new HashMap();
      PageInstanceInfo root = page(pages, "p1", "null");
      PageInstanceInfo home = page(pages, "p2", "p1");
      PageInstanceInfo news = page(pages, "p3", "p2");
      PageInstanceInfo hidden = page(pages, "p4", "p1");
      hidden.setInModel(false);
      ArrayList roots = new ArrayList();

      ModelBuilder.buildPageHierarchy(roots, pages);
      assertEquals(Arrays.asList("p1"), roots);
      // a second pass (the model is rebuilt on refresh) does not list the root twice
      ModelBuilder.buildPageHierarchy(roots, new HashMap(java.util.Collections.singletonMap("p1", root)));

      assertEquals(Arrays.asList("p1"), roots);
      assertEquals(Arrays.asList(home), root.getChildren());
      assertEquals(Arrays.asList(news), home.getChildren());
      assertTrue(news.getChildren().isEmpty());
    } finally {
      ModelBuilder.isVerboseLoggingEnabled = verbose;
    }
  }
}
