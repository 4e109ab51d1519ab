/*
 * Declares a session-provided business component that builds a slash-separated key from
 * unit-of-measure, time-of-use and service-quantity-identifier entities, tests condition codes
 * against configured ranges, and derives a true, false or unset estimate flag for a usage-period
 * service-quantity list node. The caller first supplies the threshold percentage, the range bounds
 * and the excluded condition through the setters, and then calls the derive methods, which read
 * that stored configuration.
 */
package com.norritec.d1.domain.usage.usageTransaction.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;

public interface EstimationIndicatorHelper extends BusinessComponent {

	public static class Factory {
		/**
		 * Asks the current session for the registered component of this interface and casts the
		 * result, so callers get whatever implementation the session maps to this type rather than
		 * constructing one directly.
		 */
		public static EstimationIndicatorHelper newInstance() {
			return (EstimationIndicatorHelper) SessionHolder.getSession().getBusinessComponent(
					EstimationIndicatorHelper.class);
		}
	}

	public String getUomTouSqi(UnitOfMeasureD1 summaryUPUom,
			TimeOfUseD1 summaryUPTou, ServiceQuantityIdentifierD1 summaryUPSqi);

	public boolean isSoftParamFallsBetweenEstBottomAndTopRange(
			int msrmtConditionValue);

	public boolean isSoftParamFallsBetEstBottomAndTopRangeDerivedConditon(
			int msrmtDervConditionValue);

	public Bool deriveEstimateIndicatorDoesNotMeasurePeak(
			COTSInstanceListNode usagePeriodSQsListNode);

	public Bool deriveEstimateIndicatorMeasuresPeak(
			COTSInstanceListNode usagePeriodSQsListNode);

	public void setEstimationThresholdPercentage(
			BigDecimal estimationThresholdPercentage);

	public void setEstimationBottomRangeCondition(
			int estimationBottomRangeCondition);

	public void setEstimationTopRangeCondition(int estimationTopRangeCondition);

	public void setEstimationBottomRangeDerivedCondition(
			int estimationBottomRangeDerivedCondition);

	public void setEstimationTopRangeDerivedCondition(
			int estimationTopRangeDerivedCondition);

	public void setExcludedCondition(int excludedCondition);

}
