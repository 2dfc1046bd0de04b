package com.renvolin.mips.java;

import com.renvolin.common.ProviderData;

import java.util.LinkedList;

/**
 * What the provider knows about one registered agent: the commands waiting to
 * be handed to it on its next poll, and how many ping ticks have passed since
 * it last polled (AgentLiason drops the agent when that count passes the
 * threshold).
 */
class AgentStatus
{
    private final LinkedList _cmdQueue = new LinkedList( );
    private int _pingsSinceLastPoll;

    AgentStatus( )
    {
    }

    /**
     * Queues a command (e.g. an AgentSpec) for the agent.
     */
    synchronized void addCmd( ProviderData cmd )
    {
        this._cmdQueue.addLast( cmd );
    }

    /**
     * The oldest queued command, removed from the queue, or null.
     */
    synchronized ProviderData getCmd( )
    {
        return this._cmdQueue.isEmpty( ) ? null : (ProviderData)this._cmdQueue.removeFirst( );
    }

    /**
     * One ping tick; returns the ticks since the agent last polled.
     */
    synchronized int ping( )
    {
        return ++this._pingsSinceLastPoll;
    }

    /**
     * The agent made contact.
     */
    synchronized void poll( )
    {
        this._pingsSinceLastPoll = 0;
    }
}
