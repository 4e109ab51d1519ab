/*
 * Declares the field constants and list-callback dispatch for the service that returns
 * instantiable business objects. STRUCTURE names the request fields (maintenance object code,
 * select-BO option flag, BO option type and value, include-if-not-configured switch) and the
 * BUS_OBJ_LIST output list with its code and description columns. All final list callbacks except
 * afterSaveList compare the list name with BUS_OBJ_LIST and forward to a matching overridable
 * hook, and otherwise call invalidList. The hooks are empty apart from the two copy hooks, which
 * delegate to the inherited privateCopyEntity and privateCopyList, so a subclass overrides only
 * the hooks it needs.
 */
package com.norritec.d1.domain.common.services;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectOptionLookup;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BooleanField;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.d1.api.lookup.SelectBOOptionLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

abstract class InstantiableBusinessObjectsRetrieverService_Gen extends AbstractPageMaintenance {
	public interface DEFAULTS { }

	/**
	 * Interface fields are implicitly static and final, so these constants are shared with the
	 * subclass, which reads request values through them (for example STRUCTURE.MAINT_OBJ_CD) and
	 * writes result rows through list_BUS_OBJ_LIST.
	 */
	public interface STRUCTURE {

		public interface HEADER { }

		public interface list_BUS_OBJ_LIST {

				/**
				 * The string in this list-name constant must stay equal to the BUS_OBJ_LIST
				 * literal that the dispatch methods below compare against, or a lookup by this
				 * name would fall through to invalidList.
				 */
				public ServiceListConstant name = new ServiceListConstant("BUS_OBJ_LIST");

				public StringField BUS_OBJ_CD = new StringField("BUS_OBJ_CD");

				public StringField DESCR = new StringField("DESCR");

			}

		/**
		 * Typed with two lookup parameters, one from the base lookup package and one from the d1
		 * lookup package; the subclass takes this field's id value and resolves the d1
		 * BusinessObjectOptionLookup instance from it.
		 */
		public LookupField<BusinessObjectOptionLookup, com.norritec.d1.api.lookup.BusinessObjectOptionLookup> BUS_OBJ_OPT_FLG = new LookupField("BUS_OBJ_OPT_FLG");

		public StringField BUS_OBJ_OPT_VAL = new StringField("BUS_OBJ_OPT_VAL");

		/**
		 * The subclass treats a missing value here the same as false.
		 */
		public BooleanField INCLUDE_IF_NO_BO_OPT_SW = new BooleanField("INCLUDE_IF_NO_BO_OPT_SW");

		public StringField MAINT_OBJ_CD = new StringField("MAINT_OBJ_CD");

		public LookupField<SelectBOOptionLookup, SelectBOOptionLookup> SELECT_BO_OPTION_FLG = new LookupField("SELECT_BO_OPTION_FLG");

	}

	/**
	 * Dispatch pattern shared by the callbacks below: the literal is the receiver of equals, so a
	 * null listName goes to invalidList rather than raising a NullPointerException, and the early
	 * return keeps invalidList from running after a match.
	 */
	protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {

		if ("BUS_OBJ_LIST".equals(listName)) {
			afterPopulateElement_BUS_OBJ_LIST(targetElement, sourceEntity);
			return;
		}

		invalidList(listName);

	}

	protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto,
			BusinessEntity originalEntity) {
		if ("BUS_OBJ_LIST".equals(listName)) {
			beforeChangeElement_BUS_OBJ_LIST(element, sourceDto, originalEntity);
			return;
		}
		invalidList(listName);
	}


	protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {

		if ("BUS_OBJ_LIST".equals(listName)) {
			beforeAddElement_BUS_OBJ_LIST(sourceElement, newDto);
			return;
		}

		invalidList(listName);

	}

	protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
		if ("BUS_OBJ_LIST".equals(listName)) {
			afterChangeElement_BUS_OBJ_LIST(element, entity);
			return;
		}
		invalidList(listName);
	}

	protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {

		if ("BUS_OBJ_LIST".equals(listName)) {
			afterAddElement_BUS_OBJ_LIST(sourceElement, targetEntity);
			return;
		}

		invalidList(listName);

	}

	protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {

		if ("BUS_OBJ_LIST".equals(listName)) {
			aboutToDeleteElement_BUS_OBJ_LIST(sourceElement, targetId);
			return;
		}

		invalidList(listName);

	}


	protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
			SimpleEntityList sourceList, BusinessEntity sourceListParent) {

		if ("BUS_OBJ_LIST".equals(listName)) {
			afterPopulateList_BUS_OBJ_LIST(targetList, sourceList, sourceListParent);
			return;
		}

		invalidList(listName);

	}

	protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {

		if ("BUS_OBJ_LIST".equals(listName)) {
			bindListQuery_BUS_OBJ_LIST(query, parentEntity);
			return;
		}

		invalidList(listName);

	}

	protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {

		if ("BUS_OBJ_LIST".equals(listName)) {
			copyList_BUS_OBJ_LIST(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}

		invalidList(listName);

	}

	/**
	 * Unlike the void callbacks, this one must produce a value: a match returns the hook's copy,
	 * and any other name returns null after invalidList.
	 */
	protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields,
			EntityId<E> newId, DataElementDefinition childDefinition, String listName) {

		if ("BUS_OBJ_LIST".equals(listName)) {
			return copyEntity_BUS_OBJ_LIST(original, newIdFields, newId, childDefinition);
		}

		invalidList(listName);
		return null;

	}

	/**
	 * There is no BUS_OBJ_LIST branch here, so every list name, BUS_OBJ_LIST included, goes to
	 * invalidList.
	 */
	protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList,
			BusinessEntity parentEntity) {
	
		invalidList(listName);

	}

	/**
	 * The list name is read from the item list itself rather than passed in, and lastInfo is
	 * handed on to the five-argument hook.
	 */
	protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {

		String listName = itemList.getName();

		if ("BUS_OBJ_LIST".equals(listName)) {
			createList_BUS_OBJ_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
			return;
		}

		invalidList(listName);

	}

	protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity,
			DataElementDefinition childElementDef, ItemList<DataElement> theList) {

		if ("BUS_OBJ_LIST".equals(listName)) {
			saveList_BUS_OBJ_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
			return;
		}

		invalidList(listName);

	}


	/**
	 * The hooks from here on run only for BUS_OBJ_LIST and do nothing unless a subclass overrides
	 * them.
	 */
	protected void afterPopulateElement_BUS_OBJ_LIST(DataElement targetElement, BusinessEntity sourceEntity) {
	}

	protected void afterPopulateList_BUS_OBJ_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {

	}

	protected void beforeChangeElement_BUS_OBJ_LIST(DataElement sourceElement, DataTransferObject changedDto,
			BusinessEntity originalEntity) {
	}

	protected void beforeAddElement_BUS_OBJ_LIST(DataElement sourceElement, DataTransferObject newDto) {
	}

	protected void afterChangeElement_BUS_OBJ_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
	}

	protected void afterAddElement_BUS_OBJ_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
	}

	protected void aboutToDeleteElement_BUS_OBJ_LIST(DataElement sourceElement, EntityId targetId) {
	}

	protected void bindListQuery_BUS_OBJ_LIST(BindableQuery query, BusinessEntity parentEntity) {
	}

	protected <E extends BusinessEntity> E copyEntity_BUS_OBJ_LIST(E original, Map<String, Object> newIdFields,
			EntityId<E> newId, DataElementDefinition childDefinition) {
		// Unchecked cast of the privateCopyEntity result back to the caller's entity type E.
		return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
	}

	protected void copyList_BUS_OBJ_LIST(BusinessEntity originalOwner, BusinessEntity newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}


	/**
	 * This five-argument form is the one createList calls; the deprecated four-argument overload
	 * below is final and empty, so it cannot be overridden.
	 */
	protected void createList_BUS_OBJ_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {

	}

	/**
	 * @deprecated - Use
	 *             {@link #createList(com.norritec.base.api.service.ItemList, com.norritec.base.api.service.DataElement, com.norritec.base.api.BusinessEntity, DataElementDefinition, ListLastInfo)}
	 *             instead.
	 */
	@Deprecated
	protected final void createList_BUS_OBJ_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
	}


	protected void saveList_BUS_OBJ_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity,
			DataElementDefinition childElementDef, ItemList<DataElement> theList) {

	}

}
