/*
 * Change handler for registration point characteristics. On add or change it reformats the adhoc
 * value against the old DTO and then updates the search value. It also supplies one validation
 * rule, which checks the characteristic value against the registration point lookup constant.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.RestrictRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.characteristic.CharacteristicHelper;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

@SuppressWarnings({"unused", "null"})
public class D1RegistrationPointCharacteristic_CHandler extends AbstractChangeHandler<D1RegistrationPointCharacteristic> {

    public void handleAddOrChange(D1RegistrationPointCharacteristic businessEntity, DataTransferObject<D1RegistrationPointCharacteristic> oldDTO) {
        CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
        CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
    }

    public final static ValidationRule validateCharValue() {
        return RestrictRule.validateCharacteristicValue(D1RegistrationPointCharacteristic.properties, CharacteristicEntityLookup.constants.REGISTRATION_POINT_D_1);
    }

    public ValidationRule[] getValidationRules() {
        // Each call returns a new array holding the single rule built by validateCharValue.
        return new ValidationRule[]{ validateCharValue(), };
    }
}
