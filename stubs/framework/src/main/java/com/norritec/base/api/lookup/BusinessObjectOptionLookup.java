// Stand-in for the application framework's BusinessObjectOptionLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface BusinessObjectOptionLookup extends Lookup {

  Constants constants = new Constants();

  boolean isInactiveAlgorithm();

  /** The framework's values of this lookup, filled when the interface is first used; each code is the value's name. */
  class Constants {
    public BusinessObjectOptionLookup ACTIONS_ZONE_SERVICE_SCRIPT;
    public BusinessObjectOptionLookup ACTIONS_ZONE_U_I_MAP;
    public BusinessObjectOptionLookup ACTION_PROCESSING_B_P_A_SCRIPT;
    public BusinessObjectOptionLookup ADD_UPDATE_U_IMAP;
    public BusinessObjectOptionLookup BINARY;
    public BusinessObjectOptionLookup BUSINESS_OBJECT_TO_READ;
    public BusinessObjectOptionLookup COMPATIBILITY_MODE_2_1;
    public BusinessObjectOptionLookup CONTENT_TYPE;
    public BusinessObjectOptionLookup DATA_AREA_MAPPER;
    public BusinessObjectOptionLookup DEFAULT_ICON_REFERENCE;
    public BusinessObjectOptionLookup DISPLAY_MAP_S_S;
    public BusinessObjectOptionLookup DISPLAY_U_IMAP;
    public BusinessObjectOptionLookup ELEMENT_POPULATION_RULE;
    public BusinessObjectOptionLookup EXTERNAL_SYS;
    public BusinessObjectOptionLookup EXTRACT_BATCH_PROCESS;
    public BusinessObjectOptionLookup FISCAL_DETAILS_SCRIPT;
    public BusinessObjectOptionLookup F_1_MCP_QUERY_FIELD;
    public BusinessObjectOptionLookup GET_OPERATION;
    public BusinessObjectOptionLookup HIDE_SNAPSHOT_ZONE;
    public BusinessObjectOptionLookup INACTIVE_ALGORITHM;
    public BusinessObjectOptionLookup MAINTENANCE_B_P_A;
    public BusinessObjectOptionLookup MANAGED_CONTENT_X_S_L;
    public BusinessObjectOptionLookup OPA_RULE_BASE_PATH;
    public BusinessObjectOptionLookup OPA_SERVER_LOCATION;
    public BusinessObjectOptionLookup OUTBOUND_MESSAGE_ID_X_PATH;
    public BusinessObjectOptionLookup OUTBOUND_MSG_TYPE;
    public BusinessObjectOptionLookup PARENT_KEY_X_PATH;
    public BusinessObjectOptionLookup PORTAL_NAV_OPTION;
    public BusinessObjectOptionLookup POST_PROC_S_S;
    public BusinessObjectOptionLookup POST_S_S;
    public BusinessObjectOptionLookup PRE_PROC_S_S;
    public BusinessObjectOptionLookup RELATED_ADMINISTRATION_B_O;
    public BusinessObjectOptionLookup RELATED_APP_SERVICE;
    public BusinessObjectOptionLookup RELATED_TRANS_B_O;
    public BusinessObjectOptionLookup REMOTE_MESSAGE_CLASS;
    public BusinessObjectOptionLookup REQUEST_PREVIEW_DERIVATION;
    public BusinessObjectOptionLookup REQUEST_PREVIEW_MAP;
    public BusinessObjectOptionLookup SNAPSHOT_DATA_AREA;
    public BusinessObjectOptionLookup STAR_SCHEMA_TYPE;
    public BusinessObjectOptionLookup STATUS_REASONBUSINESS_OBJECT;
    public BusinessObjectOptionLookup SUPPORTED_FILE_EXTENSION;
    public BusinessObjectOptionLookup WEB_SERVICE_TYPE;

    Constants() {
      ACTIONS_ZONE_SERVICE_SCRIPT = LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "ACTIONS_ZONE_SERVICE_SCRIPT");
      ACTIONS_ZONE_U_I_MAP = LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "ACTIONS_ZONE_U_I_MAP");
      ACTION_PROCESSING_B_P_A_SCRIPT = LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "ACTION_PROCESSING_B_P_A_SCRIPT");
      ADD_UPDATE_U_IMAP = LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "ADD_UPDATE_U_IMAP");
      BINARY = LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "BINARY");
      BUSINESS_OBJECT_TO_READ = LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "BUSINESS_OBJECT_TO_READ");
      COMPATIBILITY_MODE_2_1 = LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "COMPATIBILITY_MODE_2_1");
      CONTENT_TYPE = LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "CONTENT_TYPE");
      DATA_AREA_MAPPER = LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "DATA_AREA_MAPPER");
      DEFAULT_ICON_REFERENCE = LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "DEFAULT_ICON_REFERENCE");
      DISPLAY_MAP_S_S = LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "DISPLAY_MAP_S_S");
      DISPLAY_U_IMAP = LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "DISPLAY_U_IMAP");
      ELEMENT_POPULATION_RULE = LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "ELEMENT_POPULATION_RULE");
      EXTERNAL_SYS = LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "EXTERNAL_SYS");
      EXTRACT_BATCH_PROCESS = LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "EXTRACT_BATCH_PROCESS");
      FISCAL_DETAILS_SCRIPT = LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "FISCAL_DETAILS_SCRIPT");
      F_1_MCP_QUERY_FIELD = LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "F_1_MCP_QUERY_FIELD");
      GET_OPERATION = LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "GET_OPERATION");
      HIDE_SNAPSHOT_ZONE = LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "HIDE_SNAPSHOT_ZONE");
      INACTIVE_ALGORITHM = LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "INACTIVE_ALGORITHM");
      MAINTENANCE_B_P_A = LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "MAINTENANCE_B_P_A");
      MANAGED_CONTENT_X_S_L = LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "MANAGED_CONTENT_X_S_L");
      OPA_RULE_BASE_PATH = LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "OPA_RULE_BASE_PATH");
      OPA_SERVER_LOCATION = LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "OPA_SERVER_LOCATION");
      OUTBOUND_MESSAGE_ID_X_PATH = LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "OUTBOUND_MESSAGE_ID_X_PATH");
      OUTBOUND_MSG_TYPE = LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "OUTBOUND_MSG_TYPE");
      PARENT_KEY_X_PATH = LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "PARENT_KEY_X_PATH");
      PORTAL_NAV_OPTION = LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "PORTAL_NAV_OPTION");
      POST_PROC_S_S = LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "POST_PROC_S_S");
      POST_S_S = LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "POST_S_S");
      PRE_PROC_S_S = LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "PRE_PROC_S_S");
      RELATED_ADMINISTRATION_B_O = LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "RELATED_ADMINISTRATION_B_O");
      RELATED_APP_SERVICE = LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "RELATED_APP_SERVICE");
      RELATED_TRANS_B_O = LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "RELATED_TRANS_B_O");
      REMOTE_MESSAGE_CLASS = LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "REMOTE_MESSAGE_CLASS");
      REQUEST_PREVIEW_DERIVATION = LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "REQUEST_PREVIEW_DERIVATION");
      REQUEST_PREVIEW_MAP = LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "REQUEST_PREVIEW_MAP");
      SNAPSHOT_DATA_AREA = LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "SNAPSHOT_DATA_AREA");
      STAR_SCHEMA_TYPE = LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "STAR_SCHEMA_TYPE");
      STATUS_REASONBUSINESS_OBJECT = LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "STATUS_REASONBUSINESS_OBJECT");
      SUPPORTED_FILE_EXTENSION = LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "SUPPORTED_FILE_EXTENSION");
      WEB_SERVICE_TYPE = LookupHelper.getLookupInstance(BusinessObjectOptionLookup.class, "WEB_SERVICE_TYPE");
    }
  }
}
