/*
 * Keeps a schema's partitioned tables in step with their subretention values by calling procedures
 * of the OUAF_ILM database package over one JDBC connection. execute first validates the owner,
 * then runs three add passes (activity, device event, IMD) and after them three matching drop
 * passes. Each add pass lists tables with a new subretention value and asks which partitions to
 * split. For each split subpartition that holds no rows, it creates a subpartition, rebuilds
 * unusable local and global index pieces, and copies statistics. Each drop pass drops candidate
 * subpartitions that report no data. Rows move between steps in the inner VariablesOutput holder.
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

import oracle.jdbc.OracleTypes;

import org.hibernate.JDBCException;

/**
 * Identifies any new subretention periods and creates the appropriate subpartitions. The subpartition split also
 * leverages the list of LOB columns if there are any for that table.
 * After creating a subpartition, unusable local index subpartitions and unusable global index partitions are
 * checked for and rebuilt.
 * Subpartitions of dropped subretention periods that hold no data are dropped.
 */

public class NewSubretentionValueHelper extends ConnectionWork {

    /**
     * Shared by all instances. Every logger call in this class uses info level, including the
     * error details written just before an exception is thrown.
     */
    public static final Logger logger = LoggerFactory.getLogger(NewSubretentionValueHelper.class);

    /**
     * Batch parameters given at construction. Only execute reads them: the batch control, the
     * batch run and the table owner.
     */
    private NewSubretentionValueHelperInputData input;
    /**
     * Copied from the input at the start of execute. Together with batchRun it forms the prefix of
     * the batch log lines, so it stays null, and the prefix reads null, until execute has run.
     */
    private String batchControl;          //Name of the batch control.
    /**
     * Second half of the log prefix. For example, a batch control CTL and run 7 give lines
     * starting with CTL-7: followed by the message.
     */
    private String batchRun;              // Batch Run Number.
    /**
     * Row-count ceiling that identifyAndProcessAddSubpartitionInfo compares against. A
     * subpartition is created only when the split subpartition reports numRows <= MAX_ROWS. With
     * 0, a split subpartition with 0 rows is handled, and one with 1 row is skipped.
     */
    private static final long MAX_ROWS = 0;

    /**
     * Stores the input only. Nothing is read from it until execute runs, so the batch identifiers
     * used in the log prefix are unset before that call.
     */
    public NewSubretentionValueHelper(NewSubretentionValueHelperInputData input){         	          	
        this.input = input;
    }
	
	/**
	 * Entry point for batch. Processing starts here.
	 */	

    public void execute(Connection connection)

        throws SQLException {

            logger.info("Debug Info: ##################################################################################");
            logger.info("Debug Info: ENTERED NewSubretentionValueHelper.execute method.");

            // Copied before any helper runs because almost every helper logs with the
            // batchControl-batchRun prefix. Moving these lines after the owner call would make its
            // log lines start with null-null.
            this.batchControl = input.getBatchControl();
            this.batchRun = input.getBatchRun();

    		//Validate table owner.
            retrieveTableOwner(connection, input.getTableOwner());
            // Reached only when ret_table_owner completed. A Hibernate JDBCException from that
            // call leaves execute already wrapped, so none of the six passes run.
            logger.info("Debug Info: NewSubretentionValueHelper.execute: After owner validation.");
			// Passes the owner string exactly as it came in the input. The pass methods hand it
			// down as the first argument of most procedure calls; the data checks and drops take
			// the owner from cursor rows instead.
			performMainProcessing(connection, input.getTableOwner());

    }   // END execute() 

    /**
     * Calls ret_table_owner with the given name as input and returns out parameter 2 read as a
     * String, which is null if the procedure leaves it null. On a JDBCException it logs the
     * inputs, builds a message and throws. The statement is closed in finally on both paths.
     */
    private String retrieveTableOwner(Connection connection, String parmOwnerName)

    throws SQLException {

        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.retrieveTableOwner");

        logger.info(this.batchControl + "-" + this.batchRun + ":**************************************************");
        logger.info(this.batchControl + "-" + this.batchRun + ": OUAF_ILM.ret_table_owner");
        logger.info(this.batchControl + "-" + this.batchRun + ": Parameters");
        logger.info(this.batchControl + "-" + this.batchRun + ": Table Owner = " + parmOwnerName);

        // Replaced by the out value once the call succeeds. On failure the method throws instead
        // of returning, so this initial value is never what the caller receives.
        String output = new String();
        // Uses JDBC call escape syntax. Placeholder 1 is the owner input and placeholder 2 the
        // output; the numbering must match the setString and registerOutParameter calls below.
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.ret_table_owner(?,?) }");
        proc.setString(1, parmOwnerName);
        // The out parameter has to be registered before execute, otherwise getObject(2) has
        // nothing to read after the call.
        proc.registerOutParameter (2, Types.VARCHAR);

        logger.info("Debug Info: NewSubretentionValueHelper.retrieveTableOwner: call OUAF_ILM.ret_table_owner(" + parmOwnerName + ")");

        try {

            proc.execute();
            // getObject yields the VARCHAR as a String, so the cast holds. A null out value is
            // passed straight back to the caller.
            output = (String) proc.getObject(2);
            logger.info("Debug Info: NewSubretentionValueHelper.retrieveTableOwner: output = " + output);

        } catch (JDBCException e) {

            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error invoking: OUAF_ILM.ret_table_owner");
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Parameters ");
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Table Owner: " + parmOwnerName);

    	    // Builds a multi-line message using the platform line separator. It holds the
    	    // procedure name, the error code and each input on its own line, so the thrown
    	    // exception carries the same details logged above.
    	    StringBuffer message = new StringBuffer();

    	    message.append("Error invoking: OUAF_ILM.ret_table_owner");
    	    message.append(System.getProperty("line.separator"));
    	    message.append("Error error code: " + e.getErrorCode());
    	    message.append(System.getProperty("line.separator"));
    	    message.append("Input parameters: ");
    	    message.append(System.getProperty("line.separator"));
    	    message.append("Table Owner: " + parmOwnerName);
    	    message.append(System.getProperty("line.separator"));

            // Only Hibernate's JDBCException is caught here. A java.sql.SQLException raised during
            // execute or getObject leaves through the throws clause without these log lines.
            throw LoggedException.wrap(logger, message.toString(), e);

        } finally {

            // Runs on success and on failure, and closes the statement only after the out value
            // has been read.
            proc.close();

		}

        return output;

	}   // END retrieveTableOwner()


	/**
	 * Main processing method that invokes other methods.
	 * @param connection
	 * @param tableOwner of the partitioned objects
	 * @throws SQLException
	 */	

	private void performMainProcessing(Connection connection, String tableOwner) 
        throws SQLException {

        // Runs the passes in a fixed order: all three add passes first, then the three drop
        // passes. Subpartitions are therefore created for every group before any drop candidates
        // are queried.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.performMainProcessing");

        logger.info(this.batchControl + "-" + this.batchRun + ":**************************************************");
        logger.info(this.batchControl + "-" + this.batchRun + ": Processing - Table Owner=" + tableOwner);

        // Nothing here catches exceptions, so a failure in any pass stops the passes that follow
        // it.
        performActivityAddProcessing(connection, tableOwner);

        performDeviceEventAddProcessing(connection, tableOwner);

        performIMDAddProcessing(connection, tableOwner);

        // The drop passes start only after every add pass for this owner has returned.
        performActivityDropProcessing(connection, tableOwner);

        performDeviceEventDropProcessing(connection, tableOwner);

        performIMDDropProcessing(connection, tableOwner);

        // Logged only when all six passes returned normally.
        logger.info("Debug Info: NewSubretentionValueHelper.performMainProcessing: END OF RUN.");

    }   // END performMainProcessing()


	/**
	 * Processing method that invokes other methods.
	 * @param connection
	 * @param tableOwner TABLE_OWNER of the activity partitioned objects
	 * @throws SQLException
	 */	

	private void performActivityAddProcessing(Connection connection, String tableOwner) 
        throws SQLException {

        // Gets tables with a new subretention value and asks split_subpart_query which partitions
        // to split for each one. Each partition then goes through
        // identifyAndProcessAddSubpartitionInfo. The device event and IMD add passes follow the
        // same steps with their own query.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.performActivityAddProcessing");

        logger.info("Debug Info: Parameters");
        logger.info("Debug Info: Table Owner = " + tableOwner);

        // activityAddQuery builds and returns its own list. An owner with no matching tables
        // therefore shows up here as the empty case.
        List<VariablesOutput> voActivityAddQuery = activityAddQuery(connection, tableOwner);

        if (voActivityAddQuery == null) {

            logger.info("Debug Info: NewSubretentionValueHelper.performActivityAddProcessing: voActivityAddQuery is NULL.");
    		return;

        } else if (voActivityAddQuery.isEmpty()) {

            logger.info("Debug Info: NewSubretentionValueHelper.performActivityAddProcessing: voActivityAddQuery is EMPTY.");
			// Nothing to split for this owner in the activity group, so the pass ends without
			// creating anything.
			return;

        } else {

            logger.info("Debug Info: NewSubretentionValueHelper.performActivityAddProcessing: voActivityAddQuery.size = " + voActivityAddQuery.size());

            // Tables are handled in the order the cursor returned them. Each row carries only the
            // table name and its new subretention value.
            for (VariablesOutput vo: voActivityAddQuery) {

                // Returns one row per partition of this table that needs splitting, each with its
                // partition name and a trimmed split subretention value.
                List<VariablesOutput> splitvoList = retrieveSplitSubretentionValue(connection, tableOwner, vo.getTableName(), vo.getNewSubretentionValue());

                if (splitvoList == null) {

                    logger.info("Debug Info: NewSubretentionValueHelper.performActivityAddProcessing: splitvoList is NULL.");
					// A null list returns from the whole pass, so later tables in the list are not
					// processed. An empty list only moves on to the next table.
					return;

                } else if (splitvoList.isEmpty()) {

                    logger.info("Debug Info: NewSubretentionValueHelper.performActivityAddProcessing: splitvoList is EMPTY.");
					// This table has no partition to split for the new value; go on to the next
					// table.
					continue;

                } else {

                    logger.info("Debug Info: NewSubretentionValueHelper.performActivityAddProcessing: splitvoList.size = " + splitvoList.size());

	                for (VariablesOutput splitvo: splitvoList) {

						// Takes the table and new value from the outer row, and the partition and
						// split value from the inner row, so each partition gets its own call.
						// Example: 2 tables with 3 partitions each lead to 6 calls.
						identifyAndProcessAddSubpartitionInfo(connection, tableOwner, vo.getTableName(), vo.getNewSubretentionValue(), splitvo.getPartitionName(), splitvo.getSplitSubretentionValue());

	                }

                } 

            } 

    	} 

    }   // END performActivityAddProcessing()


	/**
	 * Processing method that invokes other methods.
	 * @param connection
	 * @param tableOwner TABLE_OWNER of the device event partitioned objects
	 * @throws SQLException
	 */	

	private void performDeviceEventAddProcessing(Connection connection, String tableOwner) 
        throws SQLException {

        // Same flow as the activity add pass, but the tables come from dvc_add_query. It starts
        // only after the activity pass has finished.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.performDeviceEventAddProcessing");

        logger.info("Debug Info: Parameters");
        logger.info("Debug Info: Table Owner = " + tableOwner);

        // A list that is empty here ends this pass, and the IMD add pass runs next.
        List<VariablesOutput> voDeviceEventAddQuery = deviceEventAddQuery(connection, tableOwner);

        if (voDeviceEventAddQuery == null) {

            logger.info("Debug Info: NewSubretentionValueHelper.performDeviceEventAddProcessing: voDeviceEventAddQuery is NULL.");
    		return;

        } else if (voDeviceEventAddQuery.isEmpty()) {

            logger.info("Debug Info: NewSubretentionValueHelper.performDeviceEventAddProcessing: voDeviceEventAddQuery is EMPTY.");
			return;

        } else {

            logger.info("Debug Info: NewSubretentionValueHelper.performDeviceEventAddProcessing: voDeviceEventAddQuery.size = " + voDeviceEventAddQuery.size());

            for (VariablesOutput vo: voDeviceEventAddQuery) {

                // Same split lookup as the activity pass, using the device event table name and
                // its new value.
                List<VariablesOutput> splitvoList = retrieveSplitSubretentionValue(connection, tableOwner, vo.getTableName(), vo.getNewSubretentionValue());

                if (splitvoList == null) {

                    logger.info("Debug Info: NewSubretentionValueHelper.performDeviceEventAddProcessing: splitvoList is NULL.");
					// As in the activity pass, a null list ends this pass for all remaining
					// tables, while an empty list skips one table.
					return;

                } else if (splitvoList.isEmpty()) {

                    logger.info("Debug Info: NewSubretentionValueHelper.performDeviceEventAddProcessing: splitvoList is EMPTY.");
					continue;

                } else {

                    logger.info("Debug Info: NewSubretentionValueHelper.performDeviceEventAddProcessing: splitvoList.size = " + splitvoList.size());

	                for (VariablesOutput splitvo: splitvoList) {

						// Same call as in the activity pass; only the source of the table rows
						// differs.
						identifyAndProcessAddSubpartitionInfo(connection, tableOwner, vo.getTableName(), vo.getNewSubretentionValue(), splitvo.getPartitionName(), splitvo.getSplitSubretentionValue());

	                }

                } 

            } 

    	} 

    }   // END performDeviceEventAddProcessing()


	/**
	 * Processing method that invokes other methods.
	 * @param connection
	 * @param tableOwner TABLE_OWNER of the IMD partitioned objects
	 * @throws SQLException
	 */	

	private void performIMDAddProcessing(Connection connection, String tableOwner) 
        throws SQLException {

        // Same flow again with tables from imd_add_query. This is the last add pass before the
        // drop passes begin.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.performaIMDAddProcessing");

        logger.info("Debug Info: Parameters");
        logger.info("Debug Info: Table Owner = " + tableOwner);

        List<VariablesOutput> voIMDAddQuery = imdAddQuery(connection, tableOwner);

        if (voIMDAddQuery == null) {

            logger.info("Debug Info: NewSubretentionValueHelper.performIMDAddProcessing: voIMDAddQuery is NULL.");
    		return;

        } else if (voIMDAddQuery.isEmpty()) {

            logger.info("Debug Info: NewSubretentionValueHelper.performIMDAddProcessing: voIMDAddQuery is EMPTY.");
			return;

        } else {

            logger.info("Debug Info: NewSubretentionValueHelper.performIMDAddProcessing: voIMDAddQuery.size = " + voIMDAddQuery.size());

            for (VariablesOutput vo: voIMDAddQuery) {

                // Split lookup for the IMD table and its new subretention value.
                List<VariablesOutput> splitvoList = retrieveSplitSubretentionValue(connection, tableOwner, vo.getTableName(), vo.getNewSubretentionValue());

                if (splitvoList == null) {

                    logger.info("Debug Info: NewSubretentionValueHelper.performIMDAddProcessing: splitvoList is NULL.");
					// A null list ends the IMD add pass, and performMainProcessing then moves
					// straight to the drop passes.
					return;

                } else if (splitvoList.isEmpty()) {

                    logger.info("Debug Info: NewSubretentionValueHelper.performIMDAddProcessing: splitvoList is EMPTY.");
					continue;

                } else {

                    logger.info("Debug Info: NewSubretentionValueHelper.performIMDAddProcessing: splitvoList.size = " + splitvoList.size());

	                for (VariablesOutput splitvo: splitvoList) {

						// One create attempt per IMD partition returned by the split lookup.
						identifyAndProcessAddSubpartitionInfo(connection, tableOwner, vo.getTableName(), vo.getNewSubretentionValue(), splitvo.getPartitionName(), splitvo.getSplitSubretentionValue());

	                }

                } 

            } 

    	} 

    }   // END performaIMDAddProcessing()


	/**
	 * Retrieve tables and new subretention values for the activity partitioned objects.
	 * @param connection
	 * @param tableOwner TABLE_OWNER of the activity partitioned objects
	 * @throws SQLException
	 */	

	private List<VariablesOutput> activityAddQuery(Connection connection, String tableOwner)

    throws SQLException {

        // Calls act_add_query with the owner and reads its cursor into rows that hold only a table
        // name and a new subretention value. The other fields of each row stay null.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.activityAddQuery");

        logger.info(this.batchControl + "-" + this.batchRun + ":**************************************************");
        logger.info(this.batchControl + "-" + this.batchRun + ": OUAF_ILM.act_add_query");
        logger.info(this.batchControl + "-" + this.batchRun + ": Parameters");
        // Table Owner: String variable, passed as an input parameter
        logger.info(this.batchControl + "-" + this.batchRun + ": Table Owner = " + tableOwner);

        List<VariablesOutput> output = new ArrayList<VariablesOutput>();
        // Placeholder 2 is registered as an Oracle cursor type, so after execute the driver hands
        // the ref cursor back as a ResultSet through getObject.
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.act_add_query(?,?) }");
        proc.setString(1, tableOwner);
        proc.registerOutParameter (2, OracleTypes.CURSOR);

        logger.info("Debug Info: NewSubretentionValueHelper.activityAddQuery: call OUAF_ILM.act_add_query(" + tableOwner + ")");
        ResultSet result = null;

        try {
        
            proc.execute();
            // The cast works because an Oracle cursor out parameter is read as a ResultSet. A null
            // cursor skips the loop and leaves the list empty.
            result = (ResultSet) proc.getObject(2);

            logger.info("Debug Info: NewSubretentionValueHelper.activityAddQuery: result = " + result);

            if (result != null) {
            
                while(result.next()) {
            
                    VariablesOutput vo = new VariablesOutput();
                    // Columns are read by position: 1 is the table name, 2 the new subretention
                    // value. Changing the procedure's column order would put the wrong data in
                    // each field.
                    vo.setTableName(result.getString(1));
                    // A SQL NULL in column 2 is stored as 0. Later code then passes 0 to setInt
                    // instead of unboxing a null Integer, which would throw NullPointerException.
                    if (result.getString(2) != null) {
                        vo.setNewSubretentionValue(result.getInt(2));
                    } else {
                        vo.setNewSubretentionValue(0);
                    }

                    logger.info("Debug Info: NewSubretentionValueHelper.activityAddQuery: vo.getTableName() = " + vo.getTableName());
                    logger.info("Debug Info: NewSubretentionValueHelper.activityAddQuery: vo.getNewSubretentionValue() = " + vo.getNewSubretentionValue());

                    output.add(vo);

                } 

                logger.info("Debug Info: NewSubretentionValueHelper.activityAddQuery: Result Set size = " + output.size());
                // Closed only after every row has been read; the statement is closed separately in
                // finally.
                result.close();

            } else {

                logger.info("Debug Info: NewSubretentionValueHelper.activityAddQuery: result is NULL");

            }

        } catch (JDBCException e) {

            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error invoking: OUAF_ILM.act_add_query");
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error error code: " + e.getErrorCode());

    	    logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Parameters");
    	    logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Table Owner = " + tableOwner);

    	    StringBuffer message = new StringBuffer();

    	    message.append("Error invoking: OUAF_ILM.act_add_query");
    	    message.append(System.getProperty("line.separator"));
    	    message.append("Error error code: " + e.getErrorCode());
    	    message.append(System.getProperty("line.separator"));
    	    message.append("Input parameters: ");
    	    message.append(System.getProperty("line.separator"));
    	    message.append("Table Owner: " + tableOwner);
    	    message.append(System.getProperty("line.separator"));


            // The message names the owner. The partly filled list is not returned on this path.
            throw LoggedException.wrap(logger, message.toString(), e);

        } finally {

            proc.close();
        }
        // Returned even when the cursor was null, so callers receive an empty list rather than
        // null.
        return output;
    }   // END activityAddQuery()


	/**
	 * Retrieve tables and new subretention values for the device event partitioned objects.
	 * @param connection
	 * @param tableOwner TABLE_OWNER of the device event partitioned objects
	 * @throws SQLException
	 */	

	private List<VariablesOutput> deviceEventAddQuery(Connection connection, String tableOwner)

    throws SQLException {

        // Reads dvc_add_query the same way activityAddQuery reads its procedure: table name in
        // column 1, new subretention value in column 2.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.deviceEventAddQuery");

        logger.info(this.batchControl + "-" + this.batchRun + ":**************************************************");
        logger.info(this.batchControl + "-" + this.batchRun + ": OUAF_ILM.dvc_add_query");
        logger.info(this.batchControl + "-" + this.batchRun + ": Parameters");
        logger.info(this.batchControl + "-" + this.batchRun + ": Table Owner = " + tableOwner);

        List<VariablesOutput> output = new ArrayList<VariablesOutput>();
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.dvc_add_query(?,?) }");
        proc.setString(1, tableOwner);
        proc.registerOutParameter (2, OracleTypes.CURSOR);

        logger.info("Debug Info: NewSubretentionValueHelper.deviceEventAddQuery: call OUAF_ILM.dvc_add_query(" + tableOwner + ")");
        ResultSet result = null;

        try {
        
            proc.execute();
            result = (ResultSet) proc.getObject(2);

            logger.info("Debug Info: NewSubretentionValueHelper.deviceEventAddQuery: result = " + result);

            if (result != null) {
            
                while(result.next()) {
            
                    VariablesOutput vo = new VariablesOutput();
                    vo.setTableName(result.getString(1));
                    // A NULL value becomes 0 here too, which keeps the later setInt calls from
                    // unboxing null.
                    if (result.getString(2) != null) {
                        vo.setNewSubretentionValue(result.getInt(2));
                    } else {
                        vo.setNewSubretentionValue(0);
                    }

                    logger.info("Debug Info: NewSubretentionValueHelper.deviceEventAddQuery: vo.getTableName() = " + vo.getTableName());
                    logger.info("Debug Info: NewSubretentionValueHelper.deviceEventAddQuery: vo.getNewSubretentionValue() = " + vo.getNewSubretentionValue());

                    output.add(vo);

                } 

                logger.info("Debug Info: NewSubretentionValueHelper.deviceEventAddQuery: Result Set size = " + output.size());
                // Closed once the loop has read every device event row.
                result.close();

            } else {

                logger.info("Debug Info: NewSubretentionValueHelper.deviceEventAddQuery: result is NULL");

            }

        } catch (JDBCException e) {

            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error invoking: OUAF_ILM.dvc_add_query");
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error error code: " + e.getErrorCode());

    	    logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Parameters");
    	    logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Table Owner = " + tableOwner);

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
        // Empty when the cursor was null or had no rows.
        return output;
    }   // END deviceEventAddQuery()


	/**
	 * Retrieve tables and new subretention values for the IMD partitioned objects.
	 * @param connection
	 * @param tableOwner TABLE_OWNER of the IMD partitioned objects
	 * @throws SQLException
	 */	

	private List<VariablesOutput> imdAddQuery(Connection connection, String tableOwner)

    throws SQLException {

        // Reads imd_add_query with the same column positions and the same NULL-to-0 rule as the
        // other two add queries.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.imdAddQuery");

        logger.info(this.batchControl + "-" + this.batchRun + ":**************************************************");
        logger.info(this.batchControl + "-" + this.batchRun + ": OUAF_ILM.imd_add_query");
        logger.info(this.batchControl + "-" + this.batchRun + ": Parameters");
        logger.info(this.batchControl + "-" + this.batchRun + ": Table Owner = " + tableOwner);

        List<VariablesOutput> output = new ArrayList<VariablesOutput>();
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.imd_add_query(?,?) }");
        proc.setString(1, tableOwner);
        proc.registerOutParameter (2, OracleTypes.CURSOR);

        logger.info("Debug Info: NewSubretentionValueHelper.imdAddQuery: call OUAF_ILM.imd_add_query(" + tableOwner + ")");
        ResultSet result = null;

        try {
        
            proc.execute();
            result = (ResultSet) proc.getObject(2);

            logger.info("Debug Info: NewSubretentionValueHelper.imdAddQuery: result = " + result);

            if (result != null) {
            
                while(result.next()) {
            
                    VariablesOutput vo = new VariablesOutput();
                    vo.setTableName(result.getString(1));
                    // A NULL subretention value is stored as 0 for the IMD tables as well.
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
                result.close();

            } else {

                logger.info("Debug Info: NewSubretentionValueHelper.imdAddQuery: result is NULL");

            }

        } catch (JDBCException e) {

            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error invoking: OUAF_ILM.imd_add_query");
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error error code: " + e.getErrorCode());

    	    logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Parameters");
    	    logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Table Owner = " + tableOwner);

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
        // Returned to performIMDAddProcessing, which ends its pass at once when this is empty.
        return output;
    }   // END imdAddQuery()


	/**
	 * Retrieve the partitions to split for a new subretention value, with their split subretention value and high value.
	 * @param connection
	 * @param tableOwner TABLE_OWNER 
	 * @param tableName Table Name
	 * @param newSubretentionValue New Subretention Value
	 * @throws SQLException
	 */	

	private List<VariablesOutput> retrieveSplitSubretentionValue(Connection connection, String tableOwner, String tableName, Integer newSubretentionValue)

    throws SQLException {

        // Calls split_subpart_query with owner, table and new subretention value, and reads the
        // cursor in out parameter 4. Each row gives a partition name, a split subretention value
        // and a high value.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.retrieveSplitSubretentionValue");

        logger.info(this.batchControl + "-" + this.batchRun + ":**************************************************");
        logger.info(this.batchControl + "-" + this.batchRun + ": OUAF_ILM.split_subpart_query");
        logger.info(this.batchControl + "-" + this.batchRun + ": Parameters");
        logger.info(this.batchControl + "-" + this.batchRun + ": Table Owner = " + tableOwner);
        logger.info(this.batchControl + "-" + this.batchRun + ": Table Name = " + tableName);
        logger.info(this.batchControl + "-" + this.batchRun + ": New Subretention Value = " + newSubretentionValue);

        List<VariablesOutput> output = new ArrayList<VariablesOutput>();
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.split_subpart_query(?,?,?,?) }");
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);
        // setInt unboxes the Integer. The add queries store 0 instead of null, so a value taken
        // from their rows is never null here.
        proc.setInt(3, newSubretentionValue);
        proc.registerOutParameter (4, OracleTypes.CURSOR);

        logger.info("Debug Info: NewSubretentionValueHelper.retrieveSplitSubretentionValue: call OUAF_ILM.split_subpart_query(" + tableOwner + "," + tableName + "," + newSubretentionValue + ")");
        ResultSet result = null;

        try {
        
            proc.execute();
            result = (ResultSet) proc.getObject(4);
        
            // A null cursor is logged and yields an empty list. The callers then move on without
            // splitting anything for this table.
            if (result != null) {

                while(result.next()) {
            
                    VariablesOutput vo = new VariablesOutput();

                    // Column 1 is the partition name, which is later passed to
                    // get_subpartition_info as its fourth argument.
                    vo.setPartitionName(result.getString(1));

                    // Trimmed because the value travels as a string to get_subpartition_info; a
                    // NULL becomes an empty string. Example: 3 followed by two spaces is stored as
                    // 3.
                    if (result.getString(2) != null) {
                        vo.setSplitSubretentionValue(result.getString(2).trim());
                    } else {
                        vo.setSplitSubretentionValue("");
                    }

                    // Column 3 is parsed with DateTime.fromIso and only logged. The add passes
                    // read just the partition name and the split value from these rows.
                    vo.setHighValue(DateTime.fromIso(result.getString(3)));

                    logger.info("Debug Info: NewSubretentionValueHelper.retrieveSplitSubretentionValue: -------------------------------------------");
                    logger.info("Debug Info: NewSubretentionValueHelper.retrieveSplitSubretentionValue: vo.getPartitionName() = " + vo.getPartitionName());
                    logger.info("Debug Info: NewSubretentionValueHelper.retrieveSplitSubretentionValue: vo.getSplitSubretentionValue() = " + vo.getSplitSubretentionValue());
                    logger.info("Debug Info: NewSubretentionValueHelper.retrieveSplitSubretentionValue: vo.getHighValue() = " + vo.getHighValue());
                    logger.info("Debug Info: NewSubretentionValueHelper.retrieveSplitSubretentionValue: -------------------------------------------");

                    output.add(vo);

                } 

                logger.info("Debug Info: NewSubretentionValueHelper.retrieveSplitSubretentionValue: Result Set size = " + output.size());
                // Closed after all rows are read; the statement follows in finally.
                result.close();

            } else {

                logger.info("Debug Info: NewSubretentionValueHelper.retrieveSplitSubretentionValue: result is NULL");

            }

        } catch (JDBCException e) {

            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error invoking: OUAF_ILM.split_subpart_query");
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error error code: " + e.getErrorCode());

    	    logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Parameters");
    	    logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Table Owner = " + tableOwner);
    	    logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Table Name = " + tableName);
    	    logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - New Subretention Value = " + newSubretentionValue);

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

            // The message lists owner, table and new value, so a failure can be matched to a
            // single split lookup.
            throw LoggedException.wrap(logger, message.toString(), e);

        } finally {

            proc.close();
        }

        // Empty when the cursor was null or had no rows, and never null.
        return output;

    }   // END retrieveSplitSubretentionValue()


	/**
	 * Identify any new subpartition information for the table for a new subretention period and 
	 * processes the creation of any new subpartition and 
	 * invokes a method that checks for and rebuilds unusable local indexes,
	 * invokes a method that checks for and rebuilds unusable global indexes, and
	 * invokes a method that copies statistics from a copy subpartition to both the new subpartition and the split subpartition. 
	 *
	 * @param connection 
	 * @param tableOwner TABLE_OWNER 
	 * @param tableName Table Name
	 * @param newSubretentionValue New Subretention Value
	 * @param partitionName Partition Name of the Partitioned Object Name
	 * @param splitSubretentionValue Split Subretention Value
	 */

	private void identifyAndProcessAddSubpartitionInfo(Connection connection, String tableOwner, String tableName, Integer newSubretentionValue, String partitionName, String splitSubretentionValue)

    throws SQLException {

        // Fetches subpartition rows for one partition and split value. For each row it checks the
        // split subpartition's row count, creates the new subpartition, rebuilds indexes and
        // copies statistics. Any step that throws stops the whole run.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.identifyAndProcessAddSubpartitionInfo");

        //Parameters
        logger.info("Debug Info: Parameters");
        logger.info("Debug Info: Table Owner = " + tableOwner);
        logger.info("Debug Info: Table Name = " + tableName);
        logger.info("Debug Info: New Subretention Value = " + newSubretentionValue);
        logger.info("Debug Info: Partition Name = " + partitionName);
        logger.info("Debug Info: Split Subretention Value = " + splitSubretentionValue);

        // Holds the row count of the current split subpartition. It is reassigned for each row
        // before the comparison.
        long numRows = 0;

        // Each returned row describes one subpartition to create: the new and split names, the
        // high value, the tablespace and the subpartition whose statistics are copied.
        List<VariablesOutput> voList = retrieveAddSubpartitionInfo(connection, tableOwner, tableName, newSubretentionValue, partitionName, splitSubretentionValue);

        if (voList == null) {

            logger.info("Debug Info: NewSubretentionValueHelper.identifyAndProcessAddSubpartitionInfo: voList is NULL.");
			return;

        } else if (voList.isEmpty()) {

            logger.info("Debug Info: NewSubretentionValueHelper.identifyAndProcessAddSubpartitionInfo: voList is EMPTY.");
			// No rows means there is nothing to create for this partition and split value, so no
			// index or statistics work runs either.
			return;

        } else {

            logger.info("Debug Info: NewSubretentionValueHelper.identifyAndProcessAddSubpartitionInfo: voList.size = " + voList.size());

        }	

        //A query retrieves a list of LOB column names given the partitioned object name and identifies any LOBs for this table.
    	for (VariablesOutput vo: voList) {

            // The LOB list depends only on owner and table, so every row of one call gets the same
            // list, which is passed unchanged to create_subpartition.
            String listOfLobs = retrieveLOBColumnNames(connection, tableOwner, tableName);

            // Counts the rows in the split subpartition named by this row. The new subretention
            // value is sent along as the fourth argument.
            numRows = retrieveNumRows(connection, tableOwner, tableName, vo.getSplitSubpartitionName(), newSubretentionValue);

            logger.info("Debug Info: NewSubretentionValueHelper.identifyAndProcessAddSubpartitionInfo: NUM_ROWS = " + numRows);
            logger.info("Debug Info: NewSubretentionValueHelper.identifyAndProcessAddSubpartitionInfo: MAX_ROWS = " + MAX_ROWS);

            // With MAX_ROWS at 0, the create path runs only when the count is 0 or below. Example:
            // numRows 0 creates the subpartition; numRows 15 logs a skip and moves on to the next
            // row.
            if (numRows <= MAX_ROWS) {

                // Order matters here. create_subpartition runs first, then unusable local index
                // subpartitions and global index partitions of the table are rebuilt, then the
                // copy subpartition is checked for data. That check uses the owner and table from
                // this cursor row, not the method arguments.
                logger.info("Debug Info: NewSubretentionValueHelper.identifyAndProcessAddSubpartitionInfo: Creating subpartition named " + vo.getSplitSubpartitionName() + 
                    " because NUM_ROWS value of " + numRows + " is less than or equal to MAX_ROWS value of " + MAX_ROWS);


                //Create the new subpartition using the new subpartition, split subpartition, high value, tablespace, and the LOB column names. 
                createSubpartition(connection, tableOwner, tableName, vo.getNewSubpartitionName(), vo.getSplitSubpartitionName(), vo.getNewSubpartitionHighValue(), vo.getSubpartitionTablespaceName(), listOfLobs);


                //Invoke methods to rebuild unusable indexes. 
                //Check for and rebuild any unusable LOCAL index subpartitions of the table.
                rebuildLocalIndexes(connection, tableOwner, tableName);


                //Check for and rebuild any unusable GLOBAL index partitions of the table.
                rebuildGlobalIndexes(connection, tableOwner, tableName);

                //Invoke method to check for data in the copy subpartition
                int dataExistsInCopySubpartitionCount = checkDataInCopySubpartition(connection, vo.getTableOwner(), vo.getTableName(), vo.getStatsCopySubpartitionName());

                // Statistics are copied only when the count is above 0: first to the new
                // subpartition, then to the split subpartition, both from the copy subpartition. A
                // count of 0 only logs and leaves statistics as they are.
                if (dataExistsInCopySubpartitionCount > 0) {

                    logger.info("Debug Info: NewSubretentionValueHelper.identifyAndProcessAddSubpartitionInfo: Data exists (from checkDataInCopySubpartition call) for tableName " + 


                    vo.getTableName() + ", statsCopySubpartitionName " + vo.getStatsCopySubpartitionName() + ", newSubpartitionName() " + vo.getNewSubpartitionName() + 


                    ", splitSubpartitionName() " + vo.getSplitSubpartitionName() + ")");


                    //Invoke method to copy statistics from the copy subpartition to the new subpartition  
                    copyTableStatsToNewSubpartition(connection, tableOwner, tableName, vo.getStatsCopySubpartitionName(), vo.getNewSubpartitionName());


                    //Invoke method to copy statistics from the copy subpartition to the split subpartition  
                    copyTableStatsToSplitSubpartition(connection, tableOwner, tableName, vo.getStatsCopySubpartitionName(), vo.getSplitSubpartitionName());

                } else {

                    logger.info("Debug Info: NewSubretentionValueHelper.identifyAndProcessAddSubpartitionInfo: Statistics for previous month split subpartition does not exist (from checkDataInCopySubpartition call) for tableName " + vo.getTableName() + ", statsCopySubpartitionName " + vo.getStatsCopySubpartitionName() + ", newSubpartitionName() " + vo.getNewSubpartitionName() + ", splitSubpartitionName() " + vo.getSplitSubpartitionName() + ")");

                }

            } else {

                // A skipped row is not retried in this run; the loop continues with the next row.
                logger.info("Debug Info: NewSubretentionValueHelper.identifyAndProcessAddSubpartitionInfo: Skipping subpartition named " + vo.getSplitSubpartitionName() + " because NUM_ROWS value of " + numRows + " is greater than MAX_ROWS value of " + MAX_ROWS);

            } 

        } 

    }   // END identifyAndProcessAddSubpartitionInfo()


	/**
	 * Retrieve information needed to create the new subpartitions for the table
	 * @param connection 
	 * @param tableOwner TABLE_OWNER
	 * @param tableName Table Name
	 * @param newSubretentionValue New Subretention Value
	 * @param partitionName Partition Name of the Partitioned Object Name
	 * @param splitSubretentionValue Split Subretention Value
	 */	

	private List<VariablesOutput> retrieveAddSubpartitionInfo(Connection connection, String tableOwner, String tableName, Integer newSubretentionValue, String partitionName, String splitSubretentionValue)

    throws SQLException {

        // Calls get_subpartition_info with six parameters and maps each cursor row into eight
        // fields by column position.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.retrieveAddSubpartitionInfo");

        logger.info(this.batchControl + "-" + this.batchRun + ":**************************************************");
        logger.info(this.batchControl + "-" + this.batchRun + ": OUAF_ILM.get_subpartition_info");
        logger.info(this.batchControl + "-" + this.batchRun + ": Parameters");
        logger.info(this.batchControl + "-" + this.batchRun + ": Table Owner = " + tableOwner);
        logger.info(this.batchControl + "-" + this.batchRun + ": Table Name = " + tableName);
        logger.info(this.batchControl + "-" + this.batchRun + ": New Subretention Value = " + newSubretentionValue);
        logger.info(this.batchControl + "-" + this.batchRun + ": Partition Name = " + partitionName);
        logger.info(this.batchControl + "-" + this.batchRun + ": Split Subretention Value = " + splitSubretentionValue);

        List<VariablesOutput> output = new ArrayList<VariablesOutput>();
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.get_subpartition_info(?,?,?,?,?,?) }");
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);

        // The procedure receives the new subretention value plus one, not the value itself.
        // Example: a new value of 4 is sent as 5. The Integer is unboxed here, so it must not be
        // null.
        int newSubretentionValuePlusOne = newSubretentionValue + 1;

        proc.setInt(3, newSubretentionValuePlusOne);
        proc.setString(4, partitionName);
        // The split subretention value is the trimmed string from split_subpart_query, and it may
        // be empty when that column was NULL.
        proc.setString(5, splitSubretentionValue);
        proc.registerOutParameter (6, OracleTypes.CURSOR);

        logger.info(this.batchControl + "-" + this.batchRun + ": New Subretention Value Plus One = " + newSubretentionValuePlusOne + ")");
        logger.info("Debug Info: NewSubretentionValueHelper.retrieveAddSubpartitionInfo: call OUAF_ILM.get_subpartition_info(" + tableOwner + "," + tableName + "," + newSubretentionValuePlusOne + "," + splitSubretentionValue + ")");

        ResultSet result = null;

        try {

            proc.execute();
            result = (ResultSet) proc.getObject(6);

            if (result != null) {

                while(result.next()) {

                    VariablesOutput vo = new VariablesOutput();

                    // Columns 1 to 8, in order: owner, table, partition, new subpartition name,
                    // split subpartition name, new high value, tablespace, and the subpartition
                    // that supplies statistics. Reordering the procedure's select list would shift
                    // every field.
                    vo.setTableOwner(result.getString(1));
                    vo.setTableName(result.getString(2));
                    vo.setPartitionName(result.getString(3));
                    vo.setNewSubpartitionName(result.getString(4));
                    vo.setSplitSubpartitionName(result.getString(5));
                    // getInt turns a SQL NULL high value into 0, and createSubpartition would then
                    // pass that 0 on.
                    vo.setNewSubpartitionHighValue(result.getInt(6));
                    vo.setSubpartitionTablespaceName(result.getString(7));
                    vo.setStatsCopySubpartitionName(result.getString(8));

                    logger.info("Debug Info: NewSubretentionValueHelper.retrieveAddSubpartitionInfo: -------------------------------------------");
                    logger.info("Debug Info: NewSubretentionValueHelper.retrieveAddSubpartitionInfo: vo.getTableOwner() = " + vo.getTableOwner());
                    logger.info("Debug Info: NewSubretentionValueHelper.retrieveAddSubpartitionInfo: vo.getTableName() = " + vo.getTableName());
                    logger.info("Debug Info: NewSubretentionValueHelper.retrieveAddSubpartitionInfo: vo.getPartitionName() = " + vo.getPartitionName());
                    logger.info("Debug Info: NewSubretentionValueHelper.retrieveAddSubpartitionInfo: vo.getNewSubpartitionName() = " + vo.getNewSubpartitionName());
                    logger.info("Debug Info: NewSubretentionValueHelper.retrieveAddSubpartitionInfo: vo.getSplitSubpartitionName() = " + vo.getSplitSubpartitionName());
                    logger.info("Debug Info: NewSubretentionValueHelper.retrieveAddSubpartitionInfo: vo.getNewSubpartitionHighValue() = " + vo.getNewSubpartitionHighValue());
                    logger.info("Debug Info: NewSubretentionValueHelper.retrieveAddSubpartitionInfo: vo.getSubpartitionTablespaceName() = " + vo.getSubpartitionTablespaceName());
                    logger.info("Debug Info: NewSubretentionValueHelper.retrieveAddSubpartitionInfo: vo.getStatsCopySubpartitionName() = " + vo.getStatsCopySubpartitionName());
                    logger.info("Debug Info: NewSubretentionValueHelper.retrieveAddSubpartitionInfo: -------------------------------------------");

                    output.add(vo);

                } 

                logger.info("Debug Info: NewSubretentionValueHelper.retrieveAddSubpartitionInfo: Result Set size = " + output.size());
                // Closed after all rows are read; a null cursor skips straight to the log line
                // below.
                result.close();

            } else {

                logger.info("Debug Info: NewSubretentionValueHelper.retrieveAddSubpartitionInfo: result is NULL");

            }

        } catch (JDBCException e) {

            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error invoking: OUAF_ILM.get_subpartition_info");
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error error code: " + e.getErrorCode());

    	    logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Parameters");
    	    logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Table Owner = " + tableOwner);
    	    logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Table Name = " + tableName);
    	    logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - New Subretention Value = " + newSubretentionValue);
    	    logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Partition Name = " + partitionName);
    	    logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Split Subretention Value = " + splitSubretentionValue);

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
    	    message.append("Split Partition Name: " + partitionName);
    	    message.append(System.getProperty("line.separator"));
    	    message.append("Split Subretention Value: " + splitSubretentionValue);
    	    message.append(System.getProperty("line.separator"));

            // The message lists all five inputs, including the partition name, so the failing
            // lookup can be identified.
            throw LoggedException.wrap(logger, message.toString(), e);

        } finally {

            proc.close();

        }

        // The caller treats an empty list as nothing to create.
        return output;

    }   // END retrieveAddSubpartitionInfo()


	/**
	 * Retrieve a comma delimited list of LOB column names for the table if there are any.
	 * This method uses the table that the subpartition is being created under.
	 * @param connection 
	 * @param tableOwner TABLE_OWNER
	 * @param tableName Table Name
	 */	

	private String retrieveLOBColumnNames(Connection connection, String tableOwner, String tableName)

    throws SQLException {

        // Calls ret_lob_col_names and returns out parameter 3 as the list, or null if the
        // procedure leaves it null. The result goes unchanged into create_subpartition as its
        // seventh argument.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.retrieveLOBColumnNames");

    	logger.info(this.batchControl + "-" + this.batchRun + ":**************************************************");
    	logger.info(this.batchControl + "-" + this.batchRun + ": OUAF_ILM.ret_lob_col_names");
    	logger.info(this.batchControl + "-" + this.batchRun + ": Parameters");
        logger.info(this.batchControl + "-" + this.batchRun + ": Table Owner = " + tableOwner);
        logger.info(this.batchControl + "-" + this.batchRun + ": Table Name = " + tableName);

        String output = new String();
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.ret_lob_col_names(?,?,?) }");
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);
        // Registered as VARCHAR, so the list comes back as a single string rather than a cursor.
        proc.registerOutParameter (3, Types.VARCHAR);

        try {

            proc.execute();
            // Read as a String; the caller passes it on without splitting or checking it.
            output = (String) proc.getObject(3);
            logger.info("Debug Info: NewSubretentionValueHelper.retrieveLOBColumnNames: output = " + output + ")");

        } catch (JDBCException e) {

            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error invoking: OUAF_ILM.ret_lob_col_names");
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Parameters");
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Table Owner = " + tableOwner);
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Table Name = " + tableName);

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

            // A failure here stops identifyAndProcessAddSubpartitionInfo before the row count is
            // read for that row.
            throw LoggedException.wrap(logger, message.toString(), e);

        } finally {

            proc.close();

		}

        return output;

    }   // END retrieveLOBColumnNames()


	/**
	 * Create a subpartition for the table
	 * @param connection 
	 * @param tableOwner TABLE_OWNER
	 * @param tableName Table Name
	 * @param newSubpartitionName New Subpartition Name
	 * @param splitSubpartitionName Split Subpartition Name
	 * @param newSubpartitionHighValue New Subpartition HighValue
	 * @param subpartitionTablespaceName Subpartition Tablespace Name
	 * @param listOfLobs List of Comma Delimited LOB Columns
	 */	

	private void createSubpartition(Connection connection, String tableOwner, String tableName, String newSubpartitionName, String splitSubpartitionName, Integer newSubpartitionHighValue, String subpartitionTablespaceName, String listOfLobs)

    throws SQLException {

        // Passes all seven values to create_subpartition and reads nothing back. Success means
        // only that no exception came back from the call.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.createSubpartition");

    	logger.info(this.batchControl + "-" + this.batchRun + ":**************************************************");
    	logger.info(this.batchControl + "-" + this.batchRun + ": OUAF_ILM.create_subpartition");
    	logger.info(this.batchControl + "-" + this.batchRun + ": Parameters");
    	logger.info(this.batchControl + "-" + this.batchRun + ": Table Owner = " + tableOwner);
    	logger.info(this.batchControl + "-" + this.batchRun + ": Table Name = " + tableName);
    	logger.info(this.batchControl + "-" + this.batchRun + ": New Subpartition Name = " + newSubpartitionName);
    	logger.info(this.batchControl + "-" + this.batchRun + ": Split Subpartition Name = " + splitSubpartitionName);
    	logger.info(this.batchControl + "-" + this.batchRun + ": New Subpartition High Value = " + newSubpartitionHighValue);
    	logger.info(this.batchControl + "-" + this.batchRun + ": Subpartition Tablespace Name = " + subpartitionTablespaceName);
    	logger.info(this.batchControl + "-" + this.batchRun + ": List of Lobs = " + listOfLobs);

        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.create_subpartition(?,?,?,?,?,?,?) }");
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);
        proc.setString(3, newSubpartitionName);
        proc.setString(4, splitSubpartitionName);
        // setInt unboxes the high value. It comes from getInt, so it is 0 rather than null when
        // the column was NULL.
        proc.setInt(5, newSubpartitionHighValue);
        proc.setString(6, subpartitionTablespaceName);
        // Null when ret_lob_col_names left its out value null; the string is passed on exactly as
        // received.
        proc.setString(7, listOfLobs);

        logger.info("Debug Info: NewSubretentionValueHelper.createSubpartition: call OUAF_ILM.create_subpartition(" + tableOwner + "," + tableName + "," + newSubpartitionName + "," + splitSubpartitionName + "," + newSubpartitionHighValue + "," + subpartitionTablespaceName + "," + listOfLobs + ")");

        try {

            proc.execute();

            logger.info("Debug Info: NewSubretentionValueHelper.createSubpartition: EXECUTED !!!");

        } catch (JDBCException e) {

            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error invoking: OUAF_ILM.create_subpartition");
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Parameters");
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Table Owner = " + tableOwner);
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Table Name = " + tableName);
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - New Subpartition Name = " + newSubpartitionName);
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Split Subpartition Name = " + splitSubpartitionName);
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - New Subpartition High Value = " + newSubpartitionHighValue);
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Subpartition Tablespace Name = " + subpartitionTablespaceName);
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - List of Lobs = " + listOfLobs);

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

            // A failure here means the index rebuilds and statistics copies for this row never
            // run.
            throw LoggedException.wrap(logger, message.toString(), e);

        } finally {

            proc.close();

        }

    }   // END createSubpartition()


	/**
	 * Retrieve the number of rows in the split subpartition of the table
	 * @param connection 
	 * @param tableOwner name of table owner
	 * @param tableName name of the table
	 * @param splitSubpartitionName Split Subpartition Name
	 * @param newSubretentionValue New Subretention Value
	 */	

	private long retrieveNumRows(Connection connection, String tableOwner, String tableName, String splitSubpartitionName, Integer newSubretentionValue)

    throws SQLException {

        // Calls retrieve_num_rows with owner, table, split subpartition and new value, and turns
        // the VARCHAR out value into a long.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.retrieveNumRows");

        logger.info(this.batchControl + "-" + this.batchRun + ":**************************************************");
        logger.info(this.batchControl + "-" + this.batchRun + ": OUAF_ILM.retrieve_num_rows");
        logger.info(this.batchControl + "-" + this.batchRun + ": Parameters");
        // Table Owner: String variable, passed as an input parameter
	    logger.info(this.batchControl + "-" + this.batchRun + ": Table Owner: " + tableOwner);
        // Table Name: String variable, passed as an input parameter
	    logger.info(this.batchControl + "-" + this.batchRun + ": Table Name: " + tableName);
        // Split Subpartition Name: String variable, passed as an input parameter
	    logger.info(this.batchControl + "-" + this.batchRun + ": Split Subpartition Name: " + splitSubpartitionName);
        // New Subretention Value: Integer variable, passed as an input parameter
    	logger.info(this.batchControl + "-" + this.batchRun + ": New Subretention Value = " + newSubretentionValue);

        // Stays 0 unless the procedure returns text; it is assigned on every successful path.
        long numRows = 0;
        String output = new String();
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.retrieve_num_rows(?,?,?,?,?) }");
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);
        proc.setString(3, splitSubpartitionName);
        proc.setInt(4, newSubretentionValue);
        proc.registerOutParameter (5, Types.VARCHAR);

        try {

            proc.execute();
            output = (String) proc.getObject(5);
            // A null out value counts as 0 rows, which with MAX_ROWS at 0 leads to creating the
            // subpartition. Otherwise the text is trimmed and parsed: " 42 " gives 42. Non-numeric
            // text throws NumberFormatException, which the JDBCException handler does not catch.
            if (output == null) {
                numRows = 0;
            } else {
                numRows = Long.parseLong(output.trim());
            }

            logger.info("Debug Info: NewSubretentionValueHelper.retrieveNumRows: numRows = " + numRows);

        } catch (JDBCException e) {

            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error invoking: OUAF_ILM.retrieve_num_rows");
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Input parameters");
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Table Owner: " + tableOwner);
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Table Name: " + tableName);
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Split Subpartition Name: " + splitSubpartitionName);
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - New Subretention Value = " + newSubretentionValue);

    	    StringBuffer message = new StringBuffer();

    	    message.append("Error invoking: OUAF_ILM.retrieve_num_rows");
    	    message.append(System.getProperty("line.separator"));
    	    message.append("Error error code: " + e.getErrorCode());
    	    message.append(System.getProperty("line.separator"));
    	    message.append("Input parameters: ");
    	    message.append(System.getProperty("line.separator"));
    	    message.append("Table Owner: " + tableOwner);
    	    message.append(System.getProperty("line.separator"));
    	    message.append("Table Name: " + tableName);
    	    message.append(System.getProperty("line.separator"));
    	    message.append("Split Subpartition Name: " + splitSubpartitionName);
    	    message.append(System.getProperty("line.separator"));
    	    message.append("New Subretention Value: " + newSubretentionValue);
    	    message.append(System.getProperty("line.separator"));

            throw LoggedException.wrap(logger, message.toString(), e);

        } finally {

            proc.close();

        }

        // Compared by the caller against MAX_ROWS to choose between creating and skipping.
        return numRows;

    }   // END retrieveNumRows()


    /**
     * Check for and rebuild unusable LOCAL indexes for the table.
     * @param connection
     * @param tableOwner name of the table owner
     * @param tableName name of the partitioned object
     */

    private void rebuildLocalIndexes(Connection connection, String tableOwner, String tableName)

    throws SQLException {

        // Asks chk_unusab_local_indx_subprt for unusable local index subpartitions of the table,
        // then rebuilds them one at a time in cursor order.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.rebuildLocalIndexes");

        //Parameters
        logger.info("Debug Info: Parameters");
        logger.info("Debug Info: Table Owner = " + tableOwner);
        logger.info("Debug Info: Table Name = " + tableName);

        // The checker builds its own list, so a table with nothing unusable shows up as the empty
        // case.
        List<VariablesOutput> voLocalList = checkForUnusableLocalIndexSubpartitions(connection, tableOwner, tableName);

        if (voLocalList == null) {

            logger.info("Debug Info: NewSubretentionValueHelper.rebuildLocalIndexes: checkForUnusableLocalIndexSubpartitions voLocalList is NULL.");
            return;

        } else if (voLocalList.isEmpty()) {

            logger.info("Debug Info: NewSubretentionValueHelper.rebuildLocalIndexes: checkForUnusableLocalIndexSubpartitions voLocalList is EMPTY.");
            // No unusable local index subpartitions, so nothing is rebuilt and the caller moves on
            // to the global rebuild.
            return;

        } else {

            logger.info("Debug Info: NewSubretentionValueHelper.rebuildLocalIndexes: checkForUnusableLocalIndexSubpartitions voLocalList.size = " + voLocalList.size());

        }

        for (VariablesOutput voLocal: voLocalList) {

            // Each rebuild uses the table and subpartition name from the row and the owner from
            // the arguments. The first failure throws and skips the remaining rows.
            rebuildUnusableLocalIndexSubpartition(connection, tableOwner, voLocal.getTableName(), voLocal.getSubpartitionName());          

        } 

    }   // END rebuildLocalIndexes()


    /**
     * Check for and rebuild unusable GLOBAL indexes for the table.
     * 
     * @param connection
     * @param tableOwner name of the table owner
     * @param tableName name of the partitioned object for this table
     */

    private void rebuildGlobalIndexes(Connection connection, String tableOwner, String tableName)

    throws SQLException {

        // Works on two levels. retrieve_list_of_tables gives a list of tables for this owner and
        // table, and for each of them chk_unusab_global_indx_part lists unusable global index
        // partitions, which are rebuilt in order.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.rebuildGlobalIndexes");

        //Parameters
        logger.info("Debug Info: Parameters");
        logger.info("Debug Info: Table Owner = " + tableOwner);
        logger.info("Debug Info: Table Name = " + tableName);

        List<VariablesOutput> voTableList = retrieveListOfTables(connection, tableOwner, tableName);

        if (voTableList == null) {

            logger.info("Debug Info: NewSubretentionValueHelper.rebuildGlobalIndexes: retrieveListOfTables voTableList is NULL.");
            return;

        } else if (voTableList.isEmpty()) {

            logger.info("Debug Info: NewSubretentionValueHelper.rebuildGlobalIndexes: retrieveListOfTables voTableList is EMPTY.");
            // An empty table list ends the method, so no global index partition is checked.
            return;

        } else {

            logger.info("Debug Info: NewSubretentionValueHelper.rebuildGlobalIndexes: retrieveListOfTables voTableList.size = " + voTableList.size());

        }

        for (VariablesOutput voTable: voTableList) {

            // Queried for each listed table by that row's name, not only for the table that was
            // split.
            List<VariablesOutput> voGlobalList = checkForUnusableGlobalIndexPartitions(connection, tableOwner, voTable.getTableName());

            if (voGlobalList == null) {

                logger.info("Debug Info: NewSubretentionValueHelper.rebuildGlobalIndexes: checkForUnusableGlobalIndexPartitions voGlobalList is NULL.");
                // Unlike an empty table list, a null or empty index list only skips to the next
                // table.
                continue;

            } else if (voGlobalList.isEmpty()) {

                logger.info("Debug Info: NewSubretentionValueHelper.rebuildGlobalIndexes: checkForUnusableGlobalIndexPartitions voGlobalList is EMPTY.");
                continue;

            } else {

                logger.info("Debug Info: NewSubretentionValueHelper.rebuildGlobalIndexes: checkForUnusableGlobalIndexPartitions voGlobalList.size = " + voGlobalList.size());

            }

            for (VariablesOutput voGlobal: voGlobalList) {

                // Rebuilt by index name and index partition name; no table name is passed to this
                // procedure.
                rebuildUnusableGlobalIndexPartition(connection, tableOwner, voGlobal.getIndexName(), voGlobal.getPartitionName());          

            } 

		}

    }   // END rebuildGlobalIndexes()


	/**
	 * Retrieve list of unusable local indexes
	 */	

	private List<VariablesOutput> checkForUnusableLocalIndexSubpartitions(Connection connection, String tableOwner, String tableName)

    throws SQLException {

        // Reads cursor out parameter 3 into rows that carry the table name from column 1 and the
        // subpartition name from column 2.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.checkForUnusableLocalIndexSubpartitions");

        logger.info(this.batchControl + "-" + this.batchRun + ":**************************************************");
        logger.info(this.batchControl + "-" + this.batchRun + ": OUAF_ILM.chk_unusab_local_indx_subprt");
        logger.info(this.batchControl + "-" + this.batchRun + ": Parameters");
        logger.info(this.batchControl + "-" + this.batchRun + ": Table Owner = " + tableOwner);
        logger.info(this.batchControl + "-" + this.batchRun + ": Table Name = " + tableName);

        List<VariablesOutput> output = new ArrayList<VariablesOutput>();
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.chk_unusab_local_indx_subprt(?,?,?) }");
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);
        proc.registerOutParameter (3, OracleTypes.CURSOR);

        logger.info("Debug Info: NewSubretentionValueHelper.checkForUnusableLocalIndexSubpartitions: call OUAF_ILM.chk_unusab_local_indx_subprt(" + tableOwner + "," + tableName + ")");
        ResultSet result = null;

        try {
        
            proc.execute();
            result = (ResultSet) proc.getObject(3);

            if (result != null) {
            
                while(result.next()) {
            
                    VariablesOutput vo = new VariablesOutput();
                    vo.setTableName(result.getString(1));
                    // This is the name passed as the third argument of
                    // rbld_unusab_local_indx_subprt.
                    vo.setSubpartitionName(result.getString(2));

                    logger.info("Debug Info: NewSubretentionValueHelper.checkForUnusableLocalIndexSubpartitions: -------------------------------------------");
                    logger.info("Debug Info: NewSubretentionValueHelper.checkForUnusableLocalIndexSubpartitions: vo.getTableName() = " + vo.getTableName());
                    logger.info("Debug Info: NewSubretentionValueHelper.checkForUnusableLocalIndexSubpartitions: vo.getSubpartitionName() = " + vo.getSubpartitionName());
                    logger.info("Debug Info: NewSubretentionValueHelper.checkForUnusableLocalIndexSubpartitions: -------------------------------------------");

                    output.add(vo);

                } 

                logger.info("Debug Info: NewSubretentionValueHelper.checkForUnusableLocalIndexSubpartitions: Result Set size = " + output.size());
                // Closed after all rows are read; a null cursor yields an empty list.
                result.close();

            } else {

                logger.info("Debug Info: NewSubretentionValueHelper.checkForUnusableLocalIndexSubpartitions: result is NULL");

            }

        } catch (JDBCException e) {

            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error invoking: OUAF_ILM.chk_unusab_local_indx_subprt");
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error error code: " + e.getErrorCode());

    	    logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Parameters");
    	    logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Table Owner = " + tableOwner);
    	    logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Table Name = " + tableName);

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

        } finally {

            proc.close();
        }

        // Empty when the cursor was null or had no rows.
        return output;

    }   // END checkForUnusableLocalIndexSubpartitions()


	/**
	 * Rebuild unusable local index
	 * @param connection 
	 * @param tableOwner Table Owners of the table
	 * @param tableName Name of the table
	 * @param subpartitionName Name of the table subpartition to rebuild
	 */	

	private void rebuildUnusableLocalIndexSubpartition(Connection connection, String tableOwner, String tableName, String subpartitionName)

    throws SQLException {

        // Passes owner, table and subpartition to rbld_unusab_local_indx_subprt without an out
        // parameter. A JDBCException is wrapped and thrown, and because rebuildLocalIndexes does
        // not catch it, the run stops.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.rebuildUnusableLocalIndexSubpartition");

        logger.info(this.batchControl + "-" + this.batchRun + ":**************************************************");
        logger.info(this.batchControl + "-" + this.batchRun + ": OUAF_ILM.rbld_unusab_local_indx_subprt");
        logger.info(this.batchControl + "-" + this.batchRun + ": Parameters");
        logger.info(this.batchControl + "-" + this.batchRun + ": Table Owner = " + tableOwner);
        logger.info(this.batchControl + "-" + this.batchRun + ": Table Name = " + tableName);
        logger.info(this.batchControl + "-" + this.batchRun + ": Subpartition Name = " + subpartitionName);

        // Three string inputs, set in the order the escape string lists them.
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.rbld_unusab_local_indx_subprt(?,?,?) }");
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);
        proc.setString(3, subpartitionName);

        logger.info("Debug Info: NewSubretentionValueHelper.rebuildUnusableLocalIndexSubpartition: call OUAF_ILM.rbld_unusab_local_indx_subprt(" + tableOwner + "," + 

        tableName + "," + subpartitionName + ")");

        try {

            proc.execute();

            logger.info("Debug Info: NewSubretentionValueHelper.rebuildUnusableLocalIndexSubpartition: EXECUTED !!!");

        } catch (JDBCException e) {

            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error invoking: OUAF_ILM.rbld_unusab_local_indx_subprt");
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Parameters");
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Table Owner = " + tableOwner);
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Table Name = " + tableName);
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Subpartition Name = " + subpartitionName);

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

            // The message names the table and the subpartition whose index rebuild failed.
            throw LoggedException.wrap(logger, message.toString(), e);

        } finally {

            proc.close();
        }

    }   // END rebuildUnusableLocalIndexSubpartition()


	/**
     * Retrieve list of tables 
     *
	 * @param connection 
	 * @param tableOwner Table Owner
	 * @param tableName Name of the table
	 */	

	private List<VariablesOutput> retrieveListOfTables(Connection connection, String tableOwner, String tableName)

    throws SQLException {

        // Returns one row per table name from column 1 of the cursor; only tableName is set in
        // those rows.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.retrieveListOfTables");

        logger.info(this.batchControl + "-" + this.batchRun + ":**************************************************");
        logger.info(this.batchControl + "-" + this.batchRun + ": OUAF_ILM.retrieve_list_of_tables");
        logger.info(this.batchControl + "-" + this.batchRun + ": Parameters");
        // Table Owner: String variable, passed as an input parameter
        logger.info(this.batchControl + "-" + this.batchRun + ": Table Owner = " + tableOwner);
        // Table Name: String variable, passed as an input parameter
        logger.info(this.batchControl + "-" + this.batchRun + ": Table Name = " + tableName);

        List<VariablesOutput> output = new ArrayList<VariablesOutput>();
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.retrieve_list_of_tables(?,?,?) }");
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);
        proc.registerOutParameter (3, OracleTypes.CURSOR);

        logger.info("Debug Info: NewSubretentionValueHelper.retrieveListOfTables: call OUAF_ILM.retrieve_list_of_tables(" + tableOwner + "," + tableName + ")");
        ResultSet result = null;

        try {
        
            proc.execute();
            // Read from out parameter 3, which is registered as an Oracle cursor.
            result = (ResultSet) proc.getObject(3);

            if (result != null) {
            
                while(result.next()) {
            
                    VariablesOutput vo = new VariablesOutput();
                    vo.setTableName(result.getString(1));

                    logger.info("Debug Info: NewSubretentionValueHelper.retrieveListOfTables: -------------------------------------------");
                    logger.info("Debug Info: NewSubretentionValueHelper.retrieveListOfTables: vo.getTableName() = " + vo.getTableName());
                    logger.info("Debug Info: NewSubretentionValueHelper.retrieveListOfTables: -------------------------------------------");

                    output.add(vo);

                } 

                logger.info("Debug Info: NewSubretentionValueHelper.retrieveListOfTables: Result Set size = " + output.size());
                result.close();

            } else {

                logger.info("Debug Info: NewSubretentionValueHelper.retrieveListOfTables: result is NULL");

            }

        } catch (JDBCException e) {

            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error invoking: OUAF_ILM.retrieve_list_of_tables");
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error error code: " + e.getErrorCode());

    	    logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Parameters");
    	    logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Table Owner = " + tableOwner);
    	    logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Table Name = " + tableName);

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

        } finally {

            proc.close();
        }
        // Empty when the cursor was null, which makes rebuildGlobalIndexes return without checking
        // any index.
        return output;
    }


	/**
	 * Check for unusable GLOBAL index partitions for the table.
	 */	

	private List<VariablesOutput> checkForUnusableGlobalIndexPartitions(Connection connection, String tableOwner, String tableName)

    throws SQLException {

        // Reads cursor out parameter 3: column 1 is the index name and column 2 the index
        // partition name. tableName stays null in these rows.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.checkForUnusableGlobalIndexPartitions");

        logger.info(this.batchControl + "-" + this.batchRun + ":**************************************************");
        logger.info(this.batchControl + "-" + this.batchRun + ": OUAF_ILM.chk_unusab_global_indx_part");
        logger.info(this.batchControl + "-" + this.batchRun + ": Parameters");
        logger.info(this.batchControl + "-" + this.batchRun + ": Table Owner = " + tableOwner);
        logger.info(this.batchControl + "-" + this.batchRun + ": Table Name = " + tableName);

        List<VariablesOutput> output = new ArrayList<VariablesOutput>();
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.chk_unusab_global_indx_part(?,?,?) }");
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);
        proc.registerOutParameter (3, OracleTypes.CURSOR);

        logger.info("Debug Info: NewSubretentionValueHelper.checkForUnusableGlobalIndexPartitions: call OUAF_ILM.chk_unusab_global_indx_part(" + tableOwner + "," + tableName + ")");
        ResultSet result = null;

        try {
        
            proc.execute();
            result = (ResultSet) proc.getObject(3);

            if (result != null) {
            
                while(result.next()) {
            
                    VariablesOutput vo = new VariablesOutput();

                    vo.setIndexName(result.getString(1));
                    // Stored in partitionName; here it names an index partition, not a table
                    // partition.
                    vo.setPartitionName(result.getString(2));

                    logger.info("Debug Info: NewSubretentionValueHelper.checkForUnusableGlobalIndexPartitions: -------------------------------------------");
                    logger.info("Debug Info: NewSubretentionValueHelper.checkForUnusableGlobalIndexPartitions: vo.getIndexName() = " + vo.getIndexName());
                    logger.info("Debug Info: NewSubretentionValueHelper.checkForUnusableGlobalIndexPartitions: vo.getPartitionName() = " + vo.getPartitionName());
                    logger.info("Debug Info: NewSubretentionValueHelper.checkForUnusableGlobalIndexPartitions: -------------------------------------------");

                    output.add(vo);

                } 

                logger.info("Debug Info: NewSubretentionValueHelper.checkForUnusableGlobalIndexPartitions: Result Set size = " + output.size());
                result.close();

            } else {

                logger.info("Debug Info: NewSubretentionValueHelper.checkForUnusableGlobalIndexPartitions: result is NULL");

            }

        } catch (JDBCException e) {

            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error invoking: OUAF_ILM.chk_unusab_global_indx_part");
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error error code: " + e.getErrorCode());

    	    logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Parameters");
    	    logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Table Owner = " + tableOwner);
    	    logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Table Name = " + tableName);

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

        } finally {

            proc.close();
        }

        // Empty when the cursor was null or had no rows.
        return output;

    }   // END checkForUnusableGlobalIndexPartitions()


	/**
	 * Rebuild unusable global indexes
	 */	

	private void rebuildUnusableGlobalIndexPartition(Connection connection, String tableOwner, String indexName, String partitionName)

    throws SQLException {

        // Passes owner, index and partition to rbld_unusab_global_indx_part. The owner comes from
        // the method arguments, the other two from the checker's row.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.rebuildUnusableGlobalIndexPartition");

        logger.info(this.batchControl + "-" + this.batchRun + ":**************************************************");
        logger.info(this.batchControl + "-" + this.batchRun + ": OUAF_ILM.rbld_unusab_global_indx_part");
        logger.info(this.batchControl + "-" + this.batchRun + ": Parameters");
        logger.info(this.batchControl + "-" + this.batchRun + ": Table Owner = " + tableOwner);
        logger.info(this.batchControl + "-" + this.batchRun + ": Index Name = " + indexName);
        logger.info(this.batchControl + "-" + this.batchRun + ": Partition Name = " + partitionName);

        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.rbld_unusab_global_indx_part(?,?,?) }");
        proc.setString(1, tableOwner);
        proc.setString(2, indexName);
        proc.setString(3, partitionName);

        logger.info("Debug Info: NewSubretentionValueHelper.rebuildUnusableGlobalIndexPartition: call OUAF_ILM.rbld_unusab_global_indx_part(" + tableOwner + "," +indexName + "," + partitionName + ")");

        try {

            proc.execute();

            logger.info("Debug Info: NewSubretentionValueHelper.rebuildUnusableGlobalIndexPartition: EXECUTED !!!");

        } catch (JDBCException e) {

            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error invoking: OUAF_ILM.rbld_unusab_global_indx_part");
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Parameters");
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Table Owner = " + tableOwner);
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Index Name = " + indexName);
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Partition Name = " + partitionName);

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

            // A failure stops rebuildGlobalIndexes and everything after it in the run.
            throw LoggedException.wrap(logger, message.toString(), e);

        } finally {

            proc.close();
        }

    }   // END rebuildUnusableGlobalIndexPartition()


    /**
     * Method that checks for data in the copy subpartition  
	 * @param connection 
	 * @param tableOwner name of the table owner
	 * @param tableName name of the partitioned object
	 * @param statsCopySubpartitionName Name of the subpartition holding the statistics to copy.
     */

	private int checkDataInCopySubpartition(Connection connection, String tableOwner, String tableName, String statsCopySubpartitionName)

    throws SQLException {

        // Calls check_data_in_copy_subpart with owner, table and copy subpartition, and parses its
        // VARCHAR out value as an int count.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.checkDataInCopySubpartition");

        logger.info(this.batchControl + "-" + this.batchRun + ":**************************************************");
        logger.info(this.batchControl + "-" + this.batchRun + ": Check Data In Copy Subpartition");
        logger.info(this.batchControl + "-" + this.batchRun + ": OUAF_ILM.check_data_in_copy_subpart");
        logger.info(this.batchControl + "-" + this.batchRun + ": Parameters");
        // Table Owner: String variable, passed as an input parameter
	    logger.info(this.batchControl + "-" + this.batchRun + ": Table Owner: " + tableOwner);
        // Table Name: String variable, passed as an input parameter
	    logger.info(this.batchControl + "-" + this.batchRun + ": Table Name: " + tableName);
        // Stats Copy Subpartition Name: String variable, passed as an input parameter
	    logger.info(this.batchControl + "-" + this.batchRun + ": Stats Copy Subpartition Name: " + statsCopySubpartitionName);

        int count = 0;
        String output = new String();
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.check_data_in_copy_subpart(?,?,?,?) }");
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);
        proc.setString(3, statsCopySubpartitionName);
        proc.registerOutParameter (4, Types.VARCHAR);

        try {

            proc.execute();
            output = (String) proc.getObject(4);
            // Null counts as 0, so no statistics are copied. The text is parsed as an int, so a
            // count above 2147483647 or non-numeric text throws NumberFormatException; the other
            // count checks parse into a long instead.
            if (output == null) {
                count = 0;
            } else {
                count = Integer.parseInt(output.trim());
            }

            logger.info("Debug Info: NewSubretentionValueHelper.checkDataInCopySubpartition: invoked.");

        } catch (JDBCException e) {

            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error invoking: OUAF_ILM.check_data_in_copy_subpart");
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Input parameters");
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Table Owner: " + tableOwner);
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Table Name: " + tableName);
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Stats Copy Subpartition Name: " + statsCopySubpartitionName);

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

        // Only its sign matters to the caller: above 0 copies statistics, 0 or below only logs.
        return count;

    }   // END checkDataInCopySubpartition()


	/**
	 * Copy the statistics from the copy subpartition to the new subpartition.
	 * 
     * @param connection 
	 * @param tableOwner name of the table owner
	 * @param tableName name of the partitioned object
	 * @param statsCopySubpartitionName Name of the subpartition holding the statistics to copy.
     * @param newSubpartitionName Name of the new subpartition just created.
	 */	

	private void copyTableStatsToNewSubpartition(Connection connection, String tableOwner, String tableName, String statsCopySubpartitionName, String newSubpartitionName)

    throws SQLException {

        // Runs copy_stats_to_new_subpart with the copy subpartition as source and the new
        // subpartition as target. It is called only after createSubpartition succeeded and the
        // copy subpartition count was positive.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.copyTableStatsToNewSubpartition");

        logger.info(this.batchControl + "-" + this.batchRun + ":**************************************************");
        logger.info(this.batchControl + "-" + this.batchRun + ": OUAF_ILM.copy_stats_to_new_subpart");
        logger.info(this.batchControl + "-" + this.batchRun + ": Parameters");
        logger.info(this.batchControl + "-" + this.batchRun + ": Table Owner = " + tableOwner);
        logger.info(this.batchControl + "-" + this.batchRun + ": Table Name = " + tableName);
        logger.info(this.batchControl + "-" + this.batchRun + ": Stats Copy Subpartition Name = " + statsCopySubpartitionName);
        logger.info(this.batchControl + "-" + this.batchRun + ": New Subpartition Name = " + newSubpartitionName);

        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.copy_stats_to_new_subpart(?,?,?,?) }");
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);
        proc.setString(3, statsCopySubpartitionName);
        proc.setString(4, newSubpartitionName);

        logger.info("Debug Info: NewSubretentionValueHelper.copyTableStatsToNewSubpartition: call OUAF_ILM.copy_stats_to_new_subpart(" + 

        tableOwner + "," + tableName + "," + statsCopySubpartitionName + "," + newSubpartitionName + ")");

        try {

            // No out parameter; the copy counts as done when execute returns without an exception.
            proc.execute();

            logger.info("Debug Info: NewSubretentionValueHelper.copyTableStatsToNewSubpartition: EXECUTED !!!");

        } catch (JDBCException e) {

            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error invoking: OUAF_ILM.copy_stats_to_new_subpart");
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Parameters");
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Table Owner = " + tableOwner);
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Table Name = " + tableName);
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Stats Copy Subpartition Name = " + statsCopySubpartitionName);
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - New Subpartition Name = " + newSubpartitionName);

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

    }   // END copyTableStatsToNewSubpartition()


	/**
	 * Copy the statistics from the copy subpartition to the split subpartition.
	 * 
     * @param connection 
	 * @param tableOwner name of the table owner
	 * @param tableName name of the partitioned object
	 * @param statsCopySubpartitionName Name of the subpartition holding the statistics to copy.
     * @param splitSubpartitionName Name of the split subpartition.
	 */	

	private void copyTableStatsToSplitSubpartition(Connection connection, String tableOwner, String tableName, String statsCopySubpartitionName, String splitSubpartitionName)

    throws SQLException {

        // Same call shape as the copy to the new subpartition, but the target is the split
        // subpartition. The caller runs this copy second.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.copyTableStatsToSplitSubpartition");

        logger.info(this.batchControl + "-" + this.batchRun + ":**************************************************");
        logger.info(this.batchControl + "-" + this.batchRun + ": OUAF_ILM.copy_stats_to_split_subpart");
        logger.info(this.batchControl + "-" + this.batchRun + ": Parameters");
        logger.info(this.batchControl + "-" + this.batchRun + ": Table Owner = " + tableOwner);
        logger.info(this.batchControl + "-" + this.batchRun + ": Table Name = " + tableName);
        logger.info(this.batchControl + "-" + this.batchRun + ": Stats Copy Subpartition Name = " + statsCopySubpartitionName);
        logger.info(this.batchControl + "-" + this.batchRun + ": Split Subpartition Name = " + splitSubpartitionName);

        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.copy_stats_to_split_subpart(?,?,?,?) }");
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);
        proc.setString(3, statsCopySubpartitionName);
        proc.setString(4, splitSubpartitionName);

        logger.info("Debug Info: NewSubretentionValueHelper.copyTableStatsToSplitSubpartition: call OUAF_ILM.copy_stats_to_split_subpart(" + 

        tableOwner + "," + tableName + "," + statsCopySubpartitionName + "," + splitSubpartitionName + ")");

        try {

            proc.execute();

            logger.info("Debug Info: NewSubretentionValueHelper.copyTableStatsToSplitSubpartition: EXECUTED !!!");

        } catch (JDBCException e) {

            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error invoking: OUAF_ILM.copy_stats_to_split_subpart");
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Parameters");
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Table Owner = " + tableOwner);
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Table Name = " + tableName);
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Stats Copy Subpartition Name = " + statsCopySubpartitionName);
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Split Subpartition Name = " + splitSubpartitionName);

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

            // A failure here comes after the new subpartition's statistics were already copied.
            throw LoggedException.wrap(logger, message.toString(), e);

        } finally {

            proc.close();

        }

    }   // END copyTableStatsToSplitSubpartition()


	/**
	 * Processing method that invokes other methods.
	 * @param connection
	 * @param tableOwner TABLE_OWNER of the activity partitioned objects
	 * @throws SQLException
	 */	

	private void performActivityDropProcessing(Connection connection, String tableOwner) 
        throws SQLException {

        // Lists tables with a dropped subretention value through act_drop_query and passes each
        // table and value to identifyAndProcessDropSubpartitionCandidates. Unlike the add passes,
        // there is no split lookup in between.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.performActivityDropProcessing");

        logger.info("Debug Info: Parameters");
        logger.info("Debug Info: Table Owner = " + tableOwner);

        List<VariablesOutput> voActivityDropQuery = activityDropQuery(connection, tableOwner);

        if (voActivityDropQuery == null) {

            logger.info("Debug Info: NewSubretentionValueHelper.performActivityDropProcessing: voActivityDropQuery is NULL.");
    		return;

        } else if (voActivityDropQuery.isEmpty()) {

            logger.info("Debug Info: NewSubretentionValueHelper.performActivityDropProcessing: voActivityDropQuery is EMPTY.");
			// No dropped values for the activity group, so the device event drop pass runs next.
			return;

        } else {

            logger.info("Debug Info: NewSubretentionValueHelper.performActivityDropProcessing: voActivityDropQuery.size = " + voActivityDropQuery.size());

			for (VariablesOutput vo: voActivityDropQuery) {

				// The drop value is still a string here; it is parsed to an int only when the
				// candidates are retrieved.
				identifyAndProcessDropSubpartitionCandidates(connection, tableOwner, vo.getTableName(), vo.getDropSubretentionValue());

            }

    	} 

    }   // END performActivityDropProcessing()


	/**
	 * Processing method that invokes other methods.
	 * @param connection
	 * @param tableOwner TABLE_OWNER of the device event partitioned objects
	 * @throws SQLException
	 */	

	private void performDeviceEventDropProcessing(Connection connection, String tableOwner) 
        throws SQLException {

        // Same flow as the activity drop pass, with tables from dvc_drop_query.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.performDeviceEventDropProcessing");

        logger.info("Debug Info: Parameters");
        logger.info("Debug Info: Table Owner = " + tableOwner);

        List<VariablesOutput> voDeviceEventDropQuery = deviceEventDropQuery(connection, tableOwner);

        if (voDeviceEventDropQuery == null) {

            logger.info("Debug Info: NewSubretentionValueHelper.performDeviceEventDropProcessing: voDeviceEventDropQuery is NULL.");
    		return;

        } else if (voDeviceEventDropQuery.isEmpty()) {

            logger.info("Debug Info: NewSubretentionValueHelper.performDeviceEventDropProcessing: voDeviceEventDropQuery is EMPTY.");
			return;

        } else {

            logger.info("Debug Info: NewSubretentionValueHelper.performDeviceEventDropProcessing: voDeviceEventDropQuery.size = " + voDeviceEventDropQuery.size());

			for (VariablesOutput vo: voDeviceEventDropQuery) {

				// One candidate search per device event table with a dropped value.
				identifyAndProcessDropSubpartitionCandidates(connection, tableOwner, vo.getTableName(), vo.getDropSubretentionValue());

            }

    	} 

    }   // END performDeviceEventDropProcessing()


	/**
	 * Processing method that invokes other methods.
	 * @param connection
	 * @param tableOwner TABLE_OWNER of the IMD partitioned objects
	 * @throws SQLException
	 */	

	private void performIMDDropProcessing(Connection connection, String tableOwner) 
        throws SQLException {

        // Same flow again with tables from imd_drop_query. This is the last pass of the run.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.performaIMDDropProcessing");

        logger.info("Debug Info: Parameters");
        logger.info("Debug Info: Table Owner = " + tableOwner);

        List<VariablesOutput> voIMDDropQuery = imdDropQuery(connection, tableOwner);

        if (voIMDDropQuery == null) {

            logger.info("Debug Info: NewSubretentionValueHelper.performIMDDropProcessing: voIMDDropQuery is NULL.");
    		return;

        } else if (voIMDDropQuery.isEmpty()) {

            logger.info("Debug Info: NewSubretentionValueHelper.performIMDDropProcessing: voIMDDropQuery is EMPTY.");
			return;

        } else {

            logger.info("Debug Info: NewSubretentionValueHelper.performIMDDropProcessing: voIMDDropQuery.size = " + voIMDDropQuery.size());

			for (VariablesOutput vo: voIMDDropQuery) {

				// One candidate search per IMD table with a dropped value.
				identifyAndProcessDropSubpartitionCandidates(connection, tableOwner, vo.getTableName(), vo.getDropSubretentionValue());

            }

    	} 

    }   // END performaIMDDropProcessing()


	/**
	 * Retrieve tables and subretention values for the activity partitioned objects.
	 * @param connection
	 * @param tableOwner TABLE_OWNER of the activity partitioned objects
	 * @throws SQLException
	 */	

	private List<VariablesOutput> activityDropQuery(Connection connection, String tableOwner)

    throws SQLException {

        // Reads the table name and the drop subretention value from the act_drop_query cursor,
        // both as strings.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.activityDropQuery");

        logger.info(this.batchControl + "-" + this.batchRun + ":**************************************************");
        logger.info(this.batchControl + "-" + this.batchRun + ": OUAF_ILM.act_drop_query");
        logger.info(this.batchControl + "-" + this.batchRun + ": Parameters");
        // Table Owner: String variable, passed as an input parameter
        logger.info(this.batchControl + "-" + this.batchRun + ": Table Owner = " + tableOwner);

        List<VariablesOutput> output = new ArrayList<VariablesOutput>();
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.act_drop_query(?,?) }");
        proc.setString(1, tableOwner);
        proc.registerOutParameter (2, OracleTypes.CURSOR);

        logger.info("Debug Info: NewSubretentionValueHelper.activityDropQuery: call OUAF_ILM.act_drop_query(" + tableOwner + ")");
        ResultSet result = null;

        try {
        
            proc.execute();
            result = (ResultSet) proc.getObject(2);

            logger.info("Debug Info: NewSubretentionValueHelper.activityDropQuery: result = " + result);

            if (result != null) {
            
                while(result.next()) {
            
                    VariablesOutput vo = new VariablesOutput();
                    vo.setTableName(result.getString(1));
                    // A NULL drop value becomes the string 0. The later Integer.parseInt then
                    // succeeds and sends 1 to drop_subpartition_candidates.
                    if (result.getString(2) != null) {
                        // Stored untrimmed. Integer.parseInt does not accept surrounding spaces,
                        // so the procedure has to return plain digits.
                        vo.setDropSubretentionValue(result.getString(2));
                    } else {
                        vo.setDropSubretentionValue("0");
                    }

                    logger.info("Debug Info: NewSubretentionValueHelper.activityDropQuery: vo.getTableName() = " + vo.getTableName());
                    logger.info("Debug Info: NewSubretentionValueHelper.activityDropQuery: vo.getDropSubretentionValue() = " + vo.getDropSubretentionValue());

                    output.add(vo);

                } 

                logger.info("Debug Info: NewSubretentionValueHelper.activityDropQuery: Result Set size = " + output.size());
                // Closed after every row is read; the statement is closed in finally.
                result.close();

            } else {

                logger.info("Debug Info: NewSubretentionValueHelper.activityDropQuery: result is NULL");

            }

        } catch (JDBCException e) {

            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error invoking: OUAF_ILM.act_drop_query");
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Parameters");
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Table Owner = " + tableOwner);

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
    }   // END activityDropQuery()


	/**
	 * Retrieve tables and subretention values for the device event partitioned objects.
	 * @param connection
	 * @param tableOwner TABLE_OWNER of the device event partitioned objects
	 * @throws SQLException
	 */	

	private List<VariablesOutput> deviceEventDropQuery(Connection connection, String tableOwner)

    throws SQLException {

        // Reads dvc_drop_query with the same columns and the same NULL-to-"0" rule as
        // activityDropQuery.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.deviceEventDropQuery");

        logger.info(this.batchControl + "-" + this.batchRun + ":**************************************************");
        logger.info(this.batchControl + "-" + this.batchRun + ": OUAF_ILM.dvc_drop_query");
        logger.info(this.batchControl + "-" + this.batchRun + ": Parameters");
        // Table Owner: String variable, passed as an input parameter
        logger.info(this.batchControl + "-" + this.batchRun + ": Table Owner = " + tableOwner);

        List<VariablesOutput> output = new ArrayList<VariablesOutput>();
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.dvc_drop_query(?,?) }");
        proc.setString(1, tableOwner);
        proc.registerOutParameter (2, OracleTypes.CURSOR);

        logger.info("Debug Info: NewSubretentionValueHelper.deviceEventDropQuery: call OUAF_ILM.dvc_drop_query(" + tableOwner + ")");
        ResultSet result = null;

        try {
        
            proc.execute();
            result = (ResultSet) proc.getObject(2);

            logger.info("Debug Info: NewSubretentionValueHelper.deviceEventDropQuery: result = " + result);

            if (result != null) {
            
                while(result.next()) {
            
                    VariablesOutput vo = new VariablesOutput();
                    vo.setTableName(result.getString(1));
                    // Stored as returned; it must parse as an int later.
                    if (result.getString(2) != null) {
                        vo.setDropSubretentionValue(result.getString(2));
                    } else {
                        vo.setDropSubretentionValue("0");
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

        } catch (JDBCException e) {

            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error invoking: OUAF_ILM.dvc_drop_query");
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Parameters");
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Table Owner = " + tableOwner);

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
    }   // END deviceEventDropQuery()


	/**
	 * Retrieve tables and subretention values for the IMD partitioned objects.
	 * @param connection
	 * @param tableOwner TABLE_OWNER of the IMD partitioned objects
	 * @throws SQLException
	 */	

	private List<VariablesOutput> imdDropQuery(Connection connection, String tableOwner)

    throws SQLException {

        // Reads imd_drop_query the same way as the other drop queries.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.imdDropQuery");

        logger.info(this.batchControl + "-" + this.batchRun + ":**************************************************");
        logger.info(this.batchControl + "-" + this.batchRun + ": OUAF_ILM.imd_drop_query");
        logger.info(this.batchControl + "-" + this.batchRun + ": Parameters");
        // Table Owner: String variable, passed as an input parameter
        logger.info(this.batchControl + "-" + this.batchRun + ": Table Owner = " + tableOwner);

        List<VariablesOutput> output = new ArrayList<VariablesOutput>();
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.imd_drop_query(?,?) }");
        proc.setString(1, tableOwner);
        proc.registerOutParameter (2, OracleTypes.CURSOR);

        logger.info("Debug Info: NewSubretentionValueHelper.imdDropQuery: call OUAF_ILM.imd_drop_query(" + tableOwner + ")");
        ResultSet result = null;

        try {
        
            proc.execute();
            result = (ResultSet) proc.getObject(2);

            logger.info("Debug Info: NewSubretentionValueHelper.imdDropQuery: result = " + result);

            if (result != null) {
            
                while(result.next()) {
            
                    VariablesOutput vo = new VariablesOutput();
                    vo.setTableName(result.getString(1));
                    // A NULL value becomes "0" here as well.
                    if (result.getString(2) != null) {
                        vo.setDropSubretentionValue(result.getString(2));
                    } else {
                        vo.setDropSubretentionValue("0");
                    }

                    logger.info("Debug Info: NewSubretentionValueHelper.imdDropQuery: vo.getTableName() = " + vo.getTableName());
                    logger.info("Debug Info: NewSubretentionValueHelper.imdDropQuery: vo.getDropSubretentionValue() = " + vo.getDropSubretentionValue());

                    output.add(vo);

                } 

                logger.info("Debug Info: NewSubretentionValueHelper.imdDropQuery: Result Set size = " + output.size());
                result.close();

            } else {

                logger.info("Debug Info: NewSubretentionValueHelper.imdDropQuery: result is NULL");

            }

        } catch (JDBCException e) {

            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error invoking: OUAF_ILM.imd_drop_query");
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Parameters");
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Table Owner = " + tableOwner);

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
    }   // END imdDropQuery()


	/**
	 * Identify dropped subretention period subpartition candidates
	 *
	 * @param connection 
	 * @param tableOwner Table Owner
	 * @param tableName Table Name
	 * @param dropSubretentionValue Drop Subretention Value
	 */	

	private void identifyAndProcessDropSubpartitionCandidates(Connection connection, String tableOwner, String tableName, String dropSubretentionValue)

    throws SQLException {

        // Gets the candidate subpartitions for the table and dropped value, checks each one for
        // data, and drops only those whose count is 0 or below.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.identifyAndProcessDropSubpartitionCandidates");

        //Parameters
        logger.info("Debug Info: Parameters");
        logger.info("Debug Info: Table Owner = " + tableOwner);
        logger.info("Debug Info: Table Name = " + tableName);
        logger.info("Debug Info: Drop Subretention Value = " + dropSubretentionValue);

        // Reassigned for each candidate before it is compared.
        long dataExistsInSubpartitionCount = 0; 

        List<VariablesOutput> voList = retrieveDropSubpartitionCandidates(connection, tableOwner, tableName, dropSubretentionValue);

        if (voList == null) {

            logger.info("Debug Info: NewSubretentionValueHelper.identifyAndProcessDropSubpartitionCandidates: voList is NULL.");
			return;

        } else if (voList.isEmpty()) {

            logger.info("Debug Info: NewSubretentionValueHelper.identifyAndProcessDropSubpartitionCandidates: voList is EMPTY.");
			// No candidates means nothing to check or drop for this table.
			return;

        } else {

            logger.info("Debug Info: NewSubretentionValueHelper.identifyAndProcessDropSubpartitionCandidates: voList.size = " + voList.size());

        }

		for (VariablesOutput vo: voList) {

            // Owner, table and subpartition come from the candidate row, not from this method's
            // arguments. The subpartition name is kept in the dropSubretentionName field.
            dataExistsInSubpartitionCount = checkIfDataExistsInSubpartition(connection, vo.getTableOwner(), vo.getTableName(), vo.getDropSubretentionName());


            // Example: a count of 3 keeps the subpartition and only logs; a count of 0, including
            // a null out value, drops it.
            if (dataExistsInSubpartitionCount > 0) {

                logger.info("Debug Info: NewSubretentionValueHelper.identifyAndProcessDropSubpartitionCandidates: Data exists (from checkIfDataExistsInSubpartition call) for tableName " + vo.getTableName() + ", dropSubretentionName " + vo.getDropSubretentionName() + ")");

            } else {


				logger.info("Debug Info: NewSubretentionValueHelper.identifyAndProcessDropSubpartitionCandidates: Data does NOT exist (from checkIfDataExistsInSubpartition call) for tableName " + vo.getTableName() + ", dropSubretentionName " + vo.getDropSubretentionName() + ")");

                //Drop this subpartition as data does not exist.
                dropSubpartition(connection, vo.getTableOwner(), vo.getTableName(), vo.getDropSubretentionName());

            }

        }

    }   // END identifyAndProcessDropSubpartitionCandidates()


	/**
     * Retrieve dropped subretention period values to help identify drop subpartition candidates
     *
	 * @param connection 
	 * @param tableOwner Table Owner
	 * @param tableName Table Name
	 * @param dropSubretentionValue Dropped Subretention Value
	 */	

	private List<VariablesOutput> retrieveDropSubpartitionCandidates(Connection connection, String tableOwner, String tableName, String dropSubretentionValue)

    throws SQLException {

        // Calls drop_subpartition_candidates with the owner, the table, and the drop value plus
        // one passed as a string, and reads the candidate rows from the cursor in parameter 4.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.retrieveDropSubpartitionCandidates");

        logger.info(this.batchControl + "-" + this.batchRun + ":**************************************************");
        logger.info(this.batchControl + "-" + this.batchRun + ": OUAF_ILM.drop_subpartition_candidates");
        logger.info(this.batchControl + "-" + this.batchRun + ": Parameters");
        // Table Owner: String variable, passed as an input parameter
        logger.info(this.batchControl + "-" + this.batchRun + ": Table Owner = " + tableOwner);
        // Table Name: String variable, passed as an input parameter
        logger.info(this.batchControl + "-" + this.batchRun + ": Table Name = " + tableName);
        // Drop Subretention Value: String variable, passed as an input parameter
        logger.info(this.batchControl + "-" + this.batchRun + ": Drop Subretention Value = " + dropSubretentionValue);

        List<VariablesOutput> output = new ArrayList<VariablesOutput>();
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.drop_subpartition_candidates(?,?,?,?) }");
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);

        // Parsed before the call: "5" becomes 6 and is sent as "6". Text that is not a plain
        // integer throws NumberFormatException here, before execute runs.
        int dropSubretentionValuePlusOne = Integer.parseInt(dropSubretentionValue) + 1;

        proc.setString(3, String.valueOf(dropSubretentionValuePlusOne));
        proc.registerOutParameter (4, OracleTypes.CURSOR);

        logger.info(this.batchControl + "-" + this.batchRun + ": Drop Subretention Value Plus One = " + dropSubretentionValuePlusOne + ")");
        logger.info("Debug Info: NewSubretentionValueHelper.retrieveDropSubpartitionCandidates: call OUAF_ILM.drop_subpartition_candidates(" + tableOwner + "," +                                  tableName + "," + dropSubretentionValuePlusOne + ")");
        ResultSet result = null;

        try {
        
            proc.execute();
            result = (ResultSet) proc.getObject(4);

            if (result != null) {
            
                while(result.next()) {
            
                    VariablesOutput vo = new VariablesOutput();

                    // Columns by position: owner, table, subpartition name, and high value as an
                    // ISO string. The high value is only logged.
                    vo.setTableOwner(result.getString(1));
                    vo.setTableName(result.getString(2));
                    vo.setDropSubretentionName(result.getString(3));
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
                // Closed after all rows are read; a null cursor yields an empty list.
                result.close();

            } else {

                logger.info("Debug Info: NewSubretentionValueHelper.retrieveDropSubpartitionCandidates: result is NULL");

            }

        } catch (JDBCException e) {

            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error invoking: OUAF_ILM.drop_subpartition_candidates");
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Parameters");
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Table Owner = " + tableOwner);
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Table Name = " + tableName);
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Drop Subretention Value = " + dropSubretentionValue);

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

        // Empty when the cursor was null or had no rows.
        return output;

    }   // END retrieveDropSubpartitionCandidates()


	/**
	 * Method that checks if data exists in the subpartition
     *
	 * @param connection 
	 * @param tableOwner Table Owner
	 * @param tableName Table Name
	 * @param dropSubpartitionName Drop Subpartition Name
	 */	

	private long checkIfDataExistsInSubpartition(Connection connection, String tableOwner, String tableName, String dropSubpartitionName)
    throws SQLException {

        // Calls check_data_in_subpartition and returns its VARCHAR out value parsed as a long.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.checkIfDataExistsInSubpartition");

        logger.info(this.batchControl + "-" + this.batchRun + ":**************************************************");
        logger.info(this.batchControl + "-" + this.batchRun + ": Check If Data Exists In Subpartition");
        logger.info(this.batchControl + "-" + this.batchRun + ": OUAF_ILM.check_data_in_subpartition");
        logger.info(this.batchControl + "-" + this.batchRun + ": Parameters");
        // Table Owner: String variable, passed as an input parameter
	    logger.info(this.batchControl + "-" + this.batchRun + ": Table Owner: " + tableOwner);
        // Table Name: String variable, passed as an input parameter
	    logger.info(this.batchControl + "-" + this.batchRun + ": Table Name: " + tableName);
        // Drop Subpartition Name: String variable, passed as an input parameter
	    logger.info(this.batchControl + "-" + this.batchRun + ": Drop Subpartition Name: " + dropSubpartitionName);

        long count = 0;
        String output = new String();
        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.check_data_in_subpartition(?,?,?,?) }");
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);
        proc.setString(3, dropSubpartitionName);
        proc.registerOutParameter (4, Types.VARCHAR);

        try {

            proc.execute();
            output = (String) proc.getObject(4);
            // Null counts as no data, which leads the caller to drop the subpartition. Non-numeric
            // text throws NumberFormatException.
            if (output == null) {
                count = 0;
            } else {
                count = Long.parseLong(output.trim());
            }

            logger.info("Debug Info: NewSubretentionValueHelper.checkIfDataExistsInSubpartition: invoked.");

        } catch (JDBCException e) {

            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error invoking: OUAF_ILM.check_data_in_subpartition");
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Input parameters");
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Table Owner: " + tableOwner);
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Table Name: " + tableName);
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Drop Subpartition Name: " + dropSubpartitionName);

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

        // The caller drops the subpartition when this is 0 or below.
        return count;

    }   // END checkIfDataExistsInSubpartition()


	/**
	 * Drop a subpartition for the table
	 * @param connection 
	 * @param tableOwner Table Owner
	 * @param tableName Table Name
	 * @param subPartitionName Subpartition Name
	 */	

	private void dropSubpartition(Connection connection, String tableOwner, String tableName, String subPartitionName)

    throws SQLException {

        // Runs drop_subpartition with owner, table and subpartition name. It is reached only for
        // candidates whose data count was 0 or below.
        logger.info("Debug Info: ##################################################################################");
        logger.info("Debug Info: ENTERED NewSubretentionValueHelper.dropSubpartition");

    	logger.info(this.batchControl + "-" + this.batchRun + ":**************************************************");
    	logger.info(this.batchControl + "-" + this.batchRun + ": OUAF_ILM.drop_subpartition");
    	logger.info(this.batchControl + "-" + this.batchRun + ": Parameters");
    	logger.info(this.batchControl + "-" + this.batchRun + ": Table Owner = " + tableOwner);
    	logger.info(this.batchControl + "-" + this.batchRun + ": Table Name = " + tableName);
    	logger.info(this.batchControl + "-" + this.batchRun + ": Subpartition Name = " + subPartitionName);

        CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.drop_subpartition(?,?,?) }");
        proc.setString(1, tableOwner);
        proc.setString(2, tableName);
        proc.setString(3, subPartitionName);

        logger.info("Debug Info: NewSubretentionValueHelper.dropSubpartition: call OUAF_ILM.drop_subpartition(" + tableOwner + "," + tableName + "," + subPartitionName + ")");

        try {

            proc.execute();

            logger.info("Debug Info: NewSubretentionValueHelper.dropSubpartition: EXECUTED !!!");

        } catch (JDBCException e) {

            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error invoking: OUAF_ILM.drop_subpartition");
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Error error code: " + e.getErrorCode());
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Parameters");
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Table Owner = " + tableOwner);
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Table Name = " + tableName);
            logger.info(this.batchControl + "-" + this.batchRun + ": ERROR - Subpartition Name = " + subPartitionName);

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

            // A failure stops the drop loop, so any remaining candidates of this table and later
            // tables are left as they are.
            throw LoggedException.wrap(logger, message.toString(), e);

        } finally {

            proc.close();

        }

    }   // END dropSubpartition()


	/**
	 * Holds the values returned by the OUAF_ILM procedures.
	 */	

	private class VariablesOutput {

		// Table Owner: String variable.
        private String tableOwner;

        // Table Name: String variable.
        private String tableName;

        // NEW SUBRETENTION VALUE
        private Integer newSubretentionValue;

        // PARTITION NAME
        private String partitionName;

        // NEW SUBPARTITION NAME
        private String newSubpartitionName;

        // SPLIT SUBPARTITION NAME
        private String splitSubpartitionName;

        // NEW SUBPARTITION HIGH VALUE
        private Integer newSubpartitionHighValue;

        // SUBPARTITION TABLESPACE NAME
        private String subpartitionTablespaceName;

        // STATS COPY SUBPARTITION NAME
        private String statsCopySubpartitionName;

        // Drop Subretention Value: String variable.
        private String dropSubretentionValue;

        // Drop Subretention Name: String variable.
        private String dropSubretentionName;

        // High Value: DateTime variable.
        private DateTime highValue;

        // SubpartitionName: String variable.
        private String subpartitionName;

        // INDEX NAME: String variable.
        private String indexName;

        // SPLIT SUBRETENTION VALUE
        private String splitSubretentionValue;

        /**
         * Set only from get_subpartition_info and drop_subpartition_candidates rows. The copy data
         * check, the data check and the drop read it instead of the owner handed down from
         * execute.
         */
        public String getTableOwner() {

            return tableOwner;

		}

        public void setTableOwner(String tableOwner) {

            this.tableOwner = tableOwner;

		}

        /**
         * Set by most cursor readers. Rows from split_subpart_query and
         * chk_unusab_global_indx_part leave it null.
         */
        public String getTableName() {

            return tableName;

		}

        public void setTableName(String tableName) {

            this.tableName = tableName;

		}

        /**
         * Set from an ISO string by the split and drop candidate readers; this class only logs it.
         */
        public DateTime getHighValue() {

            return highValue;

		}

        public void setHighValue(DateTime highValue) {

            this.highValue = highValue;

		}

        /**
         * Holds 0 instead of null when the add query column was NULL, which keeps the later setInt
         * unboxing from throwing.
         */
        public Integer getNewSubretentionValue() {

            return newSubretentionValue;

		}

        public void setNewSubretentionValue(Integer newSubretentionValue) {

            this.newSubretentionValue = newSubretentionValue;

		}

        /**
         * Filled from split_subpart_query, get_subpartition_info and chk_unusab_global_indx_part.
         * For the last one it holds an index partition name.
         */
        public String getPartitionName() {

            return partitionName;

		}

        public void setPartitionName(String partitionName) {

            this.partitionName = partitionName;

		}

        /**
         * Name given to create_subpartition for the new subpartition and used as the target of the
         * first statistics copy.
         */
        public String getNewSubpartitionName() {

            return newSubpartitionName;

		}

        public void setNewSubpartitionName(String newSubpartitionName) {

            this.newSubpartitionName = newSubpartitionName;

		}

        /**
         * Used three times per created subpartition: for the row count, as the split argument of
         * create_subpartition, and as the target of the second statistics copy.
         */
        public String getSplitSubpartitionName() {

            return splitSubpartitionName;

		}

        public void setSplitSubpartitionName(String splitSubpartitionName) {

            this.splitSubpartitionName = splitSubpartitionName;

		}

        /**
         * Comes from getInt, so a SQL NULL arrives as 0.
         */
        public Integer getNewSubpartitionHighValue() {

            return newSubpartitionHighValue;

		}

        public void setNewSubpartitionHighValue(Integer newSubpartitionHighValue) {

            this.newSubpartitionHighValue = newSubpartitionHighValue;

		}

        /**
         * Passed unchanged as the sixth argument of create_subpartition.
         */
        public String getSubpartitionTablespaceName() {

            return subpartitionTablespaceName;

		}

        public void setSubpartitionTablespaceName(String subpartitionTablespaceName) {

            this.subpartitionTablespaceName = subpartitionTablespaceName;

		}

        /**
         * Source subpartition for both statistics copies and the subject of the copy data check.
         */
        public String getStatsCopySubpartitionName() {

            return statsCopySubpartitionName;

		}

        public void setStatsCopySubpartitionName(String statsCopySubpartitionName) {

            this.statsCopySubpartitionName = statsCopySubpartitionName;

		}

        /**
         * Kept as a string from the drop queries, with "0" for NULL. It is parsed to an int only
         * in retrieveDropSubpartitionCandidates.
         */
        public String getDropSubretentionValue() {

            return dropSubretentionValue;

		}

        public void setDropSubretentionValue(String dropSubretentionValue) {

            this.dropSubretentionValue = dropSubretentionValue;

		}

        /**
         * Holds the subpartition name read from column 3 of drop_subpartition_candidates, which is
         * then checked for data and possibly dropped.
         */
        public String getDropSubretentionName() {

            return dropSubretentionName;

		}

        public void setDropSubretentionName(String dropSubretentionName) {

            this.dropSubretentionName = dropSubretentionName;

		}

        /**
         * Set only from chk_unusab_local_indx_subprt rows and read only by the local index
         * rebuild.
         */
        public String getSubpartitionName() {

            return subpartitionName;

		}

        public void setSubpartitionName(String subpartitionName) {

            this.subpartitionName = subpartitionName;

		}

        /**
         * Set only from chk_unusab_global_indx_part rows and read only by the global index
         * rebuild.
         */
        public String getIndexName() {

            return indexName;

		}

        public void setIndexName(String indexName) {

            this.indexName = indexName;

		}

        /**
         * Trimmed text from split_subpart_query, or an empty string for NULL. It is passed on as a
         * string to get_subpartition_info.
         */
        public String getSplitSubretentionValue() {

            return splitSubretentionValue;

		}

        public void setSplitSubretentionValue(String splitSubretentionValue) {

            this.splitSubretentionValue = splitSubretentionValue;

		}

	} // END VariablesOutput

}
