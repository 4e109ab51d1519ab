/*
 * Routes the list callbacks that AbstractPageMaintenance makes for one child list,
 * CHARACTERISTICS_LIST, to hook methods for that list, and declares the field constants a
 * characteristics page reads and writes. Most of the final overrides compare the incoming list
 * name with "CHARACTERISTICS_LIST", call the matching _CHARACTERISTICS_LIST hook and return, and
 * pass any other name to invalidList. The hooks do nothing by default, except the copy hooks,
 * which delegate to privateCopyList and privateCopyEntity. A subclass therefore overrides only the
 * steps it needs. The class is abstract and package-private, so only a concrete service in this
 * package can extend it.
 */
package com.norritec.d1.domain.common.services;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BigIntegerField;
import com.norritec.base.support.service.constants.DateField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

abstract class MaintenanceObjectCharacteristicService_Gen extends
		AbstractPageMaintenance {

	public static interface DEFAULTS {
	}

	/**
	 * Field constants that name the values in the service's data element, so that code reads and
	 * writes them through typed keys rather than bare strings.
	 */
	public static interface STRUCTURE {
		public static final StringField MAINT_OBJ_CD = new StringField(
				"MAINT_OBJ_CD");
		/**
		 * PK_VALUE1 to PK_VALUE5 hold up to five primary-key parts of the maintained record, in
		 * key order.
		 */
		public static final StringField PK_VALUE1 = new StringField("PK_VALUE1");
		public static final StringField PK_VALUE2 = new StringField("PK_VALUE2");
		public static final StringField PK_VALUE3 = new StringField("PK_VALUE3");
		public static final StringField PK_VALUE4 = new StringField("PK_VALUE4");
		public static final StringField PK_VALUE5 = new StringField("PK_VALUE5");
		/**
		 * Record count returned to the caller, typed as BigInteger by its BigIntegerField.
		 */
		public static final BigIntegerField TOTAL_REC_CNT = new BigIntegerField(
				"TOTAL_REC_CNT");

		/**
		 * Constants for the one child list: name is the list's identity as a ServiceListConstant,
		 * and each other field is a column of a list row.
		 */
		public static interface list_CHARACTERISTICS_LIST {
			public static final ServiceListConstant name = new ServiceListConstant(
					"CHARACTERISTICS_LIST");
			public static final StringField ADHOC_CHARACTERISTIC_VALUE = new StringField(
					"ADHOC_CHARACTERISTIC_VALUE");
			public static final StringField CHARACTERISTIC_TYPE = new StringField(
					"CHARACTERISTIC_TYPE");
			public static final StringField CHARACTERISTIC_VALUE = new StringField(
					"CHARACTERISTIC_VALUE");
			/**
			 * The five FK fields hold the parts of a foreign-key characteristic value, in the same
			 * positional style as PK_VALUE1 to PK_VALUE5.
			 */
			public static final StringField CHARACTERISTIC_VALUE_FK1 = new StringField(
					"CHARACTERISTIC_VALUE_FK1");
			public static final StringField CHARACTERISTIC_VALUE_FK2 = new StringField(
					"CHARACTERISTIC_VALUE_FK2");
			public static final StringField CHARACTERISTIC_VALUE_FK3 = new StringField(
					"CHARACTERISTIC_VALUE_FK3");
			public static final StringField CHARACTERISTIC_VALUE_FK4 = new StringField(
					"CHARACTERISTIC_VALUE_FK4");
			public static final StringField CHARACTERISTIC_VALUE_FK5 = new StringField(
					"CHARACTERISTIC_VALUE_FK5");
			public static final DateField EFFECTIVEDATE = new DateField(
					"EFFECTIVEDATE");
		}

		public static interface HEADER {
		}
	}

	/**
	 * Called after a list row is filled from an entity. The string comparison is case-sensitive,
	 * so only the exact name "CHARACTERISTICS_LIST" reaches the hook.
	 */
	@Override
	protected final void afterPopulateElement(DataElement targetElement,
			String listName, BusinessEntity sourceEntity) {
		if ("CHARACTERISTICS_LIST".equals(listName)) {
			afterPopulateElement_CHARACTERISTICS_LIST(targetElement,
					sourceEntity);
			return;
		}
		// Any name this service does not declare goes to invalidList, which is inherited from the
		// base class.
		invalidList(listName);
	}

	/**
	 * Gets both the changed DTO and the original entity, so an override can compare old values
	 * with new ones before the change is applied.
	 */
	@Override
	protected final void beforeChangeElement(DataElement sourceElement,
			String listName, DataTransferObject changedDto,
			BusinessEntity originalEntity) {
		if ("CHARACTERISTICS_LIST".equals(listName)) {
			beforeChangeElement_CHARACTERISTICS_LIST(sourceElement,
					changedDto, originalEntity);
			return;
		}
		invalidList(listName);
	}

	@Override
	protected final void beforeAddElement(DataElement sourceElement,
			String listName, DataTransferObject newDto) {
		if ("CHARACTERISTICS_LIST".equals(listName)) {
			beforeAddElement_CHARACTERISTICS_LIST(sourceElement, newDto);
			return;
		}
		invalidList(listName);
	}

	@Override
	protected final void afterChangeElement(DataElement sourceElement,
			String listName, BusinessEntity targetEntity) {
		if ("CHARACTERISTICS_LIST".equals(listName)) {
			afterChangeElement_CHARACTERISTICS_LIST(sourceElement,
					targetEntity);
			return;
		}
		invalidList(listName);
	}

	@Override
	protected final void afterAddElement(DataElement sourceElement,
			String listName, BusinessEntity targetEntity) {
		if ("CHARACTERISTICS_LIST".equals(listName)) {
			afterAddElement_CHARACTERISTICS_LIST(sourceElement, targetEntity);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Receives only the EntityId and not the entity, so an override that needs the row's data must
	 * load it from the id.
	 */
	@Override
	protected final void aboutToDeleteElement(DataElement sourceElement,
			String listName, EntityId targetEntityId) {
		if ("CHARACTERISTICS_LIST".equals(listName)) {
			aboutToDeleteElement_CHARACTERISTICS_LIST(sourceElement,
					targetEntityId);
			return;
		}
		invalidList(listName);
	}

	@Override
	protected final void afterPopulateList(String listName,
			ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceParentEntity) {
		if ("CHARACTERISTICS_LIST".equals(listName)) {
			afterPopulateList_CHARACTERISTICS_LIST(targetList, sourceList,
					sourceParentEntity);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Lets a hook add bind values to the query that selects the list's rows for the given parent
	 * entity.
	 */
	@Override
	protected final void bindListQuery(String listName, BindableQuery query,
			BusinessEntity parentEntity) {
		if ("CHARACTERISTICS_LIST".equals(listName)) {
			bindListQuery_CHARACTERISTICS_LIST(query, parentEntity);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Copies the child rows from originalOwner to newOwner; newIdFields carries the key values the
	 * copies should take.
	 */
	@Override
	protected final void copyList(BusinessEntity originalOwner,
			BusinessEntity newOwner, Map<String, Object> newIdFields,
			ListDefinition childDefinition, String listName) {
		if ("CHARACTERISTICS_LIST".equals(listName)) {
			copyList_CHARACTERISTICS_LIST(originalOwner, newOwner,
					newIdFields, childDefinition);
			return;
		}
		invalidList(listName);
	}

	@Override
	protected final <E extends BusinessEntity> E copyEntity(E original,
			Map<String, Object> newIdFields, EntityId<E> newId,
			DataElementDefinition childDefinition, String listName) {
		// This is the only dispatcher that returns a value, so the matching branch returns the
		// hook's copy directly instead of using the usual return statement.
		if ("CHARACTERISTICS_LIST".equals(listName))
			return copyEntity_CHARACTERISTICS_LIST(original, newIdFields,
					newId, childDefinition);
		invalidList(listName);
		// Reached only after invalidList, so callers get null for an unknown list name.
		return null;
	}

	@Override
	protected final void afterSaveList(String listName,
			ItemList<DataElement> items, SimpleEntityList entities,
			BusinessEntity ownerEntity) {
		invalidList(listName);
	}

	@Override
	protected final void createList(ItemList<DataElement> targetList,
			DataElement sourceElement, BusinessEntity sourceParentEntity,
			DataElementDefinition listDefinition, ListLastInfo lastInfo) {
		// Unlike the other dispatchers, this one takes the list name from the target list, because
		// createList has no listName parameter.
		final String listName = targetList.getName();
		if ("CHARACTERISTICS_LIST".equals(listName)) {
			createList_CHARACTERISTICS_LIST(targetList, sourceElement,
					sourceParentEntity, listDefinition, lastInfo);
			return;
		}
		invalidList(listName);
	}

	@Override
	protected final void saveList(String listName, DataElement sourceElement,
			BusinessEntity targetParentEntity,
			DataElementDefinition listDefinition, ItemList<DataElement> newList) {
		if ("CHARACTERISTICS_LIST".equals(listName)) {
			saveList_CHARACTERISTICS_LIST(sourceElement, targetParentEntity,
					listDefinition, newList);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Default hook: does nothing. Override it to adjust the row element after it has been
	 * populated from sourceEntity.
	 */
	protected void afterPopulateElement_CHARACTERISTICS_LIST(
			DataElement targetElement, BusinessEntity sourceEntity) {
	}

	/**
	 * Default hook: does nothing. An override can inspect or change changedDto before the change
	 * is written.
	 */
	protected void beforeChangeElement_CHARACTERISTICS_LIST(
			DataElement sourceElement, DataTransferObject changedDto,
			BusinessEntity originalEntity) {
	}

	/**
	 * Default hook: does nothing. Runs before the new row is added, with its DTO in newDto.
	 */
	protected void beforeAddElement_CHARACTERISTICS_LIST(
			DataElement sourceElement, DataTransferObject newDto) {
	}

	/**
	 * Default hooks for after change and after add: they do nothing. Here the saved entity is
	 * available as targetEntity.
	 */
	protected void afterChangeElement_CHARACTERISTICS_LIST(
			DataElement sourceElement, BusinessEntity targetEntity) {
	}

	protected void afterAddElement_CHARACTERISTICS_LIST(
			DataElement sourceElement, BusinessEntity targetEntity) {
	}

	/**
	 * Default hook: does nothing, so deleting a row needs no extra step unless this is overridden.
	 */
	protected void aboutToDeleteElement_CHARACTERISTICS_LIST(
			DataElement sourceElement, EntityId targetEntityId) {
	}

	/**
	 * Default hook: does nothing. Runs once the whole list has been built from sourceList.
	 */
	protected void afterPopulateList_CHARACTERISTICS_LIST(
			ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceParentEntity) {
	}

	/**
	 * Default hook: binds nothing to the list query.
	 */
	protected void bindListQuery_CHARACTERISTICS_LIST(BindableQuery query,
			BusinessEntity parentEntity) {
	}

	/**
	 * Unlike the other hooks, the copy hook does real work by default: it calls the base class's
	 * privateCopyList. An override that replaces it takes over the copying.
	 */
	protected void copyList_CHARACTERISTICS_LIST(BusinessEntity originalOwner,
			BusinessEntity newOwner, Map<String, Object> newIdFields,
			ListDefinition childDefinition) {
		privateCopyList(originalOwner, newOwner, newIdFields,
				childDefinition);
	}

	/**
	 * Default copy of one row entity through privateCopyEntity, under the new id newId.
	 */
	protected <E extends BusinessEntity> E copyEntity_CHARACTERISTICS_LIST(
			E original, Map<String, Object> newIdFields, EntityId<E> newId,
			DataElementDefinition childDefinition) {
		return privateCopyEntity(original, newIdFields, newId,
				childDefinition);
	}

	/**
	 * The createList dispatcher calls this five-argument form; lastInfo is a ListLastInfo that
	 * describes the last row shown.
	 */
	protected void createList_CHARACTERISTICS_LIST(
			ItemList<DataElement> targetList, DataElement sourceElement,
			BusinessEntity sourceParentEntity,
			DataElementDefinition childDefinition, ListLastInfo lastInfo) {
	}

	/**
	 * The four-argument form is final and empty, and the dispatcher never calls it, so putting
	 * logic here would have no effect.
	 */
	@Deprecated
	protected final void createList_CHARACTERISTICS_LIST(
			ItemList<DataElement> targetList, DataElement sourceElement,
			BusinessEntity sourceParentEntity,
			DataElementDefinition childDefinition) {
	}

	/**
	 * Default hook: does nothing, so the list is not saved unless a subclass overrides this.
	 */
	protected void saveList_CHARACTERISTICS_LIST(DataElement sourceElement,
			BusinessEntity targetParentEntity,
			DataElementDefinition listDefinition, ItemList<DataElement> newList) {
	}
}
