package com.norritec.d1.domain.syncRequest;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.EntityId;

/**
 * Job base class that turns the submission parameters into typed getters for this job's soft
 * parameters.
 */
public abstract class SyncReqInboundAutoTransitionBatchProcess_Gen extends AbstractBatchJob {

  private JobParameters jobParameters;

  
  /**
   * This method sets the submission parameters for this batch process
   * 
   * @param submissionParameters
   */
  public final void setSubmissionParameters (SubmissionParameters submissionParameters) {
    super.setSubmissionParameters(submissionParameters);
    // The wrapper is rebuilt on every call. getParameters returns null until this has run.
    jobParameters = new JobParameters(submissionParameters);
  }
  
  /**
   * This method returns the submission parameters for this batch engine
   * 
   * @return  JobParameters
   */
  protected final JobParameters getParameters() {
    return jobParameters;
  }

  /**
   * Holds the parameter for this engine
   */
  protected static class JobParameters extends StandardJobParameters {
  
    /**
     * This method is used to set the parameters for this batch process
     * 
     * @param parms
     */
    private JobParameters(SubmissionParameters parms) {
      super(parms);
    }
    
    
    /**
     * Whether to restrict this batch job to process Sync Requests with a specific batch code.
     *  
     */
    public final Bool getIsRestrictedByBatchCode() {
      // The parameter name must match the job's soft parameter name exactly, or the value is never
      // found.
      Bool result = privateGetBooleanSoftParameter("isRestrictedByBatchCode");
    
      return result;
    }
    
    /**
     * Business Object used for the restriction.
     *  
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final com.norritec.base.domain.common.businessObject.BusinessObject getRestrictToBusinessObject() {
      String idValue = privateGetSoftParameter("restrictToBusinessObject");
      // A missing parameter means no restriction, and callers test for null.
      if (idValue == null) {
        return null;
      }      
      com.norritec.base.domain.common.businessObject.BusinessObject_Id id  = new com.norritec.base.domain.common.businessObject.BusinessObject_Id(idValue);		
      com.norritec.base.domain.common.businessObject.BusinessObject restrictToBusinessObject = id.getEntity();
      // Each call looks up the entity again and checks that it exists. An id that matches no
      // business object is reported under this parameter name.
      validateSoftEntityExists("restrictToBusinessObject", (EntityId)id, (BusinessEntity)restrictToBusinessObject);	 
      return restrictToBusinessObject;
    }
    
    /**
     * Sync Request Status to be considered for transition.
     *  
     */
    public final String getRestrictToBOStatus() {
      String result = privateGetSoftParameter("restrictToBOStatus");
    
      return result;
    }

    
    /**
     * Validates submission parameter formats by reading each parameter.
     */
    protected final void validateParameterTypes() {
      
      // The results are discarded. Each getter is called only so that a malformed or unknown value
      // is caught here.
      getIsRestrictedByBatchCode();
    
      getRestrictToBusinessObject();
    
      getRestrictToBOStatus();
    
      
    }
  
  }
  
  /**************************************************************************************************
      **
      ** Worker - Base def
      **
      **************************************************************************************************/
    

  public static abstract class SyncReqInboundAutoTransitionBatchProcessWorker_Gen extends AbstractThreadWorker {
    private ThreadParameters threadParameters;

    /**
     * This method returns the submission parameters for this batch engine thread worker
     * 
     * @return  ThreadParameters
     */
    protected final ThreadParameters getParameters() {
      return threadParameters;
    }

    /**
     * This method sets the submission parameters for this batch process worker
     * 
     * @param parms
     */
    @Override
    public final void setSubmissionParameters(SubmissionParameters parms) {
      super.setSubmissionParameters(parms);
      // Each worker keeps its own parameter wrapper, built from the submission parameters passed
      // to it.
      threadParameters = new ThreadParameters(parms);
    }
    
    /*
     * Holds the parameter for this engine worker
     */ 
    protected static class ThreadParameters extends JobParameters {

      /**
       * This method is used to set the parameters for this batch process worker
       * 
       * @param parms
       */
      private ThreadParameters(SubmissionParameters parms) {
        // ThreadParameters adds nothing, so workers see the same getters and validation as the
        // job.
        super(parms);
      }

    }  
  }
}
