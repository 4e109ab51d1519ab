/*
 * Refreshes up to eight materialized views through the stored procedure D1_MV_Refresh_Proc while
 * the job's work is being built, so the whole refresh happens inside getJobWork rather than in
 * thread workers. getJobWork reads the first view name and an optional estimate percentage, caps
 * the percentage at 100, and passes both, with the parameters, to AggregationMVRefreshDBHelper.
 * session.doWork runs that helper with a JDBC connection. The helper calls the procedure for view
 * 1, then for each of views 2 to 8 that is not blank, in that order and with the same percentage.
 * The returned job work has no units, so the worker class has nothing to process.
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

/**
 * @BatchJob(modules = {}, softParameters = {
 *@BatchJobSoftParameter(name = materalizedViewName1, required = true, type = string),
 *@BatchJobSoftParameter(name = materalizedViewName2, required = false, type = string),
 *@BatchJobSoftParameter(name = materalizedViewName3, required = false, type = string),
 *@BatchJobSoftParameter(name = materalizedViewName4, required = false, type = string),
 *@BatchJobSoftParameter(name = materalizedViewName5, required = false, type = string),
 *@BatchJobSoftParameter(name = materalizedViewName6, required = false, type = string),
 *@BatchJobSoftParameter(name = materalizedViewName7, required = false, type = string),
 *@BatchJobSoftParameter(name = materalizedViewName8, required = false, type = string),
 *@BatchJobSoftParameter(name = estimatePercentage, required = false, type = string)
 * })
 */

public class D1AggregationMVRefreshBatchProcess extends
        D1AggregationMVRefreshBatchProcess_Gen {

    /**
     * Session taken from SessionHolder when the job object is created; getJobWork uses it to run
     * the database work.
     */
    private FrameworkSession session = (FrameworkSession) SessionHolder
            .getSession();

    /**
     * Refreshes the configured materialized views directly and returns
     * an empty list of work units.
     */

    @SuppressWarnings({ "unchecked", "deprecation" })
    public JobWork getJobWork() {
        String materalizedViewName = null;
        List<ThreadWorkUnit> threadWorkUnitList = new ArrayList<ThreadWorkUnit>();
        JobParameters parameters = getParameters();

        // The first view name is required; its accessor reports a missing value as a required
        // parameter.
        materalizedViewName = parameters.getMateralizedViewName1();
        String estimatePercentage = parameters.getEstimatePercentage();
        
        // Caps the percentage at 100: "150" becomes "100", while "40" or a null value passes
        // through unchanged. A non-numeric value makes Integer.parseInt throw
        // NumberFormatException before any view is refreshed.
        if (notNull(estimatePercentage) && Integer.parseInt(estimatePercentage) > 100) { 
          estimatePercentage = "100"; 
        } 

        session.doWork(new AggregationMVRefreshDBHelper(parameters, materalizedViewName, estimatePercentage));
        // The list is never filled, so the framework receives job work with no units.
        return createJobWorkForThreadWorkUnitList(threadWorkUnitList);
    }



    private class AggregationMVRefreshDBHelper extends
            ConnectionWork {

        /**
         * The statement is prepared once and reused for every view by rebinding both parameters;
         * the finally block closes it.
         */
        private CallableStatement proc = null;
        private JobParameters parameters = null;
        private String materalizedViewName = null;
      private String estimatePercentage = null;

        public AggregationMVRefreshDBHelper(JobParameters parameters, String materalizedViewName, String estimatePercentage) {
            this.parameters = parameters;
            this.materalizedViewName = materalizedViewName; 
          this.estimatePercentage = estimatePercentage ;
        }

        @Override
        public void execute(Connection connection) throws SQLException {

            try {
                // Parameter 1 is the view name and parameter 2 the estimate percentage, which may
                // be null.
                proc = connection.prepareCall("{ call D1_MV_Refresh_Proc( ? ,?) }");
                proc.setString(1, materalizedViewName);
                proc.setString(2, estimatePercentage);
                proc.execute();
                
                // Views 2 to 8 are optional and checked one by one, so gaps are allowed: if names
                // 1 and 3 are set and 2 is blank, view 1 is refreshed, then view 3.
                materalizedViewName = parameters.getMateralizedViewName2();
                if (notBlank(materalizedViewName)) {
                    proc.setString(1, materalizedViewName);
                    proc.setString(2, estimatePercentage);
                    proc.execute();
                }
                
                materalizedViewName = parameters.getMateralizedViewName3();
                if (notBlank(materalizedViewName)) {
                    proc.setString(1, materalizedViewName);
                    proc.setString(2, estimatePercentage);
                    proc.execute();
                }
                
                materalizedViewName = parameters.getMateralizedViewName4();
                if (notBlank(materalizedViewName)) {
                    proc.setString(1, materalizedViewName);
                    proc.setString(2, estimatePercentage);
                    proc.execute();
                }
                
                materalizedViewName = parameters.getMateralizedViewName5();
                if (notBlank(materalizedViewName)) {
                    proc.setString(1, materalizedViewName);
                    proc.setString(2, estimatePercentage);
                    proc.execute();
                }
                
                materalizedViewName = parameters.getMateralizedViewName6();
                if (notBlank(materalizedViewName)) {
                    proc.setString(1, materalizedViewName);
                    proc.setString(2, estimatePercentage);
                    proc.execute();
                }
                
                materalizedViewName = parameters.getMateralizedViewName7();
                if (notBlank(materalizedViewName)) {
                    proc.setString(1, materalizedViewName);
                    proc.setString(2, estimatePercentage);
                    proc.execute();
                }
                
                materalizedViewName = parameters.getMateralizedViewName8();
                if (notBlank(materalizedViewName)) {
                    proc.setString(1, materalizedViewName);
                    proc.setString(2, estimatePercentage);
                    proc.execute();
                }

            } catch (SQLException e) {
                // A failure on any call stops the remaining views, and this method does not undo
                // refreshes that already ran. The SQLException is rethrown wrapped in a
                // LoggedException.
                throw LoggedException.wrap("Error executing SQL ", e);

            } finally {
                // If close fails, that wrapped exception is thrown from finally and replaces any
                // exception already leaving the try block.
                try {
                    if (proc != null) {
                        proc.close();
                    }
                } catch (SQLException se) {

                    throw LoggedException.wrap("Error executing SQL ", se);
                }
            }
        }

    }

    public Class<D1AggregationMVRefreshBatchProcessWorker> getThreadWorkerClass() {
        return D1AggregationMVRefreshBatchProcessWorker.class;
    }


    /**
     * The worker class for the process. 
     * 
     * <p> All work for the process is done on a per-thread basis 
     * using this worker class. </p>
     */
    public static class D1AggregationMVRefreshBatchProcessWorker extends
            D1AggregationMVRefreshBatchProcessWorker_Gen {



        /**
         * Construct the execution strategy for the worker. 
         * 
         * <p> Creates a new instance of a StandardCommitStrategy. </p>
         */
        public ThreadExecutionStrategy createExecutionStrategy() {

            return new StandardCommitStrategy(this);

        }

        @Override
        public void initializeThreadWork(boolean initializationPreviouslySuccessful)
                throws ThreadAbortedException, RunAbortedException {



        }

        /**
         * Returns true without doing anything; the refresh already ran in getJobWork, which
         * creates no units for this method.
         */
        public boolean executeWorkUnit(ThreadWorkUnit unit)
                throws ThreadAbortedException, RunAbortedException {
            return true;

        }

    }



}
