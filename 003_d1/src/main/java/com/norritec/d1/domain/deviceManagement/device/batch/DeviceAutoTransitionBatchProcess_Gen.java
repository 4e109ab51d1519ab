/*
 * Typed parameter access for the device auto-transition job, shared by the job and each of its
 * workers. Setting submission parameters wraps them in a JobParameters object, and getParameters
 * returns that wrapper. Each accessor reads its named soft parameter again on every call and
 * converts it to its type. validateParameterTypes calls all four accessors, so every conversion
 * runs in a single pass.
 */
package com.norritec.d1.domain.deviceManagement.device.batch;

import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;

import java.math.BigInteger;

public abstract class DeviceAutoTransitionBatchProcess_Gen extends AbstractBatchJob {

    @Override
    public final void setSubmissionParameters(SubmissionParameters submissionParameters) {
        super.setSubmissionParameters(submissionParameters);
        // A new wrapper is built on each call, so getParameters returns null until this has run at
        // least once.
        jobParameters = new JobParameters(submissionParameters);
    }

    private JobParameters jobParameters;

    @Override
    protected final JobParameters getParameters() {
        return jobParameters;
    }

    protected static class JobParameters extends StandardJobParameters {

        private JobParameters(SubmissionParameters parms) {
            super(parms);
        }

        // getIsRestrictedByBatchCode
        public final Bool getIsRestrictedByBatchCode() {
            Bool result = privateGetBooleanSoftParameter("isRestrictedByBatchCode");
            return result;
        }

        // getRestrictToBusinessObject
        public final BusinessObject getRestrictToBusinessObject() {
            // When the parameter is missing this returns null, and the worker reads that as no
            // business object restriction; a present value is turned into an id, its entity is
            // loaded and its existence checked.
            String idValue = privateGetSoftParameter("restrictToBusinessObject");
            if (idValue == null) {
                return null;
            }
            BusinessObject_Id id = new BusinessObject_Id(idValue);
            BusinessObject restrictToBusinessObject = id.getEntity();
            validateSoftEntityExists("restrictToBusinessObject", id, restrictToBusinessObject);
            return restrictToBusinessObject;
        }

        // getRestrictToBOStatus
        public final String getRestrictToBOStatus() {
            String result = privateGetSoftParameter("restrictToBOStatus");
            return result;
        }

        // getMaxErrors
        public final BigInteger getMaxErrors() {
            BigInteger result = privateGetIntegerSoftParameter("maxErrors");
            return result;
        }

        /**
         * Calls every accessor once, so that the boolean and integer conversions and the business
         * object lookup all run when this method is called.
         */
        protected final void validateParameterTypes() {
            getIsRestrictedByBatchCode();
            getRestrictToBusinessObject();
            getRestrictToBOStatus();
            getMaxErrors();
        }
    } // end of [AbstractBatchJob] JobParameters class

    public abstract static class DeviceAutoTransitionBatchProcessWorker_Gen extends AbstractThreadWorker {

        private ThreadParameters threadParameters;

        protected final ThreadParameters getParameters() {
            return threadParameters;
        }

        public final void setSubmissionParameters(SubmissionParameters parms) {
            super.setSubmissionParameters(parms);
            // Each worker gets its own ThreadParameters, a subclass of JobParameters, which is why
            // the concrete worker can cast getParameters() to JobParameters.
            threadParameters = new ThreadParameters(parms);
        }

        protected static class ThreadParameters extends JobParameters {

            private ThreadParameters(SubmissionParameters parms) {
                super(parms);
            }
        }
    }// end of [AbstractThreadWorker] DeviceAutoTransitionBatchProcessWorker_Gen class

}
