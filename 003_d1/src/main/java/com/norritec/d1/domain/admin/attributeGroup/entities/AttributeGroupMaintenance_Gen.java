package com.norritec.d1.domain.admin.attributeGroup.entities;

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
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * @generated
 */
@SuppressWarnings({"unused", "rawtypes", "unchecked", "cast"})
abstract class AttributeGroupMaintenance_Gen extends com.norritec.base.support.pagemaintenance.EntityPageMaintenance<com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup> {
	public static interface STRUCTURE {
		/**
		 * @generated
		 */
		public static interface HEADER {

			public static final com.norritec.base.support.service.constants.StringHeaderField ATTR_GRP_TYPE_CD = new com.norritec.base.support.service.constants.StringHeaderField(
					"ATTR_GRP_TYPE_CD");
		}

		/**
		 * @generated
		 */
		public static interface list_CHARACTERISTICS {
			final public static ServiceListConstant name = new ServiceListConstant(
					"CHARACTERISTICS");

			public static final com.norritec.base.support.service.constants.StringRowField CHAR_TYPE_CD = new com.norritec.base.support.service.constants.StringRowField(
					"CHAR_TYPE_CD");

			public static final com.norritec.base.support.service.constants.DateRowField EFFDT = new com.norritec.base.support.service.constants.DateRowField(
					"EFFDT");

			public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField(
					"CHAR_VAL");

			public static final com.norritec.base.support.service.constants.StringRowField ADHOC_CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField(
					"ADHOC_CHAR_VAL");

			public static final com.norritec.base.support.service.constants.StringRowField SRCH_CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField(
					"SRCH_CHAR_VAL");

			public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField(
					"VERSION");

			public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK1 = new com.norritec.base.support.service.constants.StringRowField(
					"CHAR_VAL_FK1");

			public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK2 = new com.norritec.base.support.service.constants.StringRowField(
					"CHAR_VAL_FK2");

			public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK3 = new com.norritec.base.support.service.constants.StringRowField(
					"CHAR_VAL_FK3");

			public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK4 = new com.norritec.base.support.service.constants.StringRowField(
					"CHAR_VAL_FK4");

			public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK5 = new com.norritec.base.support.service.constants.StringRowField(
					"CHAR_VAL_FK5");

			public static final com.norritec.base.support.service.constants.StringRowField ATTR_GRP_TYPE_CD = new com.norritec.base.support.service.constants.StringRowField(
					"ATTR_GRP_TYPE_CD");
		}

		public static final com.norritec.base.support.service.constants.StringRowField DIVISION_CD = new com.norritec.base.support.service.constants.StringRowField(
				"DIVISION_CD");

		public static final com.norritec.base.support.service.constants.StringRowField ATTR_GRP_TYPE_CD = new com.norritec.base.support.service.constants.StringRowField(
				"ATTR_GRP_TYPE_CD");

		public static final com.norritec.base.support.service.constants.StringRowField BUS_OBJ_CD = new com.norritec.base.support.service.constants.StringRowField(
				"BUS_OBJ_CD");

		public static final com.norritec.base.support.service.constants.StringRowField ATTR_VAL_BUS_OBJ_CD = new com.norritec.base.support.service.constants.StringRowField(
				"ATTR_VAL_BUS_OBJ_CD");

		public static final com.norritec.base.support.service.constants.LookupRowField<com.norritec.d1.api.lookup.MarketRelationshipTypeLookup, com.norritec.d1.api.lookup.MarketRelationshipTypeLookup> MKT_REL_TYPE_FLG = new com.norritec.base.support.service.constants.LookupRowField(
				"MKT_REL_TYPE_FLG");

		public static final com.norritec.base.support.service.constants.StringRowField DESCR100 = new com.norritec.base.support.service.constants.StringRowField(
				"DESCR100");

		public static final com.norritec.base.support.service.constants.StringRowField DESCRLONG = new com.norritec.base.support.service.constants.StringRowField(
				"DESCRLONG");

		public static final com.norritec.base.support.service.constants.StringRowField AG_FIELD_VAL1_XLKUP_BO_CD = new com.norritec.base.support.service.constants.StringRowField(
				"AG_FIELD_VAL1_XLKUP_BO_CD");

		public static final com.norritec.base.support.service.constants.StringRowField AG_FIELD_VAL2_XLKUP_BO_CD = new com.norritec.base.support.service.constants.StringRowField(
				"AG_FIELD_VAL2_XLKUP_BO_CD");

		public static final com.norritec.base.support.service.constants.StringRowField AG_FIELD_VAL3_XLKUP_BO_CD = new com.norritec.base.support.service.constants.StringRowField(
				"AG_FIELD_VAL3_XLKUP_BO_CD");

		public static final com.norritec.base.support.service.constants.StringRowField AG_FIELD_VAL4_XLKUP_BO_CD = new com.norritec.base.support.service.constants.StringRowField(
				"AG_FIELD_VAL4_XLKUP_BO_CD");

		public static final com.norritec.base.support.service.constants.StringRowField AG_FIELD_VAL5_XLKUP_BO_CD = new com.norritec.base.support.service.constants.StringRowField(
				"AG_FIELD_VAL5_XLKUP_BO_CD");

		public static final com.norritec.base.support.service.constants.StringRowField AG_FIELD_VAL6_XLKUP_BO_CD = new com.norritec.base.support.service.constants.StringRowField(
				"AG_FIELD_VAL6_XLKUP_BO_CD");

		public static final com.norritec.base.support.service.constants.StringRowField AG_FIELD_VAL7_XLKUP_BO_CD = new com.norritec.base.support.service.constants.StringRowField(
				"AG_FIELD_VAL7_XLKUP_BO_CD");

		public static final com.norritec.base.support.service.constants.StringRowField AG_FIELD_VAL8_XLKUP_BO_CD = new com.norritec.base.support.service.constants.StringRowField(
				"AG_FIELD_VAL8_XLKUP_BO_CD");

		public static final com.norritec.base.support.service.constants.StringRowField AG_FIELD_VAL9_XLKUP_BO_CD = new com.norritec.base.support.service.constants.StringRowField(
				"AG_FIELD_VAL9_XLKUP_BO_CD");

		public static final com.norritec.base.support.service.constants.StringRowField AG_FIELD_VAL10_XLKUP_BO_CD = new com.norritec.base.support.service.constants.StringRowField(
				"AG_FIELD_VAL10_XLKUP_BO_CD");

		public static final com.norritec.base.support.service.constants.StringRowField AG_FIELD_VAL11_XLKUP_BO_CD = new com.norritec.base.support.service.constants.StringRowField(
				"AG_FIELD_VAL11_XLKUP_BO_CD");

		public static final com.norritec.base.support.service.constants.StringRowField AG_FIELD_VAL12_XLKUP_BO_CD = new com.norritec.base.support.service.constants.StringRowField(
				"AG_FIELD_VAL12_XLKUP_BO_CD");

		public static final com.norritec.base.support.service.constants.StringRowField AG_FIELD_VAL13_XLKUP_BO_CD = new com.norritec.base.support.service.constants.StringRowField(
				"AG_FIELD_VAL13_XLKUP_BO_CD");

		public static final com.norritec.base.support.service.constants.StringRowField AG_FIELD_VAL14_XLKUP_BO_CD = new com.norritec.base.support.service.constants.StringRowField(
				"AG_FIELD_VAL14_XLKUP_BO_CD");

		public static final com.norritec.base.support.service.constants.StringRowField AG_FIELD_VAL15_XLKUP_BO_CD = new com.norritec.base.support.service.constants.StringRowField(
				"AG_FIELD_VAL15_XLKUP_BO_CD");

		public static final com.norritec.base.support.service.constants.StringRowField AG_FIELD_VAL16_XLKUP_BO_CD = new com.norritec.base.support.service.constants.StringRowField(
				"AG_FIELD_VAL16_XLKUP_BO_CD");

		public static final com.norritec.base.support.service.constants.StringRowField AG_FIELD_VAL17_XLKUP_BO_CD = new com.norritec.base.support.service.constants.StringRowField(
				"AG_FIELD_VAL17_XLKUP_BO_CD");

		public static final com.norritec.base.support.service.constants.StringRowField AG_FIELD_VAL18_XLKUP_BO_CD = new com.norritec.base.support.service.constants.StringRowField(
				"AG_FIELD_VAL18_XLKUP_BO_CD");

		public static final com.norritec.base.support.service.constants.StringRowField AG_FIELD_VAL19_XLKUP_BO_CD = new com.norritec.base.support.service.constants.StringRowField(
				"AG_FIELD_VAL19_XLKUP_BO_CD");

		public static final com.norritec.base.support.service.constants.StringRowField AG_FIELD_VAL20_XLKUP_BO_CD = new com.norritec.base.support.service.constants.StringRowField(
				"AG_FIELD_VAL20_XLKUP_BO_CD");

		public static final com.norritec.base.support.service.constants.StringRowField AG_FIELD_NAME1 = new com.norritec.base.support.service.constants.StringRowField(
				"AG_FIELD_NAME1");

		public static final com.norritec.base.support.service.constants.StringRowField AG_FIELD_NAME2 = new com.norritec.base.support.service.constants.StringRowField(
				"AG_FIELD_NAME2");

		public static final com.norritec.base.support.service.constants.StringRowField AG_FIELD_NAME3 = new com.norritec.base.support.service.constants.StringRowField(
				"AG_FIELD_NAME3");

		public static final com.norritec.base.support.service.constants.StringRowField AG_FIELD_NAME4 = new com.norritec.base.support.service.constants.StringRowField(
				"AG_FIELD_NAME4");

		public static final com.norritec.base.support.service.constants.StringRowField AG_FIELD_NAME5 = new com.norritec.base.support.service.constants.StringRowField(
				"AG_FIELD_NAME5");

		public static final com.norritec.base.support.service.constants.StringRowField AG_FIELD_NAME6 = new com.norritec.base.support.service.constants.StringRowField(
				"AG_FIELD_NAME6");

		public static final com.norritec.base.support.service.constants.StringRowField AG_FIELD_NAME7 = new com.norritec.base.support.service.constants.StringRowField(
				"AG_FIELD_NAME7");

		public static final com.norritec.base.support.service.constants.StringRowField AG_FIELD_NAME8 = new com.norritec.base.support.service.constants.StringRowField(
				"AG_FIELD_NAME8");

		public static final com.norritec.base.support.service.constants.StringRowField AG_FIELD_NAME9 = new com.norritec.base.support.service.constants.StringRowField(
				"AG_FIELD_NAME9");

		public static final com.norritec.base.support.service.constants.StringRowField AG_FIELD_NAME10 = new com.norritec.base.support.service.constants.StringRowField(
				"AG_FIELD_NAME10");

		public static final com.norritec.base.support.service.constants.StringRowField AG_FIELD_NAME11 = new com.norritec.base.support.service.constants.StringRowField(
				"AG_FIELD_NAME11");

		public static final com.norritec.base.support.service.constants.StringRowField AG_FIELD_NAME12 = new com.norritec.base.support.service.constants.StringRowField(
				"AG_FIELD_NAME12");

		public static final com.norritec.base.support.service.constants.StringRowField AG_FIELD_NAME13 = new com.norritec.base.support.service.constants.StringRowField(
				"AG_FIELD_NAME13");

		public static final com.norritec.base.support.service.constants.StringRowField AG_FIELD_NAME14 = new com.norritec.base.support.service.constants.StringRowField(
				"AG_FIELD_NAME14");

		public static final com.norritec.base.support.service.constants.StringRowField AG_FIELD_NAME15 = new com.norritec.base.support.service.constants.StringRowField(
				"AG_FIELD_NAME15");

		public static final com.norritec.base.support.service.constants.StringRowField AG_FIELD_NAME16 = new com.norritec.base.support.service.constants.StringRowField(
				"AG_FIELD_NAME16");

		public static final com.norritec.base.support.service.constants.StringRowField AG_FIELD_NAME17 = new com.norritec.base.support.service.constants.StringRowField(
				"AG_FIELD_NAME17");

		public static final com.norritec.base.support.service.constants.StringRowField AG_FIELD_NAME18 = new com.norritec.base.support.service.constants.StringRowField(
				"AG_FIELD_NAME18");

		public static final com.norritec.base.support.service.constants.StringRowField AG_FIELD_NAME19 = new com.norritec.base.support.service.constants.StringRowField(
				"AG_FIELD_NAME19");

		public static final com.norritec.base.support.service.constants.StringRowField AG_FIELD_NAME20 = new com.norritec.base.support.service.constants.StringRowField(
				"AG_FIELD_NAME20");

		public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField(
				"VERSION");
	}

	/**
	 * @generated
	 */
	public static interface DEFAULTS {}

	/**
	 * Listener in EntityPageMaintenance for Root Operations that delegates to the user extensible methods in this class.
	 *
	 * @generated
	 */
	protected final void afterReadRoot(
			com.norritec.base.api.service.DataElement targetElement,
			com.norritec.base.api.BusinessEntity sourceEntity) {
		afterReadRoot(
				targetElement,
				(com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup) sourceEntity);
	}

	/**
	 * @generated
	 */
	protected final void beforeChangeRoot(
			com.norritec.base.api.service.DataElement sourceElement,
			com.norritec.base.api.DataTransferObject newDTO,
			com.norritec.base.api.BusinessEntity originalEntity) {
		beforeChangeRoot(
				sourceElement,
				(com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup_DTO) newDTO,
				(com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup) originalEntity);
	}

	/**
	 * @generated
	 */
	protected final void afterChangeRoot(
			com.norritec.base.api.service.DataElement sourceElement,
			com.norritec.base.api.BusinessEntity targetEntity) {
		afterChangeRoot(
				sourceElement,
				(com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup) targetEntity);
	}

	/**
	 * @generated
	 */
	protected final void beforeAddRoot(
			com.norritec.base.api.service.DataElement sourceElement,
			com.norritec.base.api.DataTransferObject newDTO) {
		beforeAddRoot(
				sourceElement,
				(com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup_DTO) newDTO);
	}

	/**
	 * @generated
	 */
	protected final void afterAddRoot(
			com.norritec.base.api.service.DataElement sourceElement,
			com.norritec.base.api.BusinessEntity newEntity) {
		afterAddRoot(
				sourceElement,
				(com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup) newEntity);
	}

	/**
	 * @generated
	 */
	protected final void aboutToDeleteRoot(
			com.norritec.base.api.service.DataElement sourceElement,
			com.norritec.base.api.BusinessEntity targetEntity) {
		aboutToDeleteRoot(
				sourceElement,
				(com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup) targetEntity);
	}

	/**
	 * Override {@link #copyEntityRoot(AttributeGroup, Map<String, Object>, AttributeGroup_Id, com.norritec.shared.environ.DataElementDefinition)} so
	 * that EntityId has correct return type.
	 *
	 * @generated
	 */
	@Override
	protected final com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup copyEntityRoot(
			com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup original,
			Map<String, Object> newIdFields,
			com.norritec.base.api.datatypes.EntityId<? super com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup> newId,
			com.norritec.shared.environ.DataElementDefinition childDefinition) {
		return copyEntityRoot(
				original,
				newIdFields,
				(com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup_Id) newId,
				childDefinition);
	}

	/**
	 * Do-nothing method, users can override to deal with root operations.
	 *
	 * @generated
	 */
	protected void afterReadRoot(
			DataElement targetElement,
			com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup sourceAttributeGroup) {}

	/**
	 * Do-nothing method, users can override to deal with root operations.
	 *
	 * @generated
	 */
	protected void beforeChangeRoot(
			DataElement sourceElement,
			com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup_DTO newDTO,
			com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup originalAttributeGroup) {}

	/**
	 * Do-nothing method, users can override to deal with root operations.
	 *
	 * @generated
	 */
	protected void afterChangeRoot(
			DataElement sourceElement,
			com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup targetAttributeGroup) {}

	/**
	 * Do-nothing method, users can override to deal with root operations.
	 *
	 * @generated
	 */
	protected void beforeAddRoot(
			DataElement sourceElement,
			com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup_DTO newDTO) {}

	/**
	 * Do-nothing method, users can override to deal with root operations.
	 *
	 * @generated
	 */
	protected void afterAddRoot(
			DataElement sourceElement,
			com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup newAttributeGroup) {}

	/**
	 * Do-nothing method, users can override to deal with root operations.
	 *
	 * @generated
	 */
	protected void aboutToDeleteRoot(
			DataElement sourceElement,
			com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup targetAttributeGroup) {}

	/**
	 * Copies the root entity; users can override to customize root copy operations.
	 *
	 * @generated
	 */
	protected com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup copyEntityRoot(
			com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup originalAttributeGroup,
			Map<String, Object> newIdFields,
			com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup_Id newId,
			DataElementDefinition childDefinition) {
		return privateCopyEntity(originalAttributeGroup, newIdFields, newId, childDefinition);
	}

	/**
	 * Listener in EntityPageMaintenance for Element Operations that forwards to the user extensible methods.
	 *
	 * @generated
	 */
	@Override
	protected final void afterPopulateElement(
			DataElement targetElement,
			String listName,
			BusinessEntity sourceEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Listener in EntityPageMaintenance for Element Operations that forwards to the user extensible methods.
	 *
	 * @generated
	 */
	@Override
	protected final void beforeChangeElement(
			DataElement element,
			String listName,
			DataTransferObject sourceDto,
			BusinessEntity originalEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			beforeChangeElement_CHARACTERISTICS(element, sourceDto, originalEntity);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Listener in EntityPageMaintenance for Element Operations that forwards to the user extensible methods.
	 *
	 * @generated
	 */
	@Override
	protected final void beforeAddElement(
			DataElement sourceElement,
			String listName,
			DataTransferObject newDto) {
		if ("CHARACTERISTICS".equals(listName)) {
			beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Listener in EntityPageMaintenance for Element Operations that forwards to the user extensible methods.
	 *
	 * @generated
	 */
	@Override
	protected final void afterChangeElement(
			DataElement element,
			String listName,
			BusinessEntity entity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterChangeElement_CHARACTERISTICS(element, entity);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Listener in EntityPageMaintenance for Element Operations that forwards to the user extensible methods.
	 *
	 * @generated
	 */
	@Override
	protected final void afterAddElement(
			DataElement sourceElement,
			String listName,
			BusinessEntity targetEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Listener in EntityPageMaintenance for Element Operations that forwards to the user extensible methods.
	 *
	 * @generated
	 */
	@Override
	protected final void aboutToDeleteElement(
			DataElement sourceElement,
			String listName,
			com.norritec.base.api.datatypes.EntityId targetId) {
		if ("CHARACTERISTICS".equals(listName)) {
			aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetId);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Listener in EntityPageMaintenance for List Operations that forwards to the user extensible methods.
	 *
	 * @generated
	 */
	@Override
	protected final void afterPopulateList(
			String listName,
			ItemList<DataElement> targetList,
			SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterPopulateList_CHARACTERISTICS(targetList, sourceList, sourceListParent);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Listener in EntityPageMaintenance for List Operations that forwards to the user extensible methods.
	 *
	 * @generated
	 */
	@Override
	protected final void bindListQuery(
			String listName,
			BindableQuery query,
			BusinessEntity parentEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			bindListQuery_CHARACTERISTICS(query, parentEntity);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Listener in EntityPageMaintenance for List Operations that forwards to the user extensible methods.
	 *
	 * @generated
	 */
	@Override
	protected final void copyList(
			BusinessEntity originalOwner,
			BusinessEntity newOwner,
			Map<String, Object> parentIdFields,
			ListDefinition listDef,
			String listName) {
		if ("CHARACTERISTICS".equals(listName)) {
			copyList_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Listener in EntityPageMaintenance for Copy Operations that delegates to the user extensible methods in this class.
	 *
	 * @generated
	 */
	@Override
	protected final <E extends com.norritec.base.api.BusinessEntity> E copyEntity(
			E original,
			Map<String, Object> newIdFields,
			com.norritec.base.api.datatypes.EntityId<E> newId,
			DataElementDefinition childDefinition,
			String listName) {
		if ("CHARACTERISTICS".equals(listName)) {
			return copyEntity_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
		}

		invalidList(listName);
		return null;
	}

	/**
	 * Listener in EntityPageMaintenance for List Operations that forwards to the user extensible methods.
	 *
	 * @generated
	 */
	@Override
	protected final void afterSaveList(
			String listName,
			ItemList<DataElement> sourceList,
			SimpleEntityList entityList,
			BusinessEntity parentEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterSaveList_CHARACTERISTICS(sourceList, entityList, parentEntity);
			return;
		}
		invalidList(listName);
	}

	/**
	 * No lists are created here; every list name is rejected as invalid.
	 *
	 * @generated
	 */
	@Override
	protected final void createList(
			ItemList<DataElement> itemList,
			DataElement sourceParentElement,
			BusinessEntity sourceParentEntity,
			DataElementDefinition elementDef,
			ListLastInfo lastInfo) {
		final String listName = itemList.getName();
		invalidList(listName);
	}

	/**
	 * No lists are saved here; every list name is rejected as invalid.
	 *
	 * @generated
	 */
	@Override
	protected final void saveList(
			String listName,
			DataElement sourceParentElement,
			BusinessEntity sourceParentEntity,
			DataElementDefinition childElementDef,
			ItemList<DataElement> theList) {
		invalidList(listName);
	}

	/**
	 * Delegates the call to the user extensible method.
	 *
	 * @generated
	 */
	private void afterPopulateList_CHARACTERISTICS(
			ItemList<DataElement> targetList,
			SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {
		afterPopulateList_CHARACTERISTICS(
				targetList,
				(com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroupDateBasedCharacteristics) sourceList,
				(com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup) sourceListParent);
	}

	/**
	 * Do-nothing method, users can override to execute post-populate list logic.
	 *
	 * @generated
	 */
	protected void afterPopulateList_CHARACTERISTICS(
			ItemList<DataElement> targetList,
			com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroupDateBasedCharacteristics sourceList,
			com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup sourceListParent) {}

	/**
	 * Delegates the call to the user extensible method.
	 *
	 * @generated
	 */
	private void copyList_CHARACTERISTICS(
			BusinessEntity originalOwner,
			BusinessEntity newOwner,
			Map<String, Object> parentIdFields,
			ListDefinition listDef) {
		copyList_CHARACTERISTICS(
				(com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup) originalOwner,
				(com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup) newOwner,
				parentIdFields,
				listDef);
	}

	/**
	 * Copies the list; users can override to customize copy operations.
	 *
	 * @generated
	 */
	protected void copyList_CHARACTERISTICS(
			com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup originalOwner,
			com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup newOwner,
			Map<String, Object> parentIdFields,
			ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	 * Delegates the call to the user-extensible method that populates a list element.
	 *
	 * @generated
	 */
	private void afterPopulateElement_CHARACTERISTICS(
			DataElement targetElement,
			BusinessEntity sourceEntity) {
		afterPopulateElement_CHARACTERISTICS(
				targetElement,
				(com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroupDateBasedCharacteristic) sourceEntity);
	}

	/**
	 * Delegates the call to the user-extensible method that deals with changed list elements.
	 *
	 * @generated
	 */
	private void beforeChangeElement_CHARACTERISTICS(
			DataElement sourceElement,
			DataTransferObject changedDto,
			BusinessEntity originalEntity) {
		beforeChangeElement_CHARACTERISTICS(
				sourceElement,
				(com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroupDateBasedCharacteristic_DTO) changedDto,
				(com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroupDateBasedCharacteristic) originalEntity);
	}

	/**
	 * Delegates the call to the user-extensible method that deals with new list elements (entities).
	 *
	 * @generated
	 */
	private void beforeAddElement_CHARACTERISTICS(
			DataElement sourceElement,
			DataTransferObject newDto) {
		beforeAddElement_CHARACTERISTICS(
				sourceElement,
				(com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroupDateBasedCharacteristic_DTO) newDto);
	}

	/**
	 * Delegates the call to the user-extensible method that deals with changed list elements.
	 *
	 * @generated
	 */
	private void afterChangeElement_CHARACTERISTICS(
			DataElement sourceElement,
			BusinessEntity targetEntity) {
		afterChangeElement_CHARACTERISTICS(
				sourceElement,
				(com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroupDateBasedCharacteristic) targetEntity);
	}

	/**
	 * Delegates the call to the user-extensible method that deals with added list elements (entities).
	 *
	 * @generated
	 */
	private void afterAddElement_CHARACTERISTICS(
			DataElement sourceElement,
			BusinessEntity targetEntity) {
		afterAddElement_CHARACTERISTICS(
				sourceElement,
				(com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroupDateBasedCharacteristic) targetEntity);
	}

	/**
	 * Delegates to {@link #copyEntity_CHARACTERISTICS(AttributeGroupDateBasedCharacteristic, Map<String, Object>,
	 * AttributeGroupDateBasedCharacteristic_Id, com.norritec.shared.environ.DataElementDefinition)} and ensures that
	 * the returned entity has the correct form.
	 *
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(
			E original,
			Map<String, Object> newIdFields,
			EntityId<E> newId,
			DataElementDefinition childDefinition) {
		return (E) copyEntity_CHARACTERISTICS(
						 (com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroupDateBasedCharacteristic) original,
						 newIdFields,
						 (com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroupDateBasedCharacteristic_Id) newId,
						 childDefinition);
	}

	/**
	 * Do-nothing method, users can override to deal with list elements.
	 *
	 * @generated
	 */
	protected void afterPopulateElement_CHARACTERISTICS(DataElement targetDataElement,
			com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroupDateBasedCharacteristic sourceAttributeGroupDateBasedCharacteristic) {}

	/**
	 * Do-nothing method, users can override to deal with list elements.
	 *
	 * @generated
	 */
	protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
			com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroupDateBasedCharacteristic_DTO changedDTO,
			com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroupDateBasedCharacteristic originalAttributeGroupDateBasedCharacteristic) {}

	/**
	 * Do-nothing method, users can override to deal with list elements.
	 *
	 * @generated
	 */
	protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement,
			com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroupDateBasedCharacteristic_DTO newAttributeGroupDateBasedCharacteristicDTO) {}

	/**
	 * Do-nothing method, users can override to deal with list elements.
	 *
	 * @generated
	 */
	protected void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
			com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroupDateBasedCharacteristic targetAttributeGroupDateBasedCharacteristic) {}

	/**
	 * Do-nothing method, users can override to deal with list elements.
	 *
	 * @generated
	 */
	protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement,
			com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroupDateBasedCharacteristic targetAttributeGroupDateBasedCharacteristic) {}

	/**
	 * Copies a list element; users can override to customize copy operations for list elements.
	 *
	 * @generated
	 */
	protected com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroupDateBasedCharacteristic copyEntity_CHARACTERISTICS(
			com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroupDateBasedCharacteristic originalAttributeGroupDateBasedCharacteristic,
			Map<String, Object> newIdFields,
			com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroupDateBasedCharacteristic_Id newId,
			DataElementDefinition childDefinition) {
		return privateCopyEntity(
				originalAttributeGroupDateBasedCharacteristic,
				newIdFields,
				newId,
				childDefinition);
	}

	/**
	 * Delegates to {@link #aboutToDeleteElement_CHARACTERISTICS(DataElement, AttributeGroupDateBasedCharacteristic_Id)}.
	 *
	 * @generated
	 */
	private void aboutToDeleteElement_CHARACTERISTICS(
			DataElement sourceElement,
			EntityId targetId) {
		aboutToDeleteElement_CHARACTERISTICS(
				sourceElement,
				(com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroupDateBasedCharacteristic_Id) targetId);
	}

	/**
	 * Do-nothing method, users can override to deal with about-to-delete operations.
	 *
	 * @generated
	 */
	protected void aboutToDeleteElement_CHARACTERISTICS(
			DataElement sourceElement,
			com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroupDateBasedCharacteristic_Id targetAttributeGroupDateBasedCharacteristicId) {}

	/**
	 * Delegates call to {@link #bindListQuery_CHARACTERISTICS(BindableQuery, AttributeGroup)}.
	 *
	 * @generated
	 */
	private void bindListQuery_CHARACTERISTICS(
			BindableQuery query,
			BusinessEntity parentEntity) {
		bindListQuery_CHARACTERISTICS(
				query,
				(com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup) parentEntity);
	}

	/**
	 * Do-nothing method, users can override to deal with bind list query operations.
	 *
	 * @generated
	 */
	protected void bindListQuery_CHARACTERISTICS(
			BindableQuery query,
			com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup parentAttributeGroup) {}

	/**
	 * Delegates call to {@link #afterSaveList_CHARACTERISTICS(ItemList<DataElement>, AttributeGroupDateBasedCharacteristics, AttributeGroup)}.
	 *
	 * @generated
	 */
	private void afterSaveList_CHARACTERISTICS(
			ItemList<DataElement> sourceList,
			SimpleEntityList entityList,
			BusinessEntity parentEntity) {
		afterSaveList_CHARACTERISTICS(
				sourceList,
				(com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroupDateBasedCharacteristics) entityList,
				(com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup) parentEntity);
	}

	/**
	 * Do-nothing method, users can override to deal with after save list operations.
	 *
	 * @generated
	 */
	protected void afterSaveList_CHARACTERISTICS(
			ItemList<DataElement> sourceList,
			com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroupDateBasedCharacteristics entityList,
			com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup parentEntity) {}
}
