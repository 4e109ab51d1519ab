/*
 * Change handler for facility characteristic rows. On each add or change it reformats the ad hoc
 * value and then updates the search value, and it supplies one rule validating the characteristic
 * value with the FACILITY lookup constant.
 */
package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.RestrictRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.characteristic.CharacteristicHelper;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

public class FacilityCharacteristic_CHandler extends AbstractChangeHandler<FacilityCharacteristic> {
    public FacilityCharacteristic_CHandler() {
    }

    public void handleAddOrChange(FacilityCharacteristic abstractEntity, DataTransferObject<FacilityCharacteristic> filter) {
        // Reformatting runs first, so the search value is updated from the row as it stands
        // afterwards.
        CharacteristicHelper.reformatAdhocValue(abstractEntity, filter);
        CharacteristicHelper.updateSearchCharacteristicValue(abstractEntity);
    }

    public static final ValidationRule validateCharValue() {
        ValidationRule rule = RestrictRule.validateCharacteristicValue(FacilityCharacteristic.properties, CharacteristicEntityLookup.constants.FACILITY, false);
        return rule;
    }

    public ValidationRule[] getValidationRules() {
        // Builds a new single-rule array on each call.
        ValidationRule[] rules = new ValidationRule[]{validateCharValue()};
        return rules;
    }
}
