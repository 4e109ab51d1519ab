package com.norritec.d1.domain.measurement.measurement.batch;

import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;

import java.math.BigInteger;

/**
 * Generated base class that holds the strongly typed soft parameters for the job and its thread
 * workers.
 */
public abstract class SpecializedMeasurementDataExtractHistoricalBatchProcess_Gen
		extends AbstractBatchJob {
	
	private JobParameters jobParameters;
	
	/**
	 * <p>
	 * This method is defined as final, as it should not be overridden. Do not
	 * change this code. If you want to provide code to perform validations on
	 * the soft parameters, override the validateSoftParameters method instead.
	 * 
	 */
	@Override
	public final void setSubmissionParameters(SubmissionParameters submissionParameters) {

		super.setSubmissionParameters(submissionParameters);
		// The parameters object is rebuilt on every submission. getParameters returns null until
		// this has run.
		this.jobParameters = new JobParameters(submissionParameters);
	}

	/**
	 * <p>
	 * Returns the strongly typed parameters object corresponding to the
	 * submission parameters.
	 * 
	 * <p>
	 * Typically, you can override the getJobWork() or getThreadWorkerClass()
	 * methods, or the initializeRunLevelWork() method to use the parameters
	 * object.
	 */
	@Override
	protected final JobParameters getParameters() {

		return this.jobParameters;
	}

	/**
	 * <p>
	 * Strongly typed soft parameters of the job.
	 */
	protected static class JobParameters extends StandardJobParameters {

		private JobParameters(SubmissionParameters parms) {

			super(parms);
		}

		/**
		 * Soft parameter fileLocation (required)
		 */
		public final String getFileLocation() {

			String result = privateGetSoftParameter("fileLocation");

			if (result == null) {
				// Only null is reported as missing. A blank value passes here, and the worker then
				// uses the default output directory.
				reportRequiredParameter("fileLocation");
			}

			return result;
		}

		/**
		 * Soft parameter fileNamePrefix
		 */
		public final String getFileNamePrefix() {

			String result = privateGetSoftParameter("fileNamePrefix");

			return result;
		}

		/**
		 * Soft parameter fileSizeLimit
		 */
		public final BigInteger getFileSizeLimit() {

			// The worker treats a null, zero or negative limit as no file splitting.
			BigInteger result = privateGetIntegerSoftParameter("fileSizeLimit");

			return result;
		}

		/**
		 * Soft parameter includeHeader
		 */
		public final String getIncludeHeader() {

			String result = privateGetSoftParameter("includeHeader");

			return result;
		}

		/**
		 * <p>
		 * Validates the types of soft parameters. It is invoked during the
		 * creation of the strongly typed parameters object, which occurs
		 * immediately at the start of processing.
		 * 
		 * <p>
		 * The implementation of this generated class verifies that the
		 * parameters are of the correct type.
		 */
		protected final void validateParameterTypes() {

			// Each getter is called once so that a missing required parameter or a wrong type is
			// reported before any work starts.
			getFileLocation();
			getFileNamePrefix();
			getFileSizeLimit();
			getIncludeHeader();
		}
	}

	/**
	 * @see com.norritec.base.api.batch.AbstractThreadWorker
	 */
	public abstract static class SpecializedMeasurementDataExtractHistoricalBatchProcessWorker_Gen
			extends AbstractThreadWorker {

		private ThreadParameters threadParameters;

		/**
		 * Returns the strongly typed parameters object corresponding to the
		 * submission parameters.
		 */
		protected final ThreadParameters getParameters() {

			return this.threadParameters;
		}

		/**
		 * <p>
		 * This method is defined as final, as it should not be overridden. In
		 * most cases, do not change this implementation. The strongly typed
		 * parameters object, the threadParameters field, is created here.
		 */
		@Override
		public final void setSubmissionParameters(SubmissionParameters parms) {

			super.setSubmissionParameters(parms);
			// Each worker builds its own parameters from the same submission, so its values match
			// the job's.
			this.threadParameters = new ThreadParameters(parms);
		}

		/**
		 * <p>
		 * This class is defined as an empty subclass of the class JobParameters.
		 */
		protected static class ThreadParameters extends JobParameters {

			private ThreadParameters(SubmissionParameters parms) {

				super(parms);
			}
		}
	}


}
