/*
 * Groups three one-string children, the key cache size, generator type and generator name, each
 * read and replaced through its own getter and setter.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810;

public interface AutomaticKeyGeneration {

    KeyCacheSize getKeyCacheSize();

    void setKeyCacheSize(KeyCacheSize value);

    GeneratorType getGeneratorType();

    void setGeneratorType(GeneratorType value);

    GeneratorName getGeneratorName();

    void setGeneratorName(GeneratorName value);
}
