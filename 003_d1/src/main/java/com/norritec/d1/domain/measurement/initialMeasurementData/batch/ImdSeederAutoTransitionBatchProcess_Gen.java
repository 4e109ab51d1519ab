package com.norritec.d1.domain.measurement.initialMeasurementData.batch;

import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;

import java.math.BigInteger;

/**
 * Holds the submission parameters for the seeder IMD auto-transition job.
 */
public abstract class ImdSeederAutoTransitionBatchProcess_Gen
		extends
		AbstractBatchJob {
	private ImdSeederAutoTransitionBatchProcess_Gen.JobParameters jobParameters;

	/**
	 * Set the submission parameters for this batch process.
	 */
	public final void setSubmissionParameters(
			SubmissionParameters submissionParameters) {
		super.setSubmissionParameters(submissionParameters);
		// Rebuilt on every submission, so getParameters reflects the current submission.
		jobParameters =
				new ImdSeederAutoTransitionBatchProcess_Gen.JobParameters(
						submissionParameters);
	}

	/**
	 * Retrieve the object that represents the job submission parameters.
	 */
	protected final ImdSeederAutoTransitionBatchProcess_Gen.JobParameters getParameters() {
		return jobParameters;
	}

	/**
	 * This class provides access to the Scalar parameters for the associated
	 * job.
	 */
	protected static class JobParameters
			extends
			StandardJobParameters {
		private JobParameters(SubmissionParameters parms) {
			super(parms);
		}

		/** Returns the value for the scalar "maxErrors". */
		public final BigInteger getMaxErrors() {
			// Read as an integer, so a non-integer value fails when parameters are validated.
			BigInteger result = privateGetIntegerSoftParameter("maxErrors");
			return result;
		}

		/** Returns the value for the scalar "restrictToBusinessObject". */
		public final BusinessObject getRestrictToBusinessObject() {
			String idValue =
					privateGetSoftParameter("restrictToBusinessObject");
			BusinessObject_Id id = new BusinessObject_Id(idValue);
			BusinessObject restrictToBusinessObject = id.getEntity();
			// Fails when the given code does not name an existing business object.
			validateSoftEntityExists("restrictToBusinessObject",
					id,
					restrictToBusinessObject);
			return restrictToBusinessObject;
		}

		/**
		 * Validates the parameter types by reading each parameter.
		 */
		protected final void validateParameterTypes() {
			// Reads each parameter so that bad values fail at validation rather than inside a
			// thread.
			getMaxErrors();
			getRestrictToBusinessObject();
		}
	}

	/**
	 * Base class for the thread worker, providing access to the thread
	 * parameters.
	 */
	public abstract static class ImdSeederAutoTransitionBatchProcessWorker_Gen
			extends
			AbstractThreadWorker {
		private ImdSeederAutoTransitionBatchProcessWorker_Gen.ThreadParameters threadParameters;

		protected final ImdSeederAutoTransitionBatchProcessWorker_Gen.ThreadParameters getParameters() {
			return threadParameters;
		}

		/**
		 * Set the submission parameters for this batch process worker.
		 */
		public final void setSubmissionParameters(
				SubmissionParameters parms) {
			super.setSubmissionParameters(parms);
			threadParameters =
					new ImdSeederAutoTransitionBatchProcessWorker_Gen.ThreadParameters(
							parms);
		}

		/**
		 * This class provides access to the Scalar parameters for the
		 * associated job within a thread.
		 */
		protected static class ThreadParameters
				extends
				ImdSeederAutoTransitionBatchProcess_Gen.JobParameters {
			/**
			 * Private, so thread parameters are created only through setSubmissionParameters.
			 */
			private ThreadParameters(SubmissionParameters parms) {
				super(parms);
			}
		}
	}

}
