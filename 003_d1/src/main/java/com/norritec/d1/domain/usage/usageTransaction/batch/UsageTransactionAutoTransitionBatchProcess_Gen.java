/*
 * Typed parameter plumbing for the usage transaction auto-transition job. The job and its thread
 * worker each wrap the submission parameters when the framework hands them over. JobParameters
 * reads each soft parameter by name on every call. It turns codes for a business object or a usage
 * subscription type into entities and checks that they exist. ThreadParameters reuses those
 * accessors for the worker, and getParameters returns null until setSubmissionParameters has run.
 */
package com.norritec.d1.domain.usage.usageTransaction.batch;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType_Id;

import java.math.BigInteger;

public abstract class UsageTransactionAutoTransitionBatchProcess_Gen extends AbstractBatchJob {

	/**
	 * Rebuilt on every setSubmissionParameters call; stays null before the first one.
	 */
	private JobParameters jobParameters;

	@Override
	public final void setSubmissionParameters(SubmissionParameters submissionParameters) {
		super.setSubmissionParameters(submissionParameters);
		jobParameters = new JobParameters(submissionParameters);
	}

	@Override
	protected final JobParameters getParameters() {
		return jobParameters;
	}

	protected static class JobParameters extends StandardJobParameters {

		private JobParameters(SubmissionParameters parms) {
			super(parms);
		}

		public final Bool getIsRestrictedByBatchCode() {
			// Returns null when the parameter was not submitted, which lets the worker fall back
			// to the option-derived flag.
			Bool result = privateGetBooleanSoftParameter("isRestrictedByBatchCode");
			return result;
		}

		public final BusinessObject getRestrictToBusinessObject() {
			String value = privateGetSoftParameter("restrictToBusinessObject");
			// An absent parameter yields null, which the worker treats as no business object
			// restriction.
			if (value == null) {
				return null;
			}
			BusinessObject_Id id = new BusinessObject_Id(value);
			BusinessObject restrictToBusinessObject = (BusinessObject) id.getEntity();
			// Checks that the loaded entity exists for the given code before it is handed back.
			validateSoftEntityExists("restrictToBusinessObject", (EntityId) id, (BusinessEntity) restrictToBusinessObject);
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

		public final UsageSubscriptionType getRestrictToUSType() {
			String value = privateGetSoftParameter("restrictToUSType");
			if (value == null) {
				return null;
			}
			UsageSubscriptionType_Id id = new UsageSubscriptionType_Id(value);
			UsageSubscriptionType restrictToUSType = (UsageSubscriptionType) id.getEntity();
			// Same existence check as for the business object, applied to the usage subscription
			// type.
			validateSoftEntityExists("restrictToUSType", id, restrictToUSType);
			return restrictToUSType;
		}

		/**
		 * Calls every getter only for its conversion and existence checks and discards the
		 * results, so a badly typed or unknown value surfaces during validation rather than
		 * mid-run.
		 */
		protected final void validateParameterTypes() {
			getIsRestrictedByBatchCode();
			getRestrictToBusinessObject();
			getRestrictToBOStatus();
			getMaxErrors();
			getRestrictToUSType();
		}
	}

	public static abstract class UsageTransactionAutoTransitionBatchProcessWorker_Gen extends AbstractThreadWorker {

		private ThreadParameters threadParameters;

		protected final ThreadParameters getParameters() {
			return threadParameters;
		}

		@Override
		public final void setSubmissionParameters(SubmissionParameters parms) {
			super.setSubmissionParameters(parms);
			// Gives the worker its own parameter wrapper, separate from the job's, built from the
			// same submission parameters.
			threadParameters = new ThreadParameters(parms);
		}

		/**
		 * Extends JobParameters so the worker sees exactly the same typed getters as the job.
		 */
		protected static class ThreadParameters extends JobParameters {

			private ThreadParameters(SubmissionParameters parms) {
				super(parms);
			}
		}
	}
}
