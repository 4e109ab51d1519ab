/*
 * Declares the list of logs owned by one CommunicationOut. It exposes the owner and a factory for
 * blank child DTOs, takes adds either from a DTO with an explicit sequence or as an entity, and
 * removes by entity or id.
 */
package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * Interface for a list containing Communication Out Logs.
 * 
 */
public interface CommunicationOutLogs extends SimpleEntityList<CommunicationOutLog> {

  public CommunicationOut getOwner();

  public CommunicationOutLog_DTO newChildDTO();

  public CommunicationOutLog add(CommunicationOutLog_DTO childDTO, BigInteger sequence);

  public boolean add(CommunicationOutLog child);

  public boolean remove(CommunicationOutLog child);

  public boolean remove(CommunicationOutLog_Id childId);
}
