/*
 * Holds the parsed contents of a tag library descriptor (.tld): header strings set by the factory
 * through package-private setters, and the tags in the order they were added. The constructor
 * passes the .tld extension, the file name, the relative path and the web app's default resource
 * consumer to the superclass. dump writes the superclass data first and then each tag.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class J2EETaglibDescription extends J2EEWebAppResourceDescription {

	public static final String TAG_FILE_EXT = ".tld";

	private static final String LOG_TAG = "J2EETaglibDescription";

	private String _info;
	private String _jspVersion;
	private String _shortName;
	private String _tlibVersion;

	/**
	 * getTagList returns this list itself, not a copy, so changes made by callers show up here.
	 */
	private List _tagList;

	J2EETaglibDescription(String displayName, String fileName, String relativePath, J2EEWebAppDescription webAppDescription) {
		super(TAG_FILE_EXT, fileName, relativePath, webAppDescription.getDefaultResourceConsumer());

		_tagList = new ArrayList();
	}

	void setInfo(String info) {
		_info = info;
	}

	public String getInfo() {
		return _info;
	}

	void setJSPVersion(String jspVersion) {
		_jspVersion = jspVersion;
	}

	public String getJSPVersion() {
		return _jspVersion;
	}

	void setShortName(String shortName) {
		_shortName = shortName;
	}

	public String getShortName() {
		return _shortName;
	}

	void setTlibVersion(String tlibVersion) {
		_tlibVersion = tlibVersion;
	}

	public String getTlibVersion() {
		return _tlibVersion;
	}

	public List getTagList() {
		return _tagList;
	}

	public void addTag(J2EETag j2eeTag) {
		_tagList.add(j2eeTag);
	}


	public void dump() {

		AC.recorder().msg(LOG_TAG, "dump begin::");
		super.dump();
		Iterator iter = getTagList().iterator();
		while (iter.hasNext()) {
			// addTag only admits J2EETag, so this cast holds unless other objects are put into the
			// live list returned by getTagList.
			J2EETag tag = (J2EETag)iter.next();

			tag.dump();
		}
		AC.recorder().msg(LOG_TAG, "dump end::");
	}

}
