package com.norritec.d1.domain.aggregation.batch;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;

import java.math.BigInteger;

/**
 * This generated class represents the base class used for implementing a Java batch job. This class
 * defines the static properties of the batch job. Batch metadata captures some of this information.
 * Its purpose is as follows: <ol> <li>Define an appropriate interface to facilitate passing java
 * batch submission parameters in a type-safe manner.
 * <li>Define a structure for information about the job that becomes part of the external job
 * definition Batch Metadata.
 * </ol>
 */
public abstract class AggregationAutoTransitionBatchProcess_Gen extends AbstractBatchJob {

  /** The parameters for this batch job. */
  private JobParameters jobParameters;

  /**
   * Establish the submission parameters for this batch job. <p/>
   * 
   * @param submissionParameters SubmissionParameters
   */
  public final void setSubmissionParameters(SubmissionParameters submissionParameters) {
    // The framework parameters are set first, then wrapped. getParameters() returns null until
    // this method has run.
    super.setSubmissionParameters(submissionParameters);
    this.jobParameters = new JobParameters(submissionParameters);
  }

  /**
   * Return the submission parameters for this batch job. <p/>
   * 
   * @return JobParameters The standard parameters for this batch job.
   */
  protected final JobParameters getParameters() {
    return this.jobParameters;
  }

  /**
   * These are the parameters that have been/should be defined for this batch job.
   */
  protected static class JobParameters extends StandardJobParameters {

    private JobParameters(SubmissionParameters parms) {
      super(parms);
    }

    /**
     * Get the Override Aggregation Horizon Days.
     *
     * @return The value of the Override Aggregation Horizon Days.
     */
    public final BigInteger getOverrideAggregationHorizonDays() {
      // The same name the worker uses as its request-context variable.
      BigInteger result = privateGetIntegerSoftParameter("overrideAggregationHorizonDays");
      return result;
    }

    /**
     * Get the Maximum number of errors which can occur during process.
     *
     * @return The value of the Maximum number of errors.
     */
    public final String getMaxErrors() {
      String result = privateGetSoftParameter("maxErrors");
      return result;
    }

    /**
     * Get the Business Object status on which 'Measurement Component' needs to be restricted.
     *
     * @return The value of the Business Object status.
     */
    public final String getRestrictToBOStatus() {
      String result = privateGetSoftParameter("restrictToBOStatus");
      return result;
    }

    /**
     * Get the Business Object on which 'Measurement Component' needs to be restricted.
     *
     * @return The value of the Business Object.
     */
    public final BusinessObject getRestrictToBusinessObject() {
      String idValue = privateGetSoftParameter("restrictToBusinessObject");

      // No value means no business object restriction, so the job does not add the clause.
      if (idValue == null) {
        return null;
      }

      // Each call rebuilds the id and looks the entity up again. The existence check runs on every
      // call, not only during validation.
      BusinessObject_Id id = new BusinessObject_Id(idValue);
      BusinessObject restrictToBusinessObject = (BusinessObject) id.getEntity();
      validateSoftEntityExists("restrictToBusinessObject", (EntityId) id, (BusinessEntity) restrictToBusinessObject);

      return restrictToBusinessObject;
    }

    /**
     * Get whether the records are restricted by the batch control of the business object status.
     *
     * @return The value of the restriction flag.
     */
    public final Bool getIsRestrictedByBatchCode() {
      Bool result = privateGetBooleanSoftParameter("isRestrictedByBatchCode");
      return result;
    }

    /**
     * Validate the parameter types.
     */
    protected final void validateParameterTypes() {
      // Calling every getter once makes each soft parameter's type conversion and entity-existence
      // check run during parameter validation.
      getOverrideAggregationHorizonDays();
      getMaxErrors();
      getRestrictToBOStatus();
      getRestrictToBusinessObject();
      getIsRestrictedByBatchCode();
      
    }
  }

  /**
   * The {@link AggregationAutoTransitionBatchProcess.AggregationAutoTransitionBatchProcessWorker} class represents the
   * work to be done for each work unit identified by
   * {@link AggregationAutoTransitionBatchProcess#getJobWork()}. <p/> Developers are encouraged
   * to practice good OO design and place the thread processing code in this class or any other
   * helper type class (not shown here).
   */
  public abstract static class AggregationAutoTransitionBatchProcessWorker_Gen
    extends AbstractThreadWorker {

    /** The parameters for this worker. */
    private ThreadParameters threadParameters;

    /**
     * Return the submission parameters for this worker. <p/>
     * 
     * @return ThreadParameters The standard parameters for this worker.
     */
    protected final ThreadParameters getParameters() {
      return this.threadParameters;
    }

    /**
     * Establish the submission parameters for this batch job. <p/>
     * 
     * @param parms SubmissionParameters
     */
    public final void setSubmissionParameters(SubmissionParameters parms) {
      super.setSubmissionParameters(parms);
      // The thread parameters read the same submission parameters as the job, so workers and job
      // see identical values.
      this.threadParameters = new ThreadParameters(parms);
    }


    /**
     * These are the parameters that have been/should be defined for this work unit worker class.
     * These are the same parameters that have been defined to this parent's job. This class is
     * defined for each worker to make it easy for the worker to access the job parameters without
     * having to cast an object created by another class.
     */
    protected static class ThreadParameters
      extends
        JobParameters {

      /**
       * Constructor. <p/>
       * 
       * @param parms
       */
      private ThreadParameters(SubmissionParameters parms) {
        super(parms);
      }
    }

    public AggregationAutoTransitionBatchProcessWorker_Gen() {
      super();
    }
  }

}
