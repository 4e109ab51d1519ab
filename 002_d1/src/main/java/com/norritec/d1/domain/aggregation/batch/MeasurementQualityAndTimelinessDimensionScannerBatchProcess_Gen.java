/*
 * Base batch job that wraps the submitted parameters in a typed JobParameters object, and gives
 * each thread worker the same named parameters through ThreadParameters. setSubmissionParameters
 * must run before getParameters; until then the getter returns null. Each getter reads one soft
 * parameter by name. restrictToActivityType is the only one reported as required, and
 * dimensionCombinationLimit is the only one read as an integer. validateParameterTypes calls every
 * getter, so each read runs up front.
 */
package com.norritec.d1.domain.aggregation.batch;

import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;

import java.math.BigInteger;

public abstract class MeasurementQualityAndTimelinessDimensionScannerBatchProcess_Gen
extends AbstractBatchJob
{
    /**
     * Built when the submission parameters arrive, and null until then.
     */
    private JobParameters jobParameters;

    @Override
    public final void setSubmissionParameters(SubmissionParameters submissionParameters){
        // The superclass call comes first; the typed wrapper is then built from the same
        // parameters.
        super.setSubmissionParameters(submissionParameters);

        jobParameters = new JobParameters(submissionParameters);
    }

    @Override
    protected final JobParameters getParameters(){
        return jobParameters;
    }

    protected static class JobParameters
    extends StandardJobParameters
    {
        private JobParameters(SubmissionParameters parms){
            super(parms);
        }
        public final String getRestrictToActivityType(){
            String result = privateGetSoftParameter("restrictToActivityType");
            if (result == null) {
                // A missing value is reported, but null is still returned to the caller.
                reportRequiredParameter("restrictToActivityType");
            }
            return result;
        }
        public final BigInteger getDimensionCombinationLimit(){
            // Read as an integer soft parameter; it may be null when not supplied, since no
            // required check is made.
            BigInteger result = privateGetIntegerSoftParameter("dimensionCombinationLimit");
            return result;
        }
        public final String getActivityId(){
            String result = privateGetSoftParameter("activityId");
            return result;
        }
        public final String getOverrideActivityBusinessObject(){
            String result = privateGetSoftParameter("overrideActivityBusinessObject");
            return result;
        }
        /**
         * The allow-blank flags are returned as raw strings, and callers decide how to interpret
         * them.
         */
        public final String getAllowServiceProviderToBeBlank(){
            String result = privateGetSoftParameter("allowServiceProviderToBeBlank");
            return result;
        }
        public final String getAllowMarketToBeBlank(){
            String result = privateGetSoftParameter("allowMarketToBeBlank");
            return result;
        }
        public final String getAllowGeographicCodeToBeBlank(){
            String result = privateGetSoftParameter("allowGeographicCodeToBeBlank");
            return result;
        }
        public final String getAllowManuModelToBeBlank(){
            String result = privateGetSoftParameter("allowManuModelToBeBlank");
            return result;
        }
        /**
         * Calls each getter once and discards the results, so that every parameter read, and the
         * required check on restrictToActivityType, runs.
         */
        protected final void validateParameterTypes(){
            getRestrictToActivityType();
            getDimensionCombinationLimit();
            getActivityId();
            getOverrideActivityBusinessObject();
            getAllowServiceProviderToBeBlank();
            getAllowMarketToBeBlank();
            getAllowGeographicCodeToBeBlank();
            getAllowManuModelToBeBlank();
        }
    }
    public abstract static class MeasurementQualityAndTimelinessDimensionScannerBatchProcessWorker_Gen
    extends AbstractThreadWorker
    {
        /**
         * Set for each worker from its own submission parameters, and null until
         * setSubmissionParameters runs.
         */
        private ThreadParameters threadParameters;

        protected final ThreadParameters getParameters(){
            return threadParameters;
        }

        @Override
        public final void setSubmissionParameters(SubmissionParameters parms){
            super.setSubmissionParameters(parms);
            threadParameters = new ThreadParameters(parms);
        }

        /**
         * Adds nothing to JobParameters, so a worker reads the same named parameters as the job.
         */
        protected static class ThreadParameters
        extends JobParameters
        {
            private ThreadParameters(SubmissionParameters parms){
                super(parms);
            }
        }
    }
}
