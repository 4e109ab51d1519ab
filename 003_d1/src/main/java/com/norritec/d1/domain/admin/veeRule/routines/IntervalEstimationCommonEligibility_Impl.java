/*
 * Decides whether an interval measuring component's consumption over a period may be estimated
 * under a VEE rule, and records an exception when too many intervals are missing. Callers set the
 * inputs through the setters, call intervalEstimationEligibility, then read the flags, the missing
 * percentage, the per-interval results and the exception list. The checks run in a fixed order and
 * stop at the first that fails: interval type, installation link, populated include range, then
 * missing-interval percentage. Only the last check calls the percentage formula and appends to the
 * shared exception list.
 */
package com.norritec.d1.domain.admin.veeRule.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.EstimateIfNotAttachedToSpLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleExceptionData;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule;
import com.norritec.d1.domain.common.formulae.ReturnPercentageOfMissingIntervalsBasedOnMissingAndOuttageConditions;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ResultsData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class IntervalEstimationCommonEligibility_Impl extends GenericBusinessComponent implements IntervalEstimationCommonEligibility {
	private VeeRule veeRule;
	private MeasuringComponent measuringComponent;
	private String includeBottomRange;
	private String includeTopRange;
	private String excludeBottomRange;
	private String excludeTopRange;
	private DateTime startDateTime;
	private DateTime endDateTime;
	private TimeInterval spi;
	/**
	 * Tolerance compared against the computed missing percentage; a null value is replaced by zero
	 * when the percentage check runs.
	 */
	private BigDecimal maximumMissingIntervals;
	private EstimateIfNotAttachedToSpLookup shouldEstimateIfNotAttachedToSP;
	private List<ConsumptionAmountAndConditionData> intervalConsumptionList;
	private ExceptionType exceptionType;
	private ExceptionSeverityLookup exceptionSeverity;
	/**
	 * Exception list supplied by the caller; addException appends to it, creating it when null, so
	 * the getter returns the caller's entries plus any new one.
	 */
	private List<VeeRuleExceptionData> veeExceptionDataList;
	
	/**
	 * Output of the percentage formula, set only when the percentage check runs; otherwise it
	 * keeps its earlier value, which is null on a fresh instance.
	 */
	private List<ResultsData> resultsList;
	private BigDecimal percentageMissing;
	private Boolean isEligibleForEstimation;
	private Boolean isExceptionCreated;

	@Override
	public void setVeeRule(VeeRule veeRule) {
		this.veeRule = veeRule;
	}

	@Override
	public void setMeasuringComponent(MeasuringComponent measuringComponent) {
		this.measuringComponent = measuringComponent;
	}

	@Override
	public void setIncludeBottomRange(String includeBottomRange) {
		this.includeBottomRange = includeBottomRange;
	}

	@Override
	public void setIncludeTopRange(String includeTopRange) {
		this.includeTopRange = includeTopRange;
	}

	@Override
	public void setExcludeBottomRange(String excludeBottomRange) {
		this.excludeBottomRange = excludeBottomRange;
	}

	@Override
	public void setExcludeTopRange(String excludeTopRange) {
		this.excludeTopRange = excludeTopRange;
	}

	@Override
	public void setStartDateTime(DateTime startDateTime) {
		this.startDateTime = startDateTime;
	}

	@Override
	public void setEndDateTime(DateTime endDateTime) {
		this.endDateTime = endDateTime;
	}

	@Override
	public void setSpi(TimeInterval spi) {
		this.spi = spi;
	}

	@Override
	public void setEstimateIfNotAttachedToSpLookup(EstimateIfNotAttachedToSpLookup shouldEstimate) {
		this.shouldEstimateIfNotAttachedToSP = shouldEstimate;
	}

	@Override
	public void setMaximumMissingIntervals(BigDecimal maximumMissingIntervals) {
		this.maximumMissingIntervals = maximumMissingIntervals;
	}

	@Override
	public void setIntervalConsumptionList(List<ConsumptionAmountAndConditionData> amountAndConditionList) {
		this.intervalConsumptionList = amountAndConditionList;
	}
	
	@Override
	public void setExceptionType(ExceptionType exceptionType) {
		this.exceptionType = exceptionType;
	}
	
	@Override
	public void setExceptionSeverity(ExceptionSeverityLookup exceptionSeverity) {
		this.exceptionSeverity = exceptionSeverity;
	}
	
	@Override
	public void setVeeExceptionDataList(List<VeeRuleExceptionData> veeExceptionDataList) {
		this.veeExceptionDataList = veeExceptionDataList;
	}

	@Override
	public List<ResultsData> getResultsList() {
		return this.resultsList;
	}
	
	@Override
	public BigDecimal getPercentageMissing() {
		return this.percentageMissing;
	}
	
	@Override
	public Boolean getIsEligibleForEstimation() {
		return this.isEligibleForEstimation;
	}

	@Override
	public Boolean getIsExceptionCreated() {
		return this.isExceptionCreated;
	}

	@Override
	public List<VeeRuleExceptionData> getVeeExceptionDataList() {
		return this.veeExceptionDataList;
	}

	@Override
	public void intervalEstimationEligibility() {
		// Flags are reset first so each call reports only its own outcome; each early return below
		// clears eligibility only.
		isEligibleForEstimation = true;
		isExceptionCreated = false;
		// Validation reports a missing component and any bound pair where only one end is set.
		validateInput();

		MeasuringComponent mc = measuringComponent;

		//estimation only for interval MCs
		if (!mc.getMeasuringComponentType().getIntervalScalar().isInterval()) {
			isEligibleForEstimation = false;
			return;
		}

		//eligible only if MC is attached to SP as per configuration
		if (!isSPLinkedToMC()) {
			isEligibleForEstimation = false;
			return;
		}
		
		//eligible only when atleast one range has been populated
		if (isNull(includeBottomRange) && isNull(includeTopRange)) {
			isEligibleForEstimation = false;
			return;
		}
		
		//too many missing intervals: not eligible, and an exception has been recorded
		if (isHighPercentageMissingIntervals()) {
			isEligibleForEstimation = false;
			isExceptionCreated = true;
		}

	}

	private void validateInput() {
		if (isNull(measuringComponent))
			addError(StandardMessages.fieldMissing("MEASR_COMP_ID"));
		validateTopBottomRangeMissing();
		validateTopBottomOutage();
	}

	/**
	 * Include bounds must be set together; errors name them as the bottom and top
	 * missing-condition flags.
	 */
	private void validateTopBottomRangeMissing() {
		if (isNull(includeBottomRange) && notNull(includeTopRange))
			addError(StandardMessages.fieldMissing("BOTTOM_MISSING_COND_FLG"));
		if (isNull(includeTopRange) && notNull(includeBottomRange))
			addError(StandardMessages.fieldMissing("TOP_MISSING_COND_FLG"));
	}
	
	/**
	 * Same pairing rule for the exclude bounds, reported as the outage-condition flags.
	 */
	private void validateTopBottomOutage() {
		if (isNull(excludeBottomRange) && notNull(excludeTopRange))
			addError(StandardMessages.fieldMissing("BOTTOM_OUTAGE_COND_FLG"));
		if (isNull(excludeTopRange) && notNull(excludeBottomRange))
			addError(StandardMessages.fieldMissing("TOP_OUTAGE_COND_FLG"));
	}
	
	/**
	 * Returns true when the lookup says to estimate regardless of installation. For
	 * DO_NOT_ESTIMATE the installation is looked up at start plus one interval, and for the
	 * IMD-end option at the end time, both shifted to legal time. A missing device configuration
	 * or no install event at that instant gives false, and so does any other lookup value, since
	 * installEvent stays null.
	 */
	private boolean isSPLinkedToMC() {
		
		// A null lookup defaults to DO_NOT_ESTIMATE and is stored in the field, so it stays set
		// for later calls on this instance.
		if(isNull(this.shouldEstimateIfNotAttachedToSP))
			shouldEstimateIfNotAttachedToSP = EstimateIfNotAttachedToSpLookup.constants.DO_NOT_ESTIMATE;
		
		
		if(shouldEstimateIfNotAttachedToSP.isEstimate())
			return true;
		
		InstallEvent installEvent = null;
		if(shouldEstimateIfNotAttachedToSP.isDoNotEstimate()) {
			// Adding spi checks the installation at the end of the first interval; a 00:00 start
			// with a 900-second interval looks up 00:15.
			DateTime startDateTimeLocal = shiftTolegalDateTime(startDateTime.add(spi));
			if(isNull(measuringComponent.fetchDeviceConfiguration()))
				return false;
			installEvent = measuringComponent.fetchDeviceConfiguration().retrieveCurrentInstallationInformation(startDateTimeLocal);
		}
		else if(shouldEstimateIfNotAttachedToSP.isDoNotEstimateIMDEnd()) {
			DateTime endDateTimeLocal = shiftTolegalDateTime(endDateTime);
			if(isNull(measuringComponent.fetchDeviceConfiguration()))
				return false;
			installEvent = measuringComponent.fetchDeviceConfiguration().retrieveCurrentInstallationInformation(endDateTimeLocal);
		}

		if(notNull(installEvent))
			return true;
		
		return false;
	}

	/**
	 * Passes the installation time zone as both zones to shiftToLegal, turning a standard-time
	 * value into that zone's legal time.
	 */
	private DateTime shiftTolegalDateTime(DateTime startDateTimeArg) {
		DateTime startDateTimeTemp = startDateTimeArg;
		TimeZone targetLocalTimeZone = InstallationHelper.fetchTimeZone();
		ShiftStandardDateTimeToLegal shiftLegalDateTime = ShiftStandardDateTimeToLegal.Factory.newInstance();
		DateTime startDateTimeLocal = shiftLegalDateTime.shiftToLegal(targetLocalTimeZone, targetLocalTimeZone, startDateTimeTemp);
		return startDateTimeLocal;
	}

	/**
	 * Feeds the list and all four bounds to the percentage formula, stores its percentage and
	 * results list in fields, and reports true only when the percentage is strictly above the
	 * tolerance.
	 */
	private boolean isHighPercentageMissingIntervals() {
		boolean isHighPercentageMissingIntervals=false;
		
		// With a zero tolerance, any missing percentage above zero raises an exception.
		if(isNull(maximumMissingIntervals))
			maximumMissingIntervals=BigDecimal.ZERO;
		
		ReturnPercentageOfMissingIntervalsBasedOnMissingAndOuttageConditions returnPercentage = ReturnPercentageOfMissingIntervalsBasedOnMissingAndOuttageConditions.Factory.newInstance();
		returnPercentage.setIntervalConsumptionList(intervalConsumptionList);
		returnPercentage.setIncludeTopRange(includeTopRange);
		returnPercentage.setIncludeBottomRange(includeBottomRange);
		returnPercentage.setExcludeTopRange(excludeTopRange);
		returnPercentage.setExcludeBottomRange(excludeBottomRange);
		returnPercentage.returnPercentageOfMissingIntervalsBasedOnConditionFlag();
		percentageMissing = returnPercentage.getPercentage();
		resultsList = returnPercentage.getResultsList();
		
		// compareTo returns 1 only when strictly greater: 12.5 against 10 records an exception, 10
		// against 10 does not.
		if(percentageMissing.compareTo(maximumMissingIntervals) ==1) {
			isHighPercentageMissingIntervals=true;
			addException(percentageMissing.toString().trim(),maximumMissingIntervals.toString().trim());
		}

		return isHighPercentageMissingIntervals;
	}

	/**
	 * The first argument receives the computed missing percentage and the second the tolerance,
	 * both as trimmed strings placed into the message.
	 */
	private void addException(String maximumPercentage, String toleranceSetting) {

		if(isNull(veeExceptionDataList))
			this.veeExceptionDataList = new ArrayList<VeeRuleExceptionData>();

		VeeRuleExceptionData veeExceptionData = VeeRuleExceptionData.Factory.newInstance();
		veeExceptionData.setVeeRule(veeRule);
		veeExceptionData.setExceptionSeverity(exceptionSeverity);
		veeExceptionData.setExceptionType(exceptionType);
		veeExceptionData.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory.newInstance().convertServerMessageToMdmMessage(MessageRepository.maximumPercentageOfMissingIntervalsExceededToleranceSetting(maximumPercentage, toleranceSetting)));
		// Sequence is one past the current size, so a list already holding two entries gives the
		// new one sequence 3.
		veeExceptionData.setSequence(BigInteger.valueOf(veeExceptionDataList.size()+1));

		veeExceptionDataList.add(veeExceptionData);

		setVeeExceptionDataList(veeExceptionDataList);

	}

}
