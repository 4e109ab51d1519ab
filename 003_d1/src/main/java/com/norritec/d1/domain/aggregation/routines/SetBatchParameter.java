package com.norritec.d1.domain.aggregation.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.domain.batch.batchControl.BatchControl;
import com.norritec.base.domain.batch.batchJobQueue.BatchJobQueue;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.shared.logging.Logger;

import java.util.HashMap;

/**
 * Copies every batch control parameter onto a batch job queue's extra parameters, replacing the
 * values of selected parameters.
 */
public interface SetBatchParameter extends BusinessComponent {

	

	 /**
	  * Shares the implementation's logger, so both log under the same category.
	  */
	 public static final Logger logger = SetBatchParameter_Impl.logger;

	 /**
	  * Same as the five-argument form with an empty restriction value, so isRestrictedByBatchCode
	  * keeps its default.
	  */
	 public void setParameter(BatchControl batchCtrl, BatchJobQueue batchJobQueue, String paramName, String paramValue);

	
	/**
	 * <p>
	 * Sets individual extra parameters of the extra parameter set of the batch job queue.
	 * <ul>
	 * <li>
	 * Retrieves the batch parameters of the given batch control.</li>
	 * <li>The parameter whose name equals paramName gets paramValue.</li>
	 * <li>If isRestrictByBatchCode is not empty, the isRestrictedByBatchCode parameter gets its value.</li>
	 * <li>Every other parameter keeps its default parameter value.</li>
	 * <li>Adds each parameter to the extra parameters of the batch job queue.</li>
	 * </ul>
	 *
	 * @param batchCtrl
	 * @param batchJobQueue
	 * @param paramName
	 * @param paramValue
	 * @param isRestrictByBatchCode value used to indicate if the thread should be limited only for one batch code
	 */
	public void setParameter(BatchControl batchCtrl, BatchJobQueue batchJobQueue, String paramName, String paramValue, String isRestrictByBatchCode);

	/**
	 * <p>
	 * Sets individual extra parameters of the extra parameter set of the batch job queue.
	 * <ul>
	 * <li>
	 * Retrieves the batch parameters of the given batch control.</li>
	 * <li>If the parameter name from the parameter list of the batch control has a value in the business parameter map
	 * input to this method, it sets the parameter into the parameter list with that value.</li>
	 * <li>If isRestrictByBatchCode is not empty, the isRestrictedByBatchCode parameter gets its value.</li>
	 * <li>Otherwise it sets the parameter into the parameter list according to the default parameter value.</li>
	 * </ul>
	 *
	 * @param batchCtrl batch control
	 * @param batchJobQueue batch job queue
	 * @param batchParams batch parameter list with values
	 * @param isRestrictByBatchCode flag indicates if the job should be restricted only to the current batch
	 */
	public void setParameter(BatchControl batchCtrl, BatchJobQueue batchJobQueue, HashMap<String, String> batchParams, String isRestrictByBatchCode);

	    /**
	     * Obtains the implementation from the current session rather than by direct construction.
	     */
	    public static class Factory {
	        public static SetBatchParameter newInstance() {
	            return (SetBatchParameter) SessionHolder.getSession().getBusinessComponent(SetBatchParameter.class);
	        }
	    }

}
