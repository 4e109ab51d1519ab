/*
 * Gives the job and its workers typed access to the submitted soft parameters:
 * setSubmissionParameters wraps the submission into JobParameters on the job side and into
 * ThreadParameters on the worker side, and both expose the same getters.
 */
package com.norritec.d1.domain.measurement.measurement.batch;

import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;

import java.math.BigInteger;

/**
 * 
 * Base class for SpecializedMeasurementDataExtractCurrentBatchProcess.
 * 
 * Includes typed getters for job parameters, as well as handling
 * initialization of the submission parameters (passed in) into the job parameters.
 * 
 */
public abstract class SpecializedMeasurementDataExtractCurrentBatchProcess_Gen
    extends
      AbstractBatchJob {
  /**
   * Null until setSubmissionParameters runs, so getParameters must not be called before it.
   */
  private JobParameters jobParameters;

  public SpecializedMeasurementDataExtractCurrentBatchProcess_Gen() {
  }

  public final void setSubmissionParameters(SubmissionParameters submissionParms) {
    super.setSubmissionParameters(submissionParms);
    jobParameters = new JobParameters(submissionParms);
  }

  protected final JobParameters getParameters() {
    return jobParameters;
  }

  protected static class JobParameters extends StandardJobParameters {
    private JobParameters(SubmissionParameters parms) {
      super(parms);
    }

    /**
     * The maintenance object and the file location are required: a null value triggers
     * reportRequiredParameter, while the other getters simply return null when absent.
     */
    public final String getMaintenanceObject() {
      String result = privateGetSoftParameter("maintenanceObject");

      if (result == null) {
        reportRequiredParameter("maintenanceObject");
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

    public final String getFileNamePrefix() {
      String result = privateGetSoftParameter("fileNamePrefix");

      return result;
    }

    /**
     * The two integer parameters, fileSizeLimit and overrideSqlTimeout, are read as BigInteger and
     * come back null when they are not given.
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
     * Calls every getter so that the required checks and the integer conversions all run during
     * validation.
     */
    protected final void validateParameterTypes() {
      getMaintenanceObject();

      getFileLocation();

      getFileNamePrefix();

      getFileSizeLimit();

      getIncludeHeader();

      getOverrideSqlTimeout();

    }
  }

  public abstract static class SpecializedMeasurementDataExtractCurrentBatchProcessWorker_Gen
      extends
        AbstractThreadWorker {
    private ThreadParameters threadParameters;

    public SpecializedMeasurementDataExtractCurrentBatchProcessWorker_Gen() {
    }

    protected final ThreadParameters getParameters() {
      return threadParameters;
    }

    public final void setSubmissionParameters(SubmissionParameters parms) {
      super.setSubmissionParameters(parms);
      threadParameters = new ThreadParameters(parms);
    }

    /**
     * Adds nothing to JobParameters, so a worker reads the same parameters, with the same required
     * checks, as the job.
     */
    protected static class ThreadParameters extends JobParameters {
      private ThreadParameters(SubmissionParameters parms) {
        super(parms);
      }
    }
  }
}
