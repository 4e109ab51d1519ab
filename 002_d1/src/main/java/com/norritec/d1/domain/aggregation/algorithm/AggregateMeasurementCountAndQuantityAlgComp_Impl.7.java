package com.norritec.d1.domain.aggregation.algorithm;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.context.ConnectionWork;
import com.norritec.base.support.context.ContextHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.base.support.schema.MaintenanceObjectInfo;
import com.norritec.base.support.schema.MaintenanceObjectInfoCache;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.common.routines.DateTimeHelper;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.hibernate.engine.spi.SessionFactoryImplementor;

public class AggregateMeasurementCountAndQuantityAlgComp_Impl
		extends AggregateMeasurementCountAndQuantityAlgComp_Gen
		implements BusinessObjectEnterStatusAlgorithmSpot {

	private static final Logger logger = LoggerFactory
			.getLogger(AggregateMeasurementCountAndQuantityAlgComp_Impl.class);

	/**
	 * When this is set, it is bound as an extra parameter in both insert and update, so the SQL
	 * must carry a placeholder for it.
	 */
	private String conditionForNewAggregatedMeasurements;
	private TimeZone timeZone = null;

	private MeasuringComponent measuredQuantityMC;
	private MeasuringComponent measuredQualityMC;
	private MeasuringComponent timelineQuantityMC;
	private MeasuringComponent timelineQualityMC;

	/**
	 * Each map is keyed by measurement datetime and holds, for that datetime, a value for each
	 * value identifier.
	 */
	private Map<DateTime, Map> aggregatedMeasuredQualityCountMeasurementMap = null;
	private Map<DateTime, Map> aggregatedMeasuredQuantityMeasurementMap = null;
	private Map<DateTime, Map> aggregatedTimelinessQualityCountMeasurementMap = null;
	private Map<DateTime, Map> aggregatedTimelinessQuantityMeasurementMap = null;

	/**
	 * Keys run from 0 to 10, one for each measurement value column.
	 */
	private Map<BigInteger, ValueIdentifierTypeLookup> valueIdentiferLookupCounterMap;

	private String measurementStatusString = null;
	private HashMap<String, DateTime> mostRecentMsrmtDateTimeContainer = new HashMap<String, DateTime>();
	private int allowedBatchSize;

	{
		// The JDBC batch size is read from the Hibernate settings once per instance. If it is zero
		// or less, count never equals it, and all inserts wait for executeBatch.
		SessionFactoryImplementor sfImplementor = (SessionFactoryImplementor) ContextHolder.getContext()
				.getHibernateFactory();
		allowedBatchSize = sfImplementor.getSettings().getJdbcBatchSize();
	}

	/**
	 * Writes the four aggregated maps to the measurement and aggregated measurement tables through
	 * JDBC batches on the given connection.
	 */
	private class AggregateMeasurementCountAndQuantityDBHelper extends ConnectionWork {
		private String insertQueryForMsrmtTbl = null;
		private String insertQueryForAggMsrmtTbl = null;
		private String updateQueryForMsrmtTbl = null;
		private String updateQueryForAggMsrmtTbl = null;

		public void execute(Connection connection) throws SQLException {

			PreparedStatement insertStatementForMsrmtTbl = null;
			PreparedStatement insertStatementForAggMsrmtTbl = null;
			PreparedStatement updateStatementForMsrmtTbl = null;
			PreparedStatement updateStatementForAggMsrmtTbl = null;

			// If a prepare fails, it is only logged, and that statement and any prepared after it
			// stay null; executeBatch and the closes below skip null statements.
			try {
				insertStatementForMsrmtTbl = connection.prepareStatement(
						insertQueryForMsrmtTbl.toString());
				insertStatementForAggMsrmtTbl = connection.prepareStatement(
						insertQueryForAggMsrmtTbl.toString());
				updateStatementForMsrmtTbl = connection.prepareStatement(
						updateQueryForMsrmtTbl.toString());
				updateStatementForAggMsrmtTbl = connection.prepareStatement(
						updateQueryForAggMsrmtTbl.toString());
			} catch (SQLException se) {
				logger.info(se.getMessage());
			}

			// The four maps are written one after another, each flushed before the next, through
			// the same four statements.
			insertOrUpdateAggregatedMeasurementsByAggMsrmtType(
					aggregatedMeasuredQuantityMeasurementMap,
					measuredQuantityMC, insertStatementForMsrmtTbl,
					insertStatementForAggMsrmtTbl, updateStatementForMsrmtTbl,
					updateStatementForAggMsrmtTbl);

			executeBatch(insertStatementForMsrmtTbl,
					insertStatementForAggMsrmtTbl,
					updateStatementForMsrmtTbl,
					updateStatementForAggMsrmtTbl);

			insertOrUpdateAggregatedMeasurementsByAggMsrmtType(
					aggregatedMeasuredQualityCountMeasurementMap,
					measuredQualityMC,
					insertStatementForMsrmtTbl,
					insertStatementForAggMsrmtTbl,
					updateStatementForMsrmtTbl,
					updateStatementForAggMsrmtTbl);

			executeBatch(insertStatementForMsrmtTbl,
					insertStatementForAggMsrmtTbl,
					updateStatementForMsrmtTbl,
					updateStatementForAggMsrmtTbl);

			insertOrUpdateAggregatedMeasurementsByAggMsrmtType(
					aggregatedTimelinessQualityCountMeasurementMap,
					timelineQualityMC,
					insertStatementForMsrmtTbl,
					insertStatementForAggMsrmtTbl,
					updateStatementForMsrmtTbl,
					updateStatementForAggMsrmtTbl);

			executeBatch(insertStatementForMsrmtTbl,
					insertStatementForAggMsrmtTbl,
					updateStatementForMsrmtTbl,
					updateStatementForAggMsrmtTbl);

			insertOrUpdateAggregatedMeasurementsByAggMsrmtType(
					aggregatedTimelinessQuantityMeasurementMap,
					timelineQuantityMC,
					insertStatementForMsrmtTbl,
					insertStatementForAggMsrmtTbl,
					updateStatementForMsrmtTbl,
					updateStatementForAggMsrmtTbl);

			executeBatch(insertStatementForMsrmtTbl,
					insertStatementForAggMsrmtTbl,
					updateStatementForMsrmtTbl,
					updateStatementForAggMsrmtTbl);

			if (notNull(insertStatementForMsrmtTbl)) {
				insertStatementForMsrmtTbl.close();
			}

			if (notNull(insertStatementForAggMsrmtTbl)) {
				insertStatementForAggMsrmtTbl.close();
			}

			if (notNull(updateStatementForMsrmtTbl)) {
				updateStatementForMsrmtTbl.close();
			}

			if (notNull(updateStatementForAggMsrmtTbl)) {
				updateStatementForAggMsrmtTbl.close();
			}
		}

		private void executeBatch(PreparedStatement insertStatementForMsrmtTbl,
				PreparedStatement insertStatementForAggMsrmtTbl,
				PreparedStatement updateStatementForMsrmtTbl,
				PreparedStatement updateStatementForAggMsrmtTbl) {
			try {
				if (notNull(insertStatementForMsrmtTbl)) {
					insertStatementForMsrmtTbl.executeBatch();
				}

				if (notNull(insertStatementForAggMsrmtTbl)) {
					insertStatementForAggMsrmtTbl.executeBatch();
				}

				if (notNull(updateStatementForMsrmtTbl)) {
					updateStatementForMsrmtTbl.executeBatch();
				}

				if (notNull(updateStatementForAggMsrmtTbl)) {
					updateStatementForAggMsrmtTbl.executeBatch();
				}
			} catch (SQLException e) {
				logger.info(e.getMessage());
			} finally {
				// Batches are cleared even when executeBatch failed, so rows from one measuring
				// component are not sent again with the next one.
				try {
					if (notNull(insertStatementForMsrmtTbl)) {
						insertStatementForMsrmtTbl.clearBatch();
					}

					if (notNull(insertStatementForAggMsrmtTbl)) {
						insertStatementForAggMsrmtTbl.clearBatch();
					}

					if (notNull(updateStatementForMsrmtTbl)) {
						updateStatementForMsrmtTbl.clearBatch();
					}

					if (notNull(updateStatementForAggMsrmtTbl)) {
						updateStatementForAggMsrmtTbl.clearBatch();
					}
				} catch (SQLException e) {
					// A failure to clear is thrown, while a failure to execute above is only
					// logged and processing goes on.
					throw LoggedException.wrap("Error Clearing Batch", e);
				}
			}
		}

		/**
		 * For one measuring component, this batches an insert for each new datetime and an update
		 * for each existing one whose values changed, and skips matching ones. A null map or
		 * measuring component does nothing.
		 */
		private
				void
				insertOrUpdateAggregatedMeasurementsByAggMsrmtType(
						Map<DateTime, Map> aggregatedMeasurementDataMap,
						MeasuringComponent aggMC,
						PreparedStatement insertStatementForMsrmtTbl,
						PreparedStatement insertStatementForAggMsrmtTbl,
						PreparedStatement updateStatementForMsrmtTbl,
						PreparedStatement updateStatementForAggMsrmtTbl) {

			int count = 0;
			logger
					.debug("Aggregated MC id : -->"
							+ aggMC
							+ "--> Aggregated Measurement Map Data : ----------------------->"
							+ aggregatedMeasurementDataMap);

			if (isNull(aggregatedMeasurementDataMap) || isNull(aggMC)) {
				return;
			}

			// The copy starts at the stored value and grows to the latest key in the map,
			// including unchanged entries. It goes into mostRecentMsrmtDateTimeContainer only when
			// it is set and differs from the stored value.
			DateTime mostRecentMeasurementDateTime = aggMC.getMostRecentMeasurementDateTime();
			DateTime mostRecentMeasurementDateTimeFromMsrmts = mostRecentMeasurementDateTime;

			logger.debug("Aggregated Measurement Data Size: "
					+ aggregatedMeasurementDataMap.size());

			for (Map.Entry<DateTime, Map> msrmtDateTimeEntry : aggregatedMeasurementDataMap
					.entrySet()) {

				DateTime msrmtDateTime = msrmtDateTimeEntry.getKey();
				Map<ValueIdentifierTypeLookup, BigDecimal> aggValueIdentifierMap = msrmtDateTimeEntry
						.getValue();

				Bool isInsert = Bool.FALSE;

				// Prior measurements exist to check against, so need to confirm currently processing msrmt
				// datetime is past latest previously aggregated
				if (notNull(mostRecentMeasurementDateTime)
						&& msrmtDateTime.isAfter(mostRecentMeasurementDateTime)) {
					// When the measuring component has no most recent datetime, isInsert stays
					// false, so every entry is looked up before choosing insert or update.
					isInsert = Bool.TRUE;
				}

				Measurement msrmt = null;

				// If need to perform select of prior aggregated measurements, do so here
				if (isInsert.isFalse()) {
					// The lookup runs only for datetimes at or before the stored most recent
					// datetime; when no row exists, the entry is inserted instead.
					Measurement_Id msrmtId = new Measurement_Id(aggMC, msrmtDateTime);
					msrmt = (Measurement) msrmtId.getEntity();
					if (isNull(msrmt)) {
						isInsert = Bool.TRUE;
					}
				}

				if (isInsert.isTrue()) {
					try {

						// Only inserts are counted and flushed mid-loop; updates build up until
						// executeBatch runs after the whole map. With a batch size of 50 and 120
						// new rows, flushes happen at 50 and 100, and the last 20 go out in
						// executeBatch.
						count++;

						// Populate measurement table
						populateInsertMeasurementData(aggValueIdentifierMap, msrmtDateTime, aggMC,
								insertStatementForMsrmtTbl);

						// Populate aggregated measurement table
						populateInsertMeasurementData(aggValueIdentifierMap, msrmtDateTime, aggMC,
								insertStatementForAggMsrmtTbl);

						// Execute the batch once the allowed batch size is reached
						if (count == allowedBatchSize) {

							if (notNull(insertStatementForMsrmtTbl)) {
								insertStatementForMsrmtTbl.executeBatch();
							}

							if (notNull(insertStatementForAggMsrmtTbl)) {
								insertStatementForAggMsrmtTbl.executeBatch();
							}

							count = 0;
						}
					} catch (SQLException e) {
						logger.info(e.getMessage());
					}
				}
				else {
					// Previously-aggregated measurement, see if anything different
					boolean update = false;
					BigDecimal msrmtValue = null;

					if (isNull(msrmt)) {
						continue;
					}

					// Counter n selects value identifier n through valueIdentiferLookupCounterMap.
					// Counter 0 pairs with getMeasurementValue and n with getMeasurementValueN.
					BigInteger counter = BigInteger.ZERO;
					// 0 to 10, inclusively
					while (counter.compareTo(BigInteger.TEN) <= 0) {
						switch (counter.intValue()) {
							case 0:
								msrmtValue = msrmt.getMeasurementValue();
								break;
							case 1:
								msrmtValue = msrmt.getMeasurementValue1();
								break;
							case 2:
								msrmtValue = msrmt.getMeasurementValue2();
								break;
							case 3:
								msrmtValue = msrmt.getMeasurementValue3();
								break;
							case 4:
								msrmtValue = msrmt.getMeasurementValue4();
								break;
							case 5:
								msrmtValue = msrmt.getMeasurementValue5();
								break;
							case 6:
								msrmtValue = msrmt.getMeasurementValue6();
								break;
							case 7:
								msrmtValue = msrmt.getMeasurementValue7();
								break;
							case 8:
								msrmtValue = msrmt.getMeasurementValue8();
								break;
							case 9:
								msrmtValue = msrmt.getMeasurementValue9();
								break;
							case 10:
								msrmtValue = msrmt.getMeasurementValue10();
								break;
						}

						// Once any of the 11 values differs, update stays true. The map must hold
						// an entry for every identifier in valueIdentiferLookupCounterMap, or get
						// returns null and compareTo is called on it.
						update = aggValueIdentifierMap
								.get(valueIdentiferLookupCounterMap.get(counter))
								.compareTo(msrmtValue) == 0 ? update : true;

						counter = counter.add(BigInteger.ONE);
					}

					// If prev-agg msrmt value <> new msrmt value, then update by time
					if (update) {
						try {
							populateUpdateMeasurementData(aggValueIdentifierMap, msrmtDateTime, aggMC,
									updateStatementForMsrmtTbl);

							populateUpdateMeasurementData(aggValueIdentifierMap, msrmtDateTime, aggMC,
									updateStatementForAggMsrmtTbl);
						} catch (SQLException e) {
							logger.info(e.getMessage());
						}
					}
					// else, do nothing
				}

				// capture the most recent measurement date/time
				if (isNull(mostRecentMeasurementDateTimeFromMsrmts)
						|| msrmtDateTime.isAfter(mostRecentMeasurementDateTimeFromMsrmts)) {
					mostRecentMeasurementDateTimeFromMsrmts = msrmtDateTime;
				}

			}// End of Measurement Data entrySet loop

			// If the most recent data time from measurement table is not same as the previously stored one, then update the measuring component housed in the Hashmap with the same
			if (notNull(mostRecentMeasurementDateTimeFromMsrmts)
					&& (isNull(mostRecentMeasurementDateTime) || !mostRecentMeasurementDateTimeFromMsrmts
							.equals(mostRecentMeasurementDateTime))) {
				// Add most recent data to the map container
				mostRecentMsrmtDateTimeContainer.put(aggMC.getId().getIdValue(),
						mostRecentMeasurementDateTimeFromMsrmts);
			}
		}

		private void populateUpdateMeasurementData(
				Map<ValueIdentifierTypeLookup, BigDecimal> aggValueIdentifierMap,
				DateTime msrmtDateTime, MeasuringComponent aggMC, PreparedStatement updateStatement)
				throws SQLException {
			// Update parameters bind as: the optional condition, the 11 values, status datetime,
			// status, last update datetime, then measuring component id and datetime. That is 17
			// placeholders with a condition and 16 without.
			int index = 1;
			if (notNull(conditionForNewAggregatedMeasurements)) {
				updateStatement.setString(index++, conditionForNewAggregatedMeasurements);
			}

			BigInteger counter = BigInteger.ZERO;
			// 0 to 10 , inclusively
			while (counter.compareTo(BigInteger.TEN) <= 0) {
				// The values bind in counter order 0 to 10, so they fill 11 consecutive
				// placeholders.
				updateStatement.setBigDecimal(index++, aggValueIdentifierMap.get(
						valueIdentiferLookupCounterMap.get(counter)).toBigDecimal());
				counter = counter.add(BigInteger.ONE);
			}

			MaintenanceObjectInfo moInfo = MaintenanceObjectInfoCache
					.getMaintenanceObjectInfo(new MaintenanceObject_Id("D1-MSRMT"));

			DateTimeHelper dateTimeHelper = DateTimeHelper.Factory.newInstance();

			DateTime.bindToSQL(updateStatement, index++, dateTimeHelper
					.getStatusUpdateDateTime(moInfo));
			setBoStatuscode(updateStatement, aggMC.getMeasuringComponentType()
					.getMeasurementBusinessObjectId().getTrimmedValue(), index++);
			DateTime.bindToSQL(updateStatement, index++, dateTimeHelper.getDateTimeForField(moInfo,
					"lastUpdateDateTime"));

			// The measuring component id and datetime are bound after every value being set.
			updateStatement.setString(index++, aggMC.getId().getTrimmedValue());
			DateTime.bindToSQL(updateStatement, index++, msrmtDateTime);

			updateStatement.addBatch();
		}

		private void populateInsertMeasurementData(
				Map<ValueIdentifierTypeLookup, BigDecimal> aggValueIdentifierMap,
				DateTime msrmtDateTime, MeasuringComponent aggMC, PreparedStatement insertStatement)
				throws SQLException {

			// Insert parameters bind in a fixed order: measuring component id, datetime, the
			// optional condition, local datetime, the 11 values, business object, creation
			// datetime, status datetime, status and last update datetime. That is 20 placeholders
			// with a condition and 19 without, so the insert SQL must match.
			int index = 1;

			insertStatement.setString(index++, aggMC.getId().getTrimmedValue());
			DateTime.bindToSQL(insertStatement, index++, msrmtDateTime);

			if (notNull(conditionForNewAggregatedMeasurements)) {
				insertStatement.setString(index++, conditionForNewAggregatedMeasurements);
			}

			ShiftStandardDateTimeToLegal shiftStandardToLegal = ShiftStandardDateTimeToLegal.Factory
					.newInstance();
			// The same time zone is passed as both zones, so only the standard-to-legal shift is
			// applied; timeZone must be set before execute runs.
			DateTime localMsrmtDateTime = shiftStandardToLegal.shiftToLegal(timeZone, timeZone,
					msrmtDateTime);
			DateTime.bindToSQL(insertStatement, index++, localMsrmtDateTime);

			BigInteger counter = BigInteger.ZERO;
			// 0 to 10 , inclusively
			while (counter.compareTo(BigInteger.TEN) <= 0) {
				insertStatement.setBigDecimal(index++, aggValueIdentifierMap.get(
						valueIdentiferLookupCounterMap.get(counter)).toBigDecimal());
				counter = counter.add(BigInteger.ONE);
			}

			insertStatement.setString(index++, aggMC.getMeasuringComponentType()
					.getMeasurementBusinessObjectId().getTrimmedValue());

			MaintenanceObjectInfo moInfo = MaintenanceObjectInfoCache
					.getMaintenanceObjectInfo(new MaintenanceObject_Id("D1-MSRMT"));

			DateTimeHelper dateTimeHelper = DateTimeHelper.Factory.newInstance();

			DateTime.bindToSQL(insertStatement, index++, dateTimeHelper.getCreationDateTime(moInfo));
			DateTime.bindToSQL(insertStatement, index++, dateTimeHelper
					.getStatusUpdateDateTime(moInfo));
			setBoStatuscode(insertStatement, aggMC.getMeasuringComponentType()
					.getMeasurementBusinessObjectId().getTrimmedValue(), index++);
			DateTime.bindToSQL(insertStatement, index++, dateTimeHelper.getDateTimeForField(moInfo,
					"lastUpdateDateTime"));

			insertStatement.addBatch();
		}

		private
				void
				setBoStatuscode(
						PreparedStatement statement,
						String boName,
						int index) throws SQLException {

			// The first status string looked up is cached for the life of this instance and bound
			// for every later row, whatever boName is passed, so all measuring components handled
			// here must share one initial status.
			if (isNull(measurementStatusString)) {
				BusinessObjectInfo rawBOInfo = BusinessObjectInfoCache
						.getRequiredBusinessObjectInfo(boName);
				measurementStatusString = rawBOInfo.getInitialStatus().getStatusString();
			}
			statement.setString(index, measurementStatusString);
		}
	}

}
