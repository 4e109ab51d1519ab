package com.norritec.d1.domain.admin.usageTransactionExceptionType.entities;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.d1.api.lookup.UsageTransactionExceptionReportiingCategoryLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Defines the UI maintenance screen to add/modify Usage transaction exception metadata.
 */
abstract class UsageTransactionExceptionTypeMaintenance_Gen extends EntityPageMaintenance<UsageTransactionExceptionType> {


	public interface DEFAULTS  {
	}

	/**
	 * Each list dispatcher accepts only the CHARACTERISTICS list and sends any other name to
	 * invalidList. The literal must stay equal to the value of list_CHARACTERISTICS.name.
	 */
	protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
		} else {
			invalidList(listName);
		}
	}

	protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto, BusinessEntity originalEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			beforeChangeElement_CHARACTERISTICS(element, sourceDto, originalEntity);
		} else {
			invalidList(listName);
		}
	}

	protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
		if ("CHARACTERISTICS".equals(listName)) {
			beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
		} else {
			invalidList(listName);
		}
	}

	protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterChangeElement_CHARACTERISTICS(element, entity);
		} else {
			invalidList(listName);
		}
	}

	protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
		} else {
			invalidList(listName);
		}
	}

	protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
		if ("CHARACTERISTICS".equals(listName)) {
			aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetId);
		} else {
			invalidList(listName);
		}
	}

	protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
		// Root hooks narrow the generic framework types to this page's entity and DTO types, then
		// call the typed hook of the same name. An argument of another type fails with a
		// ClassCastException.
		afterReadRoot(targetElement,(UsageTransactionExceptionType) sourceEntity);
	}

	protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO, BusinessEntity originalEntity) {
		beforeChangeRoot(sourceElement,(UsageTransactionExceptionType_DTO) newDTO,(UsageTransactionExceptionType) originalEntity);
	}

	protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
		afterChangeRoot(sourceElement,(UsageTransactionExceptionType) targetEntity);
	}

	protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
		beforeAddRoot(sourceElement,(UsageTransactionExceptionType_DTO) newDTO);
	}

	protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
		afterAddRoot(sourceElement,(UsageTransactionExceptionType) newEntity);
	}

	protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
		aboutToDeleteRoot(sourceElement,(UsageTransactionExceptionType) targetEntity);
	}

	@Override
	protected final UsageTransactionExceptionType copyEntityRoot(UsageTransactionExceptionType original, Map<String, Object> newIdFields, EntityId<? super UsageTransactionExceptionType> newId, DataElementDefinition childDefinition) {
		// The new id must be a UsageTransactionExceptionType_Id, or the cast fails.
		return copyEntityRoot(original, newIdFields, (UsageTransactionExceptionType_Id) newId, childDefinition);
	}

	/**
	 * Empty by default. Override it in the subclass to adjust the root element after it has been
	 * read.
	 */
	protected void afterReadRoot(DataElement targetElement, UsageTransactionExceptionType sourceUsageTransactionExceptionType) {
	}

	/**
	 * Use this hook as a way to perform "pre change" processing on the entity.
	 */
	protected void beforeChangeRoot(DataElement sourceElement, UsageTransactionExceptionType_DTO newDTO, UsageTransactionExceptionType originalUsageTransactionExceptionType) {
	}

	/**
	 * Use this hook as a way to perform "post change" processing on the entity.
	 */
	protected void afterChangeRoot(DataElement sourceElement, UsageTransactionExceptionType targetUsageTransactionExceptionType) {
	}

	/**
	 * Use this hook as a way to perform "pre add" processing on the entity.
	 */
	protected void beforeAddRoot(DataElement sourceElement, UsageTransactionExceptionType_DTO newDTO) {
	}

	/**
	 * Use this hook as a way to perform "post add" processing on the entity.
	 */
	protected void afterAddRoot(DataElement sourceElement, UsageTransactionExceptionType newUsageTransactionExceptionType) {
	}

	/**
	 * Use this hook as a way to perform processing just before the entity gets deleted.
	 */
	protected void aboutToDeleteRoot(DataElement sourceElement, UsageTransactionExceptionType targetUsageTransactionExceptionType) {
	}

	/**
	 * Copies the given entity to a new entity with the given key.
	 * This does not process the children of the business entity, only the business entity itself.
	 */
	protected UsageTransactionExceptionType copyEntityRoot(UsageTransactionExceptionType originalUsageTransactionExceptionType, Map<String, Object> newIdFields, UsageTransactionExceptionType_Id newId, DataElementDefinition childDefinition) {
		// Only the root is copied here; the CHARACTERISTICS children are copied separately through
		// copyList.
		return (UsageTransactionExceptionType) privateCopyEntity(originalUsageTransactionExceptionType, newIdFields, newId, childDefinition);
	}

	/**
	 * Dispatches the "after populate list" processing to the hook of the named list.
	 */
	protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterPopulateList_CHARACTERISTICS(targetList, sourceList, sourceListParent);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * Dispatches the binding of the list query to the hook of the named list.
	 */
	protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			bindListQuery_CHARACTERISTICS(query, parentEntity);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * Copies all the children in a given list into the given business object.
	 * 
	 * originalOwner - The BusinessEntity on which the original list is attached to
	 * newOwner - The BusinessEntity on which the copied list will be placed on
	 * parentIdFields - ID fields of the parent
	 */
	protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
		if ("CHARACTERISTICS".equals(listName)) {
			copyList_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * Copies an entity into the specified list.
	 */
	protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
		if ("CHARACTERISTICS".equals(listName)) {
			return copyEntity_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
		} else {
			invalidList(listName);
			// Null is returned only if invalidList returns normally.
			return null;
		}
	}

	/**
	 * Dispatches the "after save list" processing to the hook of the named list.
	 */
	protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterSaveList_CHARACTERISTICS(sourceList, entityList, parentEntity);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * No list is created here; any list name is rejected as invalid.
	 */
	protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
		// Unlike the other dispatchers, no name is matched here, so CHARACTERISTICS also reaches
		// invalidList.
		String listName = itemList.getName();
	
		invalidList(listName);
	}

	/**
	 * No list is saved here; any list name is rejected as invalid.
	 */
	protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
	
		// As in createList, every name, CHARACTERISTICS included, reaches invalidList.
		invalidList(listName);
	}

     private void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
          // The casts assume the list passed under CHARACTERISTICS is a
          // UsageTransactionExceptionTypeCharacteristics and its parent is the root entity.
          afterPopulateList_CHARACTERISTICS(targetList, (UsageTransactionExceptionTypeCharacteristics)sourceList,(UsageTransactionExceptionType)sourceListParent);
     }

	/**
	 * Hook called after the CHARACTERISTICS list has been populated.
	 */
	protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList, UsageTransactionExceptionTypeCharacteristics characteristics, UsageTransactionExceptionType sourceUsageTransactionExceptionType) {
	}

     private void copyList_CHARACTERISTICS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
          copyList_CHARACTERISTICS((UsageTransactionExceptionType)originalOwner,(UsageTransactionExceptionType)newOwner, parentIdFields, listDef);
     }

	/**
	 * Copies the CHARACTERISTICS list.
	 * 
	 * originalOwner - The UsageTransactionExceptionType on which the original list is attached to
	 * newOwner - The UsageTransactionExceptionType on which the copied list will be placed on
	 * parentIdFields - ID fields of the parent
	 */
	protected void copyList_CHARACTERISTICS(UsageTransactionExceptionType originalOwner, UsageTransactionExceptionType newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
		// By default the whole list is copied through the framework. Override this to change or
		// filter what is copied to the new owner.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

     private void afterPopulateElement_CHARACTERISTICS(DataElement targetElement, BusinessEntity sourceEntity) {
          afterPopulateElement_CHARACTERISTICS(targetElement, (UsageTransactionExceptionTypeCharacteristic)sourceEntity);
     }

     private void beforeChangeElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
          beforeChangeElement_CHARACTERISTICS(sourceElement, (UsageTransactionExceptionTypeCharacteristic_DTO)changedDto,(UsageTransactionExceptionTypeCharacteristic)originalEntity);
     }

     private void beforeAddElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject newDto) {
          beforeAddElement_CHARACTERISTICS(sourceElement, (UsageTransactionExceptionTypeCharacteristic_DTO)newDto);
     }

     private void afterChangeElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity) {
          afterChangeElement_CHARACTERISTICS(sourceElement, (UsageTransactionExceptionTypeCharacteristic)targetEntity);
     }

     private void afterAddElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity) {
          afterAddElement_CHARACTERISTICS(sourceElement, (UsageTransactionExceptionTypeCharacteristic)targetEntity);
     }

     private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
          // The cast back to E is unchecked. It holds because this path is reached only for
          // CHARACTERISTICS, where E is the characteristic type that the typed copy returns.
          return (E)copyEntity_CHARACTERISTICS((UsageTransactionExceptionTypeCharacteristic)original, newIdFields, (UsageTransactionExceptionTypeCharacteristic_Id)newId, childDefinition);
     }

	/**
	 * Hook called for each element of the CHARACTERISTICS list after it has been populated.
	 */
	protected void afterPopulateElement_CHARACTERISTICS(DataElement targetDataElement, UsageTransactionExceptionTypeCharacteristic sourceUsageTransactionExceptionTypeCharacteristic) {
	}

	/**
	 * Use this hook as a way to perform "pre change" processing on the entity.
	 */

	protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement, UsageTransactionExceptionTypeCharacteristic_DTO changedDTO, UsageTransactionExceptionTypeCharacteristic originalUsageTransactionExceptionTypeCharacteristic) {
	}

	/**
	 * Use this hook as a way to perform "pre add" processing on the entity.
	 */

	protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement, UsageTransactionExceptionTypeCharacteristic_DTO newUsageTransactionExceptionTypeCharacteristicDTO) {
	}

	/**
	 * Use this hook as a way to perform "post change" processing on the entity.
	 */

	protected void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement, UsageTransactionExceptionTypeCharacteristic targetUsageTransactionExceptionTypeCharacteristic) {
	}

	/**
	 * Use this hook as a way to perform "post add" processing on the entity.
	 */

	protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement, UsageTransactionExceptionTypeCharacteristic targetUsageTransactionExceptionTypeCharacteristic) {
	}

	/**
	 * This method is called to copy an entity from another list to a child list. This method needs to return an entity that is attached to the
	 * specified list's entity class.
	 */
	protected UsageTransactionExceptionTypeCharacteristic copyEntity_CHARACTERISTICS(UsageTransactionExceptionTypeCharacteristic originalUsageTransactionExceptionTypeCharacteristic, Map<String, Object> newIdFields, UsageTransactionExceptionTypeCharacteristic_Id newId, DataElementDefinition childDefinition) {
		// Copies the characteristic under the new id supplied by the caller rather than under the
		// original's key.
		return (UsageTransactionExceptionTypeCharacteristic) privateCopyEntity(originalUsageTransactionExceptionTypeCharacteristic, newIdFields, newId, childDefinition);
	}

	private void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, EntityId targetId) {
		// The id of an element to delete must be a UsageTransactionExceptionTypeCharacteristic_Id.
		aboutToDeleteElement_CHARACTERISTICS(sourceElement,(UsageTransactionExceptionTypeCharacteristic_Id) targetId);
	}

	/**
	 * Use this hook as a way to perform processing just before the entity gets deleted.
	 */
	protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, UsageTransactionExceptionTypeCharacteristic_Id targetUsageTransactionExceptionTypeCharacteristicId) {
	}

     private void bindListQuery_CHARACTERISTICS(BindableQuery query, BusinessEntity parentEntity) {
          // The typed hook binds nothing by default, so the list query runs with only what the
          // framework binds itself.
          bindListQuery_CHARACTERISTICS(query,(UsageTransactionExceptionType)parentEntity);
     }

	/**
	 * Hook to bind the query of the CHARACTERISTICS list.
	 */
	protected void bindListQuery_CHARACTERISTICS(BindableQuery query, UsageTransactionExceptionType parentUsageTransactionExceptionType) {
	}

     private void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
          afterSaveList_CHARACTERISTICS(sourceList, (UsageTransactionExceptionTypeCharacteristics)entityList,(UsageTransactionExceptionType)parentEntity);
     }

	/**
	 * Hook called from the "after save list" processing of the CHARACTERISTICS list.
	 */
	protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList, UsageTransactionExceptionTypeCharacteristics characteristics, UsageTransactionExceptionType parentUsageTransactionExceptionType) {
	}



	/**
	 * The strings in these constants name the service's fields and must match those field names
	 * exactly.
	 */
	abstract public interface STRUCTURE {

		public final static StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");
		public final static StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");
		public final static StringRowField DESCR100 = new StringRowField("DESCR100");
		public final static StringRowField TRANS_BUS_OBJ_CD = new StringRowField("TRANS_BUS_OBJ_CD");
		public final static StringRowField USAGE_EXCP_TYPE_CD = new StringRowField("USAGE_EXCP_TYPE_CD");
		/**
		 * Typed by the reporting category lookup, so the row value is handled as a lookup value
		 * rather than a plain string.
		 */
		public final static LookupRowField<UsageTransactionExceptionReportiingCategoryLookup, UsageTransactionExceptionReportiingCategoryLookup> UTEX_REPORTING_CAT_FLG = new LookupRowField<UsageTransactionExceptionReportiingCategoryLookup, UsageTransactionExceptionReportiingCategoryLookup>("UTEX_REPORTING_CAT_FLG");
		public final static BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

		/**
		 * Key Fields for Usage transaction exception metadata.
		 * 
		 */
		@SuppressWarnings("unused")
		static interface HEADER {

			/**
			 * The header carries only the type code, the one key field of the root.
			 */
			public final static StringHeaderField USAGE_EXCP_TYPE_CD = new StringHeaderField("USAGE_EXCP_TYPE_CD");
		}

		static interface list_CHARACTERISTICS {

			/**
			 * This value is the list name that every dispatcher above compares against.
			 */
			public final static ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");

			public final static StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");
			public final static StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");
			public final static StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");
			public final static StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");
			public final static StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");
			public final static StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");
			public final static StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");
			public final static StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");
			/**
			 * SEQ_NUM, CHAR_TYPE_CD and USAGE_EXCP_TYPE_CD hold the three parts of a
			 * characteristic's key as built by the list's add: owner id, characteristic type and
			 * sequence.
			 */
			public final static BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");
			public final static StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");
			public final static StringRowField USAGE_EXCP_TYPE_CD = new StringRowField("USAGE_EXCP_TYPE_CD");
			public final static BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}
	}

}
