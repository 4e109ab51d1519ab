/*
 * Base for the converter's page maintenance: it routes each list callback from
 * AbstractPageMaintenance, by list name, to a per-list hook, and declares the field constants used
 * to read and write the data element. IMD_LIST is the only list it recognises, and any other name
 * goes to invalidList. Most hooks are empty, so a subclass overrides only what it needs, while the
 * copy hooks delegate to the inherited private copy helpers. STRUCTURE names the header fields and
 * the IMD_LIST entry fields by their string keys.
 */
package com.norritec.d1.domain.portal360.services;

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
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.d1.api.lookup.UserEditedLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

abstract class InitialConverterService_Gen extends AbstractPageMaintenance {
	/**
	 * Each dispatcher below compares the name with the literal IMD_LIST, calls the matching hook
	 * and returns; reaching invalidList means the name was not recognised.
	 */
	protected final void afterPopulateElement(final DataElement targetElement, final String listName, final BusinessEntity sourceEntity) {
		if ("IMD_LIST".equals(listName)) { //$NON-NLS-1$
			afterPopulateElement_IMD_LIST(targetElement, sourceEntity);
			return;
		}

		invalidList(listName);
	}

	protected final void beforeChangeElement(final DataElement element, final String listName, final DataTransferObject sourceDto, final BusinessEntity originalEntity) {
		if ("IMD_LIST".equals(listName)) { //$NON-NLS-1$
			beforeChangeElement_IMD_LIST(element, sourceDto, originalEntity);
			return;
		}

		invalidList(listName);
	}

	protected final void beforeAddElement(final DataElement sourceElement, final String listName, final DataTransferObject newDto) {
		if ("IMD_LIST".equals(listName)) { //$NON-NLS-1$
			beforeAddElement_IMD_LIST(sourceElement, newDto);
			return;
		}

		invalidList(listName);
	}

	protected final void afterChangeElement(final DataElement element, final String listName, final BusinessEntity entity) {
		if ("IMD_LIST".equals(listName)) { //$NON-NLS-1$
			afterChangeElement_IMD_LIST(element, entity);
			return;
		}

		invalidList(listName);
	}

	protected final void afterAddElement(final DataElement sourceElement, final String listName, final BusinessEntity targetEntity) {
		if ("IMD_LIST".equals(listName)) { //$NON-NLS-1$
			afterAddElement_IMD_LIST(sourceElement, targetEntity);
			return;
		}

		invalidList(listName);
	}

	protected final void aboutToDeleteElement(final DataElement sourceElement, final String listName, final EntityId targetId) {
		if ("IMD_LIST".equals(listName)) { //$NON-NLS-1$
			aboutToDeleteElement_IMD_LIST(sourceElement, targetId);
			return;
		}

		invalidList(listName);
	}

	protected final void afterPopulateList(final String listName, final ItemList<DataElement> targetList, final SimpleEntityList sourceList, final BusinessEntity sourceListParent) {
		if ("IMD_LIST".equals(listName)) { //$NON-NLS-1$
			afterPopulateList_IMD_LIST(targetList, sourceList, sourceListParent);
			return;
		}

		invalidList(listName);
	}

	protected final void bindListQuery(final String listName, final BindableQuery query, final BusinessEntity parentEntity) {
		if ("IMD_LIST".equals(listName)) { //$NON-NLS-1$
			bindListQuery_IMD_LIST(query, parentEntity);
			return;
		}

		invalidList(listName);
	}

	/**
	 * Forwards the owners, parent id fields and list definition unchanged to copyList_IMD_LIST.
	 */
	protected final void copyList(final BusinessEntity originalOwner, final BusinessEntity newOwner, final Map<String, Object> parentIdFields, final ListDefinition listDef, final String listName) {
		if ("IMD_LIST".equals(listName)) { //$NON-NLS-1$
			copyList_IMD_LIST(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}

		invalidList(listName);
	}

	/**
	 * For IMD_LIST, returns the copy built by copyEntity_IMD_LIST; for any other name it calls
	 * invalidList and then yields null if that call returns.
	 */
	protected final <E extends com.norritec.base.api.BusinessEntity> E copyEntity(final E original, final Map<String, Object> newIdFields, final EntityId<E> newId, final DataElementDefinition childDefinition, final String listName) {
		if ("IMD_LIST".equals(listName)) { //$NON-NLS-1$
			return copyEntity_IMD_LIST(original, newIdFields, newId, childDefinition);
		}

		invalidList(listName);

		return null;
	}

	/**
	 * No name is accepted here: every call goes straight to invalidList, IMD_LIST included.
	 */
	protected final void afterSaveList(final String listName, final ItemList<DataElement> sourceList, final SimpleEntityList entityList, final BusinessEntity parentEntity) {
		invalidList(listName);
	}

	/**
	 * Unlike the other dispatchers, this one takes the list name from the item list itself rather
	 * than from a parameter.
	 */
	protected final void createList(final ItemList<DataElement> itemList, final DataElement sourceParentElement, final BusinessEntity sourceParentEntity, final DataElementDefinition elementDef, final ListLastInfo lastInfo) {
		String listName = itemList.getName();
		if ("IMD_LIST".equals(listName)) { //$NON-NLS-1$
			createList_IMD_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
			return;
		}

		invalidList(listName);
	}

	protected final void saveList(final String listName, final DataElement sourceParentElement, final BusinessEntity sourceParentEntity, final DataElementDefinition childElementDef, final ItemList<DataElement> theList) {
		if ("IMD_LIST".equals(listName)) { //$NON-NLS-1$
			saveList_IMD_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
			return;
		}

		invalidList(listName);
	}

	/**
	 * Empty by default, as are the other element and list hooks below except the two copy hooks.
	 */
	protected void afterPopulateList_IMD_LIST(final ItemList<DataElement> targetList, final SimpleEntityList sourceList, final BusinessEntity sourceListParent) {
	}

	/**
	 * The default copy delegates to the inherited privateCopyList with the same arguments.
	 */
	protected void copyList_IMD_LIST(final BusinessEntity originalOwner, final BusinessEntity newOwner, final Map<String, Object> parentIdFields, final ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	protected void afterPopulateElement_IMD_LIST(final DataElement targetElement, final BusinessEntity sourceEntity) {
	}

	protected void beforeChangeElement_IMD_LIST(final DataElement sourceElement, final DataTransferObject changedDto, final BusinessEntity originalEntity) {
	}

	protected void beforeAddElement_IMD_LIST(final DataElement sourceElement, final DataTransferObject newDto) {
	}

	protected void afterChangeElement_IMD_LIST(final DataElement sourceElement, final BusinessEntity targetEntity) {
	}

	protected void afterAddElement_IMD_LIST(final DataElement sourceElement, final BusinessEntity targetEntity) {
	}

	/**
	 * The cast to E is unchecked, so the result's type is whatever privateCopyEntity returns.
	 */
	protected <E extends com.norritec.base.api.BusinessEntity> E copyEntity_IMD_LIST(final E original, final Map<String, Object> newIdFields, final EntityId<E> newId, final DataElementDefinition childDefinition) {
		return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
	}

	protected void aboutToDeleteElement_IMD_LIST(final DataElement sourceElement, final EntityId targetId) {
	}

	protected void bindListQuery_IMD_LIST(final BindableQuery query, final BusinessEntity parentEntity) {
	}

	protected void createList_IMD_LIST(final ItemList<DataElement> itemList, final DataElement sourceParentElement, final BusinessEntity sourceParentEntity, final DataElementDefinition elementDef, final ListLastInfo lastInfo) {
	}

	/**
	 * Older four-argument overload, final and empty so it cannot be overridden; the dispatcher
	 * above calls only the five-argument version that takes ListLastInfo.
	 */
	@Deprecated
	protected final void createList_IMD_LIST(final ItemList<DataElement> itemList, final DataElement sourceParentElement, final BusinessEntity sourceParentEntity, final DataElementDefinition elementDef) {
	}

	protected void saveList_IMD_LIST(final DataElement sourceParentElement, final BusinessEntity sourceParentEntity, final DataElementDefinition childElementDef, final ItemList<DataElement> theList) {
	}

	/**
	 * No default values are declared.
	 */
	public static interface DEFAULTS {
	}

	/**
	 * Field keys for the service data; each constant wraps the string key used when getting or
	 * putting that field on a DataElement.
	 */
	public static interface STRUCTURE {
		/**
		 * Keys for one IMD_LIST entry; name identifies the list itself for newList and getList.
		 */
		public interface list_IMD_LIST {
			ServiceListConstant name = new ServiceListConstant("IMD_LIST"); //$NON-NLS-1$

			/**
			 * 1-based position of the interval within the list.
			 */
			BigIntegerField SEQNO = new BigIntegerField("SEQNO"); //$NON-NLS-1$

			StringField MSRMT_COND_FLG = new StringField("MSRMT_COND_FLG"); //$NON-NLS-1$

			DateTimeField MSRMT_DTTM = new DateTimeField("MSRMT_DTTM"); //$NON-NLS-1$

			BigDecimalField MSRMT_VAL = new BigDecimalField("MSRMT_VAL"); //$NON-NLS-1$

			/**
			 * Built with the raw LookupField constructor; the declared type parameters tie reads
			 * to UserEditedLookup, which the converter casts to before trimming.
			 */
			LookupField<UserEditedLookup, UserEditedLookup> USER_EDITED_FLG = new LookupField("USER_EDITED_FLG"); //$NON-NLS-1$

		}

		/**
		 * Header fields: the converter keeps START_DTTM and ACT_START_DTTM one interval apart, and
		 * END_DTTM holds the last interval's time.
		 */
		DateTimeField ACT_START_DTTM = new DateTimeField("ACT_START_DTTM"); //$NON-NLS-1$

		/**
		 * The CSV strings carry conditions, user edits and values as comma-separated lists in
		 * interval order.
		 */
		StringField CSV_COND = new StringField("CSV_COND"); //$NON-NLS-1$

		StringField CSV_DTTM = new StringField("CSV_DTTM"); //$NON-NLS-1$

		StringField CSV_UE = new StringField("CSV_UE"); //$NON-NLS-1$

		StringField CSV_VALUES = new StringField("CSV_VALUES"); //$NON-NLS-1$

		DateTimeField END_DTTM = new DateTimeField("END_DTTM"); //$NON-NLS-1$

		/**
		 * Identifier string of the measuring component; the converter reads it as a required id.
		 */
		StringField MEASR_COMP_ID = new StringField("MEASR_COMP_ID"); //$NON-NLS-1$

		BigIntegerField NBR_OF_INTERVALS = new BigIntegerField("NBR_OF_INTERVALS"); //$NON-NLS-1$

		DateTimeField START_DTTM = new DateTimeField("START_DTTM"); //$NON-NLS-1$

		/**
		 * Declares no fields.
		 */
		public interface HEADER {
		}
	}
}
