/*
 * Connects the framework's maintenance callbacks for a device type page to typed hooks, and
 * declares the service's field names. The framework calls the final methods with generic
 * BusinessEntity, DataTransferObject and EntityId arguments. Each final method casts them to the
 * device type, characteristic, valid configuration type or valid service provider classes and
 * calls a protected hook of the same name. List-level callbacks choose the hook by comparing the
 * list name with three string literals, and pass any other name to invalidList. Every hook except
 * the copy hooks has an empty body, and the copy hooks default to privateCopyEntity and
 * privateCopyList, so a subclass changes behaviour only by overriding the typed hooks.
 */
package com.norritec.d1.domain.admin.deviceType.entities;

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
import com.norritec.d1.api.lookup.ArmingRequiredLookup;
import com.norritec.d1.api.lookup.ConsumptionSourceLookup;
import com.norritec.d1.api.lookup.DeviceClassificationLookup;
import com.norritec.d1.api.lookup.DeviceSubClassificationLookup;
import com.norritec.d1.api.lookup.IncomingDataShiftLookup;
import com.norritec.d1.api.lookup.TrackLocationD1Lookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * The class is abstract and bound to DeviceType, so it is used only through a subclass. Every
 * framework-facing method here is final or private. The protected typed hooks are the only points
 * where behaviour can be changed.
 */
abstract class DeviceTypeMaintenance_Gen extends EntityPageMaintenance<DeviceType> {
	
	/**
	 * DEFAULTS declares no members, so code that refers to it gets no constants from it.
	 */
	public static interface DEFAULTS {
		//No contents in defaults.
	}
	
	/**
	 *Short names for constants deployed on this object.
	 *Intended to make domain source easier to read and write.
	 *Shortens complex class names to shorter names for use from within domain code.
	 */
	public interface STRUCTURE {
		/**
		 * The header field is a StringHeaderField, while the row field of the same column name is
		 * a StringRowField. They are separate objects, so header code and row code must use the
		 * matching one.
		 */
		public static interface HEADER {
			public static final StringHeaderField DEVICE_TYPE_CD = new StringHeaderField("DEVICE_TYPE_CD");
		}
		/**
		 * Both type parameters name the same lookup class, so the value read and the value written
		 * through this field share one lookup type. The other lookup fields below follow the same
		 * pattern.
		 */
		public static final LookupRowField<ArmingRequiredLookup, ArmingRequiredLookup> ARMING_REQ_FLG = new LookupRowField<ArmingRequiredLookup, ArmingRequiredLookup>("ARMING_REQ_FLG");
		public static final StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");
		public static final StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");
		public static final LookupRowField<ConsumptionSourceLookup, ConsumptionSourceLookup> CONSUMPTION_SOURCE_FLG = new LookupRowField<ConsumptionSourceLookup, ConsumptionSourceLookup>("CONSUMPTION_SOURCE_FLG");
		public static final StringRowField D1_SPR_CD = new StringRowField("D1_SPR_CD");
		public static final StringRowField D1_SVC_TYPE_CD = new StringRowField("D1_SVC_TYPE_CD");
		public static final StringRowField D1_UOM_CD = new StringRowField("D1_UOM_CD");
		public static final StringRowField DESCR100 = new StringRowField("DESCR100");
		/**
		 * Root row field for the device type code. The same column name appears again in HEADER
		 * and in each list interface, each as its own constant.
		 */
		public static final StringRowField DEVICE_TYPE_CD = new StringRowField("DEVICE_TYPE_CD");
		public static final LookupRowField<DeviceClassificationLookup, DeviceClassificationLookup> DVC_CLASS_FLG = new LookupRowField<DeviceClassificationLookup, DeviceClassificationLookup>("DVC_CLASS_FLG");
		public static final LookupRowField<DeviceSubClassificationLookup, DeviceSubClassificationLookup> DVC_SUB_CLASS_FLG = new LookupRowField<DeviceSubClassificationLookup, DeviceSubClassificationLookup>("DVC_SUB_CLASS_FLG");
		public static final StringRowField DVC_TYPE_SQ_BUS_OBJ_CD = new StringRowField("DVC_TYPE_SQ_BUS_OBJ_CD");
		public static final LookupRowField<IncomingDataShiftLookup, IncomingDataShiftLookup> IN_DATA_SHIFT_FLG = new LookupRowField<IncomingDataShiftLookup, IncomingDataShiftLookup>("IN_DATA_SHIFT_FLG");
		public static final StringRowField MASTER_BUS_OBJ_CD = new StringRowField("MASTER_BUS_OBJ_CD");
		public static final LookupRowField<TrackLocationD1Lookup, TrackLocationD1Lookup> TRACK_LOCATION_FLG = new LookupRowField<TrackLocationD1Lookup, TrackLocationD1Lookup>("TRACK_LOCATION_FLG");
		/**
		 * VERSION is read as a BigInteger here, and each child list below declares its own VERSION
		 * field as well.
		 */
		public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		/**
		 * The name constant holds the same text as the literal that the dispatch methods compare
		 * against. The dispatchers use the literal rather than this constant, so renaming the list
		 * means changing the constant and every literal together.
		 */
		public static interface list_CHARACTERISTICS {
			public static final ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");
			public static final StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");
			public static final StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");
			public static final StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");
			public static final StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");
			public static final StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");
			public static final StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");
			public static final StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");
			public static final StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");
			public static final StringRowField DEVICE_TYPE_CD = new StringRowField("DEVICE_TYPE_CD");
			/**
			 * SEQ_NUM is the only numeric field in this list apart from VERSION; all the other
			 * characteristic fields are strings.
			 */
			public static final BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");
			public static final StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");
			public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}
		/**
		 * The constant and the dispatch literal must hold the same text, just as for the
		 * characteristics list. The rows carry only the configuration type code, the parent device
		 * type code and a version.
		 */
		public static interface list_VALID_CONFIGURATION_TYPES {
			public static final ServiceListConstant name = new ServiceListConstant("VALID_CONFIGURATION_TYPES");
			public static final StringRowField DEVICE_CONFIG_TYPE_CD = new StringRowField("DEVICE_CONFIG_TYPE_CD");
			public static final StringRowField DEVICE_TYPE_CD = new StringRowField("DEVICE_TYPE_CD");
			public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}
		/**
		 * The rows carry only the service provider code, the parent device type code and a
		 * version. The name text must stay equal to the literal checked in each dispatcher.
		 */
		public static interface list_VALID_SERVICE_PROVIDERS {
			public static final ServiceListConstant name = new ServiceListConstant("VALID_SERVICE_PROVIDERS");
			public static final StringRowField D1_SPR_CD = new StringRowField("D1_SPR_CD");
			public static final StringRowField DEVICE_TYPE_CD = new StringRowField("DEVICE_TYPE_CD");
			public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}
	}
	
	/**
	 *Root entity maintenance.
	 *One method for each created service action.
	 *Do not override the methods in this class as they exist for framework to call.
	 *Override the typed hooks in a subclass instead.
	 */
	protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
		
		// The cast picks the typed overload. If the entity is not a DeviceType, the cast throws
		// ClassCastException before the hook runs; a null entity passes through to the hook as
		// null.
		afterReadRoot(targetElement, (DeviceType) sourceEntity);
	}
	
	protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO, BusinessEntity originalEntity) {
		
		// Both casts must succeed before the typed hook sees anything. A DTO of another class
		// fails here with ClassCastException, even if the entity is a DeviceType.
		beforeChangeRoot(sourceElement, (DeviceType_DTO) newDTO, (DeviceType) originalEntity);
	}
	
	protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
		
		// Forwards the changed entity, cast to DeviceType, to the typed after-change hook. Because
		// this method is final, the subclass cannot skip the cast.
		afterChangeRoot(sourceElement, (DeviceType) targetEntity);
	}
	
	protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
		
		// Only the DTO is cast, since no entity exists yet when an add is about to happen.
		beforeAddRoot(sourceElement, (DeviceType_DTO) newDTO);
	}
	
	protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
		
		// Forwards the newly created entity, cast to DeviceType, to the typed after-add hook.
		afterAddRoot(sourceElement, (DeviceType) newEntity);
	}
	
	protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
		
		// Forwards the entity about to be removed, cast to DeviceType, to the typed hook.
		aboutToDeleteRoot(sourceElement, (DeviceType) targetEntity);
	}
	
	@Override
	protected final DeviceType copyEntityRoot(DeviceType original,
			Map<String, Object> newIdFields, 
			EntityId<? super DeviceType> newId, DataElementDefinition childDefinition) {
	
		// Narrows the generic id to DeviceType_Id and calls the overridable overload below. An id
		// of another EntityId class causes a ClassCastException here.
		return copyEntityRoot(original, newIdFields, (DeviceType_Id) newId, childDefinition);
	}
	
	protected DeviceType copyEntityRoot(DeviceType originalDeviceType, 
		Map<String, Object> newIdFields,
		DeviceType_Id newId, 
		DataElementDefinition childDefinition) {
	
		// The default copy hands every argument to privateCopyEntity and casts the result back to
		// DeviceType. Overriding this overload replaces how the root copy is built, while the
		// final generic method above still routes to it.
		return (DeviceType) privateCopyEntity(originalDeviceType, newIdFields, newId, childDefinition);
	}
		
	/**
	 * Called from the final afterReadRoot after the entity has been cast. With the empty body, the
	 * target element is left exactly as the framework filled it.
	 */
	protected void afterReadRoot(DataElement targetElement, DeviceType sourceDeviceType){
		//Override in concrete/final class, DeviceTypeMaintenance, to provide domain implementation code.
	}
	
	/**
	 * Receives both the incoming DTO and the unchanged entity, so an override can compare old and
	 * new values before the change is applied.
	 */
	protected void beforeChangeRoot(DataElement sourceElement, DeviceType_DTO newDTO, DeviceType originalDeviceType){
		//Override in concrete/final class, DeviceTypeMaintenance, to provide domain implementation code.
	}
	
	/**
	 * Runs after a change, with the updated entity. The empty body makes no further change.
	 */
	protected void afterChangeRoot(DataElement sourceElement, DeviceType targetDeviceType){
		//Override in concrete/final class, DeviceTypeMaintenance, to provide domain implementation code.
	}
	
	/**
	 * Receives only the DTO, because no entity exists yet at this stage.
	 */
	protected void beforeAddRoot(DataElement sourceElement, DeviceType_DTO newDTO){
		//Override in concrete/final class, DeviceTypeMaintenance, to provide domain implementation code.
	}
	
	/**
	 * Receives the entity created from the added element.
	 */
	protected void afterAddRoot(DataElement sourceElement, DeviceType newDeviceType){
		//Override in concrete/final class, DeviceTypeMaintenance, to provide domain implementation code.
	}
	
	/**
	 * Receives the root entity before it is deleted. The empty body lets the delete go ahead with
	 * no extra checks.
	 */
	protected void aboutToDeleteRoot(DataElement sourceElement, DeviceType targetDeviceType){
		//Override in concrete/final class, DeviceTypeMaintenance, to provide domain implementation code.
	}
	
	/**
	 *Root collection maintenance
	 *One method for each created collection service pair.
	 *Do not override the methods in this class as they exist for framework to call.
	 *Override the typed hooks in a subclass instead.
	 */
	protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
		
		// Each dispatcher tests the three list names in turn and returns after the first match.
		// Because the literal is the receiver of equals, a null list name matches nothing and does
		// not throw here.
		if( "CHARACTERISTICS".equals(listName) ) {
			afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
			return;
		}
		
		if( "VALID_CONFIGURATION_TYPES".equals(listName) ) {
			afterPopulateElement_VALID_CONFIGURATION_TYPES(targetElement, sourceEntity);
			return;
		}
		
		if( "VALID_SERVICE_PROVIDERS".equals(listName) ) {
			afterPopulateElement_VALID_SERVICE_PROVIDERS(targetElement, sourceEntity);
			return;
		}
		
		// Reached only when the name is none of the three literals, including a null name.
		invalidList(listName);
	}
	
	/**
	 * Same three-way dispatch for the before-change callback. The private target methods perform
	 * the casts.
	 */
	protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto, BusinessEntity originalEntity) {
		
		if( "CHARACTERISTICS".equals(listName) ) {
			beforeChangeElement_CHARACTERISTICS(element, sourceDto, originalEntity);
			return;
		}
		
		if( "VALID_CONFIGURATION_TYPES".equals(listName) ) {
			beforeChangeElement_VALID_CONFIGURATION_TYPES(element, sourceDto, originalEntity);
			return;
		}
		
		if( "VALID_SERVICE_PROVIDERS".equals(listName) ) {
			beforeChangeElement_VALID_SERVICE_PROVIDERS(element, sourceDto, originalEntity);
			return;
		}
		
		// A list name that is none of the three handled names is passed to invalidList.
		invalidList(listName);
	}
	
	/**
	 * Dispatch for adds to a list. Only the new DTO travels on, since no child entity exists yet.
	 */
	protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
		
		if( "CHARACTERISTICS".equals(listName) ) {
			beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
			return;
		}
		
		if( "VALID_CONFIGURATION_TYPES".equals(listName) ) {
			beforeAddElement_VALID_CONFIGURATION_TYPES(sourceElement, newDto);
			return;
		}
		
		if( "VALID_SERVICE_PROVIDERS".equals(listName) ) {
			beforeAddElement_VALID_SERVICE_PROVIDERS(sourceElement, newDto);
			return;
		}
		
		// An add to an unrecognised list goes to invalidList.
		invalidList(listName);
	}
	
	/**
	 * Dispatch after a child entity has been changed.
	 */
	protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
		
		if( "CHARACTERISTICS".equals(listName) ) {
			afterChangeElement_CHARACTERISTICS(element, entity);
			return;
		}
		
		if( "VALID_CONFIGURATION_TYPES".equals(listName) ) {
			afterChangeElement_VALID_CONFIGURATION_TYPES(element, entity);
			return;
		}
		
		if( "VALID_SERVICE_PROVIDERS".equals(listName) ) {
			afterChangeElement_VALID_SERVICE_PROVIDERS(element, entity);
			return;
		}
		
		invalidList(listName);
	}
	
	/**
	 * Dispatch after a child entity has been added.
	 */
	protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
		
		if( "CHARACTERISTICS".equals(listName) ) {
			afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
			return;
		}
		
		if( "VALID_CONFIGURATION_TYPES".equals(listName) ) {
			afterAddElement_VALID_CONFIGURATION_TYPES(sourceElement, targetEntity);
			return;
		}
		
		if( "VALID_SERVICE_PROVIDERS".equals(listName) ) {
			afterAddElement_VALID_SERVICE_PROVIDERS(sourceElement, targetEntity);
			return;
		}
		
		invalidList(listName);
	}
	
	/**
	 * Dispatch for a pending child delete. Only the EntityId is passed on, so the element hooks
	 * get an id rather than a loaded entity.
	 */
	protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
		
		if( "CHARACTERISTICS".equals(listName) ) {
			aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetId);
			return;
		}
		
		if( "VALID_CONFIGURATION_TYPES".equals(listName) ) {
			aboutToDeleteElement_VALID_CONFIGURATION_TYPES(sourceElement, targetId);
			return;
		}
		
		if( "VALID_SERVICE_PROVIDERS".equals(listName) ) {
			aboutToDeleteElement_VALID_SERVICE_PROVIDERS(sourceElement, targetId);
			return;
		}
		
		invalidList(listName);
	}
	
	/**
	 * Dispatch after a whole list has been filled. The list collection and its parent entity are
	 * passed on together.
	 */
	protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		
		if( "CHARACTERISTICS".equals(listName) ) {
			afterPopulateList_CHARACTERISTICS(targetList, sourceList, sourceListParent);
			return;
		}
		
		if( "VALID_CONFIGURATION_TYPES".equals(listName) ) {
			afterPopulateList_VALID_CONFIGURATION_TYPES(targetList, sourceList, sourceListParent);
			return;
		}
		
		if( "VALID_SERVICE_PROVIDERS".equals(listName) ) {
			afterPopulateList_VALID_SERVICE_PROVIDERS(targetList, sourceList, sourceListParent);
			return;
		}
		
		invalidList(listName);
	}
	
	/**
	 * Dispatch that lets a list hook bind values into the query that loads that list, using the
	 * parent entity.
	 */
	protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
		
		if( "CHARACTERISTICS".equals(listName) ) {
			bindListQuery_CHARACTERISTICS(query, parentEntity);
			return;
		}
		
		if( "VALID_CONFIGURATION_TYPES".equals(listName) ) {
			bindListQuery_VALID_CONFIGURATION_TYPES(query, parentEntity);
			return;
		}
		
		if( "VALID_SERVICE_PROVIDERS".equals(listName) ) {
			bindListQuery_VALID_SERVICE_PROVIDERS(query, parentEntity);
			return;
		}
		
		invalidList(listName);
	}
	
	/**
	 * Dispatch for copying a whole child list from one owner to another. The parent id fields are
	 * passed along so the copies can be keyed to the new owner.
	 */
	protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
		
		if( "CHARACTERISTICS".equals(listName) ) {
			copyList_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		
		if( "VALID_CONFIGURATION_TYPES".equals(listName) ) {
			copyList_VALID_CONFIGURATION_TYPES(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		
		if( "VALID_SERVICE_PROVIDERS".equals(listName) ) {
			copyList_VALID_SERVICE_PROVIDERS(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		
		invalidList(listName);
	}
	
	/**
	 * Unlike the other dispatchers, this one returns a value. Each branch returns the copied
	 * entity directly instead of using a separate return statement.
	 */
	protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
		
		if( "CHARACTERISTICS".equals(listName) ) {
			return copyEntity_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
		}
		
		if( "VALID_CONFIGURATION_TYPES".equals(listName) ) {
			return copyEntity_VALID_CONFIGURATION_TYPES(original, newIdFields, newId, childDefinition);
		}
		
		if( "VALID_SERVICE_PROVIDERS".equals(listName) ) {
			return copyEntity_VALID_SERVICE_PROVIDERS(original, newIdFields, newId, childDefinition);
		}
		
		// If invalidList returns normally for an unknown name, the caller receives null instead of
		// a copy.
		invalidList(listName);
		return null;
	}
	
	/**
	 * Dispatch after a list has been saved. It passes on both the element list and the entity
	 * list.
	 */
	protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
		
		if( "CHARACTERISTICS".equals(listName) ) {
			afterSaveList_CHARACTERISTICS(sourceList, entityList, parentEntity);
			return;
		}
		
		if( "VALID_CONFIGURATION_TYPES".equals(listName) ) {
			afterSaveList_VALID_CONFIGURATION_TYPES(sourceList, entityList, parentEntity);
			return;
		}
		
		if( "VALID_SERVICE_PROVIDERS".equals(listName) ) {
			afterSaveList_VALID_SERVICE_PROVIDERS(sourceList, entityList, parentEntity);
			return;
		}
		
		invalidList(listName);
	}
	
	/**
	 * createList never reaches a typed hook. Every call passes its list's name to invalidList,
	 * including the three names that the other dispatchers handle.
	 */
	protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
		String listName = itemList.getName();
		invalidList(listName);
	}
	
	/**
	 * saveList likewise passes any list name straight to invalidList.
	 */
	protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
		invalidList(listName);
	}
	
	
	/**
	 *Implement collection level code for CHARACTERISTICS list
	 */
	private void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		
		// Casts the collection and the parent to their concrete types. A mismatch in either raises
		// ClassCastException before the overridable hook runs.
		afterPopulateList_CHARACTERISTICS(targetList, (DeviceTypeCharacteristics) sourceList, (DeviceType) sourceListParent);
	}
	
	private void copyList_CHARACTERISTICS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
		
		// Narrows both owners to DeviceType so the overridable overload below receives typed
		// owners.
		copyList_CHARACTERISTICS((DeviceType) originalOwner, (DeviceType) newOwner, parentIdFields, listDef);
	}
	
	protected void copyList_CHARACTERISTICS(DeviceType originalOwner, DeviceType newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
		
		// The default delegates the whole copy to privateCopyList with the unchanged arguments. An
		// override that does not call it leaves the characteristics out of the copy.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}
		
	/**
	 * Called after the element list has been built from the characteristic collection. The empty
	 * body leaves the list as populated.
	 */
	protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
		DeviceTypeCharacteristics characteristics, DeviceType sourceDeviceType){
		//Override in concrete/final class, DeviceTypeMaintenance, to provide domain implementation code.
	}
	
	/**
	 *Populate element from its bus obj
	 */
	private void afterPopulateElement_CHARACTERISTICS(DataElement targetElement, BusinessEntity sourceEntity) {
		
		// Casts one source entity to a characteristic before calling the element hook.
		afterPopulateElement_CHARACTERISTICS(targetElement, (DeviceTypeCharacteristic) sourceEntity);
	}
	
	/**
	 *Handle 'CHARACTERISTICS' "BeforeChange" functionality
	 */
	private void beforeChangeElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
		
		// The DTO and the original entity are cast separately, and either cast can fail
		// independently.
		beforeChangeElement_CHARACTERISTICS(sourceElement, (DeviceTypeCharacteristic_DTO) changedDto, (DeviceTypeCharacteristic) originalEntity);
	}
	
	/**
	 *Handle 'CHARACTERISTICS' "BeforeAdd" functionality
	 */
	private void beforeAddElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject newDto) {
		
		// Only the DTO is cast, since the characteristic entity does not exist yet.
		beforeAddElement_CHARACTERISTICS(sourceElement, (DeviceTypeCharacteristic_DTO) newDto);
	}
	
	/**
	 *Handle 'CHARACTERISTICS' "AfterChange" functionality
	 */
	private void afterChangeElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity) {
		
		// Forwards the changed characteristic entity to its typed hook.
		afterChangeElement_CHARACTERISTICS(sourceElement, (DeviceTypeCharacteristic) targetEntity);
	}
	
	/**
	 *Handle 'CHARACTERISTICS' "AfterAdd" functionality
	 */
	private void afterAddElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity) {
		
		// Forwards the newly added characteristic to its typed hook.
		afterAddElement_CHARACTERISTICS(sourceElement, (DeviceTypeCharacteristic) targetEntity);
	}
	
	/**
	 *Handle 'CHARACTERISTICS' "AboutToDelete" functionality
	 */
	private void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, EntityId targetId) {
		
		// Only the id is cast, to DeviceTypeCharacteristic_Id, so the hook cannot read the row's
		// field values through this argument.
		aboutToDeleteElement_CHARACTERISTICS(sourceElement, (DeviceTypeCharacteristic_Id) targetId);
	}
	
	 /**
	 *Handle 'CHARACTERISTICS' "BindListQuery" functionality
	 */
	private void bindListQuery_CHARACTERISTICS(BindableQuery query, BusinessEntity parentEntity) {
		
		// The query is passed on untouched; only the parent is cast to DeviceType.
		bindListQuery_CHARACTERISTICS(query, (DeviceType) parentEntity);
	}
	
	/**
	 *Handle 'CHARACTERISTICS' Copy Entity functionality
	 */
	private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
		
		// The result of the typed copy is cast back to the caller's generic type E. This is an
		// unchecked cast, so a mismatch would only surface where the caller uses the value.
		return (E) copyEntity_CHARACTERISTICS((DeviceTypeCharacteristic) original, newIdFields, (DeviceTypeCharacteristic_Id) newId, childDefinition);
	}
	
	/**
	 * Hook for filling one characteristic element from its entity.
	 */
	protected void afterPopulateElement_CHARACTERISTICS(DataElement targetDataElement,
		DeviceTypeCharacteristic sourceDeviceTypeCharacteristic){
		//Override in concrete/final class, DeviceTypeMaintenance, to provide domain implementation code.
	}
	
	/**
	 * Sees the proposed values and the stored characteristic side by side.
	 */
	protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement, 
		DeviceTypeCharacteristic_DTO changedDTO, 
		DeviceTypeCharacteristic originalDeviceTypeCharacteristic){
		//Override in concrete/final class, DeviceTypeMaintenance, to provide domain implementation code.
	}
	
	protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement, DeviceTypeCharacteristic_DTO newDeviceTypeCharacteristicDTO){
		//Override in concrete/final class, DeviceTypeMaintenance, to provide domain implementation code.
	}
	
	protected void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement, DeviceTypeCharacteristic targetDeviceTypeCharacteristic){
		//Override in concrete/final class, DeviceTypeMaintenance, to provide domain implementation code.
	}
	
	protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement, DeviceTypeCharacteristic targetDeviceTypeCharacteristic){
		//Override in concrete/final class, DeviceTypeMaintenance, to provide domain implementation code.
	}
	
	/**
	 * Receives the id of the characteristic row about to be deleted.
	 */
	protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, DeviceTypeCharacteristic_Id targetDeviceTypeCharacteristicId){
		//Override in concrete/final class, DeviceTypeMaintenance, to provide domain implementation code.
	}
	
	/**
	 * With the empty body, no extra values are bound to the characteristics query.
	 */
	protected void bindListQuery_CHARACTERISTICS(BindableQuery query,
		DeviceType parentDeviceType){
		//Override in concrete/final class, DeviceTypeMaintenance, to provide domain implementation code.
	}
	
	/**
	 *Handle 'CHARACTERISTICS' Copy Entity functionality
	 */
	protected DeviceTypeCharacteristic copyEntity_CHARACTERISTICS(DeviceTypeCharacteristic originalDeviceTypeCharacteristic, 
		Map<String, Object> newIdFields, 
		DeviceTypeCharacteristic_Id newId, 
		DataElementDefinition childDefinition) {
	
		// Default characteristic copy: privateCopyEntity builds the copy with the new id fields,
		// and the result is cast back to the characteristic type.
		return (DeviceTypeCharacteristic) privateCopyEntity(originalDeviceTypeCharacteristic, newIdFields, newId, childDefinition);
	}

	private void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
		
		// Casts the saved collection and the parent before the after-save hook runs.
		afterSaveList_CHARACTERISTICS(sourceList, (DeviceTypeCharacteristics) entityList, (DeviceType) parentEntity);
	}
	
	/**
	 * Runs once per save of the whole characteristics list, not once per row.
	 */
	protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList,
		DeviceTypeCharacteristics characteristics, DeviceType parentDeviceType){
		//Override in concrete/final class, DeviceTypeMaintenance, to provide domain implementation code.
	}
	
	/**
	 *Implement collection level code for VALID_CONFIGURATION_TYPES list
	 */
	private void afterPopulateList_VALID_CONFIGURATION_TYPES(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		
		// Casts to the configuration type collection and to DeviceType; a wrong type fails here.
		afterPopulateList_VALID_CONFIGURATION_TYPES(targetList, (DeviceTypeValidConfigurationTypes) sourceList, (DeviceType) sourceListParent);
	}
	
	private void copyList_VALID_CONFIGURATION_TYPES(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
		
		// Narrows both owners before the overridable copy overload runs.
		copyList_VALID_CONFIGURATION_TYPES((DeviceType) originalOwner, (DeviceType) newOwner, parentIdFields, listDef);
	}
	
	protected void copyList_VALID_CONFIGURATION_TYPES(DeviceType originalOwner, DeviceType newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
		
		// Copies the configuration type rows to the new owner through privateCopyList.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}
		
	protected void afterPopulateList_VALID_CONFIGURATION_TYPES(ItemList<DataElement> targetList,
		DeviceTypeValidConfigurationTypes validConfigurationTypes, DeviceType sourceDeviceType){
		//Override in concrete/final class, DeviceTypeMaintenance, to provide domain implementation code.
	}
	
	/**
	 *Populate element from its bus obj
	 */
	private void afterPopulateElement_VALID_CONFIGURATION_TYPES(DataElement targetElement, BusinessEntity sourceEntity) {
		
		// Casts one source entity to a valid configuration type before calling its element hook.
		afterPopulateElement_VALID_CONFIGURATION_TYPES(targetElement, (DeviceTypeValidConfigurationType) sourceEntity);
	}
	
	/**
	 *Handle 'VALID_CONFIGURATION_TYPES' "BeforeChange" functionality
	 */
	private void beforeChangeElement_VALID_CONFIGURATION_TYPES(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
		
		// The casts of the DTO and the original entity must both succeed.
		beforeChangeElement_VALID_CONFIGURATION_TYPES(sourceElement, (DeviceTypeValidConfigurationType_DTO) changedDto, (DeviceTypeValidConfigurationType) originalEntity);
	}
	
	/**
	 *Handle 'VALID_CONFIGURATION_TYPES' "BeforeAdd" functionality
	 */
	private void beforeAddElement_VALID_CONFIGURATION_TYPES(DataElement sourceElement, DataTransferObject newDto) {
		
		// Forwards the DTO of a configuration type row that has not yet been added.
		beforeAddElement_VALID_CONFIGURATION_TYPES(sourceElement, (DeviceTypeValidConfigurationType_DTO) newDto);
	}
	
	/**
	 *Handle 'VALID_CONFIGURATION_TYPES' "AfterChange" functionality
	 */
	private void afterChangeElement_VALID_CONFIGURATION_TYPES(DataElement sourceElement, BusinessEntity targetEntity) {
		
		// Forwards the changed configuration type entity to its typed hook.
		afterChangeElement_VALID_CONFIGURATION_TYPES(sourceElement, (DeviceTypeValidConfigurationType) targetEntity);
	}
	
	/**
	 *Handle 'VALID_CONFIGURATION_TYPES' "AfterAdd" functionality
	 */
	private void afterAddElement_VALID_CONFIGURATION_TYPES(DataElement sourceElement, BusinessEntity targetEntity) {
		
		// Forwards the newly added configuration type entity to its typed hook.
		afterAddElement_VALID_CONFIGURATION_TYPES(sourceElement, (DeviceTypeValidConfigurationType) targetEntity);
	}
	
	/**
	 *Handle 'VALID_CONFIGURATION_TYPES' "AboutToDelete" functionality
	 */
	private void aboutToDeleteElement_VALID_CONFIGURATION_TYPES(DataElement sourceElement, EntityId targetId) {
		
		// Casts the deletion id to the configuration type id class.
		aboutToDeleteElement_VALID_CONFIGURATION_TYPES(sourceElement, (DeviceTypeValidConfigurationType_Id) targetId);
	}
	
	 /**
	 *Handle 'VALID_CONFIGURATION_TYPES' "BindListQuery" functionality
	 */
	private void bindListQuery_VALID_CONFIGURATION_TYPES(BindableQuery query, BusinessEntity parentEntity) {
		
		// Narrows the parent before the query-binding hook for this list runs.
		bindListQuery_VALID_CONFIGURATION_TYPES(query, (DeviceType) parentEntity);
	}
	
	/**
	 *Handle 'VALID_CONFIGURATION_TYPES' Copy Entity functionality
	 */
	private <E extends BusinessEntity> E copyEntity_VALID_CONFIGURATION_TYPES(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
		
		// Unchecked cast of the copied configuration type back to the generic type E.
		return (E) copyEntity_VALID_CONFIGURATION_TYPES((DeviceTypeValidConfigurationType) original, newIdFields, (DeviceTypeValidConfigurationType_Id) newId, childDefinition);
	}
	
	protected void afterPopulateElement_VALID_CONFIGURATION_TYPES(DataElement targetDataElement,
		DeviceTypeValidConfigurationType sourceDeviceTypeValidConfigurationType){
		//Override in concrete/final class, DeviceTypeMaintenance, to provide domain implementation code.
	}
	
	/**
	 * Sees both the new DTO and the stored configuration type row before a change.
	 */
	protected void beforeChangeElement_VALID_CONFIGURATION_TYPES(DataElement sourceDataElement, 
		DeviceTypeValidConfigurationType_DTO changedDTO, 
		DeviceTypeValidConfigurationType originalDeviceTypeValidConfigurationType){
		//Override in concrete/final class, DeviceTypeMaintenance, to provide domain implementation code.
	}
	
	protected void beforeAddElement_VALID_CONFIGURATION_TYPES(DataElement sourceDataElement, DeviceTypeValidConfigurationType_DTO newDeviceTypeValidConfigurationTypeDTO){
		//Override in concrete/final class, DeviceTypeMaintenance, to provide domain implementation code.
	}
	
	protected void afterChangeElement_VALID_CONFIGURATION_TYPES(DataElement sourceDataElement, DeviceTypeValidConfigurationType targetDeviceTypeValidConfigurationType){
		//Override in concrete/final class, DeviceTypeMaintenance, to provide domain implementation code.
	}
	
	protected void afterAddElement_VALID_CONFIGURATION_TYPES(DataElement sourceDataElement, DeviceTypeValidConfigurationType targetDeviceTypeValidConfigurationType){
		//Override in concrete/final class, DeviceTypeMaintenance, to provide domain implementation code.
	}
	
	protected void aboutToDeleteElement_VALID_CONFIGURATION_TYPES(DataElement sourceElement, DeviceTypeValidConfigurationType_Id targetDeviceTypeValidConfigurationTypeId){
		//Override in concrete/final class, DeviceTypeMaintenance, to provide domain implementation code.
	}
	
	/**
	 * With the empty body, the configuration type query gets no extra bindings.
	 */
	protected void bindListQuery_VALID_CONFIGURATION_TYPES(BindableQuery query,
		DeviceType parentDeviceType){
		//Override in concrete/final class, DeviceTypeMaintenance, to provide domain implementation code.
	}
	
	/**
	 *Handle 'VALID_CONFIGURATION_TYPES' Copy Entity functionality
	 */
	protected DeviceTypeValidConfigurationType copyEntity_VALID_CONFIGURATION_TYPES(DeviceTypeValidConfigurationType originalDeviceTypeValidConfigurationType, 
		Map<String, Object> newIdFields, 
		DeviceTypeValidConfigurationType_Id newId, 
		DataElementDefinition childDefinition) {
	
		// Default configuration type copy through privateCopyEntity, cast back to the concrete
		// class.
		return (DeviceTypeValidConfigurationType) privateCopyEntity(originalDeviceTypeValidConfigurationType, newIdFields, newId, childDefinition);
	}

	private void afterSaveList_VALID_CONFIGURATION_TYPES(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
		
		// Casts the saved configuration type collection and the parent before calling the hook.
		afterSaveList_VALID_CONFIGURATION_TYPES(sourceList, (DeviceTypeValidConfigurationTypes) entityList, (DeviceType) parentEntity);
	}
	
	protected void afterSaveList_VALID_CONFIGURATION_TYPES(ItemList<DataElement> sourceList,
		DeviceTypeValidConfigurationTypes validConfigurationTypes, DeviceType parentDeviceType){
		//Override in concrete/final class, DeviceTypeMaintenance, to provide domain implementation code.
	}
	
	/**
	 *Implement collection level code for VALID_SERVICE_PROVIDERS list
	 */
	private void afterPopulateList_VALID_SERVICE_PROVIDERS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		
		// Casts to the service provider collection and to DeviceType before the list hook runs.
		afterPopulateList_VALID_SERVICE_PROVIDERS(targetList, (DeviceTypeValidServiceProviders) sourceList, (DeviceType) sourceListParent);
	}
	
	private void copyList_VALID_SERVICE_PROVIDERS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
		
		// Narrows both owners before the overridable copy overload runs.
		copyList_VALID_SERVICE_PROVIDERS((DeviceType) originalOwner, (DeviceType) newOwner, parentIdFields, listDef);
	}
	
	protected void copyList_VALID_SERVICE_PROVIDERS(DeviceType originalOwner, DeviceType newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
		
		// Copies the service provider rows to the new owner through privateCopyList. An override
		// that does not call it leaves the copy without these rows.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}
		
	protected void afterPopulateList_VALID_SERVICE_PROVIDERS(ItemList<DataElement> targetList,
		DeviceTypeValidServiceProviders validServiceProviders, DeviceType sourceDeviceType){
		//Override in concrete/final class, DeviceTypeMaintenance, to provide domain implementation code.
	}
	
	/**
	 *Populate element from its bus obj
	 */
	private void afterPopulateElement_VALID_SERVICE_PROVIDERS(DataElement targetElement, BusinessEntity sourceEntity) {
		
		// Casts one source entity to a valid service provider before calling its element hook.
		afterPopulateElement_VALID_SERVICE_PROVIDERS(targetElement, (DeviceTypeValidServiceProvider) sourceEntity);
	}
	
	/**
	 *Handle 'VALID_SERVICE_PROVIDERS' "BeforeChange" functionality
	 */
	private void beforeChangeElement_VALID_SERVICE_PROVIDERS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
		
		// The casts of the DTO and the original entity must both succeed.
		beforeChangeElement_VALID_SERVICE_PROVIDERS(sourceElement, (DeviceTypeValidServiceProvider_DTO) changedDto, (DeviceTypeValidServiceProvider) originalEntity);
	}
	
	/**
	 *Handle 'VALID_SERVICE_PROVIDERS' "BeforeAdd" functionality
	 */
	private void beforeAddElement_VALID_SERVICE_PROVIDERS(DataElement sourceElement, DataTransferObject newDto) {
		
		// Forwards the DTO of a service provider row that has not yet been added.
		beforeAddElement_VALID_SERVICE_PROVIDERS(sourceElement, (DeviceTypeValidServiceProvider_DTO) newDto);
	}
	
	/**
	 *Handle 'VALID_SERVICE_PROVIDERS' "AfterChange" functionality
	 */
	private void afterChangeElement_VALID_SERVICE_PROVIDERS(DataElement sourceElement, BusinessEntity targetEntity) {
		
		// Forwards the changed service provider entity to its typed hook.
		afterChangeElement_VALID_SERVICE_PROVIDERS(sourceElement, (DeviceTypeValidServiceProvider) targetEntity);
	}
	
	/**
	 *Handle 'VALID_SERVICE_PROVIDERS' "AfterAdd" functionality
	 */
	private void afterAddElement_VALID_SERVICE_PROVIDERS(DataElement sourceElement, BusinessEntity targetEntity) {
		
		// Forwards the newly added service provider entity to its typed hook.
		afterAddElement_VALID_SERVICE_PROVIDERS(sourceElement, (DeviceTypeValidServiceProvider) targetEntity);
	}
	
	/**
	 *Handle 'VALID_SERVICE_PROVIDERS' "AboutToDelete" functionality
	 */
	private void aboutToDeleteElement_VALID_SERVICE_PROVIDERS(DataElement sourceElement, EntityId targetId) {
		
		// Casts the deletion id to the service provider id class.
		aboutToDeleteElement_VALID_SERVICE_PROVIDERS(sourceElement, (DeviceTypeValidServiceProvider_Id) targetId);
	}
	
	 /**
	 *Handle 'VALID_SERVICE_PROVIDERS' "BindListQuery" functionality
	 */
	private void bindListQuery_VALID_SERVICE_PROVIDERS(BindableQuery query, BusinessEntity parentEntity) {
		
		// Narrows the parent before the query-binding hook for this list runs.
		bindListQuery_VALID_SERVICE_PROVIDERS(query, (DeviceType) parentEntity);
	}
	
	/**
	 *Handle 'VALID_SERVICE_PROVIDERS' Copy Entity functionality
	 */
	private <E extends BusinessEntity> E copyEntity_VALID_SERVICE_PROVIDERS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
		
		// Unchecked cast of the copied service provider back to the generic type E.
		return (E) copyEntity_VALID_SERVICE_PROVIDERS((DeviceTypeValidServiceProvider) original, newIdFields, (DeviceTypeValidServiceProvider_Id) newId, childDefinition);
	}
	
	protected void afterPopulateElement_VALID_SERVICE_PROVIDERS(DataElement targetDataElement,
		DeviceTypeValidServiceProvider sourceDeviceTypeValidServiceProvider){
		//Override in concrete/final class, DeviceTypeMaintenance, to provide domain implementation code.
	}
	
	/**
	 * Sees both the new DTO and the stored service provider row before a change.
	 */
	protected void beforeChangeElement_VALID_SERVICE_PROVIDERS(DataElement sourceDataElement, 
		DeviceTypeValidServiceProvider_DTO changedDTO, 
		DeviceTypeValidServiceProvider originalDeviceTypeValidServiceProvider){
		//Override in concrete/final class, DeviceTypeMaintenance, to provide domain implementation code.
	}
	
	protected void beforeAddElement_VALID_SERVICE_PROVIDERS(DataElement sourceDataElement, DeviceTypeValidServiceProvider_DTO newDeviceTypeValidServiceProviderDTO){
		//Override in concrete/final class, DeviceTypeMaintenance, to provide domain implementation code.
	}
	
	protected void afterChangeElement_VALID_SERVICE_PROVIDERS(DataElement sourceDataElement, DeviceTypeValidServiceProvider targetDeviceTypeValidServiceProvider){
		//Override in concrete/final class, DeviceTypeMaintenance, to provide domain implementation code.
	}
	
	protected void afterAddElement_VALID_SERVICE_PROVIDERS(DataElement sourceDataElement, DeviceTypeValidServiceProvider targetDeviceTypeValidServiceProvider){
		//Override in concrete/final class, DeviceTypeMaintenance, to provide domain implementation code.
	}
	
	protected void aboutToDeleteElement_VALID_SERVICE_PROVIDERS(DataElement sourceElement, DeviceTypeValidServiceProvider_Id targetDeviceTypeValidServiceProviderId){
		//Override in concrete/final class, DeviceTypeMaintenance, to provide domain implementation code.
	}
	
	/**
	 * With the empty body, the service provider query gets no extra bindings.
	 */
	protected void bindListQuery_VALID_SERVICE_PROVIDERS(BindableQuery query,
		DeviceType parentDeviceType){
		//Override in concrete/final class, DeviceTypeMaintenance, to provide domain implementation code.
	}
	
	/**
	 *Handle 'VALID_SERVICE_PROVIDERS' Copy Entity functionality
	 */
	protected DeviceTypeValidServiceProvider copyEntity_VALID_SERVICE_PROVIDERS(DeviceTypeValidServiceProvider originalDeviceTypeValidServiceProvider, 
		Map<String, Object> newIdFields, 
		DeviceTypeValidServiceProvider_Id newId, 
		DataElementDefinition childDefinition) {
	
		// Default service provider copy through privateCopyEntity, cast back to the concrete
		// class.
		return (DeviceTypeValidServiceProvider) privateCopyEntity(originalDeviceTypeValidServiceProvider, newIdFields, newId, childDefinition);
	}

	private void afterSaveList_VALID_SERVICE_PROVIDERS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
		
		// Casts the saved service provider collection and the parent before calling the hook.
		afterSaveList_VALID_SERVICE_PROVIDERS(sourceList, (DeviceTypeValidServiceProviders) entityList, (DeviceType) parentEntity);
	}
	
	/**
	 * Runs once after the whole service provider list is saved, not once per row.
	 */
	protected void afterSaveList_VALID_SERVICE_PROVIDERS(ItemList<DataElement> sourceList,
		DeviceTypeValidServiceProviders validServiceProviders, DeviceType parentDeviceType){
		//Override in concrete/final class, DeviceTypeMaintenance, to provide domain implementation code.
	}
}
