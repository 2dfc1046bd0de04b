package com.renvolin.admin.resource;

import com.renvolin.admin.client.GuiDebug;
import com.renvolin.admin.client.GuiUtil;
import com.renvolin.admin.client.ReferenceHolder;
import com.renvolin.admin.client.UserInfo;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.KeyStroke;

/**
 * Bundle values use the form "text|mnemonic|tooltip|keystroke". StringTokenizer drops empty
 * fields, so "Save||Tip" makes "Tip" the mnemonic field.
 */
public class ResourceProvider
{
	private final String bundle_pkg_base = "com.renvolin.admin.resource.bundles";

	private final String delimiter = "|";

	private ResourceBundle bundle = null;

	/**
	 * Creates a provider for the named resource bundle.
	 * 
	 * @param locale
	 *            The default locale for this client run. This could be null, and will be made
	 *            default. This JVM locale will be used, if a suitable UserInfo object is not found
	 *            in ReferenceHolder.
	 * @param appName
	 *            The application name for which we are building classes.
	 */
	public ResourceProvider(Locale locale, String appName)
	{
		String resName = bundle_pkg_base + "." + appName;

		String lang = null;
		String country = null;

		// If we are logged on to the system, the ReferenceHolder will have a suitable UserInfo
		// instance.
		UserInfo userInfo = ReferenceHolder.getInstance().getUserInfo();

		// Try the user info set locale
		Locale currLocale = null;
		// Locale precedence: the logged-in user's locale, then the RENVOLIN_LANG and RENVOLIN_COUNTRY
		// environment variables, then the JVM default.
		if ((userInfo == null) || (userInfo.getLocale() == null))
		{
		}
		else
		{
			currLocale = userInfo.getLocale();

			locale = currLocale;
		}

		if (currLocale == null)
		{
			String jdkVersion = System.getProperty("java.version");

			// A missing version, or one starting with 1.4, skips the environment lookup and uses
			// the JVM default locale.
			if ((jdkVersion == null) || jdkVersion.startsWith("1.4"))
			{
				GuiDebug.debug("JDK Version" + jdkVersion + "  not supported. Using default locale.");
			}
			else
			{
				lang = System.getenv("RENVOLIN_LANG");
				country = System.getenv("RENVOLIN_COUNTRY");
			}

			if (lang == null)
			{
				locale = Locale.getDefault();
			}
			else
			{
				if (country == null)
				{
					country = "";
				}
				// Country is optional. RENVOLIN_LANG=de on its own gives a language-only German
				// locale.
				locale = new Locale(lang, country);
			}
		}

		bundle = loadResourceBundle(resName, locale);

		// The result is null only when loading threw. English is retried, and if that also fails
		// the constructor throws.
		if (bundle == null)
		{
			// If the local bundle is not found, revert to default.
			GuiDebug.debug("User locale specific resource \"" + locale.getLanguage()
					+ "\" not found.");
			locale = Locale.ENGLISH;
			bundle = loadResourceBundle(resName, locale);
			GuiDebug.debug("Using default locale \"" + locale.getLanguage() + "\"");
		}
		if (bundle == null)
		{
			throw new RuntimeException("ERROR: Missing resource. \"" + resName + "\" locale \""
					+ locale + "\"");
		}
	}

	protected ResourceBundle loadResourceBundle(String resourceFile, Locale locale)
	{
		ResourceBundle resBundle = null;
		try
		{
			// Any failure is turned into null so the caller can retry with another locale.
			resBundle = ResourceBundle.getBundle(resourceFile, locale);
		}
		catch (Throwable t)
		{
			GuiDebug.debug("Error Loading Resource File: \"" + resourceFile + "\", locale \""
					+ locale + "\"");
			GuiDebug.debug(t);
		}

		return resBundle;
	}

	/**
	 * Return the text tag to be used by the class requesting the resource.
	 * 
	 * This method will take out everything before the first | from the resource file.
	 * 
	 * @param tag
	 *            A valid resource tag.
	 * @return The text resource tag requested, else a blank.
	 */
	public String getText(String tag)
	{
		// A missing key yields the placeholder text. Because it contains no '|', that placeholder
		// is returned as the text.
		String value = getResourceValue(tag);
		String text = "";

		try
		{
			value = GuiUtil.trimDoubleQuotes(value);

			StringTokenizer tokenizer = new StringTokenizer(value, delimiter);

			text = tokenizer.nextToken().trim();
		}
		catch (Throwable t)
		{
			logMissingResourceTag(tag);
			GuiDebug.debug(t);
		}

		return text;
	}

	/**
	 * Return the tooltip text tag to be used by the class requesting the resource.
	 * 
	 * This method will take out everything after the 2nd | from the resource file, if the string is
	 * available.
	 * 
	 * @param tag
	 *            A valid resource tag.
	 * @return The tooltip text resource tag requested, else null.
	 */
	public String getTooltipText(String tag)
	{
		String value = getResourceValue(tag);
		String tooltip = null;

		try
		{
			// tooltip text should be available after | |
			StringTokenizer tokenizer = new StringTokenizer(value, delimiter);

			tokenizer.nextToken(); // Skip description
			tokenizer.nextToken(); // Skip mnemonic

			// A missing third field throws inside the try, so the result is null and a log entry
			// is written.
			tooltip = tokenizer.nextToken().trim(); // Should get us the tooltip.
		}
		catch (Throwable t)
		{
			logMissingResourceTag(tag);
			GuiDebug.debug(t);
		}

		return tooltip;
	}

	/**
	 * Return the mnemonic text tag to be used by the class requesting the resource.
	 * 
	 * This method will take out everything after the 1st | and before the next | from the resource
	 * file.
	 * 
	 * @param tag
	 *            A valid resource tag.
	 * @return The mnemonic caption requested, else a blank.
	 */
	public char getMnemonic(String tag)
	{
		String value = getResourceValue(tag);
		char mnemonic = ' ';

		try
		{
			StringTokenizer tokenizer = new StringTokenizer(value, delimiter);

			tokenizer.nextToken(); // Skip description

			// Check if it has a mnemonic
			String mnemonic_s = tokenizer.nextToken().trim();
			// Only the first character is used. A blank field trims to empty, charAt throws, and
			// the result stays ' '.
			mnemonic = mnemonic_s.charAt(0);
		}
		catch (Throwable t)
		{
			logMissingResourceTag(tag);
			GuiDebug.debug(t);
		}

		return mnemonic;
	}

	/**
	 * Return the KeyStroke caption to be used by the class requesting the resource.
	 * 
	 * This method will take out everything after the 3rd | and before the next | from the resource
	 * file.
	 * 
	 * @param tag
	 *            A valid resource tag.
	 * @return The keystroke caption requested, else null.
	 */
	public KeyStroke getShortcut(String tag)
	{
		String value = getResourceValue(tag);
		KeyStroke ks = null;

		try
		{
			StringTokenizer tokenizer = new StringTokenizer(value, delimiter);

			tokenizer.nextToken(); // Skip description
			tokenizer.nextToken(); // Skip mnemonic
			tokenizer.nextToken(); // Skip tooltip value

			// Check if it has a keyStroke
			String ks_s = tokenizer.nextToken().trim();
			// An unparseable string makes this null without throwing.
			ks = KeyStroke.getKeyStroke(ks_s);
		}
		catch (Throwable t)
		{
			logMissingResourceTag(tag);
			GuiDebug.debug(t);
		}

		return ks;
	}

	/**
	 * Gets the raw resource value for the specified tag.
	 * 
	 * @param tag
	 *            The resource tag to be resolved.
	 * @return A resolved value resource string.
	 */
	private String getResourceValue(String tag)
	{
		// Get the string value associated with the tag.
		String value = "Missing Resource \"" + tag + "\"";

		try
		{
			// The constructor guarantees that bundle is non-null.
			value = bundle.getString(tag);
		}
		catch (MissingResourceException e)
		{
			StringBuffer sb = new StringBuffer();

			sb.setLength(0);
			sb.append("Missing Resource: ");
			sb.append(tag);

			GuiDebug.debug(sb);
		}

		return value;
	}

	private void logMissingResourceTag(String tag)
	{
		GuiDebug.debug("ERROR: Resource key \"" + tag + "\" not found.");
	}

	/*
	 * Returns the locale detected for the resource bundle.
	 */
	public Locale getLocale()
	{
		// After fallback, this can be less specific than the locale that was requested.
		return bundle.getLocale();
	}
}
