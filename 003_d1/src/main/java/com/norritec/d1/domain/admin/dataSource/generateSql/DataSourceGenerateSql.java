package com.norritec.d1.domain.admin.dataSource.generateSql;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

/**
 *
 * 
 * Business component interface used to call the generate SQL algorithm spots of a data source.
 *
 */
public interface DataSourceGenerateSql extends BusinessComponent {

	/**
	 * Returns null when either type is null. dataSourceType is used as the id of the data source
	 * whose algorithms run.
	 */
	public String generateSql(String dataSourceType, String queryType, String sql);

	/*
	 * ===========================================
	 * Factory Interface
	 * ===========================================
	*/
	class Factory {

		public static DataSourceGenerateSql newInstance() {

			return SessionHolder.getSession().getBusinessComponent(DataSourceGenerateSql.class);
		}

	}

}
