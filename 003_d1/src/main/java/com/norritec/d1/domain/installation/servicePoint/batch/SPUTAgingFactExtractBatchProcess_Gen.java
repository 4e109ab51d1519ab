/*
 * Base classes for the extract job: they wrap the submission parameters in typed accessors at both
 * job and thread level and define the To Do properties a worker builds for a service point. The
 * job's setSubmissionParameters replaces the parameter wrapper, and getParameters returns it. The
 * worker base does the same with ThreadParameters, which inherits every JobParameters accessor, so
 * a worker reads the same parameters as the job.
 */
package com.norritec.d1.domain.installation.servicePoint.batch;

import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.AbstractToDoProperties;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;
import com.norritec.base.api.batch.ToDoCreatingThreadWorker;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;

import java.math.BigInteger;

public abstract class SPUTAgingFactExtractBatchProcess_Gen extends AbstractBatchJob {

    /**
     * Null until setSubmissionParameters runs; afterwards it is rebuilt each time new submission
     * parameters are set.
     */
    private JobParameters jobParameters;

    @Override
    public final void setSubmissionParameters(SubmissionParameters submissionParameters) {
        super.setSubmissionParameters(submissionParameters);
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
            // Optional integer parameter; null is returned when it is absent.
            BigInteger result = privateGetIntegerSoftParameter("maxErrors");
            return result;
        }

        public final String getSnapshotType() {
            String result = privateGetSoftParameter("snapshotType");

            // A missing snapshotType is passed to reportRequiredParameter, and the null value is
            // still returned to the caller.
            if (result == null) {
                reportRequiredParameter("snapshotType");

            }

            return result;
        }

        public final String getFlatFileName() {
             String result = privateGetSoftParameter("flatFileName");

             // Handled like snapshotType: a missing flatFileName is reported as required.
             if (result == null) {
                    reportRequiredParameter("flatFileName");

              }

              return result;
         }

        public final String getIsControlRecordNeeded() {
              // Optional and returned as the raw string, with no check of its value.
              String result = privateGetSoftParameter("isControlRecordNeeded");
              return result;
         }

        /**
         * Calling each getter runs the required-parameter checks in getSnapshotType and
         * getFlatFileName.
         */
        protected final void validateParameterTypes() {
            getMaxErrors();
            getSnapshotType();
            getFlatFileName();
            getIsControlRecordNeeded();

        }
    }

    public static abstract class SPUTAgingFactExtractBatchProcessWorker_Gen extends AbstractThreadWorker
            implements ToDoCreatingThreadWorker<SPUTAgingFactExtractBatchProcessWorker_Gen.ToDoProperties> {

        private SPUTAgingFactExtractBatchProcessWorker_Gen.ThreadParameters threadParameters;

        protected final SPUTAgingFactExtractBatchProcessWorker_Gen.ThreadParameters getParameters() {
            return this.threadParameters;
        }

        @Override
        public final void setSubmissionParameters(SubmissionParameters parms) {
            super.setSubmissionParameters(parms);
            // The thread wrapper is built from the same submission parameters, so the job-level
            // accessors return the same values here.
            this.threadParameters = new SPUTAgingFactExtractBatchProcessWorker_Gen.ThreadParameters(parms);
        }

        protected static class ThreadParameters extends SPUTAgingFactExtractBatchProcess_Gen.JobParameters {

            private ThreadParameters(SubmissionParameters parms) {
                super(parms);
            }

        }

        public static final class ToDoProperties extends AbstractToDoProperties {

            public ToDoProperties(ServicePointD1_Id drillKeyId) {
                // Declares one sort key, with the service point id as the drill key.
                super(1, drillKeyId);

            }

            public void setCRE_DTTM(String value) {
                // Fills sort key slot 0, the only slot declared by the constructor, under the name
                // CRE_DTTM.
                this.addSortKey(0, "CRE_DTTM", value);
            }
        }

    }
}
