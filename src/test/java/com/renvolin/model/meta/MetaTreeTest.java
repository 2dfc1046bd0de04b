package com.renvolin.model.meta;

import static org.junit.Assert.assertEquals;

import com.renvolin.util.PropertyFile;

import java.util.HashMap;

import org.junit.Test;

/**
 * The metadata of a tree holds a meta class for each node type the repository knows.
 */
public class MetaTreeTest {

    /** node types the repository does not know are left out, as Metadata.add(String) leaves them out */
    @Test
    public void unknownNodeTypesAreLeftOut() throws Exception {
        PropertyFile.init(new HashMap());
        MetaTreeNode root = new MetaTreeNode("No.Such.Root");
        root.addChild(new MetaTreeNode("No.Such.Child"));
        MetaTree tree = new MetaTree("tree");
        tree.setRoot(root);
        assertEquals(0, tree.getMetadata().getMetaClasses().size());
    }
}
