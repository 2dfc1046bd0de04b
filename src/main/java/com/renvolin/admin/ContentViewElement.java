/*
 * Base class that ContentChart and ContentSymbol extend, holding a view context, an operation list
 * and a selected object; each setter stores the given reference as is, each getter returns it, and
 * all three start as null.
 */
package com.renvolin.admin;

import java.io.Serializable;
import java.util.List;

public class ContentViewElement implements Serializable
{
	
    public static final String COLUMN_METADATA_COLUMNKEY = "$ColumnKey";
    
    
	
    private ViewContext _viewContext;
	private List	   _operationList;
	
	private Object selectedObject;
                      
	
    public ViewContext getViewContext()
    {
        return _viewContext;
    }
    public void setViewContext(ViewContext viewContext)
    {
        _viewContext=viewContext;
    }
    

	public List getOperationList() {
		return _operationList;
	}

	public void setOperationList(List operationControl) {
		_operationList = operationControl;
	}
    
	public void setSelectedObject(Object o)
	{
		selectedObject = o;
		
	}
	
	public Object getSelectedObject()
	{
		return selectedObject;
		
	}

}
