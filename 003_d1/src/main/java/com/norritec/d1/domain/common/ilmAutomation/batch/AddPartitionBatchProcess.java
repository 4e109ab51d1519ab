/*
 * Turns the job's submission parameters into an AddPartitionHelperInputData and runs an
 * AddPartitionHelper with it through the framework session. getJobWork calls createInput.
 * createInput stores the batch control id and run number, logs each parameter, resolves the start
 * and end dates, checks that start does not follow end, and checks each listed table name against
 * the Table entity. A failed check calls addError and returns null, and getJobWork then returns
 * null at once. On success the job work is built from an empty unit list, so the nested worker
 * receives nothing to process.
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
import com.norritec.d1.domain.common.ilmAutomation.data.AddPartitionHelperInputData;
import com.norritec.d1.domain.common.ilmAutomation.routines.AddPartitionHelper;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class AddPartitionBatchProcess extends AddPartitionBatchProcess_Gen {
	public final static Logger logger = LoggerFactory.getLogger(AddPartitionBatchProcess.class);

	private final static String DELIMITER = ",";
	/**
	 * Taken from SessionHolder once, when the job object is constructed; getJobWork later runs the
	 * helper inside this session.
	 */
	private FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
	/**
	 * Set by createInput and read again by the final log line in getJobWork, so createInput must
	 * run first. Together with batchRun it prefixes every log line: control id X1 and run 7 give
	 * "X1-7: Start".
	 */
	private String batchControl;
	private String batchRun;

	public JobWork getJobWork() {
		// create an empty set of thread work units. This array list will be
		// returned if the business logic handles the update.
		List<ThreadWorkUnit> threadWorkUnitList = new ArrayList<ThreadWorkUnit>();

		AddPartitionHelperInputData input = createInput();
		// A null input means createInput has already logged the problem and called addError, so no
		// helper is run.
		if (input == null)
			return null;

		session.doWork(new AddPartitionHelper(input));

		logger.info(batchControl + "-" + batchRun + ": End");

		return createJobWorkForThreadWorkUnitList(threadWorkUnitList);
	}

	private AddPartitionHelperInputData createInput() {
		JobParameters parameters = getParameters();

		batchControl = parameters.getBatchControlId().getIdValue();

		BigInteger batchNbr = getBatchNumber();
		// The batch number arrives as a BigInteger and is kept as its decimal string for logging
		// and for the helper input.
		batchRun = batchNbr.toString();

		logger.info(batchControl + "-" + batchRun + ": Start");

		logger.info(batchControl + "-" + batchRun + ": Parameters");

		logger.info(batchControl + "-" + batchRun + ": Table Owner = " + getParameters().getTableOwner());
		logger.info(batchControl + "-" + batchRun + ": Start Date = " + getParameters().getStartDate());
		logger.info(batchControl + "-" + batchRun + ": End Date = " + getParameters().getEndDate());
		logger.info(batchControl + "-" + batchRun + ": Data File Location = " + getParameters().getDataFileLocation());
		logger.info(batchControl + "-" + batchRun + ": Table Names = " + getParameters().getTableNames());

		AddPartitionHelperInputData input = AddPartitionHelperInputData.Factory.newInstance();

		input.setBatchControl(batchControl);
		input.setBatchRun(batchRun);
		input.setTableOwner(getParameters().getTableOwner());
		input.setDataFileLocation(getParameters().getDataFileLocation());

		try {
			// A null or empty startDate falls back to the date part of the process date-time. Any
			// other value must parse as yyyy-MM-dd, or the catch below ends the run.
			Date startDate = getProcessDateTime().getDate();
			if (getParameters().getStartDate() != null && !getParameters().getStartDate().isEmpty())
				startDate = Date.fromString(getParameters().getStartDate(), new com.norritec.base.api.datatypes.DateFormat("yyyy-MM-dd"));
			input.setStartDate(startDate);
			logger.info(batchControl + "-" + batchRun + ": INFO - Start Date " + startDate);
		}
		catch (com.norritec.base.api.datatypes.DateFormatParseException e) {
			logger.info(batchControl + "-" + batchRun + ": ERROR - Invalid Start Date " + getParameters().getStartDate());
			logger.info(batchControl + "-" + batchRun + ": End");
			addError(MessageRepository.invalidDateFormat(getParameters().getStartDate()));
			return null;
		}

		try {
			// Resolved the same way as the start date: a null or empty endDate means the process
			// date, and other text must be yyyy-MM-dd.
			Date endDate = getProcessDateTime().getDate();
			if (getParameters().getEndDate() != null && !getParameters().getEndDate().isEmpty())
				endDate = Date.fromString(getParameters().getEndDate(), new com.norritec.base.api.datatypes.DateFormat("yyyy-MM-dd"));
			input.setEndDate(endDate);
			logger.info(batchControl + "-" + batchRun + ": INFO - End Date " + endDate);
		}
		catch (com.norritec.base.api.datatypes.DateFormatParseException e) {
			logger.info(batchControl + "-" + batchRun + ": ERROR - Invalid End Date " + getParameters().getEndDate());
			logger.info(batchControl + "-" + batchRun + ": End");
			addError(MessageRepository.invalidDateFormat(getParameters().getEndDate()));
			return null;
		}

		/**
		 * Start date must not be after end date
		 */
		if (input.getEndDate() != null && input.getStartDate().isAfter(input.getEndDate())) {
			logger.info(batchControl + "-" + batchRun + ": ERROR - End date must be after start date "+ getParameters().getStartDate() + ":" + getParameters().getEndDate());
			logger.info(batchControl + "-" + batchRun + ": End");
			addError(MessageRepository.endDateMustBeAfterStartDate());
			return null;
		}

		/**
		 * Table names are valid
		 */
		if (getParameters().getTableNames() != null && !getParameters().getTableNames().isEmpty()) {

			List<String> tableNames = new ArrayList<String>();
			// StringTokenizer skips empty fields, so "a,,b" yields two tokens. Tokens are
			// upper-cased but not trimmed, so "a, b" yields "A" and " B".
			StringTokenizer token = new StringTokenizer(getParameters().getTableNames(), DELIMITER);
			while (token.hasMoreTokens()) {
				String tableName = token.nextToken();
				if (tableName == null || tableName.isEmpty())
					continue;

				tableName = tableName.toUpperCase();
				// A name is kept only if a Table entity exists for it. The first unknown name
				// stops the loop and fails the whole run, even if earlier names were valid.
				Table table = new Table_Id(tableName).getEntity();
				if (table == null) {
					logger.info(batchControl + "-" + batchRun + ": ERROR - Invalid table name " + tableName);
					logger.info(batchControl + "-" + batchRun + ": End");
					addError(MessageRepository.invalidTableName(tableName));
					return null;
				}
				tableNames.add(tableName);
			}

			// If no names were given, or none survived, setTableNames is never called and the
			// input keeps its own default.
			if (tableNames.size() > 0)
				input.setTableNames(tableNames);

		}

		return input;
	}

	public Class<AddPartitionBatchProcessWorker> getThreadWorkerClass() {
		return AddPartitionBatchProcessWorker.class;
	}

	public static class AddPartitionBatchProcessWorker extends AddPartitionBatchProcessWorker_Gen {
		/**
		 * Each worker commits through the framework's standard commit strategy.
		 */
		public ThreadExecutionStrategy createExecutionStrategy() {
			return new StandardCommitStrategy(this);
		}

		public void initializeThreadWork(boolean initializationPreviouslySuccessful) throws ThreadAbortedException, RunAbortedException {
		}

		public boolean executeWorkUnit(ThreadWorkUnit unit) throws ThreadAbortedException, RunAbortedException {
			// Reports success without doing anything; the job hands over an empty unit list, so no
			// unit reaches this method from the job's own work.
			return true;
		}
	}
}
