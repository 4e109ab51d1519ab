/*
 * Contract for the list of characteristics owned by one factor, with typed add and remove by child
 * or by id. The three-argument add builds a child from a DTO plus the key parts other than the
 * factor.
 */
package com.norritec.d1.domain.admin.factor.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

public interface FactorCharacteristics extends SimpleEntityList<FactorCharacteristic> {

	public Factor getOwner();

	public FactorCharacteristic_DTO newChildDTO();

	public FactorCharacteristic add(FactorCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId, BigInteger sequence);

	public boolean add(FactorCharacteristic child);

	public boolean remove(FactorCharacteristic child);

	public boolean remove(FactorCharacteristic_Id childId);

}
