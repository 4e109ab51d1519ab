/*
 * Adjusts date-based subpartitions of a set of tables by calling stored procedures in the OUAF_ILM
 * database package over one JDBC connection, logging each step. execute stores the batch control
 * and run identifiers, calls the owner check, then performMainProcessing runs three add passes
 * followed by three drop passes, one per driving query. An add pass turns each (table, new
 * subretention value) row into a split value and a list of subpartition info rows. For each info
 * row it creates a subpartition and, when the stats copy subpartition holds rows, copies
 * statistics to the new and the split subpartitions. A drop pass turns each (table, drop
 * subretention value) row into candidate subpartitions and drops only those whose row count comes
 * back as zero. Rows travel between steps in the inner VariablesOutput holder, and the two
 * identifiers set by execute prefix most log lines, so execute must run before any other step.
 */
package com.norritec.d1.domain.common.ilmAutomation.routines;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.ConnectionWork;
import com.norritec.d1.domain.common.ilmAutomation.data.NewSubretentionValueHelperInputData;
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

import org.hibernate.JDBCException;

/**
 * Batch step object built around one input data holder. execute(Connection) is its only public
 * method, and every private method below is reached from it, directly or through
 * performMainProcessing. Each stored procedure call opens its own CallableStatement on the
 * caller's connection and closes it before returning. The connection itself is never closed or
 * committed here and stays with the caller.
 */
public class NewSubretentionValueHelper extends ConnectionWork {
    /**
     * Static and public, so every instance shares it. Besides plain info logging, it is the logger
     * handed to LoggedException.wrap whenever a procedure call fails with a JDBCException.
     */
    public static final Logger logger = LoggerFactory.getLogger(com.norritec.d1.domain.common.ilmAutomation.routines.NewSubretentionValueHelper.class);
    
    /**
     * Set once by the constructor and never replaced. It is read only in execute, which pulls the
     * batch control, the batch run and the table owner from it.
     */
    private NewSubretentionValueHelperInputData input;
    
    /**
     * Copied from input at the start of execute and joined to batchRun with a hyphen as the prefix
     * of the procedure log lines. For example, a batch control BC and run 7 give lines such as
     * BC-7: Parameters. Until execute assigns it, the field is null.
     */
    private String batchControl;
    /**
     * Second half of the log prefix. Like batchControl, it is written only in execute and read by
     * every step that logs a procedure call or its failure.
     */
    private String batchRun;
    
    /**
     * Keeps the reference without checks; a null inputData is only noticed when execute
     * dereferences it at its first read.
     */
    public NewSubretentionValueHelper(NewSubretentionValueHelperInputData inputData) {
        input = inputData;
    }
    
    /**
     * Entry point: records the batch identifiers, runs the owner check, then runs the full add and
     * drop processing on the same connection. The string that retrieveTableOwner returns is not
     * kept, so the owner check stops the run before any subpartition work only when that call
     * throws. Otherwise the input owner is what every later procedure receives. Any exception from
     * either step leaves execute at once, and work already done by earlier procedures is not
     * undone here.
     */
    public void execute(Connection connection) throws SQLException {
        
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.execute method.");
        
        // These two assignments must come first, because every log prefix written by the steps
        // below reads the fields they set.
        batchControl = input.getBatchControl();
        batchRun = input.getBatchRun();
        
        // Verify table owner in OUAF_ILM is valid.
        retrieveTableOwner(connection, input.getTableOwner());
        // Logged only after retrieveTableOwner returned, so the absence of this line in the log
        // marks a failed owner check.
        logger.info("Debug Info: NewSubretentionValueHelper.execute: After owner validation.");
        // Reads input.getTableOwner() a second time, and that same owner string flows into all six
        // processing passes.
        performMainProcessing(connection, input.getTableOwner());
        
    }
    
    /**
     * Calls OUAF_ILM.ret_table_owner with the owner as IN parameter and a VARCHAR OUT parameter.
     * It returns that OUT value as a String, which is null if the procedure leaves it unset. The
     * same shape repeats in every procedure wrapper of this class: log the parameters, prepare the
     * call, bind, execute inside try, log and wrap a JDBCException, and close the statement in
     * finally.
     */
    private String retrieveTableOwner(Connection connection, String parmOwnerName) throws SQLException {
        
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.retrieveTableOwner");
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.ret_table_owner");
        logger.info(batchControl + "-" + batchRun + ": Parameters");
        logger.info(batchControl + "-" + batchRun + ": Table Owner = " + parmOwnerName);
        
        // Never returned itself: the success path overwrites it with the OUT value, and the
        // failure path throws.
        String output = new String();
        
        // JDBC call escape syntax; the driver maps the braces to its own procedure call form. The
        // two question marks are bound by position, 1 to the owner and 2 to the OUT value.
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.ret_table_owner(?,?) }");
        proc.setString(1, parmOwnerName);
        // OUT parameters have to be registered before execute so the driver fetches position 2.
        // Because the type is VARCHAR, getObject(2) below then yields a String.
        proc.registerOutParameter(2, Types.VARCHAR);
        
        logger.info("Debug Info: NewSubretentionValueHelper.retrieveTableOwner: call OUAF_ILM.ret_table_owner(" +
                parmOwnerName + "," +
                Types.VARCHAR + ")");
        
        // The try covers both execute and the OUT read, so an error in either goes to the handler
        // below, and finally still closes the statement.
        try {
            proc.execute();
            output = (String) proc.getObject(2);

            logger.info("Debug Info: NewSubretentionValueHelper.retrieveTableOwner: output = " + output);
            
        } catch(JDBCException e) {
            // Only org.hibernate.JDBCException, an unchecked type, reaches this handler. A
            // java.sql.SQLException from the driver is declared by the method and passes straight
            // up without these log lines, although finally still closes the statement. The handler
            // first writes the failing call and its input to the log under the batch prefix.
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.ret_table_owner");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters ");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner: " + parmOwnerName);
        
            // Builds the same facts as one multi-line text, using the platform line separator, and
            // hands logger, text and cause to LoggedException.wrap. What wrap returns is thrown,
            // so this branch never returns normally.
            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.ret_table_owner");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));     
            message.append("Table Owner: " + parmOwnerName);
            message.append(System.getProperty("line.separator"));           
            throw LoggedException.wrap(logger, message.toString(), e);
        } finally {
            // Runs on success and on every exception, so the statement is released before control
            // leaves the method.
            proc.close();
        }
        
        return output;
    }
    
    /**
     * Runs six passes in a fixed order: the activity, device event and IMD add passes, then the
     * matching three drop passes. Nothing is caught here, so an exception in one pass skips every
     * pass after it. For example, a failure while creating a subpartition in the device event add
     * pass means neither the IMD add pass nor any drop pass runs.
     */
    private void performMainProcessing(Connection connection, String tableOwner) throws SQLException {
        
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.performMainProcessing");
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": Processing - Table Owner=" + tableOwner);
        
        // Add subpartition processing
        performActivityAddProcessing(connection, tableOwner);
        performDeviceEventAddProcessing(connection, tableOwner);
        performIMDAddProcessing(connection, tableOwner);

        // Drop subpartition processing
        performActivityDropProcessing(connection, tableOwner);
        performDeviceEventDropProcessing(connection, tableOwner);
        performIMDDropProcessing(connection, tableOwner);
        
        // Reached only when all six passes returned normally.
        logger.info("Debug Info: NewSubretentionValueHelper.performMainProcessing: END OF RUN.");
        
    }
    
    /**
     * Add pass for the rows of OUAF_ILM.act_add_query. An empty list, which is what comes back
     * when the cursor has no rows or is null, ends the pass with one log line and no procedure
     * call beyond the query.
     */
    private void performActivityAddProcessing(Connection connection, String tableOwner) throws SQLException {
        
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.performActivityAddProcessing");
        logger.info("Debug Info: Parameters");
        logger.info("Debug Info: Table Owner = " + tableOwner);
        
        List<VariablesOutput> voActivityAddQuery = activityAddQuery(connection, tableOwner);
        
        if(voActivityAddQuery == null) {
            logger.info("Debug Info: NewSubretentionValueHelper.performActivityAddProcessing: voActivityAddQuery is NULL.");
            return;
        }
        
        if(voActivityAddQuery.isEmpty()) {
            logger.info("Debug Info: NewSubretentionValueHelper.performActivityAddProcessing: voActivityAddQuery is EMPTY.");
            return;
        } else {
            logger.info("Debug Info: NewSubretentionValueHelper.performActivityAddProcessing: voActivityAddQuery.size = " + voActivityAddQuery.size());
        }    
        
        for(VariablesOutput vo : voActivityAddQuery) {
                        
            // The split value is fetched per row first because
            // identifyAndProcessAddSubpartitionInfo needs both numbers. For a row (T, 3) where
            // split_subpart_query answers 5, the call below runs with new value 3 and split value
            // 5, and get_subpartition_info later receives 4 and 5.
            Integer splitSubretentionValue = retrieveSplitSubretentionValue(connection, tableOwner, vo.getTableName(), vo.getNewSubretentionValue());
            
            // Create the new subpartitions and copy table stats to them where the copy subpartition contains data.
            identifyAndProcessAddSubpartitionInfo(connection, tableOwner, vo.getTableName(), vo.getNewSubretentionValue(), splitSubretentionValue);
            
        }
    }
    
    /**
     * Same flow as the activity add pass, driven by the rows of OUAF_ILM.dvc_add_query. It starts
     * only after the activity add pass finished without an exception.
     */
    private void performDeviceEventAddProcessing(Connection connection, String tableOwner) throws SQLException {
        
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.performDeviceEventAddProcessing");
        logger.info("Debug Info: Parameters");
        logger.info("Debug Info: Table Owner = " + tableOwner);
        
        List<VariablesOutput> voDeviceEventAddQuery = deviceEventAddQuery(connection, tableOwner);
        
        if(voDeviceEventAddQuery == null) {
            logger.info("Debug Info: NewSubretentionValueHelper.performDeviceEventAddProcessing: voDeviceEventAddQuery is NULL.");
            return;
        }
        
        if(voDeviceEventAddQuery.isEmpty()) {
            logger.info("Debug Info: NewSubretentionValueHelper.performDeviceEventAddProcessing: voDeviceEventAddQuery is EMPTY.");
            return;
        } else {
            logger.info("Debug Info: NewSubretentionValueHelper.performDeviceEventAddProcessing: voDeviceEventAddQuery.size = " + voDeviceEventAddQuery.size());
        }
        
        for(VariablesOutput vo : voDeviceEventAddQuery) {
            
            // Each row's value is never null here, because deviceEventAddQuery stores 0 for a SQL
            // NULL. The intValue() unboxing in retrieveSplitSubretentionValue therefore cannot
            // meet a null.
            Integer splitSubretentionValue = retrieveSplitSubretentionValue(connection, tableOwner, vo.getTableName(), vo.getNewSubretentionValue());  
            
            // Create the new subpartitions and copy table stats to them where the copy subpartition contains data.
            identifyAndProcessAddSubpartitionInfo(connection, tableOwner, vo.getTableName(), vo.getNewSubretentionValue(), splitSubretentionValue);   
            
        }
    }
    
    /**
     * Third add pass, fed by OUAF_ILM.imd_add_query. Its per-row handling matches the two passes
     * above, including the early return on an empty list.
     */
    private void performIMDAddProcessing(Connection connection, String tableOwner) throws SQLException {
        
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.performaIMDAddProcessing");
        logger.info("Debug Info: Parameters");
        logger.info("Debug Info: Table Owner = " + tableOwner);
        
        List<VariablesOutput> voIMDAddQuery = imdAddQuery(connection, tableOwner);
        
        if(voIMDAddQuery == null) {
            logger.info("Debug Info: NewSubretentionValueHelper.performIMDAddProcessing: voIMDAddQuery is NULL.");
            return;
        }
        
        if(voIMDAddQuery.isEmpty()) {
            logger.info("Debug Info: NewSubretentionValueHelper.performIMDAddProcessing: voIMDAddQuery is EMPTY.");
            return;
        } else {
            logger.info("Debug Info: NewSubretentionValueHelper.performIMDAddProcessing: voIMDAddQuery.size = " + voIMDAddQuery.size());
        }
        
        for(VariablesOutput vo : voIMDAddQuery) {
            
            // Rows are handled in cursor order, with one full create-and-copy cycle per row before
            // the next row's split value is read.
            Integer splitSubretentionValue = retrieveSplitSubretentionValue(connection, tableOwner, vo.getTableName(), vo.getNewSubretentionValue());  
            
            // Create the new subpartitions and copy table stats to them where the copy subpartition contains data.
            identifyAndProcessAddSubpartitionInfo(connection, tableOwner, vo.getTableName(), vo.getNewSubretentionValue(), splitSubretentionValue);   
            
        }
    }
    
    /**
     * Runs OUAF_ILM.act_add_query for the owner and converts the returned REF CURSOR into
     * VariablesOutput rows that hold only tableName and newSubretentionValue. Unless it throws, it
     * returns a new ArrayList: empty when the cursor is null or has no rows, otherwise one entry
     * per cursor row in cursor order. Columns are read by position, so the cursor must put the
     * table name first and the value second.
     */
    private List<VariablesOutput> activityAddQuery(Connection connection, String tableOwner) throws SQLException {
        
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.activityAddQuery");
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.act_add_query");
        logger.info(batchControl + "-" + batchRun + ": Parameters");
        logger.info(batchControl + "-" + batchRun + ": Table Owner = " + tableOwner);
        
        List<VariablesOutput> output = new ArrayList<VariablesOutput>();
        
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.act_add_query(?,?) }");
        proc.setString(1, tableOwner);
        // OracleTypes.CURSOR comes from the Oracle JDBC driver. With it registered, getObject(2)
        // after execute returns the cursor as a java.sql.ResultSet, which is why the cast below
        // works.
        proc.registerOutParameter(2, oracle.jdbc.OracleTypes.CURSOR);
        
        logger.info("Debug Info: NewSubretentionValueHelper.activityAddQuery: call OUAF_ILM.act_add_query(" +
                tableOwner + "," +
                oracle.jdbc.OracleTypes.CURSOR + ")");
        
        try {
            proc.execute();
            
            // A null here means the procedure handed back no cursor. That case skips the loop, and
            // the method returns the empty list.
            ResultSet result = (ResultSet) proc.getObject(2); 
            logger.info("Debug Info: NewSubretentionValueHelper.activityAddQuery: result = " + result);
            if (result != null) {   
                while(result.next()) {
                    // A fresh holder for each cursor row, so list entries never share state.
                    VariablesOutput vo = new VariablesOutput();
                    // Column 1 is stored as is, so a NULL table name becomes a null tableName that
                    // later procedure calls receive unchanged.
                    vo.setTableName(result.getString(1));
                    // A NULL subretention value defaults to 0.
                    if (result.getString(2) != null) {
                        // getInt reads the number only after getString showed the column is not
                        // SQL NULL. A row like (T1, NULL) is stored as 0, which becomes 1 when
                        // passed on to get_subpartition_info.
                        vo.setNewSubretentionValue(result.getInt(2));
                    } else {
                        vo.setNewSubretentionValue(0);
                    }
                    
                    logger.info("Debug Info: NewSubretentionValueHelper.activityAddQuery: vo.getTableName() = " + vo.getTableName());
                    logger.info("Debug Info: NewSubretentionValueHelper.activityAddQuery: vo.getNewSubretentionValue() = " + vo.getNewSubretentionValue());
                    output.add(vo);
                }
                logger.info("Debug Info: NewSubretentionValueHelper.activityAddQuery: Result Set size = " + output.size());
                // Closed after the last row is read and before finally closes proc.
                result.close();
            } else {
                logger.info("Debug Info: NewSubretentionValueHelper.activityAddQuery: result is NULL");
            }
            
        } catch(JDBCException e) {
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.act_add_query");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
        
            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.act_add_query");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));     
            message.append("Table Owner: " + tableOwner);
            message.append(System.getProperty("line.separator"));           
            throw LoggedException.wrap(logger, message.toString(), e);
        } finally {
            proc.close();
        }
        
        return output;
    }
    
    /**
     * Same conversion as activityAddQuery, for OUAF_ILM.dvc_add_query: column 1 goes to tableName
     * and column 2 to newSubretentionValue, with SQL NULL stored as 0. It returns a fresh list
     * that is empty for a null or rowless cursor.
     */
    private List<VariablesOutput> deviceEventAddQuery(Connection connection, String tableOwner) throws SQLException {
        
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.deviceEventAddQuery");
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.dvc_add_query");
        logger.info(batchControl + "-" + batchRun + ": Parameters");
        logger.info(batchControl + "-" + batchRun + ": Table Owner = " + tableOwner);
        
        List<VariablesOutput> output = new ArrayList<VariablesOutput>();
        
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.dvc_add_query(?,?) }");
        proc.setString(1, tableOwner);
        proc.registerOutParameter(2, oracle.jdbc.OracleTypes.CURSOR);
        
        logger.info("Debug Info: NewSubretentionValueHelper.deviceEventAddQuery: call OUAF_ILM.dvc_add_query(" +
                tableOwner + "," +
                oracle.jdbc.OracleTypes.CURSOR + ")");
        
        try {
            proc.execute();
            
            // The cast relies on the CURSOR registration above. A null cursor leaves the list
            // empty, and the device event add pass then stops early.
            ResultSet result = (ResultSet) proc.getObject(2);
            logger.info("Debug Info: NewSubretentionValueHelper.deviceEventAddQuery: result = " + result);
            if (result != null) {
                while(result.next()) {
                    VariablesOutput vo = new VariablesOutput();
                    vo.setTableName(result.getString(1));
                    // A NULL subretention value defaults to 0.
                    if (result.getString(2) != null) {
                        // getInt runs only once the column is known to be non-null, so a value of
                        // 12 is stored as 12 and a NULL as 0.
                        vo.setNewSubretentionValue(result.getInt(2));
                    } else {
                        vo.setNewSubretentionValue(0);
                    }
                    logger.info("Debug Info: NewSubretentionValueHelper.deviceEventAddQuery: vo.getTableName() = " + vo.getTableName());
                    logger.info("Debug Info: NewSubretentionValueHelper.deviceEventAddQuery: vo.getNewSubretentionValue() = " + vo.getNewSubretentionValue());
                    output.add(vo);
                }
                logger.info("Debug Info: NewSubretentionValueHelper.deviceEventAddQuery: Result Set size = " + output.size());
                result.close();
            } else {
                logger.info("Debug Info: NewSubretentionValueHelper.deviceEventAddQuery: result is NULL");
            }
            
        } catch(JDBCException e) {
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.dvc_add_query");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
        
            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.dvc_add_query");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));     
            message.append("Table Owner: " + tableOwner);
            message.append(System.getProperty("line.separator"));          
            throw LoggedException.wrap(logger, message.toString(), e);
        } finally {
            proc.close();
        }
        
        return output;
    }
    
    /**
     * Cursor-to-list conversion for OUAF_ILM.imd_add_query, with the same two-column layout and
     * NULL-to-0 rule as the activity and device event add queries.
     */
    private List<VariablesOutput> imdAddQuery(Connection connection, String tableOwner) throws SQLException {
        
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.imdAddQuery");
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.imd_add_query");
        logger.info(batchControl + "-" + batchRun + ": Parameters");
        logger.info(batchControl + "-" + batchRun + ": Table Owner = " + tableOwner);
        
        List<VariablesOutput> output = new ArrayList<VariablesOutput>();
        
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.imd_add_query(?,?) }");
        proc.setString(1, tableOwner);
        proc.registerOutParameter(2, oracle.jdbc.OracleTypes.CURSOR);
        
        logger.info("Debug Info: NewSubretentionValueHelper.imdAddQuery: call OUAF_ILM.imd_add_query(" +
                tableOwner + "," +
                oracle.jdbc.OracleTypes.CURSOR + ")");        
        
        try {
            proc.execute();
            
            // A null cursor means no rows; the list stays empty, and performIMDAddProcessing
            // returns after logging EMPTY.
            ResultSet result = (ResultSet) proc.getObject(2); 
            logger.info("Debug Info: NewSubretentionValueHelper.imdAddQuery: result = " + result);
            if (result != null) {
                while(result.next()) {
                    VariablesOutput vo = new VariablesOutput();
                    vo.setTableName(result.getString(1));
                    // A NULL subretention value defaults to 0.
                    if (result.getString(2) != null) {
                        vo.setNewSubretentionValue(result.getInt(2));
                    } else {
                        vo.setNewSubretentionValue(0);
                    }
                    logger.info("Debug Info: NewSubretentionValueHelper.imdAddQuery: vo.getTableName() = " + vo.getTableName());
                    logger.info("Debug Info: NewSubretentionValueHelper.imdAddQuery: vo.getNewSubretentionValue() = " + vo.getNewSubretentionValue());
                    output.add(vo);
                }
                logger.info("Debug Info: NewSubretentionValueHelper.imdAddQuery: Result Set size = " + output.size());
                // Released after the loop; proc is closed separately in finally, whether or not
                // this line is reached.
                result.close();
            } else {
                logger.info("Debug Info: NewSubretentionValueHelper.imdAddQuery: result is NULL");
            }
            
        } catch(JDBCException e) {
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.imd_add_query");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
        
            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.imd_add_query");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));     
            message.append("Table Owner: " + tableOwner);
            message.append(System.getProperty("line.separator"));          
            throw LoggedException.wrap(logger, message.toString(), e);
        } finally {
            proc.close();
        }

        return output;
        
    }
    
    /**
     * Asks OUAF_ILM.split_subpart_query for the split value that goes with a table and its new
     * subretention value. The VARCHAR OUT value is trimmed and parsed as a decimal integer, so ' 5
     * ' becomes 5, while a null OUT value leaves the default 0. Text that is not an integer makes
     * the Integer constructor throw NumberFormatException. That is not a JDBCException, so it
     * leaves the method without the handler's log lines.
     */
    private Integer retrieveSplitSubretentionValue(Connection connection, String tableOwner, String tableName, Integer newSubretentionValue) throws SQLException {
        
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.retrieveSplitSubretentionValue");
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.split_subpart_query");
        logger.info(batchControl + "-" + batchRun + ": Parameters" );
        logger.info(batchControl + "-" + batchRun + ": Table Owner = " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ": Table Name = " + tableName);
        logger.info(batchControl + "-" + batchRun + ": New Subretention Value = " + newSubretentionValue);
            
        // Default returned when the procedure leaves the OUT value null; get_subpartition_info is
        // then called with split value 0.
        Integer splitSubretentionValue = new Integer(0);
    
        String output = new String();
        
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.split_subpart_query(?,?,?,?) }");
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);   
        // intValue() unboxes, so a null value would throw NullPointerException here before any
        // call. The add queries always store a number, with 0 for SQL NULL, which keeps this
        // argument non-null.
        proc.setInt(3, newSubretentionValue.intValue());
        proc.registerOutParameter(4, Types.VARCHAR);
        
        logger.info("Debug Info: NewSubretentionValueHelper.retrieveSplitSubretentionValue: call OUAF_ILM.split_subpart_query(" +
                tableOwner + "," +
                tableName + "," +
                newSubretentionValue + "," +
                oracle.jdbc.OracleTypes.CURSOR + ")");   
        
        try {
            proc.execute();
            
            output = (String) proc.getObject(4);
            
            logger.info("Debug Info: NewSubretentionValueHelper.retrieveSplitSubretentionValue: output = " + output);
            
            // The null guard keeps the trim from failing. Empty or blank text still reaches the
            // parser and throws NumberFormatException.
            if (output != null) {
                splitSubretentionValue = new Integer(output.trim());
            }
            
            logger.info("Debug Info: NewSubretentionValueHelper.retrieveSplitSubretentionValue: splitSubretentionValue = " + splitSubretentionValue);
            
        } catch(JDBCException e) {
            // Logs all three inputs, including the new subretention value whose split was
            // requested, so a failed lookup can be matched to its driving row.
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.split_subpart_query");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + tableName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - New Subretention Value = " + newSubretentionValue);            
                        
            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.split_subpart_query");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));    
            message.append("Table Owner: " + tableOwner);
            message.append(System.getProperty("line.separator"));
            message.append("Table Name: " + tableName);
            message.append(System.getProperty("line.separator"));                        
            message.append("New Subretention Value: " + newSubretentionValue); 
            message.append(System.getProperty("line.separator"));                     
            throw LoggedException.wrap(logger, message.toString(), e);
        } finally {
            proc.close();
        }
        
        return splitSubretentionValue;
    }
    
    /**
     * Creates and seeds the subpartitions for one table from the info rows of
     * get_subpartition_info. For each row it reads the table's LOB column names, creates the
     * subpartition and counts rows in the stats copy subpartition. It copies statistics to the new
     * and split subpartitions only when that count is above zero. The LOB list is fetched again
     * for each row with the same owner and table, and an empty info list ends the method after one
     * log line, leaving the table untouched.
     */
    private void identifyAndProcessAddSubpartitionInfo(Connection connection, String tableOwner, String tableName, 
        Integer newSubretentionValue, Integer splitSubretentionValue) throws SQLException {
        
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.identifyAndProcessAddSubpartitionInfo");
        logger.info("Debug Info: Parameters");
        logger.info("Debug Info: Table Owner = " + tableOwner);
        logger.info("Debug Info: Table Name = " + tableName);
        logger.info("Debug Info: New Subretention Value = " + newSubretentionValue);
        logger.info("Debug Info: Split Subretention Value = " + splitSubretentionValue);
        
        // Retrieve a list of info values about the table and subpartition.
        List<VariablesOutput> voList = retrieveAddSubpartitionInfo(connection, tableOwner, tableName, newSubretentionValue, splitSubretentionValue);

        if(voList == null) {
            logger.info("Debug Info: NewSubretentionValueHelper.identifyAndProcessAddSubpartitionInfo: voList is NULL.");
            return;
        }
        
        if(voList.isEmpty()) {
            logger.info("Debug Info: NewSubretentionValueHelper.identifyAndProcessAddSubpartitionInfo: voList is EMPTY.");
            return;
        } else {
            logger.info("Debug Info: NewSubretentionValueHelper.identifyAndProcessAddSubpartitionInfo: voList.size = " + voList.size());
        }        
        
        // Process each list entry
        for(VariablesOutput vo : voList) {
            
            // Retrieve a list of all table columns that are LOBs.
            String listOfLobs = retrieveLOBColumnNames(connection, tableOwner, tableName);
            
            // Create a new subpartition.
            createSubpartition(connection, tableOwner, tableName, vo.getNewSubpartitionName(), vo.getSplitSubpartitionName(), vo.getNewSubpartitionHighValue(),
                vo.getSubpartitionTablespaceName(), listOfLobs);
            
            // See if any data exists in the Copy Subpartition. If so, begin processing.
            
			int dataExistsInCopySubpartitionCount = checkDataInCopySubpartition(connection, vo.getTableOwner(), vo.getTableName(), vo.getStatsCopySubpartitionName());
            
			// The count above uses the owner and table from the info row, while createSubpartition
			// and both copy calls use this method's tableOwner and tableName parameters. This line
			// is written for every row, zero counts included, so the log shows why statistics were
			// or were not copied.
			logger.info("Debug Info: NewSubretentionValueHelper.identifyAndProcessAddSubpartitionInfo: row count is equal to " + dataExistsInCopySubpartitionCount +
					" for tableName " + vo.getTableName() +
					", statsCopySubpartitionName " + vo.getStatsCopySubpartitionName() +
					", newSubpartitionName() " + vo.getNewSubpartitionName() +
					", splitSubpartitionName() " + vo.getSplitSubpartitionName());
            
            
            
            // Only a count above zero triggers the copies. With 0, including a null answer from
            // check_data_in_copy_subpart, the subpartition just created stays without copied
            // statistics. The create runs earlier in the same iteration, and the copy to the new
            // subpartition runs before the copy to the split one.
            if(dataExistsInCopySubpartitionCount > 0) {
                
                // Copy table stats to the new subparition.
                copyTableStatsToNewSubpartition(connection, tableOwner, tableName, vo.getStatsCopySubpartitionName(), vo.getNewSubpartitionName());
                
                // Copy table stats to the split subparition.
                copyTableStatsToSplitSubpartition(connection, tableOwner, tableName, vo.getStatsCopySubpartitionName(), vo.getSplitSubpartitionName());
                
            }

        }   
        
    }
    
    /**
     * Calls OUAF_ILM.get_subpartition_info with the new subretention value plus one and the split
     * value, and maps each cursor row to a VariablesOutput with nine positional columns. The
     * columns are owner, table, partition, new subpartition name, split subpartition name, new
     * high value, tablespace, stats copy subpartition name and an ISO text high value. For new
     * value 3 and split value 5, the procedure receives 4 and 5. The list is empty for a null or
     * rowless cursor.
     */
    private List<VariablesOutput> retrieveAddSubpartitionInfo(Connection connection, String tableOwner, String tableName,
        Integer newSubretentionValue, Integer splitSubretentionValue) throws SQLException {
        
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.retrieveAddSubpartitionInfo");
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.get_subpartition_info");
        logger.info(batchControl + "-" + batchRun + ": Parameters");
        logger.info(batchControl + "-" + batchRun + ": Table Owner = " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ": Table Name = " + tableName);
        logger.info(batchControl + "-" + batchRun + ": New Subretention Value = " + newSubretentionValue);
        logger.info(batchControl + "-" + batchRun + ": Split Subretention Value = " + splitSubretentionValue);
        
        List<VariablesOutput> output = new ArrayList<VariablesOutput>();
        
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.get_subpartition_info(?,?,?,?,?) }");
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);
        // Plain int addition: 0, the default for a NULL value, becomes 1, and Integer.MAX_VALUE
        // would wrap to Integer.MIN_VALUE.
        int newSubretentionValuePlusOne = newSubretentionValue.intValue() + 1;
        proc.setInt(3, newSubretentionValuePlusOne);
        // Unboxing cannot meet null here, because retrieveSplitSubretentionValue starts from 0 and
        // only replaces that with a parsed number.
        proc.setInt(4, splitSubretentionValue.intValue());
        proc.registerOutParameter(5, oracle.jdbc.OracleTypes.CURSOR);

        logger.info(batchControl + "-" + batchRun + ": New Subretention Value Plus One = " + newSubretentionValuePlusOne);
        
        
        logger.info("Debug Info: NewSubretentionValueHelper.retrieveAddSubpartitionInfo: call OUAF_ILM.get_subpartition_info(" +
                tableOwner + "," +
                tableName + "," +
                newSubretentionValuePlusOne + "," +
                splitSubretentionValue + "," +
                oracle.jdbc.OracleTypes.CURSOR + ")");         
        
        try {
            proc.execute();
            
            ResultSet result = (ResultSet) proc.getObject(5);
            if (result != null) {
                while(result.next()) {
                    VariablesOutput vo = new VariablesOutput();
                    vo.setTableOwner(result.getString(1));
                    vo.setTableName(result.getString(2));
                    vo.setPartitionName(result.getString(3));
                    vo.setNewSubpartitionName(result.getString(4));
                    vo.setSplitSubpartitionName(result.getString(5));
                    // getInt returns 0 for a SQL NULL, so createSubpartition would then pass 0 as
                    // its fifth argument.
                    vo.setNewSubpartitionHighValue(result.getInt(6));
                    vo.setSubpartitionTablespaceName(result.getString(7));
                    vo.setStatsCopySubpartitionName(result.getString(8));
                    // Column 9 is read as text and converted by DateTime.fromIso; the result is
                    // kept on the row and written to the log below.
                    vo.setHighValue(DateTime.fromIso(result.getString(9)));
                    
                    logger.info("Debug Info: NewSubretentionValueHelper.retrieveAddSubpartitionInfo: -------------------------------------------");
                    logger.info("Debug Info: NewSubretentionValueHelper.retrieveAddSubpartitionInfo: vo.getTableOwner() = " + vo.getTableOwner());
                    logger.info("Debug Info: NewSubretentionValueHelper.retrieveAddSubpartitionInfo: vo.getTableName() = " + vo.getTableName());
                    logger.info("Debug Info: NewSubretentionValueHelper.retrieveAddSubpartitionInfo: vo.getPartitionName() = " + vo.getPartitionName());
                    logger.info("Debug Info: NewSubretentionValueHelper.retrieveAddSubpartitionInfo: vo.getNewSubpartitionName() = " + vo.getNewSubpartitionName());
                    logger.info("Debug Info: NewSubretentionValueHelper.retrieveAddSubpartitionInfo: vo.getSplitSubpartitionName() = " + vo.getSplitSubpartitionName());
                    logger.info("Debug Info: NewSubretentionValueHelper.retrieveAddSubpartitionInfo: vo.getNewSubpartitionHighValue() = " + vo.getNewSubpartitionHighValue());
                    logger.info("Debug Info: NewSubretentionValueHelper.retrieveAddSubpartitionInfo: vo.getSubpartitionTablespaceName() = " + vo.getSubpartitionTablespaceName());
                    logger.info("Debug Info: NewSubretentionValueHelper.retrieveAddSubpartitionInfo: vo.getStatsCopySubpartitionName() = " + vo.getStatsCopySubpartitionName());
                    logger.info("Debug Info: NewSubretentionValueHelper.retrieveAddSubpartitionInfo: vo.getHighValue() = " + vo.getHighValue());
                    logger.info("Debug Info: NewSubretentionValueHelper.retrieveAddSubpartitionInfo: -------------------------------------------");
                    
                    output.add(vo);
                }
                
                logger.info("Debug Info: NewSubretentionValueHelper.retrieveAddSubpartitionInfo: Result Set size = " + output.size());
                // Closed after the last row; the statement itself is closed in finally.
                result.close();

            } else {
                logger.info("Debug Info: NewSubretentionValueHelper.retrieveAddSubpartitionInfo: result is NULL");
            }
        } catch(JDBCException e) {
            // Logs the caller's unadjusted new value, not the plus-one number that was actually
            // passed; the plus-one figure appears only in the earlier parameter log.
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.get_subpartition_info");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + tableName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - New Subretention Value = " + newSubretentionValue);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Split Subretention Value = " + splitSubretentionValue);            
                        
            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.get_subpartition_info");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));    
            message.append("Table Owner: " + tableOwner);
            message.append(System.getProperty("line.separator"));
            message.append("Table Name: " + tableName);
            message.append(System.getProperty("line.separator"));                        
            message.append("New Subretention Value: " + newSubretentionValue);  
            message.append(System.getProperty("line.separator"));
            message.append("Split Subretention Value: " + splitSubretentionValue);
            message.append(System.getProperty("line.separator"));
            throw LoggedException.wrap(logger, message.toString(), e);
        } finally {
            proc.close();
        }
        
        return output;
        
    }
    
    /**
     * Calls OUAF_ILM.ret_lob_col_names for one table and returns the VARCHAR OUT value untouched,
     * null included. The caller passes it on as the last argument of create_subpartition without
     * parsing it.
     */
    private String retrieveLOBColumnNames(Connection connection, String tableOwner, String tableName) throws SQLException {
        
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.retrieveLOBColumnNames");
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.ret_lob_col_names");
        logger.info(batchControl + "-" + batchRun + ": Parameters");
        logger.info(batchControl + "-" + batchRun + ": Table Owner = " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ": Table Name = " + tableName);        
        
        String output = new String();
        
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.ret_lob_col_names(?,?,?) }");
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);   
        proc.registerOutParameter(3, Types.VARCHAR);
        
        try {
            proc.execute();
            // Unlike the numeric OUT values elsewhere, this string is neither trimmed nor checked
            // for null.
            output = (String) proc.getObject(3);
            
            logger.info("Debug Info: NewSubretentionValueHelper.retrieveLOBColumnNames: output = " + output);
        } catch(JDBCException e) {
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
        } finally {
            proc.close();
        }
        
        return output;
    }
    
    /**
     * Calls OUAF_ILM.create_subpartition with seven IN parameters and no OUT value, so success
     * means only that execute returned without throwing. The arguments come from one
     * get_subpartition_info row plus the LOB list. The high value is unboxed with intValue(),
     * which holds because the info mapping always stores an int from getInt.
     */
    private void createSubpartition(Connection connection, String tableOwner, String tableName, String newSubpartitionName, 
        String splitSubpartitionName, Integer newSubpartitionHighValue, String subpartitionTablespaceName, String listOfLobs) throws SQLException {
        
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.createSubpartition");
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.create_subpartition");
        logger.info(batchControl + "-" + batchRun + ": Parameters");
        logger.info(batchControl + "-" + batchRun + ": Table Owner = " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ": Table Name = " + tableName);  
        logger.info(batchControl + "-" + batchRun + ": New Subpartition Name = " + newSubpartitionName);  
        logger.info(batchControl + "-" + batchRun + ": Split Subpartition Name = " + splitSubpartitionName);
        logger.info(batchControl + "-" + batchRun + ": New Subpartition High Value = " + newSubpartitionHighValue);
        logger.info(batchControl + "-" + batchRun + ": Subpartition Tablespace Name = " + subpartitionTablespaceName);
        logger.info(batchControl + "-" + batchRun + ": List of Lobs = " + listOfLobs);        
        // Positions 1 to 7 below must match the procedure's parameter order: owner, table, new
        // name, split name, high value, tablespace and LOB list.
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.create_subpartition(?,?,?,?,?,?,?) }");
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);   
        proc.setString(3, newSubpartitionName);
        proc.setString(4, splitSubpartitionName);
        proc.setInt(5, newSubpartitionHighValue.intValue());
        proc.setString(6, subpartitionTablespaceName);
        proc.setString(7, listOfLobs);
        
        logger.info("Debug Info: NewSubretentionValueHelper.createSubpartition: call OUAF_ILM.create_subpartition(" +
                tableOwner + "," +
                tableName + "," +
                newSubpartitionName + "," +
                splitSubpartitionName + "," +
                newSubpartitionHighValue + "," +
                subpartitionTablespaceName + "," +
                listOfLobs + ")");
        
        try {
            proc.execute();
            logger.info("Debug Info: NewSubretentionValueHelper.createSubpartition: EXECUTED !!!");
        } catch(JDBCException e) {
            // Logs all seven inputs, including the LOB list, before wrapping. Nothing above
            // catches the wrapped exception, so one failed create ends the whole run.
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.create_subpartition");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + tableName); 
            logger.info(batchControl + "-" + batchRun + ": ERROR - New Subpartition Name = " + newSubpartitionName); 
            logger.info(batchControl + "-" + batchRun + ": ERROR - Split Subpartition Name = " + splitSubpartitionName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - New Subpartition High Value = " + newSubpartitionHighValue);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Subpartition Tablespace Name = " + subpartitionTablespaceName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - List of Lobs = " + listOfLobs);             
                        
            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.create_subpartition");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));    
            message.append("Table Owner: " + tableOwner);
            message.append(System.getProperty("line.separator"));
            message.append("Table Name: " + tableName);
            message.append(System.getProperty("line.separator"));                        
            message.append("New Subpartition Name: " + newSubpartitionName);  
            message.append(System.getProperty("line.separator"));
            message.append("Split Subpartition Name: " + splitSubpartitionName);
            message.append(System.getProperty("line.separator"));  
            message.append("New Subpartition High Value: " + newSubpartitionHighValue);
            message.append(System.getProperty("line.separator")); 
            message.append("Subpartition Tablespace Name: " + subpartitionTablespaceName);
            message.append(System.getProperty("line.separator"));   
            message.append("List of Lobs: " + listOfLobs);
            message.append(System.getProperty("line.separator"));                                     
            throw LoggedException.wrap(logger, message.toString(), e);
        } finally {
            proc.close();
        }
        
    }

	/**
	 * Asks OUAF_ILM.check_data_in_copy_subpart for the row count of the stats copy subpartition,
	 * returned as VARCHAR text. A null OUT value counts as 0, and any other value is trimmed and
	 * parsed. For example, '  42' yields 42 and leads the caller to copy statistics. Text that is
	 * not an integer throws NumberFormatException past the JDBCException handler.
	 */
	private int checkDataInCopySubpartition(Connection connection, String tableOwner, String tableName, String statsCopySubpartitionName) throws SQLException {
		
		logger.info("Debug Info: ##################################################################################");
		logger.info("Debug Info: ENTERED NewSubretentionValueHelper.checkDataInCopySubpartition");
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

		try {
			proc.execute();
			
			output = (String) proc.getObject(4);
			
			// Null maps to 0, so the caller's test count > 0 skips the copies.
			if (output == null) {
				count = 0; 
			} else {
				count = Integer.parseInt(output.trim());
			}
			
			logger.info("Debug Info: NewSubretentionValueHelper.checkDataInCopySubpartition: count = " + count);
			
		} catch (JDBCException e) {
			// Logs the three inputs so a failed count can be tied to the info row whose
			// subpartition was just created.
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
		
		} finally {	
			proc.close();
		} 
	
		return count;
	}
    
    /**
     * Calls OUAF_ILM.copy_stats_to_new_subpart with the stats copy subpartition as source and the
     * newly created subpartition as target, in the same owner and table. It is reached only after
     * createSubpartition succeeded for that row and the copy subpartition's count was above zero.
     * No OUT value is read.
     */
    private void copyTableStatsToNewSubpartition(Connection connection, String tableOwner, String tableName, String statsCopySubpartitionName, String newSubpartitionName) throws SQLException {
        
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.copyTableStatsToNewSubpartition");
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.copy_stats_to_new_subpart");
        logger.info(batchControl + "-" + batchRun + ": Parameters");
        logger.info(batchControl + "-" + batchRun + ": Table Owner = " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ": Table Name = " + tableName);  
        logger.info(batchControl + "-" + batchRun + ": Stats Copy Subpartition Name = " + statsCopySubpartitionName);  
        logger.info(batchControl + "-" + batchRun + ": New Subpartition Name = " + newSubpartitionName);         
        // Position 3 takes the stats copy subpartition and position 4 the new one, in the same
        // order as the log lines above.
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.copy_stats_to_new_subpart(?,?,?,?) }");
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);   
        proc.setString(3, statsCopySubpartitionName);
        proc.setString(4, newSubpartitionName);
        
        logger.info("Debug Info: NewSubretentionValueHelper.copyTableStatsToNewSubpartition: call OUAF_ILM.copy_stats_to_new_subpart(" +
                tableOwner + "," +
                tableName + "," +
                statsCopySubpartitionName + "," +
                newSubpartitionName + ")");         
        
        try {
            proc.execute();
            logger.info("Debug Info: NewSubretentionValueHelper.copyTableStatsToNewSubpartition: EXECUTED !!!");
        } catch(JDBCException e) {
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.copy_stats_to_new_subpart");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + tableName); 
            logger.info(batchControl + "-" + batchRun + ": ERROR - Stats Copy Subpartition Name = " + statsCopySubpartitionName); 
            logger.info(batchControl + "-" + batchRun + ": ERROR - New Subpartition Name = " + newSubpartitionName);                                     
                        
            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.copy_stats_to_new_subpart");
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
            message.append("New Subpartition Name: " + newSubpartitionName);
            message.append(System.getProperty("line.separator"));            
            throw LoggedException.wrap(logger, message.toString(), e);
        } finally {
            proc.close();
        }
    }
    
    /**
     * Counterpart of copyTableStatsToNewSubpartition for the split subpartition, calling
     * OUAF_ILM.copy_stats_to_split_subpart with the same source. It runs right after the
     * new-subpartition copy, so a failure there keeps this one from running for that row and every
     * later one.
     */
    private void copyTableStatsToSplitSubpartition(Connection connection, String tableOwner, String tableName, String statsCopySubpartitionName, String splitSubpartitionName) throws SQLException {
        
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.copyTableStatsToSplitSubpartition");
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.copy_stats_to_split_subpart");
        logger.info(batchControl + "-" + batchRun + ": Parameters");
        logger.info(batchControl + "-" + batchRun + ": Table Owner = " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ": Table Name = " + tableName);  
        logger.info(batchControl + "-" + batchRun + ": Stats Copy Subpartition Name = " + statsCopySubpartitionName);  
        logger.info(batchControl + "-" + batchRun + ": Split Subpartition Name = " + splitSubpartitionName);        
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.copy_stats_to_split_subpart(?,?,?,?) }");
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);   
        proc.setString(3, statsCopySubpartitionName);
        proc.setString(4, splitSubpartitionName);
        
        logger.info("Debug Info: NewSubretentionValueHelper.copyTableStatsToSplitSubpartition: call OUAF_ILM.copy_stats_to_split_subpart(" +
                tableOwner + "," +
                tableName + "," +
                statsCopySubpartitionName + "," +
                splitSubpartitionName + ")");         
        
        try {
            proc.execute();
            logger.info("Debug Info: NewSubretentionValueHelper.copyTableStatsToSplitSubpartition: EXECUTED !!!");
        } catch(JDBCException e) {
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.copy_stats_to_split_subpart");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + tableName); 
            logger.info(batchControl + "-" + batchRun + ": ERROR - Stats Copy Subpartition Name = " + statsCopySubpartitionName); 
            logger.info(batchControl + "-" + batchRun + ": ERROR - Split Subpartition Name = " + splitSubpartitionName);                                     
                        
            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.copy_stats_to_split_subpart");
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
            message.append("Split Subpartition Name: " + splitSubpartitionName);
            message.append(System.getProperty("line.separator"));             
            throw LoggedException.wrap(logger, message.toString(), e);
        } finally {
            proc.close();
        }
    }  
    
    /**
     * First drop pass, driven by OUAF_ILM.act_drop_query rows of (table, drop subretention value).
     * It starts only after all three add passes completed, and an empty row list ends it with one
     * log line.
     */
    private void performActivityDropProcessing(Connection connection, String tableOwner) throws SQLException {
        
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.performActivityDropProcessing");
        logger.info("Debug Info: Parameters");
        logger.info("Debug Info: Table Owner = " + tableOwner);
        
        List<VariablesOutput> voActivityDropQuery = activityDropQuery(connection, tableOwner);
        
        if(voActivityDropQuery == null) {
            logger.info("Debug Info: NewSubretentionValueHelper.performActivityDropProcessing: voActivityDropQuery is NULL.");
            return;
        }
        
        if(voActivityDropQuery.isEmpty()) {
            logger.info("Debug Info: NewSubretentionValueHelper.performActivityDropProcessing: voActivityDropQuery is EMPTY.");
            return;
        } else {
            logger.info("Debug Info: NewSubretentionValueHelper.performActivityDropProcessing: voActivityDropQuery.size = " + voActivityDropQuery.size());
        }        
        
        // Each row hands its drop value to the candidate step; the value is never null, because
        // the query stores 0 for SQL NULL.
        for(VariablesOutput vo : voActivityDropQuery) { 
            // Call this method to retrieve a list of candidate subpartitions to drop. The method will check if the subpartition contains data. If it does not,
            // the subpartition will be dropped.
            identifyAndProcessDropSubpartitionCandidates(connection, tableOwner, vo.getTableName(), vo.getDropSubretentionValue());
        }
    }
    
    /**
     * Drop pass for OUAF_ILM.dvc_drop_query rows. It runs after the activity drop pass and has the
     * same early return on an empty list.
     */
    private void performDeviceEventDropProcessing(Connection connection, String tableOwner) throws SQLException {
        
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.performDeviceEventDropProcessing");
        logger.info("Debug Info: Parameters");
        logger.info("Debug Info: Table Owner = " + tableOwner);
        
        List<VariablesOutput> voDeviceEventDropQuery = deviceEventDropQuery(connection, tableOwner);
        
        if(voDeviceEventDropQuery == null) {
            logger.info("Debug Info: NewSubretentionValueHelper.performDeviceEventDropProcessing: voDeviceEventDropQuery is NULL.");
            return;
        }
               
        if(voDeviceEventDropQuery.isEmpty()) {
            logger.info("Debug Info: NewSubretentionValueHelper.performDeviceEventDropProcessing: voDeviceEventDropQuery is EMPTY.");
            return;
        } else {
            logger.info("Debug Info: NewSubretentionValueHelper.performDeviceEventDropProcessing: voDeviceEventDropQuery.size = " + voDeviceEventDropQuery.size());
        }
        
        for(VariablesOutput vo : voDeviceEventDropQuery) {  
            // Call this method to retrieve a list of candidate subpartitions to drop. The method will check if the subpartition contains data. If it does not,
            // the subpartition will be dropped.
            identifyAndProcessDropSubpartitionCandidates(connection, tableOwner, vo.getTableName(), vo.getDropSubretentionValue());
        }
    }
    
    /**
     * Last pass of the run, for OUAF_ILM.imd_drop_query rows; once it returns,
     * performMainProcessing logs the end of the run.
     */
    private void performIMDDropProcessing(Connection connection, String tableOwner) throws SQLException {
        
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.performaIMDDropProcessing");
        logger.info("Debug Info: Parameters");
        logger.info("Debug Info: Table Owner = " + tableOwner);
        
        List<VariablesOutput> voIMDDropQuery = imdDropQuery(connection, tableOwner);
        
        if(voIMDDropQuery == null) {
            logger.info("Debug Info: NewSubretentionValueHelper.performIMDDropProcessing: voIMDDropQuery is NULL.");
            return;
        }
        
        if(voIMDDropQuery.isEmpty()) {
            logger.info("Debug Info: NewSubretentionValueHelper.performIMDDropProcessing: voIMDDropQuery is EMPTY.");
            return;
        } else {
            logger.info("Debug Info: NewSubretentionValueHelper.performIMDDropProcessing: voIMDDropQuery.size = " + voIMDDropQuery.size());
        }
        
        for(VariablesOutput vo : voIMDDropQuery) { 
            // Call this method to retrieve a list of candidate subpartitions to drop. The method will check if the subpartition contains data. If it does not,
            // the subpartition will be dropped.
            identifyAndProcessDropSubpartitionCandidates(connection, tableOwner, vo.getTableName(), vo.getDropSubretentionValue());
        }
    }    
    
    /**
     * Turns the cursor of OUAF_ILM.act_drop_query into rows that hold tableName and
     * dropSubretentionValue. newSubretentionValue stays null on these rows, and only the drop path
     * reads them. Column 1 is the table name and column 2 the value, with SQL NULL stored as 0.
     */
    private List<VariablesOutput> activityDropQuery(Connection connection, String tableOwner) throws SQLException {
        
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.activityDropQuery");
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.act_drop_query");
        logger.info(batchControl + "-" + batchRun + ": Parameters");
        logger.info(batchControl + "-" + batchRun + ": Table Owner = " + tableOwner);
        
        List<VariablesOutput> output = new ArrayList<VariablesOutput>();
        
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.act_drop_query(?,?) }");
        proc.setString(1, tableOwner);
        proc.registerOutParameter(2, oracle.jdbc.OracleTypes.CURSOR);
        
        logger.info("Debug Info: NewSubretentionValueHelper.activityDropQuery: call OUAF_ILM.act_drop_query(" +
                tableOwner + "," +
                oracle.jdbc.OracleTypes.CURSOR + ")");
        
        try {
            proc.execute();
            
            ResultSet result = (ResultSet) proc.getObject(2); 
            logger.info("Debug Info: NewSubretentionValueHelper.activityDropQuery: result = " + result);
            if (result != null) {   
                // Rows are consumed in the order the procedure returns them, and that order is the
                // order in which the drop pass handles its tables.
                while(result.next()) {
                    VariablesOutput vo = new VariablesOutput();
                    vo.setTableName(result.getString(1));
                    // A NULL subretention value defaults to 0.
                    if (result.getString(2) != null) {                    
                        // For example, a row (T2, 7) stores 7, and
                        // retrieveDropSubpartitionCandidates later passes 8 to its procedure; a
                        // NULL stores 0 and passes 1.
                        vo.setDropSubretentionValue(result.getInt(2));
                    } else {
                        vo.setDropSubretentionValue(0);
                    }
                    
                    logger.info("Debug Info: NewSubretentionValueHelper.activityDropQuery: vo.getTableName() = " + vo.getTableName());
                    logger.info("Debug Info: NewSubretentionValueHelper.activityDropQuery: vo.getDropSubretentionValue() = " + vo.getDropSubretentionValue());
                    output.add(vo);
                }
                logger.info("Debug Info: NewSubretentionValueHelper.activityDropQuery: Result Set size = " + output.size());
                result.close();
            } else {
                logger.info("Debug Info: NewSubretentionValueHelper.activityDropQuery: result is NULL");
            }
            
        } catch(JDBCException e) {
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.act_drop_query");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
        
            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.act_drop_query");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));     
            message.append("Table Owner: " + tableOwner);
            message.append(System.getProperty("line.separator"));           
            throw LoggedException.wrap(logger, message.toString(), e);
        } finally {
            proc.close();
        }
        
        return output;
    }
    
    /**
     * Same conversion for OUAF_ILM.dvc_drop_query. It fills only tableName and
     * dropSubretentionValue and returns a new list that is empty for a null or rowless cursor.
     */
    private List<VariablesOutput> deviceEventDropQuery(Connection connection, String tableOwner) throws SQLException {
        
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.deviceEventDropQuery");
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.dvc_drop_query");
        logger.info(batchControl + "-" + batchRun + ": Parameters");
        logger.info(batchControl + "-" + batchRun + ": Table Owner = " + tableOwner);
        
        List<VariablesOutput> output = new ArrayList<VariablesOutput>();
        
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.dvc_drop_query(?,?) }");
        proc.setString(1, tableOwner);
        proc.registerOutParameter(2, oracle.jdbc.OracleTypes.CURSOR);
        
        logger.info("Debug Info: NewSubretentionValueHelper.deviceEventDropQuery: call OUAF_ILM.dvc_drop_query(" +
                tableOwner + "," +
                oracle.jdbc.OracleTypes.CURSOR + ")");
        
        try {
            proc.execute();
            
            // A null cursor leaves the list empty, and the device event drop pass returns after
            // its EMPTY log line.
            ResultSet result = (ResultSet) proc.getObject(2);
            logger.info("Debug Info: NewSubretentionValueHelper.deviceEventDropQuery: result = " + result);
            if (result != null) {
                while(result.next()) {
                    VariablesOutput vo = new VariablesOutput();
                    vo.setTableName(result.getString(1));
                    // A NULL subretention value defaults to 0.
                    if (result.getString(2) != null) {                    
                        vo.setDropSubretentionValue(result.getInt(2));
                    } else {
                        vo.setDropSubretentionValue(0);
                    }
                    logger.info("Debug Info: NewSubretentionValueHelper.deviceEventDropQuery: vo.getTableName() = " + vo.getTableName());
                    logger.info("Debug Info: NewSubretentionValueHelper.deviceEventDropQuery: vo.getDropSubretentionValue() = " + vo.getDropSubretentionValue());
                    output.add(vo);
                }
                logger.info("Debug Info: NewSubretentionValueHelper.deviceEventDropQuery: Result Set size = " + output.size());
                result.close();
            } else {
                logger.info("Debug Info: NewSubretentionValueHelper.deviceEventDropQuery: result is NULL");
            }
            
        } catch(JDBCException e) {
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.dvc_drop_query");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
        
            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.dvc_drop_query");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));     
            message.append("Table Owner: " + tableOwner);
            message.append(System.getProperty("line.separator"));          
            throw LoggedException.wrap(logger, message.toString(), e);
        } finally {
            proc.close();
        }
        
        return output;
    }
    
    /**
     * Same conversion for OUAF_ILM.imd_drop_query, feeding the final drop pass of the run.
     */
    private List<VariablesOutput> imdDropQuery(Connection connection, String tableOwner) throws SQLException {
        
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.imdDropQuery");
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.imd_drop_query");
        logger.info(batchControl + "-" + batchRun + ": Parameters");
        logger.info(batchControl + "-" + batchRun + ": Table Owner = " + tableOwner);
        
        List<VariablesOutput> output = new ArrayList<VariablesOutput>();
        
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.imd_drop_query(?,?) }");
        proc.setString(1, tableOwner);
        proc.registerOutParameter(2, oracle.jdbc.OracleTypes.CURSOR);
        
        logger.info("Debug Info: NewSubretentionValueHelper.imdDropQuery: call OUAF_ILM.imd_drop_query(" +
                tableOwner + "," +
                oracle.jdbc.OracleTypes.CURSOR + ")");
        
        try {
            proc.execute();
            
            ResultSet result = (ResultSet) proc.getObject(2); 
            logger.info("Debug Info: NewSubretentionValueHelper.imdDropQuery: result = " + result);
            if (result != null) {
                while(result.next()) {
                    VariablesOutput vo = new VariablesOutput();
                    vo.setTableName(result.getString(1));
                    // A NULL subretention value defaults to 0.
                    if (result.getString(2) != null) {                    
                        vo.setDropSubretentionValue(result.getInt(2));
                    } else {
                        vo.setDropSubretentionValue(0);
                    }
                    logger.info("Debug Info: NewSubretentionValueHelper.imdDropQuery: vo.getTableName() = " + vo.getTableName());
                    logger.info("Debug Info: NewSubretentionValueHelper.imdDropQuery: vo.getDropSubretentionValue() = " + vo.getDropSubretentionValue());
                    output.add(vo);
                }
                logger.info("Debug Info: NewSubretentionValueHelper.imdDropQuery: Result Set size = " + output.size());
                // Closed after all rows are read; proc follows in finally.
                result.close();
            } else {
                logger.info("Debug Info: NewSubretentionValueHelper.imdDropQuery: result is NULL");
            }
            
        } catch(JDBCException e) {
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.imd_drop_query");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
        
            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.imd_drop_query");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));     
            message.append("Table Owner: " + tableOwner);
            message.append(System.getProperty("line.separator"));          
            throw LoggedException.wrap(logger, message.toString(), e);
        } finally {
            proc.close();
        }

        return output;
        
    }       
    
    /**
     * For one table, fetches drop candidates and drops each one whose row count is zero. A
     * positive count skips the candidate with continue and leaves it in place. A null count from
     * check_data_in_subpartition is read as 0, so such a candidate is dropped. Count and drop both
     * use the owner and table carried on the candidate row, and a failed drop stops the rest of
     * this table and every later table and pass.
     */
    private void identifyAndProcessDropSubpartitionCandidates(Connection connection, String tableOwner, String tableName, Integer dropSubretentionValue) throws SQLException {
        
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.identifyAndProcessDropSubpartitionCandidates");
        logger.info("Debug Info: Parameters");
        logger.info("Debug Info: Table Owner = " + tableOwner);
        logger.info("Debug Info: Table Name = " + tableName);
        logger.info("Debug Info: Drop Subretention Value = " + dropSubretentionValue);
        
        // Retrieve a list of info values about the table and subpartition.
        List<VariablesOutput> voList = retrieveDropSubpartitionCandidates(connection, tableOwner, tableName, dropSubretentionValue);

        if(voList == null) {
            logger.info("Debug Info: NewSubretentionValueHelper.identifyAndProcessDropSubpartitionCandidates: voList is NULL.");
            return;
        }
        
        if(voList.isEmpty()) {
            logger.info("Debug Info: NewSubretentionValueHelper.identifyAndProcessDropSubpartitionCandidates: voList is EMPTY.");
            return;
        } else {
            logger.info("Debug Info: NewSubretentionValueHelper.identifyAndProcessDropSubpartitionCandidates: voList.size = " + voList.size());
        }        
        
        // Process each list entry
        for(VariablesOutput vo : voList) {
            
            // One count call per candidate, taken just before that same subpartition's possible
            // drop, each call opening and closing its own statement.
            int dataExistsInSubpartitionCount = checkIfDataExistsInSubpartition(connection, vo.getTableOwner(), vo.getTableName(), vo.getDropSubretentionName());
            logger.info("Debug Info: NewSubretentionValueHelper.identifyAndProcessDropSubpartitionCandidates: row count is equal to " + dataExistsInSubpartitionCount +
                    " for tableName " + vo.getTableName() + ", dropSubretentionName " + vo.getDropSubretentionName());
            
            // Any positive count, even 1, keeps the subpartition. Since the test is only count >
            // 0, both 0 and a negative number reach the drop.
            if(dataExistsInSubpartitionCount > 0) {
                continue;
            }
            
            // Drop the subpartition.
            dropSubpartition(connection, vo.getTableOwner(), vo.getTableName(), vo.getDropSubretentionName());

        }   
    }       
    
    /**
     * Calls OUAF_ILM.drop_subpartition_candidates with the drop value plus one and maps each
     * cursor row to owner, table, subpartition name and an ISO text high value. For a drop value
     * of 7 the procedure receives 8; for 0, the default for SQL NULL, it receives 1. The list is
     * empty for a null or rowless cursor.
     */
    private List<VariablesOutput> retrieveDropSubpartitionCandidates(Connection connection, String tableOwner, String tableName, Integer dropSubretentionValue) throws SQLException {
        
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.retrieveDropSubpartitionCandidates");
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.drop_subpartition_candidates");
        logger.info(batchControl + "-" + batchRun + ": Parameters");
        logger.info(batchControl + "-" + batchRun + ": Table Owner = " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ": Table Name = " + tableName);
        logger.info(batchControl + "-" + batchRun + ": Drop Subretention Value = " + dropSubretentionValue);
        
        List<VariablesOutput> output = new ArrayList<VariablesOutput>();
        
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.drop_subpartition_candidates(?,?,?,?) }");
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);
        // Plain int addition, so Integer.MAX_VALUE would wrap to Integer.MIN_VALUE. Unboxing
        // cannot meet null, because the drop queries always store a number.
        int dropSubretentionValuePlusOne = dropSubretentionValue.intValue() + 1;
        proc.setInt(3, dropSubretentionValuePlusOne);
        
        proc.registerOutParameter(4, oracle.jdbc.OracleTypes.CURSOR);

        logger.info(batchControl + "-" + batchRun + ": Drop Subretention Value Plus One = " + dropSubretentionValuePlusOne);
        
        
        logger.info("Debug Info: NewSubretentionValueHelper.retrieveDropSubpartitionCandidates: call OUAF_ILM.drop_subpartition_candidates(" +
                tableOwner + "," +
                tableName + "," +
                dropSubretentionValuePlusOne + "," +
                oracle.jdbc.OracleTypes.CURSOR + ")");         
        
        try {
            proc.execute();
            
            ResultSet result = (ResultSet) proc.getObject(4);
            if (result != null) {
                while(result.next()) {
                    VariablesOutput vo = new VariablesOutput();
                    vo.setTableOwner(result.getString(1));
                    vo.setTableName(result.getString(2));
                    // Column 3 is the subpartition name that both the data check and the drop use
                    // for this row.
                    vo.setDropSubretentionName(result.getString(3));
                    // DateTime.fromIso converts the text of column 4; the value is kept on the row
                    // and logged below.
                    vo.setHighValue(DateTime.fromIso(result.getString(4)));
                    
                    logger.info("Debug Info: NewSubretentionValueHelper.retrieveDropSubpartitionCandidates: -------------------------------------------");
                    logger.info("Debug Info: NewSubretentionValueHelper.retrieveDropSubpartitionCandidates: vo.getTableOwner() = " + vo.getTableOwner());
                    logger.info("Debug Info: NewSubretentionValueHelper.retrieveDropSubpartitionCandidates: vo.getTableName() = " + vo.getTableName());
                    logger.info("Debug Info: NewSubretentionValueHelper.retrieveDropSubpartitionCandidates: vo.getDropSubretentionName() = " + vo.getDropSubretentionName());
                    logger.info("Debug Info: NewSubretentionValueHelper.retrieveDropSubpartitionCandidates: vo.getHighValue() = " + vo.getHighValue());
                    logger.info("Debug Info: NewSubretentionValueHelper.retrieveDropSubpartitionCandidates: -------------------------------------------");
                    
                    output.add(vo);
                }
                
                logger.info("Debug Info: NewSubretentionValueHelper.retrieveDropSubpartitionCandidates: Result Set size = " + output.size());
                result.close();

            } else {
                logger.info("Debug Info: NewSubretentionValueHelper.retrieveDropSubpartitionCandidates: result is NULL");
            }
        } catch(JDBCException e) {
            // Logs the caller's drop value, not the plus-one number that was actually passed to
            // the procedure.
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.drop_subpartition_candidates");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + tableName);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Drop Subretention Value = " + dropSubretentionValue);            
                        
            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.drop_subpartition_candidates");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));    
            message.append("Table Owner: " + tableOwner);
            message.append(System.getProperty("line.separator"));
            message.append("Table Name: " + tableName);
            message.append(System.getProperty("line.separator"));                        
            message.append("Drop Subretention Value: " + dropSubretentionValue);  
            message.append(System.getProperty("line.separator"));
            throw LoggedException.wrap(logger, message.toString(), e);
        } finally {
            proc.close();
        }
        
        return output;
        
    }   
    
    /**
     * Asks OUAF_ILM.check_data_in_subpartition for the row count of a drop candidate as VARCHAR
     * text and returns it as an int. Null becomes 0, so the caller drops that subpartition; '0'
     * also yields 0, while ' 3 ' yields 3 and keeps it. Text that is not an integer throws
     * NumberFormatException without passing through the JDBCException handler.
     */
    private int checkIfDataExistsInSubpartition(Connection connection, String tableOwner, String tableName, String dropSubpartitionName) throws SQLException {
		
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.checkIfDataExistsInSubpartition");
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": Check If Data Exists In Subpartition");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.check_data_in_subpartition");
        logger.info(batchControl + "-" + batchRun + ": Parameters");
        logger.info(batchControl + "-" + batchRun + ": Table Owner: " + tableOwner);   
        logger.info(batchControl + "-" + batchRun + ": Table Name: " + tableName);
		logger.info(batchControl + "-" + batchRun + ": Drop Subpartition Name: " + dropSubpartitionName);
	
		int count = 0;
		
		String output = new String();

		CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.check_data_in_subpartition(?,?,?,?) }");
		proc.setString(1, tableOwner);
		proc.setString(2, tableName);
		proc.setString(3, dropSubpartitionName);
		proc.registerOutParameter(4, Types.VARCHAR);

		try {
			proc.execute();
			
			output = (String) proc.getObject(4);
			
			// The null case maps to 0, which the caller treats as an empty subpartition.
			if (output == null) {
				count = 0; 
			} else {
				count = Integer.parseInt(output.trim());
			}
			
            logger.info("Debug Info: NewSubretentionValueHelper.checkIfDataExistsInSubpartition: count = " + count);
			
		} catch (JDBCException e) {
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.check_data_in_subpartition");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Input parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner: " + tableOwner);   
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name: " + tableName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Drop Subpartition Name: " + dropSubpartitionName);
		
			StringBuffer message = new StringBuffer();
			message.append("Error invoking: OUAF_ILM.check_data_in_subpartition");
			message.append(System.getProperty("line.separator"));
			message.append("Error error code: " + e.getErrorCode());
			message.append(System.getProperty("line.separator"));
			message.append("Input parameters: ");
			message.append(System.getProperty("line.separator"));
			message.append("Table Owner: " + tableOwner);
			message.append(System.getProperty("line.separator"));
			message.append("Table Name: " + tableName);
			message.append(System.getProperty("line.separator"));
			message.append("Drop Subpartition Name: " + dropSubpartitionName);
			message.append(System.getProperty("line.separator"));
			throw LoggedException.wrap(logger, message.toString(), e);
		
		} finally {	
			proc.close();
		} 
	
		return count;
	}    
    
    /**
     * Calls OUAF_ILM.drop_subpartition with owner, table and subpartition name and reads no OUT
     * value. It is reached only for candidates whose count came back as zero. A JDBCException here
     * is logged, wrapped and thrown, ending the run.
     */
    private void dropSubpartition(Connection connection, String tableOwner, String tableName, String subPartitionName) throws SQLException {
        
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.dropSubpartition");
        logger.info(batchControl + "-" + batchRun + ":**************************************************");
        logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.drop_subpartition");
        logger.info(batchControl + "-" + batchRun + ": Parameters");
        logger.info(batchControl + "-" + batchRun + ": Table Owner = " + tableOwner);
        logger.info(batchControl + "-" + batchRun + ": Table Name = " + tableName);  
        logger.info(batchControl + "-" + batchRun + ": Subpartition Name = " + subPartitionName); 
        
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.drop_subpartition(?,?,?) }");
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);   
        proc.setString(3, subPartitionName);
        
        logger.info("Debug Info: NewSubretentionValueHelper.dropSubpartition: call OUAF_ILM.drop_subpartition(" +
                tableOwner + "," +
                tableName + "," +
                subPartitionName + ")");         
        
        try {
            proc.execute();
            logger.info("Debug Info: NewSubretentionValueHelper.dropSubpartition: EXECUTED !!!");
        } catch(JDBCException e) {
            // Logs owner, table and subpartition name, so the log shows which candidate was being
            // dropped when the run stopped.
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.drop_subpartition");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
            logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + tableName); 
            logger.info(batchControl + "-" + batchRun + ": ERROR - Subpartition Name = " + subPartitionName);
                        
            StringBuffer message = new StringBuffer();
            message.append("Error invoking: OUAF_ILM.drop_subpartition");
            message.append(System.getProperty("line.separator"));
            message.append("Error error code: " + e.getErrorCode());
            message.append(System.getProperty("line.separator"));
            message.append("Input parameters: ");
            message.append(System.getProperty("line.separator"));    
            message.append("Table Owner: " + tableOwner);
            message.append(System.getProperty("line.separator"));
            message.append("Table Name: " + tableName);
            message.append(System.getProperty("line.separator"));                        
            message.append("Subpartition Name: " + subPartitionName);  
            message.append(System.getProperty("line.separator"));
            throw LoggedException.wrap(logger, message.toString(), e);
        } finally {
            proc.close();
        }
        
    }     
    
    /**
     * Row holder shared by all query steps; each query fills only its own fields and leaves the
     * rest null. Add query rows carry tableName and newSubretentionValue, and drop query rows
     * carry tableName and dropSubretentionValue. Info rows carry the nine get_subpartition_info
     * columns, and candidate rows carry owner, table, dropSubretentionName and highValue. As a
     * non-static inner class, each instance holds a reference to the enclosing helper.
     */
    private class VariablesOutput {
        
        /**
         * Filled only by the info and candidate mappings. The copy-subpartition count, the data
         * check and the drop read it from here, while the add and drop query rows leave it null.
         */
        private String tableOwner;
        private String tableName;
        /**
         * Set by the add queries, with 0 for SQL NULL; the info lookup receives this value plus
         * one.
         */
        private Integer newSubretentionValue;
        private String partitionName;
        private String newSubpartitionName;
        /**
         * Subpartition name passed to create_subpartition beside the new name, and the target of
         * the second statistics copy.
         */
        private String splitSubpartitionName;
        /**
         * Filled with getInt, so a SQL NULL arrives as 0; it is unboxed as the fifth
         * create_subpartition argument.
         */
        private Integer newSubpartitionHighValue;
        private String subpartitionTablespaceName;
        /**
         * Source subpartition for both statistics copies, and the one whose row count decides
         * whether they happen.
         */
        private String statsCopySubpartitionName;
        /**
         * Set by the drop queries, with 0 for SQL NULL; the candidate lookup receives this value
         * plus one.
         */
        private Integer dropSubretentionValue;
        /**
         * Holds a subpartition name taken from column 3 of the candidate cursor, used for both the
         * data check and the drop.
         */
        private String dropSubretentionName;
        /**
         * Parsed from ISO text by DateTime.fromIso in both the info and the candidate mappings;
         * within this class it is read only for logging.
         */
        private DateTime highValue;
        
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
        public DateTime getHighValue() {
            return highValue;
        }
        public void setHighValue(DateTime highValue) {
            this.highValue = highValue;
        }
        public Integer getNewSubretentionValue() {
            return newSubretentionValue;
        }
        public void setNewSubretentionValue(Integer newSubretentionValue) {
            this.newSubretentionValue = newSubretentionValue;
        }
        public String getPartitionName() {
            return partitionName;
        }
        public void setPartitionName(String partitionName) {
            this.partitionName = partitionName;
        }
        public String getNewSubpartitionName() {
            return newSubpartitionName;
        }
        public void setNewSubpartitionName(String newSubpartitionName) {
            this.newSubpartitionName = newSubpartitionName;
        }
        public String getSplitSubpartitionName() {
            return splitSubpartitionName;
        }
        public void setSplitSubpartitionName(String splitSubpartitionName) {
            this.splitSubpartitionName = splitSubpartitionName;
        }
        public Integer getNewSubpartitionHighValue() {
            return newSubpartitionHighValue;
        }
        public void setNewSubpartitionHighValue(Integer newSubpartitionHighValue) {
            this.newSubpartitionHighValue = newSubpartitionHighValue;
        }
        public String getSubpartitionTablespaceName() {
            return subpartitionTablespaceName;
        }
        public void setSubpartitionTablespaceName(String subpartitionTablespaceName) {
            this.subpartitionTablespaceName = subpartitionTablespaceName;
        }
        public String getStatsCopySubpartitionName() {
            return statsCopySubpartitionName;
        }
        public void setStatsCopySubpartitionName(String statsCopySubpartitionName) {
            this.statsCopySubpartitionName = statsCopySubpartitionName;
        }
        public Integer getDropSubretentionValue() {
            return dropSubretentionValue;
        }
        public void setDropSubretentionValue(Integer dropSubretentionValue) {
            this.dropSubretentionValue = dropSubretentionValue;
        }
        public String getDropSubretentionName() {
            return dropSubretentionName;
        }
        public void setDropSubretentionName(String dropSubretentionName) {
            this.dropSubretentionName = dropSubretentionName;
        }
        
    }
    
}
