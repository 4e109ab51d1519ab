/*
 * Declares the completion of a transactional context: from the ids given in the data object, the
 * related records are derived and their ids returned. Factory obtains the implementation from the
 * session.
 */
package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.common.data.TransactionalContextCompleterData;

public interface TransactionalContextCompleter extends BusinessComponent {

	void setIoData(TransactionalContextCompleterData ioData);

	TransactionalContextCompleterData getIoData();

	/**
	 * Returns a new data object and also stores it as ioData, replacing anything given to
	 * setIoData.
	 */
	TransactionalContextCompleterData retrieveTransactionalContext(TransactionalContextCompleterData inputTransactionalContextCompleterData);


	static class Factory {

		public static TransactionalContextCompleter newInstance() {
			return (TransactionalContextCompleter) SessionHolder.getSession().getBusinessComponent(TransactionalContextCompleter.class);
		}
	}
}
