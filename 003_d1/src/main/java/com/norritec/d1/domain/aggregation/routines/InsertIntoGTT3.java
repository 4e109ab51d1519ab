package com.norritec.d1.domain.aggregation.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.aggregation.data.InsertItemsIntoGTT3InputData;

import java.util.List;

/**
* InsertIntoGTT3 BCI defines the operations to insert data into D1_GTT3
*/
public interface InsertIntoGTT3 extends BusinessComponent {


/**
* insertItemIntoGTT3() method inserts the details of List of Item Details into GTT3 table
* @param List<InsertItemsIntoGTT3InputData> : List of Input data
* @return void
*/
	public void insertItemIntoGTT3(List<InsertItemsIntoGTT3InputData> inputItemDetailsList);

	/**
	 * The Factory for {@linkplain InsertIntoGTT3}.
	 * Use this factory to obtain an instance of
	 * {@linkplain InsertIntoGTT3} through {@linkplain InsertIntoGTT3.Factory#newInstance()}.
	 * 
	 * @see InsertIntoGTT3
	 */
	public static class Factory {

		/**
		 * Returns the implementation registered for this interface in the current session. Callers
		 * get instances here rather than constructing the implementation class directly.
		 */
		public static InsertIntoGTT3 newInstance() {
			return (InsertIntoGTT3) SessionHolder.getSession().getBusinessComponent(InsertIntoGTT3.class);
		}
	}

}
