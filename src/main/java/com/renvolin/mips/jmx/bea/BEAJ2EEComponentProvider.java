/*
 * Base for component providers. It holds the processing switches and portal bookkeeping that
 * subclasses fill in, plus a module include/exclude filter read once from the property file.
 * Portal web apps are recorded as modelled or unmodelled, and verifyPortalModeling gives a
 * meaningful report only after both lists are filled.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.PropertyListFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

abstract class BEAJ2EEComponentProvider
{
	private static final String LOG_TAG = "BEAJ2EEComponentProvider";

	/**
	 * Built in the static initializer from the ComponentProvider.Module.Include and Exclude
	 * properties, so property changes after the class loads do not affect it.
	 */
	private static PropertyListFilter _moduleFilter = new PropertyListFilter(PropertyFile.getString("ComponentProvider.Module.Include", ""), PropertyFile.getString(
			"ComponentProvider.Module.Exclude", ""));
	protected ArrayList modelledPortalWebApps = new ArrayList();
	protected ArrayList unmodelledPortalWebApps = new ArrayList();
	protected String _deploymentArchiveBase;

	protected boolean _copyRemoteArchive;
	protected boolean _processWLIApps;
	protected boolean _processWLWApps;
	protected boolean _processPortalApps;
	protected boolean _processStrutsApps;
	protected boolean _processJ2EEApps;
	protected boolean _isWLPApp;
	protected Map _portalWebAppDescriptionMap = new HashMap();
	protected static boolean _restoreEntities;
	protected static String _configEarFileDirectory;
	protected static boolean _makeLocalCopy;
	protected static boolean _staticAnalysisEnabled;

	public void verifyPortalModeling()
	{
		// removeAll drops every occurrence of each modelled name and changes
		// unmodelledPortalWebApps itself, so those names are not restored afterwards.
		unmodelledPortalWebApps.removeAll(modelledPortalWebApps);
		Iterator iterator = unmodelledPortalWebApps.iterator();

		while (iterator.hasNext())
		{
			String portalWebAppName = (String) iterator.next();
			// Portal webApps left here were never modelled
			Log.err.msg(BEAJ2EEComponentProvider.LOG_TAG, "Portal Model Creation Failed. "
					+ "Could not find J2EEWebAppDescription for portal webApp: " + portalWebAppName);
		}
	}

	public boolean isExcluded(String module)
	{
		// A module is excluded exactly when the filter does not match it; include and exclude
		// rules are both resolved inside match.
		return !_moduleFilter.match(module);
	}
}
