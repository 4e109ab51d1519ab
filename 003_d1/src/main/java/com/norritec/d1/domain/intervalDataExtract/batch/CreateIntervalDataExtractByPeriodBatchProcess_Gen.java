package com.norritec.d1.domain.intervalDataExtract.batch;

import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;

public abstract class CreateIntervalDataExtractByPeriodBatchProcess_Gen extends AbstractBatchJob {

	private JobParameters jobParameters;

	/**
	 * Do not edit this method.
	 */
	@Override
	public final void setSubmissionParameters(final SubmissionParameters submissionParameters) {
		super.setSubmissionParameters(submissionParameters);
		this.jobParameters = new JobParameters(submissionParameters);
	}

	/**
	 * Do not edit this method.
	 */
	@Override
	protected final JobParameters getParameters() {
		return this.jobParameters;
	}

	protected static class JobParameters extends StandardJobParameters {

		private JobParameters(final SubmissionParameters parms) {
			super(parms);
		}

		public final java.lang.String getMaxErrors() {
			java.lang.String result = privateGetSoftParameter("maxErrors");
			return result;
		}

		public final java.lang.String getCharacterEncoding() {
			java.lang.String result = privateGetSoftParameter("characterEncoding");
			if (result == null) {
				reportRequiredParameter("characterEncoding");
			}
			return result;
		}

		public final java.math.BigInteger getSpFileLimit() {
			java.math.BigInteger result = privateGetIntegerSoftParameter("spFileLimit");
			return result;
		}

		public final com.norritec.base.domain.batch.request.Request getRequestId() {
			java.lang.String idValue = privateGetSoftParameter("requestId");
			if (idValue == null) {
				return null;
			}
			com.norritec.base.domain.batch.request.Request_Id id = new com.norritec.base.domain.batch.request.Request_Id(idValue);
			com.norritec.base.domain.batch.request.Request result = id.getEntity();
			
			validateSoftEntityExists("requestId", id, result);
			
			return result;
		}

		public final com.norritec.base.api.datatypes.DateTime getEndDateTime() {
			com.norritec.base.api.datatypes.DateTime result = privateGetDateTimeSoftParameter("endDateTime");
			if (result == null) {
				reportRequiredParameter("endDateTime");
			}
			return result;
		}

		public final com.norritec.base.api.datatypes.DateTime getStartDateTime() {
			com.norritec.base.api.datatypes.DateTime result = privateGetDateTimeSoftParameter("startDateTime");
			if (result == null) {
				reportRequiredParameter("startDateTime");
			}
			return result;
		}

		public final com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractType getConsumptionExtractType() {
			java.lang.String idValue = privateGetSoftParameter("consumptionExtractType");
			com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractType_Id id = new com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractType_Id(idValue);
			com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractType result = id.getEntity();
			
			validateSoftEntityExists("consumptionExtractType", id, result);
			
			return result;
		}

		public final java.lang.String getFilePath() {
			java.lang.String result = privateGetSoftParameter("filePath");
			if (result == null) {
				reportRequiredParameter("filePath");
			}
			return result;
		}

		public final java.lang.String getFileName() {
			java.lang.String result = privateGetSoftParameter("fileName");
			if (result == null) {
				reportRequiredParameter("fileName");
			}
			return result;
		}

		public final com.norritec.base.api.datatypes.Bool getIncludeRunDateTime() {
			com.norritec.base.api.datatypes.Bool result = privateGetBooleanSoftParameter("includeRunDateTime");
			return result;
		}

		public final com.norritec.base.api.datatypes.Bool getIncludeColumnHeaders() {
			com.norritec.base.api.datatypes.Bool result = privateGetBooleanSoftParameter("includeColumnHeaders");
			return result;
		}

		/**
		 * A Template method called by standard code.
		 */
		protected final void validateParameterTypes() {
			getMaxErrors();
			getCharacterEncoding();
			getSpFileLimit();
			getRequestId();
			getEndDateTime();
			getStartDateTime();
			getConsumptionExtractType();
			getFilePath();
			getFileName();
			getIncludeRunDateTime();
			getIncludeColumnHeaders();
		}
	}

	public abstract static class CreateIntervalDataExtractByPeriodBatchProcessWorker_Gen extends AbstractThreadWorker {

		private ThreadParameters threadParameters;

		/**
		 * Do not edit this method.
		 */
		protected final ThreadParameters getParameters() {
			return this.threadParameters;
		}

		/**
		 * Do not edit this method.
		 */
		@Override
		public final void setSubmissionParameters(final SubmissionParameters parms) {
			super.setSubmissionParameters(parms);
			this.threadParameters = new ThreadParameters(parms);
		}

		protected static class ThreadParameters extends JobParameters {

			private ThreadParameters(final SubmissionParameters parms) {
				super(parms);
			}
		}
	}
}
