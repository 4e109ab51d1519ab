-- The aging snapshot type of service point type RES-E (after install-snapshot-consumption/config.sql) without the day
-- threshold of its second bucket, which its description lookup allows: that bucket is left empty.
UPDATE D1_SP_TYPE SET BO_DATA_AREA = REPLACE(BO_DATA_AREA, '<numberOfDaysSinceUTBucket2>7</numberOfDaysSinceUTBucket2>', '') WHERE D1_SP_TYPE_CD = 'RES-E';
