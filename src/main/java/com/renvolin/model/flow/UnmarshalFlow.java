/*
 * Loads a persisted flow model by finding the newest saved zip for a flow and deployment,
 * JAXB-unmarshalling its first entry and passing the result to the inherited buildFlowModel.
 * doUnmarshal also stores the directory that getPersistedModels lists, so getPersistedModels needs
 * doUnmarshal to have run first; otherwise the directory is null and new File(null) throws
 * NullPointerException.
 */
package com.renvolin.model.flow;

import com.renvolin.model.FlowModel;
import com.renvolin.model.MarshalUtil;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.util.Log;
import com.renvolin.xmlbinding.xsd.PersistFlowModel;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

public class UnmarshalFlow extends Unmarshal
{
	private static final String LOG_TAG 	= "UnmarshalFlow";
	private String _flowDirectory;
	private String _flowName;
	public FlowModel doUnmarshal(String	flowDirectory,String flowName,String deploymentID,InfrastructureModel model)
	{
		FlowModel flowModel = null;
		_flowDirectory	= flowDirectory;
		// For example, flow "Order" and deployment "7" give "FlowModel_Order_7", which
		// MarshalUtil.getLastModified turns into the path of the file to open.
		_flowName		= "FlowModel_"+flowName+"_"+deploymentID;
		String filename = null;
		try
		{
			filename	= MarshalUtil.getLastModified(_flowDirectory,_flowName);
			JAXBContext 	jc = JAXBContext.newInstance( "com.renvolin.xmlbinding.xsd" );
			Unmarshaller 	u = jc.createUnmarshaller();
			File file 		= new File(filename);
			ZipFile zipFile = new ZipFile(file, ZipFile.OPEN_READ);
			PersistFlowModel local;
			try
			{
				Enumeration zipFileEntries = zipFile.entries();
				// Only the first zip entry is read; an empty zip makes nextElement throw
				// NoSuchElementException, which neither catch handles.
				ZipEntry entry = (ZipEntry)zipFileEntries.nextElement();
				BufferedInputStream bufin = new BufferedInputStream(zipFile.getInputStream(entry));
				local = (PersistFlowModel)u.unmarshal(bufin);
				bufin.close();
			}
			finally
			{
				zipFile.close();
			}
			// Returns null when the model class is unknown, just as the catch blocks do.
			flowModel = buildFlowModel(local);
			Log.info.msg(LOG_TAG,"Unmarshalled: "+file.getName());
			return flowModel;
		}
		catch(JAXBException je)
		{
			Log.err.msg(LOG_TAG,"JAXB Exception: "+je);
			je.printStackTrace();
			return null;
		}
		catch(IOException io)
		{
			Log.err.msg(LOG_TAG,"IO Exception: "+io);
			return null;
		}
	}
	public List getPersistedModels(String container)
	{
		File dir = new File(_flowDirectory);
		// listFiles returns null if the path is not a readable directory, and the loop would then
		// throw NullPointerException.
		File[] list = dir.listFiles();
		List result = new ArrayList();
		for(int i = 0;i<list.length;i++)
		{
			// Keeps every name that begins with FlowModel, such as FlowModel_Order_7.zip, and skips
			// names like notes.txt.
			if(list[i].getName().indexOf("FlowModel")==0)
			{
				result.add(list[i].getName());
			}
		}
		return result;
	}
}
