/*
 * Base classes that hold the run parameters for the job that creates usage transactions and for
 * its thread worker. Each setSubmissionParameters first hands the submission to its superclass and
 * then wraps it in a parameter object, which getParameters returns. Until that call, getParameters
 * returns null. The job and its worker read the same three soft parameters by name, because
 * ThreadParameters inherits every getter of JobParameters.
 */
package com.norritec.d1.domain.usage.usageTransaction.batch;

import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;
import com.norritec.base.api.datatypes.DateTime;

public abstract class CreateUTBasedOnUsageCalculationTypeBatchProcess_Gen extends AbstractBatchJob {
	private JobParameters jobParameters ;

	public final void setSubmissionParameters (SubmissionParameters submissionParameters) {
		super.setSubmissionParameters(submissionParameters);
		jobParameters = new JobParameters(submissionParameters);
	}

	protected final JobParameters getParameters() {
		return jobParameters ;
	}

	protected static class JobParameters extends StandardJobParameters {
		private JobParameters (SubmissionParameters parms) {
			super(parms);
		}

		public final String getUsageCalculationType () {
			String result = privateGetSoftParameter("usageCalculationType");
			return  result;
		}

		/**
		 * The start and end values are read with the date-time soft parameter reader, so
		 * getJobWork and the worker get them as DateTime values.
		 */
		public final DateTime getStartDateTime () {
			DateTime result = privateGetDateTimeSoftParameter("startDateTime");
			return  result;
		}

		public final DateTime getEndDateTime () {
			DateTime result = privateGetDateTimeSoftParameter("endDateTime");
			return  result;
		}

		/**
		 * This method only calls each getter, so any failure those getters raise while reading a
		 * value shows up during validation.
		 */
		@Override
		protected final void validateParameterTypes() {
			getUsageCalculationType();
			getStartDateTime();
			getEndDateTime();
		}
	}

  public static abstract class CreateUTBasedOnUsageCalculationTypeBatchProcessWorker_Gen extends AbstractThreadWorker {
		private ThreadParameters threadParameters ;

		protected final CreateUTBasedOnUsageCalculationTypeBatchProcessWorker_Gen.ThreadParameters getParameters() {
			return threadParameters ;
		}

		public final void setSubmissionParameters(SubmissionParameters parms) {
			super.setSubmissionParameters(parms);
			threadParameters = new ThreadParameters(parms);
		}

		/**
		 * This class adds no getters, so the worker reads the same parameter names as the job.
		 */
		protected static class ThreadParameters extends JobParameters {
			private ThreadParameters (SubmissionParameters parms) {
				super(parms);
			}
		}
	}
}
