package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.DateRowField;
import com.norritec.base.support.service.constants.DateTimeRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.d1.api.lookup.FacilityIdentifierTypeLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Base for the Facility maintenance. Each final method receives the untyped arguments from
 * EntityPageMaintenance, casts them to the Facility types and calls a typed overload. Subclasses
 * customise behaviour by overriding the non-final overloads. Those do nothing by default, apart
 * from the copy methods, which call privateCopyEntity or privateCopyList. CHARACTERISTICS,
 * IDENTIFIERS and LOGS are owned by Facility, while PARAMETERS is owned by FacilityLog.
 */
abstract class FacilityMaintenance_Gen extends EntityPageMaintenance<Facility> {
	/**
	 * This interface declares no default values.
	 */
	public interface DEFAULTS {

	}

	/**
	 *
	 * STRUCTURE INTERFACES   Field Names
	 *
	 */
	public interface STRUCTURE {

		/**
		 * Status
		 */
		static StringRowField BO_STATUS_CD = new StringRowField("BO_STATUS_CD");
		/**
		 * reason Code
		 */
		static StringRowField BO_STATUS_REASON_CD = new StringRowField("BO_STATUS_REASON_CD");
		/**
		 * Busobj Code
		 */
		static StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");
		/**
		 * Created On
		 */
		static DateTimeRowField CRE_DTTM = new DateTimeRowField("CRE_DTTM");
		/**
		 * The string passed in is the field name this constant reads and sets. It must stay equal
		 * to the name in the service structure.
		 */
		static StringRowField D1_SVC_TYPE_CD = new StringRowField("D1_SVC_TYPE_CD");
		/**
		 * Description
		 */
		static StringRowField DESCR100 = new StringRowField("DESCR100");
		/**
		 * As with the other row fields, only the string given to the constructor links this
		 * constant to its field.
		 */
		static StringRowField FACILITY_DATA_AREA = new StringRowField("FACILITY_DATA_AREA");
		/**
		 * This has the same field name as HEADER.FACILITY_ID, but as a row field. The header
		 * constant is a StringHeaderField, so the two are not interchangeable.
		 */
		static StringRowField FACILITY_ID = new StringRowField("FACILITY_ID");
		/**
		 * This is read and written as a plain string, not through a LookupRowField, so no lookup
		 * type is attached to the value.
		 */
		static StringRowField FACILITY_TYPE_FLG = new StringRowField("FACILITY_TYPE_FLG");
		/**
		 * Status Update Date/Time
		 */
		static DateTimeRowField STATUS_UPD_DTTM = new DateTimeRowField("STATUS_UPD_DTTM");
		/**
		 * This is a plain string field. No lookup or date handling is attached to it by this
		 * constant.
		 */
		static StringRowField TIME_ZONE_CD = new StringRowField("TIME_ZONE_CD");
		/**
		 * Version
		 */
		static BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");


		/**
		 *
		 * HEADER INTERFACES   Header Fields
		 *
		 */
		public interface HEADER {

			/**
			 * Facility Identifier
			 */
			static StringHeaderField FACILITY_ID = new StringHeaderField("FACILITY_ID");
		}

		/**
		 * The string given to ServiceListConstant is the same one every dispatching method
		 * compares against. The two must be changed together or the list is reported as invalid.
		 */
		public interface list_CHARACTERISTICS {
			static ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");

			/**
			 * Characteristic Value
			 */
			static StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");
			/**
			 * Characteristic Type
			 */
			static StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");
			/**
			 * Characteristic Value CD
			 */
			static StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");
			/**
			 * Char Val PK1
			 */
			static StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");
			/**
			 * Char Val PK2
			 */
			static StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");
			/**
			 * Char Val PK3
			 */
			static StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");
			/**
			 * Char Val PK4
			 */
			static StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");
			/**
			 * Char Val PK5
			 */
			static StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");
			/**
			 * Effective Date
			 */
			static DateRowField EFFDT = new DateRowField("EFFDT");
			/**
			 * Identifier
			 */
			static StringRowField FACILITY_ID = new StringRowField("FACILITY_ID");
			/**
			 * Search Char Val
			 */
			static StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");
			/**
			 * Version
			 */
			static BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}

		public interface list_IDENTIFIERS {
			static ServiceListConstant name = new ServiceListConstant("IDENTIFIERS");

			/**
			 * Identifier
			 */
			static StringRowField FACILITY_ID = new StringRowField("FACILITY_ID");
			/**
			 * The raw LookupRowField constructor gives an unchecked assignment, so the compiler
			 * does not tie the field name to FacilityIdentifierTypeLookup. The declared type
			 * arguments are what callers rely on.
			 */
			static LookupRowField<FacilityIdentifierTypeLookup, FacilityIdentifierTypeLookup> FACILITY_ID_TYPE_FLG
					= new LookupRowField("FACILITY_ID_TYPE_FLG");
			/**
			 * ID Value
			 */
			static StringRowField ID_VALUE = new StringRowField("ID_VALUE");
			/**
			 * Version
			 */
			static BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}

		/**
		 * The LOG_ENTRY_TYPE_FLG field pairs the LogEntryTypeLookup from com.norritec.base.api.lookup
		 * with the one from com.norritec.d1.api.lookup. The second is written fully qualified because
		 * both classes share a simple name. Changing the imports changes which class each type
		 * argument means.
		 */
		public interface list_LOGS {
			static ServiceListConstant name = new ServiceListConstant("LOGS");

			/**
			 * Characteristic Value
			 */
			static StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");
			/**
			 * BO Status
			 */
			static StringRowField BO_STATUS_CD = new StringRowField("BO_STATUS_CD");
			/**
			 * Status Reason
			 */
			static StringRowField BO_STATUS_REASON_CD = new StringRowField("BO_STATUS_REASON_CD");
			/**
			 * Characteristic Type
			 */
			static StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");
			/**
			 * Char Value
			 */
			static StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");
			/**
			 * Char Val PK1
			 */
			static StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");
			/**
			 * Char Val PK2
			 */
			static StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");
			/**
			 * Char Val PK3
			 */
			static StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");
			/**
			 * Char Val PK4
			 */
			static StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");
			/**
			 * Char Val PK5
			 */
			static StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");
			/**
			 * Log Entry
			 */
			static StringRowField DESCRLONG = new StringRowField("DESCRLONG");
			/**
			 * Identifier
			 */
			static StringRowField FACILITY_ID = new StringRowField("FACILITY_ID");
			/**
			 * Entry Timestamp
			 */
			static DateTimeRowField LOG_DTTM = new DateTimeRowField("LOG_DTTM");
			/**
			 * Log Entry Type
			 */
			static LookupRowField<LogEntryTypeLookup, com.norritec.d1.api.lookup.LogEntryTypeLookup>
					LOG_ENTRY_TYPE_FLG = new LookupRowField("LOG_ENTRY_TYPE_FLG");
			/**
			 * Message Category
			 */
			static BigIntegerRowField MESSAGE_CAT_NBR = new BigIntegerRowField("MESSAGE_CAT_NBR");
			/**
			 * Message Nbr
			 */
			static BigIntegerRowField MESSAGE_NBR = new BigIntegerRowField("MESSAGE_NBR");
			/**
			 * Sequence Nbr
			 */
			static BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");
			/**
			 * User ID
			 */
			static StringRowField USER_ID = new StringRowField("USER_ID");
			/**
			 * Version
			 */
			static BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}

		/**
		 * The helpers for this list take FacilityLog as the owning entity, while the other three
		 * lists are owned by Facility. Overrides of the PARAMETERS hooks therefore receive a log
		 * entry as the parent, never the facility.
		 */
		public interface list_PARAMETERS {
			static ServiceListConstant name = new ServiceListConstant("PARAMETERS");

			/**
			 * Identifier
			 */
			static StringRowField FACILITY_ID = new StringRowField("FACILITY_ID");
			/**
			 * Parameter Type
			 */
			static LookupRowField<MessageParameterTypeLookup, MessageParameterTypeLookup> MSG_PARM_TYP_FLG
					= new LookupRowField("MSG_PARM_TYP_FLG");
			/**
			 * Parameter Value
			 */
			static StringRowField MSG_PARM_VAL = new StringRowField("MSG_PARM_VAL");
			/**
			 * Parameter Sequence Number
			 */
			static BigIntegerRowField PARM_SEQ = new BigIntegerRowField("PARM_SEQ");
			/**
			 * Sequence Nbr
			 */
			static BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");
			/**
			 * Version
			 */
			static BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}

	}

	/**
	 * Casts the entity to Facility and delegates to the typed overload.
	 */
	protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
		// A non-Facility entity throws ClassCastException here, so the typed hook that subclasses
		// override is never reached.
		Facility sourceFacility = (Facility) sourceEntity;
		this.afterReadRoot(targetElement, sourceFacility);
	}

	/**
	 * Casts the DTO and entity to their Facility types and delegates to the typed overload.
	 */
	protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO,
			BusinessEntity originalEntity) {
		// Both casts run before the hook. A wrong DTO or entity type fails here, and the typed
		// beforeChangeRoot is not called.
		Facility_DTO newFacilityDTO = (Facility_DTO) newDTO;
		Facility originalFacility = (Facility) originalEntity;
		this.beforeChangeRoot(sourceElement, newFacilityDTO, originalFacility);
	}

	/**
	 * Casts the entity to Facility and delegates to the typed overload.
	 */
	protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
		// The cast gives the override a Facility. A different entity type stops the call with
		// ClassCastException.
		Facility targetFacility = (Facility) targetEntity;
		this.afterChangeRoot(sourceElement, targetFacility);
	}

	/**
	 * Casts the DTO to Facility_DTO and delegates to the typed overload.
	 */
	protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
		// Only the DTO is cast, because the add path has no original entity.
		Facility_DTO newFacilityDTO = (Facility_DTO) newDTO;
		this.beforeAddRoot(sourceElement, newFacilityDTO);
	}

	/**
	 * Casts the entity to Facility and delegates to the typed overload.
	 */
	protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
		// The cast gives the typed hook the newly added Facility.
		Facility newFacility = (Facility) newEntity;
		this.afterAddRoot(sourceElement, newFacility);
	}

	/**
	 * Casts the entity to Facility and delegates to the typed overload.
	 */
	protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
		// The root delete hook receives the entity itself, unlike the list delete hooks, which
		// receive only an id.
		Facility targetFacility = (Facility) targetEntity;
		this.aboutToDeleteRoot(sourceElement, targetFacility);
	}

	/**
	 * Casts the id to Facility_Id and delegates to the typed overload.
	 *
	 * @param original The original instance of the target Entity
	 * @param newIdFields A map of field name to value, to set the id of the object
	 * @param newId An Entity Id to assign to the copy
	 * @param childDefinition A DataElementDefinition containing the target structure and service list IDs
	 *
	 * @return The copy instance
	 */
	@Override
	protected final Facility copyEntityRoot(Facility original, Map<String, Object> newIdFields,
			EntityId<? super Facility> newId, DataElementDefinition childDefinition) {
		// The wider EntityId<? super Facility> is narrowed to Facility_Id. Any other id type
		// throws ClassCastException before any copying starts.
		return copyEntityRoot(original, newIdFields, (Facility_Id) newId, childDefinition);
	}

	/**
	 * Can be overridden; does nothing by default.
	 */
	protected void afterReadRoot(DataElement targetElement, Facility sourceFacility) {
	}

	/**
	 * Can be overridden; does nothing by default.
	 *
	 * @param sourceElement The DataElement used to populate the Request
	 * @param newDTO the DTO that will be passed to the Server
	 * @param originalFacility the BusinessObject originally read from the database
	 */
	protected void beforeChangeRoot(DataElement sourceElement, Facility_DTO newDTO, Facility originalFacility) {
	}

	/**
	 * Can be overridden; does nothing by default.
	 *
	 * @param sourceElement The inbound DataElement used to populate the Transaction Data
	 * @param targetFacility The Business Object that was just updated
	 */
	protected void afterChangeRoot(DataElement sourceElement, Facility targetFacility) {
	}

	/**
	 * Can be overridden; does nothing by default.
	 *
	 * @param sourceElement The inbound DataElement used to populate the Transaction Data
	 * @param newDTO The DTO that will be sent to the server
	 */
	protected void beforeAddRoot(DataElement sourceElement, Facility_DTO newDTO) {
	}

	/**
	 * Can be overridden; does nothing by default.
	 */
	protected void afterAddRoot(DataElement sourceElement, Facility newFacility) {
	}

	/**
	 * Can be overridden; does nothing by default.
	 *
	 * @param sourceElement The inbound DataElement used to populate the Transaction Data
	 * @param targetFacility The Business Object targetFacility
	 */
	protected void aboutToDeleteRoot(DataElement sourceElement, Facility targetFacility) {
	}

	/**
	 * Default implementation of copy logic will make a copy of the current entity
	 *
	 * @param originalFacility The original instance of the target Entity
	 * @param newIdFields A map of field name to value, to set the id of the object
	 * @param newId An Entity Id to assign to the copy
	 * @param childDefinition A DataElementDefinition containing the target structure and service list IDs
	 *
	 * @return The copy instance
	 */
	protected Facility copyEntityRoot(Facility originalFacility, Map<String, Object> newIdFields, Facility_Id newId,
			DataElementDefinition childDefinition) {
		// The cast fails with ClassCastException if privateCopyEntity returns anything other than
		// a Facility.
		return (Facility) privateCopyEntity(originalFacility, newIdFields, newId, childDefinition);
	}

	/**
	 * Routes the call to the hook of the named list; any other name goes to invalidList().
	 *
	 * @param targetElement The DataElement that can be used to populate the Service result
	 * @param listName The name of the ServiceList
	 * @param sourceEntity The Business Object the list is read from
	 */
	protected final void afterPopulateElement(DataElement targetElement, String listName,
			BusinessEntity sourceEntity) {
		// The literal is on the left of equals, so a null listName does not throw
		// NullPointerException. It falls through every branch to invalidList. These literals must
		// equal the names given to the ServiceListConstant entries in STRUCTURE. Renaming only one
		// side sends that list to invalidList.
		if ("CHARACTERISTICS".equals(listName)) {
			afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
		}
		else if ("IDENTIFIERS".equals(listName)) {
			afterPopulateElement_IDENTIFIERS(targetElement, sourceEntity);
		}
		else if ("LOGS".equals(listName)) {
			afterPopulateElement_LOGS(targetElement, sourceEntity);
		}
		else if ("PARAMETERS".equals(listName)) {
			afterPopulateElement_PARAMETERS(targetElement, sourceEntity);
		}
		else {
			// Unknown names, including null, end here. This method adds no fallback and does not
			// return early for any name.
			invalidList(listName);
		}
	}

	/**
	 * Routes the call to the hook of the named list; any other name goes to invalidList().
	 *
	 * @param sourceDto The Service instance to be changed
	 * @param listName The name of the ServiceList
	 * @param originalEntity The Business Object read from the database
	 */
	protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto,
			BusinessEntity originalEntity) {
		// The DTO and the original entity are passed on uncast. The list-specific helper casts
		// them to that list's types.
		if ("CHARACTERISTICS".equals(listName)) {
			beforeChangeElement_CHARACTERISTICS(element, sourceDto, originalEntity);
		}
		else if ("IDENTIFIERS".equals(listName)) {
			beforeChangeElement_IDENTIFIERS(element, sourceDto, originalEntity);
		}
		else if ("LOGS".equals(listName)) {
			beforeChangeElement_LOGS(element, sourceDto, originalEntity);
		}
		else if ("PARAMETERS".equals(listName)) {
			beforeChangeElement_PARAMETERS(element, sourceDto, originalEntity);
		}
		else {
			invalidList(listName);
		}
	}

	/**
	 * Routes the call to the hook of the named list; any other name goes to invalidList().
	 *
	 * @param newDto The new Service instance
	 * @param listName The name of the ServiceList
	 */
	protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
		// There is no original entity on add, so only the DTO is passed on.
		if ("CHARACTERISTICS".equals(listName)) {
			beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
		}
		else if ("IDENTIFIERS".equals(listName)) {
			beforeAddElement_IDENTIFIERS(sourceElement, newDto);
		}
		else if ("LOGS".equals(listName)) {
			beforeAddElement_LOGS(sourceElement, newDto);
		}
		else if ("PARAMETERS".equals(listName)) {
			beforeAddElement_PARAMETERS(sourceElement, newDto);
		}
		else {
			invalidList(listName);
		}
	}

	/**
	 * Routes the call to the hook of the named list; any other name goes to invalidList().
	 *
	 * @param listName The name of the ServiceList
	 * @param entity The changed Business Object
	 */
	protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
		// The entity is passed on uncast. Each list helper casts it to that list's row type.
		if ("CHARACTERISTICS".equals(listName)) {
			afterChangeElement_CHARACTERISTICS(element, entity);
		}
		else if ("IDENTIFIERS".equals(listName)) {
			afterChangeElement_IDENTIFIERS(element, entity);
		}
		else if ("LOGS".equals(listName)) {
			afterChangeElement_LOGS(element, entity);
		}
		else if ("PARAMETERS".equals(listName)) {
			afterChangeElement_PARAMETERS(element, entity);
		}
		else {
			invalidList(listName);
		}
	}

	/**
	 * Routes the call to the hook of the named list; any other name goes to invalidList().
	 *
	 * @param listName The name of the ServiceList
	 * @param targetEntity The added Business Object
	 */
	protected final void afterAddElement(DataElement sourceElement, String listName,
			BusinessEntity targetEntity) {
		// This routes the same way as afterChangeElement, but for newly added rows.
		if ("CHARACTERISTICS".equals(listName)) {
			afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
		}
		else if ("IDENTIFIERS".equals(listName)) {
			afterAddElement_IDENTIFIERS(sourceElement, targetEntity);
		}
		else if ("LOGS".equals(listName)) {
			afterAddElement_LOGS(sourceElement, targetEntity);
		}
		else if ("PARAMETERS".equals(listName)) {
			afterAddElement_PARAMETERS(sourceElement, targetEntity);
		}
		else {
			invalidList(listName);
		}
	}

	/**
	 * Routes the call to the hook of the named list; any other name goes to invalidList().
	 *
	 * @param sourceElement data element from which to pull inbound information
	 * @param listName the list of this service being processed
	 * @param targetId the identity of the record being processed
	 */
	protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
		// The delete path receives only an EntityId, not the entity. The typed hooks therefore get
		// a typed id and must load the row themselves if they need its fields.
		if ("CHARACTERISTICS".equals(listName)) {
			aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetId);
		}
		else if ("IDENTIFIERS".equals(listName)) {
			aboutToDeleteElement_IDENTIFIERS(sourceElement, targetId);
		}
		else if ("LOGS".equals(listName)) {
			aboutToDeleteElement_LOGS(sourceElement, targetId);
		}
		else if ("PARAMETERS".equals(listName)) {
			aboutToDeleteElement_PARAMETERS(sourceElement, targetId);
		}
		else {
			invalidList(listName);
		}
	}

	/**
	 * Routes the call to the hook of the named list; any other name goes to invalidList().
	 *
	 * @param listName the name of the list
	 * @param targetList The target list of DataElements to populate
	 * @param sourceList The source list of SimpleBusinessObjects
	 * @param sourceListParent The Business Object the list is read from
	 */
	protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
			SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		// The source list and its parent are cast per list. For PARAMETERS, the parent is a
		// FacilityLog.
		if ("CHARACTERISTICS".equals(listName)) {
			afterPopulateList_CHARACTERISTICS(targetList, sourceList, sourceListParent);
		}
		else if ("IDENTIFIERS".equals(listName)) {
			afterPopulateList_IDENTIFIERS(targetList, sourceList, sourceListParent);
		}
		else if ("LOGS".equals(listName)) {
			afterPopulateList_LOGS(targetList, sourceList, sourceListParent);
		}
		else if ("PARAMETERS".equals(listName)) {
			afterPopulateList_PARAMETERS(targetList, sourceList, sourceListParent);
		}
		else {
			invalidList(listName);
		}
	}

	/**
	 * Routes the call to the hook of the named list; any other name goes to invalidList().
	 *
	 * @param listName The name of the list
	 * @param query The query which will be executed to generate the list
	 * @param parentEntity The parent entity containing the list
	 */
	protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
		// Each typed bindListQuery hook is empty by default, so nothing is bound here unless a
		// subclass overrides one of them.
		if ("CHARACTERISTICS".equals(listName)) {
			bindListQuery_CHARACTERISTICS(query, parentEntity);
		}
		else if ("IDENTIFIERS".equals(listName)) {
			bindListQuery_IDENTIFIERS(query, parentEntity);
		}
		else if ("LOGS".equals(listName)) {
			bindListQuery_LOGS(query, parentEntity);
		}
		else if ("PARAMETERS".equals(listName)) {
			bindListQuery_PARAMETERS(query, parentEntity);
		}
		else {
			invalidList(listName);
		}
	}

	/**
	 * Routes the call to the copy logic of the named list; any other name goes to invalidList().
	 *
	 * @param originalOwner The original instance of the object containing the list
	 * @param newOwner The new instance of the object containing the list
	 * @param parentIdFields A map of field name to value, which can be used to create the key of any child entity copies
	 * @param listDef The definition of the list
	 * @param listName The name of the list
	 */
	protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
		// For PARAMETERS, the owners passed in are log entries, not facilities.
		if ("CHARACTERISTICS".equals(listName)) {
			copyList_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
		}
		else if ("IDENTIFIERS".equals(listName)) {
			copyList_IDENTIFIERS(originalOwner, newOwner, parentIdFields, listDef);
		}
		else if ("LOGS".equals(listName)) {
			copyList_LOGS(originalOwner, newOwner, parentIdFields, listDef);
		}
		else if ("PARAMETERS".equals(listName)) {
			copyList_PARAMETERS(originalOwner, newOwner, parentIdFields, listDef);
		}
		else {
			invalidList(listName);
		}
	}

	/**
	 * Routes the call to the copy logic of the named list; any other name goes to invalidList()
	 * and yields null.
	 *
	 * @param original The original instance of the target Entity
	 * @param newIdFields A map of field name to value, to set the id of the object
	 * @param newId An Entity Id to assign to the copy
	 * @param childDefinition A DataElementDefinition containing the target structure and service list IDs
	 * @param listName The name of the list
	 *
	 * @return The copy instance
	 */
	protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId,
			DataElementDefinition childDefinition, String listName) {
		// The generic E lets each caller get its own entity type back. The list-specific helpers
		// cast the arguments to the concrete types and the result back to E.
		if ("CHARACTERISTICS".equals(listName)) {
			return copyEntity_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
		}
		else if ("IDENTIFIERS".equals(listName)) {
			return copyEntity_IDENTIFIERS(original, newIdFields, newId, childDefinition);
		}
		else if ("LOGS".equals(listName)) {
			return copyEntity_LOGS(original, newIdFields, newId, childDefinition);
		}
		else if ("PARAMETERS".equals(listName)) {
			return copyEntity_PARAMETERS(original, newIdFields, newId, childDefinition);
		}
		else {
			invalidList(listName);
			// Reached only for a list name that matches none of the four. If invalidList returns
			// normally, the caller gets null and has to cope with it.
			return null;
		}
	}

	/**
	 * Routes the call to the hook of the named list; any other name goes to invalidList().
	 *
	 * @param listName The name of the list
	 * @param sourceList The source list of DataElements that the list should become
	 * @param entityList The saved list
	 * @param parentEntity The Business Object which owns the list
	 */
	protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList,
			BusinessEntity parentEntity) {
		// The saved entity list is cast per list in the helpers. For PARAMETERS, the parent is a
		// FacilityLog.
		if ("CHARACTERISTICS".equals(listName)) {
			afterSaveList_CHARACTERISTICS(sourceList, entityList, parentEntity);
		}
		else if ("IDENTIFIERS".equals(listName)) {
			afterSaveList_IDENTIFIERS(sourceList, entityList, parentEntity);
		}
		else if ("LOGS".equals(listName)) {
			afterSaveList_LOGS(sourceList, entityList, parentEntity);
		}
		else if ("PARAMETERS".equals(listName)) {
			afterSaveList_PARAMETERS(sourceList, entityList, parentEntity);
		}
		else {
			invalidList(listName);
		}
	}

	/**
	 * Should never be invoked.
	 */
	protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition elementDef,
			ListLastInfo lastInfo) {
		// Every call ends in invalidList with the list's own name, whether or not that name is one
		// of the four lists handled above.
		String listName = itemList.getName();
		invalidList(listName);
	}

	/**
	 * Should never be invoked.
	 */
	protected final void saveList(String listName, DataElement sourceParentElement,
			BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
			ItemList<DataElement> theList) {
		// Every name, including the four known lists, is passed to invalidList. No list is saved
		// through this method.
		invalidList(listName);
	}

	/**
	 * Casts the arguments and delegates to the typed overload.
	 */
	private void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
			SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		FacilityCharacteristics characteristicsList = (FacilityCharacteristics) sourceList;
		Facility sourceFacility = (Facility) sourceListParent;
		afterPopulateList_CHARACTERISTICS(targetList, characteristicsList, sourceFacility);
	}

	/**
	 * This does nothing by default. It receives the list already cast to FacilityCharacteristics
	 * and the parent cast to Facility.
	 */
	protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
			FacilityCharacteristics characteristics, Facility sourceFacility){
	}

	/**
	 * Casts the owners and delegates to the typed overload.
	 */
	private void copyList_CHARACTERISTICS(BusinessEntity originalOwner, BusinessEntity newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef) {
		Facility originalFacility = (Facility) originalOwner;
		Facility newFacility = (Facility) newOwner;
		copyList_CHARACTERISTICS(originalFacility, newFacility, parentIdFields, listDef);
	}

	/**
	 * Default implementation of copy logic will make a copy of the list
	 *
	 * @param originalOwner The original instance of the object containing the list
	 * @param newOwner The new instance of the object containing the list
	 * @param parentIdFields A map of field name to value, which can be used to create the key of any child entity copies
	 */
	protected void copyList_CHARACTERISTICS(Facility originalOwner, Facility newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef) {
		// Override this to change or skip the copy. By default, the whole list is copied with
		// privateCopyList.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	 * Casts the entity and delegates to the typed overload.
	 */
	private void afterPopulateElement_CHARACTERISTICS(DataElement targetElement,
			BusinessEntity sourceEntity) {
		// The row type here is FacilityCharacteristic, the single row, not the
		// FacilityCharacteristics list type.
		FacilityCharacteristic sourceFacilityCharacteristic = (FacilityCharacteristic) sourceEntity;
		afterPopulateElement_CHARACTERISTICS(targetElement, sourceFacilityCharacteristic);
	}

	/**
	 * Casts the arguments and delegates to the typed overload.
	 */
	private void beforeChangeElement_CHARACTERISTICS(DataElement element, DataTransferObject changedDto,
			BusinessEntity originalEntity) {
		// Both casts happen before the typed hook runs, so a mismatch in either stops the call.
		FacilityCharacteristic_DTO changedFacilityCharacteristic_DTO = (FacilityCharacteristic_DTO) changedDto;
		FacilityCharacteristic originalFacilityCharacteristic = (FacilityCharacteristic) originalEntity;
		beforeChangeElement_CHARACTERISTICS(element, changedFacilityCharacteristic_DTO, originalFacilityCharacteristic);
	}

	/**
	 * Casts the DTO and delegates to the typed overload.
	 */
	private void beforeAddElement_CHARACTERISTICS(DataElement element, DataTransferObject changedDto) {
		FacilityCharacteristic_DTO newFacilityCharacteristic_DTO = (FacilityCharacteristic_DTO) changedDto;
		beforeAddElement_CHARACTERISTICS(element, newFacilityCharacteristic_DTO);
	}

	/**
	 * Casts the entity and delegates to the typed overload.
	 */
	private void afterChangeElement_CHARACTERISTICS(DataElement element, BusinessEntity originalEntity) {
		// The argument is the entity handed to afterChangeElement. Apart from the cast, it is
		// passed on unchanged.
		FacilityCharacteristic newFacilityCharacteristic = (FacilityCharacteristic) originalEntity;
		afterChangeElement_CHARACTERISTICS(element, newFacilityCharacteristic);
	}

	/**
	 * Casts the entity and delegates to the typed overload.
	 */
	private void afterAddElement_CHARACTERISTICS(DataElement element, BusinessEntity originalEntity) {
		FacilityCharacteristic newFacilityCharacteristic = (FacilityCharacteristic) originalEntity;
		afterAddElement_CHARACTERISTICS(element, newFacilityCharacteristic);
	}

	/**
	 * Casts the arguments and delegates to the typed overload.
	 */
	private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(E original, Map<String, Object> newIdFields,
			EntityId<E> newId, DataElementDefinition childDefinition) {
		// The (E) cast is unchecked because of erasure, so it is not verified here. A wrong result
		// type surfaces as ClassCastException where the caller uses the value. The argument casts
		// fail right here.
		return (E) copyEntity_CHARACTERISTICS((FacilityCharacteristic) original, newIdFields,
				(FacilityCharacteristic_Id) newId, childDefinition);
	}

	/**
	 * Can be overridden; does nothing by default.
	 */
	protected void afterPopulateElement_CHARACTERISTICS(DataElement targetDataElement,
			FacilityCharacteristic sourceFacilityCharacteristic) {
	}

	/**
	 * Can be overridden; does nothing by default.
	 *
	 * @param changedDTO The Service instance to be changed
	 * @param originalFacilityCharacteristic The Business Object read from the database
	 */
	protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
			FacilityCharacteristic_DTO changedDTO, FacilityCharacteristic originalFacilityCharacteristic) {
	}

	/**
	 * Can be overridden; does nothing by default.
	 */
	protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement,
			FacilityCharacteristic_DTO newFacilityCharacteristicDTO) {
	}

	/**
	 * Can be overridden; does nothing by default.
	 */
	protected void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
			FacilityCharacteristic targetFacilityCharacteristic) {
	}

	/**
	 * Can be overridden; does nothing by default.
	 */
	protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement,
			FacilityCharacteristic targetFacilityCharacteristic) {
	}

	/**
	 * Default implementation of copy logic will make a copy of the current entity
	 *
	 * @param originalFacilityCharacteristic The original instance of the target Entity
	 * @param newIdFields A map of field name to value, to set the id of the object
	 * @param newId An Entity Id to assign to the copy
	 * @param childDefinition A DataElementDefinition containing the target structure and service list IDs
	 *
	 * @return The copy instance
	 */
	protected FacilityCharacteristic copyEntity_CHARACTERISTICS(FacilityCharacteristic originalFacilityCharacteristic,
			Map<String, Object> newIdFields, FacilityCharacteristic_Id newId,
			DataElementDefinition childDefinition) {
		// The cast fails if privateCopyEntity returns anything other than a
		// FacilityCharacteristic.
		return (FacilityCharacteristic) privateCopyEntity(originalFacilityCharacteristic, newIdFields, newId,
			childDefinition);
	}

	/**
	 * Casts the id and delegates to the typed overload.
	 */
	private void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, EntityId targetId) {
		// The id must be a FacilityCharacteristic_Id. Any other id type throws ClassCastException.
		FacilityCharacteristic_Id targetFacilityCharacteristicId = (FacilityCharacteristic_Id) targetId;
		aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetFacilityCharacteristicId);
	}

	/**
	 * Can be overridden; does nothing by default.
	 *
	 * @param sourceElement data element from which to pull inbound information
	 * @param targetFacilityCharacteristicId the identity of the record being processed
	 */
	protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement,
			FacilityCharacteristic_Id targetFacilityCharacteristicId) {
	}

	/**
	 * Casts the parent and delegates to the typed overload.
	 */
	private void bindListQuery_CHARACTERISTICS(BindableQuery query, BusinessEntity parentEntity) {
		Facility parentFacility = (Facility) parentEntity;
		bindListQuery_CHARACTERISTICS(query, parentFacility);
	}

	/**
	 * Can be overridden to bind the list query; does nothing by default.
	 *
	 * @param query the query to bind parameters to
	 * @param parentFacility the parent of the list
	 */
	protected void bindListQuery_CHARACTERISTICS(BindableQuery query, Facility parentFacility) {
	}

	/**
	 * Casts the list and parent and delegates to the typed overload.
	 */
	private void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList, SimpleEntityList entityList,
			BusinessEntity parentEntity) {
		FacilityCharacteristics characteristics = (FacilityCharacteristics) entityList;
		Facility parentFacility = (Facility) parentEntity;
		afterSaveList_CHARACTERISTICS(sourceList, characteristics, parentFacility);
	}

	/**
	 * Can be overridden; does nothing by default.
	 *
	 * @param sourceList The source list of DataElements that the list should become
	 * @param parentFacility The Business Object the list is contained in
	 */
	protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList,
			FacilityCharacteristics characteristics, Facility parentFacility) {
	}

	/**
	 * Casts the arguments and delegates to the typed overload.
	 */
	private void afterPopulateList_IDENTIFIERS(ItemList<DataElement> targetList,
			SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		FacilityIdentifiers identifiersList = (FacilityIdentifiers) sourceList;
		Facility sourceFacility = (Facility) sourceListParent;
		afterPopulateList_IDENTIFIERS(targetList, identifiersList, sourceFacility);
	}

	/**
	 * This does nothing by default. It receives the list already cast to FacilityIdentifiers and
	 * the parent cast to Facility.
	 */
	protected void afterPopulateList_IDENTIFIERS(ItemList<DataElement> targetList,
			FacilityIdentifiers identifiers, Facility sourceFacility){
	}

	/**
	 * Casts the owners and delegates to the typed overload.
	 */
	private void copyList_IDENTIFIERS(BusinessEntity originalOwner, BusinessEntity newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef) {
		Facility originalFacility = (Facility) originalOwner;
		Facility newFacility = (Facility) newOwner;
		copyList_IDENTIFIERS(originalFacility, newFacility, parentIdFields, listDef);
	}

	/**
	 * Default implementation of copy logic will make a copy of the list
	 *
	 * @param originalOwner The original instance of the object containing the list
	 * @param newOwner The new instance of the object containing the list
	 * @param parentIdFields A map of field name to value, which can be used to create the key of any child entity copies
	 */
	protected void copyList_IDENTIFIERS(Facility originalOwner, Facility newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef) {
		// By default, the whole identifier list is copied with privateCopyList. Override this to
		// filter or skip it.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	 * Casts the entity and delegates to the typed overload.
	 */
	private void afterPopulateElement_IDENTIFIERS(DataElement targetElement,
			BusinessEntity sourceEntity) {
		FacilityIdentifier sourceFacilityIdentifier = (FacilityIdentifier) sourceEntity;
		afterPopulateElement_IDENTIFIERS(targetElement, sourceFacilityIdentifier);
	}

	/**
	 * Casts the arguments and delegates to the typed overload.
	 */
	private void beforeChangeElement_IDENTIFIERS(DataElement element, DataTransferObject changedDto,
			BusinessEntity originalEntity) {
		FacilityIdentifier_DTO changedFacilityIdentifier_DTO = (FacilityIdentifier_DTO) changedDto;
		FacilityIdentifier originalFacilityIdentifier = (FacilityIdentifier) originalEntity;
		beforeChangeElement_IDENTIFIERS(element, changedFacilityIdentifier_DTO, originalFacilityIdentifier);
	}

	/**
	 * Casts the DTO and delegates to the typed overload.
	 */
	private void beforeAddElement_IDENTIFIERS(DataElement element, DataTransferObject changedDto) {
		FacilityIdentifier_DTO newFacilityIdentifier_DTO = (FacilityIdentifier_DTO) changedDto;
		beforeAddElement_IDENTIFIERS(element, newFacilityIdentifier_DTO);
	}

	/**
	 * Casts the entity and delegates to the typed overload.
	 */
	private void afterChangeElement_IDENTIFIERS(DataElement element, BusinessEntity originalEntity) {
		FacilityIdentifier newFacilityIdentifier = (FacilityIdentifier) originalEntity;
		afterChangeElement_IDENTIFIERS(element, newFacilityIdentifier);
	}

	/**
	 * Casts the entity and delegates to the typed overload.
	 */
	private void afterAddElement_IDENTIFIERS(DataElement element, BusinessEntity originalEntity) {
		FacilityIdentifier newFacilityIdentifier = (FacilityIdentifier) originalEntity;
		afterAddElement_IDENTIFIERS(element, newFacilityIdentifier);
	}

	/**
	 * Casts the arguments and delegates to the typed overload.
	 */
	private <E extends BusinessEntity> E copyEntity_IDENTIFIERS(E original, Map<String, Object> newIdFields,
			EntityId<E> newId, DataElementDefinition childDefinition) {
		// As with the other lists, the (E) cast on the result is unchecked.
		return (E) copyEntity_IDENTIFIERS((FacilityIdentifier) original, newIdFields,
				(FacilityIdentifier_Id) newId, childDefinition);
	}

	/**
	 * Can be overridden; does nothing by default.
	 */
	protected void afterPopulateElement_IDENTIFIERS(DataElement targetDataElement,
			FacilityIdentifier sourceFacilityIdentifier) {
	}

	/**
	 * Can be overridden; does nothing by default.
	 *
	 * @param changedDTO The Service instance to be changed
	 * @param originalFacilityIdentifier The Business Object read from the database
	 */
	protected void beforeChangeElement_IDENTIFIERS(DataElement sourceDataElement,
			FacilityIdentifier_DTO changedDTO, FacilityIdentifier originalFacilityIdentifier) {
	}

	/**
	 * Can be overridden; does nothing by default.
	 */
	protected void beforeAddElement_IDENTIFIERS(DataElement sourceDataElement,
			FacilityIdentifier_DTO newFacilityIdentifierDTO) {
	}

	/**
	 * Can be overridden; does nothing by default.
	 */
	protected void afterChangeElement_IDENTIFIERS(DataElement sourceDataElement,
			FacilityIdentifier targetFacilityIdentifier) {
	}

	/**
	 * Can be overridden; does nothing by default.
	 */
	protected void afterAddElement_IDENTIFIERS(DataElement sourceDataElement,
			FacilityIdentifier targetFacilityIdentifier) {
	}

	/**
	 * Default implementation of copy logic will make a copy of the current entity
	 *
	 * @param originalFacilityIdentifier The original instance of the target Entity
	 * @param newIdFields A map of field name to value, to set the id of the object
	 * @param newId An Entity Id to assign to the copy
	 * @param childDefinition A DataElementDefinition containing the target structure and service list IDs
	 *
	 * @return The copy instance
	 */
	protected FacilityIdentifier copyEntity_IDENTIFIERS(FacilityIdentifier originalFacilityIdentifier,
			Map<String, Object> newIdFields, FacilityIdentifier_Id newId,
			DataElementDefinition childDefinition) {
		return (FacilityIdentifier) privateCopyEntity(originalFacilityIdentifier, newIdFields, newId,
			childDefinition);
	}

	/**
	 * Casts the id and delegates to the typed overload.
	 */
	private void aboutToDeleteElement_IDENTIFIERS(DataElement sourceElement, EntityId targetId) {
		FacilityIdentifier_Id targetFacilityIdentifierId = (FacilityIdentifier_Id) targetId;
		aboutToDeleteElement_IDENTIFIERS(sourceElement, targetFacilityIdentifierId);
	}

	/**
	 * Can be overridden; does nothing by default.
	 *
	 * @param sourceElement data element from which to pull inbound information
	 * @param targetFacilityIdentifierId the identity of the record being processed
	 */
	protected void aboutToDeleteElement_IDENTIFIERS(DataElement sourceElement,
			FacilityIdentifier_Id targetFacilityIdentifierId) {
	}

	/**
	 * Casts the parent and delegates to the typed overload.
	 */
	private void bindListQuery_IDENTIFIERS(BindableQuery query, BusinessEntity parentEntity) {
		Facility parentFacility = (Facility) parentEntity;
		bindListQuery_IDENTIFIERS(query, parentFacility);
	}

	/**
	 * Can be overridden to bind the list query; does nothing by default.
	 *
	 * @param query the query to bind parameters to
	 * @param parentFacility the parent of the list
	 */
	protected void bindListQuery_IDENTIFIERS(BindableQuery query, Facility parentFacility) {
	}

	/**
	 * Casts the list and parent and delegates to the typed overload.
	 */
	private void afterSaveList_IDENTIFIERS(ItemList<DataElement> sourceList, SimpleEntityList entityList,
			BusinessEntity parentEntity) {
		FacilityIdentifiers identifiers = (FacilityIdentifiers) entityList;
		Facility parentFacility = (Facility) parentEntity;
		afterSaveList_IDENTIFIERS(sourceList, identifiers, parentFacility);
	}

	/**
	 * Can be overridden; does nothing by default.
	 *
	 * @param sourceList The source list of DataElements that the list should become
	 * @param parentFacility The Business Object the list is contained in
	 */
	protected void afterSaveList_IDENTIFIERS(ItemList<DataElement> sourceList,
			FacilityIdentifiers identifiers, Facility parentFacility) {
	}

	/**
	 * Casts the arguments and delegates to the typed overload.
	 */
	private void afterPopulateList_LOGS(ItemList<DataElement> targetList,
			SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		FacilityLogs logsList = (FacilityLogs) sourceList;
		Facility sourceFacility = (Facility) sourceListParent;
		afterPopulateList_LOGS(targetList, logsList, sourceFacility);
	}

	/**
	 * This does nothing by default. It receives the list already cast to FacilityLogs and the
	 * parent cast to Facility.
	 */
	protected void afterPopulateList_LOGS(ItemList<DataElement> targetList,
			FacilityLogs logs, Facility sourceFacility){
	}

	/**
	 * Casts the owners and delegates to the typed overload.
	 */
	private void copyList_LOGS(BusinessEntity originalOwner, BusinessEntity newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef) {
		Facility originalFacility = (Facility) originalOwner;
		Facility newFacility = (Facility) newOwner;
		copyList_LOGS(originalFacility, newFacility, parentIdFields, listDef);
	}

	/**
	 * Default implementation of copy logic will make a copy of the list
	 *
	 * @param originalOwner The original instance of the object containing the list
	 * @param newOwner The new instance of the object containing the list
	 * @param parentIdFields A map of field name to value, which can be used to create the key of any child entity copies
	 */
	protected void copyList_LOGS(Facility originalOwner, Facility newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef) {
		// The log list is copied in full by default, and each copied log is the owner for its own
		// PARAMETERS list.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	 * Casts the entity and delegates to the typed overload.
	 */
	private void afterPopulateElement_LOGS(DataElement targetElement,
			BusinessEntity sourceEntity) {
		FacilityLog sourceFacilityLog = (FacilityLog) sourceEntity;
		afterPopulateElement_LOGS(targetElement, sourceFacilityLog);
	}

	/**
	 * Casts the arguments and delegates to the typed overload.
	 */
	private void beforeChangeElement_LOGS(DataElement element, DataTransferObject changedDto,
			BusinessEntity originalEntity) {
		FacilityLog_DTO changedFacilityLog_DTO = (FacilityLog_DTO) changedDto;
		FacilityLog originalFacilityLog = (FacilityLog) originalEntity;
		beforeChangeElement_LOGS(element, changedFacilityLog_DTO, originalFacilityLog);
	}

	/**
	 * Casts the DTO and delegates to the typed overload.
	 */
	private void beforeAddElement_LOGS(DataElement element, DataTransferObject changedDto) {
		FacilityLog_DTO newFacilityLog_DTO = (FacilityLog_DTO) changedDto;
		beforeAddElement_LOGS(element, newFacilityLog_DTO);
	}

	/**
	 * Casts the entity and delegates to the typed overload.
	 */
	private void afterChangeElement_LOGS(DataElement element, BusinessEntity originalEntity) {
		FacilityLog newFacilityLog = (FacilityLog) originalEntity;
		afterChangeElement_LOGS(element, newFacilityLog);
	}

	/**
	 * Casts the entity and delegates to the typed overload.
	 */
	private void afterAddElement_LOGS(DataElement element, BusinessEntity originalEntity) {
		FacilityLog newFacilityLog = (FacilityLog) originalEntity;
		afterAddElement_LOGS(element, newFacilityLog);
	}

	/**
	 * Casts the arguments and delegates to the typed overload.
	 */
	private <E extends BusinessEntity> E copyEntity_LOGS(E original, Map<String, Object> newIdFields,
			EntityId<E> newId, DataElementDefinition childDefinition) {
		// The argument casts fail here. The unchecked (E) cast on the result is only checked where
		// the caller uses it.
		return (E) copyEntity_LOGS((FacilityLog) original, newIdFields, (FacilityLog_Id) newId, childDefinition);
	}

	/**
	 * Can be overridden; does nothing by default.
	 */
	protected void afterPopulateElement_LOGS(DataElement targetDataElement,
			FacilityLog sourceFacilityLog) {
	}

	/**
	 * Can be overridden; does nothing by default.
	 *
	 * @param changedDTO The Service instance to be changed
	 * @param originalFacilityLog The Business Object read from the database
	 */
	protected void beforeChangeElement_LOGS(DataElement sourceDataElement,
			FacilityLog_DTO changedDTO, FacilityLog originalFacilityLog) {
	}

	/**
	 * Can be overridden; does nothing by default.
	 */
	protected void beforeAddElement_LOGS(DataElement sourceDataElement,
			FacilityLog_DTO newFacilityLogDTO) {
	}

	/**
	 * Can be overridden; does nothing by default.
	 */
	protected void afterChangeElement_LOGS(DataElement sourceDataElement,
			FacilityLog targetFacilityLog) {
	}

	/**
	 * Can be overridden; does nothing by default.
	 */
	protected void afterAddElement_LOGS(DataElement sourceDataElement,
			FacilityLog targetFacilityLog) {
	}

	/**
	 * Default implementation of copy logic will make a copy of the current entity
	 *
	 * @param originalFacilityLog The original instance of the target Entity
	 * @param newIdFields A map of field name to value, to set the id of the object
	 * @param newId An Entity Id to assign to the copy
	 * @param childDefinition A DataElementDefinition containing the target structure and service list IDs
	 *
	 * @return The copy instance
	 */
	protected FacilityLog copyEntity_LOGS(FacilityLog originalFacilityLog,
			Map<String, Object> newIdFields, FacilityLog_Id newId,
			DataElementDefinition childDefinition) {
		return (FacilityLog) privateCopyEntity(originalFacilityLog, newIdFields, newId, childDefinition);
	}

	/**
	 * Casts the id and delegates to the typed overload.
	 */
	private void aboutToDeleteElement_LOGS(DataElement sourceElement, EntityId targetId) {
		FacilityLog_Id targetFacilityLogId = (FacilityLog_Id) targetId;
		aboutToDeleteElement_LOGS(sourceElement, targetFacilityLogId);
	}

	/**
	 * Can be overridden; does nothing by default.
	 *
	 * @param sourceElement data element from which to pull inbound information
	 * @param targetFacilityLogId the identity of the record being processed
	 */
	protected void aboutToDeleteElement_LOGS(DataElement sourceElement,
			FacilityLog_Id targetFacilityLogId) {
	}

	/**
	 * Casts the parent and delegates to the typed overload.
	 */
	private void bindListQuery_LOGS(BindableQuery query, BusinessEntity parentEntity) {
		Facility parentFacility = (Facility) parentEntity;
		bindListQuery_LOGS(query, parentFacility);
	}

	/**
	 * Can be overridden to bind the list query; does nothing by default.
	 *
	 * @param query the query to bind parameters to
	 * @param parentFacility the parent of the list
	 */
	protected void bindListQuery_LOGS(BindableQuery query, Facility parentFacility) {
	}

	/**
	 * Casts the list and parent and delegates to the typed overload.
	 */
	private void afterSaveList_LOGS(ItemList<DataElement> sourceList, SimpleEntityList entityList,
			BusinessEntity parentEntity) {
		FacilityLogs logs = (FacilityLogs) entityList;
		Facility parentFacility = (Facility) parentEntity;
		afterSaveList_LOGS(sourceList, logs, parentFacility);
	}

	/**
	 * Can be overridden; does nothing by default.
	 *
	 * @param sourceList The source list of DataElements that the list should become
	 * @param parentFacility The Business Object the list is contained in
	 */
	protected void afterSaveList_LOGS(ItemList<DataElement> sourceList,
			FacilityLogs logs, Facility parentFacility) {
	}

	/**
	 * Casts the arguments and delegates to the typed overload.
	 */
	private void afterPopulateList_PARAMETERS(ItemList<DataElement> targetList,
			SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		// The list is cast to FacilityLogParameters, and the next line casts the parent to
		// FacilityLog rather than Facility.
		FacilityLogParameters parametersList = (FacilityLogParameters) sourceList;
		// The PARAMETERS list belongs to a FacilityLog, not to the Facility. Every PARAMETERS
		// helper casts its parent or owner to FacilityLog, so passing a Facility here throws
		// ClassCastException.
		FacilityLog sourceFacilityLog = (FacilityLog) sourceListParent;
		afterPopulateList_PARAMETERS(targetList, parametersList, sourceFacilityLog);
	}

	/**
	 * This does nothing by default. Unlike the other list hooks, the parent given here is a
	 * FacilityLog.
	 */
	protected void afterPopulateList_PARAMETERS(ItemList<DataElement> targetList,
			FacilityLogParameters parameters, FacilityLog sourceFacilityLog){
	}

	/**
	 * Casts the owners and delegates to the typed overload.
	 */
	private void copyList_PARAMETERS(BusinessEntity originalOwner, BusinessEntity newOwner,
			Map<String, Object> parentIdFields, ListDefinition listDef) {
		// Both owners are FacilityLog instances, so the parameter list is copied from one log
		// entry to another, not between facilities.
		FacilityLog originalFacilityLog = (FacilityLog) originalOwner;
		FacilityLog newFacilityLog = (FacilityLog) newOwner;
		copyList_PARAMETERS(originalFacilityLog, newFacilityLog, parentIdFields, listDef);
	}

	/**
	 * Default implementation of copy logic will make a copy of the list
	 *
	 * @param originalOwner The original instance of the object containing the list
	 * @param newOwner The new instance of the object containing the list
	 * @param parentIdFields A map of field name to value, which can be used to create the key of any child entity copies
	 */
	protected void copyList_PARAMETERS(FacilityLog originalOwner,
			FacilityLog newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
		// This is the default copy of the parameters for a single log entry.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	 * Casts the entity and delegates to the typed overload.
	 */
	private void afterPopulateElement_PARAMETERS(DataElement targetElement,
			BusinessEntity sourceEntity) {
		FacilityLogParameter sourceFacilityLogParameter = (FacilityLogParameter) sourceEntity;
		afterPopulateElement_PARAMETERS(targetElement, sourceFacilityLogParameter);
	}

	/**
	 * Casts the arguments and delegates to the typed overload.
	 */
	private void beforeChangeElement_PARAMETERS(DataElement element, DataTransferObject changedDto,
			BusinessEntity originalEntity) {
		FacilityLogParameter_DTO changedFacilityLogParameter_DTO = (FacilityLogParameter_DTO) changedDto;
		FacilityLogParameter originalFacilityLogParameter = (FacilityLogParameter) originalEntity;
		beforeChangeElement_PARAMETERS(element, changedFacilityLogParameter_DTO, originalFacilityLogParameter);
	}

	/**
	 * Casts the DTO and delegates to the typed overload.
	 */
	private void beforeAddElement_PARAMETERS(DataElement element, DataTransferObject changedDto) {
		FacilityLogParameter_DTO newFacilityLogParameter_DTO = (FacilityLogParameter_DTO) changedDto;
		beforeAddElement_PARAMETERS(element, newFacilityLogParameter_DTO);
	}

	/**
	 * Casts the entity and delegates to the typed overload.
	 */
	private void afterChangeElement_PARAMETERS(DataElement element, BusinessEntity originalEntity) {
		FacilityLogParameter newFacilityLogParameter = (FacilityLogParameter) originalEntity;
		afterChangeElement_PARAMETERS(element, newFacilityLogParameter);
	}

	/**
	 * Casts the entity and delegates to the typed overload.
	 */
	private void afterAddElement_PARAMETERS(DataElement element, BusinessEntity originalEntity) {
		FacilityLogParameter newFacilityLogParameter = (FacilityLogParameter) originalEntity;
		afterAddElement_PARAMETERS(element, newFacilityLogParameter);
	}

	/**
	 * Casts the arguments and delegates to the typed overload.
	 */
	private <E extends BusinessEntity> E copyEntity_PARAMETERS(E original, Map<String, Object> newIdFields,
			EntityId<E> newId, DataElementDefinition childDefinition) {
		return (E) copyEntity_PARAMETERS((FacilityLogParameter) original, newIdFields,
				(FacilityLogParameter_Id) newId, childDefinition);
	}

	/**
	 * Can be overridden; does nothing by default.
	 */
	protected void afterPopulateElement_PARAMETERS(DataElement targetDataElement,
			FacilityLogParameter sourceFacilityLogParameter) {
	}

	/**
	 * Can be overridden; does nothing by default.
	 *
	 * @param changedDTO The Service instance to be changed
	 * @param originalFacilityLogParameter The Business Object read from the database
	 */
	protected void beforeChangeElement_PARAMETERS(DataElement sourceDataElement,
			FacilityLogParameter_DTO changedDTO, FacilityLogParameter originalFacilityLogParameter) {
	}

	/**
	 * Can be overridden; does nothing by default.
	 */
	protected void beforeAddElement_PARAMETERS(DataElement sourceDataElement,
			FacilityLogParameter_DTO newFacilityLogParameterDTO) {
	}

	/**
	 * Can be overridden; does nothing by default.
	 */
	protected void afterChangeElement_PARAMETERS(DataElement sourceDataElement,
			FacilityLogParameter targetFacilityLogParameter) {
	}

	/**
	 * Can be overridden; does nothing by default.
	 */
	protected void afterAddElement_PARAMETERS(DataElement sourceDataElement,
			FacilityLogParameter targetFacilityLogParameter) {
	}

	/**
	 * Default implementation of copy logic will make a copy of the current entity
	 *
	 * @param originalFacilityLogParameter The original instance of the target Entity
	 * @param newIdFields A map of field name to value, to set the id of the object
	 * @param newId An Entity Id to assign to the copy
	 * @param childDefinition A DataElementDefinition containing the target structure and service list IDs
	 *
	 * @return The copy instance
	 */
	protected FacilityLogParameter copyEntity_PARAMETERS(FacilityLogParameter originalFacilityLogParameter,
			Map<String, Object> newIdFields, FacilityLogParameter_Id newId,
			DataElementDefinition childDefinition) {
		// The cast fails if privateCopyEntity returns anything other than a FacilityLogParameter.
		return (FacilityLogParameter) privateCopyEntity(originalFacilityLogParameter, newIdFields, newId,
			childDefinition);
	}

	/**
	 * Casts the id and delegates to the typed overload.
	 */
	private void aboutToDeleteElement_PARAMETERS(DataElement sourceElement, EntityId targetId) {
		FacilityLogParameter_Id targetFacilityLogParameterId = (FacilityLogParameter_Id) targetId;
		aboutToDeleteElement_PARAMETERS(sourceElement, targetFacilityLogParameterId);
	}

	/**
	 * Can be overridden; does nothing by default.
	 *
	 * @param sourceElement data element from which to pull inbound information
	 * @param targetFacilityLogParameterId the identity of the record being processed
	 */
	protected void aboutToDeleteElement_PARAMETERS(DataElement sourceElement,
			FacilityLogParameter_Id targetFacilityLogParameterId) {
	}

	/**
	 * Casts the parent and delegates to the typed overload.
	 */
	private void bindListQuery_PARAMETERS(BindableQuery query, BusinessEntity parentEntity) {
		// The PARAMETERS query is bound against its FacilityLog parent, so an override receives a
		// log entry rather than the facility.
		FacilityLog parentFacilityLog = (FacilityLog) parentEntity;
		bindListQuery_PARAMETERS(query, parentFacilityLog);
	}

	/**
	 * Can be overridden to bind the list query; does nothing by default.
	 *
	 * @param query the query to bind parameters to
	 * @param parentFacilityLog the parent of the list
	 */
	protected void bindListQuery_PARAMETERS(BindableQuery query, FacilityLog parentFacilityLog) {
	}

	/**
	 * Casts the list and parent and delegates to the typed overload.
	 */
	private void afterSaveList_PARAMETERS(ItemList<DataElement> sourceList, SimpleEntityList entityList,
			BusinessEntity parentEntity) {
		FacilityLogParameters parameters = (FacilityLogParameters) entityList;
		// The parent is cast to FacilityLog, matching the other PARAMETERS helpers. A Facility
		// here would throw ClassCastException.
		FacilityLog parentFacilityLog = (FacilityLog) parentEntity;
		afterSaveList_PARAMETERS(sourceList, parameters, parentFacilityLog);
	}

	/**
	 * Can be overridden; does nothing by default.
	 *
	 * @param sourceList The source list of DataElements that the list should become
	 * @param parentFacilityLog The Business Object the list is contained in
	 */
	protected void afterSaveList_PARAMETERS(ItemList<DataElement> sourceList,
			FacilityLogParameters parameters, FacilityLog parentFacilityLog) {
	}
}
