/*
 * Describes one MetaClass in two tables: the values of its getters, found by reflection, and the
 * context key map the Repository holds for its type name. It then asks the Repository for the
 * metrics of that type. If a list comes back, it is only printed to standard output, and nothing
 * about metrics is added to the panel.
 */
package com.renvolin.tool.dataexplorer.view;

import com.renvolin.model.meta.MetaClass;
import com.renvolin.model.meta.Repository;
import com.renvolin.tool.dataexplorer.ui.MapTableModel;

import java.awt.Dimension;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

public class EntityTypeView extends JPanel {
	/**
	 * One Repository instance shared by every view of this class.
	 */
	private static Repository repo = Repository.getInstance();
	private MetaClass _metaClass;
	
	public EntityTypeView(MetaClass metaClass) {
		_metaClass = metaClass;
		Map propMap = getProps(metaClass);
		
		setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));
		
		add(adjustLeft(new JLabel("Properties")));
		
		add(new JTable(new MapTableModel(propMap)));
		
		add(Box.createRigidArea(new Dimension(0,12)));
		
		add(adjustLeft(new JLabel("Context keys")));
		add(new JTable(new MapTableModel(getContextKeyMap())));
        
        // Now show the metrics associated with this entity type
        List metrics = repo.getMetricsByEntityType(_metaClass.getName());
        // A null list ends the constructor early, after both tables have already been added.
        if (metrics == null)
            return;
        
        System.out.println("Metrics = " + new ArrayList(metrics));
	}
	
    public JComponent adjustLeft(JComponent component) {
        component.setAlignmentX(0F);
        return component;
    }
    
	
	private Map getContextKeyMap() {
		return repo.getContextKeyMaskByEntityType(_metaClass.getName());
	}
	
	/**
	 * Calls every public no-argument method whose name starts with "get", inherited ones such as
	 * getClass included, and keys each result by the name without the prefix, so getName becomes
	 * "Name".
	 */
	private Map getProps(MetaClass metaClass) {
		Map props = new HashMap();
		
		Method methods[] = _metaClass.getClass().getMethods();
		
		for(int i=0;i<methods.length;i++) {
            Method m = methods[i];
            if (m.getName().startsWith("get") && m.getParameterTypes().length == 0)
            {
            	Object value = null;
        		// A failed call has its trace printed, and the property is still stored with a
        		// null value.
        		try {
					value = m.invoke(metaClass, new Object[] {});
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				}
            	props.put(m.getName().substring("get".length()), value);
        	}
		}
		
		return props;
	}
}
