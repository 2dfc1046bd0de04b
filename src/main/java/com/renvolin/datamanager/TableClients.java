package com.renvolin.datamanager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registry of the insert adaptors currently writing each table kind (by TableDescriptor).
 * An adaptor adds itself when it is set up and removes itself when closed.
 */
class TableClients
{
    /** TableDescriptor to List of adaptors */
    private static final Map _clients = new HashMap();

    static synchronized void addClient(TableDescriptor td, Object client)
    {
	List list = (List) _clients.get(td);
	if (list == null) {
	    list = new ArrayList();
	    _clients.put(td, list);
	}
	list.add(client);
    }

    static synchronized void removeClient(TableDescriptor td, Object client)
    {
	List list = (List) _clients.get(td);
	if (list == null)
	    return;
	list.remove(client);
	if (list.isEmpty())
	    _clients.remove(td);
    }

    private TableClients() {}
}
