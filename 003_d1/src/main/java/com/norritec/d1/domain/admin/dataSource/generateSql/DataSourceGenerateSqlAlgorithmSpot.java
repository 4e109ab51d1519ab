/*
 * Contract for each generate SQL algorithm: it receives the data source type, the query type and
 * the SQL, and exposes the resulting SQL.
 */
package com.norritec.d1.domain.admin.dataSource.generateSql;

import com.norritec.base.api.algorithms.AlgorithmSpot;

public interface DataSourceGenerateSqlAlgorithmSpot extends
		AlgorithmSpot {
	public void setDataSourceType(String dataSourceType);

	public void setQueryType(String queryType);

	public void setSql(String sql);

	public String getSql();

}
