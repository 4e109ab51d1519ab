/*
 * Contract for the log entries owned by one CompletionEvent: entries are added from a DTO plus a
 * sequence, or as entities, and removed by entity or by id.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

public interface CompletionEventLogs extends com.norritec.base.api.SimpleEntityList<CompletionEventLog> {

    public com.norritec.d1.domain.communications.completionEvent.entities.CompletionEvent getOwner();

    public CompletionEventLog_DTO newChildDTO();

    public CompletionEventLog add(CompletionEventLog_DTO childDTO, java.math.BigInteger sequence);

    public boolean add(CompletionEventLog child);

    public boolean remove(CompletionEventLog child);

    public boolean remove(CompletionEventLog_Id childId);

}
