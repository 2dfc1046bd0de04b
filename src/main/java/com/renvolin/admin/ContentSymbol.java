/*
 * Describes one symbol in a view as a mutable bean: a label, a tooltip, a string id, a pixel width
 * and height, an editable flag and an integer kind taken from the TYPE_ constants. Its accessors
 * only store and return fields, and together with the view context, operation list and selected
 * object inherited from ContentViewElement it carries no behaviour of its own.
 */
package com.renvolin.admin;

import java.io.Serializable;

public class ContentSymbol extends ContentViewElement implements Serializable
{

    /**
     * Kind codes for _type; setType stores any int, so a value outside -1 to 14 is kept as given.
     */
    public static final int TYPE_UNKNOWN               = -1;
    public static final int TYPE_UNDECIDED             = 0;
    public static final int TYPE_TABLE                 = 1;
    public static final int TYPE_CHART                 = 2;
    public static final int TYPE_CUSTOM_TABLE          = 3;
    public static final int TYPE_CUSTOM_CHART          = 4;   
    public static final int TYPE_TREE_TABLE            = 5;
    public static final int TYPE_GRAPH_TREE_TABLE      = 6;
    public static final int TYPE_PAGEABLE_TABLE        = 7;
    public static final int TYPE_FLOW_GRAPH            = 8;
    public static final int TYPE_PORTAL_VIEW           = 9;
    public static final int TYPE_COMPONENT_VIEW        = 10;
    public static final int TYPE_TREE_GRAPH            = 11;
    public static final int TYPE_TEXT_COLUMNS          = 12;
    public static final int TYPE_CUSTOM_LABEL          = 13;
    public static final int TYPE_CUSTOM_IMAGE          = 14;

    private String _label;

    private int _width;

    private int _height;

    private boolean _editable;

    /**
     * An unset int is 0, so a new symbol reports TYPE_UNDECIDED until setType is called.
     */
    private int _type;

    /**
     * The identifier is a String here, while ContentChart uses an int chart ID.
     */
    private String _id;
    
    private String _tooltip;
    
    
    public ContentSymbol()
    {
    
    }    

    
    public String getLabel()
    {
        return _label;
    }

    public void setLabel(String label)
    {
        _label = label;
    }

    public int getWidth()
    {
        return _width;
    }

    public void setWidth(int width)
    {
        _width = width;
    }

    public int getHeight()
    {
        return _height;
    }

    public void setHeight(int height)
    {
        _height = height;
    }

    public boolean isEditable()
    {
        return _editable;
    }

    public void setEditable(boolean editable)
    {
        _editable = editable;
    }

    public int getType()
    {
        return _type;
    }

    public void setType(int type)
    {
        _type = type;
    }

    public String getId()
    {
        return _id;
    }

    public void setId(String id)
    {
        _id = id;
    }
    
    public String getTooltip()
    {
        return _tooltip;
    }
    
    public void setTooltip(String tooltip)
    {
        _tooltip = tooltip;
    }
    
}
