/*
 * Adds monthly partitions to database tables by driving a set of OUAF_ILM stored procedures over
 * one JDBC connection, one table at a time. execute checks the owner and the degree of
 * parallelism, asks the database which tables need a partition for each date in the requested
 * range, and hands each selected row to doAdd. doAdd picks one of three add routines from the
 * row's method code; each routine gathers split variables, creates the target tablespace when it
 * is missing, splits a partition, moves or compresses dependent objects, and ends in
 * doFinalRoutines, which rebuilds unusable indexes and copies statistics into the new partitions.
 * The batch control and run values read in execute prefix most log lines, and VariablesOutput
 * carries cursor rows between the steps.
 */
package com.norritec.d1.domain.common.ilmAutomation.routines;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.support.context.ConnectionWork;
import com.norritec.d1.domain.common.ilmAutomation.data.AddPartitionHelperInputData;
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

public class AddPartitionHelper extends ConnectionWork {

    /**
     * Shared by every instance and passed to each LoggedException.wrap call, so the wrapped errors
     * and the progress lines end up in the same log.
     */
    public static final Logger logger = LoggerFactory.getLogger(AddPartitionHelper.class);
    
    /**
     * Upper limit for the DOP input; execute parses the DOP string to a long and compares it with
     * this value, so "64" is accepted and "65" stops the run before any table is touched.
     */
    private static final long	DOP_MAX_VALUE 			= 64;
    
    /**
     * Holds every run setting used below: owner, start and end dates, optional table filter, DOP
     * and data file location. Set once by the constructor and only read afterward.
     */
    private AddPartitionHelperInputData		input;
    /**
     * Log prefix values; they stay null until execute assigns them, and every helper that uses
     * them is private and reached only from execute, so helper log lines carry the current run's
     * values.
     */
    private String 							batchControl;
    private String 							batchRun;

    /**
     * Stores the input reference without checking it; a missing input or missing fields first
     * surface as exceptions inside execute.
     */
    public AddPartitionHelper(AddPartitionHelperInputData parmInputData) {
	this.input = parmInputData;
    }
    
    public void execute(Connection parmConnection) throws SQLException {
	
    	// The prefix fields are filled before the first log line and before the owner call, so
    	// even an owner failure is logged with the batch control and run values.
    	batchControl 	= this.input.getBatchControl();
    	batchRun 		= this.input.getBatchRun();
    	
	// After the banner, the owner check is the first database call; any JDBCException it raises is
	// logged and wrapped, and the run stops before the DOP is checked or any table is listed.
	logger.info(batchControl + "-" + batchRun + ":==========================================================================================================");
	logger.info(batchControl + "-" + batchRun + ": Execution Start");
	logger.info(batchControl + "-" + batchRun + ":==========================================================================================================");

	//validate table owner
	
	retrieveTableOwner(parmConnection, this.input.getTableOwner());

	// Long.valueOf parses the DOP text, so a null or non-numeric value throws
	// NumberFormatException here instead of the message below. Only the upper bound is tested: "8"
	// passes, "128" fails with the wrapped message, and a negative value also passes this check.
	if(Long.valueOf(this.input.getDop()) > DOP_MAX_VALUE)
    {
		// The message carries the rejected value and the limit; the new Exception only supplies a
		// stack trace at this point as the cause.
		throw LoggedException.wrap(logger, new StringBuilder()
		    .append("ERROR: INPUT DOP OF ")
		    .append(this.input.getDop())
		    .append(" IS TOO BIG: MAXIMUM ALLOWED VALUE IS ")
		    .append(DOP_MAX_VALUE)
		    .append(". ")
		    .toString(), new Exception());
    }
    	
    	// Compares the day, month and year of start and end one field at a time. When all three
    	// match, a single lookup is made for the start date itself; any difference sends the run
    	// into the month loop below, whose first lookup is one month before the start date.
    	if (this.input.getStartDate().getMonth() 	== this.input.getEndDate().getMonth() 	&& 
    	    this.input.getStartDate().getYear()		== this.input.getEndDate().getYear()	&&
    	    this.input.getStartDate().getDay()		== this.input.getEndDate().getDay()) {

		// retrieve list of tables requiring partitions

		List<VariablesOutput> output = retrieveTableForAdd(parmConnection, this.input.getTableOwner(), this.input.getStartDate().toString());

		// process Add Split Partition Operations

		for (VariablesOutput vo : output) {

		    // Table filter rule: a null or empty name list means every returned row is processed;
		    // otherwise a row is processed only when the list's contains test finds its table
		    // name. The same rule is repeated in the month loop.
		    if (this.input.getTableNames() != null && this.input.getTableNames().size() > 0) {

			if (this.input.getTableNames().contains(vo.getTableName())) {

			    // Owner, table, year, month, method code and tablespace all come from the database
			    // row; only the DOP comes from the run input.
			    doAdd(parmConnection, vo.getMethodName(), vo.getTableOwner(), vo.getTableName(), vo.getPartitionYear(), vo.getPartitionMonth(), vo.getNewTableSpaceName(), this.input.getDop());
			}

		    } else {

			// Reached when no filter is set, so every row from the lookup is handed to doAdd in
			// the order the cursor returned it.
			doAdd(parmConnection, vo.getMethodName(), vo.getTableOwner(), vo.getTableName(), vo.getPartitionYear(), vo.getPartitionMonth(), vo.getNewTableSpaceName(), this.input.getDop());
		    }
		}

	} else {

		// Range branch: the log lines below record the dates the month loop derives, which is the
		// quickest way to see why a month was or was not visited.
		logger.info(batchControl + "-" + batchRun + ": Debug Info - input.getStartDate()                        = " + this.input.getStartDate());
		// Loop trace: it keeps going while the date is in the same year as end minus one month
		// with a month number no greater than that month's, or is in an earlier year and
		// same-or-before it. Start on day 15 of month 3 and end on day 10 of month 6 of year Y
		// give lookups for months 2, 3, 4 and 5; month 5 day 15 still qualifies because only month
		// and year are compared there. Start in month 11 of Y and end in month 2 of Y+1 visit
		// months 10, 11, 12 of Y and month 1 of Y+1.
		logger.info(batchControl + "-" + batchRun + ": Debug Info - input.getStartDate().addMonths(-1)          = " + this.input.getStartDate().addMonths(-1));
	
		// Iterate through each month one-by-one
		// Start at -1 month from the start date to find a partition to split
		// Continue iterating up to -1 month from the end date
	
		for(Date partitionDate = this.input.getStartDate().addMonths(-1); 
			(partitionDate.getMonth() <= this.input.getEndDate().addMonths(-1).getMonth() && partitionDate.getYear() == this.input.getEndDate().addMonths(-1).getYear()) ||
			(partitionDate.isSameOrBefore(this.input.getEndDate().addMonths(-1)) && partitionDate.getYear() < this.input.getEndDate().addMonths(-1).getYear()); 
			partitionDate = partitionDate.addMonths(1)) {
	
			// Logged on every iteration, including values that do not change between months, so
			// each month's block in the log is self-contained.
			logger.info(batchControl + "-" + batchRun + ": Debug Info - partitionDate                               = " + partitionDate);
			logger.info(batchControl + "-" + batchRun + ": Debug Info - partitionDate.getMonth()                    = " + partitionDate.getMonth());
			logger.info(batchControl + "-" + batchRun + ": Debug Info - partitionDate.getYear()                     = " + partitionDate.getYear());
			logger.info(batchControl + "-" + batchRun + ": Debug Info - input.getEndDate()                          = " + this.input.getEndDate());
			logger.info(batchControl + "-" + batchRun + ": Debug Info - input.getEndDate().addMonths(-1)            = " + this.input.getEndDate().addMonths(-1));
			logger.info(batchControl + "-" + batchRun + ": Debug Info - input.getEndDate().addMonths(-1).getMonth() = " + this.input.getEndDate().addMonths(-1).getMonth());
			logger.info(batchControl + "-" + batchRun + ": Debug Info - input.getEndDate().addMonths(-1).getYear()  = " + this.input.getEndDate().addMonths(-1).getYear());
	
	    	// retrieve list of tables requiring partitions
	
			List<VariablesOutput> output = retrieveTableForAdd(parmConnection, this.input.getTableOwner(), partitionDate.toString());
	
			// process Add Split Partition Operations
	
	    	for (VariablesOutput vo : output) {
	
				// The filter is checked for each row of each month, so a name list narrows every
				// month's work the same way.
				if (this.input.getTableNames() != null && this.input.getTableNames().size() > 0) {
	
				    if (this.input.getTableNames().contains(vo.getTableName())) {

						doAdd(parmConnection, vo.getMethodName(), vo.getTableOwner(), vo.getTableName(), vo.getPartitionYear(), vo.getPartitionMonth(), vo.getNewTableSpaceName(), this.input.getDop());
				    }
	
				} else {
						doAdd(parmConnection, vo.getMethodName(), vo.getTableOwner(), vo.getTableName(), vo.getPartitionYear(), vo.getPartitionMonth(), vo.getNewTableSpaceName(), this.input.getDop());
			    }

			}

		} // end of for loop
		    
	} // end of else statement       
       
    } // end of execute
    
    /**
     * Routes one row to an add routine by its method code. The three tests are separate ifs over
     * six distinct codes, so at most one routine runs; a code outside them logs only the banner
     * and does nothing, and a null code throws NullPointerException at the first equals.
     */
    private void doAdd(Connection parmConnection, String parmMethodName, String parmTableOwner, String parmTableName, String parmPartitionYear, String parmPartitionMonth, String parmTableSpaceName, String parmDop) throws SQLException {
	
	logger.info(batchControl + "-" + batchRun + ":==========================================================================================================");
	logger.info(batchControl + "-" + batchRun + ": Processing - Table =" + parmTableOwner + "." + parmTableName + " Method=" + parmMethodName + " Partition Year Month= "	+ parmPartitionYear + parmPartitionMonth + " Table Space Name= "	+ parmTableSpaceName);
	logger.info(batchControl + "-" + batchRun + ":==========================================================================================================");
	
	// ADLS and AHLS go to the LOB-and-subpartition route; the add routine later picks the
	// compressed-tablespace procedure for the code that starts with AH.
	if (parmMethodName.equals("ADLS") || parmMethodName.equals("AHLS")) {
	    
	    // The data file location comes from the run input, not from the row, so all tablespaces
	    // created in one run share it.
	    addPartitionWithLOBAndSubPartition(parmConnection, this.input.getDataFileLocation(), parmTableOwner, parmTableName, parmPartitionYear, parmPartitionMonth, parmMethodName, parmTableSpaceName, parmDop);
	}

	// ADNL and AHNL take the route without LOB handling; AHNL later selects createTableSpaceHCC.
	if (parmMethodName.equals("ADNL") || parmMethodName.equals("AHNL")) {
	    
	    addPartitionWithoutLOB(parmConnection, this.input.getDataFileLocation(), parmTableOwner, parmTableName, parmPartitionYear, parmPartitionMonth, parmMethodName, parmTableSpaceName, parmDop);
	}

	// ADWL and AHWL take the route that also passes LOB column names; AHWL later selects
	// createTableSpaceHCC.
	if (parmMethodName.equals("ADWL") || parmMethodName.equals("AHWL")) {
	    
	    addPartitionWithLOB(parmConnection, this.input.getDataFileLocation(), parmTableOwner, parmTableName, parmPartitionYear, parmPartitionMonth, parmMethodName, parmTableSpaceName, parmDop);
	}
	
    }

    /**
     * Every procedure wrapper below follows this shape: prepare the call, bind inputs, register
     * any out parameter, execute inside try, read the result, and on a Hibernate JDBCException log
     * the inputs and throw a wrapped exception; finally closes the statement in every case.
     */
    private List<VariablesOutput> retrieveTableForAdd(Connection parmConnection, String parmTableOwner, String parmStartDate) throws SQLException {
	
	logger.info(batchControl + "-" + batchRun + ":**************************************************"); 
	logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.retrieve_tbl_for_add_partition");
	logger.info(batchControl + "-" + batchRun + ": Parameters");
	logger.info(batchControl + "-" + batchRun + ": Owner Name=" + parmTableOwner);
	logger.info(batchControl + "-" + batchRun + ": Start Date=" + parmStartDate);
	
	// Starts empty and is returned as is when the cursor is null or has no rows, so callers
	// iterate zero times rather than test for null.
	List<VariablesOutput> output = new ArrayList<VariablesOutput>();
	
	// Uses the JDBC escape syntax; the third placeholder is an output ref cursor, registered with
	// the Oracle driver's CURSOR type so getObject can return it as a ResultSet.
	CallableStatement proc = parmConnection.prepareCall("{ call OUAF_ILM.retrieve_tbl_for_add_partition(?,?,?) }");
	proc.setString(1,parmTableOwner);
	proc.setString(2,parmStartDate);
	proc.registerOutParameter(3, OracleTypes.CURSOR);

	try {

		proc.execute();

	    // The out parameter is read only after execute succeeds; the cast to ResultSet relies on
	    // the CURSOR registration above.
	    ResultSet result = (ResultSet) proc.getObject(3);

		// A null cursor is treated like an empty one: nothing is added and the empty list is
		// returned.
		if (result != null) {

		    while (result.next()) {

			VariablesOutput vo = new AddPartitionHelper.VariablesOutput();
			
			// Columns are read by position: owner, table, year, month, new tablespace, method
			// code. If the procedure changes its column order, these fields shift silently rather
			// than failing.
			vo.setTableOwner(result.getString(1));
			vo.setTableName(result.getString(2));
			vo.setPartitionYear(result.getString(3));
			vo.setPartitionMonth(result.getString(4));
			vo.setNewTableSpaceName(result.getString(5));
			vo.setMethodName(result.getString(6));
			
			logger.info("Debug Info: AddPartitionHelper.retrieveTableForAdd() - Table Owner = " + vo.getTableOwner());
			logger.info("Debug Info: AddPartitionHelper.retrieveTableForAdd() - Table Name = " + vo.getTableName());
			logger.info("Debug Info: AddPartitionHelper.retrieveTableForAdd() - Partition Year = " + vo.getPartitionYear());
			logger.info("Debug Info: AddPartitionHelper.retrieveTableForAdd() - Partition Month = " + vo.getPartitionMonth());
			logger.info("Debug Info: AddPartitionHelper.retrieveTableForAdd() - Table Space Name = " + vo.getNewTableSpaceName());
			logger.info("Debug Info: AddPartitionHelper.retrieveTableForAdd() - Method Name = " + vo.getMethodName());
			
		    	output.add(vo);
		    }
		   
		    // The cursor is closed only on the normal path; the statement is closed in finally
		    // whether or not an exception occurs.
		    result.close();
		}

	} catch (JDBCException e) {
	    
		logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.retrieve_tbl_for_add_partition");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
		logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Owner Name=" + parmTableOwner);
		logger.info(batchControl + "-" + batchRun + ": ERROR - Start Date=" + parmStartDate);
		
		// The message uses the line.separator system property, so its line breaks follow the
		// platform the batch runs on.
		StringBuffer message = new StringBuffer();
		
		message.append("Error invoking: OUAF_ILM.retrieve_tbl_for_add_partition");
		message.append(System.getProperty("line.separator"));
		message.append("Error error code: " + e.getErrorCode());
		message.append(System.getProperty("line.separator"));
		message.append("Input parameters: ");
		message.append(System.getProperty("line.separator"));
		message.append("Owner Name: " + parmTableOwner);
		message.append(System.getProperty("line.separator"));
		message.append("Start Date: " + parmStartDate);
		message.append(System.getProperty("line.separator"));
		
		throw LoggedException.wrap(logger, message.toString(), e);
    
	} finally {

		// Runs after a return, a wrapped throw or any other exception, so the statement is
		// released on every path out of the try.
		proc.close();
    }

	return output;
	
    }
    
    /**
     * Fetches one row per item the LOB-and-subpartition route needs; its caller reads the
     * partition-level names from the first rows that have them and then iterates every row for its
     * subpartition name.
     */
    private List<VariablesOutput> retrieveVariablesForSplitPartitionWithLOBSAndSubpartition(Connection parmConnection, String parmTableOwner, String parmTableName, String parmPartitionYear, String parmPartitionMonth) throws SQLException {
		
    logger.info(batchControl + "-" + batchRun + ":**************************************************"); 
    logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.ret_vars_for_split_and_lobs");
    logger.info(batchControl + "-" + batchRun + ": Parameters");
    logger.info(batchControl + "-" + batchRun + ": Owner Name=" + parmTableOwner);
    logger.info(batchControl + "-" + batchRun + ": Table Name=" + parmTableName);
    logger.info(batchControl + "-" + batchRun + ": Partition Year=" + parmPartitionYear);
    logger.info(batchControl + "-" + batchRun + ": Partition Month=" + parmPartitionMonth);
	
    List<VariablesOutput> output = new ArrayList<VariablesOutput>();
	
    // Four inputs and an output cursor in the fifth position; year and month are passed as the
    // strings taken from the earlier table lookup.
    CallableStatement proc = parmConnection.prepareCall("{ call OUAF_ILM.ret_vars_for_split_and_lobs(?,?,?,?,?) }");
    proc.setString(1,parmTableOwner);
    proc.setString(2,parmTableName);
    proc.setString(3,parmPartitionYear);
    proc.setString(4,parmPartitionMonth);
    proc.registerOutParameter(5, OracleTypes.CURSOR);

	try {

		proc.execute();

	    // The cursor sits in parameter 5 here, matching the registration above; reading a
	    // different index would fail at getObject.
	    ResultSet result = (ResultSet) proc.getObject(5);
	    
		if (result != null) {

		    while (result.next()) {

		    	VariablesOutput vo = new AddPartitionHelper.VariablesOutput();

				// Six columns by position: table, new partition name, new partition high value,
				// split partition name, new subpartition name and its tablespace. No owner column
				// is read, so tableOwner stays null in these rows.
				vo.setTableName(result.getString(1));
				vo.setNewPartitionName(result.getString(2));
				vo.setNewPartitionHighValue(result.getString(3));
				vo.setSplitPartitionName(result.getString(4));
				vo.setNewSubpartitionName(result.getString(5));
				vo.setNewSubpartitionTableSpaceName(result.getString(6));

		    	output.add(vo);
		    }
		   
		    result.close();
		}

	} catch (JDBCException e) {
	    
		logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.ret_vars_for_split_and_lobs");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
		logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Owner Name=" + parmTableOwner);
		logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name=" + parmTableName);
		logger.info(batchControl + "-" + batchRun + ": ERROR - Partition Year=" + parmPartitionYear);
		logger.info(batchControl + "-" + batchRun + ": ERROR - Partition Month=" + parmPartitionMonth);

		StringBuffer message = new StringBuffer();
		
		message.append("Error invoking: OUAF_ILM.ret_vars_for_split_and_lobs");
		message.append(System.getProperty("line.separator"));
		message.append("Error error code: " + e.getErrorCode());
		message.append(System.getProperty("line.separator"));
		message.append("Input parameters: ");
		message.append(System.getProperty("line.separator"));
		message.append("Owner Name: " + parmTableOwner);
		message.append(System.getProperty("line.separator"));
		message.append("Table Name: " + parmTableName);
		message.append(System.getProperty("line.separator"));
		message.append("Partition Year: " + parmPartitionYear);
		message.append(System.getProperty("line.separator"));
		message.append("Partition Month: " + parmPartitionMonth);
		message.append(System.getProperty("line.separator"));
		
		throw LoggedException.wrap(logger, message.toString(), e);
    
	} finally {

		proc.close();
    }

	return output;
	
    }

    /**
     * Fetches the split variables for both routes that split on a next value, with and without LOB
     * columns; both read the first non-empty value of each field from the returned rows.
     */
    private List<VariablesOutput> retrieveVariablesForSplitPartition(Connection parmConnection, String parmTableOwner, String parmTableName, String parmPartitionYear, String parmPartitionMonth) throws SQLException {
	
	logger.info(batchControl + "-" + batchRun + ":**************************************************");
	logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.ret_vars_for_split_part");
	logger.info(batchControl + "-" + batchRun + ": Parameters");
	logger.info(batchControl + "-" + batchRun + ": Owner Name=" + parmTableOwner);
	logger.info(batchControl + "-" + batchRun + ": Table Name=" + parmTableName);
	logger.info(batchControl + "-" + batchRun + ": Partition Year=" + parmPartitionYear);
	logger.info(batchControl + "-" + batchRun + ": Partition Month=" + parmPartitionMonth);

	List<VariablesOutput> output = new ArrayList<VariablesOutput>();
	
	// Same binding layout as the subpartition variant: owner, table, year, month, then the output
	// cursor in position 5.
	CallableStatement proc = parmConnection.prepareCall("{ call OUAF_ILM.ret_vars_for_split_part(?,?,?,?,?) }");
	proc.setString(1,parmTableOwner);
	proc.setString(2,parmTableName);
	proc.setString(3,parmPartitionYear);
	proc.setString(4,parmPartitionMonth);
	proc.registerOutParameter(5, OracleTypes.CURSOR);

	try {

		proc.execute();

	    ResultSet result = (ResultSet) proc.getObject(5);

		if (result != null) {

		    while (result.next()) {

			VariablesOutput vo = new AddPartitionHelper.VariablesOutput();

			// Seven columns by position: table, new partition name, split partition name, split
			// value, new tablespace, parent table identifier and archive tablespace. The high
			// value and subpartition fields stay null in these rows.
			vo.setTableName(result.getString(1));
			vo.setNewPartitionName(result.getString(2));
			vo.setSplitPartitionName(result.getString(3));
			vo.setSplitValue(result.getString(4));
			vo.setNewTableSpaceName(result.getString(5));
			vo.setParentTableIdendifier(result.getString(6));
			vo.setArchiveTableSpaceName(result.getString(7));

		    	output.add(vo);
		    }
		   
		    result.close();
		}

	} catch (JDBCException e) {

		logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.ret_vars_for_split_part");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
		logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Owner Name=" + parmTableOwner);
		logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name=" + parmTableName);
		logger.info(batchControl + "-" + batchRun + ": ERROR - Partition Year=" + parmPartitionYear);
		logger.info(batchControl + "-" + batchRun + ": ERROR - Partition Month=" + parmPartitionMonth);

		StringBuffer message = new StringBuffer();
		
		message.append("Error invoking: OUAF_ILM.ret_vars_for_split_part");
		message.append(System.getProperty("line.separator"));
		message.append("Error error code: " + e.getErrorCode());
		message.append(System.getProperty("line.separator"));
		message.append("Input parameters: ");
		message.append(System.getProperty("line.separator"));
		message.append("Owner Name: " + parmTableOwner);
		message.append(System.getProperty("line.separator"));
		message.append("Table Name: " + parmTableName);
		message.append(System.getProperty("line.separator"));
		message.append("Partition Year: " + parmPartitionYear);
		message.append(System.getProperty("line.separator"));
		message.append("Partition Month: " + parmPartitionMonth);
		message.append(System.getProperty("line.separator"));
		
		throw LoggedException.wrap(logger, message.toString(), e);
    
	} finally {

		proc.close();
    }

	return output;
	
    }
    
    /**
     * Returns child table names as plain strings from the first cursor column; an empty list makes
     * the move and compression loops in the add routines do nothing.
     */
    private List<String> retrieveChildTableNames(Connection parmConnection, String parmOwnerName, String parmTableName) throws SQLException {
		
    logger.info(batchControl + "-" + batchRun + ":**************************************************");
    logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.ret_child_tbl_names");
    logger.info(batchControl + "-" + batchRun + ": Parameters");
    logger.info(batchControl + "-" + batchRun + ": Owner Name=" + parmOwnerName);
    logger.info(batchControl + "-" + batchRun + ": Table Name=" + parmTableName);
	
    List<String> output = new ArrayList<String>();
	
    CallableStatement proc = parmConnection.prepareCall("{ call OUAF_ILM.ret_child_tbl_names(?,?,?) }");
    proc.setString(1,parmOwnerName);
    proc.setString(2,parmTableName);
    proc.registerOutParameter(3, OracleTypes.CURSOR);

	try {

		proc.execute();

		// The cursor is the third parameter here; its rows become the returned names in cursor
		// order.
		ResultSet result = (ResultSet) proc.getObject(3);
	    
		if (result != null) {

		    while (result.next()) {

		    	output.add(result.getString(1));
		    }
		   
		    result.close();
		}

	} catch (JDBCException e) {
	    
		logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.ret_child_tbl_names");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
		logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Owner Name=" + parmOwnerName);
		logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name=" + parmTableName);
		
		StringBuffer message = new StringBuffer();
		
		message.append("Error invoking: OUAF_ILM.ret_child_tbl_names");
		message.append(System.getProperty("line.separator"));
		message.append("Error error code: " + e.getErrorCode());
		message.append(System.getProperty("line.separator"));
		message.append("Input parameters: ");
		message.append(System.getProperty("line.separator"));
		message.append("Owner Name: " + parmOwnerName);
		message.append(System.getProperty("line.separator"));
		message.append("Table Name: " + parmTableName);
		message.append(System.getProperty("line.separator"));
		
		throw LoggedException.wrap(logger, message.toString(), e);
    
	} finally {

		proc.close();
    }

	return output;
	
    }

    /**
     * Returns the LOB column names as one VARCHAR out value, kept as the single string the
     * procedure produces and passed unchanged to the LOB procedures.
     */
    private String retrieveLOBColumnNames(Connection parmConnection, String parmOwnerName, String parmTableName) throws SQLException {
		
    logger.info(batchControl + "-" + batchRun + ":**************************************************");
    logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.ret_lob_col_names");
    logger.info(batchControl + "-" + batchRun + ": Parameters");
    logger.info(batchControl + "-" + batchRun + ": Owner Name=" + parmOwnerName);
    logger.info(batchControl + "-" + batchRun + ": Table Name=" + parmTableName);

    String output = new String();

    CallableStatement proc = parmConnection.prepareCall("{ call OUAF_ILM.ret_lob_col_names(?,?,?) }");
    proc.setString(1,parmOwnerName);
    proc.setString(2,parmTableName);
    // Registered as VARCHAR, so the result is one string rather than a cursor; a SQL NULL comes
    // back as a Java null and replaces the initial empty string.
    proc.registerOutParameter(3, Types.VARCHAR);

	try {

		proc.execute();

		output = (String) proc.getObject(3);

	} catch (JDBCException e) {
	    
		logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.ret_lob_col_names");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
		logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Owner Name=" + parmOwnerName);
		logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name=" + parmTableName);
		
		StringBuffer message = new StringBuffer();
		
		message.append("Error invoking: OUAF_ILM.ret_lob_col_names");
		message.append(System.getProperty("line.separator"));
		message.append("Error error code: " + e.getErrorCode());
		message.append(System.getProperty("line.separator"));
		message.append("Input parameters: ");
		message.append(System.getProperty("line.separator"));
		message.append("Owner Name: " + parmOwnerName);
		message.append(System.getProperty("line.separator"));
		message.append("Table Name: " + parmTableName);
		message.append(System.getProperty("line.separator"));
		
		throw LoggedException.wrap(logger, message.toString(), e);
    
	} finally {

		proc.close();
    }

	return output;
	
    }

    /**
     * Creates a tablespace through a procedure that receives only the name and the data file
     * location; the statement text in the log is assembled here for the log alone and is not sent
     * to the database.
     */
    private void createTableSpace(Connection parmConnection, String parmTableSpaceName, String parmDataFileLocation) throws SQLException {
	
	logger.info(batchControl + "-" + batchRun + ":**************************************************");
	logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.create_tblspace");
	logger.info(batchControl + "-" + batchRun + ": Parameters");
	logger.info(batchControl + "-" + batchRun + ": Tablespace Name=" + parmTableSpaceName);
	logger.info(batchControl + "-" + batchRun + ": Data File Location=" + parmDataFileLocation);
	// In the logged text the location is joined to the name with no separator, so a location LOC/
	// and a name TS_A read as LOC/TS_A.dbf; a location without a trailing separator would show the
	// two run together.
	logger.info(batchControl + "-" + batchRun + ": CREATE BIGFILE TABLESPACE " + parmTableSpaceName + " DATAFILE '" + parmDataFileLocation+ parmTableSpaceName + ".dbf' SIZE 50M AUTOEXTEND ON MAXSIZE UNLIMITED "
		+ "ENCRYPTION USING 'AES256' DEFAULT ROW STORE COMPRESS ADVANCED STORAGE(ENCRYPT)");
	
	CallableStatement proc = parmConnection.prepareCall("{ call OUAF_ILM.create_tblspace(?,?) }");
	proc.setString(1,parmTableSpaceName);
	proc.setString(2,parmDataFileLocation);

	try {

		proc.execute();

	} catch (JDBCException e) {

		logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.create_tblspace");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
		logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Tablespace Name=" + parmTableSpaceName);
		logger.info(batchControl + "-" + batchRun + ": ERROR - Data File Location=" + parmDataFileLocation);

		StringBuffer message = new StringBuffer();
		
		message.append("Error invoking: OUAF_ILM.create_tblspace");
		message.append(System.getProperty("line.separator"));
		message.append("Error error code: " + e.getErrorCode());
		message.append(System.getProperty("line.separator"));
		message.append("Input parameters: ");
		message.append(System.getProperty("line.separator"));
		message.append("Table Space Name: " + parmTableSpaceName);
		message.append(System.getProperty("line.separator"));
		message.append("Data File Location: " + parmDataFileLocation);
		message.append(System.getProperty("line.separator"));
		
		throw LoggedException.wrap(logger, message.toString(), e);
    
	} finally {

		proc.close();
    }

    }

    /**
     * Same call shape as createTableSpace but through create_tblspace_hcc; the logged clause shows
     * column-store compression for query high in place of advanced row-store compression.
     */
    private void createTableSpaceHCC(Connection parmConnection, String parmTableSpaceName, String parmDataFileLocation) throws SQLException {

	logger.info(batchControl + "-" + batchRun + ":**************************************************");
	logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.create_tblspace_hcc");
	logger.info(batchControl + "-" + batchRun + ": Parameters");
	logger.info(batchControl + "-" + batchRun + ": Tablespace Name=" + parmTableSpaceName);
	logger.info(batchControl + "-" + batchRun + ": Data File Location=" + parmDataFileLocation);
	logger.info(batchControl + "-" + batchRun + ": CREATE BIGFILE TABLESPACE " + parmTableSpaceName + " DATAFILE '" + parmDataFileLocation+ parmTableSpaceName + ".dbf' SIZE 50M AUTOEXTEND ON MAXSIZE UNLIMITED "
		+ "ENCRYPTION USING 'AES256' DEFAULT COLUMN STORE COMPRESS FOR QUERY HIGH STORAGE(ENCRYPT)");

	CallableStatement proc = parmConnection.prepareCall("{ call OUAF_ILM.create_tblspace_hcc(?,?) }");
	proc.setString(1,parmTableSpaceName);
	proc.setString(2,parmDataFileLocation);

	try {

		proc.execute();

	} catch (JDBCException e) {

		logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.create_tblspace_hcc");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
		logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Tablespace Name=" + parmTableSpaceName);
		logger.info(batchControl + "-" + batchRun + ": ERROR - Data File Location=" + parmDataFileLocation);

		StringBuffer message = new StringBuffer();
		
		message.append("Error invoking: OUAF_ILM.create_tblspace_hcc");
		message.append(System.getProperty("line.separator"));
		message.append("Error error code: " + e.getErrorCode());
		message.append(System.getProperty("line.separator"));
		message.append("Input parameters: ");
		message.append(System.getProperty("line.separator"));
		message.append("Table Space Name: " + parmTableSpaceName);
		message.append(System.getProperty("line.separator"));
		message.append("Data File Location: " + parmDataFileLocation);
		message.append(System.getProperty("line.separator"));
		
		throw LoggedException.wrap(logger, message.toString(), e);
    
	} finally {

		proc.close();
    }

    }
    
    /**
     * Splits for the LOB-and-subpartition route, binding owner, table, partition to split, high
     * value for the new partition, new partition name and DOP. No tablespace is bound; that route
     * moves the new subpartitions into the tablespace afterward.
     */
    private void addPartitionUsingSplitOnMax(Connection parmConnection, String parmOwnerName, String parmTableName, String parmSplitPatitionName, String parmNewPartitionHighValue, String parmNewPartitionName, String dop) throws SQLException {
	
	logger.info(batchControl + "-" + batchRun + ":**************************************************");
	logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.add_partition_max");
	logger.info(batchControl + "-" + batchRun + ": Parameters");
	logger.info(batchControl + "-" + batchRun + ": Owner Name=" + parmOwnerName);
	logger.info(batchControl + "-" + batchRun + ": Table Name=" + parmTableName);
	logger.info(batchControl + "-" + batchRun + ": Split Partition Name=" + parmSplitPatitionName);
	logger.info(batchControl + "-" + batchRun + ": High Value=" + parmNewPartitionHighValue);
	logger.info(batchControl + "-" + batchRun + ": New Partition Name=" + parmNewPartitionName);
	logger.info(batchControl + "-" + batchRun + ": DOP=" + dop);

	CallableStatement proc = parmConnection.prepareCall("{ call OUAF_ILM.add_partition_max(?,?,?,?,?,?) }");
	proc.setString(1,parmOwnerName);
	proc.setString(2,parmTableName);
	proc.setString(3,parmSplitPatitionName);
	proc.setString(4,parmNewPartitionHighValue);
	proc.setString(5,parmNewPartitionName);
	// The DOP is passed as the same string the run received; execute has already checked it is
	// numeric and at most 64.
	proc.setString(6,dop);

	try {

		proc.execute();

	} catch (JDBCException e) {

		logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.add_partition_max");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
		logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Owner Name=" + parmOwnerName);
		logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name=" + parmTableName);
		logger.info(batchControl + "-" + batchRun + ": ERROR - Split Partition Name=" + parmSplitPatitionName);
		logger.info(batchControl + "-" + batchRun + ": ERROR - High Value=" + parmNewPartitionHighValue);
		logger.info(batchControl + "-" + batchRun + ": ERROR - New Partition Name=" + parmNewPartitionName);
		logger.info(batchControl + "-" + batchRun + ": ERROR - DOP=" + dop);
		
		StringBuffer message = new StringBuffer();
		
		message.append("Error invoking: OUAF_ILM.add_partition_max");
		message.append(System.getProperty("line.separator"));
		message.append("Error error code: " + e.getErrorCode());
		message.append(System.getProperty("line.separator"));
		message.append("Input parameters: ");
		message.append(System.getProperty("line.separator"));
		message.append("Owner Name: " + parmOwnerName);
		message.append(System.getProperty("line.separator"));
		message.append("Table Name: " + parmTableName);
		message.append(System.getProperty("line.separator"));
		message.append("Split Partition Name: " + parmSplitPatitionName);
		message.append(System.getProperty("line.separator"));
		message.append("New PArtition High Value: " + parmNewPartitionHighValue);
		message.append(System.getProperty("line.separator"));
		message.append("New Partition Name: " + parmNewPartitionName);
		message.append(System.getProperty("line.separator"));
		message.append("DOP: " + dop);
		message.append(System.getProperty("line.separator"));
		
		throw LoggedException.wrap(logger, message.toString(), e);
    
	} finally {

		proc.close();
    }
	
    }

    /**
     * Splits for the route without LOB columns, binding the partition to split, the split value,
     * the new partition name and the tablespace for it, so the new partition is placed during the
     * split itself.
     */
    private void addPartitionUsingSplitOnNextValue(Connection parmConnection, String parmOwnerName, String parmTableName, String parmSplitPatitionName, String parmSplitValue, String parmNewPartitionName, String parmNewPartitionTableSpaceName, String dop) throws SQLException {
	
	logger.info(batchControl + "-" + batchRun + ":**************************************************");
	logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.add_partition_no_lob");
	logger.info(batchControl + "-" + batchRun + ": Parameters");
	logger.info(batchControl + "-" + batchRun + ": Owner Name=" + parmOwnerName);
	logger.info(batchControl + "-" + batchRun + ": Table Name=" + parmTableName);
	logger.info(batchControl + "-" + batchRun + ": Split Partition Name=" + parmSplitPatitionName);
	logger.info(batchControl + "-" + batchRun + ": Split Value=" + parmSplitValue);
	logger.info(batchControl + "-" + batchRun + ": New Partition Name=" + parmNewPartitionName);
	logger.info(batchControl + "-" + batchRun + ": New Tablespace Name=" + parmNewPartitionTableSpaceName);
	logger.info(batchControl + "-" + batchRun + ": DOP=" + dop);
	
	CallableStatement proc = parmConnection.prepareCall("{ call OUAF_ILM.add_partition_no_lob(?,?,?,?,?,?,?) }");
	proc.setString(1,parmOwnerName);
	proc.setString(2,parmTableName);
	proc.setString(3,parmSplitPatitionName);
	proc.setString(4,parmSplitValue);
	proc.setString(5,parmNewPartitionName);
	proc.setString(6,parmNewPartitionTableSpaceName);
	proc.setString(7,dop);

	try {

		proc.execute();

	} catch (JDBCException e) {

		logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.add_partition_no_lob");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
		logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Owner Name=" + parmOwnerName);
		logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name=" + parmTableName);
		logger.info(batchControl + "-" + batchRun + ": ERROR - Split Partition Name=" + parmSplitPatitionName);
		logger.info(batchControl + "-" + batchRun + ": ERROR - Split Value=" + parmSplitValue);
		logger.info(batchControl + "-" + batchRun + ": ERROR - New Partition Name=" + parmNewPartitionName);
		logger.info(batchControl + "-" + batchRun + ": ERROR - New Tablespace Name=" + parmNewPartitionTableSpaceName);
		logger.info(batchControl + "-" + batchRun + ": ERROR - DOP=" + dop);
				
		StringBuffer message = new StringBuffer();
		
		message.append("Error invoking: OUAF_ILM.add_partition_no_lob");
		message.append(System.getProperty("line.separator"));
		message.append("Error error code: " + e.getErrorCode());
		message.append(System.getProperty("line.separator"));
		message.append("Input parameters: ");
		message.append(System.getProperty("line.separator"));
		message.append("Owner Name: " + parmOwnerName);
		message.append(System.getProperty("line.separator"));
		message.append("Table Name: " + parmTableName);
		message.append(System.getProperty("line.separator"));
		message.append("Split Partition Name: " + parmSplitPatitionName);
		message.append(System.getProperty("line.separator"));
		message.append("Split Value: " + parmSplitValue);
		message.append(System.getProperty("line.separator"));
		message.append("New Partition Name: " + parmNewPartitionName);
		message.append(System.getProperty("line.separator"));
		message.append("New Partition Table Space Name: " + parmNewPartitionTableSpaceName);
		message.append(System.getProperty("line.separator"));
		message.append("DOP: " + dop);
		message.append(System.getProperty("line.separator"));
		
		throw LoggedException.wrap(logger, message.toString(), e);
    
	} finally {

		proc.close();
    }

    }

    /**
     * Same as addPartitionUsingSplitOnNextValue with one more argument, the LOB column string,
     * bound in position 7 so the DOP moves to position 8.
     */
    private void addPartitionUsingSplitOnNextValueWithLob(Connection parmConnection, String parmOwnerName, String parmTableName, String parmSplitPatitionName, String parmSplitValue, String parmNewPartitionName, String parmNewPartitionTableSpaceName, String parmLobColumns, String dop) throws SQLException {
	
	logger.info(batchControl + "-" + batchRun + ":**************************************************");
	logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.add_partition_with_lob");
	logger.info(batchControl + "-" + batchRun + ": Parameters");
	logger.info(batchControl + "-" + batchRun + ": Owner Name=" + parmOwnerName);
	logger.info(batchControl + "-" + batchRun + ": Table Name=" + parmTableName);
	logger.info(batchControl + "-" + batchRun + ": Split Partition Name=" + parmSplitPatitionName);
	logger.info(batchControl + "-" + batchRun + ": Split Value=" + parmSplitValue);
	logger.info(batchControl + "-" + batchRun + ": New Partition Name=" + parmNewPartitionName);
	logger.info(batchControl + "-" + batchRun + ": New Tablespace Name=" + parmNewPartitionTableSpaceName);
	logger.info(batchControl + "-" + batchRun + ": LOB Columns=" + parmLobColumns);
	logger.info(batchControl + "-" + batchRun + ": DOP=" + dop);
	
	CallableStatement proc = parmConnection.prepareCall("{ call OUAF_ILM.add_partition_with_lob(?,?,?,?,?,?,?,?) }");
	proc.setString(1,parmOwnerName);
	proc.setString(2,parmTableName);
	proc.setString(3,parmSplitPatitionName);
	proc.setString(4,parmSplitValue);
	proc.setString(5,parmNewPartitionName);
	proc.setString(6,parmNewPartitionTableSpaceName);
	// The LOB column string is passed exactly as ret_lob_col_names returned it, null included.
	proc.setString(7,parmLobColumns);
	proc.setString(8,dop);

	try {

		proc.execute();

	} catch (JDBCException e) {

		logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.add_partition_with_lob");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
		logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Owner Name=" + parmOwnerName);
		logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name=" + parmTableName);
		logger.info(batchControl + "-" + batchRun + ": ERROR - Split Partition Name=" + parmSplitPatitionName);
		logger.info(batchControl + "-" + batchRun + ": ERROR - Split Value=" + parmSplitValue);
		logger.info(batchControl + "-" + batchRun + ": ERROR - New Partition Name=" + parmNewPartitionName);
		logger.info(batchControl + "-" + batchRun + ": ERROR - New Tablespace Name=" + parmNewPartitionTableSpaceName);
		logger.info(batchControl + "-" + batchRun + ": ERROR - LOB Columns=" + parmLobColumns);
		logger.info(batchControl + "-" + batchRun + ": ERROR - DOP=" + dop);
				
		StringBuffer message = new StringBuffer();
		
		message.append("Error invoking: OUAF_ILM.add_partition_with_lob");
		message.append("Error error code: " + e.getErrorCode());
		message.append("Input parameters: ");
		message.append("Owner Name: " + parmOwnerName);
		message.append("Table Name: " + parmTableName);
		message.append("Split Partition Name: " + parmSplitPatitionName);
		message.append("Split Value: " + parmSplitValue);
		message.append("New Partition Name: " + parmNewPartitionName);
		message.append("New Partition Table Space Name: " + parmNewPartitionTableSpaceName);
		message.append("LOB Columns: " + parmLobColumns);
		message.append("DOP: " + dop);
		message.append(System.getProperty("line.separator"));
		
		throw LoggedException.wrap(logger, message.toString(), e);
    
	} finally {

		proc.close();
    }

    }

    /**
     * Moves one new subpartition and the listed LOB columns into the given tablespace; the
     * LOB-and-subpartition route calls it once per variables row after the split.
     */
    private void moveSubpartitionAndLob(Connection parmConnection, String parmOwnerName, String parmTableName, String parmNewSubpartitionName, String parmNewSubpartitionTableSpaceName, String parmLobColumns) throws SQLException {
	
	logger.info(batchControl + "-" + batchRun + ":**************************************************");
	logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.move_subpartition_and_lob");
	logger.info(batchControl + "-" + batchRun + ": Parameters");
	logger.info(batchControl + "-" + batchRun + ": Owner Name=" + parmOwnerName);
	logger.info(batchControl + "-" + batchRun + ": Table Name=" + parmTableName);
	logger.info(batchControl + "-" + batchRun + ": New Subpartition Name=" + parmNewSubpartitionName);
	logger.info(batchControl + "-" + batchRun + ": New Tablespace Name=" + parmNewSubpartitionTableSpaceName);
	logger.info(batchControl + "-" + batchRun + ": LOB Columns=" + parmLobColumns);
	
	CallableStatement proc = parmConnection.prepareCall("{ call OUAF_ILM.move_subpartition_and_lob(?,?,?,?,?) }");
	proc.setString(1,parmOwnerName);
	proc.setString(2,parmTableName);
	proc.setString(3,parmNewSubpartitionName);
	proc.setString(4,parmNewSubpartitionTableSpaceName);
	proc.setString(5,parmLobColumns);

	try {

		proc.execute();

	} catch (JDBCException e) {

		logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.move_subpartition_and_lob");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
		logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Owner Name=" + parmOwnerName);
		logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name=" + parmTableName);
		logger.info(batchControl + "-" + batchRun + ": ERROR - New Subpartition Name=" + parmNewSubpartitionName);
		logger.info(batchControl + "-" + batchRun + ": ERROR - New Tablespace Name=" + parmNewSubpartitionTableSpaceName);
		logger.info(batchControl + "-" + batchRun + ": ERROR - LOB Columns=" + parmLobColumns);
				
		StringBuffer message = new StringBuffer();
		
		message.append("Error invoking: OUAF_ILM.move_subpartition_and_lob");
		message.append(System.getProperty("line.separator"));
		message.append("Error error code: " + e.getErrorCode());
		message.append(System.getProperty("line.separator"));
		message.append("Input parameters: ");
		message.append(System.getProperty("line.separator"));
		message.append("Owner Name: " + parmOwnerName);
		message.append(System.getProperty("line.separator"));
		message.append("Table Name: " + parmTableName);
		message.append(System.getProperty("line.separator"));
		message.append("New Subpartition Name: " + parmNewSubpartitionName);
		message.append(System.getProperty("line.separator"));
		message.append("New Subpartition Table Space: " + parmNewSubpartitionTableSpaceName);
		message.append(System.getProperty("line.separator"));
		message.append("LOB Columns: " + parmLobColumns);
		message.append(System.getProperty("line.separator"));
		
		throw LoggedException.wrap(logger, message.toString(), e);
    
	} finally {

		proc.close();
    }

    }

    /**
     * Moves one child table's part for a new subpartition into the given tablespace. The procedure
     * has no out parameter, so the returned string is the empty string created below in every
     * case.
     */
    private String moveChildTablesIntoNewTableSpace(Connection parmConnection, String parmOwnerName, String parmChildTableName, String parmNewSubpartitionName, String parmNewSubpartitionTableSpaceName) throws SQLException {
	
	logger.info(batchControl + "-" + batchRun + ":**************************************************");
	logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.move_child_tables");
	logger.info(batchControl + "-" + batchRun + ": Parameters");
	logger.info(batchControl + "-" + batchRun + ": Owner Name=" + parmOwnerName);
	logger.info(batchControl + "-" + batchRun + ": Child Table Name=" + parmChildTableName);
	logger.info(batchControl + "-" + batchRun + ": New Subpartition Name=" + parmNewSubpartitionName);
	logger.info(batchControl + "-" + batchRun + ": New Tablespace Name=" + parmNewSubpartitionTableSpaceName);

	String output = new String();

	CallableStatement proc = parmConnection.prepareCall("{ call OUAF_ILM.move_child_tables(?,?,?,?) }");
	proc.setString(1,parmOwnerName);
	proc.setString(2,parmChildTableName);
	proc.setString(3,parmNewSubpartitionName);
	proc.setString(4,parmNewSubpartitionTableSpaceName);

	try {

		proc.execute();
	    
	} catch (JDBCException e) {
    
		logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.move_child_tables");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
		logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Owner Name=" + parmOwnerName);
		logger.info(batchControl + "-" + batchRun + ": ERROR - Child Table Name=" + parmChildTableName);
		logger.info(batchControl + "-" + batchRun + ": ERROR - New Subpartition Name=" + parmNewSubpartitionName);
		logger.info(batchControl + "-" + batchRun + ": ERROR - New Tablespace Name=" + parmNewSubpartitionTableSpaceName);
				
		StringBuffer message = new StringBuffer();
		
		message.append("Error invoking: OUAF_ILM.move_child_tables");
		message.append(System.getProperty("line.separator"));
		message.append("Error error code: " + e.getErrorCode());
		message.append(System.getProperty("line.separator"));
		message.append("Input parameters: ");
		message.append(System.getProperty("line.separator"));
		message.append("Owner Name: " + parmOwnerName);
		message.append(System.getProperty("line.separator"));
		message.append("Table Name: " + parmChildTableName);
		message.append(System.getProperty("line.separator"));
		message.append("New Subpartition Name: " + parmNewSubpartitionName);
		message.append(System.getProperty("line.separator"));
		message.append("New Subpartition Table Space: " + parmNewSubpartitionTableSpaceName);
		message.append(System.getProperty("line.separator"));
		
		throw LoggedException.wrap(logger, message.toString(), e);
    
	} finally {

		proc.close();
    }

	return output;
	
    }

    /**
     * Applies the procedure's compression step to one child table; every add route calls it for
     * each child table after its split.
     */
    private void enableCompression(Connection parmConnection, String parmOwnerName, String parmChildTableName) throws SQLException {
	
	logger.info(batchControl + "-" + batchRun + ":**************************************************");
	logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.enable_compression");
	logger.info(batchControl + "-" + batchRun + ": Parameters");
	logger.info(batchControl + "-" + batchRun + ": Owner Name=" + parmOwnerName);
	logger.info(batchControl + "-" + batchRun + ": Child Table Name=" + parmChildTableName);
	
	CallableStatement proc = parmConnection.prepareCall("{ call OUAF_ILM.enable_compression(?,?) }");
	proc.setString(1,parmOwnerName);
	proc.setString(2,parmChildTableName);

	try {

		proc.execute();

	} catch (JDBCException e) {

		logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.enable_compression");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
		logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Owner Name=" + parmOwnerName);
		logger.info(batchControl + "-" + batchRun + ": ERROR - Child Table Name=" + parmChildTableName);

				
		StringBuffer message = new StringBuffer();
		
		message.append("Error invoking: OUAF_ILM.enable_compression");
		message.append(System.getProperty("line.separator"));
		message.append("Error error code: " + e.getErrorCode());
		message.append(System.getProperty("line.separator"));
		message.append("Input parameters: ");
		message.append(System.getProperty("line.separator"));
		message.append("Owner Name: " + parmOwnerName);
		message.append(System.getProperty("line.separator"));
		message.append("Table Name: " + parmChildTableName);
		message.append(System.getProperty("line.separator"));
		
		throw LoggedException.wrap(logger, message.toString(), e);
    
	} finally {

		proc.close();
    }

    }
    
    /**
     * Binds the owner and reads a VARCHAR out value; execute calls this first, so an error raised
     * by the procedure ends the run before any partition work.
     */
    private String retrieveTableOwner(Connection parmConnection, String parmOwnerName) throws SQLException {
	
	logger.info(batchControl + "-" + batchRun + ":**************************************************"); 
	logger.info(batchControl + "-" + batchRun + ": Validate table owner");
	logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.ret_table_owner");
	logger.info(batchControl + "-" + batchRun + ": Parameters");
	logger.info(batchControl + "-" + batchRun + ": Owner Name: " + parmOwnerName);

	String output = new String();
	
	CallableStatement proc = parmConnection.prepareCall("{ call OUAF_ILM.ret_table_owner(?,?) }");
	proc.setString(1,parmOwnerName);
	proc.registerOutParameter(2, Types.VARCHAR);

	try {

		proc.execute();

		// A SQL NULL out value is returned as null, replacing the initial empty string.
		output = (String) proc.getObject(2);
	    
	} catch (JDBCException e) {

		logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.ret_table_owner");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
		logger.info(batchControl + "-" + batchRun + ": ERROR - Input parameters");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Owner Name: " + parmOwnerName);

    	StringBuffer message = new StringBuffer();

    	message.append("Error invoking: OUAF_ILM.ret_table_owner");
    	message.append(System.getProperty("line.separator"));
    	message.append("Error error code: " + e.getErrorCode());
    	message.append(System.getProperty("line.separator"));
    	message.append("Input parameters: ");
    	message.append(System.getProperty("line.separator"));
    	message.append("Owner Name: " + parmOwnerName);
    	message.append(System.getProperty("line.separator"));

    	throw LoggedException.wrap(logger, message.toString(), e);

	} finally {

		proc.close();
    }

	return output;
	
    }
    
    /**
     * LOB-and-subpartition route, in order: read variables, child tables and LOB columns, create
     * the tablespace when missing, split on the max partition, move each new subpartition and the
     * child tables, then run the final index and statistics steps. Each step must finish before
     * the next because later procedures act on the partitions the split creates.
     */
    private void addPartitionWithLOBAndSubPartition(Connection parmConnection, String parmDataFileLocation, String parmTableOwner, String parmTableName, String parmPartitionYear, String parmPartitionMonth, String parmMethodName, String parmTableSpaceName, String dop) throws SQLException {

    	List<VariablesOutput> voList = retrieveVariablesForSplitPartitionWithLOBSAndSubpartition(parmConnection, parmTableOwner, parmTableName, parmPartitionYear, parmPartitionMonth);

	// These start as empty strings so the loop below can tell "not yet set" by isEmpty.
	String newPartitionName = new String();
	String newPartitionHighValue = new String();
	String splitPartitionName = new String();
	List<String> childTables = new ArrayList<String>();
	
	for (VariablesOutput vo : voList) {

	    // Each field takes the first value found while it is still empty; rows that repeat the
	    // same partition-level values leave it unchanged. If the cursor returns no rows, the empty
	    // strings go to the split procedure as they are.
	    if (newPartitionName.isEmpty() == true) {
		
		newPartitionName = vo.getNewPartitionName();
	    }

	    if (newPartitionHighValue.isEmpty() == true) {
		
		newPartitionHighValue = vo.getNewPartitionHighValue();
	    }

	    if (splitPartitionName.isEmpty() == true) {
		
		splitPartitionName = vo.getSplitPartitionName();
	    }
	}
	
	// Child tables and LOB columns are read before the split, while the table still has its prior
	// partition layout.
	childTables = retrieveChildTableNames(parmConnection, parmTableOwner, parmTableName);
	String lobColumnNames = retrieveLOBColumnNames(parmConnection, parmTableOwner, parmTableName);
	
    // A count of zero means the tablespace is missing; any other value, including one above 1,
    // skips creation.
    int createdTablespaceCount = determineIfTablespaceIsCreated(parmConnection, parmTableSpaceName);

    logger.info("Debug Info: AddPartitionHelper.addPartitionWithLOBAndSubPartition: row count for tableSpaceName " + parmTableSpaceName + " is equal to " + createdTablespaceCount);
    
    // Tablespace creation is chosen by code: AHLS uses the HCC procedure, ADLS the standard one.
    // This keeps a rerun for the same tablespace from creating it twice.
    if (createdTablespaceCount == 0) {
    
	    if (parmMethodName.equals("AHLS")) {
		    
		createTableSpaceHCC(parmConnection, parmTableSpaceName, parmDataFileLocation);
	    }

	    else {
		    
		createTableSpace(parmConnection, parmTableSpaceName, parmDataFileLocation);
	    }

    }
	
	// One split per table call, using the partition-level values collected above, not once per
	// row.
	addPartitionUsingSplitOnMax(parmConnection, parmTableOwner, parmTableName, splitPartitionName, newPartitionHighValue, newPartitionName, dop);

	// Nested loops: each variables row moves its subpartition, then every child table is moved and
	// compressed for that row. With 2 rows and 3 child tables this makes 2 subpartition moves, 6
	// child moves and 6 compression calls.
	for (VariablesOutput vo : voList) {
	    
	    // Every row is moved into parmTableSpaceName, the tablespace from the table lookup row,
	    // together with the LOB column string read above.
	    moveSubpartitionAndLob(parmConnection, parmTableOwner, parmTableName, vo.getNewSubpartitionName(), parmTableSpaceName, lobColumnNames);

	    for (String childTableName : childTables) {
		
		moveChildTablesIntoNewTableSpace(parmConnection, parmTableOwner, childTableName, vo.getNewSubpartitionName(), parmTableSpaceName);
		enableCompression(parmConnection, parmTableOwner, childTableName);
	    }
	}
	
	// The full variables list is passed on so statistics are copied for each row's new and split
	// partitions.
	doFinalRoutines(parmConnection, parmTableOwner, parmTableName, voList, parmMethodName);
    }

    /**
     * Route without LOB columns: read split variables and child tables, create the tablespace if
     * missing, split on the next value straight into that tablespace, compress child tables, then
     * run the final steps.
     */
    private void addPartitionWithoutLOB(Connection parmConnection, String parmDataFileLocation, String parmTableOwner, String parmTableName, String parmPartitionYear, String parmPartitionMonth, String parmMethodName, String parmTableSpaceName, String dop) throws SQLException {
	
	List<VariablesOutput> voList = retrieveVariablesForSplitPartition(parmConnection, parmTableOwner, parmTableName, parmPartitionYear, parmPartitionMonth);

	String newPartitionName = new String();
	String splitPartitionName = new String();
	String splitValue = new String();

	String parentTableIdentifier = new String();
	String archiveTableSpaceName = new String();
	List<String> childTables = new ArrayList<String>();
	
	// The first three fields are taken from the first row that has them, as in the subpartition
	// route.
	for (VariablesOutput vo : voList) {

	    if (newPartitionName.isEmpty() == true) {
		
		newPartitionName = vo.getNewPartitionName();
	    }

	    if (splitPartitionName.isEmpty() == true) {
		
		splitPartitionName = vo.getSplitPartitionName();
	    }

	    if (splitValue.isEmpty() == true) {
		
		splitValue = vo.getSplitValue();
	    }

	    // These two fields also accept null: a null from one row is replaced by a later row's
	    // value, so the loop keeps looking until it finds one.
	    if (parentTableIdentifier == null || parentTableIdentifier.isEmpty() == true) {
		
		parentTableIdentifier = vo.getParentTableIdendifier();
	    }

	    if (archiveTableSpaceName == null || archiveTableSpaceName.isEmpty() == true) {
		
		archiveTableSpaceName = vo.getArchiveTableSpaceName();
	    }
	}

	childTables = retrieveChildTableNames(parmConnection, parmTableOwner, parmTableName);

	// Checked after the child table lookup and before creation, so the split never targets a
	// tablespace the count reported missing without first creating it.
	int createdTablespaceCount = determineIfTablespaceIsCreated(parmConnection, parmTableSpaceName);

	logger.info("Debug Info: AddPartitionHelper.addPartitionWithoutLOB: row count for tableSpaceName " + parmTableSpaceName + " is equal to " + createdTablespaceCount);

	if (createdTablespaceCount == 0) {

		// AHNL chooses the HCC creation procedure; ADNL, the only other code routed here, uses the
		// standard one.
		if (parmMethodName.equals("AHNL")) {

			createTableSpaceHCC(parmConnection, parmTableSpaceName, parmDataFileLocation);
	    }
	    else {

			createTableSpace(parmConnection, parmTableSpaceName, parmDataFileLocation);
	    }

	}

	// Only the first found split values are used, so the whole table is split once for this year
	// and month.
	addPartitionUsingSplitOnNextValue(parmConnection, parmTableOwner, parmTableName, splitPartitionName, splitValue, newPartitionName, parmTableSpaceName, dop);

	// Child tables are only compressed on this route; there is no separate move step as on the
	// subpartition route.
	for (String childTableName : childTables) {
		
	    enableCompression(parmConnection, parmTableOwner, childTableName);
	}

	// Statistics copying uses the same rows the split values were read from.
	doFinalRoutines(parmConnection, parmTableOwner, parmTableName, voList, parmMethodName);

    }

    /**
     * Route with LOB columns: the same steps as the route without LOBs, plus the LOB column string
     * read before the split and passed to add_partition_with_lob.
     */
    private void addPartitionWithLOB(Connection parmConnection, String parmDataFileLocation, String parmTableOwner, String parmTableName, String parmPartitionYear, String parmPartitionMonth, String parmMethodName, String parmTableSpaceName, String dop) throws SQLException {
	
	List<VariablesOutput> voList = retrieveVariablesForSplitPartition(parmConnection, parmTableOwner, parmTableName, parmPartitionYear, parmPartitionMonth);

	String newPartitionName = new String();
	String splitPartitionName = new String();
	String splitValue = new String();
	String parentTableIdentifier = new String();
	String archiveTableSpaceName = new String();
	List<String> childTables = new ArrayList<String>();

	for (VariablesOutput vo : voList) {

	    if (newPartitionName.isEmpty() == true) {
		
		newPartitionName = vo.getNewPartitionName();
	    }

	    if (splitPartitionName.isEmpty() == true) {
		
		splitPartitionName = vo.getSplitPartitionName();
	    }

	    if (splitValue.isEmpty() == true) {
		
		splitValue = vo.getSplitValue();
	    }

	    if (parentTableIdentifier == null || parentTableIdentifier.isEmpty() == true) {
		
		parentTableIdentifier = vo.getParentTableIdendifier();
	    }

	    if (archiveTableSpaceName == null || archiveTableSpaceName.isEmpty() == true) {
		
		archiveTableSpaceName = vo.getArchiveTableSpaceName();
	    }
	}

	childTables = retrieveChildTableNames(parmConnection, parmTableOwner, parmTableName);
	// Read before the split so the LOB list reflects the table's columns when the procedure builds
	// the new partition.
	String lobColumnNames = retrieveLOBColumnNames(parmConnection, parmTableOwner, parmTableName);
	
	int createdTablespaceCount = determineIfTablespaceIsCreated(parmConnection, parmTableSpaceName);
	
	logger.info("Debug Info: AddPartitionHelper.addPartitionWithoutLOB: row count for tableSpaceName " + parmTableSpaceName + " is equal to " + createdTablespaceCount);
	
	if (createdTablespaceCount == 0) {
			    
		// AHWL chooses the HCC creation procedure; ADWL uses the standard one.
		if (parmMethodName.equals("AHWL")) {

			createTableSpaceHCC (parmConnection, parmTableSpaceName, parmDataFileLocation);
	    }
	    else {

	    	createTableSpace(parmConnection, parmTableSpaceName, parmDataFileLocation);
	    }
	}
	
	// The split receives the tablespace and LOB columns together, so the new partition and its LOB
	// segments are placed in the same call.
	addPartitionUsingSplitOnNextValueWithLob(parmConnection, parmTableOwner, parmTableName, splitPartitionName, splitValue, newPartitionName, parmTableSpaceName, lobColumnNames, dop);

	for (String childTableName : childTables) {

	    enableCompression(parmConnection, parmTableOwner, childTableName);
	}
	
	// Final steps run only after every child table has been compressed.
	doFinalRoutines(parmConnection, parmTableOwner, parmTableName, voList, parmMethodName);

    }

    /**
     * Runs after each add route: local index rebuild, global index rebuild, then statistics copy
     * per variables row. The index rebuilds come first and do not depend on voList.
     */
    private void doFinalRoutines(Connection parmConnection, String parmTableOwner, String parmTableName, List<VariablesOutput> voList, String parmMethodName) throws SQLException {
	
	// rebuild unusable local index partitions
	
	rebuildLocalIndexes(parmConnection, parmTableOwner, parmTableName);
	
	// rebuild unusable global index partitions
	
	rebuildGlobalIndexes(parmConnection, parmTableOwner, parmTableName);
	
	// copy stats
	// copy the stats from the copy stats partition to the new partition and the split partition
	
	for (VariablesOutput vo : voList) {
	    
	    // The procedure's count arrives as a long and is cast to int, so a count above
	    // Integer.MAX_VALUE would wrap; zero skips the row without copying statistics.
	    int copyStatsPartitionNameCount = (int) retrieveCopyStatsPartitionNameCount(parmConnection, parmTableOwner, parmTableName, vo.getNewPartitionName());
	    
	       logger.info("Debug Info: AddPartitionHelper.doFinalRoutines: vo.getNewPartitionName() = " + vo.getNewPartitionName());
	       logger.info("Debug Info: AddPartitionHelper.doFinalRoutines: copyStatsPartitionNameCount = " + copyStatsPartitionNameCount);
	    
	    if (copyStatsPartitionNameCount == 0) {
		
		logger.info("Debug Info: AddPartitionHelper.doFinalRoutines: Copy Stats partition does not exist. Statistics are not copied for new partition: " + vo.getNewPartitionName());
		
		continue;
	    }
	    
	    // get copy stats partition name for new partition
	    String copyStatsPartitionName = retrieveCopyStatsPartitionName(parmConnection, vo.getNewPartitionName());
		
    	    // copy table stats from copy stats partition to new and split partitions
	    copyTableStatsToNewOrSplitPartitionOrSubpartition(parmConnection, parmTableOwner, parmTableName, copyStatsPartitionName, vo.getNewPartitionName());
	    // The same copy-stats partition feeds both sides of the split, so the new partition and
	    // the partition it was split from start with identical table statistics.
	    copyTableStatsToNewOrSplitPartitionOrSubpartition(parmConnection, parmTableOwner, parmTableName, copyStatsPartitionName, vo.getSplitPartitionName());
	    
	    // get subpartitions for Copy Stats Partition, new partition, and split partition
	    List<VariablesOutput> voListCopyStatsSub = retrieveSubpartitionNamesForPartitionName(parmConnection, parmTableOwner, parmTableName, copyStatsPartitionName); 
	    // Subpartition lists for the new and split partitions; their order is the cursor order,
	    // which the pairing loops below rely on.
	    List<VariablesOutput> voListNewSub = retrieveSubpartitionNamesForPartitionName(parmConnection, parmTableOwner, parmTableName, vo.getNewPartitionName()); 
	    List<VariablesOutput> voListSplitSub = retrieveSubpartitionNamesForPartitionName(parmConnection, parmTableOwner, parmTableName, vo.getSplitPartitionName()); 
	    
	    logger.info("Debug Info: AddPartitionHelper.doFinalRoutines: voListCopyStatsSub.size = " + voListCopyStatsSub.size());
	    logger.info("Debug Info: AddPartitionHelper.doFinalRoutines: voListNewSub.size = " + voListNewSub.size());
	    logger.info("Debug Info: AddPartitionHelper.doFinalRoutines: voListSplitSub.size = " + voListSplitSub.size());
	    
	    // retrieveSubpartitionNamesForPartitionName returns a list in every shown path, so the
	    // empty check below is the one that skips rows whose partitions have no subpartitions.
	    if (voListSplitSub == null || voListNewSub == null) {
		
		logger.info("Debug Info: AddPartitionHelper.doFinalRoutines: voListSplitSub OR voListNewSub is NULL.");
		
		continue;
	    }
	    
	    // The copy-stats list is not tested here; the loops below read from it by index.
	    if (voListSplitSub.isEmpty() == true || voListNewSub.isEmpty() == true) {

		logger.info("Debug Info: AddPartitionHelper.doFinalRoutines: voListSplitSub OR voListNewSub is EMPTY.");
		
		continue;
	    }
	    
	    logger.info("Debug Info: AddPartitionHelper.doFinalRoutines: methodName = " + parmMethodName);
	    
	    // Non-subpartition routes pair lists by position: new subpartition i and split
	    // subpartition i both get stats from copy-stats subpartition i. The copy-stats and split
	    // lists must each be at least as long as the new list, or get(i) throws
	    // IndexOutOfBoundsException.
	    if (parmMethodName.equals("ADNL") || parmMethodName.equals("AHNL") || parmMethodName.equals("ADWL") || parmMethodName.equals("AHWL")) {

		for (int i=0; i < voListNewSub.size(); i++) {
		    
		    logger.info("Debug Info: AddPartitionHelper.doFinalRoutines: counter = " + i);
		    
		    // get subpartition that has stats
		    VariablesOutput voCopyStatsSub = voListCopyStatsSub.get(i);
		    // Index i walks the new list, so its length sets how many copy calls happen: 4 new
		    // subpartitions mean 8 copy calls.
		    VariablesOutput voNewSub = voListNewSub.get(i);
		    VariablesOutput voSplitSub = voListSplitSub.get(i);
		    
		    // copy stats to new subpartition
		    copyTableStatsToNewOrSplitPartitionOrSubpartition(parmConnection, parmTableOwner, parmTableName, voCopyStatsSub.getSubpartitionName(), voNewSub.getSubpartitionName());
		    
		    // copy stats to split subpartition
		    copyTableStatsToNewOrSplitPartitionOrSubpartition(parmConnection, parmTableOwner, parmTableName, voCopyStatsSub.getSubpartitionName(), voSplitSub.getSubpartitionName());
		    
		    logger.info("Debug Info: AddPartitionHelper.doFinalRoutines: vocopyStatsSub.getSubpartitionName() = " + voCopyStatsSub.getSubpartitionName());
		    logger.info("Debug Info: AddPartitionHelper.doFinalRoutines: voNewSub.getSubpartitionName() = " + voNewSub.getSubpartitionName());
		    logger.info("Debug Info: AddPartitionHelper.doFinalRoutines: voSplitSub.getSubpartitionName() = " + voSplitSub.getSubpartitionName());
		}
	    }
	    else if (parmMethodName.equals("ADLS") || parmMethodName.equals("AHLS")) {
		
		// Subpartition route with enough source subpartitions: every index maps straight across
		// except the last new one, which takes the last source. With 5 sources and 4 new, new 0 to
		// 2 use sources 0 to 2 and new 3 uses source 4.
		if (voListCopyStatsSub.size() >= voListNewSub.size()) {
		    
		    for (int i=0; i < voListNewSub.size(); i++) {
			
			logger.info("Debug Info: AddPartitionHelper.doFinalRoutines: counter = " + i);
			
			// get subpartition that has stats
			VariablesOutput voCopyStatsSub = null;
			
			// The last new subpartition always pairs with the last source subpartition, whatever
			// the two list lengths.
			if (i == voListNewSub.size() - 1) {
			    
			    voCopyStatsSub = voListCopyStatsSub.get(voListCopyStatsSub.size() - 1);
			}
			else {
			    
			    voCopyStatsSub = voListCopyStatsSub.get(i);
			}
			
			VariablesOutput voNewSub = voListNewSub.get(i);
			// The split list is read at the same index, so it must be at least as long as the new
			// list.
			VariablesOutput voSplitSub = voListSplitSub.get(i);
			
			// copy stats to new subpartition
			copyTableStatsToNewOrSplitPartitionOrSubpartition(parmConnection, parmTableOwner, parmTableName, voCopyStatsSub.getSubpartitionName(), voNewSub.getSubpartitionName());
			
			// copy stats to split subpartition
			copyTableStatsToNewOrSplitPartitionOrSubpartition(parmConnection, parmTableOwner, parmTableName, voCopyStatsSub.getSubpartitionName(), voSplitSub.getSubpartitionName());
			
			logger.info("Debug Info: AddPartitionHelper.doFinalRoutines: vocopyStatsSub.getSubpartitionName() = " + voCopyStatsSub.getSubpartitionName());
			logger.info("Debug Info: AddPartitionHelper.doFinalRoutines: voNewSub.getSubpartitionName() = " + voNewSub.getSubpartitionName());
			logger.info("Debug Info: AddPartitionHelper.doFinalRoutines: voSplitSub.getSubpartitionName() = " + voSplitSub.getSubpartitionName());
		    }
		}
		else {
		    
		// Fewer source subpartitions than new ones: early indexes map straight, the middle ones
		// reuse the second-to-last source and the last new one takes the last source. With 4
		// sources and 6 new, new 0 and 1 use sources 0 and 1, new 2, 3 and 4 use source 2, and new
		// 5 uses source 3.
		for (int i=0; i < voListNewSub.size(); i++) {
		    
		    logger.info("Debug Info: AddPartitionHelper.doFinalRoutines: counter = " + i);
		    
		    // get subpartition that has stats
		    VariablesOutput voCopyStatsSub = null;
		    
		    // An empty source list would make this get(-1) throw, so at least one copy-stats
		    // subpartition is required here.
		    if (i == voListNewSub.size() - 1) {
		    
			voCopyStatsSub = voListCopyStatsSub.get(voListCopyStatsSub.size() - 1);
		    }

		    else {
		    
			// Straight mapping stops two short of the source list's end, keeping the last two
			// sources for the middle range and the final slot.
			if (i < voListCopyStatsSub.size()- 2)  {
			    
		    voCopyStatsSub = voListCopyStatsSub.get(i);
			}
			else {
			    
			    // With one source, size minus 2 would be -1, so every new subpartition uses the
			    // single source instead: 3 new subpartitions all copy from source 0.
			    if (voListCopyStatsSub.size() == 1) {
				
				voCopyStatsSub = voListCopyStatsSub.get(voListCopyStatsSub.size() - 1);
			    }
			    else {
				
				// Reused for every middle index from size minus 2 up to the second-to-last new
				// subpartition.
				voCopyStatsSub = voListCopyStatsSub.get(voListCopyStatsSub.size() - 2);
			    }
			}
		    }
		    
		    VariablesOutput voNewSub = voListNewSub.get(i);
		    VariablesOutput voSplitSub = voListSplitSub.get(i);
		    
		    // copy stats to new subpartition
		    copyTableStatsToNewOrSplitPartitionOrSubpartition(parmConnection, parmTableOwner, parmTableName, voCopyStatsSub.getSubpartitionName(), voNewSub.getSubpartitionName());
		    
		    // copy stats to split subpartition
		    copyTableStatsToNewOrSplitPartitionOrSubpartition(parmConnection, parmTableOwner, parmTableName, voCopyStatsSub.getSubpartitionName(), voSplitSub.getSubpartitionName());
		    
		    logger.info("Debug Info: AddPartitionHelper.doFinalRoutines: vocopyStatsSub.getSubpartitionName() = " + voCopyStatsSub.getSubpartitionName());
		    logger.info("Debug Info: AddPartitionHelper.doFinalRoutines: voNewSub.getSubpartitionName() = " + voNewSub.getSubpartitionName());
		    logger.info("Debug Info: AddPartitionHelper.doFinalRoutines: voSplitSub.getSubpartitionName() = " + voSplitSub.getSubpartitionName());
		}
	    }
	    }
	    else {
		
		// Reached for a method code outside all six handled codes; table-level stats were already
		// copied above, only subpartition stats are skipped.
		logger.info("Debug Info: AddPartitionHelper.doFinalRoutines: methodName does not qualify for anything.");
	    }
	}
    }
    
    /**
     * Returns the procedure's count as an int, treating a null out value as 0, which the add
     * routines read as "create the tablespace".
     */
    private int determineIfTablespaceIsCreated(Connection parmConnection, String parmTableSpaceName) throws SQLException {
    	
    logger.info(batchControl + "-" + batchRun + ":**************************************************"); 
    logger.info(batchControl + "-" + batchRun + ": Determine if table space created");
    logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.determine_if_tblspace_created");
    logger.info(batchControl + "-" + batchRun + ": Parameters");
    logger.info(batchControl + "-" + batchRun + ": Tablespace Name: " + parmTableSpaceName);

    int count = 0;

    String output = new String();
    
    CallableStatement proc = parmConnection.prepareCall("{ call OUAF_ILM.determine_if_tblspace_created(?,?) }");
    proc.setString(1,parmTableSpaceName);
    proc.registerOutParameter(2, Types.VARCHAR);

	try {

		proc.execute();

		output = (String) proc.getObject(2);
	
		if(output == null){
			count = 0;
		}
		else {
			// Surrounding spaces are trimmed, so " 1 " gives 1; non-numeric text throws
			// NumberFormatException, which the JDBCException catch below does not handle.
			count = Integer.parseInt(output.trim());
		}
	    
	} catch (JDBCException e) {
    
		logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.determine_if_tblspace_created");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
		logger.info(batchControl + "-" + batchRun + ": ERROR - Input parameters");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Tablespace Name: " + parmTableSpaceName);

    	StringBuffer message = new StringBuffer();

    	message.append("Error invoking: OUAF_ILM.determine_if_tblspace_created");
    	message.append(System.getProperty("line.separator"));
    	message.append("Error error code: " + e.getErrorCode());
    	message.append(System.getProperty("line.separator"));
    	message.append("Input parameters: ");
    	message.append(System.getProperty("line.separator"));
    	message.append("Tablespace Name: " + parmTableSpaceName);
    	message.append(System.getProperty("line.separator"));

    	throw LoggedException.wrap(logger, message.toString(), e);

	} finally {

		proc.close();
    }

	return count;
    }
    
    /**
     * Rebuilds each unusable local index subpartition the check procedure reports; an empty report
     * ends the method with nothing rebuilt.
     */
    private void rebuildLocalIndexes(Connection parmConnection, String parmTableOwner, String parmTableName) throws SQLException {

	logger.info("Debug Info: ##################################################################################"); 
	logger.info("Debug Info: ENTERED AddPartitionHelper.rebuildLocalIndexes"); 
	logger.info("Debug Info: Parameters"); 
	logger.info("Debug Info: Table Owner = " + parmTableOwner); 
	logger.info("Debug Info: Table Name = " + parmTableName); 

    // The check helper returns a list in every shown path, so the empty test below is what ends
    // the method when nothing is unusable.
    List<VariablesOutput> voLocalList = checkForUnusableLocalIndexSubpartitions(parmConnection, parmTableOwner, parmTableName);

    if (voLocalList == null) {

    	logger.info("Debug Info: AddPartitionHelper.rebuildLocalIndexes: checkForUnusableLocalIndexSubpartitions voLocalList is NULL."); 

    	return;
    }

    if (voLocalList.isEmpty() == true) {

    	logger.info("Debug Info: AddPartitionHelper.rebuildLocalIndexes: checkForUnusableLocalIndexSubpartitions voLocalList is EMPTY."); 

    	return;
    }

    logger.info("Debug Info: AddPartitionHelper.rebuildLocalIndexes: checkForUnusableLocalIndexSubpartitions voLocalList.size = " + voLocalList.size()); 

    for (VariablesOutput voLocal : voLocalList) {

    	// Each rebuild uses the table name from the reported row, not parmTableName, so rows
    	// naming another table are rebuilt under that table.
    	rebuildUnusableLocalIndexSubpartition(parmConnection, parmTableOwner, voLocal.getTableName(), voLocal.getSubpartitionName());
    }

    }
    
    /**
     * Two-level rebuild: first list related tables, then for each table list its unusable global
     * index partitions and rebuild them one by one.
     */
    private void rebuildGlobalIndexes(Connection parmConnection, String parmTableOwner, String parmTableName) throws SQLException {

	logger.info("Debug Info: ##################################################################################"); 
	logger.info("Debug Info: ENTERED AddPartitionHelper.rebuildGlobalIndexes"); 
	logger.info("Debug Info: Parameters"); 
	logger.info("Debug Info: Table Owner = " + parmTableOwner); 
	logger.info("Debug Info: Table Name = " + parmTableName);
		
    List<VariablesOutput> voTableList = retrieveListOfTables(parmConnection, parmTableOwner, parmTableName);

    if (voTableList == null) {

    	logger.info("Debug Info: AddPartitionHelper.rebuildGlobalIndexes: retrieveListOfTables voTableList is NULL."); 

    	return;
    }

    if (voTableList.isEmpty() == true) {

    	logger.info("Debug Info: AddPartitionHelper.rebuildGlobalIndexes: retrieveListOfTables voTableList is EMPTY."); 

    	return;
    }

    logger.info("Debug Info: AddPartitionHelper.rebuildGlobalIndexes: retrieveListOfTables voTableList.size = " + voTableList.size()); 
    
    for (VariablesOutput voTable : voTableList) {
    
	    // A table with no unusable partitions is skipped with a log line; the loop continues with
	    // the next table rather than returning.
	    List<VariablesOutput> voGlobalList = checkForUnusableGlobalIndexPartitions(parmConnection, parmTableOwner, voTable.getTableName());
	
	    if (voGlobalList == null) {
	
	   		logger.info("Debug Info: AddPartitionHelper.rebuildGlobalIndexes: checkForUnusableGlobalIndexPartitions voGlobalList is NULL."); 
	
	    	continue;
	    }
	
	    if (voGlobalList.isEmpty() == true) {
	
	    	logger.info("Debug Info: AddPartitionHelper.rebuildGlobalIndexes: checkForUnusableGlobalIndexPartitions voGlobalList is EMPTY."); 
	
	    	continue;
	    }
	
	    logger.info("Debug Info: AddPartitionHelper.rebuildGlobalIndexes: checkForUnusableGlobalIndexPartitions voGlobalList.size = " + voGlobalList.size()); 
	
	    for (VariablesOutput voGlobal : voGlobalList) {
	
	    	// The rebuild is addressed by index name and partition name; the table name plays no
	    	// part in this call.
	    	rebuildUnusableGlobalIndexPartition(parmConnection, parmTableOwner, voGlobal.getIndexName(), voGlobal.getPartitionName());
	    }

    }

    }
    
    /**
     * Returns table name and subpartition name pairs from the cursor; a null or empty cursor
     * yields an empty list, never null.
     */
    private List<VariablesOutput> checkForUnusableLocalIndexSubpartitions(Connection parmConnection, String parmTableOwner, String parmTableName) throws SQLException {

	logger.info("Debug Info: ##################################################################################"); 
	logger.info("Debug Info: ENTERED AddPartitionHelper.checkForUnusableLocalIndexSubpartitions"); 
	logger.info(batchControl + "-" + batchRun + ":**************************************************");
	logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.chk_unusab_local_indx_subprt");
	logger.info(batchControl + "-" + batchRun + ": Parameters");
	logger.info(batchControl + "-" + batchRun + ": Table Owner = " + parmTableOwner);
	logger.info(batchControl + "-" + batchRun + ": Table Name = " + parmTableName);

	List<VariablesOutput> output = new ArrayList<VariablesOutput>();

	CallableStatement proc = parmConnection.prepareCall("{ call OUAF_ILM.chk_unusab_local_indx_subprt(?,?,?) }");
	proc.setString(1,parmTableOwner);
	proc.setString(2,parmTableName);
	proc.registerOutParameter(3, OracleTypes.CURSOR);

	logger.info("Debug Info: AddPartitionHelper.checkForUnusableLocalIndexSubpartitions: call OUAF_ILM.chk_unusab_local_indx_subprt(" + parmTableOwner + "," + parmTableName + ")");

	try {

		proc.execute();

	    ResultSet result = (ResultSet) proc.getObject(3);

		if (result != null) {

		    while (result.next()) {

		    	VariablesOutput vo = new AddPartitionHelper.VariablesOutput();

		    	vo.setTableName(result.getString(1));
		    	// The subpartition name is the second column; the row keeps no index name, so
		    	// rebuilds are addressed by table and subpartition.
		    	vo.setSubpartitionName(result.getString(2));

				logger.info("Debug Info: AddPartitionHelper.checkForUnusableLocalIndexSubpartitions: -------------------------------------------"); 
				logger.info("Debug Info: AddPartitionHelper.checkForUnusableLocalIndexSubpartitions: vo.getTableName() = " + vo.getTableName()); 
				logger.info("Debug Info: AddPartitionHelper.checkForUnusableLocalIndexSubpartitions: vo.getSubpartitionName() = " + vo.getSubpartitionName()); 
				logger.info("Debug Info: AddPartitionHelper.checkForUnusableLocalIndexSubpartitions: -------------------------------------------"); 

		    	output.add(vo);
		    }

			logger.info("Debug Info: AddPartitionHelper.checkForUnusableLocalIndexSubpartitions: Result Set size = " + output.size()); 

		    result.close();
		} else {

			logger.info("Debug Info: AddPartitionHelper.checkForUnusableLocalIndexSubpartitions: result is NULL");
		}

	} catch (JDBCException e) {

		logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.chk_unusab_local_indx_subprt");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
		logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + parmTableOwner);
		logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + parmTableName);

    	StringBuffer message = new StringBuffer();

    	message.append("Error invoking: OUAF_ILM.chk_unusab_local_indx_subprt");
    	message.append(System.getProperty("line.separator"));
    	message.append("Error error code: " + e.getErrorCode());
    	message.append(System.getProperty("line.separator"));
    	message.append("Input parameters: ");
    	message.append(System.getProperty("line.separator"));
    	message.append("Table Owner: " + parmTableOwner);
    	message.append(System.getProperty("line.separator"));
    	message.append("Table Name: " + parmTableName);
    	message.append(System.getProperty("line.separator"));

    	throw LoggedException.wrap(logger, message.toString(), e);

	} finally {

		proc.close();
    }

	return output;

    }

    /**
     * Rebuilds one reported local index subpartition; rebuildLocalIndexes calls it once per row in
     * cursor order.
     */
    private void rebuildUnusableLocalIndexSubpartition(Connection parmConnection, String parmTableOwner, String parmTableName, String parmSubpartitionName) throws SQLException {

	logger.info("Debug Info: ##################################################################################"); 
	logger.info("Debug Info: ENTERED AddPartitionHelper.rebuildUnusableLocalIndexSubpartition"); 
	logger.info(batchControl + "-" + batchRun + ":**************************************************");
	logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.rbld_unusab_local_indx_subprt");
	logger.info(batchControl + "-" + batchRun + ": Parameters");
	logger.info(batchControl + "-" + batchRun + ": Table Owner = " + parmTableOwner);
	logger.info(batchControl + "-" + batchRun + ": Table Name = " + parmTableName);
	logger.info(batchControl + "-" + batchRun + ": Subpartition Name = " + parmSubpartitionName);

	CallableStatement proc = parmConnection.prepareCall("{ call OUAF_ILM.rbld_unusab_local_indx_subprt(?,?,?) }");
	proc.setString(1,parmTableOwner);
	proc.setString(2,parmTableName);
	proc.setString(3,parmSubpartitionName);

	logger.info("Debug Info: AddPartitionHelper.rebuildUnusableLocalIndexSubpartition: call OUAF_ILM.rbld_unusab_local_indx_subprt(" + parmTableOwner + "," + parmTableName + "," + parmSubpartitionName + ")");

	try {

		proc.execute();

	    logger.info("Debug Info: AddPartitionHelper.rebuildUnusableLocalIndexSubpartition: EXECUTED !!!");

	} catch (JDBCException e) {

		logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.rbld_unusab_local_indx_subprt");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
		logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + parmTableOwner);
		logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + parmTableName);
		logger.info(batchControl + "-" + batchRun + ": ERROR - Subpartition Name = " + parmSubpartitionName);

    	StringBuffer message = new StringBuffer();

    	message.append("Error invoking: OUAF_ILM.rbld_unusab_local_indx_subprt");
    	message.append(System.getProperty("line.separator"));
    	message.append("Error error code: " + e.getErrorCode());
    	message.append(System.getProperty("line.separator"));
    	message.append("Input parameters: ");
    	message.append(System.getProperty("line.separator"));
    	message.append("Table Owner: " + parmTableOwner);
    	message.append(System.getProperty("line.separator"));
    	message.append("Table Name: " + parmTableName);
    	message.append(System.getProperty("line.separator"));
    	message.append("Subpartition Name: " + parmSubpartitionName);
    	message.append(System.getProperty("line.separator"));

    	throw LoggedException.wrap(logger, message.toString(), e);

	} finally {

		proc.close();
    }

    }

    /**
     * Returns the tables the procedure links to the given table as rows with only tableName set;
     * the global rebuild runs once per returned row.
     */
    private List<VariablesOutput> retrieveListOfTables(Connection parmConnection, String parmTableOwner, String parmTableName) throws SQLException {

	logger.info("Debug Info: ##################################################################################"); 
	logger.info("Debug Info: ENTERED AddPartitionHelper.retrieveListOfTables"); 
	logger.info(batchControl + "-" + batchRun + ":**************************************************");
	logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.retrieve_list_of_tables");
	logger.info(batchControl + "-" + batchRun + ": Parameters");
	logger.info(batchControl + "-" + batchRun + ": Table Owner = " + parmTableOwner);
	logger.info(batchControl + "-" + batchRun + ": Table Name = " + parmTableName);

	List<VariablesOutput> output = new ArrayList<VariablesOutput>();

	CallableStatement proc = parmConnection.prepareCall("{ call OUAF_ILM.retrieve_list_of_tables(?,?,?) }");
	proc.setString(1,parmTableOwner);
	proc.setString(2,parmTableName);
	proc.registerOutParameter(3, OracleTypes.CURSOR);

	logger.info("Debug Info: AddPartitionHelper.retrieveListOfTables: call OUAF_ILM.retrieve_list_of_tables(" + parmTableOwner + "," + parmTableName + ")");

	try {

		proc.execute();

	    ResultSet result = (ResultSet) proc.getObject(3);

		if (result != null) {

		    while (result.next()) {

		    	VariablesOutput vo = new AddPartitionHelper.VariablesOutput();

		    	vo.setTableName(result.getString(1));

				logger.info("Debug Info: AddPartitionHelper.retrieveListOfTables: -------------------------------------------"); 
				logger.info("Debug Info: AddPartitionHelper.retrieveListOfTables: vo.getTableName() = " + vo.getTableName()); 
				logger.info("Debug Info: AddPartitionHelper.retrieveListOfTables: -------------------------------------------"); 

		    	output.add(vo);
		    }

			logger.info("Debug Info: AddPartitionHelper.retrieveListOfTables: Result Set size = " + output.size()); 

		    result.close();
		} else {

			logger.info("Debug Info: AddPartitionHelper.retrieveListOfTables: result is NULL");
		}

	} catch (JDBCException e) {

		logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.retrieve_list_of_tables");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
		logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + parmTableOwner);
		logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + parmTableName);

    	StringBuffer message = new StringBuffer();

    	message.append("Error invoking: OUAF_ILM.retrieve_list_of_tables");
    	message.append(System.getProperty("line.separator"));
    	message.append("Error error code: " + e.getErrorCode());
    	message.append(System.getProperty("line.separator"));
    	message.append("Input parameters: ");
    	message.append(System.getProperty("line.separator"));
    	message.append("Table Owner: " + parmTableOwner);
    	message.append(System.getProperty("line.separator"));
    	message.append("Table Name: " + parmTableName);
    	message.append(System.getProperty("line.separator"));

    	throw LoggedException.wrap(logger, message.toString(), e);

	} finally {

		proc.close();
    }

	return output;

    }

    /**
     * Returns index name and partition name pairs from the cursor for one table; the table name
     * itself is not stored in the rows.
     */
    private List<VariablesOutput> checkForUnusableGlobalIndexPartitions(Connection parmConnection, String parmTableOwner, String parmTableName) throws SQLException {

	logger.info("Debug Info: ##################################################################################"); 
	logger.info("Debug Info: ENTERED AddPartitionHelper.checkForUnusableGlobalIndexPartitions"); 
	logger.info(batchControl + "-" + batchRun + ":**************************************************");
	logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.chk_unusab_global_indx_part");
	logger.info(batchControl + "-" + batchRun + ": Parameters");
	logger.info(batchControl + "-" + batchRun + ": Table Owner = " + parmTableOwner);
	logger.info(batchControl + "-" + batchRun + ": Table Name = " + parmTableName);

	List<VariablesOutput> output = new ArrayList<VariablesOutput>();

	CallableStatement proc = parmConnection.prepareCall("{ call OUAF_ILM.chk_unusab_global_indx_part(?,?,?) }");
	proc.setString(1,parmTableOwner);
	proc.setString(2,parmTableName);
	proc.registerOutParameter(3, OracleTypes.CURSOR);

	logger.info("Debug Info: AddPartitionHelper.checkForUnusableGlobalIndexPartitions: call OUAF_ILM.chk_unusab_global_indx_part(" + parmTableOwner + "," + parmTableName + ")");

	try {

		proc.execute();

	    ResultSet result = (ResultSet) proc.getObject(3);

		if (result != null) {

		    while (result.next()) {

		    	VariablesOutput vo = new AddPartitionHelper.VariablesOutput();

		    	vo.setIndexName(result.getString(1));
		    	vo.setPartitionName(result.getString(2));

				logger.info("Debug Info: AddPartitionHelper.checkForUnusableGlobalIndexPartitions: -------------------------------------------"); 
				logger.info("Debug Info: AddPartitionHelper.checkForUnusableGlobalIndexPartitions: vo.getIndexName() = " + vo.getIndexName()); 
				logger.info("Debug Info: AddPartitionHelper.checkForUnusableGlobalIndexPartitions: vo.getPartitionName() = " + vo.getPartitionName()); 
				logger.info("Debug Info: AddPartitionHelper.checkForUnusableGlobalIndexPartitions: -------------------------------------------"); 

		    	output.add(vo);
		    }

			logger.info("Debug Info: AddPartitionHelper.checkForUnusableGlobalIndexPartitions: Result Set size = " + output.size()); 

		    result.close();
		} else {

			logger.info("Debug Info: AddPartitionHelper.checkForUnusableGlobalIndexPartitions: result is NULL");
		}

	} catch (JDBCException e) {

		logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.chk_unusab_global_indx_part");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
		logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + parmTableOwner);
		logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + parmTableName);

    	StringBuffer message = new StringBuffer();

    	message.append("Error invoking: OUAF_ILM.chk_unusab_global_indx_part");
    	message.append(System.getProperty("line.separator"));
    	message.append("Error error code: " + e.getErrorCode());
    	message.append(System.getProperty("line.separator"));
    	message.append("Input parameters: ");
    	message.append(System.getProperty("line.separator"));
    	message.append("Table Owner: " + parmTableOwner);
    	message.append(System.getProperty("line.separator"));
    	message.append("Table Name: " + parmTableName);
    	message.append(System.getProperty("line.separator"));

    	throw LoggedException.wrap(logger, message.toString(), e);

	} finally {

		proc.close();
    }

	return output;

    }

    /**
     * Rebuilds one global index partition; each failure stops the run through the wrapped
     * exception, so later partitions in the list are not rebuilt.
     */
    private void rebuildUnusableGlobalIndexPartition(Connection parmConnection, String parmTableOwner, String parmIndexName, String parmPartitionName) throws SQLException {

	logger.info("Debug Info: ##################################################################################"); 
	logger.info("Debug Info: ENTERED AddPartitionHelper.rebuildUnusableGlobalIndexPartition"); 
	logger.info(batchControl + "-" + batchRun + ":**************************************************");
	logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.rbld_unusab_global_indx_part");
	logger.info(batchControl + "-" + batchRun + ": Parameters");
	logger.info(batchControl + "-" + batchRun + ": Table Owner = " + parmTableOwner);
	logger.info(batchControl + "-" + batchRun + ": Index Name = " + parmIndexName);
	logger.info(batchControl + "-" + batchRun + ": Partition Name = " + parmPartitionName);

	CallableStatement proc = parmConnection.prepareCall("{ call OUAF_ILM.rbld_unusab_global_indx_part(?,?,?) }");
	proc.setString(1,parmTableOwner);
	proc.setString(2,parmIndexName);
	proc.setString(3,parmPartitionName);

	logger.info("Debug Info: AddPartitionHelper.rebuildUnusableGlobalIndexPartition: call OUAF_ILM.rbld_unusab_global_indx_part(" + parmTableOwner + "," + parmIndexName + "," + parmPartitionName + ")");

	try {

		proc.execute();

	    logger.info("Debug Info: AddPartitionHelper.rebuildUnusableGlobalIndexPartition: EXECUTED !!!");

	} catch (JDBCException e) {

		logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.rbld_unusab_global_indx_part");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
		logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + parmTableOwner);
		logger.info(batchControl + "-" + batchRun + ": ERROR - Index Name = " + parmIndexName);
		logger.info(batchControl + "-" + batchRun + ": ERROR - Partition Name = " + parmPartitionName);

    	StringBuffer message = new StringBuffer();

    	message.append("Error invoking: OUAF_ILM.rbld_unusab_global_indx_part");
    	message.append(System.getProperty("line.separator"));
    	message.append("Error error code: " + e.getErrorCode());
    	message.append(System.getProperty("line.separator"));
    	message.append("Input parameters: ");
    	message.append(System.getProperty("line.separator"));
    	message.append("Table Owner: " + parmTableOwner);
    	message.append(System.getProperty("line.separator"));
    	message.append("Index Name: " + parmIndexName);
    	message.append(System.getProperty("line.separator"));
    	message.append("Partition Name: " + parmPartitionName);
    	message.append(System.getProperty("line.separator"));

    	throw LoggedException.wrap(logger, message.toString(), e);

	} finally {

		proc.close();
    }

    }

    /**
     * Returns subpartition names of one partition in cursor order; doFinalRoutines pairs lists
     * from three calls by index, so that order decides which statistics land where.
     */
    private List<VariablesOutput> retrieveSubpartitionNamesForPartitionName(Connection parmConnection, String parmTableOwner, String parmTableName, String parmPartitionName) throws SQLException {

	logger.info("Debug Info: ENTERED AddPartitionHelper.retrieveSubpartitionNamesForPartitionName"); 
	logger.info(batchControl + "-" + batchRun + ":**************************************************");
	logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.get_subpartn_nms_for_partn_nm");
	logger.info(batchControl + "-" + batchRun + ": Parameters");
	logger.info(batchControl + "-" + batchRun + ": Table Owner = " + parmTableOwner);
	logger.info(batchControl + "-" + batchRun + ": Table Name = " + parmTableName);
	logger.info(batchControl + "-" + batchRun + ": Partition Name = " + parmPartitionName);

	List<VariablesOutput> output = new ArrayList<VariablesOutput>();

	CallableStatement proc = parmConnection.prepareCall("{ call OUAF_ILM.get_subpartn_nms_for_partn_nm(?,?,?,?) }");
	proc.setString(1,parmTableOwner);
	proc.setString(2,parmTableName);
	proc.setString(3,parmPartitionName);
	proc.registerOutParameter(4, OracleTypes.CURSOR);

	logger.info("Debug Info: AddPartitionHelper.retrieveSubpartitionNamesForPartitionName: call OUAF_ILM.get_subpartn_nms_for_partn_nm(" + parmTableOwner + "," + parmTableName + "," + parmPartitionName + ")");

	try {

		proc.execute();

	    ResultSet result = (ResultSet) proc.getObject(4);

		if (result != null) {

		    while (result.next()) {

		    	VariablesOutput vo = new AddPartitionHelper.VariablesOutput();

		    	vo.setSubpartitionName(result.getString(1));

				logger.info("Debug Info: AddPartitionHelper.retrieveSubpartitionNamesForPartitionName: vo.getSubpartitionName() = " + vo.getSubpartitionName()); 

		    	output.add(vo);
		    }

			logger.info("Debug Info: AddPartitionHelper.retrieveSubpartitionNamesForPartitionName: Result Set size = " + output.size()); 

		    result.close();
		} else {

			logger.info("Debug Info: AddPartitionHelper.retrieveSubpartitionNamesForPartitionName: result is NULL");
		}

	} catch (JDBCException e) {

		logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.get_subpartn_nms_for_partn_nm");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
		logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + parmTableOwner);
		logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + parmTableName);
		logger.info(batchControl + "-" + batchRun + ": ERROR - Partition Name = " + parmPartitionName);

    	StringBuffer message = new StringBuffer();

    	message.append("Error invoking: OUAF_ILM.get_subpartn_nms_for_partn_nm");
    	message.append(System.getProperty("line.separator"));
    	message.append("Error error code: " + e.getErrorCode());
    	message.append(System.getProperty("line.separator"));
    	message.append("Input parameters: ");
    	message.append(System.getProperty("line.separator"));
    	message.append("Table Owner: " + parmTableOwner);
    	message.append(System.getProperty("line.separator"));
    	message.append("Table Name: " + parmTableName);
    	message.append(System.getProperty("line.separator"));
    	message.append("Partition Name: " + parmPartitionName);
    	message.append(System.getProperty("line.separator"));

    	throw LoggedException.wrap(logger, message.toString(), e);

	} finally {

		proc.close();
    }

	return output;

    }

    /**
     * Returns how many copy-stats partitions the procedure finds for a new partition, parsed from
     * its VARCHAR out value.
     */
    private long retrieveCopyStatsPartitionNameCount(Connection parmConnection, String parmTableOwner, String parmTableName, String parmNewPartitionName) throws SQLException {

	logger.info("Debug Info: ##################################################################################"); 
	logger.info("Debug Info: ENTERED AddPartitionHelper.retrieveCopyStatsPartitionNameCount"); 
	
    logger.info(batchControl + "-" + batchRun + ":**************************************************"); 
    logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.ret_copy_stats_part_name_cnt");
    logger.info(batchControl + "-" + batchRun + ": Parameters");
    logger.info(batchControl + "-" + batchRun + ": Table Owner: " + parmTableOwner);
    logger.info(batchControl + "-" + batchRun + ": Table Name: " + parmTableName);
    logger.info(batchControl + "-" + batchRun + ": New Partition Name: " + parmNewPartitionName);

	long partitionNameCount = 0;
	
	String output = new String();
	
	CallableStatement proc = parmConnection.prepareCall("{ call OUAF_ILM.ret_copy_stats_part_name_cnt(?,?,?,?) }");
	proc.setString(1,parmTableOwner);
	proc.setString(2,parmTableName);
	proc.setString(3,parmNewPartitionName);
	proc.registerOutParameter(4, Types.VARCHAR);

	try {

		proc.execute();

		output = (String) proc.getObject(4);
	
		if(output == null){
			partitionNameCount = 0;
		}
		else {
			// Trimmed before parsing, so " 3 " gives 3; a null out value gives 0, which
			// doFinalRoutines treats as "no source partition, skip this row".
			partitionNameCount = Long.parseLong(output.trim());
		}

	    logger.info("Debug Info: AddPartitionHelper.retrieveCopyStatsPartitionNameCount: partitionNameCount = " + partitionNameCount); 

	} catch (JDBCException e) {
	    
		logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.ret_copy_stats_part_name_cnt");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
		logger.info(batchControl + "-" + batchRun + ": ERROR - Input parameters");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner: " + parmTableOwner);
		logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name: " + parmTableName);
		logger.info(batchControl + "-" + batchRun + ": ERROR - New Partition Name: " + parmNewPartitionName);

    	StringBuffer message = new StringBuffer();

    	message.append("Error invoking: OUAF_ILM.ret_copy_stats_part_name_cnt");
    	message.append(System.getProperty("line.separator"));
    	message.append("Error error code: " + e.getErrorCode());
    	message.append(System.getProperty("line.separator"));
    	message.append("Input parameters: ");
    	message.append(System.getProperty("line.separator"));
    	message.append("Table Owner: " + parmTableOwner);
    	message.append(System.getProperty("line.separator"));
    	message.append("Table Name: " + parmTableName);
    	message.append(System.getProperty("line.separator"));
    	message.append("New Partition Name: " + parmNewPartitionName);
    	message.append(System.getProperty("line.separator"));

    	message.append(System.getProperty("line.separator"));

    	throw LoggedException.wrap(logger, message.toString(), e);

	} finally {

		proc.close();
    }

	return partitionNameCount;

    }

    /**
     * Looks up the copy-stats partition by new partition name alone; owner and table are not bound
     * here.
     */
    private String retrieveCopyStatsPartitionName(Connection parmConnection, String parmNewPartitionName) throws SQLException {

	logger.info("Debug Info: ##################################################################################"); 
	logger.info("Debug Info: ENTERED AddPartitionHelper.retrieveCopyStatsPartitionName"); 
	
    logger.info(batchControl + "-" + batchRun + ":**************************************************"); 
    logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.ret_copy_stats_part_name");
    logger.info(batchControl + "-" + batchRun + ": Parameters");
    logger.info(batchControl + "-" + batchRun + ": New Partition Name: " + parmNewPartitionName);

	String output = new String();

	CallableStatement proc = parmConnection.prepareCall("{ call OUAF_ILM.ret_copy_stats_part_name(?,?) }");
	proc.setString(1,parmNewPartitionName);
	proc.registerOutParameter(2, Types.VARCHAR);

	try {

		proc.execute();

		// The name is returned as given, possibly null; doFinalRoutines only calls this after the
		// count was non-zero.
		output = (String) proc.getObject(2);

	    logger.info("Debug Info: AddPartitionHelper.retrieveCopyStatsPartitionName: copyStatsPartitionName = " + output); 

	} catch (JDBCException e) {
	    
		logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.ret_copy_stats_part_name");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
		logger.info(batchControl + "-" + batchRun + ": ERROR - Input parameters");
		logger.info(batchControl + "-" + batchRun + ": ERROR - New Partition Name: " + parmNewPartitionName);

    	StringBuffer message = new StringBuffer();

    	message.append("Error invoking: OUAF_ILM.ret_copy_stats_part_name");
    	message.append(System.getProperty("line.separator"));
    	message.append("Error error code: " + e.getErrorCode());
    	message.append(System.getProperty("line.separator"));
    	message.append("Input parameters: ");
    	message.append(System.getProperty("line.separator"));
    	message.append("New Partition Name: " + parmNewPartitionName);
    	message.append(System.getProperty("line.separator"));

    	message.append(System.getProperty("line.separator"));

    	throw LoggedException.wrap(logger, message.toString(), e);

	} finally {

		proc.close();
    }

	return output;

    }

    /**
     * Copies statistics at either partition or subpartition level with one procedure: the third
     * argument is the source, the fourth the target. doFinalRoutines calls it once for each
     * target, so each pair costs two calls.
     */
    private void copyTableStatsToNewOrSplitPartitionOrSubpartition(Connection parmConnection, String parmTableOwner, String parmTableName, 
            String parmCopyStatsPartitionOrSubpartitionName, String parmNewOrSplitPartitionOrSubpartitionName) throws SQLException {

	logger.info("Debug Info: ##################################################################################"); 
	logger.info("Debug Info: ENTERED AddPartitionHelper.copyTableStatsToNewOrSplitPartitionOrSubpartition");

	logger.info(batchControl + "-" + batchRun + ":**************************************************"); 
	logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.copy_stats_to_new_or_split");
	logger.info(batchControl + "-" + batchRun + ": Parameters");
	logger.info(batchControl + "-" + batchRun + ": Table Owner = " + parmTableOwner);
	logger.info(batchControl + "-" + batchRun + ": Table Name = " + parmTableName);
	logger.info(batchControl + "-" + batchRun + ": Copy Stats Partition Or Subpartition Name = " + parmCopyStatsPartitionOrSubpartitionName);
	logger.info(batchControl + "-" + batchRun + ": New Or Split Partition Or Subpartition Name = " + parmNewOrSplitPartitionOrSubpartitionName);    	

	CallableStatement proc = parmConnection.prepareCall("{ call OUAF_ILM.copy_stats_to_new_or_split(?,?,?,?) }");
	proc.setString(1,parmTableOwner);
	proc.setString(2,parmTableName);
	proc.setString(3,parmCopyStatsPartitionOrSubpartitionName);
	proc.setString(4,parmNewOrSplitPartitionOrSubpartitionName);

	logger.info("Debug Info: AddPartitionHelper.copyTableStatsToNewOrSplitPartitionOrSubpartition: call OUAF_ILM.copy_stats_to_new_or_split(" + parmTableOwner + "," + parmTableName + "," + parmCopyStatsPartitionOrSubpartitionName + "," + parmNewOrSplitPartitionOrSubpartitionName + ")");

	try {

		proc.execute();

		logger.info("Debug Info: AddPartitionHelper.copyTableStatsToNewOrSplitPartitionOrSubpartition: EXECUTED !!!");

	} catch (JDBCException e) {

		logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.copy_stats_to_new_or_split");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
		logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
		logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + parmTableOwner);
		logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + parmTableName);
		logger.info(batchControl + "-" + batchRun + ": ERROR - Copy Stats Partition Or Subpartition Name = " + parmCopyStatsPartitionOrSubpartitionName);
		logger.info(batchControl + "-" + batchRun + ": ERROR - New Or Split Partition Or Subpartition Name = " + parmNewOrSplitPartitionOrSubpartitionName);

    	StringBuffer message = new StringBuffer();

    	message.append("Error invoking: OUAF_ILM.copy_stats_to_new_or_split");
    	message.append(System.getProperty("line.separator"));
    	message.append("Error error code: " + e.getErrorCode());
    	message.append(System.getProperty("line.separator"));
    	message.append("Input parameters: ");
    	message.append(System.getProperty("line.separator"));
    	message.append("Table Owner: " + parmTableOwner);
    	message.append(System.getProperty("line.separator"));
    	message.append("Table Name: " + parmTableName);
    	message.append(System.getProperty("line.separator"));
    	message.append("Copy Stats Partition Or Subpartition Name: " + parmCopyStatsPartitionOrSubpartitionName);
    	message.append(System.getProperty("line.separator"));
    	message.append("New Or Split Partition Or Subpartition Name: " + parmNewOrSplitPartitionOrSubpartitionName);
    	message.append(System.getProperty("line.separator"));

    	throw LoggedException.wrap(logger, message.toString(), e);

	} finally {

		proc.close();
    }

    }

    /**
     * Non-static inner class used as a row holder for every cursor in the helper; each procedure
     * wrapper fills only its own subset of fields and leaves the rest null. Being an inner class,
     * each instance also holds a reference to the enclosing helper.
     */
    private class VariablesOutput {

	/**
	 * Filled only by retrieveTableForAdd; rows from the other cursors leave it null.
	 */
	private String 	tableOwner;
	private String 	tableName;
	private String 	newPartitionName;
	/**
	 * Filled only by the subpartition variables procedure and used as the high value for the split
	 * on max.
	 */
	private String 	newPartitionHighValue;
	private String 	splitPartitionName;
	/**
	 * Filled only by retrieveVariablesForSplitPartition and bound as the split point for both
	 * next-value routes.
	 */
	private String 	splitValue;
	private String 	newTableSpaceName;
	/**
	 * Name kept as spelled in the field, getter and setter; filled by
	 * retrieveVariablesForSplitPartition.
	 */
	private String 	parentTableIdendifier;
	private String 	archiveTableSpaceName;
	/**
	 * One value per variables row; the subpartition route moves one subpartition per row using it.
	 */
	private String 	newSubpartitionName;
	private String 	newSubpartitionTableSpaceName;
	/**
	 * Year and month stay strings from the table lookup cursor and are bound unchanged to the
	 * variables procedures.
	 */
	private String 	partitionYear;
	private String 	partitionMonth;
	/**
	 * Holds the method code that doAdd and doFinalRoutines test with equals against the six
	 * handled codes.
	 */
	private String 	methodName;
	/**
	 * Set only by the global index check, where it names the index partition to rebuild.
	 */
	private String 	partitionName;
	/**
	 * Set by the local index check and by the subpartition name lookup; doFinalRoutines reads it
	 * for statistics pairing.
	 */
	private String 	subpartitionName;
	/**
	 * Set only by the global index check and passed to the global partition rebuild.
	 */
	private String 	indexName;
	
	/**
	 * The table name is set by several cursors: the table lookup, both variables procedures, the
	 * local index check and the table list.
	 */
	public String getTableName() {
	    
	    return this.tableName;
	}
	
	public void setTableName(String parmTableName) {
	    
	    this.tableName = parmTableName;
	}

	public String getNewPartitionName() {
	    
	    return this.newPartitionName;
	}
	
	public void setNewPartitionName(String parmNewPartitionName) {
	    
	    this.newPartitionName = parmNewPartitionName;
	}

	public String getNewPartitionHighValue() {
	    
	    return this.newPartitionHighValue;
	}
	
	public void setNewPartitionHighValue(String parmNewPartitionHighValue) {
	    
	    this.newPartitionHighValue = parmNewPartitionHighValue;
	}

	public String getSplitPartitionName() {
	    
	    return this.splitPartitionName;
	}
	
	public void setSplitPartitionName(String parmSplitPartitionName) {
	    
	    this.splitPartitionName = parmSplitPartitionName;
	}

	public String getNewSubpartitionName() {
	    
	    return this.newSubpartitionName;
	}
	
	public void setNewSubpartitionName(String parmNewSubpartitionName) {
	    
	    this.newSubpartitionName = parmNewSubpartitionName;
	}

	public String getNewSubpartitionTableSpaceName() {
	    
	    return this.newSubpartitionTableSpaceName;
	}
	
	public void setNewSubpartitionTableSpaceName(String parmNewSubpartitionTableSpaceName) {
	    
	    this.newSubpartitionTableSpaceName = parmNewSubpartitionTableSpaceName;
	}

	public String getTableOwner() {
	    
	    return this.tableOwner;
	}
	
	public void setTableOwner(String parmTableOwner) {
	    
	    this.tableOwner = parmTableOwner;
	}

	public String getPartitionYear() {
	    
	    return this.partitionYear;
	}
	
	public void setPartitionYear(String parmPartitionYear) {
	    
	    this.partitionYear = parmPartitionYear;
	}

	public String getPartitionMonth() {
	    
	    return this.partitionMonth;
	}
	
	/**
	 * Stores the month string as received; no range or format check is done here.
	 */
	public void setPartitionMonth(String parmPartitionMOnth) {
	    
	    this.partitionMonth = parmPartitionMOnth;
	}

	public String getMethodName() {
	    
	    return this.methodName;
	}
	
	public void setMethodName(String parmMethodName) {
	    
	    this.methodName = parmMethodName;
	}
	
	public String getSplitValue() {
	    
	    return this.splitValue;
	}
	
	public void setSplitValue(String parmSplitValue) {
	    
	    this.splitValue = parmSplitValue;
	}
	
	public String getNewTableSpaceName() {
	    
	    return this.newTableSpaceName;
	}
	
	public void setNewTableSpaceName(String parmNewTableSpaceName) {
	    
	    this.newTableSpaceName = parmNewTableSpaceName;
	}
	
	public String getParentTableIdendifier() {
	    
	    return this.parentTableIdendifier;
	}
	
	public void setParentTableIdendifier(String parmParentTableIdentifier) {
	    
	    this.parentTableIdendifier = parmParentTableIdentifier;
	}
	
	public String getArchiveTableSpaceName() {
	    
	    return this.archiveTableSpaceName;
	}
	
	public void setArchiveTableSpaceName(String parmArchiveTableSpaceName) {
	    
	    this.archiveTableSpaceName = parmArchiveTableSpaceName;
	}
	
	public String getPartitionName() {
	    
	    return this.partitionName;
	}
	
	public void setPartitionName(String parmPartitionName) {
	    
	    this.partitionName = parmPartitionName;
	}
	
	public String getSubpartitionName() {
	    
	    return this.subpartitionName;
	}
	
	public void setSubpartitionName(String parmSubpartitionName) {
	    
	    this.subpartitionName = parmSubpartitionName;
	}
	
	public String getIndexName() {
	    
	    return this.indexName;
	}
	
	public void setIndexName(String parmIndexName) {
	    
	    this.indexName = parmIndexName;
	}
	
	
    }

}
