/*
 * Adapts an entity page-maintenance framework to a settlement unit and its three child lists:
 * CHARACTERISTICS, DIMENSIONS and FACTORS. STRUCTURE names the header, row and list fields by
 * their string keys. The final methods take the framework's generic types, pick a branch by list
 * name, cast the arguments to the settlement-unit types, and forward them to protected overloads.
 * Those overloads either do nothing or copy through the inherited privateCopyEntity and
 * privateCopyList, so a subclass changes behaviour by overriding them. A list name that matches no
 * branch goes to invalidList.
 */
package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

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
import com.norritec.base.support.service.constants.XmlTypeRowField;
import com.norritec.d1.api.lookup.SettUnitMissingDataLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * The generic argument fixes the root entity as SettlementUnit. Each root hook below casts its
 * BusinessEntity argument to that type, so the framework must hand this class only SettlementUnit
 * roots or the cast throws ClassCastException.
 */
abstract class SettlementUnitMaintenance_Gen extends EntityPageMaintenance<com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities.SettlementUnit> {

	/**
	 * Holds no constants, so no field on this page gets a default value from here.
	 */
	public interface DEFAULTS {
	}

	/**
	 * Each constant wraps the exact field name string that the framework uses to find a value.
	 * Renaming a string breaks the lookup even though the Java name still compiles. Fields in the
	 * root and in each list interface are separate constants, so the same name in two places, such
	 * as SETT_UNIT_CD, is two different keys.
	 */
	public interface STRUCTURE {
		public static interface HEADER {
			/**
			 * SETT_UNIT_CD appears here as a header field and again below as a row field. The two
			 * are typed differently (StringHeaderField versus StringRowField), so pick the
			 * constant whose kind matches the accessor you call.
			 */
			public static final StringHeaderField SETT_UNIT_CD = new StringHeaderField("SETT_UNIT_CD");
		}
		// Data Fields
		public static final StringRowField ATTR_GRP_TYPE_CD = new StringRowField("ATTR_GRP_TYPE_CD");
		/**
		 * Typed as XmlTypeRowField rather than StringRowField, so its value is handled as XML
		 * content and not as a plain string; the DIMENSIONS list has its own constant with the
		 * same name.
		 */
		public static final XmlTypeRowField BO_XML_DATA_AREA = new XmlTypeRowField("BO_XML_DATA_AREA");
		public static final StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");
		public static final StringRowField DESCR100 = new StringRowField("DESCR100");
		public static final StringRowField DESCRLONG = new StringRowField("DESCRLONG");
		public static final StringRowField DIM_BUS_OBJ_CD = new StringRowField("DIM_BUS_OBJ_CD");
		public static final StringRowField DIVISION_CD = new StringRowField("DIVISION_CD");
		public static final StringRowField SETT_UNIT_CD = new StringRowField("SETT_UNIT_CD");
		/**
		 * BigIntegerRowField, so the value is read as a BigInteger; the root, CHARACTERISTICS and
		 * DIMENSIONS each carry their own VERSION constant, while FACTORS does too, so every level
		 * has one.
		 */
		public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		// Lists
		public static interface list_CHARACTERISTICS {
			/**
			 * The string here must stay equal to the literal "CHARACTERISTICS" tested in every
			 * dispatch method below. Dispatch compares the literal, not this constant, so changing
			 * only one of them sends this list to invalidList.
			 */
			public static final ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");
			// Data Fields
			public static final StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");
			public static final StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");
			public static final StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");
			public static final StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");
			public static final StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");
			public static final StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");
			public static final StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");
			public static final StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");
			/**
			 * SEQ_NUM is a BigInteger field alongside SETT_UNIT_CD and CHAR_TYPE_CD in this list;
			 * the dispatch code never reads it, so any ordering or keying by it happens outside
			 * this class.
			 */
			public static final BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");
			/**
			 * The child row repeats SETT_UNIT_CD. That is the field a copy would need to change
			 * when characteristics are copied under a new settlement unit, through the
			 * keyFieldValues map given to copyList.
			 */
			public static final StringRowField SETT_UNIT_CD = new StringRowField("SETT_UNIT_CD");
			public static final StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");
			public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}
		public static interface list_DIMENSIONS {
			/**
			 * Must stay equal to the literal "DIMENSIONS" used in the dispatch methods, for the
			 * same reason as the CHARACTERISTICS name.
			 */
			public static final ServiceListConstant name = new ServiceListConstant("DIMENSIONS");
			// Data Fields
			public static final XmlTypeRowField BO_XML_DATA_AREA = new XmlTypeRowField("BO_XML_DATA_AREA");
			/**
			 * DIM_SEQ_NO is the only BigInteger field in this list besides VERSION.
			 */
			public static final BigIntegerRowField DIM_SEQ_NO = new BigIntegerRowField("DIM_SEQ_NO");
			public static final StringRowField SETT_UNIT_CD = new StringRowField("SETT_UNIT_CD");
			public static final StringRowField SETT_UNIT_COL = new StringRowField("SETT_UNIT_COL");
			/**
			 * Built with the raw LookupRowField constructor, so its type arguments come only from
			 * the declared field type. The field holds a SettUnitMissingDataLookup value instead
			 * of a free string.
			 */
			public static final LookupRowField<SettUnitMissingDataLookup, SettUnitMissingDataLookup> SETT_UNIT_MISSING_DATA_FLG = new LookupRowField("SETT_UNIT_MISSING_DATA_FLG");
			public static final StringRowField SETT_UNIT_SRC_ENTITY = new StringRowField("SETT_UNIT_SRC_ENTITY");
			public static final StringRowField SETT_UNIT_SRC_TYPE = new StringRowField("SETT_UNIT_SRC_TYPE");
			public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}
		public static interface list_FACTORS {
			/**
			 * Must stay equal to the literal "FACTORS" tested in the dispatch methods; rows of
			 * this list are handled as ValidMultiVariableFactor entities, not as types named after
			 * the settlement unit.
			 */
			public static final ServiceListConstant name = new ServiceListConstant("FACTORS");
			// Data Fields
			public static final StringRowField MULTI_VAR_FACTOR_CD = new StringRowField("MULTI_VAR_FACTOR_CD");
			public static final StringRowField SETT_UNIT_CD = new StringRowField("SETT_UNIT_CD");
			public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}
	}

	/**
	 * Bridges the framework's generic signature to the typed overload below. Being final, it
	 * cannot be overridden, so a subclass customises the typed afterReadRoot instead; overriding
	 * this signature would not compile.
	 */
	protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
		afterReadRoot(targetElement, (SettlementUnit) sourceEntity);
	}

	/**
	 * Passes both the incoming DTO and the entity as it stands, so a typed override can compare
	 * new values against old ones before the change. A DTO that is not a SettlementUnit_DTO fails
	 * the cast here.
	 */
	protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO,
		BusinessEntity originalEntity) {
		beforeChangeRoot(sourceElement, (SettlementUnit_DTO) newDTO, (SettlementUnit) originalEntity);
	}

	protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
		afterChangeRoot(sourceElement, (SettlementUnit) targetEntity);
	}

	protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
		beforeAddRoot(sourceElement, (SettlementUnit_DTO) newDTO);
	}

	protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
		afterAddRoot(sourceElement, (SettlementUnit) newEntity);
	}

	protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
		aboutToDeleteRoot(sourceElement, (SettlementUnit) targetEntity);
	}

	/**
	 * Narrows the framework's EntityId to SettlementUnit_Id before forwarding. Any other id type
	 * passed here throws ClassCastException at this cast.
	 */
	@Override
	protected final SettlementUnit copyEntityRoot(SettlementUnit original, Map<String, Object> newIdFields,
		EntityId<? super SettlementUnit> newId, DataElementDefinition childDefinition) {
		return copyEntityRoot(original, newIdFields, (SettlementUnit_Id) newId, childDefinition);
	}

	/**
	 * Each typed root hook from here on has an empty body, so unless a subclass overrides it, the
	 * matching framework event does nothing extra.
	 */
	protected void afterReadRoot(DataElement targetElement, SettlementUnit sourceEntity) {
	}

	protected void beforeChangeRoot(DataElement sourceElement, SettlementUnit_DTO sourceEntity, SettlementUnit targetEntity) {
	}

	protected void afterChangeRoot(DataElement sourceElement, SettlementUnit targetEntity) {
	}

	protected void beforeAddRoot(DataElement sourceElement, SettlementUnit_DTO sourceEntity) {
	}

	protected void afterAddRoot(DataElement sourceElement, SettlementUnit targetEntity) {
	}

	protected void aboutToDeleteRoot(DataElement sourceElement, SettlementUnit targetEntity) {
	}

	/**
	 * Default copy of the root: the inherited privateCopyEntity does the work, and its result is
	 * cast back to SettlementUnit. An override may adjust idFields or the result, but must still
	 * return a SettlementUnit.
	 */
	protected SettlementUnit copyEntityRoot(
		SettlementUnit originalEntity,
		Map<String, Object> idFields, SettlementUnit_Id id, DataElementDefinition dataElementDefinition) {
		return (SettlementUnit) privateCopyEntity(originalEntity, idFields, id, dataElementDefinition);
	}

	/**
	 * Every list dispatcher follows this shape. Exact, case-sensitive equals against three
	 * literals, with the literal on the left so a null listName falls through to invalidList
	 * instead of throwing NullPointerException. Each branch returns at once, so at most one
	 * handler runs. For example, "Dimensions" matches none of the three and reaches invalidList.
	 */
	protected final void afterPopulateElement(DataElement root, String listName, BusinessEntity entity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterPopulateElement_CHARACTERISTICS(root, entity);
			return;
		}
		if ("DIMENSIONS".equals(listName)) {
			afterPopulateElement_DIMENSIONS(root, entity);
			return;
		}
		if ("FACTORS".equals(listName)) {
			afterPopulateElement_FACTORS(root, entity);
			return;
		}
		// Reached for any name other than the three list names, including null and names in a
		// different case.
		invalidList(listName);
	}

	protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject dto, BusinessEntity entity) {
		if ("CHARACTERISTICS".equals(listName)) {
			beforeChangeElement_CHARACTERISTICS(element, dto, entity);
			return;
		}
		if ("DIMENSIONS".equals(listName)) {
			beforeChangeElement_DIMENSIONS(element, dto, entity);
			return;
		}
		if ("FACTORS".equals(listName)) {
			beforeChangeElement_FACTORS(element, dto, entity);
			return;
		}
		invalidList(listName);
	}

	protected final void beforeAddElement(DataElement parent, String listName, DataTransferObject dto) {
		if ("CHARACTERISTICS".equals(listName)) {
			beforeAddElement_CHARACTERISTICS(parent, dto);
			return;
		}
		if ("DIMENSIONS".equals(listName)) {
			beforeAddElement_DIMENSIONS(parent, dto);
			return;
		}
		if ("FACTORS".equals(listName)) {
			beforeAddElement_FACTORS(parent, dto);
			return;
		}
		invalidList(listName);
	}

	protected final void afterChangeElement(DataElement el, String listName, BusinessEntity entity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterChangeElement_CHARACTERISTICS(el, entity);
			return;
		}
		if ("DIMENSIONS".equals(listName)) {
			afterChangeElement_DIMENSIONS(el, entity);
			return;
		}
		if ("FACTORS".equals(listName)) {
			afterChangeElement_FACTORS(el, entity);
			return;
		}
		invalidList(listName);
	}

	protected final void afterAddElement(DataElement parent, String listName, BusinessEntity entity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterAddElement_CHARACTERISTICS(parent, entity);
			return;
		}
		if ("DIMENSIONS".equals(listName)) {
			afterAddElement_DIMENSIONS(parent, entity);
			return;
		}
		if ("FACTORS".equals(listName)) {
			afterAddElement_FACTORS(parent, entity);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Unlike the other element hooks, only the element's EntityId arrives here, not the entity, so
	 * typed delete hooks see a list-specific _Id and must load anything else they need themselves.
	 */
	protected final void aboutToDeleteElement(DataElement root, String listName, EntityId entityId) {
		if ("CHARACTERISTICS".equals(listName)) {
			aboutToDeleteElement_CHARACTERISTICS(root, entityId);
			return;
		}
		if ("DIMENSIONS".equals(listName)) {
			aboutToDeleteElement_DIMENSIONS(root, entityId);
			return;
		}
		if ("FACTORS".equals(listName)) {
			aboutToDeleteElement_FACTORS(root, entityId);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Receives both the list's DataElement rows and the entity list that backs them, plus the
	 * parent entity. Typed overloads cast the list to the list-specific collection class.
	 */
	protected final void afterPopulateList(String listName, ItemList<DataElement> dataElements, SimpleEntityList list,
		BusinessEntity entity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterPopulateList_CHARACTERISTICS(dataElements, list, entity);
			return;
		}
		if ("DIMENSIONS".equals(listName)) {
			afterPopulateList_DIMENSIONS(dataElements, list, entity);
			return;
		}
		if ("FACTORS".equals(listName)) {
			afterPopulateList_FACTORS(dataElements, list, entity);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Lets a typed override add bindings to the query used to read a list. All three typed
	 * defaults leave the query untouched.
	 */
	protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity entity) {
		if ("CHARACTERISTICS".equals(listName)) {
			bindListQuery_CHARACTERISTICS(query, entity);
			return;
		}
		if ("DIMENSIONS".equals(listName)) {
			bindListQuery_DIMENSIONS(query, entity);
			return;
		}
		if ("FACTORS".equals(listName)) {
			bindListQuery_FACTORS(query, entity);
			return;
		}
		invalidList(listName);
	}

	/**
	 * keyFieldValues is passed unchanged to the list copy. The typed defaults hand it to the
	 * inherited privateCopyList along with the list definition.
	 */
	protected final void copyList(BusinessEntity sourceEntity, BusinessEntity targetEntity, Map<String, Object> keyFieldValues,
		ListDefinition listDef, String listName) {
		if ("CHARACTERISTICS".equals(listName)) {
			copyList_CHARACTERISTICS(sourceEntity, targetEntity, keyFieldValues, listDef);
			return;
		}
		if ("DIMENSIONS".equals(listName)) {
			copyList_DIMENSIONS(sourceEntity, targetEntity, keyFieldValues, listDef);
			return;
		}
		if ("FACTORS".equals(listName)) {
			copyList_FACTORS(sourceEntity, targetEntity, keyFieldValues, listDef);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Returns the copied child entity for the named list. The private helpers below cast it back
	 * to E without a check, so a typed override that returns the wrong class surfaces only where
	 * the caller uses the result.
	 */
	protected final <E extends BusinessEntity> E copyEntity(E originalEntity,
		Map<String, Object> idFields, EntityId<E> id, DataElementDefinition dataElementDefinition,
		String listName) {
		if ("CHARACTERISTICS".equals(listName)) {
			return copyEntity_CHARACTERISTICS(originalEntity, idFields, id, dataElementDefinition);
		}
		if ("DIMENSIONS".equals(listName)) {
			return copyEntity_DIMENSIONS(originalEntity, idFields, id, dataElementDefinition);
		}
		if ("FACTORS".equals(listName)) {
			return copyEntity_FACTORS(originalEntity, idFields, id, dataElementDefinition);
		}
		invalidList(listName);
		// Reached only if invalidList returns normally, in which case the caller receives null for
		// an unknown list name.
		return null;
	}

	protected final void afterSaveList(String listName, ItemList<DataElement> list, SimpleEntityList entities,
		BusinessEntity parent) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterSaveList_CHARACTERISTICS(list, entities, parent);
			return;
		}
		if ("DIMENSIONS".equals(listName)) {
			afterSaveList_DIMENSIONS(list, entities, parent);
			return;
		}
		if ("FACTORS".equals(listName)) {
			afterSaveList_FACTORS(list, entities, parent);
			return;
		}
		invalidList(listName);
	}

	/**
	 * The list name is read from the ItemList itself, not passed in. No branch exists, so every
	 * call, whatever the name, goes to invalidList and this class builds no list by this route.
	 */
	protected final void createList(ItemList<DataElement> list, DataElement root, BusinessEntity entity,
		DataElementDefinition elementDef, ListLastInfo lastInfo) {
		String listName = list.getName();
		invalidList(listName);
	}

	protected final void saveList(String listName, DataElement parent, BusinessEntity parentEntity,
		DataElementDefinition listDefinition, ItemList<DataElement> list) {
		// As with createList, there is no per-list branch; every listName, including the three
		// known ones, is passed straight to invalidList.
		invalidList(listName);
	}

	// --- Characteristics

	private void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> dataElements, SimpleEntityList list,
		BusinessEntity parent) {
		// Casts to the list collection SettlementUnitCharacteristics and the parent
		// SettlementUnit. A list of another type given under the name CHARACTERISTICS throws
		// ClassCastException here.
		afterPopulateList_CHARACTERISTICS(dataElements, (SettlementUnitCharacteristics) list, (SettlementUnit) parent);
	}

	protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> dataElements,
		SettlementUnitCharacteristics entities, SettlementUnit parent) {
	}

	private void copyList_CHARACTERISTICS(BusinessEntity source, BusinessEntity target,
		Map<String, Object> keyFieldValues, ListDefinition listDef) {
		copyList_CHARACTERISTICS((SettlementUnit) source, (SettlementUnit) target, keyFieldValues, listDef);
	}

	/**
	 * Overridable list copy; by default the whole list copy is done by the inherited
	 * privateCopyList, with keyFieldValues carrying the new parent key values.
	 */
	protected void copyList_CHARACTERISTICS(SettlementUnit source,
		SettlementUnit target, Map<String, Object> keyFieldValues,
		ListDefinition listDef) {
		privateCopyList(source, target, keyFieldValues, listDef);
	}

	/**
	 * The parameter is named root, but it receives the element being populated for one
	 * characteristic, and the entity is cast to SettlementUnitCharacteristic.
	 */
	private void afterPopulateElement_CHARACTERISTICS(DataElement root, BusinessEntity entity) {
		afterPopulateElement_CHARACTERISTICS(root, (SettlementUnitCharacteristic) entity);
	}

	private void beforeChangeElement_CHARACTERISTICS(DataElement root, DataTransferObject sourceData,
		BusinessEntity targetEntity) {
		beforeChangeElement_CHARACTERISTICS(root, (SettlementUnitCharacteristic_DTO) sourceData,
			(SettlementUnitCharacteristic) targetEntity);
	}

	private void beforeAddElement_CHARACTERISTICS(DataElement root, DataTransferObject sourceData) {
		beforeAddElement_CHARACTERISTICS(root, (SettlementUnitCharacteristic_DTO) sourceData);
	}

	private void afterChangeElement_CHARACTERISTICS(DataElement root, BusinessEntity targetEntity) {
		afterChangeElement_CHARACTERISTICS(root, (SettlementUnitCharacteristic) targetEntity);
	}

	private void afterAddElement_CHARACTERISTICS(DataElement root, BusinessEntity targetEntity) {
		afterAddElement_CHARACTERISTICS(root, (SettlementUnitCharacteristic) targetEntity);
	}

	private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(E originalEntity, Map<String, Object> idFields,
		EntityId<E> id, DataElementDefinition dataElementDefinition) {
		// The unchecked cast to E holds only while the typed copy returns a
		// SettlementUnitCharacteristic and E is that class; the id must be a
		// SettlementUnitCharacteristic_Id or the inner cast throws.
		return (E) copyEntity_CHARACTERISTICS((SettlementUnitCharacteristic) originalEntity, idFields,
			(SettlementUnitCharacteristic_Id) id, dataElementDefinition);
	}

	/**
	 * Empty typed element hooks for characteristics; override the ones needed, since the private
	 * bridges above always call them after the casts succeed.
	 */
	protected void afterPopulateElement_CHARACTERISTICS(DataElement root,
		SettlementUnitCharacteristic entity) {
	}

	protected void beforeChangeElement_CHARACTERISTICS(DataElement root,
		SettlementUnitCharacteristic_DTO sourceData,
		SettlementUnitCharacteristic targetEntity) {
	}

	protected void beforeAddElement_CHARACTERISTICS(DataElement root,
		SettlementUnitCharacteristic_DTO sourceData) {
	}

	protected void afterChangeElement_CHARACTERISTICS(DataElement root,
		SettlementUnitCharacteristic targetEntity) {
	}

	protected void afterAddElement_CHARACTERISTICS(DataElement root,
		SettlementUnitCharacteristic targetEntity) {
	}

	/**
	 * Default child copy through the inherited privateCopyEntity, cast back to
	 * SettlementUnitCharacteristic for the generic bridge above.
	 */
	protected SettlementUnitCharacteristic copyEntity_CHARACTERISTICS(
		SettlementUnitCharacteristic originalEntity,
		Map<String, Object> idFields, SettlementUnitCharacteristic_Id id,
		DataElementDefinition dataElementDefinition) {
		return (SettlementUnitCharacteristic) privateCopyEntity(originalEntity, idFields, id, dataElementDefinition);
	}

	/**
	 * Casts the raw EntityId to SettlementUnitCharacteristic_Id, so a delete request for this list
	 * must carry that id class.
	 */
	private void aboutToDeleteElement_CHARACTERISTICS(DataElement root, EntityId id) {
		aboutToDeleteElement_CHARACTERISTICS(root, (SettlementUnitCharacteristic_Id) id);
	}

	protected void aboutToDeleteElement_CHARACTERISTICS(DataElement root,
		SettlementUnitCharacteristic_Id id) {
	}

	private void bindListQuery_CHARACTERISTICS(BindableQuery query, BusinessEntity entity) {
		bindListQuery_CHARACTERISTICS(query, (SettlementUnit) entity);
	}

	/**
	 * The parent passed to the query hook is the SettlementUnit owning the list, so an override
	 * can bind values from the parent, such as its key, into the child query.
	 */
	protected void bindListQuery_CHARACTERISTICS(BindableQuery query,
		SettlementUnit entity) {
	}

	private void afterSaveList_CHARACTERISTICS(ItemList<DataElement> list, SimpleEntityList entities,
		BusinessEntity parent) {
		// Runs with the saved DataElement rows, the SettlementUnitCharacteristics collection and
		// the parent; the default does nothing.
		afterSaveList_CHARACTERISTICS(list, (SettlementUnitCharacteristics) entities, (SettlementUnit) parent);
	}

	protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> list,
		SettlementUnitCharacteristics entities, SettlementUnit parent) {
	}

	// --- Dimensions

	private void afterPopulateList_DIMENSIONS(ItemList<DataElement> dataElements, SimpleEntityList list,
		BusinessEntity parent) {
		// Same casting pattern as for characteristics, here to SettlementUnitDimensions and
		// SettlementUnit.
		afterPopulateList_DIMENSIONS(dataElements, (SettlementUnitDimensions) list, (SettlementUnit) parent);
	}

	protected void afterPopulateList_DIMENSIONS(ItemList<DataElement> dataElements,
		SettlementUnitDimensions entities, SettlementUnit parent) {
	}

	private void copyList_DIMENSIONS(BusinessEntity source, BusinessEntity target,
		Map<String, Object> keyFieldValues, ListDefinition listDef) {
		copyList_DIMENSIONS((SettlementUnit) source, (SettlementUnit) target, keyFieldValues, listDef);
	}

	/**
	 * Default dimension copy through the inherited privateCopyList; override to change which rows
	 * or values are carried across.
	 */
	protected void copyList_DIMENSIONS(SettlementUnit source,
		SettlementUnit target, Map<String, Object> keyFieldValues,
		ListDefinition listDef) {
		privateCopyList(source, target, keyFieldValues, listDef);
	}

	private void afterPopulateElement_DIMENSIONS(DataElement root, BusinessEntity entity) {
		// Each dimension row reaches the typed hook as a SettlementUnitDimension; the DIMENSIONS
		// field constants above name the values held in its element.
		afterPopulateElement_DIMENSIONS(root, (SettlementUnitDimension) entity);
	}

	private void beforeChangeElement_DIMENSIONS(DataElement root, DataTransferObject sourceData,
		BusinessEntity targetEntity) {
		beforeChangeElement_DIMENSIONS(root, (SettlementUnitDimension_DTO) sourceData,
			(SettlementUnitDimension) targetEntity);
	}

	private void beforeAddElement_DIMENSIONS(DataElement root, DataTransferObject sourceData) {
		beforeAddElement_DIMENSIONS(root, (SettlementUnitDimension_DTO) sourceData);
	}

	private void afterChangeElement_DIMENSIONS(DataElement root, BusinessEntity targetEntity) {
		afterChangeElement_DIMENSIONS(root, (SettlementUnitDimension) targetEntity);
	}

	private void afterAddElement_DIMENSIONS(DataElement root, BusinessEntity targetEntity) {
		afterAddElement_DIMENSIONS(root, (SettlementUnitDimension) targetEntity);
	}

	private <E extends BusinessEntity> E copyEntity_DIMENSIONS(E originalEntity, Map<String, Object> idFields,
		EntityId<E> id, DataElementDefinition dataElementDefinition) {
		// Requires the id to be a SettlementUnitDimension_Id; the result cast to E is unchecked
		// and depends on the typed copy returning a SettlementUnitDimension.
		return (E) copyEntity_DIMENSIONS((SettlementUnitDimension) originalEntity, idFields,
			(SettlementUnitDimension_Id) id, dataElementDefinition);
	}

	protected void afterPopulateElement_DIMENSIONS(DataElement root,
		SettlementUnitDimension entity) {
	}

	protected void beforeChangeElement_DIMENSIONS(DataElement root,
		SettlementUnitDimension_DTO sourceData,
		SettlementUnitDimension targetEntity) {
	}

	protected void beforeAddElement_DIMENSIONS(DataElement root,
		SettlementUnitDimension_DTO sourceData) {
	}

	protected void afterChangeElement_DIMENSIONS(DataElement root,
		SettlementUnitDimension targetEntity) {
	}

	protected void afterAddElement_DIMENSIONS(DataElement root,
		SettlementUnitDimension targetEntity) {
	}

	protected SettlementUnitDimension copyEntity_DIMENSIONS(
		SettlementUnitDimension originalEntity,
		Map<String, Object> idFields, SettlementUnitDimension_Id id,
		DataElementDefinition dataElementDefinition) {
		// Default dimension row copy through the inherited privateCopyEntity; returning null or
		// another class from an override reaches the generic caller unchanged.
		return (SettlementUnitDimension) privateCopyEntity(originalEntity, idFields, id, dataElementDefinition);
	}

	private void aboutToDeleteElement_DIMENSIONS(DataElement root, EntityId id) {
		// Deletion hook for dimensions; only the typed SettlementUnitDimension_Id reaches the
		// overridable overload.
		aboutToDeleteElement_DIMENSIONS(root, (SettlementUnitDimension_Id) id);
	}

	protected void aboutToDeleteElement_DIMENSIONS(DataElement root,
		SettlementUnitDimension_Id id) {
	}

	private void bindListQuery_DIMENSIONS(BindableQuery query, BusinessEntity entity) {
		// Casts the owning entity to SettlementUnit before the dimension query hook, whose default
		// binds nothing.
		bindListQuery_DIMENSIONS(query, (SettlementUnit) entity);
	}

	protected void bindListQuery_DIMENSIONS(BindableQuery query,
		SettlementUnit entity) {
	}

	private void afterSaveList_DIMENSIONS(ItemList<DataElement> list, SimpleEntityList entities,
		BusinessEntity parent) {
		// Typed after-save hook for dimensions, taking the SettlementUnitDimensions collection;
		// the default is empty.
		afterSaveList_DIMENSIONS(list, (SettlementUnitDimensions) entities, (SettlementUnit) parent);
	}

	protected void afterSaveList_DIMENSIONS(ItemList<DataElement> list,
		SettlementUnitDimensions entities, SettlementUnit parent) {
	}

	// --- Factors

	private void afterPopulateList_FACTORS(ItemList<DataElement> dataElements, SimpleEntityList list,
		BusinessEntity parent) {
		// FACTORS rows come in a SettlementUnitFactors collection, while each single factor below
		// is a ValidMultiVariableFactor, so list-level and element-level hooks use different class
		// families.
		afterPopulateList_FACTORS(dataElements, (SettlementUnitFactors) list, (SettlementUnit) parent);
	}

	protected void afterPopulateList_FACTORS(ItemList<DataElement> dataElements,
		SettlementUnitFactors entities, SettlementUnit parent) {
	}

	private void copyList_FACTORS(BusinessEntity source, BusinessEntity target,
		Map<String, Object> keyFieldValues, ListDefinition listDef) {
		// Default factor list copy through the inherited privateCopyList, with the same
		// keyFieldValues map the framework passed to copyList.
		copyList_FACTORS((SettlementUnit) source, (SettlementUnit) target, keyFieldValues, listDef);
	}

	protected void copyList_FACTORS(SettlementUnit source,
		SettlementUnit target, Map<String, Object> keyFieldValues,
		ListDefinition listDef) {
		privateCopyList(source, target, keyFieldValues, listDef);
	}

	private void afterPopulateElement_FACTORS(DataElement root, BusinessEntity entity) {
		// Element hooks for factors cast to ValidMultiVariableFactor and, for DTOs, to
		// ValidMultiVariableFactor_DTO.
		afterPopulateElement_FACTORS(root, (ValidMultiVariableFactor) entity);
	}

	private void beforeChangeElement_FACTORS(DataElement root, DataTransferObject sourceData,
		BusinessEntity targetEntity) {
		beforeChangeElement_FACTORS(root, (ValidMultiVariableFactor_DTO) sourceData,
			(ValidMultiVariableFactor) targetEntity);
	}

	private void beforeAddElement_FACTORS(DataElement root, DataTransferObject sourceData) {
		beforeAddElement_FACTORS(root, (ValidMultiVariableFactor_DTO) sourceData);
	}

	private void afterChangeElement_FACTORS(DataElement root, BusinessEntity targetEntity) {
		afterChangeElement_FACTORS(root, (ValidMultiVariableFactor) targetEntity);
	}

	private void afterAddElement_FACTORS(DataElement root, BusinessEntity targetEntity) {
		afterAddElement_FACTORS(root, (ValidMultiVariableFactor) targetEntity);
	}

	private <E extends BusinessEntity> E copyEntity_FACTORS(E originalEntity, Map<String, Object> idFields,
		EntityId<E> id, DataElementDefinition dataElementDefinition) {
		// Requires a ValidMultiVariableFactor_Id; as in the other lists, the cast to E is
		// unchecked.
		return (E) copyEntity_FACTORS((ValidMultiVariableFactor) originalEntity, idFields,
			(ValidMultiVariableFactor_Id) id, dataElementDefinition);
	}

	protected void afterPopulateElement_FACTORS(DataElement root,
		ValidMultiVariableFactor entity) {
	}

	protected void beforeChangeElement_FACTORS(DataElement root,
		ValidMultiVariableFactor_DTO sourceData,
		ValidMultiVariableFactor targetEntity) {
	}

	protected void beforeAddElement_FACTORS(DataElement root,
		ValidMultiVariableFactor_DTO sourceData) {
	}

	protected void afterChangeElement_FACTORS(DataElement root,
		ValidMultiVariableFactor targetEntity) {
	}

	protected void afterAddElement_FACTORS(DataElement root,
		ValidMultiVariableFactor targetEntity) {
	}

	protected ValidMultiVariableFactor copyEntity_FACTORS(
		ValidMultiVariableFactor originalEntity,
		Map<String, Object> idFields, ValidMultiVariableFactor_Id id,
		DataElementDefinition dataElementDefinition) {
		// Default factor row copy through the inherited privateCopyEntity, cast to
		// ValidMultiVariableFactor.
		return (ValidMultiVariableFactor) privateCopyEntity(originalEntity, idFields, id, dataElementDefinition);
	}

	private void aboutToDeleteElement_FACTORS(DataElement root, EntityId id) {
		// Factor deletions reach the typed hook with a ValidMultiVariableFactor_Id; any other id
		// class throws at this cast.
		aboutToDeleteElement_FACTORS(root, (ValidMultiVariableFactor_Id) id);
	}

	protected void aboutToDeleteElement_FACTORS(DataElement root,
		ValidMultiVariableFactor_Id id) {
	}

	private void bindListQuery_FACTORS(BindableQuery query, BusinessEntity entity) {
		// The query hook for factors still receives the parent SettlementUnit, not a factor
		// entity.
		bindListQuery_FACTORS(query, (SettlementUnit) entity);
	}

	protected void bindListQuery_FACTORS(BindableQuery query,
		SettlementUnit entity) {
	}

	private void afterSaveList_FACTORS(ItemList<DataElement> list, SimpleEntityList entities,
		BusinessEntity parent) {
		// Casts the saved entities to SettlementUnitFactors and the parent to SettlementUnit
		// before the typed hook.
		afterSaveList_FACTORS(list, (SettlementUnitFactors) entities, (SettlementUnit) parent);
	}

	/**
	 * Last typed hook; like the other factor hooks its default is empty, so saving factors adds
	 * nothing here unless a subclass overrides it.
	 */
	protected void afterSaveList_FACTORS(ItemList<DataElement> list,
		SettlementUnitFactors entities, SettlementUnit parent) {
	}
}
