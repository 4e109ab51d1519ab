/*
 * Parses the batch job's runtime parameters and gives the job and its workers typed access to
 * them. When the framework passes submission parameters, setSubmissionParameters wraps them in a
 * JobParameters object for the job, or a ThreadParameters object for a worker. ThreadParameters
 * extends JobParameters, so workers read businessObject, status and maxErrors through the same
 * getters as the job.
 */
package com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.batch;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;

import java.math.BigInteger;

/**
 *
 *Properties:
 *<ul>
 *<li>Business Object - The Business Object of the created records.
 *<li>Status - BO Status Code
 *<li>Maximum Number of Errors - The Max Number of errors possible.
 *</ul>
 */
public abstract class CreateSPMeasurementCycleScheduleRouteRecordsBatchProcess_Gen extends AbstractBatchJob
{
    /** Reference to the runtime parameters */
    private JobParameters jobParameters;


    /**
     * Declared final, so the wrapper is always rebuilt from the submission parameters right after
     * the superclass has stored them.
     */
    @Override
    public final void setSubmissionParameters(SubmissionParameters submissionParameters)
    {
        super.setSubmissionParameters(submissionParameters);
        jobParameters = new JobParameters(submissionParameters);
    }


    @Override
    protected final JobParameters getParameters()
    {
        return jobParameters;
    }


    /**
     * Job parameters
     */
    protected static class JobParameters extends StandardJobParameters
    {
        /**
         * Private, so instances come only from setSubmissionParameters here or from the nested
         * ThreadParameters subclass.
         */
        private JobParameters(SubmissionParameters parms)
        {
            super(parms);
        }


        public final BusinessObject getBusinessObject()
        {
            // Returns null when the parameter is absent. Otherwise it loads the entity by id, and
            // validateSoftEntityExists checks that an entity was actually found.
            String idValue = privateGetSoftParameter("businessObject");
            if (idValue == null)
                return null;
            BusinessObject_Id id = new BusinessObject_Id(idValue);
            BusinessObject businessObject = (BusinessObject) id.getEntity();
            validateSoftEntityExists("businessObject", (EntityId) id, (BusinessEntity) businessObject);
            return businessObject;
        }


        public final String getStatus()
        {
            // Returned untrimmed; callers that compare codes must trim it themselves.
            final String result = privateGetSoftParameter("status");
            return result;
        }


        public final BigInteger getMaxErrors()
        {
            // Read through the integer-typed soft parameter accessor rather than as a string.
            final BigInteger result = privateGetIntegerSoftParameter("maxErrors");
            return result;
        }


        /**
         * Calls every getter and discards the results, so that each parameter's type and entity
         * checks run.
         */
        protected final void validateParameterTypes()
        {
            getBusinessObject();
            getStatus();
            getMaxErrors();
        }
    }


    public static abstract class CreateSPMeasurementCycleScheduleRouteRecordsBatchProcessWorker_Gen extends AbstractThreadWorker
    {
        /** Reference to the runtime parameters */
        private ThreadParameters threadParameters;


        protected final ThreadParameters getParameters()
        {
            return threadParameters;
        }


        @Override
        public final void setSubmissionParameters(SubmissionParameters parms)
        {
            super.setSubmissionParameters(parms);
            threadParameters = new ThreadParameters(parms);
        }


        /**
         * Thread Parameters
         */
        protected static class ThreadParameters extends JobParameters
        {
            /**
             * Adds no members; it exists only so the worker's getParameters exposes the
             * JobParameters getters.
             */
            private ThreadParameters(SubmissionParameters parms)
            {
                super(parms);
            }
        }
    }
}
