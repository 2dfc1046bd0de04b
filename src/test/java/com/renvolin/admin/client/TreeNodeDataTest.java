package com.renvolin.admin.client;

import static org.junit.Assert.assertEquals;

import com.renvolin.admin.Operation;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * A tree node written by getXml (as a custom tree is saved) and read back by setXml keeps its
 * operations and can be written again.
 */
public class TreeNodeDataTest {

    @Test
    public void nodeReadFromXmlKeepsItsOperationsAndIsWrittenAgain() {
        List operations = new ArrayList();
        operations.add(new Operation("$DoubleClick", "Open", "Server Overview", "default", null, "main", null, null));
        TreeNodeData node = new TreeNodeData("server-1", "web1", "Web server", null, "Server Overview", null, null,
                "server.gif", null, null, null, null, true, false, false, false, operations);
        String xml = node.getXml();

        TreeNodeData restored = new TreeNodeData();
        restored.setXml(xml);

        Operation operation = (Operation) restored.getOperations().get(0);
        assertEquals("Open", operation.getLabel());
        assertEquals("main", operation.getTargetViewPaneName());
        assertEquals(xml, restored.getXml());
    }
}
