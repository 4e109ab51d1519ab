/*
 * Computes statistics for a channel-statistics measuring component when its business object enters
 * a status, and stores them as a single measurement on that component. invoke reads the statistics
 * MC business object by the key given to setBusinessObjectKey, then reads its statistics type
 * business object to get the calculation parameters. From those parameters it derives a statistics
 * period in the device configuration's legal time, runs the D1-CALCHST business service for the
 * related measuring component, and, when the service counts at least one value, deletes, updates
 * or adds a D1-Measurement record depending on the retention mode. boInstance is shared: the time
 * zone conversions and the type lookup read identifiers from it, so they only work after invoke
 * has read it. invoke ends by setting the OK transition condition, which getNextStatusCondition
 * returns.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.Query;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.DayOfWeek;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.CalculationFrequencyLookup;
import com.norritec.d1.api.lookup.DayOfWeekLookup;
import com.norritec.d1.api.lookup.StatisticsRetentionModeLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifiers;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;

/**
 * Enter-status algorithm whose setters only store the business object key; invoke needs
 * channelStatMCBOInstanceKey set beforehand, and the status getters report fixed values apart from
 * nextStatusCondition.
 */
public class CalculateChannelStatisticsAlgComp_Impl
	extends CalculateChannelStatisticsAlgComp_Gen
	implements BusinessObjectEnterStatusAlgorithmSpot {

    /**
     * Names of elements looked up in the calculationParameters group of the statistics type
     * business object; each string is used exactly as written to find its element.
     */
    private static final String CALCULATION_PARAMETERS_NODE = "calculationParameters";

    private static final String CHANNEL_STATISTICS_TYPE = "D1-ChannelStatisticsType";

    private static final String MEASURING_COMPONENT_TYPE = "measuringComponentType";

    private static final String STAT_MC_ID = "measuringComponentId";

    private static final String RELATED_MC_ID = "relatedMeasuringComponentId";

    private static final String ANCHOR_TIME = "anchorTime";

    private static final String PERIOD_END_LAG_DAYS = "periodEndLagDays";

    private static final String PERIOD_START_LAG_DAYS = "periodStartLagDays";

    private static final String CALC_FREQUENCY = "calculationFrequency";

    private static final String DAY_OF_WEEK = "dayofWeek";

    /**
     * Business service code that calculateChannelStatistics instantiates and executes to produce
     * the statistics.
     */
    private static final String CHANNEL_STATS_BS_CD = "D1-CALCHST";

    private static final String STATISTICS_RETENTION_MODE_FLG = "statisticsRetentionMode";

    private static final String CALCULATE_PERFORMED = "calculatePerformed";

    /**
     * Field name handed to RoundingHelper.scaleValue, so every statistic written to a measurement
     * is scaled by the same field's rules.
     */
    private static final String FIELD_NAME = "MSRMT_VAL";

    /**
     * SUM through EST_COUNT name the statistic elements read from the service's results element;
     * each feeds one measurement slot, from sum into "measurement" to estimatedCount into
     * "measurementValue10".
     */
    private static final String SUM = "sum";

    private static final String AVERAGE = "average";

    private static final String MAX = "maximum";

    private static final String MIN = "minimum";

    private static final String MEDIAN = "median";

    private static final String STDEV = "standardDeviation";

    private static final String TOTAL_COUNT = "totalCount";

    private static final String ZERO_COUNT = "zeroCount";

    private static final String NEG_COUNT = "negativeCount";

    private static final String OUT_COUNT = "outageCount";

    private static final String EST_COUNT = "estimatedCount";

    /**
     * Key of the statistics MC business object, stored by setBusinessObjectKey and read at the
     * start of invoke.
     */
    private BusinessObjectInstanceKey channelStatMCBOInstanceKey = null;

    /**
     * Statistics MC business object read by invoke; the conversion helpers and
     * getStatisticsMCTypeBOInstance read STAT_MC_ID and MEASURING_COMPONENT_TYPE from it.
     */
    private BusinessObjectInstance boInstance = null;

    /**
     * Stays null until invoke reaches its final step, so it is still null when the business object
     * read fails and invoke returns early.
     */
    private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;

	/**
	 * The business object passed in is ignored; only the instance key is used.
	 */
	@Override
	public void setBusinessObject(BusinessObject bo) {
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		channelStatMCBOInstanceKey = boRequest;
	}

	@Override
	public void setAction(BusinessObjectActionLookup boAction) {
	}

	/**
	 * No explicit next status or reason is given; the transition comes from the condition returned
	 * by getNextStatusCondition.
	 */
	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return nextStatusCondition;
	}

	@Override
	public boolean getUseDefaultNextStatus() {
		return false;
	}

	@Override
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return null;
	}

	@Override
	public boolean getForcePostProcessing() {
		return false;
	}

	/**
	 * Runs the whole calculation: derive the period, call the service, write the measurement, and
	 * record whether a calculation was performed.
	 */
	@Override
	public void invoke() {
		DateTime statisticsPeriodEndDate = null;
		DateTime statisticsPeriodStartDate = null;
		StatisticsRetentionModeLookup statisticsRetentionMode = null;

		boInstance = BusinessObjectDispatcher.read(channelStatMCBOInstanceKey, true);
		// If the BO could not be read, then there is nothing that can be done with this algorithm
		if (isNull(boInstance)) {
			return;
		}
		// The same processing time drives the period arithmetic and is stored as the creation time
		// of a new measurement.
		DateTime processingDate = getProcessDateTime();
		// set the related MC Id from relatedMeasuringComponentId of the Channel Statistics MC BO
		MeasuringComponent relatedMeasuringComponent = boInstance.getEntity(
				RELATED_MC_ID, MeasuringComponent.class);

		// Time zone of the related component's device configuration, used for every conversion
		// between installation time and device legal time below.
		TimeZone dvConfigTimeZone = relatedMeasuringComponent.getDeviceConfigurationId()
		.getEntity().getTimeZone();

		// set the statistics MC type BO instance
		BusinessObjectInstance statMCTypeBO = getStatisticsMCTypeBOInstance();

		// Without this group, the period dates and the retention mode are never assigned and keep
		// their null starting values.
		Element calculationParametersGroup = statMCTypeBO.getElement().element(
				CALCULATION_PARAMETERS_NODE);
		if (notNull(calculationParametersGroup)) {
			// The anchor time is read as a number of seconds and added to midnight to give the
			// time of day at which the period ends.
			TimeInterval anchorTimeInterval = TimeInterval.fromSecondsString(calculationParametersGroup.elementText(ANCHOR_TIME));
			String periodEndLagDaysStr = calculationParametersGroup.elementText(PERIOD_END_LAG_DAYS);
			// A missing lag element, or an empty end lag, means 0 days; another value must be an
			// integer or parseInt throws.
			int periodEndLagDays = notBlank(periodEndLagDaysStr) ? Integer.parseInt(periodEndLagDaysStr) : 0;
			String periodStartLagDaysStr = calculationParametersGroup.elementText(PERIOD_START_LAG_DAYS);
			int periodStartLagDays = notNull(periodStartLagDaysStr) ? Integer.parseInt(periodStartLagDaysStr) : 0;
			// A frequency that is neither daily nor weekly leaves both period dates unset.
			CalculationFrequencyLookup calculationFrequencyLookup = LookupHelper.getLookupInstance(CalculationFrequencyLookup.class,calculationParametersGroup.elementText(CALC_FREQUENCY));
			// to determine periodEndDate & periodStartDate we first need the date portion of the current date/time
			if (notNull(calculationFrequencyLookup) && calculationFrequencyLookup.isDaily()) {
				// Truncates the processing time to midnight; for example, a processing time of
				// 14:35 becomes 00:00 of that day, and an anchor of 3600 seconds then moves it to
				// 01:00.
				DateTime adjustedProcessDttm = new DateTime(processingDate.getYear(), processingDate.getMonth(), processingDate.getDay(),0, 0, 0);
				if (notNull(anchorTimeInterval)){
					adjustedProcessDttm = adjustedProcessDttm.add(anchorTimeInterval);
				}
				// convert from install to DC legal timezone
				adjustedProcessDttm = convertDateTimeInstallToDCLegalTimeZone(adjustedProcessDttm, dvConfigTimeZone);
				// The start is counted back from the end, not from the processing time; with end
				// lag 1 and start lag 7, the period runs from eight days before the anchored time
				// to one day before it.
				statisticsPeriodEndDate = adjustedProcessDttm.addDays(- periodEndLagDays);
				statisticsPeriodStartDate = statisticsPeriodEndDate.addDays(-periodStartLagDays );
			}
			// if the frequency type is weekly
			if (notNull(calculationFrequencyLookup) && calculationFrequencyLookup.isWeekly()) {
				// determine the most recent date falling on the configured day of week
				DayOfWeekLookup dayOfWeekLookup = LookupHelper.getLookupInstance(
						DayOfWeekLookup.class, calculationParametersGroup.elementText(DAY_OF_WEEK));
				// Moves back to the latest day on or before the processing date that matches the
				// configured day of week; the anchor, conversion and lags then apply exactly as in
				// the daily case.
				DateTime mostRecentDate = determineMostRecentDate(processingDate, dayOfWeekLookup);
				DateTime adjMostRecentDate = new DateTime(mostRecentDate.getYear(), mostRecentDate.getMonth(), mostRecentDate.getDay(),0, 0, 0);

				if (notNull(anchorTimeInterval)){
					adjMostRecentDate = adjMostRecentDate.add(anchorTimeInterval);
				}
				// convert from install to DC legal timezone
				adjMostRecentDate = convertDateTimeInstallToDCLegalTimeZone(adjMostRecentDate,dvConfigTimeZone);
				statisticsPeriodEndDate = adjMostRecentDate.addDays(- periodEndLagDays);
				statisticsPeriodStartDate = statisticsPeriodEndDate.addDays(-periodStartLagDays );
			}
			
			// A missing or unknown retention mode leaves statisticsRetentionMode null, which
			// invoke treats like keeping all records.
			statisticsRetentionMode = LookupHelper.getLookupInstance(StatisticsRetentionModeLookup.class, calculationParametersGroup.elementText(STATISTICS_RETENTION_MODE_FLG));
		}
		// invoke the BS of D1-CALCHST
		List<Element> outputResultList = calculateChannelStatistics(relatedMeasuringComponent, statisticsPeriodEndDate, statisticsPeriodStartDate);
		// Stays true unless a new measurement is added, because
		// updateMostRecentDateTimeWitStatPeriodEndDateTime already sets calculatePerformed in that
		// case.
		boolean updateCalculatePerformed = true;
		// create or update the statistics measurement when the BS returned results
		if (notNull(outputResultList)&& outputResultList.size() > 0) {
			// if the total count value is greater than zero, create/update the MSRMT
			if (Integer.parseInt(outputResultList.get(0).getParent().elementText(TOTAL_COUNT)) > 0) {
				MeasuringComponent channelStatisticsMC = boInstance.getEntity(STAT_MC_ID, MeasuringComponent.class);
				// convert the statistics Period End Date/time to Install Standard
				DateTime convertedStatisticsPeriodEndDate = convertStatsPeriodEndDateTimeFromLegalToInstallStandard(statisticsPeriodEndDate, dvConfigTimeZone);
				// In the only-retain-most-recent branch this stays true, so a new record is always
				// added after the optional delete.
				boolean isNewMeasurement = true;
				// if 'Only Retain Most Recent' is true, DELETE the latest MSRMT record with Measurement Datetime <= statsPeriodEndDate
				if (notNull(statisticsRetentionMode) && statisticsRetentionMode.isOnlyRetainMostRecentRecord()) {
					// get the max Measurement Datetime <= statsPeriodEndDate
					DateTime priorDateTime = retrieveMaxMsrmtDatePriortoStatisticsPeriodEndDateTime(channelStatisticsMC, convertedStatisticsPeriodEndDate);
					// if priorDateTime is not null DELETE all MSRMT records with the priorDateTime
					if (notNull(priorDateTime)) {
						// Deleting the latest record at or before the end also removes a record
						// exactly at the end, so the add that follows does not meet an existing
						// record with the same component and time.
						deleteMsrmtPriortoStatisticsPeriodEndDateTime(priorDateTime,channelStatisticsMC);
					}
				}
				else {
					// if 'Only Retain Most Recent' is false, and msrmt value with statistics_period_End_datetime exist then update the msrmt value
					DateTime msrmtDateTime = retrieveMaxMsrmtDateEqualtoStatisticsPeriodEndDateTime(channelStatisticsMC,convertedStatisticsPeriodEndDate);
					if (notNull(msrmtDateTime)) {
						//update the MSRMT record
						updateMeasurementRecord(channelStatisticsMC, convertedStatisticsPeriodEndDate, outputResultList);
						isNewMeasurement = false;
					}
				}
				// if there is no existing MSRMT record, create one and update the statistics MC BO most recent
				// measurement date/time with the statisticsPeriodEndDate
				if (isNewMeasurement) {

					// Local time of the new record: the install-standard end shifted to legal time
					// in the device configuration's zone; a null zone gives a null local time.
					DateTime localDateTime = shiftToLegal(convertedStatisticsPeriodEndDate,relatedMeasuringComponent.fetchDeviceConfiguration().getTimeZone());
					createNewMeasurementRecord(channelStatisticsMC,convertedStatisticsPeriodEndDate, statisticsPeriodStartDate, processingDate,
							localDateTime, outputResultList);
					// update the statistics MC BO most recent measurement date/time
					updateMostRecentDateTimeWitStatPeriodEndDateTime(convertedStatisticsPeriodEndDate, channelStatisticsMC);
					// Suppresses the second calculatePerformed update below, since the most-recent
					// update already wrote the flag together with the date.
					updateCalculatePerformed = false;
				}

			}
		}
		// Runs when the service returned nothing, the total count was zero, or an existing record
		// was updated; the flag is only written when the session is not an online connection.
		if (updateCalculatePerformed) {
			FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
			if (!session.isOnlineConnection()) {
				boInstance.set(CALCULATE_PERFORMED, Bool.TRUE);
				BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());
			}
		}
		// Set whenever invoke gets past the business object read, whether or not any measurement
		// was written.
		nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.OK;
	}

	/**
	 * update the MSRMT value with statisticsPeriodEndDate
	 * @param channelStatisticsMC
	 * @param statisticsPeriodEndDate
	 * @param outputResultList
	 */
	private void updateMeasurementRecord(MeasuringComponent channelStatisticsMC,
			DateTime statisticsPeriodEndDate, List<Element> outputResultList) {
		// Builds a D1-Measurement instance holding only the key fields and reads it, so boInst
		// then holds the stored record to be changed.
		BusinessObject bo = 
			(BusinessObject)(new BusinessObject_Id("D1-Measurement")).getEntity();
		BusinessObjectInstance boInst = BusinessObjectInstance.create(bo);
		boInst.set("bo", (BusinessEntity) bo);
		boInst.set("measuringComponentId", channelStatisticsMC);
		boInst.set("measurementDateTime", statisticsPeriodEndDate);
		//retrieve the mesurement record based on the @param
		boInst = BusinessObjectDispatcher.read(boInst);
		// Either early return leaves the stored record untouched, because the update call at the
		// end is skipped.
		if(isNull(outputResultList) || outputResultList.isEmpty())
			return;
		// get the measuring coponent type identifiers, if no value identifiers is available return from here
		MeasuringComponentTypeValueIdentifiers valueIdentifiers = channelStatisticsMC.getMeasuringComponentType().getValueIdentifiers();
		if(valueIdentifiers.isEmpty())
			return;
		if (notNull(outputResultList) && outputResultList.size() > 0) {
			RoundingHelper roundingHelper = RoundingHelper.Factory.newInstance();
			// Every result element reads its statistics through getParent(), which is the shared
			// results element, so each pass over the list writes the same values into the same
			// slots.
			for (Element element : outputResultList) {
				// Loop through the value identifiers and update measurement values
				for (Iterator<MeasuringComponentTypeValueIdentifier> outerIterator = valueIdentifiers.iterator() ; outerIterator.hasNext();) {
					MeasuringComponentTypeValueIdentifier mcTypeValueIdentifier = outerIterator.next();
					if(notNull(mcTypeValueIdentifier.fetchIdValueIdentifierType())){
						String identifierName=null;
						String measurementVal=null;
						// An identifier type matching none of these branches leaves both names
						// null; its blank value is then skipped and nothing is set.
						if(mcTypeValueIdentifier.fetchIdValueIdentifierType().isMeasurement()){
							identifierName="measurement";
							measurementVal = element.getParent().elementText(SUM);
						}else if(mcTypeValueIdentifier.fetchIdValueIdentifierType().isValue1()){
							identifierName="measurementValue1";
							measurementVal = element.getParent().elementText(AVERAGE);
						}else if(mcTypeValueIdentifier.fetchIdValueIdentifierType().isValue2()){
							identifierName="measurementValue2";
							measurementVal = element.getParent().elementText(MAX);
						}else if(mcTypeValueIdentifier.fetchIdValueIdentifierType().isValue3()){
							identifierName="measurementValue3";
							measurementVal = element.getParent().elementText(MIN);
						}else if(mcTypeValueIdentifier.fetchIdValueIdentifierType().isValue4()){
							identifierName="measurementValue4";
							measurementVal = element.getParent().elementText(MEDIAN);
						}else if(mcTypeValueIdentifier.fetchIdValueIdentifierType().isValue5()){
							identifierName="measurementValue5";
							measurementVal = element.getParent().elementText(STDEV);
						}else if(mcTypeValueIdentifier.fetchIdValueIdentifierType().isValue6()){
							identifierName="measurementValue6";
							measurementVal = element.getParent().elementText(TOTAL_COUNT);
						}else if(mcTypeValueIdentifier.fetchIdValueIdentifierType().isValue7()){
							identifierName="measurementValue7";
							measurementVal = element.getParent().elementText(ZERO_COUNT);
						}else if(mcTypeValueIdentifier.fetchIdValueIdentifierType().isValue8()){
							identifierName="measurementValue8";
							measurementVal = element.getParent().elementText(NEG_COUNT);
						}else if(mcTypeValueIdentifier.fetchIdValueIdentifierType().isValue9()){
							identifierName="measurementValue9";
							measurementVal = element.getParent().elementText(OUT_COUNT);
						}else if(mcTypeValueIdentifier.fetchIdValueIdentifierType().isValue10()){
							identifierName="measurementValue10";
							measurementVal = element.getParent().elementText(EST_COUNT);
						}
						if(notBlank(measurementVal)){
							// new BigDecimal throws on text that is not a number; blank statistics
							// are skipped, so slots without a value keep what was stored.
							BigDecimal msrmtVal = 
								roundingHelper.scaleValue(FIELD_NAME, new BigDecimal(measurementVal));
							boInst.set(identifierName, msrmtVal);
						}
					}
				}
			}
		}
		BusinessObjectDispatcher.update(boInst);
	}

	
	/**
	 * @param relatedMeasuringComponent
	 * @param statisticsPeriodEndDate
	 * @param statisticsPeriodStartDate
	 * @return
	 */
	private List<Element> calculateChannelStatistics(
			MeasuringComponent relatedMeasuringComponent,
			DateTime statisticsPeriodEndDate, DateTime statisticsPeriodStartDate) {
		// Fills the service inputs from the period, the related component's id and this
		// algorithm's soft parameters, then returns the service output.
		List<Element> outputResultList = null;
		BusinessServiceInstance bsInstance = 
			BusinessServiceInstance.create(CHANNEL_STATS_BS_CD);
		// input parameters of the BS
		bsInstance.set("zone", getZoneUsedToCalculateChannelStatistics());
		bsInstance.set("physicalMeasuringComponentId", relatedMeasuringComponent.getId().getIdValue());
		// toString is called on both period dates, so this call needs invoke to have computed
		// them.
		bsInstance.set("statisticsPeriodEndDate", statisticsPeriodEndDate.toString());
		bsInstance.set("statisticsPeriodStartDate", statisticsPeriodStartDate.toString());
		bsInstance.set("conditionBottomRangeForEstimatedData", getConditionBottomRangeForEstimatedData());
		bsInstance.set("conditionTopRangeForEstimatedData",getConditionTopRangeForEstimatedData());
		bsInstance.set("conditionBottomRangeForOutageData",getConditionBottomRangeForOutageData());
		bsInstance.set("conditionTopRangeForOutageData",getConditionTopRangeForOutageData());
		bsInstance.set("includeUserEditedMeasurements",getIncludeUserEditedMeasurements());
		bsInstance.set("includeDoNotUseMeasurements",getIncludeDoNotUseMeasurements());
		//Execute the business service instance
		bsInstance = BusinessServiceDispatcher.execute(bsInstance);
		// Retrieve all the elements returned in the output of bs_instance
		Element outputResult = bsInstance.getElement().element("results");
		// The list holds every child of the results element; callers reach the named statistics
		// through getParent() on any of these children.
		outputResultList = outputResult.elements();
		return outputResultList;
	}

	/**
	 * retrieve the latest msrmt date/time of the MC on or before statisticsPeriodEndDate.
	 * @param channelStatisticsMC
	 * @param convertedStatisticsPeriodEndDate
	 * @return
	 */
	private DateTime retrieveMaxMsrmtDatePriortoStatisticsPeriodEndDateTime(
			MeasuringComponent channelStatisticsMC,
			DateTime convertedStatisticsPeriodEndDate) {
		// Selects the measurement times of the component at or before the end, newest first, so
		// the first row is the latest such time; no rows gives null.
		StringBuffer queryHql = new StringBuffer();
		queryHql.append(" FROM Measurement msrmt where msrmt.id.measuringComponent = :measuringComponentId ");
		queryHql.append(" and msrmt.id.measurementDateTime <= :statisticsPeriodEndDate ");
		Query<DateTime> query = createQuery(queryHql.toString(), getClass().getName());
		query.bindId("measuringComponentId", channelStatisticsMC.getId());
		query.bindDateTime("statisticsPeriodEndDate",convertedStatisticsPeriodEndDate );
		query.addResult("measurementDateTime", "msrmt.id.measurementDateTime");
		query.orderBy("measurementDateTime", -1);

		if (query.list().size() == 0)
			return null;

		return query.firstRow();		
	}

	/**
	 * check if the MC has any msrmt_DTTM equal to statisticsPeriodEndDate
	 * @param channelStatisticsMC
	 * @param convertedStatisticsPeriodEndDate
	 * @return
	 */
	private DateTime retrieveMaxMsrmtDateEqualtoStatisticsPeriodEndDateTime(
			MeasuringComponent channelStatisticsMC,
			DateTime convertedStatisticsPeriodEndDate) {
		// Matches only a time equal to the end, so a non-null result is the end time itself and
		// tells invoke that a record already exists there.
		StringBuffer queryHql = new StringBuffer();
		queryHql.append(" FROM Measurement msrmt where msrmt.id.measuringComponent = :measuringComponentId ");
		queryHql.append(" and msrmt.id.measurementDateTime = :statisticsPeriodEndDate ");
		Query<DateTime> query = createQuery(queryHql.toString(), getClass().getName());
		query.bindId("measuringComponentId", channelStatisticsMC.getId());
		query.bindDateTime("statisticsPeriodEndDate",convertedStatisticsPeriodEndDate );
		query.addResult("measurementDateTime", "msrmt.id.measurementDateTime");
		query.orderBy("measurementDateTime", -1);

		if (query.list().size() == 0)
			return null;

		return query.firstRow();
	}
	
	/**
	 * delete the measurement of the MC at priorDateTime
	 * @param priorDateTime
	 * @param channelStatisticsMC
	 */
	private void deleteMsrmtPriortoStatisticsPeriodEndDateTime(
			DateTime priorDateTime, MeasuringComponent channelStatisticsMC) {
		// Deletes every D1_MSRMT row for the component at exactly that time through a direct SQL
		// statement, then closes the statement.
		StringBuilder query = new StringBuilder("DELETE FROM D1_MSRMT ");
		query.append(" WHERE MEASR_COMP_ID = :measrCompId AND MSRMT_DTTM = :priorDateTime");
		PreparedStatement statement = createPreparedStatement(query.toString(), "");
		statement.bindId("measrCompId", channelStatisticsMC.getId());
		statement.bindDateTime("priorDateTime", priorDateTime);
		statement.executeUpdate();
		statement.close();
	}
	
	/**
	 * convert the dateTime to install standardtime zone.
	 * @param statisticsPeriodEndDate
	 * @param dvConfigTimeZone
	 * @return
	 */
	private DateTime convertStatsPeriodEndDateTimeFromLegalToInstallStandard(DateTime statisticsPeriodEndDate, TimeZone dvConfigTimeZone) {
		// Shifts a time given in device configuration legal time into installation standard time:
		// the input is flagged legal and the output standard, with the statistics MC identified by
		// its id and the D1-MEASRCOMP maintenance object.
		ShiftDateTimeWithDuplicateHour shiftDateTimeWithDuplicateHour = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
		ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();
		inputOutputData.setPrimaryKey1(boInstance.getString(STAT_MC_ID));
		inputOutputData.setMaintenanceObject((MaintenanceObject)new MaintenanceObject_Id("D1-MEASRCOMP").getEntity());
		inputOutputData.setDateTime(statisticsPeriodEndDate);
		inputOutputData.setTimeZone(dvConfigTimeZone);
		inputOutputData.setTargetTimeZone(InstallationHelper.fetchTimeZone());
		inputOutputData.setInLegalSwitch(true);
		inputOutputData.setOutputLegalSwitch(false);
		inputOutputData.setFormatDateTimeSwitch(false);
		shiftDateTimeWithDuplicateHour.shiftDateTimeWithDuplicateHour(inputOutputData);
		return inputOutputData.getOutputDateTime();
	}

	/**
	 * convert the dateTime to device config legal timezone.
	 * @param dateTime
	 * @param dvConfigTimeZone
	 * @return
	 */
	private DateTime convertDateTimeInstallToDCLegalTimeZone(DateTime dateTime, TimeZone dvConfigTimeZone) {
		// Inverse direction of the conversion above: the input is taken as installation legal time
		// and returned as legal time in the device configuration's zone.
		ShiftDateTimeWithDuplicateHour shiftDateTimeWithDuplicateHour = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
		ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();
		inputOutputData.setPrimaryKey1(boInstance.getString(STAT_MC_ID));
		inputOutputData.setMaintenanceObject((MaintenanceObject)new MaintenanceObject_Id("D1-MEASRCOMP").getEntity());
		inputOutputData.setDateTime(dateTime);
		inputOutputData.setTimeZone(InstallationHelper.fetchTimeZone());
		inputOutputData.setTargetTimeZone(dvConfigTimeZone);
		inputOutputData.setInLegalSwitch(true);
		inputOutputData.setOutputLegalSwitch(true);
		inputOutputData.setFormatDateTimeSwitch(false);
		shiftDateTimeWithDuplicateHour.shiftDateTimeWithDuplicateHour(inputOutputData);
		return inputOutputData.getOutputDateTime();

	}

	/**
	 * create new measurement record with statsPeriodEndDate
	 * @param channelStatisticsMC
	 * @param statsPeriodEndDate
	 * @param statsPeriodStartDate
	 * @param processingDate
	 * @param localDateTime
	 * @param outputResultList
	 */
	private void createNewMeasurementRecord(
			MeasuringComponent channelStatisticsMC, DateTime statsPeriodEndDate, DateTime statsPeriodStartDate,
			DateTime processingDate, DateTime localDateTime, List<Element> outputResultList) {
		// Returning early here adds no record, yet invoke still moves the most recent measurement
		// date to the period end afterwards.
		if(isNull(outputResultList) || outputResultList.isEmpty())
			return;
		// get the measuring coponent type identifiers, if no value identifiers is available return from here
		MeasuringComponentTypeValueIdentifiers valueIdentifiers = channelStatisticsMC.getMeasuringComponentType().getValueIdentifiers();
		if(valueIdentifiers.isEmpty())
			return;
		
		BusinessObject bo = 
			(BusinessObject)(new BusinessObject_Id("D1-Measurement")).getEntity();
		BusinessObjectInstance boInst = BusinessObjectInstance.create(bo);
		boInst.set("bo", (BusinessEntity) bo);
		boInst.set("measuringComponentId", channelStatisticsMC);
		// The record is keyed by the statistics component and the converted period end; the period
		// start goes in as previousMeasurementDateTime.
		boInst.set("measurementDateTime", statsPeriodEndDate);
		boInst.set("previousMeasurementDateTime", statsPeriodStartDate);
		// The condition of the new measurement comes as an XML string from the soft parameter.
		boInst.setXMLString("measurementCondition", getConditionForNewStatisticsMeasurement());
		boInst.set("localDateTime", localDateTime);
		boInst.set("creationDateTime", processingDate);
		if(notNull(outputResultList) && outputResultList.size() > 0){
			RoundingHelper roundingHelper = RoundingHelper.Factory.newInstance();
			for (Element element : outputResultList) {
				// Loop through the value identifiers and update measurement values
				for (Iterator<MeasuringComponentTypeValueIdentifier> outerIterator = valueIdentifiers.iterator() ; outerIterator.hasNext();) {
					MeasuringComponentTypeValueIdentifier mcTypeValueIdentifier = outerIterator.next();
					if(notNull(mcTypeValueIdentifier.fetchIdValueIdentifierType())){
						String identifierName=null;
						String measurementVal=null;
						if(mcTypeValueIdentifier.fetchIdValueIdentifierType().isMeasurement()){
						    identifierName="measurement";
						    measurementVal = element.getParent().elementText(SUM);
						}else if(mcTypeValueIdentifier.fetchIdValueIdentifierType().isValue1()){
						    identifierName="measurementValue1";
						    measurementVal = element.getParent().elementText(AVERAGE);
						}else if(mcTypeValueIdentifier.fetchIdValueIdentifierType().isValue2()){
						    identifierName="measurementValue2";
						    measurementVal = element.getParent().elementText(MAX);
						}else if(mcTypeValueIdentifier.fetchIdValueIdentifierType().isValue3()){
						    identifierName="measurementValue3";
						    measurementVal = element.getParent().elementText(MIN);
						}else if(mcTypeValueIdentifier.fetchIdValueIdentifierType().isValue4()){
						    identifierName="measurementValue4";
						    measurementVal = element.getParent().elementText(MEDIAN);
						}else if(mcTypeValueIdentifier.fetchIdValueIdentifierType().isValue5()){
						    identifierName="measurementValue5";
						    measurementVal = element.getParent().elementText(STDEV);
						}else if(mcTypeValueIdentifier.fetchIdValueIdentifierType().isValue6()){
						    identifierName="measurementValue6";
						    measurementVal = element.getParent().elementText(TOTAL_COUNT);
						}else if(mcTypeValueIdentifier.fetchIdValueIdentifierType().isValue7()){
						    identifierName="measurementValue7";
						    measurementVal = element.getParent().elementText(ZERO_COUNT);
						}else if(mcTypeValueIdentifier.fetchIdValueIdentifierType().isValue8()){
						    identifierName="measurementValue8";
						    measurementVal = element.getParent().elementText(NEG_COUNT);
						}else if(mcTypeValueIdentifier.fetchIdValueIdentifierType().isValue9()){
						    identifierName="measurementValue9";
						    measurementVal = element.getParent().elementText(OUT_COUNT);
						}else if(mcTypeValueIdentifier.fetchIdValueIdentifierType().isValue10()){
						    identifierName="measurementValue10";
						    measurementVal = element.getParent().elementText(EST_COUNT);
						}
						if(notBlank(measurementVal)){
							BigDecimal msrmtVal = 
								roundingHelper.scaleValue(FIELD_NAME, new BigDecimal(measurementVal));
							boInst.set(identifierName, msrmtVal);
						}
					}
				}
			}	
		}
		// Adds the record as a new measurement rather than updating one.
		BusinessObjectDispatcher.add(boInst);
	}

	
	/**
	 * update the most recent measurement date with statisticsPeriodDateTime
	 * @param convertedStatisticsPeriodEndDate
	 * @param channelStatisticsMC
	 */
	private void updateMostRecentDateTimeWitStatPeriodEndDateTime(DateTime convertedStatisticsPeriodEndDate, MeasuringComponent channelStatisticsMC) {
		// Reads the statistics MC through its own business object, sets the most recent
		// measurement time to the install-standard period end and, outside online sessions, sets
		// calculatePerformed too, writing both in one fastUpdate.
		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		BusinessObject bo = channelStatisticsMC.getBusinessObject();
		BusinessObjectInstance boInst = BusinessObjectInstance.create(bo);
		boInst.set(STAT_MC_ID, channelStatisticsMC);
		BusinessObjectDispatcher.read(boInst);
		boInst.set("mostRecentMeasurementDateTime", convertedStatisticsPeriodEndDate);
		if(!session.isOnlineConnection()){
			boInst.set(CALCULATE_PERFORMED, Bool.TRUE);
		}
		BusinessObjectDispatcher.fastUpdate(boInst.getDocument());
	}
		
	/**
	 * @param statsPeriodEndDate
	 * @param timeZone
	 * @return
	 */
	private DateTime shiftToLegal(DateTime statsPeriodEndDate, TimeZone timeZone) {
		// Uses the same zone as both source and target of the shift; with a null zone the method
		// returns null.
		ShiftStandardDateTimeToLegal shiftDateTimeToLegal = null;
		DateTime dtShifted = null;
		if(null != timeZone) {
			shiftDateTimeToLegal= ShiftStandardDateTimeToLegal.Factory.newInstance();
			dtShifted = shiftDateTimeToLegal.shiftToLegal(timeZone, timeZone, statsPeriodEndDate);
		}
		return dtShifted;
	}

	
	/**
	 * get the statistics_MC_Type which is associated with the measuring component types
	 * @return
	 */
	private BusinessObjectInstance getStatisticsMCTypeBOInstance() {
		// get the Statistics_MC_Type Object
		String channelStatMeasuringCompTypeId = boInstance.getString(MEASURING_COMPONENT_TYPE);
		BusinessObjectInstance measrCompTypeBOInstance = BusinessObjectInstance.create(CHANNEL_STATISTICS_TYPE);
		measrCompTypeBOInstance.set(MEASURING_COMPONENT_TYPE, channelStatMeasuringCompTypeId);
		measrCompTypeBOInstance = BusinessObjectDispatcher.read(measrCompTypeBOInstance);
		return measrCompTypeBOInstance;
	}

	/**
	 * determine most recent date for processing Date
	 * @param processingDate
	 * @param dayOfWeekLookup
	 * @return
	 */
	private DateTime determineMostRecentDate(DateTime processingDate, DayOfWeekLookup dayOfWeekLookup) {
		// get the day of week for the processing Date
		DayOfWeek dayOfWeek = processingDate.getDayOfWeek();
		// initialize the days to subtract to zero
		int difference = 0;
		// With a null lookup or day of week, difference stays 0 and the processing date is
		// returned unchanged.
		if(notNull(dayOfWeekLookup) && notNull(dayOfWeek)){
			// strip the three-character prefix from the dayOfWeekLookup value and convert the rest to int
			int dayOfWeekValueLookupInt = Integer.parseInt(dayOfWeekLookup.value().substring(3));
			// Example: processing day number 2 with configured day 5 gives 2 + 7 - 5 = 4 days
			// back; day 6 with configured 3 gives 3; equal numbers give 0, meaning the processing
			// date itself.
			if (dayOfWeek.getDayNumber() < dayOfWeekValueLookupInt) {
				difference = (dayOfWeek.getDayNumber() + 7) - dayOfWeekValueLookupInt; 
			} else {
				difference = dayOfWeek.getDayNumber() - dayOfWeekValueLookupInt;
			}
			
		}
		//Next find most recent date on the day of week specified.  Subtract days from processing date accordingly. 
		return processingDate.addDays(- difference);		
	}
}
