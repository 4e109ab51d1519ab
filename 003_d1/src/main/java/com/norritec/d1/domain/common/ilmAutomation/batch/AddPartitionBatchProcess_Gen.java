/*
 * Supplies the typed parameter layer for AddPartitionBatchProcess. When the framework sets the
 * submission parameters, they are wrapped in a JobParameters whose getters read named soft
 * parameters. tableOwner is the only parameter whose absence is reported as required. startDate,
 * endDate, dataFileLocation and tableNames may come back null. The nested worker base does the
 * same for thread workers, and its ThreadParameters inherits every getter.
 */
package com.norritec.d1.domain.common.ilmAutomation.batch;

import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;

public abstract class AddPartitionBatchProcess_Gen extends AbstractBatchJob {

   	@Override
	public final void setSubmissionParameters(SubmissionParameters submissionParameters) {
		super.setSubmissionParameters(submissionParameters);
		// getParameters returns null until this has run, so subclasses can read parameters only
		// after the framework calls this setter.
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
            // A null value is passed to reportRequiredParameter, and after that the same null is
            // still returned to the caller.
            String result = privateGetSoftParameter("tableOwner");

            if(result == null)
                reportRequiredParameter("tableOwner");
            return result;
        }
        public final String getStartDate()
        {
            String result = privateGetSoftParameter("startDate");
            return result;
        }
        public final String getEndDate()
        {
            String result = privateGetSoftParameter("endDate");
            return result;
        }
        public final String getDataFileLocation()
        {
            String result = privateGetSoftParameter("dataFileLocation");
            return result;
        }
        public final String getTableNames()
        {
            String result = privateGetSoftParameter("tableNames");
            return result;
        }
        protected final void validateParameterTypes()
        {
            // Calls every getter so that the required tableOwner check runs; the returned values
            // are discarded.
            getTableOwner();
            getStartDate();
            getEndDate();
            getDataFileLocation();
            getTableNames();
        }

    }
    public static abstract class AddPartitionBatchProcessWorker_Gen
        extends AbstractThreadWorker
    {



   	@Override
	public final void setSubmissionParameters(SubmissionParameters parms) {
		super.setSubmissionParameters(parms);
		// The worker's parameters are rebuilt from the same submission parameters, so they match
		// the job's values.
		threadParameters = new ThreadParameters(parms);
	}
   
	protected final ThreadParameters getParameters() {
		return threadParameters;
	}
    
    private ThreadParameters threadParameters;

        /**
         * Extends JobParameters, so a worker reads the same named soft parameters through the same
         * getters as the job.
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
