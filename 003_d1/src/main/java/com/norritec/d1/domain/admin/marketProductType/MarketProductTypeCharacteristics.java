/*
 * Typed list of the characteristics owned by one market product type. It exposes the owner and a
 * new child DTO. It adds either a ready entity or a DTO plus characteristic type id and sequence,
 * and removes by entity or by id.
 */
package com.norritec.d1.domain.admin.marketProductType;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

public abstract interface MarketProductTypeCharacteristics extends SimpleEntityList<MarketProductTypeCharacteristic> {
   public abstract MarketProductType getOwner();
   public abstract MarketProductTypeCharacteristic_DTO newChildDTO();
  public abstract MarketProductTypeCharacteristic add(MarketProductTypeCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId, BigInteger sequence);
  public abstract boolean add(MarketProductTypeCharacteristic child);
  public abstract boolean remove(MarketProductTypeCharacteristic child);
  public abstract boolean remove(MarketProductTypeCharacteristic_Id childId);
 }
