/*
 * When the page maintenance change action runs, sets every CI_INSTALL_PROD row whose owner flag is
 * X1 or W1 to inactive, logs how many rows changed and flushes the application caches. The item's
 * override result is set last.
 */
package com.norritec.d1.domain.c2m.service;

import com.norritec.base.api.lookup.ProductStatusLookup;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.support.context.FlushAllCachesHelper;
import com.norritec.base.web.mbeans.FlushBeanHelper;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.cache.CacheFlushManager;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.Random;

public class TurnOffODMAndC2MService extends TurnOffODMAndC2MService_Gen {

	public static final Logger logger = LoggerFactory.getLogger(TurnOffODMAndC2MService.class);

	/**
	 * @see com.norritec.base.support.pagemaintenance.AbstractPageMaintenance#change(com.norritec.base.api.service.DataElement)
	 */
	@Override
	protected void change(DataElement item) throws ApplicationError {

		StringBuilder updateQuery = new StringBuilder();
		updateQuery.append(" UPDATE CI_INSTALL_PROD");
		updateQuery.append(" SET PROD_STATUS_FLG = :inactive");
		updateQuery.append(" WHERE OWNER_FLG IN ('X1','W1')");

		PreparedStatement updateInstallProdStmt = createPreparedStatement(updateQuery.toString(),
				this.getClass().getSimpleName());
		// The status value comes from the product status lookup constant bound to the :inactive
		// placeholder, not from text in the query.
		updateInstallProdStmt.bindLookup("inactive", ProductStatusLookup.constants.INACTIVE);

		int updateCount = updateInstallProdStmt.executeUpdate();

		// Log
		logger.info("Turned Off ODM and C2M and the Installation Product (CI_INSTALL_PROD) Table records updated are: "
				+ updateCount);
		// Flush cache
		flushAll();
		setOverrideResultForChange(item);
	}

	private void flushAll() {
		// The three flushes share one try block, so a failure skips the rest; it is logged with a
		// random key and not rethrown.
		try {
			CacheFlushManager.requestFlush();
			FlushAllCachesHelper.flushAll();
			FlushBeanHelper.getInstance().flushAll();
		} catch (Exception e) {
			String logKey = Long.toString(new Random().nextLong());
			logger.error("Error occurred while requesting flush all with log key {" + logKey + "}", e);
		}
	}
}
