package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * Set-backed implementation of MeasuringComponentLogs. The framework supplies ownership checks
 * through safeAdd and safeRemove.
 */
public class MeasuringComponentLogs_Gen extends AbstractEntityList<MeasuringComponentLog>
    implements MeasuringComponentLogs {

  public MeasuringComponentLogs_Gen(BusinessEntity owner, Set<MeasuringComponentLog> theSet) {
    super(owner, theSet);
  }

  /** Get the owning measuringComponent. 
   * @return the owner. */
  public MeasuringComponent getOwner() {
    return (MeasuringComponent) getAbstractOwner();
  }

  /**
   * Add a child MeasuringComponentLog in this list's database table. As side-effect, add and return a
   * compliant MeasuringComponentLog object to this list.
   * To initialize this new child, caller can first call this list's newChildDTO and
   * set any fields on the DTO, before passing into add.
   * @return the new child.
   */
  public MeasuringComponentLog add(MeasuringComponentLog_DTO childDTO, BigInteger sequence) {
    // Since we may not have the Id provided, we set it here.
    MeasuringComponentLog_Id childId = new MeasuringComponentLog_Id(getOwner().getId(), sequence);
    // Any id already on the DTO is overwritten. Only the owner and the given sequence determine
    // the child's key.
    childDTO.setId(childId);
    // The entity is created from the DTO before it joins the set, so a failure here leaves the set
    // unchanged.
    MeasuringComponentLog child = (MeasuringComponentLog) childDTO.newEntity();
    this.add(child);
    return child;
  }

  /**
   * Add a child MeasuringComponentLog in this list's database table. As side-effect, add and return a
   * compliant MeasuringComponentLog object to this list.
   */
  public MeasuringComponentLog add(DataTransferObject dto) {
    MeasuringComponentLog_DTO childDTO = (MeasuringComponentLog_DTO) dto;
    MeasuringComponentLog_Id passedChildId = (MeasuringComponentLog_Id) childDTO.getId();
    // A DTO without an id passes a null sequence, and the child key is then built with it.
    return add(childDTO, passedChildId == null ? null : passedChildId.getSequence());
  }

  /**
   * Add an existing child MeasuringComponentLog to the Set field that backs up this list.
   * @param child The existing child to add.
   * @return whether the add changed the Set.
   */
  public boolean add(MeasuringComponentLog child) {
    // Returns false when the Set already held the child.
    return safeAdd(child);
  }

  /**
   * Remove a child MeasuringComponentLog from the Set field that backs up this list. 
   * @param child The existing child to remove.
   * @return whether the remove changed the Set.
   */
  public boolean remove(MeasuringComponentLog child) {
    return safeRemove(child);
  }

  public boolean remove(MeasuringComponentLog_Id childId) {
    // The id is resolved to its entity first, and removal then goes by that entity.
    return remove((MeasuringComponentLog) childId.getEntity());
  }

  public boolean remove(EntityId anId) {
    return remove((MeasuringComponentLog) anId.getEntity());
  }

  public MeasuringComponentLog_DTO newChildDTO() {
    return (MeasuringComponentLog_DTO) SessionHolder.getSession().createDTO(MeasuringComponentLog.class);
  }

}
