/*
 * Declares the extended set of status transition conditions on top of the base interface of the
 * same simple name. It provides one boolean predicate per added condition and a shared Constants
 * holder that names every condition instance. The holder is created once as an interface field,
 * but its fields stay null until initialize() runs. initialize() fills the added conditions by
 * asking LookupHelper for an instance of this interface keyed by a four-character code, and copies
 * six conditions from the base interface's own constants. Predicate implementations compare
 * against these fields, so until initialize() has run they compare against null.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Extends the base interface of the same simple name, so each instance is also a base condition.
 * The base is written fully qualified because the simple name here refers to this interface
 * itself.
 */
public interface BusinessObjectStatusTransitionConditionLookup extends com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup {
	/**
	 * Interface fields are implicitly public, static and final, so this one Constants object is
	 * shared by all users. The reference cannot be replaced, but the object's fields are mutable
	 * and are set by initialize().
	 */
	Constants constants = new Constants();

	/**
	 * Each predicate below has a matching constant in Constants. The six conditions copied from
	 * the base constants (EXCEPTION through NEEDS_REVIEW) have no predicate declared here.
	 */
	boolean isDiscarded();

	boolean isOverrideException();

	boolean isOutageDeactivate();

	boolean isExport();

	boolean isRederive();

	boolean isApprovalRequired();

	boolean isVerifyCommand();

	boolean isSubsequentCorrection();

	boolean isApprove();

	boolean isD1ApprovalRequired();

	boolean isRecalculate();

	boolean isDiscard();

	boolean isVeeState();

	boolean isWaitingForBatch();

	boolean isExecute();

	boolean isCompleted();

	boolean isRetry();

	boolean isCalculateInProgress();

	boolean isD1Inactive();

	boolean isActive();

	boolean isNotPerformed();

	boolean isCalculateDefer();

	boolean isAddlProcessing();

	boolean isProrated();

	/** This nested class contains constants for the lookup. */
	public static class Constants {
		/**
		 * Fields are public and non-final so that initialize() can assign them after construction.
		 * Each holds null until initialize() sets it.
		 */
		public BusinessObjectStatusTransitionConditionLookup DISCARDED;

		public BusinessObjectStatusTransitionConditionLookup OVERRIDE_EXCEPTION;

		public BusinessObjectStatusTransitionConditionLookup OUTAGE_DEACTIVATE;

		public BusinessObjectStatusTransitionConditionLookup EXPORT;

		public BusinessObjectStatusTransitionConditionLookup REDERIVE;

		public BusinessObjectStatusTransitionConditionLookup APPROVAL_REQUIRED;

		public BusinessObjectStatusTransitionConditionLookup VERIFY_COMMAND;

		public BusinessObjectStatusTransitionConditionLookup SUBSEQUENT_CORRECTION;

		public BusinessObjectStatusTransitionConditionLookup APPROVE;

		/**
		 * D_1_APPROVAL_REQUIRED and APPROVAL_REQUIRED are separate constants loaded from different
		 * codes, D1AR and D2AR. As a result, isD1ApprovalRequired and isApprovalRequired test for
		 * different instances.
		 */
		public BusinessObjectStatusTransitionConditionLookup D_1_APPROVAL_REQUIRED;

		public BusinessObjectStatusTransitionConditionLookup RECALCULATE;

		/**
		 * DISCARD and DISCARDED are two distinct constants, loaded from D1DR and D2DC
		 * respectively.
		 */
		public BusinessObjectStatusTransitionConditionLookup DISCARD;

		public BusinessObjectStatusTransitionConditionLookup VEE_STATE;

		public BusinessObjectStatusTransitionConditionLookup WAITING_FOR_BATCH;

		public BusinessObjectStatusTransitionConditionLookup EXECUTE;

		public BusinessObjectStatusTransitionConditionLookup COMPLETED;

		public BusinessObjectStatusTransitionConditionLookup RETRY;

		public BusinessObjectStatusTransitionConditionLookup CALCULATE_IN_PROGRESS;

		public BusinessObjectStatusTransitionConditionLookup D_1_INACTIVE;

		public BusinessObjectStatusTransitionConditionLookup ACTIVE;

		public BusinessObjectStatusTransitionConditionLookup NOT_PERFORMED;

		public BusinessObjectStatusTransitionConditionLookup CALCULATE_DEFER;

		public BusinessObjectStatusTransitionConditionLookup ADDL_PROCESSING;

		public BusinessObjectStatusTransitionConditionLookup PRORATED;

		public BusinessObjectStatusTransitionConditionLookup EXCEPTION;

		public BusinessObjectStatusTransitionConditionLookup F_1_ERROR;

		public BusinessObjectStatusTransitionConditionLookup OK;

		public BusinessObjectStatusTransitionConditionLookup CANCEL;

		public BusinessObjectStatusTransitionConditionLookup REJECTION;

		public BusinessObjectStatusTransitionConditionLookup NEEDS_REVIEW;

		/**
		 * Loads the 24 conditions added here one by one through LookupHelper.getLookupInstance,
		 * passing this interface's class and a code. It then reuses six conditions from the base
		 * constants. Calling it again re-fetches and reassigns every field.
		 */
		public void initialize() {
			// The result of getLookupInstance is cast to this interface. If the helper returns an
			// object of another type for a code, the cast throws ClassCastException and every
			// field after that point stays unassigned. A null result passes the cast and leaves
			// the field null.
			this.DISCARDED = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
					.getLookupInstance(
							com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup.class, "D2DC");
			this.OVERRIDE_EXCEPTION = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
					.getLookupInstance(
							com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup.class, "D1OE");
			this.OUTAGE_DEACTIVATE = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
					.getLookupInstance(
							com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup.class, "D2OD");
			this.EXPORT = (BusinessObjectStatusTransitionConditionLookup) LookupHelper.getLookupInstance(
					com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup.class, "D2EX");
			this.REDERIVE = (BusinessObjectStatusTransitionConditionLookup) LookupHelper.getLookupInstance(
					com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup.class, "D1RD");
			this.APPROVAL_REQUIRED = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
					.getLookupInstance(
							com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup.class, "D2AR");
			// The codes do not all share one prefix. Most start with D1 or D2, while
			// VERIFY_COMMAND and RETRY use D7, so the prefix alone does not group them.
			this.VERIFY_COMMAND = (BusinessObjectStatusTransitionConditionLookup) LookupHelper.getLookupInstance(
					com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup.class, "D7VC");
			this.SUBSEQUENT_CORRECTION = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
					.getLookupInstance(
							com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup.class, "D1SC");
			this.APPROVE = (BusinessObjectStatusTransitionConditionLookup) LookupHelper.getLookupInstance(
					com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup.class, "D2AP");
			this.D_1_APPROVAL_REQUIRED = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
					.getLookupInstance(
							com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup.class, "D1AR");
			this.RECALCULATE = (BusinessObjectStatusTransitionConditionLookup) LookupHelper.getLookupInstance(
					com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup.class, "D1RC");
			this.DISCARD = (BusinessObjectStatusTransitionConditionLookup) LookupHelper.getLookupInstance(
					com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup.class, "D1DR");
			this.VEE_STATE = (BusinessObjectStatusTransitionConditionLookup) LookupHelper.getLookupInstance(
					com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup.class, "D1VE");
			this.WAITING_FOR_BATCH = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
					.getLookupInstance(
							com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup.class, "D2WB");
			this.EXECUTE = (BusinessObjectStatusTransitionConditionLookup) LookupHelper.getLookupInstance(
					com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup.class, "D1XE");
			this.COMPLETED = (BusinessObjectStatusTransitionConditionLookup) LookupHelper.getLookupInstance(
					com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup.class, "D2CM");
			this.RETRY = (BusinessObjectStatusTransitionConditionLookup) LookupHelper.getLookupInstance(
					com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup.class, "D7RT");
			this.CALCULATE_IN_PROGRESS = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
					.getLookupInstance(
							com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup.class, "D2CI");
			this.D_1_INACTIVE = (BusinessObjectStatusTransitionConditionLookup) LookupHelper.getLookupInstance(
					com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup.class, "D1IN");
			this.ACTIVE = (BusinessObjectStatusTransitionConditionLookup) LookupHelper.getLookupInstance(
					com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup.class, "D1AC");
			this.NOT_PERFORMED = (BusinessObjectStatusTransitionConditionLookup) LookupHelper.getLookupInstance(
					com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup.class, "D1NP");
			this.CALCULATE_DEFER = (BusinessObjectStatusTransitionConditionLookup) LookupHelper.getLookupInstance(
					com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup.class, "D2CD");
			this.ADDL_PROCESSING = (BusinessObjectStatusTransitionConditionLookup) LookupHelper.getLookupInstance(
					com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup.class, "D1AD");
			this.PRORATED = (BusinessObjectStatusTransitionConditionLookup) LookupHelper.getLookupInstance(
					com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup.class, "D2PR");
			
			// The last six fields are copied from the base interface's constants instead of being
			// fetched, so they refer to the same objects the base fields held at this moment. A
			// later change to a base field is not seen here until initialize() runs again. Each
			// copied value must also be an instance of this interface, or the cast throws; null
			// passes through.
			this.EXCEPTION = (BusinessObjectStatusTransitionConditionLookup) com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
			this.F_1_ERROR = (BusinessObjectStatusTransitionConditionLookup) com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup.constants.F_1_ERROR;
			this.OK = (BusinessObjectStatusTransitionConditionLookup) com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup.constants.OK;
			this.CANCEL = (BusinessObjectStatusTransitionConditionLookup) com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup.constants.CANCEL;
			this.REJECTION = (BusinessObjectStatusTransitionConditionLookup) com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup.constants.REJECTION;
			this.NEEDS_REVIEW = (BusinessObjectStatusTransitionConditionLookup) com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup.constants.NEEDS_REVIEW;
		}
	}
}
