-- Usage transaction displays and page maintenances, on the usage calculation's configuration: the transaction and
-- exception page maintenances, the tabular interval data, service quantity overlay, TOU by day and meter exchange
-- services, the transaction's information algorithm (of its maintenance object) and the subscription's timeline zone
-- of its transactions.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES
  ('D1-USAGETRAN', 'com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionMaintenance'),
  ('D1-USAGEEXCP', 'com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionExceptionMaintenance'),
  ('D1-UTTabularIntervals', 'com.norritec.d1.domain.usage.usageTransaction.services.BuildIntervalDataInTabularFormService'),
  ('D1-UTSQOverlay', 'com.norritec.d1.domain.usage.usageTransaction.services.UsageTransactionSQOverlayService'),
  ('D1-UTTOUByDay', 'com.norritec.d1.domain.usage.usageTransaction.services.UsageTransactionTOUByDayService'),
  ('D1-UTMeterExchanges', 'com.norritec.d1.domain.usage.usageTransaction.services.RetrieveMeterExchangeDatesAndDateBreaksService');
INSERT INTO CI_LANGUAGE (LANGUAGE_CD, DESCR) VALUES ('ENG', 'English');
INSERT INTO D1_UOM_L (D1_UOM_CD, LANGUAGE_CD, DESCR100, SHORT_DESCR) VALUES ('KWH', 'ENG', 'Kilowatt hours', 'kWh');
-- The transaction's interval data as the displays read it (its usage periods' service quantities' intervals, kept in
-- the transaction's data area).
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D2-UsageIntervalDataLite', 'D1-USAGETRAN', 'Usage transaction interval data');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D2-UsageIntervalDataLite', '<schema><usageId mapField="D1_USAGE_ID"/><bo mapField="BUS_OBJ_CD"/>
  <usagePeriods type="group"><usagePeriodsList type="list"><sequence dataType="number"/>
    <SQs type="group"><SQsList type="list"><sqSequence dataType="number"/>
      <intervals type="group"><mL type="list"><s dataType="number"/><dt dataType="dateTime"/><q dataType="number"/><c extendedLookup="D2-UTSQIntvlConditionLookup"/></mL></intervals>
    </SQsList></SQs></usagePeriodsList></usagePeriods></schema>');
-- The interval conditions read as business objects of the extended lookup, and the transaction's main details.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('F1-EXTLOOKUP', 'Extended lookup value');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('F1-EXTLOOKUP', 'F1_EXT_LOOKUP_VAL', 'PRIMARY');
UPDATE F1_BUS_OBJ SET MAINT_OBJ_CD = 'F1-EXTLOOKUP' WHERE BUS_OBJ_CD = 'D2-UTSQIntvlConditionLookup';
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D2-UTSQIntvlConditionLookup', '<schema><bo mapField="BUS_OBJ_CD"/><lookupValue mapField="F1_EXT_LOOKUP_VALUE"/><description mapField="DESCR"/></schema>');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D2-UsageTransactionMainLITE', 'D1-USAGETRAN', 'Usage transaction main details');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D2-UsageTransactionMainLITE', '<schema><usageId mapField="D1_USAGE_ID"/><usId mapField="US_ID"/>
  <billCondition lookup="BILL_COND_FLG"/>
  <intervalMC type="group"><startDateTime dataType="dateTime"/><endDateTimeFrom dataType="dateTime"/><endDateTimeTo dataType="dateTime"/></intervalMC>
  <dateBreaks type="group"><dateBreaksList type="list"><dateBreak dataType="date"/></dateBreaksList></dateBreaks></schema>');
INSERT INTO CI_MD_FLD (FLD_NAME, LABEL) VALUES ('D2_DTTM_LBL', 'Date/Time');
-- The subscription's register meter is exchanged at noon on 1 January 2024.
UPDATE D1_INSTALL_EVT SET D1_REMOVAL_DTTM = TIMESTAMP '2024-01-01 12:00:00' WHERE INSTALL_EVT_ID = '800000000001';
INSERT INTO D1_DVC (D1_DEVICE_ID, BO_STATUS_CD) VALUES ('600000000021', 'ACTIVE');
INSERT INTO D1_DVC_CFG (DEVICE_CONFIG_ID, D1_DEVICE_ID, EFF_DTTM, BO_STATUS_CD, TIME_ZONE_CD) VALUES ('700000000021', '600000000021', TIMESTAMP '2024-01-01 12:00:00', 'ACTIVE', 'UTC');
INSERT INTO D1_INSTALL_EVT (INSTALL_EVT_ID, D1_SP_ID, DEVICE_CONFIG_ID, D1_INSTALL_DTTM, BO_STATUS_CD) VALUES ('800000000021', '400000000001', '700000000021', TIMESTAMP '2024-01-01 12:00:00', 'ACTIVE');
-- A TOU map of hours (off-peak up to 02:00, on-peak after) of the time of use job's hourly type.
INSERT INTO D1_TOU_MAP (D1_TOU_MAP_ID, BUS_OBJ_CD, BO_STATUS_CD, D1_TOU_MAP_TYPE_CD) VALUES ('500000000041', 'X1-TOUMap', 'ACTIVE', 'X1-HOURLY');
INSERT INTO D1_TOU_MAP_L (D1_TOU_MAP_ID, LANGUAGE_CD, DESCR100) VALUES ('500000000041', 'ENG', 'Night and day');
INSERT INTO D1_TOU_MAP_DATA (D1_TOU_MAP_ID, TOU_MAP_DATA_DTTM, D1_TOU_CD) VALUES ('500000000041', TIMESTAMP '2024-01-01 01:00:00', 'OFF'),
  ('500000000041', TIMESTAMP '2024-01-01 02:00:00', 'OFF'), ('500000000041', TIMESTAMP '2024-01-01 03:00:00', 'ON'), ('500000000041', TIMESTAMP '2024-01-01 04:00:00', 'ON');
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, VALUE_NAME, DESCR) VALUES ('VALUE_ID_TYPE_FLG', 'D1MS', 'MSRMT', 'Measurement');
-- The TOUs as business objects, with their display colours.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-TOU', 'Time of use');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-TOU', 'D1_TOU', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-TimeOfUse', 'D1-TOU', 'Time of use');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-TimeOfUse', '<schema><tou mapField="D1_TOU_CD"/>
  <displayConfiguration type="group"><color/><sequence dataType="number"/></displayConfiguration></schema>');
UPDATE D1_TOU SET BUS_OBJ_CD = 'D1-TimeOfUse', BO_DATA_AREA = '<displayConfiguration><color>#C00000</color><sequence>1</sequence></displayConfiguration>' WHERE D1_TOU_CD = 'ON';
UPDATE D1_TOU SET BUS_OBJ_CD = 'D1-TimeOfUse', BO_DATA_AREA = '<displayConfiguration><color>#00A000</color><sequence>2</sequence></displayConfiguration>' WHERE D1_TOU_CD = 'OFF';
-- The transaction's exceptions.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-UTEXCP', 'Usage transaction exception');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-UTEXCP', 'D1_USAGE_EXCP', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X1-UsageException', 'D1-UTEXCP', 'Usage transaction exception');
-- The transaction's information: its maintenance object's information algorithm, through its foreign key reference.
INSERT INTO CI_MD_MO_OPT (MAINT_OBJ_CD, MO_OPT_FLG, SEQ_NUM, MO_OPT_VAL) VALUES ('D1-USAGETRAN', 'FOREIGN_KEY_REFERENCE', 1, 'D1-USAGETRAN');
INSERT INTO CI_FK_REF (FK_REF_CD, TBL_NAME, DESCR) VALUES ('D1-USAGETRAN', 'D1_USAGE', 'Usage transaction');
INSERT INTO CI_MD_MO_ALG (MAINT_OBJ_CD, MO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('D1-USAGETRAN', 'INFO', 10, 'X1-UTINFO');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X1-UTINFO', 'com.norritec.d1.domain.usage.usageTransaction.algorithms.UsageTransactionInformationAlgComp_Impl');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X1-UTINFO', 'X1-UTINFO');
-- The subscription's timeline zone of usage transactions (the framework's zone service, as in the portal display
-- job): transactions by start date, non-final ones in their own colours; one more transaction, discarded.
INSERT INTO CI_MSG_CATEGORY (MESSAGE_CAT_NBR, DESCR) VALUES (90000, 'Site messages');
INSERT INTO CI_MSG (MESSAGE_CAT_NBR, MESSAGE_NBR, MESSAGE_TEXT) VALUES (90000, 101, 'Usage transactions');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X1-TLUT', 'com.norritec.d1.domain.portal360.timelineZone.ShowUsageTransactionEventsForUsageSubscriptionAlgComp_Impl');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X1-TLUT', 'X1-TLUT');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('X1-TLUT', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('X1-TLUT', DATE '2000-01-01', 1, '90000'), ('X1-TLUT', DATE '2000-01-01', 2, '101'),
  ('X1-TLUT', DATE '2000-01-01', 3, 'S'), ('X1-TLUT', DATE '2000-01-01', 4, 'N'), ('X1-TLUT', DATE '2000-01-01', 5, '#FFFFFF'), ('X1-TLUT', DATE '2000-01-01', 6, '#000000'),
  ('X1-TLUT', DATE '2000-01-01', 8, '#FFFF00'), ('X1-TLUT', DATE '2000-01-01', 9, '#000000'), ('X1-TLUT', DATE '2000-01-01', 11, '#FF0000'), ('X1-TLUT', DATE '2000-01-01', 12, '#FFFFFF'),
  ('X1-TLUT', DATE '2000-01-01', 14, '#00FFFF'), ('X1-TLUT', DATE '2000-01-01', 15, '#000000');
INSERT INTO D1_USAGE (D1_USAGE_ID, BUS_OBJ_CD, BO_STATUS_CD, US_ID, USG_GRP_CD, START_DTTM, END_DTTM) VALUES
  ('10000000000022', 'X1-UsageTransaction', 'DISCARDED', '100000000001', 'X1-KWH', TIMESTAMP '2024-01-02 00:00:00', TIMESTAMP '2024-01-03 00:00:00');
