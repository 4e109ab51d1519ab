/*
 * Adapts a query page to one child list, HEADEND_SYSTEMS, whose rows carry the fields D1_SPR_CD
 * and DESCR100. Each final lifecycle method inherited from QueryPageMaintenance checks the list
 * name and forwards to a matching overridable _HEADEND_SYSTEMS hook. Any other name goes to
 * invalidList. Most hooks do nothing by default, while the two copy hooks delegate to the base
 * class's privateCopyList and privateCopyEntity. A subclass adds behaviour by overriding only the
 * hooks it needs.
 */
package com.norritec.d1.domain.admin.serviceProvider.services;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.QueryPageMaintenance;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Generated superclass of {@link RetrieveHeadEndSystemsService}
 * 
 */
abstract class RetrieveHeadEndSystemsService_Gen extends QueryPageMaintenance {

	/**
	 * Generated interface containing DEFAULT VALUE constants.
	 */
	public interface DEFAULTS {

	}

	/**
	 * Generated interface for the structure for this code extension. Contains
	 * StringField constants representing the structure's schema.
	 */
	public interface STRUCTURE {
		/**
		 * The name constant wraps the same literal that every dispatcher below compares against,
		 * so renaming the list means changing both places.
		 */
		public interface list_HEADEND_SYSTEMS {
			public static ServiceListConstant name = new ServiceListConstant("HEADEND_SYSTEMS");

			public static StringField D1_SPR_CD = new StringField("D1_SPR_CD");

			public static StringField DESCR100 = new StringField("DESCR100");
		}

		/**
		 * The header holds no fields, so this page takes no header key values.
		 */
		public interface HEADER {

		}
	}

	/**
	 * Each dispatcher calls equals on the literal rather than on listName, so a null list name
	 * falls through to invalidList instead of throwing. The match is exact and case-sensitive.
	 */
	protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
		if ("HEADEND_SYSTEMS".equals(listName)) {
			afterPopulateElement_HEADEND_SYSTEMS(targetElement, sourceEntity);
		} else
			invalidList(listName);
	}

	/**
	 * The incoming sourceDto reaches the hook as its changedDto parameter.
	 */
	protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto,
			BusinessEntity originalEntity) {
		if ("HEADEND_SYSTEMS".equals(listName)) {
			beforeChangeElement_HEADEND_SYSTEMS(element, sourceDto, originalEntity);
		} else
			invalidList(listName);
	}

	protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
		if ("HEADEND_SYSTEMS".equals(listName)) {
			beforeAddElement_HEADEND_SYSTEMS(sourceElement, newDto);
		} else
			invalidList(listName);
	}

	protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
		if ("HEADEND_SYSTEMS".equals(listName)) {
			afterChangeElement_HEADEND_SYSTEMS(element, entity);
		} else
			invalidList(listName);
	}

	protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
		if ("HEADEND_SYSTEMS".equals(listName)) {
			afterAddElement_HEADEND_SYSTEMS(sourceElement, targetEntity);
		} else
			invalidList(listName);
	}

	protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
		if ("HEADEND_SYSTEMS".equals(listName)) {
			aboutToDeleteElement_HEADEND_SYSTEMS(sourceElement, targetId);
		} else
			invalidList(listName);
	}

	protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
			SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		if ("HEADEND_SYSTEMS".equals(listName)) {
			afterPopulateList_HEADEND_SYSTEMS(targetList, sourceList, sourceListParent);
		} else
			invalidList(listName);
	}

	protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
		if ("HEADEND_SYSTEMS".equals(listName)) {
			bindListQuery_HEADEND_SYSTEMS(query, parentEntity);
		} else
			invalidList(listName);
	}

	/**
	 * A copy of the owner reaches this method for the list, and the default hook copies the
	 * children through privateCopyList.
	 */
	protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
		if ("HEADEND_SYSTEMS".equals(listName)) {
			copyList_HEADEND_SYSTEMS(originalOwner, newOwner, parentIdFields, listDef);
		} else
			invalidList(listName);
	}

	/**
	 * When the name does not match and invalidList returns normally, callers receive null rather
	 * than a copied entity.
	 */
	protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields,
			EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
		if ("HEADEND_SYSTEMS".equals(listName)) {
			return copyEntity_HEADEND_SYSTEMS(original, newIdFields, newId, childDefinition);
		}
		invalidList(listName);
		return null;
	}

	/**
	 * No list name has a branch here, including HEADEND_SYSTEMS, so every call goes to
	 * invalidList.
	 */
	protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList,
			BusinessEntity parentEntity) {
		invalidList(listName);
	}

	/**
	 * Unlike the other dispatchers, the list name comes from itemList.getName() rather than from a
	 * parameter.
	 */
	protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
		String listName = itemList.getName();
		if ("HEADEND_SYSTEMS".equals(listName)) {
			createList_HEADEND_SYSTEMS(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
		} else
			invalidList(listName);

	}

	protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity,
			DataElementDefinition childElementDef, ItemList<DataElement> theList) {
		if ("HEADEND_SYSTEMS".equals(listName)) {
			saveList_HEADEND_SYSTEMS(sourceParentElement, sourceParentEntity, childElementDef, theList);
		} else
			invalidList(listName);
	}

	/**
	 * These hooks are overridable and empty, while the dispatchers are final, so a subclass
	 * customises per-list behaviour only through these methods.
	 */
	protected void afterPopulateList_HEADEND_SYSTEMS(ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {
	}

	protected void copyList_HEADEND_SYSTEMS(BusinessEntity originalOwner, BusinessEntity newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	protected void afterPopulateElement_HEADEND_SYSTEMS(DataElement targetElement, BusinessEntity sourceEntity) {
	}

	protected void beforeChangeElement_HEADEND_SYSTEMS(DataElement sourceElement, DataTransferObject changedDto,
			BusinessEntity originalEntity) {
	}

	protected void beforeAddElement_HEADEND_SYSTEMS(DataElement sourceElement, DataTransferObject newDto) {
	}

	protected void afterChangeElement_HEADEND_SYSTEMS(DataElement sourceElement, BusinessEntity targetEntity) {
	}

	protected void afterAddElement_HEADEND_SYSTEMS(DataElement sourceElement, BusinessEntity targetEntity) {
	}

	/**
	 * The result of privateCopyEntity is cast to E without a check. The caller's newId type
	 * parameter is what ties the two together.
	 */
	protected <E extends BusinessEntity> E copyEntity_HEADEND_SYSTEMS(E original, Map<String, Object> newIdFields,
			EntityId<E> newId, DataElementDefinition childDefinition) {
		return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
	}

	protected void aboutToDeleteElement_HEADEND_SYSTEMS(DataElement sourceElement, EntityId targetId) {
	}

	protected void bindListQuery_HEADEND_SYSTEMS(BindableQuery query, BusinessEntity parentEntity) {
	}

	protected void createList_HEADEND_SYSTEMS(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
	}

	/**
	 * This four-argument overload is final and empty, and the dispatcher calls the five-argument
	 * one. Custom list building therefore belongs in the overload that takes lastInfo.
	 */
	@Deprecated
	protected final void createList_HEADEND_SYSTEMS(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
	}

	protected void saveList_HEADEND_SYSTEMS(DataElement sourceParentElement, BusinessEntity sourceParentEntity,
			DataElementDefinition childElementDef, ItemList<DataElement> theList) {
	}

}
