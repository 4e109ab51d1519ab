/*
 * Lists the sync requests related to a given one, each with its status description in the active
 * user's language. read loads the request named in the header and picks a query by its maintenance
 * object code. The contact, service point and install event codes each get their own link query,
 * combined by UNION with the same-key query; any other code gets only the same-key query. Every
 * query binds :synRequestID and :langCode, leaves out the given request itself, and drops rows
 * whose status condition flag is 'F1FL'. Each result row becomes one entry of the results list.
 */
package com.norritec.d1.domain.syncRequest;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.domain.syncRequest.SyncRequest;
import com.norritec.base.domain.syncRequest.SyncRequest_Id;
import com.norritec.shared.common.ApplicationError;

/**
 * 
 * 
 * The related sync requests are the ones for the same maintenance object and primary key, or the ones linked through the same service point, install event or contact, whose business object status is not final.
 * 
 * 
 */
public class RelatedSyncRequestsService extends
        RelatedSyncRequestsService_Gen {
  
  /**
   * These maintenance object codes are compared with the request's object id after trimming and
   * ignoring case. SP and CONTACT are also written into the SQL text as quoted literals.
   */
  private static final String SP = "D1-SP";
  private static final String CONTACT = "D1-CONTACT";
  private static final String INSTALL_EVENT = "D1-INSTLEVT";
  
  @Override
    protected DataElement read(PageHeader header) throws com.norritec.shared.common.ApplicationError {
      
    DataElement dataElement = new DataElement();
    SyncRequest syncRequest = null;
    String sqlQuery = "";
    
    // The header field is looked up by its name string, not by the field constant itself.
    String syncReqStr = header.getString(RelatedSyncRequestsService.STRUCTURE.HEADER.F1_SYNC_REQ_ID.getName());
    
    syncRequest = new SyncRequest_Id(syncReqStr).getEntity();
        
    // An unknown id returns an element without a results list, because newList is only reached
    // after a request is found.
    if (isNull(syncRequest)) {
        return dataElement;
    }else{
    	// Example: an object id of "d1-sp " trims to "d1-sp" and matches SP ignoring case, so the
    	// query becomes the service point query UNION the same-key query.
    	MaintenanceObject mo = syncRequest.getMaintenanceObject();
    	
    	if(mo.getId().getIdValue().trim().equalsIgnoreCase(CONTACT)){
    		// UNION removes duplicate rows, so a request found both through a link and through the
    		// same key appears once.
    		sqlQuery = getGenericContactQuery() + " UNION " + getGenericSyncQuery();
    	}else if (mo.getId().getIdValue().trim().equalsIgnoreCase(SP)){
    		sqlQuery = getGenericSPQuery() + " UNION " + getGenericSyncQuery();
    	}else if (mo.getId().getIdValue().trim().equalsIgnoreCase(INSTALL_EVENT)){
    		sqlQuery = getGenericInstallEventQuery() + " UNION " + getGenericSyncQuery();
    	}else{
    		sqlQuery = getGenericSyncQuery();
    	}
    }
	   
	ItemList<DataElement> relSyncList = dataElement.newList(STRUCTURE.list_RESULTS_LIST.name);
    
	PreparedStatement preparedStatement = createPreparedStatement(sqlQuery);
    preparedStatement.bindId("synRequestID", (StringId) syncRequest.getId());
    User user = getActiveContextUser();
    // Binding the active user's language picks which translated status description is returned in
    // DESCR.
    preparedStatement.bindId("langCode", (StringId) user.getLanguage().getId());
    
    // Each row maps DESCR to BO_STATUS_DESCR. No query has an ORDER BY, so the list keeps the
    // order the database returns.
    if(preparedStatement.list().size() > 0){
    	for (SQLResultRow row : preparedStatement.list()){
    		DataElement relSyncElem = relSyncList.newDataElement();
    		relSyncElem.put(STRUCTURE.list_RESULTS_LIST.F1_SYNC_REQ_ID, row.getString("F1_SYNC_REQ_ID"));
    		relSyncElem.put(STRUCTURE.list_RESULTS_LIST.BO_STATUS_DESCR, row.getString("DESCR"));
            relSyncElem.put(STRUCTURE.list_RESULTS_LIST.CRE_DTTM, row.getDateTime("CRE_DTTM"));
        	relSyncElem.put(STRUCTURE.list_RESULTS_LIST.BUS_OBJ_CD, row.getString("BUS_OBJ_CD"));
    	}
    }
    preparedStatement.close();
    
	return dataElement;
  }
  
  /**
   * For a service point request, finds two sets. The first is contact sync requests whose
   * PK_VALUE1 is a contact linked to that service point in D1_SP_CONTACT. The second is install
   * event sync requests for events on that service point. An install event qualifies only when its
   * service point also has a D1_SP_CONTACT row, because the subquery joins through that table.
   */
  private String getGenericSPQuery() {
		  
		   StringBuffer sb = new StringBuffer(1000);
		   sb.append(" SELECT F1SR1.F1_SYNC_REQ_ID, ");
		   sb.append(" BOSL.DESCR,  ");
		   sb.append(" F1SR1.CRE_DTTM, ");
		   sb.append(" F1SR1.BUS_OBJ_CD  ");
		   sb.append(" FROM  ");
		   sb.append(" F1_SYNC_REQ F1SR1, ");
		   sb.append(" F1_BUS_OBJ BO1,");
		   sb.append("F1_BUS_OBJ_STATUS BOS1, ");
		   sb.append(" F1_BUS_OBJ_STATUS_L BOSL, "); 
		   sb.append("  CI_LANGUAGE LAN ");
		   // Matches contact sync requests. The CONTACT constant is spliced in as a quoted
		   // literal.
		   sb.append(" WHERE  F1SR1.MAINT_OBJ_CD  ='"+CONTACT+"' ");
		   sb.append("  AND F1SR1.PK_VALUE1 IN ( SELECT DISTINCT SPC.CONTACT_ID  ");
		   sb.append(" FROM D1_SP_contact SPC, F1_SYNC_REQ F1SR2  ");
		   sb.append(" WHERE  F1SR2.F1_SYNC_REQ_ID = :synRequestID  ");
		   // The given request's PK_VALUE1 is treated as the service point id.
		   sb.append(" AND F1SR2.PK_VALUE1 = SPC.D1_SP_ID)  ");
		   sb.append(" AND F1SR1.F1_SYNC_REQ_ID != :synRequestID  ");
		   sb.append(" AND F1SR1.BUS_OBJ_CD = BO1.BUS_OBJ_CD  ");
		   // The status is looked up under the lifecycle business object (LIFE_CYCLE_BO_CD) rather
		   // than the request's own business object. A request with no description row in
		   // :langCode drops out, since all joins are inner joins.
		   sb.append(" AND BO1.LIFE_CYCLE_BO_CD = BOS1.BUS_OBJ_CD  ");
		   sb.append(" AND F1SR1.BO_STATUS_CD = BOS1.BO_STATUS_CD ");
		   sb.append(" AND BOS1.BO_STATUS_CD = BOSL.BO_STATUS_CD  ");
		   sb.append(" AND BOS1.BUS_OBJ_CD = BOSL.BUS_OBJ_CD  ");
		   sb.append(" AND BOSL.LANGUAGE_CD = LAN.LANGUAGE_CD  ");
		   sb.append(" AND LAN.LANGUAGE_CD = :langCode  ");
		   sb.append(" AND BOS1.BO_STATUS_COND_FLG <> 'F1FL'  ");
		   sb.append("  UNION  ");
		   sb.append(" SELECT F1SR1.F1_SYNC_REQ_ID, BOSL.DESCR, ");
		   sb.append(" F1SR1.CRE_DTTM, F1SR1.BUS_OBJ_CD  ");
		   sb.append(" FROM F1_SYNC_REQ F1SR1, ");
		   sb.append(" F1_BUS_OBJ BO1,  ");
		   sb.append(" F1_BUS_OBJ_STATUS BOS1,  ");
		   sb.append(" F1_BUS_OBJ_STATUS_L BOSL, ");
		   sb.append(" CI_LANGUAGE LAN  "); 
		   // The second half of the UNION picks install event sync requests for events on the same
		   // service point.
		   sb.append(" WHERE F1SR1.MAINT_OBJ_CD = 'D1-INSTLEVT'  ");
		   sb.append("  AND F1SR1.PK_VALUE1 IN (SELECT DISTINCT IE.INSTALL_EVT_ID  ");
		   sb.append(" FROM D1_INSTALL_EVT IE, D1_SP_CONTACT SPC, "); 
		   sb.append(" F1_SYNC_REQ F1SR2  ");
		   sb.append(" WHERE F1SR2.F1_SYNC_REQ_ID= :synRequestID ");
		   sb.append(" AND F1SR2.PK_VALUE1 = SPC.D1_SP_ID  ");
		   sb.append(" AND IE.D1_SP_ID= SPC.D1_SP_ID) ");
		   sb.append(" AND F1SR1.F1_SYNC_REQ_ID != :synRequestID  ");
		   sb.append(" AND F1SR1.BUS_OBJ_CD = BO1.BUS_OBJ_CD  ");
		   sb.append(" AND BO1.LIFE_CYCLE_BO_CD = BOS1.BUS_OBJ_CD  ");
		   sb.append(" AND F1SR1.BO_STATUS_CD = BOS1.BO_STATUS_CD ");
		   sb.append(" AND BOS1.BO_STATUS_CD = BOSL.BO_STATUS_CD  ");
		   sb.append(" AND BOS1.BUS_OBJ_CD = BOSL.BUS_OBJ_CD  ");
		   sb.append(" AND BOSL.LANGUAGE_CD = LAN.LANGUAGE_CD  ");
		   sb.append(" AND LAN.LANGUAGE_CD = :langCode  ");
		   sb.append(" AND BOS1.BO_STATUS_COND_FLG <> 'F1FL'  ");
		   sb.append (" ");
		   return sb.toString();

	  }
  
	  /**
	   * For a contact request, finds service point sync requests for service points linked to the
	   * contact, and install event sync requests for events on those service points.
	   */
	  private String getGenericContactQuery() {
		  
		   StringBuffer sb = new StringBuffer(1000);
		   sb.append(" SELECT F1SR1.F1_SYNC_REQ_ID, ");
		   sb.append(" BOSL.DESCR,  ");
		   sb.append(" F1SR1.CRE_DTTM, ");
		   sb.append(" F1SR1.BUS_OBJ_CD  ");
		   sb.append(" FROM  ");
		   sb.append(" F1_SYNC_REQ F1SR1, ");
		   sb.append(" F1_BUS_OBJ BO1,");
		   sb.append("F1_BUS_OBJ_STATUS BOS1, ");
		   sb.append(" F1_BUS_OBJ_STATUS_L BOSL, "); 
		   sb.append("  CI_LANGUAGE LAN ");
		   // Matches service point sync requests. The SP constant is spliced in as a quoted
		   // literal.
		   sb.append(" WHERE  F1SR1.MAINT_OBJ_CD  ='"+SP+"' ");
		   sb.append("  AND F1SR1.PK_VALUE1 IN ( SELECT DISTINCT SPC.D1_SP_ID  ");
		   sb.append(" FROM D1_SP_contact SPC, F1_SYNC_REQ F1SR2  ");
		   sb.append(" WHERE  F1SR2.F1_SYNC_REQ_ID = :synRequestID  ");
		   // The given request's PK_VALUE1 is treated as the contact id.
		   sb.append(" AND F1SR2.PK_VALUE1 = SPC.CONTACT_ID)  ");
		   sb.append(" AND F1SR1.F1_SYNC_REQ_ID!= :synRequestID  ");
		   sb.append(" AND F1SR1.BUS_OBJ_CD = BO1.BUS_OBJ_CD  ");
		   sb.append(" AND BO1.LIFE_CYCLE_BO_CD = BOS1.BUS_OBJ_CD  ");
		   sb.append(" AND F1SR1.BO_STATUS_CD = BOS1.BO_STATUS_CD ");
		   sb.append(" AND BOS1.BO_STATUS_CD = BOSL.BO_STATUS_CD  ");
		   sb.append(" AND BOS1.BUS_OBJ_CD = BOSL.BUS_OBJ_CD  ");
		   sb.append(" AND BOSL.LANGUAGE_CD = LAN.LANGUAGE_CD  ");
		   sb.append(" AND LAN.LANGUAGE_CD = :langCode  ");
		   sb.append(" AND BOS1.BO_STATUS_COND_FLG <> 'F1FL'  ");
		   sb.append("  UNION  ");
		   sb.append(" SELECT F1SR1.F1_SYNC_REQ_ID, BOSL.DESCR, ");
		   sb.append(" F1SR1.CRE_DTTM, F1SR1.BUS_OBJ_CD  ");
		   sb.append(" FROM F1_SYNC_REQ F1SR1, ");
		   sb.append(" F1_BUS_OBJ BO1,  ");
		   sb.append(" F1_BUS_OBJ_STATUS BOS1,  ");
		   sb.append(" F1_BUS_OBJ_STATUS_L BOSL, ");
		   sb.append(" CI_LANGUAGE LAN  "); 
		   // Example: a contact linked to two service points yields install event requests for
		   // events on either one.
		   sb.append(" WHERE F1SR1.MAINT_OBJ_CD = 'D1-INSTLEVT'  ");
		   sb.append("  AND F1SR1.PK_VALUE1 IN (SELECT DISTINCT IE.INSTALL_EVT_ID  ");
		   sb.append(" FROM D1_INSTALL_EVT IE, D1_SP_CONTACT SPC, "); 
		   sb.append(" F1_SYNC_REQ F1SR2  ");
		   sb.append(" WHERE F1SR2.F1_SYNC_REQ_ID= :synRequestID ");
		   sb.append(" AND F1SR2.PK_VALUE1 = SPC.CONTACT_ID  ");
		   sb.append(" AND IE.D1_SP_ID= SPC.D1_SP_ID) ");
		   sb.append(" AND F1SR1.F1_SYNC_REQ_ID != :synRequestID  ");
		   sb.append(" AND F1SR1.BUS_OBJ_CD = BO1.BUS_OBJ_CD  ");
		   sb.append(" AND BO1.LIFE_CYCLE_BO_CD = BOS1.BUS_OBJ_CD  ");
		   sb.append(" AND F1SR1.BO_STATUS_CD = BOS1.BO_STATUS_CD ");
		   sb.append(" AND BOS1.BO_STATUS_CD = BOSL.BO_STATUS_CD  ");
		   sb.append(" AND BOS1.BUS_OBJ_CD = BOSL.BUS_OBJ_CD  ");
		   sb.append(" AND BOSL.LANGUAGE_CD = LAN.LANGUAGE_CD  ");
		   sb.append(" AND LAN.LANGUAGE_CD = :langCode  ");
		   sb.append(" AND BOS1.BO_STATUS_COND_FLG <> 'F1FL'  ");
		   sb.append (" ");
		   return sb.toString();

	  }
  
	  /**
	   * For an install event request, finds sync requests for the event's own service point, and
	   * contact sync requests for contacts linked to that service point.
	   */
	  private String getGenericInstallEventQuery() {
		  
		   StringBuffer sb = new StringBuffer(1000);
		   sb.append(" SELECT F1SR1.F1_SYNC_REQ_ID, ");
		   sb.append(" BOSL.DESCR,  ");
		   sb.append(" F1SR1.CRE_DTTM, ");
		   sb.append(" F1SR1.BUS_OBJ_CD  ");
		   sb.append(" FROM  ");
		   sb.append(" F1_SYNC_REQ F1SR1, ");
		   sb.append(" F1_BUS_OBJ BO1,");
		   sb.append("F1_BUS_OBJ_STATUS BOS1, ");
		   sb.append(" F1_BUS_OBJ_STATUS_L BOSL, "); 
		   sb.append("  CI_LANGUAGE LAN ");
		   sb.append(" WHERE  F1SR1.MAINT_OBJ_CD = 'D1-SP'  ");
		   sb.append("  AND F1SR1.PK_VALUE1 IN ( SELECT DISTINCT IE.D1_SP_ID  ");
		   sb.append("  FROM D1_INSTALL_EVT IE, F1_SYNC_REQ F1SR2 ");  
		   sb.append(" WHERE  F1SR2.F1_SYNC_REQ_ID = :synRequestID ");
		   // The given request's PK_VALUE1 is treated as the install event id.
		   sb.append(" AND F1SR2.PK_VALUE1 = IE.INSTALL_EVT_ID) ");
		   sb.append(" AND F1SR1.F1_SYNC_REQ_ID !=:synRequestID ");
		   sb.append(" AND F1SR1.BUS_OBJ_CD = BO1.BUS_OBJ_CD  ");
		   sb.append(" AND BO1.LIFE_CYCLE_BO_CD = BOS1.BUS_OBJ_CD  ");
		   sb.append(" AND F1SR1.BO_STATUS_CD = BOS1.BO_STATUS_CD ");
		   sb.append(" AND BOS1.BO_STATUS_CD = BOSL.BO_STATUS_CD  ");
		   sb.append(" AND BOS1.BUS_OBJ_CD = BOSL.BUS_OBJ_CD  ");
		   sb.append(" AND BOSL.LANGUAGE_CD = LAN.LANGUAGE_CD  ");
		   sb.append(" AND LAN.LANGUAGE_CD = :langCode  ");
		   sb.append(" AND BOS1.BO_STATUS_COND_FLG <> 'F1FL'  ");
		   sb.append("  UNION  ");
		   sb.append(" SELECT  F1SR1.F1_SYNC_REQ_ID, ");
		   sb.append(" BOSL.DESCR, "); 
		   sb.append(" F1SR1.CRE_DTTM, F1SR1.BUS_OBJ_CD  ");
		   sb.append(" FROM F1_SYNC_REQ F1SR1,  ");
		   sb.append(" F1_BUS_OBJ BO1,  ");
		   sb.append(" F1_BUS_OBJ_STATUS BOS1,  ");
		   sb.append(" F1_BUS_OBJ_STATUS_L BOSL, ");
		   sb.append(" CI_LANGUAGE LAN  ");
		   // Unlike the other builders, this one writes all of its maintenance object codes into
		   // the text as literals rather than through the constants.
		   sb.append(" WHERE F1SR1.MAINT_OBJ_CD = 'D1-CONTACT' ");    
		   sb.append("   AND F1SR1.PK_VALUE1 IN (SELECT DISTINCT SPC.CONTACT_ID  ");
		   sb.append("   FROM D1_INSTALL_EVT IE, D1_SP_CONTACT SPC, ");  
		   sb.append(" F1_SYNC_REQ F1SR2  ");
		   sb.append(" WHERE F1SR2.F1_SYNC_REQ_ID = :synRequestID ");
		   sb.append(" AND F1SR2.PK_VALUE1 = IE.INSTALL_EVT_ID  ");
		   // Contacts are reached by going from the event to its service point, then through
		   // D1_SP_CONTACT.
		   sb.append(" AND IE.D1_SP_ID= SPC.D1_SP_ID) ");
		   sb.append(" AND F1SR1.F1_SYNC_REQ_ID != :synRequestID  ");
		   sb.append(" AND F1SR1.BUS_OBJ_CD = BO1.BUS_OBJ_CD  ");
		   sb.append(" AND BO1.LIFE_CYCLE_BO_CD = BOS1.BUS_OBJ_CD  ");
		   sb.append(" AND F1SR1.BO_STATUS_CD = BOS1.BO_STATUS_CD ");
		   sb.append(" AND BOS1.BO_STATUS_CD = BOSL.BO_STATUS_CD  ");
		   sb.append(" AND BOS1.BUS_OBJ_CD = BOSL.BUS_OBJ_CD  ");
		   sb.append(" AND BOSL.LANGUAGE_CD = LAN.LANGUAGE_CD  ");
		   sb.append(" AND LAN.LANGUAGE_CD = :langCode  ");
		   sb.append(" AND BOS1.BO_STATUS_COND_FLG <> 'F1FL'  ");
		   sb.append (" ");
		   return sb.toString();

	  }	
	  
	  /**
	   * Finds other sync requests for the same maintenance object whose five primary key values
	   * all match. F1SR1 is the given request and F1SR2 is each candidate, so the selected columns
	   * come from F1SR2.
	   */
	  private String getGenericSyncQuery() {
		  
		   
		   StringBuffer sb = new StringBuffer(1000);
		   sb.append(" SELECT F1SR2.F1_SYNC_REQ_ID, ");
		   sb.append(" BOSL.DESCR, ");
		   sb.append(" F1SR2.CRE_DTTM, ");
		   sb.append(" F1SR2.BUS_OBJ_CD  ");
		   sb.append(" FROM  ");
		   sb.append("  F1_SYNC_REQ F1SR1, ");
		   sb.append("     F1_SYNC_REQ F1SR2, ");
		   sb.append("    F1_BUS_OBJ BO, ");
		   sb.append("   F1_BUS_OBJ_STATUS BOS , ");       
		   sb.append("   F1_BUS_OBJ_STATUS_L BOSL, ");
		   sb.append(" CI_LANGUAGE LAN ");
		   sb.append(" WHERE  F1SR1.F1_SYNC_REQ_ID= :synRequestID  ");      
		   sb.append(" AND F1SR1.MAINT_OBJ_CD = F1SR2.MAINT_OBJ_CD ");
		   sb.append(" AND F1SR1.PK_VALUE1 = F1SR2.PK_VALUE1  ");     
		   // Each key column is compared with "=". A pair where the column is NULL on either side
		   // is not matched, since an SQL comparison with NULL is not true.
		   sb.append("  AND F1SR1.PK_VALUE2 = F1SR2.PK_VALUE2   ");   
		   sb.append("     AND F1SR1.PK_VALUE3 = F1SR2.PK_VALUE3  ");    
		   sb.append("  AND F1SR1.PK_VALUE4 = F1SR2.PK_VALUE4   ");   
		   sb.append("     AND F1SR1.PK_VALUE5 = F1SR2.PK_VALUE5  ");   
		   // Leaves out the given request, which would otherwise match itself on every key.
		   sb.append("   AND F1SR2.F1_SYNC_REQ_ID != :synRequestID ");      
		   sb.append(" AND F1SR2.BUS_OBJ_CD = BO.BUS_OBJ_CD   ");  
		   sb.append("    AND BO.LIFE_CYCLE_BO_CD = BOS.BUS_OBJ_CD  ");     
		   sb.append("     AND F1SR2.BO_STATUS_CD = BOS.BO_STATUS_CD");
		   sb.append(" AND BOS.BO_STATUS_CD = BOSL.BO_STATUS_CD ");
		   sb.append(" AND BOS.BUS_OBJ_CD = BOSL.BUS_OBJ_CD ");
		   sb.append(" AND BOSL.LANGUAGE_CD = LAN.LANGUAGE_CD ");
		   sb.append(" AND LAN.LANGUAGE_CD= :langCode   ");  
		   // This query uses the aliases BO and BOS instead of BO1 and BOS1, and the same 'F1FL'
		   // filter as the link queries.
		   sb.append(" AND BOS.BO_STATUS_COND_FLG <> 'F1FL' ");
		   
		   return sb.toString();

	  }
 
}
