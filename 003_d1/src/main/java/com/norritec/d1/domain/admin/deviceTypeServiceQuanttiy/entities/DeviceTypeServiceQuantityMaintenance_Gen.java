/*
 * Adapts the page-maintenance framework's generic callbacks to a device type service quantity
 * entity and its single CHARACTERISTICS child list. Each final root hook casts its BusinessEntity,
 * DataTransferObject or EntityId arguments to the concrete types and forwards to a typed overload.
 * Each final list hook first checks the list name, sends "CHARACTERISTICS" to a private
 * cast-and-forward helper, and passes any other name to invalidList. The typed overloads are
 * either empty or delegate to privateCopyEntity or privateCopyList, so a subclass adds behaviour
 * by overriding only those. STRUCTURE holds the field constants that name the page's data
 * elements.
 */
package com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.entities;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.base.support.service.constants.BigDecimalRowField;
import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.DateTimeHeaderField;
import com.norritec.base.support.service.constants.DateTimeRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Package-private and abstract, so only a subclass in this package can extend it. The final
 * methods fix the casting and routing, and the protected non-final overloads are the points a
 * subclass overrides.
 */
abstract class DeviceTypeServiceQuantityMaintenance_Gen
		extends
			EntityPageMaintenance<DeviceTypeServiceQuantity> {

	/**
	 * HEADER holds the key fields DEVICE_TYPE_CD and EFF_DTTM. The top-level constants are the
	 * root row's fields, and list_CHARACTERISTICS holds the fields of each list row. Each list row
	 * repeats the parent's two key fields and adds SEQ_NUM, so one parent can own several
	 * characteristic rows.
	 */
	public static interface STRUCTURE {

		public static interface HEADER {

			public static final StringHeaderField DEVICE_TYPE_CD = new StringHeaderField(
					"DEVICE_TYPE_CD");
			public static final DateTimeHeaderField EFF_DTTM = new DateTimeHeaderField(
					"EFF_DTTM");

		};

		public static final StringRowField BO_DATA_AREA = new StringRowField(
				"BO_DATA_AREA");
		public static final StringRowField BUS_OBJ_CD = new StringRowField(
				"BUS_OBJ_CD");
		public static final BigDecimalRowField D1_SVC_QTY = new BigDecimalRowField(
				"D1_SVC_QTY");
		public static final StringRowField DEVICE_TYPE_CD = new StringRowField(
				"DEVICE_TYPE_CD");
		public static final DateTimeRowField EFF_DTTM = new DateTimeRowField(
				"EFF_DTTM");
		public static final BigIntegerRowField VERSION = new BigIntegerRowField(
				"VERSION");

		/**
		 * The name constant below is the same text as the "CHARACTERISTICS" literal that every
		 * dispatcher in this class compares against, so renaming the list means changing both.
		 */
		public static interface list_CHARACTERISTICS {

			public static final ServiceListConstant name = new ServiceListConstant(
					"CHARACTERISTICS");

			public static final StringRowField ADHOC_CHAR_VAL = new StringRowField(
					"ADHOC_CHAR_VAL");
			public static final StringRowField CHAR_TYPE_CD = new StringRowField(
					"CHAR_TYPE_CD");
			public static final StringRowField CHAR_VAL = new StringRowField(
					"CHAR_VAL");
			public static final StringRowField CHAR_VAL_FK1 = new StringRowField(
					"CHAR_VAL_FK1");
			public static final StringRowField CHAR_VAL_FK2 = new StringRowField(
					"CHAR_VAL_FK2");
			public static final StringRowField CHAR_VAL_FK3 = new StringRowField(
					"CHAR_VAL_FK3");
			public static final StringRowField CHAR_VAL_FK4 = new StringRowField(
					"CHAR_VAL_FK4");
			public static final StringRowField CHAR_VAL_FK5 = new StringRowField(
					"CHAR_VAL_FK5");
			public static final StringRowField DEVICE_TYPE_CD = new StringRowField(
					"DEVICE_TYPE_CD");
			public static final DateTimeRowField EFF_DTTM = new DateTimeRowField(
					"EFF_DTTM");
			public static final BigIntegerRowField SEQ_NUM = new BigIntegerRowField(
					"SEQ_NUM");
			public static final StringRowField SRCH_CHAR_VAL = new StringRowField(
					"SRCH_CHAR_VAL");
			public static final BigIntegerRowField VERSION = new BigIntegerRowField(
					"VERSION");

		};

	};

	/**
	 * No default values are declared for this page.
	 */
	public static interface DEFAULTS {

	};

	/**
	 * The cast throws ClassCastException if the framework passes an entity of another type. The
	 * same applies to every cast-and-forward method below.
	 */
	protected final void afterReadRoot(DataElement targetElement,
			BusinessEntity sourceEntity) {
		this.afterReadRoot(targetElement,
				((DeviceTypeServiceQuantity) sourceEntity));
	}

	/**
	 * Empty by default. Override it to adjust the element after the root entity has been read into
	 * it.
	 */
	protected void afterReadRoot(DataElement targetElement,
			DeviceTypeServiceQuantity sourceDeviceTypeServiceQuantity) {
	}

	/**
	 * Both the DTO and the original entity are narrowed before the typed hook sees them.
	 */
	protected final void beforeChangeRoot(DataElement sourceElement,
			DataTransferObject newDTO, BusinessEntity originalEntity) {
		this.beforeChangeRoot(sourceElement,
				((DeviceTypeServiceQuantity_DTO) newDTO),
				((DeviceTypeServiceQuantity) originalEntity));
	}

	/**
	 * Runs before the root change is applied. newDTO holds the incoming values and
	 * originalDeviceTypeServiceQuantity holds the state before the change.
	 */
	protected void beforeChangeRoot(DataElement sourceElement,
			DeviceTypeServiceQuantity_DTO newDTO,
			DeviceTypeServiceQuantity originalDeviceTypeServiceQuantity) {
	}

	protected final void afterChangeRoot(DataElement sourceElement,
			BusinessEntity targetEntity) {
		this.afterChangeRoot(sourceElement,
				((DeviceTypeServiceQuantity) targetEntity));
	}

	protected void afterChangeRoot(DataElement sourceElement,
			DeviceTypeServiceQuantity targetDeviceTypeServiceQuantity) {
	}

	/**
	 * Only a DTO exists at this point, because the root entity has not yet been added.
	 */
	protected final void beforeAddRoot(DataElement sourceElement,
			DataTransferObject newDTO) {
		this.beforeAddRoot(sourceElement,
				((DeviceTypeServiceQuantity_DTO) newDTO));
	}

	protected void beforeAddRoot(DataElement sourceElement,
			DeviceTypeServiceQuantity_DTO newDTO) {
	}

	protected final void afterAddRoot(DataElement sourceElement,
			BusinessEntity newEntity) {
		this.afterAddRoot(sourceElement,
				((DeviceTypeServiceQuantity) newEntity));
	}

	protected void afterAddRoot(DataElement sourceElement,
			DeviceTypeServiceQuantity newDeviceTypeServiceQuantity) {
	}

	/**
	 * Receives the full root entity, whereas the element-level delete hook further down receives
	 * only an id.
	 */
	protected final void aboutToDeleteRoot(DataElement sourceElement,
			BusinessEntity targetEntity) {
		this.aboutToDeleteRoot(sourceElement,
				((DeviceTypeServiceQuantity) targetEntity));
	}

	protected void aboutToDeleteRoot(DataElement sourceElement,
			DeviceTypeServiceQuantity targetDeviceTypeServiceQuantity) {
	}

	/**
	 * Narrows newId to DeviceTypeServiceQuantity_Id so that subclasses override the typed overload
	 * below instead of this final method.
	 */
	@Override
	protected final DeviceTypeServiceQuantity copyEntityRoot(
			DeviceTypeServiceQuantity original, Map<String, Object> newIdFields,
			EntityId<? super DeviceTypeServiceQuantity> newId,
			DataElementDefinition childDefinition) {
		return this.copyEntityRoot(original, newIdFields,
				((DeviceTypeServiceQuantity_Id) newId), childDefinition);
	}

	/**
	 * Copies the root by delegating to privateCopyEntity with the new id and id fields. An
	 * override must still return the copied entity, because copyEntityRoot hands this result back
	 * to the framework.
	 */
	protected DeviceTypeServiceQuantity copyEntityRoot(
			DeviceTypeServiceQuantity originalDeviceTypeServiceQuantity,
			Map<String, Object> newIdFields,
			DeviceTypeServiceQuantity_Id newDeviceTypeServiceQuantityId,
			DataElementDefinition childDefinition) {
		return ((DeviceTypeServiceQuantity) this.privateCopyEntity(
				originalDeviceTypeServiceQuantity, newIdFields,
				newDeviceTypeServiceQuantityId, childDefinition));
	}

	/**
	 * The name must match exactly and case-sensitively. Calling equals on the literal means a null
	 * listName yields false and goes to invalidList rather than throwing NullPointerException.
	 * Every list-name dispatcher below uses the same pattern.
	 */
	protected final void afterPopulateElement(DataElement targetElement,
			String listName, BusinessEntity sourceEntity) {
		if ("CHARACTERISTICS".equals(listName))
			this.afterPopulateElement_CHARACTERISTICS(targetElement,
					sourceEntity);
		else
			this.invalidList(listName);
	}

	protected final void beforeChangeElement(DataElement element,
			String listName, DataTransferObject sourceDto,
			BusinessEntity originalEntity) {
		if ("CHARACTERISTICS".equals(listName))
			this.beforeChangeElement_CHARACTERISTICS(element, sourceDto,
					originalEntity);
		else
			this.invalidList(listName);
	}

	protected final void beforeAddElement(DataElement sourceElement,
			String listName, DataTransferObject newDto) {
		if ("CHARACTERISTICS".equals(listName))
			this.beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
		else
			this.invalidList(listName);
	}

	protected final void afterChangeElement(DataElement element,
			String listName, BusinessEntity entity) {
		if ("CHARACTERISTICS".equals(listName))
			this.afterChangeElement_CHARACTERISTICS(element, entity);
		else
			this.invalidList(listName);
	}

	protected final void afterAddElement(DataElement sourceElement,
			String listName, BusinessEntity targetEntity) {
		if ("CHARACTERISTICS".equals(listName))
			this.afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
		else
			this.invalidList(listName);
	}

	/**
	 * For a delete, the hook receives only the target's EntityId, not the entity itself.
	 */
	protected final void aboutToDeleteElement(DataElement sourceElement,
			String listName, EntityId targetId) {
		if ("CHARACTERISTICS".equals(listName))
			this.aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetId);
		else
			this.invalidList(listName);
	}

	protected final void afterPopulateList(String listName,
			ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {
		if ("CHARACTERISTICS".equals(listName))
			this.afterPopulateList_CHARACTERISTICS(targetList, sourceList,
					sourceListParent);
		else
			this.invalidList(listName);
	}

	protected final void bindListQuery(String listName, BindableQuery query,
			BusinessEntity parentEntity) {
		if ("CHARACTERISTICS".equals(listName))
			this.bindListQuery_CHARACTERISTICS(query, parentEntity);
		else
			this.invalidList(listName);
	}

	protected final void copyList(BusinessEntity originalOwner,
			BusinessEntity newOwner, Map<String, Object> parentIdFields,
			ListDefinition listDef, String listName) {
		if ("CHARACTERISTICS".equals(listName))
			this.copyList_CHARACTERISTICS(originalOwner, newOwner,
					parentIdFields, listDef);
		else
			this.invalidList(listName);
	}

	/**
	 * result starts as null and is only assigned for CHARACTERISTICS. If invalidList returns
	 * normally for any other name, the caller receives null.
	 */
	protected final <E extends BusinessEntity> E copyEntity(E original,
			Map<String, Object> newIdFields, EntityId<E> newId,
			DataElementDefinition childDef, String listName) {
		E result = null;
		if ("CHARACTERISTICS".equals(listName))
			result = this.copyEntity_CHARACTERISTICS(original, newIdFields,
					newId, childDef);
		else
			this.invalidList(listName);
		return result;
	}

	protected final void afterSaveList(String listName,
			ItemList<DataElement> sourceList, SimpleEntityList entityList,
			BusinessEntity parentEntity) {
		if ("CHARACTERISTICS".equals(listName))
			this.afterSaveList_CHARACTERISTICS(sourceList, entityList,
					parentEntity);
		else
			this.invalidList(listName);
	}

	/**
	 * The name of the list being created is passed to invalidList, so no list, not even
	 * CHARACTERISTICS, is created through this path.
	 */
	protected final void createList(ItemList<DataElement> itemList,
			DataElement sourceParentElement, BusinessEntity sourceParentEntity,
			DataElementDefinition elementDef, ListLastInfo listLastInfo) {
		String listName = itemList.getName();
		this.invalidList(listName);
	}

	/**
	 * As with createList, every list name, including CHARACTERISTICS, is routed to invalidList.
	 */
	protected final void saveList(String listName,
			DataElement sourceParentElement, BusinessEntity sourceParentEntity,
			DataElementDefinition childElementDef,
			ItemList<DataElement> theList) {
		this.invalidList(listName);
	}

	/**
	 * The private adapter shares its name with the protected hook. Because the arguments are cast
	 * first, Java resolves the call to the typed overload rather than recursing.
	 */
	private void afterPopulateList_CHARACTERISTICS(
			ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {
		this.afterPopulateList_CHARACTERISTICS(targetList,
				((DeviceTypeServiceQuantityCharacteristics) sourceList),
				((DeviceTypeServiceQuantity) sourceListParent));
	}

	protected void afterPopulateList_CHARACTERISTICS(
			ItemList<DataElement> targetList,
			DeviceTypeServiceQuantityCharacteristics characteristics,
			DeviceTypeServiceQuantity sourceDeviceTypeServiceQuantity) {
	}

	/**
	 * Both owners are cast before copying, so the typed override receives concrete parents.
	 */
	private void copyList_CHARACTERISTICS(BusinessEntity originalOwner,
			BusinessEntity newOwner, Map<String, Object> parentIdFields,
			ListDefinition listDef) {
		this.copyList_CHARACTERISTICS(
				((DeviceTypeServiceQuantity) originalOwner),
				((DeviceTypeServiceQuantity) newOwner), parentIdFields, listDef);
	}

	/**
	 * Copies the whole list through privateCopyList with the parent's id fields. Override this to
	 * filter or change the rows copied, and call privateCopyList yourself if the rows are still
	 * wanted.
	 */
	protected void copyList_CHARACTERISTICS(
			DeviceTypeServiceQuantity originalOwner,
			DeviceTypeServiceQuantity newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef) {
		this.privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	private void afterPopulateElement_CHARACTERISTICS(
			DataElement targetElement, BusinessEntity sourceEntity) {
		this.afterPopulateElement_CHARACTERISTICS(targetElement,
				((DeviceTypeServiceQuantityCharacteristic) sourceEntity));
	}

	private void beforeChangeElement_CHARACTERISTICS(DataElement sourceElement,
			DataTransferObject changedDto, BusinessEntity originalEntity) {
		this.beforeChangeElement_CHARACTERISTICS(
				sourceElement,
				((DeviceTypeServiceQuantityCharacteristic_DTO) changedDto),
				((DeviceTypeServiceQuantityCharacteristic) originalEntity));
	}

	private void beforeAddElement_CHARACTERISTICS(DataElement sourceElement,
			DataTransferObject newDto) {
		this.beforeAddElement_CHARACTERISTICS(
				sourceElement,
				((DeviceTypeServiceQuantityCharacteristic_DTO) newDto));
	}

	private void afterChangeElement_CHARACTERISTICS(
			DataElement sourceElement, BusinessEntity targetEntity) {
		this.afterChangeElement_CHARACTERISTICS(sourceElement,
				((DeviceTypeServiceQuantityCharacteristic) targetEntity));
	}

	private void afterAddElement_CHARACTERISTICS(DataElement sourceElement,
			BusinessEntity targetEntity) {
		this.afterAddElement_CHARACTERISTICS(sourceElement,
				((DeviceTypeServiceQuantityCharacteristic) targetEntity));
	}

	/**
	 * The cast back to E is unchecked. It holds because the typed overload returns a
	 * DeviceTypeServiceQuantityCharacteristic and the dispatcher only calls this for the
	 * CHARACTERISTICS list, whose entities are of that type.
	 */
	private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(E original,
			Map<String, Object> newIdFields, EntityId<E> newId,
			DataElementDefinition childDef) {
		return ((E) this.copyEntity_CHARACTERISTICS(
				((DeviceTypeServiceQuantityCharacteristic) original),
				newIdFields, ((DeviceTypeServiceQuantityCharacteristic_Id) newId),
				childDef));
	}

	protected void afterPopulateElement_CHARACTERISTICS(
			DataElement targetDataElement,
			DeviceTypeServiceQuantityCharacteristic sourceDeviceTypeServiceQuantityCharacteristic) {
	}

	protected void beforeChangeElement_CHARACTERISTICS(
			DataElement sourceDataElement,
			DeviceTypeServiceQuantityCharacteristic_DTO changedDTO,
			DeviceTypeServiceQuantityCharacteristic originalDeviceTypeServiceQuantityCharacteristic) {
	}

	protected void beforeAddElement_CHARACTERISTICS(
			DataElement sourceDataElement,
			DeviceTypeServiceQuantityCharacteristic_DTO newDeviceTypeServiceQuantityCharacteristicDTO) {
	}

	protected void afterChangeElement_CHARACTERISTICS(
			DataElement sourceDataElement,
			DeviceTypeServiceQuantityCharacteristic targetDeviceTypeServiceQuantityCharacteristic) {
	}

	protected void afterAddElement_CHARACTERISTICS(
			DataElement sourceDataElement,
			DeviceTypeServiceQuantityCharacteristic targetDeviceTypeServiceQuantityCharacteristic) {
	}

	/**
	 * Copies one characteristic row through privateCopyEntity under its new id. The cast assumes
	 * privateCopyEntity returns the same entity type it was given.
	 */
	protected DeviceTypeServiceQuantityCharacteristic copyEntity_CHARACTERISTICS(
			DeviceTypeServiceQuantityCharacteristic originalDeviceTypeServiceQuantityCharacteristic,
			Map<String, Object> newIdFields,
			DeviceTypeServiceQuantityCharacteristic_Id newDeviceTypeServiceQuantityCharacteristicId,
			DataElementDefinition childDefinition) {
		return ((DeviceTypeServiceQuantityCharacteristic) this
				.privateCopyEntity(
						originalDeviceTypeServiceQuantityCharacteristic,
						newIdFields,
						newDeviceTypeServiceQuantityCharacteristicId,
						childDefinition));
	}

	/**
	 * The EntityId is narrowed to the characteristic id type, which fails with ClassCastException
	 * for any other id type.
	 */
	private void aboutToDeleteElement_CHARACTERISTICS(
			DataElement sourceElement, EntityId targetId) {
		this.aboutToDeleteElement_CHARACTERISTICS(
				sourceElement,
				((DeviceTypeServiceQuantityCharacteristic_Id) targetId));
	}

	protected void aboutToDeleteElement_CHARACTERISTICS(
			DataElement sourceElement,
			DeviceTypeServiceQuantityCharacteristic_Id targetDeviceTypeServiceQuantityCharacteristicId) {
	}

	private void bindListQuery_CHARACTERISTICS(BindableQuery query,
			BusinessEntity parentEntity) {
		this.bindListQuery_CHARACTERISTICS(query,
				((DeviceTypeServiceQuantity) parentEntity));
	}

	/**
	 * Empty by default, so the CHARACTERISTICS query runs with nothing bound by this class.
	 * Override it to bind query parameters from the parent.
	 */
	protected void bindListQuery_CHARACTERISTICS(BindableQuery query,
			DeviceTypeServiceQuantity parentDeviceTypeServiceQuantity) {
	}

	private void afterSaveList_CHARACTERISTICS(
			ItemList<DataElement> sourceList, SimpleEntityList entityList,
			BusinessEntity parentEntity) {
		this.afterSaveList_CHARACTERISTICS(sourceList,
				((DeviceTypeServiceQuantityCharacteristics) entityList),
				((DeviceTypeServiceQuantity) parentEntity));
	}

	/**
	 * Runs after the list is saved, with both the submitted items and the saved entity list
	 * available for follow-up work.
	 */
	protected void afterSaveList_CHARACTERISTICS(
			ItemList<DataElement> sourceList,
			DeviceTypeServiceQuantityCharacteristics characteristics,
			DeviceTypeServiceQuantity parentDeviceTypeServiceQuantity) {
	}

}
