/*
 * Fills in a missing characteristic type on a factor characteristic value key before the entity is
 * added or changed, taking the type from the key's factor. Both prepareToAdd and prepareToChange
 * run the same step on the incoming DTO.
 */
package com.norritec.d1.domain.admin.factor.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;

public class FactorCharacteristicValue_CHandler extends AbstractChangeHandler<FactorCharacteristicValue> {
	public FactorCharacteristicValue_CHandler() {
	}

	public void prepareToAdd(DataTransferObject<FactorCharacteristicValue> newDTO) {
		setFactorCharacteristicValue(newDTO);
	}

	public void prepareToChange(FactorCharacteristicValue unchangedEntity, DataTransferObject<FactorCharacteristicValue> newDTO) {
		setFactorCharacteristicValue(newDTO);
	}

	/**
	 * When the type part of the id is null, the whole id is rebuilt from the factor, the factor's
	 * type and the same value, because the id's setters are private. The value therefore passes
	 * through the id's validation and upper-casing again.
	 */
	private void setFactorCharacteristicValue(DataTransferObject<FactorCharacteristicValue> origDTO) {
		FactorCharacteristicValue_DTO factorCharValueDTO = (FactorCharacteristicValue_DTO)origDTO;
		if (isNull(factorCharValueDTO.getId().getFactorCharacteristicType())) {
			CharacteristicType factorCharType = factorCharValueDTO.getId().getFactor().fetchFactorCharacteristicType();
			factorCharValueDTO.setId(new FactorCharacteristicValue_Id(factorCharValueDTO.getId().getFactor(), factorCharType, factorCharValueDTO.getId().getFactorCharacteristicValue()));
		}
	}
}
