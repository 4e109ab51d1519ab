/*
 * Declares a component that works out which usage groups apply to one usage subscription over a
 * usage period. The caller sets the subscription id and the period start and end, then calls
 * determineUsageGroup to get the dated group entries.
 */
package com.norritec.d1.domain.settlement.settlementTransaction.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;

import java.util.List;

public interface DetermineSettlementSubscriptionCalculationGroup extends BusinessComponent {
    public static class Factory {
        /**
         * Obtains the implementation from the current session rather than by construction, so each
         * call yields whatever instance the session supplies.
         */
        public static DetermineSettlementSubscriptionCalculationGroup newInstance() {
            return (DetermineSettlementSubscriptionCalculationGroup)SessionHolder.getSession().getBusinessComponent(DetermineSettlementSubscriptionCalculationGroup.class);
        }
    }

    public DateTime getUsagePeriodEndDateTime();

    public void setUsagePeriodEndDateTime(DateTime usagePeriodEndDateTime);

    public DateTime getUsagePeriodStartDateTime();

    public void setUsagePeriodStartDateTime(DateTime usagePeriodStartDateTime);

    public String getUsgeSubscriptionId();

    public void setUsgeSubscriptionId(String usgeSubscriptionId);

    public List<SettlementSubscriptionCalculationGroupList> determineUsageGroup();
}
