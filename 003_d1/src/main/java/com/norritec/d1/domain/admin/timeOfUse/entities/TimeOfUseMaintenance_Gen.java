package com.norritec.d1.domain.admin.timeOfUse.entities;

/**
 * Page maintenance for TimeOfUseD1. The final methods below take the framework's generic types,
 * cast them to the time of use types and forward to the protected overloads of the same name.
 * Those overloads do nothing unless a subclass overrides them.
 */
abstract class TimeOfUseMaintenance_Gen extends com.norritec.base.support.pagemaintenance.EntityPageMaintenance<TimeOfUseD1> {
	/**
	 * Names of the fields in the page's data area. Each field is looked up by the string it is
	 * built with, so that string must keep the element's name exactly.
	 */
	public interface STRUCTURE {

		public static com.norritec.base.support.service.constants.StringRowField BO_DATA_AREA = new com.norritec.base.support.service.constants.StringRowField("BO_DATA_AREA"); //$NON-NLS-1$
		public static com.norritec.base.support.service.constants.StringRowField BUS_OBJ_CD = new com.norritec.base.support.service.constants.StringRowField("BUS_OBJ_CD"); //$NON-NLS-1$
		public static com.norritec.base.support.service.constants.StringRowField D1_TOU_CD = new com.norritec.base.support.service.constants.StringRowField("D1_TOU_CD"); //$NON-NLS-1$
		public static com.norritec.base.support.service.constants.StringRowField DESCR100 = new com.norritec.base.support.service.constants.StringRowField("DESCR100"); //$NON-NLS-1$
		public static com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION"); //$NON-NLS-1$

		/**
		 * The header carries only the time of use code, so that code alone identifies the record
		 * the page reads.
		 */
		public interface HEADER {
			public static com.norritec.base.support.service.constants.StringHeaderField D1_TOU_CD = new com.norritec.base.support.service.constants.StringHeaderField("D1_TOU_CD"); //$NON-NLS-1$
		}

	}

	public interface DEFAULTS {
	}

	/**
	 * These methods are final so a subclass can only hook in through the typed overloads. A source
	 * entity of any other type makes the cast throw ClassCastException.
	 */
	protected final void afterReadRoot(com.norritec.base.api.service.DataElement targetElement, com.norritec.base.api.BusinessEntity sourceEntity) {
		afterReadRoot(targetElement, (TimeOfUseD1) sourceEntity);
	}

	protected final void beforeChangeRoot(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.DataTransferObject newDTO,
			com.norritec.base.api.BusinessEntity originalEntity) {
		// Both the DTO and the entity are cast, so each must belong to TimeOfUseD1.
		beforeChangeRoot(sourceElement, (TimeOfUseD1_DTO) newDTO, (TimeOfUseD1) originalEntity);
	}

	protected final void afterChangeRoot(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.BusinessEntity targetEntity) {
		afterChangeRoot(sourceElement, (TimeOfUseD1) targetEntity);
	}

	protected final void beforeAddRoot(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.DataTransferObject newDTO) {
		beforeAddRoot(sourceElement, (TimeOfUseD1_DTO) newDTO);
	}

	protected final void afterAddRoot(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.BusinessEntity newEntity) {
		afterAddRoot(sourceElement, (TimeOfUseD1) newEntity);
	}

	protected final void aboutToDeleteRoot(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.BusinessEntity targetEntity) {
		aboutToDeleteRoot(sourceElement, (TimeOfUseD1) targetEntity);
	}

	/**
	 * The generic id is narrowed to TimeOfUseD1_Id. An id of any other kind fails the cast before
	 * a copy starts.
	 */
	@Override
	protected final TimeOfUseD1 copyEntityRoot(TimeOfUseD1 original, java.util.Map<String, Object> newIdFields,
			com.norritec.base.api.datatypes.EntityId<? super TimeOfUseD1> newId, com.norritec.shared.environ.DataElementDefinition childDefinition) {
		return copyEntityRoot(original, newIdFields, (TimeOfUseD1_Id) newId, childDefinition);
	}

	/**
	 * This method is called after the root business entity is read from the
	 * database.
	 * 
	 * @param targetElement
	 *            A pointer to the target element in the DataElement tree.
	 * @param sourceTimeOfUseD1
	 *            A reference to the business entity that was just read. This can
	 *            be used to set values in the DataElement tree based on values
	 *            in the business entity.
	 */
	protected void afterReadRoot(com.norritec.base.api.service.DataElement targetElement, TimeOfUseD1 sourceTimeOfUseD1) {
	}

	/**
	 * Called before the root business entity is changed.
	 * 
	 * @param sourceElement
	 *            A pointer to the element in the DataElement tree that has data
	 *            that may be used to set values in the new DTO.
	 * @param newDTO
	 *            The data transfer object representing the new entity. Values
	 *            can be set in this DTO based on data in the DataElement tree.
	 * @param originalTimeOfUseD1
	 *            The original business entity. Values can be retrieved from it
	 *            and used to set properties on the new DTO.
	 */
	protected void beforeChangeRoot(com.norritec.base.api.service.DataElement sourceElement, TimeOfUseD1_DTO newDTO, TimeOfUseD1 originalTimeOfUseD1) {
	}

	/**
	 * This method is called after the root business entity is changed.
	 * 
	 * @param sourceElement
	 *            A pointer to the DataElement tree.
	 * @param targetTimeOfUseD1
	 *            The instance of the root entity after the changes have been
	 *            made.
	 */
	protected void afterChangeRoot(com.norritec.base.api.service.DataElement sourceElement, TimeOfUseD1 targetTimeOfUseD1) {
	}

	/**
	 * A data transfer object (DTO) is passed in. Values can be set in the DTO
	 * based on data taken from the sourceElement.
	 * 
	 * @param sourceElement
	 *            A pointer to the element in the DataElement tree that has data
	 *            that may be used to set values in the new DTO.
	 * @param newDTO
	 *            The data transfer object representing the new entity. Values
	 *            can be set in this DTO based on data in the DataElement tree.
	 */
	protected void beforeAddRoot(com.norritec.base.api.service.DataElement sourceElement, TimeOfUseD1_DTO newDTO) {
	}

	/**
	 * This method is called after the root business entity is added.
	 * 
	 * @param sourceElement
	 *            A pointer to the DataElement tree.
	 * @param newTimeOfUseD1
	 *            The instance of the root entity after it has been added.
	 */
	protected void afterAddRoot(com.norritec.base.api.service.DataElement sourceElement, TimeOfUseD1 newTimeOfUseD1) {
	}

	/**
	 * This method is called before the root business entity is deleted. It
	 * can be used to perform actions before the actual delete occurs.
	 * 
	 * @param sourceElement
	 *            A pointer to the DataElement tree.
	 * @param targetTimeOfUseD1
	 *            The instance of the root entity that is going to be deleted.
	 */
	protected void aboutToDeleteRoot(com.norritec.base.api.service.DataElement sourceElement, TimeOfUseD1 targetTimeOfUseD1) {
	}

	/**
	 * This method is called when an add through copy is performed. If
	 * additional data needs to be copied to the new instance, it should be set
	 * in this method.
	 */
	protected TimeOfUseD1 copyEntityRoot(TimeOfUseD1 originalTimeOfUseD1, java.util.Map<String, Object> newIdFields, TimeOfUseD1_Id newId,
			com.norritec.shared.environ.DataElementDefinition childDefinition) {
		// The framework does the copy. An override that adds data should still start from this
		// result so that the new instance and its id are set up.
		return (TimeOfUseD1) privateCopyEntity(originalTimeOfUseD1, newIdFields, newId, childDefinition);
	}
}
