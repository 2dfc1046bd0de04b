package com.renvolin.admin;

import java.io.Serializable;

/**
 * ContentViewData holds the data of a view item:
 * <ul>
 * <li> The name of the contentView
 * <li> Instance of a ViewContext and an optional TimeContext
 * <li> The user-readable name of this view
 * </ul>
 */
public class ContentViewData  implements Serializable 
{
	// isTabbedView indicates that this CV is a tabbed view.
	protected String contentViewName;
	protected ViewContext viewContext;
	protected TimeContext timeContext;
	protected boolean isTabbedView=false;
		
	// contextDisplayName can be null! Always use getContextDisplayName() to get its human-readable 
	// name. getContextDisplayName() returns contentViewName when contextDisplayName is null
	protected String contextDisplayName;
	
	/**
	 * Public fields. newInstance() does not copy them, so they are null in a copy.
	 */
	public String lastSelectedTabName;
	public ContentView selectedContentView;
 
	
	public ContentViewData()
	{
		super();
	}
	
	public ContentViewData(String contentViewName, ViewContext viewContext)
	{
		this.contentViewName = contentViewName;
		this.viewContext = viewContext;
	}
	
	
    /**
     * @return a copy of this ContentViewData instance with cloned view and time contexts.
     */
   public ContentViewData newInstance() 
   {
   	// Copies the name, the tabbed flag and the display name. It clones both contexts so the copy
   	// can change its time range without affecting this instance.
   	ContentViewData clonedData = new ContentViewData();
   	
	clonedData.contentViewName = this.contentViewName;
	clonedData.isTabbedView = this.isTabbedView;
	clonedData.contextDisplayName = this.contextDisplayName;
	
	clonedData.viewContext = this.viewContext ==null ? null : (ViewContext)viewContext.clone();
	clonedData.timeContext = this.timeContext ==null ? null : timeContext.newInstance();
	
	return clonedData;
   }
	
	public String getContentViewName() {
		return contentViewName;
	}
	
	public void setContentViewName(String contentViewName) {
		this.contentViewName = contentViewName;
	}
	
	public ViewContext getViewContext() {
		return viewContext;
	}
	
	public void setViewContext(ViewContext viewContext) {
		this.viewContext = viewContext;
	}
	
	
	public String toString() {
		
		String duration = "";
		
		// This reads the view context's time context, not this object's own timeContext field.
		if(viewContext != null && viewContext.getTimeContext() != null)
		{
			long endTime = viewContext.getTimeContext().getEndTime();
			long startTime = viewContext.getTimeContext().getStartTime();
	
			long deltaT = endTime - startTime;
			// Integer division by 3,600,000 assumes milliseconds and drops the remainder. For
			// example, 5,400,000 ms gives 1 hour.
			long hours = deltaT/(1000*3600);
			duration = " (TimeContext duration (hours)=" +hours +
							") start:"+ startTime + " and end:" + endTime;
		}
		else
		{
			 duration = " (TimeContext duration (hours)=null) "; 
		}
		
		return getContentViewName() + ", " + duration;
	}
	
	public boolean isTabbedView() {
		return isTabbedView;
	}

	public void setTabbedView(boolean isTabbedView) {
		this.isTabbedView = isTabbedView;
	}

	/**
	 * @return the own TimeContext if set, otherwise the ViewContext's getTimeContext()
	 */
	public TimeContext getTimeContext() {
	   	// An explicitly set time context takes priority over the one in the view context.
	   	if(timeContext!=null)
	   		return timeContext;
	   	
	   	if(viewContext != null)
	   		return viewContext.getTimeContext();

		return null;
	}

	public void setTimeContext(TimeContext timeContext) {
	   	this.timeContext = timeContext;		
	   	// The time context is also pushed into the view context so the two agree. Passing null
	   	// clears it there as well.
	   	ViewContext vc = getViewContext();
	   	if(vc != null)
	   		vc.setTimeContext(timeContext);
	}

	public String getContextDisplayName() 
	{
		if(contextDisplayName == null)
			return contentViewName;
		else 
			return contextDisplayName;
	}

	public void setContextDisplayName(String contextDisplayName) 
	{
		this.contextDisplayName = contextDisplayName;
	}
	
 
}
