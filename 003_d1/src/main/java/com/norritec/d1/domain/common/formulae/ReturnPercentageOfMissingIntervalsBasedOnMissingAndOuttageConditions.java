/*
 * Contract for a component that reports, as a percentage, the share of intervals whose condition
 * falls in an include range and not in an optional exclude range. Instances come from the session
 * through Factory. Callers set the list and ranges, call
 * returnPercentageOfMissingIntervalsBasedOnConditionFlag, then read getPercentage and
 * getResultsList.
 */
package com.norritec.d1.domain.common.formulae;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ResultsData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.util.List;

public interface ReturnPercentageOfMissingIntervalsBasedOnMissingAndOuttageConditions extends BusinessComponent {

    public void setIntervalConsumptionList(List<ConsumptionAmountAndConditionData> intervalConsumptionList);

    public void setIncludeBottomRange(String includeBottomRange);

    /**
     * The include range needs both ends; supplying only one is reported as a missing field when
     * the calculation runs.
     */
    public void setIncludeTopRange(String includeTopRange);

    public void setExcludeBottomRange(String excludeBottomRange);

    /**
     * Supplying either exclude end switches the calculation to the two-stage condition check.
     */
    public void setExcludeTopRange(String excludeTopRange);

    public BigDecimal getPercentage();

    public List<ResultsData> getResultsList();

    /**
     * Must run before either getter returns anything other than null.
     */
    public void returnPercentageOfMissingIntervalsBasedOnConditionFlag();

    /**
     * Looks up the implementation registered for this interface in the current session rather than
     * constructing it directly.
     */
    public static class Factory {
        public static ReturnPercentageOfMissingIntervalsBasedOnMissingAndOuttageConditions newInstance() {
            return (ReturnPercentageOfMissingIntervalsBasedOnMissingAndOuttageConditions) SessionHolder.getSession()
                    .getBusinessComponent(ReturnPercentageOfMissingIntervalsBasedOnMissingAndOuttageConditions.class);

        }
    }

}
