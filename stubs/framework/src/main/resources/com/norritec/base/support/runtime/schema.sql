-- Stand-in for the application framework's schema: the tables of the framework's own entities and the other
-- tables the application's SQL uses, in their plainest form. The tables of the application's entities are made
-- from their metadata. A comment "-- entity <interface>" before a table and "-- <property>" after a column say
-- which framework entity and property the table and column hold ("-- id" or "-- id.<part>" for key columns,
-- "-- <list>: <table> <child interface>" for a child list). Rows come from the run's input.

-- Business objects: their maintenance object, life cycle, options, algorithms per system event, statuses with
-- their conditions, next statuses, options and algorithms per status event, and the schema of their instances.

-- entity com.norritec.base.domain.common.businessObject.BusinessObject
CREATE TABLE IF NOT EXISTS F1_BUS_OBJ (
  BUS_OBJ_CD VARCHAR(30),        -- id
  MAINT_OBJ_CD VARCHAR(12),      -- maintenanceObject
  LIFE_CYCLE_BO_CD VARCHAR(30),  -- lifecycleBusinessObjectId
  PARENT_BO_CD VARCHAR(30),      -- parentBusinessObjectId
  INSTANCE_CTRL_FLG VARCHAR(4),  -- instanceControl
  APP_SVC_ID VARCHAR(30),        -- applicationService
  DESCR VARCHAR(60)              -- languageDescription
  -- statuses: F1_BUS_OBJ_STATUS com.norritec.base.domain.common.businessObject.BusinessObjectStatus
  -- algorithms: F1_BUS_OBJ_ALG com.norritec.base.domain.common.businessObject.BusinessObjectAlgorithm
  -- options: F1_BUS_OBJ_OPT com.norritec.base.domain.common.businessObject.BusinessObjectOption
);

-- entity com.norritec.base.domain.common.businessObject.BusinessObjectOption
CREATE TABLE IF NOT EXISTS F1_BUS_OBJ_OPT (
  BUS_OBJ_CD VARCHAR(30),        -- id.businessObject
  BUS_OBJ_OPT_FLG VARCHAR(40),   -- id.businessObjectOptionType
  SEQ_NUM NUMBER,                -- id.sequence
  BUS_OBJ_OPT_VAL VARCHAR(254)   -- id.businessObjectOptionValue
);

-- entity com.norritec.base.domain.common.businessObject.BusinessObjectAlgorithm
CREATE TABLE IF NOT EXISTS F1_BUS_OBJ_ALG (
  BUS_OBJ_CD VARCHAR(30),        -- id.businessObject
  BO_SEVT_FLG VARCHAR(40),       -- id.event
  SEQ_NUM NUMBER,                -- id.sequence
  ALG_CD VARCHAR(12)             -- id.algorithm
);

-- entity com.norritec.base.domain.common.businessObject.BusinessObjectStatus
CREATE TABLE IF NOT EXISTS F1_BUS_OBJ_STATUS (
  BUS_OBJ_CD VARCHAR(30),        -- id.businessObject
  BO_STATUS_CD VARCHAR(12),      -- id.status
  BO_STATUS_COND_FLG VARCHAR(4), -- condition
  BATCH_CD VARCHAR(8),           -- batchControl
  DESCR VARCHAR(60)              -- languageDescription
  -- transitionRules: F1_BUS_OBJ_TR_RULE com.norritec.base.domain.common.businessObject.BusinessObjectStatusTransitionRule
  -- options: F1_BUS_OBJ_STATUS_OPT com.norritec.base.domain.common.businessObject.BusinessObjectStatusOption
);

-- The descriptions of the statuses in each language.
CREATE TABLE IF NOT EXISTS F1_BUS_OBJ_STATUS_L (
  BUS_OBJ_CD VARCHAR(30),
  BO_STATUS_CD VARCHAR(12),
  LANGUAGE_CD VARCHAR(3),
  DESCR VARCHAR(60)
);

-- entity com.norritec.base.domain.common.businessObject.BusinessObjectStatusTransitionRule
CREATE TABLE IF NOT EXISTS F1_BUS_OBJ_TR_RULE (
  BUS_OBJ_CD VARCHAR(30),        -- id.status
  BO_STATUS_CD VARCHAR(12),      -- id.status
  BO_NEXT_STATUS_CD VARCHAR(12), -- id.nextStatus
  BO_TR_COND_FLG VARCHAR(40),    -- condition
  DEFAULT_SW VARCHAR(1)          -- shouldUseAsDefault
);

-- entity com.norritec.base.domain.common.businessObject.BusinessObjectStatusOption
CREATE TABLE IF NOT EXISTS F1_BUS_OBJ_STATUS_OPT (
  BUS_OBJ_CD VARCHAR(30),        -- id.businessObjectStatus
  BO_STATUS_CD VARCHAR(12),      -- id.businessObjectStatus
  BO_OPT_FLG VARCHAR(40),        -- id.optionType
  SEQ_NUM NUMBER,                -- id.sequence
  BO_OPT_VAL VARCHAR(254)        -- id.value
);

-- The algorithms a status runs when an instance enters it (F1AT), exits it (F1EX) or is monitored in it (F1MN).
CREATE TABLE IF NOT EXISTS F1_BUS_OBJ_STATUS_ALG (
  BUS_OBJ_CD VARCHAR(30),
  BO_STATUS_CD VARCHAR(12),
  BO_STATUS_SEVT_FLG VARCHAR(4),
  SEQ_NUM NUMBER,
  ALG_CD VARCHAR(12)
);

-- The schemas of business objects, data areas, business services and service scripts: an XML document whose
-- elements are the instance's elements; attribute type="group", "list" or "raw" makes a group, list or raw node;
-- a field's mapField names the column it is stored in (else a property of the same name, else the data area),
-- in a row of the child table mapChild names when it has one (rowFilter="COLUMN = 'value' AND ..." fixes the row);
-- dataType (string, number, date, dateTime, time, timeInterval, boolean, lookup, extendedLookup) and lookup
-- (the lookup's field name) or extendedLookup (its business object) type it.
-- entity com.norritec.base.domain.common.schema.Schema
CREATE TABLE IF NOT EXISTS F1_SCHEMA (
  SCHEMA_NAME VARCHAR(30),       -- id.schemaName
  SCHEMA_TYPE_FLG VARCHAR(30),   -- id.schemaType
  SCHEMA_DEFN VARCHAR            -- schemaDefinition
);

-- Maintenance objects: their tables (the primary one holds the entity), options and algorithms.

-- entity com.norritec.base.domain.common.maintenanceObject.MaintenanceObject
CREATE TABLE IF NOT EXISTS CI_MD_MO (
  MAINT_OBJ_CD VARCHAR(12),      -- id
  TYPE_FLD_NAME VARCHAR(18),
  DESCR VARCHAR(60)              -- languageDescription
  -- tables: CI_MD_MO_TBL com.norritec.base.domain.common.maintenanceObject.MaintenanceObjectTable
  -- options: CI_MD_MO_OPT com.norritec.base.domain.common.maintenanceObject.MaintenanceObjectOption
);

-- entity com.norritec.base.domain.common.maintenanceObject.MaintenanceObjectTable
CREATE TABLE IF NOT EXISTS CI_MD_MO_TBL (
  MAINT_OBJ_CD VARCHAR(12),      -- id.maintenanceObject
  TBL_NAME VARCHAR(30),          -- id.table
  MO_TBL_ROLE_FLG VARCHAR(40)    -- tableRole
);

-- entity com.norritec.base.domain.common.maintenanceObject.MaintenanceObjectOption
CREATE TABLE IF NOT EXISTS CI_MD_MO_OPT (
  MAINT_OBJ_CD VARCHAR(12),      -- id.maintenanceObject
  MO_OPT_FLG VARCHAR(40),        -- id.maintenanceObjectOptionType
  SEQ_NUM NUMBER,                -- id.sequence
  MO_OPT_VAL VARCHAR(254)        -- id.maintenanceObjectOptionValue
);

-- entity com.norritec.base.domain.common.maintenanceObject.MaintenanceObjectAlgorithm
CREATE TABLE IF NOT EXISTS CI_MD_MO_ALG (
  MAINT_OBJ_CD VARCHAR(12),      -- id.maintenanceObject
  MO_SEVT_FLG VARCHAR(40),       -- id.systemEvent
  SEQ_NUM NUMBER,                -- id.sequence
  ALG_CD VARCHAR(12)             -- algorithm
);

-- Algorithms: an algorithm's type names the program (the application's class) that serves it; its parameters
-- are values by sequence (1 is the first) in the version effective on the process date.

-- entity com.norritec.base.domain.common.algorithmType.AlgorithmType
CREATE TABLE IF NOT EXISTS CI_ALG_TYPE (
  ALG_TYPE_CD VARCHAR(12),       -- id
  ALG_ENTITY_FLG VARCHAR(40),    -- algorithmEntity
  PROGRAM_NAME VARCHAR(254),     -- programName
  DESCR VARCHAR(60)              -- languageDescription
);

-- entity com.norritec.base.domain.common.algorithm.Algorithm
CREATE TABLE IF NOT EXISTS CI_ALG (
  ALG_CD VARCHAR(12),            -- id
  ALG_TYPE_CD VARCHAR(12),       -- algorithmType
  DESCR VARCHAR(60)              -- languageDescription
  -- versions: CI_ALG_VER com.norritec.base.domain.common.algorithm.AlgorithmVersion
);

-- entity com.norritec.base.domain.common.algorithm.AlgorithmVersion
CREATE TABLE IF NOT EXISTS CI_ALG_VER (
  ALG_CD VARCHAR(12),            -- id.algorithm
  EFFDT DATE                     -- id.effectiveDate
  -- parameters: CI_ALG_PARM com.norritec.base.domain.common.algorithm.AlgorithmParameter
);

-- entity com.norritec.base.domain.common.algorithm.AlgorithmParameter
CREATE TABLE IF NOT EXISTS CI_ALG_PARM (
  ALG_CD VARCHAR(12),            -- id.algorithmVersion
  EFFDT DATE,                    -- id.algorithmVersion
  SEQ_NUM NUMBER,                -- id.sequence
  ALG_PARM_VAL VARCHAR(254)      -- value
);

-- Services: the program of each service the application calls by name (page service, business service, service
-- script): host configuration, rows from the run (the framework's own services: services.sql). PROGRAM names the
-- project's class that serves it; SCRIPT holds a Groovy script that serves it instead, as text or as the path of its file.
CREATE TABLE IF NOT EXISTS F1_SVC_PROGRAM (
  SVC_NAME VARCHAR(50),
  PROGRAM VARCHAR(254),
  SCRIPT CLOB
);

-- Batch controls.

-- entity com.norritec.base.domain.batch.batchControl.BatchControl
CREATE TABLE IF NOT EXISTS F1_BATCH_CTRL (
  BATCH_CD VARCHAR(30),          -- id
  NEXT_BATCH_NBR NUMBER(10),     -- nextBatchNumber
  DESCR VARCHAR(60)              -- languageDescription
  -- algorithms: F1_BATCH_CTRL_ALG com.norritec.base.domain.batch.batchControl.BatchControlAlgorithm
);

-- Batch jobs submitted: the batch control, status, run and rerun number of each.

-- entity com.norritec.base.domain.batch.batchJobQueue.BatchJobQueue
CREATE TABLE IF NOT EXISTS CI_BATCH_JOB (
  BATCH_JOB_ID VARCHAR(14),      -- id
  BATCH_CD VARCHAR(30),          -- batchControl
  BATCH_JOB_STAT_FLG VARCHAR(4), -- batchJobStatus
  BATCH_NBR NUMBER(10),          -- batchNumber
  BATCH_RERUN_NBR NUMBER(10)     -- batchRerunNumber
);

-- Lookup values: the codes of a lookup field with their descriptions.

-- entity com.norritec.base.domain.common.lookup.LookupValue
CREATE TABLE IF NOT EXISTS CI_LOOKUP_VAL (
  FIELD_NAME VARCHAR(30),        -- id.lookupField
  FIELD_VALUE VARCHAR(30),       -- id.fieldValue
  VALUE_NAME VARCHAR(40),        -- valueName
  DESCR VARCHAR(60)              -- languageDescription
);

-- Tables and fields: the store describes each application entity table and its columns here when it makes them;
-- a run may set what the host reads of them (a field's standard time type, label, precision).

-- entity com.norritec.base.domain.database.table.Table
CREATE TABLE IF NOT EXISTS CI_MD_TBL (
  TBL_NAME VARCHAR(30),          -- id
  KEY_PREFIX_LEN NUMBER,         -- keyPrefixLength
  CHAR_ENTITY_FLG VARCHAR(4),    -- characteristicEntity
  OBJECT_ENTITY_NAME VARCHAR(60) -- objectEntityName
  -- fields: CI_MD_TBL_FLD com.norritec.base.domain.database.table.TableField
);

-- entity com.norritec.base.domain.database.table.TableField
CREATE TABLE IF NOT EXISTS CI_MD_TBL_FLD (
  TBL_NAME VARCHAR(30),          -- id.table
  FLD_NAME VARCHAR(30),          -- id.field
  SEQ_NUM NUMBER,
  REQUIRED_SW VARCHAR(1),        -- isRequired
  STD_TIME_TYPE_FLG VARCHAR(40)  -- standardTimeType
);

-- entity com.norritec.base.domain.database.field.Field
CREATE TABLE IF NOT EXISTS CI_MD_FLD (
  FLD_NAME VARCHAR(30),          -- id
  PRECS NUMBER,                  -- fieldPrecision
  PROPERTY_NAME VARCHAR(60),     -- objectPropertyName
  LOOKUP_FLD_NAME VARCHAR(30),   -- correspondingLookupField
  LABEL VARCHAR(60),             -- languageLongLabel
  OVRD_LABEL VARCHAR(60)         -- languageOverrideLabel
);

-- Time zones, languages, extended lookup values.

-- entity com.norritec.base.domain.common.timeZone.TimeZone
CREATE TABLE IF NOT EXISTS CI_TIME_ZONE (
  TIME_ZONE_CD VARCHAR(10),      -- id
  F1_TIMEZONE_NAME VARCHAR(60),  -- timeZoneName
  DESCR VARCHAR(60)              -- languageDescription
);

-- entity com.norritec.base.domain.common.language.Language
CREATE TABLE IF NOT EXISTS CI_LANGUAGE (
  LANGUAGE_CD VARCHAR(3),        -- id
  DESCR VARCHAR(60)              -- languageDescription
);

-- entity com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue
CREATE TABLE IF NOT EXISTS F1_EXT_LOOKUP_VAL (
  BUS_OBJ_CD VARCHAR(30),              -- id.businessObject
  F1_EXT_LOOKUP_VALUE VARCHAR(50),     -- id.value
  F1_EXT_LOOKUP_USAGE_FLG VARCHAR(4),  -- lookupUsage
  BO_DATA_AREA VARCHAR,                -- businessObjectDataArea
  DESCR VARCHAR(60)                    -- languageDescription
);

-- To do entries: the entries (with their message), their drill keys and characteristics, the types' drill key fields and characteristics.

-- entity com.norritec.base.domain.todo.toDoEntry.ToDoEntry
CREATE TABLE IF NOT EXISTS CI_TD_ENTRY (
  TD_ENTRY_ID VARCHAR(14),       -- id
  TD_TYPE_CD VARCHAR(8),         -- toDoType
  ROLE_ID VARCHAR(10),           -- role
  ENTRY_STATUS_FLG VARCHAR(40),  -- toDoEntryStatus
  MESSAGE_CAT_NBR NUMBER,        -- message
  MESSAGE_NBR NUMBER,            -- message
  CRE_DTTM TIMESTAMP,            -- creationDateTime
  COMMENTS VARCHAR(254)          -- comments
  -- characteristics: CI_TD_ENTRY_CHAR com.norritec.base.domain.todo.toDoEntry.ToDoEntryCharacteristic
);

-- entity com.norritec.base.domain.todo.toDoEntry.ToDoDrillKeyValue
CREATE TABLE IF NOT EXISTS CI_TD_DRLKEY (
  TD_ENTRY_ID VARCHAR,           -- id.toDo
  SEQ_NUM NUMBER,                -- id.sequence
  KEY_VALUE VARCHAR              -- keyValue
);

-- entity com.norritec.base.domain.todo.toDoEntry.ToDoEntryCharacteristic
CREATE TABLE IF NOT EXISTS CI_TD_ENTRY_CHAR (
  TD_ENTRY_ID VARCHAR(14),       -- id.toDoEntry
  CHAR_TYPE_CD VARCHAR(8),       -- id.characteristicType
  SEQ_NUM NUMBER,                -- id.sequence
  CHAR_VAL VARCHAR(16),          -- characteristicValue
  CHAR_VAL_FK1 VARCHAR(50)       -- characteristicValueForeignKey1
);

-- The installation's algorithms: each serves a spot where the framework calls for the installation's (a to do entry's
-- pre-creation, a global context's completion), in sequence.
CREATE TABLE IF NOT EXISTS CI_INSTALL_ALG (
  SEQ_NUM NUMBER,
  ALG_CD VARCHAR(12)
);

-- Other framework tables the application's SQL uses, with the columns it names. The application's own tables
-- that are no entity's ship with the application (META-INF/norritec/schema.sql).

CREATE TABLE IF NOT EXISTS CI_INSTALL_PROD (
  OWNER_FLG VARCHAR,
  PROD_STATUS_FLG VARCHAR
);

CREATE TABLE IF NOT EXISTS CI_MD_CONST (
  CONST_ID VARCHAR,
  TBL_NAME VARCHAR,
  CONST_TYPE_FLG VARCHAR
);

CREATE TABLE IF NOT EXISTS CI_MD_CONST_FLD (
  CONST_ID VARCHAR,
  FLD_NAME VARCHAR,
  SEQ_NUM NUMBER
);


-- entity com.norritec.base.domain.todo.toDoType.ToDoDrillKeyType
CREATE TABLE IF NOT EXISTS CI_TD_DRLKEY_TY (
  TD_TYPE_CD VARCHAR,            -- id.toDoType
  SEQ_NUM NUMBER,                -- id.sequence
  FLD_NAME VARCHAR               -- field
);

CREATE TABLE IF NOT EXISTS CI_TD_TYPE_CHAR (
  TD_TYPE_CD VARCHAR,
  CHAR_TYPE_CD VARCHAR,
  CHAR_VAL VARCHAR,
  ADHOC_CHAR_VAL VARCHAR
);

CREATE TABLE IF NOT EXISTS F1_ARC_TBL_PARTITION_HIST (
  TBL_OWNER VARCHAR,
  TBL_NAME VARCHAR,
  PART_OR_SUBPART_NAME VARCHAR,
  CRE_DTTM TIMESTAMP,
  REPEAT_FLG VARCHAR,
  REPEAT_USER_ID VARCHAR,
  REPEAT_DTTM TIMESTAMP,
  DROP_APPROVAL_FLG VARCHAR,
  SCHED_DROP_DTTM TIMESTAMP,
  APPROVAL_USER_ID VARCHAR,
  APPROVAL_DROP_DTTM TIMESTAMP,
  DROP_PART_STAT_FLG VARCHAR
);

CREATE TABLE IF NOT EXISTS F1_BUS_FLG (
  BUS_FLG_ID VARCHAR,
  BUS_FLG_TYPE_CD VARCHAR,
  PK_VALUE1 VARCHAR,
  BUS_FLG_PRIORITY_FLG VARCHAR,
  BUS_FLG_CONF_FLG VARCHAR,
  FIN_BUS_FLG_CONF_FLG VARCHAR,
  BUS_FLG_DTTM TIMESTAMP,
  BUS_FLG_END_DTTM TIMESTAMP,
  BUS_OBJ_CD VARCHAR,
  BO_STATUS_CD VARCHAR
);

-- entity com.norritec.base.domain.dataExport.dataExportControl.DataExportControl
CREATE TABLE IF NOT EXISTS F1_DATA_EXPORT_CTRL (
  F1_DATA_EXPORT_CD VARCHAR(30), -- id
  MAINT_OBJ_CD VARCHAR,          -- maintenanceObject
  F1_EXPORT_THRU_DTTM TIMESTAMP  -- exportThroughDateTime
);

CREATE TABLE IF NOT EXISTS F1_EXT_LOOKUP_VAL_CHAR (
  BUS_OBJ_CD VARCHAR,
  F1_EXT_LOOKUP_VALUE VARCHAR,
  CHAR_TYPE_CD VARCHAR,
  CHAR_VAL VARCHAR
);

-- The generic temporary table: its rows last until the unit of work ends (the store's one connection's session).
CREATE LOCAL TEMPORARY TABLE IF NOT EXISTS F1_GENERIC_GTT (
  F1_GTT_COL1_VCHAR VARCHAR,
  F1_GTT_COL2_VCHAR VARCHAR,
  F1_GTT_COL3_VCHAR VARCHAR,
  F1_GTT_COL4_VCHAR VARCHAR,
  F1_GTT_COL1_DTTM TIMESTAMP,
  F1_GTT_COL2_DTTM TIMESTAMP,
  F1_GTT_COL1_NUM NUMBER
) ON COMMIT DELETE ROWS;

CREATE TABLE IF NOT EXISTS F1_GEN_PROC (
  BATCH_CD VARCHAR,
  BATCH_NBR NUMBER,
  MAINT_OBJ_CD CHAR(12),         -- fixed width: compared blank-padded, as the application's SQL writes the code
  PK_VALUE1 VARCHAR,
  PK_VALUE2 VARCHAR
);

CREATE TABLE IF NOT EXISTS F1_INSTALLATION (
  TIME_ZONE_CD VARCHAR
);

CREATE TABLE IF NOT EXISTS F1_MO_UPD (
  MAINT_OBJ_CD VARCHAR,
  PK_VALUE1 VARCHAR,
  PK_VALUE2 VARCHAR,
  PK_VALUE3 VARCHAR,
  PK_VALUE4 VARCHAR,
  PK_VALUE5 VARCHAR,
  ENT_KEY_HASH NUMBER
);

-- Outbound messages: a message of its type to an external system, held as an instance of its business object (what
-- it sends, a business object's sendDetail, mapped to XML_SOURCE, the rest of its elements in its data area).
-- entity com.norritec.base.domain.outboundMessage.outboundMessage.OutboundMessage
CREATE TABLE IF NOT EXISTS F1_OUTMSG (
  OUTMSG_ID VARCHAR,             -- id
  OUTMSG_STATUS_FLG VARCHAR,     -- processingStatus
  OUTMSG_TYPE_CD VARCHAR(30),    -- outboundMessageType
  NT_XID_CD VARCHAR(30),         -- externalSystem
  BUS_OBJ_CD VARCHAR(30),        -- businessObject
  XML_SOURCE VARCHAR,            -- xmlSource
  BO_DATA_AREA VARCHAR           -- businessObjectDataArea
);

-- Business object status reasons: a status's reasons, each with its description.
-- entity com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason
CREATE TABLE IF NOT EXISTS F1_BUS_OBJ_STATUS_RSN (
  BO_STATUS_REASON_CD VARCHAR(30), -- id
  BUS_OBJ_CD VARCHAR(30),
  BO_STATUS_CD VARCHAR(12),
  DESCR VARCHAR(60)                -- languageDescription
);

-- The outbound message profile of a message type and an external system: the date-time format it sends.
-- entity com.norritec.base.domain.workflow.notificationExternalId.OutboundMessageProfile
CREATE TABLE IF NOT EXISTS F1_OUTMSG_PROF (
  OUTMSG_TYPE_CD VARCHAR(30),    -- id.outboundMessageType
  NT_XID_CD VARCHAR(30),         -- id.externalSystem
  DT_TM_FORMAT_FLG VARCHAR(4)    -- dateTimeFormat
);

-- entity com.norritec.base.domain.syncRequest.SyncRequest
CREATE TABLE IF NOT EXISTS F1_SYNC_REQ (
  F1_SYNC_REQ_ID VARCHAR,        -- id
  MAINT_OBJ_CD VARCHAR,          -- maintenanceObject
  PK_VALUE1 VARCHAR,
  PK_VALUE2 VARCHAR,
  PK_VALUE3 VARCHAR,
  PK_VALUE4 VARCHAR,
  PK_VALUE5 VARCHAR,
  BUS_OBJ_CD VARCHAR,
  BO_STATUS_CD VARCHAR,
  CRE_DTTM TIMESTAMP
);

-- entity com.norritec.base.domain.syncRequest.SyncRequestInbound
CREATE TABLE IF NOT EXISTS F1_SYNC_REQ_IN (
  F1_SYNC_REQ_IN_ID VARCHAR,     -- id
  MAINT_OBJ_CD VARCHAR,
  EXT_PK_VALUE1 VARCHAR,
  BUS_OBJ_CD VARCHAR,            -- businessObject
  BO_STATUS_CD VARCHAR,          -- status
  BO_DATA_AREA VARCHAR,          -- businessObjectDataArea
  VERSION NUMBER
  -- exceptions: F1_SYNC_REQ_IN_EXCP com.norritec.base.domain.syncRequest.SyncRequestInboundException
);

-- entity com.norritec.base.domain.syncRequest.SyncRequestInboundException
CREATE TABLE IF NOT EXISTS F1_SYNC_REQ_IN_EXCP (
  F1_SYNC_REQ_IN_ID VARCHAR,     -- id.syncRequestInbound
  SEQ_NUM NUMBER,                -- id.sequence
  MESSAGE_CAT_NBR NUMBER,
  MESSAGE_NBR NUMBER
);

CREATE TABLE IF NOT EXISTS F1_SYNC_REQ_IN_CHAR (
  F1_SYNC_REQ_IN_ID VARCHAR,
  CHAR_TYPE_CD VARCHAR,
  SRCH_CHAR_VAL VARCHAR
);

-- Measurements: a numeric field's scale (digits after the point, of its precision) and whether it takes a sign,
-- which the host reads with the field's precision (CI_MD_FLD.PRECS).
ALTER TABLE CI_MD_FLD ADD COLUMN IF NOT EXISTS SCALE NUMBER;
ALTER TABLE CI_MD_FLD ADD COLUMN IF NOT EXISTS SIGNED_SW VARCHAR(1);

-- Users: a session's user (its id is the session's user name) is a row the run puts in.
-- entity com.norritec.base.domain.security.user.User
CREATE TABLE IF NOT EXISTS F1_USER (
  USER_ID VARCHAR,               -- id
  LANGUAGE_CD VARCHAR(3)         -- language
);

-- Market, customer information, self-service and C2M: the framework tables their jobs read.

-- entity com.norritec.base.domain.common.characteristicType.CharacteristicType
CREATE TABLE IF NOT EXISTS CI_CHAR_TYPE (
  CHAR_TYPE_CD VARCHAR(8),       -- id
  CHAR_TYPE_FLG VARCHAR(40),     -- characteristicType
  DESCR VARCHAR(60)              -- languageDescription
  -- entities: CI_CHAR_ENTITY com.norritec.base.domain.common.characteristicType.CharacteristicEntity
);

-- entity com.norritec.base.domain.common.foreignKeyReference.ForeignKeyReference
CREATE TABLE IF NOT EXISTS CI_FK_REF (
  FK_REF_CD VARCHAR(12),         -- id
  TBL_NAME VARCHAR(18),          -- table
  DESCR VARCHAR(60)              -- languageDescription
);

-- entity com.norritec.base.domain.common.masterConfiguration.MasterConfiguration
CREATE TABLE IF NOT EXISTS F1_MST_CFG (
  BUS_OBJ_CD VARCHAR(30),        -- id
  MST_CONFIG_DATA VARCHAR        -- masterConfigData
);

-- Usage (usage calculation, subscriptions, time of use): feature configurations and their options.

-- entity com.norritec.base.domain.common.featureConfiguration.FeatureConfiguration
CREATE TABLE IF NOT EXISTS CI_WFM (
  WFM_NAME VARCHAR(50),          -- id
  EXT_SYS_TYP_FLG VARCHAR(40),   -- featureType
  DESCR VARCHAR(60)              -- languageDescription
);

CREATE TABLE IF NOT EXISTS CI_WFM_OPT (
  WFM_NAME VARCHAR(50),
  WFM_OPT_TYP_FLG VARCHAR(40),
  SEQ_NUM NUMBER,
  WFM_OPT_VAL VARCHAR(254)
);

-- Interval data extract and settlement (jobs extract-*, settlement-*): the algorithms a batch control runs at its
-- system events (filter, eligibility); data areas, whose schema is the data area schema of their name (F1_SCHEMA);
-- algorithm types' parameter labels, by the sequence of their algorithms' parameter values; scripts, a Groovy
-- library's text whose methods user exits call.

-- entity com.norritec.base.domain.batch.batchControl.BatchControlAlgorithm
CREATE TABLE IF NOT EXISTS F1_BATCH_CTRL_ALG (
  BATCH_CD VARCHAR(30),
  BATCH_CTRL_SEVT_FLG VARCHAR(4), -- idBatchControlSystemEvent
  SEQ_NUM NUMBER,
  ALG_CD VARCHAR(12)              -- algorithm
);

-- entity com.norritec.base.domain.common.dataArea.DataArea
CREATE TABLE IF NOT EXISTS F1_DATA_AREA (
  DATA_AREA_CD VARCHAR(30),       -- id
  DESCR VARCHAR(60)               -- languageDescription
);

-- entity com.norritec.base.domain.common.algorithmType.AlgorithmTypeParameter
CREATE TABLE IF NOT EXISTS CI_ALG_TYPE_PRM (
  ALG_TYPE_CD VARCHAR(12),
  SEQ_NUM NUMBER,
  PARM_LABEL VARCHAR(60)          -- languageParameterLabel
);

-- entity com.norritec.base.domain.common.script.Script
CREATE TABLE IF NOT EXISTS CI_SCR (
  SCRIPT_CD VARCHAR(30),          -- id
  SCR_TYPE_FLG VARCHAR(30),       -- scriptType
  DESCR VARCHAR(60),              -- languageLongDescription
  OWNER_FLG VARCHAR(4),           -- customizationOwner
  SCR_TEXT CLOB
  -- steps: CI_SCR_STEP com.norritec.base.domain.common.script.ScriptStep
);

-- Message categories (the messages of a category are the application's message repositories).

-- entity com.norritec.base.domain.common.message.MessageCategory
CREATE TABLE IF NOT EXISTS CI_MSG_CATEGORY (
  MESSAGE_CAT_NBR NUMBER,        -- id
  DESCR VARCHAR(60)              -- languageDescription
);

-- Messages: a message's text in the session's language.

-- entity com.norritec.base.domain.common.message.Message
CREATE TABLE IF NOT EXISTS CI_MSG (
  MESSAGE_CAT_NBR NUMBER(5),     -- id.messageCategory
  MESSAGE_NBR NUMBER(5),         -- id.messageNumber
  MESSAGE_TEXT VARCHAR(254)      -- activeMessageText
);

-- To do types with their drill and sort key types; to do entries' sort keys and message parameters.

-- entity com.norritec.base.domain.todo.toDoType.ToDoType
CREATE TABLE IF NOT EXISTS CI_TD_TYPE (
  TD_TYPE_CD VARCHAR(8),         -- id
  DESCR VARCHAR(60)              -- languageDescription
  -- drillKeyTypes: CI_TD_DRLKEY_TY com.norritec.base.domain.todo.toDoType.ToDoDrillKeyType
  -- sortKeyTypes: CI_TD_SRTKEY_TY com.norritec.base.domain.todo.toDoType.ToDoSortKeyType
);

-- entity com.norritec.base.domain.todo.toDoType.ToDoSortKeyType
CREATE TABLE IF NOT EXISTS CI_TD_SRTKEY_TY (
  TD_TYPE_CD VARCHAR(8),         -- id.toDoType
  SEQ_NUM NUMBER,                -- id.sequence
  DESCR VARCHAR(60)              -- languageDescription
);

-- entity com.norritec.base.domain.todo.role.Role
CREATE TABLE IF NOT EXISTS CI_ROLE (
  ROLE_ID VARCHAR(10),           -- id
  DESCR VARCHAR(60)              -- languageDescription
);

CREATE TABLE IF NOT EXISTS CI_TD_SRTKEY (
  TD_ENTRY_ID VARCHAR(14),
  SEQ_NUM NUMBER,
  KEY_VALUE VARCHAR(254)
);

CREATE TABLE IF NOT EXISTS CI_TD_MSG_PARM (
  TD_ENTRY_ID VARCHAR(14),
  SEQ_NUM NUMBER,
  MSG_PARM_VAL VARCHAR(254)
);

-- The installation's environment id (dimension loads stamp it on their records).
ALTER TABLE F1_INSTALLATION ADD COLUMN IF NOT EXISTS ENV_ID NUMBER;
-- The installation's characteristic default date (the effective date characteristics take when none is given).
ALTER TABLE F1_INSTALLATION ADD COLUMN IF NOT EXISTS CHAR_DFLT_DT DATE;

-- Service tasks (e.g. service issue monitors): their type, business object and status, the objects they relate to.

-- entity com.norritec.base.domain.serviceTask.ServiceTask
CREATE TABLE IF NOT EXISTS F1_SVC_TASK (
  SVC_TASK_ID VARCHAR(14),       -- id
  SVC_TASK_TYPE_CD VARCHAR(30),  -- serviceTaskType
  BUS_OBJ_CD VARCHAR(30),        -- businessObject
  BO_STATUS_CD VARCHAR(12),      -- status
  BO_DATA_AREA VARCHAR           -- businessObjectDataArea
);

-- entity com.norritec.base.domain.serviceTask.ServiceTaskRelatedObject
CREATE TABLE IF NOT EXISTS F1_SVC_TASK_REL_OBJ (
  SVC_TASK_ID VARCHAR(14),       -- id.serviceTask
  MAINT_OBJ_CD VARCHAR(12),      -- id.maintenanceObject
  PK_VALUE1 VARCHAR(50)          -- primaryKeyValue1
);

-- entity com.norritec.base.domain.serviceTask.serviceTaskType.ServiceTaskType
CREATE TABLE IF NOT EXISTS F1_SVC_TASK_TYPE (
  SVC_TASK_TYPE_CD VARCHAR(30),  -- id
  BUS_OBJ_CD VARCHAR(30),        -- businessObject
  BO_DATA_AREA VARCHAR,          -- businessObjectDataArea
  DESCR VARCHAR(60)              -- languageDescription
);

-- Oracle functions the application's SQL uses: FROM_TZ; NUMTODSINTERVAL; TO_DATE of a date-time (one argument) as well as of text in
-- a format (two) and REGEXP_REPLACE of a pattern by nothing or by a text (two or three arguments), which replace the
-- store's own.
SET BUILTIN_ALIAS_OVERRIDE TRUE;
CREATE ALIAS IF NOT EXISTS FROM_TZ FOR "com.norritec.base.support.runtime.OracleFunctions.fromTz";
CREATE ALIAS IF NOT EXISTS TO_DATE FOR "com.norritec.base.support.runtime.OracleFunctions.toDate";
CREATE ALIAS IF NOT EXISTS NUMTODSINTERVAL FOR "com.norritec.base.support.runtime.OracleFunctions.numToDsInterval";
CREATE ALIAS IF NOT EXISTS REGEXP_REPLACE FOR "com.norritec.base.support.runtime.OracleFunctions.regexpReplace";
-- The elements a path selects in each data area of a table, and the text a path selects in one (OracleXml).
CREATE ALIAS IF NOT EXISTS XMLSEQUENCE FOR "com.norritec.base.support.runtime.OracleXml.xmlSequence";
CREATE ALIAS IF NOT EXISTS EXTRACTVALUE FOR "com.norritec.base.support.runtime.OracleXml.extractValue";

-- Common services (lock of a maintenance object's record): the primary key constraint of each entity table, which
-- the store describes from the entity's key columns (in key order) when it makes the table.

-- entity com.norritec.base.domain.database.table.Constraint
CREATE TABLE IF NOT EXISTS CI_MD_CONST (
  CONST_ID VARCHAR(40),          -- id.constraintId
  TBL_NAME VARCHAR(30),          -- table
  CONST_TYPE_FLG VARCHAR(4)      -- constraintType
  -- fields: CI_MD_CONST_FLD com.norritec.base.domain.database.table.ConstraintField
);

-- entity com.norritec.base.domain.database.table.ConstraintField
CREATE TABLE IF NOT EXISTS CI_MD_CONST_FLD (
  CONST_ID VARCHAR(40),          -- id.constraint
  SEQ_NUM NUMBER,                -- id.sequence
  FLD_NAME VARCHAR(30)           -- field
);

-- Common services (instantiable business objects): the descriptions of business objects in each language. A comment
-- "-- language of <interface>" before a table makes it the language rows of that framework entity (keyed by its key
-- and LANGUAGE_CD); "-- <property>" after a column names a language-dependent property.
-- language of com.norritec.base.domain.common.businessObject.BusinessObject
CREATE TABLE IF NOT EXISTS F1_BUS_OBJ_L (
  BUS_OBJ_CD VARCHAR(30),
  LANGUAGE_CD VARCHAR(3),
  DESCR VARCHAR(60)              -- description
);

-- Common algorithms (ongoing export of a maintenance object's changes): whether a data export control exports them.
ALTER TABLE F1_DATA_EXPORT_CTRL ADD COLUMN IF NOT EXISTS ONGOING_EXPORT_FLG VARCHAR(30);

-- Common script viewer: the steps of a script (type, sort sequence, the code or data of the step, its text, whether
-- only the business process assistant runs it).
-- entity com.norritec.base.domain.common.script.ScriptStep
CREATE TABLE IF NOT EXISTS CI_SCR_STEP (
  SCRIPT_CD VARCHAR(30),          -- id.script
  STEP_SEQ_NUM NUMBER,            -- id.sortSequence
  STEP_TYPE_FLG VARCHAR(30),      -- stepType
  EDIT_DATA_AREA CLOB,            -- editDataArea
  BPA_ONLY_SW VARCHAR(1),         -- bPAOnlyStep
  TEXT VARCHAR(254)               -- languageText
);

-- admin algorithms: the entities a characteristic type is valid for (its lookup value CHAR_ENTITY_FLG).
-- entity com.norritec.base.domain.common.characteristicType.CharacteristicEntity
CREATE TABLE IF NOT EXISTS CI_CHAR_ENTITY (
  CHAR_TYPE_CD VARCHAR(8),       -- id.characteristicType
  CHAR_ENTITY_FLG VARCHAR(4)     -- id.characteristicEntity
);

-- admin algorithms (processing methods): outbound message types, each with the business object of its messages.
-- entity com.norritec.base.domain.outboundMessage.outboundMessageType.OutboundMessageType
CREATE TABLE IF NOT EXISTS F1_OUTMSG_TYPE (
  OUTMSG_TYPE_CD VARCHAR(30),    -- id
  BUS_OBJ_CD VARCHAR(30)         -- businessObject
);

-- admin algorithms (processing methods): a business flag as an entity, read by its flag type (the table is made above).
-- entity com.norritec.base.domain.common.businessFlag.BusinessFlag
CREATE TABLE IF NOT EXISTS F1_BUS_FLG (
  BUS_FLG_ID VARCHAR,            -- id
  BUS_FLG_TYPE_CD VARCHAR        -- businessFlagTypeId
);

-- admin services: application services, the user groups a user belongs to and the access modes a group has on an
-- application service (a user's access to a service, User.hasAccessTo).
-- entity com.norritec.base.domain.security.applicationService.ApplicationService
CREATE TABLE IF NOT EXISTS SC_APP_SERVICE (
  APP_SVC_ID VARCHAR(30)         -- id
);

CREATE TABLE IF NOT EXISTS SC_USR_GRP_USR (
  USR_GRP_ID VARCHAR(30),
  USER_ID VARCHAR(30)
);

CREATE TABLE IF NOT EXISTS SC_USR_GRP_ACC (
  USR_GRP_ID VARCHAR(30),
  APP_SVC_ID VARCHAR(30),
  ACCESS_MODE VARCHAR(30)
);

-- usage-rule-interval: lookup fields as entities (a lookup value's field, LookupValue_Id.getFieldName).
-- entity com.norritec.base.domain.common.lookup.LookupField
CREATE TABLE IF NOT EXISTS CI_LOOKUP_FLD (
  LOOKUP_FIELD_CD VARCHAR(30)    -- id
);

-- vee-est-interval: work calendars and their holidays (the interval averaging estimation's calendar).
-- entity com.norritec.base.domain.common.workCalendar.WorkCalendar
CREATE TABLE IF NOT EXISTS CI_CAL_WORK (
  WORK_CALENDAR_CD VARCHAR(12)   -- id
  -- holidays: CI_CAL_HOL com.norritec.base.domain.common.workCalendar.CalendarHoliday
);

-- entity com.norritec.base.domain.common.workCalendar.CalendarHoliday
CREATE TABLE IF NOT EXISTS CI_CAL_HOL (
  WORK_CALENDAR_CD VARCHAR(12),  -- id.workCalendar
  HOLIDAY_DT DATE,               -- id.holidayDate
  HOLIDAY_START_DTTM TIMESTAMP,  -- holidayStartDateTime
  HOLIDAY_END_DTTM TIMESTAMP     -- holidayEndDateTime
);
