package com.norritec.d1.domain.usage.usageTransaction.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.usage.usageTransaction.data.ScalarDetailsInputOutputData;
import com.norritec.d1.domain.usage.usageTransaction.data.SummaryUsagePeriodsOutputData;
import com.norritec.d1.domain.usage.usageTransaction.data.UsagePeriodsInputData;

/**
 * @BusinessComponent
 */
public interface BuildSummarySQsHelper extends BusinessComponent {

	/**
	 * Builds the summary usage periods for the given input.
	 * 
	 * @param usagePeriodsInputData
	 */
	public SummaryUsagePeriodsOutputData buildSummaryUsagePeriods(UsagePeriodsInputData usagePeriodsInputData);

	/**
	 * Builds the scalar details for the given input and output data.
	 * 
	 * @param scalarDetailsInputOutputData
	 */
	public ScalarDetailsInputOutputData buildScalarDetails(ScalarDetailsInputOutputData scalarDetailsInputOutputData);

	public static class Factory {
		public static BuildSummarySQsHelper newInstance() {
			// The implementation is looked up through the current session rather than constructed,
			// so callers go through Factory.newInstance() and each call asks the session again.
			return (BuildSummarySQsHelper) SessionHolder.getSession().getBusinessComponent(BuildSummarySQsHelper.class);
		}
	}
}
