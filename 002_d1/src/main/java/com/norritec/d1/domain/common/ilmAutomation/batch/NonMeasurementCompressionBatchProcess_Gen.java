package com.norritec.d1.domain.common.ilmAutomation.batch;

import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;

/**
 * Holds the parsed job parameters and the thread worker base for the non-measurement compression
 * batch.
 */
public abstract class NonMeasurementCompressionBatchProcess_Gen extends AbstractBatchJob {

	/** Minimal constructor */
	public NonMeasurementCompressionBatchProcess_Gen() {
		super();
	}

	/**
	 * Properties for this class.
	 */
	private JobParameters jobParameters;

	/**
	 * 
	 * This method is called by the framework 
	 * 
	 * Attaches the submission parameters to our internal storage
	 */
	public final void setSubmissionParameters(
			SubmissionParameters submissionParameters) {
		super.setSubmissionParameters(submissionParameters);
		
		// Parameters are rebuilt whenever the framework supplies submission parameters;
		// getParameters returns null before that.
		jobParameters = new JobParameters(submissionParameters);
	}

	/**
	 * Returns the submission parameters of the process.
	 */
	protected final JobParameters getParameters() {
		return jobParameters;
	}


	/**
	 * Parameter list for the program.
	 */
	protected static class JobParameters
		extends StandardJobParameters {

		/**
		 * Minimal constructor for parameters.
		 * @param parms submission parameters
		 */
		private JobParameters(SubmissionParameters parms) {
			super(parms);
		}

		/**
		 * Validate that all required parameters' values were specified.
		 */
		protected final void validateParameterTypes() {
			// Each getter is called so that a missing tableOwner is reported; the other three are
			// optional and never reported.
			getTableOwner();
			getMoCodes();
			getDop();
			getEstimatedTimeLimit();
		}

		
		/**
		 * Field for the TableOwner parameter.
		 */
		public final String getTableOwner() {
			String result = privateGetSoftParameter("tableOwner");
			if (result == null) {
				// A missing owner is reported, but null is still returned to the caller.
				reportRequiredParameter("tableOwner");
			}
			return result;
		}

		/**
		 * Field for the MoCodes parameter.
		 */
		public final String getMoCodes() {
			// Optional; null when not supplied.
			String result = privateGetSoftParameter("moCodes");
			return result;
		}

		/**
		 * Field for the Dop parameter.
		 */
		public final String getDop() {
			String result = privateGetSoftParameter("dop");
			return result;
		}

		/**
		 * Field for the EstimatedTimeLimit parameter.
		 */
		public final String getEstimatedTimeLimit() {
			String result = privateGetSoftParameter("estimatedTimeLimit");
			return result;
		}
		
	}

	/** 
	 *
	 *  The inner class implements the ServerThreadWorker portion of this program.
	 *
	 */
	public static abstract class NonMeasurementCompressionBatchProcessWorker_Gen 
		extends
		AbstractThreadWorker {

		/**
		 * The cached value of the thread parameters.
		 */
		private ThreadParameters threadParameters;
		
		/**
		 * Returns the generated thread worker parameters
		 */
		protected final ThreadParameters getParameters() {
			return threadParameters;
		}
		
		/**
		 * Minimal constructor for the generated thread worker object.
		 */
		public NonMeasurementCompressionBatchProcessWorker_Gen() {
			super();
		}
		
		/**
		 * 
		 * This method is called by the framework 
		 * 
		 * Attaches the submission parameters to our internal storage
		 */
		public final void setSubmissionParameters(
				SubmissionParameters parms) {
			super.setSubmissionParameters(parms);
			// The worker reads the same submission parameters, so it sees the same four getters as
			// the job.
			threadParameters = new ThreadParameters(parms);
		}
		
		/**
		 * Parameter list for the thread worker.
		 */
		protected static class ThreadParameters
			extends JobParameters {

			/**
			 * Minimal constructor for thread worker parameters.
			 * @param parms submission parameters
			 */
			private ThreadParameters(SubmissionParameters parms) {
				super(parms);
			}
			
		}


	}

}
