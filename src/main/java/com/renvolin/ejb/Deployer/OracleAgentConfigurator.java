package com.renvolin.ejb.Deployer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class OracleAgentConfigurator {

	private final static String LOG_TAG = "OracleAgentConfigurator";

	private static final int TRAVERSE_CHECK = 1;
	private static final int TRAVERSE_ADD = 2;
	private static final int TRAVERSE_REMOVE = 3;

	private static final String BEGIN_RENVOLIN_ARG = "-DBEGINACSERA";
	private static final String END_RENVOLIN_ARG = "-DENDACSERA";
    
	static final String[] typeName = { "none", "Element", "Attr",
								"Text", "CDATA", "EntityRef", "Entity", "ProcInstr",
								"Comment", "Document", "DocType", "DocFragment", "Notation" };

	public static boolean isAgentConfigInScript(String scriptFilename, String[] agentConfig) throws IOException {
		try {
			// create	DocumentBuilderFactory
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// do not resolve external entities
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// create a DocumentBuilder
			DocumentBuilder builder = factory.newDocumentBuilder();
			// Create a new Document from the XML_FILE input file
			Document document = builder.parse( new File(scriptFilename) );

			return searchNode( document, agentConfig );
		}
		catch(SAXException sxe){}
		catch(ParserConfigurationException pce) {}
		catch(IOException ioe) {}

		return false;
	}
    
	public static void addAgentConfig(String scriptFilename, String newScriptFilename, String agentHome, String[] agentConfig) throws IOException {
		try {
			// create	DocumentBuilderFactory
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// do not resolve external entities
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// create a DocumentBuilder
			DocumentBuilder builder = factory.newDocumentBuilder();
			// Create a new Document from the XML_FILE input file
			Document document = builder.parse( new File(scriptFilename) );

			traverseNode( document, TRAVERSE_ADD, agentConfig );

			TransformerFactory tFactory = TransformerFactory.newInstance();
			Transformer transformer = tFactory.newTransformer();

			DOMSource source = new DOMSource(document);
			FileOutputStream out = new FileOutputStream(newScriptFilename);
			try {
				StreamResult resultFile = new StreamResult(out);
				transformer.transform(source, resultFile);
			} finally {
				out.close();
			}
		}
		catch (TransformerConfigurationException tce) { throw (IOException) new IOException(tce.toString()).initCause(tce); }
		catch (TransformerException te) { throw (IOException) new IOException(te.toString()).initCause(te); }
		catch(SAXException sxe){ throw (IOException) new IOException(sxe.toString()).initCause(sxe); }
		catch(ParserConfigurationException pce) { throw (IOException) new IOException(pce.toString()).initCause(pce); }
		catch(IOException ioe) { throw ioe; }
	}

	public static void removeAgentConfig(String scriptFilename, String newScriptFilename) throws IOException {
		try {
			// create	DocumentBuilderFactory
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// do not resolve external entities
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// create a DocumentBuilder
			DocumentBuilder builder = factory.newDocumentBuilder();
			// Create a new Document from the XML_FILE input file
			Document document = builder.parse( new File(scriptFilename) );

			traverseNode( document, TRAVERSE_REMOVE, null );

			TransformerFactory tFactory = TransformerFactory.newInstance();
			Transformer transformer = tFactory.newTransformer();

			DOMSource source = new DOMSource(document);
			FileOutputStream out = new FileOutputStream(newScriptFilename);
			try {
				StreamResult resultFile = new StreamResult(out);
				transformer.transform(source, resultFile);
			} finally {
				out.close();
			}
		}
		catch (TransformerConfigurationException tce) { throw (IOException) new IOException(tce.toString()).initCause(tce); }
		catch (TransformerException te) { throw (IOException) new IOException(te.toString()).initCause(te); }
		catch(SAXException sxe){ throw (IOException) new IOException(sxe.toString()).initCause(sxe); }
		catch(ParserConfigurationException pce) { throw (IOException) new IOException(pce.toString()).initCause(pce); }
		catch(IOException ioe) { throw ioe; }
	}

	private static void traverseNode(Node node, int cmd, String[] agentConfig) {
		NamedNodeMap attributeOptions = null;
		if(node.hasAttributes()) {
			attributeOptions = node.getAttributes();
		}
		if (node.getNodeName().equals("category")) {
			if (hasAttribute(node, "id", "start-parameters")) {
				// update the java-options data element of the category with id = "start-parameters"
				switch(cmd) {
					case OracleAgentConfigurator.TRAVERSE_ADD:
						updateJavaOption(node, agentConfig);
						break;
					case OracleAgentConfigurator.TRAVERSE_REMOVE:
						removeJavaOption(node);
						break;
					default:
				}
			}
		}

		// traverse children
		if (node.hasChildNodes()) {
			NodeList nodes = node.getChildNodes();
			for (int i=0; i < nodes.getLength(); i++) {
				traverseNode(nodes.item(i), cmd, agentConfig);
			}
		}
	}

	private static boolean searchNode(Node node, String[] agentConfig) {
		if(node.hasAttributes()) {
			NamedNodeMap attributeOptions = node.getAttributes();
		}
		if (node.getNodeName().equals("category")) {
			if (hasAttribute(node, "id", "start-parameters")) {
				// check the java-options data element of the category with id = "start-parameters"
				if(checkJavaOption(node, agentConfig)) {
					return true;
				}
			}
		}

		// traverse children
		if (node.hasChildNodes()) {
			NodeList nodes = node.getChildNodes();
			for (int i=0; i < nodes.getLength(); i++) {
				if(searchNode(nodes.item(i), agentConfig)) {
					return true;
				}
			}
		}
		return false;
	}

	private static boolean hasAttribute(Node node, String name, String value)
	{
		if (node.hasAttributes()) {
			NamedNodeMap m = node.getAttributes();
			Node attrNode = m.getNamedItem(name);
			if(attrNode != null && attrNode instanceof Attr) {
				Attr attr = (Attr)attrNode;
				if(attr.getValue().equals(value)) {
					return true;
				}
			}
		}
		return false;
	}
        
	// search matching attribute value in <data> for any supplied agent setting
	private static boolean checkJavaOption(Node node, String[] agentConfig)
	{
		if (node.hasChildNodes()) {
			NodeList nodes = node.getChildNodes();
			for (int i=0; i < nodes.getLength(); i++) {
				Node nthNode = nodes.item(i);
				if(nthNode.getNodeName().equals("data") && hasAttribute(nthNode, "id", "java-options")) {
					NamedNodeMap map =nthNode.getAttributes();
					Node attrNode = map.getNamedItem("value");
					if(attrNode != null && attrNode instanceof Attr) {
						Attr attr = (Attr)attrNode;
						String attrValue = attr.getValue();
						if(attrValue != null) {
							for (int j=0; j < agentConfig.length; j++) { 
								if(agentConfig[j] != null && attrValue.indexOf(agentConfig[j]) != -1) {
									return true;
								}
							}
						}
					}
				}
			}
		}
		return false;
	}
    
	// update attribute value by prepending value
	private static void updateJavaOption(Node node, String[] agentConfig)
	{
		if (node.hasChildNodes()) {
			NodeList nodes = node.getChildNodes();
			for (int i=0; i < nodes.getLength(); i++) {
				Node nthNode = nodes.item(i);
				if(nthNode.getNodeName().equals("data") && hasAttribute(nthNode, "id", "java-options")) {
					NamedNodeMap map =nthNode.getAttributes();
					Node attrNode = map.getNamedItem("value");
					if(attrNode != null && attrNode instanceof Attr) {
						Attr attr = (Attr)attrNode;
						String attrValue = attr.getValue();
						String javaOptions = BEGIN_RENVOLIN_ARG + " ";
						for (int j=0; j < agentConfig.length; j++) { 
							if(agentConfig[j] != null) {
								javaOptions += agentConfig[j] + " ";
							}
						}
						javaOptions += END_RENVOLIN_ARG + " ";
						attr.setValue(javaOptions + attrValue);
					}
				}
			}
		}
	}
    
	// update attribute value by stripping off the enclosed agent sections
	private static void removeJavaOption(Node node)
	{
		if (node.hasChildNodes()) {
			NodeList nodes = node.getChildNodes();
			for (int i=0; i < nodes.getLength(); i++) {
				Node nthNode = nodes.item(i);
				if(nthNode.getNodeName().equals("data") && hasAttribute(nthNode, "id", "java-options")) {
					NamedNodeMap map = nthNode.getAttributes();
					Node attrNode = map.getNamedItem("value");
					if(attrNode != null && attrNode instanceof Attr) {
						Attr attr = (Attr)attrNode;
						String attrValue = attr.getValue();

						boolean done = false;
						boolean updated = false;
						String newAttrValue = attrValue;
						do { // strip off each enclosed section; surrounding spaces are trimmed once one is found
							int beginAgentStartIndex = newAttrValue.indexOf(OracleAgentConfigurator.BEGIN_RENVOLIN_ARG);
							int endAgentStartIndex = newAttrValue.indexOf(OracleAgentConfigurator.END_RENVOLIN_ARG);

							if(beginAgentStartIndex != -1 &&
							   endAgentStartIndex != -1 && 
							   beginAgentStartIndex < endAgentStartIndex) {
								int endAgentEndIndex = endAgentStartIndex + OracleAgentConfigurator.END_RENVOLIN_ARG.length();
								String beforeAgentContent = newAttrValue.substring(0, beginAgentStartIndex);
								String afterAgentContent = newAttrValue.substring(endAgentEndIndex);
								newAttrValue = beforeAgentContent + afterAgentContent;
								updated = true;
							}
							else {
								done = true;
							}
						} while(!done);
                                                
						if(updated) {
							attr.setValue(newAttrValue.trim());
						}
					}
				}
			}
		}
	}

	/**
	 * Replace the first occurrence of <tt>pattern</tt> in <tt>str</tt> with <tt>replacement</tt> (substitute).
	 * @param str the string to search against
	 * @param pattern the pattern to look for
	 * @param replacement the replacement to use
	 * @return the result of replacing the first occurrence of <tt>pattern</tt> in <tt>str</tt> with <tt>replacement</tt>, or null if <tt>pattern</tt> is not found
	 */
	private static String replace( String str, String pattern, String replacement ) {
		int index = str.indexOf( pattern );
		if( index != -1 ) {
			return new StringBuffer( str.substring( 0, index ) )
			.append( replacement )
			.append( str.substring( index + pattern.length() ) )
			.toString();
		}
		return null;
	}
	/**
	 * Replace all occurrences of <tt>pattern</tt> in <tt>str</tt> with <tt>replacement</tt> (substitute).
	 * @param str the string to search against
	 * @param pattern the pattern to look for
	 * @param replacement the replacement to use
	 * @return the result of replacing all occurrences of <tt>pattern</tt> in <tt>str</tt> with <tt>replacement</tt>, this will also include the original value if <tt>pattern</tt> is not found
	 */
	private static String replaceAll( String str, String pattern, String replacement ) {
		String result = str;
		String ret ;
		while( ( ( ret = replace(result, pattern, replacement) ) != null) ) {
			result = ret;
		}
		return result;
	}
}
