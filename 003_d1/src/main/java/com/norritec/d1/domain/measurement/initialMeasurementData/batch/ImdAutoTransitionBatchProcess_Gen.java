package com.norritec.d1.domain.measurement.initialMeasurementData.batch;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.AbstractToDoProperties;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;
import com.norritec.base.api.batch.ToDoCreatingThreadWorker;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;

import java.math.BigInteger;

public abstract class ImdAutoTransitionBatchProcess_Gen extends AbstractBatchJob {
    /**
     * Generated method to set the submission parameters for this job.
     * @param submissionParameters the sub parms object.
     */
    @Override
    public final void setSubmissionParameters(SubmissionParameters submissionParameters) {
        super.setSubmissionParameters(submissionParameters);
        // Built after the superclass has received the submission parameters, so that the typed
        // getters read from them.
        this.jobParameters = new JobParameters(submissionParameters);
    }

    private JobParameters jobParameters;

    /**
     * Generated method to get the job parameters for this job.
     */
    @Override
    protected final JobParameters getParameters() {
        return this.jobParameters;
    }

    protected static class JobParameters extends StandardJobParameters {
        private JobParameters(SubmissionParameters parms) {
            super(parms);
        }

        public final Bool getIsRestrictedByBatchCode() {
            Bool result = privateGetBooleanSoftParameter("isRestrictedByBatchCode");
            return result;
        }

        public final BusinessObject getRestrictToBusinessObject() {
            // A missing parameter returns null without any lookup; otherwise the business object
            // is loaded by id and validateSoftEntityExists checks that it exists.
            String idValue = privateGetSoftParameter("restrictToBusinessObject");
            if (idValue == null) {
                return null;
            }
            BusinessObject_Id id = new BusinessObject_Id(idValue);
            BusinessObject restrictToBusinessObject = (BusinessObject) id.getEntity();
            validateSoftEntityExists("restrictToBusinessObject", (EntityId) id,
                    (BusinessEntity) restrictToBusinessObject);
            return restrictToBusinessObject;
        }

        public final String getRestrictToBOStatus() {
            String result = privateGetSoftParameter("restrictToBOStatus");
            return result;
        }

        public final BigInteger getMaxErrors() {
            BigInteger result = privateGetIntegerSoftParameter("maxErrors");
            return result;
        }

        public final Bool getIsSequenceHandlingEnabled() {
            Bool result = privateGetBooleanSoftParameter("isSequenceHandlingEnabled");
            return result;
        }

        /**
         * Calls every getter so that each parameter's type is checked and the business object's
         * existence is validated; the returned values are discarded.
         */
        protected final void validateParameterTypes() {
            getIsRestrictedByBatchCode();
            getRestrictToBusinessObject();
            getRestrictToBOStatus();
            getMaxErrors();
            getIsSequenceHandlingEnabled();
        }

    }

    public static abstract class ImdAutoTransitionBatchProcessWorker_Gen extends
            AbstractThreadWorker implements
            ToDoCreatingThreadWorker<ImdAutoTransitionBatchProcessWorker_Gen.ToDoProperties> {
        private ThreadParameters threadParameters;

        /**
         * Generated method to get the thread parameters for this worker.
         */
        protected final ThreadParameters getParameters() {
            return this.threadParameters;
        }

        /**
         * Generated method to set the submission parameters for this worker.
         */
        @Override
        public final void setSubmissionParameters(SubmissionParameters parms) {
            super.setSubmissionParameters(parms);
            this.threadParameters = new ThreadParameters(parms);
        }

        /**
         * Extends JobParameters so that a worker reads the same soft parameters, with the same
         * validation, as the job.
         */
        protected static class ThreadParameters extends JobParameters {
            private ThreadParameters(SubmissionParameters parms) {
                super(parms);
            }

        }

        /**
         * Generated ToDo properties class, used by ToDo framework to create a To-Do entry when this worker encounters an
         * error during execution.
         */
        public final static class ToDoProperties extends AbstractToDoProperties {
            /**
             * Reserves three sort key slots and uses the IMD id as the drill key.
             */
            public ToDoProperties(InitialMeasurementData_Id drillKeyId) {
                super(3, drillKeyId);
            }

            public void setMeasuringComponentId(String value) {
                // Each setter writes a fixed index (device configuration 0, measuring component 1,
                // IMD 2), so the sort order does not depend on the order of the calls.
                addSortKey(1, "MeasuringComponentId", value);
            }

            public void setDeviceConfigurationId(String value) {
                addSortKey(0, "DeviceConfigurationId", value);
            }

            public void setInitialMeasurementDataId(String value) {
                addSortKey(2, "InitialMeasurementDataId", value);
            }

        }

    }
}
