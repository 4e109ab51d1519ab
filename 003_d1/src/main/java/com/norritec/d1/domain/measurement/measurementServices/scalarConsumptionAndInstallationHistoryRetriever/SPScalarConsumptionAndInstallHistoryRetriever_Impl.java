/*
 * Collects scalar consumption for a service point by walking its install events in the requested
 * window, calling the per-measuring-component retriever for each scalar component and merging
 * every result into one output. Before each call, the shared ConsumptionRetrieverInputData is
 * reset to the overlap of the install event and the window. When meter exchange across component
 * types is enabled, a component whose primary UOM, TOU and SQI differ from the filter is skipped.
 * The comparison values are written to instance fields by checkUomTouAndSqi and read right
 * afterwards.
 */
package com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomTouSqiData;

import java.util.Iterator;
import java.util.List;

public class SPScalarConsumptionAndInstallHistoryRetriever_Impl extends GenericBusinessComponent
    implements SPScalarConsumptionAndInstallHistoryRetriever {

  /**
   * The six fields below hold the values compared for the component being checked: uom, tou and
   * sqi come from the component's primary measurement value identifier, while the currentMC fields
   * are taken from the filter.
   */
  private ServiceQuantityIdentifierD1 currentMCSqi = null;

  private TimeOfUseD1 currentMCTou = null;

  private ServiceQuantityIdentifierD1 sqi = null;

  private UnitOfMeasureD1 uom = null;

  private UnitOfMeasureD1 currentMCUom = null;

  private TimeOfUseD1 tou = null;

  /**
   * Invoke this business component to retrieve consumption for an installation of a Service Point.
   */

  @Override
  public ScalarConsumptionAndInstallationHistoryRetrieverOutputData retrieveScalarConsumption(ServicePointD1 sp,
      ScalarConsumptionAndInstallationHistoryRetrieverInputData scaihInputData) {

    // The window bounds are captured here because spcrInput is the same object whose start and end
    // are overwritten for each component; reading them inside the loop would clip later components
    // to an earlier component's dates.
    DateTime startDateTime = scaihInputData.getConsumptionRetrieverInputData().getStartDateTime();
    DateTime endDateTime = scaihInputData.getConsumptionRetrieverInputData().getEndDateTime();
    ConsumptionRetrieverInputData spcrInput = scaihInputData.getConsumptionRetrieverInputData();

    List<InstallEvent> ieList = sp.getInstallationHistory(startDateTime, endDateTime, 1);

    // With no install history the method returns null, not an empty output object.
    if (isNull(ieList) || (notNull(ieList) && ieList.isEmpty())) {
      return null;
    }

    // A new input object carries the measuring component filters to each per-component call, and
    // the consumption window is attached to it per component.
    ScalarConsumptionAndInstallationHistoryRetrieverInputData spscaihInputData =
        ScalarConsumptionAndInstallationHistoryRetrieverInputData.Factory.newInstance();
    spscaihInputData.setMCFilterMeasuringComponentType(scaihInputData.getMCFilterMeasuringComponentType());
    spscaihInputData.setMCFilterUomTouSqi(scaihInputData.getMCFilterUomTouSqi());

    ScalarConsumptionAndInstallationHistoryRetriever scalarConsumptionRetriever =
        ScalarConsumptionAndInstallationHistoryRetriever.Factory.newInstance();

    ScalarConsumptionAndInstallationHistoryRetrieverOutputData spscaihOutputData =
        ScalarConsumptionAndInstallationHistoryRetrieverOutputData.Factory.newInstance();

    for (Iterator iter = ieList.iterator(); iter.hasNext();) {
      InstallEvent ie = (InstallEvent) iter.next();

      List<MeasuringComponent> mcList =
          ie.getDeviceConfiguration().retrieveMeasuringComponents(IntervalScalarLookup.constants.SCALAR);

      if(isNull(mcList)) {
        continue;
      }
      for (Iterator mcIter = mcList.iterator(); mcIter.hasNext();) {
        MeasuringComponent mc = (MeasuringComponent) mcIter.next();
        // The UOM, TOU and SQI filter applies only when the caller asks to include meter exchange
        // across component types; otherwise every scalar component is used.
        if (notNull(spcrInput.getIncludeMeterExchangeForDifferentMCType())
            && spcrInput.getIncludeMeterExchangeForDifferentMCType() == Bool.TRUE) {

          spscaihInputData.setIncludeMeterExchangeForDifferentMCType(Bool.TRUE);
          checkUomTouAndSqi(mc, scaihInputData.getMCFilterUomTouSqi());

          // The measuring component's Uom, Tou and Sqi must match the filter for it to be included in the
          // consumption.
          if (!((checkIfCodeMatches(isNull(uom) ? null : uom.getId().getIdValue(),
              isNull(currentMCUom) ? null : currentMCUom.getId().getIdValue()))
              && (checkIfCodeMatchesForTou(tou, currentMCTou)) && (checkIfCodeMatchesForSqi(sqi, currentMCSqi)))) {
            continue;
          }
        }
        // The component's window is the overlap of the install event and the requested period:
        // with days 1 to 31 requested, an install on day 10 and a removal on day 20, it becomes 10
        // to 20, and with no removal the end stays at 31.
        if (ie.getInstallDateTime().isBefore(startDateTime)) {
          spcrInput.setStartDateTime(startDateTime);
        } else {
          spcrInput.setStartDateTime(ie.getInstallDateTime());
        }

        // A removal exactly at the requested end is used as it is, while a later or missing
        // removal keeps the requested end.
        if (!isNull(ie.getRemovalDateTime()) && !ie.getRemovalDateTime().isAfter(endDateTime)) {
          spcrInput.setEndDateTime(ie.getRemovalDateTime());
        } else {
          spcrInput.setEndDateTime(endDateTime);
        }

        spscaihInputData.setConsumptionRetrieverInputData(spcrInput);

        mergeOutputSPScalarConsumptionData(spscaihOutputData, scalarConsumptionRetriever.retrieveScalarConsumption(mc, spscaihInputData));

      }
    }

    return spscaihOutputData;
  }

  /**
   * Two TOU values match when both are null or when both are present and equal; one null and one
   * present never match.
   */
  private boolean checkIfCodeMatchesForTou(TimeOfUseD1 code, TimeOfUseD1 currentCode) {
    if(isNull(code) && isNull(currentCode)) {
      return true;
    } else if(notNull(code) && notNull(currentCode) && code.equals(currentCode)) {
      return true;
    }
    return false;
  }

  /**
   * Same rule as for TOU: both null, or both present and equal.
   */
  private boolean checkIfCodeMatchesForSqi(ServiceQuantityIdentifierD1 code, ServiceQuantityIdentifierD1 currentCode) {
    if(isNull(code) && isNull(currentCode)) {
      return true;
    } else if(notNull(code) && notNull(currentCode) && code.equals(currentCode)) {
      return true;
    }
    return false;
  }

  /**
   * Strings match when both are null, or when both are non-blank and equal.
   */
  private boolean checkIfCodeMatches(String code, String currentCode) {
    if(isNull(code) && isNull(currentCode)) {
      return true;
    } else if(notBlank(code) && notBlank(currentCode) && code.equals(currentCode)) {
      return true;
    }
    return false;
  }

  /**
   * Overwrites the six comparison fields on every call, so they are valid only for the component
   * just checked.
   */
  private void checkUomTouAndSqi(MeasuringComponent mc, UomTouSqiData uomTouSqi) {
    uom = mc.getMeasuringComponentType().determinePrimaryMeasurementValueIdentifier().fetchUnitOfMeasure();
    currentMCUom = uomTouSqi.getUOM();
    sqi = mc.getMeasuringComponentType().determinePrimaryMeasurementValueIdentifier().fetchServiceQuantityIdentifier();
    currentMCSqi = uomTouSqi.getSQI();
    currentMCTou = uomTouSqi.getTOU();
    tou = mc.getMeasuringComponentType().determinePrimaryMeasurementValueIdentifier().fetchTimeOfUse();
  }

  /**
   * A null or empty per-component consumption list is ignored entirely, along with its
   * installation list. The first non-empty result's lists are set on the accumulator, and later
   * results are appended to them with addAll.
   */
  private void mergeOutputSPScalarConsumptionData(ScalarConsumptionAndInstallationHistoryRetrieverOutputData spscaihOutput,
      ScalarConsumptionAndInstallationHistoryRetrieverOutputData mcscaihOutput) {
    if (isNull(mcscaihOutput) || isNull(mcscaihOutput.getScalarConsumptionList())
        || (notNull(mcscaihOutput.getScalarConsumptionList()) && mcscaihOutput.getScalarConsumptionList().isEmpty())) {
      return;
    }
    if (isNull(spscaihOutput.getScalarConsumptionList())) {
      spscaihOutput.setScalarConsumptionList(mcscaihOutput.getScalarConsumptionList());
    } else {
      spscaihOutput.getScalarConsumptionList().addAll(mcscaihOutput.getScalarConsumptionList());
    }

    if (isNull(spscaihOutput.getMeasuringComponentInstallationList())) {
      spscaihOutput.setMeasuringComponentInstallationList(mcscaihOutput.getMeasuringComponentInstallationList());
    } else {

      spscaihOutput.getMeasuringComponentInstallationList().addAll(mcscaihOutput.getMeasuringComponentInstallationList());
    }

    // Transfer uom,tou,sqi values once and it will be same for all measuring component
    if(isNull(spscaihOutput.getUomTouSqi())) {
      spscaihOutput.setUomTouSqi(mcscaihOutput.getUomTouSqi());
    }
  }
}
