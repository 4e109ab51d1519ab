/*
 * Adds monthly partitions to database tables by calling procedures in the OUAF_ILM package, all
 * over the one JDBC connection handed to execute. execute checks the owner first. It then asks
 * retrieve_tbl_for_add_partition which tables need a partition, either for a single month or for
 * each month in a range. It can filter the rows by requested table names and passes each remaining
 * row to doAdd. doAdd picks one of three paths by the row's method code: a split on max with
 * subpartition and LOB moves, a split at a value without LOB column names, or a split at a value
 * that sends the LOB column list. Each path gathers split variables and child tables, creates the
 * target tablespace when a count check returns zero, performs the split and then enables
 * compression on child tables. Every procedure call logs its inputs under the batch control and
 * run prefix, and turns a JDBCException into a LoggedException carrying those inputs.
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
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

import org.hibernate.JDBCException;

/**
 * Holds the request in input and copies its batch control and run codes into fields, so every
 * helper can prefix its log lines. The helpers are private and are reached only through execute,
 * which sets those fields before calling any of them. Each helper prepares its own
 * CallableStatement and closes it in a finally block, so no statement outlives the helper that
 * opened it.
 */
public class AddPartitionHelper extends ConnectionWork {

	/**
	 * Shared by all instances; every helper also hands it to LoggedException.wrap when it turns a
	 * JDBCException into the thrown exception.
	 */
	public final static Logger logger = LoggerFactory.getLogger(AddPartitionHelper.class);
	/**
	 * Request data read throughout the run: owner, date range, optional table-name filter, batch
	 * codes, and the data file location that the partition paths pass on to tablespace creation.
	 */
	private AddPartitionHelperInputData input;
	/**
	 * Set at the start of execute and used only as a log prefix, written as control-run.
	 */
	private String batchControl;
	private String batchRun;

	/**
	 * Only stores the request. Nothing is read from it until execute runs, so a null input fails
	 * there rather than here.
	 */
	public AddPartitionHelper(AddPartitionHelperInputData input) {
		this.input = input;
	}

	/**
	 * Rows for each month are handled in cursor order. No exception is caught here, so a failure
	 * in any helper ends the whole run, and months and tables after the failing one are not
	 * processed in that call.
	 */
	public void execute(Connection connection) throws SQLException {
		batchControl = input.getBatchControl();
		batchRun = input.getBatchRun();

		logger.info(
				batchControl + "-" + batchRun + ":==========================================================================================================");
		logger.info(batchControl + "-" + batchRun + ": Execution Start");
		logger.info(
				batchControl + "-" + batchRun + ":==========================================================================================================");

		// Called before any partition work, so an exception from ret_table_owner stops the run
		// before this method adds or moves anything.
		retrieveTableOwner(connection, input.getTableOwner());

		// Only month and year are compared, so a start and end in the same calendar month,
		// whatever their days, take this single pass; any other pair runs the month loop below.
		if (input.getStartDate().getMonth() == input.getEndDate().getMonth() && input.getStartDate().getYear() == input.getEndDate().getYear()) {
			// This branch queries with the start date itself, while the range loop below begins
			// one month before the start date. The date reaches the procedure as its toString
			// text, so the procedure has to accept that format.
			List<VariablesOutput> output = retrieveTableForAdd(connection, input.getTableOwner(), input.getStartDate().toString());
			for (VariablesOutput vo : output) {
				// A null or empty filter list means every returned table is processed. Otherwise a
				// row is handled only when its table name is in the list by exact equals, so case
				// and spacing must agree with the cursor values.
				if (input.getTableNames() != null && input.getTableNames().size() > 0) {
					if (input.getTableNames().contains(vo.getTableName())) {
						doAdd(connection, vo.getMethodName(), vo.getTableOwner(), vo.getTableName(), vo.getPartitionYear(),
								vo.getPartitionMonth(), vo.getNewTableSpaceName());
					}
				} else {
					// No filter was given, so each returned row goes to doAdd.
					doAdd(connection, vo.getMethodName(), vo.getTableOwner(), vo.getTableName(), vo.getPartitionYear(), vo.getPartitionMonth(),
							vo.getNewTableSpaceName());
				}
			}

		} else {

			// Logs the start date and the date one month earlier, which is the first date the loop
			// below queries.
			logger.info(batchControl + "-" + batchRun + ": Debug Info - input.getStartDate()                        = " + input.getStartDate());
			logger.info(batchControl + "-" + batchRun + ": Debug Info - input.getStartDate().addMonths(-1)          = " + input.getStartDate().addMonths(-1));

			// Walk month by month from the month before the start date up to the month before the end date
			for (Date partitionDate = input.getStartDate().addMonths(-1); ((partitionDate.getMonth() <= input.getEndDate().addMonths(-1).getMonth() && partitionDate.getYear() == input.getEndDate().addMonths(-1).getYear()) ||
						(partitionDate.isSameOrBefore(input.getEndDate().addMonths(-1)) && partitionDate.getYear() < input.getEndDate().addMonths(-1).getYear())); partitionDate = partitionDate.addMonths(1)) {

				// The loop accepts a date in two cases. It may fall in the same year as the end
				// date shifted back one month, with a month not after it. Or it may be on or
				// before that shifted date in an earlier year. If addMonths moves by calendar
				// months, a start in month 3 and an end in month 6 of one year query months 2, 3,
				// 4 and 5. A start in month 11 and an end in month 2 of the next year query months
				// 10, 11 and 12 through the second test, then month 1 through the first test, and
				// stop at month 2.
				logger.info(batchControl + "-" + batchRun + ": Debug Info - partitionDate                               = " + partitionDate);
				logger.info(batchControl + "-" + batchRun + ": Debug Info - partitionDate.getMonth()                    = " + partitionDate.getMonth());
				logger.info(batchControl + "-" + batchRun + ": Debug Info - partitionDate.getYear()                     = " + partitionDate.getYear());
				logger.info(batchControl + "-" + batchRun + ": Debug Info - input.getEndDate()                          = " + input.getEndDate());
				logger.info(batchControl + "-" + batchRun + ": Debug Info - input.getEndDate().addMonths(-1)            = " + input.getEndDate().addMonths(-1));
				logger.info(batchControl + "-" + batchRun + ": Debug Info - input.getEndDate().addMonths(-1).getMonth() = " + input.getEndDate().addMonths(-1).getMonth());
				logger.info(batchControl + "-" + batchRun + ": Debug Info - input.getEndDate().addMonths(-1).getYear()  = " + input.getEndDate().addMonths(-1).getYear());

				// Each month is queried on its own, so a table returned for several months is
				// processed once for each of them, oldest month first.
				List<VariablesOutput> output = retrieveTableForAdd(connection, input.getTableOwner(), partitionDate.toString());
				for (VariablesOutput vo : output) {
					// The same table-name filter as in the single-month branch: a null or empty
					// list lets every row through.
					if (input.getTableNames() != null && input.getTableNames().size() > 0) {
						if (input.getTableNames().contains(vo.getTableName())) {
							doAdd(connection, vo.getMethodName(), vo.getTableOwner(), vo.getTableName(), vo.getPartitionYear(),
									vo.getPartitionMonth(), vo.getNewTableSpaceName());
						}
					} else {
						doAdd(connection, vo.getMethodName(), vo.getTableOwner(), vo.getTableName(), vo.getPartitionYear(), vo.getPartitionMonth(),
								vo.getNewTableSpaceName());
					}
				}
			}
		}
		
	}

	/**
	 * Dispatches by an exact, case-sensitive method code. A code matching none of the six does
	 * nothing, and a null code throws NullPointerException at the first equals. The three tests
	 * are separate ifs, but the codes differ, so at most one path runs per row.
	 */
	private void doAdd(Connection connection, String methodName, String tableOwner, String tableName, String partitionYear, String partitionMonth,
			String tableSpaceName) throws SQLException {

		logger.info(
				batchControl + "-" + batchRun + ":==========================================================================================================");
		logger.info(batchControl + "-" + batchRun + ": Processing - Table =" + tableOwner + "." + tableName + " Method=" + methodName
				+ " Partition Year Month= " + partitionYear + partitionMonth + " Table Space Name= " + tableSpaceName);
		logger.info(
				batchControl + "-" + batchRun + ":==========================================================================================================");

		// These two codes take the split-on-max path with subpartition and LOB moves. The second
		// code of the pair only changes which tablespace creator that path calls.
		if (methodName.equals("ADLS") || methodName.equals("AHLS")) {
			addPartitionWithLOBAndSubPartition(connection, input.getDataFileLocation(), tableOwner, tableName,
					partitionYear, partitionMonth, methodName, tableSpaceName);
		}
		
		// These two codes take the split-at-value path, which does not fetch LOB column names.
		// Again the second code selects createTableSpaceHCC.
		if (methodName.equals("ADNL") || methodName.equals("AHNL")) {
			addPartitionWithoutLOB(connection, input.getDataFileLocation(), tableOwner, tableName, partitionYear,
					partitionMonth, methodName, tableSpaceName);
		}
		
		// These two codes take the split-at-value path that fetches the table's LOB column list
		// and sends it to the split procedure.
		if (methodName.equals("ADWL") || methodName.equals("AHWL")) {
			addPartitionWithLOB(connection, input.getDataFileLocation(), tableOwner, tableName, partitionYear,
					partitionMonth, methodName, tableSpaceName);
		}
		
	}

	/**
	 * Returns one VariablesOutput per cursor row, in the cursor's order. Only owner, table,
	 * partition year and month, tablespace name and method code are set on each. A null cursor and
	 * a cursor with no rows both yield an empty list.
	 */
	private List<VariablesOutput> retrieveTableForAdd(Connection connection, String tableOwner, String startDate)
			throws SQLException {

		logger.info(batchControl + "-" + batchRun + ":**************************************************");
		logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.retrieve_tbl_for_add_partition");
		
		logger.info(batchControl + "-" + batchRun + ": Parameters");
		logger.info(batchControl + "-" + batchRun + ": Owner Name=" + tableOwner);
		logger.info(batchControl + "-" + batchRun + ": Start Date=" + startDate);
		List<VariablesOutput> output = new ArrayList<VariablesOutput>();
		// The third parameter is registered as an Oracle REF CURSOR. After execute it is read back
		// with getObject as a ResultSet.
		CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.retrieve_tbl_for_add_partition(?,?,?) }");
		proc.setString(1, tableOwner);
		proc.setString(2, startDate);
		proc.registerOutParameter(3, OracleTypes.CURSOR);
		try {
			proc.execute();
			// The cast relies on the driver returning an OracleTypes.CURSOR out parameter as a
			// ResultSet.
			ResultSet result = (ResultSet) proc.getObject(3);
			// A null cursor skips reading and leaves the list empty. The result set is closed only
			// after all its rows have been read.
			if (result != null) {
				while (result.next()) {
					VariablesOutput vo = new VariablesOutput();
					// Column positions are fixed: 1 owner, 2 table, 3 year, 4 month, 5 tablespace,
					// 6 method code. These setters follow that order, so a change to the
					// procedure's select list changes which value lands in which field.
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
				result.close();
			}
		} catch (JDBCException e) {
			// Only a Hibernate JDBCException is intercepted. Its error code and the inputs are
			// logged, and the same details, joined with the platform line separator, become the
			// message of the exception thrown through LoggedException.wrap.
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.retrieve_tbl_for_add_partition");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
			logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Owner Name=" + tableOwner);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Start Date=" + startDate);
			StringBuffer message = new StringBuffer();
			// The message repeats the logged details, so the exception text carries them on its
			// own.
			message.append("Error invoking: OUAF_ILM.retrieve_tbl_for_add_partition");
			message.append(System.getProperty("line.separator"));
			message.append("Error error code: " + e.getErrorCode());
			message.append(System.getProperty("line.separator"));
			message.append("Input parameters: ");
			message.append(System.getProperty("line.separator"));
			message.append("Owner Name: " + tableOwner);
			message.append(System.getProperty("line.separator"));
			message.append("Start Date: " + startDate);
			message.append(System.getProperty("line.separator"));
			throw LoggedException.wrap(logger, message.toString(), e);
		} finally {
			// Runs both on success and on the wrapped-exception path, so the statement is released
			// before control leaves.
			proc.close();
		}

		return output;

	}

	/**
	 * Returns one row per new subpartition. Each row carries table, new partition name, its high
	 * value, the partition to split, the new subpartition name and a subpartition tablespace; only
	 * these six fields are set. The caller takes the partition-level values from the rows and
	 * iterates all rows for the subpartition moves.
	 */
	private List<VariablesOutput> retrieveVariablesForSplitPartitionWithLOBSAndSubpartition(Connection connection,
			String tableOwner, String tableName, String partitionYear, String partitionMonth) throws SQLException {

		logger.info(batchControl + "-" + batchRun + ":**************************************************");
		logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.ret_vars_for_split_and_lobs");
		logger.info(batchControl + "-" + batchRun + ": Parameters");
		logger.info(batchControl + "-" + batchRun + ": Owner Name=" + tableOwner);
		logger.info(batchControl + "-" + batchRun + ": Table Name=" + tableName);
		logger.info(batchControl + "-" + batchRun + ": Partition Year=" + partitionYear);
		logger.info(batchControl + "-" + batchRun + ": Partition Month=" + partitionMonth);

		List<VariablesOutput> output = new ArrayList<VariablesOutput>();
		// Four inputs plus a REF CURSOR at position 5. Year and month are passed on as the strings
		// that came from the add-partition cursor.
		CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.ret_vars_for_split_and_lobs(?,?,?,?,?) }");
		proc.setString(1, tableOwner);
		proc.setString(2, tableName);
		proc.setString(3, partitionYear);
		proc.setString(4, partitionMonth);
		proc.registerOutParameter(5, OracleTypes.CURSOR);
		try {
			proc.execute();
			ResultSet result = (ResultSet) proc.getObject(5);
			if (result != null) {
				while (result.next()) {
					VariablesOutput vo = new VariablesOutput();
					// Fixed column order: 1 table, 2 new partition, 3 high value, 4 split
					// partition, 5 new subpartition, 6 subpartition tablespace.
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
			// Same logging and wrapping as the other helpers, with table name, year and month
			// added to both the log and the message.
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.ret_vars_for_split_and_lobs");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
			logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Owner Name=" + tableOwner);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name=" + tableName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Partition Year=" + partitionYear);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Partition Month=" + partitionMonth);
			StringBuffer message = new StringBuffer();
			message.append("Error invoking: OUAF_ILM.ret_vars_for_split_and_lobs");
			message.append(System.getProperty("line.separator"));
			message.append("Error error code: " + e.getErrorCode());
			message.append(System.getProperty("line.separator"));
			message.append("Input parameters: ");
			message.append(System.getProperty("line.separator"));
			message.append("Owner Name: " + tableOwner);
			message.append(System.getProperty("line.separator"));
			message.append("Table Name: " + tableName);
			message.append(System.getProperty("line.separator"));
			message.append("Partition Year: " + partitionYear);
			message.append(System.getProperty("line.separator"));
			message.append("Partition Month: " + partitionMonth);
			message.append(System.getProperty("line.separator"));
			throw LoggedException.wrap(logger, message.toString(), e);
		} finally {
			proc.close();
		}
		return output;

	}

	/**
	 * Used by both split-at-value paths. Each row carries table, new partition name, partition to
	 * split, split value, tablespace, a parent table identifier and an archive tablespace name,
	 * seven fields in all. A null cursor gives an empty list.
	 */
	private List<VariablesOutput> retrieveVariablesForSplitPartition(Connection connection, String tableOwner,
			String tableName, String partitionYear, String partitionMonth)
			throws SQLException {
	
		logger.info(batchControl + "-" + batchRun + ":**************************************************");
		logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.ret_vars_for_split_part");
		logger.info(batchControl + "-" + batchRun + ": Parameters");
		logger.info(batchControl + "-" + batchRun + ": Owner Name=" + tableOwner);
		logger.info(batchControl + "-" + batchRun + ": Table Name=" + tableName);
		logger.info(batchControl + "-" + batchRun + ": Partition Year=" + partitionYear);
		logger.info(batchControl + "-" + batchRun + ": Partition Month=" + partitionMonth);
		List<VariablesOutput> output = new ArrayList<VariablesOutput>();
		CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.ret_vars_for_split_part(?,?,?,?,?) }");
		proc.setString(1, tableOwner);
		proc.setString(2, tableName);
		proc.setString(3, partitionYear);
		proc.setString(4, partitionMonth);
		proc.registerOutParameter(5, OracleTypes.CURSOR);
		try {
			proc.execute();
			ResultSet result = (ResultSet) proc.getObject(5);
			if (result != null) {
				while (result.next()) {
					VariablesOutput vo = new VariablesOutput();
					// Here column 3 is the split partition and column 4 the split value. That
					// layout differs from the subpartition cursor, where column 3 is the high
					// value.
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
			logger.info(batchControl + "-" + batchRun + ": ERROR - Owner Name=" + tableOwner);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name=" + tableName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Partition Year=" + partitionYear);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Partition Month=" + partitionMonth);
			StringBuffer message = new StringBuffer();
			message.append("Error invoking: OUAF_ILM.ret_vars_for_split_part");
			message.append(System.getProperty("line.separator"));
			message.append("Error error code: " + e.getErrorCode());
			message.append(System.getProperty("line.separator"));
			message.append("Input parameters: ");
			message.append(System.getProperty("line.separator"));
			message.append("Owner Name: " + tableOwner);
			message.append(System.getProperty("line.separator"));
			message.append("Table Name: " + tableName);
			message.append(System.getProperty("line.separator"));
			message.append("Partition Year: " + partitionYear);
			message.append(System.getProperty("line.separator"));
			message.append("Partition Month: " + partitionMonth);
			message.append(System.getProperty("line.separator"));

			throw LoggedException.wrap(logger, message.toString(), e);
		} finally {
			proc.close();
		}

		return output;

	}

	/**
	 * Collects the first column of each cursor row as a child table name for the given owner and
	 * table. A null or empty cursor gives an empty list, and then every child-table step in the
	 * callers is skipped.
	 */
	private List<String> retrieveChildTableNames(Connection connection, String parmOwnerName, String parmTableName)
			throws SQLException {
		logger.info(batchControl + "-" + batchRun + ":**************************************************");
		logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.ret_child_tbl_names");
		logger.info(batchControl + "-" + batchRun + ": Parameters");
		logger.info(batchControl + "-" + batchRun + ": Owner Name=" + parmOwnerName);
		logger.info(batchControl + "-" + batchRun + ": Table Name=" + parmTableName);
		List<String> output = new ArrayList<String>();
		CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.ret_child_tbl_names(?,?,?) }");
		proc.setString(1, parmOwnerName);
		proc.setString(2, parmTableName);
		proc.registerOutParameter(3, OracleTypes.CURSOR);
		try {
			proc.execute();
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
	 * Returns the single VARCHAR out value as the table's LOB column list, in whatever text form
	 * the procedure produces, and callers pass it on unchanged. If the procedure leaves the out
	 * value null, null is returned rather than the empty string set up below.
	 */
	private String retrieveLOBColumnNames(Connection connection, String parmOwnerName, String parmTableName)
			throws SQLException {

		logger.info(batchControl + "-" + batchRun + ":**************************************************");
		logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.ret_lob_col_names");
		logger.info(batchControl + "-" + batchRun + ": Parameters");
		logger.info(batchControl + "-" + batchRun + ": Owner Name=" + parmOwnerName);
		logger.info(batchControl + "-" + batchRun + ": Table Name=" + parmTableName);
		String output = new String();
		CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.ret_lob_col_names(?,?,?) }");
		proc.setString(1, parmOwnerName);
		proc.setString(2, parmTableName);
		// A scalar out parameter rather than a cursor, so the result is read straight back as a
		// String.
		proc.registerOutParameter(3, OracleTypes.VARCHAR);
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
	 * Creates the tablespace through create_tblspace from just the name and the data file
	 * location. The logged statement shows a bigfile tablespace with row store advanced
	 * compression and encryption. In that logged form the data file path is the location and the
	 * name joined with no separator: location dir/ and name NAME give dir/NAME.dbf, so the
	 * location needs its trailing separator for the logged path to read correctly.
	 */
	private void createTableSpace(Connection connection, String tableSpaceName, String dataFileLocation)
			throws SQLException {

		logger.info(batchControl + "-" + batchRun + ":**************************************************");
		logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.create_tblspace");
		logger.info(batchControl + "-" + batchRun + ": Parameters");
		logger.info(batchControl + "-" + batchRun + ": Tablespace Name=" + tableSpaceName);
		logger.info(batchControl + "-" + batchRun + ": Data File Location=" + dataFileLocation);
		logger.info(batchControl + "-" + batchRun + ": CREATE BIGFILE TABLESPACE " + tableSpaceName + " DATAFILE '"
				+ dataFileLocation + tableSpaceName + ".dbf' SIZE 50M AUTOEXTEND ON MAXSIZE UNLIMITED "
				+ "ENCRYPTION USING 'AES256' DEFAULT ROW STORE COMPRESS ADVANCED STORAGE(ENCRYPT)");

		// No out parameter is registered: success means only that no exception was thrown.
		CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.create_tblspace(?,?) }");
		proc.setString(1, tableSpaceName);
		proc.setString(2, dataFileLocation);

		try {
			proc.execute();
		} catch (JDBCException e) {
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.create_tblspace");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
			logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Tablespace Name=" + tableSpaceName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Data File Location=" + dataFileLocation);
			StringBuffer message = new StringBuffer();
			message.append("Error invoking: OUAF_ILM.create_tblspace");
			message.append(System.getProperty("line.separator"));
			message.append("Error error code: " + e.getErrorCode());
			message.append(System.getProperty("line.separator"));
			message.append("Input parameters: ");
			message.append(System.getProperty("line.separator"));
			message.append("Table Space Name: " + tableSpaceName);
			message.append(System.getProperty("line.separator"));
			message.append("Data File Location: " + dataFileLocation);
			message.append(System.getProperty("line.separator"));
			throw LoggedException.wrap(logger, message.toString(), e);
		} finally {
			proc.close();
		}
		
	}

	/**
	 * Same call shape as createTableSpace, but through create_tblspace_hcc; the logged statement
	 * differs only in its column store compression clause. Each partition path chooses it when the
	 * row's method code is the second of its pair.
	 */
	private void createTableSpaceHCC(Connection connection, String tableSpaceName, String dataFileLocation)
			throws SQLException {

		logger.info(batchControl + "-" + batchRun + ":**************************************************");
		logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.create_tblspace_hcc");
		logger.info(batchControl + "-" + batchRun + ": Parameters");
		logger.info(batchControl + "-" + batchRun + ": Tablespace Name=" + tableSpaceName);
		logger.info(batchControl + "-" + batchRun + ": Data File Location=" + dataFileLocation);
		logger.info(batchControl + "-" + batchRun + ": CREATE BIGFILE TABLESPACE " + tableSpaceName + " DATAFILE '"
				+ dataFileLocation + tableSpaceName + ".dbf' SIZE 50M AUTOEXTEND ON MAXSIZE UNLIMITED "
				+ "ENCRYPTION USING 'AES256' DEFAULT COLUMN STORE COMPRESS FOR QUERY HIGH STORAGE(ENCRYPT)");

		CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.create_tblspace_hcc(?,?) }");
		proc.setString(1, tableSpaceName);
		proc.setString(2, dataFileLocation);

		try {
			proc.execute();
		} catch (JDBCException e) {
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.create_tblspace_hcc");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
			logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Tablespace Name=" + tableSpaceName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Data File Location=" + dataFileLocation);
			StringBuffer message = new StringBuffer();
			message.append("Error invoking: OUAF_ILM.create_tblspace_hcc");
			message.append(System.getProperty("line.separator"));
			message.append("Error error code: " + e.getErrorCode());
			message.append(System.getProperty("line.separator"));
			message.append("Input parameters: ");
			message.append(System.getProperty("line.separator"));
			message.append("Table Space Name: " + tableSpaceName);
			message.append(System.getProperty("line.separator"));
			message.append("Data File Location: " + dataFileLocation);
			message.append(System.getProperty("line.separator"));
			throw LoggedException.wrap(logger, message.toString(), e);
		} finally {
			proc.close();
		}
		
	}

	/**
	 * Splits the named partition at newPartitionHighValue into newPartitionName through
	 * add_partition_max. Unlike the split-at-value procedures it takes no tablespace, so placement
	 * is left to the subpartition moves that follow in the calling path.
	 */
	private void addPartitionUsingSplitOnMax(Connection connection, String ownerName, String tableName,
			String splitPatitionName, String newPartitionHighValue, String newPartitionName) throws SQLException {

		logger.info(batchControl + "-" + batchRun + ":**************************************************");
		logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.add_partition_max");
		logger.info(batchControl + "-" + batchRun + ": Parameters");
		logger.info(batchControl + "-" + batchRun + ": Owner Name=" + ownerName);
		logger.info(batchControl + "-" + batchRun + ": Table Name=" + tableName);
		logger.info(batchControl + "-" + batchRun + ": Split Partition Name=" + splitPatitionName);
		logger.info(batchControl + "-" + batchRun + ": High Value=" + newPartitionHighValue);
		logger.info(batchControl + "-" + batchRun + ": New Partition Name=" + newPartitionName);

		// Five IN parameters and no out value; the values are bound by position only, so their
		// order must match the procedure's declaration.
		CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.add_partition_max(?,?,?,?,?) }");
		proc.setString(1, ownerName);
		proc.setString(2, tableName);
		proc.setString(3, splitPatitionName);
		proc.setString(4, newPartitionHighValue);
		proc.setString(5, newPartitionName);

		try {
			proc.execute();
		} catch (JDBCException e) {
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.add_partition_max");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
			logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Owner Name=" + ownerName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name=" + tableName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Split Partition Name=" + splitPatitionName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - High Value=" + newPartitionHighValue);
			logger.info(batchControl + "-" + batchRun + ": ERROR - New Partition Name=" + newPartitionName);
			StringBuffer message = new StringBuffer();
			message.append("Error invoking: OUAF_ILM.add_partition_max");
			message.append(System.getProperty("line.separator"));
			message.append("Error error code: " + e.getErrorCode());
			message.append(System.getProperty("line.separator"));
			message.append("Input parameters: ");
			message.append(System.getProperty("line.separator"));
			message.append("Owner Name: " + ownerName);
			message.append(System.getProperty("line.separator"));
			message.append("Table Name: " + tableName);
			message.append(System.getProperty("line.separator"));
			message.append("Split Partition Name: " + splitPatitionName);
			message.append(System.getProperty("line.separator"));
			message.append("New PArtition High Value: " + newPartitionHighValue);
			message.append(System.getProperty("line.separator"));
			message.append("New Partition Name: " + newPartitionName);
			message.append(System.getProperty("line.separator"));
			throw LoggedException.wrap(logger, message.toString(), e);
		} finally {
			proc.close();
		}
		
	}

	/**
	 * Used by the path without LOB columns. It splits the named partition at splitValue into
	 * newPartitionName and passes the tablespace to add_partition_no_lob, which is why the caller
	 * makes sure that tablespace exists first.
	 */
	private void addPartitionUsingSplitOnNextValue(Connection connection, String ownerName, String tableName,
			String splitPatitionName, String splitValue, String newPartitionName, String newPartitionTableSpaceName)
			throws SQLException {

		logger.info(
				batchControl + "-" + batchRun + ":**************************************************");
		logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.add_partition_no_lob");
		logger.info(batchControl + "-" + batchRun + ": Parameters");
		logger.info(batchControl + "-" + batchRun + ": Owner Name=" + ownerName);
		logger.info(batchControl + "-" + batchRun + ": Table Name=" + tableName);
		logger.info(batchControl + "-" + batchRun + ": Split Partition Name=" + splitPatitionName);
		logger.info(batchControl + "-" + batchRun + ": Split Value=" + splitValue);
		logger.info(batchControl + "-" + batchRun + ": New Partition Name=" + newPartitionName);
		logger.info(batchControl + "-" + batchRun + ": New Tablespace Name=" + newPartitionTableSpaceName);

		// Six positional IN parameters; swapping the split value and the partition names here
		// would send them to the wrong procedure arguments.
		CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.add_partition_no_lob(?,?,?,?,?,?) }");
		proc.setString(1, ownerName);
		proc.setString(2, tableName);
		proc.setString(3, splitPatitionName);
		proc.setString(4, splitValue);
		proc.setString(5, newPartitionName);
		proc.setString(6, newPartitionTableSpaceName);

		try {
			proc.execute();
		} catch (JDBCException e) {
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.add_partition_no_lob");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
			logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Owner Name=" + ownerName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name=" + tableName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Split Partition Name=" + splitPatitionName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Split Value=" + splitValue);
			logger.info(batchControl + "-" + batchRun + ": ERROR - New Partition Name=" + newPartitionName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - New Tablespace Name=" + newPartitionTableSpaceName);
			StringBuffer message = new StringBuffer();
			message.append("Error invoking: OUAF_ILM.add_partition_no_lob");
			message.append(System.getProperty("line.separator"));
			message.append("Error error code: " + e.getErrorCode());
			message.append(System.getProperty("line.separator"));
			message.append("Input parameters: ");
			message.append(System.getProperty("line.separator"));
			message.append("Owner Name: " + ownerName);
			message.append(System.getProperty("line.separator"));
			message.append("Table Name: " + tableName);
			message.append(System.getProperty("line.separator"));
			message.append("Split Partition Name: " + splitPatitionName);
			message.append(System.getProperty("line.separator"));
			message.append("Split Value: " + splitValue);
			message.append(System.getProperty("line.separator"));
			message.append("New Partition Name: " + newPartitionName);
			message.append(System.getProperty("line.separator"));
			message.append("New Partition Table Space Name: " + newPartitionTableSpaceName);
			message.append(System.getProperty("line.separator"));
			throw LoggedException.wrap(logger, message.toString(), e);
		} finally {
			proc.close();
		}
		
	}

	/**
	 * Same as addPartitionUsingSplitOnNextValue, plus a seventh parameter holding the LOB column
	 * text from ret_lob_col_names, sent to add_partition_with_lob.
	 */
	private void addPartitionUsingSplitOnNextValueWithLob(Connection connection, String ownerName, String tableName,
			String splitPatitionName, String splitValue, String newPartitionName, String newPartitionTableSpaceName,
			String lobColumns) throws SQLException {

		logger.info(
				batchControl + "-" + batchRun + ":**************************************************");
		logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.add_partition_with_lob");
		logger.info(batchControl + "-" + batchRun + ": Parameters");
		logger.info(batchControl + "-" + batchRun + ": Owner Name=" + ownerName);
		logger.info(batchControl + "-" + batchRun + ": Table Name=" + tableName);
		logger.info(batchControl + "-" + batchRun + ": Split Partition Name=" + splitPatitionName);
		logger.info(batchControl + "-" + batchRun + ": Split Value=" + splitValue);
		logger.info(batchControl + "-" + batchRun + ": New Partition Name=" + newPartitionName);
		logger.info(batchControl + "-" + batchRun + ": New Tablespace Name=" + newPartitionTableSpaceName);
		logger.info(batchControl + "-" + batchRun + ": LOB Columns=" + lobColumns);

		CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.add_partition_with_lob(?,?,?,?,?,?,?) }");
		proc.setString(1, ownerName);
		proc.setString(2, tableName);
		proc.setString(3, splitPatitionName);
		proc.setString(4, splitValue);
		proc.setString(5, newPartitionName);
		proc.setString(6, newPartitionTableSpaceName);
		proc.setString(7, lobColumns);

		try {
			proc.execute();
		} catch (JDBCException e) {
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.add_partition_with_lob");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
			logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Owner Name=" + ownerName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name=" + tableName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Split Partition Name=" + splitPatitionName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Split Value=" + splitValue);
			logger.info(batchControl + "-" + batchRun + ": ERROR - New Partition Name=" + newPartitionName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - New Tablespace Name=" + newPartitionTableSpaceName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - LOB Columns=" + lobColumns);
			StringBuffer message = new StringBuffer();
			// On this path the parameter details go to the log one per line without the batch
			// prefix, and the wrapped message holds only a line separator, so the log alone
			// carries the details.
			logger.info("Error invoking: OUAF_ILM.add_partition_with_lob");
			logger.info("Error error code: " + e.getErrorCode());
			logger.info("Input parameters: ");
			logger.info("Owner Name: " + ownerName);
			logger.info("Table Name: " + tableName);
			logger.info("Split Partition Name: " + splitPatitionName);
			logger.info("Split Value: " + splitValue);
			logger.info("New Partition Name: " + newPartitionName);
			logger.info("New Partition Table Space Name: " + newPartitionTableSpaceName);
			logger.info("LOB Columns: " + lobColumns);
			message.append(System.getProperty("line.separator"));
			throw LoggedException.wrap(logger, message.toString(), e);
		} finally {
			proc.close();
		}
		
	}

	/**
	 * Moves one subpartition named by a cursor row, together with the listed LOB columns, into
	 * newSubpartitionTableSpaceName through move_subpartition_and_lob. The subpartition path calls
	 * it once per row after the split.
	 */
	private void moveSubpartitionAndLob(Connection connection, String ownerName, String tableName,
			String newSubpartitionName, String newSubpartitionTableSpaceName, String lobColumns) throws SQLException {

		logger.info(batchControl + "-" + batchRun + ":**************************************************");
		logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.move_subpartition_and_lob");
		logger.info(batchControl + "-" + batchRun + ": Parameters");
		logger.info(batchControl + "-" + batchRun + ": Owner Name=" + ownerName);
		logger.info(batchControl + "-" + batchRun + ": Table Name=" + tableName);
		logger.info(batchControl + "-" + batchRun + ": New Subpartition Name=" + newSubpartitionName);
		logger.info(batchControl + "-" + batchRun + ": New Tablespace Name=" + newSubpartitionTableSpaceName);
		logger.info(batchControl + "-" + batchRun + ": LOB Columns=" + lobColumns);

		CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.move_subpartition_and_lob(?,?,?,?,?) }");
		proc.setString(1, ownerName);
		proc.setString(2, tableName);
		proc.setString(3, newSubpartitionName);
		proc.setString(4, newSubpartitionTableSpaceName);
		proc.setString(5, lobColumns);

		try {
			proc.execute();
		} catch (JDBCException e) {
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.move_subpartition_and_lob");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
			logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Owner Name=" + ownerName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name=" + tableName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - New Subpartition Name=" + newSubpartitionName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - New Tablespace Name=" + newSubpartitionTableSpaceName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - LOB Columns=" + lobColumns);
			StringBuffer message = new StringBuffer();
			message.append("Error invoking: OUAF_ILM.move_subpartition_and_lob");
			message.append(System.getProperty("line.separator"));
			message.append("Error error code: " + e.getErrorCode());
			message.append(System.getProperty("line.separator"));
			message.append("Input parameters: ");
			message.append(System.getProperty("line.separator"));
			message.append("Owner Name: " + ownerName);
			message.append(System.getProperty("line.separator"));
			message.append("Table Name: " + tableName);
			message.append(System.getProperty("line.separator"));
			message.append("New Subpartition Name: " + newSubpartitionName);
			message.append(System.getProperty("line.separator"));
			message.append("New Subpartition Table Space: " + newSubpartitionTableSpaceName);
			message.append(System.getProperty("line.separator"));
			message.append("LOB Columns: " + lobColumns);
			message.append(System.getProperty("line.separator"));
			throw LoggedException.wrap(logger, message.toString(), e);
		} finally {
			proc.close();
		}
		
	}

	/**
	 * Calls move_child_tables for one child table and one subpartition name. No out parameter is
	 * registered, so the String returned is the empty one created below.
	 */
	private String moveChildTablesIntoNewTableSpace(Connection connection, String ownerName, String childTableName,
			String newSubpartitionName, String newSubpartitionTableSpaceName) throws SQLException {

		logger.info(batchControl + "-" + batchRun + ":**************************************************");
		logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.move_child_tables");
		logger.info(batchControl + "-" + batchRun + ": Parameters");
		logger.info(batchControl + "-" + batchRun + ": Owner Name=" + ownerName);
		logger.info(batchControl + "-" + batchRun + ": Child Table Name=" + childTableName);
		logger.info(batchControl + "-" + batchRun + ": New Subpartition Name=" + newSubpartitionName);
		logger.info(batchControl + "-" + batchRun + ": New Tablespace Name=" + newSubpartitionTableSpaceName);

		String output = new String();
		CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.move_child_tables(?,?,?,?) }");
		proc.setString(1, ownerName);
		proc.setString(2, childTableName);
		proc.setString(3, newSubpartitionName);
		proc.setString(4, newSubpartitionTableSpaceName);

		try {
			proc.execute();
		} catch (JDBCException e) {
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.move_child_tables");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
			logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Owner Name=" + ownerName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Child Table Name=" + childTableName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - New Subpartition Name=" + newSubpartitionName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - New Tablespace Name=" + newSubpartitionTableSpaceName);
			StringBuffer message = new StringBuffer();
			message.append("Error invoking: OUAF_ILM.move_child_tables");
			message.append(System.getProperty("line.separator"));
			message.append("Error error code: " + e.getErrorCode());
			message.append(System.getProperty("line.separator"));
			message.append("Input parameters: ");
			message.append(System.getProperty("line.separator"));
			message.append("Owner Name: " + ownerName);
			message.append(System.getProperty("line.separator"));
			message.append("Table Name: " + childTableName);
			message.append(System.getProperty("line.separator"));
			message.append("New Subpartition Name: " + newSubpartitionName);
			message.append(System.getProperty("line.separator"));
			message.append("New Subpartition Table Space: " + newSubpartitionTableSpaceName);
			message.append(System.getProperty("line.separator"));
			throw LoggedException.wrap(logger, message.toString(), e);
		} finally {
			proc.close();
		}

		return output;
		
	}

	/**
	 * Calls enable_compression for one child table of the owner. Every partition path runs it for
	 * each child table after its split; the subpartition path runs it once per cursor row for each
	 * child table.
	 */
	private void enableCompression(Connection connection, String ownerName, String childTableName) throws SQLException {

		logger.info(batchControl + "-" + batchRun + ":**************************************************");
		logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.enable_compression");
		logger.info(batchControl + "-" + batchRun + ": Parameters");
		logger.info(batchControl + "-" + batchRun + ": Owner Name=" + ownerName);
		logger.info(batchControl + "-" + batchRun + ": Child Table Name=" + childTableName);

		CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.enable_compression(?,?) }");
		proc.setString(1, ownerName);
		proc.setString(2, childTableName);

		try {
			proc.execute();
		} catch (JDBCException e) {
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.enable_compression");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
			logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Owner Name=" + ownerName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Child Table Name=" + childTableName);
			StringBuffer message = new StringBuffer();
			message.append("Error invoking: OUAF_ILM.enable_compression");
			message.append(System.getProperty("line.separator"));
			message.append("Error error code: " + e.getErrorCode());
			message.append(System.getProperty("line.separator"));
			message.append("Input parameters: ");
			message.append(System.getProperty("line.separator"));
			message.append("Owner Name: " + ownerName);
			message.append(System.getProperty("line.separator"));
			message.append("Table Name: " + childTableName);
			message.append(System.getProperty("line.separator"));
			throw LoggedException.wrap(logger, message.toString(), e);
		} finally {
			proc.close();
		}
		
	}

	/**
	 * Passes the owner to ret_table_owner and returns its VARCHAR out value, or null if the
	 * procedure leaves it null. execute calls it once, before any partition work.
	 */
	private String retrieveTableOwner(Connection connection, String parmOwnerName) throws SQLException {

		logger.info(batchControl + "-" + batchRun + ":**************************************************");
		logger.info(batchControl + "-" + batchRun + ": Validate table owner");
		logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.ret_table_owner");
		logger.info(batchControl + "-" + batchRun + ": Parameters");
		logger.info(batchControl + "-" + batchRun + ": Owner Name: " + parmOwnerName);

		String output = new String();
		CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.ret_table_owner(?,?) }");
		proc.setString(1, parmOwnerName);
		proc.registerOutParameter(2, OracleTypes.VARCHAR);

		try {
			proc.execute();
			// Read as a plain String from the registered VARCHAR out parameter.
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
	 * Fetches the split and subpartition rows and takes the partition-level values from them. It
	 * then fetches child tables and LOB columns, makes sure the tablespace exists and splits at
	 * the high value. For each row it moves the subpartition with its LOBs, then moves and
	 * compresses each child table. With 3 rows and 2 child tables this makes 3 subpartition moves,
	 * 6 child moves and 6 enable_compression calls.
	 */
	private void addPartitionWithLOBAndSubPartition(Connection connection, String dataFileLocation, String tableOwner,
			String tableName, String partitionYear, String partitionMonth, String methodName, String tableSpaceName)
			throws SQLException {

		// Both the partition-level values and the per-row subpartition names come from this one
		// query.
		List<VariablesOutput> voList = retrieveVariablesForSplitPartitionWithLOBSAndSubpartition(connection, tableOwner, tableName, partitionYear, partitionMonth);

		// Each value starts as the empty string, so the first row's value is taken and later rows
		// do not replace a non-empty one. With no rows all three stay empty, and the split below
		// is still called with empty strings.
		String newPartitionName = new String();
		String newPartitionHighValue = new String();
		String splitPartitionName = new String();
		List<String> childTables = new ArrayList<String>();
		for (VariablesOutput vo : voList) {
			if (newPartitionName.isEmpty()) {
				newPartitionName = vo.getNewPartitionName();
			}
			if (newPartitionHighValue.isEmpty()) {
				newPartitionHighValue = vo.getNewPartitionHighValue();
			}
			if (splitPartitionName.isEmpty()) {
				splitPartitionName = vo.getSplitPartitionName();
			}
		}

		// Child tables and LOB columns are fetched once for the parent table, before any change,
		// and reused for every row.
		childTables = retrieveChildTableNames(connection, tableOwner, tableName);
		String lobColumnNames = retrieveLOBColumnNames(connection, tableOwner, tableName);
		// Any count other than zero skips creation, so the tablespace is created only when the
		// check reports zero.
		int createdTablespaceCount = determineIfTablespaceIsCreated(connection, tableSpaceName);
		logger.info("Debug Info: AddPartitionHelper.addPartitionWithLOBAndSubPartition: row count for tableSpaceName " + tableSpaceName + " is equal to " + createdTablespaceCount);
		if (createdTablespaceCount == 0) {
			// The second code of the pair selects createTableSpaceHCC; its partner selects
			// createTableSpace.
			if (methodName.equals("AHLS")) {
				createTableSpaceHCC(connection, tableSpaceName, dataFileLocation);
			} else {
				createTableSpace(connection, tableSpaceName, dataFileLocation);
			}
		}
		// Runs after the tablespace step and before the moves, which name subpartitions taken from
		// the same cursor rows.
		addPartitionUsingSplitOnMax(connection, tableOwner, tableName, splitPartitionName, newPartitionHighValue,
				newPartitionName);

		for (VariablesOutput vo : voList) {
			// Each subpartition is moved into the tableSpaceName from the add-partition row, not
			// the per-row subpartition tablespace that the cursor also returns.
			moveSubpartitionAndLob(connection, tableOwner, tableName, vo.getNewSubpartitionName(), tableSpaceName,
					lobColumnNames);
			// Child tables are moved and compressed inside the per-row loop, so each child table
			// is handled once per subpartition row.
			for (String childTableName : childTables) {
				moveChildTablesIntoNewTableSpace(connection, tableOwner, childTableName, vo.getNewSubpartitionName(),
						tableSpaceName);
				enableCompression(connection, tableOwner, childTableName);
			}
		}

	}
	
	/**
	 * Fetches the split rows and takes the first non-empty value of each field. It then fetches
	 * child tables, makes sure the tablespace exists, splits at the value into that tablespace and
	 * enables compression on each child table. LOB column names are not fetched on this path.
	 */
	private void addPartitionWithoutLOB(Connection connection, String dataFileLocation, String tableOwner,
			String tableName, String partitionYear, String partitionMonth, String methodName, String tableSpaceName)
			throws SQLException {

		List<VariablesOutput> voList = retrieveVariablesForSplitPartition(connection, tableOwner, tableName, partitionYear, partitionMonth);

		String newPartitionName = new String();
		String splitPartitionName = new String();
		String splitValue = new String();
		String parentTableIdentifier = new String();
		String archiveTableSpaceName = new String();
		List<String> childTables = new ArrayList<String>();
		// Takes each field from the first row that supplies a non-empty value. For the last two
		// fields the null checks also let a later row replace a null taken from an earlier row.
		for (VariablesOutput vo : voList) {
			if (newPartitionName.isEmpty()) {
				newPartitionName = vo.getNewPartitionName();
			}
			if (splitPartitionName.isEmpty()) {
				splitPartitionName = vo.getSplitPartitionName();
			}
			if (splitValue.isEmpty()) {
				splitValue = vo.getSplitValue();
			}
			if (parentTableIdentifier == null || parentTableIdentifier.isEmpty()) {
				parentTableIdentifier = vo.getParentTableIdendifier();
			}
			if (archiveTableSpaceName == null || archiveTableSpaceName.isEmpty()) {
				archiveTableSpaceName = vo.getArchiveTableSpaceName();
			}
		}
		
		childTables = retrieveChildTableNames(connection, tableOwner, tableName);
		int createdTablespaceCount = determineIfTablespaceIsCreated(connection, tableSpaceName);
		logger.info("Debug Info: AddPartitionHelper.addPartitionWithoutLOB: row count for tableSpaceName " + tableSpaceName + " is equal to " + createdTablespaceCount);
		// A count of zero means the tablespace is missing. Creation comes before the split because
		// the split procedure is given this tablespace name.
		if (createdTablespaceCount == 0) {
			if (methodName.equals("AHNL")) {
				createTableSpaceHCC(connection, tableSpaceName, dataFileLocation);
			} else {
				createTableSpace(connection, tableSpaceName, dataFileLocation);
			}
		}
		addPartitionUsingSplitOnNextValue(connection, tableOwner, tableName, splitPartitionName, splitValue,
				newPartitionName, tableSpaceName);
		// Compression is enabled once per child table after the split; with no child tables
		// nothing more runs.
		for (String childTableName : childTables) {
			enableCompression(connection, tableOwner, childTableName);
		}

	}

	/**
	 * Like addPartitionWithoutLOB, but it also fetches the table's LOB column list and hands it to
	 * add_partition_with_lob. Its variables come from the same ret_vars_for_split_part cursor.
	 */
	private void addPartitionWithLOB(Connection connection, String dataFileLocation, String tableOwner,
			String tableName, String partitionYear, String partitionMonth, String methodName, String tableSpaceName)
			throws SQLException {

		List<VariablesOutput> voList = retrieveVariablesForSplitPartition(connection, tableOwner, tableName, partitionYear, partitionMonth);

		String newPartitionName = new String();
		String splitPartitionName = new String();
		String splitValue = new String();
		String parentTableIdentifier = new String();
		String archiveTableSpaceName = new String();
		List<String> childTables = new ArrayList<String>();
		// Same first-non-empty selection as in addPartitionWithoutLOB, field by field across the
		// rows.
		for (VariablesOutput vo : voList) {
			if (newPartitionName.isEmpty()) {
				newPartitionName = vo.getNewPartitionName();
			}
			if (splitPartitionName.isEmpty()) {
				splitPartitionName = vo.getSplitPartitionName();
			}
			if (splitValue.isEmpty()) {
				splitValue = vo.getSplitValue();
			}
			if (parentTableIdentifier == null || parentTableIdentifier.isEmpty()) {
				parentTableIdentifier = vo.getParentTableIdendifier();
			}
			if (archiveTableSpaceName == null || archiveTableSpaceName.isEmpty()) {
				archiveTableSpaceName = vo.getArchiveTableSpaceName();
			}
		}

		childTables = retrieveChildTableNames(connection, tableOwner, tableName);
		// Read before the split so the column text can be passed as the split procedure's seventh
		// parameter.
		String lobColumnNames = retrieveLOBColumnNames(connection, tableOwner, tableName);
		int createdTablespaceCount = determineIfTablespaceIsCreated(connection, tableSpaceName);
		logger.info("Debug Info: AddPartitionHelper.addPartitionWithoutLOB: row count for tableSpaceName " + tableSpaceName + " is equal to " + createdTablespaceCount);
		if (createdTablespaceCount == 0) {
			// The second code of the pair selects createTableSpaceHCC; its partner selects
			// createTableSpace.
			if (methodName.equals("AHWL")) {
				createTableSpaceHCC(connection, tableSpaceName, dataFileLocation);
			} else {
				createTableSpace(connection, tableSpaceName, dataFileLocation);
			}
		}
		addPartitionUsingSplitOnNextValueWithLob(connection, tableOwner, tableName, splitPartitionName, splitValue,
				newPartitionName, tableSpaceName, lobColumnNames);

		// Runs once per child table after the split; an empty child list ends the path here.
		for (String childTableName : childTables) {
			enableCompression(connection, tableOwner, childTableName);
		}
	}
	
	/**
	 * Turns the procedure's VARCHAR out value into an int. Null becomes 0, and any other text is
	 * trimmed and parsed, so " 1 " gives 1. Text that is not an integer throws
	 * NumberFormatException, which the JDBCException handler does not catch, so it leaves the
	 * method after the finally has closed the statement.
	 */
	private int determineIfTablespaceIsCreated(Connection connection, String tableSpaceName) throws SQLException {

		logger.info(batchControl + "-" + batchRun + ":**************************************************");
		logger.info(batchControl + "-" + batchRun + ": Determine if table space created");
		logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.determine_if_tblspace_created");
		logger.info(batchControl + "-" + batchRun + ": Parameters");
		logger.info(batchControl + "-" + batchRun + ": Tablespace Name: " + tableSpaceName);
		
		int count = 0;
		String output = new String();
		CallableStatement proc = connection.prepareCall("{ call OUAF_ILM.determine_if_tblspace_created(?,?) }");
		proc.setString(1, tableSpaceName);
		proc.registerOutParameter(2, OracleTypes.VARCHAR);
		try {
			proc.execute();
			output = (String) proc.getObject(2);
			if (output == null) {
				count = 0;
			} else {
				count = Integer.parseInt(output.trim());
			}
		} catch (JDBCException e) {
			// Same logging and wrapping as the other helpers, with the tablespace name as the only
			// input reported.
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.determine_if_tblspace_created");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
			logger.info(batchControl + "-" + batchRun + ": ERROR - Input parameters");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Tablespace Name: " + tableSpaceName);
			StringBuffer message = new StringBuffer();
			message.append("Error invoking: OUAF_ILM.determine_if_tblspace_created");
			message.append(System.getProperty("line.separator"));
			message.append("Error error code: " + e.getErrorCode());
			message.append(System.getProperty("line.separator"));
			message.append("Input parameters: ");
			message.append(System.getProperty("line.separator"));
			message.append("Tablespace Name: " + tableSpaceName);
			message.append(System.getProperty("line.separator"));
			throw LoggedException.wrap(logger, message.toString(), e);
		} finally {
			proc.close();
		}

		return count;
	}

	/**
	 * One holder for the rows of three different cursors. retrieveTableForAdd sets owner, table,
	 * year, month, tablespace and method code. The subpartition query sets table, new partition,
	 * high value, split partition, subpartition name and subpartition tablespace. The
	 * split-at-value query sets table, new partition, split partition, split value, tablespace,
	 * parent identifier and archive tablespace. Fields a query does not set stay null, and it is a
	 * non-static inner class, so each instance is tied to an enclosing AddPartitionHelper.
	 */
	private class VariablesOutput {

		/**
		 * Set only from the add-partition cursor and passed to doAdd as the owner for every later
		 * call on that table.
		 */
		private String tableOwner;
		private String tableName;
		private String newPartitionName;
		/**
		 * Filled only by the subpartition query and used as the split boundary for
		 * add_partition_max.
		 */
		private String newPartitionHighValue;
		private String splitPartitionName;
		/**
		 * Filled only by the split-at-value query; its text is passed unchanged to the split
		 * procedures.
		 */
		private String splitValue;
		/**
		 * Comes from column 5 of both the add-partition and the split-at-value cursors; the
		 * partition paths take it from the add-partition row.
		 */
		private String newTableSpaceName;
		private String parentTableIdendifier;
		private String archiveTableSpaceName;
		private String newSubpartitionName;
		private String newSubpartitionTableSpaceName;
		/**
		 * Year and month stay strings from the cursor and are sent back to the variable queries
		 * without parsing.
		 */
		private String partitionYear;
		private String partitionMonth;
		/**
		 * The code doAdd compares by exact equals to choose a partition path.
		 */
		private String methodName;

		public String getTableName() {
			return tableName;
		}

		public void setTableName(String tableName) {
			this.tableName = tableName;
		}

		public String getNewPartitionName() {
			return newPartitionName;
		}

		public void setNewPartitionName(String newPartitionName) {
			this.newPartitionName = newPartitionName;
		}

		public String getNewPartitionHighValue() {
			return newPartitionHighValue;
		}

		public void setNewPartitionHighValue(String newPartitionHighValue) {
			this.newPartitionHighValue = newPartitionHighValue;
		}

		public String getSplitPartitionName() {
			return splitPartitionName;
		}

		public void setSplitPartitionName(String splitPartitionName) {
			this.splitPartitionName = splitPartitionName;
		}

		public String getNewSubpartitionName() {
			return newSubpartitionName;
		}

		public void setNewSubpartitionName(String newSubpartitionName) {
			this.newSubpartitionName = newSubpartitionName;
		}

		public String getNewSubpartitionTableSpaceName() {
			return newSubpartitionTableSpaceName;
		}

		public void setNewSubpartitionTableSpaceName(String newSubpartitionTableSpaceName) {
			this.newSubpartitionTableSpaceName = newSubpartitionTableSpaceName;
		}

		public String getTableOwner() {
			return tableOwner;
		}

		public void setTableOwner(String tableOwner) {
			this.tableOwner = tableOwner;
		}

		public String getPartitionYear() {
			return partitionYear;
		}

		public void setPartitionYear(String partitionYear) {
			this.partitionYear = partitionYear;
		}

		public String getPartitionMonth() {
			return partitionMonth;
		}

		public void setPartitionMonth(String partitionMOnth) {
			this.partitionMonth = partitionMOnth;
		}

		public String getMethodName() {
			return methodName;
		}

		public void setMethodName(String methodName) {
			this.methodName = methodName;
		}

		public String getSplitValue() {
			return splitValue;
		}

		public void setSplitValue(String splitValue) {
			this.splitValue = splitValue;
		}

		public String getNewTableSpaceName() {
			return newTableSpaceName;
		}

		public void setNewTableSpaceName(String newTableSpaceName) {
			this.newTableSpaceName = newTableSpaceName;
		}

		public String getParentTableIdendifier() {
			return parentTableIdendifier;
		}

		public void setParentTableIdendifier(String parentTableIdendifier) {
			this.parentTableIdendifier = parentTableIdendifier;
		}

		public String getArchiveTableSpaceName() {
			return archiveTableSpaceName;
		}

		public void setArchiveTableSpaceName(String archiveTableSpaceName) {
			this.archiveTableSpaceName = archiveTableSpaceName;
		}

	}

}
