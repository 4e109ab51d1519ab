package com.norritec.d1.api.lookup;

/**
 * Adds a grouped check on top of the generated per-event methods it inherits.
 */
public class BusinessObjectSystemEventLookup_Impl extends BusinessObjectSystemEventLookup_Gen {
	 /**
	   * Determine if this key is an D1-single overriding event
	   * @return True if this is an D1-single overriding event; false otherwise
	   */
	  public boolean isD1SingleOverridingEvent() {
	    // Short-circuit OR, so order changes only how many checks run, not the result. Any event
	    // not listed here, including the other generated ones, yields false.
	    return (//ApplyVeeRule
	            this.isApplyVeeRule()
	            // ApplyVeeEligibilityCriteria
	            || this.isApplyVeeEligibilityCriteria()
	            // ApplyUsageRule
	            || this.isApplyUsageRule()
	            // ApplyUsageRuleEligibilityCriteria
	            || this.isApplyUsageRuleEligibilityCriteria()
	            // RetrieveValue 
	            || this.isRetrieveValue()
	            // CalculateIntervalConsumption
	            || this.isCalculateIntervalConsumption()
	            // CalculateScalarConsumption
	            || this.isCalculateScalarConsumption()
	            // DetermineProcessingMethods
	            || this.isDetermineProcessingMethods()
	            // FindConstituentMC
	            || this.isFindConstituentMC()
	            // ServicePointSnapshot
	            || this.isServicePointSnapshot()
	            // DataSourceGenerateSql
	            || this.isDataSourceGenerateSql()
	            // RetrieveAdditionalDetails 
	            || this.isRetrieveAdditionalDetails()
	            // HistoricalExtractApplicability
	            || this.isHistoricalExtractApplicability()
	           );

	  }
}
