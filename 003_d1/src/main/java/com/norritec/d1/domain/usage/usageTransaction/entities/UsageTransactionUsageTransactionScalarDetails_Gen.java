/*
 * Implements the scalar detail child list on the framework's entity list for one owning usage
 * transaction. A new child gets a three-part id made of the owner's id, a service point id and a
 * sequence number. That id is set on the DTO before the entity is created and added to the set.
 * The generic add pulls both key parts from an id the DTO already carries. Removal by id loads the
 * entity and then removes it.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;

import java.math.BigInteger;
import java.util.Set;

public class UsageTransactionUsageTransactionScalarDetails_Gen
    extends AbstractEntityList<UsageTransactionScalarDetail>
    implements UsageTransactionUsageTransactionScalarDetails {
  public UsageTransactionUsageTransactionScalarDetails_Gen(BusinessEntity owner,
      Set<UsageTransactionScalarDetail> theSet) {
    super(owner, theSet);
  }

  public UsageTransaction getOwner() {
    return (UsageTransaction) getAbstractOwner();
  }

  public UsageTransactionScalarDetail add(UsageTransactionScalarDetail_DTO childDTO, ServicePointD1_Id servicePointId,
      BigInteger sequence) {
    // Each child has a key made of the owner, a service point and a sequence, so one service point
    // can have many details, told apart by sequence.
    UsageTransactionScalarDetail_Id childId = new UsageTransactionScalarDetail_Id(getOwner().getId(), servicePointId,
        sequence);
    childDTO.setId(childId);
    UsageTransactionScalarDetail child = childDTO.newEntity();
    add(child);
    return child;
  }

  public UsageTransactionScalarDetail add(DataTransferObject dto) {
    UsageTransactionScalarDetail_DTO childDTO = (UsageTransactionScalarDetail_DTO) dto;
    UsageTransactionScalarDetail_Id passedChildId = childDTO.getId();
    // Each key part is taken from the DTO's existing id. If there is no id, null is passed for
    // both the service point and the sequence.
    return add(childDTO, passedChildId == null ? null : passedChildId.getServicePointId(),
      passedChildId == null ? null : passedChildId.getSequence());
  }

  public boolean add(UsageTransactionScalarDetail child) {
    return safeAdd(child);
  }

  public boolean remove(UsageTransactionScalarDetail child) {
    return safeRemove(child);
  }

  public boolean remove(UsageTransactionScalarDetail_Id childId) {
    return remove(childId.getEntity());
  }

  public boolean remove(EntityId anId) {
    // The generic id is resolved and cast, so it must point to a scalar detail row.
    return remove((UsageTransactionScalarDetail) anId.getEntity());
  }

  public UsageTransactionScalarDetail_DTO newChildDTO() {
    // The DTO is created by the current session and is attached to this list only when it is
    // passed to add.
    return (UsageTransactionScalarDetail_DTO) SessionHolder.getSession().createDTO(UsageTransactionScalarDetail.class);
  }
}
