/*
 * Routes the list-maintenance callbacks of AbstractPageMaintenance to per-list hook methods for
 * two child lists, EXCEPTION_LIST and MESSAGE_PARAM_LIST. Each final dispatcher compares the
 * incoming list name with those two literals, calls the matching hook and returns. Any other name
 * goes to invalidList. Most hooks are empty by default. The copy hooks pass the work to
 * privateCopyList and privateCopyEntity. Subclasses customise behaviour by overriding the hooks,
 * because the dispatchers themselves are final. STRUCTURE holds the field and list-name constants
 * for the service data.
 */
package com.norritec.d1.domain.measurement.measurement.services;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BigDecimalField;
import com.norritec.base.support.service.constants.BigIntegerField;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Abstract, so only a subclass can be used, and only the non-final per-list hooks can be
 * overridden.
 */
abstract class DetermineEstimatedAndHighLowScalarReadingsService_Gen extends AbstractPageMaintenance {

	/**
	 * Holds no default-value constants for this service.
	 */
	public static interface DEFAULTS {
	}

	/**
	 * Each constant wraps the exact field name used in the service data, so the string passed to
	 * each constructor must match that field name.
	 */
	public static interface STRUCTURE {
		/**
		 * Header-level fields follow; the two nested list interfaces carry the fields of each
		 * child list.
		 */
		static final DateTimeField END_DTTM = new DateTimeField("END_DTTM");
		static final BigDecimalField ESTIMATED_CONSUMPTION = new BigDecimalField("ESTIMATED_CONSUMPTION");
		static final BigDecimalField ESTIMATED_READING = new BigDecimalField("ESTIMATED_READING");
		static final StringField EXTERNAL_MEASR_COMP_ID = new StringField("EXTERNAL_MEASR_COMP_ID");
		static final BigDecimalField HIGH_BOUNDARY_CONSUMPTION = new BigDecimalField("HIGH_BOUNDARY_CONSUMPTION");
		static final BigDecimalField HIGH_BOUNDARY_READING = new BigDecimalField("HIGH_BOUNDARY_READING");
		static final BigDecimalField LOW_BOUNDARY_CONSUMPTION = new BigDecimalField("LOW_BOUNDARY_CONSUMPTION");
		static final BigDecimalField LOW_BOUNDARY_READING = new BigDecimalField("LOW_BOUNDARY_READING");
		static final StringField MEASR_COMP_ID = new StringField("MEASR_COMP_ID");
		static final BigDecimalField PREVIOUS_READING = new BigDecimalField("PREVIOUS_READING");
		static final DateTimeField PREVIOUS_READING_DTTM = new DateTimeField("PREVIOUS_READING_DTTM");

		/**
		 * The name constant carries the same string that the dispatchers below compare against;
		 * changing one without the other would send this list to invalidList.
		 */
		static abstract interface list_EXCEPTION_LIST {
			static final ServiceListConstant name = new ServiceListConstant("EXCEPTION_LIST");
			static final StringField DESCR254 = new StringField("DESCR254");
			static final BigIntegerField MESSAGE_CAT_NBR = new BigIntegerField("MESSAGE_CAT_NBR");
			static final BigIntegerField MESSAGE_NBR = new BigIntegerField("MESSAGE_NBR");
			static final BigIntegerField SEQ_NUM = new BigIntegerField("SEQ_NUM");
		}

		/**
		 * Each row is one message parameter, ordered by PARM_SEQ, with a type flag and a string
		 * value.
		 */
		static abstract interface list_MESSAGE_PARAM_LIST {
			static final ServiceListConstant name = new ServiceListConstant("MESSAGE_PARAM_LIST");
			/**
			 * Built with the raw LookupField constructor, so both type arguments come only from
			 * the declared field type.
			 */
			static final LookupField<MessageParameterTypeLookup, MessageParameterTypeLookup> MSG_PARM_TYP_FLG = new LookupField(
					"MSG_PARM_TYP_FLG");
			static final StringField MSG_PARM_VAL = new StringField("MSG_PARM_VAL");
			static final BigIntegerField PARM_SEQ = new BigIntegerField("PARM_SEQ");
		}

		/**
		 * Holds no header-specific constants.
		 */
		static abstract interface HEADER {
		}
	}

	/**
	 * The literal is on the left of equals, so a null listName matches neither branch and falls
	 * through to invalidList rather than failing on the comparison.
	 */
	@Override
	protected final void afterPopulateElement(DataElement targetElement, String listName,
			BusinessEntity sourceEntity) {
		// Each return stops the method after one hook has run, so a matched name never also
		// reaches invalidList.
		if ("EXCEPTION_LIST".equals(listName)) {
			afterPopulateElement_EXCEPTION_LIST(targetElement, sourceEntity);
			return;
		}

		if ("MESSAGE_PARAM_LIST".equals(listName)) {
			afterPopulateElement_MESSAGE_PARAM_LIST(targetElement, sourceEntity);
			return;
		}

		// Reached for any list name other than the two handled here.
		invalidList(listName);
	}

	/**
	 * Receives both the incoming DTO and the entity as it was before the change, so a hook can
	 * compare old and new values.
	 */
	@Override
	protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto,
			BusinessEntity originalEntity) {
		if ("EXCEPTION_LIST".equals(listName)) {
			beforeChangeElement_EXCEPTION_LIST(element, sourceDto, originalEntity);
			return;
		}

		if ("MESSAGE_PARAM_LIST".equals(listName)) {
			beforeChangeElement_MESSAGE_PARAM_LIST(element, sourceDto, originalEntity);
			return;
		}

		invalidList(listName);
	}

	/**
	 * Runs before a new element's DTO is turned into an entity, so a hook can still adjust newDto
	 * here.
	 */
	@Override
	protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
		if ("EXCEPTION_LIST".equals(listName)) {
			beforeAddElement_EXCEPTION_LIST(sourceElement, newDto);
			return;
		}

		if ("MESSAGE_PARAM_LIST".equals(listName)) {
			beforeAddElement_MESSAGE_PARAM_LIST(sourceElement, newDto);
			return;
		}

		invalidList(listName);
	}

	/**
	 * Runs after an element has been applied to its entity.
	 */
	@Override
	protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
		if ("EXCEPTION_LIST".equals(listName)) {
			afterChangeElement_EXCEPTION_LIST(element, entity);
			return;
		}

		if ("MESSAGE_PARAM_LIST".equals(listName)) {
			afterChangeElement_MESSAGE_PARAM_LIST(element, entity);
			return;
		}

		invalidList(listName);
	}

	/**
	 * Runs after a new element has become an entity.
	 */
	@Override
	protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
		if ("EXCEPTION_LIST".equals(listName)) {
			afterAddElement_EXCEPTION_LIST(sourceElement, targetEntity);
			return;
		}

		if ("MESSAGE_PARAM_LIST".equals(listName)) {
			afterAddElement_MESSAGE_PARAM_LIST(sourceElement, targetEntity);
			return;
		}

		invalidList(listName);
	}

	/**
	 * Only the target entity's id is passed, not the entity itself.
	 */
	@Override
	protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
		if ("EXCEPTION_LIST".equals(listName)) {
			aboutToDeleteElement_EXCEPTION_LIST(sourceElement, targetId);
			return;
		}

		if ("MESSAGE_PARAM_LIST".equals(listName)) {
			aboutToDeleteElement_MESSAGE_PARAM_LIST(sourceElement, targetId);
			return;
		}

		invalidList(listName);
	}

	/**
	 * Receives both the built item list and the source entity list it came from.
	 */
	@Override
	protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
			SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		if ("EXCEPTION_LIST".equals(listName)) {
			afterPopulateList_EXCEPTION_LIST(targetList, sourceList, sourceListParent);
			return;
		}

		if ("MESSAGE_PARAM_LIST".equals(listName)) {
			afterPopulateList_MESSAGE_PARAM_LIST(targetList, sourceList, sourceListParent);
			return;
		}

		invalidList(listName);
	}

	/**
	 * Lets a per-list hook bind parameters on the query that loads that list for the given parent
	 * entity.
	 */
	@Override
	protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
		if ("EXCEPTION_LIST".equals(listName)) {
			bindListQuery_EXCEPTION_LIST(query, parentEntity);
			return;
		}

		if ("MESSAGE_PARAM_LIST".equals(listName)) {
			bindListQuery_MESSAGE_PARAM_LIST(query, parentEntity);
			return;
		}

		invalidList(listName);
	}

	/**
	 * Both known lists end in privateCopyList unless a subclass overrides their hook.
	 */
	@Override
	protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
		if ("EXCEPTION_LIST".equals(listName)) {
			copyList_EXCEPTION_LIST(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}

		if ("MESSAGE_PARAM_LIST".equals(listName)) {
			copyList_MESSAGE_PARAM_LIST(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}

		invalidList(listName);
	}

	/**
	 * The same generic type E flows from the original entity to the copy, so callers get back the
	 * type they passed in.
	 */
	@Override
	protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields,
			EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
		if ("EXCEPTION_LIST".equals(listName)) {
			return copyEntity_EXCEPTION_LIST(original, newIdFields, newId, childDefinition);
		}

		if ("MESSAGE_PARAM_LIST".equals(listName)) {
			return copyEntity_MESSAGE_PARAM_LIST(original, newIdFields, newId, childDefinition);
		}

		invalidList(listName);
		// Reached only for an unknown name. If invalidList returns normally, the caller receives
		// null instead of a copy.
		return null;
	}

	/**
	 * Has no branch for either list, so every name, including EXCEPTION_LIST and
	 * MESSAGE_PARAM_LIST, goes to invalidList.
	 */
	@Override
	protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList,
			BusinessEntity parentEntity) {
		invalidList(listName);
	}

	@Override
	protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
		// Unlike the other dispatchers, the name is read from the item list itself rather than
		// passed in.
		String listName = itemList.getName();
		if ("EXCEPTION_LIST".equals(listName)) {
			// Calls the five-argument overload with lastInfo. The deprecated four-argument
			// overloads below are never reached from this dispatcher.
			createList_EXCEPTION_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
			return;
		}

		if ("MESSAGE_PARAM_LIST".equals(listName)) {
			createList_MESSAGE_PARAM_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
			return;
		}

		invalidList(listName);
	}

	/**
	 * Hands the parent element, the parent entity, the child definition and the item list to the
	 * per-list save hook.
	 */
	@Override
	protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity,
			DataElementDefinition childElementDef, ItemList<DataElement> theList) {
		if ("EXCEPTION_LIST".equals(listName)) {
			saveList_EXCEPTION_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
			return;
		}

		if ("MESSAGE_PARAM_LIST".equals(listName)) {
			saveList_MESSAGE_PARAM_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
			return;
		}

		invalidList(listName);
	}

	/**
	 * Default hooks for EXCEPTION_LIST follow; the empty ones do nothing unless overridden.
	 */
	protected void afterPopulateList_EXCEPTION_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {
	}

	protected void copyList_EXCEPTION_LIST(BusinessEntity originalOwner, BusinessEntity newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef) {
		// Default copy passes the owners, the parent id fields and the list definition unchanged
		// to the base class.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	protected void afterPopulateElement_EXCEPTION_LIST(DataElement targetElement, BusinessEntity sourceEntity) {
	}

	protected void beforeChangeElement_EXCEPTION_LIST(DataElement sourceElement, DataTransferObject changedDto,
			BusinessEntity originalEntity) {
	}

	protected void beforeAddElement_EXCEPTION_LIST(DataElement sourceElement, DataTransferObject newDto) {
	}

	protected void afterChangeElement_EXCEPTION_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
	}

	protected void afterAddElement_EXCEPTION_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
	}

	protected <E extends BusinessEntity> E copyEntity_EXCEPTION_LIST(E original, Map<String, Object> newIdFields,
			EntityId<E> newId, DataElementDefinition childDefinition) {
		// The base copy result is cast back to E without a check, so the entity it returns must be
		// of the original's type.
		return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
	}

	protected void aboutToDeleteElement_EXCEPTION_LIST(DataElement sourceElement, EntityId targetId) {
	}

	protected void bindListQuery_EXCEPTION_LIST(BindableQuery query, BusinessEntity parentEntity) {
	}

	protected void createList_EXCEPTION_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
	}

	/**
	 * Final and empty, so subclasses cannot give it behaviour; the five-argument version above is
	 * the one createList calls.
	 */
	@Deprecated
	protected final void createList_EXCEPTION_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
	}

	/**
	 * Empty by default, so this list has no save behaviour of its own unless a subclass overrides
	 * it.
	 */
	protected void saveList_EXCEPTION_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity,
			DataElementDefinition childElementDef, ItemList<DataElement> theList) {
	}

	/**
	 * Default hooks for MESSAGE_PARAM_LIST follow; they mirror the EXCEPTION_LIST set, with the
	 * same empty defaults and the same delegating copy hooks.
	 */
	protected void afterPopulateList_MESSAGE_PARAM_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {
	}

	protected void copyList_MESSAGE_PARAM_LIST(BusinessEntity originalOwner, BusinessEntity newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef) {
		// Same base-class copy as EXCEPTION_LIST, so both lists copy alike unless one hook is
		// overridden.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	protected void afterPopulateElement_MESSAGE_PARAM_LIST(DataElement targetElement, BusinessEntity sourceEntity) {
	}

	protected void beforeChangeElement_MESSAGE_PARAM_LIST(DataElement sourceElement, DataTransferObject changedDto,
			BusinessEntity originalEntity) {
	}

	protected void beforeAddElement_MESSAGE_PARAM_LIST(DataElement sourceElement, DataTransferObject newDto) {
	}

	protected void afterChangeElement_MESSAGE_PARAM_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
	}

	protected void afterAddElement_MESSAGE_PARAM_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
	}

	protected <E extends BusinessEntity> E copyEntity_MESSAGE_PARAM_LIST(E original, Map<String, Object> newIdFields,
			EntityId<E> newId, DataElementDefinition childDefinition) {
		// Unchecked cast as for EXCEPTION_LIST; the copied entity is expected to be of the same
		// type as the original.
		return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
	}

	protected void aboutToDeleteElement_MESSAGE_PARAM_LIST(DataElement sourceElement, EntityId targetId) {
	}

	/**
	 * Empty by default, so no extra parameters are bound on the query for this list.
	 */
	protected void bindListQuery_MESSAGE_PARAM_LIST(BindableQuery query, BusinessEntity parentEntity) {
	}

	protected void createList_MESSAGE_PARAM_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
	}

	/**
	 * Final and never called by createList; overriding the five-argument overload is the only way
	 * to change list creation.
	 */
	@Deprecated
	protected final void createList_MESSAGE_PARAM_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
	}

	/**
	 * Empty default, so nothing list-specific happens when this list is saved unless a subclass
	 * overrides it.
	 */
	protected void saveList_MESSAGE_PARAM_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity,
			DataElementDefinition childElementDef, ItemList<DataElement> theList) {
	}
}
