package com.norritec.d1.domain.syncRequest;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Page maintenance with exactly one child list, RESULTS_LIST. Every list callback below routes by
 * list name, and any other name is passed to invalidList.
 */
abstract class RelatedSyncRequestsService_Gen extends AbstractPageMaintenance {

	public interface DEFAULTS {
	}

	public interface STRUCTURE {

		interface HEADER {
			StringHeaderField F1_SYNC_REQ_ID = new StringHeaderField("F1_SYNC_REQ_ID");
		}

		interface list_RESULTS_LIST {
			/**
			 * This list name must stay equal to the "RESULTS_LIST" literal tested in each
			 * dispatcher. If it is renamed here only, every callback for the list falls through to
			 * invalidList.
			 */
			ServiceListConstant name = new ServiceListConstant("RESULTS_LIST");
			/**
			 * Each field names one column of a result row. The header holds only the sync request
			 * id.
			 */
			StringField BO_STATUS_DESCR = new StringField("BO_STATUS_DESCR");
			StringField BUS_OBJ_CD = new StringField("BUS_OBJ_CD");
			DateTimeField CRE_DTTM = new DateTimeField("CRE_DTTM");
			StringField F1_SYNC_REQ_ID = new StringField("F1_SYNC_REQ_ID");
		}
	}

	/*-------------------------- LIST load methods/hooks -----------------------*/

	/**
	 * WARNING: DO NOT MODIFY this method or any code that implements it. Use the available hooks on this service 
	 * that allow customized code to run to perform any functionality you wish to extend.
	 */
	@Override
	protected final void afterPopulateElement(DataElement targetElement, String listName,
			BusinessEntity sourceEntity) {
		// The constant is on the left of equals, so a null list name never throws here and is
		// routed to invalidList. The comparison is case-sensitive.
		if ("RESULTS_LIST".equals(listName))
			afterPopulateElement_RESULTS_LIST(targetElement, sourceEntity);
		else
			invalidList(listName);
	}

	/**
	 * WARNING: DO NOT MODIFY this method or any code that implements it. Use the available hooks on this service 
	 * that allow customized code to run to perform any functionality you wish to extend.
	 */
	@Override
	protected final void beforeChangeElement(DataElement element, String listName,
			DataTransferObject sourceDto, BusinessEntity originalEntity) {
		// Same routing as the other dispatchers: only the exact name RESULTS_LIST reaches its
		// hook.
		if ("RESULTS_LIST".equals(listName))
			beforeChangeElement_RESULTS_LIST(element, sourceDto, originalEntity);
		else
			invalidList(listName);
	}

	/**
	 * WARNING: DO NOT MODIFY this method or any code that implements it. Use the available hooks on this service 
	 * that allow customized code to run to perform any functionality you wish to extend.
	 */
	@Override
	protected final void beforeAddElement(DataElement sourceElement, String listName,
			DataTransferObject newDto) {
		if ("RESULTS_LIST".equals(listName))
			beforeAddElement_RESULTS_LIST(sourceElement, newDto);
		else
			invalidList(listName);
	}

	/**
	 * WARNING: DO NOT MODIFY this method or any code that implements it. Use the available hooks on this service 
	 * that allow customized code to run to perform any functionality you wish to extend.
	 */
	@Override
	protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
		if ("RESULTS_LIST".equals(listName))
			afterChangeElement_RESULTS_LIST(element, entity);
		else
			invalidList(listName);
	}

	/**
	 * WARNING: DO NOT MODIFY this method or any code that implements it. Use the available hooks on this service 
	 * that allow customized code to run to perform any functionality you wish to extend.
	 */
	@Override
	protected final void afterAddElement(DataElement sourceElement, String listName,
			BusinessEntity targetEntity) {
		if ("RESULTS_LIST".equals(listName))
			afterAddElement_RESULTS_LIST(sourceElement, targetEntity);
		else
			invalidList(listName);
	}

	/**
	 * WARNING: DO NOT MODIFY this method or any code that implements it. Use the available hooks on this service 
	 * that allow customized code to run to perform any functionality you wish to extend.
	 */
	@Override
	protected final void aboutToDeleteElement(DataElement sourceElement, String listName,
			EntityId targetId) {
		if ("RESULTS_LIST".equals(listName))
			aboutToDeleteElement_RESULTS_LIST(sourceElement, targetId);
		else
			invalidList(listName);
	}

	/**
	 * WARNING: DO NOT MODIFY this method or any code that implements it. Use the available hooks on this service 
	 * that allow customized code to run to perform any functionality you wish to extend.
	 */
	@Override
	protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
			SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		if ("RESULTS_LIST".equals(listName))
			afterPopulateList_RESULTS_LIST(targetList, sourceList, sourceListParent);
		else
			invalidList(listName);
	}

	/**
	 * WARNING: DO NOT MODIFY this method or any code that implements it. Use the available hooks on this service 
	 * that allow customized code to run to perform any functionality you wish to extend.
	 */
	@Override
	protected final void bindListQuery(String listName, BindableQuery query,
			BusinessEntity parentEntity) {
		// Only RESULTS_LIST reaches bindListQuery_RESULTS_LIST. Any filter for this list must be
		// added in that hook, because this method is final.
		if ("RESULTS_LIST".equals(listName))
			bindListQuery_RESULTS_LIST(query, parentEntity);
		else
			invalidList(listName);
	}

	/**
	 * WARNING: DO NOT MODIFY this method or any code that implements it. Use the available hooks on this service 
	 * that allow customized code to run to perform any functionality you wish to extend.
	 */
	@Override
	protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
		if ("RESULTS_LIST".equals(listName))
			copyList_RESULTS_LIST(originalOwner, newOwner, parentIdFields, listDef);
		else
			invalidList(listName);
	}

	/**
	 * WARNING: DO NOT MODIFY this method or any code that implements it. Use the available hooks on this service 
	 * that allow customized code to run to perform any functionality you wish to extend.
	 */
	@Override
	protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields,
			EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
		// The hook's result is returned as is. An override of copyEntity_RESULTS_LIST that returns
		// null gives null to the caller.
		if ("RESULTS_LIST".equals(listName))
			return copyEntity_RESULTS_LIST(original, newIdFields, newId, childDefinition);
		else
			invalidList(listName);
		// Java needs a return after the ordinary invalidList call. This null is reached only for a
		// name other than RESULTS_LIST, and only if invalidList returns normally.
		return null;
	}

	/**
	 * Unlike the other callbacks, there is no list-name branch here. Every name, RESULTS_LIST
	 * included, goes to invalidList, and no RESULTS_LIST after-save hook exists.
	 */
	@Override
	protected final void afterSaveList(String listName, ItemList<DataElement> sourceList,
			SimpleEntityList entityList, BusinessEntity parentEntity) {
		invalidList(listName);
	}

	/**
	 * WARNING: DO NOT MODIFY this method or any code that implements it. Use the available hooks on this service 
	 * that allow customized code to run to perform any functionality you wish to extend.
	 */
	@Override
	protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
		// The list name is read from the item list itself, not passed in. A null itemList
		// therefore fails before any routing.
		String listName = itemList.getName();
		if ("RESULTS_LIST".equals(listName))
			createList_RESULTS_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
		else
			invalidList(listName);
	}

	/**
	 * WARNING: DO NOT MODIFY this method or any code that implements it. Use the available hooks on this service 
	 * that allow customized code to run to perform any functionality you wish to extend.
	 */
	@Override
	protected final void saveList(String listName, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
			ItemList<DataElement> theList) {
		if ("RESULTS_LIST".equals(listName))
			saveList_RESULTS_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
		else
			invalidList(listName);
	}

	/*---------------------- List populate and copy methods ---------------------*/

	/**
	 * Hook invoked from {@link #afterPopulateList} for the RESULTS_LIST list. Empty by default.
	 * @param targetList the DataElementList that data was copied into 
	 * @param sourceList the list of entities read from the database 
	 * @param sourceListParent parent entity of the list
	 */
	protected void afterPopulateList_RESULTS_LIST(ItemList<DataElement> targetList,
			SimpleEntityList sourceList, BusinessEntity sourceListParent) {
	}

	/**
	 * Hook invoked from {@link #copyList} for the RESULTS_LIST list. By default copies the list via privateCopyList.
	 * @param originalOwner the entity that owns the data that will be copied
	 * @param newOwner the entity that receives the copied data
	 * @param parentIdFields a Map of field/value combinations used to copy the parent
	 * @param listDef the ListDefinition object containing information about the List being processed.
	 */
	protected void copyList_RESULTS_LIST(BusinessEntity originalOwner, BusinessEntity newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef) {
		// This is the only place the default list copy happens. An override that does not call
		// privateCopyList leaves the new owner without the copied rows.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	 * Hook invoked from {@link #afterPopulateElement} for elements in the RESULTS_LIST list. Empty by default.
	 * @param targetElement the element that data was copied into 
	 * @param sourceEntity the entity that was read from the database 
	 */
	protected void afterPopulateElement_RESULTS_LIST(DataElement targetElement,
			BusinessEntity sourceEntity) {
	}

	/**
	 * Hook invoked from {@link #beforeChangeElement} for elements in the RESULTS_LIST list. Empty by default.
	 * @param sourceElement the dataElement that contains values from the change transaction element
	 * @param changedDto the dto that contains values from the change transaction element 
	 * @param originalEntity the original entity related to the change
	 */
	protected void beforeChangeElement_RESULTS_LIST(DataElement sourceElement,
			DataTransferObject changedDto, BusinessEntity originalEntity) {
	}

	/**
	 * Hook invoked from {@link #beforeAddElement} for elements in the RESULTS_LIST list. Empty by default.
	 * @param sourceElement the dataElement that contains values from the add transaction element
	 * @param newDto the dto that represents the entity that will be added
	 */
	protected void beforeAddElement_RESULTS_LIST(DataElement sourceElement, DataTransferObject newDto) {
	}

	/**
	 * Hook invoked from {@link #afterChangeElement} for elements in the RESULTS_LIST list. Empty by default.
	 * @param sourceElement the element that data was copied from 
	 * @param targetEntity the entity that was modified by the change action 
	 */
	protected void afterChangeElement_RESULTS_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
	}

	/**
	 * Hook invoked from {@link #afterAddElement} for elements in the RESULTS_LIST list. Empty by default.
	 * @param sourceElement the element that data was copied from 
	 * @param targetEntity the entity that was added by the add action 
	 */
	protected void afterAddElement_RESULTS_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
	}

	/**
	 * Hook invoked from {@link #copyEntity} for elements in the RESULTS_LIST list. By default copies the entity via
	 * privateCopyEntity.
	 * @param original the entity that is being used to copy values from 
	 * @param newIdFields a Map of field/value combinations used to copy this entity
	 * @param newId the entityId of the new entity
	 * @param childDefinition the DataElementDefinition for this entity
	 */
	@SuppressWarnings("unchecked")
	protected <E extends BusinessEntity> E copyEntity_RESULTS_LIST(E original,
			Map<String, Object> newIdFields, EntityId<E> newId,
			DataElementDefinition childDefinition) {
		// The cast is unchecked. The result is assumed to be of the same entity type as original
		// and newId.
		return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
	}

	/*-------------------- List field external  delete methods ------------------*/

	/**
	 * Hook invoked from {@link #aboutToDeleteElement} for elements in the RESULTS_LIST list. Empty by default.
	 * @param sourceElement the element marked for removal 
	 * @param targetId the entityId of the entity that will be deleted
	 */
	protected void aboutToDeleteElement_RESULTS_LIST(DataElement sourceElement, EntityId targetId) {
	}

	/*-------------------- List field external bindListQuery method ------------------*/

	/**
	 * Hook invoked from {@link #bindListQuery} for the RESULTS_LIST list; can be used to add filters to the query.
	 * Empty by default.
	 * @param query the query for this List that is being built 
	 * @param parentEntity the entity associated with the parent of this section 
	 */
	protected void bindListQuery_RESULTS_LIST(BindableQuery query, BusinessEntity parentEntity) {
	}

	/*---------------------------- Batch List methods -------------------------*/

	/**
	 * Hook invoked from {@link #createList} for the RESULTS_LIST list. Empty by default.
	 * @param itemList the list being populated 
	 * @param sourceParentElement the parent of this list in the service caller structure 
	 * @param sourceParentEntity the entity related to the parent list in the service caller structure 
	 * @param elementDef the ElementDefinition that holds the information about how this element should be created 
	 * @param lastInfo the last information object for this List
	 */
	protected void createList_RESULTS_LIST(ItemList<DataElement> itemList,
			DataElement sourceParentElement, BusinessEntity sourceParentEntity,
			DataElementDefinition elementDef, ListLastInfo lastInfo) {
	}

	/**
	 * Deprecated; implementations should use the createList_RESULTS_LIST overload that takes a ListLastInfo.
	 */
	@Deprecated
	protected final void createList_RESULTS_LIST(ItemList<DataElement> itemList,
			DataElement sourceParentElement, BusinessEntity sourceParentEntity,
			DataElementDefinition elementDef) {
	}

	/**
	 * Hook invoked from {@link #saveList} for the RESULTS_LIST list. Empty by default.
	 * @param sourceParentElement the parent element in the service structure 
	 * @param sourceParentEntity the parent entity related to the maintenance object  
	 * @param childElementDef the ElementDefinition for this List 
	 * @param theList the List that is being processed 
	 */
	protected void saveList_RESULTS_LIST(DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
			ItemList<DataElement> theList) {
	}

}
