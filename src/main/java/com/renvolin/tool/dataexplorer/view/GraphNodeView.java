/*
 * Shows a dependency-graph vertex as a table of its id map. For each outgoing edge it then adds a
 * label, two copy buttons and a table of the target vertex's id map. The edge's metrics appear as
 * that table's tooltip, one comma-separated item per line.
 */
package com.renvolin.tool.dataexplorer.view;

import com.renvolin.model.J2EEDependencyEdge;
import com.renvolin.model.J2EEDependencyGraph;
import com.renvolin.model.J2EEDependencyVertex;
import com.renvolin.model.meta.Repository;
import com.renvolin.tool.dataexplorer.ui.MapTableModel;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.Iterator;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ToolTipManager;

public class GraphNodeView extends JPanel {
	private static Repository repo = Repository.getInstance();
	
	private J2EEDependencyGraph _graph;
	private J2EEDependencyVertex _vertex;
	
	public GraphNodeView(J2EEDependencyGraph graph, J2EEDependencyVertex vertex) {
		_graph = graph;
		_vertex = vertex;
		
		setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));
		
		add(adjustLeft(new JLabel("Properties")));
		add(new JTable(new MapTableModel(vertex.getIDMap())));
        
        // Outgoing edges
		Iterator it = graph.outgoingEdgesOf(_vertex).iterator();
		
		// Each edge block starts with a 12-pixel gap to set it apart; a vertex with no outgoing
		// edges shows only the properties table.
		while(it.hasNext()) {
			add(Box.createRigidArea(new Dimension(0,12)));
			
			J2EEDependencyEdge edge = (J2EEDependencyEdge) it.next();
			
			add(adjustLeft(new JLabel("Outgoing target")));
			
			JPanel btnPanel = new JPanel();
			btnPanel.setLayout(new FlowLayout());
			
			StringCopyButton btnCopy = new StringCopyButton("Copy target context", ((J2EEDependencyVertex) edge.getTarget()).getIDMap());
			btnPanel.add(btnCopy);
			
			// The edge's metrics object is copied in its string form.
			StringCopyButton btnCopyMetric = new StringCopyButton("Copy metric context", edge.getMetrics());
			btnPanel.add(btnCopyMetric);
			
			add(btnPanel);
			
			J2EEDependencyVertex target = (J2EEDependencyVertex) edge.getTarget();
			JTable tb = new JTable(new MapTableModel(target.getIDMap()));
			// This sets the dismiss delay for every tooltip in the application, not just this
			// table, so long metric lists stay up while the pointer rests on them.
			ToolTipManager.sharedInstance().setDismissDelay(Integer.MAX_VALUE);
			// Inside <html>, each <br> makes Swing start a new line, so every comma, including one
			// inside a value, breaks the line.
			tb.setToolTipText("<html>" + edge.getMetrics().toString()
					.replaceAll(",", "<br>") + "</html>");
			add(tb);
		}
	}
	
    public JComponent adjustLeft(JComponent component) {
        component.setAlignmentX(0F);
        return component;
    }
}
