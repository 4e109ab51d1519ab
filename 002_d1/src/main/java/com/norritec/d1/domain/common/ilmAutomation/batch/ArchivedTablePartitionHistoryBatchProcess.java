/*
 * Starts a run of the archived table partition history helper for the submitted table owner.
 * getJobWork first logs the owner, then calls createInput. createInput sets the batchControl and
 * batchRun log prefix and fills the helper input with those two values and the owner. The helper
 * then runs through the framework session, and the job returns an empty list of work units, so the
 * worker class has nothing to execute.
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
import com.norritec.d1.domain.common.ilmAutomation.data.ArchivedTablePartitionHistoryHelperInputData;
import com.norritec.d1.domain.common.ilmAutomation.routines.ArchivedTablePartitionHistoryHelper;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * This batch process runs the archived table partition history helper for the given table owner.
 */
public class ArchivedTablePartitionHistoryBatchProcess extends ArchivedTablePartitionHistoryBatchProcess_Gen {

	/**
	 * Taken from SessionHolder in the constructor, and used by getJobWork to run the helper
	 * through doWork.
	 */
	private FrameworkSession session;
	
	/**
	 * Empty until createInput runs. With batchRun, it forms the "control-run" prefix used in the
	 * log lines.
	 */
	private String batchControl;
	
	private String batchRun;

	public static final Logger logger = LoggerFactory.getLogger(ArchivedTablePartitionHistoryBatchProcess.class);

	public ArchivedTablePartitionHistoryBatchProcess() {
		session = (FrameworkSession) SessionHolder.getSession();
	}

	public JobWork getJobWork() {
		// This log line runs before createInput, so it has no control-run prefix. getTableOwner
		// reports the parameter as required when it is absent.
		logger.info( "Debug Info: ArchivedTablePartitionHistoryBatchProcess.getJobWork: getParameters().getTableOwner() = " + 
			getParameters().getTableOwner() );
		List<ThreadWorkUnit> threadWorkUnitList = new ArrayList<ThreadWorkUnit>();
		ArchivedTablePartitionHistoryHelperInputData input = createInput();
		if ( input == null )
		{
			logger.info( "Debug Info: ArchivedTablePartitionHistoryBatchProcess.getJobWork: input is NULL. Exiting batch program. " );
			return null;
		}

		// The helper does all the work in the session, using only the control id, the run number
		// and the table owner.
		session.doWork(new ArchivedTablePartitionHistoryHelper(input));

		// Uses the prefix fields that createInput set earlier in this same call.
		logger.info( batchControl + "-" + batchRun + ": End" ); 
		return createJobWorkForThreadWorkUnitList(threadWorkUnitList);
	}

	/**
	 * The table owner is passed to the helper exactly as submitted, without trimming or a default.
	 */
	private ArchivedTablePartitionHistoryHelperInputData createInput() {
		ArchivedTablePartitionHistoryBatchProcess_Gen.JobParameters parameters = getParameters();
		batchControl = parameters.getBatchControlId().getIdValue();
		BigInteger batchNbr = getBatchNumber();
		batchRun = batchNbr.toString();
		
		logger.info( batchControl + "-" + batchRun + ": Start" );
		logger.info( batchControl + "-" + batchRun + ": Parameters" );
		logger.info( batchControl + "-" + batchRun + ": Table Owner = " + getParameters().getTableOwner() );

		ArchivedTablePartitionHistoryHelperInputData input = ArchivedTablePartitionHistoryHelperInputData.Factory.newInstance();
		
		input.setBatchControl( batchControl );
		input.setBatchRun( batchRun );
		input.setTableOwner( getParameters().getTableOwner() );

		return input;
	}
	
	@Override
	public Class<ArchivedTablePartitionHistoryBatchProcessWorker> getThreadWorkerClass() {
		return ArchivedTablePartitionHistoryBatchProcessWorker.class;
	}

	public static class ArchivedTablePartitionHistoryBatchProcessWorker extends
			ArchivedTablePartitionHistoryBatchProcess_Gen.ArchivedTablePartitionHistoryBatchProcessWorker_Gen {
		public ThreadExecutionStrategy createExecutionStrategy() {
			return new StandardCommitStrategy(this);
		}

		public void initializeThreadWork(boolean initializationPreviouslySuccessful)
				throws ThreadAbortedException, RunAbortedException {
			
		}

		/**
		 * Returns true for any unit without doing anything. No units are queued for it by
		 * getJobWork.
		 */
		public boolean executeWorkUnit(ThreadWorkUnit unit) throws ThreadAbortedException, RunAbortedException {
			return true;
		}
	}
}
