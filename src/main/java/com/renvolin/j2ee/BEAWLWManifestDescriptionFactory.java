/*
 * Reads the wlw-manifest.xml under an application's archive directory and builds a
 * BEAWLWManifestDescription from it. create checks that the file exists and parses it with
 * XMLBeans. It then passes the parsed document to processDocument, which turns each project
 * element into a BEAWLWProject that holds BEAWLWTopLevelComponent entries. The description is
 * dumped and registered as a deployment description consumer only after it has been filled in. A
 * missing file or malformed XML returns null, and IOException from the parse propagates.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.J2EEApplicationDescriptionIF;
import com.bea.x2003.x03.wlw.config.WlwManifestDocument;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlException;

public class BEAWLWManifestDescriptionFactory {
	private static final String LOG_TAG =
			BEAWLWManifestDescriptionFactory.class.getSimpleName();
	private static final String WLW_MANIFEST_PATH =
			"/META-INF/wlw-manifest.xml";

	/**
	 * Constructors
	 */
	private BEAWLWManifestDescriptionFactory() {
	}

	/**
	 * Walks the nested arrays of projects, components and callback controls. If the root
	 * wlw-manifest element is missing, the description is left untouched. Each component is added
	 * to its project before addProject runs, so the project is complete when the description
	 * receives it.
	 */
	private static void processDocument(
			WlwManifestDocument rootDocument,
			BEAWLWManifestDescription manifestDescription) {
		if (rootDocument.getWlwManifest() != null) {
			WlwManifestDocument.WlwManifest.Project projects[] =
					rootDocument.getWlwManifest().getProjectArray();
			for (int i = 0; i < projects.length; i++) {
				WlwManifestDocument.WlwManifest.Project project = projects[i];
				String projectName = project.getName();
				String requestQueue = project.getAsyncRequestQueue();
				String errorQueue = project.getAsyncRequestErrorQueue();

				BEAWLWProject wlwProject = new BEAWLWProject(
						projectName,
						requestQueue,
						errorQueue,
						manifestDescription);
				// An empty component array adds nothing, but the project is still added to the
				// description below.
				if (project.getTopLevelComponentArray() != null) {
					// Add the top level components
					WlwManifestDocument.WlwManifest.Project.TopLevelComponent components[] =
							project.getTopLevelComponentArray();
					for (int j = 0; j < components.length; j++) {
						WlwManifestDocument.WlwManifest.Project.TopLevelComponent component =
								components[j];
						String className = component.getClassName();
						// Only XmlException is caught in create. If getComponentType() returns
						// null, toString() throws NullPointerException and aborts the whole create
						// call.
						String componentType = component.getComponentType().toString();
						BEAWLWTopLevelComponent topLevelComponent =
								new BEAWLWTopLevelComponent(
										className,
										componentType,
										wlwProject);

						// The table name is set only when the conversation-state-table element is
						// present, so otherwise the component's value stays null.
						String conversationTableName = null;
						if (component.getConversationStateTable() != null) {
							conversationTableName =
									component.getConversationStateTable().getTableName();
							topLevelComponent.setConversationTableName(conversationTableName);
						}

						// Control paths are appended in document order, and duplicates are kept.
						if (component.getExternalCallbacks() != null) {
							WlwManifestDocument.WlwManifest.Project.TopLevelComponent.ExternalCallbacks.Control controls[] =
								component.getExternalCallbacks().getControlArray();
							for (int k = 0; k < controls.length; k++) {
								WlwManifestDocument.WlwManifest.Project.TopLevelComponent.ExternalCallbacks.Control control =
										controls[k];
								String controlPath = control.getControlPath();
								topLevelComponent.addExternalCallbackControlPath(controlPath);
							}
						}
						wlwProject.addTopLevelComponent(topLevelComponent);
					}
				}
				manifestDescription.addProject(wlwProject);
			}
		}
	}

	/**
	 * @param j2eeApplicationDescription enclosing <code>J2EEApplicationDescription</code>
	 * containing the BEA wlw-manifest.xml file
	 * @return the BEAWLWManifestDescription or null if one does not exist
	 * @exception IOException
	 */
	public static BEAWLWManifestDescription create(J2EEApplicationDescriptionIF j2eeApplicationDescription)
			throws IOException {
		// The archive path is treated as a directory. For example, an archive path of /apps/foo
		// gives /apps/foo/META-INF/wlw-manifest.xml.
		String fileName =
				j2eeApplicationDescription.getArchiveFile().getPath() +
				WLW_MANIFEST_PATH;
		File file =
				new File(fileName);
		if (file.exists()) {
			WlwManifestDocument rootDocument;
			try {
				// Factory.parse can throw IOException, which is not caught here and reaches the
				// caller of create.
				rootDocument =
						WlwManifestDocument.Factory.parse(file);
				BEAWLWManifestDescription manifestDescription =
						new BEAWLWManifestDescription(fileName, j2eeApplicationDescription);
				processDocument(rootDocument, manifestDescription);
				manifestDescription.dump();
				// Registration happens only after processDocument has populated the description.
				j2eeApplicationDescription.getDeploymentDescription().
						addDeploymentDescriptionConsumer(manifestDescription);

				return manifestDescription;
			} catch (XmlException ex) {
				// Malformed XML is recorded and returns null, the same result as a missing file,
				// so callers cannot tell the two cases apart.
				AC.recorder().recordException(ex, LOG_TAG);
				return null;
			}
		} else {
			return null;
		}
	}
}
