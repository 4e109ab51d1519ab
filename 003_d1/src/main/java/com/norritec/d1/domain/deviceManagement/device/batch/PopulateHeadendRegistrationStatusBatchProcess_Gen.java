/*
 * Typed parameter access for the head-end registration job, shared by the job and each of its
 * workers. Setting submission parameters wraps them in a JobParameters object, and getParameters
 * returns that wrapper. Each of the eleven accessors reads its named soft parameter again on every
 * call. The business object accessor also resolves and checks its entity, and
 * validateParameterTypes calls all of the accessors in one pass.
 */
package com.norritec.d1.domain.deviceManagement.device.batch;

import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;

public abstract class PopulateHeadendRegistrationStatusBatchProcess_Gen extends AbstractBatchJob {

    @Override
    public final void setSubmissionParameters(SubmissionParameters submissionParameters) {
        super.setSubmissionParameters(submissionParameters);
        // A new wrapper is built from each submission, so getParameters returns null until this
        // has run.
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

        // getSmartMeterBusinessObject
        public final BusinessObject getSmartMeterBusinessObject() {
            String idValue = privateGetSoftParameter("smartMeterBusinessObject");
            // A null or all-blank value counts as absent and returns null, so the worker keeps its
            // built-in business object. Any other value is turned into an id, its entity is loaded
            // and its existence checked.
            if (idValue == null || idValue.trim().length() == 0) {
                return null;
            }
            BusinessObject_Id id = new BusinessObject_Id(idValue);
            BusinessObject smartMeterBusinessObject = id.getEntity();
            validateSoftEntityExists("smartMeterBusinessObject", id, smartMeterBusinessObject);
            return smartMeterBusinessObject;
        }

        // getStatusOn
        public final String getStatusOn() {
            // Each status accessor returns the soft parameter as read, with no blank check, so
            // only a null value leaves the worker's default status code in place.
            String result = privateGetSoftParameter("statusOn");
            return result;
        }

        // getStatusOff
        public final String getStatusOff() {
            String result = privateGetSoftParameter("statusOff");
            return result;
        }

        // getRemoveStatus
        public final String getRemoveStatus() {
            String result = privateGetSoftParameter("removeStatus");
            return result;
        }

        // getPendingStatus
        public final String getPendingStatus() {
            String result = privateGetSoftParameter("pendingStatus");
            return result;
        }

        // getConnectPreccommissionedStatus
        public final String getConnectPreccommissionedStatus() {
            String result = privateGetSoftParameter("connectPreccommissionedStatus");
            return result;
        }

        // getPreconnectCommissionedStatus
        public final String getPreconnectCommissionedStatus() {
            String result = privateGetSoftParameter("preconnectCommissionedStatus");
            return result;
        }

        // getConnectCommissionedStatus
        public final String getConnectCommissionedStatus() {
            String result = privateGetSoftParameter("connectCommissionedStatus");
            return result;
        }

        // getDisconnectCommissionedStatus
        public final String getDisconnectCommissionedStatus() {
            String result = privateGetSoftParameter("disconnectCommissionedStatus");
            return result;
        }

        // getConnectDecommissionedStatus
        public final String getConnectDecommissionedStatus() {
            String result = privateGetSoftParameter("connectDecommissionedStatus");
            return result;
        }

        // getDisconnectDecommissionedStatus
        public final String getDisconnectDecommissionedStatus() {
            String result = privateGetSoftParameter("disconnectDecommissionedStatus");
            return result;
        }

        /**
         * Calls all eleven accessors once, so the business object lookup and every string read run
         * when this method is called.
         */
        protected final void validateParameterTypes() {
            getSmartMeterBusinessObject();
            getStatusOn();
            getStatusOff();
            getRemoveStatus();
            getPendingStatus();
            getConnectPreccommissionedStatus();
            getPreconnectCommissionedStatus();
            getConnectCommissionedStatus();
            getDisconnectCommissionedStatus();
            getConnectDecommissionedStatus();
            getDisconnectDecommissionedStatus();
        }
    } // end of [AbstractBatchJob] JobParameters class

    public abstract static class PopulateHeadendRegistrationStatusBatchProcessWorker_Gen extends AbstractThreadWorker {

        private ThreadParameters threadParameters;

        protected final ThreadParameters getParameters() {
            return threadParameters;
        }

        public final void setSubmissionParameters(SubmissionParameters parms) {
            super.setSubmissionParameters(parms);
            // Each worker builds its own ThreadParameters, a subclass of JobParameters, which lets
            // the concrete worker cast getParameters() to JobParameters and reach every accessor.
            threadParameters = new ThreadParameters(parms);
        }

        protected static class ThreadParameters extends JobParameters {

            private ThreadParameters(SubmissionParameters parms) {
                super(parms);
            }
        }
    }// end of [AbstractThreadWorker] PopulateHeadendRegistrationStatusBatchProcessWorker_Gen class

}
