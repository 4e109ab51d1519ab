-- Usage transaction seeders (over the usage calculation's subscription): the seeder business object D2-UsgTranSeeder,
-- whose pre-processing finds the subscription by its external id (the external system's identifier type from the
-- seeder sync master configuration), the previous transaction by its external id, the transaction's business object
-- by the service provider's usage transaction creation method, and moves its date-times from the source time zone to
-- the installation's; one it cannot place stays a seeder: in error (its log entries written to the transaction's
-- log), then reprocessed (a new seeder made of it).
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES
 ('X1-UTSUSID', 'com.norritec.d1.domain.usage.usageTransaction.algorithms.DetermineUsageSubscriptionIdAlgComp_Impl'),
 ('X1-UTSPREV', 'com.norritec.d1.domain.usage.usageTransaction.algorithms.DeterminePreviousUsageTransactionIdAlgComp_Impl'),
 ('X1-UTSBO', 'com.norritec.d1.domain.usage.usageTransaction.algorithms.DetermineUsageTransactionBOAlgComp_Impl'),
 ('X1-UTSTZ', 'com.norritec.d1.domain.usage.usageTransaction.algorithms.PerformUsageTransactionSeederTimeZoneConversionAlgComp_Impl'),
 ('X1-UTSLOG', 'com.norritec.d1.domain.usage.usageTransaction.algorithms.UsageTransactionSeederLogEntriesAlgComp_Impl'),
 ('X1-UTSREPR', 'com.norritec.d1.domain.usage.usageTransaction.algorithms.AttemptReprocessUsageTransactionSeederBOAlgComp_Impl'),
 ('X1-PMUSTYPE', 'com.norritec.d1.domain.admin.processingMethod.algorithms.BODiffersByUsageSubscriptionTypeAlgComp_Impl');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) SELECT ALG_TYPE_CD, ALG_TYPE_CD FROM CI_ALG_TYPE WHERE ALG_TYPE_CD IN
 ('X1-UTSUSID', 'X1-UTSPREV', 'X1-UTSBO', 'X1-UTSTZ', 'X1-UTSLOG', 'X1-UTSREPR', 'X1-PMUSTYPE');

INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('D2-UsgTranSeeder', 'D1-USAGETRAN', 'D2-UsgTranSeeder', 'Usage transaction seeder');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('D2-UsgTranSeeder', 'PREPROCESS', 10, 'X1-UTSUSID'),
 ('D2-UsgTranSeeder', 'PREPROCESS', 20, 'X1-UTSPREV'), ('D2-UsgTranSeeder', 'PREPROCESS', 30, 'X1-UTSBO'), ('D2-UsgTranSeeder', 'PREPROCESS', 40, 'X1-UTSTZ');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES
 ('D2-UsgTranSeeder', 'ERROR', 'F1IN', 'Error'), ('D2-UsgTranSeeder', 'REPROCESS', NULL, 'Reprocessed');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES
 ('D2-UsgTranSeeder', 'ERROR', 'REPROCESS', 'OK', 'N'), ('D2-UsgTranSeeder', 'REPROCESS', 'ERROR', 'EXCEPTION', 'N');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('D2-UsgTranSeeder', 'ERROR', 'F1AT', 10, 'X1-UTSLOG'), ('D2-UsgTranSeeder', 'REPROCESS', 'F1AT', 10, 'X1-UTSREPR');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D2-UsgTranSeeder', '<schema>
  <usageId mapField="D1_USAGE_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <createDateTime mapField="CRE_DTTM" dataType="dateTime"/>
  <updateStatusDateTime mapField="STATUS_UPD_DTTM" dataType="dateTime"/>
  <usId mapField="US_ID"/>
  <usExternalId/>
  <externalSystem/>
  <usageExternalId mapField="USG_EXT_ID"/>
  <previousUsageId/>
  <previousUsageExternalId/>
  <specificUsageId/>
  <serviceProvider mapField="D1_SPR_CD"/>
  <serviceProviderExternalId/>
  <timeZone/>
  <externalTimeZone/>
  <startDateTime mapField="START_DTTM" dataType="dateTime"/>
  <endDateTime mapField="END_DTTM" dataType="dateTime"/>
  <nextRetryDateTime dataType="dateTime"/>
  <intervalMC type="group"><startDateTime dataType="dateTime"/><endDateTimeFrom dataType="dateTime"/><endDateTimeTo dataType="dateTime"/></intervalMC>
  <isErrorEncountered lookup="ERROR_ENCTR_FLG"/>
  <processData type="group"><isTimeZoneConverted lookup="TIME_ZONE_CONVERTED_FLG"/></processData>
  <logs type="group">
    <logsList type="list">
      <logsEntry type="group"><mo/><sequence dataType="number"/><logEntryType lookup="LOG_ENTRY_TYPE_FLG"/><logDateTime dataType="dateTime"/><boStatus/><user/>
        <messageCategory dataType="number"/><messageNumber dataType="number"/><messageParm1/><messageParm2/><messageParm3/></logsEntry>
    </logsList>
  </logs>
  <exceptions type="group">
    <exceptionsList type="list">
      <sequence dataType="number"/><exceptionSeverity lookup="EXCP_SEVERITY_FLG"/><messageCategory dataType="number"/><messageNumber dataType="number"/>
      <messageParameters type="group">
        <messageParametersList type="list"><sequence dataType="number"/><parameterType lookup="MSG_PARM_TYP_FLG"/><parameter/></messageParametersList>
      </messageParameters>
    </exceptionsList>
  </exceptions>
</schema>');

-- The transaction business object the usage transaction creation method gives (the usage calculation's life cycle).
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('X1-SeededUsageTransaction', 'D1-USAGETRAN', 'X1-UsageTransaction', 'Seeded usage transaction');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X1-SeededUsageTransaction', '<schema>
  <usageId mapField="D1_USAGE_ID"/><bo mapField="BUS_OBJ_CD"/><boStatus mapField="BO_STATUS_CD"/><usId mapField="US_ID"/>
  <usageExternalId mapField="USG_EXT_ID"/><previousUsageId/><serviceProvider mapField="D1_SPR_CD"/>
  <startDateTime mapField="START_DTTM" dataType="dateTime"/><endDateTime mapField="END_DTTM" dataType="dateTime"/>
  <intervalMC type="group"><startDateTime dataType="dateTime"/><endDateTimeFrom dataType="dateTime"/><endDateTimeTo dataType="dateTime"/></intervalMC>
  <processData type="group"><isTimeZoneConverted lookup="TIME_ZONE_CONVERTED_FLG"/></processData>
</schema>');

-- The seeder sync master configuration: the billing system names a subscription by its external account identifier.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('F1-MSTCONFIG', 'Master configuration');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('F1-MSTCONFIG', 'F1_MST_CFG', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-SeederSyncMasterConfig', 'F1-MSTCONFIG', 'Seeder sync request master configuration');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-SeederSyncMasterConfig', '<schema>
  <bo mapField="BUS_OBJ_CD"/>
  <externalSystem type="group" mapXML="MST_CONFIG_DATA">
    <externalSystemList type="list"><externalSystem/>
      <syncBoMapping type="group"><syncBoMappingList type="list"><mo/><bo/><keyMapping type="group"><identifierType/></keyMapping></syncBoMappingList></syncBoMapping>
    </externalSystemList>
  </externalSystem>
</schema>');
INSERT INTO F1_MST_CFG (BUS_OBJ_CD, MST_CONFIG_DATA) VALUES ('D1-SeederSyncMasterConfig', '<externalSystem><externalSystemList><externalSystem>CM-BILLING</externalSystem>
  <syncBoMapping><syncBoMappingList><mo>D1-SP</mo><bo>X1-SP</bo><keyMapping><identifierType>D1EP</identifierType></keyMapping></syncBoMappingList>
  <syncBoMappingList><mo>D1-US</mo><bo>X1-UsageSubscription</bo><keyMapping><identifierType>D2EA</identifierType></keyMapping></syncBoMappingList></syncBoMapping>
</externalSystemList></externalSystem>');
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, DESCR) VALUES ('US_ID_TYPE_FLG', 'D2EA', 'External account');

-- The meter data service provider, known to the sender by its external reference: it imports date-times without time
-- zone; its usage transaction creation method gives the seeded transaction, its time zone translation method the
-- extendable lookup that maps the sender's time zone codes.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-SPR', 'Service provider'), ('D1-PROCMTHD', 'Processing method'), ('F1-EXTLOOKUP', 'Extendable lookup value');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-SPR', 'D1_SPR', 'PRIMARY'), ('D1-PROCMTHD', 'D1_PROC_MTHD', 'PRIMARY'),
 ('F1-EXTLOOKUP', 'F1_EXT_LOOKUP_VAL', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X1-ServiceProvider', 'D1-SPR', 'Service provider'),
 ('X1-ProcessingMethod', 'D1-PROCMTHD', 'Business object by subscription type'), ('X1-ExternalTimeZone', 'F1-EXTLOOKUP', 'External time zone');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X1-ServiceProvider', '<schema>
  <serviceProvider mapField="D1_SPR_CD"/><utImportDateTimeFormat lookup="UT_IMPORT_DTTM_FORMAT_FLG"/></schema>'),
('X1-ProcessingMethod', '<schema>
  <serviceProvider mapField="D1_SPR_CD"/><processingRole mapField="PROC_ROLE_FLG"/><defaultBusinessObject/>
  <overrideProcessingMethods type="group"><overrideProcessingMethodsList type="list"><usType/><bo/></overrideProcessingMethodsList></overrideProcessingMethods>
</schema>'),
('X1-ExternalTimeZone', '<schema>
  <bo mapField="BUS_OBJ_CD"/><lookupValue mapField="F1_EXT_LOOKUP_VALUE"/><standardTimeZone/></schema>');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X1-ProcessingMethod', 'D1PM', 10, 'X1-PMUSTYPE');
INSERT INTO D1_SPR (D1_SPR_CD, SPR_EXT_REF_ID, BUS_OBJ_CD, BO_DATA_AREA) VALUES ('X1-MDM', 'MDM-EXT', 'X1-ServiceProvider', '<utImportDateTimeFormat>D1WO</utImportDateTimeFormat>');
INSERT INTO D1_PROC_MTHD (D1_SPR_CD, PROC_ROLE_FLG, PROC_MTHD_STATUS_FLG, BUS_OBJ_CD, BO_DATA_AREA) VALUES
 ('X1-MDM', 'D2UC', 'D1AC', 'X1-ProcessingMethod', '<defaultBusinessObject>X1-SeededUsageTransaction</defaultBusinessObject>'),
 ('X1-MDM', 'D2TZ', 'D1AC', 'X1-ProcessingMethod', '<defaultBusinessObject>X1-ExternalTimeZone</defaultBusinessObject>');
UPDATE D1_US SET D1_SPR_CD = 'X1-MDM' WHERE US_ID = '100000000001';
INSERT INTO CI_TIME_ZONE (TIME_ZONE_CD, F1_TIMEZONE_NAME, DESCR) VALUES ('X1-NY', 'America/New_York', 'New York');
INSERT INTO F1_EXT_LOOKUP_VAL (BUS_OBJ_CD, F1_EXT_LOOKUP_VALUE, BO_DATA_AREA) VALUES ('X1-ExternalTimeZone', 'EST5EDT', '<standardTimeZone>X1-NY</standardTimeZone>');
INSERT INTO CI_WFM (WFM_NAME, EXT_SYS_TYP_FLG) VALUES ('X1-GENERAL', 'GENERAL_SYSTEM_CONFIGURATION');
INSERT INTO CI_WFM_OPT (WFM_NAME, WFM_OPT_TYP_FLG, SEQ_NUM, WFM_OPT_VAL) VALUES ('X1-GENERAL', 'D1MT', 1, 'D1YS');

-- The subscription's external account, and the transaction billed before (known by its external id).
INSERT INTO D1_US_IDENTIFIER (US_ID, US_ID_TYPE_FLG, ID_VALUE) VALUES ('100000000001', 'D2EA', 'ACCT-1001');
INSERT INTO D1_USAGE (D1_USAGE_ID, BUS_OBJ_CD, BO_STATUS_CD, US_ID, USG_EXT_ID, START_DTTM, END_DTTM) VALUES
 ('10000000000009', 'X1-UsageTransaction', 'CALCULATED', '100000000001', 'BILL-2023-12', TIMESTAMP '2023-12-01 05:00:00', TIMESTAMP '2024-01-01 05:00:00');

-- The transaction's log (its MO log table), where F1MOLOGP, the host's adder of a maintenance object's log entry (the
-- stand-in's), writes.
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-USAGETRAN', 'D1_USAGE_LOG', 'LOG');
