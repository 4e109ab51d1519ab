/*
 * Loads a list of measurements into D1_MSRMT_TMP inside a JDBC connection callback.
 * processMeasurementTemporaryTableData passes an inner ConnectionWork to the session's doWork. Its
 * execute first calls D1_TRUNC_GTT_PROC to empty the table, then adds one batched insert per
 * measurement and runs the batch once. A row's time is either the measurement's own time or the
 * previous row's time plus the SPI interval, so input order matters. SQL failures are wrapped with
 * the logger and the insert text.
 */
package com.norritec.d1.domain.admin.usageRule.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.support.context.ConnectionWork;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.usageRule.data.PopulateMeasurementTempInputData;
import com.norritec.d1.domain.admin.usageRule.data.PopulateMsrmtTempInputMsrmtData;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

public class PopulateMeasurementTemp_Impl extends GenericBusinessComponent implements PopulateMeasurementTemp {

    /**
     * Local static final definition of the logger
     */
    private static final Logger logger = LoggerFactory.getLogger(PopulateMeasurementTemp_Impl.class);

    public void processMeasurementTemporaryTableData(
            PopulateMeasurementTempInputData populateMeasurementTempInputData) {
        FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
        session.doWork(new PopulateMeasurementTempDBHelper(populateMeasurementTempInputData));
    }

    private class PopulateMeasurementTempDBHelper extends ConnectionWork {

        /**
         * Captured at construction and read once by execute.
         */
        private PopulateMeasurementTempInputData populateMeasurementTempInputData = null;

        public PopulateMeasurementTempDBHelper(
                PopulateMeasurementTempInputData populateMeasurementTempInputData) {
            this.populateMeasurementTempInputData = populateMeasurementTempInputData;
        }

        public void execute(Connection connection) throws SQLException {
            StringBuffer queryString = new StringBuffer();
            PreparedStatement preparedStatement = null;
            PreparedStatement deletePreparedStatement = null;
            try {
            	try {
                    // Empties the table first so rows from an earlier call do not mix with this
                    // batch.
                    CallableStatement proc = connection.prepareCall("{ call D1_TRUNC_GTT_PROC( ?) }");
                    proc.setString(1, "D1_MSRMT_TMP");
                    proc.execute();
                    logger.info("Truncate Executed.");
                    List<PopulateMsrmtTempInputMsrmtData> measurementDataList = populateMeasurementTempInputData
                            .getPopulateMsrmtTempInputMsrmtDataList();
                    DateTime startDateTime = populateMeasurementTempInputData.getStartDateTime();
                    TimeInterval spi = populateMeasurementTempInputData.getSpi();
                    queryString.append("INSERT INTO D1_MSRMT_TMP ");
                    queryString.append("(MSRMT_DTTM, MSRMT_VAL, MSRMT_COND_FLG) VALUES (?,?, ?)");
                    preparedStatement = connection.prepareStatement(queryString.toString());
                    // Running time carried across rows; it starts at startDateTime, so the first
                    // row without a time lands one SPI after the start.
                    DateTime dataTime = startDateTime;

                    for (PopulateMsrmtTempInputMsrmtData measurementData : measurementDataList) {
                        DateTime msrmtDateTime = measurementData.getMeasurementDateTime();
                        // A missing value is inserted as zero, not null.
                        BigDecimal msrmtVal = BigDecimal.ZERO;
                        if (isNull(msrmtDateTime)) {
                            // An untimed row needs a start time and a non-zero SPI; otherwise an
                            // error is added.
                            if (isNull(dataTime) || isNull(spi) || spi.compareTo(TimeInterval.ZERO) == 0) {
                                addError(MessageRepository
                                        .startDateTimeAndSpiOrMeasurementDateTimeIsRequired());
                            }
                            // Example: start 10:00 with a 15-minute SPI gives 10:15 and then 10:30
                            // for two untimed rows.
                            dataTime = dataTime.add(spi);
                        } else {
                            // A timed row resets the running time; an untimed row after a row at
                            // 11:00 gets 11:15.
                            dataTime = msrmtDateTime;
                        }
                        if (notNull(measurementData.getMeasurementValue())) {
                            msrmtVal = measurementData.getMeasurementValue().toBigDecimal();
                        }
                        
                        DateTime.bindToSQL(preparedStatement, 1, dataTime);
                        preparedStatement.setBigDecimal(2, msrmtVal);
                        // The condition is passed through unchanged and may be null.
                        preparedStatement.setString(3, measurementData.getMeasurementCondition());
                        preparedStatement.addBatch();
                    }
                    
                    if (notNull(preparedStatement)) {
                        // One round trip for the whole batch; the debug line logs the length of
                        // the returned count array, which has one entry per batched row.
                        int[] insertedCount = preparedStatement.executeBatch();
                        if (logger.isDebugEnabled()) {
                        	logger.debug("inserted records" + insertedCount.length);
                        }
                    }
                } catch (SQLException sqlException) {
                    // The query text is empty if the failure came from the truncate call, because
                    // it is appended only after that call.
                    throw LoggedException.wrap(logger, "Error executing SQL " + queryString.toString(),
                            sqlException);
                }
            } finally {
                // Close failures are wrapped separately from insert failures.
                try {
                    if (notNull(deletePreparedStatement)) {
                        deletePreparedStatement.close();
                        deletePreparedStatement = null;
                    }
                    if (notNull(preparedStatement)) {
                        preparedStatement.close();
                        preparedStatement = null;
                    }
                } catch (SQLException exception) {
                    throw LoggedException.wrap(logger, "Error Closing Prepared Statement ", exception);
                }
            }
        }
    }
}
