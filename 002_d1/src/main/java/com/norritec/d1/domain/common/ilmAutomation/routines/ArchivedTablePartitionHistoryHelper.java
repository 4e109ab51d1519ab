/*
 * Runs one information-lifecycle pass for a table owner by calling stored procedures in the
 * OUAF_ILM database package through JDBC CallableStatements on the connection passed to execute.
 * execute first looks up the owner, then runs four stages in a fixed order: candidate
 * identification inserts history rows, repeaters rewrite the archive method flag of repeat rows,
 * approvals bulk-update drop approval flags, and drops rename pending-drop partitions or
 * subpartitions. Each helper prepares one call, binds parameters by position, executes, and reads
 * either a VARCHAR count or a REF CURSOR mapped into VariablesOutput rows; the statement is closed
 * in finally. batchControl and batchRun are set at the start of execute and prefix the helpers'
 * log lines, so every helper depends on execute having set them. Counts come back as text and are
 * trimmed and parsed to long, with a null value read as zero.
 */
package com.norritec.d1.domain.common.ilmAutomation.routines;

import com.norritec.base.support.context.ConnectionWork;
import com.norritec.d1.api.lookup.ArchiveMethodLookup;
import com.norritec.d1.api.lookup.RepeatLookup;
import com.norritec.d1.domain.common.ilmAutomation.data.ArchivedTablePartitionHistoryHelperInputData;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.JDBCException;

/**
 * Work unit run against a caller-supplied connection through the execute override; the fields
 * written in execute make each instance carry per-run state, and the stored procedures decide all
 * table contents, while this class only sequences the calls and filters rows between them.
 */
public class ArchivedTablePartitionHistoryHelper extends ConnectionWork {

	// Single instance of Logger
	public final static Logger logger = LoggerFactory.getLogger(ArchivedTablePartitionHistoryHelper.class);

	// Input variables
	private ArchivedTablePartitionHistoryHelperInputData input;
	// Local variables
	private String batchControl;
	/**
	 * Filled from the input at the start of execute; together with batchControl it forms the
	 * "control-run:" prefix used on most helper log lines, and both stay null until execute has
	 * run.
	 */
	private String batchRun;

	// Routine variables
	double adjustedEstimatedTimeLimitInMillis;
	double adjustedEstimatedTimeLimitInMinutes;

	// constructor
	public ArchivedTablePartitionHistoryHelper(ArchivedTablePartitionHistoryHelperInputData input) {
		// Only keeps the input reference; the owner, batch control and batch run are read from it
		// later, inside execute.
		this.input = input;
	}

	/**
	 * Entry point: stages run strictly in sequence on the one connection, and any exception thrown
	 * by a stage stops the remaining stages. No commit or rollback is issued here, so transaction
	 * boundaries belong to whoever supplies the connection.
	 */
	@Override
	public void execute(Connection connection) throws SQLException {

		logger.info("Debug Info: ##################################################################################");
		logger.info("Debug Info: ENTERED ArchivedTablePartitionHistoryHelper.execute method.");

		// These two fields must be set before the first helper call, because every helper
		// concatenates them into its log prefix; moving these lines below the owner lookup would
		// log "null-null".
		batchControl = input.getBatchControl();
		batchRun = input.getBatchRun();

		// SQLException passes through unchanged; any other exception that reaches the outer catch,
		// for example a NumberFormatException from parsing a count or a size, is logged by message
		// and rethrown wrapped.
		try {

			// Runs before any stage so that a failing owner lookup ends the run before history
			// rows are inserted or updated. execute does not keep the returned value; every stage
			// receives input.getTableOwner() exactly as supplied.
			retrieveTableOwner(connection, input.getTableOwner());
			logger.info("Debug Info: ArchivedTablePartitionHistoryHelper.execute: After owner validation.");
			logger.info(batchControl + "-" + batchRun + ":**************************************************");
			logger.info(batchControl + "-" + batchRun + ": ");

			// Call the first module: Archive or drop candidate identification
			// ===============================================================
			processArchiveDropCandidateRow(connection, input.getTableOwner(), input);
			// ===============================================================

			// Call the second module: Repeaters
			// ===============================================================
			processRepeaters(connection, input.getTableOwner(), input);
			// ===============================================================

			// Call the third module: Approvals
			// ===============================================================
			processApprovals(connection, input.getTableOwner(), input);
			// ===============================================================

			// Call the fourth module: Drops
			// ===============================================================
			processDrops(connection, input.getTableOwner(), input);
			// ===============================================================

		} catch (SQLException sqlEx) {
			// Rethrown as-is so that checked SQL failures keep their type and are not rewrapped by
			// the generic catch below.
			throw sqlEx;
		} catch (Exception ex) {
			// The original message is written to the log and also copied into the wrapped message
			// text, which is the only place the caller sees it.
			logger.info(ex.getMessage());
			throw LoggedException.wrap(logger,
				"Please see logs for more error info: " + ex.getMessage(), new Exception());
		}

		// Reached only when all four stages have returned without throwing.
		logger.info("Debug Info: ArchivedTablePartitionHistoryHelper.execute: END OF HELPER RUN.");
	}

	/**
	 * Procedure to retrieve the table owner to ensure valid input from
	 * the user.
	 * 
	 * @param connection
	 * @param parmOwnerName
	 * @return
	 * @throws SQLException
	 */
	private String retrieveTableOwner(Connection connection, String parmOwnerName) throws SQLException {

		// Calls OUAF_ILM.ret_table_owner with the owner as IN parameter 1 and reads the result
		// from VARCHAR OUT parameter 2; a JDBCException is logged and wrapped, while a plain
		// SQLException from prepareCall or execute leaves through the throws clause.
		logger.info("Debug Info: ##################################################################################");
		logger.info("Debug Info: ENTERED ArchivedTablePartitionHistoryHelper.retrieveTableOwner");
		logger.info(batchControl + "-" + batchRun + ":**************************************************");
		logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.ret_table_owner");
		logger.info(batchControl + "-" + batchRun + ": Parameters");
		logger.info(batchControl + "-" + batchRun + ": Table Owner = " + parmOwnerName);

		// Starts as an empty string and is replaced by the OUT value, which is null if the
		// procedure leaves the parameter unset, since getObject returns null for SQL NULL.
		String output = new String();

		// The JDBC escape form "{ call name(?,?) }" lets the driver issue a stored procedure call;
		// the question marks are numbered from 1 in the order written, and every setString and
		// registerOutParameter below relies on that numbering.
		CallableStatement proc = connection.prepareCall(
			"{ call OUAF_ILM.ret_table_owner(?,?) }");
		proc.setString(1, parmOwnerName);
		// An OUT parameter has to be registered with its SQL type before execute, otherwise the
		// driver cannot hand its value back through getObject.
		proc.registerOutParameter(2, java.sql.Types.VARCHAR);

		logger.info(
			"Debug Info: ArchivedTablePartitionHistoryHelper.retrieveTableOwner: call OUAF_ILM.ret_table_owner(" +
				parmOwnerName + ")");

		// Only execute and the read of the result sit inside the try; failures while preparing or
		// binding happen earlier and are not turned into the detailed message below.
		try {
			proc.execute();

			// A VARCHAR OUT parameter comes back from getObject as a String, so the cast holds; a
			// different registered type would make it throw ClassCastException.
			output = (String) (proc.getObject(2));

			logger.info(
				"Debug Info: ArchivedTablePartitionHistoryHelper.retrieveTableOwner: output = " + output);

		} catch (JDBCException e) {
			// Error handling repeated by every helper: each input is logged on its own line with
			// the batch prefix, then the same facts are gathered into one multi-line message for
			// the wrapped exception.
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.ret_table_owner");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
			logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters ");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner: " + parmOwnerName);

			// Parts are separated by the platform line separator from System.getProperty, so on a
			// Unix host each parameter ends with a newline and on Windows with a carriage return
			// and newline.
			StringBuffer message = new StringBuffer();
			message.append("Error invoking: OUAF_ILM.ret_table_owner");
			message.append(System.getProperty("line.separator"));
			message.append("Error error code: " + e.getErrorCode());
			message.append(System.getProperty("line.separator"));
			message.append("Input parameters: ");
			message.append(System.getProperty("line.separator"));
			message.append("Table Owner: " + parmOwnerName);
			message.append(System.getProperty("line.separator"));

			// The caught JDBCException is passed as the cause together with the assembled text;
			// the result of wrap is thrown, which ends this method and, through execute, the whole
			// run.
			throw LoggedException.wrap(logger, message.toString(), e);
		} finally {
			// Closing in finally releases the statement on the success path and on every exception
			// thrown after prepareCall succeeded.
			proc.close();
		}

		// Reached only when the call succeeded; the value may be null, and execute does not
		// inspect it.
		return output;
	}

	/**
	 * Procedure to process the Archive Table Partition History table for archive or drop candidates.
	 * 
	 * @param connection
	 * @param tableOwner
	 * @param input
	 * @throws Exception
	 */
	private void processArchiveDropCandidateRow(Connection connection, String tableOwner,
		ArchivedTablePartitionHistoryHelperInputData input) throws Exception {

		// Takes every candidate row from the initial query and, for each row that passes all
		// filters, inserts one history row; a filter failure skips just that row with continue, so
		// one rejected candidate never stops the others. Filter order is live duplicate by name,
		// live duplicate at partition level, method flag value, exception table and archive
		// switch, then a non-empty size estimate.
		logger.info("Debug Info: ##################################################################################");
		logger.info("Debug Info: ENTERED ArchivedTablePartitionHistoryHelper.processArchiveDropCandidateRow");
		logger.info("Debug Info: Parameters");
		logger.info("Debug Info: Table Owner = " + tableOwner);

		// Perform initial query to find archive or drop candidates here
		List<VariablesOutput> voList = initialQueryToFindArchiveDropCandidates(connection, tableOwner);

		// Continue before processing if the initial query getting archive or drop candidates resulting Result Set has an empty list.
		if (voList == null) {
			// initialQueryToFindArchiveDropCandidates always returns a list, building an empty one
			// when the cursor is null, so in practice only the EMPTY branch below can end the
			// stage.
			logger.info(
				"Debug Info: ArchivedTablePartitionHistoryHelper.processArchiveDropCandidateRow: List of initial query to find archive drop candidates is NULL. ENDING THIS ROUTINE.");
			// Returning ends only this stage; execute still goes on to repeaters, approvals and
			// drops.
			return;
		} else if (voList.isEmpty()) {
			logger.info(
				"Debug Info: ArchivedTablePartitionHistoryHelper.processArchiveDropCandidateRow: List of initial query to find archive drop candidates is EMPTY. ENDING THIS ROUTINE.");
			return;
		}

		// A positive size here means at least one candidate will pass through the filter steps
		// below.
		logger.info(
			"Debug Info: ArchivedTablePartitionHistoryHelper.processArchiveDropCandidateRow: Size of initial query to find archive drop candidates is " +
				voList.size());

		// Process each initial query row here if it is valid for one of the archive or drop methods.
		for (VariablesOutput vo : voList) {
			// The values logged for each candidate come straight from the six cursor columns; the
			// high date has already been cut to at most 19 characters by its setter.
			logger.info(
				"Debug Info: ArchivedTablePartitionHistoryHelper.processArchiveDropCandidateRow: Table Owner = " +
					vo.getTableOwner());
			logger.info(
				"Debug Info: ArchivedTablePartitionHistoryHelper.processArchiveDropCandidateRow: Table Name = " +
					vo.getTableName());
			logger.info(
				"Debug Info: ArchivedTablePartitionHistoryHelper.processArchiveDropCandidateRow: Partition or Subpartition Name = " +
					vo.getPartitionOrSubpartitionName());
			logger.info(
				"Debug Info: ArchivedTablePartitionHistoryHelper.processArchiveDropCandidateRow: Retention Period = " +
					vo.getRetentionPeriod());
			logger.info(
				"Debug Info: ArchivedTablePartitionHistoryHelper.processArchiveDropCandidateRow: Archive Method Flag (Lookup) = " +
					vo.getArchiveMethodLookupStr());
			logger.info(
				"Debug Info: ArchivedTablePartitionHistoryHelper.processArchiveDropCandidateRow: High Date = " +
					vo.getHighDate());

			// Perform the next steps here
			// Step 1: Check that the partition or subpartition exists in the Archived Table Partition History table and is not dropped.  If the count is greater than zero,
			//         skip the candidate record from the initial query finding archive and drop candidates and go to the next record from the initial query.
			long checkPartitionOrSubpartitionExistsInATPHTableAndNotDroppedCount =
				checkPartitionOrSubpartitionExistsInATPHTableAndNotDropped(connection, vo.getTableOwner(), vo.getTableName(),
					vo.getPartitionOrSubpartitionName());
			// A positive count means the history table already holds a row for this exact name
			// that is not marked dropped, so the candidate is passed over instead of gaining a
			// second live row.
			logger.info(
				"Debug Info: ArchivedTablePartitionHistoryHelper.processArchiveDropCandidateRow: Count of partition/subpartition existing in Archive Table Partition History table and not dropped is " +
					checkPartitionOrSubpartitionExistsInATPHTableAndNotDroppedCount);
			// Any count of 1 or more skips the candidate; a null count text was already turned
			// into 0 by the helper, so it does not skip.
			if (checkPartitionOrSubpartitionExistsInATPHTableAndNotDroppedCount > 0) {
				logger.info(
					"Debug Info: ArchivedTablePartitionHistoryHelper.processArchiveDropCandidateRow: Count of partition/subpartition is greater than zero. " +
						"Skip candidate record and go to the next record from initial query.");
				continue;
			}

			// Step 2: Check that the partition exists in the Archived Table Partition History table and is not dropped.  If the count is greater than zero,
			//         skip the candidate record from the initial query finding archive and drop candidates and go to the next record from the initial query.
			long checkPartitionExistsInATPHTableAndNotDroppedCount = checkPartitionExistsInATPHTableAndNotDropped(connection,
				vo.getTableOwner(), vo.getTableName(), vo.getPartitionOrSubpartitionName());
			// Both duplicate checks receive the same partitionOrSubpartitionName; the second
			// procedure applies its own partition-level matching to that name, and either check
			// alone is enough to skip the row.
			logger.info(
				"Debug Info: ArchivedTablePartitionHistoryHelper.processArchiveDropCandidateRow: Count of partition existing in Archive Table Partition History table and not dropped is " +
					checkPartitionExistsInATPHTableAndNotDroppedCount);
			if (checkPartitionExistsInATPHTableAndNotDroppedCount > 0) {
				logger.info(
					"Debug Info: ArchivedTablePartitionHistoryHelper.processArchiveDropCandidateRow: Count of partition is greater than zero. " +
						"Skip candidate record and go to the next record from initial query.");
				continue;
			}

			// Here is where the Archive Method Flag from the initial query row must be examined
			// AND do not process the Archive Method Flag (Lookup) if value does not equal to:
			// ARCHIVE_PARTITION - A value to indicate 'Archive Partition' string
			// DROP_PARTITION - A value to indicate 'Drop Partition' string
			// ARCHIVE_SUBPARTITION - A value to indicate 'Archive Subpartition' string
			// DROP_SUBPARTITION - A value to indicate 'Drop Subpartition' string
			if (!(vo.getArchiveMethodLookupStr().trim().equals(ArchiveMethodLookup.constants.ARCHIVE_PARTITION.value()) ||
				vo.getArchiveMethodLookupStr().trim().equals(ArchiveMethodLookup.constants.DROP_PARTITION.value()) ||
				vo.getArchiveMethodLookupStr().trim().equals(ArchiveMethodLookup.constants.ARCHIVE_SUBPARTITION.value()) ||
				vo.getArchiveMethodLookupStr().trim().equals(ArchiveMethodLookup.constants.DROP_SUBPARTITION.value()))) {
				// Reached when the trimmed flag matches none of the four ArchiveMethodLookup
				// values; such rows get no insert. Because only these four values get past this
				// point, every row below enters step 6 or step 7, which guarantees a size list and
				// a size string are set before parsing.
				logger.info(
					"Debug Info: ArchivedTablePartitionHistoryHelper.processArchiveDropCandidateRow: Bad Archive Method Flag value of " +
						vo.getArchiveMethodLookupStr() + ". Skip remaining steps and go to the next record from initial query.");
				continue;
			}

			// Step 3: Check if the table is an ILM exception table
			long checkIlmExceptionTablesCount = checkIlmExceptionTables(connection, vo.getTableOwner(), vo.getTableName());
			// A nonzero exception count exempts the table only from the archive switch checks of
			// steps 4 and 5; the row still goes through size estimation and one of the inserts.
			logger.info(
				"Debug Info: ArchivedTablePartitionHistoryHelper.processArchiveDropCandidateRow: Count of ILM exception tables is " +
					checkIlmExceptionTablesCount);

			// If the count is zero, perform the ILM archive switch checks.  Otherwise skip those checks for this record.
			if (checkIlmExceptionTablesCount == 0) {
				// Step 4: Check if ILM archive switch is equal to 'N' for the table and partition AND do not process (for partition archive or drop, not subpartition archive or drop)
				//                                          skip the remaining steps for this record from the initial query finding archive and drop candidates.
				if (vo.getArchiveMethodLookupStr().trim().equals(ArchiveMethodLookup.constants.ARCHIVE_PARTITION.value()) ||
					vo.getArchiveMethodLookupStr().trim().equals(ArchiveMethodLookup.constants.DROP_PARTITION.value())) {
					// Only rows whose flag is a partition method reach this call, so a switch of N
					// recorded at subpartition level never blocks a partition-level candidate
					// here.
					long checkIlmArchiveSwIsNInPartitionCount = checkIlmArchiveSwIsNInPartition(connection, vo.getTableOwner(),
						vo.getTableName(), vo.getPartitionOrSubpartitionName());
					logger.info(
						"Debug Info: ArchivedTablePartitionHistoryHelper.processArchiveDropCandidateRow: Count for table/partition with ILM archive switch equal to 'N' is " +
							checkIlmArchiveSwIsNInPartitionCount);
					// For example, a count of 1 skips the candidate, while a count of 0 or a null
					// count (read as 0) lets it continue to size estimation.
					if (checkIlmArchiveSwIsNInPartitionCount > 0) {
						logger.info(
							"Debug Info: ArchivedTablePartitionHistoryHelper.processArchiveDropCandidateRow: Count is greater than zero. " +
								"Skip remaining steps and go to the next record from initial query.");
						continue;
					}
				}

				// Step 5: Check if ILM archive switch is equal to 'N' for the table and subpartition AND do not process (for subpartition archive or drop, not partition archive or drop)
				//                                              skip the remaining steps for this record from the initial query finding archive and drop candidates.
				if (vo.getArchiveMethodLookupStr().trim().equals(ArchiveMethodLookup.constants.ARCHIVE_SUBPARTITION.value()) ||
					vo.getArchiveMethodLookupStr().trim().equals(ArchiveMethodLookup.constants.DROP_SUBPARTITION.value())) {
					// The subpartition mirror of step 4; it passes the same name field, which for
					// these methods holds a subpartition name.
					long checkIlmArchiveSwIsNInSubpartitionCount = checkIlmArchiveSwIsNInSubpartition(connection,
						vo.getTableOwner(), vo.getTableName(), vo.getPartitionOrSubpartitionName());
					logger.info(
						"Debug Info: ArchivedTablePartitionHistoryHelper.processArchiveDropCandidateRow: Count for table/subpartition with ILM archive switch equal to 'N' is " +
							checkIlmArchiveSwIsNInSubpartitionCount);
					// Any positive count skips the candidate before the size procedure is called,
					// so no size query runs for blocked subpartitions.
					if (checkIlmArchiveSwIsNInSubpartitionCount > 0) {
						logger.info(
							"Debug Info: ArchivedTablePartitionHistoryHelper.processArchiveDropCandidateRow: Count is greater than zero. " +
								"Skip remaining steps and go to the next record from initial query.");
						continue;
					}
				}
			}

			// Step 6: For partition archive or drop (but NOT subpartition archive or drop), determine the estimated size of the partition for the table and ALL local indexes
			List<VariablesOutput> voListEstimatedSizeTableLocalIndex = null;
			// The list variable is declared before both steps because either branch may fill it
			// and the shared loop below reads whichever one ran.
			if (vo.getArchiveMethodLookupStr().trim().equals(ArchiveMethodLookup.constants.ARCHIVE_PARTITION.value()) ||
				vo.getArchiveMethodLookupStr().trim().equals(ArchiveMethodLookup.constants.DROP_PARTITION.value())) {
				voListEstimatedSizeTableLocalIndex = determineEstimatedSizeOfTableAndLocalIndexPartition(connection,
					vo.getTableOwner(), vo.getTableName(), vo.getPartitionOrSubpartitionName());

				// Continue before processing if the query to determine the estimated size of the partition for the table and ALL local indexes resulting Result Set has an empty list.
				if (voListEstimatedSizeTableLocalIndex == null) {
					// The size helper always returns a list, so a skip here in practice comes from
					// the EMPTY branch: no size rows means no estimate to parse, and the candidate
					// gets no history row.
					logger.info(
						"Debug Info: ArchivedTablePartitionHistoryHelper.processArchiveDropCandidateRow: Estimated size of table/local index partition is NULL. " +
							"Skip candidate record and go to the next record from initial query.");
					continue;
				} else if (voListEstimatedSizeTableLocalIndex.isEmpty()) {
					logger.info(
						"Debug Info: ArchivedTablePartitionHistoryHelper.processArchiveDropCandidateRow: Estimated size of table/local index partition is EMPTY. " +
							"Skip candidate record and go to the next record from initial query.");
					continue;
				}

				// A size above 1 is possible, since the cursor may carry rows for the table and
				// each local index, but only the first row is read below.
				logger.info(
					"Debug Info: ArchivedTablePartitionHistoryHelper.processArchiveDropCandidateRow: Estimated size of table/local index partition is " +
						voListEstimatedSizeTableLocalIndex.size());
			}

			// Step 7: For subpartition archive or drop (but NOT partition archive or drop), determine the estimated size of the subpartition for the table and ALL local indexes
			if (vo.getArchiveMethodLookupStr().trim().equals(ArchiveMethodLookup.constants.ARCHIVE_SUBPARTITION.value()) ||
				vo.getArchiveMethodLookupStr().trim().equals(ArchiveMethodLookup.constants.DROP_SUBPARTITION.value())) {
				// When this step runs it assigns the list again, so for subpartition methods the
				// value left by step 6 (null, as step 6 did not run) plays no part.
				voListEstimatedSizeTableLocalIndex = determineEstimatedSizeOfTableAndLocalIndexSubpartition(connection,
					vo.getTableOwner(), vo.getTableName(), vo.getPartitionOrSubpartitionName());

				// Continue before processing if the query to determine the estimated size of the subpartition for the table and ALL local indexes resulting Result Set has an empty list.
				if (voListEstimatedSizeTableLocalIndex == null) {
					// As in step 6, a missing estimate ends processing of this candidate only; the
					// loop moves on to the next initial-query row.
					logger.info(
						"Debug Info: ArchivedTablePartitionHistoryHelper.processArchiveDropCandidateRow: Estimated size of table/local index subpartition is NULL. " +
							"Skip candidate record and go to the next record from initial query.");
					continue;
				} else if (voListEstimatedSizeTableLocalIndex.isEmpty()) {
					logger.info(
						"Debug Info: ArchivedTablePartitionHistoryHelper.processArchiveDropCandidateRow: Estimated size of table/local index subpartition is EMPTY. " +
							"Skip candidate record and go to the next record from initial query.");
					continue;
				}

				// After this point the list is non-null and non-empty whichever step ran.
				logger.info(
					"Debug Info: ArchivedTablePartitionHistoryHelper.processArchiveDropCandidateRow: Estimated size of table/local index subpartition is " +
						voListEstimatedSizeTableLocalIndex.size());
			}

			// These locals are filled from the first size row only; depending on the method flag,
			// either partitionName or subpartitionName is set, never both.
			String indexOwner = null;
			String indexName = null;
			String partitionName = null;
			String subpartitionName = null;
			String estimatedSizeGbStr = null;

			// Counter that stops the loop after its first pass, so only the first row of the size
			// cursor is used; with three rows returned, the second and third are never read, and
			// the row order chosen by the procedure decides which size is used.
			int i = 0;

			for (VariablesOutput voEstimatedSizeTableLocalIndex : voListEstimatedSizeTableLocalIndex) {
				// True from the second pass on, so the loop body runs exactly once for a non-empty
				// list.
				if (i > 0) {
					break;
				}

				logger.info(
					"Debug Info: ArchivedTablePartitionHistoryHelper.processArchiveDropCandidateRow: Index Owner = " +
						voEstimatedSizeTableLocalIndex.getIndexOwner());
				indexOwner = voEstimatedSizeTableLocalIndex.getIndexOwner();

				logger.info(
					"Debug Info: ArchivedTablePartitionHistoryHelper.processArchiveDropCandidateRow: Table Name = " +
						voEstimatedSizeTableLocalIndex.getTableName());

				logger.info(
					"Debug Info: ArchivedTablePartitionHistoryHelper.processArchiveDropCandidateRow: Index Name = " +
						voEstimatedSizeTableLocalIndex.getIndexName());
				indexName = voEstimatedSizeTableLocalIndex.getIndexName();

				// Partition methods read the partition name field and subpartition methods the
				// subpartition name field, matching the setter each size helper used for cursor
				// column 4.
				if (vo.getArchiveMethodLookupStr().trim().equals(ArchiveMethodLookup.constants.ARCHIVE_PARTITION.value()) ||
					vo.getArchiveMethodLookupStr().trim().equals(ArchiveMethodLookup.constants.DROP_PARTITION.value())) {
					logger.info(
						"Debug Info: ArchivedTablePartitionHistoryHelper.processArchiveDropCandidateRow: Partition Name = " +
							voEstimatedSizeTableLocalIndex.getPartitionName());
					partitionName = voEstimatedSizeTableLocalIndex.getPartitionName();
				} else {
					logger.info(
						"Debug Info: ArchivedTablePartitionHistoryHelper.processArchiveDropCandidateRow: Subpartition Name = " +
							voEstimatedSizeTableLocalIndex.getSubpartitionName());
					subpartitionName = voEstimatedSizeTableLocalIndex.getSubpartitionName();
				}

				logger.info(
					"Debug Info: ArchivedTablePartitionHistoryHelper.processArchiveDropCandidateRow: Estimated Size GB = " +
						voEstimatedSizeTableLocalIndex.getEstimatedSizeGb());
				// Kept as text exactly as cursor column 5 returned it; it is converted to a number
				// only after the loop.
				estimatedSizeGbStr = voEstimatedSizeTableLocalIndex.getEstimatedSizeGb();

				// Incremented at the end of the first pass so the guard above breaks on the
				// second.
				i++;
			}

			// Retention is carried as text from cursor column 4 and parsed here; text such as "30"
			// gives 30.0, while non-numeric text throws NumberFormatException, which execute's
			// generic catch turns into a wrapped error that ends the run.
			Double retentionOrSubretentionDays = Double.parseDouble(vo.getRetentionPeriod());
			// Parsed the same way; text such as "1.25" gives 1.25, and the Double is later unboxed
			// by setDouble when bound.
			Double estimatedSizeGb = Double.parseDouble(estimatedSizeGbStr);

			// Step 8: Check if this partition or subpartition has existed in the Archive Table Partition History table as being
			//         archived or dropped in the past
			long checkPartitionOrSubpartitionPreviouslyArchivedOrDroppedCount = checkPartitionOrSubpartitionPreviouslyArchivedOrDropped(
				connection, vo.getTableOwner(), vo.getTableName(), vo.getPartitionOrSubpartitionName());
			// Prior history picks the insert: with a positive count the new row is inserted with
			// the repeat flag, otherwise with the trimmed method flag, which is the only insert
			// that receives the flag value itself.
			if (checkPartitionOrSubpartitionPreviouslyArchivedOrDroppedCount > 0) {
				// Step 9a: if current record exists in the Archive Table Partition History table, process insert to Archive Table Partition History
				insertATPHFieldsPlusRepeatFlag(connection, vo.getTableOwner(), vo.getTableName(),
					vo.getPartitionOrSubpartitionName(), retentionOrSubretentionDays, estimatedSizeGb);
			} else {
				// Step 9b: if current record does not exist in table, process insert to Archive Table Partition History
				insertATPHFieldsPlusArchiveMethodFlag(connection, vo.getTableOwner(), vo.getTableName(),
					vo.getPartitionOrSubpartitionName(), retentionOrSubretentionDays, estimatedSizeGb, vo.getArchiveMethodLookupStr().trim());
			}
		}
	}

	/**
	 * Procedure to process the Archive Table Partition History table for repeaters.
	 * 
	 * @param connection
	 * @param tableOwner
	 * @param input
	 * @throws Exception
	 */
	private void processRepeaters(Connection connection, String tableOwner,
		ArchivedTablePartitionHistoryHelperInputData input) throws Exception {

		// Reads the history rows flagged for repeat and rewrites each one's archive method flag.
		// The repeat lookup chooses archive or drop and the subpartition count chooses the level,
		// giving four possible flag values; for example, an ARCHIVE repeat flag with a
		// subpartition count of 2 writes ARCHIVE_SUBPARTITION, and a DROP flag with count 0 writes
		// DROP_PARTITION.
		logger.info("Debug Info: ##################################################################################");
		logger.info("Debug Info: ENTERED ArchivedTablePartitionHistoryHelper.processRepeaters");
		logger.info("Debug Info: Parameters");
		logger.info("Debug Info: Table Owner = " + tableOwner);

		// Perform the next steps here
		// Step 1: Find and retrieve all repeat archive and drop records from the Archive Table Partition History table.
		List<VariablesOutput> voListRetrieveRepeatArchiveOrDrop = retrieveRepeatArchiveOrDrop(connection, tableOwner);

		// Continue before processing if the repeat archive or drop query to find repeat archive and drop records resulting Result Set has an empty list.
		if (voListRetrieveRepeatArchiveOrDrop == null) {
			// retrieveRepeatArchiveOrDrop always returns a list, so only the EMPTY branch is
			// reachable in practice; either branch ends just this stage.
			logger.info(
				"Debug Info: ArchivedTablePartitionHistoryHelper.processRepeaters: List of retrieve repeat flag is NULL. ENDING THIS ROUTINE.");
			return;
		} else if (voListRetrieveRepeatArchiveOrDrop.isEmpty()) {
			logger.info(
				"Debug Info: ArchivedTablePartitionHistoryHelper.processRepeaters: List of retrieve repeat flag is EMPTY. ENDING THIS ROUTINE.");
			return;
		}

		// The size logged here is the number of update attempts that follow, less any rows
		// carrying an unrecognised repeat flag.
		logger.info(
			"Debug Info: ArchivedTablePartitionHistoryHelper.processRepeaters: Size of retrieve repeat flag is " +
				voListRetrieveRepeatArchiveOrDrop.size());

		// Process each repeat archive or drop query row here.
		for (VariablesOutput voRetrieveRepeatArchiveOrDrop : voListRetrieveRepeatArchiveOrDrop) {
			// The creation date/time logged here is already cut to at most 19 characters by its
			// setter, and that same text is what updateArchiveMethodFlag later binds to locate the
			// row.
			logger.info(
				"Debug Info: ArchivedTablePartitionHistoryHelper.processRepeaters: Table Owner = " +
					voRetrieveRepeatArchiveOrDrop.getTableOwner());

			logger.info(
				"Debug Info: ArchivedTablePartitionHistoryHelper.processRepeaters: Table Name = " +
					voRetrieveRepeatArchiveOrDrop.getTableName());

			logger.info(
				"Debug Info: ArchivedTablePartitionHistoryHelper.processRepeaters: Partition or Subpartition Name = " +
					voRetrieveRepeatArchiveOrDrop.getPartitionOrSubpartitionName());

			logger.info(
				"Debug Info: ArchivedTablePartitionHistoryHelper.processRepeaters: Creation Date/Time = " +
					voRetrieveRepeatArchiveOrDrop.getCreationDateTime());

			logger.info(
				"Debug Info: ArchivedTablePartitionHistoryHelper.processRepeaters: Length of Partition or Subpartition Name = " +
					voRetrieveRepeatArchiveOrDrop.getLengthPartitionOrSubpartitionName());

			// The repeat flag is trimmed before each comparison, so trailing spaces in the stored
			// value still match; the subpartition check that follows passes the same name field
			// that the history row holds.
			logger.info(
				"Debug Info: ArchivedTablePartitionHistoryHelper.processRepeaters: Repeat Flag (Lookup) = " +
					voRetrieveRepeatArchiveOrDrop.getRepeatLookupStr());

			// Step 2: Check if this table has subpartition
			long checkSubpartitionCount = checkSubpartition(connection, voRetrieveRepeatArchiveOrDrop.getTableOwner(),
				voRetrieveRepeatArchiveOrDrop.getTableName(), voRetrieveRepeatArchiveOrDrop.getPartitionOrSubpartitionName());

			// If the count is greater than zero, then we are using the subpartition archive method flags instead of
			// the partition ones in the internal process.
			// Step 3: Update the archive method flag of the record in the Archive Table Partition History table.
			if (checkSubpartitionCount > 0) {
				// Perform this step if it is 'Archive' repeat flag
				if (voRetrieveRepeatArchiveOrDrop.getRepeatLookupStr().trim().equals(RepeatLookup.constants.ARCHIVE.value())) {
					// Update Archive Table Partition History table for Archive Method Flag field with Archive Subpartition for existing record
					updateArchiveMethodFlag(connection, voRetrieveRepeatArchiveOrDrop.getTableOwner(),
						voRetrieveRepeatArchiveOrDrop.getTableName(), voRetrieveRepeatArchiveOrDrop.getPartitionOrSubpartitionName(),
						voRetrieveRepeatArchiveOrDrop.getCreationDateTime(), ArchiveMethodLookup.constants.ARCHIVE_SUBPARTITION.value());
				}
				// Otherwise perform this step, if it is 'Drop' repeat flag
				else if (voRetrieveRepeatArchiveOrDrop.getRepeatLookupStr().trim().equals(RepeatLookup.constants.DROP.value())) {
					// Update Archive Table Partition History table for Archive Method Flag field with Drop Subpartition for existing record
					updateArchiveMethodFlag(connection, voRetrieveRepeatArchiveOrDrop.getTableOwner(),
						voRetrieveRepeatArchiveOrDrop.getTableName(), voRetrieveRepeatArchiveOrDrop.getPartitionOrSubpartitionName(),
						voRetrieveRepeatArchiveOrDrop.getCreationDateTime(), ArchiveMethodLookup.constants.DROP_SUBPARTITION.value());
				}
				// Otherwise log an error
				else {
					// Neither ARCHIVE nor DROP: no update is issued for this row and the loop
					// simply continues, so the row keeps whatever flag it had before this stage.
					logger.info(
						"Debug Info: ArchivedTablePartitionHistoryHelper.processRepeaters: Bad Repeat Flag value of " +
							voRetrieveRepeatArchiveOrDrop.getRepeatLookupStr() + ". Skip and go to the next result item in list.");
				}
			}
			// Otherwise the count is zero, so we are using the partition archive method flags instead of
			// the subpartition ones in the internal process.
			else {
				// Perform this step if it is 'Archive' repeat flag
				if (voRetrieveRepeatArchiveOrDrop.getRepeatLookupStr().trim().equals(RepeatLookup.constants.ARCHIVE.value())) {
					// Update Archive Table Partition History table for Archive Method Flag field with Archive Partition for existing record
					updateArchiveMethodFlag(connection, voRetrieveRepeatArchiveOrDrop.getTableOwner(),
						voRetrieveRepeatArchiveOrDrop.getTableName(), voRetrieveRepeatArchiveOrDrop.getPartitionOrSubpartitionName(),
						voRetrieveRepeatArchiveOrDrop.getCreationDateTime(), ArchiveMethodLookup.constants.ARCHIVE_PARTITION.value());
				}
				// Otherwise perform this step, if it is 'Drop' repeat flag
				else if (voRetrieveRepeatArchiveOrDrop.getRepeatLookupStr().trim().equals(RepeatLookup.constants.DROP.value())) {
					// Update Archive Table Partition History table for Archive Method Flag field with Drop Partition for existing record
					updateArchiveMethodFlag(connection, voRetrieveRepeatArchiveOrDrop.getTableOwner(),
						voRetrieveRepeatArchiveOrDrop.getTableName(), voRetrieveRepeatArchiveOrDrop.getPartitionOrSubpartitionName(),
						voRetrieveRepeatArchiveOrDrop.getCreationDateTime(), ArchiveMethodLookup.constants.DROP_PARTITION.value());
				}
				// Otherwise log an error
				else {
					// Same outcome for the partition-level branch: an unrecognised repeat flag
					// causes no update and no exception.
					logger.info(
						"Debug Info: ArchivedTablePartitionHistoryHelper.processRepeaters: Bad Repeat Flag value of " +
							voRetrieveRepeatArchiveOrDrop.getRepeatLookupStr() + ". Skip and go to the next result item in list.");
				}
			}
		}
	}

	/**
	 * Procedure to process the Archive Table Partition History table for approvals.
	 * @param connection
	 * @param tableOwner
	 * @param input
	 * @throws Exception
	 */
	private void processApprovals(Connection connection, String tableOwner,
		ArchivedTablePartitionHistoryHelperInputData input) throws Exception {

		// Runs a single bulk update inside the database; no rows are read into Java and the
		// procedure receives only the owner. It runs after repeaters, so flags rewritten there are
		// already in place when the approval update applies its conditions.
		logger.info("Debug Info: ##################################################################################");
		logger.info("Debug Info: ENTERED ArchivedTablePartitionHistoryHelper.processApprovals");
		logger.info("Debug Info: Parameters");
		logger.info("Debug Info: Table Owner = " + tableOwner);

		// Perform the next step here
		// Step 1: Update the Archive Table Partition History table for the Drop Approval Flag field with 'Pending Approval' (value is 'F1PA') for all records with (a) Archive Method Flag = 'F1DP'
		// (Drop Partition) or (b) Archive Method Flag = 'F1DS' (Drop Subpartition) and Drop Approval Flag = blank
		updateDropApprovalFlagToPendingApproval(connection, tableOwner);
	}

	/**
	 * Procedure to process the Archive Table Partition History table for drops.
	 * 
	 * @param connection
	 * @param tableOwner
	 * @param input
	 * @throws Exception
	 */
	private void processDrops(Connection connection, String tableOwner,
		ArchivedTablePartitionHistoryHelperInputData input) throws Exception {

		// Reads the history rows pending drop and renames each partition or subpartition, the
		// logged DDL showing a "_DROP" suffix added to the name; for example, a row named P1 with
		// a subpartition count of 0 is sent to rename_partition_for_drop and, per that DDL,
		// becomes P1_DROP.
		logger.info("Debug Info: ##################################################################################");
		logger.info("Debug Info: ENTERED ArchivedTablePartitionHistoryHelper.processDrops");
		logger.info("Debug Info: Parameters");
		logger.info("Debug Info: Table Owner = " + tableOwner);

		// Perform the next steps here
		// Step 1: Find and retrieve all records from the Archive Table Partition History table that are pending drop.
		List<VariablesOutput> voListRetrievePendingDrop = retrievePendingDrop(connection, tableOwner);

		// Continue before processing if the Pending Drop query to find Pending Drop records resulting Result Set has an empty list.
		if (voListRetrievePendingDrop == null) {
			// retrievePendingDrop always returns a list, so only the EMPTY branch is reachable in
			// practice; either branch ends just this stage and execute returns afterwards.
			logger.info(
				"Debug Info: ArchivedTablePartitionHistoryHelper.processDrops: List of retrieve pending drop flag is NULL. ENDING THIS ROUTINE.");
			return;
		} else if (voListRetrievePendingDrop.isEmpty()) {
			logger.info(
				"Debug Info: ArchivedTablePartitionHistoryHelper.processDrops: List of retrieve pending drop flag is EMPTY. ENDING THIS ROUTINE.");
			return;
		}

		logger.info(
			"Debug Info: ArchivedTablePartitionHistoryHelper.processDrops: Size of retrieve pending flag is " +
				voListRetrievePendingDrop.size());

		// Process each pending drop query row here.
		for (VariablesOutput voRetrievePendingDrop : voListRetrievePendingDrop) {
			// Each pending row carries owner, table, name, creation date/time and name length; of
			// these, only owner, table and name are passed on to the subpartition check and the
			// rename.
			logger.info(
				"Debug Info: ArchivedTablePartitionHistoryHelper.processDrops: Table Owner = " +
					voRetrievePendingDrop.getTableOwner());

			logger.info(
				"Debug Info: ArchivedTablePartitionHistoryHelper.processDrops: Table Name = " +
					voRetrievePendingDrop.getTableName());

			logger.info(
				"Debug Info: ArchivedTablePartitionHistoryHelper.processDrops: Partition or Subpartition Name = " +
					voRetrievePendingDrop.getPartitionOrSubpartitionName());

			logger.info(
				"Debug Info: ArchivedTablePartitionHistoryHelper.processDrops: Creation Date/Time = " +
					voRetrievePendingDrop.getCreationDateTime());

			logger.info(
				"Debug Info: ArchivedTablePartitionHistoryHelper.processDrops: Length of Partition or Subpartition Name = " +
					voRetrievePendingDrop.getLengthPartitionOrSubpartitionName());

			// Step 2: Check if this table has a subpartition.
			long checkSubpartitionCount = checkSubpartition(connection, voRetrievePendingDrop.getTableOwner(),
				voRetrievePendingDrop.getTableName(), voRetrievePendingDrop.getPartitionOrSubpartitionName());

			// If the count is greater than zero, then we are using subpartition instead of the partition in the internal process.
			if (checkSubpartitionCount > 0) {
				// Step 3: Rename subpartition with "_DROP" at the end of the subpartition name.
				renameSubpartitionForDrop(connection, voRetrievePendingDrop.getTableOwner(), voRetrievePendingDrop.getTableName(),
					voRetrievePendingDrop.getPartitionOrSubpartitionName());
			} else {
				// Otherwise if no count or count is zero, then we are using partition instead of the subpartition.
				// Step 3: Rename partition with "_DROP" at the end of the partition name.
				renamePartitionForDrop(connection, voRetrievePendingDrop.getTableOwner(), voRetrievePendingDrop.getTableName(),
					voRetrievePendingDrop.getPartitionOrSubpartitionName());
			}
		}
	}

	/**
	 * Procedure to process the initial query to find archive and drop candidates.
	 * 
	 * @param connection
	 * @param tableOwner
	 * @return output
	 * @throws SQLException
	 */
	private List<VariablesOutput> initialQueryToFindArchiveDropCandidates(Connection connection, String tableOwner)
		throws SQLException {

		// Opens a REF CURSOR through init_arch_drop_candidate_query and maps each row, by column
		// position, into a new VariablesOutput; the list is returned empty rather than null when
		// the cursor is null or yields no rows.
		logger.info("Debug Info: ##################################################################################");
		logger.info("Debug Info: ENTERED ArchivedTablePartitionHistoryHelper.initialQueryToFindArchiveDropCandidates");
		logger.info(batchControl + "-" + batchRun + ":**************************************************");
		logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.init_arch_drop_candidate_query");
		logger.info(batchControl + "-" + batchRun + ": Parameters");
		logger.info(batchControl + "-" + batchRun + ": Table Owner = " + tableOwner);

		// Created before the call so that the null-cursor path and a cursor with no rows both
		// return this empty list.
		List<VariablesOutput> output = new ArrayList<>();

		CallableStatement proc = connection.prepareCall(
			"{ call OUAF_ILM.init_arch_drop_candidate_query(?,?) }");
		proc.setString(1, tableOwner);
		proc.registerOutParameter(2, -10); // Oracle REF CURSOR type

		logger.info(
			"Debug Info: ArchivedTablePartitionHistoryHelper.initialQueryToFindArchiveDropCandidates: call OUAF_ILM.init_arch_drop_candidate_query(" +
				tableOwner + ")");

		try {
			// Executing is what opens the cursor on the database side; nothing is read until
			// getObject below.
			proc.execute();

			// The Oracle driver returns a REF CURSOR OUT parameter from getObject as a ResultSet,
			// which is why the value is cast here.
			ResultSet result = (ResultSet) (proc.getObject(2));

			if (result != null) {
				// Columns are read by position: 1 owner, 2 table, 3 partition or subpartition
				// name, 4 retention period, 5 archive method flag, 6 high date; if the procedure's
				// select list changes order, fields shift with no error.
				while (result.next()) {
					VariablesOutput vo = new VariablesOutput();

					vo.setTableOwner(result.getString(1));
					vo.setTableName(result.getString(2));
					vo.setPartitionOrSubpartitionName(result.getString(3));
					vo.setRetentionPeriod(result.getString(4));
					vo.setArchiveMethodLookupStr(result.getString(5));
					// setHighDate keeps only the first 19 characters of the text, so a
					// 26-character timestamp string is stored as its first 19.
					vo.setHighDate(result.getString(6));

					output.add(vo);
				}

				logger.info(
					"Debug Info: ArchivedTablePartitionHistoryHelper.initialQueryToFindArchiveDropCandidates: Result Set size = " +
						output.size());

				// The cursor is closed once all rows are read; the statement is closed separately
				// in finally.
				result.close();
			} else {
				// A null cursor is logged and the method still returns the empty list created
				// above.
				logger.info(
					"Debug Info: ArchivedTablePartitionHistoryHelper.initialQueryToFindArchiveDropCandidates: result is NULL");
			}
		} catch (JDBCException e) {
			// Same error handling as the owner lookup: each input is logged, a multi-line message
			// is built, and the JDBCException is wrapped and thrown.
			logger.info(
				batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.init_arch_drop_candidate_query");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
			logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);

			StringBuffer message = new StringBuffer();
			message.append("Error invoking: OUAF_ILM.init_arch_drop_candidate_query");
			message.append(System.getProperty("line.separator"));
			message.append("Error error code: " + e.getErrorCode());
			message.append(System.getProperty("line.separator"));
			message.append("Input parameters: ");
			message.append(System.getProperty("line.separator"));
			message.append("Table Owner: " + tableOwner);
			message.append(System.getProperty("line.separator"));

			throw LoggedException.wrap(logger, message.toString(), e);
		} finally {
			// Closed on every path after prepareCall; the cursor was already consumed by then.
			proc.close();
		}

		// Non-null in every returned case; an empty list makes the caller end the candidate stage.
		return output;
	}

	/**
	 * Function to check that the partition or subpartition exists in the Archived Table Partition History table and is not dropped.
	 * 
	 * @param connection
	 * @param tableOwner
	 * @param tableName
	 * @param partitionOrSubpartitionName
	 * @return checkPartitionOrSubpartitionExistsInATPHTableAndNotDroppedCount
	 * @throws SQLException
	 */
	private long checkPartitionOrSubpartitionExistsInATPHTableAndNotDropped(Connection connection, String tableOwner,
		String tableName, String partitionOrSubpartitionName) throws SQLException {

		// Counts history rows for this name that are not marked dropped, through
		// chk_prt_sbprt_exst_not_drp_cnt; the count arrives as text in VARCHAR parameter 4, for
		// example " 3 " becomes 3 after trimming and a null becomes 0.
		logger.info("Debug Info: ##################################################################################");
		logger.info(
			"Debug Info: ENTERED ArchivedTablePartitionHistoryHelper.checkPartitionOrSubpartitionExistsInATPHTableAndNotDropped");
		logger.info(batchControl + "-" + batchRun + ":**************************************************");
		logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.chk_prt_sbprt_exst_not_drp_cnt");
		logger.info(batchControl + "-" + batchRun + ": Parameters");
		logger.info(batchControl + "-" + batchRun + ": Table Owner: " + tableOwner);
		logger.info(batchControl + "-" + batchRun + ": Table Name: " + tableName);
		logger.info(batchControl + "-" + batchRun + ": Partition Or Subpartition Name: " + partitionOrSubpartitionName);

		// Starts at 0, so a null OUT value leaves the count at zero.
		long checkPartitionOrSubpartitionExistsInATPHTableAndNotDroppedCount = 0;

		String output = new String();

		CallableStatement proc = connection.prepareCall(
			"{ call OUAF_ILM.chk_prt_sbprt_exst_not_drp_cnt(?,?,?,?) }");
		proc.setString(1, tableOwner);
		proc.setString(2, tableName);
		proc.setString(3, partitionOrSubpartitionName);
		proc.registerOutParameter(4, java.sql.Types.VARCHAR);

		try {
			proc.execute();

			// Parameter 4 is the only OUT parameter; the first three are IN values bound above.
			output = (String) (proc.getObject(4));
			if (output == null) {
				checkPartitionOrSubpartitionExistsInATPHTableAndNotDroppedCount = 0;
			} else {
				// trim removes surrounding spaces before parsing; text that is not a whole number
				// throws NumberFormatException, which is not caught here and reaches execute's
				// generic catch.
				checkPartitionOrSubpartitionExistsInATPHTableAndNotDroppedCount = Long.parseLong(output.trim());
			}

			logger.info(
				"Debug Info: ArchivedTablePartitionHistoryHelper.checkPartitionOrSubpartitionExistsInATPHTableAndNotDropped: checkPartitionOrSubpartitionExistsInATPHTableAndNotDroppedCount = " +
					checkPartitionOrSubpartitionExistsInATPHTableAndNotDroppedCount);

		} catch (JDBCException e) {
			// Error path shared with the other count helpers: the three inputs are logged and
			// repeated in the wrapped message.
			logger.info(batchControl + "-" + batchRun +
				": ERROR - Error invoking: OUAF_ILM.chk_prt_sbprt_exst_not_drp_cnt");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
			logger.info(batchControl + "-" + batchRun + ": ERROR - Input parameters");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner: " + tableOwner);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name: " + tableName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Partition Or Subpartition Name: " +
				partitionOrSubpartitionName);

			StringBuffer message = new StringBuffer();
			message.append("Error invoking: OUAF_ILM.chk_prt_sbprt_exst_not_drp_cnt");
			message.append(System.getProperty("line.separator"));
			message.append("Error error code: " + e.getErrorCode());
			message.append(System.getProperty("line.separator"));
			message.append("Input parameters: ");
			message.append(System.getProperty("line.separator"));
			message.append("Table Owner: " + tableOwner);
			message.append(System.getProperty("line.separator"));
			message.append("Table Name: " + tableName);
			message.append(System.getProperty("line.separator"));
			message.append("Partition Or Subpartition Name: " + partitionOrSubpartitionName);
			message.append(System.getProperty("line.separator"));

			throw LoggedException.wrap(logger, message.toString(), e);
		} finally {
			// Released whether the count was read or an exception was thrown.
			proc.close();
		}

		// A return of 0 lets the candidate go on to the partition-level check.
		return checkPartitionOrSubpartitionExistsInATPHTableAndNotDroppedCount;
	}

	/**
	 * Function to check that the partition exists in the Archived Table Partition History table and is not dropped.
	 * 
	 * @param connection
	 * @param tableOwner
	 * @param tableName
	 * @param partitionOrSubpartitionName
	 * @return checkPartitionExistsInATPHTableAndNotDroppedCount
	 * @throws SQLException
	 */
	private long checkPartitionExistsInATPHTableAndNotDropped(Connection connection, String tableOwner,
		String tableName, String partitionOrSubpartitionName) throws SQLException {

		// Same shape as the check above but through chk_prt_exst_not_drp_cnt, with the same name
		// value; the procedure itself decides how that name is compared at partition level.
		logger.info("Debug Info: ##################################################################################");
		logger.info(
			"Debug Info: ENTERED ArchivedTablePartitionHistoryHelper.checkPartitionExistsInATPHTableAndNotDropped");
		logger.info(batchControl + "-" + batchRun + ":**************************************************");
		logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.chk_prt_exst_not_drp_cnt");
		logger.info(batchControl + "-" + batchRun + ": Parameters");
		logger.info(batchControl + "-" + batchRun + ": Table Owner: " + tableOwner);
		logger.info(batchControl + "-" + batchRun + ": Table Name: " + tableName);
		logger.info(batchControl + "-" + batchRun + ": Partition Or Subpartition Name: " + partitionOrSubpartitionName);

		long checkPartitionExistsInATPHTableAndNotDroppedCount = 0;

		String output = new String();

		CallableStatement proc = connection.prepareCall(
			"{ call OUAF_ILM.chk_prt_exst_not_drp_cnt(?,?,?,?) }");
		proc.setString(1, tableOwner);
		proc.setString(2, tableName);
		proc.setString(3, partitionOrSubpartitionName);
		proc.registerOutParameter(4, java.sql.Types.VARCHAR);

		try {
			proc.execute();

			// The count is read from parameter 4, the same position as in the other three-input
			// count helpers.
			output = (String) (proc.getObject(4));
			if (output == null) {
				checkPartitionExistsInATPHTableAndNotDroppedCount = 0;
			} else {
				// Trimmed and parsed to long; text such as "0" lets the candidate continue, text
				// such as "2" makes the caller skip it.
				checkPartitionExistsInATPHTableAndNotDroppedCount = Long.parseLong(output.trim());
			}

			logger.info(
				"Debug Info: ArchivedTablePartitionHistoryHelper.checkPartitionExistsInATPHTableAndNotDropped: checkPartitionExistsInATPHTableAndNotDroppedCount = " +
					checkPartitionExistsInATPHTableAndNotDroppedCount);

		} catch (JDBCException e) {
			// On a JDBCException, all three inputs are logged and copied into the wrapped message
			// so a failed check can be traced to its row.
			logger.info(
				batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.chk_prt_exst_not_drp_cnt");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
			logger.info(batchControl + "-" + batchRun + ": ERROR - Input parameters");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner: " + tableOwner);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name: " + tableName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Partition Or Subpartition Name: " +
				partitionOrSubpartitionName);

			StringBuffer message = new StringBuffer();
			message.append("Error invoking: OUAF_ILM.chk_prt_exst_not_drp_cnt");
			message.append(System.getProperty("line.separator"));
			message.append("Error error code: " + e.getErrorCode());
			message.append(System.getProperty("line.separator"));
			message.append("Input parameters: ");
			message.append(System.getProperty("line.separator"));
			message.append("Table Owner: " + tableOwner);
			message.append(System.getProperty("line.separator"));
			message.append("Table Name: " + tableName);
			message.append(System.getProperty("line.separator"));
			message.append("Partition Or Subpartition Name: " + partitionOrSubpartitionName);
			message.append(System.getProperty("line.separator"));

			throw LoggedException.wrap(logger, message.toString(), e);
		} finally {
			proc.close();
		}

		// Only a value above zero is treated by the caller as a reason to skip.
		return checkPartitionExistsInATPHTableAndNotDroppedCount;
	}

	/**
	 * Function to check if the table is an ILM exception table.
	 * 
	 * @param connection
	 * @param tableOwner
	 * @param tableName
	 * @return checkIlmExceptionTablesCount
	 * @throws SQLException
	 */
	private long checkIlmExceptionTables(Connection connection, String tableOwner, String tableName)
		throws SQLException {

		// Counts entries for the table in the ILM exception tables through
		// chk_ilm_exception_tables_cnt; it takes only owner and table, so the answer is the same
		// for every partition of one table.
		logger.info("Debug Info: ##################################################################################");
		logger.info("Debug Info: ENTERED ArchivedTablePartitionHistoryHelper.checkIlmExceptionTables");
		logger.info(batchControl + "-" + batchRun + ":**************************************************");
		logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.chk_ilm_exception_tables_cnt");
		logger.info(batchControl + "-" + batchRun + ": Parameters");
		logger.info(batchControl + "-" + batchRun + ": Table Owner: " + tableOwner);
		logger.info(batchControl + "-" + batchRun + ": Table Name: " + tableName);

		// Zero by default, so a null OUT value means the table is not treated as an exception and
		// the archive switch checks run.
		long checkIlmExceptionTablesCount = 0;

		String output = new String();

		CallableStatement proc = connection.prepareCall(
			"{ call OUAF_ILM.chk_ilm_exception_tables_cnt(?,?,?) }");
		proc.setString(1, tableOwner);
		proc.setString(2, tableName);
		proc.registerOutParameter(3, java.sql.Types.VARCHAR);

		try {
			proc.execute();

			// With two IN parameters, the OUT count sits at position 3 rather than 4.
			output = (String) (proc.getObject(3));
			if (output == null) {
				checkIlmExceptionTablesCount = 0;
			} else {
				checkIlmExceptionTablesCount = Long.parseLong(output.trim());
			}

			logger.info(
				"Debug Info: ArchivedTablePartitionHistoryHelper.checkIlmExceptionTables: checkIlmExceptionTablesCount = " +
					checkIlmExceptionTablesCount);

		} catch (JDBCException e) {
			// The error message here lists only owner and table, the two inputs this procedure
			// takes.
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.chk_ilm_exception_tables_cnt");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
			logger.info(batchControl + "-" + batchRun + ": ERROR - Input parameters");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner: " + tableOwner);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name: " + tableName);

			StringBuffer message = new StringBuffer();
			message.append("Error invoking: OUAF_ILM.chk_ilm_exception_tables_cnt");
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

		// The caller compares this with zero to decide whether steps 4 and 5 are performed.
		return checkIlmExceptionTablesCount;
	}

	/**
	 * Function to check if ILM archive switch is equal to 'N' for the table and partition.
	 * 
	 * @param connection
	 * @param tableOwner
	 * @param tableName
	 * @param partitionName
	 * @return checkIlmArchiveSwIsNInPartitionCount
	 * @throws SQLException
	 */
	private long checkIlmArchiveSwIsNInPartition(Connection connection, String tableOwner, String tableName,
		String partitionName) throws SQLException {

		// Counts rows where the ILM archive switch is N for this table and partition, through
		// chk_ilm_arch_sw_n_partn_cnt; the caller calls it only for partition-level methods.
		logger.info("Debug Info: ##################################################################################");
		logger.info("Debug Info: ENTERED ArchivedTablePartitionHistoryHelper.checkIlmArchiveSwIsNInPartition");
		logger.info(batchControl + "-" + batchRun + ":**************************************************");
		logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.chk_ilm_arch_sw_n_partn_cnt");
		logger.info(batchControl + "-" + batchRun + ": Parameters");
		logger.info(batchControl + "-" + batchRun + ": Table Owner: " + tableOwner);
		logger.info(batchControl + "-" + batchRun + ": Table Name: " + tableName);
		logger.info(batchControl + "-" + batchRun + ": Partition Name: " + partitionName);

		long checkIlmArchiveSwIsNInPartitionCount = 0;

		String output = new String();

		CallableStatement proc = connection.prepareCall(
			"{ call OUAF_ILM.chk_ilm_arch_sw_n_partn_cnt(?,?,?,?) }");
		proc.setString(1, tableOwner);
		proc.setString(2, tableName);
		proc.setString(3, partitionName);
		proc.registerOutParameter(4, java.sql.Types.VARCHAR);

		try {
			proc.execute();

			// OUT parameter 4 holds the count as text; getObject returns null when the procedure
			// leaves it unset.
			output = (String) (proc.getObject(4));
			if (output == null) {
				checkIlmArchiveSwIsNInPartitionCount = 0;
			} else {
				checkIlmArchiveSwIsNInPartitionCount = Long.parseLong(output.trim());
			}

			logger.info(
				"Debug Info: ArchivedTablePartitionHistoryHelper.checkIlmArchiveSwIsNInPartition: checkIlmArchiveSwIsNInPartitionCount = " +
					checkIlmArchiveSwIsNInPartitionCount);

		} catch (JDBCException e) {
			// A failure here ends the candidate stage and the run, rather than skipping only this
			// candidate.
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.chk_ilm_arch_sw_n_partn_cnt");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
			logger.info(batchControl + "-" + batchRun + ": ERROR - Input parameters");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner: " + tableOwner);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name: " + tableName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Partition Name: " + partitionName);

			StringBuffer message = new StringBuffer();
			message.append("Error invoking: OUAF_ILM.chk_ilm_arch_sw_n_partn_cnt");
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

			throw LoggedException.wrap(logger, message.toString(), e);
		} finally {
			proc.close();
		}

		// Any positive value makes the caller skip the candidate before size estimation.
		return checkIlmArchiveSwIsNInPartitionCount;
	}

	/**
	 * Function to check if ILM archive switch is equal to 'N' for the table and subpartition.
	 * 
	 * @param connection
	 * @param tableOwner
	 * @param tableName
	 * @param subpartitionName
	 * @return checkIlmArchiveSwIsNInSubpartitionCount
	 * @throws SQLException
	 */
	private long checkIlmArchiveSwIsNInSubpartition(Connection connection, String tableOwner, String tableName,
		String subpartitionName) throws SQLException {

		// Subpartition counterpart of the partition switch check, through
		// chk_ilm_arch_sw_n_subpartn_cnt; the caller calls it only for subpartition-level methods.
		logger.info("Debug Info: ##################################################################################");
		logger.info("Debug Info: ENTERED ArchivedTablePartitionHistoryHelper.checkIlmArchiveSwIsNInSubpartition");
		logger.info(batchControl + "-" + batchRun + ":**************************************************");
		logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.chk_ilm_arch_sw_n_subpartn_cnt");
		logger.info(batchControl + "-" + batchRun + ": Parameters");
		logger.info(batchControl + "-" + batchRun + ": Table Owner: " + tableOwner);
		logger.info(batchControl + "-" + batchRun + ": Table Name: " + tableName);
		logger.info(batchControl + "-" + batchRun + ": Subpartition Name: " + subpartitionName);

		long checkIlmArchiveSwIsNInSubpartitionCount = 0;

		String output = new String();

		CallableStatement proc = connection.prepareCall(
			"{ call OUAF_ILM.chk_ilm_arch_sw_n_subpartn_cnt(?,?,?,?) }");
		proc.setString(1, tableOwner);
		proc.setString(2, tableName);
		proc.setString(3, subpartitionName);
		proc.registerOutParameter(4, java.sql.Types.VARCHAR);

		try {
			proc.execute();

			// Read and parsed exactly as in the partition check: null becomes 0 and text is
			// trimmed before Long.parseLong.
			output = (String) (proc.getObject(4));
			if (output == null) {
				checkIlmArchiveSwIsNInSubpartitionCount = 0;
			} else {
				checkIlmArchiveSwIsNInSubpartitionCount = Long.parseLong(output.trim());
			}

			logger.info(
				"Debug Info: ArchivedTablePartitionHistoryHelper.checkIlmArchiveSwIsNInSubpartition: checkIlmArchiveSwIsNInSubpartitionCount = " +
					checkIlmArchiveSwIsNInSubpartitionCount);

		} catch (JDBCException e) {
			// The logged and wrapped input is labelled Subpartition Name, matching the value the
			// caller passes for subpartition methods.
			logger.info(
				batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.chk_ilm_arch_sw_n_subpartn_cnt");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
			logger.info(batchControl + "-" + batchRun + ": ERROR - Input parameters");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner: " + tableOwner);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name: " + tableName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Subpartition Name: " + subpartitionName);

			StringBuffer message = new StringBuffer();
			message.append("Error invoking: OUAF_ILM.chk_ilm_arch_sw_n_subpartn_cnt");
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
		} finally {
			proc.close();
		}

		return checkIlmArchiveSwIsNInSubpartitionCount;
	}

	/**
	 * Procedure to determine the estimated size of the table and 'ALL local' indexes for the partition.
	 * 
	 * @param connection
	 * @param tableOwner
	 * @param tableName
	 * @param partitionName
	 * @return output
	 * @throws SQLException
	 */
	private List<VariablesOutput> determineEstimatedSizeOfTableAndLocalIndexPartition(Connection connection,
		String tableOwner, String tableName, String partitionName) throws SQLException {

		// Opens a REF CURSOR from det_est_size_index_partn for one table partition and maps five
		// columns per row: 1 index owner, 2 table name, 3 index name, 4 partition name, 5
		// estimated size in GB as text.
		logger.info("Debug Info: ##################################################################################");
		logger.info(
			"Debug Info: ENTERED ArchivedTablePartitionHistoryHelper.determineEstimatedSizeOfTableAndLocalIndexPartition");
		logger.info(batchControl + "-" + batchRun + ":**************************************************");
		logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.det_est_size_index_partn");
		logger.info(batchControl + "-" + batchRun + ": Parameters");
		logger.info(batchControl + "-" + batchRun + ": Table Owner = " + tableOwner);
		logger.info(batchControl + "-" + batchRun + ": Table Name = " + tableName);
		logger.info(batchControl + "-" + batchRun + ": Partition Name = " + partitionName);

		// Empty until rows are read, so a null or empty cursor returns an empty list and the
		// caller skips the candidate.
		List<VariablesOutput> output = new ArrayList<>();

		CallableStatement proc = connection.prepareCall(
			"{ call OUAF_ILM.det_est_size_index_partn(?,?,?,?) }");
		proc.setString(1, tableOwner);
		proc.setString(2, tableName);
		proc.setString(3, partitionName);
		proc.registerOutParameter(4, -10); // Oracle REF CURSOR type

		logger.info(
			"Debug Info: ArchivedTablePartitionHistoryHelper.determineEstimatedSizeOfTableAndLocalIndexPartition: call OUAF_ILM.det_est_size_index_partn(" +
				tableOwner + "," + partitionName + ")");

		try {
			proc.execute();

			// The cursor is OUT parameter 4, after the three IN values.
			ResultSet result = (ResultSet) (proc.getObject(4));

			if (result != null) {
				while (result.next()) {
					VariablesOutput vo = new VariablesOutput();

					vo.setIndexOwner(result.getString(1));
					vo.setTableName(result.getString(2));
					vo.setIndexName(result.getString(3));
					// Column 4 is stored as the partition name here, whereas the subpartition
					// variant stores the same column position as the subpartition name.
					vo.setPartitionName(result.getString(4));
					vo.setEstimatedSizeGb(result.getString(5));

					output.add(vo);
				}

				logger.info(
					"Debug Info: ArchivedTablePartitionHistoryHelper.determineEstimatedSizeOfTableAndLocalIndexPartition: Result Set size = " +
						output.size());

				// Closed after the last row; the caller reads only the first element of the
				// returned list.
				result.close();
			} else {
				logger.info(
					"Debug Info: ArchivedTablePartitionHistoryHelper.determineEstimatedSizeOfTableAndLocalIndexPartition: result is NULL");
			}
		} catch (JDBCException e) {
			// Errors are reported with owner, table and partition name, the three inputs bound
			// above.
			logger.info(
				batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.det_est_size_index_partn");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
			logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + tableName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Partition Name = " + partitionName);

			StringBuffer message = new StringBuffer();
			message.append("Error invoking: OUAF_ILM.det_est_size_index_partn");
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

			throw LoggedException.wrap(logger, message.toString(), e);
		} finally {
			proc.close();
		}

		return output;
	}

	/**
	 * Procedure to determine the estimated size of the table and 'ALL local' indexes for the subpartition.
	 * 
	 * @param connection
	 * @param tableOwner
	 * @param tableName
	 * @param subpartitionName
	 * @return output
	 * @throws SQLException
	 */
	private List<VariablesOutput> determineEstimatedSizeOfTableAndLocalIndexSubpartition(Connection connection,
		String tableOwner, String tableName, String subpartitionName) throws SQLException {

		// Subpartition variant of the size lookup, through det_est_size_index_subpartn, returning
		// the same five-column shape.
		logger.info("Debug Info: ##################################################################################");
		logger.info(
			"Debug Info: ENTERED ArchivedTablePartitionHistoryHelper.determineEstimatedSizeOfTableAndLocalIndexSubpartition");
		logger.info(batchControl + "-" + batchRun + ":**************************************************");
		logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.det_est_size_index_subpartn");
		logger.info(batchControl + "-" + batchRun + ": Parameters");
		logger.info(batchControl + "-" + batchRun + ": Table Owner = " + tableOwner);
		logger.info(batchControl + "-" + batchRun + ": Table Name = " + tableName);
		logger.info(batchControl + "-" + batchRun + ": Subpartition Name = " + subpartitionName);

		List<VariablesOutput> output = new ArrayList<>();

		CallableStatement proc = connection.prepareCall(
			"{ call OUAF_ILM.det_est_size_index_subpartn(?,?,?,?) }");
		proc.setString(1, tableOwner);
		proc.setString(2, tableName);
		proc.setString(3, subpartitionName);
		proc.registerOutParameter(4, -10); // Oracle REF CURSOR type

		logger.info(
			"Debug Info: ArchivedTablePartitionHistoryHelper.determineEstimatedSizeOfTableAndLocalIndexSubpartition: call OUAF_ILM.det_est_size_index_subpartn(" +
				tableOwner + "," + subpartitionName + ")");

		try {
			proc.execute();

			// Read from OUT parameter 4 and cast to ResultSet, as for the partition variant.
			ResultSet result = (ResultSet) (proc.getObject(4));

			if (result != null) {
				while (result.next()) {
					VariablesOutput vo = new VariablesOutput();

					vo.setIndexOwner(result.getString(1));
					vo.setTableName(result.getString(2));
					vo.setIndexName(result.getString(3));
					// Column 4 fills subpartitionName here; the caller reads that field when the
					// method flag is a subpartition method.
					vo.setSubpartitionName(result.getString(4));
					vo.setEstimatedSizeGb(result.getString(5));

					output.add(vo);
				}

				logger.info(
					"Debug Info: ArchivedTablePartitionHistoryHelper.determineEstimatedSizeOfTableAndLocalIndexSubpartition: Result Set size = " +
						output.size());

				result.close();
			} else {
				logger.info(
					"Debug Info: ArchivedTablePartitionHistoryHelper.determineEstimatedSizeOfTableAndLocalIndexSubpartition: result is NULL");
			}
		} catch (JDBCException e) {
			// Same error path as the partition variant, with the input labelled as a subpartition
			// name.
			logger.info(
				batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.det_est_size_index_subpartn");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
			logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + tableName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Subpartition Name = " + subpartitionName);

			StringBuffer message = new StringBuffer();
			message.append("Error invoking: OUAF_ILM.det_est_size_index_subpartn");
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
		} finally {
			proc.close();
		}

		return output;
	}

	/**
	 * Function to check if this partition or subpartition has existed in the Archive Table Partition History table as being archived or dropped in the past
	 * 
	 * @param connection
	 * @param tableOwner
	 * @param tableName
	 * @param partitionOrSubpartitionName
	 * @return checkPartitionOrSubpartitionPreviouslyArchivedOrDroppedCount
	 * @throws SQLException
	 */
	private long checkPartitionOrSubpartitionPreviouslyArchivedOrDropped(Connection connection, String tableOwner,
		String tableName, String partitionOrSubpartitionName) throws SQLException {

		// Counts rows showing this name as archived or dropped in the past, through
		// chk_prt_sbprt_prv_arch_drp_cnt; the caller uses a positive count to choose the
		// repeat-flag insert over the method-flag insert.
		logger.info("Debug Info: ##################################################################################");
		logger.info(
			"Debug Info: ENTERED ArchivedTablePartitionHistoryHelper.checkPartitionOrSubpartitionPreviouslyArchivedOrDropped");
		logger.info(batchControl + "-" + batchRun + ":**************************************************");
		logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.chk_prt_sbprt_prv_arch_drp_cnt");
		logger.info(batchControl + "-" + batchRun + ": Parameters");
		logger.info(batchControl + "-" + batchRun + ": Table Owner: " + tableOwner);
		logger.info(batchControl + "-" + batchRun + ": Table Name: " + tableName);
		logger.info(batchControl + "-" + batchRun + ": Partition Or Subpartition Name: " + partitionOrSubpartitionName);

		long checkPartitionOrSubpartitionPreviouslyArchivedOrDroppedCount = 0;

		String output = new String();

		CallableStatement proc = connection.prepareCall(
			"{ call OUAF_ILM.chk_prt_sbprt_prv_arch_drp_cnt(?,?,?,?) }");
		proc.setString(1, tableOwner);
		proc.setString(2, tableName);
		proc.setString(3, partitionOrSubpartitionName);
		proc.registerOutParameter(4, java.sql.Types.VARCHAR);

		try {
			proc.execute();

			// The count is text in OUT parameter 4, turned into a long below.
			output = (String) (proc.getObject(4));
			if (output == null) {
				checkPartitionOrSubpartitionPreviouslyArchivedOrDroppedCount = 0;
			} else {
				// For example, text "1" selects the repeat-flag insert, and "0" or a null value
				// selects the method-flag insert.
				checkPartitionOrSubpartitionPreviouslyArchivedOrDroppedCount = Long.parseLong(output.trim());
			}

			logger.info(
				"Debug Info: ArchivedTablePartitionHistoryHelper.checkPartitionOrSubpartitionPreviouslyArchivedOrDropped: checkPartitionOrSubpartitionPreviouslyArchivedOrDroppedCount = " +
					checkPartitionOrSubpartitionPreviouslyArchivedOrDroppedCount);

		} catch (JDBCException e) {
			// A failure here happens after every filter has passed, so the candidate gets no
			// insert and the run stops.
			logger.info(batchControl + "-" + batchRun +
				": ERROR - Error invoking: OUAF_ILM.chk_prt_sbprt_prv_arch_drp_cnt");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
			logger.info(batchControl + "-" + batchRun + ": ERROR - Input parameters");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner: " + tableOwner);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name: " + tableName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Partition Or Subpartition Name: " +
				partitionOrSubpartitionName);

			StringBuffer message = new StringBuffer();
			message.append("Error invoking: OUAF_ILM.chk_prt_sbprt_prv_arch_drp_cnt");
			message.append(System.getProperty("line.separator"));
			message.append("Error error code: " + e.getErrorCode());
			message.append(System.getProperty("line.separator"));
			message.append("Input parameters: ");
			message.append(System.getProperty("line.separator"));
			message.append("Table Owner: " + tableOwner);
			message.append(System.getProperty("line.separator"));
			message.append("Table Name: " + tableName);
			message.append(System.getProperty("line.separator"));
			message.append("Partition Or Subpartition Name: " + partitionOrSubpartitionName);
			message.append(System.getProperty("line.separator"));

			throw LoggedException.wrap(logger, message.toString(), e);
		} finally {
			proc.close();
		}

		return checkPartitionOrSubpartitionPreviouslyArchivedOrDroppedCount;
	}

	/**
	 * Procedure to find and retrieve all repeat archive and drop records
	 * from the Archive Table Partition History table.
	 * 
	 * @param connection
	 * @param tableOwner
	 * @return output
	 * @throws SQLException
	 */
	private List<VariablesOutput> retrieveRepeatArchiveOrDrop(Connection connection, String tableOwner)
		throws SQLException {

		// Opens a REF CURSOR from retrv_repeat_archive_or_drop and maps six columns per row:
		// owner, table, partition or subpartition name, creation date/time, name length and repeat
		// flag.
		logger.info("Debug Info: ##################################################################################");
		logger.info("Debug Info: ENTERED ArchivedTablePartitionHistoryHelper.retrieveRepeatArchiveOrDrop");
		logger.info(batchControl + "-" + batchRun + ":**************************************************");
		logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.retrv_repeat_archive_or_drop");
		logger.info(batchControl + "-" + batchRun + ": Parameters");
		logger.info(batchControl + "-" + batchRun + ": Table Owner = " + tableOwner);

		List<VariablesOutput> output = new ArrayList<>();

		CallableStatement proc = connection.prepareCall(
			"{ call OUAF_ILM.retrv_repeat_archive_or_drop(?,?) }");
		proc.setString(1, tableOwner);
		proc.registerOutParameter(2, -10); // Oracle REF CURSOR type

		logger.info(
			"Debug Info: ArchivedTablePartitionHistoryHelper.retrieveRepeatArchiveOrDrop: call OUAF_ILM.retrv_repeat_archive_or_drop(" +
				tableOwner + ")");

		try {
			proc.execute();

			// The cursor is OUT parameter 2, after the single IN owner value.
			ResultSet result = (ResultSet) (proc.getObject(2));

			if (result != null) {
				while (result.next()) {
					VariablesOutput vo = new VariablesOutput();

					vo.setTableOwner(result.getString(1));
					vo.setTableName(result.getString(2));
					vo.setPartitionOrSubpartitionName(result.getString(3));
					// setCreationDateTime keeps only the first 19 characters, and that cut text is
					// what updateArchiveMethodFlag binds later to find the row, so the procedure's
					// text must carry the whole timestamp within its first 19 characters.
					vo.setCreationDateTime(result.getString(4));
					vo.setLengthPartitionOrSubpartitionName(result.getString(5));
					// Column 6 is the repeat lookup value that processRepeaters compares, after
					// trimming, with the ARCHIVE and DROP constants.
					vo.setRepeatLookupStr(result.getString(6));

					output.add(vo);
				}

				logger.info(
					"Debug Info: ArchivedTablePartitionHistoryHelper.retrieveRepeatArchiveOrDrop: Result Set size = " +
						output.size());

				// Closed after reading every row; the statement is closed in finally.
				result.close();
			} else {
				logger.info(
					"Debug Info: ArchivedTablePartitionHistoryHelper.retrieveRepeatArchiveOrDrop: result is NULL");
			}
		} catch (JDBCException e) {
			// Errors list only the owner, the single input to this procedure.
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.retrv_repeat_archive_or_drop");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
			logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);

			StringBuffer message = new StringBuffer();
			message.append("Error invoking: OUAF_ILM.retrv_repeat_archive_or_drop");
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
	 * Function to find and retrieve all records from the Archive Table Partition History table that are pending drop.
	 * 
	 * @param connection
	 * @param tableOwner
	 * @return output
	 * @throws SQLException
	 */
	private List<VariablesOutput> retrievePendingDrop(Connection connection, String tableOwner) throws SQLException {

		// Opens a REF CURSOR from retrv_pending_drop and maps five columns per row, the same
		// layout as the repeat query but without a repeat flag column.
		logger.info("Debug Info: ##################################################################################");
		logger.info("Debug Info: ENTERED ArchivedTablePartitionHistoryHelper.retrievePendingDrop");
		logger.info(batchControl + "-" + batchRun + ":**************************************************");
		logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.retrv_pending_drop");
		logger.info(batchControl + "-" + batchRun + ": Parameters");
		logger.info(batchControl + "-" + batchRun + ": Table Owner = " + tableOwner);

		List<VariablesOutput> output = new ArrayList<>();

		CallableStatement proc = connection.prepareCall(
			"{ call OUAF_ILM.retrv_pending_drop(?,?) }");
		proc.setString(1, tableOwner);
		proc.registerOutParameter(2, -10); // Oracle REF CURSOR type

		logger.info(
			"Debug Info: ArchivedTablePartitionHistoryHelper.retrievePendingDrop: call OUAF_ILM.retrv_pending_drop(" +
				tableOwner + ")");

		try {
			proc.execute();

			// OUT parameter 2 holds the cursor; a null cursor leaves the list empty and
			// processDrops returns early.
			ResultSet result = (ResultSet) (proc.getObject(2));

			if (result != null) {
				while (result.next()) {
					VariablesOutput vo = new VariablesOutput();

					vo.setTableOwner(result.getString(1));
					vo.setTableName(result.getString(2));
					vo.setPartitionOrSubpartitionName(result.getString(3));
					vo.setCreationDateTime(result.getString(4));
					// Column 5 is the name length; the creation date/time in column 4 is cut to 19
					// characters by its setter, as for repeat rows.
					vo.setLengthPartitionOrSubpartitionName(result.getString(5));

					output.add(vo);
				}

				logger.info(
					"Debug Info: ArchivedTablePartitionHistoryHelper.retrievePendingDrop: Result Set size = " +
						output.size());

				result.close();
			} else {
				logger.info("Debug Info: ArchivedTablePartitionHistoryHelper.retrievePendingDrop: result is NULL");
			}
		} catch (JDBCException e) {
			// A failure ends the drop stage before any rename is attempted.
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.retrv_pending_drop");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
			logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);

			StringBuffer message = new StringBuffer();
			message.append("Error invoking: OUAF_ILM.retrv_pending_drop");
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
	 * Function to check if this table has subpartition.
	 * 
	 * @param connection
	 * @param tableOwner
	 * @param tableName
	 * @param subpartitionName
	 * @return checkSubpartitionCount
	 * @throws SQLException
	 */
	private long checkSubpartition(Connection connection, String tableOwner, String tableName, String subpartitionName)
		throws SQLException {

		// Counts matches for the name at subpartition level through chk_subpartition_cnt; the
		// repeat and drop stages treat a positive count as meaning the name is a subpartition and
		// zero as meaning it is a partition.
		logger.info("Debug Info: ##################################################################################");
		logger.info("Debug Info: ENTERED ArchivedTablePartitionHistoryHelper.checkSubpartition");
		logger.info(batchControl + "-" + batchRun + ":**************************************************");
		logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.chk_subpartition_cnt");
		logger.info(batchControl + "-" + batchRun + ": Parameters");
		logger.info(batchControl + "-" + batchRun + ": Table Owner: " + tableOwner);
		logger.info(batchControl + "-" + batchRun + ": Table Name: " + tableName);
		logger.info(batchControl + "-" + batchRun + ": Subpartition Name: " + subpartitionName);

		long checkSubpartitionCount = 0;

		String output = new String();

		CallableStatement proc = connection.prepareCall(
			"{ call OUAF_ILM.chk_subpartition_cnt(?,?,?,?) }");
		proc.setString(1, tableOwner);
		proc.setString(2, tableName);
		proc.setString(3, subpartitionName);
		proc.registerOutParameter(4, java.sql.Types.VARCHAR);

		try {
			proc.execute();

			// OUT parameter 4 carries the count as text.
			output = (String) (proc.getObject(4));
			if (output == null) {
				checkSubpartitionCount = 0;
			} else {
				// Trimmed and parsed; a null value stays 0, so an unknown name falls to the
				// partition path in both callers.
				checkSubpartitionCount = Long.parseLong(output.trim());
			}

			logger.info("Debug Info: ArchivedTablePartitionHistoryHelper.checkSubpartition: checkSubpartitionCount = " +
				checkSubpartitionCount);

		} catch (JDBCException e) {
			// The input is logged as Subpartition Name even though callers pass the generic
			// partition-or-subpartition name field.
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.chk_subpartition_cnt");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
			logger.info(batchControl + "-" + batchRun + ": ERROR - Input parameters");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner: " + tableOwner);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name: " + tableName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Subpartition Name: " + subpartitionName);

			StringBuffer message = new StringBuffer();
			message.append("Error invoking: OUAF_ILM.chk_subpartition_cnt");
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
		} finally {
			proc.close();
		}

		return checkSubpartitionCount;
	}

	/**
	 * Procedure to process insert to Archive Table Partition History
	 * of fields: TBL_OWNER, TBL_NAME, PARTITION_YEAR, PARTITION_MON, CRE_DTTM, PART_OR_SUBPART_NAME, RETENTION_OR_SUBRET_DAYS, ESTIMATED_SIZE_GB and REPEAT_FLG
	 * 
	 * @param connection
	 * @param tableOwner
	 * @param tableName
	 * @param partitionOrSubpartitionName
	 * @param retentionOrSubretentionDays
	 * @param estimatedSizeGb
	 * @throws SQLException
	 */
	private void insertATPHFieldsPlusRepeatFlag(Connection connection, String tableOwner, String tableName,
		String partitionOrSubpartitionName, Double retentionOrSubretentionDays, Double estimatedSizeGb)
		throws SQLException {

		// Inserts a history row through ins_rept_plus_arc_tbl_part_his with the repeat flag set;
		// the logged SQL shows the year and month taken from the name with substr(name, 2, 4) and
		// substr(name, 6, 3), so a name such as ABCDEFGH would give BCDE and FGH.
		logger.info("Debug Info: ##################################################################################");
		logger.info("Debug Info: ENTERED ArchivedTablePartitionHistoryHelper.insertATPHFieldsPlusRepeatFlag");
		logger.info(batchControl + "-" + batchRun + ":**************************************************");
		logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.ins_rept_plus_arc_tbl_part_his");
		logger.info(batchControl + "-" + batchRun + ": Parameters");
		logger.info(batchControl + "-" + batchRun + ": Table Owner = " + tableOwner);
		logger.info(batchControl + "-" + batchRun + ": Table Name = " + tableName);
		logger.info(batchControl + "-" + batchRun + ": Partition or Subpartition Name = " + partitionOrSubpartitionName);
		logger.info(
			batchControl + "-" + batchRun + ": Retention or Subretention Days = " + retentionOrSubretentionDays);
		logger.info(batchControl + "-" + batchRun + ": Estimated Size GB = " + estimatedSizeGb);

		// Five IN parameters and no OUT parameter; success is known only by execute returning
		// without an exception.
		CallableStatement proc = connection.prepareCall(
			"{ call OUAF_ILM.ins_rept_plus_arc_tbl_part_his(?,?,?,?,?) }");
		proc.setString(1, tableOwner);
		proc.setString(2, tableName);
		proc.setString(3, partitionOrSubpartitionName);
		// setDouble takes a primitive, so the Double arguments are unboxed here; retention days
		// and size were parsed from text in the candidate loop.
		proc.setDouble(4, retentionOrSubretentionDays);
		proc.setDouble(5, estimatedSizeGb);

		// These two lines log a template of the insert, with angle-bracket placeholders in place
		// of values; the bound values follow in the call line below.
		logger.info(
			"Debug Info: ArchivedTablePartitionHistoryHelper.insertATPHFieldsPlusRepeatFlag: INSERT INTO F1_ARC_TBL_PARTITION_HIST (TBL_OWNER, TBL_NAME, PARTITION_YEAR, PARTITION_MON, CRE_DTTM, PART_OR_SUBPART_NAME, RETENTION_OR_SUBRET_DAYS, ESTIMATED_SIZE_GB, REPEAT_FLG) ");
		logger.info(
			"                                                                              : VALUES ('<OWNER_NAME>', '<TABLE_NAME>', substr('<PARTN_OR_SUBPARTN_NAME'>, 2, 4), substr(<'PARTN_OR_SUBPARTN_NAME'>, 6, 3), CURRENT_DATE, '<PARTN_OR_SUBPARTN_NAME>', <RETENTION_OR_SUBRET_DAYS>, <ESTIMATED_SIZE_GB>, 'F1RP')");

		logger.info(
			"Debug Info: ArchivedTablePartitionHistoryHelper.insertATPHFieldsPlusRepeatFlag: call OUAF_ILM.ins_rept_plus_arc_tbl_part_his(" +
				tableOwner + "," + tableName + "," + partitionOrSubpartitionName + "," + retentionOrSubretentionDays +
				"," + estimatedSizeGb + ")");

		try {
			// One call inserts one row; no row count or key is returned to Java.
			proc.execute();

			logger.info("Debug Info: ArchivedTablePartitionHistoryHelper.insertATPHFieldsPlusRepeatFlag: EXECUTED !!!");
		} catch (JDBCException e) {
			// All five inputs, including both doubles, go into the log and the wrapped message so
			// a failed insert can be matched to its candidate.
			logger.info(batchControl + "-" + batchRun +
				": ERROR - Error invoking: OUAF_ILM.ins_rept_plus_arc_tbl_part_his");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
			logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + tableName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Partition or Subpartition Name = " +
				partitionOrSubpartitionName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Retention or Subretention Days = " +
				retentionOrSubretentionDays);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Estimated Size GB = " + estimatedSizeGb);

			StringBuffer message = new StringBuffer();
			message.append("Error invoking: OUAF_ILM.ins_rept_plus_arc_tbl_part_his");
			message.append(System.getProperty("line.separator"));
			message.append("Error error code: " + e.getErrorCode());
			message.append(System.getProperty("line.separator"));
			message.append("Input parameters: ");
			message.append(System.getProperty("line.separator"));
			message.append("Table Owner: " + tableOwner);
			message.append(System.getProperty("line.separator"));
			message.append("Table Name: " + tableName);
			message.append(System.getProperty("line.separator"));
			message.append("Partition or Subpartition Name: " + partitionOrSubpartitionName);
			message.append(System.getProperty("line.separator"));
			message.append("Retention or Subretention Days: " + retentionOrSubretentionDays);
			message.append(System.getProperty("line.separator"));
			message.append("Estimated Size GB: " + estimatedSizeGb);
			message.append(System.getProperty("line.separator"));

			throw LoggedException.wrap(logger, message.toString(), e);
		} finally {
			proc.close();
		}

	}

	/**
	 * Procedure to process insert to Archive Table Partition History
	 * of fields: TBL_OWNER, TBL_NAME, PARTITION_YEAR, PARTITION_MON, CRE_DTTM, PART_OR_SUBPART_NAME, RETENTION_OR_SUBRET_DAYS, ESTIMATED_SIZE_GB and ARCHIVE_METHOD_FLG
	 * 
	 * @param connection
	 * @param tableOwner
	 * @param tableName
	 * @param partitionOrSubpartitionName
	 * @param retentionOrSubretentionDays
	 * @param estimatedSizeGb
	 * @param archiveMethodLookupStr
	 * @throws SQLException
	 */
	private void insertATPHFieldsPlusArchiveMethodFlag(Connection connection, String tableOwner, String tableName,
		String partitionOrSubpartitionName, Double retentionOrSubretentionDays, Double estimatedSizeGb,
		String archiveMethodLookupStr) throws SQLException {

		// Inserts a history row through ins_meth_plus_arc_tbl_part_his carrying the archive method
		// flag instead of the repeat flag; this is the path for names with no past archive or drop
		// record.
		logger.info("Debug Info: ##################################################################################");
		logger.info(
			"Debug Info: ENTERED ArchivedTablePartitionHistoryHelper.insertATPHFieldsPlusArchiveMethodFlag");
		logger.info(batchControl + "-" + batchRun + ":**************************************************");
		logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.ins_meth_plus_arc_tbl_part_his");
		logger.info(batchControl + "-" + batchRun + ": Parameters");
		logger.info(batchControl + "-" + batchRun + ": Table Owner = " + tableOwner);
		logger.info(batchControl + "-" + batchRun + ": Table Name = " + tableName);
		logger.info(batchControl + "-" + batchRun + ": Partition or Subpartition Name = " + partitionOrSubpartitionName);
		logger.info(
			batchControl + "-" + batchRun + ": Retention or Subretention Days = " + retentionOrSubretentionDays);
		logger.info(batchControl + "-" + batchRun + ": Estimated Size GB = " + estimatedSizeGb);
		logger.info(batchControl + "-" + batchRun + ": Archive Method Flag (Lookup) = " + archiveMethodLookupStr);

		// Six IN parameters, the sixth being the method flag.
		CallableStatement proc = connection.prepareCall(
			"{ call OUAF_ILM.ins_meth_plus_arc_tbl_part_his(?,?,?,?,?,?) }");
		proc.setString(1, tableOwner);
		proc.setString(2, tableName);
		proc.setString(3, partitionOrSubpartitionName);
		proc.setDouble(4, retentionOrSubretentionDays);
		proc.setDouble(5, estimatedSizeGb);
		// The caller passes the flag already trimmed, so the stored value carries no surrounding
		// spaces from the candidate cursor.
		proc.setString(6, archiveMethodLookupStr);

		// Template of the insert logged for reference; the actual statement runs inside the
		// procedure.
		logger.info(
			"Debug Info: ArchivedTablePartitionHistoryHelper.insertATPHFieldsPlusArchiveMethodFlag: INSERT INTO F1_ARC_TBL_PARTITION_HIST (TBL_OWNER, TBL_NAME, PARTITION_YEAR, PARTITION_MON, CRE_DTTM, PART_OR_SUBPART_NAME, RETENTION_OR_SUBRET_DAYS, ESTIMATED_SIZE_GB, ARCHIVE_METHOD_FLG) ");
		logger.info(
			"                                                                                     : VALUES ('<OWNER_NAME>', '<TABLE_NAME>', substr('<PARTN_OR_SUBPARTN_NAME>', 2, 4), substr('<PARTN_OR_SUBPARTN_NAME>', 6, 3), CURRENT_DATE, <'PARTN_OR_SUBPARTN_NAME>', <RETENTION_OR_SUBRET_DAYS>, <ESTIMATED_SIZE_GB>, '<ARCHIVE_METHOD_FLG>')");

		logger.info(
			"Debug Info: ArchivedTablePartitionHistoryHelper.insertATPHFieldsPlusArchiveMethodFlag: call OUAF_ILM.ins_meth_plus_arc_tbl_part_his(" +
				tableOwner + "," + tableName + "," + partitionOrSubpartitionName + "," + retentionOrSubretentionDays +
				"," + estimatedSizeGb + "," + archiveMethodLookupStr + ")");

		try {
			// A successful execute means the row was written; any JDBCException is wrapped below.
			proc.execute();

			logger.info("Debug Info: ArchivedTablePartitionHistoryHelper.insertATPHFieldsPlusArchiveMethodFlag: EXECUTED !!!");
		} catch (JDBCException e) {
			logger.info(batchControl + "-" + batchRun +
				": ERROR - Error invoking: OUAF_ILM.ins_meth_plus_arc_tbl_part_his");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
			logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + tableName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Partition or Subpartition Name = " +
				partitionOrSubpartitionName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Retention or Subretention Days = " +
				retentionOrSubretentionDays);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Estimated Size GB = " + estimatedSizeGb);
			logger.info(
				batchControl + "-" + batchRun + ": ERROR - Archive Method Flag (Lookup) = " + archiveMethodLookupStr);

			StringBuffer message = new StringBuffer();
			message.append("Error invoking: OUAF_ILM.ins_meth_plus_arc_tbl_part_his");
			message.append(System.getProperty("line.separator"));
			message.append("Error error code: " + e.getErrorCode());
			message.append(System.getProperty("line.separator"));
			message.append("Input parameters: ");
			message.append(System.getProperty("line.separator"));
			message.append("Table Owner: " + tableOwner);
			message.append(System.getProperty("line.separator"));
			message.append("Table Name: " + tableName);
			message.append(System.getProperty("line.separator"));
			message.append("Partition or Subpartition Name: " + partitionOrSubpartitionName);
			message.append(System.getProperty("line.separator"));
			message.append("Retention or Subretention Days: " + retentionOrSubretentionDays);
			message.append(System.getProperty("line.separator"));
			message.append("Estimated Size GB: " + estimatedSizeGb);
			message.append(System.getProperty("line.separator"));
			message.append("Archive Method Flag (Lookup): " + archiveMethodLookupStr);
			message.append(System.getProperty("line.separator"));

			throw LoggedException.wrap(logger, message.toString(), e);
		} finally {
			proc.close();
		}

	}

	/**
	 * Procedure to rename partition with suffix of "_DROP".
	 * 
	 * @param tableOwner
	 * @param tableName
	 * @param partitionName
	 * @throws SQLException
	 */
	private void renamePartitionForDrop(Connection connection, String tableOwner, String tableName, String partitionName)
		throws SQLException {

		// Calls rename_partition_for_drop with owner, table and partition name; per the logged
		// DDL, the partition is renamed to its name plus "_DROP", so P1 becomes P1_DROP.
		logger.info("Debug Info: ##################################################################################");
		logger.info("Debug Info: ENTERED ArchivedTablePartitionHistoryHelper.renamePartitionForDrop");
		logger.info(batchControl + "-" + batchRun + ":**************************************************");
		logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.rename_partition_for_drop");
		logger.info(batchControl + "-" + batchRun + ": Parameters");
		logger.info(batchControl + "-" + batchRun + ": Table Owner = " + tableOwner);
		logger.info(batchControl + "-" + batchRun + ": Table Name = " + tableName);
		logger.info(batchControl + "-" + batchRun + ": Partition Name = " + partitionName);

		// Three IN parameters and no OUT parameter; the rename is performed entirely in the
		// database.
		CallableStatement proc = connection.prepareCall(
			"{ call OUAF_ILM.rename_partition_for_drop(?,?,?) }");
		proc.setString(1, tableOwner);
		proc.setString(2, tableName);
		proc.setString(3, partitionName);

		// Logs the DDL template only; the procedure builds and runs the real statement.
		logger.info(
			"Debug Info: ArchivedTablePartitionHistoryHelper.renamePartitionForDrop: ALTER TABLE <OWNER_NAME>.<TABLE_NAME> RENAME PARTITION <PARTITION_NAME> TO <PARTITION_NAME>_DROP");

		logger.info("Debug Info: ArchivedTablePartitionHistoryHelper.renamePartitionForDrop: call OUAF_ILM.rename_partition_for_drop(" +
			tableOwner + "," + tableName + "," + partitionName + ")");

		try {
			// A DDL failure inside the procedure surfaces here as an exception and stops the drop
			// stage at this row.
			proc.execute();

			logger.info("Debug Info: ArchivedTablePartitionHistoryHelper.renamePartitionForDrop: EXECUTED !!!");

		} catch (JDBCException e) {
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.rename_partition_for_drop");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
			logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + tableName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Partition Name = " + partitionName);

			StringBuffer message = new StringBuffer();
			message.append("Error invoking: OUAF_ILM.rename_partition_for_drop");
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

			throw LoggedException.wrap(logger, message.toString(), e);
		} finally {
			proc.close();
		}

	}

	/**
	 * Procedure to rename subpartition with suffix of "_DROP".
	 * 
	 * @param tableOwner
	 * @param tableName
	 * @param subpartitionName
	 * @throws SQLException
	 */
	private void renameSubpartitionForDrop(Connection connection, String tableOwner, String tableName,
		String subpartitionName) throws SQLException {

		// Subpartition counterpart: calls rename_subpartition_for_drop, which per the logged DDL
		// appends "_DROP" to the subpartition name.
		logger.info("Debug Info: ##################################################################################");
		logger.info("Debug Info: ENTERED ArchivedTablePartitionHistoryHelper.renameSubpartitionForDrop");
		logger.info(batchControl + "-" + batchRun + ":**************************************************");
		logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.rename_subpartition_for_drop");
		logger.info(batchControl + "-" + batchRun + ": Parameters");
		logger.info(batchControl + "-" + batchRun + ": Table Owner = " + tableOwner);
		logger.info(batchControl + "-" + batchRun + ": Table Name = " + tableName);
		logger.info(batchControl + "-" + batchRun + ": Subpartition Name = " + subpartitionName);

		// Same three-parameter layout as the partition rename, with the subpartition name in
		// position 3.
		CallableStatement proc = connection.prepareCall(
			"{ call OUAF_ILM.rename_subpartition_for_drop(?,?,?) }");
		proc.setString(1, tableOwner);
		proc.setString(2, tableName);
		proc.setString(3, subpartitionName);

		// Template of the rename for the log; values are filled in by the procedure.
		logger.info(
			"Debug Info: ArchivedTablePartitionHistoryHelper.renameSubpartitionForDrop: ALTER TABLE <OWNER_NAME>.<TABLE_NAME> RENAME SUBPARTITION <SUBPARTITION_NAME> TO <SUBPARTITION_NAME>_DROP");

		logger.info("Debug Info: ArchivedTablePartitionHistoryHelper.renameSubpartitionForDrop: call OUAF_ILM.rename_subpartition_for_drop(" +
			tableOwner + "," + tableName + "," + subpartitionName + ")");

		try {
			// Rows earlier in the pending list that were renamed before a failure stay renamed; no
			// undo is attempted here.
			proc.execute();

			logger.info("Debug Info: ArchivedTablePartitionHistoryHelper.renameSubpartitionForDrop: EXECUTED !!!");

		} catch (JDBCException e) {
			logger.info(
				batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.rename_subpartition_for_drop");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
			logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + tableName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Subpartition Name = " + subpartitionName);

			StringBuffer message = new StringBuffer();
			message.append("Error invoking: OUAF_ILM.rename_subpartition_for_drop");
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
		} finally {
			proc.close();
		}

	}

	/**
	 * Procedure to update the Archive Table Partition History table for Archive Method Flag.
	 * 
	 * @param connection
	 * @param tableOwner
	 * @param tableName
	 * @param partitionOrSubpartitionName
	 * @param creationDateTime
	 * @param archiveMethodLookupStr
	 * @throws SQLException
	 */
	private void updateArchiveMethodFlag(Connection connection, String tableOwner, String tableName,
		String partitionOrSubpartitionName, String creationDateTime, String archiveMethodLookupStr)
		throws SQLException {

		// Sets the archive method flag of one history row through upd_arc_methd_arc_tbl_part_his;
		// the logged SQL locates the row by owner, trimmed table name, partition or subpartition
		// name and creation time converted with the mask DD-MON-YY:HH24:MI:SS.
		logger.info("Debug Info: ##################################################################################");
		logger.info("Debug Info: ENTERED ArchivedTablePartitionHistoryHelper.updateArchiveMethodFlag");
		logger.info(batchControl + "-" + batchRun + ":**************************************************");
		logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.upd_arc_methd_arc_tbl_part_his");
		logger.info(batchControl + "-" + batchRun + ": Parameters");
		logger.info(batchControl + "-" + batchRun + ": Table Owner = " + tableOwner);
		logger.info(batchControl + "-" + batchRun + ": Table Name = " + tableName);
		logger.info(batchControl + "-" + batchRun + ": Partition or Subpartition Name = " + partitionOrSubpartitionName);
		logger.info(batchControl + "-" + batchRun + ": Creation Date/Time = " + creationDateTime);
		logger.info(batchControl + "-" + batchRun + ": Archive Method Flag (Lookup) = " + archiveMethodLookupStr);

		// Five IN parameters, all bound as strings, including the creation date/time.
		CallableStatement proc = connection.prepareCall(
			"{ call OUAF_ILM.upd_arc_methd_arc_tbl_part_his(?,?,?,?,?) }");
		proc.setString(1, tableOwner);
		proc.setString(2, tableName);
		proc.setString(3, partitionOrSubpartitionName);
		// The creation time is bound as text, not as a timestamp, so its format must match the
		// mask the procedure uses to convert it; a mismatch fails conversion or matches no row.
		proc.setString(4, creationDateTime);
		proc.setString(5, archiveMethodLookupStr);

		// Template of the update with placeholders; it shows which columns identify the row.
		logger.info(
			"Debug Info: ArchivedTablePartitionHistoryHelper.updateArchiveMethodFlag: UPDATE F1_ARC_TBL_PARTITION_HIST  SET ARCHIVE_METHOD_FLG = '<ARCHIVE_METHOD_FLG>' WHERE TBL_OWNER = '<OWNER_NAME>' AND TRIM(TBL_NAME) = '<TABLE_NAME>' AND PART_OR_SUBPART_NAME = '<PARTN_OR_SUBPARTN_NAME>' AND CRE_DTTM = TO_DATE('<CREATION_DATETIME>', 'DD-MON-YY:HH24:MI:SS')");

		logger.info(
			"Debug Info: ArchivedTablePartitionHistoryHelper.updateArchiveMethodFlag: call OUAF_ILM.upd_arc_methd_arc_tbl_part_his(" +
				tableOwner + "," + tableName + "," + partitionOrSubpartitionName + "," + creationDateTime + "," +
				archiveMethodLookupStr + ")");

		try {
			// If no row matches, the logged UPDATE simply affects nothing, and no row count is
			// read back here.
			proc.execute();

			logger.info("Debug Info: ArchivedTablePartitionHistoryHelper.updateArchiveMethodFlag: EXECUTED !!!");
		} catch (JDBCException e) {
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error invoking: OUAF_ILM.upd_arc_methd_arc_tbl_part_his");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
			logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Name = " + tableName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Partition or Subpartition Name = " + partitionOrSubpartitionName);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Creation Date/Time = " + creationDateTime);
			logger.info(batchControl + "-" + batchRun + ": ERROR - Archive Method Flag (Lookup) = " + archiveMethodLookupStr);

			StringBuffer message = new StringBuffer();
			message.append("Error invoking: OUAF_ILM.upd_arc_methd_arc_tbl_part_his");
			message.append(System.getProperty("line.separator"));
			message.append("Error error code: " + e.getErrorCode());
			message.append(System.getProperty("line.separator"));
			message.append("Input parameters: ");
			message.append(System.getProperty("line.separator"));
			message.append("Table Owner: " + tableOwner);
			message.append(System.getProperty("line.separator"));
			message.append("Table Name: " + tableName);
			message.append(System.getProperty("line.separator"));
			message.append("Partition or Subpartition Name: " + partitionOrSubpartitionName);
			message.append(System.getProperty("line.separator"));
			message.append("Creation Date/Time: " + creationDateTime);
			message.append(System.getProperty("line.separator"));
			message.append("Archive Method Flag (Lookup): " + archiveMethodLookupStr);
			message.append(System.getProperty("line.separator"));

			throw LoggedException.wrap(logger, message.toString(), e);
		} finally {
			proc.close();
		}

	}

	/**
	 * Procedure to update the Archive Table Partition History table for Drop Approval Flag
	 * with 'Pending Approval' for all records with (a) Archive Method Flag = F1DP (Drop Partition) or
	 * (b) Archive Method Flag = F1DS (Drop Subpartition) and Drop Approval Flag = blank
	 * or with (c) Archive method flag = F1AP (Archive Partition) and Archive date is not null or
	 * with (d) Archive method flag = F1AS (Archive Subpartition) and Archive date is not null
	 * and Drop Approval Flag = blank.
	 * 
	 * @param connection
	 * @param tableOwner
	 * @throws SQLException
	 */
	private void updateDropApprovalFlagToPendingApproval(Connection connection, String tableOwner) throws SQLException {

		// Calls upd_drop_appr_arc_tbl_part_his with only the owner; per the logged SQL, rows with
		// a blank approval flag are set to F1PA when their method is a drop method, or when they
		// have an archive date and an archive method.
		logger.info("Debug Info: ##################################################################################");
		logger.info("Debug Info: ENTERED ArchivedTablePartitionHistoryHelper.updateDropApprovalFlagToPendingApproval");
		logger.info(batchControl + "-" + batchRun + ":**************************************************");
		logger.info(batchControl + "-" + batchRun + ": OUAF_ILM.upd_drop_appr_arc_tbl_part_his");
		logger.info(batchControl + "-" + batchRun + ": Parameters");
		logger.info(batchControl + "-" + batchRun + ": Table Owner = " + tableOwner);

		// A single IN parameter; the whole selection of rows happens in the procedure.
		CallableStatement proc = connection.prepareCall(
			"{ call OUAF_ILM.upd_drop_appr_arc_tbl_part_his(?) }");
		proc.setString(1, tableOwner);

		// The logged WHERE clause compares the approval flag with a single space, which is how
		// blank is represented in that column.
		logger.info(
			"Debug Info: ArchivedTablePartitionHistoryHelper.updateDropApprovalFlagToPendingApproval: UPDATE F1_ARC_TBL_PARTITION_HIST SET DROP_APPROVAL_FLG = 'F1PA' WHERE (DROP_APPROVAL_FLG = ' ' AND ARCHIVE_METHOD_FLG IN ('F1DP', 'F1DS')) OR (DROP_APPROVAL_FLG = ' ' AND ARCHIVE_DTTM IS NOT NULL AND ARCHIVE_METHOD_FLG IN ('F1AP', 'F1AS'))");

		logger.info("Debug Info: ArchivedTablePartitionHistoryHelper.updateDropApprovalFlagToPendingApproval: call OUAF_ILM.upd_drop_appr_arc_tbl_part_his(" +
			tableOwner + ")");

		try {
			// One call updates every qualifying row at once; Java sees no count of updated rows.
			proc.execute();

			logger.info("Debug Info: ArchivedTablePartitionHistoryHelper.updateDropApprovalFlagToPendingApproval: EXECUTED !!!");

		} catch (JDBCException e) {
			logger.info(batchControl + "-" + batchRun +
				": ERROR - Error invoking: OUAF_ILM.upd_drop_appr_arc_tbl_part_his");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Error error code: " + e.getErrorCode());
			logger.info(batchControl + "-" + batchRun + ": ERROR - Parameters");
			logger.info(batchControl + "-" + batchRun + ": ERROR - Table Owner = " + tableOwner);

			StringBuffer message = new StringBuffer();
			message.append("Error invoking: OUAF_ILM.upd_drop_appr_arc_tbl_part_his");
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

	}

	/**
	 * Mutable row holder filled by every cursor reader; each reader sets only the fields for its
	 * own columns and leaves the rest null, so candidate rows have no index fields and size rows
	 * have no retention period.
	 */
	private class VariablesOutput {
		// Define all output variable here.
		private String tableOwner;

		private String tableName;

		private String partitionOrSubpartitionName;

		/**
		 * Kept as text from cursor column 4 and parsed to a double only at insert time.
		 */
		private String retentionPeriod;

		/**
		 * Raw flag text as read; callers trim it before every comparison and before passing it to
		 * the method-flag insert.
		 */
		private String archiveMethodLookupStr;

		/**
		 * Stored through setHighDate, which cuts it to at most 19 characters; it is only logged by
		 * the candidate loop.
		 */
		private String highDate;

		private String indexOwner;

		private String indexName;

		private String partitionName;

		private String subpartitionName;

		/**
		 * Size text from cursor column 5 of either size query; the candidate loop parses the first
		 * row's value with Double.parseDouble.
		 */
		private String estimatedSizeGb;

		/**
		 * Stored cut to 19 characters; updateArchiveMethodFlag binds this value to find the
		 * history row.
		 */
		private String creationDateTime;

		/**
		 * Filled from column 5 of the repeat and pending-drop cursors and kept as text.
		 */
		private String lengthPartitionOrSubpartitionName;

		/**
		 * Filled only by the repeat query; processRepeaters compares it, trimmed, with the ARCHIVE
		 * and DROP lookup values.
		 */
		private String repeatLookupStr;

		public String getTableOwner() {
			return this.tableOwner;
		}

		public void setTableOwner(String tableOwner) {
			this.tableOwner = tableOwner;
		}

		public String getTableName() {
			return this.tableName;
		}

		public void setTableName(String tableName) {
			this.tableName = tableName;
		}

		public String getPartitionOrSubpartitionName() {
			return this.partitionOrSubpartitionName;
		}

		public void setPartitionOrSubpartitionName(String partitionOrSubpartitionName) {
			this.partitionOrSubpartitionName = partitionOrSubpartitionName;
		}

		public String getRetentionPeriod() {
			return this.retentionPeriod;
		}

		public void setRetentionPeriod(String retentionPeriod) {
			this.retentionPeriod = retentionPeriod;
		}

		public String getArchiveMethodLookupStr() {
			return this.archiveMethodLookupStr;
		}

		public void setArchiveMethodLookupStr(String archiveMethodLookupStr) {
			this.archiveMethodLookupStr = archiveMethodLookupStr;
		}

		public String getHighDate() {
			return this.highDate;
		}

		public void setHighDate(String highDate) {
			// Routed through correctDateTimeStr, so the stored text is at most 19 characters long.
			this.highDate = correctDateTimeStr(highDate);
		}

		public String getIndexOwner() {
			return this.indexOwner;
		}

		public void setIndexOwner(String indexOwner) {
			this.indexOwner = indexOwner;
		}

		public String getIndexName() {
			return this.indexName;
		}

		public void setIndexName(String indexName) {
			this.indexName = indexName;
		}

		public String getPartitionName() {
			return this.partitionName;
		}

		public void setPartitionName(String partitionName) {
			this.partitionName = partitionName;
		}

		public String getSubpartitionName() {
			return this.subpartitionName;
		}

		public void setSubpartitionName(String subpartitionName) {
			this.subpartitionName = subpartitionName;
		}

		public String getEstimatedSizeGb() {
			return this.estimatedSizeGb;
		}

		public void setEstimatedSizeGb(String estimatedSizeGb) {
			this.estimatedSizeGb = estimatedSizeGb;
		}

		public String getCreationDateTime() {
			return this.creationDateTime;
		}

		public void setCreationDateTime(String creationDateTime) {
			// Same truncation as the high date, so both date fields hold at most 19 characters.
			this.creationDateTime = correctDateTimeStr(creationDateTime);
		}

		public String getLengthPartitionOrSubpartitionName() {
			return this.lengthPartitionOrSubpartitionName;
		}

		public void setLengthPartitionOrSubpartitionName(String lengthPartitionOrSubpartitionName) {
			this.lengthPartitionOrSubpartitionName = lengthPartitionOrSubpartitionName;
		}

		public String getRepeatLookupStr() {
			return this.repeatLookupStr;
		}

		public void setRepeatLookupStr(String repeatLookupStr) {
			this.repeatLookupStr = repeatLookupStr;
		}

		// Cut the date/time string to its first 19 characters
		String correctDateTimeStr(String inputDateTimeStr) {
			// Text longer than 19 characters keeps characters 0 to 18; for example, 26 characters
			// become 19, while text of 19 characters or fewer is returned as is.
			if (inputDateTimeStr.length() > 19) {
				return inputDateTimeStr.substring(0, 19);
			}
			// Reached for text of length 19 or less, which is returned unchanged.
			return inputDateTimeStr;
		}
	}
}
