-- An IMD's interval statuses, as a head-end sends them (over the IMD setup): IMD-STATUS holds the readings before VEE,
-- each with its statuses, and on coming in maps them to the readings' conditions by priority (PrBasedStsToCondMapAlgComp;
-- the condition lookup its business object's interval status option names, a status no condition maps given the regular
-- condition) and notes whether any status is an event's (hasEvents), then adds a device event seeder for each status the
-- event map names (EvntCreateBasedOnStatusesAlgComp): an individual event where it is, a continuous one's start and end
-- event where it starts and where it is no longer.
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('IMD-STSCOND', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.PrBasedStsToCondMapAlgComp', 'Statuses to conditions by priority'),
 ('IMD-STSEVT', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.EvntCreateBasedOnStatusesAlgComp', 'Device events of statuses');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('IMD-STSCOND', 'IMD-STSCOND', 'Statuses to conditions by priority'),
 ('IMD-STSEVT', 'IMD-STSEVT', 'Device events of statuses');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('IMD-STSCOND', DATE '2000-01-01'), ('IMD-STSEVT', DATE '2000-01-01');
-- the regular condition, the event map, existing conditions not preserved; the event map
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES
 ('IMD-STSCOND', DATE '2000-01-01', 1, '501000'), ('IMD-STSCOND', DATE '2000-01-01', 2, 'X-StatusEventMap'),
 ('IMD-STSCOND', DATE '2000-01-01', 3, 'false'), ('IMD-STSEVT', DATE '2000-01-01', 1, 'X-StatusEventMap');

INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('IMD-STATUS', 'D1-IMD', 'Interval IMD with interval statuses');
INSERT INTO F1_BUS_OBJ_OPT (BUS_OBJ_CD, BUS_OBJ_OPT_FLG, SEQ_NUM, BUS_OBJ_OPT_VAL) VALUES ('IMD-STATUS', 'D1IS', 1, 'X-StatusConditionMap');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('IMD-STATUS', 'PENDING', 'F1IN', 'Pending');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('IMD-STATUS', 'PENDING', 'F1AT', 10, 'IMD-STSCOND'), ('IMD-STATUS', 'PENDING', 'F1AT', 20, 'IMD-STSEVT');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('IMD-STATUS', '<schema>
  <initialMeasurementDataId mapField="INIT_MSRMT_DATA_ID"/><bo mapField="BUS_OBJ_CD"/><boStatus mapField="BO_STATUS_CD"/>
  <measuringComponentId mapField="MEASR_COMP_ID"/><externalId mapField="IMD_EXT_ID"/><timeZone mapField="TIME_ZONE_CD"/>
  <hasEvents mapXML="IMD_BO_DATA_AREA" dataType="boolean"/><serviceProvider mapXML="IMD_BO_DATA_AREA"/>
  <serviceProviderExternalId mapXML="IMD_BO_DATA_AREA"/>
  <preVEE type="group" mapXML="PREVEE_BO_DATA_AREA">
    <stDt dataType="dateTime"/><enDt dataType="dateTime"/><spi dataType="number"/><uom/>
    <msrs type="group"><mL type="list"><s dataType="number"/><dt dataType="dateTime"/><q dataType="number"/>
      <fc extendedLookup="D1-MeasurementConditionLookup"/><sts type="group"><stsL type="list"><st/></stsL></sts></mL></msrs>
  </preVEE>
</schema>');


-- The status condition map (each status its condition and priority) and the status event map (each status its event
-- duration mode and device event types).
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X-StatusConditionMap', 'F1-EXTLOOKUP', 'Interval status to condition'),
 ('X-StatusEventMap', 'F1-EXTLOOKUP', 'Interval status to device event');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X-StatusConditionMap', '<schema>
  <bo mapField="BUS_OBJ_CD"/><lookupValue mapField="F1_EXT_LOOKUP_VALUE"/><usage mapField="F1_EXT_LOOKUP_USAGE_FLG"/>
  <condition mapXML="BO_DATA_AREA" extendedLookup="D1-MeasurementConditionLookup"/><priority mapXML="BO_DATA_AREA" dataType="number"/>
</schema>'), ('X-StatusEventMap', '<schema>
  <bo mapField="BUS_OBJ_CD"/><lookupValue mapField="F1_EXT_LOOKUP_VALUE"/><usage mapField="F1_EXT_LOOKUP_USAGE_FLG"/>
  <eventDuarationMode mapXML="BO_DATA_AREA" lookup="EVENT_DURATION_MODE_FLG"/><eventType mapXML="BO_DATA_AREA"/><endEventType mapXML="BO_DATA_AREA"/>
</schema>');
INSERT INTO F1_EXT_LOOKUP_VAL (BUS_OBJ_CD, F1_EXT_LOOKUP_VALUE, F1_EXT_LOOKUP_USAGE_FLG, BO_DATA_AREA, DESCR) VALUES
 ('X-StatusConditionMap', 'PF', 'F1AC', '<condition>201000</condition><priority>30</priority>', 'Power failure'),
 ('X-StatusConditionMap', 'EST', 'F1AC', '<condition>301000</condition><priority>10</priority>', 'Estimated by the head-end'),
 ('X-StatusEventMap', 'PF', 'F1AC', '<eventDuarationMode>D1CN</eventDuarationMode><eventType>POWER-OFF</eventType><endEventType>POWER-ON</endEventType>', 'Power failure'),
 ('X-StatusEventMap', 'TAMPER', 'F1AC', '<eventDuarationMode>D1IN</eventDuarationMode><eventType>TAMPER</eventType>', 'Tamper');
INSERT INTO F1_EXT_LOOKUP_VAL (BUS_OBJ_CD, F1_EXT_LOOKUP_VALUE, F1_EXT_LOOKUP_USAGE_FLG, DESCR) VALUES
 ('D1-MeasurementConditionLookup', '201000', 'F1AC', 'Outage');

-- The device events the statuses raise come in as device event seeders.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-DVCEVENT', 'Device event');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-DVCEVENT', 'D1_DVC_EVT', 'PRIMARY');
INSERT INTO D1_DVC_EVT_TYPE (DVC_EVT_TYPE_CD, DVC_EVT_TYPE_STAT_FLG, DVC_EVT_CAT_FLG) VALUES ('POWER-OFF', 'D1AC', 'D1OU'),
 ('POWER-ON', 'D1AC', 'D1RS'), ('TAMPER', 'D1AC', 'D1TA');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-DeviceEventSeeder', 'D1-DVCEVENT', 'Device event seeder');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('D1-DeviceEventSeeder', 'PENDING', 'F1IN', 'Pending');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-DeviceEventSeeder', '<schema>
  <deviceEventId mapField="DVC_EVT_ID"/><bo mapField="BUS_OBJ_CD"/><boStatus mapField="BO_STATUS_CD"/>
  <deviceEventType mapField="DVC_EVT_TYPE_CD"/><externalEventName mapXML="BO_DATA_AREA"/><eventDateTime mapField="DVC_EVT_DTTM" dataType="dateTime"/>
  <externalSourceIdentifier mapXML="BO_DATA_AREA"/><deviceId mapField="D1_DEVICE_ID"/><sender mapField="D1_SPR_CD"/>
  <serviceProviderExternalId mapXML="BO_DATA_AREA"/>
  <processData type="group" mapXML="BO_DATA_AREA"><dateTimesInStandard lookup="START_END_SHIFTED_TO_STANDARD_FLG"/></processData>
</schema>');
