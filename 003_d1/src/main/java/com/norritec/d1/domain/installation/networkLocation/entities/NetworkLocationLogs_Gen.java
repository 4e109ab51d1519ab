/*
 * Implements NetworkLocationLogs over a set of logs owned by a NetworkLocation, turning DTOs into
 * child entities keyed by the owner's id and a sequence.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class NetworkLocationLogs_Gen extends AbstractEntityList<NetworkLocationLog> implements NetworkLocationLogs {
  public NetworkLocationLogs_Gen(BusinessEntity owner, Set<NetworkLocationLog> theSet) {
    super(owner, theSet);
  }
  
  public NetworkLocation getOwner() {
    return (NetworkLocation)getAbstractOwner();
  }
  
  /**
   * Replaces any id on the DTO with one built from the owner's id and the given sequence, creates
   * the entity, then adds it. The child is returned even when add reports false.
   */
  public NetworkLocationLog add(NetworkLocationLog_DTO childDTO, BigInteger sequence) {
    NetworkLocationLog_Id childId = new NetworkLocationLog_Id(getOwner().getId(), sequence);
    childDTO.setId(childId);
    NetworkLocationLog child = (NetworkLocationLog)childDTO.newEntity();
    add(child);
    return child;
  }
  
  public NetworkLocationLog add(DataTransferObject dto) {
    NetworkLocationLog_DTO childDTO = (NetworkLocationLog_DTO)dto;
    NetworkLocationLog_Id passedChildId = childDTO.getId();
    // Reuses the sequence from the DTO's own id; when the DTO has no id, the sequence passed on is
    // null.
    return add(childDTO, (passedChildId == null) ? null : passedChildId.getSequence());
  }
  
  public boolean add(NetworkLocationLog child) {
    return safeAdd(child);
  }
  
  public boolean remove(NetworkLocationLog child) {
    return safeRemove(child);
  }
  
  /**
   * Loads the entity for the id, then removes that entity from the list.
   */
  public boolean remove(NetworkLocationLog_Id childId) {
    return remove((NetworkLocationLog)childId.getEntity());
  }
  
  public boolean remove(EntityId anId) {
    return remove((NetworkLocationLog)anId.getEntity());
  }
  
  public NetworkLocationLog_DTO newChildDTO() {
    return (NetworkLocationLog_DTO)SessionHolder.getSession().createDTO(NetworkLocationLog.class);
  }
}
