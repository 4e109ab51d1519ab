/*
 * Reads and replaces the date-based characteristic rows stored in D1_SPR_DT_CHAR for the service
 * provider named in the request. read selects every row for the provider code in the header and
 * maps each row into the CHAR_LIST list of a new response element. change works as a full replace:
 * it deletes all stored rows for the provider, then inserts one row per usable list entry through
 * a single prepared statement. Because the delete comes first, any early return in change leaves
 * the provider with no characteristics at all.
 */
package com.norritec.d1.domain.admin.serviceProvider.services;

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
 * Description: This business service retrieves and replaces the date-based characteristics of a service provider.
 * 
 */
public class ServiceProviderDateBasedCharacteristicsService extends
		ServiceProviderDateBasedCharacteristicsService_Gen {
	 
	/**
	 * The response carries the provider code plus one CHAR_LIST element per database row, ordered
	 * newest effective date first.
	 */
	@Override
	protected DataElement read(PageHeader header) throws ApplicationError {
		
		DataElement responseElement = new DataElement();
		
		ItemList<DataElement> serviceListItemListObj =  responseElement.newList(STRUCTURE.list_CHAR_LIST.name);
		
		// The provider code is copied from the header into the response, and the same header value
		// is bound into the query below.
		responseElement.putString(STRUCTURE.D1_SPR_CD.toString(), header.get(STRUCTURE.HEADER.D1_SPR_CD).toString());
		
		List<DataElement> dates = new ArrayList<DataElement>();
		
		
		// ORDER BY EFFDT DESC puts the latest effective date first. For example, rows dated 2 and
		// 1 appear in the order 2, 1.
		StringBuffer queryStringBuffer = new StringBuffer();
		queryStringBuffer.append("SELECT * FROM D1_SPR_DT_CHAR SPCHAR ");
		queryStringBuffer.append("WHERE SPCHAR.D1_SPR_CD = :sprCD ");
		queryStringBuffer.append("ORDER BY SPCHAR.EFFDT DESC");
		
		// The statement is closed right after list() returns its rows, so nothing here reads from
		// it afterwards.
		PreparedStatement statement = createPreparedStatement(queryStringBuffer.toString(), "");
		statement.bindString("sprCD", header.get(STRUCTURE.HEADER.D1_SPR_CD).toString(),
				"D1_SPR_CD");
		List<SQLResultRow> result = statement.list();
		statement.close();
		if (notNull(result)) {
			for (SQLResultRow spCharRow : result) {
				DataElement dataElement = new DataElement();
				dataElement.put(STRUCTURE.list_CHAR_LIST.CHAR_TYPE_CD, spCharRow.get("CHAR_TYPE_CD").toString());		
				// EFFDT is read as a date-time and converted to a Date to match the list field's
				// type.
				dataElement.put(STRUCTURE.list_CHAR_LIST.EFFDT, spCharRow.getDateTime("EFFDT").toDate());
				dataElement.put(STRUCTURE.list_CHAR_LIST.CHAR_VAL, spCharRow.get("CHAR_VAL").toString());
				dataElement.put(STRUCTURE.list_CHAR_LIST.ADHOC_CHAR_VAL, spCharRow.get("ADHOC_CHAR_VAL").toString());
				dataElement.put(STRUCTURE.list_CHAR_LIST.CHAR_VAL_FK1, spCharRow.get("CHAR_VAL_FK1").toString());
				dataElement.put(STRUCTURE.list_CHAR_LIST.CHAR_VAL_FK2, spCharRow.get("CHAR_VAL_FK2").toString());
				dataElement.put(STRUCTURE.list_CHAR_LIST.CHAR_VAL_FK3, spCharRow.get("CHAR_VAL_FK3").toString());
				dataElement.put(STRUCTURE.list_CHAR_LIST.CHAR_VAL_FK4, spCharRow.get("CHAR_VAL_FK4").toString());
				dataElement.put(STRUCTURE.list_CHAR_LIST.CHAR_VAL_FK5, spCharRow.get("CHAR_VAL_FK5").toString());
								
				dates.add(dataElement);
			}
		}
		
		// The collected rows are attached to the list created on the response element earlier.
		if (notNull(dates)) {
			serviceListItemListObj.setList(dates);
		}
		
		return responseElement;
	}
	
	/**
	 * Replaces the provider's stored characteristics with the submitted list.
	 */
	@Override
	protected void change(DataElement dataElement) throws ApplicationError {
		StringBuffer queryStringBuffer = new StringBuffer();
        // This delete runs before any validation of the list. An absent or empty list, or an empty
        // provider code, therefore clears all of the provider's rows.
        queryStringBuffer.append("DELETE FROM D1_SPR_DT_CHAR sprChar where sprChar.D1_SPR_CD = :serviceProvider");
        PreparedStatement statement = createPreparedStatement(queryStringBuffer.toString(),
                this.getClass().getSimpleName());
        statement.bindString("serviceProvider", dataElement.get(STRUCTURE.D1_SPR_CD), "D1_SPR_CD");
        int count = statement.executeUpdate();
        statement.close();
        ItemList<DataElement> charList = dataElement.getList(STRUCTURE.list_CHAR_LIST.name);
        if (!isNull(charList) && !charList.isEmpty()) {
            List<DataElement> charListElement = charList.getDataElements();
            if (!isNull(charListElement) && !charListElement.isEmpty()) {
                String spIdEle = dataElement.get(STRUCTURE.D1_SPR_CD);
                // The code is read again here, after the delete has already used it, so returning
                // at this point skips only the inserts.
                if (isEmptyOrNull(spIdEle)) {
                    return;
                }
                StringBuffer insertQueryStringBuffer = new StringBuffer();
                insertQueryStringBuffer.append(
                        "INSERT INTO D1_SPR_DT_Char (D1_SPR_CD, CHAR_TYPE_CD, EFFDT, CHAR_VAL, ADHOC_CHAR_VAL, CHAR_VAL_FK1, CHAR_VAL_FK2,  CHAR_VAL_FK3, CHAR_VAL_FK4, CHAR_VAL_FK5) "
                                + "VALUES (:serviceProvider, :charType, :effDt, :charVal ,:adhocCharVal, :fk1, :fk2, :fk3, :fk4, :fk5)");
                // One insert statement is prepared and reused for every list entry. The provider
                // code is bound once before the loop because it is the same for every row.
                PreparedStatement insertStatement = createPreparedStatement(insertQueryStringBuffer.toString(),
                        this.getClass().getSimpleName());
                insertStatement.bindString("serviceProvider", spIdEle, "D1_SPR_CD");
                Iterator<DataElement> charListItr = charListElement.iterator();
                while (charListItr.hasNext()) {
                    DataElement charDataEle = charListItr.next();
                    Date effDtEle = charDataEle.get(STRUCTURE.list_CHAR_LIST.EFFDT);
                    String charTypeEle = charDataEle.get(STRUCTURE.list_CHAR_LIST.CHAR_TYPE_CD);
                    // A row missing its type or effective date is skipped. The rows before and
                    // after it are still inserted.
                    if (isEmptyOrNull(charTypeEle) || isNull(effDtEle)) {
                        continue;
                    }
                    String charValEle = charDataEle.get(STRUCTURE.list_CHAR_LIST.CHAR_VAL);
                    String adhocCharValEle = charDataEle.get(STRUCTURE.list_CHAR_LIST.ADHOC_CHAR_VAL);
                    String fk1Ele = charDataEle.get(STRUCTURE.list_CHAR_LIST.CHAR_VAL_FK1);
                    String fk2Ele = charDataEle.get(STRUCTURE.list_CHAR_LIST.CHAR_VAL_FK2);
                    String fk3Ele = charDataEle.get(STRUCTURE.list_CHAR_LIST.CHAR_VAL_FK3);
                    String fk4Ele = charDataEle.get(STRUCTURE.list_CHAR_LIST.CHAR_VAL_FK4);
                    String fk5Ele = charDataEle.get(STRUCTURE.list_CHAR_LIST.CHAR_VAL_FK5);
                    // Empty or null text values are stored as a single space, so an entry with
                    // CHAR_VAL "" is inserted with CHAR_VAL " ". The same applies to the ad hoc
                    // value and to the five foreign-key values.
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
                                        
                    insertStatement.bindString("charType", charTypeEle, "CHAR_TYPE_CD");
                    // This binds the same EFFDT value that was null-checked above as effDtEle.
                    insertStatement.bindDate("effDt",
                            charDataEle.get(STRUCTURE.list_CHAR_LIST.EFFDT));
                    insertStatement.bindString("charVal", charValEle, "CHAR_VAL");
                    insertStatement.bindString("adhocCharVal", adhocCharValEle, "ADHOC_CHAR_VAL");
                    insertStatement.bindString("fk1", fk1Ele, "CHAR_VAL_FK1");
                    insertStatement.bindString("fk2", fk2Ele, "CHAR_VAL_FK2");
                    insertStatement.bindString("fk3", fk3Ele, "CHAR_VAL_FK3");
                    insertStatement.bindString("fk4", fk4Ele, "CHAR_VAL_FK4");
                    insertStatement.bindString("fk5", fk5Ele, "CHAR_VAL_FK5");
                    
                    // count is overwritten on each insert, so it ends up holding only the last
                    // statement's update count.
                    count = insertStatement.executeUpdate();
                }
                // The insert statement is closed once, after all entries have been processed.
                insertStatement.close();
            } else {
                return;
            }
        } else {
            return;
        }
	}

}
