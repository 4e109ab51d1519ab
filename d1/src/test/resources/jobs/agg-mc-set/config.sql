-- Aggregation by measuring component set (after the postal aggregation's input): the measuring component set X-AREAS
-- initiated aggregator AGG-02134 (a participant it initiated) and lists AGG-10001 (not initiated by it); the batch
-- restricted to the set auto-transitions the aggregators the set initiated, which are aggregated as by the D1 batch.
INSERT INTO F1_BATCH_CTRL (BATCH_CD, NEXT_BATCH_NBR) VALUES ('X-MCSETAT', 1);
INSERT INTO D1_MEASR_COMP_SET (MEASR_COMP_SET_CD, MEASR_COMP_TYPE_CD, VERSION) VALUES ('X-AREAS', 'X-AREA', 1);
INSERT INTO D1_MEASR_COMP_SET_PARTICIPANT (MEASR_COMP_SET_CD, MEASR_COMP_ID, INITIATED_BY_MC_SET_FLG, VERSION) VALUES
  ('X-AREAS', 'AGG-02134', 'D1YS', 1), ('X-AREAS', 'AGG-10001', 'D1NO', 1);
