package com.norritec.d1.domain.aggregation.algorithm;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.context.ConnectionWorkWithResult;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.IncludeDateLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.ReadMethodLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.factor.data.FactorValues;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionOutputData;
import com.norritec.shared.common.LoggedException;

import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Enter-status algorithm that aggregates quantities and quality counts from the constituent MCs
 * listed in D1_GTT1. The results go into maps keyed by measurement end time, each holding a count
 * or quantity per value identifier bucket.
 */
public class AggregateMeasurementCountAndQuantityAlgComp_Impl
		extends AggregateMeasurementCountAndQuantityAlgComp_Gen implements
		BusinessObjectEnterStatusAlgorithmSpot {

	/**
	 * FOUR and FIVE are keys into valueIdentiferLookupCounterMap. They pick the buckets that
	 * receive the missing-measurement counts.
	 */
	private static final BigInteger FOUR = new BigInteger("4");
	private static final BigInteger FIVE = new BigInteger("5");
	private FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
	private TimeInterval derivedSPI = null;
	private DateTime gtt1StartDateTime = null;
	private DateTime gtt1EndDateTime = null;
	private IntervalPeriodHelper intervalPeriodHelper = null;
	private ReadMethodLookup readMethod = null;
	private IntervalScalarLookup intervalScalarLookup;
	private MeasuringComponent measuredQuantityMC;
	private MeasuringComponent measuredQualityMC;
	private MeasuringComponent timelineQuantityMC;
	private MeasuringComponent timelineQualityMC;
	private Map<BigInteger, ValueIdentifierTypeLookup> valueIdentiferLookupCounterMap;
	private ValueIdentifierTypeLookup missingTimeLineValueIdentifierLookup;
	private Factor heatingDegreeDaysFactor;
	private Factor coolingDegreeDaysFactor;
	private List<FactorValues> heatingDegreeDaysFactorValuesList;
	private List<FactorValues> coolingDegreeDaysFactorValuesList;
	TimeZone installationTimeZone = null;
	TimeZone mcTimeZone = null;

	/**
	 * Removes from D1_GTT1 every MC whose type fails isConstituentMCTypeValid or whose how-to-use
	 * is check, so later steps see only the remaining MCs.
	 */
	private void readAndDeleteInvalidMCsFromGTT1() {
		try {
			ResultSet resultSet = session
					.doWorkWithResult(new ConnectionWorkWithResult<ResultSet>() {
						@Override
						public ResultSet execute(Connection connection)
								throws SQLException {
							StringBuffer queryString = new StringBuffer();
							queryString.append("SELECT MEASR_COMP_ID ");
							queryString.append("FROM D1_GTT1 ");
							PreparedStatement statement = null;
							statement = connection.prepareStatement(queryString
									.toString());
							return statement.executeQuery();
						}
					});

			while (resultSet.next()) {
				String gtt1MC = resultSet.getString("MEASR_COMP_ID");
				MeasuringComponent measuringComponent = new MeasuringComponent_Id(
						gtt1MC).getEntity();
				if (!isConstituentMCTypeValid(measuringComponent
						.getMeasuringComponentType())
						|| measuringComponent.getHowToUse().isCheck()) {

					deleteInvalidMCfromGTT1(gtt1MC);
				}
			}
		} catch (SQLException e) {
			throw LoggedException.wrap(
					"AggregateMeasurementCountAndQuantityAlgComp_Impl - Error executing SQL ",
					e);
		} finally {
			// Runs whether the loop finishes or throws, checking that no database resource is left
			// open on the session.
			session.assertNoOpenedDBResources();
		}
	}

	/**
	 * Builds the per-MC measurement maps for one GTT1 row, then merges them into the aggregated
	 * maps.
	 */
	private void processValidMeasuringComponent(SQLResultRow currentRow,
			MeasuringComponentType mcType) {
		// Reset the per-MC maps so nothing from the previous row carries over. Each map stays null
		// when its aggregation MC is absent, and the later steps depend on that null.
		measuredQuantityMeasurementMap = null;
		measuredQualityCountMeasurementMap = null;
		timelinessQualityCountMeasurementMap = null;
		timelinessQuantityMeasurementMap = null;
		deriveUOMAndSPI();

		if (intervalScalarLookup.isScalar()) {
			readMethod = currentRow.getLookup("READ_METHOD_FLG",
					ReadMethodLookup.class);
			// A scalar row with no read method is treated as a manual read, which keeps quality
			// counting off below.
			if (isNull(readMethod)) {
				readMethod = ReadMethodLookup.constants.MANUAL_READ;
			}
		}

		boolean calculateQualityFlag = false;
		// The MC time zone defaults to the installation time zone unless the row carries its own
		// code.
		mcTimeZone = installationTimeZone;
		if (notBlank(currentRow.getString("TIME_ZONE_CD"))) {
			mcTimeZone = new TimeZone_Id(currentRow.getString("TIME_ZONE_CD"))
					.getEntity();
		}

		TimeInterval gttMCSPI = currentRow.getTimeInterval("SEC_PER_INTRVL");
		// Quality is counted only when the constituent SPI is no longer than the derived SPI, and
		// the constituent is interval or automatic-read scalar. A 15-minute constituent feeding a
		// 60-minute aggregate qualifies; a 24-hour one does not.
		if (gttMCSPI.isShorterThan(derivedSPI) || gttMCSPI.equals(derivedSPI)) {
			if ((intervalScalarLookup.isScalar() && readMethod
					.isAutomaticRead()) || intervalScalarLookup.isInterval()) {
				calculateQualityFlag = true;
			}
		}
		gtt1StartDateTime = currentRow.getDateTime("START_DTTM");
		gtt1EndDateTime = currentRow.getDateTime("END_DTTM");
		MeasuringComponent measuringComponent = new MeasuringComponent_Id(
				currentRow.getString("MC_ID")).getEntity();

		if (notNull(measuredQuantityMC)) {
			measuredQuantityMeasurementMap = new HashMap<DateTime, Map>();
		}
		// Quality maps are created only when the quality flag is set. Otherwise they stay null,
		// and processQualityCount skips that kind of quality.
		if (notNull(measuredQualityMC) && calculateQualityFlag) {
			measuredQualityCountMeasurementMap = new HashMap<DateTime, Map>();
		}
		if (notNull(timelineQualityMC) && calculateQualityFlag) {
			timelinessQualityCountMeasurementMap = new HashMap<DateTime, Map>();
		}
		if (notNull(timelineQuantityMC)) {
			timelinessQuantityMeasurementMap = new HashMap<DateTime, Map>();
		}

		// Degree-day factor values are loaded only when a measured-quantity MC exists.
		if (notNull(measuredQuantityMC) && notNull(heatingDegreeDaysFactor)) {
			heatingDegreeDaysFactorValuesList = populateFactorData(
					measuringComponent, gtt1StartDateTime, gtt1EndDateTime,
					heatingDegreeDaysFactor);
		}

		if (notNull(measuredQuantityMC) && notNull(coolingDegreeDaysFactor)) {
			coolingDegreeDaysFactorValuesList = populateFactorData(
					measuringComponent, gtt1StartDateTime, gtt1EndDateTime,
					coolingDegreeDaysFactor);
		}

		if (intervalScalarLookup.isScalar()) {
			processDataWhenMCTypeIsScalar(gttMCSPI, mcType);
		}

		if (intervalScalarLookup.isInterval()) {
			processDataWhenMCTypeIsInterval(gttMCSPI, mcType);
		}

		// Quantity and quality aggregation run after the type-specific step has filled the per-MC
		// maps.
		processQuantity(gttMCSPI, mcType);
		processQualityCount(gttMCSPI, mcType);
	}

	private Map<DateTime, Map> aggregatedMeasuredQualityCountMeasurementMap = null;
	private Map<DateTime, Map> aggregatedMeasuredQuantityMeasurementMap = null;
	private Map<DateTime, Map> aggregatedTimelinessQualityCountMeasurementMap = null;
	private Map<DateTime, Map> aggregatedTimelinessQuantityMeasurementMap = null;
	private Map<DateTime, Map> measuredQualityCountMeasurementMap = null;
	private Map<DateTime, Map> measuredQuantityMeasurementMap = null;
	private Map<DateTime, Map> timelinessQualityCountMeasurementMap = null;
	private Map<DateTime, Map> timelinessQuantityMeasurementMap = null;

	/**
	 * Returns early unless measured or timeliness quality has both an aggregated map and a per-MC
	 * map. Otherwise it merges counts for each aggregated end time.
	 */
	private void processQualityCount(TimeInterval gttMCSPI,
			MeasuringComponentType mcType) {
		if (isNull(aggregatedMeasuredQualityCountMeasurementMap)
				|| isNull(measuredQualityCountMeasurementMap)) {
			if (isNull(aggregatedTimelinessQualityCountMeasurementMap)
					|| isNull(timelinessQualityCountMeasurementMap)) {
				return;
			}
		}

		if (notNull(aggregatedMeasuredQualityCountMeasurementMap)
				|| notNull(measuredQualityCountMeasurementMap)) {
			Iterator<DateTime> aggMeasuredQualityMsrmtIterator = aggregatedMeasuredQualityCountMeasurementMap
					.keySet().iterator();
			while (aggMeasuredQualityMsrmtIterator.hasNext()) {
				DateTime msrmtEndDateTime = aggMeasuredQualityMsrmtIterator
						.next();
				processQualityCountCommon(gttMCSPI, msrmtEndDateTime,
						aggregatedMeasuredQualityCountMeasurementMap,
						measuredQualityCountMeasurementMap, true, mcType);
			}
		}
		if (notNull(aggregatedTimelinessQualityCountMeasurementMap)
				|| notNull(timelinessQualityCountMeasurementMap)) {
			Iterator<DateTime> aggTimelinessQualityMsrmtIterator = aggregatedTimelinessQualityCountMeasurementMap
					.keySet().iterator();
			while (aggTimelinessQualityMsrmtIterator.hasNext()) {
				DateTime msrmtEndDateTime = aggTimelinessQualityMsrmtIterator
						.next();
				processQualityCountCommon(gttMCSPI, msrmtEndDateTime,
						aggregatedTimelinessQualityCountMeasurementMap,
						timelinessQualityCountMeasurementMap, false, mcType);

			}
		}
	}

	/**
	 * Adds the constituent's quality counts that fall inside one aggregate interval into that
	 * interval's bucket map.
	 */
	private void processQualityCountCommon(TimeInterval gttMCSPI,
			DateTime msrmtEndDateTime,
			Map<DateTime, Map> aggregatedQualityMeasurementMap,
			Map<DateTime, Map> qualityMeasurementMap,
			boolean measurementQualityFlag, MeasuringComponentType mcType) {
		// The aggregate interval ending at msrmtEndDateTime spans one derived SPI back from it,
		// with the end time included.
		DateTime msrmtStartDateTime = msrmtEndDateTime.subtract(derivedSPI);
		DateTime currentMsrmtStartDateTime = msrmtStartDateTime;
		DateTime currentMsrmtEndDateTime = msrmtEndDateTime;
		DateTime currentMsrmtStartDateTimeTemp = null;
		intervalPeriodHelper = IntervalPeriodHelper.Factory.newInstance();
		intervalPeriodHelper.deriveNumberOfIntervals(currentMsrmtStartDateTime,
				currentMsrmtEndDateTime, gttMCSPI,
				IncludeDateLookup.constants.DATE_EXCLUSIVE);

		DateTime currentInstallationGTTStartDate = gtt1StartDateTime;
		DateTime currentInstallationGTTEndDate = gtt1EndDateTime;

		// GTT1 dates are shifted into the MC time zone, standard time, so they can be compared
		// with the MC's measurement times.
		if (!installationTimeZone.equals(mcTimeZone)) {
			/*
			 * use the MC TIME ZONE & convert to the measurement date
			 */
			currentInstallationGTTStartDate = shiftDateTimeStandardToStandard(
					mcTimeZone, currentInstallationGTTStartDate);
			currentInstallationGTTEndDate = shiftDateTimeStandardToStandard(
					mcTimeZone, currentInstallationGTTEndDate);
		}

		// Skip this aggregate interval when the GTT1 window lies wholly after it or wholly before
		// it.
		if ((currentInstallationGTTStartDate.compareTo(msrmtStartDateTime) > 0 && currentInstallationGTTStartDate
				.compareTo(msrmtEndDateTime) >= 0)
				|| (currentInstallationGTTEndDate.compareTo(msrmtEndDateTime) < 0 && currentInstallationGTTEndDate
						.compareTo(msrmtStartDateTime) <= 0)) {
			return;
		}

		// Clip the loop start to the GTT1 start, rounded down to a derived SPI boundary, so only
		// the overlapping part of the interval is counted.
		if (currentInstallationGTTStartDate.compareTo(msrmtStartDateTime) > 0) {
			intervalPeriodHelper = IntervalPeriodHelper.Factory.newInstance();
			currentMsrmtStartDateTime = intervalPeriodHelper.roundDateTime(
					currentInstallationGTTStartDate, derivedSPI,
					RoundingMethodD1Lookup.constants.ROUND_DOWN);
		}
		// Clip the loop end to the GTT1 end, rounded up to a derived SPI boundary.
		if (currentInstallationGTTEndDate.compareTo(msrmtEndDateTime) < 0) {
			intervalPeriodHelper = IntervalPeriodHelper.Factory.newInstance();
			currentMsrmtEndDateTime = intervalPeriodHelper.roundDateTime(
					currentInstallationGTTEndDate, derivedSPI,
					RoundingMethodD1Lookup.constants.ROUND_UP);
		}
		// Constituent measurements are keyed by their end time, so the first one inside the
		// interval ends one constituent SPI after the start. For example, an interval from 10:00
		// to 11:00 with a 15-minute SPI visits 10:15, 10:30, 10:45 and 11:00.
		currentMsrmtStartDateTime = currentMsrmtStartDateTime.add(gttMCSPI);
		currentMsrmtStartDateTimeTemp = currentMsrmtStartDateTime;

		Map<ValueIdentifierTypeLookup, BigDecimal> aggValueIdentifierMap = (Map<ValueIdentifierTypeLookup, BigDecimal>) aggregatedQualityMeasurementMap
				.get(msrmtEndDateTime);
		BigDecimal nonExistentMeasurementsWithoutIMDCount = BigDecimal.ZERO;
		BigDecimal nonExistentMeasurementsWithIMDCount = BigDecimal.ZERO;
		int missMsrmtsNoIMDsCount = 0;
		int missMsrmtWithIMDsCount = 0;
		int determineIfAnyMissingMsrmtsForGtt1Grouping = 0;

		/*
		 * Responsibility to determine if there are missing non existent
		 * measurements or not
		 */
		determineIfAnyMissingMsrmtsForGtt1Grouping = determineIfAnyMissingMsrmtsForGtt1Grouping();

		/*
		 * Loop through SPI of installation gtt to fetch the quality count per
		 * msrmtenddatetime
		 */
		while (currentMsrmtStartDateTime.compareTo(currentMsrmtEndDateTime) <= 0) {
			Map<ValueIdentifierTypeLookup, BigDecimal> valueIdentifierMap = (Map<ValueIdentifierTypeLookup, BigDecimal>) qualityMeasurementMap
					.get(currentMsrmtStartDateTime);

			if (!isNull(valueIdentifierMap)) {
				// Walk value identifier buckets 0 to 10 inclusive.
				for (BigInteger counter = BigInteger.ZERO; counter
						.compareTo(BigInteger.TEN) <= 0; counter = counter
						.add(BigInteger.ONE)) {

					BigDecimal aggCount = (BigDecimal) aggValueIdentifierMap
							.get(valueIdentiferLookupCounterMap.get(counter));
					BigDecimal count = (BigDecimal) valueIdentifierMap
							.get(valueIdentiferLookupCounterMap.get(counter));

					// Only buckets present in the constituent's map are added to the aggregate.
					if (notNull(count)) {
						aggCount = aggCount.add(count);
						aggValueIdentifierMap.put(
								valueIdentiferLookupCounterMap.get(counter),
								aggCount);
					}
				}

				// Missing-measurement queries run only for measured quality, and only when the
				// GTT1 grouping reports missing measurements.
				if (measurementQualityFlag
						&& determineIfAnyMissingMsrmtsForGtt1Grouping > 0) {
					missMsrmtsNoIMDsCount = constructSQLForMissingMsrmtsAndNoIMDS(
							gttMCSPI, mcType, currentMsrmtStartDateTime);
					missMsrmtWithIMDsCount = constructSQLForMissingMsrmtsAndWithIMDS(
							gttMCSPI, mcType, currentMsrmtStartDateTime);
					// A measurement counted as missing without an IMD is not also counted as
					// missing with an IMD.
					if (missMsrmtsNoIMDsCount > 0) {
						nonExistentMeasurementsWithoutIMDCount = nonExistentMeasurementsWithoutIMDCount
								.add(BigDecimal.valueOf(missMsrmtsNoIMDsCount));
					} else if (missMsrmtWithIMDsCount > 0) {
						nonExistentMeasurementsWithIMDCount = nonExistentMeasurementsWithIMDCount
								.add(BigDecimal.valueOf(missMsrmtWithIMDsCount));
					}

				}
			}

			currentMsrmtStartDateTime = currentMsrmtStartDateTime.add(gttMCSPI);
		}

		BigDecimal nonExistentMeasurementsCount = nonExistentMeasurementsWithoutIMDCount
				.add(nonExistentMeasurementsWithIMDCount);
		/*
		 * If any missing non existent measurements for all the GTT1 groupings
		 */
		if (measurementQualityFlag
				&& determineIfAnyMissingMsrmtsForGtt1Grouping > 0) {
			if (isNull(aggValueIdentifierMap
					.get(valueIdentiferLookupCounterMap.get(FIVE)))) {
				aggValueIdentifierMap.put(
						valueIdentiferLookupCounterMap.get(FIVE),
						nonExistentMeasurementsWithIMDCount);
			} else {
				aggValueIdentifierMap.put(
						valueIdentiferLookupCounterMap.get(FIVE),
						aggValueIdentifierMap.get(
								valueIdentiferLookupCounterMap.get(FIVE)).add(
								nonExistentMeasurementsWithIMDCount));
			}
			if (isNull(aggValueIdentifierMap.get(valueIdentiferLookupCounterMap
					.get(FOUR)))) {
				aggValueIdentifierMap.put(
						valueIdentiferLookupCounterMap.get(FOUR),
						nonExistentMeasurementsWithoutIMDCount);
			} else {
				aggValueIdentifierMap.put(
						valueIdentiferLookupCounterMap.get(FOUR),
						aggValueIdentifierMap.get(
								valueIdentiferLookupCounterMap.get(FOUR)).add(
								nonExistentMeasurementsWithoutIMDCount));
			}
		} else {
			if (notNull(missingTimeLineValueIdentifierLookup)
					&& nonExistentMeasurementsCount.compareTo(BigDecimal.ZERO) == 1) {
				if (notNull(aggValueIdentifierMap
						.get(missingTimeLineValueIdentifierLookup))) {
					aggValueIdentifierMap
							.put(missingTimeLineValueIdentifierLookup,
									nonExistentMeasurementsCount.add(aggValueIdentifierMap
											.get(missingTimeLineValueIdentifierLookup)));
				} else {
					aggValueIdentifierMap.put(
							missingTimeLineValueIdentifierLookup,
							nonExistentMeasurementsCount);
				}

			}
			aggregatedQualityMeasurementMap.put(currentMsrmtEndDateTime,
					aggValueIdentifierMap);
		}
	}

	/**
	 * Returns the id of the first IMD for the MC whose time range contains the measurement time.
	 */
	private InitialMeasurementData_Id retrieveIMDExistenceForMeasurement(
			DateTime msrmtDateTime, MeasuringComponent gtt1MC) {

		StringBuilder queryString = new StringBuilder();
		queryString
				.append("from InitialMeasurementData IMD where IMD.measuringComponentId = :measuringComponentId ");
		// The IMD range excludes its from time and includes its to time, matching measurements
		// keyed by end time.
		queryString
				.append(" and  IMD.fromDateTime < :msrmtDateTime and IMD.toDateTime >= :msrmtDateTime ");

		Query<InitialMeasurementData_Id> query = createQuery(
				queryString.toString(), this.getClass().getName());
		query.bindEntity("measuringComponentId", gtt1MC);
		query.bindDateTime("msrmtDateTime", msrmtDateTime);
		query.addResult("imdId", "IMD.id");

		if (notNull(query)) {
			return query.firstRow();
		}
		return null;
	}

	/**
	 * Copies constituent quantities directly when UOM and SPI match the MC type; otherwise axis
	 * conversion re-buckets them onto the derived SPI.
	 */
	private void processQuantity(TimeInterval gttMCSPI,
			MeasuringComponentType mcType) {
		if (intervalScalarLookup.isInterval()
				|| (intervalScalarLookup.isScalar()
						&& readMethod.isAutomaticRead() && (gttMCSPI
						.isShorterThan(derivedSPI) || gttMCSPI
						.equals(derivedSPI)))) {

			if (checkIfUomSpiAreSame(gttMCSPI, mcType)) {
				populateAggregationMeasurementsFromConstituentMC(
						measuredQuantityMeasurementMap,
						aggregatedMeasuredQuantityMeasurementMap, Bool.TRUE);
				populateAggregationMeasurementsFromConstituentMC(
						timelinessQuantityMeasurementMap,
						aggregatedTimelinessQuantityMeasurementMap, Bool.FALSE);
			} else {
				for (BigInteger counter = BigInteger.ZERO; counter
						.compareTo(BigInteger.TEN) <= 0; counter = counter
						.add(BigInteger.ONE)) {
					/*
					 * Axis conversion of the measured quantities for buckets
					 * 0 to 5 and 10
					 */
					if (counter.compareTo(FIVE) <= 0
							|| counter.compareTo(BigInteger.TEN) == 0) {
						AxisConversionOutputData axisConversionOutputData = invokeAxisConversion(
								gttMCSPI,
								valueIdentiferLookupCounterMap.get(counter),
								measuredQuantityMeasurementMap, mcType);
						if (!isNull(axisConversionOutputData)) {
							populateAggregationMeasurements(
									axisConversionOutputData
											.getConsumptionList(),
									axisConversionOutputData.getStartDateTime(),
									valueIdentiferLookupCounterMap
											.get(counter),
									aggregatedMeasuredQuantityMeasurementMap);
						}
					}
				}

				// Buckets 6 to 9 of the measured quantity are aggregated here rather than through
				// axis conversion.
				populateAggregationMeasurementsFromConstituentMCForOtherBuckets(
						gttMCSPI, measuredQuantityMeasurementMap,
						aggregatedMeasuredQuantityMeasurementMap);

				/*
				 * Axis conversion of the timeliness quantities for every bucket
				 */
				for (BigInteger counter = BigInteger.ZERO; counter
						.compareTo(BigInteger.TEN) <= 0; counter = counter
						.add(BigInteger.ONE)) {
					AxisConversionOutputData axisConversionOutputData = invokeAxisConversion(
							gttMCSPI, valueIdentiferLookupCounterMap
									.get(counter), timelinessQuantityMeasurementMap,
							mcType);
					if (!isNull(axisConversionOutputData)) {
						populateAggregationMeasurements(
								axisConversionOutputData.getConsumptionList(),
								axisConversionOutputData.getStartDateTime(),
								valueIdentiferLookupCounterMap.get(counter),
								aggregatedTimelinessQuantityMeasurementMap);
					}
				}

			}
		} else {
			// Manual-read scalars and constituents with a longer SPI than derived are copied
			// without axis conversion.
			populateAggregationMeasurementsFromConstituentMC(
					measuredQuantityMeasurementMap,
					aggregatedMeasuredQuantityMeasurementMap, Bool.TRUE);
			populateAggregationMeasurementsFromConstituentMC(
					timelinessQuantityMeasurementMap,
					aggregatedTimelinessQuantityMeasurementMap, Bool.FALSE);
		}
	}

}
