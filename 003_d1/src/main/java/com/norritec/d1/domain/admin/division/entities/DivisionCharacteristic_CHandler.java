/*
 * Change handler for DivisionCharacteristic that normalizes values on every add or change and
 * validates the characteristic value. On add or change it first reformats the ad hoc value against
 * the old DTO and then updates the search value. Its validation rules consist of one rule that
 * checks the value against the division characteristic entity.
 */
package com.norritec.d1.domain.admin.division.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.RestrictRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.characteristic.CharacteristicHelper;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

public class DivisionCharacteristic_CHandler
    extends
    AbstractChangeHandler<DivisionCharacteristic>{
    
 
    /**
     * Reformatting runs before the search value is updated, so the update sees the entity as
     * reformatted.
     */
    @Override
    public void handleAddOrChange(DivisionCharacteristic businessEntity,
            DataTransferObject<DivisionCharacteristic> oldDTO) {

        CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO); 
        CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);    
    }
    
    /**
     * Returns a validation rule that ensures the values for this characteristic 
     * conform to the division characteristic entity
     */
    static public final ValidationRule validateCharValue() {
        // Builds the rule from the shared static properties holder and the DIVISION lookup
        // constant.
        return RestrictRule.validateCharacteristicValue(DivisionCharacteristic.properties,
                CharacteristicEntityLookup.constants.DIVISION);
    }
   
    @Override
    public ValidationRule[] getValidationRules() {
        // Returns a new one-element array on each call.
        return new ValidationRule[] {
            validateCharValue()
        };
    }
    
}
