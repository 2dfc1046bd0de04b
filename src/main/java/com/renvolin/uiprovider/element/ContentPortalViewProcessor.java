/*
 * Turns a portal view definition into a portal view cell in two passes. First it gathers, for each
 * abstract type named in the query definition, the meta class of that type's valid "GUIModel"
 * property. Then it runs a single property query over those classes and wraps the first Portal
 * value it meets. The manager supplies the UI metadata and operation lists, and an optional plugin
 * can supply the query instead.
 */
package com.renvolin.uiprovider.element;

import com.renvolin.admin.ContentPortalView;
import com.renvolin.admin.ContentViewElement;
import com.renvolin.admin.ViewContext;
import com.renvolin.admin.portal.data.Portal;
import com.renvolin.model.meta.MetaClass;
import com.renvolin.model.meta.PropertyDescriptor;
import com.renvolin.model.meta.Repository;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.uiprovider.ContentCellDef;
import com.renvolin.uiprovider.ContentPortalViewDef;
import com.renvolin.uiprovider.ContentViewElementDef;
import com.renvolin.uiprovider.GenericQuery;
import com.renvolin.uiprovider.Query;
import com.renvolin.uiprovider.UIProviderManager;
import com.renvolin.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Builds a portal view cell: the query finds the portal desktop entities in the view context, and
 * the page model a portal provider keeps as the desktop's "GUIModel" property (BEAPortalDesktop,
 * IBMPortalDesktop) is shown, the first one found. Returns null when the query is missing or no
 * desktop has a page model.
 */
public class ContentPortalViewProcessor extends AbstractElementProcessor {

  private static final String LOG_TAG = "UIProvider.ContentPortalViewProcessor";

  public ContentViewElement createElement(UIProviderManager manager, String contentViewName, ContentCellDef cellDef,
                                          ContentViewElementDef elementDef, ViewContext viewContext, BaseFormPlugin plugin) {
    ContentPortalViewDef def = (ContentPortalViewDef) elementDef;
    // With a plugin, the query comes from it by name alone; without one, the UI metadata builds it
    // with the view context's time context and context map.
    Query query = plugin != null ? plugin.createQueryInstance(def.getQueryName())
        : manager.getUIMetaData().createQueryInstance(def.getQueryName(), viewContext.getTimeContext(),
                                                      viewContext.getContextMap());
    // instanceof is also false for null, so a missing query and a query of another kind both end
    // here with an error logged.
    if (!(query instanceof GenericQuery)) {
      Log.err.msg(LOG_TAG, "No entity query " + def.getQueryName() + " for a portal view of view " + contentViewName);
      return null;
    }
    GenericQuery genericQuery = (GenericQuery) query;
    Repository repository = Repository.getInstance();
    List properties = new ArrayList();
    for (Iterator iter = genericQuery.getQueryDef().getAbstractTypes().iterator(); iter.hasNext();) {
      // A type with no valid "GUIModel" property gives null and adds nothing to the list.
      String property = repository.getValidProperty((String) iter.next(), "GUIModel");
      MetaClass metaClass = property == null ? null : repository.getMetaClassForProperty(property);
      if (metaClass != null) {
        properties.add(metaClass);
      }
    }
    // Stops before running any query when no type contributed a class.
    if (properties.isEmpty()) {
      Log.warn.msg(LOG_TAG, "The types of query " + def.getQueryName() + " have no GUIModel property");
      return null;
    }
    // Results are scanned in the order the returned map gives, and values that are not Portal
    // instances are passed over.
    for (Iterator iter = genericQuery.executePropertyQuery(properties, def.getContextKey()).values().iterator(); iter.hasNext();) {
      for (Iterator values = ((PropertyDescriptor) iter.next()).getPropertyMap().values().iterator(); values.hasNext();) {
        Object value = values.next();
        if (value instanceof Portal) {
          ContentPortalView portalView = new ContentPortalView((Portal) value);
          portalView.setOperationList(manager.createOperationList(def.getOperationList()));
          portalView.setViewContext(viewContext);
          return portalView;
        }
      }
    }
    // Reached when no descriptor held a Portal value.
    return null;
  }
}
