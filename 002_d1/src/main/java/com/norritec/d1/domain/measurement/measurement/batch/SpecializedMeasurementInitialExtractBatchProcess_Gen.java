/*
 * Base classes that give the job and its worker typed access to submitted soft parameters.
 * setSubmissionParameters wraps the submission in a JobParameters instance, so getParameters
 * returns null until the framework has called it. The worker gets a ThreadParameters wrapper with
 * the same getters.
 */
package com.norritec.d1.domain.measurement.measurement.batch;

import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;
import com.norritec.base.api.datatypes.DateTime;

import java.math.BigInteger;

public abstract class SpecializedMeasurementInitialExtractBatchProcess_Gen extends AbstractBatchJob {

  private JobParameters jobParameters;

  /**
   * Final, so every subclass builds its parameters through this path.
   */
  public final void setSubmissionParameters(SubmissionParameters submissionParameters) {
    super.setSubmissionParameters(submissionParameters);

    this.jobParameters = new JobParameters(submissionParameters);
  }

  protected final JobParameters getParameters() {
    return this.jobParameters;
  }

  protected static class JobParameters extends StandardJobParameters {

    private JobParameters(SubmissionParameters parms) {

      super(parms);
    }

    /**
     * The required getters report a missing parameter through reportRequiredParameter, yet still
     * return the null they read. Callers that call methods on the result depend on how that report
     * behaves.
     */
    public final String getMaintenanceObject() {
      String result = privateGetSoftParameter("maintenanceObject");
      if (result == null) {
        reportRequiredParameter("maintenanceObject");
      }
      return result;
    }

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
     * The optional getters return null when the parameter is absent, and callers check for that
     * themselves.
     */
    public final String getFileNamePrefix() {
      String result = privateGetSoftParameter("fileNamePrefix");
      return result;
    }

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
     * Reads every parameter once, so type conversion runs for each and every missing required one
     * is reported.
     */
    protected final void validateParameterTypes() {
      getMaintenanceObject();

      getStartDateTime();

      getEndDateTime();

      getFileLocation();

      getFileNamePrefix();

      getFileSizeLimit();

      getIncludeHeader();

      getOverrideSqlTimeout();

    }

  }

  public static abstract class SpecializedMeasurementInitialExtractBatchProcessWorker_Gen
    extends AbstractThreadWorker {

    private ThreadParameters threadParameters;

    protected final ThreadParameters getParameters() {
      return this.threadParameters;
    }

    @Override
    public final void setSubmissionParameters(SubmissionParameters parms) {
      super.setSubmissionParameters(parms);

      this.threadParameters = new ThreadParameters(parms);
    }

    /**
     * Adds nothing to JobParameters; it exists so the worker has its own parameter object with the
     * same getters.
     */
    protected static class ThreadParameters extends JobParameters {

      private ThreadParameters(SubmissionParameters parms) {

        super(parms);
      }
    }
  }
}
