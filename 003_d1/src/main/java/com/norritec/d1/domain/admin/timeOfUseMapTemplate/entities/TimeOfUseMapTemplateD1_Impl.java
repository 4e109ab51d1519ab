/*
 * Implements the two map lookups declared in TimeOfUseMapTemplateD1_Gen. One runs native SQL over
 * D1_TOU_MAP and keeps maps whose own template code is this template, or whose map type names this
 * template when the map's code is blank. The other runs an entity query that joins maps to map
 * types for this template and one time zone. Both bind the template through thisEntity() and sort
 * by creation time, newest first. Both turn each row's map id into its TimeOfUseMapD1 entity and
 * return an empty list when no rows match.
 */
package com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id;

import java.util.ArrayList;
import java.util.List;

public class TimeOfUseMapTemplateD1_Impl extends TimeOfUseMapTemplateD1_Gen {

	@Override
	@SuppressWarnings("unchecked")
	public java.util.List<TimeOfUseMapD1> retrieveTouMapForTouMapTemplate() {
		
		List<TimeOfUseMapD1> touMapsList = new ArrayList<TimeOfUseMapD1>();
		
		// Maps that reference this template directly, or through their map type, newest first
		final StringBuffer sbQuery = new StringBuffer();
		sbQuery.append(" SELECT TM.D1_TOU_MAP_ID, TM.TOU_MAP_TMPLT_CD ");
		sbQuery.append(" FROM D1_TOU_MAP TM ");
		// A map's own template code takes precedence: only when it is the blank ' ' value does the
		// map type's template decide.
		sbQuery.append(" WHERE (TM.TOU_MAP_TMPLT_CD != ' ' AND  TM.TOU_MAP_TMPLT_CD = :touMapTemplate) ");
		sbQuery.append(" OR (TM.TOU_MAP_TMPLT_CD = ' ' ");
		sbQuery.append(" AND EXISTS (SELECT TMT.D1_TOU_MAP_TYPE_CD FROM D1_TOU_MAP_TYPE TMT  ");
		sbQuery.append(" WHERE TMT.D1_TOU_MAP_TYPE_CD = TM.D1_TOU_MAP_TYPE_CD ");
		sbQuery.append(" AND TMT.TOU_MAP_TMPLT_CD = :touMapTemplate)) ");
		sbQuery.append(" ORDER BY CRE_DTTM DESC "); 
					
		
		PreparedStatement touMapIdQry = createPreparedStatement(sbQuery.toString(),
				getClass().getSimpleName());
		// One binding serves both :touMapTemplate placeholders in the statement.
		touMapIdQry.bindEntity("touMapTemplate", thisEntity());
		
		List<SQLResultRow> queryResultRowList = touMapIdQry.list();
		// The size check only skips the loop; an empty result still returns the empty list.
		if (queryResultRowList.size() > 0) {
			for (SQLResultRow row : queryResultRowList) {
				// Each id string becomes a TimeOfUseMapD1_Id and is resolved to its entity,
				// keeping the query's order.
				touMapsList.add(new TimeOfUseMapD1_Id(row.getString("D1_TOU_MAP_ID")).getEntity());				
			}
		}
		return touMapsList;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public java.util.List<TimeOfUseMapD1> retrieveTouMapForTimeZone(java.lang.String strTimeZone) {
		TimeZone_Id timeZoneId = new TimeZone_Id(strTimeZone);
		TimeZone timeZone = (TimeZone) (timeZoneId.getEntity());
		// An unknown zone returns null, so callers must tell "no such zone" apart from the empty
		// list meaning "no maps".
		if (isNull(timeZone)) {
			return null;
		}
				
		List<TimeOfUseMapD1> touMapsList = new ArrayList<TimeOfUseMapD1>();
		
		final StringBuffer sbQuery = new StringBuffer();
		sbQuery.append(" from TimeOfUseMapD1 TM, TimeOfUseMapTypeD1 TMT ");
		sbQuery.append(" where TMT.timeOfUseMapTemplate = :touMapTemplate ");
		sbQuery.append(" and TMT.timeZoneId = :inputTimeZone ");
		sbQuery.append(" and TMT.id = TM.timeOfUseMapType ");
		
		
		Query<QueryResultRow> touMapIdQry  = createQuery(sbQuery.toString(), getClass().getSimpleName());		
		touMapIdQry.bindEntity("touMapTemplate", thisEntity());
		touMapIdQry.bindEntity("inputTimeZone", (SimpleKeyedBusinessEntity) timeZone);
		touMapIdQry.addResult ("touMapId", "TM.id");
		// The creation time is selected only so the ordering below can refer to it; only touMapId
		// is read from each row.
		touMapIdQry.addResult ("creationDateTime", "TM.creationDateTime");
		// newest first
		touMapIdQry.orderBy("creationDateTime", -1);
		
		List<QueryResultRow> queryResultRowList = touMapIdQry.list();
		if (queryResultRowList.size() > 0) {
			for (QueryResultRow row : queryResultRowList) {
				touMapsList.add(((TimeOfUseMapD1_Id)row.get("touMapId")).getEntity());								
			}
		}
		return touMapsList;
	}

}
