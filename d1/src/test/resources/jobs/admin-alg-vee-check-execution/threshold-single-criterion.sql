-- The exception threshold rule (run after exec.sql) now holds a single criterion with no relationship flag: one
-- consecutive exception is enough.
UPDATE D1_VEE_RULE SET BO_DATA_AREA = '<exceptionType>THRESHOLD</exceptionType><exceptionCriteria><exceptionCriteriaList><exceptionType>CONSECUTIVE</exceptionType><numberOfExceptions>1</numberOfExceptions></exceptionCriteriaList></exceptionCriteria>'
 WHERE VEE_GRP_CD = 'VC2-EXEC' AND VEE_RULE_CD = '30-THRESH';
