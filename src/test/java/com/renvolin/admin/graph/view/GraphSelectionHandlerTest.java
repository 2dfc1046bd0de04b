package com.renvolin.admin.graph.view;

import static org.junit.Assert.assertEquals;

import com.activetree.graphic.gui.AtJGraph;
import com.activetree.graphic.gui.model.AtJGraphModel;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Clicks on a flow graph, as its selection handler takes them (runs headless).
 */
public class GraphSelectionHandlerTest {

    /** Both clicks of a double click on an empty spot reach the graph's click operations, the second as a double click. */
    @Test
    public void doubleClickOnAnEmptySpotReachesTheGraphOperations() {
        final List<Integer> clickCounts = new ArrayList<Integer>();
        AtJGraph graph = new AtJGraph(new AtJGraphModel());
        GraphSelectionHandler handler = new GraphSelectionHandler(graph) {
            protected void handleClickOperation(MouseEvent e) {
                clickCounts.add(e.getClickCount());
            }
        };
        handler.mouseClicked(new MouseEvent(graph, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
        handler.mouseClicked(new MouseEvent(graph, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false, MouseEvent.BUTTON1));
        assertEquals(Arrays.asList(1, 2), clickCounts);
    }
}
