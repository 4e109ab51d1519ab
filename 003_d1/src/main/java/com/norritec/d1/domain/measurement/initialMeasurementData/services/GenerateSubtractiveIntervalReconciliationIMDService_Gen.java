/*
 * Describes a page-maintenance service whose fields include initiating and generated IMD data
 * strings, message category and number, a measuring component, a data source, and start and end
 * interval date-times, readings and conditions, plus one child list, MESSAGE_PARAM_LIST. Each list
 * hook from the framework checks the list name it is given. MESSAGE_PARAM_LIST is forwarded to a
 * matching protected method, and any other name goes to invalidList. Most of those per-list
 * methods are empty, and the two copy methods delegate to privateCopyEntity and privateCopyList,
 * so a subclass overrides only the hooks it needs.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.services;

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
import com.norritec.d1.api.lookup.DataSrcLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/** Generated abstract base class. */

@SuppressWarnings("all")
abstract class GenerateSubtractiveIntervalReconciliationIMDService_Gen extends AbstractPageMaintenance { 


	/**
	 * Declares no default values.
	 */
	public interface DEFAULTS { 
	}


	/**
	 * Each constant wraps the element name string used to read or write that field on a
	 * DataElement, so the string, not the Java constant name, decides which element is touched.
	 */
	public interface STRUCTURE { 
		/**
		 * Row fields of the message parameter list; the name string here must equal the literal
		 * the dispatch methods compare against, or every call for this list falls through to
		 * invalidList.
		 */
		interface list_MESSAGE_PARAM_LIST  {
			ServiceListConstant name = new ServiceListConstant("MESSAGE_PARAM_LIST");
			LookupField<MessageParameterTypeLookup, MessageParameterTypeLookup> MSG_PARM_TYP_FLG = new LookupField("MSG_PARM_TYP_FLG");
			StringField MSG_PARM_VAL = new StringField("MSG_PARM_VAL");
			BigIntegerField PARM_SEQ = new BigIntegerField("PARM_SEQ");
		}

		/**
		 * Empty; the service's single-value fields are declared directly on STRUCTURE below
		 * instead of inside HEADER.
		 */
		interface HEADER  {
		}

		/**
		 * Both IMD data fields are declared as plain string fields, not document fields.
		 */
		StringField INITIATING_IMD_BO_DATA = new StringField("INITIATING_IMD_BO_DATA");
		StringField GENERATED_IMD_BO_DATA = new StringField("GENERATED_IMD_BO_DATA");
		BigIntegerField MESSAGE_CAT_NBR = new BigIntegerField("MESSAGE_CAT_NBR");
		BigIntegerField MESSAGE_NBR = new BigIntegerField("MESSAGE_NBR");
		StringField MEASR_COMP_ID = new StringField("MEASR_COMP_ID");
		/**
		 * Typed with DataSrcLookup for both type parameters, so reads of this field are typed as
		 * that lookup rather than a raw string.
		 */
		LookupField<DataSrcLookup, DataSrcLookup> DATA_SRC_FLG = new LookupField("DATA_SRC_FLG");
		/**
		 * The end-interval group carries a date-time, a quantity, a reading and both a reading and
		 * a final condition, while the start group below has only a date-time, a reading and a
		 * reading condition.
		 */
		DateTimeField END_INTERVAL_DTTM = new DateTimeField("END_INTERVAL_DTTM");
		StringField END_INTERVAL_FINAL_COND = new StringField("END_INTERVAL_FINAL_COND");
		BigDecimalField END_INTERVAL_QTY = new BigDecimalField("END_INTERVAL_QTY");
		BigDecimalField END_INTERVAL_READING = new BigDecimalField("END_INTERVAL_READING");
		StringField END_INTERVAL_READING_COND = new StringField("END_INTERVAL_READING_COND");
		StringField MISSING_MSRMT_COND = new StringField("MISSING_MSRMT_COND");
		DateTimeField START_INTERVAL_DTTM = new DateTimeField("START_INTERVAL_DTTM");
		BigDecimalField START_INTERVAL_READING = new BigDecimalField("START_INTERVAL_READING");
		StringField START_INTERVAL_READING_COND = new StringField("START_INTERVAL_READING_COND");
	}


	/**
	 * Every final dispatcher in this class uses one pattern: a case-sensitive match on
	 * MESSAGE_PARAM_LIST forwards to the list-specific hook with the same arguments minus the
	 * name, and any other name, null included, goes to invalidList. Because they are final,
	 * behaviour is changed only by overriding the _MESSAGE_PARAM_LIST methods.
	 */
	protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
		if ("MESSAGE_PARAM_LIST".equals(listName)) {
			this.afterPopulateElement_MESSAGE_PARAM_LIST(targetElement, sourceEntity);
		} else {
			invalidList(listName);
		}
	}


	/**
	 * Passes the element, the submitted DTO and the original entity together, so the hook sees
	 * both the incoming values and the stored entity.
	 */
	protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto, BusinessEntity originalEntity) {
		if ("MESSAGE_PARAM_LIST".equals(listName)) {
			this.beforeChangeElement_MESSAGE_PARAM_LIST(element, sourceDto, originalEntity);
		} else {
			invalidList(listName);
		}
	}


	protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
		if ("MESSAGE_PARAM_LIST".equals(listName)) {
			this.beforeAddElement_MESSAGE_PARAM_LIST(sourceElement, newDto);
		} else {
			invalidList(listName);
		}
	}


	protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
		if ("MESSAGE_PARAM_LIST".equals(listName)) {
			this.afterChangeElement_MESSAGE_PARAM_LIST(element, entity);
		} else {
			invalidList(listName);
		}
	}


	protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
		if ("MESSAGE_PARAM_LIST".equals(listName)) {
			this.afterAddElement_MESSAGE_PARAM_LIST(sourceElement, targetEntity);
		} else {
			invalidList(listName);
		}
	}


	/**
	 * Only the entity id reaches the hook here, not a loaded entity.
	 */
	protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
		if ("MESSAGE_PARAM_LIST".equals(listName)) {
			this.aboutToDeleteElement_MESSAGE_PARAM_LIST(sourceElement, targetId);
		} else {
			invalidList(listName);
		}
	}


	protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		if ("MESSAGE_PARAM_LIST".equals(listName)) {
			this.afterPopulateList_MESSAGE_PARAM_LIST(targetList, sourceList, sourceListParent);
		} else {
			invalidList(listName);
		}
	}


	/**
	 * Forwards the query and parent entity so a subclass can bind parameters for the list's rows;
	 * the default hook binds nothing.
	 */
	protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
		if ("MESSAGE_PARAM_LIST".equals(listName)) {
			this.bindListQuery_MESSAGE_PARAM_LIST(query, parentEntity);
		} else {
			invalidList(listName);
		}
	}


	/**
	 * The map of parent id fields is passed through unchanged to the copy of the list under the
	 * new owner.
	 */
	protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
		if ("MESSAGE_PARAM_LIST".equals(listName)) {
			this.copyList_MESSAGE_PARAM_LIST(originalOwner, newOwner, parentIdFields, listDef);
		} else {
			invalidList(listName);
		}
	}


	/**
	 * When the name does not match and invalidList returns instead of throwing, the caller
	 * receives null.
	 */
	protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
		if ("MESSAGE_PARAM_LIST".equals(listName)) {
			return this.copyEntity_MESSAGE_PARAM_LIST(original, newIdFields, newId, childDefinition);
		} else {
			invalidList(listName);
		}
		return null;
	}


	/**
	 * Unlike the other dispatchers, every list name, MESSAGE_PARAM_LIST included, is passed to
	 * invalidList.
	 */
	protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
		invalidList(listName);
	}


	/**
	 * The list name comes from itemList.getName() rather than from a parameter, and the
	 * five-argument hook is called, including lastInfo.
	 */
	protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
		String listName = itemList.getName();
		if ("MESSAGE_PARAM_LIST".equals(listName)) {
			this.createList_MESSAGE_PARAM_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
		} else {
			invalidList(listName);
		}
	}


	protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
		if ("MESSAGE_PARAM_LIST".equals(listName)) {
			this.saveList_MESSAGE_PARAM_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
		} else {
			invalidList(listName);
		}
	}


	/**
	 * The cast to the type variable E is unchecked, so a result of the wrong class is not caught
	 * here and only fails where the caller uses it as E.
	 */
	protected <E extends BusinessEntity> E copyEntity_MESSAGE_PARAM_LIST(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
		return (E)this.privateCopyEntity(original, newIdFields, newId, childDefinition);
	}


	/**
	 * Empty by default, like the other element and list hooks below.
	 */
	protected void afterPopulateList_MESSAGE_PARAM_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
	}


	/**
	 * Delegates with the same four arguments; an override that skips this call means no rows are
	 * copied.
	 */
	protected void copyList_MESSAGE_PARAM_LIST(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
		this.privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}


	protected void afterPopulateElement_MESSAGE_PARAM_LIST(DataElement targetElement, BusinessEntity sourceEntity) {
	}


	protected void beforeChangeElement_MESSAGE_PARAM_LIST(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
	}


	protected void beforeAddElement_MESSAGE_PARAM_LIST(DataElement sourceElement, DataTransferObject newDto) {
	}


	protected void afterChangeElement_MESSAGE_PARAM_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
	}


	protected void afterAddElement_MESSAGE_PARAM_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
	}


	protected void aboutToDeleteElement_MESSAGE_PARAM_LIST(DataElement sourceElement, com.norritec.base.api.datatypes.EntityId targetId) {
	}


	/**
	 * Empty, so by default no extra parameters are bound to the list query.
	 */
	protected void bindListQuery_MESSAGE_PARAM_LIST(BindableQuery query, BusinessEntity parentEntity) {
	}


	/**
	 * This five-argument form is the one the createList dispatcher calls.
	 */
	protected void createList_MESSAGE_PARAM_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
	}


	/**
	 * Final and empty, so it cannot be overridden, and the dispatcher never calls it because it
	 * uses the five-argument form.
	 */
	@Deprecated
	protected final void createList_MESSAGE_PARAM_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
	}


	/**
	 * Empty by default, so the dispatcher's save call does nothing for this list unless a subclass
	 * overrides it.
	 */
	protected void saveList_MESSAGE_PARAM_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
	}
}
