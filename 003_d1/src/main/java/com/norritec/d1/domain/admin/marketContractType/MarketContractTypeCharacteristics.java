/*
 * Parent-owned collection contract for a market contract type's characteristics, adding typed
 * creation, insertion and removal to SimpleEntityList.
 */
package com.norritec.d1.domain.admin.marketContractType;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

public interface MarketContractTypeCharacteristics extends SimpleEntityList<MarketContractTypeCharacteristic> {

	public   MarketContractType getOwner();

	public   MarketContractTypeCharacteristic_DTO newChildDTO();

	/**
	 * Characteristic type and sequence are passed separately because, together with the owner,
	 * they make up the child's composite id.
	 */
	public   MarketContractTypeCharacteristic add(MarketContractTypeCharacteristic_DTO childDTO,
										CharacteristicType_Id characteristicTypeId,
										BigInteger sequence);

	public   boolean add(MarketContractTypeCharacteristic child);

	public   boolean remove(MarketContractTypeCharacteristic child);

	public   boolean remove(MarketContractTypeCharacteristic_Id anId);

}
