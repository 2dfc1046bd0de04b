package com.renvolin.model.meta;

/**
 * One property a MIP entity reads: its abstract type, where the MIP finds it (concrete type and
 * ID), how long a read value may be cached, and an optional pattern/replacement applied to it.
 */
public class MIPProperty {

    private final String _abstractType;
    private final String _concreteType;
    private final String _concreteID;
    private final String _cachePolicy;
    private final int _cacheTime;
    private final String _pattern;
    private final String _replacement;

    public MIPProperty(String abstractType, String concreteType, String concreteID,
                       String cachePolicy, int cacheTime, String pattern, String replacement) {
        _abstractType = abstractType;
        _concreteType = concreteType;
        _concreteID = concreteID;
        _cachePolicy = cachePolicy;
        _cacheTime = cacheTime;
        _pattern = pattern;
        _replacement = replacement;
    }

    public String getAbstractType() {
        return _abstractType;
    }

    public String getConcreteType() {
        return _concreteType;
    }

    public String getConcreteID() {
        return _concreteID;
    }

    public String getCachePolicy() {
        return _cachePolicy;
    }

    public int getCacheTime() {
        return _cacheTime;
    }

    public String getPattern() {
        return _pattern;
    }

    public String getReplacement() {
        return _replacement;
    }
}
