package com.norritec.d1.domain.admin.veeGroup.services;

import com.norritec.base.api.service.DataElement;

/**
 * Generated base of the VEE processor page service. It declares the page
 * fields and dispatches the list hooks for the exception, message parameter
 * and trace lists.
 *  
 */
abstract class VeeProcessorService_Gen extends com.norritec.base.support.pagemaintenance.AbstractPageMaintenance {

	/**
	 * This interface is empty, so the page declares no default values.
	 */
	public interface DEFAULTS {
	}

	/**
	 * This interface contains the field names and the list names in the
	 * schema.
	 *  
	 */
	public interface STRUCTURE {

		/**
		 * This interface contains the field names in the page
		 *      for the ' VeeProcessor' section.
		 */
		public static final com.norritec.base.support.service.constants.LookupField<com.norritec.d1.api.lookup.DeviceIdentifierTypeLookup, com.norritec.d1.api.lookup.DeviceIdentifierTypeLookup> DVC_ID_TYPE_FLG = new com.norritec.base.support.service.constants.LookupField<com.norritec.d1.api.lookup.DeviceIdentifierTypeLookup, com.norritec.d1.api.lookup.DeviceIdentifierTypeLookup>(
				"DVC_ID_TYPE_FLG");
		/**
		 * The string passed to each constructor is the field name in the schema, and the constant
		 * name only mirrors it. A change to the schema name has to be made in the string.
		 */
		public static final com.norritec.base.support.service.constants.DateField EXECUTION_DT = new com.norritec.base.support.service.constants.DateField(
				"EXECUTION_DT");
		public static final com.norritec.base.support.service.constants.StringField ID_VALUE = new com.norritec.base.support.service.constants.StringField(
				"ID_VALUE");
		public static final com.norritec.base.support.service.constants.StringField INITIAL_MEASUREMENT_BO_DATA = new com.norritec.base.support.service.constants.StringField(
				"INITIAL_MEASUREMENT_BO_DATA");
		public static final com.norritec.base.support.service.constants.StringField MEASR_COMP_EXT_ID = new com.norritec.base.support.service.constants.StringField(
				"MEASR_COMP_EXT_ID");
		public static final com.norritec.base.support.service.constants.StringField MEASR_COMP_ID = new com.norritec.base.support.service.constants.StringField(
				"MEASR_COMP_ID");
		public static final com.norritec.base.support.service.constants.StringField MEASR_COMP_TYPE_CD = new com.norritec.base.support.service.constants.StringField(
				"MEASR_COMP_TYPE_CD");
		public static final com.norritec.base.support.service.constants.LookupField<com.norritec.d1.api.lookup.SuccessfulTerminationLookup, com.norritec.d1.api.lookup.SuccessfulTerminationLookup> SUCCESSFUL_TERMINATION_FLG = new com.norritec.base.support.service.constants.LookupField<com.norritec.d1.api.lookup.SuccessfulTerminationLookup, com.norritec.d1.api.lookup.SuccessfulTerminationLookup>(
				"SUCCESSFUL_TERMINATION_FLG");
		public static final com.norritec.base.support.service.constants.LookupField<com.norritec.d1.api.lookup.TraceOnLookup, com.norritec.d1.api.lookup.TraceOnLookup> TRACE_ON_FLG = new com.norritec.base.support.service.constants.LookupField<com.norritec.d1.api.lookup.TraceOnLookup, com.norritec.d1.api.lookup.TraceOnLookup>(
				"TRACE_ON_FLG");
		public static final com.norritec.base.support.service.constants.StringField VEE_GRP_CD = new com.norritec.base.support.service.constants.StringField(
				"VEE_GRP_CD");
		public static final com.norritec.base.support.service.constants.LookupField<com.norritec.d1.api.lookup.VeeRuleCategoryLookup, com.norritec.d1.api.lookup.VeeRuleCategoryLookup> VEE_RULE_CAT_FLG = new com.norritec.base.support.service.constants.LookupField<com.norritec.d1.api.lookup.VeeRuleCategoryLookup, com.norritec.d1.api.lookup.VeeRuleCategoryLookup>(
				"VEE_RULE_CAT_FLG");

		/**
		 * This interface contains the field and list names in the page
		 *        for the 'Exception List' list .
		 */
		public interface list_EXCEPTION_LIST {

			/**
			 * This name must equal the literal tested in every dispatcher. Both places hold the
			 * string EXCEPTION_LIST, and changing only one sends this list to invalidList.
			 */
			public static final com.norritec.shared.environ.ServiceListConstant name = new com.norritec.shared.environ.ServiceListConstant(
					"EXCEPTION_LIST");
			public static final com.norritec.base.support.service.constants.DateTimeField CRE_DTTM = new com.norritec.base.support.service.constants.DateTimeField(
					"CRE_DTTM");
			public static final com.norritec.base.support.service.constants.LookupField<com.norritec.d1.api.lookup.ExceptionSeverityLookup, com.norritec.d1.api.lookup.ExceptionSeverityLookup> EXCP_SEVERITY_FLG = new com.norritec.base.support.service.constants.LookupField<com.norritec.d1.api.lookup.ExceptionSeverityLookup, com.norritec.d1.api.lookup.ExceptionSeverityLookup>(
					"EXCP_SEVERITY_FLG");
			public static final com.norritec.base.support.service.constants.StringField EXCP_TYPE_CD = new com.norritec.base.support.service.constants.StringField(
					"EXCP_TYPE_CD");
			public static final com.norritec.base.support.service.constants.BigIntegerField MESSAGE_CAT_NBR = new com.norritec.base.support.service.constants.BigIntegerField(
					"MESSAGE_CAT_NBR");
			public static final com.norritec.base.support.service.constants.BigIntegerField MESSAGE_NBR = new com.norritec.base.support.service.constants.BigIntegerField(
					"MESSAGE_NBR");
			public static final com.norritec.base.support.service.constants.StringField ROLE_ID = new com.norritec.base.support.service.constants.StringField(
					"ROLE_ID");
			public static final com.norritec.base.support.service.constants.BigIntegerField SEQ_NUM = new com.norritec.base.support.service.constants.BigIntegerField(
					"SEQ_NUM");
			public static final com.norritec.base.support.service.constants.StringField TD_TYPE_CD = new com.norritec.base.support.service.constants.StringField(
					"TD_TYPE_CD");
			public static final com.norritec.base.support.service.constants.StringField USER_ID = new com.norritec.base.support.service.constants.StringField(
					"USER_ID");
			/**
			 * This VEE_GRP_CD is separate from STRUCTURE.VEE_GRP_CD and
			 * list_TRACE_LIST.VEE_GRP_CD. Each names the field in its own section or list, so the
			 * qualifying interface decides which field is meant.
			 */
			public static final com.norritec.base.support.service.constants.StringField VEE_GRP_CD = new com.norritec.base.support.service.constants.StringField(
					"VEE_GRP_CD");
			public static final com.norritec.base.support.service.constants.StringField VEE_RULE_CD = new com.norritec.base.support.service.constants.StringField(
					"VEE_RULE_CD");

		}

		/**
		 * This interface contains the field and list names in the page
		 *        for the 'Header' group.
		 */
		public interface HEADER {
		}

		/**
		 * This interface contains the field and list names in the page
		 *        for the 'Message Param List' list .
		 */
		public interface list_MESSAGE_PARAM_LIST {

			/**
			 * This name must equal the MESSAGE_PARAM_LIST literal in every dispatcher. Changing
			 * only one side sends the list to invalidList.
			 */
			public static final com.norritec.shared.environ.ServiceListConstant name = new com.norritec.shared.environ.ServiceListConstant(
					"MESSAGE_PARAM_LIST");
			public static final com.norritec.base.support.service.constants.LookupField<com.norritec.base.api.lookup.MessageParameterTypeLookup, com.norritec.base.api.lookup.MessageParameterTypeLookup> MSG_PARM_TYP_FLG = new com.norritec.base.support.service.constants.LookupField<com.norritec.base.api.lookup.MessageParameterTypeLookup, com.norritec.base.api.lookup.MessageParameterTypeLookup>(
					"MSG_PARM_TYP_FLG");
			public static final com.norritec.base.support.service.constants.StringField MSG_PARM_VAL = new com.norritec.base.support.service.constants.StringField(
					"MSG_PARM_VAL");
			public static final com.norritec.base.support.service.constants.BigIntegerField PARM_SEQ = new com.norritec.base.support.service.constants.BigIntegerField(
					"PARM_SEQ");

		}

		/**
		 * This interface contains the field and list names in the page
		 *        for the 'Trace List' list .
		 */
		public interface list_TRACE_LIST {

			/**
			 * This name must equal the TRACE_LIST literal in every dispatcher. Changing only one
			 * side sends the list to invalidList.
			 */
			public static final com.norritec.shared.environ.ServiceListConstant name = new com.norritec.shared.environ.ServiceListConstant(
					"TRACE_LIST");
			public static final com.norritec.base.support.service.constants.BigIntegerField CRIT_SEQ = new com.norritec.base.support.service.constants.BigIntegerField(
					"CRIT_SEQ");
			/**
			 * MESSAGE_CAT_NBR and MESSAGE_NBR also exist in list_EXCEPTION_LIST as separate
			 * constants. Refer to them through the list interface they belong to.
			 */
			public static final com.norritec.base.support.service.constants.BigIntegerField MESSAGE_CAT_NBR = new com.norritec.base.support.service.constants.BigIntegerField(
					"MESSAGE_CAT_NBR");
			public static final com.norritec.base.support.service.constants.BigIntegerField MESSAGE_NBR = new com.norritec.base.support.service.constants.BigIntegerField(
					"MESSAGE_NBR");
			public static final com.norritec.base.support.service.constants.BigIntegerField SEQNO = new com.norritec.base.support.service.constants.BigIntegerField(
					"SEQNO");
			public static final com.norritec.base.support.service.constants.BigIntegerField VEE_DURATION = new com.norritec.base.support.service.constants.BigIntegerField(
					"VEE_DURATION");
			public static final com.norritec.base.support.service.constants.StringField VEE_GRP_CD = new com.norritec.base.support.service.constants.StringField(
					"VEE_GRP_CD");
			public static final com.norritec.base.support.service.constants.StringField VEE_RULE_CD = new com.norritec.base.support.service.constants.StringField(
					"VEE_RULE_CD");

		}

	}

	/**
	 * Dispatches to the list-specific hook; unknown list names are rejected.
	 */
	protected final void afterPopulateElement(com.norritec.base.api.service.DataElement targetElement, String listName,
			com.norritec.base.api.BusinessEntity sourceEntity) {
		// The literal is compared to listName, not the other way round, so a null listName fails
		// every test instead of throwing NullPointerException. It then falls through to
		// invalidList. Each branch returns, so a matched list never reaches the rejection at the
		// end.
		if ("EXCEPTION_LIST".equals(listName)) {
			afterPopulateElement_EXCEPTION_LIST(targetElement, sourceEntity);
			return;
		}
		if ("MESSAGE_PARAM_LIST".equals(listName)) {
			afterPopulateElement_MESSAGE_PARAM_LIST(targetElement, sourceEntity);
			return;
		}
		if ("TRACE_LIST".equals(listName)) {
			afterPopulateElement_TRACE_LIST(targetElement, sourceEntity);
			return;
		}
		// This is reached for null and for any name other than the three tested above. These
		// strings must stay equal to the name constants in STRUCTURE. A list renamed there but not
		// in every dispatcher would land here.
		invalidList(listName);
	}

	/**
	 * Dispatches to the list-specific hook; unknown list names are rejected.
	 */
	protected final void beforeChangeElement(com.norritec.base.api.service.DataElement element, String listName,
			com.norritec.base.api.DataTransferObject sourceDto, com.norritec.base.api.BusinessEntity originalEntity) {
		if ("EXCEPTION_LIST".equals(listName)) {
			beforeChangeElement_EXCEPTION_LIST(element, sourceDto, originalEntity);
			return;
		}
		if ("MESSAGE_PARAM_LIST".equals(listName)) {
			beforeChangeElement_MESSAGE_PARAM_LIST(element, sourceDto, originalEntity);
			return;
		}
		if ("TRACE_LIST".equals(listName)) {
			beforeChangeElement_TRACE_LIST(element, sourceDto, originalEntity);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Dispatches to the list-specific hook; unknown list names are rejected.
	 */
	protected final void beforeAddElement(com.norritec.base.api.service.DataElement sourceElement, String listName,
			com.norritec.base.api.DataTransferObject newDto) {
		// The add hooks get the new DTO, not an entity. The default hooks leave it unchanged.
		if ("EXCEPTION_LIST".equals(listName)) {
			beforeAddElement_EXCEPTION_LIST(sourceElement, newDto);
			return;
		}
		if ("MESSAGE_PARAM_LIST".equals(listName)) {
			beforeAddElement_MESSAGE_PARAM_LIST(sourceElement, newDto);
			return;
		}
		if ("TRACE_LIST".equals(listName)) {
			beforeAddElement_TRACE_LIST(sourceElement, newDto);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Dispatches to the list-specific hook; unknown list names are rejected.
	 */
	protected final void afterChangeElement(com.norritec.base.api.service.DataElement element, String listName,
			com.norritec.base.api.BusinessEntity entity) {
		if ("EXCEPTION_LIST".equals(listName)) {
			afterChangeElement_EXCEPTION_LIST(element, entity);
			return;
		}
		if ("MESSAGE_PARAM_LIST".equals(listName)) {
			afterChangeElement_MESSAGE_PARAM_LIST(element, entity);
			return;
		}
		if ("TRACE_LIST".equals(listName)) {
			afterChangeElement_TRACE_LIST(element, entity);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Dispatches to the list-specific hook; unknown list names are rejected.
	 */
	protected final void afterAddElement(com.norritec.base.api.service.DataElement sourceElement, String listName,
			com.norritec.base.api.BusinessEntity targetEntity) {
		if ("EXCEPTION_LIST".equals(listName)) {
			afterAddElement_EXCEPTION_LIST(sourceElement, targetEntity);
			return;
		}
		if ("MESSAGE_PARAM_LIST".equals(listName)) {
			afterAddElement_MESSAGE_PARAM_LIST(sourceElement, targetEntity);
			return;
		}
		if ("TRACE_LIST".equals(listName)) {
			afterAddElement_TRACE_LIST(sourceElement, targetEntity);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Dispatches to the list-specific hook; unknown list names are rejected.
	 */
	protected final void aboutToDeleteElement(com.norritec.base.api.service.DataElement sourceElement, String listName,
			com.norritec.base.api.datatypes.EntityId targetId) {
		// The delete hooks receive the element and the EntityId of the target, not the entity
		// itself. The defaults are empty.
		if ("EXCEPTION_LIST".equals(listName)) {
			aboutToDeleteElement_EXCEPTION_LIST(sourceElement, targetId);
			return;
		}
		if ("MESSAGE_PARAM_LIST".equals(listName)) {
			aboutToDeleteElement_MESSAGE_PARAM_LIST(sourceElement, targetId);
			return;
		}
		if ("TRACE_LIST".equals(listName)) {
			aboutToDeleteElement_TRACE_LIST(sourceElement, targetId);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Dispatches to the list-specific hook; unknown list names are rejected.
	 */
	protected final void afterPopulateList(String listName, com.norritec.base.api.service.ItemList<DataElement> targetList,
			com.norritec.base.api.SimpleEntityList sourceList, com.norritec.base.api.BusinessEntity sourceListParent) {
		// The default afterPopulateList hooks are empty, so each list stays as it was filled
		// unless a subclass overrides the hook.
		if ("EXCEPTION_LIST".equals(listName)) {
			afterPopulateList_EXCEPTION_LIST(targetList, sourceList, sourceListParent);
			return;
		}
		if ("MESSAGE_PARAM_LIST".equals(listName)) {
			afterPopulateList_MESSAGE_PARAM_LIST(targetList, sourceList, sourceListParent);
			return;
		}
		if ("TRACE_LIST".equals(listName)) {
			afterPopulateList_TRACE_LIST(targetList, sourceList, sourceListParent);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Dispatches to the list-specific hook; unknown list names are rejected.
	 */
	protected final void bindListQuery(String listName, com.norritec.base.api.BindableQuery query,
			com.norritec.base.api.BusinessEntity parentEntity) {
		// The default bind hooks are empty. Without an override, nothing extra is bound on the
		// query for any of the three lists.
		if ("EXCEPTION_LIST".equals(listName)) {
			bindListQuery_EXCEPTION_LIST(query, parentEntity);
			return;
		}
		if ("MESSAGE_PARAM_LIST".equals(listName)) {
			bindListQuery_MESSAGE_PARAM_LIST(query, parentEntity);
			return;
		}
		if ("TRACE_LIST".equals(listName)) {
			bindListQuery_TRACE_LIST(query, parentEntity);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Dispatches to the list-specific hook; unknown list names are rejected.
	 */
	protected final void copyList(com.norritec.base.api.BusinessEntity originalOwner,
			com.norritec.base.api.BusinessEntity newOwner, java.util.Map<String, Object> parentIdFields,
			com.norritec.shared.environ.ListDefinition listDef, String listName) {
		// The copy hooks are the only hooks with a non-empty default. For all three lists,
		// copyList delegates to privateCopyList and copyEntity to privateCopyEntity.
		if ("EXCEPTION_LIST".equals(listName)) {
			copyList_EXCEPTION_LIST(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		if ("MESSAGE_PARAM_LIST".equals(listName)) {
			copyList_MESSAGE_PARAM_LIST(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		if ("TRACE_LIST".equals(listName)) {
			copyList_TRACE_LIST(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Dispatches to the list-specific hook; unknown list names are rejected.
	 */
	protected final <E extends com.norritec.base.api.BusinessEntity> E copyEntity(E original,
			java.util.Map<String, Object> newIdFields, com.norritec.base.api.datatypes.EntityId<E> newId,
			com.norritec.shared.environ.DataElementDefinition childDefinition, String listName) {
		if ("EXCEPTION_LIST".equals(listName)) {
			return copyEntity_EXCEPTION_LIST(original, newIdFields, newId, childDefinition);
		}
		if ("MESSAGE_PARAM_LIST".equals(listName)) {
			return copyEntity_MESSAGE_PARAM_LIST(original, newIdFields, newId, childDefinition);
		}
		if ("TRACE_LIST".equals(listName)) {
			return copyEntity_TRACE_LIST(original, newIdFields, newId, childDefinition);
		}
		// A null listName also ends up here, since every test calls equals on the literal.
		invalidList(listName);
		// This point should not be reached, but javac doesn't know that.
		return null;
	}

	/**
	 * No list of this page is saved through this path, so every list name is
	 * rejected.
	 */
	protected final void afterSaveList(String listName, com.norritec.base.api.service.ItemList<DataElement> sourceList,
			com.norritec.base.api.SimpleEntityList entityList, com.norritec.base.api.BusinessEntity parentEntity) {
		// Every name is passed to invalidList, including EXCEPTION_LIST, MESSAGE_PARAM_LIST and
		// TRACE_LIST. Unlike saveList, this method has no per-list hook that a subclass could
		// override.
		invalidList(listName);
	}

	/**
	 * This method has been marked as final so that it cannot be overridden in
	 * a subclass.
	 */
	protected final void createList(com.norritec.base.api.service.ItemList<DataElement> itemList,
			com.norritec.base.api.service.DataElement sourceParentElement,
			com.norritec.base.api.BusinessEntity sourceParentEntity, com.norritec.shared.environ.DataElementDefinition elementDef,
			com.norritec.base.api.service.ListLastInfo lastInfo) {
		// Unlike the other dispatchers, this one takes the list name from itemList itself. The
		// ItemList must therefore carry one of the three names, or it is rejected.
		String listName = itemList.getName();
		if ("EXCEPTION_LIST".equals(listName)) {
			createList_EXCEPTION_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
			return;
		}
		if ("MESSAGE_PARAM_LIST".equals(listName)) {
			createList_MESSAGE_PARAM_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
			return;
		}
		if ("TRACE_LIST".equals(listName)) {
			createList_TRACE_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
			return;
		}
		invalidList(listName);
	}

	/**
	 * This method has been marked as final so that it cannot be overridden in
	 * a subclass.
	 */
	protected final void saveList(String listName, com.norritec.base.api.service.DataElement sourceParentElement,
			com.norritec.base.api.BusinessEntity sourceParentEntity,
			com.norritec.shared.environ.DataElementDefinition childElementDef,
			com.norritec.base.api.service.ItemList<DataElement> theList) {
		// The default saveList hooks below are all empty. A list is therefore not written back
		// unless a subclass overrides the hook for that list.
		if ("EXCEPTION_LIST".equals(listName)) {
			saveList_EXCEPTION_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
			return;
		}
		if ("MESSAGE_PARAM_LIST".equals(listName)) {
			saveList_MESSAGE_PARAM_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
			return;
		}
		if ("TRACE_LIST".equals(listName)) {
			saveList_TRACE_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
			return;
		}
		invalidList(listName);
	}

	/**
	 * This method should be overriden in the subclass or generated
	 * associated service from the composit entity.
	 */
	protected void afterPopulateList_EXCEPTION_LIST(com.norritec.base.api.service.ItemList<DataElement> targetList,
			com.norritec.base.api.SimpleEntityList sourceList, com.norritec.base.api.BusinessEntity sourceListParent) {
	}

	/**
	 * This method should be overriden in the subclass or generated
	 * associated service from the composit entity.
	 */
	protected void copyList_EXCEPTION_LIST(com.norritec.base.api.BusinessEntity originalOwner,
			com.norritec.base.api.BusinessEntity newOwner, java.util.Map<String, Object> parentIdFields,
			com.norritec.shared.environ.ListDefinition listDef) {
		// An override that does not call privateCopyList replaces the default copy of this list
		// entirely.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	 * This method should be overriden in the subclass or generated
	 * associated service from the composit entity.
	 */
	protected void afterPopulateElement_EXCEPTION_LIST(com.norritec.base.api.service.DataElement targetElement,
			com.norritec.base.api.BusinessEntity sourceEntity) {
	}

	/**
	 * This method should be overriden in the subclass or generated
	 * associated service from the composit entity.
	 */
	protected void beforeChangeElement_EXCEPTION_LIST(com.norritec.base.api.service.DataElement sourceElement,
			com.norritec.base.api.DataTransferObject changedDto, com.norritec.base.api.BusinessEntity originalEntity) {
	}

	/**
	 * This method should be overriden in the subclass or generated
	 * associated service from the composit entity.
	 */
	protected void beforeAddElement_EXCEPTION_LIST(com.norritec.base.api.service.DataElement sourceElement,
			com.norritec.base.api.DataTransferObject newDto) {
	}

	/**
	 * This method should be overriden in the subclass or generated
	 * associated service from the composit entity.
	 */
	protected void afterChangeElement_EXCEPTION_LIST(com.norritec.base.api.service.DataElement sourceElement,
			com.norritec.base.api.BusinessEntity targetEntity) {
	}

	/**
	 * This method should be overriden in the subclass or generated
	 * associated service from the composit entity.
	 */
	protected void afterAddElement_EXCEPTION_LIST(com.norritec.base.api.service.DataElement sourceElement,
			com.norritec.base.api.BusinessEntity targetEntity) {
	}

	/**
	 * This method should be overriden in the subclass or generated
	 * associated service from the composit entity.
	 */
	protected <E extends com.norritec.base.api.BusinessEntity> E copyEntity_EXCEPTION_LIST(E original,
			java.util.Map<String, Object> newIdFields, com.norritec.base.api.datatypes.EntityId<E> newId,
			com.norritec.shared.environ.DataElementDefinition childDefinition) {
		// The cast to E is unchecked, which is why it is needed here: privateCopyEntity is not
		// declared to return E. Because of erasure nothing is checked at this point. If the copy
		// were of another entity class, the ClassCastException would only appear where the caller
		// assigns the result to a concrete type.
		return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
	}

	/**
	 * This method should be overriden in the subclass or generated
	 * associated service from the composit entity.
	 */
	protected void aboutToDeleteElement_EXCEPTION_LIST(com.norritec.base.api.service.DataElement sourceElement,
			com.norritec.base.api.datatypes.EntityId targetId) {
	}

	/**
	 * This method should be overriden in the subclass or generated
	 * associated service from the composit entity.
	 */
	protected void bindListQuery_EXCEPTION_LIST(com.norritec.base.api.BindableQuery query,
			com.norritec.base.api.BusinessEntity parentEntity) {
	}

	/**
	 * This method should be overriden in the subclass or generated
	 * associated service from the composit entity.
	 */
	protected void createList_EXCEPTION_LIST(com.norritec.base.api.service.ItemList<DataElement> itemList,
			com.norritec.base.api.service.DataElement sourceParentElement,
			com.norritec.base.api.BusinessEntity sourceParentEntity, com.norritec.shared.environ.DataElementDefinition elementDef,
			com.norritec.base.api.service.ListLastInfo lastInfo) {
	}

	/**
	 * Deprecated no-op variant without ListLastInfo; it is final and cannot
	 * be overridden.
	 */
	@Deprecated
	protected final void createList_EXCEPTION_LIST(com.norritec.base.api.service.ItemList<DataElement> itemList,
			com.norritec.base.api.service.DataElement sourceParentElement,
			com.norritec.base.api.BusinessEntity sourceParentEntity, com.norritec.shared.environ.DataElementDefinition elementDef) {
	}

	/**
	 * This method should be overriden in the subclass or generated
	 * associated service from the composit entity.
	 */
	protected void saveList_EXCEPTION_LIST(com.norritec.base.api.service.DataElement sourceParentElement,
			com.norritec.base.api.BusinessEntity sourceParentEntity, com.norritec.shared.environ.DataElementDefinition childElementDef,
			com.norritec.base.api.service.ItemList<DataElement> theList) {
	}

	/**
	 * This method should be overriden in the subclass or generated
	 * associated service from the composit entity.
	 */
	protected void afterPopulateList_MESSAGE_PARAM_LIST(com.norritec.base.api.service.ItemList<DataElement> targetList,
			com.norritec.base.api.SimpleEntityList sourceList, com.norritec.base.api.BusinessEntity sourceListParent) {
	}

	/**
	 * This method should be overriden in the subclass or generated
	 * associated service from the composit entity.
	 */
	protected void copyList_MESSAGE_PARAM_LIST(com.norritec.base.api.BusinessEntity originalOwner,
			com.norritec.base.api.BusinessEntity newOwner, java.util.Map<String, Object> parentIdFields,
			com.norritec.shared.environ.ListDefinition listDef) {
		// An override that does not call privateCopyList replaces the default copy of this list
		// entirely.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	 * This method should be overriden in the subclass or generated
	 * associated service from the composit entity.
	 */
	protected void afterPopulateElement_MESSAGE_PARAM_LIST(com.norritec.base.api.service.DataElement targetElement,
			com.norritec.base.api.BusinessEntity sourceEntity) {
	}

	/**
	 * This method should be overriden in the subclass or generated
	 * associated service from the composit entity.
	 */
	protected void beforeChangeElement_MESSAGE_PARAM_LIST(com.norritec.base.api.service.DataElement sourceElement,
			com.norritec.base.api.DataTransferObject changedDto, com.norritec.base.api.BusinessEntity originalEntity) {
	}

	/**
	 * This method should be overriden in the subclass or generated
	 * associated service from the composit entity.
	 */
	protected void beforeAddElement_MESSAGE_PARAM_LIST(com.norritec.base.api.service.DataElement sourceElement,
			com.norritec.base.api.DataTransferObject newDto) {
	}

	/**
	 * This method should be overriden in the subclass or generated
	 * associated service from the composit entity.
	 */
	protected void afterChangeElement_MESSAGE_PARAM_LIST(com.norritec.base.api.service.DataElement sourceElement,
			com.norritec.base.api.BusinessEntity targetEntity) {
	}

	/**
	 * This method should be overriden in the subclass or generated
	 * associated service from the composit entity.
	 */
	protected void afterAddElement_MESSAGE_PARAM_LIST(com.norritec.base.api.service.DataElement sourceElement,
			com.norritec.base.api.BusinessEntity targetEntity) {
	}

	/**
	 * This method should be overriden in the subclass or generated
	 * associated service from the composit entity.
	 */
	protected <E extends com.norritec.base.api.BusinessEntity> E copyEntity_MESSAGE_PARAM_LIST(E original,
			java.util.Map<String, Object> newIdFields, com.norritec.base.api.datatypes.EntityId<E> newId,
			com.norritec.shared.environ.DataElementDefinition childDefinition) {
		// This is the same unchecked cast as in the exception list. A mismatched entity class
		// fails at the caller, not here.
		return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
	}

	/**
	 * This method should be overriden in the subclass or generated
	 * associated service from the composit entity.
	 */
	protected void aboutToDeleteElement_MESSAGE_PARAM_LIST(com.norritec.base.api.service.DataElement sourceElement,
			com.norritec.base.api.datatypes.EntityId targetId) {
	}

	/**
	 * This method should be overriden in the subclass or generated
	 * associated service from the composit entity.
	 */
	protected void bindListQuery_MESSAGE_PARAM_LIST(com.norritec.base.api.BindableQuery query,
			com.norritec.base.api.BusinessEntity parentEntity) {
	}

	/**
	 * This method should be overriden in the subclass or generated
	 * associated service from the composit entity.
	 */
	protected void createList_MESSAGE_PARAM_LIST(com.norritec.base.api.service.ItemList<DataElement> itemList,
			com.norritec.base.api.service.DataElement sourceParentElement,
			com.norritec.base.api.BusinessEntity sourceParentEntity, com.norritec.shared.environ.DataElementDefinition elementDef,
			com.norritec.base.api.service.ListLastInfo lastInfo) {
	}

	/**
	 * Deprecated no-op variant without ListLastInfo; it is final and cannot
	 * be overridden.
	 */
	@Deprecated
	protected final void createList_MESSAGE_PARAM_LIST(com.norritec.base.api.service.ItemList<DataElement> itemList,
			com.norritec.base.api.service.DataElement sourceParentElement,
			com.norritec.base.api.BusinessEntity sourceParentEntity, com.norritec.shared.environ.DataElementDefinition elementDef) {
	}

	/**
	 * This method should be overriden in the subclass or generated
	 * associated service from the composit entity.
	 */
	protected void saveList_MESSAGE_PARAM_LIST(com.norritec.base.api.service.DataElement sourceParentElement,
			com.norritec.base.api.BusinessEntity sourceParentEntity, com.norritec.shared.environ.DataElementDefinition childElementDef,
			com.norritec.base.api.service.ItemList<DataElement> theList) {
	}

	/**
	 * This method should be overriden in the subclass or generated
	 * associated service from the composit entity.
	 */
	protected void afterPopulateList_TRACE_LIST(com.norritec.base.api.service.ItemList<DataElement> targetList,
			com.norritec.base.api.SimpleEntityList sourceList, com.norritec.base.api.BusinessEntity sourceListParent) {
	}

	/**
	 * This method should be overriden in the subclass or generated
	 * associated service from the composit entity.
	 */
	protected void copyList_TRACE_LIST(com.norritec.base.api.BusinessEntity originalOwner,
			com.norritec.base.api.BusinessEntity newOwner, java.util.Map<String, Object> parentIdFields,
			com.norritec.shared.environ.ListDefinition listDef) {
		// An override that does not call privateCopyList replaces the default copy of this list
		// entirely.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	 * This method should be overriden in the subclass or generated
	 * associated service from the composit entity.
	 */
	protected void afterPopulateElement_TRACE_LIST(com.norritec.base.api.service.DataElement targetElement,
			com.norritec.base.api.BusinessEntity sourceEntity) {
	}

	/**
	 * This method should be overriden in the subclass or generated
	 * associated service from the composit entity.
	 */
	protected void beforeChangeElement_TRACE_LIST(com.norritec.base.api.service.DataElement sourceElement,
			com.norritec.base.api.DataTransferObject changedDto, com.norritec.base.api.BusinessEntity originalEntity) {
	}

	/**
	 * This method should be overriden in the subclass or generated
	 * associated service from the composit entity.
	 */
	protected void beforeAddElement_TRACE_LIST(com.norritec.base.api.service.DataElement sourceElement,
			com.norritec.base.api.DataTransferObject newDto) {
	}

	/**
	 * This method should be overriden in the subclass or generated
	 * associated service from the composit entity.
	 */
	protected void afterChangeElement_TRACE_LIST(com.norritec.base.api.service.DataElement sourceElement,
			com.norritec.base.api.BusinessEntity targetEntity) {
	}

	/**
	 * This method should be overriden in the subclass or generated
	 * associated service from the composit entity.
	 */
	protected void afterAddElement_TRACE_LIST(com.norritec.base.api.service.DataElement sourceElement,
			com.norritec.base.api.BusinessEntity targetEntity) {
	}

	/**
	 * This method should be overriden in the subclass or generated
	 * associated service from the composit entity.
	 */
	protected <E extends com.norritec.base.api.BusinessEntity> E copyEntity_TRACE_LIST(E original,
			java.util.Map<String, Object> newIdFields, com.norritec.base.api.datatypes.EntityId<E> newId,
			com.norritec.shared.environ.DataElementDefinition childDefinition) {
		// This is the same unchecked cast as in the exception list. A mismatched entity class
		// fails at the caller, not here.
		return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
	}

	/**
	 * This method should be overriden in the subclass or generated
	 * associated service from the composit entity.
	 */
	protected void aboutToDeleteElement_TRACE_LIST(com.norritec.base.api.service.DataElement sourceElement,
			com.norritec.base.api.datatypes.EntityId targetId) {
	}

	/**
	 * This method should be overriden in the subclass or generated
	 * associated service from the composit entity.
	 */
	protected void bindListQuery_TRACE_LIST(com.norritec.base.api.BindableQuery query,
			com.norritec.base.api.BusinessEntity parentEntity) {
	}

	/**
	 * This method should be overriden in the subclass or generated
	 * associated service from the composit entity.
	 */
	protected void createList_TRACE_LIST(com.norritec.base.api.service.ItemList<DataElement> itemList,
			com.norritec.base.api.service.DataElement sourceParentElement,
			com.norritec.base.api.BusinessEntity sourceParentEntity, com.norritec.shared.environ.DataElementDefinition elementDef,
			com.norritec.base.api.service.ListLastInfo lastInfo) {
	}

	/**
	 * Deprecated no-op variant without ListLastInfo; it is final and cannot
	 * be overridden.
	 */
	@Deprecated
	protected final void createList_TRACE_LIST(com.norritec.base.api.service.ItemList<DataElement> itemList,
			com.norritec.base.api.service.DataElement sourceParentElement,
			com.norritec.base.api.BusinessEntity sourceParentEntity, com.norritec.shared.environ.DataElementDefinition elementDef) {
	}

	/**
	 * This method should be overriden in the subclass or generated
	 * associated service from the composit entity.
	 */
	protected void saveList_TRACE_LIST(com.norritec.base.api.service.DataElement sourceParentElement,
			com.norritec.base.api.BusinessEntity sourceParentEntity, com.norritec.shared.environ.DataElementDefinition childElementDef,
			com.norritec.base.api.service.ItemList<DataElement> theList) {
	}

}
