/*
 * Declares the parameters of the materialized view refresh job. JobParameters reads eight view
 * names and an estimate percentage from the submitted soft parameters by name, and only the first
 * name is required. The job and its worker each build their own parameter object in
 * setSubmissionParameters; the worker's object is a ThreadParameters, which adds nothing to
 * JobParameters. Every getter returns the raw string, or null when the parameter is absent, and no
 * range checks are made here.
 */
package com.norritec.d1.domain.aggregation.batch;

import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;

/**
 * For the materialized view refresh, parameters:
 * - Names of the materialized views to refresh (the first one is required)
 * - Estimate percentage
 *   
 */

public abstract class AggregationMVRefreshBatchProcess_Gen
    extends
        AbstractBatchJob {


    /**
     * @see AbstractBatchJob#setSubmissionParameters(SubmissionParameters)
     */
    public final void setSubmissionParameters(SubmissionParameters submissionParameters) {
        super.setSubmissionParameters(submissionParameters);
        // Built from the same submission parameters passed to the superclass; until this runs,
        // getParameters returns null.
        jobParameters = new JobParameters(submissionParameters);
    }

    /** Returns the runtime parameters for this batch job. */
    protected final JobParameters getParameters() {
        return jobParameters;
    }

    private JobParameters jobParameters;

    /**
     * Runtime parameters for <code>AggregationMVRefreshBatchProcess</code> jobs.
     */
    protected static class JobParameters
        extends
            StandardJobParameters {
        /**
         * The constructor is private, so instances come only from this outer class's
         * setSubmissionParameters and from ThreadParameters.
         */
        private JobParameters(SubmissionParameters parms) {
            super(parms);
        }

        public final String getMateralizedViewName1() {
            String result = privateGetSoftParameter("materalizedViewName1"); 
            // A missing first name triggers reportRequiredParameter; if that call returns, null is
            // still handed back to the caller.
            if (result == null) {
                reportRequiredParameter("materalizedViewName1");
            }
            return result;
        }

        /**
         * Names two to eight are optional, and the refresh helper skips each one that is blank.
         */
        public final String getMateralizedViewName2() {
            String result = privateGetSoftParameter("materalizedViewName2"); 
            return result;
        }

        public final String getMateralizedViewName3() {
            String result = privateGetSoftParameter("materalizedViewName3"); 
            return result;
        }

        public final String getMateralizedViewName4() {
            String result = privateGetSoftParameter("materalizedViewName4"); 
            return result;
        }

        public final String getMateralizedViewName5() {
            String result = privateGetSoftParameter("materalizedViewName5"); 
            return result;
        }

        public final String getMateralizedViewName6() {
            String result = privateGetSoftParameter("materalizedViewName6"); 
            return result;
        }

        public final String getMateralizedViewName7() {
            String result = privateGetSoftParameter("materalizedViewName7"); 
            return result;
        }

        public final String getMateralizedViewName8() {
            String result = privateGetSoftParameter("materalizedViewName8"); 
            return result;
        }

        /**
         * Returned as text; AggregationMVRefreshBatchProcess parses it and caps it at 100.
         */
        public final String getEstimatePercentage() {
            String result = privateGetSoftParameter("estimatePercentage"); 
            return result;
        }


        /**
         * Each getter is called once and its value discarded, so the required check on the first
         * view name runs during validation.
         */
        protected final void validateParameterTypes() {
            getMateralizedViewName1();
            getMateralizedViewName2();
            getMateralizedViewName3();
            getMateralizedViewName4();
            getMateralizedViewName5();
            getMateralizedViewName6();
            getMateralizedViewName7();
            getMateralizedViewName8();
            getEstimatePercentage();
        }
    }

    /**
     * Subclasses of <code>AggregationMVRefreshBatchProcessWorker_Gen</code> must
     * name their class <code>AggregationMVRefreshBatchProcessWorker</code> and
     * must provide implementations to
     * {@code executeWorkUnit(ThreadWorkUnit)}.
     */
public abstract static class AggregationMVRefreshBatchProcessWorker_Gen
    extends
        AbstractThreadWorker {

    /** Returns the runtime parameters for this thread worker. */
    protected final ThreadParameters getParameters() {
        return threadParameters;
    }

    @Override
    public final void setSubmissionParameters(SubmissionParameters parms) {
        super.setSubmissionParameters(parms);
        // The worker gets its own parameter object from the same submission parameters and reads
        // it with the same getters.
        threadParameters = new ThreadParameters(parms);
    }

    private ThreadParameters threadParameters;

    /**
     * Adds no members; it only gives the worker's getParameters its own JobParameters subtype to
     * return.
     */
    protected static class ThreadParameters
        extends
            JobParameters {

        private ThreadParameters(SubmissionParameters parms) {
            super(parms);
        }

    }

}


}
