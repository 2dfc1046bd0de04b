package com.renvolin.admin.client;

import com.renvolin.service.EntityTreeChangeRecord;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Timer;

/**
 * Polls the manager for navigation tree changes ("treeEvent" request with the last record ID
 * seen; the reply is the list of newer EntityTreeChangeRecords) and hands them to the registered
 * listeners (the window view providers) as a JPulseChangeEvent of type TREE_EVENT.
 */
public class MessageManager implements ActionListener
{
    private static final int TREE_EVENT_INTERVAL_MILLIS = 30000;

    private static MessageManager instance;

    private final List treeEventListeners = new ArrayList();
    private long lastRecordID = 0;
    private Timer timer;

    public static synchronized MessageManager getInstance()
    {
        if (instance == null)
        {
            instance = new MessageManager();
        }
        return instance;
    }

    private MessageManager()
    {
    }

    public synchronized void addTreeEventListeners(JPulseEventListener listener)
    {
        if (!treeEventListeners.contains(listener))
        {
            treeEventListeners.add(listener);
        }
    }

    public synchronized void removeTreeEventListener(JPulseEventListener listener)
    {
        treeEventListeners.remove(listener);
    }

    /**
     * (Re)starts the periodic request for tree changes.
     */
    public synchronized void restartTreeEventProcessingTimer()
    {
        if (timer == null)
        {
            timer = new Timer(TREE_EVENT_INTERVAL_MILLIS, this);
            timer.setRepeats(true);
        }
        timer.restart();
    }

    public synchronized void stop()
    {
        if (timer != null)
        {
            timer.stop();
            timer = null;
        }
    }

    public void actionPerformed(ActionEvent e)
    {
        ReferenceHolder holder = ReferenceHolder.getInstance();
        if (holder.getUserInfo() == null || holder.getEventUrl() == null)
        {
            return;
        }
        HttpRequest request = new HttpRequest(holder.getUserInfo(), "treeEvent", String.valueOf(lastRecordID));
        HttpReply reply = GuiUtil.getReplyData(request, holder.getEventUrl(), holder.getMainWindow());
        if (reply == null || !"SUCCESS".equals(reply.status) || !(reply.data instanceof List))
        {
            return;
        }
        processTreeEvents((List) reply.data);
    }

    /**
     * Remembers the newest record ID and passes the records to the listeners; an empty list is
     * not passed on.
     */
    void processTreeEvents(List records)
    {
        if (records.isEmpty())
        {
            return;
        }
        for (int i = 0; i < records.size(); i++)
        {
            EntityTreeChangeRecord record = (EntityTreeChangeRecord) records.get(i);
            if (record.getRecordID() > lastRecordID)
            {
                lastRecordID = record.getRecordID();
            }
        }
        JPulseEventListener[] listeners;
        synchronized (this)
        {
            listeners = (JPulseEventListener[]) treeEventListeners.toArray(new JPulseEventListener[treeEventListeners.size()]);
        }
        JPulseChangeEvent event = new JPulseChangeEvent(this, records, JPulseChangeEvent.TREE_EVENT);
        for (int i = 0; i < listeners.length; i++)
        {
            listeners[i].stateChanged(event);
        }
    }
}
