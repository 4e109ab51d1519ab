// Stand-in for the application framework's CharacteristicEntityLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface CharacteristicEntityLookup extends Lookup {

  Constants constants = new Constants();

  boolean isBusinessFlag();

  /** The framework's values of this lookup, filled when the interface is first used; each code is the value's name. */
  class Constants {
    public CharacteristicEntityLookup ATTACHMENT;
    public CharacteristicEntityLookup BO_STATUS_REASON;
    public CharacteristicEntityLookup BUNDLE;
    public CharacteristicEntityLookup BUNDLE_LOG;
    public CharacteristicEntityLookup BUSINESS_EVENT_LOG;
    public CharacteristicEntityLookup BUSINESS_FLAG;
    public CharacteristicEntityLookup BUSINESS_FLAG_LOG;
    public CharacteristicEntityLookup BUSINESS_FLAG_TYPE;
    public CharacteristicEntityLookup CUBE_VIEW_LOG;
    public CharacteristicEntityLookup EXTENDED_LOOKUP_VALUE;
    public CharacteristicEntityLookup FACT;
    public CharacteristicEntityLookup FACT_LOG;
    public CharacteristicEntityLookup F_1_MARKET_MESSAGE_TYPE;
    public CharacteristicEntityLookup F_1_REMOTE_MESSAGE;
    public CharacteristicEntityLookup F_1_REMOTE_MESSAGE_LOG;
    public CharacteristicEntityLookup INBOUND_MARKET_MESSAGE;
    public CharacteristicEntityLookup INBOUND_MARKET_MESSAGE_LOG;
    public CharacteristicEntityLookup INBOUND_WEB_SERVICE;
    public CharacteristicEntityLookup INBOUND_WEB_SERVICE_LOG;
    public CharacteristicEntityLookup MARKET_CONFIGURATION;
    public CharacteristicEntityLookup MARKET_PROCESS;
    public CharacteristicEntityLookup MARKET_PROCESS_EVENT;
    public CharacteristicEntityLookup MARKET_PROCESS_EVENT_LOG;
    public CharacteristicEntityLookup MARKET_PROCESS_LOG;
    public CharacteristicEntityLookup MARKET_PROCESS_TYPE;
    public CharacteristicEntityLookup MIGRATION_DATA_SET_LOG;
    public CharacteristicEntityLookup MIGRATION_OBJECT_LOG;
    public CharacteristicEntityLookup MIGRATION_TRANSACTION_LOG;
    public CharacteristicEntityLookup MOBILE_COMPONENT_ENTITY;
    public CharacteristicEntityLookup MOBILE_DATA_TERMINAL;
    public CharacteristicEntityLookup MOBILE_DATA_TERMINAL_TYPE;
    public CharacteristicEntityLookup NOTIFICATION_DOWNLOAD;
    public CharacteristicEntityLookup NOTIFICATION_UPLOAD;
    public CharacteristicEntityLookup OBJECT_ERASURE_SCHEDULE_LOG;
    public CharacteristicEntityLookup OBJECT_REVISION;
    public CharacteristicEntityLookup OBJECT_REVISION_LOG;
    public CharacteristicEntityLookup OUTBOUND_MARKET_MESSAGE;
    public CharacteristicEntityLookup OUTBOUND_MARKET_MESSAGE_LOG;
    public CharacteristicEntityLookup PERFORMANCE_TARGET;
    public CharacteristicEntityLookup PERFORMANCE_TARGET_LOG;
    public CharacteristicEntityLookup PERFORMANCE_TARGET_TYPE;
    public CharacteristicEntityLookup PROCESS_STORE;
    public CharacteristicEntityLookup PROCESS_STORE_LOG;
    public CharacteristicEntityLookup REPORT;
    public CharacteristicEntityLookup REQUEST;
    public CharacteristicEntityLookup REQUEST_LOG;
    public CharacteristicEntityLookup REQUEST_TYPE_LOG;
    public CharacteristicEntityLookup SERVICE_TASK;
    public CharacteristicEntityLookup SERVICE_TASK_LOG;
    public CharacteristicEntityLookup SERVICE_TASK_TYPE;
    public CharacteristicEntityLookup STATISTICS;
    public CharacteristicEntityLookup STATISTICS_LOG;
    public CharacteristicEntityLookup STATISTICS_SNAPSHOT;
    public CharacteristicEntityLookup STATISTICS_SNAPSHOT_LOG;
    public CharacteristicEntityLookup SYNC_REQ;
    public CharacteristicEntityLookup SYNC_REQUEST_INBOUND;
    public CharacteristicEntityLookup SYNC_REQUEST_INBOUND_EXCEPTION;
    public CharacteristicEntityLookup SYNC_REQUEST_INBOUND_LOG;
    public CharacteristicEntityLookup SYNC_REQ_LOG;
    public CharacteristicEntityLookup TO_DO_ENTRY;
    public CharacteristicEntityLookup TO_DO_TYPE;
    public CharacteristicEntityLookup USER;
    public CharacteristicEntityLookup WEB_SERVICE;
    public CharacteristicEntityLookup WEB_SERVICE_LOG;

    Constants() {
      ATTACHMENT = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "ATTACHMENT");
      BO_STATUS_REASON = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "BO_STATUS_REASON");
      BUNDLE = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "BUNDLE");
      BUNDLE_LOG = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "BUNDLE_LOG");
      BUSINESS_EVENT_LOG = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "BUSINESS_EVENT_LOG");
      BUSINESS_FLAG = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "BUSINESS_FLAG");
      BUSINESS_FLAG_LOG = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "BUSINESS_FLAG_LOG");
      BUSINESS_FLAG_TYPE = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "BUSINESS_FLAG_TYPE");
      CUBE_VIEW_LOG = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "CUBE_VIEW_LOG");
      EXTENDED_LOOKUP_VALUE = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "EXTENDED_LOOKUP_VALUE");
      FACT = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "FACT");
      FACT_LOG = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "FACT_LOG");
      F_1_MARKET_MESSAGE_TYPE = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "F_1_MARKET_MESSAGE_TYPE");
      F_1_REMOTE_MESSAGE = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "F_1_REMOTE_MESSAGE");
      F_1_REMOTE_MESSAGE_LOG = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "F_1_REMOTE_MESSAGE_LOG");
      INBOUND_MARKET_MESSAGE = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "INBOUND_MARKET_MESSAGE");
      INBOUND_MARKET_MESSAGE_LOG = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "INBOUND_MARKET_MESSAGE_LOG");
      INBOUND_WEB_SERVICE = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "INBOUND_WEB_SERVICE");
      INBOUND_WEB_SERVICE_LOG = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "INBOUND_WEB_SERVICE_LOG");
      MARKET_CONFIGURATION = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "MARKET_CONFIGURATION");
      MARKET_PROCESS = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "MARKET_PROCESS");
      MARKET_PROCESS_EVENT = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "MARKET_PROCESS_EVENT");
      MARKET_PROCESS_EVENT_LOG = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "MARKET_PROCESS_EVENT_LOG");
      MARKET_PROCESS_LOG = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "MARKET_PROCESS_LOG");
      MARKET_PROCESS_TYPE = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "MARKET_PROCESS_TYPE");
      MIGRATION_DATA_SET_LOG = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "MIGRATION_DATA_SET_LOG");
      MIGRATION_OBJECT_LOG = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "MIGRATION_OBJECT_LOG");
      MIGRATION_TRANSACTION_LOG = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "MIGRATION_TRANSACTION_LOG");
      MOBILE_COMPONENT_ENTITY = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "MOBILE_COMPONENT_ENTITY");
      MOBILE_DATA_TERMINAL = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "MOBILE_DATA_TERMINAL");
      MOBILE_DATA_TERMINAL_TYPE = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "MOBILE_DATA_TERMINAL_TYPE");
      NOTIFICATION_DOWNLOAD = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "NOTIFICATION_DOWNLOAD");
      NOTIFICATION_UPLOAD = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "NOTIFICATION_UPLOAD");
      OBJECT_ERASURE_SCHEDULE_LOG = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "OBJECT_ERASURE_SCHEDULE_LOG");
      OBJECT_REVISION = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "OBJECT_REVISION");
      OBJECT_REVISION_LOG = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "OBJECT_REVISION_LOG");
      OUTBOUND_MARKET_MESSAGE = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "OUTBOUND_MARKET_MESSAGE");
      OUTBOUND_MARKET_MESSAGE_LOG = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "OUTBOUND_MARKET_MESSAGE_LOG");
      PERFORMANCE_TARGET = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "PERFORMANCE_TARGET");
      PERFORMANCE_TARGET_LOG = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "PERFORMANCE_TARGET_LOG");
      PERFORMANCE_TARGET_TYPE = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "PERFORMANCE_TARGET_TYPE");
      PROCESS_STORE = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "PROCESS_STORE");
      PROCESS_STORE_LOG = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "PROCESS_STORE_LOG");
      REPORT = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "REPORT");
      REQUEST = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "REQUEST");
      REQUEST_LOG = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "REQUEST_LOG");
      REQUEST_TYPE_LOG = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "REQUEST_TYPE_LOG");
      SERVICE_TASK = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "SERVICE_TASK");
      SERVICE_TASK_LOG = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "SERVICE_TASK_LOG");
      SERVICE_TASK_TYPE = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "SERVICE_TASK_TYPE");
      STATISTICS = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "STATISTICS");
      STATISTICS_LOG = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "STATISTICS_LOG");
      STATISTICS_SNAPSHOT = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "STATISTICS_SNAPSHOT");
      STATISTICS_SNAPSHOT_LOG = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "STATISTICS_SNAPSHOT_LOG");
      SYNC_REQ = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "SYNC_REQ");
      SYNC_REQUEST_INBOUND = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "SYNC_REQUEST_INBOUND");
      SYNC_REQUEST_INBOUND_EXCEPTION = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "SYNC_REQUEST_INBOUND_EXCEPTION");
      SYNC_REQUEST_INBOUND_LOG = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "SYNC_REQUEST_INBOUND_LOG");
      SYNC_REQ_LOG = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "SYNC_REQ_LOG");
      TO_DO_ENTRY = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "TO_DO_ENTRY");
      TO_DO_TYPE = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "TO_DO_TYPE");
      USER = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "USER");
      WEB_SERVICE = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "WEB_SERVICE");
      WEB_SERVICE_LOG = LookupHelper.getLookupInstance(CharacteristicEntityLookup.class, "WEB_SERVICE_LOG");
    }
  }
}
