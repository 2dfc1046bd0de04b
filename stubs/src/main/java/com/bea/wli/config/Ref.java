/*
 * Stand-in for com.bea.wli.config.Ref (server library, not served by a public registry); members the monitoring code calls only.
 */
package com.bea.wli.config;

public interface Ref {
    String getFullName();
    String getTypeId();
}
