-- A mistake: the estimation suppression activity type is no longer active.
UPDATE D1_ACTIVITY_TYPE SET ACTIVITY_TYPE_STAT_FLG = 'D1IN' WHERE ACTIVITY_TYPE_CD = 'EST-SUPPRESS';
