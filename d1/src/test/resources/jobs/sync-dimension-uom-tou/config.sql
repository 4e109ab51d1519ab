-- Dimension loads: the units of measure, times of use and service quantity identifiers that service point types
-- snapshot, each combination written once as a fixed-position record of a data area, with a control file per thread.
-- Two electric service point types: residential snapshots daily kWh by its TOU map (peak, off-peak) and watt-hours
-- converted to kWh (the same pairs again); commercial snapshots kVArh by the same map. Their usage transaction
-- aging snapshots: kWh peak with SQI import, kWh without TOU or SQI, and (commercial) kWh peak import again.
INSERT INTO CI_LANGUAGE (LANGUAGE_CD, DESCR) VALUES ('ENG', 'English');
INSERT INTO F1_INSTALLATION (TIME_ZONE_CD, ENV_ID) VALUES ('EST', 708915);
INSERT INTO F1_BATCH_CTRL (BATCH_CD, NEXT_BATCH_NBR, DESCR) VALUES ('CM-UTDIM', 1, 'UOM TOU dimension load');
INSERT INTO F1_BATCH_CTRL (BATCH_CD, NEXT_BATCH_NBR, DESCR) VALUES ('CM-UTSDIM', 1, 'UOM TOU SQI dimension load');

-- units, times of use, service quantity identifiers and the electric service type, with their descriptions
INSERT INTO D1_SVC_TYPE (D1_SVC_TYPE_CD) VALUES ('E');
INSERT INTO D1_SVC_TYPE_L (D1_SVC_TYPE_CD, LANGUAGE_CD, DESCR100) VALUES ('E', 'ENG', 'Electric');
INSERT INTO D1_UOM (D1_UOM_CD, D1_SVC_TYPE_CD) VALUES ('KWH', 'E');
INSERT INTO D1_UOM_L (D1_UOM_CD, LANGUAGE_CD, DESCR100) VALUES ('KWH', 'ENG', 'Kilowatt hours');
INSERT INTO D1_UOM (D1_UOM_CD, D1_SVC_TYPE_CD) VALUES ('WH', 'E');
INSERT INTO D1_UOM_L (D1_UOM_CD, LANGUAGE_CD, DESCR100) VALUES ('WH', 'ENG', 'Watt hours');
INSERT INTO D1_UOM (D1_UOM_CD, D1_SVC_TYPE_CD) VALUES ('KVARH', 'E');
INSERT INTO D1_UOM_L (D1_UOM_CD, LANGUAGE_CD, DESCR100) VALUES ('KVARH', 'ENG', 'Kilovar hours');
INSERT INTO D1_TOU (D1_TOU_CD) VALUES ('ON');
INSERT INTO D1_TOU_L (D1_TOU_CD, LANGUAGE_CD, DESCR100) VALUES ('ON', 'ENG', 'On-peak');
INSERT INTO D1_TOU (D1_TOU_CD) VALUES ('OFF');
INSERT INTO D1_TOU_L (D1_TOU_CD, LANGUAGE_CD, DESCR100) VALUES ('OFF', 'ENG', 'Off-peak');
INSERT INTO D1_SQI (D1_SQI_CD) VALUES ('IMP');
INSERT INTO D1_SQI_L (D1_SQI_CD, LANGUAGE_CD, DESCR100) VALUES ('IMP', 'ENG', 'Import');
INSERT INTO CI_FK_REF (FK_REF_CD, TBL_NAME, DESCR) VALUES ('D1-UOM', 'D1_UOM', 'Unit of measure');
INSERT INTO CI_FK_REF (FK_REF_CD, TBL_NAME, DESCR) VALUES ('D1-TOU', 'D1_TOU', 'Time of use');
INSERT INTO CI_FK_REF (FK_REF_CD, TBL_NAME, DESCR) VALUES ('D1-SVCTP', 'D1_SVC_TYPE', 'Service type');
INSERT INTO CI_FK_REF (FK_REF_CD, TBL_NAME, DESCR) VALUES ('D1-SQI', 'D1_SQI', 'Service quantity identifier');

-- the TOU map: its type's template uses the TOU group peak / off-peak
INSERT INTO D1_TOU_GRP (D1_TOU_GRP_CD) VALUES ('PK-OFF');
INSERT INTO D1_TOU_GRP_TOU (D1_TOU_GRP_CD, D1_TOU_CD, SEQ_NUM) VALUES ('PK-OFF', 'ON', 10);
INSERT INTO D1_TOU_GRP_TOU (D1_TOU_GRP_CD, D1_TOU_CD, SEQ_NUM) VALUES ('PK-OFF', 'OFF', 20);
INSERT INTO D1_TOU_MAP_TMPLT (TOU_MAP_TMPLT_CD, D1_TOU_GRP_CD) VALUES ('PK-OFF', 'PK-OFF');
INSERT INTO D1_TOU_MAP_TYPE (D1_TOU_MAP_TYPE_CD, TOU_MAP_TMPLT_CD) VALUES ('HOURLY', 'PK-OFF');
INSERT INTO D1_TOU_MAP (D1_TOU_MAP_ID, D1_TOU_MAP_TYPE_CD) VALUES ('870000000001', 'HOURLY');

-- the snapshot types (an extendable lookup): daily by TOU map, watt-hours to kWh
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('F1-EXTLOOKUP', 'Extended lookup value');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('F1-EXTLOOKUP', 'F1_EXT_LOOKUP_VAL', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D2-ConsumptionSnapshotTypeLkup', 'F1-EXTLOOKUP', 'Consumption snapshot type');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D2-ConsumptionSnapshotTypeLkup', '<schema>
  <bo mapField="BUS_OBJ_CD"/>
  <lookupValue mapField="F1_EXT_LOOKUP_VALUE"/>
  <targetUOM dataType="string"/>
  <touMap dataType="string"/>
</schema>');
INSERT INTO F1_EXT_LOOKUP_VAL (BUS_OBJ_CD, F1_EXT_LOOKUP_VALUE, BO_DATA_AREA, DESCR) VALUES ('D2-ConsumptionSnapshotTypeLkup', 'DAILY-TOU', '<touMap>870000000001</touMap>', 'Daily by TOU');
INSERT INTO F1_EXT_LOOKUP_VAL (BUS_OBJ_CD, F1_EXT_LOOKUP_VALUE, BO_DATA_AREA, DESCR) VALUES ('D2-ConsumptionSnapshotTypeLkup', 'DAILY-WH-KWH', '<targetUOM>KWH</targetUOM><touMap>870000000001</touMap>', 'Daily Wh as kWh by TOU');

-- the service point types and what they snapshot
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-SPTYPE', 'Service point type');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-SPTYPE', 'D1_SP_TYPE', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D2-ServicePointTypeLite', 'D1-SPTYPE', 'Service point type');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D2-ServicePointTypeLite', '<schema>
  <spType mapField="D1_SP_TYPE_CD"/>
  <snapshotConfiguration type="group">
    <consumptionSnapshotConfiguration type="group">
      <consumptionSnapshotConfigurationList type="list"><consumptionSnapshotType/><uom dataType="string"/></consumptionSnapshotConfigurationList>
    </consumptionSnapshotConfiguration>
    <spUTAgingSnapshotConfiguration type="group">
      <spUTAgingSnapshotConfigurationList type="list"><uom dataType="string"/><tou dataType="string"/><sqi dataType="string"/></spUTAgingSnapshotConfigurationList>
    </spUTAgingSnapshotConfiguration>
  </snapshotConfiguration>
</schema>');
INSERT INTO D1_SP_TYPE (D1_SP_TYPE_CD, D1_SVC_TYPE_CD, BO_DATA_AREA) VALUES ('COM-E', 'E', '<snapshotConfiguration>
<consumptionSnapshotConfiguration><consumptionSnapshotConfigurationList><consumptionSnapshotType>DAILY-TOU</consumptionSnapshotType><uom>KVARH</uom></consumptionSnapshotConfigurationList></consumptionSnapshotConfiguration>
<spUTAgingSnapshotConfiguration><spUTAgingSnapshotConfigurationList><uom>KWH</uom><tou>ON</tou><sqi>IMP</sqi></spUTAgingSnapshotConfigurationList></spUTAgingSnapshotConfiguration>
</snapshotConfiguration>');
INSERT INTO D1_SP_TYPE (D1_SP_TYPE_CD, D1_SVC_TYPE_CD, BO_DATA_AREA) VALUES ('RES-E', 'E', '<snapshotConfiguration>
<consumptionSnapshotConfiguration><consumptionSnapshotConfigurationList><consumptionSnapshotType>DAILY-TOU</consumptionSnapshotType><uom>KWH</uom></consumptionSnapshotConfigurationList>
<consumptionSnapshotConfigurationList><consumptionSnapshotType>DAILY-WH-KWH</consumptionSnapshotType><uom>WH</uom></consumptionSnapshotConfigurationList></consumptionSnapshotConfiguration>
<spUTAgingSnapshotConfiguration><spUTAgingSnapshotConfigurationList><uom>KWH</uom><tou>ON</tou><sqi>IMP</sqi></spUTAgingSnapshotConfigurationList>
<spUTAgingSnapshotConfigurationList><uom>KWH</uom></spUTAgingSnapshotConfigurationList></spUTAgingSnapshotConfiguration>
</snapshotConfiguration>');

-- the records (data areas): each field as wide as its metadata field
INSERT INTO F1_DATA_AREA (DATA_AREA_CD, DESCR) VALUES ('CM-UomTouDimension', 'UOM TOU dimension record');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES ('CM-UomTouDimension', 'F1DA', '<schema>
  <uom mdField="D1_UOM_CD"/>
  <uomDescription mdField="CM_DIM_DESCR"/>
  <tou mdField="D1_TOU_CD"/>
  <touDescription mdField="CM_DIM_DESCR"/>
  <serviceType mdField="D1_SVC_TYPE_CD"/>
  <serviceTypeDescription mdField="CM_DIM_DESCR"/>
  <updateDateTime mdField="CM_DIM_UPD_DTTM"/>
  <dataSourceIndicator mdField="CM_DIM_DATA_SRC"/>
  <changeType mdField="CM_DIM_CHG_TYPE"/>
</schema>');
INSERT INTO F1_DATA_AREA (DATA_AREA_CD, DESCR) VALUES ('CM-UomTouSqiDimension', 'UOM TOU SQI dimension record');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES ('CM-UomTouSqiDimension', 'F1DA', '<schema>
  <uom mdField="D1_UOM_CD"/>
  <uomDescription mdField="CM_DIM_DESCR"/>
  <tou mdField="D1_TOU_CD"/>
  <touDescription mdField="CM_DIM_DESCR"/>
  <sqi mdField="D1_SQI_CD"/>
  <sqiDescription mdField="CM_DIM_DESCR"/>
  <serviceType mdField="D1_SVC_TYPE_CD"/>
  <serviceTypeDescription mdField="CM_DIM_DESCR"/>
  <updateDateTime mdField="CM_DIM_UPD_DTTM"/>
  <dataSourceIndicator mdField="CM_DIM_DATA_SRC"/>
  <changeType mdField="CM_DIM_CHG_TYPE"/>
</schema>');
UPDATE CI_MD_FLD SET PRECS = 6 WHERE FLD_NAME IN ('D1_UOM_CD', 'D1_TOU_CD', 'D1_SQI_CD', 'D1_SVC_TYPE_CD');
INSERT INTO CI_MD_FLD (FLD_NAME, PRECS) VALUES ('CM_DIM_DESCR', 16);
INSERT INTO CI_MD_FLD (FLD_NAME, PRECS) VALUES ('CM_DIM_UPD_DTTM', 20);
INSERT INTO CI_MD_FLD (FLD_NAME, PRECS) VALUES ('CM_DIM_DATA_SRC', 8);
INSERT INTO CI_MD_FLD (FLD_NAME, PRECS) VALUES ('CM_DIM_CHG_TYPE', 16);
SELECT FLD_NAME, PRECS FROM CI_MD_FLD WHERE FLD_NAME IN ('D1_UOM_CD', 'D1_TOU_CD', 'D1_SQI_CD', 'D1_SVC_TYPE_CD') ORDER BY FLD_NAME;
