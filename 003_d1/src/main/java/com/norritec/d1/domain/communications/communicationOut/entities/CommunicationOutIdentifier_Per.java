/*
 * Identifier entity that holds its id value and checks freshness before reads. `getDTO` copies id,
 * value and version into a DTO. `setAbstractDTOValues` applies a DTO in three steps: capture the
 * old state, run the framework's middle step, then copy internal values if the persistence
 * strategy allows it. The parent communication, and the owning list through it, are reached
 * through the composite id.
 */
package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.CommunicationIdentifierTypeLookup;

import java.util.ArrayList;
import java.util.List;

public class CommunicationOutIdentifier_Per extends CommunicationOutIdentifier_Impl
    implements CommunicationOutIdentifier, FrameworkBusinessEntity<CommunicationOutIdentifier> {

  private String idValue;

  /**
   * Records freshness data at construction, which later `verifyFreshState` calls check against.
   */
  public CommunicationOutIdentifier_Per() {
    storePersistentFreshnessInfo(this);
  }

  @Override
  public CommunicationOutIdentifier_Id getId() {
    return (CommunicationOutIdentifier_Id) getPrivateId();
  }

  public void setId(CommunicationOutIdentifier_Id newId) {
    setPrivateId(newId);
  }

  @Override
  public String getIdValue() {
    this.verifyFreshState();
    return this.idValue;
  }

  public void setIdValue(String value) {
    this.idValue = value;
  }

  @Override
  public void setDTO(DataTransferObject<CommunicationOutIdentifier> dto) {
    setDTOEtc(dto);
  }

  @Override
  public CommunicationOutIdentifier_DTO getDTO() {
    this.verifyFreshState();
    CommunicationOutIdentifier_DTO dto = new CommunicationOutIdentifier_DTO();
    dto.setId(this.getId());
    dto.setIdValue(this.idValue);
    dto.setVersion(this.getVersion());
    return dto;
  }

  public String entityName() {
    return "communicationOutIdentifier";
  }

  /**
   * Goes through the id's lazy lookup, so the parent is loaded on the first call.
   */
  @Override
  public CommunicationOut fetchIdCommunication() {
    return this.getId().getCommunication();
  }

  @Override
  public CommunicationIdentifierTypeLookup fetchIdCommunicationIdentifierType() {
    return this.getId().getCommunicationIdentifierType();
  }

  /**
   * Returns a list with at most one entry: the parent's identifier list when the parent resolves,
   * otherwise an empty list.
   */
  @Override
  public final List<SimpleEntityList<CommunicationOutIdentifier>> getOwningLists() {
    List<SimpleEntityList<CommunicationOutIdentifier>> owners = new ArrayList<SimpleEntityList<CommunicationOutIdentifier>>();
    CommunicationOut myCommunicationOut = this.getId().getCommunication();
    if (myCommunicationOut != null) {
      owners.add(myCommunicationOut.getIdentifiers());
    }
    return owners;
  }

  public DataTransferObject<CommunicationOutIdentifier> setAbstractDTOValues(
      DataTransferObject<CommunicationOutIdentifier> newDto) {
    CommunicationOutIdentifier_DTO dto = (CommunicationOutIdentifier_DTO) newDto;

    Id id = this.getPrivateId();
    // An entity with no id, or with a null id, is treated as new.
    boolean beingAdded = (id == null) || id.isNull();
    this.verifyFreshState();
    CommunicationOutIdentifier_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
    // Takes a snapshot of the old state only for an existing entity while change handling is on;
    // otherwise `oldDTO` stays null and null is returned.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = this.getDTO();
    }
    PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
    this.privateSetAbstractDTOValuesMiddle(beingAdded, CommunicationOutIdentifier_Id.NULL, dto, persistenceStrategy);
    Id proposedId = dto.getId();
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A null-valued proposed id is stored as null, so an entity never keeps a null-id object as
      // its id.
      id = ((proposedId != null) && !proposedId.isNull()) ? proposedId : null;
      this.setPrivateId(id);
      this.idValue = dto.getIdValue();
      this.touchVersion(dto.getVersion());
    }
    return oldDTO;
  }
}
