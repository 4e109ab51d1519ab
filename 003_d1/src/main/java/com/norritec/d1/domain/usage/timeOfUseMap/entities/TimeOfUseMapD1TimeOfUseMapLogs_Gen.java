/*
 * Manages the log children of one time-of-use map, each keyed by the map's id and a sequence
 * number. A log is created by filling a DTO from newChildDTO and passing it to add with a
 * sequence. The add method then builds the key, creates the entity and stores it through safeAdd.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class TimeOfUseMapD1TimeOfUseMapLogs_Gen extends
      AbstractEntityList<TimeOfUseMapLog> implements TimeOfUseMapD1TimeOfUseMapLogs {
   public TimeOfUseMapD1TimeOfUseMapLogs_Gen(BusinessEntity owner, Set<TimeOfUseMapLog> theSet) {
      super(owner, theSet);
   }

   public TimeOfUseMapD1 getOwner() {
      return (TimeOfUseMapD1) getAbstractOwner();
   }

   public TimeOfUseMapLog add(TimeOfUseMapLog_DTO childDTO,
         BigInteger sequence) {
      // The sequence is used exactly as passed; this method neither computes the next number nor
      // checks it against existing logs.
      TimeOfUseMapLog_Id childId = new TimeOfUseMapLog_Id(getOwner().getId(),
            sequence);

      childDTO.setId(childId);
      TimeOfUseMapLog child = (TimeOfUseMapLog) childDTO.newEntity();
      add(child);
      return child;
   }

   public TimeOfUseMapLog add(DataTransferObject dto) {
      TimeOfUseMapLog_DTO childDTO = (TimeOfUseMapLog_DTO) dto;
      TimeOfUseMapLog_Id passedChildId = childDTO.getId();
      // A DTO with no id passes a null sequence into the new key.
      return add(childDTO, passedChildId == null ? null : passedChildId.getSequence());
   }

   public boolean add(TimeOfUseMapLog child) {
      return safeAdd(child);
   }

   public boolean remove(TimeOfUseMapLog child) {
      return safeRemove(child);
   }

   public boolean remove(TimeOfUseMapLog_Id childId) {
      return remove((TimeOfUseMapLog) childId.getEntity());
   }

   public boolean remove(EntityId anId) {
      return remove((TimeOfUseMapLog) anId.getEntity());
   }

   public TimeOfUseMapLog_DTO newChildDTO() {
      return (TimeOfUseMapLog_DTO) SessionHolder.getSession().createDTO(
         TimeOfUseMapLog.class);
   }
}
