/*
 * Exposes a uiDef XML element as typed Java accessors over an XMLBeans store: fourteen optional
 * child elements (window views, navigation trees, views, templates, queries, operations and so on)
 * and two unqualified attributes, verbose and dashboardView. Each element gets the same five
 * operations (get, isSet, set, addNew and unset), and all of them address only the first child
 * with that QName. Each attribute gets a plain and an XML-typed getter and setter, plus isSet and
 * unset. Every method takes the store's monitor lock and then calls check_orphaned before touching
 * get_store(). The class keeps no state of its own beyond the shared QName constants.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.ChartsType;
import com.renvolin.ui.v1.ContentViewsType;
import com.renvolin.ui.v1.ContextKeysListType;
import com.renvolin.ui.v1.EntityOperationsType;
import com.renvolin.ui.v1.FlowGraphSchemasType;
import com.renvolin.ui.v1.NavigationTreesType;
import com.renvolin.ui.v1.OperationListsType;
import com.renvolin.ui.v1.PluginsType;
import com.renvolin.ui.v1.QueriesType;
import com.renvolin.ui.v1.TablesType;
import com.renvolin.ui.v1.TemplatesType;
import com.renvolin.ui.v1.TimeSpanListsType;
import com.renvolin.ui.v1.UIDefType;
import com.renvolin.ui.v1.UnitTypesType;
import com.renvolin.ui.v1.WindowViewsType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML uiDef type.
 *
 * This is a complex type.
 */
public class UIDefTypeImpl extends XmlComplexContentImpl implements UIDefType
{
	/**
	 * Element names all sit in the ui/v1 namespace and the store matches on the full QName. A
	 * child written with another namespace or a different letter case in its local name is
	 * invisible to every accessor below.
	 */
	private static final QName WINDOW_VIEWS = new QName("http://www.renvolin.com/ui/v1", "windowViews");
	private static final QName NAVIGATION_TREES = new QName("http://www.renvolin.com/ui/v1", "navigationTrees");
	/**
	 * The views element is read and written as ContentViewsType, so here the local name and the
	 * Java type differ.
	 */
	private static final QName VIEWS = new QName("http://www.renvolin.com/ui/v1", "views");
	private static final QName TEMPLATES = new QName("http://www.renvolin.com/ui/v1",
													 "templates");
	private static final QName QUERIES = new QName("http://www.renvolin.com/ui/v1", "queries");
	/**
	 * operations is handled as EntityOperationsType and is a separate element from operationLists
	 * further down; the two never share a child.
	 */
	private static final QName OPERATIONS = new QName("http://www.renvolin.com/ui/v1",
													  "operations");
	private static final QName FLOW_GRAPH_SCHEMAS = new QName("http://www.renvolin.com/ui/v1",
															  "flowGraphSchemas");

	private static final QName UNIT_TYPES = new QName("http://www.renvolin.com/ui/v1",
															  "unitTypes");
	private static final QName PLUGINS = new QName("http://www.renvolin.com/ui/v1",
														  "plugins");
	private static final QName TIME_SPAN_LISTS = new QName("http://www.renvolin.com/ui/v1",
													  "timeSpanLists");
	private static final QName CONTEXT_KEYS_LIST = new QName("http://www.renvolin.com/ui/v1",
														   "contextKeysList");

	private static final QName CHARTS = new QName("http://www.renvolin.com/ui/v1",
																"charts");

	private static final QName TABLES = new QName("http://www.renvolin.com/ui/v1",
													 "tables");

	private static final QName OPERATION_LISTS = new QName("http://www.renvolin.com/ui/v1",
														   "operationLists");
	/**
	 * Both attributes use the empty namespace, so they match only an unprefixed verbose or
	 * dashboardView attribute on the uiDef element, while the elements above must be
	 * namespace-qualified.
	 */
	private static final QName VERBOSE = new QName("", "verbose");
	private static final QName DASHBOARD_VIEW = new QName("", "dashboardView");


	/**
	 * Passes the uiDef schema type to the complex-content base, which supplies the store, the lock
	 * and the default-value lookup that every accessor below relies on.
	 */
	public UIDefTypeImpl(SchemaType sType)
	{
		super(sType);
	}


	/**
	 * Gets the "windowViews" element
	 */
	@Override
	public WindowViewsType getWindowViews()
	{
		// Locking on monitor() rather than on this means that a concurrent write through another
		// object in the same document cannot interleave with this lookup.
		synchronized(monitor())
		{
			// check_orphaned throws once this object has been detached from its document, so a
			// stale reference fails here instead of reading a store it no longer belongs to.
			check_orphaned();
			WindowViewsType target = null;
			// Index 0 means only the first windowViews child is seen. If addNewWindowViews ran
			// twice, this getter never returns the second element.
			target = (WindowViewsType)get_store().find_element_user(
				WINDOW_VIEWS, 0);
			// Absence is reported as null rather than as an empty element, so callers must test
			// for null or call isSetWindowViews first.
			if(target == null)
			{
				return null;
			}
			return target;
		}
	}


	/**
	 * True if has "windowViews" element
	 */
	@Override
	public boolean isSetWindowViews()
	{
		synchronized(monitor())
		{
			check_orphaned();
			// Counts every windowViews child, so it reports true for two as well as for one. After
			// two addNew calls the count is 2; one unset leaves 1, and this still returns true.
			return get_store().count_elements(WINDOW_VIEWS) != 0;
		}
	}


	/**
	 * Sets the "windowViews" element
	 */
	@Override
	public void setWindowViews(WindowViewsType windowViews)
	{
		synchronized(monitor())
		{
			check_orphaned();
			WindowViewsType target = null;
			// Reusing the first existing child is what keeps set from producing a second
			// windowViews; a new child is appended only when the count is zero.
			target = (WindowViewsType)get_store().find_element_user(
				WINDOW_VIEWS, 0);
			if(target == null)
			{
				target = (WindowViewsType)get_store().add_element_user(
					WINDOW_VIEWS);
			}
			// XmlObject.set makes the stored child a copy of the argument, so later edits to
			// windowViews do not appear in this document; edit the object returned by the getter
			// instead.
			target.set(windowViews);
		}
	}


	/**
	 * Appends and returns a new empty "windowViews" element
	 */
	@Override
	public WindowViewsType addNewWindowViews()
	{
		synchronized(monitor())
		{
			check_orphaned();
			WindowViewsType target = null;
			// Appends without checking for an existing child. On a uiDef that already has
			// windowViews this creates a second one, while the getters keep returning the first.
			// The returned object is live, so filling it in writes directly into the document.
			target = (WindowViewsType)get_store().add_element_user(
				WINDOW_VIEWS);
			return target;
		}
	}


	/**
	 * Unsets the "windowViews" element
	 */
	@Override
	public void unsetWindowViews()
	{
		synchronized(monitor())
		{
			check_orphaned();
			// Removes only index 0. With two children, the second moves to index 0 and becomes
			// what getWindowViews returns.
			get_store().remove_element(WINDOW_VIEWS, 0);
		}
	}


	/**
	 * Gets the "navigationTrees" element
	 */
	@Override
	public NavigationTreesType getNavigationTrees()
	{
		synchronized(monitor())
		{
			check_orphaned();
			NavigationTreesType target = null;
			// Looks up the first navigationTrees child only, just as the windowViews getter does.
			// Sibling elements of other names do not affect the index.
			target = (NavigationTreesType)get_store().find_element_user(
				NAVIGATION_TREES, 0);
			if(target == null)
			{
				return null;
			}
			return target;
		}
	}


	/**
	 * True if has "navigationTrees" element
	 */
	@Override
	public boolean isSetNavigationTrees()
	{
		synchronized(monitor())
		{
			check_orphaned();
			// True when one or more navigationTrees children exist. Zero children is the only case
			// that returns false.
			return get_store().count_elements(NAVIGATION_TREES) != 0;
		}
	}


	/**
	 * Sets the "navigationTrees" element
	 */
	@Override
	public void setNavigationTrees(NavigationTreesType navigationTrees)
	{
		synchronized(monitor())
		{
			check_orphaned();
			NavigationTreesType target = null;
			target = (NavigationTreesType)get_store().find_element_user(
				NAVIGATION_TREES, 0);
			if(target == null)
			{
				// Creating the child before calling set lets one call work on a uiDef that had no
				// navigationTrees yet. Afterwards exactly one child exists, unless there were
				// several before.
				target = (NavigationTreesType)get_store().add_element_user(
					NAVIGATION_TREES);
			}
			target.set(navigationTrees);
		}
	}


	/**
	 * Appends and returns a new empty "navigationTrees" element
	 */
	@Override
	public NavigationTreesType addNewNavigationTrees()
	{
		synchronized(monitor())
		{
			check_orphaned();
			NavigationTreesType target = null;
			// Each call adds another navigationTrees child, so a caller that only wants one should
			// test isSetNavigationTrees first or use the getter.
			target = (NavigationTreesType)get_store().add_element_user(
				NAVIGATION_TREES);
			return target;
		}
	}


	/**
	 * Unsets the "navigationTrees" element
	 */
	@Override
	public void unsetNavigationTrees()
	{
		synchronized(monitor())
		{
			check_orphaned();
			// Takes out the first navigationTrees child only; any later ones shift down and
			// remain.
			get_store().remove_element(NAVIGATION_TREES, 0);
		}
	}


	/**
	 * Gets the "views" element
	 */
	@Override
	public ContentViewsType getViews()
	{
		synchronized(monitor())
		{
			check_orphaned();
			ContentViewsType target = null;
			// Returns the first views child, typed as ContentViewsType, or null when the element
			// is missing.
			target = (ContentViewsType)get_store().find_element_user(VIEWS, 0);
			if(target == null)
			{
				return null;
			}
			return target;
		}
	}


	/**
	 * True if has "views" element
	 */
	@Override
	public boolean isSetViews()
	{
		synchronized(monitor())
		{
			check_orphaned();
			return get_store().count_elements(VIEWS) != 0;
		}
	}


	/**
	 * Sets the "views" element
	 */
	@Override
	public void setViews(ContentViewsType views)
	{
		synchronized(monitor())
		{
			check_orphaned();
			ContentViewsType target = null;
			target = (ContentViewsType)get_store().find_element_user(VIEWS, 0);
			if(target == null)
			{
				// Appended only when no views child exists, so repeated setViews calls overwrite
				// one element instead of piling up new ones.
				target = (ContentViewsType)get_store().add_element_user(VIEWS);
			}
			target.set(views);
		}
	}


	/**
	 * Appends and returns a new empty "views" element
	 */
	@Override
	public ContentViewsType addNewViews()
	{
		synchronized(monitor())
		{
			check_orphaned();
			ContentViewsType target = null;
			// The returned ContentViewsType is empty until the caller fills it. Calling this on
			// top of an earlier setViews leaves the earlier content in the first child and adds a
			// blank second child.
			target = (ContentViewsType)get_store().add_element_user(VIEWS);
			return target;
		}
	}


	/**
	 * Unsets the "views" element
	 */
	@Override
	public void unsetViews()
	{
		synchronized(monitor())
		{
			check_orphaned();
			get_store().remove_element(VIEWS, 0);
		}
	}


	/**
	 * Gets the "templates" element
	 */
	@Override
	public TemplatesType getTemplates()
	{
		synchronized(monitor())
		{
			check_orphaned();
			TemplatesType target = null;
			// A templates lookup that finds nothing yields null; no default element is produced.
			target = (TemplatesType)get_store().find_element_user(TEMPLATES, 0);
			if(target == null)
			{
				return null;
			}
			return target;
		}
	}


	/**
	 * True if has "templates" element
	 */
	@Override
	public boolean isSetTemplates()
	{
		synchronized(monitor())
		{
			check_orphaned();
			return get_store().count_elements(TEMPLATES) != 0;
		}
	}


	/**
	 * Sets the "templates" element
	 */
	@Override
	public void setTemplates(TemplatesType templates)
	{
		synchronized(monitor())
		{
			check_orphaned();
			TemplatesType target = null;
			target = (TemplatesType)get_store().find_element_user(TEMPLATES, 0);
			if(target == null)
			{
				target = (TemplatesType)get_store().add_element_user(TEMPLATES);
			}
			target.set(templates);
		}
	}


	/**
	 * Appends and returns a new empty "templates" element
	 */
	@Override
	public TemplatesType addNewTemplates()
	{
		synchronized(monitor())
		{
			check_orphaned();
			TemplatesType target = null;
			// Returns the newly appended templates child, whose position is after any existing
			// templates children, not necessarily first.
			target = (TemplatesType)get_store().add_element_user(TEMPLATES);
			return target;
		}
	}


	/**
	 * Unsets the "templates" element
	 */
	@Override
	public void unsetTemplates()
	{
		synchronized(monitor())
		{
			check_orphaned();
			get_store().remove_element(TEMPLATES, 0);
		}
	}


	/**
	 * Gets the "queries" element
	 */
	@Override
	public QueriesType getQueries()
	{
		synchronized(monitor())
		{
			check_orphaned();
			QueriesType target = null;
			target = (QueriesType)get_store().find_element_user(QUERIES, 0);
			if(target == null)
			{
				return null;
			}
			return target;
		}
	}


	/**
	 * True if has "queries" element
	 */
	@Override
	public boolean isSetQueries()
	{
		synchronized(monitor())
		{
			check_orphaned();
			// Like the other isSet methods, this checks for presence only. An empty queries
			// element still counts as set.
			return get_store().count_elements(QUERIES) != 0;
		}
	}


	/**
	 * Sets the "queries" element
	 */
	@Override
	public void setQueries(QueriesType queries)
	{
		synchronized(monitor())
		{
			check_orphaned();
			QueriesType target = null;
			target = (QueriesType)get_store().find_element_user(QUERIES, 0);
			if(target == null)
			{
				target = (QueriesType)get_store().add_element_user(QUERIES);
			}
			// The queries content replaces whatever the first queries child held; other children
			// of uiDef are untouched.
			target.set(queries);
		}
	}


	/**
	 * Appends and returns a new empty "queries" element
	 */
	@Override
	public QueriesType addNewQueries()
	{
		synchronized(monitor())
		{
			check_orphaned();
			QueriesType target = null;
			target = (QueriesType)get_store().add_element_user(QUERIES);
			return target;
		}
	}


	/**
	 * Unsets the "queries" element
	 */
	@Override
	public void unsetQueries()
	{
		synchronized(monitor())
		{
			check_orphaned();
			get_store().remove_element(QUERIES, 0);
		}
	}


	/**
	 * Gets the "operations" element
	 */
	@Override
	public EntityOperationsType getOperations()
	{
		synchronized(monitor())
		{
			check_orphaned();
			EntityOperationsType target = null;
			// Casts the first operations child to EntityOperationsType. The store creates the
			// child from the schema's type for that element, so the cast matches that type.
			target = (EntityOperationsType)get_store().find_element_user(OPERATIONS, 0);
			if(target == null)
			{
				return null;
			}
			return target;
		}
	}


	/**
	 * True if has "operations" element
	 */
	@Override
	public boolean isSetOperations()
	{
		synchronized(monitor())
		{
			check_orphaned();
			return get_store().count_elements(OPERATIONS) != 0;
		}
	}


	/**
	 * Sets the "operations" element
	 */
	@Override
	public void setOperations(EntityOperationsType operations)
	{
		synchronized(monitor())
		{
			check_orphaned();
			EntityOperationsType target = null;
			target = (EntityOperationsType)get_store().find_element_user(OPERATIONS, 0);
			if(target == null)
			{
				target = (EntityOperationsType)get_store().add_element_user(OPERATIONS);
			}
			target.set(operations);
		}
	}


	/**
	 * Appends and returns a new empty "operations" element
	 */
	@Override
	public EntityOperationsType addNewOperations()
	{
		synchronized(monitor())
		{
			check_orphaned();
			EntityOperationsType target = null;
			// Adds a fresh EntityOperationsType element after any existing operations children.
			target = (EntityOperationsType)get_store().add_element_user(OPERATIONS);
			return target;
		}
	}


	/**
	 * Unsets the "operations" element
	 */
	@Override
	public void unsetOperations()
	{
		synchronized(monitor())
		{
			check_orphaned();
			// When one operations child exists, this returns the uiDef to its unset state, and
			// getOperations then yields null.
			get_store().remove_element(OPERATIONS, 0);
		}
	}


	/**
	 * Gets the "flowGraphSchemas" element
	 */
	@Override
	public FlowGraphSchemasType getFlowGraphSchemas()
	{
		synchronized(monitor())
		{
			check_orphaned();
			FlowGraphSchemasType target = null;
			// Returns the first flowGraphSchemas child or null. No lock is held after this method
			// returns, so the result can be removed by another thread.
			target = (FlowGraphSchemasType)get_store().find_element_user(FLOW_GRAPH_SCHEMAS, 0);
			if(target == null)
			{
				return null;
			}
			return target;
		}
	}


	/**
	 * True if has "flowGraphSchemas" element
	 */
	@Override
	public boolean isSetFlowGraphSchemas()
	{
		synchronized(monitor())
		{
			check_orphaned();
			return get_store().count_elements(FLOW_GRAPH_SCHEMAS) != 0;
		}
	}


	/**
	 * Sets the "flowGraphSchemas" element
	 */
	@Override
	public void setFlowGraphSchemas(FlowGraphSchemasType flowGraphSchemas)
	{
		synchronized(monitor())
		{
			check_orphaned();
			FlowGraphSchemasType target = null;
			target = (FlowGraphSchemasType)get_store().find_element_user(FLOW_GRAPH_SCHEMAS, 0);
			if(target == null)
			{
				// Appends the flowGraphSchemas child only when the lookup above found none,
				// keeping at most one child created by set.
				target = (FlowGraphSchemasType)get_store().add_element_user(FLOW_GRAPH_SCHEMAS);
			}
			target.set(flowGraphSchemas);
		}
	}


	/**
	 * Appends and returns a new empty "flowGraphSchemas" element
	 */
	@Override
	public FlowGraphSchemasType addNewFlowGraphSchemas()
	{
		synchronized(monitor())
		{
			check_orphaned();
			FlowGraphSchemasType target = null;
			target = (FlowGraphSchemasType)get_store().add_element_user(FLOW_GRAPH_SCHEMAS);
			return target;
		}
	}


	/**
	 * Unsets the "flowGraphSchemas" element
	 */
	@Override
	public void unsetFlowGraphSchemas()
	{
		synchronized(monitor())
		{
			check_orphaned();
			get_store().remove_element(FLOW_GRAPH_SCHEMAS, 0);
		}
	}

	/**
	 * Reads the first unitTypes child under the same lock and orphan check as every other
	 * accessor, returning null when the element is absent.
	 */
	@Override
	public UnitTypesType getUnitTypes()
	{
		synchronized(monitor())
		{
			check_orphaned();
			UnitTypesType target = null;
			target = (UnitTypesType)get_store().find_element_user(UNIT_TYPES, 0);
			if(target == null)
			{
				return null;
			}
			// target already has type UnitTypesType, so this cast does not change the value
			// returned.
			return (UnitTypesType)target;
		}
	}


	/**
	 * True if has "unitTypes" element
	 */
	@Override
	public boolean isSetUnitTypes()
	{
		synchronized(monitor())
		{
			check_orphaned();
			return get_store().count_elements(UNIT_TYPES) != 0;
		}
	}


	/**
	 * Sets the "unitTypes" element
	 */
	@Override
	public void setUnitTypes(UnitTypesType unitTypes)
	{
		synchronized(monitor())
		{
			check_orphaned();
			UnitTypesType target = null;
			target = (UnitTypesType)get_store().find_element_user(UNIT_TYPES, 0);
			if(target == null)
			{
				// When unitTypes is absent, this appends the child that the set below then fills.
				target = (UnitTypesType)get_store().add_element_user(UNIT_TYPES);
			}
			target.set(unitTypes);
		}
	}


	/**
	 * Appends and returns a new empty "unitTypes" element
	 */
	@Override
	public UnitTypesType addNewUnitTypes()
	{
		synchronized(monitor())
		{
			check_orphaned();
			UnitTypesType target = null;
			target = (UnitTypesType)get_store().add_element_user(UNIT_TYPES);
			return target;
		}
	}


	/**
	 * Unsets the "unitTypes" element
	 */
	@Override
	public void unsetUnitTypes()
	{
		synchronized(monitor())
		{
			check_orphaned();
			get_store().remove_element(UNIT_TYPES, 0);
		}
	}

	/**
	 * Returns the first plugins child, or null when uiDef has none.
	 */
	@Override
	public PluginsType getPlugins()
	{
		synchronized(monitor())
		{
			check_orphaned();
			PluginsType target = null;
			target = (PluginsType)get_store().find_element_user(PLUGINS, 0);
			if(target == null)
			{
				return null;
			}
			return (PluginsType)target;
		}
	}


	/**
	 * True if has "plugins" element
	 */
	@Override
	public boolean isSetPlugins()
	{
		synchronized(monitor())
		{
			check_orphaned();
			return get_store().count_elements(PLUGINS) != 0;
		}
	}


	/**
	 * Sets the "plugins" element
	 */
	@Override
	public void setPlugins(PluginsType plugins)
	{
		synchronized(monitor())
		{
			check_orphaned();
			PluginsType target = null;
			target = (PluginsType)get_store().find_element_user(PLUGINS, 0);
			if(target == null)
			{
				// A missing plugins child is created here, so setPlugins succeeds whether or not
				// one existed before.
				target = (PluginsType)get_store().add_element_user(PLUGINS);
			}
			target.set(plugins);
		}
	}


	/**
	 * Appends and returns a new empty "plugins" element
	 */
	@Override
	public PluginsType addNewPlugins()
	{
		synchronized(monitor())
		{
			check_orphaned();
			PluginsType target = null;
			target = (PluginsType)get_store().add_element_user(PLUGINS);
			return target;
		}
	}


	/**
	 * Unsets the "plugins" element
	 */
	@Override
	public void unsetPlugins()
	{
		synchronized(monitor())
		{
			check_orphaned();
			get_store().remove_element(PLUGINS, 0);
		}
	}

	/**
	 * Looks up only index 0 of timeSpanLists. Additional timeSpanLists children are reachable only
	 * through the store, not through this class.
	 */
	@Override
	public TimeSpanListsType getTimeSpanLists()
	{
		synchronized(monitor())
		{
			check_orphaned();
			TimeSpanListsType target = null;
			target = (TimeSpanListsType)get_store().find_element_user(TIME_SPAN_LISTS, 0);
			if(target == null)
			{
				return null;
			}
			return (TimeSpanListsType)target;
		}
	}


	/**
	 * True if has "timeSpanLists" element
	 */
	@Override
	public boolean isSetTimeSpanLists()
	{
		synchronized(monitor())
		{
			check_orphaned();
			return get_store().count_elements(TIME_SPAN_LISTS) != 0;
		}
	}


	/**
	 * Sets the "timeSpanLists" element
	 */
	@Override
	public void setTimeSpanLists(TimeSpanListsType timeSpanLists)
	{
		synchronized(monitor())
		{
			check_orphaned();
			TimeSpanListsType target = null;
			target = (TimeSpanListsType)get_store().find_element_user(TIME_SPAN_LISTS, 0);
			if(target == null)
			{
				target = (TimeSpanListsType)get_store().add_element_user(TIME_SPAN_LISTS);
			}
			target.set(timeSpanLists);
		}
	}


	/**
	 * Appends and returns a new empty "timeSpanLists" element
	 */
	@Override
	public TimeSpanListsType addNewTimeSpanLists()
	{
		synchronized(monitor())
		{
			check_orphaned();
			TimeSpanListsType target = null;
			// The new timeSpanLists child comes back empty, and each call adds one more.
			target = (TimeSpanListsType)get_store().add_element_user(TIME_SPAN_LISTS);
			return target;
		}
	}


	/**
	 * Unsets the "timeSpanLists" element
	 */
	@Override
	public void unsetTimeSpanLists()
	{
		synchronized(monitor())
		{
			check_orphaned();
			get_store().remove_element(TIME_SPAN_LISTS, 0);
		}
	}

	/**
	 * Reads the first contextKeysList child, or null. The element name is singular, but the same
	 * first-occurrence rule applies.
	 */
	@Override
	public ContextKeysListType getContextKeysList()
	{

		synchronized(monitor())
		{
			check_orphaned();
			ContextKeysListType target = null;
			target = (ContextKeysListType)get_store().find_element_user(CONTEXT_KEYS_LIST, 0);
			if(target == null)
			{
				return null;
			}
			return (ContextKeysListType)target;
		}
	}


	/**
	 * True if has "contextKeysList" element
	 */
	@Override
	public boolean isSetContextKeysList()
	{
		synchronized(monitor())
		{
			check_orphaned();
			return get_store().count_elements(CONTEXT_KEYS_LIST) != 0;
		}
	}


	/**
	 * Sets the "contextKeysList" element
	 */
	@Override
	public void setContextKeysList(ContextKeysListType contextKeysList)
	{
		synchronized(monitor())
		{
			check_orphaned();
			ContextKeysListType target = null;
			target = (ContextKeysListType)get_store().find_element_user(CONTEXT_KEYS_LIST, 0);
			if(target == null)
			{
				// Appends contextKeysList only if none exists, so a second setContextKeysList
				// reuses the child the first one created.
				target = (ContextKeysListType)get_store().add_element_user(CONTEXT_KEYS_LIST);
			}
			target.set(contextKeysList);
		}
	}


	/**
	 * Appends and returns a new empty "contextKeysList" element
	 */
	@Override
	public ContextKeysListType addNewContextKeysList()
	{
		synchronized(monitor())
		{
			check_orphaned();
			ContextKeysListType target = null;
			target = (ContextKeysListType)get_store().add_element_user(CONTEXT_KEYS_LIST);
			return target;
		}
	}


	/**
	 * Unsets the "contextKeysList" element
	 */
	@Override
	public void unsetContextKeysList()
	{
		synchronized(monitor())
		{
			check_orphaned();
			// Removes only the first contextKeysList; calling unset twice is needed to clear a
			// uiDef that holds two.
			get_store().remove_element(CONTEXT_KEYS_LIST, 0);
		}
	}

	/**
	 * Returns the first charts child of uiDef, or null when there is none.
	 */
	@Override
	public ChartsType getCharts()
	{

		synchronized(monitor())
		{
			check_orphaned();
			ChartsType target = null;
			target = (ChartsType)get_store().find_element_user(CHARTS, 0);
			if(target == null)
			{
				return null;
			}
			return (ChartsType)target;
		}
	}


	/**
	 * True if has "charts" element
	 */
	@Override
	public boolean isSetCharts()
	{
		synchronized(monitor())
		{
			check_orphaned();
			return get_store().count_elements(CHARTS) != 0;
		}
	}


	/**
	 * Sets the "charts" element
	 */
	@Override
	public void setCharts(ChartsType charts)
	{
		synchronized(monitor())
		{
			check_orphaned();
			ChartsType target = null;
			target = (ChartsType)get_store().find_element_user(CHARTS, 0);
			if(target == null)
			{
				target = (ChartsType)get_store().add_element_user(CHARTS);
			}
			target.set(charts);
		}
	}


	/**
	 * Appends and returns a new empty "charts" element
	 */
	@Override
	public ChartsType addNewCharts()
	{
		synchronized(monitor())
		{
			check_orphaned();
			ChartsType target = null;
			// The returned ChartsType is attached to this document at once, so anything added to
			// it is saved with the uiDef.
			target = (ChartsType)get_store().add_element_user(CHARTS);
			return target;
		}
	}

	/**
	 * Unsets the "charts" element
	 */
	@Override
	public void unsetCharts()
	{
		synchronized(monitor())
		{
			check_orphaned();
			get_store().remove_element(CHARTS, 0);
		}
	}

	/**
	 * Reads the first tables child, or null. This goes through the same lock as the setters, so it
	 * never sees a half-written child.
	 */
	@Override
	public TablesType getTables()
	{

		synchronized(monitor())
		{
			check_orphaned();
			TablesType target = null;
			target = (TablesType)get_store().find_element_user(TABLES, 0);
			if(target == null)
			{
				return null;
			}
			return (TablesType)target;
		}
	}


	/**
	 * True if has "tables" element
	 */
	@Override
	public boolean isSetTables()
	{
		synchronized(monitor())
		{
			check_orphaned();
			return get_store().count_elements(TABLES) != 0;
		}
	}


	/**
	 * Sets the "tables" element
	 */
	@Override
	public void setTables(TablesType tables)
	{
		synchronized(monitor())
		{
			check_orphaned();
			TablesType target = null;
			target = (TablesType)get_store().find_element_user(TABLES, 0);
			if(target == null)
			{
				target = (TablesType)get_store().add_element_user(TABLES);
			}
			// Overwrites the content of the first tables child, which the lines above have just
			// found or created.
			target.set(tables);
		}
	}


	/**
	 * Appends and returns a new empty "tables" element
	 */
	@Override
	public TablesType addNewTables()
	{
		synchronized(monitor())
		{
			check_orphaned();
			TablesType target = null;
			target = (TablesType)get_store().add_element_user(TABLES);
			return target;
		}
	}


	/**
	 * Unsets the "tables" element
	 */
	@Override
	public void unsetTables()
	{
		synchronized(monitor())
		{
			check_orphaned();
			get_store().remove_element(TABLES, 0);
		}
	}

	/**
	 * Gets the "operationLists" element
	 */
	@Override
	public OperationListsType getOperationLists()
	{
		synchronized(monitor())
		{
			check_orphaned();
			OperationListsType target = null;
			// Returns the first operationLists child or null; it is separate from the operations
			// element handled above.
			target = (OperationListsType)get_store().find_element_user(OPERATION_LISTS, 0);
			if(target == null)
			{
				return null;
			}
			return target;
		}
	}


	/**
	 * True if has "operationLists" element
	 */
	@Override
	public boolean isSetOperationLists()
	{
		synchronized(monitor())
		{
			check_orphaned();
			return get_store().count_elements(OPERATION_LISTS) != 0;
		}
	}


	/**
	 * Sets the "operationLists" element
	 */
	@Override
	public void setOperationLists(OperationListsType operationLists)
	{
		synchronized(monitor())
		{
			check_orphaned();
			OperationListsType target = null;
			target = (OperationListsType)get_store().find_element_user(OPERATION_LISTS, 0);
			if(target == null)
			{
				target = (OperationListsType)get_store().add_element_user(OPERATION_LISTS);
			}
			target.set(operationLists);
		}
	}


	/**
	 * Appends and returns a new empty "operationLists" element
	 */
	@Override
	public OperationListsType addNewOperationLists()
	{
		synchronized(monitor())
		{
			check_orphaned();
			OperationListsType target = null;
			// Appends another operationLists child. Call it only when isSetOperationLists is
			// false, unless several children are intended.
			target = (OperationListsType)get_store().add_element_user(OPERATION_LISTS);
			return target;
		}
	}

	/**
	 * Unsets the "operationLists" element
	 */
	@Override
	public void unsetOperationLists()
	{
		synchronized(monitor())
		{
			check_orphaned();
			// Removes the first operationLists child; the other elements of uiDef remain.
			get_store().remove_element(OPERATION_LISTS, 0);
		}
	}


	/**
	 * Gets the "verbose" attribute
	 */
	@Override
	public boolean getVerbose()
	{
		synchronized(monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			// Reads the verbose attribute that is written on the element, if any, before
			// considering any default.
			target = (SimpleValue)get_store().find_attribute_user(VERBOSE);
			if(target == null)
			{
				// Falls back to the schema's default for verbose. For example, if the attribute is
				// absent and the schema declares default "true", this yields true, even though
				// isSetVerbose reports false.
				target = (SimpleValue)get_default_attribute_value(VERBOSE);
			}
			if(target == null)
			{
				// Reached only when the attribute is absent and the schema gives no default, so an
				// undeclared verbose reads as false rather than null.
				return false;
			}
			// getBooleanValue converts the lexical value, so "true" or "1" gives true and "false"
			// or "0" gives false.
			return target.getBooleanValue();
		}
	}


	/**
	 * Gets (as xml) the "verbose" attribute
	 */
	@Override
	public XmlBoolean xgetVerbose()
	{
		synchronized(monitor())
		{
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean)get_store().find_attribute_user(VERBOSE);
			if(target == null)
			{
				// The XML view also falls back to the schema default, but unlike getVerbose it
				// returns null when there is neither an attribute nor a default.
				target = (XmlBoolean)get_default_attribute_value(VERBOSE);
			}
			return target;
		}
	}


	/**
	 * True if has "verbose" attribute
	 */
	@Override
	public boolean isSetVerbose()
	{
		synchronized(monitor())
		{
			check_orphaned();
			// Tests only whether the attribute is written on the element. A value that comes from
			// the schema default does not count, so this can be false while getVerbose returns
			// true.
			return get_store().find_attribute_user(VERBOSE) != null;
		}
	}


	/**
	 * Sets the "verbose" attribute
	 */
	@Override
	public void setVerbose(boolean verbose)
	{
		synchronized(monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().find_attribute_user(VERBOSE);
			if(target == null)
			{
				// Creates the attribute on first use, so after setVerbose(false) isSetVerbose
				// becomes true, even if false matches the default.
				target = (SimpleValue)get_store().add_attribute_user(VERBOSE);
			}
			// Writes the canonical boolean text into the attribute.
			target.setBooleanValue(verbose);
		}
	}


	/**
	 * Sets (as xml) the "verbose" attribute
	 */
	@Override
	public void xsetVerbose(XmlBoolean verbose)
	{
		synchronized(monitor())
		{
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean)get_store().find_attribute_user(VERBOSE);
			if(target == null)
			{
				target = (XmlBoolean)get_store().add_attribute_user(VERBOSE);
			}
			// Copies the value of the given XmlBoolean into this element's own verbose attribute.
			target.set(verbose);
		}
	}


	/**
	 * Unsets the "verbose" attribute
	 */
	@Override
	public void unsetVerbose()
	{
		synchronized(monitor())
		{
			check_orphaned();
			// After removal, getVerbose falls back to the schema default again, or to false when
			// there is none.
			get_store().remove_attribute(VERBOSE);
		}
	}


	/**
	 * Gets the "dashboardView" attribute
	 */
	@Override
	public String getDashboardView()
	{
		synchronized(monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			// dashboardView has no default lookup. Only an attribute actually present on the
			// element is read.
			target = (SimpleValue)get_store().find_attribute_user(DASHBOARD_VIEW);
			if(target == null)
			{
				// Absence gives null, so callers can tell a missing dashboardView from one set to
				// some value.
				return null;
			}
			// Returns the attribute's string value as the store's XmlToken holds it.
			return target.getStringValue();
		}
	}


	/**
	 * Gets (as xml) the "dashboardView" attribute
	 */
	@Override
	public XmlToken xgetDashboardView()
	{
		synchronized(monitor())
		{
			check_orphaned();
			XmlToken target = null;
			// Returns the live XmlToken or null. Unlike xgetVerbose, there is no default fallback.
			target = (XmlToken)get_store().find_attribute_user(DASHBOARD_VIEW);
			return target;
		}
	}


	/**
	 * True if has "dashboardView" attribute
	 */
	@Override
	public boolean isSetDashboardView()
	{
		synchronized(monitor())
		{
			check_orphaned();
			// Agrees with getDashboardView: false exactly when that getter returns null.
			return get_store().find_attribute_user(DASHBOARD_VIEW) != null;
		}
	}


	/**
	 * Sets the "dashboardView" attribute
	 */
	@Override
	public void setDashboardView(String dashboardView)
	{
		synchronized(monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().find_attribute_user(DASHBOARD_VIEW);
			if(target == null)
			{
				target = (SimpleValue)get_store().add_attribute_user(DASHBOARD_VIEW);
			}
			// The string is stored through the attribute's XmlToken type, whose whitespace
			// handling applies to the stored value.
			target.setStringValue(dashboardView);
		}
	}


	/**
	 * Sets (as xml) the "dashboardView" attribute
	 */
	@Override
	public void xsetDashboardView(XmlToken dashboardView)
	{
		synchronized(monitor())
		{
			check_orphaned();
			XmlToken target = null;
			target = (XmlToken)get_store().find_attribute_user(DASHBOARD_VIEW);
			if(target == null)
			{
				target = (XmlToken)get_store().add_attribute_user(DASHBOARD_VIEW);
			}
			// Copies the given token's value into the attribute, creating the attribute first if
			// it was missing.
			target.set(dashboardView);
		}
	}


	/**
	 * Unsets the "dashboardView" attribute
	 */
	@Override
	public void unsetDashboardView()
	{
		synchronized(monitor())
		{
			check_orphaned();
			// After this, getDashboardView and xgetDashboardView both return null, since no
			// default is consulted.
			get_store().remove_attribute(DASHBOARD_VIEW);
		}
	}

}
