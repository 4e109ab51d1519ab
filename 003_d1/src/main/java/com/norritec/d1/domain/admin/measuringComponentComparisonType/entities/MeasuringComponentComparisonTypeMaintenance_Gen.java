/*
 * Adapts the untyped callbacks of EntityPageMaintenance to typed hooks for
 * MeasuringComponentComparisonType and its single child list, RELATED_OBJECTS. Each final method
 * casts its BusinessEntity, DataTransferObject or EntityId arguments to the concrete types and
 * forwards them to a protected hook of the same name. List-level callbacks also check the list
 * name and send anything other than "RELATED_OBJECTS" to invalidList. Most hooks do nothing by
 * default, while the copy hooks fall back to privateCopyEntity and privateCopyList. The nested
 * STRUCTURE interface holds the field and list-name constants for the root row, its header and the
 * child list.
 */
package com.norritec.d1.domain.admin.measuringComponentComparisonType.entities;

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
import com.norritec.base.support.service.constants.TimeIntervalRowField;
import com.norritec.base.support.service.constants.XmlTypeRowField;
import com.norritec.d1.api.lookup.ComparisonObjectLookup;
import com.norritec.d1.api.lookup.McComparisonTypeRelatedObjectLookup;
import com.norritec.d1.api.lookup.StartofExaminationPeriodLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Package-private and abstract, so only a subclass in this package can be instantiated; it
 * customises behaviour by overriding the non-final protected hooks, since the final overrides fix
 * the casting and dispatch.
 */
abstract class MeasuringComponentComparisonTypeMaintenance_Gen extends
		EntityPageMaintenance<MeasuringComponentComparisonType> {
	
	/**
	 * Root read callback: the base class passes a plain BusinessEntity, and the cast throws
	 * ClassCastException if any other entity type arrives, before the typed hook runs.
	 */
	protected final void afterReadRoot(DataElement targetElement,
			BusinessEntity sourceEntity) {
		afterReadRoot(targetElement,
				(MeasuringComponentComparisonType) sourceEntity);
	}

	/**
	 * Both the incoming DTO and the stored entity are cast, so the typed hook can compare the
	 * proposed values with the current ones before the change is applied.
	 */
	protected final void beforeChangeRoot(DataElement sourceElement,
			DataTransferObject newDTO, BusinessEntity originalEntity) {
		beforeChangeRoot(sourceElement,
				(MeasuringComponentComparisonType_DTO) newDTO,
				(MeasuringComponentComparisonType) originalEntity);
	}

	protected final void afterChangeRoot(DataElement sourceElement,
			BusinessEntity targetEntity) {
		afterChangeRoot(sourceElement,
				(MeasuringComponentComparisonType) targetEntity);
	}

	/**
	 * Add has no original entity, so only the DTO is cast; the entity itself becomes available
	 * afterwards in afterAddRoot.
	 */
	protected final void beforeAddRoot(DataElement sourceElement,
			DataTransferObject newDTO) {
		beforeAddRoot(sourceElement,
				(MeasuringComponentComparisonType_DTO) newDTO);
	}

	protected final void afterAddRoot(DataElement sourceElement,
			BusinessEntity newEntity) {
		afterAddRoot(sourceElement, (MeasuringComponentComparisonType) newEntity);
	}

	/**
	 * Root delete hook receives the full entity, unlike the child-list delete, which only receives
	 * an id.
	 */
	protected final void aboutToDeleteRoot(DataElement sourceElement,
			BusinessEntity targetEntity) {
		aboutToDeleteRoot(sourceElement,
				(MeasuringComponentComparisonType) targetEntity);
	}

	/**
	 * Narrows the generic EntityId to MeasuringComponentComparisonType_Id, so an id of another
	 * type fails the cast here rather than inside the copy.
	 */
	@Override
	protected final MeasuringComponentComparisonType copyEntityRoot(
			MeasuringComponentComparisonType original,
			Map<String, Object> newIdFields,
			EntityId<? super MeasuringComponentComparisonType> newId,
			DataElementDefinition childDefinition) {
		return copyEntityRoot(original, newIdFields,
				(MeasuringComponentComparisonType_Id) newId, childDefinition);
	}

	/**
	 * Default no-op; a subclass overrides it to add derived values to the element after the root
	 * row has been read.
	 */
	protected void afterReadRoot(
			DataElement targetElement,
			MeasuringComponentComparisonType sourceMeasuringComponentComparisonType) {
		;
	}

	/**
	 * Default no-op; overriding it lets a subclass adjust or check the DTO before the root change
	 * is stored.
	 */
	protected void beforeChangeRoot(
			DataElement sourceElement,
			MeasuringComponentComparisonType_DTO newDTO,
			MeasuringComponentComparisonType originalMeasuringComponentComparisonType) {
		;
	}

	protected void afterChangeRoot(
			DataElement sourceElement,
			MeasuringComponentComparisonType targetMeasuringComponentComparisonType) {
		;
	}

	protected void beforeAddRoot(DataElement sourceElement,
			MeasuringComponentComparisonType_DTO newDTO) {
		;
	}

	protected void afterAddRoot(
			DataElement sourceElement,
			MeasuringComponentComparisonType newMeasuringComponentComparisonType) {
		;
	}

	protected void aboutToDeleteRoot(
			DataElement sourceElement,
			MeasuringComponentComparisonType targetMeasuringComponentComparisonType) {
		;
	}

	/**
	 * Default root copy delegates to privateCopyEntity and casts the returned BusinessEntity back
	 * to the concrete type; overriding it can change how new id fields and child definitions are
	 * applied.
	 */
	protected MeasuringComponentComparisonType copyEntityRoot(
			MeasuringComponentComparisonType originalMeasuringComponentComparisonType,
			Map<String, Object> newIdFields,
			MeasuringComponentComparisonType_Id newId,
			DataElementDefinition childDefinition) {
		return (MeasuringComponentComparisonType) privateCopyEntity(
				originalMeasuringComponentComparisonType,
				newIdFields, newId, childDefinition);
	}

	/**
	 * The string literal is on the left of equals, so a null listName falls through to invalidList
	 * instead of throwing NullPointerException.
	 */
	protected final void afterPopulateElement(DataElement targetElement,
			String listName, BusinessEntity sourceEntity) {
		if ("RELATED_OBJECTS".equals(listName)) {
			afterPopulateElement_RELATED_OBJECTS(targetElement, sourceEntity);
		} else
			invalidList(listName);
	}

	/**
	 * Same name-based dispatch as the populate hook; with one child list, the only valid name is
	 * "RELATED_OBJECTS".
	 */
	protected final void beforeChangeElement(DataElement element,
			String listName, DataTransferObject sourceDto,
			BusinessEntity originalEntity) {
		if ("RELATED_OBJECTS".equals(listName))
			beforeChangeElement_RELATED_OBJECTS(element, sourceDto,
					originalEntity);
		else
			invalidList(listName);
	}

	protected final void beforeAddElement(DataElement sourceElement,
			String listName, DataTransferObject newDto) {
		if ("RELATED_OBJECTS".equals(listName))
			beforeAddElement_RELATED_OBJECTS(sourceElement, newDto);
		else
			invalidList(listName);
	}

	protected final void afterChangeElement(DataElement element,
			String listName, BusinessEntity entity) {
		if ("RELATED_OBJECTS".equals(listName))
			afterChangeElement_RELATED_OBJECTS(element, entity);
		else
			invalidList(listName);
	}

	protected final void afterAddElement(DataElement sourceElement,
			String listName, BusinessEntity targetEntity) {
		if ("RELATED_OBJECTS".equals(listName))
			afterAddElement_RELATED_OBJECTS(sourceElement, targetEntity);
		else
			invalidList(listName);
	}

	/**
	 * Element deletion passes only the EntityId, which is cast to the child id type by the private
	 * bridge below.
	 */
	protected final void aboutToDeleteElement(DataElement sourceElement,
			String listName, EntityId targetId) {
		if ("RELATED_OBJECTS".equals(listName))
			aboutToDeleteElement_RELATED_OBJECTS(sourceElement, targetId);
		else
			invalidList(listName);
	}

	/**
	 * List-level populate dispatch, handing the whole ItemList together with the source entity
	 * list and its parent to the typed hook.
	 */
	protected final void afterPopulateList(String listName,
			ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {
		if ("RELATED_OBJECTS".equals(listName))
			afterPopulateList_RELATED_OBJECTS(targetList, sourceList,
					sourceListParent);
		else
			invalidList(listName);
	}

	/**
	 * Routes query binding for the child list so a subclass can add parameters based on the parent
	 * entity before the list is read.
	 */
	protected final void bindListQuery(String listName, BindableQuery query,
			BusinessEntity parentEntity) {
		if ("RELATED_OBJECTS".equals(listName))
			bindListQuery_RELATED_OBJECTS(query, parentEntity);
		else
			invalidList(listName);
	}

	/**
	 * Copy dispatch for child lists; for RELATED_OBJECTS this ends in privateCopyList unless a
	 * subclass overrides the typed hook.
	 */
	protected final void copyList(BusinessEntity originalOwner,
			BusinessEntity newOwner, Map<String, Object> parentIdFields,
			ListDefinition listDef, String listName) {
		if ("RELATED_OBJECTS".equals(listName))
			copyList_RELATED_OBJECTS(originalOwner, newOwner, parentIdFields,
					listDef);
		else
			invalidList(listName);
	}

	/**
	 * Unlike the void dispatchers, this one must return a value, so when invalidList returns
	 * normally the method yields null.
	 */
	protected final <E extends BusinessEntity> E copyEntity(E original,
			Map<String, Object> newIdFields, EntityId<E> newId,
			DataElementDefinition childDefinition, String listName) {
		if ("RELATED_OBJECTS".equals(listName))
			return copyEntity_RELATED_OBJECTS(original, newIdFields, newId,
					childDefinition);
		invalidList(listName);
		return null;
	}

	protected final void afterSaveList(String listName,
			ItemList<DataElement> sourceList, SimpleEntityList entityList,
			BusinessEntity parentEntity) {
		if ("RELATED_OBJECTS".equals(listName))
			afterSaveList_RELATED_OBJECTS(sourceList, entityList, parentEntity);
		else
			invalidList(listName);
	}

	/**
	 * Every list name, RELATED_OBJECTS included, is passed to invalidList, so no list of this
	 * maintenance is handled through createList.
	 */
	protected final void createList(ItemList<DataElement> itemList,
			DataElement sourceParentElement,
			BusinessEntity sourceParentEntity,
			DataElementDefinition elementDef, ListLastInfo lastInfo) {
		String listName = itemList.getName();
		invalidList(listName);
	}

	/**
	 * Likewise, saveList accepts no list name at all; RELATED_OBJECTS changes go through the
	 * element add, change and delete callbacks instead.
	 */
	protected final void saveList(String listName,
			DataElement sourceParentElement,
			BusinessEntity sourceParentEntity,
			DataElementDefinition childElementDef,
			ItemList<DataElement> theList) {
		invalidList(listName);
	}

	/**
	 * Private bridge: casts the untyped list to MeasuringComponentComparisonTypeRelatedObjects and
	 * its parent to the root type before calling the overridable overload.
	 */
	private void afterPopulateList_RELATED_OBJECTS(
			ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {
		afterPopulateList_RELATED_OBJECTS(targetList,
				(MeasuringComponentComparisonTypeRelatedObjects) sourceList,
				(MeasuringComponentComparisonType) sourceListParent);
	}

	/**
	 * Default no-op, called with the filled target list so a subclass can post-process all rows at
	 * once.
	 */
	protected void afterPopulateList_RELATED_OBJECTS(
			ItemList<DataElement> targetList,
			MeasuringComponentComparisonTypeRelatedObjects relatedObjects,
			MeasuringComponentComparisonType sourceMeasuringComponentComparisonType) {
		;
	}

	/**
	 * Private bridge for list copying, casting both the original and the new owner to the root
	 * type.
	 */
	private void copyList_RELATED_OBJECTS(BusinessEntity originalOwner,
			BusinessEntity newOwner, Map<String, Object> parentIdFields,
			ListDefinition listDef) {
		copyList_RELATED_OBJECTS(
				(MeasuringComponentComparisonType) originalOwner,
				(MeasuringComponentComparisonType) newOwner, parentIdFields,
				listDef);
	}

	/**
	 * Default copy delegates to privateCopyList using the parent id fields, so copied children are
	 * attached to the new owner.
	 */
	protected void copyList_RELATED_OBJECTS(
			MeasuringComponentComparisonType originalOwner,
			MeasuringComponentComparisonType newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	 * Private bridge for each child row, casting the source to
	 * MeasuringComponentComparisonTypeRelatedObject.
	 */
	private void afterPopulateElement_RELATED_OBJECTS(
			DataElement targetElement, BusinessEntity sourceEntity) {
		afterPopulateElement_RELATED_OBJECTS(targetElement,
				(MeasuringComponentComparisonTypeRelatedObject) sourceEntity);
	}

	/**
	 * Casts the changed DTO and the stored child entity for the typed before-change hook.
	 */
	private void beforeChangeElement_RELATED_OBJECTS(DataElement sourceElement,
			DataTransferObject changedDto, BusinessEntity originalEntity) {
		beforeChangeElement_RELATED_OBJECTS(
				sourceElement,
				(MeasuringComponentComparisonTypeRelatedObject_DTO) changedDto,
				(MeasuringComponentComparisonTypeRelatedObject) originalEntity);
	}

	private void beforeAddElement_RELATED_OBJECTS(DataElement sourceElement,
			DataTransferObject newDto) {
		beforeAddElement_RELATED_OBJECTS(sourceElement,
				(MeasuringComponentComparisonTypeRelatedObject_DTO) newDto);
	}

	private void afterChangeElement_RELATED_OBJECTS(DataElement sourceElement,
			BusinessEntity targetEntity) {
		afterChangeElement_RELATED_OBJECTS(sourceElement,
				(MeasuringComponentComparisonTypeRelatedObject) targetEntity);
	}

	private void afterAddElement_RELATED_OBJECTS(DataElement sourceElement,
			BusinessEntity targetEntity) {
		afterAddElement_RELATED_OBJECTS(sourceElement,
				(MeasuringComponentComparisonTypeRelatedObject) targetEntity);
	}

	/**
	 * Generic bridge: the concrete copy result is cast back to E, which matches only because the
	 * dispatcher routes here just for the RELATED_OBJECTS list.
	 */
	private <E extends BusinessEntity> E copyEntity_RELATED_OBJECTS(
			E original, Map<String, Object> newIdFields, EntityId<E> newId,
			DataElementDefinition childDefinition) {
		return (E) copyEntity_RELATED_OBJECTS(
				(MeasuringComponentComparisonTypeRelatedObject) original,
				newIdFields,
				(MeasuringComponentComparisonTypeRelatedObject_Id) newId,
				childDefinition);
	}

	/**
	 * Default no-op for each child row after it has been populated from its entity.
	 */
	protected void afterPopulateElement_RELATED_OBJECTS(
			DataElement targetDataElement,
			MeasuringComponentComparisonTypeRelatedObject sourceMeasuringComponentComparisonTypeRelatedObject) {
		;
	}

	/**
	 * Default no-op run before a child row change is applied, with both the new DTO and the stored
	 * child entity.
	 */
	protected void beforeChangeElement_RELATED_OBJECTS(
			DataElement sourceDataElement,
			MeasuringComponentComparisonTypeRelatedObject_DTO changedDTO,
			MeasuringComponentComparisonTypeRelatedObject originalMeasuringComponentComparisonTypeRelatedObject) {
		;
	}

	protected void beforeAddElement_RELATED_OBJECTS(
			DataElement sourceDataElement,
			MeasuringComponentComparisonTypeRelatedObject_DTO newMeasuringComponentComparisonTypeRelatedObjectDTO) {
		;
	}

	protected void afterChangeElement_RELATED_OBJECTS(
			DataElement sourceDataElement,
			MeasuringComponentComparisonTypeRelatedObject targetMeasuringComponentComparisonTypeRelatedObject) {
		;
	}

	protected void afterAddElement_RELATED_OBJECTS(
			DataElement sourceDataElement,
			MeasuringComponentComparisonTypeRelatedObject targetMeasuringComponentComparisonTypeRelatedObject) {
		;
	}

	/**
	 * Default child copy, mirroring copyEntityRoot: privateCopyEntity with the new id fields and
	 * id, cast to the child type.
	 */
	protected MeasuringComponentComparisonTypeRelatedObject copyEntity_RELATED_OBJECTS(
			MeasuringComponentComparisonTypeRelatedObject originalMeasuringComponentComparisonTypeRelatedObject,
			Map<String, Object> newIdFields,
			MeasuringComponentComparisonTypeRelatedObject_Id newId,
			DataElementDefinition childDefinition) {
		return (MeasuringComponentComparisonTypeRelatedObject) privateCopyEntity(
				originalMeasuringComponentComparisonTypeRelatedObject,
				newIdFields, newId, childDefinition);
	}

	/**
	 * Private bridge casting the id to MeasuringComponentComparisonTypeRelatedObject_Id; an id of
	 * another type throws here.
	 */
	private void aboutToDeleteElement_RELATED_OBJECTS(
			DataElement sourceElement, EntityId targetId) {
		aboutToDeleteElement_RELATED_OBJECTS(sourceElement,
				(MeasuringComponentComparisonTypeRelatedObject_Id) targetId);
	}

	/**
	 * Default no-op; the hook gets only the child id, so any check needing the row's values has to
	 * load it.
	 */
	protected void aboutToDeleteElement_RELATED_OBJECTS(
			DataElement sourceElement,
			MeasuringComponentComparisonTypeRelatedObject_Id targetMeasuringComponentComparisonTypeRelatedObjectId) {
		;
	}

	private void bindListQuery_RELATED_OBJECTS(BindableQuery query,
			BusinessEntity parentEntity) {
		bindListQuery_RELATED_OBJECTS(query,
				(MeasuringComponentComparisonType) parentEntity);
	}

	/**
	 * Default binds nothing, so the list query runs with whatever the base class has already
	 * bound.
	 */
	protected void bindListQuery_RELATED_OBJECTS(BindableQuery query,
			MeasuringComponentComparisonType parentMeasuringComponentComparisonType) {
		;
	}

	/**
	 * Private bridge casting the saved entity list and its parent before the after-save hook.
	 */
	private void afterSaveList_RELATED_OBJECTS(
			ItemList<DataElement> sourceList, SimpleEntityList entityList,
			BusinessEntity parentEntity) {
		afterSaveList_RELATED_OBJECTS(sourceList,
				(MeasuringComponentComparisonTypeRelatedObjects) entityList,
				(MeasuringComponentComparisonType) parentEntity);
	}

	/**
	 * Default no-op, called after the child list is saved with both the submitted rows and the
	 * resulting entity list.
	 */
	protected void afterSaveList_RELATED_OBJECTS(
			ItemList<DataElement> sourceList,
			MeasuringComponentComparisonTypeRelatedObjects relatedObjects,
			MeasuringComponentComparisonType parentMeasuringComponentComparisonType) {
		;
	}

	/**
	 * Empty holder for default values; no defaults are declared for this maintenance.
	 */
	public interface DEFAULTS {
	}

	/**
	 * Each constant wraps a field name that is identical to the constant's own name, and the
	 * wrapper class sets the value type: string, big integer, time interval, XML or lookup.
	 */
	public interface STRUCTURE {
		public static final TimeIntervalRowField ANCHOR_TIME = new TimeIntervalRowField(
				"ANCHOR_TIME");
		public static final BigIntegerRowField AVG_DIFF_ELIGI = new BigIntegerRowField(
				"AVG_DIFF_ELIGI");
		public static final XmlTypeRowField BO_XML_DATA_AREA = new XmlTypeRowField(
				"BO_XML_DATA_AREA");
		public static final StringRowField BUS_OBJ_CD = new StringRowField(
				"BUS_OBJ_CD");
		public static final StringRowField COMPAR_ALG_CD = new StringRowField(
				"COMPAR_ALG_CD");
		/**
		 * Lookup fields are typed by their lookup class, here ComparisonObjectLookup, so reads and
		 * writes go through that lookup instead of raw strings.
		 */
		public static final LookupRowField<ComparisonObjectLookup, ComparisonObjectLookup> COMPAR_OBJ_FLG = new LookupRowField(
				"COMPAR_OBJ_FLG");
		public static final StringRowField COMPAR_TYPE_CD = new StringRowField(
				"COMPAR_TYPE_CD");
		public static final BigIntegerRowField DATA_POINTS_TO_STORE = new BigIntegerRowField(
				"DATA_POINTS_TO_STORE");
		public static final StringRowField DESCR100 = new StringRowField(
				"DESCR100");
		public static final StringRowField DESCRLONG = new StringRowField(
				"DESCRLONG");
		public static final StringRowField LIKE_DAY_ELIGI_TEMPLATE = new StringRowField(
				"LIKE_DAY_ELIGI_TEMPLATE");
		public static final BigIntegerRowField PRIOR_DAYS_TO_EXAM = new BigIntegerRowField(
				"PRIOR_DAYS_TO_EXAM");
		/**
		 * Second lookup-backed field on the root row, typed by StartofExaminationPeriodLookup.
		 */
		public static final LookupRowField<StartofExaminationPeriodLookup, StartofExaminationPeriodLookup> START_OF_EXAM_PERIOD_FLG = new LookupRowField(
				"START_OF_EXAM_PERIOD_FLG");
		public static final BigIntegerRowField SUBSEQ_DAYS_TO_EXAM = new BigIntegerRowField(
				"SUBSEQ_DAYS_TO_EXAM");
		public static final BigIntegerRowField VERSION = new BigIntegerRowField(
				"VERSION");
		
		/**
		 * Header variant of COMPAR_TYPE_CD, using StringHeaderField rather than the StringRowField
		 * of the same name in the row section.
		 */
		public interface HEADER {
			public static final StringHeaderField COMPAR_TYPE_CD = new StringHeaderField(
					"COMPAR_TYPE_CD");
		}

		/**
		 * Constants for the child list; name wraps "RELATED_OBJECTS", the same literal that every
		 * dispatcher above compares against.
		 */
		public interface list_RELATED_OBJECTS {
			public static final ServiceListConstant name = new ServiceListConstant(
					"RELATED_OBJECTS");
			/**
			 * The child row repeats COMPAR_TYPE_CD, the root's code field, alongside its own
			 * columns.
			 */
			public static final StringRowField COMPAR_TYPE_CD = new StringRowField(
					"COMPAR_TYPE_CD");
			public static final StringRowField MAINT_OBJ_CD = new StringRowField(
					"MAINT_OBJ_CD");
			/**
			 * Lookup-backed child field typed by McComparisonTypeRelatedObjectLookup.
			 */
			public static final LookupRowField<McComparisonTypeRelatedObjectLookup, McComparisonTypeRelatedObjectLookup> MC_COMPAR_TYPE_REL_OBJ_FLG = new LookupRowField(
					"MC_COMPAR_TYPE_REL_OBJ_FLG");
			/**
			 * PKVALUE1 to PKVALUE5 are five separate string fields in consecutive order.
			 */
			public static final StringRowField PKVALUE1 = new StringRowField(
					"PKVALUE1");
			public static final StringRowField PKVALUE2 = new StringRowField(
					"PKVALUE2");
			public static final StringRowField PKVALUE3 = new StringRowField(
					"PKVALUE3");
			public static final StringRowField PKVALUE4 = new StringRowField(
					"PKVALUE4");
			public static final StringRowField PKVALUE5 = new StringRowField(
					"PKVALUE5");
			/**
			 * SEQUENCE and VERSION are numeric child fields; VERSION is also declared on the root
			 * row.
			 */
			public static final BigIntegerRowField SEQUENCE = new BigIntegerRowField(
					"SEQUENCE");
			public static final BigIntegerRowField VERSION = new BigIntegerRowField(
					"VERSION");
		}
	}
}
