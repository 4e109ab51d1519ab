/*
 * Change handler for service point characteristics. On add or change, it passes the entity and its
 * prior DTO to CharacteristicHelper to reformat the adhoc value, then refreshes the search value.
 * It also supplies a single validation rule built over the entity's properties.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.RestrictRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.characteristic.CharacteristicHelper;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

public class ServicePointCharacteristic_CHandler extends AbstractChangeHandler<ServicePointCharacteristicD1> {
    public void handleAddOrChange(ServicePointCharacteristicD1 businessEntity, DataTransferObject<ServicePointCharacteristicD1> oldDTO) {
        CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
        CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
    }

    public static final ValidationRule validateCharValue() {
        // Built against the service point entity lookup constant, with the final flag passed as
        // false.
        return RestrictRule.validateCharacteristicValue(ServicePointCharacteristicD1.properties, CharacteristicEntityLookup.constants.SERVICE_POINT_D_1, false);
    }

    public ValidationRule[] getValidationRules() {
        // A new one-element array is created on each call, so callers cannot alter a shared rule
        // list.
        return (new ValidationRule[]{validateCharValue()});
    }
}
