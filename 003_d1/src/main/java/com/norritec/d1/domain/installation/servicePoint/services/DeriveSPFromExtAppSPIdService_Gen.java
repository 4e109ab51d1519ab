package com.norritec.d1.domain.installation.servicePoint.services;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BigIntegerField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * @generated
 */
abstract class DeriveSPFromExtAppSPIdService_Gen extends AbstractPageMaintenance {

	public interface DEFAULTS {
	}

	public interface STRUCTURE {

		public final static StringField D1_SPR_CD = new StringField("D1_SPR_CD");

		public final static StringField D1_SP_EXTERNAL_ID = new StringField("D1_SP_EXTERNAL_ID");

		public final static StringField D1_SP_ID = new StringField("D1_SP_ID");

		public final static BigIntegerField MESSAGE_CAT_NBR = new BigIntegerField("MESSAGE_CAT_NBR");

		public final static BigIntegerField MESSAGE_NBR = new BigIntegerField("MESSAGE_NBR");

		public interface list_MESSAGE_PARAMS_LIST {
	
			public final static ServiceListConstant name = new ServiceListConstant("MESSAGE_PARAMS_LIST");
		
			public final static StringField MESSAGE_PARAM = new StringField("MESSAGE_PARAM");

		}

		public interface HEADER {
	
		}

	}
	
	protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
		if ("MESSAGE_PARAMS_LIST".equals(listName)) {
			afterPopulateElement_MESSAGE_PARAMS_LIST(targetElement, sourceEntity);
			return;
		}
		invalidList(listName);
	}

	protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto, BusinessEntity originalEntity) {
		if ("MESSAGE_PARAMS_LIST".equals(listName)) {
			beforeChangeElement_MESSAGE_PARAMS_LIST(element, sourceDto, originalEntity);
			return;
		}
		invalidList(listName);
	}

	protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
		if ("MESSAGE_PARAMS_LIST".equals(listName)) {
			beforeAddElement_MESSAGE_PARAMS_LIST(sourceElement, newDto);
			return;
		}
		invalidList(listName);
	}

	protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
		if ("MESSAGE_PARAMS_LIST".equals(listName)) {
			afterChangeElement_MESSAGE_PARAMS_LIST(element, entity);
			return;
		}
		invalidList(listName);
	}

	protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
		if ("MESSAGE_PARAMS_LIST".equals(listName)) {
			afterAddElement_MESSAGE_PARAMS_LIST(sourceElement, targetEntity);
			return;
		}
		invalidList(listName);
	}

	protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
		if ("MESSAGE_PARAMS_LIST".equals(listName)) {
			aboutToDeleteElement_MESSAGE_PARAMS_LIST(sourceElement, targetId);
			return;
		}
		invalidList(listName);
	}

	protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		if ("MESSAGE_PARAMS_LIST".equals(listName)) {
			afterPopulateList_MESSAGE_PARAMS_LIST(targetList, sourceList, sourceListParent);
			return;
		}
		invalidList(listName);
	}

	protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
		if ("MESSAGE_PARAMS_LIST".equals(listName)) {
			bindListQuery_MESSAGE_PARAMS_LIST(query, parentEntity);
			return;
		}
		invalidList(listName);
	}

	protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef,
			String listName) {
		if ("MESSAGE_PARAMS_LIST".equals(listName)) {
			copyList_MESSAGE_PARAMS_LIST(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		invalidList(listName);
	}

	protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition,
			String listName) {
		if ("MESSAGE_PARAMS_LIST".equals(listName)) {
			return copyEntity_MESSAGE_PARAMS_LIST(original, newIdFields, newId, childDefinition);
		}
		invalidList(listName);
		return null;
	}

	protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
		invalidList(listName);
	}

	protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity,
			DataElementDefinition elementDef, ListLastInfo lastInfo) {
		String listName = itemList.getName();
		if ("MESSAGE_PARAMS_LIST".equals(listName)) {
			createList_MESSAGE_PARAMS_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
			return;
		}
		invalidList(listName);
	}

	protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
			ItemList<DataElement> theList) {
		if ("MESSAGE_PARAMS_LIST".equals(listName)) {
			saveList_MESSAGE_PARAMS_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
			return;
		}
		invalidList(listName);
	}

	protected void afterPopulateList_MESSAGE_PARAMS_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
	}

	protected void copyList_MESSAGE_PARAMS_LIST(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields,
			ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	protected void afterPopulateElement_MESSAGE_PARAMS_LIST(DataElement targetElement, BusinessEntity sourceEntity) {
	}

	protected void beforeChangeElement_MESSAGE_PARAMS_LIST(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
	}


	protected void beforeAddElement_MESSAGE_PARAMS_LIST(DataElement sourceElement, DataTransferObject newDto) {
	}

	protected void afterChangeElement_MESSAGE_PARAMS_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
	}

	protected void afterAddElement_MESSAGE_PARAMS_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
	}

	protected <E extends BusinessEntity> E copyEntity_MESSAGE_PARAMS_LIST(E original, Map<String, Object> newIdFields, EntityId<E> newId,
			DataElementDefinition childDefinition) {
		return privateCopyEntity(original, newIdFields, newId, childDefinition);
	}

	protected void aboutToDeleteElement_MESSAGE_PARAMS_LIST(DataElement sourceElement, EntityId targetId) {
	}

	protected void bindListQuery_MESSAGE_PARAMS_LIST(BindableQuery query, BusinessEntity parentEntity) {
	}

	protected void createList_MESSAGE_PARAMS_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity,
			DataElementDefinition elementDef, ListLastInfo lastInfo) {
	}

	@Deprecated
	protected final void createList_MESSAGE_PARAMS_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity,
			DataElementDefinition elementDef) {
	}

	protected void saveList_MESSAGE_PARAMS_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
			ItemList<DataElement> theList) {
	}

}
