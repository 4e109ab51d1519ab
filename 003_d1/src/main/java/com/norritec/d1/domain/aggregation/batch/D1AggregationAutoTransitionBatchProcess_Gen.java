package com.norritec.d1.domain.aggregation.batch;

import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;
import com.norritec.base.domain.common.businessObject.BusinessObject;

/**
 * Base framework implementation of the D1AggregationAutoTransitionBatchProcess batch job.
 */
public abstract class D1AggregationAutoTransitionBatchProcess_Gen extends AbstractBatchJob {

  /**
   * Set the submission parameters and wrap them in the job's parameter class.
   */
  // BEGIN-GEN validateStandardParameters
  @Override
  public final void setSubmissionParameters(SubmissionParameters submissionParameters) {
    // The wrapper is built after the framework stores the submission. getParameters returns null
    // until this has run.
    super.setSubmissionParameters(submissionParameters);
    this.jobParameters = new JobParameters(submissionParameters);

  }

  /**
   * Returns the API representation of the job parameters for the current job instance.
   *
   * @return The parameters for the job instance.
   */
  @Override
  protected final JobParameters getParameters() {
    return jobParameters;
  }

  /**
   * Defined Parameters for the D1AggregationAutoTransitionBatchProcess batch job.
   */
  protected static class JobParameters extends StandardJobParameters {

    // BEGIN-GEN private constructor
    private JobParameters(SubmissionParameters parms) {
      // Instances are created only from within this file's top-level class, by the job and by
      // ThreadParameters.
      super(parms);
    }

    // END-GEN

    /**
     * Accessor method for parameter overrideAggregationHorizonDays.
     *
     * @return The value from the appropriate set of parameters.
     */
    public final java.math.BigInteger getOverrideAggregationHorizonDays() {
      // BEGIN-GEN softParameter overrideAggregationHorizonDays
      java.math.BigInteger result =
          privateGetIntegerSoftParameter("overrideAggregationHorizonDays");
      // Null when the parameter is not supplied. The worker then leaves the horizon override
      // unset.
      return result;
      // END-GEN
    }

    /**
     * Accessor method for parameter maxErrors.
     *
     * @return The value from the appropriate set of parameters.
     */
    public final String getMaxErrors() {
      // BEGIN-GEN softParameter maxErrors
      String result = privateGetSoftParameter("maxErrors");
      return result;
      // END-GEN
    }

    /**
     * Accessor method for parameter restrictToBOStatus.
     *
     * @return The value from the appropriate set of parameters.
     */
    public final String getRestrictToBOStatus() {
      // BEGIN-GEN softParameter restrictToBOStatus
      String result = privateGetSoftParameter("restrictToBOStatus");
      return result;
      // END-GEN
    }

    /**
     * Accessor method for parameter restrictToBusinessObject.
     *
     * @return The value from the appropriate set of parameters.
     */
    public final BusinessObject getRestrictToBusinessObject() {
      // BEGIN-GEN softParameter restrictToBusinessObject
      String idValue = privateGetSoftParameter("restrictToBusinessObject");
      // An absent parameter gives null rather than an error, and callers test with notNull before
      // restricting the query.
      if (idValue == null) {
        return null;
      }
      com.norritec.base.domain.common.businessObject.BusinessObject_Id id =
          new com.norritec.base.domain.common.businessObject.BusinessObject_Id(idValue);
      com.norritec.base.domain.common.businessObject.BusinessObject restrictToBusinessObject =
          (com.norritec.base.domain.common.businessObject.BusinessObject) id.getEntity();
      // A supplied ID that names no business object is reported here. Each call looks the entity
      // up again.
      validateSoftEntityExists("restrictToBusinessObject", id, restrictToBusinessObject);
      return restrictToBusinessObject;
      // END-GEN
    }

    /**
     * Accessor method for parameter isRestrictedByBatchCode.
     *
     * @return The value from the appropriate set of parameters.
     */
    public final com.norritec.base.api.datatypes.Bool getIsRestrictedByBatchCode() {
      // BEGIN-GEN softParameter isRestrictedByBatchCode
      com.norritec.base.api.datatypes.Bool result =
          privateGetBooleanSoftParameter("isRestrictedByBatchCode");
      // Null when not supplied, so callers must test for null before calling isTrue.
      return result;
      // END-GEN
    }

    /**
     * Validates the formats of the process parameters by reading each of them.
     */
    protected final void validateParameterTypes() {
      // BEGIN-GEN validateParameterTypes
      getOverrideAggregationHorizonDays();
      // Each read parses its value, so a malformed integer, boolean or business object ID is
      // reported before any work starts.
      getMaxErrors();
      getRestrictToBOStatus();
      getRestrictToBusinessObject();
      getIsRestrictedByBatchCode();
      // END-GEN
    }
  }

  // BEGIN-GEN threadData

  /**
   * Base framework implementation of the worker class for the process job. <p> All work for the process is done on a
   * per-thread basis using this worker class. </p>
   */
  public static abstract class D1AggregationAutoTransitionBatchProcessWorker_Gen
      extends AbstractThreadWorker {
    /**
     * Save off the API instantiation of our soft parameters.
     */
    private ThreadParameters threadParameters;

    /**
     * Accessor for the API version of soft parameters.
     *
     * @return The parameters for the thread.
     */
    protected final ThreadParameters getParameters() {
      return threadParameters;
    }

    /**
     * Store the job parameters in a ThreadParameters instance for this worker.
     */
    @Override
    public final void setSubmissionParameters(SubmissionParameters parms) {
      super.setSubmissionParameters(parms);
      // Each worker wraps the same submission, so threads see the same parameter values as the
      // job.
      threadParameters = new ThreadParameters(parms);
    }

    /**
     * Defined Parameters for the D1AggregationAutoTransitionBatchProcess batch job.
     */
    protected static class ThreadParameters extends JobParameters {
      /**
       * Constructor.
       *
       * @param parms The job's parameters.
       */
      private ThreadParameters(SubmissionParameters parms) {
        // Adds no parameters of its own. Threads use exactly the job's accessors.
        super(parms);
      }

    }
  }

  // END-GEN

  // BEGIN-GEN instance-variables
  private JobParameters jobParameters;
  // END-GEN
}
