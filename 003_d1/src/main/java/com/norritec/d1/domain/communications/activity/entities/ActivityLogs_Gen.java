/*
 * Keeps the set of activity log entries owned by one activity and lets callers create, add and
 * remove entries. Adding by DTO builds the child's composite id from the owner's id and a
 * sequence, then creates the entity. Removing by id resolves the entity first.
 */
package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class ActivityLogs_Gen extends AbstractEntityList<ActivityLog> implements ActivityLogs {
   public ActivityLogs_Gen(BusinessEntity owner, Set<ActivityLog> theSet) {
      super(owner, theSet);
   }

   public Activity getOwner() {
      return (Activity) this.getAbstractOwner();
   }

   /**
    * Any id already on the DTO is replaced, and the new child is returned even if safeAdd reports
    * false.
    */
   public ActivityLog add(ActivityLog_DTO childDTO, BigInteger sequence) {
      ActivityLog_Id childId = new ActivityLog_Id(this.getOwner().getId(), sequence);
      childDTO.setId(childId);
      ActivityLog child = (ActivityLog) childDTO.newEntity();
      this.add(child);
      return child;
   }

   /**
    * The sequence is taken from the DTO's own id, or is null when the DTO has no id.
    */
   public ActivityLog add(DataTransferObject dto) {
      ActivityLog_DTO childDTO = (ActivityLog_DTO) dto;
      ActivityLog_Id passedChildId = (ActivityLog_Id) childDTO.getId();
      return this.add(childDTO, passedChildId == null ? null : passedChildId.getSequence());
   }

   public boolean add(ActivityLog child) {
      return this.safeAdd(child);
   }

   public boolean remove(ActivityLog child) {
      return this.safeRemove(child);
   }

   /**
    * The id is resolved to its entity and then removed through safeRemove.
    */
   public boolean remove(ActivityLog_Id childId) {
      return this.remove((ActivityLog) childId.getEntity());
   }

   public boolean remove(EntityId anId) {
      return this.remove((ActivityLog) anId.getEntity());
   }

   public ActivityLog_DTO newChildDTO() {
      // Creates a blank DTO through the current session.
      return (ActivityLog_DTO) SessionHolder.getSession().createDTO(ActivityLog.class);
   }
}
