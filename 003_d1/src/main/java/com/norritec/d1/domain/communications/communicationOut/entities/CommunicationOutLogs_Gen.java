/*
 * Implements the logs list over a raw set owned by a CommunicationOut. Adds that start from a DTO
 * build a composite id from the owner's id and a sequence, create the entity from the DTO and
 * route it through safeAdd. Removals by id resolve the entity first and then go through
 * safeRemove.
 */
package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * <p>Base class for the CommunicationOutLogs collection class.</p>
 * 
 */
public class CommunicationOutLogs_Gen extends AbstractEntityList<CommunicationOutLog> implements CommunicationOutLogs {

  public CommunicationOutLogs_Gen(BusinessEntity owner, Set<CommunicationOutLog> theSet) {
  
    super(owner, theSet);
  }

  public CommunicationOut getOwner() {
    return (CommunicationOut) getAbstractOwner();
  }

  public CommunicationOutLog add(CommunicationOutLog_DTO childDTO, BigInteger sequence) {
    CommunicationOutLog_Id childId = new CommunicationOutLog_Id(getOwner().getId(), sequence);
    // Overwrites any id already on the DTO with one built from this list's owner, so the owner
    // part always comes from the list.
    childDTO.setId(childId);
    CommunicationOutLog child = childDTO.newEntity();
    add(child);
    return child;
  }

  /**
   * Generic entry point: takes the sequence from any id already on the DTO, or passes null when
   * there is none, then rebuilds the id against this list's owner.
   */
  public CommunicationOutLog add(DataTransferObject dto) {
    CommunicationOutLog_DTO childDTO = (CommunicationOutLog_DTO) dto;
    CommunicationOutLog_Id passedChildId = childDTO.getId();
    BigInteger newSequence;
    if (passedChildId == null) {
      newSequence = null;
    } else {
        newSequence = passedChildId.getSequence();
      }
    return add(childDTO, newSequence);
  }

  public boolean add(CommunicationOutLog child) {
    return safeAdd(child);
  }

  public boolean remove(CommunicationOutLog child) {
    return safeRemove(child);
  }

  public boolean remove(CommunicationOutLog_Id childId) {
    return remove((CommunicationOutLog) childId.getEntity());
  }

  public boolean remove(EntityId anId) {
    return remove((CommunicationOutLog) anId.getEntity());
  }

  public CommunicationOutLog_DTO newChildDTO() {
    return (CommunicationOutLog_DTO) SessionHolder.getSession().createDTO(CommunicationOutLog.class);
  }
}
