package com.norritec.d1.domain.deviceManagement.device.entities;

/**
 * Abstract base for the Device page maintenance. Its final methods cast the generic framework
 * arguments and route each call by list name to a typed, list-specific hook. The typed hooks are
 * empty, and the copy methods only delegate, so a subclass changes behavior by overriding the
 * typed hooks. CHARACTERISTICS, DEVICE_EQUIPMENTS, IDENTIFIERS and LOGS belong to the Device, and
 * PARAMETERS belongs to a DeviceLog.
 */
abstract class DeviceMaintenance_Gen extends com.norritec.base.support.pagemaintenance.EntityPageMaintenance<Device> {
    /**
     * DEFAULTS declares no constants.
     */
    public interface DEFAULTS {}
    
    /**
     * Each constant names a field of the Device data element. At runtime, the string passed to the
     * constructor is the field name that is looked up, so it must match exactly; the Java constant
     * name itself is free. The row-field class fixes the value type: String for codes and ids,
     * DateTime for timestamps, BigInteger for VERSION, and Lookup for the flag fields.
     */
    public interface STRUCTURE {
        public static final com.norritec.base.support.service.constants.StringRowField ACCESS_GRP_CD = new com.norritec.base.support.service.constants.StringRowField("ACCESS_GRP_CD");
        /**
         * Lookup fields carry their lookup class as a type argument, so reads and writes of
         * ARMING_REQ_FLG use ArmingRequiredLookup values rather than raw strings.
         */
        public static final com.norritec.base.support.service.constants.LookupRowField<com.norritec.d1.api.lookup.ArmingRequiredLookup, com.norritec.d1.api.lookup.ArmingRequiredLookup> ARMING_REQ_FLG = new com.norritec.base.support.service.constants.LookupRowField("ARMING_REQ_FLG");
        public static final com.norritec.base.support.service.constants.StringRowField BO_DATA_AREA = new com.norritec.base.support.service.constants.StringRowField("BO_DATA_AREA");
        public static final com.norritec.base.support.service.constants.StringRowField BO_STATUS_CD = new com.norritec.base.support.service.constants.StringRowField("BO_STATUS_CD");
        public static final com.norritec.base.support.service.constants.StringRowField BO_STATUS_REASON_CD = new com.norritec.base.support.service.constants.StringRowField("BO_STATUS_REASON_CD");
        public static final com.norritec.base.support.service.constants.StringRowField BUS_OBJ_CD = new com.norritec.base.support.service.constants.StringRowField("BUS_OBJ_CD");
        public static final com.norritec.base.support.service.constants.DateTimeRowField CRE_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField("CRE_DTTM");
        public static final com.norritec.base.support.service.constants.StringRowField D1_CMD_SET_CD = new com.norritec.base.support.service.constants.StringRowField("D1_CMD_SET_CD");
        public static final com.norritec.base.support.service.constants.StringRowField D1_DEVICE_ID = new com.norritec.base.support.service.constants.StringRowField("D1_DEVICE_ID");
        public static final com.norritec.base.support.service.constants.StringRowField D1_MODEL_CD = new com.norritec.base.support.service.constants.StringRowField("D1_MODEL_CD");
        public static final com.norritec.base.support.service.constants.StringRowField D1_SPR_CD = new com.norritec.base.support.service.constants.StringRowField("D1_SPR_CD");
        public static final com.norritec.base.support.service.constants.StringRowField DEVICE_TYPE_CD = new com.norritec.base.support.service.constants.StringRowField("DEVICE_TYPE_CD");
        public static final com.norritec.base.support.service.constants.LookupRowField<com.norritec.d1.api.lookup.HeadEndRegistrationLookup, com.norritec.d1.api.lookup.HeadEndRegistrationLookup> HEAD_END_REGISTR_STATUS_FLG = new com.norritec.base.support.service.constants.LookupRowField("HEAD_END_REGISTR_STATUS_FLG");
        public static final com.norritec.base.support.service.constants.LookupRowField<com.norritec.d1.api.lookup.IncomingDataShiftLookup, com.norritec.d1.api.lookup.IncomingDataShiftLookup> IN_DATA_SHIFT_FLG = new com.norritec.base.support.service.constants.LookupRowField("IN_DATA_SHIFT_FLG");
        public static final com.norritec.base.support.service.constants.StringRowField MANUFACTURER_CD = new com.norritec.base.support.service.constants.StringRowField("MANUFACTURER_CD");
        public static final com.norritec.base.support.service.constants.DateTimeRowField STATUS_UPD_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField("STATUS_UPD_DTTM");
        /**
         * Every list below also carries its own VERSION field, separate from this one on the root.
         */
        public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
        
        public interface HEADER {
            /**
             * The header holds only D1_DEVICE_ID, which is also declared as a field in every list
             * below.
             */
            public static final com.norritec.base.support.service.constants.StringHeaderField D1_DEVICE_ID = new com.norritec.base.support.service.constants.StringHeaderField("D1_DEVICE_ID");
        }
        
        public interface list_PARAMETERS {
            /**
             * Each list's name constant holds the same string that the routing methods below
             * compare as a literal. The routing never reads these constants. Renaming a list here
             * without changing every matching equals check sends that list to invalidList.
             */
            public static final com.norritec.shared.environ.ServiceListConstant name = new com.norritec.shared.environ.ServiceListConstant("PARAMETERS");
            /**
             * PARAMETERS rows carry SEQNO, a field name LOGS rows also carry, alongside their own
             * PARM_SEQ.
             */
            public static final com.norritec.base.support.service.constants.BigIntegerRowField SEQNO = new com.norritec.base.support.service.constants.BigIntegerRowField("SEQNO");
            public static final com.norritec.base.support.service.constants.BigIntegerRowField PARM_SEQ = new com.norritec.base.support.service.constants.BigIntegerRowField("PARM_SEQ");
            public static final com.norritec.base.support.service.constants.StringRowField D1_DEVICE_ID = new com.norritec.base.support.service.constants.StringRowField("D1_DEVICE_ID");
            /**
             * The parameter type is a base-platform lookup, MessageParameterTypeLookup, not one
             * from the d1 lookup package.
             */
            public static final com.norritec.base.support.service.constants.LookupRowField<com.norritec.base.api.lookup.MessageParameterTypeLookup, com.norritec.base.api.lookup.MessageParameterTypeLookup> MSG_PARM_TYP_FLG = new com.norritec.base.support.service.constants.LookupRowField("MSG_PARM_TYP_FLG");
            public static final com.norritec.base.support.service.constants.StringRowField MSG_PARM_VAL = new com.norritec.base.support.service.constants.StringRowField("MSG_PARM_VAL");
            public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
        }
        
        public interface list_IDENTIFIERS {
            /**
             * IDENTIFIERS rows pair an identifier type flag with a free string ID_VALUE.
             */
            public static final com.norritec.shared.environ.ServiceListConstant name = new com.norritec.shared.environ.ServiceListConstant("IDENTIFIERS");
            public static final com.norritec.base.support.service.constants.LookupRowField<com.norritec.d1.api.lookup.DeviceIdentifierTypeLookup, com.norritec.d1.api.lookup.DeviceIdentifierTypeLookup> DVC_ID_TYPE_FLG = new com.norritec.base.support.service.constants.LookupRowField("DVC_ID_TYPE_FLG");
            public static final com.norritec.base.support.service.constants.StringRowField ID_VALUE = new com.norritec.base.support.service.constants.StringRowField("ID_VALUE");
            public static final com.norritec.base.support.service.constants.StringRowField D1_DEVICE_ID = new com.norritec.base.support.service.constants.StringRowField("D1_DEVICE_ID");
            public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
        }
        
        public interface list_CHARACTERISTICS {
            /**
             * CHARACTERISTICS rows hold an ad hoc value, a plain value, up to five foreign-key
             * value parts and a search value for each characteristic type.
             */
            public static final com.norritec.shared.environ.ServiceListConstant name = new com.norritec.shared.environ.ServiceListConstant("CHARACTERISTICS");
            public static final com.norritec.base.support.service.constants.StringRowField ADHOC_CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField("ADHOC_CHAR_VAL");
            public static final com.norritec.base.support.service.constants.StringRowField CHAR_TYPE_CD = new com.norritec.base.support.service.constants.StringRowField("CHAR_TYPE_CD");
            public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL");
            public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK1 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK1");
            public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK2 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK2");
            public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK3 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK3");
            public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK4 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK4");
            public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK5 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK5");
            /**
             * EFFDT is a date field without time, unlike the DateTime fields elsewhere in this
             * structure.
             */
            public static final com.norritec.base.support.service.constants.DateRowField EFFDT = new com.norritec.base.support.service.constants.DateRowField("EFFDT");
            public static final com.norritec.base.support.service.constants.StringRowField D1_DEVICE_ID = new com.norritec.base.support.service.constants.StringRowField("D1_DEVICE_ID");
            public static final com.norritec.base.support.service.constants.StringRowField SRCH_CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField("SRCH_CHAR_VAL");
            public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
        }
        
        public interface list_DEVICE_EQUIPMENTS {
            /**
             * DEVICE_EQUIPMENTS rows have their own BO_DATA_AREA, separate from the root
             * BO_DATA_AREA.
             */
            public static final com.norritec.shared.environ.ServiceListConstant name = new com.norritec.shared.environ.ServiceListConstant("DEVICE_EQUIPMENTS");
            /**
             * EQPMNT_CNT is a BigDecimal, so it is not limited to whole numbers, unlike the
             * BigInteger sequence and version fields.
             */
            public static final com.norritec.base.support.service.constants.BigDecimalRowField EQPMNT_CNT = new com.norritec.base.support.service.constants.BigDecimalRowField("EQPMNT_CNT");
            public static final com.norritec.base.support.service.constants.StringRowField MEASR_COMP_ID = new com.norritec.base.support.service.constants.StringRowField("MEASR_COMP_ID");
            public static final com.norritec.base.support.service.constants.StringRowField COMMENTS = new com.norritec.base.support.service.constants.StringRowField("COMMENTS");
            public static final com.norritec.base.support.service.constants.StringRowField D1_DEVICE_ID = new com.norritec.base.support.service.constants.StringRowField("D1_DEVICE_ID");
            public static final com.norritec.base.support.service.constants.StringRowField D1_EQPMNT_ID = new com.norritec.base.support.service.constants.StringRowField("D1_EQPMNT_ID");
            /**
             * Install and removal times are full timestamps, and the two are separate fields on
             * the same row.
             */
            public static final com.norritec.base.support.service.constants.DateTimeRowField D1_INSTALL_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField("D1_INSTALL_DTTM");
            public static final com.norritec.base.support.service.constants.DateTimeRowField D1_REMOVAL_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField("D1_REMOVAL_DTTM");
            public static final com.norritec.base.support.service.constants.StringRowField BO_DATA_AREA = new com.norritec.base.support.service.constants.StringRowField("BO_DATA_AREA");
            public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
        }
        
        public interface list_LOGS {
            /**
             * LOGS rows repeat the characteristic fields of CHARACTERISTICS, from ADHOC_CHAR_VAL
             * through CHAR_VAL_FK5, next to the status, message and user fields of each entry.
             */
            public static final com.norritec.shared.environ.ServiceListConstant name = new com.norritec.shared.environ.ServiceListConstant("LOGS");
            public static final com.norritec.base.support.service.constants.StringRowField ADHOC_CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField("ADHOC_CHAR_VAL");
            public static final com.norritec.base.support.service.constants.StringRowField BO_STATUS_CD = new com.norritec.base.support.service.constants.StringRowField("BO_STATUS_CD");
            public static final com.norritec.base.support.service.constants.StringRowField BO_STATUS_REASON_CD = new com.norritec.base.support.service.constants.StringRowField("BO_STATUS_REASON_CD");
            public static final com.norritec.base.support.service.constants.StringRowField CHAR_TYPE_CD = new com.norritec.base.support.service.constants.StringRowField("CHAR_TYPE_CD");
            public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL");
            public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK1 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK1");
            public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK2 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK2");
            public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK3 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK3");
            public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK4 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK4");
            public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK5 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK5");
            public static final com.norritec.base.support.service.constants.StringRowField D1_DEVICE_ID = new com.norritec.base.support.service.constants.StringRowField("D1_DEVICE_ID");
            public static final com.norritec.base.support.service.constants.DateTimeRowField LOG_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField("LOG_DTTM");
            public static final com.norritec.base.support.service.constants.BigIntegerRowField SEQNO = new com.norritec.base.support.service.constants.BigIntegerRowField("SEQNO");
            /**
             * A log entry's message is identified by the pair MESSAGE_CAT_NBR and MESSAGE_NBR,
             * both BigInteger fields.
             */
            public static final com.norritec.base.support.service.constants.BigIntegerRowField MESSAGE_CAT_NBR = new com.norritec.base.support.service.constants.BigIntegerRowField("MESSAGE_CAT_NBR");
            public static final com.norritec.base.support.service.constants.BigIntegerRowField MESSAGE_NBR = new com.norritec.base.support.service.constants.BigIntegerRowField("MESSAGE_NBR");
            public static final com.norritec.base.support.service.constants.StringRowField USER_ID = new com.norritec.base.support.service.constants.StringRowField("USER_ID");
            public static final com.norritec.base.support.service.constants.LookupRowField<com.norritec.base.api.lookup.LogEntryTypeLookup, com.norritec.d1.api.lookup.LogEntryTypeLookup> LOG_ENTRY_TYPE_FLG = new com.norritec.base.support.service.constants.LookupRowField("LOG_ENTRY_TYPE_FLG");
            public static final com.norritec.base.support.service.constants.StringRowField DESCRLONG = new com.norritec.base.support.service.constants.StringRowField("DESCRLONG");
            public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
        }
    }
    
    /**
     * Casts the entity to Device and passes it to the typed afterReadRoot hook.
     */
    protected final void afterReadRoot(com.norritec.base.api.service.DataElement dataElement, com.norritec.base.api.BusinessEntity entity) {
        // The cast throws ClassCastException if any entity other than a Device is passed. This
        // bridge is final, so subclasses override the Device overload instead.
        afterReadRoot(dataElement, (com.norritec.d1.domain.deviceManagement.device.entities.Device) entity);
    }
    
    /**
     * Casts the DTO and entity to their Device types and passes them to the typed beforeChangeRoot hook.
     */
    protected final void beforeChangeRoot(com.norritec.base.api.service.DataElement dataElement, com.norritec.base.api.DataTransferObject dto, com.norritec.base.api.BusinessEntity entity) {
        // Both casts must hold: the DTO must be a Device_DTO and the entity a Device. The typed
        // hook gets the incoming DTO and the stored entity together, so it can compare new values
        // with current ones.
        beforeChangeRoot(dataElement, (Device_DTO) dto, (com.norritec.d1.domain.deviceManagement.device.entities.Device) entity);
    }
    
    /**
     * Casts the entity to Device and passes it to the typed afterChangeRoot hook.
     */
    protected final void afterChangeRoot(com.norritec.base.api.service.DataElement dataElement, com.norritec.base.api.BusinessEntity entity) {
        afterChangeRoot(dataElement, (com.norritec.d1.domain.deviceManagement.device.entities.Device) entity);
    }
    
    /**
     * Casts the DTO to Device_DTO and passes it to the typed beforeAddRoot hook.
     */
    protected final void beforeAddRoot(com.norritec.base.api.service.DataElement dataElement, com.norritec.base.api.DataTransferObject dto) {
        // On add there is no stored entity yet, so only the DTO is passed on, and it must be a
        // Device_DTO.
        beforeAddRoot(dataElement, (Device_DTO) dto);
    }
    
    /**
     * Casts the entity to Device and passes it to the typed afterAddRoot hook.
     */
    protected final void afterAddRoot(com.norritec.base.api.service.DataElement dataElement, com.norritec.base.api.BusinessEntity entity) {
        // After the add, the hook receives the Device entity rather than the DTO it started from.
        afterAddRoot(dataElement, (com.norritec.d1.domain.deviceManagement.device.entities.Device) entity);
    }
    
    /**
     * Casts the entity to Device and passes it to the typed aboutToDeleteRoot hook.
     */
    protected final void aboutToDeleteRoot(com.norritec.base.api.service.DataElement dataElement, com.norritec.base.api.BusinessEntity entity) {
        // The Device entity is still passed in full to the hook, unlike the element delete hooks,
        // which receive only an id.
        aboutToDeleteRoot(dataElement, (com.norritec.d1.domain.deviceManagement.device.entities.Device) entity);
    }
    
    /**
     * Narrows the new id to Device_Id and delegates to the typed copy method.
     */
    @Override
    protected final com.norritec.d1.domain.deviceManagement.device.entities.Device copyEntityRoot(com.norritec.d1.domain.deviceManagement.device.entities.Device original, java.util.Map<String, Object> identifierChanges, com.norritec.base.api.datatypes.EntityId<? super com.norritec.d1.domain.deviceManagement.device.entities.Device> newEntityId, com.norritec.shared.environ.DataElementDefinition dataElementDefinition) {
        // The new id must be a Device_Id, or the cast fails. This override is final, so custom
        // copying goes through the Device_Id overload.
        return copyEntityRoot(original, identifierChanges, (com.norritec.d1.domain.deviceManagement.device.entities.Device_Id) newEntityId, dataElementDefinition);
    }
    
    /**
     * Override this method to perform some custom validation or processing after the given Device entity has been read and the DataElement has
     * been populated.
     */
    protected void afterReadRoot(com.norritec.base.api.service.DataElement dataElement, com.norritec.d1.domain.deviceManagement.device.entities.Device entity) {
    }
    
    /**
     * Override this method to perform some custom validation or processing before the given Device entity is updated in the database.
     */
    protected void beforeChangeRoot(com.norritec.base.api.service.DataElement dataElement, Device_DTO dto, com.norritec.d1.domain.deviceManagement.device.entities.Device entity) {
    }
    
    /**
     * Override this method to perform some custom validation or processing after the given Device entity has been updated in the database.
     */
    protected void afterChangeRoot(com.norritec.base.api.service.DataElement dataElement, com.norritec.d1.domain.deviceManagement.device.entities.Device entity) {
    }
    
    /**
     * Override this method to perform some custom validation or processing before the given Device entity is added in the database.
     */
    protected void beforeAddRoot(com.norritec.base.api.service.DataElement dataElement, Device_DTO dto) {
    }
    
    /**
     * Override this method to perform some custom validation or processing after the given Device entity has been added in the database.
     */
    protected void afterAddRoot(com.norritec.base.api.service.DataElement dataElement, com.norritec.d1.domain.deviceManagement.device.entities.Device entity) {
    }
    
    /**
     * Override this method to perform some custom validation or processing before the given Device entity is removed from the database.
     */
    protected void aboutToDeleteRoot(com.norritec.base.api.service.DataElement dataElement, com.norritec.d1.domain.deviceManagement.device.entities.Device entity) {
    }
    
    /**
     * Copy this Device entity.
     */
    protected com.norritec.d1.domain.deviceManagement.device.entities.Device copyEntityRoot(com.norritec.d1.domain.deviceManagement.device.entities.Device original, java.util.Map<String, Object> identifierChanges, com.norritec.d1.domain.deviceManagement.device.entities.Device_Id newEntityId, com.norritec.shared.environ.DataElementDefinition dataElementDefinition) {
        // privateCopyEntity is cast to Device on return. An override of this method must still
        // return a Device, because the final bridge above returns its result unchanged.
        return (com.norritec.d1.domain.deviceManagement.device.entities.Device) privateCopyEntity(original, identifierChanges, newEntityId, dataElementDefinition);
    }
    
    
    /**
     * Perform any additional processing after this list's contents are copied to a "shadow" list element.  In other words, after the data element
     * has been populated from a business entity.  Attributes of list and list elements may be updated.
     */
    protected final void afterPopulateList(String listName, com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList, com.norritec.base.api.SimpleEntityList entityList, com.norritec.base.api.BusinessEntity parentEntity) {
        // The literal is on the left of equals, so a null listName matches no branch and reaches
        // invalidList instead of throwing a NullPointerException here. Every routing method in
        // this class uses the same pattern.
        if ("CHARACTERISTICS".equals(listName)) {
            afterPopulateList_CHARACTERISTICS(targetList, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceCharacteristics) entityList, (com.norritec.d1.domain.deviceManagement.device.entities.Device) parentEntity);
            return;
        }
        
        if ("DEVICE_EQUIPMENTS".equals(listName)) {
            afterPopulateList_DEVICE_EQUIPMENTS(targetList, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceDeviceEquipments) entityList, (com.norritec.d1.domain.deviceManagement.device.entities.Device) parentEntity);
            return;
        }
        
        if ("IDENTIFIERS".equals(listName)) {
            afterPopulateList_IDENTIFIERS(targetList, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceIdentifiers) entityList, (com.norritec.d1.domain.deviceManagement.device.entities.Device) parentEntity);
            return;
        }
        
        if ("LOGS".equals(listName)) {
            afterPopulateList_LOGS(targetList, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceLogs) entityList, (com.norritec.d1.domain.deviceManagement.device.entities.Device) parentEntity);
            return;
        }
        
        if ("PARAMETERS".equals(listName)) {
            // PARAMETERS is the only list whose owner is a DeviceLog instead of the Device. Both
            // the entity list and the parent are cast to log types here. If a Device is passed as
            // the parent for this list, the cast throws a ClassCastException before any hook runs.
            afterPopulateList_PARAMETERS(targetList, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceLogParameters) entityList, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceLog) parentEntity);
            return;
        }
        
        // Any name other than the five known lists ends here. Each branch returns right after its
        // hook, so at most one hook runs per call. The five names are distinct, so the order of
        // the checks does not change the outcome.
        invalidList(listName);
    }
    
    /**
     * Route a populated list element to the list-specific afterPopulateElement hook.
     */
    protected final void afterPopulateElement(com.norritec.base.api.service.DataElement dataElement, String listName, com.norritec.base.api.BusinessEntity entity) {
        // Element hooks receive the single entity behind one row, not its list. For PARAMETERS
        // that entity is a DeviceLogParameter, not a DeviceLog.
        if ("CHARACTERISTICS".equals(listName)) {
            afterPopulateElement_CHARACTERISTICS(dataElement, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceCharacteristic) entity);
            return;
        }
        
        if ("DEVICE_EQUIPMENTS".equals(listName)) {
            afterPopulateElement_DEVICE_EQUIPMENTS(dataElement, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceEquipment) entity);
            return;
        }
        
        if ("IDENTIFIERS".equals(listName)) {
            afterPopulateElement_IDENTIFIERS(dataElement, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceIdentifier) entity);
            return;
        }
        
        if ("LOGS".equals(listName)) {
            afterPopulateElement_LOGS(dataElement, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceLog) entity);
            return;
        }
        
        if ("PARAMETERS".equals(listName)) {
            afterPopulateElement_PARAMETERS(dataElement, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceLogParameter) entity);
            return;
        }
        
        invalidList(listName);
    }
    
    /**
     * Perform any validation and processing on this list element before its data is copied onto a business entity for updating.
     */
    protected final void beforeChangeElement(com.norritec.base.api.service.DataElement dataElement, String listName, com.norritec.base.api.DataTransferObject changedDTO, com.norritec.base.api.BusinessEntity entity) {
        // The changed DTO and the stored entity are cast to the matching pair of types for the
        // list. A DTO from one list paired with an entity from another fails the cast.
        if ("CHARACTERISTICS".equals(listName)) {
            beforeChangeElement_CHARACTERISTICS(dataElement, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceCharacteristic_DTO) changedDTO, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceCharacteristic) entity);
            return;
        }
        
        if ("DEVICE_EQUIPMENTS".equals(listName)) {
            beforeChangeElement_DEVICE_EQUIPMENTS(dataElement, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceEquipment_DTO) changedDTO, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceEquipment) entity);
            return;
        }
        
        if ("IDENTIFIERS".equals(listName)) {
            beforeChangeElement_IDENTIFIERS(dataElement, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceIdentifier_DTO) changedDTO, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceIdentifier) entity);
            return;
        }
        
        if ("LOGS".equals(listName)) {
            beforeChangeElement_LOGS(dataElement, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceLog_DTO) changedDTO, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceLog) entity);
            return;
        }
        
        if ("PARAMETERS".equals(listName)) {
            beforeChangeElement_PARAMETERS(dataElement, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceLogParameter_DTO) changedDTO, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceLogParameter) entity);
            return;
        }
        
        invalidList(listName);
    }
    
    /**
     * Perform any validation and processing needed for a newly added list element before its data is copied onto a business entity for creation.
     */
    protected final void beforeAddElement(com.norritec.base.api.service.DataElement dataElement, String listName, com.norritec.base.api.DataTransferObject newDTO) {
        // New elements have no entity yet, so only the DTO is routed, cast to the DTO type of the
        // named list.
        if ("CHARACTERISTICS".equals(listName)) {
            beforeAddElement_CHARACTERISTICS(dataElement, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceCharacteristic_DTO) newDTO);
            return;
        }
        
        if ("DEVICE_EQUIPMENTS".equals(listName)) {
            beforeAddElement_DEVICE_EQUIPMENTS(dataElement, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceEquipment_DTO) newDTO);
            return;
        }
        
        if ("IDENTIFIERS".equals(listName)) {
            beforeAddElement_IDENTIFIERS(dataElement, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceIdentifier_DTO) newDTO);
            return;
        }
        
        if ("LOGS".equals(listName)) {
            beforeAddElement_LOGS(dataElement, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceLog_DTO) newDTO);
            return;
        }
        
        if ("PARAMETERS".equals(listName)) {
            beforeAddElement_PARAMETERS(dataElement, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceLogParameter_DTO) newDTO);
            return;
        }
        
        invalidList(listName);
    }
    
    /**
     * Perform any processing after a list element's update is persisted to the database.
     */
    protected final void afterChangeElement(com.norritec.base.api.service.DataElement dataElement, String listName, com.norritec.base.api.BusinessEntity entity) {
        // After an element update, only the entity is routed. The DTO used in beforeChangeElement
        // is not passed again.
        if ("CHARACTERISTICS".equals(listName)) {
            afterChangeElement_CHARACTERISTICS(dataElement, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceCharacteristic) entity);
            return;
        }
        
        if ("DEVICE_EQUIPMENTS".equals(listName)) {
            afterChangeElement_DEVICE_EQUIPMENTS(dataElement, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceEquipment) entity);
            return;
        }
        
        if ("IDENTIFIERS".equals(listName)) {
            afterChangeElement_IDENTIFIERS(dataElement, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceIdentifier) entity);
            return;
        }
        
        if ("LOGS".equals(listName)) {
            afterChangeElement_LOGS(dataElement, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceLog) entity);
            return;
        }
        
        if ("PARAMETERS".equals(listName)) {
            afterChangeElement_PARAMETERS(dataElement, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceLogParameter) entity);
            return;
        }
        
        invalidList(listName);
    }
    
    /**
     * Perform any processing needed after a list element's addition is persisted to the database.
     */
    protected final void afterAddElement(com.norritec.base.api.service.DataElement dataElement, String listName, com.norritec.base.api.BusinessEntity entity) {
        // After an element add, the hook receives the created entity. This is the first point at
        // which an added element is available as an entity rather than a DTO.
        if ("CHARACTERISTICS".equals(listName)) {
            afterAddElement_CHARACTERISTICS(dataElement, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceCharacteristic) entity);
            return;
        }
        
        if ("DEVICE_EQUIPMENTS".equals(listName)) {
            afterAddElement_DEVICE_EQUIPMENTS(dataElement, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceEquipment) entity);
            return;
        }
        
        if ("IDENTIFIERS".equals(listName)) {
            afterAddElement_IDENTIFIERS(dataElement, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceIdentifier) entity);
            return;
        }
        
        if ("LOGS".equals(listName)) {
            afterAddElement_LOGS(dataElement, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceLog) entity);
            return;
        }
        
        if ("PARAMETERS".equals(listName)) {
            afterAddElement_PARAMETERS(dataElement, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceLogParameter) entity);
            return;
        }
        
        invalidList(listName);
    }
    
    /**
     * Perform any 'before' delete processing for this list element.
     */
    protected final void aboutToDeleteElement(com.norritec.base.api.service.DataElement dataElement, String listName, com.norritec.base.api.datatypes.EntityId entityId) {
        // Delete hooks get only the id of the element, not the entity. Each id is cast to the _Id
        // type of its list, and an id from a different list fails the cast.
        if ("CHARACTERISTICS".equals(listName)) {
            aboutToDeleteElement_CHARACTERISTICS(dataElement, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceCharacteristic_Id) entityId);
            return;
        }
        
        if ("DEVICE_EQUIPMENTS".equals(listName)) {
            aboutToDeleteElement_DEVICE_EQUIPMENTS(dataElement, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceEquipment_Id) entityId);
            return;
        }
        
        if ("IDENTIFIERS".equals(listName)) {
            aboutToDeleteElement_IDENTIFIERS(dataElement, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceIdentifier_Id) entityId);
            return;
        }
        
        if ("LOGS".equals(listName)) {
            aboutToDeleteElement_LOGS(dataElement, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceLog_Id) entityId);
            return;
        }
        
        if ("PARAMETERS".equals(listName)) {
            aboutToDeleteElement_PARAMETERS(dataElement, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceLogParameter_Id) entityId);
            return;
        }
        
        invalidList(listName);
    }
    
    /**
     * Route the list query binding to the list-specific bindListQuery hook.
     */
    protected final void bindListQuery(String listName, com.norritec.base.api.BindableQuery query, com.norritec.base.api.BusinessEntity parentEntity) {
        // All bindListQuery_ hooks are empty, so no extra values are bound unless a subclass
        // overrides the hook for that list.
        if ("CHARACTERISTICS".equals(listName)) {
            bindListQuery_CHARACTERISTICS(query, (com.norritec.d1.domain.deviceManagement.device.entities.Device) parentEntity);
            return;
        }
        
        if ("DEVICE_EQUIPMENTS".equals(listName)) {
            bindListQuery_DEVICE_EQUIPMENTS(query, (com.norritec.d1.domain.deviceManagement.device.entities.Device) parentEntity);
            return;
        }
        
        if ("IDENTIFIERS".equals(listName)) {
            bindListQuery_IDENTIFIERS(query, (com.norritec.d1.domain.deviceManagement.device.entities.Device) parentEntity);
            return;
        }
        
        if ("LOGS".equals(listName)) {
            bindListQuery_LOGS(query, (com.norritec.d1.domain.deviceManagement.device.entities.Device) parentEntity);
            return;
        }
        
        if ("PARAMETERS".equals(listName)) {
            // The PARAMETERS query is bound against its owning DeviceLog. The other four lists all
            // bind against the root Device, so a subclass hook for this list must not expect a
            // Device.
            bindListQuery_PARAMETERS(query, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceLog) parentEntity);
            return;
        }
        
        invalidList(listName);
    }
    
    /**
     * Route the list copy to the list-specific copyList method.
     */
    protected final void copyList(com.norritec.base.api.BusinessEntity original, com.norritec.base.api.BusinessEntity newOwner, java.util.Map<String, Object> identifierChanges, com.norritec.shared.environ.ListDefinition listDefinition, String listName) {
        // The four Device lists are copied between two Device instances. Only PARAMETERS takes a
        // different owner type.
        if ("CHARACTERISTICS".equals(listName)) {
            copyList_CHARACTERISTICS((com.norritec.d1.domain.deviceManagement.device.entities.Device) original, (com.norritec.d1.domain.deviceManagement.device.entities.Device) newOwner, identifierChanges, listDefinition);
            return;
        }
        
        if ("DEVICE_EQUIPMENTS".equals(listName)) {
            copyList_DEVICE_EQUIPMENTS((com.norritec.d1.domain.deviceManagement.device.entities.Device) original, (com.norritec.d1.domain.deviceManagement.device.entities.Device) newOwner, identifierChanges, listDefinition);
            return;
        }
        
        if ("IDENTIFIERS".equals(listName)) {
            copyList_IDENTIFIERS((com.norritec.d1.domain.deviceManagement.device.entities.Device) original, (com.norritec.d1.domain.deviceManagement.device.entities.Device) newOwner, identifierChanges, listDefinition);
            return;
        }
        
        if ("LOGS".equals(listName)) {
            copyList_LOGS((com.norritec.d1.domain.deviceManagement.device.entities.Device) original, (com.norritec.d1.domain.deviceManagement.device.entities.Device) newOwner, identifierChanges, listDefinition);
            return;
        }
        
        if ("PARAMETERS".equals(listName)) {
            // For PARAMETERS, both the original and the new owner must be DeviceLog instances,
            // because this list is copied from one log onto another rather than from one device
            // onto another.
            copyList_PARAMETERS((com.norritec.d1.domain.deviceManagement.device.entities.DeviceLog) original, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceLog) newOwner, identifierChanges, listDefinition);
            return;
        }
        
        invalidList(listName);
    }
    
    /**
     * Route the entity copy to the list-specific copyEntity method; returns null for an unknown list.
     */
    protected final <E extends com.norritec.base.api.BusinessEntity> E copyEntity(E original, java.util.Map<String, Object> identifierChanges, com.norritec.base.api.datatypes.EntityId<E> newEntityId, com.norritec.shared.environ.DataElementDefinition dataElementDefinition, String listName) {
        if ("CHARACTERISTICS".equals(listName)) {
            // The cast to E is unchecked, so a mismatch would only show up where the caller uses
            // the result. It depends on each copyEntity_ method returning the same entity type as
            // the original passed for its list.
            return (E) copyEntity_CHARACTERISTICS((com.norritec.d1.domain.deviceManagement.device.entities.DeviceCharacteristic) original, identifierChanges, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceCharacteristic_Id) newEntityId, dataElementDefinition);
        }
        
        if ("DEVICE_EQUIPMENTS".equals(listName)) {
            return (E) copyEntity_DEVICE_EQUIPMENTS((com.norritec.d1.domain.deviceManagement.device.entities.DeviceEquipment) original, identifierChanges, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceEquipment_Id) newEntityId, dataElementDefinition);
        }
        
        if ("IDENTIFIERS".equals(listName)) {
            return (E) copyEntity_IDENTIFIERS((com.norritec.d1.domain.deviceManagement.device.entities.DeviceIdentifier) original, identifierChanges, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceIdentifier_Id) newEntityId, dataElementDefinition);
        }
        
        if ("LOGS".equals(listName)) {
            return (E) copyEntity_LOGS((com.norritec.d1.domain.deviceManagement.device.entities.DeviceLog) original, identifierChanges, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceLog_Id) newEntityId, dataElementDefinition);
        }
        
        if ("PARAMETERS".equals(listName)) {
            return (E) copyEntity_PARAMETERS((com.norritec.d1.domain.deviceManagement.device.entities.DeviceLogParameter) original, identifierChanges, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceLogParameter_Id) newEntityId, dataElementDefinition);
        }
        
        // An unknown list name is reported through invalidList here, as in the void routing
        // methods.
        invalidList(listName);
        // This null is reached only if invalidList returns normally. Callers therefore cannot rely
        // on a non-null copy for a name outside the five lists.
        return null;
    }
    
    /**
     * Perform any processing after this list has been fully added or modified in the database.
     */
    protected final void afterSaveList(String listName, com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList, com.norritec.base.api.SimpleEntityList entityList, com.norritec.base.api.BusinessEntity parentEntity) {
        // Runs once per list after the whole list is saved, not once per element. The list-level
        // hooks take the target list, the entity list and the owner.
        if ("CHARACTERISTICS".equals(listName)) {
            afterSaveList_CHARACTERISTICS(targetList, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceCharacteristics) entityList, (com.norritec.d1.domain.deviceManagement.device.entities.Device) parentEntity);
            return;
        }
        
        if ("DEVICE_EQUIPMENTS".equals(listName)) {
            afterSaveList_DEVICE_EQUIPMENTS(targetList, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceDeviceEquipments) entityList, (com.norritec.d1.domain.deviceManagement.device.entities.Device) parentEntity);
            return;
        }
        
        if ("IDENTIFIERS".equals(listName)) {
            afterSaveList_IDENTIFIERS(targetList, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceIdentifiers) entityList, (com.norritec.d1.domain.deviceManagement.device.entities.Device) parentEntity);
            return;
        }
        
        if ("LOGS".equals(listName)) {
            afterSaveList_LOGS(targetList, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceLogs) entityList, (com.norritec.d1.domain.deviceManagement.device.entities.Device) parentEntity);
            return;
        }
        
        if ("PARAMETERS".equals(listName)) {
            // As in the populate routing, PARAMETERS is saved with a DeviceLog as its parent.
            // afterSaveList_PARAMETERS therefore receives the log that owns the parameters, not
            // the device.
            afterSaveList_PARAMETERS(targetList, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceLogParameters) entityList, (com.norritec.d1.domain.deviceManagement.device.entities.DeviceLog) parentEntity);
            return;
        }
        
        invalidList(listName);
    }
    
    /**
     * No lists are created here; every list name is rejected as invalid.
     */
    protected final void createList(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> sourceList, com.norritec.base.api.service.DataElement parentElement, com.norritec.base.api.BusinessEntity parentEntity, com.norritec.shared.environ.DataElementDefinition elementDefinition, com.norritec.base.api.service.ListLastInfo lastInfo) {
        // Every call is rejected, whatever list the source holds. The list name is read from the
        // source list only so that invalidList can report it.
        String listName = sourceList.getName();
        invalidList(listName);
    }
    
    /**
     * No lists are saved here; every list name is rejected as invalid.
     */
    protected final void saveList(String listName, com.norritec.base.api.service.DataElement parentElement, com.norritec.base.api.BusinessEntity parentEntity, com.norritec.shared.environ.DataElementDefinition elementDefinition, com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> sourceList) {
        // Every name is rejected here, including the five lists that the other routing methods
        // accept.
        invalidList(listName);
    }
    
    /**
     * Perform any additional processing after this list's contents are copied to a "shadow" list element.  In other words, after the data element
     * has been populated from a business entity.  Attributes of list and list elements may be updated.
     */
    protected void afterPopulateList_CHARACTERISTICS(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList, com.norritec.d1.domain.deviceManagement.device.entities.DeviceCharacteristics DeviceCharacteristics, com.norritec.d1.domain.deviceManagement.device.entities.Device device) {
    }
    
    /**
     * Copy the CHARACTERISTICS list to the new owner.
     */
    protected void copyList_CHARACTERISTICS(com.norritec.d1.domain.deviceManagement.device.entities.Device original, com.norritec.d1.domain.deviceManagement.device.entities.Device newOwner, java.util.Map<String, Object> identifierChanges, com.norritec.shared.environ.ListDefinition listDefinition) {
        // The default copy passes its arguments unchanged to privateCopyList. All five copyList_
        // methods do the same, so they differ only in the owner types they accept.
        privateCopyList(original, newOwner, identifierChanges, listDefinition);
    }
    
    /**
     * Override this method to perform some custom validation or processing after the given DeviceCharacteristic entity has been read and the DataElement has
     * been populated.
     */
    protected void afterPopulateElement_CHARACTERISTICS(com.norritec.base.api.service.DataElement dataElement, com.norritec.d1.domain.deviceManagement.device.entities.DeviceCharacteristic entity) {
    }
    
    /**
     * Override this method to perform some custom validation or processing before the given DeviceCharacteristic entity is updated in the database.
     */
    protected void beforeChangeElement_CHARACTERISTICS(com.norritec.base.api.service.DataElement dataElement, com.norritec.d1.domain.deviceManagement.device.entities.DeviceCharacteristic_DTO dto, com.norritec.d1.domain.deviceManagement.device.entities.DeviceCharacteristic entity) {
    }
    
    /**
     * Override this method to perform some custom validation or processing before the given DeviceCharacteristic entity is added in the database.
     */
    protected void beforeAddElement_CHARACTERISTICS(com.norritec.base.api.service.DataElement dataElement, com.norritec.d1.domain.deviceManagement.device.entities.DeviceCharacteristic_DTO dto) {
    }
    
    /**
     * Override this method to perform some custom validation or processing after the given DeviceCharacteristic entity has been updated in the database.
     */
    protected void afterChangeElement_CHARACTERISTICS(com.norritec.base.api.service.DataElement dataElement, com.norritec.d1.domain.deviceManagement.device.entities.DeviceCharacteristic entity) {
    }
    
    /**
     * Override this method to perform some custom validation or processing after the given DeviceCharacteristic entity has been added in the database.
     */
    protected void afterAddElement_CHARACTERISTICS(com.norritec.base.api.service.DataElement dataElement, com.norritec.d1.domain.deviceManagement.device.entities.DeviceCharacteristic entity) {
    }
    
    /**
     * Copy this DeviceCharacteristic entity.
     */
    protected com.norritec.d1.domain.deviceManagement.device.entities.DeviceCharacteristic copyEntity_CHARACTERISTICS(com.norritec.d1.domain.deviceManagement.device.entities.DeviceCharacteristic original, java.util.Map<String, Object> identifierChanges, com.norritec.d1.domain.deviceManagement.device.entities.DeviceCharacteristic_Id newEntityId, com.norritec.shared.environ.DataElementDefinition dataElementDefinition) {
        // The copy from privateCopyEntity is cast back to DeviceCharacteristic. An override must
        // return that type, because the routing method casts the result to the caller's type.
        return (com.norritec.d1.domain.deviceManagement.device.entities.DeviceCharacteristic) privateCopyEntity(original, identifierChanges, newEntityId, dataElementDefinition);
    }
    
    /**
     * Override this method to perform some custom validation or processing before the given DeviceCharacteristic entity is removed from the database.
     */
    protected void aboutToDeleteElement_CHARACTERISTICS(com.norritec.base.api.service.DataElement dataElement, com.norritec.d1.domain.deviceManagement.device.entities.DeviceCharacteristic_Id entityId) {
    }
    
    /**
     * Bind the given Query to the entity of type Device.
     */
    protected void bindListQuery_CHARACTERISTICS(com.norritec.base.api.BindableQuery query, com.norritec.d1.domain.deviceManagement.device.entities.Device parentEntity) {
    }
    
    /**
     * Perform any processing after this list has been fully added or modified in the database.
     */
    protected void afterSaveList_CHARACTERISTICS(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList, com.norritec.d1.domain.deviceManagement.device.entities.DeviceCharacteristics DeviceCharacteristics, com.norritec.d1.domain.deviceManagement.device.entities.Device device) {
    }
    
    
    /**
     * Perform any additional processing after this list's contents are copied to a "shadow" list element.  In other words, after the data element
     * has been populated from a business entity.  Attributes of list and list elements may be updated.
     */
    protected void afterPopulateList_DEVICE_EQUIPMENTS(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList, com.norritec.d1.domain.deviceManagement.device.entities.DeviceDeviceEquipments DeviceEquipment, com.norritec.d1.domain.deviceManagement.device.entities.Device device) {
    }
    
    /**
     * Copy the DEVICE_EQUIPMENTS list to the new owner.
     */
    protected void copyList_DEVICE_EQUIPMENTS(com.norritec.d1.domain.deviceManagement.device.entities.Device original, com.norritec.d1.domain.deviceManagement.device.entities.Device newOwner, java.util.Map<String, Object> identifierChanges, com.norritec.shared.environ.ListDefinition listDefinition) {
        // Same default list copy as for CHARACTERISTICS, with Device owners on both sides.
        privateCopyList(original, newOwner, identifierChanges, listDefinition);
    }
    
    /**
     * Override this method to perform some custom validation or processing after the given DeviceEquipment entity has been read and the DataElement has
     * been populated.
     */
    protected void afterPopulateElement_DEVICE_EQUIPMENTS(com.norritec.base.api.service.DataElement dataElement, com.norritec.d1.domain.deviceManagement.device.entities.DeviceEquipment entity) {
    }
    
    /**
     * Override this method to perform some custom validation or processing before the given DeviceEquipment entity is updated in the database.
     */
    protected void beforeChangeElement_DEVICE_EQUIPMENTS(com.norritec.base.api.service.DataElement dataElement, com.norritec.d1.domain.deviceManagement.device.entities.DeviceEquipment_DTO dto, com.norritec.d1.domain.deviceManagement.device.entities.DeviceEquipment entity) {
    }
    
    /**
     * Override this method to perform some custom validation or processing before the given DeviceEquipment entity is added in the database.
     */
    protected void beforeAddElement_DEVICE_EQUIPMENTS(com.norritec.base.api.service.DataElement dataElement, com.norritec.d1.domain.deviceManagement.device.entities.DeviceEquipment_DTO dto) {
    }
    
    /**
     * Override this method to perform some custom validation or processing after the given DeviceEquipment entity has been updated in the database.
     */
    protected void afterChangeElement_DEVICE_EQUIPMENTS(com.norritec.base.api.service.DataElement dataElement, com.norritec.d1.domain.deviceManagement.device.entities.DeviceEquipment entity) {
    }
    
    /**
     * Override this method to perform some custom validation or processing after the given DeviceEquipment entity has been added in the database.
     */
    protected void afterAddElement_DEVICE_EQUIPMENTS(com.norritec.base.api.service.DataElement dataElement, com.norritec.d1.domain.deviceManagement.device.entities.DeviceEquipment entity) {
    }
    
    /**
     * Copy this DeviceEquipment entity.
     */
    protected com.norritec.d1.domain.deviceManagement.device.entities.DeviceEquipment copyEntity_DEVICE_EQUIPMENTS(com.norritec.d1.domain.deviceManagement.device.entities.DeviceEquipment original, java.util.Map<String, Object> identifierChanges, com.norritec.d1.domain.deviceManagement.device.entities.DeviceEquipment_Id newEntityId, com.norritec.shared.environ.DataElementDefinition dataElementDefinition) {
        // The copy is cast back to DeviceEquipment. An override must keep that return type for the
        // routing cast to hold.
        return (com.norritec.d1.domain.deviceManagement.device.entities.DeviceEquipment) privateCopyEntity(original, identifierChanges, newEntityId, dataElementDefinition);
    }
    
    /**
     * Override this method to perform some custom validation or processing before the given DeviceEquipment entity is removed from the database.
     */
    protected void aboutToDeleteElement_DEVICE_EQUIPMENTS(com.norritec.base.api.service.DataElement dataElement, com.norritec.d1.domain.deviceManagement.device.entities.DeviceEquipment_Id entityId) {
    }
    
    /**
     * Bind the given Query to the entity of type Device.
     */
    protected void bindListQuery_DEVICE_EQUIPMENTS(com.norritec.base.api.BindableQuery query, com.norritec.d1.domain.deviceManagement.device.entities.Device parentEntity) {
    }
    
    /**
     * Perform any processing after this list has been fully added or modified in the database.
     */
    protected void afterSaveList_DEVICE_EQUIPMENTS(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList, com.norritec.d1.domain.deviceManagement.device.entities.DeviceDeviceEquipments DeviceEquipment, com.norritec.d1.domain.deviceManagement.device.entities.Device device) {
    }
    
    
    /**
     * Perform any additional processing after this list's contents are copied to a "shadow" list element.  In other words, after the data element
     * has been populated from a business entity.  Attributes of list and list elements may be updated.
     */
    protected void afterPopulateList_IDENTIFIERS(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList, com.norritec.d1.domain.deviceManagement.device.entities.DeviceIdentifiers DeviceIdentifier, com.norritec.d1.domain.deviceManagement.device.entities.Device device) {
    }
    
    /**
     * Copy the IDENTIFIERS list to the new owner.
     */
    protected void copyList_IDENTIFIERS(com.norritec.d1.domain.deviceManagement.device.entities.Device original, com.norritec.d1.domain.deviceManagement.device.entities.Device newOwner, java.util.Map<String, Object> identifierChanges, com.norritec.shared.environ.ListDefinition listDefinition) {
        // Same default list copy as for CHARACTERISTICS, with Device owners on both sides.
        privateCopyList(original, newOwner, identifierChanges, listDefinition);
    }
    
    /**
     * Override this method to perform some custom validation or processing after the given DeviceIdentifier entity has been read and the DataElement has
     * been populated.
     */
    protected void afterPopulateElement_IDENTIFIERS(com.norritec.base.api.service.DataElement dataElement, com.norritec.d1.domain.deviceManagement.device.entities.DeviceIdentifier entity) {
    }
    
    /**
     * Override this method to perform some custom validation or processing before the given DeviceIdentifier entity is updated in the database.
     */
    protected void beforeChangeElement_IDENTIFIERS(com.norritec.base.api.service.DataElement dataElement, com.norritec.d1.domain.deviceManagement.device.entities.DeviceIdentifier_DTO dto, com.norritec.d1.domain.deviceManagement.device.entities.DeviceIdentifier entity) {
    }
    
    /**
     * Override this method to perform some custom validation or processing before the given DeviceIdentifier entity is added in the database.
     */
    protected void beforeAddElement_IDENTIFIERS(com.norritec.base.api.service.DataElement dataElement, com.norritec.d1.domain.deviceManagement.device.entities.DeviceIdentifier_DTO dto) {
    }
    
    /**
     * Override this method to perform some custom validation or processing after the given DeviceIdentifier entity has been updated in the database.
     */
    protected void afterChangeElement_IDENTIFIERS(com.norritec.base.api.service.DataElement dataElement, com.norritec.d1.domain.deviceManagement.device.entities.DeviceIdentifier entity) {
    }
    
    /**
     * Override this method to perform some custom validation or processing after the given DeviceIdentifier entity has been added in the database.
     */
    protected void afterAddElement_IDENTIFIERS(com.norritec.base.api.service.DataElement dataElement, com.norritec.d1.domain.deviceManagement.device.entities.DeviceIdentifier entity) {
    }
    
    /**
     * Copy this DeviceIdentifier entity.
     */
    protected com.norritec.d1.domain.deviceManagement.device.entities.DeviceIdentifier copyEntity_IDENTIFIERS(com.norritec.d1.domain.deviceManagement.device.entities.DeviceIdentifier original, java.util.Map<String, Object> identifierChanges, com.norritec.d1.domain.deviceManagement.device.entities.DeviceIdentifier_Id newEntityId, com.norritec.shared.environ.DataElementDefinition dataElementDefinition) {
        // The copy is cast back to DeviceIdentifier. An override must keep that return type for
        // the routing cast to hold.
        return (com.norritec.d1.domain.deviceManagement.device.entities.DeviceIdentifier) privateCopyEntity(original, identifierChanges, newEntityId, dataElementDefinition);
    }
    
    /**
     * Override this method to perform some custom validation or processing before the given DeviceIdentifier entity is removed from the database.
     */
    protected void aboutToDeleteElement_IDENTIFIERS(com.norritec.base.api.service.DataElement dataElement, com.norritec.d1.domain.deviceManagement.device.entities.DeviceIdentifier_Id entityId) {
    }
    
    /**
     * Bind the given Query to the entity of type Device.
     */
    protected void bindListQuery_IDENTIFIERS(com.norritec.base.api.BindableQuery query, com.norritec.d1.domain.deviceManagement.device.entities.Device parentEntity) {
    }
    
    /**
     * Perform any processing after this list has been fully added or modified in the database.
     */
    protected void afterSaveList_IDENTIFIERS(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList, com.norritec.d1.domain.deviceManagement.device.entities.DeviceIdentifiers DeviceIdentifier, com.norritec.d1.domain.deviceManagement.device.entities.Device device) {
    }
    
    
    /**
     * Perform any additional processing after this list's contents are copied to a "shadow" list element.  In other words, after the data element
     * has been populated from a business entity.  Attributes of list and list elements may be updated.
     */
    protected void afterPopulateList_LOGS(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList, com.norritec.d1.domain.deviceManagement.device.entities.DeviceLogs DeviceLog, com.norritec.d1.domain.deviceManagement.device.entities.Device device) {
    }
    
    /**
     * Copy the LOGS list to the new owner.
     */
    protected void copyList_LOGS(com.norritec.d1.domain.deviceManagement.device.entities.Device original, com.norritec.d1.domain.deviceManagement.device.entities.Device newOwner, java.util.Map<String, Object> identifierChanges, com.norritec.shared.environ.ListDefinition listDefinition) {
        // Copies the log entries onto the new Device. The PARAMETERS list of each log is routed
        // separately, through copyList_PARAMETERS, with DeviceLog owners.
        privateCopyList(original, newOwner, identifierChanges, listDefinition);
    }
    
    /**
     * Override this method to perform some custom validation or processing after the given DeviceLog entity has been read and the DataElement has
     * been populated.
     */
    protected void afterPopulateElement_LOGS(com.norritec.base.api.service.DataElement dataElement, com.norritec.d1.domain.deviceManagement.device.entities.DeviceLog entity) {
    }
    
    /**
     * Override this method to perform some custom validation or processing before the given DeviceLog entity is updated in the database.
     */
    protected void beforeChangeElement_LOGS(com.norritec.base.api.service.DataElement dataElement, com.norritec.d1.domain.deviceManagement.device.entities.DeviceLog_DTO dto, com.norritec.d1.domain.deviceManagement.device.entities.DeviceLog entity) {
    }
    
    /**
     * Override this method to perform some custom validation or processing before the given DeviceLog entity is added in the database.
     */
    protected void beforeAddElement_LOGS(com.norritec.base.api.service.DataElement dataElement, com.norritec.d1.domain.deviceManagement.device.entities.DeviceLog_DTO dto) {
    }
    
    /**
     * Override this method to perform some custom validation or processing after the given DeviceLog entity has been updated in the database.
     */
    protected void afterChangeElement_LOGS(com.norritec.base.api.service.DataElement dataElement, com.norritec.d1.domain.deviceManagement.device.entities.DeviceLog entity) {
    }
    
    /**
     * Override this method to perform some custom validation or processing after the given DeviceLog entity has been added in the database.
     */
    protected void afterAddElement_LOGS(com.norritec.base.api.service.DataElement dataElement, com.norritec.d1.domain.deviceManagement.device.entities.DeviceLog entity) {
    }
    
    /**
     * Copy this DeviceLog entity.
     */
    protected com.norritec.d1.domain.deviceManagement.device.entities.DeviceLog copyEntity_LOGS(com.norritec.d1.domain.deviceManagement.device.entities.DeviceLog original, java.util.Map<String, Object> identifierChanges, com.norritec.d1.domain.deviceManagement.device.entities.DeviceLog_Id newEntityId, com.norritec.shared.environ.DataElementDefinition dataElementDefinition) {
        // The copy is cast back to DeviceLog. An override must keep that return type for the
        // routing cast to hold.
        return (com.norritec.d1.domain.deviceManagement.device.entities.DeviceLog) privateCopyEntity(original, identifierChanges, newEntityId, dataElementDefinition);
    }
    
    /**
     * Override this method to perform some custom validation or processing before the given DeviceLog entity is removed from the database.
     */
    protected void aboutToDeleteElement_LOGS(com.norritec.base.api.service.DataElement dataElement, com.norritec.d1.domain.deviceManagement.device.entities.DeviceLog_Id entityId) {
    }
    
    /**
     * Bind the given Query to the entity of type Device.
     */
    protected void bindListQuery_LOGS(com.norritec.base.api.BindableQuery query, com.norritec.d1.domain.deviceManagement.device.entities.Device parentEntity) {
    }
    
    /**
     * Perform any processing after this list has been fully added or modified in the database.
     */
    protected void afterSaveList_LOGS(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList, com.norritec.d1.domain.deviceManagement.device.entities.DeviceLogs DeviceLog, com.norritec.d1.domain.deviceManagement.device.entities.Device device) {
    }
    
    
    /**
     * Perform any additional processing after this list's contents are copied to a "shadow" list element.  In other words, after the data element
     * has been populated from a business entity.  Attributes of list and list elements may be updated.
     */
    protected void afterPopulateList_PARAMETERS(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList, com.norritec.d1.domain.deviceManagement.device.entities.DeviceLogParameters DeviceLogParameter, com.norritec.d1.domain.deviceManagement.device.entities.DeviceLog deviceLog) {
    }
    
    /**
     * Copy the PARAMETERS list to the new owner.
     */
    protected void copyList_PARAMETERS(com.norritec.d1.domain.deviceManagement.device.entities.DeviceLog original, com.norritec.d1.domain.deviceManagement.device.entities.DeviceLog newOwner, java.util.Map<String, Object> identifierChanges, com.norritec.shared.environ.ListDefinition listDefinition) {
        // Both owners here are DeviceLog instances, the only list copied between logs rather than
        // between devices.
        privateCopyList(original, newOwner, identifierChanges, listDefinition);
    }
    
    /**
     * Override this method to perform some custom validation or processing after the given DeviceLogParameter entity has been read and the DataElement has
     * been populated.
     */
    protected void afterPopulateElement_PARAMETERS(com.norritec.base.api.service.DataElement dataElement, com.norritec.d1.domain.deviceManagement.device.entities.DeviceLogParameter entity) {
    }
    
    /**
     * Override this method to perform some custom validation or processing before the given DeviceLogParameter entity is updated in the database.
     */
    protected void beforeChangeElement_PARAMETERS(com.norritec.base.api.service.DataElement dataElement, com.norritec.d1.domain.deviceManagement.device.entities.DeviceLogParameter_DTO dto, com.norritec.d1.domain.deviceManagement.device.entities.DeviceLogParameter entity) {
    }
    
    /**
     * Override this method to perform some custom validation or processing before the given DeviceLogParameter entity is added in the database.
     */
    protected void beforeAddElement_PARAMETERS(com.norritec.base.api.service.DataElement dataElement, com.norritec.d1.domain.deviceManagement.device.entities.DeviceLogParameter_DTO dto) {
    }
    
    /**
     * Override this method to perform some custom validation or processing after the given DeviceLogParameter entity has been updated in the database.
     */
    protected void afterChangeElement_PARAMETERS(com.norritec.base.api.service.DataElement dataElement, com.norritec.d1.domain.deviceManagement.device.entities.DeviceLogParameter entity) {
    }
    
    /**
     * Override this method to perform some custom validation or processing after the given DeviceLogParameter entity has been added in the database.
     */
    protected void afterAddElement_PARAMETERS(com.norritec.base.api.service.DataElement dataElement, com.norritec.d1.domain.deviceManagement.device.entities.DeviceLogParameter entity) {
    }
    
    /**
     * Copy this DeviceLogParameter entity.
     */
    protected com.norritec.d1.domain.deviceManagement.device.entities.DeviceLogParameter copyEntity_PARAMETERS(com.norritec.d1.domain.deviceManagement.device.entities.DeviceLogParameter original, java.util.Map<String, Object> identifierChanges, com.norritec.d1.domain.deviceManagement.device.entities.DeviceLogParameter_Id newEntityId, com.norritec.shared.environ.DataElementDefinition dataElementDefinition) {
        // The copy is cast back to DeviceLogParameter. An override must keep that return type for
        // the routing cast to hold.
        return (com.norritec.d1.domain.deviceManagement.device.entities.DeviceLogParameter) privateCopyEntity(original, identifierChanges, newEntityId, dataElementDefinition);
    }
    
    /**
     * Override this method to perform some custom validation or processing before the given DeviceLogParameter entity is removed from the database.
     */
    protected void aboutToDeleteElement_PARAMETERS(com.norritec.base.api.service.DataElement dataElement, com.norritec.d1.domain.deviceManagement.device.entities.DeviceLogParameter_Id entityId) {
    }
    
    /**
     * Bind the given Query to the entity of type DeviceLog.
     */
    protected void bindListQuery_PARAMETERS(com.norritec.base.api.BindableQuery query, com.norritec.d1.domain.deviceManagement.device.entities.DeviceLog parentEntity) {
    }
    
    /**
     * Perform any processing after this list has been fully added or modified in the database.
     */
    protected void afterSaveList_PARAMETERS(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList, com.norritec.d1.domain.deviceManagement.device.entities.DeviceLogParameters DeviceLogParameter, com.norritec.d1.domain.deviceManagement.device.entities.DeviceLog deviceLog) {
    }
    
}
