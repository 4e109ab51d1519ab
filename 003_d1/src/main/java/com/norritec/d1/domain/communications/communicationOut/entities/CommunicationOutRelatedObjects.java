package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.CommunicationRelatedObjectTypeLookup;

/**
 * Related objects list of {@link com.norritec.d1.domain.communications.communicationOut.entities
 * .CommunicationOut}.
 *
 */
public interface CommunicationOutRelatedObjects extends
    SimpleEntityList<CommunicationOutRelatedObject> {

  /**
   * Obtain the entity, of type
   * {@link CommunicationOut}, which owns
   * this list.
   */
  public CommunicationOut getOwner();

  /**
   * Obtain a new DTO, of type
   * {@link CommunicationOutRelatedObject_DTO}.
   */
  public CommunicationOutRelatedObject_DTO newChildDTO();

  /**
   * Adds a child from a DTO. The communication part of the key is not a parameter here; only the
   * maintenance object id and the type are passed.
   */
  public CommunicationOutRelatedObject add(
      CommunicationOutRelatedObject_DTO dto,
      MaintenanceObject_Id maintenanceObjectId,
      CommunicationRelatedObjectTypeLookup communicationRelatedObjectType);

  public boolean add(CommunicationOutRelatedObject communicationOutRelatedObject);

  public boolean remove(CommunicationOutRelatedObject communicationOutRelatedObject);

  /**
   * Removes a child by its composite id rather than by the entity itself.
   */
  public boolean remove(CommunicationOutRelatedObject_Id communicationOutRelatedObjectId);

}
