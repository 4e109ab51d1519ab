package com.norritec.d1.domain.installation.servicePoint.batch;

import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.AbstractToDoProperties;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;
import com.norritec.base.api.batch.ToDoCreatingThreadWorker;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;

import java.math.BigInteger;

/**
 * This class contains the outline code for the batch process class.
 */
public abstract class SPVEEExceptionFactExtractBatchProcess_Gen extends AbstractBatchJob {

    /**
     * Default Constructor.
     */
    public SPVEEExceptionFactExtractBatchProcess_Gen() {

    }

    /**
     * Store submission parameters for this job.
     */
    public final void setSubmissionParameters(SubmissionParameters submissionParameters) {
        // The superclass is given the parameters first; getParameters returns null until this
        // method has run.
        super.setSubmissionParameters(submissionParameters);
        this.jobParameters = new JobParameters(submissionParameters);
    }
    
    /**
     * Convenience method for accessing job parameters.
     */
    protected final JobParameters getParameters() {
        return this.jobParameters;
    }
    
    /**
     * Input parameters for this job.
     */
    private JobParameters jobParameters;

    /**
     * This class contains the input parameters for this job.
     */
    protected static class JobParameters extends StandardJobParameters {
        
        /**
         * Constructor.
         */
        private JobParameters(SubmissionParameters parms) {
            super(parms);
        }

        /**
         * Return maxErrors.
         */
        public final BigInteger getMaxErrors() {
            // Optional and read as an integer, so a non-numeric value is caught when
            // validateParameterTypes runs; if absent, the result is null.
            BigInteger result = privateGetIntegerSoftParameter("maxErrors");
            return result;
        }
        
        /**
         * Return snapshotType.
         */
        public final String getSnapshotType() {
            String result = privateGetSoftParameter("snapshotType");
            if (result == null) {
                // A missing value is reported as a required-parameter error, yet null is still
                // returned to the caller.
                reportRequiredParameter("snapshotType");
            }
            return result;
        }
        
        /**
         * Return flatFileName.
         */
        public final String getFlatFileName() {
            // Required like snapshotType: absence is reported, and null is still returned.
            String result = privateGetSoftParameter("flatFileName");
            if (result == null) {
                reportRequiredParameter("flatFileName");
            }
            return result;
        }
        
        /**
         * Return isControlRecordNeeded.
         */
        public final String getIsControlRecordNeeded() {
            // Optional and returned as a raw string; nothing here checks its content.
            String result = privateGetSoftParameter("isControlRecordNeeded");
            return result;
        }
        
        /**
         * Utility method to validate input parameters.
         */
        protected final void validateParameterTypes() {
            
            // Each getter is called only for its side effects: absent required parameters are
            // reported and maxErrors is converted to an integer.
            getMaxErrors();
            getSnapshotType();
            getFlatFileName();
            getIsControlRecordNeeded();
            
        }
    }
    
    
    /**
     * This class contains the outline code for the thread worker class.
     */
    public static abstract class SPVEEExceptionFactExtractBatchProcessWorker_Gen extends AbstractThreadWorker implements ToDoCreatingThreadWorker<SPVEEExceptionFactExtractBatchProcessWorker_Gen.ToDoProperties>  {
        
        /**
         * Default constructor.
         */
        public SPVEEExceptionFactExtractBatchProcessWorker_Gen() {

        }
        
        /**
         * Standard method for use by subclasses.
         */
        protected final ThreadParameters getParameters() {
            return this.threadParameters;
        }
        
        /**
         * Store thread parameters for this worker.
         */
        public final void setSubmissionParameters(SubmissionParameters parms) {
            super.setSubmissionParameters(parms);
            // Built after the superclass call; ThreadParameters adds nothing, so the worker reads
            // the same values as the job.
            this.threadParameters = new ThreadParameters(parms);
        }
        
        /**
         * Input parameters for this batch.
         */
        private ThreadParameters threadParameters;

        /**
         * This class contains input parameters for this thread worker.
         */
        protected static class ThreadParameters extends JobParameters {

            /**
             * Constructor.
             */
            private ThreadParameters(SubmissionParameters parms) {
                super(parms);
            }
        }
        
        /**
         * This class allows the to-do entries created by this thread to be configured.
         */
        public static final class ToDoProperties extends AbstractToDoProperties {
            
            /**
             * Constructor.
             */
            public ToDoProperties(ServicePointD1_Id drillKeyId) {
                // Declares one sort key for to-do entries drilled to this service point;
                // setCRE_DTTM fills slot 0, the only slot.
                super(1, drillKeyId);
            }
            
            /**         * Set CRE_DTTM.
             */
            public void setCRE_DTTM(String value) {
                // The creation time arrives as text, so its format depends on the caller.
                this.addSortKey(0, "CRE_DTTM", value);
            }
        }
    }
}
