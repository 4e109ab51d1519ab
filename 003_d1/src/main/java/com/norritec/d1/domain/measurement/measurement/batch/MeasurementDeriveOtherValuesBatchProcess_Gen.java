/*
 * Exposes the derive-values job's soft parameters as typed getters, shared by the job and its
 * thread worker. Calling setSubmissionParameters on either one wraps the submission in a parameter
 * object, and getParameters returns that object. getParameters therefore yields null before that
 * call. The worker's ThreadParameters extends JobParameters, so threads get the same getters.
 */
package com.norritec.d1.domain.measurement.measurement.batch;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;

public abstract class MeasurementDeriveOtherValuesBatchProcess_Gen
	extends
		AbstractBatchJob {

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

	protected static class JobParameters
		extends
			StandardJobParameters {

		/**
		 * Private, so instances are only created by the setSubmissionParameters methods in this
		 * class.
		 */
		private JobParameters(SubmissionParameters parms) {
			super(parms);
		}

		/**
		 * Returns null when the parameter is absent. Otherwise it resolves the id to its entity
		 * and passes both the id and the entity to validateSoftEntityExists before returning the
		 * entity.
		 */
		public final BusinessObject getMsrmtBusinessObject() {
			String idValue = this.privateGetSoftParameter("msrmtBusinessObject"); //$NON-NLS-1$
			if (idValue == null) {
				return null;
			}
			else {
				BusinessObject_Id id = new BusinessObject_Id(idValue);
				BusinessObject msrmtBusinessObject = (BusinessObject) id.getEntity();
				this.validateSoftEntityExists("msrmtBusinessObject", (EntityId) id,
						(BusinessEntity) msrmtBusinessObject);
				return msrmtBusinessObject;
			}
		}

		/**
		 * Returned as the raw string, so it may be null or blank; getJobWork branches on both
		 * cases.
		 */
		public final String getMeasuringCompType() {
			String result = this.privateGetSoftParameter("measuringCompType"); //$NON-NLS-1$
			return result;
		}

		public final Date getStartDate() {
			com.norritec.base.api.datatypes.Date result =
					this.privateGetDateSoftParameter("startDate"); //$NON-NLS-1$
			return result;
		}

		public final Date getEndDate() {
			com.norritec.base.api.datatypes.Date result =
					this.privateGetDateSoftParameter("endDate"); //$NON-NLS-1$
			return result;
		}

		@Override
		protected final void validateParameterTypes() {
			getMsrmtBusinessObject();
			getMeasuringCompType();
			getStartDate();
			getEndDate();
		}
	}

	public abstract static class MeasurementDeriveOtherValuesBatchProcessWorker_Gen
		extends
			AbstractThreadWorker {

		private ThreadParameters threadParameters;

		protected final ThreadParameters getParameters() {
			return threadParameters;
		}

		@Override
		public final void setSubmissionParameters(SubmissionParameters parms) {
			super.setSubmissionParameters(parms);
			threadParameters = new ThreadParameters(parms);
		}

		protected static class ThreadParameters
			extends
				JobParameters {

			private ThreadParameters(SubmissionParameters parms) {
				super(parms);
			}
		}
	}
}
