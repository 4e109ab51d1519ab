package com.norritec.d1.domain.measurement.initialMeasurementData.batch;

import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;

import java.math.BigInteger;

/**
 * Holds the submission parameters for the job that transitions IMDs of unattached measuring
 * components.
 */
public abstract class ImdAutoTransitionUnattachedMCBatchProcess_Gen
		extends
		AbstractBatchJob {
	private ImdAutoTransitionUnattachedMCBatchProcess_Gen.JobParameters jobParameters;

	/**
	 * Set the submission parameters for this batch process.
	 */
	public final void setSubmissionParameters(
			SubmissionParameters submissionParameters) {
		super.setSubmissionParameters(submissionParameters);
		// Rebuilt on every submission, so getParameters reflects the current submission.
		jobParameters =
				new ImdAutoTransitionUnattachedMCBatchProcess_Gen.JobParameters(
						submissionParameters);
	}

	/**
	 * Retrieve the object that represents the job submission parameters.
	 */
	protected final ImdAutoTransitionUnattachedMCBatchProcess_Gen.JobParameters getParameters() {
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

		/** Returns the value for the scalar "restrictToBusinessObject". */
		public final BusinessObject getRestrictToBusinessObject() {
			String idValue =
					privateGetSoftParameter("restrictToBusinessObject");

			// An absent parameter yields null, which leaves the worker's business object filter
			// unset.
			if (idValue == null)
				return null;
			BusinessObject_Id id = new BusinessObject_Id(idValue);
			BusinessObject restrictToBusinessObject = id.getEntity();
			// Fails when the given code does not name an existing business object.
			validateSoftEntityExists("restrictToBusinessObject",
					id,
					restrictToBusinessObject);
			return restrictToBusinessObject;
		}

		/** Returns the value for the scalar "restrictToBOStatus". */
		public final String getRestrictToBOStatus() {
			// Returned as submitted. The worker trims it before use.
			String result = privateGetSoftParameter("restrictToBOStatus");
			return result;
		}

		/** Returns the value for the scalar "maxErrors". */
		public final BigInteger getMaxErrors() {
			BigInteger result = privateGetIntegerSoftParameter("maxErrors");
			return result;
		}

		/**
		 * Validates the parameter types by reading each parameter.
		 */
		protected final void validateParameterTypes() {
			// Reads each parameter so that a bad value or an unknown business object fails at
			// validation rather than during a thread's work.
			getRestrictToBusinessObject();
			getRestrictToBOStatus();
			getMaxErrors();
		}
	}

	/**
	 * Base class for the thread worker, providing access to the thread
	 * parameters.
	 */
	public abstract static class ImdAutoTransitionUnattachedMCBatchProcessWorker_Gen
			extends
			AbstractThreadWorker {
		private ImdAutoTransitionUnattachedMCBatchProcessWorker_Gen.ThreadParameters threadParameters;

		protected final ImdAutoTransitionUnattachedMCBatchProcessWorker_Gen.ThreadParameters getParameters() {
			return threadParameters;
		}

		/**
		 * Set the submission parameters for this batch process worker.
		 */
		public final void setSubmissionParameters(
				SubmissionParameters parms) {
			super.setSubmissionParameters(parms);
			threadParameters =
					new ImdAutoTransitionUnattachedMCBatchProcessWorker_Gen.ThreadParameters(
							parms);
		}

		/**
		 * This class provides access to the Scalar parameters for the
		 * associated job within a thread.
		 */
		protected static class ThreadParameters
				extends
				ImdAutoTransitionUnattachedMCBatchProcess_Gen.JobParameters {
			/**
			 * Thread parameters extend the job parameters, so each thread reads the same
			 * submission values as the job.
			 */
			private ThreadParameters(SubmissionParameters parms) {
				super(parms);
			}
		}
	}
}
