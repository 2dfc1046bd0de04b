/*
 * Groups two one-string settings, AllowReadonlyCreateAndRemove and SerializeByteArrayToOracleBlob,
 * each read and replaced through its own getter and setter pair.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810;

public interface Compatibility {

    AllowReadonlyCreateAndRemove getAllowReadonlyCreateAndRemove();

    void setAllowReadonlyCreateAndRemove(AllowReadonlyCreateAndRemove value);

    SerializeByteArrayToOracleBlob getSerializeByteArrayToOracleBlob();

    void setSerializeByteArrayToOracleBlob(SerializeByteArrayToOracleBlob value);
}
