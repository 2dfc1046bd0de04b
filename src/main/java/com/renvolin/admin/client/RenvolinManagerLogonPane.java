/*
 * Overrides showView to open the main tree view on a background thread, using logon state from the
 * parent pane: the base and logon URLs, the logon applet, the user info and the collection
 * interval. The method returns at once. When setup finishes, the logon label is changed on the
 * event thread.
 */
package com.renvolin.admin.client;

import com.activetree.common.SmartJReport;
import com.activetree.common.SmartJSwing;
import com.activetree.graphic.common.SmartJGraph;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

public
class RenvolinManagerLogonPane
    extends    BookmarkLoadLogonPane
{


    /**
     * logonLabel is final so the anonymous Runnables can read it after the method has returned.
     */
    protected void
    showView(final JLabel logonLabel)
    {
        // The whole task runs on the new thread, not the caller's; the final label update is
        // posted to the event thread.
        Runnable task = new Runnable()
                        {
                            public void
                            run()
                            {
                                // The three library license keys are set before TreeApplet is
                                // constructed, so they are in place before any view code runs.
                                SmartJSwing.setLicenseKey("SMARTJSWING-LICENSE-KEY");
                              
                                SmartJReport.setLicenseKey("SMARTJREPORT-LICENSE-KEY");
                                
                                SmartJGraph.setLicenseKey("SMARTJGRAPH-LICENSE-KEY");
                                TreeApplet applet = new TreeApplet();                
                                // A static flag, so it applies to every TreeApplet in the process
                                // and not only to the instance created here.
                                TreeApplet.runningAsApplication = false;

                                // The logon applet inherited from the parent is registered in the
                                // shared holder, not the TreeApplet just created.
                                ReferenceHolder.getInstance().setApplet(logonApplet);
                
                                UserInfo userInfo = getUserInfo();
                        
                                // logonUrl fills three URL arguments. Both the user's own session
                                // id and the one held by ReferenceHolder are passed.
                                applet.postInit(
                                                baseUrl,
                                                logonUrl,
                                                logonUrl,                             
                                                logonUrl,                             
                                                userInfo.getUserID(),
                                                userInfo.getPassword(),
                                                userInfo.getSessionID(),
                                                ReferenceHolder.getInstance().getSessionID(), 
                                                userInfo.getClientName(),
                                                garbageCollectionInterval,
                                                ReferenceHolder.getInstance().getDefaultWindowView()
                                );
                                // Runs only if postInit returns normally. If it throws, the label
                                // keeps its text and the background thread ends.
                                SwingUtilities.invokeLater(new Runnable()
                                {
                                    public void
                                    run()
                                    {
                                        logonLabel.setText(VIEW_LOADED_DISPLAY_MESSAGE);
                                    }
                                });
                            }
                        };
        // Each call starts a new thread, so calling it again starts another load alongside the
        // first.
        Thread thread = new Thread(task);
        thread.start();       

        
    }    

    
}
