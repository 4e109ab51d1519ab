package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.api.lookup.CommunicationIdentifierTypeLookup;

/**
 * Identifiers owned by one communication; each child's key includes the owner's id.
 */
public interface CommunicationOutIdentifiers extends SimpleEntityList<CommunicationOutIdentifier> {

  public CommunicationOut getOwner();

  /**
   * Returns a blank DTO from the current session, to be filled and passed to add with an
   * identifier type.
   */
  public CommunicationOutIdentifier_DTO newChildDTO();

  /**
   * Adds a new CommunicationOutIdentifier entity to this list.
   */
  public CommunicationOutIdentifier add(CommunicationOutIdentifier_DTO childDTO,
      CommunicationIdentifierTypeLookup communicationIdentifierType);

  /**
   * Adds the given CommunicationOutIdentifier entity to this list.
   */
  public boolean add(CommunicationOutIdentifier child);

  /**
   * Removes the given CommunicationOutIdentifier entity from this list.
   */
  public boolean remove(CommunicationOutIdentifier child);

  /**
   * Removes the CommunicationOutIdentifier with the given entity id from this list.
   */
  public boolean remove(CommunicationOutIdentifier_Id childId);
}
