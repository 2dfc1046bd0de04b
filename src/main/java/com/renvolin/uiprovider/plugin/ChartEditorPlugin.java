package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.Attribute;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.ListAttribute;
import com.renvolin.admin.ViewContext;
import com.renvolin.common.v1.EntitySelectionType;
import com.renvolin.model.meta.Repository;
import com.renvolin.ui.v1.CustomChartDefType;
import com.renvolin.uiprovider.BaseControlHandler;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.uiprovider.ContentViewDef;
import com.renvolin.uiprovider.metadata.XmlBeansUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.xmlbeans.XmlCursor;

/**
 * Editor of a chart of the dashboard view being edited (Configuration.Dashboard.EditChart; the
 * chart is the component of the "componentId" parameter): its title (its cell's label), the entity
 * type it shows (chosen on Configuration.Dashboard.SelectEntity), the metrics of that type it draws
 * and the context keys it groups them by. Save goes back to the view editor with the edited view.
 */
public class ChartEditorPlugin extends AbstractViewEditorPlugin {

	private CustomChartDefType _chart;
	private String _title;

	public void init(ContentView contentView, ContentViewDef contentViewDef, String userID, Map pluginParams) {
		super.init(contentView, contentViewDef, userID, pluginParams);
		_chart = (CustomChartDefType) getSelectedComponent((String) getParameters().get(COMPONENT_ID));
		XmlCursor cursor = _chart.newCursor();
		if (cursor.toParent()) {
			_title = XmlBeansUtil.getChildValue(cursor.getObject(), "label");
		}
		cursor.dispose();
	}

	public String getTitle() {
		return _title;
	}

	public void setTitle(String title) {
		_title = title;
	}

	/**
	 * The type of the chart's first entity selection; null before one is chosen.
	 */
	public String getEntityType() {
		EntitySelectionType[] selections = _chart.getEntitySelections().getEntitySelectionArray();
		return selections.length > 0 ? selections[0].getEntityType() : null;
	}

	public ContentView entitySelectionAction() {
		loadFormRoot();
		syncToSource();
		getParameters().put(XML_OBJECT, toXmlString(getViewXml()));
		return createContentView("Configuration.Dashboard.SelectEntity", new ViewContext(getViewContext()));
	}

	/**
	 * Needs at least one metric; writes the title into the chart's cell.
	 */
	public ContentView saveAction() {
		loadFormRoot();
		syncToSource();
		if (_chart.getMetrics() == null || _chart.getMetrics().getAbstractTypeArray().length == 0) {
			Attribute errorMsgControl = getContentView().getControl("errorMsgLabel");
			errorMsgControl.setErrorMessage(BaseFormPlugin.getString("CODE.AddTableColumnPlugin.NoMetricSelected"));
			return getContentView();
		}
		XmlCursor cursor = _chart.newCursor();
		if (cursor.toParent() && cursor.toChild(cursor.getName().getNamespaceURI(), "label")) {
			cursor.setTextValue(_title);
		}
		cursor.dispose();
		ViewContext viewContext = new ViewContext(getViewContext());
		viewContext.getParameters().put(XML_OBJECT, toXmlString(getViewXml()));
		return createContentView("Configuration.Dashboard.EditView", viewContext);
	}

	public ContentView previousAction() {
		return createPreviousContentView("Configuration.Dashboard.EditView");
	}

	/**
	 * The metrics of the entity type; the chart's are selected.
	 */
	public class MetricListHandler extends BaseControlHandler {
		public void setup() {
			ListAttribute control = (ListAttribute) getControl();
			List metrics = getEntityType() == null ? new ArrayList()
					: new ArrayList(Repository.getInstance().getMetricsByEntityType(getEntityType()));
			Collections.sort(metrics);
			control.setOptions(stringToOptionItem(metrics));
			if (_chart.getMetrics() != null) {
				control.setValueObject(new ArrayList(Arrays.asList(_chart.getMetrics().getAbstractTypeArray())));
			}
		}

		public void store() {
			List metrics = (List) getControl().getValueObject();
			(_chart.getMetrics() != null ? _chart.getMetrics() : _chart.addNewMetrics())
					.setAbstractTypeArray((String[]) metrics.toArray(new String[metrics.size()]));
		}
	}

	/**
	 * The identity keys of the entity type (one chart category per value); the chart's are selected.
	 */
	public class AggregationListHandler extends BaseControlHandler {
		public void setup() {
			ListAttribute control = (ListAttribute) getControl();
			List keys = getEntityType() == null ? new ArrayList()
					: new ArrayList(Repository.getInstance().getEntityIdentityKeys(getEntityType()));
			Collections.sort(keys);
			control.setOptions(stringToOptionItem(keys));
			if (_chart.getAggregationKeys() != null) {
				control.setValueObject(new ArrayList(Arrays.asList(_chart.getAggregationKeys().getKeyArray())));
			}
		}

		public void store() {
			List keys = (List) getControl().getValueObject();
			(_chart.getAggregationKeys() != null ? _chart.getAggregationKeys() : _chart.addNewAggregationKeys())
					.setKeyArray((String[]) keys.toArray(new String[keys.size()]));
		}
	}

	public class EntityTypeHandler extends BaseControlHandler {
		public void setup() {
			getControl().setValueObject(getEntityType());
		}

		public void store() {
			// shown only: chosen on the entity selection view
		}
	}
}
