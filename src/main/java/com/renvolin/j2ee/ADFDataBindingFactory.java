/*
 * Collects the ADF data bindings of an archive. process finds adfm.xml under META-INF or
 * WEB-INF/classes/META-INF, reads its registry entries through ADFAdfmMetadataDirectoryModel,
 * resolves each entry's path under WEB-INF/classes/ or the archive root, and merges the maps that
 * ADFAdfmDataBindingsModel returns for each file found. A missing archive, adfm.xml or binding
 * file yields an empty or partial map rather than an error.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ADFDataBindingFactory {

	private static final String LOG_TAG = "ADFDataBindingFactory";
	/**
	 * File name looked up by both descriptor paths below.
	 */
	public static final String ADF_ADFM_FILE = "adfm.xml";
	// The delimiter can be either Windows's \ or Linux's /; use system's
	public static final String ADF_ADFM_DESCRIPTOR_PATH = new StringBuilder()
			.append(File.separator).append("META-INF").append(File.separator)
			.append(ADF_ADFM_FILE).toString();
	/**
	 * Unlike the first path, this one has no leading separator; on Linux it is
	 * "WEB-INF/classes/META-INF/adfm.xml" against "/META-INF/adfm.xml".
	 */
	public static final String ADF_ADFM_DESCRIPTOR_PATH2 = new StringBuilder()
			.append("WEB-INF").append(File.separator).append("classes")
			.append(File.separator).append("META-INF").append(File.separator)
			.append(ADF_ADFM_FILE).toString();


	/**
	 * Never returns null: each failure path returns an empty map, so callers can merge the result
	 * directly.
	 */
	protected static Map process(ArchiveFile archiveFile)
	{
		if (null == archiveFile)
		{
			AC.recorder().err.msg(LOG_TAG, "archiveFile is null");
			return new HashMap();
		}

		// Archive storage path that every relative path found below is resolved against.
		final String basePath = archiveFile.getArchiveStoragePath() ;

		// A null result means adfm.xml was not found, and an empty map is returned.
		List dataBindingRegistry = getDataBindingRegistry(archiveFile);

		HashMap dataBinding = new HashMap();

		if (null == dataBindingRegistry)
		{
			return dataBinding;
		}

		AC.recorder().info.msg(LOG_TAG, new StringBuilder().append("dataBindingRegistry entry count:").append(dataBindingRegistry.size()).toString());

		for (int i = 0; i < dataBindingRegistry.size(); i++)
		{
			// Registry entries are expected to be
			// ADFAdfmMetadataDirectoryModel.DataBindingRegistry objects; any other element would
			// fail this cast.
			final ADFAdfmMetadataDirectoryModel.DataBindingRegistry bindingRegistry = (ADFAdfmMetadataDirectoryModel.DataBindingRegistry) dataBindingRegistry.get(i);
			final String databindingRelativePath = bindingRegistry.getPath();

			// Entries with a null or blank path are skipped with a warning rather than ending
			// processing.
			if (null == databindingRelativePath || 0 == databindingRelativePath.trim().length())
			{
				AC.recorder().warn.msg(LOG_TAG,
						new StringBuilder().append("Invalid databinding entry. path:").append(databindingRelativePath).toString());
				continue;
			}

			// There is no 'File.separator' because the path is inside an archive
			final String[] relativePaths = new String[] { 
					Java5AnnotationUtils.appendFilePaths("WEB-INF/classes/",
							databindingRelativePath), databindingRelativePath };

			// Both candidates are offered, the WEB-INF/classes/ form listed first; a null result
			// skips the entry without a message.
			final String dbRelativePath = Java5AnnotationUtils.findRelativeName(
					archiveFile, relativePaths);

			if (null != dbRelativePath)
			{
				final Map map = processDataBinding(basePath, dbRelativePath);
				// putAll means a key from a later binding file replaces the same key from an
				// earlier one.
				dataBinding.putAll(map);
			}
			
		}
		return dataBinding;
	}



	/**
	 * Reads the data binding registry entries from the adfm.xml of the archive.
	 * 
	 * @return the list of data binding registry entries, or null if adfm.xml was not found.
	 */
	private static List getDataBindingRegistry(ArchiveFile archiveFile)
	{
		if (null == archiveFile)
		{
			AC.recorder().err.msg(LOG_TAG, "archiveFile is null");
			return null;
		}

		// Candidates are offered to findRelativeName with the META-INF form listed first.
		final String[] relativePaths = new String[] { ADF_ADFM_DESCRIPTOR_PATH,
				ADF_ADFM_DESCRIPTOR_PATH2 };
		final String adfmRelativePath = Java5AnnotationUtils.findRelativeName(archiveFile,
				relativePaths);

		final String basePath = archiveFile.getArchiveStoragePath() ;
		// targetFile is used only in the log messages; the parse itself takes the base and
		// relative paths separately.
		final String targetFile = Java5AnnotationUtils.appendFilePaths(basePath, adfmRelativePath);

		List list = null;

		if (null != adfmRelativePath)
		{
			ADFAdfmMetadataDirectoryModel adfAdfmMetadataDirectoryModel = new ADFAdfmMetadataDirectoryModel();

			AC.recorder().info.msg(LOG_TAG,
					new StringBuilder().append(
							"Processing xml file started - filename:").append(targetFile).toString());

			// Returns the registry entries that process iterates over.
			list = adfAdfmMetadataDirectoryModel.process(basePath, adfmRelativePath);

			AC.recorder().info.msg(LOG_TAG,
					new StringBuilder().append(
							"Processing xml file finished - filename:").append(targetFile).toString());
		}
		else
		{
			// The warning lists every candidate path so a missing descriptor can be traced from
			// the log.
			AC.recorder().warn.msg(LOG_TAG,
					new StringBuilder().append(
							"Parsing XML skipped for adfm.xml - File not found location. Base Path:")
							.append(basePath).append(" relativePaths:").append(
									Java5AnnotationUtils.arrayToString(relativePaths)).toString());
		}
		return list;
	}


	/**
	 * Processes a single data binding file of the archive.
	 * 
	 * @param basePath
	 * @param relativePath
	 * @return the data bindings read from the file
	 */
	private static Map processDataBinding(String basePath, String relativePath) {
		// Full path built only for logging; the model receives base and relative paths separately.
		final String targetFile = Java5AnnotationUtils.appendFilePaths(
				basePath, relativePath);
		AC.recorder().info.msg(LOG_TAG,
				new StringBuilder().append(
						"Processing data binding file started. fileName:")
						.append(targetFile).toString());
		final ADFAdfmDataBindingsModel  adfAdfmDataBindingsModel  = new ADFAdfmDataBindingsModel();

		// A new model is used for every file, so no parse state carries over between binding
		// files.
		final Map map = adfAdfmDataBindingsModel.process(basePath, relativePath);

		AC.recorder().info.msg(LOG_TAG,
				new StringBuilder().append(
						"Processing data binding file finished. fileName:")
						.append(targetFile).toString());
		return map;
	}

}
