/*
 * Declares the structure used by RetrieveUSSPsService: a single USAGE_SUBSCRIPTION_ID string in
 * the header and a list of SP_ID strings. It also dispatches the list callbacks of
 * AbstractPageMaintenance by list name. Each final override checks for "SP_ID_LIST", forwards a
 * match to its protected hook, and passes any other name to invalidList. Only the two copy hooks
 * do work, through privateCopyList and privateCopyEntity; the other hooks are empty.
 * RetrieveUSSPsService builds its result in read and overrides none of these hooks.
 */
package com.norritec.d1.domain.usage.usageSubscription.services;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Package-private and abstract. RetrieveUSSPsService in this package is its concrete subclass.
 */
abstract class RetrieveUSSPsService_Gen extends AbstractPageMaintenance {


	public static interface DEFAULTS {
	}

	
	public static interface STRUCTURE {
		public interface HEADER {
			/**
			 * RetrieveUSSPsService reads this key from the PageHeader and uses its value as a
			 * usage subscription id.
			 */
			public static StringHeaderField USAGE_SUBSCRIPTION_ID = new StringHeaderField("USAGE_SUBSCRIPTION_ID");
		}
		public interface list_SP_ID_LIST {
			/**
			 * RetrieveUSSPsService passes this constant to DataElement.newList, so the list it
			 * builds carries the name the dispatchers below test for.
			 */
			ServiceListConstant name = new ServiceListConstant("SP_ID_LIST");
			/**
			 * In each element built by RetrieveUSSPsService, this field holds one service point's
			 * id value.
			 */
			StringField SP_ID = new StringField("SP_ID");
		}
	}
	
	@Override
	protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity ) {
		// Equality is called on the literal, so a null name does not throw here and goes on to
		// invalidList.
		if ("SP_ID_LIST".equals(listName)) { //NOSONAR
			afterPopulateElement_SP_ID_LIST(targetElement, sourceEntity);
			return;
		}
		invalidList(listName);
	}

	@Override
	protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto, BusinessEntity originalEntity ) {
		if ("SP_ID_LIST".equals(listName)) { //NOSONAR
			beforeChangeElement_SP_ID_LIST(element, sourceDto, originalEntity);
			return;
		}
		invalidList(listName);
	}

	@Override
	protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto ) {
		if ("SP_ID_LIST".equals(listName)) { //NOSONAR
			beforeAddElement_SP_ID_LIST(sourceElement, newDto);
			return;
		}
		invalidList(listName);
	}

	@Override
	protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity ) {
		if ("SP_ID_LIST".equals(listName)) { //NOSONAR
			afterChangeElement_SP_ID_LIST(element, entity);
			return;
		}
		invalidList(listName);
	}

	@Override
	protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity ) {
		if ("SP_ID_LIST".equals(listName)) { //NOSONAR
			afterAddElement_SP_ID_LIST(sourceElement, targetEntity);
			return;
		}
		invalidList(listName);
	}

	@Override
	protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId ) {
		if ("SP_ID_LIST".equals(listName)) { //NOSONAR
			aboutToDeleteElement_SP_ID_LIST(sourceElement, targetId);
			return;
		}
		invalidList(listName);
	}

	@Override
	protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent ) {
		if ("SP_ID_LIST".equals(listName)) { //NOSONAR
			afterPopulateList_SP_ID_LIST(targetList, sourceList, sourceListParent);
			return;
		}
		invalidList(listName);
	}

	@Override
	protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity ) {
		if ("SP_ID_LIST".equals(listName)) { //NOSONAR
			bindListQuery_SP_ID_LIST(query, parentEntity);
			return;
		}
		invalidList(listName);
	}

	@Override
	protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String,Object> parentIdFields, ListDefinition listDef, String listName ) {
		if ("SP_ID_LIST".equals(listName)) { //NOSONAR
			copyList_SP_ID_LIST(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		invalidList(listName);
	}

	@Override
	protected final <E extends BusinessEntity> E copyEntity(E original, Map<String,Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
		if ("SP_ID_LIST".equals(listName)) {
			return copyEntity_SP_ID_LIST(original, newIdFields, newId, childDefinition);
		}
		invalidList(listName);
		// This is the only dispatcher that returns a result. The method yields null after
		// invalidList, if invalidList returns at all.
		return null;
	}

	@Override
	protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity ) {
		// This dispatcher skips the name check entirely, so SP_ID_LIST and every other name go to
		// invalidList.
		invalidList(listName);
	}

	@Override
	protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo ) {
		// The list name is taken from itemList, because this callback receives no name parameter.
		String listName = itemList.getName();
		if ("SP_ID_LIST".equals(listName)) { //NOSONAR
			createList_SP_ID_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
			return;
		}
		invalidList(listName);
	}

	@Override
	protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
		if ("SP_ID_LIST".equals(listName)) { //NOSONAR
			saveList_SP_ID_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Empty by default. Since afterPopulateList is final, a subclass hooks in here to act on
	 * SP_ID_LIST.
	 */
	protected void afterPopulateList_SP_ID_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent ) {

	}

	protected void copyList_SP_ID_LIST(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String,Object> parentIdFields, ListDefinition listDef) {
		// Default copy: hands both owners, the parent id fields and the definition to
		// privateCopyList unchanged.
		privateCopyList(originalOwner,newOwner, parentIdFields, listDef);
	}

	protected void afterPopulateElement_SP_ID_LIST(DataElement targetElement, BusinessEntity sourceEntity ) {

	}

	protected void beforeChangeElement_SP_ID_LIST(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity ) {

	}

	protected void beforeAddElement_SP_ID_LIST(DataElement sourceElement, DataTransferObject newDto ) {

	}

	protected void afterChangeElement_SP_ID_LIST(DataElement sourceElement, BusinessEntity targetEntity ) {

	}

	protected void afterAddElement_SP_ID_LIST(DataElement sourceElement, BusinessEntity targetEntity ) {

	}

	protected <E extends BusinessEntity> E copyEntity_SP_ID_LIST(E original, Map<String,Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition){
		 // The privateCopyEntity result is cast to E without a run-time check, because the type
		 // parameter is erased.
		 return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
	}

	protected void aboutToDeleteElement_SP_ID_LIST(DataElement sourceElement, EntityId targetId ) {

	}

	/**
	 * Empty, so the query gets no binding from this class for SP_ID_LIST.
	 */
	protected void bindListQuery_SP_ID_LIST(BindableQuery query, BusinessEntity parentEntity ) {

	}

	/**
	 * <b>Deprecated. Please make use of the method definition with the ListLastInfo parameter.</b>
	 */
	@Deprecated
	protected final void createList_SP_ID_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef ) {
	}

	/**
	 * This is the overload the createList dispatcher calls. The final four-argument overload above
	 * stays empty and has no caller here.
	 */
	protected void createList_SP_ID_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity,  DataElementDefinition elementDef,  ListLastInfo lastInfo) {

	}

	/**
	 * Empty, so saveList does nothing for SP_ID_LIST unless a subclass overrides this hook.
	 */
	protected void saveList_SP_ID_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {

	}

}
