/*
 * Change handler for time of use map characteristics. On each add or change it normalizes the
 * adhoc value and then refreshes the search value, and it supplies one validation rule that checks
 * the characteristic value against the time of use map entity lookup.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.RestrictRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.characteristic.CharacteristicHelper;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

public class TimeOfUseMapCharacteristic_CHandler extends AbstractChangeHandler<TimeOfUseMapCharacteristic> {

    @Override
    public void handleAddOrChange(TimeOfUseMapCharacteristic businessObject, DataTransferObject<TimeOfUseMapCharacteristic> oldDTO) {
        // Runs before the search value update, so the search value is built after any reformatting
        // of the adhoc value.
        CharacteristicHelper.reformatAdhocValue(businessObject, oldDTO);
        CharacteristicHelper.updateSearchCharacteristicValue(businessObject);

    }
    public static final ValidationRule validateCharValue(){
        return RestrictRule.validateCharacteristicValue(TimeOfUseMapCharacteristic.properties,CharacteristicEntityLookup.constants.TIME_OF_USE_MAP,false);

    }

    @Override
    public ValidationRule[] getValidationRules(){

        // Builds a new one-element rule array on each call.
        return new ValidationRule[]{
                validateCharValue()};
    }
}
