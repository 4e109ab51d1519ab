-- The seeder left once after its reprocess has waited five days since it came in.
UPDATE D1_INIT_MSRMT_DATA SET CRE_DTTM = DATEADD('DAY', -5, CRE_DTTM) WHERE INIT_MSRMT_DATA_ID = '400000000103';
