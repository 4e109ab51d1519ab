/*
 * Implements the log list in the same way as the characteristic list, except that a child id is
 * built only from the owner's id and a sequence. The DTO-based add stamps that id on the DTO
 * before creating the entity, and plain add and remove go through safeAdd and safeRemove.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class UsageTransactionUsageTransactionLogs_Gen extends AbstractEntityList<UsageTransactionLog> implements UsageTransactionUsageTransactionLogs {
  public UsageTransactionUsageTransactionLogs_Gen(BusinessEntity owner, Set<UsageTransactionLog> theSet) {
    super(owner, theSet);
  }

  public UsageTransaction getOwner() {
    return (UsageTransaction) getAbstractOwner();
  }

  public UsageTransactionLog add(UsageTransactionLog_DTO childDTO, BigInteger sequence) {
    UsageTransactionLog_Id childId = new UsageTransactionLog_Id(getOwner().getId(), sequence);
    childDTO.setId(childId);

    UsageTransactionLog child = childDTO.newEntity();
    add(child);

    return child;
  }

  public UsageTransactionLog add(DataTransferObject dto) {
    UsageTransactionLog_DTO childDTO = (UsageTransactionLog_DTO) dto;
    UsageTransactionLog_Id passedChildId = childDTO.getId();

    // Keeps the sequence from any id already on the DTO but swaps in this owner; without an id,
    // null is passed as the sequence.
    return add(childDTO, (passedChildId == null) ? null : passedChildId.getSequence());
  }

  public boolean add(UsageTransactionLog child) {
    return safeAdd(child);
  }

  public boolean remove(UsageTransactionLog child) {
    return safeRemove(child);
  }

  public boolean remove(UsageTransactionLog_Id childId) {
    return remove((UsageTransactionLog) childId.getEntity());
  }

  public boolean remove(EntityId anId) {
    return remove((UsageTransactionLog) anId.getEntity());
  }

  public UsageTransactionLog_DTO newChildDTO() {
    // Asks the current session to create an empty log DTO for the caller to fill.
    return (UsageTransactionLog_DTO) SessionHolder.getSession().<UsageTransactionLog>createDTO(UsageTransactionLog.class);
  }
}
