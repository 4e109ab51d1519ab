/*
 * Abstract base linking the algorithm component class to the referred-VEE-group interface, with an
 * empty, final parameter type check.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ApplyVeeRuleReferredVEEGroupAlgComp_Gen extends AbstractAlgorithmComponent implements
        ApplyVeeRuleReferredVEEGroupAlgComp {

    protected final void validateParameterTypes() {
    }
}
