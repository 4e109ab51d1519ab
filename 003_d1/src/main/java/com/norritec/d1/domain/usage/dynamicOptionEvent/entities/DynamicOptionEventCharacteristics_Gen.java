/*
 * Holds the characteristic children of one DynamicOptionEvent as an owned entity list, and builds
 * new children whose keys are derived from that owner. Adding goes from DTO to id to entity: the
 * caller's DTO gets a composite id made of the owner's id, a characteristic type and a sequence,
 * then turns into an entity that enters the list through safeAdd. Removal by entity or by id first
 * resolves the entity, then goes through safeRemove.
 */
package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class DynamicOptionEventCharacteristics_Gen extends AbstractEntityList<DynamicOptionEventCharacteristic> implements DynamicOptionEventCharacteristics {
   public DynamicOptionEventCharacteristics_Gen(BusinessEntity owner, Set<DynamicOptionEventCharacteristic> theSet) {
      super(owner, theSet);
   }

   public DynamicOptionEvent getOwner() {
      return (DynamicOptionEvent)this.getAbstractOwner();
   }

   public DynamicOptionEventCharacteristic add(DynamicOptionEventCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeIdParm, BigInteger sequenceParm) {
      // The owner's id always comes from getOwner, so it replaces any id already on the DTO.
      // getOwner casts the owner to DynamicOptionEvent and throws ClassCastException for any other
      // owner type.
      DynamicOptionEventCharacteristic_Id childId = new DynamicOptionEventCharacteristic_Id(this.getOwner().getId(), characteristicTypeIdParm, sequenceParm);
      childDTO.setId(childId);
      DynamicOptionEventCharacteristic child = (DynamicOptionEventCharacteristic)childDTO.newEntity();
      this.add(child);
      return child;
   }

   public DynamicOptionEventCharacteristic add(DataTransferObject dto) {
      DynamicOptionEventCharacteristic_DTO childDTO = (DynamicOptionEventCharacteristic_DTO)dto;
      DynamicOptionEventCharacteristic_Id passedChildId = childDTO.getId();
      // A DTO without an id passes null for both the type and the sequence into the composite key.
      return this.add(childDTO, passedChildId == null ? null : passedChildId.getCharacteristicTypeId(), passedChildId == null ? null : passedChildId.getSequence());
   }

   public boolean add(DynamicOptionEventCharacteristic child) {
      return this.safeAdd(child);
   }

   public boolean remove(DynamicOptionEventCharacteristic child) {
      return this.safeRemove(child);
   }

   public boolean remove(DynamicOptionEventCharacteristic_Id childId) {
      Object child = (DynamicOptionEventCharacteristic)childId.getEntity();
      return this.remove((DynamicOptionEventCharacteristic)child);
   }

   public boolean remove(EntityId anId) {
      return this.remove((DynamicOptionEventCharacteristic)anId.getEntity());
   }

   public DynamicOptionEventCharacteristic_DTO newChildDTO() {
      return (DynamicOptionEventCharacteristic_DTO)SessionHolder.getSession().createDTO(DynamicOptionEventCharacteristic.class);
   }
}
