package com.norritec.d1.domain.security.service;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.d1.domain.security.user.entity.UserDivision;
import com.norritec.d1.domain.security.user.entity.UserDivision_DTO;
import com.norritec.d1.domain.security.user.entity.UserDivision_Id;
import com.norritec.shared.environ.DataElementDefinition;

import java.util.Map;

/**
 * Generated page maintenance base whose root entity is UserDivision. Final bridge methods cast the
 * framework's generic arguments and call typed hooks, which subclasses override instead.
 */
abstract class UserMiscellaneousMaintenance_Gen extends
		EntityPageMaintenance<UserDivision> {

	/**
	 * No default values are declared.
	 */
	static public interface DEFAULTS {
	}

	/**
	 * Block instances
	 */
	static public interface STRUCTURE {

		/** Field Instances */
		public static final com.norritec.base.support.service.constants.StringRowField DIVISION_CD = new com.norritec.base.support.service.constants.StringRowField(
				"DIVISION_CD");

		/**
		 * Boolean row field, unlike the string and big-integer fields around it.
		 */
		public static final com.norritec.base.support.service.constants.BooleanRowField PRIM_DIV_SW = new com.norritec.base.support.service.constants.BooleanRowField(
				"PRIM_DIV_SW");

		public static final com.norritec.base.support.service.constants.StringRowField USER_ID = new com.norritec.base.support.service.constants.StringRowField(
				"USER_ID");

		public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField(
				"VERSION");

		/** Header field instances */
		static interface HEADER {

			/** Field Instances */
			public static final com.norritec.base.support.service.constants.StringHeaderField USER_ID = new com.norritec.base.support.service.constants.StringHeaderField(
					"USER_ID");

			public static final com.norritec.base.support.service.constants.StringHeaderField DIVISION_CD = new com.norritec.base.support.service.constants.StringHeaderField(
					"DIVISION_CD");

		}

	}

	/**
	 * Delegates to the typed variant for the root user division entity.
	 */
	protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
		// The cast throws ClassCastException if the framework passes another entity type. Being
		// final, the bridge cannot be overridden, so typed hooks are the only override point.
		afterReadRoot(targetElement, (UserDivision) sourceEntity);
	}

	/**
	 * Delegates to the typed variant for the root user division entity.
	 */
	protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO, BusinessEntity originalEntity) {
		// Both the DTO and the original entity are cast to their user division types.
		beforeChangeRoot(sourceElement, (UserDivision_DTO) newDTO, (UserDivision) originalEntity);
	}

	/**
	 * Delegates to the typed variant for the root user division entity.
	 */
	protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
		afterChangeRoot(sourceElement, (UserDivision) targetEntity);
	}

	/**
	 * Delegates to the typed variant for the root user division DTO.
	 */
	protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
		// The add path sees only the DTO, because no entity exists yet.
		beforeAddRoot(sourceElement, (UserDivision_DTO) newDTO);
	}

	/**
	 * Delegates to the typed variant for the root user division entity.
	 */
	protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
		afterAddRoot(sourceElement, (UserDivision) newEntity);
	}

	/**
	 * Delegates to the typed variant for the root user division entity.
	 */
	protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
		aboutToDeleteRoot(sourceElement, (UserDivision) targetEntity);
	}

	/**
	 * Delegates to the typed variant for the root user division entity.
	 */
	@Override
	protected final UserDivision copyEntityRoot(UserDivision original, Map<String, Object> newIdFields, EntityId<? super UserDivision> newId, DataElementDefinition childDefinition) {
		// Narrows the generic id to UserDivision_Id; a different id type fails the cast.
		return copyEntityRoot(original, newIdFields, (UserDivision_Id) newId, childDefinition);
	}

	/**
	 * This method is called to by the framework prior to copying the root entity instance to the DTO structure. Override
	 * this method to populate any transient values that are part of the DTO so they are available to the UI.
	 * 
	 * @param targetElement -
	 *            The target element into which the values are to be copied
	 * @param sourceUserDivision -
	 *            The entity instance which is to be read
	 */
	protected void	afterReadRoot(DataElement targetElement, UserDivision sourceUserDivision) {
	}

	/**
	 * This method is called to by the framework prior to copying the data from the DTO structure to the root entity
	 * instance. Override this method to populate any transient values that are part of the DTO prior to the copy
	 * operation.
	 * 
	 * @param sourceElement -
	 *            The element from which the DTO is to be copied
	 * @param newDTO -
	 *            The DTO being copied
	 * @param originalUserDivision -
	 *            The original entity from which the DTO was read
	 */
	protected void	beforeChangeRoot(DataElement sourceElement, UserDivision_DTO newDTO, UserDivision originalUserDivision) {
	}

	/**
	 * This method is called to by the framework after to copying the data from the DTO structure to the root entity
	 * instance. Override this method to process any transient values that are part of the DTO after the copy operation.
	 * 
	 * @param sourceElement -
	 *            The DTO from which the copy took place
	 * @param targetUserDivision -
	 *            The target entity instance
	 */
	protected void	afterChangeRoot(DataElement sourceElement, UserDivision targetUserDivision) {
	}

	/**
	 * This method is called to by the framework after to copying the data from the DTO structure to a new root entity
	 * instance. Override this method to process any transient values that are part of the DTO before the entity is
	 * created.
	 * 
	 * @param sourceElement -
	 *            The DTO from which the copy took place
	 * @param newDTO -
	 *            The original DTO being added
	 */
	protected void	beforeAddRoot(DataElement sourceElement, UserDivision_DTO newDTO) {
	}

	/**
	 * This method is called to by the framework prior to copying the data from the DTO structure to a new root entity
	 * instance. Override this method to process any transient values that are part of the DTO after the entity is
	 * created.
	 * 
	 * @param sourceElement -
	 *            The DTO from which the copy took place
	 * @param newUserDivision -
	 *            The new entity instance
	 */
	protected void	afterAddRoot(DataElement sourceElement, UserDivision newUserDivision) {
	}

	/**
	 * This method is called to by the framework before the deletion of the root entity instance.
	 * 
	 * @param sourceElement -
	 *            The element from which the copy took place
	 * @param targetUserDivision -
	 *            The root entity instance that will be deleted
	 */		
	protected void	aboutToDeleteRoot(DataElement sourceElement, UserDivision targetUserDivision) {
	}

	/**
	 * This method is called to by the framework prior to copying the entity instance and persisting a new instance.
	 * Override this method to join other entities, and decide which tables should be copied.
	 * 
	 * @param originalUserDivision -
	 *            The entity instance which is to be copied
	 * @param newIdFields -
	 *            The ID field values for the new records
	 * @param newId -
	 *            The generated IDs for the new records
	 * @param childDefinition -
	 *            The data model of the DTO structure for this maintenance object
	 */	
	protected UserDivision copyEntityRoot(UserDivision originalUserDivision, Map<String, Object> newIdFields, UserDivision_Id newId, DataElementDefinition childDefinition) {
		// The default copy delegates entirely to privateCopyEntity; override to change which data
		// is copied.
		return (UserDivision) privateCopyEntity(originalUserDivision, newIdFields, newId, childDefinition);
	}
}
