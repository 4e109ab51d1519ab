package com.norritec.d1.domain.admin.measurementDataSnapshotType.entities;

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
import com.norritec.base.support.service.constants.TimeIntervalRowField;
import com.norritec.base.support.service.constants.XmlTypeRowField;
import com.norritec.d1.api.lookup.ConsumptionTypeD1Lookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.MeasurementDataSourceLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Generated base class for {@link MeasurementDataSnapshotTypeMaintenance}.
 */
abstract class MeasurementDataSnapshotTypeMaintenance_Gen extends
		EntityPageMaintenance<MeasurementDataSnapshotType> {

	/**
	 * Each constant wraps an element name as a string. That string, not the Java constant name, is
	 * what identifies the field.
	 */
	public interface STRUCTURE {
		public static final XmlTypeRowField BO_XML_DATA_AREA = new XmlTypeRowField(
				"BO_XML_DATA_AREA");

		public static final StringRowField BUS_OBJ_CD = new StringRowField(
				"BUS_OBJ_CD");

		public static final LookupRowField<ConsumptionTypeD1Lookup, ConsumptionTypeD1Lookup> CONSUMPTION_TYPE_FLG = new LookupRowField<ConsumptionTypeD1Lookup, ConsumptionTypeD1Lookup>(
				"CONSUMPTION_TYPE_FLG");

		public static final StringRowField D1_SQI_CD = new StringRowField(
				"D1_SQI_CD");

		public static final StringRowField D1_TOU_CD = new StringRowField(
				"D1_TOU_CD");

		public static final StringRowField D1_UOM_CD = new StringRowField(
				"D1_UOM_CD");

		public static final StringRowField DESCR100 = new StringRowField(
				"DESCR100");

		public static final StringRowField DESCRLONG = new StringRowField(
				"DESCRLONG");

		public static final StringRowField DESCR_SHORT = new StringRowField(
				"DESCR_SHORT");

		public static final StringRowField DIVISION_CD = new StringRowField(
				"DIVISION_CD");

		public static final LookupRowField<IntervalScalarLookup, IntervalScalarLookup> INTERVAL_SCALAR_FLG = new LookupRowField<IntervalScalarLookup, IntervalScalarLookup>(
				"INTERVAL_SCALAR_FLG");

		public static final StringRowField MSRMT_DATA_SNAP_BUS_OBJ_CD = new StringRowField(
				"MSRMT_DATA_SNAP_BUS_OBJ_CD");

		public static final StringRowField MSRMT_DATA_SNAP_TYPE_CD = new StringRowField(
				"MSRMT_DATA_SNAP_TYPE_CD");

		public static final LookupRowField<MeasurementDataSourceLookup, MeasurementDataSourceLookup> MSRMT_DATA_SRC_FLG = new LookupRowField<MeasurementDataSourceLookup, MeasurementDataSourceLookup>(
				"MSRMT_DATA_SRC_FLG");

		public static final TimeIntervalRowField SEC_PER_INTRVL = new TimeIntervalRowField(
				"SEC_PER_INTRVL");

		public static final BigIntegerRowField VERSION = new BigIntegerRowField(
				"VERSION");

		public interface HEADER {

			/**
			 * This is the only header field. The same element name also appears as a root field
			 * and in every characteristic row.
			 */
			public static final StringHeaderField MSRMT_DATA_SNAP_TYPE_CD = new StringHeaderField(
					"MSRMT_DATA_SNAP_TYPE_CD");

		}

		public interface list_CHARACTERISTICS {

			/**
			 * The dispatchers compare list names against this same literal. Renaming it here alone
			 * sends CHARACTERISTICS calls to invalidList.
			 */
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

			/**
			 * Each characteristic row repeats the parent snapshot type code under the same element
			 * name as the root and header field.
			 */
			public static final StringRowField MSRMT_DATA_SNAP_TYPE_CD = new StringRowField(
					"MSRMT_DATA_SNAP_TYPE_CD");

			public static final BigIntegerRowField SEQ_NUM = new BigIntegerRowField(
					"SEQ_NUM");

			public static final StringRowField SRCH_CHAR_VAL = new StringRowField(
					"SRCH_CHAR_VAL");

			public static final BigIntegerRowField VERSION = new BigIntegerRowField(
					"VERSION");

		}

	}

	/**
	 * Empty: this page declares no default values.
	 */
	public interface DEFAULTS {

	}

	/** {@inheritDoc} */
	protected final void afterReadRoot(final DataElement targetElement,
			final BusinessEntity sourceEntity) {

		// The final overrides narrow the framework's generic arguments and forward to the typed
		// hooks below. An entity of any other type fails with ClassCastException at the cast.
		afterReadRoot(targetElement,
				(MeasurementDataSnapshotType) sourceEntity);

	}

	/** {@inheritDoc} */
	protected final void beforeChangeRoot(DataElement sourceElement,
			DataTransferObject newDTO, BusinessEntity originalEntity) {

		// Both casts must hold: the DTO must be a MeasurementDataSnapshotType_DTO and the entity a
		// MeasurementDataSnapshotType.
		beforeChangeRoot(sourceElement,
				(MeasurementDataSnapshotType_DTO) newDTO,
				(MeasurementDataSnapshotType) originalEntity);

	}

	/** {@inheritDoc} */
	protected final void afterChangeRoot(DataElement sourceElement,
			BusinessEntity targetEntity) {

		afterChangeRoot(sourceElement,
				(MeasurementDataSnapshotType) targetEntity);

	}

	/** {@inheritDoc} */
	protected final void beforeAddRoot(DataElement sourceElement,
			DataTransferObject newDTO) {

		// A null DTO passes through to the typed hook, since casting null succeeds.
		beforeAddRoot(sourceElement, (MeasurementDataSnapshotType_DTO) newDTO);

	}

	/** {@inheritDoc} */
	protected final void afterAddRoot(DataElement sourceElement,
			BusinessEntity newEntity) {

		afterAddRoot(sourceElement,
				(MeasurementDataSnapshotType) newEntity);

	}

	/** {@inheritDoc} */
	protected final void aboutToDeleteRoot(DataElement sourceElement,
			BusinessEntity targetEntity) {

		aboutToDeleteRoot(sourceElement,
				(MeasurementDataSnapshotType) targetEntity);

	}

	/** {@inheritDoc} */
	@Override
	protected final MeasurementDataSnapshotType copyEntityRoot(
			final MeasurementDataSnapshotType original,
			final Map<String, Object> newIdFields,
			final EntityId<? super MeasurementDataSnapshotType> newId,
			final DataElementDefinition childDefinition) {

		// newId is typed as an EntityId of any supertype, but it must in fact be a
		// MeasurementDataSnapshotType_Id or this cast throws ClassCastException.
		return copyEntityRoot(original, newIdFields,
				(MeasurementDataSnapshotType_Id) newId, childDefinition);
	}

	/**
	 * This method is called when read root is about to return its result. It
	 * allows the user to programmatically set an un-populated field in the
	 * root's header.
	 * 
	 * @param targetElement
	 *            The target root to populate.
	 * @param sourceMeasurementDataSnapshotType
	 *            The source root entity from which data will be populated.
	 */
	protected void afterReadRoot(final DataElement targetElement,
			final MeasurementDataSnapshotType sourceMeasurementDataSnapshotType) {

	} // point of customization

	/**
	 * This method is called before any info from the newDTO is used in a
	 * change. It allows the user to validate or modify the header fields of
	 * the given root DTO before those fields are populated on the original
	 * entity.
	 * 
	 * @param sourceElement
	 *            The source root.
	 * @param newDTO
	 *            The DTO to validate or modify.
	 * @param originalMeasurementDataSnapshotType
	 *            The entity to be changed.
	 */
	protected void beforeChangeRoot(DataElement sourceElement,
			MeasurementDataSnapshotType_DTO newDTO,
			MeasurementDataSnapshotType originalMeasurementDataSnapshotType) {

	} // point of customization

	/**
	 * This method is called when the MeasurementDataSnapshotType is about to
	 * be updated, after the values from the source root have been retrieved
	 * and populated onto the MeasurementDataSnapshotType. It allows the user
	 * to run custom logic before the MeasurementDataSnapshotType is updated.
	 * 
	 * @param sourceElement
	 *            The source root.
	 * @param targetMeasurementDataSnapshotType
	 *            The MeasurementDataSnapshotType that is to be updated.
	 */
	protected void afterChangeRoot(DataElement sourceElement,
			MeasurementDataSnapshotType targetMeasurementDataSnapshotType) {

	} // point of customization

	/**
	 * This method is called after the newDTO is used to create the root
	 * entity but before the entity is added to the database. It allows the
	 * user to modify or validate the DTO before the root entity is saved.
	 * 
	 * @param sourceElement
	 *            The source root.
	 * @param newDTO
	 *            The DTO from which to build the MeasurementDataSnapshotType.
	 */
	protected void beforeAddRoot(DataElement sourceElement,
			MeasurementDataSnapshotType_DTO newDTO) {

	} // point of customization

	/**
	 * This method is called just after creation of the root entity, with some
	 * values on the root header, such as the ID.
	 * 
	 * @param sourceElement
	 *            The source root.
	 * @param newMeasurementDataSnapshotType
	 *            The new MeasurementDataSnapshotType that was just created.
	 */
	protected void afterAddRoot(DataElement sourceElement,
			MeasurementDataSnapshotType newMeasurementDataSnapshotType) {

	} // point of customization

	/**
	 * This method is called at the begining of the delete command, just
	 * before executing the delete.
	 * 
	 * @param sourceElement
	 *            The source root being deleted.
	 * @param targetMeasurementDataSnapshotType
	 *            The original entity being deleted.
	 */
	protected void aboutToDeleteRoot(DataElement sourceElement,
			MeasurementDataSnapshotType targetMeasurementDataSnapshotType) {

	} // point of customization

	/**
	 * This method is called as a part of the <code>copy()</code> method to
	 * customize copying an entity root. It's at this point that the
	 * <code>newIdFields</code> map is usually modified.
	 * 
	 * @param originalMeasurementDataSnapshotType
	 *            The entity that is to be copied.
	 * @param newIdFields
	 *            The ID fields of the copied entity. This is where new ID
	 *            values must be set when needed.
	 * @param newId
	 *            The ID of the copied entity calculated based on the
	 *            <code>newIdFields</code> parameter.
	 * @param childDefinition
	 *            The child copy definition.
	 * @return The copied entity root.
	 */
	protected MeasurementDataSnapshotType copyEntityRoot(
			MeasurementDataSnapshotType originalMeasurementDataSnapshotType,
			Map<String, Object> newIdFields,
			MeasurementDataSnapshotType_Id newId,
			DataElementDefinition childDefinition) {

		// The default passes newIdFields to privateCopyEntity as received. An override that needs
		// different key values should put them into that map before delegating.
		return (MeasurementDataSnapshotType) privateCopyEntity(originalMeasurementDataSnapshotType,
				newIdFields, newId, childDefinition);

	} // point of customization

	/** {@inheritDoc} */
	protected final void afterPopulateElement(DataElement targetElement,
			String listName, BusinessEntity sourceEntity) {

		// call correct type-safe method
		if ("CHARACTERISTICS".equals(listName)) {
			afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
			return;
		}
		// Reached for any other name, including null, because equals on the literal never throws.
		// The same rule holds in every dispatcher below, and each literal must stay equal to
		// list_CHARACTERISTICS.name or the list is rejected.
		invalidList(listName);

	}

	/** {@inheritDoc} */
	protected final void beforeChangeElement(DataElement element,
			String listName, DataTransferObject sourceDto,
			BusinessEntity originalEntity) {

		// call correct type-safe method
		if ("CHARACTERISTICS".equals(listName)) {
			beforeChangeElement_CHARACTERISTICS(element, sourceDto, originalEntity);
			return;
		}
		invalidList(listName);

	}

	/** {@inheritDoc} */
	protected final void beforeAddElement(DataElement sourceElement,
			String listName, DataTransferObject newDto) {

		// call correct type-safe method
		if ("CHARACTERISTICS".equals(listName)) {
			beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
			return;
		}
		invalidList(listName);

	}

	/** {@inheritDoc} */
	protected final void afterChangeElement(DataElement element,
			String listName, BusinessEntity entity) {

		// call correct type-safe method
		if ("CHARACTERISTICS".equals(listName)) {
			afterChangeElement_CHARACTERISTICS(element, entity);
			return;
		}
		invalidList(listName);

	}

	/** {@inheritDoc} */
	protected final void afterAddElement(DataElement sourceElement,
			String listName, BusinessEntity targetEntity) {

		// call correct type-safe method
		if ("CHARACTERISTICS".equals(listName)) {
			afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
			return;
		}
		invalidList(listName);

	}

	/** {@inheritDoc} */
	protected final void aboutToDeleteElement(DataElement sourceElement,
			String listName, EntityId targetId) {

		// call correct type-safe method
		if ("CHARACTERISTICS".equals(listName)) {
			aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetId);
			return;
		}
		invalidList(listName);

	}

	/** {@inheritDoc} */
	protected final void afterPopulateList(String listName,
			ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {

		// call correct type-safe method
		if ("CHARACTERISTICS".equals(listName)) {
			afterPopulateList_CHARACTERISTICS(targetList, sourceList, sourceListParent);
			return;
		}
		invalidList(listName);

	}

	/** {@inheritDoc} */
	protected final void bindListQuery(String listName, BindableQuery query,
			BusinessEntity parentEntity) {

		// call correct type-safe method
		if ("CHARACTERISTICS".equals(listName)) {
			bindListQuery_CHARACTERISTICS(query, parentEntity);
			return;
		}
		invalidList(listName);

	}

	/** {@inheritDoc} */
	protected final void copyList(BusinessEntity originalOwner,
			BusinessEntity newOwner, Map<String, Object> parentIdFields,
			ListDefinition listDef, String listName) {

		// call correct type-safe method
		if ("CHARACTERISTICS".equals(listName)) {
			copyList_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		invalidList(listName);

	}

	/** {@inheritDoc} */
	protected final <E extends BusinessEntity> E copyEntity(E original,
			Map<String, Object> newIdFields, EntityId<E> newId,
			DataElementDefinition childDefinition, String listName) {

		// call correct type-safe method
		if ("CHARACTERISTICS".equals(listName)) {
			return copyEntity_CHARACTERISTICS(original, newIdFields, newId,
					childDefinition);
		}
		invalidList(listName);

		// Reached only when invalidList returns instead of throwing. The caller then receives
		// null, not a copy, so copying an unknown list yields no entity.
		return null;

	}

	/** {@inheritDoc} */
	protected final void afterSaveList(String listName,
			ItemList<DataElement> sourceList, SimpleEntityList entityList,
			BusinessEntity parentEntity) {

		// call correct type-safe method
		if ("CHARACTERISTICS".equals(listName)) {
			afterSaveList_CHARACTERISTICS(sourceList, entityList, parentEntity);
			return;
		}
		invalidList(listName);

	}

	/** {@inheritDoc} */
	protected final void createList(ItemList<DataElement> itemList,
			DataElement sourceParentElement, BusinessEntity sourceParentEntity,
			DataElementDefinition elementDef, ListLastInfo lastInfo) {

		String listName = itemList.getName();
		// Every list is rejected here, CHARACTERISTICS included. No list in this maintenance is
		// built through createList, so a list that needs it must be handled before this call.
		invalidList(listName);

	}

	/** {@inheritDoc} */
	protected final void saveList(String listName,
			DataElement sourceParentElement, BusinessEntity sourceParentEntity,
			DataElementDefinition childElementDef,
			ItemList<DataElement> theList) {

		// Like createList, saveList accepts no list name, so every call ends in invalidList.
		invalidList(listName);

	}

	/**
	 * This method is called when populating a list. It allows the user to
	 * programmatically set an un-populated field in the list.
	 * 
	 * @param targetList
	 *            The target list to populate.
	 * @param sourceList
	 *            The list on the business object from which data will be
	 *            populated.
	 * @param sourceListParent
	 *            The MeasurementDataSnapshotType to which this list belongs.
	 */
	private void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
			SimpleEntityList sourceList, BusinessEntity sourceListParent) {

		// Casts the entity list to MeasurementDataSnapshotTypeCharacteristics and the parent to
		// MeasurementDataSnapshotType. Any other type throws ClassCastException.
		afterPopulateList_CHARACTERISTICS(targetList,
				(MeasurementDataSnapshotTypeCharacteristics) sourceList,
				(MeasurementDataSnapshotType) sourceListParent);

	}

	/**
	 * This method is called when populating a list. It allows the user to
	 * programmatically set an un-populated field in the list.
	 * 
	 * @param targetList
	 *            The target list to populate.
	 * @param sourceList
	 *            The list on the business object from which data will be
	 *            populated.
	 * @param sourceMeasurementDataSnapshotType
	 *            The MeasurementDataSnapshotType to which this list belongs.
	 */
	protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
			MeasurementDataSnapshotTypeCharacteristics sourceList,
			MeasurementDataSnapshotType sourceMeasurementDataSnapshotType) {

	} // point of customization

	/**
	 * This method is called as a part of the <code>copy()</code> method to
	 * populate the <code>newOwner</code>'s child list. If the list can be
	 * copied and added to the new owner, the preferred way is to call the
	 * <code>privateCopyList</code> method.
	 * 
	 * @param originalOwner
	 *            The <code>MeasurementDataSnapshotType</code> that owns the
	 *            list in the database.
	 * @param newOwner
	 *            An in-memory <code>MeasurementDataSnapshotType</code> referencing
	 *            the copied entity.
	 * @param parentIdFields
	 *            The ID fields of the new owner.
	 * @param listDef
	 *            The list definition.
	 */
	private void copyList_CHARACTERISTICS(BusinessEntity originalOwner,
			BusinessEntity newOwner, Map<String, Object> parentIdFields,
			ListDefinition listDef) {

		copyList_CHARACTERISTICS((MeasurementDataSnapshotType) originalOwner,
				(MeasurementDataSnapshotType) newOwner, parentIdFields,
				listDef);

	}

	/**
	 * This method is called as a part of the <code>copy()</code> method to
	 * populate the <code>newOwner</code>'s child list. If the list can be
	 * copied and added to the new owner, the preferred way is to call the
	 * <code>privateCopyList</code> method.
	 * 
	 * @param originalOwner
	 *            The <code>MeasurementDataSnapshotType</code> that owns the
	 *            list in the database.
	 * @param newOwner
	 *            An in-memory <code>MeasurementDataSnapshotType</code> referencing
	 *            the copied entity.
	 * @param parentIdFields
	 *            The ID fields of the new owner.
	 * @param listDef
	 *            The list definition.
	 */
	protected void copyList_CHARACTERISTICS(
			MeasurementDataSnapshotType originalOwner,
			MeasurementDataSnapshotType newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef) {

		// The default delegates to privateCopyList, which is the route the method description
		// prefers when the list can be copied as it is.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);

	} // point of customization

	/**
	 * The private bridges from here on cast the generic entity, DTO or ID to the characteristic
	 * types and call the protected hook of the same name. Overload resolution picks the typed hook
	 * only because the arguments are cast, so dropping a cast would make the bridge call itself.
	 */
	private void afterPopulateElement_CHARACTERISTICS(DataElement targetElement,
			BusinessEntity sourceEntity) {

		afterPopulateElement_CHARACTERISTICS(targetElement,
				(MeasurementDataSnapshotTypeCharacteristic) sourceEntity);
	}

	private void beforeChangeElement_CHARACTERISTICS(DataElement sourceElement,
			DataTransferObject changedDto, BusinessEntity originalEntity) {

		beforeChangeElement_CHARACTERISTICS(sourceElement,
				(MeasurementDataSnapshotTypeCharacteristic_DTO) changedDto,
				(MeasurementDataSnapshotTypeCharacteristic) originalEntity);

	}

	private void beforeAddElement_CHARACTERISTICS(DataElement sourceElement,
			DataTransferObject newDto) {

		beforeAddElement_CHARACTERISTICS(sourceElement,
				(MeasurementDataSnapshotTypeCharacteristic_DTO) newDto);

	}

	private void afterChangeElement_CHARACTERISTICS(DataElement sourceElement,
			BusinessEntity targetEntity) {

		afterChangeElement_CHARACTERISTICS(sourceElement,
				(MeasurementDataSnapshotTypeCharacteristic) targetEntity);

	}

	private void afterAddElement_CHARACTERISTICS(DataElement sourceElement,
			BusinessEntity targetEntity) {

		afterAddElement_CHARACTERISTICS(sourceElement,
				(MeasurementDataSnapshotTypeCharacteristic) targetEntity);

	}

	private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(
			E original, Map<String, Object> newIdFields, EntityId<E> newId,
			DataElementDefinition childDefinition) {

		// The argument casts fail first if original is not a characteristic. The cast back to E is
		// unchecked and erased, so it cannot fail at this point.
		return (E) copyEntity_CHARACTERISTICS(
				(MeasurementDataSnapshotTypeCharacteristic) original,
				newIdFields,
				(MeasurementDataSnapshotTypeCharacteristic_Id) newId,
				childDefinition);

	}

	/**
	 * This method allows the user to add information to the characteristics
	 * data elements.
	 * 
	 * @param targetDataElement
	 *            A data element in the characteristics list.
	 * @param sourceMeasurementDataSnapshotTypeCharacteristic
	 *            The entity that is the source of the data element.
	 */
	protected void afterPopulateElement_CHARACTERISTICS(
			DataElement targetDataElement,
			MeasurementDataSnapshotTypeCharacteristic sourceMeasurementDataSnapshotTypeCharacteristic) {
	} // point of customization

	/**
	 * This method allows the user to validate or modify the characteristics
	 * DTO before those field are populated on the original entity.
	 * 
	 * @param sourceDataElement
	 *            The data elements in the characteristic list.
	 * @param changedDTO
	 *            The DTO that contains the changes the user wishes to make.
	 * @param originalMeasurementDataSnapshotTypeCharacteristic
	 *            The original entity to be changed.
	 */
	protected void beforeChangeElement_CHARACTERISTICS(
			DataElement sourceDataElement,
			MeasurementDataSnapshotTypeCharacteristic_DTO changedDTO,
			MeasurementDataSnapshotTypeCharacteristic originalMeasurementDataSnapshotTypeCharacteristic) {

	} // point of customization

	/**
	 * This method allows the user to validate or modify the characteristics
	 * DTO before the entity is created in the database.
	 * 
	 * @param sourceDataElement
	 *            One of the data elements in the characteristics list.
	 * @param newMeasurementDataSnapshotTypeCharacteristicDTO
	 *            The DTO representing the to be created entity.
	 */
	protected void beforeAddElement_CHARACTERISTICS(
			DataElement sourceDataElement,
			MeasurementDataSnapshotTypeCharacteristic_DTO newMeasurementDataSnapshotTypeCharacteristicDTO) {

	} // point of customization

	/**
	 * This method is called after updating a record in the database, so that
	 * the user can perform any additional processing that might be required.
	 * 
	 * @param sourceDataElement
	 *            A data element in the characteristics list.
	 * @param targetMeasurementDataSnapshotTypeCharacteristic
	 *            The saved entity.
	 */
	protected void afterChangeElement_CHARACTERISTICS(
			DataElement sourceDataElement,
			MeasurementDataSnapshotTypeCharacteristic targetMeasurementDataSnapshotTypeCharacteristic) {

	}// point of customization

	/**
	 * This method is called after adding a record in the database, so that
	 * the user can perform any additional processing that might be required.
	 * 
	 * @param sourceDataElement
	 *            A data element in the characteristics list.
	 * @param targetMeasurementDataSnapshotTypeCharacteristic
	 *            The saved entity.
	 */
	protected void afterAddElement_CHARACTERISTICS(
			DataElement sourceDataElement,
			MeasurementDataSnapshotTypeCharacteristic targetMeasurementDataSnapshotTypeCharacteristic) {

	} // point of customization

	/**
	 * This method is called as a part of the <code>copy()</code> method to
	 * customize copying an entity in an entity list. It's at this point that
	 * the <code>newIdFields</code> map is usually modified.
	 * 
	 * @param originalMeasurementDataSnapshotTypeCharacteristic
	 *            The entity that is to be copied.
	 * @param newIdFields
	 *            The ID fields of the copied entity. This is where new ID
	 *            values must be set when needed.
	 * @param newId
	 *            The ID of the copied entity calculated based on the
	 *            <code>newIdFields</code> parameter.
	 * @param childDefinition
	 *            The child copy definition.
	 * @return The copied entity.
	 */
	protected MeasurementDataSnapshotTypeCharacteristic copyEntity_CHARACTERISTICS(
			MeasurementDataSnapshotTypeCharacteristic originalMeasurementDataSnapshotTypeCharacteristic,
			Map<String, Object> newIdFields,
			MeasurementDataSnapshotTypeCharacteristic_Id newId,
			DataElementDefinition childDefinition) {

		// This is the same default as the root copy: privateCopyEntity with newIdFields as
		// received. Change the key fields there first if the copied row needs new ones.
		return (MeasurementDataSnapshotTypeCharacteristic) privateCopyEntity(
				originalMeasurementDataSnapshotTypeCharacteristic,
				newIdFields, newId, childDefinition);

	}

	private void aboutToDeleteElement_CHARACTERISTICS(
			DataElement sourceElement, EntityId targetId) {

		// targetId must be a MeasurementDataSnapshotTypeCharacteristic_Id. Only the ID reaches the
		// hook, not the entity being deleted.
		aboutToDeleteElement_CHARACTERISTICS(sourceElement,
				(MeasurementDataSnapshotTypeCharacteristic_Id) targetId);

	}

	/**
	 * This method is called before deleting a characteristic.
	 * 
	 * @param sourceElement
	 *            The data element in a list.
	 * @param targetMeasurementDataSnapshotTypeCharacteristicId
	 *            The ID of List entity being deleted.
	 */
	protected void aboutToDeleteElement_CHARACTERISTICS(
			DataElement sourceElement,
			MeasurementDataSnapshotTypeCharacteristic_Id targetMeasurementDataSnapshotTypeCharacteristicId) {

	} // point of customization

	private void bindListQuery_CHARACTERISTICS(BindableQuery query,
			BusinessEntity parentEntity) {

		// The typed hook below binds nothing by default. Any extra condition on the
		// characteristics query has to be added in an override.
		bindListQuery_CHARACTERISTICS(query,
				(MeasurementDataSnapshotType) parentEntity);

	}

	/**
	 * This method is used to affect the query used to retrieve data when
	 * populating the characteristics list. This allows the user to add
	 * conditions to the query based on the MeasurementDataSnapshotType
	 * entity's fields.
	 * 
	 * @param query
	 *            The query to be bound.
	 * @param parentMeasurementDataSnapshotType
	 *            The parent MeasurementDataSnapshotType entity that the
	 *            method was called on.
	 */
	protected void bindListQuery_CHARACTERISTICS(BindableQuery query,
			MeasurementDataSnapshotType parentMeasurementDataSnapshotType) {

	} // point of customization

	private void afterSaveList_CHARACTERISTICS(
			ItemList<DataElement> sourceList, SimpleEntityList entityList,
			BusinessEntity parentEntity) {

		// Same casts as when populating the list: the saved list and parent must be the
		// characteristics list and its snapshot type.
		afterSaveList_CHARACTERISTICS(sourceList,
				(MeasurementDataSnapshotTypeCharacteristics) entityList,
				(MeasurementDataSnapshotType) parentEntity);

	}

	/**
	 * This method is to performs processing after the characteristics list
	 * has been saved.
	 * 
	 * @param sourceList
	 *            The source list to be saved.
	 * @param entityList
	 *            The saved list.
	 * @param parentMeasurementDataSnapshotType
	 *            The MeasurementDataSnapshotType to which the list belongs.
	 */
	protected void afterSaveList_CHARACTERISTICS(
			ItemList<DataElement> sourceList,
			MeasurementDataSnapshotTypeCharacteristics entityList,
			MeasurementDataSnapshotType parentMeasurementDataSnapshotType) {

	} // point of customization

}
