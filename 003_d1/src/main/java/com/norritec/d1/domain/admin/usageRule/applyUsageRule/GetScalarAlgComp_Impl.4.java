package com.norritec.d1.domain.admin.usageRule.applyUsageRule;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.AllowEstimateLookup;
import com.norritec.d1.api.lookup.ScalarEndRangeOptionLookup;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.usageRule.routines.UsageRulesHelper;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodOutputData;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;
import com.norritec.shared.common.ApplicationError;
import java.util.Iterator;
import java.util.List;

/**
 * Determines the start and end measurements for device configuration periods
 * in the scalar usage rule algorithm.
 */
public class GetScalarAlgComp_Impl extends GetScalarAlgComp_Gen
	implements ApplyUsageRuleAlgorithmSpot {

	private BusinessObject UT_SCALAR_DETAILS_BO =
		new BusinessObject_Id("D2-UsageTranScalarDetailsLite").getEntity();
	private BusinessObjectInstance usageTranBoData;
	private DateTime usageScalarMCEndDateTimeTo;
	private DateTime workScalarUsagePeriodStartDateTime;
	private DateTime workScalarUsagePeriodEndDateTime;
	private DateTime measurementSearchPeriodStartDateTime;
	private DateTime measurementSearchPeriodEndDateTime;
	private Date expectedWorkDate;
	private Date nextExpectedWorkDate;
	private String previousUsageIdStr;
	private DateTime latestPreviousUTEndMsrmtDttm = null;
	private TimeZone usageTimeZone = null;
	private ScalarEndRangeOptionLookup scalarEndRangeOptionLookup = null;
	private boolean isMeterExchange = false;
	private Bool skipDeviceConfigMC = Bool.FALSE;
	private UsageRulesHelper usageRuleHelper =  UsageRulesHelper.Factory.newInstance();
	private TimeZone installationTimeZone;
	private String usageSubscriptionMoCode;
	private String usageSubscriptionId;
	private Bool exitFromAlg = Bool.FALSE;
	private DateTime alignStartDate;

	/**
	 * Finds the start measurement for one device configuration period. The previous usage
	 * transaction's end measurement is tried first, then a measurement on the day the period
	 * starts, and finally a search from the period start. Returns null after adding an exception
	 * if start dates do not line up.
	 */
	private Measurement determineDeviceConfigurationStartMeasurement(
			MeasuringComponent mc,
			MeasuringComponentTypeValueIdentifier mctvi,
			DetermineSubscriptionDvcCfgPeriodOutputData determineSubscriptionDvcCfgPeriodOutputData) {
		Measurement measurement = null;
		skipDeviceConfigMC = Bool.FALSE;
		
		// Only the period that starts usage and starts exactly at the scalar MC start needs to
		// line up with earlier usage; all other periods go straight to the search at the end.
		if (determineSubscriptionDvcCfgPeriodOutputData.getIsUsageStartPeriod()
				.isTrue() &&
				determineSubscriptionDvcCfgPeriodOutputData.getStartDateTime()
				.equals(usageTranBoData.getGroup("scalarMC").getDateTime("startDateTime"))) {

			DateTime previousUTEndMsrmtDttm = null;

			if (notNull(previousUsageIdStr)) {
				try {
					UsageTransaction_Id previousUsageId =
						new UsageTransaction_Id(previousUsageIdStr);
					BusinessObjectInstance previousUTBOInstance =
						BusinessObjectInstance.create(UT_SCALAR_DETAILS_BO);
					previousUTBOInstance.set("usageId", previousUsageId.getIdValue());
					BusinessObjectInstance previousUTBO =
						BusinessObjectDispatcher.read(previousUTBOInstance);
					COTSInstanceNode previousUTScalarDetailsGroup =
						previousUTBO.getGroup("scalarDetails");

					if (notNull(previousUTScalarDetailsGroup)) {
						COTSInstanceList previousUTScalarDetailsList =
							previousUTScalarDetailsGroup.getList("scalarDetailsList");
						Iterator<COTSInstanceListNode> i =
							previousUTScalarDetailsList.iterator();
						while (i.hasNext()) {
							COTSInstanceListNode previousUTScalarNode =
								i.next();
							ServicePointD1_Id previousUTSPId =
								new ServicePointD1_Id(
										previousUTScalarNode.getString("spId"));
							MeasuringComponent_Id previousUTMCId =
								new MeasuringComponent_Id(
										previousUTScalarNode.getString("measuringComponentId"));
							//this code caters for scenario where same scalar mc is linked to usage id on multiple service points
							if (previousUTSPId.equals(
									determineSubscriptionDvcCfgPeriodOutputData
										.getServicePoint().getId()) && 
								previousUTMCId.equals(mc.getId())) {
								// Keeps the latest end time among the previous scalar details that
								// match both this service point and this MC.
								if (isNull(previousUTEndMsrmtDttm) ||
										previousUTEndMsrmtDttm.compareTo(
												previousUTScalarNode.getDateTime("endDateTime")) < 0) {
									previousUTEndMsrmtDttm =
										previousUTScalarNode.getDateTime("endDateTime");
								}
								//keep variable latestPreviousUTEndMsrmtDttm updated for use elsewhere in the algorithm
								if (isNull(latestPreviousUTEndMsrmtDttm) ||
										latestPreviousUTEndMsrmtDttm.compareTo(
												previousUTScalarNode.getDateTime("endDateTime")) < 0) {
									latestPreviousUTEndMsrmtDttm =
										previousUTScalarNode.getDateTime("endDateTime");
								}
								//on a meter exchange, move latestPreviousUTEndMsrmtDttm up to the start of the device configuration period
								if (isMeterExchange && notNull(latestPreviousUTEndMsrmtDttm) &&
										latestPreviousUTEndMsrmtDttm.compareTo(
												determineSubscriptionDvcCfgPeriodOutputData.getStartDateTime()) <= 0) {
									latestPreviousUTEndMsrmtDttm =
											determineSubscriptionDvcCfgPeriodOutputData.getStartDateTime();
								}
							}
						}
					}

					// Starting from the previous transaction's end keeps consecutive usage
					// transactions continuous, with no gap or overlap.
					if (notNull(previousUTEndMsrmtDttm)) {
						return findStartMeasurementRecord(
								determineSubscriptionDvcCfgPeriodOutputData.getIsUsageStartPeriod(),
								mc, mctvi,
								previousUTEndMsrmtDttm);
					}
				}
				catch (ApplicationError e) {
					// For this one message, clearing the previous usage id sends processing to the
					// fallback below, even if an end time was already found. Any other
					// ApplicationError is swallowed without clearing it.
					if (e.getServerMessage().getCategory().intValue() == 11001 &&
							e.getServerMessage().getNumber().intValue() == 410) {
						previousUsageIdStr = null;
					}
				}
			}

			// Fallback when there is no previous transaction, or it held no matching end time.
			if (isNull(previousUsageIdStr) || isNull(previousUTEndMsrmtDttm)) {
				measurement =
					findMeasurementOnTheSpecifiedScalarMCStartDateTime(mc,
							usageTranBoData.getGroup("scalarMC").getDateTime("startDateTime"));

				if (isNull(measurement)) {
					ConsumptionRetrieverInputData consumptionRetrieverInputData =
						ConsumptionRetrieverInputData.Factory.newInstance();
					consumptionRetrieverInputData.setShouldUseStandardTime(Bool.FALSE);
					// Searches the whole calendar day of the period start, from startOfDay to
					// endOfDay.
					consumptionRetrieverInputData.setStartDateTime(
							determineSubscriptionDvcCfgPeriodOutputData.getStartDateTime().startOfDay());
					consumptionRetrieverInputData.setEndDateTime(
							determineSubscriptionDvcCfgPeriodOutputData.getStartDateTime().endOfDay());
					consumptionRetrieverInputData.setShouldRetrieveUsableMeasurementsOnly(Bool.TRUE);
					consumptionRetrieverInputData.setValueIdentifierType(
							mctvi.fetchIdValueIdentifierType());
					List<QueryResultRow> measurementList =
							retrieveMeasurements(mc, consumptionRetrieverInputData, Bool.TRUE);

					if (!measurementList.isEmpty()) {
						// If there are several candidates, priority decides with estimates
						// allowed. A single row is used directly.
						if (measurementList.size() > 1) {
							measurement =
								findHighestPriorityMeasurement(mc, measurementList, Bool.FALSE);
						}
						else {
							QueryResultRow mRow = measurementList.iterator().next();
							DateTime currentMeasurementDateTime =
								mRow.getDateTime("MSRMT_DTTM1");
							measurement = new Measurement_Id(mc,
									currentMeasurementDateTime).getEntity();
						}
					}
				}
				if (notNull(measurement)) {
					// Across MCs, the work start period keeps the earliest start measurement
					// found.
					if (isNull(workScalarUsagePeriodStartDateTime)) {
						workScalarUsagePeriodStartDateTime =
							measurement.fetchIdMeasurementDateTime();
					}
					else if (workScalarUsagePeriodStartDateTime.isAfter(
							measurement.fetchIdMeasurementDateTime())) {
						workScalarUsagePeriodStartDateTime =
							measurement.fetchIdMeasurementDateTime();
					}
					
					//add check here to ensure consistent start dates
					if (isNull(alignStartDate)) {
						alignStartDate=measurement.fetchIdMeasurementDateTime();
					}
					else {
						if (!alignStartDate.getDate().equals(
								measurement.fetchIdMeasurementDateTime().getDate())) {
								addException("usageCalculationException",MessageRepository.startDatesNotAlignedForThoseLinkedB4UsageStartDate());
								return null;
							}
						}
					}
				}
			}
		
		// Also reached for periods that are not the usage start period.
		if (isNull(measurement)) {
			return findStartMeasurementRecord(
					determineSubscriptionDvcCfgPeriodOutputData.getIsUsageStartPeriod(),
					mc, mctvi,
					determineSubscriptionDvcCfgPeriodOutputData.getStartDateTime());
		}

		return measurement;
	}

	/**
	 * Finds the stop measurement for one device configuration period. Only the usage end period
	 * that ends at the scalar MC end searches a window and may estimate. Returns null after adding
	 * an exception, or when the search-period step stops the algorithm.
	 */
	private Measurement determineDeviceConfigurationEndMeasurement(
			MeasuringComponent mc,
			MeasuringComponentTypeValueIdentifier mctvi,
			DetermineSubscriptionDvcCfgPeriodOutputData determineSubscriptionDvcCfgPeriodOutputData) {
		Measurement measurement = null;
		skipDeviceConfigMC = Bool.FALSE;
		DateTime endDateTimeToUse =
			determineSubscriptionDvcCfgPeriodOutputData.getEndDateTime();
		if (determineSubscriptionDvcCfgPeriodOutputData.getEndDateTime()
				.equals(usageScalarMCEndDateTimeTo) &&
				determineSubscriptionDvcCfgPeriodOutputData.getIsUsageEndPeriod().isTrue()) {
			// Cleared so that only the call below can set them.
			expectedWorkDate = null;
			nextExpectedWorkDate = null;
			determineMeasurementSearchPeriod(mc,
					determineSubscriptionDvcCfgPeriodOutputData);
			if (exitFromAlg.isTrue())
				return null;
			// If the search-period step set a next expected work date, no end measurement is
			// picked.
			if (notNull(nextExpectedWorkDate))
				return null;

			ConsumptionRetrieverInputData consumptionRetrieverInputData =
				ConsumptionRetrieverInputData.Factory.newInstance();
			consumptionRetrieverInputData.setShouldUseStandardTime(Bool.FALSE);
			consumptionRetrieverInputData.setStartDateTime(measurementSearchPeriodStartDateTime);
			consumptionRetrieverInputData.setEndDateTime(measurementSearchPeriodEndDateTime);
			consumptionRetrieverInputData.setShouldRetrieveUsableMeasurementsOnly(Bool.TRUE);
			consumptionRetrieverInputData.setValueIdentifierType(
					mctvi.fetchIdValueIdentifierType());
			List<QueryResultRow> measurementList = retrieveMeasurements(mc, consumptionRetrieverInputData, Bool.TRUE);
			// when the search period is not a single instant and only one measurement was found,
			// drop it if it lies on the start of the device configuration period
			if (measurementSearchPeriodStartDateTime
					.compareTo(measurementSearchPeriodEndDateTime) != 0 && notNull(measurementList)
					&& (measurementList.size() == 1)) {
				for (Iterator<QueryResultRow> measurementRowIterator =
						measurementList.iterator(); measurementRowIterator.hasNext();) {
					QueryResultRow mRow = measurementRowIterator.next();
					DateTime measurementLocalDateTime =
						mRow.getDateTime("MSRMT_LOCAL_DTTM");
					if (determineSubscriptionDvcCfgPeriodOutputData.getStartDateTime()
							.equals(measurementLocalDateTime)) {
						measurementRowIterator.remove();
					}
				}
			}

			Bool ignoreEstimates = Bool.FALSE;
			// With DO_NOT_ALLOW_ESTIMATE, only non-estimated measurements can end the period.
			if (usageTranBoData
					.getGroup("scalarMC")
					.getLookup("allowEstimate")
					.equals(AllowEstimateLookup.constants.DO_NOT_ALLOW_ESTIMATE)) {
				ignoreEstimates = Bool.TRUE;
			}
			Measurement highestPriorityMeasurement = findHighestPriorityMeasurement(mc, measurementList,
									ignoreEstimates);
			if (notNull(highestPriorityMeasurement)) {
				endDateTimeToUse = highestPriorityMeasurement.getMeasurementLocalDateTime();
				// The first MC sets the work end. A later MC must match it by date only when an
				// end range option is specified; otherwise the first value is kept.
				if (isNull(workScalarUsagePeriodEndDateTime)) {
					workScalarUsagePeriodEndDateTime = endDateTimeToUse;
				}
				else if (notNull(scalarEndRangeOptionLookup) &&
						scalarEndRangeOptionLookup.isSpecified()) {
					if (!workScalarUsagePeriodEndDateTime.asDateOnly().
							equals(endDateTimeToUse.asDateOnly())) {
						addException("usageCalculationException",
								MessageRepository.endDatesNotAlignedForThoseLinkedBeyondUsageEndDate());
						return null;
					}
				}
			}
			else {
				Date estimateDate =
					usageTranBoData.getGroup("scalarMC").getDate("estimateDate");
				Date currentDate = getProcessDateTime().getDate();

				// Computed before the estimate check because it is only consulted when estimating
				// does not apply.
				skipDeviceConfigMC =
					skipNewDeviceConfigIfMeterExchangeOnUTScalarEndDate(
							determineSubscriptionDvcCfgPeriodOutputData.getStartDateTime());

				// Estimation runs only once the process date has reached the estimate date and
				// estimates are allowed.
				if (notNull(estimateDate) && currentDate.isSameOrAfter(estimateDate) &&
						usageTranBoData
							.getGroup("scalarMC")
							.getLookup("allowEstimate")
							.equals(AllowEstimateLookup.constants.ALLOW_ESTIMATE)) {

					DateTime estimateDateTime = estimate(mc,
							determineSubscriptionDvcCfgPeriodOutputData);

					if (exitFromAlg.isTrue())
						return null;

					endDateTimeToUse = estimateDateTime;
					// Unlike measured ends, an estimated end must always share the date already
					// set for the work end.
					if (isNull(workScalarUsagePeriodEndDateTime)) {
						workScalarUsagePeriodEndDateTime = estimateDateTime;
					}
					else if (!workScalarUsagePeriodEndDateTime
									.asDateOnly()
									.equals(estimateDateTime.asDateOnly())) {
						addException("usageCalculationException",
								MessageRepository
									.endDateNotAlignedForThoseLinkedBeyondEstimateDate());
						return null;
					}
				}
				else if (skipDeviceConfigMC.isFalse()) {
					String formattedMeasurementSearchPeriodStartDateTime =
						usageRuleHelper.retrieveFormattedLegalDateTime(
								measurementSearchPeriodStartDateTime, installationTimeZone, true,
								usageTimeZone, usageSubscriptionMoCode, usageSubscriptionId);
					String formattedMeasurementSearchPeriodEndDateTime =
						usageRuleHelper.retrieveFormattedLegalDateTime(
								measurementSearchPeriodEndDateTime, installationTimeZone, true,
								usageTimeZone, usageSubscriptionMoCode, usageSubscriptionId);

					// The message wording depends on the case. Estimates disallowed, or no
					// estimate date, give "estimation not allowed". Otherwise the estimate date
					// exists but estimating did not apply, which gives "no time to estimate".
					if (ignoreEstimates.isTrue()) {
						addException("measurementRetrievalException",
								MessageRepository
									.measurementNotFoundForMCWithinPeriodEstimationNotAllowed(
											mc.getId().getIdValue(),
											formattedMeasurementSearchPeriodStartDateTime,
											formattedMeasurementSearchPeriodEndDateTime));
						return null;
					}
					else if (isNull(usageTranBoData.getGroup("scalarMC")
							.getDate("estimateDate"))) {
						addException("measurementRetrievalException",
								MessageRepository
									.measurementNotFoundForMCWithinPeriodEstimationNotAllowed(
											mc.getId().getIdValue(),
											formattedMeasurementSearchPeriodStartDateTime,
											formattedMeasurementSearchPeriodEndDateTime));
						return null;
					}
					else {
						addException("measurementRetrievalException",
								MessageRepository
									.measurementNotFoundForMCWithinPeriodNoTimeToEstimate(
											mc.getId().getIdValue(),
											formattedMeasurementSearchPeriodStartDateTime,
											formattedMeasurementSearchPeriodEndDateTime));
						return null;
					}
				}
			}
		}
		// For periods other than the matching usage end period, or after a skip, this uses the
		// period's own end date/time.
		measurement =
			findStopMeasurementRecord(
					determineSubscriptionDvcCfgPeriodOutputData.getIsUsageEndPeriod(), mc, mctvi,
					endDateTimeToUse);

		return measurement;
	}
}
