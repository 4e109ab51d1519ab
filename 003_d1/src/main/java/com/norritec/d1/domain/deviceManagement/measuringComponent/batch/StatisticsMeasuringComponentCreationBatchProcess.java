/*
 * Runs a multi-threaded batch that creates missing statistics measuring components for physical
 * measuring components, and then inactivates statistics components that are no longer configured.
 * Each thread queries physical components in its ID range whose type lists statistics types
 * without a matching related statistics component. Each such row becomes a work unit, which is
 * handed to the CreateStatisticsMeasuringComponents routine. After all threads finish,
 * finalizeJobWork runs one unranged query for D1SS-related statistics components whose type is no
 * longer listed, and moves each to the status reached by the D_1_INACTIVE transition condition.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.batch;

import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.batch.RunAbortedException;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.ThreadExecutionStrategy;
import com.norritec.base.api.batch.ThreadIterationStrategy;
import com.norritec.base.api.batch.ThreadWorkUnit;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.routines.CreateStatisticsMeasuringComponents;

import java.util.ArrayList;
import java.util.List;

/**
 * This process will create statistics measuring components based on the settings
 * provided in the measuring component types.
 * 
 * Parameters :
 * --------------------------------------------------------------------
 * Measuring Component Type : If supplied, only measuring components of this type will be
 * 		evaluated for creation of new statics measuring component. If not supplied, all
 * 		physical measuring components will be evaluated.
 * 
 */
public class StatisticsMeasuringComponentCreationBatchProcess 
		extends StatisticsMeasuringComponentCreationBatchProcess_Gen {
	
	/**
	 * Returns a reference to the class that implements <code>ThreadWorker</code>.
	 @return The class that implements <code>ThreadWorker</code>.
	 */
	public Class<StatisticsMeasuringComponentCreationBatchProcessWorker> getThreadWorkerClass() {
		
		return StatisticsMeasuringComponentCreationBatchProcessWorker.class;
	}
	/**
	 * This inner class provides the thread-specific processing.
	 * Typically, individual work units are handled by the external nested <code>ThreadWorker</code> class.
	 */
	public static class StatisticsMeasuringComponentCreationBatchProcessWorker 
	 		extends StatisticsMeasuringComponentCreationBatchProcess_Gen.StatisticsMeasuringComponentCreationBatchProcessWorker_Gen {
		/**
		 * Holds the optional type filter from the job parameters. It is set in
		 * initializeThreadWork before the query is built, and a blank value leaves all configured
		 * types in scope.
		 */
		private		String					restrictToType;
		//Sets the thread iteration strategy
		public ThreadExecutionStrategy createExecutionStrategy() {
			return new ThreadIterationStrategy(this);
		}
		//Reads the optional measuring component type restriction and starts the query iterator.
		@Override
		public void initializeThreadWork(boolean threadWorkFactoryStatus) throws ThreadAbortedException, RunAbortedException {
			JobParameters batchParameters = getParameters();
			restrictToType = batchParameters.getRestrictToType();
			// Starts the iterator keyed on MeasuringComponent_Id, so the lowId and highId bounds
			// that reach getQueryIteratorForThread are component ID limits.
			startResultRowQueryIteratorForThread(MeasuringComponent_Id.class);
		}
		/**
		 * The first SELECT pairs each physical component with every statistics type listed in its
		 * type's data area. The part after MINUS removes pairs already covered by a D1SS relation
		 * from that component (REL_MEASR_COMP_ID) to a statistics component of that type. For
		 * example, a component whose type lists S1 and S2, and which is already related to an S1
		 * component, leaves only the S2 row.
		 */
		protected QueryIterator getQueryIteratorForThread(StringId lowId, StringId highId) {
			StringBuilder eventQueryString = new StringBuilder();
			eventQueryString.append(
					"SELECT MC.MEASR_COMP_ID AS PHYSICAL_MC_ID, STMCT.STATS_MC_TYPE FROM D1_MEASR_COMP MC, D1_MEASR_COMP_TYPE MCT,");
			eventQueryString.append(
					"(SELECT MCT3.measr_comp_type_cd AS PHYSICAL_MC_TYPE, extractvalue(value(P),'statisticsMeasuringComponentTypesList/measuringComponentType') STATS_MC_TYPE ");
			eventQueryString.append("FROM D1_MEASR_COMP_TYPE MCT3, table(xmlsequence(extract(xmlparse(content MCT3.bo_data_area), ");
			eventQueryString.append(
					"'relatedStatisticsMeasuringComponentTypes/statisticsMeasuringComponentTypesList'))) P) STMCT ");
			eventQueryString.append(
					"WHERE MCT.MEASR_COMP_TYPE_CD = MC.MEASR_COMP_TYPE_CD AND STMCT.PHYSICAL_MC_TYPE = MCT.MEASR_COMP_TYPE_CD AND ");
			// Keeps only types for which this SUBSTR, taken between the positions of the opening
			// and closing list tags in BO_DATA_AREA, is non-null. The same test is repeated in the
			// MINUS part so that both halves cover the same types.
			eventQueryString.append(
					"(to_char(SUBSTR(MCT.BO_DATA_AREA, INSTR(MCT.BO_DATA_AREA, '<statisticsMeasuringComponentTypesList>') + 37, INSTR(MCT.BO_DATA_AREA, '</statisticsMeasuringComponentTypesList>') - INSTR(MCT.BO_DATA_AREA, '<statisticsMeasuringComponentTypesList>') - 37))) IS NOT NULL ");

			if (notBlank(restrictToType))
				eventQueryString.append("AND MCT.MEASR_COMP_TYPE_CD = :restrictToType ");

			eventQueryString.append("AND MC.MEASR_COMP_ID BETWEEN :lowId AND :highId ");

			// Both halves carry the same type filter and ID range, so a pair is removed only when
			// it falls within this thread's range.
			eventQueryString.append(
					" MINUS SELECT MC.MEASR_COMP_ID AS PHYSICAL_MC_ID, MCT2.MEASR_COMP_TYPE_CD AS STATS_MC_TYPE FROM D1_MEASR_COMP MC, ");
			eventQueryString.append(
					"D1_MEASR_COMP_TYPE MCT, D1_MEASR_COMP_REL MCR, D1_MEASR_COMP MC2, D1_MEASR_COMP_TYPE MCT2, ");
			eventQueryString.append(
					"(select MCT3.measr_comp_type_cd AS PHYSICAL_MC_TYPE, extractvalue(value(P),'statisticsMeasuringComponentTypesList/measuringComponentType') STATS_MC_TYPE ");
			eventQueryString.append(
					"from D1_MEASR_COMP_TYPE MCT3, table(xmlsequence(extract(xmlparse(content MCT3.bo_data_area), 'relatedStatisticsMeasuringComponentTypes/statisticsMeasuringComponentTypesList'))) P) STMCT ");
			eventQueryString.append(
					"WHERE MCT.MEASR_COMP_TYPE_CD = MC.MEASR_COMP_TYPE_CD AND STMCT.PHYSICAL_MC_TYPE = MCT.MEASR_COMP_TYPE_CD AND MC.MEASR_COMP_ID = MCR.REL_MEASR_COMP_ID ");

			eventQueryString.append(
					"AND MCR.MC_REL_TYPE_FLG = 'D1SS' AND MCR.MEASR_COMP_ID = MC2.MEASR_COMP_ID AND MCT2.MEASR_COMP_TYPE_CD = MC2.MEASR_COMP_TYPE_CD ");
			eventQueryString.append(
					"AND (to_char(SUBSTR(MCT.BO_DATA_AREA, INSTR(MCT.BO_DATA_AREA, '<statisticsMeasuringComponentTypesList>') + 37, INSTR(MCT.BO_DATA_AREA, '</statisticsMeasuringComponentTypesList>') - INSTR(MCT.BO_DATA_AREA, '<statisticsMeasuringComponentTypesList>') - 37))) IS NOT NULL ");
			
			if (notBlank(restrictToType))
				eventQueryString.append("AND MCT.MEASR_COMP_TYPE_CD = :restrictToType ");

			eventQueryString.append("AND MC.MEASR_COMP_ID BETWEEN :lowId AND :highId");

			PreparedStatement statement = createPreparedStatement(eventQueryString.toString(), "");
			statement.bindId("lowId", lowId);
			statement.bindId("highId", highId);
			// restrictToType is bound only when it was added to the text, because the placeholder
			// exists only then. Each named placeholder is bound once, even though it appears in
			// both halves.
			if (notBlank(restrictToType))
				statement.bindString("restrictToType", restrictToType, "MEASR_COMP_TYPE_CD");
			return statement.iterate();
		}
		//Create a Thread work unit for each physical measuring component.
		public ThreadWorkUnit getNextWorkUnit(QueryResultRow queryResultRow) {
			// Only PHYSICAL_MC_ID is used, and STATS_MC_TYPE is dropped. A component missing two
			// statistics types yields two rows, and so two work units with the same ID.
			ThreadWorkUnit unit = new ThreadWorkUnit(queryResultRow.getId(
					"PHYSICAL_MC_ID", MeasuringComponent.class));
			return unit;
		}
		
		//Creates the missing statistics measuring components for the physical measuring component.
		public boolean executeWorkUnit(ThreadWorkUnit unit) throws ThreadAbortedException, RunAbortedException {
			
			MeasuringComponent_Id phyMCId = (MeasuringComponent_Id)unit.getPrimaryId();
			CreateStatisticsMeasuringComponents statisticsMCs = CreateStatisticsMeasuringComponents.Factory.newInstance();
			// The routine receives only the physical component ID and works out from it which
			// statistics components to create. The unit is reported as successful whenever the
			// call returns without throwing.
			statisticsMCs.processStaticMeasuringComponents(phyMCId.getIdValue());
		    return true;
		} 

		/**
		 * Clean up the thread work.
		 */
		public void finalizeThreadWork() throws ThreadAbortedException, RunAbortedException {
			super.finalizeThreadWork();
		}

		/**
		 * Moves statistics measuring components that are no longer configured on the
		 * physical measuring component type to their inactive status.
		 */
		@Override
		public void finalizeJobWork() throws Exception{
			// Runs once after the thread work. It collects every statistics component to
			// inactivate before changing any of them.
			List<MeasuringComponent_Id> channelStatisticMCList = retrieveStatMCsToBeInactivated();
				for (MeasuringComponent_Id statMCId : channelStatisticMCList) {
					MeasuringComponent statMC = statMCId.getEntity();
					BusinessObjectInfo boInfo = BusinessObjectInfoCache
							.getBusinessObjectInfo(statMC.getBusinessObject().getId().getIdValue());
					BusinessObjectStatusCode status = new BusinessObjectStatusCode(
							statMC.getBusinessObject().getId(), statMC.getStatus());
					// Asks the business object's life cycle for the status that the D_1_INACTIVE
					// condition leads to from the current status. A null result, meaning no such
					// transition, leaves the component unchanged.
					BusinessObjectStatusCode newStatus = boInfo.getNextStatusForCondition
							(status, BusinessObjectStatusTransitionConditionLookup.constants.D_1_INACTIVE);
					if(notNull(newStatus)){
						BusinessObjectInstance boInstantce =
								BusinessObjectDispatcher.readAsBOInstance(boInfo, statMC);
						// Writes the new status into a freshly read instance of the component and
						// saves it with fastUpdate.
						boInstantce.set("boStatus", newStatus.getStatusString());
						BusinessObjectDispatcher.fastUpdate(boInstantce.getDocument());
					}
				}
		}
		/**
		 * Selects statistics components (MEASR_COMP_ID on a D1SS relation) for which no
		 * configuration on the related physical component's type still lists the statistics
		 * component's type. It also selects them when that type's list fails the SUBSTR test,
		 * because the NOT EXISTS then finds nothing. For example, removing S1 from a physical
		 * type's list selects every S1 component related to components of that type.
		 */
		private List<MeasuringComponent_Id> retrieveStatMCsToBeInactivated() {
			List<MeasuringComponent_Id> statMCIdList = new ArrayList<>();
			StringBuilder eventQueryString = new StringBuilder();
			eventQueryString.append("SELECT MCR.MEASR_COMP_ID AS STATS_MC_ID FROM "
					+ " D1_MEASR_COMP_REL  MCR,D1_MEASR_COMP MC,D1_MEASR_COMP_TYPE MCT ");
			eventQueryString.append("WHERE MCR.MC_REL_TYPE_FLG = 'D1SS' AND "
					+ "MCR.MEASR_COMP_ID = MC.MEASR_COMP_ID "
					+ "AND MCT.MEASR_COMP_TYPE_CD = MC.MEASR_COMP_TYPE_CD ");

			eventQueryString
					.append("AND NOT EXISTS (SELECT 1 FROM D1_MEASR_COMP MC2,D1_MEASR_COMP_TYPE MCT2,"
							+ "(SELECT MCT3.measr_comp_type_cd AS PHYSICAL_MC_TYPE,"
							+ " extractvalue(value(P),'statisticsMeasuringComponentTypesList/measuringComponentType') STATS_MC_TYPE ");

			eventQueryString.append("FROM D1_MEASR_COMP_TYPE MCT3, "
					+ "table(xmlsequence(extract(xmlparse(content MCT3.bo_data_area),'relatedStatisticsMeasuringComponentTypes/statisticsMeasuringComponentTypesList'))) P) STMCT ");

			eventQueryString.append(
					"WHERE MCT2.MEASR_COMP_TYPE_CD = MC2.MEASR_COMP_TYPE_CD "
					+ "AND STMCT.PHYSICAL_MC_TYPE = MCT2.MEASR_COMP_TYPE_CD "
					+ "AND MC2.MEASR_COMP_ID = MCR.REL_MEASR_COMP_ID "
					+ "AND STMCT.STATS_MC_TYPE = MCT.MEASR_COMP_TYPE_CD ");

			eventQueryString.append("AND (to_char(SUBSTR(MCT2.BO_DATA_AREA, "
					+ "INSTR(MCT2.BO_DATA_AREA, '<statisticsMeasuringComponentTypesList>') + 37,"
					+ "INSTR(MCT2.BO_DATA_AREA,'</statisticsMeasuringComponentTypesList>')"
					+ " - INSTR(MCT2.BO_DATA_AREA, '<statisticsMeasuringComponentTypesList>') - 37))) IS NOT NULL)");

			PreparedStatement statement = createPreparedStatement(
					eventQueryString.toString(), "");
			
			// The rows are copied into the list before close, so the caller can iterate the list
			// after the statement is released.
			for (SQLResultRow row : statement.list()) {
				MeasuringComponent_Id statMCId = new MeasuringComponent_Id(
						row.getString("STATS_MC_ID"));
				statMCIdList.add(statMCId);
			}
			statement.close();
			return statMCIdList;
		}
	}
}
