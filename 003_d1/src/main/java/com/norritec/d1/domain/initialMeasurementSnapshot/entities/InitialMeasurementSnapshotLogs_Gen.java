/*
 * Implements a snapshot's log list over a set supplied by the owner. Adding from a DTO builds a
 * composite id from the owner's id and a sequence, creates the entity from that DTO and adds it.
 * Removing by id resolves the entity first and then uses the entity-based remove.
 */
package com.norritec.d1.domain.initialMeasurementSnapshot.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class InitialMeasurementSnapshotLogs_Gen extends AbstractEntityList<InitialMeasurementSnapshotLog> implements InitialMeasurementSnapshotLogs {
   public InitialMeasurementSnapshotLogs_Gen(BusinessEntity owner, Set<InitialMeasurementSnapshotLog> theSet) {
      super(owner, theSet);
   }

   public InitialMeasurementSnapshot getOwner() {
      return (InitialMeasurementSnapshot)this.getAbstractOwner();
   }

   public InitialMeasurementSnapshotLog add(InitialMeasurementSnapshotLog_DTO childDTO, BigInteger sequence) {
      // Any id already on the DTO is overwritten. The sequence may be null when this is reached
      // from add(DataTransferObject) with a DTO that has no id.
      InitialMeasurementSnapshotLog_Id childId = new InitialMeasurementSnapshotLog_Id(this.getOwner().getId(), sequence);
      childDTO.setId(childId);
      InitialMeasurementSnapshotLog child = (InitialMeasurementSnapshotLog)childDTO.newEntity();
      this.add(child);
      return child;
   }

   public InitialMeasurementSnapshotLog add(DataTransferObject dto) {
      InitialMeasurementSnapshotLog_DTO childDTO = (InitialMeasurementSnapshotLog_DTO)dto;
      InitialMeasurementSnapshotLog_Id passedChildId = (InitialMeasurementSnapshotLog_Id)childDTO.getId();
      // Only the sequence of the passed id is kept; its snapshot part is always replaced by this
      // list's owner.
      return this.add(childDTO, passedChildId == null ? null : passedChildId.getSequence());
   }

   public boolean add(InitialMeasurementSnapshotLog child) {
      return this.safeAdd(child);
   }

   public boolean remove(InitialMeasurementSnapshotLog child) {
      return this.safeRemove(child);
   }

   public boolean remove(InitialMeasurementSnapshotLog_Id childId) {
      // The id is resolved to its entity first, so removal follows the same path as removing an
      // entity.
      return this.remove((InitialMeasurementSnapshotLog)childId.getEntity());
   }

   public boolean remove(EntityId anId) {
      return this.remove((InitialMeasurementSnapshotLog)anId.getEntity());
   }

   public InitialMeasurementSnapshotLog_DTO newChildDTO() {
      // The DTO is created through the current session rather than constructed directly.
      return (InitialMeasurementSnapshotLog_DTO)SessionHolder.getSession().createDTO(InitialMeasurementSnapshotLog.class);
   }
}
