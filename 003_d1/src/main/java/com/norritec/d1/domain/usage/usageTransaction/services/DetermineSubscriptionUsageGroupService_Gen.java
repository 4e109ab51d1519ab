package com.norritec.d1.domain.usage.usageTransaction.services;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BooleanHeaderField;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.DateTimeHeaderField;
import com.norritec.base.support.service.constants.LookupHeaderField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.d1.api.lookup.BillConditionD2Lookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * User Exit class for Determine Subscription Usage Group service. The specific
 * user exit methods are invoked by the generated service processing logic when
 * certain conditions occur. Within the user exit method, only custom code
 * pertaining to the condition should be included. Alterations to the current
 * record can be made using either the DTO (if it exists), the element wrapper,
 * or the entity itself. Any changes made to the DTO will be used to update the
 * current record, but changes made to the entity or element will not be.
 */
public abstract class DetermineSubscriptionUsageGroupService_Gen extends
		AbstractPageMaintenance {

	/**
	 * Represents structure fields used for default values.
	 */
	public interface DEFAULTS {

	};

	/**
	 * Represents the service's structure.
	 */
	public interface STRUCTURE {
		/**
		 * Represents fields in the service's page header.
		 */
		public interface HEADER {
			/**
			 * Header keys. read reads all seven and passes each to the routine; the usage ID is
			 * passed only when it is not blank.
			 */
			StringHeaderField D1_USAGE_ID = new StringHeaderField(
					"D1_USAGE_ID");
			StringHeaderField D1_SP_ID = new StringHeaderField(
					"D1_SP_ID");
			/**
			 * A typed lookup header field, so read gets a BillConditionD2Lookup value instead of a
			 * raw code string.
			 */
			LookupHeaderField<BillConditionD2Lookup, BillConditionD2Lookup> BILL_COND_FLG = new LookupHeaderField<BillConditionD2Lookup, BillConditionD2Lookup>(
					"BILL_COND_FLG");
			/**
			 * A Boolean switch; read passes it unchanged to setErrorIfNotFound.
			 */
			BooleanHeaderField D2_ERROR_IF_NOT_FOUND_SW = new BooleanHeaderField(
					"D2_ERROR_IF_NOT_FOUND_SW");
			/**
			 * The period keys reappear in list_USAGE_GROUP_LIST as separate constants. The header
			 * values are the requested period, and the row values are each group's own bounds,
			 * even though the keys are spelled the same.
			 */
			DateTimeHeaderField USAGE_PERIOD_END_DTTM = new DateTimeHeaderField(
					"USAGE_PERIOD_END_DTTM");
			DateTimeHeaderField USAGE_PERIOD_START_DTTM = new DateTimeHeaderField(
					"USAGE_PERIOD_START_DTTM");
			StringHeaderField USAGE_SUBSCRIPTION_ID = new StringHeaderField(
					"USAGE_SUBSCRIPTION_ID");

		}

		/**
		 * Represents fields in the USAGE_GROUP_LIST list user interface record.
		 */
		public interface list_USAGE_GROUP_LIST {

			/**
			 * This name must equal the literal "USAGE_GROUP_LIST" in every dispatcher below, and
			 * read creates the list under this constant.
			 */
			ServiceListConstant name = new ServiceListConstant("USAGE_GROUP_LIST");

			 /**
			  * Row period bounds are typed date-times; read fills them from each group's end and
			  * start values.
			  */
			 DateTimeField USAGE_PERIOD_END_DTTM = new DateTimeField(
					"USAGE_PERIOD_END_DTTM");
			 DateTimeField USAGE_PERIOD_START_DTTM = new DateTimeField(
					"USAGE_PERIOD_START_DTTM");

			/**
			 * read fills this column with the usage group returned by the routine for each row.
			 */
			StringField USG_GRP_CD = new StringField("USG_GRP_CD");
		}

	}

	/**
	 * Called by the generated service processing logic after populating a list
	 * element's data elements. This method is called even if the owner element
	 * does not have a corresponding UFM or DTO.
	 * 
	 * @param targetElement
	 * data element to set
	 * @param sourceEntity
	 * source entity for element
	 */
	@Override
	protected final void afterPopulateElement(DataElement targetElement,
			String listName, BusinessEntity sourceEntity) {

		// Same pattern in each dispatcher: USAGE_GROUP_LIST goes to its hook and returns, and any
		// other name, null included, reaches invalidList.
		if ("USAGE_GROUP_LIST".equals(listName)) {

			afterPopulateElement_USAGE_GROUP_LIST(targetElement, sourceEntity);

			return;
		}

		// Reached for any list name other than USAGE_GROUP_LIST.
		invalidList(listName);

	}

	/**
	 * Called by the generated service processing logic before changing a list
	 * element. This method is called even if the owner element does not have a
	 * corresponding UFM or DTO.
	 * 
	 * @param sourceDto
	 * DTO for element to be changed
	 * @param originalEntity
	 * entity containing element values before change
	 */
	@Override
	protected final void beforeChangeElement(DataElement element,
			String listName, DataTransferObject sourceDto,
			BusinessEntity originalEntity) {

		// The caller's sourceDto reaches the hook as changedDto. Per the class comment, only DTO
		// changes update the record.
		if ("USAGE_GROUP_LIST".equals(listName)) {

			beforeChangeElement_USAGE_GROUP_LIST(element, sourceDto,
					originalEntity);

			return;
		}

		invalidList(listName);

	}

	/**
	 * Called by the generated service processing logic before adding a list
	 * element. This method is called even if the owner element does not have a
	 * corresponding UFM or DTO.
	 * 
	 * @param newDto
	 * DTO for element to be added
	 */
	@Override
	protected final void beforeAddElement(DataElement sourceElement,
			String listName, DataTransferObject newDto) {

		if ("USAGE_GROUP_LIST".equals(listName)) {

			beforeAddElement_USAGE_GROUP_LIST(sourceElement, newDto);

			return;
		}

		invalidList(listName);

	}

	/**
	 * Called by the generated service processing logic after changing a list
	 * element. This method is called even if the owner element does not have a
	 * corresponding UFM or DTO.
	 * 
	 * @param entity
	 * entity that will contain updated element values
	 */
	@Override
	protected final void afterChangeElement(DataElement element,
			String listName, BusinessEntity entity) {

		if ("USAGE_GROUP_LIST".equals(listName)) {

			afterChangeElement_USAGE_GROUP_LIST(element, entity);

			return;
		}

		invalidList(listName);

	}

	/**
	 * Called by the generated service processing logic after adding a list
	 * element. This method is called even if the owner element does not have a
	 * corresponding UFM or DTO.
	 * 
	 * @param targetEntity
	 * entity that will contain added element values
	 */
	@Override
	protected final void afterAddElement(DataElement sourceElement,
			String listName, BusinessEntity targetEntity) {

		if ("USAGE_GROUP_LIST".equals(listName)) {

			afterAddElement_USAGE_GROUP_LIST(sourceElement, targetEntity);

			return;
		}

		invalidList(listName);

	}

	/**
	 * Called by the generated service processing logic about to delete a list
	 * element. This method is called even if the service does not have a
	 * corresponding DTO. The response data item on the Update Detail Page.
	 * 
	 * @param targetId
	 * target entity ID for corresponding element
	 */
	@Override
	protected final void aboutToDeleteElement(DataElement sourceElement,
			String listName, EntityId targetId) {

		// Runs before the element with targetId is deleted; the empty default hook adds nothing.
		if ("USAGE_GROUP_LIST".equals(listName)) {

			aboutToDeleteElement_USAGE_GROUP_LIST(sourceElement, targetId);

			return;
		}

		invalidList(listName);

	}

	/**
	 * Called by the generated service processing logic after populating a list
	 * element. This method is called even if the service does not have a
	 * corresponding DTO.
	 * 
	 * @param targetList
	 * @param sourceList
	 * @param sourceListParent
	 */
	@Override
	protected final void afterPopulateList(String listName,
			ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {

		if ("USAGE_GROUP_LIST".equals(listName)) {

			afterPopulateList_USAGE_GROUP_LIST(targetList, sourceList,
					sourceListParent);

			return;
		}

		invalidList(listName);

	}

	/**
	 * Called by the generated service processing logic after creating the list
	 * of data used to populate a service list on a hyperlink and before sorting
	 * the list for display. This method is called even if the service does not
	 * have a corresponding DTO.
	 * 
	 * @param query
	 * the bindable query used to populate the list.
	 * @param parentEntity
	 * parent of the list being populated.
	 */
	protected final void bindListQuery(String listName,
			BindableQuery query, BusinessEntity parentEntity) {

		// Lets a subclass bind parameters on the list query. With the empty default hook, the
		// query is left as received.
		if ("USAGE_GROUP_LIST".equals(listName)) {

			bindListQuery_USAGE_GROUP_LIST(query, parentEntity);

			return;
		}

		invalidList(listName);

	}

	/**
	 * Called by COPY logic once for each list. If this method is implemented to
	 * create list items, updates, and deletes, the generated easy-path logic
	 * can be entirely superceded. The only restriction is listName must map to
	 * an instantiable data element (not a group).
	 * <p>
	 * By default, the list is walked along with all of its descendents. Entities
	 * belonging to the list (and in some cases its descendents too, because the
	 * code is recursive) are duplicated and then linked by the service to the
	 * new version of the parent (or owner element). Therefore, the user exit
	 * code only needs to deal with the parent element but does not need to
	 * compute new IDs for the children.
	 * <p>
	 * To exclude an ID present in the copy, add it to the list ExcludeIds. This
	 * applies to the list specified in the listName parameter and all its child
	 * lists. If an ID present in the copy (whether the list is being called or
	 * an ancestor) is added or removed, the service will always include it
	 * regardless of the specified exclusions.
	 * 
	 * @param originalOwner
	 * the original owner entity
	 * @param newOwner
	 * the newly copied owner entity
	 * @param parentIdFields
	 * id fields of the list owner
	 * @param listDef
	 * the list to be copied
	 * @param listName
	 * the name of the list being copied
	 */
	protected final void copyList(BusinessEntity originalOwner,
			BusinessEntity newOwner, Map<String, Object> parentIdFields,
			ListDefinition listDef, String listName) {

		// The hook receives every argument except listName, which this branch has already fixed.
		if ("USAGE_GROUP_LIST".equals(listName)) {

			copyList_USAGE_GROUP_LIST(originalOwner, newOwner, parentIdFields,
					listDef);

			return;
		}

		invalidList(listName);

	}

	/**
	 * Called by the service logic for every entity that is be copied. This
	 * includes the entity for which COPY was invoked as well as all its
	 * elements belonging to child lists (unless custom List methods are used).
	 * <p>
	 * By default, if the newId is not present in parentIdFields and the origId
	 * is not excluded, an ID is instantiated and newEntity is populated with
	 * the original entity.
	 * <p>
	 * The newIdFields will usually contain a single value - the ID of the
	 * parent. In rare cases where the new ID contains multiple parts that are
	 * provided as input to the copy, parentIdFields may contain the IDs of
	 * ancestors beyond just the parent.
	 * 
	 * @param original
	 * the original entity
	 * @param newIdFields
	 * id fields of any ancestors mapped by field name
	 * @param newId
	 * new ID, instantiated only if the specified id field is present
	 * in parentIdFields
	 * @param childDefinition
	 * the entity definition
	 * @param listName
	 * list on which the logic was originally generated
	 */
	protected final <E extends BusinessEntity> E copyEntity(E original,
			Map<String, Object> newIdFields, EntityId<E> newId,
			DataElementDefinition childDefinition, String listName) {

		if ("USAGE_GROUP_LIST".equals(listName)) {

			// This branch returns the per-list copy directly. The null below is reached only for
			// an unknown list, and only if invalidList returns normally.
			return copyEntity_USAGE_GROUP_LIST(original, newIdFields, newId,
					childDefinition);

		}

		invalidList(listName);
		return null;

	}

	/**
	 * Called by the generated service processing logic after saving the list of
	 * list data on the Update Detail page. This method is called even if the
	 * service does not have a corresponding DTO.
	 */
	@Override
	protected final void afterSaveList(String listName,
			ItemList<DataElement> sourceList, SimpleEntityList entityList,
			BusinessEntity parentEntity) {

		// No list name is routed here, so every call ends in invalidList.
		invalidList(listName);

	}

	/**
	 * Called by generated service logic when creating a list. This method is
	 * called even if the service does not have a corresponding DTO.
	 * 
	 * @param itemList
	 * @param sourceParentElement
	 * @param sourceParentEntity
	 * @param elementDef
	 * @param lastInfo
	 */
	@Override
	protected final void createList(ItemList<DataElement> itemList,
			DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef,
			ListLastInfo lastInfo) {

		// The list name is read from the item list rather than passed in as a parameter.
		String listName = itemList.getName();

		if ("USAGE_GROUP_LIST".equals(listName)) {

			createList_USAGE_GROUP_LIST(itemList, sourceParentElement,
					sourceParentEntity, elementDef, lastInfo);

			return;
		}

		invalidList(listName);

	}

	/**
	 * Called by the generated service logic to save the data values for a
	 * modifiable list. This method is NOT called for non-modifiable lists. Only
	 * the immediate parent of the modified list will have its list marked as
	 * dirty. The root object is always marked as dirty (due to the
	 * initiateProcessing calls). Just like for element user exits, if the
	 * processing for this list is to be extended and not superseded, the user
	 * exit method must call the superceded method from which it overrides (such
	 * as the super keyword in Java).
	 * 
	 * @param theList
	 */
	protected final void saveList(String listName,
			DataElement sourceParentElement,
			BusinessEntity sourceParentEntity,
			DataElementDefinition childElementDef,
			ItemList<DataElement> theList) {

		// This is the only path into saveList_USAGE_GROUP_LIST. This method is final, so save
		// behaviour is changed through that hook.
		if ("USAGE_GROUP_LIST".equals(listName)) {

			saveList_USAGE_GROUP_LIST(sourceParentElement,
					sourceParentEntity, childElementDef, theList);

			return;
		}

		invalidList(listName);

	}

	/**
	 * Called by the generated service processing logic after populating a list
	 * element. This method is called even if the service does not have a
	 * corresponding DTO.
	 * 
	 * @param targetList
	 * @param sourceList
	 * @param sourceListParent
	 */
	protected void afterPopulateList_USAGE_GROUP_LIST(
			ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {

	}

	/**
	 * By default the list copy is delegated to privateCopyList. An override that does not call it
	 * replaces the default copy.
	 */
	protected void copyList_USAGE_GROUP_LIST(BusinessEntity originalOwner,
			BusinessEntity newOwner, Map<String, Object> parentIdFields,
			ListDefinition listDef) {

		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);

	}

	/**
	 * Empty by default; the populated element is left unchanged.
	 */
	protected void afterPopulateElement_USAGE_GROUP_LIST(
			DataElement targetElement, BusinessEntity sourceEntity) {
	}

	protected void beforeChangeElement_USAGE_GROUP_LIST(
			DataElement sourceElement, DataTransferObject changedDto,
			BusinessEntity originalEntity) {
	}

	protected void beforeAddElement_USAGE_GROUP_LIST(
			DataElement sourceElement, DataTransferObject newDto) {
	}

	protected void afterChangeElement_USAGE_GROUP_LIST(
			DataElement sourceElement, BusinessEntity targetEntity) {
	}

	protected void afterAddElement_USAGE_GROUP_LIST(
			DataElement sourceElement, BusinessEntity targetEntity) {
	}

	protected <E extends BusinessEntity> E copyEntity_USAGE_GROUP_LIST(
			E original, Map<String, Object> newIdFields, EntityId<E> newId,
			DataElementDefinition childDefinition) {
		// The cast to the caller's type E is unchecked because of erasure, so a type mismatch
		// would only appear where the caller uses the result.
		return (E) privateCopyEntity(original, newIdFields, newId,
				childDefinition);
	}

	protected void aboutToDeleteElement_USAGE_GROUP_LIST(
			DataElement sourceElement, EntityId targetId) {
	}

	/**
	 * Called by the generated service processing logic after creating the list
	 * of data used to populate a service list on a hyperlink and before sorting
	 * the list for display. This method is called even if the service does not
	 * have a corresponding DTO.
	 * 
	 * @param query
	 * the bindable query used to populate the list.
	 * @param parentEntity
	 * parent of the list being populated.
	 */
	protected void bindListQuery_USAGE_GROUP_LIST(BindableQuery query,
			BusinessEntity parentEntity) {
	}

	/**
	 * createList dispatches to this five-argument overload, so overrides that build the list
	 * belong here.
	 */
	protected void createList_USAGE_GROUP_LIST(ItemList<DataElement> itemList,
			DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef,
			ListLastInfo lastInfo) {
	}

	/**
	 * Final and empty, and createList never calls this four-argument form, so neither overriding
	 * nor calling it affects list creation.
	 */
	@Deprecated
	protected final void createList_USAGE_GROUP_LIST(
			ItemList<DataElement> itemList,
			DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
	}

	/**
	 * saveList dispatches here for USAGE_GROUP_LIST. With this empty default, a save for the list
	 * does nothing beyond the dispatch.
	 */
	protected void saveList_USAGE_GROUP_LIST(DataElement sourceParentElement,
			BusinessEntity sourceParentEntity,
			DataElementDefinition childElementDef, ItemList<DataElement> theList) {
	}

}
