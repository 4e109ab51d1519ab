/*
 * Hooks into add and change events for dynamic option characteristics. It reformats the ad hoc
 * value, refreshes the search value and supplies one validation rule for the characteristic value.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.RestrictRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.characteristic.CharacteristicHelper;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

/**
 * Change handler for dynamic option characteristics: reformats ad hoc values,
 * maintains the search value and validates the characteristic value.
 */

public class DynamicOptionCharacteristic_CHandler extends AbstractChangeHandler<DynamicOptionCharacteristic> {

	/**
	 * The ad hoc reformat receives the old DTO and runs first, so updateSearchCharacteristicValue
	 * reads the entity after any reformat.
	 */
	@Override
	public void handleAddOrChange(DynamicOptionCharacteristic dynamicOptionCharacteristic, DataTransferObject<DynamicOptionCharacteristic> oldDTO) {				
		CharacteristicHelper.reformatAdhocValue(dynamicOptionCharacteristic, oldDTO);
		CharacteristicHelper.updateSearchCharacteristicValue(dynamicOptionCharacteristic);
	}
	
	/**
	 * Binds the shared characteristic-value check to this entity's properties and the
	 * DYNAMIC_OPTION lookup constant. The false flag is passed as it stands.
	 */
	public static final ValidationRule validateCharValue() {
		return RestrictRule.validateCharacteristicValue
				(DynamicOptionCharacteristic.properties, CharacteristicEntityLookup.constants.DYNAMIC_OPTION, false);	
		}
	
	/**
	 * Builds a new one-element array on each call.
	 */
	public ValidationRule[] getValidationRules()
	{
		return new ValidationRule[] 
				{validateCharValue()};
	}
	
}
