/*
 * MetaTree is a meta structure built on a tree of MetaTreeNode objects, and it derives its
 * Metadata from the names of those nodes. The metadata is built once, on the first call to
 * getMetadata. It asks the repository for a meta class for the root's name and then for the name
 * of each descendant, in depth-first pre-order.
 */
package com.renvolin.model.meta;

import java.util.Iterator;

/**
   Meta structure organised as a tree of nodes, whose metadata
   holds a meta class for every node's abstract type.
*/
public
class MetaTree extends MetaStructure {

   MetaTreeNode _root;

   public
   MetaTree(String name)
   {
      super(name);
   }

   public void
   setRoot(MetaTreeNode root)
   {
      _root = root;
   }

   public MetaTreeNode
   getRoot()
   {
      return _root;
   }

   private void
   buildMetadata(MetaTreeNode treeNode)
   {
      // A node whose children list is null ends the recursion for that branch.
      if (treeNode.getChildren() == null)
         return ;

      Iterator iter = treeNode.getChildren().iterator();
      while (iter.hasNext()) {
         MetaTreeNode tmpNode = (MetaTreeNode)iter.next();
         MetaClass mc = Repository.getInstance().createMetaClassForAbstractType(tmpNode.getName(), null);
         if (mc != null)
            _metadata.add(mc);
         buildMetadata(tmpNode);
      }
   }

   public Metadata
   getMetadata()
   {
      // The tree is only read here, so _root must be set before the first call. After the first
      // call the cached result is returned, and a later setRoot does not rebuild it.
      if (_metadata == null) { 
         _metadata = new Metadata();
         MetaClass mc = Repository.getInstance().createMetaClassForAbstractType(_root.getName(), null);
         if (mc != null)
            _metadata.add(mc);
         buildMetadata(_root);
      }
      return _metadata;
   }
 
}
