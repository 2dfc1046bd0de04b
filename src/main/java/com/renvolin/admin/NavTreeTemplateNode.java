/*
 * Holds the configuration of one node in a navigation tree template: display and icon settings,
 * view names, query names and class, sort settings, URLs, operations and entity types, plus a link
 * to its parent and an ordered list of child templates. Children are appended with addChild, which
 * also ranks them by position. getQueryClassRef turns the configured class name into a new
 * NavTreeTemplateNodeQueryIF instance through a supplied class loader. While tree instances are
 * built from the template, it keeps a map from each parent NavTreeNode to the child NavTreeNode
 * made for it, and can also hold a static tree node and the set of entity types on its path.
 */
package com.renvolin.admin;

import com.renvolin.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*
The template for a navigation tree node. A tree is populated with objects by making a query of each template node
and placing those objects in the instance of the tree node.
*/
public class NavTreeTemplateNode {
    /**
     * Tag passed to Log with every message and exception this class records.
     */
    private static final String LOG_TAG = "NavTreeTemplateNode";
    public static final String SORT_TYPE_INTEGER = "Integer";
    public static final String SORT_TYPE_STRING = "String";
    
    private String _name;
    private String _contextKey;
    private List _contextKeyList;
    private String _displayName;
    private String _requiredEntityQuery;
    private String _icon;
    private String _iconProperty;
    private String _contentView;
    private String tabbedContentView;
    private String _plugin;
    private String _queryName;
    private String _recursiveQueryName;
    private String _queryClass;
    private boolean _expanded;
    private boolean _isQuery = false;
    private boolean _mustHaveChildren;
    private String _recursiveContextKey;
    /**
     * Created lazily by addChild, so it stays null for a node that never received a child; list
     * order matches each child's rank.
     */
    private List _children;
    private NavTreeTemplateNode _parent;
    private List _operationList;
    private List _primaryKeyList;
    private Set _entityTypesInPath;
    private Map _queryContextKeyMap;
    private NavTreeNode _staticTreeNode;
    /**
     * Keyed by an instantiated parent NavTreeNode and valued by the NavTreeNode built from this
     * template under it; initialized here so it is never null, and not carried over by the copy
     * constructor.
     */
    private Map _childrenByParentNode = new HashMap();
    private Collection _contentViewEntityTypes;
    /**
     * Position of this node among its parent's children, assigned by the parent's addChild; 0
     * until then.
     */
    private int _rank;
    private String _sortKey;
    private String _sortType;
    private Map _roles;
    private Set _treeNodeEntityTypes;
    private String _urlExternal;
    private String _urlInternal;
    
    public NavTreeTemplateNode() {
    }

    /**
     * Stores every argument by reference. Children, rank, roles, entity types in path, the static
     * tree node and the parent-to-child map are not parameters here and keep their defaults.
     */
    public NavTreeTemplateNode(
        String name,
        String contextKey,
        List contextKeyList,
        List primaryKeyList,
        String sortKey,
        String sortType,
        String displayName,
        String requiredEntityQuery,
        String icon,
        String iconProperty,
        String contentView,
        String tabbedContentView,
        String plugin,
        String queryName,
        String recursiveQueryName,
        String queryClass,
        Map queryContextKeyMap,
        boolean expanded,
        boolean isQuery,
        boolean mustHaveChildren,
        String recursiveContextKey,
        String urlExternal,
        String urlInternal,
        List operationList,
        NavTreeTemplateNode parentNode,
        Collection contentViewEntityTypes,
        Set treeNodeEntityTypes) {
        super();
        
        this._name = name;
        this._contextKey = contextKey;
        this._contextKeyList = contextKeyList;
        this._primaryKeyList = primaryKeyList;
        this._sortKey = sortKey;
        this._sortType = sortType;
        this._displayName = displayName;
        this._requiredEntityQuery = requiredEntityQuery;
        this._icon = icon; 
        this._iconProperty = iconProperty;
        this._contentView = contentView;
        this.tabbedContentView = tabbedContentView;
        this._plugin = plugin;
        this._queryName = queryName;
        this._recursiveQueryName = recursiveQueryName;
        this._queryClass = queryClass;
        this._queryContextKeyMap = queryContextKeyMap;
        this._expanded = expanded;
        this._isQuery = isQuery;
        this._mustHaveChildren = mustHaveChildren;
        this._recursiveContextKey = recursiveContextKey;
        this._parent = parentNode;
        this._urlExternal = urlExternal;
        this._urlInternal = urlInternal;
        this._operationList = operationList;
        this._contentViewEntityTypes = contentViewEntityTypes;
        this._treeNodeEntityTypes = treeNodeEntityTypes;
    
    }

    /**
     * Copies field values through the getters, so the new node shares the same lists, maps and
     * sets as templateNode, and the same parent, rather than copies of them. Children, rank,
     * roles, entity types in path, the static tree node and the parent-to-child map are not copied
     * and start empty or null.
     */
    public NavTreeTemplateNode(NavTreeTemplateNode templateNode) {
        this(
            templateNode.getName(),
            templateNode.getContextKey(),
            templateNode.getContextKeyList(),
            templateNode.getPrimaryKeyList(),
            templateNode.getSortKey(),
            templateNode.getSortType(),
            templateNode.getDisplayName(),
            templateNode.getRequiredEntityQuery(),
            templateNode.getIcon(),
            templateNode.getIconProperty(),
            templateNode.getContentView(),
            templateNode.getTabbedContentView(),
            templateNode.getPlugin(),
            templateNode.getQueryName(),
            templateNode.getRecursiveQueryName(),
            templateNode.getQueryClass(),
            templateNode.getQueryContextKeyMap(),
            templateNode.isExpanded(),
            templateNode.isQuery(),
            templateNode.isMustHaveChildren(),
            templateNode.getRecursiveContextKey(),
            templateNode.getUrlExternal(),
            templateNode.getUrlInternal(),
            templateNode.getOperationList(),
            templateNode.getParent(),
            templateNode.getContentViewEntityTypes(),
            templateNode.getTreeNodeEntityTypes());
    }            
    
    public Set getTreeNodeEntityTypes() {
        return this._treeNodeEntityTypes;
    }
    
    /**
     * Adds into the set given at construction, which must be non-null. Because the copy
     * constructor shares that set, the original and all its copies see the additions.
     */
    public void addTreeNodeEntityTypes(Collection c) {
        this._treeNodeEntityTypes.addAll(c);
    }
    
    public String getTabbedContentView() {
        return tabbedContentView;
    }
    
    public void setTabbedContentView(String tabbedContentView) {
        this.tabbedContentView = tabbedContentView;
    }
    
    public String getPlugin() {
        return this._plugin;
    }     
    
    public void setPlugin(String plugin) {
        this._plugin = plugin;
    }
    
    public List getOperationList() {
        return this._operationList;
    }
            
    public void setUrlExternal(String urlExternal) {
        this._urlExternal = urlExternal;
    }      
    
    public String getUrlExternal() {
        return this._urlExternal;
    } 

    public void setUrlInternal(String urlInternal) {
        this._urlInternal = urlInternal;
    }      
    
    public String getUrlInternal() {
        return this._urlInternal;
    } 

    public String getName() {
        return this._name;
    }
    
    public String getContextKey() {
        return this._contextKey;
    }
    
    public List getContextKeyList() {
        return this._contextKeyList;
    }   
        
    public String getDisplayName() {
        return this._displayName;
    }  

    public String getRequiredEntityQuery() {
        return this._requiredEntityQuery;
    }  
    
    public String getIcon() {
        return _icon;
    }    

    public String getIconProperty() {
        return this._iconProperty;
    }     
    
    public String getContentView() {
        return this._contentView;
    }    

    public String getQueryName() {
        return this._queryName;
    }    

    public String getRecursiveQueryName() {
        return this._recursiveQueryName;
    }  
    
    public String getQueryClass() {
        return this._queryClass;
    }    

    // Instantiates the configured query class through the given class loader; null if none or on failure.
    public NavTreeTemplateNodeQueryIF getQueryClassRef(ClassLoader classLoader) {
        if (_queryClass==null)
            return null;
        NavTreeTemplateNodeQueryIF nctq = null;
        
        try {
            // Loading with initialize set to true runs the class's static initializers, and
            // newInstance needs an accessible no-argument constructor. A fresh instance is made on
            // every call. A loaded class that does not implement NavTreeTemplateNodeQueryIF makes
            // this cast throw ClassCastException, which none of the catch clauses below handles.
            nctq = (NavTreeTemplateNodeQueryIF) Class.forName(
                _queryClass,
                true,
                classLoader).newInstance();            
        } catch (ClassNotFoundException ex) {
            Log.recordException(ex, LOG_TAG);
            return null;
        } catch (IllegalAccessException ex) {
            Log.recordException(ex, LOG_TAG);
            return null;
        } catch (InstantiationException ex) {
            Log.recordException(ex, LOG_TAG);
            return null;
        }  
        
        return nctq;
    }

    public boolean isExpanded() {
        return this._expanded;
    }    

    public boolean isQuery() {
        return this._isQuery;
    }   

    public boolean isMustHaveChildren() {
        return this._mustHaveChildren;
    } 
    
    public String getRecursiveContextKey() {
        return this._recursiveContextKey;
    }     
    
    /**
     * Appends the child and sets its rank to the index it now occupies, so the first child gets
     * rank 0 and a third child gets rank 2. It does not set the child's parent; that comes from
     * the constructor or setParent.
     */
    public void addChild(NavTreeTemplateNode childNode) {
        if (_children==null)
            _children = new ArrayList();

        int n = _children.size();
        _children.add(childNode);
        childNode.setRank(n);
    }    
    
    public List getChildren() {
        return _children;
    }
    
    public NavTreeTemplateNode getParent() {
        return this._parent;
    }

    public void setParent(NavTreeTemplateNode parent) {
        _parent = parent;    
    }
    
    /**
     * Copies the given set's contents into this node's own set, which is created on the first call
     * and cleared on later ones. Later changes to the argument therefore do not reach this node.
     */
    public void setEntityTypesInPath(Set entityTypesInPath) {
        if (_entityTypesInPath==null)
             _entityTypesInPath = new HashSet();
        _entityTypesInPath.clear();
        _entityTypesInPath.addAll(entityTypesInPath);
    }
    
    /**
     * Null until setEntityTypesInPath has been called.
     */
    public Set getEntityTypesInPath() {
        return _entityTypesInPath;
    }
            
    public void setStaticTreeNode(NavTreeNode treeNode) {
        _staticTreeNode = treeNode;
    }
    
    public NavTreeNode getStaticTreeNode() {
        return _staticTreeNode;
    }   

    public Map getQueryContextKeyMap() {
        return _queryContextKeyMap;
    }    
    
    /**
     * Records which child tree node was built under a given parent tree node. A second call with
     * the same parent logs an error and then overwrites the earlier child anyway.
     */
    public void addChildByParentNode(NavTreeNode parentNode, NavTreeNode childNode) {
        if (_childrenByParentNode.containsKey(parentNode))
            Log.err.msg(LOG_TAG, "addChildByParentNode: _childrenByParentNode.containsKey(parentNode)");
            
        _childrenByParentNode.put(parentNode, childNode);
    }

    /**
     * Returns null when no child was recorded for parentNode.
     */
    public NavTreeNode getChildByParentNode(NavTreeNode parentNode) {
        return (NavTreeNode) _childrenByParentNode.get(parentNode);
    }
    
    public List getPrimaryKeyList() {
        return this._primaryKeyList;
    }
    
    public Collection getContentViewEntityTypes() {
        return this._contentViewEntityTypes;
    }
    
    public String getSortKey() {
        return this._sortKey;
    }
    
    public String getSortType() {
        return this._sortType;
    }
    
    public int getRank() {
        return this._rank;
    }
    
    public void setRank(int rank) {
        this._rank = rank;
    }
    
    public void setRoles(Map roles) {
        this._roles = roles;
    }
    
    public Map getRoles() {
        return _roles;
    }  
}
