/*
 * Base classes for the extract job and its thread worker, wrapping the submission parameters in
 * typed accessors. The job builds JobParameters when its submission parameters are set. The worker
 * builds ThreadParameters, which extends JobParameters, so workers read the same soft parameters.
 * Three parameters are required and four are optional.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.batch;

import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;
import com.norritec.base.api.datatypes.DateTime;

import java.math.BigInteger;

 public abstract class SpecializedIMDHeaderInitialExtractBatchProcess_Gen extends AbstractBatchJob  {
 
    /**
     * Stays null until setSubmissionParameters runs, so getParameters must not be called before
     * then.
     */
    private JobParameters jobParameters;
 
    // The following methods override a method in the base class
    @Override
    public final void setSubmissionParameters(SubmissionParameters submissionParameters) {
      super.setSubmissionParameters(submissionParameters);
      this.jobParameters = new JobParameters(submissionParameters);
    }
 
    // The following methods override a method in the base class
    @Override
    protected final JobParameters getParameters() {
      return this.jobParameters;
    }
 
    // The following inner class extends StandardJobParameters.
    protected static class JobParameters extends StandardJobParameters  { 
 
      private JobParameters(SubmissionParameters parms) {
        super(parms);
      }     
 
	  /**
	   * Required parameter: when it is missing, reportRequiredParameter is called and the null
	   * result is still returned if that call returns.
	   */
	  public final DateTime getStartDateTime() {
		DateTime result = privateGetDateTimeSoftParameter("startDateTime");
		if (result == null) {
			reportRequiredParameter("startDateTime");
		}
		return result;
	}     
 
	  public final DateTime getEndDateTime() {
		DateTime result = privateGetDateTimeSoftParameter("endDateTime");
		if (result == null) {
			reportRequiredParameter("endDateTime");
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
 
	  /**
	   * Optional parameter: it returns null when absent, and callers check for blank or null.
	   */
	  public final String getFileNamePrefix() {
		String result = privateGetSoftParameter("fileNamePrefix");
		return result;
	}     
 
	  /**
	   * Read through the integer accessor, so the value arrives as a BigInteger or null.
	   */
	  public final BigInteger getFileSizeLimit() {
		BigInteger result = privateGetIntegerSoftParameter("fileSizeLimit");
		return result;
	}     
 
	  public final String getIncludeHeader() {
		String result = privateGetSoftParameter("includeHeader");
		return result;
	}     
 
	  public final BigInteger getOverrideSqlTimeout() {
		BigInteger result = privateGetIntegerSoftParameter("overrideSqlTimeout");
		return result;
	}     
 
      /**
       * Calls every getter so that the type conversion and the required-parameter reporting run
       * for all seven parameters at once.
       */
      protected final void validateParameterTypes() { 
	    getStartDateTime();
	    getEndDateTime();
	    getFileLocation();
	    getFileNamePrefix();
	    getFileSizeLimit();
	    getIncludeHeader();
	    getOverrideSqlTimeout();
      }
    }  
 
	public static abstract class SpecializedIMDHeaderInitialExtractBatchProcessWorker_Gen extends AbstractThreadWorker {
 
      private ThreadParameters threadParameters;
 
      protected final ThreadParameters getParameters() {
        return this.threadParameters;
      }
 
      // The following methods override a method in the base class
      @Override
      public final void setSubmissionParameters(SubmissionParameters parms) {
        super.setSubmissionParameters(parms);
        // Each worker wraps the same submission parameters, so its getters return the job's soft
        // parameter values.
        this.threadParameters = new ThreadParameters(parms);
      }
 
      // The following inner class extends JobParameters.
      protected static class ThreadParameters extends JobParameters  { 
 
        private ThreadParameters(SubmissionParameters parms) {
          super(parms);
        }
      }  
	}  
}
