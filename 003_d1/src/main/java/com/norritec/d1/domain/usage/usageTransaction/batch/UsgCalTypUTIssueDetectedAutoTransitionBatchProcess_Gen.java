package com.norritec.d1.domain.usage.usageTransaction.batch;

import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;

/*
 * CONTENT OF THIS CLASS WAS GENERATED.
 *
 * The generated nested classes provide easy-to-use accessors for the fields of
 * the parameters business object. These accessors can be used to retrieve the
 * value of any submission parameter.
 *
 */
public abstract class UsgCalTypUTIssueDetectedAutoTransitionBatchProcess_Gen
		extends
			AbstractBatchJob {

	// the wrapper around the parameters business object
	private JobParameters jobParameters;

	/**
	 * Rebuilds the wrapper whenever parameters are set, so getParameters always reads the latest
	 * submission.
	 */
	@Override
	public final void setSubmissionParameters(SubmissionParameters submissionParameters) {
		super.setSubmissionParameters(submissionParameters);
		jobParameters = new JobParameters(submissionParameters);
	}

	@Override
	protected final JobParameters getParameters() {
		return jobParameters;
	}

	// the wrapper around the parameters business object
	protected static class JobParameters extends StandardJobParameters {

		private JobParameters(SubmissionParameters parms) {
			super(parms);
		}

		public final String getUsageCalculationType() {
			String result = privateGetSoftParameter("usageCalculationType");
			return result;
		}

		public final DateTime getStartDateTime() {
			DateTime result = privateGetDateTimeSoftParameter("startDateTime");
			return result;
		}

		public final DateTime getEndDateTime() {
			DateTime result = privateGetDateTimeSoftParameter("endDateTime");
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

		public final BusinessObject getRestrictToBusinessObject() {
			String idValue = privateGetSoftParameter("restrictToBusinessObject");
			// An absent business object parameter yields null. The worker then adds no business
			// object filter.
			if (idValue == null) {
				return null;
			}
			BusinessObject_Id id = new BusinessObject_Id(idValue);
			// A supplied code is loaded and checked for existence, so an unknown business object
			// is reported as a parameter error.
			BusinessObject restrictToBusinessObject = (BusinessObject) id.getEntity();
			validateSoftEntityExists("restrictToBusinessObject", (EntityId) id, restrictToBusinessObject);
			return restrictToBusinessObject;
		}

		/**
		 * The worker treats a null result as unset and derives the flag from the maintenance
		 * object options.
		 */
		public final Bool getIsRestrictedByBatchCode() {
			Bool result = privateGetBooleanSoftParameter("isRestrictedByBatchCode");
			return result;
		}

		/**
		 * The getters run only for their checks. A malformed value or an unknown business object
		 * then fails at validation, not during processing.
		 */
		protected final void validateParameterTypes() {
			getUsageCalculationType();
			getStartDateTime();
			getEndDateTime();
			getMaxErrors();
			getRestrictToBOStatus();
			getRestrictToBusinessObject();
			getIsRestrictedByBatchCode();
		}
	}

	/**
	 * THIS CLASS WAS GENERATED.
	 *
	 * The generated nested classes provide easy-to-use accessors for the fields
	 * of the parameters business object. These accessors can be used to
	 * retrieve the value of any submission parameter.
	 *
	 */
	public static abstract class UsgCalTypUTIssueDetectedAutoTransitionBatchProcessWorker_Gen
			extends
				AbstractThreadWorker {

		// the wrapper around the parameters business object
		private ThreadParameters threadParameters;

		protected final ThreadParameters getParameters() {
			return threadParameters;
		}

		@Override
		public final void setSubmissionParameters(SubmissionParameters parms) {
			super.setSubmissionParameters(parms);
			threadParameters = new ThreadParameters(parms);
		}

		/**
		 * Inherits every job accessor, so threads read the same soft parameters as the job.
		 */
		protected static class ThreadParameters extends JobParameters {

			private ThreadParameters(SubmissionParameters parms) {
				super(parms);
			}
		}
	}

}
