/*
 * Supplies typed parameter access for DropPartitionBatchProcess. When the framework sets the
 * submission parameters, they are wrapped in a JobParameters whose getters read the soft
 * parameters tableOwner, startDate and tableNames. Both tableOwner and startDate are reported as
 * required when null; tableNames is optional. The worker base mirrors this with ThreadParameters,
 * which inherits the same getters.
 */
package com.norritec.d1.domain.common.ilmAutomation.batch;

import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;

public abstract class DropPartitionBatchProcess_Gen extends AbstractBatchJob {

   	@Override
	public final void setSubmissionParameters(SubmissionParameters submissionParameters) {
		super.setSubmissionParameters(submissionParameters);
		// Until this setter runs, getParameters returns null.
		jobParameters = new JobParameters(submissionParameters);
	}
   
	@Override
	protected final JobParameters getParameters() {
		return jobParameters;
	}
    
    private JobParameters jobParameters;

    protected static class JobParameters
        extends StandardJobParameters
    {

        private JobParameters(SubmissionParameters parms)
        {
            super(parms);
        }
        public final String getTableOwner()
        {
            String result = privateGetSoftParameter("tableOwner");

            if(result == null)
                reportRequiredParameter("tableOwner");
            return result;
        }
        public final String getStartDate()
        {
            // Unlike the add job, startDate is required here. A null is reported and then still
            // returned, and the caller's empty check leads to the process-date fallback.
            String result = privateGetSoftParameter("startDate");
            if(result == null)
                reportRequiredParameter("startDate");
            return result;
        }
        public final String getTableNames()
        {
            String result = privateGetSoftParameter("tableNames");
            return result;
        }
        protected final void validateParameterTypes()
        {
            // Calling each getter triggers the required-parameter checks; the values themselves
            // are ignored.
            getTableOwner();
            getStartDate();
            getTableNames();
        }

    }
    public static abstract class DropPartitionBatchProcessWorker_Gen
        extends AbstractThreadWorker
    {



   	@Override
	public final void setSubmissionParameters(SubmissionParameters parms) {
		super.setSubmissionParameters(parms);
		threadParameters = new ThreadParameters(parms);
	}
   
	protected final ThreadParameters getParameters() {
		return threadParameters;
	}
    
    private ThreadParameters threadParameters;

        /**
         * Inherits every JobParameters getter, so workers see the same parameter rules as the job.
         */
        protected static class ThreadParameters extends JobParameters
        {

            private ThreadParameters(SubmissionParameters parms)
            {
                super(parms);
            }

        }

    }
}
