/*
 * Runs the measurement compression helper with a start time, a table owner, a degree of
 * parallelism and an estimated time limit in minutes. getJobWork records the start time first,
 * then calls createInput, which logs the raw parameters, fills in defaults for blank values and
 * checks the numbers. After that, the helper runs through the framework session, with banner log
 * lines before and after it. A non-numeric time limit or DOP throws ApplicationError carrying a
 * message from retrieveErrorMessage. The job returns an empty list of work units, so the worker
 * class does nothing per unit.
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
import com.norritec.d1.domain.common.ilmAutomation.data.MeasurementCompressionHelperInputData;
import com.norritec.d1.domain.common.ilmAutomation.routines.MeasurementCompressionHelper;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * This batch process runs the measurement compression helper with the given table owner, DOP and estimated time
 * limit.
 */
public class MeasurementCompressionBatchProcess extends MeasurementCompressionBatchProcess_Gen {

	/**
	 * Taken from SessionHolder in the constructor, and used by getJobWork to run the helper
	 * through doWork.
	 */
	private FrameworkSession session;
	
	private String batchControl;
	
	private String batchRun;

	public static final Logger logger = LoggerFactory.getLogger(MeasurementCompressionBatchProcess.class);
	
	// Default value for TABLE_OWNER if it is blank or null
	private static final String TABLE_OWNER_DEFAULT_VALUE = "CISADM";
	
	// Default value for DOP if it is blank or null
	private static final String DOP_DEFAULT_VALUE = "8";
	
	// Default estimated time limit in minutes if it is blank or null
	private static final double ESTIMATED_TIME_LIMIT_DEFAULT_VALUE = 1080.0;
	
	/**
	 * Set at the very start of getJobWork, before createInput reads it. It is kept as a double of
	 * epoch milliseconds and passed to the helper as is.
	 */
	private double timeStartedForJobInMillis;

	public MeasurementCompressionBatchProcess() {
		session = (FrameworkSession) SessionHolder.getSession();
	}
	
	@Override
	public JobWork getJobWork() {
		
		// This must be set before createInput, which logs this value and copies it into the helper
		// input.
		timeStartedForJobInMillis = System.currentTimeMillis();
		
		List<ThreadWorkUnit> threadWorkUnitList = new ArrayList<ThreadWorkUnit>();
		MeasurementCompressionHelperInputData input = createInput();
		if ( input == null )
		{
			logger.info( batchControl + "-" + batchRun + ":Debug Info: MeasurementCompressionBatchProcess.getJobWork: input is NULL. Exiting batch program. " );
			return null;
		}

		logger.info( batchControl + "-" + batchRun + ":##############################################################################################" );
		logger.info( batchControl + "-" + batchRun + ": START OF BATCH RUN." );
		logger.info( batchControl + "-" + batchRun + ":##############################################################################################" );
		
		// The helper receives the start time with the time limit, so it can compare its own
		// elapsed time against them.
		session.doWork(new MeasurementCompressionHelper(input));

		logger.info( batchControl + "-" + batchRun + ":##############################################################################################" );
		logger.info( batchControl + "-" + batchRun + ": END OF BATCH RUN." );
		logger.info( batchControl + "-" + batchRun + ":##############################################################################################" );

		return createJobWorkForThreadWorkUnitList(threadWorkUnitList);
	}

	private MeasurementCompressionHelperInputData createInput() {
		MeasurementCompressionBatchProcess_Gen.JobParameters parameters = getParameters();
		batchControl = parameters.getBatchControlId().getIdValue();
		BigInteger batchNbr = getBatchNumber();
		batchRun = batchNbr.toString();
		
		// These lines log the raw parameters before any defaults are applied, so a blank value
		// shows here as null or empty even though a default is used below.
		logger.info( batchControl + "-" + batchRun + ": Batch Parameters" );
		logger.info( batchControl + "-" + batchRun + ": Table Owner = " + getParameters().getTableOwner() );
		logger.info( batchControl + "-" + batchRun + ": DOP = " + getParameters().getDop() );
		logger.info( batchControl + "-" + batchRun + ": Estimated Time Limit in Minutes = " + getParameters().getEstimatedTimeLimit() );

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// The double is cast to long only to build a java.util.Date for the yyyy-MM-dd HH:mm:ss
		// log line.
		long timeStartedForJobInMillisLong = (long)timeStartedForJobInMillis;
        Date timeStartedForJob = new Date(timeStartedForJobInMillisLong);
		logger.info( batchControl + "-" + batchRun + ": Time Started for Job = " + sdf.format(timeStartedForJob) );
		
		MeasurementCompressionHelperInputData input = MeasurementCompressionHelperInputData.Factory.newInstance();
		
		input.setBatchControl( batchControl );
		input.setBatchRun( batchRun );
		input.setTimeStartedForJobInMilliseconds( timeStartedForJobInMillis );
		
		// TABLE_OWNER
		if ( isBlankOrNull(getParameters().getTableOwner()) ) {
			// A blank owner falls back to the fixed default owner, and any other value is trimmed.
			input.setTableOwner( TABLE_OWNER_DEFAULT_VALUE );
		}
		else {
			input.setTableOwner( getParameters().getTableOwner().trim() );
		}
		
		// ESTIMATED_TIME_LIMIT
		if ( isBlankOrNull(getParameters().getEstimatedTimeLimit()) ) {
			// A blank limit becomes 1080 minutes, which is 18 hours.
			input.setEstimatedTimeLimit( new Double(ESTIMATED_TIME_LIMIT_DEFAULT_VALUE) );
		}
		else { 
			try { 
				// Double.valueOf accepts decimal and exponent forms, so "90.5" gives 90.5 and
				// "1e3" gives 1000.0. Text such as "abc" throws.
				double estimatedTimeLimit = Double.valueOf( getParameters().getEstimatedTimeLimit().trim() ).doubleValue();
				input.setEstimatedTimeLimit( estimatedTimeLimit );	
			} catch (NumberFormatException nfe) { 
				// The limit is checked before the DOP, so a bad limit stops the run before the DOP
				// is looked at.
				throw new ApplicationError( retrieveErrorMessage( 90000, 254, getParameters().getEstimatedTimeLimit().trim() ) );		
			}
		}

		// DOP 
		if ( isBlankOrNull(getParameters().getDop()) ) {
			// A blank DOP becomes "8". Any other value is trimmed and kept as a string.
			input.setDop( DOP_DEFAULT_VALUE );
		}
		else {
			input.setDop( getParameters().getDop().trim() );
		}
		
		try { 
			// Parsed only to check that it is numeric. For example, "4" passes and "four" fails.
			// The catch is reached only for a non-blank parameter, since the default always
			// parses.
			Long.valueOf( input.getDop() );
		} catch (NumberFormatException nfe) { 
			throw new ApplicationError( retrieveErrorMessage( 90000, 254, getParameters().getDop().trim() ) );		
		}
			
		return input;
	}
	
	@Override
	public Class<MeasurementCompressionBatchProcessWorker> getThreadWorkerClass() {
		return MeasurementCompressionBatchProcessWorker.class;
	}

	public static class MeasurementCompressionBatchProcessWorker extends
			MeasurementCompressionBatchProcess_Gen.MeasurementCompressionBatchProcessWorker_Gen {
		public ThreadExecutionStrategy createExecutionStrategy() {
			return new StandardCommitStrategy(this);
		}

		public void initializeThreadWork(boolean initializationPreviouslySuccessful)
				throws ThreadAbortedException, RunAbortedException {
			
		}

		public boolean executeWorkUnit(ThreadWorkUnit unit) throws ThreadAbortedException, RunAbortedException {
			// Returns true for any unit without doing anything. No units are queued for it by
			// getJobWork.
			return true;
		}
	}

    /**
     * Builds the ServerMessage for the ApplicationError thrown above. It loads the category entity
     * for the given number, then creates the message with the input text as its single raw-string
     * parameter.
     */
    private ServerMessage retrieveErrorMessage(int messageCategoryNumber, int messageNumber, String inputValue)
    {
            ServerMessage serverMessage = null;
            ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();

            MessageCategory messageCategory = new MessageCategory_Id(new BigDecimal(messageCategoryNumber).toBigInteger()).getEntity();
            MessageCategory_Id messageCategoryId = messageCategory.getId();
            
            MessageParameters messageParameters = new MessageParameters();
            messageParameters.addRawString(inputValue);
            if (notNull(messageParameters))
            {
                    serverMessage = serverMessageFactory.createMessage(messageCategoryId, messageNumber, messageParameters);
            }
            else
            {
                    serverMessage = serverMessageFactory.createMessage(messageCategoryId, messageNumber, new MessageParameters());
            }

            return serverMessage;
    }
}
