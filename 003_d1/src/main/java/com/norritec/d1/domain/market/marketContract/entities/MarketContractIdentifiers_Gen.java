/*
 * List of a contract's identifiers, backed by the set passed in together with the owning contract.
 * Adding from a DTO replaces the DTO's id with one built from the owner's id and the given type,
 * so this route cannot attach a child under another contract. Removal by id first resolves the
 * entity and then removes it.
 */
package com.norritec.d1.domain.market.marketContract.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.MarketContractIdentifierTypeLookup;

import java.util.Set;

@SuppressWarnings("serial")
public class MarketContractIdentifiers_Gen extends AbstractEntityList<MarketContractIdentifier>
    implements MarketContractIdentifiers {

  public MarketContractIdentifiers_Gen(BusinessEntity owner, Set<MarketContractIdentifier> theSet) {
    super(owner, theSet);
  }

  public MarketContract getOwner() {
    return (MarketContract) getAbstractOwner();
  }

  public MarketContractIdentifier add(MarketContractIdentifier_DTO childDTO,
      MarketContractIdentifierTypeLookup marketContractIdentifierType) {
    MarketContractIdentifier_Id childId =
        new MarketContractIdentifier_Id(getOwner().getId(), marketContractIdentifierType);
    // Overwrites any id already on the DTO before newEntity runs, so the entity is created under
    // this list's owner.
    childDTO.setId(childId);
    MarketContractIdentifier child = childDTO.newEntity();
    add(child);
    return child;
  }

  /**
   * Reuses the type from the DTO's existing id; if the DTO has no id, the type passed on is null.
   */
  public MarketContractIdentifier add(DataTransferObject dto) {
    MarketContractIdentifier_DTO childDTO = (MarketContractIdentifier_DTO) dto;
    MarketContractIdentifier_Id passedChildId = childDTO.getId();
    return add(
        childDTO,
        (passedChildId == null ? null : passedChildId
            .getMarketContractIdentifierType()));
  }

  public boolean add(MarketContractIdentifier child) {
    return safeAdd(child);
  }

  public boolean remove(MarketContractIdentifier child) {
    return safeRemove(child);
  }

  public boolean remove(MarketContractIdentifier_Id childId) {
    return remove((MarketContractIdentifier) childId.getEntity());
  }

  public boolean remove(EntityId anId) {
    return remove((MarketContractIdentifier) anId.getEntity());
  }

  /**
   * Obtains the DTO from the current session's createDTO instead of constructing it directly.
   */
  public MarketContractIdentifier_DTO newChildDTO() {
    return (MarketContractIdentifier_DTO) SessionHolder.getSession().createDTO(
        MarketContractIdentifier.class);
  }

}
