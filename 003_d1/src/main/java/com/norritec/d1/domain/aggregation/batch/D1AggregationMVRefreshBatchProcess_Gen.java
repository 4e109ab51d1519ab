package com.norritec.d1.domain.aggregation.batch;

import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;

/**
 * Base framework implementation of the D1AggregationMVRefreshBatchProcess batch job.
 */
public abstract class D1AggregationMVRefreshBatchProcess_Gen extends AbstractBatchJob {

  /**
   * Set the submission parameters and wrap them in the job's
   * parameter class.
   */
  // BEGIN-GEN validateStandardParameters
  @Override
  public final void setSubmissionParameters(
      SubmissionParameters submissionParameters) {
    // The wrapper is built after the framework stores the submission.
    super.setSubmissionParameters(submissionParameters);
    this.jobParameters = new JobParameters(submissionParameters);

  }

  /**
   * Returns the API representation of the job parameters for 
   * the current job instance.
   * 
   * @return The parameters for the job instance.
   */
  @Override
  protected final JobParameters getParameters() {
    // Null until setSubmissionParameters has run.
    return jobParameters;
  }

  /**
   * Defined Parameters for the D1AggregationMVRefreshBatchProcess batch
   * job.
   */
  protected static class JobParameters extends StandardJobParameters {

    // BEGIN-GEN private constructor
    private JobParameters(SubmissionParameters parms) {
      super(parms);
    }

    // END-GEN

    /**
     * Accessor method for parameter materalizedViewName1.
     * 
     * @return The value from the appropriate set of parameters.
     */
    public final String getMateralizedViewName1() {
      // BEGIN-GEN softParameter materalizedViewName1
      String result = privateGetSoftParameter("materalizedViewName1");
      // View name 1 is the only required parameter. When it is missing, reportRequiredParameter is
      // called.
      if (result == null) {
        reportRequiredParameter("materalizedViewName1");
      }
      return result;
      // END-GEN
    }

    /**
     * Accessor method for parameter materalizedViewName2.
     * 
     * @return The value from the appropriate set of parameters.
     */
    public final String getMateralizedViewName2() {
      // BEGIN-GEN softParameter materalizedViewName2
      String result = privateGetSoftParameter("materalizedViewName2");
      // Views 2 to 8 give null when not supplied, which the refresh treats as blank and skips.
      return result;
      // END-GEN
    }

    /**
     * Accessor method for parameter materalizedViewName3.
     * 
     * @return The value from the appropriate set of parameters.
     */
    public final String getMateralizedViewName3() {
      // BEGIN-GEN softParameter materalizedViewName3
      String result = privateGetSoftParameter("materalizedViewName3");
      return result;
      // END-GEN
    }

    /**
     * Accessor method for parameter materalizedViewName4.
     * 
     * @return The value from the appropriate set of parameters.
     */
    public final String getMateralizedViewName4() {
      // BEGIN-GEN softParameter materalizedViewName4
      String result = privateGetSoftParameter("materalizedViewName4");
      return result;
      // END-GEN
    }

    /**
     * Accessor method for parameter materalizedViewName5.
     * 
     * @return The value from the appropriate set of parameters.
     */
    public final String getMateralizedViewName5() {
      // BEGIN-GEN softParameter materalizedViewName5
      String result = privateGetSoftParameter("materalizedViewName5");
      return result;
      // END-GEN
    }

    /**
     * Accessor method for parameter materalizedViewName6.
     * 
     * @return The value from the appropriate set of parameters.
     */
    public final String getMateralizedViewName6() {
      // BEGIN-GEN softParameter materalizedViewName6
      String result = privateGetSoftParameter("materalizedViewName6");
      return result;
      // END-GEN
    }

    /**
     * Accessor method for parameter materalizedViewName7.
     * 
     * @return The value from the appropriate set of parameters.
     */
    public final String getMateralizedViewName7() {
      // BEGIN-GEN softParameter materalizedViewName7
      String result = privateGetSoftParameter("materalizedViewName7");
      return result;
      // END-GEN
    }

    /**
     * Accessor method for parameter materalizedViewName8.
     * 
     * @return The value from the appropriate set of parameters.
     */
    public final String getMateralizedViewName8() {
      // BEGIN-GEN softParameter materalizedViewName8
      String result = privateGetSoftParameter("materalizedViewName8");
      return result;
      // END-GEN
    }

    /**
     * Accessor method for parameter estimatePercentage.
     * 
     * @return The value from the appropriate set of parameters.
     */
    public final String getEstimatePercentage() {
      // BEGIN-GEN softParameter estimatePercentage
      String result = privateGetSoftParameter("estimatePercentage");
      // Read as a string, not an integer. The numeric parsing and the cap at 100 happen in
      // getJobWork.
      return result;
      // END-GEN
    }

    /**
     * Validates the formats of the process parameters by
     * reading each of them.
     */
    protected final void validateParameterTypes() {
      // BEGIN-GEN validateParameterTypes
      getMateralizedViewName1();
      // Reading every accessor checks each value, including the required view name 1, before any
      // refresh runs.
      getMateralizedViewName2();
      getMateralizedViewName3();
      getMateralizedViewName4();
      getMateralizedViewName5();
      getMateralizedViewName6();
      getMateralizedViewName7();
      getMateralizedViewName8();
      getEstimatePercentage();
      // END-GEN
    }
  }

  // BEGIN-GEN threadData

  /**
   * Base framework implementation of the worker class for the process job.
   * 
   * <p> All work for the process is done on a per-thread basis 
   * using this worker class. </p>
   */
  public static abstract class D1AggregationMVRefreshBatchProcessWorker_Gen extends AbstractThreadWorker {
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
      // Null until setSubmissionParameters has run for this worker.
      return threadParameters;
    }

    /**
     * Store the job parameters in a ThreadParameters instance
     * for this worker.
     */
    @Override
    public final void setSubmissionParameters(SubmissionParameters parms) {
      super.setSubmissionParameters(parms);
      // The worker wraps the same submission, so its accessors return the values the job saw.
      threadParameters = new ThreadParameters(parms);
    }

    /**
     * Defined Parameters for the D1AggregationMVRefreshBatchProcess
     * batch job.
     */
    protected static class ThreadParameters extends
        JobParameters {
      /**
       * Constructor.
       * 
       * @param parms The job's parameters.
       */
      private ThreadParameters(SubmissionParameters parms) {
        // Adds no parameters. Workers use the job's accessors unchanged.
        super(parms);
      }

    }
  }

  // END-GEN

  // BEGIN-GEN instance-variables
  private JobParameters jobParameters;
  // END-GEN
}
