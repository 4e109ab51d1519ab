package com.norritec.d1.domain.installation.servicePoint.batch;

import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.AbstractToDoProperties;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;
import com.norritec.base.api.batch.ToDoCreatingThreadWorker;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;

/**
 * This class contains the outline code for the batch process class.
 */
public abstract class ServicePointSnapshotDownloadBatchProcess_Gen extends AbstractBatchJob {
    
    /**
     * Default Constructor.
     */
    public ServicePointSnapshotDownloadBatchProcess_Gen() {

    }
    
    /**
     * Store submission parameters for this job.
     */
    public final void setSubmissionParameters(SubmissionParameters submissionParameters) {
        super.setSubmissionParameters(submissionParameters);
        // The superclass is given the parameters first; getParameters returns null until this
        // method has run.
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
         * Return snapshotName.
         */
        public final String getSnapshotName() {
            String result = privateGetSoftParameter("snapshotName");
            if (result == null) {
                // A missing value is reported as a required-parameter error, yet null is still
                // returned to the caller.
                reportRequiredParameter("snapshotName");
            }
            return result;
        }
        
        /**
         * Return snapshotType.
         */
        public final String getSnapshotType() {
            String result = privateGetSoftParameter("snapshotType");
            // Required like snapshotName: absence is reported, and null is still returned.
            if (result == null) {
                reportRequiredParameter("snapshotType");
            }
            return result;
        }
        
        /**
         * Return maxErrors.
         */
        public final String getMaxErrors() {
            // Optional and kept as a string, so no numeric check happens during
            // validateParameterTypes; if absent, the result is null.
            String result = privateGetSoftParameter("maxErrors");
            return result;
        }
        
        /**
         * Utility method to validate input parameters.
         */
        protected final void validateParameterTypes() {

            // Getters are called only for their side effects, so absent required values are
            // reported at validation.
            getSnapshotName();
            getSnapshotType();
            getMaxErrors();
            
        }
    }
    
    /**
     * This class contains the outline code for the thread worker class.
     */
    public static abstract class ServicePointSnapshotDownloadBatchProcessWorker_Gen extends AbstractThreadWorker implements ToDoCreatingThreadWorker<ServicePointSnapshotDownloadBatchProcessWorker_Gen.ToDoProperties>  {
        
        /**
         * Default constructor.
         */
        public ServicePointSnapshotDownloadBatchProcessWorker_Gen() {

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
            // Built after the superclass call; ThreadParameters only reuses JobParameters, so
            // workers read the same values as the job.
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
                // Declares one sort key per to-do entry; setCRE_DTTM fills slot 0, the only slot
                // declared.
                super(1, drillKeyId);
            }
            
            /**         * Set CRE_DTTM.
             */
            public void setCRE_DTTM(String value) {
                this.addSortKey(0, "CRE_DTTM", value);
            }
        }
    }
}
