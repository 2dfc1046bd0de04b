package com.renvolin.uiprovider;

import com.renvolin.util.StringFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * Keeps the locale per thread, while the StringFactory for each locale is shared by all threads.
 */
public class StringManager {
    
    // holds the locale of the current thread
    private static ThreadLocal _threadLocal = new ThreadLocal();
    
    // singleton
    private static StringManager _instance = null;
    
     // map from locale to StringFactory
     // we share a StringFactory and its resource bundle between threads
    private static Map _sfMap = Collections.synchronizedMap(new HashMap());
    
    // set up the default StringFactory, this is used when setLocale
    // has not been invoked
    static {
        // The null key holds the default factory, used when no locale is set or after clear.
        _sfMap.put(null, new StringFactory());
    }
    
    private StringManager() {
    } 
    
    public static synchronized StringManager getInstance() {
        if (_instance == null) {
            _instance = new StringManager();
        }
        return _instance;
    }
    
    /**
     * The locale applies only to the calling thread. A factory is created once per locale and
     * reused after that.
     */
    public void setLocale(Locale locale) {
        _threadLocal.set(locale);
        
        // set up a StringFactory if there is none
        synchronized (_sfMap) {
            StringFactory sf = (StringFactory) _sfMap.get(locale);
            if (sf == null) {
                sf = new StringFactory(locale);
                _sfMap.put(locale, sf);
            }
        }
    }
    
    public Locale getLocale() {
        return (Locale) _threadLocal.get();
    }
    
    public String getString(String key) {
        // Looks up the factory for this thread's locale, and a null locale maps to the default
        // factory.
        StringFactory sf = (StringFactory) _sfMap.get(getLocale());
        return sf.getString(key);
    }
    
    public String getStringValue(String key) {
        if (key == null)
            return null;
        StringFactory sf = (StringFactory) _sfMap.get(getLocale());
        // Reads the bundle directly. ResourceBundle.getString throws MissingResourceException for
        // a key it does not hold.
        return sf.getResourceBundle().getString(key);        
    }
    
    public ResourceBundle getResourceBundle() {
        StringFactory sf = (StringFactory) _sfMap.get(getLocale());
        return sf.getResourceBundle();
    }
    
    /**
     * sets local to null will cause subsequent string operations to use server 
     * locale
     */
    public void clear() {
        _threadLocal.set(null);
    }
}
