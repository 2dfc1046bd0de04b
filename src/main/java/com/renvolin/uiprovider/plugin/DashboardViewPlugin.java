/*
 * Picks the content view the dashboard shows: the dashboard view name stored for the current
 * session's user, or View.Dashboard.Tabbed when none is stored, resolved through the session's UI
 * metadata.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.acl.RenvolinSessionManager;
import com.renvolin.acl.Session;
import com.renvolin.admin.ViewContext;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.uiprovider.metadata.UIMetaDataManager;

public class DashboardViewPlugin extends BaseFormPlugin {
    public Object getViewDef(ViewContext viewContext) {
        String defaultView = "View.Dashboard.Tabbed";
        Session session = RenvolinSessionManager.getCurrentSession();
        String userID = session.getUser().getUserid();
        String dashboardView = UIMetaDataManager.getInstance()
                .getDashboardView(userID);
        // Null and empty both count as unset; confirmDeleteAction stores an empty name after
        // deleting the dashboard's view.
        if (dashboardView == null || dashboardView.length() == 0) {
            dashboardView = defaultView;
        }

        return session.getUIMetadata().getContentViewDefByName(dashboardView);
    }
}
