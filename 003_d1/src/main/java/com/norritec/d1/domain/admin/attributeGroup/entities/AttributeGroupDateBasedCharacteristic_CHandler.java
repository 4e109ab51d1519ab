package com.norritec.d1.domain.admin.attributeGroup.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.RestrictRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.characteristic.CharacteristicHelper;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

/**
 * This is the change handler for attributeGroupDateBasedCharacteristic entity.
 */

public class AttributeGroupDateBasedCharacteristic_CHandler extends AbstractChangeHandler<AttributeGroupDateBasedCharacteristic> {
	@Override
	public void handleAddOrChange(AttributeGroupDateBasedCharacteristic self, DataTransferObject<AttributeGroupDateBasedCharacteristic> oldObject) {
		// Runs on every add and change. The adhoc value is reformatted first, and the search value
		// is then derived from the row as it stands after that, so keep this order.
		CharacteristicHelper.reformatAdhocValue(self, oldObject);
		CharacteristicHelper.updateSearchCharacteristicValue(self);
	}
	/**
	 * Using the restrict operation and the <code>validateCharacteristicValue</code> method will prevent inconsistent foreign keys on the Date Based Characteristic Row.
	 */
	public static final ValidationRule validateCharValue() {
		// Checks the characteristic value in the context of the attribute group entity.
		return RestrictRule.validateCharacteristicValue(AttributeGroupDateBasedCharacteristic.properties, CharacteristicEntityLookup.constants.ATTRIBUTE_GROUP);
	}
	public ValidationRule[] getValidationRules() {
		// The only validation rule registered for this entity.
		return new ValidationRule[] { validateCharValue() };
	}
}
