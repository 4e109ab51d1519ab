-- A second language whose descriptions the instantiable channels also have: a list in the request's language (English)
-- names each channel once.
INSERT INTO CI_LANGUAGE (LANGUAGE_CD, DESCR) VALUES ('FRA', 'French');
INSERT INTO F1_BUS_OBJ_L (BUS_OBJ_CD, LANGUAGE_CD, DESCR) VALUES ('X-ChannelOther', 'FRA', 'Autre canal'), ('X-ChannelPlain', 'FRA', 'Canal simple');
