package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.IrregularDataLookup;
import com.norritec.d1.api.lookup.StartEndReadRequiredLookup;
import com.norritec.d1.api.lookup.UsageTransactionIDToUseLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType_Id;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.usageRule.routines.UsageRulesHelper;
import com.norritec.d1.domain.common.routines.ShiftLegalDateTimeToStandard;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodOutputData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;

/**
 * <p>
 * Description: Apply usage rule algorithm that creates the usage scalar details
 * based on measurement data.
 */

public class GetScalarAlgComp_Impl extends GetScalarAlgComp_Gen implements ApplyUsageRuleAlgorithmSpot {

	/* The usage transaction BO data */
	private BusinessObjectInstance usageTranBoData;

	/* The usage rule BO instance */
	private BusinessObjectInstance usageRuleBoInstance;

	/* Start date time of the scalar measuring component period */
	private DateTime usageScalarMCStartDateTime;

	/* Bool variable to verify that If the ruleBO scalar details list is empty */
	private Bool isRuleBOScalarDetailsListEmpty;

	/* Next expected work date; once set, processing of further measuring components stops */
	private Date nextExpectedWorkDate;

	/* Usage time zone. Initialize to null. */
	private TimeZone usageTimeZone = null;

	/**
	 * boolean value used to indicate a meter exchange; a matching start and end
	 * measurement is not reported as an error in that case.
	 */
	private boolean isMeterExchange = false;

	/** Bool value is used to check the measuring component and unique msti */
	private Bool isMCMatchFound;
	
	/** Bool value is used to skip the measuring component */
	private Bool skipDeviceConfigMC = Bool.FALSE;

	/** Helper routines for Usage Rules */
	private UsageRulesHelper usageRuleHelper = UsageRulesHelper.Factory.newInstance();
	
	/** Installation time zone. */
	private com.norritec.base.domain.common.timeZone.TimeZone installationTimeZone;
	
	/**
	 * Used only when formatting exception messages.
	 */
	private String usageSubscriptionMoCode;
	
	private String usageSubscriptionId;

	/**
	 * Once set true by a called step, every caller returns at once, so no further measuring
	 * components are processed.
	 */
	private Bool exitFromAlg = Bool.FALSE;
	/**
	 * Like isMeterExchange, this stops a matching start and end measurement from being reported as
	 * an error.
	 */
	private boolean isSPExchange = false;
	
	/**
	 * Only the value No sends a consumptive measuring component down the consumptive path. A null
	 * value falls through to start/end measurement processing.
	 */
	private StartEndReadRequiredLookup startEndReadRequired;
	
	/**
	 * Stays null when no lowest measurement conditions were gathered, and then no irregular-data
	 * flag is set on any snapshot.
	 */
	List<MsrmtCondBasedOnUniqueUOMTOUSQI> lowestMsrmtCondBasedOnUOMTOUSQI = null;

		/**
		 * Appends one snapshot entry for the given UOM/TOU/SQI and period. The entry stores the
		 * standard start and end times, but the local dates come from the legal times.
		 */
		private void addNewSnapshotEntry(Element extractToMDSDetails, UsageSubscription usForMDS, DateTime periodStartDttm,
			DateTime periodEndDttm, DateTime periodStartDttmStd, DateTime periodEndDttmStd, UnitOfMeasureD1 uom,
			TimeOfUseD1 tou, ServiceQuantityIdentifierD1 sqi, BigDecimal sqQuantity, List<UsageRuleScalarSnapshotData> scalarSnapshotDataList) {
		String irregularDataLookupStr = null;
		List<Element> irregularDataFlagMappingList = extractToMDSDetails.element("irregularDataFlagMapping").elements();
		// Without mapping rows or gathered conditions, irregularDataLookupStr stays null and the
		// flag is left unset.
		if(notNull(lowestMsrmtCondBasedOnUOMTOUSQI) && notNull(irregularDataFlagMappingList)
				&& !irregularDataFlagMappingList.isEmpty()) {
			for(MsrmtCondBasedOnUniqueUOMTOUSQI data : lowestMsrmtCondBasedOnUOMTOUSQI) {
				// Only the first gathered entry equal to this UOM/TOU/SQI combination is used. The
				// outer break below ends the search even if no range matched.
				if(data.equals(new MsrmtCondBasedOnUniqueUOMTOUSQI(uom, tou, sqi))) {
					BigDecimal msrmtCondition = new BigDecimal(data.getLowestMeasurementCondition());
					for(Element irregularDataFlagMappingNode : irregularDataFlagMappingList) { 
						BigDecimal measurementConditionFrom = new BigDecimal(irregularDataFlagMappingNode.elementText("measurementConditionFrom"));
						BigDecimal measurementConditionTo = new BigDecimal(irregularDataFlagMappingNode.elementText("measurementConditionTo"));
						// Both range ends are inclusive, and the first mapping row containing the
						// condition wins. For example, with from 10 and to 20, a condition of 20
						// matches.
						if(measurementConditionFrom.compareTo(msrmtCondition)<=0 && measurementConditionTo.compareTo(msrmtCondition)>=0) {
							irregularDataLookupStr = irregularDataFlagMappingNode.elementText("irregularData");
							break;
						}
					}
					break;
				}
			}
		}

		UsageRuleScalarSnapshotData scalarSnapshotData = UsageRuleScalarSnapshotData.Factory.newInstance();
		// The sequence is the 1-based position in the list. With 3 entries already present, the
		// new one gets 4, so entries must only ever be appended.
		scalarSnapshotData.setSequence(BigInteger.valueOf(scalarSnapshotDataList.size() + 1));
		scalarSnapshotData.setMsrmtDataSnapshotType((MeasurementDataSnapshotType) new MeasurementDataSnapshotType_Id(
				extractToMDSDetails.elementText("measurementDataSnapshotType")).getEntity());
		scalarSnapshotData.setUsageSubscription(usForMDS);
		scalarSnapshotData.setStartDateTime(periodStartDttmStd);
		scalarSnapshotData.setEndDateTime(periodEndDttmStd);
		scalarSnapshotData.setStartDateLocal(periodStartDttm.getDate());
		scalarSnapshotData.setEndDateLocal(periodEndDttm.getDate());
		if (!isBlankOrNull(irregularDataLookupStr))
			scalarSnapshotData.setIrregularDataFlg((IrregularDataLookup) LookupHelper
					.getLookupInstance(IrregularDataLookup.class, irregularDataLookupStr));
		scalarSnapshotData.setUom(uom);
		scalarSnapshotData.setTou(tou);
		scalarSnapshotData.setSqi(sqi);
		scalarSnapshotData.setMeasurementVal1(sqQuantity);
		String usageTransactionIDToUseStr = extractToMDSDetails.elementText("usageTransactionIDToUse");
		if (!isBlankOrNull(usageTransactionIDToUseStr)) {
			UsageTransactionIDToUseLookup transactionIDToUseLookup = (UsageTransactionIDToUseLookup) LookupHelper
					.getLookupInstance(UsageTransactionIDToUseLookup.class, usageTransactionIDToUseStr);
			if (transactionIDToUseLookup.isUsageTransactionExternalID()) {
				// When the external ID is chosen but is null, the transaction ID is left unset
				// instead of falling back to the usage ID.
				if (notNull(usageTranBoData.getString("externalId")))
					scalarSnapshotData.setTransId(usageTranBoData.getString("externalId"));
			} else if (transactionIDToUseLookup.isUsageTransactionID()) {
				scalarSnapshotData.setTransId(usageTranBoData.getString("usageId"));
			}
		}
		scalarSnapshotDataList.add(scalarSnapshotData);
	}

	/**
	 * Merges the quantity into an entry with the same standard period and UOM/TOU/SQI. Returns
	 * true if one was updated, and false if the list was left unchanged.
	 */
	private Boolean retrieveExistingSnapshotIfAnyAndUpdateQuantity(DateTime periodStartDttmStd,
			DateTime periodEndDttmStd, UnitOfMeasureD1 uom, TimeOfUseD1 tou, ServiceQuantityIdentifierD1 sqi,
			List<UsageRuleScalarSnapshotData> scalarSnapshotDataList,BigDecimal sqQuantity) {
		for (UsageRuleScalarSnapshotData scalarSnapshotData : scalarSnapshotDataList) {
			DateTime snapshotStartDttm = scalarSnapshotData.getStartDateTime();
			DateTime snapshotEndDttm = scalarSnapshotData.getEndDateTime();
			UnitOfMeasureD1 snapshotUom = scalarSnapshotData.getUom();
			TimeOfUseD1 snapshotTou = scalarSnapshotData.getTou();
			ServiceQuantityIdentifierD1 snapshotSqi = scalarSnapshotData.getSqi();

			if (snapshotStartDttm.equals(periodStartDttmStd) && snapshotEndDttm.equals(periodEndDttmStd)) {

				// Each of UOM, TOU and SQI must be equal, and a null matches only another null.
				if (((isNull(snapshotUom) && isNull(uom)) || (notNull(snapshotUom) && snapshotUom.equals(uom)))
						&& ((isNull(snapshotTou) && isNull(tou)) || (notNull(snapshotTou) && snapshotTou.equals(tou)))
						&& ((isNull(snapshotSqi) && isNull(sqi)) || (notNull(snapshotSqi) && snapshotSqi.equals(sqi)))) {

					BigDecimal mdsQuantity = scalarSnapshotData.getMeasurementVal1();
					BigDecimal finalQuantity;
					// Peak quantities are not additive, so the larger value is kept. For existing
					// 5 and new 7, a peak UOM keeps 7 while any other UOM stores 12.
					if (notNull(snapshotUom) && snapshotUom.getMeasuresPeakQuantity().isMeasurePeakQuantity()) {
						finalQuantity = new BigDecimal(Math.max(mdsQuantity.doubleValue(), sqQuantity.doubleValue()));
					} else {
						finalQuantity = mdsQuantity.add(sqQuantity);
					}

					scalarSnapshotData.setMeasurementVal1(finalQuantity);
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Retrieve the measuring components of the device configured and process them.
	 * 
	 * @param determineSubscriptionDvcCfgPeriodOutputData Device configuration period data.
	 */
	private void retrieveMeasuringComponents(
			DetermineSubscriptionDvcCfgPeriodOutputData determineSubscriptionDvcCfgPeriodOutputData) {
		List<MeasuringComponent> measuringComponentList = determineSubscriptionDvcCfgPeriodOutputData
				.getDeviceConfiguration().retrieveMeasuringComponents(IntervalScalarLookup.constants.SCALAR);
		// A null list leaves isMCMatchFound untouched, so no match is recorded for this
		// configuration.
		if (isNull(measuringComponentList)) {
			return;
		}
		for (Iterator<MeasuringComponent> mcIterator = measuringComponentList.iterator(); mcIterator.hasNext();) {

			MeasuringComponent mc = mcIterator.next();
			MeasuringComponentType mcType = mc.getMeasuringComponentType();

			// When the rule lists scalar details, every detail is tried against each measuring
			// component. One component can therefore be processed once per matching detail.
			if (isRuleBOScalarDetailsListEmpty.isFalse()) {
				COTSInstanceNode scalarDetailsGroup = usageRuleBoInstance.getGroup("scalarDetails");
				COTSInstanceList scalarDetailsList = scalarDetailsGroup.getList("scalarDetailsList");
				for (Iterator<COTSInstanceListNode> scalarNodeIterator = scalarDetailsList.iterator(); scalarNodeIterator
						.hasNext();) {
					COTSInstanceListNode scalarNode = scalarNodeIterator.next();
					UnitOfMeasureD1 uom = (UnitOfMeasureD1) scalarNode.getEntity("uom", UnitOfMeasureD1.class);
					TimeOfUseD1 tou = (TimeOfUseD1) scalarNode.getEntity("tou", TimeOfUseD1.class);
					ServiceQuantityIdentifierD1 sqi = (ServiceQuantityIdentifierD1) scalarNode.getEntity("sqi",
							ServiceQuantityIdentifierD1.class);
					MeasuringComponentTypeValueIdentifier mctvi = mcType.determineValueIdentifier(uom, tou, sqi);
					if (notNull(mctvi)) {
						isMCMatchFound = Bool.TRUE;
						processMeasuringComponent(mc, mctvi, determineSubscriptionDvcCfgPeriodOutputData);
						if(exitFromAlg.isTrue()) {
							return;
						}
						// A next expected work date stops all remaining details and measuring
						// components, not just this one.
						if(notNull(nextExpectedWorkDate)) {
							return;	
						}
					}					
				}
			} else {
				// Without rule scalar details, only the primary value identifier of the type is
				// used.
				MeasuringComponentTypeValueIdentifier mctvi = mcType.determinePrimaryMeasurementValueIdentifier();
				if (notNull(mctvi)) {
					isMCMatchFound = Bool.TRUE;
					processMeasuringComponent(mc, mctvi, determineSubscriptionDvcCfgPeriodOutputData);
					if(exitFromAlg.isTrue()) {
						return;
					}
				} else {
					// The first measuring component without a primary value identifier ends the
					// loop, and components after it are skipped.
					break;
				}
			}
		}
	}

	/**
	 * Determine the start and end measurements of the measuring component for the
	 * device configuration period, retrieve the period measurements between them
	 * and create the scalar details from them.
	 * 
	 * @param mc                                           Measuring component from
	 *                                                     whose measurements are to
	 *                                                     be retrieved.
	 * @param mctvi                                        Measuring component type
	 *                                                     value identifier for the
	 *                                                     mc measurements to be
	 *                                                     retrieved.
	 * @param determineSubscriptionDvcCfgPeriodOutputData Device configuration period
	 *                                                     for which the
	 *                                                     measurements are
	 *                                                     retrieved.
	 */
	private void processMeasuringComponent(MeasuringComponent mc, MeasuringComponentTypeValueIdentifier mctvi,
			DetermineSubscriptionDvcCfgPeriodOutputData determineSubscriptionDvcCfgPeriodOutputData) {
		/* If the MCT is consumptive then process it accordingly. */
		if (mc.getMeasuringComponentType().getConsumptiveSubtractive().isConsumptive() && notNull(startEndReadRequired) && startEndReadRequired.isNo()) {

			// Consumptive components are handled separately only when start and end reads are
			// explicitly not required.
			processConsumptiveMeasuringComponent(mc, mctvi, determineSubscriptionDvcCfgPeriodOutputData);

		} else {

			Measurement startMeasurement = determineDeviceConfigurationStartMeasurement(mc, mctvi,
					determineSubscriptionDvcCfgPeriodOutputData);
			
			// The start lookup may set exitFromAlg, so this must be checked before the null test
			// below.
			if (exitFromAlg.isTrue()) {
				return;
			}
			
			if (isNull(startMeasurement)) {
				
				// When the component is flagged to be skipped, the missing measurement raises no
				// exception, but processing of this component still ends.
				if (skipDeviceConfigMC.isFalse()) {
					String formattedDvcConfigStartDateTime = usageRuleHelper.retrieveFormattedLegalDateTime(
								determineSubscriptionDvcCfgPeriodOutputData.getStartDateTime(),
								installationTimeZone, true, usageTimeZone, usageSubscriptionMoCode, usageSubscriptionId);
					
					addException("measurementRetrievalException",
							MessageRepository.measurementNotFoundForMCAndDateTime(mc.getId().getIdValue(),
									formattedDvcConfigStartDateTime));
				}
				
				return;
			}
			
			Measurement endMeasurement = determineDeviceConfigurationEndMeasurement(mc, mctvi,
					determineSubscriptionDvcCfgPeriodOutputData);

			if (exitFromAlg.isTrue()) {
				return;
			}
			
			// A next expected work date ends processing before the end measurement is checked or
			// used.
			if(notNull(nextExpectedWorkDate)) {
				
				return;
			}
			
			if (isNull(endMeasurement)) {
				
				if (skipDeviceConfigMC.isFalse()) {
				
					String formattedDvcConfigEndDateTime = usageRuleHelper.retrieveFormattedLegalDateTime(
							determineSubscriptionDvcCfgPeriodOutputData.getEndDateTime(), 
							installationTimeZone, true, usageTimeZone, usageSubscriptionMoCode, usageSubscriptionId);
									
					addException("measurementRetrievalException",
							MessageRepository.measurementNotFoundForMCAndDateTime(mc.getId().getIdValue(),
									formattedDvcConfigEndDateTime));
				}
				
				return;
			}
			
			// The same measurement at both ends gives an empty period. This is reported unless a
			// meter or SP exchange is in progress. The message uses the scalar MC start time, not
			// the configuration start.
			if (startMeasurement.equals(endMeasurement) && !isMeterExchange && !isSPExchange) {

				String formattedUsageScalarMCStartDateTime = usageRuleHelper.retrieveFormattedLegalDateTime(usageScalarMCStartDateTime,
						installationTimeZone, true, usageTimeZone, usageSubscriptionMoCode, usageSubscriptionId);

				addException("measurementRetrievalException",
						MessageRepository.measurementNotFoundForMCAndDateTime(mc.getId().getIdValue(), formattedUsageScalarMCStartDateTime));
				return;
			}
			
			// The start measurement is excluded and the end measurement included, so the period is
			// (start, end] in local time.
			List<QueryResultRow> periodMeasurementList = retrievePeriodMeasurements(mc, mctvi,
					startMeasurement.getMeasurementLocalDateTime(), endMeasurement.getMeasurementLocalDateTime());
			createMcScalarDetails(mc, mctvi, determineSubscriptionDvcCfgPeriodOutputData, periodMeasurementList, false);
		}
	}

	/**
	 * Retrieve the measurements.
	 *
	 *
	 * @param mc            Measuring component for which the measurements are to
	 *                      be retrieved.
	 * @param mctvi         Measuring component type value identifier.
	 * @param startDateTime Start time for the measurements (exclusive).
	 * @param endDateTime   End time for the measurements. Start/end times are
	 *                      local date times.
	 *
	 * @return A list of measurements defined by mc and the period specified.
	 */
	private List<QueryResultRow> retrievePeriodMeasurements(MeasuringComponent mc,
			MeasuringComponentTypeValueIdentifier mctvi, DateTime startDateTime, DateTime endDateTime) {
		ConsumptionRetrieverInputData consumptionRetrieverInputData = ConsumptionRetrieverInputData.Factory
				.newInstance();
		// The bounds passed here are local date times and are compared against
		// measurementLocalDateTime.
		consumptionRetrieverInputData.setShouldUseStandardTime(Bool.FALSE);
		consumptionRetrieverInputData.setStartDateTime(startDateTime);
		consumptionRetrieverInputData.setEndDateTime(endDateTime);
		consumptionRetrieverInputData.setShouldRetrieveUsableMeasurementsOnly(Bool.TRUE);
		consumptionRetrieverInputData.setValueIdentifierType(mctvi.fetchIdValueIdentifierType());
		// Bool.FALSE makes the start bound exclusive.
		List<QueryResultRow> measurementList = retrieveMeasurements(mc, consumptionRetrieverInputData, Bool.FALSE);
		return measurementList;
	}

	/**
	 * Retrieve the usable measurements of the measuring component within the
	 * given local time period.
	 *
	 * @param mc                                 Measuring component for which the
	 *                                           measurements are to be retrieved.
	 * @param scrInput                           Consumption retriever operation
	 *                                           Input data.
	 * @param isStartDateTimeMeasurementIncluded Whether the measurement at the
	 *                                           start date time is included.
	 * @return A list of measurements ordered by measurement date time.
	 */

	private List<QueryResultRow> retrieveMeasurements(MeasuringComponent mc,
			ConsumptionRetrieverInputData scrInput, Bool isStartDateTimeMeasurementIncluded) {
		StringBuilder sqlString = new StringBuilder();
		sqlString.append("from Measurement M1 ");
		sqlString.append("where ");
		sqlString.append("M1.id.measuringComponent = :mc ");
		sqlString.append("AND M1.useMeasurement <> :doNotUse ");

		if (isStartDateTimeMeasurementIncluded.isTrue()) {
			sqlString.append("AND M1.measurementLocalDateTime >= :startDateTime ");
		} else {
			sqlString.append("AND M1.measurementLocalDateTime > :startDateTime ");
		}

		sqlString.append("AND M1.measurementLocalDateTime <= :endDateTime ");
		// retrieve only measurements that fall within a time range
		sqlString.append("AND M1.id.measurementDateTime >= :startDateTimeMinusOneHour ");
		sqlString.append("AND M1.id.measurementDateTime <= :endDateTimePlusOneHour ");
		Query<QueryResultRow> query = createQuery(sqlString.toString(), this.getClass().getName());
		query.bindId("mc", mc.getId());
		query.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
		query.bindDateTime("startDateTime", scrInput.getStartDateTime());
		query.bindDateTime("endDateTime", scrInput.getEndDateTime());
		query.bindDateTime("startDateTimeMinusOneHour", scrInput.getStartDateTime().addHours(-1));
		query.bindDateTime("endDateTimePlusOneHour", scrInput.getEndDateTime().addHours(1));
		query.addResult("MSRMT_VAL1", "M1.measurementValue");
		query.addResult("MSRMT_DTTM1", "M1.id.measurementDateTime");
		query.addResult("MSRMT_LOCAL_DTTM", "M1.measurementLocalDateTime");
		query.addResult("ORIG_INIT_MSRMT_ID1", "M1.originalInitialMeasurementId");
		query.addResult("PREV_MSRMT_DTTM", "M1.previousMeasurementDateTime");
		// Rows come back in ascending order of stored measurement date time.
		query.orderBy("MSRMT_DTTM1", 1);
		List<QueryResultRow> measurementList = query.list();
		return measurementList;
	}

	/**
	 * Find the Measurement on the specified start date time.
	 * 
	 * @param mc                   Measuring Component.
	 * @param scalarMCStartDateTime Scalar mc Start date time.
	 * 
	 * @return Measurement on the specified start date time.
	 */
	private Measurement findMeasurementOnTheSpecifiedScalarMCStartDateTime(MeasuringComponent mc,
			DateTime scalarMCStartDateTime) {
		ShiftLegalDateTimeToStandard shiftLegalDateTimeToStandard = ShiftLegalDateTimeToStandard.Factory.newInstance();
		DateTime scalarMCStartDateTimeStandardDateTime = null;
		// The start is converted to standard time because the measurement key holds a standard
		// date time.
		scalarMCStartDateTimeStandardDateTime = shiftLegalDateTimeToStandard.shiftToStandard(installationTimeZone, installationTimeZone,
				scalarMCStartDateTime, Bool.TRUE);
		
		Measurement_Id measurement_Id = new Measurement_Id(mc, scalarMCStartDateTimeStandardDateTime);
		
		// A measurement with no use flag counts as usable. One marked Do Not Use is treated as not
		// found.
		if (notNull(measurement_Id) && notNull(measurement_Id.getEntity())
				&& ((isNull(measurement_Id.getEntity().getUseMeasurement())
						|| !measurement_Id.getEntity().getUseMeasurement().isDoNotUse()))) {
			return measurement_Id.getEntity();
		}
		return null;
	}

}
