-- Stand-in for the application framework's schema: the tables of the framework's own entities and the other
-- tables the application's SQL uses, in their plainest form. The tables of the application's entities are made
-- from their metadata. A comment "-- entity <interface>" before a table and "-- <property>" after a column say
-- which framework entity and property the table and column hold ("-- id" or "-- id.<part>" for key columns,
-- "-- <list>: <table> <child interface>" for a child list).

-- entity com.norritec.base.domain.common.businessObject.BusinessObject
CREATE TABLE IF NOT EXISTS F1_BUS_OBJ (
  BUS_OBJ_CD VARCHAR(30),        -- id
  MAINT_OBJ_CD VARCHAR(12),      -- maintenanceObject
  LIFE_CYCLE_BO_CD VARCHAR(30),  -- lifecycleBusinessObjectId
  APP_SVC_ID VARCHAR(30),        -- applicationService
  DESCR VARCHAR(60)              -- languageDescription
  -- statuses: F1_BUS_OBJ_STATUS com.norritec.base.domain.common.businessObject.BusinessObjectStatus
);

-- entity com.norritec.base.domain.common.businessObject.BusinessObjectStatus
CREATE TABLE IF NOT EXISTS F1_BUS_OBJ_STATUS (
  BUS_OBJ_CD VARCHAR(30),        -- id.businessObject
  BO_STATUS_CD VARCHAR(12),      -- id.status
  BO_STATUS_COND_FLG VARCHAR(4), -- condition
  DESCR VARCHAR(60)              -- languageDescription
);

-- The program of each service the application calls by name (page service, business service, service script):
-- host configuration, rows from the run. PROGRAM names the project's class that serves it; SCRIPT holds a
-- Groovy script that serves it instead, as text or as the path of its file.
CREATE TABLE IF NOT EXISTS F1_SVC_PROGRAM (
  SVC_NAME VARCHAR(50),
  PROGRAM VARCHAR(254),
  SCRIPT CLOB
);
