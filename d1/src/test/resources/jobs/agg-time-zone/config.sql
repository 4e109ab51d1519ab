-- An aggregator's time zone changed, and an aggregator type's measuring component types to aggregate (after the
-- postal aggregation's input), with multiple time zone support: the aggregator's validation warns of measurements
-- already aggregated in the 72 hours through its aggregated-through date-time; one of a usage subscription whose
-- measuring component is in another time zone is refused. The aggregator type's validation warns of each listed type
-- whose intervals are longer than its own.
INSERT INTO CI_WFM (WFM_NAME, EXT_SYS_TYP_FLG) VALUES ('X-GENERAL', 'GENERAL_SYSTEM_CONFIGURATION');
INSERT INTO CI_WFM_OPT (WFM_NAME, WFM_OPT_TYP_FLG, SEQ_NUM, WFM_OPT_VAL) VALUES ('X-GENERAL', 'D1MT', 1, 'D1YS');
INSERT INTO CI_TIME_ZONE (TIME_ZONE_CD, F1_TIMEZONE_NAME, DESCR) VALUES ('US-CENTRAL', 'America/Chicago', 'US Central');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES
  ('X-VALTZ', 'com.norritec.d1.domain.aggregation.algorithm.ValidateStandaloneMCTimeZoneAlgComp'),
  ('X-VALTYPES', 'com.norritec.d1.domain.aggregation.algorithm.ValidateMeasurementQuantityMCTypesToAggregateAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X-VALTZ', 'X-VALTZ'), ('X-VALTYPES', 'X-VALTYPES');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
  ('X-AreaAggregatorSql', 'VALIDATE', 10, 'X-VALTZ'),
  ('D2-AggregatorTypeLite', 'VALIDATE', 10, 'X-VALTYPES');

-- AGG-02134 aggregated 2024-01-04 at 12:00; AGG-10001 is of usage subscription 1, with meter 5's kWh (in US-CENTRAL)
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_VAL, VERSION) VALUES ('AGG-02134', TIMESTAMP '2024-01-04 12:00:00', 4, 1);
UPDATE D1_MEASR_COMP SET BUS_OBJ_CD = 'X-AreaAggregatorSql' WHERE MEASR_COMP_ID = 'AGG-02134';
UPDATE D1_MEASR_COMP SET TIME_ZONE_CD = 'US-CENTRAL' WHERE MEASR_COMP_ID = '800000000005';
INSERT INTO D1_US (US_ID, START_DTTM, TIME_ZONE_CD, VERSION) VALUES ('110000000001', TIMESTAMP '2023-06-01 00:00:00', 'US-EAST', 1);
INSERT INTO D1_US_MC (US_ID, US_MC_REL_TYPE_FLG, MEASR_COMP_ID) VALUES ('110000000001', 'D2CA', 'AGG-10001'), ('110000000001', 'D2SR', '800000000005');

-- the aggregator type's schema gives its seconds per interval, its aggregators' business object is its master; the constituents' types are read by their business
-- object: kWh quarter hours, and a daily kWh register
UPDATE F1_SCHEMA SET SCHEMA_DEFN = REPLACE(SCHEMA_DEFN, '<validMCTypes ', '<secondsPerInterval mapField="SEC_PER_INTRVL" dataType="number"/>
  <validMCTypes ') WHERE SCHEMA_NAME = 'D2-AggregatorTypeLite';
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X-MeterMCType', 'D1-MCTYPE', 'Meter measuring component type');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X-MeterMCType', '<schema>
  <measuringComponentType mapField="MEASR_COMP_TYPE_CD"/>
  <secondsPerInterval mapField="SEC_PER_INTRVL" dataType="number"/>
</schema>');
UPDATE D1_MEASR_COMP_TYPE SET BUS_OBJ_CD = 'X-MeterMCType' WHERE MEASR_COMP_TYPE_CD = 'X-KWH';
UPDATE D1_MEASR_COMP_TYPE SET MASTER_BUS_OBJ_CD = 'X-AreaAggregator' WHERE MEASR_COMP_TYPE_CD = 'X-AREA';
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, MC_CLASS_FLG, BUS_OBJ_CD, SEC_PER_INTRVL, INTERVAL_SCALAR_FLG, VERSION) VALUES ('X-DAILY', 'D1MT', 'X-MeterMCType', 86400, 'D1IN', 1);
