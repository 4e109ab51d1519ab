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
 * This job controls the batch processing of a ServicePointSnapshot process type.
 * 
 * This class contains generated methods that should not be modified directly. Put custom implementations in the
 * subclass instead.
 */
public abstract class ServicePointSnapshotExtractProcess_Gen extends AbstractBatchJob {

    private JobParameters jobParameters;

    // ==================================================
    // JOB-LEVEL 
    // ==================================================

    /**
     * @see com.norritec.base.api.batch.BatchJob#setSubmissionParameters(com.norritec.base.api.batch.SubmissionParameters)
     */
    public final void setSubmissionParameters(SubmissionParameters submissionParameters) {
        super.setSubmissionParameters(submissionParameters);
        // Parameters are wrapped on each submission. Until then getParameters returns null.
        jobParameters = new JobParameters((SubmissionParameters)submissionParameters);
    }

    /**
     * @see com.norritec.base.api.batch.BatchJob#getParameters()
     */
    protected final JobParameters getParameters() {
        return jobParameters;
    }



    // ==================================================
    // JOB-LEVEL PARAMETER INFORMATION
    // ==================================================
    /**
     * Contains a subset of parameters that this Batch Job is interested in.
     */
    protected static class JobParameters extends StandardJobParameters {

        /**
         * Constructs an object for this set of parameters, extracting various information from the parameter set.
         * Subclasses have data members permitting direct access to the program parameters via instance methods.
         */
        private JobParameters(SubmissionParameters parms) {
            super(parms);
        }

        /**
         * Returns the parameter named "Maximum Number of Errors".
         * 
         * This value is an Integer that applies to the job as a whole.
         */
        public final BigInteger getMaxErrors() {
            // Maximum Number of Errors has no required check and may be absent.
            BigInteger result = privateGetIntegerSoftParameter("maxErrors");
            return result;
        }


        /**
         * Returns the parameter named "Snapshot Type".
         * 
         * This value is a String that applies to the job as a whole.
         */
        public final String getSnapshotType() {
            String result = privateGetSoftParameter("snapshotType");
            if (result == null) {
                // Snapshot Type is required, so a missing value is reported as a required
                // parameter.
                reportRequiredParameter("snapshotType");
            }
            return result;
        }
        
        /**
         * Returns the parameter named "Flat File Name".
         * 
         * This value is a String that applies to the job as a whole.
         */
        public final String getFlatFileName() {
            String result = privateGetSoftParameter("flatFileName");
            if (result == null) {
                // Flat File Name is required and is reported the same way when missing.
                reportRequiredParameter("flatFileName");
            }
            return result;
        }
 
        /**
         * Returns the parameter named "Control Record Only".
         * 
         * This value is a String that applies to the job as a whole.
         */
        public final String getIsControlRecordNeeded() {
            // This parameter has no required check, so it may be absent.
            String result = privateGetSoftParameter("isControlRecordNeeded");
            return result;
        }


 

        /**
         * Every getter is called here so that missing required parameters are reported during
         * validation, not when first used.
         */
        protected final void validateParameterTypes() {
            getMaxErrors();
            getSnapshotType();
            getFlatFileName();
            getIsControlRecordNeeded();
  
        }




    }

    // ==================================================
    // THREAD-LEVEL 
    // ==================================================
    /**
     * This job controls the batch processing of the ServicePointSnapshot process type. This class contains generated
     * methods that should not be modified directly. Put custom implementations in the subclass instead.
     */
    public abstract static class ServicePointSnapshotExtractProcessWorker_Gen extends AbstractThreadWorker implements ToDoCreatingThreadWorker<ServicePointSnapshotExtractProcessWorker_Gen.ToDoProperties> {

	    private ThreadParameters threadParameters;

        /**
         * @see com.norritec.base.api.batch.ThreadWorker#getParameters()
         */
        protected final ThreadParameters getParameters() {
            return threadParameters;
        }

        /**
         * @see com.norritec.base.api.batch.BatchWorker#setSubmissionParameters(com.norritec.base.api.batch.SubmissionParameters)
         */
        public final void setSubmissionParameters(SubmissionParameters parms) {
            super.setSubmissionParameters(parms);
            // Each worker keeps its own parameter wrapper, rebuilt on every submission.
            threadParameters = new ThreadParameters(parms);
        }
      /**
         * Contains parameters that this Batch Job is interested in.
         */
        protected static class ThreadParameters extends JobParameters {

            private ThreadParameters(SubmissionParameters parms) {
                super(parms);
            }
        }
        
        public static final class ToDoProperties extends AbstractToDoProperties {
            public ToDoProperties(ServicePointD1_Id drillKeyId) {
                // Declares exactly one sort key, with the service point id as the drill key.
                // setCRE_DTTM fills index 0.
                super(1, drillKeyId);
            }
            
            public void setCRE_DTTM(String value) {
               addSortKey(0, "CRE_DTTM", value);
            } 
        }   

    }
}
