package com.norritec.d1.domain.aggregation.batch;

import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;

/**
 * For the transition step on measuring components, parameters:
 * - Restrict to Measuring Component Set: can be left blank. If blank, then execute for the measuring components 
 *   of the first set without batch code of each initiated aggregation group run, where the set is set as AUTO.
 * - Restrict to Business Object + Business Object Status: can be left blank (combination will be part of the select). 
 *   Extra restriction at the entity level
 * - Run As Batch Code + Restrict to batch code: restrict the selection to the batch code of the 
 *   F1_BUS_OBJ_STATUS entry; the run as batch code is used instead of the batch control when given.
 * 
 * Primary entity is the Measuring Component that will be transitioned by the process.
 * Execution will use the Business Object Dispatcher (autotransition) to transition the entity
 * 
 */

public abstract class AggregationByMCSetAutoTransitionBatchProcess_Gen
    extends
        AbstractBatchJob {


    /**
     * @see AbstractBatchJob#setSubmissionParameters(SubmissionParameters)
     */
    public final void setSubmissionParameters(SubmissionParameters submissionParameters) {
        // The parameters are rebuilt from each submission, so getParameters reflects the latest
        // one.
        super.setSubmissionParameters(submissionParameters);
        jobParameters = new JobParameters(submissionParameters);
    }

    /** Returns the runtime parameters for this batch job. */
    protected final JobParameters getParameters() {
        return jobParameters;
    }

    private JobParameters jobParameters;

    /**
     * Runtime parameters for <code>AggregationByMCSetAutoTransitionBatchProcess</code> jobs.
     */
    protected static class JobParameters
        extends
            StandardJobParameters {
        /**
         * The constructor is private, so instances come only from setSubmissionParameters or
         * ThreadParameters.
         */
        private JobParameters(SubmissionParameters parms) {
            super(parms);
        }

        public final String getRestrictToMCSet() {
            // This returns null when the parameter is not supplied, and callers test it before
            // use.
            String result = privateGetSoftParameter("restrictToMCSet"); 
            return result;
        }

        public final String getMaxErrors() {
            String result = privateGetSoftParameter("maxErrors"); 
            return result;
        }

        public final String getRestrictToBOStatus() {
            String result = privateGetSoftParameter("restrictToBOStatus"); 
            return result;
        }

        public final String getRunAsBatchCode() {
            String result = privateGetSoftParameter("runAsBatchCode"); 
            return result;
        }

        /**
         * This returns null when the parameter is unset; otherwise it loads the entity and reports
         * a soft-parameter error if it does not exist.
         */
        public final BusinessObject getRestrictToBusinessObject() {
            String idValue = privateGetSoftParameter("restrictToBusinessObject");
            if (idValue == null) {
                return null;
            }
            else {
                BusinessObject_Id id = new BusinessObject_Id(idValue);
                BusinessObject restrictToBusinessObject = id.getEntity();
                validateSoftEntityExists("restrictToBusinessObject", id, restrictToBusinessObject);
                return restrictToBusinessObject;
            }
        }

        /**
         * This may be null when not supplied, which is why getJobWork checks notNull before
         * isTrue.
         */
        public final Bool getIsRestrictedByBatchCode() {
            Bool result = privateGetBooleanSoftParameter("isRestrictedByBatchCode"); 
            return result;
        }


        /**
         * Each getter is called so that its conversion and existence check run during validation.
         */
        protected final void validateParameterTypes() {
            getRestrictToMCSet();
            getMaxErrors();
            getRestrictToBOStatus();
            getRunAsBatchCode();
            getRestrictToBusinessObject();
            getIsRestrictedByBatchCode();
        }
    }

    /**
     * Subclasses of <code>AggregationByMCSetAutoTransitionBatchProcessWorker_Gen</code> must
     * name their class <code>AggregationByMCSetAutoTransitionBatchProcessWorker</code> and
     * must provide implementations to
     * {@code executeWorkUnit(ThreadWorkUnit)}.
     */
public abstract static class AggregationByMCSetAutoTransitionBatchProcessWorker_Gen
    extends
        AbstractThreadWorker {

    /** Returns the runtime parameters for this thread worker. */
    protected final ThreadParameters getParameters() {
        return threadParameters;
    }

    @Override
    public final void setSubmissionParameters(SubmissionParameters parms) {
        super.setSubmissionParameters(parms);
        threadParameters = new ThreadParameters(parms);
    }

    private ThreadParameters threadParameters;

    /**
     * Workers read the same soft parameters as the job, because ThreadParameters extends
     * JobParameters.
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
