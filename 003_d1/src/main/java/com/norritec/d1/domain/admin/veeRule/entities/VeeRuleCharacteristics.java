/*
 * Declares the characteristics owned by one VEE rule: access to the owning rule, a factory for
 * empty child DTOs, and add and remove operations by DTO, by entity or by key.
 */
package com.norritec.d1.domain.admin.veeRule.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

public interface VeeRuleCharacteristics extends SimpleEntityList<VeeRuleCharacteristic> {

	public VeeRule getOwner();

	public VeeRuleCharacteristic_DTO newChildDTO();

	public VeeRuleCharacteristic add(VeeRuleCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId,
		BigInteger sequence);

	public boolean add(VeeRuleCharacteristic child);

	public boolean remove(VeeRuleCharacteristic child);

	public boolean remove(VeeRuleCharacteristic_Id childId);
}
