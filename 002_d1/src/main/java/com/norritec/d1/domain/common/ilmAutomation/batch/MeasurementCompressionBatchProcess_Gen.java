package com.norritec.d1.domain.common.ilmAutomation.batch;

import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;

@SuppressWarnings("all")
public abstract class MeasurementCompressionBatchProcess_Gen extends com.norritec.base.api.batch.AbstractBatchJob
{

	/**
	 * Null until setSubmissionParameters runs.
	 */
	private JobParameters jobParameters;
	
    /** 
     * Stores the parameters for this batch run.
     * @param submissionParameters <code>SubmissionParameters</code> object containing all the parameters
     * for this work unit.
     */
	public final void setSubmissionParameters(
		SubmissionParameters submissionParameters) {
		// The parameter view is rebuilt each time submission parameters are set, so getParameters
		// always reflects the latest submission.
		super.setSubmissionParameters(submissionParameters);
		jobParameters = new JobParameters(submissionParameters);
	}

	/** 
	 * Gets the <code>JobParameters</code> Object to which the parameters
	 * for the current batch run are written.
	 */
	protected final JobParameters getParameters() {
		return jobParameters;
	}
	
	//----------------------
	//Interface Classes
	//----------------------
	protected static class JobParameters extends StandardJobParameters
	{
		private JobParameters( SubmissionParameters submissionParameters )
		{
			super(submissionParameters);
		}
  
		/**
		 * tableOwner is the only required parameter here. A missing one is reported, but null is
		 * still returned, so callers can still receive null.
		 */
		public final String getTableOwner() {
			String result = privateGetSoftParameter("tableOwner");
			if (result == null) {
				reportRequiredParameter("tableOwner");
			}
			return result;
		}

		public final String getDop() {
			String result = privateGetSoftParameter("dop");
			return result;
		}
			
		public final String getEstimatedTimeLimit() {
			String result = privateGetSoftParameter("estimatedTimeLimit");
			return result;
		}
	
		/**
		 * Calls each getter once, so the required check on tableOwner runs during validation
		 * rather than on first use.
		 */
		protected final void validateParameterTypes() {
			getTableOwner();
			getDop();
			getEstimatedTimeLimit();
		}
	}
			
	/**
	* An Abstract Thread Worker that can safely store values only available
	* within the context of executing work. Although initialization and executing work units are
	* performed in separate transactions, the instance of the ThreadWorker class will be
	* re-used for each. As such, you can pass data from a call to <code>initializeThreadWork</code> to
	* calls to <code>executeWorkUnit</code> by creating a field
	* in your subclass of this class and reading/setting its value from each
	* call accordingly.
	*/
	public abstract static class MeasurementCompressionBatchProcessWorker_Gen  extends com.norritec.base.api.batch.AbstractThreadWorker
	{
		private ThreadParameters threadParameters;
  
		/**
		 * Gets the <code>ThreadParameters</code> object to which the parameters
		 * for the current run are written.
		 */
		protected final ThreadParameters getParameters() {
			return threadParameters;
		}
		
		public final void setSubmissionParameters(SubmissionParameters parms) {
			super.setSubmissionParameters(parms);
			this.threadParameters = new ThreadParameters(parms);
		}
 
		/**
		 * Workers reuse the job getters and read the same soft parameters as the job.
		 */
		protected static class ThreadParameters extends JobParameters
		{
			private ThreadParameters( SubmissionParameters parms ) 
			{
				super(parms);
			}
		}
	}
}
