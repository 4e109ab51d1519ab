package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;

public class ConsumptionExtractTypeMdsType_CHandler extends AbstractChangeHandler<ConsumptionExtractTypeMdsType> {

    /**
    * Row level validation rules for the entity; none are defined.
    */
    public ValidationRule[] getValidationRules(){

        // An empty array, so this handler adds no row-level checks when a row is saved.
        ValidationRule validationRules[] = {};
        return validationRules;
    }
}
