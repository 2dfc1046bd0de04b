package com.renvolin.model.meta;

/**
 * The source that reports meta data (a MIP or a model): its instance ID, its type and its kind
 * ("MIP", "Model", ...), and whether what it reports lives dynamically or statically.
 */
public interface MetaSourceIF
{
    public String getSourceID();

    public String getSourceType();

    public String getSourceName();

    public String getLifecycleSemantic();
}
