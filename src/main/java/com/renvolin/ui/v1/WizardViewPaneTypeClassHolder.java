/*
 * Keeps the class that the type field of WizardViewPaneType uses to reach its class loader. The
 * field stays null until that initializer first loads and stores it.
 */
package com.renvolin.ui.v1;

/**
 * Holds the lazily loaded class of WizardViewPaneType.
 */
class WizardViewPaneTypeClassHolder {
    /**
     * Loads the named class, turning a missing class into a NoClassDefFoundError.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    static Class wizardViewPaneTypeClass;
}
