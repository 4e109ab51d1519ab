/*
 * Provides typed access to this job's submission parameters for both the job and its thread
 * worker. Each getter reads a named soft parameter and converts it: a boolean flag, a business
 * object that is loaded and checked to exist, a status string, a validated lookup and an integer.
 * setSubmissionParameters must be called before getParameters, which returns null until then. The
 * worker base keeps its own ThreadParameters, built the same way.
 */
package com.norritec.d1.domain.usage.usageTransaction.batch;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LookupHelper;

import java.math.BigInteger;

/**
 * 
 * This class is the generated base class for the implementation class UsageTransactionAutoTransitionByExternalAccountBatchProcess
 * in order to provide access to standard API functions.
 */
public abstract class UsageTransactionAutoTransitionByExternalAccountBatchProcess_Gen
                      extends AbstractBatchJob {

    /** Convenience type declaration. */
    protected static class JobParameters extends StandardJobParameters {

        /**
         * Private, so instances are made only inside this class, by setSubmissionParameters or the
         * ThreadParameters subclass.
         */
        private JobParameters(SubmissionParameters parms) {
            super(parms);
        }

        public final Bool getIsRestrictedByBatchCode() {
            Bool result;
            result = privateGetBooleanSoftParameter("isRestrictedByBatchCode");
            return result;
        }

        public final com.norritec.base.domain.common.businessObject.BusinessObject getRestrictToBusinessObject() {
            String idValue;
            com.norritec.base.domain.common.businessObject.BusinessObject_Id id;
            // A null raw value yields null, letting callers skip the business-object filter; a
            // supplied id is loaded and checked to exist.
            idValue = privateGetSoftParameter("restrictToBusinessObject");
            if (idValue == null) {
                return null;
            }
            id = new com.norritec.base.domain.common.businessObject.BusinessObject_Id(idValue);
            com.norritec.base.domain.common.businessObject.BusinessObject restrictToBusinessObject = (com.norritec.base.domain.common.businessObject.BusinessObject) id.getEntity();
            validateSoftEntityExists("restrictToBusinessObject", (EntityId) id, (BusinessEntity) restrictToBusinessObject);
            return restrictToBusinessObject;
        }

        public final String getRestrictToBOStatus() {
            String result;
            result = privateGetSoftParameter("restrictToBOStatus");
            return result;
        }

        /**
         * The raw string is mapped to a UsageSubscriptionIdentifierTypeLookup instance and
         * validated before it is returned.
         */
        public final com.norritec.d1.api.lookup.UsageSubscriptionIdentifierTypeLookup getUsIdentifierType() {
            String value;
            com.norritec.d1.api.lookup.UsageSubscriptionIdentifierTypeLookup lookup;
            value = privateGetSoftParameter("usIdentifierType");
            lookup = (com.norritec.d1.api.lookup.UsageSubscriptionIdentifierTypeLookup) LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.UsageSubscriptionIdentifierTypeLookup.class, value);
            validateSoftLookup("usIdentifierType", lookup);
            return lookup;
        }

        public final BigInteger getMaxErrors() {
            BigInteger result;
            result = privateGetIntegerSoftParameter("maxErrors");
            return result;
        }

        /**
        * Validate the types of the job parameters.
        */
        protected final void validateParameterTypes() {
            // Each getter is called only for its conversion and checks; the returned values are
            // discarded.
            getIsRestrictedByBatchCode();
            getRestrictToBusinessObject();
            getRestrictToBOStatus();
            getUsIdentifierType();
            getMaxErrors();
        }
    }

    /**
     * Null until setSubmissionParameters runs.
     */
    private JobParameters jobParameters;

    public final void setSubmissionParameters(SubmissionParameters submissionParameters) {
        super.setSubmissionParameters(submissionParameters);
        // Rebuilt on each call, after the superclass stores the same submission parameters.
        jobParameters = new JobParameters(submissionParameters);
    }

    protected final JobParameters getParameters() {
        return jobParameters;
    }

    /**
     * This class is the generated base class for the implementation class UsageTransactionAutoTransitionByExternalAccountBatchProcessWorker
     * in order to provide access to standard API functions.
     */
    public abstract static class UsageTransactionAutoTransitionByExternalAccountBatchProcessWorker_Gen
                          extends AbstractThreadWorker {

        /** Convenience accessor methods for common thread parameters. */
        protected static class ThreadParameters extends JobParameters {

            private ThreadParameters(SubmissionParameters parms) {
                super(parms);
            }
        }

        private ThreadParameters threadParameters;

        /**
         * The worker is a static nested class, so its calls to getParameters resolve here. They
         * return ThreadParameters, which still offers every JobParameters getter.
         */
        protected final ThreadParameters getParameters() {
            return threadParameters;
        }

        public final void setSubmissionParameters(SubmissionParameters parms) {
        	super.setSubmissionParameters(parms);
        	// Null until this runs, so the worker's getParameters must not be used before it.
        	threadParameters = new ThreadParameters(parms);
        }
    }
}
