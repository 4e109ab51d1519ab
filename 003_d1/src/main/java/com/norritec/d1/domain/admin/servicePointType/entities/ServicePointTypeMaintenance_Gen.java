/*
 * Adapts the framework's untyped page-maintenance callbacks to the service point type entity and
 * its two child lists. Each final method takes generic BusinessEntity, DataTransferObject or
 * EntityId arguments, casts them to the concrete types and forwards them to an overridable typed
 * hook. Root callbacks map one-to-one onto root hooks. List callbacks branch on the list name
 * "CHARACTERISTICS" or "DEVICE_TYPES" and pass any other name to invalidList. Most typed hooks are
 * empty, so a subclass overrides only the steps it needs; the copy hooks default to
 * privateCopyEntity and privateCopyList. STRUCTURE names the field constants for the root, its
 * header and each list.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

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
import com.norritec.d1.api.lookup.ParentServicePointIndicatorLookup;
import com.norritec.d1.api.lookup.ServicePointCategoryLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * The raw LookupRowField constructions in STRUCTURE and the unchecked (E) casts in copyEntity
 * produce the rawtypes and unchecked warnings suppressed here.
 */
@SuppressWarnings({"unused", "cast", "rawtypes", "unchecked"})
abstract class ServicePointTypeMaintenance_Gen extends EntityPageMaintenance<ServicePointTypeD1> {
	public interface DEFAULTS
	{}
	
	// Final, so a subclass cannot replace the cast-and-forward step and can only override the
	// typed overload below. If the entity is not a ServicePointTypeD1, a ClassCastException is
	// thrown before any hook runs.
	protected final void afterReadRoot(DataElement dataElement, BusinessEntity businessEntity) {
		afterReadRoot(dataElement, (ServicePointTypeD1)businessEntity);
	}
	
	// Both arguments are cast before forwarding. The DTO must be a ServicePointTypeD1_DTO and the
	// entity a ServicePointTypeD1, or the cast fails.
	protected final void beforeChangeRoot(DataElement dataElement, DataTransferObject dataTransferObject, BusinessEntity businessEntity) {
		beforeChangeRoot(dataElement, (ServicePointTypeD1_DTO)dataTransferObject, (ServicePointTypeD1)businessEntity);
	}
	
	protected final void afterChangeRoot(DataElement dataElement, BusinessEntity businessEntity) {
		afterChangeRoot(dataElement, (ServicePointTypeD1)businessEntity);
	}
	
	// An add has no existing entity yet, so only the incoming DTO is cast and passed on.
	protected final void beforeAddRoot(DataElement dataElement, DataTransferObject dataTransferObject) {
		beforeAddRoot(dataElement, (ServicePointTypeD1_DTO)dataTransferObject);
	}
	
	protected final void afterAddRoot(DataElement dataElement, BusinessEntity businessEntity) {
		afterAddRoot(dataElement, (ServicePointTypeD1)businessEntity);
	}
	
	// Receives the whole root entity rather than just its id, unlike the element-level delete hook
	// further down.
	protected final void aboutToDeleteRoot(DataElement dataElement, BusinessEntity businessEntity) {
		aboutToDeleteRoot(dataElement, (ServicePointTypeD1)businessEntity);
	}
	
	// Narrows the generic id to ServicePointTypeD1_Id so that the typed overload below can be
	// overridden with concrete types. Any other EntityId implementation makes the cast fail.
	@Override
	protected final ServicePointTypeD1 copyEntityRoot(ServicePointTypeD1 servicePointTypeD1, Map<String,Object> fieldValues, EntityId<? super ServicePointTypeD1> id, DataElementDefinition definition) {
		return copyEntityRoot(servicePointTypeD1, fieldValues, (ServicePointTypeD1_Id)id, definition);
	}
	
	// The typed root hooks from here to aboutToDeleteRoot do nothing by default. The framework's
	// root callbacks reach them through the final casting methods above.
	protected void afterReadRoot(DataElement dataElement, ServicePointTypeD1 servicePointTypeD1) {
	}
	
	protected void beforeChangeRoot(DataElement dataElement, ServicePointTypeD1_DTO servicePointTypeD1_DTO, ServicePointTypeD1 servicePointTypeD1) {
	}
	
	protected void afterChangeRoot(DataElement dataElement, ServicePointTypeD1 servicePointTypeD1) {
	}
	
	protected void beforeAddRoot(DataElement dataElement, ServicePointTypeD1_DTO servicePointTypeD1_DTO) {
	}
	
	protected void afterAddRoot(DataElement dataElement, ServicePointTypeD1 servicePointTypeD1) {
	}
	
	protected void aboutToDeleteRoot(DataElement dataElement, ServicePointTypeD1 servicePointTypeD1) {
	}
	
	// Default copy delegates to the inherited privateCopyEntity and casts its result back. An
	// override that builds the copy itself must still return a ServicePointTypeD1.
	protected ServicePointTypeD1 copyEntityRoot(ServicePointTypeD1 servicePointTypeD1, Map<String,Object> fieldValues, ServicePointTypeD1_Id servicePointTypeD1_id, DataElementDefinition definition) {
		return (ServicePointTypeD1) privateCopyEntity(servicePointTypeD1, fieldValues, servicePointTypeD1_id, definition);
	}
	
	// Every list-level dispatcher below follows this shape. The list name is compared with equals
	// on the string literal, so a null name falls through to invalidList instead of throwing a
	// NullPointerException here. Each list's entity is cast to its own element type:
	// CHARACTERISTICS to ServicePointTypeCharacteristicD1, DEVICE_TYPES to
	// ServicePointTypeDeviceType.
	protected final void afterPopulateElement(DataElement dataElement, String listName, BusinessEntity businessEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterPopulateElement_CHARACTERISTICS(dataElement, (ServicePointTypeCharacteristicD1)businessEntity);
		}
		else if ("DEVICE_TYPES".equals(listName)) {
			afterPopulateElement_DEVICE_TYPES(dataElement, (ServicePointTypeDeviceType)businessEntity);
		}
		else {
			invalidList(listName);
		}
	}
	
	// Both the DTO and the entity are cast to the types for the named list. Passing a device type
	// DTO under "CHARACTERISTICS" fails the cast.
	protected final void beforeChangeElement(DataElement dataElement, String listName, DataTransferObject dataTransferObject, BusinessEntity businessEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			beforeChangeElement_CHARACTERISTICS(dataElement, (ServicePointTypeCharacteristicD1_DTO) dataTransferObject, (ServicePointTypeCharacteristicD1)businessEntity);
		}
		else if ("DEVICE_TYPES".equals(listName)) {
			beforeChangeElement_DEVICE_TYPES(dataElement, (ServicePointTypeDeviceType_DTO) dataTransferObject, (ServicePointTypeDeviceType)businessEntity);
		}
		else {
			invalidList(listName);
		}
	}
	
	protected final void beforeAddElement(DataElement dataElement, String listName, DataTransferObject dataTransferObject) {
		if ("CHARACTERISTICS".equals(listName)) {
			beforeAddElement_CHARACTERISTICS(dataElement, (ServicePointTypeCharacteristicD1_DTO) dataTransferObject);
		}
		else if ("DEVICE_TYPES".equals(listName)) {
			beforeAddElement_DEVICE_TYPES(dataElement, (ServicePointTypeDeviceType_DTO) dataTransferObject);
		}
		else {
			invalidList(listName);
		}
	}
	
	protected final void afterChangeElement(DataElement dataElement, String listName, BusinessEntity businessEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterChangeElement_CHARACTERISTICS(dataElement, (ServicePointTypeCharacteristicD1)businessEntity);
		}
		else if ("DEVICE_TYPES".equals(listName)) {
			afterChangeElement_DEVICE_TYPES(dataElement, (ServicePointTypeDeviceType)businessEntity);
		}
		else {
			invalidList(listName);
		}
	}
	
	protected final void afterAddElement(DataElement dataElement, String listName, BusinessEntity businessEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterAddElement_CHARACTERISTICS(dataElement, (ServicePointTypeCharacteristicD1)businessEntity);
		}
		else if ("DEVICE_TYPES".equals(listName)) {
			afterAddElement_DEVICE_TYPES(dataElement, (ServicePointTypeDeviceType)businessEntity);
		}
		else {
			invalidList(listName);
		}
	}
	
	// Delete passes only the element id, cast to the list's id class, not the element entity.
	protected final void aboutToDeleteElement(DataElement dataElement, String listName, EntityId entityId) {
		if ("CHARACTERISTICS".equals(listName)) {
			aboutToDeleteElement_CHARACTERISTICS(dataElement, (ServicePointTypeCharacteristicD1_Id) entityId);
		}
		else if ("DEVICE_TYPES".equals(listName)) {
			aboutToDeleteElement_DEVICE_TYPES(dataElement, (ServicePointTypeDeviceType_Id) entityId);
		}
		else {
			invalidList(listName);
		}
	}
	
	// The SimpleEntityList is cast to the list's collection type,
	// ServicePointTypeD1Characteristics or ServicePointTypeD1DeviceTypes, while the business
	// entity is always the root ServicePointTypeD1.
	protected final void afterPopulateList(String listName, ItemList<DataElement> itemList, SimpleEntityList simpleEntityList, BusinessEntity businessEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterPopulateList_CHARACTERISTICS(itemList, (ServicePointTypeD1Characteristics)simpleEntityList, (ServicePointTypeD1)businessEntity);
		}
		else if ("DEVICE_TYPES".equals(listName)) {
			afterPopulateList_DEVICE_TYPES(itemList, (ServicePointTypeD1DeviceTypes)simpleEntityList, (ServicePointTypeD1)businessEntity);
		}
		else {
			invalidList(listName);
		}
	}
	
	// Both lists bind against the root entity. A subclass can add query bindings per list through
	// the typed hooks.
	protected final void bindListQuery(String listName, BindableQuery bindableQuery, BusinessEntity businessEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			bindListQuery_CHARACTERISTICS(bindableQuery, (ServicePointTypeD1)businessEntity);
		}
		else if ("DEVICE_TYPES".equals(listName)) {
			bindListQuery_DEVICE_TYPES(bindableQuery, (ServicePointTypeD1)businessEntity);
		}
		else {
			invalidList(listName);
		}
	}
	
	// Both entities are cast to the root type. The typed hooks receive the same two roots, field
	// values and list definition.
	protected final void copyList(BusinessEntity businessEntity1, BusinessEntity businessEntity2, Map<String,Object> fieldValues, ListDefinition listDefinition, String listName) {
		if ("CHARACTERISTICS".equals(listName)) {
			copyList_CHARACTERISTICS((ServicePointTypeD1)businessEntity1, (ServicePointTypeD1)businessEntity2, fieldValues, listDefinition);
		}
		else if ("DEVICE_TYPES".equals(listName)) {
			copyList_DEVICE_TYPES((ServicePointTypeD1)businessEntity1, (ServicePointTypeD1)businessEntity2, fieldValues, listDefinition);
		}
		else {
			invalidList(listName);
		}
	}
	
	// The result of the list-specific copy is cast back to the caller's type parameter E. If
	// invalidList returns instead of throwing, the method falls through to return null for an
	// unknown list name.
	protected final <E extends BusinessEntity> E copyEntity(E entity, Map<String,Object> fieldValues, EntityId<E> id, DataElementDefinition dataElementDefinition, String listName) {
		if ("CHARACTERISTICS".equals(listName)) {
			return (E) copyEntity_CHARACTERISTICS((ServicePointTypeCharacteristicD1)entity, fieldValues, (ServicePointTypeCharacteristicD1_Id)id, dataElementDefinition);
		}
		else if ("DEVICE_TYPES".equals(listName)) {
			return (E) copyEntity_DEVICE_TYPES((ServicePointTypeDeviceType)entity, fieldValues, (ServicePointTypeDeviceType_Id)id, dataElementDefinition);
		}
		else {
			invalidList(listName);
		}
		return null;
	}
	
	protected final void afterSaveList(String listName, ItemList<DataElement> itemList, SimpleEntityList simpleEntityList, BusinessEntity businessEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterSaveList_CHARACTERISTICS(itemList, (ServicePointTypeD1Characteristics)simpleEntityList, (ServicePointTypeD1)businessEntity);
		}
		else if ("DEVICE_TYPES".equals(listName)) {
			afterSaveList_DEVICE_TYPES(itemList, (ServicePointTypeD1DeviceTypes)simpleEntityList, (ServicePointTypeD1)businessEntity);
		}
		else {
			invalidList(listName);
		}
	}
	
	// No list here is built through createList. Whatever name the item list carries, it goes
	// straight to invalidList, so both CHARACTERISTICS and DEVICE_TYPES must be produced by the
	// populate path instead.
	protected final void createList(ItemList<DataElement> itemList, DataElement dataElement, BusinessEntity businessEntity, DataElementDefinition dataElementDefinition, ListLastInfo listLastInfo) {
		final String listName = itemList.getName();
		invalidList(listName);
	}
	
	// Like createList, this handles no list name and hands every call to invalidList. Saving the
	// two lists goes through afterSaveList and the element hooks.
	protected final void saveList(String listName, DataElement dataElement, BusinessEntity businessEntity, DataElementDefinition dataElementDefinition, ItemList<DataElement> itemList) {
		invalidList(listName);
	}
	
	// Hooks for the CHARACTERISTICS list start here. They are all empty except the two copy hooks,
	// which delegate to the inherited private copy helpers.
	protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> itemList, ServicePointTypeD1Characteristics servicePointTypeD1Characteristics, ServicePointTypeD1 servicePointTypeD1) {
	}
	
	// Receives the two root entities, not the list objects, and hands them unchanged to
	// privateCopyList with the list definition.
	protected void copyList_CHARACTERISTICS(ServicePointTypeD1 servicePointTypeD1_1, ServicePointTypeD1 servicePointTypeD1_2, Map<String,Object> fieldValues, ListDefinition listDefinition) {
		privateCopyList(servicePointTypeD1_1, servicePointTypeD1_2, fieldValues, listDefinition);
	}
	
	protected void afterPopulateElement_CHARACTERISTICS(DataElement dataElement, ServicePointTypeCharacteristicD1 servicePointTypeCharacteristicD1) {
	}
	
	protected void beforeChangeElement_CHARACTERISTICS(DataElement dataElement, ServicePointTypeCharacteristicD1_DTO servicePointTypeCharacteristicD1_DTO, ServicePointTypeCharacteristicD1 servicePointTypeCharacteristicD1) {
	}
	
	protected void beforeAddElement_CHARACTERISTICS(DataElement dataElement, ServicePointTypeCharacteristicD1_DTO servicePointTypeCharacteristicD1_DTO) {
	}
	
	protected void afterChangeElement_CHARACTERISTICS(DataElement dataElement, ServicePointTypeCharacteristicD1 servicePointTypeCharacteristicD1) {
	}
	
	protected void afterAddElement_CHARACTERISTICS(DataElement dataElement, ServicePointTypeCharacteristicD1 servicePointTypeCharacteristicD1) {
	}
	
	// Default element copy. An override must return a ServicePointTypeCharacteristicD1, because
	// copyEntity casts the result to the caller's E.
	protected ServicePointTypeCharacteristicD1 copyEntity_CHARACTERISTICS(ServicePointTypeCharacteristicD1 servicePointTypeCharacteristicD1, Map<String,Object> fieldValues, ServicePointTypeCharacteristicD1_Id servicePointTypeCharacteristicD1_id, DataElementDefinition definition) {
		return (ServicePointTypeCharacteristicD1) privateCopyEntity(servicePointTypeCharacteristicD1, fieldValues, servicePointTypeCharacteristicD1_id, definition);
	}
	
	protected void aboutToDeleteElement_CHARACTERISTICS(DataElement dataElement, ServicePointTypeCharacteristicD1_Id servicePointTypeCharacteristicD1_id) {
	}
	
	protected void bindListQuery_CHARACTERISTICS(BindableQuery bindableQuery, ServicePointTypeD1 servicePointTypeD1) {
	}
	
	protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> itemList, ServicePointTypeD1Characteristics servicePointTypeD1Characteristics, ServicePointTypeD1 servicePointTypeD1) {
	}
	
	// Hooks for the DEVICE_TYPES list start here and mirror the CHARACTERISTICS set one for one. A
	// new list would need its own hook set and a branch in every dispatcher above.
	protected void afterPopulateList_DEVICE_TYPES(ItemList<DataElement> itemList, ServicePointTypeD1DeviceTypes servicePointTypeD1DeviceTypes, ServicePointTypeD1 servicePointTypeD1) {
	}
	
	protected void copyList_DEVICE_TYPES(ServicePointTypeD1 servicePointTypeD1_1, ServicePointTypeD1 servicePointTypeD1_2, Map<String,Object> fieldValues, ListDefinition listDefinition) {
		privateCopyList(servicePointTypeD1_1, servicePointTypeD1_2, fieldValues, listDefinition);
	}
	
	protected void afterPopulateElement_DEVICE_TYPES(DataElement dataElement, ServicePointTypeDeviceType servicePointTypeDeviceType) {
	}
	
	protected void beforeChangeElement_DEVICE_TYPES(DataElement dataElement, ServicePointTypeDeviceType_DTO servicePointTypeDeviceType_DTO, ServicePointTypeDeviceType servicePointTypeDeviceType) {
	}
	
	protected void beforeAddElement_DEVICE_TYPES(DataElement dataElement, ServicePointTypeDeviceType_DTO servicePointTypeDeviceType_DTO) {
	}
	
	protected void afterChangeElement_DEVICE_TYPES(DataElement dataElement, ServicePointTypeDeviceType servicePointTypeDeviceType) {
	}
	
	protected void afterAddElement_DEVICE_TYPES(DataElement dataElement, ServicePointTypeDeviceType servicePointTypeDeviceType) {
	}
	
	// An override must return a ServicePointTypeDeviceType for the same cast reason as the
	// characteristic copy.
	protected ServicePointTypeDeviceType copyEntity_DEVICE_TYPES(ServicePointTypeDeviceType servicePointTypeDeviceType, Map<String,Object> fieldValues, ServicePointTypeDeviceType_Id servicePointTypeDeviceType_id, DataElementDefinition definition) {
		return (ServicePointTypeDeviceType) privateCopyEntity(servicePointTypeDeviceType, fieldValues, servicePointTypeDeviceType_id, definition);
	}
	
	protected void aboutToDeleteElement_DEVICE_TYPES(DataElement dataElement, ServicePointTypeDeviceType_Id servicePointTypeDeviceType_id) {
	}
	
	protected void bindListQuery_DEVICE_TYPES(BindableQuery bindableQuery, ServicePointTypeD1 servicePointTypeD1) {
	}
	
	protected void afterSaveList_DEVICE_TYPES(ItemList<DataElement> itemList, ServicePointTypeD1DeviceTypes servicePointTypeD1DeviceTypes, ServicePointTypeD1 servicePointTypeD1) {
	}
	
	// Field constants are declared in an interface, so each one is implicitly public static final
	// and created once when the interface is initialized. Each constant wraps the field name as a
	// string.
	public interface STRUCTURE
	{
		StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");
		StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");
		StringRowField D1_SP_TYPE_CD = new StringRowField("D1_SP_TYPE_CD");
		StringRowField D1_SVC_TYPE_CD = new StringRowField("D1_SVC_TYPE_CD");
		StringRowField DESCR100 = new StringRowField("DESCR100");
		StringRowField MASTER_BUS_OBJ_CD = new StringRowField("MASTER_BUS_OBJ_CD");
		/**
		 * Built with raw LookupRowField constructors and assigned to parameterized fields. The
		 * type arguments come only from the declaration, which is where the unchecked warning
		 * comes from.
		 */
		LookupRowField<ParentServicePointIndicatorLookup, ParentServicePointIndicatorLookup> PARENT_SP_IND_FLG = new LookupRowField("PARENT_SP_IND_FLG");
		LookupRowField<ServicePointCategoryLookup, ServicePointCategoryLookup> SP_CATEGORY_FLG = new LookupRowField("SP_CATEGORY_FLG");
		/**
		 * Declared as a big-integer row field, unlike the string-valued fields above it.
		 */
		BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		/**
		 * The header holds a single field, D1_SP_TYPE_CD, with the same name as the root's row
		 * field but declared as a StringHeaderField.
		 */
		public interface HEADER
		{
			StringHeaderField D1_SP_TYPE_CD = new StringHeaderField("D1_SP_TYPE_CD");
		}
		/**
		 * The name constant must stay equal to the literal "CHARACTERISTICS" tested in every
		 * dispatcher. If the two differ, calls for this list end in invalidList.
		 */
		public interface list_CHARACTERISTICS
		{
			ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");
			StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");
			StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");
			StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");
			/**
			 * Five numbered fields, CHAR_VAL_FK1 to CHAR_VAL_FK5, sit beside CHAR_VAL,
			 * ADHOC_CHAR_VAL and SRCH_CHAR_VAL.
			 */
			StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");
			StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");
			StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");
			StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");
			StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");
			/**
			 * Each characteristic row repeats the root's D1_SP_TYPE_CD field name alongside its
			 * own fields.
			 */
			StringRowField D1_SP_TYPE_CD = new StringRowField("D1_SP_TYPE_CD");
			/**
			 * SEQ_NUM and VERSION are this list's only big-integer fields; the rest are strings.
			 */
			BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");
			StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");
			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}
		public interface list_DEVICE_TYPES
		{
			/**
			 * Must match the literal "DEVICE_TYPES" in the dispatchers, just as the
			 * characteristics name must.
			 */
			ServiceListConstant name = new ServiceListConstant("DEVICE_TYPES");
			/**
			 * Each device type row carries D1_SP_TYPE_CD, DEVICE_TYPE_CD and VERSION.
			 */
			StringRowField D1_SP_TYPE_CD = new StringRowField("D1_SP_TYPE_CD");
			StringRowField DEVICE_TYPE_CD = new StringRowField("DEVICE_TYPE_CD");
			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}
	}
}
