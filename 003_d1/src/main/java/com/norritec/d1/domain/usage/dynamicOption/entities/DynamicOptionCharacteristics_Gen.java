/*
 * Characteristic list of one dynamic option, built on AbstractEntityList. Adding from a DTO sets
 * the child's key from the owner's id, then creates the entity and adds it. Removals by id first
 * resolve the entity. Every add and remove goes through safeAdd and safeRemove.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.util.Set;

public class DynamicOptionCharacteristics_Gen extends AbstractEntityList<DynamicOptionCharacteristic> implements DynamicOptionCharacteristics {

  public DynamicOptionCharacteristics_Gen(final BusinessEntity owner, final Set<DynamicOptionCharacteristic> theSet) {
    super(owner, theSet);
  }

  @Override
  public DynamicOption getOwner() {
    return (DynamicOption) this.getAbstractOwner();
  }

  @Override
  public DynamicOptionCharacteristic add(final DynamicOptionCharacteristic_DTO childDTO, final CharacteristicType_Id characteristicTypeId, final Date effectiveDate) {
    // The dynamic option part always comes from the owner, so a child added here belongs to this
    // list whatever the DTO's id said.
    final DynamicOptionCharacteristic_Id childId =
        new DynamicOptionCharacteristic_Id(getOwner().getId(), characteristicTypeId, effectiveDate);
    childDTO.setId(childId);
    final DynamicOptionCharacteristic child = childDTO.newEntity();

    // The new child is returned whatever this add reports.
    this.add(child);
    return child;
  }

  @Override
  public DynamicOptionCharacteristic add(final DataTransferObject dto) {
    final DynamicOptionCharacteristic_DTO childDTO = (DynamicOptionCharacteristic_DTO) dto;
    final DynamicOptionCharacteristic_Id passedChildId = childDTO.getId();
    // Keeps only the type and date from the DTO's id; with no id both are null, so a bare DTO
    // yields the key (owner id, null, null).
    return this.add(childDTO, passedChildId == null ? null : passedChildId.getCharacteristicTypeId(),
        passedChildId == null ? null : passedChildId.getEffectiveDate());
  }

  @Override
  public boolean add(final DynamicOptionCharacteristic child) {
    return this.safeAdd(child);
  }

  @Override
  public boolean remove(final DynamicOptionCharacteristic child) {
    return this.safeRemove(child);
  }

  @Override
  public boolean remove(final DynamicOptionCharacteristic_Id childId) {
    // Resolves the entity from the id, then removes it the same way as an entity argument.
    return this.remove((DynamicOptionCharacteristic) childId.getEntity());
  }

  public boolean remove(final EntityId anId) {
    return this.remove((DynamicOptionCharacteristic) anId.getEntity());
  }

  @Override
  public DynamicOptionCharacteristic_DTO newChildDTO() {
    // Creates the DTO through the current session rather than with a constructor.
    return (DynamicOptionCharacteristic_DTO) SessionHolder.getSession().createDTO(DynamicOptionCharacteristic.class);
  }
}
