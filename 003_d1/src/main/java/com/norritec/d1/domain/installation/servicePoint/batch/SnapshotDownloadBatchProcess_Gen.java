package com.norritec.d1.domain.installation.servicePoint.batch;

import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.AbstractToDoProperties;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;
import com.norritec.base.api.batch.ToDoCreatingThreadWorker;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;

/**
 *	 
 * This class will act as super class for the class SnapshotDownloadBatchProcess.
 * @see com.norritec.d1.domain.installation.servicePoint.batch.SnapshotDownloadBatchProcess
 *
 */
public abstract class SnapshotDownloadBatchProcess_Gen
		extends
			AbstractBatchJob {
	
	/**
	 * Assigned only in setSubmissionParameters.
	 */
	private JobParameters jobParameters;
	
	public SnapshotDownloadBatchProcess_Gen() {
		
		super();
	}

	@Override
	public final void setSubmissionParameters(SubmissionParameters submissionParameters) {

		super.setSubmissionParameters(submissionParameters);
		// Each submission replaces the parameter wrapper, so getParameters reflects the latest
		// submission.
		jobParameters = new JobParameters(submissionParameters);
	}

	@Override
	protected final JobParameters getParameters() {

		return jobParameters;
	}
	
	protected static class JobParameters
			extends
				StandardJobParameters {
		
		private JobParameters(SubmissionParameters parms) {

			super(parms);
		}
		
		public final String getSnapshotName() {

			// A missing value is reported as a required-parameter error, but null is still
			// returned to the caller.
			String result = privateGetSoftParameter("snapshotName");

			if (result == null)
				reportRequiredParameter("snapshotName");

			return result;
		}
		
		public final String getSnapshotType() {

			// Same required-parameter handling as snapshotName.
			String result = privateGetSoftParameter("snapshotType");

			if (result == null)
				reportRequiredParameter("snapshotType");

			return result;
		}
		public final String getMaxErrors() {
			// Optional: a missing value simply yields null with no report.
			return privateGetSoftParameter("maxErrors");
		}
		
		/**
		 * Calls each getter so that missing required parameters are reported during validation.
		 */
		protected final void validateParameterTypes() {
			getSnapshotName();
			getSnapshotType();
			getMaxErrors();
		}
	}
	
	/**
	 * 
	 * This class will be extended by the class SnapshotDownloadBatchProcessWorker.
	 * @see com.norritec.d1.domain.installation.servicePoint.batch.SnapshotDownloadBatchProcess.SnapshotDownloadBatchProcessWorker
	 *
	 */
	public abstract static class SnapshotDownloadBatchProcessWorker_Gen
			extends
				AbstractThreadWorker
			implements
				ToDoCreatingThreadWorker<SnapshotDownloadBatchProcessWorker_Gen.ToDoProperties> {
		
		/**
		 * Set in setSubmissionParameters; read by the worker's getParameters.
		 */
		private ThreadParameters threadParameters;
		
		public SnapshotDownloadBatchProcessWorker_Gen() {
			
			super();
		}

		protected final ThreadParameters getParameters() {

			return threadParameters;
		}

		@Override
		public final void setSubmissionParameters(SubmissionParameters parms) {

			super.setSubmissionParameters(parms);
			threadParameters = new ThreadParameters(parms);
		}

		/**
		 * Inherits the same getters as JobParameters, so the worker reads the identical parameter
		 * names.
		 */
		protected static class ThreadParameters
				extends
					JobParameters {
			
			private ThreadParameters(SubmissionParameters parms) {

				super(parms);
			}
		}
		
		public static final class ToDoProperties
				extends
					AbstractToDoProperties {

			public ToDoProperties(ServicePointD1_Id drillKeyId) {

				super(1, drillKeyId);
			}

			public void setCRE_DTTM(String value) {
				// Stores the given value as the sort key at position 0 under the name CRE_DTTM.
				addSortKey(0, "CRE_DTTM", value);
			}

		}
	}
}
