package com.norritec.d1.domain.installation.servicePoint.batch;

import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.AbstractToDoProperties;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;
import com.norritec.base.api.batch.ToDoCreatingThreadWorker;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;

import java.math.BigInteger;

/**
 * Holds the job's parameters, parsed anew from the submission parameters each time they are set.
 */
public abstract class SPConsumptionFactExtractBatchProcess_Gen extends
    AbstractBatchJob {

  private JobParameters jobParameters;

  public final void setSubmissionParameters(
      SubmissionParameters submissionParameters) {
    super.setSubmissionParameters(submissionParameters);
    jobParameters = new JobParameters(submissionParameters);
  }

  /**
   * Null until setSubmissionParameters has been called.
   */
  protected final JobParameters getParameters() {
    return jobParameters;
  }

  /**
   * The following class is used internally by the framework. It is not intended to be instantiated or referenced from
   * source code.
   */
  protected static class JobParameters extends StandardJobParameters {

    /**
     * The framework instantiates this class to hold the parameter values.
     */
    private JobParameters(SubmissionParameters parms) {
      super(parms);
    }

    public final BigInteger getMaxErrors() {
      // Optional, so this returns null when the parameter is not supplied.
      BigInteger result = privateGetIntegerSoftParameter("maxErrors");

      return result;
    }

    public final String getSnapshotType() {
      String result = privateGetSoftParameter("snapshotType");

      // A missing required parameter is reported, and the getter still returns null.
      if (result == null) {
        reportRequiredParameter("snapshotType");
      }

      return result;
    }

    public final String getFlatFileName() {
      String result = privateGetSoftParameter("flatFileName");

      if (result == null) {
        reportRequiredParameter("flatFileName");
      }

      return result;
    }

    /**
     * Optional and kept as a string, not a boolean; null when absent.
     */
    public final String getIsControlRecordNeeded() {
      String result = privateGetSoftParameter("isControlRecordNeeded");

      return result;
    }

    @Override
    protected final void validateParameterTypes() {

      // Each getter is called only for its checks, so type errors and missing required values
      // surface during validation; the values themselves are discarded.
      getMaxErrors();
      getSnapshotType();
      getFlatFileName();
      getIsControlRecordNeeded();
    }
  }

  /**
   * Worker class for executing this threaded batch job.
   */
  public abstract static class SPConsumptionFactExtractBatchProcessWorker_Gen
      extends AbstractThreadWorker
      implements
      ToDoCreatingThreadWorker<SPConsumptionFactExtractBatchProcessWorker_Gen.ToDoProperties> {

    private ThreadParameters threadParameters;

    protected final ThreadParameters getParameters() {
      return threadParameters;
    }

    public final void setSubmissionParameters(SubmissionParameters parms) {
      super.setSubmissionParameters(parms);
      // Each worker parses its own copy of the same parameters, because ThreadParameters adds
      // nothing to JobParameters.
      threadParameters = new ThreadParameters(parms);
    }

    /**
     * The following class is used internally by the framework. It is not intended to be instantiated or referenced from
     * source code.
     */
    protected static class ThreadParameters extends JobParameters {

      /**
       * The framework instantiates this class to hold the parameter values.
       */
      private ThreadParameters(SubmissionParameters parms) {
        super(parms);
      }
    }

    /**
     * This class represents the ToDo keys and properties that are used to create ToDo entries for this batch job.
     */
    public static final class ToDoProperties extends AbstractToDoProperties {

      public ToDoProperties(ServicePointD1_Id drillKeyId) {
        // Declares exactly one sort key, which setCRE_DTTM fills at index 0.
        super(1, drillKeyId);
      }

      public void setCRE_DTTM(String value) {
        // Index 0 must stay below the key count of 1 passed to the constructor.
        addSortKey(0, "CRE_DTTM", value);

      }
    }

  }
}
