/*
 * Supplies the parameter handling and to do properties that the job and its thread worker build
 * on. Submission parameters are wrapped once for the job and once for each worker.
 * ThreadParameters adds nothing to JobParameters, so both sides read the same soft parameters
 * through the same getters.
 */
package com.norritec.d1.domain.syncRequest.batch;

import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.AbstractToDoProperties;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;
import com.norritec.base.api.batch.ToDoCreatingThreadWorker;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_Id;

import java.math.BigInteger;

public abstract class UomTouSqiDimensionInitialLoadProcess_Gen extends AbstractBatchJob{

    private JobParameters jobParameters;

    @Override
    public final void setSubmissionParameters(SubmissionParameters submissionParameters) {
      super.setSubmissionParameters(submissionParameters);
      // The wrapper is rebuilt on every submission, and getParameters returns it, so it is null
      // until this method has run.
      this.jobParameters = new JobParameters(submissionParameters);
    }

    @Override
    protected final JobParameters getParameters() {
      return this.jobParameters;
    }

    protected static class JobParameters extends StandardJobParameters {

      private JobParameters(SubmissionParameters parms) {
        super(parms);
      }

      public final BigInteger getMaxErrors() {
        BigInteger result = privateGetIntegerSoftParameter("maxErrors");
        return result;
      }

      /**
       * The worker treats a null value as meaning no post script, and then writes each data area
       * unchanged.
       */
      public final String getPostScript() {
        String result = privateGetSoftParameter("postScript");
        return result;
      }

      /**
       * The snapshot data area and the flat file name are the only parameters reported as required
       * when absent. The others may be null.
       */
      public final String getSnapshotDA() {
        String result = (String) privateGetSoftParameter("snapshotDA");
        if (result == null) {
          reportRequiredParameter("snapshotDA");
        }
        return result;
      }

      public final String getFlatFileName() {
        String result = (String) privateGetSoftParameter("flatFileName");
        if (result == null) {
          reportRequiredParameter("flatFileName");
        }
        return result;
      }

      public final String getIsControlRecordNeeded() {
        String result = privateGetSoftParameter("isControlRecordNeeded");
        return result;
      }

      /**
       * Calling each getter runs its type conversion and required-parameter check, so bad or
       * missing values are reported before any work is done.
       */
      protected final void validateParameterTypes() {
        getMaxErrors();
        getPostScript();
        getSnapshotDA();
        getFlatFileName();
        getIsControlRecordNeeded();
      }
    }

    public static abstract class UomTouSqiDimensionInitialLoadProcessWorker_Gen extends AbstractThreadWorker implements ToDoCreatingThreadWorker<UomTouSqiDimensionInitialLoadProcessWorker_Gen.ToDoProperties> {

      private ThreadParameters threadParameters;

      protected final ThreadParameters getParameters() {
        return this.threadParameters;
      }

      @Override
      public final void setSubmissionParameters(SubmissionParameters parms) {
        super.setSubmissionParameters(parms);
        // The worker builds its own wrapper from the submission it receives, separate from the
        // job's wrapper.
        this.threadParameters = new ThreadParameters(parms);
      }

      public UomTouSqiDimensionInitialLoadProcessWorker_Gen() {
      }

      /**
       * Extends JobParameters only to reuse its private constructor path and getters for the
       * worker.
       */
      protected static class ThreadParameters extends JobParameters {
        private ThreadParameters(SubmissionParameters parms) {
          super(parms);
        }
      }

      public static final class ToDoProperties extends AbstractToDoProperties {

        public ToDoProperties(ServicePointTypeD1_Id drillKeyId) {
          // One sort key is declared, and it matches the single index 0 key that setD1_SP_TYPE_CD
          // adds.
          super(1, drillKeyId);
        }

        public void setD1_SP_TYPE_CD(String value) {
          addSortKey(0, "D1_SP_TYPE_CD", value);
        }
      }

    }

}
