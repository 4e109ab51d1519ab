package com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.shared.environ.DataElementDefinition;

import java.util.Map;

/**
 * The maintenance class for ServiceQuantityIdentifierD1.
 *
 */
abstract class ServiceQuantityIdentifierMaintenance_Gen extends
		EntityPageMaintenance<ServiceQuantityIdentifierD1> {

	/**
	 * Defaults to use for ServiceQuantityIdentifierD1.
	 *
	 */
	public static interface DEFAULTS {
	}

	/**
	 * Structures for use with ServiceQuantityIdentifierD1.
	 *
	 */
	public static interface STRUCTURE {
		/**
		 * Row field names used by the page service. D1_SQI_CD matches the key field name in
		 * ServiceQuantityIdentifierD1_POJO_Id, and DESCR100 carries the language description.
		 */
		static final StringRowField BO_DATA_AREA =
			new StringRowField("BO_DATA_AREA");
		static final StringRowField BUS_OBJ_CD =
			new StringRowField("BUS_OBJ_CD");
		static final BigIntegerRowField D1_DECIMAL_POSITIONS =
			new BigIntegerRowField("D1_DECIMAL_POSITIONS");
		static final StringRowField D1_SQI_CD =
			new StringRowField("D1_SQI_CD");
		static final StringRowField DESCR100 =
			new StringRowField("DESCR100");
		/**
		 * Version travels as a BigInteger row field, while the entity and POJO hold it as long.
		 */
		static final BigIntegerRowField VERSION =
			new BigIntegerRowField("VERSION");

		/**
		 * The header carries only the key code, which identifies the record the page reads.
		 */
		public interface HEADER {
			static final StringHeaderField D1_SQI_CD =
				new StringHeaderField("D1_SQI_CD");
		}
	}

	/**
	 * Code to perform business process immediately after an entity
	 * is retrieved.
	 */
	protected final void afterReadRoot(DataElement sourceElement,
			BusinessEntity sourceEntity) {
		// The final generic hooks cast to the concrete types and forward to the typed overloads
		// further down, which subclasses override. An entity or DTO of another type fails here
		// with ClassCastException.
		afterReadRoot(sourceElement,
				(ServiceQuantityIdentifierD1) sourceEntity);
	}

	/**
	 * Code to perform business process before the values are applied to the entity.
	 */
	protected final void beforeChangeRoot(DataElement sourceElement,
			DataTransferObject newDTO, BusinessEntity originalEntity) {
		beforeChangeRoot(sourceElement,
				(ServiceQuantityIdentifierD1_DTO) newDTO,
				(ServiceQuantityIdentifierD1) originalEntity);
	}

	/**
	 * Code to perform business process after the values are applied to the entity.
	 */
	protected final void afterChangeRoot(DataElement sourceElement,
			BusinessEntity targetEntity) {
		afterChangeRoot(sourceElement,
				(ServiceQuantityIdentifierD1) targetEntity);
	}

	/**
	 * Code to perform business process before the create of an entity.
	 */
	protected final void beforeAddRoot(DataElement sourceElement,
			DataTransferObject newDTO) {
		beforeAddRoot(sourceElement,
				(ServiceQuantityIdentifierD1_DTO) newDTO);
	}

	/**
	 * Code to perform business process after the create of an entity.
	 */
	protected final void afterAddRoot(DataElement sourceElement,
			BusinessEntity newEntity) {
		afterAddRoot(sourceElement,
				(ServiceQuantityIdentifierD1) newEntity);
	}

	/**
	 * Code to perform business process before the delete of an entity.
	 */
	protected final void aboutToDeleteRoot(DataElement sourceElement,
			BusinessEntity targetEntity) {
		aboutToDeleteRoot(sourceElement,
				(ServiceQuantityIdentifierD1) targetEntity);
	}

	/**
	 * Code to perform business process that may omit values when duplicating an entity.
	 */
	@Override
	protected final ServiceQuantityIdentifierD1 copyEntityRoot(
			ServiceQuantityIdentifierD1 original,
			Map<String, Object> newIdFields,
			EntityId<? super ServiceQuantityIdentifierD1> newId,
			DataElementDefinition childDefinition) {
		// The generic id is cast to ServiceQuantityIdentifierD1_Id, so a copy must be given an id
		// of that type.
		return copyEntityRoot(original, newIdFields,
				(ServiceQuantityIdentifierD1_Id) newId, childDefinition);
	}

	/**
	 * Code to perform business process immediately after an entity
	 * is retrieved.
	 */
	protected void afterReadRoot(DataElement sourceElement,
			ServiceQuantityIdentifierD1 sourceServiceQuantityIdentifierD1) {
	}

	/**
	 * Code to perform business process before the values are applied to the entity.
	 */
	protected void beforeChangeRoot(DataElement sourceElement,
			ServiceQuantityIdentifierD1_DTO newDTO,
			ServiceQuantityIdentifierD1 originalServiceQuantityIdentifierD1) {
	}

	/**
	 * Code to perform business process after the values are applied to the entity.
	 */
	protected void afterChangeRoot(DataElement sourceElement,
			ServiceQuantityIdentifierD1 targetServiceQuantityIdentifierD1) {
	}

	/**
	 * Code to perform business process before the create of an entity.
	 */
	protected void beforeAddRoot(DataElement sourceElement,
			ServiceQuantityIdentifierD1_DTO newDTO) {
	}

	/**
	 * Code to perform business process after the create of an entity.
	 */
	protected void afterAddRoot(DataElement sourceElement,
			ServiceQuantityIdentifierD1 newServiceQuantityIdentifierD1) {
	}

	/**
	 * Code to perform business process before the delete of an entity.
	 */
	protected void aboutToDeleteRoot(DataElement sourceElement,
			ServiceQuantityIdentifierD1 targetServiceQuantityIdentifierD1) {
	}

	/**
	 * Code to perform business process that may omit values when duplicating an entity.
	 */
	protected ServiceQuantityIdentifierD1 copyEntityRoot(
			ServiceQuantityIdentifierD1 originalServiceQuantityIdentifierD1,
			Map<String, Object> newIdFields,
			ServiceQuantityIdentifierD1_Id newId,
			DataElementDefinition childDefinition) {
		// By default everything is copied through privateCopyEntity. An override that omits values
		// should still return the copy this call makes.
		return (ServiceQuantityIdentifierD1) privateCopyEntity(
				originalServiceQuantityIdentifierD1, newIdFields, newId,
				childDefinition);
	}

}
