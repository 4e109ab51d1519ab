/*
 * Manages the characteristic children of one time-of-use map, each keyed by the map's id, a
 * characteristic type id and an effective date. A caller gets a blank DTO from newChildDTO, fills
 * it, and passes it to add. The add method stamps the composite id from the owner and the given
 * key parts, builds the entity from the DTO and puts it in the set through the base list's
 * safeAdd. Removal by id first resolves the id to its entity, then goes through safeRemove, as a
 * direct remove does.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.util.Set;

public class TimeOfUseMapD1TimeOfUseMapCharacteristics_Gen extends
      AbstractEntityList<TimeOfUseMapCharacteristic> implements TimeOfUseMapD1TimeOfUseMapCharacteristics {
   public TimeOfUseMapD1TimeOfUseMapCharacteristics_Gen(BusinessEntity owner, Set<TimeOfUseMapCharacteristic> theSet) {
      super(owner, theSet);
   }

   public TimeOfUseMapD1 getOwner() {
      return (TimeOfUseMapD1) getAbstractOwner();
   }

   public TimeOfUseMapCharacteristic add(TimeOfUseMapCharacteristic_DTO childDTO,
         CharacteristicType_Id characteristicTypeId, Date effectiveDate) {
      // The owner part of the key always comes from this list's owner, so the child is keyed to
      // the map that holds it.
      TimeOfUseMapCharacteristic_Id childId = new TimeOfUseMapCharacteristic_Id(getOwner().getId(),
            characteristicTypeId, effectiveDate);

      // Any id already on the DTO is replaced, so newEntity builds the child with this composite
      // key.
      childDTO.setId(childId);
      TimeOfUseMapCharacteristic child = (TimeOfUseMapCharacteristic) childDTO.newEntity();
      // The result of the set add is not checked; the built child is returned either way.
      add(child);
      return child;
   }

   public TimeOfUseMapCharacteristic add(DataTransferObject dto) {
      TimeOfUseMapCharacteristic_DTO childDTO = (TimeOfUseMapCharacteristic_DTO) dto;
      TimeOfUseMapCharacteristic_Id passedChildId = childDTO.getId();
      // A DTO with no id yields null for both key parts, and those nulls go into the new id beside
      // the owner's id.
      return add(childDTO, passedChildId == null ? null : passedChildId.getCharacteristicTypeId(),
         passedChildId == null ? null : passedChildId.getEffectiveDate());
   }

   public boolean add(TimeOfUseMapCharacteristic child) {
      return safeAdd(child);
   }

   public boolean remove(TimeOfUseMapCharacteristic child) {
      return safeRemove(child);
   }

   public boolean remove(TimeOfUseMapCharacteristic_Id childId) {
      return remove((TimeOfUseMapCharacteristic) childId.getEntity());
   }

   public boolean remove(EntityId anId) {
      return remove((TimeOfUseMapCharacteristic) anId.getEntity());
   }

   public TimeOfUseMapCharacteristic_DTO newChildDTO() {
      return (TimeOfUseMapCharacteristic_DTO) SessionHolder.getSession().createDTO(
         TimeOfUseMapCharacteristic.class);
   }
}
