/*
 * Defines the field constants for the interval consumption request and routes the page-maintenance
 * list callbacks of AbstractPageMaintenance to per-list hooks. STRUCTURE names each top-level
 * field and the INTERVAL_LIST list with its SEQNO and MSRMT_VAL fields, and the interval service
 * reads and writes the request through these constants. Every final dispatcher except
 * afterSaveList compares the list name with the literal "INTERVAL_LIST" and calls the matching
 * protected hook, passing any other name to invalidList. The hooks are empty except
 * copyList_INTERVAL_LIST and copyEntity_INTERVAL_LIST, which delegate to the base class's private
 * copy methods. Subclasses change behaviour only by overriding these hooks, because the
 * dispatchers are final.
 */
package com.norritec.d1.domain.admin.measuringComponentType.services;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BigDecimalField;
import com.norritec.base.support.service.constants.BigIntegerField;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.d1.api.lookup.IntervalCalculationFunctionLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Being package-private and abstract, it can only be extended or referenced within this package.
 */
abstract class CalculateIntervalConsumptionService_Gen extends
		AbstractPageMaintenance {

	/** Field information */
	public static interface DEFAULTS {
	}

	/** Field information */
	public static interface STRUCTURE {

		/**
		 * Field ID: CONSUMPTION_AMT
		 */
		public final static BigDecimalField CONSUMPTION_AMT = new BigDecimalField(
				"CONSUMPTION_AMT");

		/**
		 * Field ID: INSTALLATION_CONST
		 */
		public final static BigDecimalField INSTALLATION_CONST = new BigDecimalField(
				"INSTALLATION_CONST");

		/**
		 * Field ID: INTRVL_CALC_FUNC_FLG
		 */
		public final static LookupField<IntervalCalculationFunctionLookup, IntervalCalculationFunctionLookup> INTRVL_CALC_FUNC_FLG = new LookupField(
				"INTRVL_CALC_FUNC_FLG");

		/**
		 * Field ID: MEASR_COMP_ID
		 */
		public final static StringField MEASR_COMP_ID = new StringField(
				"MEASR_COMP_ID");

		/**
		 * Field ID: MEASR_COMP_MULTIPLIER
		 */
		public final static BigDecimalField MEASR_COMP_MULTIPLIER = new BigDecimalField(
				"MEASR_COMP_MULTIPLIER");

		/**
		 * List ID: INTERVAL_LIST
		 */
		public static interface list_INTERVAL_LIST {

			/** List name. */
			public final static ServiceListConstant name = new ServiceListConstant(
					"INTERVAL_LIST");

			/**
			 * Field ID: MSRMT_VAL
			 */
			public final static BigDecimalField MSRMT_VAL = new BigDecimalField(
					"MSRMT_VAL");

			/**
			 * Field ID: SEQNO
			 */
			public final static BigIntegerField SEQNO = new BigIntegerField(
					"SEQNO");

		}

		/**
		 * Page Header field list.
		 */
		public static interface HEADER {
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final void afterPopulateElement(final DataElement targetElement,
			final String listName, final BusinessEntity sourceEntity) {
		// This literal must match the value of list_INTERVAL_LIST.name; renaming one without the
		// other sends every callback for this list to invalidList.
		if ("INTERVAL_LIST".equals(listName)) {
			afterPopulateElement_INTERVAL_LIST(targetElement, sourceEntity);
		} else {
			// This class defines no other list, so any other name goes to invalidList.
			invalidList(listName);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final void beforeChangeElement(final DataElement element,
			final String listName, final DataTransferObject sourceDto,
			final BusinessEntity originalEntity) {
		// Forwards the incoming DTO together with the entity as it stood before the change, so the
		// hook can compare the two.
		if ("INTERVAL_LIST".equals(listName)) {
			beforeChangeElement_INTERVAL_LIST(element, sourceDto,
					originalEntity);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final void beforeAddElement(final DataElement sourceElement,
			final String listName, final DataTransferObject newDto) {
		// Forwards the new item's source element and DTO unchanged to
		// beforeAddElement_INTERVAL_LIST.
		if ("INTERVAL_LIST".equals(listName)) {
			beforeAddElement_INTERVAL_LIST(sourceElement, newDto);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final void afterChangeElement(final DataElement element,
			final String listName, final BusinessEntity entity) {
		if ("INTERVAL_LIST".equals(listName)) {
			afterChangeElement_INTERVAL_LIST(element, entity);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final void afterAddElement(final DataElement sourceElement,
			final String listName, final BusinessEntity targetEntity) {
		if ("INTERVAL_LIST".equals(listName)) {
			afterAddElement_INTERVAL_LIST(sourceElement, targetEntity);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final void aboutToDeleteElement(final DataElement sourceElement,
			final String listName, final EntityId targetId) {
		// Only the element and the target's ID reach the hook, not the entity itself.
		if ("INTERVAL_LIST".equals(listName)) {
			aboutToDeleteElement_INTERVAL_LIST(sourceElement, targetId);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final void afterPopulateList(final String listName,
			final ItemList<DataElement> targetList,
			final SimpleEntityList sourceList,
			final BusinessEntity sourceListParent) {
		// The list parent is passed along, so the hook can relate the populated items to the
		// entity that owns them.
		if ("INTERVAL_LIST".equals(listName)) {
			afterPopulateList_INTERVAL_LIST(targetList, sourceList,
					sourceListParent);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final void bindListQuery(final String listName,
			final BindableQuery query, final BusinessEntity parentEntity) {
		if ("INTERVAL_LIST".equals(listName)) {
			bindListQuery_INTERVAL_LIST(query, parentEntity);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final void copyList(final BusinessEntity originalOwner,
			final BusinessEntity newOwner,
			final Map<String, Object> parentIdFields,
			final ListDefinition listDef, final String listName) {
		// Copying the list goes through copyList_INTERVAL_LIST, which by default calls
		// privateCopyList with the same arguments.
		if ("INTERVAL_LIST".equals(listName)) {
			copyList_INTERVAL_LIST(originalOwner, newOwner, parentIdFields,
					listDef);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final <E extends BusinessEntity> E copyEntity(
			final E originalEntity, final Map<String, Object> newIdFields,
			final EntityId<E> newId,
			final DataElementDefinition childDefinition, final String listName) {
		// Only this branch returns a copy. For any other name invalidList is called, and if it
		// returns normally the method yields null.
		if ("INTERVAL_LIST".equals(listName)) {
			return copyEntity_INTERVAL_LIST(originalEntity, newIdFields, newId,
					childDefinition);
		} else {
			invalidList(listName);
			return null;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final void afterSaveList(final String listName,
			final ItemList<DataElement> sourceList,
			final SimpleEntityList entityList,
			final BusinessEntity parentEntity) {
		// afterSaveList has no INTERVAL_LIST branch, so every list name, including INTERVAL_LIST,
		// goes straight to invalidList.
		invalidList(listName);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final void createList(final ItemList<DataElement> itemList,
			final DataElement sourceParentElement,
			final BusinessEntity sourceParentEntity,
			final DataElementDefinition elementDef, final ListLastInfo lastInfo) {
		// Here the list name is taken from the item list itself, whereas the other dispatchers
		// receive it as a parameter.
		String listName = itemList.getName();
		if ("INTERVAL_LIST".equals(listName)) {
			// The dispatcher calls the five-argument hook with lastInfo; this class never calls
			// the four-argument overload below.
			createList_INTERVAL_LIST(itemList, sourceParentElement,
					sourceParentEntity, elementDef, lastInfo);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final void saveList(final String listName,
			final DataElement sourceParentElement,
			final BusinessEntity sourceParentEntity,
			final DataElementDefinition childElementDef,
			final ItemList<DataElement> theList) {
		if ("INTERVAL_LIST".equals(listName)) {
			saveList_INTERVAL_LIST(sourceParentElement, sourceParentEntity,
					childElementDef, theList);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * The empty hooks from here on are the extension points. The interval service in this package
	 * overrides none of them, so they keep these defaults for it.
	 */
	protected void afterPopulateList_INTERVAL_LIST(
			final ItemList<DataElement> targetList,
			final SimpleEntityList sourceList,
			final BusinessEntity sourceListParent) {
	}

	protected void copyList_INTERVAL_LIST(final BusinessEntity originalOwner,
			final BusinessEntity newOwner,
			final Map<String, Object> parentIdFields,
			final ListDefinition listDef) {
		// The default list copy defers entirely to the base class.
		this.privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	protected void afterPopulateElement_INTERVAL_LIST(
			final DataElement targetElement, final BusinessEntity sourceEntity) {
	}

	protected void beforeChangeElement_INTERVAL_LIST(
			final DataElement sourceElement,
			final DataTransferObject changedDto,
			final BusinessEntity originalEntity) {
	}

	protected void beforeAddElement_INTERVAL_LIST(
			final DataElement sourceElement, final DataTransferObject newDto) {
	}

	protected void afterChangeElement_INTERVAL_LIST(
			final DataElement sourceElement, final BusinessEntity targetEntity) {
	}

	protected void afterAddElement_INTERVAL_LIST(
			final DataElement sourceElement, final BusinessEntity targetEntity) {
	}

	/**
	 * The cast narrows privateCopyEntity's result to the caller's type E, and the annotation
	 * silences the unchecked warning that this cast raises.
	 */
	@SuppressWarnings({ "unchecked" })
	protected <E extends BusinessEntity> E copyEntity_INTERVAL_LIST(
			final E originalEntity, final Map<String, Object> newIdFields,
			final EntityId<E> newId,
			final DataElementDefinition childDefinition) {
		return (E) this.privateCopyEntity(originalEntity, newIdFields, newId,
				childDefinition);
	}

	protected void aboutToDeleteElement_INTERVAL_LIST(
			final DataElement sourceElement, final EntityId targetId) {
	}

	protected void bindListQuery_INTERVAL_LIST(final BindableQuery query,
			final BusinessEntity parentEntity) {
	}

	protected void createList_INTERVAL_LIST(
			final ItemList<DataElement> itemList,
			final DataElement sourceParentElement,
			final BusinessEntity sourceParentEntity,
			final DataElementDefinition elementDef, final ListLastInfo lastInfo) {
	}

	/**
	 * It is final and empty, so subclasses cannot override this four-argument form, and no
	 * dispatcher in this class calls it.
	 */
	@Deprecated
	protected final void createList_INTERVAL_LIST(
			final ItemList<DataElement> itemList,
			final DataElement sourceParentElement,
			final BusinessEntity sourceParentEntity,
			final DataElementDefinition elementDef) {
	}

	/**
	 * Saving the list does nothing unless a subclass overrides this hook.
	 */
	protected void saveList_INTERVAL_LIST(
			final DataElement sourceParentElement,
			final BusinessEntity sourceParentEntity,
			final DataElementDefinition childElementDef,
			final ItemList<DataElement> theList) {
	}

}
