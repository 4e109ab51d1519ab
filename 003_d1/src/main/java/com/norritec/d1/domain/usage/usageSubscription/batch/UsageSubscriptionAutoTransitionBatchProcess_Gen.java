/*
 * Framework base classes that turn the job's submission parameters into typed getters. A
 * JobParameters object is built when setSubmissionParameters is called, and getParameters returns
 * null until then. The worker base class repeats the same pattern with its own ThreadParameters,
 * so each thread reads the same soft parameters by name.
 */
package com.norritec.d1.domain.usage.usageSubscription.batch;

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

public abstract class UsageSubscriptionAutoTransitionBatchProcess_Gen extends AbstractBatchJob {


  private JobParameters jobParameters;
 
  @Override
  public final void setSubmissionParameters(SubmissionParameters submissionParameters) {

    super.setSubmissionParameters(submissionParameters);
    jobParameters = new JobParameters(submissionParameters);
  }

  @Override
  protected final JobParameters getParameters() {

    return jobParameters;
  }
 
  protected static class JobParameters extends StandardJobParameters {
 

    private JobParameters(SubmissionParameters parms){

      super(parms);
        }
 

    public final Bool getIsRestrictedByBatchCode()
    {

      Bool result = privateGetBooleanSoftParameter("isRestrictedByBatchCode");
      return result;
    }
 

    /**
     * Returns null when the parameter is absent. Otherwise it loads the business object by id, and
     * validateSoftEntityExists checks that the entity exists for that id.
     */
    public final BusinessObject getRestrictToBusinessObject()
    {

      String idValue = privateGetSoftParameter("restrictToBusinessObject");
 
      if (idValue == null)
        return null;

      BusinessObject_Id id = new BusinessObject_Id(idValue);
      BusinessObject restrictToBusinessObject = id.getEntity();
      validateSoftEntityExists("restrictToBusinessObject", (EntityId) id, (BusinessEntity) restrictToBusinessObject);
      return restrictToBusinessObject;
    }
 

    public final String getRestrictToBOStatus()
    {

      String result = privateGetSoftParameter("restrictToBOStatus");
      return result;
    }
 

    public final BigInteger getMaxErrors()
    {

      BigInteger result = privateGetIntegerSoftParameter("maxErrors");
      return result;
    }
 

    /**
     * Calls each getter only for its side effect, so a parameter that cannot be converted to its
     * type, or a business object id with no entity, is caught during validation and not partway
     * through a run.
     */
    @Override
    protected final void validateParameterTypes()
    {

      getIsRestrictedByBatchCode();
      getRestrictToBusinessObject();
      getRestrictToBOStatus();
      getMaxErrors();


    }
  }
 

  public static abstract class UsageSubscriptionAutoTransitionBatchProcessWorker_Gen extends AbstractThreadWorker {
 

    private ThreadParameters threadParameters;
 

    protected final ThreadParameters getParameters()
    {

      return threadParameters;
    }
 
    @Override
    public final void setSubmissionParameters(SubmissionParameters parms)
    {

      super.setSubmissionParameters(parms);
      threadParameters = new ThreadParameters(parms);
    }
 

    /**
     * Adds nothing to JobParameters; it exists so the worker can build its own parameter object
     * from the submission parameters it receives.
     */
    protected static class ThreadParameters extends JobParameters {
 

      private ThreadParameters(SubmissionParameters parms){

        super(parms);
        }
    }
  }
}
