/*
 * Declares the usage subscription variant of the factor characteristic source algorithm spot:
 * callers hand it input data, call invoke, then read the characteristic value it found.
 */
package com.norritec.d1.domain.admin.factor.factorCharacteristicSource;

import com.norritec.base.api.BusinessComponent;
import com.norritec.d1.domain.admin.factor.data.FactorCharacteristicSourceAlgorithmInputData;

public interface FactorCharacteristicSourceUsageSubscriptionAlgComp extends BusinessComponent,
        FactorCharacteristicSourceAlgorithmSpot {

    /**
     * This algorithm must be an instance of:
     * {@link com.norritec.d1.domain.admin.factor.factorCharacteristicSource.FactorCharacteristicSourceAlgorithmSpot}
     * 
     * Calls
     * {@link com.norritec.d1.domain.admin.factor.routines.RetrieveCharacteristicValueUsageSubscription#getCharacteristicValuesForUsageSubscription}
     * 
     */
    @Override
    public String getCharValue();

    /**
     * Must be called before invoke, which reads the input stored here.
     */
    @Override
    public void setFactorCharacteristicSourceAlgorithmInputData(
            FactorCharacteristicSourceAlgorithmInputData factorCharacteristicSourceAlgorithmInputData);

    @Override
    public void invoke();

}
