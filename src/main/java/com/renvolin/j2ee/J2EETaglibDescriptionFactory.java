/*
 * Finds a taglib's descriptor and parses it into a J2EETaglibDescription. The descriptor is either
 * META-INF's taglib.tld inside a jar named by the taglib location, or a plain file in the web app
 * archive. Parsing tries the JAXB binding for schema 1.1 first and, if that yields null, reopens
 * the entry and tries 1.2, since each attempt closes its stream. Any failure to find, open or
 * parse the entry ends in null instead of an exception.
 */
package com.renvolin.j2ee;

import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Attribute;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Tag;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Taglib;
import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;
import com.renvolin.util.XmlUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

public class J2EETaglibDescriptionFactory {

	private static final String LOG_TAG = "J2EETaglibDescriptionFactory";

	private static final String TAG_DESC_FILE = "taglib.tld";
	private static final String META_INF_DIR = "meta-inf";

	/**
	 * The private constructor prevents instances, since all methods are static.
	 */
	private J2EETaglibDescriptionFactory() {
		super();
	}

	/**
	 * The path is cut at the last '/' and a single leading slash is dropped, so
	 * "/WEB-INF/tlds/x.tld" gives "WEB-INF/tlds" and "WEB-INF/x.tld" gives "WEB-INF". "/x.tld"
	 * (result "") falls back to "meta-inf". A name with no '/' makes substring(0,-1) throw
	 * StringIndexOutOfBoundsException.
	 */
	private static String computeRelativePath(String completeName) {
		
		int end = completeName.lastIndexOf('/');
		String result = completeName.substring(0,end);
		if (result.startsWith("/")) {
			return result.substring(1,result.length());  // we want a single '/' or no '/'...
		}
		if (result.length() > 0) {
			return result;
		}

		// SHOULD NOT BE HERE!
		return META_INF_DIR;
	}

	/**
	 * Returns everything after the last '/', e.g. "/WEB-INF/tlds/x.tld" gives "x.tld". With no
	 * '/', end is -1 and the whole string comes back.
	 */
	private static String computeFileName(String completeName) {
		int end = completeName.lastIndexOf('/');
		return completeName.substring(end+1, completeName.length());
	}

	private static J2EETaglibDescription processTaglibFile(J2EETaglib j2eeTaglib) {

		J2EETaglibDescription taglibDescription = null;
		// This cast requires the component's module description to be a J2EEWebAppDescription, or
		// it throws ClassCastException.
		J2EEWebAppDescription webAppDescription = (J2EEWebAppDescription)j2eeTaglib.getComponent().getModuleDescription();

		String relativeName = j2eeTaglib.getLocation();
		String fileName = null;
		String relativePath = null;
		String targetName = null;
		
		ArchiveFile targetArchiveFile = webAppDescription.getArchiveFile();

		if (relativeName.endsWith(".jar")) {
			// Fetch taglib.tld in this jar
			// taglib.tld must be present in the META-INF folder
			// Sample taglib.location: "/WEB-INF/lib/struts.jar"
			// => point to META-INF/taglib.tld in this jar
			try {
				targetArchiveFile = targetArchiveFile.getArchiveFileFromEntry(relativeName);
			} catch (IOException ex) {
				return null;	
			}
			// The jar case traced for "/WEB-INF/lib/struts.jar": the entry looked up is "meta-inf"
			// plus the archive separator plus "taglib.tld". relativePath becomes
			// "WEB-INF/lib/struts.jar#meta-inf". relativeName becomes the jar name, then '#', then
			// that entry name.
			fileName = TAG_DESC_FILE;
			targetName = META_INF_DIR + ArchiveFile.FILE_SEPARATOR + fileName;
			if (relativeName.startsWith("/")) {
				relativeName = relativeName.substring(1,relativeName.length());
			}
			relativePath = relativeName + '#' + META_INF_DIR;  // '#' replaces the '/'...
			relativeName = relativeName + '#' + targetName;
		} else {
			// a "simple" file
			fileName = computeFileName(relativeName);
			relativePath = computeRelativePath(relativeName);
			// For a plain file, the lookup uses the location exactly as given, including any
			// leading slash.
			targetName = relativeName;
		}

		InputStream inputStream = null;
		try {
			// Any exception from opening the entry, not just IOException, results in null.
			inputStream = targetArchiveFile.getEntryInputStream(targetName);
		} catch (Exception ex) {
			return null;
		}
		if (inputStream == null) {
			return null;
		}

		// Try parsing it with version 1.1
		taglibDescription = processTaglibFile1_1(webAppDescription, fileName, relativePath, relativeName, inputStream);
		// A null from the 1.1 attempt can mean a JAXB parse failure or a failed close. Either way
		// the entry is read again from the start for the 1.2 attempt.
		if (taglibDescription == null) {
			try {
				inputStream = targetArchiveFile.getEntryInputStream(targetName);  // reopen, the previous attempt closed the stream
			} catch (Exception ex) {
				return null;
			}
			if (inputStream == null) {
				return null;
			}
			// Try parsing it with version 1.2
			taglibDescription = processTaglibFile1_2(webAppDescription, fileName, relativePath, relativeName, inputStream);
		}

		if (taglibDescription != null) {
			taglibDescription.dump();
		}
		try {
			// The parse methods already closed this stream in their finally blocks, so this is a
			// second close, and any IOException it raises is ignored.
			inputStream.close();
		} catch (IOException ex) {
			// do nothing...
		}
		return taglibDescription;
	}


	/**
	 * Unmarshals with the 1.1 binding. The stream is always closed in the finally block, and a
	 * JAXBException gives null. The display name is always the file name. For each tag, the
	 * attributes are collected into J2EETagAttribute objects, and a J2EETag is built, added and
	 * dumped.
	 */
	private static J2EETaglibDescription processTaglibFile1_1(J2EEWebAppDescription webAppDescription, String fileName, String relativePath, String relativeName, InputStream inputStream) {
	  
  	//
  	// Try parsing it with version 1.1
  	//

		Taglib taglib = null;

	  try {

			JAXBContext jc = JAXBContext.newInstance("com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1");
			Unmarshaller unmarshaller = jc.createUnmarshaller();
			taglib = (Taglib) unmarshaller.unmarshal(XmlUtil.getSAXSource(inputStream));

		} catch (JAXBException ex) {
			// ignore, expected exception
			AC.recorder().msg(LOG_TAG, "not a valid web_jsptaglibrary_1_1 xml.");
			return null;
		} finally {
			try {
				inputStream.close();
			} catch (IOException ex) {
				// A return in finally replaces any other outcome, so a failed close gives null
				// even when unmarshalling succeeded.
				return null;
			}
		}

		AC.recorder().msg(LOG_TAG, "Processing Taglib Configuration: " + relativeName);
	  
		String displayName = fileName;
		String info = XmlUtil.getContent(taglib.getInfo());
		String jspVersion = XmlUtil.getContent(taglib.getJspversion());
		String shortName = XmlUtil.getContent(taglib.getShortname());
		String tlibVersion = XmlUtil.getContent(taglib.getTlibversion());

		//
		// Process the result
		//
		J2EETaglibDescription taglibDescription = new J2EETaglibDescription(displayName, fileName, relativePath, webAppDescription);

		// Set properties:
		taglibDescription.setInfo(info);
		taglibDescription.setJSPVersion(jspVersion);
		taglibDescription.setShortName(shortName);
		taglibDescription.setTlibVersion(tlibVersion);

		// Process body:
		List tagList = taglib.getTag();
		Tag tag;
		Iterator iterI = tagList.iterator();
		while (iterI.hasNext()) {
			tag = (Tag)iterI.next();

			Iterator iterJ = tag.getAttribute().iterator();
			J2EETagAttribute attr = null;
			List attrList = new ArrayList();
			Attribute attribute = null;
			while (iterJ.hasNext()) {
				attribute = (Attribute)iterJ.next();

				attr = new J2EETagAttribute(XmlUtil.getContent(attribute.getName()), XmlUtil.getContent(attribute.getRequired()), XmlUtil.getContent(attribute.getRtexprvalue()));
				attrList.add(attr);
			}

			J2EETag j2eeTag = new J2EETag(	XmlUtil.getContent(tag.getName()), 
																			XmlUtil.getContent(tag.getTagclass()),
																			XmlUtil.getContent(tag.getTeiclass()),
																			XmlUtil.getContent(tag.getBodycontent()),
																			attrList);

			taglibDescription.addTag(j2eeTag);

			j2eeTag.dump();
		}
		
		return taglibDescription;
	}

	/**
	 * Mirrors the 1.1 path using the 1.2 binding's camel-case getters. Here the display name comes
	 * from the XML and falls back to the file name, and the info comes from the description
	 * element.
	 */
	private static J2EETaglibDescription processTaglibFile1_2(J2EEWebAppDescription webAppDescription, String fileName, String relativePath, String relativeName, InputStream inputStream) {
	  
  	//
  	// Try parsing it with version 1.2
  	//

		com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Taglib taglib = null;

	  try {

			JAXBContext jc = JAXBContext.newInstance("com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2");
			Unmarshaller unmarshaller = jc.createUnmarshaller();
			taglib = (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Taglib) unmarshaller.unmarshal(XmlUtil.getSAXSource(inputStream));

		} catch (JAXBException ex) {
			// ignore, expected exception
			AC.recorder().msg(LOG_TAG, "not a valid web_jsptaglibrary_1_2 xml.");
			return null;
		} finally {
			try {
				inputStream.close();
			} catch (IOException ex) {
				return null;
			}
		}

		AC.recorder().msg(LOG_TAG, "Processing Taglib Configuration: " + relativeName);
	  
		String displayName = XmlUtil.getContent(taglib.getDisplayName());
		if (displayName == null) {
			displayName = fileName;
		}
		String info = XmlUtil.getContent(taglib.getDescription());
		String jspVersion = XmlUtil.getContent(taglib.getJspVersion());
		String shortName = XmlUtil.getContent(taglib.getShortName());
		String tlibVersion = XmlUtil.getContent(taglib.getTlibVersion());

		//
		// Process the result
		//
		J2EETaglibDescription taglibDescription = new J2EETaglibDescription(displayName, fileName, relativePath, webAppDescription);

		// Set properties:
		taglibDescription.setInfo(info);
		taglibDescription.setJSPVersion(jspVersion);
		taglibDescription.setShortName(shortName);
		taglibDescription.setTlibVersion(tlibVersion);

		// Process body:
		List tagList = taglib.getTag();
		com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Tag tag;
		Iterator iterI = tagList.iterator();
		while (iterI.hasNext()) {
			tag = (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Tag) iterI.next();

			Iterator iterJ = tag.getAttribute().iterator();
			J2EETagAttribute attr = null;
			List attrList = new ArrayList();
			com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Attribute attribute = null;
			while (iterJ.hasNext()) {
				attribute = (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Attribute) iterJ.next();

				attr = new J2EETagAttribute(	XmlUtil.getContent(attribute.getName()), 
																			XmlUtil.getContent(attribute.getRequired()), 
																			XmlUtil.getContent(attribute.getRtexprvalue()));
				attrList.add(attr);
			}

			String name = XmlUtil.getContent(tag.getName());
			String className = XmlUtil.getContent(tag.getTagClass());
			String teiName = XmlUtil.getContent(tag.getTeiClass());
			String bodyContent = XmlUtil.getContent(tag.getBodyContent());

			J2EETag j2eeTag = new J2EETag(name, className, teiName, bodyContent, attrList);

			taglibDescription.addTag(j2eeTag);

			j2eeTag.dump();
		}
		
		return taglibDescription;
	}


	/**
	 * Returns null, not an exception, when the descriptor can't be located, opened or parsed under
	 * either schema.
	 */
	public static J2EETaglibDescription create(J2EETaglib j2eeTaglib) throws IOException {

		J2EETaglibDescription taglibDescription = null;

		taglibDescription = processTaglibFile(j2eeTaglib);

		return taglibDescription;
	}


}
