/*
 * Adapts the generic page-maintenance callbacks of the superclass to the MarketContract entity and
 * its four child lists: characteristics, identifiers, logs and message parameters. The STRUCTURE
 * constants name the service lists and their fields, and each list name they carry is the same
 * string the dispatch methods compare against. Each final dispatcher receives an untyped call plus
 * a list name, casts its arguments to the concrete entity, DTO, id or collection type, and
 * forwards to exactly one typed hook; a name that matches no branch goes to invalidList. The typed
 * hooks are empty or delegate to privateCopyEntity and privateCopyList, so a subclass changes
 * behavior by overriding them. The PARAMETERS list is owned by a MarketContractLog rather than by
 * the contract itself.
 */
package com.norritec.d1.domain.market.marketContract.entities;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.ListLastInfo;

import java.util.Map;

/**
 * Generated Page Maintenance Base Class for MarketContract
 */
abstract class MarketContractMaintenance_Gen extends com.norritec.base.support.pagemaintenance.EntityPageMaintenance<MarketContract> {
    
    /**
     * Constants for List Definitions used within MarketContract
     */
    public interface STRUCTURE {
        
        /**
         * Market Contract Characteristics
         */
        interface list_CHARACTERISTICS {  
            /**
             * The name constant wraps the string "CHARACTERISTICS", and the dispatch methods below
             * test that same literal. If one is changed without the other, every call for this
             * list falls through to invalidList.
             */
            static final com.norritec.shared.environ.ServiceListConstant name = new com.norritec.shared.environ.ServiceListConstant("CHARACTERISTICS");  
            /**
             * Each row field binds a constant to a column name of a list row and is typed by the
             * value it carries: StringRowField for text, DateRowField for EFFDT and
             * BigIntegerRowField for VERSION. A read or write through the wrong field class gets
             * the wrong value type.
             */
            static final com.norritec.base.support.service.constants.StringRowField ADHOC_CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField("ADHOC_CHAR_VAL");  
            static final com.norritec.base.support.service.constants.StringRowField CHAR_TYPE_CD = new com.norritec.base.support.service.constants.StringRowField("CHAR_TYPE_CD");  
            static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL");  
            static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK1 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK1");  
            static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK2 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK2");  
            static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK3 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK3");  
            static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK4 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK4");  
            static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK5 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK5");  
            /**
             * EFFDT is the only date-only field in the lists; the log and contract timestamps use
             * DateTimeRowField instead.
             */
            static final com.norritec.base.support.service.constants.DateRowField EFFDT = new com.norritec.base.support.service.constants.DateRowField("EFFDT");  
            /**
             * Every list, and the root, declares its own MKT_CONTRACT_ID constant. These are
             * separate objects, so code should use the one from the interface of the list or level
             * it is working on.
             */
            static final com.norritec.base.support.service.constants.StringRowField MKT_CONTRACT_ID = new com.norritec.base.support.service.constants.StringRowField("MKT_CONTRACT_ID");  
            static final com.norritec.base.support.service.constants.StringRowField SRCH_CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField("SRCH_CHAR_VAL");  
            static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");      
        }        
           
        /**
         * Market Contract Identifiers
         */
        interface list_IDENTIFIERS {  
            /**
             * The name wraps "IDENTIFIERS", the literal the dispatchers match for this list, so
             * the two must stay identical.
             */
            static final com.norritec.shared.environ.ServiceListConstant name = new com.norritec.shared.environ.ServiceListConstant("IDENTIFIERS");  
            static final com.norritec.base.support.service.constants.StringRowField ID_VALUE = new com.norritec.base.support.service.constants.StringRowField("ID_VALUE");  
            static final com.norritec.base.support.service.constants.StringRowField MKT_CONTRACT_ID = new com.norritec.base.support.service.constants.StringRowField("MKT_CONTRACT_ID");  
            /**
             * The lookup field takes two type arguments, and here both are
             * MarketContractIdentifierTypeLookup. By contrast, LOG_ENTRY_TYPE_FLG in the logs list
             * pairs a base lookup type with a d1 one.
             */
            static final com.norritec.base.support.service.constants.LookupRowField<com.norritec.d1.api.lookup.MarketContractIdentifierTypeLookup,com.norritec.d1.api.lookup.MarketContractIdentifierTypeLookup> MKT_CONTRACT_ID_TYPE_FLG = new com.norritec.base.support.service.constants.LookupRowField<com.norritec.d1.api.lookup.MarketContractIdentifierTypeLookup,com.norritec.d1.api.lookup.MarketContractIdentifierTypeLookup>("MKT_CONTRACT_ID_TYPE_FLG");  
            /**
             * Each of the four lists declares its own VERSION field as a BigIntegerRowField, apart
             * from the root-level VERSION.
             */
            static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");      
        }        
           
        /**
         * Market Contract Logs
         */
        interface list_LOGS {  
            /**
             * The name wraps "LOGS". Rows of this list are the owners of the PARAMETERS list: in
             * every list-level dispatcher the PARAMETERS owner is cast to MarketContractLog.
             */
            static final com.norritec.shared.environ.ServiceListConstant name = new com.norritec.shared.environ.ServiceListConstant("LOGS");  
            /**
             * A log row repeats the characteristic columns (ADHOC_CHAR_VAL, CHAR_TYPE_CD, CHAR_VAL
             * and FK1 to FK5) alongside its status, message and user columns. These are constants
             * of this interface, distinct from the same-named ones in list_CHARACTERISTICS.
             */
            static final com.norritec.base.support.service.constants.StringRowField ADHOC_CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField("ADHOC_CHAR_VAL");  
            static final com.norritec.base.support.service.constants.StringRowField BO_STATUS_CD = new com.norritec.base.support.service.constants.StringRowField("BO_STATUS_CD");  
            static final com.norritec.base.support.service.constants.StringRowField BO_STATUS_REASON_CD = new com.norritec.base.support.service.constants.StringRowField("BO_STATUS_REASON_CD");  
            static final com.norritec.base.support.service.constants.StringRowField CHAR_TYPE_CD = new com.norritec.base.support.service.constants.StringRowField("CHAR_TYPE_CD");  
            static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL");  
            static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK1 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK1");  
            static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK2 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK2");  
            static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK3 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK3");  
            static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK4 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK4");  
            static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK5 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK5");  
            static final com.norritec.base.support.service.constants.StringRowField DESCRLONG = new com.norritec.base.support.service.constants.StringRowField("DESCRLONG");  
            /**
             * LOG_DTTM is a DateTimeRowField, so it carries a time of day, unlike the date-only
             * EFFDT of characteristics.
             */
            static final com.norritec.base.support.service.constants.DateTimeRowField LOG_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField("LOG_DTTM");  
            /**
             * In this lookup field the two type arguments differ: a base-level LogEntryTypeLookup
             * and a d1-level LogEntryTypeLookup with the same simple name.
             */
            static final com.norritec.base.support.service.constants.LookupRowField<com.norritec.base.api.lookup.LogEntryTypeLookup,com.norritec.d1.api.lookup.LogEntryTypeLookup> LOG_ENTRY_TYPE_FLG = new com.norritec.base.support.service.constants.LookupRowField<com.norritec.base.api.lookup.LogEntryTypeLookup,com.norritec.d1.api.lookup.LogEntryTypeLookup>("LOG_ENTRY_TYPE_FLG");  
            static final com.norritec.base.support.service.constants.BigIntegerRowField MESSAGE_CAT_NBR = new com.norritec.base.support.service.constants.BigIntegerRowField("MESSAGE_CAT_NBR");  
            static final com.norritec.base.support.service.constants.BigIntegerRowField MESSAGE_NBR = new com.norritec.base.support.service.constants.BigIntegerRowField("MESSAGE_NBR");  
            static final com.norritec.base.support.service.constants.StringRowField MKT_CONTRACT_ID = new com.norritec.base.support.service.constants.StringRowField("MKT_CONTRACT_ID");  
            /**
             * SEQNO is declared in both LOGS and PARAMETERS as a BigIntegerRowField; each
             * interface has its own constant.
             */
            static final com.norritec.base.support.service.constants.BigIntegerRowField SEQNO = new com.norritec.base.support.service.constants.BigIntegerRowField("SEQNO");  
            static final com.norritec.base.support.service.constants.StringRowField USER_ID = new com.norritec.base.support.service.constants.StringRowField("USER_ID");  
            static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");      
        }        
           
        /**
         * Message Parameters
         */
        interface list_PARAMETERS {  
            /**
             * The name wraps "PARAMETERS". Although this interface is declared beside the other
             * lists, the dispatchers treat its owner as a MarketContractLog, so it is reached
             * through a log and not straight from the contract.
             */
            static final com.norritec.shared.environ.ServiceListConstant name = new com.norritec.shared.environ.ServiceListConstant("PARAMETERS");  
            static final com.norritec.base.support.service.constants.StringRowField MKT_CONTRACT_ID = new com.norritec.base.support.service.constants.StringRowField("MKT_CONTRACT_ID");  
            static final com.norritec.base.support.service.constants.LookupRowField<com.norritec.base.api.lookup.MessageParameterTypeLookup,com.norritec.base.api.lookup.MessageParameterTypeLookup> MSG_PARM_TYP_FLG = new com.norritec.base.support.service.constants.LookupRowField<com.norritec.base.api.lookup.MessageParameterTypeLookup,com.norritec.base.api.lookup.MessageParameterTypeLookup>("MSG_PARM_TYP_FLG");  
            static final com.norritec.base.support.service.constants.StringRowField MSG_PARM_VAL = new com.norritec.base.support.service.constants.StringRowField("MSG_PARM_VAL");  
            /**
             * A parameter row has two BigInteger sequence fields, PARM_SEQ and SEQNO. They are
             * separate constants and must not be swapped when reading or writing.
             */
            static final com.norritec.base.support.service.constants.BigIntegerRowField PARM_SEQ = new com.norritec.base.support.service.constants.BigIntegerRowField("PARM_SEQ");  
            static final com.norritec.base.support.service.constants.BigIntegerRowField SEQNO = new com.norritec.base.support.service.constants.BigIntegerRowField("SEQNO");  
            static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");    
        }
        
        /**
         * The fields declared directly in STRUCTURE, outside any list interface, are root-level
         * fields and are read without a list name.
         */
        static final com.norritec.base.support.service.constants.StringRowField BO_STATUS_CD = new com.norritec.base.support.service.constants.StringRowField("BO_STATUS_CD");
        static final com.norritec.base.support.service.constants.StringRowField BO_STATUS_REASON_CD = new com.norritec.base.support.service.constants.StringRowField("BO_STATUS_REASON_CD");
        /**
         * BO_XML_DATA_AREA is the only XmlTypeRowField in the structure; the other root fields are
         * string, date-time or BigInteger fields.
         */
        static final com.norritec.base.support.service.constants.XmlTypeRowField BO_XML_DATA_AREA = new com.norritec.base.support.service.constants.XmlTypeRowField("BO_XML_DATA_AREA");
        static final com.norritec.base.support.service.constants.StringRowField BUS_OBJ_CD = new com.norritec.base.support.service.constants.StringRowField("BUS_OBJ_CD");
        /**
         * CRE_DTTM, END_DTTM, START_DTTM and STATUS_UPD_DTTM are all DateTimeRowFields, so each
         * carries a date and a time.
         */
        static final com.norritec.base.support.service.constants.DateTimeRowField CRE_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField("CRE_DTTM");
        static final com.norritec.base.support.service.constants.StringRowField D1_SPR_CD_BYR = new com.norritec.base.support.service.constants.StringRowField("D1_SPR_CD_BYR");
        static final com.norritec.base.support.service.constants.StringRowField D1_SPR_CD_SELL = new com.norritec.base.support.service.constants.StringRowField("D1_SPR_CD_SELL");
        static final com.norritec.base.support.service.constants.DateTimeRowField END_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField("END_DTTM");
        static final com.norritec.base.support.service.constants.StringRowField MKT_CONTRACT_ID = new com.norritec.base.support.service.constants.StringRowField("MKT_CONTRACT_ID");
        static final com.norritec.base.support.service.constants.StringRowField MKT_CONTRACT_TYPE_CD = new com.norritec.base.support.service.constants.StringRowField("MKT_CONTRACT_TYPE_CD");
        static final com.norritec.base.support.service.constants.DateTimeRowField START_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField("START_DTTM");
        static final com.norritec.base.support.service.constants.DateTimeRowField STATUS_UPD_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField("STATUS_UPD_DTTM");
        static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
        
        /**
         * Header
         */
        interface HEADER {
            /**
             * HEADER uses a StringHeaderField rather than a row field. Its single key,
             * MKT_CONTRACT_ID, is a different constant from STRUCTURE.MKT_CONTRACT_ID.
             */
            static final com.norritec.base.support.service.constants.StringHeaderField MKT_CONTRACT_ID = new com.norritec.base.support.service.constants.StringHeaderField("MKT_CONTRACT_ID");        
        }
    }
    
    public interface DEFAULTS {
        
    }
    
    /* Root bridges: cast the generic arguments and delegate to the typed hooks */
    protected final void afterReadRoot(com.norritec.base.api.service.DataElement targetElement, BusinessEntity sourceEntity) {
        // The root bridges are final, so subclasses cannot override the untyped forms. Each casts
        // the generic entity to MarketContract and calls the typed overload. If the superclass
        // passes another entity type, the cast throws ClassCastException before the hook runs.
        afterReadRoot(targetElement, (MarketContract) sourceEntity);
    }

    protected final void beforeChangeRoot(com.norritec.base.api.service.DataElement sourceElement, DataTransferObject newDTO, BusinessEntity originalEntity) {
        // The change bridge casts both the DTO holding the new values and the original entity, so
        // the typed hook can compare the two side by side. Both casts must succeed for it to run.
        beforeChangeRoot(sourceElement, (MarketContract_DTO) newDTO, (MarketContract) originalEntity);
    }

    protected final void afterChangeRoot(com.norritec.base.api.service.DataElement sourceElement, BusinessEntity targetEntity) {
        afterChangeRoot(sourceElement, (MarketContract) targetEntity);
    }

    protected final void beforeAddRoot(com.norritec.base.api.service.DataElement sourceElement, DataTransferObject newDTO) {
        // An add has no original entity, so beforeAddRoot passes only the DTO; afterAddRoot then
        // receives the created entity.
        beforeAddRoot(sourceElement, (MarketContract_DTO) newDTO);
    }

    protected final void afterAddRoot(com.norritec.base.api.service.DataElement sourceElement, BusinessEntity newEntity) {
        afterAddRoot(sourceElement, (MarketContract) newEntity);
    }

    protected final void aboutToDeleteRoot(com.norritec.base.api.service.DataElement sourceElement, BusinessEntity targetEntity) {
        // Deletion passes the entity that is about to go, typed as MarketContract, so the hook can
        // still read its fields.
        aboutToDeleteRoot(sourceElement, (MarketContract) targetEntity);
    }

    /**
     * This override narrows the id from EntityId<? super MarketContract> to MarketContract_Id with
     * a cast. A copy request whose id is of any other class fails with ClassCastException here.
     */
    @Override
    protected final MarketContract copyEntityRoot(MarketContract original, Map<String, Object> newIdFields, EntityId<? super MarketContract> newId, com.norritec.shared.environ.DataElementDefinition childDefinition) {
        return copyEntityRoot(original, newIdFields, (MarketContract_Id) newId, childDefinition);
    }
    
    /**
     * The typed root hooks below are empty by default. A subclass overrides only the ones it
     * needs, and the final bridges above route to them.
     */
    protected void afterReadRoot(com.norritec.base.api.service.DataElement targetElement, MarketContract sourceMarketContract) {
       
    }

    protected void beforeChangeRoot(com.norritec.base.api.service.DataElement sourceElement, MarketContract_DTO newDTO, MarketContract originalMarketContract) {
       
    }
    
    protected void afterChangeRoot(com.norritec.base.api.service.DataElement sourceElement, MarketContract targetMarketContract) {
      
    }

    protected void beforeAddRoot(com.norritec.base.api.service.DataElement sourceElement, MarketContract_DTO newDTO) {
       
    }

    protected void afterAddRoot(com.norritec.base.api.service.DataElement sourceElement, MarketContract newMarketContract) {
      
    }

    protected void aboutToDeleteRoot(com.norritec.base.api.service.DataElement sourceElement, MarketContract targetMarketContract) {

    }

    /**
     * The default root copy hands the whole job to the superclass's privateCopyEntity and casts
     * its result back to MarketContract. An override must still return a MarketContract, because
     * the bridge returns this value unchanged.
     */
    protected MarketContract copyEntityRoot(MarketContract originalMarketContract, Map<String, Object> newIdFields, MarketContract_Id newId, com.norritec.shared.environ.DataElementDefinition childDefinition) {
        return (MarketContract) privateCopyEntity(originalMarketContract, newIdFields, newId, childDefinition);
    }
    
    /**
     * Every element-level and list-level dispatcher has this shape: it compares the list name with
     * four literals in order, calls the typed hook for the first match and returns, so at most one
     * hook runs per call. Because each literal is the receiver of equals, a null name raises no
     * exception; it matches nothing and reaches invalidList.
     */
    protected final void afterPopulateElement(com.norritec.base.api.service.DataElement targetElement, String listName, BusinessEntity sourceEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            // The source entity is the child row, so for "CHARACTERISTICS" it must be a
            // MarketContractCharacteristic. If the entity's type does not fit the name, the cast
            // throws ClassCastException before any hook runs.
            afterPopulateElement_CHARACTERISTICS(targetElement, (MarketContractCharacteristic)sourceEntity);
            return;
        }   
        if ("IDENTIFIERS".equals(listName)) {
            afterPopulateElement_IDENTIFIERS(targetElement, (MarketContractIdentifier)sourceEntity);
            return;
        }   
        if ("LOGS".equals(listName)) {
            afterPopulateElement_LOGS(targetElement, (MarketContractLog)sourceEntity);
            return;
        }   
        if ("PARAMETERS".equals(listName)) {
            // For "PARAMETERS" the row is a MarketContractLogParameter, the row type of the list
            // owned by a log.
            afterPopulateElement_PARAMETERS(targetElement, (MarketContractLogParameter)sourceEntity);
            return;
        }   
        invalidList(listName);
    }
    
    /**
     * Change dispatch passes the DTO with the new values and the entity as it was. Both casts
     * follow the list name: for example, "IDENTIFIERS" needs a MarketContractIdentifier_DTO and a
     * MarketContractIdentifier.
     */
    protected final void beforeChangeElement(com.norritec.base.api.service.DataElement element, String listName, DataTransferObject sourceDto, BusinessEntity originalEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            beforeChangeElement_CHARACTERISTICS(element, (MarketContractCharacteristic_DTO)sourceDto, (MarketContractCharacteristic)originalEntity);
            return;
        }   
        if ("IDENTIFIERS".equals(listName)) {
            beforeChangeElement_IDENTIFIERS(element, (MarketContractIdentifier_DTO)sourceDto, (MarketContractIdentifier)originalEntity);
            return;
        }   
        if ("LOGS".equals(listName)) {
            beforeChangeElement_LOGS(element, (MarketContractLog_DTO)sourceDto, (MarketContractLog)originalEntity);
            return;
        }   
        if ("PARAMETERS".equals(listName)) {
            beforeChangeElement_PARAMETERS(element, (MarketContractLogParameter_DTO)sourceDto, (MarketContractLogParameter)originalEntity);
            return;
        }   
        invalidList(listName);
    }
    
    /**
     * Add dispatch carries only a DTO, since no child entity exists yet. The DTO class is picked
     * by name, for example MarketContractLog_DTO for "LOGS".
     */
    protected final void beforeAddElement(com.norritec.base.api.service.DataElement sourceElement, String listName, DataTransferObject newDto) {
        if ("CHARACTERISTICS".equals(listName)) {
            beforeAddElement_CHARACTERISTICS(sourceElement, (MarketContractCharacteristic_DTO)newDto);
            return;
        }   
        if ("IDENTIFIERS".equals(listName)) {
            beforeAddElement_IDENTIFIERS(sourceElement, (MarketContractIdentifier_DTO)newDto);
            return;
        }   
        if ("LOGS".equals(listName)) {
            beforeAddElement_LOGS(sourceElement, (MarketContractLog_DTO)newDto);
            return;
        }   
        if ("PARAMETERS".equals(listName)) {
            beforeAddElement_PARAMETERS(sourceElement, (MarketContractLogParameter_DTO)newDto);
            return;
        }   
        invalidList(listName);
    }
    
    /**
     * After a change, only the resulting entity is passed, cast to the row type that matches the
     * list name.
     */
    protected final void afterChangeElement(com.norritec.base.api.service.DataElement element, String listName, BusinessEntity entity) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterChangeElement_CHARACTERISTICS(element, (MarketContractCharacteristic)entity);
            return;
        }   
        if ("IDENTIFIERS".equals(listName)) {
            afterChangeElement_IDENTIFIERS(element, (MarketContractIdentifier)entity);
            return;
        }   
        if ("LOGS".equals(listName)) {
            afterChangeElement_LOGS(element, (MarketContractLog)entity);
            return;
        }   
        if ("PARAMETERS".equals(listName)) {
            afterChangeElement_PARAMETERS(element, (MarketContractLogParameter)entity);
            return;
        }   
        invalidList(listName);
    }
    
    /**
     * After an add, the new child entity is passed, cast to its list's row type in the same order
     * of checks.
     */
    protected final void afterAddElement(com.norritec.base.api.service.DataElement sourceElement, String listName, BusinessEntity targetEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterAddElement_CHARACTERISTICS(sourceElement, (MarketContractCharacteristic)targetEntity);
            return;
        }   
        if ("IDENTIFIERS".equals(listName)) {
            afterAddElement_IDENTIFIERS(sourceElement, (MarketContractIdentifier)targetEntity);
            return;
        }   
        if ("LOGS".equals(listName)) {
            afterAddElement_LOGS(sourceElement, (MarketContractLog)targetEntity);
            return;
        }   
        if ("PARAMETERS".equals(listName)) {
            afterAddElement_PARAMETERS(sourceElement, (MarketContractLogParameter)targetEntity);
            return;
        }   
        invalidList(listName);
    }
    
    /**
     * Deletion is keyed by id rather than by entity, so each branch casts the raw EntityId to the
     * list's id class, for example MarketContractLog_Id for "LOGS".
     */
    protected final void aboutToDeleteElement(com.norritec.base.api.service.DataElement sourceElement, String listName, EntityId targetId) {
        if ("CHARACTERISTICS".equals(listName)) {
            aboutToDeleteElement_CHARACTERISTICS(sourceElement, (MarketContractCharacteristic_Id)targetId);
            return;
        }   
        if ("IDENTIFIERS".equals(listName)) {
            aboutToDeleteElement_IDENTIFIERS(sourceElement, (MarketContractIdentifier_Id)targetId);
            return;
        }   
        if ("LOGS".equals(listName)) {
            aboutToDeleteElement_LOGS(sourceElement, (MarketContractLog_Id)targetId);
            return;
        }   
        if ("PARAMETERS".equals(listName)) {
            aboutToDeleteElement_PARAMETERS(sourceElement, (MarketContractLogParameter_Id)targetId);
            return;
        }   
        invalidList(listName);
    }
    
    /**
     * List-level hooks receive the whole child collection plus its owner. Three lists are owned by
     * a MarketContract, but for "PARAMETERS" the owner is cast to MarketContractLog, so passing a
     * contract there throws ClassCastException.
     */
    protected final void afterPopulateList(String listName, com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterPopulateList_CHARACTERISTICS(targetList, (MarketContractCharacteristics)sourceList, (MarketContract)sourceListParent);
            return;
        }   
        if ("IDENTIFIERS".equals(listName)) {
            afterPopulateList_IDENTIFIERS(targetList, (MarketContractIdentifiers)sourceList, (MarketContract)sourceListParent);
            return;
        }   
        if ("LOGS".equals(listName)) {
            afterPopulateList_LOGS(targetList, (MarketContractLogs)sourceList, (MarketContract)sourceListParent);
            return;
        }   
        if ("PARAMETERS".equals(listName)) {
            afterPopulateList_PARAMETERS(targetList, (MarketContractLogParameters)sourceList, (MarketContractLog)sourceListParent);
            return;
        }   
        invalidList(listName);
    }
    
    /**
     * bindListQuery receives the query for one list and the entity that owns it. The owner type
     * follows the same split: MarketContract for three lists and MarketContractLog for PARAMETERS.
     */
    protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            bindListQuery_CHARACTERISTICS(query, (MarketContract)parentEntity);
            return;
        }   
        if ("IDENTIFIERS".equals(listName)) {
            bindListQuery_IDENTIFIERS(query, (MarketContract)parentEntity);
            return;
        }   
        if ("LOGS".equals(listName)) {
            bindListQuery_LOGS(query, (MarketContract)parentEntity);
            return;
        }   
        if ("PARAMETERS".equals(listName)) {
            bindListQuery_PARAMETERS(query, (MarketContractLog)parentEntity);
            return;
        }   
        invalidList(listName);
    }
    
    /**
     * copyList casts both the original owner and the new owner to the same type and forwards
     * parentIdFields and listDef unchanged to the matching typed hook.
     */
    protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, com.norritec.shared.environ.ListDefinition listDef, String listName) {
        if ("CHARACTERISTICS".equals(listName)) {
            copyList_CHARACTERISTICS((MarketContract)originalOwner, (MarketContract)newOwner, parentIdFields, listDef);
            return;
        }   
        if ("IDENTIFIERS".equals(listName)) {
            copyList_IDENTIFIERS((MarketContract)originalOwner, (MarketContract)newOwner, parentIdFields, listDef);
            return;
        }   
        if ("LOGS".equals(listName)) {
            copyList_LOGS((MarketContract)originalOwner, (MarketContract)newOwner, parentIdFields, listDef);
            return;
        }   
        if ("PARAMETERS".equals(listName)) {
            copyList_PARAMETERS((MarketContractLog)originalOwner, (MarketContractLog)newOwner, parentIdFields, listDef);
            return;
        }   
        invalidList(listName);
    }
    
    /**
     * The generic copyEntity returns E, so each branch casts the typed result back with an
     * unchecked cast. The caller gets the type it passed in as long as the list name fits the
     * entity. An unmatched name goes to invalidList, and the method returns null if that call
     * returns.
     */
    protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId, com.norritec.shared.environ.DataElementDefinition childDefinition, String listName) {
        if ("CHARACTERISTICS".equals(listName)) {
            return (E) copyEntity_CHARACTERISTICS((MarketContractCharacteristic)original, newIdFields, (MarketContractCharacteristic_Id)newId, childDefinition);
        }   
        if ("IDENTIFIERS".equals(listName)) {
            return (E) copyEntity_IDENTIFIERS((MarketContractIdentifier)original, newIdFields, (MarketContractIdentifier_Id)newId, childDefinition);
        }   
        if ("LOGS".equals(listName)) {
            return (E) copyEntity_LOGS((MarketContractLog)original, newIdFields, (MarketContractLog_Id)newId, childDefinition);
        }   
        if ("PARAMETERS".equals(listName)) {
            return (E) copyEntity_PARAMETERS((MarketContractLogParameter)original, newIdFields, (MarketContractLogParameter_Id)newId, childDefinition);
        }   
        invalidList(listName);
        return null;
    } 
    
    /**
     * afterSaveList pairs the service-side item list with the saved entity collection and its
     * owner. The owner follows the same split as the other list hooks, with MarketContractLog as
     * the owner for PARAMETERS.
     */
    protected final void afterSaveList(String listName, com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterSaveList_CHARACTERISTICS(sourceList, (MarketContractCharacteristics)entityList, (MarketContract)parentEntity);
            return;
        }   
        if ("IDENTIFIERS".equals(listName)) {
            afterSaveList_IDENTIFIERS(sourceList, (MarketContractIdentifiers)entityList, (MarketContract)parentEntity);
            return;
        }   
        if ("LOGS".equals(listName)) {
            afterSaveList_LOGS(sourceList, (MarketContractLogs)entityList, (MarketContract)parentEntity);
            return;
        }   
        if ("PARAMETERS".equals(listName)) {
            afterSaveList_PARAMETERS(sourceList, (MarketContractLogParameters)entityList, (MarketContractLog)parentEntity);
            return;
        }   
        invalidList(listName);
    }
    
    protected final void createList(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> itemList, com.norritec.base.api.service.DataElement sourceParentElement, BusinessEntity sourceParentEntity, com.norritec.shared.environ.DataElementDefinition elementDef, ListLastInfo lastInfo) {
        // No branch matches any name here, so every call, whatever the list, goes to invalidList.
        // The name is read from the item list only to pass it along.
        String listName = itemList.getName();
        
        invalidList(listName);
    } 
    
    protected final void saveList(String listName, com.norritec.base.api.service.DataElement sourceParentElement, BusinessEntity sourceParentEntity, com.norritec.shared.environ.DataElementDefinition childElementDef, com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> theList) {
        // saveList likewise has no branch for any list and sends every list name to invalidList.
        invalidList(listName);
    } 
    
    /* List List_CHARACTERISTICS */
    protected void afterPopulateList_CHARACTERISTICS(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList, MarketContractCharacteristics characteristics, MarketContract sourceMarketContract) {
        
        
    }
    
    /**
     * Copying the characteristics list is left entirely to privateCopyList in the superclass.
     * Overriding this method replaces that default for this one list only.
     */
    protected void copyList_CHARACTERISTICS(MarketContract originalOwner, MarketContract newOwner, Map<String, Object> parentIdFields, com.norritec.shared.environ.ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }
    
    /**
     * Like the root hooks, every per-list element hook here is empty by default and does something
     * only when a subclass overrides it.
     */
    protected void afterPopulateElement_CHARACTERISTICS(com.norritec.base.api.service.DataElement targetDataElement, MarketContractCharacteristic sourceMarketContractCharacteristic) {
        
        
    }
    
    protected void beforeChangeElement_CHARACTERISTICS(com.norritec.base.api.service.DataElement sourceDataElement, MarketContractCharacteristic_DTO changedDTO, MarketContractCharacteristic originalMarketContractCharacteristic) {
        
        
    }
    
    protected void beforeAddElement_CHARACTERISTICS(com.norritec.base.api.service.DataElement sourceDataElement, MarketContractCharacteristic_DTO newMarketContractCharacteristicDTO) {
        
        
    }
    
    protected void afterChangeElement_CHARACTERISTICS(com.norritec.base.api.service.DataElement sourceDataElement, MarketContractCharacteristic targetMarketContractCharacteristic) {
        
    }
    
    protected void afterAddElement_CHARACTERISTICS(com.norritec.base.api.service.DataElement sourceDataElement, MarketContractCharacteristic targetMarketContractCharacteristic) {
        
    }
    
    /**
     * The per-list entity copy defaults to privateCopyEntity and casts the superclass result back
     * to the row type. The copyEntity dispatcher then recasts it to the caller's generic type.
     */
    protected MarketContractCharacteristic copyEntity_CHARACTERISTICS(MarketContractCharacteristic originalMarketContractCharacteristic, Map<String, Object> newIdFields, MarketContractCharacteristic_Id newId, com.norritec.shared.environ.DataElementDefinition childDefinition) {
        return (MarketContractCharacteristic) privateCopyEntity(originalMarketContractCharacteristic, newIdFields, newId, childDefinition);
    }
    
    protected void aboutToDeleteElement_CHARACTERISTICS(com.norritec.base.api.service.DataElement sourceElement, MarketContractCharacteristic_Id targetMarketContractCharacteristicId) {
        
        
    }
    
    /**
     * The default leaves the query untouched. An override can bind values taken from the owning
     * contract before the list is read.
     */
    protected void bindListQuery_CHARACTERISTICS(BindableQuery query, MarketContract parentMarketContract) {
        
    }
    
    /**
     * The default after-save hook does nothing. The collection passed in holds the characteristics
     * of parentMarketContract.
     */
    protected void afterSaveList_CHARACTERISTICS(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> sourceList,MarketContractCharacteristics characteristics, MarketContract parentMarketContract) {
        
    }
    
    
    /* List List_IDENTIFIERS */
    protected void afterPopulateList_IDENTIFIERS(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList, MarketContractIdentifiers identifiers, MarketContract sourceMarketContract) {
        
        
    }
    
    /**
     * The identifiers list copy is left to privateCopyList, exactly as for characteristics.
     */
    protected void copyList_IDENTIFIERS(MarketContract originalOwner, MarketContract newOwner, Map<String, Object> parentIdFields, com.norritec.shared.environ.ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }
    
    protected void afterPopulateElement_IDENTIFIERS(com.norritec.base.api.service.DataElement targetDataElement, MarketContractIdentifier sourceMarketContractIdentifier) {
        
        
    }
    
    protected void beforeChangeElement_IDENTIFIERS(com.norritec.base.api.service.DataElement sourceDataElement, MarketContractIdentifier_DTO changedDTO, MarketContractIdentifier originalMarketContractIdentifier) {
        
        
    }
    
    protected void beforeAddElement_IDENTIFIERS(com.norritec.base.api.service.DataElement sourceDataElement, MarketContractIdentifier_DTO newMarketContractIdentifierDTO) {
        
        
    }
    
    protected void afterChangeElement_IDENTIFIERS(com.norritec.base.api.service.DataElement sourceDataElement, MarketContractIdentifier targetMarketContractIdentifier) {
        
    }
    
    protected void afterAddElement_IDENTIFIERS(com.norritec.base.api.service.DataElement sourceDataElement, MarketContractIdentifier targetMarketContractIdentifier) {
        
    }
    
    protected MarketContractIdentifier copyEntity_IDENTIFIERS(MarketContractIdentifier originalMarketContractIdentifier, Map<String, Object> newIdFields, MarketContractIdentifier_Id newId, com.norritec.shared.environ.DataElementDefinition childDefinition) {
        // The identifier copy uses privateCopyEntity and casts the result to
        // MarketContractIdentifier, mirroring the characteristic copy.
        return (MarketContractIdentifier) privateCopyEntity(originalMarketContractIdentifier, newIdFields, newId, childDefinition);
    }
    
    protected void aboutToDeleteElement_IDENTIFIERS(com.norritec.base.api.service.DataElement sourceElement, MarketContractIdentifier_Id targetMarketContractIdentifierId) {
        
        
    }
    
    protected void bindListQuery_IDENTIFIERS(BindableQuery query, MarketContract parentMarketContract) {
        
    }
    
    protected void afterSaveList_IDENTIFIERS(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> sourceList,MarketContractIdentifiers identifiers, MarketContract parentMarketContract) {
        
    }
    
    
    /* List List_LOGS */
    protected void afterPopulateList_LOGS(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList, MarketContractLogs logs, MarketContract sourceMarketContract) {
        
        
    }
    
    /**
     * The log list copy is also left to privateCopyList. Each log row owns its own PARAMETERS
     * list, which copyList_PARAMETERS handles with log owners.
     */
    protected void copyList_LOGS(MarketContract originalOwner, MarketContract newOwner, Map<String, Object> parentIdFields, com.norritec.shared.environ.ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }
    
    protected void afterPopulateElement_LOGS(com.norritec.base.api.service.DataElement targetDataElement, MarketContractLog sourceMarketContractLog) {
        
        
    }
    
    protected void beforeChangeElement_LOGS(com.norritec.base.api.service.DataElement sourceDataElement, MarketContractLog_DTO changedDTO, MarketContractLog originalMarketContractLog) {
        
        
    }
    
    protected void beforeAddElement_LOGS(com.norritec.base.api.service.DataElement sourceDataElement, MarketContractLog_DTO newMarketContractLogDTO) {
        
        
    }
    
    protected void afterChangeElement_LOGS(com.norritec.base.api.service.DataElement sourceDataElement, MarketContractLog targetMarketContractLog) {
        
    }
    
    protected void afterAddElement_LOGS(com.norritec.base.api.service.DataElement sourceDataElement, MarketContractLog targetMarketContractLog) {
        
    }
    
    /**
     * The log copy uses privateCopyEntity and casts the result to MarketContractLog.
     */
    protected MarketContractLog copyEntity_LOGS(MarketContractLog originalMarketContractLog, Map<String, Object> newIdFields, MarketContractLog_Id newId, com.norritec.shared.environ.DataElementDefinition childDefinition) {
        return (MarketContractLog) privateCopyEntity(originalMarketContractLog, newIdFields, newId, childDefinition);
    }
    
    protected void aboutToDeleteElement_LOGS(com.norritec.base.api.service.DataElement sourceElement, MarketContractLog_Id targetMarketContractLogId) {
        
        
    }
    
    /**
     * For logs, the owning entity available for binding is the contract.
     */
    protected void bindListQuery_LOGS(BindableQuery query, MarketContract parentMarketContract) {
        
    }
    
    protected void afterSaveList_LOGS(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> sourceList,MarketContractLogs logs, MarketContract parentMarketContract) {
        
    }
    
    
    /* List List_PARAMETERS */
    protected void afterPopulateList_PARAMETERS(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList, MarketContractLogParameters parameters, MarketContractLog sourceMarketContractLog) {
        
        
    }
    
    /**
     * Unlike the other three copies, this one takes log owners, the original log and its copy, not
     * contracts, matching the casts in the copyList dispatcher.
     */
    protected void copyList_PARAMETERS(MarketContractLog originalOwner, MarketContractLog newOwner, Map<String, Object> parentIdFields, com.norritec.shared.environ.ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }
    
    protected void afterPopulateElement_PARAMETERS(com.norritec.base.api.service.DataElement targetDataElement, MarketContractLogParameter sourceMarketContractLogParameter) {
        
        
    }
    
    protected void beforeChangeElement_PARAMETERS(com.norritec.base.api.service.DataElement sourceDataElement, MarketContractLogParameter_DTO changedDTO, MarketContractLogParameter originalMarketContractLogParameter) {
        
        
    }
    
    protected void beforeAddElement_PARAMETERS(com.norritec.base.api.service.DataElement sourceDataElement, MarketContractLogParameter_DTO newMarketContractLogParameterDTO) {
        
        
    }
    
    protected void afterChangeElement_PARAMETERS(com.norritec.base.api.service.DataElement sourceDataElement, MarketContractLogParameter targetMarketContractLogParameter) {
        
    }
    
    protected void afterAddElement_PARAMETERS(com.norritec.base.api.service.DataElement sourceDataElement, MarketContractLogParameter targetMarketContractLogParameter) {
        
    }
    
    protected MarketContractLogParameter copyEntity_PARAMETERS(MarketContractLogParameter originalMarketContractLogParameter, Map<String, Object> newIdFields, MarketContractLogParameter_Id newId, com.norritec.shared.environ.DataElementDefinition childDefinition) {
        // The parameter copy uses privateCopyEntity and casts the result to
        // MarketContractLogParameter.
        return (MarketContractLogParameter) privateCopyEntity(originalMarketContractLogParameter, newIdFields, newId, childDefinition);
    }
    
    protected void aboutToDeleteElement_PARAMETERS(com.norritec.base.api.service.DataElement sourceElement, MarketContractLogParameter_Id targetMarketContractLogParameterId) {
        
        
    }
    
    /**
     * The parent here is a MarketContractLog, so any value an override binds into the parameters
     * query must come from the log, not the contract.
     */
    protected void bindListQuery_PARAMETERS(BindableQuery query, MarketContractLog parentMarketContractLog) {
        
    }
    
    /**
     * The default does nothing. It receives the saved parameters together with the log that owns
     * them, not the contract.
     */
    protected void afterSaveList_PARAMETERS(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> sourceList,MarketContractLogParameters parameters, MarketContractLog parentMarketContractLog) {
        
    }
    

}
