/*
 * Exposes batch submission parameters as typed getters for an upload job and its thread workers.
 * When the framework calls setSubmissionParameters, the job and each worker wrap the parameters in
 * their own JobParameters or ThreadParameters object, and getParameters returns that object, so it
 * is null until that call has run. ThreadParameters extends JobParameters, so workers read the
 * same named values. validateParameterTypes calls every getter, so the required-parameter reports
 * and the integer parsing happen for all eight values at once.
 */
package com.norritec.d1.domain.sgg.batch.upload;

import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;

import java.math.BigInteger;

public abstract class SGGFileUploadProcess_Gen extends AbstractBatchJob {

  /**
   * Set only by setSubmissionParameters and read back through getParameters.
   */
  private JobParameters jobParameters;

  public abstract static class SGGFileUploadProcessWorker_Gen extends
    AbstractThreadWorker {

    private ThreadParameters threadParameters;

    protected final ThreadParameters getParameters() {
      return this.threadParameters;
    }

    @Override
    public final void setSubmissionParameters(SubmissionParameters parms) {
      super.setSubmissionParameters(parms);
      // Created anew on each call, replacing any earlier object, after the superclass has stored
      // the parameters.
      this.threadParameters = new ThreadParameters(parms);
    }

    protected static class ThreadParameters extends JobParameters {

      private ThreadParameters(SubmissionParameters parms) {
        super(parms);
      }
    }
  }

  @Override
  public final void setSubmissionParameters(SubmissionParameters parms) {
    super.setSubmissionParameters(parms);
    this.jobParameters = new JobParameters(parms);
  }

  @Override
  protected final JobParameters getParameters() {
    return this.jobParameters;
  }

  protected static class JobParameters extends StandardJobParameters {

    private JobParameters(SubmissionParameters parms) {
      super(parms);
    }

    /**
     * The four getters up to getErrorLocation treat a missing value as required: they call
     * reportRequiredParameter and still return the null.
     */
    public final String getIncludeFiles() {
      String result = privateGetSoftParameter(
          "includeFiles");
      if (result == null) {
        reportRequiredParameter("includeFiles");
      }
      return result;
    }

    public final String getFileLocation() {
      String result = privateGetSoftParameter(
          "fileLocation");
      if (result == null) {
        reportRequiredParameter("fileLocation");
      }
      return result;
    }

    public final String getProcessingConfiguration() {
      String result = privateGetSoftParameter(
          "processingConfiguration");
      if (result == null) {
        reportRequiredParameter(
            "processingConfiguration");
      }
      return result;
    }

    public final String getErrorLocation() {
      String result = privateGetSoftParameter(
          "errorLocation");
      if (result == null) {
        reportRequiredParameter("errorLocation");
      }
      return result;
    }

    /**
     * The remaining getters are optional and return null when the parameter is absent, without
     * reporting anything.
     */
    public final String getPostProcessingAction() {
      String result = privateGetSoftParameter(
          "postProcessingAction");
      return result;
    }

    public final String getArchiveLocation() {
      String result = privateGetSoftParameter(
          "archiveLocation");
      return result;
    }

    public final String getProcessedFileExtension() {
      String result = privateGetSoftParameter(
          "processedFileExtension");
      return result;
    }

    /**
     * Read through the integer accessor, so maxRaiseSize comes back as a BigInteger rather than as
     * text.
     */
    public final java.math.BigInteger getMaxRaiseSize() {
      BigInteger result = privateGetIntegerSoftParameter(
          "maxRaiseSize");
      return result;
    }

    /**
     * The return values are discarded; only the checks inside each getter matter here.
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
    }
  }
}
