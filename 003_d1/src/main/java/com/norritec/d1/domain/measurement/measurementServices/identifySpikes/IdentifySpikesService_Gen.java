package com.norritec.d1.domain.measurement.measurementServices.identifySpikes;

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
import com.norritec.base.support.service.constants.BooleanField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Base class for the spike service. The dispatchers are final and route each framework callback by
 * list name to a per-list hook. Subclasses change behaviour only by overriding those hooks.
 */
abstract class IdentifySpikesService_Gen extends AbstractPageMaintenance {

	/**
	 * The DataElement definitions and allowed values in the service's structure.
	 */
	public interface STRUCTURE {
		/**
		 * This is an output field. The subclass writes it from the check result and never reads
		 * it.
		 */
		public static final BigDecimalField CALCULATED_SPIKE_PERCENTAGE = new BigDecimalField(
				"CALCULATED_SPIKE_PERCENTAGE"); //$NON-NLS-1$

		/**
		 * Input threshold, passed to the check unchanged as the minimum required spike value.
		 */
		public static final BigDecimalField MIN_REQ_SPIKE_VAL = new BigDecimalField(
				"MIN_REQ_SPIKE_VAL"); //$NON-NLS-1$

		/**
		 * Input flag, passed to the check as its input condition flag.
		 */
		public static final StringField SPIKE_COND_FLG = new StringField(
				"SPIKE_COND_FLG"); //$NON-NLS-1$

		/**
		 * Output field, written from getSpikeFound as a primitive boolean.
		 */
		public static final BooleanField SPIKE_FOUND = new BooleanField(
				"SPIKE_FOUND"); //$NON-NLS-1$

		/**
		 * This is the input tolerance, read by the subclass. Keep it separate from
		 * CALCULATED_SPIKE_PERCENTAGE, which holds the result.
		 */
		public static final BigDecimalField SPIKE_PERCENTAGE = new BigDecimalField(
				"SPIKE_PERCENTAGE"); //$NON-NLS-1$

		public interface HEADER {

		}

		/**
		 * Input grid. The subclass reads only the condition flag and the value from each row and
		 * ignores SEQNO, so row order alone decides the order passed to the check.
		 */
		public interface list_IN_IC_LIST {
			public static final ServiceListConstant name = new ServiceListConstant(
					"IN_IC_LIST"); //$NON-NLS-1$

			public static final StringField MSRMT_COND_FLG = new StringField(
					"MSRMT_COND_FLG"); //$NON-NLS-1$

			public static final BigDecimalField MSRMT_VAL = new BigDecimalField(
					"MSRMT_VAL"); //$NON-NLS-1$

			/**
			 * Declared for the input grid but not read by the subclass.
			 */
			public static final BigIntegerField SEQNO = new BigIntegerField(
					"SEQNO"); //$NON-NLS-1$

		}

		/**
		 * Output grid, rebuilt on every change from the list the check returns.
		 */
		public interface list_OUT_IC_LIST {
			public static final ServiceListConstant name = new ServiceListConstant(
					"OUT_IC_LIST"); //$NON-NLS-1$

			/**
			 * These constants share their names with the input grid's fields but are separate. The
			 * subclass reads through list_IN_IC_LIST and writes through list_OUT_IC_LIST.
			 */
			public static final StringField MSRMT_COND_FLG = new StringField(
					"MSRMT_COND_FLG"); //$NON-NLS-1$

			public static final BigDecimalField MSRMT_VAL = new BigDecimalField(
					"MSRMT_VAL"); //$NON-NLS-1$

			/**
			 * Filled by the subclass with a running number that starts at 1.
			 */
			public static final BigIntegerField SEQNO = new BigIntegerField(
					"SEQNO"); //$NON-NLS-1$

		}

	}

	public interface DEFAULTS {

	}

	/**
	 * Every dispatcher compares literal names that must match the ServiceListConstant names
	 * declared above. If a list is renamed in only one place, its calls fall through to
	 * invalidList.
	 */
	protected final void afterPopulateElement(DataElement targetElement,
			String listName, BusinessEntity sourceEntity) {
		if (("IN_IC_LIST").equals(listName)) {
			afterPopulateElement_IN_IC_LIST(targetElement, sourceEntity);
		} else if (("OUT_IC_LIST").equals(listName)) {
			afterPopulateElement_OUT_IC_LIST(targetElement, sourceEntity);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * Uses the same two-way routing as afterPopulateElement. When a list is added, each dispatcher
	 * needs its own new branch and hook.
	 */
	protected final void beforeChangeElement(DataElement sourceElement,
			String listName, DataTransferObject newDto,
			BusinessEntity originalEntity) {
		if (("IN_IC_LIST").equals(listName)) {
			beforeChangeElement_IN_IC_LIST(sourceElement, newDto, originalEntity);
		} else if (("OUT_IC_LIST").equals(listName)) {
			beforeChangeElement_OUT_IC_LIST(sourceElement, newDto, originalEntity);
		} else {
			invalidList(listName);
		}
	}

	protected final void beforeAddElement(DataElement sourceElement,
			String listName, DataTransferObject newDto) {
		if (("IN_IC_LIST").equals(listName)) {
			beforeAddElement_IN_IC_LIST(sourceElement, newDto);
		} else if (("OUT_IC_LIST").equals(listName)) {
			beforeAddElement_OUT_IC_LIST(sourceElement, newDto);
		} else {
			invalidList(listName);
		}
	}

	protected final void afterChangeElement(DataElement sourceElement,
			String listName, BusinessEntity entityToModify) {
		if (("IN_IC_LIST").equals(listName)) {
			afterChangeElement_IN_IC_LIST(sourceElement, entityToModify);
		} else if (("OUT_IC_LIST").equals(listName)) {
			afterChangeElement_OUT_IC_LIST(sourceElement, entityToModify);
		} else {
			invalidList(listName);
		}
	}

	protected final void afterAddElement(DataElement sourceElement,
			String listName, BusinessEntity newEntity) {
		if (("IN_IC_LIST").equals(listName)) {
			afterAddElement_IN_IC_LIST(sourceElement, newEntity);
		} else if (("OUT_IC_LIST").equals(listName)) {
			afterAddElement_OUT_IC_LIST(sourceElement, newEntity);
		} else {
			invalidList(listName);
		}
	}

	protected final void aboutToDeleteElement(DataElement sourceElement,
			String listName, EntityId deleteEntityId) {
		if (("IN_IC_LIST").equals(listName)) {
			aboutToDeleteElement_IN_IC_LIST(sourceElement, deleteEntityId);
		} else if (("OUT_IC_LIST").equals(listName)) {
			aboutToDeleteElement_OUT_IC_LIST(sourceElement, deleteEntityId);
		} else {
			invalidList(listName);
		}
	}

	protected final void afterPopulateList(String listName,
			ItemList<DataElement> theList,
			SimpleEntityList theListOfSimpleEntities,
			BusinessEntity sourceListParent) {
		if (("IN_IC_LIST").equals(listName)) {
			afterPopulateList_IN_IC_LIST(theList, theListOfSimpleEntities,
					sourceListParent);
		} else if (("OUT_IC_LIST").equals(listName)) {
			afterPopulateList_OUT_IC_LIST(theList, theListOfSimpleEntities,
					sourceListParent);
		} else {
			invalidList(listName);
		}
	}

	protected final void bindListQuery(String listName, BindableQuery theQuery,
			BusinessEntity parentEntity) {
		if (("IN_IC_LIST").equals(listName)) {
			bindListQuery_IN_IC_LIST(theQuery, parentEntity);
		} else if (("OUT_IC_LIST").equals(listName)) {
			bindListQuery_OUT_IC_LIST(theQuery, parentEntity);
		} else {
			invalidList(listName);
		}
	}

	protected final void copyList(BusinessEntity originalOwner,
			BusinessEntity newOwner, Map<String, Object> fieldsCopiedFromParent,
			ListDefinition listDefinition, String listName) {
		if (("IN_IC_LIST").equals(listName)) {
			copyList_IN_IC_LIST(originalOwner,
					newOwner, fieldsCopiedFromParent, listDefinition);
		} else if (("OUT_IC_LIST").equals(listName)) {
			copyList_OUT_IC_LIST(originalOwner,
					newOwner, fieldsCopiedFromParent, listDefinition);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * This is the only dispatcher that returns a value. A copied entity comes back from the
	 * matching per-list hook.
	 */
	protected final <E extends BusinessEntity> E copyEntity(E originalInstance,
			Map<String, Object> fieldsCopiedFromParent, EntityId<E> newInstanceId,
			DataElementDefinition elementDefinition, String listName) {
		if (("IN_IC_LIST").equals(listName)) {
			return copyEntity_IN_IC_LIST(originalInstance,
					fieldsCopiedFromParent, newInstanceId, elementDefinition);
		} else if (("OUT_IC_LIST").equals(listName)) {
			return copyEntity_OUT_IC_LIST(originalInstance,
					fieldsCopiedFromParent, newInstanceId, elementDefinition);
		} else {
			invalidList(listName);
			// This line is reached only if invalidList returns normally, and the caller then gets
			// null instead of a copy.
			return null;
		}
	}

	/**
	 * Neither list has an after-save hook, so every call goes to invalidList whatever the name.
	 */
	protected final void afterSaveList(String listName,
			ItemList<DataElement> theList, SimpleEntityList theListOfBEs,
			BusinessEntity parentBE) {
		invalidList(listName);
	}

	/**
	 * Unlike the other dispatchers, this one takes the list name from theList itself, so theList
	 * must not be null.
	 */
	protected final void createList(ItemList<DataElement> theList,
			DataElement sourceElement, BusinessEntity parentBE,
			DataElementDefinition listElementDefinition,
			ListLastInfo listLastInfo) {
		String listName = theList.getName();
		if (("IN_IC_LIST").equals(listName)) {
			createList_IN_IC_LIST(theList, sourceElement, parentBE,
					listElementDefinition, listLastInfo);
		} else if (("OUT_IC_LIST").equals(listName)) {
			createList_OUT_IC_LIST(theList, sourceElement, parentBE,
					listElementDefinition, listLastInfo);
		} else {
			invalidList(listName);
		} 
	}

	protected final void saveList(String listName, DataElement sourceElement,
			BusinessEntity parentBE, DataElementDefinition listElementDefinition,
			ItemList<DataElement> theList) {
		if (("IN_IC_LIST").equals(listName)) {
			saveList_IN_IC_LIST(sourceElement, parentBE,
					listElementDefinition, theList);
		} else if (("OUT_IC_LIST").equals(listName)) {
			saveList_OUT_IC_LIST(sourceElement, parentBE,
					listElementDefinition, theList);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * This method is invoked after the specified list is populated.
	 * 
	 * The default behavior is a no-op.
	 * 
	 */
	protected void afterPopulateList_IN_IC_LIST(ItemList<DataElement> theList,
			SimpleEntityList theListOfBEs, BusinessEntity sourceListParent) {
		/* Default is empty */
	}

	/**
	 * This method is invoked to copy a list.
	 * 
	 * The default behavior is to copy the list.
	 * 
	 */
	protected void copyList_IN_IC_LIST(BusinessEntity originalOwner,
			BusinessEntity newOwner, Map<String, Object> fieldsCopiedFromParent,
			ListDefinition listDefinition) {
		// An override that skips this call leaves the new owner without a copy of this list.
		privateCopyList(originalOwner, newOwner, fieldsCopiedFromParent,
				listDefinition);
	}

	/**
	 * This method is invoked after the specified element in a list is populated.
	 * 
	 * The default behavior is a no-op.
	 * 
	 */
	protected void afterPopulateElement_IN_IC_LIST(DataElement sourceElement,
			BusinessEntity payload) {
		/* Default is empty */
	}

	/**
	 * This method is invoked before the specified element in a list is changed.
	 * 
	 * The default behavior is a no-op.
	 * 
	 */
	protected void beforeChangeElement_IN_IC_LIST(DataElement sourceElement,
			DataTransferObject newDto, BusinessEntity originalEntity) {
		/* Default is empty */
	}

	/**
	 * This method is invoked before the specified element is added to a list.
	 * 
	 * The default behavior is a no-op.
	 * 
	 */
	protected void beforeAddElement_IN_IC_LIST(DataElement sourceElement,
			DataTransferObject newDto) {
		/* Default is empty */
	}

	/**
	 * This method is invoked after the specified element in a list has been changed.
	 * 
	 * The default behavior is a no-op.
	 * 
	 */
	protected void afterChangeElement_IN_IC_LIST(DataElement sourceElement,
			BusinessEntity pageMaintenanceBE) {
		/* Default is empty */
	}

	/**
	 * This method is invoked after the specified element is added to a list.
	 * 
	 * The default behavior is a no-op.
	 * 
	 */
	protected void afterAddElement_IN_IC_LIST(DataElement sourceElement,
			BusinessEntity newEntity) {
		/* Default is empty */
	}

	/**
	 * This method is invoked to copy a list element.
	 * 
	 * The default behavior is to copy the list element.
	 * 
	 */
	protected <E extends BusinessEntity> E copyEntity_IN_IC_LIST(E originalEntity,
			Map<String, Object> fieldsCopiedFromParent, EntityId<E> newId,
			DataElementDefinition listElemDefinition) {
		// This is an unchecked cast. The result of privateCopyEntity is taken to be of the
		// caller's type E, and a mismatch would only show up where the caller uses the result.
		return (E) privateCopyEntity(originalEntity, fieldsCopiedFromParent, newId,
				listElemDefinition);
	}

	/**
	 * This method is invoked before the specified element in a list is deleted.
	 * The entity will be deleted just after this method execution.
	 * 
	 * The default behavior is a no-op.
	 * 
	 */
	protected void aboutToDeleteElement_IN_IC_LIST(DataElement sourceElement,
			EntityId entityId) {
		/* Default is empty */
	}

	/**
	 * This method is invoked to bind a list query.
	 * 
	 * The default behavior is a no-op.
	 * 
	 */
	protected void bindListQuery_IN_IC_LIST(BindableQuery theQuery,
			BusinessEntity parentEntity) {
		/* Default is empty */
	}

	/**
	 * This method is invoked to create the list.
	 * 
	 * The default behavior is a no-op.
	 * 
	 */
	protected void createList_IN_IC_LIST(ItemList<DataElement> theList,
			DataElement sourceElement, BusinessEntity parentEntity,
			DataElementDefinition listElemDefinition, ListLastInfo listLastInfo) {
		/* Default is empty */
	}

	/**
	 * This method is invoked to create the list.
	 * 
	 * The default behavior is a no-op.
	 * 
	 * @deprecated Use {@link #createList_IN_IC_LIST(ItemList, DataElement, BusinessEntity, DataElementDefinition, ListLastInfo)} method. This method kept for backward compatibility.
	 */
	@Deprecated
	protected final void createList_IN_IC_LIST(ItemList<DataElement> theList,
			DataElement sourceElement, BusinessEntity parentEntity,
			DataElementDefinition listElemDefinition) {
		/* Default is empty */
	}

	/**
	 * This method is invoked to save a list. 
	 * The default behavior is a no-op.
	 * 
	 */
	protected void saveList_IN_IC_LIST(DataElement sourceElement,
			BusinessEntity parentEntity, DataElementDefinition listElemDefinition,
			ItemList<DataElement> theList) {
		/* Default is empty */
	}

	/**
	 * This method is invoked after the specified list is populated.
	 * 
	 * The default behavior is a no-op.
	 * 
	 */
	protected void afterPopulateList_OUT_IC_LIST(ItemList<DataElement> theList,
			SimpleEntityList theListOfBEs, BusinessEntity sourceListParent) {
		/* Default is empty */
	}

	/**
	 * This method is invoked to copy a list.
	 * 
	 * The default behavior is to copy the list.
	 * 
	 */
	protected void copyList_OUT_IC_LIST(BusinessEntity originalOwner,
			BusinessEntity newOwner, Map<String, Object> fieldsCopiedFromParent,
			ListDefinition listDefinition) {
		// Same default as the input grid: an override that leaves out this call means the output
		// grid is not copied.
		privateCopyList(originalOwner, newOwner, fieldsCopiedFromParent,
				listDefinition);
	}

	/**
	 * This method is invoked after the specified element in a list is populated.
	 * 
	 * The default behavior is a no-op.
	 * 
	 */
	protected void afterPopulateElement_OUT_IC_LIST(DataElement sourceElement,
			BusinessEntity payload) {
		/* Default is empty */
	}

	/**
	 * This method is invoked before the specified element in a list is changed.
	 * 
	 * The default behavior is a no-op.
	 * 
	 */
	protected void beforeChangeElement_OUT_IC_LIST(DataElement sourceElement,
			DataTransferObject newDto, BusinessEntity originalEntity) {
		/* Default is empty */
	}

	/**
	 * This method is invoked before the specified element is added to a list.
	 * 
	 * The default behavior is a no-op.
	 * 
	 */
	protected void beforeAddElement_OUT_IC_LIST(DataElement sourceElement,
			DataTransferObject newDto) {
		/* Default is empty */
	}

	/**
	 * This method is invoked after the specified element in a list has been changed.
	 * 
	 * The default behavior is a no-op.
	 * 
	 */
	protected void afterChangeElement_OUT_IC_LIST(DataElement sourceElement,
			BusinessEntity pageMaintenanceBE) {
		/* Default is empty */
	}

	/**
	 * This method is invoked after the specified element is added to a list.
	 * 
	 * The default behavior is a no-op.
	 * 
	 */
	protected void afterAddElement_OUT_IC_LIST(DataElement sourceElement,
			BusinessEntity newEntity) {
		/* Default is empty */
	}

	/**
	 * This method is invoked to copy a list element.
	 * 
	 * The default behavior is to copy the list element.
	 * 
	 */
	protected <E extends BusinessEntity> E copyEntity_OUT_IC_LIST(E originalEntity,
			Map<String, Object> fieldsCopiedFromParent, EntityId<E> newId,
			DataElementDefinition listElemDefinition) {
		// Unchecked cast, on the same assumption as the input grid's copyEntity hook.
		return (E) privateCopyEntity(originalEntity, fieldsCopiedFromParent, newId,
				listElemDefinition);
	}

	/**
	 * This method is invoked before the specified element in a list is deleted.
	 * The entity will be deleted just after this method execution.
	 * 
	 * The default behavior is a no-op.
	 * 
	 */
	protected void aboutToDeleteElement_OUT_IC_LIST(DataElement sourceElement,
			EntityId entityId) {
		/* Default is empty */
	}

	/**
	 * This method is invoked to bind a list query.
	 * 
	 * The default behavior is a no-op.
	 * 
	 */
	protected void bindListQuery_OUT_IC_LIST(BindableQuery theQuery,
			BusinessEntity parentEntity) {
		/* Default is empty */
	}

	/**
	 * This method is invoked to create the list.
	 * 
	 * The default behavior is a no-op.
	 * 
	 */
	protected void createList_OUT_IC_LIST(ItemList<DataElement> theList,
			DataElement sourceElement, BusinessEntity parentEntity,
			DataElementDefinition listElemDefinition, ListLastInfo listLastInfo) {
		/* Default is empty */
	}

	/**
	 * This method is invoked to create the list.
	 * 
	 * The default behavior is a no-op.
	 * 
	 * @deprecated Use {@link #createList_OUT_IC_LIST(ItemList, DataElement, BusinessEntity, DataElementDefinition, ListLastInfo)} method. This method kept for backward compatibility.
	 */
	@Deprecated
	protected final void createList_OUT_IC_LIST(ItemList<DataElement> theList,
			DataElement sourceElement, BusinessEntity parentEntity,
			DataElementDefinition listElemDefinition) {
		/* Default is empty */
	}

	/**
	 * This method is invoked to save a list. 
	 * The default behavior is a no-op.
	 * 
	 */
	protected void saveList_OUT_IC_LIST(DataElement sourceElement,
			BusinessEntity parentEntity, DataElementDefinition listElemDefinition,
			ItemList<DataElement> theList) {
		/* Default is empty */
	}
}
