/*
 * Adapts the generic page-maintenance callbacks of EntityPageMaintenance to a UsageCalculationType
 * root and four child lists. The final root methods cast the framework's untyped BusinessEntity,
 * DataTransferObject and EntityId arguments to the concrete types and forward to overridable
 * hooks, most of which do nothing by default. The final element- and list-level methods compare
 * the list name against four literals and forward to a per-list hook; any other name, null
 * included, ends in invalidList. Three lists hang off the root entity, while
 * US_CAL_TYP_US_TYPE_USG_GRP is dispatched with a UsageCalculationTypeUSType as its parent, so it
 * nests under US_CAL_TYPE_US_TYPES entries. The STRUCTURE constants name the fields of the root
 * element, its header and each list. The copy hooks default to privateCopyEntity and
 * privateCopyList.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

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
import com.norritec.base.support.service.constants.DateTimeRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.base.support.service.constants.XmlTypeRowField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Abstract and package-private, so only a subclass in this package can be instantiated; it
 * customises behaviour by overriding the non-final hooks, while the final dispatchers keep the
 * casting and routing fixed.
 */
abstract class UsageCalculationTypeMaintenance_Gen extends EntityPageMaintenance<UsageCalculationType> {
	/**
	 * Declares no members, so it supplies no default values for any field.
	 */
	public static interface DEFAULTS {
	}

	/**
	 * Typed field descriptors for the page: top-level constants describe the root element, and
	 * each nested list_ interface describes one child list together with its name constant.
	 */
	public static interface STRUCTURE {
		/**
		 * Of the root fields, only this one is an XmlTypeRowField; the rest are string or
		 * big-integer row fields.
		 */
		static XmlTypeRowField BO_XML_DATA_AREA = new XmlTypeRowField("BO_XML_DATA_AREA");

		static StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");

		static StringRowField D1_USG_CAL_TYPE_CD = new StringRowField("D1_USG_CAL_TYPE_CD");

		static StringRowField DESCR100 = new StringRowField("DESCR100");

		static StringRowField DESCRLONG = new StringRowField("DESCRLONG");

		/**
		 * A VERSION field appears on the root and again in every list interface, as a
		 * BigIntegerRowField each time.
		 */
		static BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

		/**
		 * Reuses the name D1_USG_CAL_TYPE_CD, but as a StringHeaderField, which is a distinct
		 * descriptor type from the row field of the same name above.
		 */
		public static interface HEADER {
			static StringHeaderField D1_USG_CAL_TYPE_CD = new StringHeaderField("D1_USG_CAL_TYPE_CD");

		}

		/**
		 * Field set for the CHARACTERISTICS list, whose rows are cast to
		 * UsageCalculationTypeCharacteristic by the dispatchers below.
		 */
		public static interface list_CHARACTERISTICS {
			/**
			 * The string in this constant must match the literal "CHARACTERISTICS" compared in
			 * every dispatcher. If one changes without the other, rows of this list fall through
			 * to invalidList.
			 */
			static ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");

			static StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");

			static StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");

			static StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");

			/**
			 * CHAR_VAL_FK1 through CHAR_VAL_FK5 are five parallel string fields that differ only
			 * by suffix.
			 */
			static StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");

			static StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");

			static StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");

			static StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");

			static StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");

			/**
			 * Each list interface declares its own D1_USG_CAL_TYPE_CD row field, separate from the
			 * root constant with the same name.
			 */
			static StringRowField D1_USG_CAL_TYPE_CD = new StringRowField("D1_USG_CAL_TYPE_CD");

			/**
			 * Sequence number of a characteristic row, typed as a big integer rather than a
			 * string.
			 */
			static BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");

			static StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");

			static BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

		}

		/**
		 * Field set for the REQUEST_TYPES list, whose rows are cast to
		 * UsageCalculationTypeRequestType and whose owner is the root UsageCalculationType.
		 */
		public static interface list_REQUEST_TYPES {
			static ServiceListConstant name = new ServiceListConstant("REQUEST_TYPES");

			static StringRowField D1_USG_CAL_TYPE_CD = new StringRowField("D1_USG_CAL_TYPE_CD");

			static StringRowField D1_USG_CAL_TYPE_REQ_TYPE_ROLE = new StringRowField("D1_USG_CAL_TYPE_REQ_TYPE_ROLE");

			static StringRowField REQ_TYPE_CD = new StringRowField("REQ_TYPE_CD");

			static BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

		}

		/**
		 * Field set for the US_CAL_TYPE_US_TYPES list; its rows are UsageCalculationTypeUSType
		 * entities, and these also act as parents of the usage-group list.
		 */
		public static interface list_US_CAL_TYPE_US_TYPES {
			static ServiceListConstant name = new ServiceListConstant("US_CAL_TYPE_US_TYPES");

			static StringRowField D1_SQI_CD = new StringRowField("D1_SQI_CD");

			static StringRowField D1_TOU_CD = new StringRowField("D1_TOU_CD");

			static StringRowField D1_UOM_CD = new StringRowField("D1_UOM_CD");

			static StringRowField D1_USG_CAL_TYPE_CD = new StringRowField("D1_USG_CAL_TYPE_CD");

			/**
			 * END_DTTM and START_DTTM are the only DateTimeRowField descriptors in this structure.
			 */
			static DateTimeRowField END_DTTM = new DateTimeRowField("END_DTTM");

			static DateTimeRowField START_DTTM = new DateTimeRowField("START_DTTM");

			static StringRowField TRANS_BUS_OBJ_CD = new StringRowField("TRANS_BUS_OBJ_CD");

			static StringRowField US_TYPE_CD = new StringRowField("US_TYPE_CD");

			/**
			 * US_TYPE_SEQ is repeated in the usage-group list below, alongside US_TYPE_CD.
			 */
			static BigIntegerRowField US_TYPE_SEQ = new BigIntegerRowField("US_TYPE_SEQ");

			static BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

		}

		/**
		 * Field set for the usage-group list. Besides D1_USG_CAL_TYPE_CD it carries US_TYPE_CD and
		 * US_TYPE_SEQ, matching fields of the US_CAL_TYPE_US_TYPES rows that the dispatchers pass
		 * in as its parent.
		 */
		public static interface list_US_CAL_TYP_US_TYPE_USG_GRP {
			static ServiceListConstant name = new ServiceListConstant("US_CAL_TYP_US_TYPE_USG_GRP");

			static StringRowField APPR_REQ_FLG = new StringRowField("APPR_REQ_FLG");

			static StringRowField D1_USG_CAL_TYPE_CD = new StringRowField("D1_USG_CAL_TYPE_CD");

			static BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");

			static StringRowField USG_GRP_CD = new StringRowField("USG_GRP_CD");

			static StringRowField US_TYPE_CD = new StringRowField("US_TYPE_CD");

			static BigIntegerRowField US_TYPE_SEQ = new BigIntegerRowField("US_TYPE_SEQ");

			static BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

		}

	}

	/**
	 * Bridges the framework's untyped read callback to the typed afterReadRoot overload. The cast
	 * throws ClassCastException if the framework passes an entity that is not a
	 * UsageCalculationType.
	 */
	protected final void afterReadRoot(DataElement targetElement,
			BusinessEntity sourceEntity) {
		afterReadRoot(targetElement, (UsageCalculationType) sourceEntity);
	}

	/**
	 * Passes two views of the same record: the DTO carrying the incoming values and the entity as
	 * it stood before the change, so an override can compare them.
	 */
	protected final void beforeChangeRoot(DataElement sourceElement,
			DataTransferObject newDTO, BusinessEntity originalEntity) {
		beforeChangeRoot(sourceElement, (UsageCalculationType_DTO) newDTO,
				(UsageCalculationType) originalEntity);
	}

	protected final void afterChangeRoot(DataElement sourceElement,
			BusinessEntity targetEntity) {
		afterChangeRoot(sourceElement, (UsageCalculationType) targetEntity);
	}

	/**
	 * Before an add there is no entity yet, so only the new DTO is forwarded, cast to
	 * UsageCalculationType_DTO.
	 */
	protected final void beforeAddRoot(DataElement sourceElement,
			DataTransferObject newDTO) {
		beforeAddRoot(sourceElement, (UsageCalculationType_DTO) newDTO);
	}

	protected final void afterAddRoot(DataElement sourceElement,
			BusinessEntity newEntity) {
		afterAddRoot(sourceElement, (UsageCalculationType) newEntity);
	}

	/**
	 * Forwards the entity that is about to be removed, cast to its concrete type, before the
	 * framework deletes it.
	 */
	protected final void aboutToDeleteRoot(DataElement sourceElement,
			BusinessEntity targetEntity) {
		aboutToDeleteRoot(sourceElement, (UsageCalculationType) targetEntity);
	}

	/**
	 * Narrows the generic EntityId to UsageCalculationType_Id so that overriders of the typed
	 * copyEntityRoot below work with the concrete id class.
	 */
	@Override
	protected final UsageCalculationType copyEntityRoot(
			UsageCalculationType original, Map<String, Object> newIdFields,
			EntityId<? super UsageCalculationType> newId,
			DataElementDefinition childDefinition) {
		return copyEntityRoot(original, newIdFields,
				(UsageCalculationType_Id) newId, childDefinition);
	}

	/**
	 * The typed root hooks from here down to aboutToDeleteRoot have empty bodies. Overriding one
	 * changes behaviour only at its own point in the read, change, add or delete flow.
	 */
	protected void afterReadRoot(DataElement targetElement,
			UsageCalculationType sourceUsageCalculationType) {
	}

	protected void beforeChangeRoot(DataElement sourceElement,
			UsageCalculationType_DTO newDTO,
			UsageCalculationType originalUsageCalculationType) {
	}

	protected void afterChangeRoot(DataElement sourceElement,
			UsageCalculationType targetUsageCalculationType) {
	}

	protected void beforeAddRoot(DataElement sourceElement,
			UsageCalculationType_DTO newDTO) {
	}

	protected void afterAddRoot(DataElement sourceElement,
			UsageCalculationType newUsageCalculationType) {
	}

	protected void aboutToDeleteRoot(DataElement sourceElement,
			UsageCalculationType targetUsageCalculationType) {
	}

	/**
	 * The default copy hands everything to the framework's privateCopyEntity and casts the
	 * BusinessEntity it returns back to UsageCalculationType. An override that builds the copy
	 * itself must still return that type.
	 */
	protected UsageCalculationType copyEntityRoot(
			UsageCalculationType originalUsageCalculationType,
			Map<String, Object> newIdFields, UsageCalculationType_Id newId,
			DataElementDefinition childDefinition) {
		return (UsageCalculationType) privateCopyEntity(originalUsageCalculationType, newIdFields,
				newId, childDefinition);
	}

	/**
	 * Routes by list name. Every matching branch returns right after its call, so invalidList runs
	 * only for an unmatched name. Calling equals on the literal means a null listName does not
	 * throw NullPointerException here; it is treated as unmatched.
	 */
	protected final void afterPopulateElement(DataElement targetElement,
			String listName, BusinessEntity sourceEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterPopulateElement_CHARACTERISTICS(targetElement,
					(UsageCalculationTypeCharacteristic) sourceEntity);
			return;
		} else if ("REQUEST_TYPES".equals(listName)) {
			afterPopulateElement_REQUEST_TYPES(targetElement,
					(UsageCalculationTypeRequestType) sourceEntity);
			return;
		} else if ("US_CAL_TYPE_US_TYPES".equals(listName)) {
			afterPopulateElement_US_CAL_TYPE_US_TYPES(targetElement,
					(UsageCalculationTypeUSType) sourceEntity);
			return;
		} else if ("US_CAL_TYP_US_TYPE_USG_GRP".equals(listName)) {
			afterPopulateElement_US_CAL_TYP_US_TYPE_USG_GRP(targetElement,
					(UsageCalculationTypeUSTypeUsageGroup) sourceEntity);
			return;
		}
		// Reached for any name outside the four literals, for example "CHARACTERISTIC" without the
		// trailing S, or null.
		invalidList(listName);
	}

	/**
	 * Same four-way routing for a changed child row. Both the DTO and the original entity are cast
	 * to the list's concrete types, so a mismatch between listName and the actual objects shows up
	 * as ClassCastException.
	 */
	protected final void beforeChangeElement(DataElement element,
			String listName, DataTransferObject sourceDto,
			BusinessEntity originalEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			beforeChangeElement_CHARACTERISTICS(element,
					(UsageCalculationTypeCharacteristic_DTO) sourceDto,
					(UsageCalculationTypeCharacteristic) originalEntity);
			return;
		} else if ("REQUEST_TYPES".equals(listName)) {
			beforeChangeElement_REQUEST_TYPES(element,
					(UsageCalculationTypeRequestType_DTO) sourceDto,
					(UsageCalculationTypeRequestType) originalEntity);
			return;
		} else if ("US_CAL_TYPE_US_TYPES".equals(listName)) {
			beforeChangeElement_US_CAL_TYPE_US_TYPES(element,
					(UsageCalculationTypeUSType_DTO) sourceDto,
					(UsageCalculationTypeUSType) originalEntity);
			return;
		} else if ("US_CAL_TYP_US_TYPE_USG_GRP".equals(listName)) {
			beforeChangeElement_US_CAL_TYP_US_TYPE_USG_GRP(element,
					(UsageCalculationTypeUSTypeUsageGroup_DTO) sourceDto,
					(UsageCalculationTypeUSTypeUsageGroup) originalEntity);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Routes a new child row before it exists as an entity. Only the DTO, cast per list, is
	 * forwarded.
	 */
	protected final void beforeAddElement(DataElement sourceElement,
			String listName, DataTransferObject newDto) {
		if ("CHARACTERISTICS".equals(listName)) {
			beforeAddElement_CHARACTERISTICS(sourceElement,
					(UsageCalculationTypeCharacteristic_DTO) newDto);
			return;
		} else if ("REQUEST_TYPES".equals(listName)) {
			beforeAddElement_REQUEST_TYPES(sourceElement,
					(UsageCalculationTypeRequestType_DTO) newDto);
			return;
		} else if ("US_CAL_TYPE_US_TYPES".equals(listName)) {
			beforeAddElement_US_CAL_TYPE_US_TYPES(sourceElement,
					(UsageCalculationTypeUSType_DTO) newDto);
			return;
		} else if ("US_CAL_TYP_US_TYPE_USG_GRP".equals(listName)) {
			beforeAddElement_US_CAL_TYP_US_TYPE_USG_GRP(sourceElement,
					(UsageCalculationTypeUSTypeUsageGroup_DTO) newDto);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Post-change routing; each hook receives the updated child entity rather than a DTO.
	 */
	protected final void afterChangeElement(DataElement element,
			String listName, BusinessEntity entity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterChangeElement_CHARACTERISTICS(element,
					(UsageCalculationTypeCharacteristic) entity);
			return;
		} else if ("REQUEST_TYPES".equals(listName)) {
			afterChangeElement_REQUEST_TYPES(element,
					(UsageCalculationTypeRequestType) entity);
			return;
		} else if ("US_CAL_TYPE_US_TYPES".equals(listName)) {
			afterChangeElement_US_CAL_TYPE_US_TYPES(element,
					(UsageCalculationTypeUSType) entity);
			return;
		} else if ("US_CAL_TYP_US_TYPE_USG_GRP".equals(listName)) {
			afterChangeElement_US_CAL_TYP_US_TYPE_USG_GRP(element,
					(UsageCalculationTypeUSTypeUsageGroup) entity);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Post-add routing. The entity passed here is the newly created child, cast to the list's
	 * entity type.
	 */
	protected final void afterAddElement(DataElement sourceElement,
			String listName, BusinessEntity targetEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterAddElement_CHARACTERISTICS(sourceElement,
					(UsageCalculationTypeCharacteristic) targetEntity);
			return;
		} else if ("REQUEST_TYPES".equals(listName)) {
			afterAddElement_REQUEST_TYPES(sourceElement,
					(UsageCalculationTypeRequestType) targetEntity);
			return;
		} else if ("US_CAL_TYPE_US_TYPES".equals(listName)) {
			afterAddElement_US_CAL_TYPE_US_TYPES(sourceElement,
					(UsageCalculationTypeUSType) targetEntity);
			return;
		} else if ("US_CAL_TYP_US_TYPE_USG_GRP".equals(listName)) {
			afterAddElement_US_CAL_TYP_US_TYPE_USG_GRP(sourceElement,
					(UsageCalculationTypeUSTypeUsageGroup) targetEntity);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Unlike the other element callbacks, deletion receives only an EntityId, cast per list to the
	 * matching _Id class. The per-list hooks therefore see the key of the row, not the row itself.
	 */
	protected final void aboutToDeleteElement(DataElement sourceElement,
			String listName, EntityId targetId) {
		if ("CHARACTERISTICS".equals(listName)) {
			aboutToDeleteElement_CHARACTERISTICS(sourceElement,
					(UsageCalculationTypeCharacteristic_Id) targetId);
			return;
		} else if ("REQUEST_TYPES".equals(listName)) {
			aboutToDeleteElement_REQUEST_TYPES(sourceElement,
					(UsageCalculationTypeRequestType_Id) targetId);
			return;
		} else if ("US_CAL_TYPE_US_TYPES".equals(listName)) {
			aboutToDeleteElement_US_CAL_TYPE_US_TYPES(sourceElement,
					(UsageCalculationTypeUSType_Id) targetId);
			return;
		} else if ("US_CAL_TYP_US_TYPE_USG_GRP".equals(listName)) {
			aboutToDeleteElement_US_CAL_TYP_US_TYPE_USG_GRP(sourceElement,
					(UsageCalculationTypeUSTypeUsageGroup_Id) targetId);
			return;
		}
		invalidList(listName);
	}

	/**
	 * The parent cast differs by list: the first three lists take UsageCalculationType as parent,
	 * and the usage-group list takes UsageCalculationTypeUSType. A usage-group list passed with
	 * the root entity as parent would fail the cast.
	 */
	protected final void afterPopulateList(String listName,
			ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterPopulateList_CHARACTERISTICS(targetList,
					(UsageCalculationTypeCharacteristics) sourceList,
					(UsageCalculationType) sourceListParent);
			return;
		} else if ("REQUEST_TYPES".equals(listName)) {
			afterPopulateList_REQUEST_TYPES(targetList,
					(UsageCalculationTypeRequestTypes) sourceList,
					(UsageCalculationType) sourceListParent);
			return;
		} else if ("US_CAL_TYPE_US_TYPES".equals(listName)) {
			afterPopulateList_US_CAL_TYPE_US_TYPES(targetList,
					(UsageCalculationTypeUsageSubscriptionTypes) sourceList,
					(UsageCalculationType) sourceListParent);
			return;
		} else if ("US_CAL_TYP_US_TYPE_USG_GRP".equals(listName)) {
			afterPopulateList_US_CAL_TYP_US_TYPE_USG_GRP(targetList,
					(UsageCalculationTypeUSTypeUsageSubscriptionTypesUsageGroups) sourceList,
					(UsageCalculationTypeUSType) sourceListParent);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Lets a subclass bind parameters on the query that loads a list. The parent follows the same
	 * split as afterPopulateList, and all four default hooks leave the query untouched.
	 */
	protected final void bindListQuery(String listName, BindableQuery query,
			BusinessEntity parentEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			bindListQuery_CHARACTERISTICS(query,
					(UsageCalculationType) parentEntity);
			return;
		} else if ("REQUEST_TYPES".equals(listName)) {
			bindListQuery_REQUEST_TYPES(query,
					(UsageCalculationType) parentEntity);
			return;
		} else if ("US_CAL_TYPE_US_TYPES".equals(listName)) {
			bindListQuery_US_CAL_TYPE_US_TYPES(query,
					(UsageCalculationType) parentEntity);
			return;
		} else if ("US_CAL_TYP_US_TYPE_USG_GRP".equals(listName)) {
			bindListQuery_US_CAL_TYP_US_TYPE_USG_GRP(query,
					(UsageCalculationTypeUSType) parentEntity);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Copy routing for whole lists. Both owners are cast to the same type per list, so a
	 * usage-group list is copied from one UsageCalculationTypeUSType to another, never directly
	 * between root entities.
	 */
	protected final void copyList(BusinessEntity originalOwner,
			BusinessEntity newOwner, Map<String, Object> parentIdFields,
			ListDefinition listDef, String listName) {
		if ("CHARACTERISTICS".equals(listName)) {
			copyList_CHARACTERISTICS((UsageCalculationType) originalOwner,
					(UsageCalculationType) newOwner, parentIdFields, listDef);
			return;
		} else if ("REQUEST_TYPES".equals(listName)) {
			copyList_REQUEST_TYPES((UsageCalculationType) originalOwner,
					(UsageCalculationType) newOwner, parentIdFields, listDef);
			return;
		} else if ("US_CAL_TYPE_US_TYPES".equals(listName)) {
			copyList_US_CAL_TYPE_US_TYPES((UsageCalculationType) originalOwner,
					(UsageCalculationType) newOwner, parentIdFields, listDef);
			return;
		} else if ("US_CAL_TYP_US_TYPE_USG_GRP".equals(listName)) {
			copyList_US_CAL_TYP_US_TYPE_USG_GRP(
					(UsageCalculationTypeUSType) originalOwner,
					(UsageCalculationTypeUSType) newOwner, parentIdFields,
					listDef);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Generic per-row copy. The (E) casts are unchecked, so the concrete type returned by a hook
	 * is checked only where the caller uses the result as E.
	 */
	protected final <E extends BusinessEntity> E copyEntity(E original,
			Map<String, Object> newIdFields, EntityId<E> newId,
			DataElementDefinition childDefinition, String listName) {
		if ("CHARACTERISTICS".equals(listName)) {
			return (E) copyEntity_CHARACTERISTICS(
					(UsageCalculationTypeCharacteristic) original, newIdFields,
					(UsageCalculationTypeCharacteristic_Id) newId,
					childDefinition);
		} else if ("REQUEST_TYPES".equals(listName)) {
			return (E) copyEntity_REQUEST_TYPES(
					(UsageCalculationTypeRequestType) original, newIdFields,
					(UsageCalculationTypeRequestType_Id) newId,
					childDefinition);
		} else if ("US_CAL_TYPE_US_TYPES".equals(listName)) {
			return (E) copyEntity_US_CAL_TYPE_US_TYPES(
					(UsageCalculationTypeUSType) original, newIdFields,
					(UsageCalculationTypeUSType_Id) newId, childDefinition);
		} else if ("US_CAL_TYP_US_TYPE_USG_GRP".equals(listName)) {
			return (E) copyEntity_US_CAL_TYP_US_TYPE_USG_GRP(
					(UsageCalculationTypeUSTypeUsageGroup) original,
					newIdFields,
					(UsageCalculationTypeUSTypeUsageGroup_Id) newId,
					childDefinition);
		}
		invalidList(listName);
		// Reached only after invalidList for an unmatched name. If invalidList returns normally,
		// the caller receives null instead of a copied entity.
		return null;
	}

	/**
	 * Hook point after the framework has saved a list. It passes the submitted items, the entity
	 * list and the parent, and the parent follows the same root-or-US-type split as the other list
	 * callbacks.
	 */
	protected final void afterSaveList(String listName,
			ItemList<DataElement> sourceList, SimpleEntityList entityList,
			BusinessEntity parentEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterSaveList_CHARACTERISTICS(sourceList,
					(UsageCalculationTypeCharacteristics) entityList,
					(UsageCalculationType) parentEntity);
			return;
		} else if ("REQUEST_TYPES".equals(listName)) {
			afterSaveList_REQUEST_TYPES(sourceList,
					(UsageCalculationTypeRequestTypes) entityList,
					(UsageCalculationType) parentEntity);
			return;
		} else if ("US_CAL_TYPE_US_TYPES".equals(listName)) {
			afterSaveList_US_CAL_TYPE_US_TYPES(sourceList,
					(UsageCalculationTypeUsageSubscriptionTypes) entityList,
					(UsageCalculationType) parentEntity);
			return;
		} else if ("US_CAL_TYP_US_TYPE_USG_GRP".equals(listName)) {
			afterSaveList_US_CAL_TYP_US_TYPE_USG_GRP(
					sourceList,
					(UsageCalculationTypeUSTypeUsageSubscriptionTypesUsageGroups) entityList,
					(UsageCalculationTypeUSType) parentEntity);
			return;
		}
		invalidList(listName);
	}

	/**
	 * Has no branches, so every list name reaching this method, including the four named above,
	 * goes straight to invalidList.
	 */
	protected final void createList(ItemList<DataElement> itemList,
			DataElement sourceParentElement,
			BusinessEntity sourceParentEntity,
			DataElementDefinition elementDef, ListLastInfo lastInfo) {
		String listName = itemList.getName();
		invalidList(listName);
	}

	/**
	 * Same as createList: no name is accepted here, so every call ends in invalidList.
	 */
	protected final void saveList(String listName,
			DataElement sourceParentElement,
			BusinessEntity sourceParentEntity,
			DataElementDefinition childElementDef,
			ItemList<DataElement> theList) {
		invalidList(listName);
	}

	/**
	 * Per-list hooks for CHARACTERISTICS start here; all take the root UsageCalculationType as
	 * owner or parent.
	 */
	protected void afterPopulateList_CHARACTERISTICS(
			ItemList<DataElement> targetList,
			UsageCalculationTypeCharacteristics characteristics,
			UsageCalculationType sourceUsageCalculationType) {
	}

	/**
	 * Default list copy delegates to privateCopyList with the owners unchanged. An override that
	 * skips this call leaves the new owner without copied characteristics, unless it copies them
	 * itself.
	 */
	protected void copyList_CHARACTERISTICS(
			UsageCalculationType originalOwner,
			UsageCalculationType newOwner, Map<String, Object> parentIdFields,
			ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	 * Runs once per characteristic row as it is populated into the target element. It does nothing
	 * by default.
	 */
	protected void afterPopulateElement_CHARACTERISTICS(
			DataElement targetDataElement,
			UsageCalculationTypeCharacteristic sourceUsageCalculationTypeCharacteristic) {
	}

	protected void beforeChangeElement_CHARACTERISTICS(
			DataElement sourceDataElement,
			UsageCalculationTypeCharacteristic_DTO changedDTO,
			UsageCalculationTypeCharacteristic originalUsageCalculationTypeCharacteristic) {
	}

	protected void beforeAddElement_CHARACTERISTICS(
			DataElement sourceDataElement,
			UsageCalculationTypeCharacteristic_DTO newUsageCalculationTypeCharacteristicDTO) {
	}

	protected void afterChangeElement_CHARACTERISTICS(
			DataElement sourceDataElement,
			UsageCalculationTypeCharacteristic targetUsageCalculationTypeCharacteristic) {
	}

	protected void afterAddElement_CHARACTERISTICS(
			DataElement sourceDataElement,
			UsageCalculationTypeCharacteristic targetUsageCalculationTypeCharacteristic) {
	}

	/**
	 * Default per-row copy uses privateCopyEntity with the supplied new id fields and id, then
	 * narrows the result to UsageCalculationTypeCharacteristic.
	 */
	protected UsageCalculationTypeCharacteristic copyEntity_CHARACTERISTICS(
			UsageCalculationTypeCharacteristic originalUsageCalculationTypeCharacteristic,
			Map<String, Object> newIdFields,
			UsageCalculationTypeCharacteristic_Id newId,
			DataElementDefinition childDefinition) {
		return (UsageCalculationTypeCharacteristic) privateCopyEntity(originalUsageCalculationTypeCharacteristic,
				newIdFields, newId, childDefinition);
	}

	/**
	 * Receives only the row's id, since the dispatcher forwards an EntityId and no entity for
	 * deletions.
	 */
	protected void aboutToDeleteElement_CHARACTERISTICS(
			DataElement sourceElement,
			UsageCalculationTypeCharacteristic_Id targetUsageCalculationTypeCharacteristicId) {
	}

	/**
	 * Adds nothing to the query by default, so the characteristics list loads with whatever
	 * binding the framework already applied.
	 */
	protected void bindListQuery_CHARACTERISTICS(BindableQuery query,
			UsageCalculationType parentUsageCalculationType) {
	}

	/**
	 * Runs after the characteristics list is saved, with the submitted items alongside the entity
	 * collection. It does nothing by default.
	 */
	protected void afterSaveList_CHARACTERISTICS(
			ItemList<DataElement> sourceList,
			UsageCalculationTypeCharacteristics characteristics,
			UsageCalculationType parentUsageCalculationType) {
	}

	/**
	 * REQUEST_TYPES hooks mirror the characteristics set, with the request-type entity, DTO and id
	 * classes.
	 */
	protected void afterPopulateList_REQUEST_TYPES(
			ItemList<DataElement> targetList,
			UsageCalculationTypeRequestTypes requestTypes,
			UsageCalculationType sourceUsageCalculationType) {
	}

	/**
	 * Without this delegation to privateCopyList, copying a usage calculation type would not carry
	 * its request types over to the new owner.
	 */
	protected void copyList_REQUEST_TYPES(
			UsageCalculationType originalOwner,
			UsageCalculationType newOwner, Map<String, Object> parentIdFields,
			ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	protected void afterPopulateElement_REQUEST_TYPES(
			DataElement targetDataElement,
			UsageCalculationTypeRequestType sourceUsageCalculationTypeRequestType) {
	}

	protected void beforeChangeElement_REQUEST_TYPES(
			DataElement sourceDataElement,
			UsageCalculationTypeRequestType_DTO changedDTO,
			UsageCalculationTypeRequestType originalUsageCalculationTypeRequestType) {
	}

	protected void beforeAddElement_REQUEST_TYPES(
			DataElement sourceDataElement,
			UsageCalculationTypeRequestType_DTO newUsageCalculationTypeRequestTypeDTO) {
	}

	protected void afterChangeElement_REQUEST_TYPES(
			DataElement sourceDataElement,
			UsageCalculationTypeRequestType targetUsageCalculationTypeRequestType) {
	}

	protected void afterAddElement_REQUEST_TYPES(
			DataElement sourceDataElement,
			UsageCalculationTypeRequestType targetUsageCalculationTypeRequestType) {
	}

	/**
	 * Copies one request-type row through privateCopyEntity and casts the result to
	 * UsageCalculationTypeRequestType.
	 */
	protected UsageCalculationTypeRequestType copyEntity_REQUEST_TYPES(
			UsageCalculationTypeRequestType originalUsageCalculationTypeRequestType,
			Map<String, Object> newIdFields,
			UsageCalculationTypeRequestType_Id newId,
			DataElementDefinition childDefinition) {
		return (UsageCalculationTypeRequestType) privateCopyEntity(originalUsageCalculationTypeRequestType,
				newIdFields, newId, childDefinition);
	}

	protected void aboutToDeleteElement_REQUEST_TYPES(
			DataElement sourceElement,
			UsageCalculationTypeRequestType_Id targetUsageCalculationTypeRequestTypeId) {
	}

	/**
	 * Empty by default; any extra filter for request types must be bound here by an override.
	 */
	protected void bindListQuery_REQUEST_TYPES(BindableQuery query,
			UsageCalculationType parentUsageCalculationType) {
	}

	protected void afterSaveList_REQUEST_TYPES(
			ItemList<DataElement> sourceList,
			UsageCalculationTypeRequestTypes requestTypes,
			UsageCalculationType parentUsageCalculationType) {
	}

	/**
	 * US_CAL_TYPE_US_TYPES hooks take the root as parent, even though their rows in turn parent
	 * the usage-group list.
	 */
	protected void afterPopulateList_US_CAL_TYPE_US_TYPES(
			ItemList<DataElement> targetList,
			UsageCalculationTypeUsageSubscriptionTypes usageSubscriptionTypes,
			UsageCalculationType sourceUsageCalculationType) {
	}

	/**
	 * Copies the US type rows to the new root owner. Each copied row is later an owner in
	 * copyList_US_CAL_TYP_US_TYPE_USG_GRP when the framework copies the nested list.
	 */
	protected void copyList_US_CAL_TYPE_US_TYPES(
			UsageCalculationType originalOwner,
			UsageCalculationType newOwner, Map<String, Object> parentIdFields,
			ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	protected void afterPopulateElement_US_CAL_TYPE_US_TYPES(
			DataElement targetDataElement,
			UsageCalculationTypeUSType sourceUsageCalculationTypeUSType) {
	}

	protected void beforeChangeElement_US_CAL_TYPE_US_TYPES(
			DataElement sourceDataElement,
			UsageCalculationTypeUSType_DTO changedDTO,
			UsageCalculationTypeUSType originalUsageCalculationTypeUSType) {
	}

	protected void beforeAddElement_US_CAL_TYPE_US_TYPES(
			DataElement sourceDataElement,
			UsageCalculationTypeUSType_DTO newUsageCalculationTypeUSTypeDTO) {
	}

	protected void afterChangeElement_US_CAL_TYPE_US_TYPES(
			DataElement sourceDataElement,
			UsageCalculationTypeUSType targetUsageCalculationTypeUSType) {
	}

	protected void afterAddElement_US_CAL_TYPE_US_TYPES(
			DataElement sourceDataElement,
			UsageCalculationTypeUSType targetUsageCalculationTypeUSType) {
	}

	/**
	 * Per-row copy of a US type entry, cast back to UsageCalculationTypeUSType so that it can
	 * serve as the typed owner for the nested usage-group copy.
	 */
	protected UsageCalculationTypeUSType copyEntity_US_CAL_TYPE_US_TYPES(
			UsageCalculationTypeUSType originalUsageCalculationTypeUSType,
			Map<String, Object> newIdFields,
			UsageCalculationTypeUSType_Id newId,
			DataElementDefinition childDefinition) {
		return (UsageCalculationTypeUSType) privateCopyEntity(originalUsageCalculationTypeUSType,
				newIdFields, newId, childDefinition);
	}

	protected void aboutToDeleteElement_US_CAL_TYPE_US_TYPES(
			DataElement sourceElement,
			UsageCalculationTypeUSType_Id targetUsageCalculationTypeUSTypeId) {
	}

	/**
	 * Binds nothing by default for the US types query.
	 */
	protected void bindListQuery_US_CAL_TYPE_US_TYPES(BindableQuery query,
			UsageCalculationType parentUsageCalculationType) {
	}

	protected void afterSaveList_US_CAL_TYPE_US_TYPES(
			ItemList<DataElement> sourceList,
			UsageCalculationTypeUsageSubscriptionTypes usageSubscriptionTypes,
			UsageCalculationType parentUsageCalculationType) {
	}

	/**
	 * The usage-group hooks differ from the other three sets: their parent or owner is always a
	 * UsageCalculationTypeUSType, never the root entity.
	 */
	protected void afterPopulateList_US_CAL_TYP_US_TYPE_USG_GRP(
			ItemList<DataElement> targetList,
			UsageCalculationTypeUSTypeUsageSubscriptionTypesUsageGroups usageSubscriptionTypesUsageGroups,
			UsageCalculationTypeUSType sourceUsageCalculationTypeUSType) {
	}

	/**
	 * Delegates the usage-group copy between two US type owners to privateCopyList, with the
	 * parent id fields supplied by the caller.
	 */
	protected void copyList_US_CAL_TYP_US_TYPE_USG_GRP(
			UsageCalculationTypeUSType originalOwner,
			UsageCalculationTypeUSType newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	protected void afterPopulateElement_US_CAL_TYP_US_TYPE_USG_GRP(
			DataElement targetDataElement,
			UsageCalculationTypeUSTypeUsageGroup sourceUsageCalculationTypeUSTypeUsageGroup) {
	}

	protected void beforeChangeElement_US_CAL_TYP_US_TYPE_USG_GRP(
			DataElement sourceDataElement,
			UsageCalculationTypeUSTypeUsageGroup_DTO changedDTO,
			UsageCalculationTypeUSTypeUsageGroup originalUsageCalculationTypeUSTypeUsageGroup) {
	}

	protected void beforeAddElement_US_CAL_TYP_US_TYPE_USG_GRP(
			DataElement sourceDataElement,
			UsageCalculationTypeUSTypeUsageGroup_DTO newUsageCalculationTypeUSTypeUsageGroupDTO) {
	}

	protected void afterChangeElement_US_CAL_TYP_US_TYPE_USG_GRP(
			DataElement sourceDataElement,
			UsageCalculationTypeUSTypeUsageGroup targetUsageCalculationTypeUSTypeUsageGroup) {
	}

	protected void afterAddElement_US_CAL_TYP_US_TYPE_USG_GRP(
			DataElement sourceDataElement,
			UsageCalculationTypeUSTypeUsageGroup targetUsageCalculationTypeUSTypeUsageGroup) {
	}

	/**
	 * Copies one usage-group row through privateCopyEntity and narrows the result to
	 * UsageCalculationTypeUSTypeUsageGroup.
	 */
	protected UsageCalculationTypeUSTypeUsageGroup copyEntity_US_CAL_TYP_US_TYPE_USG_GRP(
			UsageCalculationTypeUSTypeUsageGroup originalUsageCalculationTypeUSTypeUsageGroup,
			Map<String, Object> newIdFields,
			UsageCalculationTypeUSTypeUsageGroup_Id newId,
			DataElementDefinition childDefinition) {
		return (UsageCalculationTypeUSTypeUsageGroup) privateCopyEntity(
				originalUsageCalculationTypeUSTypeUsageGroup, newIdFields,
				newId, childDefinition);
	}

	protected void aboutToDeleteElement_US_CAL_TYP_US_TYPE_USG_GRP(
			DataElement sourceElement,
			UsageCalculationTypeUSTypeUsageGroup_Id targetUsageCalculationTypeUSTypeUsageGroupId) {
	}

	/**
	 * Receives the owning US type entry rather than the root, so a binding added here can only
	 * draw on that row's values.
	 */
	protected void bindListQuery_US_CAL_TYP_US_TYPE_USG_GRP(
			BindableQuery query,
			UsageCalculationTypeUSType parentUsageCalculationTypeUSType) {
	}

	/**
	 * Last hook for the nested list, called after the usage groups of one US type entry are saved.
	 * It does nothing by default.
	 */
	protected void afterSaveList_US_CAL_TYP_US_TYPE_USG_GRP(
			ItemList<DataElement> sourceList,
			UsageCalculationTypeUSTypeUsageSubscriptionTypesUsageGroups usageSubscriptionTypesUsageGroups,
			UsageCalculationTypeUSType parentUsageCalculationTypeUSType) {
	}

}
