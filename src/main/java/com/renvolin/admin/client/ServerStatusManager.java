/*
 * A single shared instance keeps a listener list and one Swing timer that exists only while the
 * list is non-empty. The first added listener starts the timer. Removing the last one stops the
 * timer and drops it, so a later add starts a fresh one. Each tick sends one request and hands the
 * same event to every listener registered at that moment.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.ServerStatusEvent;
import com.renvolin.admin.ServerStatusListener;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.Timer;

/**
 * Asks the web tier for the manager's status ("serverStatus") every minute while listeners are
 * registered, and tells them the status read (null when the manager is down or did not answer).
 */
public class ServerStatusManager implements java.awt.event.ActionListener {

    private static final int POLL_MILLIS = 60000;
    private static final ServerStatusManager INSTANCE = new ServerStatusManager();

    private final List listeners = new ArrayList();
    private Timer timer;

    public static ServerStatusManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addServerStatusListener(ServerStatusListener l) {
        // Duplicates are ignored, so a listener added twice still gets one event per tick, and a
        // single remove takes it out.
        if (!listeners.contains(l)) {
            listeners.add(l);
        }
        if (timer == null) {
            timer = new Timer(POLL_MILLIS, this);
            timer.start();
        }
    }

    public synchronized void removeStatusListener(ServerStatusListener l) {
        listeners.remove(l);
        if (listeners.isEmpty() && timer != null) {
            timer.stop();
            timer = null;
        }
    }

    public void actionPerformed(ActionEvent e) {
        ReferenceHolder holder = ReferenceHolder.getInstance();
        // Until the data URL is known, no request is made and listeners hear nothing for that
        // tick.
        if (holder.getDataUrl() == null) {
            return;
        }
        HttpRequest request = new HttpRequest(holder.getUserInfo(), "serverStatus", null);
        HttpReply reply = GuiUtil.getReplyData(request, holder.getDataUrl(), holder.getMainWindow());
        // Any reply other than status SUCCESS, including no reply, is reported as a null status.
        Object status = reply != null && "SUCCESS".equals(reply.status) ? reply.data : null;
        ServerStatusListener[] ls;
        synchronized (this) {
            // The listeners are copied under the lock so a listener can add or remove listeners
            // during its callback without disturbing this loop.
            ls = (ServerStatusListener[]) listeners.toArray(new ServerStatusListener[listeners.size()]);
        }
        ServerStatusEvent evt = new ServerStatusEvent(this, status);
        for (int i = 0; i < ls.length; i++) {
            ls[i].serverStatusReceived(evt);
        }
    }
}
