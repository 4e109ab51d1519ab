package com.norritec.d1.domain.admin.deviceConfigurationType.entities;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.d1.api.lookup.MeasuringComponentRequiredLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Root and list maintenance hooks for DeviceConfigurationType, with two child lists,
 * CHARACTERISTICS and VALID_M_C_TYPES. Each untyped hook is final and casts its arguments before
 * calling a typed overload, so a subclass customises behaviour by overriding only the typed
 * methods. Each typed method does nothing by default, apart from the copy methods.
 */
abstract class DeviceConfigurationTypeMaintenance_Gen extends
		EntityPageMaintenance<DeviceConfigurationType> {

	/**
	 * Access any business entity referenced by table keys on the service
	 * string-element.
	 * 
	 * @param targetElement
	 *            This is the element your are populating from the business
	 *            entity information.
	 * @param sourceEntity
	 *            This is the business entity information for populating the
	 *            target element.
	 */
	protected final void afterReadRoot(DataElement targetElement,
			BusinessEntity sourceEntity) {
		// The cast throws ClassCastException if the framework passes any entity other than a
		// DeviceConfigurationType. The other root bridges below rely on the same rule.
		afterReadRoot(targetElement, (DeviceConfigurationType) sourceEntity);
	}

	/**
	 * Access any information on the message for the business entity.
	 * 
	 * @param sourceElement
	 *            This is element that has the information you are populating
	 *            from.
	 * @param newDTO
	 *            This is the message the context object instance of the business
	 *            entity will be merged with.
	 * @param originalEntity
	 *            This is the business entity populated from the database and
	 *            merged, on top of, with the DTO in order to create the context
	 *            business entity.
	 */
	protected final void beforeChangeRoot(DataElement sourceElement,
			DataTransferObject newDTO, BusinessEntity originalEntity) {
		// Both the DTO and the original entity are cast. A subclass override therefore receives
		// the pre-merge entity alongside the incoming DTO.
		beforeChangeRoot(sourceElement, (DeviceConfigurationType_DTO) newDTO,
				(DeviceConfigurationType) originalEntity);
	}

	/**
	 * Access any information on the context business entity instance.
	 * 
	 * @param sourceElement
	 *            This is element that has the information you are populating
	 *            from.
	 * @param targetEntity
	 *            This is the context object instance of the business entity.
	 */
	protected final void afterChangeRoot(DataElement sourceElement,
			BusinessEntity targetEntity) {
		afterChangeRoot(sourceElement,
				(DeviceConfigurationType) targetEntity);
	}

	/**
	 * Access any information on the message for the business entity.
	 * 
	 * @param sourceElement
	 *            This is element that has the information you are populating
	 *            from.
	 * @param newDTO
	 *            This is the message the context object instance of the business
	 *            entity will be merged with.
	 */
	protected final void beforeAddRoot(DataElement sourceElement,
			DataTransferObject newDTO) {
		beforeAddRoot(sourceElement, (DeviceConfigurationType_DTO) newDTO);
	}

	/**
	 * Access any information on the context business entity instance.
	 * 
	 * @param sourceElement
	 *            This is element that has the information you are populating
	 *            from.
	 * @param newEntity
	 *            This is the context object instance of the business entity.
	 */
	protected final void afterAddRoot(DataElement sourceElement,
			BusinessEntity newEntity) {
		afterAddRoot(sourceElement,
				(DeviceConfigurationType) newEntity);
	}

	/**
	 * Access any information on the context business entity instance.
	 * 
	 * @param sourceElement
	 *            This is element that has the information you are populating
	 *            from.
	 * @param targetEntity
	 *            This is the context object instance of the business entity.
	 */
	protected final void aboutToDeleteRoot(DataElement sourceElement,
			BusinessEntity targetEntity) {
		aboutToDeleteRoot(sourceElement,
				(DeviceConfigurationType) targetEntity);
	}

	/**
	 * This allows you to customize the new, copied entity.
	 * 
	 * This is called after reading the original entity.
	 * 
	 * @param original
	 *            The original entity.
	 * @param newIdFields
	 *            The new entity's id fields.
	 * @param newId
	 *            The new entity's id
	 * @return The new, copied entity
	 */
	@Override
	protected final DeviceConfigurationType copyEntityRoot(
			DeviceConfigurationType original,
			Map<String, Object> newIdFields,
			EntityId<? super DeviceConfigurationType> newId,
			DataElementDefinition childDefinition) {
		// newId must really be a DeviceConfigurationType_Id. The wider EntityId type in the
		// signature does not enforce this, so a different id type fails here with
		// ClassCastException.
		return copyEntityRoot(original, newIdFields,
				(DeviceConfigurationType_Id) newId, childDefinition);
	}

	/**
	 * Called after the root entity is read, to add anything the entity holds onto the outgoing
	 * element. Nothing is added by default.
	 */
	protected void afterReadRoot(DataElement targetElement,
			DeviceConfigurationType sourceDeviceConfigurationType) {
		// Do nothing
	}

	/**
	 * changedDTO holds the incoming values and originalDeviceConfigurationType the stored state.
	 * Any adjustment to the DTO must be made here, before the two are merged.
	 */
	protected void beforeChangeRoot(DataElement sourceDataElement,
			DeviceConfigurationType_DTO changedDTO,
			DeviceConfigurationType originalDeviceConfigurationType) {
		// Do nothing
	}

	protected void afterChangeRoot(DataElement sourceDataElement,
			DeviceConfigurationType targetDeviceConfigurationType) {
		// Do nothing
	}

	/**
	 * Runs before the new entity exists, so only the DTO can be adjusted at this point.
	 */
	protected void beforeAddRoot(DataElement sourceDataElement,
			DeviceConfigurationType_DTO newDTO) {
		// Do nothing
	}

	protected void afterAddRoot(DataElement sourceDataElement,
			DeviceConfigurationType newDeviceConfigurationType) {
		// Do nothing
	}

	/**
	 * Runs before the root is deleted. Nothing is checked by default, so a deletion rule has to be
	 * added by overriding this method.
	 */
	protected void aboutToDeleteRoot(DataElement sourceElement,
			DeviceConfigurationType targetDeviceConfigurationType) {
		// Do nothing
	}

	/**
	 * This allows you to customize the new, copied entity.
	 * 
	 * This is called after reading the original entity.
	 * 
	 * @param originalDeviceConfigurationType
	 *            The original entity.
	 * @param newIdFields
	 *            The new entity's id fields.
	 * @param newId
	 *            The new entity's id
	 * @return The new, copied entity
	 */
	protected DeviceConfigurationType copyEntityRoot(
			DeviceConfigurationType originalDeviceConfigurationType,
			Map<String, Object> newIdFields, DeviceConfigurationType_Id newId,
			DataElementDefinition childDefinition) {
		// The default copy delegates wholly to privateCopyEntity. An override that skips this call
		// must build and return the new entity itself.
		return (DeviceConfigurationType) privateCopyEntity(
				originalDeviceConfigurationType, newIdFields, newId,
				childDefinition);
	}

	/**
	 * Access any business entity referenced by table keys on the service
	 * string-element.
	 * 
	 * @param targetElement
	 *            This is the element you are populating with business entity
	 *            data.
	 * @param listName
	 *            This is the name of the collection. Use this when you have
	 *            more than one set of collections. You need to identify
	 *            which collection you are updating.
	 * @param sourceEntity
	 *            This is the business entity of the collection named by
	 *            listName.
	 */
	protected final void afterPopulateElement(DataElement targetElement,
			String listName, BusinessEntity sourceEntity) {
		// List names are matched with case-sensitive equals against the same strings as
		// STRUCTURE.list_CHARACTERISTICS.name and STRUCTURE.list_VALID_M_C_TYPES.name. Renaming
		// either side alone sends that list to invalidList. The constant is on the left, so a null
		// listName falls through to invalidList instead of throwing NullPointerException. The same
		// rule holds in every dispatcher below.
		if ("CHARACTERISTICS".equals(listName)) {
			afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
		} else if ("VALID_M_C_TYPES".equals(listName)) {
			afterPopulateElement_VALID_M_C_TYPES(targetElement, sourceEntity);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * Access any information on the message for the business entity.
	 * 
	 * @param element
	 *            This is the element you are updating your service
	 *            string-element from.
	 * @param listName
	 *            This is the name of the collection. Use this when you have
	 *            more than one set of collections. You need to identify
	 *            which collection you are updating.
	 * @param sourceDto
	 *            This is the message the context object instance of the business
	 *            entity will be created from.
	 * @param originalEntity
	 *            This is the business entity populated from the database and
	 *            merged, on top of, with the DTO in order to create the context
	 *            business entity.
	 */
	protected final void beforeChangeElement(DataElement element,
			String listName, DataTransferObject sourceDto,
			BusinessEntity originalEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			beforeChangeElement_CHARACTERISTICS(element, sourceDto,
					originalEntity);
		} else if ("VALID_M_C_TYPES".equals(listName)) {
			beforeChangeElement_VALID_M_C_TYPES(element, sourceDto,
					originalEntity);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * Access any information on the message for the business entity.
	 * 
	 * @param sourceElement
	 *            This is the element you are updating your service
	 *            string-element from.
	 * @param listName
	 *            This is the name of the collection. Use this when you have
	 *            more than one set of collections. You need to identify
	 *            which collection you are updating.
	 * @param newDto
	 *            This is the message the context object instance of the business
	 *            entity will be created from.
	 */
	protected final void beforeAddElement(DataElement sourceElement,
			String listName, DataTransferObject newDto) {
		if ("CHARACTERISTICS".equals(listName)) {
			beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
		} else if ("VALID_M_C_TYPES".equals(listName)) {
			beforeAddElement_VALID_M_C_TYPES(sourceElement, newDto);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * Access any information on the context business entity instance.
	 * 
	 * @param element
	 *            This is element that has the information you are populating
	 *            from.
	 * @param listName
	 *            This is the name of the collection. Use this when you have
	 *            more than one set of collections. You need to identify
	 *            which collection you are updating.
	 * @param entity
	 *            This is the context object instance of the business entity.
	 */
	protected final void afterChangeElement(DataElement element,
			String listName, BusinessEntity entity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterChangeElement_CHARACTERISTICS(element, entity);
		} else if ("VALID_M_C_TYPES".equals(listName)) {
			afterChangeElement_VALID_M_C_TYPES(element, entity);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * Access any information on the context business entity instance.
	 * 
	 * @param sourceElement
	 *            This is element that has the information you are populating
	 *            from.
	 * @param listName
	 *            This is the name of the collection. Use this when you have
	 *            more than one set of collections. You need to identify
	 *            which collection you are updating.
	 * @param targetEntity
	 *            This is the context object instance of the business entity.
	 */
	protected final void afterAddElement(DataElement sourceElement,
			String listName, BusinessEntity targetEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
		} else if ("VALID_M_C_TYPES".equals(listName)) {
			afterAddElement_VALID_M_C_TYPES(sourceElement, targetEntity);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * Remove any information on the context business entity instance.
	 * 
	 * @param sourceElement
	 *            This is element that has the information you are populating
	 *            from.
	 * @param listName
	 *            This is the name of the collection. Use this when you have
	 *            more than one set of collections. You need to identify
	 *            which collection you are updating.
	 * @param targetId
	 *            This is the id of the business entity about to be deleted.
	 */
	protected final void aboutToDeleteElement(DataElement sourceElement,
			String listName, EntityId targetId) {
		if ("CHARACTERISTICS".equals(listName)) {
			aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetId);
		} else if ("VALID_M_C_TYPES".equals(listName)) {
			aboutToDeleteElement_VALID_M_C_TYPES(sourceElement, targetId);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * Access any business entity referenced by table keys on the service
	 * string-element.
	 * 
	 * @param listName
	 *            This is the name of the collection. Use this when you have
	 *            more than one set of collections. You need to identify
	 *            which collection you are updating.
	 * @param targetList
	 *            This is the List of DataElements you are populating with
	 *            business entity data.
	 * @param sourceList
	 *            This is the collection of information you are populating service
	 *            string-element collection with.
	 * @param sourceListParent
	 *            This is the business entity you are accessing to populate the
	 *            targetList.
	 */
	protected final void afterPopulateList(String listName,
			ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterPopulateList_CHARACTERISTICS(targetList, sourceList,
					sourceListParent);
		} else if ("VALID_M_C_TYPES".equals(listName)) {
			afterPopulateList_VALID_M_C_TYPES(targetList, sourceList,
					sourceListParent);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * Bind query parameters, at runtime, to the query.
	 * 
	 * @param listName
	 *            This is the name of the list whose query is bound
	 * @param query
	 *            This is the query to bind parameters on
	 * @param parentEntity
	 *            This is the parent entity of the list. This is generally used
	 *            to get information that can narrow the result set of the sql
	 *            query.
	 */
	protected final void bindListQuery(String listName, BindableQuery query,
			BusinessEntity parentEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			bindListQuery_CHARACTERISTICS(query, parentEntity);
		} else if ("VALID_M_C_TYPES".equals(listName)) {
			bindListQuery_VALID_M_C_TYPES(query, parentEntity);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * Use this event to pick an appropriate list to copy.
	 */
	protected final void copyList(BusinessEntity originalOwner,
			BusinessEntity newOwner, Map<String, Object> parentIdFields,
			ListDefinition listDef, String listName) {
		if ("CHARACTERISTICS".equals(listName)) {
			copyList_CHARACTERISTICS(originalOwner, newOwner, parentIdFields,
					listDef);
		} else if ("VALID_M_C_TYPES".equals(listName)) {
			copyList_VALID_M_C_TYPES(originalOwner, newOwner, parentIdFields,
					listDef);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * Use this event to copy an entity of the appropriate list.
	 */
	protected final <E extends BusinessEntity> E copyEntity(E originalEntity,
			Map<String, Object> parentIdFields, EntityId<E> newId,
			DataElementDefinition childDefinition, String listName) {
		if ("CHARACTERISTICS".equals(listName)) {
			// The unchecked generic return depends on E matching the list's entity type. If the
			// name and the entity type disagree, the cast inside copyEntity_CHARACTERISTICS fails.
			return copyEntity_CHARACTERISTICS(originalEntity, parentIdFields,
					newId, childDefinition);
		} else if ("VALID_M_C_TYPES".equals(listName)) {
			return copyEntity_VALID_M_C_TYPES(originalEntity, parentIdFields,
					newId, childDefinition);
		} else {
			invalidList(listName);
		}
		// This line is reached only when the list name matched neither branch and invalidList
		// returned normally, so callers then get null rather than a copied entity.
		return null;
	}

	/**
	 * After the list is saved to the database, this event is called.
	 */
	protected final void afterSaveList(String listName,
			ItemList<DataElement> sourceList, SimpleEntityList entityList,
			BusinessEntity parentEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterSaveList_CHARACTERISTICS(sourceList,
					entityList, parentEntity);
		} else if ("VALID_M_C_TYPES".equals(listName)) {
			afterSaveList_VALID_M_C_TYPES(sourceList,
					entityList, parentEntity);
		} else {
			invalidList(listName);
		}
	}

	protected final void createList(ItemList<DataElement> itemList,
			DataElement sourceParentElement,
			BusinessEntity sourceParentEntity,
			DataElementDefinition elementDef, ListLastInfo state) {
		String listName = itemList.getName();
		// Every call lands here whatever the list's name, because neither CHARACTERISTICS nor
		// VALID_M_C_TYPES is built through this path. A list name added to STRUCTURE will still be
		// reported through invalidList until this method handles it.
		invalidList(listName);
	}

	protected final void saveList(String listName,
			DataElement sourceParentElement,
			BusinessEntity sourceParentEntity,
			DataElementDefinition childElementDef, ItemList<DataElement> theList) {
		// As in createList, every list name goes to invalidList. Lists on this page are saved only
		// through the element and list hooks above, never through this method.
		invalidList(listName);
	}

	/**
	 * Narrows the raw list and parent to their CHARACTERISTICS types before calling the protected
	 * overload. A mismatched list type fails here with ClassCastException.
	 */
	private void afterPopulateList_CHARACTERISTICS(
			ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {
		afterPopulateList_CHARACTERISTICS(
				targetList,
				(DeviceConfigurationTypeCharacteristics) sourceList,
				(DeviceConfigurationType) sourceListParent);

	}

	/**
	 * The default is an empty body, so the populated list is left as read.
	 */
	protected void afterPopulateList_CHARACTERISTICS(
			ItemList<DataElement> targetList,
			DeviceConfigurationTypeCharacteristics sourceList,
			DeviceConfigurationType sourceListParent) {

	}

	private void copyList_CHARACTERISTICS(BusinessEntity originalOwner,
			BusinessEntity newOwner, Map<String, Object> parentIdFields,
			ListDefinition listDef) {
		copyList_CHARACTERISTICS((DeviceConfigurationType) originalOwner,
				(DeviceConfigurationType) newOwner, parentIdFields, listDef);

	}

	protected void copyList_CHARACTERISTICS(
			DeviceConfigurationType originalOwner,
			DeviceConfigurationType newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef) {
		// The default copy of the CHARACTERISTICS list is privateCopyList. parentIdFields carries
		// the new owner's key values into the copied rows.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	private void afterPopulateElement_CHARACTERISTICS(
			DataElement targetElement, BusinessEntity sourceEntity) {
		afterPopulateElement_CHARACTERISTICS(targetElement,
				(DeviceConfigurationTypeCharacteristic) sourceEntity);

	}

	private void beforeChangeElement_CHARACTERISTICS(
			DataElement sourceElement, DataTransferObject changedDto,
			BusinessEntity originalEntity) {
		beforeChangeElement_CHARACTERISTICS(sourceElement,
				(DeviceConfigurationTypeCharacteristic_DTO) changedDto,
				(DeviceConfigurationTypeCharacteristic) originalEntity);

	}

	private void beforeAddElement_CHARACTERISTICS(
			DataElement sourceElement, DataTransferObject newDto) {
		beforeAddElement_CHARACTERISTICS(sourceElement,
				(DeviceConfigurationTypeCharacteristic_DTO) newDto);

	}

	private void afterChangeElement_CHARACTERISTICS(
			DataElement sourceElement, BusinessEntity targetEntity) {
		afterChangeElement_CHARACTERISTICS(sourceElement,
				(DeviceConfigurationTypeCharacteristic) targetEntity);

	}

	private void afterAddElement_CHARACTERISTICS(DataElement sourceElement,
			BusinessEntity targetEntity) {
		afterAddElement_CHARACTERISTICS(sourceElement,
				(DeviceConfigurationTypeCharacteristic) targetEntity);

	}

	private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(
			E originalEntity, Map<String, Object> parentIdFields,
			EntityId<E> newId, DataElementDefinition childDefinition) {
		// Unchecked cast back to E. It holds only while this method is reached through the
		// CHARACTERISTICS branch of copyEntity.
		return (E) copyEntity_CHARACTERISTICS(
				(DeviceConfigurationTypeCharacteristic) originalEntity,
				parentIdFields,
				(DeviceConfigurationTypeCharacteristic_Id) newId,
				childDefinition);
	}

	protected void afterPopulateElement_CHARACTERISTICS(
			DataElement targetDataElement,
			DeviceConfigurationTypeCharacteristic sourceDeviceConfigurationTypeCharacteristic) {
		// Do nothing
	}

	protected void beforeChangeElement_CHARACTERISTICS(
			DataElement sourceDataElement,
			DeviceConfigurationTypeCharacteristic_DTO changedDTO,
			DeviceConfigurationTypeCharacteristic originalDeviceConfigurationTypeCharacteristic) {
		// Do nothing
	}

	protected void beforeAddElement_CHARACTERISTICS(
			DataElement sourceDataElement,
			DeviceConfigurationTypeCharacteristic_DTO newDeviceConfigurationTypeCharacteristicDTO) {
		// Do nothing
	}

	protected void afterChangeElement_CHARACTERISTICS(
			DataElement sourceDataElement,
			DeviceConfigurationTypeCharacteristic targetDeviceConfigurationTypeCharacteristic) {
		// Do nothing
	}

	protected void afterAddElement_CHARACTERISTICS(
			DataElement sourceDataElement,
			DeviceConfigurationTypeCharacteristic targetDeviceConfigurationTypeCharacteristic) {
		// Do nothing
	}

	protected DeviceConfigurationTypeCharacteristic copyEntity_CHARACTERISTICS(
			DeviceConfigurationTypeCharacteristic originalDeviceConfigurationTypeCharacteristic,
			Map<String, Object> newIdFields,
			DeviceConfigurationTypeCharacteristic_Id newId,
			DataElementDefinition childDefinition) {
		// The default characteristic copy is privateCopyEntity with the new id. An override must
		// return an entity of this type, or the caller's cast to E fails.
		return (DeviceConfigurationTypeCharacteristic) privateCopyEntity(
				originalDeviceConfigurationTypeCharacteristic, newIdFields,
				newId, childDefinition);
	}

	private void aboutToDeleteElement_CHARACTERISTICS(
			DataElement sourceElement, EntityId id) {
		// The id is narrowed to DeviceConfigurationTypeCharacteristic_Id. An id of another list's
		// type fails here.
		aboutToDeleteElement_CHARACTERISTICS(sourceElement,
				(DeviceConfigurationTypeCharacteristic_Id) id);

	}

	protected void aboutToDeleteElement_CHARACTERISTICS(
			DataElement sourceElement,
			DeviceConfigurationTypeCharacteristic_Id id) {
		// Do nothing
	}

	private void bindListQuery_CHARACTERISTICS(BindableQuery query,
			BusinessEntity parentEntity) {
		bindListQuery_CHARACTERISTICS(query,
				(DeviceConfigurationType) parentEntity);

	}

	/**
	 * No parameters are bound by default, so the CHARACTERISTICS list query runs as defined,
	 * without narrowing by parentDeviceConfigurationType.
	 */
	protected void bindListQuery_CHARACTERISTICS(
			BindableQuery query,
			DeviceConfigurationType parentDeviceConfigurationType) {
		// Do nothing
	}

	private void afterSaveList_CHARACTERISTICS(
			ItemList<DataElement> sourceList, SimpleEntityList entityList,
			BusinessEntity parentEntity) {
		afterSaveList_CHARACTERISTICS(
				sourceList,
				(DeviceConfigurationTypeCharacteristics) entityList,
				(DeviceConfigurationType) parentEntity);
	}

	/**
	 * Runs only after the CHARACTERISTICS list has been saved. Changes made here are not part of
	 * that save.
	 */
	protected void afterSaveList_CHARACTERISTICS(
			ItemList<DataElement> sourceList,
			DeviceConfigurationTypeCharacteristics entityList,
			DeviceConfigurationType sourceListParent) {
		// Do nothing
	}

	private void afterPopulateList_VALID_M_C_TYPES(
			ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {
		// Narrows the raw list and parent to their VALID_M_C_TYPES types before calling the
		// protected overload. A mismatched list type fails here with ClassCastException.
		afterPopulateList_VALID_M_C_TYPES(
				targetList,
				(DeviceConfigurationTypeValidMCTypes) sourceList,
				(DeviceConfigurationType) sourceListParent);

	}

	/**
	 * The default is an empty body, so the populated list is left as read.
	 */
	protected void afterPopulateList_VALID_M_C_TYPES(
			ItemList<DataElement> targetList,
			DeviceConfigurationTypeValidMCTypes sourceList,
			DeviceConfigurationType sourceListParent) {

	}

	private void copyList_VALID_M_C_TYPES(BusinessEntity originalOwner,
			BusinessEntity newOwner, Map<String, Object> parentIdFields,
			ListDefinition listDef) {
		copyList_VALID_M_C_TYPES((DeviceConfigurationType) originalOwner,
				(DeviceConfigurationType) newOwner, parentIdFields, listDef);

	}

	protected void copyList_VALID_M_C_TYPES(
			DeviceConfigurationType originalOwner,
			DeviceConfigurationType newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef) {
		// The default copy of the VALID_M_C_TYPES list is privateCopyList. parentIdFields carries
		// the new owner's key values into the copied rows.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	private void afterPopulateElement_VALID_M_C_TYPES(
			DataElement targetElement, BusinessEntity sourceEntity) {
		afterPopulateElement_VALID_M_C_TYPES(targetElement,
				(DeviceConfigurationTypeValidMCType) sourceEntity);

	}

	private void beforeChangeElement_VALID_M_C_TYPES(
			DataElement sourceElement, DataTransferObject changedDto,
			BusinessEntity originalEntity) {
		beforeChangeElement_VALID_M_C_TYPES(sourceElement,
				(DeviceConfigurationTypeValidMCType_DTO) changedDto,
				(DeviceConfigurationTypeValidMCType) originalEntity);

	}

	private void beforeAddElement_VALID_M_C_TYPES(
			DataElement sourceElement, DataTransferObject newDto) {
		beforeAddElement_VALID_M_C_TYPES(sourceElement,
				(DeviceConfigurationTypeValidMCType_DTO) newDto);

	}

	private void afterChangeElement_VALID_M_C_TYPES(DataElement sourceElement,
			BusinessEntity targetEntity) {
		afterChangeElement_VALID_M_C_TYPES(sourceElement,
				(DeviceConfigurationTypeValidMCType) targetEntity);

	}

	private void afterAddElement_VALID_M_C_TYPES(DataElement sourceElement,
			BusinessEntity targetEntity) {
		afterAddElement_VALID_M_C_TYPES(sourceElement,
				(DeviceConfigurationTypeValidMCType) targetEntity);

	}

	private <E extends BusinessEntity> E copyEntity_VALID_M_C_TYPES(
			E originalEntity, Map<String, Object> parentIdFields,
			EntityId<E> newId, DataElementDefinition childDefinition) {
		// Unchecked cast back to E. It holds only while this method is reached through the
		// VALID_M_C_TYPES branch of copyEntity.
		return (E) copyEntity_VALID_M_C_TYPES(
				(DeviceConfigurationTypeValidMCType) originalEntity,
				parentIdFields,
				(DeviceConfigurationTypeValidMCType_Id) newId,
				childDefinition);
	}

	protected void afterPopulateElement_VALID_M_C_TYPES(
			DataElement targetDataElement,
			DeviceConfigurationTypeValidMCType sourceDeviceConfigurationTypeValidMCType) {
		// Do nothing
	}

	protected void beforeChangeElement_VALID_M_C_TYPES(
			DataElement sourceDataElement,
			DeviceConfigurationTypeValidMCType_DTO changedDTO,
			DeviceConfigurationTypeValidMCType originalDeviceConfigurationTypeValidMCType) {
		// Do nothing
	}

	protected void beforeAddElement_VALID_M_C_TYPES(
			DataElement sourceDataElement,
			DeviceConfigurationTypeValidMCType_DTO newDeviceConfigurationTypeValidMCTypeDTO) {
		// Do nothing
	}

	protected void afterChangeElement_VALID_M_C_TYPES(
			DataElement sourceDataElement,
			DeviceConfigurationTypeValidMCType targetDeviceConfigurationTypeValidMCType) {
		// Do nothing
	}

	protected void afterAddElement_VALID_M_C_TYPES(
			DataElement sourceDataElement,
			DeviceConfigurationTypeValidMCType targetDeviceConfigurationTypeValidMCType) {
		// Do nothing
	}

	protected DeviceConfigurationTypeValidMCType copyEntity_VALID_M_C_TYPES(
			DeviceConfigurationTypeValidMCType originalDeviceConfigurationTypeValidMCType,
			Map<String, Object> newIdFields,
			DeviceConfigurationTypeValidMCType_Id newId,
			DataElementDefinition childDefinition) {
		// The default copy is privateCopyEntity with the new id. An override must return a
		// DeviceConfigurationTypeValidMCType, or the caller's cast to E fails.
		return (DeviceConfigurationTypeValidMCType) privateCopyEntity(
				originalDeviceConfigurationTypeValidMCType, newIdFields, newId,
				childDefinition);
	}

	private void aboutToDeleteElement_VALID_M_C_TYPES(
			DataElement sourceElement, EntityId id) {
		// The id is narrowed to DeviceConfigurationTypeValidMCType_Id. An id of another list's
		// type fails here.
		aboutToDeleteElement_VALID_M_C_TYPES(
				sourceElement,
				(DeviceConfigurationTypeValidMCType_Id) id);

	}

	protected void aboutToDeleteElement_VALID_M_C_TYPES(
			DataElement sourceElement,
			DeviceConfigurationTypeValidMCType_Id id) {
		// Do nothing
	}

	private void bindListQuery_VALID_M_C_TYPES(BindableQuery query,
			BusinessEntity parentEntity) {
		bindListQuery_VALID_M_C_TYPES(query,
				(DeviceConfigurationType) parentEntity);

	}

	/**
	 * No parameters are bound by default, so the VALID_M_C_TYPES list query runs as defined,
	 * without narrowing by parentDeviceConfigurationType.
	 */
	protected void bindListQuery_VALID_M_C_TYPES(
			BindableQuery query,
			DeviceConfigurationType parentDeviceConfigurationType) {
		// Do nothing
	}

	private void afterSaveList_VALID_M_C_TYPES(
			ItemList<DataElement> sourceList, SimpleEntityList entityList,
			BusinessEntity parentEntity) {
		afterSaveList_VALID_M_C_TYPES(
				sourceList,
				(DeviceConfigurationTypeValidMCTypes) entityList,
				(DeviceConfigurationType) parentEntity);
	}

	/**
	 * Runs only after the VALID_M_C_TYPES list has been saved. Changes made here are not part of
	 * that save.
	 */
	protected void afterSaveList_VALID_M_C_TYPES(
			ItemList<DataElement> sourceList,
			DeviceConfigurationTypeValidMCTypes entityList,
			DeviceConfigurationType sourceListParent) {
		// Do nothing
	}

	/**
	 * Page maintenance field names.
	 */
	public interface STRUCTURE {
		/**
		 * Each constant's string is the field name used on the page's data element. Changing a
		 * string breaks reading and writing of that field, even though the Java name stays the
		 * same.
		 */
		StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");

		StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");

		StringRowField D1_SVC_TYPE_CD = new StringRowField("D1_SVC_TYPE_CD");

		StringRowField DESCR100 = new StringRowField("DESCR100");

		StringRowField DEVICE_CONFIG_TYPE_CD = new StringRowField(
				"DEVICE_CONFIG_TYPE_CD");

		StringRowField MASTER_BUS_OBJ_CD = new StringRowField(
				"MASTER_BUS_OBJ_CD");

		/**
		 * VERSION is declared separately for the root and for each list row. Every row keeps its
		 * own version value.
		 */
		BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

		interface list_CHARACTERISTICS {
			/**
			 * The dispatchers compare against this same text, CHARACTERISTICS, so this name and
			 * those string literals must change together.
			 */
			ServiceListConstant name = new ServiceListConstant(
					"CHARACTERISTICS");

			StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");

			StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");

			StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");

			StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");

			StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");

			StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");

			StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");

			StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");

			StringRowField DEVICE_CONFIG_TYPE_CD = new StringRowField(
					"DEVICE_CONFIG_TYPE_CD");

			/**
			 * SEQ_NUM is the only numeric row field here besides VERSION. Rows sharing one
			 * DEVICE_CONFIG_TYPE_CD can still be told apart by it.
			 */
			BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");

			StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");

			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}

		interface list_VALID_M_C_TYPES {
			/**
			 * The dispatchers compare against this same text, VALID_M_C_TYPES, so this name and
			 * those string literals must change together.
			 */
			ServiceListConstant name = new ServiceListConstant(
					"VALID_M_C_TYPES");

			StringRowField DEVICE_CONFIG_TYPE_CD = new StringRowField(
					"DEVICE_CONFIG_TYPE_CD");

			/**
			 * The row value is typed by MeasuringComponentRequiredLookup, so it holds a value of
			 * that lookup rather than free text.
			 */
			LookupRowField<MeasuringComponentRequiredLookup, MeasuringComponentRequiredLookup> MC_TYPE_REQD_FLG = new LookupRowField<MeasuringComponentRequiredLookup, MeasuringComponentRequiredLookup>(
					"MC_TYPE_REQD_FLG");

			StringRowField MEASR_COMP_TYPE_CD = new StringRowField(
					"MEASR_COMP_TYPE_CD");

			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}

		interface HEADER {
			/**
			 * The header repeats DEVICE_CONFIG_TYPE_CD as a StringHeaderField, separate from the
			 * row field of the same name.
			 */
			StringHeaderField DEVICE_CONFIG_TYPE_CD = new StringHeaderField(
					"DEVICE_CONFIG_TYPE_CD");
		}
	}

	/**
	 * Page maintenance field defaults.
	 */
	public interface DEFAULTS {

	}
}
