/*
 * Change handler for service-point characteristic rows. On every add or change it reformats the ad
 * hoc value using the old DTO, then refreshes the search value. It also checks the characteristic
 * value with one validation rule for the usage subscription characteristic entity.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.RestrictRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.characteristic.CharacteristicHelper;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

public class UsageSubscriptionServicePointCharacteristic_CHandler extends AbstractChangeHandler<UsageSubscriptionServicePointCharacteristic> {

	@Override
    public void handleAddOrChange(UsageSubscriptionServicePointCharacteristic businessEntity, DataTransferObject<UsageSubscriptionServicePointCharacteristic> oldDTO) {
        CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
        // Runs after reformatting, so it reads an entity whose ad hoc value is already updated.
        CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
    }

    public final static ValidationRule validateCharValue() {
        return RestrictRule.validateCharacteristicValue(
                UsageSubscriptionServicePointCharacteristic.properties, CharacteristicEntityLookup.constants.USAGE_SUBSCRIPTION, false);
    }

    @Override
    public ValidationRule[] getValidationRules() {
        return new ValidationRule[]{
            validateCharValue()};
    }
}
