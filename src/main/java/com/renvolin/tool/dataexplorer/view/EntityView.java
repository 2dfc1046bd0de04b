/*
 * Shows one entity: a header with its id and a Copy button holding the map's string form, above a
 * table of the map's entries.
 */
package com.renvolin.tool.dataexplorer.view;

import com.renvolin.tool.dataexplorer.ui.MapTableModel;

import java.awt.FlowLayout;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

public class EntityView extends JPanel {
	private Map _entity;
	
	public EntityView(Map entity, int id) {
		_entity = entity;
		
		setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));
		
        JPanel header = new JPanel();
        header.setLayout(new FlowLayout());
        header.add(new JLabel("EntityId: " + " " + id));
        
        // The Object constructor turns the map into a string here, so later changes to the map do
        // not reach the clipboard or the tooltip.
        StringCopyButton btn = new StringCopyButton("Copy", _entity);
        header.add(btn);
        
        add(header);
        
		JTable t = new JTable(new MapTableModel(entity));
		add(t);
	}
}
