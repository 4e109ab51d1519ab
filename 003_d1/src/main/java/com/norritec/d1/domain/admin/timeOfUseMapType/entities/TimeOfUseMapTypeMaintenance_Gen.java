package com.norritec.d1.domain.admin.timeOfUseMapType.entities;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;

import java.util.Map;

/**
 * Generated base for the time-of-use map type maintenance page. Each framework callback arrives
 * with untyped arguments. Where needed it is routed by list name, then cast and passed to a typed
 * hook that a subclass overrides. The untyped entry points are final, so this routing cannot be
 * bypassed. Override only the typed protected hooks. Those hooks do nothing by default, except the
 * copy hooks, which perform the copy.
 */
abstract class TimeOfUseMapTypeMaintenance_Gen extends com.norritec.base.support.pagemaintenance.EntityPageMaintenance<com.norritec.d1.domain.admin.timeOfUseMapType.entities.TimeOfUseMapTypeD1> {
	/**
	 * The constants for all children listed in the page.
	 */
	public interface STRUCTURE {
		/**
		 * The strings in these constants are the field names of the page's data elements and must
		 * match exactly the names the framework uses. Renaming one here without renaming the
		 * matching definition leaves that constant pointing at a field that does not exist.
		 */
		com.norritec.base.support.service.constants.StringRowField BO_DATA_AREA = new com.norritec.base.support.service.constants.StringRowField(
		"BO_DATA_AREA");
		com.norritec.base.support.service.constants.StringRowField BUS_OBJ_CD = new com.norritec.base.support.service.constants.StringRowField(
		"BUS_OBJ_CD");
		com.norritec.base.support.service.constants.StringRowField D1_TOU_MAP_TYPE_CD = new com.norritec.base.support.service.constants.StringRowField(
		"D1_TOU_MAP_TYPE_CD");
		com.norritec.base.support.service.constants.StringRowField DESCR100 = new com.norritec.base.support.service.constants.StringRowField(
		"DESCR100");
		com.norritec.base.support.service.constants.StringRowField MASTER_BUS_OBJ_CD = new com.norritec.base.support.service.constants.StringRowField(
		"MASTER_BUS_OBJ_CD");
		/**
		 * SEC_PER_INTRVL is the only root field typed as a time interval. Reading it through a
		 * string or integer row field would not yield an interval value.
		 */
		com.norritec.base.support.service.constants.TimeIntervalRowField SEC_PER_INTRVL = new com.norritec.base.support.service.constants.TimeIntervalRowField(
		"SEC_PER_INTRVL");
		com.norritec.base.support.service.constants.StringRowField TIME_ZONE_CD = new com.norritec.base.support.service.constants.StringRowField(
		"TIME_ZONE_CD");
		com.norritec.base.support.service.constants.StringRowField TOU_MAP_TMPLT_CD = new com.norritec.base.support.service.constants.StringRowField(
		"TOU_MAP_TMPLT_CD");
		/**
		 * VERSION is declared on the root and again in each list. Every row therefore carries its
		 * own version value, separate from the root's.
		 */
		com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField(
		"VERSION");

		/**
		 * The list identifiers.
		 */
		public interface list_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS {
			/**
			 * This list name is repeated as a plain string literal in every dispatcher below.
			 * Changing it here without changing those literals sends every call for this list to
			 * invalidList.
			 */
			com.norritec.shared.environ.ServiceListConstant name = new com.norritec.shared.environ.ServiceListConstant(
			"TIME_OF_USE_MAP_TYPE_CHARACTERISTICS");
			com.norritec.base.support.service.constants.StringRowField ADHOC_CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField(
			"ADHOC_CHAR_VAL");
			com.norritec.base.support.service.constants.StringRowField CHAR_TYPE_CD = new com.norritec.base.support.service.constants.StringRowField(
			"CHAR_TYPE_CD");
			com.norritec.base.support.service.constants.StringRowField CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField(
			"CHAR_VAL");
			com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK1 = new com.norritec.base.support.service.constants.StringRowField(
			"CHAR_VAL_FK1");
			com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK2 = new com.norritec.base.support.service.constants.StringRowField(
			"CHAR_VAL_FK2");
			com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK3 = new com.norritec.base.support.service.constants.StringRowField(
			"CHAR_VAL_FK3");
			com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK4 = new com.norritec.base.support.service.constants.StringRowField(
			"CHAR_VAL_FK4");
			com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK5 = new com.norritec.base.support.service.constants.StringRowField(
			"CHAR_VAL_FK5");
			/**
			 * Each characteristic row repeats the parent's D1_TOU_MAP_TYPE_CD next to its own
			 * SEQ_NUM, so a row carries both the owning map type code and its sequence number.
			 */
			com.norritec.base.support.service.constants.StringRowField D1_TOU_MAP_TYPE_CD = new com.norritec.base.support.service.constants.StringRowField(
			"D1_TOU_MAP_TYPE_CD");
			com.norritec.base.support.service.constants.BigIntegerRowField SEQ_NUM = new com.norritec.base.support.service.constants.BigIntegerRowField(
			"SEQ_NUM");
			com.norritec.base.support.service.constants.StringRowField SRCH_CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField(
			"SRCH_CHAR_VAL");
			com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField(
			"VERSION");
		}

		/**
		 * The list identifiers.
		 */
		public interface list_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES {
			/**
			 * The same rule applies as for the characteristics list: the literal in each
			 * dispatcher must equal this name.
			 */
			com.norritec.shared.environ.ServiceListConstant name = new com.norritec.shared.environ.ServiceListConstant(
			"TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES");
			/**
			 * Template rows hold only the parent code, the template code and a version. There is
			 * no sequence field, so TOU_MAP_TMPLT_CD is the only per-row value besides the parent
			 * code.
			 */
			com.norritec.base.support.service.constants.StringRowField D1_TOU_MAP_TYPE_CD = new com.norritec.base.support.service.constants.StringRowField(
			"D1_TOU_MAP_TYPE_CD");
			com.norritec.base.support.service.constants.StringRowField TOU_MAP_TMPLT_CD = new com.norritec.base.support.service.constants.StringRowField(
			"TOU_MAP_TMPLT_CD");
			com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField(
			"VERSION");
		}

		/**
		 * The header identifiers.
		 */
		public interface HEADER {
			/**
			 * The header carries only D1_TOU_MAP_TYPE_CD, which is the one field that the root and
			 * both lists all share.
			 */
			com.norritec.base.support.service.constants.StringHeaderField D1_TOU_MAP_TYPE_CD = new com.norritec.base.support.service.constants.StringHeaderField(
			"D1_TOU_MAP_TYPE_CD");
		}
	}

	/**
	 * The page script is invoking the root class's hook for populating the new data element after reading an entity from
	 * the database.
	 */
	protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
		// The cast throws ClassCastException if the framework passes any entity that is not a
		// TimeOfUseMapTypeD1. Subclasses override the typed overload, not this final method.
		afterReadRoot(targetElement, (TimeOfUseMapTypeD1)sourceEntity);
	}

	/**
	 * The page script is invoking the root class's hook for overriding the default processing before changing an entity.
	 */
	protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO, BusinessEntity originalEntity) {
		// Both casts must hold. The DTO must be a TimeOfUseMapTypeD1_DTO and the original entity a
		// TimeOfUseMapTypeD1, or the call fails before any hook runs.
		beforeChangeRoot(sourceElement, (TimeOfUseMapTypeD1_DTO)newDTO, (TimeOfUseMapTypeD1)originalEntity);
	}

	/**
	 * The page script is invoking the root class's hook for overriding the default processing after changing an entity.
	 */
	protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
		afterChangeRoot(sourceElement, (TimeOfUseMapTypeD1)targetEntity);
	}

	/**
	 * The page script is invoking the root class's hook for overriding the default processing before adding an entity.
	 */
	protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
		beforeAddRoot(sourceElement, (TimeOfUseMapTypeD1_DTO)newDTO);
	}

	/**
	 * The page script is invoking the root class's hook for overriding the default processing after adding an entity.
	 */
	protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
		afterAddRoot(sourceElement, (TimeOfUseMapTypeD1)newEntity);
	}

	/**
	 * The page script is invoking the root class's hook for overriding the default processing before deleting an entity.
	 */
	protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
		aboutToDeleteRoot(sourceElement, (TimeOfUseMapTypeD1)targetEntity);
	}

	/**
	 * The page script is invoking the root class's hook for making a copy of an entity.
	 */
	@Override
	protected final TimeOfUseMapTypeD1 copyEntityRoot(
		TimeOfUseMapTypeD1 original, Map<String, Object> newIdFields,
		EntityId<? super TimeOfUseMapTypeD1> newId,
		DataElementDefinition childDefinition) {
		// Narrows the generic id to TimeOfUseMapTypeD1_Id so that the overridable copy hook can
		// work with the concrete id type. Any other id type fails the cast.
		return copyEntityRoot(original, newIdFields, (TimeOfUseMapTypeD1_Id)newId, childDefinition);
	}

	/**
	 * The page script is invoking the root entity class's hook for overriding the default processing after reading an
	 * entity from the database.
	 */
	protected void afterReadRoot(DataElement targetElement, TimeOfUseMapTypeD1 sourceTimeOfUseMapTypeD1) {
		// Override this method with any custom processing.
	}

	/**
	 * The page script is invoking the root entity class's hook for overriding the default processing before changing an
	 * entity.
	 */
	protected void beforeChangeRoot(DataElement sourceElement, TimeOfUseMapTypeD1_DTO newDTO,
		TimeOfUseMapTypeD1 originalTimeOfUseMapTypeD1) {
		// Override this method with any custom processing.
	}

	/**
	 * The page script is invoking the root entity class's hook for overriding the default processing after changing an
	 * entity.
	 */
	protected void afterChangeRoot(DataElement sourceElement, TimeOfUseMapTypeD1 targetTimeOfUseMapTypeD1) {
		// Override this method with any custom processing.
	}

	/**
	 * The page script is invoking the root entity class's hook for overriding the default processing before adding an
	 * entity.
	 */
	protected void beforeAddRoot(DataElement sourceElement, TimeOfUseMapTypeD1_DTO newDTO) {
		// Override this method with any custom processing.
	}

	/**
	 * The page script is invoking the root entity class's hook for overriding the default processing after adding an
	 * entity.
	 */
	protected void afterAddRoot(DataElement sourceElement, TimeOfUseMapTypeD1 newTimeOfUseMapTypeD1) {
		// Override this method with any custom processing.
	}

	/**
	 * The page script is invoking the root entity class's hook for overriding the default processing before deleting an
	 * entity.
	 */
	protected void aboutToDeleteRoot(DataElement sourceElement, TimeOfUseMapTypeD1 targetTimeOfUseMapTypeD1) {
		// Override this method with any custom processing.
	}

	/**
	 * The page script is invoking the root entity class's hook for overriding the default processing for making a copy
	 * of an entity.
	 */
	protected TimeOfUseMapTypeD1 copyEntityRoot(TimeOfUseMapTypeD1 originalTimeOfUseMapTypeD1,
		Map<String, Object> newIdFields,
		TimeOfUseMapTypeD1_Id newId, DataElementDefinition childDefinition) {
		// The default root copy delegates to privateCopyEntity and casts the result. An override
		// must still return a TimeOfUseMapTypeD1, because whatever it returns is handed straight
		// back to the caller of the final copyEntityRoot.
		return (TimeOfUseMapTypeD1)privateCopyEntity(originalTimeOfUseMapTypeD1, newIdFields, newId, childDefinition);
	}

	/**
	 * The page script is invoking the generated hook for populating the new data element after reading an entity from
	 * the database.
	 */
	protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
		// The literal is the receiver of equals, so a null listName does not throw here. It falls
		// through to invalidList like any other unknown name. Every dispatcher below uses the same
		// two-branch pattern, so adding a list to the page needs a new branch in each of them.
		if ("TIME_OF_USE_MAP_TYPE_CHARACTERISTICS".equals(listName)) {
			afterPopulateElement_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS(targetElement, sourceEntity);
		} else if ("TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES".equals(listName)) {
			afterPopulateElement_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES(targetElement, sourceEntity);
		} else {
			// An unknown list name is never silently ignored. It always reaches invalidList.
			invalidList(listName);
		}
	}

	/**
	 * The page script is invoking the generated hook for overriding the default processing before changing an entity.
	 */
	protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto,
		BusinessEntity originalEntity) {
		if ("TIME_OF_USE_MAP_TYPE_CHARACTERISTICS".equals(listName)) {
			beforeChangeElement_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS(element, sourceDto, originalEntity);
		} else if ("TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES".equals(listName)) {
			beforeChangeElement_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES(element, sourceDto, originalEntity);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * The page script is invoking the generated hook for overriding the default processing before adding an entity.
	 */
	protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
		if ("TIME_OF_USE_MAP_TYPE_CHARACTERISTICS".equals(listName)) {
			beforeAddElement_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS(sourceElement, newDto);
		} else if ("TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES".equals(listName)) {
			beforeAddElement_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES(sourceElement, newDto);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * The page script is invoking the generated hook for overriding the default processing after changing an entity.
	 */
	protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
		if ("TIME_OF_USE_MAP_TYPE_CHARACTERISTICS".equals(listName)) {
			afterChangeElement_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS(element, entity);
		} else if ("TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES".equals(listName)) {
			afterChangeElement_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES(element, entity);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * The page script is invoking the generated hook for overriding the default processing after adding an entity.
	 */
	protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
		if ("TIME_OF_USE_MAP_TYPE_CHARACTERISTICS".equals(listName)) {
			afterAddElement_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS(sourceElement, targetEntity);
		} else if ("TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES".equals(listName)) {
			afterAddElement_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES(sourceElement, targetEntity);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * The page script is invoking the generated hook for overriding the default processing before deleting an entity.
	 */
	protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
		if ("TIME_OF_USE_MAP_TYPE_CHARACTERISTICS".equals(listName)) {
			aboutToDeleteElement_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS(sourceElement, targetId);
		} else if ("TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES".equals(listName)) {
			aboutToDeleteElement_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES(sourceElement, targetId);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * The page script is invoking the generated hook for populating the new list after reading the list from the
	 * database.
	 */
	protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
		SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		if ("TIME_OF_USE_MAP_TYPE_CHARACTERISTICS".equals(listName)) {
			afterPopulateList_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS(targetList, sourceList, sourceListParent);
		} else if ("TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES".equals(listName)) {
			afterPopulateList_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES(targetList, sourceList, sourceListParent);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * The page script is invoking the generated hook for setting values in the list query.
	 */
	protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
		if ("TIME_OF_USE_MAP_TYPE_CHARACTERISTICS".equals(listName)) {
			bindListQuery_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS(query, parentEntity);
		} else if ("TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES".equals(listName)) {
			bindListQuery_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES(query, parentEntity);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * The page script is invoking the generated hook for making the copied list member on an entity.
	 */
	protected final void copyList(
		BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields,
		ListDefinition listDef,
		String listName) {
		if ("TIME_OF_USE_MAP_TYPE_CHARACTERISTICS".equals(listName)) {
			copyList_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
		} else if ("TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES".equals(listName)) {
			copyList_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES(originalOwner, newOwner, parentIdFields, listDef);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * The page script is invoking the generated hook for making the copied list entity.
	 */
	protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields,
		EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
		// Routes a generic entity copy to the list-specific hook. That hook casts both the entity
		// and the id, so the list name must agree with the entity type passed in. Otherwise the
		// mismatch surfaces as ClassCastException.
		if ("TIME_OF_USE_MAP_TYPE_CHARACTERISTICS".equals(listName)) {
			return copyEntity_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
		} else if ("TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES".equals(listName)) {
			return copyEntity_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES(original, newIdFields, newId, childDefinition);
		} else {
			invalidList(listName);
			// The null return exists only so that the method compiles after the call to
			// invalidList. A caller sees null only if invalidList returns normally.
			return null;
		}
	}

	/**
	 * The page script is invoking the generated list hook for overriding the default processing after saving a list of
	 * entity DataTransferObjects.
	 */
	protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList,
		BusinessEntity parentEntity) {
		if ("TIME_OF_USE_MAP_TYPE_CHARACTERISTICS".equals(listName)) {
			afterSaveList_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS(sourceList, entityList, parentEntity);
		} else if ("TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES".equals(listName)) {
			afterSaveList_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES(sourceList, entityList, parentEntity);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * No list is created here; every list name is reported as invalid.
	 */
	protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
		BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
		// itemList must not be null. Its name is read only so it can be reported through
		// invalidList; no list is built.
		String listName = itemList.getName();
		invalidList(listName);
	}

	/**
	 * No list is saved here; every list name is reported as invalid.
	 */
	protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity,
		DataElementDefinition childElementDef, ItemList<DataElement> theList) {
		invalidList(listName);
	}

	/**
	 * The page script is invoking the generated list hook for populating the new list after reading the list from the
	 * database.
	 */
	private void afterPopulateList_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS(ItemList<DataElement> targetList,
		SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		// The casts assume that the source is the characteristics entity list and the parent is a
		// TimeOfUseMapTypeD1. A wrong list name at the dispatcher shows up here as
		// ClassCastException.
		afterPopulateList_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS(targetList,
			(TimeOfUseMapTypeD1TimeOfUseMapTypeCharacteristics)sourceList, (TimeOfUseMapTypeD1)sourceListParent);
	}

	/**
	 * The page script is invoking the generated hook for populating the new list after reading the list from the
	 * database.
	 */
	protected void afterPopulateList_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS(ItemList<DataElement> targetList,
		TimeOfUseMapTypeD1TimeOfUseMapTypeCharacteristics timeOfUseMapTypeCharacteristics,
		TimeOfUseMapTypeD1 sourceTimeOfUseMapTypeD1) {
		// Override this method with any custom processing.
	}

	/**
	 * The page script is invoking the generated hook for making the copied list member on an entity.
	 */
	private void copyList_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS(
		BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields,
		ListDefinition listDef) {
		// The typed overload is the one copy-list hook for this list that does real work, because
		// it calls privateCopyList. An override that calls neither super nor privateCopyList
		// leaves the new owner without copied characteristics.
		copyList_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS((TimeOfUseMapTypeD1)originalOwner, (TimeOfUseMapTypeD1)newOwner,
			parentIdFields, listDef);
	}

	/**
	 * The page script is invoking the generated hook for making the copied list member on an entity.
	 */
	protected void copyList_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS(
		TimeOfUseMapTypeD1 originalOwner, TimeOfUseMapTypeD1 newOwner, Map<String, Object> parentIdFields,
		ListDefinition listDef) {
		// Override this method with any custom processing.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	 * The page script is invoking the element hook for populating the new data element after reading an entity from the
	 * database.
	 */
	private void afterPopulateElement_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS(DataElement targetElement, BusinessEntity sourceEntity) {
		afterPopulateElement_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS(targetElement,
			(TimeOfUseMapTypeCharacteristic)sourceEntity);
	}

	/**
	 * The page script is invoking the element hook for overriding the default processing before changing an entity.
	 */
	private void beforeChangeElement_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS(DataElement sourceElement, DataTransferObject changedDto,
		BusinessEntity originalEntity) {
		beforeChangeElement_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS(sourceElement,
			(TimeOfUseMapTypeCharacteristic_DTO)changedDto, (TimeOfUseMapTypeCharacteristic)originalEntity);
	}

	/**
	 * The page script is invoking the element hook for overriding the default processing before adding an entity.
	 */
	private void beforeAddElement_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS(DataElement sourceElement, DataTransferObject newDto) {
		beforeAddElement_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS(sourceElement, (TimeOfUseMapTypeCharacteristic_DTO)newDto);
	}

	/**
	 * The page script is invoking the element hook for overriding the default processing after changing an entity.
	 */
	private void afterChangeElement_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS(DataElement sourceElement,
		BusinessEntity targetEntity) {
		afterChangeElement_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS(sourceElement, (TimeOfUseMapTypeCharacteristic)targetEntity);
	}

	/**
	 * The page script is invoking the element hook for overriding the default processing after adding an entity.
	 */
	private void afterAddElement_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity) {
		afterAddElement_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS(sourceElement, (TimeOfUseMapTypeCharacteristic)targetEntity);
	}

	/**
	 * The page script is invoking the element hook for making a copy of an entity.
	 */
	private <E extends BusinessEntity> E copyEntity_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS(E original,
		Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
		// The (E) cast is unchecked. A mismatch between E and TimeOfUseMapTypeCharacteristic is
		// not caught here; it appears as ClassCastException at the caller.
		return (E)copyEntity_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS((TimeOfUseMapTypeCharacteristic)original, newIdFields,
			(TimeOfUseMapTypeCharacteristic_Id)newId, childDefinition);
	}

	/**
	 * The page script is invoking the element hook for populating the new data element after reading an entity from the
	 * database.
	 */
	protected void afterPopulateElement_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS(DataElement targetDataElement,
		TimeOfUseMapTypeCharacteristic sourceTimeOfUseMapTypeCharacteristic) {
		// Override this method with any custom processing.
	}

	/**
	 * The page script is invoking the element hook for overriding the default processing before changing an entity.
	 */
	protected void beforeChangeElement_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS(DataElement sourceDataElement,
		TimeOfUseMapTypeCharacteristic_DTO changedDTO,
		TimeOfUseMapTypeCharacteristic originalTimeOfUseMapTypeCharacteristic) {
		// Override this method with any custom processing.
	}

	/**
	 * The page script is invoking the element hook for overriding the default processing before adding an entity.
	 */
	protected void beforeAddElement_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS(DataElement sourceDataElement,
		TimeOfUseMapTypeCharacteristic_DTO newTimeOfUseMapTypeCharacteristicDTO) {
		// Override this method with any custom processing.
	}

	/**
	 * The page script is invoking the element hook for overriding the default processing after changing an entity.
	 */
	protected void afterChangeElement_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS(DataElement sourceDataElement,
		TimeOfUseMapTypeCharacteristic targetTimeOfUseMapTypeCharacteristic) {
		// Override this method with any custom processing.
	}

	/**
	 * The page script is invoking the element hook for overriding the default processing after adding an entity.
	 */
	protected void afterAddElement_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS(DataElement sourceDataElement,
		TimeOfUseMapTypeCharacteristic targetTimeOfUseMapTypeCharacteristic) {
		// Override this method with any custom processing.
	}

	/**
	 * The page script is invoking the element hook for overriding the default processing for making a copy of an
	 * entity.
	 */
	protected TimeOfUseMapTypeCharacteristic copyEntity_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS(TimeOfUseMapTypeCharacteristic originalTimeOfUseMapTypeCharacteristic,
		Map<String, Object> newIdFields, TimeOfUseMapTypeCharacteristic_Id newId,
		DataElementDefinition childDefinition) {
		// The default characteristic copy delegates to privateCopyEntity. An override must return
		// a TimeOfUseMapTypeCharacteristic, because the generic wrapper casts the result back to E
		// for the dispatcher.
		return (TimeOfUseMapTypeCharacteristic)privateCopyEntity(originalTimeOfUseMapTypeCharacteristic, newIdFields, newId,
			childDefinition);
	}

	/**
	 * The page script is invoking the element hook for overriding the default processing before deleting an entity.
	 */
	private void aboutToDeleteElement_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS(DataElement sourceElement, EntityId targetId) {
		// Delete hooks receive only the id, not the entity. The cast requires a
		// TimeOfUseMapTypeCharacteristic_Id.
		aboutToDeleteElement_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS(sourceElement,
			(TimeOfUseMapTypeCharacteristic_Id)targetId);
	}

	/**
	 * The page script is invoking the element hook for overriding the default processing before deleting an entity.
	 */
	protected void aboutToDeleteElement_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS(DataElement sourceElement,
		TimeOfUseMapTypeCharacteristic_Id targetTimeOfUseMapTypeCharacteristicId) {
		// Override this method with any custom processing.
	}

	/**
	 * The page script is invoking the generated hook for setting values in the list query.
	 */
	private void bindListQuery_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS(BindableQuery query, BusinessEntity parentEntity) {
		// The typed binding hook is empty by default. The characteristics list query therefore
		// gets no extra bindings unless a subclass supplies them.
		bindListQuery_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS(query, (TimeOfUseMapTypeD1)parentEntity);
	}

	/**
	 * The page script is invoking the generated hook for setting values in the list query.
	 */
	protected void bindListQuery_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS(BindableQuery query, TimeOfUseMapTypeD1 parentTimeOfUseMapTypeD1) {
		// Override this method with any custom processing.
	}

	/**
	 * The page script is invoking the generated list hook for overriding the default processing after saving a list of
	 * entity DataTransferObjects.
	 */
	private void afterSaveList_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS(ItemList<DataElement> sourceList,
		SimpleEntityList entityList, BusinessEntity parentEntity) {
		// Casts the saved entity list to the characteristics list type and the parent to
		// TimeOfUseMapTypeD1 before the typed after-save hook, which is empty by default.
		afterSaveList_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS(sourceList,
			(TimeOfUseMapTypeD1TimeOfUseMapTypeCharacteristics)entityList, (TimeOfUseMapTypeD1)parentEntity);
	}

	/**
	 * The page script is invoking the generated list hook for overriding the default processing after saving a list of
	 * entity DataTransferObjects.
	 */
	protected void afterSaveList_TIME_OF_USE_MAP_TYPE_CHARACTERISTICS(ItemList<DataElement> sourceList,
		TimeOfUseMapTypeD1TimeOfUseMapTypeCharacteristics timeOfUseMapTypeCharacteristics,
		TimeOfUseMapTypeD1 parentTimeOfUseMapTypeD1) {
		// Override this method with any custom processing.
	}

	/**
	 * The page script is invoking the generated list hook for populating the new list after reading the list from the
	 * database.
	 */
	private void afterPopulateList_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES(ItemList<DataElement> targetList,
		SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		// The casts assume that the source is the template entity list and the parent is a
		// TimeOfUseMapTypeD1. A wrong list name at the dispatcher shows up here as
		// ClassCastException.
		afterPopulateList_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES(targetList,
			(TimeOfUseMapTypeD1TimeOfUseMapTypeTOUMapTemplates)sourceList, (TimeOfUseMapTypeD1)sourceListParent);
	}

	/**
	 * The page script is invoking the generated hook for populating the new list after reading the list from the
	 * database.
	 */
	protected void afterPopulateList_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES(ItemList<DataElement> targetList,
		TimeOfUseMapTypeD1TimeOfUseMapTypeTOUMapTemplates timeOfUseMapTypeTOUMapTemplates,
		TimeOfUseMapTypeD1 sourceTimeOfUseMapTypeD1) {
		// Override this method with any custom processing.
	}

	/**
	 * The page script is invoking the generated hook for making the copied list member on an entity.
	 */
	private void copyList_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES(
		BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields,
		ListDefinition listDef) {
		// The same rule applies as for the characteristics copy. The typed hook calls
		// privateCopyList, and an override that drops that call leaves the new owner without
		// copied templates.
		copyList_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES((TimeOfUseMapTypeD1)originalOwner, (TimeOfUseMapTypeD1)newOwner,
			parentIdFields, listDef);
	}

	/**
	 * The page script is invoking the generated hook for making the copied list member on an entity.
	 */
	protected void copyList_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES(
		TimeOfUseMapTypeD1 originalOwner, TimeOfUseMapTypeD1 newOwner, Map<String, Object> parentIdFields,
		ListDefinition listDef) {
		// Override this method with any custom processing.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	 * The page script is invoking the element hook for populating the new data element after reading an entity from the
	 * database.
	 */
	private void afterPopulateElement_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES(DataElement targetElement, BusinessEntity sourceEntity) {
		afterPopulateElement_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES(targetElement,
			(TimeOfUseMapTypeTOUMapTemplate)sourceEntity);
	}

	/**
	 * The page script is invoking the element hook for overriding the default processing before changing an entity.
	 */
	private void beforeChangeElement_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES(DataElement sourceElement, DataTransferObject changedDto,
		BusinessEntity originalEntity) {
		// Both casts must hold. The DTO must be a TimeOfUseMapTypeTOUMapTemplate_DTO and the
		// original a TimeOfUseMapTypeTOUMapTemplate.
		beforeChangeElement_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES(sourceElement,
			(TimeOfUseMapTypeTOUMapTemplate_DTO)changedDto, (TimeOfUseMapTypeTOUMapTemplate)originalEntity);
	}

	/**
	 * The page script is invoking the element hook for overriding the default processing before adding an entity.
	 */
	private void beforeAddElement_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES(DataElement sourceElement, DataTransferObject newDto) {
		beforeAddElement_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES(sourceElement, (TimeOfUseMapTypeTOUMapTemplate_DTO)newDto);
	}

	/**
	 * The page script is invoking the element hook for overriding the default processing after changing an entity.
	 */
	private void afterChangeElement_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES(DataElement sourceElement,
		BusinessEntity targetEntity) {
		afterChangeElement_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES(sourceElement, (TimeOfUseMapTypeTOUMapTemplate)targetEntity);
	}

	/**
	 * The page script is invoking the element hook for overriding the default processing after adding an entity.
	 */
	private void afterAddElement_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES(DataElement sourceElement, BusinessEntity targetEntity) {
		afterAddElement_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES(sourceElement, (TimeOfUseMapTypeTOUMapTemplate)targetEntity);
	}

	/**
	 * The page script is invoking the element hook for making a copy of an entity.
	 */
	private <E extends BusinessEntity> E copyEntity_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES(E original,
		Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
		// The (E) cast is unchecked. A mismatch between E and TimeOfUseMapTypeTOUMapTemplate
		// appears as ClassCastException at the caller, not here.
		return (E)copyEntity_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES((TimeOfUseMapTypeTOUMapTemplate)original,
			newIdFields, (TimeOfUseMapTypeTOUMapTemplate_Id)newId, childDefinition);
	}

	/**
	 * The page script is invoking the element hook for populating the new data element after reading an entity from the
	 * database.
	 */
	protected void afterPopulateElement_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES(DataElement targetDataElement,
		TimeOfUseMapTypeTOUMapTemplate sourceTimeOfUseMapTypeTOUMapTemplate) {
		// Override this method with any custom processing.
	}

	/**
	 * The page script is invoking the element hook for overriding the default processing before changing an entity.
	 */
	protected void beforeChangeElement_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES(DataElement sourceDataElement,
		TimeOfUseMapTypeTOUMapTemplate_DTO changedDTO,
		TimeOfUseMapTypeTOUMapTemplate originalTimeOfUseMapTypeTOUMapTemplate) {
		// Override this method with any custom processing.
	}

	/**
	 * The page script is invoking the element hook for overriding the default processing before adding an entity.
	 */
	protected void beforeAddElement_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES(DataElement sourceDataElement,
		TimeOfUseMapTypeTOUMapTemplate_DTO newTimeOfUseMapTypeTOUMapTemplateDTO) {
		// Override this method with any custom processing.
	}

	/**
	 * The page script is invoking the element hook for overriding the default processing after changing an entity.
	 */
	protected void afterChangeElement_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES(DataElement sourceDataElement,
		TimeOfUseMapTypeTOUMapTemplate targetTimeOfUseMapTypeTOUMapTemplate) {
		// Override this method with any custom processing.
	}

	/**
	 * The page script is invoking the element hook for overriding the default processing after adding an entity.
	 */
	protected void afterAddElement_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES(DataElement sourceDataElement,
		TimeOfUseMapTypeTOUMapTemplate targetTimeOfUseMapTypeTOUMapTemplate) {
		// Override this method with any custom processing.
	}

	/**
	 * The page script is invoking the element hook for overriding the default processing for making a copy of an
	 * entity.
	 */
	protected TimeOfUseMapTypeTOUMapTemplate copyEntity_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES(TimeOfUseMapTypeTOUMapTemplate originalTimeOfUseMapTypeTOUMapTemplate,
		Map<String, Object> newIdFields, TimeOfUseMapTypeTOUMapTemplate_Id newId,
		DataElementDefinition childDefinition) {
		// The default template copy delegates to privateCopyEntity. An override must return a
		// TimeOfUseMapTypeTOUMapTemplate, because the generic wrapper casts the result back to E.
		return (TimeOfUseMapTypeTOUMapTemplate)privateCopyEntity(originalTimeOfUseMapTypeTOUMapTemplate, newIdFields, newId,
			childDefinition);
	}

	/**
	 * The page script is invoking the element hook for overriding the default processing before deleting an entity.
	 */
	private void aboutToDeleteElement_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES(DataElement sourceElement, EntityId targetId) {
		// Delete hooks receive only the id. The cast requires a TimeOfUseMapTypeTOUMapTemplate_Id.
		aboutToDeleteElement_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES(sourceElement,
			(TimeOfUseMapTypeTOUMapTemplate_Id)targetId);
	}

	/**
	 * The page script is invoking the element hook for overriding the default processing before deleting an entity.
	 */
	protected void aboutToDeleteElement_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES(DataElement sourceElement,
		TimeOfUseMapTypeTOUMapTemplate_Id targetTimeOfUseMapTypeTOUMapTemplateId) {
		// Override this method with any custom processing.
	}

	/**
	 * The page script is invoking the generated hook for setting values in the list query.
	 */
	private void bindListQuery_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES(BindableQuery query, BusinessEntity parentEntity) {
		// The typed binding hook is empty by default. The template list query gets no extra
		// bindings unless a subclass supplies them.
		bindListQuery_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES(query, (TimeOfUseMapTypeD1)parentEntity);
	}

	/**
	 * The page script is invoking the generated hook for setting values in the list query.
	 */
	protected void bindListQuery_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES(BindableQuery query, TimeOfUseMapTypeD1 parentTimeOfUseMapTypeD1) {
		// Override this method with any custom processing.
	}

	/**
	 * The page script is invoking the generated list hook for overriding the default processing after saving a list of
	 * entity DataTransferObjects.
	 */
	private void afterSaveList_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES(ItemList<DataElement> sourceList,
		SimpleEntityList entityList, BusinessEntity parentEntity) {
		// Casts the saved entity list to the template list type and the parent to
		// TimeOfUseMapTypeD1 before the typed after-save hook, which is empty by default.
		afterSaveList_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES(sourceList,
			(TimeOfUseMapTypeD1TimeOfUseMapTypeTOUMapTemplates)entityList, (TimeOfUseMapTypeD1)parentEntity);
	}

	/**
	 * The page script is invoking the generated list hook for overriding the default processing after saving a list of
	 * entity DataTransferObjects.
	 */
	protected void afterSaveList_TIME_OF_USE_MAP_TYPE_TOU_MAP_TEMPLATES(ItemList<DataElement> sourceList,
		TimeOfUseMapTypeD1TimeOfUseMapTypeTOUMapTemplates timeOfUseMapTypeTOUMapTemplates,
		TimeOfUseMapTypeD1 parentTimeOfUseMapTypeD1) {
		// Override this method with any custom processing.
	}

	/**
	 * DEFAULTS declares no constants, so this page has no generated default values for its fields.
	 */
	public interface DEFAULTS {
	}
}
