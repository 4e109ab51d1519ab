/*
 * Moves aged table partitions and subpartitions into target tablespaces for one batch run, then
 * repairs the affected indexes and copies statistics, by calling stored procedures in the OUAF_ILM
 * database package. The entry point execute checks the owner, MO codes, time limit and DOP,
 * applies the initial session settings, processes the candidate rows and finally resets the
 * session. execute must come first, because it fills the batch identifiers that prefix most log
 * lines. Each private helper wraps one procedure call on the caller's connection and closes its
 * statement in finally, mapping cursor rows into the inner VariablesOutput holder and parsing
 * count results from text.
 */
package com.norritec.d1.domain.common.ilmAutomation.routines;

import com.norritec.base.support.context.ConnectionWork;
import com.norritec.d1.domain.common.ilmAutomation.data.NonMeasurementCompressionHelperInputData;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.hibernate.JDBCException;

/**
 * One instance serves one run: the constructor keeps the job parameters, and execute(Connection),
 * the ConnectionWork override, is the single public action. Every helper takes the connection
 * execute received, so all procedure calls, session settings included, share one database session.
 * The instance also keeps the batch identifiers and the time deadline between calls, so it is not
 * meant to be shared by concurrent runs.
 */
public class NonMeasurementCompressionHelper extends ConnectionWork
{
    /**
     * Shared by all instances. It is also handed to LoggedException.wrap, so each wrapped error is
     * written through this same logger before it is thrown.
     */
    public final static Logger logger =
            LoggerFactory.getLogger(NonMeasurementCompressionHelper.class);
    
    /**
     * Set once by the constructor and read by execute, verifyAndFormatMoCodes (for the table
     * owner) and processCompressionCandidateRow (for the time limit, job start time and DOP).
     */
    private NonMeasurementCompressionHelperInputData input;
    
    /**
     * Copied from the input at the start of execute and used as the "control-run:" prefix of the
     * helpers' log lines. Before execute assigns them, that prefix prints as "null-null".
     */
    private String batchControl;
    private String batchRun;
    
    /**
     * Absolute deadline for starting new rows, in epoch milliseconds, so it can be compared
     * directly with System.currentTimeMillis(). It is recomputed on each call of
     * processCompressionCandidateRow from the input limit and the job start time.
     */
    double adjustedEstimatedTimeLimitInMillis;
    /**
     * The same deadline divided by 60,000, in minutes since the epoch.
     */
    double adjustedEstimatedTimeLimitInMinutes;
    
    // Assign constants
    private static final String DELIMITER = ",";
    /**
     * Upper bound for the estimated time limit in minutes: 1440 minutes is 24 hours. execute
     * rejects only values strictly greater, so 1440.00 itself is accepted.
     */
    private static final double ESTIMATED_TIME_LIMIT_MAX_VALUE = 1440.00;
    /**
     * Upper bound for the degree-of-parallelism parameter. execute rejects values strictly
     * greater, so a DOP of 16 passes and 17 fails.
     */
    private static final long DOP_MAX_VALUE = 16;
    
    /**
     * The two MO codes that verifyAndFormatMoCodes refuses even when the database lookup finds
     * them. The comparison is made after upper-casing, so lower-case input is refused as well.
     */
    private static final String MSRMT_TABLE = "D1-MSRMT";
    private static final String MSRMT_LOG_TABLE = "D1-MSRMTLOG";
    
    /**
     * This is the constructor.
     * @param input
     */
    public NonMeasurementCompressionHelper(NonMeasurementCompressionHelperInputData input)
    {
        // The constructor only stores the reference. Every check of the parameters happens later
        // in execute, so a bad input object surfaces only when the job runs.
        this.input = input;
    }

    /**
     * This is the overridden method that runs the compression process.
     * @param connection
     */
    @Override
    public void execute(Connection connection) throws SQLException
    {
        // Steps run in a fixed order: batch identifiers, owner lookup, MO code validation, time
        // limit and DOP range checks, initial session settings, main processing, final session
        // reset. Validation comes before alterSessionInitial, so bad parameters fail before the
        // session is altered. Nothing is caught around the session calls themselves.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NonMeasurementCompressionHelper.execute method.");
        
        // These must be assigned before any helper runs, because every helper builds its log
        // prefix from them. The owner lookup that follows is the first helper call and sends the
        // raw owner parameter to OUAF_ILM.ret_table_owner.
        this.batchControl = input.getBatchControl();
        this.batchRun = input.getBatchRun();
        
        // Validate owner
        retrieveTableOwner(connection, input.getTableOwner());
        
        logger.info("Debug Info: NonMeasurementCompressionHelper.execute: After owner validation.");
        
        // Validate MO Codes
        String quotedMoCodes = null;   // initialize
        // A null MO parameter stays null and selects the all-MO query later. A non-null empty
        // string goes through verifyAndFormatMoCodes, comes back as "", and performMainProcessing
        // treats that the same way as null.
        if (input.getMoCodes() == null)
        {
            quotedMoCodes = null;
        }
        else  // loop through MO codes
        {
            // Database errors keep their original type. Anything else, such as the LoggedException
            // raised for an unknown or excluded MO code, is caught by the second handler and
            // rethrown with its message text.
            try
            {
                quotedMoCodes = verifyAndFormatMoCodes(connection, input.getMoCodes());
                logger.info("Debug Info: NonMeasurementCompressionHelper.execute: Input MO Codes  = " + input.getMoCodes());
                logger.info("Debug Info: NonMeasurementCompressionHelper.execute: Quoted MO Codes = " + quotedMoCodes);
            }
            catch (SQLException sqlEx) 
            {
                throw sqlEx;  // database error
            }
            catch (Exception ex) 
            {
                // The original exception's message is logged and copied into the new message, but
                // the new wrapper's cause is a fresh, empty Exception, so only the text of the
                // first failure travels on, not its stack trace.
                logger.info(ex.getMessage());
                throw LoggedException.wrap(logger, "Please see logs for more error info: " + ex.getMessage(), new Exception());
            }
        }
        
        // check input estimated time limit for valid range
        if (input.getEstimatedTimeLimit() > ESTIMATED_TIME_LIMIT_MAX_VALUE)
        {
            // Reached only when the limit is strictly above 1440 minutes; 1440 itself passes. No
            // lower bound is checked here. With a limit of 0, the deadline in
            // processCompressionCandidateRow equals the job start time, so once any time has
            // passed since that start the remaining time is negative and no row is processed.
            throw LoggedException.wrap(logger, 
                    "ERROR: INPUT ESTIMATED TIME LIMIT OF " + 
                    input.getEstimatedTimeLimit() + " MINUTES " +
                    "IS GREATER THAN MAXIMUM ALLOWED VALUE OF " + ESTIMATED_TIME_LIMIT_MAX_VALUE + " MINUTES. ", 
                    new Exception());
        } 
        // Logged after the range check, so this line appears only for accepted limits.
        logger.info("Debug Info: NonMeasurementCompressionHelper.execute: Input Estimated Time Limit = " + input.getEstimatedTimeLimit() + " minutes");
        
        // check input DOP for valid range
        if (Long.valueOf(input.getDop()) > DOP_MAX_VALUE)
        {
            // Reached when the parsed DOP exceeds 16, for example "17". Long.valueOf parses the
            // text in the comparison above, so a DOP that is null or not a whole number throws
            // NumberFormatException there instead of producing this message. The DOP stays a
            // String and is passed unchanged to alterSessionInitial and each move and rebuild
            // procedure.
            throw LoggedException.wrap(logger, 
                    "ERROR: INPUT DOP OF " + 
                    input.getDop() + " " +
                    "IS GREATER THAN MAXIMUM ALLOWED VALUE OF " + DOP_MAX_VALUE + ". ", 
                    new Exception());   
        } 
        
        // alter session initial
        alterSessionInitial(connection, input.getDop());
    
        // perform processing
        try
        {
            // Runs after alterSessionInitial, so the session settings for this DOP are already in
            // place for every move and rebuild. The quoted MO string may be null, "" or a list
            // such as 'AB','CD'.
            performMainProcessing(connection, input.getTableOwner(), input, quotedMoCodes);
        }
        catch (SQLException sqlEx)
        {
            // A SQLException from any helper during processing reaches the caller unchanged,
            // including one raised after some rows have already been moved.
            throw sqlEx;  // original database error
        }
        catch (Exception ex)
        {
            // Same rewrap as in the MO validation. It also catches LoggedExceptions thrown by the
            // tablespace and index checks inside the row loop, so their message reaches the caller
            // again with a new, empty cause.
            logger.info(ex.getMessage());
            throw LoggedException.wrap(logger, "Please see logs for more error info: " + ex.getMessage() , new Exception());
        }
        
        // alter session final
        alterSessionFinal(connection);
        
        // Reached only when processing returned normally, including an early return for an empty
        // candidate list or a loop break on the time or age limit. Because alterSessionFinal is
        // called in sequence rather than in a finally block, any exception from processing ends
        // execute before the session is reset.
        logger.info("Debug Info: NonMeasurementCompressionHelper.execute: END OF HELPER ROUTINE RUN.");
        
    } // end execute
    
    /**
     * This method validates the table owner input from the batch job parameter.
     * @param parmOwnerName
     * @return
     * @throws SQLException 
     */
    private String retrieveTableOwner(
            Connection connection,
            String parmOwnerName) throws SQLException
    {
        // Calls OUAF_ILM.ret_table_owner with the owner parameter and returns the VARCHAR it
        // writes to out-parameter 2. A procedure error raised as a Hibernate JDBCException is
        // logged with the parameters and rethrown wrapped. The statement is closed whichever way
        // the method leaves.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NonMeasurementCompressionHelper.retrieveTableOwner");
        
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.ret_table_owner");
        logger.info(batchControl + "-" + batchRun + ": Parameters");
        logger.info(batchControl + "-" + batchRun + ": Table Owner = " + parmOwnerName);
        
        // This placeholder is overwritten by the out value after execute, which may be null if the
        // procedure leaves it unset.
        String output =  new String();
        
        // JDBC call escape syntax with one input and one output placeholder. The statement holds
        // database resources, which is why the finally block below closes it.
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.ret_table_owner(?,?) }");
        
        proc.setString(1, parmOwnerName);
        // Output parameters have to be registered before execute, otherwise getObject(2) has
        // nothing to read.
        proc.registerOutParameter(2, Types.VARCHAR);
        logger.info("Debug Info: NonMeasurementCompressionHelper.retrieveTableOwner: call OUAF_ILM.ret_table_owner(" + parmOwnerName + ")");
        
        try
        {
            proc.execute();
            // getObject returns the value as the driver maps VARCHAR, which is a String, so the
            // cast holds. A SQL NULL comes back as Java null.
            output = (String)proc.getObject(2);
            logger.info("Debug Info: NonMeasurementCompressionHelper.retrieveTableOwner: output = " + output);

        } 
        catch (JDBCException e)
        {
            // This handler matches org.hibernate.JDBCException, a runtime exception. A
            // java.sql.SQLException thrown by the driver is not of that type, so it leaves through
            // the method's throws clause instead, with the statement still closed by finally.
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.ret_table_owner");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters ");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner: " + parmOwnerName);
            
            // The message repeats the logged details with the platform's line separator between
            // entries, so the wrapped exception alone identifies the failing procedure and its
            // arguments.
            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.ret_table_owner");
            
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            
            message.append(System.getProperty("line.separator"));
            message.append("Table Owner: " + parmOwnerName);
            message.append(System.getProperty("line.separator"));
            
            // Unlike the rewraps in execute, this keeps the JDBCException as the cause, so its SQL
            // state and stack trace survive.
            throw LoggedException.wrap(logger, message.toString(), e);
        }
        finally
        {
            // Runs on success and on failure alike. The close itself can throw SQLException, which
            // would then replace any exception already in flight.
            proc.close();
        }
        
        // Reached only after a successful call, so the value is the procedure's output and never
        // the empty placeholder.
        return output;
        
    }
    
    /**
     * This wrapper method parses, validates, and formats the input MO codes.
     * @param moCodes
     * @return
     * @throws Exception 
     */
    private String verifyAndFormatMoCodes(
            Connection connection,
            String moCodes) throws Exception
    {
        // Validates a comma-separated MO list and rebuilds it as a quoted SQL-style list for
        // query_compress_nonmsrmt_has_mo. For example, "ab, cd" becomes "'AB','CD'". Each code is
        // checked with one OUAF_ILM.retrieve_mo_code call. The first unknown or excluded code
        // stops the whole job with an error, and no partial list is returned.
        StringBuffer moCodesWithQuote = new StringBuffer();

        // A null or empty parameter gives back an empty string, which performMainProcessing treats
        // as "all MOs".
        if (moCodes == null || moCodes.isEmpty() )
        {
            // don't do anything    
        }
        else
        {   // loop and verify MO codes
            // StringTokenizer treats a run of commas as one separator and drops leading and
            // trailing commas, so ",AB,,CD," yields just two tokens, AB and CD.
            StringTokenizer tokenizer = new StringTokenizer(moCodes, DELIMITER);
            // Counts codes already appended, so the first code gets only an opening quote and
            // every later one gets the "','" joiner.
            int moCount = 0; 
            
            while (tokenizer.hasMoreTokens()) 
            {   
                String moInput = tokenizer.nextToken();
                if (moInput == null || moInput.isEmpty()) { continue; }  // skip empty token
                
                // Upper-casing happens before trimming, so " ab " becomes "AB". The same
                // normalized text is used for the lookup, the exclusion check and the output.
                moInput = moInput.toUpperCase().trim();  // MO codes are compared in uppercase
                
                // The owner comes from the input rather than from a parameter. Nothing here checks
                // that the same code has not already been listed, so a repeated code is looked up
                // again and appears twice in the output.
                List<VariablesOutput> voMos = retrieveMoCode(connection, input.getTableOwner(), moInput);
                // retrieveMoCode returns a list in both of its normal paths, so an unknown code
                // normally arrives here as an empty list and takes the next branch.
                if (voMos == null)
                {
                    logger.info("Debug Info: NonMeasurementCompressionHelper.verifyAndFormatMoCodes: retrieveMoCode-voMo is NULL.");
                    throw LoggedException.wrap(logger, "ERROR: INVALID INPUT MO: " + moInput + ". ", new Exception());
                }
                else if (voMos.isEmpty()) {
                    logger.info("Debug Info: NonMeasurementCompressionHelper.verifyAndFormatMoCodes: retrieveMoCode-voMo is EMPTY.");
                    // An empty result means the database has no MO matching this code, so the run
                    // stops before any table is touched.
                    throw LoggedException.wrap(logger, "ERROR: INVALID INPUT MO: " + moInput + ". ", new Exception());
                }
                else {
                    // Any row count of one or more is accepted. Only the existence of a match
                    // matters here, not the returned MO values.
                    logger.info("Debug Info: NonMeasurementCompressionHelper.verifyAndFormatMoCodes: retrieveMoCode-voMo.size = " + voMos.size());
                }
                
                // check for D1-MSRMT or D1-MSRMTLOG 
                if (moInput.equals(MSRMT_TABLE) || moInput.equals(MSRMT_LOG_TABLE)) 
                {
                    // Reached for MSRMT_TABLE or MSRMT_LOG_TABLE. These codes exist in the
                    // database, so they pass the lookup above and are refused only here, after
                    // their lookup call.
                    logger.info("Debug Info: NonMeasurementCompressionHelper.verifyAndFormatMoCodes: retrieveMoCode voMo is EMPTY.");
                    throw LoggedException.wrap(logger, "ERROR: INPUT MO " + moInput + " MUST NOT BE EQUAL TO " + MSRMT_TABLE + " OR " + MSRMT_LOG_TABLE + ". ", new Exception());
                }
                
                if (moCount > 0) {
                    // Closes the previous code's quote and opens the next, giving 'AB','CD' for
                    // two codes.
                    moCodesWithQuote.append("','");
                } 
                else {
                    moCodesWithQuote.append("'");
                }
                moCodesWithQuote.append(moInput);
                moCount++;
            }
            // The final closing quote is added once after the loop, completing the last code.
            moCodesWithQuote.append("'");
        }
        // Either "" or a fully quoted list. In the non-empty case, the last character is always a
        // single quote.
        return moCodesWithQuote.toString();
    }
    
    /**
     * This is the heart of this process. It performs the main steps.
     * @param connection
     * @param tableOwner
     * @param input
     * @param moCodes
     * @throws Exception 
     */
    private void performMainProcessing(
            Connection connection,
            String tableOwner,
            NonMeasurementCompressionHelperInputData input,
            String moCodes) throws Exception
    {
        // Fetches the candidate rows, from all MOs or only from the listed ones, and hands the
        // whole list to processCompressionCandidateRow. An empty candidate list ends the method
        // quietly, so a run with nothing to compress still reaches the session reset in execute.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NonMeasurementCompressionHelper.performMainProcessing");
        
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": Table Owner = " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ": DOP = " + input.getDop());
        logger.info(batchControl + "-" + batchRun + ": MO Codes = " + moCodes);
        
        List<VariablesOutput> voList = null;  // initialize
        
        // Both null and "" count as "no MO filter", matching the two outcomes of the MO handling
        // in execute.
        if (moCodes == null || moCodes.isEmpty()) // no MO code
        {
            voList = retrieveAllMOCompressionInfo(
                connection,
                tableOwner,
                input.getDop());
        }
        else // MO code exists
        {
            // The quoted list is sent as one VARCHAR argument. The procedure receives the joined
            // text, not separate codes.
            voList = retrieveSpecificMOCompressionInfo(
                    connection,
                    tableOwner,
                    input.getDop(),
                    moCodes);
        }
        
        // Both retrieval methods return a list, never null, when they finish normally. The empty
        // case is the usual "nothing to do" outcome.
        if (voList == null)
        {
            logger.info("Debug Info: NonMeasurementCompressionHelper.performMainProcessing: voList is NULL.");
            return;
        }
        else if (voList.isEmpty()) 
        {
            logger.info("Debug Info: NonMeasurementCompressionHelper.performMainProcessing: voList is EMPTY.");
            return;
        }
        else 
        {
            logger.info("Debug Info: NonMeasurementCompressionHelper.performMainProcessing: voList.size = " + voList.size());
        }
        
        // All rows go in at once. The time limit, the age limit and any failure inside that loop
        // decide how many of them are actually processed.
        processCompressionCandidateRow(connection, tableOwner, input, voList);
        
    }
    
    private void processCompressionCandidateRow(
            Connection connection,
            String tableOwner,
            NonMeasurementCompressionHelperInputData input,
            List<VariablesOutput> voList) throws Exception
    {
        // Processes candidate rows in list order. For each row it checks the time budget, checks
        // the month age, moves the partition or subpartition and verifies the move, rebuilds local
        // and global indexes, moves the local index subpartition when one exists, and copies
        // statistics. The loop ends early on the time or age limit, and any failed verification
        // throws, which ends the job with later rows left untouched.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NonMeasurementCompressionHelper.processCompressionCandidateRow");
        
        logger.info("Debug Info: Parameters");
        logger.info("Debug Info: Table Owner = " + tableOwner);
        logger.info("Debug Info: DOP = " + input.getDop());
        
        // Increased once per row that finishes every step.
        int rowCounter = 0;
        // Longest elapsed time of a completed row so far. It starts at 0, so the first row is
        // stopped only if the deadline has already passed.
        double maxTotalRowTimeInMillis = 0.0;
        double maxTotalRowTimeInMinutes = 0.0;
        
        // The deadline in epoch milliseconds is the job start time plus the limit. For example, a
        // job that started at minute 29,000,000 since the epoch with a 60-minute limit gives (60 +
        // 29,000,000) × 60,000 = 1,740,003,600,000 ms. This only works if the start time is given
        // in minutes since the epoch, because the result is compared with
        // System.currentTimeMillis().
        adjustedEstimatedTimeLimitInMillis = 
            ( input.getEstimatedTimeLimit() * ( 60 * 1000 ) )
          + ( input.getTimeStartedForJobInMinutes() * ( 60 * 1000 ) );
        
        // Converts the same deadline back to minutes since the epoch: 1,740,003,600,000 / 60,000 =
        // 29,000,060.
        adjustedEstimatedTimeLimitInMinutes = adjustedEstimatedTimeLimitInMillis / ( 60 * 1000 );
        
        // The list order decides which rows run before a time or age stop; nothing here sorts it.
        for (VariablesOutput vo: voList)
        {
            logger.info("Debug Info: NonMeasurementCompressionHelper.processCompressionCandidateRow: Table Owner = " + vo.getTableOwner());
            logger.info("Debug Info: NonMeasurementCompressionHelper.processCompressionCandidateRow: MO = " + vo.getMo());
            logger.info("Debug Info: NonMeasurementCompressionHelper.processCompressionCandidateRow: Table Name = " + vo.getTableName());
            logger.info("Debug Info: NonMeasurementCompressionHelper.processCompressionCandidateRow: Partition Name = " + vo.getPartitionName());
            logger.info("Debug Info: NonMeasurementCompressionHelper.processCompressionCandidateRow: Subpartition Name = " + vo.getSubpartitionName());
            logger.info("Debug Info: NonMeasurementCompressionHelper.processCompressionCandidateRow: Original Tablespace Name = " + vo.getOriginalTablespaceName());
            logger.info("Debug Info: NonMeasurementCompressionHelper.processCompressionCandidateRow: Target Tablespace Name = " + vo.getTargetTablespaceName());
            logger.info("Debug Info: NonMeasurementCompressionHelper.processCompressionCandidateRow: High Date = " + vo.getHighDate());

            // compare the time left until the limit with the longest row time so far
            double timeStartedForRowInMillis = System.currentTimeMillis();   // in milli
            // Row start time in minutes, kept alongside the milliseconds value that the
            // comparisons use.
            double timeStartedForRowInMinutes = timeStartedForRowInMillis / ( 60 * 1000 );
            // Positive while time remains before the deadline, negative once it has passed. For
            // example, a deadline 10 minutes away gives 600,000 ms.
            double differenceFromLimitInMillis = adjustedEstimatedTimeLimitInMillis - timeStartedForRowInMillis;
            double differenceFromLimitInMinutes = differenceFromLimitInMillis / ( 60 * 1000 ); 
            
            logger.info("Debug Info: NonMeasurementCompressionHelper.processCompressionCandidateRow: Start time difference from estimated time limit is "
                    + differenceFromLimitInMinutes + " minutes.");
            logger.info("Debug Info: NonMeasurementCompressionHelper.processCompressionCandidateRow: Current Maximum Total Row Time is "
                    + maxTotalRowTimeInMinutes + " minutes");
            
            // Stops when the remaining time is less than the longest row seen so far. For example,
            // 600,000 ms remaining against a longest row of 720,000 ms (12 minutes) stops the
            // loop, and 900,000 ms remaining lets this row start. The estimate rests only on rows
            // already finished in this call.
            if (differenceFromLimitInMillis < maxTotalRowTimeInMillis)
            {
                logger.info("Debug Info: NonMeasurementCompressionHelper.processCompressionCandidateRow: "
                        + "There is not enough time to compress another "
                        + "subpartition/partition due to the estimated time limit (input) of "
                        + input.getEstimatedTimeLimit() + " minutes.");
                logger.info("Debug Info: NonMeasurementCompressionHelper.processCompressionCandidateRow: "
                        + "Remaining time difference of " + differenceFromLimitInMinutes +
                        " minutes is less than Max Total Row Time of " +
                        maxTotalRowTimeInMinutes + " minutes.");
                logger.info("Debug Info: NonMeasurementCompressionHelper.processCompressionCandidateRow: ENDING PROCESS");
                // Leaves the loop rather than skipping a row, so no later row is tried. The method
                // then returns normally, and execute still runs the final session reset.
                break;
            }
            
            /**
             * Check if the subpartition/partition is old enough to be compressed.
             * A month age count of 0 means it is too new.
             */
            long checkMonthAgeCount = checkMonthAge(connection, vo.getHighDate());
            // checkMonthAge sends the row's high date to OUAF_ILM.check_month_age_cnt. A null
            // result from the procedure is also reported as 0.
            logger.info("Debug Info: NonMeasurementCompressionHelper.processCompressionCandidateRow: Check Month Age Count = " + checkMonthAgeCount);
            
            if (checkMonthAgeCount == 0) 
            {
                logger.info("Debug Info: NonMeasurementCompressionHelper.processCompressionCandidateRow: Check Month Age Count is ZERO. "
                            + "ENDING PROCESS - Subpartition/partition is too new to be HCC compressed.");
                // A zero count ends the whole loop, not only this row. Every remaining row,
                // whatever its own high date, is left for a later run.
                break;  // exit the for loop
            }
            
            /**
             * Retrieve list of lob column names for the table.
             */
            String listOfLobs = retrieveLOBColumnNames(connection, tableOwner, vo.getTableName());
            // The list is fetched per row by table name and handed unchanged to the move
            // procedure, which receives whatever text, or null, the lookup returned.
            logger.info("Debug Info: NonMeasurementCompressionHelper.processCompressionCandidateRow: List of Lobs = " + listOfLobs);
            
            /**
             * Check if partition or subpartition.
             */
            if (vo.getSubpartitionName().trim().equalsIgnoreCase("CHLD"))
            {
                // A subpartition name equal to "CHLD", compared ignoring case and surrounding
                // spaces, marks a row that is handled at partition level. Every other value is
                // treated as a real subpartition name.
                logger.info("Debug Info: NonMeasurementCompressionHelper.processCompressionCandidateRow: Partition Name = " + vo.getPartitionName());
                
                /**
                 * Move partition to target tablespace.
                 */
                movePartition(
                        connection,
                        tableOwner,
                        vo.getTableName(),
                        vo.getPartitionName(),
                        vo.getTargetTablespaceName(),
                        input.getDop(),
                        listOfLobs);
                
                /**
                 * Verify partition is moved to the target tablespace.
                 */
                long checkPartitionTablespaceCount = checkPartitionTablespace(
                        connection,
                        tableOwner,
                        vo.getTableName(),
                        vo.getPartitionName(),
                        vo.getTargetTablespaceName());
                
                // The count comes from OUAF_ILM.chk_partition_tblspace_cnt for this partition and
                // target tablespace. Zero, including a null procedure result, counts as "not
                // moved".
                logger.info("Debug Info: NonMeasurementCompressionHelper.processCompressionCandidateRow: Check Partition Table Space Count = " + checkPartitionTablespaceCount);
                
                if (checkPartitionTablespaceCount == 0) {
                    // Thrown after the move call returned without error, but the check found the
                    // partition outside the target tablespace. The exception ends the loop and,
                    // through execute, the job.
                    throw LoggedException.wrap(logger, "ERROR: THE REFERENCE PARTITIONED TABLE " + vo.getTableName() + "." + vo.getPartitionName()  + " PARTITION WAS NOT MOVED TO THE TARGET TABLESPACE. " , new Exception());
                }
            } 
            else // make it Subpartition
            {
                // Subpartition path. The same sequence applies with subpartition-level procedures
                // and the row's subpartition name.
                logger.info("Debug Info: NonMeasurementCompressionHelper.processCompressionCandidateRow: Subpartition Name = " + vo.getSubpartitionName());
                
                /**
                 * Move subpartition to target tablespace.
                 */
                moveSubpartition(
                        connection, 
                        tableOwner, 
                        vo.getTableName(), 
                        vo.getSubpartitionName(), 
                        vo.getTargetTablespaceName(), 
                        input.getDop(),
                        listOfLobs);
                
                /**
                 * Verify subpartition is moved to the target tablespace.
                 */
                long checkSubpartitionTablespaceCount = checkSubpartitionTablespace(
                        connection,
                        tableOwner,
                        vo.getTableName(),
                        vo.getSubpartitionName(),
                        vo.getTargetTablespaceName());
                    
                // Zero here, including a null procedure result, means the subpartition is not
                // found in the target tablespace.
                logger.info("Debug Info: NonMeasurementCompressionHelper.processCompressionCandidateRow: Check Subpartition Tablespace Count = " + checkSubpartitionTablespaceCount);
                
                if (checkSubpartitionTablespaceCount == 0) {
                    // As with the partition path, this exception ends processing. Rows already
                    // completed stay moved.
                    throw LoggedException.wrap(logger, "ERROR: THE PARTITIONED TABLE " + vo.getTableName() + "." + vo.getSubpartitionName()  + " SUBPARTITION WAS NOT MOVED TO THE TARGET TABLESPACE. " , new Exception());
                }
            }
            
            /**
             * Rebuild other indexes that became unusable after a move partition procedure.
             */
            rebuildLocalIndexes(connection, tableOwner, vo.getTableName());
            
            // Runs after the local-index rebuild and for every row, whether or not the previous
            // step found anything to rebuild. Both steps work on the table name of the current
            // row.
            rebuildGlobalIndexes(connection, tableOwner, vo.getTableName());
            
            // check if the parent table has local indexes
            long checkParentTableLocalIndexCount = checkParentTableLocalIndex(connection, tableOwner, vo.getTableName());
            // A nonzero count from OUAF_ILM.chk_parent_tbl_local_index_cnt selects the extra
            // index-subpartition step below. Zero or a null result skips it.
            logger.info("Debug Info: NonMeasurementCompressionHelper.processCompressionCandidateRow: Check Parent Table Local Index Count = " + checkParentTableLocalIndexCount);
            
            if (checkParentTableLocalIndexCount != 0)  // indexes are verified
            {   
                /**
                 * Retrieve the parent table local index.
                 */
                String parentTableLocalIndex = retrieveParentTableLocalIndex(connection, tableOwner, vo.getTableName());
                // The index name is taken from the procedure's VARCHAR output as returned,
                // possibly null, and used as the index to rebuild.
                logger.info("Debug Info: NonMeasurementCompressionHelper.processCompressionCandidateRow: Parent Table Local Index = " + parentTableLocalIndex);
                
                /**
                 * Rebuild index subpartition to target tablespace.
                 */
                rebuildIndexSubpartition(
                        connection, 
                        tableOwner, 
                        parentTableLocalIndex, 
                        vo.getSubpartitionName(), 
                        vo.getTargetTablespaceName(), 
                        input.getDop());
                
                /**
                 * Verify index subpartition is moved to the target tablespace.
                 */
                long checkSubpartitionIndexCount = 0;  // initialize
                // Only the verification and the decision to undo the move sit inside this try. The
                // rebuild just above runs outside it.
                try
                {
                    // Asks OUAF_ILM.chk_subpartition_index_cnt whether the index subpartition now
                    // lies in the target tablespace.
                    checkSubpartitionIndexCount = checkSubpartitionIndex(
                            connection, 
                            tableOwner, 
                            parentTableLocalIndex, 
                            vo.getSubpartitionName(), 
                            vo.getTargetTablespaceName());
                    
                    logger.info("Debug Info: NonMeasurementCompressionHelper.processCompressionCandidateRow: Check Subpartition Index Count = " + checkSubpartitionIndexCount);
                    
                    // A zero count, or a null result, means the index subpartition did not reach
                    // the target tablespace, so the table subpartition is moved back before the
                    // error is raised.
                    if (checkSubpartitionIndexCount == 0) {
                        
                        /**
                         * Move the subpartition back to its original tablespace.
                         */
                        moveSubpartitionRollback(
                                connection,
                                tableOwner,
                                vo.getTableName(),
                                vo.getSubpartitionName(),
                                vo.getOriginalTablespaceName(),
                                input.getDop(),
                                listOfLobs);
                        
                        // The message names the index and subpartition so the failing pair can be
                        // identified from the log.
                        throw LoggedException.wrap(logger, "ERROR: THE LOCAL INDEX SUBPARTITION " + parentTableLocalIndex + "." + vo.getSubpartitionName()  + " WAS NOT MOVED TO THE TARGET TABLESPACE. " , new Exception());
                    }
                }
                catch (Exception ex)
                {
                    /**
                     * Roll back the subpartition move on any failure.
                     */
                    moveSubpartitionRollback(
                            connection,
                            tableOwner,
                            vo.getTableName(),
                            vo.getSubpartitionName(),
                            vo.getOriginalTablespaceName(),
                            input.getDop(),
                            listOfLobs);
                    
                    // Rethrows the same exception object, so execute sees a SQLException as such
                    // and rewraps any other kind.
                    throw ex;  // rethrow the error
                }  
            }  // if checkParentTableLocalIndexCount is not equal to 0
            
            // Statistics are copied only after the row's move, verification and index work have
            // all succeeded.
            doCopyStats(connection, tableOwner, vo);
                
            /**
             * Check if total elapsed time for current row is more than the max time. This is before the next row
             * is processed in the FOR loop.
             */
            double timeEndedForRowInMillis = System.currentTimeMillis();  // in milli
            // Row end time in minutes, used for the elapsed-time log below.
            double timeEndedForRowInMinutes = timeEndedForRowInMillis / ( 60 * 1000 );
            
            // The row's elapsed time covers every step from the time check to the statistics copy,
            // including the index rebuilds.
            double totalElapsedTimeForRowInMillis = timeEndedForRowInMillis - timeStartedForRowInMillis;
            double totalElapsedTimeForRowInMinutes = totalElapsedTimeForRowInMillis / ( 60 * 1000 );
            
            logger.info("Debug Info: NonMeasurementCompressionHelper.processCompressionCandidateRow: Total elapse time is " + totalElapsedTimeForRowInMinutes +
                    " minutes.");
            // Keeps the longest row so far. For example, rows taking 4, 9 and 6 minutes leave
            // 540,000 ms as the estimate used for the fourth row's time check.
            if (totalElapsedTimeForRowInMillis > maxTotalRowTimeInMillis)
            {
                maxTotalRowTimeInMillis = totalElapsedTimeForRowInMillis;
                maxTotalRowTimeInMinutes = maxTotalRowTimeInMillis / ( 60 * 1000 );
            }
            
            // Counts only rows that reached the end of the loop body. Rows stopped by a break or
            // an exception are not counted.
            rowCounter++;
            
        } // for loop

    } // processCompressionCandidateRow end
    
    private void doCopyStats(
            Connection connection,
            String tableOwner,
            VariablesOutput vo) throws SQLException
    {
        // Copies statistics from a "copy" partition or subpartition, found through the row's high
        // date, onto the one just moved, but only when that copy holds data. The branch uses the
        // same "CHLD" test as the move step, so a row's statistics are handled at the same level
        // as its move. The data check passes the row's own owner, while the name lookup and the
        // copy use the owner parameter.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NonMeasurementCompressionHelper.doCopyStats");
        
        logger.info("Debug Info: Parameters");
        logger.info("Debug Info: Table Owner = " + tableOwner);
        logger.info("Debug Info: SubpartitionName = " + vo.getSubpartitionName());
        logger.info("Debug Info: PartitionName = " + vo.getPartitionName());
        
        // Any name other than "CHLD" takes the subpartition route, mirroring the branch that chose
        // moveSubpartition.
        if (!vo.getSubpartitionName().trim().equalsIgnoreCase("CHLD"))
        {
            /* 
             * Subpartition level.
             * Check if statistics exist before copying statistics. It doesn't make sense to copy
             * statistics when there is no data in the HIGH_DATE copy of subpartition/partition
             * (blank statistics). Do a retrieve of Statistics Copy Subpartition Name, followed by 
             * a checkDataInCopySubpartition.
             */
            String statsCopySubpartitionName = retrieveStatsCopySubpartitionName(
                    connection,
                    tableOwner,
                    vo.getTableName(),
                    vo.getHighDate(),
                    vo.getPartitionName(),
                    vo.getSubpartitionName());
            
            // Check if there is data in the statistics copy subpartition
            int dataExistsInCopySubpartitionCount 
                    = checkDataInCopySubpartition(connection, vo.getTableOwner(), vo.getTableName(), statsCopySubpartitionName);   
            
            // A count of zero or below, including a null procedure result, skips the copy. Copying
            // statistics from an empty source would install empty statistics.
            if (dataExistsInCopySubpartitionCount <= 0) // no need to copy statistics
            {
                logger.info("Debug Info: "
                        + "NonMeasurementCompressionHelper.doCopyStats: "
                        + "Statistics for Stats Copy Subpartition Name does NOT exist (from checkDataInCopySubpartition call) for tableName " 
                        + vo.getTableName()
                        + ", statsCopySubpartitionName " + statsCopySubpartitionName 
                        + ", subpartitionName() " + vo.getSubpartitionName() + ")");
                // Returning here leaves the moved subpartition without copied statistics. This is
                // the expected result for an empty source, not an error.
                return;
            }
            else  // do the statistics copy
            {
                logger.info("Debug Info: "
                        + "NonMeasurementCompressionHelper.doCopyStats: "
                        + "Stats Copy Subpartition Name exists (from checkDataInCopySubpartition call) for tableName " 
                        + vo.getTableName()
                        + ", statsCopySubpartitionName " + statsCopySubpartitionName 
                        + ", subpartitionName() " + vo.getSubpartitionName() + ")");

                /**
                 * Copy Last Month's CBO Statistics in the Copy Subpartition to the Actual Subpartition.
                 */
                copyLastMonthStatToSubpartition(connection, 
                        tableOwner, 
                        vo.getTableName(), 
                        statsCopySubpartitionName, 
                        vo.getSubpartitionName());
            }
        }
        else  // partition level
        {
            /*
             * Check if Statistics exist before copying statistics. It doesn't make sense to copy
             * Statistics when there is no data in the HIGH_DATE copy of the subpartition/partition,
             * or, put simply, the statistics will be blank. Do a retrieve of Statistics Copy 
             * Partition Name, followed by a CheckDataInCopyPartition.
             */
            String statsCopyPartitionName = retrieveStatsCopyPartitionName(
                    connection,
                    tableOwner,
                    vo.getTableName(),
                    vo.getHighDate(),
                    vo.getPartitionName());                    
            
            // Check if there is data in the statistics copy partition
            int dataExistsInCopyPartitionCount 
                    = checkDataInCopyPartition(connection, vo.getTableOwner(), vo.getTableName(), statsCopyPartitionName);   
            
            // Same rule at partition level: zero or below, or a null result, means nothing is
            // copied.
            if (dataExistsInCopyPartitionCount <= 0) // no need to copy statistics
            {
                logger.info("Debug Info: "
                        + "NonMeasurementCompressionHelper.doCopyStats: "
                        + "Statistics for Stats Copy Subpartition Name does NOT exist (from checkDataInCopySubpartition call) for tableName " 
                        + vo.getTableName()
                        + ", statsCopyPartitionName " + statsCopyPartitionName 
                        + ", partitionName() " + vo.getPartitionName() + ")");
                // Returns without error, and the row still counts as processed in the caller.
                return;
            }
            else  // do the statistics copy
            {
                logger.info("Debug Info: "
                        + "NonMeasurementCompressionHelper.doCopyStats: "
                        + "Stats Copy Partition Name exists (from checkDataInCopyPartition call) for tableName " 
                        + vo.getTableName()
                        + ", statsCopyPartitionName " + statsCopyPartitionName 
                        + ", partitionName() " + vo.getPartitionName() + ")");

                
                /**
                 * Copy Last Month's CBO Statistics in the Copy Partition to the Actual Partition.
                 */
                copyLastMonthStatToPartition(connection,
                                 tableOwner, 
                                 vo.getTableName(), 
                                 statsCopyPartitionName, 
                                 vo.getPartitionName());
            }
        }
    }
    
    /**
     * This method retrieves the MO matching the input MO code.
     * @param moCodeInput
     * @return
     * @throws SQLException 
     */
    private List<VariablesOutput> retrieveMoCode(
            Connection connection,
            String tableOwner,
            String moCodeInput) throws SQLException
    {
        // Looks up one MO code through OUAF_ILM.retrieve_mo_code, which returns a cursor in
        // out-parameter 3. Each cursor row becomes a VariablesOutput with only its MO field set.
        // verifyAndFormatMoCodes needs only to know whether the list is empty.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NonMeasurementCompressionHelper.retrieveMoCode");
        
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.retrieve_mo_code");
        logger.info(batchControl + "-" + batchRun + ": Parameters");
        logger.info(batchControl + "-" + batchRun + ": Table Owner = " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ": MO Code Input = " + moCodeInput);
        
        // Returned as is if the cursor is null or has no rows, so callers get an empty list rather
        // than null on a normal return.
        List<VariablesOutput> output = new ArrayList<VariablesOutput>();
        
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.retrieve_mo_code(?,?,?) }");

        proc.setString(1, tableOwner);
        proc.setString(2, moCodeInput);
        // OracleTypes.CURSOR is the Oracle JDBC driver's type code for a REF CURSOR out parameter,
        // so this method depends on that driver being present.
        proc.registerOutParameter(3, oracle.jdbc.OracleTypes.CURSOR);
        logger.info("Debug Info: NonMeasurementCompressionHelper.retrieveMoCode: call OUAF_ILM.retrieve_mo_code(" + tableOwner + "," + moCodeInput + ")");
        
        try
        {
            proc.execute();  
            // With the Oracle driver, a cursor out parameter is read as a ResultSet through
            // getObject. It stays valid only while the statement is open, so it is consumed before
            // the finally block closes the statement.
            ResultSet result = (java.sql.ResultSet)proc.getObject(3);
            
            if (result != null)  // if ResultSet object is not null
            {
                while (result.next())
                {
                    VariablesOutput vo = new VariablesOutput();
                    // Only the first column is read. Any further columns the procedure returns are
                    // ignored.
                    vo.setMo(result.getString(1));
                        
                    logger.info("Debug Info: NonMeasurementCompressionHelper.retrieveMoCode: -------------------------------------------");
                    logger.info("Debug Info: NonMeasurementCompressionHelper.retrieveMoCode: vo.getMo() = " + vo.getMo());
                    logger.info("Debug Info: NonMeasurementCompressionHelper.retrieveMoCode: -------------------------------------------");
                    
                    output.add(vo);
                    
                } // while result.next()
                
                logger.info("Debug Info: NonMeasurementCompressionHelper.retrieveMoCode: Result Set size = " + output.size());
                // Closed only on the normal path. On an exception inside the loop, closing the
                // statement in finally is what releases the cursor.
                result.close();
            }
            else  // result set is null
                logger.info("Debug Info: NonMeasurementCompressionHelper.retrieveMoCode: result is NULL");

        } 
        catch (JDBCException e)
        {
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.retrieve_mo_code");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
            logger.info(batchControl + "-" + batchRun + ": ERROR - MO Code Input = " + moCodeInput);
            
            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.retrieve_mo_code");
            
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            
            message.append(System.getProperty("line.separator"));
            message.append("Table Owner: " + tableOwner);
            message.append(System.getProperty("line.separator"));
            
            message.append("MO Code Input: " + moCodeInput);
            message.append(System.getProperty("line.separator"));
            
            // The JDBCException travels on as the cause, and the message repeats both inputs.
            throw LoggedException.wrap(logger, message.toString(), e);
        } 
        finally
        {
            proc.close();
        }
    
        // The list size equals the number of cursor rows read.
        return output;

    }
    
    private List<VariablesOutput> retrieveAllMOCompressionInfo(
            Connection connection,
            String tableOwner,
            String dop) throws SQLException
    {
        // Fetches compression candidates for all MOs under the owner from
        // OUAF_ILM.query_compress_nonmsrmt_all_mo. Each cursor row is mapped by column position
        // into a full VariablesOutput. The row order returned is the order
        // processCompressionCandidateRow works in.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NonMeasurementCompressionHelper.retrieveAllMOCompressionInfo");
        
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.query_compress_nonmsrmt_all_mo");
        logger.info(batchControl + "-" + batchRun + ": Parameters");
        logger.info(batchControl + "-" + batchRun + ": Table Owner = " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ": DOP = " + dop);
        
        List<VariablesOutput> output = new ArrayList<VariablesOutput>();
        
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.query_compress_nonmsrmt_all_mo(?,?,?) }");
        
        proc.setString(1, tableOwner);
        // The DOP is passed to the query procedure as well as to the later move calls, as the same
        // unparsed text.
        proc.setString(2, dop);
        proc.registerOutParameter(3, oracle.jdbc.OracleTypes.CURSOR);
        logger.info("Debug Info: NonMeasurementCompressionHelper.retrieveAllMOCompressionInfo: call OUAF_ILM.query_compress_nonmsrmt_all_mo(" + tableOwner + "," + dop + ")");
        
        try
        {
            proc.execute();  
            // Out-parameter 4 does not exist here. The cursor is the third placeholder in this
            // call.
            ResultSet result = (java.sql.ResultSet)proc.getObject(3);
            
            if (result != null)  // if ResultSet object is not null
            {
                while (result.next())
                {
                    VariablesOutput vo = new VariablesOutput();
                    // Column positions 1 to 8 are owner, MO, table, partition, subpartition,
                    // original tablespace, target tablespace and high date. A change in the
                    // procedure's column order would silently fill the wrong fields.
                    vo.setTableOwner(result.getString(1));
                    vo.setMo(result.getString(2));
                    vo.setTableName(result.getString(3));
                    vo.setPartitionName(result.getString(4));
                    vo.setSubpartitionName(result.getString(5));
                    vo.setOriginalTablespaceName(result.getString(6));
                    vo.setTargetTablespaceName(result.getString(7));
                    vo.setHighDate(result.getString(8));
                    
                    output.add(vo);
                    
                } // while result.next()
                
                // A size of 0 makes performMainProcessing return without doing any work.
                logger.info("Debug Info: NonMeasurementCompressionHelper.retrieveAllMOCompressionInfo: Result Set size = " + output.size());
                result.close();
            }
            else  // result set is null
                logger.info("Debug Info: NonMeasurementCompressionHelper.retrieveAllMOCompressionInfo: result is NULL");

        } 
        catch (JDBCException e)
        {
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.query_compress_nonmsrmt_all_mo");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
            logger.info(batchControl + "-" + batchRun + ": ERROR - DOP = " + dop);
            
            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.query_compress_nonmsrmt_all_mo");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));
            message.append("Table Owner: " + tableOwner);
            message.append(System.getProperty("line.separator"));
            message.append("DOP: " + dop);
            message.append(System.getProperty("line.separator"));
            
            // The message includes both inputs, so the failing call can be reproduced from the
            // log.
            throw LoggedException.wrap(logger, message.toString(), e);
        } 
        finally
        {
            proc.close();
        } 
        // Reached only after the cursor was read without error.
        return output;
    }
    
    private List<VariablesOutput> retrieveSpecificMOCompressionInfo(
            Connection connection,
            String tableOwner,
            String dop,
            String quotedMoCodes) throws SQLException
    {
        // Same as the all-MO query but through OUAF_ILM.query_compress_nonmsrmt_has_mo, with the
        // quoted MO list as an extra third argument, so the cursor moves to position 4.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NonMeasurementCompressionHelper.retrieveSpecificMOCompressionInfo");
        
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.query_compress_nonmsrmt_has_mo");
        logger.info(batchControl + "-" + batchRun + ": Parameters");
        logger.info(batchControl + "-" + batchRun + ": Table Owner = " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ": DOP = " + dop);
        logger.info(batchControl + "-" + batchRun + ": Quoted MO Codes = " + quotedMoCodes);
        
        List<VariablesOutput> output = new ArrayList<VariablesOutput>();
        
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.query_compress_nonmsrmt_has_mo(?,?,?,?) }");
        
        proc.setString(1, tableOwner);
        proc.setString(2, dop);
        // Receives text such as 'AB','CD' built by verifyAndFormatMoCodes. The procedure gets the
        // quotes as part of the value.
        proc.setString(3, quotedMoCodes);
        proc.registerOutParameter(4, oracle.jdbc.OracleTypes.CURSOR);
        logger.info("Debug Info: NonMeasurementCompressionHelper.retrieveSpecificMOCompressionInfo: call OUAF_ILM.query_compress_nonmsrmt_has_mo(" + tableOwner + "," + dop + "," + quotedMoCodes + ")");
        
        try
        {
            proc.execute();  
            // Index 4 matches the cursor registered as the fourth placeholder. Reading index 3
            // would return the MO list text instead.
            ResultSet result = (java.sql.ResultSet)proc.getObject(4);
            
            if (result != null)  // if ResultSet object is not null
            {
                while (result.next())
                {
                    VariablesOutput vo = new VariablesOutput();
                    // Same eight-column mapping as the all-MO query, so both paths feed
                    // processCompressionCandidateRow with identical fields.
                    vo.setTableOwner(result.getString(1));
                    vo.setMo(result.getString(2));
                    vo.setTableName(result.getString(3));
                    vo.setPartitionName(result.getString(4));
                    vo.setSubpartitionName(result.getString(5));
                    vo.setOriginalTablespaceName(result.getString(6));
                    vo.setTargetTablespaceName(result.getString(7));
                    vo.setHighDate(result.getString(8));
                    
                    output.add(vo);
                    
                } // while result.next()
                
                // The count covers all listed MOs together.
                logger.info("Debug Info: NonMeasurementCompressionHelper.retrieveSpecificMOCompressionInfo: Result Set size = " + output.size());
                result.close();
            }
            else  // result set is null
                logger.info("Debug Info: NonMeasurementCompressionHelper.retrieveSpecificMOCompressionInfo: result is NULL");

        } 
        catch (JDBCException e)
        {
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.query_compress_nonmsrmt_has_mo");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
            logger.info(batchControl + "-" + batchRun + ": ERROR - DOP = " + dop);
            logger.info(batchControl + "-" + batchRun + ": ERROR - MO Codes = " + quotedMoCodes);
            
            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.query_compress_nonmsrmt_has_mo");
            message.append(System.getProperty("line.separator"));
            
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));
            
            message.append("Table Owner: " + tableOwner);
            message.append(System.getProperty("line.separator"));
            
            message.append("DOP: " + dop);
            message.append(System.getProperty("line.separator"));
            
            message.append("Quoted MO Codes: " + quotedMoCodes);
            message.append(System.getProperty("line.separator"));
            
            throw LoggedException.wrap(logger, message.toString(), e);
        } 
        finally
        {
            proc.close();
        } 
        return output;
    }
    
    /**
     * This method retrieves the list of lob column names for the passed in parameters.
     * @param connection
     * @param tableOwner
     * @param tableName
     * @return
     * @throws SQLException 
     */
    private String retrieveLOBColumnNames(
            Connection connection,
            String tableOwner,
            String tableName) throws SQLException
    {
        // Returns the VARCHAR that OUAF_ILM.ret_lob_col_names writes for the table, and the caller
        // passes it straight to the move procedure. The text is not split or checked here, and a
        // null output is returned unchanged.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NonMeasurementCompressionHelper.retrieveLOBColumnNames");
        
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.ret_lob_col_names");
        logger.info(batchControl + "-" + batchRun + ": Parameters"); 
        logger.info(batchControl + "-" + batchRun + ": Table Owner = " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ": Table Name = " + tableName);
        
        String output =  new String();
        
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.ret_lob_col_names(?,?,?) }");
        
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);
        // A single VARCHAR output. The procedure returns all LOB column names in one string, not
        // one per row.
        proc.registerOutParameter(3, Types.VARCHAR);
        
        try
        {
            proc.execute();
            // May be null, for example when the procedure sets nothing. The log line then prints
            // "null".
            output = (String)proc.getObject(3);
            logger.info("Debug Info: NonMeasurementCompressionHelper.retrieveLOBColumnNames: output = " + output + ")");

        } 
        catch (JDBCException e)
        {
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.ret_lob_col_names");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + tableName);
            
            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.ret_lob_col_names");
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
        finally
        {
            // Closed on every exit, as in all the helpers.
            proc.close();
        }
        
        return output;
        
    }
    
    /**
     * This method applies the initial session settings for the given DOP.
     * @param connection
     * @param dop
     * @throws SQLException 
     */
    private void alterSessionInitial(
            Connection connection,
            String dop) throws SQLException
    {
        // Calls OUAF_ILM.alter_session_initial with the DOP text. execute calls it once, after all
        // validation and before any row is processed. Because every helper uses the same
        // connection, its effect lasts for the rest of the run until alterSessionFinal.
        logger.info("Debug Info: ENTERED NonMeasurementCompressionHelper.alterSessionInitial");
        
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.alter_session_initial");
        logger.info(batchControl + "-" + batchRun + ": Parameters");
        logger.info(batchControl + "-" + batchRun + ": DOP = " +  dop);
        
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.alter_session_initial(?) }");
        
        // The DOP is sent as text. By now execute has already parsed it and checked it against the
        // maximum of 16.
        proc.setString(1, dop);
        logger.info("Debug Info: NonMeasurementCompressionHelper.alterSessionInitial: call OUAF_ILM.alter_session_initial(" + dop + ")");
        
        try
        {
            // This procedure has no out parameters, so there is nothing to read after execute.
            // Success means only that no exception was raised.
            proc.execute();
            logger.info("Debug Info: NonMeasurementCompressionHelper.alterSessionInitial: EXECUTED ***");
            
        } 
        catch (JDBCException e)
        {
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
            
            message.append("Table Owner: " + dop);
            message.append(System.getProperty("line.separator"));
            
            // Wrapped with the JDBCException as cause. execute has no handler around this call, so
            // the exception ends the run before any row is processed.
            throw LoggedException.wrap(logger, message.toString(), e);
        }
        finally
        {
            proc.close();
        }
        
    } // end alterSessionInitial
    
    /**
     * This method returns the month age count for the given high date.
     * @return 
     */
    private long checkMonthAge(
            Connection connection,
            String highDate) throws SQLException
    {
        // Asks OUAF_ILM.check_month_age_cnt for a count based on the high date and returns it as a
        // long. Zero is the value that makes the caller stop the row loop, and both a zero result
        // and a null result produce it.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NonMeasurementCompressionHelper.checkMonthAgeCount");
        
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.check_month_age_cnt");
        logger.info(batchControl + "-" + batchRun + ": Parameters");
        logger.info(batchControl + "-" + batchRun + ": High Date: " + highDate);
        
        // Default used when the procedure returns null. A null result therefore counts as "too
        // new", and processing stops.
        long checkMonthAgeCount = 0;
        String output = new String();

        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.check_month_age_cnt(?,?) }");
        
        proc.setString(1, highDate);
        // Counts come back as VARCHAR, so the method parses them itself rather than reading a
        // numeric type.
        proc.registerOutParameter(2, Types.VARCHAR);
        
        try
        {
            proc.execute();
            
            output = (String)proc.getObject(2);
            
            // Trimming allows padded text such as " 3 ". Text that is not a whole number throws
            // NumberFormatException, which is not a JDBCException and so passes out unwrapped.
            if (output == null) { checkMonthAgeCount = 0; } 
            else  { checkMonthAgeCount = Long.parseLong(output.trim()); }
            
            logger.info("Debug Info: NonMeasurementCompressionHelper.checkMonthAgeCount: partitionNameCount = " + checkMonthAgeCount);
        } 
        catch (JDBCException e)
        {
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.check_month_age_cnt");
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
        finally
        {
            proc.close();
        }
        // Reached only after a successful call and parse.
        return checkMonthAgeCount;
    }
    
    private void moveSubpartition(
            Connection connection,
            String tableOwner,
            String tableName,
            String subpartitionName,
            String tablespaceName,
            String dop,
            String listOfLobs) throws SQLException
    {
        // Calls OUAF_ILM.move_subpartition with owner, table, subpartition, target tablespace, DOP
        // and LOB list, in that order. Success is only the absence of an exception. Whether the
        // subpartition really arrived is decided afterwards by checkSubpartitionTablespace in the
        // caller.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NonMeasurementCompressionHelper.moveSubpartition");
        
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.move_subpartition");
        logger.info(batchControl + "-" + batchRun + ": Parameters");
        logger.info(batchControl + "-" + batchRun + ": Table Owner = " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ": Table Name = " + tableName);
        logger.info(batchControl + "-" + batchRun + ": Subpartition Name = " + subpartitionName);
        logger.info(batchControl + "-" + batchRun + ": Tablespace Name = " + tablespaceName);
        logger.info(batchControl + "-" + batchRun + ": DOP = " + dop);
        logger.info(batchControl + "-" + batchRun + ": List of Lobs = " + listOfLobs);
        
        // Six input placeholders and no output, so the call returns nothing to read.
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.move_subpartition(?,?,?,?,?,?) }");
       
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);
        proc.setString(3, subpartitionName);
        proc.setString(4, tablespaceName);
        proc.setString(5, dop);
        // The LOB list from retrieveLOBColumnNames is passed as is, possibly null.
        proc.setString(6, listOfLobs);
        
        logger.info("Debug Info: NonMeasurementCompressionHelper.moveSubpartition: call OUAF_ILM.move_subpartition("
                + tableOwner + "," + tableName + "," + subpartitionName + "," + tablespaceName + "," + dop + "," + listOfLobs + ")");
        // This log text is a fixed description with placeholders. It does not show the argument
        // values, which the previous log line does.
        logger.info("Debug Info: NonMeasurementCompressionHelper.moveSubpartition: ALTER TABLE <OWNER_NAME>.<TABLE_NAME> MOVE SUBPARTITION <SUBPARTITION_NAME> "
                + "LOB ( <LOB_NAME1> ) STORE AS SECUREFILE ( TABLESPACE <TARGET_TABLESPACE_NAME> ) ... COMPRESS FOR QUERY HIGH "
                + "TABLESPACE <TARGET_TABLESPACE_NAME> PARALLEL <DOP> UPDATE GLOBAL INDEXES ONLINE");
        
        try
        {
            // The call can take long for large subpartitions, and that time counts toward the
            // row's elapsed time used in the caller's time check.
            proc.execute();
            logger.info("Debug Info: NonMeasurementCompressionHelper.moveSubpartition: EXECUTED !!!");

        } 
        catch (JDBCException e)
        {
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.move_subpartition");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + tableName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Subpartition Name = " + subpartitionName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Tablespace Name = " + tablespaceName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - DOP = " + dop);
            logger.info(batchControl + "-" + batchRun + ": ERROR - List of Lobs = " + listOfLobs);
            
            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.move_subpartition");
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
            
            message.append("Tablespace Name: " + tablespaceName);
            message.append(System.getProperty("line.separator"));
            
            message.append("DOP: " + dop);
            message.append(System.getProperty("line.separator"));
            
            message.append("List of Lobs: " + listOfLobs);
            message.append(System.getProperty("line.separator"));
            
            // Wrapped with the JDBCException as cause. In the row loop this ends processing before
            // the tablespace check runs.
            throw LoggedException.wrap(logger, message.toString(), e);
        }
        finally
        {
            proc.close();
        }
    }

    private void moveSubpartitionRollback(
            Connection connection,
            String tableOwner,
            String tableName,
            String subpartitionName,
            String tablespaceName,
            String dop,
            String listOfLobs) throws SQLException
    {
        // Same six-argument shape as moveSubpartition but calls
        // OUAF_ILM.move_subpartition_rollback. The caller passes the row's original tablespace
        // name in the tablespace slot, so the subpartition is sent back where it came from. The
        // only caller is the local-index verification step in processCompressionCandidateRow.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NonMeasurementCompressionHelper.moveSubpartitionRollback");
        
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.move_subpartition_rollback");
        logger.info(batchControl + "-" + batchRun + ": Parameters");
        logger.info(batchControl + "-" + batchRun + ": Table Owner = " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ": Table Name = " + tableName);
        logger.info(batchControl + "-" + batchRun + ": Subpartition Name = " + subpartitionName);
        logger.info(batchControl + "-" + batchRun + ": Tablespace Name = " + tablespaceName);
        logger.info(batchControl + "-" + batchRun + ": DOP = " + dop);
        logger.info(batchControl + "-" + batchRun + ": List of Lobs = " + listOfLobs);
        
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.move_subpartition_rollback(?,?,?,?,?,?) }");
       
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);
        proc.setString(3, subpartitionName);
        // Holds the original tablespace in the rollback path, not the target one.
        proc.setString(4, tablespaceName);
        proc.setString(5, dop);
        proc.setString(6, listOfLobs);
        
        logger.info("Debug Info: NonMeasurementCompressionHelper.moveSubpartitionRollback: call OUAF_ILM.move_subpartition_rollback("
                + tableOwner + "," + tableName + "," + subpartitionName + "," + tablespaceName + "," + dop + "," + listOfLobs + ")");
        // As with the forward move, this is a fixed template string. The real arguments are in the
        // log line above.
        logger.info("Debug Info: NonMeasurementCompressionHelper.moveSubpartitionRollback: ALTER TABLE <OWNER_NAME>.<TABLE_NAME> MOVE SUBPARTITION <SUBPARTITION_NAME> "
                + "LOB ( <LOB_NAME1> ) STORE AS SECUREFILE ( TABLESPACE <ORIGINAL_TABLESPACE_NAME> ) ... COMPRESS FOR OLTP "
                + "TABLESPACE <ORIGINAL_TABLESPACE_NAME> PARALLEL <DOP> UPDATE GLOBAL INDEXES ONLINE");
        
        try
        {
            // If the rollback itself fails with a JDBCException, the wrapped exception from this
            // method replaces the one that caused the rollback.
            proc.execute();
            logger.info("Debug Info: NonMeasurementCompressionHelper.moveSubpartition: EXECUTED !!!");

        } 
        catch (JDBCException e)
        {
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.move_subpartition_rollback");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + tableName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Subpartition Name = " + subpartitionName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Tablespace Name = " + tablespaceName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - DOP = " + dop);
            logger.info(batchControl + "-" + batchRun + ": ERROR - List of Lobs = " + listOfLobs);
            
            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.move_subpartition_rollback");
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
            
            message.append("Tablespace Name: " + tablespaceName);
            message.append(System.getProperty("line.separator"));
            
            message.append("DOP: " + dop);
            message.append(System.getProperty("line.separator"));
            
            message.append("List of Lobs: " + listOfLobs);
            message.append(System.getProperty("line.separator"));
            
            // The message lists the same six arguments as the forward move, so the two can be
            // compared in the log.
            throw LoggedException.wrap(logger, message.toString(), e);
        }
        finally
        {
            proc.close();
        }
    }
    
    private long checkSubpartitionTablespace(
            Connection connection,
            String tableOwner,
            String tableName,
            String subpartitionName,
            String targetTableSpaceName) throws SQLException
    {
        // Calls OUAF_ILM.chk_subpartition_tblspace_cnt for the table, subpartition and target
        // tablespace, and parses its VARCHAR output into a long. The caller treats 0 as proof the
        // move did not take effect and throws. Any other value, including a negative one, is
        // accepted.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NonMeasurementCompressionHelper.checkSubpartitionTablespace");
        
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.chk_subpartition_tblspace_cnt");
        logger.info(batchControl + "-" + batchRun + ": Parameters");
        logger.info(batchControl + "-" + batchRun + ": Table Owner: " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ": Table Name: " + tableName);
        logger.info(batchControl + "-" + batchRun + ": Subpartition Name: " + subpartitionName);
        logger.info(batchControl + "-" + batchRun + ": Target Tablespace Name: " + targetTableSpaceName);
        
        long checkSubpartitionTablespaceCount = 0;
        String output = new String();
        
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.chk_subpartition_tblspace_cnt(?,?,?,?,?) }");
        
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);
        proc.setString(3, subpartitionName);
        proc.setString(4, targetTableSpaceName);
        // The fifth placeholder is the only output. The first four carry the inputs in the order
        // owner, table, subpartition, tablespace.
        proc.registerOutParameter(5, Types.VARCHAR);
        
        try
        {
            proc.execute();
            
            output = (String)proc.getObject(5);
            
            // A null output maps to 0, the same as a real zero count. Unparseable text throws
            // NumberFormatException.
            if (output == null) { checkSubpartitionTablespaceCount = 0; } 
            else  { checkSubpartitionTablespaceCount = Long.parseLong(output.trim()); }
            
            logger.info("Debug Info: NonMeasurementCompressionHelper.checkSubpartitionTablespace: checkSubpartitionTablespaceCount = " + checkSubpartitionTablespaceCount);

        } 
        catch (JDBCException e)
        {
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.chk_subpartition_tblspace_cnt");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Input parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner: " + tableOwner);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name: " + tableName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Subpartition Name: " + subpartitionName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Target Tablespace Name: " + targetTableSpaceName);
            
            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.chk_subpartition_tblspace_cnt");
            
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
            
            message.append("Target Tablespace Name: " + targetTableSpaceName);
            message.append(System.getProperty("line.separator"));
            
            throw LoggedException.wrap(logger, message.toString(), e);
        } 
        finally
        {
            proc.close();
        }
        
        // The parsed count. Only its comparison with 0 matters to the caller.
        return checkSubpartitionTablespaceCount;
        
    }  // end checkSubpartitionTablespace
    
    private void movePartition(
            Connection connection,
            String tableOwner,
            String tableName,
            String partitionName,
            String tablespaceName,
            String dop,
            String listOfLobs) throws SQLException
    {
        // Partition-level counterpart of moveSubpartition, calling OUAF_ILM.move_partition with
        // the partition name in the third slot. The caller uses it for rows whose subpartition
        // name is "CHLD" and afterwards checks the result with checkPartitionTablespace.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NonMeasurementCompressionHelper.movePartition");
        
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.move_partition");
        logger.info(batchControl + "-" + batchRun + ": Parameters");
        logger.info(batchControl + "-" + batchRun + ": Table Owner: " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ": Table Name: " + tableName);
        logger.info(batchControl + "-" + batchRun + ": Partition Name: " + partitionName);
        logger.info(batchControl + "-" + batchRun + ": Tablespace Name: " + tablespaceName);
        logger.info(batchControl + "-" + batchRun + ": DOP: " + dop);
        logger.info(batchControl + "-" + batchRun + ": List of Lobs: " + listOfLobs);
        
        // Six inputs in the same order as the subpartition move, so both procedures take identical
        // argument layouts.
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.move_partition(?,?,?,?,?,?) }");
       
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);
        proc.setString(3, partitionName);
        proc.setString(4, tablespaceName);
        proc.setString(5, dop);
        proc.setString(6, listOfLobs);
        
        logger.info("Debug Info: NonMeasurementCompressionHelper.movePartition: call OUAF_ILM.move_partition("
                + tableOwner + "," + tableName + "," + partitionName + "," + tablespaceName + "," + dop + "," + listOfLobs + ")");
        // Fixed template text. The partition name and tablespace actually used are in the log line
        // above.
        logger.info("Debug Info: NonMeasurementCompressionHelper.movePartition: ALTER TABLE <OWNER_NAME>.<TABLE_NAME> MOVE PARTITION <PARTITION_NAME> "
                + "LOB ( <LOB_NAME1> ) STORE AS SECUREFILE ( TABLESPACE <TARGET_TABLESPACE_NAME> ) ... COMPRESS FOR QUERY HIGH "
                + "TABLESPACE <TARGET_TABLESPACE_NAME> PARALLEL <DOP> UPDATE GLOBAL INDEXES ONLINE");
        
        try
        {
            proc.execute();
            logger.info("Debug Info: NonMeasurementCompressionHelper.movePartition: EXECUTED !!!");

        } 
        catch (JDBCException e)
        {
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.move_partition");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner: " + tableOwner);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name: " + tableName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Partition Name: " + partitionName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Tablespace Name: " + tablespaceName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - DOP: " + dop);
            logger.info(batchControl + "-" + batchRun + ": ERROR - List of Lobs: " + listOfLobs);
            
            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.move_partition");
            
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            
            message.append(System.getProperty("line.separator"));
            message.append("Table Owner: " + tableOwner);
            message.append(System.getProperty("line.separator"));
            
            message.append("Table Name: " + tableName);
            message.append(System.getProperty("line.separator"));
            
            message.append("Partition Name: " + partitionName);
            message.append(System.getProperty("line.separator"));
            
            message.append("Tablespace Name: " + tablespaceName);
            message.append(System.getProperty("line.separator"));
            
            message.append("DOP: " + dop);
            message.append(System.getProperty("line.separator"));
            
            message.append("List of Lobs: " + listOfLobs);
            message.append(System.getProperty("line.separator"));
            
            // On failure, the message names the partition, table and target tablespace involved.
            throw LoggedException.wrap(logger, message.toString(), e);
        }
        finally
        {
            proc.close();
        }
        
    }  // end movePartition
    
    private long checkPartitionTablespace(
            Connection connection,
            String tableOwner,
            String tableName,
            String partitionName,
            String targetTableSpaceName) throws SQLException
    {
        // Calls OUAF_ILM.chk_partition_tblspace_cnt and parses its text output into a long. The
        // caller treats 0, or a null output mapped to 0, as "not moved" and throws.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NonMeasurementCompressionHelper.checkPartitionTablespace");
        
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.chk_partition_tblspace_cnt");
        logger.info(batchControl + "-" + batchRun + ": Parameters");
        logger.info(batchControl + "-" + batchRun + ": Table Owner: " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ": Table Name: " + tableName);
        logger.info(batchControl + "-" + batchRun + ": Partition Name: " + partitionName);
        logger.info(batchControl + "-" + batchRun + ": Target Tablespace Name: " + targetTableSpaceName);
        
        long checkPartitionTablespaceCount = 0;
        String output = new String();
        
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.chk_partition_tblspace_cnt(?,?,?,?,?) }");
        
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);
        proc.setString(3, partitionName);
        proc.setString(4, targetTableSpaceName);
        proc.registerOutParameter(5, Types.VARCHAR);
        
        try
        {
            proc.execute();
            
            output = (String)proc.getObject(5);
            
            // Same null-to-zero and parse rules as the subpartition check.
            if (output == null) { checkPartitionTablespaceCount = 0; } 
            else  { checkPartitionTablespaceCount = Long.parseLong(output.trim()); }
            
            logger.info("Debug Info: NonMeasurementCompressionHelper.checkPartitionTablespace: checkPartitionTablespaceCount = " + checkPartitionTablespaceCount);

        } 
        catch (JDBCException e)
        {
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.chk_partition_tblspace_cnt");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Input parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner: " + tableOwner);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name: " + tableName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Partition Name: " + partitionName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Target Tablespace Name = " + targetTableSpaceName);
            
            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.chk_partition_tblspace_cnt");
            
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            
            message.append(System.getProperty("line.separator"));
            message.append("Table Owner: " + tableOwner);
            message.append(System.getProperty("line.separator"));
            
            message.append("Table Name: " + tableName);
            message.append(System.getProperty("line.separator"));
            
            message.append("Partition Name: " + partitionName);
            message.append(System.getProperty("line.separator"));
            
            message.append("Target Tablespace Name: " + targetTableSpaceName);
            message.append(System.getProperty("line.separator"));
            
            throw LoggedException.wrap(logger, message.toString(), e);
        } 
        finally
        {
            proc.close();
        }
        
        // The parsed count, returned only after a successful call.
        return checkPartitionTablespaceCount;
        
    }  // end checkPartitionTablespace
    
    private long checkParentTableLocalIndex(
            Connection connection,
            String tableOwner,
            String tableName) throws SQLException
    {
        // Returns OUAF_ILM.chk_parent_tbl_local_index_cnt's count for the table. Any nonzero
        // value, negative ones included, makes the caller rebuild and verify an index
        // subpartition. A null output is read as 0 and skips that step.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NonMeasurementCompressionHelper.checkParentTableLocalIndex");
        
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.chk_parent_tbl_local_index_cnt");
        logger.info(batchControl + "-" + batchRun + ": Parameters");
        logger.info(batchControl + "-" + batchRun + ": Table Owner: " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ": Table Name: " + tableName);
        
        long checkParentTableLocalIndexCount = 0;
        String output = new String();
        
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.chk_parent_tbl_local_index_cnt(?,?,?) }");
        
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);
        proc.registerOutParameter(3, Types.VARCHAR);
        
        try
        {
            proc.execute();
            
            output = (String)proc.getObject(3);
            
            // A whitespace-only output would fail in Long.parseLong after trimming to "", with
            // NumberFormatException.
            if (output == null) { checkParentTableLocalIndexCount = 0; }
            else  { checkParentTableLocalIndexCount = Long.parseLong(output.trim()); }
            
            logger.info("Debug Info: NonMeasurementCompressionHelper.checkParentTableLocalIndexCount: partitionNameCount = " + checkParentTableLocalIndexCount);
        } 
        catch (JDBCException e)
        {
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.chk_parent_tbl_local_index_cnt");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Input parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner: " + tableOwner);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name: " + tableName);
            
            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.chk_parent_tbl_local_index_cnt");
            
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
        finally
        {
            proc.close();
        }
    
        // Returned as a long so the caller's nonzero test can use it directly.
        return checkParentTableLocalIndexCount;
    
    } // end checkParentTableLocalIndex
    
    private String retrieveParentTableLocalIndex(
            Connection connection,
            String tableOwner,
            String tableName) throws SQLException
    {
        // Returns the index name that OUAF_ILM.get_parent_tbl_local_index writes to its VARCHAR
        // output. It is called only after checkParentTableLocalIndex reported a nonzero count, and
        // the result feeds both the rebuild and the index check.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NonMeasurementCompressionHelper.retrieveParentTableLocalIndex");
        
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.get_parent_tbl_local_index");
        logger.info(batchControl + "-" + batchRun + ": Parameters");
        logger.info(batchControl + "-" + batchRun + ": Table Owner: " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ": Table Name: " + tableName);
        
        String output = new String();
        
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.get_parent_tbl_local_index(?,?,?) }");
        
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);
        proc.registerOutParameter(3, Types.VARCHAR);
        
        try
        {
            proc.execute();
            
            // Returned as the procedure wrote it, with no trimming or null check, so the next
            // calls receive exactly this text.
            output = (String)proc.getObject(3);
            logger.info("Debug Info: NonMeasurementCompressionHelper.retrieveParentTableLocalIndex: parentTableLocalIndex = " + output);

        } 
        catch (JDBCException e)
        {
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.get_parent_tbl_local_index");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Input parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner: " + tableOwner);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name: " + tableName);
            
            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.get_parent_tbl_local_index");
            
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
        finally
        {
            proc.close();
        }
        
        return output;
        
    }  // end retrieveParentTableLocalIndex
    
    private void rebuildIndexSubpartition(
            Connection connection,
            String tableOwner,
            String indexName,
            String subpartitionName,
            String targetTablespaceName,
            String dop) throws SQLException
    {
        // Calls OUAF_ILM.rebuild_index_subpartition to rebuild one subpartition of the given index
        // into the target tablespace with the given DOP. The caller verifies the outcome with
        // checkSubpartitionIndex and moves the table subpartition back if that check fails.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NonMeasurementCompressionHelper.rebuildIndexSubpartition");
        
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.rebuild_index_subpartition");
        logger.info(batchControl + "-" + batchRun + ": Parameters");
        logger.info(batchControl + "-" + batchRun + ": Table Owner = " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ": Index Name = " + indexName);
        logger.info(batchControl + "-" + batchRun + ": Subpartition Name = " + subpartitionName);
        logger.info(batchControl + "-" + batchRun + ": Target Tablespace Name = " + targetTablespaceName);
        logger.info(batchControl + "-" + batchRun + ": DOP = " + dop);
        
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.rebuild_index_subpartition(?,?,?,?,?) }");
       
        proc.setString(1, tableOwner);
        // The second slot holds the index name here, where most other procedures take a table
        // name.
        proc.setString(2, indexName);
        proc.setString(3, subpartitionName);
        proc.setString(4, targetTablespaceName);
        proc.setString(5, dop);
        
        logger.info("Debug Info: NonMeasurementCompressionHelper.rebuildIndexSubpartition: call OUAF_ILM.rebuild_index_subpartition("
                + tableOwner + "," + indexName + "," + subpartitionName + "," + targetTablespaceName + "," + dop + ")");
        // Fixed template describing the statement. The real index, subpartition and tablespace are
        // logged on the line above.
        logger.info("Debug Info: NonMeasurementCompressionHelper.rebuildIndexSubpartition: ALTER INDEX <INDEX_NAME> REBUILD SUBPARTITION <SUBPARTITION_NAME> "
                + "TABLESPACE <TARGET_TABLESPACE_NAME> PARALLEL <DOP> ONLINE");
        
        try
        {
            proc.execute();
            logger.info("Debug Info: NonMeasurementCompressionHelper.rebuildIndexSubpartition: EXECUTED !!!");

        } 
        catch (JDBCException e)
        {
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.rebuild_index_subpartition");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Index Name = " + indexName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Subpartition Name = " + subpartitionName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Target Tablespace Name = " + targetTablespaceName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - DOP = " + dop);
            
            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.rebuild_index_subpartition");
            message.append(System.getProperty("line.separator"));
            
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));
            
            message.append("Table Owner: " + tableOwner);
            message.append(System.getProperty("line.separator"));
            
            message.append("Index Name: " + indexName);
            message.append(System.getProperty("line.separator"));
            
            message.append("Subpartition Name: " + subpartitionName);
            message.append(System.getProperty("line.separator"));
            
            message.append("Target Tablespace Name: " + targetTablespaceName);
            message.append(System.getProperty("line.separator"));
            
            message.append("DOP: " + dop);
            message.append(System.getProperty("line.separator"));
            
            // Wrapped with the JDBCException as cause. In the caller this call sits before the
            // guarded verification block.
            throw LoggedException.wrap(logger, message.toString(), e);
        }
        finally
        {
            proc.close();
        }
        
    }  // end rebuildIndexSubpartition
    
    private long checkSubpartitionIndex(
            Connection connection,
            String tableOwner,
            String indexName,
            String subpartitionName,
            String targetTableSpaceName) throws SQLException
    {
        // Calls OUAF_ILM.chk_subpartition_index_cnt for the index, subpartition and target
        // tablespace, and returns the parsed count. A result of 0, which a null output also gives,
        // makes the caller roll the table subpartition back and throw.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NonMeasurementCompressionHelper.checkSubpartitionIndex");
        
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.chk_subpartition_index_cnt");
        logger.info(batchControl + "-" + batchRun + ": Parameters");
        logger.info(batchControl + "-" + batchRun + ": Table Owner: " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ": Index Name: " + indexName);
        logger.info(batchControl + "-" + batchRun + ": Subpartition Name: " + subpartitionName);
        logger.info(batchControl + "-" + batchRun + ": Target Tablespace Name = " + targetTableSpaceName);
        
        long checkSubpartitionIndexCount = 0;
        String output = new String();
        
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.chk_subpartition_index_cnt(?,?,?,?,?) }");
        
        proc.setString(1, tableOwner);
        proc.setString(2, indexName);
        proc.setString(3, subpartitionName);
        proc.setString(4, targetTableSpaceName);
        proc.registerOutParameter(5, Types.VARCHAR);
        
        try
        {
            proc.execute();
            
            output = (String)proc.getObject(5);
            
            // Same null-to-zero and parse rules as the other count checks. A parse failure here is
            // caught by the caller's handler, which also rolls back.
            if (output == null) { checkSubpartitionIndexCount = 0; } 
            else  { checkSubpartitionIndexCount = Long.parseLong(output.trim()); }
            
            logger.info("Debug Info: NonMeasurementCompressionHelper.checkSubpartitionIndex: checkSubpartitionIndexCount = " + checkSubpartitionIndexCount);

        } 
        catch (JDBCException e)
        {
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.chk_subpartition_index_cnt");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Input parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner: " + tableOwner);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Index Name: " + indexName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Subpartition Name: " + subpartitionName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Target Tablespace Name = " + targetTableSpaceName);
            
            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.chk_subpartition_index_cnt");
            
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            
            message.append(System.getProperty("line.separator"));
            message.append("Table Owner: " + tableOwner);
            message.append(System.getProperty("line.separator"));
            
            message.append("Index Name: " + indexName);
            message.append(System.getProperty("line.separator"));
            
            message.append("Subpartition Name: " + subpartitionName);
            message.append(System.getProperty("line.separator"));
            
            message.append("Target Tablespace Name: " + targetTableSpaceName);
            message.append(System.getProperty("line.separator"));
            
            throw LoggedException.wrap(logger, message.toString(), e);
        } 
        finally
        {
            proc.close();
        }
        
        // Returned to a caller that compares it only with 0.
        return checkSubpartitionIndexCount;
        
    }  // end checkSubpartitionIndex
    
    private void alterSessionFinal(
            Connection connection) throws SQLException
    {
        // Calls OUAF_ILM.alter_session_final with no arguments to undo the session settings made
        // by alterSessionInitial. execute calls it last and only on a normal finish.
        logger.info("Debug Info: ENTERED NonMeasurementCompressionHelper.alterSessionFinal");
        
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.alter_session_final");
        logger.info(batchControl + "-" + batchRun + ": NO Parameters");
        
        // Empty parentheses in the escape syntax mean the call binds no parameters, so nothing is
        // set before execute.
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.alter_session_final() }");
        logger.info("Debug Info: NonMeasurementCompressionHelper.alterSessionFinal: call OUAF_ILM.alter_session_final()");
        
        try
        {
            proc.execute();
            logger.info("Debug Info: NonMeasurementCompressionHelper.alterSessionFinal: EXECUTED ***");
            
        } 
        catch (JDBCException e)
        {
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
            
            // A failure here still surfaces as an exception after all rows were processed, even
            // though the moves themselves are done.
            throw LoggedException.wrap(logger, message.toString(), e);
        }
        finally
        {
            proc.close();
        }
    }
    
    private void rebuildLocalIndexes(
            Connection connection,
            String tableOwner,
            String tableName) throws SQLException
    {
        // Lists unusable local index subpartitions for the table and rebuilds each one. Nothing is
        // rebuilt when the list is empty, and the first failed rebuild throws and stops the rest.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NonMeasurementCompressionHelper.rebuildLocalIndexes");
        
        logger.info("Debug Info: Parameters");
        logger.info("Debug Info: Table Owner = " + tableOwner);
        logger.info("Debug Info: Table Name = " + tableName);
        
        // The check procedure decides what counts as unusable. This method only acts on the rows
        // it returns.
        List<VariablesOutput> voLocalList = checkForUnusableLocalIndexSubpartitions(connection, tableOwner, tableName);
        
        // The check method returns a list, not null, after a normal call, so an empty list is the
        // usual "nothing to rebuild" case.
        if (voLocalList == null)
        {
            logger.info("Debug Info: NonMeasurementCompressionHelper.rebuildLocalIndexes: checkForUnusableLocalIndexSubpartitions voLocalList is NULL.");
            return;
        }
        else if (voLocalList.isEmpty()) 
        {
            logger.info("Debug Info: NonMeasurementCompressionHelper.rebuildLocalIndexes: checkForUnusableLocalIndexSubpartitions voLocalList is EMPTY.");
            return;
        }
        else 
        {
            logger.info("Debug Info: NonMeasurementCompressionHelper.rebuildLocalIndexes: checkForUnusableLocalIndexSubpartitions voLocalList.size = " + voLocalList.size());
        }
        
        // Each rebuild uses the table name carried in the returned row rather than the method's
        // tableName argument, so rows may name other tables if the procedure returns them.
        for (VariablesOutput voLocal: voLocalList)
        {
            rebuildUnusableLocalIndexSubpartition(connection, tableOwner, voLocal.getTableName(), voLocal.getSubpartitionName());
        }
        
    } // end rebuildLocalIndexes
    
    private void rebuildGlobalIndexes(
            Connection connection,
            String tableOwner,
            String tableName) throws SQLException
    {
        // Gets a list of tables related to the given table from OUAF_ILM.retrieve_list_of_tables,
        // then, for each one, lists its unusable global index partitions and rebuilds them one at
        // a time. Tables with nothing to rebuild are skipped, and the first failed rebuild stops
        // the remaining work.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NonMeasurementCompressionHelper.rebuildGlobalIndexes");
        
        logger.info("Debug Info: Parameters");
        logger.info("Debug Info: Table Owner = " + tableOwner);
        logger.info("Debug Info: Table Name = " + tableName);
        
        // Only the table name is filled in each returned row. It is the only field the loop below
        // reads.
        List<VariablesOutput> voTableList = retrieveListOfTables(connection, tableOwner, tableName);
        
        if (voTableList == null)
        {
            logger.info("Debug Info: NonMeasurementCompressionHelper.rebuildGlobalIndexes: retrieveListOfTables voTableList is NULL.");
            // With no related tables there is nothing to check, so the method ends before any
            // global index query.
            return;
        }
        else if (voTableList.isEmpty()) 
        {
            logger.info("Debug Info: NonMeasurementCompressionHelper.rebuildGlobalIndexes: retrieveListOfTables voTableList is EMPTY.");
            return;
        }
        else 
        {
            logger.info("Debug Info: NonMeasurementCompressionHelper.rebuildGlobalIndexes: retrieveListOfTables voTableList.size = " + voTableList.size());
        }
        
        // The owner argument is reused for every listed table, so all of them are looked up under
        // the same owner.
        for (VariablesOutput voTable: voTableList)
        {
            List<VariablesOutput> voGlobalList = checkForUnusableGlobalIndexPartitions(connection, tableOwner, voTable.getTableName());
            
            if (voGlobalList == null)
            {
                logger.info("Debug Info: NonMeasurementCompressionHelper.rebuildGlobalIndexes: checkForUnusableGlobalIndexPartitions voGlobalList is NULL.");
                // Moves on to the next table, unlike the empty-list case above, which ends the
                // whole method.
                continue;
            }
            else if (voGlobalList.isEmpty()) 
            {
                logger.info("Debug Info: NonMeasurementCompressionHelper.rebuildGlobalIndexes: checkForUnusableGlobalIndexPartitions voGlobalList is EMPTY.");
                continue;
            }
            else 
            {
                logger.info("Debug Info: NonMeasurementCompressionHelper.rebuildGlobalIndexes: checkForUnusableGlobalIndexPartitions voGlobalList.size = " + voGlobalList.size());
            }
            
            // Each row carries an index name and partition name, which are exactly the two values
            // the rebuild procedure needs after the owner.
            for (VariablesOutput voGlobal: voGlobalList)
            {
                rebuildUnusableGlobalIndexPartition(connection, tableOwner, voGlobal.getIndexName(), voGlobal.getPartitionName());
            }
            
        }

    } // end rebuildGlobalIndexes
    
    private List<VariablesOutput> checkForUnusableLocalIndexSubpartitions(
            Connection connection,
            String tableOwner,
            String tableName) throws SQLException
    {
        // Returns the rows of OUAF_ILM.chk_unusab_local_indx_subprt's cursor, each holding a table
        // name and subpartition name. A null cursor or no rows gives an empty list.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NonMeasurementCompressionHelper.checkForUnusableLocalIndexSubpartitions");
        
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.chk_unusab_local_indx_subprt");
        logger.info(batchControl + "-" + batchRun + ": Parameters");
        logger.info(batchControl + "-" + batchRun + ": Table Owner = " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ": Table Name = " + tableName);
        
        List<VariablesOutput> output = new ArrayList<VariablesOutput>();
        
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.chk_unusab_local_indx_subprt(?,?,?) }");
        
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);
        // The cursor is the third placeholder, after owner and table.
        proc.registerOutParameter(3, oracle.jdbc.OracleTypes.CURSOR);
        logger.info("Debug Info: NonMeasurementCompressionHelper.checkForUnusableLocalIndexSubpartitions: call OUAF_ILM.chk_unusab_local_indx_subprt(" + tableOwner + "," + tableName + ")");
        
        try
        {
            proc.execute();  
            ResultSet result = (java.sql.ResultSet)proc.getObject(3);
            
            if (result != null)  // if ResultSet object is not null
            {
                while (result.next())
                {
                    VariablesOutput vo = new VariablesOutput();
                    // Column 1 is the table name and column 2 the subpartition name.
                    // rebuildLocalIndexes passes both on to the rebuild procedure.
                    vo.setTableName(result.getString(1));
                    vo.setSubpartitionName(result.getString(2));
                        
                    logger.info("Debug Info: NonMeasurementCompressionHelper.checkForUnusableLocalIndexSubpartitions: -------------------------------------------");
                    logger.info("Debug Info: NonMeasurementCompressionHelper.checkForUnusableLocalIndexSubpartitions: vo.getTableName() = " + vo.getTableName());
                    logger.info("Debug Info: NonMeasurementCompressionHelper.checkForUnusableLocalIndexSubpartitions: vo.getSubpartitionName() = " + vo.getSubpartitionName());
                    logger.info("Debug Info: NonMeasurementCompressionHelper.checkForUnusableLocalIndexSubpartitions: -------------------------------------------");
                    
                    output.add(vo);
                    
                } // while result.next()
                
                logger.info("Debug Info: NonMeasurementCompressionHelper.checkForUnusableLocalIndexSubpartitions: Result Set size = " + output.size());
                // Closed only when the loop finishes. On an exception, closing the statement in
                // finally releases it.
                result.close();
            }
            else  // result set is null
                logger.info("Debug Info: NonMeasurementCompressionHelper.checkForUnusableLocalIndexSubpartitions: result is NULL");

        } 
        catch (JDBCException e)
        {
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.chk_unusab_local_indx_subprt");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + tableName);
            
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
        finally
        {
            proc.close();
        }
    
        // An empty list here means rebuildLocalIndexes does nothing for this row.
        return output;

    } // end checkForUnusableLocalIndexSubpartitions
    
    private void rebuildUnusableLocalIndexSubpartition(
            Connection connection,
            String tableOwner,
            String tableName,
            String subpartitionName) throws SQLException
    {
        // Calls OUAF_ILM.rbld_unusab_local_indx_subprt for one table and subpartition taken from
        // the unusable-index list. There is no output to check, and success is only the absence of
        // an exception.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NonMeasurementCompressionHelper.rebuildUnusableLocalIndexSubpartition");
        
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.rbld_unusab_local_indx_subprt");
        logger.info(batchControl + "-" + batchRun + ": Parameters");
        logger.info(batchControl + "-" + batchRun + ": Table Owner = " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ": Table Name = " + tableName);
        logger.info(batchControl + "-" + batchRun + ": Subpartition Name = " + subpartitionName);
        
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.rbld_unusab_local_indx_subprt(?,?,?) }");
       
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);
        // The subpartition name comes from the check's cursor, not from the candidate row being
        // processed.
        proc.setString(3, subpartitionName);
        
        logger.info("Debug Info: NonMeasurementCompressionHelper.rebuildUnusableLocalIndexSubpartition: call OUAF_ILM.rbld_unusab_local_indx_subprt("
                + tableOwner + "," + tableName + "," + subpartitionName + ")");

        try
        {
            proc.execute();
            logger.info("Debug Info: NonMeasurementCompressionHelper.rebuildUnusableLocalIndexSubpartition: EXECUTED !!!");

        } 
        catch (JDBCException e)
        {
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.rbld_unusab_local_indx_subprt");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + tableName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Subpartition Name = " + subpartitionName);
            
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
            
            // The wrapped error ends rebuildLocalIndexes and, through it, the row loop.
            throw LoggedException.wrap(logger, message.toString(), e);
        }
        finally
        {
            proc.close();
        }
        
    }  // end rebuildUnusableLocalIndexSubpartition
    
    private List<VariablesOutput> retrieveListOfTables(
            Connection connection,
            String tableOwner,
            String tableName) throws SQLException
    {
        // Returns the table names from OUAF_ILM.retrieve_list_of_tables's cursor for the given
        // table. rebuildGlobalIndexes checks global index partitions on each of them.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NonMeasurementCompressionHelper.retrieveListOfTables");
        
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.retrieve_list_of_tables");
        logger.info(batchControl + "-" + batchRun + ": Parameters");
        logger.info(batchControl + "-" + batchRun + ": Table Owner = " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ": Table Name = " + tableName);
        
        List<VariablesOutput> output = new ArrayList<VariablesOutput>();
        
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.retrieve_list_of_tables(?,?,?) }");
        
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);
        proc.registerOutParameter(3, oracle.jdbc.OracleTypes.CURSOR);
        logger.info("Debug Info: NonMeasurementCompressionHelper.retrieveListOfTables: call OUAF_ILM.retrieve_list_of_tables(" + tableOwner + "," + tableName + ")");
        
        try
        {
            proc.execute();  
            ResultSet result = (java.sql.ResultSet)proc.getObject(3);
            
            if (result != null)  // if ResultSet object is not null
            {
                while (result.next())
                {
                    VariablesOutput vo = new VariablesOutput();
                    // Only column 1 is mapped. The other VariablesOutput fields stay null for
                    // these rows.
                    vo.setTableName(result.getString(1));
                        
                    logger.info("Debug Info: NonMeasurementCompressionHelper.retrieveListOfTables: -------------------------------------------");
                    logger.info("Debug Info: NonMeasurementCompressionHelper.retrieveListOfTables: vo.getTableName() = " + vo.getTableName());
                    logger.info("Debug Info: NonMeasurementCompressionHelper.retrieveListOfTables: -------------------------------------------");
                    
                    output.add(vo);
                    
                } // while result.next()
                
                logger.info("Debug Info: NonMeasurementCompressionHelper.retrieveListOfTables: Result Set size = " + output.size());
                result.close();
            }
            else  // result set is null
                logger.info("Debug Info: NonMeasurementCompressionHelper.retrieveListOfTables: result is NULL");

        } 
        catch (JDBCException e)
        {
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.retrieve_list_of_tables");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + tableName);
            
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
        finally
        {
            proc.close();
        }
        
        // Never null after a normal return. The list may be empty.
        return output;
        
    } // end retrieveListOfTables
    
    private List<VariablesOutput> checkForUnusableGlobalIndexPartitions(
            Connection connection,
            String tableOwner,
            String tableName) throws SQLException
    {
        // Returns OUAF_ILM.chk_unusab_global_indx_part's cursor rows for one table, each holding
        // an index name and a partition name. An empty list means that table needs no global index
        // rebuild.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NonMeasurementCompressionHelper.checkForUnusableGlobalIndexPartitions");
        
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.chk_unusab_global_indx_part");
        logger.info(batchControl + "-" + batchRun + ": Parameters");
        logger.info(batchControl + "-" + batchRun + ": Table Owner = " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ": Table Name = " + tableName);
        
        List<VariablesOutput> output = new ArrayList<VariablesOutput>();
        
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.chk_unusab_global_indx_part(?,?,?) }");
        
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);
        proc.registerOutParameter(3, oracle.jdbc.OracleTypes.CURSOR);
        logger.info("Debug Info: NonMeasurementCompressionHelper.checkForUnusableGlobalIndexPartitions: call OUAF_ILM.chk_unusab_global_indx_part("
                + tableOwner + "," + tableName + ")");
        
        try
        {
            proc.execute();  
            ResultSet result = (java.sql.ResultSet)proc.getObject(3);
            
            if (result != null)  // if ResultSet object is not null
            {
                while (result.next())
                {
                    VariablesOutput vo = new VariablesOutput();
                    // Column 1 is the index name and column 2 the partition name. This is the only
                    // query in the class that fills indexName.
                    vo.setIndexName(result.getString(1));
                    vo.setPartitionName(result.getString(2));
                        
                    logger.info("Debug Info: NonMeasurementCompressionHelper.checkForUnusableGlobalIndexPartitions: -------------------------------------------");
                    logger.info("Debug Info: NonMeasurementCompressionHelper.checkForUnusableGlobalIndexPartitions: vo.getIndexName() = " + vo.getIndexName());
                    logger.info("Debug Info: NonMeasurementCompressionHelper.checkForUnusableGlobalIndexPartitions: vo.getPartitionName() = " + vo.getPartitionName());
                    logger.info("Debug Info: NonMeasurementCompressionHelper.checkForUnusableGlobalIndexPartitions: -------------------------------------------");
                    
                    output.add(vo);
                    
                } // while result.next()
                
                logger.info("Debug Info: NonMeasurementCompressionHelper.checkForUnusableGlobalIndexPartitions: Result Set size = " + output.size());
                result.close();
            }
            else  // result set is null
                logger.info("Debug Info: NonMeasurementCompressionHelper.checkForUnusableGlobalIndexPartitions: result is NULL");

        } 
        catch (JDBCException e)
        {
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.chk_unusab_global_indx_part");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + tableName);
            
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
        finally
        {
            proc.close();
        }
        
        // Returned to the loop in rebuildGlobalIndexes, which rebuilds each entry in order.
        return output;
        
    } // end checkForUnusableGlobalIndexPartitions
    
    private void rebuildUnusableGlobalIndexPartition(
            Connection connection,
            String tableOwner,
            String indexName,
            String partitionName) throws SQLException
    {
        // Calls OUAF_ILM.rbld_unusab_global_indx_part to rebuild one partition of one global
        // index, under the owner passed in. There are no outputs. A JDBCException is wrapped with
        // the index and partition named in the message.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NonMeasurementCompressionHelper.rebuildUnusableGlobalIndexPartition");
        
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.rbld_unusab_global_indx_part");
        logger.info(batchControl + "-" + batchRun + ": Parameters");
        logger.info(batchControl + "-" + batchRun + ": Table Owner = " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ": Index Name = " + indexName);
        logger.info(batchControl + "-" + batchRun + ": Partition Name = " + partitionName);
        
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.rbld_unusab_global_indx_part(?,?,?) }");
       
        proc.setString(1, tableOwner);
        proc.setString(2, indexName);
        // The partition here belongs to the index, as reported by the global check, not to the
        // candidate row.
        proc.setString(3, partitionName);
        
        logger.info("Debug Info: NonMeasurementCompressionHelper.rebuildUnusableGlobalIndexPartition: call OUAF_ILM.rbld_unusab_global_indx_part("
                + tableOwner + "," + indexName + "," + partitionName + ")");

        try
        {
            proc.execute();
            logger.info("Debug Info: NonMeasurementCompressionHelper.rebuildUnusableGlobalIndexPartition: EXECUTED !!!");

        } 
        catch (JDBCException e)
        {
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.rbld_unusab_global_indx_part");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Index Name = " + indexName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Partition Name = " + partitionName);
            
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
            
            // Thrown from inside the nested loops of rebuildGlobalIndexes, so later partitions and
            // tables are not rebuilt.
            throw LoggedException.wrap(logger, message.toString(), e);
        }
        finally
        {
            proc.close();
        }
    }  // end rebuildUnusableGlobalIndexPartition
    
    private String retrieveStatsCopySubpartitionName(
            Connection connection,
            String tableOwner,
            String tableName,
            String highDate,
            String partitionName,
            String subpartitionName) throws SQLException
    {
        // Returns the name that OUAF_ILM.ret_stats_copy_subpart_name derives from the table, high
        // date, partition and subpartition. doCopyStats uses that name as the statistics source
        // for the subpartition it just moved.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NonMeasurementCompressionHelper.retrieveStatsCopySubpartitionName");
        
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.ret_stats_copy_subpart_name");
        logger.info(batchControl + "-" + batchRun + ": Parameters");
        logger.info(batchControl + "-" + batchRun + ": Table Owner: " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ": Table Name: " + tableName);
        logger.info(batchControl + "-" + batchRun + ": High Date: " + highDate);
        logger.info(batchControl + "-" + batchRun + ": Partition Name: " + partitionName);
        logger.info(batchControl + "-" + batchRun + ": Subpartition Name: " + subpartitionName);
        
        String output = new String();
        
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.ret_stats_copy_subpart_name(?,?,?,?,?,?) }");
        
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);
        // The high date sits between the table name and the partition name. The procedure relies
        // on this fixed position.
        proc.setString(3, highDate);
        proc.setString(4, partitionName);
        proc.setString(5, subpartitionName);
        proc.registerOutParameter(6, Types.VARCHAR);
        
        try
        {
            proc.execute();
            
            // Returned as is, possibly null. The next step then passes that null to the data
            // check.
            output = (String)proc.getObject(6);
            logger.info("Debug Info: NonMeasurementCompressionHelper.retrieveStatsCopySubpartitionName: parentTableLocalIndex = " + output);

        } 
        catch (JDBCException e)
        {
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.ret_stats_copy_subpart_name");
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
        finally
        {
            proc.close();
        }
        
        // Reached only after a successful call.
        return output;
    } // end retrieveStatsCopySubpartitionName
    
    private String retrieveStatsCopyPartitionName(
            Connection connection,
            String tableOwner,
            String tableName,
            String highDate,
            String partitionName) throws SQLException
    {
        // Partition-level counterpart: returns the statistics source partition name from
        // OUAF_ILM.ret_stats_copy_part_name, given table, high date and partition. It takes one
        // argument fewer than the subpartition version.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NonMeasurementCompressionHelper.retrieveStatsCopyPartitionName");
        
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.ret_stats_copy_part_name");
        logger.info(batchControl + "-" + batchRun + ": Parameters");
        logger.info(batchControl + "-" + batchRun + ": Table Owner: " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ": Table Name: " + tableName);
        logger.info(batchControl + "-" + batchRun + ": High Date: " + highDate);
        logger.info(batchControl + "-" + batchRun + ": Partition Name: " + partitionName);
        
        String output = new String();
        
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.ret_stats_copy_part_name(?,?,?,?,?) }");
        
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);
        proc.setString(3, highDate);
        proc.setString(4, partitionName);
        proc.registerOutParameter(5, Types.VARCHAR);
        
        try
        {
            proc.execute();
            
            // The name arrives in out-parameter 5, the last placeholder.
            output = (String)proc.getObject(5);
            logger.info("Debug Info: NonMeasurementCompressionHelper.retrieveStatsCopyPartitionName: parentTableLocalIndex = " + output);

        } 
        catch (JDBCException e)
        {
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.ret_stats_copy_part_name");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Input parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner: " + tableOwner);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name: " + tableName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - High Date: " + highDate);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Partition Name: " + partitionName);
            
            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.ret_stats_copy_part_name");
            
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
            
            throw LoggedException.wrap(logger, message.toString(), e);
        } 
        finally
        {
            proc.close();
        }
        
        // The name goes back to doCopyStats, which first checks whether that partition holds data.
        return output;
        
    } // end retrieveStatsCopyPartitionName
    
    private int checkDataInCopySubpartition(
            Connection connection,
            String tableOwner,
            String tableName,
            String statsCopySubpartitionName) throws SQLException
    {
        // Returns the count from OUAF_ILM.check_data_in_copy_subpart for the statistics source
        // subpartition. doCopyStats copies statistics only when this is above zero.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NonMeasurementCompressionHelper.checkDataInCopySubpartition");
        
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": Check Data In Copy Subpartition");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.check_data_in_copy_subpart");
        logger.info(batchControl + "-" + batchRun + ": Parameters");
        logger.info(batchControl + "-" + batchRun + ": Table Owner: " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ": Table Name: " + tableName);
        logger.info(batchControl + "-" + batchRun + ": Stats Copy Subpartition Name: " + statsCopySubpartitionName);
        
        int count = 0;
        
        String output = new String();
        
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.check_data_in_copy_subpart(?,?,?,?) }");
        
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);
        proc.setString(3, statsCopySubpartitionName);
        proc.registerOutParameter(4, Types.VARCHAR);
        
        try
        {
            proc.execute();
            
            output = (String)proc.getObject(4);
            
            // Parsed as an int, unlike the long counts elsewhere. A value outside the int range,
            // or text that is not a number, throws NumberFormatException. A null output counts as
            // 0, so the copy is skipped.
            if (output == null) { count = 0; } 
            else  { count = Integer.parseInt(output.trim()); }
           
            logger.info("Debug Info: NonMeasurementCompressionHelper.checkDataInCopySubpartition: invoked.");

        } 
        catch (JDBCException e)
        {
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.check_data_in_copy_subpart");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Input parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner: " + tableOwner);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name: " + tableName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Stats Copy Subpartition Name: " + statsCopySubpartitionName);
            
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
        finally
        {
            proc.close();
        }
        
        // Zero or below means the caller returns without copying.
        return count;
        
    } // end checkDataInCopySubpartition
    
    private int checkDataInCopyPartition(
            Connection connection,
            String tableOwner,
            String tableName,
            String statsCopyPartitionName) throws SQLException
    {
        // Partition counterpart of checkDataInCopySubpartition, calling
        // OUAF_ILM.check_data_in_copy_part. Its result decides whether doCopyStats copies
        // partition statistics.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NonMeasurementCompressionHelper.checkDataInCopyPartition");
        
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": Check Data In Copy Subpartition");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.check_data_in_copy_part");
        logger.info(batchControl + "-" + batchRun + ": Parameters");
        logger.info(batchControl + "-" + batchRun + ": Table Owner: " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ": Table Name: " + tableName);
        logger.info(batchControl + "-" + batchRun + ": Stats Copy Partition Name: " + statsCopyPartitionName);
        
        int count = 0;
        
        String output = new String();
        
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.check_data_in_copy_part(?,?,?,?) }");
        
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);
        proc.setString(3, statsCopyPartitionName);
        proc.registerOutParameter(4, Types.VARCHAR);
        
        try
        {
            proc.execute();
            
            output = (String)proc.getObject(4);
            
            // Same int parsing and null-to-zero rule as the subpartition check.
            if (output == null) { count = 0; } 
            else  { count = Integer.parseInt(output.trim()); }
           
            logger.info("Debug Info: NonMeasurementCompressionHelper.checkDataInCopyPartition: invoked.");

        } 
        catch (JDBCException e)
        {
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.check_data_in_copy_part");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Input parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner: " + tableOwner);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name: " + tableName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Stats Copy Partition Name: " + statsCopyPartitionName);
            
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
            
            message.append("Stats Copy Partition Name: " + statsCopyPartitionName);
            message.append(System.getProperty("line.separator"));
            
            throw LoggedException.wrap(logger, message.toString(), e);
        } 
        finally
        {
            proc.close();
        }
        
        // Compared with zero in doCopyStats, where any value of 1 or more triggers the copy.
        return count;
        
    } // end checkDataInCopyPartition
    
    private void copyLastMonthStatToSubpartition(
            Connection connection,
            String tableOwner,
            String tableName,
            String statsCopySubpartitionName,
            String subpartitionName) throws SQLException
    {
        // Calls OUAF_ILM.copy_last_mnth_stat_to_subpart to copy statistics from the source
        // subpartition to the moved one. It runs only after the data check found rows in the
        // source. There is no output, and errors come back as a wrapped exception.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NonMeasurementCompressionHelper.copyLastMonthStatToSubpartition");
        
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.copy_last_mnth_stat_to_subpart");
        logger.info(batchControl + "-" + batchRun + ": Parameters");
        logger.info(batchControl + "-" + batchRun + ": Table Owner = " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ": Table Name = " + tableName);
        logger.info(batchControl + "-" + batchRun + ": Stats Copy Subpartition Name = " + statsCopySubpartitionName);
        logger.info(batchControl + "-" + batchRun + ": Subpartition Name = " + subpartitionName);
        
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.copy_last_mnth_stat_to_subpart(?,?,?,?) }");
        
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);
        proc.setString(3, statsCopySubpartitionName);
        // Source name third, destination fourth. Swapping them would copy in the wrong direction.
        proc.setString(4, subpartitionName);

        logger.info("Debug Info: NonMeasurementCompressionHelper.copyLastMonthStatToSubpartition: call OUAF_ILM.copy_last_mnth_stat_to_subpart("
                + tableOwner + "," + tableName + "," + statsCopySubpartitionName + "," + subpartitionName + ")");
        // A fixed description with placeholders. The actual argument values are in the log line
        // above.
        logger.info("Debug Info: NonMeasurementCompressionHelper.copyLastMonthStatToSubpartition: "
                + "DBMS_STATS.COPY_TABLE_STATS(<OWNER_NAME>,<TABLE_NAME>,<STATS_COPY_SUBPART_NAME>,<SUBPARTITION_NAME>)");
        
        try
        {
            proc.execute();
            logger.info("Debug Info: NonMeasurementCompressionHelper.copyLastMonthStatToSubpartition: EXECUTED !!!");

        } 
        catch (JDBCException e)
        {
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.copy_last_mnth_stat_to_subpart");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + tableName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Stats Copy Subpartition Name = " + statsCopySubpartitionName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Subpartition Name = " + subpartitionName);
            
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
            
            // A failure here ends the job even though this row's move and index work have already
            // succeeded.
            throw LoggedException.wrap(logger, message.toString(), e);
        }
        finally
        {
            proc.close();
        }
    }
    
    private void copyLastMonthStatToPartition(
            Connection connection,
            String tableOwner,
            String tableName,
            String statsCopyPartitionName,
            String partitionName) throws SQLException
    {
        // Partition counterpart of the subpartition statistics copy, calling
        // OUAF_ILM.copy_last_mnth_stat_to_part with the source partition third and the moved
        // partition fourth.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NonMeasurementCompressionHelper.copyLastMonthStatToPartition");
        
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.copy_last_mnth_stat_to_part");
        logger.info(batchControl + "-" + batchRun + ": Parameters");
        logger.info(batchControl + "-" + batchRun + ": Table Owner = " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ": Table Name = " + tableName);
        logger.info(batchControl + "-" + batchRun + ": Stats Copy Partition Name = " + statsCopyPartitionName);
        logger.info(batchControl + "-" + batchRun + ": Partition Name = " + partitionName);
        
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.copy_last_mnth_stat_to_part(?,?,?,?) }");
        
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);
        proc.setString(3, statsCopyPartitionName);
        // The destination is the candidate row's partition name, the same partition movePartition
        // handled.
        proc.setString(4, partitionName);

        logger.info("Debug Info: NonMeasurementCompressionHelper.copyLastMonthStatToPartition: call OUAF_ILM.copy_last_mnth_stat_to_part("
                + tableOwner + "," + tableName + "," + statsCopyPartitionName + "," + partitionName + ")");
        logger.info("Debug Info: NonMeasurementCompressionHelper.copyLastMonthStatToPartition: "
                + "DBMS_STATS.COPY_TABLE_STATS(<OWNER_NAME>,<TABLE_NAME>,<STATS_COPY_PART_NAME>,<PARTITION_NAME>)");
        
        try
        {
            proc.execute();
            logger.info("Debug Info: NonMeasurementCompressionHelper.copyLastMonthStatToPartition: EXECUTED !!!");

        } 
        catch (JDBCException e)
        {
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.copy_last_mnth_stat_to_part");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + tableName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Stats Copy Partition Name = " + statsCopyPartitionName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Partition Name = " + partitionName);
            
            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.copy_last_mnth_stat_to_part");
            
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            
            message.append(System.getProperty("line.separator"));
            message.append("Table Owner: " + tableOwner);
            message.append(System.getProperty("line.separator"));
            
            message.append("Table Name: " + tableName);
            message.append(System.getProperty("line.separator"));
            
            message.append("Stats Copy Partition Name: " + statsCopyPartitionName);
            message.append(System.getProperty("line.separator"));
            
            message.append("Subpartition Name: " + partitionName);
            message.append(System.getProperty("line.separator"));
            
            // Wrapped with the JDBCException as cause. doCopyStats does not catch it, so it ends
            // the row loop.
            throw LoggedException.wrap(logger, message.toString(), e);
        }
        finally
        {
            proc.close();
        }
    }
    
    /**
     * This class contains setters and getters for the list of output parameters used by the callable statements in this process.
     */
    private class VariablesOutput
    {
        /**
         * Each query fills only the fields it maps. Candidate queries fill the first eight, the MO
         * lookup fills only mo, the local-index check fills tableName and subpartitionName, the
         * table list fills tableName, and the global-index check fills indexName and
         * partitionName. Unmapped fields stay null. As a non-static inner class, each instance
         * also holds a reference to the helper that created it.
         */
        private String tableOwner;
        private String mo;
        private String tableName;
        private String partitionName;
        /**
         * For candidate rows, the value "CHLD" marks a partition-level row. Both
         * processCompressionCandidateRow and doCopyStats branch on it after trimming and ignoring
         * case.
         */
        private String subpartitionName;
        /**
         * Read only by the rollback path, which moves a subpartition back to this tablespace.
         */
        private String originalTablespaceName;
        private String targetTablespaceName;
        /**
         * Passed as text to the month-age check and to the statistics source-name lookups. It is
         * never parsed in Java.
         */
        private String highDate;
        /**
         * Set only by checkForUnusableGlobalIndexPartitions and read only by rebuildGlobalIndexes.
         */
        private String indexName;
        
        public String getTableOwner() 
        {
            return tableOwner;
        }
        public void setTableOwner(String tableOwner) 
        {
            this.tableOwner = tableOwner;
        }
        public String getMo() 
        {
            return mo;
        }
        public void setMo(String mo) 
        {
            this.mo = mo;
        }
        public String getTableName() 
        {
            return tableName;
        }
        public void setTableName(String tableName) 
        {
            this.tableName = tableName;
        }
        public String getPartitionName() 
        {
            return partitionName;
        }
        public void setPartitionName(String partitionName) 
        {
            this.partitionName = partitionName;
        }
        public String getSubpartitionName() 
        {
            return subpartitionName;
        }
        public void setSubpartitionName(String subpartitionName) 
        {
            this.subpartitionName = subpartitionName;
        }
        public String getOriginalTablespaceName() 
        {
            return originalTablespaceName;
        }
        public void setOriginalTablespaceName(String originalTablespaceName) 
        {
            this.originalTablespaceName = originalTablespaceName;
        }
        public String getTargetTablespaceName() 
        {
            return targetTablespaceName;
        }
        public void setTargetTablespaceName(String targetTablespaceName) 
        {
            this.targetTablespaceName = targetTablespaceName;
        }
        public String getHighDate() 
        {
            return highDate;
        }
        public void setHighDate(String highDate) 
        {
            this.highDate = highDate;
        }
        public String getIndexName() 
        {
            return indexName;
        }
        public void setIndexName(String indexName) 
        {
            this.indexName = indexName;
        }
    }  // end of VO class definition
    
}
