/*
 * Declares the result contract for the estimated range calculation: estimated, low and high
 * values, historical totals and percentages, the derived start and end of the window used,
 * consumption flags and a list of VEE rule variable records. The nested Factory obtains instances
 * from the current session rather than through a constructor, so callers depend only on this
 * interface.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleVariablesData;

import java.util.List;

public interface DetermineEstimatedRangeValuesOutputData extends BusinessComponent {

	/**
	 * newInstance does not construct a class itself. It asks the session from SessionHolder for
	 * the business component matching this interface and casts the result, so the session decides
	 * which class comes back; a result of another type makes the cast throw ClassCastException.
	 */
	public class Factory {
		public static DetermineEstimatedRangeValuesOutputData newInstance() {
			return (DetermineEstimatedRangeValuesOutputData) SessionHolder.getSession().
					getBusinessComponent(DetermineEstimatedRangeValuesOutputData.class);
		}
	}
	
	/**
	 * The flags are Boolean wrappers, so null means not set. Unboxing a null into a boolean throws
	 * NullPointerException, so compare against Boolean.TRUE instead.
	 */
	public Boolean getIsConsumptionZero();
	public void setIsConsumptionZero(Boolean isConsumptionZero);
	
	public Boolean getIsConsumptionNegative();
	public void setIsConsumptionNegative(Boolean isConsumptionNegative);
	
	/**
	 * All decimal values in this contract use com.ibm.icu.math.BigDecimal, not
	 * java.math.BigDecimal, so implementers and callers must use the ICU type.
	 */
	public BigDecimal getTotalHistoricalUsage();
	public void setTotalHistoricalUsage(BigDecimal totalHistoricalUsage);
	
	public BigDecimal getEstimatedValue();
	public void setEstimatedValue(BigDecimal estimatedValue);

	public BigDecimal getHighValue();
	public void setHighValue(BigDecimal highValue);

	public BigDecimal getLowValue();
	public void setLowValue(BigDecimal lowValue);
	
	public Boolean getNoDataAvailable();
	public void setNoDataAvailable(Boolean noDataAvailable);
	
	public BigDecimal getCalculatedHistoricalPercentage();
	public void setCalculatedHistoricalPercentage(BigDecimal calculatedHistoricalPercentage);
	
	public BigDecimal getCalculatedNormalAndNonUserEditedForHighQualityPercentage();
	public void setCalculatedNormalAndNonUserEditedForHighQualityPercentage(BigDecimal calculatedNormalAndNonUserEditedForHighQualityPercentage);
	
	public BigDecimal getCalculatedSystemEstimatedPercentage();
	public void setCalculatedSystemEstimatedPercentage(BigDecimal calculatedSystemEstimatedPercentage);
	
	public BigDecimal getCalculatedUserEditedPercentage();
	public void setCalculatedUserEditedPercentage(BigDecimal calculatedUserEditedPercentage);
	
	public DateTime getDerivedEndDateTime();
	public void setDerivedEndDateTime(DateTime derivedEndDateTime);
	
	public DateTime getDerivedStartDateTime();
	public void setDerivedStartDateTime(DateTime derivedStartDateTime);
	
	public BigDecimal getHistoricalAverageDailyUsage();
	public void setHistoricalAverageDailyUsage(BigDecimal historicalAverageDailyUsage);
	
	public BigDecimal getHistoricalMaximumValue();
	public void setHistoricalMaximumValue(BigDecimal historicalMaximumValue);
	
	public BigDecimal getTotalNoOfOnDays();
	public void setTotalNoOfOnDays(BigDecimal totalNoOfOnDays);
	
	public List<VeeRuleVariablesData> getVeeRuleVariablesDataList();
	public void setVeeRuleVariablesDataList(List<VeeRuleVariablesData> veeRuleVariablesDataList);
	
}
