package com.renvolin.uiprovider;

/****************************************************************************/
/**
 * Form plugin for the Cluster Configuration form.
 */
/****************************************************************************/
public class ClusterConfigurationPlugin
		extends BaseFormPlugin
{
	private static final String LOG_TAG = ClusterConfigurationPlugin.class.getName();

	/************************************************************************/
	/**
	 * Validates the form; nothing is stored.
	 * @throws FormValidationException is thrown if on of the form field
	 * validations has thrown a message.
	 */
	/************************************************************************/
	protected void storeFormRoot()
	{
		// Invalid fields abort the save with an exception named after the view. Valid input is not
		// written anywhere by this method.
		if (!getContentView().isValid())
			throw new FormValidationException(getContentViewDef().getName());
	}
}
