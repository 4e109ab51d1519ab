/*
 * Persistent form of the identifier entity. It holds idValue itself, leaves id and version storage
 * to the framework base, and checks freshness before reads. getDTO snapshots the current state.
 * setAbstractDTOValues applies a new DTO and returns the pre-change snapshot for change handling.
 * The parent contract is reached through the id, both by the fetch methods and by getOwningLists.
 */
package com.norritec.d1.domain.market.marketContract.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.MarketContractIdentifierTypeLookup;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class MarketContractIdentifier_Per extends MarketContractIdentifier_Impl implements
    MarketContractIdentifier, FrameworkBusinessEntity<MarketContractIdentifier> {

  public MarketContractIdentifier_Per() {
    // Registered at construction, before any getter runs verifyFreshState.
    storePersistentFreshnessInfo(this);
  }

  @Override
  public MarketContractIdentifier_Id getId() {
    return (MarketContractIdentifier_Id) getPrivateId();
  }

  public void setId(MarketContractIdentifier_Id newId) {
    setPrivateId(newId);
  }

  private String idValue;

  public String getIdValue() {
    verifyFreshState();
    return this.idValue;
  }

  public void setIdValue(String value) {
    // Unlike the getter, this skips the freshness check.
    this.idValue = value;
  }

  @Override
  public void setDTO(DataTransferObject<MarketContractIdentifier> dto) {
    setDTOEtc(dto);
  }

  @Override
  public MarketContractIdentifier_DTO getDTO() {
    verifyFreshState();
    // Builds a new DTO on each call, copying id, idValue and version, so later edits to the DTO do
    // not touch this entity.
    MarketContractIdentifier_DTO dto = new MarketContractIdentifier_DTO();
    dto.setId(getId());
    dto.setIdValue(this.idValue);
    dto.setVersion(getVersion());
    return dto;
  }

  @Override
  public String entityName() {
    return "marketContractIdentifier";
  }

  public MarketContract fetchIdMarketContract() {
    return getId().getMarketContract();
  }

  public MarketContractIdentifierTypeLookup fetchIdMarketContractIdentifierType() {
    return getId().getMarketContractIdentifierType();
  }

  @Override
  public final List<SimpleEntityList<MarketContractIdentifier>> getOwningLists() {
    List<SimpleEntityList<MarketContractIdentifier>> owners =
        new ArrayList<SimpleEntityList<MarketContractIdentifier>>();
    // An identifier with no resolved contract yields an empty list; otherwise the one owner is the
    // contract's identifiers list.
    MarketContract myMarketContract = getId().getMarketContract();
    if (myMarketContract != null) {
      owners.add(myMarketContract.getIdentifiers());
    }
    return owners;
  }

  @Override
  public DataTransferObject<MarketContractIdentifier> setAbstractDTOValues(
      DataTransferObject<MarketContractIdentifier> newDto) {
    MarketContractIdentifier_DTO dto = (MarketContractIdentifier_DTO) newDto;

    Id id = getPrivateId();
    // An entity with no id, or with a null-valued id, counts as being added, so there is no
    // earlier state to capture.
    boolean beingAdded = ((id == null) || id.isNull());
    verifyFreshState();

    MarketContractIdentifier_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession) getSession();
    // The old DTO is taken before any value is overwritten, and only for an existing entity with
    // change handling enabled; otherwise the method returns null.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = getDTO();
    }

    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    privateSetAbstractDTOValuesMiddle(beingAdded, MarketContractIdentifier_Id.NULL, dto,
        persistenceStrategy);

    Id proposedId = dto.getId();

    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A null or null-valued proposed id is stored as null. Then idValue and version are copied
      // from the DTO.
      id = ((proposedId != null) && !proposedId.isNull()) ? proposedId : null;
      setPrivateId(id);
      this.idValue = dto.getIdValue();
      touchVersion(dto.getVersion());

    }
    return oldDTO;
  }
}
