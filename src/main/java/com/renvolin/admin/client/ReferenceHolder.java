/*
 * The values live in one lazily created instance. Most fields are plain accessors without locking,
 * while the window and provider lists are touched only in synchronized methods, and their getters
 * return new arrays so callers can iterate while others add or remove. setSessionID writes into
 * the held UserInfo, so setUserInfo must come first. cleanup stops polling and drops the user,
 * lists, applet and delay map, but keeps the URLs, code base, default view and flags.
 */
package com.renvolin.admin.client;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Window;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

/**
 * State of the admin console client shared by its windows: the logged on user, the server URLs,
 * the running applet, the open windows and window view providers, and the busy cursor.
 */
public class ReferenceHolder
{
    /**
     * Shared cursors that setBusy switches between.
     */
    public static final Cursor WAIT_CURSOR = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
    public static final Cursor DEFAULT_CURSOR = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);

    /**
     * Created by the first getInstance call; that method is synchronized, so concurrent first
     * calls get the same object.
     */
    private static ReferenceHolder instance;

    private UserInfo userInfo;
    private URL dataUrl;
    private URL eventUrl;
    private URL logonUrl;
    private String codeBase;
    private Applet applet;
    private String defaultWindowView;
    private MessageManager messageManager;
    private Map delayMap;
    /**
     * Set both by setSessionID and by setManagerJVM; whichever runs last wins.
     */
    private boolean managerJVM;
    private boolean runningAsApplet;
    /**
     * progressDialogEnabled and managerAvailable start true; the other fields start false or null
     * until set.
     */
    private boolean progressDialogEnabled = true;
    private boolean managerAvailable = true;
    /**
     * Windows in the order added, without duplicates. getMainWindow returns the first, and
     * removeWindowViewProvider also takes a provider's window out of this list.
     */
    private final List windows = new ArrayList();
    private final List windowViewProviders = new ArrayList();

    public static synchronized ReferenceHolder getInstance()
    {
        if (instance == null)
        {
            instance = new ReferenceHolder();
        }
        return instance;
    }

    private ReferenceHolder()
    {
    }

    public UserInfo getUserInfo()
    {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo)
    {
        this.userInfo = userInfo;
    }

    public URL getDataUrl()
    {
        return dataUrl;
    }

    public void setDataUrl(URL dataUrl)
    {
        this.dataUrl = dataUrl;
    }

    public URL getEventUrl()
    {
        return eventUrl;
    }

    public void setEventUrl(URL eventUrl)
    {
        this.eventUrl = eventUrl;
    }

    public URL getLogonUrl()
    {
        return logonUrl;
    }

    public void setLogonUrl(URL logonUrl)
    {
        this.logonUrl = logonUrl;
    }

    public String getCodeBase()
    {
        return codeBase;
    }

    public void setCodeBase(String codeBase)
    {
        this.codeBase = codeBase;
    }

    public Applet getApplet()
    {
        return applet;
    }

    public void setApplet(Applet applet)
    {
        this.applet = applet;
    }

    public boolean isApplet()
    {
        return runningAsApplet;
    }

    public void setRunningAsApplet(boolean runningAsApplet)
    {
        this.runningAsApplet = runningAsApplet;
    }

    public String getSessionID()
    {
        // Null whenever no user info is held, as after cleanup.
        return userInfo == null ? null : userInfo.getSessionID();
    }

    /**
     * Keeps the session the manager opened in the user info and starts the session timeout
     * (a timeout of 0 or less means none).
     */
    public void setSessionID(String sessionID, long sessionTimeoutMillis, boolean isManagerJVM)
    {
        // The flag is stored even with no user info held; the session ID is then dropped.
        this.managerJVM = isManagerJVM;
        if (userInfo != null)
        {
            userInfo.setSessionID(sessionID);
        }
        // For zero or less no call reaches the timeout manager, so whatever it held before stays
        // in force.
        if (sessionTimeoutMillis > 0)
        {
            SessionTimeoutManager.getInstance().setTimoutMillis(sessionTimeoutMillis);
        }
    }

    public String getDefaultWindowView()
    {
        return defaultWindowView;
    }

    public void setDefaultWindowView(String defaultWindowView)
    {
        this.defaultWindowView = defaultWindowView;
    }

    public MessageManager getMessageManager()
    {
        return messageManager;
    }

    public void setMessageManager(MessageManager messageManager)
    {
        this.messageManager = messageManager;
    }

    /**
     * Request metadata name -> delay (Integer) of the requests that are shown with a progress
     * dialog only after a while.
     */
    public Map getDelayMap()
    {
        return delayMap;
    }

    public void setDelayMap(Map delayMap)
    {
        this.delayMap = delayMap;
    }

    /**
     * True when the console runs inside the manager's JVM (requests are then answered locally).
     */
    public boolean isManagerJVM()
    {
        return managerJVM;
    }

    public void setManagerJVM(boolean managerJVM)
    {
        this.managerJVM = managerJVM;
    }

    public boolean isProgressDialogEnabled()
    {
        return progressDialogEnabled;
    }

    public void setProgressDialogEnabled(boolean progressDialogEnabled)
    {
        this.progressDialogEnabled = progressDialogEnabled;
    }

    public boolean isManagerAvailable()
    {
        return managerAvailable;
    }

    public void setManagerAvailable(boolean managerAvailable)
    {
        this.managerAvailable = managerAvailable;
    }

    public synchronized void addWindow(Window window)
    {
        // A null or already held window is ignored, so the first window added stays the main one
        // until it is removed or the list cleared.
        if (window != null && !windows.contains(window))
        {
            windows.add(window);
        }
    }

    public synchronized Window[] getWindows()
    {
        // A new array, safe to iterate while windows are added or removed.
        return (Window[]) windows.toArray(new Window[windows.size()]);
    }

    /**
     * The first window opened, or null.
     */
    public synchronized Window getMainWindow()
    {
        // Once the first window is removed through its provider, the next one becomes the main
        // window.
        return windows.isEmpty() ? null : (Window) windows.get(0);
    }

    public synchronized void addWindowViewProvider(WindowViewProvider provider)
    {
        if (!windowViewProviders.contains(provider))
        {
            windowViewProviders.add(provider);
        }
    }

    public synchronized void removeWindowViewProvider(WindowViewProvider provider)
    {
        windowViewProviders.remove(provider);
        // The provider's window leaves the window list too, so getWindows and getMainWindow no
        // longer return it.
        windows.remove(provider.getWindowView());
    }

    public synchronized WindowViewProvider[] getWindowViewProviders()
    {
        return (WindowViewProvider[]) windowViewProviders.toArray(new WindowViewProvider[windowViewProviders.size()]);
    }

    /**
     * The provider showing the given window, or null.
     */
    public synchronized WindowViewProvider getWindowViewProviderForWindow(Window window)
    {
        for (int i = 0; i < windowViewProviders.size(); i++)
        {
            WindowViewProvider provider = (WindowViewProvider) windowViewProviders.get(i);
            // Compared by identity: the window must be the very object the provider shows.
            if (provider.getWindowView() == window)
            {
                return provider;
            }
        }
        return null;
    }

    /**
     * Shows the wait cursor over the component's window while busy, the default cursor after.
     */
    public void setBusy(Component component, boolean busy)
    {
        // A null component does nothing, so a null owner is allowed.
        if (component == null)
        {
            return;
        }
        // A window gets the cursor itself; any other component sets it on its enclosing window, or
        // on itself when it is not yet in one.
        Window window = component instanceof Window ? (Window) component : SwingUtilities.getWindowAncestor(component);
        Component target = window != null ? window : component;
        target.setCursor(busy ? WAIT_CURSOR : DEFAULT_CURSOR);
    }

    /**
     * Forgets the windows, providers and session state at logout.
     */
    public synchronized void cleanup()
    {
        // Stops the polling timer; the message manager reference itself stays held.
        if (messageManager != null)
        {
            messageManager.stop();
        }
        windows.clear();
        windowViewProviders.clear();
        // URLs, code base, default view and flags stay held.
        userInfo = null;
        applet = null;
        delayMap = null;
    }
}
