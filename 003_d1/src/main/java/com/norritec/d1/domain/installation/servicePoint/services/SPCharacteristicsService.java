package com.norritec.d1.domain.installation.servicePoint.services;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.shared.common.ApplicationError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Create services for updating the service point characteristic table.
 * 
 * 
 */
public class SPCharacteristicsService extends SPCharacteristicsService_Gen {
  /**
   * Over ridden read method to populate the field's from the table onto the service.
   * 
   * @param pageHeader
   *          - The header whose D1_SP_ID is used to perform the select query on the table to retrieve the field's
   *          value based on the id provided.
   * @return DataElement - The DataElement contains the field's value based on the interface field. The interface is the
   *         input and output to the service.
   */
  protected DataElement read(PageHeader pageHeader) throws ApplicationError {
    // The D1_SP_ID field is filled from the header, so the returned element carries the same id
    // that was queried.
    DataElement dataElement = new DataElement();
    ItemList<DataElement> charList = dataElement.newList(STRUCTURE.list_CHAR_LIST.name);
    List<DataElement> listElement = null;
    dataElement.putString(STRUCTURE.D1_SP_ID.toString(),
        pageHeader.get(STRUCTURE.HEADER.D1_SP_ID).toString()); // Set the ID;
    listElement = new ArrayList<DataElement>();
    StringBuffer queryStringBuffer = new StringBuffer();
    queryStringBuffer.append("SELECT * FROM D1_SP_Char SPCHAR ");
    queryStringBuffer.append("WHERE SPCHAR.D1_SP_ID = :spId ");
    // The newest effective date comes first in CHAR_LIST.
    queryStringBuffer.append("ORDER BY SPCHAR.EFFDT DESC");
    PreparedStatement statement = createPreparedStatement(queryStringBuffer.toString(), "");
    statement.bindString("spId", pageHeader.get(STRUCTURE.HEADER.D1_SP_ID).toString(), "D1_SP_ID");
    List<SQLResultRow> result = statement.list();
    // Get multiple SP_ID Characteristic data
    if (notNull(result)) {
      for (SQLResultRow spCharRow : result) {
        DataElement dataEle = new DataElement();
        dataEle.put(STRUCTURE.list_CHAR_LIST.CHAR_TYPE_CD, spCharRow.get("CHAR_TYPE_CD").toString());
        dataEle.put(STRUCTURE.list_CHAR_LIST.EFFDT, spCharRow.getDateTime("EFFDT").toDate());
        dataEle.put(STRUCTURE.list_CHAR_LIST.CHAR_VAL, spCharRow.get("CHAR_VAL").toString());
        dataEle.put(STRUCTURE.list_CHAR_LIST.ADHOC_CHAR_VAL, spCharRow.get("ADHOC_CHAR_VAL").toString());
        dataEle.put(STRUCTURE.list_CHAR_LIST.CHAR_VAL_FK1, spCharRow.get("CHAR_VAL_FK1").toString());
        dataEle.put(STRUCTURE.list_CHAR_LIST.CHAR_VAL_FK2, spCharRow.get("CHAR_VAL_FK2").toString());
        dataEle.put(STRUCTURE.list_CHAR_LIST.CHAR_VAL_FK3, spCharRow.get("CHAR_VAL_FK3").toString());
        dataEle.put(STRUCTURE.list_CHAR_LIST.CHAR_VAL_FK4, spCharRow.get("CHAR_VAL_FK4").toString());
        dataEle.put(STRUCTURE.list_CHAR_LIST.CHAR_VAL_FK5, spCharRow.get("CHAR_VAL_FK5").toString());
        listElement.add(dataEle);
      }
    }
    // listElement is always non-null here. A service point without rows therefore gets an empty
    // CHAR_LIST.
    if (notNull(listElement)) {
      charList.setList(listElement);
    }

    return dataElement;

  }

  /**
   * Overridden change method to replace the characteristic rows of the service point given by D1_SP_ID with the
   * rows of the characteristic list.
   * 
   * @param dataElemnt
   *          - The element holding the service point id and the characteristic list.
   * @return void - nothing.
   */
  protected void change(DataElement dataElemnt) throws ApplicationError {
    // Delete data if it is there
    StringBuffer queryStringBuffer = new StringBuffer();
    // All existing rows for the service point are removed before any insert. An empty or missing
    // CHAR_LIST therefore leaves the service point with no characteristics.
    queryStringBuffer.append("DELETE FROM D1_SP_Char spChar where spChar.D1_SP_ID = :servicePoint");
    PreparedStatement statement = createPreparedStatement(queryStringBuffer.toString(),
        this.getClass().getSimpleName());
    statement.bindString("servicePoint", dataElemnt.get(STRUCTURE.D1_SP_ID), "D1_SP_ID");

    int count = statement.executeUpdate();
    statement.close();

    // Add data if not blank/null
    ItemList<DataElement> CharList = dataElemnt.getList(STRUCTURE.list_CHAR_LIST.name);
    if (isNull(CharList) || CharList.isEmpty()) {
      return;
    } else {
      List<DataElement> listDataE = CharList.getDataElements();
      if (isNull(listDataE) || listDataE.isEmpty()) {
        return;
      } else {
        String spIdEle = dataElemnt.get(STRUCTURE.D1_SP_ID);
        if (isEmptyOrNull(spIdEle)) {
          return;
        } else {
          StringBuffer queryString = new StringBuffer();
          queryString
              .append("INSERT INTO D1_SP_Char (D1_SP_ID, CHAR_TYPE_CD, EFFDT, CHAR_VAL, ADHOC_CHAR_VAL, CHAR_VAL_FK1, CHAR_VAL_FK2,  CHAR_VAL_FK3, CHAR_VAL_FK4, CHAR_VAL_FK5)"
                  + " VALUES (:servicePoint, :charType, :effDt, :charVal ,:adhocCharVal, :fk1, :fk2, :fk3, :fk4, :fk5)");
          PreparedStatement pStatement =
              createPreparedStatement(queryString.toString(), this.getClass().getSimpleName());

          // The service point id is bound once and reused for every insert. Only the row fields
          // are rebound on each pass.
          pStatement.bindString("servicePoint", spIdEle, "D1_SP_ID");
          Iterator<DataElement> itr = listDataE.iterator();
          while (itr.hasNext()) {
            DataElement element = itr.next();
              
            Date effDtEle = element.get(STRUCTURE.list_CHAR_LIST.EFFDT);
            
            String charTypeEle = element.get(STRUCTURE.list_CHAR_LIST.CHAR_TYPE_CD);

            // An invalid row is skipped. The rows before and after it are still inserted.
            if (isEmptyOrNull(charTypeEle) || isNull(effDtEle)) // other fields can be blank, but not these.
            {
              continue;

            } else {
              // Prepare the other field's. Blank ones are stored as a single space.
              String charValEle = element.get(STRUCTURE.list_CHAR_LIST.CHAR_VAL);
              String adhocCharValEle = element.get(STRUCTURE.list_CHAR_LIST.ADHOC_CHAR_VAL);
              String fk1Ele = element.get(STRUCTURE.list_CHAR_LIST.CHAR_VAL_FK1);
              String fk2Ele = element.get(STRUCTURE.list_CHAR_LIST.CHAR_VAL_FK2);
              String fk3Ele = element.get(STRUCTURE.list_CHAR_LIST.CHAR_VAL_FK3);
              String fk4Ele = element.get(STRUCTURE.list_CHAR_LIST.CHAR_VAL_FK4);
              String fk5Ele = element.get(STRUCTURE.list_CHAR_LIST.CHAR_VAL_FK5);

              // read returns the stored value as is, so a value sent blank comes back as a single
              // space rather than empty.
              if (isEmptyOrNull(charValEle)) {
                charValEle = " ";
              }

              if (isEmptyOrNull(adhocCharValEle)) {
                adhocCharValEle = " ";
              }

              if (isEmptyOrNull(fk1Ele)) {
                fk1Ele = " ";
              }

              if (isEmptyOrNull(fk2Ele)) {
                fk2Ele = " ";
              }

              if (isEmptyOrNull(fk3Ele)) {
                fk3Ele = " ";
              }

              if (isEmptyOrNull(fk4Ele)) {
                fk4Ele = " ";
              }

              if (isEmptyOrNull(fk5Ele)) {
                fk5Ele = " ";
              }

              // Perform insert with validated fields.
              pStatement.bindString("charType", charTypeEle, "CHAR_TYPE_CD");
              pStatement.bindDate("effDt", element.get(STRUCTURE.list_CHAR_LIST.EFFDT));
              pStatement.bindString("charVal", charValEle, "CHAR_VAL");
              pStatement.bindString("adhocCharVal", adhocCharValEle, "ADHOC_CHAR_VAL");
              pStatement.bindString("fk1", fk1Ele, "CHAR_VAL_FK1");
              pStatement.bindString("fk2", fk2Ele, "CHAR_VAL_FK2");
              pStatement.bindString("fk3", fk3Ele, "CHAR_VAL_FK3");
              pStatement.bindString("fk4", fk4Ele, "CHAR_VAL_FK4");
              pStatement.bindString("fk5", fk5Ele, "CHAR_VAL_FK5");

              count = pStatement.executeUpdate();
            }
          }

          // This is closed once, after every row has used the same prepared statement.
          pStatement.close();
        }
      }
    }
  }
}
