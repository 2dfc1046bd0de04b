/*
 * Colours shared by the portal views; interface fields are implicitly public static final and are
 * read through the interface name.
 */
package com.renvolin.admin.portal.view;

import java.awt.Color;

/**
 * Colours of the portal page views.
 */
public interface PortalViewConstants {

    Color PORTAL_BG_COLOR = Color.white;
    Color HEADER_BG_COLOR = new Color(0xDD, 0xE6, 0xF2);
    Color NORMAL_BORDER_COLOR = new Color(0xB0, 0xB8, 0xC8);
    Color SELECTION_BORDER_COLOR = new Color(0x4B, 0x73, 0xAF);
    Color TEXT_FOREGROUND = new Color(0x1E, 0x2E, 0x46);
    Color TEXT_HOVER_FOREGROUND = new Color(0x4B, 0x73, 0xAF);
}
