package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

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
import com.norritec.base.support.service.constants.BigDecimalRowField;
import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.DateTimeRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * The final methods receive the framework's untyped callbacks. They cast the arguments and forward
 * them to typed, overridable methods that are empty here. Subclasses customise behaviour by
 * overriding the typed methods; the final ones cannot be overridden.
 */
abstract class DynamicOptionEventMaintenance_Gen extends EntityPageMaintenance<DynamicOptionEvent> {

	/**
	 * <p>Operations related to the page root.</p>
	 */
	public interface STRUCTURE {
	
		/**
		 * Each constructor string names a root element and matches its Java field name. The list
		 * interfaces follow the same pattern, so keep both names in step when adding a field.
		 */
		public static final StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");
	
		public static final StringRowField BO_STATUS_CD = new StringRowField("BO_STATUS_CD");
	
		public static final StringRowField BO_STATUS_REASON_CD = new StringRowField("BO_STATUS_REASON_CD");
	
		public static final StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");
	
		public static final DateTimeRowField CRE_DTTM = new DateTimeRowField("CRE_DTTM");
	
		public static final StringRowField DYN_OPT_EVENT_ID = new StringRowField("DYN_OPT_EVENT_ID");
	
		public static final StringRowField DYN_OPT_ID = new StringRowField("DYN_OPT_ID");
	
		public static final DateTimeRowField END_DTTM = new DateTimeRowField("END_DTTM");
	
		public static final BigDecimalRowField QUANTITY = new BigDecimalRowField("QUANTITY");
	
		public static final DateTimeRowField START_DTTM = new DateTimeRowField("START_DTTM");
	
		public static final DateTimeRowField STATUS_UPD_DTTM = new DateTimeRowField("STATUS_UPD_DTTM");
	
		/**
		 * VERSION appears on the root and on the rows of every list.
		 */
		public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
	
		/**
		 * <p>Operations related to the page header</p>
		 */
		public interface HEADER {
		
			/**
			 * This is the header copy of the event id, typed as a header field rather than a row
			 * field. It shares its element name with the root row field DYN_OPT_EVENT_ID.
			 */
			public static final StringHeaderField DYN_OPT_EVENT_ID = new StringHeaderField("DYN_OPT_EVENT_ID");
		
		}
	
		/**
		 * List CHARACTERISTICS
		 */
		public interface list_CHARACTERISTICS {
	
			/**
			 * This string is the list name the dispatch methods compare against. Renaming it
			 * requires changing every matching literal in the dispatchers, or the list will fall
			 * through to invalidList.
			 */
			public static final ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");
	
			public static final StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");
	
			public static final StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");
	
			public static final StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");
	
			public static final StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");
	
			public static final StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");
	
			public static final StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");
	
			public static final StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");
	
			public static final StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");
	
			public static final StringRowField DYN_OPT_EVENT_ID = new StringRowField("DYN_OPT_EVENT_ID");
	
			public static final BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");
	
			public static final StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");
	
			public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
	
		}
	
	
		/**
		 * List LOGS
		 */
		public interface list_LOGS {
	
			public static final ServiceListConstant name = new ServiceListConstant("LOGS");
	
			public static final StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");
	
			public static final StringRowField BO_STATUS_CD = new StringRowField("BO_STATUS_CD");
	
			public static final StringRowField BO_STATUS_REASON_CD = new StringRowField("BO_STATUS_REASON_CD");
	
			public static final StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");
	
			public static final StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");
	
			public static final StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");
	
			public static final StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");
	
			public static final StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");
	
			public static final StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");
	
			public static final StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");
	
			public static final StringRowField DESCRLONG = new StringRowField("DESCRLONG");
	
			public static final StringRowField DYN_OPT_EVENT_ID = new StringRowField("DYN_OPT_EVENT_ID");
	
			public static final DateTimeRowField LOG_DTTM = new DateTimeRowField("LOG_DTTM");
	
			/**
			 * The first type argument is the imported base lookup, and the second is the d1 lookup
			 * with the same simple name. The second must be written fully qualified because the
			 * import already binds that simple name.
			 */
			public static final LookupRowField<LogEntryTypeLookup, com.norritec.d1.api.lookup.LogEntryTypeLookup> LOG_ENTRY_TYPE_FLG = new LookupRowField<LogEntryTypeLookup, com.norritec.d1.api.lookup.LogEntryTypeLookup>("LOG_ENTRY_TYPE_FLG");
	
			public static final BigIntegerRowField MESSAGE_CAT_NBR = new BigIntegerRowField("MESSAGE_CAT_NBR");
	
			public static final BigIntegerRowField MESSAGE_NBR = new BigIntegerRowField("MESSAGE_NBR");
	
			public static final BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");
	
			public static final StringRowField USER_ID = new StringRowField("USER_ID");
	
			public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
	
		}
	
	
		/**
		 * List PARAMETERS
		 */
		public interface list_PARAMETERS {
	
			/**
			 * PARAMETERS rows belong to a log row, not directly to the event; see the log-typed
			 * parent casts in the dispatchers.
			 */
			public static final ServiceListConstant name = new ServiceListConstant("PARAMETERS");
	
			public static final StringRowField DYN_OPT_EVENT_ID = new StringRowField("DYN_OPT_EVENT_ID");
	
			public static final LookupRowField<MessageParameterTypeLookup, MessageParameterTypeLookup> MSG_PARM_TYP_FLG = new LookupRowField<MessageParameterTypeLookup, MessageParameterTypeLookup>("MSG_PARM_TYP_FLG");
	
			public static final StringRowField MSG_PARM_VAL = new StringRowField("MSG_PARM_VAL");
	
			public static final BigIntegerRowField PARM_SEQ = new BigIntegerRowField("PARM_SEQ");
	
			/**
			 * SEQNO also appears on LOGS rows; here it sits alongside the list's own PARM_SEQ.
			 */
			public static final BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");
	
			public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
	
		}
	
	}
	
	/**
	 * <p>Default operations that can be overridden in the page implementation.</p>
	 */
	public interface DEFAULTS {
	
	}
	
	/* Framework root callbacks, forwarded to the typed extension points below. */
	protected final void afterReadRoot (DataElement targetElement, BusinessEntity sourceEntity){
		// The cast assumes the root entity passed in is a DynamicOptionEvent; any other type
		// throws a ClassCastException.
		afterReadRoot(targetElement, (DynamicOptionEvent)sourceEntity);
	}
	
	protected final void beforeChangeRoot (DataElement sourceElement, DataTransferObject newDTO, BusinessEntity originalEntity){
		// The DTO is cast as well as the entity, so a change hook can compare the new
		// DynamicOptionEvent_DTO values with the original entity before the update.
		beforeChangeRoot(sourceElement, (DynamicOptionEvent_DTO)newDTO, (DynamicOptionEvent)originalEntity);
	}
	
	protected final void afterChangeRoot (DataElement sourceElement, BusinessEntity targetEntity){
		afterChangeRoot(sourceElement, (DynamicOptionEvent)targetEntity);
	}
	
	protected final void beforeAddRoot (DataElement sourceElement, DataTransferObject newDTO){
		// An add has no original entity, so this hook receives only the new DTO.
		beforeAddRoot(sourceElement, (DynamicOptionEvent_DTO)newDTO);
	}
	
	protected final void afterAddRoot (DataElement sourceElement, BusinessEntity newEntity){
		afterAddRoot(sourceElement, (DynamicOptionEvent)newEntity);
	}
	
	protected final void aboutToDeleteRoot (DataElement sourceElement, BusinessEntity targetEntity){
		// The root deletion hook receives the entity itself, whereas the list deletion hooks
		// receive only an id.
		aboutToDeleteRoot(sourceElement, (DynamicOptionEvent)targetEntity);
	}
	
	/**
	 * This final override narrows newId to DynamicOptionEvent_Id so that subclasses can override
	 * the typed copyEntityRoot instead.
	 */
	@Override
	protected final DynamicOptionEvent copyEntityRoot (DynamicOptionEvent original, Map<String, Object> newIdFields, EntityId<? super DynamicOptionEvent> newId, DataElementDefinition childDefinition){
		return copyEntityRoot(original, newIdFields, (DynamicOptionEvent_Id)newId, childDefinition);
	}
	
	/**
	 * <p>Extension point for additional processing after the root (schema) entity has been
	 * retrieved by the internal framework.</p>
	 */
	protected void afterReadRoot (DataElement targetDataElement, DynamicOptionEvent sourceDynamicOptionEvent){
	}
	
	/**
	 * <p>Extension point for additional processing before the root (schema) entity is
	 * updated by the internal framework.</p>
	 * <p>This method is associated with {@link #afterChangeRoot afterChangeRoot}.</p>
	 */
	protected void beforeChangeRoot (DataElement sourceDataElement, DynamicOptionEvent_DTO newDynamicOptionEventDTO, DynamicOptionEvent originalDynamicOptionEvent){
	}
	
	/**
	 * <p>Extension point for additional processing after the root (schema) entity has been
	 * updated by the internal framework.</p>
	 * <p>This method is associated with {@link #beforeChangeRoot beforeChangeRoot}.</p>
	 */
	protected void afterChangeRoot (DataElement sourceDataElement, DynamicOptionEvent targetDynamicOptionEvent){
	}
	
	/**
	 * <p>Extension point for additional processing before the root (schema) entity is
	 * added by the internal framework.</p>
	 */
	protected void beforeAddRoot (DataElement sourceDataElement, DynamicOptionEvent_DTO newDynamicOptionEventDTO){
	}
	
	/**
	 * <p>Extension point for additional processing after the root (schema) entity is added
	 * by the internal framework.</p>
	 */
	protected void afterAddRoot (DataElement sourceDataElement, DynamicOptionEvent newDynamicOptionEvent){
	}
	
	/**
	 * <p>Extension point used to perform additional validation or processing before a
	 * root (schema) entity is deleted by the internal framework.</p>
	 */
	protected void aboutToDeleteRoot (DataElement sourceDataElement, DynamicOptionEvent targetDynamicOptionEvent){
	}
	
	/**
	 * <p>Internal method - use not recommended.</p>
	 */
	protected DynamicOptionEvent copyEntityRoot (DynamicOptionEvent originalDynamicOptionEvent, Map<String, Object> newIdFields, DynamicOptionEvent_Id newId, DataElementDefinition childDefinition){
		// The cast assumes privateCopyEntity returns an entity of the same type as the original
		// passed in.
		return (DynamicOptionEvent)privateCopyEntity(originalDynamicOptionEvent, newIdFields, newId, childDefinition);
	}
	
	/* ***********************************************
	   * list implementations *
	   ***********************************************
	   */
	protected final void afterPopulateElement (DataElement targetElement, String listName, BusinessEntity sourceEntity){
		// Dispatch is by an exact, case-sensitive match on the list name. Each branch returns, so
		// at most one typed hook runs per call. A null or unknown name matches nothing and falls
		// through to invalidList. These literals must stay equal to the name constants in
		// STRUCTURE, and the same holds in every dispatcher below.
		if ("CHARACTERISTICS".equals(listName)) {
	
			afterPopulateElement_CHARACTERISTICS(targetElement, (DynamicOptionEventCharacteristic)sourceEntity);
			return;
	
		}
		if ("LOGS".equals(listName)) {
	
			afterPopulateElement_LOGS(targetElement, (DynamicOptionEventLog)sourceEntity);
			return;
	
		}
		if ("PARAMETERS".equals(listName)) {
	
			afterPopulateElement_PARAMETERS(targetElement, (DynamicOptionEventLogParameter)sourceEntity);
			return;
	
		}
		// This is reached only when the name matched none of the three lists, so no typed hook has
		// run.
		invalidList(listName);
	}
	
	/**
	 * Both the changed DTO and the original entity are cast, so a hook can compare old and new
	 * values before the change is applied.
	 */
	protected final void beforeChangeElement (DataElement element, String listName, DataTransferObject sourceDto, BusinessEntity originalEntity){
		if ("CHARACTERISTICS".equals(listName)) {
	
			beforeChangeElement_CHARACTERISTICS(element, (DynamicOptionEventCharacteristic_DTO)sourceDto, (DynamicOptionEventCharacteristic)originalEntity);
			return;
	
		}
		if ("LOGS".equals(listName)) {
	
			beforeChangeElement_LOGS(element, (DynamicOptionEventLog_DTO)sourceDto, (DynamicOptionEventLog)originalEntity);
			return;
	
		}
		if ("PARAMETERS".equals(listName)) {
	
			beforeChangeElement_PARAMETERS(element, (DynamicOptionEventLogParameter_DTO)sourceDto, (DynamicOptionEventLogParameter)originalEntity);
			return;
	
		}
		invalidList(listName);
	}
	
	/**
	 * New rows arrive only as a DTO. Unlike beforeChangeElement, there is no existing entity to
	 * compare against.
	 */
	protected final void beforeAddElement (DataElement sourceElement, String listName, DataTransferObject newDto){
		if ("CHARACTERISTICS".equals(listName)) {
	
			beforeAddElement_CHARACTERISTICS(sourceElement, (DynamicOptionEventCharacteristic_DTO)newDto);
			return;
	
		}
		if ("LOGS".equals(listName)) {
	
			beforeAddElement_LOGS(sourceElement, (DynamicOptionEventLog_DTO)newDto);
			return;
	
		}
		if ("PARAMETERS".equals(listName)) {
	
			beforeAddElement_PARAMETERS(sourceElement, (DynamicOptionEventLogParameter_DTO)newDto);
			return;
	
		}
		invalidList(listName);
	}
	
	protected final void afterChangeElement (DataElement element, String listName, BusinessEntity entity){
		if ("CHARACTERISTICS".equals(listName)) {
	
			afterChangeElement_CHARACTERISTICS(element, (DynamicOptionEventCharacteristic)entity);
			return;
	
		}
		if ("LOGS".equals(listName)) {
	
			afterChangeElement_LOGS(element, (DynamicOptionEventLog)entity);
			return;
	
		}
		if ("PARAMETERS".equals(listName)) {
	
			afterChangeElement_PARAMETERS(element, (DynamicOptionEventLogParameter)entity);
			return;
	
		}
		invalidList(listName);
	}
	
	protected final void afterAddElement (DataElement sourceElement, String listName, BusinessEntity targetEntity){
		if ("CHARACTERISTICS".equals(listName)) {
	
			afterAddElement_CHARACTERISTICS(sourceElement, (DynamicOptionEventCharacteristic)targetEntity);
			return;
	
		}
		if ("LOGS".equals(listName)) {
	
			afterAddElement_LOGS(sourceElement, (DynamicOptionEventLog)targetEntity);
			return;
	
		}
		if ("PARAMETERS".equals(listName)) {
	
			afterAddElement_PARAMETERS(sourceElement, (DynamicOptionEventLogParameter)targetEntity);
			return;
	
		}
		invalidList(listName);
	}
	
	/**
	 * The deletion hooks receive only the typed id, so each branch casts to that list's _Id class
	 * rather than to the entity.
	 */
	protected final void aboutToDeleteElement (DataElement sourceElement, String listName, EntityId targetId){
		if ("CHARACTERISTICS".equals(listName)) {
	
			aboutToDeleteElement_CHARACTERISTICS(sourceElement, (DynamicOptionEventCharacteristic_Id)targetId);
			return;
	
		}
		if ("LOGS".equals(listName)) {
	
			aboutToDeleteElement_LOGS(sourceElement, (DynamicOptionEventLog_Id)targetId);
			return;
	
		}
		if ("PARAMETERS".equals(listName)) {
	
			aboutToDeleteElement_PARAMETERS(sourceElement, (DynamicOptionEventLogParameter_Id)targetId);
			return;
	
		}
		invalidList(listName);
	}
	
	/***************************************
	   * CHARACTERISTICS - A list of page entries based on a list of Dynamic Option Event Characteristics
	   */
	
	/**
	 * <p>Extension point used to make additional updates to the root (schema) element list
	 * before it is returned (refreshed) to the client.</p>
	 */
	protected void afterPopulateList_CHARACTERISTICS (ItemList<DataElement> targetList, DynamicOptionEventCharacteristics characteristics, DynamicOptionEvent sourceDynamicOptionEvent){
	}
	
	/**
	 * <p>Internal method - use not recommended for customization.</p>
	 */
	protected void copyList_CHARACTERISTICS(DynamicOptionEvent originalOwner, DynamicOptionEvent newOwner, Map<String, Object> parentIdFields, ListDefinition listDefinition) {
		// The same superclass helper serves all three lists. Only the owner types differ, and
		// PARAMETERS is owned by logs rather than events.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDefinition);
	}
	
	/**
	 * <p>Extension point that allows for the population of an item from contextual
	 * values.</p>
	 * <p>
	 * <B>Note</B>: Implementations will typically be overridden by the page.</p>
	 */
	protected void afterPopulateElement_CHARACTERISTICS(DataElement targetDataElement, DynamicOptionEventCharacteristic sourceDynamicOptionEventCharacteristic) {
	}
	
	/**
	 * <p>Extension point utilized to allow for any valuations to be performed at the time that an existing
	 * item is being modified.</p>
	 * <p>
	 * <B>Note</B>: Implementations will typically be overridden by the page.</p>
	 */
	protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement, DynamicOptionEventCharacteristic_DTO changedDTO, DynamicOptionEventCharacteristic originalDynamicOptionEventCharacteristic) {
	}
	
	/**
	 * <p>Extension point utilized to allow for any valuations to be performed at the time that a new
	 * item is being created.</p>
	 * <p>
	 * <B>Note</B>: Implementations will typically be overridden by the page.</p>
	 */
	protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement, DynamicOptionEventCharacteristic_DTO newDynamicOptionEventCharacteristicDTO) {
	}
	
	/**
	 * <p>Extension point utilized to allow for any valuations to be performed after the entity has been
	 * modified.</p>
	 * <p>
	 * <B>Note</B>: Implementations will typically be overridden by the page.</p>
	 */
	protected void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement, DynamicOptionEventCharacteristic targetDynamicOptionEventCharacteristic) {
	}
	
	/**
	 * <p>Extension point utilized to allow for any valuations to be performed after the
	 * entity has been created.</p>
	 * <p>
	 * <B>Note</B>: Implementations will typically be overridden by the page.</p>
	 */
	protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement, DynamicOptionEventCharacteristic targetDynamicOptionEventCharacteristic) {
	}
	
	/**
	 * <p>Internal method - use not recommended.</p>
	 */
	protected DynamicOptionEventCharacteristic copyEntity_CHARACTERISTICS(DynamicOptionEventCharacteristic originalDynamicOptionEventCharacteristic, Map<String, Object> newIdFields, DynamicOptionEventCharacteristic_Id newId, DataElementDefinition childDefinition) {
		return (DynamicOptionEventCharacteristic)privateCopyEntity(originalDynamicOptionEventCharacteristic, newIdFields, newId, childDefinition);
	}
	
	/**
	 * <p>Extension point utilized to allow for any valuations to be performed before
	 * the entity is deleted.</p>
	 * <p>
	 * <B>Note</B>: Implementations will typically be overridden by the page.</p>
	 */
	protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, DynamicOptionEventCharacteristic_Id targetDynamicOptionEventCharacteristicId) {
	}
	
	/**
	 * <p>Extension point used as part of the general query
	 * mechanism to perform additional processing for hosted
	 * collection for the entity.</p>
	 */
	protected void bindListQuery_CHARACTERISTICS(BindableQuery query, DynamicOptionEvent parentDynamicOptionEvent) {
	}
	
	/**
	 * <p>Extension point invoked after the list has been saved.</p>
	 */
	protected void afterSaveList_CHARACTERISTICS (ItemList<DataElement> sourceList, DynamicOptionEventCharacteristics characteristics, DynamicOptionEvent parentDynamicOptionEvent){
	}
	
	/***************************************
	   * LOGS - A list of page entries based on a list of Dynamic Option Event Logs
	   */
	
	/**
	 * <p>Extension point used to make additional updates to the root (schema) element list
	 * before it is returned (refreshed) to the client.</p>
	 */
	protected void afterPopulateList_LOGS (ItemList<DataElement> targetList, DynamicOptionEventLogs logs, DynamicOptionEvent sourceDynamicOptionEvent){
	}
	
	/**
	 * <p>Internal method - use not recommended for customization.</p>
	 */
	protected void copyList_LOGS(DynamicOptionEvent originalOwner, DynamicOptionEvent newOwner, Map<String, Object> parentIdFields, ListDefinition listDefinition) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDefinition);
	}
	
	/**
	 * <p>Extension point that allows for the population of an item from contextual
	 * values.</p>
	 * <p>
	 * <B>Note</B>: Implementations will typically be overridden by the page.</p>
	 */
	protected void afterPopulateElement_LOGS(DataElement targetDataElement, DynamicOptionEventLog sourceDynamicOptionEventLog) {
	}
	
	/**
	 * <p>Extension point utilized to allow for any valuations to be performed at the time that an existing
	 * item is being modified.</p>
	 * <p>
	 * <B>Note</B>: Implementations will typically be overridden by the page.</p>
	 */
	protected void beforeChangeElement_LOGS(DataElement sourceDataElement, DynamicOptionEventLog_DTO changedDTO, DynamicOptionEventLog originalDynamicOptionEventLog) {
	}
	
	/**
	 * <p>Extension point utilized to allow for any valuations to be performed at the time that a new
	 * item is being created.</p>
	 * <p>
	 * <B>Note</B>: Implementations will typically be overridden by the page.</p>
	 */
	protected void beforeAddElement_LOGS(DataElement sourceDataElement, DynamicOptionEventLog_DTO newDynamicOptionEventLogDTO) {
	}
	
	/**
	 * <p>Extension point utilized to allow for any valuations to be performed after the entity has been
	 * modified.</p>
	 * <p>
	 * <B>Note</B>: Implementations will typically be overridden by the page.</p>
	 */
	protected void afterChangeElement_LOGS(DataElement sourceDataElement, DynamicOptionEventLog targetDynamicOptionEventLog) {
	}
	
	/**
	 * <p>Extension point utilized to allow for any valuations to be performed after the
	 * entity has been created.</p>
	 * <p>
	 * <B>Note</B>: Implementations will typically be overridden by the page.</p>
	 */
	protected void afterAddElement_LOGS(DataElement sourceDataElement, DynamicOptionEventLog targetDynamicOptionEventLog) {
	}
	
	/**
	 * <p>Internal method - use not recommended.</p>
	 */
	protected DynamicOptionEventLog copyEntity_LOGS(DynamicOptionEventLog originalDynamicOptionEventLog, Map<String, Object> newIdFields, DynamicOptionEventLog_Id newId, DataElementDefinition childDefinition) {
		return (DynamicOptionEventLog)privateCopyEntity(originalDynamicOptionEventLog, newIdFields, newId, childDefinition);
	}
	
	/**
	 * <p>Extension point utilized to allow for any valuations to be performed before
	 * the entity is deleted.</p>
	 * <p>
	 * <B>Note</B>: Implementations will typically be overridden by the page.</p>
	 */
	protected void aboutToDeleteElement_LOGS(DataElement sourceElement, DynamicOptionEventLog_Id targetDynamicOptionEventLogId) {
	}
	
	/**
	 * <p>Extension point used as part of the general query
	 * mechanism to perform additional processing for hosted
	 * collection for the entity.</p>
	 */
	protected void bindListQuery_LOGS(BindableQuery query, DynamicOptionEvent parentDynamicOptionEvent) {
	}
	
	/**
	 * <p>Extension point invoked after the list has been saved.</p>
	 */
	protected void afterSaveList_LOGS (ItemList<DataElement> sourceList, DynamicOptionEventLogs logs, DynamicOptionEvent parentDynamicOptionEvent){
	}
	
	/***************************************
	   * PARAMETERS - A list of page entries based on a list of Dynamic Option Event Log Parameters
	   */
	
	/**
	 * <p>Extension point used to make additional updates to the root (schema) element list
	 * before it is returned (refreshed) to the client.</p>
	 */
	protected void afterPopulateList_PARAMETERS (ItemList<DataElement> targetList, DynamicOptionEventLogParameters parameters, DynamicOptionEventLog sourceDynamicOptionEventLog){
	}
	
	/**
	 * <p>Internal method - use not recommended for customization.</p>
	 */
	protected void copyList_PARAMETERS(DynamicOptionEventLog originalOwner, DynamicOptionEventLog newOwner, Map<String, Object> parentIdFields, ListDefinition listDefinition) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDefinition);
	}
	
	/**
	 * <p>Extension point that allows for the population of an item from contextual
	 * values.</p>
	 * <p>
	 * <B>Note</B>: Implementations will typically be overridden by the page.</p>
	 */
	protected void afterPopulateElement_PARAMETERS(DataElement targetDataElement, DynamicOptionEventLogParameter sourceDynamicOptionEventLogParameter) {
	}
	
	/**
	 * <p>Extension point utilized to allow for any valuations to be performed at the time that an existing
	 * item is being modified.</p>
	 * <p>
	 * <B>Note</B>: Implementations will typically be overridden by the page.</p>
	 */
	protected void beforeChangeElement_PARAMETERS(DataElement sourceDataElement, DynamicOptionEventLogParameter_DTO changedDTO, DynamicOptionEventLogParameter originalDynamicOptionEventLogParameter) {
	}
	
	/**
	 * <p>Extension point utilized to allow for any valuations to be performed at the time that a new
	 * item is being created.</p>
	 * <p>
	 * <B>Note</B>: Implementations will typically be overridden by the page.</p>
	 */
	protected void beforeAddElement_PARAMETERS(DataElement sourceDataElement, DynamicOptionEventLogParameter_DTO newDynamicOptionEventLogParameterDTO) {
	}
	
	/**
	 * <p>Extension point utilized to allow for any valuations to be performed after the entity has been
	 * modified.</p>
	 * <p>
	 * <B>Note</B>: Implementations will typically be overridden by the page.</p>
	 */
	protected void afterChangeElement_PARAMETERS(DataElement sourceDataElement, DynamicOptionEventLogParameter targetDynamicOptionEventLogParameter) {
	}
	
	/**
	 * <p>Extension point utilized to allow for any valuations to be performed after the
	 * entity has been created.</p>
	 * <p>
	 * <B>Note</B>: Implementations will typically be overridden by the page.</p>
	 */
	protected void afterAddElement_PARAMETERS(DataElement sourceDataElement, DynamicOptionEventLogParameter targetDynamicOptionEventLogParameter) {
	}
	
	/**
	 * <p>Internal method - use not recommended.</p>
	 */
	protected DynamicOptionEventLogParameter copyEntity_PARAMETERS(DynamicOptionEventLogParameter originalDynamicOptionEventLogParameter, Map<String, Object> newIdFields, DynamicOptionEventLogParameter_Id newId, DataElementDefinition childDefinition) {
		return (DynamicOptionEventLogParameter)privateCopyEntity(originalDynamicOptionEventLogParameter, newIdFields, newId, childDefinition);
	}
	
	/**
	 * <p>Extension point utilized to allow for any valuations to be performed before
	 * the entity is deleted.</p>
	 * <p>
	 * <B>Note</B>: Implementations will typically be overridden by the page.</p>
	 */
	protected void aboutToDeleteElement_PARAMETERS(DataElement sourceElement, DynamicOptionEventLogParameter_Id targetDynamicOptionEventLogParameterId) {
	}
	
	/**
	 * <p>Extension point used as part of the general query
	 * mechanism to perform additional processing for hosted
	 * collection for the entity.</p>
	 */
	protected void bindListQuery_PARAMETERS(BindableQuery query, DynamicOptionEventLog parentDynamicOptionEventLog) {
	}
	
	/**
	 * <p>Extension point invoked after the list has been saved.</p>
	 */
	protected void afterSaveList_PARAMETERS (ItemList<DataElement> sourceList, DynamicOptionEventLogParameters parameters, DynamicOptionEventLog parentDynamicOptionEventLog){
	}
	
	/**
	 * Each branch casts the list to its plural collection class and the parent to its owner type.
	 * For PARAMETERS the owner is a log.
	 */
	protected final void afterPopulateList (String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent){
		if ("CHARACTERISTICS".equals(listName)) {
	
			afterPopulateList_CHARACTERISTICS(targetList, (DynamicOptionEventCharacteristics)sourceList, (DynamicOptionEvent)sourceListParent);
			return;
	
		}
		if ("LOGS".equals(listName)) {
	
			afterPopulateList_LOGS(targetList, (DynamicOptionEventLogs)sourceList, (DynamicOptionEvent)sourceListParent);
			return;
	
		}
		if ("PARAMETERS".equals(listName)) {
	
			// PARAMETERS is the one list whose parent is a DynamicOptionEventLog rather than the
			// event itself. Its parent is therefore cast to the log type here and again in the
			// query, copy and save dispatchers below. Moving PARAMETERS to another parent means
			// changing all four casts together.
			afterPopulateList_PARAMETERS(targetList, (DynamicOptionEventLogParameters)sourceList, (DynamicOptionEventLog)sourceListParent);
			return;
	
		}
		invalidList(listName);
	}
	
	/**
	 * Query binding uses the same parent typing as the other dispatchers: an event for
	 * CHARACTERISTICS and LOGS, a log for PARAMETERS.
	 */
	protected final void bindListQuery (String listName, BindableQuery query, BusinessEntity parentEntity){
		if ("CHARACTERISTICS".equals(listName)) {
	
			bindListQuery_CHARACTERISTICS(query, (DynamicOptionEvent)parentEntity);
			return;
	
		}
		if ("LOGS".equals(listName)) {
	
			bindListQuery_LOGS(query, (DynamicOptionEvent)parentEntity);
			return;
	
		}
		if ("PARAMETERS".equals(listName)) {
	
			bindListQuery_PARAMETERS(query, (DynamicOptionEventLog)parentEntity);
			return;
	
		}
		invalidList(listName);
	}
	
	/**
	 * Both owners are cast to the same type per list. For PARAMETERS, the original and the new
	 * owner must both be logs.
	 */
	protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDefinition, String listName) {
		if ("CHARACTERISTICS".equals(listName)) {
	
			copyList_CHARACTERISTICS((DynamicOptionEvent) originalOwner, (DynamicOptionEvent) newOwner, parentIdFields, listDefinition);
			return;
	
		}
		if ("LOGS".equals(listName)) {
	
			copyList_LOGS((DynamicOptionEvent) originalOwner, (DynamicOptionEvent) newOwner, parentIdFields, listDefinition);
			return;
	
		}
		if ("PARAMETERS".equals(listName)) {
	
			// A copy of PARAMETERS is made per log, not per event.
			copyList_PARAMETERS((DynamicOptionEventLog) originalOwner, (DynamicOptionEventLog) newOwner, parentIdFields, listDefinition);
			return;
	
		}
		invalidList(listName);
	
	}
	
	/**
	 * The cast to E is unchecked. It holds only when the original and newId match the named list,
	 * for example a DynamicOptionEventLog with a DynamicOptionEventLog_Id for "LOGS". A mismatch
	 * fails with a ClassCastException at the inner casts rather than at this cast.
	 */
	protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition, String listName){
		if ("CHARACTERISTICS".equals(listName)) {
			return (E) copyEntity_CHARACTERISTICS((DynamicOptionEventCharacteristic) original, newIdFields, (DynamicOptionEventCharacteristic_Id) newId, childDefinition);
		}
		if ("LOGS".equals(listName)) {
			return (E) copyEntity_LOGS((DynamicOptionEventLog) original, newIdFields, (DynamicOptionEventLog_Id) newId, childDefinition);
		}
		if ("PARAMETERS".equals(listName)) {
			return (E) copyEntity_PARAMETERS((DynamicOptionEventLogParameter) original, newIdFields, (DynamicOptionEventLogParameter_Id) newId, childDefinition);
		}
	
		// The null return is reached only if invalidList returns normally. A caller that gets here
		// receives no copy.
		invalidList(listName);
		return null;
	
	}
	
	/**
	 * This has the same dispatch shape as the others; an unmatched name reaches invalidList
	 * without any save hook running.
	 */
	protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
	
			afterSaveList_CHARACTERISTICS(sourceList, (DynamicOptionEventCharacteristics) entityList, (DynamicOptionEvent) parentEntity);
			return;
	
		}
		if ("LOGS".equals(listName)) {
	
			afterSaveList_LOGS(sourceList, (DynamicOptionEventLogs) entityList, (DynamicOptionEvent) parentEntity);
			return;
	
		}
		if ("PARAMETERS".equals(listName)) {
	
			afterSaveList_PARAMETERS(sourceList, (DynamicOptionEventLogParameters) entityList, (DynamicOptionEventLog) parentEntity);
			return;
	
		}
	
		invalidList(listName);
	
	}
	
	/**
	 * Every list name reaches invalidList here, including the three names the other dispatchers
	 * accept. This class provides no list-specific creation through this method.
	 */
	protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo){
		// The name is read from the list itself here, whereas the other dispatchers receive it as
		// a parameter.
		String listName = itemList.getName();
	
		invalidList(listName);
	
	}
	
	/**
	 * Like createList, this sends every list name to invalidList, whichever list it names.
	 */
	protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList){
		invalidList(listName);
	
	}
}
