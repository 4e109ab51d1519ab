package com.norritec.d1.domain.aggregation.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.aggregation.data.InsertMCsIntoGTT1InputData;

import java.util.List;

/**
* InsertIntoGTT1 BCI defines the operations to insert data into D1_GTT1
*/
public interface InsertIntoGTT1 extends BusinessComponent {


/**
* insertMeasuringComponentIntoGTT1() method inserts the details of List of MeasuringComponent Details into GTT1 table
* @param List<InsertMCsIntoGTT1InputData> : List of Input data
* @return void
*/
	public void insertMeasuringComponentIntoGTT1(List<InsertMCsIntoGTT1InputData> inputMCDetailsList);

	/**
	 * The Factory for {@linkplain InsertIntoGTT1}.
	 * Use this factory to obtain an instance of
	 * {@linkplain InsertIntoGTT1} through {@linkplain InsertIntoGTT1.Factory#newInstance()}.
	 * 
	 * @see InsertIntoGTT1
	 */
	public static class Factory {
		/**
		 * Returns the implementation registered for this interface in the current session. Callers
		 * get instances here rather than constructing the implementation class directly.
		 */
		public static InsertIntoGTT1 newInstance() {
			return (InsertIntoGTT1) SessionHolder.getSession().getBusinessComponent(InsertIntoGTT1.class);
		}
	}

}
