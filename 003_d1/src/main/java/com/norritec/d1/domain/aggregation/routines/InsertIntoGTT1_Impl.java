/*
 * Writes measuring-component periods (component id, start, end, time zone) into the D1_GTT1 table
 * in JDBC batches. The public insert method builds the parameterized INSERT text and, for a
 * non-null, non-empty list, passes it with the list to an inner ConnectionWork that the framework
 * session runs on a connection. That worker validates each element, binds its four columns and
 * flushes the batch each time the count reaches the configured JDBC batch size. It then flushes
 * the remainder, and every flush checks the row counts the driver returns.
 */
package com.norritec.d1.domain.aggregation.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.context.ConnectionWork;
import com.norritec.base.support.context.ContextHolder;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.aggregation.data.InsertMCsIntoGTT1InputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

import org.hibernate.engine.spi.SessionFactoryImplementor;

/**
*  InsertIntoGTT1_Impl BCI inserts the values into D1_GTT1
*/
public class InsertIntoGTT1_Impl extends GenericBusinessComponent implements InsertIntoGTT1 {
	/**
	 * Session and batch size are read once, when the component is built, and reused by every call;
	 * the helper is run through this session's doWork.
	 */
	private FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
	private final static Logger logger = LoggerFactory.getLogger(InsertIntoGTT1_Impl.class);
	/**
	 * Rows are sent to the database in groups of this size; if it is zero or negative the counter
	 * never equals it, so all rows go in the single flush after the loop.
	 */
	private int batchSize = ((SessionFactoryImplementor) ContextHolder.getContext().getHibernateFactory()).getSettings().getJdbcBatchSize();

/**
* insertMeasuringComponentIntoGTT1() method inserts the details of List of MeasuringComponent Details into GTT1 table
* @param List<InsertMCsIntoGTT1InputData> : List of Input data
* @return void
*/
	public void insertMeasuringComponentIntoGTT1(List<InsertMCsIntoGTT1InputData> inputMCDetailsList) {
		// The four placeholders map in order to the component id, start, end and time zone bound
		// in the helper.
		StringBuffer query = new StringBuffer("INSERT INTO D1_GTT1 ");
		query.append(" ( MEASR_COMP_ID, START_DTTM, END_DTTM , TIME_ZONE_CD ) ");
		query.append(" VALUES " );
		query.append(" (?, ?,?,?) ");
		// For a null or empty list no connection work is started and nothing is inserted.
		if ( (! isNull(inputMCDetailsList)) && (!inputMCDetailsList.isEmpty()) ) {										
			session.doWork(new  InsertIntoGTT1DBHelper(query.toString(), inputMCDetailsList));			
		}		 
	}
	

	/**
    * validateInputs() adds an error for each missing mandatory input
    */
	private void validateInputs(MeasuringComponent measuringComponentId, DateTime startDateTime, DateTime endDateTime) {
		// Errors are only added through addError; this method itself does not stop the caller, so
		// what follows depends on how the framework handles added errors.
		if (isNull(measuringComponentId)) {
			addError(StandardMessages.fieldMissing("MEASR_COMP_ID"));
		}
		if (isNull(startDateTime)) {
			addError(StandardMessages.fieldMissing("START_DTTM"));
		}
		if (isNull(endDateTime)) {
			addError(StandardMessages.fieldMissing("END_DTTM"));
		}
	}


	private class InsertIntoGTT1DBHelper extends ConnectionWork {

		private String query = null;
		private List<InsertMCsIntoGTT1InputData> inputMCDetailsList = null;
		/**
		 * Rows added since the last flush; reset only after a full batch, and a new helper is
		 * created per call, so it starts at zero each time.
		 */
		private int statementCount = 0;
		private final Logger logger = LoggerFactory.getLogger(InsertIntoGTT1DBHelper.class);

		public InsertIntoGTT1DBHelper(String query, List<InsertMCsIntoGTT1InputData> inputMCDetailsList ) {
			this.query = query;
			this.inputMCDetailsList = inputMCDetailsList;
		}
		public void execute(Connection connection) throws SQLException {

			PreparedStatement statement = null;
			try {
				statement = connection.prepareStatement(query.toString());
				for (InsertMCsIntoGTT1InputData mcDetails : inputMCDetailsList) {				
					MeasuringComponent measrComp = mcDetails.getMeasuringComponent();
					DateTime startDateTime = mcDetails.getStartDateTime();
					DateTime endDateTime = mcDetails.getEndDateTime();
					TimeZone timeZone = mcDetails.getTimeZone();
					// An element without its own time zone falls back to the installation time
					// zone, so column 4 always gets a value from one of the two.
					if (isNull(timeZone)) {
						timeZone = InstallationHelper.fetchTimeZone();
					}
					// Validation runs per element, before any value for that element is bound.
					validateInputs(measrComp, startDateTime, endDateTime);
					logger.debug("Constituent Measuring component Id = " + measrComp.getId().getIdValue() + ",  GTT Start Date = " + startDateTime
		    				+ ", GTT EndDate = " + endDateTime);
					statement.setString(1, measrComp.getId().getIdValue());
					DateTime.bindToSQL(statement, 2, startDateTime);
			        DateTime.bindToSQL(statement, 3, endDateTime);
			        statement.setString(4, timeZone.getId().getIdValue());
			        statement.addBatch();
			        statementCount++;								
			        // Example with a batch size of 50 and 120 elements: batches flush after
			        // elements 50 and 100, and the last 20 are flushed after the loop.
			        if (statementCount == batchSize) {
			        	executeVerifiedBatchInsertUpdate(statement, statementCount);
			        	statement.clearBatch();
			        	statementCount = 0;
			        }
		        }
				// Auto-commit is switched off only here, after the loop, so it applies to the
				// final partial flush; full batches sent inside the loop ran under the
				// connection's earlier mode.
				connection.setAutoCommit(false);
		        if (statementCount != 0) {
		        	executeVerifiedBatchInsertUpdate(statement, statementCount);
		        	statement.clearBatch();
		        }	        	                        
			} catch (SQLException e) {
				// SQL errors from preparing, binding or executing are rethrown wrapped, with the
				// INSERT text in the message.
				throw LoggedException.wrap("Error executing SQL " + query, e);
			} finally {
				// The statement is closed whether or not the work succeeded; a failure while
				// closing is wrapped the same way.
				try {
					if (statement != null) {
						statement.close();
					}
				} catch (SQLException e) {
					throw LoggedException.wrap("Error executing SQL " + query, e);
				}
			}
		}
		private void executeVerifiedBatchInsertUpdate(PreparedStatement statement, int numItems) throws SQLException {
	        if (numItems == 0) return;
	        int[] results = statement.executeBatch();        
	        // A driver returning fewer or more counts than statements queued since the last flush
	        // is treated as an error.
	        if (results.length != numItems) {
	        	throw LoggedException.raised(logger, "JDBC driver did not return the expected number of row counts. Expected " + numItems + " but got " + results.length);
	        }
	        // Each queued INSERT must report exactly one row or SUCCESS_NO_INFO; any other value,
	        // including EXECUTE_FAILED, raises a logged exception.
	        for (int numInserted : results) {
	            if (numInserted != Statement.SUCCESS_NO_INFO
	                    && numInserted != 1)
	                throw LoggedException.raised(logger, "JDBC driver did not return expected number of inserted rows, expected 1 but got " + numInserted);

	        } 
		       
		}		
	}	
}
