/*
 * Describes one operation that can be run from a view: a name and label, the content, window and
 * tabbed view names it targets, a target view pane name, a required entity query, a parameter map
 * and a time context. The eight-argument constructor fills every field except the time context. Of
 * those fields, only the tabbed view name, the target pane name and the time context have setters.
 * getXml renders the fields as sibling XML elements and leaves out the time context.
 */
package com.renvolin.admin;

import java.io.Serializable;
import java.util.Map;

/**
 A view may have multiple Operations associated with it.
*/

public class Operation implements Serializable, Xmlable {
    private String _name = null;
    private String _label = null;
    private String _contentViewName = null;
    private String _windowViewName = null;
    private String _tabbedViewName = null;
    private String _targetViewPaneName = null;

    //A map of name-value pairs for this operation
    private Map _parameters = null;
    private String _requiredEntityQuery;
    
    private TimeContext timeContext;

    public Operation()
    {
    }

    /**
     * Takes the parameter map by reference, so later changes to it show up in getParameters and
     * getXml.
     */
    public Operation(String name, String label, String contentViewName, String windowViewName, String tabbedViewName,
            String targetViewPaneName, String requiredEntityQuery, Map parameters)
    {
        _name = name;
        _label = label;
        _contentViewName = contentViewName;
        _windowViewName = windowViewName;
        _tabbedViewName = tabbedViewName;
        _targetViewPaneName = targetViewPaneName;
        _requiredEntityQuery = requiredEntityQuery;
        _parameters = parameters;
    }

    public TimeContext getTimeContext() {
        return timeContext;
    }
    public void setTimeContext(TimeContext timeContext) {
        this.timeContext = timeContext;
    }

    public String getName()
    {
        return _name;
    }

    public String getLabel()
    {
        return _label;
    }

    public String getTabbedViewName() {
        return _tabbedViewName;
    }
    public void setTabbedViewName(String tabbedViewName) {
        _tabbedViewName = tabbedViewName;
    }    

    public String getContentViewName()
    {
        return _contentViewName;
    }

    public String getWindowViewName()
    {
        return _windowViewName;
    }

    public String getTargetViewPaneName()
    {
        return _targetViewPaneName;
    }

    public void setTargetViewPaneName(String name)
    {
        _targetViewPaneName = name;
    }

    public Map getParameters()
    {
        return _parameters;
    }

    public String getRequiredEntityQuery()
    {
        return _requiredEntityQuery;
    }

    public void setXml(String xml)
    {
    }

    /**
     * Writes each field as one element per line in a fixed order, with no enclosing root element.
     * A null String field is appended as the text null, so a missing label yields
     * <label>null</label>.
     */
    public String getXml()
    {
        StringBuffer b = new StringBuffer();
        b.append(new StringBuffer().append("<name>").append(_name).append("</name>\n").toString());
        b.append(new StringBuffer().append("<label>").append(_label).append("</label>\n").toString());
        b.append(new StringBuffer().append("<contentViewName>").append(_contentViewName).append("</contentViewName>\n").toString());        
        b.append(new StringBuffer().append("<windowViewName>").append(_windowViewName).append("</windowViewName>\n").toString());
        b.append(new StringBuffer().append("<tabbedViewName>").append(_tabbedViewName).append("</tabbedViewName>\n").toString());  
        b.append(new StringBuffer().append("<targetViewPaneName>").append(_targetViewPaneName).append("</targetViewPaneName>\n").toString());
        b.append(new StringBuffer().append("<requiredEntityQuery>").append(_requiredEntityQuery).append("</requiredEntityQuery>\n").toString());

        b.append("<parameters>\n");
        // The parameters element is always written. Its content comes from GuiXmlUtil and is
        // written with a two-space prefix, but only when a map is present.
        if (_parameters!=null)
        {
           String paramXml = GuiXmlUtil.getXml(_parameters);
           GuiXmlUtil.write(b, "  ", paramXml);
        }
        b.append("</parameters>\n");   

        return b.toString();
    }
    
    public static final String NAME_DOUBLE_CLICK = "$DoubleClick";
    public static final String NAME_SINGLE_CLICK = "$SingleClick";

    public static final String PARAM_CALLER_CONTEXT_KEYS   = "CallerContextKeys";
    public static final String PARAM_CONTEXT_TYPE          = "ContextType";
    public static final String PARAM_TARGET_TYPE           = "TargetType";
    public static final String PARAM_URL                   = "URL";
    public static final String PARAM_QUERY                 = "Query";
    public static final String PARAM_VALUE_NODE_CONTEXT    = "NodeContext";
    public static final String PARAM_VALUE_VIEW_CONTEXT    = "ViewContext";
    public static final String PARAM_VALUE_NODE_CALLER_CONTEXT    = "NodeCallerContext";
}
