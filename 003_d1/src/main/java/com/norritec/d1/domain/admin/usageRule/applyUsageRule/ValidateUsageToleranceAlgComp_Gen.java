/*
 * Abstract algorithm base combining AbstractAlgorithmComponent with the
 * ValidateUsageToleranceAlgComp contract, leaving invoke to subclasses.
 */
package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ValidateUsageToleranceAlgComp_Gen extends AbstractAlgorithmComponent implements
        ValidateUsageToleranceAlgComp {

    /**
     * Final with an empty body, so no parameter-type checks run and subclasses cannot add any
     * here.
     */
    protected final void validateParameterTypes() {

    }
}
