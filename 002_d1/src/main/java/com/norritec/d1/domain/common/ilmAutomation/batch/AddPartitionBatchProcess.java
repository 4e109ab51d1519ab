/*
 * Checks the submitted parameters of a partition-adding batch run, packs them into an
 * AddPartitionHelperInputData, and runs an AddPartitionHelper with it through the framework
 * session. getJobWork calls createInput first. createInput also fills the batchControl and
 * batchRun fields that prefix every log line, so those fields hold values only after that call. An
 * unparsable date, a start date after the end date, or an unknown table name is logged and
 * reported through addError, and it makes both createInput and getJobWork return null. A DOP that
 * is not numeric throws ApplicationError instead. The worker class does no per-unit work, because
 * the job hands back an empty list of work units.
 */
package com.norritec.d1.domain.common.ilmAutomation.batch;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.batch.JobWork;
import com.norritec.base.api.batch.RunAbortedException;
import com.norritec.base.api.batch.StandardCommitStrategy;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.ThreadExecutionStrategy;
import com.norritec.base.api.batch.ThreadWorkUnit;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateFormat;
import com.norritec.base.api.datatypes.DateFormatParseException;
import com.norritec.base.domain.common.message.MessageCategory;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.message.ServerMessageFactory;
import com.norritec.base.domain.database.table.Table;
import com.norritec.base.domain.database.table.Table_Id;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.common.MessageRepository;
import com.norritec.d1.domain.common.ilmAutomation.data.AddPartitionHelperInputData;
import com.norritec.d1.domain.common.ilmAutomation.routines.AddPartitionHelper;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * This batch process is used to add partitions for the given set of tables. If a start date and/or an end date is
 * not specified, the value defaults to the current batch process date.
 */
public class AddPartitionBatchProcess extends AddPartitionBatchProcess_Gen {

	public static final Logger logger = LoggerFactory.getLogger(AddPartitionBatchProcess.class);

	/**
	 * Separator for the tableNames parameter. A value such as "a,b" yields the two tokens "a" and
	 * "b".
	 */
	private static final String DELIMITER = ",";
	
	// Default value for DOP if it is blank or null
	private static final String DOP_DEFAULT_VALUE = "8";
	
	/**
	 * Taken from SessionHolder when the job object is built, and used later by getJobWork to run
	 * the helper through doWork.
	 */
	private FrameworkSession session;
	
	/**
	 * Set by createInput from the batch control id. With batchRun, it forms the "control-run"
	 * prefix of each log line.
	 */
	private String batchControl;
	
	private String batchRun;

	public AddPartitionBatchProcess() {
		session = (FrameworkSession) SessionHolder.getSession();
	}
	
	@Override
	public JobWork getJobWork() {
		// Nothing is ever added to this list, so the returned job work carries no thread work
		// units and all the real work happens in the helper call below.
		List<ThreadWorkUnit> threadWorkUnitList = new ArrayList<ThreadWorkUnit>();
		AddPartitionHelperInputData input = createInput();
		if ( input == null )
		{
			return null;
		}
		
		// Reached only when every parameter check in createInput has passed, so the helper always
		// receives dates, table names and a DOP that are parsed, validated or defaulted.
		session.doWork(new AddPartitionHelper(input));

		logger.info( batchControl + "-" + batchRun + ": End" );
		return createJobWorkForThreadWorkUnitList(threadWorkUnitList);
	}
	
	/**
	 * Builds the helper input step by step: first the dates, then their order, then the table
	 * names, then the DOP. It stops at the first failing check, so a bad start date is reported
	 * without the end date or the tables being looked at.
	 */
	private AddPartitionHelperInputData createInput() {
		AddPartitionBatchProcess_Gen.JobParameters parameters = getParameters();
		batchControl = parameters.getBatchControlId().getIdValue();
		BigInteger batchNbr = getBatchNumber();
		batchRun = batchNbr.toString();
		
		logger.info( batchControl + "-" + batchRun + ": Start" );
		logger.info( batchControl + "-" + batchRun + ": Parameters" );
		logger.info( batchControl + "-" + batchRun + ": Table Owner = " + getParameters().getTableOwner() );
		logger.info( batchControl + "-" + batchRun + ": DOP = " + getParameters().getDop() );
		logger.info( batchControl + "-" + batchRun + ": Start Date = " + getParameters().getStartDate() );
		logger.info( batchControl + "-" + batchRun + ": End Date = " + getParameters().getEndDate() );
		logger.info( batchControl + "-" + batchRun + ": Data File Location = " + getParameters().getDataFileLocation() );
		logger.info( batchControl + "-" + batchRun + ": Table Names = " + getParameters().getTableNames() );

		AddPartitionHelperInputData input = AddPartitionHelperInputData.Factory.newInstance();
		
		input.setBatchControl( batchControl );
		input.setBatchRun( batchRun );
		input.setTableOwner( getParameters().getTableOwner() );
		input.setDataFileLocation( getParameters().getDataFileLocation() );
		
		// START DATE
		
		try {
			// The batch process date is the fallback. It is replaced only when the parameter holds
			// text, and that text must match the yyyy-MM-dd pattern: a four-digit year, a
			// two-digit month and a two-digit day joined by hyphens.
			Date startDate = this.getProcessDateTime().getDate();
			if ( ! ( getParameters().getStartDate() == null || getParameters().getStartDate().isEmpty() ) ) {
				 startDate = Date.fromString( getParameters().getStartDate(), new DateFormat("yyyy-MM-dd") );
			}
			
			input.setStartDate(startDate);
			logger.info( batchControl + "-" + batchRun + ": INFO - Start Date " + startDate );
		} catch (DateFormatParseException dfpe ) {
			logger.info( batchControl + "-" + batchRun + ": ERROR - Invalid Start Date " + getParameters().getStartDate() );
			logger.info( batchControl + "-" + batchRun + ": End" );
			// The error goes through addError, and the null return makes getJobWork skip the
			// helper and return null as well.
			addError( MessageRepository.invalidDateFormat(getParameters().getStartDate()) );
			return null;
		}
		
		// END DATE
		
		try {
			// Follows the same rule as the start date, so a run with neither parameter covers just
			// the process date.
			Date endDate   = this.getProcessDateTime().getDate();
			if ( ! ( getParameters().getEndDate() == null || getParameters().getEndDate().isEmpty() ) ) {
				 endDate = Date.fromString( getParameters().getEndDate(), new DateFormat("yyyy-MM-dd") );
			}
			
			input.setEndDate(endDate);
			logger.info( batchControl + "-" + batchRun + ": INFO - End Date " + endDate );
		} catch (DateFormatParseException dfpe ) {
			logger.info( batchControl + "-" + batchRun + ": ERROR - Invalid End Date " + getParameters().getEndDate() );
			logger.info( batchControl + "-" + batchRun + ": End" );
			addError( MessageRepository.invalidDateFormat(getParameters().getEndDate()) );
			return null;
		}
		
		// END DATE MUST BE AFTER START DATE
		
		if ( input.getEndDate() != null && input.getStartDate().isAfter(input.getEndDate()) ) {
			// Only a start date later than the end date is rejected here. The raw parameter texts
			// are logged, which may be blank when a date fell back to the process date.
			logger.info( batchControl + "-" + batchRun + ": ERROR - End date must be after start date " + getParameters().getStartDate() + ":" + getParameters().getEndDate() );
			logger.info( batchControl + "-" + batchRun + ": End" );
			addError( MessageRepository.endDateMustBeAfterStartDate() );
			return null;			
		}  
		
		// TABLE NAMES
		
		if ( ! ( getParameters().getTableNames() == null || getParameters().getTableNames().isEmpty() ) ) {
			// Collects the upper-cased names that passed the lookup, in the order they were given.
			List<String> tableNames = new ArrayList<String>();
			// StringTokenizer skips the empty gaps between consecutive commas, so "a,,b" gives
			// only "a" and "b". Tokens are not trimmed, so any space next to a comma stays part of
			// the name that is looked up.
			StringTokenizer token = new StringTokenizer(getParameters().getTableNames(), DELIMITER);
			while (token.hasMoreTokens()) {
				String tableName = token.nextToken();
				
				if ( tableName == null || tableName.isEmpty() ) 
				{
					continue;
				}
				
				// Only table names known to the framework are accepted
				tableName = tableName.toUpperCase();
				// Each name is checked by loading it as a framework Table entity. A null result
				// means the table is unknown, and the whole run stops at the first such name.
				Table table = new Table_Id(tableName).getEntity();
				if ( table != null)
				{
					tableNames.add(tableName);
				}	
				else {
					logger.info( batchControl + "-" + batchRun + ": ERROR - Invalid table name " + tableName );
					logger.info( batchControl + "-" + batchRun + ": End" );
					addError( MessageRepository.invalidTableName(tableName) );
					return null;					
				}
			}
			// If every token was skipped, for example when the value is ",,", setTableNames is
			// never called and the input keeps its own default for the table list.
			if ( tableNames.size() > 0 ) {
				input.setTableNames( tableNames );
			}
		}
		
		// DOP
		
		if ( isBlankOrNull(getParameters().getDop()) )
		{
			// A blank or missing DOP becomes "8". Any other value is trimmed before it is checked.
			input.setDop( DOP_DEFAULT_VALUE );
		}
		else
		{
			input.setDop( getParameters().getDop().trim() );
		}
		
		try {
			// Parsed only to check that it is numeric; the DOP stays a string in the input. For
			// example, "16" passes, while "8x" and "1.5" both fail.
			Long.valueOf( input.getDop() );
		} catch (NumberFormatException nfe) { 
			// This catch is reached only with a non-blank parameter, because the default "8"
			// always parses, so trimming the raw parameter here never meets null.
			throw new ApplicationError( retrieveErrorMessage( 90000, 254, getParameters().getDop().trim() ) );		
		}

		return input;
	}
	
	@Override
	public Class<AddPartitionBatchProcessWorker> getThreadWorkerClass() {
		return AddPartitionBatchProcessWorker.class;
	}

	public static class AddPartitionBatchProcessWorker extends
			AddPartitionBatchProcess_Gen.AddPartitionBatchProcessWorker_Gen {

		public ThreadExecutionStrategy createExecutionStrategy() {
			// The worker's execution strategy is a StandardCommitStrategy built on the worker
			// itself.
			return new StandardCommitStrategy(this);
		}

		public void initializeThreadWork(boolean initializationPreviouslySuccessful)
				throws ThreadAbortedException, RunAbortedException {
			
		}

		/**
		 * Returns true for any unit without doing anything. With no units queued, the method has
		 * nothing to process anyway.
		 */
		public boolean executeWorkUnit(ThreadWorkUnit unit) throws ThreadAbortedException, RunAbortedException {
			return true;
		}
	}
	
    /**
     * Builds a ServerMessage from a message category number, a message number, and the input text
     * as its single raw-string parameter. The ApplicationError thrown above carries this message.
     */
    private ServerMessage retrieveErrorMessage(int messageCategoryNumber, int messageNumber, String inputValue)
    {
            ServerMessage serverMessage = null;
            ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();

            // The int category number goes through ICU BigDecimal to a BigInteger id. The category
            // entity is then loaded, and its id is used to create the message.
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
