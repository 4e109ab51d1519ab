/*
 * Compresses aged measurement subpartitions by running a fixed sequence of OUAF_ILM stored
 * procedures over one JDBC connection. execute first checks the time limit and the degree of
 * parallelism (DOP), then forces parallel execution for the session. performMainProcessing fetches
 * the candidate subpartitions as VariablesOutput rows, and processCompressionCandidateRow handles
 * them in list order. The loop stops when the list ends, when the time budget runs short, or when
 * a month-age check returns zero. For each row the code copies the subpartition into a sorted CTAS
 * table, indexes and keys it, compares it, exchanges it with the subpartition, rebuilds unusable
 * indexes, compares again and copies statistics. batchControl, batchRun and the deadline are set
 * once in execute and read by the helpers' log lines and time checks. Many helpers undo the row's
 * read-only flag, trigger or CTAS name before they rethrow.
 */
package com.norritec.d1.domain.common.ilmAutomation.routines;

import com.norritec.base.support.context.ConnectionWork;
import com.norritec.d1.domain.common.ilmAutomation.data.MeasurementCompressionHelperInputData;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.common.StringUtilities;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

import org.hibernate.JDBCException;

public class MeasurementCompressionHelper extends ConnectionWork {
    /**
     * Shared by every instance of the class. Each log line is prefixed with batchControl-batchRun,
     * and both stay null until execute has copied them from the input.
     */
    public static final Logger logger = LoggerFactory.getLogger(MeasurementCompressionHelper.class);

    /**
     * Holds the job parameters. execute reads the batch identifiers, limits, owner and DOP from
     * it, and processCompressionCandidateRow reads the time limit and the DOP string from it again
     * for every row.
     */
    private MeasurementCompressionHelperInputData input;

    /**
     * Copied from the input at the start of execute. It serves only as the first half of the log
     * prefix and of no procedure parameter.
     */
    private String batchControl;

    private String batchRun;

    /**
     * Holds an absolute deadline in epoch milliseconds, not a duration. For a 90 minute limit and
     * a job start of T ms it holds T + 5,400,000. Before each row, processCompressionCandidateRow
     * subtracts the current clock from it to get the remaining budget.
     */
    double adjustedEstimatedTimeLimitInMillis;

    private static final double ESTIMATED_TIME_LIMIT_MAX_VALUE = 1440; // 1440 minutes = 24 hours

    /**
     * Upper bound for the parsed DOP. A DOP of "16" passes the check in execute and "17" is
     * rejected, in both cases before the session is altered.
     */
    private static final long DOP_MAX_VALUE = 16;

    /**
     * Only stores the input. Nothing is read from it and no database work happens until execute is
     * called.
     */
    public MeasurementCompressionHelper(MeasurementCompressionHelperInputData input) {
        this.input = input;
    }

    /**
     * Entry point, and the order of its steps matters. The fields are filled first so that later
     * log lines carry their prefix. Validation runs before the session is switched to forced
     * parallel. alterSessionFinal is reached only when performMainProcessing returns normally.
     */
    public void execute(Connection connection) throws SQLException {

        this.batchControl = input.getBatchControl();
        this.batchRun = input.getBatchRun();
        // The minutes are converted to milliseconds and then the job start time is added, so a 120
        // minute limit with a start of 1,000,000 ms gives 7,201,000 ms. The sum is kept as a
        // double and is truncated to a long only to build the date for the log line below.
        this.adjustedEstimatedTimeLimitInMillis = 60000 * input.getEstimatedTimeLimit()
                + (double) input.getTimeStartedForJobInMilliseconds();

        // SimpleDateFormat formats in the JVM default time zone. The logged deadline is therefore
        // local wall-clock time, while the stored value is an epoch offset.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long adjustedEstimatedTimeLimitInMillisLong = (long) adjustedEstimatedTimeLimitInMillis;
        Date adjustedEstimatedDate = new Date(adjustedEstimatedTimeLimitInMillisLong);
        logger.info(batchControl + "-" + batchRun + ": Estimated Time Limit = "
                + sdf.format(adjustedEstimatedDate));

        // Runs before the limit and DOP checks. An owner the procedure rejects therefore fails the
        // job before any invalid limit or DOP is reported.
        retrieveTableOwner(connection, input.getTableOwner());

        // The comparison is strict, so a limit of exactly 1440 is accepted and 1440.5 is rejected.
        // The cause handed to LoggedException.wrap is a fresh Exception that carries no detail of
        // its own.
        if (input.getEstimatedTimeLimit() > ESTIMATED_TIME_LIMIT_MAX_VALUE) {
            throw LoggedException.wrap(logger, "ERROR: INPUT ESTIMATED TIME LIMIT OF "
                    + input.getEstimatedTimeLimit().doubleValue() + " MINUTES IS GREATER THAN MAXIMUM ALLOWED VALUE OF "
                    + ESTIMATED_TIME_LIMIT_MAX_VALUE + " MINUTES. ", new Exception());
        }

        // Long.valueOf parses the DOP string. A non-numeric value such as "x" therefore leaves as
        // a NumberFormatException rather than through the wrapped error. A zero or negative DOP
        // passes this check unchanged.
        if (Long.valueOf(input.getDop()) > DOP_MAX_VALUE) {
            throw LoggedException.wrap(logger, "ERROR: INPUT DOP OF " + input.getDop()
                    + " IS GREATER THAN MAXIMUM ALLOWED VALUE OF " + DOP_MAX_VALUE + ". ", new Exception());
        }

        // Forces parallel DDL, DML and query at the given DOP for the rest of this session. Every
        // procedure that performMainProcessing calls inherits these settings.
        this.alterSessionInitial(connection, input.getDop());

        try {
            // Passes input.getTableOwner() again as the owner, the same value that
            // retrieveTableOwner checked above. Every row-level step that takes the owner from the
            // input rather than from the row reads it from here.
            this.performMainProcessing(connection, input.getTableOwner(), input);
        }

        catch (SQLException sqlEx) {
            // Rethrows SQLExceptions unchanged, so the caller keeps the original type and vendor
            // error code.
            throw sqlEx;
        }

        catch (Exception ex) {
            // Any other exception is logged by its message and then replaced. The new exception's
            // text ends with ex.getMessage(), but its cause is a new empty Exception, so only the
            // message of the first failure remains.
            logger.info(ex.getMessage());
            throw LoggedException.wrap(logger, "Batch process encountered an exception. Please see logs."
                    + ex.getMessage(), new Exception());
        }

        // Skipped whenever the try above throws. On failure the session therefore keeps the forced
        // parallel settings from alterSessionInitial.
        this.alterSessionFinal(connection);
    }

    /**
     * Looks up the owner through OUAF_ILM.ret_table_owner and returns the procedure's VARCHAR out
     * value. getObject yields null if the procedure leaves that value as SQL NULL.
     */
    private String retrieveTableOwner(Connection connection, String parmOwnerName) throws SQLException {
        logger.info(batchControl + "-" + batchRun + ": Validating Table Owner - START");
        logger.info(batchControl + "-" + batchRun + ":        Table Owner = " + parmOwnerName);

        String output = new String();

        // The SELECT against all_users logged below only describes what the procedure does.
        // Editing that log text does not change the query the database runs.
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.ret_table_owner(?,?) }");
        proc.setString(1, parmOwnerName);
        proc.registerOutParameter(2, Types.VARCHAR);

        logger.info(batchControl + "-" + batchRun
                + ":        SQL - SELECT username FROM all_users where username = :1");

        try {
            // Makes no change to database state, so the failure path below has nothing to undo. It
            // logs the owner and error code, builds a message with one field per line and throws.
            proc.execute();

            output = (String) proc.getObject(2);
            logger.info(batchControl + "-" + batchRun + ": Validating Table Owner - END");

        } catch (JDBCException e) {
            logger.info(batchControl + "-" + batchRun + ": ERROR - Validating Table Owner - UNSUCCESSFUL");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.ret_table_owner");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters ");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner: " + parmOwnerName);

            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.ret_table_owner");
            // line.separator is the platform line ending, so the message breaks into one parameter
            // per line on any OS that the job runs on.
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));
            message.append("Table Owner: " + parmOwnerName);
            message.append(System.getProperty("line.separator"));
            throw LoggedException.wrap(logger, message.toString(), e);
        }

        finally {
            // Runs both on success and after the wrapped exception is thrown, so the statement is
            // always released.
            proc.close();
        }

        return output;
    }

    /**
     * Fetches the candidate list once. The list stays fixed for the whole run, so rows that become
     * eligible while the job works are not seen until a later run.
     */
    private void performMainProcessing(Connection connection, String tableOwner,
            MeasurementCompressionHelperInputData input) throws Exception {

        List<VariablesOutput> voList = null;

        voList = retrieveMeasurementCompressionInfo(connection, tableOwner);

        // A null list and an empty list both end the run with a log line. This happens before any
        // tablespace, trigger or read-only change is made, so nothing needs undoing.
        if (voList == null) {
            logger.info(batchControl + "-" + batchRun + ": No subpartitions to process. Terminating.");
            return;
        }

        if (voList.isEmpty()) {
            logger.info(batchControl + "-" + batchRun + ": No subpartitions to process. Terminating");
            return;
        }

        // All per-row work, time budgeting and clean-up happen in this call. Any exception from it
        // leaves this method and reaches the handlers in execute.
        processCompressionCandidateRow(connection, tableOwner, input, voList);
    }

    /**
     * Processes rows strictly in list order. It stops at the first row that fails the time or
     * month-age check, so later rows are never examined even if they would fit.
     * maxTotalRowTimeInMillis carries the slowest finished row forward as the cost estimate for
     * the next row.
     */
    private void processCompressionCandidateRow(Connection connection, String tableOwner,
            MeasurementCompressionHelperInputData input, List<VariablesOutput> voList) throws Exception {

        int rowCounter = 0;
        // Starts at zero, so the first row always passes the time check unless the deadline has
        // already gone by.
        double maxTotalRowTimeInMillis = 0;
        double maxTotalRowTimeInMinutes = 0;

        for (VariablesOutput vo : voList) {

            logger.info(batchControl + "-" + batchRun + ":"
                    + "##############################################################################################");
            logger.info(batchControl + "-" + batchRun + ": Processing Subpartition with information");
            logger.info(batchControl + "-" + batchRun + ":        Table Owner = " + vo.getTableOwner());
            logger.info(batchControl + "-" + batchRun + ":        Table Name = " + vo.getTableName());
            logger.info(batchControl + "-" + batchRun + ":        Partition Name = " + vo.getPartitionName());
            logger.info(batchControl + "-" + batchRun + ":        Subpartition Name = "
                    + vo.getSubpartitionName());
            logger.info(batchControl + "-" + batchRun + ":        Target Tablespace Name = "
                    + vo.getTargetTablespaceName());
            logger.info(batchControl + "-" + batchRun + ":        High Date = " + vo.getHighDate());
            logger.info(batchControl + "-" + batchRun + ":        Low Date = " + vo.getLowDate());
            logger.info(batchControl + "-" + batchRun + ":        High ID = " + vo.getHighID());
            logger.info(batchControl + "-" + batchRun + ":        Low ID = " + vo.getLowID());

            // The clock is read before any check, so the measured row time includes the month-age
            // check, the tablespace work and every later step for the row.
            long timeStartedForRowInMillis = System.currentTimeMillis();
            Date timeStartedForRowDate = new Date(timeStartedForRowInMillis);
            // A new formatter is made for each row and reused for the same row's end-time log line
            // further down.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            logger.info(batchControl + "-" + batchRun
                    + ": Check if there is enough remaining execution time to process the subpartition");
            logger.info(batchControl + "-" + batchRun + ": Processing subpartition started at  "
                    + sdf.format(timeStartedForRowDate));

            // Remaining budget in milliseconds, which turns negative once the deadline has passed.
            // With a deadline 15 minutes after the row starts, this is 900,000 ms, logged as 15.0
            // minutes.
            double differenceFromLimitInMillis = adjustedEstimatedTimeLimitInMillis - timeStartedForRowInMillis;
            double differenceFromLimitInMinutes = differenceFromLimitInMillis / 60000;

            logger.info(batchControl + "-" + batchRun + ": Remaining execution time is "
                    + differenceFromLimitInMinutes + " minutes.");

            logger.info(batchControl + "-" + batchRun + ": Current Maximum Total Row Processing Time is "
                    + maxTotalRowTimeInMinutes + " minutes");

            // Stops the loop when the remaining time is below the slowest earlier row. For
            // example, 900,000 ms left against a maximum of 1,200,000 ms ends the loop, while
            // equal values let the row run. Nothing has been changed for this row yet, so no
            // clean-up is needed.
            if (differenceFromLimitInMillis < maxTotalRowTimeInMillis) {
                logger.info(
                        batchControl
                                + "-"
                                + batchRun
                                + ": There is not enough time to compress another subpartition/partition due to the estimated time limit (input) of "
                                + input.getEstimatedTimeLimit().doubleValue() + " minutes.");

                logger.info(batchControl + "-" + batchRun + ": Remaining time difference of "
                        + differenceFromLimitInMinutes + " minutes is less than Max Total Row Time of "
                        + maxTotalRowTimeInMinutes + " minutes.");

                logger.info(batchControl + "-" + batchRun + ": Terminating");
                // Leaves the loop entirely. The method then returns normally, and execute goes on
                // to reset the session.
                break;
            }

            String idx = "";

            // Passes the high date text unchanged. Per the logged SQL, the procedure parses it
            // with the DD-MON-YY:HH24:MI:SS mask, so the candidate cursor must deliver dates in
            // that layout.
            long checkMonthAgeCount = checkMonthAge(connection, vo.getHighDate());

            // A zero count ends the whole loop, not only this row, so any rows after it in the
            // list are left for another run. Nothing has been changed for the row at this point.
            if (checkMonthAgeCount == 0) {
                logger.info(batchControl + "-" + batchRun + ": Month Age is ZERO. Terminating");
                break;
            }

            // The existence check appends _HCC to the name. The create call below receives the
            // bare name, and its logged SQL shows the procedure adding the same suffix itself.
            int tblSpaceCount = this.determineIfTablespaceIsCreated(connection, vo.targetTablespaceName);

            if (tblSpaceCount == 0) {
                createTableSpace(connection, vo.targetTablespaceName);
            } else {
                logger.info(batchControl + "-" + batchRun
                        + ": Tablespace already exists. Skipping tablespace creation");
            }

            // Creates the trigger before the subpartition is made read only and before any copy is
            // taken. Per the logged SQL, it rejects DML on rows whose ID and date fall within this
            // row's bounds, using msg as the error text. Many later failure paths call
            // dropMeasurementTrigger to remove it.
            createTrigger(connection, vo);

            // Per the logged SQL, the subpartition stays READ ONLY from here until the read write
            // call just before the exchange. The CTAS copy, index build and before-exchange
            // comparison therefore run against unchanged rows.
            setSubpartitionReadOnly(connection, vo.getTableOwner(), vo.getTableName(),
                    vo.getSubpartitionName());

            // Returns every local partitioned index of the table, as the logged query selects by
            // LOCALITY only. Nothing here limits the result to primary key indexes.
            List<String> indexes = findLocalPrimaryIndex(connection, vo.getTableOwner(), vo.getTableName());

            if (indexes != null && indexes.size() > 0) {
                // Takes the first name in cursor order. With two or more local indexes, only that
                // one is copied, keyed and compared in the steps below.
                idx = indexes.iterator().next();
            }

            // A blank or null name means no local index came back. The read-only flag and the
            // trigger set above are undone in that order before the job fails. 20005 appears only
            // as text in the message and is not a database error code.
            if (StringUtilities.isBlankOrNull(idx)) {
                logger.info(batchControl + "-" + batchRun
                        + ": No local primary index found. Clean-up after exception");

                setSubpartitionReadWrite(connection, vo.getTableOwner(), vo.getTableName(),
                        vo.getSubpartitionName());

                dropMeasurementTrigger(connection);

                StringBuffer message = new StringBuffer();
                message.append("Error finding primary index");
                message.append(System.getProperty("line.separator"));
                message.append("Error error code: 20005");
                message.append(System.getProperty("line.separator"));
                message.append("Input parameters: ");
                message.append(System.getProperty("line.separator"));
                message.append("Owner Name=" + vo.getTableOwner());
                message.append(System.getProperty("line.separator"));
                message.append("Table Name=" + vo.getTableName());
                message.append(System.getProperty("line.separator"));
                message.append(System.getProperty("line.separator"));
                message.append("SQL-20005: ERROR: NO PRIMARY INDEX FOUND FOR "
                        + vo.getTableOwner() + "." + vo.getTableName());
                // The cause is a new empty Exception, so this failure carries only the message
                // text built above.
                throw LoggedException.wrap(logger, message.toString(), new Exception());

            }

            logger.info(batchControl + "-" + batchRun + ": Index found. Index Name = " + idx);

            // Checks for a table named after the table and subpartition that may already exist. A
            // count above zero sends it to renameCTASToFail, which frees the name for the create
            // below.
            int table_subpart_count = checkIfTableSubpartitionExist(connection, vo.getTableOwner(),
                    vo.getTableName(), vo.getSubpartitionName());

            if (table_subpart_count > 0) {
                logger.info(batchControl + "-" + batchRun + ": Table Name: " + vo.getTableOwner() + "_"
                        + vo.getTableName() + " already exists.  Renaming CTAS table to be dropped.");

                renameCTASToFail(connection, vo.getTableOwner(), vo.getTableName(),
                        vo.getSubpartitionName(), idx);

            }

            // Per the logged SQL, this builds a parallel copy of the subpartition in the _HCC
            // tablespace, sorted by MEASR_COMP_ID and MSRMT_DTTM. The DOP string is passed through
            // exactly as the input gave it.
            createMeasurementTableSubpartition(connection, vo.getTableOwner(), vo.getTableName(),
                    vo.getSubpartitionName(), input.getDop(), vo.getTargetTablespaceName());
            
            // Only logs whether the new table exists. A count of zero does not stop the row here.
            checkIfTableSubpartitionExistPost(connection, vo.getTableOwner(), vo.getTableName(), vo.getSubpartitionName());

            // Reads the source index's columns in column-position order as one comma-separated
            // list. The same string feeds both the new index and the primary key, so their column
            // lists match.
            String indexColumns = getIndexColumns(connection, vo.getTableOwner(), idx);

            // Per the logged SQL, the new index is named idx plus an underscore plus the
            // subpartition name. checkIfIndexExist builds the same name on the next step.
            createLocalPrimaryIndex(connection, vo.getTableOwner(), vo.getTableName(), idx,
                    vo.getSubpartitionName(), input.getDop(), vo.getTargetTablespaceName(), indexColumns, vo);

            // Like the post-create table check, this only logs. An index that is not found does
            // not stop the row.
            checkIfIndexExist(connection, vo, idx);

            // Add the primary key constraint
            createMsrmtPrimaryKey(connection, vo.getTableOwner(), vo.getTableName(), idx,
                    vo.getSubpartitionName(), indexColumns, vo);

            // Runs while the source is still read only and before the exchange. The difference
            // count it reads is logged and not tested here.
            compareTablesCTASSubpartitionBeforeExchange(connection, vo.getTableOwner(), vo.getTableName(),
                    vo.getSubpartitionName(), vo, idx);

            // Returns the subpartition to read write before the exchange. From this step on, no
            // failure path in the row sets it again.
            setSubpartitionReadWrite(connection, vo.getTableOwner(), vo.getTableName(),
                    vo.getSubpartitionName());

            // Per the logged SQL, the subpartition and the CTAS table swap data, including
            // indexes, with UPDATE INDEXES. Afterwards the CTAS table name holds the pre-exchange
            // rows and the subpartition holds the sorted copy.
            exchangeCTASData(connection, vo.getTableOwner(), vo.getTableName(), vo.getSubpartitionName(),
                    vo, idx);

            // Both rebuild passes use tableOwner from the input rather than vo.getTableOwner().
            // They find index pieces whose status is UNUSABLE, per the logged queries, and rebuild
            // each one.
            rebuildLocalIndexes(connection, tableOwner, vo.getTableName(), vo);

            rebuildGlobalIndexes(connection, tableOwner, vo.getTableName(), vo);

            // Compares the new subpartition with the CTAS table, which now holds the pre-exchange
            // rows. A vendor error 20008 from this step triggers row-by-row difference logging
            // before the job fails.
            compareTablesSubpartitionCTASAfterExchange(connection, vo.getTableOwner(), vo.getTableName(),
                    vo.getSubpartitionName(), vo);

            // The trigger is dropped only after the after-exchange comparison returns. DML on the
            // row's range therefore stays blocked through the index rebuilds and the check.
            dropMeasurementTrigger(connection);

            // The statistics copy runs after the trigger is gone. None of its failure paths run
            // any clean-up step.
            doCopyStats(connection, tableOwner, vo);

            // Per the logged SQL, this adds a _DROP suffix to the CTAS table, its index and its
            // constraint. Nothing in this class drops them.
            renameCTASTableToDrop(connection, vo.getTableOwner(), vo.getTableName(),
                    vo.getSubpartitionName(), idx);

            // Logs whether the table with the _DROP suffix exists. The result does not affect
            // control flow.
            checkTableExists(connection, vo.getTableOwner(), vo.getTableName(), vo.getSubpartitionName());

            long timeEndedForRowInMillis = System.currentTimeMillis();
            Date timeEndedForRowDate = new Date(timeEndedForRowInMillis);
            logger.info(batchControl + "-" + batchRun + ": Processing subpartition ended at "
                    + sdf.format(timeEndedForRowDate));

            // Elapsed time for the row. For example, 1,380,000 ms is logged as 23.0 minutes.
            double totalElapsedTimeForRowInMillis = timeEndedForRowInMillis - timeStartedForRowInMillis;
            double totalElapsedTimeForRowInMinutes = totalElapsedTimeForRowInMillis / 60000;
            logger.info(batchControl + "-" + batchRun + ": Processing subpartition elapsed time is "
                    + totalElapsedTimeForRowInMinutes + " minutes.");

            // Keeps a running maximum, so a faster row never lowers the estimate. One slow row
            // makes every later time check in the run stricter.
            if (totalElapsedTimeForRowInMillis > maxTotalRowTimeInMillis) {
                maxTotalRowTimeInMillis = totalElapsedTimeForRowInMillis;
                maxTotalRowTimeInMinutes = maxTotalRowTimeInMillis / 60000;
            }

            rowCounter++;
        }
    }

    /**
     * Runs the exchange step. This helper catches SQLException, so any driver error from execute
     * lands in the clean-up block below.
     */
    private void exchangeCTASData(Connection connection, String ownerName, String tableName,
            String subpartitionName, VariablesOutput vo, String idx) throws SQLException {
        logger.info(batchControl + "-" + batchRun
                + ": Exchange CTAS data (HCC and sorted) with subpartition data - START");
        logger.info(batchControl + "-" + batchRun + ":        Owner Name=" + ownerName);
        logger.info(batchControl + "-" + batchRun + ":        Table Name=" + tableName);
        logger.info(batchControl + "-" + batchRun + ":        Subpartition Name=" + subpartitionName);

        // Takes three IN parameters and registers no out value. Success is judged only by the
        // absence of an exception.
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.exchange_ctas_data(?,?,?) }");
        proc.setString(1, ownerName);
        proc.setString(2, tableName);
        proc.setString(3, subpartitionName);

        logger.info(batchControl
                + "-"
                + batchRun
                + ":        SQL - ALTER TABLE <OWNER_NAME>.<TABLE_NAME> EXCHANGE SUBPARTITION(<SUBPARTITION_NAME>) WITH TABLE <OWNER_NAME>.<TABLE_NAME>_<SUBPARTITION_NAME> INCLUDING INDEXES UPDATE INDEXES");

        try {
            // execute stored procedure
            proc.execute();
            logger.info(batchControl + "-" + batchRun
                    + ": Exchange CTAS data (HCC and sorted) with subpartition data - END");

        } catch (SQLException e) {
            // The subpartition is already read write at this point, so clean-up only drops the
            // trigger and renames the CTAS objects using the base index name. If either call
            // throws, that exception leaves instead of the wrapped one.
            logger.info(batchControl
                    + "-"
                    + batchRun
                    + ": ERROR - Exchange CTAS data (HCC and sorted) with subpartition data - UNSUCCESSFUL");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.exchange_ctas_data");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR -  Owner Name=" + ownerName);
            logger.info(batchControl + "-" + batchRun + ": ERROR -  Table Name=" + tableName);
            logger.info(batchControl + "-" + batchRun + ": ERROR -  Subpartition Name=" + subpartitionName);
            logger.info(batchControl + "-" + batchRun + ": Clean-up after exception. ");

            dropMeasurementTrigger(connection);

            renameCTASToFail(connection, vo.getTableOwner(), vo.getTableName(), vo.getSubpartitionName(),
                    idx);

            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.exchange_ctas_data");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));
            message.append("Owner Name=" + ownerName);
            message.append(System.getProperty("line.separator"));
            message.append("Table Name=" + tableName);
            message.append(System.getProperty("line.separator"));
            message.append("Subpartition Name=" + subpartitionName);
            message.append(System.getProperty("line.separator"));
            throw LoggedException.wrap(logger, message.toString(), e);
        }

        finally {
            proc.close();
        }

    }

    /**
     * After the exchange, the CTAS table name holds the rows that were in the subpartition. The
     * logged text shows two MINUS queries, one in each direction, each stopping at its first row.
     */
    private void compareTablesSubpartitionCTASAfterExchange(Connection connection, String ownerName,
            String tableName, String subpartitionName, VariablesOutput vo) throws SQLException {
        logger.info(batchControl + "-" + batchRun
                + ": Comparing data from new subpartition and CTAS table after EXCHANGE - START");
        logger.info(batchControl + "-" + batchRun + ":        Owner Name: " + ownerName);
        logger.info(batchControl + "-" + batchRun + ":        Table Name: " + tableName);
        logger.info(batchControl + "-" + batchRun + ":        Subpartition Name: " + subpartitionName);

        // Named proc1 but used like proc in the other helpers. Out parameter 4 returns the
        // difference count as text.
        CallableStatement proc1 = connection.prepareCall("{ call OUAF_ILM.compare_data_after_ex(?,?,?,?) }");
        proc1.setString(1, ownerName);
        proc1.setString(2, tableName);
        proc1.setString(3, subpartitionName);
        proc1.registerOutParameter(4, Types.VARCHAR);

        logger.info(batchControl + "-" + batchRun + ":        SQL - " + "SELECT COUNT(*) FROM");
        logger.info(batchControl
                + "-"
                + batchRun
                + ":        "
                + "(SELECT MEASR_COMP_ID, MSRMT_DTTM FROM <OWNER_NAME>.<TABLE_NAME>_<SUBPARTITION_NAME>");
        logger.info(batchControl + "-" + batchRun + ":        " + "MINUS");
        logger.info(batchControl
                + "-"
                + batchRun
                + ":        "
                + "SELECT MEASR_COMP_ID, MSRMT_DTTM FROM <OWNER_NAME>.<TABLE_NAME> SUBPARTITION (<SUBPARTITION_NAME>))");
        logger.info(batchControl + "-" + batchRun + ":        " + "WHERE ROWNUM = 1;");

        logger.info(batchControl + "-" + batchRun + ":        SQL - " + "SELECT COUNT(*) FROM ");
        logger.info(batchControl
                + "-"
                + batchRun
                + ":        "
                + "(SELECT MEASR_COMP_ID, MSRMT_DTTM FROM <OWNER_NAME>.<TABLE_NAME> SUBPARTITION (<SUBPARTITION_NAME>)");
        logger.info(batchControl + "-" + batchRun + ":        " + "MINUS");
        logger.info(batchControl
                + "-"
                + batchRun
                + ":        "
                + "SELECT MEASR_COMP_ID, MSRMT_DTTM FROM <OWNER_NAME>.<TABLE_NAME>_<SUBPARTITION_NAME>)");
        logger.info(batchControl + "-" + batchRun + ":        " + "WHERE ROWNUM = 1");

        try {
            // execute stored procedure
            proc1.execute();

            String output = (String) proc1.getObject(4);
            double count = 0;

            // A null out value counts as zero. Otherwise the text is parsed as a double and cast
            // to long for the log, so "3" logs as 3 and "2.0" as 2.
            if (output == null) {
                count = 0;
            } else {
                // Non-numeric text throws NumberFormatException, which the SQLException handler
                // below does not catch.
                count = Double.parseDouble(output.trim());
            }

            logger.info(batchControl + "-" + batchRun + ": Difference record count = " + (long) count);

            logger.info(batchControl + "-" + batchRun
                    + ": Comparing data from new subpartition MINUS CTAS table after EXCHANGE - END");

        } catch (SQLException e) {
            // Catches SQLException, so any driver error from the procedure, including a raised
            // application error, reaches this block.
            logger.info(batchControl
                    + "-"
                    + batchRun
                    + ": ERROR - Comparing data from new subpartition MINUS CTAS table after EXCHANGE - UNSUCCESSFUL");
            logger.info(batchControl + "-" + batchRun
                    + ": ERROR - Error invoking: OUAF_ILM.compare_data_after_ex");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Input parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR -  Owner Name: " + ownerName);
            logger.info(batchControl + "-" + batchRun + ": ERROR -  Table Name: " + tableName);
            logger.info(batchControl + "-" + batchRun + ": ERROR -  Subpartition Name: " + subpartitionName);

            // 20008 is matched against the vendor error code. Only then are both difference
            // listings written, and if either listing throws, the trigger drop below is not
            // reached.
            if (e.getErrorCode() == 20008) {
                logDataDiffCTASMinusSubpartition(connection, ownerName, tableName, subpartitionName);

                logDataDiffSubpartitionMinusCTAS(connection, ownerName, tableName, subpartitionName);

            }

            logger.info(batchControl + "-" + batchRun + ": Clean-up after exception.");
            // Only the trigger is removed. The CTAS table keeps its working name, and the
            // subpartition keeps the exchanged data.
            dropMeasurementTrigger(connection);

            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.compare_data_after_ex");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));
            message.append("Owner Name: " + ownerName);
            message.append(System.getProperty("line.separator"));
            message.append("Table Name: " + tableName);
            message.append(System.getProperty("line.separator"));
            message.append("Subpartition Name: " + subpartitionName);
            message.append(System.getProperty("line.separator"));
            throw LoggedException.wrap(logger, message.toString(), e);
        }

        finally {
            proc1.close();
        }

    }

    /**
     * Runs while the source subpartition is read only. Per the logged SQL, it counts rows in the
     * CTAS table that are absent from the subpartition and stops at the first one.
     */
    private void compareTablesCTASSubpartitionBeforeExchange(Connection connection, String ownerName,
            String tableName, String subpartitionName, VariablesOutput vo, String idx) throws SQLException {
        logger.info(batchControl + "-" + batchRun
                + ": Comparing data from CTAS table against subpartition before EXCHANGE  - START");
        logger.info(batchControl + "-" + batchRun + ":        Owner Name: " + ownerName);
        logger.info(batchControl + "-" + batchRun + ":        Table Name: " + tableName);
        logger.info(batchControl + "-" + batchRun + ":        Subpartition Name: " + subpartitionName);

        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.compare_data_before_ex(?,?,?,?) }");
        proc.setString(1, ownerName);
        proc.setString(2, tableName);
        proc.setString(3, subpartitionName);
        proc.registerOutParameter(4, Types.VARCHAR);

        logger.info(batchControl + "-" + batchRun + ":        SQL - " + "SELECT COUNT(*) FROM");
        logger.info(batchControl
                + "-"
                + batchRun
                + ":        "
                + "(SELECT MEASR_COMP_ID, MSRMT_DTTM FROM <OWNER_NAME>.<TABLE_NAME>_<SUBPARTITION_NAME>");
        logger.info(batchControl + "-" + batchRun + ":        " + "MINUS");
        logger.info(batchControl
                + "-"
                + batchRun
                + ":        "
                + "SELECT MEASR_COMP_ID, MSRMT_DTTM FROM <OWNER_NAME>.<TABLE_NAME> SUBPARTITION (<SUBPARTITION_NAME>))");
        logger.info(batchControl + "-" + batchRun + ":        " + "WHERE ROWNUM = 1;");

        try {
            // execute stored procedure
            proc.execute();

            String output = (String) proc.getObject(4);
            double count = 0;

            // Reads the count the same way as the after-exchange check: null becomes 0, and
            // anything else is parsed as a double and logged as a long.
            if (output == null) {
                count = 0;
            } else {
                count = Double.parseDouble(output.trim());
            }

            logger.info(batchControl + "-" + batchRun + ": Difference record count = " + (long) count);

            logger.info(batchControl + "-" + batchRun
                    + ": Comparing data from CTAS table against subpartition before EXCHANGE - END");

        } catch (JDBCException e) {
            // On a JDBCException, all three pieces of row state are undone in this order: the
            // subpartition is made writable, the trigger is dropped, and the CTAS objects get a
            // fail suffix.
            logger.info(batchControl
                    + "-"
                    + batchRun
                    + ": ERROR - Comparing data from CTAS table against subpartition before EXCHANGE - UNSUCCESSFUL");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.compare_data_before_ex");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Input parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR -  Owner Name: " + ownerName);
            logger.info(batchControl + "-" + batchRun + ": ERROR -  Table Name: " + tableName);
            logger.info(batchControl + "-" + batchRun + ": ERROR -  Subpartition Name: " + subpartitionName);

            logger.info(batchControl + "-" + batchRun + ": Clean-up after exception. ");

            setSubpartitionReadWrite(connection, vo.getTableOwner(), vo.getTableName(),
                    vo.getSubpartitionName());

            dropMeasurementTrigger(connection);

            renameCTASToFail(connection, vo.getTableOwner(), vo.getTableName(), vo.getSubpartitionName(),
                    idx);

            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.compare_data_before_ex");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));
            message.append("Owner Name: " + ownerName);
            message.append(System.getProperty("line.separator"));
            message.append("Table Name: " + tableName);
            message.append(System.getProperty("line.separator"));
            message.append("Subpartition Name: " + subpartitionName);
            message.append(System.getProperty("line.separator"));
            throw LoggedException.wrap(logger, message.toString(), e);
        }

        finally {
            proc.close();
        }

    }

    /**
     * Adds the primary key to the CTAS table on top of the index created just before. The logged
     * SQL shows fixed key columns, while the procedure itself also receives indexColumns.
     */
    private void createMsrmtPrimaryKey(Connection connection, String ownerName, String tableName,
            String indexName, String subpartitionName, String indexColumns, VariablesOutput vo)
            throws SQLException {
        logger.info(batchControl + "-" + batchRun + ": Creating primary key - START");
        logger.info(batchControl + "-" + batchRun + ":        Owner Name=" + ownerName);
        logger.info(batchControl + "-" + batchRun + ":        Table Name=" + tableName);
        logger.info(batchControl + "-" + batchRun + ":        Index Name=" + indexName);
        logger.info(batchControl + "-" + batchRun + ":        Subpartition Name=" + subpartitionName);
        logger.info(batchControl + "-" + batchRun + ":        Index Columns=" + indexColumns);

        // Passes five IN parameters in this order: owner, table, base index name, subpartition,
        // column list. Their positions must match the procedure signature.
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.create_msrmt_primary_key(?,?,?,?,?) }");
        proc.setString(1, ownerName);
        proc.setString(2, tableName);
        proc.setString(3, indexName);
        proc.setString(4, subpartitionName);
        proc.setString(5, indexColumns);

        logger.info(batchControl
                + "-"
                + batchRun
                + ":        SQL - ALTER TABLE <OWNER_NAME>.<TABLE_NAME>_<SUBPARTITION_NAME> ADD CONSTRAINT <INDEX_NAME>_<SUBPARTITION_NAME> PRIMARY KEY(MEASR_COMP_ID, MSRMT_DTTM) USING INDEX");

        try {
            proc.execute();

            logger.info(batchControl + "-" + batchRun + ": Creating primary key - END");

        } catch (JDBCException e) {
            // Clean-up here restores read write and drops the trigger, but leaves the CTAS table
            // and index under their working names. The next run's existence check then renames
            // them.
            logger.info(batchControl + "-" + batchRun + ": ERROR - Creating primary key - UNSUCCESSFUL");
            logger.info(batchControl + "-" + batchRun
                    + ": ERROR - Error invoking: OUAF_ILM.create_msrmt_primary_key");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR -  Owner Name=" + ownerName);
            logger.info(batchControl + "-" + batchRun + ": ERROR -  Table Name=" + tableName);
            logger.info(batchControl + "-" + batchRun + ": ERROR -  Index Name=" + indexName);
            logger.info(batchControl + "-" + batchRun + ": ERROR -  Subpartition Name=" + subpartitionName);
            logger.info(batchControl + "-" + batchRun + ": ERROR -  Index Columns=" + indexColumns);
            logger.info(batchControl + "-" + batchRun + ": Clean-up after exception. ");
            setSubpartitionReadWrite(connection, vo.getTableOwner(), vo.getTableName(),
                    vo.getSubpartitionName());
            dropMeasurementTrigger(connection);

            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.create_msrmt_primary_key");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));
            message.append("Owner Name=" + ownerName);
            message.append(System.getProperty("line.separator"));
            message.append("Table Name=" + tableName);
            message.append(System.getProperty("line.separator"));
            message.append("Index Name=" + indexName);
            message.append(System.getProperty("line.separator"));
            message.append("Subpartition Name=" + subpartitionName);
            message.append(System.getProperty("line.separator"));
            message.append("Index Columns=" + indexColumns);
            message.append(System.getProperty("line.separator"));
            throw LoggedException.wrap(logger, message.toString(), e);
        }

        finally {
            proc.close();
        }

    }

    /**
     * Builds a unique index on the CTAS table in the _HCC tablespace with the given columns and
     * DOP. Per the logged SQL it also uses COMPRESS ADVANCED LOW.
     */
    private void createLocalPrimaryIndex(Connection connection, String ownerName, String tableName,
            String indexName, String subpartitionName, String dop, String tableSpaceName,
            String indexColumns, VariablesOutput vo) throws SQLException {
        logger.info(batchControl + "-" + batchRun + ": Creating primary index - START");
        logger.info(batchControl + "-" + batchRun + ":        Owner Name=" + ownerName);
        logger.info(batchControl + "-" + batchRun + ":        Table Name=" + tableName);
        logger.info(batchControl + "-" + batchRun + ":        Index Name=" + indexName);
        logger.info(batchControl + "-" + batchRun + ":        Subpartition Name=" + subpartitionName);
        logger.info(batchControl + "-" + batchRun + ":        DOP=" + dop);
        logger.info(batchControl + "-" + batchRun + ":        Tablespace Name=" + tableSpaceName);
        logger.info(batchControl + "-" + batchRun + ":        Index Columns=" + indexColumns);

        CallableStatement proc = connection
                .prepareCall("{ call OUAF_ILM.create_local_primary_index(?,?,?,?,?,?,?) }");
        proc.setString(1, ownerName);
        proc.setString(2, tableName);
        proc.setString(3, indexName);
        proc.setString(4, subpartitionName);
        proc.setString(5, dop);
        proc.setString(6, tableSpaceName);
        proc.setString(7, indexColumns);

        logger.info(batchControl
                + "-"
                + batchRun
                + ":        SQL - "
                + "CREATE UNIQUE INDEX <OWNER_NAME>.<INDEX_NAME>_<SUBPARTITION_NAME> ON "
                + "<OWNER_NAME>.<TABLE_NAME>_<SUBPARTITION_NAME> (<INDEX_COLUMNS>) TABLESPACE " + "<TABLESPACE_NAME>_HCC PARALLEL <DOP> COMPRESS ADVANCED LOW");

        try {
            // execute stored procedure
            proc.execute();

            logger.info(batchControl + "-" + batchRun + ": Creating primary index - END");

        } catch (JDBCException e) {
            // After logging every parameter, clean-up makes the subpartition writable, drops the
            // trigger and renames the CTAS objects. The base indexName is passed on, the same
            // value the row loop uses.
            logger.info(batchControl + "-" + batchRun + ": ERROR - Creating primary index - UNSUCCESSFUL");
            logger.info(batchControl + "-" + batchRun
                    + ": ERROR - Error invoking: OUAF_ILM.create_local_primary_index");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR -  Owner Name=" + ownerName);
            logger.info(batchControl + "-" + batchRun + ": ERROR -  Table Name=" + tableName);
            logger.info(batchControl + "-" + batchRun + ": ERROR -  Index Name=" + indexName);
            logger.info(batchControl + "-" + batchRun + ": ERROR -  Subpartition Name=" + subpartitionName);
            logger.info(batchControl + "-" + batchRun + ": ERROR -  DOP=" + dop);
            logger.info(batchControl + "-" + batchRun + ": ERROR -  Tablespace Name=" + tableSpaceName);
            logger.info(batchControl + "-" + batchRun + ": ERROR -  Index Columns=" + indexColumns);
            logger.info(batchControl + "-" + batchRun + ": Clean-up after exception");
            setSubpartitionReadWrite(connection, vo.getTableOwner(), vo.getTableName(),
                    vo.getSubpartitionName());
            dropMeasurementTrigger(connection);
            renameCTASToFail(connection, vo.getTableOwner(), vo.getTableName(), vo.getSubpartitionName(),
                    indexName);

            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.create_local_primary_index");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));
            message.append("Owner Name=" + ownerName);
            message.append(System.getProperty("line.separator"));
            message.append("Table Name=" + tableName);
            message.append(System.getProperty("line.separator"));
            message.append("Index Name=" + indexName);
            message.append(System.getProperty("line.separator"));
            message.append("Subpartition Name=" + subpartitionName);
            message.append(System.getProperty("line.separator"));
            message.append("DOP=" + dop);
            message.append(System.getProperty("line.separator"));
            message.append("Tablespace Name=" + tableSpaceName);
            message.append(System.getProperty("line.separator"));
            message.append("Index Columns=" + indexColumns);
            message.append(System.getProperty("line.separator"));
            throw LoggedException.wrap(logger, message.toString(), e);
        }

        finally {
            proc.close();
        }

    }

    /**
     * Returns the names in cursor order. The list is empty when the cursor is null or has no rows,
     * which the caller treats as no index found.
     */
    private List<String> findLocalPrimaryIndex(Connection connection, String tableOwner, String tableName)
            throws SQLException {
        logger.info(batchControl + "-" + batchRun + ": Finding local primary index - START");
        logger.info(batchControl + "-" + batchRun + ":        Table Owner = " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ":        Table Name = " + tableName);

        List<String> output = new ArrayList<String>();

        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.find_local_primary_index(?,?,?) }");
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);
        proc.registerOutParameter(3, OracleTypes.CURSOR);

        logger.info(batchControl
                + "-"
                + batchRun
                + ":        SQL - "
                + "SELECT INDEX_NAME FROM ALL_PART_INDEXES WHERE TABLE_NAME = '<TABLE_NAME>' AND OWNER = '<OWNER_NAME>' AND LOCALITY = 'LOCAL'");

        try {
            proc.execute();

            // The ref cursor registered as OracleTypes.CURSOR arrives as a ResultSet through
            // getObject. It is read forward once and closed after the loop.
            ResultSet result = (ResultSet) proc.getObject(3);

            if (result != null) {
                while (result.next()) {
                    output.add(result.getString(1));
                }

                result.close();
            }

            logger.info(batchControl + "-" + batchRun + ": Finding local primary index - END");

        } catch (JDBCException e) {
            // The failure path logs the owner, table and error code, then throws. It runs no
            // clean-up step of its own.
            logger.info(batchControl + "-" + batchRun + ": Finding local primary index - UNSUCCESSFUL");
            logger.info(batchControl + "-" + batchRun
                    + ": ERROR - Error invoking: OUAF_ILM.find_local_primary_index");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + tableName);

            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.find_local_primary_index");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));
            message.append("Table Owner: " + tableOwner);
            message.append(System.getProperty("line.separator"));
            message.append("Table Name: " + tableName);
            message.append(System.getProperty("line.separator"));
            throw LoggedException.wrap(logger, message.toString(), e);
        }

        finally {
            proc.close();
        }

        return output;
    }

    /**
     * Joins the column names with commas. Rows A, B and C give "A,B,C" once the trailing comma is
     * cut. No rows give an empty result, because the cut only runs when something was appended.
     */
    private String getIndexColumns(Connection connection, String tableOwner, String indexName)
            throws SQLException {
        logger.info(batchControl + "-" + batchRun + ": Retrieving index columns - START");
        logger.info(batchControl + "-" + batchRun + ":        Table Owner = " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ":        Index Name = " + indexName);

        String output = new String();

        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.get_index_columns(?,?,?) }");
        proc.setString(1, tableOwner);
        proc.setString(2, indexName);
        proc.registerOutParameter(3, OracleTypes.CURSOR);

        logger.info(batchControl + "-" + batchRun + ":        SQL -");
        logger.info(batchControl + "-" + batchRun + ":        " + "select column_name");
        logger.info(batchControl + "-" + batchRun + ":        " + "from all_ind_columns");
        logger.info(batchControl + "-" + batchRun + ":        " + "where index_name = '<INDEX_NAME>'");
        logger.info(batchControl + "-" + batchRun + ":        " + "and index_owner = '<OWNER_NAME>'");
        logger.info(batchControl + "-" + batchRun + ":        " + "order by column_position");

        try {
            proc.execute();

            ResultSet result = (ResultSet) proc.getObject(3);

            if (result != null) {
                while (result.next()) {
                    output += result.getString(1);
                    output += ",";
                }

                // The length test keeps substring from being called with an end index of -1 when
                // no column was appended.
                if (output.length() > 0) {
                    output = output.substring(0, output.length() - 1);
                }

                result.close();
            }

            logger.info(batchControl + "-" + batchRun + ": Index columns = " + output);

            logger.info(batchControl + "-" + batchRun + ": Retrieving index columns - END");

        } catch (JDBCException e) {
            // Failure here is logged and thrown with the owner and index name only. The column
            // string built so far is discarded.
            logger.info(batchControl + "-" + batchRun + ": Retrieving index columns - UNSUCCESSFUL");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.get_index_columns");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Index Name = " + indexName);

            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.get_index_columns");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));
            message.append("Table Owner: " + tableOwner);
            message.append(System.getProperty("line.separator"));
            message.append("Index Name: " + indexName);
            message.append(System.getProperty("line.separator"));
            throw LoggedException.wrap(logger, message.toString(), e);
        }

        finally {
            proc.close();
        }

        return output;
    }

    /**
     * Takes no row details. Per the logged SQL the trigger has a fixed name, so this call is the
     * same for every row and every failure path.
     */
    private void dropMeasurementTrigger(Connection connection) throws SQLException {
        logger.info(batchControl + "-" + batchRun + ": Dropping trigger - START");

        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.drop_trigger_msrmt }");

        logger.info(batchControl + "-" + batchRun + ":        SQL - "
                + "DROP TRIGGER MSRMT_COMPRESSION_RESTRICT_DML");

        try {
            // execute stored procedure
            proc.execute();

            logger.info(batchControl + "-" + batchRun + ": Dropping trigger - END");

        } catch (JDBCException e) {
            // When this runs during another helper's clean-up and fails, this wrapped exception
            // replaces the one that helper was about to throw.
            logger.info(batchControl + "-" + batchRun + ": ERROR - Dropping trigger - UNSUCCESSFUL");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.drop_trigger_msrmt");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR -  Trigger Name= MSRMT_COMPRESSION_RESTRICT_DML");

            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.drop_trigger_msrmt");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));
            message.append("Trigger Name= MSRMT_COMPRESSION_RESTRICT_DML");
            message.append(System.getProperty("line.separator"));
            throw LoggedException.wrap(logger, message.toString(), e);
        }

        finally {
            proc.close();
        }

    }

    /**
     * Creates the CTAS table. It catches SQLException, so any driver error from the create leads
     * to clean-up, which makes the subpartition writable and drops the trigger.
     */
    private void createMeasurementTableSubpartition(Connection connection, String ownerName, String tableName,
            String subpartitionName, String dop, String tableSpaceName) throws SQLException {
        logger.info(batchControl + "-" + batchRun + ": Creating table thru CTAS - START");
        logger.info(batchControl + "-" + batchRun + ":        Owner Name=" + ownerName);
        logger.info(batchControl + "-" + batchRun + ":        Table Name=" + tableName);
        logger.info(batchControl + "-" + batchRun + ":        Subpartition Name=" + subpartitionName);
        logger.info(batchControl + "-" + batchRun + ":        DOP=" + dop);
        logger.info(batchControl + "-" + batchRun + ":        Tablespace Name=" + tableSpaceName);

        CallableStatement proc = connection
                .prepareCall("{ call OUAF_ILM.create_msrmt_table_subpart(?,?,?,?,?) }");
        proc.setString(1, ownerName);
        proc.setString(2, tableName);
        proc.setString(3, subpartitionName);
        proc.setString(4, dop);
        proc.setString(5, tableSpaceName);

        logger.info(batchControl + "-" + batchRun + ":        SQL - "
                + "CREATE TABLE <OWNER_NAME>.<TABLE_NAME>_<SUBPARTITION_NAME> PARALLEL <DOP> " + "TABLESPACE <TABLESPACE_NAME>_HCC AS");
        logger.info(batchControl + "-" + batchRun + ":        "
                + "SELECT /*+ PARALLEL(<DOP>) NO_GATHER_OPTIMIZER_STATISTICS */ * ");
        logger.info(batchControl + "-" + batchRun + ":        " + "FROM <OWNER_NAME>.<TABLE_NAME> SUBPARTITION(<SUBPARTITION_NAME>) ");
        logger.info(batchControl + "-" + batchRun + ":        "
                + "ORDER BY MEASR_COMP_ID, MSRMT_DTTM;");

        try {
            proc.execute();

            logger.info(batchControl + "-" + batchRun + ": Creating table thru CTAS - END");

        } catch (SQLException e) {
            // No rename happens here. A table left under the working name is picked up by
            // checkIfTableSubpartitionExist on a later run.
            logger.info(batchControl + "-" + batchRun + ": ERROR - Creating table thru CTAS - UNSUCCESSFUL");
            logger.info(batchControl + "-" + batchRun
                    + ": ERROR - Error invoking: OUAF_ILM.create_msrmt_table_subpart");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR -  Owner Name=" + ownerName);
            logger.info(batchControl + "-" + batchRun + ": ERROR -  Table Name=" + tableName);
            logger.info(batchControl + "-" + batchRun + ": ERROR -  Subpartition Name=" + subpartitionName);
            logger.info(batchControl + "-" + batchRun + ": ERROR -  DOP=" + dop);
            logger.info(batchControl + "-" + batchRun + ": ERROR -  Tablespace Name=" + tableSpaceName);
            logger.info(batchControl + "-" + batchRun + ": Clean-up after exception");
            setSubpartitionReadWrite(connection, ownerName, tableName, subpartitionName);
            dropMeasurementTrigger(connection);

            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.create_msrmt_table_subpart");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));
            message.append("Owner Name=" + ownerName);
            message.append(System.getProperty("line.separator"));
            message.append("Table Name=" + tableName);
            message.append(System.getProperty("line.separator"));
            message.append("Subpartition Name=" + subpartitionName);
            message.append(System.getProperty("line.separator"));
            message.append("DOP=" + dop);
            message.append(System.getProperty("line.separator"));
            message.append("Tablespace Name=" + tableSpaceName);
            message.append(System.getProperty("line.separator"));
            throw LoggedException.wrap(logger, message.toString(), e);
        }

        finally {
            proc.close();
        }

    }

    /**
     * Per the logged SQL, this renames the CTAS constraint, index and table with a
     * _FAIL<COUNT>_DROP suffix, which frees the working names for a retry. Callers pass the base
     * index name, not the suffixed one.
     */
    private void renameCTASToFail(Connection connection, String ownerName, String tableName,
            String subpartitionName, String indexName) throws SQLException {
        logger.info(batchControl + "-" + batchRun
                + ": Renaming failed CTAS table and index so they can be dropped - START");
        logger.info(batchControl + "-" + batchRun + ":        Owner Name=" + ownerName);
        logger.info(batchControl + "-" + batchRun + ":        Table Name=" + tableName);
        logger.info(batchControl + "-" + batchRun + ":        Subpartition Name=" + subpartitionName);
        logger.info(batchControl + "-" + batchRun + ":        Index Name=" + indexName);

        // Passes four IN parameters: owner, table, subpartition, base index name. The suffix and
        // counter are worked out inside the procedure.
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.rename_table_index(?,?,?,?) }");
        proc.setString(1, ownerName);
        proc.setString(2, tableName);
        proc.setString(3, subpartitionName);
        proc.setString(4, indexName);

        logger.info(batchControl + "-" + batchRun + ":        SQL - "
                + "ALTER TABLE <OWNERNAME>.<TABLENAME>_<SUBPARTITIONNAME> RENAME CONSTRAINT <INDEXNAME>_<SUBPARTITIONNAME> TO <INDEXNAME>_<SUBPARTITIONNAME>_FAIL<COUNT>_DROP");
        logger.info(batchControl + "-" + batchRun + ":        SQL - "
                + "ALTER INDEX <OWNERNAME>.<INDEXNAME>_<SUBPARTITIONNAME> RENAME TO <INDEXNAME>_<SUBPARTITIONNAME>_FAIL<COUNT>_DROP");
        logger.info(batchControl + "-" + batchRun + ":        SQL - "
                + "ALTER TABLE <OWNERNAME>.<TABLENAME>_<SUBPARTITIONNAME> RENAME TO <TABLENAME>_<SUBPARTITIONNAME>_FAIL<COUNT>_DROP");

        try {
            // execute stored procedure
            proc.execute();

            logger.info(batchControl + "-" + batchRun
                    + ": Renaming failed CTAS table and index so they can be dropped - END");

        } catch (JDBCException e) {
            // If this rename fails while it is part of another helper's clean-up, this exception
            // is the one that leaves the row loop.
            logger.info(batchControl
                    + "-"
                    + batchRun
                    + ": ERROR - Renaming failed CTAS table and index so they can be dropped - UNSUCCESSFUL");
            logger.info(batchControl + "-" + batchRun
                    + ": ERROR - Error invoking: OUAF_ILM.rename_table_index");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Owner Name = " + ownerName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + tableName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Subpartition Name = " + subpartitionName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Index Name = " + indexName);

            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.rename_table_index");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));
            message.append("Owner Name=" + ownerName);
            message.append(System.getProperty("line.separator"));
            message.append("Table Name=" + tableName);
            message.append(System.getProperty("line.separator"));
            message.append("Subpartition Name=" + subpartitionName);
            message.append(System.getProperty("line.separator"));
            message.append("Index Name=" + indexName);
            message.append(System.getProperty("line.separator"));
            throw LoggedException.wrap(logger, message.toString(), e);
        }

        finally {
            proc.close();
        }

    }

    /**
     * Success-path counterpart of renameCTASToFail. Per the logged SQL it adds a plain _DROP
     * suffix with no fail counter, and it runs after the statistics copy.
     */
    private void renameCTASTableToDrop(Connection connection, String ownerName, String tableName,
            String subpartitionName, String indexName) throws SQLException {
        logger.info(batchControl + "-" + batchRun
                + ": Renaming CTAS table and index so they can be dropped - START");
        logger.info(batchControl + "-" + batchRun + ":        Owner Name=" + ownerName);
        logger.info(batchControl + "-" + batchRun + ":        Table Name=" + tableName);
        logger.info(batchControl + "-" + batchRun + ":        Subpartition Name=" + subpartitionName);
        logger.info(batchControl + "-" + batchRun + ":        Index Name=" + indexName);

        CallableStatement proc = connection
                .prepareCall("{ call OUAF_ILM.rename_table_subpart_ctas(?,?,?,?) }");
        proc.setString(1, ownerName);
        proc.setString(2, tableName);
        proc.setString(3, subpartitionName);
        proc.setString(4, indexName);

        logger.info(batchControl + "-" + batchRun + ":        SQL - "
                + "ALTER TABLE <OWNERNAME>.<TABLENAME>_<SUBPARTITIONNAME> RENAME CONSTRAINT <INDEXNAME>_<SUBPARTITIONNAME> TO <INDEXNAME>_<SUBPARTITIONNAME>_DROP");
        logger.info(batchControl + "-" + batchRun + ":        SQL - "
                + "ALTER INDEX <OWNERNAME>.<INDEXNAME>_<SUBPARTITIONNAME> RENAME TO <INDEXNAME>_<SUBPARTITIONNAME>_DROP");
        logger.info(batchControl + "-" + batchRun + ":        SQL - "
                + "ALTER TABLE <OWNERNAME>.<TABLENAME>_<SUBPARTITIONNAME> RENAME TO <TABLENAME>_<SUBPARTITIONNAME>_DROP");

        try {
            // execute stored procedure
            proc.execute();

            logger.info(batchControl + "-" + batchRun + ": Renaming CTAS table and index so they can be dropped  - END");

        } catch (JDBCException e) {
            // Failure here only logs and throws. The trigger is already dropped and the exchange
            // is done, so no row state is undone.
            logger.info(batchControl + "-" + batchRun + ": ERROR - Renaming CTAS table and index so they can be dropped - UNSUCCESSFUL");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.rename_table_subpart_ctas");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Owner Name = " + ownerName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + tableName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Subpartition Name = " + subpartitionName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Index Name = " + indexName);

            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.rename_table_subpart_ctas");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));
            message.append("Owner Name=" + ownerName);
            message.append(System.getProperty("line.separator"));
            message.append("Table Name=" + tableName);
            message.append(System.getProperty("line.separator"));
            message.append("Subpartition Name=" + subpartitionName);
            message.append(System.getProperty("line.separator"));
            message.append("Index Name=" + indexName);
            message.append(System.getProperty("line.separator"));
            throw LoggedException.wrap(logger, message.toString(), e);
        }

        finally {
            proc.close();
        }

    }

    /**
     * Returns the count as an int, with a null out value treated as 0. The caller only asks
     * whether the count is above zero.
     */
    private int checkIfTableSubpartitionExist(Connection connection, String ownerName, String tableName,
            String subpartitionName) throws SQLException {
        logger.info(batchControl + "-" + batchRun + ": Checking if CTAS exists - START");
        logger.info(batchControl + "-" + batchRun + ":        Owner Name: " + ownerName);
        logger.info(batchControl + "-" + batchRun + ":        Table Name: " + tableName + "_"
                + subpartitionName);

        int count = 0;
        String output = new String();

        CallableStatement proc = connection
                .prepareCall("{ call OUAF_ILM.check_table_subpart_exist(?,?,?,?) }");
        proc.setString(1, ownerName);
        proc.setString(2, tableName);
        proc.setString(3, subpartitionName);
        proc.registerOutParameter(4, Types.VARCHAR);

        logger.info(batchControl
                + "-"
                + batchRun
                + ":        SQL - "
                + "SELECT COUNT(1) FROM ALL_TABLES WHERE OWNER = :1  AND TABLE_NAME = :2  ';");

        try {
            proc.execute();

            output = (String) proc.getObject(4);

            if (output == null) {
                count = 0;
            } else {
                // Integer.parseInt needs a whole number, so "1" parses and "1.0" throws
                // NumberFormatException. That exception is not caught by the JDBCException
                // handler.
                count = Integer.parseInt(output.trim());
            }

            boolean ctasTableExists = count > 0;

            logger.info(batchControl + "-" + batchRun + ": CTAS table exists = " + ctasTableExists);

            logger.info(batchControl + "-" + batchRun + ": Checking if CTAS exists - END");

        } catch (JDBCException e) {
            // When called from the row loop, the trigger and read-only flag are already set.
            // Clean-up therefore makes the subpartition writable and drops the trigger.
            logger.info(batchControl + "-" + batchRun + ": ERROR - Checking if CTAS exists - UNSUCCESSFUL");
            logger.info(batchControl + "-" + batchRun
                    + ": ERROR - Error invoking: OUAF_ILM.check_table_subpart_exist");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Input parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR -  Owner Name: " + ownerName);
            logger.info(batchControl + "-" + batchRun + ": ERROR -  Table Name: " + tableName);
            logger.info(batchControl + "-" + batchRun + ": ERROR -  Subpartition Name: " + subpartitionName);

            logger.info(batchControl + "-" + batchRun + ": Clean-up after exception");
            setSubpartitionReadWrite(connection, ownerName, tableName, subpartitionName);
            dropMeasurementTrigger(connection);

            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.check_table_subpart_exist");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));
            message.append("Owner Name: " + ownerName);
            message.append(System.getProperty("line.separator"));
            message.append("Table Name: " + tableName);
            message.append(System.getProperty("line.separator"));
            message.append("Subpartition Name: " + subpartitionName);
            message.append(System.getProperty("line.separator"));
            throw LoggedException.wrap(logger, message.toString(), e);
        }

        finally {
            proc.close();
        }

        return count;
    }
    
    /**
     * Has the same shape as checkIfTableSubpartitionExist but calls a different procedure. It
     * parses the count as a double and returns nothing, so the result only reaches the log.
     */
    private void checkIfTableSubpartitionExistPost(Connection connection, String ownerName, String tableName,
            String subpartitionName) throws SQLException {
        logger.info(batchControl + "-" + batchRun + ": Checking if CTAS table exists post create - START");
        logger.info(batchControl + "-" + batchRun + ":        Owner Name: " + ownerName);
        logger.info(batchControl + "-" + batchRun + ":        Table Name: " + tableName + "_"
                + subpartitionName);

        CallableStatement proc = connection
                .prepareCall("{ call OUAF_ILM.check_table_subpart_exist_post(?,?,?,?) }");
        proc.setString(1, ownerName);
        proc.setString(2, tableName);
        proc.setString(3, subpartitionName);
        proc.registerOutParameter(4, Types.VARCHAR);

        logger.info(batchControl
                + "-"
                + batchRun
                + ":        SQL - "
                + "SELECT COUNT(1) FROM ALL_TABLES WHERE OWNER = :1  AND TABLE_NAME = :2  ';");

        try {
            proc.execute();

            String output = (String) proc.getObject(4);
            double count = 0;

            if (output == null) {
                count = 0;
            } else {
                // Double.parseDouble accepts both "1" and "1.0", so this check takes either form
                // the procedure may return.
                count = Double.parseDouble(output.trim());
            }

            boolean ctasTableExists = count > 0;

            logger.info(batchControl + "-" + batchRun + ": CTAS table exists = " + ctasTableExists);

            logger.info(batchControl + "-" + batchRun + ": Checking if CTAS table exists post create - END");

        } catch (JDBCException e) {
            // Clean-up matches the pre-create check: the subpartition goes back to read write and
            // the trigger is dropped.
            logger.info(batchControl + "-" + batchRun + ": ERROR - Checking if CTAS table exists post create - UNSUCCESSFUL");
            logger.info(batchControl + "-" + batchRun
                    + ": ERROR - Error invoking: OUAF_ILM.check_table_subpart_exist_post");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Input parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR -  Owner Name: " + ownerName);
            logger.info(batchControl + "-" + batchRun + ": ERROR -  Table Name: " + tableName);
            logger.info(batchControl + "-" + batchRun + ": ERROR -  Subpartition Name: " + subpartitionName);

            logger.info(batchControl + "-" + batchRun + ": Clean-up after exception");
            setSubpartitionReadWrite(connection, ownerName, tableName, subpartitionName);
            dropMeasurementTrigger(connection);

            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.check_table_subpart_exist_post");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));
            message.append("Owner Name: " + ownerName);
            message.append(System.getProperty("line.separator"));
            message.append("Table Name: " + tableName);
            message.append(System.getProperty("line.separator"));
            message.append("Subpartition Name: " + subpartitionName);
            message.append(System.getProperty("line.separator"));
            throw LoggedException.wrap(logger, message.toString(), e);
        }

        finally {
            proc.close();
        }

    }

    private void checkIfIndexExist(Connection connection, VariablesOutput vo, String idxParm)
            throws SQLException {

        // Builds the expected name the same way the index procedure names it, per that procedure's
        // logged SQL. For example, " IDX " and "SP1 " trim to "IDX_SP1". The tablespace is passed
        // as the row's target name without the _HCC suffix.
        String idx = idxParm.trim() + "_" + vo.getSubpartitionName().trim();

        logger.info(batchControl + "-" + batchRun + ": Checking if index exists - START");
        logger.info(batchControl + "-" + batchRun + ":        Owner Name: " + vo.getTableOwner());
        logger.info(batchControl + "-" + batchRun + ":        Index Name: " + idx);
        logger.info(batchControl + "-" + batchRun + ":        Tablespace Name: "
                + vo.getTargetTablespaceName());

        CallableStatement proc = connection
                .prepareCall("{ call OUAF_ILM.check_idx_created(?,?,?,?) }");
        proc.setString(1, vo.getTableOwner());
        proc.setString(2, idx);
        proc.setString(3, vo.getTargetTablespaceName());
        proc.registerOutParameter(4, Types.VARCHAR);

        logger.info(batchControl + "-" + batchRun + ":        SQL - ");
        logger.info(batchControl + "-" + batchRun + ":        "
                + "SELECT COUNT(*) FROM ALL_IND_SUBPARTITIONS");
        logger.info(batchControl + "-" + batchRun + ":        " + "WHERE INDEX_OWNER = '<OWNER_NAME>'");
        logger.info(batchControl + "-" + batchRun + ":        " + "AND INDEX_NAME = '<INDEX_NAME>'");
        logger.info(batchControl + "-" + batchRun + ":        "
                + "AND SUBPARTITION_NAME = '<SUBPARTITION_NAME>'");
        logger.info(batchControl + "-" + batchRun + ":        "
                + "AND TABLESPACE_NAME = '<TARGET_TABLESPACE_NAME>'");

        try {
            proc.execute();

            String output = (String) proc.getObject(4);
            double count = 0;

            if (output == null) {
                count = 0;
            } else {
                count = Double.parseDouble(output.trim());
            }

            boolean ctasTableExists = count > 0;

            logger.info(batchControl + "-" + batchRun + ": Index exists = " + ctasTableExists);

            logger.info(batchControl + "-" + batchRun + ": Checking if index exists - END");

        } catch (JDBCException e) {
            // Clean-up also renames the CTAS objects, passing idxParm, the untrimmed base name, as
            // the other callers do rather than the suffixed name built above.
            logger.info(batchControl + "-" + batchRun + ": ERROR - Checking if index exists - UNSUCCESSFUL");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.check_idx_created");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Input parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR -  Owner Name: " + vo.getTableOwner());
            logger.info(batchControl + "-" + batchRun + ": ERROR -  Index Name: " + idx);
            logger.info(batchControl + "-" + batchRun + ": ERROR -  Subpartition Name: "
                    + vo.getSubpartitionName());
            logger.info(batchControl + "-" + batchRun + ": ERROR -  Tablespace Name: "
                    + vo.getTargetTablespaceName());

            logger.info(batchControl + "-" + batchRun + ": Clean-up after exception");
            setSubpartitionReadWrite(connection, vo.getTableOwner(), vo.getTableName(),
                    vo.getSubpartitionName());

            dropMeasurementTrigger(connection);

            renameCTASToFail(connection, vo.getTableOwner(), vo.getTableName(), vo.getSubpartitionName(),
                    idxParm);

            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.check_idx_created");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));
            message.append("Owner Name: " + vo.getTableOwner());
            message.append(System.getProperty("line.separator"));
            message.append("Index Name: " + idx);
            message.append(System.getProperty("line.separator"));
            message.append("Subpartition Name: " + vo.getSubpartitionName());
            message.append(System.getProperty("line.separator"));
            message.append("Tablespace Name: " + vo.getTargetTablespaceName());
            throw LoggedException.wrap(logger, message.toString(), e);
        }

        finally {
            proc.close();
        }

    }

    /**
     * The most common clean-up step, called from many failure paths. It has no clean-up of its own
     * and throws if the alter fails.
     */
    private void setSubpartitionReadWrite(Connection connection, String ownerName, String tableName,
            String subpartitionName) throws SQLException {
        logger.info(batchControl + "-" + batchRun + ": Setting subpartition to read write - START");
        logger.info(batchControl + "-" + batchRun + ":        Owner Name=" + ownerName);
        logger.info(batchControl + "-" + batchRun + ":        Table Name=" + tableName);
        logger.info(batchControl + "-" + batchRun + ":        Subpartition Name=" + subpartitionName);

        CallableStatement proc = connection
                .prepareCall("{ call OUAF_ILM.alter_subpartition_read_write(?,?,?) }");
        proc.setString(1, ownerName);
        proc.setString(2, tableName);
        proc.setString(3, subpartitionName);

        // Per the logged SQL, this issues MODIFY SUBPARTITION ... READ WRITE. Calling it on a
        // subpartition that is already writable is left to the procedure to accept or reject.
        logger.info(batchControl + "-" + batchRun + ":        SQL - "
                + "ALTER TABLE <OWNER_NAME>.<TABLE_NAME> MODIFY SUBPARTITION <SUBPARTITION_NAME> " + "READ WRITE");

        try {
            // execute stored procedure
            proc.execute();

            logger.info(batchControl + "-" + batchRun + ": Setting subpartition to read write - END");

        } catch (JDBCException e) {
            logger.info(batchControl + "-" + batchRun
                    + ": ERROR - Setting subpartition to read write - UNSUCCESSFUL");
            logger.info(batchControl + "-" + batchRun
                    + ": ERROR - Error invoking: OUAF_ILM.alter_subpartition_read_write");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Owner Name = " + ownerName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + tableName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Subpartition Name = " + subpartitionName);

            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.alter_subpartition_read_write");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));
            message.append("Owner Name=" + ownerName);
            message.append(System.getProperty("line.separator"));
            message.append("Table Name=" + tableName);
            message.append(System.getProperty("line.separator"));
            message.append("Subpartition Name=" + subpartitionName);
            message.append(System.getProperty("line.separator"));
            throw LoggedException.wrap(logger, message.toString(), e);
        }

        finally {
            proc.close();
        }

    }

    /**
     * Marks the source subpartition read only for the copy and comparison steps. On a
     * JDBCException it first tries to set the subpartition back to read write, then throws.
     */
    private void setSubpartitionReadOnly(Connection connection, String ownerName, String tableName,
            String subpartitionName) throws SQLException {
        logger.info(batchControl + "-" + batchRun + ": Setting subpartition to read only - START");
        logger.info(batchControl + "-" + batchRun + ":        Owner Name = " + ownerName);
        logger.info(batchControl + "-" + batchRun + ":        Table Name = " + tableName);
        logger.info(batchControl + "-" + batchRun + ":        Subpartition Name = " + subpartitionName);

        CallableStatement proc = connection
                .prepareCall("{ call OUAF_ILM.alter_subpartition_read_only(?,?,?) }");
        proc.setString(1, ownerName);
        proc.setString(2, tableName);
        proc.setString(3, subpartitionName);

        logger.info(batchControl + "-" + batchRun + ":        SQL - "
                + "ALTER TABLE <OWNER>.<TABLENAME>  MODIFY SUBPARTITION <SUBPARTITIONNAME> READ ONLY");

        try {
            // execute stored procedure
            proc.execute();

            logger.info(batchControl + "-" + batchRun + ": Setting subpartition to read only - END");

        } catch (JDBCException e) {
            logger.info(batchControl + "-" + batchRun + ": ERROR - Setting subpartition to read only - UNSUCCESSFUL");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.alter_subpartition_read_only");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Owner Name = " + ownerName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + tableName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Subpartition Name = " + subpartitionName);

            logger.info(batchControl + "-" + batchRun + ": Clean-up after exception");
            setSubpartitionReadWrite(connection, ownerName, tableName, subpartitionName);

            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.alter_subpartition_read_only");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));
            message.append("Owner Name=" + ownerName);
            message.append(System.getProperty("line.separator"));
            message.append("Table Name=" + tableName);
            message.append(System.getProperty("line.separator"));
            message.append("Subpartition Name=" + subpartitionName);
            message.append(System.getProperty("line.separator"));
            throw LoggedException.wrap(logger, message.toString(), e);
        }

        finally {
            proc.close();
        }

    }

    /**
     * Builds the rejection text that the trigger raises, then passes it with the ID and date
     * bounds as seven string parameters.
     */
    private void createTrigger(Connection connection, VariablesOutput vo) throws SQLException {
        logger.info(batchControl + "-" + batchRun + ": Creating trigger for table - START");
        logger.info(batchControl + "-" + batchRun + ":        Owner Name = " + vo.getTableOwner());
        logger.info(batchControl + "-" + batchRun + ":        Table Name = " + vo.getTableName());
        logger.info(batchControl + "-" + batchRun + ":        Low Date = " + vo.getLowDate());
        logger.info(batchControl + "-" + batchRun + ":        High Date = " + vo.getHighDate());
        logger.info(batchControl + "-" + batchRun + ":        Low ID = " + vo.getLowID());
        logger.info(batchControl + "-" + batchRun + ":        High ID = " + vo.getHighID());

        StringBuffer msg = new StringBuffer();
        // This text is what other sessions receive when their insert, update or delete hits the
        // locked range while the row is being compressed.
        msg.append("Compression of this subpartition is in progress so this record cannot be processed at this time. Please try again later: ");
        msg.append("Table Name = ");
        msg.append(vo.getTableName());
        msg.append(" SubPartition Name = ");
        msg.append(vo.getSubpartitionName());

        CallableStatement proc = connection
                .prepareCall("{ call OUAF_ILM.create_trigger_on_msrmt(?,?,?,?,?,?,?) }");
        proc.setString(1, vo.getTableOwner());
        proc.setString(2, vo.getTableName());
        proc.setString(3, vo.getLowDate());
        proc.setString(4, vo.getHighDate());
        proc.setString(5, vo.getLowID());
        proc.setString(6, vo.getHighID());
        // Per the logged SQL, the trigger fires before insert, update or delete for each row whose
        // old or new values lie inside both the ID range and the date range. IDs are compared as
        // quoted strings, and dates use the DD-MON-YY:HH24:MI:SS mask.
        proc.setString(7, msg.toString());

        logger.info(batchControl + "-" + batchRun + ":        SQL - "
                + "CREATE OR REPLACE TRIGGER MSRMT_COMPRESSION_RESTRICT_DML");
        logger.info(batchControl + "-" + batchRun + ":        " + "BEFORE DELETE OR INSERT OR UPDATE");
        logger.info(batchControl + "-" + batchRun + ":        " + "ON <OWNER>.<TABLENAME>");
        logger.info(batchControl + "-" + batchRun + ":        " + "FOR EACH ROW");
        logger.info(batchControl
                + "-"
                + batchRun
                + ":        "
                + "WHEN ((OLD.MEASR_COMP_ID BETWEEN '<LOW_ID>' AND '<HIGH_ID>' AND OLD.MSRMT_DTTM BETWEEN TO_DATE('<LOW_DATE>','DD-MON-YY:HH24:MI:SS') AND TO_DATE('<HIGH_DATE>','DD-MON-YY:HH24:MI:SS') ");
        logger.info(batchControl
                + "-"
                + batchRun
                + ":        "
                + "   OR (NEW.MEASR_COMP_ID BETWEEN '<LOW_ID>' AND '<HIGH_ID>' AND NEW.MSRMT_DTTM BETWEEN TO_DATE('<LOW_DATE>','DD-MON-YY:HH24:MI:SS') AND TO_DATE('<HIGH_DATE>','DD-MON-YY:HH24:MI:SS') ");

        try {
            // execute stored procedure
            proc.execute();

            logger.info(batchControl + "-" + batchRun + ": Creating trigger for table - END");

        } catch (JDBCException e) {
            // Failure here throws without clean-up. At this point the subpartition has not yet
            // been set read only by the row loop.
            logger.info(batchControl + "-" + batchRun + ": ERROR - Creating trigger for table - UNSUCCESSFUL");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.create_trigger_on_msrmt");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Owner Name =" + vo.getTableOwner());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + vo.getTableName());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Low Date = " + vo.getLowDate());
            logger.info(batchControl + "-" + batchRun + ": ERROR - High Date = " + vo.getHighDate());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Low ID = " + vo.getLowID());
            logger.info(batchControl + "-" + batchRun + ": ERROR - High ID = " + vo.getHighID());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Message = " + msg.toString());

            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.create_trigger_on_msrmt");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));
            message.append("Owner Name : " + vo.getTableOwner());
            message.append(System.getProperty("line.separator"));
            message.append("Table Name : " + vo.getTableName());
            message.append(System.getProperty("line.separator"));
            message.append("Low Date : " + vo.getLowDate());
            message.append(System.getProperty("line.separator"));
            message.append("High Date : " + vo.getHighDate());
            message.append(System.getProperty("line.separator"));
            message.append("Low ID : " + vo.getLowID());
            message.append(System.getProperty("line.separator"));
            message.append("High ID : " + vo.getHighID());
            message.append(System.getProperty("line.separator"));
            message.append("Message : " + msg.toString());
            message.append(System.getProperty("line.separator"));
            throw LoggedException.wrap(logger, message.toString(), e);
        }

        finally {
            proc.close();
        }

    }

    /**
     * Per the logged SQL, this creates a bigfile tablespace with the _HCC suffix and default
     * column-store compression. The row loop calls it only when determineIfTablespaceIsCreated
     * returned zero.
     */
    private void createTableSpace(Connection connection, String tableSpaceName) throws SQLException {
        logger.info(batchControl + "-" + batchRun + ": Creating tablespace - START");
        logger.info(batchControl + "-" + batchRun + ":        Tablespace Name=" + tableSpaceName);

        CallableStatement proc = connection
                .prepareCall("{ call OUAF_ILM.create_tblspace_compressed_hcc(?) }");
        proc.setString(1, tableSpaceName);

        logger.info(batchControl + "-" + batchRun + ":        SQL - "
                + "CREATE BIGFILE TABLESPACE <TBL_SPACE_NAME>_HCC DATAFILE SIZE 50M " + "AUTOEXTEND ON MAXSIZE UNLIMITED DEFAULT COLUMN STORE COMPRESS FOR QUERY HIGH");

        try {
            // execute stored procedure
            proc.execute();

            logger.info(batchControl + "-" + batchRun + ": Creating tablespace - END");

        } catch (JDBCException e) {
            logger.info(batchControl + "-" + batchRun + ": ERROR - Creating tablespace - UNSUCCESSFUL");
            logger.info(batchControl + "-" + batchRun
                    + ": ERROR - Error invoking: OUAF_ILM.create_tblspace_compressed_hcc");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Tablespace Name=" + tableSpaceName);

            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.create_tblspace_compressed_hcc");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));
            message.append("Table Space Name: " + tableSpaceName);
            message.append(System.getProperty("line.separator"));
            throw LoggedException.wrap(logger, message.toString(), e);
        }

        finally {
            proc.close();
        }

    }

    /**
     * Confirms the success-path rename by logging whether the table with the _DROP suffix exists.
     * The count is parsed as an int and nothing is returned.
     */
    private void checkTableExists(Connection connection, String ownerName, String tableName,
            String subpartitionName) throws SQLException {

        logger.info(batchControl + "-" + batchRun + ": Checking if CTAS table renamed to DROP - START");
        logger.info(batchControl + "-" + batchRun + ":        Owner Name: " + ownerName);
        logger.info(batchControl + "-" + batchRun + ":        Table Name: " + tableName);
        logger.info(batchControl + "-" + batchRun + ":        Subpartition Name: " + subpartitionName);

        int count = 0;
        String output = new String();

        CallableStatement proc = connection
                .prepareCall("{ call OUAF_ILM.check_tablename_exist(?,?,?,?) }");
        proc.setString(1, ownerName);
        proc.setString(2, tableName);
        proc.setString(3, subpartitionName);
        proc.registerOutParameter(4, Types.VARCHAR);

        logger.info(batchControl + "-" + batchRun + ":        SQL -");
        logger.info(batchControl + "-" + batchRun + ":        " + "SELECT COUNT(*) FROM ALL_TABLES ");
        logger.info(batchControl + "-" + batchRun + ":        " + "WHERE OWNER = '<OWNER_NAME>' ");
        logger.info(batchControl + "-" + batchRun + ":        "
                + "AND TABLE_NAME = '<TABLE_NAME>_<SUBPARTITION_NAME>_DROP'");

        try {
            proc.execute();

            output = (String) proc.getObject(4);

            if (output == null) {
                count = 0;
            } else {
                // A null out value counts as 0. Only a whole-number string parses; any other text
                // throws NumberFormatException.
                count = Integer.parseInt(output.trim());
            }

            boolean ctasTableExists = count > 0;

            logger.info(batchControl + "-" + batchRun + ": CTAS table renamed to DROP = "
                    + ctasTableExists);

            logger.info(batchControl + "-" + batchRun + ": Checking if CTAS table renamed to DROP - END");

        } catch (JDBCException e) {
            logger.info(batchControl + "-" + batchRun
                    + ": ERROR - Checking if CTAS table renamed to DROP - UNSUCCESSFUL");
            logger.info(batchControl + "-" + batchRun
                    + ": ERROR - Error invoking: OUAF_ILM.check_tablename_exist");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Input parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR -  Owner Name: " + ownerName);
            logger.info(batchControl + "-" + batchRun + ": ERROR -  Table Name: " + tableName);
            logger.info(batchControl + "-" + batchRun + ": ERROR -  Subpartition Name: " + subpartitionName);

            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.check_tablename_exist");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));
            message.append("Owner Name: " + ownerName);
            message.append(System.getProperty("line.separator"));
            message.append("Table Name: " + tableName);
            message.append(System.getProperty("line.separator"));
            message.append("Subpartition Name: " + subpartitionName);
            message.append(System.getProperty("line.separator"));
            throw LoggedException.wrap(logger, message.toString(), e);
        }

        finally {
            proc.close();
        }

    }

    /**
     * Returns the number of tablespaces with the suffixed name. The caller only distinguishes zero
     * from any other value.
     */
    private int determineIfTablespaceIsCreated(Connection connection, String tableSpaceName)
            throws SQLException {
        // Trims before adding the suffix, so " TS1 " becomes "TS1_HCC".
        String tblSpace = tableSpaceName.trim() + "_HCC";

        logger.info(batchControl + "-" + batchRun + ": Check if tablespace is already created - START");
        logger.info(batchControl + "-" + batchRun + ":        Tablespace Name: " + tblSpace);

        int count = 0;
        String output = new String();

        CallableStatement proc = connection
                .prepareCall("{ call OUAF_ILM.determine_if_tblspace_created(?,?) }");
        proc.setString(1, tblSpace);
        proc.registerOutParameter(2, Types.VARCHAR);

        logger.info(batchControl
                + "-"
                + batchRun
                + ":        SQL - "
                + "SELECT COUNT(1) AS CNT FROM sys.dba_tablespaces WHERE tablespace_name = :1");

        try {
            proc.execute();

            output = (String) proc.getObject(2);

            if (output == null) {
                count = 0;
            } else {
                count = Integer.parseInt(output.trim());
            }

            boolean tableSpaceExists = count > 0;

            logger.info(batchControl + "-" + batchRun + ": Tablespace exists = " + tableSpaceExists);

            logger.info(batchControl + "-" + batchRun + ": Check if tablespace is already created - END");

        } catch (JDBCException e) {
            logger.info(batchControl + "-" + batchRun
                    + ": ERROR - Check if tablespace is already created - UNSUCCESSFUL");
            logger.info(batchControl + "-" + batchRun
                    + ": ERROR - Error invoking: OUAF_ILM.determine_if_tblspace_created");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Input parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Tablespace Name: " + tblSpace);

            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.determine_if_tblspace_created");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));
            message.append("Tablespace Name: " + tblSpace);
            message.append(System.getProperty("line.separator"));
            throw LoggedException.wrap(logger, message.toString(), e);
        }

        finally {
            proc.close();
        }

        return count;
    }

    /**
     * Works in three steps: derive the name of the subpartition whose statistics serve as the
     * source, confirm that subpartition exists, then copy its statistics onto the compressed
     * subpartition. If the source is absent, the method only logs.
     */
    private void doCopyStats(Connection connection, String tableOwner, VariablesOutput vo)
            throws SQLException {
        String statsCopySubpartitionName = retrieveStatsCopySubpartitionName(connection, tableOwner,
                vo.getTableName(), vo.getHighDate(), vo.getPartitionName(), vo.getSubpartitionName());

        int dataExistsInCopySubpartitionCount = checkDataInCopySubpartition(connection,
                vo.getTableOwner(), vo.getTableName(), statsCopySubpartitionName);

        // The copy runs only for a count above zero. A count of zero is logged, and the row still
        // completes normally.
        if (dataExistsInCopySubpartitionCount > 0) {
            copyLastMonthStatToSubpartition(connection, tableOwner, vo.getTableName(),
                    statsCopySubpartitionName, vo.getSubpartitionName());
        } else {
            logger.info(batchControl + "-" + batchRun
                    + ": Statistics for Stats Copy Subpartition Name does NOT exist");
        }
    }

    /**
     * Maps each cursor row to a VariablesOutput and logs it. The list is empty when the cursor is
     * null or has no rows.
     */
    private List<VariablesOutput> retrieveMeasurementCompressionInfo(Connection connection, String tableOwner)
            throws SQLException {
        logger.info(batchControl + "-" + batchRun + ": Retrieving table subpartitions lists - START");
        logger.info(batchControl + "-" + batchRun + ":        Table Owner = " + tableOwner);

        List<VariablesOutput> output = new ArrayList<VariablesOutput>();

        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.query_compress_msrmt(?,?) }");
        proc.setString(1, tableOwner);
        proc.registerOutParameter(2, OracleTypes.CURSOR);

        try {
            // execute stored procedure
            proc.execute();

            ResultSet result = (ResultSet) proc.getObject(2);

            if (result != null) {
                logger.info(batchControl + "-" + batchRun
                        + ":        -------------------------------------------");
                logger.info(batchControl
                        + "-"
                        + batchRun
                        + ":        TABLE_OWNER, TABLE_NAME, PARTITION_NAME, SUBPARTITION_NAME, TARGET_TABLESPACE, HIGH_DATE, LOW_DATE, HIGH_ID, LOW_ID");

                while (result.next()) {
                    VariablesOutput vo = new VariablesOutput();
                    // Column positions must match the procedure's cursor: column 6 is the high
                    // date and 7 the low date, column 8 the high ID and 9 the low ID. The order
                    // matches the logged header line above.
                    vo.setTableOwner(result.getString(1));
                    vo.setTableName(result.getString(2));
                    vo.setPartitionName(result.getString(3));
                    vo.setSubpartitionName(result.getString(4));
                    vo.setTargetTablespaceName(result.getString(5));
                    vo.setHighDate(result.getString(6));
                    vo.setLowDate(result.getString(7));
                    vo.setHighID(result.getString(8));
                    vo.setLowID(result.getString(9));

                    logger.info(batchControl + "-" + batchRun + ":        " + vo.getTableOwner() + ","
                            + vo.getTableName() + "," + vo.getPartitionName() + "," + vo.getSubpartitionName()
                            + "," + vo.getTargetTablespaceName() + "," + vo.getHighDate() + ","
                            + vo.getLowDate() + "," + vo.getHighID() + "," + vo.getLowID());

                    // Rows are kept in cursor order. processCompressionCandidateRow relies on that
                    // order when it stops at the first row that fails a check.
                    output.add(vo);
                }

                logger.info(batchControl + "-" + batchRun
                        + ":        -------------------------------------------");
                logger.info(batchControl + "-" + batchRun + ":        Result Set size = " + output.size());

                logger.info(batchControl + "-" + batchRun + ": Retrieving table subpartitions lists - END");

                result.close();

            }

        } catch (JDBCException e) {
            logger.info(batchControl + "-" + batchRun
                    + ": ERROR - Retrieving table subpartitions lists - UNSUCCESSFUL");
            logger.info(batchControl + "-" + batchRun
                    + ": ERROR - Error invoking: OUAF_ILM.query_compress_msrmt");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);

            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.query_compress_msrmt");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));
            message.append("Table Owner: " + tableOwner);
            message.append(System.getProperty("line.separator"));
            throw LoggedException.wrap(logger, message.toString(), e);

        }

        finally {
            proc.close();
        }

        return output;
    }

    /**
     * Forces parallel DDL, DML and query at the given DOP. The DOP is passed as the string from
     * the input, already checked as numeric and at most DOP_MAX_VALUE in execute.
     */
    private void alterSessionInitial(Connection connection, String dop) throws SQLException {
        logger.info(batchControl + "-" + batchRun + ": Altering Session Force Parallel - START");
        logger.info(batchControl + "-" + batchRun + ":        DOP = " + dop + ")");

        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.alter_session_initial(?) }");
        proc.setString(1, dop);

        logger.info(batchControl + "-" + batchRun + ":        SQL - "
                + "ALTER SESSION FORCE PARALLEL DDL PARALLEL <DOP>");
        logger.info(batchControl + "-" + batchRun + ":        SQL - "
                + "ALTER SESSION FORCE PARALLEL DML PARALLEL <DOP>");
        logger.info(batchControl + "-" + batchRun + ":        SQL - "
                + "ALTER SESSION FORCE PARALLEL QUERY PARALLEL <DOP>");

        try {
            // execute stored procedure
            proc.execute();

            logger.info(batchControl + "-" + batchRun + ": Altering Session Force Parallel - END");

        } catch (JDBCException e) {
            // Failure here happens before any row work, so the log holds only the DOP and error
            // code, and no clean-up step runs.
            logger.info(batchControl + "-" + batchRun
                    + ": ERROR - Altering Session Force Parallel - UNSUCCESSFUL");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.alter_session_initial");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - DOP = " + dop);

            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.alter_session_initial");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));
            message.append("DOP: " + dop);
            message.append(System.getProperty("line.separator"));
            throw LoggedException.wrap(logger, message.toString(), e);

        }

        finally {
            proc.close();
        }

    }

    /**
     * Returns the count the procedure reports for the high date. Per the logged SQL, the count is
     * 1 when the high date is earlier than the last day of the previous month, and 0 otherwise.
     */
    private long checkMonthAge(Connection connection, String highDate) throws SQLException {
        logger.info(batchControl + "-" + batchRun + ": Checking subpartition month age - START");
        logger.info(batchControl + "-" + batchRun + ":        High Date: " + highDate);

        long checkMonthAgeCount = 0;
        String output = new String();

        CallableStatement proc = connection
                .prepareCall("{ call OUAF_ILM.check_month_age_cnt(?,?) }");
        proc.setString(1, highDate);
        proc.registerOutParameter(2, Types.VARCHAR);

        logger.info(batchControl
                + "-"
                + batchRun
                + ":        SQL - "
                + "select count(*) from dual where TO_DATE(:1, 'DD-MON-YY:HH24:MI:SS') < ADD_MONTHS(LAST_DAY(SYSDATE), -1)");

        try {
            proc.execute();

            output = (String) proc.getObject(2);

            if (output == null) {
                checkMonthAgeCount = 0;
            } else {
                // Long.parseLong needs a whole number. A null out value gives 0, which makes the
                // row loop stop.
                checkMonthAgeCount = Long.parseLong(output.trim());
            }

            logger.info(batchControl + "-" + batchRun + ": Subpartition month age = " + checkMonthAgeCount);

            logger.info(batchControl + "-" + batchRun + ": Checking subpartition month age - END");

        } catch (JDBCException e) {
            logger.info(batchControl + "-" + batchRun + ": ERROR - Checking subpartition month age - UNSUCCESSFUL");
            logger.info(batchControl + "-" + batchRun
                    + ": ERROR - Error invoking: OUAF_ILM.check_month_age_cnt");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Input parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - High Date: " + highDate);

            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.check_month_age_cnt");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));
            message.append("High Date: " + highDate);
            message.append(System.getProperty("line.separator"));
            throw LoggedException.wrap(logger, message.toString(), e);

        }

        finally {
            proc.close();
        }

        return checkMonthAgeCount;
    }

    /**
     * Disables parallel DDL, DML and query for the session. It takes no parameters, so it undoes
     * alterSessionInitial whatever DOP was used.
     */
    private void alterSessionFinal(Connection connection) throws SQLException {
        logger.info(batchControl + "-" + batchRun + ": Altering Session Disable Parallel - START");

        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.alter_session_final }");

        logger.info(batchControl + "-" + batchRun + ":        SQL - " + "ALTER SESSION DISABLE PARALLEL DDL");
        logger.info(batchControl + "-" + batchRun + ":        SQL - " + "ALTER SESSION DISABLE PARALLEL DML");
        logger.info(batchControl + "-" + batchRun + ":        SQL - "
                + "ALTER SESSION DISABLE PARALLEL QUERY");

        try {
            // execute stored procedure
            proc.execute();

            logger.info(batchControl + "-" + batchRun + ": Altering Session Disable Parallel - END");

        } catch (JDBCException e) {
            logger.info(batchControl + "-" + batchRun + ": ERROR - Altering Session Disable Parallel - UNSUCCESSFUL");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.alter_session_final");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - NO Parameters");

            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.alter_session_final");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: NONE");
            message.append(System.getProperty("line.separator"));
            throw LoggedException.wrap(logger, message.toString(), e);
        }

        finally {
            proc.close();
        }

    }

    /**
     * Lists table and subpartition pairs that have unusable local index subpartitions, per the
     * logged SQL, and rebuilds each with REBUILD UNUSABLE LOCAL INDEXES.
     */
    private void rebuildLocalIndexes(Connection connection, String tableOwner, String tableName,
            VariablesOutput vo) throws SQLException {
        List<VariablesOutput> voLocalList = checkForUnusableLocalIndexSubpartitions(connection, tableOwner,
                tableName, vo);

        if (voLocalList == null) {
            logger.info(batchControl + "-" + batchRun + ": No unusable local index found.");
            return;
        }

        if (voLocalList.isEmpty()) {
            logger.info(batchControl + "-" + batchRun + ": No unusable local index found.");
            return;
        }

        // Each rebuild uses the table and subpartition of its own pair, not the method's tableName
        // parameter.
        for (VariablesOutput voLocal : voLocalList) {
            rebuildUnusableLocalIndexSubpartition(connection, tableOwner, voLocal.getTableName(),
                    voLocal.getSubpartitionName(), vo);
        }

    }

    /**
     * Works at two levels. First it lists the tables that share the given table's maint_obj_cd in
     * ci_md_mo_tbl, then it finds unusable global index partitions on each of them. A table with
     * none moves on to the next table with continue.
     */
    private void rebuildGlobalIndexes(Connection connection, String tableOwner, String tableName,
            VariablesOutput vo) throws SQLException {
        List<VariablesOutput> voTableList = retrieveListOfTables(connection, tableOwner, tableName, vo);

        if (voTableList == null) {
            logger.info(batchControl + "-" + batchRun + ": No tables found");
            return;
        }

        if (voTableList.isEmpty()) {
            logger.info(batchControl + "-" + batchRun + ": No tables found");
            return;
        }

        for (VariablesOutput voTable : voTableList) {

            List<VariablesOutput> voGlobalList = checkForUnusableGlobalIndexPartitions(connection,
                    tableOwner, voTable.getTableName(), vo);

            if (voGlobalList == null) {
                logger.info(batchControl + "-" + batchRun + ": No unusable global index found.");
                continue;
            }

            if (voGlobalList.isEmpty()) {
                logger.info(batchControl + "-" + batchRun + ": No unusable global index found.");
                continue;
            }

            // Rebuilds each listed index partition in the order the cursor returned them, passing
            // the index and partition names read from the result rows.
            for (VariablesOutput voGlobal : voGlobalList) {
                rebuildUnusableGlobalIndexPartition(connection, tableOwner, voGlobal.getIndexName(),
                        voGlobal.getPartitionName(), vo);
            }

        }

    }

    /**
     * Fills only tableName and subpartitionName in each result. Every other field of those
     * VariablesOutput objects stays null.
     */
    private List<VariablesOutput> checkForUnusableLocalIndexSubpartitions(Connection connection,
            String tableOwner, String tableName, VariablesOutput voTop) throws SQLException {
        logger.info(batchControl + "-" + batchRun + ": Find unusable local indexes - START");
        logger.info(batchControl + "-" + batchRun + ":        Table Owner = " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ":        Table Name = " + tableName);

        List<VariablesOutput> output = new ArrayList<VariablesOutput>();

        CallableStatement proc = connection
                .prepareCall("{ call OUAF_ILM.chk_unusab_local_indx_subprt(?,?,?) }");
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);
        proc.registerOutParameter(3, OracleTypes.CURSOR);

        logger.info(batchControl + "-" + batchRun
                + ":        SQL = 'SELECT DISTINCT A.TABLE_NAME, B.SUBPARTITION_NAME");
        logger.info(batchControl + "-" + batchRun
                + ":        FROM ALL_PART_INDEXES A, ALL_IND_SUBPARTITIONS B ");
        logger.info(batchControl + "-" + batchRun + ":        WHERE A.INDEX_NAME = B.INDEX_NAME ");
        logger.info(batchControl + "-" + batchRun + ":        AND A.OWNER = B.INDEX_OWNER ");
        logger.info(batchControl + "-" + batchRun + ":        AND B.STATUS = 'UNUSABLE' ");
        logger.info(batchControl + "-" + batchRun + ":        AND A.LOCALITY = 'LOCAL' ");
        logger.info(batchControl + "-" + batchRun + ":        AND A.OWNER = :1 ");
        logger.info(batchControl + "-" + batchRun + ":        AND A.TABLE_NAME = :2");

        try {
            // execute stored procedure
            proc.execute();

            ResultSet result = (ResultSet) proc.getObject(3);

            if (result != null) {

                while (result.next()) {
                    VariablesOutput vo = new VariablesOutput();
                    vo.setTableName(result.getString(1));
                    vo.setSubpartitionName(result.getString(2));
                    output.add(vo);
                }

                logger.info(batchControl + "-" + batchRun + ":        Result set size = " + output.size());

                result.close();

            }

            logger.info(batchControl + "-" + batchRun + ": Find unusable local indexes - END");

        } catch (JDBCException e) {
            // Clean-up drops only the trigger. The subpartition is already read write and the
            // exchange has already happened.
            logger.info(batchControl + "-" + batchRun + ": ERROR - Find unusable local indexes - UNSUCCESSFUL");
            logger.info(batchControl + "-" + batchRun
                    + ": ERROR - Error invoking: OUAF_ILM.chk_unusab_local_indx_subprt");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + tableName);

            logger.info(batchControl + "-" + batchRun + ": Clean-up after exception.");
            dropMeasurementTrigger(connection);

            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.chk_unusab_local_indx_subprt");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));
            message.append("Table Owner: " + tableOwner);
            message.append(System.getProperty("line.separator"));
            message.append("Table Name: " + tableName);
            message.append(System.getProperty("line.separator"));
            throw LoggedException.wrap(logger, message.toString(), e);

        }

        finally {
            proc.close();
        }

        return output;
    }

    /**
     * Rebuilds the unusable local index pieces of one subpartition. A failure drops the trigger
     * and then throws.
     */
    private void rebuildUnusableLocalIndexSubpartition(Connection connection, String tableOwner,
            String tableName, String subpartitionName, VariablesOutput vo) throws SQLException {
        logger.info(batchControl + "-" + batchRun + ": Rebuilding local index - START");
        logger.info(batchControl + "-" + batchRun + ":        Table Owner = " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ":        Table Name = " + tableName);
        logger.info(batchControl + "-" + batchRun + ":        Subpartition Name = " + subpartitionName);

        CallableStatement proc = connection
                .prepareCall("{ call OUAF_ILM.rbld_unusab_local_indx_subprt(?,?,?) }");
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);
        proc.setString(3, subpartitionName);

        logger.info(batchControl
                + "-"
                + batchRun
                + ":        "
                + "SQL - ALTER TABLE <OWNER>.<TABLENAME> MODIFY SUBPARTITION <SUBPARTITIONNAME> REBUILD UNUSABLE LOCAL INDEXES");

        try {
            // execute stored procedure
            proc.execute();

            logger.info(batchControl + "-" + batchRun + ": Rebuilding local index - END");

        } catch (JDBCException e) {
            logger.info(batchControl + "-" + batchRun + ": ERROR - Rebuilding local index - UNSUCCESSFUL");
            logger.info(batchControl + "-" + batchRun
                    + ": ERROR - Error invoking: OUAF_ILM.rbld_unusab_local_indx_subprt");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + tableName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Subpartition Name = " + subpartitionName);

            logger.info(batchControl + "-" + batchRun + ": Clean-up after exception.");
            dropMeasurementTrigger(connection);

            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.rbld_unusab_local_indx_subprt");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));
            message.append("Table Owner: " + tableOwner);
            message.append(System.getProperty("line.separator"));
            message.append("Table Name: " + tableName);
            message.append(System.getProperty("line.separator"));
            message.append("Subpartition Name: " + subpartitionName);
            message.append(System.getProperty("line.separator"));
            throw LoggedException.wrap(logger, message.toString(), e);

        }

        finally {
            proc.close();
        }

    }

    /**
     * Returns table names in tbl_role_flg descending, then tbl_name order, per the logged SQL. The
     * list includes the starting table itself, because it shares its own maint_obj_cd.
     */
    private List<VariablesOutput> retrieveListOfTables(Connection connection, String tableOwner,
            String tableName, VariablesOutput voTop) throws SQLException {
        logger.info(batchControl + "-" + batchRun + ": Find list of tables from MO - START");
        logger.info(batchControl + "-" + batchRun + ":        Table Owner = " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ":        Table Name = " + tableName);

        List<VariablesOutput> output = new ArrayList<VariablesOutput>();

        CallableStatement proc = connection
                .prepareCall("{ call OUAF_ILM.retrieve_list_of_tables(?,?,?) }");
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);
        proc.registerOutParameter(3, OracleTypes.CURSOR);

        logger.info(batchControl + "-" + batchRun + ":        SQL - " + "SELECT TRIM(tbl_name) TABLE_NAME ");
        logger.info(batchControl + "-" + batchRun + ":        " + "FROM <OWNER>.ci_md_mo_tbl ");
        logger.info(batchControl + "-" + batchRun + ":        " + "WHERE maint_obj_cd = (");
        logger.info(batchControl + "-" + batchRun + ":        "
                + "SELECT maint_obj_cd FROM <OWNER>.ci_md_mo_tbl");
        logger.info(batchControl + "-" + batchRun + ":        " + "WHERE tbl_name = '<TABLENAME>')");
        logger.info(batchControl + "-" + batchRun + ":        "
                + "ORDER BY tbl_role_flg desc, tbl_name");

        try {
            // execute stored procedure
            proc.execute();

            ResultSet result = (ResultSet) proc.getObject(3);

            if (result != null) {

                while (result.next()) {
                    VariablesOutput vo = new VariablesOutput();
                    // Only tableName is set, and the logged SQL trims it, so callers get names
                    // without padding.
                    vo.setTableName(result.getString(1));
                    output.add(vo);
                }

                logger.info(batchControl + "-" + batchRun + ":        Result Set size = " + output.size());

                result.close();

            }

            logger.info(batchControl + "-" + batchRun + ": Find list of tables from MO - END");

        } catch (JDBCException e) {
            logger.info(batchControl + "-" + batchRun + ": ERROR - Find list of tables from MO - UNSUCCESSFUL");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.retrieve_list_of_tables");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + tableName);

            logger.info(batchControl + "-" + batchRun + ": Clean-up after exception.");
            dropMeasurementTrigger(connection);

            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.retrieve_list_of_tables");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));
            message.append("Table Owner: " + tableOwner);
            message.append(System.getProperty("line.separator"));
            message.append("Table Name: " + tableName);
            message.append(System.getProperty("line.separator"));
            throw LoggedException.wrap(logger, message.toString(), e);

        }

        finally {
            proc.close();
        }

        return output;
    }

    /**
     * Fills only indexName and partitionName, which are the two values
     * rebuildUnusableGlobalIndexPartition needs.
     */
    private List<VariablesOutput> checkForUnusableGlobalIndexPartitions(Connection connection,
            String tableOwner, String tableName, VariablesOutput voTop) throws SQLException {
        logger.info(batchControl + "-" + batchRun + ": Finding unusable global index partitions - START");
        logger.info(batchControl + "-" + batchRun + ":        Table Owner = " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ":        Table Name = " + tableName);

        List<VariablesOutput> output = new ArrayList<VariablesOutput>();

        CallableStatement proc = connection
                .prepareCall("{ call OUAF_ILM.chk_unusab_global_indx_part(?,?,?) }");
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);
        proc.registerOutParameter(3, OracleTypes.CURSOR);

        logger.info(batchControl + "-" + batchRun + ":        SQL - "
                + "SELECT DISTINCT B.INDEX_NAME, B.PARTITION_NAME ");
        logger.info(batchControl + "-" + batchRun + ":        " + "FROM ALL_PART_INDEXES A, ALL_IND_PARTITIONS B ");
        logger.info(batchControl + "-" + batchRun + ":        " + "WHERE A.INDEX_NAME = B.INDEX_NAME ");
        logger.info(batchControl + "-" + batchRun + ":        " + "AND A.OWNER = B.INDEX_OWNER ");
        logger.info(batchControl + "-" + batchRun + ":        " + "AND B.STATUS = 'UNUSABLE' ");
        logger.info(batchControl + "-" + batchRun + ":        " + "AND A.LOCALITY = 'GLOBAL' ");
        logger.info(batchControl + "-" + batchRun + ":        " + "AND A.OWNER = :1 ");
        logger.info(batchControl + "-" + batchRun + ":        " + "AND A.TABLE_NAME = :2");

        try {
            // execute stored procedure
            proc.execute();

            ResultSet result = (ResultSet) proc.getObject(3);

            if (result != null) {

                while (result.next()) {
                    VariablesOutput vo = new VariablesOutput();
                    vo.setIndexName(result.getString(1));
                    vo.setPartitionName(result.getString(2));
                    output.add(vo);
                }

                logger.info(batchControl + "-" + batchRun + ":        Result Set size = " + output.size());

                result.close();
            }

            logger.info(batchControl + "-" + batchRun + ": Finding unusable global index partitions - END");

        } catch (JDBCException e) {
            logger.info(batchControl + "-" + batchRun
                    + ": ERROR - Finding unusable global index partitions - UNSUCCESSFUL");
            logger.info(batchControl + "-" + batchRun
                    + ": ERROR - Error invoking: OUAF_ILM.chk_unusab_global_indx_part");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + tableName);

            logger.info(batchControl + "-" + batchRun + ": Clean-up after exception.");
            // Clean-up drops only the trigger, as for the local index checks, because the row is
            // already past the exchange.
            dropMeasurementTrigger(connection);

            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.chk_unusab_global_indx_part");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));
            message.append("Table Owner: " + tableOwner);
            message.append(System.getProperty("line.separator"));
            message.append("Table Name: " + tableName);
            message.append(System.getProperty("line.separator"));
            throw LoggedException.wrap(logger, message.toString(), e);

        }

        finally {
            proc.close();
        }

        return output;
    }

    /**
     * Per the logged SQL, this rebuilds one partition of a global index. Each failure drops the
     * trigger and throws, which stops the remaining rebuilds for the row.
     */
    private void rebuildUnusableGlobalIndexPartition(Connection connection, String tableOwner,
            String indexName, String partitionName, VariablesOutput vo) throws SQLException {
        logger.info(batchControl + "-" + batchRun + ": Rebuilding unusable global index - START");
        logger.info(batchControl + "-" + batchRun + ":        Table Owner = " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ":        Index Name = " + indexName);
        logger.info(batchControl + "-" + batchRun + ":        Partition Name = " + partitionName);

        CallableStatement proc = connection
                .prepareCall("{ call OUAF_ILM.rbld_unusab_global_indx_part(?,?,?) }");
        proc.setString(1, tableOwner);
        proc.setString(2, indexName);
        proc.setString(3, partitionName);

        logger.info(batchControl + "-" + batchRun + ":        SQL - "
                + "ALTER INDEX <OWNER>.<INDEXNAME> REBUILD PARTITION ' || <PARTITIONNAME>");

        try {
            // execute stored procedure
            proc.execute();

            logger.info(batchControl + "-" + batchRun + ": Rebuilding unusable global index - END");

        } catch (JDBCException e) {
            logger.info(batchControl + "-" + batchRun + ": ERROR - Rebuilding unusable global index - UNSUCCESSFUL");
            logger.info(batchControl + "-" + batchRun
                    + ": ERROR - Error invoking: OUAF_ILM.rbld_unusab_global_indx_part");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Index Name = " + indexName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Partition Name = " + partitionName);

            logger.info(batchControl + "-" + batchRun + ": Clean-up after exception.");
            dropMeasurementTrigger(connection);

            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.rbld_unusab_global_indx_part");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));
            message.append("Table Owner: " + tableOwner);
            message.append(System.getProperty("line.separator"));
            message.append("Index Name: " + indexName);
            message.append(System.getProperty("line.separator"));
            message.append("Partition Name: " + partitionName);
            message.append(System.getProperty("line.separator"));
            throw LoggedException.wrap(logger, message.toString(), e);

        }

        finally {
            proc.close();
        }

    }

    /**
     * Returns the name from out parameter 6, which is null if the procedure sets none. Per the
     * logged SQL, the name is derived from the high date shifted back two months.
     */
    private String retrieveStatsCopySubpartitionName(Connection connection, String tableOwner,
            String tableName, String highDate, String partitionName, String subpartitionName)
            throws SQLException {
        logger.info(batchControl + "-" + batchRun + ": Finding stats copy subpartition name - START");
        logger.info(batchControl + "-" + batchRun + ":        Table Owner: " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ":        Table Name: " + tableName);
        logger.info(batchControl + "-" + batchRun + ":        High Date: " + highDate);
        logger.info(batchControl + "-" + batchRun + ":        Partition Name: " + partitionName);
        logger.info(batchControl + "-" + batchRun + ":        Subpartition Name: " + subpartitionName);

        String output = new String();

        CallableStatement proc = connection
                .prepareCall("{ call OUAF_ILM.ret_stats_copy_subpart_name(?,?,?,?,?,?) }");
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);
        proc.setString(3, highDate);
        proc.setString(4, partitionName);
        proc.setString(5, subpartitionName);
        proc.registerOutParameter(6, Types.VARCHAR);

        logger.info(batchControl + "-" + batchRun + ":        SQL - ");
        logger.info(batchControl
                + "-"
                + batchRun
                + ":        "
                + "select 'P' || B.LAST_MONTH || SUBSTR(:1,9) STATS_COPY_SUBPART_NAME");
        logger.info(batchControl + "-" + batchRun + ":        " + "from ALL_TAB_SUBPARTITIONS A,");
        logger.info(batchControl
                + "-"
                + batchRun
                + ":        "
                + "(select TO_CHAR(ADD_MONTHS(TO_DATE(:2,''DD-MON-YY:HH24:MI:SS''), -2),'YYYYMON') LAST_MONTH FROM DUAL) B");
        logger.info(batchControl + "-" + batchRun + ":        " + "where TABLE_NAME = :3");
        logger.info(batchControl + "-" + batchRun + ":        " + "and TABLE_OWNER = :4");
        logger.info(batchControl + "-" + batchRun + ":        " + "and PARTITION_NAME = :5 ");
        logger.info(batchControl + "-" + batchRun + ":        " + "and SUBPARTITION_NAME = :6");
        try {
            // execute stored procedure
            proc.execute();

            // The value is passed on as is, with no trim or null check, into
            // checkDataInCopySubpartition and copyLastMonthStatToSubpartition.
            output = (String) proc.getObject(6);

            logger.info(batchControl + "-" + batchRun + ": Subpartition name to copy stats = " + output);

            logger.info(batchControl + "-" + batchRun + ": Finding stats copy subpartition name - END");

        } catch (JDBCException e) {
            logger.info(batchControl + "-" + batchRun
                    + ": ERROR - Finding stats copy subpartition name - UNSUCCESSFUL");
            logger.info(batchControl + "-" + batchRun
                    + ": ERROR - Error invoking: OUAF_ILM.ret_stats_copy_subpart_name");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Input parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner: " + tableOwner);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name: " + tableName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - High Date: " + highDate);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Partition Name: " + partitionName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Subpartition Name: " + subpartitionName);

            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.ret_stats_copy_subpart_name");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));
            message.append("Table Owner: " + tableOwner);
            message.append(System.getProperty("line.separator"));
            message.append("Table Name: " + tableName);
            message.append(System.getProperty("line.separator"));
            message.append("High Date: " + highDate);
            message.append(System.getProperty("line.separator"));
            message.append("Partition Name: " + partitionName);
            message.append(System.getProperty("line.separator"));
            message.append("Subpartition Name: " + subpartitionName);
            message.append(System.getProperty("line.separator"));
            throw LoggedException.wrap(logger, message.toString(), e);

        }

        finally {
            proc.close();
        }

        return output;
    }

    /**
     * Despite the log wording, the logged SQL counts entries in ALL_TAB_SUBPARTITIONS with the
     * given name. A positive count therefore means the source subpartition exists.
     */
    private int checkDataInCopySubpartition(Connection connection, String tableOwner, String tableName,
            String statsCopySubpartitionName) throws SQLException {
        logger.info(batchControl + "-" + batchRun + ": Checking data in new subpartition - START");
        logger.info(batchControl + "-" + batchRun + ":        Table Owner: " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ":        Table Name: " + tableName);
        logger.info(batchControl + "-" + batchRun + ":        Stats Copy Subpartition Name: "
                + statsCopySubpartitionName);

        int count = 0;

        String output = new String();

        CallableStatement proc = connection
                .prepareCall("{ call OUAF_ILM.check_data_in_copy_subpart(?,?,?,?) }");
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);
        proc.setString(3, statsCopySubpartitionName);
        proc.registerOutParameter(4, Types.VARCHAR);

        logger.info(batchControl + "-" + batchRun + ":        SQL - "
                + "SELECT COUNT(1) AS CNT FROM ALL_TAB_SUBPARTITIONS WHERE TABLE_OWNER = :1 "
                + "AND  TABLE_NAME = :2 " + "AND SUBPARTITION_NAME = :3");

        try {
            proc.execute();

            output = (String) proc.getObject(4);

            if (output == null) {
                count = 0;
            } else {
                // A null out value gives 0, which makes doCopyStats skip the copy. Non-integer
                // text throws NumberFormatException.
                count = Integer.parseInt(output.trim());
            }

            boolean dataExists = count > 0;

            logger.info(batchControl + "-" + batchRun + ": Data exists = " + dataExists);

            logger.info(batchControl + "-" + batchRun + ": Checking data in new subpartition - END");

        } catch (JDBCException e) {
            logger.info(batchControl + "-" + batchRun + ": ERROR - Checking data in new subpartition - UNSUCCESSFUL");
            logger.info(batchControl + "-" + batchRun
                    + ": ERROR - Error invoking: OUAF_ILM.check_data_in_copy_subpart");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Input parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner: " + tableOwner);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name: " + tableName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Stats Copy Subpartition Name: "
                    + statsCopySubpartitionName);

            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.check_data_in_copy_subpart");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));
            message.append("Table Owner: " + tableOwner);
            message.append(System.getProperty("line.separator"));
            message.append("Table Name: " + tableName);
            message.append(System.getProperty("line.separator"));
            message.append("Stats Copy Subpartition Name: " + statsCopySubpartitionName);
            message.append(System.getProperty("line.separator"));
            throw LoggedException.wrap(logger, message.toString(), e);

        }

        finally {
            proc.close();
        }

        return count;
    }

    /**
     * Per the logged SQL, this calls DBMS_STATS.COPY_TABLE_STATS from the stats copy subpartition
     * onto the compressed subpartition of the same table.
     */
    private void copyLastMonthStatToSubpartition(Connection connection, String tableOwner, String tableName,
            String statsCopySubpartitionName, String subpartitionName) throws SQLException {
        logger.info(batchControl + "-" + batchRun + ": Copying last month stat to subpartition - START");
        logger.info(batchControl + "-" + batchRun + ":        Table Owner = " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ":        Table Name = " + tableName);
        logger.info(batchControl + "-" + batchRun + ":        Stats Copy Subpartition Name = "
                + statsCopySubpartitionName);
        logger.info(batchControl + "-" + batchRun + ":        Subpartition Name = " + subpartitionName);

        CallableStatement proc = connection
                .prepareCall("{ call OUAF_ILM.copy_last_mnth_stat_to_subpart(?,?,?,?) }");
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);
        proc.setString(3, statsCopySubpartitionName);
        proc.setString(4, subpartitionName);

        logger.info(batchControl
                + "-"
                + batchRun
                + ":        SQL - DBMS_STATS.COPY_TABLE_STATS(OWNER_NAME,TABLE_NAME,STATS_COPY_SUBPART_NAME,SUBPARTITION_NAME);");

        try {
            proc.execute();
            logger.info(batchControl + "-" + batchRun + ": Copying last month stat to subpartition - END");

        } catch (JDBCException e) {
            // Failure here only logs and throws. The exchange and the trigger drop have already
            // happened for this row.
            logger.info(batchControl + "-" + batchRun
                    + ": ERROR - Copying last month stat to subpartition - UNSUCCESSFUL");
            logger.info(batchControl + "-" + batchRun
                    + ": ERROR - Error invoking: OUAF_ILM.copy_last_mnth_stat_to_subpart");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + tableName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Stats Copy Subpartition Name = "
                    + statsCopySubpartitionName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Subpartition Name = "
                    + subpartitionName);

            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.copy_last_mnth_stat_to_subpart");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));
            message.append("Table Owner: " + tableOwner);
            message.append(System.getProperty("line.separator"));
            message.append("Table Name: " + tableName);
            message.append(System.getProperty("line.separator"));
            message.append("Stats Copy Subpartition Name: " + statsCopySubpartitionName);
            message.append(System.getProperty("line.separator"));
            message.append("Subpartition Name: " + subpartitionName);
            message.append(System.getProperty("line.separator"));
            throw LoggedException.wrap(logger, message.toString(), e);

        }

        finally {
            proc.close();
        }

    }

    /**
     * Runs only after the after-exchange comparison raised 20008. It logs each MEASR_COMP_ID and
     * MSRMT_DTTM pair from the CTAS table that is absent from the new subpartition.
     */
    private void logDataDiffCTASMinusSubpartition(Connection connection, String tableOwner, String tableName,
            String subpartitionName) throws SQLException {
        logger.info(batchControl + "-" + batchRun
                + ": Logging data difference for CTAS MINUS Subpartition - START");
        logger.info(batchControl + "-" + batchRun + ":        Table Owner = " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ":        Table Name = " + tableName);
        logger.info(batchControl + "-" + batchRun + ":        Subpartition Name = " + subpartitionName);

        List<VariablesOutput> output = new ArrayList<VariablesOutput>();

        CallableStatement proc = connection
                .prepareCall("{ call OUAF_ILM.compare_data_ctas_subpart_diff(?,?,?,?) }");
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);
        proc.setString(3, subpartitionName);
        proc.registerOutParameter(4, OracleTypes.CURSOR);

        try {
            // execute stored procedure
            proc.execute();

            ResultSet result = (ResultSet) proc.getObject(4);

            if (result != null) {

                logger.info(batchControl
                        + "-"
                        + batchRun
                        + ":        ORIGINAL RECORDS EXCHANGED FROM THE TABLE SUBPARTITION TO THE CTAS TABLE THAT NOW DO NOT EXIST IN THE TABLE SUBPARTITION AFTER THE EXCHANGE");
                logger.info(batchControl + "-" + batchRun
                        + ":        -------------------------------------------");
                logger.info(batchControl + "-" + batchRun + ":        MEASR_COMP_ID, MSRMT_DTTM");

                while (result.next()) {

                    // Each difference row is logged as two strings separated by a comma, under the
                    // header written above.
                    logger.info(batchControl + "-" + batchRun + ":        " + result.getString(1) + ", "
                            + result.getString(2));

                }

                logger.info(batchControl + "-" + batchRun
                        + ":        -------------------------------------------");
                logger.info(batchControl + "-" + batchRun + ":        Result Set size = " + output.size());

                logger.info(batchControl + "-" + batchRun
                        + ": Logging data difference for CTAS MINUS Subpartition - END");

                result.close();
            }

        } catch (JDBCException e) {
            logger.info(batchControl + "-" + batchRun
                    + ": ERROR - Logging data difference for CTAS MINUS Subpartition - UNSUCCESSFUL");
            logger.info(batchControl + "-" + batchRun
                    + ": ERROR - Error invoking: OUAF_ILM.compare_data_ctas_subpart_diff");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + tableName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Subpartition Name = "
                    + subpartitionName);

            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.compare_data_ctas_subpart_diff");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));
            message.append("Table Owner: " + tableOwner);
            message.append(System.getProperty("line.separator"));
            message.append("Table Name: " + tableName);
            message.append(System.getProperty("line.separator"));
            message.append("Subpartition Name: " + subpartitionName);
            message.append(System.getProperty("line.separator"));
            throw LoggedException.wrap(logger, message.toString(), e);

        }

        finally {
            proc.close();
        }

    }

    /**
     * The opposite direction of logDataDiffCTASMinusSubpartition. It lists rows in the new
     * subpartition that are absent from the CTAS table after the exchange.
     */
    private void logDataDiffSubpartitionMinusCTAS(Connection connection, String tableOwner, String tableName,
            String subpartitionName) throws SQLException {
        logger.info(batchControl + "-" + batchRun
                + ": Logging data difference for Subpartition MINUS CTAS - START");
        logger.info(batchControl + "-" + batchRun + ":        Table Owner = " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ":        Table Name = " + tableName);
        logger.info(batchControl + "-" + batchRun + ":        Subpartition Name = " + subpartitionName);

        List<VariablesOutput> output = new ArrayList<VariablesOutput>();

        CallableStatement proc = connection
                .prepareCall("{ call OUAF_ILM.compare_data_subpart_ctas_diff(?,?,?,?) }");
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);
        proc.setString(3, subpartitionName);
        proc.registerOutParameter(4, OracleTypes.CURSOR);

        try {
            // execute stored procedure
            proc.execute();

            // Returns the ref cursor from out parameter 4 as a ResultSet. It is read once and then
            // closed.
            ResultSet result = (ResultSet) proc.getObject(4);

            if (result != null) {
                logger.info(batchControl
                        + "-"
                        + batchRun
                        + ":        ORIGINAL RECORDS EXCHANGED FROM THE CTAS TABLE TO THE TABLE SUBPARTITION THAT NOW DO NOT EXIST IN THE CTAS TABLE AFTER THE EXCHANGE");
                logger.info(batchControl + "-" + batchRun
                        + ":        -------------------------------------------");
                logger.info(batchControl + "-" + batchRun + ":        MEASR_COMP_ID, MSRMT_DTTM");

                while (result.next()) {

                    logger.info(batchControl + "-" + batchRun + ":        " + result.getString(1) + ", "
                            + result.getString(2));

                }

                logger.info(batchControl + "-" + batchRun
                        + ":        -------------------------------------------");
                logger.info(batchControl + "-" + batchRun + ":        Result Set size = " + output.size());

                logger.info(batchControl + "-" + batchRun
                        + ": Logging data difference for Subpartition MINUS CTAS - END");

                result.close();

            }

        } catch (JDBCException e) {
            logger.info(batchControl + "-" + batchRun
                    + ": ERROR - Logging data difference for Subpartition MINUS CTAS - UNSUCCESSFUL");
            logger.info(batchControl + "-" + batchRun
                    + ": ERROR - Error invoking: OUAF_ILM.compare_data_subpart_ctas_diff");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + tableName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Subpartition Name = "
                    + subpartitionName);

            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.compare_data_subpart_ctas_diff");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));
            message.append("Table Owner: " + tableOwner);
            message.append(System.getProperty("line.separator"));
            message.append("Table Name: " + tableName);
            message.append(System.getProperty("line.separator"));
            message.append("Subpartition Name: " + subpartitionName);
            message.append(System.getProperty("line.separator"));
            throw LoggedException.wrap(logger, message.toString(), e);
        }

        finally {
            proc.close();
        }

    }

    /**
     * A non-static inner holder filled in four shapes. A full row comes from the candidate query,
     * table and subpartition from the local index check, index and partition from the global index
     * check, and only the table name from the table list. Fields not set stay null.
     */
    private class VariablesOutput {
        private String tableOwner;

        private String tableName;

        private String partitionName;

        private String subpartitionName;

        private String targetTablespaceName;

        /**
         * Kept as the text the cursor returns. createTrigger, checkMonthAge and
         * retrieveStatsCopySubpartitionName pass it on without parsing it.
         */
        private String highDate;

        private String lowDate;

        /**
         * Stored as a string and passed to the trigger procedure as a string bound. Per the logged
         * SQL it is compared as a quoted value.
         */
        private String highID;

        private String lowID;

        /**
         * Set only by checkForUnusableGlobalIndexPartitions. Candidate rows leave it null.
         */
        private String indexName;

        public String getTableOwner() {
            return tableOwner;
        }

        public void setTableOwner(String tableOwner) {
            this.tableOwner = tableOwner;
        }

        public String getTableName() {
            return tableName;
        }

        public void setTableName(String tableName) {
            this.tableName = tableName;
        }

        public String getPartitionName() {
            return partitionName;
        }

        public void setPartitionName(String partitionName) {
            this.partitionName = partitionName;
        }

        public String getSubpartitionName() {
            return subpartitionName;
        }

        public void setSubpartitionName(String subpartitionName) {
            this.subpartitionName = subpartitionName;
        }

        public String getTargetTablespaceName() {
            return targetTablespaceName;
        }

        public void setTargetTablespaceName(String targetTablespaceName) {
            this.targetTablespaceName = targetTablespaceName;
        }

        public String getHighDate() {
            return highDate;
        }

        public void setHighDate(String highDate) {
            this.highDate = highDate;
        }

        public String getLowDate() {
            return lowDate;
        }

        public void setLowDate(String lowDate) {
            this.lowDate = lowDate;
        }

        public String getHighID() {
            return highID;
        }

        public void setHighID(String highID) {
            this.highID = highID;
        }

        public String getLowID() {
            return lowID;
        }

        public void setLowID(String lowID) {
            this.lowID = lowID;
        }

        public String getIndexName() {
            return indexName;
        }

        public void setIndexName(String indexName) {
            this.indexName = indexName;
        }
    }

}
