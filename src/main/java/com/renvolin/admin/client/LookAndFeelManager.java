package com.renvolin.admin.client;

import javax.swing.UIManager;

/**
 * Sets the look and feel of the admin console client.
 */
public class LookAndFeelManager
{
    private static final String WINDOWS_LOOK_AND_FEEL = "com.sun.java.swing.plaf.windows.WindowsLookAndFeel";

    /**
     * The Windows look and feel where the JVM has it (on Windows), else the platform's own one.
     */
    public static void setWindowsLookAndFeel()
    {
        try
        {
            UIManager.setLookAndFeel(WINDOWS_LOOK_AND_FEEL);
        }
        catch (Throwable t)
        {
            GuiDebug.debug("Windows look and feel not available: " + t);
            try
            {
                UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
            }
            catch (Throwable t2)
            {
                GuiDebug.debug(t2);
            }
        }
    }
}
