/*
 * Change handler for factor value characteristics. On each add or change it reformats the adhoc
 * value using the old DTO and then refreshes the search value. It validates the characteristic
 * value against the factor value lookup through a single rule.
 */
package com.norritec.d1.domain.admin.factorValue.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.RestrictRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.characteristic.CharacteristicHelper;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

public class FactorValueCharacteristic_CHandler extends AbstractChangeHandler<FactorValueCharacteristic> {

    @Override
    public void handleAddOrChange(FactorValueCharacteristic bo, DataTransferObject<FactorValueCharacteristic> oldDTO) {
        // Reformatting runs first, so the search value is updated from the entity after any
        // reformatting.
        CharacteristicHelper.reformatAdhocValue(bo, oldDTO);
        CharacteristicHelper.updateSearchCharacteristicValue(bo);
    }
    
    public final static ValidationRule validateCharValue() {
        return RestrictRule.validateCharacteristicValue(FactorValueCharacteristic.properties, CharacteristicEntityLookup.constants.FACTOR_VALUE);
    }
    
    @Override
    public ValidationRule[] getValidationRules() {
        return new ValidationRule[]{validateCharValue()};
    }    
}
