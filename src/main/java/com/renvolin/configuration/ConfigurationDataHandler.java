/*
 * Loads and stores the main configuration XML through the JAXB data tree handler, keeping MIP
 * profile password parameters as plain text in memory but encrypted in the file. load() decrypts
 * every parameter whose key contains "password" in any case, across all infrastructures, resources
 * and profiles; it then logs a summary when verbose is set and registers the root in DataRoot.
 * store() encrypts the same parameters, writes the tree, and decrypts them again in a finally
 * block.
 */
package com.renvolin.configuration;

import com.renvolin.crypto.TextEncryption;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.xmlbinding.xsd.ConfigParametersType;
import com.renvolin.xmlbinding.xsd.Configuration;
import com.renvolin.xmlbinding.xsd.InfrastructureType;
import com.renvolin.xmlbinding.xsd.InfrastructuresType;
import com.renvolin.xmlbinding.xsd.KeyValueType;
import com.renvolin.xmlbinding.xsd.MIPProfileType;
import com.renvolin.xmlbinding.xsd.ResourceType;
import com.renvolin.xpath.DataRoot;
import com.renvolin.xpath.DataTreeException;
import com.renvolin.xpath.JAXBDataTreeHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ConfigurationDataHandler extends JAXBDataTreeHandler
{
	private static final String LOG_TAG = ConfigurationDataHandler.class.getName();

	private static final String
	PROPERTY_CONFIG_FILE = "ConfigurationManager.ConfigFile",
	DEFAULT_CONFIG_FILE = "configuration.xml";
	
	private static final String CONFIGURATION_ROOT_NAME = "configuration";
	/**
	 * Matched as a substring of the lower-cased key, so keys such as dbPassword and PASSWORD_2
	 * both count.
	 */
	private static final String PASSWORD = "password";
	
	/**
	 * Used for both encryption and decryption; created once per handler.
	 */
	private TextEncryption _textEncryption;	

	public ConfigurationDataHandler() throws DataTreeException, IOException
	{
		super(PropertyFile.getString(PROPERTY_CONFIG_FILE,
				DEFAULT_CONFIG_FILE));
		
		try
		{
		    _textEncryption = new TextEncryption();
		}
		catch (Exception e)
		{
			// Any construction failure becomes a RuntimeException that carries only this message.
			throw new RuntimeException("Fail to create TextEncryption.");
		}
	}

	public InfrastructuresType  getInfrastructures()
	{
		return ((Configuration) getRoot()).getInfrastructures();
	}
	
	public void load() throws DataTreeException, IOException
	{
		// super.load() fills the root first; values are decrypted before registration, so readers
		// of the registered tree see plain text.
		super.load();
		Configuration config = (Configuration) getRoot();
		InfrastructureType infType;
		ResourceType resourceType;
		for (Iterator iter = config.getInfrastructures().getInfrastructure().iterator(); iter
				.hasNext();)
		{
			infType = (InfrastructureType) iter.next();
			for (Iterator iter2 = infType.getResource().iterator(); iter2.hasNext();)
			{
				resourceType = (ResourceType) iter2.next();
				
				for (Iterator iter3 = resourceType.getMipProfiles().getMipProfile().iterator();
						iter3.hasNext();)
				{
					MIPProfileType mipProfileType = (MIPProfileType) iter3.next();
					decryptPasswordParameters(mipProfileType);
				}
			}
		}
		// Summary logging depends on the verbose flag read from the loaded configuration.
		if (config.isVerbose())
		{
			dumpConfiguration(config);
		}

		DataRoot.register(CONFIGURATION_ROOT_NAME, getRoot());
	}

	/**
	 * encrypts the password parameters of all MIP profiles before storing.
	 */
	public void store() throws DataTreeException, IOException
	{
		// Encryption changes the live tree, so each touched profile is collected and its plain
		// values are restored after writing.
		Configuration config = (Configuration) getRoot();
		InfrastructureType infType;
		ResourceType resourceType;
		List profiles = new ArrayList();
		for (Iterator iter = config.getInfrastructures().getInfrastructure()
				.iterator(); iter.hasNext();)
		{
			infType = (InfrastructureType) iter.next();
			for (Iterator iter2 = infType.getResource().iterator(); iter2
					.hasNext();)
			{
				resourceType = (ResourceType) iter2.next();

				for (Iterator iter3 = resourceType.getMipProfiles()
						.getMipProfile().iterator(); iter3
						.hasNext();)
				{
					MIPProfileType mipProfileType = (MIPProfileType) iter3
							.next();
					encryptPasswordParameters(mipProfileType);
					profiles.add(mipProfileType);
				}
			}
		}
		// The finally block decrypts even when the write fails, so a failed store does not leave
		// the in-memory values encrypted.
		try
		{
			super.store();
		}
		finally
		{
			for (Iterator iter = profiles.iterator(); iter.hasNext();)
			{
				decryptPasswordParameters((MIPProfileType) iter.next());
			}
		}
	}
	
	/**
	 * Values already encoded are skipped, so a second call does not encrypt twice; an encryption
	 * error is logged and leaves that value unchanged.
	 */
	private void encryptPasswordParameters(MIPProfileType mipProfileType)
	{
		for (Iterator iter1 = mipProfileType.getConfigParameters().iterator();
		iter1.hasNext();)
		{
		    ConfigParametersType cfgParams = (ConfigParametersType) iter1.next();
			for (Iterator iter2 = cfgParams.getConfigParameter().iterator(); iter2.hasNext();)
			{
			    KeyValueType keyValue = (KeyValueType) iter2.next();
				if (keyValue.getKey().toLowerCase().indexOf(PASSWORD) != -1)
				{
					String value = keyValue.getValue();
					if (!TextEncryption.isEncoded(value))
					{
						try
						{
						    keyValue.setValue(_textEncryption.encrypt(value));
						}
						catch (Exception e)
						{
							Log.recordException(e, LOG_TAG);
						}
					}
				}
			}
		}
	}
	
	/**
	 * Mirrors encryptPasswordParameters: only encoded values are decrypted, so plain text read
	 * from the file passes through unchanged, and a failure is logged and the value kept.
	 */
	private void decryptPasswordParameters(MIPProfileType mipProfileType)
	{
		for (Iterator iter1 = mipProfileType.getConfigParameters().iterator();
		iter1.hasNext();)
		{
		    ConfigParametersType cfgParams = (ConfigParametersType) iter1.next();
			for (Iterator iter2 = cfgParams.getConfigParameter().iterator(); iter2.hasNext();)
			{
			    KeyValueType keyValue = (KeyValueType) iter2.next();
				if (keyValue.getKey().toLowerCase().indexOf(PASSWORD) != -1)
				{
					String value = keyValue.getValue();
					if (TextEncryption.isEncoded(value))
					{
						try
						{
							keyValue.setValue(_textEncryption.decrypt(value));
						}
						catch (Exception e)
						{
							Log.recordException(e, LOG_TAG);
						}
					}
				}
			}
		}
	}
	
	private void dumpConfiguration(Configuration config)
	{
		// Logs one line per infrastructure with its enabled flag, followed by one line per
		// resource name.
		InfrastructuresType infs = config.getInfrastructures();
		for (Iterator iterI = infs.getInfrastructure().iterator(); iterI.hasNext();)
		{
			InfrastructureType inf = (InfrastructureType) iterI.next();
			Log.info.msg(LOG_TAG, "Infrastructure: " + inf.getName() + " enabled: " + inf.isEnabled());
			for (Iterator iterJ = inf.getResource().iterator(); iterJ.hasNext();)
			{
			    ResourceType resource = (ResourceType) iterJ.next();                
			    Log.info.msg(LOG_TAG, "Resource name:" + resource.getName());
			}
		}
	}

	/**
	 * @param root
	 */
	public void setFormRoot(Configuration root)
	{
		// Replaces the root directly, without decrypting, encrypting or registering it in
		// DataRoot; a later store() writes this object.
		_root = root;

	}


}
