/*
 * Abstract base tying this validation contract to algorithm component support, with an empty final
 * parameter-type hook.
 */
package com.norritec.d1.domain.usage.usageSubscription.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class UsageSubscriptionSPDateValidationAlgComp_Gen extends AbstractAlgorithmComponent implements
        UsageSubscriptionSPDateValidationAlgComp {

    protected final void validateParameterTypes() {

    }
}
