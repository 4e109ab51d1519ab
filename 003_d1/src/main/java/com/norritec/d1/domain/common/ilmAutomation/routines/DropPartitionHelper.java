/*
 * Drops aged partitions and their tablespaces from tables chosen by stored procedures in the
 * OUAF_ILM package. execute runs the owner procedure first, then asks ret_table_for_drop_partition
 * for candidate rows (owner, table, partition year, partition month, method code), filters them
 * against the input's optional table-name list, and hands each surviving row to doDrop, which
 * routes on the method code to one of two drop paths. Both paths fetch partition and tablespace
 * names from a further procedure and count rows through the framework session. They drop a
 * partition only when it is empty, and drop its tablespace only after that. The batchControl and
 * batchRun fields are set at the start of execute and prefix most log lines, so every helper
 * assumes execute has begun. Any procedure or lookup failure is logged with its parameters and
 * rethrown, which ends the run at that row, and later rows are not processed.
 */
package com.norritec.d1.domain.common.ilmAutomation.routines;

import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.support.context.ConnectionWork;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.common.ilmAutomation.data.DropPartitionHelperInputData;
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
 * Runs as ConnectionWork: the caller passes a JDBC Connection to execute, and every
 * stored-procedure call in the class goes through it. The partition row count and the subpartition
 * lookup use the framework session from SessionHolder instead. One instance holds one input object
 * and the two batch identifiers copied from it.
 */
public class DropPartitionHelper extends ConnectionWork {
	// Declare logger
	public static final Logger logger = LoggerFactory
			.getLogger(DropPartitionHelper.class);

	// Input data
	private DropPartitionHelperInputData input;
	/**
	 * Copied from input when execute starts and joined with batchRun as the log prefix, so control
	 * C1 and run 7 print lines as "C1-7: ..."; it is null until execute runs.
	 */
	private String batchControl;
	private String batchRun;

	/**
	 * Only stores the input; nothing is read from it until execute, so a null input fails there,
	 * not at construction.
	 */
	public DropPartitionHelper(DropPartitionHelperInputData input) {
		this.input = input;
	}

	/**
	 * Order matters here: the batch fields must be set before any helper logs, and the owner
	 * procedure runs before tables are listed, so a failure there stops the run before anything is
	 * dropped. Rows are then dropped or skipped in the order the listing cursor returns them.
	 */
	public void execute(Connection connection) throws SQLException {
		// These two assignments must come first, because every helper below reads the fields for
		// its log prefix.
		batchControl = input.getBatchControl();
		batchRun = input.getBatchRun();
		logger.info("Debug Info: ENTERED DropPartitionHelper.execute method.");

		// check for table owner
		retrieveTableOwner(connection, input.getTableOwner());
		logger.info("Debug Info: DropPartitionHelper.execute: After owner validation.");

		// This block only logs the filter size; the actual filtering happens per row inside the
		// loop below.
		if (input.getTableNames() != null && input.getTableNames().size() > 0) {
			logger.info("Debug Info: DropPartitionHelper.execute: input.getTableNames().size() = "
					+ input.getTableNames().size());
		}

		// Assigned just below; the list that comes back is never null.
		List<TablesOutput> output = null;

		// check if there are any tables to be processed
		output = retrieveTableForDrop(connection, input.getTableOwner(), input
				.getStartDate().toString());

		// retrieveTableForDrop returns an empty list when the cursor is null or has no rows, and
		// in that case the loop body never runs.
		for (TablesOutput to : output) {

			// A non-empty name list acts as an allow-list matched with List.contains, so by equals
			// on the table name; a null or empty list lets every row through. Example: filter [T1]
			// and cursor rows T1 and T2, so T1 reaches doDrop and T2 is only logged as skipped.
			if (input.getTableNames() != null
					&& input.getTableNames().size() > 0) {
				if (input.getTableNames().contains(to.getTableName())) {
					logger.info("Debug Info: DropPartitionHelper.execute: input.getTableNames() contains "
							+ to.getTableName());
					// The owner passed on comes from the cursor row, not from the input owner.
					doDrop(connection, to.getMethodName(), to.getTableOwner(),
							to.getTableName(), to.getPartitionYear(), to
									.getPartitionMonth());
				} else {
					logger
							.info("Debug Info: DropPartitionHelper.execute: retrieved table: "
									+ to.getTableName()
									+ " is not in Table Names batch input parameter.");
				}
			} else {
				logger
						.info("Debug Info: DropPartitionHelper.execute: input.getTableNames().size() is NULL or NOT greater than 0.");
				// The unfiltered branch makes the same call for every row the cursor returned.
				doDrop(connection, to.getMethodName(), to.getTableOwner(), to
						.getTableName(), to.getPartitionYear(), to
						.getPartitionMonth());
			}

		}
	}

	/**
	 * Calls OUAF_ILM.ret_table_owner with the owner name as the IN value and a VARCHAR OUT
	 * parameter, and returns the OUT value as a String.
	 */
	private String retrieveTableOwner(Connection connection,
			String parmOwnerName) throws SQLException {
		logger.info("Debug Info: ENTERED DropPartitionHelper.retrieveTableOwner");

		// Begin Log file entry (method call and parameters).
		logger
				.info(batchControl
						+ "-"
						+ batchRun
						+ ":**************************************************");
		logger.info(batchControl + "-" + batchRun
				+ ": OUAF_ILM.ret_table_owner");
		logger.info(batchControl + "-" + batchRun + ": " + "Parameters");
		logger.info(batchControl + "-" + batchRun + ": " + "Owner Name = "
				+ parmOwnerName);
		// End Log file entry (method call and parameters).

		String output = new String();

		// The statement is prepared before the try, so a failure while preparing skips the error
		// logging below. Once preparation succeeds, the finally block closes the statement on
		// every path.
		CallableStatement proc = connection
				.prepareCall("{ call OUAF_ILM.ret_table_owner(?,?) }");
		proc.setString(1, parmOwnerName);
		// Parameter 2 must be registered as OUT before execute, or the driver cannot return it.
		proc.registerOutParameter(2, Types.VARCHAR);

		logger
				.info("Debug Info: DropPartitionHelper.retrieveTableOwner: call OUAF_ILM.ret_table_owner("
						+ parmOwnerName + "," + Types.VARCHAR + ")");

		try {
			proc.execute();
			// Read by the same index used at registration; a database NULL comes back as null.
			output = (String) proc.getObject(2);
		} catch (JDBCException e) {
			// The error path logs the procedure name, the vendor error code and the input, builds
			// a multi-line message using the platform line separator, and throws whatever
			// LoggedException.wrap returns for that message and the caught exception.
			logger.info(batchControl + "-" + batchRun
					+ ": ERROR - Error invoking: OUAF_ILM.ret_table_owner");
			logger.info(batchControl + "-" + batchRun
					+ ": ERROR - Error error code: " + e.getErrorCode());
			// Begin Log parameter value.
			logger.info(batchControl + "-" + batchRun
					+ ": ERROR - Parameters ");
			logger.info(batchControl + "-" + batchRun
					+ ": ERROR - Owner Name: " + parmOwnerName);
			// End Log parameter value.
			// Throw an exception.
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
	 * Logs a banner with owner.table, the method code, and year and month joined without a
	 * separator, so year 2020 and month 05 print as 202005; it then routes on the method code.
	 */
	private void doDrop(Connection connection, String methodName,
			String tableOwner, String tableName, String partitionYear,
			String partitionMonth) throws SQLException {

		logger
				.info(batchControl
						+ "-"
						+ batchRun
						+ ":====================================================================================================");
		logger.info(batchControl + "-" + batchRun + ": Processing - Table="
				+ tableOwner + "." + tableName + " Method=" + methodName
				+ " Partition Year Month= " + partitionYear + partitionMonth);
		logger
				.info(batchControl
						+ "-"
						+ batchRun
						+ ":====================================================================================================");

		// The comparison is exact and case-sensitive, and methodName must not be null, or equals
		// throws. Any code other than DRPA or DRSP only logs a message, and nothing is dropped for
		// that table.
		if (methodName.equals("DRPA")) {
			processDropPartition(connection, tableOwner, tableName,
					partitionYear, partitionMonth);
		} else if (methodName.equals("DRSP")) {
			processDropPartitionWithSubpartitionTableSpaces(connection,
					tableOwner, tableName, partitionYear, partitionMonth);
		} else {
			logger
					.info("Debug Info: DropPartitionHelper.doDrop: methodName is NEITHER DRPA NOR DRSP. No Drop Processing for "
							+ tableName + " table.");
		}
	}

	/**
	 * Calls ret_table_for_drop_partition with owner and start date and reads the OUT ref cursor
	 * into TablesOutput rows, keeping cursor order. Returns an empty list, never null, when the
	 * cursor is null or has no rows.
	 */
	private List<TablesOutput> retrieveTableForDrop(Connection connection,
			String tableOwner, String startDate) throws SQLException {
		logger
				.info("Debug Info: ENTERED DropPartitionHelper.retrieveTableForDrop");

		// Begin Log file entry (method call and parameters).
		logger
				.info(batchControl
						+ "-"
						+ batchRun
						+ ":**************************************************");
		logger.info(batchControl + "-" + batchRun
				+ ": OUAF_ILM.ret_table_for_drop_partition");
		logger.info(batchControl + "-" + batchRun + ": " + "Parameters");
		logger.info(batchControl + "-" + batchRun + ": " + "Table Owner = "
				+ tableOwner);
		logger.info(batchControl + "-" + batchRun + ": " + "Start Date = "
				+ startDate);
		// End Log file entry (method call and parameters).

		List<TablesOutput> output = new ArrayList<TablesOutput>();

		CallableStatement proc = connection
				.prepareCall("{ call OUAF_ILM.ret_table_for_drop_partition(?,?,?) }");
		proc.setString(1, tableOwner);
		proc.setString(2, startDate);
		// OracleTypes.CURSOR registers a REF CURSOR OUT parameter, and the Oracle driver then
		// returns it from getObject as a ResultSet.
		proc.registerOutParameter(3, OracleTypes.CURSOR);

		logger
				.info("Debug Info: DropPartitionHelper.retrieveTableForDrop: call OUAF_ILM.ret_table_for_drop_partition("
						+ tableOwner
						+ ","
						+ startDate
						+ ","
						+ OracleTypes.CURSOR + ")");

		try {
			proc.execute();
			// The cursor is read from index 3, the same index registered above.
			ResultSet result = (ResultSet) proc.getObject(3);
			logger.info("Debug Info: DropPartitionHelper.retrieveTableForDrop: result = "
					+ result);

			// A null cursor is logged and treated like an empty one, so the method still returns
			// the empty list.
			if (result != null) {
				while (result.next()) {
					// Columns are read by position: 1 owner, 2 table, 3 partition year, 4
					// partition month, 5 method code. If the procedure's select order changes,
					// these fields are silently swapped.
					TablesOutput to = new DropPartitionHelper.TablesOutput();
					to.setTableOwner(result.getString(1));
					to.setTableName(result.getString(2));
					to.setPartitionYear(result.getString(3));
					to.setPartitionMonth(result.getString(4));
					to.setMethodName(result.getString(5));
					logger
							.info("Debug Info: DropPartitionHelper.retrieveTableForDrop: to.getTableOwner() = "
									+ to.getTableOwner());
					logger
							.info("Debug Info: DropPartitionHelper.retrieveTableForDrop: to.getTableName() = "
									+ to.getTableName());
					logger
							.info("Debug Info: DropPartitionHelper.retrieveTableForDrop: to.getPartitionYear() = "
									+ to.getPartitionYear());
					logger
							.info("Debug Info: DropPartitionHelper.retrieveTableForDrop: to.getPartitionMonth() = "
									+ to.getPartitionMonth());
					logger
							.info("Debug Info: DropPartitionHelper.retrieveTableForDrop: to.getMethodName() = "
									+ to.getMethodName());
					output.add(to);
				}

				logger
						.info("Debug Info: DropPartitionHelper.retrieveTableForDrop: Result Set size = "
								+ output.size());
				// The cursor is closed only after the loop finishes; the statement itself is
				// closed in finally.
				result.close();
			} else {
				logger
						.info("Debug Info: DropPartitionHelper.retrieveTableForDrop: result is NULL");
			}
		} catch (JDBCException e) {
			logger.info(batchControl + "-" + batchRun
					+ ": ERROR - Error invoking: OUAF_ILM.ret_table_for_drop_partition");
			logger.info(batchControl + "-" + batchRun
					+ ": ERROR - Error error code: " + e.getErrorCode());
			// Begin Log parameter value.
			logger.info(batchControl + "-" + batchRun
					+ ": ERROR - Parameters");
			logger.info(batchControl + "-" + batchRun
					+ ": ERROR - Table Owner = " + tableOwner);
			logger.info(batchControl + "-" + batchRun
					+ ": ERROR - Start Date = " + startDate);
			// End Log parameter value.
			// Throw an exception.
			StringBuffer message = new StringBuffer();
			message.append("Error invoking: OUAF_ILM.ret_table_for_drop_partition");
			message.append(System.getProperty("line.separator"));
			message.append("Error error code: " + e.getErrorCode());
			message.append(System.getProperty("line.separator"));
			message.append("Input parameters: ");
			message.append(System.getProperty("line.separator"));
			message.append("Table Owner: " + tableOwner);
			message.append(System.getProperty("line.separator"));
			message.append("Start Date: " + startDate);
			message.append(System.getProperty("line.separator"));
			throw LoggedException.wrap(logger, message.toString(), e);
		} finally {
			proc.close();
		}
		return output;
	}

	/**
	 * Fetches partition and tablespace rows for one table and year/month. For each row, it drops
	 * the partition and then its tablespace, but only if the partition holds no rows. A partition
	 * with rows is logged and skipped together with its tablespace, and the loop moves on to the
	 * next row.
	 */
	private void processDropPartition(Connection connection,
			String tableOwner, String tableName, String partitionYear,
			String partitionMonth) throws SQLException {
		logger
				.info("Debug Info: ENTERED DropPartitionHelper.processDropPartition");
		logger.info("Debug Info: Parameters");
		logger.info("Debug Info: Table Owner = " + tableOwner);
		logger.info("Debug Info: Table Name = " + tableName);
		logger.info("Debug Info: Partition Year = " + partitionYear);
		logger.info("Debug Info: Partition Month = " + partitionMonth);

		List<VariablesOutput> voList = null;

		// get the parms for dropping the partition
		voList = retrieveVariablesForDropPartition(connection, tableOwner,
				tableName, partitionYear, partitionMonth);
		// A null list and an empty list both end this path without dropping anything.
		if (voList == null) {
			logger
					.info("Debug Info: DropPartitionHelper.processDropPartition: voList is NULL.");
			return;
		}
		if (voList.isEmpty()) {
			logger
					.info("Debug Info: DropPartitionHelper.processDropPartition: voList is EMPTY.");
			return;
		} else {
			logger
					.info("Debug Info: DropPartitionHelper.processDropPartition: voList.size = "
							+ voList.size());
		}

		// drop the partition and the tablespaces
		for (VariablesOutput vo : voList) {
			// check if there are any rows in the table partition
			long countTablePartitionRows = countTablePartitionRows(tableName, vo
					.getPartitionName());
			// The count uses the tableName argument, while the drop below uses the cursor row's
			// table name together with the caller's owner. Any count above zero skips both drops
			// for the row, so a tablespace is never dropped while its partition remains.
			if (countTablePartitionRows > 0L) {
				logger
						.info("Debug Info: DropPartitionHelper.processDropPartition: row count for table "
								+ tableName
								+ " and partition "
								+ vo.getPartitionName()
								+ " is equal to " + countTablePartitionRows);
				continue;
			}

			// drop the partition
			dropPartition(connection, tableOwner, vo.getTableName(), vo
					.getPartitionName());

			// drop the table space
			dropTableSpace(connection, vo.getPartitionTableSpaceName());
		}
	}

	/**
	 * Handles cursor rows that each name a subpartition and its own tablespace. The first row
	 * whose parent partition is empty triggers one drop of that parent, and after that every later
	 * row only has its tablespace dropped. Example: rows S1/TS1 and S2/TS2 under an empty parent
	 * P, so the first pass finds P and drops P and TS1, and the second pass drops TS2 with no new
	 * lookup.
	 */
	private void processDropPartitionWithSubpartitionTableSpaces(
			Connection connection, String tableOwner, String tableName,
			String partitionYear, String partitionMonth) throws SQLException {
		logger
				.info("Debug Info: ENTERED DropPartitionHelper.processDropPartitionWithSubpartitionTableSpaces");
		logger.info("Debug Info: Parameters");
		logger.info("Debug Info: Table Owner = " + tableOwner);
		logger.info("Debug Info: Table Name = " + tableName);
		logger.info("Debug Info: Partition Year = " + partitionYear);
		logger.info("Debug Info: Partition Month = " + partitionMonth);

		List<VariablesOutput> voList = null;

		// get the parms for dropping the partition
		voList = retrieveVariablesForDropPartitionIncludingSubpartitionTablespaces(
				connection, tableOwner, tableName, partitionYear, partitionMonth);
		// A null list and an empty list both end this path with nothing dropped.
		if (voList == null) {
			logger
					.info("Debug Info: DropPartitionHelper.processDropPartitionWithSubpartitionTableSpaces: voList is NULL.");
			return;
		}
		if (voList.isEmpty()) {
			logger
					.info("Debug Info: DropPartitionHelper.processDropPartitionWithSubpartitionTableSpaces: voList is EMPTY.");
			return;
		} else {
			logger
					.info("Debug Info: DropPartitionHelper.processDropPartitionWithSubpartitionTableSpaces: voList.size = "
							+ voList.size());
		}

		// partition holds the parent name from the most recent lookup; isPartitionDropped ensures
		// the parent is dropped at most once per call.
		String partition = null;
		boolean isPartitionDropped = false;
		// drop the partition (and all sub partitions) and the tablespaces
		for (VariablesOutput vo : voList) {

			// Until a parent drop succeeds, each row repeats the parent lookup and the row count;
			// once it succeeds, both are skipped.
			if (isPartitionDropped == false) {

				// retrieve the table partition for the subpartition
				partition = retrieveTablePartitionForSubpartition(tableName, vo
						.getPartitionName());

				// check if there are any rows in the table partition
				long countTablePartitionRows = countTablePartitionRows(
						tableName, partition);
				// If the parent holds rows, this row is skipped entirely, including its
				// tablespace, and the flag stays false so the next row tries again. Example: if P
				// holds 12 rows, every row is skipped and nothing is dropped.
				if (countTablePartitionRows > 0L) {
					logger
							.info("Debug Info: DropPartitionHelper.processDropPartitionWithSubpartitionTableSpaces: row count for table "
									+ tableName
									+ " and partition "
									+ partition
									+ " is equal to " + countTablePartitionRows);
					continue;
				}

				// drop the partition
				dropPartition(connection, tableOwner, vo.getTableName(),
						partition);

				// Set only after dropPartition returns. A failed drop throws out of this method,
				// so the flag is never true for a parent that was not dropped.
				isPartitionDropped = true;
			}

			// drop the table space
			dropTableSpace(connection, vo.getPartitionTableSpaceName());

		}

		// false here means every row was skipped because the parent partition held rows; an empty
		// list returned earlier and never reaches this line.
		logger
				.info("Debug Info: DropPartitionHelper.processDropPartitionWithSubpartitionTableSpaces: isPartitionDropped = "
						+ isPartitionDropped);
	}

	/**
	 * Builds a count(*) query with the table and partition names written into the SQL text,
	 * because identifiers such as partition names cannot be bind variables. It runs the query
	 * through the framework session, not the Connection given to execute, and returns the CNT
	 * column as a long. Example: table T and partition P give "select count(*) AS CNT from T
	 * partition(P)".
	 */
	private long countTablePartitionRows(String tableName, String partition) {
		logger
				.info("Debug Info: ENTERED DropPartitionHelper.countTablePartitionRows");
		logger.info("Debug Info: Parameters");
		logger.info("Debug Info: Table Name = " + tableName);
		logger.info("Debug Info: Partition = " + partition);

		// The session comes from SessionHolder, so a framework session must be active on this
		// thread.
		FrameworkSession session = (FrameworkSession) SessionHolder
				.getSession();
		String sqlStr = "select count(*) AS CNT from " + tableName
				+ " partition(" + partition + ")";
		PreparedStatement statement = null;
		long count = 0l;

		try {
			statement = session.createPreparedStatement(sqlStr, this.getClass()
					.getName());
			// Only the first row is read, since count(*) without grouping returns exactly one row.
			SQLResultRow row = statement.firstRow();
			count = row.getInteger("CNT").longValue();
		} catch (Exception ex) {
			// Any exception from preparing or reading is logged, printed, and rethrown through
			// LoggedException.raised with only its message text, which ends the caller's run at
			// this partition.
			logger
					.error("Debug Info: DropPartitionHelper.countTablePartitionRows: Exception = "
							+ ex.getMessage());
			ex.printStackTrace();
			throw LoggedException
					.raised(
							logger,
							"LoggedException - DropPartitionHelper.countTablePartitionRows: Exception = "
									+ ex.getMessage());
		} finally {
			// Closes the statement on both success and failure; nulling the local has no effect
			// beyond this block.
			if (statement != null) {
				statement.close();
				statement = null;
			}
		}

		logger
				.info("Debug Info: DropPartitionHelper.countTablePartitionRows: tableName = "
						+ tableName);
		logger
				.info("Debug Info: DropPartitionHelper.countTablePartitionRows: partition = "
						+ partition);
		logger
				.info("Debug Info: DropPartitionHelper.countTablePartitionRows: count = "
						+ count);
		return count;
	}

	/**
	 * Finds the parent partition of a subpartition by querying ALL_TAB_SUBPARTITIONS with the
	 * table and subpartition names bound as named variables. Returns the trimmed PARTITION_NAME
	 * from the first row only.
	 */
	private String retrieveTablePartitionForSubpartition(String tableName,
			String subpartition) {
		logger
				.info("Debug Info: ENTERED DropPartitionHelper.retrieveTablePartitionForSubpartition");
		logger.info("Debug Info: Parameters");
		logger.info("Debug Info: Table Name = " + tableName);
		logger.info("Debug Info: Subpartition Name = " + subpartition);

		FrameworkSession session = (FrameworkSession) SessionHolder
				.getSession();
		String sqlStr = "select PARTITION_NAME from ALL_TAB_SUBPARTITIONS where TABLE_NAME = :tableNameBindVar and SUBPARTITION_NAME = :subpartitionBindVar";
		PreparedStatement statement = null;
		String partition = "";

		try {
			statement = session.createPreparedStatement(sqlStr, this.getClass()
					.getName());
			// The bind names must match the :tableNameBindVar and :subpartitionBindVar markers in
			// sqlStr; renaming one side requires renaming the other.
			statement.bindString("tableNameBindVar", tableName, "TABLE_NAME");
			statement.bindString("subpartitionBindVar", subpartition,
					"SUBPARTITION_NAME");

			SQLResultRow row = statement.firstRow();
			// The name is trimmed before it is used in the count query and the drop call, so
			// surrounding spaces do not reach them.
			partition = row.getString("PARTITION_NAME").trim();
		} catch (Exception ex) {
			// Failures follow the same path as in countTablePartitionRows: they are logged at
			// error level, printed, and rethrown with only the message.
			logger
					.error("Debug Info: DropPartitionHelper.retrieveTablePartitionForSubpartition: Exception = "
							+ ex.getMessage());
			ex.printStackTrace();
			throw LoggedException
					.raised(
							logger,
							"LoggedException - DropPartitionHelper.retrieveTablePartitionForSubpartition: Exception = "
									+ ex.getMessage());
		} finally {
			if (statement != null) {
				statement.close();
				statement = null;
			}
		}

		logger
				.info("Debug Info: DropPartitionHelper.retrieveTablePartitionForSubpartition: tableNameBindVar/tableName = "
						+ tableName);
		logger
				.info("Debug Info: DropPartitionHelper.retrieveTablePartitionForSubpartition: subpartitionBindVar/subpartition = "
						+ subpartition);
		logger
				.info("Debug Info: DropPartitionHelper.retrieveTablePartitionForSubpartition: partition = "
						+ partition);
		return partition;
	}

	/**
	 * Calls ret_vars_for_drop_part with owner, table, year and month as strings and reads its REF
	 * CURSOR into VariablesOutput rows in cursor order. Returns an empty list when the cursor is
	 * null or has no rows.
	 */
	private List<VariablesOutput> retrieveVariablesForDropPartition(
			Connection connection, String tableOwner, String tableName,
			String partitionYear, String partitionMonth) throws SQLException {
		logger
				.info("Debug Info: ENTERED DropPartitionHelper.retrieveVariablesForDropPartition");

		// Begin Log file entry (method call and parameters).
		logger
				.info(batchControl
						+ "-"
						+ batchRun
						+ ":**************************************************");
		logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.ret_vars_for_drop_part");
		logger.info(batchControl + "-" + batchRun + ": Parameters");
		logger.info(batchControl + "-" + batchRun + ": Table Owner = " + tableOwner);
		logger.info(batchControl + "-" + batchRun + ": Table Name = " + tableName);
		logger.info(batchControl + "-" + batchRun + ": Partition Year = " + partitionYear);
		logger.info(batchControl + "-" + batchRun + ": Partition Month = " + partitionMonth);
		// End Log file entry (method call and parameters).

		List<VariablesOutput> output = new ArrayList<VariablesOutput>();

		CallableStatement proc = connection
				.prepareCall("{ call OUAF_ILM.ret_vars_for_drop_part(?,?,?,?,?) }");
		proc.setString(1, tableOwner);
		proc.setString(2, tableName);
		proc.setString(3, partitionYear);
		proc.setString(4, partitionMonth);
		// Parameter 5 is the only OUT parameter; the four IN values above are passed through
		// unchanged.
		proc.registerOutParameter(5, OracleTypes.CURSOR);

		logger.info("Debug Info: DropPartitionHelper.retrieveVariablesForDropPartition: call OUAF_ILM.ret_vars_for_drop_part("
				+ tableOwner + "," + tableName + "," + partitionYear + "," + partitionMonth + "," + OracleTypes.CURSOR + ")");

		try {
			proc.execute();
			ResultSet result = (ResultSet) proc.getObject(5);

			if (result != null) {
				while (result.next()) {
					VariablesOutput vo = new DropPartitionHelper.VariablesOutput();
					// Columns are read by position: 1 table name, 2 partition name, 3 partition
					// tablespace name.
					vo.setTableName(result.getString(1));
					vo.setPartitionName(result.getString(2));
					vo.setPartitionTableSpaceName(result.getString(3));
					logger.info("Debug Info: DropPartitionHelper.retrieveVariablesForDropPartition: vo.getTableName() = " + vo.getTableName());
					logger.info("Debug Info: DropPartitionHelper.retrieveVariablesForDropPartition: vo.getPartitionName() = " + vo.getPartitionName());
					logger.info("Debug Info: DropPartitionHelper.retrieveVariablesForDropPartition: vo.getPartitionTableSpaceName() = " + vo.getPartitionTableSpaceName());
					output.add(vo);
				}
				logger.info("Debug Info: DropPartitionHelper.retrieveVariablesForDropPartition: Result Set size = " + output.size());

				result.close();
			} else {
				logger.info("Debug Info: DropPartitionHelper.retrieveVariablesForDropPartition: result is NULL");
			}
		} catch (JDBCException e) {
			// Same error pattern as the other procedure calls: each input is logged, then a
			// message listing all four inputs is passed with the caught exception to
			// LoggedException.wrap.
			logger.info(batchControl + "-" + batchRun
					+ ": ERROR - Error invoking: OUAF_ILM.ret_vars_for_drop_part");
			logger.info(batchControl + "-" + batchRun
					+ ": ERROR - Error error code: " + e.getErrorCode());
			// Begin Log parameter value.
			logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + tableName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Partition Year = " + partitionYear);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Partition Month = " + partitionMonth);
			// End Log parameter value.
			// Throw an exception.
			StringBuffer message = new StringBuffer();
			message.append("Error invoking: OUAF_ILM.ret_vars_for_drop_part");
			message.append(System.getProperty("line.separator"));
			message.append("Error error code: " + e.getErrorCode());
			message.append(System.getProperty("line.separator"));
			message.append("Input parameters: ");
			message.append(System.getProperty("line.separator"));
			message.append("Table Owner: " + tableOwner);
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
	 * Same shape as retrieveVariablesForDropPartition, but calls ret_vars_for_drop_part_sp_tbsp.
	 * The caller treats column 2 as a subpartition name and looks up its parent partition before
	 * dropping anything.
	 */
	private List<VariablesOutput> retrieveVariablesForDropPartitionIncludingSubpartitionTablespaces(
			Connection connection, String tableOwner, String tableName,
			String partitionYear, String partitionMonth) throws SQLException {
		logger
				.info("Debug Info: ENTERED DropPartitionHelper.retrieveVariablesForDropPartitionIncludingSubpartitionTablespaces");

		// Begin Log file entry (method call and parameters).
		logger
				.info(batchControl
						+ "-"
						+ batchRun
						+ ":**************************************************");
		logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.ret_vars_for_drop_part_sp_tbsp");
		logger.info(batchControl + "-" + batchRun + ": Parameters");
		logger.info(batchControl + "-" + batchRun + ": Table Owner = " + tableOwner);
		logger.info(batchControl + "-" + batchRun + ": Table Name = " + tableName);
		logger.info(batchControl + "-" + batchRun + ": Partition Year = " + partitionYear);
		logger.info(batchControl + "-" + batchRun + ": Partition Month = " + partitionMonth);
		// End Log file entry (method call and parameters).

		List<VariablesOutput> output = new ArrayList<VariablesOutput>();

		CallableStatement proc = connection
				.prepareCall("{ call OUAF_ILM.ret_vars_for_drop_part_sp_tbsp(?,?,?,?,?) }");
		proc.setString(1, tableOwner);
		proc.setString(2, tableName);
		proc.setString(3, partitionYear);
		proc.setString(4, partitionMonth);
		proc.registerOutParameter(5, OracleTypes.CURSOR);

		logger
				.info("Debug Info: DropPartitionHelper.retrieveVariablesForDropPartitionIncludingSubpartitionTablespaces: call OUAF_ILM.ret_vars_for_drop_part_sp_tbsp("
						+ tableOwner + "," + tableName + "," + partitionYear + "," + partitionMonth + "," + OracleTypes.CURSOR + ")");

		try {
			proc.execute();
			ResultSet result = (ResultSet) proc.getObject(5);
			logger.info("Debug Info: DropPartitionHelper.retrieveVariablesForDropPartition: result = " + result);

			// A null cursor is only logged and leaves the list empty, so the caller returns
			// without dropping anything.
			if (result != null) {
				while (result.next()) {
					VariablesOutput vo = new DropPartitionHelper.VariablesOutput();
					vo.setTableName(result.getString(1));
					vo.setPartitionName(result.getString(2));
					vo.setPartitionTableSpaceName(result.getString(3));
					logger.info("Debug Info: DropPartitionHelper.retrieveVariablesForDropPartitionIncludingSubpartitionTablespaces: vo.getTableName() = " + vo.getTableName());
					logger.info("Debug Info: DropPartitionHelper.retrieveVariablesForDropPartitionIncludingSubpartitionTablespaces: vo.getPartitionName() = " + vo.getPartitionName());
					logger.info("Debug Info: DropPartitionHelper.retrieveVariablesForDropPartitionIncludingSubpartitionTablespaces: vo.getPartitionTableSpaceName() = " + vo.getPartitionTableSpaceName());
					output.add(vo);
				}
				logger.info("Debug Info: DropPartitionHelper.retrieveVariablesForDropPartitionIncludingSubpartitionTablespaces: Result Set size = " + output.size());

				result.close();
			} else {
				logger.info("Debug Info: DropPartitionHelper.retrieveVariablesForDropPartitionIncludingSubpartitionTablespaces: result is NULL");
			}
		} catch (JDBCException e) {
			logger.info(batchControl + "-" + batchRun
					+ ": ERROR - Error invoking: OUAF_ILM.ret_vars_for_drop_part_sp_tbsp");
			logger.info(batchControl + "-" + batchRun
					+ ": ERROR - Error error code: " + e.getErrorCode());
			// Begin Log parameter value.
			logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + tableName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Partition Year = " + partitionYear);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Partition Month = " + partitionMonth);
			// End Log parameter value.
			// Throw an exception.
			StringBuffer message = new StringBuffer();
			message.append("Error invoking: OUAF_ILM.ret_vars_for_drop_part_sp_tbsp");
			message.append(System.getProperty("line.separator"));
			message.append("Error error code: " + e.getErrorCode());
			message.append(System.getProperty("line.separator"));
			message.append("Input parameters: ");
			message.append(System.getProperty("line.separator"));
			message.append("Table Owner: " + tableOwner);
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
	 * Calls OUAF_ILM.drop_partition with owner, table and partition name. The call has no OUT
	 * parameter, so success shows only as the absence of an exception.
	 */
	private void dropPartition(Connection connection, String ownerName,
			String tableName, String partitionName) throws SQLException {
		logger.info("Debug Info: ENTERED DropPartitionHelper.dropPartition");

		// Begin Log file entry (method call and parameters).
		logger
				.info(batchControl
						+ "-"
						+ batchRun
						+ ":**************************************************");
		logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.drop_partition");
		logger.info(batchControl + "-" + batchRun + ": Parameters");
		logger.info(batchControl + "-" + batchRun + ": Owner Name = " + ownerName);
		logger.info(batchControl + "-" + batchRun + ": Table Name = " + tableName);
		logger.info(batchControl + "-" + batchRun + ": Partition Name = " + partitionName);
		// End Log file entry (method call and parameters).

		CallableStatement proc = connection
				.prepareCall("{ call OUAF_ILM.drop_partition(?,?,?) }");
		proc.setString(1, ownerName);
		proc.setString(2, tableName);
		proc.setString(3, partitionName);

		logger.info("Debug Info: DropPartitionHelper.dropPartition: call OUAF_ILM.drop_partition("
				+ ownerName + "," + tableName + "," + partitionName + ")");

		try {
			// The EXECUTED line below is logged only when execute returns without throwing.
			proc.execute();
			logger
					.info("Debug Info: DropPartitionHelper.dropPartition: EXECUTED !!!");
		} catch (JDBCException e) {
			// On failure, the owner, table and partition name are logged and included in the
			// wrapped message before it is thrown.
			logger.info(batchControl + "-" + batchRun
					+ ": ERROR - Error invoking: OUAF_ILM.drop_partition");
			logger.info(batchControl + "-" + batchRun
					+ ": ERROR - Error error code: " + e.getErrorCode());
			// Begin Log parameter value.
			logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Owner Name = " + ownerName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + tableName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Partition Name = " + partitionName);
			// End Log parameter value.
			// Throw an exception.
			StringBuffer message = new StringBuffer();
			message.append("Error invoking: OUAF_ILM.drop_partition");
			message.append(System.getProperty("line.separator"));
			message.append("Error error code: " + e.getErrorCode());
			message.append(System.getProperty("line.separator"));
			message.append("Input parameters: ");
			message.append(System.getProperty("line.separator"));
			message.append("Owner Name: " + ownerName);
			message.append(System.getProperty("line.separator"));
			message.append("Table Name: " + tableName);
			message.append(System.getProperty("line.separator"));
			message.append("Partition Name: " + partitionName);
			message.append(System.getProperty("line.separator"));
			throw LoggedException.wrap(logger, message.toString(), e);
		} finally {
			proc.close();
		}
	}

	/**
	 * Calls OUAF_ILM.drop_subpartition with owner, table and subpartition name, using the same
	 * log, wrap and close steps as dropPartition.
	 */
	private void dropSubpartition(Connection connection, String ownerName,
			String tableName, String subPartitionName) throws SQLException {
		logger
				.info("Debug Info: ENTERED DropPartitionHelper.dropSubpartition");

		// Begin Log file entry (method call and parameters).
		logger
				.info(batchControl
						+ "-"
						+ batchRun
						+ ":**************************************************");
		logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.drop_subpartition");
		logger.info(batchControl + "-" + batchRun + ": Parameters");
		logger.info(batchControl + "-" + batchRun + ": Owner Name = " + ownerName);
		logger.info(batchControl + "-" + batchRun + ": Table Name = " + tableName);
		logger.info(batchControl + "-" + batchRun + ": Subpartition Name = " + subPartitionName);
		// End Log file entry (method call and parameters).

		CallableStatement proc = connection
				.prepareCall("{ call OUAF_ILM.drop_subpartition(?,?,?) }");
		proc.setString(1, ownerName);
		proc.setString(2, tableName);
		proc.setString(3, subPartitionName);

		logger
				.info("Debug Info: DropPartitionHelper.dropSubpartition: call OUAF_ILM.drop_subpartition("
						+ ownerName
						+ ","
						+ tableName
						+ ","
						+ subPartitionName
						+ ")");

		try {
			proc.execute();
			logger
					.info("Debug Info: DropPartitionHelper.dropSubpartition: EXECUTED !!!");
		} catch (JDBCException e) {
			logger.info(batchControl + "-" + batchRun
					+ ": ERROR - Error invoking: OUAF_ILM.drop_subpartition");
			logger.info(batchControl + "-" + batchRun
					+ ": ERROR - Error error code: " + e.getErrorCode());
			// Begin Log parameter value.
			logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Owner Name = " + ownerName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + tableName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Subpartition Name = " + subPartitionName);
			// End Log parameter value.
			// Throw an exception.
			StringBuffer message = new StringBuffer();
			message.append("Error invoking: OUAF_ILM.drop_subpartition");
			message.append(System.getProperty("line.separator"));
			message.append("Error error code: " + e.getErrorCode());
			message.append(System.getProperty("line.separator"));
			message.append("Input parameters: ");
			message.append(System.getProperty("line.separator"));
			message.append("Owner Name: " + ownerName);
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
	 * Calls OUAF_ILM.drop_tblspace with a single tablespace name. Both drop paths reach it only
	 * after the matching partition, or on the subpartition path the parent partition, has been
	 * dropped.
	 */
	private void dropTableSpace(Connection connection, String tableSpaceName)
			throws SQLException {
		logger.info("Debug Info: ENTERED DropPartitionHelper.dropTableSpace");

		// Begin Log file entry (method call and parameters).
		logger
				.info(batchControl
						+ "-"
						+ batchRun
						+ ":**************************************************");
		logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.drop_tblspace");
		logger.info(batchControl + "-" + batchRun + ": Parameters");
		logger.info(batchControl + "-" + batchRun + ": Tablespace Name = " + tableSpaceName);
		// End Log file entry (method call and parameters).

		CallableStatement proc = connection
				.prepareCall("{ call OUAF_ILM.drop_tblspace(?) }");
		// A null tablespace name from the cursor is passed through to the procedure as is.
		proc.setString(1, tableSpaceName);

		logger.info("Debug Info: DropPartitionHelper.dropTableSpace: call OUAF_ILM.drop_tblspace("
				+ tableSpaceName + ")");

		try {
			proc.execute();
			logger
					.info("Debug Info: DropPartitionHelper.dropTableSpace: EXECUTED !!!");
		} catch (JDBCException e) {
			logger.info(batchControl + "-" + batchRun
					+ ": ERROR - Error invoking: OUAF_ILM.drop_tblspace");
			logger.info(batchControl + "-" + batchRun
					+ ": ERROR - Error error code: " + e.getErrorCode());
			// Begin Log parameter value.
			logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Tablespace Name = " + tableSpaceName);
			// End Log parameter value.
			// Throw an exception.
			StringBuffer message = new StringBuffer();
			message.append("Error invoking: OUAF_ILM.drop_tblspace");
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
	}

	/**
	 * One row of the table-listing cursor; filled through its setters in retrieveTableForDrop and
	 * read only in execute. As a non-static inner class, each instance is tied to the enclosing
	 * helper.
	 */
	private class TablesOutput {
		private String tableOwner;
		private String tableName;
		/**
		 * Year and month stay as strings from the cursor and are passed to the variables
		 * procedures without conversion.
		 */
		private String partitionYear;
		private String partitionMonth;
		/**
		 * Holds the routing code that doDrop compares against DRPA and DRSP.
		 */
		private String methodName;

		/**
		 * @return Returns the tableName.
		 */
		public String getTableName() {
			return tableName;
		}

		/**
		 * @param tableName
		 *            The tableName to set.
		 */
		public void setTableName(String tableName) {
			this.tableName = tableName;
		}

		/**
		 * @return Returns the tableOwner.
		 */
		public String getTableOwner() {
			return tableOwner;
		}

		/**
		 * @param tableOwner
		 *            The tableOwner to set.
		 */
		public void setTableOwner(String tableOwner) {
			this.tableOwner = tableOwner;
		}

		/**
		 * @return Returns the partitionYear.
		 */
		public String getPartitionYear() {
			return partitionYear;
		}

		/**
		 * @param partitionYear
		 *            The partitionYear to set.
		 */
		public void setPartitionYear(String partitionYear) {
			this.partitionYear = partitionYear;
		}

		/**
		 * @return Returns the partitionMonth.
		 */
		public String getPartitionMonth() {
			return partitionMonth;
		}

		/**
		 * @param partitionMOnth
		 *            The partitionMonth to set.
		 */
		public void setPartitionMonth(String partitionMOnth) {
			this.partitionMonth = partitionMOnth;
		}

		/**
		 * @return Returns the methodName.
		 */
		public String getMethodName() {
			return methodName;
		}

		/**
		 * @param methodName
		 *            The methodName to set.
		 */
		public void setMethodName(String methodName) {
			this.methodName = methodName;
		}
	}

	/**
	 * One row from either variables cursor. On the DRPA path partitionName holds a partition; on
	 * the DRSP path the caller treats it as a subpartition name.
	 */
	private class VariablesOutput {
		private String tableName;
		private String partitionName;
		/**
		 * The tablespace that dropTableSpace removes once the row's partition, or its parent
		 * partition, has been dropped.
		 */
		private String partitionTableSpaceName;

		/**
		 * @return Returns the tableName.
		 */
		public String getTableName() {
			return tableName;
		}

		/**
		 * @param tableName
		 *            The tableName to set.
		 */
		public void setTableName(String tableName) {
			this.tableName = tableName;
		}

		/**
		 * @return Returns the partitionName.
		 */
		public String getPartitionName() {
			return partitionName;
		}

		/**
		 * @param partitionName
		 *            The partitionName to set.
		 */
		public void setPartitionName(String partitionName) {
			this.partitionName = partitionName;
		}

		/**
		 * @return Returns the partitionTableSpaceName.
		 */
		public String getPartitionTableSpaceName() {
			return partitionTableSpaceName;
		}

		/**
		 * @param partitionTableSpaceName
		 *            The partitionTableSpaceName to set.
		 */
		public void setPartitionTableSpaceName(String partitionTableSpaceName) {
			this.partitionTableSpaceName = partitionTableSpaceName;
		}

	}

}
