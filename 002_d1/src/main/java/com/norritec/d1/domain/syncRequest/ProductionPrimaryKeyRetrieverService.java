/*
 * Looks up an internal primary key value from an external system code and an external key value
 * supplied in the page header. The read method checks that the named table exists and then runs a
 * query built by getQuery. It binds the parameters that the query names and returns PK_VALUE1 from
 * the first matching row. The view-name test in read and the one in getQuery must stay identical,
 * because read binds exactly the placeholders that getQuery wrote.
 */
package com.norritec.d1.domain.syncRequest;

import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.database.table.Table;
import com.norritec.base.domain.database.table.Table_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.sql.PreparedStatementImpl;
import com.norritec.shared.common.ApplicationError;

import java.util.List;

public class ProductionPrimaryKeyRetrieverService extends
        ProductionPrimaryKeyRetrieverService_Gen {

    /**
     * This is the Read method of the service
     * 
     */
    @Override
    protected DataElement read(PageHeader header) throws ApplicationError {
        
        DataElement result = new DataElement();
        
        // The same name is resolved as a Table entity below and is also placed directly into the
        // FROM clause.
        String tableName = header.getString(STRUCTURE.HEADER.TBL_NAME);
        
        //Trim the External PK Value to 50 characters
        String extPKValue1 = header.getString(STRUCTURE.HEADER.EXT_PK_VALUE1);
        // The header must hold a non-null external key, since length() is called on it. For
        // example, a 60-character value keeps its first 50 characters here, while values of 50
        // characters or fewer pass through unchanged.
        String trimmedExtPKValue1 = extPKValue1;
        if (extPKValue1.length() > 50 ) {
        		trimmedExtPKValue1 =  extPKValue1.substring(0, 50);
        }
        
        Table tbl = new Table_Id(tableName).getEntity();
        // An unknown table name only sets the error switch. No query runs, and no key is returned.
        if(tbl==null) {        	
            result.put(STRUCTURE.F1_HAD_ERROR_SW, Boolean.TRUE);
        } else {
        	String queryString = getQuery(tableName, header.getString(STRUCTURE.HEADER.NT_XID_CD), 
        			extPKValue1, trimmedExtPKValue1);
        	PreparedStatementImpl ps = (PreparedStatementImpl) SessionHolder.getSession().createPreparedStatement(queryString);
        	ps.bindFixedCHARString("externalSystem", header.getString(STRUCTURE.HEADER.NT_XID_CD));

        	// For these four views, the trimmed value is matched against EXT_PK_VALUE1 and the
        	// full value against ADHOC_CHAR_VAL. A 60-character key therefore still matches on all
        	// 60 characters.
        	if (tableName.equals("D1_ON_DVC_CFG_VW") || tableName.equals("D1_ON_IE_VW") || tableName.equals("D1_ON_DO_VW") ||
        		tableName.equals("D1_ON_DOE_VW")) {
        		// Bind the Trimmed Ext PK Value
        		ps.bindString("trimmedExternalPK1", trimmedExtPKValue1, "EXT_PK_VALUE1");
        		// Bind the Full Ext PK Value
        		ps.bindString("externalPK1", header.getString(STRUCTURE.HEADER.EXT_PK_VALUE1), "ADHOC_CHAR_VAL");
        	} else {
        		// For any other table, the full untrimmed value is bound against EXT_PK_VALUE1.
        		ps.bindString("externalPK1", header.getString(STRUCTURE.HEADER.EXT_PK_VALUE1), "EXT_PK_VALUE1");
        	}
        	
        	List<SQLResultRow> queryResult = ps.list();
        	// Only the first row is used. With no match, the result has no PK_VALUE1, and the
        	// error switch stays unset.
        	if(queryResult.size() > 0){
        		SQLResultRow row = queryResult.get(0);
        		result.put(STRUCTURE.PK_VALUE1, row.getString("PK_VALUE1"));
        	}        	        	
        	ps.close();
        }
        
        return result;
    }

    /**
     * Builds the SQL text that filters on the external system and key, using the same four-view
     * test as read to choose the placeholders.
     */
    private String getQuery(String  view, String externalSystem, String externalPK1, String trimmedExternalPK1) {
        StringBuffer query = new StringBuffer("SELECT PK_VALUE1");
        query.append(" FROM " + view);
        query.append(" WHERE NT_XID_CD =  :externalSystem ");
        if (view.equals("D1_ON_DVC_CFG_VW") || view.equals("D1_ON_IE_VW") ||view.equals("D1_ON_DO_VW") ||
        		view.equals("D1_ON_DOE_VW")) {
        	query.append(" AND EXT_PK_VALUE1  = :trimmedExternalPK1 AND ADHOC_CHAR_VAL =  :externalPK1 ");
        } else {
        	query.append(" AND EXT_PK_VALUE1  = :externalPK1") ;         
        }
        return query.toString();
    }
}
