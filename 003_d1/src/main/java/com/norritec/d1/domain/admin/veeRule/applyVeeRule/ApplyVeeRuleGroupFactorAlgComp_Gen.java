/*
 * Abstract base linking the algorithm component class to the group-factor interface, with an
 * empty, final parameter type check.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ApplyVeeRuleGroupFactorAlgComp_Gen extends AbstractAlgorithmComponent implements
        ApplyVeeRuleGroupFactorAlgComp {

    protected final void validateParameterTypes() {
    }
}
