-- Statistics measuring components of a channel (on the IMD setup): the channel's type lists the statistics types
-- to keep (a daily and a weekly one) in its data area; a statistics component is a measuring component of business
-- object D1-ChannelStatistics related to its channel (D1SS), whose life cycle's auto-transition algorithm starts
-- its calculation when it is due by its type's calculation parameters; the channels, devices and statistics
-- components describe themselves by their information algorithms, which a service script asks for.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-CRESTATMC', 'com.norritec.d1.domain.deviceManagement.measuringComponent.services.CreateStatisticsMeasuringComponentsService');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, SCRIPT) VALUES ('CM-MCInfo', 'import com.norritec.base.support.runtime.Store
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id
def root = document.rootElement
Store.query("SELECT MEASR_COMP_ID FROM D1_MEASR_COMP WHERE MEASR_COMP_TYPE_CD IN (''KWH-PHYS'', ''DAILY-STATS'', ''WEEKLY-STATS'', ''OLD-STATS'') ORDER BY MEASR_COMP_TYPE_CD, MEASR_COMP_ID", []).each {
  def mc = root.addElement("measuringComponent")
  mc.addElement("type").text = new MeasuringComponent_Id(it.MEASR_COMP_ID).entity.measuringComponentType.id.trimmedValue
  mc.addElement("info").text = new MeasuringComponent_Id(it.MEASR_COMP_ID).entity.info
}');
INSERT INTO CI_MD_MO_OPT (MAINT_OBJ_CD, MO_OPT_FLG, SEQ_NUM, MO_OPT_VAL) VALUES ('D1-MEASRCOMP', 'FOREIGN_KEY_REFERENCE', 1, 'CM-MC');
INSERT INTO CI_FK_REF (FK_REF_CD, TBL_NAME, DESCR) VALUES ('CM-MC', 'D1_MEASR_COMP', 'Measuring component');

-- The meter and its channel: the meter's serial number and the channel's identifier make the channel's information.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X-Meter', 'D1-DEVICE', 'Meter');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X-Meter', '<schema><deviceId mapField="D1_DEVICE_ID"/><serialNumber/></schema>');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X-Channel', 'D1-MEASRCOMP', 'Channel');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X-Channel', '<schema>
  <measuringComponentId mapField="MEASR_COMP_ID"/>
  <channelId mapField="ID_VALUE" mapChild="D1_MEASR_COMP_IDENTIFIER" rowFilter="MC_ID_TYPE_FLG = ''D1CI''"/>
  <scratchpadDescription/>
</schema>');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES ('X-MCINFO', 'com.norritec.d1.domain.deviceManagement.measuringComponent.algorithms.MeasuringComponentInformationAlgComp', 'Channel information');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('X-MCINFO', 'X-MCINFO', 'Serial number / channel / type / scratchpad');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('X-MCINFO', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('X-MCINFO', DATE '2000-01-01', 1, 'channelId'), ('X-MCINFO', DATE '2000-01-01', 2, 'serialNumber');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X-Channel', 'INFO', 10, 'X-MCINFO');

-- The channel type and the statistics types it lists (an older one no longer listed).
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X-ChannelType', 'D1-MCTYPE', 'Channel type');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X-ChannelType', '<schema>
  <measuringComponentType mapField="MEASR_COMP_TYPE_CD"/>
  <relatedStatisticsMeasuringComponentTypes type="group" mapXML="BO_DATA_AREA">
    <statisticsMeasuringComponentTypesList type="list"><measuringComponentType/></statisticsMeasuringComponentTypesList>
  </relatedStatisticsMeasuringComponentTypes>
</schema>');
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, BUS_OBJ_CD, INTERVAL_SCALAR_FLG, SEC_PER_INTRVL, BO_DATA_AREA) VALUES ('KWH-PHYS', 'X-ChannelType', 'D1IN', 3600,
 '<relatedStatisticsMeasuringComponentTypes><statisticsMeasuringComponentTypesList><measuringComponentType>DAILY-STATS</measuringComponentType></statisticsMeasuringComponentTypesList><statisticsMeasuringComponentTypesList><measuringComponentType>WEEKLY-STATS</measuringComponentType></statisticsMeasuringComponentTypesList></relatedStatisticsMeasuringComponentTypes>');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-ChannelStatisticsType', 'D1-MCTYPE', 'Channel statistics type');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-ChannelStatisticsType', '<schema>
  <measuringComponentType mapField="MEASR_COMP_TYPE_CD"/>
  <calculationParameters type="group" mapXML="BO_DATA_AREA">
    <calculationFrequency/><dayofWeek/><anchorTime/><periodEndLagDays/><periodStartLagDays/><statisticsRetentionMode/>
  </calculationParameters>
</schema>');
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, BUS_OBJ_CD, INTERVAL_SCALAR_FLG, BO_DATA_AREA) VALUES
 ('DAILY-STATS', 'D1-ChannelStatisticsType', 'D1SC', '<calculationParameters><calculationFrequency>D1DL</calculationFrequency><anchorTime>10800</anchorTime><periodEndLagDays>1</periodEndLagDays><periodStartLagDays>7</periodStartLagDays></calculationParameters>'),
 ('WEEKLY-STATS', 'D1-ChannelStatisticsType', 'D1SC', '<calculationParameters><calculationFrequency>D1WK</calculationFrequency><dayofWeek>D102</dayofWeek><anchorTime>10800</anchorTime><periodEndLagDays>1</periodEndLagDays><periodStartLagDays>28</periodStartLagDays></calculationParameters>'),
 ('OLD-STATS', 'D1-ChannelStatisticsType', 'D1SC', '<calculationParameters><calculationFrequency>D1DL</calculationFrequency></calculationParameters>');

-- The statistics components' life cycle: active (calculation started when due), calculating, inactive.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-ChannelStatistics', 'D1-MEASRCOMP', 'Channel statistics');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-ChannelStatistics', '<schema>
  <measuringComponentId mapField="MEASR_COMP_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <measuringComponentType mapField="MEASR_COMP_TYPE_CD"/>
  <howToUse mapField="MEASR_COMP_USAGE_FLG"/>
  <timeZone mapField="TIME_ZONE_CD"/>
  <mostRecentMeasurementDateTime mapField="MOST_RECENT_MSRMT_DTTM" dataType="dateTime"/>
  <relatedMeasuringComponentId mapField="REL_MEASR_COMP_ID" mapChild="D1_MEASR_COMP_REL" rowFilter="MC_REL_TYPE_FLG = ''D1SS''"/>
  <calculatePerformed mapXML="BO_DATA_AREA"/>
</schema>');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES
 ('D1-ChannelStatistics', 'ACTIVE', 'F1IN', 'Active'), ('D1-ChannelStatistics', 'CALCULATE', NULL, 'Calculate'),
 ('D1-ChannelStatistics', 'INACTIVE', 'F1FL', 'Inactive');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES
 ('D1-ChannelStatistics', 'ACTIVE', 'CALCULATE', 'OK', 'Y'), ('D1-ChannelStatistics', 'ACTIVE', 'INACTIVE', 'D1IN', 'N'),
 ('D1-ChannelStatistics', 'CALCULATE', 'ACTIVE', 'OK', 'Y');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('X-STATINIT', 'com.norritec.d1.domain.deviceManagement.measuringComponent.algorithms.InitiateStatisticsCalculationAlgComp', 'Start the statistics calculation when due'),
 ('X-STATINFO', 'com.norritec.d1.domain.deviceManagement.measuringComponent.algorithms.StatisticsMeasuringComponentInformationAlgComp', 'Statistics component information');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('X-STATINIT', 'X-STATINIT', 'Start the statistics calculation when due'),
 ('X-STATINFO', 'X-STATINFO', 'Type / inactive / channel');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('D1-ChannelStatistics', 'ACTIVE', 'F1MN', 10, 'X-STATINIT');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('D1-ChannelStatistics', 'INFO', 10, 'X-STATINFO');

-- A meter with two channels; the first has a weekly statistics component measured just now, the second one last
-- measured in March 2024, and an inactive one of the older type.
INSERT INTO D1_DVC (D1_DEVICE_ID, BUS_OBJ_CD, BO_STATUS_CD, BO_DATA_AREA) VALUES ('100000000009', 'X-Meter', 'ACTIVE', '<serialNumber>SN-0815</serialNumber>');
INSERT INTO D1_DVC_CFG (DEVICE_CONFIG_ID, BUS_OBJ_CD, D1_DEVICE_ID, EFF_DTTM, TIME_ZONE_CD, BO_STATUS_CD)
  VALUES ('200000000009', 'METER-CONFIG', '100000000009', TIMESTAMP '2024-01-01 00:00:00', 'UTC', 'ACTIVE');
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, BUS_OBJ_CD, DEVICE_CONFIG_ID, MEASR_COMP_TYPE_CD, TIME_ZONE_CD, BO_STATUS_CD, BO_DATA_AREA) VALUES
 ('300000000091', 'X-Channel', '200000000009', 'KWH-PHYS', 'UTC', 'ACTIVE', '<scratchpadDescription>feeder A</scratchpadDescription>'),
 ('300000000092', 'X-Channel', '200000000009', 'KWH-PHYS', 'UTC', 'ACTIVE', NULL);
INSERT INTO D1_MEASR_COMP_IDENTIFIER (MEASR_COMP_ID, MC_ID_TYPE_FLG, ID_VALUE) VALUES ('300000000091', 'D1CI', 'CH-1'), ('300000000092', 'D1CI', 'CH-2');
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, BUS_OBJ_CD, MEASR_COMP_TYPE_CD, TIME_ZONE_CD, BO_STATUS_CD, MOST_RECENT_MSRMT_DTTM) VALUES
 ('310000000091', 'D1-ChannelStatistics', 'WEEKLY-STATS', 'UTC', 'ACTIVE', LOCALTIMESTAMP(0)),
 ('310000000092', 'D1-ChannelStatistics', 'WEEKLY-STATS', 'UTC', 'ACTIVE', TIMESTAMP '2024-03-01 00:00:00'),
 ('310000000093', 'D1-ChannelStatistics', 'OLD-STATS', 'UTC', 'INACTIVE', NULL);
INSERT INTO D1_MEASR_COMP_REL (MEASR_COMP_ID, MC_REL_TYPE_FLG, REL_MEASR_COMP_ID) VALUES
 ('310000000091', 'D1SS', '300000000091'), ('310000000092', 'D1SS', '300000000092'), ('310000000093', 'D1SS', '300000000091');
