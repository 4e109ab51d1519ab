-- The install event status to field task mapping of a field work algorithm (its parameters 20 to 90; its type's
-- program is a site's own): the page service D1-IESTFTMAP puts the screen's values in its version effective on the
-- characteristic default date, or, when it has none, with the version of the characteristic default date made for them
-- and its latest version's parameters outside 20 to 90 carried over (or in that latest version, overlaid as asked).
INSERT INTO F1_INSTALLATION (TIME_ZONE_CD, CHAR_DFLT_DT) VALUES ('UTC', DATE '1900-01-01');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD) VALUES ('CM-IEFTMAP');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('CM-IEMAP1', 'CM-IEFTMAP'), ('CM-IEMAP2', 'CM-IEFTMAP');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('CM-IEMAP1', DATE '1900-01-01'), ('CM-IEMAP2', DATE '2000-01-01'),
 ('CM-IEMAP2', DATE '2010-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES
 ('CM-IEMAP1', DATE '1900-01-01', 1, 'CM-FieldWork'), ('CM-IEMAP1', DATE '1900-01-01', 20, 'ON'), ('CM-IEMAP1', DATE '1900-01-01', 30, 'EXCHANGE'),
 ('CM-IEMAP2', DATE '2000-01-01', 1, 'CM-OldFieldWork'), ('CM-IEMAP2', DATE '2000-01-01', 20, 'ON'),
 ('CM-IEMAP2', DATE '2010-01-01', 1, 'CM-FieldWork'), ('CM-IEMAP2', DATE '2010-01-01', 20, 'ON'), ('CM-IEMAP2', DATE '2010-01-01', 30, 'EXCHANGE'),
 ('CM-IEMAP2', DATE '2010-01-01', 95, 'Y');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES
 ('D1-IESTFTMAP', 'com.norritec.d1.domain.communications.activity.services.UpdateIEStatusToFieldTaskMappingService');
