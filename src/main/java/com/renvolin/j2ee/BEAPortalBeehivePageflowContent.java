/*
 * Content of a Beehive page flow portlet. It fixes the content type to the Beehive page flow
 * constant, derives the class name from the content URI, and keeps the action, listenTo and
 * refreshAction values. createPortlet builds a BEAPortalBeehivePageflowPortlet that receives this
 * content object.
 */
package com.renvolin.j2ee;

/**
 * This represents a BEA Beehive Portlet Content in the BEA Portlet Definition.
 * The Content's class name is computed from the content URI.
 */
public class BEAPortalBeehivePageflowContent extends BEAPortalAbstractContent {

	private String _action;
	private String _listenTo;
	private String _refreshAction;

	public BEAPortalBeehivePageflowContent(String action, String contentURI,
			String errorURI, String listenTo, String refreshAction,
			J2EEWebAppDescription webAppDescription) {
		// The type constant always passes validateType, so this constructor cannot throw
		// IllegalArgumentException for its type.
		super(
				contentURI,
				errorURI,
				PORTLET_CONTENT_TYPE_BEEHIVE_PAGEFLOW,
				createClassName(contentURI),
				webAppDescription
			);
		_action = action;
		_listenTo = listenTo;
		_refreshAction = refreshAction;
	}

	/**
	 * 
	 * @return Returns the action.
	 */
	public String getAction() {
		return _action;
	}

	/**
	 * @return Returns the listenTo.
	 */
	public String returnListenTo() {
		return _listenTo;
	}

	/**
	 * @return Returns the refreshAction.
	 */
	public String getRefreshAction() {
		return _refreshAction;
	}
        
        /**
         * Static because it is evaluated inside the super(...) call, where no instance method may
         * be called yet.
         */
        private static String createClassName (String contentUri) {
            return BEAControlUtil.computeControlContainerClassNameFromURI(contentUri);
        }

	/**
	 * Creates a new <code>BEAPortalBeehivePageflowPortlet</code>
	 * 
	 * @param name
	 *            The name of the portlet.
	 * @param definitionLabel
	 *            The definition label of the portlet.
	 * @param forkable
	 *            Flag indicating whether or not to make portlet forkable.
	 * @param forkRender
	 *            Flag indicating whether or not to set the forkRender element
	 *            in the portlet.
	 * @param offered
	 *            Flag indicating whether or not to offer the portlet for
	 *            consumption.
	 * @return The <code>BEAPortalBeehivePageflowPortlet</code>.
	 */
	BEAPortalAbstractPortlet createPortlet(String name, String definitionLabel,
			boolean forkable, boolean forkRender, boolean offered) {
		// The portlet receives this content object itself rather than copies of its fields.
		return new BEAPortalBeehivePageflowPortlet(name, definitionLabel, forkable,
				forkRender, offered, this);
	}

}
