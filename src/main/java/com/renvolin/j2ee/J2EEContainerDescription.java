/*
 * Describes one J2EE server container for the model. It holds the server name, the container, a
 * representative id, an ArchiveFile rooted at the server archive repository, and the class path
 * entries to instrument. The instrumentable targets are copied once from the container's local
 * complete class path when the object is built. getFullClassPaths returns that same list, and the
 * supporting class paths are always empty.
 */
package com.renvolin.j2ee;

import com.renvolin.model.ArchiveFile;
import com.renvolin.model.J2EEContainer;
import com.renvolin.model.J2EEContainerDescriptionIF;
import com.renvolin.util.ArchiveDir;
import com.renvolin.xmlbinding.xsd.ArchiveFileIndex;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class J2EEContainerDescription implements J2EEContainerDescriptionIF
{
	/**
	 * The repository location is read once when the class loads, and every instance shares it.
	 */
	private static final String REPOSITORY = ArchiveDir.getServerArchive();
	private final static String LOG_TAG = J2EEContainerDescription.class.getSimpleName();

	private final String _serverName;
	private final J2EEContainer _container;

	private List _instrumentableTargets;
	private ArchiveFileIndex _index;
	private ArchiveFile _archiveFile;
	private String _containerRepresentativeID ;

	public J2EEContainerDescription(String serverName,J2EEContainer container,String containerRepresentativeID) throws IOException
	{
		_serverName = serverName;
		_container = container;
		_containerRepresentativeID = containerRepresentativeID;
		// The archive's name is the last element of the repository path, and the repository path
		// is passed for both path arguments.
		_archiveFile=new ArchiveFile(new File(REPOSITORY).getName(), REPOSITORY, REPOSITORY, false);
		// The list is copied into a new ArrayList, so later changes to the container's list are
		// not seen here. Callers receive this mutable copy directly.
		_instrumentableTargets = 
		  new ArrayList(_container.getLocalCompleteContainerClassPathList());
	}

	public  String getType(){
		return "J2EE.Container";
	}

	/**
	 * The display name is always the server name.
	 */
	public  String getDisplayName(){
		return getName();	
	}

	/**
	 *  Returns the representative ID assigned to this container.
	 */
	public  String getRepresentativeContainerId(){
		return _containerRepresentativeID;
	}
	
	public ArchiveFile getArchiveFile(){
		return _archiveFile;

	}

	/**
	 * The classpaths of J2EEContainers do not provide supporting classes.
     */
	public List getSupportingClassPaths(){
		return Collections.EMPTY_LIST;
	}

	/**
     * This is the local complete container class path.
     */
	public List getInstrumentableTargets(){
		return _instrumentableTargets;
	}

	/**
     * The full class path is the same as the instrumentable targets.
     */
	public List getFullClassPaths(){
		// This is the same list instance as getInstrumentableTargets, so a change made through one
		// is visible through the other.
		return getInstrumentableTargets();
	}
	public J2EEContainer getContainer(){
		return _container;
	}
	public String getName(){
		return _serverName;
	
	}
}
