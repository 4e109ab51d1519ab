-- The business object of a measuring component type determined by its maintenance object's algorithm for sync adds
-- (after common-mo-services/config.sql): outside a sync add (no SYNC_ADD_BO request variable) it is the one the
-- framework's determiner gives, the one stored with the type; the admin element service reads the channel type's
-- elements through it.
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('D1-SYNCADDBO', 'com.norritec.d1.domain.syncRequest.algorithms.DetermineBusinessObjectForSyncAddBOAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('D1-SYNCADDBO', 'D1-SYNCADDBO');
INSERT INTO CI_MD_MO_ALG (MAINT_OBJ_CD, MO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('D1-MCTYPE', 'DETERMINE_BUSINESS_OBJECT', 10, 'D1-SYNCADDBO');
