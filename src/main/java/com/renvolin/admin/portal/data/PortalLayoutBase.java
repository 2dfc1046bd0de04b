package com.renvolin.admin.portal.data;

/**
 * A portal element laid out by a layout of place holders (page, desktop, header, footer).
 */
public class PortalLayoutBase extends PortalBase implements java.io.Serializable {

    private Layout layout;

    public Layout getLayout() {
        return layout;
    }

    public void setLayout(Layout layout) {
        this.layout = layout;
    }

    public PortalLayoutBase() {
    }

    public PortalLayoutBase(String title, String toolTip, int uniqueID) {
        super(title, toolTip, uniqueID);
    }
}
