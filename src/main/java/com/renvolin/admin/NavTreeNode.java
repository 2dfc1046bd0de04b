/*
 * Models one node of a navigation tree that keeps its children in sorted order and indexes them
 * several ways so that repeats can be detected. addChild files each child under its display name
 * and its query context map, skips exact repeats, and then inserts it by a linear scan ordered by
 * compareTo. A second index, filled by addChildByContextKeyValue and read by childExists and
 * getChildByContextKeyValue, groups children under a key built from the template node's primary
 * keys or from a single context key. Recursive children are indexed by their recursive context
 * value. Contained entity types are pushed up the parent chain. The query and entity contexts live
 * in a ViewContext, and setQueryContext derives the sort value from that context.
 */
package com.renvolin.admin;

import com.renvolin.util.Debug;
import com.renvolin.util.Log;

import java.io.Serializable;
import java.text.Collator;
import java.text.RuleBasedCollator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** 
 * Represents a node in an instance of the NavTree.
 */
public class NavTreeNode implements Serializable, Cloneable, Comparable {
    private static final String LOG_TAG = "NavTreeNode";
    
    /**
     * A single collator is shared by every instance. compareTo uses it for String sort values and
     * tooltips, so siblings are ordered by English collation rules rather than by raw character
     * codes.
     */
    private static final RuleBasedCollator _collator = (RuleBasedCollator)Collator.getInstance(new Locale("en", "US", ""));
    

   /** Contructor */
   public NavTreeNode() {
   }
   
    /**
    * Contructor.
    */
   public NavTreeNode(String name, String displayName, String icon, String contentView, 
                      String tabbedContentView, String plugin, String queryName, 
                      boolean expanded, boolean mustHaveChildren, String urlExternal,
                      String urlInternal, List operationList, int rank, Map roles,
                      NavTreeNode parentNode) {
        // The node records its parent but does not add itself to that parent's child list. The
        // child collections stay null until createObjects runs.
        _name = name;
        _displayName = displayName;
        _icon = icon;
        _contentView = contentView;
        this.tabbedContentView = tabbedContentView;
        _plugin = plugin;
        _queryName = queryName;
        _expanded = expanded;
        _parent = parentNode;
        _mustHaveChildren = mustHaveChildren;
        // The sort flag always starts false, whatever the other arguments are. Only
        // setSortChildren changes it.
        _sortChildren = false;
        _urlExternal = urlExternal;
        _urlInternal = urlInternal;
        _operationList = operationList;
        _rank = rank;
        _roles = roles;
        // Each node gets its own ViewContext. The query and entity context accessors below read
        // from and write to this object.
        _viewContext = new ViewContext();
        // The counter is pre-incremented, so the first node built by this constructor gets ID "1"
        // and the next gets "2". The no-argument constructor leaves the ID null and does not
        // advance the counter.
        _nodeID = Long.toString(++_nodeIDCounter);
   }
   
   
   /**
    * Clone this node.
    * NOTE: this isn't a deep clone, it only clones one level.
    */
   public Object clone() throws CloneNotSupportedException {
       // super.clone copies every field reference, so the clone shares its strings, lists, maps
       // and ViewContext with the original. clearStructuralReferences then drops the tree links,
       // so the clone starts with no parent, no children, no indexes, no contained types and no
       // template.
       NavTreeNode newTreeNode = (NavTreeNode)super.clone();
       newTreeNode.clearStructuralReferences();
       return newTreeNode;
   }
   
   

   public void setPlugin(String plugin) {
       _plugin = plugin;
   }

   public String getPlugin() {
       return _plugin;
   }

   
   
   public void setTooltipText(String toolTip) {
       tooltipText = toolTip;
   }
   
   /**
    * Falls back to the display name.
    */
   public String getTooltipText() {
       // For example, a node with display name "Hosts" and no tooltip set reports "Hosts". Once
       // setTooltipText("All hosts") is called, it reports "All hosts".
       if (tooltipText != null) {
           return tooltipText;
       } else {
           return _displayName;
       }
   }

   
   
   /**
    * Lazily instantiates the child collections.
    */
   private void createObjects() {
       // All three collections are created together, and only when _children is null. On first use
       // this also replaces the map given by _childrenByContextKey's field initializer with a new
       // empty map.
       if (_children == null) {
           _children = new ArrayList();
           _uniqueChildren = new HashMap();
           _childrenByContextKey = new HashMap();
       }
   }
   

  /**
   *  Returns the information necessary for a menu item.
   */  
   public List getOperationList() {
       return _operationList;
   }
   
   /**
   *  Sets the information necessary for a menu item.
   */  
   public void setOperationList(List operationList) {
       _operationList = operationList;
   }
   

   
   /** Returns the flag set through setHasChildren().
    */
   public boolean hasChildren() {
       // This flag is independent of the actual child list, so getChildren can be non-empty while
       // this returns false, and the reverse can also happen.
       return _hasChildren;
   }
   
   
   public void setHasChildren(boolean hasChildren) {
       _hasChildren = hasChildren;
   }
   
   
   public String getNodeID() {
       return _nodeID;
   }

   
   public String getUrlExternal() {
        return _urlExternal;
   }

   public void setUrlExternal(String urlExternal) {
       _urlExternal = urlExternal;
   }
   
   public String getUrlInternal() {
       return _urlInternal;
   }

   public void setUrlInternal(String urlInternal) {
       _urlInternal = urlInternal;
   }
   
   
   public String getName() {
       return _name;
   }
   
   public String getDisplayName() {
       return _displayName;
   }
   
   /**
    * @param displayName The _displayName to set.
    */
   public void setDisplayName(String displayName) {
       _displayName = displayName;
   }

   
   public String getIcon() {
       return _icon;
   }
   
   public String getContentView() {
       return _contentView;
   }
   
   public String getQueryName() {
       return _queryName;
   }

   
  /**
   *  Returns the definition for the tabbed content area.
   */
   public String getTabbedContentView() {
       return tabbedContentView;
   }
   
   /**
   *  Sets the definition for the tabbed content area.
   */
   public void setTabbedContentView(String tabbedContentView) {
       this.tabbedContentView = tabbedContentView;
   }
   
   
   public boolean isExpanded() {
       return _expanded;
   }
   
   public boolean isMustHaveChildren() {
       return _mustHaveChildren;
   }
   
   public boolean isSortChildren() {
       return _sortChildren;
   }
   
   public void setSortChildren(boolean value) {
       _sortChildren = value;
   }
   
    public void setRecursiveRoot(NavTreeNode recursiveRoot) {
        _recursiveRoot = recursiveRoot;
    }
    
    
    public NavTreeNode getRecursiveRoot() {
        return _recursiveRoot;
    }

    
    public NavTreeNode findRecursiveParent(String key) {
        // Returns null until at least one recursive child has been registered through
        // addRecursiveChild.
        if (_recursiveChildren == null) return null;
        return (NavTreeNode)_recursiveChildren.get(key);
    }

    public void addRecursiveChild(NavTreeNode newRecursiveChild) {
        // A child is registered only if its template has a recursive query name and the child has
        // a non-null recursive context value. A null value is skipped without logging. For a value
        // that is already present, the first child registered stays and later ones are logged and
        // dropped.
        NavTreeTemplateNode templateNode = newRecursiveChild.getTemplateNode();
        if ((templateNode != null) && (templateNode.getRecursiveQueryName() != null)) {
            String keyValue = newRecursiveChild.getRecursiveContextValue();
            if (keyValue != null) {
                if (_recursiveChildren == null) {
                    _recursiveChildren = new HashMap();
                }
                if (!_recursiveChildren.containsKey(keyValue)) {
                    _recursiveChildren.put(keyValue, newRecursiveChild);
                } else {
                    Log.err.msg(LOG_TAG, "Parent: " + keyValue + " already registered");
                }
            }
        } else {
            Log.err.msg(LOG_TAG, "Child: " + newRecursiveChild.getDisplayName() + " is not recursive.");
        }
    }
    
   
   public void addRecursiveChildren(List newRecursiveChildren) {
       // The list itself must be non-null. Null entries inside it are skipped.
       Iterator it = newRecursiveChildren.iterator();
       while (it.hasNext()) {
           NavTreeNode child = (NavTreeNode)it.next();
           if (child == null) continue;
           addRecursiveChild(child);
       }
   }
   

   public void addChild(NavTreeNode newChild) {
       // Children are deduplicated in two levels: display name first, then query context map. Both
       // must match for the new child to be ignored.
       createObjects();
       
       // Because the key is the display name, children with the same name but different query
       // contexts sit side by side as separate entries.
       String key = newChild.getDisplayName();
       
       // Insure we only have one child for each name/context pair
       Map tmpMap = (Map) _uniqueChildren.get(key);
       
       // Create the per-name map if missing
       if (tmpMap == null) {
           tmpMap = new HashMap();
           _uniqueChildren.put(key, tmpMap);
       }
       
       // The context map itself serves as the key. HashMap compares keys with Map.equals, so two
       // children whose contexts hold equal entries count as the same child, even if the map
       // objects differ.
       NavTreeNode tmpChild = (NavTreeNode) tmpMap.get(newChild.getQueryContext());

       // If we already have this child then just return
       if (tmpChild != null) return;
       
       // Register the child under its query context
       Map tmpContextMap = newChild.getQueryContext();
       if (tmpContextMap == null) {
           Log.err.msg(LOG_TAG, "Context cannot be null!");
       }
       
       tmpMap.put(tmpContextMap, newChild);
       
       // Insert child into tree in proper sorted position
       for (int i=0; i<_children.size(); i++) {
           // The child goes in before the first sibling that compares greater, so it lands after
           // any siblings that compare equal. For example, with sibling ranks 1, 2, 2, 5, a new
           // rank-2 child is inserted at index 3, just before the rank-5 node. The position is
           // fixed at insertion, so set the sort value (via setQueryContext) before adding the
           // child.
           if (newChild.compareTo(_children.get(i)) < 0) {
               _children.add(i, newChild);
               return;
           }
       }
       
       // Default is to add to end of tree
       _children.add(newChild);
   }
   
   
   public void addChildren(List newChildren) {
       // The list must be non-null. Null entries are skipped, and every other entry goes through
       // addChild's deduplication and sorted insert.
       Iterator it = newChildren.iterator();
       while (it.hasNext()) {
           NavTreeNode child = (NavTreeNode)it.next();
           if (child == null) continue;
           addChild(child);
       }
   }


    public void setChildren(List children) {
        // Despite the name, existing children are kept. The given nodes are merged in through
        // addChild, and even an empty list leaves the collections created.
        createObjects();
        addChildren(children);
    }
    
    
    public List getChildren() {
        // This is the node's own list, not a copy, and it is null before the first child is added.
        // Adding to it directly bypasses both indexes and the sorted insert.
        return _children;
    }
    

    /**
     * Returns true if a child node already exists for DisplayName, Context pair
     */
    public boolean childExists(NavTreeTemplateNode templateNode, String displayName, Map context) {
        // If any child with this display name was added through addChild, the answer depends only
        // on whether this exact context is registered, and the template node is not consulted.
        // Otherwise the check falls through to the context-key index filled by
        // addChildByContextKeyValue.
        if (_uniqueChildren == null) return false;
        Map tmpMap = (Map)_uniqueChildren.get(displayName);
        if (tmpMap != null) {
            return tmpMap.containsKey(context);
        }
        String aggregateKey;        
        String key;
        
        // On this path templateNode must be non-null. Primary keys take priority, and the single
        // context key is read from the template itself, not passed in as it is in the add and get
        // methods.
        List primaryKeyList = templateNode.getPrimaryKeyList();
        if (primaryKeyList.size() > 0) {
            aggregateKey = createPrimaryKey(primaryKeyList, context);
            if (aggregateKey == null) {
                Log.warn.msg(LOG_TAG, "childExists(): aggregateKey null for navTreeDisplayName: " + _displayName);
                return false;
            } else {
                key = aggregateKey; 
            }
        } else {
            String contextKey = templateNode.getContextKey();
            if (contextKey == null) return false;
            String contextKeyValue = (String) context.get(contextKey);
            if (contextKeyValue == null) {
                Log.err.msg(LOG_TAG, "childExists(): ContextKey value for key: " + contextKey + " cannot be null");
                return false;
            }
            key = contextKeyValue;
        }
        
        // The sets are created only by addChildByContextKeyValue, which always adds a child right
        // after creating one. A non-null set therefore means at least one child was filed under
        // this key.
        Set tmpSet = (Set) _childrenByContextKey.get(key);
        if (tmpSet != null) {
            return true;
        } else {
            return false; 
        }
    }
    
    /*
     * Builds an aggregate key of the form ":key=value:key=value:" from the
     * primary keys that have a value in the context map.
     * Returns null if none of the primary keys has a value.
     */
    private String createPrimaryKey(List primaryKeyList, Map context) {
        // For example, with primary keys [host, port] and context {host=a}, the result is
        // ":host=a:", because port has no value and is skipped. Keys appear in list order, so
        // lookups match only when callers use the same key list order.
        String primaryKey = null;
        String aggregateKey = ":";
        Iterator itor = primaryKeyList.iterator();
        while (itor.hasNext()) {
            primaryKey = (String) itor.next();
            // Context values are cast to String, so a non-String value under a primary key throws
            // ClassCastException.
            String contextKeyValue = (String) context.get(primaryKey);
            if (contextKeyValue == null) continue;
            aggregateKey = aggregateKey + primaryKey + '=' + contextKeyValue + ':';
        }
        if (aggregateKey.equals(":")) {
            return null;
        } else {
            return aggregateKey;
        }
    }
    
    /**
     * Adds child node keyed by the contextKeyValue
     * Context key's field value must be unique within the context map
     */
    public void addChildByContextKeyValue(NavTreeTemplateNode templateNode, String contextKey, Map context, NavTreeNode newChild) {
        // This builds the key the same way as getChildByContextKeyValue, and childExists builds it
        // the same way too. When the template lists primary keys, the contextKey argument is
        // ignored. The child is only indexed here; it is not added to getChildren's list.
        createObjects();
        String aggregateKey;
        String key;
        List primaryKeyList = templateNode.getPrimaryKeyList();
        if (primaryKeyList.size() > 0) {
            aggregateKey = createPrimaryKey(primaryKeyList, context);
            if (aggregateKey == null) {
                Log.warn.msg(LOG_TAG, "addChildByContextKeyValue(): aggregateKey null for navTreeDisplayName: " + _displayName);
                return;
            } else {
                key = aggregateKey; 
            }
        } else {
            if (contextKey == null) {
                Log.err.msg(LOG_TAG, "addChildByContextKeyValue(): context key cannot be null");
                return;
            }
            String contextKeyValue = (String) context.get(contextKey);
            if (contextKeyValue == null) {
                Log.err.msg(LOG_TAG, "addChildByContextKeyValue(): ContextKey value for key: " + contextKey + " cannot be null");
                return;
            }
            key = contextKeyValue;
        }
        
        Set tmpSet = (Set) _childrenByContextKey.get(key);
        
        // Create the set for this key if needed
        if (tmpSet == null) {
            tmpSet = new HashSet();
            _childrenByContextKey.put(key, tmpSet);
        }
            
        // Several distinct children can collect under one key. Adding the same node object again
        // leaves the set unchanged.
        tmpSet.add(newChild);
    }
    
    
    private void dumpChildrenByContextKeyMap() {
        // Only keys are logged. getChildByContextKeyValue calls this in debug mode when a lookup
        // finds nothing or cannot build its key.
        Debug.info.msg(LOG_TAG, "Dumping _childrenByContextKey Map:");
        Iterator iterator = _childrenByContextKey.keySet().iterator();
        while (iterator.hasNext()) {
            String key = (String)iterator.next();
            Debug.info.msg(LOG_TAG, "Key = " + key);
        }
    }
    
    
    /**
     * Returns a Set of child nodes associated with a context key
     */
    public Set getChildByContextKeyValue(NavTreeTemplateNode templateNode, String contextKey, Map context, boolean debug) {
        // The returned set is the stored one, not a copy. Null means either that no child was
        // filed under the key or that the key could not be built. The debug flag adds logging and
        // does not change the result.
        createObjects();
        String key;
        String aggregateKey;
        List primaryKeyList = templateNode.getPrimaryKeyList();
        if (primaryKeyList.size() > 0) {
            aggregateKey = createPrimaryKey(primaryKeyList, context);
            if (debug) Debug.info.msg(LOG_TAG, "AggregateKey: " + aggregateKey);
            if (aggregateKey == null) {
                Log.warn.msg(LOG_TAG, "aggregateKey null for navTreeDisplayName: " + _displayName);
                if (debug) dumpChildrenByContextKeyMap();
                return null;
            } else {
                key = aggregateKey; 
            }
        } else {
            if (contextKey == null) {
                Log.err.msg(LOG_TAG, "getChildByContextKeyValue(): ContextKey cannot be null");
                return null;
            }
            String contextKeyValue = (String) context.get(contextKey);
            if (contextKeyValue == null) {
                Log.err.msg(LOG_TAG, "getChildByContextKeyValue(): ContextKey value for key: " + contextKey + " cannot be null");
                return null;
            }
            key = contextKeyValue;
        }
        Set childSet = (Set) _childrenByContextKey.get(key);
        if (debug) {
            if (childSet == null) {
               dumpChildrenByContextKeyMap(); 
            }
        }
        return childSet;
    }
    
    
    public NavTreeNode getParent() {
        return _parent;
    }

    public void setParent(NavTreeNode parent) {
        _parent = parent;
    }
    
    
    public void setQueryContext(Map queryContext) {
        // The context is stored first, and then a sort value is derived from it. The template node
        // must already be set, or the sort value stays unchanged.
        _viewContext.setQueryContext(queryContext);
        
        // Create the sort value based on sort type
        NavTreeTemplateNode templateNode = getTemplateNode();
        if (templateNode != null) {
            String sortKey = templateNode.getSortKey();
            if (sortKey != null) {
                String tmpValue = (String) queryContext.get(sortKey);
                if (tmpValue != null) {
                    String sortType = templateNode.getSortType();
                    if ("Integer".equals(sortType)) {
                        // For example, sort type "Integer" with value "10" stores Integer 10, so
                        // "9" sorts before "10", the reverse of string order. A non-numeric value
                        // throws NumberFormatException. Sort types other than "Integer" and
                        // "String" leave the previous sort value in place.
                        _sortValue = new Integer(tmpValue);
                    } else if ("String".equals(sortType)) {
                        _sortValue = tmpValue;
                    } 
                }
            }
        }
    }
    
    
    public Map getQueryContext() {
        return _viewContext.getQueryContext();
    }
    
    
    public void setEntityContext(Map entityContext) {
        _viewContext.setEntityContext(entityContext);
    }
    
    
    public Map getEntityContext() {
        return _viewContext.getEntityContext();
    }
    
    
    public ViewContext getViewContext() {
        return _viewContext;
    }
    
    
    public void updateContainedEntitiesToParent() {
        // Without any contained types of its own, the node pushes nothing upward.
        if (_containedEntityTypes == null) return;
        updateContainedEntitiesToParent(getParent(), _containedEntityTypes);
    }
    
    
    private void updateContainedEntitiesToParent(NavTreeNode parent, Collection containedEntityTypes) {
        if (parent != null)  {
            parent.addContainedEntityTypes(containedEntityTypes);
            // Each level passes up the parent's merged set, not the original one. Ancestors
            // further up therefore also receive types that intermediate parents already held. The
            // recursion walks until a node with no parent.
            updateContainedEntitiesToParent(parent.getParent(), parent.getContainedEntityTypes());
        }
    }
    
    public void addContainedEntityType(String abstractType) {
        if (_containedEntityTypes == null) {
            _containedEntityTypes = new HashSet();
        }
        // The set is created lazily, and repeated types collapse to a single entry.
        _containedEntityTypes.add(abstractType);
    }
    
    public void addContainedEntityTypes(Collection entityTypes) {
        // A null collection is ignored without creating the set.
        if (entityTypes == null) return;
        if (_containedEntityTypes == null) {
            _containedEntityTypes = new HashSet();
        }
        _containedEntityTypes.addAll(entityTypes);
    }
    
    public Collection getContainedEntityTypes() {
        return _containedEntityTypes;
    }
   
    
    public void setTemplateNode(NavTreeTemplateNode templateNode) {
        _templateNode = templateNode;
    }
    
    public NavTreeTemplateNode getTemplateNode() {
        return _templateNode;
    }
    
    
    private void clearStructuralReferences() {
        // Only clone calls this. Scalar fields, the roles map, the operation list and the
        // ViewContext stay shared with the original.
        _parent = null;
        _children = null;
        _uniqueChildren = null;
        _childrenByContextKey = null;
        _containedEntityTypes = null;
        _templateNode = null;
        _recursiveChildren = null;
        _recursiveRoot = null;
    }

    
    public String toString() {
        return _displayName;
    }

    
    /**
     * Used to sort a list of sibling nodes.
     * Compares by rank, then by sort value, then by tooltip text.
     */
    public int compareTo(Object object) {
        // A null argument sorts this node after it. An argument that is not a NavTreeNode throws
        // ClassCastException.
        NavTreeNode treeNode = (NavTreeNode) object;
        if (treeNode == null) {
            return 1;
        } else {
            int rank = treeNode.getRank();
            if (_rank < rank) {
                return -1;
            } else if (_rank > rank) {
                return 1;
            } else {        
                Comparable sortValue = treeNode.getSortValue();
                Comparable thisSortValue = getSortValue();
                // A null sort value occurs only when both the derived value and the display name
                // are null. Such nodes sort before the others.
                if (thisSortValue == null) {
                    if (sortValue == null) return 0;
                    return -1;
                } else         if (sortValue == null) {
                    return 1;
                }

                // Strings are compared with the collator, other types by their natural order
                int result = 0;
                if ((thisSortValue instanceof String) && 
                    (sortValue instanceof String)) {
                    // Collation keeps case from dominating the order. For example, "apple" sorts
                    // before "Banana" here, whereas String.compareTo would put "Banana" first.
                    result = _collator.compare(thisSortValue, sortValue);
                } else { 
                    // Siblings must have mutually comparable sort values. An Integer sort value
                    // compared against a display-name String throws ClassCastException.
                    result = thisSortValue.compareTo(sortValue);
                }
                // Tooltip ordering applies only when both nodes have one. Both tooltip fields are
                // read directly, without the display name fallback of getTooltipText().
                if (result == 0) {
                    // resort to tooltip
                    if (tooltipText != null && treeNode.tooltipText != null) {
                        return _collator.compare(tooltipText, treeNode.tooltipText);
                    } else {
                        // When only one node has a tooltip, that node sorts first: this returns 1
                        // if only the other node has one, and -1 if only this one does.
                        if (treeNode.tooltipText != null) {
                            return 1;
                        } else {
                            return tooltipText == null ? 0 : -1;
                        }
                    }
                } else {
                    return result;
                }
            }
        }
    }

    
    public Comparable getSortValue() {
        // Without a value derived in setQueryContext, siblings of equal rank sort by display name.
        if (_sortValue != null) {
            return _sortValue;
        } else {
            return _displayName;
        }
    }
    
    
    public int getRank() {
        return _rank;
    }
    
    
    public boolean isVisible() {
        return _isVisible;
    }
    
    
    public void setIsVisible(boolean isVisible) {
        _isVisible = isVisible;
    }

    
    public int nextDupIndex() {
        // The index starts at 1, so the first call returns 2, the next returns 3, and so on.
        _dupIndex += 1;
        return _dupIndex;
    }

    
    public void setRecursiveContext(String recursiveContextKey, String recursiveContextValue) {
        // The value stored here is the key under which a parent's addRecursiveChild indexes this
        // node, and findRecursiveParent looks it up the same way.
        _recursiveContextKey = recursiveContextKey;
        _recursiveContextValue = recursiveContextValue;
    }
    
    
    public String getRecursiveContextKey() {
        return _recursiveContextKey;
    }

    
    public String getRecursiveContextValue() {
        return _recursiveContextValue;
    }

    
    public Map getRoles() {
        return _roles;
    }


    private String _name;
    private String _displayName;
    private String _icon;
    private String _contentView;
    private String tabbedContentView;
    private String _plugin;
    private String _queryName;
    private boolean _expanded;
    private boolean _mustHaveChildren;
    private boolean _sortChildren;
    private List _children;
    private NavTreeNode _parent = null;
    
    // Holds the query context and entity context for this treeNode.
    private ViewContext _viewContext;

    private String _urlExternal;
    private String _urlInternal;
    private List _operationList;
    
    /**
     * This counter is shared by all nodes loaded by the same class loader. Being static, it is not
     * part of any node's serialized state.
     */
    private static transient long _nodeIDCounter = 0;
    private String _nodeID;
    private boolean _hasChildren;
    
    // Map of children with unique key on "DisplayName, QueryContext" pair
    private Map _uniqueChildren;

    // Map of recursive children keyed on their recursive context value
    private Map _recursiveChildren;
    
    // Map of children with key on "Context Key"
    private Map _childrenByContextKey = new HashMap();
    
    // Entity types contained in this node or its children
    private Set _containedEntityTypes;

    // The template node that created this navTree node.
    private NavTreeTemplateNode _templateNode;
    
    // content to be displayed in the tooltip over node name
    private String tooltipText;
    
    // The rank of the node for ordering of nodes
    private int _rank;

    /**
     * Nodes start visible. Only setIsVisible changes this.
     */
    private boolean _isVisible = true;
    
    /**
     * This is the starting point for nextDupIndex, which increments it before returning.
     */
    private int _dupIndex = 1;
    
    // Holds the context key variables for recursive roots
    private String _recursiveContextKey, _recursiveContextValue;
    
    // A place holder for RecursiveRoots.
    private NavTreeNode _recursiveRoot;
    
    // The value for the sort field
    private Comparable _sortValue;
    
    // The roles for this node
    private Map _roles;
}
