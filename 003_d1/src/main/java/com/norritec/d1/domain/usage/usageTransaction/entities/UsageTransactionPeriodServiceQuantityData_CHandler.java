/*
 * Before a new data row is added, gives it the system date/time when its id has none, and keeps
 * the parent service quantity from the original id. It defines no validation rules.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.datatypes.DateTime;

public class UsageTransactionPeriodServiceQuantityData_CHandler extends AbstractChangeHandler<UsageTransactionPeriodServiceQuantityData>
{
    public void prepareToAdd(DataTransferObject newDTO)
    {
        UsageTransactionPeriodServiceQuantityData_DTO dto = (UsageTransactionPeriodServiceQuantityData_DTO)newDTO;
        
        // Default a missing data date/time to the system date/time
        UsageTransactionPeriodServiceQuantityData_Id originalId = (UsageTransactionPeriodServiceQuantityData_Id)dto.getId();

        // The DTO must already carry an id here, since the date/time is read from it without a
        // null check.
        DateTime serviceQuantityData = originalId.getServiceQuantityDataDateTime();
        
        if (serviceQuantityData == null) {
    		UsageTransactionPeriodServiceQuantity usageTransactionPeriodSQ = originalId.getUsageTransactionPeriodServiceQuantity(); 
        	// The id's setters are private, so a new id is built from the same parent and the
        	// system date/time instead of changing the old one.
        	UsageTransactionPeriodServiceQuantityData_Id newId = new UsageTransactionPeriodServiceQuantityData_Id(usageTransactionPeriodSQ, getSystemDateTime());
        	dto.setId(newId);
        }
    }

    public ValidationRule[] getValidationRules()
    {
        // An empty array, so no rule checks this entity.
        return new ValidationRule[] { };
    }
}
