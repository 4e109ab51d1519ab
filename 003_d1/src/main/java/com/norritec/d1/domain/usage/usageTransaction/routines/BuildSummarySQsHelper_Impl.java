package com.norritec.d1.domain.usage.usageTransaction.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.usage.usageTransaction.algorithms.CCBServicePointIdCache;
import com.norritec.d1.domain.usage.usageTransaction.data.ScalarDetailsInputOutputData;
import com.norritec.d1.domain.usage.usageTransaction.data.SummaryUsagePeriodsOutputData;
import com.norritec.d1.domain.usage.usageTransaction.data.UsagePeriodsInputData;

/**
 * Helper behind the build summary SQs service.
 */
public class BuildSummarySQsHelper_Impl extends GenericBusinessComponent implements BuildSummarySQsHelper {

	/**
	 * How usage periods and their service quantities and intervals are combined into summary
	 * periods is not stated anywhere in the project.
	 */
	@Override
	public SummaryUsagePeriodsOutputData buildSummaryUsagePeriods(UsagePeriodsInputData usagePeriodsInputData) {
		throw new UnsupportedOperationException("BuildSummarySQsHelper_Impl.buildSummaryUsagePeriods");
	}

	/**
	 * Adds to each scalar detail the external id of its service point, as mapped by
	 * CCBServicePointIdCache; a service point without exactly one external id gets none.
	 */
	@Override
	public ScalarDetailsInputOutputData buildScalarDetails(ScalarDetailsInputOutputData scalarDetailsInputOutputData) {
		if (notNull(scalarDetailsInputOutputData.getScalarDetailList())) {
			for (ScalarDetailsInputOutputData.ScalarDetail scalarDetail : scalarDetailsInputOutputData.getScalarDetailList()) {
				if (notBlank(scalarDetail.getSpId())) {
					scalarDetail.setExternalSpId(CCBServicePointIdCache.getServicePointId(scalarDetail.getSpId()));
				}
			}
		}
		return scalarDetailsInputOutputData;
	}
}
