package com.norritec.d1.domain.syncRequest.batch;

import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.AbstractToDoProperties;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;
import com.norritec.base.api.batch.ToDoCreatingThreadWorker;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_Id;

import java.math.BigInteger;

/**
 * Generated base for the job. It holds the parameter accessors and the worker's To Do shape.
 */
public abstract class UomTouDimensionInitialLoadProcess_Gen extends AbstractBatchJob {
	/**
	 * <p>
	 * Parameters holder class for this batch job.
	 * </p>
	 *
	 */
	protected static class JobParameters extends StandardJobParameters {

		/**
		 * Standard parameters constructor, simply passes in the parameters
		 * holder to the
		 * {@linkplain StandardJobParameters#StandardJobParameters(SubmissionParameters) superclass constructor}
		 * .
		 * 
		 * @param parms
		 *            The job's parameters bean.
		 */
		private JobParameters(SubmissionParameters parms) {
			super(parms);
		}

		/**
		 * Fetches the value for the maxErrors parameter.
		 *
		 * @return Value of integer soft parameter : Max errors
		 */
		public final BigInteger getMaxErrors() {
			BigInteger result = privateGetIntegerSoftParameter("maxErrors");
			return result;
		}


		/**
		 * Fetches the value for the postScript parameter.
		 *
		 * @return Value of soft parameter : Post Script
		 */
		public final String getPostScript() {
			String result = privateGetSoftParameter("postScript");
			return result;
		}

		/**
		 * Fetches the value for the snapshotDA parameter.
		 * <p> Required parameter<p>
		 *
		 * @return Value of soft parameter : Consumption Snapshot Data Area
		 */
		public final String getSnapshotDA() {
			// A missing snapshotDA is reported as a required parameter. The call still returns
			// null.
			String result = privateGetSoftParameter("snapshotDA");
			if (result == null) {
				reportRequiredParameter("snapshotDA");
			}
			return result;
		}

		/**
		 * Fetches the value for the flatFileName parameter.
		 * <p> Required parameter<p>
		 *
		 * @return Value of soft parameter : Flat File Name
		 */
		public final String getFlatFileName() {
			// A missing flatFileName is reported the same way, and the call still returns null.
			String result = privateGetSoftParameter("flatFileName");
			if (result == null) {
				reportRequiredParameter("flatFileName");
			}
			return result;
		}

		/**
		 * Fetches the value for the isControlRecordNeeded parameter.
		 *
		 * @return Value of soft parameter : Is this a Control Record needed?
		 */
		public final String getIsControlRecordNeeded() {
			String result = privateGetSoftParameter("isControlRecordNeeded");
			return result;
		}

        /**
         * Validates all the parameters.
         */
		@Override
		protected final void validateParameterTypes() {
			getMaxErrors();
			getPostScript();
			getSnapshotDA();
			getFlatFileName();
			getIsControlRecordNeeded();
		}
	}

    /*
     * Parameters of this batch job.
     */
	private JobParameters jobParameters;

	@Override
	public final void setSubmissionParameters(SubmissionParameters submissionParameters) {
		super.setSubmissionParameters(submissionParameters);
		// The parameter holder is rebuilt each time new submission parameters arrive.
		jobParameters = new JobParameters(submissionParameters);
	}

    protected final JobParameters getParameters() {
		return jobParameters;
	}

	public static abstract class UomTouDimensionInitialLoadProcessWorker_Gen extends AbstractThreadWorker implements
			ToDoCreatingThreadWorker<UomTouDimensionInitialLoadProcessWorker_Gen.ToDoProperties> {

		/*
		* Parameters of this thread.
		*/
		private ThreadParameters threadParameters;

		protected final ThreadParameters getParameters() {
			return threadParameters;
		}

		@Override
		public final void setSubmissionParameters(SubmissionParameters parms) {
			super.setSubmissionParameters(parms);
			// Threads get their own holder over the same submission parameters, exposing the same
			// getters as the job.
			threadParameters = new ThreadParameters(parms);
		}

		/**
		 * <p>
		 * Parameters holder class for this batch job's threads.
		 * </p>
		 *
		 */
		protected static class ThreadParameters extends UomTouDimensionInitialLoadProcess_Gen.JobParameters {

			/**
			 * Standard parameters constructor, simply passes in the parameters
			 * holder to the base constructor.
			 * 
			 * @param parms
			 *            The job's parameters bean.
			 */
			private ThreadParameters(SubmissionParameters parms) {
				super(parms);
			}
		}

		/**
		 * Allows a record to be added to the ToDo table.
		 */
		public static final class ToDoProperties extends AbstractToDoProperties {
			/**
			 * @param drillKeyId
			 *            A key representing this ToDo.
			 */
			public ToDoProperties(ServicePointTypeD1_Id drillKeyId) {
				// The 1 declares one sort key, which setD1_SP_TYPE_CD fills at index 0.
				super(1, drillKeyId);
			}

			/**
			 * Adds the value as the D1_SP_TYPE_CD sort key.
			 */
			public void setD1_SP_TYPE_CD(String D1_SP_TYPE_CD) {
				addSortKey(0, "D1_SP_TYPE_CD", D1_SP_TYPE_CD);
			}
		}

	}

}
