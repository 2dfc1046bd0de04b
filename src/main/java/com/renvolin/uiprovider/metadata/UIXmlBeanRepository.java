package com.renvolin.uiprovider.metadata;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.xmlbeans.XmlObject;

/**
 * The UI definitions of one or more UI XML documents (&lt;uiDefs&gt;), indexed by section and
 * name. Documents are added in order; a definition with the name of an earlier one replaces it
 * (shared and user views override the global ones).
 */
public class UIXmlBeanRepository {

  /** UIDefType sections that hold named definitions */
  public static final String[] SECTIONS = {
    "windowViews", "navigationTrees", "views", "templates", "queries", "operations",
    "flowGraphSchemas", "unitTypes", "plugins", "timeSpanLists", "contextKeysList", "charts",
    "tables", "operationLists"
  };

  private List _roots = new ArrayList();
  /** section name to (definition name to definition) */
  private Map _sections = new HashMap();
  /** element name of each definition, by section and name */
  private Map _kinds = new HashMap();
  private String _dashboardView;

  public UIXmlBeanRepository() {
    for (int i = 0; i < SECTIONS.length; i++) {
      _sections.put(SECTIONS[i], new LinkedHashMap());
      _kinds.put(SECTIONS[i], new HashMap());
    }
  }

  /**
   * Adds a parsed UI XML document (or its uiDefs element). Null is ignored.
   */
  public synchronized void addXmlRootObject(XmlObject xml) {
    XmlObject uiDefs = getUiDefs(xml);
    if (uiDefs == null) {
      return;
    }
    _roots.add(xml);
    String dashboardView = XmlBeansUtil.getAttributeValue(uiDefs, "dashboardView");
    if (dashboardView != null) {
      _dashboardView = dashboardView;
    }
    for (int i = 0; i < SECTIONS.length; i++) {
      List sections = XmlBeansUtil.getChildren(uiDefs, SECTIONS[i]);
      for (Iterator s = sections.iterator(); s.hasNext();) {
        XmlObject section = (XmlObject) s.next();
        for (Iterator d = XmlBeansUtil.getChildren(section).iterator(); d.hasNext();) {
          XmlObject def = (XmlObject) d.next();
          String name = XmlBeansUtil.getAttributeValue(def, "name");
          if (name == null) {
            continue;
          }
          ((Map) _sections.get(SECTIONS[i])).put(name, def);
          ((Map) _kinds.get(SECTIONS[i])).put(name, localName(def));
        }
      }
    }
  }

  /**
   * Adds every document of the other repository, in its order.
   */
  public synchronized void importRepository(UIXmlBeanRepository repository) {
    List roots;
    synchronized (repository) {
      roots = new ArrayList(repository._roots);
    }
    for (Iterator iter = roots.iterator(); iter.hasNext();) {
      addXmlRootObject((XmlObject) iter.next());
    }
  }

  /**
   * The named definition of a section, or null.
   */
  public synchronized XmlObject get(String section, String name) {
    Map defs = (Map) _sections.get(section);
    return defs == null || name == null ? null : (XmlObject) defs.get(name);
  }

  /**
   * The element name of the named definition (for queries: "query", "archQuery"...), or null.
   */
  public synchronized String getKind(String section, String name) {
    Map kinds = (Map) _kinds.get(section);
    return kinds == null ? null : (String) kinds.get(name);
  }

  /**
   * The definitions of a section, name to definition, in the order they were added.
   */
  public synchronized Map getAll(String section) {
    return new LinkedHashMap((Map) _sections.get(section));
  }

  public synchronized Collection getViewTemplates() {
    return getAll("templates").values();
  }

  public synchronized String getDashboardView() {
    return _dashboardView;
  }

  /**
   * The &lt;view&gt; definitions of one UI XML document.
   */
  public static XmlObject[] getViews(XmlObject xml) {
    return getViewChildren(xml, "view");
  }

  /**
   * The &lt;tabbedView&gt; definitions of one UI XML document.
   */
  public static XmlObject[] getTabbedViews(XmlObject xml) {
    return getViewChildren(xml, "tabbedView");
  }

  private static XmlObject[] getViewChildren(XmlObject xml, String kind) {
    List list = new ArrayList();
    XmlObject uiDefs = getUiDefs(xml);
    for (Iterator s = XmlBeansUtil.getChildren(uiDefs, "views").iterator(); s.hasNext();) {
      list.addAll(XmlBeansUtil.getChildren((XmlObject) s.next(), kind));
    }
    return (XmlObject[]) list.toArray(new XmlObject[list.size()]);
  }

  /**
   * The uiDefs element of a document, or the object itself when it is not a document.
   */
  private static XmlObject getUiDefs(XmlObject xml) {
    if (xml == null) {
      return null;
    }
    XmlObject uiDefs = XmlBeansUtil.getChild(xml, "uiDefs");
    return uiDefs != null ? uiDefs : xml;
  }

  private static String localName(XmlObject xml) {
    org.apache.xmlbeans.XmlCursor cursor = xml.newCursor();
    try {
      return cursor.getName().getLocalPart();
    } finally {
      cursor.dispose();
    }
  }
}
