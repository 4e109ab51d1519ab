/*
 * Adds isD1SingleOverridingEvent, an OR of eleven inherited per-event tests that stops at the
 * first match. For a RETRIEVE_VALUE lookup, the first four tests fail and isRetrieveValue returns
 * true without the rest being evaluated.
 */
package com.norritec.d1.api.lookup;

public class BusinessObjectSystemEventLookup_Impl extends BusinessObjectSystemEventLookup_Gen
{
    public boolean isD1SingleOverridingEvent() {
        return this.isApplyVeeRule()
        || this.isApplyVeeEligibilityCriteria()
        || this.isApplyUsageRule()
        || this.isApplyUsageRuleEligibilityCriteria()
        || this.isRetrieveValue()
        || this.isCalculateIntervalConsumption()
        || this.isCalculateScalarConsumption()
        || this.isDetermineProcessingMethods()
        || this.isFindConstituentMC()
        || this.isServicePointSnapshot()
        || this.isDataSourceGenerateSql()
        ;
    }
}
