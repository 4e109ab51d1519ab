package com.norritec.d1.domain.measurement.initialMeasurementData.batch;

import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;

import java.math.BigInteger;

/**
 * Objective:Specialized Initial Measurement Data Data
 * Extract (Historical)<br>
 * 
 */

public abstract class SpecializedIMDDataExtractHistoricalBatchProcess_Gen extends AbstractBatchJob {

	private JobParameters jobParameters;

	/**
	 * Compose the set of submission parameters in an instance of the submission
	 * parameters class and pass them to the parent class, so that they will be
	 * available to the entire job.
	 */
	@Override
	public final void setSubmissionParameters(final SubmissionParameters submissionParameters) {
		super.setSubmissionParameters(submissionParameters);
		// The wrapper is built after the parent receives the parameters. getParameters returns
		// null until this has run.
		jobParameters = new JobParameters(submissionParameters);
	}

	/**
	 * Get an instance of the earlier-created set of submission parameters,
	 * providing access to these parameters across the job, as needed.
	 */
	@Override
	protected final JobParameters getParameters() {
		return jobParameters;
	}

	protected static class JobParameters extends StandardJobParameters {

		/**
		 * Note that only we should be able to create a new instance.
		 */
		private JobParameters(final SubmissionParameters parms) {
			super(parms);
		}

		public final String getFileLocation() {
			String result = privateGetSoftParameter("fileLocation");

			// Only a null location is reported as required. A blank non-null value passes here,
			// and the worker then falls back to the SPL output directory.
			if (result == null) {
				reportRequiredParameter("fileLocation");
			}

			return result;
		}

		public final String getFileNamePrefix() {
			String result = privateGetSoftParameter("fileNamePrefix");

			return result;
		}

		/**
		 * Null when not supplied. The worker treats null or a non-positive value as no splitting.
		 */
		public final BigInteger getFileSizeLimit() {
			BigInteger result = privateGetIntegerSoftParameter("fileSizeLimit");

			return result;
		}

		/**
		 * Returned as entered. The worker compares it with Y after trimming and ignoring case.
		 */
		public final String getIncludeHeader() {
			String result = privateGetSoftParameter("includeHeader");

			return result;
		}

		/*********************************************************************
		 * This method validates that the batch parameters are in the correct
		 * type format so that the reported error messages (if any) use the
		 * field name.
		 ********************************************************************/
		@Override
		protected final void validateParameterTypes() {
			// Each getter is called only for its type checks. getFileLocation also reports a
			// missing location here.
			getFileLocation();

			getFileNamePrefix();

			getFileSizeLimit();

			getIncludeHeader();
		}
	}

	public abstract static class SpecializedIMDDataExtractHistoricalBatchProcessWorker_Gen extends AbstractThreadWorker {

		private ThreadParameters threadParameters;

		/**
		 * Get the set of submission parameters available to the thread worker.
		 */
		protected final ThreadParameters getParameters() {
			return threadParameters;
		}

		@Override
		public final void setSubmissionParameters(final SubmissionParameters parms) {
			super.setSubmissionParameters(parms);
			threadParameters = new ThreadParameters(parms);
		}

		/**
		 * This class allows accessing the top-level "all threads" parameters from
		 * the thread worker.
		 */
		protected static class ThreadParameters extends JobParameters {
			/**
			 * Only the enclosing worker builds these, which gives threads the same getters as the
			 * job.
			 */
			private ThreadParameters(final SubmissionParameters parms) {
				super(parms);
			}
		}
	}

}
