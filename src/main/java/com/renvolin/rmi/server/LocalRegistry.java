package com.renvolin.rmi.server;

import com.renvolin.common.Constants;
import com.renvolin.license.License;
import com.renvolin.rmi.RMISSLProperties;
import com.renvolin.rmi.client.RenvolinRMIClientSocketFactory;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.rmi.NotBoundException;
import java.rmi.RMISecurityManager;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

/**
 * RMI Registry object manager.
 *
 */
public class LocalRegistry implements Constants
{
	// logger details
	private static final String LOG_TAG = "LocalRegistry";

	/**
	 * When true, port and registry consistency checks throw IllegalStateException; otherwise a
	 * changed port is only logged.
	 */
	public static boolean _trace = PropertyFile.getBoolean("LocalRegistry.Trace", false);

	// whether to use an external RMI registry, default = create and use local RMI registry
	private static final boolean EXTERNAL_REGISTRY = PropertyFile.getBoolean(RMI_EXTERNAL_PROPERTY, false);

	private static final String RMI_SERVER_HOST_PROPERTY = "java.rmi.server.hostname";

	private static LocalRegistry _localRegistry;


	/**
	 * Obtains the singleton LocalRegistry object.
	 */
	public static LocalRegistry getInstance()
	{
		if (_localRegistry == null)
		{
			_localRegistry = new LocalRegistry();
		}
		return _localRegistry;
	}

	// RMI Registry
	private static Registry _registry;

	// local host information
	private final String _hostAddr;
	private final String _hostName;
	private final String _hostID;

	// RMI Port number
	private final int _port;

	/**
	 * Sets JVM-wide state: the java.rmi.server.hostname property, which Java RMI places in stubs
	 * of objects exported afterwards, and a security manager. Both happen before any registry call
	 * made through this instance.
	 */
	private LocalRegistry()
	{
		// local host determination
		InetAddress localHost = getNetworkAddress();
		String hostAddr = localHost.getHostAddress();
		// Host precedence: an evaluation license forces loopback, then the RMI.Registry.Host
		// property, then the detected interface address.
		String rmiHost = PropertyFile.getString("RMI.Registry.Host");

		// if evaluation then we use the loopback address and ignore any RMI host property
		if (License.getInstance().isManagerLocalHost())
		{
			hostAddr = "127.0.0.1";
			Log.warn.msg(LOG_TAG, "Evaluation forcing host property to: ", hostAddr);
		}
		else if (rmiHost != null)
		{
			Log.info.msg(LOG_TAG, "RMI host property: ", rmiHost);
			hostAddr = rmiHost;
		}
		else
		{
			Log.info.msg(LOG_TAG, "Local RMI host: ", hostAddr);
		}
		_hostAddr = hostAddr;
		// Written back so later readers of RMI.Registry.Host see the address actually chosen,
		// including the forced loopback.
		PropertyFile.setString("RMI.Registry.Host", _hostAddr);
		_hostName = localHost.getHostName();
		_hostID = new StringBuffer().append(_hostAddr).append("/").append(_hostName).toString();

		// RMI server name (java.rmi.server.hostname Java system property)
		System.setProperty(RMI_SERVER_HOST_PROPERTY, _hostAddr);

		// ensure we have a Security Manager
		if (System.getSecurityManager() == null)
		{
			// Installed only when none is set; an existing manager is kept.
			System.setSecurityManager(new RMISecurityManager());
		}

		// get the RMI registry port so that we only have to perform this once
		_port = getRMIPort();
		Log.info.msg(LOG_TAG, "RMI port: ", _port);
	}

	/**
	 * Gets the host address.
	 */
	public String getHostAddr()
	{
		return _hostAddr;
	}

	/**
	 * Gets the host name.
	 */
	public String getHostName()
	{
		return _hostName;
	}

	/**
	 * Gets the host ID which is IP address/hostname format.
	 */
	public String getHostID()
	{
		return _hostID;
	}

	/**
	 * Gets the local RMI registry.
	 *
	 * @return the RMI registry
	 * @throws java.rmi.RemoteException
	 */
	public synchronized Registry getRegistry() throws RemoteException
	{
		// port can not be dynamically re-set but make sure it is not accidentally re-set here otherwise
		checkPort();
		// Always uses the port read at construction, even after checkPort has seen a different
		// property value.
		return getRegistry(_port);
	}

	/**
	 * Registers a Remote object with the RMI registry under the given name.
	 *
	 * @param name String registration name, cannot be null
	 * @param entity the Remote object to register
	 * @throws java.rmi.RemoteException
	 */
	public void register(String name, Remote entity) throws RemoteException
	{
		register(name, entity, _port);
	}

	/**
	 * Unregisters a Remote object from the RMI registry using the name.
	 *
	 * @param name String registration name, cannot be null
	 * @throws java.rmi.RemoteException
	 */
	public void unregister(String name) throws RemoteException
	{
		unregister(name, _port);
	}

	/**
	 * Gets the RMI registry, creating it first unless an external registry is used.
	 *
	 * @param port the RMI port number
	 * @return the RMI registry
	 * @throws java.rmi.RemoteException
	 */
	private synchronized Registry getRegistry(int port) throws RemoteException
	{
		// check if registry object is still referred to
		if (_registry != null)
		{
			// A cached registry is reused only if a list() round trip succeeds; a RemoteException
			// discards it and the lookup starts over.
			try
			{
				// registry will list entries if it is still available
				_registry.list();
				return _registry;
			}
			catch (RemoteException re)
			{
				_registry = null;
			}
		}

		// we only reach here if _registry was not valid, check that it is now null
		if (_trace && _registry != null)
		{
			throw new IllegalStateException("_registry is not null");
		}
		// we have no registry object, check that no other registry is already on the port
		if (!EXTERNAL_REGISTRY)
		{
			// Local mode: the port is probed first, and a registry is created only when the probe
			// throws RemoteException.
			try
			{
				if (RMISSLProperties.isSSLEnabled())
				{
					// SSL RMI, need the client socket factory to match
					_registry = LocateRegistry.getRegistry(null, port, new RenvolinRMIClientSocketFactory());
				}
				else
				{
					// non-SSL RMI
					_registry = LocateRegistry.getRegistry(port);
				}

				// registry will list entries if it is still available
				String[] entries = _registry.list();
				// this should not be found, we should be the only user of the registry
				if (entries != null)
				{
					String msg = new StringBuffer().append("Unexpected external RMI registry on port ").append(port).toString();
					Log.err.msg(LOG_TAG, msg);
					throw new IllegalStateException(msg);
				}
			}
			catch (RemoteException re)
			{
				// if we reach here then we do not have a registry
				_registry = null;
			}
			// Reached only after a failed probe; the IllegalStateException above is not caught
			// here and so propagates.
			_registry = createRegistry(port);
		}

		// get registry, this may throw a RemoteException if it cannot be found
		try
		{
			// Fetched again even after createRegistry, so both local and external modes return a
			// stub that has answered list().
			if (RMISSLProperties.isSSLEnabled())
			{
				// SSL RMI, need the client socket factory to match
				_registry = LocateRegistry.getRegistry(null, port, new RenvolinRMIClientSocketFactory());
			}
			else
			{
				// non-SSL RMI
				_registry = LocateRegistry.getRegistry(port);
			}
			// check we can get some response from the registry
			_registry.list();
		}
		catch (RemoteException re)
		{
			// there is problem accessing the RMI registry
			if (EXTERNAL_REGISTRY)
			{
				Log.err.msg(LOG_TAG, "Unable to access external RMI registry on port ", port);
			}
			// _registry keeps the unverified stub; the next call's list() check discards it.
			throw re;
		}
		return _registry;
	}

	/**
	 * Creates an RMI Registry, this is inside a shield so that we can decide how to react if this
	 * method fails.
	 *
	 * @param port the RMI port number
	 * @return the RMI registry
	 * @throws java.rmi.RemoteException
	 * @see LocalRegistry#getRegistry
	 */
	private Registry createRegistry(int port) throws RemoteException
	{
		Log.info.msg(LOG_TAG, new StringBuffer().append("Creating RMI Registry on port ").append(port).toString());
		Registry reg = null;
		try
		{
			if (RMISSLProperties.isSSLEnabled())
			{
				// Client and server socket factories are paired for SSL; the getRegistry lookups
				// use the same client factory so they can reach it.
				reg = LocateRegistry.createRegistry
				(port,
				 new RenvolinRMIClientSocketFactory(),
				 new RenvolinRMIServerSocketFactory(true));
			}
			else
			{
				reg = LocateRegistry.createRegistry(port);
			}
			Log.info.msg(LOG_TAG, new StringBuffer().append("RMI Registry created on port ").append(port).toString());
			return reg;
		}
		catch (RemoteException re)
		{
			Log.err.msg(LOG_TAG, new StringBuffer().append("RMI Registry creation failed on port ").append(port).toString());
			throw re;
		}
	}

	/**
	 * Gets the RMI registry port number.
	 */
	private int getRMIPort()
	{
		return PropertyFile.getInt(RMI_PORT_PROPERTY, RMI_REGISTRY_PORT);
	}

	/**
	 * Checks the RMI ports for consistency (zero or more calls permitted).
	 */
	private void checkPort()
	{
		int port = getRMIPort();
		// A port change after construction never takes effect: trace mode throws, otherwise a
		// warning is logged and _port is kept.
		if (_trace && port != _port)
		{
			// the port is not allowed to change while the JVM runs
			throw new IllegalStateException(new StringBuffer().append("RMI ports are not the")
				.append(" same: ").append(port).append(" != ").append(_port).toString());
		}
		if (port != _port)
		{
			// warn why different
			Log.warn.msg(LOG_TAG, "Illegal RMI port changed, was ", _port, " now ", port);
		}
	}

	/**
	 * Registers entity in RMI registry under the given unique name.
	 *
	 * @param name String registration name
	 * @param entity Remote entity to register
	 * @param port the RMI port number
	 * @throws java.rmi.RemoteException
	 */
	private void register(String name, Remote entity, int port)
	throws RemoteException
	{
		Registry reg = getRegistry(port);
		Remote remoteObj = null;
		try
		{
			// The lookup only decides whether to warn about an overwrite; rebind replaces any
			// existing binding either way.
			remoteObj = reg.lookup(name);
		}
		catch (NotBoundException nbe)
		{
			// ignore
		}
		if (remoteObj != null)
		{
			// shouldn't see this unless we re-register a service
			Log.warn.msg(LOG_TAG, "Overwriting existing RMI Registry entry for \"", name, "\"");
		}
		reg.rebind(name, entity);
		Log.info.msg(LOG_TAG, name, " registered");
	}

	/**
	 * Unregisters entity in RMI registry using the name.
	 *
	 * @param name String registration name
	 * @param port the RMI port number
	 * @throws java.rmi.RemoteException
	 */
	private void unregister(String name, int port)
	throws RemoteException
	{
		Registry reg = getRegistry(port);
		try
		{
			// Unbinding an absent name is logged as a warning, not thrown.
			reg.unbind(name);
			Log.info.msg(LOG_TAG, name, " unregistered");
		}
		catch (NotBoundException nbe)
		{
			Log.warn.msg(LOG_TAG, "unregister: not registered: ", name);
		}
	}

	/**
	 * Gets our network address for this host.
	 * <p>
	 * Attempts to get a network address/IP for this host.
	 * If multiple addresses/IP are found then the first found will be used (should
	 * be correct under normal circumstances).
	 * <p>
	 * To override the local host use the property: RMI.Registry.Host
	 */
	public static InetAddress getNetworkAddress()
	{
		// Non-loopback addresses take priority; a loopback address is returned only when nothing
		// else is found, and IllegalStateException is thrown when neither is.
		int loopbacks = 0;
		InetAddress loopbackAddr = null;
		ArrayList addrList = new ArrayList();
		try
		{
			// network interfaces
			for (Enumeration netIntfs = NetworkInterface.getNetworkInterfaces(); netIntfs.hasMoreElements(); )
			{
				NetworkInterface netIntf = (NetworkInterface)netIntfs.nextElement();

				String intfDesc = netIntf.toString();
				int idx = intfDesc.indexOf("\n");
				if (idx > 0) intfDesc = intfDesc.substring(0, idx);
				Log.info.msg(LOG_TAG, "getNetworkAddress: ", intfDesc);

				// IP addresses
				for (Enumeration inetAddrs = netIntf.getInetAddresses(); inetAddrs.hasMoreElements(); )
				{
					InetAddress inetAddr = (InetAddress)inetAddrs.nextElement();
					Log.info.msg(LOG_TAG, "getNetworkAddress: ", inetAddr.toString());
					// The last loopback seen becomes the fallback; other addresses are
					// deduplicated by InetAddress equality and keep first-seen order.
					if (inetAddr.isLoopbackAddress())
					{
						// hold on to the last loopback just in case
						loopbackAddr = inetAddr;
						loopbacks++;
					}
					else
					{
						// all other addresses sorted out later
						if (!addrList.contains(inetAddr)) addrList.add(inetAddr);
					}
				}
			}
		}
		catch (Exception ex)
		{
			// A failure mid-scan is logged and the addresses gathered before it are still used.
			Log.recordException(ex, "getNetworkAddress");
		}
		if (loopbacks == 0)
		{
			// should never see this, but we will look for list of real IP address first anyway
			Log.warn.msg(LOG_TAG, "getNetworkAddress: no loopback found");
		}
		if (addrList.size() == 0)
		{
			Log.warn.msg(LOG_TAG, "getNetworkAddress: no network IP found");
			if (loopbackAddr == null)
			{
				throw new IllegalStateException("LocalRegistry:getNetworkAddress: no address found");
			}
			else
			{
				// fall back to the loopback address
				return loopbackAddr;
			}
		}
		// use the first network address found
		Iterator it = addrList.iterator();
		// First in interface enumeration order, which the platform decides; RMI.Registry.Host
		// overrides the result in the constructor.
		InetAddress inetAddr = (InetAddress)it.next();
		if (addrList.size() > 1)
		{
			// multiple addresses found
			Log.warn.msg(LOG_TAG, "getNetworkAddress: ", addrList.size(), " addresses found, using ", inetAddr.toString());
		}
		return inetAddr;
	}
}
