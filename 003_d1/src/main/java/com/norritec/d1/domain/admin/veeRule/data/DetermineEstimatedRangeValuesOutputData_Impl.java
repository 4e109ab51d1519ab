/*
 * Implements the estimated range output as plain storage: every getter returns its field and every
 * setter overwrites it, with no computation, validation or defaults. All seventeen properties
 * therefore read as null until set. The class keeps no relation between fields, so agreement
 * between, for example, the derived start and end times or the value bounds is left to the code
 * that fills it.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleVariablesData;

import java.util.List;

public class DetermineEstimatedRangeValuesOutputData_Impl extends GenericBusinessComponent implements DetermineEstimatedRangeValuesOutputData {

	/**
	 * No ordering is enforced among the low, estimated and high values. A low of 12 with a high of
	 * 8 is stored exactly as given, so consumers that compare a reading against the range should
	 * not assume low is at most high.
	 */
	private BigDecimal highValue;
	private BigDecimal lowValue;
	private BigDecimal estimatedValue;
	private Boolean noDataAvailable;
	private BigDecimal totalHistoricalUsage;
	/**
	 * totalNoOfOnDays is a BigDecimal, so it can carry a fractional count such as 2.5 days rather
	 * than only whole days.
	 */
	private BigDecimal totalNoOfOnDays;
	private BigDecimal historicalAverageDailyUsage;
	private BigDecimal historicalMaximumValue;
	/**
	 * The four percentage fields are independent: nothing makes them add up to a total or stay
	 * within 0 to 100.
	 */
	private BigDecimal calculatedHistoricalPercentage;
	private BigDecimal calculatedUserEditedPercentage;
	private BigDecimal calculatedSystemEstimatedPercentage;
	private BigDecimal calculatedNormalAndNonUserEditedForHighQualityPercentage;
	private DateTime derivedEndDateTime;
	private DateTime derivedStartDateTime;
	private List<VeeRuleVariablesData> veeRuleVariablesDataList; 
	private Boolean isConsumptionZero;
	private Boolean isConsumptionNegative;
	

	/**
	 * The getter is named getIsConsumptionZero, so bean introspection sees a property called
	 * isConsumptionZero. Because the type is Boolean rather than boolean, an is-prefixed accessor
	 * would not be recognised as its getter.
	 */
	public Boolean getIsConsumptionZero() {
		return isConsumptionZero;
	}
	public void setIsConsumptionZero(Boolean isConsumptionZero) {
		this.isConsumptionZero = isConsumptionZero;
	}
	
	public Boolean getIsConsumptionNegative() {
		return isConsumptionNegative;
	}
	public void setIsConsumptionNegative(Boolean isConsumptionNegative) {
		this.isConsumptionNegative = isConsumptionNegative;
	}
	
	public BigDecimal getTotalHistoricalUsage() {
		return totalHistoricalUsage;
	}
	public void setTotalHistoricalUsage(BigDecimal totalHistoricalUsage) {
		this.totalHistoricalUsage = totalHistoricalUsage;
	}
	
	public BigDecimal getEstimatedValue() {
		return estimatedValue;
	}
	public void setEstimatedValue(BigDecimal estimatedValue) {
		this.estimatedValue = estimatedValue;
	}
	
	public BigDecimal getHighValue() {
		return highValue;
	}
	public void setHighValue(BigDecimal highValue) {
		this.highValue = highValue;
	}
	
	public BigDecimal getLowValue() {
		return lowValue;
	}
	public void setLowValue(BigDecimal lowValue) {
		this.lowValue = lowValue;
	}
	
	public Boolean getNoDataAvailable() {
		return noDataAvailable;
	}
	public void setNoDataAvailable(Boolean noDataAvailable) {
		this.noDataAvailable = noDataAvailable;
	}
	
	public BigDecimal getCalculatedHistoricalPercentage() {
		return calculatedHistoricalPercentage;
	}
	public void setCalculatedHistoricalPercentage(
			BigDecimal calculatedHistoricalPercentage) {
		this.calculatedHistoricalPercentage = calculatedHistoricalPercentage;
	}
	
	public BigDecimal getCalculatedNormalAndNonUserEditedForHighQualityPercentage() {
		return calculatedNormalAndNonUserEditedForHighQualityPercentage;
	}
	public void setCalculatedNormalAndNonUserEditedForHighQualityPercentage(
			BigDecimal calculatedNormalAndNonUserEditedForHighQualityPercentage) {
		this.calculatedNormalAndNonUserEditedForHighQualityPercentage = calculatedNormalAndNonUserEditedForHighQualityPercentage;
	}
	
	public BigDecimal getCalculatedSystemEstimatedPercentage() {
		return calculatedSystemEstimatedPercentage;
	}
	public void setCalculatedSystemEstimatedPercentage(
			BigDecimal calculatedSystemEstimatedPercentage) {
		this.calculatedSystemEstimatedPercentage = calculatedSystemEstimatedPercentage;
	}
	
	public BigDecimal getCalculatedUserEditedPercentage() {
		return calculatedUserEditedPercentage;
	}
	public void setCalculatedUserEditedPercentage(
			BigDecimal calculatedUserEditedPercentage) {
		this.calculatedUserEditedPercentage = calculatedUserEditedPercentage;
	}
	
	public DateTime getDerivedEndDateTime() {
		return derivedEndDateTime;
	}
	public void setDerivedEndDateTime(DateTime derivedEndDateTime) {
		this.derivedEndDateTime = derivedEndDateTime;
	}
	
	public DateTime getDerivedStartDateTime() {
		return derivedStartDateTime;
	}
	public void setDerivedStartDateTime(DateTime derivedStartDateTime) {
		this.derivedStartDateTime = derivedStartDateTime;
	}
	
	public BigDecimal getHistoricalAverageDailyUsage() {
		return historicalAverageDailyUsage;
	}
	public void setHistoricalAverageDailyUsage(
			BigDecimal historicalAverageDailyUsage) {
		this.historicalAverageDailyUsage = historicalAverageDailyUsage;
	}
	
	public BigDecimal getHistoricalMaximumValue() {
		return historicalMaximumValue;
	}
	public void setHistoricalMaximumValue(BigDecimal historicalMaximumValue) {
		this.historicalMaximumValue = historicalMaximumValue;
	}
	
	public BigDecimal getTotalNoOfOnDays() {
		return totalNoOfOnDays;
	}
	public void setTotalNoOfOnDays(BigDecimal totalNoOfOnDays) {
		this.totalNoOfOnDays = totalNoOfOnDays;
	}
	
	/**
	 * Returns the very list passed to the setter, or null if none was set. Additions made through
	 * either reference are seen by both the caller and this holder, so iterate only after a null
	 * check.
	 */
	public List<VeeRuleVariablesData> getVeeRuleVariablesDataList() {
		return veeRuleVariablesDataList;
	}
	public void setVeeRuleVariablesDataList(
			List<VeeRuleVariablesData> veeRuleVariablesDataList) {
		this.veeRuleVariablesDataList = veeRuleVariablesDataList;
	}
	
	
}
