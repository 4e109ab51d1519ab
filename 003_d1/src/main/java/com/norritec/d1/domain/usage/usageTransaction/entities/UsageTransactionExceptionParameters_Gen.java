/*
 * Keeps an exception's parameter entities in a set tied to the owning exception. Adding by DTO
 * builds the child key from the owner's id plus a sequence, stamps that key on the DTO, creates
 * the entity and adds it. Removal by id resolves the entity first. Plain add and remove delegate
 * to the inherited safeAdd and safeRemove.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class  UsageTransactionExceptionParameters_Gen extends
    AbstractEntityList<UsageTransactionExceptionParameter> implements UsageTransactionExceptionParameters {

  public UsageTransactionExceptionParameters_Gen(BusinessEntity owner,
      Set<UsageTransactionExceptionParameter> theSet) {
    super(owner, theSet);
  }

  public UsageTransactionException getOwner() {
    return (UsageTransactionException) this.getAbstractOwner();
  }

  public UsageTransactionExceptionParameter add(UsageTransactionExceptionParameter_DTO childDTO,
      BigInteger messageParameterSequence) {

    // Any owner part already on the DTO is replaced; the key always uses this list's owner, so
    // owner id E with sequence 2 gives the key (E, 2).
    UsageTransactionExceptionParameter_Id childId = new UsageTransactionExceptionParameter_Id(
        this.getOwner().getId(),
        messageParameterSequence);
    childDTO.setId(childId);
    UsageTransactionExceptionParameter child = childDTO.newEntity();
    add(child);

    return child;
  }

  public UsageTransactionExceptionParameter add(DataTransferObject dto) {
    UsageTransactionExceptionParameter_DTO childDTO = (UsageTransactionExceptionParameter_DTO) dto;
    UsageTransactionExceptionParameter_Id passedChildId = (UsageTransactionExceptionParameter_Id) childDTO
        .getId();
    // Only the sequence is taken from a passed id; with no id, the sequence is null.
    return add(childDTO,
        (passedChildId == null) ? null : passedChildId.getMessageParameterSequence());
  }

  public boolean add(UsageTransactionExceptionParameter child) {
    return this.safeAdd(child);
  }
  public boolean remove(UsageTransactionExceptionParameter child) {
    return this.safeRemove(child);
  }

  public boolean remove(UsageTransactionExceptionParameter_Id childId) {
    // The id is turned into an entity before removal, so removal goes through the same safeRemove
    // path.
    return remove((UsageTransactionExceptionParameter) childId.getEntity());
  }

  public boolean remove(EntityId anId) {
    return remove((UsageTransactionExceptionParameter) anId.getEntity());
  }

  public UsageTransactionExceptionParameter_DTO newChildDTO() {
    return (UsageTransactionExceptionParameter_DTO) SessionHolder.getSession()
        .createDTO(UsageTransactionExceptionParameter.class);
  }

}
