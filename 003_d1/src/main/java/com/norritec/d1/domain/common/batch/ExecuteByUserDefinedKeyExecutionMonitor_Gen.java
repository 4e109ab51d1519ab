/*
 * Wraps the submission parameters for both the batch job and its worker. Each side builds its own
 * parameter object in setSubmissionParameters, and getParameters returns it afterwards. The
 * getters read named soft parameters on every call, and the entity getters also load the
 * referenced record and check that it exists. The worker's ThreadParameters adds nothing to
 * JobParameters, so the job and the worker read the same parameter names.
 */
package com.norritec.d1.domain.common.batch;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

import java.math.BigInteger;

/**
 * This class is for generating JobParameters object
 */
public abstract class ExecuteByUserDefinedKeyExecutionMonitor_Gen extends
		AbstractBatchJob {

	/**
	 * Assigned only in setSubmissionParameters, so getParameters returns null if called before it.
	 */
	private JobParameters jobParameters;

	public final void setSubmissionParameters(
			SubmissionParameters submissionParameters) {
		super.setSubmissionParameters(submissionParameters);
		jobParameters = new JobParameters(submissionParameters);
	}

	protected final JobParameters getParameters() {
		return jobParameters;
	}

	protected static class JobParameters extends StandardJobParameters {

		private JobParameters(SubmissionParameters parms) {
			super(parms);
		}

		public final MaintenanceObject getMaintenanceObject() {
			// An absent parameter returns null with no check; a given code is loaded and passed to
			// validateSoftEntityExists.
			String idValue = privateGetSoftParameter("maintenanceObject");
			if (idValue == null) {
				return null;
			}
			MaintenanceObject_Id id = new MaintenanceObject_Id(idValue);
			MaintenanceObject maintenanceObject = ((MaintenanceObject) (id
					.getEntity()));
			validateSoftEntityExists("maintenanceObject",
					((EntityId) (id)),
					((BusinessEntity) (maintenanceObject)));
			return maintenanceObject;
		}

		public final Bool getIsRestrictedByBatchCode() {
			// Callers test the result with notNull before isTrue.
			Bool result = privateGetBooleanSoftParameter("isRestrictedByBatchCode");
			return result;
		}

		public final String getRestrictToUserDefinedKey() {
			String result = privateGetSoftParameter("restrictToUserDefinedKey");
			return result;
		}

		public final String getRunAsBatchCode() {
			String result = privateGetSoftParameter("runAsBatchCode");
			return result;
		}

		public final BusinessObject getRestrictToBusinessObject() {
			String idValue = privateGetSoftParameter("restrictToBusinessObject");
			if (idValue == null) {
				return null;
			}
			BusinessObject_Id id = new BusinessObject_Id(idValue);
			BusinessObject restrictToBusinessObject = ((BusinessObject) (id
					.getEntity()));
			validateSoftEntityExists("restrictToBusinessObject",
					((EntityId) (id)),
					((BusinessEntity) (restrictToBusinessObject)));
			return restrictToBusinessObject;
		}

		public final String getRestrictToBOStatus() {
			String result = privateGetSoftParameter("restrictToBOStatus");
			return result;
		}

		public final BigInteger getMaxErrors() {
			BigInteger result = privateGetIntegerSoftParameter("maxErrors");
			return result;
		}

		/**
		 * Calls every getter once so that wrong types or unknown entities surface during
		 * validation; the returned values are discarded.
		 */
		protected final void validateParameterTypes() {
			getMaintenanceObject();
			getIsRestrictedByBatchCode();
			getRestrictToUserDefinedKey();
			getRunAsBatchCode();
			getRestrictToBusinessObject();
			getRestrictToBOStatus();
			getMaxErrors();
		}

	}

	abstract public static class ExecuteByUserDefinedKeyExecutionMonitorWorker_Gen
			extends
			AbstractThreadWorker {

		private ThreadParameters threadParameters;

		protected final ThreadParameters getParameters() {
			return threadParameters;
		}

		public final void setSubmissionParameters(
				SubmissionParameters parms) {
			super.setSubmissionParameters(parms);
			threadParameters = new ThreadParameters(parms);
		}

		/**
		 * Adds no members, so the worker builds its own parameter object from its submission
		 * parameters with the same getters as the job.
		 */
		protected static class ThreadParameters extends JobParameters {

			private ThreadParameters(SubmissionParameters parms) {
				super(parms);
			}

		}

	}

}
