/*
 * Keeps contact characteristics consistent on save. One validation rule checks the characteristic
 * value using the contact characteristic lookup. Each add or change reformats the adhoc value,
 * then refreshes the search value.
 */
package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.RestrictRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.characteristic.CharacteristicHelper;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

/**
 * 
 * Change Handler class for contact characteristics. 
 *
 */

public class ContactCharacteristic_CHandler extends com.norritec.base.api.changehandling.AbstractChangeHandler< ContactCharacteristic > {



	/**

	* Validate Characteristic Value.

	*/

	public static final ValidationRule validateCharValue() {

		// Built fresh on each call from the shared properties holder and the contact entry of the
		// lookup.
		return RestrictRule.validateCharacteristicValue(ContactCharacteristic.properties , CharacteristicEntityLookup.constants.CONTACT, false);
	}

	@Override
	public void handleAddOrChange(ContactCharacteristic businessEntity, DataTransferObject<ContactCharacteristic> dataTransferObject) {
		// Runs after the adhoc reformat, in that order, on every add or change.
		CharacteristicHelper.reformatAdhocValue(businessEntity, dataTransferObject);
		CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
	}
	
	/**
	 * Returns a new one-element array on each call.
	 */
	public ValidationRule[] getValidationRules() {
		return new ValidationRule[] {
			validateCharValue()
		};
	}
}
