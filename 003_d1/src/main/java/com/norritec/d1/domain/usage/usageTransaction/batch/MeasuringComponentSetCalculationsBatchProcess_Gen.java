/*
 * Base classes that hold the run parameters for the job that runs measuring component set
 * calculations and for its thread worker. Each setSubmissionParameters first passes the submission
 * to its superclass and then builds the parameter object that getParameters returns. Until that
 * call, getParameters returns null. The transaction id, usage group and usage rule are all read as
 * plain string soft parameters.
 */
package com.norritec.d1.domain.usage.usageTransaction.batch;

import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;

public abstract class MeasuringComponentSetCalculationsBatchProcess_Gen extends AbstractBatchJob {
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

		public final String getTransactionId () {
			String result = privateGetSoftParameter("transactionId");
			return  result;
		}

		public final String getUsageGroup () {
			String result = privateGetSoftParameter("usageGroup");
			return  result;
		}

		public final String getUsageRule () {
			String result = privateGetSoftParameter("usageRule");
			return  result;
		}

		/**
		 * Calling each getter here makes any failure in reading these three parameters show up
		 * during validation.
		 */
		@Override
		protected final void validateParameterTypes() {
			getTransactionId();
			getUsageGroup();
			getUsageRule();
		}
	}

  public static abstract class MeasuringComponentSetCalculationsBatchProcessWorker_Gen extends AbstractThreadWorker {
		private ThreadParameters threadParameters ;

		protected final MeasuringComponentSetCalculationsBatchProcessWorker_Gen.ThreadParameters getParameters() {
			return threadParameters ;
		}

		public final void setSubmissionParameters(SubmissionParameters parms) {
			super.setSubmissionParameters(parms);
			threadParameters = new ThreadParameters(parms);
		}

		/**
		 * Because this class inherits from JobParameters, the worker's initializeThreadWork reads
		 * the same three values as getJobWork.
		 */
		protected static class ThreadParameters extends JobParameters {
			private ThreadParameters (SubmissionParameters parms) {
				super(parms);
			}
		}
	}
}
