package com.norritec.d1.domain.measurement.initialMeasurementData.batch;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.AbstractToDoProperties;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;
import com.norritec.base.api.batch.ToDoCreatingThreadWorker;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.batch.batchControl.BatchControl;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.todo.role.Role;
import com.norritec.base.domain.todo.role.Role_Id;
import com.norritec.base.domain.todo.toDoType.ToDoType;
import com.norritec.base.domain.todo.toDoType.ToDoType_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;

import java.math.BigInteger;

/**
 * Abstract base for the job that gives typed access to its soft parameters. The parameter object
 * is rebuilt each time submission parameters are set.
 */
public abstract class ImdAutoTransitionV2BatchProcess_Gen extends AbstractBatchJob {

	private JobParameters jobParameters;

	/**
	 * This method is used to set submission parameters for the job.
	 */
	@Override
	public final void setSubmissionParameters(SubmissionParameters submissionParameters) {
		super.setSubmissionParameters(submissionParameters);
		// Until this runs, getParameters returns null.
		jobParameters = new JobParameters(submissionParameters);
	}

	/**
	 * This method is used to get parameters for the job.
	 */
	@Override
	protected final JobParameters getParameters() {
		return jobParameters;
	}

	// USER JOB PARAMETERS
	protected static class JobParameters extends StandardJobParameters {

		/**
		 * This constructor is used to set submission parameters for the job.
		 * @param parms SubmissionParameters object
		 */
		private JobParameters(SubmissionParameters parms) {
			super(parms);
		}

		/**
		 * This method is used to get "Is Restricted by Batch Code" parameter
		 * @return Bool value
		 */
		public final Bool getIsRestrictedByBatchCode() {
			// Each getter reads the soft parameter again on every call. Nothing is cached.
			Bool result = privateGetBooleanSoftParameter("isRestrictedByBatchCode");
			return result;
		}

		/**
		 * This method is used to get "Restrict to Business Object" parameter
		 * @return Business Object object
		 */
		public final BusinessObject getRestrictToBusinessObject() {
			BusinessObject restrictToBusinessObject = null;
			final String idValue;

			idValue = privateGetSoftParameter("restrictToBusinessObject");

			// A missing parameter yields null and skips the existence check below.
			if (idValue == null) {
				return null;
			}

			BusinessObject_Id id = new BusinessObject_Id(idValue);
			restrictToBusinessObject = id.getEntity();
			// Only a supplied id reaches this check. It is passed together with the parameter
			// name.
			validateSoftEntityExists("restrictToBusinessObject", id, restrictToBusinessObject);
			return restrictToBusinessObject;
		}

		/**
		 * This method is used to get "Restrict to B/O Status" parameter
		 * @return String value
		 */
		public final String getRestrictToBOStatus() {

			String result = privateGetSoftParameter("restrictToBOStatus");
			return result;
		}

		/**
		 * This method is used to get "Is Sequence Handling Enabled" parameter
		 * @return Bool value
		 */
		public final Bool getIsSequenceHandlingEnabled() {
			Bool result = privateGetBooleanSoftParameter("isSequenceHandlingEnabled");
			return result;
		}

		/**
		 * This method is used to get "Run as Batch Code" parameter
		 * @return BatchControl object
		 */
		public final BatchControl getRunAsBatchCode() {
			BatchControl runAsBatchCode = null;
			final String idValue;

			idValue = privateGetSoftParameter("runAsBatchCode");

			if (idValue == null) {
				return null;
			}

			BatchControl_Id id = new BatchControl_Id(idValue);
			runAsBatchCode = id.getEntity();
			validateSoftEntityExists("runAsBatchCode", id, runAsBatchCode);
			return runAsBatchCode;
		}

		/**
		 * This method is used to get "Number of MC-IMD's" parameter
		 * @return BigInteger value
		 */
		public final BigInteger getMcImdLimit() {
			BigInteger result = privateGetIntegerSoftParameter("mcImdLimit");
			return result;
		}

		/**
		 * This method is used to get "To-Do Type to use for Skipped IMD To-Do" parameter
		 * @return ToDoType object
		 */
		public final ToDoType getSkippedImdToDoType() {
			ToDoType skippedImdToDoType = null;
			final String idValue;

			idValue = privateGetSoftParameter("skippedImdToDoType");

			if (idValue == null) {
				return null;
			}

			ToDoType_Id id = new ToDoType_Id(idValue);
			skippedImdToDoType = id.getEntity();
			validateSoftEntityExists("skippedImdToDoType", id, skippedImdToDoType);
			return skippedImdToDoType;
		}

		/**
		 * This method is used to get "To-Do Role to use for Skipped IMD To-Do" parameter
		 * @return Role object
		 */
		public final Role getSkippedImdToDoRole() {
			Role skippedImdToDoRole = null;
			final String idValue;

			idValue = privateGetSoftParameter("skippedImdToDoRole");

			if (idValue == null) {
				return null;
			}

			Role_Id id = new Role_Id(idValue);
			skippedImdToDoRole = id.getEntity();
			validateSoftEntityExists("skippedImdToDoRole", id, skippedImdToDoRole);
			return skippedImdToDoRole;
		}

		/**
		 * This method is used to get "Transition for Skipped IMD To-Do" parameter
		 * @return String value
		 */
		public final String getSkippedImdTransitionCondition() {

			String result = privateGetSoftParameter("skippedImdTransitionCondition");
			return result;
		}

		/**
		 * This method is used to get "Maximum Number of Errors" parameter
		 * @return BigInteger value
		 */
		public final BigInteger getMaxErrors() {
			BigInteger result = privateGetIntegerSoftParameter("maxErrors");
			return result;
		}

		/**
		 * This method is used to get "Distribution Threadpool" parameter
		 * @return String value
		 */
		public final String getDIST_THD_POOL() {

			// This parameter name uses hyphens, unlike the others, and the getter name copies it
			// as it stands.
			String result = privateGetSoftParameter("DIST-THD-POOL");
			return result;
		}

		/**
		 * Calls every getter once so each conversion and entity lookup runs up front. The returned
		 * values are discarded.
		 */
		protected final void validateParameterTypes() {
			getIsRestrictedByBatchCode();
			getRestrictToBusinessObject();
			getRestrictToBOStatus();
			getIsSequenceHandlingEnabled();
			getRunAsBatchCode();
			getMcImdLimit();
			getSkippedImdToDoType();
			getSkippedImdToDoRole();
			getSkippedImdTransitionCondition();
			getMaxErrors();
			getDIST_THD_POOL();
		}
	}

	/**
	 * Worker base. Its thread parameters expose the same getters as the job parameters.
	 */
	public static abstract class ImdAutoTransitionV2BatchProcessWorker_Gen extends AbstractThreadWorker
			implements ToDoCreatingThreadWorker<ImdAutoTransitionV2BatchProcessWorker_Gen.ToDoProperties> {

		private ThreadParameters threadParameters;

		protected final ThreadParameters getParameters() {
			return threadParameters;
		}

		@Override
		public final void setSubmissionParameters(SubmissionParameters parms) {
			super.setSubmissionParameters(parms);
			threadParameters = new ThreadParameters(parms);
		}

		/**
		 * Adds nothing to JobParameters. It only lets workers reach the same getters under their
		 * own type.
		 */
		protected static class ThreadParameters extends JobParameters {

			private ThreadParameters(SubmissionParameters parms) {
				super(parms);
			}
		}

		public static final class ToDoProperties extends AbstractToDoProperties {

			public ToDoProperties(InitialMeasurementData_Id drillKeyId) {
				// 3 is the number of sort key slots. The setters below fill slots 0 to 2.
				super(3, drillKeyId);
			}

			/**
			 * This method is used to add "MeasuringComponentId" sort key.
			 * @param value (String)
			 */
			public void setMeasuringComponentId(String value) {
				// Slot order is fixed by index, not by call order: DeviceConfigurationId is 0,
				// MeasuringComponentId is 1 and InitialMeasurementDataId is 2.
				addSortKey(1, "MeasuringComponentId", value);
			}

			/**
			 * This method is used to add "DeviceConfigurationId" sort key.
			 * @param value (String)
			 */
			public void setDeviceConfigurationId(String value) {
				addSortKey(0, "DeviceConfigurationId", value);
			}

			/**
			 * This method is used to add "InitialMeasurementDataId" sort key.
			 * @param value (String)
			 */
			public void setInitialMeasurementDataId(String value) {
				addSortKey(2, "InitialMeasurementDataId", value);
			}
		}
	}

}
