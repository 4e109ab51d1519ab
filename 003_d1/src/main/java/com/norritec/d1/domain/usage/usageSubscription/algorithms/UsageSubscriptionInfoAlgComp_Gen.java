/*
 * Abstract base tying the info contract to algorithm component support, with an empty final
 * parameter-type hook.
 */
package com.norritec.d1.domain.usage.usageSubscription.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class UsageSubscriptionInfoAlgComp_Gen extends AbstractAlgorithmComponent implements UsageSubscriptionInfoAlgComp {

    protected final void validateParameterTypes() {

    }

}
