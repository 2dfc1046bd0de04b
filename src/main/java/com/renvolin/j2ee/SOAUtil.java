/*
 * Static helpers for locating and fetching service descriptors. computeWSDLURLs walks the
 * infrastructure model from a module's application to its containers and their HTTP protocols to
 * build candidate WSDL URLs. retrieveWSDLString and retrieveURL fetch a URL's body through the
 * shared retrieveUrlAsString, and retrieveURL also saves it to a file. retrieveLocalWSDLString
 * reads a local file. The fetch and file helpers log failures through Recorder and return null or
 * false.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.J2EEContainer;
import com.renvolin.model.J2EEProtocol;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Recorder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SOAUtil
{

	private static final String	LOG_TAG							= "SOAUtil";
	/**
	 * Read once, when the class loads, from the SOAUtil.trace property; when true, every fetch
	 * failure is logged with its full exception.
	 */
	private static boolean	trace	= false;
	static
	{
		trace = PropertyFile.getBoolean( "SOAUtil.trace", false);
	}
	
	
	public static List computeWSDLURLs(String wsdlURI, J2EEModuleDescription moduleDescription) {

		List wsdlURLs = new ArrayList();
	
		InfrastructureModel infrastructureModel =
			(InfrastructureModel)moduleDescription
				.getDeploymentDescription()
				.getContainingModel();
	
		String resourceID =
			moduleDescription.getManagedEntity().getIDProperty(
				"resourceID");
		String applicationID =
			moduleDescription.getManagedEntity().getIDProperty(
				"applicationID");
	
		Map queryContext = new HashMap();
	
	
		queryContext.put("resourceID", resourceID);
		queryContext.put("applicationID", applicationID);

		// Applications are looked up under two entity types with the same resourceID and
		// applicationID, and the results are merged into one map.
		Map applications = infrastructureModel.getManagedEntityByIDMap("J2EE.Application", queryContext, null);
		Map tmpMap = infrastructureModel.getManagedEntityByIDMap("IBM.J2EE.Application", queryContext, null);
		if (tmpMap != null) {
			if (applications == null) {
				applications = tmpMap;
			} else {
				applications.putAll(tmpMap);
			}
		}

		
		if (applications != null && applications.size() > 0) {

			for (Iterator iterI = applications.values().iterator();
				iterI.hasNext();
				) {
				ManagedEntity application = (ManagedEntity) iterI.next();
				String containerID =
					application.getIDProperty("containerID");

				// The query map is reused: clearing it drops applicationID, so containers are
				// matched only on resourceID and the application's containerID.
				queryContext.clear();
				queryContext.put("resourceID", resourceID);
				queryContext.put("containerID", containerID);
				Map containers =
					infrastructureModel.getManagedEntityByIDMap(
						"J2EE.Container",
						queryContext,
						null);

				if (containers != null && containers.size() > 0) {
					for (Iterator iterJ = containers.values().iterator();
						iterJ.hasNext();
						) {
						ManagedEntity container = (ManagedEntity) iterJ.next();
						J2EEContainer j2eeContainer =
							(J2EEContainer)infrastructureModel
								.getModelManager()
								.getProperty(
									container,
									"J2EE.Container.Container");
						AC.recorder();
						Recorder.info.msg(
							LOG_TAG,
							"Using container: "
								+ j2eeContainer.getName());

						List protocols = j2eeContainer.getProtocols();

						if (protocols == null) {
							AC.recorder();
							Recorder.err.msg(
								LOG_TAG,
								"No protocols available for container: "
									+ j2eeContainer.getIDMap());
							// A container without protocols is logged and skipped; the other
							// containers still contribute URLs.
							continue;
						}

						for (Iterator iterK = protocols.iterator();
							iterK.hasNext();
							) {
							J2EEProtocol protocol = (J2EEProtocol) iterK.next();
							AC.recorder();
							Recorder.info.msg(
								LOG_TAG,
								"Protocol scheme: "
									+ protocol.getScheme()
									+ " host: "
									+ protocol.getHost()
									+ " port: "
									+ protocol.getPort());

							// Only the exact lowercase scheme http is used; any other scheme adds
							// nothing.
							if (protocol.getScheme().equals("http")) {
								String urlString =
									protocol.getScheme()
										+ "://"
										+ protocol.getHost()
										+ ":"
										+ protocol.getPort()
										+ wsdlURI;
								wsdlURLs.add(urlString);

							}
						}
					}
				}

			}
		}
	
		// The list is empty, not null, when no application, container or HTTP protocol is found.
		return wsdlURLs;
	}
	
	public static String retrieveLocalWSDLString(String localFileName) {
		java.io.FileReader fr = null;
		java.io.BufferedReader br = null;
        try {
			AC.recorder();
			Recorder.info.msg(LOG_TAG,"retrieveLocalWSDLString localFileName:" + localFileName );


			File file = new File(localFileName);
        	if(!file.exists()) {
	        	AC.recorder();
				Recorder.err.msg(LOG_TAG,"local wsdl file does not exist. localFileName:" + localFileName);
				return null;
        	}
			
			StringBuffer sb = new StringBuffer();
    		
            fr = new java.io.FileReader(file);

			br = new java.io.BufferedReader(fr);
            String line;

			// readLine drops line terminators, so each line is followed by a newline.
			while((line = br.readLine()) != null) {
				sb.append(line).append('\n');
			}

			return sb.toString();

		}
		catch (IOException e) {
			AC.recorder();
			Recorder.err.recordException(e, LOG_TAG);
		}
		finally {
			// Runs after the return above as well as after a failure, closing whichever readers
			// were opened and ignoring close errors.
			if (null != br) {
				try {
                    br.close();
                } catch (IOException ignore) {
                    // ignore
                }
            }
            if (null != fr) {
				try {
                    fr.close();
                } catch (IOException ignore) {
                    // ignore
                }
            }
		}

		// return null on failure
		return null;
	}

	
	/**
	 * Retrieves a WSDL file.
	 * 
	 * @param urlString The url to retrieve
	 * @return the file as a string, null on failure.
	 */
	public static String retrieveWSDLString( String urlString ) {
		return retrieveUrlAsString(urlString, "WSDL");
	}

	/**
	 * Retrieves the contents of a URL as a <code>String</code>.
	 * <p>
	 * 
	 * @param urlString The url to retrieve
	 * @param fileType description of the retrieved file, used in log messages
	 * @return the file as a string, null on failure.
	 */
	private static String retrieveUrlAsString(String urlString, String fileType) {
		String wsdlString = null;
		URL url = null;

		try {
			url = new URL(urlString);
			StringBuffer wsdl = new StringBuffer();

			URLConnection connection = url.openConnection();

			BufferedReader in = null;

			String str = "";
			in =
				new BufferedReader(
					new InputStreamReader(connection.getInputStream()));

			// Each line is followed by a newline, as in retrieveLocalWSDLString.
			try {
				while ((str = in.readLine()) != null) {
					wsdl.append(str).append('\n');
				}
			} finally {
				try {
					in.close();
				} catch (IOException ignore) {
					// ignore
				}
			}
			wsdlString = wsdl.toString();
			AC.recorder();
			Recorder.info.msg(
				LOG_TAG,
				fileType + " retrieved successfully");

		} catch (Exception ex) {
			// An exception without a message gets an empty string, so the startsWith and indexOf
			// checks below cannot fail on null.
			String errorMsg = ex.getMessage();
			if (null == errorMsg) {
				errorMsg = "";
			}
			AC.recorder();
			Recorder.err.msg(
				LOG_TAG,
				"Unable to retrieve "
					+ fileType
					+ "  from URL: "
					+ urlString
					+ ""
					+ " - cause:"
					+ ex.getClass().getName()
					+ " errorMsg:"
					+ errorMsg);
			// With trace off, a missing resource, or a ConnectException whose message starts with
			// Connection refused or contains could not connect, is logged only by the one-line
			// message above; other exceptions also get their stack recorded.
			if (trace) {
				AC.recorder().recordException(ex, LOG_TAG);

			} else {
				if (ex instanceof java.io.FileNotFoundException) {

				} else {
					if (ex instanceof java.net.ConnectException) {
						if (!errorMsg.startsWith("Connection refused")
							&& -1 >= errorMsg.indexOf("could not connect")) {
							AC.recorder().recordException(ex, LOG_TAG);
						}
					} else {
						AC.recorder().recordException(ex, LOG_TAG);
					}
				}
			}
		}

		// Null on any failure, because the string is assigned only after the whole body has been
		// read.
		return wsdlString;
	
	}

	/**
	 * Retrieves a HandlerChain configuration file and saves the contents of the URL
	 * to a local file.
	 * <p>
	 * 
	 * @param urlString The url to retrieve
	 * @param localFileName the file to save the contents to
	 * @return true if the contents were retrieved and saved, false otherwise
	 */
	public static boolean retrieveURL(String urlString, String localFileName) {
		String handlerConfig =
			SOAUtil.retrieveUrlAsString(urlString, "HandlerChain Configuration");
		if (null == handlerConfig) {
			return false;
		} else {
			try {
				// TODO: Handle if the directory doesn't exist
				File file = new File(localFileName);
				// An existing file is removed first and then fully rewritten with the fetched
				// text.
				if (file.exists()) {
					file.delete();
				}

				FileWriter fw = new FileWriter(file);

				try {
					fw.write(handlerConfig);
				} finally {
					fw.close();
				}
			} catch (IOException e) {
				AC.recorder();
				Recorder.err.msg(
					LOG_TAG,
					"Failed to save HandlerChain Configuration. urlString:"
						+ urlString
						+ " localFileName:"
						+ localFileName);
				AC.recorder();
				Recorder.err.recordException(e, LOG_TAG);
				// Save failures are logged with the URL and path and reported as false, the same
				// result as a failed fetch.
				return false;
			}
		}
		return true;
	}

}
