/*
 * Shows a tree node's context map as a table, then a row of buttons, then a content panel that the
 * buttons fill on demand. "Show entities" puts an EntitiesView of all the node's entities into
 * that panel. When showMetrics is set, "Show metrics" puts in a MetricView instead, using the
 * entity type read from the context map. Both handlers share _node, _table and _content, and each
 * replaces whatever the panel held before.
 */
package com.renvolin.tool.dataexplorer.view;

import com.renvolin.datamanager.ManagedEntityTable;
import com.renvolin.tool.dataexplorer.MetricEntityTreePane;
import com.renvolin.tool.dataexplorer.ui.MapTableModel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class EntityContextView extends JPanel {
	private ManagedEntityTable _table;
	private MetricEntityTreePane.EntityNode _node;
	
	// Right side content panel
	private JPanel _content = new JPanel();
	
	public EntityContextView(ManagedEntityTable table, MetricEntityTreePane.EntityNode node) {
		this(table, node, false);
	}
	
	public EntityContextView(ManagedEntityTable table, MetricEntityTreePane.EntityNode node, boolean showMetrics) {
		_table = table;
		_node = node;
		
		_content.setLayout(new BorderLayout());
		
		setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));
		add(adjustLeft(new JLabel("Context")));
		
		// The node's user object must be a Map: it is the context shown here and, for metrics, the
		// source of the entity type.
		Map contextMap = (Map)_node.getUserObject();
		JTable t = new JTable(new MapTableModel(contextMap));
		add(t);
		
		add(Box.createRigidArea(new Dimension(0,10)));
		
		// Show additional info
		JPanel actionPanel = new JPanel();
		actionPanel.setLayout(new FlowLayout());
		
		JButton showEntityBtn = new JButton("Show entities");
		showEntityBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Replace the content panel
				_content.removeAll();
				_content.add(BorderLayout.CENTER, 
						new JScrollPane(new EntitiesView(_table, _node.getAllEntities())));
				// validate lays the panel out again after its children change, so the new view
				// appears.
				_content.validate();
			}
		});
		
		actionPanel.add(showEntityBtn);
		
		if (showMetrics) {
			JButton showMetricsBtn = new JButton("Show metrics");
			showMetricsBtn.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					Map identity = (Map)_node.getUserObject();
					// Expects a String under "entityTypeID"; a missing key passes null on to
					// MetricView.
					String entityType = (String)identity.get("entityTypeID");
					
					// Replace the content panel
					_content.removeAll();
					_content.add(BorderLayout.CENTER, 
							new JScrollPane(new MetricView(_table, entityType, _node.getAllEntities())));
					_content.validate();
				}
			});
			
			actionPanel.add(showMetricsBtn);
		}
		
		add(adjustLeft(actionPanel));
		
		add(_content);
	}
	
    public JComponent adjustLeft(JComponent component) {
        component.setAlignmentX(0F);
        return component;
    }
}
