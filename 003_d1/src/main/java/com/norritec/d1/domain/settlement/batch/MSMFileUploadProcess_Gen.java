/*
 * Gives typed access to the job's soft parameters. The job creates a fresh JobParameters wrapper
 * each time submission parameters are set, and the worker base does the same with
 * ThreadParameters, which inherits every getter. Four getters (include files, file location,
 * processing configuration, error location) report a missing value as required; the rest return
 * null when the parameter is absent.
 */
package com.norritec.d1.domain.settlement.batch;

import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;

import java.math.BigInteger;

public abstract class MSMFileUploadProcess_Gen extends AbstractBatchJob {
	private JobParameters jobParameters;
	
    @Override
    public final void setSubmissionParameters(SubmissionParameters submissionParameters) {
		super.setSubmissionParameters(submissionParameters);	
		// Rebuilt on every call, so getParameters returns null until submission parameters have
		// been set.
		jobParameters = new JobParameters(submissionParameters);
    }
	
    @Override
    protected final JobParameters getParameters() {
    	return jobParameters;
    }
    
    protected static class JobParameters extends StandardJobParameters {
    	private JobParameters(SubmissionParameters parms) {
    		super(parms);
    	}
    	
		/**
		 * On a missing value, reportRequiredParameter is called and the null result is still
		 * returned unless that call throws.
		 */
		public final String getIncludeFiles() {
			String result = privateGetSoftParameter("includeFiles");
			if (result == null) {
				reportRequiredParameter("includeFiles");
			}
			return result;
		}
		
		public final String getFileLocation() {
			String result = privateGetSoftParameter("fileLocation");
			if (result == null) {
				reportRequiredParameter("fileLocation");
			}
			return result;
	    }
		
		public final String getProcessingConfiguration() {
			String result = privateGetSoftParameter("processingConfiguration");
			if (result == null) {
				reportRequiredParameter("processingConfiguration");
			}
			return result;
	    }
		
		public final String getErrorLocation() {
			String result = privateGetSoftParameter("errorLocation");
			if (result == null) {
				reportRequiredParameter("errorLocation");
			}
			return result;
	    }
		
		/**
		 * Optional: returns null when absent, and the helper's validation decides what that means.
		 */
		public final String getPostProcessingAction() {
			String result = privateGetSoftParameter("postProcessingAction");
			return result;
	    }
		
		public final String getArchiveLocation() {
			String result = privateGetSoftParameter("archiveLocation");
			return result;
	    }
		
		public final String getProcessedFileExtension() {
			String result = privateGetSoftParameter("processedFileExtension");
			return result;
	    }
		
		/**
		 * Read through the integer soft parameter accessor and returned as a BigInteger.
		 */
		public final BigInteger getMaxRaiseSize() {
			BigInteger result = privateGetIntegerSoftParameter("maxRaiseSize");
			return result;
	    }
		
		public final String getDIST_THD_POOL() {
			String result = privateGetSoftParameter("DIST-THD-POOL");
			return result;
	    }
		
		public final String getMaxErrors() {
			String result = privateGetSoftParameter("maxErrors");
			return result;
	    }
		
    	/**
    	 * Calls each getter once, so missing required parameters are reported and the integer
    	 * parameter is read through its typed accessor.
    	 */
    	protected final void validateParameterTypes() {
			getIncludeFiles();
			getFileLocation();
			getProcessingConfiguration();
			getErrorLocation();
			getPostProcessingAction();
			getArchiveLocation();
			getProcessedFileExtension();
			getMaxRaiseSize();
			getDIST_THD_POOL();
			getMaxErrors();
    	}
    }
	
    public static abstract class MSMFileUploadProcessWorker_Gen extends AbstractThreadWorker {
		private ThreadParameters threadParameters;
		
		protected final ThreadParameters getParameters() {
			return threadParameters;
		}
		
		@Override
		public final void setSubmissionParameters(SubmissionParameters parms) {
			super.setSubmissionParameters(parms);	
			threadParameters = new ThreadParameters(parms);
		}
		
		/**
		 * Adds no members; workers read the same soft parameters as the job.
		 */
		protected static class ThreadParameters extends JobParameters {
	    	private ThreadParameters(SubmissionParameters parms) {
	    		super(parms);
	    	}
	    }
    }
}
