/*
 * Reads the job's run parameters by name from the submission parameters, for the batch job and for
 * its worker threads. Both classes rebuild their parameter holder whenever setSubmissionParameters
 * is called, so getParameters returns null before that call. ThreadParameters adds nothing to
 * JobParameters, so workers read the same values through the same getters. characterEncoding,
 * filePath and fileName are required; the other three values are optional.
 */
package com.norritec.d1.domain.intervalDataExtract.batch;

import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;
import com.norritec.base.api.datatypes.Bool;

public abstract class CreateIncrementalIntervalDataExtractByIMDBatchProcess_Gen extends AbstractBatchJob {

	/**
	 * Stays null until setSubmissionParameters runs, and is then replaced on every later call.
	 */
	private JobParameters jobParameters;

	public CreateIncrementalIntervalDataExtractByIMDBatchProcess_Gen() {
	}

	public final void setSubmissionParameters(SubmissionParameters submissionParameters) {
		super.setSubmissionParameters(submissionParameters);
		// Calls super first, so the base job holds the same submission parameters that the holder
		// is built from.
		jobParameters = new JobParameters(submissionParameters);
	}

	protected final JobParameters getParameters() {
		return jobParameters;
	}

	protected static class JobParameters extends StandardJobParameters {

		private JobParameters(SubmissionParameters parms) {
			super(parms);
		}

		/**
		 * When the value is absent, reportRequiredParameter is called with the parameter name
		 * before the result is returned; getFilePath and getFileName follow the same rule.
		 */
		public final String getCharacterEncoding() {
			String result = privateGetSoftParameter("characterEncoding");
			if (result == null) {
				reportRequiredParameter("characterEncoding");
			}
			return result;
		}

		public final String getFilePath() {
			String result = privateGetSoftParameter("filePath");
			if (result == null) {
				reportRequiredParameter("filePath");
			}
			return result;
		}

		public final String getFileName() {
			String result = privateGetSoftParameter("fileName");
			if (result == null) {
				reportRequiredParameter("fileName");
			}
			return result;
		}

		/**
		 * Optional, so a missing value is not reported and may come back as null; getMaxErrors and
		 * getIncludeColumnHeaders behave the same way.
		 */
		public final Bool getIncludeRunDateTime() {
			Bool result = privateGetBooleanSoftParameter("includeRunDateTime");
			return result;
		}

		/**
		 * Returned as raw text and not converted to a number here.
		 */
		public final String getMaxErrors() {
			String result = privateGetSoftParameter("maxErrors");
			return result;
		}

		public final Bool getIncludeColumnHeaders() {
			Bool result = privateGetBooleanSoftParameter("includeColumnHeaders");
			return result;
		}

		/**
		 * Calls every getter once, so each missing required parameter is reported, and each
		 * boolean parameter goes through the boolean read.
		 */
		protected final void validateParameterTypes() {

			getCharacterEncoding();
			getFilePath();
			getFileName();
			getIncludeRunDateTime();
			getMaxErrors();
			getIncludeColumnHeaders();
		}
	}

	public abstract static class CreateIncrementalIntervalDataExtractByIMDBatchProcessWorker_Gen
			extends
				AbstractThreadWorker {

		private ThreadParameters threadParameters;

		public CreateIncrementalIntervalDataExtractByIMDBatchProcessWorker_Gen() {
		}

		protected final ThreadParameters getParameters() {
			return threadParameters;
		}

		public final void setSubmissionParameters(SubmissionParameters parms) {
			super.setSubmissionParameters(parms);
			// Built from the submission parameters the worker receives, not from the job's own
			// holder.
			threadParameters = new ThreadParameters(parms);
		}

		protected static class ThreadParameters extends JobParameters {

			private ThreadParameters(SubmissionParameters parms) {
				super(parms);
			}
		}
	}
}
