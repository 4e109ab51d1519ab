/*
 * Passes only the batch control id, the run number and the required table owner to a
 * NewSubretentionValueHelper, which it runs through the framework session. getJobWork calls
 * createInput, which stores the batch identifiers in fields, logs them and fills the input object
 * without further checks. The job returns work built from an empty unit list, and the nested
 * worker reports success for any unit without acting on it.
 */
package com.norritec.d1.domain.common.ilmAutomation.batch;

import com.norritec.base.api.batch.JobWork;
import com.norritec.base.api.batch.RunAbortedException;
import com.norritec.base.api.batch.StandardCommitStrategy;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.ThreadExecutionStrategy;
import com.norritec.base.api.batch.ThreadWorkUnit;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.common.ilmAutomation.data.NewSubretentionValueHelperInputData;
import com.norritec.d1.domain.common.ilmAutomation.routines.NewSubretentionValueHelper;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class NewSubretentionValueBatchProcess extends NewSubretentionValueBatchProcess_Gen {
	/**
	 * Captured from SessionHolder when the job object is constructed and used only to run the
	 * helper.
	 */
	private FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
	/**
	 * Set in createInput and reused by the End log line in getJobWork, so the order of those calls
	 * matters.
	 */
	private String batchControl;
	private String batchRun;

	public final static Logger logger = LoggerFactory.getLogger(NewSubretentionValueBatchProcess.class);

	public JobWork getJobWork() {
		// create an empty set of thread work units. This array list will be
		// returned if the business logic handles the update.

		logger.info("Debug Info: NewSubretentionValueBatchProcess.getJobWork: getParameters().getTableOwner() = "+getParameters().getTableOwner());

		List<ThreadWorkUnit> threadWorkUnitList = new ArrayList<ThreadWorkUnit>();

		NewSubretentionValueHelperInputData input = createInput();
		if (input == null){
			logger.info("Debug Info: NewSubretentionValueBatchProcess.getJobWork: input is NULL. Exiting batch program. ");
			return null;
		}
		// The helper receives the whole input at once; no thread work units are created for it.
		session.doWork(new NewSubretentionValueHelper(input));

		logger.info(batchControl + "-" + batchRun + ": End");

		return createJobWorkForThreadWorkUnitList(threadWorkUnitList);
	}

	private NewSubretentionValueHelperInputData createInput() {
		JobParameters parameters = getParameters();

		batchControl = parameters.getBatchControlId().getIdValue();

		BigInteger batchNbr = getBatchNumber();
		// The BigInteger batch number is kept as its decimal string, e.g. 42 becomes "42".
		batchRun = batchNbr.toString();


		logger.info(batchControl + "-" + batchRun + ": Start");

		logger.info(batchControl + "-" + batchRun + ": Parameters");

		logger.info(batchControl + "-" + batchRun + ": Table Owner = " + getParameters().getTableOwner());

		NewSubretentionValueHelperInputData input = NewSubretentionValueHelperInputData.Factory.newInstance();

		input.setBatchControl(batchControl);
		input.setBatchRun(batchRun);
		// tableOwner is the only job-specific value passed on; no dates or table names are read
		// for this job.
		input.setTableOwner(getParameters().getTableOwner());

		return input;
	}

	public Class<NewSubretentionValueBatchProcessWorker> getThreadWorkerClass() {
		return NewSubretentionValueBatchProcessWorker.class;
	}

	public static class NewSubretentionValueBatchProcessWorker extends NewSubretentionValueBatchProcessWorker_Gen {
		public ThreadExecutionStrategy createExecutionStrategy() {
			return new StandardCommitStrategy(this);
		}

		public void initializeThreadWork(boolean initializationPreviouslySuccessful) throws ThreadAbortedException, RunAbortedException {
		}

		public boolean executeWorkUnit(ThreadWorkUnit unit) throws ThreadAbortedException, RunAbortedException {
			// Always returns true; with an empty unit list from the job there is nothing for this
			// worker to process.
			return true;
		}
	}

	

}
