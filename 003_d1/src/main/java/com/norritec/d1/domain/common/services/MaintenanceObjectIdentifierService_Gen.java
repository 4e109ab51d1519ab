/*
 * Routes the list callbacks that AbstractPageMaintenance makes for the one child list,
 * IDENTIFIERS_LIST, to hooks named after it, and declares the page's field constants. Each final
 * override checks the name against "IDENTIFIERS_LIST", calls that list's hook and returns; any
 * other name goes to invalidList. The default hooks are empty, except the two copy hooks, which
 * use the base class's privateCopyList and privateCopyEntity. MaintenanceObjectIdentifierService
 * extends this class and reads its STRUCTURE constants.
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
import com.norritec.base.support.service.constants.StringField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

abstract class MaintenanceObjectIdentifierService_Gen extends
		AbstractPageMaintenance {

	public static interface DEFAULTS {
	}

	/**
	 * Typed keys for the service's data element: MAINT_OBJ_CD selects the maintenance object,
	 * PK_VALUE1 to PK_VALUE5 hold the key parts, and TOTAL_REC_CNT holds the count that change
	 * sets.
	 */
	public static interface STRUCTURE {
		public static final StringField MAINT_OBJ_CD = new StringField("MAINT_OBJ_CD");
		public static final StringField PK_VALUE1 = new StringField("PK_VALUE1");
		public static final StringField PK_VALUE2 = new StringField("PK_VALUE2");
		public static final StringField PK_VALUE3 = new StringField("PK_VALUE3");
		public static final StringField PK_VALUE4 = new StringField("PK_VALUE4");
		public static final StringField PK_VALUE5 = new StringField("PK_VALUE5");
		public static final BigIntegerField TOTAL_REC_CNT = new BigIntegerField("TOTAL_REC_CNT");

		/**
		 * Row columns of the identifier list: each row pairs an identifier type with its value.
		 * The subclass looks up the whole list through name.
		 */
		public static interface list_IDENTIFIERS_LIST {
			public final static ServiceListConstant name = new ServiceListConstant("IDENTIFIERS_LIST");
			public static final StringField D1_IDENTIFIER_TYPE = new StringField("D1_IDENTIFIER_TYPE");
			public static final StringField IDENTIFIER_VALUE = new StringField("IDENTIFIER_VALUE");
		}

		public static interface HEADER {
		}
	}

	/**
	 * Called after a row is filled from an entity. The match is exact and case-sensitive.
	 */
	@Override
	protected final void afterPopulateElement(DataElement targetElement,
			String listName, BusinessEntity sourceEntity) {
		if ("IDENTIFIERS_LIST".equals(listName)) {
			afterPopulateElement_IDENTIFIERS_LIST(targetElement,sourceEntity);
			return;
		}
		// Unknown list names go to invalidList, which is inherited from the base class.
		invalidList(listName);
	}

	/**
	 * Gives the hook both the changed DTO and the original entity, so old and new values can be
	 * compared.
	 */
	@Override
	protected final void beforeChangeElement(DataElement sourceElement,
			String listName, DataTransferObject changedDto, BusinessEntity originalEntity) {
		if ("IDENTIFIERS_LIST".equals(listName)) {
			beforeChangeElement_IDENTIFIERS_LIST(sourceElement,changedDto, originalEntity);
			return;
		}
		invalidList(listName);
	}

	@Override
	protected final void beforeAddElement(DataElement sourceElement,
			String listName, DataTransferObject newDto) {
		if ("IDENTIFIERS_LIST".equals(listName)) {
			beforeAddElement_IDENTIFIERS_LIST(sourceElement, newDto);
			return;
		}
		invalidList(listName);
	}

	@Override
	protected final void afterChangeElement(DataElement sourceElement,
			String listName, BusinessEntity targetEntity) {
		if ("IDENTIFIERS_LIST".equals(listName)) {
			afterChangeElement_IDENTIFIERS_LIST(sourceElement,targetEntity);
			return;
		}
		invalidList(listName);
	}

	@Override
	protected final void afterAddElement(DataElement sourceElement,
			String listName, BusinessEntity targetEntity) {
		if ("IDENTIFIERS_LIST".equals(listName)) {
			afterAddElement_IDENTIFIERS_LIST(sourceElement, targetEntity);
			return;
		}
		invalidList(listName);
	}

	/**
	 * The hook gets only the EntityId of the row being deleted.
	 */
	@Override
	protected final void aboutToDeleteElement(DataElement sourceElement,
			String listName, EntityId targetEntityId) {
		if ("IDENTIFIERS_LIST".equals(listName)) {
			aboutToDeleteElement_IDENTIFIERS_LIST(sourceElement,targetEntityId);
			return;
		}
		invalidList(listName);
	}

	@Override
	protected final void afterPopulateList(String listName,
			ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceParentEntity) {
		if ("IDENTIFIERS_LIST".equals(listName)) {
			afterPopulateList_IDENTIFIERS_LIST(targetList,sourceList,sourceParentEntity);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Lets the hook bind parameters on the query that loads the list rows for parentEntity.
	 */
	@Override
	protected final void bindListQuery(String listName, BindableQuery query,
			BusinessEntity parentEntity) {
		if ("IDENTIFIERS_LIST".equals(listName)) {
			bindListQuery_IDENTIFIERS_LIST(query,parentEntity);
			return;
		}
		invalidList(listName);
	}

	@Override
	protected final void copyList(BusinessEntity originalOwner,
			BusinessEntity newOwner, Map<String, Object> newIdFields, ListDefinition childDefinition,
			String listName) {
		if ("IDENTIFIERS_LIST".equals(listName)) {
			copyList_IDENTIFIERS_LIST(originalOwner,newOwner, newIdFields, childDefinition);
			return;
		}
		invalidList(listName);
	}

	/**
	 * This dispatcher returns the hook's copy, so its matching branch returns directly.
	 */
	@Override
	protected final <E extends BusinessEntity> E copyEntity(E original,
			Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition,
			String listName) {
		if ("IDENTIFIERS_LIST".equals(listName))
			return copyEntity_IDENTIFIERS_LIST(original,newIdFields,newId,childDefinition);
		invalidList(listName);
		// Reached only after invalidList, so an unknown list name yields null.
		return null;
	}

	/**
	 * There is no per-list hook for this step, so IDENTIFIERS_LIST needs nothing here and any
	 * other name goes to invalidList.
	 */
	@Override
	protected final void afterSaveList(String listName,
			ItemList<DataElement> items,
			SimpleEntityList entities, BusinessEntity ownerEntity) {
		if ("IDENTIFIERS_LIST".equals(listName)) {
			return;
		}
		invalidList(listName);
	}

	@Override
	protected final void createList(ItemList<DataElement> targetList,
			DataElement sourceElement, BusinessEntity sourceParentEntity,
			DataElementDefinition listDefinition, ListLastInfo lastInfo) {
		// createList has no listName parameter, so the name is taken from the target list.
		final String listName = targetList.getName();
		if ("IDENTIFIERS_LIST".equals(listName)) {
			createList_IDENTIFIERS_LIST(targetList, sourceElement, sourceParentEntity, listDefinition, lastInfo);
			return;
		}
		invalidList(listName);
	}

	@Override
	protected final void saveList(String listName, DataElement sourceElement,
			BusinessEntity targetParentEntity,
			DataElementDefinition listDefinition, ItemList<DataElement> newList) {
		if ("IDENTIFIERS_LIST".equals(listName)) {
			saveList_IDENTIFIERS_LIST(sourceElement,
					targetParentEntity, listDefinition, newList);
			return;
		}
		invalidList(listName);
	}

	
	/**
	 * Default hook: does nothing after a row is populated.
	 */
	protected void afterPopulateElement_IDENTIFIERS_LIST(
			DataElement targetElement, BusinessEntity sourceEntity) {
	}

	
	/**
	 * Default hooks for before change and before add: they do nothing.
	 */
	protected void beforeChangeElement_IDENTIFIERS_LIST(
			DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
	}

	
	protected void beforeAddElement_IDENTIFIERS_LIST(
			DataElement sourceElement, DataTransferObject newDto) {
	}

	
	/**
	 * Default hooks for after change and after add: they do nothing once the entity has been
	 * saved.
	 */
	protected void afterChangeElement_IDENTIFIERS_LIST(
			DataElement sourceElement, BusinessEntity targetEntity) {
	}

	
	protected void afterAddElement_IDENTIFIERS_LIST(DataElement sourceElement,
			BusinessEntity targetEntity) {
	}

	
	/**
	 * Default hook: no extra work on delete.
	 */
	protected void aboutToDeleteElement_IDENTIFIERS_LIST(
			DataElement sourceElement, EntityId targetEntityId) {
	}

	
	/**
	 * Default hooks for after populate and for the list query: they do nothing.
	 */
	protected void afterPopulateList_IDENTIFIERS_LIST(
			ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceParentEntity) {
	}

	
	protected void bindListQuery_IDENTIFIERS_LIST(BindableQuery query, BusinessEntity parentEntity) {
	}

	
	/**
	 * Copies the child rows by default through privateCopyList; an override that does not call it
	 * replaces the copy.
	 */
	protected void copyList_IDENTIFIERS_LIST(BusinessEntity originalOwner,
			BusinessEntity newOwner, Map<String, Object> newIdFields,
			ListDefinition childDefinition) {
		privateCopyList(originalOwner, newOwner, newIdFields,childDefinition);
	}

	
	/**
	 * Copies one row entity under newId through privateCopyEntity.
	 */
	protected <E extends BusinessEntity> E copyEntity_IDENTIFIERS_LIST(
			E original, Map<String, Object> newIdFields, EntityId<E> newId,
			DataElementDefinition childDefinition) {
		return privateCopyEntity(original, newIdFields, newId,childDefinition);
	}

	
	/**
	 * The five-argument form is the one the createList dispatcher calls.
	 */
	protected void createList_IDENTIFIERS_LIST(
			ItemList<DataElement> targetList, DataElement sourceElement,
			BusinessEntity sourceParentEntity,
			DataElementDefinition childDefinition, ListLastInfo lastInfo) {
	}

	/**
	 * Final, empty and never called by the dispatcher, so logic placed here would not run.
	 */
	@Deprecated
	protected final void createList_IDENTIFIERS_LIST(
			ItemList<DataElement> targetList, DataElement sourceElement,
			BusinessEntity sourceParentEntity,
			DataElementDefinition childDefinition) {
	}

	
	/**
	 * Default hook: no list save happens unless this is overridden.
	 */
	protected void saveList_IDENTIFIERS_LIST(DataElement sourceElement,
			BusinessEntity targetParentEntity,
			DataElementDefinition listDefinition, ItemList<DataElement> newList) {
	}
}
