/*
 * Computes daily communication-tracking measurements for an aggregator measuring component when
 * its business object enters a status. invoke reads the aggregator MC, its MC type's valid
 * constituent types, measurement BO and time zone, and runs the MC's constituent-determination
 * algorithms. It then works on a JDBC connection: it clears D1_GTT2 and, for each eligible row of
 * D1_GTT1, inserts one 1/0 row per day. It sums those rows per date time into a read percentage, a
 * count of MCs with data and a total MC count, and inserts or updates the aggregator's D1_MSRMT
 * rows in JDBC batches. Finally it advances the aggregator's currentAggregation through date and
 * chooses the next status; the fields set by invoke are shared with the inner helper class, so its
 * order of steps matters.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.context.ConnectionWork;
import com.norritec.base.support.context.ContextHolder;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.base.support.schema.MaintenanceObjectInfo;
import com.norritec.base.support.schema.MaintenanceObjectInfoCache;
import com.norritec.base.support.schema.metadata.SchemaFieldMD;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifiers;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.aggregation.determineConstituentMC.DetermineConstituentMCAlgorithmExecuter;
import com.norritec.d1.domain.aggregation.determineConstituentMC.DetermineConstituentMCAlgorithmSpot;
import com.norritec.d1.domain.aggregation.mdmMessage.MessageRepository;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.DateTimeHelper;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.common.StringUtilities;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.dom4j.Element;
import org.hibernate.engine.spi.SessionFactoryImplementor;

/**
 * The framework calls setBusinessObjectKey before invoke and reads getNextStatusCondition and
 * getUseDefaultNextStatus afterwards to decide the status transition.
 */
public class AggregateMeterCommunicationTrackingMatricsAlgComp_Impl extends
        AggregateMeterCommunicationTrackingMatricsAlgComp_Gen implements
        BusinessObjectEnterStatusAlgorithmSpot {

    /**
     * Used only when a batch returns unexpected row counts or a statement cannot be closed.
     */
    private static final Logger logger = LoggerFactory.getLogger(AggregateMeterCommunicationTrackingMatricsAlgComp.class);

    /**
     * Attribute names read from each measurement value definition soft parameter; together they
     * map a BO element XPath to the metric that fills it.
     */
    private static final String TARGET_ELEMENT = "targetElement";

    private static final String POPULATION_METHOD = "populationMethod";

    /**
     * Element names read from the aggregator MC BO and the MC type BO schemas.
     */
    private static final String AGGREGATOR_MEASURING_COMPONENT_ID = "measuringComponentId";
    private static final String MEASURING_COMPONENT_TYPE = "measuringComponentType";
    private static final String MC_TYPE = "mcType";
    private static final String VALUE_IDNT_TYPE = "valueIdentifierType";
    private static final String VALID_MC_TYPES = "validMCTypes";
    private static final String NEXT_AGGREGATION_HORIZON_GROUP = "nextAggregationHorizon";
    private static final String THROUGH_DATE_TIME = "throughDateTime";
    private static final String FROM_DATE_TIME = "fromDateTime";
    private static final String CONSUMPTION_AGGREGATED = "currentAggregation";
    private static final String CONSUMPTION_AGGREGATED_THROUGH_DTTM = "consumptionAggregatedThroughDateTime";
    private static final String ONE_TIME_AGGREGATION = "oneTimeAggregation";
    private static final String TIME_ZONE = "timeZone";
    /**
     * Maintenance object code used to look up the info that supplies creation, status update and
     * last update date times for measurement rows.
     */
    private static final String MEASUREMENT_MAINTENANCE_OBJECT = "D1-MSRMT";
    private static final String LAST_UPDATE_DATE_TIME = "lastUpdateDateTime";
    private static final String MEASUREMENT_BO = "measurementBo";

    /**
     * Supplied through setBusinessObjectKey; invoke reads the aggregator MC BO with it, so it must
     * be set first.
     */
    private BusinessObjectInstanceKey aggregatorMCBOInstanceKey = null;

    /**
     * Returned through getNextStatusCondition; set to the inactive condition only after a one-time
     * aggregation.
     */
    private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;

    /**
     * Maps target element XPath to population method text (for example an XPath to "1"). Both SQL
     * statements and both bind routines iterate this same map, so column order and bind order
     * match as long as it is not changed between building and binding. A repeated target element
     * keeps only the last method.
     */
    private Map<String, String> softParameterMap = null;

    /**
     * Initial status of the measurement BO, computed on first use by setBoStatuscode and reused
     * for every inserted or updated row.
     */
    private String measurementStatusString = null;

    /**
     * Captured at construction; readGTT1 runs the inner database work through it.
     */
    private FrameworkSession session = (FrameworkSession) SessionHolder.getSession();

    private RoundingHelper roundingHelper = RoundingHelper.Factory.newInstance();

    /**
     * JDBC batch size from the Hibernate settings. Since the row counters are at least 1 when
     * compared, a value of 0 means no batch is flushed early and all rows run at the end of
     * retrieveDataToPopulateMeasurementBO.
     */
    private int batchSize = 0;
    /**
     * Rows queued in the current update and insert batches; each is reset to 0 after a mid-run
     * flush.
     */
    private int updateStatementCount = 0;
    private int insertStatementCount = 0;
    private PreparedStatement insertStatement;
    private PreparedStatement updateStatement;

    /**
     * Resolved in invoke from the installation time zone code; used as source or target of every
     * date time shift.
     */
    private TimeZone installationTimeZone;

    /**
     * Elements of the MC type's validMCTypes list; isMCTypeValid compares each constituent's MC
     * type against their mcType text.
     */
    private List validMCTypesList;

    /**
     * Aggregator MC, its measurement BO code and its time zone (from the MC, else from the MC
     * type), all set in invoke before the database work.
     */
    private MeasuringComponent mc;
    private String msrmtBo;
    private TimeZone aggrTimeZone;

    // scaling
    private String fieldName = "MSRMT_VAL";

    /**
     * Returned through getUseDefaultNextStatus; true when the aggregation is not one-time.
     */
    private boolean useDefaultNextStatus = false;

    // time-zone
    public TimeZone effectiveTimeZone = null;
    /**
     * Loaded in execute and read again when converting the summed date times, so both conversions
     * follow the same setting.
     */
    public MultiTimeZoneSupportLookup multiTimeZoneSupportLookup;

    /*
     * Values of the populationMethod soft parameter: 1 - read percentage, 2 - count of MCs with received data,
     * 3 - total MCs
     */
    private static final int MAX_NUMBER_OF_POPULATION_METHOD = 3;
    /**
     * populateSoftParameterMap reports any method outside 1..3, and populateMsrmtValue binds a
     * value only for these three.
     */
    private static final int MIN_NUMBER_OF_POPULATION_METHOD = 1;
    private static final int READ_PERCENTAGE = 1;
    private static final int COUNT_RECEIVED_MCS = 2;
    private static final int TOTAL_MCS = 3;

    /**
     * The steps depend on each other: soft parameters and the measurement BO must be known before
     * the SQL is built, constituent determination runs before D1_GTT1 is read, and the aggregator
     * BO is updated only after the measurements are written.
     */
    public void invoke() {

        // Get the target element of soft parameter
        extractTargetElementAndPopulationMethodFromSoftParameters();

        // 1.1 Read the aggregation MC
        BusinessObjectInstance aggMCBOInstance = BusinessObjectDispatcher.read(aggregatorMCBOInstanceKey, true);

        // find the measuring component
        mc = (MeasuringComponent) new MeasuringComponent_Id(
                aggMCBOInstance.getElement().elementText(AGGREGATOR_MEASURING_COMPONENT_ID)).getEntity();

        // Get the MC type BO and BO instance
        BusinessObjectInstance measrCompTypeBOInstance = BusinessObjectInstance.create(mc.getMeasuringComponentType()
                .getBusinessObject());
        // The MC type BO instance is keyed by the MC type id and then read in full to reach
        // validMCTypes and measurementBo.
        measrCompTypeBOInstance.set(MEASURING_COMPONENT_TYPE, mc.getMeasuringComponentType().getId().getIdValue());
        measrCompTypeBOInstance = BusinessObjectDispatcher.read(measrCompTypeBOInstance);

        // Kept as a raw element list for isMCTypeValid to scan once per D1_GTT1 row.
        validMCTypesList = measrCompTypeBOInstance.getElement().element(VALID_MC_TYPES).elements();

        // Read the time zone from the MC first; if not populated, read it from the MC type

        aggrTimeZone = mc.fetchTimeZone();

        // Fallback to the MC type's time zone when the MC has none; it may still be null, in which
        // case execute takes it from D1_GTT1.
        if (isNull(aggrTimeZone)) {
            aggrTimeZone = mc.getMeasuringComponentType().fetchTimeZone();
        }

        // Error if measurementBo not defined
        msrmtBo = measrCompTypeBOInstance.getElement().elementText(MEASUREMENT_BO);
        // A missing measurement BO is reported because the insert and update statements and the
        // initial status are all derived from it.
        if (isNull(msrmtBo)) {
            addError(MessageRepository.measurementBONotdefinedOnAggregatorMCType());
        }

        // Retrieving from and throughDateTime on the next aggregation horizon group
        Element aggregation = aggMCBOInstance.getElement().element(NEXT_AGGREGATION_HORIZON_GROUP);
        // Both horizon ends stay null unless the nextAggregationHorizon group and the matching
        // child element exist.
        DateTime aggrHorizonFromDateTime = null;
        DateTime aggrHorizonThroughDateTime = null;

        if (notNull(aggregation) && notNull(aggregation.element(FROM_DATE_TIME))) {
            aggrHorizonFromDateTime = DateTime.fromIso(aggregation.elementText(FROM_DATE_TIME));
        }

        if (notNull(aggregation) && notNull(aggregation.element(THROUGH_DATE_TIME))) {
            aggrHorizonThroughDateTime = DateTime.fromIso(aggregation.elementText(THROUGH_DATE_TIME));
        }

        // The Boolean string constructor gives true only for text equal to "true" ignoring case;
        // any other text or no text gives false.
        Boolean oneTimeAggregation = new Boolean(aggMCBOInstance.getElement().element(CONSUMPTION_AGGREGATED)
                .elementText(ONE_TIME_AGGREGATION));

        // One-time aggregation requires both horizon ends.
        if (oneTimeAggregation && (isNull(aggrHorizonFromDateTime) || isNull(aggrHorizonThroughDateTime))) {
            addError(MessageRepository.fromAndThroughDttmMustBePopulated());
        }

        // Runs the aggregator MC's find-constituent-MC system event algorithms through the
        // executer before D1_GTT1 is read in the same session.
        DetermineConstituentMCAlgorithmExecuter executer = new DetermineConstituentMCAlgorithmExecuter(mc);
        BusinessObjectDispatcher.executeBusinessObjectAlgorithms(mc, BusinessObjectSystemEventLookup.constants.FIND_CONSTITUENT_M_C,
                executer, DetermineConstituentMCAlgorithmSpot.class);

        installationTimeZone = (TimeZone) new TimeZone_Id(InstallationHelper.getTimeZoneCode()).getEntity();

        // Read from the Hibernate session factory settings; see batchSize.
        batchSize = ((SessionFactoryImplementor) ContextHolder.getContext().getHibernateFactory()).getSettings()
                .getJdbcBatchSize();

        // Read the GTT1
        readGTT1();

        // Update the currentAggregation
        updateAggregatorMCBOInstance(aggMCBOInstance, oneTimeAggregation, aggrHorizonThroughDateTime);
    }

    /**
     * updates the aggregator MC's BO with the timeZone and the consumption aggregated through date time
     * 
     * @param aggMCBOInstance
     * @param oneTimeAggregation
     * @param aggrHorizonThroughDateTime
     */

    private void updateAggregatorMCBOInstance(BusinessObjectInstance aggMCBOInstance, Boolean oneTimeAggregation,
            DateTime aggrHorizonThroughDateTime) {
        // The currentAggregation group is assumed present, as invoke already read
        // oneTimeAggregation from it.
        Element currentAggregationGroupNode = aggMCBOInstance.getElement().element(CONSUMPTION_AGGREGATED);

        // Without a horizon through date the stored consumption aggregated through date time is
        // left unchanged; otherwise it is overwritten or added.
        if (notNull(aggrHorizonThroughDateTime)) {
            if (notNull(currentAggregationGroupNode.element(CONSUMPTION_AGGREGATED_THROUGH_DTTM))) {
                currentAggregationGroupNode.element(CONSUMPTION_AGGREGATED_THROUGH_DTTM)
                        .setText(aggrHorizonThroughDateTime.toString());
            } else {
                currentAggregationGroupNode.addElement(CONSUMPTION_AGGREGATED_THROUGH_DTTM).setText(
                        aggrHorizonThroughDateTime.toString());
            }
        }
        // Stores the resolved time zone, which may have come from the MC type, and saves the
        // document with fastUpdate.
        aggMCBOInstance.set(TIME_ZONE, (BusinessEntity) aggrTimeZone);
        BusinessObjectDispatcher.fastUpdate(aggMCBOInstance.getDocument());

        // One-time aggregation moves the BO to the status reached by the inactive condition;
        // otherwise the framework's default next status is used.
        if (oneTimeAggregation) {
            nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.D_1_INACTIVE;
        } else {
            useDefaultNextStatus = true;
        }
    }

    /**
     * gives control to the inner class - AggregatorDBHelper
     */

    private void readGTT1() {
        // doWork hands a JDBC connection to AggregatorDBHelper.execute.
        session.doWork(new AggregatorDBHelper());
    }

    /**
     * Inner, non-static class so that execute can read and set the outer instance's time zone,
     * feature flag and statement fields.
     */
    private class AggregatorDBHelper extends ConnectionWork {

        /**
         * Option type whose multi-time-zone feature configuration is read.
         */
        private static final String OPTION_TYPE = "D1MT";

        /**
         * Builds the daily 1/0 rows in D1_GTT2 for each eligible constituent, then calls
         * retrieveDataToPopulateMeasurementBO to write the aggregator measurements.
         */
        public void execute(Connection connection) throws SQLException {
            ResultSet resultSet = null;
            try {
                // 2. Clear GTT2
                effectiveTimeZone = aggrTimeZone;
                // D1_GTT2 is emptied first so rows from an earlier run are not summed again.
                deleteFromGTT2(connection);

                // 3. check if multi-time zone is enabled
                MultiTimeZoneHelper multiTimeZoneHelper = MultiTimeZoneHelper.Factory.newInstance();
                // May return null; both checks of this lookup treat null as disabled.
                multiTimeZoneSupportLookup = multiTimeZoneHelper.retrieveMTZSupportFeatureConfiguration(OPTION_TYPE);

                // 4. Execute the query on GTT1 and insert its values into GTT2
                resultSet = executeQueryOnGTT1(connection);

                // Iterate the result set and for every row iterate the days between start and end
                while (resultSet.next()) {
                    // Retrieve the start and end date of GTT1
                    DateTime gtt1StartDate = DateTime.fromResultSet(resultSet, "START_DTTM");
                    DateTime gtt1EndDate = DateTime.fromResultSet(resultSet, "END_DTTM");
                    String gtt1MC = resultSet.getString("MEASR_COMP_ID");
                    MeasuringComponent measuringComponent = (MeasuringComponent) new MeasuringComponent_Id(gtt1MC)
                            .getEntity();

                    // check if the mc type is valid
                    if (!isMCTypeValid(measuringComponent.getMeasuringComponentType())) {
                        continue;
                    }

                    // Check how to use
                    MeasuringComponentUsageLookup howToUse = measuringComponent.getHowToUse();
                    // When the apply how-to-usage parameter is "Y", constituents whose usage is
                    // CHECK are skipped.
                    if (notNull(getApplyHowToUsage()) && getApplyHowToUsage().equals("Y")
                            && MeasuringComponentUsageLookup.constants.CHECK.equals(howToUse)) {
                        continue;
                    }

                    // Converts the latest non-estimated measurement date time from standard to
                    // legal time within the installation time zone; a constituent with no such
                    // date time is skipped below.
                    DateTime mostRecentNonEstimatedReadDateTime = shiftDateTimeWithDuplicateHour(
                            measuringComponent.getMostRecentNonEstimatedMeasurementDateTime(), false, true,
                            installationTimeZone, installationTimeZone);

                    // if most recent non estimated measurement date time is null continue
                    if (isNull(mostRecentNonEstimatedReadDateTime)) {
                        continue;
                    }

                    // Initialize the effective time zone if this is the first iteration
                    if (isNull(effectiveTimeZone)) {
                        effectiveTimeZone = (TimeZone) new TimeZone_Id(resultSet.getString("TIME_ZONE_CD")).getEntity();
                    }

                    // If the multi-time zone support is enabled then first shift the most recent non estimated
                    // read date time for the given MC
                    if (notNull(multiTimeZoneSupportLookup) && multiTimeZoneSupportLookup.isYes()) {
                        // With multi-time-zone support, the date time is shifted again from the
                        // installation zone to the effective zone, both in legal time.
                        mostRecentNonEstimatedReadDateTime = shiftDateTimeWithDuplicateHour(
                                mostRecentNonEstimatedReadDateTime, true, true, installationTimeZone,
                                effectiveTimeZone);
                    }

                    // A new statement is prepared for each constituent and closed after its batch
                    // runs.
                    PreparedStatement preparedStatement = null;

                    StringBuffer queryString = new StringBuffer();
                    queryString.append("INSERT INTO D1_GTT2 ");
                    queryString.append("(MEASR_COMP_ID,MSRMT_DTTM, MSRMT_VAL) VALUES (?,?,?)");
                    preparedStatement = connection.prepareStatement(queryString.toString());

                    DateTime gtt2MsrmtDttm;
                    // Adds one row per day with the day's end as measurement date time. Example:
                    // start 1 Jan 00:00, end 4 Jan 00:00 and latest read 3 Jan 10:00 give rows for
                    // 2 Jan (1), 3 Jan (1) and 4 Jan (0). If start is not before end, no rows are
                    // added.
                    while (gtt1StartDate.compareTo(gtt1EndDate) < 0) {
                        // insert one row per day into GTT2, the measurement date time being the end of the day
                        gtt2MsrmtDttm = gtt1StartDate.addDays(1);
                        preparedStatement.setString(1, measuringComponent.getId().getIdValue());
                        DateTime.bindToSQL(preparedStatement, 2, gtt2MsrmtDttm);

                        // value 1 if data was received for this date time, otherwise 0
                        if (gtt2MsrmtDttm.isSameOrBefore(mostRecentNonEstimatedReadDateTime)) {
                            preparedStatement.setInt(3, 1);
                        } else {
                            preparedStatement.setInt(3, 0);
                        }
                        preparedStatement.addBatch();
                        // Advancing to the row just added stops the loop once the end is reached.
                        gtt1StartDate = gtt2MsrmtDttm;
                    }

                    if (notNull(preparedStatement)) {
                        preparedStatement.executeBatch();
                        preparedStatement.clearBatch();
                        preparedStatement.close();
                    }
                }
                // Runs only after every D1_GTT1 row is processed, so the sums cover all
                // constituents.
                retrieveDataToPopulateMeasurementBO(connection);
            } catch (SQLException e) {
                throw LoggedException.wrap("Error executing SQL ", e);
            } finally {
                // The D1_GTT1 statement is not closed by executeQueryOnGTT1, so it is closed here
                // along with its result set.
                if (resultSet != null) {
                    Statement gtt1Statement = resultSet.getStatement();
                    resultSet.close();
                    gtt1Statement.close();
                }
            }
        }
    }

    /**
     * sums up GTT2 per measurement date time and inserts or updates the aggregator's measurements
     * 
     * @param connection
     * @throws SQLException
     */
    private void retrieveDataToPopulateMeasurementBO(Connection connection) throws SQLException {

        // For each date time, the sum of the 1/0 values counts constituents with data and the
        // count gives the constituents that have a row. Example: values 1, 1, 0 give 2 and 3.
        com.norritec.base.api.sql.PreparedStatement preparedStatement = null;
        StringBuilder queryString = new StringBuilder(
                "SELECT MSRMT_DTTM, SUM(MSRMT_VAL) TOT_MC_RCVD_DATA, COUNT(MEASR_COMP_ID) TOT_MC");
        queryString.append(" FROM D1_GTT2 GROUP BY MSRMT_DTTM ORDER BY MSRMT_DTTM");

        // Runs through the framework's statement, and list loads every grouped row into memory
        // before any measurement is written.
        preparedStatement = createPreparedStatement(queryString.toString(),
                AggregateMeterCommunicationTrackingMatricsAlgComp.class.getName());

        List<SQLResultRow> resultsList = preparedStatement.list();

        // Both statements are built once before the loop, from the same soft parameter map used in
        // binding.
        createInsertQuery(connection);

        createUpdateQuery(connection);

        for (SQLResultRow row : resultsList) {
            DateTime msrmtDttm = row.getDateTime("MSRMT_DTTM");

            // The summed date times are in legal time; they are shifted back to standard
            // installation time, from the effective zone when multi-time-zone support is on.
            if (notNull(multiTimeZoneSupportLookup) && multiTimeZoneSupportLookup.isYes()) {
                msrmtDttm = shiftDateTimeWithDuplicateHour(msrmtDttm, true, false, effectiveTimeZone,
                        installationTimeZone);
            } else {

                msrmtDttm = shiftDateTimeWithDuplicateHour(msrmtDttm, true, false, installationTimeZone,
                        installationTimeZone);
            }
            BigDecimal countOfMCsWithData = row.getBigDecimal("TOT_MC_RCVD_DATA");
            BigDecimal totalMcs = row.getBigDecimal("TOT_MC");
            // Percentage via doubles: 2 of 3 constituents gives 66.666..., later scaled by the
            // rounding helper.
            BigDecimal readPercentage = new BigDecimal((countOfMCsWithData.doubleValue() / totalMcs.doubleValue()) * 100);
            // An existing measurement of the aggregator MC at this date time is updated; otherwise
            // a new row is inserted.
            Measurement currentMeasurement = (Measurement) new Measurement_Id(mc, msrmtDttm).getEntity();

            if (isNull(currentMeasurement)) {
                insertMeasurements(msrmtDttm, readPercentage, countOfMCsWithData, totalMcs);
            } else {
                updateMeasurements(msrmtDttm, readPercentage, countOfMCsWithData, totalMcs);
            }
        }

        // Runs the remaining partial batches, updates before inserts, then closes both statements.
        executeVerifiedBatchInsertUpdate(updateStatement, updateStatementCount);
        closeSQL(updateStatement);

        executeVerifiedBatchInsertUpdate(insertStatement, insertStatementCount);
        closeSQL(insertStatement);

    }

    /**
     * creates the update query
     * 
     * @param connection
     * @throws SQLException
     */

    private void createUpdateQuery(Connection connection) throws SQLException {
        // Column order is condition flag, one column per soft parameter target element, status,
        // status update and last update date times, then the key; updateMeasurements binds in
        // exactly this order.
        StringBuilder updateQuery = new StringBuilder("UPDATE D1_MSRMT SET MSRMT_COND_FLG=? ");

        BusinessObjectInfo boInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(msrmtBo);

        for (Map.Entry<String, String> mapEntry : softParameterMap.entrySet()) {
            String targetElementXPath = mapEntry.getKey();
            // The target element XPath is resolved in the measurement BO schema to its table
            // column name; an XPath with no field is reported as an error.
            SchemaFieldMD schemaField = boInfo.getSchemaMD().getFieldNamed(targetElementXPath);
            if (notNull(schemaField)) {
                String columnName = schemaField.getMdFieldName();
                updateQuery.append(", " + columnName + "= ? ");
            } else {
                addError(MessageRepository.invalidtargetElementXpath(targetElementXPath));
            }
        }
        updateQuery.append(", BO_STATUS_CD=? , STATUS_UPD_DTTM=? , LAST_UPDATE_DTTM=? "
                + " WHERE MEASR_COMP_ID=? AND MSRMT_DTTM=?");

        updateStatement = connection.prepareStatement(updateQuery.toString());
    }

    /**
     * create the insert query
     * 
     * @param connection
     * @throws SQLException
     */

    private void createInsertQuery(Connection connection) throws SQLException {
        // Placeholders are four fixed columns, one per soft parameter map entry, then five
        // trailing columns; two map entries give eleven placeholders.
        StringBuilder insertBindVariable = new StringBuilder();
        StringBuilder insertQuery = new StringBuilder(
                "INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_COND_FLG, MSRMT_LOCAL_DTTM ");

        BusinessObjectInfo boInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(msrmtBo);

        for (Map.Entry<String, String> mapEntry : softParameterMap.entrySet()) {
            String targetElementXPath = mapEntry.getKey();
            SchemaFieldMD schemaField = boInfo.getSchemaMD().getFieldNamed(targetElementXPath);
            if (notNull(schemaField)) {
                String columnName = schemaField.getMdFieldName();
                insertQuery.append(", ");
                insertQuery.append(columnName);
            } else {
                addError(MessageRepository.invalidtargetElementXpath(targetElementXPath));
            }
            // A placeholder is added for every map entry, matching the loop in insertMeasurements
            // that binds one value per entry.
            insertBindVariable.append(", ? ");
        }

        insertQuery
                .append(" , BO_STATUS_CD, BUS_OBJ_CD, CRE_DTTM, STATUS_UPD_DTTM,LAST_UPDATE_DTTM) VALUES(?, ?, ?, ? ");
        insertQuery.append(insertBindVariable);
        insertQuery.append(", ?, ?, ?, ?,?) ");

        // Prepared once and reused for all rows through batching.
        insertStatement = connection.prepareStatement(insertQuery.toString());

    }

    /**
     * measurements to be updated
     * 
     * @param msrmtDttm
     * @param readPercentage
     * @param countOfMCsWithData
     * @param totalMcs
     * @throws SQLException
     */
    private void updateMeasurements(DateTime msrmtDttm, BigDecimal readPercentage, BigDecimal countOfMCsWithData,
            BigDecimal totalMcs) throws SQLException {
        // Measurement maintenance object info supplies the status update and last update date
        // times.
        MaintenanceObjectInfo moInfo = MaintenanceObjectInfoCache.getMaintenanceObjectInfo(new MaintenanceObject_Id(
                MEASUREMENT_MAINTENANCE_OBJECT));
        DateTimeHelper dateTimeHelper = DateTimeHelper.Factory.newInstance();
        int index = 1;

        // The condition flag is parameter 1, matching the first SET column.
        updateStatement.setString(index++, getDefaultMeasurementConditionOfAggregatedMeasurements());
        for (Map.Entry<String, String> mapEntry : softParameterMap.entrySet()) {

            // The population method text is parsed per entry; populateMsrmtValue returns the next
            // parameter index.
            Integer populationMethod = new Integer(mapEntry.getValue());
            index = populateMsrmtValue(updateStatement, index, populationMethod, readPercentage, countOfMCsWithData,
                    totalMcs);

        }
        // Status, audit date times and the where-clause key follow the mapped columns, in
        // statement order.
        setBoStatuscode(updateStatement, msrmtBo, index++);
        DateTime.bindToSQL(updateStatement, index++, dateTimeHelper.getStatusUpdateDateTime(moInfo));
        DateTime.bindToSQL(updateStatement, index++,
                dateTimeHelper.getDateTimeForField(moInfo, LAST_UPDATE_DATE_TIME));

        updateStatement.setString(index++, mc.getId().getTrimmedValue());
        DateTime.bindToSQL(updateStatement, index++, msrmtDttm);

        // When the queued count reaches the batch size, the batch runs, is cleared and the counter
        // restarts at 0.
        updateStatement.addBatch();
        updateStatementCount++;

        if (updateStatementCount == batchSize) {
            executeVerifiedBatchInsertUpdate(updateStatement, updateStatementCount);
            updateStatement.clearBatch();
            updateStatementCount = 0;
        }

    }

    /**
     * measurements to be inserted
     * 
     * @param msrmtDttm
     * @param readPercentage
     * @param countOfMCsWithData
     * @param totalMcs
     * @throws SQLException
     */
    private void insertMeasurements(DateTime msrmtDttm, BigDecimal readPercentage, BigDecimal countOfMCsWithData,
            BigDecimal totalMcs) throws SQLException {

        MaintenanceObjectInfo moInfo = MaintenanceObjectInfoCache.getMaintenanceObjectInfo(new MaintenanceObject_Id(
                MEASUREMENT_MAINTENANCE_OBJECT));
        DateTimeHelper dateTimeHelper = DateTimeHelper.Factory.newInstance();
        int index = 1;

        // The first four parameters match the fixed columns MC id, measurement date time,
        // condition flag and local date time.
        insertStatement.setString(index++, mc.getId().getTrimmedValue());
        DateTime.bindToSQL(insertStatement, index++, msrmtDttm);
        insertStatement.setString(index++, getDefaultMeasurementConditionOfAggregatedMeasurements());
        // The local date time is the standard installation time converted to legal time in the
        // same zone.
        DateTime.bindToSQL(
                insertStatement,
                index++,
                shiftDateTimeWithDuplicateHour(msrmtDttm, false, true, installationTimeZone, installationTimeZone));

        for (Map.Entry<String, String> mapEntry : softParameterMap.entrySet()) {

            Integer populationMethod = new Integer(mapEntry.getValue());
            index = populateMsrmtValue(insertStatement, index, populationMethod, readPercentage, countOfMCsWithData,
                    totalMcs);

        }

        // Trailing parameters fill status, BO code, creation, status update and last update date
        // times in statement order.
        setBoStatuscode(insertStatement, msrmtBo, index++);
        insertStatement.setString(index++, msrmtBo);
        DateTime.bindToSQL(insertStatement, index++, dateTimeHelper.getCreationDateTime(moInfo));
        DateTime.bindToSQL(insertStatement, index++, dateTimeHelper.getStatusUpdateDateTime(moInfo));
        DateTime.bindToSQL(insertStatement, index++,
                dateTimeHelper.getDateTimeForField(moInfo, LAST_UPDATE_DATE_TIME));

        insertStatement.addBatch();
        insertStatementCount++;

        // Same flush rule as updates: run, clear and reset when the batch size is reached.
        if (insertStatementCount == batchSize) {
            executeVerifiedBatchInsertUpdate(insertStatement, insertStatementCount);
            insertStatement.clearBatch();
            insertStatementCount = 0;
        }

    }

    /**
     * executes the batch of the prepared statement and verifies the row counts
     * 
     * @param statement
     * @param num
     * @throws SQLException
     */

    private void executeVerifiedBatchInsertUpdate(PreparedStatement statement, int num) throws SQLException {
        // With no queued rows nothing runs, which avoids executing an empty batch.
        if (num == 0) {
            return;
        }

        // The driver must return one count per queued row, and each count must be 1 or
        // SUCCESS_NO_INFO; any other count raises a logged exception.
        int[] results = statement.executeBatch();
        if (results.length != num) {
            throw LoggedException.raised(logger, "JDBC driver did not return the expected number of row counts. "
                    + "Expected " + num + " but got " + results.length);
        }

        for (int numInserted : results) {
            if (numInserted != Statement.SUCCESS_NO_INFO && numInserted != 1) {
                throw LoggedException.raised(logger,
                        "JDBC driver did not return expected number of inserted rows, expected 1 but got "
                                + numInserted);
            }
        }
    }

    /**
     * closes the statement
     * 
     * @param statement
     */
    protected void closeSQL(PreparedStatement statement) {
        // A failure while closing is wrapped and rethrown, not ignored.
        try {
            if (statement != null) {
                statement.close();
            }
        } catch (Exception e) {
            throw LoggedException.wrap(logger, "Serious error - unable to cleanup after previous error", e);
        }
    }

    /**
     * The initial status is looked up once per instance and reused for later rows.
     */
    private void setBoStatuscode(PreparedStatement statement, String boName, int index) throws SQLException {

        if (isNull(measurementStatusString)) {
            BusinessObjectInfo rawBOInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(boName);
            measurementStatusString = rawBOInfo.getInitialStatus().getStatusString();
        }
        statement.setString(index, measurementStatusString);
    }

    /**
     * populates the various MsrmtVal according to their population method
     * 
     * @param statement
     * @param index
     * @param populationMethod
     * @param readPercentage
     * @param countOfMCsWithData
     * @param totalMcs
     * @return
     * @throws SQLException
     */
    private int populateMsrmtValue(PreparedStatement statement, int index, Integer populationMethod,
            BigDecimal readPercentage, BigDecimal countOfMCsWithData, BigDecimal totalMcs) throws SQLException {
        // Binds one scaled metric for methods 1 to 3 and advances the index by one; any other
        // method binds nothing and returns the index unchanged.
        switch (populationMethod) {
        case (READ_PERCENTAGE):
            statement.setBigDecimal(index++, roundingHelper.scaleValue(fieldName, readPercentage).toBigDecimal());
            break;
        case (COUNT_RECEIVED_MCS):
            statement.setBigDecimal(index++,
                    roundingHelper.scaleValue(fieldName, countOfMCsWithData).toBigDecimal());
            break;
        case (TOTAL_MCS):
            statement.setBigDecimal(index++, roundingHelper.scaleValue(fieldName, totalMcs).toBigDecimal());
            break;
        default:
            return index;
        }
        return index;
    }

    /**
     * checks if a valid MC type exists, which has entry for this MC.
     * 
     * 
     * @param mcType
     * @return
     */

    private Boolean isMCTypeValid(MeasuringComponentType mcType) {
        // Finds the first validMCTypes entry whose mcType equals the trimmed MC type id and
        // returns true for it, false when none matches. When that entry's value identifier type is
        // not a measurement, the MC type must define a value identifier of that type, or an error
        // is reported; the last matching identifier's unit of measure is kept.
        UnitOfMeasureD1 sourceUOM = null;
        ValueIdentifierTypeLookup valueIdentifierType = null;

        Iterator validMCTypesIterator = validMCTypesList.iterator();
        while (validMCTypesIterator.hasNext()) {
            Element listNode = (Element) validMCTypesIterator.next();
            String validMCType = listNode.elementText(MC_TYPE);
            if (validMCType.equals(mcType.getId().getTrimmedValue())) {

                valueIdentifierType = (ValueIdentifierTypeLookup) LookupHelper.getLookupInstance(
                        ValueIdentifierTypeLookup.class, listNode.elementText(VALUE_IDNT_TYPE));

                if (!valueIdentifierType.isMeasurement()) {
                    MeasuringComponentTypeValueIdentifiers mcTypeValueIdentifiers = mcType.getValueIdentifiers();
                    Iterator<MeasuringComponentTypeValueIdentifier> mcTypeValueIdentifiersIterator = mcTypeValueIdentifiers
                            .iterator();
                    while (mcTypeValueIdentifiersIterator.hasNext()) {
                        MeasuringComponentTypeValueIdentifier mcTypeValueIdentifier = mcTypeValueIdentifiersIterator
                                .next();
                        if (mcTypeValueIdentifier.fetchIdValueIdentifierType().compareTo(valueIdentifierType) == 0) {
                            sourceUOM = mcTypeValueIdentifier.fetchUnitOfMeasure();
                        }
                    }
                    if (isNull(sourceUOM)) {
                        addError(MessageRepository.noValueIdentifierTypeDefinedOnMeasuringComponentType(
                                valueIdentifierType.toLocalizedString(), mcType.getId().getIdValue()));
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * executes the query to read the measuring components from GTT1
     * 
     * @param connection
     * @return
     */
    private ResultSet executeQueryOnGTT1(Connection connection) {
        // Selects every row of D1_GTT1; the statement stays open because execute closes it through
        // the result set.
        StringBuffer queryString = new StringBuffer();
        queryString.append("SELECT MEASR_COMP_ID, START_DTTM, END_DTTM , TIME_ZONE_CD ");
        queryString.append("FROM D1_GTT1 ");

        PreparedStatement statement;
        ResultSet result;
        try {
            statement = connection.prepareStatement(queryString.toString());
            result = statement.executeQuery();
        } catch (SQLException e) {
            throw LoggedException.wrap("Error executing SQL " + queryString, e);
        }
        return result;

    }

    /**
     * deletes all rows of table D1_GTT2
     * 
     * @param connection
     * @throws SQLException
     */
    private void deleteFromGTT2(Connection connection) throws SQLException {
        // Removes all rows of D1_GTT2 and closes its statement.
        StringBuffer deleteQuery = new StringBuffer("DELETE FROM D1_GTT2");
        PreparedStatement delStatement = connection.prepareStatement(deleteQuery.toString());
        delStatement.execute();
        delStatement.close();
    }

    /**
     * shift date time to time zone according to inputinlegalSwitch and outputinLegalSwtich
     * 
     * @param dateTime
     * @param inputInLegal
     * @param outputInLegal
     * @param sourceTimeZone
     * @param targetTimeZone
     * @return
     */
    private DateTime shiftDateTimeWithDuplicateHour(DateTime dateTime, Boolean inputInLegal, Boolean outputInLegal,
            TimeZone sourceTimeZone, TimeZone targetTimeZone) {
        // Wraps the shared shift routine: the switches say whether input and output are in legal
        // time, and the zones give source and target.
        ShiftDateTimeWithDuplicateHourInputOutputData shiftDateinputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory
                .newInstance();
        shiftDateinputOutputData.setDateTime(dateTime);
        shiftDateinputOutputData.setInLegalSwitch(inputInLegal); // pass as input
        shiftDateinputOutputData.setOutputLegalSwitch(outputInLegal);// pass as input
        shiftDateinputOutputData.setTimeZone(sourceTimeZone);// source tme zone
        shiftDateinputOutputData.setTargetTimeZone(targetTimeZone); // target tme zone
        shiftDateinputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);
        ShiftDateTimeWithDuplicateHour shiftDateTime = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
        shiftDateTime.shiftDateTimeWithDuplicateHour(shiftDateinputOutputData);
        return shiftDateinputOutputData.getOutputDateTime();
    }

    /**
     * extracts soft parameters.
     * 
     */
    private void extractTargetElementAndPopulationMethodFromSoftParameters() {

        // The map is rebuilt on each invoke from up to eleven measurement value definitions;
        // absent ones are ignored.
        softParameterMap = new HashMap<String, String>();

        populateSoftParameterMap(getMeasurementValueDefinition());
        populateSoftParameterMap(getMeasurementValueDefinition1());
        populateSoftParameterMap(getMeasurementValueDefinition2());
        populateSoftParameterMap(getMeasurementValueDefinition3());
        populateSoftParameterMap(getMeasurementValueDefinition4());
        populateSoftParameterMap(getMeasurementValueDefinition5());
        populateSoftParameterMap(getMeasurementValueDefinition6());
        populateSoftParameterMap(getMeasurementValueDefinition7());
        populateSoftParameterMap(getMeasurementValueDefinition8());
        populateSoftParameterMap(getMeasurementValueDefinition9());
        populateSoftParameterMap(getMeasurementValueDefinition10());
    }

    /**
     * Each parameter is read for targetElement and populationMethod attributes; blank values and
     * methods outside 1..3 are reported, and the pair is then stored.
     */
    private void populateSoftParameterMap(String softParameter) {
        if (notNull(softParameter)) {
            String targetElement = (String) StringUtilities.extractXMLAttributes(softParameter).get(TARGET_ELEMENT);
            String populationMethod = (String) StringUtilities.extractXMLAttributes(softParameter).get(
                    POPULATION_METHOD);
            if (isBlankOrNull(targetElement)) {
                addError(MessageRepository.targetElementMustNotBeBlankOrNull(softParameter));
            }
            if (isBlankOrNull(populationMethod)) {
                addError(MessageRepository.populationMethodMustNotBeBlankOrNull(softParameter));
            }
            if (Integer.valueOf(populationMethod) < MIN_NUMBER_OF_POPULATION_METHOD
                    || Integer.valueOf(populationMethod) > MAX_NUMBER_OF_POPULATION_METHOD) {
                addError(MessageRepository.invalidPopulationmethod(populationMethod));
            }
            softParameterMap.put(targetElement, populationMethod);
        }
    }

    public void setBusinessObject(BusinessObject bo) {
    }

    /**
     * Stores the key that invoke reads.
     */
    public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
        aggregatorMCBOInstanceKey = boRequest;

    }

    @Override
    public void setAction(BusinessObjectActionLookup boAction) {
    }

    /**
     * No explicit status is given; the transition comes from the condition or the default next
     * status flag.
     */
    public BusinessObjectStatusCode getNextStatus() {
        return null;
    }

    public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
        return nextStatusCondition;
    }

    public boolean getUseDefaultNextStatus() {
        return useDefaultNextStatus;
    }

    public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
        return null;
    }

    /**
     * Post processing is never forced by this algorithm.
     */
    public boolean getForcePostProcessing() {
        return false;
    }
}
