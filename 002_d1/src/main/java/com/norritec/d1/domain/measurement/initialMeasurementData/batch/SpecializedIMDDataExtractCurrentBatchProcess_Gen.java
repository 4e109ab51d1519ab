package com.norritec.d1.domain.measurement.initialMeasurementData.batch;

import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;

import java.math.BigInteger;

/**
 * The following auto-generated class provides convenience methods to access the parameters defined for the Specialized IMD Data Extract-Current Batch Process batch control.
 * <p>
 * There should be no reason to modify this class.
 */
public abstract class SpecializedIMDDataExtractCurrentBatchProcess_Gen extends AbstractBatchJob {

    private JobParameters jobParameters;
    
    /**
     * Implementation of framework method. Do not invoke this method directly as it is intended for framework use only.
     */
    public final void setSubmissionParameters(SubmissionParameters submissionParameters) {        
        super.setSubmissionParameters(submissionParameters);
        // The parameter bean is rebuilt from each submission and is null until this runs.
        jobParameters = new JobParameters(submissionParameters);
    }
    
    /**
     * Returns a parameter bean by which parameters defined for this batch can be accessed. This method should never return null.
     */    
    protected final JobParameters getParameters(){
        return jobParameters;
    }
    
    
    protected static class JobParameters extends StandardJobParameters {
    
        private JobParameters(SubmissionParameters parms) {
            super(parms);
        }
        
        /**
         * Returns a value for the File Path batch parameter. This method returns a null value if the parameter has not been provided for the batch instance.
         */
        public final String getFileLocation() {
            // File Path is required: a missing value is reported as a required parameter, and null
            // is still returned.
            String result = privateGetSoftParameter("fileLocation");
            if(result == null) {
                reportRequiredParameter("fileLocation");
            }
            return result;
        }
                    
        /**
         * Returns a value for the File Name Prefix batch parameter. This method returns a null value if the parameter has not been provided for the batch instance.
         */
        public final String getFileNamePrefix() {
            String result = privateGetSoftParameter("fileNamePrefix");
            return result;
        }
                    
        /**
         * Returns a value for the Number of Rows per File batch parameter. This method returns a null value if the parameter has not been provided for the batch instance.
         */
        public final BigInteger getFileSizeLimit() {
            // An integer parameter that was not supplied comes back as null. Callers must check
            // for null before comparing it.
            BigInteger result = privateGetIntegerSoftParameter("fileSizeLimit");
            return result;
        }
                    
        /**
         * Returns a value for the Include Header batch parameter. This method returns a null value if the parameter has not been provided for the batch instance.
         */
        public final String getIncludeHeader() {
            String result = privateGetSoftParameter("includeHeader");
            return result;
        }
                    
        /**
         * Returns a value for the Override Sql Timeout (seconds) batch parameter. This method returns a null value if the parameter has not been provided for the batch instance.
         */
        public final BigInteger getOverrideSqlTimeout() {
            BigInteger result = privateGetIntegerSoftParameter("overrideSqlTimeout");
            return result;
        }
                    
        /**
         * Calls every getter so that type errors and missing required values surface during
         * validation rather than mid-run.
         */
        protected final void validateParameterTypes() {
            getFileLocation();
            getFileNamePrefix();
            getFileSizeLimit();
            getIncludeHeader();
            getOverrideSqlTimeout();
        }
    }
    
    
    public static abstract class SpecializedIMDDataExtractCurrentBatchProcessWorker_Gen extends AbstractThreadWorker {
    
        private ThreadParameters threadParameters;
        
        /**
         * Returns a parameter bean by which parameters defined at the batch level can be accessed. This method should never return null.
         */
        protected final ThreadParameters getParameters() {
            return threadParameters;
        }
        
        /**
         * Implementation of framework method. Do not invoke this method directly as it is intended for framework use only.
         */
        public final void setSubmissionParameters(SubmissionParameters parms) {        
            super.setSubmissionParameters(parms);
            // Worker threads read the same soft parameters as the job, because ThreadParameters
            // inherits every getter from JobParameters.
            threadParameters = new ThreadParameters(parms);
        }
    
    
    
        /**
         * Adds nothing of its own. It exists so the worker can expose the batch-level getters.
         */
        protected static class ThreadParameters extends JobParameters {
        
            private ThreadParameters(SubmissionParameters parms) {
                super(parms);
            }
        
        }
        
    }
}
