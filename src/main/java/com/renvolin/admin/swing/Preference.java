package com.renvolin.admin.swing;

import java.util.Map;

/**
 * A view that can give its display preferences (e.g. selection, scroll position) as a map and take
 * them back.
 */
public interface Preference {

    Map getPreference();

    void regainPreferences(Map preferences);
}
