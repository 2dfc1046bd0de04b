/*
 * Queues model managed-entity events for a MIP manager and forwards agent up and down status to
 * the owning JavaMIP. dispatch posts each queued object to the manager. reportStatusUp and
 * reportStatusDown call the provider directly rather than going through dispatch.
 */
package com.renvolin.mips.java;

import com.renvolin.mip.MIPManagerMIPIF;
import com.renvolin.model.ModelManagedEntityEvent;
import com.renvolin.util.DispatchQueue;

import java.util.Map;

class MIPEventDispatcher
    extends DispatchQueue
{
    private static final String LOG_TAG = "MIPEventDispatcher";

    private MIPManagerMIPIF _manager;
    private JavaMIP _provider;

    public MIPEventDispatcher( JavaMIP provider, MIPManagerMIPIF manager )
    {
        super( "MIPEventDispatcher" );

        this._provider = provider;
        this._manager = manager;
    }

    /**
     * Any queued object that is not a ModelManagedEntityEvent fails here with a
     * ClassCastException.
     */
    public void dispatch( Object obj )
    {
        this._manager.postMIPEvent( (ModelManagedEntityEvent)obj );
    }

    void reportStatusUp( Map propertyMap )
    {
        this._provider.addActiveEntity( propertyMap );
    }

    void reportStatusDown( Map propertyMap )
    {
        this._provider.removeActiveEntity( propertyMap );
    }

    public void shutdown( )
    {
        super.shutdown( true );
    }

}
