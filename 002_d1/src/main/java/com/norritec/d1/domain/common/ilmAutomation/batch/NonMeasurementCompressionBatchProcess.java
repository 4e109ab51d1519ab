/*
 * Runs one non-measurement compression pass as a batch job. getJobWork stamps the start time and
 * lets createInput turn the job parameters into a NonMeasurementCompressionHelperInputData, with
 * defaults and numeric checks. It then hands that input to NonMeasurementCompressionHelper through
 * the session's doWork. It returns job work built from an empty unit list, and the nested worker
 * reports any unit as processed without acting on it. A non-numeric time limit or DOP stops the
 * run with an ApplicationError built by retrieveErrorMessage.
 */
package com.norritec.d1.domain.common.ilmAutomation.batch;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.batch.JobWork;
import com.norritec.base.api.batch.RunAbortedException;
import com.norritec.base.api.batch.StandardCommitStrategy;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.ThreadExecutionStrategy;
import com.norritec.base.api.batch.ThreadWorkUnit;
import com.norritec.base.domain.common.message.MessageCategory;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.message.ServerMessageFactory;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.common.ilmAutomation.data.NonMeasurementCompressionHelperInputData;
import com.norritec.d1.domain.common.ilmAutomation.routines.NonMeasurementCompressionHelper;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Batch process that runs the non-measurement compression helper once per job run.
 */
public class NonMeasurementCompressionBatchProcess extends NonMeasurementCompressionBatchProcess_Gen {

	private FrameworkSession session;
	/**
	 * Batch control id and run number as text. createInput sets them, and they prefix the later
	 * log lines, including the end-of-run message.
	 */
	private String batchControl;
	private String batchRun;

	public static final Logger logger = LoggerFactory.getLogger(NonMeasurementCompressionBatchProcess.class);
	
	private static final String TABLE_OWNER_DEFAULT_VALUE = "CISADM";
	private static final String DOP_DEFAULT_VALUE = "8";
	private static final double ESTIMATED_TIME_LIMIT_DEFAULT_VALUE = 1080.00; //default value in minutes (18 hours)
	
	private double timeStartedForJobInMillis;
	private double timeStartedForJobInMinutes;

	public NonMeasurementCompressionBatchProcess() {
		super();
		
		session = (FrameworkSession) SessionHolder.getSession();
	}

	/**
	 * Runs the compression helper in the job and returns job work built from an empty thread work unit list.
	 * Returns null if no input could be created.
	 */
	@SuppressWarnings("unused") 
	public JobWork getJobWork() {
		
		logger.info("Debug Info: NonMeasurementCompressionBatchProcess.getJobWork: getParameters().getTableOwner() = " + getParameters().getTableOwner());
		// The start time is captured before createInput runs, because createInput copies the
		// minutes value into the input; if the order were swapped, the helper would get 0.0.
		timeStartedForJobInMillis = System.currentTimeMillis();
		// Dividing by 60000 gives fractional minutes, e.g. 90000 ms becomes 1.5.
		timeStartedForJobInMinutes = timeStartedForJobInMillis/(1000*60);
			
		// This list stays empty: no thread work units are created, so all the work happens in this
		// method.
		List<ThreadWorkUnit> threadWorkUnitList = new ArrayList<ThreadWorkUnit>();
		
		// ##########################
        // Create NonMeasurementCompressionHelperInputData instance		
		// ##########################
		NonMeasurementCompressionHelperInputData input = createInput();
        
		// ##########################
        // If input is NULL exit job
        // ##########################
		if (input == null) {
			logger.info("Debug Info: NonMeasurementCompressionBatchProcess.getJobWork: input is NULL. Exiting batch program. ");
			return null;
		}
		
		// ##########################
        // Run the non-measurement compression
        // ##########################
        NonMeasurementCompressionHelper nonMeasurementCompressionHelper = new NonMeasurementCompressionHelper(input);
        session.doWork(nonMeasurementCompressionHelper); 
		
		// ##########################
        // End of Batch 
        // ##########################
		logger.info(batchControl + "-" + batchRun + ": END OF BATCH RUN.");
		return createJobWorkForThreadWorkUnitList(threadWorkUnitList);
	}

	/**
	 * Turns the string job parameters into the helper input, defaulting blank values and checking
	 * the numeric ones. It returns the filled input or throws ApplicationError.
	 */
	private NonMeasurementCompressionHelperInputData createInput() {
		
		//get parameters
        JobParameters parameters = getParameters();
		batchControl = parameters.getBatchControlId().getIdValue();
		BigInteger batchNbr = this.getBatchNumber();
		batchRun = batchNbr.toString();
		
    	logger.info(batchControl + "-" + batchRun + ": Start");
    	logger.info(batchControl + "-" + batchRun + ": Parameters");
		logger.info(batchControl + "-" + batchRun + ": Table Owner = " + getParameters().getTableOwner());
		logger.info(batchControl + "-" + batchRun + ": MO Codes = " + getParameters().getMoCodes());
		logger.info(batchControl + "-" + batchRun + ": DOP = " + getParameters().getDop());
		logger.info(batchControl + "-" + batchRun + ": Estimated Time Limit = " + getParameters().getEstimatedTimeLimit());

		//create the input and set the fields
		NonMeasurementCompressionHelperInputData input = NonMeasurementCompressionHelperInputData.Factory.newInstance();
        input.setBatchControl(batchControl);
		input.setBatchRun(batchRun);
		input.setTimeStartedForJobInMinutes(new Double(timeStartedForJobInMinutes));
        
		// A blank or null table owner falls back to CISADM; a given value is trimmed before use.
		if (isBlankOrNull(getParameters().getTableOwner())) {
			input.setTableOwner(TABLE_OWNER_DEFAULT_VALUE);    	
		} else {
			input.setTableOwner(getParameters().getTableOwner().trim()); 
		}
		
		if (isBlankOrNull(getParameters().getMoCodes())) {
			// Blank MO codes become null rather than an empty string, so the helper gets either
			// null or trimmed text.
			input.setMoCodes(null);
		} else {
			input.setMoCodes(getParameters().getMoCodes().trim());
		}
		
		if (isBlankOrNull(getParameters().getEstimatedTimeLimit())) {
			input.setEstimatedTimeLimit(new Double(ESTIMATED_TIME_LIMIT_DEFAULT_VALUE));    	
		} else {
			try {
				// The trimmed text is parsed with Double.valueOf, so ' 600 ' gives 600.0. Text
				// like 'abc' throws NumberFormatException, which is rethrown as an
				// ApplicationError with message 90000/254 and the trimmed value.
				input.setEstimatedTimeLimit(Double.valueOf(getParameters().getEstimatedTimeLimit().trim()));
			} catch (NumberFormatException nfe) {
				throw new ApplicationError(retrieveErrorMessage(90000, 254, getParameters().getEstimatedTimeLimit().trim()));
			}
		}
		
		if (isBlankOrNull(getParameters().getDop())) {
			input.setDop(DOP_DEFAULT_VALUE);    	
		} else {
			input.setDop(getParameters().getDop().trim());
		}
		// The DOP, given or defaulted, must parse as a long: '8' passes, while '4.5' fails with
		// message 90000/254. The input still keeps it as text.
		try{
			Long.valueOf(input.getDop());
		} catch (NumberFormatException nfe) {
			throw new ApplicationError(retrieveErrorMessage(90000, 254, getParameters().getDop().trim()));
		}
		return input;
	}

	public Class<NonMeasurementCompressionBatchProcessWorker> getThreadWorkerClass() {
		return NonMeasurementCompressionBatchProcessWorker.class;
	}
	
	/**
	 * The inner class implements the ServerThreadWorker portion of this batch program.
	 * 
	 */
	public static class NonMeasurementCompressionBatchProcessWorker
		extends
		NonMeasurementCompressionBatchProcessWorker_Gen {

		/**
		 * 
		 * Return the execution strategy that will be used to run this program.
		 */
		public ThreadExecutionStrategy createExecutionStrategy() {
			// Each worker commits through a StandardCommitStrategy bound to itself.
			return new StandardCommitStrategy(this);
		}

		/**
		 * No per-thread initialization is needed.
		 */
		public void initializeThreadWork(boolean initializationPreviouslySuccessful) throws ThreadAbortedException,
				RunAbortedException {

		}

		/**
		 * 
		 * All work is done in getJobWork; each unit is reported as processed.
		 */
		public boolean executeWorkUnit(ThreadWorkUnit unit)
				throws ThreadAbortedException, RunAbortedException {

			// Reports the unit as processed without doing any work.
			return true;
		}
		
	}

	/**
	 * Builds a ServerMessage for a category and message number, with the input text as its only
	 * parameter. The category number is loaded as an entity, and that entity's id is used.
	 */
	private ServerMessage retrieveErrorMessage(int messageCategoryNumber, int messageNumber, String inputValue) {
	
		ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();
		
		// The int goes through ICU BigDecimal to a BigInteger id, e.g. 90000 becomes 90000.
		MessageCategory messageCategory = new MessageCategory_Id(new com.ibm.icu.math.BigDecimal(messageCategoryNumber).toBigInteger()).getEntity();
		
		MessageCategory_Id messageCategoryId = messageCategory.getId();
		
		MessageParameters messageParameters = new MessageParameters();
		
		messageParameters.addRawString(inputValue);
			
		ServerMessage serverMessage;
		
		if (notNull(messageParameters)) {
			serverMessage = serverMessageFactory.createMessage(messageCategoryId,messageNumber, messageParameters);
		}
		else {
			serverMessage = serverMessageFactory.createMessage(messageCategoryId,messageNumber, new MessageParameters());
		}
		
		return serverMessage;
	
	}

}
