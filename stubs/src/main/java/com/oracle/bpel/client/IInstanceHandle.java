/*
 * Stand-in for com.oracle.bpel.client.IInstanceHandle (BPEL process manager client library, not served by a public registry): one process instance.
 */
package com.oracle.bpel.client;

import java.util.Date;

public interface IInstanceHandle {
    ReferenceId getReferenceId() throws ServerException;
    String getConversationId() throws ServerException;
    String getTitle() throws ServerException;
    String getRootId() throws ServerException;
    String getParentId() throws ServerException;
    String getStatus() throws ServerException;
    Date getCreationDate() throws ServerException;
    Date getModifyDate() throws ServerException;
    int getState() throws ServerException;
    int getPriority() throws ServerException;
}
