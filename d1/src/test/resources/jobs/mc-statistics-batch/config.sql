-- The statistics batch's channels (on the statistics components of mc-statistics, whose two channels' type lists the
-- daily and the weekly type and each has a weekly component): a channel whose type lists the weekly type and which
-- has its weekly component, one whose type lists none, and an active component of the older type, no longer listed.
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, BUS_OBJ_CD, INTERVAL_SCALAR_FLG, SEC_PER_INTRVL, BO_DATA_AREA) VALUES
 ('KVARH-PHYS', 'X-ChannelType', 'D1IN', 3600, '<relatedStatisticsMeasuringComponentTypes><statisticsMeasuringComponentTypesList><measuringComponentType>WEEKLY-STATS</measuringComponentType></statisticsMeasuringComponentTypesList></relatedStatisticsMeasuringComponentTypes>'),
 ('VOLT-PHYS', 'X-ChannelType', 'D1IN', 3600, NULL);
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, BUS_OBJ_CD, DEVICE_CONFIG_ID, MEASR_COMP_TYPE_CD, TIME_ZONE_CD, BO_STATUS_CD) VALUES
 ('300000000093', 'X-Channel', '200000000009', 'KVARH-PHYS', 'UTC', 'ACTIVE'),
 ('300000000094', 'X-Channel', '200000000009', 'VOLT-PHYS', 'UTC', 'ACTIVE');
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, BUS_OBJ_CD, MEASR_COMP_TYPE_CD, TIME_ZONE_CD, BO_STATUS_CD, MOST_RECENT_MSRMT_DTTM) VALUES
 ('310000000094', 'D1-ChannelStatistics', 'WEEKLY-STATS', 'UTC', 'ACTIVE', LOCALTIMESTAMP(0)),
 ('310000000095', 'D1-ChannelStatistics', 'OLD-STATS', 'UTC', 'ACTIVE', LOCALTIMESTAMP(0));
INSERT INTO D1_MEASR_COMP_REL (MEASR_COMP_ID, MC_REL_TYPE_FLG, REL_MEASR_COMP_ID) VALUES
 ('310000000094', 'D1SS', '300000000093'), ('310000000095', 'D1SS', '300000000092');
