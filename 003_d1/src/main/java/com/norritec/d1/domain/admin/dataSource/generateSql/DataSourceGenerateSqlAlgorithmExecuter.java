/*
 * Passes the data source type, query type and SQL into each generate SQL algorithm and collects
 * the SQL that the algorithm leaves.
 */
package com.norritec.d1.domain.admin.dataSource.generateSql;

import com.norritec.base.api.businessObject.BusinessObjectEventAlgorithmExecuter;

public class DataSourceGenerateSqlAlgorithmExecuter
		extends
		BusinessObjectEventAlgorithmExecuter<DataSourceGenerateSqlAlgorithmSpot> {
	String dataSourceType;
	String queryType;
	String sql;

	public DataSourceGenerateSqlAlgorithmExecuter(String dataSourceType,
			String queryType, String sql) {
		this.dataSourceType = dataSourceType;
		this.queryType = queryType;
		this.sql = sql;
	}

	@Override
	public void prepareInputs(DataSourceGenerateSqlAlgorithmSpot algComp) {
		algComp.setDataSourceType(this.dataSourceType);
		algComp.setQueryType(this.queryType);
		algComp.setSql(this.sql);
	}

	@Override
	protected void prepareOutputs(DataSourceGenerateSqlAlgorithmSpot algComp) {
		this.sql = algComp.getSql();
	}

	@Override
	protected boolean shouldTerminate(DataSourceGenerateSqlAlgorithmSpot algComp) {
		// Stops further algorithms as soon as one leaves a non-null SQL; a null result lets the
		// next one run.
		this.sql = algComp.getSql();
		if (sql == null)
			return false;
		else
			return true;
	}

	/**
	 * Returns the SQL from the last algorithm that ran, or the input SQL if none ran.
	 */
	public String getSql() {
		return this.sql;
	}
}
