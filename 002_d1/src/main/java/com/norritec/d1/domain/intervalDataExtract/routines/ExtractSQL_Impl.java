/*
 * Builds and runs one Oracle query that extracts scalar measurements for service points in an id
 * range, keeping only measurements whose initial measurement data was handled by a given batch
 * run. Common table expressions feed each other in order. STD_OFFSET derives a standard UTC offset
 * per time zone, MCTVI picks the measuring component types the extract type allows, and CONST ties
 * those to service points, devices, identifiers and market participants. HCOR lists the batch's
 * initial measurement rows, and the final select joins everything to measurements, converts times
 * into the target zone and filters on the install window and channel characteristics.
 */
package com.norritec.d1.domain.intervalDataExtract.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.sql.PreparedStatementQuery;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.d1.api.lookup.DeviceIdentifierTypeLookup;
import com.norritec.d1.api.lookup.ServicePointIdentifierTypeLookup;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;

import java.math.BigInteger;

/**
 * Holds no state of its own; the working method creates its statement through the inherited
 * createPreparedStatement and hands back the result iterator.
 */
public class ExtractSQL_Impl extends GenericBusinessComponent implements
		ExtractSQL {

	/**
	 * Does nothing; it only fulfils a method declared by the overridden contract.
	 */
	@Override
	public void dummyMethod() {
		
	}
	
	/**
	 * Returns one row per matching measurement, with output columns aliased in double quotes (such
	 * as pSpId, stDttm, q and readDate), so callers read them by those names. spIdLow and spIdHigh
	 * bound an inclusive range. includeChannel must be exactly ON, OFF or ON+OFF, since any other
	 * value fails all three branches of the channel filter and yields no rows.
	 */
	@Override
	public QueryIterator<SQLResultRow> executeConstituentsWithMarketParticipantScalarhistQuery(
			String spIdLow, String spIdHigh, String cetScalarCond,
			String consumptionExtractType,
			ServicePointIdentifierTypeLookup pSpIdTypeFlg,
			ServicePointIdentifierTypeLookup cSpIdTypeFlg, String fromMp,
			String fromMpRelTypeFlg, String toMp, String toMpRelTypeFlg,
			String includeChannel, String channelCharTypeOn,
			String channelCharTypeOFF, String batchCode, BigInteger batchNumber,
			DeviceIdentifierTypeLookup cetDvcToUse, String cetTimeZone, String meterNoIdFlag) {

		StringBuilder queryStr = new StringBuilder();

		// STD_OFFSET gives, for each time zone with a non-blank zone name, the smallest
		// local-minus-UTC difference found over the past year, formatted as a signed HH24:MI
		// string that is later passed to from_tz as an offset.
		queryStr.append("WITH STD_OFFSET as ( \n");
		queryStr.append(" select case \n");
		queryStr.append("        when diff > 0 \n");
		// The day fraction becomes whole seconds and is read back as seconds past midnight so it
		// can be formatted. A diff of 10/24 day gives 36000 seconds and '10:00', -5/24 gives
		// '-05:00', and a diff of exactly zero takes the else branch as '-00:00'.
		queryStr.append("          then to_char(to_date(abs(round(diff*24*60*60,0)),'sssss'),'HH24:MI') \n");
		queryStr.append("        else   '-'||to_char(to_date(abs(round(diff*24*60*60,0)),'sssss'),'HH24:MI') \n");
		queryStr.append("      end utc_offset \n");
		queryStr.append("      , F1_TIMEZONE_NAME \n");
		queryStr.append("      , TIME_ZONE_CD \n");
		// Each day is treated as local midnight in the zone and converted to UTC, so the
		// difference is local minus UTC in days; taking the minimum over the year picks the lower
		// of the offsets seen on either side of any daylight-saving change.
		queryStr.append("       from (select min(all_days.dt - to_date(to_char(from_tz(CAST(all_days.dt AS TIMESTAMP),tz.f1_timezone_name) \n");
		queryStr.append("                                 at time zone 'UTC', 'YYYY-MM-DD HH24:MI:SS'), 'YYYY-MM-DD HH24:MI:SS')) diff \n");
		queryStr.append("      , TZ.F1_TIMEZONE_NAME \n");
		queryStr.append("      , TZ.TIME_ZONE_CD \n");
		// connect by rownum < 366 yields 365 rows: the truncated dates from one to 365 days before
		// today.
		queryStr.append("      from (select trunc(sysdate-rownum) dt \n");
		queryStr.append("            from dual connect by rownum < 366) all_days \n");
		queryStr.append("      ,     ci_time_zone tz \n");
		queryStr.append("      where tz.F1_TIMEZONE_NAME <> ' ' \n");
		queryStr.append("      group by TZ.F1_TIMEZONE_NAME, TZ.TIME_ZONE_CD) minDiff \n");
		queryStr.append("),  \n");
		queryStr.append(" \n");
		// MCTVI keeps value identifiers of measuring component types flagged 'D1SC'. These are
		// chained through device configuration type, device type and service point type to the
		// extract type's rows for the bound consumptionExtractType with the same unit of measure.
		queryStr.append(" MCTVI as ( \n");
		queryStr.append("   SELECT  \n");
		queryStr.append("           CETUT.CONS_EXT_TYPE_CD            \n");
		queryStr.append("    ,MCTVI.MEASR_COMP_TYPE_CD \n");
		queryStr.append("    ,MCTVI.VALUE_ID_TYPE_FLG \n");
		queryStr.append("    ,MCUOM.MSR_PEAK_QTY_FLG \n");
		queryStr.append("    ,DCMC.DEVICE_CONFIG_TYPE_CD \n");
		queryStr.append("    ,DTCT.DEVICE_TYPE_CD \n");
		queryStr.append("    ,STDT.D1_SP_TYPE_CD \n");
		queryStr.append("    ,CETUT.D1_UOM_CD \n");
		queryStr.append("    ,CETUT.D1_TOU_CD \n");
		queryStr.append("    ,CETUT.D1_SQI_CD \n");
		queryStr.append("    FROM   D1_MC_TYPE_VALUE_IDENTIFIER MCTVI \n");
		queryStr.append("    INNER JOIN D1_UOM MCUOM ON MCTVI.D1_UOM_CD = MCUOM.D1_UOM_CD \n");
		queryStr.append("    INNER JOIN D1_MEASR_COMP_TYPE MCT ON MCT.MEASR_COMP_TYPE_CD = MCTVI.MEASR_COMP_TYPE_CD AND MCT.INTERVAL_SCALAR_FLG = 'D1SC' \n");
		queryStr.append("    INNER JOIN D1_DVC_CFG_TYPE_MC_TYPE DCMC ON DCMC.MEASR_COMP_TYPE_CD = MCT.MEASR_COMP_TYPE_CD \n");
		queryStr.append("    INNER JOIN D1_DVC_TYPE_CFG_TYPE DTCT ON DTCT.DEVICE_CONFIG_TYPE_CD = DCMC.DEVICE_CONFIG_TYPE_CD \n");
		queryStr.append("    INNER JOIN D1_SP_TYPE_DEVICE_TYPE STDT ON STDT.DEVICE_TYPE_CD = DTCT.DEVICE_TYPE_CD \n");
		queryStr.append("     \n");
		queryStr.append("    INNER JOIN D1_CONS_EXT_TYPE_SP_TYPE CETUT  ON CETUT.D1_SP_TYPE_CD = STDT.D1_SP_TYPE_CD  \n");
		queryStr.append("        AND CETUT.D1_UOM_CD = MCTVI.D1_UOM_CD \n");
		queryStr.append("        AND CETUT.CONS_EXT_TYPE_CD = :consumptionExtractType \n");
		// TOU and SQI each match when both sides are null or a single space, or when the codes are
		// equal; a blank on only one side drops the row.
		queryStr.append("        AND (((CETUT.D1_TOU_CD IS NULL OR CETUT.D1_TOU_CD = ' ') AND (MCTVI.D1_TOU_CD IS NULL OR MCTVI.D1_TOU_CD = ' ')) OR CETUT.D1_TOU_CD = MCTVI.D1_TOU_CD)  \n");
		queryStr.append("        AND (((CETUT.D1_SQI_CD IS NULL OR CETUT.D1_SQI_CD = ' ') AND (MCTVI.D1_SQI_CD IS NULL OR MCTVI.D1_SQI_CD = ' ')) OR CETUT.D1_SQI_CD = MCTVI.D1_SQI_CD) \n");
		queryStr.append(" \n");
		// CONST yields one row per service point, installed measuring component and matching type,
		// carrying the identifiers, offsets, channel characteristics and install window that the
		// final filter needs.
		queryStr.append("), CONST as ( \n");
		queryStr.append("SELECT  \n");
		queryStr.append("      MCTVI.CONS_EXT_TYPE_CD    \n");
		// When the service point related through 'D1PR' has an identifier of pSpIdTypeFlg, that
		// value becomes PARENT_SP_ID_VALUE and the service point's own identifier becomes
		// SP_ID_VALUE. Otherwise the own identifier moves to the parent column and SP_ID_VALUE is
		// null. For example, related 'P1' and own 'C1' give P1 and C1, while no related identifier
		// gives C1 and null.
		queryStr.append("    , case when PSPI.ID_VALUE is  null then SPI.ID_VALUE else PSPI.ID_VALUE end PARENT_SP_ID_VALUE  \n");
		queryStr.append("    , case when PSPI.ID_VALUE is not  null then SPI.ID_VALUE else null end  SP_ID_VALUE \n");
		queryStr.append("    , DI.ID_VALUE DVC_ID_VALUE \n");
		queryStr.append("    , DIMN.ID_VALUE DVC_MTRNO_VALUE \n");
		queryStr.append("    , MCTVI.D1_UOM_CD || '/' || MCTVI.D1_TOU_CD || '/' || MCTVI.D1_SQI_CD MC_ID_VALUE \n");
		queryStr.append("    , MC.MEASR_COMP_ID \n");
		queryStr.append("    , MCTVI.VALUE_ID_TYPE_FLG \n");
		queryStr.append("    , TO_MP.D1_SPR_CD \n");
		queryStr.append("    , MC.MEASR_COMP_USAGE_FLG       \n");
		queryStr.append("    , SPOFFSET.F1_TIMEZONE_NAME SP_TZ_NAME \n");
		queryStr.append("    , SPOFFSET.UTC_OFFSET SP_STD_OFFSET \n");
		queryStr.append("    , INTZOFFSET.UTC_OFFSET SYS_STD_OFFSET \n");
		queryStr.append("    , NMI.ID_VALUE as nmi \n");
		queryStr.append("    , MCLC.ID_VALUE as logicalChannel \n");
		queryStr.append("    , MCIR.ID_VALUE as registerId \n");
		queryStr.append("    , MCIRN.ID_VALUE as registerNumber \n");
		queryStr.append("    , MCC_ON.CHAR_VAL as CHAR_VAL_ON \n");
		queryStr.append("    , MCC_ON.EFFDT as EFFDT_ON \n");
		queryStr.append("    , MCC_ON.CHAR_TYPE_CD as CHAR_TYPE_CD_ON \n");
		queryStr.append("    , MCC_OFF.CHAR_VAL as CHAR_VAL_OFF \n");
		queryStr.append("    , MCC_OFF.EFFDT as EFFDT_OFF \n");
		queryStr.append("    , MCC_OFF.CHAR_TYPE_CD as CHAR_TYPE_CD_OFF    \n");
		queryStr.append("    , IE.d1_install_dttm install_dttm \n");
		queryStr.append("    , IE.d1_removal_dttm removal_dttm \n");
		queryStr.append("    FROM MCTVI \n");
		queryStr.append("    INNER JOIN D1_SP SP ON SP.D1_SP_TYPE_CD = MCTVI.D1_SP_TYPE_CD      \n");
		queryStr.append("    LEFT JOIN D1_SP_IDENTIFIER SPI ON SPI.D1_SP_ID = SP.D1_SP_ID AND SPI.SP_ID_TYPE_FLG = :cSpIdTypeFlg \n");
		queryStr.append("    LEFT JOIN D1_SP_REL PSP ON PSP.D1_SP_ID = SP.D1_SP_ID AND PSP.SP_REL_TYPE_FLG = 'D1PR' \n");
		queryStr.append("    LEFT JOIN D1_SP_IDENTIFIER PSPI ON PSPI.D1_SP_ID = PSP.REL_SP_ID AND PSPI.SP_ID_TYPE_FLG = :pSpIdTypeFlg \n");
		queryStr.append("        --NMI \n");
		queryStr.append("    LEFT JOIN D1_SP_IDENTIFIER NMI ON NMI.D1_SP_ID = PSP.REL_SP_ID AND NMI.SP_ID_TYPE_FLG = 'D1EP'  \n");
		// Only the install event with the latest install datetime for the service point is used,
		// so the device configuration, device and measuring components all come from that one
		// installation.
		queryStr.append("    INNER JOIN D1_INSTALL_EVT IE ON IE.D1_SP_ID = NVL(PSP.D1_SP_ID,SP.D1_SP_ID)  \n");
		queryStr.append("     AND IE.D1_INSTALL_DTTM = (Select Max(D1_INSTALL_DTTM) FROM D1_INSTALL_EVT IE2 WHERE IE2.D1_SP_ID = IE.D1_SP_ID ) \n");
		queryStr.append("    INNER JOIN D1_DVC_CFG DC ON DC.DEVICE_CONFIG_ID = IE.DEVICE_CONFIG_ID AND DC.DEVICE_CONFIG_TYPE_CD = MCTVI.DEVICE_CONFIG_TYPE_CD \n");
		queryStr.append("    INNER JOIN D1_DVC DVC ON DVC.D1_DEVICE_ID = DC.D1_DEVICE_ID AND DVC.DEVICE_TYPE_CD = MCTVI.DEVICE_TYPE_CD \n");
		queryStr.append("    LEFT JOIN D1_DVC_IDENTIFIER DI ON DI.D1_DEVICE_ID = DC.D1_DEVICE_ID AND DI.DVC_ID_TYPE_FLG = :cetDvcToUse \n");
		queryStr.append("    LEFT JOIN D1_DVC_IDENTIFIER DIMN ON DI.D1_DEVICE_ID = DIMN.D1_DEVICE_ID AND DIMN.DVC_ID_TYPE_FLG = :meterNoIdFlag \n");
		// Measuring components whose usage flag equals the space-padded value 'C   ' are excluded.
		queryStr.append("    INNER JOIN D1_MEASR_COMP MC ON MC.DEVICE_CONFIG_ID = DC.DEVICE_CONFIG_ID AND MC.MEASR_COMP_USAGE_FLG <> 'C   '  \n");
		queryStr.append("      AND MC.MEASR_COMP_TYPE_CD = MCTVI.MEASR_COMP_TYPE_CD \n");
		queryStr.append("    LEFT JOIN D1_MEASR_COMP_CHAR MCC_ON ON MC.MEASR_COMP_ID = MCC_ON.MEASR_COMP_ID AND MCC_ON.CHAR_TYPE_CD = :channelCharTypeOn  \n");
		queryStr.append("    LEFT JOIN D1_MEASR_COMP_CHAR MCC_OFF ON MC.MEASR_COMP_ID = MCC_OFF.MEASR_COMP_ID AND MCC_OFF.CHAR_TYPE_CD = :channelCharTypeOFF \n");
		queryStr.append("    LEFT JOIN D1_MEASR_COMP_IDENTIFIER MCLC ON MC.MEASR_COMP_ID = MCLC.MEASR_COMP_ID AND MCLC.MC_ID_TYPE_FLG = 'CMLC'  \n");
		queryStr.append("    LEFT JOIN D1_MEASR_COMP_IDENTIFIER MCIR ON MC.MEASR_COMP_ID = MCIR.MEASR_COMP_ID AND MCIR.MC_ID_TYPE_FLG = 'CMRN'  \n");
		queryStr.append("    LEFT JOIN D1_MEASR_COMP_IDENTIFIER MCIRN ON MC.MEASR_COMP_ID = MCIRN.MEASR_COMP_ID AND MCIRN.MC_ID_TYPE_FLG = 'CMRR'  \n");
		// Joining on 1 = 1 combines every installation row with every candidate row; its time zone
		// supplies SYS_STD_OFFSET, the offset in which stored measurement times are read below.
		queryStr.append("    INNER JOIN F1_INSTALLATION INSTLL ON 1 = 1 \n");
		queryStr.append("    INNER JOIN CI_TIME_ZONE INTZ on INSTLL.TIME_ZONE_CD = INTZ.TIME_ZONE_CD \n");
		queryStr.append("    INNER JOIN STD_OFFSET INTZOFFSET on INTZ.TIME_ZONE_CD = INTZOFFSET.TIME_ZONE_CD \n");
		queryStr.append("    INNER JOIN CI_TIME_ZONE CTZ ON SP.TIME_ZONE_CD = CTZ.TIME_ZONE_CD \n");
		queryStr.append("    INNER JOIN STD_OFFSET SPOFFSET on CTZ.TIME_ZONE_CD = SPOFFSET.TIME_ZONE_CD \n");
		// These two inner joins need the related service point from the 'D1PR' join. A service
		// point without that relationship, or without both a from and a to market participant row
		// for the bound codes and relationship types, drops out here despite the earlier left
		// joins.
		queryStr.append("    INNER JOIN D1_SP_MKT_PARTICIPANT FROM_MP ON FROM_MP.D1_SP_ID = PSP.REL_SP_ID AND FROM_MP.MKT_REL_TYPE_FLG = :fromMpRelTypeFlg  AND FROM_MP.D1_SPR_CD = :fromMp \n");
		queryStr.append("    INNER JOIN D1_SP_MKT_PARTICIPANT TO_MP ON TO_MP.D1_SP_ID = PSP.REL_SP_ID AND TO_MP.MKT_REL_TYPE_FLG = :toMpRelTypeFlg  AND TO_MP.D1_SPR_CD = :toMp \n");
		queryStr.append("    WHERE  \n");
		queryStr.append("        SP.D1_SP_ID >= :spIdLow \n");
		queryStr.append("    AND SP.D1_SP_ID <=  :spIdHigh \n");
		// For each of the to and from participants, only the row with the latest start datetime
		// for that service point, participant code and relationship type is kept.
		queryStr.append("            AND TO_MP.START_DTTM = (SELECT MAX(SPM.START_DTTM) FROM D1_SP_MKT_PARTICIPANT SPM WHERE SPM.D1_SP_ID = PSP.REL_SP_ID AND \n");
		queryStr.append("SPM.D1_SPR_CD = TO_MP.D1_SPR_CD AND SPM.MKT_REL_TYPE_FLG = TO_MP.MKT_REL_TYPE_FLG) \n");
		queryStr.append(" \n");
		queryStr.append("    AND FROM_MP.START_DTTM = (SELECT MAX(SPM.START_DTTM) FROM D1_SP_MKT_PARTICIPANT SPM WHERE SPM.D1_SP_ID = PSP.REL_SP_ID AND  SPM.D1_SPR_CD = FROM_MP.D1_SPR_CD AND SPM.MKT_REL_TYPE_FLG = FROM_MP.MKT_REL_TYPE_FLG) \n");
		queryStr.append("    )  , \n");
		// HCOR lists the initial measurement data rows whose id appears as PK_VALUE1 in
		// F1_GEN_PROC for the bound batch code and batch number, which restricts the output to
		// that batch run.
		queryStr.append(" HCOR as (  \n");
		queryStr.append("       SELECT  \n");
		queryStr.append("              IMD.INIT_MSRMT_DATA_ID INIT_MSRMT_DATA_ID, \n");
		queryStr.append("              IMD.MEASR_COMP_ID MEASR_COMP_ID \n");
		queryStr.append("       FROM  \n");
		queryStr.append("              F1_GEN_PROC GP  \n");
		queryStr.append("       INNER JOIN D1_INIT_MSRMT_DATA IMD  \n");
		queryStr.append("          ON GP.PK_VALUE1 = IMD.INIT_MSRMT_DATA_ID  \n");
		queryStr.append("          AND GP.BATCH_CD = :batchCode \n");
		queryStr.append("          AND GP.BATCH_NBR = :batchNumber \n");
		queryStr.append("  ) \n");
		// Final projection; NVL lets the bound cetTimeZone take precedence over the service
		// point's own zone name whenever it is not null.
		queryStr.append("select  \n");
		queryStr.append("   CONST.PARENT_SP_ID_VALUE \"pSpId\"       \n");
		queryStr.append("  ,CONST.SP_ID_VALUE \"spId\" \n");
		queryStr.append("  ,CONST.DVC_ID_VALUE \"dvcId\" \n");
		queryStr.append("  ,CONST.MC_ID_VALUE \"uomTouSqi\" \n");
		queryStr.append("  ,NVL(:cetTimeZone, CONST.SP_TZ_NAME) \"tz\" \n");
		queryStr.append("  ,CONST.D1_SPR_CD \"mktPart\" \n");
		// Stored measurement times are read as being in the system standard offset and shifted
		// into the target zone, then formatted as YYYY-MM-DD-HH24:mi:ss. stDttm uses the previous
		// measurement time and enDttm the measurement time.
		queryStr.append("  ,TO_CHAR(from_tz(CAST(MSR.PREV_MSRMT_DTTM AS TIMESTAMP), CONST.SYS_STD_OFFSET) \n");
		queryStr.append("       at time zone NVL(:cetTimeZone, CONST.SP_TZ_NAME) ,'YYYY-MM-DD-HH24:mi:ss') \"stDttm\"  \n");
		queryStr.append("    \n");
		queryStr.append("  ,TO_CHAR(from_tz(CAST(MSR.MSRMT_DTTM AS TIMESTAMP), CONST.SYS_STD_OFFSET) \n");
		queryStr.append("       at time zone NVL(:cetTimeZone, CONST.SP_TZ_NAME) ,'YYYY-MM-DD-HH24:mi:ss') \n");
		queryStr.append("     \"enDttm\" \n");
		queryStr.append("  , MSR.MSRMT_VAL \"q\" \n");
		queryStr.append("  , MSR.MSRMT_COND_FLG \"c\"    \n");
		queryStr.append("  , MSR.READING_VAL \"r\" \n");
		// timeZoneCd is the zone abbreviation in force at the converted end time, so it can differ
		// between rows of the same zone across a daylight-saving change.
		queryStr.append("  ,extract (TIMEZONE_ABBR from from_tz(CAST(MSR.MSRMT_DTTM AS TIMESTAMP), CONST.SYS_STD_OFFSET) at time zone NVL(:cetTimeZone, CONST.SP_TZ_NAME)) \"timeZoneCd\" \n");
		queryStr.append("  ,CONST.NMI \"nmi\" \n");
		// An end time of exactly midnight in the target zone is reported against the day before.
		// For example, an end of 00:00:00 gives the previous day's YYYYMMDD, while 14:30:00 keeps
		// the same day.
		queryStr.append("  ,case  \n");
		queryStr.append("   when  \n");
		queryStr.append("       TO_CHAR(from_tz(CAST(MSR.MSRMT_DTTM AS TIMESTAMP), CONST.SYS_STD_OFFSET) at time zone NVL(:cetTimeZone, CONST.SP_TZ_NAME) , 'HH24miss') != '000000' \n");
		queryStr.append("   then  \n");
		queryStr.append("        TO_CHAR(from_tz(CAST(MSR.MSRMT_DTTM AS TIMESTAMP), CONST.SYS_STD_OFFSET) at time zone NVL(:cetTimeZone, CONST.SP_TZ_NAME) , 'YYYYMMDD')   \n");
		queryStr.append("   else  \n");
		queryStr.append("        TO_CHAR((from_tz(CAST((MSR.MSRMT_DTTM) AS TIMESTAMP), CONST.SYS_STD_OFFSET)  at time zone NVL(:cetTimeZone, CONST.SP_TZ_NAME)) - 1 , 'YYYYMMDD')   \n");
		queryStr.append("   end \"readDate\" \n");
		queryStr.append("          \n");
		queryStr.append("  ,CONST.DVC_MTRNO_VALUE \"meterNumber\" \n");
		queryStr.append("  ,CONST.logicalChannel \"logicalChannel\" \n");
		queryStr.append("  ,CONST.registerId \"registerId\" \n");
		queryStr.append("  ,' ' \"registerContentCode\" \n");
		queryStr.append("  ,CONST.registerNumber \"registerNumber\" \n");
		queryStr.append(" \n");
		// readType is looked up in 'CM-ReadTypeExtLkup' using the first character of the condition
		// flag, wrapping BO_DATA_AREA in a root element to pull out readType. No match gives null,
		// and more than one match makes this scalar subquery raise an error.
		queryStr.append("  , (Select EXTRACTVALUE(xmlType('<root>' || BO_DATA_AREA || '</root>'), '/root/readType')  \n");
		queryStr.append("      FROM  F1_EXT_LOOKUP_VAL  \n");
		queryStr.append("      where  \n");
		queryStr.append("          BUS_OBJ_CD  = 'CM-ReadTypeExtLkup' \n");
		queryStr.append("      AND F1_EXT_LOOKUP_VALUE = SUBSTR(MSR.MSRMT_COND_FLG,1,1)) \"readType\" \n");
		queryStr.append(" \n");
		// Pairs with readDate: midnight is reported as 235959 of the previous day, and any other
		// end time as its own HH24miss, e.g. 143000.
		queryStr.append("   ,  case when TO_CHAR(from_tz(CAST(MSR.MSRMT_DTTM AS TIMESTAMP), CONST.SYS_STD_OFFSET)  at time zone NVL(:cetTimeZone, CONST.SP_TZ_NAME), 'HH24MIss') != '000000' \n");
		queryStr.append("          then TO_CHAR(from_tz(CAST(MSR.MSRMT_DTTM AS TIMESTAMP), CONST.SYS_STD_OFFSET)  at time zone NVL(:cetTimeZone, CONST.SP_TZ_NAME), 'HH24miss') \n");
		queryStr.append("          else   \n");
		queryStr.append("               '235959'  \n");
		queryStr.append("         end \"readTime\" \n");
		queryStr.append("      \n");
		// Only measurements of CONST's measuring components whose original initial measurement id
		// matches an HCOR row are returned.
		queryStr.append("  from CONST \n");
		queryStr.append("  INNER JOIN HCOR ON HCOR.MEASR_COMP_ID = CONST.MEASR_COMP_ID \n");
		queryStr.append("  INNER JOIN D1_MSRMT MSR on MSR.MEASR_COMP_ID = HCOR.MEASR_COMP_ID AND MSR.ORIG_INIT_MSRMT_ID = HCOR.INIT_MSRMT_DATA_ID \n");
		queryStr.append("  WHERE  \n");
		// The condition flag is compared as a string against cetScalarCond, keeping flags that
		// sort at or above it; use flag 'D101' is excluded.
		queryStr.append("       MSR.MSRMT_COND_FLG >= :cetScalarCond \n");
		queryStr.append("       AND MSR.MSRMT_USE_FLG <> 'D101' \n");
		// The measurement datetime must fall within the install window, inclusive at both ends,
		// where a null removal datetime means the device is still installed.
		queryStr.append("       AND CONST.install_dttm <= MSR.MSRMT_DTTM \n");
		queryStr.append("       AND ( CONST.removal_dttm IS NULL or  \n");
		queryStr.append("             CONST.removal_dttm >= MSR.MSRMT_DTTM ) \n");
		// A channel qualifies when its ON or OFF characteristic row is the one with the latest
		// effective date at or before the measurement datetime and that row's value is 'Y'; ON+OFF
		// accepts either. For a given reading, a component whose latest prior characteristic holds
		// anything but Y is left out.
		queryStr.append("                      AND (    ('ON' = :includeChannel AND CONST.CHAR_VAL_ON = 'Y'  AND CONST.EFFDT_ON = (SELECT MAX(MCC.EFFDT)  \n");
		queryStr.append("                         FROM D1_MEASR_COMP_CHAR MCC  \n");
		queryStr.append("                         WHERE MCC.MEASR_COMP_ID = CONST.MEASR_COMP_ID  \n");
		queryStr.append("                           AND MCC.CHAR_TYPE_CD = CONST.CHAR_TYPE_CD_ON  \n");
		queryStr.append("                           AND MCC.EFFDT <= MSR.MSRMT_DTTM ) \n");
		queryStr.append("               ) \n");
		queryStr.append("          OR \n");
		queryStr.append("             ('OFF' = :includeChannel AND CONST.CHAR_VAL_OFF = 'Y'  AND CONST.EFFDT_OFF = (SELECT MAX(MCC.EFFDT)  \n");
		queryStr.append("                         FROM D1_MEASR_COMP_CHAR MCC  \n");
		queryStr.append("                         WHERE MCC.MEASR_COMP_ID = CONST.MEASR_COMP_ID  \n");
		queryStr.append("                           AND MCC.CHAR_TYPE_CD = CONST.CHAR_TYPE_CD_OFF  \n");
		queryStr.append("                           AND MCC.EFFDT <= MSR.MSRMT_DTTM) \n");
		queryStr.append("            )      \n");
		queryStr.append("        OR  \n");
		queryStr.append("          ( \n");
		queryStr.append("              'ON+OFF' = :includeChannel AND \n");
		queryStr.append("              ( \n");
		queryStr.append("                (CONST.CHAR_VAL_ON = 'Y'  AND CONST.EFFDT_ON = (SELECT MAX(MCC.EFFDT)  \n");
		queryStr.append("                         FROM D1_MEASR_COMP_CHAR MCC  \n");
		queryStr.append("                         WHERE MCC.MEASR_COMP_ID = CONST.MEASR_COMP_ID  \n");
		queryStr.append("                           AND MCC.CHAR_TYPE_CD = CONST.CHAR_TYPE_CD_ON  \n");
		queryStr.append("                           AND MCC.EFFDT <= MSR.MSRMT_DTTM )) \n");
		queryStr.append("                OR \n");
		queryStr.append("                (CONST.CHAR_VAL_OFF = 'Y'  AND CONST.EFFDT_OFF = (SELECT MAX(MCC.EFFDT)  \n");
		queryStr.append("                         FROM D1_MEASR_COMP_CHAR MCC  \n");
		queryStr.append("                         WHERE MCC.MEASR_COMP_ID = CONST.MEASR_COMP_ID  \n");
		queryStr.append("                           AND MCC.CHAR_TYPE_CD = CONST.CHAR_TYPE_CD_OFF  \n");
		queryStr.append("                           AND MCC.EFFDT <= MSR.MSRMT_DTTM)) \n");
		queryStr.append("              ) \n");
		queryStr.append("           ) \n");
		queryStr.append("     ) \n");

		// The second argument names the statement; each placeholder in the SQL text is then bound
		// by name, so every bind name must match the text exactly.
		PreparedStatementQuery query = createPreparedStatement(
				queryStr.toString(),
				"executeConstituentsWithMarketParticipantScalarhistQuery");
		// The range bounds are wrapped as service point ids so they bind against SP.D1_SP_ID.
		query.bindId("spIdHigh", new ServicePointD1_Id(spIdHigh));
		query.bindId("spIdLow", new ServicePointD1_Id(spIdLow));
		// The condition threshold is bound through the measurement condition property of
		// Measurement, matching the column MSRMT_COND_FLG it is compared with.
		query.bindStringProperty("cetScalarCond",
				Measurement.properties.measurementCondition, cetScalarCond);

		query.bindString("consumptionExtractType",
				consumptionExtractType, null);
		query.bindLookup("pSpIdTypeFlg", pSpIdTypeFlg);
		query.bindLookup("cSpIdTypeFlg", cSpIdTypeFlg);
		query.bindString("fromMp", fromMp, null);
		query.bindString("channelCharTypeOn", channelCharTypeOn, null);
		query.bindString("channelCharTypeOFF",
				channelCharTypeOFF, null);
		query.bindString("fromMpRelTypeFlg",
				fromMpRelTypeFlg, null);
		query.bindString("toMp", toMp, null);
		query.bindString("toMpRelTypeFlg", toMpRelTypeFlg,
				null);
		query.bindString("includeChannel", includeChannel,
				null);
		query.bindString("batchCode", batchCode,
				null);
		query.bindBigInteger("batchNumber", batchNumber);
		query.bindLookup("cetDvcToUse", cetDvcToUse);
		// cetTimeZone is bound once but is read by every NVL in the final select; unlike the other
		// strings, it is bound with F1_TIMEZONE_NAME as its third argument.
		query.bindString("cetTimeZone", cetTimeZone,
				"F1_TIMEZONE_NAME");
		query.bindString("meterNoIdFlag", meterNoIdFlag, null);
		// Sets the fetch size for the result to 1000 rows.
		query.setFetchSize(1000);

		// The caller consumes the result rows through the returned iterator.
		return query.iterate();

	}
	
}
