/*
 * Describes a page-maintenance service's data layout as named field constants: top-level date,
 * interval, unit and id fields plus three lists, IN_IC_LIST, OUT_IC_LIST and SUB_IC_LIST. It also
 * routes list-level entry points to per-list hooks by comparing the list name against those three
 * literals. A subclass changes behaviour by overriding the non-final `_IN_IC_LIST`, `_OUT_IC_LIST`
 * or `_SUB_IC_LIST` hooks. Those hooks are empty except the copy hooks, which delegate to
 * privateCopyEntity and privateCopyList. Any name other than the three goes to invalidList.
 * afterSaveList sends every name there, because it has no per-list hooks.
 */
package com.norritec.d1.domain.measurement.measurementServices.mergeIntervals;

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
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.TimeIntervalField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Abstract, so a concrete subclass supplies the behaviour. The final dispatchers fix the routing,
 * and only the per-list hooks below can be overridden.
 */
abstract class MergeIntervalsService_Gen extends AbstractPageMaintenance {
	/**
	 * Each constant wraps a string key equal to its own identifier. Renaming an identifier
	 * therefore leaves the key untouched, while changing a key changes which data element the
	 * field addresses.
	 */
	public interface STRUCTURE {
		/**
		 * Top-level fields carry CMSO_, IDG_ or SUBSET_ prefixes or none. The list fields use the
		 * same scheme: no prefix in IN_IC_LIST, CMSO_ in OUT_IC_LIST and SUBSET_ in SUB_IC_LIST.
		 */
		TimeIntervalField CMSO_SPI = new TimeIntervalField("CMSO_SPI");

		DateTimeField CMSO_START_DTTM = new DateTimeField("CMSO_START_DTTM");

		StringField CMSO_UOM_CD = new StringField("CMSO_UOM_CD");

		StringField IDG_MEASR_COMP_ID = new StringField("IDG_MEASR_COMP_ID");

		StringField IDG_MEASR_COMP_TYPE_CD = new StringField("IDG_MEASR_COMP_TYPE_CD");

		TimeIntervalField IDG_SPI = new TimeIntervalField("IDG_SPI");

		StringField IDG_UOM_CD = new StringField("IDG_UOM_CD");

		DateTimeField START_DTTM = new DateTimeField("START_DTTM");

		DateTimeField SUBSET_START_DTTM = new DateTimeField("SUBSET_START_DTTM");

		/**
		 * Declares no header fields, so header-level access goes through the STRUCTURE constants
		 * above rather than through HEADER.
		 */
		public interface HEADER {

		}

		/**
		 * Each list interface pairs a ServiceListConstant holding the list's name with the three
		 * field constants of one list row: a condition flag string, a BigDecimal value and a
		 * BigInteger sequence number.
		 */
		public interface list_IN_IC_LIST {

			/**
			 * This key must equal the "IN_IC_LIST" literal tested in every dispatcher below. If
			 * one is renamed without the other, calls for this list fall through to invalidList.
			 */
			ServiceListConstant name = new ServiceListConstant("IN_IC_LIST");

			StringField MSRMT_COND_FLG = new StringField("MSRMT_COND_FLG");

			BigDecimalField MSRMT_VAL = new BigDecimalField("MSRMT_VAL");

			BigIntegerField SEQNO = new BigIntegerField("SEQNO");
		}

		/**
		 * Same row shape as IN_IC_LIST, but every field key carries the CMSO_ prefix.
		 */
		public interface list_OUT_IC_LIST {

			/**
			 * Must match the "OUT_IC_LIST" literal in the dispatchers.
			 */
			ServiceListConstant name = new ServiceListConstant("OUT_IC_LIST");

			StringField CMSO_MSRMT_COND_FLG = new StringField("CMSO_MSRMT_COND_FLG");

			BigDecimalField CMSO_MSRMT_VAL = new BigDecimalField("CMSO_MSRMT_VAL");

			BigIntegerField CMSO_SEQNO = new BigIntegerField("CMSO_SEQNO");
		}

		/**
		 * Same row shape again, with every field key prefixed SUBSET_.
		 */
		public interface list_SUB_IC_LIST {

			/**
			 * Must match the "SUB_IC_LIST" literal in the dispatchers.
			 */
			ServiceListConstant name = new ServiceListConstant("SUB_IC_LIST");

			StringField SUBSET_MSRMT_COND_FLG = new StringField("SUBSET_MSRMT_COND_FLG");

			BigDecimalField SUBSET_MSRMT_VAL = new BigDecimalField("SUBSET_MSRMT_VAL");

			BigIntegerField SUBSET_SEQNO = new BigIntegerField("SUBSET_SEQNO");
		}
	}

	/**
	 * Holds no default values, so nothing is pre-filled from here.
	 */
	public interface DEFAULTS {

	}

	/**
	 * Dispatch pattern shared by the final list methods: test the name against the three literals
	 * in order, call the matching hook, and pass anything else to invalidList.
	 */
	protected final void aboutToDeleteElement(DataElement sourceElement, String listName,
			EntityId targetId) {
		// The literal is the receiver of equals, so a null listName yields false in all three
		// tests and reaches invalidList rather than throwing here. For example, "OUT_IC_LIST"
		// fails the first test, matches the second and calls only the OUT hook.
		if ("IN_IC_LIST".equals(listName)) {
			aboutToDeleteElement_IN_IC_LIST(sourceElement, targetId);

		}

		else if ("OUT_IC_LIST".equals(listName)) {
			aboutToDeleteElement_OUT_IC_LIST(sourceElement, targetId);

		}

		else if ("SUB_IC_LIST".equals(listName)) {
			aboutToDeleteElement_SUB_IC_LIST(sourceElement, targetId);

		}

		else {
			// Reached for a null name or any name outside the three lists. What follows depends on
			// invalidList.
			invalidList(listName);
		}

	}

	/**
	 * Same routing as aboutToDeleteElement, passing the entity the element was added to on to the
	 * matching hook.
	 */
	protected final void afterAddElement(DataElement sourceElement, String listName,
			BusinessEntity targetEntity) {
		if ("IN_IC_LIST".equals(listName)) {
			afterAddElement_IN_IC_LIST(sourceElement, targetEntity);

		}

		else if ("OUT_IC_LIST".equals(listName)) {
			afterAddElement_OUT_IC_LIST(sourceElement, targetEntity);

		}

		else if ("SUB_IC_LIST".equals(listName)) {
			afterAddElement_SUB_IC_LIST(sourceElement, targetEntity);

		}

		else {
			invalidList(listName);
		}

	}

	/**
	 * Routes change notifications. Each hook receives the source element and the already-changed
	 * target entity.
	 */
	protected final void afterChangeElement(DataElement sourceElement, String listName,
			BusinessEntity targetEntity) {
		if ("IN_IC_LIST".equals(listName)) {
			afterChangeElement_IN_IC_LIST(sourceElement, targetEntity);

		}

		else if ("OUT_IC_LIST".equals(listName)) {
			afterChangeElement_OUT_IC_LIST(sourceElement, targetEntity);

		}

		else if ("SUB_IC_LIST".equals(listName)) {
			afterChangeElement_SUB_IC_LIST(sourceElement, targetEntity);

		}

		else {
			invalidList(listName);
		}

	}

	/**
	 * Note the parameter direction here: the element is the target being filled and the entity is
	 * the source.
	 */
	protected final void afterPopulateElement(DataElement targetElement, String listName,
			BusinessEntity sourceEntity) {
		if ("IN_IC_LIST".equals(listName)) {
			afterPopulateElement_IN_IC_LIST(targetElement, sourceEntity);

		}

		else if ("OUT_IC_LIST".equals(listName)) {
			afterPopulateElement_OUT_IC_LIST(targetElement, sourceEntity);

		}

		else if ("SUB_IC_LIST".equals(listName)) {
			afterPopulateElement_SUB_IC_LIST(targetElement, sourceEntity);

		}

		else {
			invalidList(listName);
		}

	}

	/**
	 * Passes the filled ItemList, the SimpleEntityList it was built from and that list's parent
	 * entity to the matching hook.
	 */
	protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
			SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		if ("IN_IC_LIST".equals(listName)) {
			afterPopulateList_IN_IC_LIST(targetList, sourceList, sourceListParent);

		}

		else if ("OUT_IC_LIST".equals(listName)) {
			afterPopulateList_OUT_IC_LIST(targetList, sourceList, sourceListParent);

		}

		else if ("SUB_IC_LIST".equals(listName)) {
			afterPopulateList_SUB_IC_LIST(targetList, sourceList, sourceListParent);

		}

		else {
			invalidList(listName);
		}

	}

	/**
	 * Runs before an element is added, handing the hook the new DataTransferObject so it can
	 * adjust values first.
	 */
	protected final void beforeAddElement(DataElement sourceElement, String listName,
			DataTransferObject newDto) {
		if ("IN_IC_LIST".equals(listName)) {
			beforeAddElement_IN_IC_LIST(sourceElement, newDto);

		}

		else if ("OUT_IC_LIST".equals(listName)) {
			beforeAddElement_OUT_IC_LIST(sourceElement, newDto);

		}

		else if ("SUB_IC_LIST".equals(listName)) {
			beforeAddElement_SUB_IC_LIST(sourceElement, newDto);

		}

		else {
			invalidList(listName);
		}

	}

	/**
	 * Hooks receive both the changed DTO and the original entity, so an override can compare old
	 * and new values.
	 */
	protected final void beforeChangeElement(DataElement sourceElement, String listName,
			DataTransferObject changedDto, BusinessEntity originalEntity) {
		if ("IN_IC_LIST".equals(listName)) {
			beforeChangeElement_IN_IC_LIST(sourceElement, changedDto, originalEntity);

		}

		else if ("OUT_IC_LIST".equals(listName)) {
			beforeChangeElement_OUT_IC_LIST(sourceElement, changedDto, originalEntity);

		}

		else if ("SUB_IC_LIST".equals(listName)) {
			beforeChangeElement_SUB_IC_LIST(sourceElement, changedDto, originalEntity);

		}

		else {
			invalidList(listName);
		}

	}

	/**
	 * Empty defaults for the add, change, populate and delete hooks. Overriding one affects only
	 * its own list, because the dispatcher calls exactly one hook per name.
	 */
	protected void afterAddElement_IN_IC_LIST(DataElement sourceElement,
			BusinessEntity targetEntity) {

	}

	protected void afterAddElement_OUT_IC_LIST(DataElement sourceElement,
			BusinessEntity targetEntity) {

	}

	protected void afterAddElement_SUB_IC_LIST(DataElement sourceElement,
			BusinessEntity targetEntity) {

	}

	protected void afterChangeElement_IN_IC_LIST(DataElement sourceElement,
			BusinessEntity targetEntity) {

	}

	protected void afterChangeElement_OUT_IC_LIST(DataElement sourceElement,
			BusinessEntity targetEntity) {

	}

	protected void afterChangeElement_SUB_IC_LIST(DataElement sourceElement,
			BusinessEntity targetEntity) {

	}

	protected void afterPopulateElement_IN_IC_LIST(DataElement targetElement,
			BusinessEntity sourceEntity) {

	}

	protected void afterPopulateElement_OUT_IC_LIST(DataElement targetElement,
			BusinessEntity sourceEntity) {

	}

	protected void afterPopulateElement_SUB_IC_LIST(DataElement targetElement,
			BusinessEntity sourceEntity) {

	}

	/**
	 * Empty by default, so a populated list is left exactly as filled unless a subclass overrides
	 * this.
	 */
	protected void afterPopulateList_IN_IC_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {

	}

	protected void afterPopulateList_OUT_IC_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {

	}

	protected void afterPopulateList_SUB_IC_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {

	}

	/**
	 * Has no per-list branch: every name, including the three known lists, goes straight to
	 * invalidList.
	 */
	protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList,
			BusinessEntity parentEntity) {
		invalidList(listName);
	}

	/**
	 * Empty default, so nothing extra happens before an IN_IC_LIST element is deleted. Each list
	 * has its own separately overridable hook.
	 */
	protected void aboutToDeleteElement_IN_IC_LIST(DataElement sourceElement, EntityId targetId) {

	}

	protected void aboutToDeleteElement_OUT_IC_LIST(DataElement sourceElement, EntityId targetId) {

	}

	protected void aboutToDeleteElement_SUB_IC_LIST(DataElement sourceElement, EntityId targetId) {

	}

	/**
	 * Empty before-add defaults, one per list. An override sees the new DTO before it is stored.
	 */
	protected void beforeAddElement_IN_IC_LIST(DataElement sourceElement, DataTransferObject newDto) {

	}

	protected void beforeAddElement_OUT_IC_LIST(DataElement sourceElement, DataTransferObject newDto) {

	}

	protected void beforeAddElement_SUB_IC_LIST(DataElement sourceElement, DataTransferObject newDto) {

	}

	/**
	 * Empty before-change defaults. The third parameter is the entity as it stood before the
	 * change.
	 */
	protected void beforeChangeElement_IN_IC_LIST(DataElement sourceElement,
			DataTransferObject changedDto, BusinessEntity originialEntity) {

	}

	protected void beforeChangeElement_OUT_IC_LIST(DataElement sourceElement,
			DataTransferObject changedDto, BusinessEntity originialEntity) {

	}

	protected void beforeChangeElement_SUB_IC_LIST(DataElement sourceElement,
			DataTransferObject changedDto, BusinessEntity originialEntity) {

	}

	/**
	 * Routes query binding. A list whose hook is not overridden gets no extra bindings from here.
	 */
	protected final void bindListQuery(String listName, BindableQuery bindableQuery,
			BusinessEntity parentEntity) {
		if ("IN_IC_LIST".equals(listName)) {
			bindListQuery_IN_IC_LIST(bindableQuery, parentEntity);

		}

		else if ("OUT_IC_LIST".equals(listName)) {
			bindListQuery_OUT_IC_LIST(bindableQuery, parentEntity);

		}

		else if ("SUB_IC_LIST".equals(listName)) {
			bindListQuery_SUB_IC_LIST(bindableQuery, parentEntity);

		}

		else {
			invalidList(listName);
		}

	}

	/**
	 * Empty default per list, so the BindableQuery is passed on as it arrived.
	 */
	protected void bindListQuery_IN_IC_LIST(BindableQuery bindableQuery,
			BusinessEntity parentEntity) {

	}

	protected void bindListQuery_OUT_IC_LIST(BindableQuery bindableQuery,
			BusinessEntity parentEntity) {

	}

	protected void bindListQuery_SUB_IC_LIST(BindableQuery bindableQuery,
			BusinessEntity parentEntity) {

	}

	/**
	 * Returns the hook's result for a known list. For any other name it calls invalidList, and if
	 * that returns normally, falls out of the if-chain to return null.
	 */
	protected final <E extends BusinessEntity> E copyEntity(E originalEntity,
			Map<String, Object> parentIdFields, EntityId<E> newId, DataElementDefinition parentDef,
			String listName) {
		if ("IN_IC_LIST".equals(listName)) {
			return copyEntity_IN_IC_LIST(originalEntity, parentIdFields, newId, parentDef);

		}

		else if ("OUT_IC_LIST".equals(listName)) {
			return copyEntity_OUT_IC_LIST(originalEntity, parentIdFields, newId, parentDef);

		}

		else if ("SUB_IC_LIST".equals(listName)) {
			return copyEntity_SUB_IC_LIST(originalEntity, parentIdFields, newId, parentDef);

		}

		else {
			invalidList(listName);

		}

		// Only reached from the else branch, because each matching branch returns.
		return null;

	}

	/**
	 * Default copy for each list hands everything to privateCopyEntity and casts the result
	 * unchecked to E. The cast only succeeds at a use site if privateCopyEntity returns an E.
	 */
	protected <E extends BusinessEntity> E copyEntity_IN_IC_LIST(E originalEntity,
			Map<String, Object> parentIdFields, EntityId<E> newId, DataElementDefinition parentDef) {
		return (E) privateCopyEntity(originalEntity, parentIdFields, newId, parentDef);

	}

	protected <E extends BusinessEntity> E copyEntity_OUT_IC_LIST(E originalEntity,
			Map<String, Object> parentIdFields, EntityId<E> newId, DataElementDefinition parentDef) {
		return (E) privateCopyEntity(originalEntity, parentIdFields, newId, parentDef);

	}

	protected <E extends BusinessEntity> E copyEntity_SUB_IC_LIST(E originalEntity,
			Map<String, Object> parentIdFields, EntityId<E> newId, DataElementDefinition parentDef) {
		return (E) privateCopyEntity(originalEntity, parentIdFields, newId, parentDef);

	}

	/**
	 * Routes list copying between an original and a new owner entity, passing the parent id fields
	 * and the list definition through unchanged.
	 */
	protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
			Map<String, Object> parentIdFields, ListDefinition nodeDef, String listName) {
		if ("IN_IC_LIST".equals(listName)) {
			copyList_IN_IC_LIST(originalOwner, newOwner, parentIdFields, nodeDef);

		}

		else if ("OUT_IC_LIST".equals(listName)) {
			copyList_OUT_IC_LIST(originalOwner, newOwner, parentIdFields, nodeDef);

		}

		else if ("SUB_IC_LIST".equals(listName)) {
			copyList_SUB_IC_LIST(originalOwner, newOwner, parentIdFields, nodeDef);

		}

		else {
			invalidList(listName);
		}

	}

	/**
	 * Default per-list copy just delegates to privateCopyList. Overriding one changes how only
	 * that list is copied.
	 */
	protected void copyList_IN_IC_LIST(BusinessEntity originalOwner, BusinessEntity newOwner,
			Map<String, Object> parentIdFields, ListDefinition nodeDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, nodeDef);
	}

	protected void copyList_OUT_IC_LIST(BusinessEntity originalOwner, BusinessEntity newOwner,
			Map<String, Object> parentIdFields, ListDefinition nodeDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, nodeDef);
	}

	protected void copyList_SUB_IC_LIST(BusinessEntity originalOwner, BusinessEntity newOwner,
			Map<String, Object> parentIdFields, ListDefinition nodeDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, nodeDef);
	}

	/**
	 * Unlike the other dispatchers, the name is not a parameter: it is read from listDto.
	 */
	protected final void createList(ItemList<DataElement> listDto, DataElement parentDto,
			BusinessEntity parentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
		// Taken from the ItemList itself, so the branch chosen follows the list object's own name.
		String listName = listDto.getName();

		if ("IN_IC_LIST".equals(listName)) {
			createList_IN_IC_LIST(listDto, parentDto, parentEntity, elementDef, lastInfo);

		}

		else if ("OUT_IC_LIST".equals(listName)) {
			createList_OUT_IC_LIST(listDto, parentDto, parentEntity, elementDef, lastInfo);

		}

		else if ("SUB_IC_LIST".equals(listName)) {
			createList_SUB_IC_LIST(listDto, parentDto, parentEntity, elementDef, lastInfo);

		}

		else {
			invalidList(listName);
		}

	}

	/**
	 * Deprecated overloads without ListLastInfo are final and empty, and createList calls only the
	 * five-argument form. Overriding logic must therefore go in the overload that takes
	 * ListLastInfo.
	 */
	@Deprecated
	protected final void createList_IN_IC_LIST(ItemList<DataElement> itemList, DataElement parentDto,
			BusinessEntity parentEntity, DataElementDefinition elementDef) {

	}

	/**
	 * Empty default per list: this is the overload createList actually calls, so a subclass builds
	 * the list here.
	 */
	protected void createList_IN_IC_LIST(ItemList<DataElement> itemList, DataElement parentDto,
			BusinessEntity parentEntity, DataElementDefinition elementDef,
			ListLastInfo listLastInfo) {

	}

	@Deprecated
	protected final void createList_OUT_IC_LIST(ItemList<DataElement> itemList, DataElement parentDto,
			BusinessEntity parentEntity, DataElementDefinition elementDef) {

	}

	protected void createList_OUT_IC_LIST(ItemList<DataElement> itemList, DataElement parentDto,
			BusinessEntity parentEntity, DataElementDefinition elementDef,
			ListLastInfo listLastInfo) {

	}

	@Deprecated
	protected final void createList_SUB_IC_LIST(ItemList<DataElement> itemList, DataElement parentDto,
			BusinessEntity parentEntity, DataElementDefinition elementDef) {

	}

	protected void createList_SUB_IC_LIST(ItemList<DataElement> itemList, DataElement parentDto,
			BusinessEntity parentEntity, DataElementDefinition elementDef,
			ListLastInfo listLastInfo) {

	}

	/**
	 * Routes saving with the parent DTO, the parent entity, the element definition and the list
	 * DTO. Note the argument order differs from createList.
	 */
	protected final void saveList(String listName, DataElement parentDto,
			BusinessEntity parentEntity, DataElementDefinition elementDef, ItemList<DataElement> listDto) {
		if ("IN_IC_LIST".equals(listName)) {
			saveList_IN_IC_LIST(parentDto, parentEntity, elementDef, listDto);

		}

		else if ("OUT_IC_LIST".equals(listName)) {
			saveList_OUT_IC_LIST(parentDto, parentEntity, elementDef, listDto);

		}

		else if ("SUB_IC_LIST".equals(listName)) {
			saveList_SUB_IC_LIST(parentDto, parentEntity, elementDef, listDto);

		}

		else {
			invalidList(listName);
		}

	}

	/**
	 * Empty per-list save defaults, so a list with no override has nothing saved through this
	 * path.
	 */
	protected void saveList_IN_IC_LIST(DataElement parentDto, BusinessEntity parentEntity,
			DataElementDefinition elementDef, ItemList<DataElement> listDto) {

	}

	protected void saveList_OUT_IC_LIST(DataElement parentDto, BusinessEntity parentEntity,
			DataElementDefinition elementDef, ItemList<DataElement> listDto) {

	}

	protected void saveList_SUB_IC_LIST(DataElement parentDto, BusinessEntity parentEntity,
			DataElementDefinition elementDef, ItemList<DataElement> listDto) {

	}
}
