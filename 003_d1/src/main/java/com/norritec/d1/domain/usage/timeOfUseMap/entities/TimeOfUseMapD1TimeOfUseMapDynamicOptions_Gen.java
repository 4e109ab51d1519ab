/*
 * Manages the dynamic-option children of one time-of-use map, each keyed by the map's id and a
 * dynamic option id. A child starts as a DTO from newChildDTO, which asks the current session for
 * a blank instance. The add method then overwrites the DTO's id with one built from the owner and
 * the option id, creates the entity and passes it to safeAdd. Removal by id resolves the entity
 * with getEntity before calling safeRemove.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption_Id;

import java.util.Set;

public class TimeOfUseMapD1TimeOfUseMapDynamicOptions_Gen extends
      AbstractEntityList<TimeOfUseMapDynamicOption> implements TimeOfUseMapD1TimeOfUseMapDynamicOptions {
   public TimeOfUseMapD1TimeOfUseMapDynamicOptions_Gen(BusinessEntity owner, Set<TimeOfUseMapDynamicOption> theSet) {
      super(owner, theSet);
   }

   public TimeOfUseMapD1 getOwner() {
      return (TimeOfUseMapD1) getAbstractOwner();
   }

   public TimeOfUseMapDynamicOption add(TimeOfUseMapDynamicOption_DTO childDTO,
         DynamicOption_Id dynamicOptionId) {
      // The owner part of the key comes from getOwner, so a child cannot be keyed to a different
      // map than this list's.
      TimeOfUseMapDynamicOption_Id childId = new TimeOfUseMapDynamicOption_Id(getOwner().getId(),
            dynamicOptionId);

      childDTO.setId(childId);
      TimeOfUseMapDynamicOption child = (TimeOfUseMapDynamicOption) childDTO.newEntity();
      add(child);
      return child;
   }

   public TimeOfUseMapDynamicOption add(DataTransferObject dto) {
      TimeOfUseMapDynamicOption_DTO childDTO = (TimeOfUseMapDynamicOption_DTO) dto;
      TimeOfUseMapDynamicOption_Id passedChildId = childDTO.getId();
      // If the DTO carries no id, a null option id is passed on and built into the child's key.
      return add(childDTO, passedChildId == null ? null : passedChildId.getDynamicOptionId());
   }

   public boolean add(TimeOfUseMapDynamicOption child) {
      return safeAdd(child);
   }

   public boolean remove(TimeOfUseMapDynamicOption child) {
      return safeRemove(child);
   }

   public boolean remove(TimeOfUseMapDynamicOption_Id childId) {
      // The id is turned into its entity first, because the set holds entities, not ids.
      return remove((TimeOfUseMapDynamicOption) childId.getEntity());
   }

   public boolean remove(EntityId anId) {
      return remove((TimeOfUseMapDynamicOption) anId.getEntity());
   }

   public TimeOfUseMapDynamicOption_DTO newChildDTO() {
      return (TimeOfUseMapDynamicOption_DTO) SessionHolder.getSession().createDTO(
         TimeOfUseMapDynamicOption.class);
   }
}
