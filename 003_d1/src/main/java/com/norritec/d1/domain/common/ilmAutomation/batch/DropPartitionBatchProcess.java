/*
 * Builds a DropPartitionHelperInputData from the job parameters and runs a DropPartitionHelper
 * with it through the framework session. createInput records the batch control id and run number,
 * resolves a single start date, and checks each listed table name against the Table entity.
 * getJobWork first logs the raw parameters and then calls createInput. A failed check calls
 * addError and yields null, so no helper runs. Unlike the add job, this one has no end date. Table
 * names are trimmed before lookup, and an absent or empty list is passed to the helper explicitly
 * as null.
 */
package com.norritec.d1.domain.common.ilmAutomation.batch;

import com.norritec.base.api.batch.JobWork;
import com.norritec.base.api.batch.RunAbortedException;
import com.norritec.base.api.batch.StandardCommitStrategy;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.ThreadExecutionStrategy;
import com.norritec.base.api.batch.ThreadWorkUnit;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.database.table.Table;
import com.norritec.base.domain.database.table.Table_Id;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.common.MessageRepository;
import com.norritec.d1.domain.common.ilmAutomation.data.DropPartitionHelperInputData;
import com.norritec.d1.domain.common.ilmAutomation.routines.DropPartitionHelper;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class DropPartitionBatchProcess extends DropPartitionBatchProcess_Gen {
	private final static String DELIMITER = ",";
	/**
	 * Obtained from SessionHolder once, at construction, and used only to run the helper.
	 */
	private FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
	/**
	 * Written by createInput and read by the closing log line in getJobWork, so createInput has to
	 * run before that line.
	 */
	private String batchControl;
	private String batchRun;

	public final static Logger logger = LoggerFactory.getLogger(DropPartitionBatchProcess.class);

	public JobWork getJobWork() {
		// create an empty set of thread work units. This array list will be
		// returned if the business logic handles the update.

		logger.info("Debug Info: DropPartitionBatchProcess.getJobWork: getParameters().getTableOwner() = "+getParameters().getTableOwner());
		logger.info("Debug Info: DropPartitionBatchProcess.getJobWork: getParameters().getStartDate() = "+getParameters().getStartDate());
		logger.info("Debug Info: DropPartitionBatchProcess.getJobWork: getParameters().getTableNames() = "+getParameters().getTableNames());
		
		// Stays empty: the helper call does the work, and the returned job work carries no thread
		// units.
		List<ThreadWorkUnit> threadWorkUnitList = new ArrayList<ThreadWorkUnit>();

		DropPartitionHelperInputData input = createInput();
		if (input == null){
			logger.info("Debug Info: DropPartitionBatchProcess.getJobWork: input is NULL. Exiting batch program. ");
			return null;
		}
		// Runs only after all validation has passed.
		session.doWork(new DropPartitionHelper(input));

		logger.info(batchControl + "-" + batchRun + ": End");

		return createJobWorkForThreadWorkUnitList(threadWorkUnitList);
	}

	private DropPartitionHelperInputData createInput() {
		JobParameters parameters = getParameters();

		batchControl = parameters.getBatchControlId().getIdValue();

		BigInteger batchNbr = getBatchNumber();
		batchRun = batchNbr.toString();


		logger.info(batchControl + "-" + batchRun + ": Start");

		logger.info(batchControl + "-" + batchRun + ": Parameters");

		logger.info(batchControl + "-" + batchRun + ": Table Owner = " + getParameters().getTableOwner());
		logger.info(batchControl + "-" + batchRun + ": Start Date = " + getParameters().getStartDate());
		logger.info(batchControl + "-" + batchRun + ": Table Names = " + getParameters().getTableNames());

		DropPartitionHelperInputData input = DropPartitionHelperInputData.Factory.newInstance();

		input.setBatchControl(batchControl);
		input.setBatchRun(batchRun);
		input.setTableOwner(getParameters().getTableOwner());

		try {
			// A null or empty startDate means the date part of the process date-time; other text
			// must parse as yyyy-MM-dd or the run stops with an error.
			Date startDate = getProcessDateTime().getDate();
			if (getParameters().getStartDate() != null && !getParameters().getStartDate().isEmpty())
				startDate = Date.fromString(getParameters().getStartDate(), new com.norritec.base.api.datatypes.DateFormat("yyyy-MM-dd"));
			input.setStartDate(startDate);
			logger.info("Debug Info: DropPartitionBatchProcess.createInput: startDate = "+startDate);
		}
		catch (com.norritec.base.api.datatypes.DateFormatParseException e) {
			logger.info(batchControl + "-" + batchRun + ": ERROR - Invalid Start Date " + getParameters().getStartDate());
			logger.info(batchControl + "-" + batchRun + ": End");
			addError(MessageRepository.invalidDateFormat(getParameters().getStartDate()));
			return null;
		}

		/**
		 * Table names are valid
		 */
		if (getParameters().getTableNames() != null && !getParameters().getTableNames().isEmpty()) {

			List<String> tableNames = new ArrayList<String>();
			StringTokenizer token = new StringTokenizer(getParameters().getTableNames(), DELIMITER);
			// StringTokenizer never returns empty tokens for repeated commas, so "a,,b" gives two
			// names.
			while (token.hasMoreTokens()) {
				String tableName = token.nextToken();
				if (tableName == null || tableName.isEmpty())
					continue;

				// Trimming before upper-casing turns " acct , bill" into "ACCT" and "BILL".
				tableName = tableName.trim().toUpperCase();
				// The first name without a Table entity fails the run, and names checked before it
				// are discarded.
				Table table = new Table_Id(tableName).getEntity();
				if (table == null) {
					logger.info(batchControl + "-" + batchRun + ": ERROR - Invalid table name " + tableName);
					logger.info(batchControl + "-" + batchRun + ": End");
					addError(MessageRepository.invalidTableName(tableName));
					return null;
				}
				tableNames.add(tableName);
				
				logger.info("Debug Info: DropPartitionBatchProcess.createInput: tableName = "+tableName);

			}
			
			/**
			 * An empty list of table names is passed on as null.
			 */
			logger.info("Debug Info: DropPartitionBatchProcess.createInput: tableNames.size() = "+tableNames.size());
			// A parameter made only of commas, such as ",,", gets through the outer check but
			// produces no tokens, so it ends up here as null.
			if (tableNames.size() > 0)
				input.setTableNames(tableNames);
			else {
				input.setTableNames(null);
				logger.info("Debug Info: DropPartitionBatchProcess.createInput: input tableNames set to null because tableNames.size() is ZERO."); 
			}
		}
		else {
			// A missing or empty tableNames parameter is also passed on as null, so the helper
			// sees a single value for "no tables".
			input.setTableNames(null);
			logger.info("Debug Info: DropPartitionBatchProcess.createInput: input tableNames set to null because getParameters().getTableNames() = "+getParameters().getTableNames()); 
		}

		return input;
	}

	public Class<DropPartitionBatchProcessWorker> getThreadWorkerClass() {
		return DropPartitionBatchProcessWorker.class;
	}

	public static class DropPartitionBatchProcessWorker extends DropPartitionBatchProcessWorker_Gen {
		public ThreadExecutionStrategy createExecutionStrategy() {
			// Each worker commits through the framework's standard commit strategy.
			return new StandardCommitStrategy(this);
		}

		public void initializeThreadWork(boolean initializationPreviouslySuccessful) throws ThreadAbortedException, RunAbortedException {
		}

		public boolean executeWorkUnit(ThreadWorkUnit unit) throws ThreadAbortedException, RunAbortedException {
			// Always reports success; the job supplies an empty unit list, so no unit of its own
			// arrives here.
			return true;
		}
	}

	

}
