/*
 * Adapts the untyped page-maintenance callbacks of EntityPageMaintenance to typed hooks for a
 * MeasurementCycleSchedule root and its two child lists, CHARACTERISTICS and ROUTES. Each final
 * method casts its BusinessEntity, DataTransferObject or EntityId arguments to the concrete types.
 * Where a list is involved, it picks the hook by comparing the list name with the two literals,
 * and any other name goes to invalidList. Most hooks are empty, while the copy hooks delegate to
 * privateCopyEntity or privateCopyList. STRUCTURE names the header, list and row fields by their
 * string keys.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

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
import com.norritec.base.support.service.constants.DateHeaderField;
import com.norritec.base.support.service.constants.DateRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.d1.api.lookup.PreGenerateRoutesLookup;
import com.norritec.d1.api.lookup.ScheduleStatusD1Lookup;
import com.norritec.d1.api.lookup.ScheduleTypeD1Lookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * A subclass changes behaviour by overriding the non-final typed hooks. The final methods cannot
 * be overridden, so the casting and routing by list name stay the same for every subclass.
 */
abstract class MeasurementCycleScheduleMaintenance_Gen extends EntityPageMaintenance<MeasurementCycleSchedule> {
	/**
	 * Implement these methods in the custom class only. Make sure you
	 * have @Override when you implement a method that is present in this
	 * class as well. This ensures that your custom class is valid if the
	 * base class definition changes.
	**/
	protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
		// The cast is what selects the typed overload below. Without it, the call would resolve to
		// this same final method and recurse. A source entity of any other class throws
		// ClassCastException here.
		afterReadRoot(targetElement, (MeasurementCycleSchedule) sourceEntity);
	}

	/**
	 * Empty by default. A subclass can override it to adjust the target element after the root
	 * entity has been read into it.
	 */
	protected void afterReadRoot(DataElement targetElement, MeasurementCycleSchedule sourceMeasurementCycleSchedule) {
	}

	protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO,
			BusinessEntity originalEntity) {
		// Both casts must hold: the DTO must be a MeasurementCycleSchedule_DTO and the original
		// must be a MeasurementCycleSchedule, otherwise ClassCastException is thrown before the
		// hook runs.
		beforeChangeRoot(sourceElement, (MeasurementCycleSchedule_DTO) newDTO, (MeasurementCycleSchedule) originalEntity);
	}

	/**
	 * Receives both the incoming DTO and the still-unchanged original, so an override can compare
	 * old and new values before the change is applied.
	 */
	protected void beforeChangeRoot(DataElement sourceElement, MeasurementCycleSchedule_DTO newDTO,
			MeasurementCycleSchedule originalMeasurementCycleSchedule) {
	}

	protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
		// The entity is cast and passed on, so the typed hook sees the root after the change.
		afterChangeRoot(sourceElement, (MeasurementCycleSchedule) targetEntity);
	}

	protected void afterChangeRoot(DataElement sourceElement, MeasurementCycleSchedule targetMeasurementCycleSchedule) {
	}

	protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
		// Only the DTO is available here, because no root entity exists yet before the add.
		beforeAddRoot(sourceElement, (MeasurementCycleSchedule_DTO) newDTO);
	}

	protected void beforeAddRoot(DataElement sourceElement, MeasurementCycleSchedule_DTO newDTO) {
	}

	protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
		// The newly created entity is cast and passed on for the typed after-add hook.
		afterAddRoot(sourceElement, (MeasurementCycleSchedule) newEntity);
	}

	protected void afterAddRoot(DataElement sourceElement, MeasurementCycleSchedule newMeasurementCycleSchedule) {
	}

	protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
		// The typed hook receives the full entity, unlike the list delete hooks, which receive
		// only an id.
		aboutToDeleteRoot(sourceElement, (MeasurementCycleSchedule) targetEntity);
	}

	protected void aboutToDeleteRoot(DataElement sourceElement, MeasurementCycleSchedule targetMeasurementCycleSchedule) {
	}

	/**
	 * Narrows the wildcard EntityId to MeasurementCycleSchedule_Id, so an id of another type fails
	 * with ClassCastException instead of reaching the copy.
	 */
	@Override
	protected final MeasurementCycleSchedule copyEntityRoot(MeasurementCycleSchedule original,
			Map<String, Object> newIdFields, EntityId<? super MeasurementCycleSchedule> newId,
			DataElementDefinition childDefinition) {
		return copyEntityRoot(original, newIdFields, (MeasurementCycleSchedule_Id) newId, childDefinition);
	}

	/**
	 * By default it hands the copy to privateCopyEntity and casts the result back to
	 * MeasurementCycleSchedule. An override can replace or post-process the copy.
	 */
	protected MeasurementCycleSchedule copyEntityRoot(MeasurementCycleSchedule originalMeasurementCycleSchedule,
			Map<String, Object> newIdFields, MeasurementCycleSchedule_Id newId,
			DataElementDefinition childDefinition) {
		return (MeasurementCycleSchedule) privateCopyEntity(originalMeasurementCycleSchedule, newIdFields, newId, childDefinition);
	}

	/**
	 * The literal is the receiver of equals, so a null listName does not throw here; it matches
	 * neither branch and reaches invalidList. The match is exact and case-sensitive: "ROUTES" goes
	 * to the ROUTES hook, but "routes" falls through.
	 */
	protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterPopulateElement_CHARACTERISTICS(targetElement, (MeasurementCycleScheduleCharacteristic) sourceEntity);
			return;
		}
		if ("ROUTES".equals(listName)) {
			afterPopulateElement_ROUTES(targetElement, (MeasurementCycleScheduleRoute) sourceEntity);
			return;
		}
		// Reached for every list name other than the two exact literals above.
		invalidList(listName);
	}

	/**
	 * Uses the same name routing as afterPopulateElement, with the DTO and the original entity
	 * cast to the matching child types.
	 */
	protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto,
			BusinessEntity originalEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			beforeChangeElement_CHARACTERISTICS(element, (MeasurementCycleScheduleCharacteristic_DTO) sourceDto, (MeasurementCycleScheduleCharacteristic) originalEntity);
			return;
		}
		if ("ROUTES".equals(listName)) {
			beforeChangeElement_ROUTES(element, (MeasurementCycleScheduleRoute_DTO) sourceDto, (MeasurementCycleScheduleRoute) originalEntity);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Only the DTO is passed, because the child entity does not exist yet before the add.
	 */
	protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
		if ("CHARACTERISTICS".equals(listName)) {
			beforeAddElement_CHARACTERISTICS(sourceElement, (MeasurementCycleScheduleCharacteristic_DTO) newDto);
			return;
		}
		if ("ROUTES".equals(listName)) {
			beforeAddElement_ROUTES(sourceElement, (MeasurementCycleScheduleRoute_DTO) newDto);
			return;
		}
		invalidList(listName);
	}

	/**
	 * The changed child entity is cast to the characteristic or route type chosen by the list
	 * name.
	 */
	protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterChangeElement_CHARACTERISTICS(element, (MeasurementCycleScheduleCharacteristic) entity);
			return;
		}
		if ("ROUTES".equals(listName)) {
			afterChangeElement_ROUTES(element, (MeasurementCycleScheduleRoute) entity);
			return;
		}
		invalidList(listName);
	}

	/**
	 * The new child entity is cast by list name in the same way as in afterChangeElement.
	 */
	protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterAddElement_CHARACTERISTICS(sourceElement, (MeasurementCycleScheduleCharacteristic) targetEntity);
			return;
		}
		if ("ROUTES".equals(listName)) {
			afterAddElement_ROUTES(sourceElement, (MeasurementCycleScheduleRoute) targetEntity);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Only the id is passed, cast to the id type of the named list, so a delete hook never
	 * receives the child entity itself.
	 */
	protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
		if ("CHARACTERISTICS".equals(listName)) {
			aboutToDeleteElement_CHARACTERISTICS(sourceElement, (MeasurementCycleScheduleCharacteristic_Id) targetId);
			return;
		}
		if ("ROUTES".equals(listName)) {
			aboutToDeleteElement_ROUTES(sourceElement, (MeasurementCycleScheduleRoute_Id) targetId);
			return;
		}
		invalidList(listName);
	}

	/**
	 * The source list is cast to the collection type of the named list, and the parent is always
	 * cast to MeasurementCycleSchedule.
	 */
	protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
			SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterPopulateList_CHARACTERISTICS(targetList, (MeasurementCycleScheduleMeasurementCycleScheduleCharacteristics) sourceList, (MeasurementCycleSchedule) sourceListParent);
			return;
		}
		if ("ROUTES".equals(listName)) {
			afterPopulateList_ROUTES(targetList, (MeasurementCycleScheduleMeasurementCycleScheduleRoutes) sourceList, (MeasurementCycleSchedule) sourceListParent);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Both lists bind against the same parent schedule. The default hooks add nothing to the
	 * query.
	 */
	protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			bindListQuery_CHARACTERISTICS(query, (MeasurementCycleSchedule) parentEntity);
			return;
		}
		if ("ROUTES".equals(listName)) {
			bindListQuery_ROUTES(query, (MeasurementCycleSchedule) parentEntity);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Both owners are cast to MeasurementCycleSchedule whatever the list name, so a copy between
	 * owners of another class fails here.
	 */
	protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
		if ("CHARACTERISTICS".equals(listName)) {
			copyList_CHARACTERISTICS((MeasurementCycleSchedule) originalOwner, (MeasurementCycleSchedule) newOwner, parentIdFields, listDef);
			return;
		}
		if ("ROUTES".equals(listName)) {
			copyList_ROUTES((MeasurementCycleSchedule) originalOwner, (MeasurementCycleSchedule) newOwner, parentIdFields, listDef);
			return;
		}
		invalidList(listName);
	}

	/**
	 * The casts back to E are unchecked. They hold only because each branch returns the child type
	 * that belongs to the list name.
	 */
	protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId,
			DataElementDefinition childDefinition, String listName) {
		if ("CHARACTERISTICS".equals(listName)) {
			return (E) copyEntity_CHARACTERISTICS((MeasurementCycleScheduleCharacteristic) original, newIdFields, (MeasurementCycleScheduleCharacteristic_Id) newId, childDefinition);
		}
		if ("ROUTES".equals(listName)) {
			return (E) copyEntity_ROUTES((MeasurementCycleScheduleRoute) original, newIdFields, (MeasurementCycleScheduleRoute_Id) newId, childDefinition);
		}
		invalidList(listName);
		// Reached only when the name matches neither list, after invalidList has been called.
		// Callers then receive null.
		return null;
	}

	/**
	 * The saved entity list is cast to the collection type of the named list before the after-save
	 * hook runs.
	 */
	protected final void afterSaveList(String listName, ItemList<DataElement> sourceList,
			SimpleEntityList entityList, BusinessEntity parentEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterSaveList_CHARACTERISTICS(sourceList, (MeasurementCycleScheduleMeasurementCycleScheduleCharacteristics) entityList, (MeasurementCycleSchedule) parentEntity);
			return;
		}
		if ("ROUTES".equals(listName)) {
			afterSaveList_ROUTES(sourceList, (MeasurementCycleScheduleMeasurementCycleScheduleRoutes) entityList, (MeasurementCycleSchedule) parentEntity);
			return;
		}
		invalidList(listName);
	}

	/**
	 * No list is created here. The name is read from the item list and always passed to
	 * invalidList.
	 */
	protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
		String listName = itemList.getName();
		invalidList(listName);
	}

	/**
	 * Like createList, every list name, including CHARACTERISTICS and ROUTES, goes to invalidList.
	 */
	protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity,
			DataElementDefinition childElementDef, ItemList<DataElement> theList) {
		invalidList(listName);
	}

	/**
	 * Implement this method in the custom class only. Make sure you
	 * have @Override when you implement a method that is present in this
	 * class as well. This ensures that your custom class is valid if the
	 * base class definition changes.
	**/
	protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
			MeasurementCycleScheduleMeasurementCycleScheduleCharacteristics measurementCycleScheduleCharacteristics,
			MeasurementCycleSchedule sourceMeasurementCycleSchedule) {
	}

	/**
	 * The default passes the same arguments to privateCopyList, so characteristics are copied by
	 * the base behaviour unless this is overridden.
	 */
	protected void copyList_CHARACTERISTICS(MeasurementCycleSchedule originalOwner, MeasurementCycleSchedule newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	 * Implement these methods in the custom class only. Make sure you
	 * have @Override when you implement a method that is present in this
	 * class as well. This ensures that your custom class is valid if the
	 * base class definition changes.
	**/
	protected void afterPopulateElement_CHARACTERISTICS(DataElement targetDataElement,
			MeasurementCycleScheduleCharacteristic sourceMeasurementCycleScheduleCharacteristic) {
	}

	/**
	 * Gets the changed DTO together with the unchanged original characteristic, so an override can
	 * compare them before the change is applied.
	 */
	protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
			MeasurementCycleScheduleCharacteristic_DTO changedDTO,
			MeasurementCycleScheduleCharacteristic originalMeasurementCycleScheduleCharacteristic) {
	}

	/**
	 * Empty by default. It runs before a new characteristic entity exists, with only the DTO.
	 */
	protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement,
			MeasurementCycleScheduleCharacteristic_DTO newMeasurementCycleScheduleCharacteristicDTO) {
	}

	/**
	 * Empty by default. It runs with the characteristic entity after the change.
	 */
	protected void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
			MeasurementCycleScheduleCharacteristic targetMeasurementCycleScheduleCharacteristic) {
	}

	/**
	 * Empty by default. It runs with the newly added characteristic entity.
	 */
	protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement,
			MeasurementCycleScheduleCharacteristic targetMeasurementCycleScheduleCharacteristic) {
	}

	/**
	 * Delegates to privateCopyEntity and casts the result back to the characteristic type. An
	 * override must return an entity of that type.
	 */
	protected MeasurementCycleScheduleCharacteristic copyEntity_CHARACTERISTICS(MeasurementCycleScheduleCharacteristic originalMeasurementCycleScheduleCharacteristic,
			Map<String, Object> newIdFields, MeasurementCycleScheduleCharacteristic_Id newId,
			DataElementDefinition childDefinition) {
		return (MeasurementCycleScheduleCharacteristic) privateCopyEntity(originalMeasurementCycleScheduleCharacteristic, newIdFields, newId, childDefinition);
	}

	/**
	 * Only the characteristic id is available here, not the entity.
	 */
	protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement,
			MeasurementCycleScheduleCharacteristic_Id targetMeasurementCycleScheduleCharacteristicId) {
	}

	/**
	 * Empty by default, so the characteristics query gets no extra bindings from this class.
	 */
	protected void bindListQuery_CHARACTERISTICS(BindableQuery query,
			MeasurementCycleSchedule parentMeasurementCycleSchedule) {
	}

	/**
	 * Empty by default. It runs after the characteristics list has been saved, with both the
	 * element list and the entity collection.
	 */
	protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList,
			MeasurementCycleScheduleMeasurementCycleScheduleCharacteristics measurementCycleScheduleCharacteristics,
			MeasurementCycleSchedule parentMeasurementCycleSchedule) {
	}

	/**
	 * Implement this method in the custom class only. Make sure you
	 * have @Override when you implement a method that is present in this
	 * class as well. This ensures that your custom class is valid if the
	 * base class definition changes.
	**/
	protected void afterPopulateList_ROUTES(ItemList<DataElement> targetList,
			MeasurementCycleScheduleMeasurementCycleScheduleRoutes measurementCycleScheduleRoutes,
			MeasurementCycleSchedule sourceMeasurementCycleSchedule) {
	}

	/**
	 * The default copies routes through privateCopyList with unchanged arguments, the same way as
	 * characteristics.
	 */
	protected void copyList_ROUTES(MeasurementCycleSchedule originalOwner, MeasurementCycleSchedule newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	 * Implement these methods in the custom class only. Make sure you
	 * have @Override when you implement a method that is present in this
	 * class as well. This ensures that your custom class is valid if the
	 * base class definition changes.
	**/
	protected void afterPopulateElement_ROUTES(DataElement targetDataElement,
			MeasurementCycleScheduleRoute sourceMeasurementCycleScheduleRoute) {
	}

	/**
	 * Gets the changed route DTO and the original route, so an override can check the difference
	 * before it is applied.
	 */
	protected void beforeChangeElement_ROUTES(DataElement sourceDataElement,
			MeasurementCycleScheduleRoute_DTO changedDTO, MeasurementCycleScheduleRoute originalMeasurementCycleScheduleRoute) {
	}

	/**
	 * Empty by default. It runs before a new route entity exists, with only the DTO.
	 */
	protected void beforeAddElement_ROUTES(DataElement sourceDataElement,
			MeasurementCycleScheduleRoute_DTO newMeasurementCycleScheduleRouteDTO) {
	}

	/**
	 * Empty by default. It runs with the route entity after the change.
	 */
	protected void afterChangeElement_ROUTES(DataElement sourceDataElement,
			MeasurementCycleScheduleRoute targetMeasurementCycleScheduleRoute) {
	}

	/**
	 * Empty by default. It runs with the newly added route entity.
	 */
	protected void afterAddElement_ROUTES(DataElement sourceDataElement,
			MeasurementCycleScheduleRoute targetMeasurementCycleScheduleRoute) {
	}

	/**
	 * Delegates to privateCopyEntity and casts the result back to MeasurementCycleScheduleRoute.
	 */
	protected MeasurementCycleScheduleRoute copyEntity_ROUTES(MeasurementCycleScheduleRoute originalMeasurementCycleScheduleRoute,
			Map<String, Object> newIdFields, MeasurementCycleScheduleRoute_Id newId,
			DataElementDefinition childDefinition) {
		return (MeasurementCycleScheduleRoute) privateCopyEntity(originalMeasurementCycleScheduleRoute, newIdFields, newId, childDefinition);
	}

	/**
	 * Only the route id is passed, matching the cast made in aboutToDeleteElement.
	 */
	protected void aboutToDeleteElement_ROUTES(DataElement sourceElement,
			MeasurementCycleScheduleRoute_Id targetMeasurementCycleScheduleRouteId) {
	}

	/**
	 * Empty by default, so the routes query gets no extra bindings from this class.
	 */
	protected void bindListQuery_ROUTES(BindableQuery query,
			MeasurementCycleSchedule parentMeasurementCycleSchedule) {
	}

	/**
	 * Empty by default. It runs after the routes list has been saved.
	 */
	protected void afterSaveList_ROUTES(ItemList<DataElement> sourceList,
			MeasurementCycleScheduleMeasurementCycleScheduleRoutes measurementCycleScheduleRoutes,
			MeasurementCycleSchedule parentMeasurementCycleSchedule) {
	}

	public static interface DEFAULTS {
	}

	/**
	 * Each constant wraps a field key in a typed field object, so String, Date, BigInteger and
	 * lookup values are told apart. MSRMT_CYC_CD and SCHED_SELECTION_DT recur in the header, in
	 * both lists and at top level, and are kept apart only by the interface that holds them.
	 */
	public static interface STRUCTURE {
		static interface HEADER {
			/**
			 * The header carries only the cycle code and the selection date.
			 */
			StringHeaderField MSRMT_CYC_CD = new StringHeaderField("MSRMT_CYC_CD");
			DateHeaderField SCHED_SELECTION_DT = new DateHeaderField("SCHED_SELECTION_DT");
		}

		static interface list_CHARACTERISTICS {
			/**
			 * The key must match the literal that the dispatchers compare against, otherwise rows
			 * of this list reach invalidList.
			 */
			ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");
			StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");
			StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");
			StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");
			StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");
			StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");
			StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");
			StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");
			StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");
			StringRowField MSRMT_CYC_CD = new StringRowField("MSRMT_CYC_CD");
			DateRowField SCHED_SELECTION_DT = new DateRowField("SCHED_SELECTION_DT");
			/**
			 * SEQ_NUM is typed as BigInteger, as is VERSION.
			 */
			BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");
			StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");
			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}

		static interface list_ROUTES {
			/**
			 * As with the characteristics name, this key must stay equal to the "ROUTES" literal
			 * used by the dispatchers.
			 */
			ServiceListConstant name = new ServiceListConstant("ROUTES");
			/**
			 * Lookup fields are typed by their lookup class, so values are read as lookup
			 * constants and not as raw strings.
			 */
			LookupRowField<ScheduleTypeD1Lookup, ScheduleTypeD1Lookup> D1_SCHED_TYPE_FLG = new LookupRowField<ScheduleTypeD1Lookup, ScheduleTypeD1Lookup>("D1_SCHED_TYPE_FLG");
			StringRowField MSRMT_CYC_CD = new StringRowField("MSRMT_CYC_CD");
			StringRowField MSRMT_CYC_RTE_CD = new StringRowField("MSRMT_CYC_RTE_CD");
			DateRowField SCHED_SELECTION_DT = new DateRowField("SCHED_SELECTION_DT");
			LookupRowField<ScheduleStatusD1Lookup, ScheduleStatusD1Lookup> SCHED_STAT_FLG = new LookupRowField<ScheduleStatusD1Lookup, ScheduleStatusD1Lookup>("SCHED_STAT_FLG");
			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}

		/**
		 * These top-level fields belong to the root schedule, not to either list.
		 */
		StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");
		StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");
		DateRowField EXP_WRK_DT = new DateRowField("EXP_WRK_DT");
		StringRowField MSRMT_CYC_CD = new StringRowField("MSRMT_CYC_CD");
		LookupRowField<PreGenerateRoutesLookup, PreGenerateRoutesLookup> PRE_GEN_RTE_FLG = new LookupRowField<PreGenerateRoutesLookup, PreGenerateRoutesLookup>("PRE_GEN_RTE_FLG");
		DateRowField SCHED_SELECTION_DT = new DateRowField("SCHED_SELECTION_DT");
		BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
	}
}
