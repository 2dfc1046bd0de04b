/*
 * Stacks a count label and one EntityView per entity map down the page, and labels each view with
 * the id the ManagedEntityTable gives that map.
 */
package com.renvolin.tool.dataexplorer.view;

import com.renvolin.datamanager.ManagedEntityTable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class EntitiesView extends JPanel {
	private ManagedEntityTable _table;
	
	public EntitiesView(ManagedEntityTable table, List entities) {
		_table = table;
		setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));
		
		// Show the total count at the top
		add(adjustLeft(new JLabel("Total entities: " + entities.size())));
		
		Iterator it = entities.iterator();
		while(it.hasNext()) {
			// Every list element must be a Map; any other type fails this cast with a
			// ClassCastException.
			Map entity = (Map) it.next();
			int i = _table.getID(entity);
			
			EntityView view = new EntityView(entity, i);
			add(view);
		}
	}
	
    /**
     * Zero alignment pins the component to the left edge of the page-axis BoxLayout.
     */
    public JComponent adjustLeft(JComponent component) {
        component.setAlignmentX(0F);
        return component;
    }
}
