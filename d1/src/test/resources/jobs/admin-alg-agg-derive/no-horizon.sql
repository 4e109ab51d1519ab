-- The set's aggregation group run is completed: no horizon is found but the one interval that ends at the
-- derivation's effective date time (the IMD's start).
UPDATE D1_AGG_GROUP_RUN SET AGG_GROUP_RUN_STATUS_FLG = 'D1GC' WHERE D1_AGG_GROUP_CD = 'X-GROUP';
