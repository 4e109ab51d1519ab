package com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.shared.environ.DataElementDefinition;

import java.util.Map;

/**
 * The Class ServicePointMeasurementCycleScheduleRouteMaintenance_Gen.
 */
abstract class ServicePointMeasurementCycleScheduleRouteMaintenance_Gen
		extends
			EntityPageMaintenance<ServicePointMeasurementCycleScheduleRoute> {
	/**
	 * Column names the page service reads and writes for this entity. HEADER repeats the four key
	 * columns that the ID class also uses as map keys (MSRMT_CYC_CD, SCHED_SELECTION_DT,
	 * MSRMT_CYC_RTE_CD, D1_SP_ID). Keep the two in step when renaming a key column.
	 */
	public static interface STRUCTURE {

		/**
		 * Only the four composite-key columns appear as header fields. Status, business object,
		 * dates and version are row fields only.
		 */
		static interface HEADER {
			/** The alternate path name for the Service Point field. */
			public static final com.norritec.base.support.service.constants.StringHeaderField D1_SP_ID = new com.norritec.base.support.service.constants.StringHeaderField(
					"D1_SP_ID");
			/** The alternate path name for the Measurement Cycle field. */
			public static final com.norritec.base.support.service.constants.StringHeaderField MSRMT_CYC_CD = new com.norritec.base.support.service.constants.StringHeaderField(
					"MSRMT_CYC_CD");
			/**
			 * The alternate path name for the Schedule Selection Date field.
			 */
			public static final com.norritec.base.support.service.constants.DateHeaderField SCHED_SELECTION_DT = new com.norritec.base.support.service.constants.DateHeaderField(
					"SCHED_SELECTION_DT");
			/** The alternate path name for the Route field. */
			public static final com.norritec.base.support.service.constants.StringHeaderField MSRMT_CYC_RTE_CD = new com.norritec.base.support.service.constants.StringHeaderField(
					"MSRMT_CYC_RTE_CD");
		}

		/**
		 * The alternate path name for the Business Object Status field.
		 */
		public static final com.norritec.base.support.service.constants.StringRowField BO_STATUS_CD = new com.norritec.base.support.service.constants.StringRowField(
				"BO_STATUS_CD");
		/**
		 * The alternate path name for the Business Object Status Reason field.
		 */
		public static final com.norritec.base.support.service.constants.StringRowField BO_STATUS_REASON_CD = new com.norritec.base.support.service.constants.StringRowField(
				"BO_STATUS_REASON_CD");
		/**
		 * The alternate path name for the Business Object Code field.
		 */
		public static final com.norritec.base.support.service.constants.StringRowField BUS_OBJ_CD = new com.norritec.base.support.service.constants.StringRowField(
				"BUS_OBJ_CD");
		/**
		 * The alternate path name for the Creation Date-Time field.
		 */
		public static final com.norritec.base.support.service.constants.DateTimeRowField CRE_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField(
				"CRE_DTTM");
		/**
		 * The alternate path name for the Service Point field.
		 */
		public static final com.norritec.base.support.service.constants.StringRowField D1_SP_ID = new com.norritec.base.support.service.constants.StringRowField(
				"D1_SP_ID");
		/**
		 * The alternate path name for the Measurement Cycle field.
		 */
		public static final com.norritec.base.support.service.constants.StringRowField MSRMT_CYC_CD = new com.norritec.base.support.service.constants.StringRowField(
				"MSRMT_CYC_CD");
		/**
		 * The alternate path name for the Route field.
		 */
		public static final com.norritec.base.support.service.constants.StringRowField MSRMT_CYC_RTE_CD = new com.norritec.base.support.service.constants.StringRowField(
				"MSRMT_CYC_RTE_CD");
		/**
		 * The alternate path name for the Schedule Selection Date field.
		 */
		public static final com.norritec.base.support.service.constants.DateRowField SCHED_SELECTION_DT = new com.norritec.base.support.service.constants.DateRowField(
				"SCHED_SELECTION_DT");
		/**
		 * The alternate path name for the Business Object Status Date-Time
		 * field.
		 */
		public static final com.norritec.base.support.service.constants.DateTimeRowField STATUS_UPD_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField(
				"STATUS_UPD_DTTM");
		/**
		 * The alternate path name for the Version field.
		 */
		public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField(
				"VERSION");
	}

	/**
	 * The Interface DEFAULTS.
	 */
	public static interface DEFAULTS {
	}

	/**
	 * Do after read root.
	 *
	 * @param targetElement
	 *            the target element
	 * @param sourceEntity
	 *            the source entity
	 */
	protected final void afterReadRoot(DataElement targetElement,
			BusinessEntity sourceEntity) {
		// The framework calls this untyped, final hook. It narrows the entity and hands it to the
		// typed overload that subclasses override. The cast throws ClassCastException if an entity
		// of another type arrives. Because this method is final, subclasses can only hook in
		// through the typed overload.
		this.afterReadRoot(targetElement,
				(ServicePointMeasurementCycleScheduleRoute) sourceEntity);
	}

	/**
	 * Do before change root.
	 *
	 * @param sourceElement
	 *            the source element
	 * @param newDTO
	 *            the new dto
	 * @param originalEntity
	 *            the original entity
	 */
	protected final void beforeChangeRoot(DataElement sourceElement,
			DataTransferObject newDTO, BusinessEntity originalEntity) {
		// Both the DTO and the entity are narrowed before the typed hook runs. A DTO of another
		// entity type fails here with ClassCastException.
		this.beforeChangeRoot(sourceElement,
				(ServicePointMeasurementCycleScheduleRoute_DTO) newDTO,
				(ServicePointMeasurementCycleScheduleRoute) originalEntity);
	}

	/**
	 * Do after change root.
	 *
	 * @param sourceElement
	 *            the source element
	 * @param targetEntity
	 *            the target entity
	 */
	protected final void afterChangeRoot(DataElement sourceElement,
			BusinessEntity targetEntity) {
		// Same narrowing as the other hooks; the typed overload below is empty unless a subclass
		// overrides it.
		this.afterChangeRoot(sourceElement,
				(ServicePointMeasurementCycleScheduleRoute) targetEntity);
	}

	/**
	 * Do before add root.
	 *
	 * @param sourceElement
	 *            the source element
	 * @param newDTO
	 *            the new dto
	 */
	protected final void beforeAddRoot(DataElement sourceElement,
			DataTransferObject newDTO) {
		// Adds have no original entity, so only the new DTO is narrowed and passed on.
		this.beforeAddRoot(sourceElement,
				(ServicePointMeasurementCycleScheduleRoute_DTO) newDTO);
	}

	/**
	 * Do after add root.
	 *
	 * @param sourceElement
	 *            the source element
	 * @param newEntity
	 *            the new entity
	 */
	protected final void afterAddRoot(DataElement sourceElement,
			BusinessEntity newEntity) {
		// Runs after the add, so the typed hook receives the entity that now exists.
		this.afterAddRoot(sourceElement,
				(ServicePointMeasurementCycleScheduleRoute) newEntity);
	}

	/**
	 * Do about to delete root.
	 *
	 * @param sourceElement
	 *            the source element
	 * @param targetEntity
	 *            the target entity
	 */
	protected final void aboutToDeleteRoot(DataElement sourceElement,
			BusinessEntity targetEntity) {
		// Runs before the delete, so the typed hook still sees the full entity.
		this.aboutToDeleteRoot(sourceElement,
				(ServicePointMeasurementCycleScheduleRoute) targetEntity);
	}

	/**
	 * Copies the entity root.
	 *
	 * @param original
	 *            the original entity
	 * @param newIdFields
	 *            the new id fields
	 * @param newId
	 *            the new entity id
	 * @param childDefinition
	 *            the child definition
	 * @return the copied entity root
	 */
	@Override
	@SuppressWarnings("rawtypes")
	protected final ServicePointMeasurementCycleScheduleRoute copyEntityRoot(
			ServicePointMeasurementCycleScheduleRoute original,
			Map<String, Object> newIdFields,
			EntityId<? super ServicePointMeasurementCycleScheduleRoute> newId,
			DataElementDefinition childDefinition) {
		// The ID parameter is declared for any supertype of this entity. Narrowing it to the
		// composite ID class fails with ClassCastException if a different ID type is passed.
		return this.copyEntityRoot(original, newIdFields,
				(ServicePointMeasurementCycleScheduleRoute_Id) newId, childDefinition);
	}

	/**
	 * Do after read root.
	 *
	 * @param targetElement
	 *            the target element
	 * @param sourceServicePointMeasurementCycleScheduleRoute
	 *            the source entity
	 */
	protected void afterReadRoot(DataElement targetElement,
			ServicePointMeasurementCycleScheduleRoute sourceServicePointMeasurementCycleScheduleRoute) {
	}

	/**
	 * Do before change root.
	 *
	 * @param sourceElement
	 *            the source element
	 * @param newDTO
	 *            the new dto
	 * @param originalEntity
	 *            the original entity
	 */
	protected void beforeChangeRoot(DataElement sourceElement,
			ServicePointMeasurementCycleScheduleRoute_DTO newDTO,
			ServicePointMeasurementCycleScheduleRoute originalEntity) {
	}

	/**
	 * Do after change root.
	 *
	 * @param sourceElement
	 *            the source element
	 * @param targetServicePointMeasurementCycleScheduleRoute
	 *            the target entity
	 */
	protected void afterChangeRoot(DataElement sourceElement,
			ServicePointMeasurementCycleScheduleRoute targetServicePointMeasurementCycleScheduleRoute) {
	}

	/**
	 * Do before add root.
	 *
	 * @param sourceElement
	 *            the source element
	 * @param newDTO
	 *            the new dto
	 */
	protected void beforeAddRoot(DataElement sourceElement,
			ServicePointMeasurementCycleScheduleRoute_DTO newDTO) {
	}

	/**
	 * Do after add root.
	 *
	 * @param sourceElement
	 *            the source element
	 * @param newServicePointMeasurementCycleScheduleRoute
	 *            the new entity
	 */
	protected void afterAddRoot(DataElement sourceElement,
			ServicePointMeasurementCycleScheduleRoute newServicePointMeasurementCycleScheduleRoute) {
	}

	/**
	 * Do about to delete root.
	 *
	 * @param sourceElement
	 *            the source element
	 * @param targetServicePointMeasurementCycleScheduleRoute
	 *            the target entity
	 */
	protected void aboutToDeleteRoot(DataElement sourceElement,
			ServicePointMeasurementCycleScheduleRoute targetServicePointMeasurementCycleScheduleRoute) {
	}

	/**
	 * By default the copy is left entirely to privateCopyEntity. Override this method to adjust
	 * the copy; callers reach it through the final overload above.
	 */
	protected ServicePointMeasurementCycleScheduleRoute copyEntityRoot(
			ServicePointMeasurementCycleScheduleRoute original,
			Map<String, Object> newIdFields,
			ServicePointMeasurementCycleScheduleRoute_Id newId,
			DataElementDefinition childDefinition) {
		// privateCopyEntity returns an untyped entity, so the result is narrowed back to this
		// entity type.
		return (ServicePointMeasurementCycleScheduleRoute) this
				.privateCopyEntity(original, newIdFields, newId,
						childDefinition);
	}
}
