-- The measurement cycle schedules of the route job (after install-route/config.sql), neither pregenerated: the schedule
-- batch (CreateMeasurementCycleSchedule) adds each missing schedule route (April's R2), pending, of its route's schedule type.
UPDATE D1_MSRMT_CYC_SCHED SET PRE_GEN_RTE_FLG = 'D1NO';
