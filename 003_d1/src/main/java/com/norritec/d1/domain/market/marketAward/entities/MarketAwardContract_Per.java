/*
 * Persistent form of a contract-award link, whose only state is its composite id, read and written
 * through getPrivateId and setPrivateId. The constructor records freshness info, and getDTO and
 * setAbstractDTOValues check it before working. getDTO copies just the id into a new DTO.
 * setAbstractDTOValues applies an incoming DTO and returns a snapshot taken before the change. The
 * link's owning list is the contractors list of the award in its id.
 */
package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.market.marketContract.entities.MarketContract;

import java.util.ArrayList;
import java.util.List;

public class MarketAwardContract_Per extends MarketAwardContract_Impl implements MarketAwardContract, FrameworkBusinessEntity<MarketAwardContract> {
  public MarketAwardContract_Per() {
    storePersistentFreshnessInfo(this);
  }
  
  public MarketAwardContract_Id getId() {
    return (MarketAwardContract_Id)getPrivateId();
  }
  
  public void setId(MarketAwardContract_Id newId) {
    setPrivateId(newId);
  }
  
  public void setDTO(DataTransferObject<MarketAwardContract> dto) {
    setDTOEtc(dto);
  }
  
  public MarketAwardContract_DTO getDTO() {
    // The freshness check comes before the DTO is built, so a stale entity is not copied out.
    verifyFreshState();
    MarketAwardContract_DTO dto = new MarketAwardContract_DTO();
    dto.setId(getId());
    return dto;
  }
  
  public String entityName() {
    return "marketAwardContract";
  }
  
  public MarketContract fetchIdMarketContract() {
    return getId().getMarketContract();
  }
  
  public MarketAward fetchIdMarketAward() {
    return getId().getMarketAward();
  }
  
  public final List<SimpleEntityList<MarketAwardContract>> getOwningLists() {
    List<SimpleEntityList<MarketAwardContract>> owners = new ArrayList<>();
    MarketAward myMarketAward = getId().getMarketAward();
    // If the id carries no award, the returned list is empty.
    if (myMarketAward != null)
      owners.add(myMarketAward.getContractors());
    return owners;
  }
  
  public DataTransferObject<MarketAwardContract> setAbstractDTOValues(DataTransferObject<MarketAwardContract> newDto) {
    MarketAwardContract_DTO dto = (MarketAwardContract_DTO)newDto;
    Id id = getPrivateId();
    // An id that is null or reports isNull marks an entity that has not been added yet, so there
    // is no earlier state to snapshot.
    boolean beingAdded = (id == null || id.isNull());
    verifyFreshState();
    MarketAwardContract_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession)getSession();
    // The old DTO must be read before privateSetAbstractDTOValuesMiddle applies the new values, or
    // the snapshot would already hold them.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled())
      oldDTO = getDTO();
    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    privateSetAbstractDTOValuesMiddle(beingAdded, MarketAwardContract_Id.NULL, dto, persistenceStrategy);
    Id proposedId = dto.getId();
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A proposed id that is null or reports isNull is stored as plain null rather than as a
      // null-id object. This happens only when the strategy asks for it.
      id = (proposedId != null && !proposedId.isNull()) ? proposedId : null;
      setPrivateId(id);
    } 
    // Null when the entity is being added or change handling is disabled; otherwise the state
    // before the update.
    return (DataTransferObject<MarketAwardContract>)oldDTO;
  }
}
