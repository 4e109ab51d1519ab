/*
 * Looks up a production primary key from an external one. The header names a table, an external
 * system code and an external key value, and read runs a select on that table for PK_VALUE1 where
 * NT_XID_CD and EXT_PK_VALUE1 equal the bound values. The returned element carries one of three
 * results: the error switch when the table is unknown, the first matching PK_VALUE1, or no field
 * at all when no row matches.
 */
package com.norritec.d1.domain.syncRequest;

import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.database.table.Table;
import com.norritec.base.domain.database.table.Table_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.sql.PreparedStatementImpl;
import com.norritec.shared.common.ApplicationError;

import java.util.List;

/**
 * 
 * @AutoGenerateBOInfo
 * @Fields tblName (SW)
 * @Fields ntXidCd (SW)
 * @Fields extPkValue1 (SW)
 * @Fields pkValue1 (SW)
 * @Fields f1HadErrorSw (SW)
 **/
public class ProductionPrimaryKeyRetrieverService extends ProductionPrimaryKeyRetrieverService_Gen {
  @Override
  protected DataElement read(PageHeader header) throws com.norritec.shared.common.ApplicationError {
    DataElement element = new DataElement();
    String tableName = header.getString(STRUCTURE.HEADER.TBL_NAME);
    Table table = new Table_Id(tableName).getEntity();
    // An unknown table name sets F1_HAD_ERROR_SW and returns before any SQL is built, because the
    // name is placed directly into the FROM clause.
    if (table == null) {
      element.put(STRUCTURE.F1_HAD_ERROR_SW, Boolean.TRUE.booleanValue());
      return element;
    }
    
    String queryString = getQuery(tableName, header.getString(STRUCTURE.HEADER.NT_XID_CD), header.getString(STRUCTURE.HEADER.EXT_PK_VALUE1));
    PreparedStatement preparedStatement = SessionHolder.getSession().createPreparedStatement(queryString);
    ((PreparedStatementImpl) preparedStatement).bindFixedCHARString("externalSystem", header.getString(STRUCTURE.HEADER.NT_XID_CD));
    preparedStatement.bindString("externalPK1", header.getString(STRUCTURE.HEADER.EXT_PK_VALUE1), "EXT_PK_VALUE1");
    
    List<SQLResultRow> list = preparedStatement.list();
    // Only the first row is used. Any further rows with the same external key are ignored.
    if (list.size() > 0)
    {
      SQLResultRow row = list.get(0);
      element.put(STRUCTURE.PK_VALUE1, row.getString("PK_VALUE1"));        
    }
      
    preparedStatement.close();
    return element;
  }
  
  /**
   * Only the table name is concatenated into the text. The two values reach the query later
   * through the named binds :externalSystem and :externalPK1, which read sets.
   */
  private String getQuery(String view, String externalSystem, String externalPK1) {

    StringBuffer query = new StringBuffer("SELECT PK_VALUE1");
    query.append(" FROM " + view);
    query.append(" WHERE NT_XID_CD =  :externalSystem and EXT_PK_VALUE1  = :externalPK1");
    return query.toString();
  }
}
