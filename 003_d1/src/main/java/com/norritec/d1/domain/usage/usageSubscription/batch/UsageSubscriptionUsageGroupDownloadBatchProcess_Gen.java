/*
 * Gives a batch job and its thread workers typed access to the run's soft parameters. Both
 * setSubmissionParameters overrides hand the parameters to the base class first and then wrap
 * them, so getParameters returns null until setSubmissionParameters has run. The job and each
 * worker wrap the submission independently, each in its own parameters object.
 */
package com.norritec.d1.domain.usage.usageSubscription.batch;

import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;

/**
 * Generated base of the <code>UsageSubscriptionUsageGroupDownloadBatchProcess</code> batch job: its soft parameters and the base of its
 * thread worker. The parameters are all optional.
 */
public abstract class UsageSubscriptionUsageGroupDownloadBatchProcess_Gen
    extends
        AbstractBatchJob {

    /**
     * @see AbstractBatchJob#setSubmissionParameters(SubmissionParameters)
     */
    public final void setSubmissionParameters(SubmissionParameters submissionParameters) {
        super.setSubmissionParameters(submissionParameters);
        // Rebuilt on each call, so a later submission replaces the earlier view.
        jobParameters = new JobParameters(submissionParameters);
    }

    /** Returns the runtime parameters for this batch job. */
    protected final JobParameters getParameters() {
        return jobParameters;
    }

    private JobParameters jobParameters;

    /**
     * Runtime parameters for <code>UsageSubscriptionUsageGroupDownloadBatchProcess</code> jobs.
     */
    protected static class JobParameters
        extends
            StandardJobParameters {
        private JobParameters(SubmissionParameters parms) {
            super(parms);
        }

        public final String getInitialLoad() {
            // The initialLoad value comes back as a plain string, with no conversion.
            String result = privateGetSoftParameter("initialLoad");
            return result;
        }

        protected final void validateParameterTypes() {
            // The whole check is reading each declared soft parameter once; initialLoad is the
            // only one.
            getInitialLoad();
        }
    }

    /**
     * Base of the job's thread worker, which must provide
     * {@code executeWorkUnit(ThreadWorkUnit)}.
     */
    public abstract static class UsageSubscriptionUsageGroupDownloadBatchProcessWorker_Gen
        extends
            AbstractThreadWorker {

        /** Returns the runtime parameters for this thread worker. */
        protected final ThreadParameters getParameters() {
            return threadParameters;
        }

        @Override
        public final void setSubmissionParameters(SubmissionParameters parms) {
            super.setSubmissionParameters(parms);
            // Same order as in the job: the base class sees the parameters before the wrapper is
            // made.
            threadParameters = new ThreadParameters(parms);
        }

        private ThreadParameters threadParameters;

        /**
         * Workers read the same soft parameters as the job.
         */
        protected static class ThreadParameters
            extends
                JobParameters {

            /**
             * Can call the private JobParameters constructor because both classes are nested in
             * the same top-level class.
             */
            private ThreadParameters(SubmissionParameters parms) {
                super(parms);
            }
        }
    }
}
