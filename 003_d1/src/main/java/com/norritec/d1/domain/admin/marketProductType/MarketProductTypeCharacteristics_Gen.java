/*
 * Default characteristics list over AbstractEntityList, with the market product type as owner. New
 * children are built from a DTO: the list forms the composite id from the owner's id plus a
 * characteristic type id and sequence, sets it on the DTO, has the DTO create the entity and adds
 * it through safeAdd. Removal takes either an entity, handed to safeRemove, or an id, which is
 * first resolved to its entity.
 */
package com.norritec.d1.domain.admin.marketProductType;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class MarketProductTypeCharacteristics_Gen
  extends AbstractEntityList<MarketProductTypeCharacteristic>
  implements MarketProductTypeCharacteristics
{
public MarketProductTypeCharacteristics_Gen(BusinessEntity owner, Set<MarketProductTypeCharacteristic> theSet)
  {
    super(owner, theSet);
  }
  
  public MarketProductType getOwner() {
    return (MarketProductType)getAbstractOwner();
  }
  
  public MarketProductTypeCharacteristic add(MarketProductTypeCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
    // Any id already on childDTO is replaced, so the parent part always comes from this list's
    // owner; the child is returned whatever add reports.
    MarketProductTypeCharacteristic_Id childId = new MarketProductTypeCharacteristic_Id(getOwner().getId(), characteristicTypeId, sequence);
    childDTO.setId(childId);
    MarketProductTypeCharacteristic child = (MarketProductTypeCharacteristic)childDTO.newEntity();
    add(child);
    return child;
  }
  
  @SuppressWarnings("unchecked")
public MarketProductTypeCharacteristic add(DataTransferObject dto) {
    MarketProductTypeCharacteristic_DTO childDTO = (MarketProductTypeCharacteristic_DTO)dto;
    MarketProductTypeCharacteristic_Id passedChildId = childDTO.getId();
    // Reuses the characteristic type id and sequence from the DTO's own id; with no id, both are
    // passed as null and the owner's id still fills the parent part.
    return add(childDTO, passedChildId == null ? null : passedChildId.getCharacteristicTypeId(), passedChildId == null ? null : passedChildId.getSequence());
  }
  
  
  public boolean add(MarketProductTypeCharacteristic child) {
    return safeAdd(child);
  }
  
  public boolean remove(MarketProductTypeCharacteristic child) {
    return safeRemove(child);
  }
  
  public boolean remove(MarketProductTypeCharacteristic_Id childId) {
    return remove((MarketProductTypeCharacteristic)childId.getEntity());
  }
  
public boolean remove(EntityId anId) {
    return remove((MarketProductTypeCharacteristic)anId.getEntity());
  }
  
  public MarketProductTypeCharacteristic_DTO newChildDTO() {
    return (MarketProductTypeCharacteristic_DTO)SessionHolder.getSession().createDTO(MarketProductTypeCharacteristic.class);
  }
 }
