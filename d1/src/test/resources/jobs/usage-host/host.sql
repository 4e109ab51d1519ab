-- The host's own rows that the usage jobs read: the installation's time zone, time zones, message categories,
-- field sizes (the host services F1SHIFTTIME and F1-AddMOLog are the stand-in's).

INSERT INTO F1_INSTALLATION (TIME_ZONE_CD) VALUES ('UTC');
INSERT INTO CI_TIME_ZONE (TIME_ZONE_CD, F1_TIMEZONE_NAME, DESCR) VALUES ('UTC', 'UTC', 'Universal time');
INSERT INTO CI_MSG_CATEGORY (MESSAGE_CAT_NBR, DESCR) VALUES (11801, 'Meter data');
INSERT INTO CI_MSG_CATEGORY (MESSAGE_CAT_NBR, DESCR) VALUES (11802, 'Meter data administration');

-- Field sizes: measurement values and service quantities keep 6 decimals of 18 digits.
UPDATE CI_MD_FLD SET PRECS = 18, SCALE = 6 WHERE FLD_NAME IN ('MSRMT_VAL', 'QUANTITY');


-- F1-AddMOLog, the host's service that adds a log entry to a maintenance object's log table: the entry of the
-- object the first key value names, its type and message, after the entries it has.
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('F1-AddMOLog', '<schema><mo/><logEntryType lookup="LOG_ENTRY_TYPE_FLG"/>
  <messageCategory dataType="number"/><messageNumber dataType="number"/><pkValue1/><pkValue2/><pkValue3/>
  <messageParm1/><messageParm2/><messageParm3/><messageParm4/><messageParm5/></schema>');
