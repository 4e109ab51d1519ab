/*
 * Builds the list of meter exchange date-times for one usage transaction. It reads the usage id
 * and a yes flag from the request element and passes them to the retrieval routine. Each returned
 * date becomes one DATE_LIST row holding BREAK_DTTM. The element is then set as the override
 * result of the change call.
 */
package com.norritec.d1.domain.usage.usageTransaction.services;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;
import com.norritec.d1.domain.usage.usageTransaction.routines.RetrieveMeterExchangeDatesAndDateBreaks;
import com.norritec.shared.common.ApplicationError;

import java.util.ArrayList;
import java.util.List;

public class RetrieveMeterExchangeDatesAndDateBreaksService extends RetrieveMeterExchangeDatesAndDateBreaksService_Gen {


  @Override
  protected void change(DataElement element) throws ApplicationError {

		RetrieveMeterExchangeDatesAndDateBreaks meterExRetriever =
		        RetrieveMeterExchangeDatesAndDateBreaks.Factory.newInstance();
		
		String usageId = element.get(STRUCTURE.D1_USAGE_ID);
		
		// A blank or null usage id ends the call at once, so no list is built and no override
		// result is set.
		if (isBlankOrNull(usageId)) {
		    return;
		}
		
		String includeDateBreaks = element.get(STRUCTURE.D1_YES_FLG);
		
		boolean includeDateBreaksBool = false;
		
		// Only the exact value "Y" turns date breaks on, so "y", "N", null or any other value
		// leaves the flag false.
		if (includeDateBreaks != null && "Y".equals(includeDateBreaks)) {
		    includeDateBreaksBool = true;
		}
		
		List<DateTime> breaks = meterExRetriever.retrieveMeterExchangeDates(new UsageTransaction_Id(usageId), includeDateBreaksBool);
		
		ItemList<DataElement> itemList = element.newList(STRUCTURE.list_DATE_LIST.name);
		
		List<DataElement> list = new ArrayList<DataElement>();
		
		// The routine's order is kept, so three returned date-times give three rows in that same
		// order.
		for (DateTime dateTime : breaks) {
		    DataElement fieldElement = new DataElement();
		    fieldElement.put(STRUCTURE.list_DATE_LIST.BREAK_DTTM, dateTime);
		    list.add(fieldElement);
		}
		
		// The built rows are placed into the DATE_LIST item list; when the routine returns no
		// dates, the list is empty.
		itemList.setList(list);
		
		setOverrideResultForChange(element);

  }
}
