/*
 * Refreshes up to eight materialized views by calling a stored procedure once per view name. All
 * of this happens inside getJobWork, through a connection work object run on the current framework
 * session. The first view name is required and is always refreshed. Names two to eight are
 * refreshed in order, each only when not blank, and all use the same estimate percentage. No work
 * units are created, so the refresh runs once, while the job work is built.
 */
package com.norritec.d1.domain.aggregation.batch;

import com.norritec.base.api.batch.JobWork;
import com.norritec.base.api.batch.RunAbortedException;
import com.norritec.base.api.batch.StandardCommitStrategy;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.ThreadExecutionStrategy;
import com.norritec.base.api.batch.ThreadWorkUnit;
import com.norritec.base.support.context.ConnectionWork;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.shared.common.LoggedException;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class AggregationMVRefreshBatchProcess extends
		AggregationMVRefreshBatchProcess_Gen {
	
	/**
	 * Taken from the session holder when the job object is constructed; getJobWork runs the
	 * refresh helper on this session.
	 */
	private FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
	

	@Override
	public JobWork getJobWork() {
		
		String materalizedViewName = null;
    	List<ThreadWorkUnit> threadWorkUnitList = new ArrayList<ThreadWorkUnit>();
    	JobParameters parameters = getParameters();  
    	
		materalizedViewName = parameters.getMateralizedViewName1();
		String estimatePercentage = parameters.getEstimatePercentage();
		
		// Values above 100 are capped, so "150" becomes "100". Null, and numbers of 100 or below,
		// pass through unchanged. A non-numeric value makes parseInt throw NumberFormatException.
		if (notNull(estimatePercentage) && Integer.parseInt(estimatePercentage) > 100){
			estimatePercentage = "100";
		}
		
		// doWork runs the helper's execute with a JDBC connection; a failed call surfaces as the
		// LoggedException thrown there.
		session.doWork(new AggregationMVRefreshDBHelper(parameters, materalizedViewName, estimatePercentage));
		
		// The list is still empty at this point, because the refresh has already been done above.
		return createJobWorkForThreadWorkUnitList(threadWorkUnitList);
	}

	@Override
	public Class<AggregationMVRefreshBatchProcessWorker> getThreadWorkerClass() {
		return AggregationMVRefreshBatchProcessWorker.class;
	}

	public static class AggregationMVRefreshBatchProcessWorker
			extends
			AggregationMVRefreshBatchProcess_Gen.AggregationMVRefreshBatchProcessWorker_Gen {
		
		@Override
		public ThreadExecutionStrategy createExecutionStrategy() {		
			return new StandardCommitStrategy(this);
		}
	
		@Override
			public void initializeThreadWork(boolean initializationPreviouslySuccessful)
			throws ThreadAbortedException, RunAbortedException {

		}

		@Override
			public boolean executeWorkUnit(ThreadWorkUnit unit)
			throws ThreadAbortedException, RunAbortedException {
			return true;
		}
	}
	
	/**
	 * Holds the parameters, the first view name and the capped percentage for one refresh pass;
	 * the view name field is overwritten for each later name.
	 */
	private class AggregationMVRefreshDBHelper extends ConnectionWork{
		
		private CallableStatement proc = null;
		private JobParameters parameters = null;
		private String materalizedViewName = null;
		private String estimatePercentage = null;

		public AggregationMVRefreshDBHelper(JobParameters parameters, String materalizedViewName, String estimatePercentage){		
			this.parameters = parameters;
			this.materalizedViewName = materalizedViewName;
			this.estimatePercentage = estimatePercentage;
		}

		@Override
		public void execute(Connection connection) throws SQLException {
			try{
				// One prepared call is reused for every view, and both parameters are set again
				// before each execute.
				proc = connection.prepareCall("{ call D2_MV_Refresh_Proc( ? ,?) }");
				proc.setString(1, materalizedViewName);
				proc.setString(2, estimatePercentage);
				proc.execute();
				
				// Views two to eight are each skipped when null or blank. An exception on any view
				// stops the views after it.
				materalizedViewName = parameters.getMateralizedViewName2();
				if (notBlank(materalizedViewName)){
					proc.setString(1, materalizedViewName);
					proc.setString(2, estimatePercentage);
					proc.execute();
				}
				
				materalizedViewName = parameters.getMateralizedViewName3();
				if (notBlank(materalizedViewName)){
					proc.setString(1, materalizedViewName);
					proc.setString(2, estimatePercentage);
					proc.execute();
				}
				materalizedViewName = parameters.getMateralizedViewName4();
				if (notBlank(materalizedViewName)){
					proc.setString(1, materalizedViewName);
					proc.setString(2, estimatePercentage);
					proc.execute();
				}
				
				materalizedViewName = parameters.getMateralizedViewName5();
				if (notBlank(materalizedViewName)){
					proc.setString(1, materalizedViewName);
					proc.setString(2, estimatePercentage);
					proc.execute();
				}
				
				materalizedViewName = parameters.getMateralizedViewName6();
				if (notBlank(materalizedViewName)){
					proc.setString(1, materalizedViewName);
					proc.setString(2, estimatePercentage);
					proc.execute();
				}
				
				materalizedViewName = parameters.getMateralizedViewName7();
				if (notBlank(materalizedViewName)){
					proc.setString(1, materalizedViewName);
					proc.setString(2, estimatePercentage);
					proc.execute();
				}
				
				materalizedViewName = parameters.getMateralizedViewName8();
				if (notBlank(materalizedViewName)){
					proc.setString(1, materalizedViewName);
					proc.setString(2, estimatePercentage);
					proc.execute();
				}
				
				
			}catch(SQLException e){
				// Any SQL error from preparing or executing is wrapped and rethrown after the
				// finally block closes the call.
				throw LoggedException.wrap("Error executing SQL ", e);
			}finally{
				// The call is closed whether or not refreshing succeeded; proc stays null only if
				// prepareCall itself failed.
				try{
					if (proc != null){
						proc.close();
					}
				}catch(SQLException e){
					throw LoggedException.wrap("Error executing SQL ", e);
				}
			}
		}
		
	}
}
