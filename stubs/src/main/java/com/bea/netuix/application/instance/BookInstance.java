/*
 * Stand-in for com.bea.netuix.application.instance.BookInstance of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.instance;

import com.bea.netuix.application.identifier.BookInstanceId;

public interface BookInstance {
    com.bea.netuix.application.identifier.BookInstanceId getBookInstanceId();
}
