-- the one-time aggregator already inactive: its status is none the batch control X-AGGAT auto-transitions
UPDATE D1_MEASR_COMP SET BO_STATUS_CD = 'INACTIVE' WHERE MEASR_COMP_ID = 'AGG-2';
